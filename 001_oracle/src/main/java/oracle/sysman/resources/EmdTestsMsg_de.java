/*
 * Holds the German texts for the EmdTests keys. For a German locale, ResourceBundle picks this
 * table, with the base EmdTestsMsg table as its parent for any key not resolved here. getContents
 * passes one fixed array of key/text pairs to java.util.ListResourceBundle, which builds its
 * lookup map from it on first use, as in every language table here.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The interface supplies the key constants, so each pair lines up with the base table by key
 * value.
 */
public class EmdTestsMsg_de extends ListResourceBundle implements
        EmdTestsMsgID
{
    public Object[][] getContents()
    {
        // Returns the shared static array, not a copy.
        return contents;
    }

    static final Object[][] contents =
    {
            {EMD_INSTANCE,"Instanz(en)"}
            ,{EMD_CRITICAL_PROMPT, "Kritische Schwelle"}
            ,{EMD_WARNING_PROMPT, "Warnschwelle"}
            ,{EMD_NUM_OCCURRENCES, "Anzahl von Vorkommen"}
            ,{EMD_TEST_OPERATOR, "Operator"}
         
            /* Generic testing errors */
            , { DATA_TYPE_UNSIGNED_INTEGER, "Ganzzahl ohne Vorzeichen" }
            , { DATA_TYPE_UNSIGNED_INTEGER_ERROR, "Ung\u00fcltige Ganzzahl ohne Vorzeichen : {0}" }
            , { DATA_TYPE_UNSIGNED_NUMBER, "Zahl ohne Vorzeichen" }
            , { DATA_TYPE_UNSIGNED_NUMBER_ERROR, "Ung\u00fcltige Zahl ohne Vorzeichen : {0}" }
            , { DATA_TYPE_STRING, "Zeichenfolge" }
            , { DATA_TYPE_BOOLEAN, "Boolesch" }
            , { DATA_TYPE_UNKNOWN_TYPE_ERROR, "Unbekannter Datentyp: {0}" }
            , { PCT_INT_VALUE_OUT_OF_RANGE, "Wert muss zwischen 1 und 100 liegen: {0}" }
            , { PCT_INT_IS_ZERO_ERROR, "Wert darf nicht 0 sein : {0}" }
            , { PCT_FLOAT_VALUE_OUT_OF_RANGE, "Wert muss zwischen 0 und 100 liegen: {0}" }
            , { PARAMETER_IS_NULL_ERROR, "Parameter darf nicht null sein: {0}" }
            , { EVENT_TEST_CLEAR, "Ereignistest \"{0}\" ist gel\u00f6scht" }
            , { EVENT_TEST_ERROR, "Ereignistest \"{0}\" nicht erfolgreich: {1}" }
            , { NO_PARAMS_REQUIRED, "F\u00fcr diesen Test sind keine Parameter erforderlich." }
            , { CREDENTIALS_NOT_SET, "Legen Sie bevorzugte ID-Daten für Ziel(e) {0} fest, bevor Sie dieses Ereignis registrieren. " }
            , { METRIC_VALIDATE_MINIMUM, "Schwellwert muss gr\u00f6\u00dfer sein als Mindestwert {0}." }
            , { METRIC_VALIDATE_MAXIMUM, "Schwellwert muss kleiner sein als H\u00f6chstwert {0}." }
          
              , { METRIC_DISPLAY_BORDER, "Diagnose-Metrik-Parameter" }
              , { METRIC_DISPLAY_LABEL_SUFFIX, "{0}:" }
              , { METRIC_DISPLAY_DESC, "Beschreibung: " }
              , { METRIC_DISPLAY_OPER_LINE1A, "Wenn die Metrik die angegebenen Schwellwerte {0}, wird die Warnung (" }
              , { METRIC_DISPLAY_OPER_LINE1B, ")" }
              , { METRIC_DISPLAY_OPER_LINE2A, "oder der Indikator für kritischen Wert (" }
              , { METRIC_DISPLAY_OPER_LINE2B, ") im Performance Manager-Diagramm angezeigt." }
              , { METRIC_DISPLAY_OPER_TEXTONLY, "Der Ereignistest wird ausgelöst, wenn die Metrik die angegebenen Schwellwerte {0}." }
              , { METRIC_DISPLAY_OPER_TEXTONLY_OCCUR, "Der Ereignistest wird ausgelöst, wenn die Metrik die Schwellwerte für die angegebene Anzahl von Vorkommen {0}." }
              , { METRIC_DISPLAY_COMP_EQ, "ist gleich" }
              , { METRIC_DISPLAY_COMP_NE, "ist nicht gleich" }
              , { METRIC_DISPLAY_COMP_GT, "ist grö\u00dfer als" }
              , { METRIC_DISPLAY_COMP_GE, "ist grö\u00dfer als oder gleich" }
              , { METRIC_DISPLAY_COMP_LT, "ist kleiner als" }
              , { METRIC_DISPLAY_COMP_LE, "ist kleiner als oder gleich" }
              , { METRIC_DISPLAY_DEST_LABEL, "Überwachtes Ziel {0}:" }
              , { METRIC_DISPLAY_TYPE_LABEL, "Zieltyp {0}:" }
              , { METRIC_DISPLAY_TEST, "Metriktest {0}:" }
              
          };
}
