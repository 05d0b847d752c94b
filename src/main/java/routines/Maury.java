/*
 * Holds one record of ten public text fields, each with a plain getter and setter that do no
 * checking or conversion; nothing in the class relates the fields to one another. The static
 * helloExample is independent of the record and prints a greeting to standard output.
 */
package routines;

public class Maury{

	
	
	/**
	 * Being public, the fields can also be read and written directly, bypassing the accessors.
	 */
	public String Pays;
    public String RLine1;
    public String RLine2;
    public String DLine2;
    public String DLine3;
    public String DLine1T;
    public String DLine1B;
    public String Desc;
    public String Loc03;
    public String Loc13;
    
	
	public String getLoc03() {
		return Loc03;
	}
	public  void setLoc03(String loc03) {
		Loc03 = loc03;
	}
	public String getLoc13() {
		return Loc13;
	}
	public void setLoc13(String loc13) {
		Loc13 = loc13;
	}
	public String getPays() {
		return Pays;
	}
	public void setPays(String pays) {
		Pays = pays;
	}
	public String getRLine1() {
		return RLine1;
	}
	public void setRLine1(String rLine1) {
		RLine1 = rLine1;
	}
	public String getRLine2() {
		return RLine2;
	}
	public void setRLine2(String rLine2) {
		RLine2 = rLine2;
	}
	public String getDLine2() {
		return DLine2;
	}
	public void setDLine2(String dLine2) {
		DLine2 = dLine2;
	}
	public String getDLine3() {
		return DLine3;
	}
	public void setDLine3(String dLine3) {
		DLine3 = dLine3;
	}
	public String getDLine1T() {
		return DLine1T;
	}
	public void setDLine1T(String dLine1T) {
		DLine1T = dLine1T;
	}
	public String getDLine1B() {
		return DLine1B;
	}
	public void setDLine1B(String dLine1B) {
		DLine1B = dLine1B;
	}
	public String getDesc() {
		return Desc;
	}
	public void setDesc(String desc) {
		Desc = desc;
	}

	
	
	public static void helloExample(String message) {
        // A null message prints "Hello World !".
        if (message == null) {
            message = "World";
        }
        System.out.println("Hello " + message + " !");
    }
}
