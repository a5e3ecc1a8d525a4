/*
 * Immutable LocalDateTime span in which a null begin becomes LocalDateTime.MIN and a null end
 * becomes LocalDateTime.MAX.
 */
package io.bravavex.tools.range;

import java.time.LocalDateTime;

public class DateTimeRange implements Range<LocalDateTime> {

	private final LocalDateTime begin;
	private final LocalDateTime end;
	
	public DateTimeRange(LocalDateTime begin, LocalDateTime end) {

		this.begin = begin != null ? begin : LocalDateTime.MIN;
		// An end on or before a non-null begin is replaced by begin, so the stored range is never
		// reversed.
		this.end = end != null ? begin != null && !begin.isBefore(end) ? begin : end : LocalDateTime.MAX;
	}

	@Override
	public LocalDateTime getBegin() {
		return begin;
	}

	@Override
	public LocalDateTime getEnd() {
		return end;
	}
	
}
