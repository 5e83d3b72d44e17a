/*
 * Supplies Italian text for the Standby VBO message codes defined in StandbyVboMsgID, chosen by
 * ResourceBundle.getBundle for it locales such as it_IT, with the base StandbyVboMsg bundle as
 * parent. Code "0204" (ERROR_NO_SPFILE) maps to a sentence whose {0} placeholder takes the
 * instance name. Apostrophes inside such patterns are doubled, as in "dell''istanza", because
 * MessageFormat pattern syntax reads two apostrophes as one literal apostrophe.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
Italian localization for the Data Guard application.
**/
public class StandbyVboMsg_it extends ListResourceBundle implements StandbyVboMsgID
{

   /**
    * ListResourceBundle builds its key map from these pairs the first time a key is requested. A
    * key not found here is looked up in the base English bundle before MissingResourceException is
    * thrown.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array directly, so all instances of this bundle see identical
      // pairs.
      return contents;
   }

   /**
   Localized messages for Standby VBO administration.
   **/
   static final Object[][] contents =
   {
     {"0100", "Errore durante la connessione: {0}"},
     {"0101", "Errore durante la disconnessione: {0}"},
     {"0102", "Errore durante l''invio del messaggio: {0}"},
     {"0104", "Errore dal listener: {0}"},
     {"0105", "È stato rilevato un messaggio XML senza elementi: {0}"},
     {"0106", "È stato rilevato un messaggio XML costruito in modo non appropriato, nome primo nodo: {0}"},
     {"0107", "È stato rilevato un messaggio XML vuoto: {0}"},
     {"0108", "È stato rilevato un errore nell''analisi  XML: {0}"},
     {"0109", "È stato rilevato un tipo di messaggio XML sconosciuto: {0}"},
     {"0110", "È stato rilevato un messaggio XML senza listener registrati: {0} "},
     {"0114", "Errore durante la ricezione del messaggio: {0}"},
     {"0115", "Errore ricevuto dal server"},
     {"0116", "Errore ricevuto dal server: {0}"},
     {"0117", "Errore VBO interno: "},
     {"0200", "Normale"},
     {"0201", "Inattivo"},
     {"0202", "Impossibile completare la richiesta di recupero tramite fetch. Ripetere l'operazione."},
     {"0203", "Il server non ha restituito le informazioni sulla configurazione. Verificare che la configurazione esista, altrimenti rimuoverla dal Navigator."},
     {"0204", "L''istanza {0} non è stata avviata con un SPFILE. Creare un SPFILE e riavviare l''istanza utilizzando il nuovo SPFILE."},
     {"0205", "Errore durante l''impostazione di lock_name_space per l''istanza {0}."},
     {"0206", "Errore durante la creazione del file temporaneo."},
     {"0207", "Errore durante la scrittura nel file {0}."},
     {"0208", "Errore durante l''eliminazione del file {0}."},
     {"0209", "Errore durante la chiusura dell''istanza {0}."},
     {"0210", "Errore durante l''avvio dell''istanza {0}."}
   };
}
