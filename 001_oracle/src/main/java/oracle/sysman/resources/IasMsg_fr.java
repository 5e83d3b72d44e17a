/*
 * French text for the seventeen IasMsg keys. getBundle picks this class for French locales, with
 * IasMsg as its parent for any key this table lacks.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class IasMsg_fr extends ListResourceBundle implements IasMsgID
{
 /**
  * Returns the shared static table, which ListResourceBundle loads once.
  */
 public Object[][] getContents() { return contents; }
 /**
  * Accents are written as Unicode escapes. The apostrophes stay literal when a value is read with
  * getString. java.text.MessageFormat treats a single quote as a quoting character, however, so
  * these values would change if used as format patterns.
  */
 static final Object[][] contents = {
	{IAS_SYSTEM,			"Serveur d'applications" },
	{IAS_SYSTEMS,			"Serveurs d'applications" },
	{IAS_MANAGE,			"Cette cible est prise en charge par le nouveau syst\u00E8me Web Enterprise Manager. Cliquez sur \"G\u00E9rer\" pour visualiser le statut en cours de cette cible." },
	{IAS_MANAGE_EVENT,		"Cette cible contient \u00E9galement des \u00E9v\u00E9nements pouvant \u00EAtre inscrits dans cette console. Utilisez le sous-syst\u00E8me Ev\u00E9nement pour les cr\u00E9er et les surveiller." },
	{IAS_MONITOR,			"Surveillance"},
	{IAS_GENERAL,			"G\u00E9n\u00E9ral"},
	{IAS_INFO_LABEL,		"Informations"},
	{IAS_APACHE,			"Serveur HTTP Oracle9iAS"},
	{IAS_APACHES,			"Serveurs HTTP Oracle9iAS"},
	{IAS_OC4J,			"Oracle9iAS OC4J"},
	{IAS_OC4JS,			"Oracle9iAS OC4Js"},
	{IAS_JSERV,			"Oracle9iAS JServ"},
	{IAS_JSERVS,			"Oracle9iAS JServs"},
	{IAS_WEBCACHE,			"Oracle9iAS Web Cache"},
	{IAS_WEBCACHES,			"Oracle9iAS Web Caches"},
	{IAS_FORMS6,			"Service Oracle9iAS Forms"},
	{IAS_FORMS6S,			"Services Oracle9iAS Forms"},
  };
}
