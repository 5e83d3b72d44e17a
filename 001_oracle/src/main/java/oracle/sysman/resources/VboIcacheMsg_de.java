/*
 * Supplies German texts for the ICache message keys reached through VboIcacheMsgID;
 * ResourceBundle.getBundle picks this class for the de locale and falls back to less specific
 * bundles for any key absent here.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * 
 *   This class represents actual german translation for ICache DPs.
 *
 */
public class VboIcacheMsg_de extends ListResourceBundle
              implements VboIcacheMsgID
{
 /**
  * Hands the base class the String-key and text pairs it indexes.
  */
 public Object[][] getContents()
    {
        // Returns the shared static array itself.
        return contents;
    }

    /**
     * Holds the same sixteen keys as the other ICache translations. With the argument "timeout",
     * MID_ICACHE_ERR_LOGGING_IN formats to "Anmeldung bei Cache nicht möglich: timeout", and the
     * three rows lacking {0} ignore any arguments.
     */
    static final Object[][] contents =
    {
	  {MID_ICACHE_ERR_ESTABLISHING_CONN, "Fehler beim Aufbau der Verbindung: {0}"}, 
	  {MID_ICACHE_UNBIND_ERROR              ,"Fehler beim Beenden der Verbindung: {0}"}, 
      {MID_ICACHE_SENDMSG_ERROR             ,"Fehler beim Senden der Meldung: {0}"}, 
      {MID_ICACHE_LISTENER_ERROR            ,"Fehler von Listener: {0}"}, 
      {MID_ICACHE_MSG_WRONG_FORMAT          ,"XML-Meldung ohne Elemente aufgetreten: {0}"}, 
	  {MID_ICACHE_MSG_WRONG_XML_FORMED      ,"XML-Meldung mit falschem Format aufgetreten, erster Knotenname: {0}"}, 
	  {MID_ICACHE_ZERO_XML_MSG              ,"Leere XML-Meldung aufgetreten: {0}"}, 
	  {MID_ICACHE_XML_IN_PARSING_ERROR      ,"Fehler XML In Parsing aufgetreten: {0}"}, 
	  {MID_ICACHE_UNKNOWNXMLMSG_TYPE_ERROR  ,"Unbekannter  XML-Meldungstyp aufgetreten: {0}"}, 
	  {MID_ICACHE_NO_LISTENER_REG_ERROR     ,"XML-Meldung ohne registrierte Listener aufgetreten: {0} "}, 

	  {MID_ICACHE_UNABLE_TO_LOGIN_INVALID_PASSWORD, "Ungültige Anmelde-ID-Daten für Cache"},
      {MID_ICACHE_ERR_LOGGING_IN, "Anmeldung bei Cache nicht möglich: {0}"}, 
	  {MID_ICACHE_ERR_ACCESSING_CACHE, "Kein Zugriff auf Cache möglich"},
	  {MID_ICACHE_CACHE_SHUT_DOWN, "Cache wurde heruntergefahren"},
	  {MID_ICACHE_ERR_IN_COMM_WITH_CACHE, "Fehler bei Kommunikation mit Cache. {0}"}, 
      {MID_ICACHE_CACHE_DOES_NOT_EXIST, "Cache {0} ist nicht vorhanden. Schließen Sie den Caches-Ordner, und öffnen Sie ihn erneut."}
 	  	  
  };
}
