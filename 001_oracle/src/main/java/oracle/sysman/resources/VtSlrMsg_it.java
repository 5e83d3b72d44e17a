/*
 * Supplies the Italian text for a set of numeric string keys, used by the service-level report
 * wizard, its reports and its response-time task pages. ResourceBundle.getBundle loads this class
 * when the base name resolves to the Italian locale. On the first lookup it calls getContents and
 * turns the returned key/value rows into a map. Lookups then go by key, so the order of rows in
 * the array does not matter. Values that hold {0} or {1} are patterns for java.text.MessageFormat.
 * Callers fill those slots with runtime values such as a service name or the start and end of a
 * time period.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookup by key goes through ListResourceBundle's handleGetObject. A key missing from this table
 * is searched for in the parent bundle that getBundle links in for the less specific locale. If no
 * bundle in the chain has the key, getString throws MissingResourceException. Implementing
 * VtSlrMsgID puts that interface's members in scope, but nothing in the code shown here uses them.
 */
public class VtSlrMsg_it extends ListResourceBundle implements VtSlrMsgID
{

    /**
     * ListResourceBundle calls this once per bundle instance and copies every row into its own
     * lookup map. It returns the shared static array itself, not a copy, so changing a row later
     * does not change lookups already loaded. Every row must hold a non-null String key in column
     * 0 and a non-null value in column 1, or loading throws NullPointerException.
     */
    public Object[][] getContents()
    {
        // When two rows share a key, the later row replaces the earlier one as the map is filled.
        // Each key therefore needs its own row for its text to be reachable.
        return contents;
    }

