/*
 * Integer span whose end is raised to begin when it is smaller, so getRange for (2, 7) is 5 and
 * for (7, 2) is 0.
 */
package io.bravavex.tools.range;

public class IntRange implements Range<Integer>{

	private final Integer begin;
	private final Integer end;
	
	public IntRange(Integer begin, Integer end) {
		this.begin = begin;
		// Both arguments are unboxed here, so a null bound throws NullPointerException.
		this.end = end >= begin ? end : begin;
	}

	@Override
	public Integer getBegin() {
		return this.begin;
	}

	@Override
	public Integer getEnd() {
		return this.end;
	}
	
	public Integer getRange() {
		return this.end - this.begin;
	}

}
