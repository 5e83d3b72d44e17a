/*
 * Holds the German texts for a set of Solaris monitoring resources as a ListResourceBundle, so
 * that ResourceBundle.getBundle can return it for a German locale by the _de suffix on the class
 * name. All the data lives in one static two-column array. getContents hands that array to the
 * ListResourceBundle machinery, which reads it on the first lookup and answers getString by key
 * from then on. Most keys come in groups of five sharing a prefix, for example 010001 to 010007.
 * Suffix 01 holds a short label, 02 a description, 05 a deleted-event message, 06 a group name,
 * and 07 the label followed by its Solaris group in parentheses, as in "Benutzer (%) (Solaris
 * CPU-Auslastung)".
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookups are by key, so a key absent here is resolved through the parent chain that
 * ResourceBundle sets up, such as the base-name bundle. getString throws MissingResourceException
 * only when no bundle in that chain has the key. The class name must stay the base name plus _de,
 * because getBundle finds locale bundles by that naming rule.
 */
public class VtcetSOLCartridgeMsg_de extends ListResourceBundle implements VtcetSOLCartridgeMsgID
{
    /**
     * Called by ListResourceBundle when the bundle first needs its lookup table, not normally by
     * other code. It returns the same static array every time rather than building a new one. Each
     * inner array must be a pair with the key first and the value second. While loading,
     * ListResourceBundle casts each key to String and throws NullPointerException for a null key
     * or value.
     */
    public Object[][] getContents()
    {
        return contents;
    }


