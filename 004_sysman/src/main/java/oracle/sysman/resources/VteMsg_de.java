/*
 * Supplies German texts for the VteMsg messages through java.util.ListResourceBundle:
 * ResourceBundle.getBundle picks this class for a German locale, reads getContents to build a
 * key-to-text table, and answers getString from that table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VteMsg_de extends ListResourceBundle implements VteMsgID
{
    static final Object[][] contents = 
    {
        { "3000",                           "1.0" },
        { "3001",                           "Repository erstellen..." },
        { "3002",                           "Ansicht" },
        { "3003",                           "Werkzeuge" },
        { "3004",                           "Konfigurationsassistent von Enterprise Manager abbrechen.\nSind Sie sicher?" },
        { "3005",                           "Der Oracle Management Server auf diesem Rechner wurde so konfiguriert, dass ein Repository mit den folgenden ID-Daten benutzt wird:" },
        { "3006",                           "Sie sollten diese Informationen f\u00fcr den sp\u00e4teren Gebrauch speichern.\nSie ben\u00f6tigen diese ID-Daten, um diese Konfiguration zu \u00e4ndern oder um einen anderen Oracle Management Server zur Benutzung dieses Repositorys zu konfigurieren."},
        { "3007",                           "Konfigurationsassistent von Oracle Enterprise Manager" },
        { "3100",                           "Keine Antwortdatei angegeben.\nF\u00fcr die Option -silent muss eine Option -responseFile <filename> vorhanden sein." },
        { "3101",                           "Fehler beim Lesen von responseFile \"{0}\""},
        { "3102",                           "Antwortdatei nur mit der Option -silent unterst\u00fctzt." },
        { "3103",                           "Vorgang nicht erfolgreich."},
        { "3104",                           "Vorgang erfolgreich."}
    };
                
    public Object[][] getContents()
    {
        return contents;
    }
}
