/*
 * Supplies default database tuning values: each getter returns its argument if non-null, else a
 * fixed default of 10000, or 20000 for the lookup cursor size.
 */
package routines;

public class CustomDB {
	
	/* Valeurs par défaut Commit Interval */
	
	public static int getODSCommitInterval(Integer commitInterval){
		// Only the non-null branch unboxes, so null never throws; zero or negative values pass
		// through unchanged, e.g. 0 gives 0.
		int rtCommitInterval = (commitInterval == null)?10000:commitInterval;
		return rtCommitInterval;
	}
	
	public static int getCRMCommitInterval(Integer commitInterval){
		int rtCommitInterval = (commitInterval == null)?10000:commitInterval;
		return rtCommitInterval;
	}
	
	public static int getDSACommitInterval(Integer commitInterval){
		int rtCommitInterval = (commitInterval == null)?10000:commitInterval;
		return rtCommitInterval;
	}
	
	/* Valeurs par défaut Cursor Size */
	
	public static int getSRCCursorSize(Integer cursorSize){
		int rtCursorSize = (cursorSize == null)?10000:cursorSize;
		return rtCursorSize;
	}
	
	public static int getLKPCursorSize(Integer cursorSize){
		int rtCursorSize = (cursorSize == null)?20000:cursorSize;
		return rtCursorSize;
	}

}
