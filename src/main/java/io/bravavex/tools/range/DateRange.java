/*
 * Immutable LocalDate span whose constructor fills in missing bounds and keeps end from falling
 * before begin.
 */
package io.bravavex.tools.range;

import java.time.LocalDate;

public class DateRange implements Range<LocalDate> {

	private final LocalDate begin;
	private final LocalDate end;
	
	public DateRange(LocalDate begin, LocalDate end) {

		this.begin = begin != null ? begin : LocalDate.MIN;
		// A null begin becomes MIN and a null end becomes MAX. An end on or before a non-null
		// begin is replaced by begin.
		this.end = end != null ? begin != null && !begin.isBefore(end) ? begin : end : LocalDate.MAX;
	}

	@Override
	public LocalDate getBegin() {
		return begin;
	}

	@Override
	public LocalDate getEnd() {
		return end;
	}
	
}
