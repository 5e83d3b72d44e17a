/*
 * Holds the Spanish texts for the EmdTests keys, picked by ResourceBundle for Spanish locales
 * ahead of the base EmdTestsMsg table, which stays the parent for any key not resolved here.
 * getContents hands java.util.ListResourceBundle one static array of key/text pairs, and the
 * library builds its map from it on first lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The ID interface supplies the key constants, so pairs match the base table by key value.
 */
public class EmdTestsMsg_es extends ListResourceBundle implements
        EmdTestsMsgID
{
    public Object[][] getContents()
    {
        // Returns the shared static array, not a copy.
        return contents;
    }

    static final Object[][] contents =
    {
            {EMD_INSTANCE,"Instancia(s)"}
            ,{EMD_CRITICAL_PROMPT, "Umbral Cr\u00edtico"}
            ,{EMD_WARNING_PROMPT, "Umbral de Advertencia"}
            ,{EMD_NUM_OCCURRENCES, "Número de Incidencias"}
            ,{EMD_TEST_OPERATOR, "Operador"}
            
            /* Generic testing errors */
            , { DATA_TYPE_UNSIGNED_INTEGER, "Entero sin Signo" }
            , { DATA_TYPE_UNSIGNED_INTEGER_ERROR, "Entero sin signo no v\u00e1lido: {0}" }
            , { DATA_TYPE_UNSIGNED_NUMBER, "Número sin Signo" }
            , { DATA_TYPE_UNSIGNED_NUMBER_ERROR, "Número sin signo no v\u00e1lido: {0}" }
            , { DATA_TYPE_STRING, "Cadena" }
            , { DATA_TYPE_BOOLEAN, "Booleano" }
            , { DATA_TYPE_UNKNOWN_TYPE_ERROR, "Tipo de dato desconocido: {0}" }
            , { PCT_INT_VALUE_OUT_OF_RANGE, "El valor debe estar entre 1 y 100: {0}" }
            , { PCT_INT_IS_ZERO_ERROR, "El valor no puede ser 0: {0}" }
            , { PCT_FLOAT_VALUE_OUT_OF_RANGE, "El valor debe estar entre 0 y 100: {0}" }
            , { PARAMETER_IS_NULL_ERROR, "El parámetro no puede ser nulo: {0}" }
            , { EVENT_TEST_CLEAR, "Prueba de evento \"{0}\" limpiada" }
            , { EVENT_TEST_ERROR, "Prueba de evento \"{0}\" fallida: {1}" }
            , { NO_PARAMS_REQUIRED, "No se necesitan parámetros para esta prueba." }
            , { CREDENTIALS_NOT_SET, "Defina las credenciales preferidas para los destinos {0} antes de registrar este evento." }
            , { METRIC_VALIDATE_MINIMUM, "El valor del umbral debe ser mayor que el valor mínimo {0}." }
            , { METRIC_VALIDATE_MAXIMUM, "El valor del umbral debe ser menor al valor máximo {0}." }
          
              , { METRIC_DISPLAY_BORDER, "Parámetros de Métrica de Diagnóstico" }
              , { METRIC_DISPLAY_LABEL_SUFFIX, "{0}:" }
              , { METRIC_DISPLAY_DESC, "Descripción:" }
              , { METRIC_DISPLAY_OPER_LINE1A, "Cuando la métrica {0} los valores de umbral especificados, el indicador de advertencia (" }
              , { METRIC_DISPLAY_OPER_LINE1B, ")" }
              , { METRIC_DISPLAY_OPER_LINE2A, "o crítico (" }
              , { METRIC_DISPLAY_OPER_LINE2B, ") se mostrará en el diagrama de Performance Manager." }
              , { METRIC_DISPLAY_OPER_TEXTONLY, "La prueba de evento arrancará cuando la métrica {0} los valores de umbral especificados." }
              , { METRIC_DISPLAY_OPER_TEXTONLY_OCCUR, "La prueba de evento arrancará cuando la métrica {0} los valores de umbral para el número de incidencias especificado." }

              , { METRIC_DISPLAY_COMP_EQ, "sea igual que" }
              , { METRIC_DISPLAY_COMP_NE, "no sea igual que" }
              , { METRIC_DISPLAY_COMP_GT, "sea mayor que" }
              , { METRIC_DISPLAY_COMP_GE, "sea mayor o igual que" }
              , { METRIC_DISPLAY_COMP_LT, "sea menor que" }
              , { METRIC_DISPLAY_COMP_LE, "sea menor o igual que" }
           
              , { METRIC_DISPLAY_DEST_LABEL, "Destino {0} Controlado:" }
              , { METRIC_DISPLAY_TYPE_LABEL, "Tipo {0} de Destino:" }
              , { METRIC_DISPLAY_TEST, "Prueba {0} de Métrica:" }
              
          };
}
