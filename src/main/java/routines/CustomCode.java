/*
 * Maps job outcomes to numeric return codes and decodes hex text. getCustomCode turns a status
 * label into the error, warning or OK code through those getters; the other getters return fixed
 * codes.
 */
package routines;

import java.io.UnsupportedEncodingException;

public class CustomCode {
	
	public static String convertHexToString(String hex){

		  if(hex != null){
		  
			  int l = hex.length();
			  
			  byte[] data = new byte[l/2];
			  
			  for(int i = 0; i < l; i+=2){
				  // i starts at 0, but that pair is never decoded, so data[0] stays zero; e.g.
				  // "0041" yields bytes 00 41.
				  if (i>0)
					  data[i/2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
				                             + Character.digit(hex.charAt(i+1), 16));
			  }
			  String res = null;
			  try {
					res = new String(data, "UTF-8");
					// Drops the character decoded from that zero byte, so "0041" ends as "A"; if
					// UTF-8 were unsupported, res would stay null.
					res = res.substring(1, res.length());
					} 
				catch (UnsupportedEncodingException e) 
					{
					}
			  return res;
		  }
		  return null;
	}
	
	// renvoi le code retour du job en fonction du statut
		public static int getCustomCode(String typeMsg) {
		    // -1 remains for null and for any other label; matching is case-sensitive, so "ok"
		    // also yields -1.
		    int code = -1;
		    if (typeMsg == null) {
		 	code = -1;
		    } else {
		 	if ("ERROR".equals(typeMsg) || "KO".equals(typeMsg)) {
		 	    code = getErrorCode();
		 	} else {
		 	    if ("WARNING".equals(typeMsg)) {
		 		code = getWarningCode();
		 	    } else {
		 		if ("OK".equals(typeMsg)) {
		 		    code = getOKCode();
		 		}
		 	    }
		 	}
		    }
		    return code;
		}
	public static int getErrorCode() {
		return 99;
	}

	public static int getWarningCode() {
		return 1;
	}

	public static int getWarnRejectCode() {
		return 2;
	}

	public static int getOKCode() {
		return 0;
	}

	public static int getFileNotFoundCode() {
		return 50;
	}
	
	public static int getTruncateTableCode() {
		return 61;
	}
	
	public static int getConnectionDBCode() {
		return 60;
	}
	
	public static int getSequenceCode() {
		return 62;
	}
	
	public static int getIndexCode() {
		return 63;
	}
	
	public static int getAnalyzeCode() {
		return 64;
	}
	
	public static int getConstraintsCode(Integer mode){
		// Only mode 1 gives 65; null or any other value gives 66.
		if(mode != null && mode.equals(1)){
			return 65;
		}
		else{
			return 66;
		}
	}

	
}
