/*
 * Checks how the range types fill and order their bounds. Null bounds become the type's MIN and
 * MAX, and an end earlier than the begin is raised to the begin.
 */
package io.bravavex.tools.range;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class RangeTest {

	@Test
	void dateRangesFillAndOrderBounds() {
		LocalDate day = LocalDate.of(2020, 1, 31);
		DateRange open = new DateRange(null, null);
		assertEquals(LocalDate.MIN, open.getBegin());
		assertEquals(LocalDate.MAX, open.getEnd());
		// The end is one day before the begin, so it is raised to the begin.
		assertEquals(day, new DateRange(day, day.minusDays(1)).getEnd());
		assertEquals(day.plusDays(1), new DateRange(day, day.plusDays(1)).getEnd());

		LocalDateTime time = day.atStartOfDay();
		DateTimeRange openTime = new DateTimeRange(null, null);
		assertEquals(LocalDateTime.MIN, openTime.getBegin());
		assertEquals(LocalDateTime.MAX, openTime.getEnd());
		assertEquals(time, new DateTimeRange(time, time.minusHours(1)).getEnd());
		assertEquals(time.plusHours(1), new DateTimeRange(time, time.plusHours(1)).getEnd());
	}

	@Test
	void intRangesKeepEndAfterBegin() {
		IntRange range = new IntRange(3, 10);
		// getRange is end minus begin: 10 - 3 = 7.
		assertEquals(7, range.getRange());
		assertEquals(3, new IntRange(3, 1).getEnd());

		// The negative begin is raised to 0.
		PositiveIntRange negative = new PositiveIntRange(-5, 4);
		assertEquals(0, negative.getBegin());
		assertEquals(4, negative.getEnd());
		// Equal bounds give an end one past the begin, so 5 becomes 6, while IntRange(3, 1) keeps
		// its end equal to the begin.
		assertEquals(6, new PositiveIntRange(5, 5).getEnd());
		// A single size gives the range 0 to 8.
		PositiveIntRange sized = new PositiveIntRange(8);
		assertEquals(0, sized.getBegin());
		assertEquals(8, sized.getRange());
	}
}
