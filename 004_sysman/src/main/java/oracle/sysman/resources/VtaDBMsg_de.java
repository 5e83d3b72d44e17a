/*
 * Holds German texts for keys in three ranges, the 1000s, 2000s and 3000s, as one key/value table.
 * ListResourceBundle indexes the table by key, so rows may appear in any order, as with 3007
 * listed before 3005 and 3000. Several values carry numbered placeholders such as {0}, and three
 * are built from concatenated pieces with embedded newlines.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys and placeholder counts match the Spanish class, so a caller passing arguments fills the
 * same slots in either locale. 2008 and 3008 use {0} and {1}, 3009 uses three slots and 3010 uses
 * four.
 */
public class VtaDBMsg_de extends ListResourceBundle
    implements VtaDBMsgID
{
    /**
     * As a worked case, formatting 3009 in MessageFormat syntax with arguments A, B and u1 yields
     * A, a newline, "Mit --- der Option B " with its trailing space, two newlines, then Angemeldet
     * als Benutzer "u1". The concatenations are constant expressions, so each value is a single
     * String. The & in 3027 is stored as part of the value.
     */
    static final Object[][] contents =
    {
        {"1000",
         "Diese Anwendung erfordert mehr Datenbankberechtigungen, als Ihnen momentan erteilt sind. Weitere Informationen erhalten Sie von Ihrem DBA."},
        {"1001",
         "Diese Anwendung erfordert mehr Datenbankberechtigungen, als Ihnen momentan erteilt sind. Klicken Sie auf Hilfe, um versionsspezifischere Informationen abzurufen."},
        {"1002",
         "Diese Anwendung setzt voraus, dass Sie die Berechtigung SELECT ANY DICTIONARY haben. Bitten Sie Ihren DBA, Ihnen diese Berechtigung zu erteilen."},
        {"1003",
         "Diese Anwendung setzt voraus, dass Ihnen die Rolle SELECT_CATALOG_ROLE erteilt wurde. Bitten Sie Ihren DBA, Ihnen diese Rolle zu erteilen."},
        {"2001", "Ung\u00FCltige ID-Daten"},
        {"2006", "Problem bei Baumauswahl"},
        {"2008",
         "Der angegebene Host-Name oder SID ist ung\u00FCltig. Aus dem aktuellen Baumknoten k\u00F6nnen Sie sich nur mit dem SID \"{0}\" auf \"{1}\" bei dem JVM anmelden. Wenn Sie sich bei einem anderen JVM anmelden m\u00F6chten, m\u00FCssen Sie sich zuerst bei dessen Datenbank anmelden."},
        {"3002",
         "M\u00F6chten Sie sich als ein anderer Benutzer anmelden?"},
        {"3003",
         "Geben Sie ein Kennwort in nur einem Speicherort an."},
        {"3004",
         "Geben Sie einen Dienstnamen in nur einem Speicherort an."},
        {"3007", "Datenbank"},
        {"3005", "Oracle Enterprise Manager"},
        {"3006", "Standard-Datenbank"},
        {"3000", "Anmeldung"},
        {"3001", "OEM V2 DB Apps - Anmeldung"},
        {"3008",
         "{0}" + "\n" + "\n" + "Angemeldet als Benutzer \"{1}\""},
        {"3009",
         "{0}" + "\n" + "Mit --- der Option {1} " + "\n" + "\n" + "Angemeldet als Benutzer \"{2}\""},
        {"3010",
         "{0}" + "\n" + "Mit --- den Optionen {1} und {2} " + "\n" + "\n" + "Angemeldet als Benutzer \"{3}\""},
        {"3011", "Ansicht"},
        {"3012", "Objekt"},
        {"3013", "Log"},
        {"3014", "Aktualisieren"},
        {"3015", "Ordner filtern..."},
        {"3016", "Erweiterter Modus"},
        {"3017", "Erstellen..."},
        {"3018", "\u00C4hnliche erstellen..."},
        {"3019", "Entfernen"},
        {"3020", "Aufzeichnen"},
        {"3021", "Stopp"},
        {"3022", "Unterbrechen"},
        {"3023", "Anmelden..."},
        {"3025", "Inhalt"},
        {"3026", "Dienst:"},
        {"3027", "Anmelden &als:"},
        {"3028", "Standard-buildGUI"},
        {"3029", "Objekt erfolgreich erstellt"},
        {"3030", "{0} erfolgreich erstellt"},
        {"3031", "Der Vorgang war erfolgreich"}
    };

    /**
     * Returns the static table itself, not a copy. ListResourceBundle calls this when it builds
     * its lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
