/*
 * Spanish text for the seventeen IasMsg keys. getBundle picks this class for Spanish locales, with
 * IasMsg as its parent for any key this table lacks.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class IasMsg_es extends ListResourceBundle implements IasMsgID
{
 /**
  * Returns the shared static table, which ListResourceBundle loads once.
  */
 public Object[][] getContents() { return contents; }
 /**
  * Accented letters are written as Unicode escapes, which the compiler turns into characters. The
  * quotes around the action name are escaped so that they appear in the text. Unlike the German
  * table, every singular and plural entry here has its own text.
  */
 static final Object[][] contents = {
	{IAS_SYSTEM,			"Servidor de Aplicaciones" },
	{IAS_SYSTEMS,			"Servidores de Aplicaciones" },
	{IAS_MANAGE,			"El nuevo Enterprise Manager basado en la Web soporta este destino. Haga clic en \"Gestionar\" para ver el estado actual de este destino." },
	{IAS_MANAGE_EVENT,		"Este destino tambi\u00E9n contiene eventos que se pueden registrar en esta consola. Utilice el subsistema de eventos para crear y controlar dichos eventos." },
	{IAS_MONITOR,			"Control"},
	{IAS_GENERAL,			"General"},
	{IAS_INFO_LABEL,		"Informaci\u00F3n"},
	{IAS_APACHE,			"Servidor HTTP de Oracle9iAS"},
	{IAS_APACHES,			"Servidores HTTP de Oracle9iAS"},
	{IAS_OC4J,			"OC4J de Oracle9iAS"},
	{IAS_OC4JS,			"OC4Js de Oracle9iAS"},
	{IAS_JSERV,			"JServ de Oracle9iAS"},
	{IAS_JSERVS,			"JServs de Oracle9iAS"},
	{IAS_WEBCACHE,			"Cach\u00E9 de Web de Oracle9iAS"},
	{IAS_WEBCACHES,			"Cach\u00E9s de Web de Oracle9iAS"},
	{IAS_FORMS6,			"Forms Service de Oracle9iAS"},
	{IAS_FORMS6S,			"Forms Services de Oracle9iAS"},
  };
}
