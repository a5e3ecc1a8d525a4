/*
 * Formats and parses LocalTime values as 24-hour text or as 12-hour text with a day-period marker.
 * A missing or null pattern falls back to the 24-hour layout. Null maps to an empty string, and
 * empty or unparsable text maps to null.
 */
package io.bravavex.tools.converter;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public class LocalTimeConverter implements Converter<LocalTime, String>{

	private Pattern pattern;
	
	public LocalTimeConverter(){
		this(null);
	}
	
	public LocalTimeConverter(Pattern pattern){
		this.pattern = pattern != null ? pattern : Pattern.HH_mm;
	}
	
	public Pattern getPattern() {
		return pattern;
	}
	public void setPattern(Pattern pattern) {
		this.pattern = pattern != null ? pattern : Pattern.HH_mm;
	}

	@Override
	public String fromSource(LocalTime object) {
		return object != null ? DateTimeFormatter.ofPattern(pattern.pattern).format(object) : "";
	}

	@Override
	public LocalTime toSource(String target) {
		if(target==null || target.isEmpty()) return null;
		try {
			return LocalTime.parse(target, DateTimeFormatter.ofPattern(pattern.pattern));
		} catch (DateTimeParseException ex) {
			return null;
		}
	}
	
	public enum Pattern {
		/**
		 * The text of the "a" marker comes from the default locale, so input must use that
		 * locale's marker.
		 */
		hh_mm("hh:mm a"),
		HH_mm("HH:mm");
		
		String pattern;

		Pattern(String pattern) {
			this.pattern = pattern;
		}
		
	}
}
