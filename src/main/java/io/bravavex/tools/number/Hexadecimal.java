/*
 * Number subclass that stores base-16 text and parses it again for each numeric view. Comparison
 * uses the long value, so "0F" and "f" compare equal.
 */
package io.bravavex.tools.number;

public class Hexadecimal extends Number implements Comparable<Hexadecimal> {

	private static final long serialVersionUID = 1871538043032169726L;
	private String value;
	
	public Hexadecimal() {
		this("0");
	}
	
	/**
	 * Stores the text unchecked; valueOf is the entry point that rejects null, empty or non-hex
	 * input up front.
	 */
	public Hexadecimal(String value) {
		this.value = value;
	}
	
	public Hexadecimal(Integer intValue) {
		this(Integer.toString(intValue, 16));
	}
	
	public Hexadecimal(Binary binValue) {
		this(binValue.intValue());
	}
	public Binary binValue() {
		return new Binary(this);
	}
	
	public static Hexadecimal valueOf(String value) {
		if(value==null) throw new IllegalArgumentException("value can't be null");
		if(value.isEmpty()) throw new NumberFormatException("Empty value can't be parse to a Hexadecimal number");
		if(!value.matches("([0-9]|[a-fA-F])+"))
			throw new NumberFormatException("The value '"+value+"' can't be parse to a Hexadecimal number");
		return new Hexadecimal(value);
	}

	@Override
	public int intValue() {
		// Integer.valueOf accepts at most 7fffffff here. Larger text such as "80000000" throws
		// NumberFormatException, while longValue still returns 2147483648.
		return Integer.valueOf(value, 16);
	}

	@Override
	public double doubleValue() {
		return Long.valueOf(value, 16);
	}

	@Override
	public float floatValue() {
		return Long.valueOf(value, 16);
	}

	@Override
	public long longValue() {
		return Long.valueOf(value, 16);
	}
	
	@Override
	public String toString() {
		return value;
	}

	@Override
	public int compareTo(Hexadecimal hex) {
		return Long.compare(longValue(), hex.longValue());
	}
}
