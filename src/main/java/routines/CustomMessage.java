/*
 * Builds French message texts for job logs and rejects by concatenating a name or label into fixed
 * sentences. Some methods fall back to a generic sentence when the argument is null or empty; the
 * others concatenate directly, so a null argument shows up as the text null. getConstraintError
 * uses the same mode rule as getConstraintsCode.
 */
package routines;

public class CustomMessage {
	
	public static String getConnectionError(String connectionName){
		String message = "Erreur de connexion à la base de données";
		// The name, with a leading space, is appended only when non-empty; otherwise the bare
		// sentence is returned.
		if(connectionName != null && !"".equals(connectionName)){
			message += (" " + connectionName);
		}		
		return message;
	}
	
	public static String getFileNotFoundError(String fileName){
		String message = "Fichier "+fileName+" introuvable";		
		return message;
	}
	
	public static String getFileNotFoundError(String jobName, String fileName){
		String message = null;
		// Only fileName is checked; a null jobName still prints as null in either sentence.
		if(fileName != null && !"".equals(fileName)){
			message = "Fichier "+fileName+" introuvable depuis le job "+jobName;
		}		
		else{
			message = "Fichier introuvable depuis le job " + jobName;
		}
		
		return message;
	}
	
	public static String getTruncateError(String tableName){
		String message = null;
		if(tableName != null && !"".equals(tableName)){
			message = "Erreur lors du vidage de la table "+tableName;
		}		
		else{
			message = "Erreur lors du vidage d'une table";
		}
		
		return message;
	}
	
	public static String getProcessError(String jobName){
		String message = "Erreur de traitement";	
		// A non-empty name replaces the generic text rather than being appended to it.
		if(jobName != null && !"".equals(jobName)){
			message = "Erreur dans le job "+jobName;
		}		
		return message;
	}
	
	public static String getProcessError(String jobName, String subJob){
		String message = "Erreur dans le job "+jobName + " (" + subJob + ")";
		return message;
	}
		
	public static String getIndexError(String indexName){
		String message = "Erreur lors de la création de l'indexe "+indexName;
		return message;
	}
	
	public static String getAnalyzeError(String tableName){
		String message = "Erreur lors de l'analyse de la table "+tableName;
		return message;
	}
	
	public static String getSequenceError(String sequence){
		String message = "Erreur lors de la création de la séquence "+sequence;
		return message;
	}
	
	public static String getConstraintError(String tabName, Integer mode){
		// Mode 1 selects activation; null or any other value selects deactivation.
		String message = "Erreur lors de "+((mode != null && mode.equals(1))?"l'activation":"la désactivation")+" des contraintes de la table "+tabName;
		return message;
	}
	
	
	// Traduction Anglais => Français
		public static String getRejectMessage(String libEnglish){
			String rejectMessage = null;
			// Null or empty input returns null. Labels must match exactly, the combined label as
			// one whole string, and anything else, such as "exceed max length", is returned
			// untranslated.
			if(libEnglish != null && !"".equals(libEnglish)){
				if("wrong type".equals(libEnglish)){
					rejectMessage = "Typage incorrect";
				}
				else{
					if("empty or null".equals(libEnglish)){
						rejectMessage = "Champ NULL ou vide";
					}
					else{
						if("empty or null|wrong type".equals(libEnglish)){
							rejectMessage = "Champ NULL ou vide et typage incorrect ";
						}
						else{
							rejectMessage = libEnglish;
						}
					}
				}
			}
			return rejectMessage;
		}	
		
		public static String getRejectDoublonMessage(String champ){
			String rejectMessage = null;
			// Null or empty gives the same text as the no-argument overload.
			if(champ != null && !"".equals(champ)){
				rejectMessage = "Doublon sur le "+champ;
			}
			else{
				rejectMessage = "Ligne en doublon";
			}
			return rejectMessage;
		}
		public static String getRejectDoublonMessage(){
						return "Ligne en doublon";
					}
		
		
		public static String getRefNotFoundMessage(){
			return "Référence introuvable";
		}
		
		public static String getWarnRejectMessage(String fileName){
			String rejectMessage = "Rejets présents suite à l'intégration du fichier "+fileName;			
			return rejectMessage;
		}

}
