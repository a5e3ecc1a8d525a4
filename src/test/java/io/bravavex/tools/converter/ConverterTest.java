/*
 * Checks the BigDecimal, BigInteger, LocalDate and LocalTime converters in both directions.
 * fromSource formats a value and gives an empty string for null. toSource parses text and returns
 * null for null, empty or unparsable input instead of throwing.
 */
package io.bravavex.tools.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDate;
import java.time.LocalTime;

import org.junit.jupiter.api.Test;

class ConverterTest {

	@Test
	void convertsNumbers() {
		BigDecimalConverter decimal = new BigDecimalConverter();
		// The scale is kept, so 12.50 does not become 12.5.
		assertEquals("12.50", decimal.fromSource(new BigDecimal("12.50")));
		assertEquals(new BigDecimal("12.50"), decimal.toSource("12.50"));
		assertEquals("", decimal.fromSource(null));
		assertNull(decimal.toSource(""));
		// Text that cannot be parsed yields null, not an exception.
		assertNull(decimal.toSource("x1"));

		BigIntegerConverter integer = new BigIntegerConverter();
		assertEquals("123456789012345678901", integer.fromSource(new BigInteger("123456789012345678901")));
		assertEquals(BigInteger.TEN, integer.toSource("10"));
		assertEquals("", integer.fromSource(null));
		assertNull(integer.toSource(null));
		// 1.5 is not a whole number, so parsing it as a BigInteger gives null.
		assertNull(integer.toSource("1.5"));
	}

	@Test
	void convertsDatesWithPatterns() {
		LocalDate date = LocalDate.of(2020, 1, 31);
		// The default pattern is day, month and four-digit year, separated by slashes.
		assertEquals("31/01/2020", new LocalDateConverter().fromSource(date));
		assertEquals("01/31/2020", LocalDateConverter.MM_dd_yyyy.fromSource(date));
		assertEquals("31/01/20", LocalDateConverter.dd_MM_yy.fromSource(date));
		assertEquals(date, LocalDateConverter.MM_dd_yy.toSource("01/31/20"));
		assertEquals(date, LocalDateConverter.dd_MM_yyyy.toSource("31/01/2020"));
		assertEquals("", LocalDateConverter.dd_MM_yyyy.fromSource(null));
		assertNull(LocalDateConverter.dd_MM_yyyy.toSource(""));
		// ISO text does not match the slash pattern, so the result is null.
		assertNull(LocalDateConverter.dd_MM_yyyy.toSource("2020-01-31"));
	}

	@Test
	void convertsTimes() {
		LocalTimeConverter converter = new LocalTimeConverter();
		assertEquals("15:30", converter.fromSource(LocalTime.of(15, 30)));
		assertEquals(LocalTime.of(15, 30), converter.toSource("15:30"));
		LocalTimeConverter twelveHour = new LocalTimeConverter(LocalTimeConverter.Pattern.hh_mm);
		// Formatting 15:30 with the twelve-hour pattern and parsing the result must give 15:30
		// back.
		assertEquals(LocalTime.of(15, 30), twelveHour.toSource(twelveHour.fromSource(LocalTime.of(15, 30))));
		assertEquals("", converter.fromSource(null));
		assertNull(converter.toSource(null));
		// 25:00 is not a valid hour, so the result is null.
		assertNull(converter.toSource("25:00"));
	}
}
