/*
 * An Italian-language resource bundle that maps numeric string keys to the message, menu, dialog
 * and report texts of the console. Through the Java naming convention, ResourceBundle.getBundle
 * finds this class by its "_it" suffix when the Italian locale is asked for, and any key this
 * table lacks is then looked up in the parent (base-name) bundle. Its only code is the getContents
 * override, which hands back the static contents table; the ListResourceBundle machinery does the
 * lookups. Callers get texts with getString or getObject using keys such as "3000".
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The Italian ListResourceBundle for the VtaMsgID message IDs.
 *
 */
public class VtaMsg_it extends ListResourceBundle implements VtaMsgID {
  /**
   * ListResourceBundle calls this the first time any key is looked up. It copies each row into its
   * own lookup map and caches that map, so later calls to getString do not call this method again.
   * Because every value in the table is a String, getString can return any of them without a
   * ClassCastException. A key missing here, or a null key, is handled by ResourceBundle and not by
   * this class.
   */
  public Object[][] getContents() {
    // This returns the shared static array itself rather than a copy. Once the bundle has built
    // its cached map, changing the array has no effect on lookups from that bundle instance.
    return contents;
  }

  /**
   * Each row is a {key, value} pair. Each key is a distinct numeric string, and row order does not
   * matter because lookups go through a map, which is why "2013" can sit before "2004". Values
   * keep any leading or trailing spaces, such as " già esistente" and " in ", for callers that
   * join them to other text. Values with {0} or {1} are patterns that a caller fills in, for
   * example with MessageFormat: formatting "2010" with "Database" and "Critico" gives "Nessun
   * evento in sospeso di tipo: Database con severità: Critico". In some menu texts a tab comes
   * before a key name, as in "E&sci\tAlt+F4".
   */
  static final Object[][] contents = {
    // Error messages
    {"4000",           "Nessuna sessione attiva selezionata"},
    {"1000",           "Impossibile avviare il browser con il file o l'URL:"},
    {"1002",           "L'Esercitazione rapida non riesce a visualizzare l'URL:"},
    {"1003",           "Impossibile trovare il seguente argomento della Guida."},
    {"1005",           "Le informazioni necessarie alla visualizzazione della finestra della Guida sono in fase di caricamento. Questa finestra di dialogo di avanzamento scomparirà quando tutte le informazioni saranno caricate e la finestra della Guida visualizzata. Se non si desidera attendere la visualizzazione della finestra della Guida, fare clic su \"Annulla\"."},
    {"1006",           "Caricamento della Guida in linea non riuscito."},
    {"1007",           "Finestra degli argomenti della Guida"},
    {"1008",           "SHOW CONTENTS"},
    {"1009",           "CLOSE"},
    {"2000",           " già esistente"},
    {"2001",           "Guida in linea non disponibile. Browser della Guida in linea non trovato."},
    {"2002",           "LaunchApplication non è riuscito ad avviare l'applicazione specificata."},
    {"2003",           " Nessun programma da lanciare specificato."},
    {"2013",           "È possibile eseguire l'operazione solamente dalla cartella oggetti che mostra una vista di summary o dalla vista di summary."},
    {"2004",           "Eccezione SQL in DataSource.internalGetData: "},
    {"2005",           "Nessun evento in sospeso"},
    {"2006",           "Nessun livello di severità attualmente visualizzato."},
    {"2007",           "Nessun tipo di destinazione attualmente visualizzato."},
    {"2008",           "Nessun evento in sospeso di tipo: {0}"},
    {"2009",           "Nessun evento in sospeso di severità: {0}"},
    {"2010",           "Nessun evento in sospeso di tipo: {0} con severità: {1}"},
    {"2014",           "Impossibile eseguire dal server Web {0} con le impostazioni proxy \n\t{1}."},
    // EM Console messages
    {"3032",           "Copyright (c) 1998, 2002, Oracle Corporation. Tutti i diritti riservati."},
    {"3000",           "&File"},
    {"3001",           "&?"},
    {"3002",           "E&sci\tAlt+F4"},
    {"3004",           "Applicazione EM Framework"},
    {"3005",           "Uscita in corso"},
    {"3006",           "Stato"},
    {"3007",           "&Visualizza"},
    {"3009",           "Aggiorna"},
    {"3010",           "Filtra cartella..."},

    {"3012",           "Interrompi"},


    {"3014",           "&Disconnetti"},
    {"3015",           "&Connetti..."},
    {"3016",           "&Sommario"},

    {"3021",           "&Cerca...\tControl+S"},
    {"3022",           "&Informazioni su {0}..."},
    {"3023",           "Informazioni su {0}"},
    {"3024",           "Mostra barra degli s&trumenti"},

    {"3026",           "Mostra barra di &stato"},
    {"3017",           "?"},
    {"3018",           "Argomento non valido passato: "},
    {"3019",           "Classe richiesta non trovata:"},
    {"3020",           "Non è stata creata un'istanza per la classe richiesta:"},

    {"3028",           "Cambia connessione al database..."},
    {"3029",           "Informazioni su Oracle Enterprise Manager..."},
    {"3030",           "&Uso della Guida"},
    {"3031",           "&Cerca argomento..."},
    {"3059",           "Guida"},

    // EventViewer messages
    {"3033",           "Strumenti correlati"},
    {"3034",           "Modifica..."},
    {"3035",           "Rimuovi"},
    {"3036",           "Aggiorna"},
    {"3037",           "Aumenta velocità"},
    {"3038",           "Diminuisci velocità"},
    {"3039",           "Arresta ticker"},
    {"3040",           "Avvia ticker"},

    {"3043",           "Evento: "},
    {"3044",           "Destinazione: "},
    {"3045",           "Mostra livelli di severità"},
    {"3046",           "Mostra tipi di destinazione"},
    {"3047",           "Mostra tutti i tipi di destinazione"},
    {"3048",           "Nascondi tutti i tipi di destinazione"},


    // Health Checklist messages
    {"3049",           "Lista di controllo errori"},
    {"3054",           "Nota: questa finestra di dialogo viene fornita come lista di controllo e verrà aggiornata solo se si sceglie il pulsante \"OK\" della finestra di dialogo delle proprietà dell'oggetto."},
    {"2011",           "Convalida non riuscita"},

    // Message Box messages
    {"3050",           "Continuare?"},
    {"3051",           "Vai a"},
    {"3052",           "Chiudi"},
    {"3056",           "?"},


    // Change DB messages
    {"3057",           "Cambia &connessione al database..."},


    // Find AdminPanel messages
    {"3058",           "Trova..."},


    // Report List World
    {"3060",           "Report delle liste..."},

    {"3061",           "Lista di"},
    {"3062",           "per"},
    {"3063",           " in "},
    {"3064",           "Sommario di "},
    {"3065",           " Lista"},

    // Object List Report
    {"3066",           "Genera report degli oggetti"},
    {"3067",           "Report degli oggetti su"},
    {"3068",           "/i"},

    // Report List
    {"3069",           "Oggetto"},
    {"3070",           "Report..."},
    {"3071",           "Lista"},
    {"3072",           "Report su"},
    {"3073",           "È in corso la generazione del report su "},
    {"3074",           "Inizializzazione degli oggetti in corso..."},

    // Setting Font messages
    {"3075",           "Impostazioni del &carattere..."},
    {"3076",           "Impostazioni del carattere"},
    {"3077",           "Se si applica il nuovo carattere ora è possibile che si verifichino problemi di layout/visualizzazione, che scompariranno al riavvio dell'applicazione. Applicare ora il nuovo carattere?"},
    {"3078",           "AaBbXxYy"},

    {"3080",           "&Ripristina valore predefinito"},
    {"3079",           "8, 9, 10, 11, 12, 14, 16, 18"},

    // Title messages
    {"3200",           "Oracle Enterprise Manager"},

    // Launching message
    {"3201",           "Avvio applicazione in corso..."},

    // Database Login Dialog messages
    {"3300",           "Login {0}"},
    // PAGING
    {"3631", "Imposta &periodo di sospensione attività paging/posta elettronica...\tCtrl+B"},
    {"3632", "Imposta periodo di sospensione attività totale paging/posta elettronica"},
    {"3633", "Annulla impostazione periodo di sospensione attività totale paging/posta elettronica"},
    {"3634", "Se si imposta una sospensione attività totale, verranno ignorati i periodi di sospensione attività pianificati per questo nodo/destinazione. È necessario annullare l'impostazione della sospensione attività totale prima di poter pianificare nuovi periodi di sospensione attività oppure prima che vengano riprese le pianificazioni memorizzate dei periodi di sospensione attività. Continuare? "},
    {"3635", "Se si annulla l'impostazione della sospensione attività totale, sarà possibile pianificare il periodo o i periodi di sospensione attività oppure riprendere le pianificazioni memorizzate dei periodi di sospensione attività per questo nodo/destinazione. Continuare?"},

    // Help Menu Item ID's 45xx
    {"4501",        "Informazioni p&iù recenti sul prodotto"},

     {"4503",        " http://technet.oracle.com/products/oem/"},

    // 46xx Menu ID's
    {"4600",         "Visualizza report pubblicati..."},
    {"4601",         "Crea report..."},

    // 46xx PUBLISHED REPORTS Messages
    {"4602",         "Salva lista {0} "},
    {"4603",         "Report degli oggetti di "},
    {"4604",         "Workflow Manager..."},
  };
}
