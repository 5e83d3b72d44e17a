/*
 * Supplies German display text for a label-security policy management interface, mapping numeric
 * string keys to window titles, menu actions, dialog captions, option descriptions and
 * confirmation prompts. ResourceBundle.getBundle selects this class by its _de suffix when a
 * German locale is requested, then the inherited lookup calls getContents to build its key table.
 * Callers read text with getString and a key such as "1040", which yields "Labels" here. The only
 * shared state is the one static table, and a caller must first obtain the bundle before asking
 * for any key.
 */
package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

/**
 * All lookup logic comes from ListResourceBundle, so this class only supplies the key/text pairs.
 * The name must stay the base name plus the _de suffix, because getBundle finds locale variants by
 * that naming rule; with another name, German requests would fall through to a more general
 * bundle. A key not present in this table, for example "1140", is searched in the parent bundle
 * chain, and getString throws MissingResourceException when no bundle in that chain holds it.
 * Implementing LbacMsgID makes that interface's members visible inside this class.
 */
public class LbacMsg_de extends ListResourceBundle
  implements LbacMsgID
{
  // array of strings
  public Object[][] getContents()
  {
     // Returns the static array itself rather than a copy, so every call yields the same instance.
     // ListResourceBundle calls this once per bundle instance, on the first lookup, and copies
     // each row into an internal map. Changes made to the array after that load do not affect what
     // getString returns, while changes made before it would. Returning null, or a row whose key
     // or value is null, makes that inherited loading step throw NullPointerException.
     return contents;
  }

  static final Object[][] contents =
  {
      // Main Window
       { "1000", "Oracle Policy Manager" },

       { "1010", "Copyright (c) Oracle Corporation 2000, 2001.  Alle Rechte vorbehalten." },
       { "1020", "Sie m\u00fcssen einen g\u00fcltigen Dienstnamen in Form von <hostname>:<port>:<oracle_sid> angeben." },

       { "1030", "Sicherheitsrichtlinien f\u00fcr Oracle Label" },

       { "1040", "Labels" },
       { "1050", "Berechtigungen" },
       { "1060", "Gesch\u00fctzte Objekte" },

       { "1061", "Tabellen" },
       { "1062", "Schemata" },
       { "1063", "Benutzer" },
       { "1064", "Programmbl\u00f6cke" },
       { "1065", "Objekt" },

       { "1070", "Richtlinie erstellen" },
       { "1080", "Richtlinie l\u00f6schen" },
       { "1090", "Richtlinie f\u00fcr Tabelle anwenden" },
       { "1100", "Richtlinie aus Tabelle l\u00f6schen" },
       { "1110", "Richtlinie f\u00fcr Schema anwenden" },
       { "1120", "Richtlinie aus Schema l\u00f6schen" },

       { "1130", "Label erstellen" },

       { "1160", "Benutzer berechtigen" },
       { "1180", "Programmblock berechtigen" },

       // Create Policy Dialog
       { "1200", "Name:" },
       { "1205", "Spaltenname:" },
       { "1210", "Allgemein" },
       { "1220", "Richtlinienspalte verbergen" },
       { "1230", "Richtlinienstatus" },
       { "1240", "Richtlinie aktivieren" },
       { "1250", "Richtlinie deaktivieren" },
       { "1260", "Labels" },
       { "1270", "F\u00fcr diese Richtlinie sind keine Datenbank-Labels vorhanden." },
       { "1280", "Optionen" },
       { "1290", "Richtlinie durchsetzen f\u00fcr:" },
       { "1300", "Alle Abfragen" },
       { "1310", "Alle INSERT-, UPDATE- und DELETE-Vorg\u00e4nge" },
       { "1311", "Nur INSERT" },
       { "1312", "Nur UPDATE" },
       { "1313", "Nur DELETE" },
       { "1314", "Wert von Standard-Zeilen-Label der Session verwenden  " },
       { "1315", "UPDATE-Vorg\u00e4nge, die den Wert eines Labels festlegen oder \u00e4ndern, das einer Zeile zugeordnet ist." },
       { "1320", "Stellt sicher, dass das neue Label, das einer Zeile zugeordnet ist, vom Benutzer gelesen werden kann" },
       { "1321", "Hebt die Festlegung aller Durchsetzungsoptionen auf" },
       { "1330", "AUDIT" },
       { "1350", "Label in AUDIT-Trail aufnehmen" },
       { "1360", "Label aus AUDIT-Trail ausschlie\u00dfen" },
       { "1370", "Richtlinie angewendet" },
       { "1380", "Richtlinie entfernt" },
       { "1390", "Labels und Berechtigungen festgelegt" },

       // Create Privilege Dialog
       { "1400", "AUDIT von Berechtigungen" },
       { "1410", "Vorgang" },
       { "1415", "Aktivieren" },
       { "1420", "AUDIT durch" },
       { "1430", "Zeitpunkt f\u00fcr AUDIT" },
       { "1440", "Session" },
       { "1450", "Zugriff" },
       { "1460", "Erfolgreicher Vorgang" },
       { "1470", "Nicht erfolgreicher Vorgang" },
       { "1480", "Beliebiger Vorgang" },

       // User Authorization Dialog
       { "1490", "Ebenen" },
       { "1500", "Ebenen dem Benutzer durch Auswahl der Kurzform zuweisen:" },
       { "1510", "H\u00f6chste Ebene des Benutzers" },
       { "1511", "Niedrigste Ebene des Benutzers" },
       { "1512", "Standardebene des Benutzers" },
       { "1513", "Zeilenebene bei INSERT" },
       { "1520", "Typ" },
       { "1530", "Kurz" },
       { "1540", "Lang" },
       { "1550", "Beschreibung" },
       { "1560", "Aufteilungen" },
       { "1570", "Aufteilungen dem Benutzer zuweisen und Attribute angeben:" },
       { "1580", "WRITE" },
       { "1590", "DEFAULT" },
       { "1600", "ROW" },
       { "1610", "Gruppen" },
       { "1620", "Gruppen dem Benutzer zuweisen und Attribute angeben:" },
       { "1630", "\u00dcbergeordnet" },
       { "1640", "Labels" },
       { "1650", "Sie haben die folgenden Labels f\u00fcr diesen Benutzer festgelegt, basierend auf den Ebenen, Aufteilungen und Gruppen, die Sie ausgew\u00e4hlt haben:" },
       { "1660", "Label Maximales Lesen:" },
       { "1670", "Label Maximales Schreiben:" },
       { "1680", "Label Minimales Schreiben:" },
       { "1690", "Label Standard-Lesen:" },
       { "1700", "Label Standard-Schreiben:" },
       { "1710", "Label Standard-Zeile:" },
       { "1720", "Berechtigungen" },
       { "1730", "M\u00f6glichkeit, die Zugriffsberechtigungen und Autorisierungen eines anderen Benutzers anzunehmen" },
       { "1740", "M\u00f6glichkeit, alle Richtliniendaten und Labels zu lesen und zu schreiben" },
       { "1750", "M\u00f6glichkeit, alle Zeilen zu lesen, die von der Richtlinie gesch\u00fctzt werden" },
       { "1760", "M\u00f6glichkeit, Daten auf Ebenen zu lesen, die h\u00f6her sind als die maximale Ebene des Benutzers" },
       { "1770", "M\u00f6glichkeit, die Zeilenebene anzuheben bis zur Max. Ebene der Session" },
       { "1780", "M\u00f6glichkeit, die Zeilenebene herunterzusetzen bis zur Min. Ebene der Session" },
       { "1790", "M\u00f6glichkeit, die Zeilenebene anzuheben bis zur Max. Ebene der Session, um berechtigte Schreibaufteilungen und -gruppen aufzunehmen" },
       { "1800", "M\u00f6glichkeit, auf berechtigte Aufteilungsdaten zuzugreifen, selbst wenn keine Autorisierung f\u00fcr die Datengruppen vorhanden ist" },

       // Policy Creation Wizard
       { "1810", "Schemaname:" },
       { "1820", "W\u00e4hlen Sie dieses Kontrollk\u00e4stchen, um das Feld Funktion zu bearbeiten" },
       { "1830", "Funktion:" },
       { "1840", "Durchsuchen..." },
       { "1850", "W\u00e4hlen Sie dieses Kontrollk\u00e4stchen, um das Feld Pr\u00e4dikat zu bearbeiten\n(WHERE-Klausel)" },

       { "1860", "Nach Angabe einer neuen Ebene dr\u00fccken Sie die EINGABETASTE, um die Ebenenliste basierend auf dem numerischen Wert neu zu sortieren:" },
       { "1870", "Tag-Nummer" },
       { "1880", "Entfernen" },
       { "1890", "Nach Angabe einer neuen Aufteilung dr\u00fccken Sie die EINGABETASTE, um die Aufteilungsliste basierend auf dem numerischen Wert neu zu sortieren:" },
       { "1900", "Nach Angabe einer neuen Gruppe dr\u00fccken Sie die EINGABETASTE, um die Gruppenliste basierend auf dem numerischen Wert neu zu sortieren. W\u00e4hlen Sie NULL, wenn keine \u00fcbergeordnete Gruppe vorhanden sein soll:" },
       { "1910", "Geben Sie die g\u00fcltigen Daten-Labels f\u00fcr die Richtlinie an. Weisen Sie Label-Tag-Nummern (1 bis 8 Ziffern) zu, die optional eine Strategie zur Datenverarbeitung implementieren k\u00f6nnen, mit der Labels sinnvoll sortiert und verglichen werden k\u00f6nnen:" },
       { "1920", "Benutzer-Label" },
       { "1930", "Daten-Label" },

       // Create Label Dialog & Set Label Dialog
       { "1940", "Label erstellen" },
       { "1950", "G\u00fcltige Ebene(n):" },
       { "1960", "Ausgew\u00e4hlte Ebene:" },
       { "1970", "G\u00fcltige Aufteilung(en):" },
       { "1980", "Ausgew\u00e4hlte Aufteilung(en):" },
       { "1990", "G\u00fcltige Gruppe(n):" },
       { "2000", "Ausgew\u00e4hlte Gruppe(n):" },

       { "2010", "Abbrechen" },
       { "2020", "Label-Funktion hinzuf\u00fcgen" },
       { "2030", "Parameter:" },

       { "2040", "Hinzuf\u00fcgen" },
       { "2050", "Fehler" },
       { "2060", "Richtlinie anwenden" },
       { "2070", "Ausw\u00e4hlen" },

       // Set Label Dialog
       { "2080", "Sie haben die folgenden Labels f\u00fcr diesen Programmblock festgelegt, basierend auf den Ebenen, Aufteilungen und Gruppen, die Sie ausgew\u00e4hlt haben: " },

       // Misc Stuff
       { "2090", "\u00c4ndern" },
       { "2100", "Numerisch" },
       { "2110", "Verbindung kann nicht aufgebaut werden" },
       { "2120", "Verbindung kann nicht getrennt werden" },
       { "2130", "Richtlinie" },
       { "2140", "Fehler validieren" },
       { "2150", "Schema" },
       { "2160", "Tabelle" },
       { "2170", "Benutzer" },
       { "2180", "Komponenten" },
       { "2190", "Daten-Labels" },
       { "2200", "Label-Komponenten" },
       { "2210", "Label" },
       { "2220", "Label \u00e4ndern" },

       { "2230", "Programmblock" },
       { "2240", "Hilfe zu Oracle Policy Manager" },
       { "2250", "Version 9.2.0.1.0 Production" },

       { "2260", "Warnung" },
       { "2270", "M\u00f6chten Sie diese Richtlinie wirklich aus der Datenbank l\u00f6schen?" },
       { "2280", "M\u00f6chten Sie diese Richtlinie wirklich aus dem Schema l\u00f6schen?" },
       { "2290", "M\u00f6chten Sie diese Richtlinie wirklich aus der Tabelle l\u00f6schen?" },

       { "2300", "Pr\u00e4dikat:" },

       { "2310", "Funktion" },
       { "2320", "Pr\u00e4dikat" },
       { "2330", "Direkt bei der Datenbank &anmelden" },
       { "2340", "Benutzerzugriff l\u00f6schen" },
       { "2350", "Programmblock-Zugriff l\u00f6schen" },
       { "2360", "M\u00f6chten Sie diese Richtlinie wirklich f\u00fcr den Benutzer l\u00f6schen?" },
       { "2370", "M\u00f6chten Sie diese Richtlinie wirklich f\u00fcr den Programmblock l\u00f6schen?" }
  };
}
