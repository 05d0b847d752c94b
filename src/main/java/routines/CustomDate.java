/*
 * Provides fixed boundary dates and the time between two dates, either as milliseconds or as
 * HH:mm:ss text.
 */
package routines;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CustomDate {
	
	public static final Date minDateDebut = TalendDate.parseDate("dd/MM/yyyy", "01/01/1900");
	public static final Date maxDateFin = TalendDate.parseDate("dd/MM/yyyy", "31/12/2999");
	/**
	 * Formatting to dd/MM/yyyy and parsing back keeps only the day; the value is set once at class
	 * load, so a process running past midnight keeps the earlier day.
	 */
	public static final Date currentDate =  TalendDate.parseDate("dd/MM/yyyy", TalendDate.formatDate("dd/MM/yyyy", new Date()));
	
	/**
	 * With both dates, returns date2 minus date1, which is negative if date2 is earlier. With one
	 * null, returns the other date's epoch milliseconds, and with both null, 0.
	 */
	public static long getMilisecBetweenTowDates(Date date1, Date date2){
		long elapsed = 0;
				    	
    	if(date1 != null && date2 != null){
    		elapsed = date2.getTime() - date1.getTime();
    	}    	
    	else {
    			if(date1 != null){
    				elapsed = date1.getTime();
    			}
    			else if(date2 != null){
    				elapsed = date2.getTime();
    			}
    	}
        
        return elapsed;
	}
	
	
	/**
	 * Handles nulls the same way as getMilisecBetweenTowDates, then shows the span as a time of
	 * day.
	 */
	public static String getStringBetweenTowDates(Date date1, Date date2){
		long elapsed = 0;
		
    	if(date1 != null && date2 != null){
    		elapsed = date2.getTime() - date1.getTime();
    	}    	
    	else {
    			if(date1 != null){
    				elapsed = date1.getTime();
    			}
    			else if(date2 != null){
    				elapsed = date2.getTime();
    			}
    	}
    	
    	DateFormat df = new SimpleDateFormat("HH':'mm':'ss");
    	// GMT keeps the local offset out of the result; HH wraps at 24 hours, so a span of 25
    	// hours prints 01:00:00.
    	df.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        
        return df.format(new Date(elapsed));
	}

}
