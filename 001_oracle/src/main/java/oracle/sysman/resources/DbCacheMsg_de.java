/*
 * Supplies the German texts for the database cache screens, wizards, job summaries and
 * refresh/cache tool logs as a `ListResourceBundle` keyed by four-digit strings. The only
 * behaviour is that `getContents` hands back the one static `contents` table; the inherited
 * `ResourceBundle` machinery turns that table into its key lookup. Callers fetch a text by key
 * and, where it has placeholders, fill them themselves. Some values use `{0}`/`{1}` indices, some
 * use `%s`, one is a date pattern, and the rest are plain labels, so the consumer of each key
 * decides how it is formatted. Keys not found here fall through to the parent bundle chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Under the standard `ResourceBundle.getBundle` naming rule, the `_de` suffix makes this class the
 * German candidate for the base name `oracle.sysman.resources.DbCacheMsg`. It is chosen when the
 * requested locale's language is German; more specific German variants, if present, sit in front
 * of it in the chain. Besides the inherited lookup, it adds only the contents table. It implements
 * `DbCacheMsgID` but uses nothing from it in the code shown. Every value is a `String`, so
 * `getString` works for every key here, and no value needs `getObject` and a cast.
 */
public class DbCacheMsg_de 
   extends ListResourceBundle
   implements DbCacheMsgID
{
   /**
    * `ListResourceBundle` calls this method to build its key-to-value map and reuses that map for
    * later lookups. Each inner array must be a two-element pair: the `String` key first, the value
    * second. A null key or null value in a pair makes the inherited loading fail with a
    * `NullPointerException`. If a key appeared twice, the later pair would replace the earlier one
    * in the map, so a text added under an existing key silently overrides it rather than raising
    * an error.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself rather than a copy. Any caller that calls
      // `getContents` directly and writes into the result changes what later bundle loads for this
      // class would see. Lookups through `getString` use the map the superclass built from this
      // array.
      return contents;
   }

   static final Object[][] contents =
   {
      { "0005", "Cache-Gruppen-Definition" },
      { "0006", "Cache-Gruppe" },
      { "0007", "Back-End-Konfiguration" },
      { "0008", "Middle-Tier-Konfiguration" },

      // Configuration detail grid  (CG = Cache Group)
      { "0001", "Name" },
      { "0002", "Eigent\u00fcmer" },
      { "0003", "Name" },
      { "0004", "Eigent\u00fcmer" },
      { "0030", "Name" },
      { "0031", "Schema" },
      { "0032", "\u00c4nderungs-Policy" },
      { "0033", "Schreibgesch\u00fctzt" },
      { "0034", "Aktualisierbar" },

      // New Cache Group property page
      { "0020", "All&gemein" },
      { "0021", "O&bjekte" },
      { "0010", "N&ame:" },
      { "0011", "Ko&mmentar:" },
      { "0012", "E&igent\u00fcmer:" },
      { "0013",
"Der Gruppeneigent\u00fcmer entspricht dem Account, aus dem die Gruppe in Middle-Tier-Datenbanken im Cache gespeichert wird. Back-End-Benutzer mit der Rolle SELECT_CATALOG_ROLE oder der Berechtigung SELECT ANY DICTIONARY k\u00f6nnen als Eigent\u00fcmer ausgew\u00e4hlt werden. Beachten Sie, dass der Eigent\u00fcmer-Benutzer mit DBA-Rolle in allen Middle-Tier-Datenbanken erstellt wird, in denen die Gruppe gecacht ist." },
      { "0014", "Gecach&t in:"},
      { "0018",
"Namen von Cache-Gruppen-Definitionen k\u00f6nnen keine Leerzeichen oder Kleinbuchstaben enthalten." },
      { "0040", "Objekte hinzuf\u00fcgen" },
      { "0041", "Benutzer hinzuf\u00fcgen" },
      { "0042", "Entfernen" },
      { "0056", "Abh\u00e4ngigkeiten anzeigen" },
      { "0043", "Im Cache zu speichernde Obje&kte:" },
      { "0044",
"Diese Gruppe kann nicht ge\u00e4ndert werden, weil sie in einer oder mehreren Middle-Tier-Datenbanken gecacht ist oder gecacht wird."  },
      { "0055",
"Tabelle {0} kann nicht als aktualisierbar gecacht werden, da sie keinen Prim\u00e4rschl\u00fcssel hat." },
      { "0066",
"Durch Entfernen von Benutzer {0} werden auch alle Schemaobjekte entfernt, die ihm geh\u00f6ren. M\u00f6chten Sie diesen Benutzer wirklich entfernen?" },
      { "0067",
"Durch Entfernen der Benutzer {0} werden auch alle Schemaobjekte entfernt, die ihnen geh\u00f6ren. M\u00f6chten Sie diese Benutzer wirklich entfernen?" },
      { "0068", "," },
      { "0045", "Benutzer" },
      { "0046", "Tabelle" },
      { "0047", "PL/SQL-Package" },
      { "0048", "PL/SQL-Prozedur" },
      { "0049", "PL/SQL-Funktion" },
      { "0050", "Sequenz" },
      { "0051", "View" },
      { "0052", "Tempor\u00e4re Tabelle" },
      { "0053", "Back-End-Datenbank" },
      { "0058", "Alle Tabellen in dieser Cache-Gruppe automatisch a&ktualisieren"},
      { "0059", "N\u00e4&chstes Datum" },
      { "0060", "In A&bst\u00e4nden von: "},
      { "0054",
"Das folgende Raster enth\u00e4lt die Liste aller Objekte in Cache-Gruppe \"{0}\", die in Back-End-Datenbank \"{1}\" definiert ist." },

      // Select Users window of the Add Users button
      { "0061", "Benutzer zu Cache-Gruppen-Definition hinzuf\u00fcgen" },
      { "0065",
"Eine Cache-Gruppen-Definition muss alle Benutzer enthalten, die Schemaobjekte enthalten, die gecacht werden sollen, sowie alle Benutzer, die sich bei der Middle-Tier-Datenbank anmelden m\u00fcssen." },
      { "0062",
"W\u00e4hlen Sie die Benutzer, die zu der Cache-Gruppen-Definition hinzugef\u00fcgt werden sollen:" },
      { "0064", "A&usgew\u00e4hlte Benutzer" },
      { "0063", "&Verf\u00fcgbare Benutzer" },

      // Append Objects window of the Add Objects button
      { "0070", "Objekte zu Cache-Gruppen-Definition hinzuf\u00fcgen" },
      { "0071",
"W\u00e4hlen Sie die Objekte, die zu der Cache-Gruppen-Definition hinzugef\u00fcgt werden sollen:" },
      { "0073", "A&usgew\u00e4hlte Objekte" },
      { "0072", "&Verf\u00fcgbare Objekte" },

      // Depedent Objects dialog of the Options, Show Dependencies button
      { "0074",
"Wenn eine Anwendung auf ein gecachtes Objekt in der Middle-Tier-Datenbank zugreifen muss, muss sie m\u00f6glicherweise die Back-End-Datenbank f\u00fcr nicht im Cache gespeicherte Objekte referenzieren, von denen das gecachte Objekt abh\u00e4ngig ist (Abh\u00e4ngigkeiten). Um diese Back-End-Aktivit\u00e4t zu reduzieren oder zu verhindern, k\u00f6nnen Sie diese Abh\u00e4ngigkeiten auch im Cache speichern." },

      // Append Users window's view of a group at middle-tier - read-only
      { "0075",
"Alle Tabellen werden als schreibgesch\u00fctzte Tabellen im Cache gespeichert. Wenn Sie eine aktualisierbare Tabelle im Cache speichern m\u00f6chten, \u00e4ndern Sie die \u00c4nderungs-Policy in dem Raster im Register Objekte. " },

      // Append Users window's view of a group in middle tier - new user found info message
      { "0076",
"Sie haben ein oder mehrere Schemaobjekte hinzugef\u00fcgt, deren Eigent\u00fcmer aktuell nicht in der Cache-Gruppen-Definition enthalten war. Oracle Enterprise Manager hat diesen Benutzer zu der Gruppe hinzugef\u00fcgt." },
      { "0077", "Objekt {0} in der Cache-Gruppen-Definition ist in der Back-End-Datenbank nicht mehr vorhanden."},

      // Cache Group Definition Manage Page
      { "0015", "Konfiguration:" },
      { "0016", "Back-End-Datenbank" },
      { "0017", "Anzahl von Cache-Gruppen-Definitionen:"  },
      { "0022", "Middle-Tier-Cache" },
      { "0023", "Anzahl von Cache-Gruppen:"  },

      // Refresh Cache Group In background process
      { "0080", "Cache-Gruppe \"{0}\" wird aktualisiert..."},  // Refreshing xxxx 
      { "0081", "Die Aktualisierung der ausgew\u00e4hlten Cache-Gruppen kann nicht in einem Oracle Enterprise Manager-Job vorgenommen werden, weil sich Enterprise Manager im Standalone-Modus befindet.\n\nDie Aktualisierung von Cache-Gruppen kann lange dauern. M\u00f6chten Sie die ausgew\u00e4hlten Cache-Gruppen jetzt aktualisieren und warten, bis die Aktualisierung abgeschlossen ist?"},
      { "0082", "Die Aktualisierung der ausgew\u00e4hlten Cache-Gruppen kann nicht in einem Oracle Enterprise Manager-Job vorgenommen werden, weil Datenbank {0} manuell konfiguriert wurde.\n\nDie Aktualisierung von Cache-Gruppen kann lange dauern. M\u00f6chten Sie die ausgew\u00e4hlten Cache-Gruppen jetzt aktualisieren und warten, bis die Aktualisierung abgeschlossen ist?"},
      { "0083", "Cache-Gruppe aktualisieren"}, // Refresh Cache Group 
      { "0085", "Die Aktualisierung von Cache-Gruppe \"{0}\" in Middle-Tier-Datenbank {1} wird als Oracle Enterprise Manager-Job ausgef\u00fchrt."}, 
      { "0086", "Die Aktualisierung der ausgew\u00e4hlten Cache-Gruppen in Middle-Tier-Datenbank {0} wird als Oracle Enterprise Manager-Job ausgef\u00fchrt."},
      { "0084", "Dieser Job aktualisiert die Tabellen in den folgenden Gruppen in Middle-Tier-Datenbank {0}:" },
      // Table menu bar... commands 
      { "0100", "In Cache speichern..." },
      { "0102", "Aus Cache entfernen" },
      { "0106", "Registrierung aufheben" },
      { "0105", "Gruppe aktualisieren..." },
      { "0101", "Aktualisieren..." },
      { "0104", "Cache-Gruppen-Definition erstellen..." },

      // Cache/CG Detail landing page: Tab Names
      { "0110", "Datenbank-Cache" }, 
      { "0111", "Cache-Gruppen-Definitionen" }, 
      { "0112", "Cache-Gruppen" }, 
      { "0113", "Konfiguration (Back-End)" }, 
      { "0114", "Konfiguration (Middle-Tier)" }, 

      { "0120", 
"Die Cache-Gruppen in der Middle-Tier-Datenbank {0} sind nicht sichtbar. Back-End-Datenbank {1} ist m\u00f6glicherweise nicht verf\u00fcgbar, oder Sie sind nicht als Eigent\u00fcmer der Cache-Gruppe bei der Middle-Tier-Datenbank angemeldet.\n\nWenn die Back-End-Datenbank verf\u00fcgbar ist, versuchen Sie erneut, sich bei der Middle-Tier-Datenbank als Eigent\u00fcmer von einer der Cache-Gruppen anzumelden. Sie k\u00f6nnen die Cache-Gruppen-Definitionen in der Back-End-Datenbank \u00fcberpr\u00fcfen, um den Eigent\u00fcmer der Cache-Gruppen zu bestimmen. " },
      { "0121", "Die Registrierung der Cache-Gruppen-Definition \"{0}\" kann nicht aufgehoben werden, weil sie in keiner der Middle-Tier-Datenbanken gecacht ist." },
      { "0122", "Sie sollten die Registrierung der Cache-Gruppen-Definition \"{0}\" in Middle-Tier-Datenbank {1} nur aufheben, wenn der Uncache-Vorgang schon in dieser Middle-Tier-Datenbank vorgenommen wurde.\n\nM\u00f6chten Sie mit der Aufhebung der Registrierung von Middle-Tier-Datenbank {1} fortfahren?" },

      { "0204", "M\u00f6chten Sie die Cache-Gruppen-Definition \"{0}\" wirklich entfernen?" },
      { "0200", "Cache-Gruppen-Definition \"{0}\" kann nicht entfernt werden. Sie ist in einer oder mehreren Middle-Tier-Datenbanken gecacht (oder wird gerade gecacht). Sie m\u00fcssen die Cache-Gruppe aus allen Middle-Tier-Datenbanken uncachen, bevor Sie diese Cache-Gruppen-Definition entfernen k\u00f6nnen." },

      { "0206", "Dieser Vorgang uncacht alle Cache-Gruppen (nicht nur die ausgew\u00e4hlten Gruppen), alle Objekte, die sie enthalten, und deren Eigent\u00fcmer aus der Middle-Tier-Datenbank.\n\nM\u00f6chten Sie dies wirklich?" },
      { "0210", "Uncaching aller Cache-Gruppen aus der Middle-Tier-Datenbank {0}..." },

      { "0203", "{0}_REFRESH" },
      { "0201", "Interner Fehler - Unbekannter Objekttypname." },
      { "0202", "Interner Fehler - Unbekannte Objekttyp-ID." },
      { "0207", "Geben Sie einen g\u00fcltigen Oracle-Bezeichner in dem Namensfeld an."},
      { "0208", "Verbindung zu Datenbank unterbrochen"},             // disconnected from database
      { "0209", "Ursache unbekannt"},                                // Unknown cause
      { "0213", "Keine Aktualisieren-Gruppe f\u00fcr Cache-Gruppe {0}."},      //There is no refresh group defined for cache group {0}
      { "0214", "Ein Fehler ist aufgetreten. Das Server-Objekt konnte nicht initialisiert werden." },
      { "0215", "Die folgenden Benutzer im Cache wurden nicht gel\u00f6scht: {0}"},    // List of cached users not deleted 
      { "0216", "Back-End-Datenbank {0} ist nicht verf\u00fcgbar. Sie m\u00fcssen die Registrierung der Cache-Gruppen-Definition(en) f\u00fcr Datenbank {1} aufheben, wenn Datenbank {0} verf\u00fcgbar wird. Beachten Sie auch, dass der gerade vorgenommene Uncache-Vorgang keine Benutzer aus {1} entfernen konnte, die aus Back-End gecacht wurden, sodass Sie diese manuell entfernen m\u00fcssen." },

      // Command Description labels 
      { "0250", "&OK"},
      { "0251", "Abbrechen" },

      { "0300", "Cache-Assistent" },
      { "0301", "Willkommen" },
      { "0302", 
"Dieser Assistent speichert eine Cache-Gruppen-Definition in einer oder mehreren Middle-Tier-Datenbanken im Cache. Mit diesem Assistenten k\u00f6nnen Sie: \n\n" },
      { "0303", 
"- Die im Cache zu speichernde Gruppe ausw\u00e4hlen\n\\- Die Middle-Tier-Datenbanken ausw\u00e4hlen, in denen die Gruppe gecacht werden soll\n\n- Einen Aktualisieren-Plan f\u00fcr die Tabellen in der Gruppe ausw\u00e4hlen" },
      { "0304", "Gruppe" },
      { "0305", "Welche Cache-Gruppen-Definition in der Back-End-Datenbank {0} soll im Cache gespeichert werden?" },
      { "0318", "Gruppe ausw\u00e4hlen" },
      { "0319", "ID-Daten des Eigent\u00fcmers" },
      { "0320", "Wie lauten die ID-Daten des Eigent\u00fcmers der Cache-Gruppen-Definition?" },
      { "0335", "Benutzername:" },
      { "0336", "&Kennwort:" },
      { "0337",
"Um diese Gruppe im Cache zu speichern, muss sich Oracle Enterprise Manager als Gruppeneigent\u00fcmer \"{0}\" bei jeder Middle-Tier-Datenbank anmelden. Der Eigent\u00fcmer-Account wird mit DBA-Rolle in allen Middle-Tier-Datenbanken erstellt, in denen die Gruppe gecacht ist." },
      { "0339", "Ung\u00fcltige ID-Daten f\u00fcr Benutzer {0}." },
      { "0322", 
"Oracle Database Cache wird bei Datenbankversionen vor Oracle 9.0.1 nicht unterst\u00fctzt. Entfernen Sie Datenbank {0} aus den ausgew\u00e4hlten Zielen." },
      { "0323", "Anmeldung bei Datenbank {0} nicht m\u00f6glich." },
      { "0306", "Middle-Tier-Datenbanken" },
      { "0307", "In welchen Middle-Tier-Datenbanken m\u00f6chten Sie die Cache-Gruppen-Definition \"{0}\" cachen?" },
      { "0324", "Aktualisieren-Plan" },
      { "0325", 
"Wenn die Daten in Tabellen in der Back-End-Datenbank jeden Tag oder jede Woche zur gleichen Zeit aktualisiert werden, k\u00f6nnen Sie mit einem Plan festlegen, dass die Gruppe in bestimmten Abst\u00e4nden aktualisiert wird. Sie sollten kurze Abst\u00e4nde f\u00fcr die Aktualisierung von Daten festlegen, die sich st\u00e4ndig \u00e4ndern, wenn Ihre Anwendung aktuelle Daten ben\u00f6tigt.\n\nM\u00f6chten Sie die Daten in allen Tabellen in Gruppe \"{0}\" automatisch aktualisieren?"},
      { "0326", "&Ja, Aktualisierung wie folgt planen" },
      { "0328", "&Starten um:" },

      // For Average Time Period  " Refresh interval every {0} {1}" {0} = nnn  {1} = Minutes, etc.
      { "0329", "In &Abst\u00e4nden von:" },
      { "0330", "Sekunden" },
      { "0331", "Minuten" },
      { "0332", "Stunden" },
      { "0333", "Tagen" },
      { "0334", "Wochen" },

      { "0327", "&Nein, keine automatische Aktualisierung planen"  },
      { "0338", "M/d/yyyy h:mm:ss a" }, // java.text.SimpleDateFormat fmt parameter

      // Where to run and with what name ppg.
      { "0308", "Cache-Job" }, 
      { "0309", "Der Cache-Vorgang wird als Oracle Enterprise Manager-Job ausgef\u00fchrt. Wann soll dieser Job ausgef\u00fchrt werden und welche Attribute soll er haben?" }, 
      { "0310", "&Job-Name:" }, 
      { "0311", "&Beschreibung:" }, 
      { "0312", "Dieser Job speichert Gruppe \"{0}\" in den folgenden Middle-Tier-Datenbanken im Cache:" }, 
      { "0313", "Wann soll der Cache-Job ausgef\u00fchrt werden?" }, 
      { "0314", "S&ofort" }, 
      { "0315", "&Sp\u00e4ter" }, 
      { "0316", "D&atum:" }, 
      { "0317", "&Zeit:" }, 
      
      { "0340", 
"Dies ist eine Zusammenfassung des Cache-Vorgangs, den Sie angefordert haben. Klicken Sie auf OK, um den Cache-Job weiterzuleiten, oder auf Abbrechen, um zu dem Cache-Assistenten zur\u00fcckzukehren." },

      // Cache wizard summary
      { "0341", "Cache-Assistent: Zusammenfassung" },
      { "0342", "Cache-Zusammenfassung\n\n" },
      { "0343", "Gruppe:  {0}\n" },
      { "0344", "Back-End-Datenbank:  {0}\n\n" },
      { "0345", "Cachen in:\n" },
      { "0346", "Aktualisieren-Plan: In Abst\u00e4nden von {0} {1}, ab {2}\n\n" },
      { "0347", "Aktualisieren-Plan: Keiner\n\n" },
      { "0348", "Job-Name: {0}\n" },
      { "0349", "Job-Planung: Job um {0} auf {1} ausf\u00fchren\n" },
      { "0350", "Job-Planung: Job sofort ausf\u00fchren\n\n" },
      { "0351", "Cache" },

      { "0352", 
"In dieser Datenbank sind keine Cache-Gruppen-Definitionen zur Speicherung im Cache vorhanden. Mit dem Befehl Erstellen im Men\u00fc Objekt k\u00f6nnen Sie eine Cache-Gruppen-Definition erstellen." },

 
      { "0400", "Assistent Cache-Gruppe aktualisieren" },
      { "0401", 
"Dieser Assistent aktualisiert alle Tabellen in einer Cache-Gruppe in einer oder mehreren der Middle-Tier-Datenbanken, in denen die Gruppe  gecacht ist. Mit diesem Assistenten k\u00f6nnen Sie:\n\n" },
      { "0402", 
"- Die zu aktualisierende Gruppe ausw\u00e4hlen\n\n- Die Middle-Tier-Datenbanken ausw\u00e4hlen, in denen die Gruppe aktualisiert werden soll" },
      { "0403", "Gruppe" },
      { "0404", "Welche Cache-Gruppe soll in den gecachten Middle-Tier-Datenbanken der Back-End-Datenbank {0} aktualisiert werden?" },
      { "0421", "ID-Daten des Eigent\u00fcmers" },
      { "0422", 
"Um diese Gruppe zu aktualisieren, muss sich Oracle Enterprise Manager bei jeder Middle-Tier-Datenbank als Gruppeneigent\u00fcmer \"{0}\" anmelden." },
      { "0405", "Middle-Tier-Datenbanken" },
      { "0406", "In welchen Middle-Tier-Datenbanken soll Cache-Gruppe \"{0}\" aktualisiert werden?" }, 
      { "0407", "Aktualisieren-Job" }, 
      { "0408", 
"Der Aktualisieren-Vorgang wird als Oracle Enterprise Manager-Job ausgef\u00fchrt. Wann soll dieser Job ausgef\u00fchrt werden und welche Attribute soll er haben?" }, 
      { "0409", "Dieser Job aktualisiert Gruppe \"{0}\" in den folgenden Middle-Tier-Datenbanken:" }, 
      { "0410", "Wann soll der Aktualisieren-Job ausgef\u00fchrt werden?" }, 
      { "0411", 
"Dies ist eine Zusammenfassung des Vorgangs Cache-Gruppe aktualisieren, den Sie angefordert haben. Klicken Sie auf OK, um den Aktualisieren-Job weiterzuleiten, oder auf Abbrechen, um zu dem Assistenten Cache-Gruppe aktualisieren zur\u00fcckzukehren." },
      { "0412", "Assistent Cache-Gruppe aktualisieren: Zusammenfassung" }, 
      { "0413", "Zusammenfassung Cache-Gruppe aktualisieren\n\n" },
      { "0414", "Gruppe:  {0}\n" },
      { "0415", "Aktualisieren in:\n" },
      { "0416", "Aktualisieren" },
      { "0417", 
"Die ausgew\u00e4hlte Cache-Gruppen-Definition kann nicht aktualisiert werden, weil sie nicht in einer Middle-Tier-Datenbank gecacht ist." }, 
      { "0418", 
"Es sind keine Cache-Gruppen-Definitionen in dieser Datenbank vorhanden, die in einer der Middle-Tier-Datenbanken gecacht wurden, sodass keine Aktualisierung durchgef\u00fchrt werden kann." }, 
      { "0419", "Gruppen:\n" },
      { "0420", "Zusammenfassung Cache-Gruppen aktualisieren\n\n" },

      // DbCache Tool error messages
      { "0500", "Fehler beim Lesen von Pipe f\u00fcr %s"},
      { "0501", "Anzahl von erfolgreichen Mid-Tier-Aktualisieren-Vorg\u00e4ngen: %s"},
      { "0502", "Anzahl von nicht erfolgreichen Mid-Tier-Aktualisieren-Vorg\u00e4ngen: %s"},
      { "0503", "SQLPLUS-Prozess wurde nicht ausgef\u00fchrt"},
      { "0504", "Fehler beim Lesen von E/A aus SQLPLUS-Prozess"},
      { "0505", "Fehler beim Erstellen von SQLPLUS-Prozess"},
      { "0506", "Fehler bei der Ausf\u00fchrung von Aktualisieren-Skript aufgetreten"},
      { "0507", "Unbekannter Fehler aufgetreten"},
      { "0508", 
"\n************ BEGIN RESULTS FROM %s : ************\n"},
      { "0514", 
"\n************ END RESULTS FROM %s : ************\n"},
      { "0510", "Keine zu aktualisierenden Gruppen"},
      { "0509", "Aktualisieren-Skript %s wird erstellt"},
      { "0511", 
"\n************ BEGIN REFRESH ************\n"},
      { "0512", 
"\n************ END REFRESH ************\n"},
      { "0513", "Fehler in %s von insgesamt %s Aktualisieren-Vorg\u00e4ngen aufgetreten"},
      { "0600", "Fehler in %s von insgesamt %s Middle-Tier-Cache-Vorg\u00e4ngen aufgetreten"},
      { "0601", "Gruppe konnte nicht gecacht werden"},
      { "0602", "Der folgende Fehler ist aufgetreten:"},
      { "0603", "Es kann nicht gepr\u00fcft werden, ob das Caching schon erfolgt"},
      { "0604", "Caching erfolgt schon"},
      { "0606", "Fehler bei Initialisierung"},
      { "0608", "Import-Vorgang wurde in Middle-Tier %s nicht ausgef\u00fchrt"},
      { "0609", "Die folgenden Import-Abbruchfehler sind bei Middle-Tier %s aufgetreten"},
      { "0610", "Gruppe wurde erfolgreich in Middle-Tier %s gecacht"},
      { "0611", "\nBeim Festlegen des Aktualisieren-Plans in Middle-Tier %s ist ein Fehler aufgetreten"},
      { "0612", "Cache-Ergebnisse:"},
      { "0613", "Gruppeneigent\u00fcmer in Middle-Tier %s hat keine DBA-Rolle oder kann nicht erstellt werden"},
      { "0614", "Verbindung zu Middle-Tier %s verf\u00fcgt \u00fcber keine DBA-Rolle"},
      { "0615", "Verbindung zu Middle-Tier %s konnte nicht hergestellt werden"},
      { "0616", "Ergebnisse f\u00fcr Middle-Tier %s importieren"},
      { "0617", "Fehler beim Lesen von Pipe f\u00fcr Middle-Tier %s aufgetreten"},
      { "0618", "Unerwartete Bedingung: zu l\u00f6schende Dump-Datei, %s, war nicht vorhanden"},
      { "0619", "Export-Vorgang konnte nicht ausgef\u00fchrt werden"},
      { "0620", "Abfrage von Aktualisieren-Gruppe konnte nicht durchgef\u00fchrt werden"},
      { "0621", "Name von Aktualisieren-Gruppe konnte nicht gefunden werden"},
      { "0622", "Import-Parameterdatei %s wird erstellt"},
      { "0623", "Export-Parameterdatei %s wird erstellt"},
      { "0654", 
"\n************ BEGIN INITIALIZATION  ************\n"},
      { "0655", 
"\n************ END INITIALIZATION  ************\n"},
      { "0660", 
"\n************ BEGIN IMPORT PREPARATION ************\n"},
      { "0661", 
"\n************ END IMPORT PREPARATION ************\n"},
      { "0650", 
"\n************ BEGIN IMPORT TO MIDDLE TIER %s ************\n"},
      { "0651", 
"\n************ END IMPORT TO MIDDLE TIER %s ************\n"},
      { "0652", 
"\n************ BEGIN REFRESH OF MIDDLE TIER %s ************\n"},
      { "0653", 
"\n************ END REFRESH OF MIDDLE TIER %s ************\n"},
      { "0658", 
"\n************ BEGIN CLEANUP ************\n"},
      { "0659", 
"\n************ END CLEANUP ************\n"},
      { "0656", 
"\n************ BEGIN EXPORT ************\n"},
      { "0657", 
"\n************ END EXPORT ************\n"},
      { "0624", "    %s"},
      { "0662", "Beim Registrierung von Middle-Tier %s mit Back-End %s ist ein Fehler aufgetreten"},
      { "0664", "\n************ BEGIN MIDDLE TIER REGISTRATION ************\n"},
      { "0663", "\n************ END MIDDLE TIER REGISTRATION ************\n"},
      { "0665", "\nPL/SQL-Aufruf nicht erfolgreich mit R\u00fcckgabewert %s\n"},
   };
}
