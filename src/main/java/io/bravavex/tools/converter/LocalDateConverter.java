/*
 * Formats and parses LocalDate values as slash-separated text, using one of the four
 * day/month/year layouts held in the Pattern enum. Each call builds its formatter from the current
 * pattern, so a setPattern call takes effect on the next conversion. Null dates format to an empty
 * string, and empty or unparsable text parses to null.
 */
package io.bravavex.tools.converter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public class LocalDateConverter implements Converter<LocalDate, String>{

	/**
	 * These are shared ready-made instances, but setPattern can still change their pattern, and
	 * that change affects every user of the instance.
	 */
	public static final LocalDateConverter dd_MM_yyyy = new LocalDateConverter(Pattern.dd_MM_yyyy);
	public static final LocalDateConverter MM_dd_yyyy = new LocalDateConverter(Pattern.MM_dd_yyyy);
	public static final LocalDateConverter dd_MM_yy = new LocalDateConverter(Pattern.dd_MM_yy);
	public static final LocalDateConverter MM_dd_yy = new LocalDateConverter(Pattern.MM_dd_yy);
	private Pattern pattern;
	
	public LocalDateConverter(){
		this(null);
	}
	
	public LocalDateConverter(Pattern pattern){
		this.pattern = pattern != null ? pattern : Pattern.dd_MM_yyyy;
	}
	
	public Pattern getPattern() {
		return pattern;
	}
	public void setPattern(Pattern pattern) {
		this.pattern = pattern != null ? pattern : Pattern.dd_MM_yyyy;
	}

	@Override
	public String fromSource(LocalDate object) throws DateTimeParseException {
		return object != null ? DateTimeFormatter.ofPattern(pattern.pattern).format(object) : "";
	}

	@Override
	public LocalDate toSource(String target) {
		if(target==null || target.isEmpty()) return null;
		try {
			return LocalDate.parse(target, DateTimeFormatter.ofPattern(pattern.pattern));
		} catch (DateTimeParseException ex) {
			return null;
		}
	}
	
	public enum Pattern {
		dd_MM_yyyy("dd/MM/yyyy"),
		MM_dd_yyyy("MM/dd/yyyy"),
		/**
		 * The two-digit year layouts read years into the range 2000 through 2099.
		 */
		dd_MM_yy("dd/MM/yy"),
		MM_dd_yy("MM/dd/yy");
		
		String pattern;

		Pattern(String pattern) {
			this.pattern = pattern;
		}
		
	}
}
