/*
 * German text for the IasMsg keys. getBundle picks this class for German locales with IasMsg as
 * its parent, so a key missing here would fall back to the English value. All seventeen keys are
 * present.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class IasMsg_de extends ListResourceBundle implements IasMsgID
{
 /**
  * Returns the shared static table, which ListResourceBundle loads once.
  */
 public Object[][] getContents() { return contents; }
 /**
  * Umlauts are written as Unicode escapes, which the compiler turns into characters, so the source
  * stays ASCII. IAS_SYSTEM and IAS_SYSTEMS share one text, and so do IAS_APACHE and IAS_APACHES.
  */
 static final Object[][] contents = {
	{IAS_SYSTEM,			"Application Server" },
	{IAS_SYSTEMS,			"Application Server" },
	{IAS_MANAGE,			"Dieses Ziel wird von dem neuen web-basierten Enterprise Manager unterst\u00fctzt.  Klicken Sie auf \"Verwalten\", um den aktuellen Status dieses Ziels anzuzeigen." },
	{IAS_MANAGE_EVENT,		"Dieses Ziel enth\u00E4lt auch Ereignisse, die innerhalb dieser Konsole registriert werden k\u00F6nnen. Verwenden Sie das Ereignis-Subsystem, um diese Ereignisse zu erstellen und zu \u00FCberwachen." },
	{IAS_MONITOR,			"\u00DCberwachung erfolgt"},
	{IAS_GENERAL,			"Allgemein"},
	{IAS_INFO_LABEL,		"Information"},
	{IAS_APACHE,			"Oracle9iAS Http-Server"},
	{IAS_APACHES,			"Oracle9iAS Http-Server"},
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
