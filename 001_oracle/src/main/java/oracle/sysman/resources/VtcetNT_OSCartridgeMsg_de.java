/*
 * Supplies the German texts for a Windows NT operating-system monitoring module as a
 * ListResourceBundle that maps string keys to display strings. The _de suffix on the class name
 * lets ResourceBundle.getBundle choose this class for German locales. The bundle is read through
 * getContents, which hands the standard ResourceBundle lookup the static contents table. Six-digit
 * keys name metrics, grouped by object: the leading two digits follow the section comments in the
 * table, such as 00 for system, 01 processor, 02 memory, 03 cache, 04 physical disk, 05 logical
 * disk, 06 process, 08 objects, 09 paging file, 10 network interface and 12 I/O. The eight-digit
 * keys starting with 10000 hold shared labels and message patterns.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Besides the bundle behaviour, the class takes on whatever constants VtcetNT_OSCartridgeMsgID
 * declares, so callers can name the keys through that interface instead of writing the digit
 * strings. Only the key strings in contents are visible here. A getString call for a key missing
 * from this table, and from any parent bundle that getBundle links in, ends in a
 * MissingResourceException, so each key that callers use must appear in this file's table.
 */
public class VtcetNT_OSCartridgeMsg_de extends ListResourceBundle implements VtcetNT_OSCartridgeMsgID {

