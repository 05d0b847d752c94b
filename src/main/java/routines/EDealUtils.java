/*
 * Builds ids from static state set by initCompteurs: the prefix "1" plus characters 1 to 5 of the
 * base id, then a counter as ten lowercase hex digits.
 */
package routines;

public class EDealUtils {
	
	private static String basid;
	
	private static long bascounter = 0L;

	private static String prefixeUnique;
	
	public static void initCompteurs(String id, Long counter){
		basid = id;
		bascounter = counter;	
		prefixeUnique = "1"+basid.substring(1,6);
	}
	

	public static String getBasid(){
		return basid;
	}
	
	public static  long getBascounter(){
		return bascounter;
	}
	
	
	public static String getIdEdeal()
	{
		bascounter++;
		// After initCompteurs with counter 255, the next call returns the prefix plus 0000000100.
		return prefixeUnique+String.format("%010X",bascounter).toLowerCase();
	}
	
	public static String formateIdEdeal(Long value)
	{
		return prefixeUnique+String.format("%010X",value).toLowerCase();
	}
	
}
