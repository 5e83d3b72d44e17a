/*
 * Supplies German display texts for the cache management screens as a Java resource bundle, keyed
 * by short numeric strings. ResourceBundle.getBundle picks this class for a German locale by its
 * "_de" suffix. The inherited ListResourceBundle logic calls getContents on the first lookup and
 * copies the key/value pairs into a map, which then answers each getString or getObject call. Keys
 * absent here are looked up in whatever parent bundle getBundle linked in, and a key found nowhere
 * makes the lookup throw MissingResourceException. Nothing is computed at run time: the only state
 * is the static table below, shared by every instance.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing VtoIcacheMsgID adds only that interface's members to this class; the lookup
 * behaviour all comes from ListResourceBundle. For a lookup to work, the keys asked for must match
 * the strings in the table exactly. For example, getString("0307") on the bundle loaded for
 * Locale.GERMAN yields "{0}% des Cache sind belegt.", and MessageFormat.format on that pattern
 * with the argument 42 gives "42% des Cache sind belegt.".
 */
public class VtoIcacheMsg_de extends ListResourceBundle implements VtoIcacheMsgID
{

    /**
     * ListResourceBundle calls this lazily, once per bundle instance, when it builds its lookup
     * map. Every row must be a two-element array with a String key, or building the map fails. If
     * a key appears twice, the later row replaces the earlier one in the map. The order of rows
     * has no effect on lookup or on the order in which getKeys returns the keys.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so any caller that writes into the returned
        // rows changes the table for every later bundle instance that has not yet built its map.
        return contents;
    }

    /**
     * Keys are matched as exact strings, so "700" and "0700" are different keys: rows such as
     * "700" to "706", "800", "850" and "900" must be asked for without a leading zero, while
     * "0100" to "0611" need theirs. Octal escapes in the values keep the source pure ASCII while
     * producing accented characters. An embedded \n splits a label over two lines. {0}, {1}, {2}
     * are java.text.MessageFormat argument slots; for example, "1003" takes two arguments. Rows
     * "3100" to "3107" hold java.text.SimpleDateFormat patterns. "2304", "2305" and "3102" hold
     * plain strings that a caller has to parse itself.
     */
    static final Object contents[][] = {
        {
            "0100", "Tabelle"
        }, {
            "0101", "Gr\366\337e (MB)"
        }, {
            "0102", "Cache\nProzentsatz"
        }, {
            "0103", "Synchronisieren\nDaten?"
        }, {
            "0104", "Synchronisation\nPolicy"
        }, {
            "0105", "Synchronisation\nStartzeit"
        }, {
            "0106", "Synchronisation\nIntervall"
        }, {
            "0107", "Synchronisation\nEinheit"
        }, {
            "0108", "Tabelle"
        }, {
            "0150", "Name"
        }, {
            "0151", "Synchronisieren?"
        }, {
            "0152", "PL/SQL-Package"
        }, {
            "0153", "PL/SQL-Prozedur"
        }, {
            "0154", "PL/SQL-Funktion"
        }, {
            "0200", "Cache\nTreffer?"
        }, {
            "0201", "Anzahl von\nAbfragen"
        }, {
            "0202", "SQL-Abfragetext"
        }, {
            "0203", "Benutzername"
        }, {
            "0204", "Ja"
        }, {
            "0205", "Nein"
        }, {
            "0206", "Unbekannt"
        }, {
            "0300", "Tabellen im Cache"
        }, {
            "0301", "Cache-Gr\366\337e"
        }, {
            "0302", "&Zugewiesener Speicher:"
        }, {
            "0303", "MB"
        }, {
            "0304", "Zugewiesener Plattenspeicher:"
        }, {
            "0305", "\304&ndern..."
        }, {
            "0306", "Belegter Plattenspeicher:"
        }, {
            "0307", "{0}% des Cache sind belegt."
        }, {
            "0308", "Tabellen zu Cache hinzuf\374gen"
        }, {
            "0309", "Tabellen aus Cache entfernen"
        }, {
            "0350", "PL/SQL-Objekte im Cache"
        }, {
            "0351", "PL/SQL-Objekte zum Cache hinzuf\374gen"
        }, {
            "0352", "PL/SQL-Objekte im Cache entfernen"
        }, {
            "0353", "Abh\344ngigkeiten zeigen"
        }, {
            "0400", "Cache"
        }, {
            "0500", "Allgemein"
        }, {
            "0501", "Tabellen im Cache"
        }, {
            "0505", "PL/SQL im Cache"
        }, {
            "0502", "Treffer-/Fehlschlag-Statistiken"
        }, {
            "0503", "Performance-\334berwachung"
        }, {
            "0504", "Objekte im Cache k\366nnen nicht ge\344ndert werden, weil Cache nicht reagiert: {0}"
        }, {
            "2701", "Es ist nicht gen\374gend Plattenspeicher vorhanden, um die ausgew\344hlten Tabellen in den Cache zu schreiben. Sie m\374ssen zus\344tzlich {0} MB Plattenspeicher zuweisen, um alle ausgew\344hlten Tabellen in den Cache zu schreiben."
        }, {
            "0600", "&Ansicht:"
        }, {
            "0601", "H\344ufigste Abfragen"
        }, {
            "0602", "H\344ufigste Abfragen - Nur Treffer"
        }, {
            "0603", "H\344ufigste Abfragen - Nur Fehlschl\344ge"
        }, {
            "0604", "Seltenste Abfragen"
        }, {
            "0605", "Seltenste Abfragen - Nur Treffer"
        }, {
            "0606", "Seltenste Abfragen - Nur Fehlschl\344ge"
        }, {
            "0607", "Diese Statistiken wurden zuletzt zur\374ckgesetzt {0}."
        }, {
            "0608", "Zur\374ck&setzen"
        }, {
            "0609", "Aktualisieren"
        }, {
            "0610", "SQL-Abfragetext"
        }, {
            "0611", "Der Zeitpunkt, an dem diese Statistiken das letzte Mal zur\374ckgesetzt wurden, ist unbekannt."
        }, {
            "700", "Tabellen zu Cache hinzuf\374gen"
        }, {
            "701", "Im Cache aufzunehmende Tabellen ausw\344hlen {0}"
        }, {
            "702", "&Verf\374gbare Tabellen"
        }, {
            "703", "Tabellen im &Cache"
        }, {
            "704", "Cache-Gr\366\337e"
        }, {
            "705", "Verf\374gbarer Plattenspeicher:"
        }, {
            "706", "Erforderlicher Plattenspeicher f\374r Tabellen im Cache:"
        }, {
            "1150", "PL/SQL-Objekte zu Cache hinzuf\374gen"
        }, {
            "1151", "Sie sollten PL/SQL-Objekte im Cache speichern, die nur schreibgesch\374tzte Anforderungen enthalten. Wenn Sie PL/SQL-Objekte im Cache speichern, die Anforderungen mit Schreibzugriff enthalten, k\366nnen Aufrufe der Objekte zu Inkonsistenzen oder Fehlern f\374hren.\n\nW\344hlen Sie die PL/SQL-Objekte, die im Cache {0} aufgenommen werden sollen:"
        }, {
            "1152", "&Verf\374gbare PL/SQL-Objekte"
        }, {
            "1153", "PL/SQL-Objekte im &Cache"
        }, {
            "850", "Funktion"
        }, {
            "851", "Prozedur"
        }, {
            "852", "Package"
        }, {
            "853", "Tabelle"
        }, {
            "800", "OK"
        }, {
            "801", "Abbrechen"
        }, {
            "2800", "Dateiname"
        }, {
            "2801", "Dateiverzeichnis"
        }, {
            "2802", "Gr\366\337e (MB)"
        }, {
            "2803", "Belegt"
        }, {
            "2804", "{0}% voll"
        }, {
            "2806", "Datei{0}"
        }, {
            "2807", " noch nicht erstellt"
        }, {
            "2805", "Die Dateigr\366\337e darf nicht null oder leer sein. Sie muss gr\366\337er sein als der schon belegte Speicherplatz. Die Gr\366\337e wurde automatisch auf den Originalwert zur\374ckgesetzt."
        }, {
            "900", "Zugewiesenen Plattenspeicher \344ndern"
        }, {
            "901", "In der folgenden Tabelle werden alle Dateien aufgelistet, in denen in den Cache geschriebene Objekte gespeichert sind. Sie k\366nnen neue Dateien hinzuf\374gen oder die Gr\366\337e der bestehenden Dateien \344ndern."
        }, {
            "902", "Dateien"
        }, {
            "903", "Zugewiesener Plattenspeicher:  {0} MB"
        }, {
            "904", "Datei entfernen"
        }, {
            "1000", "Fehler beim Abrufen von Statusinformationen: {0}"
        }, {
            "1001", "Fehler beim Festlegen von Statusinformationen: {0}"
        }, {
            "1002", "Fehler beim Abrufen von Objekten im Cache: {0}"
        }, {
            "1003", "Fehler beim Abrufen von Gr\366\337e von Tabelle {0}: {1}"
        }, {
            "1004", "Fehler beim Abrufen von Synchronisationsinformationen: {0}"
        }, {
            "1005", "Fehler beim Festlegen von Synchronisationsinformationen: {0}"
        }, {
            "1006", "Fehler beim Abrufen von Platten- und Speicherinformationen: {0}"
        }, {
            "1007", "Fehler beim Festlegen von Plattenspeicher: {0}"
        }, {
            "1008", "Fehler beim Abrufen von zugewiesenem Speicher: {0}"
        }, {
            "1009", "Fehler beim Festlegen von zugewiesenem Speicher: {0}"
        }, {
            "1010", "Fehler beim Abrufen von Treffer- und Fehlschlaginformationen: {0}"
        }, {
            "1011", "Fehler beim Speichern von Cache-Attributen: {0}"
        }, {
            "1012", "Verbindung zu Cache {0} unterbrochen"
        }, {
            "1013", "Die \304nderungen an der Speicherquota werden wirksam, wenn der Cache das n\344chste Mal neu gestartet wird."
        }, {
            "1014", "Fehler beim Zur\374cksetzen der Treffer-/Fehlschlag-Statistiken: {0}"
        }, {
            "1015", "Fehler beim Abrufen von Gr\366\337e von Tabelle {0}: Ung\374ltige Tabellengr\366\337e."
        }, {
            "1016", "Fehler beim Abrufen von Dateien: {0}"
        }, {
            "1100", "Objekte im Cache kopieren"
        }, {
            "1101", "Cache, dessen Einstellungen dupliziert werden sollen: {0}"
        }, {
            "1102", "Cache {0} enth\344lt Objekte, die aus der Originaldatenbank {1} in den Cache geschrieben wurden. Sie k\366nnen dieselben Objekte, mit denselben Synchronisations-Policys, in einen oder mehrere Caches schreiben. W\344hlen Sie die Caches, in die Sie alle Objekte schreiben m\366chten, die aktuell in Cache {0} geschrieben sind. "
        }, {
            "1103", "&Verf\374gbare Caches"
        }, {
            "1104", "&Ausgew\344hlte Caches"
        }, {
            "1105", "Es sind keine hinzuzuf\374genden Objekte vorhanden. Die ausgew\344hlten Caches enthalten schon dieselben Objekte wie der Quell-Cache."
        }, {
            "1106", "Cache {0} verf\374gt \374ber keine Objekte im Cache."
        }, {
            "1200", "Cache-Status"
        }, {
            "1201", "Ge&stoppt: keine Abfrageumleitung und kein Cache-Management"
        }, {
            "1202", "&Unterbrochen: nur Cache-Management"
        }, {
            "1203", "&Wird ausgef\374hrt: Abfrageumleitung und Cache-Management"
        }, {
            "1204", "Na&me:"
        }, {
            "1205", "Knoten:"
        }, {
            "1206", "Originaldatenbank:"
        }, {
            "1207", "Cache-Information"
        }, {
            "1208", "Benutzerliste zuletzt aktualisiert um:"
        }, {
            "1300", "Synchronisation\nPolicy"
        }, {
            "1301", "&Ausgew\344hlte Tabellen"
        }, {
            "1302", "Zu entfernende &Objekte"
        }, {
            "1303", "Zu synchronisierende &Objekte"
        }, {
            "1304", "Objekte im &Cache"
        }, {
            "1400", "Wird Cache {0} zugeordnet ..."
        }, {
            "1401", "Cache {0} erfolgreich zugeordnet."
        }, {
            "1402", "FEHLER: Zuordnung zu Cache {0} nicht m\366glich. {1}"
        }, {
            "1403", "Tabelle {0} wird in Cache {1} geschrieben ..."
        }, {
            "1412", "PL/SQL-Package {0} wird in Cache {1} geschrieben..."
        }, {
            "1413", "PL/SQL-Prozedur {0} wird in Cache {1} geschrieben ..."
        }, {
            "1414", "PL/SQL-Funktion {0} wird in Cache {1} geschrieben..."
        }, {
            "1404", "Tabelle {0} erfolgreich in Cache {1} geschrieben."
        }, {
            "1415", "PL/SQL-Package {0} wurde erfolgreich in Cache {1} geschrieben."
        }, {
            "1416", "PL/SQL-Prozedur {0}  wurde erfolgreich in Cache {1} geschrieben."
        }, {
            "1417", "PL/SQL-Funktion {0} wurde erfolgreich in Cache {1} geschrieben."
        }, {
            "1405", "FEHLER: Tabelle {0} kann nicht in Cache {1} geschrieben werden. {2}"
        }, {
            "1418", "FEHLER: PL/SQL-Package {0} kann nicht in Cache {1} geschrieben werden. {2}"
        }, {
            "1419", "FEHLER: PL/SQL-Prozedur {0} kann nicht in Cache {1} geschrieben werden. {2}"
        }, {
            "1420", "FEHLER: PL/SQL-Funktion {0} kann nicht in Cache {1} geschrieben werden. {2}"
        }, {
            "1406", "Tabelle {0} wird aus Cache {1} entfernt ..."
        }, {
            "1421", "PL/SQL-Package {0} wird aus Cache {1} entfernt ..."
        }, {
            "1422", "PL/SQL-Prozedur {0} wird aus Cache {1} entfernt ..."
        }, {
            "1423", "PL/SQL-Funktion {0} wird aus Cache {1} entfernt ..."
        }, {
            "1407", "Tabelle {0} wurde erfolgreich aus Cache {1} entfernt."
        }, {
            "1424", "PL/SQL-Package {0} wurde erfolgreich aus Cache {1} entfernt."
        }, {
            "1425", "PL/SQL-Prozedur {0} wurde erfolgreich aus Cache {1} entfernt."
        }, {
            "1426", "PL/SQL-Funktion {0} wurde erfolgreich aus Cache {1} entfernt."
        }, {
            "1408", "FEHLER: Tabelle {0} kann nicht aus Cache {1} entfernt werden. {2}"
        }, {
            "1427", "FEHLER: PL/SQL-Package {0} kann nicht aus Cache {1} entfernt werden. {2}"
        }, {
            "1428", "FEHLER: PL/SQL-Prozedur {0} kann nicht aus Cache {1} entfernt werden. {2}"
        }, {
            "1429", "FEHLER: PL/SQL-Funktion {0} kann nicht aus Cache {1} entfernt werden. {2}"
        }, {
            "1409", "Tabelle {0} in Cache {1} wird synchronisiert ..."
        }, {
            "1430", "PL/SQL-Package {0} in Cache {1} wird synchronisiert ..."
        }, {
            "1431", "PL/SQL-Prozedur {0} in Cache {1} wird synchronisiert ..."
        }, {
            "1432", "PL/SQL-Funktion {0} in Cache {1} wird synchronisiert ..."
        }, {
            "1410", "Tabelle {0} in Cache {1} erfolgreich synchronisiert."
        }, {
            "1433", "PL/SQL-Package {0} in Cache {1} erfolgreich synchronisiert."
        }, {
            "1434", "PL/SQL-Prozedur {0} in Cache {1} erfolgreich synchronisiert."
        }, {
            "1435", "PL/SQL-Funktion {0} in Cache {1} erfolgreich synchronisiert."
        }, {
            "1411", "FEHLER: Tabelle {0} in Cache {1} kann nicht synchronisiert werden. {2}"
        }, {
            "1436", "FEHLER: PL/SQL-Package {0} in Cache {1} kann nicht synchronisiert werden. {2}"
        }, {
            "1437", "FEHLER: PL/SQL-Prozedur {0} in Cache {1} kann nicht synchronisiert werden. {2}"
        }, {
            "1438", "FEHLER: PL/SQL-Funktion {0} in Cache {1} kann nicht synchronisiert werden. {2}"
        }, {
            "2900", "Cache {0} wird in Status Gestartet gesetzt ..."
        }, {
            "2901", "Cache {0} erfolgreich in Status Gestartet gesetzt."
        }, {
            "2902", "FEHLER: Cache {0} kann nicht in Status Gestartet gesetzt werden. {1}"
        }, {
            "2903", "Cache {0} wird in Status Gestoppt gesetzt ..."
        }, {
            "2904", "Cache {0} erfolgreich in Status Gestoppt gesetzt."
        }, {
            "2905", "FEHLER: Cache {0} kann nicht in Status Gestoppt gesetzt werden. {1}"
        }, {
            "2906", "Cache {0} wird in Status Unterbrochen gesetzt ..."
        }, {
            "2907", "Cache {0} erfolgreich in Status Unterbrochen gesetzt."
        }, {
            "2908", "FEHLER: Cache {0} kann nicht in Status Unterbrochen gesetzt werden. {1}"
        }, {
            "3000", "Benutzerliste im Cache {0} wird aktualisiert ..."
        }, {
            "3001", "Benutzerliste im Cache {0} wurde erfolgreich aktualisiert."
        }, {
            "3002", "FEHLER: Benutzerliste im Cache {0} kann nicht aktualisiert werden. {1}"
        }, {
            "1500", "Originaldatenbank: {0}"
        }, {
            "1501", "\nCache: {0}"
        }, {
            "1502", "Zusammenfassenden Bericht synchronisieren\n"
        }, {
            "1503", "    Tabelle synchronisieren: {0}"
        }, {
            "1512", "    PL/SQL-Package synchronisieren: {0}"
        }, {
            "1513", "    PL/SQL-Prozedur synchronisieren: {0}"
        }, {
            "1514", "    PL/SQL-Funktion synchronisieren: {0}"
        }, {
            "1504", "Zusammenfassenden Bericht entfernen\n"
        }, {
            "1505", "    Tabelle entfernen: {0}"
        }, {
            "1515", "    PL/SQL-Package entfernen: {0}"
        }, {
            "1516", "    PL/SQL-Prozedur entfernen: {0}"
        }, {
            "1517", "    PL/SQL-Funktion entfernen: {0}"
        }, {
            "1506", "Zusammenfassenden Bericht hinzuf\374gen\n"
        }, {
            "1507", "    Tabelle hinzuf\374gen: {0} mit Synchronisations-Policy:"
        }, {
            "1508", "        {0}"
        }, {
            "1509", "    PL/SQL-Package hinzuf\374gen: {0}"
        }, {
            "1510", "    PL/SQL-Prozedur hinzuf\374gen: {0}"
        }, {
            "1511", "    PL/SQL-Funktion hinzuf\374gen: {0}"
        }, {
            "1600", "Willkommen"
        }, {
            "1601", "Zusammenfassung"
        }, {
            "1602", "Caches ausw\344hlen"
        }, {
            "1603", "Tabellen ausw\344hlen"
        }, {
            "1606", "Objekte ausw\344hlen"
        }, {
            "1604", "{0}: {1}"
        }, {
            "1605", "{0}, Schritt {1} von {2}: {3}"
        }, {
            "1700", "Hinzuf\374gen-Assistent"
        }, {
            "1701", "Mit diesem Assistenten k\366nnen Sie Objekte aus der Originaldatenbank {0} zu einem oder mehreren Caches hinzuf\374gen. Mit ihm k\366nnen Sie:"
        }, {
            "1725", "Die Caches ausw\344hlen, zu denen Sie Objekte hinzuf\374gen m\366chten"
        }, {
            "1726", "Die Tabellen ausw\344hlen, die zu den ausgew\344hlten Caches hinzugef\374gt werden sollen, und angeben, wie und wann jede Tabelle im Cache aus der Originaldatenbank aktualisiert werden soll"
        }, {
            "1727", "Die PL/SQL-Objekte ausw\344hlen, die zu den ausgew\344hlten Caches hinzugef\374gt werden sollen"
        }, {
            "1702", "Zu welchen Caches m\366chten Sie Objekte hinzuf\374gen?"
        }, {
            "1703", "Welche Tabellen m\366chten Sie in den Cache schreiben?"
        }, {
            "1704", "\334berblick \374ber Synchronisations-Policy"
        }, {
            "1705", "Mit einer Synchronisations-Policy wird definiert, wann und wie Daten in einer Tabelle im Cache mit den Daten in der Tabelle in der Originaldatenbank synchronisiert werden."
        }, {
            "1706", "Wenn Sie eine Tabelle synchronisieren, werden die Daten in der Tabelle im Cache aus der  Original-Datenbanktabelle abgeglichen."
        }, {
            "1707", "M\366chten Sie dieselbe Synchronisations-Policy f\374r alle neuen Tabellen benutzen, die Sie in den Cache schreiben?"
        }, {
            "1708", "&Ja, dieselbe Policy f\374r jede Tabelle benutzen"
        }, {
            "1709", "&Nein, f\374r einige Tabellen wird eine andere Policy festgelegt"
        }, {
            "1710", "Methode der Synchronisations-Policy"
        }, {
            "1712", "Sie k\366nnen die Inkrementelle Synchronisation oder Vollst\344ndige Synchronisation ausw\344hlen. Bei der Inkrementellen Synchronisation werden nur die \304nderungen, die in der Original-Datenbanktabelle vorgenommen wurden, f\374r den Cache angewendet. Diese Methode wird benutzt, wenn sich ein kleiner Teil der Daten in der Original-Datenbanktabelle \344ndert. Bei der Vollst\344ndigen Synchronisation wird die Tabelle im Cache vollst\344ndig durch die Tabelle in der Originaldatenbank ersetzt. Diese Methode wird benutzt, wenn sich die meisten Daten in der Tabelle \344ndern."
        }, {
            "1713", "Wie sollen die Tabellen synchronisiert werden, die Sie in den Cache schreiben?"
        }, {
            "1714", "Wie sollen die meisten Tabellen synchronisiert werden, die Sie in den Cache schreiben?"
        }, {
            "1715", "&Inkrementell (ein kleiner Prozentsatz der Daten \344ndert sich)"
        }, {
            "1716", "&Vollst\344ndig (ein gro\337er Prozentsatz der Daten \344ndert sich)"
        }, {
            "1711", "Ausf\374hrungsplan der Synchronisations-Policy"
        }, {
            "1717", "Wenn die Daten in einer Tabelle in der Originaldatenbank t\344glich oder w\366chentlich zur selben Zeit aktualisiert werden, k\366nnen Sie die Synchronisation der Tabelle in bestimmten Intervallen planen. Unabh\344ngig davon, ob Sie die Synchronisation planen, k\366nnen Sie eine oder mehrere Tabellen jederzeit mit dem Synchronisieren-Assistenten oder dem Umschaltsymbol Synchronisieren in den Attributbl\344ttern synchronisieren."
        }, {
            "1718", "M\366chten Sie die Daten in den Tabellen, die Sie in den Cache schreiben, automatisch synchronisieren?"
        }, {
            "1719", "M\366chten Sie die Daten in den meisten Tabellen, die Sie in den Cache schreiben, automatisch synchronisieren?"
        }, {
            "1720", "&Ja, Synchronisation wie folgt planen"
        }, {
            "1721", "&Nein, keine automatische Synchronisation planen"
        }, {
            "1722", "&Beginn um"
        }, {
            "1723", "&Alle"
        }, {
            "1724", "Synchronisations-Policy f\374r Tabellen"
        }, {
            "1728", "PL/SQL-Objekte ausw\344hlen"
        }, {
            "1729", "Sie sollten PL/SQL-Objekte im Cache speichern, die nur schreibgesch\374tzte Anforderungen enthalten. Wenn Sie PL/SQL-Objekte im Cache speichern, die Anforderungen mit Schreibzugriff enthalten, k\366nnen Aufrufe der Objekte zu Inkonsistenzen oder Fehlern f\374hren."
        }, {
            "1730", "&Verf\374gbare PL/SQL-Objekte"
        }, {
            "1731", "A&usgew\344hlte PL/SQL-Objekte"
        }, {
            "1800", "Synchronisieren-Assistent"
        }, {
            "1801", "Mit diesem Assistenten k\366nnen Sie ein oder mehrere Objekte in einem oder mehreren Caches synchronisieren. Wenn Cache Manager eine Tabelle synchronisiert, wird die Tabelle im Cache aktualisiert, sodass die Daten identisch mit den Daten in der Tabelle in der Originaldatenbank sind. Wenn Cache Manager ein PL/SQL-Objekt sychronisiert, werden die Metadaten f\374r das Objekt im Cache aktualisiert, sodass die Metadaten ientisch mit den Metadaten f\374r das Objekt in der Originaldatenbank sind. Mit diesem Assistenten k\366nnen Sie:"
        }, {
            "1804", "Die Caches ausw\344hlen, die zu synchronisierende Objekte enthalten"
        }, {
            "1805", "Die Objekte ausw\344hlen, die in den ausgew\344hlten Caches synchronisiert werden sollen"
        }, {
            "1802", "In welchen Caches m\366chten Sie Objekte synchronisieren?"
        }, {
            "1803", "Sie k\366nnen die Daten in einer Tabelle mit den Daten in der Originaldatenbank synchronisieren. Sie k\366nnen auch die Metadaten f\374r PL/SQL-Objekete synchroniseren.\n\nWelche Objekte m\366chten Sie synchronisieren?  "
        }, {
            "1901", "Entfernen-Assisten"
        }, {
            "1900", "Mit diesem Assistenten k\366nnen Sie Objekte aus einem oder mehreren Caches entfernen. Mit ihm k\366nnen Sie:"
        }, {
            "1904", "Die Caches ausw\344hlen, aus denen Objekte entfernt werden sollen"
        }, {
            "1905", "Die Objekte ausw\344hlen, die aus den ausgew\344hlten Caches entfernt werden sollen"
        }, {
            "1902", "Aus welchen Caches m\366chten Sie Objekte entfernen?"
        }, {
            "1903", "Welche Objekte m\366chten Sie entfernen?"
        }, {
            "2100", "Abbrechen"
        }, {
            "2101", "Schlie\337en"
        }, {
            "2102", "Fortschritt Cache aktualisieren"
        }, {
            "2103", "Fortschritt Werden Caches zugeordnet"
        }, {
            "2104", "Fortschritt Objekte werden zu Caches hinzugef\374gt"
        }, {
            "2105", "Fortschritt Objekte im Cache werden synchronisiert"
        }, {
            "2106", "Fortschritt Objekte im Cache werden entfernt"
        }, {
            "2107", "Fortschritt Objekte im Cache werden kopiert"
        }, {
            "2108", "Verarbeitung nicht erfolgreich, ein Fehler aufgetreten."
        }, {
            "2109", "Verarbeitung nicht erfolgreich, {0} Fehler aufgetreten."
        }, {
            "2110", "&Details zeigen"
        }, {
            "2111", "&Details verbergen"
        }, {
            "2112", "Verarbeitung abgeschlossen."
        }, {
            "2113", "Verarbeitung vom Benutzer abgebrochen."
        }, {
            "2114", "Wird abgebrochen ..."
        }, {
            "2115", "Abbrechen wird versucht ..."
        }, {
            "2116", "Cache wird umbenannt"
        }, {
            "2117", "Plattenspeicher wird ge\344ndert"
        }, {
            "2118", "Speicher wird ge\344ndert"
        }, {
            "2119", "Cache-Status wird ge\344ndert"
        }, {
            "2121", "Objekte werden zu Cache hinzugef\374gt"
        }, {
            "2122", "Tabellen im Cache werden ge\344ndert"
        }, {
            "2123", "Objekte werden aus Cache entfernt"
        }, {
            "2124", "Objekte werden zu Caches hinzugef\374gt"
        }, {
            "2125", "Objekte werden aus Caches entfernt"
        }, {
            "2126", "Objekte in Caches werden synchronisiert"
        }, {
            "2127", "Caches werden gestartet"
        }, {
            "2128", "Caches werden gestoppt"
        }, {
            "2129", "Caches werden unterbrochen"
        }, {
            "2131", "Objekte im Cache werden synchronisiert"
        }, {
            "2132", "Benutzerliste f\374r Cache wird aktualisiert"
        }, {
            "2133", "Benutzerlisten f\374r Caches werden aktualisiert"
        }, {
            "2134", "Fortschritt Benutzerliste wird aktualisiert"
        }, {
            "2135", "Fortschritt Benutzerlisten wird aktualisiert"
        }, {
            "2136", "Fortschritt Status von Cache wird ge\344ndert"
        }, {
            "2200", "Status von Cache {0} wird ge\344ndert ..."
        }, {
            "2201", "Status von Cache {0} wurde erfolgreich ge\344ndert."
        }, {
            "2202", "FEHLER: Status von Cache {0} kann nicht ge\344ndert werden."
        }, {
            "2203", "Der Plattenspeicher, der f\374r Cache {1} zugeordnet ist, wird ge\344ndert, indem die Gr\366\337e von Datei {0} ge\344ndert wird ..."
        }, {
            "2204", "Der Plattenspeicher, der f\374r Cache {1} zugeordnet ist, wurde erfolgreich ge\344ndert, indem die Gr\366\337e von Datei {0} ge\344ndert wurde. "
        }, {
            "2205", "FEHLER: Der Plattenspeicher, der f\374r Cache {1} zugeordnet ist, konnte durch \304nderung der Gr\366\337e von Datei {0} nicht ge\344ndert werden. {2}"
        }, {
            "2206", "Der Speicherplatz, der f\374r Cache {0} zugewiesen ist, wird ge\344ndert ..."
        }, {
            "2207", "Der Speicherplatz, der f\374r Cache {0} zugewiesen ist, wurde erfolgreich ge\344ndert. "
        }, {
            "2208", "FEHLER: Der Speicherplatz, der f\374r Cache {0} zugewiesen ist, kann nicht ge\344ndert werden. {1}"
        }, {
            "2209", "Tabelle {0} in Cache {1} wird ge\344ndert ..."
        }, {
            "2210", "Tabelle {0} in Cache {1} wurde erfolgreich ge\344ndert."
        }, {
            "2211", "FEHLER: Tabelle {0} in Cache {1} kann nicht ge\344ndert werden. {2}"
        }, {
            "2212", "Cache wird umbenannt ..."
        }, {
            "2213", "Cache wurde erfolgreich umbenannt."
        }, {
            "2214", "FEHLER: Cache kann nicht umbenannt werden. {0}"
        }, {
            "2215", "Datei {0} f\374r Cache {1} wird hinzugef\374gt ..."
        }, {
            "2216", "Datei {0} f\374r Cache {1} wurde erfolgreich hinzugef\374gt."
        }, {
            "2217", "FEHLER: Datei {0} f\374r Cache {1} kann nicht hinzugef\374gt werden. {2}"
        }, {
            "2218", "Cache-Namen d\374rfen nicht leer sein und m\374ssen eindeutig sein"
        }, {
            "2300", "Bericht zu Cache-Performance"
        }, {
            "2301", "Cache-Performance"
        }, {
            "2302", "Cache"
        }, {
            "2303", "Keine Performance-Diagramme verf\374gbar"
        }, {
            "2304", "SansSerif"
        }, {
            "2305", "14"
        }, {
            "2400", "Fehler beim Anwenden von \304nderungen. {0}"
        }, {
            "2401", "Fehler beim Kopieren von Objekten. {0}"
        }, {
            "2405", "Fehler beim Ausf\374hren von Vorgang. {0}"
        }, {
            "2500", "Interner Fehler: Unerwartete Shuttle-Exception: {0}"
        }, {
            "2501", "Verbindung zu dem zuletzt ausgew\344hlten Cache unterbrochen, Assistent wird geschlossen."
        }, {
            "2600", "Cache {0} kann nicht gestartet werden. {1}"
        }, {
            "2601", "Cache {0} kann nicht gestoppt werden. {1}"
        }, {
            "2602", "Cache {0} kann nicht unterbrochen werden. {1}"
        }, {
            "2700", "{0} {1}"
        }, {
            "3100", "dd-MMM-yyyy h:mm a z"
        }, {
            "3101", "dd-MMM-yyyy h:mm a"
        }, {
            "3102", "170"
        }, {
            "3103", "dd-MMM-yyyy h:mm a z"
        }, {
            "3104", "dd-MMM-yyyy h:mm a"
        }, {
            "3105", "dd-MMM-yyyy h:mm a (z)"
        }, {
            "3106", "dd-MMM-yyyy h:mm a (z)"
        }, {
            "3107", "dd-MMM-yyyy h:mm a"
        }, {
            "3200", "({0} MB)"
        }
    };
}
