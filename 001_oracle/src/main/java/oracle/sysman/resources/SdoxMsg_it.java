/*
 * Supplies the Italian text for a set of numbered messages as a ListResourceBundle, so that
 * ResourceBundle lookups for an Italian locale resolve to these strings. Each key is a number
 * written as a string, and its value is either fixed text or a pattern with placeholders such as
 * {0}. Keys are grouped by range: 5000s are layer, server and query messages, 6000s are internal
 * errors, 6500s are formatting patterns, 6700 is a SELECT statement template and 7000s are button
 * labels. All lookups go through the one static contents table, which getContents hands to the
 * ListResourceBundle machinery.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _it suffix for an Italian locale, and through
 * the parent chain a key missing here falls back to a less specific bundle of the same base name.
 */
public class SdoxMsg_it extends ListResourceBundle implements SdoxMsgID
{

  /**
   * Constructs a list resource bundle object containing the messages of Italian.
   */
  public SdoxMsg_it()
  {
    // ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
    // constructor, so this constructor must stay public and take no arguments.
    super();
  }

  /**
   * Returns the mapping of Italian message resources.
   *
   * @return an object containing the Italian messages in an Object array
   */
  public Object [][] getContents()
  {
    // The static array is returned as is, so every instance shares the same rows.
    // ListResourceBundle reads these pairs on the first lookup and copies them into its own map,
    // and it throws NullPointerException if any key or value is null. Each row must hold exactly a
    // String key followed by its value. In patterns that take arguments, such as the one for 5006,
    // a literal apostrophe is written as two single quotes because java.text.MessageFormat treats
    // a lone single quote as the start of quoted text. For example, formatting the pattern for
    // 5006 with the argument "x" yields the text "Impossibile creare l'oggetto server: x". The
    // pattern for 6502 takes four arguments, so the values "a", "b", "c" and "d" give "a.b(c)@d".
    // The pattern for 6700 places {0} after SELECT and joins {1} and {2} with a dot after "from".
    return contents;
  }

