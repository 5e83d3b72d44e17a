/*
 * Supplies the Italian texts for the EmdTestsMsg message set as a ListResourceBundle.
 * ResourceBundle picks this class by its _it suffix for an Italian locale and reads its key/value
 * table through getContents. Keys are numeric strings. Values holding {0} or {1} are MessageFormat
 * patterns that callers fill with arguments.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys not listed here are resolved through the parent chain that ResourceBundle builds for the
 * locale, so this table only overrides the entries it names.
 */
public class EmdTestsMsg_it extends ListResourceBundle implements EmdTestsMsgID {

    /**
     * Each row is {key, text}, and row order is free because ListResourceBundle copies the rows
     * into a hash map; that is why 3323 sitting before 3308 is harmless. The doubled apostrophe in
     * 3090 and 3303 is MessageFormat quoting and prints as a single apostrophe once formatted. Key
     * 3303 ends with an open parenthesis and 3306 starts with a closing one, so they pair up when
     * joined with 3304 and 3305.
     */
    static final Object[][] contents = new Object[][] {

        //
        // List of NLS keys to be translated
        //
        {"1000", "Istanza/e"},
        {"1001", "Soglia critica"},
        {"1002", "Soglia di avvertenza"},
        {"1003", "Numero di ricorrenze"},
        {"1004", "Operatore"},

        {"3004", "Numero intero senza segno"},
        {"3005", "Numero intero senza segno non valido: {0}"},
        {"3006", "Numero senza segno"},
        {"3007", "Numero senza segno non valido: {0}"},

        {"3008", "Stringa"},
        {"3010", "Booleano"},
        {"3015", "Tipo di dati sconosciuto: {0}"},

        {"3030", "Il valore deve essere compreso tra 1 e 100: {0}"},
        {"3031", "Il valore non pu\u00f2 essere uguale a 0: {0}"},
        {"3040", "Il valore deve essere compreso tra 0 e 100: {0}"},

        {"3050", "Il parametro non pu\u00f2 essere nullo: {0}"},

        {"3060", "Test degli eventi \"{0}\" cancellato"},
        {"3070", "Test degli eventi \"{0}\" non riuscito: {1}"},
        {"3080", "Nessun parametro richiesto per questo test."},
        {"3090", "Impostare le credenziali preferenziali per la destinazione o le destinazioni {0} prima di registrare l''evento."},
        {"3200", "Il valore della soglia deve essere maggiore del valore minimo {0}."},
        {"3201", "Il valore della soglia deve essere minore del valore massimo {0}."},
        {"3300", "Parametri di metrica per la diagnostica"},
        {"3301", "{0}:"},
        {"3302", "Descrizione:"},
        {"3303", "Quando la metrica {0} i valori della soglia specificata, l''indicatore di soglia di avvertenza ("},
        {"3304", ")"},
        {"3305", "o di soglia critica ("},
        {"3306", ") viene visualizzato nel grafico del Performance Manager."},
        {"3307", "Il test degli eventi viene attivato quando la metrica {0} i valori della soglia specificata."},
        {"3323", "Il test degli eventi viene attivato quando la metrica {0} i valori della soglia per il numero specificato di ricorrenze."},
        {"3308", "\u00e8 uguale a"},
        {"3309", "non \u00e8 uguale ai"},
        {"3310", "\u00e8 maggiore dei"},
        {"3311", "\u00e8 maggiore o uguale ai"},
        {"3312", "\u00e8 minore dei"},
        {"3313", "\u00e8 minore o uguale ai"},

        {"3318", "Destinazione{0}controllata:"},
        {"3319", "Tipo{0}destinazione:"},
        {"3320", "Test{0}metrica:"},

    };


    /**
     * Returns the messages of this bundle.
     *
     * @return   Returns a two-dimension array where each<P>
     *           item is a 2-dim array with the 0th element being
     *           lookup key name and the 1st element being the value
     *           itself.
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][]
    getContents() {
        // Hands back the shared static array itself, not a copy, so any write into it changes the
        // table for every instance.
        return contents;
    }
}
