/*
 * Converts between BigInteger and decimal text: null maps to an empty string, and empty or
 * non-integer text such as "1.5" maps back to null.
 */
package io.bravavex.tools.converter;

import java.math.BigInteger;

public class BigIntegerConverter implements Converter<BigInteger, String>{

	@Override
	public String fromSource(BigInteger source) {
		return source != null ? source.toString() : "";
	}

	@Override
	public BigInteger toSource(String target) {
		if(target==null || target.isEmpty()) return null;
		try {
			return new BigInteger(target);
		} catch (NumberFormatException ex) {
			return null;
		}
	}

}
