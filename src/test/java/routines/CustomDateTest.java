/*
 * Checks the static date bounds and today's date held by CustomDate, and its two helpers that
 * measure the time between two dates, in milliseconds or as HH:mm:ss text.
 */
package routines;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class CustomDateTest {

	@Test
	void dateBoundsAndTodayAtMidnight() {
		// GregorianCalendar months count from zero, so 0 is January and 11 is December.
		assertEquals(new GregorianCalendar(1900, 0, 1).getTime(), CustomDate.minDateDebut);
		assertEquals(new GregorianCalendar(2999, 11, 31).getTime(), CustomDate.maxDateFin);
		// currentDate must be local midnight of the current day in the default zone, not the
		// current instant.
		assertEquals(Date.from(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant()), CustomDate.currentDate);
	}

	@Test
	void timeBetweenTwoDates() {
		Date debut = new Date(1000000L);
		Date fin = new Date(1000000L + 33300000L);
		assertEquals(33300000L, CustomDate.getMilisecBetweenTowDates(debut, fin));
		assertEquals(-33300000L, CustomDate.getMilisecBetweenTowDates(fin, debut));
		// 33300000 ms is 33300 s, which is 9 h 15 min, so the text is 09:15:00.
		assertEquals("09:15:00", CustomDate.getStringBetweenTowDates(debut, fin));
	}

	@Test
	void oneNullDateGivesTheOthersEpochTimeAndHoursWrapAtADay() {
		// A null date on either side gives the other date's epoch milliseconds, and the result is
		// positive in both argument orders.
		assertEquals(3723000L, CustomDate.getMilisecBetweenTowDates(new Date(3723000L), null));
		assertEquals(3723000L, CustomDate.getMilisecBetweenTowDates(null, new Date(3723000L)));
		assertEquals("01:02:03", CustomDate.getStringBetweenTowDates(null, new Date(3723000L)));
		// 90000000 ms is 25 hours; the hour field wraps at a day, so 01:00:00 is shown.
		assertEquals("01:00:00", CustomDate.getStringBetweenTowDates(new Date(0L), new Date(90000000L)));
	}
}
