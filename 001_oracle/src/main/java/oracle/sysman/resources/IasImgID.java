/*
 * Declares the keys for the IasImg bundle as decimal strings "0" to "11". Each small icon has an
 * even key, and its large version has the next odd key.
 */
package oracle.sysman.resources;

public interface IasImgID
{
  /**
   * Holds the same value as IasMsgID.facility, and no row in IasImg's table uses it as a key.
   */
  public static final String facility = "Ias";
 
  /**
   * These values overlap the keys in IasMsgID, which causes no clash because each interface keys a
   * separate bundle.
   */
  public static final String IAS_ICON = 			"0";
  public static final String IAS_ICON_LARGE = 		"1"; 
  public static final String IAS_APACHE_ICON = 		"2";
  public static final String IAS_APACHE_ICON_LARGE = 	"3"; 
  public static final String IAS_OC4J_ICON =	 	"4";
  public static final String IAS_OC4J_ICON_LARGE = 	"5";
  public static final String IAS_JSERV_ICON = 		"6";
  public static final String IAS_JSERV_ICON_LARGE  =	"7";  
  public static final String IAS_WEBCACHE_ICON = 	"8";
  public static final String IAS_WEBCACHE_ICON_LARGE =  "9";  
  public static final String IAS_FORMS_ICON =		"10";
  public static final String IAS_FORMS_ICON_LARGE =	"11";   
}
