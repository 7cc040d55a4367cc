package br.com.pelnotia.arq.utils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Date and time formatting resources.
 *
 */
public class Dates {

	private Dates(){}

	/**
	 * Returns the date-time written with the given pattern.
	 * @param dateTime The date-time to write; null gives null.
	 * @param pattern A {@link DateTimeFormatter} pattern.
	 * @return The formatted date-time.
	 */
	public static String formatLocalDateTime(LocalDateTime dateTime, String pattern) {
		return dateTime == null ? null : dateTime.format(DateTimeFormatter.ofPattern(pattern));
	}

}
