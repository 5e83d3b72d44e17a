/*
 * Maps the Ias icon keys from IasImgID to GIF paths under /oracle/sysman/ias/images for
 * ResourceBundle lookup. Each icon is listed as its small entry followed by its large one.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class IasImg extends ListResourceBundle implements IasImgID
{
	 /**
	  * Returns the shared static table, which ListResourceBundle reads once.
	  */
	 public Object[][] getContents() { return contents; }
 	 /**
 	  * Keys "0" to "11" alternate between small and large. For example, IAS_OC4J_ICON_LARGE is "5"
 	  * and yields the oc4j32.gif path.
 	  */
 	 static final Object[][] contents = {
		{IAS_ICON,			"/oracle/sysman/ias/images/ias.gif" },
		{IAS_ICON_LARGE,		"/oracle/sysman/ias/images/iasLarge.gif" },
		{IAS_APACHE_ICON,		"/oracle/sysman/ias/images/apache16.gif" },
		{IAS_APACHE_ICON_LARGE,		"/oracle/sysman/ias/images/apache32.gif" },
		{IAS_OC4J_ICON,			"/oracle/sysman/ias/images/oc4j16.gif" },
		{IAS_OC4J_ICON_LARGE,		"/oracle/sysman/ias/images/oc4j32.gif" },
		{IAS_JSERV_ICON,		"/oracle/sysman/ias/images/jserv16.gif" },
		{IAS_JSERV_ICON_LARGE,		"/oracle/sysman/ias/images/jserv32.gif" },
		{IAS_WEBCACHE_ICON,		"/oracle/sysman/ias/images/webcache16.gif" },
		{IAS_WEBCACHE_ICON_LARGE,	"/oracle/sysman/ias/images/webcache32.gif" },
		{IAS_FORMS_ICON,		"/oracle/sysman/ias/images/forms16.gif" },
		{IAS_FORMS_ICON_LARGE,		"/oracle/sysman/ias/images/forms32.gif" },
       };
}
