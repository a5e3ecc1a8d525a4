/*
 * Generic validator contract: validate a value and return its message list.
 */
package io.bravavex.tools.validator;

import java.util.List;

public interface Validator<VALUE> {
	List<String> validate(VALUE value);

	List<String> getResult();
}
