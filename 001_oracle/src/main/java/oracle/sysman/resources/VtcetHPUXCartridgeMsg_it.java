/*
 * Supplies Italian display text for a host-monitoring component: names, descriptions, category
 * labels and cleared-event messages for metrics such as CPU load, virtual memory, file systems,
 * block and logical I/O, processes, IPC and threads. All text sits in one static table of
 * key/value rows. getContents hands that table to ListResourceBundle, which builds its lookup map
 * the first time a key is asked for. Callers reach the class through ResourceBundle.getBundle with
 * the base name and an Italian locale. After that, getString or getObject resolves each numeric
 * string key, and any key absent here is searched for in the parent bundle chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for an Italian locale because of its _it suffix and
 * its package, so renaming or moving it would stop it from loading and leave callers with the
 * fallback bundle. Extending ListResourceBundle means the class only supplies the table, while
 * lookup, key enumeration and parent fallback come from the superclass. A key found neither here
 * nor in any parent makes getString throw MissingResourceException instead of returning null. A
 * key that is present with an empty value, such as 10000107 or 10000108, returns that empty
 * string, and the parent is not consulted.
 */
public class VtcetHPUXCartridgeMsg_it extends ListResourceBundle implements VtcetHPUXCartridgeMsgID {

   /**
    * ListResourceBundle calls this while building its lookup map, which happens on first use
    * rather than on every lookup. Each row must be a pair whose first element is a String key and
    * whose second is a non-null value. A null key or value raises a NullPointerException while the
    * map is built, so the first lookup fails instead of the faulty row being skipped.
    */
   @Override
   public Object[][] getContents() {
      // Returns the static table itself, so every instance of this bundle reads the same rows. The
      // superclass stores the pairs into its map in array order, so if two rows shared a key, the
      // later row would silently win. Added rows therefore need a key not already used in the
      // table.
      return contents;
   }