    static final Object[][] contents = {

		////////////////// common cartridge 
		{"10000000", "Solaris"},
		{"10000008", "Instanz(en)"},
		{"10000001", "Warnschwelle"},
		{"10000002", "Kritische Schwelle"},
		{"10000003", "Anzahl von Vorkommen"},
		{"10000004", "{0}: Aktueller Wert f\u00fcr {1} ist {2}."},
		{"10000005", "{0}: Aktueller Wert f\u00fcr {1} ist {2}."},

		//////////////// collection policies ////////////////
		
		///////////////// CPU Group  /////////////////
		{"10000100", ""},
		{"10000101", 		"Host-System-CPU(s)"},
		{"10000102",	"Host-System-CPU(s)"},
		{"10000103", 		"System"},

		{"10000104", 	"Plattenger\u00e4tename(n)"},
		{"10000105",     "Dateisystemname(n)"},
		{"10000106",       "Netzwerkger\u00e4tename(n)"},
		{"10000107", 		"Prozess(e)"},
		{"10000108", 			"Host"},

		////////////// Common	
		{"10000109", "Host"},




		///////////////// USER CPU %  /////////////////
		{"010001", "Benutzer (%)"},
		{"010002", "Teil der Zeit im Benutzermodus."},
		{"010005", "Ereignis Benutzer (%) ist gel\u00f6scht."},
		{"010006", "CPU-Auslastung"},
		{"010007","Benutzer (%) (Solaris CPU-Auslastung)"},

		///////////////// SYS CPU %  /////////////////
		{"010101", "Sys (%)"},
		{"010102", "Teil der Zeit im System-Modus."},
		{"010105", "Ereignis Sys (%) ist gel\u00f6scht."},
		{"010106", "CPU-Auslastung"},
		{"010107", "Sys (%) (Solaris CPU-Auslastung)"},
		
		///////////////// IDLE CPU %  /////////////////
		{"010201", "Leerlauf (%)"},
		{"010202", "Teil der Leerlaufzeit, w\u00e4hrend der ein Prozess auf Block-E/A wartet."},
		{"010205", "Ereignis Leerlauf (%) ist gel\u00f6scht."},
		{"010206", "CPU-Auslastung"},
		{"010207", "Leerlauf (%) (Solaris CPU-Auslastung)"},

		///////////////// WAIT CPU %  /////////////////
        {"010301", "Warten (%)"},
        {"010302", "Teil der Wartezeit."},
        {"010305", "Ereignis Warten (%) ist gel\u00f6scht."},
        {"010306", "CPU-Auslastung"},
        {"010307", "Warten (%) (Solaris CPU-Auslastung)"},

        ///////////////// READ BLOKS   /////////////////
        {"020001", "Block-E/A-Lesezugriffe (#/s)"},
        {"020002", "Physikalische Block-Lesezugriffe pro Sekunde."},
        {"020005", "Ereignis Block-E/A-Lesezugriffe (#/s) ist gel\u00f6scht."},
        {"020006", "System"},
        {"020007", "Block-E/A-Lesezugriff (#/s) (Solaris-System)"},
        
		///////////////// WRITE BLOKS   /////////////////
        {"020101", "Block-E/A-Schreibzugriffe (#/s)"},
        {"020102", "Physikalische Block-Scheibzugriffe pro Sekunde."},
        {"020105", "Ereignis Block-E/A-Schreibzugriffe (#/s) ist gel\u00f6scht."},
        {"020106", "System"},
        {"020107", "Block-E/A-Schreibzugriffe (#/s) (Solaris-System)"},

        ///////////////// LOGICAL READ BLOKS   /////////////////
        {"020201", "Logische E/A-Lesezugriffe (#/s)"},
        {"020202", "Logische Block-Lesezugriffe pro Sekunde."},
        {"020205", "Ereignis Logische E/A-Lesezugriffe (#/s) ist gel\u00f6scht."},
        {"020206", "System"},
        {"020207", "Logische E/A-Lesezugriffe (#/s) (Solaris-System)"},

        ///////////////// LOGICAL WRITE BLOKS   /////////////////
        {"020301", "Logische E/A-Schreibzugriffe (#/s)"},
        {"020302", "Logische Block-Schreibzugriffe pro Sekunde."},
        {"020305", "Ereignis Logische E/A-Schreibzugriffe (#/s) ist gel\u00f6scht."},
        {"020306", "System"},
        {"020307", "Logische E/A-Schreibzugriffe (#/s) (Solaris-System)"},

        ///////////////// RAW READS   /////////////////
        {"020401", "Physikalische E/A-Lesezugriffe (#/s)"},
        {"020402", "Raw-E/A-Lesezugriffe pro Sekunde."},
        {"020405", "Ereignis Physikalische E/A-Lesezugriffe (#/s) ist gel\u00f6scht."},
        {"020406", "System"},
        {"020407", "Physikalische E/A-Lesezugriffe (#/s) (Solaris-System)"},

        ///////////////// RAW WRITES   /////////////////
        {"020501", "Physikalische E/A-Schreibzugriffe (#/s)"},
        {"020502", "Raw-E/A-Schreibzugriffe pro Sekunde."},
        {"020505", "Ereignis Physikalische E/A-Schreibzugriffe (#/s) ist gel\u00f6scht."},
        {"020506", "System"},
        {"020507", "Physikalische E/A-Schreibzugriffe (#/s) (Solaris-System)"},

        ///////////////// SYSCALL INTERRUPTS   /////////////////
        {"020601", "System-Interrupts (#/s)"},
        {"020602", "Ger\u00e4te-Interrupts pro Sekunde."},
        {"020605", "Ereignis System-Interrupts (#/s) ist gel\u00f6scht."},
        {"020606", "System"},
        {"020607", "System-Interrupts (#/s) (Solaris-System)"},

        ///////////////// SYSTEM CALLS   /////////////////
        {"020701", "Systemaufrufe (#/s)"},
        {"020702", "Systemaufrufe pro Sekunde."},
        {"020705", "Ereignis Systemaufrufe (#/s) ist gel\u00f6scht."},
        {"020706", "System"},
        {"020707", "Systemaufrufe (#/s) (Solaris-System)"},

        ///////////////// FORKS   /////////////////
        {"021001", "Systemaufruf Forks (#/s)"},
        {"021002", "Systemaufruf Forks pro Sekunde. "},
        {"021005", "Ereignis Systemaufruf Forks (#/s) ist gel\u00f6scht."},
        {"021006", "System"},
        {"021007", "Systemaufruf Forks (#/s) (Solaris-System)"},

        ///////////////// VFORKS   /////////////////
        {"021101", "Systemaufruf vforks (#/s)"},
        {"021102", "Systemaufruf vforks pro Sekunde."},
        {"021105", "Ereignis Systemaufruf vforks (#/s) ist gel\u00f6scht."},
        {"021106", "System"},
        {"021107", "Systemaufruf vforks (#/s) (Solaris-System)"},

       ///////////////// PAGE INS   /////////////////
       {"021501", "PageIns (#/s)"},
       {"021502","PageIn-Vorg\u00e4nge pro Sekunde."},
       {"021505", "Ereignis PageIns (#/s) ist gel\u00f6scht."},
       {"021506", "System"},
       {"021507", "PageIns (#/s) (Solaris-System)"},

	    ///////////////// PAGE OUTS   /////////////////
        {"021601", "PageOuts (#/s)"},
        {"021602", "PageOut-Vorg\u00e4nge pro Sekunde."},
        {"021605", "Ereignis PageOuts (#/s) ist gel\u00f6scht."},
        {"021606", "System"},
        {"021607", "PageOuts (#/s) (Solaris-System)"},

        ///////////////// PAGES PAGED IN  /////////////////
        {"021701", "Pages PagedIn (#/s)"},
        {"021702", "Pages-PageIn-Vorg\u00e4nge pro Sekunde."},
        {"021705", "Ereignis Pages PagedIn (#/s) ist gel\u00f6scht."},
        {"021706", "System"},
        {"021707", "Pages-PagedIn (#/s) (Solaris-System)"},

		///////////////// PAGES PAGED OUT  /////////////////
        {"021801", "Pages-PagedOut (#/s)"},
        {"021802", "Pages-PageOut-Vorg\u00e4nge pro Sekunde."},
        {"021805", "Ereignis Pages-Paged Out (#/s) ist gel\u00f6scht."},
        {"021806", "System"},
        {"021807", "Pages PagedOut (#/s) (Solaris-System)"},

		////////////////// HAT FAULTS   /////////////////
        {"021901", "HAT-Fehler (#/s)"},
        {"021902", "Anzahl von geringf\u00fcgigen Seitenfehlern \u00fcber hat_fault() pro Sekunde."},
        {"021905", "Ereignis HAT-Fehler (#/s) ist gel\u00f6scht."},
        {"021906", "System"},
        {"021907", "HAT-Fehler (#/s) (Solaris-System)"},

		///////////////// AS FAULTS  /////////////////
        {"022001", "AS-Fehler (#/s)"},
        {"022002", "Anzahl von geringf\u00fcgigen Seitenfehlern \u00fcber as_fault() pro Sekunde."},
        {"022005", "Ereignis AS-Fehler (#/s) ist gel\u00f6scht."},
        {"022006", "System"},
        {"022007", "AS-Fehler (#/s) (Solaris-System)"},

        ///////////////// MAJ FAULTS  /////////////////
        {"022101", "Maj-Fehler (#/s)"},
        {"022102", "Anzahl von schwerwiegenden Seitenfehlern pro Sekunde."},
        {"022105", "Ereignis Maj-Fehler (#/s) ist gel\u00f6scht."},
        {"022106", "System"},
        {"022107", "Maj-Fehler (#/s) (Solaris-System)"},

        ///////////////// COW FAULTS  /////////////////
        {"022201", "COW-Fehler (#/s)"},
        {"022202", "Anzahl von Copy-on-Write-Fehlern pro Sekunde."},
        {"022205", "Ereignis COW-Fehler (#/s) ist gel\u00f6scht."},
        {"022206", "System"},
        {"022207", "COW-Fehler (#/s) (Solaris-System)"},

        ///////////////// PROT FAULTS  /////////////////
        {"022301", "Prot-Fehler (#/s)"},
        {"022302", "Anzahl von Schutzfehlern pro Sekunde."},
        {"022305", "Ereignis Prot-Fehler (#/s) ist gel\u00f6scht."},
        {"022306", "System"},
        {"022307", "Prot-Fehler (#/s) (Solaris-System)"},


 		///////////////// FREE MEMERY   /////////////////
        {"030001", "Freier Speicher (KB)"},
        {"030002", "Gr\u00f6\u00dfe der Freispeicherliste (KB)."},
        {"030005", "Ereignis Freier Speicher (KB) ist gel\u00f6scht."},
        {"030006", "Speicher/Swap"},
        {"030007", "Freier Speicher (KB) (Solaris Speicher/Swap)"},

        ///////////////// FREE SWAP SPACE   /////////////////
        {"030101", "Verf\u00fcgbarer Swap (KB)"},
        {"030102", "Aktuell verf\u00fcgbarer Swap-Speicherplatz (KB)."},
        {"030105", "Ereignis Verf\u00fcgbarer Swap (KB) ist gel\u00f6scht."},
        {"030106", "Speicher/Swap"},
        {"030107", "Verf\u00fcgbarer Swap (KB) (Solaris Speicher/Swap)"},

        ///////////////// RUN QUEUE    /////////////////
        {"030201", "Ausf\u00fchrungs-Queue"},
        {"030202", "Anzahl von ausf\u00fchrbaren Prozessen."},
        {"030205", "Ereignis Ausf\u00fchrungs-Queue ist gel\u00f6scht."},
        {"030206", "Speicher/Swap"},
        {"030207", "Ausf\u00fchrungs-Queue (Solaris Speicher/Swap)"},

        ///////////////// WAITING QUEUE    /////////////////
        {"030301", "Waiting"},
        {"030302", "Jobs, die auf E/A warten."},
        {"030305", "Ereignis Waiting ist gel\u00f6scht."},
        {"030306", "Speicher/Swap"},
        {"030307", "Waiting (Solaris Speicher/Swap)"},

		///////////////// SWAP QUEUE    /////////////////
        {"030401", "Swap-Queue"},
        {"030402", "Anzahl von ausgelagerten Prozessen"},
        {"030405", "Ereignis Swap-Queue ist gel\u00f6scht."},
        {"030406", "Speicher/Swap"},
        {"030407", "Swap-Queue (Solaris Speicher/Swap)"},

        ///////////////// PERCENT FREE MEM   /////////////////
 		{"030501", "Verf\u00fcgbarer Speicher (%)"},
 		{"030502", "Verf\u00fcgbarer physischer Speicher in Prozent."},
 		{"030505", "Ereignis Verf\u00fcgbarer Speicher (%) ist gel\u00f6scht."},
 		{"030506", "Speicher/Swap"},
 		{"030507", "Verf\u00fcgbarer Speicher (%) (Solaris Speicher/Swap)"},

		///////////////// READS    /////////////////
        {"040001", "Lesezugriffe (#/s)"},
        {"040002", "Lesezugriffe pro Sekunde."},
        {"040005", "Ereignis Lesezugriffe (#/s) ist gel\u00f6scht."},
        {"040006", "E/A"},
        {"040007", "Lesezugriffe (#/s) (Solaris-E/A)"},

        ///////////////// WRITES    /////////////////
        {"040101", "Schreibzugriffe (#/s)"},
        {"040102", "Schreibzugriffe pro Sekunde."},
        {"040105", "Ereignis Schreibzugriffe (#/s) ist gel\u00f6scht."},
        {"040106", "E/A"},
        {"040107", "Schreibzugriffe (#/s) (Solaris E/A)"},

        ///////////////// READ THROUGHPUT  /////////////////
        {"040201", "Lesezugriff-Durchsatz"},
        {"040202", "Lesezugriffe in KB pro Sekunde."},
        {"040205", "Ereignis Lesezugriff-Durchsatz ist gel\u00f6scht."},
        {"040206", "E/A"},
        {"040207", "Lesezugriff-Durchsatz (Solaris E/A)"},

        ///////////////// WRITE THROUGHPUT    /////////////////
        {"040301", "Schreibzugriff-Durchsatz"},
        {"040302", "Schreibzugriffe in KB pro Sekunde."},
        {"040305", "Ereignis Schreibzugriff-Durchsatz ist gel\u00f6scht."},
        {"040306", "E/A"},
        {"040307", "Schreibzugriff-Durchsatz (Solaris E/A)"},

		///////////////// AVG SERVICE TIME
		{"040401", "Durchschnittliche Dienstzeit (ms)"},
        {"040402", "Durchschnittliche Dienstzeit in Millisekunden"},
        {"040405", "Ereignis Durchschnittliche Dienstzeit (ms) ist gel\u00f6scht."},
        {"040406", "E/A"},
        {"040407", "Durchschnittliche Dienstzeit (ms) (Solaris E/A)"},



		///////////////// FILESYSTEM METRICS    /////////////////
		{"050101", 			"Belegt (KB)"},
		{"050102", 		"Speicherplatz, der bestehenden Dateien zugewiesen wurde (in KB)."},
		{"050105", 	"Ereignis Belegt (KB) ist gel\u00f6scht."},
		{"050106", 	"Dateisystem"},
		{"050107", "Belegt (KB) (Solaris Dateisystem)"},

		{"050201", 			"Verf\u00fcgbar (KB)"},
		{"050202", 		"Speicherplatz, der f\u00fcr das Erstellen von neuen Dateien durch nicht berechtigte Benutzer verf\u00fcgbar ist, (in KB)."},
		{"050205", 	"Ereignis Verf\u00fcgbar (KB) ist gel\u00f6scht."},
		{"050206", 	"Dateisystem"},
		{"050207","Verf\u00fcgbar (KB) (Solaris Dateisystem)"},

		{"050301", 			"Benutzt (%)"},
		{"050302", 		"Prozentsatz des normalerweise verf\u00fcgbaren Speicherplatzes, der aktuell allen Dateien im Dateisystem zugewiesen ist."},
		{"050305", 	"Ereignis Benutzt (%) ist gel\u00f6scht."},
		{"050306", 	"Dateisystem"},
		{"050307", "Benutzt (%) (Solaris Dateisystem)"},


 		///////////////// IN PACKETS    /////////////////
        {"060001", "Ankommende Pakete (#/s)"},
        {"060002", "Anzahl von empfangenen Paketen pro Sekunde."},
        {"060005", "Ereignis Ankommende Pakete (#/s) ist gel\u00f6scht."},
        {"060006", "Netzwerk"},
        {"060007", "Ankommende Pakete (#/s) (Solaris Netzwerk)"},

		///////////////// OUT PACKETS   /////////////////
        {"060101", "Abgehende Pakete (#/s)"},
        {"060102", "Anzahl von gesendeten Paketen pro Sekunde."},
        {"060105", "Ereignis Abgehende Pakete (#/s) ist gel\u00f6scht."},
        {"060106", "Netzwerk"},
        {"060107", "Abgehende Pakete (#/s) (Solaris Netzwerk)"},

		///////////////// INPUT ERROR  /////////////////
        {"060201", "Ankommende Fehler (#/s)"},
        {"060202", "Anzahl von Eingabefehlern pro Sekunde."},
        {"060205", "Ereignis Ankommende Fehler (#/s) ist gel\u00f6scht."},
        {"060206", "Netzwerk"},
        {"060207", "Ankommende Fehler (#/s) (Solaris Netzwerk)"},

		///////////////// OUT ERRORS  /////////////////
        {"060301", "Abgehende Fehler (#/s)"},
        {"060302", "Anzahl von Ausgabefehlern pro Sekunde."},
        {"060305",  "Ereignis Abgehende Fehler (#/s) ist gel\u00f6scht."},
        {"060306", "Netzwerk"},
        {"060307", "Abgehende Fehler (#/s) (Solaris Netzwerk)"},

		///////////////// COLISIONS   /////////////////
        {"060401", "Kollisionen (#/s)"},
        {"060402", "Anzahl von Kollisionen pro Sekunde."},
        {"060405", "Ereignis Kollisionen (#/s) ist gel\u00f6scht."},
        {"060406", "Netzwerk"},
        {"060407", "Kollisionen (#/s) (Solaris Netzwerk)"},


		///////////////// THREADS    /////////////////
        {"070401", "Threads"},
        {"070402", "Anzahl von lwps in dem Prozess."},
        {"070405", "Ereignis Threads ist gel\u00f6scht."},
        {"070406", "Prozess"},
        {"070407", "Threads (Solaris Prozess)"},

		///////////////// USER TIME   /////////////////
        {"070501", "Benutzerzeit (%)"},
        {"070502","CPU-Zeit auf Benutzerebene in Prozent."},
        {"070505","Ereignis Benutzerzeit (%) ist gel\u00f6scht."},
        {"070506", "Prozess"},
        {"070507", "Benutzerzeit (%) (Solaris Prozess)"},

		///////////////// SYSTEM TIME   /////////////////
        {"070601", "Systemzeit (%)"},
        {"070602", "CPU-Zeit auf Systemebene in Prozent."},
        {"070605", "Ereignis Systemzeit (%) ist gel\u00f6scht."},
        {"070606", "Prozess"},
        {"070607", "Systemzeit (%) (Solaris Prozess)"},

		///////////////// VIRTUAL SIZE   /////////////////
        {"070801", "Virtuelle Gr\u00f6\u00dfe (KB)"},
        {"070802", "Gesamtgr\u00f6\u00dfe des Prozesses im virtuellen Speicher, in KB"},
        {"070805", "Ereignis Virtuelle Gr\u00f6\u00dfe (KB) ist gel\u00f6scht."},
        {"070806", "Prozess"},
        {"070807", "Virtuelle Gr\u00f6\u00dfe (KB) (Solaris Prozess)"},

		///////////////// RESIDENT SIZE   /////////////////
        {"070901", "Residente Gr\u00f6\u00dfe (KB)"},
        {"070902", "Residente Gr\u00f6\u00dfe des Prozesses, in KB."},
        {"070905", "Ereignis Residente Gr\u00f6\u00dfe (KB) ist gel\u00f6scht."},
        {"070906", "Prozess"},
        {"070907", "Residente Gr\u00f6\u00dfe (KB) (Solaris Prozess)"},

   		///////////////// PID OCUPED PERCENT   /////////////////
        {"071001", "Belegter Speicher in Prozent"},
        {"071002", "Verh\u00e4ltnis zwischen der residenten Gr\u00f6\u00dfe des Prozesses und dem physikalischen Speicher auf dem Rechner, ausgedr\u00fcckt in Prozent."},
        {"071005", "Ereignis Belegter Speicher in Prozent ist gel\u00f6scht."},
        {"071006", "Prozess"},
        {"071007", "Belegter Speicher in Prozent (Solaris Prozess)"},


		///////////////// AVG I/O WAIT
		{"080301", "Durchschnittliche Antwortzeit (ms)"},
        {"080302", "Durchschnittliche Antwortzeit auf allen Platten in ms."},
        {"080305", "Ereignis Durchschnittliche Antwortzeit (ms) ist gel\u00f6scht."},
        {"080306", "E/A"},
        {"080307", "Durchschnittliche Antwortzeit (ms) (Solaris I/O)"},

		///////////////// CPU USAGE 
		{"090401", "CPU-Auslastung (%)"},
        {"090402", "CPU-Auslastung (Ein Durchschnittswert f\u00fcr alle Prozessoren auf einem Multi-Prozessor-System)."},
        {"090405", "Ereignis CPU-Auslastung (%) ist gel\u00f6scht."},
        {"090406", "CPU-Auslastung"},
        {"090407", "CPU-Auslastung (%) (Solaris CPU-Auslastung)"},


		///////////////// END
	};

}
