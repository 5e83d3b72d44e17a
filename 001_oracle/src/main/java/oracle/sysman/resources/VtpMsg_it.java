/*
 * Supplies Italian-language text for a set of numbered messages through Java's ResourceBundle
 * mechanism. The single static table pairs each string key, such as "0001" or "7100", with either
 * a plain text or a pattern whose {n} placeholders are filled in by the caller. ResourceBundle
 * obtains the table through getContents and turns it into a key lookup. Callers only ever read by
 * key, so the order of rows in the table has no effect on what a lookup returns. Keys that are
 * absent here are looked up in the parent bundle that ResourceBundle links in for the same base
 * name.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Under ResourceBundle naming rules, the "_it" suffix makes this class the Italian variant of the
 * bundle whose base name is oracle.sysman.resources.VtpMsg, so a lookup for an Italian locale
 * finds it before falling back to the base class. Only the inherited lookup methods are used here;
 * the class adds no state beyond the static table below.
 */
public class VtpMsg_it extends ListResourceBundle implements VtpMsgID
{

 /**
  * ListResourceBundle calls this the first time a key is looked up and builds its lookup from the
  * returned rows. Each row must be a two-element array holding a String key and a non-null value;
  * a null in either slot raises a NullPointerException while the lookup is built. If a key appears
  * in more than one row, the row read last overwrites the earlier one. For example, a key listed
  * at the top and again near the bottom resolves to the text in the lower row.
  */
 public Object[][] getContents()
 {
  // Returns the static array itself, which every instance shares, rather than building a new one.
  // The base class reads it once and then answers later lookups from its own map, so changes made
  // to the array after that first read do not reach lookups on an already-loaded bundle.
  return contents;
 }

