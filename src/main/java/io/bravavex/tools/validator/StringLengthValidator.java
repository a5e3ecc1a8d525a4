/*
 * Validates the trimmed length of a string against min and max bounds, writing messages into the
 * inherited list; the constructor takes max before min.
 */
package io.bravavex.tools.validator;

import java.util.List;

public class StringLengthValidator extends StringValidator {
	private Integer max;
	private Integer min;

	public StringLengthValidator(Integer max, Integer min) {
		this.min = min;
		this.max = max;
	}

	public Integer getMax() {
		return max;
	}

	public void setMax(Integer max) {
		this.max = max;
	}

	public Integer getMin() {
		return min;
	}

	public void setMin(Integer min) {
		this.min = min;
	}

	@Override
	public List<String> validate(String value) {
		result.clear();
		if (value == null) {
			result.add("Valor nulo");
		} else {
			Integer length = value.trim().length();
			// Blank values pass, and a bound of zero or less is ignored. Example: with min 3 and
			// max 10, " ab " trims to length 2, which is below 3, so it is invalid.
			if (length > 0 && (min > 0 && length < min || (max > 0 && length > max))) {
				result.add("Tamanho inválido");
			}
		}
		return result;
	}

	@Override
	public List<String> getResult() {
		return result;
	}

}
