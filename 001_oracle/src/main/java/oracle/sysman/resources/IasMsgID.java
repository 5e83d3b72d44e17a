/*
 * Declares the seventeen message keys, "0" to "16", used by IasMsg and by every translated IasMsg_
 * class shown.
 */
package oracle.sysman.resources;

public interface IasMsgID
{
  /**
   * Holds the same value as IasImgID.facility, and no IasMsg table uses it as a key.
   */
  public static final String facility = "Ias";
 
  /**
   * From 7 upward, each singular key is followed by its plural (7/8, 9/10 and so on up to 15/16).
   * Values must stay unique: ListResourceBundle stores rows in a map, so a duplicate key makes a
   * later row replace an earlier one.
   */
  public static final String IAS_SYSTEM =			"0";
  public static final String IAS_SYSTEMS	= 		"1";
  public static final String IAS_MANAGE =	 		"2";
  public static final String IAS_MANAGE_EVENT =	 	"3";
  public static final String IAS_MONITOR = 			"4";
  public static final String IAS_GENERAL = 			"5";
  public static final String IAS_INFO_LABEL = 		"6";  
  public static final String IAS_APACHE =			"7";
  public static final String IAS_APACHES =			"8";
  public static final String IAS_OC4J =				"9";
  public static final String IAS_OC4JS =			"10";
  public static final String IAS_JSERV =			"11";
  public static final String IAS_JSERVS =			"12";
  public static final String IAS_WEBCACHE =			"13";
  public static final String IAS_WEBCACHES =		"14";
  public static final String IAS_FORMS6 =			"15";
  public static final String IAS_FORMS6S =			"16";
}
