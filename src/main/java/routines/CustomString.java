/*
 * Collects string helpers for data loading: host lookup, accent stripping, defaults for null or
 * empty values, reject-label translation, French phone formatting, and checks on mail, URL, postal
 * code and year. The check methods return 0 when a value passes or is absent and 1 when it fails;
 * MiseEnFormeTelephone returns the marker "erreur", which IsErreur turns into 1.
 */
package routines;

import java.net.InetAddress;
import java.text.Normalizer;

public class CustomString {
	
	public static String getHostName() {
		String hostName = "";
		try {
			// Any failure, including an unresolvable local host, yields the empty string.
			hostName = InetAddress.getLocalHost().getHostName();
		} catch (Exception e) {
			  
			   
		}
		return hostName;
	}

   public static String removeAccent(String inputString) {
      // NFD splits an accented letter into base letter and combining mark, and the mark is then
      // removed as non-ASCII, so "é" becomes "e"; other non-ASCII characters are dropped outright.
      return Normalizer.normalize(inputString, Normalizer.Form.NFD)
              .replaceAll("[^\\p{ASCII}]", "");
   }
   
	public static boolean isNullOrEmpty(String str){
		boolean isNullorEmptyVal = false;
		if(str == null || "".equals(str)){
			isNullorEmptyVal = true;
		}
		return isNullorEmptyVal;
	}
	
	public static String substrLibelle(String str){
		String rtString = null;
		if(str != null && !"".equals(str)){
			// A 300-character string returns its first 249 characters; one of exactly 250 is kept
			// whole.
			rtString = (str.length() > 250) ? str.substring(0, 249) : str;
		}
		return rtString;
	}

        // Remplacer une valeur nulle ou vide par Non applicable
	public static String replaceNullByNonRenseigne(String str){
		String s = "Non applicable";
		if(str != null && !"".equals(str)){
			s= str;
		}
        
		return s;
	}
	
	/**
	 * Remplace une valeur nulle ou vide par Inconnu.
	 * @param str
	 * @return
	 */
	public static String replaceNullByInconnu(String str){
		String s = "Inconnu";
		if(str != null && !"".equals(str)){
			s= str;
		}
        
		return s;
	}
	
	 
    /**
     * Traduit en français les libellés de rejet anglais.
     * @param libEnglish
     * @return
     */
    public static String replaceRejectMessage(String libEnglish){
    	    String rejectMessage = "";
    		if(libEnglish != null && !"".equals(libEnglish)){
    			// Each replacement runs over the whole text in order, so "empty or null|wrong
    			// type" becomes "Champ NULL|Typage incorrect"; null or empty gives "" here.
    			rejectMessage = libEnglish.replaceAll("exceed max length","Excède taille maximum").replaceAll("wrong type","Typage incorrect").replaceAll("empty or null","Champ NULL").replaceAll("wrong DATE pattern or wrong DATE data","Date incorrecte");
    			
    		}
    		return rejectMessage;
    	}
    	
    /**
 	 * Met en forme un numéro de téléphone français au format +33.
 	 * 
 	 * @param pays
 	 * @param telephone
 	 * @return
 	 */
    public static String MiseEnFormeTelephone(String pays, String telephone){   
    	
    	    if(telephone == null)return telephone;
    	    telephone = telephone.replaceAll(" ", "");
    	    if("".equals(telephone))return null;
    	    String tel = "";
    	    if(pays == null) return telephone;
    	    
    	    if("FRA".equals(pays)){
    	    	telephone = telephone.replaceAll("\\.", "");//point
    	    	telephone = telephone.replaceAll("-", "");//trait d'union
    	    	telephone = telephone.replaceAll("/", "");//slash
    	    	telephone = telephone.replaceAll(" ", "");//espace
    	    	telephone = telephone.replaceAll("\\+33","");
    	    }else{
    	    	return telephone;
    	    }
    		    
    	    if(telephone.length()<6)return "erreur";
    	    
    	    if(!"0".equals(telephone.substring(0,1)))telephone = "0" + telephone;

    	    // Only a ten-character number, after the leading 0 is added, is formatted; the loop
    	    // then takes five pairs.
    	    if(telephone.length()==10){
                for(int i =2;i<=telephone.length();i=i+2) {
                     tel = tel + telephone.substring(i-2,i) + " ";                             
                }         
    	    }else{
    	    	return "erreur";
    	    }

    	    telephone = tel;
			// Trace: "+33 6 12 34 56 78" loses spaces and +33 to 612345678, gains a leading 0, is
			// paired as "06 12 34 56 78 ", and ends as "+33 6 12 34 56 78 " with the trailing
			// space kept.
			telephone = "+33 " + telephone.substring(1);
			
			
    	    return telephone;
    }
    
    
    
    public static int IsErreur(String inputValue) {
		if(("erreur").equals(inputValue)) 		
		{
			return 1;
		}
		return 0;
	}
    
    
    
    public static int IsMail(String mail) {
    	if(mail == null || "".equals(mail)){
    		return 0;
    	}
    	else{	
    		if(mail.matches(".*@.*\\..*")){
    			return 0;
    		}
    		else{
    			return 1;
    		}
    	}
    	
    }
    
    public static int IsUrl(String url) {
    	if(url == null){
    		return 0;
    	}
    	else{	
    		if(url.matches(".*https?://.*\\..*")){
    			return 0;
    		}
    		else{
    			return 1;
    		}
    	}
    	
    }
    
    
	 public static int VerifCPFrance(String pays, String cp) {
		 if(pays == null || cp == null)		
			return 0;
		 
		 if(("FRA").equals(pays))
		 {
			 if(!cp.matches("[0-9]*"))
				 return 1;
		 }
			return 0;
	}
	 
	/**
	 * "" and null are returned as they are.
	 */
	public static String MiseEnFormePrenom(String prenom) {
		if(prenom == null || prenom.isEmpty())		
			return prenom;
		return prenom.substring(0, 1).toUpperCase() + prenom.substring(1).toLowerCase();
	} 

	public static int VerifAnnee(Integer annee) {
		if( annee == null) 		
			return 0;
		  
		if(annee >=1000 && annee < 10000)
			return 0;
		return 1;
	}
	
	
}