  /**
   * Italian messages.
   */
  static final Object [][] contents =
    {
      { "5000", "Rimuovere il layer \"{0}\"?"},
      { "5001", "layer non può essere eliminato"},
      { "5002", "Layer" },
      { "5003", "SdobLayer previsto."},
      { "5004", "oggetto server non può essere inizializzato: "},
      { "5005", "Impossibile creare l'oggetto server"},
      { "5006", "Impossibile creare l''oggetto server: {0}"},
      { "5007", "Metodo server non riuscito con errore: {0}"},
      { "5008", "Impossibile leggere i risultati della query"},
      { "5009", "SdobIndex previsto."},
      { "5010", "Si è tentato di richiamare i risultati della query prima di eseguirla."},
      { "5011", "array dimensionale non può essere eliminato"},
      { "5012", "Impossibile aggiungere il layer a causa di dati mancanti o non validi nella vista ALL_SDO_GEOM_METADATA. La vista USER_SDO_GEOM_METADATA dovrebbe essere aggiornata."},
      { "6000", "Errore interno"},
      { "6001", "Errore interno: prevista la selezione di un layer" },
      { "6002", "Errore interno: impossibile trovare il colore per l'immagine selezionata" },
      { "6003", "Errore interno: si è tentato di impostare la casella di selezione su un colore sconosciuto" },
      { "6004", "Errore interno: si è tentato di impostare la casella di selezione su un'immagine a colori sconosciuta" },
      { "6005", "Errore interno: impossibile trovare una riga di tassellatura" },
      { "6006", "Errore interno: layer non nella tabella della legenda" },
      { "6007", "Errore interno: non è possibile eseguire query senza layer" },
      { "6008", "Errore interno: tipo di query sconosciuto" },
      { "6009", "Errore interno: prevista una relazione come parte della query SDO_RELATE" },
      { "6010", "Errore interno: prevista una query SDO_WITHIN_DISTANCE" },
      { "6011", "Errore interno: prevista l'esecuzione di una query su una geometria" },
      { "6012", "Errore interno: dimensione della destinazione incongruente" },
      { "6013", "Errore interno: colore non trovato nell'origine della tabella della legenda" },
      { "6014", "Errore interno: l'oggetto da copiare non ha nome" },
      { "6015", "Errore di interno: l'oggetto da richiamare dal server non ha nome" },
      { "6016", "Errore interno: il nome della tabella non include un nome di schema" },
      { "6017", "Errore interno: il nome del layer non include uno schema, una tabella e una colonna" },
      { "6018", "Errore interno: l'oggetto layer 8i non supporta il commit" },
      { "6019", "Errore interno: l'oggetto layer 8i non supporta la rimozione" },
      { "6020", "Errore interno: impossibile richiamare l'oggetto grafico per lo sfondo" },
      { "6021", "Errore interno: oggetto sfondo non inizializzato" },
      { "6022", "Errore interno: si è tentato di inizializzare l'oggetto sfondo più volte" },
      { "6023", "Errore interno: oggetto immagine non inizializzato" },
      { "6024", "Errore interno: si è tentato di inizializzare l'oggetto immagine più volte" },
      { "6025", "Errore interno: specificato tipo di indice non valido" },
      { "6026", "Errore interno: inizializzazione dell'oggetto di livello intermedio insufficiente" },
      { "6027", "Errore interno: si è tentato di accedere all'indice di un layer privo di indice" },
      { "6028", "Errore interno: si è tentato di accedere all'indice ibrido di un layer privo di indice ibrido" },
      { "6029", "Errore interno: specificato tipo di tassello non valido" },
      { "6030", "Errore interno: oggetto indice non inizializzato" },
      { "6031", "Errore interno: specificato tipo di area non valido" },
      { "6032", "Errore interno: fornito numero insufficiente di dimensioni" },
      { "6033", "Errore interno: impossibile aggiungere oggetto. È già contenuto nella lista." },
      { "6034", "Errore interno: impossibile effettuare operazioni sul layer specificato. Non è nella lista" },
      { "6035", "Errore interno: specificato tipo di tassello sconosciuto" },
      { "6036", "Errore interno: impossibile impostare l'alias per un indice" },
      { "6037", "Errore interno: si è tentato di leggere il colore prima di inizializzarlo" },
      { "6038", "Errore interno: stato del layer sconosciuto" },
      { "6039", "Errore interno: si è tentato di effettuare operazioni sul layer corrente, ma non vi è alcun layer corrente" },
      { "6040", "Errore interno: si è tentato di visualizzare i tasselli, ma attualmente non sono visualizzati" },
      { "6041", "Errore interno: si è tentato di effettuare operazioni su un oggetto non visualizzato" },
      { "6042", "Errore interno: Traccia tutte le geometrie può essere specificato solo su un layer" },
      { "6043", "Errore interno: si è tentato di eseguire un'operazione non valida sull'evento" },
      { "6044", "Errore interno: specificata dimensione non valida" },
      { "6045", "Errore interno: si è tentato di eseguire un'operazione non valida sulle informazioni di tracciamento" },
      { "6046", "Errore interno: già in ascolto di un listener di stop. Impossibile ascoltare più listener di stop" },
      { "6047", "Errore interno: impossibile interrompere il listener, non corrisponde a quello attualmente in ascolto" },
      { "6048", "Errore interno: si è tentato di accedere a dati non inizializzati" },
      { "6049", "Errore interno: prevista una query sulla geometria" },
      { "6050", "Errore interno: non prevista una query sulla geometria" },
      { "6051", "Errore interno: impossibile trovare questa immagine nella tabella di tracciamento" },
      { "6052", "Errore interno: impossibile interrompere. Non sono registrati listener di stop" },
      { "6053", "Errore interno: impossibile aggiungere il layer specificato" },
      { "6054", "Errore interno: query non trovata nella tabella della legenda" },
      { "6500", "{0}({1})"},
      { "6501", "{0}.{1}({2})"},
      { "6502", "{0}.{1}({2})@{3}"},
      { "6503", "{0}.{1}"},
      { "6504", "{0}.{1}.{2}"},
      { "6505", "{0} (codice di errore = {1})"},
      { "6506", "Errore di inizializzazione: {0}"},
      { "6507", "Operazione non riuscita. Si è verificato il seguente errore: {0}" },
      { "6508", "Non esistono righe contenenti {0} nella colonna {1}." },
      { "6700", "SELECT {0} from {1}.{2}" },
      { "7000", "OK"},
      { "7001", "Annulla"},
    };
}