   /**
    * Keys are matched as exact strings, so leading zeros and length matter: "000001" differs from
    * "1", and the seven-digit "0302011" is a separate key from the six-digit "030201", which holds
    * other text. In most groups the final two digits mark the role of the text. Rows ending in 01
    * hold the short name, 02 a description, 05 the cleared-event sentence, 06 the category, and 07
    * the name followed by its category in brackets. Two values carry {0}, {1} and {2}
    * placeholders, which this bundle returns unfilled for the caller to fill in.
    */
   static final Object[][] contents = { 

      { "10000000",                 "HP-UX"},
      { "10000008",                 "Istanza/e"},
      { "10000001",                "Soglia di avvertenza"},
      { "10000002",               "Soglia critica"},
      { "10000003",                 "Numero di ricorrenze"},
      { "10000004",                  "{0}: il valore corrente per {1} è {2}."},
      { "10000005",               "{0}: il valore corrente per {1} è {2}."},

      // host system
      { "10000100",                          "CPU del sistema host"},
      { "10000101",                           "Statistiche memoria virtuale"},
      { "10000102",                            "Nome/i dei file system"},
      { "10000103",                          "CPU del sistema host"},
      { "10000104",                           "Sistema"},
      { "10000105",                          "Processo/i"},
      { "10000106",                          "Nome/i dispositivi disco"},
      { "10000107",                        ""},
      { "10000108",                          ""},
      { "10000109",                            "Sistema"},
      { "10000110",                     "Thread"},
      
      // Load Average (1 min) metrics
      
      { "000001",                     "Media caricamento CPU (1 minuto)"},
      { "000002",                         "Media caricamento CPU (1 minuto)"},
      { "000005",                 "Evento Media caricamento CPU (1 minuto) cancellato."},
      { "000006",                     "Utilizzo della CPU"},
      { "000007",                       "Media caricamento CPU (1 minuto) (utilizzo CPU HP-UX CPU)"},

      // Load Average (5 min) metrics
      
      { "000101",                       "Media caricamento CPU (5 minuti)"},
      { "000102",                         "Media caricamento CPU (5 minuti)"},
      { "000105",                 "Evento Media caricamento CPU (5 minuti) cancellato."},
      { "000106",                     "Utilizzo della CPU"},
      { "000107",                       "Media caricamento CPU (5 minuti) (utilizzo CPU HP-UX CPU)"},

      // Load Average (15 min) metrics
      
      { "000201",                      "Media caricamento CPU (15 minuti)"},
      { "000202",                         "Media caricamento CPU (15 minuti)"},
      { "000205",                 "Evento Media caricamento CPU (15 minuti) cancellato."},
      { "000206",                     "Utilizzo della CPU"},
      { "000207",                       "Media caricamento CPU (15 minuti) (utilizzo CPU HP-UX CPU)"},

      // Idle metrics
      
      { "000301",                       "Inattivo (%)"},
      { "000302",                         "parte del tempo di inattività con alcuni processi in attesa dell'I/O blocco."},
      { "000305",                 "Evento Inattivo (%) cancellato."},
      { "000306",                     "Utilizzo della CPU"},
      { "000307",                       "Inattivo (%) (utilizzo CPU HP-UX)"},

      // User metrics
      
      { "000401",                        "Utente (%)"},
      { "000402",                        "parte del tempo di esecuzione in modalità utente."},
      { "000405",                "Evento Utente (%) cancellato."},
      { "000406",                    "Utilizzo della CPU"},
      { "000407",                       "Utente (%) (utilizzo CPU HP-UX)"},

      // Kernel metrics
      
      { "000501",                        "Kernel (%)"},
      { "000502",                        "parte del tempo di esecuzione in modalità sistema."},
      { "000505",                "Evento Kernel (%) cancellato."},
      { "000506",                    "Utilizzo della CPU"},
      { "000507",                       "Kernel (%) (utilizzo CPU HP-UX)"} ,

      // Wait metrics
      
      { "000601",                        "Attesa (%)"},
      { "000602",                        "parte del tempo di attesa."},
      { "000605",                "Evento Attesa (%) cancellato."},
      { "000606",                    "Utilizzo della CPU"},
      { "000607",                       "Attesa (%) (utilizzo CPU HP-UX)"},

      // Sxbrk metrics
      
      { "000701",                        "Sxbrk (%)"},
      { "000702",                        "sxbrk (%)"},
      { "000705",                "Evento Sxbrk (%) cancellato."},
      { "000706",                    "Utilizzo della CPU"},
      { "000707",                       "Sxbrk (%) (utilizzo CPU HP-UX)"},

      // Interrupt metrics
      
      { "010001",                       "Interrupt (n/sec)"},
      { "010002",                         "Interrupt (n/sec)"},
      { "010005",                 "Evento Interrupt (n/sec) cancellato."},
      { "010006",                     "Memoria virtuale"},
      { "010007",                       "Interrupt (n/sec) (memoria virtuale HP-UX)"},

      // Page in metrics
      
      { "010101",                       "Pagein (n/sec)"},
      { "010102",                         "pagein (n/sec)"},
      { "010105",                 "Evento Pagein (n/sec) cancellato."},
      { "010106",                     "Memoria virtuale"},
      { "010107",                       "Pagein (n/sec) (memoria virtuale HP-UX)"},

      // Page out metrics
      
      { "010201",                      "Pageout (n/sec)"},
      { "010202",                         "pageout (n/sec)"},
      { "010205",                 "Evento Pageout (n/sec) cancellato."},
      { "010206",                     "Memoria virtuale"},
      { "010207",                       "Pageout (n/sec) (memoria virtuale HP-UX)"},

      // Context switch metrics
      
      { "010301",                      "Cambi di contesto (n/sec)"},
      { "010302",                         "Cambi di contesto (n/sec)"},
      { "010305",                 "Evento Cambi di contesto (n/sec) cancellato."},
      { "010306",                     "Memoria virtuale"},
      { "010307",                       "Cambi di contesto (n/sec) (memoria virtuale HP-UX)"},

      // System calls metrics
      
      { "010401",                       "Chiamate di sistema (n/sec)"},
      { "010402",                         "Chiamate di sistema (n/sec)"},
      { "010405",                 "Evento Chiamate di sistema (n/sec) cancellato."},
      { "010406",                     "Memoria virtuale"},
      { "010407",                       "Chiamate di sistema (n/sec) (memoria virtuale HP-UX)"},

      // Pages freed metrics
      
      { "010501",                       "Pagine liberate (n/sec)"},
      { "010502",                         "Pagine liberate (n/sec)"},
      { "010505",                 "Evento Pagine liberate (n/sec) cancellato."},
      { "010506",                     "Memoria virtuale"},
      { "010507",                       "Pagine liberate (n/sec) (memoria virtuale HP-UX)"},

      // Swap in's metric
      
      { "010601",                       "Pagine inserite tramite swap (n/sec)"},
      { "010602",                         "Pagine inserite tramite swap (n/sec)"},
      { "010605",                 "Evento Pagine inserite tramite swap (n/sec) cancellato."},
      { "010606",                     "Memoria virtuale"},
      { "010607",                       "Pagine inserite tramite swap (n/sec) (memoria virtuale HP-UX)"},

      // Swap out's metric
      
      { "010701",                       "Pagine estratte tramite swap (n/sec)"},
      { "010702",                         "Pagine estratte tramite swap (n/sec)"},
      { "010705",                 "Evento Pagine estratte tramite swap (n/sec) cancellato."},
      { "010706",                     "Memoria virtuale"},
      { "010707",                       "Pagine estratte tramite swap (n/sec) (memoria virtuale HP-UX)"},

      // Errors metric
      
      { "010801",                       "Errori totali (n/sec)"},
      { "010802",                         "Errori totali (n/sec)"},
      { "010805",                 "Evento Errori totali (n/sec) cancellato."},
      { "010806",                     "Memoria virtuale"},
      { "010807",                       "Errori totali (n/sec) (memoria virtuale HP-UX)"},

      // Memory available metric
      
      { "010901",                       "Memoria disponibile (pagine)"},
      { "010902",                         "Memoria disponibile in pagine."},
      { "010905",                 "Evento Memoria disponibile (pagine) cancellato."},
      { "010906",                     "Memoria virtuale"},
      { "010907",                       "Memoria disponibile (pagine) (memoria virtuale HP-UX)"},

      // Forks metrics
      
      { "011201",                       "Forks (n/sec)"},
      { "011202",                         "Forks di chiamate di sistema (n/sec)"},
      { "011205",                 "Evento Forks (n/sec) cancellato."},
      { "011206",                     "Memoria virtuale"},
      { "011207",                       "Forks (n/sec) (memoria virtuale HP-UX)"},

      //  File System discovery model
      
      { "020101",                       "Spazio utilizzato (KB)"},
      { "020102",                         "La quantità di spazio allocata ai i file esistenti (in KB)."},
      { "020105",                 "Evento Spazio utilizzato (KB) cancellato."},
      { "020106",                     "File system"},
      { "020107",                       "Spazio utilizzato (KB) (file system HP-UX)"},

      //  File System discovery model
      
      { "020201",                       "Spazio disponibile (KB)"},
      { "020202",                         "La quantità di spazio disponibile per la creazione di nuovi file da parte di utenti senza privilegi (in KB)."},
      { "020205",                 "Evento Spazio disponibile (KB) cancellato."},
      { "020206",                     "File system"},
      { "020207",                      "Disponibile (KB) (file system HP-UX)"},

      //  File System discovery model
      
      { "020301",                       "Spazio utilizzato (%)"},
      { "020302",                         "La percentuale di spazio solitamente disponibile attualmente allocata a tutti i file nel file system. "},
      { "020305",                 "Evento Spazio utilizzato (%) cancellato."},
      { "020306",                     "File system"},
      { "020307",                      "Spazio utilizzato (%) (file system HP-UX)"},

      // Block reads metrics
      
      { "030001",                       "Letture I/O di blocco (n/sec)"},
      { "030002",                         "Letture I/O di blocco (n/sec)"},
      { "030005",                 "Evento Letture I/O di blocco (n/sec) cancellato."},
      { "030006",                     "Sistema"},
      { "030007",                       "Letture I/O di blocco (n/sec) (sistema HP-UX)"},

      // Block writes metrics
      
      { "030101",                       "Scritture I/O di blocco (n/sec)"},
      { "030102",                         "Scritture I/O di blocco (n/sec)"},
      { "030105",                 "Evento Scritture I/O del blocco (n/sec) cancellato."},
      { "030106",                     "Sistema"},
      { "030107",                       "Scritture I/O di blocco (n/sec) (sistema HP-UX)"},

      // Logical reads metrics
      
      { "030201",                       "Letture I/O logici (n/sec)"},
      { "030202",                         "Letture I/O logici (n/sec)"},
      { "030205",                 "Evento Letture I/O logici (n/sec) cancellato."},
      { "030206",                     "Sistema"},
      { "030207",                       "Letture I/O logici (n/sec) (sistema HP-UX)"},

      // Logical writes metrics
      
      { "030301",                       "Scritture I/O logici (n/sec)"},
      { "030302",                         "Scritture I/O logici (n/sec)"},
      { "030305",                 "Evento Scritture I/O logici (n/sec) cancellato."},
      { "030306",                     "Sistema"},
      { "030307",                       "Scritture I/O logici (n/sec) (sistema HP-UX)"},

      // Physical reads metrics
      
      { "0302011",                       "Letture I/O fisici (n/sec)"},
      { "0302021",                         "Letture I/O fisici (n/sec)"},
      { "0302051",                 "Evento Letture I/O fisici (n/sec) cancellato."},
      { "0302061",                     "Sistema"},
      { "0302071",                       "Letture I/O fisici (n/sec) (sistema HP-UX)"} ,

      // Physical writes metrics
      
      { "0303011",                       "Operazioni di scrittura I/O fisici (n/sec)"},
      { "0303021",                         "Operazioni di scrittura I/O fisici (n/sec)"},
      { "0303051",                 "Evento Operazioni di scrittura I/O fisici (n/sec) cancellato."},
      { "0303061",                     "Sistema"},
      { "0303071",                       "Operazioni di scrittura I/O fisici (n/sec) (sistema HP-UX)"} ,

      // Interrupts/sec metrics
      
      { "030401",                       "Interrupt del dispositivo (n/sec)"},
      { "030402",                         "Interrupt del dispositivo (n/sec)"},
      { "030405",                 "Evento Interrupt del dispositivo (n/sec) cancellato."},
      { "030406",                     "Sistema"},
      { "030407",                       "Interrupt del dispositivo (n/sec) (sistema HP-UX)"} ,

      // syscall/sec metrics
      
      { "030501",                       "Chiamate a syscall() (n/sec)"},
      { "030502",                         "Chiamate a syscall() (n/sec)"},
      { "030505",                 "Evento Chiamate a syscall() (n/sec) cancellato."},
      { "030506",                     "Sistema"},
      { "030507",                       "Chiamate a syscall() (n/sec) (sistema HP-UX)"} ,

      // read syscalls/sec
      
      { "030601",                       "Chiamate di sistema di lettura (n/sec)"},
      { "030602",                         "Chiamate di sistema di lettura (n/sec)"},
      { "030605",                 "Evento Chiamate di sistema di lettura (n/sec) cancellato."},
      { "030606",                     "Sistema"},
      { "030607",                       "Chiamate di sistema di lettura (n/sec) (sistema HP-UX)"} ,

      // write syscalls/sec
      
      { "030701",                       "Chiamate di sistema di scrittura (n/sec)"},
      { "030702",                         "Chiamate di sistema di scrittura (n/sec)"},
      { "030705",                 "Evento Chiamate di sistema di scrittura (n/sec) cancellato."},
      { "030706",                     "Sistema"},
      { "030707",                       "Chiamate di sistema di scrittura (n/sec) (sistema HP-UX)"} ,

      // fork/sec
      
      { "030801",                       "Chiamate di sistema fork (n/sec)"},
      { "030802",                         "Chiamate di sistema fork (n/sec)"},
      { "030805",                 "Evento Chiamate di sistema fork (n/sec) cancellato."},
      { "030806",                     "Sistema"},
      { "030807",                       "Chiamate di sistema fork (n/sec) (sistema HP-UX)"} ,

      // exec/sec
      
      { "030901",                       "Chiamate di sistema di esecuzione (n/sec)"},
      { "030902",                         "Chiamate di sistema di esecuzione (n/sec)"},
      { "030905",                 "Evento Chiamate di sistema di esecuzione (n/sec) cancellato."},
      { "030906",                     "Sistema"},
      { "030907",                       "Chiamate di sistema di esecuzione (n/sec) (sistema HP-UX)"} ,

      // page ins/sec
      
      { "031001",                       "Pagein (n/sec)"},
      { "031002",                         "Pagein (n/sec)"},
      { "031005",                 "Evento Pagein (n/sec) cancellato."},
      { "031006",                     "Sistema"},
      { "031007",                       "Pagein (n/sec) (sistema HP-UX)"} ,

      // page out/sec
      
      { "031101",                       "Pageout (n/sec)"},
      { "031102",                         "Pageout (n/sec)"},
      { "031105",                 "Evento Pageout (n/sec) cancellato."},
      { "031106",                     "Sistema"},
      { "031107",                       "Pageout (n/sec) (sistema HP-UX)"} ,

      // page pages in/sec
      
      { "031201",                       "Pagine inserite con pagein (n/sec)"},
      { "031202",                         "Pagine inserite con pagein (n/sec)"},
      { "031205",                 "Evento Pagine inserite con pagein (n/sec) cancellato."},
      { "031206",                     "Sistema"},
      { "031207",                       "Pagine inserite con pagein (n/sec) (sistema HP-UX) "} ,

      // page pages outs/sec
      
      { "031301",                       "Pagine rimosse con pageout (n/sec)"},
      { "031302",                         "Pagine rimosse con pageout (n/sec)"},
      { "031305",                 "Evento Pagine rimosse con pageout (n/sec) cancellato."},
      { "031306",                     "Sistema"},
      { "031307",                 "Evento Pagine rimosse con pageout (n/sec) (sistema HP-UX)"} ,

      // run queue/sec
      
      { "031401",                       "Coda di esecuzione (n/sec)"},
      { "031402",                         "Coda di esecuzione (n/sec)"},
      { "031405",                 "Evento Coda di esecuzione (n/sec) cancellato."},
      { "031406",                     "Sistema"},
      { "031407",                       "Coda di esecuzione (n/sec) (sistema HP-UX)"} ,

      // free memory KB
      
      { "040001",                       "Memoria libera (KB)"},
      { "040002",                         "Memoria libera (KB)"},
      { "040005",                 "Evento Memoria libera (KB) cancellato."},
      { "040006",                     "Memoria"},
      { "040007",                       "Memoria libera (KB) (memoria HP-UX)"},

      // Number of threads
      
      { "050301",                       "Numero di thread"},
      { "050302",                         "Numero di thread"},
      { "050305",                 "Evento Numero di thread cancellato."},
      { "050306",                     "Processo"},
      { "050307",                       "Numero di thread (processo HP-UX)"},

      // resident set size
      
      { "050501",                      "Dimensione residente (KB)"},
      { "050502",                         "Dimensione residente (KB)"},
      { "050505",                 "Evento Dimensione residente (KB) cancellato."},
      { "050506",                     "Processo"},
      { "050507",                       "Dimensione residente (KB) (processo HP-UX)"},

      // Percentage memory utilization
      
      { "050601",                      "Percentuale di memoria utilizzata"},
      { "050602",                         "Percentuale di memoria utilizzata"},
      { "050605",                 "Evento Percentuale di memoria utilizzata cancellato."},
      { "050606",                     "Processo"},
      { "050607",                       "Percentuale di memoria utilizzata (processo HP-UX)"},

      // virtual memory (KB)
      
      { "050701",                      "Dimensione virtuale (KB)"},
      { "050702",                         "Dimensione virtuale (KB)"},
      { "050705",                 "Evento Dimensione virtuale (KB) cancellato."},
      { "050706",                     "Processo"},
      { "050707",                       "Dimensione virtuale (KB) (processo HP-UX)"},

      // IO requests per second
      
      { "060001",                       "Richieste I/O (n/sec)"},
      { "060002",                         "Richieste I/O (n/sec)"},
      { "060005",                 "Evento Richieste I/O (n/sec) cancellato."},
      { "060006",                       "IO"},
      { "060007",                       "Richieste I/O (n/sec) (IO HP-UX)"},

      // throughput (KB/sec)
      
      { "060101",                       "Throughput (KB/sec)"},
      { "060102",                         "Throughput (KB/sec)"},
      { "060105",                 "Evento Throughput (KB/sec) cancellato."},
      { "060106",                     "IO"},
      { "060107",                       "Throughput (KB/sec) (IO HP-UX)"} ,

      // average service time (ms)
      
      { "060201",                       "Tempo medio di servizio (ms)"},
      { "060202",                         "Tempo medio di servizio (ms)"},
      { "060205",                 "Evento Tempo medio di servizio (ms) cancellato."},
      { "060206",                     "IO"},
      { "060207",                       "Tempo medio di servizio (ms) (IO HP-UX)"},

      // number of shared memory segments in use
      
      { "090001",                       "Numero di segmenti di memoria condivisa in uso"},
      { "090002",                         "Numero di segmenti di memoria condivisa in uso"},
      { "090005",                 "Evento Numero di segmenti di memoria condivisa in uso cancellato."},
      { "090006",                     "IPC"},
      { "090007",                       "Numero di segmenti di memoria condivisa in uso (IPC HP-UX)"},

      // number of message queues in use
      
      { "090401",                       "Numero di code di messaggi in uso"},
      { "090402",                         "Numero di code di messaggi in uso"},
      { "090405",                 "Evento Numero di code di messaggi in uso cancellato."},
      { "090406",                     "IPC"},
      { "090407",                       "Numero di code di messaggi in uso (IPC HP-UX)"},

      // number of system message headers
      
      { "090501",                       "Numero di intestazioni di messaggi di sistema"},
      { "090502",                         "Numero di intestazioni di messaggi di sistema"},
      { "090505",                 "Evento Numero di intestazioni di messaggi di sistema cancellato."},
      { "090506",                     "IPC"},
      { "090507",                       "Numero di intestazioni di messaggi di sistema (IPC HP-UX)"},

      // number of semaphore identifiers in use
      
      { "090801",                       "Numero di identificativi semaforo in uso"},
      { "090802",                         "Numero di identificativi semaforo in uso"},
      { "090805",                 "Evento Numero di identificativi semaforo in uso cancellato."},
      { "090806",                     "IPC"},
      { "090807",                       "Numero di identificativi semaforo in uso (IPC HP-UX)"},

      // number of page reclaims
      
      { "100301",                       "Numero di recuperi di page"},
      { "100302",                         "Numero di recuperi di page"},
      { "100305",                 "Evento Numero di recuperi di page cancellato."},
      { "100306",                     "Thread"},
      { "100307",                       "Numero di recuperi di page (thread HP-UX)"},

      // number of page faults requiring disk access
      
      { "100401",                       "Numero di pagefault che richiedono l'accesso al disco"},
      { "100402",                         "Numero di pagefault che richiedono l'accesso al disco"},
      { "100405",                 "Evento Numero di pagefault che richiedono l'accesso al disco cancellato."},
      { "100406",                     "Thread"},
      { "100407",                       "Numero di pagefault che richiedono l'accesso al disco (thread HP-UX)"},

      // number of block input operations
      
      { "100501",                       "Numero di operazioni di input del blocco"},
      { "100502",                         "Numero di operazioni di input del blocco"},
      { "100505",                 "Evento Numero di operazioni di input del blocco cancellato."},
      { "100506",                     "Thread"},
      { "100507",                       "Numero di operazioni di input del blocco (thread HP-UX)"},

      // number of block output operations
      
      { "100601",                       "Numero di operazioni di output del blocco"},
      { "100602",                         "Numero di operazioni di output del blocco"},
      { "100605",                 "Evento Numero di operazioni di output del blocco cancellato."},
      { "100606",                     "Thread"},
      { "100607",                       "Numero di operazioni di output del blocco (thread HP-UX)"},

      // number of characters read/written
      
      { "100701",                       "Numero di caratteri letti/scritti"},
      { "100702",                         "Numero di caratteri letti/scritti"},
      { "100705",                 "Evento Numero di caratteri letti/scritti cancellato."},
      { "100706",                     "Thread"},
      { "100707",                       "Numero di caratteri letti/scritti (thread HP-UX)"},

      // number of system calls
      
      { "100801",                       "Numero di chiamate di sistema di page"},
      { "100802",                         "Numero di chiamate di sistema di page"},
      { "100805",                 "Evento Numero di chiamate di sistema di page cancellato."},
      { "100806",                     "Thread"},
      { "100807",                       "Numero di chiamate di sistema di page (thread HP-UX)"},

      // number of messages sent
      
      { "100901",                       "Numero di messaggi inviati"},
      { "100902",                         "Numero di messaggi inviati"},
      { "100905",                 "Evento Numero di messaggi inviati cancellato."},
      { "100906",                     "Thread"},
      { "100907",                       "Numero di messaggi inviati (thread HP-UX)"},

      // number of messages received
      
      { "101001",                       "Numero di messaggi ricevuti"},
      { "101002",                         "Numero di messaggi ricevuti"},
      { "101005",                 "Evento Numero di messaggi ricevuti cancellato."},
      { "101006",                     "Thread"},
      { "101007",                       "Numero di messaggi ricevuti (thread HP-UX)"}
   };
	}
