/*
 * Flags null or empty strings when required is true, writing one message into the inherited list.
 */
package io.bravavex.tools.validator;

import java.util.List;

public class StringRequiredValidator extends StringValidator {
	private Boolean required;

	public StringRequiredValidator(Boolean required) {
		this.required = required;
	}

	public Boolean getRequired() {
		return required;
	}

	public void setRequired(Boolean required) {
		this.required = required;
	}

	@Override
	public List<String> validate(String value) {
		result.clear();
		// Whitespace-only strings count as present because the value is not trimmed.
		if (required && (value == null || value.isEmpty())) {
			result.add("Valor requerido");
		}
		return result;
	}

	@Override
	public List<String> getResult() {
		return result;
	}

}
