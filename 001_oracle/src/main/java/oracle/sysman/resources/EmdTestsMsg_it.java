/*
 * Holds the Italian texts for the EmdTests keys, found by ResourceBundle for Italian locales
 * before the base EmdTestsMsg table, which stays the parent for any key not resolved here.
 * getContents passes one static array of key/text pairs to java.util.ListResourceBundle, and the
 * library builds its lookup map from it on first use.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The ID interface supplies the key constants, so pairs match the base table by key value.
 */
public class EmdTestsMsg_it extends ListResourceBundle implements
        EmdTestsMsgID
{
    public Object[][] getContents()
    {
        // Returns the shared static array, not a copy.
        return contents;
    }

    /**
     * As in the French table, apostrophes in texts with a {0} slot are doubled (l''evento,
     * l''indicatore), because MessageFormat-style patterns treat a lone quote as the start of
     * quoted literal text and '' as one apostrophe. Accented letters such as può and è are literal
     * characters, so they depend on the source encoding the compiler is given. DEST_LABEL,
     * TYPE_LABEL and TEST put {0} directly between two words with no spaces, the same layout as
     * the base table's labels.
     */
    static final Object[][] contents =
    {
            {EMD_INSTANCE,"Istanza/e"}
            ,{EMD_CRITICAL_PROMPT, "Soglia critica"}
            ,{EMD_WARNING_PROMPT, "Soglia di avvertenza"}
            ,{EMD_NUM_OCCURRENCES, "Numero di ricorrenze"}
            ,{EMD_TEST_OPERATOR, "Operatore"}
  
            /* Generic testing errors */
            , { DATA_TYPE_UNSIGNED_INTEGER, "Numero intero senza segno" }
            , { DATA_TYPE_UNSIGNED_INTEGER_ERROR, "Numero intero senza segno non valido: {0}" }
            , { DATA_TYPE_UNSIGNED_NUMBER, "Numero senza segno" }
            , { DATA_TYPE_UNSIGNED_NUMBER_ERROR, "Numero senza segno non valido: {0}" }
            , { DATA_TYPE_STRING, "Stringa" }
            , { DATA_TYPE_BOOLEAN, "Booleano" }
            , { DATA_TYPE_UNKNOWN_TYPE_ERROR, "Tipo di dati sconosciuto: {0}" }
            , { PCT_INT_VALUE_OUT_OF_RANGE, "Il valore deve essere compreso tra 1 e 100: {0}" }
            , { PCT_INT_IS_ZERO_ERROR, "Il valore non può essere uguale a 0: {0}" }
            , { PCT_FLOAT_VALUE_OUT_OF_RANGE, "Il valore deve essere compreso tra 0 e 100: {0}" }
            , { PARAMETER_IS_NULL_ERROR, "Il parametro non può essere nullo: {0}" }
            , { EVENT_TEST_CLEAR, "Test degli eventi \"{0}\" cancellato" }
            , { EVENT_TEST_ERROR, "Test degli eventi \"{0}\" non riuscito: {1}" }
            , { NO_PARAMS_REQUIRED, "Nessun parametro richiesto per questo test." }
            , { CREDENTIALS_NOT_SET, "Impostare le credenziali preferenziali per la destinazione o le destinazioni {0} prima di registrare l''evento." }
            , { METRIC_VALIDATE_MINIMUM, "Il valore della soglia deve essere maggiore del valore minimo {0}." }
            , { METRIC_VALIDATE_MAXIMUM, "Il valore della soglia deve essere minore del valore massimo {0}." }
          
            , { METRIC_DISPLAY_BORDER, "Parametri di metrica per la diagnostica" }
            , { METRIC_DISPLAY_LABEL_SUFFIX, "{0}:" }
            , { METRIC_DISPLAY_DESC, "Descrizione:" }
            , { METRIC_DISPLAY_OPER_LINE1A, "Quando la metrica {0} i valori della soglia specificata, l''indicatore di soglia di avvertenza (" }
            , { METRIC_DISPLAY_OPER_LINE1B, ")" }
            , { METRIC_DISPLAY_OPER_LINE2A, "o di soglia critica (" }
            , { METRIC_DISPLAY_OPER_LINE2B, ") viene visualizzato nel grafico del Performance Manager." }
            , { METRIC_DISPLAY_OPER_TEXTONLY, "Il test degli eventi viene attivato quando la metrica {0} i valori della soglia specificata." }
            , { METRIC_DISPLAY_OPER_TEXTONLY_OCCUR, "Il test degli eventi viene attivato quando la metrica {0} i valori della soglia per il numero specificato di ricorrenze." }
           
            , { METRIC_DISPLAY_COMP_EQ, "è uguale a" }
            , { METRIC_DISPLAY_COMP_NE, "non è uguale ai" }
            , { METRIC_DISPLAY_COMP_GT, "è maggiore dei" }
            , { METRIC_DISPLAY_COMP_GE, "è maggiore o uguale ai" }
            , { METRIC_DISPLAY_COMP_LT, "è minore dei" }
            , { METRIC_DISPLAY_COMP_LE, "è minore o uguale ai" }
          
            , { METRIC_DISPLAY_DEST_LABEL, "Destinazione{0}controllata:" }
            , { METRIC_DISPLAY_TYPE_LABEL, "Tipo{0}destinazione:" }
            , { METRIC_DISPLAY_TEST, "Test{0}metrica:" }
            
          };
}
