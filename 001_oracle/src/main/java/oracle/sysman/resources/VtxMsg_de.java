/*
 * Gives the German text for all 24 VtxMsgID keys, in the same order as the default VtxMsg table.
 * ResourceBundle.getBundle selects it for a German locale, and a key absent here would fall back
 * to the default English text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtxMsg_de extends ListResourceBundle implements VtxMsgID
{
    /**
     * Returns the static table itself rather than a copy; ListResourceBundle reads it once when
     * the bundle is first searched.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Only the message text is translated: the {0} and {1} placeholders must survive unchanged,
     * and NULL_DATE_DISPLAY and OEM_BUILD_VERSION keep the same values as every other bundle
     * shown.
     */
    final static Object[][] contents =
        {// START SYNC MARKER
          { OEMAPP_NOTFOUND, "Die Anwendung \"{0}\" ist nicht installiert." },
          { OEMAPP_INVALIDKEY, "Ungültige Registrierungseinträge. Prüfen Sie die Registrierungseinträge für diese Anwendung." },
          { OEMAPP_REGISTRY, "Fehler beim Lesen aus Client-Registrierung von Oracle Enterprise Manager. Prüfen Sie die Registrierungseinträge." },
          { OEMAPP_IO, "Fehler beim Zugriff auf Client-Registrierung von Oracle Enterprise Manager. Stellen Sie sicher, dass auf diese zugegriffen werden kann." },
          { OEMAPP_CANTLAUNCH, "Anwendung {0} kann nicht gestartet werden" },
          { OEMAPP_SYNTAX, "Verwendung: oemapp <Anwendungsname>" },
          { OEMAPP_AVAILABLE_APPS, "Folgende Anwendungen sind installiert: {0}" },
          { OEMAPP_VALUE_OUT_OF_RANGE, "Wert muss zwischen {0} und {1} liegen." },
          { OEMAPP_VALUE_TOO_SMALL, "Wert muss größer als oder gleich {0} sein." },
          { ORACLE_ENTERPRISE_MANAGER, "Oracle (R) Enterprise Manager" },
          { OEM_PRODUCT_VERSION, "Version" },
          { OEM_BUILD_VERSION, "#01" },
          { OEM_COPYRIGHT, "Copyright (c) 1998, 2002, Oracle Corporation." },
          { OEM_RIGHTS, "Alle Rechte vorbehalten." },
          { CLEAR_HISTORY_TOOLTIP, "Gesamte Historie löschen" },
          { REFRESH_HISTORY_TOOLTIP, "Historie aktualisieren" },
          { SHOW_HISTORY_DIALOG_TITTLE, "Historie zeigen" },
          { SHOW_HISTORY_LABEL, "Historie zeigen:" },
          { GET_BUTTON_TEXT, "Einlesen" },
          { CLOSE_BUTTON_TEXT, "Schließen" },
          { NULL_DATE_DISPLAY, "NONE" },
          { CANCEL_BUTTON_TEXT, "Abbrechen" },
          { DETAILS, "Details:" },
          { SECONDS_LABEL, "Sek." }
          // END SYNC MARKER
        };
}
