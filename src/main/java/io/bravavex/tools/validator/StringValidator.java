/*
 * Base for string validators, holding one reusable message list that subclasses clear and refill
 * on each validate call.
 */
package io.bravavex.tools.validator;

import java.util.ArrayList;
import java.util.List;

public abstract class StringValidator implements Validator<String> {
	protected final List<String> result = new ArrayList<>();

	@Override
	public List<String> getResult() {
		return result;
	}
}
