/*
 * Supplies German text for the command-line tool's messages, selected by ResourceBundle.getBundle
 * for the de locale. Callers look strings up by numeric key: the 1xxx rows form the usage text,
 * while the 0xxx and 2xxx rows carry results, errors and progress notes such as the cleanup and
 * undo steps.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtzcliMsg_de extends ListResourceBundle implements VtzcliMsgID
{
  /**
   * Lookup is by key, not position, which lets 1015 sit before 1013 and the 0xxx and 2xxx rows
   * interleave freely. Usage rows start with one or two tab escapes for indentation, and 1015 ends
   * in two newlines, leaving a blank line once printed. Rows with {0} hold one MessageFormat
   * argument slot, for example 2020, which puts the argument inside parentheses, and 0013, which
   * names the target database.
   */
  static final Object[][] contents =
  {
    { "0000","Erfolgreich"},
    { "0001","Fehler in Befehlszeilensyntax."},
    { "1001", "Nutzung:"},
    { "1002", "\tocm login <Identität>"},
    { "1003", "\tocm logout <Identität>"},
    { "1004", "\tocm capture <Flags> baseline-spec-name <Identität>"},
    { "1005", "\tocm compare <Flags> comparison-spec-name <Identität>"},
    { "1006", "\tocm generate <Flags> planName databaseName <Identität>"},
    { "1007", "\tocm execute <Flags> planName databaseName <Optionen> <Identität>"},
    { "1008", "\t\tOptionen: -d{forward|backward|cleanup}"},
    { "1009", "\t\t         -s{cleanup|exit}"},
    { "1010", "\t\t         -e{undo|exit}"},
    { "1011", "\t\tFlags:   -l"},
    { "1015", "\t\tIdentität:-id{Identitätsname}\n\n"},
    { "1013", "\tBeispiele: ocm login -idFOOBAR"},
    { "1014", "\t          ocm capture -l baseline_1 -idFOOBAR"},
    {"0008","Skript wird momentan ausgeführt ... wird abgebrochen"},
    {"2002","Fehler bei Skriptausführung..."},
    {"2003","Fehler bei Ausführung von Aufräumvorgang"},
    {"2004","Fehler bei Ausführung von Rückgängig-Vorgang"},
    {"2005","Aufräumen erfolgreich"},
    {"2006","Vorgang Rückgängig erfolgreich"},
    {"2007","Skriptausführung erfolgreich..."},
    {"2008","....wird aufgeräumt"},
    {"2009","....wird rückgängig gemacht"},
    {"0003","ID-Daten konnten sich nicht bei Oracle Management Server anmelden"},
    {"2011","Exception: {0}"},
    {"2012","Fehler: {0}"},
    {"2014","Ausführungs-Beendigungsstatus: {0}"},
    {"0009","Ausführung nicht erfolgreich"},
    {"2016","Ausführung erfolgreich"},
    {"2017","Fehler beim Ermitteln von Beendigungsstatus von laufendem Prozess."},
    {"2018","Fehler bei dem Versuch, den Status zu speichern."},
    {"2001","Fehler bei dem Versuch, den Status zu speichern: {0} "},
    {"2010","Fehler bei dem Versuch, Job-Ausgabe IMMED zu speichern."},
    {"2015","Das Zielobjekt war nicht ausreichend initialisiert"},
    
    {"0005","Baseline {0} ist im Repository nicht vorhanden."},               
    {"0006","Vergleich {0} ist im Repository nicht vorhanden."},
    {"0007","Änderungsplan {0} ist im Repository nicht vorhanden."},          
    {"0004","Ein Verarbeitungsfehler ist aufgetreten."},
    {"0002","Das angegebene Repository konnte nicht gefunden werden."},
    {"0010","Generierung mit Warnungen abgeschlossen."},
    {"0011","Generierung mit Fehlern abgeschlossen."},
    {"0012","Generierung nicht erfolgreich"},                  
    
    {"2019","Generierung erfolgreich ohne Fehler."},                  
    {"0013","Bei der angegebenen Zieldatenbank, {0}, ist ein Problem aufgetreten."},
    {"0014","Für die Zieldatenbank, {0}, sind keine bevorzugten ID-Daten definiert."},
    {"2020", "Vorgang ({0}) erfolgreich abgeschlossen." },
    {"0015", "Es wurden keine ID-Daten f\u00fcr die Anmeldung bei dem Management-Server festgelegt!  > ocm login username/password@management_server_node" },
    {"2021", "Oracle Change Manager - CLI" },
    { "2022", "Identität {0} nicht gefunden..." }
    
  };

  /**
   * ListResourceBundle calls this when it first needs a key, and getString then finds each row by
   * its key string.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself, so a new row needs only a key not used elsewhere in the
    // array to become reachable.
    return contents;
  }

}
