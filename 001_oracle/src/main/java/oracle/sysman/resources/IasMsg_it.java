/*
 * Italian text for the seventeen IasMsg keys. getBundle picks this class for Italian locales, with
 * IasMsg as its parent for any key this table lacks.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class IasMsg_it extends ListResourceBundle implements IasMsgID
{
 /**
  * Returns the shared static table, which ListResourceBundle loads once.
  */
 public Object[][] getContents() { return contents; }
 /**
  * The one accented letter is a Unicode escape. IAS_SYSTEM and IAS_SYSTEMS share a text, while the
  * component pairs keep separate plural forms. As with the French table, the apostrophe is literal
  * under getString but would act as a quote in a MessageFormat pattern.
  */
 static final Object[][] contents = {
	{IAS_SYSTEM,			"Application Server" },
	{IAS_SYSTEMS,			"Application Server" },
	{IAS_MANAGE,			"Questa destinazione \u00E8 supportata dal nuovo Enterprise Manager basato sul Web. Scegliere \"Gestisci\" per visualizzare lo stato corrente di questa destinazione." },
	{IAS_MANAGE_EVENT,		"Questa destinazione contiene inoltre eventi che potrebbero essere registrati in questa console. Utilizzare il sottosistema dell'evento per creare e controllare questi eventi." },
	{IAS_MONITOR,			"Controllo in corso"},
	{IAS_GENERAL,			"Generale"},
	{IAS_INFO_LABEL,		"Informazioni"},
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
