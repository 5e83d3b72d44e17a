/*
 * Loads the current version number and labels from the VersionInfoRes resource bundle when the
 * class is initialized, and defines a set of numeric version constants; main prints the loaded
 * values inside a banner.
 */
package oracle.mtg.migration;

import java.util.ResourceBundle;

public class VersionInfo 
{

	
	/**
	 * The bundle is looked up once, during class initialization; if it cannot be found, getBundle
	 * throws MissingResourceException and the class fails to initialize.
	 */
	private static final ResourceBundle s_res =  ResourceBundle.getBundle("oracle.mtg.migration.VersionInfoRes");
	
    /**
     * The bundle string must parse as a decimal int; a non-numeric value makes the Integer
     * constructor throw NumberFormatException during class initialization.
     */
    public static final int CURRENT_VERSION =  new Integer (s_res.getString("CURRENT_VERSION")).intValue(); 
    public static final String CURRENT_VERSION_LABEL = s_res.getString("CURRENT_VERSION_LABEL");
    public static final String CURRENT_BUILD_NUMBER_LABEL = s_res.getString("CURRENT_BUILD_NUMBER_LABEL");
    /**
     * These fields are static but not final, so they are not compile-time constants and are read
     * at run time.
     */
    public static int VERSION_20100 = 20100;
    public static int VERSION_14100 = 14100;
	public static int VERSION_14000 = 14000;
    public static int VERSION_13200 = 13200;
    public static int VERSION_13100 = 13100;
    public static int VERSION_13000 = 13000;
    public static int VERSION_12500 = 12500;
    public static int VERSION_12430 = 12430;
    public static int VERSION_12410 = 12410;
    public static int VERSION_12400 = 12400;
    public static int VERSION_12220 = 12220;
    public static int VERSION_12200 = 12200;
    public static int VERSION_12100 = 12100;
    public static int VERSION_12000 = 12000;
	public static int VERSION_10400 = 10400;
	public static int VERSION_10303 = 55;
	public static int VERSION_10200 = 51;
	public static int VERSION_10121 = 48;
	public static int VERSION_10120 = 46;
    
	
	public static void main(String arg[])

	{
	System.out.println();
	System.out.println("****************************************************************");
	System.out.println();
	System.out.println(String.valueOf("   Current Version Number: ").concat(String.valueOf((CURRENT_VERSION))));
	System.out.println(String.valueOf("   Current Version Number Label: ").concat(String.valueOf((CURRENT_VERSION_LABEL))));
	System.out.println(String.valueOf("   Current Build Number Label: ").concat(String.valueOf((CURRENT_BUILD_NUMBER_LABEL))));
	System.out.println();
	System.out.println("****************************************************************");
	System.out.println();
	}

}
