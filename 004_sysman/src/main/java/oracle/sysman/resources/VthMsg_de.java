/*
 * Supplies the German texts for the VthMsg messages as a java.util.ListResourceBundle.
 * ResourceBundle.getBundle chooses this class for a German locale. On the first lookup,
 * ListResourceBundle calls getContents, copies the pairs into its own map, and afterwards answers
 * getString by an exact match on the numeric string key. Several texts are split into literal
 * pieces joined with +, which the compiler folds into one constant string.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys run from 2000 to 3211 with gaps, such as 3113, 3114 and 3119, and getString on an absent
 * key falls back to a parent bundle or throws MissingResourceException. Every value is a String,
 * so getString works for each key; a non-String value would still load but would make getString
 * throw ClassCastException.
 */
public class VthMsg_de extends ListResourceBundle implements VthMsgID
{
    static final Object[][] contents = 
    {
        { "2000",                           "Die Datenbank ist momentan heruntergefahren. Um die Datenbank " +
                                                "hochzufahren, melden Sie sich erneut als SYSDBA an, w\u00e4hlen Sie das " +
                                                "Datenbankobjekt unter Instanz, und \u00e4ndern Sie die Datenbank in einen " +
                                                "Status Ge\u00f6ffnet im Register Allgemein des Attributblatts Datenbank."},
        { "3000",                           "Oracle DBA Studio" },
        { "3010",                           "Datenbank zu Baum &hinzuf\u00fcgen..." },
        { "3011",                           "Datenbank aus Baum ent&fernen" },
        { "3012",                           "&Lokale bevorzugte ID-Daten bearbeiten..." },
        { "3013",                           "Datei tnsnames.ora aktualisieren..." },
        { "3100",                           "Datenbanken zu Baum hinzuf\u00fcgen" },
        { "3101",                           "&Net Service Name:" },
        { "3102",                           "&Host-Name:" },
        { "3103",                           "&Port-Nummer:" },
        { "3104",                           "&SID:" }, 
        { "3105",                           "Datenbank &manuell hinzuf\u00fcgen" },
        { "3106",                           "Ausgew\u00e4hlte Datenbanken aus der lokalen Datei tnsnames.ora " +
                                                "&hinzuf\u00fcgen" },
        { "3107",                           "Dienstname" },
        { "3108",                           "ID-Daten" },
        { "3109",                           "Datei tnsnames.ora konnte nicht analysiert werden" },
        { "3110",                           "SID, Host-Name, Port-Nummer und Dienstfelder sind alles " +
                                                "obligatorische Felder." },
        { "3111",                           "gespeichert in {0}" },
        { "3112",                           "Datei tnsnames.ora konnte nicht aktualisiert werden. Pr\u00fcfen " +
                                                "Sie, ob die Datei vorhanden ist, und Sie die Schreibberechtigung haben" },
        { "3115",                           "Datei tnsnames.ora aktualisieren" },
        { "3116",                           "Als n\u00e4chstes sehen Sie eine Liste der Zieldatenbanken, die nur verwaltet " +
                                                "werden k\u00f6nnen, wenn sie bei dem OMS angemeldet sind. Durch Hinzuf\u00fcgen von " +
                                                "Datenbanken zu der Datei {0} k\u00f6nnen Sie diese Datenbanken verwalten, wenn Sie " +
                                                "direkt bei den Datenbanken angemeldet sind." },
        { "3117",                           "Bevorzugte ID-Daten lokal speichern" },
        { "3118",                           "Durch Auswahl von \"Bevorzugte ID-Daten lokal speichern\" " +
                                                "speichert die Konsole Kennw\u00f6rter in verschl\u00fcsseltem " +
                                                "Format in einer lokalen Datei." },
        { "3120",                           "Lokale bevorzugte ID-Daten bearbeiten" },
        { "3121",                           "&Benutzername:" },
        { "3122",                           "&Kennwort:" },
        { "3123",                           "Kennwort &best\u00e4tigen:" },
        { "3124",                           "Ro&lle:" },
        { "3125",                           "Kennwort konnte nicht best\u00e4tigt werden" },
        { "3126",                           "Konsole speichert Kennw\u00f6rter in verschl\u00fcsseltem Format in " +
                                                "einer lokalen Datei." },
        { "3127",                           "&Dienste" },
        { "3128",                           "Festgelegt" },
        { "3129",                           "Nicht festgelegt" },
        { "3130",                           "Konsole bei OMS angemeldet" },
        { "3131",                           "Konsole ist jetzt bei Oracle Management Server (OMS) angemeldet. Um " +
                                            "Datenbanken zu dem Navigatorbaum der Konsole hinzuzuf\u00fcgen, m\u00fcssen " +
                                            "Sie den Disovery-Assistenten aus der Oracle Enterprise Manager-Konsole " +
                                            "verwenden." },
        { "3132",                           "Dieses Dialogfeld das n\u00e4chste Mal anzeigen." },
        { "3140",                           "Kurzanleitung" },
        { "3141",                           "Neueste Funktionen" },
        { "3150",                           "Datenbanken" },
        { "3151",                           "Als lokale bevorzugte ID-Daten speichern" },
        { "3152",                           "Konsole speichert Kennw\u00f6rter in verschl\u00fcsseltem Format in " +
                                                "einer lokalen Datei. Fortfahren?" },
	    { "3210",                           "Datenbank {0} aus dem Baum entfernen. Sind Sie sicher?" },
        { "3211",                           "Konsole im Standalone-Modus starten" }
    };
                
    /**
     * Returns the static array itself, not a copy. ListResourceBundle reads it once when it first
     * builds its lookup table, and a null key or value in any row makes that load fail with
     * NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
