/*
 * Supplies Italian text for connection, listener, XML-message and cache errors as string pairs
 * that java.util.ListResourceBundle looks up by key. getBundle picks it for Italian locales by the
 * _it suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboIcacheMsg_it extends ListResourceBundle implements VboIcacheMsgID
{
  /**
   * Doubled apostrophes are MessageFormat escapes. Formatting 0102 with "timeout" gives "Errore
   * durante l'invio del messaggio: timeout". No row exists for 0103, so its lookup goes to the
   * parent bundles. Keys 0111, 0113 and 0114 take no argument.
   */
  static final Object[][] contents =
  {
    {"0100",              "Errore durante la connessione: {0}"},
    {"0101",              "Errore durante la disconnessione: {0}"},
    {"0102",              "Errore durante l''invio del messaggio: {0}"},

    {"0104",              "Errore dal listener: {0}"},

    {"0105",              "È stato rilevato un messaggio XML senza elementi: {0}"},
    {"0106",              "È stato rilevato un messaggio XML costruito in modo non appropriato, nome primo nodo: {0}"},
    {"0107",              "È stato rilevato un messaggio XML vuoto: {0}"},
    {"0108",              "È stato rilevato un errore nell''analisi  XML: {0}"},
    {"0109",              "È stato rilevato un tipo di messaggio XML sconosciuto: {0}"},

    {"0110",              "È stato rilevato un messaggio XML senza listener registrati: {0} "},

    {"0111",              "Credenziali di login non valide per la cache"},
    {"0112",              "Impossibile effettuare il login alla cache: {0}"},
    {"0113",              "Impossibile accedere alla cache"},
    {"0114",              "La cache è stata chiusa"},
    {"0115",              "Errore di comunicazione con la cache. {0}"},
    {"0116",              "Cache {0} inesistente. Chiudere e riaprire la cartella delle cache."}
  };

  /**
   * Returns the shared array itself rather than a copy. The superclass loads it on the first
   * lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
