package routines;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for Talend's system routine TalendDate, so that the routines build and run outside
 * Talend Studio. Talend Studio supplies the real one when the routines run inside a job. Only the
 * two members that CustomDate calls are here.
 */
public class TalendDate {

	public static Date parseDate(String pattern, String stringDate) {
		try {
			return new SimpleDateFormat(pattern).parse(stringDate);
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}

	public static String formatDate(String pattern, Date date) {
		return new SimpleDateFormat(pattern).format(date);
	}
}