    /**
     * Each row pairs a numeric string key with its Italian text. Accented letters are written as
     * Unicode escapes so the source file stays plain ASCII. Rows with placeholders are formatted
     * with MessageFormat, where a single quote starts quoted text, so a literal apostrophe there
     * must be doubled. For example, row 1011 formatted with the argument x gives "Errore durante
     * l'inizializzazione dell'applicazione: x". Rows without placeholders use single apostrophes.
     * If such a row were passed through MessageFormat, the text after the apostrophe would be
     * treated as quoted and the apostrophe itself would be dropped. Some values hold HTML tags
     * such as <BR> and <b> for report output. Rows 5138 and 5139 hold date and time patterns,
     * M/d/yyyy and h:mm a, rather than prose. Rows such as 8010 hold fixed identifiers, not
     * translated text. Rows 5535 to 5538 add a unit to a number, so an argument of 250 gives "250
     * ms" through row 5535.
     */
    static final Object contents[][] =
    {
        {   "1010", "La Creazione guidata report dei livelli di servizio \u00E8 gi\u00E0 in esecuzione." }
        , { "1011", "Errore durante l''inizializzazione dell''applicazione: {0}" }
        , { "1900", "Valore non consentito = {0}." }
        , { "1901", "Eccezione sconosciuta" }
        , { "2000", "OK" }
        , { "2001", "Annulla" }
        , { "2002", "?" }
        , { "3001", "Report dei livelli di servizio di Oracle" }
        , { "3002", "Report dei livelli di servizio" }
        , { "3003", "Avvio di {0} in corso..." }
        , { "3004", "Inizializzazione dell'applicazione in corso" }
        , { "3005", "Aggiunta dei report dei livelli di servizio al repository di Enterprise Manager in corso" }
        , { "5005", "Creazione guidata report dei livelli di servizio" }
        , { "5010", "       Benvenuti      " }
        , { "5011", "La Creazione guidata report dei livelli di servizio semplifica la generazione dei report dei livelli di servizio. Utilizzare questa procedura guidata per generare report utili per:" }
        , { "5012", "- verificare la disponibilit\u00E0 dei servizi;" }
        , { "5013", "- visualizzare il tempo di risposta dal punto di vista di un utente finale" }
        , { "5014", "- individuare dei pattern per il tempo di risposta" }
        , { "5015", "I report dei livelli di servizio forniscono informazioni sulla disponibilit\u00E0 dei servizi e sul tempo di risposta dei task dei livelli di servizio." }
        , { "5016", "Visualizza questa pagina in futuro." }
        , { "5051", "Report" }
        , { "5052", "Scegliere il report dei livelli di servizio da visualizzare." }
        , { "5053", "Descrizione di {0}:" }
        , { "5054", "Titolo" }
        , { "5055", "Categoria" }
        , { "5071", "Servizi" }
        , { "5072", "Scegliere il servizio da includere nel report." }
        , { "5073", "Nella lista riportata sopra potrebbero non comparire alcuni servizi. Non vi sono dati di report disponibili per questi servizi. Per ulteriori informazioni su come impostare una collection di dati per un livello di servizio, vedere l'argomento della Guida relativo ai report dei livelli di servizio." }
        , { "5074", "Servizi disponibili:" }
        , { "5075", "Servizi selezionati:" }
        , { "5101", "Periodo di tempo" }
        , { "5102", "Scegliere il periodo di tempo da includere nel report." }
        , { "5103", "Corrente" }
        , { "5104", "Arco di tempo" }
        , { "5105", "Intervallo di date" }
        , { "5106", "Settimana" }
        , { "5107", "Mese" }
        , { "5108", "Anno" }
        , { "5109", "Data di inizio" }
        , { "5110", "Data di fine" }
        , { "5111", "Inizio" }
        , { "5112", "Tutte le date sono specificate in base al fuso orario dell'agente" }
        , { "5113", "Escludi date..." }
        , { "5114", "Precedente" }
        , { "5115", "Giorno" }
        , { "5120", "Indicare quali intervalli di date escludere dal report." }
        , { "5121", "Escludi" }
        , { "5122", "Data di inizio" }
        , { "5123", "Ora di inizio" }
        , { "5124", "Data di fine" }
        , { "5125", "Ora di fine" }
        , { "5126", "Ripeti impostazione" }
        , { "5127", "Commento" }
        , { "5128", "Escludi intervalli di date" }
        , { "5130", "Esclusione intervallo di date" }
        , { "5131", "Senza titolo" }
        , { "5132", "Nome di esclusione" }
        , { "5134", "ID" }
        , { "5135", "Attivo/Non attivo" }
        , { "5136", "Nome di esclusione" }
        , { "5137", "Ereditato" }
        , { "5138", "M/d/yyyy" }
        , { "5139", "h:mm a" }
        , { "5140", "I periodi di esclusione non sono definiti per questa destinazione. Per definirli, fare clic sul pulsante Crea." }
        , { "5141", "I periodi di esclusione non sono definiti per questa destinazione." }
        , { "5142", "I periodi di esclusione non sono definiti per le destinazioni nella cartella selezionata. " }
        , { "5143", "La funzione Crea non \u00E8 disponibile a questo livello." }
        , { "5144", "I privilegi dell'utente corrente consentono la sola visualizzazione." }
        , { "5150", "Tutte le modifiche andranno perse. Annullare?" }
        , { "5146", "Il nome di sospensione attivit\u00E0 \u00E8 gi\u00E0 in uso in questa destinazione. Scegliere un altro nome." }
        , { "5147", "La data/ora di inizio deve precedere la data/ora di fine." }
        , { "5148", "La data/ora di inizio della durata deve precedere la data/ora di fine della durata." }
        , { "5149", "La lunghezza della durata deve essere maggiore della lunghezza dell'intervallo." }
        , { "5145", "Impossibile salvare le modifiche." }
        , { "5151", "Opzioni" }
        , { "5152", "Scegliere le opzioni da impostare per il report." }
        , { "5153", "Includi tutti i task dei livelli di servizio" }
        , { "5154", "Includi i task dei livelli di servizio con etichetta" }
        , { "5155", "Includi i task dei livelli di servizio in gruppo" }
        , { "5156", "Includi i task dei livelli di servizio" }
        , { "5157", "Includi solo i task dei livelli di servizio che hanno violato le impostazioni dei livelli di servizio" }
        , { "5158", "Escludi date" }
        , { "5159", "Escludi valori statistici anomali" }
        , { "5230", "Riepilogo" }
        , { "5231", "Riepilogo del report:  " }
        , { "5232", "Servizi:" }
        , { "5233", "Titolo del report: {0}" }
        , { "5234", "Periodo di tempo: {0} - {1}" }
        , { "5235", "Opzioni: {0}" }
        , { "5236", "Mostra report..." }
        , { "5237", "Visualizza il report nel browser Web." }
        , { "5238", "Salva..." }
        , { "5239", "Salva la definizione del report. I report salvati possono essere pubblicati sul sito Web di Enterprise Manager. I report salvati sono inoltre disponibili per essere utilizzati successivamente in questa procedura guidata." }
        , { "5240", "Nuovo report" }
        , { "5300", "Annullamento della Creazione guidata report dei livelli di servizio.\nContinuare?" }
        , { "5301", "Nessun report dei livelli di servizio trovato.\nLa Creazione guidata report dei livelli di servizio richiede report dei livelli di servizio per continuare." }
        , { "5600", "Opzioni report" }
        , { "5601", "Scegliere le opzioni di report" }
        , { "5602", "Impossibile generare questo report dei livelli di servizio. Non \u00E8 disponibile alcun dato sui livelli dei servizi scelti per il report." }
        , { "5603", "L'esecuzione del report dei livelli di servizio pu\u00F2 generare due tipi di report: sulla disponibilit\u00E0 e sul tempo di risposta." }
        , { "5604", "I report sulla disponibilit\u00E0 si basano sulle ricorrenze dell'evento UpDown di Enterprise Manager. Per generare i report sulla disponibilit\u00E0 dei livelli di servizio, registrare l'evento UpDown di Enterprise Manager per i servizi sui quali si desidera generare un report." }
        , { "5605", "I report sul tempo di risposta si basano sulla misura dei task dei livelli di servizio eseguiti come job di Enterprise Manager. Per generare i report sul tempo di risposta, creare i task dei livelli di servizio mediante il servizio di esecuzione dei job di Enterprise Manager per i servizi sui quali si desidera generare un report." }
        , { "6120", "Servizio disponibile" }
        , { "6121", "Servizio non disponibile" }
        , { "6122", "Agente non pi\u00F9 raggiungibile" }
        , { "6123", "Agente disponibile" }
        , { "6124", "Evento registrato" }
        , { "6125", "Registrazione evento annullata" }
        , { "6133", "Impossibile raggiungere il nodo" }
        , { "6134", "<BR>Tutti i servizi sono disponibili" }
        , { "6135", "Lo stato iniziale del servizio, al momento dell'inizio del report, \u00E8:" }
        , { "6136", "tuttavia l'ultimo stato conosciuto non era disponibile" }
        , { "6126", "disponibile" }
        , { "6127", "non disponibile" }
        , { "6128", "sconosciuto" }
        , { "6129", "Indicatore orario" }
        , { "6130", "Dettagli sulle modifiche dello stato di servizio" }
        , { "6131", "Stato corrente" }
        , { "6132", "Nodo" }
        , { "6140", "Complessivo" }
        , { "6141", "<b>Disponibilit\u00E0 dei servizi" }
        , { "6142", "Disponibilit\u00E0 complessiva" }
        , { "6143", "Numero di tempi di inattivit\u00E0" }
        , { "6144", "Tempo di inattivit\u00E0 totale (minuti)" }
        , { "6145", "Tempo di inattivit\u00E0 pi\u00F9 lungo (minuti)" }
        , { "6146", "Durata del tempo di inattivit\u00E0" }
        , { "6147", "Tempo di inattivit\u00E0" }
        , { "6148", "Tempo ritorno in linea" }
        , { "6149", "Commenti" }
        , { "6150", "Continuo" }
        , { "6151", "Non si \u00E8 verificato alcun tempo di inattivit\u00E0 per le seguenti destinazioni:" }
        , { "6152", "Disponibilit\u00E0 dei servizi" }
        , { "5606", "I periodi di sospensione attivit\u00E0 pianificati sull'agente non sono stati registrati nel repository, di conseguenza non sono stati inseriti nei report" }
        , { "5607", "Inizio sospensione attivit\u00E0" }
        , { "5612", "Inizio del tempo di inattivit\u00E0 pianificato per il servizio in corso" }
        , { "5613", "Fine del tempo di inattivit\u00E0 pianificato per il servizio in corso" }
        , { "5608", "Fine sospensione attivit\u00E0" }
        , { "5609", "Inizio o fine" }
        , { "5611", "Il tempo di inattivit\u00E0 pianificato viene indicato come tempo di attivit\u00E0 quando si visualizza la disponibilit\u00E0 complessiva di un gruppo di servizi." }
        , { "5610", "<b>Tempo sconosciuto</b> indica in genere il periodo durante il quale l'agente per un servizio non \u00E8 pi\u00F9 raggiungibile. L'agente potrebbe non essere disponibile o raggiungibile a causa di problemi di rete o perch\u00E9 il nodo non \u00E8 disponibile. Quando l'agente non \u00E8 raggiungibile, la disponibilit\u00E0 dei singoli servizi sul nodo \u00E8 sconosciuta. Anche il tempo precedente alla registrazione dell'evento UpDown o successivo all'annullamento della registrazione dell'evento \u00E8 tempo sconosciuto." }
        , { "6153", "Tempo di inattivit\u00E0 totale" }
        , { "6154", "Tempo di inattivit\u00E0 pi\u00F9 lungo" }
        , { "6155", "Questa immagine contiene una rappresentazione grafica dei dati sui livelli di servizio. Segue una rappresentazione in formato tabulare degli stessi dati." }
        , { "5680", "Forms Listener" }
        , { "5681", "Server ConText" }
        , { "5682", "Listener TCS" }
        , { "5683", "Reports Listener" }
        , { "5684", "OAS" }
        , { "5685", "Rete" }
        , { "5686", "Listener TCF" }
        , { "5687", "Web listener" }
        , { "5350", "Tipo di task" }
        , { "5351", "Etichetta" }
        , { "5352", "Gruppo" }
        , { "5353", "Stato" }
        , { "5354", "Descrizione dello stato" }
        , { "5355", "Soglia di avvertenza dei livelli di servizio" }
        , { "5356", "Soglia dei livelli di servizio" }
        , { "5357", "Tempo trascorso" }
        , { "5358", "Data di inizio" }
        , { "5359", "Host" }
        , { "5460", "IP host" }
        , { "5461", "Servizio" }
        , { "5462", "Tipo di servizio" }
        , { "5464", "Violazione" }
        , { "5463", "Destinazione di ping" }
        , { "5465", "Indirizzo IP di ping" }
        , { "5466", "Dimensioni pacchetto" }
        , { "5467", "Tempo di attivit\u00E0 totale (minuti)" }
        , { "5468", "Tempo di inattivit\u00E0 totale (minuti)" }
        , { "5469", "Tempo non determinato (minuti)" }
        , { "5470", "Percentuale tempo di attivit\u00E0 (minuti)" }
        , { "5471", "Tempo di attivit\u00E0" }
        , { "5472", "Tempo di inattivit\u00E0" }
        , { "5473", "Tempo sconosciuto" }
        , { "5474", "Percentuale tempo di attivit\u00E0" }
        , { "5475", "Percentuale tempo di inattivit\u00E0" }
        , { "5476", "Percentuale tempo non determinato" }
        , { "5477", "Tempo di inattivit\u00E0 pianificato" }
        , { "5478", "Errori" }
        , { "5479", "Soglia dei livelli di servizio non impostata" }
        , { "5480", "Nel livello di servizio" }
        , { "5481", "Indicatore orario" }
        , { "5482", "Giorno" }
        , { "5483", "Ora" }
        , { "5484", "Timeout" }
        , { "5500", "Accesso URL" }
        , { "5501", "Ping IP" }
        , { "5502", "Script SQL*Plus" }
        , { "5503", "Script TCL" }
        , { "5504", "Comando del sistema operativo" }
        , { "5505", "Secondi" }
        , { "5506", "Millisecondi" }
        , { "5507", "Operazione completata" }
        , { "5508", "Errore" }
        , { "5509", "Sconosciuto" }
        , { "5510", "Timeout" }
        , { "5511", "Violazione dei livelli di servizio" }
        , { "5512", "Soglia dei livelli di servizio" }
        , { "5513", "Media" }
        , { "5514", "Esempi" }
        , { "5515", "StdDev" }
        , { "5516", "Min" }
        , { "5517", "Max" }
        , { "5518", "Tempo medio di risposta per: {0}" }
        , { "5521", "Non \u00E8 disponibile alcun dato relativo al tempo di risposta su cui eseguire un report. Per informazioni su come utilizzare i job di Enterprise Manager per generare i dati sul tempo di risposta dei livelli di servizio, vedere l'argomento della Guida relativo ai report dei livelli di servizio sulla raccolta dei dati sul tempo di risposta." }
        , { "5522", "Non esiste alcun dato relativo alla disponibilit\u00E0 su cui eseguire un report. Per informazioni su come utilizzare gli eventi di Enterprise Manager per generare i dati sulla disponibilit\u00E0 dei livelli di servizio, vedere l'argomento della Guida relativo ai report dei livelli di servizio sulla raccolta dei dati sulla disponibilit\u00E0." }
        , { "5525", "Periodo report" }
        , { "5526", "Periodi esclusi dal report" }
        , { "5527", "Task dei livelli di servizio" }
        , { "5528", "Nessuno specificato" }
        , { "5529", "Normale" }
        , { "5530", "Avvertenza dei livelli di servizio" }
        , { "5531", "Dettagli sul task dei livelli di servizio" }
        , { "5532", "Dettagli sul tempo di risposta dei livelli di servizio" }
        , { "5533", "Etichetta" }
        , { "5534", "Violazioni dei livelli di servizio" }
        , { "5535", "{0} ms" }
        , { "5536", "{0} sec" }
        , { "5537", "{0} min" }
        , { "5538", "{0} h" }
        , { "5539", "< 10 ms" }
        , { "5540", "Media di questo periodo" }
        , { "5541", "Media cronologica" }
        , { "5542", "Opzione" }
        , { "5543", "Impostazione" }
        , { "5544", "{0} corrente" }
        , { "5545", "Arco di tempo {0}" }
        , { "5546", "Intervallo di date" }
        , { "5547", "{0} precedente" }
        , { "5549", "Includi solo le violazioni della soglia dei livelli di servizio" }
        , { "5550", "S\u00EC" }
        , { "5551", "No" }
        , { "5552", "Nessun dato" }
        , { "5553", "ServiceLevels" }
        , { "5554", "Livelli di servizio" }
        , { "5555", "Riepilogo" }
        , { "5556", "Dettagli" }
        , { "5557", "Client" }
        , { "5558", "Statistiche dei livelli di servizio" }
        , { "5559", "Luned\u00EC" }
        , { "5560", "Marted\u00EC" }
        , { "5561", "Mercoled\u00EC" }
        , { "5562", "Gioved\u00EC" }
        , { "5563", "Venerd\u00EC" }
        , { "5564", "Sabato" }
        , { "5565", "Domenica" }
        , { "5567", "Diagnostica" }
        , { "5568", "Non esiste alcun dato relativo alla disponibilit\u00E0 su cui eseguire un report per alcuni dei servizi selezionati. Per informazioni su come utilizzare gli eventi di Enterprise Manager per generare i dati sulla disponibilit\u00E0 dei livelli di servizio, vedere l'argomento della Guida relativo ai report dei livelli di servizio sulla raccolta dei dati sulla disponibilit\u00E0." }
        , { "5569", "Oggi" }
        , { "5570", "Settimana corrente" }
        , { "5571", "Mese corrente" }
        , { "5572", "Anno corrente" }
        , { "5573", "Ieri" }
        , { "5574", "Settimana scorsa" }
        , { "5575", "Mese scorso" }
        , { "5576", "Anno scorso" }
        , { "5577", "Tempo medio di risposta ogni ora" }
        , { "5578", "Tempo medio di risposta al giorno" }
        , { "5579", "Tempo medio di risposta" }
        , { "5580", "Esempi inclusi" }
        , { "6000", "Tempo di risposta dell'accesso URL" }
        , { "6001", "Accede agli URL specificati da un nodo di destinazione" }
        , { "6002", "Selezionare il server HTTP di cui si desidera la misura e che funge da server per gli URL nella seguente lista. Il server HTTP selezionato verr\u00E0 incluso nei report dei livelli di servizio." }
        , { "6003", "Lista dei server HTTP disponibili, contenente i server HTTP trovati nella console principale" }
        , { "6004", "Proxy..." }
        , { "6005", "Impostazioni proxy" }
        , { "6006", "Immettere gli URL ai quali si desidera accedere, uno per riga:" }
        , { "6007", "L'accesso agli URL immessi verr\u00E0 eseguito in modo seriale. Il tempo registrato del job corrisponder\u00E0 al tempo totale per accedere a tutti gli URL." }
        , { "6008", "Lista URL" }
        , { "6009", "Server proxy:" }
        , { "6010", "Porta:" }
        , { "6011", "URL:" }
        , { "6012", "Lista server HTTP" }
        , { "6013", "Se la rete richiede un server proxy e una porta per connettersi a Internet, specificarli qui." }
        , { "6020", "Tempo di risposta del ping IP" }
        , { "6021", "Esegue il ping sul nodo specificato nella scheda dei parametri da un nodo di destinazione" }
        , { "6022", "Nome o indirizzo IP del nodo sul quale effettuare il ping:" }
        , { "6023", "Nodo di destinazione del comando di ping" }
        , { "6024", "Dimensioni pacchetti:" }
        , { "6025", "Dimensioni dei pacchetti trasmessi dal comando di ping al nodo di destinazione" }
        , { "6026", "Byte" }
        , { "6027", "Indirizzo IP" }
        , { "6030", "Tempo di risposta per l'esecuzione dello script TCL" }
        , { "6031", "Esegue uno script TCL" }
        , { "6032", "Script TCL:" }
        , { "6033", "Script TCL" }
        , { "6034", "Parametri:" }
        , { "6040", "Tempo di risposta per l'esecuzione del comando del sistema operativo" }
        , { "6041", "Esegue un comando del sistema operativo" }
        , { "6042", "Comando:" }
        , { "6043", "Comando del sistema operativo da eseguire" }
        , { "6044", "Comando del sistema operativo" }
        , { "6045", "Argomenti:" }
        , { "6046", "Argomenti per il comando del sistema operativo" }
        , { "6050", "Tempo di risposta per lo script SQL*Plus" }
        , { "6051", "Esegue uno script SQL" }
        , { "6052", "Selezionare il database per il quale si desidera misurare il tempo di risposta quando si effettua un accesso dai nodi selezionati per eseguire questo task." }
        , { "6053", "Questa lista di database \u00E8 generata in base ai database trovati nella console principale" }
        , { "6054", "Testo dello script:" }
        , { "6055", "Immettere le istruzioni SQL da eseguire sul database scelto dalla lista in questa pagina" }
        , { "6056", "Testo dello script" }
        , { "6057", "Parametri dello script SQL*Plus:" }
        , { "6058", "Parametri dello script SQL*Plus" }
        , { "6060", "Impostazione" }
        , { "6061", "Opzioni report" }
        , { "6062", "OK" }
        , { "6063", "Annulla" }
        , { "6070", "Le seguenti opzioni di report vengono utilizzate quando il tempo di risposta misurato da questo task viene incluso nei report dei livelli di servizio." }
        , { "6071", "Gruppo:" }
        , { "6072", "Nome del gruppo di report" }
        , { "6073", "Nome del gruppo di report utilizzato nei report dei livelli di servizio" }
        , { "6074", "Etichetta:" }
        , { "6075", "Etichetta del report" }
        , { "6076", "Etichetta del report utilizzata nei report dei livelli di servizio" }
        , { "6077", "Nel report, indica quando il tempo di risposta supera la soglia" }
        , { "6078", "Soglia:" }
        , { "6079", "Soglia" }
        , { "6080", "millisecondi" }
        , { "6081", "secondi" }
        , { "6082", "minuti" }
        , { "6083", "Limite della soglia (millisecondi, secondi, minuti)" }
        , { "6090", "Ignora credenziali preferenziali" }
        , { "6091", "Nome utente:" }
        , { "6092", "Password:" }
        , { "6093", "Nome utente" }
        , { "6094", "Password" }
        , { "6095", "Nessun parametro" }
        , { "6100", "{0}: \u00E8 necessario inserire un valore nel campo." }
        , { "6101", "{0}: questo campo non pu\u00F2 contenere un simbolo > o <." }
        , { "6102", "{0}: \u00E8 necessario trovare un server HTTP per questo task." }
        , { "6103", "{0}: \u00E8 necessaria una versione 9i dell''agente per le destinazioni dei task del tempo di risposta." }
        , { "8010", "EM_SL_OverallAvail" }
        , { "8011", "Disponibilit\u00E0 complessiva" }
        , { "8012", "Questo report mostra la disponibilit\u00E0 complessiva per un set di servizi. Il report mostrer\u00E0 la disponibilit\u00E0 complessiva di tutti i servizi oltre alla disponibilit\u00E0 di ogni singolo servizio." }
        , { "8013", "EM_SL_RTByService" }
        , { "8014", "Tempo medio di risposta per servizio" }
        , { "8015", "Questo report mostra una serie di informazioni comparative sul tempo di risposta, organizzate per task e relative a un servizio o a un set di servizi." }
        , { "8016", "EM_SL_RTBaseline" }
        , { "8017", "Baseline del tempo di risposta" }
        , { "8018", "Questo report mostra il tempo di risposta ottenuto durante il periodo del report rispetto al tempo di risposta della baseline cronologica." }
        , { "8019", "EM_SL_RTTimelineByClient" }
        , { "8020", "Cronologia dei tempi di risposta per client" }
        , { "8021", "Questo report mostra un confronto tra i tempi di risposta di pi\u00F9 client che accedono a un servizio." }
        , { "8022", "EM_SL_AvailStateChanges" }
        , { "8023", "Cronologia della disponibilit\u00E0 dei livelli di servizio" }
        , { "8024", "Questo report mostra in dettaglio le modifiche di stato nella disponibilit\u00E0 dei livelli di servizio." }
        , { "8043", "Questo report mostra le modifiche allo stato di disponibilit\u00E0 dei servizi in ordine sequenziale." }
        , { "8025", "EM_SL_RTViolations" }
        , { "8026", "Violazioni del tempo di risposta" }
        , { "8027", "Questo report mostra le informazioni sulle violazioni del tempo di risposta." }
        , { "8028", "EM_SL_RTTimelineByService" }
        , { "8029", "Cronologia dei tempi di risposta per servizio" }
        , { "8030", "Questo report mostra il tempo di risposta su base cronologica." }
        , { "8031", "EM_SL_RTByDayOfWeek" }
        , { "8032", "Confronto del tempo di risposta per giorno della settimana" }
        , { "8033", "Questo report mostra il tempo medio di risposta ogni ora per giorno della settimana." }
        , { "8034", "EM_SL_AvailByService" }
        , { "8035", "Disponibilit\u00E0 per servizio" }
        , { "8036", "Questo report mostra la disponibilit\u00E0 dei servizi selezionati." }
        , { "8037", "EM_SL_AvailDiag" }
        , { "8038", "Diagnostica della disponibilit\u00E0" }
        , { "8039", "Questo report mostra i dati sulla disponibilit\u00E0 dei servizi di livello inferiore recuperati." }
        , { "8040", "EM_SL_AvailDowntime" }
        , { "8041", "Dettagli sul tempo di inattivit\u00E0" }
        , { "8042", "Questo report mostra i dettagli sul tempo di inattivit\u00E0 dei servizi selezionati, inclusi la percentuale di tempo di inattivit\u00E0, il numero di volte in cui i servizi sono rimasti inattivi, il tempo totale di inattivit\u00E0 in minuti e i relativi commenti o annotazioni." }
        , { "8501", "Statistiche del tempo di risposta" }
        , { "8502", "Dettaglio delle statistiche del tempo di risposta" }
        , { "8503", "Riepilogo delle violazioni del tempo di risposta" }
        , { "8504", "Riepilogo grafico delle violazioni del tempo di risposta" }
        , { "8505", "Dettagli sulle violazioni del tempo di risposta" }
        , { "8506", "Visualizzazione tabulare dei dettagli sulle violazioni dei livelli di servizio" }
        , { "8507", "Baseline del tempo di risposta per client" }
        , { "8508", "Visualizzazione tabulare delle statistiche dei livelli di servizio su base cronologica" }
        , { "8509", "Tempo di risposta per client" }
        , { "8510", "Confronta il tempo di risposta dei task dei livelli di servizio misurato per vari client" }
        , { "8511", "Tempo di risposta per servizio" }
        , { "8512", "Mostra esempi di tempo di risposta su base cronologica" }
        , { "8513", "Cronologia del tempo medio di risposta" }
        , { "8514", "Mostra le medie del tempo di risposta su base cronologica" }
        , { "8515", "Tempo medio di risposta ogni ora" }
        , { "8516", "Mostra il tempo medio di risposta ogni ora per ogni giorno della settimana" }
        , { "8517", "Tempo medio di risposta" }
        , { "8518", "Confronta il tempo di risposta dei task dei livelli di servizio misurato per vari servizi" }
        , { "9500", "Percentuale disponibilit\u00E0 per mese" }
        , { "9501", "Percentuale disponibilit\u00E0 per mese" }
        , { "9502", "Simple Availability Element" }
        , { "9503", "Report sulla disponibilit\u00E0 di destinazione" }
        , { "9504", "Disponibilit\u00E0 per servizio" }
        , { "9505", "Disponibilit\u00E0 per servizio" }
        , { "9506", "Simple Availability Element" }
        , { "9507", "Report sulla disponibilit\u00E0 di destinazione" }
        , { "9508", "Modifiche allo stato di disponibilit\u00E0 dei servizi" }
        , { "9509", "Modifiche allo stato di disponibilit\u00E0 dei servizi" }
        , { "9514", "Recupero di livello inferiore delle modifiche allo stato di disponibilit\u00E0" }
        , { "9515", "Recupero di livello inferiore delle modifiche allo stato di disponibilit\u00E0" }
        , { "9510", "Disponibilit\u00E0 complessiva" }
        , { "9511", "Disponibilit\u00E0 complessiva nello stack" }
        , { "9512", "Cronologia della disponibilit\u00E0 complessiva dei servizi" }
        , { "9513", "Disponibilit\u00E0 complessiva dei servizi nello stack - Cronologia delle modifiche allo stato dei servizi" }
        , { "9516", "Dettagli sul tempo di inattivit\u00E0" }
        , { "9517", "Percentuale di tempo di inattivit\u00E0, numero di volte in cui i servizi sono rimasti inattivi, tempo totale di inattivit\u00E0 in minuti e relativi commenti o annotazioni." }
        , { "9518", "Tabella disponibilit\u00E0 dei servizi" }
        , { "9550", "Il tempo sconosciuto per il Concurrent Manager si verifica il pi\u00F9 delle volte quando quest'ultimo non \u00E8 in grado di connettersi al database. Ci\u00F2 potrebbe significare che il database o il nodo non erano raggiungibili oppure che si \u00E8 verificato un errore di collegamento al database durante l'esecuzione del task." }
    };

}