 // BEGIN_VTP_MSGS
 static final Object [][] contents = 
 { 
  {"0001"    ,     "Errore durante l''inizializzazione dell''applicazione: {0}"},   
  {"0002"  ,    "Nome dell''analisi \"{0}\" già in uso. " +
                              "Fornire un nome univoco."},
  {"0003"  ,    "Errore durante il controllo del nome dell''analisi: {0}"},
  {"0004"    ,     "Il nome del grafico deve essere specificato."},
  {"0005"  ,      "È necessario selezionare un grafico."},
  {"0006"   ,     "I dati per questo servizio " +
                                 "e per la classe esistono già in " +
                                 "questo grafico. Sovrascrivere " +
                                 "questa selezione?"},   
  {"0007"   ,    "Errore durante l''aggiornamento del grafico: {0}"},
  {"0008"   ,     "Avvertenza, questo grafico contiene " +
                               "esempi con coordinate mancanti o " +
                               "elementi dati non numerici che non " +
                               "possono essere visualizzati in forma " +
                               "grafica."},
  {"0009"  ,     "Analisi delle tendenze ricalcolata."},  
  {"0010"    ,    "Errore durante la creazione del grafico: {0}"},   
  {"0011"   ,     "L'utente ha attualmente data set in numero " +
                               "superiore a 50. Ridurre i criteri di " +
                               "selezione per visualizzare il grafico."},        
  {"0012"   ,          "Nessuna esclusione per questa origine ed elemento."},
  {"0013"   ,     "Errore durante l'aggiornamento del grafico:"},  
  {"0014"   ,   "Errore durante la connessione al Data Gatherer"},   
  {"0015"   ,     "Errore durante il recupero dei grafici per il popup"},       
  {"0016"   ,     "Impossibile visualizzare il grafico a causa di " +
                                     "un limite interno (JDBC supporta un massimo di " +
                                     "960 caratteri in un'istruzione SQL).\n\n" +
                                     "Tentare di modificare i criteri di selezione " +
                                     "scegliendo un numero minore di elementi o tutti " +
                                     "gli elementi."},       
  {"0017"   ,     "Errore durante la selezione dei dati:\n{0}"},       
  {"0018"   ,            "I dati per {0} {1} dispongono di un''analisi delle " +
                                    "tendenze ma i dati sono stati modificati."},  
  {"0019"   ,      "È necessario terminare l''impostazione delle opzioni per {0}"},
  {"0020"   ,     "Modifiche apportate a un'analisi predefinita. " +
                                    "Salvare le opzioni per una nuova analisi?"},  
  {"0021",     "Errore interno durante la copia dell'analisi."},      
  {"0022" ,     "Errore durante la creazione dell''analisi: {0}"},  
  {"0023" ,     "Errore {0} analisi: {1}"},  
  {"0024",     "Errore interno durante la copia della classe dell'analisi."},   
  {"0025" ,     "Impossibile visualizzare l''analisi delle tendenze per {0}. " +
                               "Nessun dato disponibile per questa selezione."},   
  {"0026",     "Errore durante il recupero delle analisi:\n{0}"},   
  {"0027",     "Errore durante il caricamento dell''analisi: {0}"},   
  {"0028",     "Errore durante la creazione dell''analisi: {0}"},
  {"0029" ,     "Errore durante l''inserimento dell''analisi: {0}"},   
  {"0030"    ,    "L'analisi è attualmente aperta. " +
                                "Chiudere l'analisi prima di eliminarla."},    
  {"0114"  ,     "L'analisi è attualmente aperta. " +
                                  "Chiudere l'analisi prima di rinominarla."},     
  {"0031" ,     "Errore durante la ridenominazione dell''analisi: {0}"},      
  {"0032" ,     "Errore durante la rimozione dell''analisi: {0}"},    
  {"0033"    ,    "Il nome dell'analisi deve essere univoco per il servizio."},
  {"0034"        ,     "Impossibile individuare la classe: {0}"}, 
  {"0035"        ,     "Impossibile stabilire se esistono i dati per la classe:\n{0}"},   
  {"0036"     ,     "Errore nell'interpretare l'analisi predefinita: {0,number,integer}"},    
  {"0037"     ,     "Nessun dato disponibile per la classe ({0}). " +
                                             "Attivare la collection di dati per visualizzare " +
                                             "l''analisi."},     
  {"0038"      ,     "Nessun dato disponibile per l''elemento dati ({0}}. " +
                                                 "Attivare la collection di dati per visualizzare " +
                                                 "l''analisi."},     
  {"0039"     ,     "Errore durante il recupero delle classi:\n{0}"},    
  {"0040"     ,     "Errore nell'ottenere le classi, nessuna definita."},  
  {"0041"     ,     "Errore nell''ottenere il conteggio dei dati:\n{0}"},    
  {"0042"       ,     "Nessun dato disponibile per questo aggregato."},   
  {"0043",     "Errore nell''ottenere le istanze:\n{0}"},  
  {"0044",     "Errore durante il caricamento degli elementi dati: {0}"},  
  {"0045",     "Errore nell''ottenere le risorse:\n{0}"},  
  {"0046"     ,     "Errore nell''ottenere la classe {0,number,integer}"},  
  {"0047"     ,      "Questa classe richiede un contesto padre [{0,number,integer},{1}]." +
                                        " La collection non è attualmente supportata."},   
  {"0048"     ,     "Nessuna collection o opzione di caricamento impostate. " +
                                 "Selezionare il servizio e impostare queste opzioni " +
                                 "prima di continuare."},  
  {"0049"     ,     "È necessario selezionare almeno un'origine dati."}, 
  {"0050"     ,     "È necessario selezionare almeno un elemento dati."},  
  {"0051"    ,    "Le impostazioni corrispondono alla configurazione " +
                               "corrente, nessuna modifica apportata."},
  {"0052"    ,    "Collection interrotta per questa classe."},
  {"0053"     ,     "Le impostazioni della collection per {0} sono state modificate. " +
                                     "Per la classe {1}, sono in fase di raccolta {2} elementi dati " +
                                     "e {3} origini dati."},  
  {"0054"     ,     "Selezioni riportate alle impostazioni precedenti."},   
  {"0055"     ,     "Errore nell'ottenere le classi di collection."},     
  {"0056"     ,     "Errore nell'ottenere le origini dati."},   
  {"0057"     ,     "Errore nell'ottenere gli elementi dati."},    
  {"0058"     ,     "Questa operazione interromperà l'elaborazione " +
                                     "in corso. Applicare le modifiche prima di " +
                                     "procedere?"},   
  {"0059"    ,      "Errore durante il termine della collection."}, 
  {"0060"     ,     "Errore nell'avviare la collection."},  
  {"0061"    ,     "Errore durante la connessione al database " +
                               "cronologico:\n{0}"},
  {"0062"    ,     "Immettere il testo per l'annotazione."},
  {"0063"    ,     "Annotazione di grandi dimensioni. Conservarla?"},  
  {"0064"     ,     "Errore, l'analisi delle tendenze produce un risultato " +
                             "inferiore a 0 per la data."},  
  {"0065"     ,     "Errore nell''estrapolare il tempo per {0} {1}, " +
                                    "slope uguale a 0."},  
  {"0066"     ,     "Le modifiche alle analisi non sono state salvate.\n" +
                              "Uscire e perdere le modifiche?"},  
  {"0067"      ,     "Guida estesa non supportata per {0}"}, 
  {"0068"     ,     "Errore durante il recupero della Guida estesa."}, 
  {"0069"     ,     "Errore durante il tentativo di ottenere la Guida in linea per {0}"}, 
  {"0070"     ,     "Nessuna Guida estesa per {0}"},  
  {"0071"     ,     "Errore nell'ottenere l'ora del server:"},  
  {"0072"     ,     "Opzioni riportate all'ultima impostazione."},  
  {"0073"     ,     "È necessario fornire la posizione del Capacity Planning Database."},  
  {"0074"     ,     "Errore durante l'invio delle opzioni"},
  {"0075"     ,     "Applicazione delle opzioni completata."},  
  {"0076"     ,     "È necessario che i conteggi di rimozione siano maggiori di 0."},  
  {"0077"     ,     "Impossibile verificare la connessione al database CP. Salvare comunque?"},  
  {"0078"     ,     "È necessario specificare una frequenza di collection."},  
  {"0079"     ,     "È necessario specificare una frequenza per il loader."},  
  {"0080"     ,     "È stata specificata una frequenza per il loader inferiore o " +
                               "uguale all'intervallo della collection. Specificare una velocità " +
                               "della frequenza per il loader in modo che i caricamenti non si " +
                               "verifichino con la stessa frequenza o con una frequenza superiore " +
                               "rispetto alle collection."},  
  {"0081"     ,     "Errore nell''ottenere i dati: {0}"}, 
  {"0082"    ,    "Nessun dato disponibile per i criteri di selezione specificati."}, 
  {"0158"     ,     "Nessun dato disponibile per la classe {0} per il livello di " +
                                 "aggregazione e l''intervallo di tempo specificato."}, 
  {"0083"     ,     "Formato della data non valido <{0}>"}, 
  {"0084"    ,    "Errore durante il recupero delle colonne di script."}, 
  {"0085"     ,     "Errore durante il recupero delle colonne di script = {0,number,integer}"}, 
  {"0086"    ,    "Errore durante l'impostazione dell'intervallo."}, 
  {"0087"     ,     "Errore durante il recupero dei servizi:\n{0}"}, 
  {"0088"    ,    "Errore durante il recupero dello stato del Data Gatherer."}, 
  {"0089"    ,    "Errore durante il recupero delle opzioni di caricamento."}, 
  {"0090"    ,    "Errore durante il recupero delle opzioni di raccolta."}, 
  {"0091"    ,    "Errore recupero delle impostazioni di raccolta."}, 
  {"0092"    ,    "Un servizio con questo nome esiste già."}, 
  {"0093"    ,    "Errore durante il recupero delle collection cartridge:\n{0}"}, 
  {"0094"    ,    "Errore durante il recupero delle classi:\n{0}"}, 
  {"0095",     "Avvertenza: la versione del Data Gatherer contattato non è stabile " +
                                   "({0,number,integer}). Deve essere aggiornata all''ultima versione. " +
                                   "Continuare?"}, 
  {"0096",     "Errore durante la connessione a {0}. " +
                                   "Assicurarsi che il Data Gatherer sia in esecuzione sul " +
                                   "nodo del server e riconnettersi."}, 
  {"0097",     "Errore nell''inizializzazione dell''analisi:\n{0}"}, 
  {"0098",     "Nessun dato per il livello aggregato {0}."}, 
  {"0099",     "È necessario selezionare almeno un'origine dati per avviare una collection."}, 
  {"0100",     "Errore durante l''inizializzazione della connessione a {0}.\n{1}"},   
  {"0101",     "Nessuna origine dati disponibile per questa classe di dati."},
  {"0102",     "Nessun elemento dati disponibile per questa classe di dati."},
  {"0103",     "Errore interno durante il ridimensionamento della tabella"},
  {"0104",     "È necessario selezionare l'elemento dati da utilizzare come origine dati per l'aggregazione dei dati"},  {"0105",     "Non è stato possibile completare l'esecuzione del comando"},
  {"0106",     "Errore durante il caricamento del sommario del nodo della struttura {0}:\n{1}"},
  {"0107",     "L''etichetta immessa è troppo lunga; immettere un''etichetta con una lunghezza inferiore ai {0} caratteri."},
  {"0108",     "L'etichetta immessa è già utilizzata da un altro elemento dati; immettere un'etichetta univoca."},
  {"0109",     "Troppi elementi dati. È stato superato il valore massimo consentito ({0})"},  
  {"0110",     "Per raccogliere i dati cronologici, è necessario selezionare almeno un " +
     "elemento dati diverso dall'origine dati."},  
  {"0111",     "L''uso dell''etichetta \"{0}\" è riservato a Capacity Planner. " +
    "Immettere un''etichetta differente."},  
  {"0112",     "Sono necessarie almeno due coordinate per poter eseguire " +
    "l'analisi delle tendenze. Impossibile visualizzare l'analisi " +
    "delle tendenze."},  
  {"0113",     "Il numero immesso è troppo grande. Tentare con un numero inferiore a {0}."},  
  {"0115",     "Impossibile ottenere il numero di versione interno."},   
  {"0120",   "Impossibile individuare gli elementi dati nel database cronologico."},   
  {"0116",   "Impossibile individuare i dati nel database cronologico."},  
  {"0117",   "Impossibile inizializzare il grafico cronologico {0}."},  
  {"0118",   "Non esistono dati per tutti i livelli di aggregazione nel " +
                             "database cronologico di Capacity Planner."},  
  {"0119",
   "Errore durante il salvataggio del grafico nel database cronologico."},  
  {"0123",   "Impossibile visualizzare il grafico cronologico; nessuna cronologia " +
    "disponibile per le origini dati o per gli elementi dati.\n\n" +
    "Iniziare la raccolta della cronologia di queste origini dati ed " +
    "elementi dati in modo da poter visualizzare il grafico in futuro?"},  
  {"0124",   "Impossibile visualizzare alcune origini dati o " +
    "elementi dati in questo grafico cronologico; la cronologia per " +
    "questi elementi non è disponibile.\n\n" +
    "Iniziare la raccolta delle origini dati o degli elementi dati " +
    "mancanti in modo da poterli visualizzare nel grafico cronologico " +
    "in futuro?"},
  {"0125",   "Le origini dati o gli elementi dati vengono raccolti.\n\n"
    + "I dati raccolti vengono periodicamente trasferiti nel database "
    + "cronologico. Una volta trasferiti i dati nel repository, " +
    "sarà possibile visualizzarli in un grafico cronologico. " +
    "L''ora del prossimo trasferimento è {0}."},  
  {"0126",   "Le origini dati o gli elementi dati vengono raccolti, " +
    "ma non è ancora possibile visualizzarli.\n\n" +
    "I dati raccolti vengono periodicamente trasferiti nel database " +
    "cronologico. Una volta trasferiti i dati nel database cronologico, " +
    "sarà possibile visualizzarli in un grafico cronologico. " +
    "L''ora del prossimo trasferimento è {0}."}, 
  {"0127",   "Le origini dati seguenti non sono disponibili " +
                                          "per la collection cronologica: \n\n" },
  {"0128",  "Gli elementi dati seguenti non sono disponibili " +
                                         "per la collection cronologica: \n\n" },     
  {"0146",                           "È possibile che l'utente non stia utilizzando le credenziali " +
      "del database cronologico salvate nel repository oppure che il " +
      "database cronologico identificato nel repository non sia un " +
      "database cronologico di Capacity Planner valido."},  
  {"0129", 
   "Arrestare tutte le collection per questo servizio?"},    
  {"0130", 
   "Tutte le collection per questo servizio sono state arrestate."},  
  {"0121",    "Nessuna modifica apportata alle opzioni di collection."},
  {"0122",    
   "Nessuna modifica apportata all'aggregazione temporale analisi, " +
   "alle origini dati e agli elementi dati di questa analisi."},   
  {"0131",    "Errore interno: errore durante l'arresto della collection di dati."},   
  {"0132",    "Errore durante la creazione del file di report {0}"},     
  {"0133",    "La modifica delle date di selezione perché sia utilizzato " +
                            "l'intervallo visibile provocherà la riselezione dei dati " +
                            "per questa classe di statistiche. I dati non compresi " +
                            "nell'intervallo visibile non saranno più disponibili."},  
  {"0134" ,    "Errore nell'ottenere le impostazioni di collection per la destinazione origine."}, 
  {"0135",      
   "Non è possibile annullare la Copia guidata delle impostazioni di collection quando è in corso la copia. " +
   "Scegliere il pulsante Arresta e attendere il completamento della copia."},  
  {"0136",      
   "Non è possibile annullare il Report di collection guidato durante la creazione del report. " +
   "Scegliere il pulsante Arresta e attendere il completamento della creazione del report."},  
  {"0137" ,
   "Errore: elaborazione interrotta"},
  {"0138"  ,
   "Errore: versioni di destinazione incompatibili"},  
  {"0139",      
   "L''operazione di copia verrà eseguita tra le cartridge identiche " +
   "Agent Data Gatherer. La cartridge {0} (versione {1}) nell''Agent Data Gatherer {2} " +
   "(versione {3}) non è compatibile con la cartridge {4} (versione {5}) nell''Agent Data " +
   "Gatherer {6} (versione {7})."},  
  {"0140",
   "Impossibile eseguire una query su Agent Data Gatherer"},  
  {"0141",
   "Agent Data Gatherer non raggiungibile"},  
  {"0142",
   "Agent Data Gatherer {0} non raggiungibile "},    
  {"0144",      
   "Impossibile annullare la Copia guidata delle impostazioni di " +
   "collection durante l'arresto della copia."},
  {"0145",
   "Dati cronologici non disponibili. Se è la prima volta che si consultano " +
   "i dati cronologici relativi a questo servizio, utilizzare la schermata " +
   "successiva per avviare la raccolta.\n\n" +
   "Se la raccolta è già stata avviata, i dati potrebbero non essere ancora " +
   "disponibili. Per ulteriori informazioni, scegliere il pulsante ? nella " +
   "schermata successiva.\n\n" +
   "Se dopo aver fatto clic su Continua si ritorna al grafico in tempo reale, " +
   "utilizzare Capacity Planner per verificare la posizione del database " +
   "cronologico relativo a questo servizio."},
  {"0143",      
   "Impossibile annullare il Report di collection guidato durante " +
       "l'arresto della creazione del report."},
  {"0147",      
   "Impossibile impostare le opzioni di memoria in {0}"},
  {"0148",      
   "Copia su {0} non riuscita"},
  {"0149",      
   "Avvertenza: le ultime modifiche alle impostazioni di collection per questa "+
   "destinazione sono state apportate da un utente diverso."},
  {"0150",      
   "Avvertenza: l'utente sta modificando la posizione del database cronologico. "+
   "I dati cronologici nella posizione corrente non verranno spostati nella nuova posizione "+
   "e non saranno disponibili se si visualizzano i dati memorizzati nella nuova posizione."},
  {"0151",      
   "Nome host Data Gatherer non valido."},
  {"0152",      
   "Impossibile eseguire un''operazione di copia. L''origine {0} " +
   "non sta effettuando la raccolta."},
  {"0153",      
   "Avvertenza: solo {0} di {1} origini dati sono state impostate nella destinazione."},
  {"0154",
   "Impossibile visualizzare i dati cronologici. La collection cronologica della " + 
   "classe delle statistiche visualizzata nel grafico non è supportata."},
  {"0155",
   "Errore: credenziali preferenziali mancanti o non valide."},
  {"0156",
   "Le origini dati mancanti non possono disporre di una collection cronologica " +
   "impostata in quanto sono dinamiche."},
  {"0157",
   "Impossibile eseguire l'analisi delle tendenze; la data dell'analisi delle tendenze " + 
   "precede la data di avvio del grafico corrente. "},
  {"0159",
   "Sulla base dell'intervallo di dati specificato per eseguire l'analisi delle " + 
   "tendenze, l'estremità della linea di tendenza ha un valore eccessivo. Aggiungere " +
   "comunque la linea di tendenza?"},
  {"0160",
   "Sulla base dell'intervallo di dati specificato per eseguire l'analisi delle " + 
   "tendenze, l'estremità della linea cade in un momento troppo lontano nel " +
   "futuro. Aggiungere comunque la linea di tendenza?"},
  {"0161",
   "La finestra più recente dell'ora specificata non è valida."},
  {"0162",
   "Errore nell''individuazione della destinazione nel repository cronologico. {0}"},
  {"0163",
   "Errore nell''individuazione del grafico cronologico \"{0}\". {1}"},
  {"0164",
   "Intervallo di date specificato non valido. La data di inizio deve precedere la data di fine."},
  {"0165",
   "L'espansione dei dati cronologici non è supportata senza una connessione al repository."},
  {"0166",
   "Errore durante l'applicazione delle modifiche"}, 
  {"0167",
   "Generazione del report dei dati delle prestazioni completata."},
  {"0168",
   "Pubblicazione del report completata."},
  {"0169",
   "Annullamento della pubblicazione del report completato."},
  {"0170",
   "Intervallo di date specificato non valido. Nessun dato disponibile per questo periodo di tempo."}, 
  {"0171",
   "Nessuna cartridge \"{0}\" installata."}, 
  {"0172",
   "Emesso comando non riconosciuto - {0}"}, 
  {"0173",
   "Nome report già utilizzato"}, 
  {"0174",
   "Nome report inesistente"}, 
  {"0175",
   "Errore durante il salvataggio del report: {0}"},
  {"0176",
   "Errore durante l''eliminazione del report: {0}"},
  {"0177",
   "Impostazione di Oracle Recommended Collection completata."},
  {"0178",
   "Oracle Recommended Collection non può essere impostata."},
  {"0179",
   "Errore durante la copia delle informazioni sulla collection o sul carico: "},
  {"0180",
   "La data di inizio e di fine corrispondono. Non verrà visualizzato alcun grafico " + 
     "ma i dati possono essere visualizzati nella scheda dei dettagli."},
  {"0181",
   "Per l'intervallo di tempo del grafico specificato, alcuni data set non " + 
   "dispongono più di dati visibili. Le linee di tendenza per ciascuno di " + 
   "questi data set i non sono più visibili. Altri data set sono ancora visibili " + 
   "ma con tendenze ricalcolate."},
  {"0182",
   "Per l'intervallo di tempo del grafico specificato, alcuni data set non " + 
   "dispongono più di dati visibili. Altri data set sono ancora visibili " + 
   "ma con tendenze ricalcolate."},
  {"0183",
   "Per l'intervallo di tempo del grafico specificato, alcuni data set non " + 
   "dispongono più di dati visibili. Le linee di tendenze per ciascuno di " + 
   "questi data set non sono più visibili."},
  {"0184",
   "Per l'intervallo di tempo del grafico specificato, alcuni data set non " + 
   "dispongono più di dati visibili."},
  {"0185",
   "Per l'intervallo di tempo del grafico specificato, alcuni data set " + 
   "dispongono di tendenze ricalcolate."},
  {"0186",
   "I dati cronologici per questa destinazione vengono memorizzati in " +
       "uno schema diverso dal repository e la password per lo schema " +
       "cronologico non è disponibile per il sistema di report."},
  {"0187",
   "Impossibile visualizzare il grafico cronologico poiché non è disponibile " +
       "la cronologia per gli elementi dati e per le origini dati.\n\n" +
       "Scegliere Sì per iniziare a raccogliere dati cronologici per gli " +
       "elementi su questo grafico. Sarà possibile visualizzare il grafico " +
       "cronologico dopo la collection e il caricamento di dati " +
       "nel database cronologico.\n\n" +
       "Se la collection di dati cronologici per le voci su questo grafico " +
       "è già iniziata, i dati non sono ancora disponibili per la " +
       "visualizzazione. Scegliere No per continuare e tentare di " +
       "visualizzare di nuovo il grafico cronologico successivamente.\n\n" +
       "Iniziare la collection dei dati cronologici?"},
  {"0188",
   "Se la collection di dati cronologici non è ancora iniziata, " +
       "selezionare la scheda Collection e iniziare a raccogliere " +
       "i dati per le destinazioni a cui si è interessati. \n\n" +
       "Se la collection di dati cronologici è già iniziata, i dati " +
       "non sono ancora disponibili per la visualizzazione. Tentare " +
       "di nuovo di visualizzare i dati raccolti dopo che sono stati " +
       "caricati nel database cronologico."},
  {"5001", "Oracle Capacity Planner"},
  {"5002", "ERR"},
  {"5003", "{0} {1}"},
  {"5004", "Nome"},
  {"5005", "init"},
  {"5006", "Capacity Planner"},
  {"5100", "Classi definite dall\'utente"},
  {"5101", "Il nome della classe definita dall''utente \"{0}\" è già stato utilizzato per "+
    "questo servizio; immettere un nome della classe univoco."},
      {"5102", "L\'utente non è connesso a un repository. Le classi definite dall'utente non saranno salvate."},
      {"5103", "Etichetta della classe"},
      {"5104", "Comando script"},
      {"5105", "Valuta"},
      {"5106", "Elementi dati"},
      {"5107", "Elementi dati (origine dati indicata dalla chiave)"},
      {"5110", "Comando script {0}"},
      {"5111", "Rinomina intestazione di colonna"},
      {"5112", "Fornire un\'etichetta per questa colonna derivata"},
      {"5113",
        "Impossibile applicare la funzione a dati non numerici"},
      {"5114",
        "Impossibile applicare l\'operazione a dati non numerici"},
      {"5115", "Aggiungi/Modifica dettagli della collection"},
      {"5116", "Operazione:"},
      {"5117", "Funzione:"},
      {"5118", "Colonna:"},
      {"5119", "Etichetta:"},
      {"5120", "Aggiungi..."},
      {"5121", "Rimuovi"},
      {"5122", "Modifica..."},
      {"5123", "Nuova classe definita dall\'utente"},
      {"5124", "Collection iniziale"},
      {"5125", "Crea con copia c&lasse definita dall\'utente..."},
      {"5126", "&Classi"},
      {"5127", "Crea con copia classe definita dall\'utente"},
      {"5128", "Servizio:"},
      {"5129", "Classi definite dall\'utente"},
      {"5130", "Imposta la colonna corrente come colonna di origine dati per l'aggregazione dei dati"},
      {"5131", "Chiave"},
      {"5132", "Imposta origine dati"},
      {"5133","Elemento dati"},
      {"5134", "Derivato da"},
      {"5220", "Aggiungi dati all\'analisi"},
      {"5221", "Aggiungi selezione all\'analisi esistente"},
      {"5222", "Crea una nuova analisi o aggiungi a un\'analisi esistente"},
      {"5223", "Aggiungi la selezione alla nuova analisi (specificare il nome)"},
      {"5224", "Selezione del grafico dell\'analisi"},
      {"5225",   "Analisi{1} {0}"},
      {"5227", "<Nuovo grafico predefinito>"},
      {"5226", "Sovrascrivere questa selezione?"},
      {"5228", "Selezionare il grafico dell\'analisi al quale aggiungere la selezione dei dati corrente."},
      {"5250", "caricamento grafico in corso"},
      {"5251", "avvio del grafico in corso"},
      {"5252", "Sostituire l\'analisi delle tendenze corrente?"},
      {"5253", "Estrapola nel valore..."},
      {"5254", "Estrapola in Point in Time..."},
      {"5255", "Analisi delle tendenze..."},
      {"5256", "Correla..."},
      {"5257", "Rimuovi linea"},
      {"5258", "Escludi punto"},
      {"5259", "Monitor"},
      {"5260", "Seleziona elementi..."},
      {"5261", "Visualizza esclusioni..."},
      {"5262", "Tendenza: {0} {1}"},
      {"5263", "Dati ridimensionati"},
      {"5268",
        "La selezione effettuata comprende elementi non numerici. " +
        "Questi elementi non saranno visibili sul grafico."},
      {"5277", "Seleziona intervallo di date..."},
      {"5269", "Aggregati"},
      {"5270", "Conteggio"},
      {"5271", "Varianza"},
      {"5272", "Deviazione standard"},
      {"5273", "Minimo"},
      {"5280", "Media"},
      {"5274", "Massimo"},
      {"5275", "Somma"},
      {"5276", "Grafico"},
      {"5278", "Stampa..."},
      {"5279", "Report..."},
      {"5281", "Analizza"},
      {"5282", "Ingrandisci"},
      {"5283", "Riduci"},
      {"5284",
        "L''elemento dati {0} dalla classe {1} non sarà più visibile sul grafico. " +
        "Richiamare Seleziona elementi dalla Pagina Dettagli per visualizzare nuovamente l''elemento dati."},
      {"5285", "Non visualizzare più questo messaggio."},
      {"5286", "Analisi guidata delle tendenze..."},
      {"5287", "Mostra legenda"},
      {"5288", "Nascondi legenda"},
      {"5289", "Abilita scala automatica"},
      {"5290", "Disabilita scala automatica"},
      {"5291",
  "È possibile aggiungere i nuovi elementi dati al grafico esistente solo " +
  "se il livello di aggregazione per gli elementi dati viene modificato in " +
  "modo da corrispondere al livello di aggregazione del grafico.\n\n" +
  "Aggiungere questi elementi dati al grafico?"},
     {"5292",
         "Impossibile aggiornare il grafico. Gli elementi dati che si stanno aggiungendo hanno " +
         "un livello di aggregazione temporale differente rispetto agli elementi dati presenti " +
         "nel grafico esistente. "},
     {"5293", "Impostare l\'aggregazione temporale per il grafico"},
    // DO not change format of the following pattern string
     {"5264", "%M/%d\\n%h:%m"},
     {"5265", "%M/%d"},
     {"5266", "%M/%Y"},
     {"5267", "%Y"},
      {"5300", "{0} - {1}"},
      {"5301", "Tendenza: {0} {1}"},
      {"5302", "{0} {1}"},
      {"5303", "nessuna scala"},
     {"5304", "Caricamento in corso di {0}"},
      {"5305", "Risultato dell\'analisi delle tendenze"},
      {"5306", "Elementi dati"},
      {"5307", "{0}-{1}"},
      {"5308", "<valore>"},
      {"5309", "Finestra Ora:"},
      {"5310", "Aggregazione temporale:"},
      {"5311", "Dati per {0}"},
      {"5312", "Salvare l''analisi {0}?"},
      {"5313", "Salvare le modifiche in {0}?"},
      {"5314", "inserimento in corso"},
      {"5315", "aggiornamento in corso"},
      {"5316", "Origini dati"},
      {"5317",
       "Suggerimento: esistono diversi comandi di menu e pulsanti " +
       "della barra degli strumenti che possono operare in una riga " +
       "selezionata. È possibile selezionare una riga facendo clic " +
       "su un qualsiasi punto della stessa. La riga attualmente " +
       "selezionata viene visualizzata nella barra di stato nella " +
       "parte inferiore della finestra."},
      {"5318", "Selezione di una riga"},
      {"5319", "Query dei dati cronologici in corso..."},
      {"5320", "Elementi dati..."},
      {"5321", "Dati disponibili:"},
      {"5322", "Specificare le origini dati e gli elementi dati " +
                             "per questa classe da visualizzare nel grafico."},
      {"5323", "Aggiornamento del grafico dell\'analisi in corso..."},
      {"5324", "Creazione del grafico dell\'analisi in corso..."},
      {"5400", "Stampa grafico"},
      {"5401", "Salva grafico"},
      {"5402", "Seleziona elementi"},
      {"5403", "Analisi delle tendenze"},
      {"5404", "Visualizza esclusioni"},
      {"5405", "Rimuovi riga"},
      {"5406", "Estrapola nel valore"},
      {"5407", "Mostra/Nascondi legenda"},
      {"5408", "Scala automatica"},
      {"5409", "RESOURCE_NA"},
      {"5410", "999,999,999 "},
      {"5411", "RESOURCE_NAME"},
      {"5412", "DD/MM/YY HH:MM PM "},
      {"5413", "Aggiungi al grafico"},
      {"5414", "Grafico del report"},
      {"5415", "Seleziona intervallo di date"},
      {"4516", "Finestra recente"},
      {"4517", "Ora di inizio e di fine"},
      {"4518", "Ora del grafico:"},
      {"4519",
       "Impostare l'intervallo dei dati cronologici da visualizzare nel grafico"},
      {"4520",
       "Selezionare i dati cronologici relativi alla data corrente"},
      {"4521",
       "Selezionare i dati cronologici con un intervallo di date"},
      {"4522",
       "Impostare l'inizio dell'intervallo di date"},
      {"4523",
       "Impostare la fine dell'intervallo di date"},
      {"4524",
       "Selezionare i dati cronologici relativi alla data corrente"},
      {"4525",
       "Scegliere Applica per aggiornare il grafico"},
      {"4526",
       "Applicare le modifiche alla finestra Ora del grafico?"},
      {"5500", "nessuno"},
      {"5501", "{0,number,integer} {1} ({2})"},
      {"5502", "{0} - {1}"},
      {"5503", "Selezione degli elementi - {0}"},
      {"5550", "Selezione dell''intervallo di date - {0}"},
      {"5600", "Analisi"},
      {"5601", "Analisi predefinite"},
      {"5602", "recupero delle classi collection in corso"},
      {"5603", "Dati raccolti"},
      {"5604", "Rete"},
      {"5700", "Dettagli dell\'analisi"},
      {"5701", "06/13/97"},
      {"5702", "Tipo di analisi:"},
      {"5703", "Analisi delle tendenze"},
      {"5704", "Correlazione"},
      {"5705", "Valore futuro"},
      {"5706", "Point in Time"},
      {"5707", "Percentuale di modifica"},
      {"5708", "Ora di inizio:"},
      {"5709", "Livello di tempo:"},
      {"5710", "Base"},
      {"5711", "Ora"},
      {"5712", "Giorno"},
      {"5713", "Settimana"},
      {"5714", "Mese"},
      {"5715", "Anno"},
      {"5716", "Durata:"},
      {"5717", "Elemento dati:"},
      {"5718", "Classe di dati:"},
      {"5719", "Tipo di servizio:"},
      {"5721", "Nome di servizio:"},
      {"5722", "Credenziali..."},
      {"5723", "Adattamento dati:"},
      {"5724", "Obiettivo:"},
      {"5725", "Lineare"},
      {"5726", "Logaritmico"},
      {"5727", "Migliore"},
      {"5728", "100.00"},
      {"5729", "Estrapola in:"},
      {"5730", "Ripristina"},
      {"5731", "Nessuno"},
      {"5732", "caricamento analisi"},
      {"5733", "Eliminare {0}?"},
      {"5734", "Arresta collection"},
      {"5735", "Aggiorna vista"},
      {"5736", "Arre&sta collection\tCtrl+Maiusc+S"},
      {"5504", "Seleziona figli..."},
      {"6503", "Seleziona {0}..."},
      {"5800", "Crea analisi con copia"},
      {"5801", "Rinomina analisi"},
      {"5802", "Salva analisi con nome"},
      {"5803", "Immettere il nome di una nuova analisi:"},
      {"5850", "Riepilogo dell\'analisi"},
      {"5851", "Mostra"},
      {"5852", "Nome analisi:"},
      {"5853", "<>"},
      {"5854", "Servizio/Origine"},
      {"5855", "Classe/elemento"},
      {"5856", "Ora/Obiettivo"},
      {"5857", "{0}:{1}"},
      {"5858", "Media {0}"},
      {"5859", "n/a"},
      {"5900", "NONE"},
      {"5901", "(selezionare origini dati)"},
      {"5910", "Cambia posizione del database cronologico"},
      {"5911",
        "Avvertenza: se si modifica la posizione del database cronologico, l'output del " +
        "loader verrà reindirizzato nella nuova posizione. Ogni dato\n" +
        "esistente deve essere spostato nella nuova posizione in modo che sia possibile\n" +
        "accedervi attraverso l'interfaccia di Capacity Planner."},
      {"5912",
        "Il servizio che si sta aggiungendo sarà disponibile in Capacity " +
       "Planner solo per questa sessione. È possibile iniziare la raccolta dei " +
        "dati per questo servizio ma, nelle sessioni future di Capacity Planner, " +
        "sarà necessario aggiungere nuovamente il servizio prima di poter modificare " +
        "le impostazioni della collection o analizzare i dati raccolti.\n\n" +
        "Per aggiungere il servizio per tutte le sessioni future, trovare il servizio " +
        "utilizzando Oracle Enterprise Manager Console.\n\n" +
        "Continuare?"},
      {"5950", "Modello..."},
      {"5951", "Crea grafico"},
      {"5952", "Mostra solo gli elementi nel database cronologico"},
      {"5953", "Dettagli..."},
      {"5954", "Elimina elemento"},
      {"5955", "Numero esempi:"},
      {"5956", "Data di inizio:"},
      {"5957", "Aggiungi elementi"},
      {"5958", "Applica"},
      {"5959", "Chart Builder"},
      {"6150", "Date dell\'analisi"},
      {"6151", "Dati selezionati"},
      {"6152", "Dettagli della collection"},
      {"6153", "Mostra nuovo grafico"},
      {"6154", "Aggregazione temporale:"},
      {"6155", "Righe disponibili:"},
      {"6156", "Date disponibili:"},
      {"6157", "Specificare l\'intervallo di date per la selezione:"},
      {"6158", "Specificare la finestra dell\'ora recente"},
      {"6159", "Specificare l\'ora di inizio e di fine"},
      {"6161", "Più recente"},
      {"6162", "1"},
      {"6173", "0"},
      {"6163", "Origini dati"},
      {"6164", "Elementi dati"},
      {"6165", "<nessun dato>"},
      {"6166", "<nessun dato disponibile in questo aggregato>"},
      {"6167", "USER"},
      {"6168", "caricamento in corso..."},
      {"6169", "Descrizione"},
      {"6170", "sconosciuto"},
      {"6171", "Etichetta"},
      {"6172", "Aggiungi al grafico..."},
      {"6174",
        "Quando i dati vengono raccolti, vengono riepilogati in " +
       "aggregazioni a intervalli di tempo più ampi. Diverse " +
       "aggregazioni temporali possono avere diverse Origini dati ed " +
       "Elementi dati disponibili."},
      {"6175", "Tutte le origini dati"},
       {"6176",
       "Il grafico selezionato potrebbe avere tempi di " +
    "visualizzazione lenti in quando contiene una grande quantità di " +
    "dati (più di {0} righe). Continuare?\n\n" +
    "Per accelerare la visualizzazione del grafico, modificare il " +
    "livello di aggregazione oppure ridurre l''intervallo di date per " +
    "l''analisi. Se il problema continua, valutare se modificare le " +
    "opzioni di rimozione per il servizio selezionato al fine di " +
    "ridurre la quantità di dati presenti nel database cronologico."},
    {"6300",
      "caricamento in corso delle informazioni sulla classe di collection"},
      {"6302", "recupero delle classi"},
      {"6320", "Database cronologico (non connesso)"},
      {"6321", "Connessione al database cronologico in corso"},
      {"6322", "Database cronologico: {0}@{1}"},
      {"6323", "Database cronologico: repository"},
      {"6330", "Collegamento al database cronologico"},
       {"6331", "Connessione al repository per i dati cronologici"},
     {"6332", "Connessione alla posizione alternativa per i dati cronologici"},
     {"6340", "Annota tendenza"},
     {"6341", "Annotazione:"},
     {"6342", "Predefinito"},
     {"6343", "[T]"},
     {"6344", "[V]"},
     {"6345", "data/ora dell\'analisi delle tendenze"},
     {"6346", "valore dell\'analisi delle tendenze"},
     {"6347", "Personalizza annotazione..."},
     {"6348",
    "Immettere il testo dell\'annotazione. Utilizzare il token \"[T]\" " +
    "per inserire la data e l\'ora, utilizzare il token \"[V]\" per inserire il valore."},
      {"6400", "Esclusioni delle coordinate"},
      {"6401", "Indicatore orario"},
      {"6402", "UNKNOWN"},
      {"6403", "Classe:"},
      {"6404", "Origine dati:"},
      {"6450", "Annota tendenza..."},
      {"6451", "Opzioni per l\'inserimento dell\'analisi nel grafico:"},
      {"6452", "Mostra linea di tendenza estesa in modo che risulti con annotazione"},
      {"6453", "Mostra linea di tendenza estesa in modo che risulti senza annotazione"},
      {"6454", "Mostra linea di tendenza ma non estendere al risultato"},
      {"6455", "Stima"},
      {"6456", "Esegui una stima della data per un valore specificato:"},
      {"6457", "Esegui una stima del valore in una determinata data & ora:"},
      {"6458", "Analizza le analisi nei dati selezionati:"},
      {"6459", "Origine dati:"},
      {"6460", "Elemento dati:"},
      {"6461", "<origine dati>"},
      {"6462", "<elemento dati>"},
      {"6463", "Analisi delle tendenze"},
      {"6464", "Periodo di tempo:"},
      {"6465",   " thru "},
      {"6466", "Seleziona intervallo di date..."},
      {"6467",
       "L\'analisi delle tendenze viene calcolata utilizzando l\'intervallo di date " +
       "selezionato. Fare clic su Visibile per impostare l\'intervallo selezionato " +
       "come intervallo visibile corrente."},
       {"6468", "Elemento dati"},
       {"6469", "Destinazione:"},
      {"6470",   "Intervallo di date per l\'analisi delle tendenze"},
      {"6471",   "Selezionato ({0} - {1})"},
      {"6472", "Visibile ({0} - {1})"},
      {"6473", "Analisi delle tendenze"},
      {"6474",
    "Immettere la tendenza desiderata e fare clic su Esegui una " +
    "stima per visualizzare il risultato, quindi fare clic su OK o " +
    "Applica per aggiornare il grafico."},
       {"6475", "Classe:"},
       {"6476",
       "Impossibile aggiornare il grafico senza una stima. Immettere " +
    "la tendenza desiderata e fare clic su Stima."},
       {"6500",   "Selezione delle origini dati per l\'analisi"},
       {"6501",   "Selezionare le origini dati da includere nell\'analisi."},
       {"6502",
        "Per ogni elemento padre, selezionare le origini dati da includere nell\'analisi."},
       {"6503", "Seleziona {0}..."},
       {"6504",
        "È necessario effettuare una selezione dalle origini dati " +
        "elencate di seguito prima di tentare di selezionare il figlio specifico."},
        {"6520",
         "Ora = [T]\nValore = [V]"},
         {"6521",
          "["},
         {"6522",
          "T]"},
         {"6523",
          "V]"},
         {"6524",
            "t]"},
         {"6525",
            "v]"},
         {"6526",
             "\n"},
         {"6527",
             "\\n"},
      {"6550","VtpMainPanel**\n{0}"},
      {"6551", "Oracle Capacity Planner"},
      {"6553", "Analisi"},
      {"6558", "Stampa..."},
      {"6560", "Crea con c&opia...\tControl+A"},
      {"6561", "&Rinomina..."},
      {"6562", "&Elimina..."},
      {"6563", "&Visualizza analisi predefinite"},
      {"6565", "Informa&zioni su Oracle Capacity Planner..."},
      {"6566", "Console"},
      {"6567", "Collection"},
      {"6568", "Oracle Capacity Planner"},
      {"6569", "Aggiornamento della vista in corso..."},
      {"6570" ,     "Arresto della collection in corso..."},
      {"6571", "Avvio della Copia guidata delle collection in corso..."},
      {"6572",     "Avvio del Report di collection guidato in corso..."},
      {"6573",     "Copia impostazioni di co&llection...\tCtrl+Y"},
      {"6574",     "&Report di collection...\tCtrl+R"},
      {"6575",     "&Analisi"},
      {"6600", "Esempi numero:"},
      {"6601", "Per intervallo di tempo:"},
      {"6602", "Collection successiva:"},
      {"6603", "Passo loader successivo:"},
      {"6604", "Passi loader:"},
       {"6605", "Opzioni della collection"},
       {"6606", "Opzioni di memoria"},
       {"6607", "Opzioni di rimozione"},
       {"6608", "Tipo di dati"},
       {"6609", "Arco di tempo"},
       {"6610", "Per conservazione"},
       {"6611", "Rimuovi dati più vecchi di"},
       {"6612", "Esempi per intervallo di tempo"},
       {"6613", "Tempo tra gli esempi"},
       {"6614", "Per"},
       {"6615", "Ora del prossimo esempio:"},
       {"6616", "Per intervallo di tempo"},
       {"6617", "Tempo tra i trasferimenti"},
       {"6618", "Database cronologico"},
      {"6619", "Successivo trasferimento alle"},
      {"6620", "Intervallo di esempi di collection"},
      {"6621", "Trasferisci gli esempi nel database cronologico"},
      {"6622", "Immettere la quantità di dati che si desidera conservare"},
      {"6623",
        "I dati vengono rimossi automaticamente dal repository in base " +
    "alla quantità di ciascun tipo di dati che si desidera conservare, " +
    "specificato per un arco di tempo."},
      {"6624", "Memorizza i dati cronologici nel repository"},
      {"6625", "Memorizza i dati cronologici in una posizione alternativa"},
      {"6626", "Ambito delle collection"},
      {"6627", "Oracle Recommended Collection"},
      {"6628", "Collection specificata dall'utente"},
      {"6629",
        "Abilita la collection di tutte le metriche delle prestazioni necessarie per eseguire " +
        "diagnostiche e report completi e consente l'analisi della tendenza dei dati cronologici."},
      {"6630",
        "Abilita la collection delle metriche specificate dall'utente. Supporta solo l'analisi " +
        "della tendenza dei dati cronologici, ma non supporta il report e le diagnostiche completi."},
      {"6631",
        "Se si seleziona Oracle Recommended Collection, l'impostazione di tutte le collection " +
        "correnti verrà eliminata e verrà iniziata la raccolta del set di metriche di " +
        "Oracle Recommended Collection."},
      {"6632",
        "Modificando le impostazioni delle collection verrà modificata la visibilità della " +
        "collection specificata dall'utente, ma la collection di altre metriche non verrà disabilitata."},
      {"6633",
        "Modificando le impostazioni delle collection verrà modificata la visibilità della " +
        "collection specificata dall'utente, ma la collection di altre metriche non verrà disabilitata."},
      {"6634",
        "Il controllo sull'ambito della collection a questo livello è disponibile solo quando " +
        "la collection dei dati viene eseguita utilizzando un Intelligent Agent 9i. Per controllare " +
        "la collection dei dati, selezionare la classe delle statistiche nel Navigator e abilitare " +
        "la collection delle metriche desiderate."},
      {"6680", "caricamento dei servizi in corso"},
      {"6681", "Questa operazione interromperà l'elaborazione " +
                                     "in corso. Applicare le modifiche prima di " +
                                     "procedere?"},
      {"6682", "connessione a Data Gatherer in corso"},
      {"6709", "&Aggiungi classe definita dall'utente...\tCtrl+U"},
      {"6710", "&Rimuovi classe definita dall'utente..."},
      {"6750", "Nuova analisi"},
      {"6751", "Nome analisi:"},
      {"6800", "'Monospaced',12"},
      {"6801", "'SansSerif',14"},
      {"6802", "'Serif',11"},
      {"6803", "'Serif',11"},
      {"6815", "Input della posizione Data Gatherer"},
      {"6816", "Posizione Data Gatherer:"},
    {"6817", "Espansione dei dati cronologici"},
      {"6825", "Dettagli della collection:"},
      {"6826", "Arco di tempo:"},
      {"6827", "Opzioni di memoria e collection:"},
      {"6828", "Repository:"},
      {"6829", "Informazioni generali:"},
      {"6830", "Data Gatherer:"},
      {"6831", "Raccolta"},
      {"6832", "Raccolta non in corso"},
      {"6833", "Non raggiungibile"},
      {"6834", "Stato del Data Gatherer:"},
      {"6835", "Versione del Data Gatherer:"},
      {"6836", "Versione cartridge:"},
      {"6837", "Informazioni della collection per {0} destinazioni:"},
      {"6838",      "Report dei dettagli di collection di Capacity Planner"},
      {"6839",      "Generato {0} da {1}"},
      {"6840",      "Diagnostics Pack"},
      {"6841",      "Report dei dettagli della collection"},
      {"6842",      "*** END OF REPORT ***"},
      {"6843",      "Contenuto del report:"},
      {"6844",      "Tipo di destinazione"},
      {"6845",      "Nome"},
      {"6846", "Copia guidata delle impostazioni di collection: Benvenuti"},
      {"6847", "Copia guidata delle impostazioni di collection, passo 1 di 3: Destinazioni"},
      {"6890", "Copia guidata delle impostazioni di collection, passo 2 di 3: Origini dati"},
      {"6848", "Copia guidata delle impostazioni di collection, passo 3 di 3: Avanzamento"},
      {"6849", "Report di collection guidato, pagina 1 di 2: Destinazioni"},
      {"6850", "Report di collection guidato, pagina 2 di 2: Avanzamento"},
      {"6851",
        "La Copia guidata delle impostazioni di collection copia le impostazioni relative " +
       "alla collection da una destinazione in una o più destinazioni dello stesso tipo.\n\n" +
       "Destinazione origine: {0} {1}"},
      {"6889",
        "Notare che la Copia guidata delle impostazioni di collection disabilita " +
       "innanzitutto le impostazioni della collection attualmente abilitate nella destinazione. " +
       "Vengono quindi abilitate le nuove impostazioni della collection (e nessuna delle " +
       "impostazioni originali) nella destinazione."},
      {"6852", "Non mostrare questa pagina in futuro"},
      {"6853", "Indicare dove copiare le impostazioni della collection " +
        "dell''origine {0} {1}."},
      {"6854", "Scegliere Avvio per copiare da {0} {1}."},
      {"6855", "Copia delle impostazioni della collection in corso..."},
      {"6856","Avvio"},
      {"6857","Arresto"},
      {"6858","Recupero delle impostazioni della collection di origine in corso..."},
      {"6859", "Stato"},
      {"6860", "Destinazione"},
      {"6861", "Arresto della copia in corso..."},
      {"6862", "Copia da {0} {1} completata."},
      {"6863",     "Richiamo di HTML Viewer in corso..."},
      {"6864","Scegliere Avvio per generare il report di collection"},
      {"6865","Arresto della creazione del report in corso..."},
      {"6866","Tipo"},
      {"6867", "Specificare le destinazioni da includere nel report di collection."},
      {"6868", "Destinazioni disponibili:"},
      {"6869", "Destinazioni selezionate:"},
      {"6870", "Connessione a {0} in corso..."},
      {"6871", "Ogni {0} {1}"},
      {"6872", "{0} per {1}"},
      {"6873", "Elaborazione completata."},
      {"6874", "Connesso."},
      {"6878", "Query di Agent Data Gatherer in corso..."},
      {"6875", "Query di Agent Data Gatherer Origine in corso..."},
      {"6876", "Disabilitazione delle impostazioni della collection in corso..."},
      {"6877", "Impostazioni della collection disabilitate."},
      {"6879", "Impostazioni della collection copiate."},
      {"6880", "Aggiornamento delle impostazioni in corso..."},
      {"6881", "Report di collection guidato"},
      {"6882", "Copia guidata delle impostazioni di collection"},
      {"6883", "Scegliere Fine per visualizzare il report"},
      {"6884", "Recupero delle impostazioni della collection in corso..."},
      {"6885", "{0} per {1}"},
      {"6886", "Ultima modifica della collection:"},
      {"6887", "{0} per {1}"},
      {"6888" , "Repository Oracle Enterprise Manager"},
      
      
      {"6891","L\'analisi delle tendenze si basa sui dati raccolti durante un periodo di tempo. La "+
          "scelta dell\'intervallo di date può avere un effetto consistente sull\'analisi delle tendenze."},
          {"6892", "Specificare l\'intervallo di date da utilizzare."},
          {"6893", "Utilizzare solo l\'intervallo di date visibile (così come ingrandito attualmente nel grafico)"},
          {"6894", "Utilizzare l\'intervallo di date selezionato per il grafico"},
          {"6895", "Selezionare un nuovo intervallo di date del grafico"},
          {"6896","Utilizzare un periodo di tempo recente"},
          {"6897","Utilizzare una nuova ora di inizio e di fine"},
          {"6898", "Utilizzare questa procedura guidata per eseguire l\'analisi delle tendenze "+
              "sui dati selezionati."},
              {"6899", "Dati selezionati:"},
              
              {"6900", "Questa procedura guidata aggiunge al grafico una linea di tendenza. "+
                  "La linea di tendenza valuta come i dati selezionati cambieranno nel corso del tempo."},
                  {"6901", "Un\'analisi delle tendenze può rispondere ai seguenti tipi di domande:"},
                  {"6902", "sulla base dei dati cronologici raccolti a partire da maggio, "+
                      "quando si raggiungerà il 90% di riempimento delle unità disco del sistema?"},
                      {"6903", "sulla base dei dati cronologici raccolti negli ultimi due mesi, "+
                          "quale sarà la percentuale di riempimento delle unità disco alla fine del mese?"},
                          {"6904", "L''analisi delle tendenze che si sta definendo per l''"+
                              "elemento dati selezionato <b> {0} </b> può eseguire una stima nel momento "+
                              "in cui l''elemento dati raggiunge un valore specificato oppure "+
                              "può eseguire una stima del valore dell''elemento dati in una data specificata."},
                              {"6905", "Specificare il tipo di analisi delle tendenze."},
                              {"6906", "Eseguire una stima quando l\'elemento dati raggiungerà il seguente valore:"},
                              {"6907", "Valore:"},
                              {"6908", "Stimare il valore dell\'elemento dati alla seguente data:"},
                              {"6909", "Data:"},
                              {"6910", "Il valore stimato di <b> {0} </b> al {1} è:"},
                              {"6911", "La data stimata in cui {0} raggiungerà {1} è:"},
                              {"6912", "L\'analisi delle tendenze si basa su quanto segue:"},
                              {"6913", "Destinazione:"},
                              {"6914", "Classe:"},
                              {"6915", "Origine dati:"},
                              {"6916", "Elemento dati:"},
                              {"6917", "Intervallo di date:"},
                              {"6918", "Fare clic su Fine per aggiungere una linea di tendenza al grafico."},
                              
       {"6919", "Analisi guidata delle tendenze: Benvenuti"},
       {"6920", "Analisi guidata delle tendenze, passo 1 di 2: Intervallo di date"},
       {"6921", "Analisi guidata delle tendenze, passo 2 di 2: Tipo di analisi delle tendenze"},
       {"6922", "Analisi guidata delle tendenze: Riepilogo"},
       
       
       
       {"6923", "È possibile scegliere le origini dati abilitate per la collection nelle destinazioni selezionate. "
           +  "Notare che solo le classi raccolte il {0} {1} verranno abilitate per la collection nelle destinazioni."},
           {"6924", "Per le classi raccolte il {0} {1} quali origini dati si desidera abilitare per la collection nelle destinazioni selezionate?"},
           
           {"6925", "Raccogliere tutte le origini dati che esistono nelle destinazioni"},
           {"6926", "Raccogliere solo le origini dati raccolte per {0} {1}"},
           
           {"6927", "Con questa scelta, ad esempio, se la classe Dati di utilizzo della CPU è abilitata per "
               + "la collection all\'origine, tutte le origini dati per la suddetta classe (ogni processore CPU)"+
               " alle destinazioni verrà abilitata per la collection. Poiché tutte le origini dati saranno abilitate "+
               "per la collection, questa opzione può causare la collection di una gran mole di dati per le destinazioni."
           },
           {"6928", "Con questa scelta, ad esempio, se i dischi \"c:\" e \"d:\" nella classe "+
               "Disco logico sono abilitati per la collection all\'origine, saranno abilitati solo i nomi dei dischi logici "+
               "\"c:\" e \"d:\" per la collection alle destinazioni. L\'origine dati per una classe viene abilitata per la collection "+
               "alla destinazione solo se l\'origine dati  esiste già ed è già abilitata per la collection all\'origine."},
 
               ////////////////////////////////////////////////////////////////////////////////////////
               ////////           PERFORMANCE DATA REPORT /////////////////////////////////////////
               ////////////////////////////////////////////////////////////////////////////////////////
               
               {"7100",      "Dati del report delle prestazioni"},
               {"7101",      "Abilita la collection di tutti i dati del report delle prestazioni"},
               {"7102",      "Disabilita la collection di tutti i dati del report delle prestazioni"},
               {"7103",      "La collection delle metriche delle prestazioni critiche è abilitata. Queste metriche sono memorizzate " +
                  "in una forma che facilita la generazione di report completi delle prestazioni del database. Questa collection include tutte le istruzioni " +
                  "SQL rilevate nella cache SQL, che possono ammontare a una considerevole quantità di dati."},
                  {"7104",      "La collection delle metriche delle prestazioni critiche è disabilitata. Senza la collection di queste metriche, " +
                     "non è possibile generare report completi delle prestazioni. È comunque possibile utilizzare altri dati cronologici raccolti per creare " +
                     "i grafici e analizzarne la tendenza."
                  },
                  {"7105",
                      "Le impostazioni della collection sono state modificate per {0}. Sono stati raccolti i dati del report delle prestazioni."},
                      {"7106", "Thru"},
                      
                      {"7111","Mostra report"},
                      {"7112","Report"},
                      {"7113","Pubblica"},
                      {"7114","Specificare il modo in cui pubblicare il report:"},
                      {"7115","Dati delle prestazioni"},
                      {"7116","PerformanceDataReport"},
                      {"7117","Report dei dati delle prestazioni"},
                      
                      {"7118","Minuti"},
                      {"7119","Ore"},
                      {"7120","Giorni"},
                      {"7121","Settimane"},
                      {"7122","Mesi"},
                      {"7123","Anni"},
                      {"7124", "Specifica report delle prestazioni"},
                      {"7125", "Da"},
                      {"7126", "a"},
                      {"7127","Seleziona dal report dei dati di Capacity Planner"},
                      {"7127","Report dai dati delle prestazioni di Capacity Planner"},
                      
                      {"7128", "Intervallo di date per il report"},
                      {"7129", "Specifica il tempo relativo"},
                      {"7130", "Questo è il report dei dati delle prestazioni StatsPack."},
                      {"7131", "Elimina un report Stats Pack"},
                      {"7132", "Salva report Stats Pack"},
                      {"7133","Immettere il nome del report:"},
                      {"7134","Sovrascrivere il vecchio report?"},
                      {"7231",      "Abilita la collection di tutti i dati del report delle prestazioni escludendo SQL"},
                      {"7232",      "La collection delle metriche delle prestazioni critiche è abilitata con l'esclusione dell'SQL. Tali metriche vengono memorizzate " +
                          "in una forma che facilita la generazione di report completi delle prestazioni del database."},
                          {"7135", "Nessun elemento per:"},
                          {"7136", "Numero istanza"},
                          {"7137", "Istanza"},
                          {"7138", "Ora di avvio"},
                          {"7139", "OPS"},
                          {"7140", "Release"},
                          {"7141", "Host"},
                          {"7142", "Evento"},
                          {"7143", "Attese"},
                          {"7144", "Tempo di attesa (cs)"},
                          {"7145", "Percentuale tempo di attesa totale"},
                          {"7146", "Al secondo"},
                          {"7147", "Per trans"},
                          // Shared Pool Stats
                          {"7148","Statistiche shared pool"},
                          {"7149", "Inizio"},
                          {"7150", "Fine"},
                          
                          {"7151","Timeout"},
                          {"7152", "Tempo di attesa totale (cs)"},
                          {"7153", "Attesa media (ms)"},
                          {"7154", "Attese/transazione"},
                          
                          {"7155", "Richieste buffer"},
                          {"7156", "Esecuzioni"},
                          {"7157","Richieste per esecuzione"},
                          {"7158", "Percentuale totale"},
                          {"7159", "Valore hash"},
                          {"7160", "Istruzione SQL"},
                          {"7161", "Letture disco per esecuzione"},
                          {"7162", "Righe elaborate"},
                          {"7163", "Righe per esecuzione"},
                          {"7164", "Memoria condivisibile (b)"},
                          {"7165", "Conteggio versioni"},
                          
                          {"7166", "Statistica"},
                          {"7167", "Tablespace"},
                          // Tablespace I/O Stats
                          
                          {"7168", "Letture"},
                          {"7169", "Scritture"},
                          {"7170", "Attese buffer"},
                          {"7171", "Attesa media buffer (ms)"},
                          {"7172", "Media letture/s"},
                          {"7173", "Media scritture/s"},
                          {"7174", "Media blocchi/Lettura"},
                          
                          
                          // File I/O Stats
                          {"7175", "Nome file"},
                          {"7176", "Media letture (ms)"},
                          
                          {"7177", "Media blocchi/Lettura"},
                          
                          
                          // Buffer Pool Statistics
                          {"7178", "Pool"},
                          {"7179", "Richieste congruenti"},
                          {"7180", "Operazioni di scrittura fisiche"},
                          {"7181", "Attese del buffer libero"},
                          {"7182", "Scrivi attese complete"},
                          {"7183", "Attese del buffer occupato"},
                          {"7182", "Scrivi attese complete"},
                          
                          // Buffer wait statistics
                          
                          {"7186", "Classe"},
                          {"7184", "Tempo di attesa tot (cs)"},
                          {"7185", "Tempo medio (cs)"},
                          
                          
                          // Rollback segment statistics
                          
                          {"7187", "Richieste"},
                          {"7188", "Accoda"},
                          {"7189", "Numero RBS"},
                          {"7190", "Richieste per tabella transazione"},
                          {"7191", "Percentuale attese"},
                          {"7192", "Annulla byte scritti"},
                          {"7193","Continuazioni"},
                          {"7194", "Riduzioni"},
                          {"7195","Estensioni"},
                          
                          // Rollback segment storage
                          {"7196", "Dimensione segmento (byte)"},
                          {"7197", "Media attiva (byte)"},
                          {"7198", "Dimensione ottimale (byte)"},
                          {"7199", "Dimensione massima (byte)"},
                          // Latch statistics
                          {"7200", "Nome latch"},
                          {"7201", "Richieste di accesso"},
                          {"7202", "Percentuale richieste di accesso non riuscite"},
                          {"7203", "Media inattività/richieste non riuscite"},
                          {"7204", "Richieste NoWait" },
                          {"7205", "Percentuale richieste NoWait non riuscite"},
                          {"7206", "Inattività"},
                          {"7207", "Richieste riuscite di esecuzione in loop"},
                          {"7208", "Operazioni non riuscite"},
                          {"7209", "Esecuzione in loop e inattività 1->4"},
                          {"7210", "Posizione"},
                          {"7211", "Richieste NoWait non riuscite"},
                          {"7212", "Inattività waiter"},
                          // Dictionary cache statistics
                          {"7213", "Cache"},
                          {"7214", "Percentuale non riuscita"},
                          {"7215", "Richieste di scansione"},
                          {"7216", "Richieste di modifica"},
                          {"7217", "Uso della cache"},
                          {"7218", "Percentuale SGA"},
                          {"7219", "Spazio di nomi"},
                          {"7220", "Richieste di pin"},
                          {"7221", "Ricaricamenti"},
                          {"7222", "Annullamenti convalida"},
                          // SGA memory map
                          {"7223", "Aree SGA"},
                          {"7224", "Dimensioni (byte)"},
                          {"7225", "Pool"},
                          {"7226", "Nome"},
                          {"7227", "Valore di inizio"},
                          {"7228", "Valore di fine"},
                          {"7229", "Differenza"},
                          
                          //parameter value
                          
                          {"7230", "Nome del parametro"},
                          
                          {"7233", "La collection dei dati del report delle prestazioni non è possibile in questo momento "
                              + "per questo database. Per raccogliere tali dati, eseguire sul database la versione più recente dello "
                              + "script catsnmp.sql. Questo script crea le tabelle e le viste necessarie per raccogliere i dati del "
                              + "report delle prestazioni. È inoltre necessario che l\'utente con cui si effettua il collegamento al "
                              + "database disponga del ruolo OEM_MONITOR per poter raccogliere i dati del report delle prestazioni."},
                              {"7234", "NULL"},
                              {"7235", "Attività di riavvio dell\'istanza"},
                              {"7236", 
                                  "Se l\'istanza è stata riavviata nel periodo di tempo specificato, i dati non saranno validi e "
                               + "l\'attività di report verrà interrotta."},
                               {"7237", "Si è verificata una chiusura dell\'istanza nel periodo di report specificato?"},
                               {"7238", "Media letture (ms)"},
                               {"7239",       "Statistiche temporali"},
                               {"7240",      
                                   "Se il valore timed_statistics è stato modificato nel periodo di tempo specificato, "+
                                   "i dati temporali non saranno validi."
                               },
                               {"7241", "Il valore timed_statistics è stato modificato nel periodo di report specificato?"},
                               {"7242","Dimensioni della cache"},
                               {"7243","Profilo di caricamento"},
                               {"7244","Statistiche shared pool"},
                               {"7245",      "Primi 5 eventi di attesa"},
                               {"7246",      "Eventi di attesa"},
                               {"7247",      "Eventi di attesa in background"},
                               {"7248",      
                                   "Ordinati per \"Tempo di attesa\" in ordine decrescente, \"Attese\" in ordine decrescente "+
                                   "(gli eventi di inattività per ultimi)."
                               },
                               {"7249",      "Istruzioni SQL ordinate per Richieste buffer"},
                               {"7250",      "Istruzioni SQL ordinate per Letture disco"},
                               
                               {"7251",      "Istruzioni SQL ordinate per Esecuzioni"},
                               {"7252",      "Istruzioni SQL ordinate per Memoria condivisibile"},
                               {"7253",      "Istruzioni SQL ordinate per Conteggio versioni"},
                               {"7254",      "Statistiche attività istanze"},
                               {"7255",      "Statistiche IO tablespace"},
                               {"7256",      "Ordinate per IO (letture + scritture) in ordine decrescente."},
                               {"7257",      "Statistiche IO file"},
                               {"7258",     "Ordinate per \"Tablespace\", \"Nome file\"."},
                               {"7259",      "Statistiche buffer pool"},
                               {"7260", "Pool   D: pool predefinito,  K: pool di conservazione,  R: pool RECYCLE"},
                               {"7261",      "Statistiche attese buffer"},
                               {"7262",      "Ordinate per \"Tempo di attesa totale\" in ordine decrescente, "+
                                   "\"Attese\" in ordine decrescente."},
                               {"7263",      "Attività di accodamento"},
                               {"7264","Ordinate per \"Attese\" in ordine decrescente, \"Richieste\" in ordine decrescente." },
                               {"7265",      "Statistiche segmenti di rollback"},
                               {"7266", "Se il valore \"Percentuale attese\" è elevato si consiglia di aggiungere altri segmenti di rollback."},
                               {"7267",      "Memoria segmenti di rollback"},
                               {"7268",      "La dimensione ottimale deve essere maggiore di \"Media attiva\"."},
                               {"7269",      "Attività di latch"},
                               {"7270",      "\"Richieste di accesso\", \"Percentuale richieste di accesso non riuscite\" e "+
                                   "\"Media inattività/richieste non riuscite\" sono statistiche per le richieste di latch "+
                                   "WILLING-TO-WAIT."},
                               {"7271", "\"Richieste NoWait\" e \"Percentuale richieste NoWait non riuscite\" sono per le "+
                                   "richieste di latch NO-WAIT."},
                               {"7272",      "I valori di \"Percentuale richieste di accesso non riuscite\" e "+
                                   "\"Percentuale richieste NoWait non riuscite\" devono essere molto vicini a 0.0 ."},
                               {"7273",      "Analisi inattività per mancato accesso"},
                               {"7274", "Ordinata per \"Operazioni non riuscite\" in ordine decrescente."},
                               {"7275",      "Origini richieste di latch non riuscite"},
                               {"7276", "Vengono visualizzati solo i latch con inattività. Ordinate per \"Nome latch\", \"Inattività\" in ordine "+
                                   "decrescente."},
                               {"7277",      "Statistiche cache del dizionario"},
                               {"7278", "I valori di \"Percentuale richieste di accesso non riuscite\" e \"Percentuale scansioni non "+
                                   "riuscite\" devono essere molto bassi (< 2% nella maggior parte dei casi)."},
                               {"7279", "\"Uso della cache\" è il numero di voci della cache utilizzate."},
                               {"7280", "Ordinate per \"Cache\"."},
                               {"7281", "Attività della library cache"},
                               {"7282",     "I valori di \"Percentuale richieste di accesso non riuscite\" e \"Percentuale pin non riusciti\" "+
                                   "devono essere molto bassi."},
                               {"7283",      "Riepilogo memoria SGA"},
                               {"7284",      "Differenza interruzione SGA"},
                               {"7285",      "Parametri init.ora"},
                               {"7286",      "cs - centesimi di secondo, ms - millesimi di secondo."},
                               {"7287",      "Ordinati per \"Tempo di attesa\" in ordine decrescente, \"Attese\" in ordine decrescente "+
                                   "(gli eventi di inattività per ultimi)." },
                               
                               {"7288",      "False"},
                               {"7289",      "True"},
                               {"7290",      "Soglia richieste buffer: "},
                               {"7291", 
                                   "Le risorse riportate per PL/SQL includono le risorse utilizzate da tutte le istruzioni "+
                                   "SQL richiamate all\'interno del codice PL/SQL. Dal momento che sono riportate anche "+
                                   "singole istruzioni SQL, è possibile, e si tratta di un valore valido, che la percentuale "+
                                   "totale sia superiore al 100%."},
                               {"7292", 
                                   "Soglia Letture disco: "},
                               
                               {"7293",       "Soglia Esecuzioni: "},
                               {"7294",       "Soglia Memoria condivisibile: "},
                               {"7295",       "Soglia Conteggio versioni: "},
                               {"7296", "Sì"},
                               {"7297", "No"},
                               {"7298",       "Si è verificata una chiusura dell\'istanza nel periodo di report specificato?"},
                               {"7299",       "Il valore del parametro timed_statistics è stato modificato nel periodo di report specificato?"},
                               {"7300",       "Ora di inizio:"},
                               {"7301",       "Ora di fine:"},
                               {"7302",        "Periodo di tempo:"},
                               {"7303",        "Minuto"},
                               {"7304",        "Ora"},
                               {"7305",        "Giorno"},
                               {"7306",        "Database cluster"},
                               {"7307",        "Report delle prestazioni del database per il periodo compreso tra {0} e {1}"},
                               {"7308",        "Elimina un report delle prestazioni"},
                               {"7309",        "Salva un report delle prestazioni"},
                               {"7310",        "Report delle prestazioni"},
                               {"7311",        "Report delle prestazioni"},
                               {"7312",        "Report delle prestazioni per {0}"},
                               {"7313",        "Report delle prestazioni del database per {0} - {1}"},
                               {"7314",        "Specificare un titolo."},
                               {"7316",             "Ordinate per \"Tempo di attesa\" in ordine decrescente, \"Attese\" in ordine decrescente"},
                               {"7317",        "Il valore NULL per la percentuale di blocchi modificati per operazione di lettura "+
                                   "indica che non si sono verificate transazioni in questo arco di tempo."},
                               {"7318",        "Il valore NULL per i rollback per transazione indica che non si sono "+
                                   "verificate transazioni in questo arco di tempo."},
                               {"7319",        "Il valore NULL per le righe per ordinamento indica che non è stato eseguito alcun "+
                                   "ordinamento in questo arco di tempo."},
                               {"7326",        "I valori NULL presenti nella colonna \"Per trans\" indica che non si sono "+
                                   "verificate transazioni in questo arco di tempo."},
                               {"7320",        "Percentuale richieste di accesso non riuscite"},
                               {"7321",        "Percentuale pin non riusciti"},
                               {"7323",        "Richieste"},
                               {"7161",        "Letture disco"},
                               {"7324",        "Totale"},
                               {"7325",        "Letture disco per esecuzione"},
                               {"7322",        "Percentuale scansioni non riuscite"},
                               {"7329",        "Il valore NULL per la percentuale di redo senza attesa indica che non è "+
                                   "stata generata alcuna redo log entry in questo arco di tempo."},
                               {"7330",        "Il valore NULL per la percentuale di ordinamento in memoria "+
                                   "indica che non si è verificato alcun ordinamento in questo arco di tempo."},
                               {"7331",        "Il valore NULL per la CPU analisi rispetto alla percentuale "+
                                   "di tempo di analisi trascorso indica che TIMED_STATISTICS è stato disabilitato oppure la percentuale di "+
                                   "tempo di analisi trascorso è 0.0 ."},
                               {"7332",        "Il valore NULL per CPU non in analisi indica che TIMED_STATISTICS è stato disabilitato."}   
 };
 // END_VTP_MSGS
}
