/*
 * Supplies the Italian texts for the numbered message keys through ListResourceBundle. When
 * getBundle resolves an Italian locale, it finds this class by its _it suffix. The first key
 * lookup calls getContents and stores every pair in a map, and all later lookups read only that
 * map. The keys are the same as in the German, Spanish and French tables, so code written against
 * one key works for all four languages. A key missing here falls back to the parent bundle, if
 * any, or throws MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * getBundle creates the bundle through reflection, so the class has to be public and keep a
 * no-argument constructor, here the implicit one. The inherited handleGetObject and getKeys do all
 * searching over the loaded pairs.
 */
public class VtcbMsg_it
  extends ListResourceBundle
  implements VtcbMsgID
{
    /**
     * Read once per bundle instance, the first time a key is requested. Each row holds two
     * elements, a key and then a value, and a null in either position makes loading fail with
     * NullPointerException, so 1029 holds an empty string.
     */
    public Object[][] getContents()
    {
        // The static table is returned as is, so all instances share it, and getKeys, like
        // lookups, reflects the keys loaded at first use rather than later edits. Here 1090 to
        // 1096 run from Sunday to Saturday in lower case, while the other three tables capitalise
        // them.
        return contents;
    }

    /**
     * Keys may be listed in any order, but not twice, since only one value survives a duplicate.
     * '&' comes before the mnemonic letter. Entry 1050 serves as a date pattern; in that syntax
     * letters outside the defined set are rejected, so day and year must use the pattern letters;
     * change it only together with the code that uses it. Entry 1081 keeps a trailing space
     * because a number is placed after it, while 1100 has none, so "Copia di" runs straight into
     * whatever is appended. 1029 is an intentionally empty value.
     */
    static final Object contents[][] = {
        { "1000", "Sospensione attivit\u00e0 paging/posta elettronica"   }, 

        {"1008", "Senza titolo"  }, 
        { "1009", "Nome &sospensione attivit\u00e0" }, 
        { "1010", "Nome della destinazione" },

        { "1002", "OK" },
        { "1003", "Annulla" },
        { "1005", "&Elimina" }, 
        { "1006", "&Crea" }, 
        { "1007", "Crea c&on copia" }, 

        { "1015", " Sospensione attivit\u00e0 &totale paging/posta elettronica " },
        { "1016", " Sospensioni attivit\u00e0 totali paging/posta elettronica: " },
        { "1017", " Nessuna sospensione attivit\u00e0 totale paging/posta elettronica" },
        
        { "1021", "ID" },
        { "1022", "Attivo/Non attivo" },
        { "1023", "Nome sospensione attivit\u00e0" },
        { "1024", "Ereditato" },
        { "1029", "" },

        { "1031", "&Indefinito" },

        { "1220", "minuti" },
        { "1221", "ore" },
        { "1223", "giorni" },

        {"1050", "M/d/yyyy" }, 
        {"1051", "h:mm a" }, 

        { "1060", "S&eleziona ricorrenza" },
        { "1061", "Immediato" },
        { "1062", "Una volta" },
        { "1063", "A intervalli" },
        { "1064", "Nel/i giorno/i della settimana" },
        { "1065", "Nel/i giorno/i del mese" },

        { "1071",
                  "I periodi di sospensione attivit\u00e0 paging/posta elettronica non sono definiti per questa destinazione. Per definirli, fare clic sul pulsante 'Crea'." },
        { "1072", "I periodi di sospensione attivit\u00e0 paging/posta elettronica non sono definiti per questa destinazione." },

        { "1077","I periodi di sospensione attivit\u00e0 paging/posta elettronica non sono definiti per le destinazioni nella cartella selezionata."},
        { "1074", "La pianificazione delle sospensioni attivit\u00e0 \u00e8 stata ereditata e pu\u00f2 essere modificata solo nella relativa destinazione." },
        { "1075", "La funzione Crea non \u00e8 disponibile a questo livello." },
        { "1076", "I privilegi dell'utente corrente consentono la sola visualizzazione." },
        { "1073", "Il nodo padre ha la sospensione attivit\u00e0 totale paging/posta elettronica attivata. Le modifiche apportate al nodo corrente non avranno effetto immediato." },

        { "1001", "Tutte le modifiche andranno perse. Annullare comunque?" },
        
        {"1080", "Ogni" },
        {"1081", "ore e " },
        {"1082", "minuti" },
        {"1083", "giorni" },
        {"1090", "dom"},
        {"1091", "lun"},
        {"1092", "mar"},
        {"1093", "mer"},
        {"1094", "gio"},
        {"1095", "ven"},
        {"1096", "sab"},
        { "1201",
            "Impostando una sospensione attivit\u00e0 totale paging/posta elettronica verranno ignorate le pianificazioni delle sospensioni attivit\u00e0 paging/posta elettronica per questo nodo/destinazione. \u00c8 necessario annullare la sospensione attivit\u00e0 totale paging/posta elettronica per poter pianificare un nuovo periodo di sospensione attivit\u00e0 oppure riprendere le pianificazioni di sospensione attivit\u00e0 esistenti."},
        {"1202",
            "Annullando la sospensione attivit\u00e0 totale paging/posta elettronica sar\u00e0 possibile pianificare una nuova sospensione attivit\u00e0 paging/posta elettronica oppure riprendere le pianificazioni esistenti di sospensione attivit\u00e0 paging/posta elettronica per questo nodo/destinazione."},
        {"1216",
          "Nessun nodo/destinazione trovato. Utilizzare la Ricerca guidata per aggiungere nodi o destinazioni al Navigator di Enterprise Manager."},
        {"1211", "Il nome di sospensione attivit\u00e0 \u00e8 gi\u00e0 in uso in questa destinazione. Scegliere un altro nome."},
        {"1212", "La data/ora di inizio deve precedere la data/ora di fine."},
        {"1214", "La data/ora di inizio durata deve precedere la data/ora di fine durata."},
        {"1215","La lunghezza della durata deve essere maggiore della lunghezza dell'intervallo."},
        {"1120", "Impossibile salvare le modifiche."},
        {"1230", "Periodo effettivo"},
        {"1231", "&Da: "},
        {"1232", "&A: "},
        {"1233", "&Avvio: "},
        {"1234", "&Fino a: "},
        {"1235", "Lu&nghezza: "},
        {"1236", "Ora: "},
        {"1237", "Fuso orario: agente"},
        {"1100", "Copia di"},
        {"1217", "La durata non pu\u00f2 superare la fine del giorno. Ridurre la lunghezza della durata."}
    };
}
