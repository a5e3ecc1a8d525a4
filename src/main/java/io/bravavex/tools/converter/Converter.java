/*
 * Two-way mapping contract: fromSource turns a SOURCE into a TARGET, and toSource reverses it.
 */
package io.bravavex.tools.converter;

public interface Converter<SOURCE, TARGET> {

	public TARGET fromSource(SOURCE source);

	public SOURCE toSource(TARGET target);
	
}
