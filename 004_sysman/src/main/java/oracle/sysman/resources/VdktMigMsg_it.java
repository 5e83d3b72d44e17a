/*
 * Supplies the Italian texts of the same tablespace conversion wizard under the same set of string
 * keys as the French table. getBundle therefore returns this class for Italian locales, and a
 * caller asking for a key gets the Italian wording without changing its code. The static table is
 * the only data. getContents passes it to ListResourceBundle, which copies the pairs into its
 * lookup map on first use and answers getString or getObject from that map. Keys missing here fall
 * through to whatever parent bundles getBundle links in.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class holds no instance state and relies only on the inherited lookup machinery, with
 * getContents as the one method it supplies. Its name must end in _it for ResourceBundle's
 * candidate-name search to load it for an Italian locale. The part before that suffix must match
 * the base name callers pass to getBundle.
 */
public class VdktMigMsg_it extends ListResourceBundle implements VdktMigMsgID
{

    /**
     * Same rules as the French table. Keys are exact strings, null keys or values fail when the
     * table is built, and a repeated key keeps its last value. "3045", "3046", "3111", "3180" and
     * "6002" match the French values, and so does the "3109" pattern "M/d/yyyy", which may be
     * passed to SimpleDateFormat. "3125" must keep both {0} and {1} as placeholders.
     * Trailing spaces on values such as "3103", "3104" and "5001" should be kept for spacing when
     * the text is joined.
     */
    static final Object[][] contents =
    {
        { "3001", "Conversione guidata tablespace" },
        { "3006", "Benvenuti"},
        { "3007", "Visualizza questa pagina in futuro" },
        { "3008", "Nelle versioni precedenti a Oracle8i, tutte le tablespace create erano gestite tramite dizionario. Le tablespace gestite in questo modo si basano su tabelle di dizionario SQL per tenere traccia dell'utilizzo dello spazio. A partire da Oracle8i, \u00E8 possibile creare tablespace gestite localmente che utilizzano bitmap (invece delle tabelle di dizionario dati) per tenere traccia dello spazio utilizzato e di quello libero.\n\nLa Oracle consiglia l'uso di tablespace gestite localmente perch\u00e9 offrono i seguenti vantaggi:" },
        { "3009", "     - migliori prestazioni;\n     - allocazione dello spazio semplificata;\n     - minore dipendenza dell'utente dal dizionario dati." },
        { "3010", "La conversione di una tablespace gestita tramite dizionario in una tablespace gestita localmente pu\u00F2 essere un'attivit\u00E0 lunga che, inoltre, incide sulla disponibilit\u00E0 degli oggetti. Tale attivit\u00E0 pu\u00F2 pertanto essere effettuata immediatamente o essere pianificata per l'esecuzione in orari non di picco, in modo da garantire la massima disponibilit\u00E0 degli oggetti. " },
        { "3020", "Opzioni per le tablespace gestite localmente" },
        { "3021", "Quando si utilizza una tablespace gestita localmente, si hanno due possibilit\u00E0: lasciare che sia Oracle a gestire automaticamente gli extent oppure specificare che la tablespace venga gestita con extent uniformi di una determinata dimensione." },
        { "3022", "Specificare il tipo di allocazione degli extent da eseguire." },
        { "3023", "Allocazione automatica" },
        { "3024", "Dimensione uniforme" },
        { "3025", "Utilizzare questa opzione se si desidera che Oracle gestisca automaticamente gli extent. Questa \u00E8 la scelta consigliabile se si prevede che la tablespace conterr\u00E0 oggetti di diverse dimensioni che richiedono extent pi\u00F9 o meno estesi o se non \u00E8 molto importante poter controllare l'allocazione e l'annullamento dell'allocazione dello spazio." },
        { "3026", "Utilizzare questa opzione se si desidera un controllo assoluto sull'utilizzo dello spazio, potendo specificare esattamente lo spazio da allocare a uno o pi\u00F9 oggetti, nonch\u00E9 il numero e la dimensione degli extent." },

        { "3030", "Tablespace temporanea" },
        { "3031", "La conversione di una tablespace avviene all'interno del database e richiede sufficiente spazio disponibile, in quanto tutti gli oggetti in essa contenuti vengono spostati in una tablespace temporanea durante la procedura." },
        { "3032", "Specificare la tablespace che dispone di sufficiente spazio libero." },

        { "3040", "Report sull'impatto e summary di job" },
        { "3041", "Genera e visualizza il report sull'impatto e il summary di job." },
        { "3042", "Report sull'impatto" },
        { "3043", "Summary di job" },
        { "3044", "Genera..." },
        { "3045", "TbspConvertImpactRpt.html" },
        { "3046", "TbspConvertScript.html" },

        { "3080", "Conversione guidata tablespace: elaborazione in corso" },
        { "3081", "Generazione del report sull'impatto e dello script di job" },
        { "3082", "Annullamento in corso..." },
        { "3084", "Elaborazione completata." },
        { "3085", "Elaborazione non riuscita." },
        { "3086", "Elaborazione annullata dall'utente." },
        { "3087", "Elaborazione terminata in modo forzato." },
        { "3088", "Annulla" },
        { "3089", "Chiudi" },
        { "3090", "Mostra dettagli" },
        { "3091", "Nascondi dettagli" },

        { "3100", "Pianificazione" },
        { "3101", "Immettere le informazioni di pianificazione per il job da sottomettere, quindi fare clic su Fine per visualizzare un riepilogo della conversione della tablespace." },
        { "3102", "Specificare il nome e la descrizione del job." },
        { "3103", "Nome:  " },
        { "3104", "Descrizione:  " },
        { "3105", "Per quando si desidera pianificare il job?" },
        { "3106", "Immediatamente" },
        { "3107", "Successivamente" },
        { "3108", "Data: " },
        { "3109", "M/d/yyyy" },
        { "3110", "Ora: " },
        { "3111", "h:mm a" },
        { "3112", "\u00C8 necessario specificare un nome di job valido." },

        { "3120", "Riepilogo" },
        { "3121", "Generale" },
        { "3122", "Tablespace:" },
        { "3123", "Opzione di allocazione extent:" },
        { "3124", "Allocazione automatica" },
        { "3125", "Dimensione uniforme {0} {1}" },
        { "3126", "Tablespace temporanea:" },
        { "3127", "Informazioni sul job" },
        { "3128", "Nome:" },
        { "3129", "Descrizione:" },
        { "3130", "Destinazione:" },
        { "3131", "Pianificazione:" },
        { "3132", "Sottometti il job ora" },
        { "3133", "Sottometti il job in seguito" },
        { "3134", "Data:" },
        { "3135", "Ora:" },

        { "3180", "TbspConvertPlan" },
        { "3181", "Piano generato dalla Conversione guidata tablespace." },

        { "5001", "Si \u00E8 verificato un errore durante la generazione del report sull'impatto e dello script di job.  " },
        { "5002", "Continuare?" },
        { "5003", "Il report sull'impatto e lo script di job non sono stati generati. Fare clic sul pulsante Genera per generarli prima di continuare." },
        { "5004", "Generando un nuovo report sull'impatto e un nuovo script di job si rimuoveranno i dati esistenti. Generare un nuovo report sull'impatto e un nuovo script di job?" },
        { "5005", "Non \u00E8 disponibile alcuna tablespace da utilizzare come tablespace temporanea. Deselezionare almeno una tablespace per la conversione." },


        { "6000", "Guida di Riorganizzazione guidata" },
        { "6002", "vdktrew" },


    {"3190","Genera e visualizza il report sull'impatto e il summary di job.\nNota: il summary di job \u00E8 un riepilogo dello script. Lo script effettivo comprende sia le istruzioni del database che OraTcl, necessari per l'esecuzione del job."},
    {"3191","Generazione del report sull'impatto e del summary di job"},
    {"3192","Si \u00E8 verificato un errore durante la generazione del report sull'impatto e del summary di job.  "},
    {"3193","\u00C8 stata rilevata un'avvertenza durante la generazione del report sull'impatto e del summary di job."},
    {"3194","\u00C8 stato rilevato un errore durante la generazione del report sull'impatto e del summary di job.  "},
    {"3195","Il report sull'impatto e il summary di job non sono stati generati. Fare clic sul pulsante Genera per generarli prima di continuare."},
    {"3196","La generazione di un nuovo report sull'impatto e di un summary di job rimuove i dati esistenti. Generare un nuovo report sull'impatto e un nuovo summary di job?"}
    };

    /**
     * ListResourceBundle calls this when it first needs its lookup map and reads each row as key
     * then value. The array itself is returned, so all instances draw on the same rows. Row order
     * does not matter, because the pairs go into a hash map, which is why the "3190" to "3196"
     * block can sit after "6002" and still be found by key.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
