/*
 * Supplies the Italian text of the same tablespace conversion wizard as a ListResourceBundle.
 * ResourceBundle.getBundle can match this class to an Italian locale by the _it suffix of its
 * name. getContents returns one static table of key and message pairs, and ResourceBundle looks
 * each message up by its numeric string key. All values are String constants: 3008 and 3009
 * contain line breaks, and only 3125 carries {0} and {1} placeholders. Entries 3045, 3046, 3180
 * and 6002 keep exactly the text they have in the French bundle because they hold names rather
 * than prose.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the Italian messages of the tablespace conversion
 * wizard.
 */
public class VdktMigMsg_it extends ListResourceBundle implements VdktMigMsgID
{
  /**
   * Return the contents.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself, not a copy. ListResourceBundle reads it when it first
    // builds its lookup table for a bundle instance and makes one entry per row. A null key or
    // value in any row ends that build with a NullPointerException. The table is cached after that
    // build, so writing into the returned array later does not change what lookups on that
    // instance return. Two rows with the same key would collapse into a single entry, so each key
    // may appear only once. Putting the 6000 and 6002 rows on one source line changes nothing,
    // since only the array contents matter.
    return contents;
  }

  /**
   * The keys match those of the French bundle, so a lookup by the same key works whatever the
   * locale. A key missing here falls back to the parent bundle chain that ResourceBundle resolves.
   * Entry 3109 holds "M/d/yyyy", as the French entry does, since this text may be passed to
   * SimpleDateFormat, which reads only its own pattern letters. Entry 3125 must keep both
   * {0} and {1} placeholders. Entry 3193 has no trailing spaces, unlike 3192 and 3194, so text
   * appended after it runs on directly. The trailing comma after the last row is allowed in a Java
   * array initializer.
   */
  static final Object[][] contents =
    {
      { "3001", "Conversione guidata tablespace" },
      { "3006", "Benvenuti" },
      { "3007", "Visualizza questa pagina in futuro" },

      { "3008",
          "Nelle versioni precedenti a Oracle8i, tutte le tablespace create "
              + "erano gestite tramite dizionario. Le tablespace gestite in questo modo si "
              + "basano su tabelle di dizionario SQL per tenere traccia dell'utilizzo dello "
              + "spazio. A partire da Oracle8i, è possibile creare tablespace gestite "
              + "localmente che utilizzano bitmap (invece delle tabelle di dizionario dati) "
              + "per tenere traccia dello spazio utilizzato e di quello libero.\n"
              + "\n"
              + "La Oracle consiglia l'uso di tablespace gestite localmente perché "
              + "offrono i seguenti vantaggi:" },
      { "3009",
          "     - migliori prestazioni;\n"
              + "     - allocazione dello spazio semplificata;\n"
              + "     - minore dipendenza dell'utente dal dizionario dati." },
      { "3010",
          "La conversione di una tablespace gestita tramite dizionario in una "
              + "tablespace gestita localmente può essere un'attività lunga che, inoltre, "
              + "incide sulla disponibilità degli oggetti. Tale attività può pertanto "
              + "essere effettuata immediatamente o essere pianificata per l'esecuzione in "
              + "orari non di picco, in modo da garantire la massima disponibilità degli "
              + "oggetti. " },

      { "3020",
          "Opzioni per le tablespace gestite localmente" },
      { "3021",
          "Quando si utilizza una tablespace gestita localmente, si hanno due "
              + "possibilità: lasciare che sia Oracle a gestire automaticamente gli extent "
              + "oppure specificare che la tablespace venga gestita con extent uniformi di una "
              + "determinata dimensione." },
      { "3022",
          "Specificare il tipo di allocazione degli extent da eseguire." },

      { "3023", "Allocazione automatica" },
      { "3024", "Dimensione uniforme" },
      { "3025",
          "Utilizzare questa opzione se si desidera che Oracle gestisca "
              + "automaticamente gli extent. Questa è la scelta consigliabile se si prevede "
              + "che la tablespace conterrà oggetti di diverse dimensioni che richiedono "
              + "extent più o meno estesi o se non è molto importante poter controllare "
              + "l'allocazione e l'annullamento dell'allocazione dello spazio." },
      { "3026",
          "Utilizzare questa opzione se si desidera un controllo assoluto "
              + "sull'utilizzo dello spazio, potendo specificare esattamente lo spazio da "
              + "allocare a uno o più oggetti, nonché il numero e la dimensione degli extent." },

      { "3030", "Tablespace temporanea" },
      { "3031",
          "La conversione di una tablespace avviene all'interno del database "
              + "e richiede sufficiente spazio disponibile, in quanto tutti gli oggetti in "
              + "essa contenuti vengono spostati in una tablespace temporanea durante la "
              + "procedura." },
      { "3032",
          "Specificare la tablespace che dispone di sufficiente spazio libero." },
      { "3040", "Report sull'impatto e summary di job" },
      { "3041", "Genera e visualizza il report "
          + "sull'impatto e il summary di job." },
      { "3042", "Report sull'impatto" },
      { "3043", "Summary di job" },
      { "3044", "Genera..." },
      { "3045", "TbspConvertImpactRpt.html" },
      { "3046", "TbspConvertScript.html" },

      { "3080",
          "Conversione guidata tablespace: elaborazione in corso" },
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
      { "3101",
          "Immettere le informazioni di pianificazione per il job da sottomettere, quindi "
              + "fare clic su Fine per visualizzare un riepilogo della conversione della tablespace." },
      { "3102",
          "Specificare il nome e la descrizione del job." },
      { "3103", "Nome:  " },
      { "3104", "Descrizione:  " },
      { "3105", "Per quando si desidera pianificare il job?" },
      { "3106", "Immediatamente" },
      { "3107", "Successivamente" },
      { "3108", "Data: " },
      { "3109", "M/d/yyyy" },
      { "3110", "Ora: " },
      { "3111", "h:mm a" },

      { "3112", "È necessario specificare un nome di job valido." },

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
      { "3181",
          "Piano generato dalla Conversione guidata tablespace." },

      { "5001",
          "Si è verificato un errore durante la generazione del report "
              + "sull'impatto e dello script di job.  " },
      { "5002", "Continuare?" },
      { "5003",
          "Il report sull'impatto e lo script di job non sono stati generati. Fare clic "
              + "sul pulsante Genera per generarli prima di continuare." },
      {
          "5004",
          "Generando un nuovo report sull'impatto e un nuovo script di job si "
              + "rimuoveranno i dati esistenti. Generare un nuovo report sull'impatto "
              + "e un nuovo script di job?" },

      {
          "5005",
          "Non è disponibile alcuna tablespace da utilizzare come tablespace "
              + "temporanea. Deselezionare almeno una tablespace per la conversione." },

      // ==================================================
      // HTML HELP MESSAGE 6000 - 6999
      // ==================================================

      { "6000", "Guida di Riorganizzazione guidata" }, { "6002",
          "vdktrew" }, // Topic reference directory

      { "3190",
          "Genera e visualizza il report sull'impatto e il summary di job.\n"
              + "Nota: il summary di job è un riepilogo dello script. Lo script effettivo "
              + "comprende sia le istruzioni del database che OraTcl, necessari per l'esecuzione del job." },
      { "3191",
          "Generazione del report sull'impatto e del summary di job" },
      { "3192",
          "Si è verificato un errore durante la generazione del report "
              + "sull\'impatto e del summary di job.  " },
      { "3193",
          "È stata rilevata un'avvertenza durante la generazione del "
              + "report sull\'impatto e del summary di job." },
      { "3194",
          "È stato rilevato un errore durante la generazione del report "
              + "sull\'impatto e del summary di job.  " },
      { "3195",
          "Il report sull'impatto e il summary di job non sono stati generati. Fare clic "
              + "sul pulsante Genera per generarli prima di continuare." },
      { "3196",
          "La generazione di un nuovo report sull'impatto e di un summary di job rimuove "
              + "i dati esistenti. Generare un nuovo report sull'impatto e un nuovo summary di job?" },

    };
}
