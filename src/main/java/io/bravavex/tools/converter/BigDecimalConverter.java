/*
 * Converts between BigDecimal and its string form: null becomes an empty string, and empty or
 * unparsable text becomes null instead of throwing.
 */
package io.bravavex.tools.converter;

import java.math.BigDecimal;

public class BigDecimalConverter implements Converter<BigDecimal, String>{

	@Override
	public String fromSource(BigDecimal source) {
		return source != null ? source.toString() : "";
	}

	@Override
	public BigDecimal toSource(String target) {
		if(target==null || target.isEmpty()) return null;
		try {
			return new BigDecimal(target);
		} catch (NumberFormatException ex) {
			return null;
		}
	}

}
