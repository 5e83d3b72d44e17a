/*
 * Supplies Italian texts for the ICache message keys reached through VboIcacheMsgID;
 * ResourceBundle.getBundle selects this class for the it locale and consults parent bundles for
 * keys it lacks.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * 
 *   This class represents actual italian translation for ICache DPs.
 *
 */
public class VboIcacheMsg_it extends ListResourceBundle
              implements VboIcacheMsgID
{
 /**
  * Gives the ListResourceBundle base class the String-key and text pairs it indexes.
  */
 public Object[][] getContents()
    {
        // Returns the shared static array rather than a copy.
        return contents;
    }

    /**
     * As in the French bundle, apostrophes are doubled for java.text.MessageFormat, so
     * MID_ICACHE_SENDMSG_ERROR with the argument "x" formats to "Errore durante l'invio del
     * messaggio: x". Three rows carry no {0} and print unchanged whatever arguments are passed.
     */
    static final Object[][] contents =
    {
	  {MID_ICACHE_ERR_ESTABLISHING_CONN, "Errore durante la connessione: {0}"}, 
	  {MID_ICACHE_UNBIND_ERROR              ,"Errore durante la disconnessione: {0}"}, 
      {MID_ICACHE_SENDMSG_ERROR             ,"Errore durante l''invio del messaggio: {0}"}, 
      {MID_ICACHE_LISTENER_ERROR            ,"Errore dal listener: {0}"}, 
      {MID_ICACHE_MSG_WRONG_FORMAT          ,"È stato rilevato un messaggio XML senza elementi: {0}"}, 
	  {MID_ICACHE_MSG_WRONG_XML_FORMED      ,"È stato rilevato un messaggio XML costruito in modo non appropriato, nome primo nodo: {0}"}, 
	  {MID_ICACHE_ZERO_XML_MSG              ,"È stato rilevato un messaggio XML vuoto: {0}"}, 
	  {MID_ICACHE_XML_IN_PARSING_ERROR      ,"È stato rilevato un errore nell''analisi  XML: {0}"}, 
	  {MID_ICACHE_UNKNOWNXMLMSG_TYPE_ERROR  ,"È stato rilevato un tipo di messaggio XML sconosciuto: {0}"}, 
	  {MID_ICACHE_NO_LISTENER_REG_ERROR     ,"È stato rilevato un messaggio XML senza listener registrati: {0} "}, 

	  {MID_ICACHE_UNABLE_TO_LOGIN_INVALID_PASSWORD, "Credenziali di login non valide per la cache"},
      {MID_ICACHE_ERR_LOGGING_IN, "Impossibile effettuare il login alla cache: {0}"}, 
	  {MID_ICACHE_ERR_ACCESSING_CACHE, "Impossibile accedere alla cache"},
	  {MID_ICACHE_CACHE_SHUT_DOWN, "La cache è stata chiusa"},
	  {MID_ICACHE_ERR_IN_COMM_WITH_CACHE, "Errore di comunicazione con la cache. {0}"}, 
      {MID_ICACHE_CACHE_DOES_NOT_EXIST, "Cache {0} inesistente. Chiudere e riaprire la cartella delle cache."} 
	  	  
  };
}
