/*
 * Holds the base English text for Ias targets. It includes system and component names in singular
 * and plural pairs, short headings, and two help sentences. Translated classes such as IasMsg_de
 * carry the same seventeen keys, and ResourceBundle.getBundle picks them for their locales.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class IasMsg extends ListResourceBundle implements IasMsgID
{

 /**
  * Returns the shared static table, which ListResourceBundle loads once.
  */
 public Object[][] getContents() { return contents; }
 /**
  * Component names sit on consecutive keys in singular/plural pairs, for example IAS_OC4J "9" and
  * IAS_OC4JS "10". The quotes around Manage are escaped so that they appear literally in the text.
  */
 static final Object[][] contents = {
	{IAS_SYSTEM,			"Application Server" },
	{IAS_SYSTEMS,			"Application Servers" },
	{IAS_MANAGE,			"This target is support by the new web based Enterprise Manager.  Please press \"Manage\" to see the current status of this target." },
	{IAS_MANAGE_EVENT,		"This target also contains events which may be registered within this console.  Please use the event subsystem to create and monitor these events." },
	{IAS_MONITOR,			"Monitoring"},
	{IAS_GENERAL,			"General"},
	{IAS_INFO_LABEL,		"Information"},
	{IAS_APACHE,			"Oracle9iAS Http Server"},
	{IAS_APACHES,			"Oracle9iAS Http Servers"},
	{IAS_OC4J,			"Oracle9iAS OC4J"},
	{IAS_OC4JS,			"Oracle9iAS OC4Js"},
	{IAS_JSERV,			"Oracle9iAS JServ"},
	{IAS_JSERVS,			"Oracle9iAS JServs"},
	{IAS_WEBCACHE,			"Oracle9iAS Web Cache"},
	{IAS_WEBCACHES,			"Oracle9iAS Web Caches"},
	{IAS_FORMS6,			"Oracle9iAS Forms Service"},
	{IAS_FORMS6S,			"Oracle9iAS Forms Services"},
  };
}
