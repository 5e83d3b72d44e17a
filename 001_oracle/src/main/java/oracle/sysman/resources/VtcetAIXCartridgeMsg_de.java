/*
 * German texts for the monitoring labels and messages, served through Java's ListResourceBundle
 * mechanism. The static two-column table holds the key and text pairs, getContents hands that
 * table to the base class, and the base class builds its key lookup from it the first time any key
 * is requested. Callers reach these texts by asking ResourceBundle.getBundle for this bundle
 * family with a German locale, then calling getString with a digit-only string key. The table is
 * shared by every instance, and nothing in the code shown changes it after class initialisation.
 * Keys are compared as plain strings, so "010001" and "10001" would be two different keys.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix on the public class name is what lets ResourceBundle.getBundle match this bundle
 * to German locales. For a locale such as German-in-Germany, getBundle first tries a _de_DE bundle
 * of the same base name and then this one. A key not found here is looked up in the parent bundle
 * of the chain, if the loader found one. The class also takes the VtcetAIXCartridgeMsgID type.
 */
public class VtcetAIXCartridgeMsg_de extends ListResourceBundle implements VtcetAIXCartridgeMsgID
{

    /**
     * Each inner array is a pair: element 0 is the string key and element 1 the German text
     * returned for it. The six-digit keys come in groups of five that share their first four
     * digits. In the texts shown, ending 01 holds a short metric name, 02 a description, 05 a
     * notice that the event was deleted, 06 the category and 07 the name plus platform and
     * category. For example, 030101 through 030107 all concern available swap space. A key absent
     * here and from every parent bundle makes getString throw MissingResourceException.
     */
    static final Object[][] contents = {
    {
        "10000000", "IBM AIX"
    }, 
    {
        "10000008", "Instanz(en)"
    }, 
    {
        "10000001", "Warnschwelle"
    }, 
    {
        "10000002", "Kritische Schwelle"
    }, 
    {
        "10000003", "Anzahl von Vorkommen"
    }, 
    {
        "10000004", "{0}: Aktueller Wert f\u00fcr {1} ist {2}."
    }, 
    {
        "10000005", "{0}: Aktueller Wert f\u00fcr {1} ist {2}."
    }, 
    {
        "10000100", ""
    }, 
    {
        "10000101", "Host-System-CPU(s)"
    }, 
    {
        "10000102", "Host-System-CPU(s)"
    }, 
    {
        "10000103", "System"
    }, 
    {
        "10000104", "Name(n) von Platteneinheit"
    }, 
    {
        "10000105", "Dateisystemname(n)"
    }, 
    {
        "10000106", "Netzwerkdienst-Name(n)"
    }, 
    {
        "10000107", "Prozess(e)"
    }, 
    {
        "010001", "Benutzer (%)"
    }, 
    {
        "010002", "Teil der Zeit, w\u00e4hrend der im Benutzermodus gearbeitet wird."
    }, 
    {
        "010005", "Ereignis Benutzer (%) gel\u00f6scht."
    }, 
    {
        "010006", "CPU-Auslastung"
    }, 
    {
        "010007", "Benutzer (%) (IBM AIX CPU-Auslastung)"
    }, 
    {
        "010101", "Sys (%)"
    }, 
    {
        "010102", "Teil der Zeit, w\u00e4hrend der im System-Modus gearbeitet wird."
    }, 
    {
        "010105", "Ereignis Sys (%) ist gel\u00f6scht."
    }, 
    {
        "010106", "CPU-Auslastung"
    }, 
    {
        "010107", "Sys (%) (IBM AIX CPU-Auslastung)"
    }, 
    {
        "010201", "Leerlauf (%)"
    }, 
    {
        "010202", "Teil der Zeit, w\u00e4hrend der ein Prozess im Leerlauf auf Block-E/A gewartet hat."
    }, 
    {
        "010205", "Ereignis Leerlauf (%) ist gel\u00f6scht."
    }, 
    {
        "010206", "CPU-Auslastung"
    }, 
    {
        "010207", "Leerlauf (%) (IBM AIX CPU-Auslastung)"
    }, 
    {
        "010301", "Warten (%)"
    }, 
    {
        "010302", "Teil der Zeit, w\u00e4hrend der gewartet wird."
    }, 
    {
        "010305", "Ereignis Warten (%) ist gel\u00f6scht."
    }, 
    {
        "010306", "CPU-Auslastung"
    }, 
    {
        "010307", "Warten (%) (IBM AIX CPU-Auslastung)"
    }, 
    {
        "020001", "Block-E/A-Lesezugriffe (#/s)"
    }, 
    {
        "020002", "Physikalische Block-Lesezugriffe pro Sekunde"
    }, 
    {
        "020005", "Ereignis Block-E/A-Lesezugriffe (#/s) ist gel\u00f6scht."
    }, 
    {
        "020006", "System"
    }, 
    {
        "020007", "Block-E/A-Lesezugriffe (#/s) (IBM AIX System)"
    }, 
    {
        "020101", "Block-E/A-Schreibzugriffe (#/s)"
    }, 
    {
        "020102", "Physikalische Block-Schreibzugriffe pro Sekunde"
    }, 
    {
        "020105", "Ereignis Block-E/A-Schreibzugriffe (#/s) ist gel\u00f6scht."
    }, 
    {
        "020106", "System"
    }, 
    {
        "020107", "Block-E/A-Schreibzugriffe (#/s) (IBM AIX System)"
    }, 
    {
        "020201", "Logische E/A-Lesezugriffe (#/s)"
    }, 
    {
        "020202", "Logische Block-Lesezugriffe pro Sekunde"
    }, 
    {
        "020205", "Ereignis Logische E/A-Lesezugriffe (#/s) ist gel\u00f6scht."
    }, 
    {
        "020206", "System"
    }, 
    {
        "020207", "Logische E/A-Lesezugriffe (#/s) (IBM AIX System)"
    }, 
    {
        "020301", "Logische E/A-Schreibzugriffe (#/s)"
    }, 
    {
        "020302", "Logische Block-Schreibzugriffe pro Sekunde"
    }, 
    {
        "020305", "Ereignis Logische E/A-Schreibzugriffe (#/s) ist gel\u00f6scht."
    }, 
    {
        "020306", "System"
    }, 
    {
        "020307", "Logische E/A-Schreibzugriffe (#/s) (IBM AIX System)"
    }, 
    {
        "020401", "Physikalische E/A-Lesezugriffe (#/s)"
    }, 
    {
        "020402", "Reine E/A-Lesezugriffe pro Sekunde"
    }, 
    {
        "020405", "Ereignis Physikalische E/A-Lesezugriffe (#/s) ist gel\u00f6scht."
    }, 
    {
        "020406", "System"
    }, 
    {
        "020407", "Physikalische E/A-Lesezugriffe (#/s) (IBM AIX System)"
    }, 
    {
        "020501", "Physikalische E/A-Schreibzugriffe (#/s)"
    }, 
    {
        "020502", "Reine E/A-Schreibzugriffe pro Sekunde"
    }, 
    {
        "020505", "Ereignis Physikalische E/A-Schreibzugriffe (#/s) ist gel\u00f6scht."
    }, 
    {
        "020506", "System"
    }, 
    {
        "020507", "Physikalische E/A-Schreibzugriffe (#/s) (IBM AIX System)"
    }, 
    {
        "020601", "System-Interrupts (#/s)"
    }, 
    {
        "020602", "Ger\u00e4te-Interrupts pro Sekunde"
    }, 
    {
        "020605", "Ereignis System-Interrupts (#/s) ist gel\u00f6scht."
    }, 
    {
        "020606", "System"
    }, 
    {
        "020607", "System-Interrupts (#/s) (IBM AIX System)"
    }, 
    {
        "020701", "Systemaufrufe (#/s)"
    }, 
    {
        "020702", "Systemaufrufe pro Sekunde"
    }, 
    {
        "020705", "Ereignis Systemaufrufe (#/s) ist gel\u00f6scht."
    }, 
    {
        "020706", "System"
    }, 
    {
        "020707", "Systemaufrufe (#/s) (IBM AIX System)"
    }, 
    {
        "021001", "Systemaufruf Forks (#/s)"
    }, 
    {
        "021002", "Systemaufruf Forks pro Sekunde"
    }, 
    {
        "021005", "Ereignis Systemaufruf Forks (#/s) ist gel\u00f6scht."
    }, 
    {
        "021006", "System"
    }, 
    {
        "021007", "Systemaufruf Forks (#/s) (IBM AIX System)"
    }, 
    {
        "021401", "PageIns (#/s)"
    }, 
    {
        "021402", "PageIn-Vorg\u00e4nge pro Sekunde"
    }, 
    {
        "021405", "Ereignis PageIns (#/s) ist gel\u00f6scht."
    }, 
    {
        "021406", "System"
    }, 
    {
        "021407", "PageIns (#/s) (IBM AIX System)"
    }, 
    {
        "021501", "PageOuts (#/s)"
    }, 
    {
        "021502", "PageOut-Vorg\u00e4nge pro Sekunde"
    }, 
    {
        "021505", "Ereignis PageOuts (#/s) ist gel\u00f6scht."
    }, 
    {
        "021506", "System"
    }, 
    {
        "021507", "PageOuts (#/s) (IBM AIX System)"
    }, 
    {
        "021601", "Pages PagedIn (#/s)"
    }, 
    {
        "021602", "Pages PagedIn pro Sekunde"
    }, 
    {
        "021605", "Ereignis Pages PagedIn (#/s) ist gel\u00f6scht."
    }, 
    {
        "021606", "System"
    }, 
    {
        "021607", "Pages PagedIn (#/s) (IBM AIX System)"
    }, 
    {
        "021701", "Pages PagedOut (#/s)"
    }, 
    {
        "021702", "Pages PagedOut pro Sekunde"
    }, 
    {
        "021705", "Ereignis Pages PagedOut (#/s) ist gel\u00f6scht."
    }, 
    {
        "021706", "System"
    }, 
    {
        "021707", "Pages PagedOut (#/s) (IBM AIX System)"
    }, 
    {
        "030001", "Freier Speicher (KB)"
    }, 
    {
        "030002", "Gr\u00f6\u00dfe der Freispeicherliste (KB)"
    }, 
    {
        "030005", "Ereignis Freier Speicher (KB) ist gel\u00f6scht."
    }, 
    {
        "030006", "Speicher/Swap"
    }, 
    {
        "030007", "Freier Speicher (KB) (IBM AIX Speicher/Swap)"
    }, 
    {
        "030101", "Verf\u00fcgbarer Swap (KB)"
    }, 
    {
        "030102", "Aktuell verf\u00fcgbarer Swap-Speicherplatz (KB)"
    }, 
    {
        "030105", "Ereignis Verf\u00fcgbarer Swap (KB) ist gel\u00f6scht."
    }, 
    {
        "030106", "Speicher/Swap"
    }, 
    {
        "030107", "Verf\u00fcgbarer Swap (KB) (IBM AIX Speicher/Swap)"
    }, 
    {
        "030201", "Ausf\u00fchren-Queue"
    }, 
    {
        "030202", "Anzahl von ausf\u00fchrbaren Prozessen"
    }, 
    {
        "030205", "Ereignis Ausf\u00fchren-Queue gel\u00f6scht."
    }, 
    {
        "030206", "Speicher/Swap"
    }, 
    {
        "030207", "Ausf\u00fchren-Queue (IBM AIX Speicher/Swap)"
    }, 
    {
        "030301", "Waiting"
    }, 
    {
        "030302", "Jobs, die auf E/A warten"
    }, 
    {
        "030305", "Ereignis Waiting ist gel\u00f6scht."
    }, 
    {
        "030306", "Speicher/Swap"
    }, 
    {
        "030307", "Waiting (IBM AIX Speicher/Swap)"
    }, 
    {
        "030401", "Swap-Queue"
    }, 
    {
        "030402", "Anzahl von ausgelagerten Prozessen"
    }, 
    {
        "030405", "Ereignis Swap-Queue ist gel\u00f6scht."
    }, 
    {
        "030406", "Speicher/Swap"
    }, 
    {
        "030407", "Swap-Queue (IBM AIX Speicher/Swap)"
    }, 
    {
        "040001", "Lesezugriffe (#/Sek)"
    }, 
    {
        "040002", "Lesezugriffe pro Sekunde"
    }, 
    {
        "040005", "Ereignis Lesezugriffe (#/Sek) ist gel\u00f6scht."
    }, 
    {
        "040006", "E/A"
    }, 
    {
        "040007", "Lesezugriffe (#/Sek) (IBM AIX E/A)"
    }, 
    {
        "040101", "Schreibzugriffe (#/Sek)"
    }, 
    {
        "040102", "Schreibzugriffe pro Sekunde"
    }, 
    {
        "040105", "Ereignis Schreibzugriffe (#/Sek) ist gel\u00f6scht."
    }, 
    {
        "040106", "E/A"
    }, 
    {
        "040107", "Schreibzugriffe (#/Sek) (IBM AIX E/A)"
    }, 
    {
        "050101", "Belegt (KB)"
    }, 
    {
        "050102", "Speicherplatz, der bestehenden Dateien zugewiesen ist (in KB)"
    }, 
    {
        "050105", "Ereignis Belegt (KB) ist gel\u00f6scht."
    }, 
    {
        "050106", "Dateisystem"
    }, 
    {
        "050107", "Belegt (KB) (IBM AIX Dateisystem)"
    }, 
    {
        "050201", "Verf\u00fcgbar (KB)"
    }, 
    {
        "050202", "Der Speicherplatz, der f\u00fcr das Erstellen von neuen Dateien durch nicht berechtigte Benutzer verf\u00fcgbar ist, (in KB)"
    }, 
    {
        "050205", "Ereignis Verf\u00fcgbar (KB) ist gel\u00f6scht."
    }, 
    {
        "050206", "Dateisystem"
    }, 
    {
        "050207", "Verf\u00fcgbar (KB) (IBM AIX Dateisystem)"
    }, 
    {
        "050301", "Benutzt (%)"
    }, 
    {
        "050302", "Der Prozentsatz des normal verf\u00fcgbaren Speicherplatzes, der aktuell allen Dateien im Dateisystem zugewiesen ist."
    }, 
    {
        "050305", "Ereignis Benutzt (%) ist gel\u00f6scht."
    }, 
    {
        "050306", "Dateisystem"
    }, 
    {
        "050307", "Benutzt (%) (IBM AIX Dateisystem)"
    }, 
    {
        "060001", "Ankommende Pakete (#/s)"
    }, 
    {
        "060002", "Anzahl von Paketen, die pro Sekunde empfangen werden"
    }, 
    {
        "060005", "Ereignis Ankommende Pakete (#/s) ist gel\u00f6scht."
    }, 
    {
        "060006", "Netzwerk"
    }, 
    {
        "060007", "Ankommende Pakete (#/s) (IBM AIX Netzwerk)"
    }, 
    {
        "060101", "Abgehende Pakete (#/s)"
    }, 
    {
        "060102", "Anzahl von Paketen, die pro Sekunde gesendet werden"
    }, 
    {
        "060105", "Ereignis Abgehende Pakete (#/s) ist gel\u00f6scht."
    }, 
    {
        "060106", "Netzwerk"
    }, 
    {
        "060107", "Abgehende Pakete (#/s) (IBM AIX Netzwerk)"
    }, 
    {
        "060201", "Ankommende Fehler (#/s)"
    }, 
    {
        "060202", "Anzahl von ankommenden Fehlern pro Sekunde."
    }, 
    {
        "060205", "Ereignis Ankommende Fehler (#/s) ist gel\u00f6scht."
    }, 
    {
        "060206", "Netzwerk"
    }, 
    {
        "060207", "Ankommende Fehler (#/s) (IBM AIX Netzwerk)"
    }, 
    {
        "060301", "Abgehende Fehler (#/s)"
    }, 
    {
        "060302", "Anzahl von Ausgabefehlern pro Sekunde."
    }, 
    {
        "060305", "Ereignis Abgehende Fehler (#/s) ist gel\u00f6scht."
    }, 
    {
        "060306", "Netzwerk"
    }, 
    {
        "060307", "Abgehende Fehler (#/s) (IBM AIX Netzwerk)"
    }, 
    {
        "060401", "Kollisionen (#/s)"
    }, 
    {
        "060402", "Anzahl von Kollisionen pro Sekunde."
    }, 
    {
        "060405", "Ereignis Kollisionen (#/s) ist gel\u00f6scht."
    }, 
    {
        "060406", "Netzwerk"
    }, 
    {
        "060407", "Kollisionen (#/s) (IBM AIX Netzwerk)"
    }, 
    {
        "070501", "Benutzerzeit (%)"
    }, 
    {
        "070502", "CPU-Zeit auf Benutzerebene"
    }, 
    {
        "070505", "Ereignis Benutzerzeit (%) ist gel\u00f6scht."
    }, 
    {
        "070506", "Prozess"
    }, 
    {
        "070507", "Benutzerzeit (%) (IBM AIX Prozess)"
    }, 
    {
        "070601", "Systemzeit (%)"
    }, 
    {
        "070602", "CPU-Zeit f\u00fcr Systemaufruf"
    }, 
    {
        "070605", "Ereignis Systemzeit (%) ist gel\u00f6scht."
    }, 
    {
        "070606", "Prozess"
    }, 
    {
        "070607", "Systemzeit (%) (IBM AIX Prozess)"
    }, 
    {
        "070801", "Virtuelle Gr\u00f6\u00dfe (KB)"
    }, 
    {
        "070802", "Virtuelle Gr\u00f6\u00dfe in KB"
    }, 
    {
        "070805", "Ereignis Virtuelle Gr\u00f6\u00dfe (KB) ist gel\u00f6scht."
    }, 
    {
        "070806", "Prozess"
    }, 
    {
        "070807", "Virtuelle Gr\u00f6\u00dfe (KB) (IBM AIX Prozess)"
    }
    };

    /**
     * ListResourceBundle calls this once, when the first key is requested, and copies the pairs
     * into its own lookup map, so the order of rows in the table does not affect lookups. The
     * eight-digit keys beginning 1000 hold labels used across all metrics, such as the warning and
     * critical threshold names and the names of instance kinds like disks, file systems and
     * processes. This method returns the same static array on every call rather than a copy, so a
     * write into the returned array would be seen by every instance of this class.
     */
    public java.lang.Object[][] getContents()
    {
        return contents;
    }

    /**
     * ResourceBundle.getBundle creates this bundle by reflection through a public no-argument
     * constructor, so the constructor must stay public and parameterless. No setup is needed here
     * because the table is static and is built when the class is initialised.
     */
    public VtcetAIXCartridgeMsg_de()
    {
    }
}
