/*
 * Generic pair of begin and end bounds of one type.
 */
package io.bravavex.tools.range;

public interface Range<DATA> {

	public DATA getBegin();
	public DATA getEnd();
}