  /**
   * ListResourceBundle calls this method when it needs the key and value pairs and builds its
   * lookup table from them. The method returns the shared static array itself, with no copy, so
   * the returned rows are the same objects for every call. Each row must be a two-element pair
   * with a String key first, because the superclass reads element 0 as the key and element 1 as
   * the value.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys are matched as exact strings, so leading zeros matter: "000001" finds the label for file
   * reads per second, while "1" finds nothing. In a metric key the last two digits choose the kind
   * of text: 01 is the metric name, 02 its description, 05 the message that the metric's event is
   * deleted, 06 the object name, and 07 the name with its object in parentheses. For example, the
   * prefix 0107 gives "DPC-Rate" for 010701 and "Prozessor" for 010706. Entries 10000004 and
   * 10000005 are patterns whose {0}, {1} and {2} placeholders are filled in later, in the
   * java.text.MessageFormat style.
   */
  static final Object[][] contents =
  {
    // LOCALIZE THE FOLLOWING
    {"10000000", "Windows NT"},
    {"10000008", "Instanz(en)"},
    {"10000001", "Warnschwelle"},
    {"10000002", "Kritische Schwelle"},
    {"10000003", "Anzahl von Vorkommen"},
    {"10000004", "{0}: Aktueller Wert für {1} ist {2}."},
    {"10000005", "{0}: Aktueller Wert für {1} ist {2}."},

    {"10000100", "System"},
    {"10000101", "Prozessor(en)"},
    {"10000102","Speicher"},
    {"10000103", "Cache"},
    {"10000104", "Physikalische Platte(n)"},
    {"10000105", "Logische Platte(n)"},
    {"10000106", "Prozess(e)"},
    {"10000108", "System"},
    {"10000109", "Paging-Datei(en)"},
    {"10000110", "Netzwerkschnittstelle(n)"},

    // The Following Metrics for Object System

    {"000001", "Datei-Lesevorgänge/Sek"},
    {"000002", "Datei-Lesevorgänge/Sek ist ein Aggregat aller Lesevorgänge des Dateisystems auf dem Rechner."},
    {"000005", "Ereignis Datei-Lesevorgänge/Sek ist gelöscht."},
    {"000006","System"},
    {"000007", "Datei-Lesevorgänge/Sek (Windows NT System)"},

    {"000101", "Datei-Schreibvorgänge/Sek"},
    {"000102", "Datei-Schreibvorgänge/Sek ist ein Aggregat aller Schreibvorgänge des Dateisystems auf dem Rechner."},
    {"000105", "Ereignis Datei-Schreibvorgänge/Sek ist gelöscht."},
    {"000106","System"},
    {"000107", "Datei-Schreibvorgänge/Sek (Windows NT System)"},

    {"000201", "Datei-Kontrollvorgänge/Sek"},
    {"000202", "Datei-Kontrollvorgänge/Sek ist ein Aggregat aller Vorgänge des Dateisystems, bei denen es sich nicht um Lese- oder Schreibvorgänge handelt."},
    {"000205", "Ereignis Datei-Kontrollvorgänge/Sek ist gelöscht."},
    {"000206","System"},
    {"000207", "Datei-Kontrollvorgänge/Sek (Windows NT System)"},

    {"000301", "Datei-Lese-Byte/Sek"},
    {"000302", "Datei-Lese-Byte/Sek ist ein Aggregat der Byte, die für alle Lesevorgänge des Dateisystems auf dem Rechner übertragen werden."},
    {"000305", "Ereignis Datei-Lese-Byte/Sek ist gelöscht."},
    {"000306","System"},
    {"000307", "Datei-Lese-Byte/Sek (Windows NT System)"},

    {"000401", "Datei-Schreib-Byte/Sek"},
    {"000402", "Datei-Schreib-Byte/Sek ist ein Aggregat der Byte, die für alle Schreibvorgänge des Dateisystems auf dem Rechner übertragen werden."},
    {"000405", "Ereignis Datei-Schreib-Byte/Sek ist gelöscht."},
    {"000406","System"},
    {"000407", "Datei-Schreib-Byte/Sek (Windows NT System)"},

    {"000501", "Datei-Kontroll-Byte/Sek"},
    {"000502", "Datei-Kontroll-Byte/Sek ist ein Aggregat der Byte, die bei allen Vorgängen des Dateisystems übertragen werden, bei denen es sich nicht um Lese- oder Schreibvorgänge handelt."},
    {"000505", "Ereignis Datei-Kontroll-Byte/Sek ist gelöscht."},
    {"000506","System"},
    {"000507", "Datei-Kontroll-Byte/Sek (Windows NT System)"},

    {"000601", "Kontext-Wechsel/Sek"},
    {"000602", "Kontext-Wechsel/Sek entspricht der Rate, mit der von einem Thread zu einem anderen gewechselt wird."},
    {"000605", "Ereignis Kontext-Wechsel/Sek ist gelöscht."},
    {"000606","System"},
    {"000607", "Kontext-Wechsel/Sek (Windows NT System)"},

    {"000701", "Systemaufrufe/Sek"},
    {"000702", "Systemaufrufe/Sek entspricht der Häufigkeit, mit der Dienstroutinen des Windows NT-Systems aufgerufen werden."},
    {"000705", "Ereignis Systemaufrufe/Sek ist gelöscht."},
    {"000706","System"},
    {"000707", "Systemaufrufe/Sek (Windows NT System)"},

    {"000801", "% Gesamte Prozessorzeit"},
    {"000802", "Mit % Gesamte Prozessorzeit wird der durchschnittliche Prozentsatz der Zeit angegeben, während der alle Prozessoren in dem System mit der Ausführung von Non-Idle-Threads belegt sind."},
    {"000805", "Ereignis % Gesamte Prozessorzeit ist gelöscht."},
    {"000806","System"},
    {"000807", "% Gesamte Prozessorzeit (Windows NT System)"},

    {"000901", "% Gesamte Benutzerzeit"},
    {"000902", "Mit % Gesamte Benutzerzeit wird der durchschnittliche Prozentsatz der Zeit angegeben, die alle Prozessoren im Benutzermodus verbringen."},
    {"000905", "Ereignis % Gesamte Benutzerzeit ist gelöscht."},
    {"000906","System"},
    {"000907", "% Gesamte Benutzerzeit (Windows NT System)"},

    {"001001", "% Gesamte Berechtigte Zeit"},
    {"001002", "Mit % Gesamte Berechtigte Zeit  wird der durchschnittliche Prozentsatz der Zeit angegeben, die alle Prozessoren im Berechtigten Modus verbringen."},
    {"001005", "Ereignis % Gesamte Berechtigte Zeit ist gelöscht."},
    {"001006","System"},
    {"001007", "% Gesamte Berechtigte Zeit (Windows NT System)"},

    {"001101", "Gesamte Interrupts/Sek"},
    {"001102", "Gesamte Interrupts/Sek entspricht der Rate, mit der der Rechner Hardware-Interrupts empfängt und abarbeitet."},
    {"001105", "Ereignis Gesamte Interrupts/Sek ist gelöscht."},
    {"001106","System"},
    {"001107", "Gesamte Interrupts/Sek (Windows NT System)"},

    {"001201", "Datei-Datenvorgänge/Sek"},
    {"001202", "Mit Datei-Datenvorgänge pro Sekunde wird die Rate angegeben, mit der der Rechner Lese- und Schreibvorgänge an Geräte des Dateisystems ausgibt."},
    {"001205", "Ereignis Datei-Datenvorgänge/Sek ist gelöscht."},
    {"001206","System"},
    {"001207", "Datei-Datenvorgänge/Sek (Windows NT System)"},

    {"001401", "Länge Prozessor-Queue"},
    {"001402", "Länge Prozessor-Queue ist die augenblickliche Länge der Prozessor-Queue in Thread-Einheiten."},
    {"001405", "Ereignis Länge Prozessor-Queue ist gelöscht."},
    {"001406","System"},
    {"001407", "Länge Prozessor-Queue (Windows NT System)"},

    {"001501", "Ausrichtungs-Fixups/Sek"},
    {"001502", "Ausrichtungs-Fixups/Sek entspricht der Rate von Ausrichtungsfehlern, die vom System behoben wurden."},
    {"001505", "Ereignis Ausrichtungs-Fixups/Sek ist gelöscht."},
    {"001506","System"},
    {"001507", "Ausrichtungs-Fixups/Sek (Windows NT System)"},

    {"001601", "Exception-Dispatches/Sek"},
    {"001602", "Exception-Dispatches/Sek entspricht der Rate von Exceptions, die vom Dispatcher des Systems verarbeitet werden."},
    {"001605", "Ereignis Exception-Dispatches/Sek ist gelöscht."},
    {"001606","System"},
    {"001607", "Exception-Dispatches/Sek (Windows NT System)"},

    {"001701", "Verschiebbare Emulationen/Sek"},
    {"001702", "Mit Verschiebbare Emulationen/Sek wird die Rate angegeben, mit der das System verschiebbare Emulationen ausführt."},
    {"001705", "Ereignis Verschiebbare Emulationen/Sek ist gelöscht."},
    {"001706","System"},
    {"001707", "Verschiebbare Emulationen/Sek (Windows NT System)"},

    {"001801", "% Gesamte DPC-Zeit"},
    {"001802", "% Gesamte DPC-Zeit ist der Prozentsatz der DPC-Zeit aller Prozessoren dividiert durch die Anzahl von Prozessoren in dem System."},
    {"001805", "Ereignis % Gesamte DPC-Zeit ist gelöscht."},
    {"001806","System"},
    {"001807", "% Gesamte DPC-Zeit (Windows NT System)"},

    {"001901", "% Gesamte Interrupt-Zeit"},
    {"001902", "% Gesamte Interrupt-Zeit ist der gesamte Prozentsatz der Interrupt-Zeit aller Prozessoren dividiert durch die Anzahl von Prozessorem im System."},
    {"001905", "Ereignis % Gesamte Interrupt-Zeit ist gelöscht."},
    {"001906","System"},
    {"001907", "% Gesamte Interrupt-Zeit (Windows NT System)"},

    {"002001", "Gesamte DPCs in Queue/Sek"},
    {"002002", "Gesamte DPCs in Queue/Sek ist die Rate, mit der DPC-Objekte zu der DPC-Queue aller Prozessoren hinzugefügt werden."},
    {"002005", "Ereignis Gesamte DPCs in Queue/Sek ist gelöscht."},
    {"002006","System"},
    {"002007", "Gesamte DPCs in Queue/Sek (Windows NT System)"},

    {"002101", "Gesamte DPC-Rate"},
    {"002102", "Gesamte DPC-Rate ist die durchschnittliche Rate, mit der DPC-Objekte zu der DPC-Queue aller Prozessoren  pro Takt hinzugefügt werden."},
    {"002105", "Ereignis Gesamte DPC-Rate ist gelöscht."},
    {"002106","System"},
    {"002107", "Gesamte DPC-Rate (Windows NT System)"},

    {"002201", "Gesamte DPC-Bypasses/Sek"},
    {"002202", "Gesamte DPC-Bypasses/Sek ist die gesamte Rate, mit der Dispatch-Interrupts auf allen Prozessoren umgangen wurden."},
    {"002205", "Ereignis Gesamte DPC-Bypasses/Sek ist gelöscht."},
    {"002206","System"},
    {"002207", "Gesamte DPC-Bypasses/Sek (Windows NT System)"},

    {"002301", "Gesamte APC-Bypasses/Sek"},
    {"002302", "Gesamte APC-Bypasses/Sek  ist die gesamte Rate, mit der Kernel-APC-Interrupts auf allen Prozessoren umgangen wurden."},
    {"002305", "Ereignis Gesamte APC-Bypasses/Sek ist gelöscht."},
    {"002306","System"},
    {"002307", "Gesamte APC-Bypasses/Sek (Windows NT System)"},

    {"002401", "% Benutzte Registrierungsquota"},
    {"002402", "% Benutzte Registrierungsquota gibt den Prozentsatz der gesamten Registrierungsquota an, die aktuell vom System benutzt werden."},
    {"002405", "Ereignis % Benutzte Registrierungsquota ist gelöscht."},
    {"002406","System"},
    {"002407", "% Benutzte Registrierungsquota (Windows NT System)"},

    // The Following Metrics for Object Processor

    {"010001", "% Prozessorzeit"},
    {"010002", "Prozessorzeit wird als Prozentsatz der abgelaufenen Zeit ausgedrückt, während der ein Prozessor mit der Ausführung eines Non-Idle-Threads belegt war."},
    {"010005", "Ereignis % Prozessorzeit ist gelöscht."},
    {"010006","Prozessor"},
    {"010007", "% Prozessorzeit (Windows NT Prozessor)"},

    {"010101", "% Benutzerzeit"},
    {"010102", "Benutzerzeit ist der Prozensatz der Prozessorzeit, die in Non-Idle-Threads im Benutzermodus verbracht wurde."},
    {"010105", "Ereignis % Benutzerzeit ist gelöscht."},
    {"010106","Prozessor"},
    {"010107", "% Benutzerzeit (Windows NT Prozessor)"},

    {"010201", "% Berechtigte Zeit"},
    {"010202", "Berechtigte Zeit ist der Prozensatz der Prozessorzeit, die in Non-Idle-Threads im Berechtigten Modus verbracht wurde."},
    {"010205", "Ereignis % Berechtigte Zeit ist gelöscht."},
    {"010206","Prozessor"},
    {"010207", "% Berechtigte Zeit (Windows NT Prozessor)"},

    {"010301", "Interrupts/Sek"},
    {"010302", "Mit Interrupts/Sek wird die Gesamtanzahl von Geräte-Interrupts angegeben, die bei dem Prozessor auftreten."},
    {"010305", "Ereignis Interrupts/Sek ist gelöscht."},
    {"010306","Prozessor"},
    {"010307", "Interrupts/Sek (Windows NT Prozessor)"},

    {"010401", "% DPC-Zeit"},
    {"010402", "% DPC-Zeit ist der Prozentsatz der abgelaufenen Zeit, die der Prozessor in Deferred Procedure Calls (Verzögerten Prozeduraufrufen) verbracht hat."},
    {"010405", "Ereignis % DPC-Zeit ist gelöscht."},
    {"010406", "Prozessor"},
    {"010407", "% DPC-Zeit (Windows NT Prozessor)"},

    {"010501", "% Interrupt-Zeit"},
    {"010502", "% Interrupt-Zeit ist der Prozentsatz der abgelaufenen Zeit, die der Prozessor mit der Verarbeitung von Hardware-Interrupts verbracht hat."},
    {"010505", "Ereignis % Interrupt-Zeit ist gelöscht."},
    {"010506","Prozessor"},
    {"010507", "% Interrupt-Zeit (Windows NT Prozessor)"},

    {"010601", "DPCs in Queue/Sek"},
    {"010602", "DPCs in Queue/Sek entspricht der Rate, mit der DPC-Objekte in die DPC-Queue dieses Prozessors gestellt werden."},
    {"010605", "Ereignis DPCs in Queue/Sek ist gelöscht."},
    {"010606","Prozessor"},
    {"010607", "DPCs in Queue/Sek (Windows NT Prozessor)"},

    {"010701", "DPC-Rate"},
    {"010702", "DPC-Rate ist die durchschnittliche Rate, mit der DPC-Objekte pro Takt in die DPC-Queue dieses Prozessors gestellt werden."},
    {"010705", "Ereignis DPC-Rate ist gelöscht."},
    {"010706","Prozessor"},
    {"010707", "DPC-Rate (Windows NT Prozessor)"},

    {"010801", "DPC-Bypasses/Sek"},
    {"010802", "DPC-Bypasses/Sek ist die Rate, mit der Dispatch-Interrupts umgangen wurden."},
    {"010805", "Ereignis DPC Bypasses/sec ist gelöscht."},
    {"010806","Prozessor"},
    {"010807", "DPC Bypasses/sec (Windows NT Prozessor)"},

    {"010901", "APC-Bypasses/Sek"},
    {"010902", "APC-Bypasses/Sek ist die Rate, mit der Kernel-APC-Interrupts umgangen wurden."},
    {"010905", "Ereignis APC-Bypasses/Sek ist gelöscht."},
    {"010906","Prozessor"},
    {"010907", "APC-Bypasses/Sek (Windows NT Prozessor)"},

    // The Following Metrics for Object Memory

    {"020001", "Verfügbare Byte"},
    {"020002", "Verfügbare Byte zeigt die Größe des virtuellen Speichers an, der aktuell in den Listen Zeroed, Free und Standby vorhanden ist."},
    {"020005", "Ereignis Verfügbare Byte ist gelöscht."},
    {"020006","Speicher"},
    {"020007", "Verfügbare Byte (Windows NT Speicher)"},

    {"020101", "Festgeschriebene Byte"},
    {"020102", "Mit Festgeschriebene Byte wird die Größe des virtuellen Speichers (in Byte) angezeigt, der festgeschrieben (und nicht nur einfach reserviert) wurde."},
    {"020105", "Ereignis Festgeschriebene Byte ist gelöscht."},
    {"020106","Speicher"},
    {"020107", "Festgeschriebene Byte (Windows NT Speicher)"},

    {"020201", "Festschreiben-Grenzwert"},
    {"020202", "Festschreiben-Grenzwert ist die Größe (in Byte) des virtuellen Speichers, der festgeschrieben werden kann, ohne dass die Paging-Datei(en) erweitert werden müssen."},
    {"020205", "Ereignis Festschreiben-Grenzwert ist gelöscht."},
    {"020206","Speicher"},
    {"020207", "Festschreiben-Grenzwert (Windows NT Speicher)"},

    {"020301", "Seitenfehler/Sek"},
    {"020302", "Seitenfehler/Sek entspricht der Anzahl von Seitenfehlern im Prozessor."},
    {"020305", "Ereignis Seitenfehler/Sek ist gelöscht."},
    {"020306","Speicher"},
    {"020307", "Seitenfehler/Sek (Windows NT Speicher)"},

    {"020401", "Kopien beim Schreiben/Sek"},
    {"020402", "Kopien beim Schreiben/Sek entspricht der Anzahl von Seitenfehlern, die behoben wurden, indem eine Kopie einer Seite bei dem Versuch, die Seite zu schreiben, hergestellt wird."},
    {"020405", "Ereignis Kopien beim Schreiben/Sek ist gelöscht."},
    {"020406","Speicher"},
    {"020407", "Kopien beim Schreiben/Sek (Windows NT Speicher)"},

    {"020501", "Übergangsfehler/Sek"},
    {"020502", "Übergangsfehler/Sek entspricht der Anzahl von Seitenfehlern, die gelöst wurden, indem im Übergang befindliche Seiten wiederhergestellt wurden."},
    {"020505", "Ereignis Übergangsfehler/Sek ist gelöscht."},
    {"020506","Speicher"},
    {"020507", "Übergangsfehler/Sek (Windows NT Speicher)"},

    {"020601", "Cache-Fehler/Sek"},
    {"020602", "Cache-Fehler treten immer dann auf, wenn der Cache-Manager die Seite einer Datei nicht im Immediate Cache findet und der Speicher-Manager die Seite an einer anderen Stelle im Speicher oder auf der Platte suchen muss, damit sie in den Immediate Cache geladen werden kann. "},
    {"020605", "Ereignis Cache-Fehler/Sek ist gelöscht."},
    {"020606","Speicher"},
    {"020607", "Cache-Fehler/Sek (Windows NT Speicher)"},

    {"020701", "Demand Zero-Fehler/Sek"},
    {"020702", "Mit Demand Zero-Fehlern wird die Anzahl von Seitenfehlern für Seiten angegeben, die mit Nullwerten aufgefüllt werden müssen, bevor der Fehler aufgehoben ist."},
    {"020705", "Ereignis Demand Zero-Fehler/Sek ist gelöscht."},
    {"020706","Speicher"},
    {"020707", "Demand Zero-Fehler/Sek (Windows NT Speicher)"},

    {"020801", "Seiten/Sek"},
    {"020802", "Mit Seiten/Sek wird die Anzahl von Seiten angegeben, die von Platte gelesen oder auf Platte geschrieben werden, um Speicherreferenzen auf Seiten zu lösen, die zum Zeitpunkt der Referenz nicht im Speicher waren. Dies ist die Summe von Seiten-Eingabe/Sek und Seiten-Ausgabe/Sek."},
    {"020805", "Ereignis Seiten/Sek ist gelöscht."},
    {"020806","Speicher"},
    {"020807", "Seiten/Sek (Windows NT Speicher)"},

    {"020901", "Seiten-Eingabe/Sek"},
    {"020902", "Mit Seiten-Eingabe/Sek wird die Anzahl von Seiten angegeben, die von Platte gelesen werden, um Speicherreferenzen auf Seiten zu lösen, die zum Zeitpunkt der Referenz nicht im Speicher waren."},
    {"020905", "Ereignis Seiten-Eingabe/Sek ist gelöscht."},
    {"020906","Speicher"},
    {"020907", "Seiten-Eingabe/Sek (Windows NT Speicher)"},

    {"021001", "Seiten-Lesezugriffe/Sek"},
    {"021002", "Mit Seiten-Lesezugriffe/Sek wird angegeben, wie oft die Platte gelesen wurde, um Seiten des virtuellen Speiches abzurufen, die erforderlich waren, um die Seitenfehler zu lösen."},
    {"021005", "Ereignis Seiten-Lesezugriffe/Sek ist gelöscht."},
    {"021006","Speicher"},
    {"021007", "Seiten-Lesezugriffe/Sek (Windows NT Speicher)"},

    {"021101", "Seiten-Ausgabe/Sek"},
    {"021102", "Seiten-Ausgabe/Sek entspricht der Anzahl von Seiten, die auf Platte geschrieben werden, weil die Seiten im Hauptspeicher geändert wurden."},
    {"021105", "Ereignis Seiten-Ausgabe/Sek ist gelöscht."},
    {"021106","Speicher"},
    {"021107", "Seiten-Ausgabe/Sek (Windows NT Speicher)"},

    {"021201", "Seiten-Schreibzugriffe/Sek"},
    {"021202", "Mit Seiten-Schreibzugriffe/Sek wird angegeben, wie oft Seiten auf die Platte geschrieben wurden, weil sie geändert wurden, seit sie das letzte Mal abgerufen wurden."},
    {"021205", "Ereignis Seiten-Schreibzugriffe/Sek ist gelöscht."},
    {"021206","Speicher"},
    {"021207", "Seiten-Schreibzugriffe/Sek (Windows NT Speicher)"},

    {"021301", "Pool-Paged-Byte"},
    {"021302", "Mit Pool-Paged-Byte wird die Anzahl von Byte im Paged Pool angegeben, einem Systemspeicherbereich, in dem Platz durch Betriebssystemkomponenten reserviert wird, während diese ihre Aufgaben ausführen."},
    {"021305", "Ereignis Pool-Paged-Byte ist gelöscht."},
    {"021306","Speicher"},
    {"021307", "Pool-Paged-Byte (Windows NT Speicher)"},

    {"021401", "Pool-Nonpaged-Byte"},
    {"021402", "Pool-Nonpaged-Byte entspricht der Anzahl von Byte im Nonpaged-Pool."},
    {"021405", "Ereignis Pool-Nonpaged-Byte ist gelöscht."},
    {"021406","Speicher"},
    {"021407", "Pool-Nonpaged-Byte (Windows NT Speicher)"},

    {"021501", "Pool-Paged-Allocs"},
    {"021502", "Pool-Paged-Allocs entspricht der Anzahl von Aufrufen zur Zuweisung von Speicherplatz im Paged-Pool des Systems."},
    {"021505", "Ereignis Pool-Paged-Allocs ist gelöscht."},
    {"021506","Speicher"},
    {"021507", "Pool-Paged-Allocs (Windows NT Speicher)"},

    {"021601", "Pool-Nonpaged-Allocs"},
    {"021602", "Pool-Nonpaged-Allocs entspricht der Anzahl von Aufrufen zur Zuweisung von Speicherplatz im Nonpaged-Pool des Systems."},
    {"021605", "Ereignis Pool-Nonpaged-Allocs ist gelöscht."},
    {"021606","Speicher"},
    {"021607", "Pool-Nonpaged-Allocs (Windows NT Speicher)"},

    {"021701", "Freie Seitentabellen-Einträge im System"},
    {"021702", "Die Anzahl von Seitentabellen-Einträgen, die aktuell nicht vom System benutzt werden."},
    {"021705", "Ereignis Freie Seitentabellen-Einträge im System ist gelöscht."},
    {"021706","Speicher"},
    {"021707", "Freie Seitentabellen-Einträge im System (Windows NT Speicher)"},

    {"021801", "Cache-Byte"},
    {"021802", "Cache-Byte misst die Anzahl von Byte, die aktuell vom System-Cache benutzt werden."},
    {"021805", "Ereignis Cache-Byte ist gelöscht."},
    {"021806","Speicher"},
    {"021807", "Cache-Byte (Windows NT Speicher)"},

    {"022001", "Pool-Paged-Resident-Byte "},
    {"022002", "Pool-Paged-Resident-Byte ist die Größe des Paged-Pool, der im Hauptspeicher resident ist."},
    {"022005", "Ereignis Pool-Paged-Resident-Byte ist gelöscht."},
    {"022006","Speicher"},
    {"022007", "Pool-Paged-Resident-Byte (Windows NT Speicher)"},

    {"022101", "System-Code-Total-Byte"},
    {"022102", "System-Code-Total-Byte entspricht der Anzahl von Seiten in ntoskrnl.exe, hal.dll und den Boot-Treibern und Dateisystemen, die von ntlr/osloader geladen werden."},
    {"022105", "Ereignis System-Code-Total-Byte ist gelöscht."},
    {"022106","Speicher"},
    {"022107", "System-Code-Total-Byte (Windows NT Speicher)"},

    {"022201", "System-Code-Resident-Byte "},
    {"022202", "System-Code-Resident-Byte entspricht der Anzahl von Byte von System-Code-Total-Byte, die aktuell im Hauptspeicher resident sind."},
    {"022205", "Ereignis System-Code-Resident-Byte ist gelöscht."},
    {"022206","Speicher"},
    {"022207", "System-Code-Resident-Byte (Windows NT Speicher)"},

    {"022301", "System-Driver-Total-Byte"},
    {"022302", "System-Driver-Total-Byte entspricht der Anzahl von Byte von Seiten in allen anderen geladenen Gerätetreibern."},
    {"022305", "Ereignis System-Driver-Total-Byte ist gelöscht."},
    {"022306","Speicher"},
    {"022307", "System-Driver-Total-Byte (Windows NT Speicher)"},

    {"022401", "System-Driver-Resident-Byte"},
    {"022402", "System-Driver-Resident-Byte entspricht der Anzahl von Byte von System-Driver-Total-Byte, die aktuell im Hauptspeicher resident sind."},
    {"022405", "Ereignis System-Driver-Resident-Byte ist gelöscht."},
    {"022406","Speicher"},
    {"022407", "System-Driver-Resident-Byte (Windows NT Speicher)"},

    {"022501", "System-Cache-Resident-Byte"},
    {"022502", "System-Cache-Resident-Byte entspricht der Anzahl von Byte, die aktuell im globalen Platten-Cache resident sind."},
    {"022505", "Ereignis System-Cache-Resident-Byte ist gelöscht."},
    {"022506","Speicher"},
    {"022507", "System-Cache-Resident-Byte (Windows NT Speicher)"},

    {"022601", "% Benutzte festgeschriebene Byte"},
    {"022602", "% Benutzte festgeschriebene Byte ist das Verhältnis zwischen Festgeschriebenen Byte und dem Festschreiben-Grenzwert."},
    {"022605", "Ereignis % Benutzte festgeschriebene Byte ist gelöscht."},
    {"022606","Speicher"},
    {"022607", "% Benutzte festgeschriebene Byte (Windows NT Speicher)"},

    {"022701", "Verfügbarer Speicher (%)"},
    {"022702", "Verfügbarer physikalischer Speicher in Prozent."},
    {"022705", "Ereignis Verfügbarer Speicher (%) ist gelöscht."},
    {"022706","Speicher"},
    {"022707", "Verfügbarer Speicher (%) (Windows NT Speicher)"},

    // The Following Metrics for Object Cache

    {"030001", "Datenabbildungen/Sek "},
    {"030002", "Mit Datenabbildungen/Sek wird die Häufigkeit bezeichnet, mit der ein Dateisystem, wie z.B. NTFS oder HPFS, eine Seite einer Datei im Cache abbildet, um die Seite zu lesen."},
    {"030005", "Ereignis Datenabbildungen/Sek ist gelöscht."},
    {"030006","Cache"},
    {"030007", "Datenabbildungen/Sek (Windows NT Cache)"},

    {"030101", "Synch Datenabbildungen/Sek"},
    {"030102", "Mit Synch Datenabbildungen/Sek wird die Häufigkeit gezählt, mit der ein Dateisystem, wie z.B. NTFS oder HPFS, eine Seite einer Datei im Cache abbildet, um die Seite zu lesen, und warten möchte, bis der Cache die Seite abgerufen hat, wenn sie sich nicht im Hauptspeicher befindet."},
    {"030105", "Ereignis Synch Datenabbildungen/Sek ist gelöscht."},
    {"030106","Cache"},
    {"030107", "Synch Datenabbildungen/Sek (Windows NT Cache)"},

    {"030201", "Asynch Datenabbildungen/Sek"},
    {"030202", "Mit Asynch Datenabbildungen/Sek wird die Häufigkeit angegeben, mit der eine Anwendung ein Dateisystem benutzt, wie z.B. NTFS oder HPFS, um eine Seite einer Datei im Cache abzubilden, um die Seite zu lesen, und nicht warten möchte, bis der Cache die Seite abgerufen hat, wenn sie sich nicht im Hauptspeicher befindet."},
    {"030205", "Ereignis Asynch Datenabbildungen/Sek ist gelöscht."},
    {"030206","Cache"},
    {"030207", "Asynch Datenabbildungen/Sek (Windows NT Cache)"},

    {"030301", "Datenabbildungs-Treffer %"},
    {"030302", "Datenabbildungs-Treffer % ist der Prozentsatz der Datenabbildungen im Cache, die gelöst werden konnten, ohne eine Seite von der Platte abzurufen, d.h. die Seite war schon im physikalischen Speicher."},
    {"030305", "Ereignis Datenabbildungs-Treffer % ist gelöscht."},
    {"030306","Cache"},
    {"030307", "Datenabbildungs-Treffer % (Windows NT Cache)"},

    {"030401", "Datenabbildungs-Pins/Sek"},
    {"030402", "Mit Datenabbildungs-Pins/Sek wird die Häufigkeit von Datenabbildungen im Cache angegeben, die zum Pinnen einer Seite im Hauptspeicher geführt haben, einer Aktion, die normalerweise das Schreiben in die Datei auf Platte vorbereitet."},
    {"030405", "Ereignis Datenabbildungs-Pins/Sek ist gelöscht."},
    {"030406","Cache"},
    {"030407", "Datenabbildungs-Pins/Sek (Windows NT Cache)"},

    {"030501", "Pin-Lesezugriffe/Sek"},
    {"030502", "Mit Pin-Lesezugriffe/Sek wird angegeben, wie oft Daten als Vorbereitung für das Zurückschreiben der Daten auf die Platte in den Cache eingelesen werden."},
    {"030505", "Ereignis Pin-Lesezugriffe/Sek ist gelöscht."},
    {"030506","Cache"},
    {"030507", "Pin-Lesezugriffe/Sek (Windows NT Cache)"},

    {"030601", "Synch Pin-Lesezugriffe/Sek"},
    {"030602", "Mit Synch Pin-Lesezugriffe/Sek wird angegeben, wie oft Daten als Vorbereitung für das Zurückschreiben der Daten auf die Platte in den Cache eingelesen werden."},
    {"030605", "Ereignis Synch Pin-Lesezugriffe/Sek ist gelöscht."},
    {"030606","Cache"},
    {"030607", "Synch Pin-Lesezugriffe/Sek (Windows NT Cache)"},

    {"030701", "Asynch Pin-Lesezugriffe/Sek"},
    {"030702", "Mit Asynch Pin-Lesezugriffe/Sek wird angegeben, wie oft Daten als Vorbereitung für das Zurückschreiben der Daten auf die Platte in den Cache eingelesen werden."},
    {"030705", "Ereignis Asynch Pin-Lesezugriffe/Sek ist gelöscht."},
    {"030706","Cache"},
    {"030707", "Asynch Pin-Lesezugriffe/Sek (Windows NT Cache)"},

    {"030801", "Pin-Lesezugriffe-Treffer %"},
    {"030802", "Mit Pin-Lesezugriffe-Treffer wird der Prozentsatz der Anforderungen von Cache-Pin-Lesezugriffen angegeben, die im Cache abgearbeitet wurden, d.h. keinen Plattenlesezugriff erfordert haben, um Zugriff auf die Seite im Cache zu erhalten. "},
    {"030805", "Ereignis Pin-Lesezugriffe-Treffer % ist gelöscht."},
    {"030806","Cache"},
    {"030807", "Pin-Lesezugriffe-Treffer % (Windows NT Cache)"},

    {"030901", "Kopieren-Lesezugriffe/Sek"},
    {"030902", "Mit Kopieren-Lesezugriffe/Sek wird die Häufigkeit von Lesezugriffen aus Cache-Seiten angegeben, bei denen Daten aus dem Cache in den Anwendungspuffer kopiert werden mussten."},
    {"030905", "Ereignis Kopieren-Lesezugriffe/Sek ist gelöscht."},
    {"030906","Cache"},
    {"030907", "Kopieren-Lesezugriffe/Sek (Windows NT Cache)"},

    {"031001", "Synch Kopieren-Lesezugriffe/Sek"},
    {"031002", "Mit Synch Kopieren-Lesezugriffe/Sek wird die Häufigkeit von Lesezugriffen aus Cache-Seiten angegeben, bei denen Daten aus dem Cache in den Anwendungspuffer kopiert werden mussten. "},
    {"031005", "Ereignis Synch Kopieren-Lesezugriffe/Sek ist gelöscht."},
    {"031006","Cache"},
    {"031007", "Synch Kopieren-Lesezugriffe/Sek (Windows NT Cache)"},

    {"031101", "Asynch Kopieren-Lesezugriffe/Sek"},
    {"031102", "Mit Asynch Kopieren-Lesezugriffe/Sek wird die Häufigkeit von Lesezugriffen aus Cache-Seiten angegeben, bei denen Daten aus dem Cache in den Anwendungspuffer kopiert werden mussten. "},
    {"031105", "Ereignis Asynch Kopieren-Lesezugriffe/Sek ist gelöscht."},
    {"031106","Cache"},
    {"031107", "Asynch Kopieren-Lesezugriffe/Sek (Windows NT Cache)"},

    {"031201", "Kopieren-Lesezugriffe-Treffer %"},
    {"031202", "Mit Kopieren-Lesezugriffe-Treffer wird der Prozentsatz der Anforderungen von Cache-Kopieren-Lesezugriffen angegeben, die im Cache abgearbeitet wurden, d.h. keinen Plattenlesezugriff erfordert haben, um Zugriff auf die Seite im Cache zu erhalten. "},
    {"031205", "Ereignis Kopieren-Lesezugriffe-Treffer % ist gelöscht."},
    {"031206","Cache"},
    {"031207", "Kopieren-Lesezugriffe-Treffer % (Windows NT Cache)"},

    {"031301", "MDL-Lesezugriffe/Sek"},
    {"031302", "Mit MDL-Lesezugriffe/Sek wird die Häufigkeit von Lesezugriffen aus Cache-Seiten angegeben, die eine Memory Descriptor List (MDL) für den Zugriff auf die Daten verwenden."},
    {"031305", "Ereignis MDL-Lesezugriffe/Sek ist gelöscht."},
    {"031306","Cache"},
    {"031307", "MDL-Lesezugriffe/Sek (Windows NT Cache)"},

    {"031401", "Synch MDL-Lesezugriffe/Sek"},
    {"031402", "Mit Synch MDL-Lesezugriffe/Sek wird die Häufigkeit von Lesezugriffen aus Cache-Seiten angegeben, die eine Memory Descriptor List (MDL) für den Zugriff auf die Daten verwenden."},
    {"031405", "Ereignis Synch MDL-Lesezugriffe/Sek ist gelöscht."},
    {"031406","Cache"},
    {"031407", "Synch MDL-Lesezugriffe/Sek (Windows NT Cache)"},

    {"031501", "Asynch MDL-Lesezugriffe/Sek"},
    {"031502", "Mit Async MDL-Lesezugriffe/Sek wird die Häufigkeit von Lesezugriffen aus Cache-Seiten angegeben, die eine Memory Descriptor List (MDL) für den Zugriff auf die Daten verwenden."},
    {"031505", "Ereignis Asynch MDL-Lesezugriffe/Sek ist gelöscht."},
    {"031506","Cache"},
    {"031507", "Asynch MDL-Lesezugriffe/Sek (Windows NT Cache)"},

    {"031601", "MDL-Lesezugriffe-Treffer %"},
    {"031602", "Mit MDL-Lesezugriffe-Treffer % wird der Prozentsatz von Cache Memory Descriptor List (MDL)-Leseanforderungen angegeben, die im Cache abgearbeitet wurden, d.h. keinen Plattenzugriff benötigt haben, um auf die Seiten im Cache zuzugreifen."},
    {"031605", "Ereignis MDL-Lesezugriffe-Treffer % ist gelöscht."},
    {"031606","Cache"},
    {"031607", "MDL-Lesezugriffe-Treffer % (Windows NT Cache)"},

    {"031701", "Read-Aheads/Sek"},
    {"031702", "Read-Aheads/Sek entspricht der Häufigkeit von Cache-Lesezugriffen, bei denen der Cache einen sequentiellen Zugriff auf eine Datei erkennt."},
    {"031705", "Ereignis Read-Aheads/Sek ist gelöscht."},
    {"031706","Cache"},
    {"031707", "Read-Aheads/Sek (Windows NT Cache)"},

    {"031801", "Schnelle Lesezugriffe/Sek"},
    {"031802", "Mit Schnelle Lesezugriffe/Sek wird die Häufigkeit von Lesezugriffen aus Cache-Seiten angegeben, die das installierte Dateisystem umgehen und die Daten direkt aus dem Cache abrufen."},
    {"031805", "Ereignis Schnelle Lesezugriffe/Sek ist gelöscht."},
    {"031806","Cache"},
    {"031807", "Schnelle Lesezugriffe/Sek (Windows NT Cache)"},

    {"031901", "Synch Schnelle Lesezugriffe/Sek"},
    {"031902", "Mit Synch Schnelle Lesezugriffe/Sek wird die Häufigkeit von Lesezugriffen aus Cache-Seiten angegeben, die das installierte Dateisystem umgehen und die Daten direkt aus dem Cache abrufen."},
    {"031905", "Ereignis Synch Schnelle Lesezugriffe/Sek ist gelöscht."},
    {"031906","Cache"},
    {"031907", "Synch Schnelle Lesezugriffe/Sek (Windows NT Cache)"},

    {"032001", "Asynch Schnelle Lesezugriffe/Sek"},
    {"032002", "Mit Asynch Schnelle Lesezugriffe/Sek wird die Häufigkeit von Lesezugriffen aus Cache-Seiten angegeben, die das installierte Dateisystem umgehen und die Daten direkt aus dem Cache abrufen."},
    {"032005", "Ereignis Asynch Schnelle Lesezugriffe/Sek ist gelöscht."},
    {"032006","Cache"},
    {"032007", "Asynch Schnelle Lesezugriffe/Sek (Windows NT Cache)"},

    {"032101", "Schnelle-Lesezugriff-Ressourcen-Fehlschläge/Sek"},
    {"032102", "Mit Schnelle-Lesezugriff-Ressourcen-Fehlschläge/Sek wird die Häufigkeit von Cache-Fehlschlägen wegen mangelnder Ressourcen zur Erfüllung der Anforderung angegeben."},
    {"032105", "Ereignis Schnelle-Lesezugriff-Ressourcen-Fehlschläge/Sek ist gelöscht."},
    {"032106","Cache"},
    {"032107", "Schnelle-Lesezugriff-Ressourcen-Fehlschläge/Sek (Windows NT Cache)"},

    {"032201", "Schnelle-Lesezugriffe-nicht-möglich/Sek"},
    {"032202", "Mit Schnelle-Lesezugriffe-nicht-möglich/Sek wird angegeben, wie oft ein Funktionsaufruf einer API versucht hat, das Dateisystem zu umgehen, um Cache-Daten abzurufen, wobei die Versuche dennoch nicht ohne Aufruf des Dateisystems erfüllt werden konnten."},
    {"032205", "Ereignis Schnelle-Lesezugriffe-nicht-möglich/Sek ist gelöscht."},
    {"032206","Cache"},
    {"032207", "Schnelle-Lesezugriffe-nicht-möglich/Sek (Windows NT Cache)"},

    {"032301", "Lazy-Write-Flushes/Sek"},
    {"032302", "Lazy-Write-Flushes/Sek gibt an, wie oft der Lazy-Write-Thread des Cache auf die Platte geschrieben hat."},
    {"032305", "Ereignis Lazy-Write-Flushes/Sek ist gelöscht."},
    {"032306","Cache"},
    {"032307", "Lazy-Write-Flushes/Sek (Windows NT Cache)"},

    {"032401", "Lazy-Write-Pages/Sek"},
    {"032402", "Lazy-Write-Pages/Sek gibt an, wie oft der Lazy-Write-Thread des Cache auf die Platte geschrieben hat."},
    {"032405", "Ereignis Lazy-Write-Pages/Sek ist gelöscht."},
    {"032406","Cache"},
    {"032407", "Lazy-Write-Pages/Sek (Windows NT Cache)"},

    {"032501", "Data-Flushes/Sek"},
    {"032502", "Mit Data-Flushes/Sek wird angegeben, wie oft der Cache seinen Inhalt aufgrund einer Flush-Anforderung oder zur Erfüllung einer Datei-Schreibanforderung auf die Platte weggeschrieben hat."},
    {"032505", "Ereignis Data-Flushes/Sek ist gelöscht."},
    {"032506","Cache"},
    {"032507", "Data-Flushes/Sek (Windows NT Cache)"},

    {"032601", "Data-Flush-Pages/Sek"},
    {"032602", "Mit Data-Flushes/Sek wird die Anzahl von Seiten angegeben, die der Cache aufgrund einer Flush-Anforderung oder zur Erfüllung einer Datei-Schreibanforderung auf die Platte weggeschrieben hat."},
    {"032605", "Ereignis Data-Flush-Pages/Sek ist gelöscht."},
    {"032606","Cache"},
    {"032607", "Data-Flush-Pages/Sek (Windows NT Cache)"},

    // The Following Metrics for Object Physical Disk

    {"040001", "Aktuelle Länge Platten-Queue"},
    {"040002", "Aktuelle Länge Platten-Queue entspricht der Anzahl von ausstehenden Anforderungen auf der Platte, während Leistungsdaten erfasst werden."},
    {"040005", "Ereignis Aktuelle Länge Platten-Queue ist gelöscht."},
    {"040006","Physikalische Platte"},
    {"040007", "Aktuelle Länge Platten-Queue (Windows NT Physikalische Platte)"},

    {"040101", "% Plattenzeit"},
    {"040102", "% Plattenzeit entspricht dem Prozentsatz der abgelaufenen Zeit, während der das ausgewählte Plattenlaufwerk Lese- oder Schreibanforderungen erfüllt hat."},
    {"040105", "Ereignis % Plattenzeit ist gelöscht."},
    {"040106","Physikalische Platte"},
    {"040107", "% Plattenzeit (Windows NT Physikalische Platte)"},

    {"040301", "% Plattenlesezeit"},
    {"040302", "% Plattenlesezeit entspricht dem Prozentsatz der abgelaufenen Zeit, während der das ausgewählte Plattenlaufwerk Leseanforderungen abgearbeitet hat."},
    {"040305", "Ereignis % Plattenlesezeit ist gelöscht."},
    {"040306","Physikalische Platte"},
    {"040307", "% Plattenlesezeit (Windows NT Physikalische Platte)"},

    {"040501", "% Plattenschreibzeit"},
    {"040502", "% Plattenschreibzeit entspricht dem Prozentsatz der abgelaufenen Zeit, während der das ausgewählte Plattenlaufwerk Schreibanforderungen abgearbeitet hat."},
    {"040505", "Ereignis % Plattenschreibzeit ist gelöscht."},
    {"040506","Physikalische Platte"},
    {"040507", "% Plattenschreibzeit (Windows NT Physikalische Platte)"},

    {"040701", "Durchschn. Platten-Sek/Transfer"},
    {"040702", "Durchschn. Platten-Sek/Transfer entspricht der Zeit des durchschnittlichen Plattentransfers in Sekunden."},
    {"040705", "Ereignis Durchschn. Platten-Sek/Transfer ist gelöscht."},
    {"040706","Physikalische Platte"},
    {"040707", "Durchschn. Platten-Sek/Transfer (Windows NT Physikalische Platte)"},

    {"040801", "Durchschn. Platten-Sek/Lesezugriff"},
    {"040802", "Durchschn. Platten-Sek/Lesezugriff entspricht der durchschnittlichen Zeit für das Lesen von Daten von der Platte."},
    {"040805", "Ereignis Durchschn. Platten-Sek/Lesezugriff ist gelöscht."},
    {"040806","Physikalische Platte"},
    {"040807", "Durchschn. Platten-Sek/Lesezugriff (Windows NT Physikalische Platte)"},

    {"040901", "Durchschn. Platten-Sek/Schreibzugriff"},
    {"040902", "Durchschn. Platten-Sek/Schreibzugriff entspricht der durchschnittlichen Zeit für das Schreiben von Daten auf die Platte."},
    {"040905", "Ereignis Durchschn. Platten-Sek/Schreibzugriff ist gelöscht."},
    {"040906","Physikalische Platte"},
    {"040907", "Durchschn. Platten-Sek/Schreibzugriff (Windows NT Physikalische Platte)"},

    {"041001", "Platten-Transfers/Sek"},
    {"041002", "Platten-Transfers/Sek entspricht der Rate von Lese- und Schreibvorgängen auf der Platte."},
    {"041005", "Ereignis Platten-Transfers/Sek ist gelöscht."},
    {"041006","Physikalische Platte"},
    {"041007", "Platten-Transfers/Sek (Windows NT Physikalische Platte)"},

    {"041101", "Plattenlesezugriffe/Sek"},
    {"041102", "Plattenlesezugriffe/Sek entspricht der Rate von Lesevorgängen auf der Platte."},
    {"041105", "Ereignis Plattenlesezugriffe/Sek ist gelöscht."},
    {"041106","Physikalische Platte"},
    {"041107", "Plattenlesezugriffe/Sek (Windows NT Physikalische Platte)"},

    {"041201", "Plattenschreibzugriffe/Sek"},
    {"041202", "Plattenschreibzugriffe/Sek entspricht der Rate von Schreibvorgängen auf der Platte.."},
    {"041205", "Ereignis Plattenschreibzugriffe/Sek ist gelöscht."},
    {"041206","Physikalische Platte"},
    {"041207", "Plattenschreibzugriffe/Sek (Windows NT Physikalische Platte)"},

    {"041301", "Platte Byte/Sek"},
    {"041302", "Platte Byte/Sek entspricht der Rate, mit der Byte während Schreib- oder Lesevorgängen zu und von der Platte übertragen werden."},
    {"041305", "Ereignis Platte Byte/Sek ist gelöscht."},
    {"041306","Physikalische Platte"},
    {"041307", "Platte Byte/Sek (Windows NT Physikalische Platte)"},

    {"041401", "Platte-Lesen-Byte/Sek"},
    {"041402", "Platte-Lesen-Byte/Sek entspricht der Rate, mit der Byte während Lesevorgängen von der Platte übertragen werden."},
    {"041405", "Ereignis Platte-Lesen-Byte/Sek ist gelöscht."},
    {"041406","Physikalische Platte"},
    {"041407", "Platte-Lesen-Byte/Sek (Windows NT Physikalische Platte)"},

    {"041501", "Platte-Schreiben-Byte/Sek"},
    {"041502", "Platte-Schreiben-Byte/Sek entspricht der Rate, mit der Byte während Schreibvorgängen auf die Platte übertragen werden."},
    {"041505", "Ereignis Platte-Schreiben-Byte/Sek ist gelöscht."},
    {"041506","Physikalische Platte"},
    {"041507", "Platte-Schreiben-Byte/Sek (Windows NT Physikalische Platte)"},

    {"041601", "Durchschn. Platte Byte/Transfer"},
    {"041602", "Durchschn. Platte Byte/Transfer entspricht der durchschnittlichen Anzahl von Byte, die während Schreib- oder Lesevorgängen zu bzw. von der Platte übertragen werden"},
    {"041605", "Ereignis Durchschn. Platte Byte/Transfer ist gelöscht."},
    {"041606","Physikalische Platte"},
    {"041607", "Durchschn. Platte Byte/Transfer (Windows NT Physikalische Platte)"},

    {"041701", "Durchschn. Platte Byte/Lesezugriff"},
    {"041702", "Mit Durchschn. Platte Byte/Lesezugriff wird die durchschnittliche Anzahl von Byte angegeben, die während Lesevorgängen von der Platte übertragen werden."},
    {"041705", "Ereignis Durchschn. Platte Byte/Lesezugriff ist gelöscht."},
    {"041706","Physikalische Platte"},
    {"041707", "Durchschn. Platte Byte/Lesezugriff (Windows NT Physikalische Platte)"},

    {"041801", "Durchschn. Platte Byte/Schreibzugriff"},
    {"041802", "Mit Durchschn. Platte Byte/Schreibzugriff wird die durchschnittliche Anzahl von Byte angegeben, die während Schreibvorgängen auf die Platte übertragen werden."},
    {"041805", "Ereignis Durchschn. Platte Byte/Schreibzugriff ist gelöscht."},
    {"041806","Physikalische Platte"},
    {"041807", "Durchschn. Platte Byte/Schreibzugriff (Windows NT Physikalische Platte)"},

    // The Following Metrics for Object Logical Disk

    {"050001", "% Freier Platz"},
    {"050002", "% Freier Platz entspricht dem Verhältnis zwischen dem freien Speicherplatz auf der logischen Platteneinheit und dem gesamten verwendbaren Speicherplatz auf dem ausgewählten logischen Plattenlaufwerk."},
    {"050005", "Ereignis % Freier Platz ist gelöscht."},
    {"050006","Logische Platte"},
    {"050007", "% Freier Platz (Windows NT Logische Platte)"},

    {"050101", "Freie MB"},
    {"050102", "Freie MB zeigt den nicht zugewiesenen Speicherplatz auf dem Plattenlaufwerk in MB an. Ein MB = 1.048.576 Byte."},
    {"050105", "Ereignis Freie MB ist gelöscht."},
    {"050106","Logische Platte"},
    {"050107", "Freie MB (Windows NT Logische Platte)"},

    // The Following Metrics for Object Process

    {"060001", "% Prozessorzeit"},
    {"060002", "Mit % Prozessorzeit wird der Prozentsatz der abgelaufenen Zeit angegeben, während der alle Threads dieses Prozesses den Prozessor zur Ausführung von Instruktionen benutzt haben."},
    {"060005", "Ereignis % Prozessorzeit ist gelöscht."},
    {"060006","Prozess"},
    {"060007", "% Prozessorzeit (Windows NT Prozess)"},

    {"060101", "% Benutzerzeit"},
    {"060102", "% Benutzerzeit entspricht dem Prozentsatz der abgelaufenen Zeit, während der die Threads dieses Prozesses Code im Benutzermodus ausgeführt haben."},
    {"060105", "Ereignis % Benutzerzeit ist gelöscht."},
    {"060106","Prozess"},
    {"060107", "% Benutzerzeit (Windows NT Prozess)"},

    {"060201", "% Berechtigte Zeit"},
    {"060202", "% Berechtigte Zeit entspricht dem Prozentsatz der abgelaufenen Zeit, während der die Threads dieses Prozesses Code im Berechtigten Modus ausgeführt haben."},
    {"060205", "Ereignis % Berechtigte Zeit ist gelöscht."},
    {"060206","Prozess"},
    {"060207", "% Berechtigte Zeit (Windows NT Prozess)"},

    {"060401", "Virtuelle Byte"},
    {"060402", "Virtuelle Byte entspricht der aktuellen Größe des virtuellen Adressbereichs in Byte, die der Prozess benutzt."},
    {"060405", "Ereignis Virtuelle Byte ist gelöscht."},
    {"060406","Prozess"},
    {"060407", "Virtuelle Byte (Windows NT Prozess)"},

    {"060501", "Seitenfehler/Sek"},
    {"060502", "Seitenfehler/Sek entspricht der Rate von Seitenfehlern durch die Threads, die in diesem Prozess ausgeführt werden."},
    {"060505", "Ereignis Seitenfehler/Sek ist gelöscht."},
    {"060506","Prozess"},
    {"060507", "Seitenfehler/Sek (Windows NT Prozess)"},

    {"060701", "Arbeitsbereich"},
    {"060702", "Arbeitsbereich entspricht der aktuellen Anzahl von Byte im Arbeitsbereich dieses Prozesses."},
    {"060705", "Ereignis Arbeitsbereich ist gelöscht."},
    {"060706","Prozess"},
    {"060707", "Arbeitsbereich (Windows NT Prozess)"},

    {"060901", "Page File-Byte"},
    {"060902", "Page File-Byte entspricht der aktuellen Anzahl von Byte, die dieser Prozess in der bzw. den Paging-Datei(en) benutzt hat."},
    {"060905", "Ereignis Page File-Byte ist gelöscht."},
    {"060906","Prozess"},
    {"060907", "Page File-Byte (Windows NT Prozess)"},

    {"061001", "Private Byte"},
    {"061002", "Private Byte entspricht der aktuellen Anzahl von Byte, die dieser Prozess zugewiesen hat und die nicht mit anderen Prozessen geteilt werden können."},
    {"061005", "Ereignis Private Byte ist gelöscht."},
    {"061006","Prozess"},
    {"061007", "Private Byte (Windows NT Prozess)"},

    {"061101", "Thread-Zähler"},
    {"061102", "Anzahl von Threads, die aktuell in diesem Prozess aktiv sind."},
    {"061105", "Ereignis Thread-Zähler ist gelöscht."},
    {"061106","Prozess"},
    {"061107", "Thread-Zähler (Windows NT Prozess)"},

    {"061301", "Abgelaufene Zeit"},
    {"061302", "Die gesamte abgelaufene Zeit in Sekunden, während der dieses Prozess ausgeführt wurde."},
    {"061305", "Ereignis Abgelaufene Zeit ist gelöscht."},
    {"061306","Prozess"},
    {"061307", "Abgelaufene Zeit (Windows NT Prozess)"},

    {"061501", "Pool-Paged-Byte"},
    {"061502", "Mit Pool-Paged-Byte wird die Anzahl von Byte im Paged Pool angegeben, einem Systemspeicherbereich, in dem Platz durch Betriebssystemkomponenten reserviert wird, während diese ihre Aufgaben ausführen."},
    {"061505", "Ereignis Pool-Paged-Byte ist gelöscht."},
    {"061506","Prozess"},
    {"061507", "Pool-Paged-Byte (Windows NT Prozess)"},

    {"061601", "Pool-Nonpaged-Byte"},
    {"061602", "Pool-Nonpaged-Byte entspricht der Anzahl von Byte im Nonpaged-Pool, einem Systemspeicherbereich, in dem Platz von Betriebssystemkomponenten reserviert wird, während diese ihre Aufgabe ausführen."},
    {"061605", "Ereignis Pool-Nonpaged-Byte ist gelöscht."},
    {"061606","Prozess"},
    {"061607", "Pool-Nonpaged-Byte (Windows NT Prozess)"},

    {"061701", "Handle-Zähler"},
    {"061702", "Gesamtanzahl von Handles, die aktuell von diesem Prozess geöffnet sind. Diese Anzahl entspricht der Summe von Handles, die aktuell von jedem Thread in diesem Prozess geöffnet sind."},
    {"061705", "Ereignis Handle-Zähler ist gelöscht."},
    {"061706","Prozess"},
    {"061707", "Handle-Zähler (Windows NT Prozess)"},

    // The Following Metrics for Object Objects

    {"080001", "Prozesse"},
    {"080002", "Prozesse entspricht der Anzahl von Prozessen im Rechner zum Zeitpunkt der Datenerfassung."},
    {"080005", "Ereignis Prozesse ist gelöscht."},
    {"080006","Objekte"},
    {"080007", "Prozesse (Windows NT Objekte)"},

    {"080101", "Threads"},
    {"080102", "Threads entspricht der Anzahl von Threads im Rechner zum Zeitpunkt der Datenerfassung."},
    {"080105", "Ereignis Threads ist gelöscht."},
    {"080106","Objekte"},
    {"080107", "Threads (Windows NT Objekte)"},

    {"080201", "Ereignisse"},
    {"080202", "Ereignisse entspricht der Anzahl von Ereignissen im Rechner zum Zeitpunkt der Datenerfassung."},
    {"080205", "Ereignis Ereignisse ist gelöscht."},
    {"080206","Objekte"},
    {"080207", "Ereignisse (Windows NT Objekte)"},

    {"080301", "Semaphore"},
    {"080302", "Semaphore entspricht der Anzahl von Semaphoren im Rechner zum Zeitpunkt der Datenerfassung."},
    {"080305", "Ereignis Semaphore ist gelöscht."},
    {"080306","Objekte"},
    {"080307", "Semaphore (Windows NT Objekte)"},

    {"080401", "Mutexe"},
    {"080402", "Mutexe entspricht der Anzahl von Mutexen im Rechner zum Zeitpunkt der Datenerfassung."},
    {"080405", "Ereignis Mutexe ist gelöscht."},
    {"080406","Objekte"},
    {"080407", "Mutexe (Windows NT Objekte)"},

    {"080501", "Abschnitte"},
    {"080502", "Abschnitte entspricht der Anzahl von Abschnitten im Rechner zum Zeitpunkt der Datenerfassung."},
    {"080505", "Ereignis Abschnitte ist gelöscht."},
    {"080506","Objekte"},
    {"080507", "Abschnitte (Windows NT Objekte)"},

    // The Following Metrics for Object Paging File

    {"090001", "% Verwendung"},
    {"090002", "Prozentsatz der verwendete Page File-Instanz.  Siehe auch Prozess: Page File-Byte."},
    {"090005", "Ereignis % Verwendung ist gelöscht."},
    {"090006","Paging-Datei"},
    {"090007", "% Verwendung (Windows NT Paging-Datei)"},

    // The Following Metrics for Object Network Interface

    {"100001", "Byte Gesamt/Sek"},
    {"100002", "Byte Gesamt/Sek ist die Rate, mit der Byte auf der Oberfläche gesendet und empfangen werden, einschließlich Framing-Zeichen."},
    {"100005", "Ereignis Byte Gesamt/Sek ist gelöscht."},
    {"100006","Netzwerkschnittstelle"},
    {"100007", "Byte Gesamt/Sek (Windows NT Netzwerkschnittstelle)"},

    {"100101", "Pakete/Sek"},
    {"100102", "Pakete/Sek ist die Rate, mit der Pakete auf der Netzwerkschnittstelle gesendet und empfangen werden."},
    {"100105", "Ereignis Pakete/Sek ist gelöscht."},
    {"100106","Netzwerkschnittstelle"},
    {"100107", "Pakete/Sek (Windows NT Netzwerkschnittstelle)"},

    {"100201", "Empfangene Pakete/Sek"},
    {"100202", "Empfangene Pakete/Sek ist die Rate, mit der Pakete auf der Netzwerkschnittstelle empfangen werden."},
    {"100205", "Ereignis Empfangene Pakete/Sek ist gelöscht."},
    {"100206","Netzwerkschnittstelle"},
    {"100207", "Empfangene Pakete/Sek (Windows NT Netzwerkschnittstelle)"},

    {"100301", "Gesendete Pakete/Sek"},
    {"100302", "Gesendete Pakete/Sek ist die Rate, mit der Pakete auf der Netzwerkschnittstelle gesendet werden."},
    {"100305", "Ereignis Gesendete Pakete/Sek ist gelöscht."},
    {"100306","Netzwerkschnittstelle"},
    {"100307", "Gesendete Pakete/Sek (Windows NT Netzwerkschnittstelle)"},

    {"100401", "Aktuelle Bandbreite"},
    {"100402", "Aktuelle Bandbreite ist eine Schätzung der aktuellen Bandbreite der Schnittstelle in Bit pro Sekunde (bps)."},
    {"100405", "Ereignis Aktuelle Bandbreite ist gelöscht."},
    {"100406","Netzwerkschnittstelle"},
    {"100407", "Aktuelle Bandbreite (Windows NT Netzwerkschnittstelle)"},

    {"100501", "Byte empfangen/Sek"},
    {"100502", "Byte empfangen/Sek ist die Rate, mit der Byte auf der Schnittstelle empfangen werden, einschließlich Framing-Zeichen."},
    {"100505", "Ereignis Byte empfangen/Sek ist gelöscht."},
    {"100506","Netzwerkschnittstelle"},
    {"100507", "Byte empfangen/Sek (Windows NT Netzwerkschnittstelle)"},

    {"100601", "Unicast-Pakete empfangen/Sek"},
    {"100602", "Unicast-Pakete empfangen/Sek entspricht der Rate, mit der (Subnet-) Unicast-Pakete an ein Protokoll einer höheren Schicht zugestellt werden."},
    {"100605", "Ereignis Unicast-Pakete empfangen/Sek ist gelöscht."},
    {"100606","Netzwerkschnittstelle"},
    {"100607", "Unicast-Pakete empfangen/Sek (Windows NT Netzwerkschnittstelle)"},

    {"100701", "Non-Unicast-Pakete empfangen/Sek"},
    {"100702", "Non-Unicast-Pakete empfangen/Sek ist die Rate, mit der Non-Unicast (d.h. Subnet-Broadcast oder Subnet-Multicast)-Pakete an ein Protokoll einer höheren Schicht zugestellt werden."},
    {"100705", "Ereignis Non-Unicast-Pakete empfangen/Sek ist gelöscht."},
    {"100706","Netzwerkschnittstelle"},
    {"100707", "Non-Unicast-Pakete empfangen/Sek (Windows NT Netzwerkschnittstelle)"},

    {"100801", "Verworfene empfangene Pakete"},
    {"100802", "Verworfene empfangene Pakete entspricht der Anzahl von ankommenden Paketen, die verworfen werden sollen, obwohl keine Fehler entdeckt wurden, die ihre Zustellung an ein Protokoll einer höheren Schicht verhindert hätten."},
    {"100805", "Ereignis Verworfene empfangene Pakete ist gelöscht."},
    {"100806","Netzwerkschnittstelle"},
    {"100807", "Verworfene empfangene Pakete (Windows NT Netzwerkschnittstelle)"},

    {"100901", "Fehler Empfangene Pakete"},
    {"100902", "Fehler Empfangene Pakete entspricht der Anzahl von ankommenden Paketen, die Fehler enthielten, die ihre Zustellung an ein Protokoll einer höheren Schicht verhindert haben."},
    {"100905", "Ereignis Fehler Empfangene Pakete ist gelöscht."},
    {"100906","Netzwerkschnittstelle"},
    {"100907", "Fehler Empfangene Pakete (Windows NT Netzwerkschnittstelle)"},

    {"101001", "Empfangene Pakete Unbekannt"},
    {"101002", "Empfangene Pakete Unbekannt entspricht der Anzahl von Paketen, die über die Schnittstelle empfangen und wegen eines unbekannten oder nicht unterstützten Protokolls verworfen wurden."},
    {"101005", "Ereignis Empfangene Pakete Unbekannt ist gelöscht."},
    {"101006","Netzwerkschnittstelle"},
    {"101007", "Empfangene Pakete Unbekannt (Windows NT Netzwerkschnittstelle)"},

    {"101101", "Byte gesendet/Sek"},
    {"101102", "Byte gesendet/Sek ist die Rate, mit der Byte auf der Schnittstelle gesendet werden, einschließlich Framing-Zeichen."},
    {"101105", "Ereignis Byte gesendet/Sek ist gelöscht."},
    {"101106","Netzwerkschnittstelle"},
    {"101107", "Byte gesendet/Sek (Windows NT Netzwerkschnittstelle)"},

    {"101201", "Unicast-Pakete gesendet/Sek"},
    {"101202", "Unicast-Pakete gesendet/Sek ist die Rate, mit der Pakete von Protokollen einer höheren Schicht an Subnet-Unicast-Adressen gesendet werden sollen. Die Rate umfasst die Pakete, die verworfen oder nicht gesendet wurden."},
    {"101205", "Ereignis Unicast-Pakete gesendet/Sek ist gelöscht."},
    {"101206","Netzwerkschnittstelle"},
    {"101207", "Unicast-Pakete gesendet/Sek (Windows NT Netzwerkschnittstelle)"},

    {"101301", "Non-Unicast-Pakete gesendet/Sek"},
    {"101302", "Non-Unicast-Pakete gesendet/Sek ist die Rate, mit der Pakete von Protokollen einer höheren Schicht an Non-Unicast (d.h. Subnet-Broadcast oder Subnet-Muticast)-Adressen gesendet werden sollen. Die Rate umfasst die Pakete, die verworfen oder nicht gesendet wurden."},
    {"101305", "Ereignis Non-Unicast-Pakete gesendet/Sek ist gelöscht."},
    {"101306","Netzwerkschnittstelle"},
    {"101307", "Non-Unicast-Pakete gesendet/Sek (Windows NT Netzwerkschnittstelle)"},

    {"101401", "Verworfene abgehende Pakete"},
    {"101402", "Verworfene abgehende Pakete entspricht der Anzahl von abgehenden Paketen, die verworfen werden sollen, obwohl keine Fehler entdeckt wurden, die ihre Übertragung verhindert hätten. Ein möglicher Grund für das Verwerfen eines derartigen Paketes ist die Freigabe von Pufferspeicher."},
    {"101405", "Ereignis Verworfene abgehende Pakete ist gelöscht."},
    {"101406","Netzwerkschnittstelle"},
    {"101407", "Verworfene abgehende Pakete (Windows NT Netzwerkschnittstelle)"},

    {"101501", "Fehler Abgehende Pakete"},
    {"101502", "Fehler Abgehende Pakete entspricht der Anzahl von abgehenden Paketen, die wegen Fehlern nicht übertragen werden konnten."},
    {"101505", "Ereignis Fehler Abgehende Pakete ist gelöscht."},
    {"101506","Netzwerkschnittstelle"},
    {"101507", "Fehler Abgehende Pakete (Windows NT Netzwerkschnittstelle)"},

    {"101601", "Länge Ausgabe-Queue"},
    {"101602", "Länge Ausgabe-Queue ist die Länge der Queue für abgehende Pakete (in Paketen)."},
    {"101605", "Ereignis Länge Ausgabe-Queue ist gelöscht."},
    {"101606","Netzwerkschnittstelle"},
    {"101607", "Länge Ausgabe-Queue (Windows NT Netzwerkschnittstelle)"},

    // The Following Metrics for Object I/O

    {"120301", "Durchschnittliche Antwortzeit (ms)"},
    {"120302", "Durchschnittliche Antwortzeit auf allen Platten in ms."},
    {"120305", "Ereignis Durchschnittliche Antwortzeit (ms) ist gelöscht."},
    {"120306","E/A"},
    {"120307", "Durchschnittliche Antwortzeit (ms) (Windows NT I/O)"},
  };
}
