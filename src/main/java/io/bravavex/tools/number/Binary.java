/*
 * Keeps a number as base-2 text and converts to and from Hexadecimal through an int value.
 */
package io.bravavex.tools.number;

public class Binary {

	private String value;
	
	public Binary() {
		this("0");
	}
	
	public Binary(String value) {
		this.value = value;
	}
	
	public Binary(Integer intValue) {
		this(Integer.toString(intValue, 2));
	}
	
	public Binary(Hexadecimal hexValue) {
		this(hexValue.intValue());
	}
	public Integer intValue() {
		return Integer.valueOf(value, 2);
	}
	
	public Hexadecimal hexValue() {
		return new Hexadecimal(this);
	}
	
	/**
	 * Parses text in any radix and re-renders it in base 2: valueOf("ff", 16) yields "11111111".
	 */
	public static Binary valueOf(String value, int radix) {
		return new Binary(Integer.valueOf(value, radix));
	}
	
}
