/*
 * Holds the Italian text for the same Data Guard labels and event-test messages as a
 * ListResourceBundle, keyed by four-digit strings. getBundle selects it by the _it suffix for
 * Italian locales and falls back to the parent bundle for keys not listed. ListResourceBundle
 * loads the table returned by getContents into its lookup map on first use. The keys match those
 * of the French and Japanese bundles, so a caller can ask for the same key in any of these
 * languages.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The name and package must match the base bundle name plus _it, since that naming is how
 * getBundle locates the Italian variant.
 */
public class StandbyTestsMsg_it extends ListResourceBundle
        implements StandbyTestsMsgID
{
    private static final String APP_NAME = "Data Guard";

    /**
     * getContents Method
     *
     * @return Object[][] - The contents array.
     */
    public Object[][] getContents()
    {
        // Returns the static table directly. Each row is a two-element {String key, String text}
        // array.
        return contents;
    }

    /**
     * The Italian apostrophes show the MessageFormat escape rule. Plain descriptions such as 1011
     * write l'ultimo with one apostrophe. The matching sentences with {0}, such as 1012, write
     * l''ultimo, so that formatting prints a single apostrophe instead of opening a quoted span.
     * Formatting 1032 with the argument 3 gives a sentence ending in "sul sito in standby è 3."
     * Key 1072 takes two arguments: the configuration status as {0} and a second value as {1}.
     * Some descriptions are one long literal and others are joined pieces; either way the result
     * is a single compile-time string.
     */
    static final Object[][] contents = {
            {
                "1000",
                "Data Guard Configurazione"
            },

            {
                "1001",
                "Data Guard Configurazioni"
            },

            {
                "1002",
                "Data Guard Sito"
            },

            {
                "1003",
                "Data Guard Siti"
            },

            {
                "1005",
                "Numero di ricorrenze"
            },

            {
                "1006",
                "Soglia critica (log)"
            },

            {
                "1007",
                "Soglia di avvertenza (log)"
            },

            {
                "1008",
                "Soglia critica (minuti)"
            },

            {
                "1009",
                "Soglia di avvertenza (minuti)"
            },

            {
                "1010",
                "Data Guard Ritardo di applicazione effettivo"
            },

            {
                "1011",
                "La differenza (in numero di redo log archiviati) tra il log corrente del database primario e l'ultimo log applicato del database in standby."

            },

            {
                "1012",
                "La differenza (in numero di redo log archiviati) tra il log corrente del database "
                + "primario e l''ultimo log applicato del database in standby è {0}."

            },

            {
                "1020",
                "Data Guard Dati non applicati"
            },

            {
                "1021",
                "La differenza di tempo (in minuti) tra l'ultimo redo log archiviato ricevuto e l'ultimo log applicato sul sito in standby."

            },

            {
                "1022",
                "La differenza di tempo (in minuti) tra l''ultimo redo log archiviato ricevuto e l''ultimo "
                + "log applicato sul sito in standby è {0}."

            },

            {
                "1030",
                "Data Guard Log non applicati"
            },

            {
                "1031",
                "La differenza (in numero di redo log archiviati) tra l'ultimo log ricevuto e l'ultimo log applicato sul sito in standby."

            },

            {
                "1032",
                "La differenza (in numero di redo log archiviati) tra l''ultimo log ricevuto e l''ultimo "
                + "log applicato sul sito in standby è {0}."
            },

            {
                "1040",
                "Data Guard Log non inviati"
            },

            {
                "1041",
                "La differenza (in numero di redo log archiviati) tra il log corrente del database primario e l'ultimo log inviato al sito in standby."

            },

            {
                "1042",
                "La differenza (in numero di redo log archiviati) tra il log corrente del database"
                + " primario e l''ultimo log inviato al sito in standby è {0}."

            },

            {
                "1050",
                "Data Guard Potenziale perdita di dati"
            },

            {
                "1051",
                "La differenza di tempo (in minuti) tra il redo log corrente del database primario e l'ultimo log ricevuto del database in standby."

            },

            {
                "1052",
                "La differenza di tempo (in minuti) tra il redo log corrente del database primario e "
                + "l''ultimo log ricevuto del database in standby è {0}."

            },

            {
                "1060",
                "Data Guard Tempo di recupero"
            },

            {
                "1061",
                "Il tempo necessario (in minuti) per recuperare il database in standby."

            },

            {
                "1062",
                "Il tempo necessario per recuperare il database in standby è {0}."

            },

            {
                "1070",
                "Data Guard Condizione"
            },

            {
                "1071",
                "La condizione della configurazione Data Guard."

            },

            {
                "1072",
                "La condizione della configurazione è {0}. {1}"

            },

            {
                "1080",
                "Al momento non è in corso la gestione di alcuna configurazione "
                + "Data Guard contenente la destinazione di database {0}. "
                + "Creare o ricercare automaticamente una "
                + "configurazione Data Guard con questa destinazione di database, quindi sottomettere "
                + "nuovamente il test degli eventi."

            },

            {
                "1081",
                "Il repository contiene informazioni sufficienti per sottomettere il test degli "
                + "eventi. Creare una nuova configurazione Data Guard o connettersi a una "
                + "configurazione esistente che contenga la destinazione di database {0}, "
                + "quindi sottomettere nuovamente il test degli eventi."

            },

            {
                "1082",
                "Il repository non contiene informazioni sufficienti per sottomettere il "
                + "test degli eventi. Creare una nuova configurazione Data Guard o eseguire la connessione "
                + "a una configurazione esistente contenente la destinazione di database {0}, "
                + "quindi sottomettere nuovamente il test degli eventi."

            }
    };

}
