package io.bravavex.tools.number;

public class Binary {

	private String value;
	
	public Binary() {
		
	}
	
	public Binary(String value) {

	}
	
	public Binary(Integer intValue) {

	}
	
	public Binary(Hexadecimal hexValue) {

	}
	public Integer intValue() {
		return Integer.valueOf(value, 2);
	}
	
	public Hexadecimal hexValue() {
		return null;
	}
	
	public static Binary valueOf(String value, int radix) {
		return null;
	}
	
}
