/*
 * Rounds a score to the nearest half point, capped at 10, and returns it as text: RoundUp works on
 * the digits of the decimal string, arrondir on doubled arithmetic.
 */
package routines;

public class CustomRSE_ {
	
	 public static String RoundUp(Double sommeRse) {
		 
		 String rse = "";
		 if(sommeRse == null){return rse;}
		 String dec = String.valueOf(sommeRse);//10.8
		 
		 int dot = dec.indexOf(".");
		 String integer = dec.substring(0, dot);// 10
		 // The added 0 makes one decimal digit compare as hundredths: 3.8 becomes "80", which is
		 // 75 or more, giving "4"; 3.3 gives "30" and "3.5".
		 String decimal = dec.substring(dot+1) + "0";// 80
		 int decimallength = decimal.length();
		 int decPart = (decimallength > 2) ? 2 : decimallength;
		 
		
		 if(Integer.parseInt(integer)>=10){
			 rse = "10";
		 }else if( Integer.parseInt(decimal.substring(0, decPart))== 5 ){
			 rse = String.valueOf(Integer.parseInt(integer)+0.5);
		 }else if (Integer.parseInt(decimal.substring(0, decPart))>= 0 && Integer.parseInt(decimal.substring(0, decPart))<25) {
			 rse = String.valueOf(Integer.parseInt(integer));
			} else if(25 <= Integer.parseInt(decimal.substring(0, decPart)) && Integer.parseInt(decimal.substring(0, decPart)) < 50
					|| (50 <= Integer.parseInt(decimal.substring(0, decPart)) && Integer.parseInt(decimal.substring(0, decPart)) < 75)){
				 rse = String.valueOf(Integer.parseInt(integer)+0.5);
			 }else if(75 <= Integer.parseInt(decimal.substring(0, decPart))){
				rse = String.valueOf(Integer.parseInt(integer)+1);
			 }
		 return rse;
		 
	 }
	
	 public static String arrondir(Double d) {
		 if(d == null)
		 	return null;
		 // Doubling, rounding and halving snaps to halves: 3.3 gives 6.6, 7, 3.5; 3.2 gives 3.0,
		 // printed as "3".
		 double arrondi = Math.round(d.doubleValue() * 2) / 2.0;
		 if(arrondi>10)
		 	arrondi=10;
		 if((arrondi % 1)==0){
			 return String.valueOf((int)arrondi);
		 } 
		 return String.valueOf(arrondi);
		 
		 
	 }

}
