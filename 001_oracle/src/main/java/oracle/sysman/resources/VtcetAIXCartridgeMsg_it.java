package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Italian messages for the AIX monitoring cartridge. ResourceBundle.getBundle picks this class by
 * the "_it" suffix when the requested locale's language is Italian, and falls back to the parent
 * bundle for keys not found here. The class also implements VtcetAIXCartridgeMsgID, so it inherits
 * that type's constants.
 */
public class VtcetAIXCartridgeMsg_it extends ListResourceBundle
    implements VtcetAIXCartridgeMsgID
{
  /**
   * A public no-argument constructor is required because ResourceBundle.getBundle creates the
   * bundle class by reflection. Without it, loading the Italian messages fails and the lookup
   * falls back to a parent bundle or throws MissingResourceException.
   */
  public VtcetAIXCartridgeMsg_it() {}

  /**
   * Returns the key/value table for ListResourceBundle to index. The same shared array is handed
   * out on every call, with no copy, so writing into the returned array would change the text for
   * every user of this bundle.
   */
  public Object[][] getContents()
  {
    // The cast is redundant, since contents already has type Object[][]; it changes nothing at run
    // time.
    return contents;
  }
  /**
   * Each row is one key/value pair for ListResourceBundle: element 0 is the lookup key and element
   * 1 is the Italian text. Keys must be unique within this table, because ListResourceBundle
   * rejects or overwrites duplicates when it builds its lookup map, so a repeated key makes one of
   * the two entries unreachable. Keys are plain strings, so "010001" and "10001" are different
   * keys; the leading zero on the parameter keys must be kept exactly as the callers spell it. The
   * order of the rows does not matter for lookup, which is by key only.
   */
  static final Object[][] contents = {
      {
        
		    /* Parameter short name for Cartridge */
		    /* Model Name for Cartridge */
		    "10000000","IBM AIX"

      }
      ,{
        
		    /* Threshold parameter short name for Instances Parameter  */
		    "10000008","Istanza/e"
		    
      },{
        
		    /* Warning Threshold parameter short name */
		    "10000001","Soglia di avvertenza"
		    
      },{
        
		    /* Critical Threshold parameter short name */
		    "10000002","Soglia critica"
		    
      },{

		    /* Occurrences Threshold parameter short name */
		    "10000003","Numero di ricorrenze"

      },{
        
        /* Correctable Alert Message */
        "10000004","{0}: il valore corrente per {1} \u00E8 {2}."
        
      },{

        /* Clear Alert Message */
        "10000005","{0}: il valore corrente per {1} \u00E8 {2}."

      },{

        /* Para Group details */
        "10000100",""

      },{
        
        // Dimension Name for Processor Group Parameters
        // FOR 1010
        /* use the system short name */
        "10000101","CPU del sistema host"

      },{
        
        //Para Group Name for Contention Parameters
        // Dimension name for Contention Group Params
        // For 11xx
        "10000102","CPU del sistema host"

      },{

        // dimension name for lvl deg parameters
        // For 12xx
        /* use system short name */
        "10000103","Sistema"

      },{

        // dimension name for Disk parameters
        "10000104","Nome/i dispositivi disco"

      },{

        // dimension name for File System parameters
        "10000105","Nome/i dei file system"

      },{

        // dimension name for Network parameters
        "10000106","Nome/i dispositivi di rete"

      },{

        // dimension name for Process parameter
        "10000107","Processo/i"

      },{
        
		    /* Parameter short name for user */
		    "010001","Utente (%)"

      },{
        
		    /* Parameter description name for user */
		    "010002","parte del tempo di esecuzione in modalit\u00E0 utente."

      },{
        
		    /* Parameter Event name for user */
		    "010005","Evento Utente (%) cancellato."

      },{

        /* Parameter Alert Help name for user*/
        "010006","Utilizzo della CPU"
 
      },{
        
        /* Parameter Alert Mesg name for user */
        "010007","Utente (%) (utilizzo CPU IBM AIX)"

      },{
        
		    /* Parameter short name for sys */
		    "010101","Sys (%)"

      },{
        
		    /* Parameter description name for sys */
		    "010102","parte del tempo di esecuzione in modalit\u00E0 sistema."

      },{
        
		    /* Parameter Event name for sys */
		    "010105","Evento Sys (%) cancellato."

      },{

        /* Parameter Alert Help name for sys*/
        "010106","Utilizzo della CPU"
 
      },{
        
        /* Parameter Alert Mesg name for sys */
        "010107","Sys (%) (utilizzo CPU IBM AIX)"

      },{
        
		    /* Parameter short name for idle */
		    "010201","Inattivo (%)"

      },{
        
		    /* Parameter description name for idle */
		    "010202","parte del tempo di inattivit\u00E0 con alcuni processi in attesa dell'I/O blocco."

      },{
        
		    /* Parameter Event name for idle */
		    "010205","Evento Inattivo (%) cancellato."

      },{

        /* Parameter Alert Help name for idle*/
        "010206","Utilizzo della CPU"
 
      },{
        
        /* Parameter Alert Mesg name for idle */
        "010207","Inattivo (%) (utilizzo CPU IBM AIX)"

      },{
        
		    /* Parameter short name for wait */
		    "010301","Attesa (%)"

      },{
        
		    /* Parameter description name for wait */
		    "010302","parte del tempo di attesa."

      },{
        
		    /* Parameter Event name for wait */
		    "010305","Evento Attesa (%) cancellato."

      },{

        /* Parameter Alert Help name for wait*/
        "010306","Utilizzo della CPU"
 
      },{
        
        /* Parameter Alert Mesg name for wait */
        "010307","Attesa (%) (utilizzo CPU IBM AIX)"

      },{
        
		    /* Parameter short name for bufread */
		    "020001","Letture I/O di blocco (n/sec)"

      },{
        
        /* Parameter description name */
        "020002","letture dei blocchi fisici al secondo"

      },{
        
        /* Parameter Event name */
        "020005","Evento Letture I/O di blocco (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "020006","Sistema"
 
      },{
        
        /* Parameter Alert Mesg name */
        "020007","Letture I/O di blocco (n/sec) (sistema IBM AIX)"

      },{
        
		    /* Parameter short name for bufwrite */
		    "020101","Operazioni di scrittura I/O di blocco (n/sec)"

      },{
        
        /* Parameter description name */
        "020102","operazioni di scrittura dei blocchi fisici al secondo"

      },{
        
        /* Parameter Event name */
        "020105","Evento Operazioni di scrittura I/O del blocco (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "020106","Sistema"
 
      },{
        
        /* Parameter Alert Mesg name */
        "020107","Operazioni di scrittura I/O di blocco (n/sec) (sistema IBM AIX)"

      },{
        
		    /* Parameter short name for readlog */
		    "020201","Letture I/O logici (n/sec)"

      },{
        
        /* Parameter description name */
        "020202","Letture dei blocchi logici al secondo"

      },{
        
        /* Parameter Event name */
        "020205","Evento Letture I/O logici (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "020206","Sistema"
 
      },{
        
        /* Parameter Alert Mesg name */
        "020207","Letture I/O logici (n/sec) (sistema IBM AIX)"

      },{
        
		    /* Parameter short name for writelog */
		    "020301","Operazioni di scrittura I/O logici (n/sec)"

      },{
        
        /* Parameter description name */
        "020302","Operazioni di scrittura dei blocchi logici al secondo"

      },{
        
        /* Parameter Event name */
        "020305","Evento Operazioni di scrittura I/O logici (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "020306","Sistema"
 
      },{
        
        /* Parameter Alert Mesg name */
        "020307","Operazioni di scrittura I/O logici (n/sec) (sistema IBM AIX)"

      },{
        
		    /* Parameter short name for readphy */
		    "020401","Letture I/O fisici (n/sec)"

      },{    
        /* Parameter description name */
        "020402","letture I/O di tipo raw al secondo"

      },{
    
        /* Parameter Event name */
        "020405","Evento Letture I/O fisici (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "020406","Sistema"
 
      },{
        
        /* Parameter Alert Mesg name */
        "020407","Letture I/O fisici (n/sec) (sistema IBM AIX)"

      },{
        
		    /* Parameter short name for writephy */
		    "020501","Operazioni di scrittura I/O fisici (n/sec)"

      },{
        
        /* Parameter description name */
        "020502","operazioni di scrittura I/O di tipo raw al secondo"

      },{
        
        /* Parameter Event name */
        "020505","Evento Operazioni di scrittura I/O fisici (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "020506","Sistema"
 
      },{
        
        /* Parameter Alert Mesg name */
        "020507","Operazioni di scrittura I/O fisici (n/sec) (sistema IBM AIX)"

      },{
        
		    /* Parameter short name for sysintr */
		    "020601","Interrupt di sistema (n/sec)"

      },{
        
        /* Parameter description name */
        "020602","interrupt del dispositivo al secondo"

      },{
        
        /* Parameter Event name */
        "020605","Evento Interrupt di sistema (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "020606","Sistema"
 
      },{
        
        /* Parameter Alert Mesg name */
        "020607","Interrupt di sistema (n/sec) (sistema IBM AIX)"

      },{
        
		    /* Parameter short name for syscall */
		    "020701","Chiamate di sistema (n/sec)"

      },{
        
        /* Parameter description name */
        "020702","chiamate di sistema al secondo"

      },{
        
        /* Parameter Event name */
        "020705","Evento Chiamate di sistema (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "020706","Sistema"
 
      },{
        
        /* Parameter Alert Mesg name */
        "020707","Chiamate di sistema (n/sec) (sistema IBM AIX)"

      },{
        
		    /* Parameter short name for fork system calls */
		    "021001","Forks di chiamate di sistema (n/sec)"

      },{
        
        /* Parameter description name */
        "021002","Forks di chiamate di sistema al secondo"

      },{
        
        /* Parameter Event name */
        "021005","Evento Forks di chiamate di sistema (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "021006","Sistema"
 
      },{
        
        /* Parameter Alert Mesg name */
        "021007","Forks di chiamate di sistema (n/sec) (sistema IBM AIX)"

      },{
        
		    /* Parameter short name for pagein */
		    "021401","Pagein (n/sec)"

      },{
        
        /* Parameter description name */
        "021402","pagein al secondo"

      },{
        
        /* Parameter Event name */
        "021405","Evento Pagein (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "021406","Sistema"
 
      },{
        
        /* Parameter Alert Mesg name */
        "021407","Pagein (n/sec) (sistema IBM AIX)"

      },{
        
		    /* Parameter short name for pageout */
		    "021501","Pageout (n/sec)"

      },{
        
        /* Parameter description name */
        "021502","pageout al secondo"

      },{
        
        /* Parameter Event name */
        "021505","Evento Pageout (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "021506","Sistema"
 
      },{
        
        /* Parameter Alert Mesg name */
        "021507","Pageout (n/sec) (sistema IBM AIX)"

      },{
        
		    /* Parameter short name for pages paged in */
		    "021601","Pagine inserite con pagein (n/sec)"

      },{
        
        /* Parameter description name */
        "021602","pagine inserite con pagein al secondo"

      },{
        
        /* Parameter Event name */
        "021605","Evento Pagine inserite con pagein (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "021606","Sistema"
 
      },{
        
        /* Parameter Alert Mesg name */
        "021607","Pagine inserite con pagein (n/sec) (sistema IBM AIX)"

      },{
        
		    /* Parameter short name for pages paged out */
		    "021701","Pagine rimosse con pageout (n/sec)"

      },{
        
        /* Parameter description name */
        "021702","pagine rimosse al secondo"

      },{
        
        /* Parameter Event name */
        "021705","Evento Pagine rimosse con pageout (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "021706","Sistema"
 
      },{
        
        /* Parameter Alert Mesg name */
        "021707","Pagine rimosse rimosse con pageout (n/sec) (sistema IBM AIX)"

      },{
        
		    /* Parameter short name for freemem */
		    "030001","Memoria libera (KB)"

      },{
        
        /* Parameter description name */
        "030002","dimensioni della lista libera (KB)"

      },{
        
        /* Parameter Event name */
        "030005","Evento Memoria libera (KB) cancellato."

      },{

        /* Parameter Alert Help name */
        "030006","Memoria/Swap"
 
      },{
        
        /* Parameter Alert Mesg name */
        "030007","Memoria libera (KB) (Memoria/Swap IBM AIX)"

      },{
        
		    /* Parameter short name for available swap */
		    "030101","Swap disponibile (KB)"

      },{
        
        /* Parameter description name */
        "030102","quantit\u00E0 di spazio di swap attualmente disponibile (KB)"

      },{
        
        /* Parameter Event name */
        "030105","Evento Swap disponibile (KB) cancellato."

      },{

        /* Parameter Alert Help name */
        "030106","Memoria/Swap"
 
      },{
        
        /* Parameter Alert Mesg name */
        "030107","Swap disponibile (KB) (Memoria/Swap IBM AIX)"

      },{
        
		    /* Parameter short name for runq */
		    "030201","Coda di esecuzione"

      },{
        
        /* Parameter description name */
        "030202","numero di processi eseguibili"

      },{
        
        /* Parameter Event name */
        "030205","Evento Coda di esecuzione cancellato."

      },{

        /* Parameter Alert Help name */
        "030206","Memoria/Swap"
 
      },{
        
        /* Parameter Alert Mesg name */
        "030207","Coda di esecuzione (Memoria/Swap IBM AIX)"

      },{
        
		    /* Parameter short name for waitc */
		    "030301","In attesa"

      },{
        
        /* Parameter description name */
        "030302","job in attesa di I/O"

      },{
        
        /* Parameter Event name */
        "030305","Evento In attesa cancellato."

      },{

        /* Parameter Alert Help name */
        "030306","Memoria/Swap"
 
      },{
        
        /* Parameter Alert Mesg name */
        "030307","In attesa (Memoria/Swap IBM AIX)"

      },{
        
		    /* Parameter short name for swpq */
		    "030401","Coda di swap"

      },{
        
        /* Parameter description name */
        "030402","numero di processi sottoposti a swap"

      },{
        
        /* Parameter Event name */
        "030405","Evento Coda di swap cancellato."

      },{

        /* Parameter Alert Help name */
        "030406","Memoria/Swap"
 
      },{
        
        /* Parameter Alert Mesg name */
        "030407","Coda di swap (Memoria/Swap IBM AIX)"

      },{
        
		    /* Parameter short name for read */
		    "040001","Letture (n/sec)"

      },{
        
        /* Parameter description name */
        "040002","letture al secondo"

      },{
        
        /* Parameter Event name */
        "040005","Evento Letture (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "040006","I/O"
 
      },{
        
        /* Parameter Alert Mesg name */
        "040007","Letture (n/sec) (I/O IBM AIX)"

      },{
        
		    /* Parameter short name for write */
		    "040101","Operazioni di scrittura (n/sec)"

      },{
        
        /* Parameter description name */
        "040102","Operazioni di scrittura al secondo"

      },{
        
        /* Parameter Event name */
        "040105","Evento Operazioni di scrittura (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "040106","I/O"
 
      },{
        
        /* Parameter Alert Mesg name */
        "040107","Operazioni di scrittura (n/sec) (I/O IBM AIX)"

      },{
        
		    /* Parameter short name for used */
		    "050101","Spazio utilizzato (KB)"

      },{
        
        /* Parameter description name */
        "050102","La quantit\u00E0 di spazio allocata ai i file esistenti (in KB)."

      },{
        
        /* Parameter Event name */
        "050105","Evento Spazio utilizzato (KB) cancellato."

      },{

        /* Parameter Alert Help name */
        "050106","File system"
 
      },{
        
        /* Parameter Alert Mesg name */
        "050107","Spazio utilizzato (KB) (file system IBM AIX)"

      },{
        
		    /* Parameter short name for free */
		    "050201","Spazio disponibile (KB)"

      },{
        
        /* Parameter description name */
        "050202","La quantit\u00E0 di spazio disponibile per la creazione di nuovi file da parte di utenti senza privilegi (in KB)."

      },{
        
        /* Parameter Event name */
        "050205","Evento Spazio disponibile (KB) cancellato."

      },{

        /* Parameter Alert Help name */
        "050206","File system"
 
      },{
        
        /* Parameter Alert Mesg name */
        "050207","Spazio disponibile (KB) (file system IBM AIX)"

      },{
        
		    /* Parameter short name for pctused */
		    "050301","Spazio utilizzato (%)"

      },{
        
        /* Parameter description name */
        "050302","La percentuale di spazio solitamente disponibile attualmente allocata a tutti i file nel file system. "

      },{
        
        /* Parameter Event name */
        "050305","Evento Spazio utilizzato (%) cancellato."

      },{

        /* Parameter Alert Help name */
        "050306","File system"
 
      },{
        
        /* Parameter Alert Mesg name */
        "050307","Spazio utilizzato (%) (file system IBM AIX)"

      },{

		    /* Parameter short name for ipktsin */
		    "060001","Pacchetti in entrata (n/sec)"

      },{
    
        /* Parameter description name */
        "060002","numero di pacchetti ricevuti al secondo."

      },{
        
        /* Parameter Event name */
        "060005","Evento Pacchetti in entrata (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "060006","Rete"
 
      },{
        
        /* Parameter Alert Mesg name */
        "060007","Pacchetti in entrata (n/sec) (rete IBM AIX)"

      },{
        
		    /* Parameter short name for opktsout */
		    "060101","Pacchetti in uscita (n/sec)"

      },{
        
        /* Parameter description name */
        "060102","numero di pacchetti inviati al secondo."

      },{
        
        /* Parameter Event name */
        "060105","Evento Pacchetti in uscita (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "060106","Rete"
 
      },{
        
        /* Parameter Alert Mesg name */
        "060107","Pacchetti in uscita (n/sec) (rete IBM AIX)"

      },{
        
		    /* Parameter short name for ierror */
		    "060201","Errori in entrata (n/sec)"

      },{
        
        /* Parameter description name */
        "060202","numero di errori di input al secondo."

      },{
        
        /* Parameter Event name */
        "060205","Evento Errori in entrata (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "060206","Rete"
 
      },{
        
        /* Parameter Alert Mesg name */
        "060207","Errori in entrata (n/sec) (rete IBM AIX)"

      },{
        
		    /* Parameter short name for oerror */
		    "060301","Errori in uscita (n/sec)"

      },{
        
        /* Parameter description name */
        "060302","numero di errori di output al secondo."

      },{
        
        /* Parameter Event name */
        "060305","Evento Errori in uscita (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "060306","Rete"
 
      },{
        
        /* Parameter Alert Mesg name */
        "060307","Errori in uscita (n/sec) (rete IBM AIX)"

      },{
        
		    /* Parameter short name for errorcoll */
		    "060401","Conflitti (n/sec)"

      },{
        
        /* Parameter description name */
        "060402","numero di conflitti al secondo."

      },{
        
        /* Parameter Event name */
        "060405","Evento Conflitti (n/sec) cancellato."

      },{

        /* Parameter Alert Help name */
        "060406","Rete"
 
      },{
        
        /* Parameter Alert Mesg name */
        "060407","Conflitti (n/sec) (rete IBM AIX)"

      },{
        
		    /* Parameter short name for utime */
		    "070501","Tempo utente (%)"

      },{
        
        /* Parameter description name */
        "070502","tempo di CPU a livello utente"

      },{
        
        /* Parameter Event name */
        "070505","Evento Tempo utente (%) cancellato."

      },{

        /* Parameter Alert Help name */
        "070506","Processo"
 
      },{
        
        /* Parameter Alert Mesg name */
        "070507","Tempo utente (%) (processo IBM AIX)"

      },{
        
		    /* Parameter short name for system time */
		    "070601","Tempo sistema (%)"

      },{
        
        /* Parameter description name */
        "070602","tempo CPU per chiamate di sistema"

      },{
        
        /* Parameter Event name */
        "070605","Evento Tempo di sistema (%) cancellato."

      },{

        /* Parameter Alert Help name */
        "070606","Processo"
 
      },{
        
        /* Parameter Alert Mesg name */
        "070607","Tempo sistema (%) (processo IBM AIX)"

      },{
        
		    /* Parameter short name for svirtsz */
		    "070801","Dimensione virtuale (KB)"

      },{
        
        /* Parameter description name */
        "070802","dimensione virtuale in kilobyte"

      },{
        
        /* Parameter Event name */
        "070805","Evento Dimensione virtuale (KB) cancellato."

      },{

        /* Parameter Alert Help name */
        "070806","Processo"
 
      },{
        
        /* Parameter Alert Mesg name */
        "070807","Dimensione virtuale (KB) (processo IBM AIX)"
 
      }

  };
}
