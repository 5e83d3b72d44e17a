/*
 * Holds the French texts for the EmdTests keys, chosen by ResourceBundle for French locales before
 * the base EmdTestsMsg table, which remains the parent for any key not resolved here. getContents
 * gives java.util.ListResourceBundle one static array of key/text pairs, and the library builds
 * its lookup map from it on first use.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The ID interface supplies the key constants, so pairs match the base table by key value.
 */
public class EmdTestsMsg_fr extends ListResourceBundle implements
        EmdTestsMsgID
{
    public Object[][] getContents()
    {
        // Returns the shared static array, not a copy.
        return contents;
    }

    /**
     * Texts that contain a {0} slot write each apostrophe twice, as in d''événement, while texts
     * without one, such as Seuil d'avertissement, use a single apostrophe. Under
     * java.text.MessageFormat rules a lone quote opens a quoted span and '' yields one apostrophe,
     * so a single quote in a pattern would turn the text after it, placeholder included, into
     * literal text. Letters like é and è are literal, so the file relies on the compiler's source
     * encoding. The COMP_ phrases end just before "aux": with COMP_GT, OPER_LINE1A reads "Si la
     * mesure est supérieure aux valeurs de seuil indiquées".
     */
    static final Object[][] contents =
    {
            {EMD_INSTANCE,"Instance(s)"}
            ,{EMD_CRITICAL_PROMPT, "Seuil critique"}
            ,{EMD_WARNING_PROMPT, "Seuil d'avertissement"}
            ,{EMD_NUM_OCCURRENCES, "Nombre d'occurrences"}
            ,{EMD_TEST_OPERATOR, "Opérateur"}
          
            /* Generic testing errors */
            , { DATA_TYPE_UNSIGNED_INTEGER, "Nombre entier non signé" }
            , { DATA_TYPE_UNSIGNED_INTEGER_ERROR, "Nombre entier non signé non valide : {0}" }
            , { DATA_TYPE_UNSIGNED_NUMBER, "Nombre non signé" }
            , { DATA_TYPE_UNSIGNED_NUMBER_ERROR, "Nombre non signé non valide : {0}" }
            , { DATA_TYPE_STRING, "Chaîne" }
            , { DATA_TYPE_BOOLEAN, "Valeur booléenne" }
            , { DATA_TYPE_UNKNOWN_TYPE_ERROR, "Type de données inconnu : {0}" }
            , { PCT_INT_VALUE_OUT_OF_RANGE, "La valeur doit être comprise entre 1 et 100 : {0}" }
            , { PCT_INT_IS_ZERO_ERROR, "La valeur ne peut pas être égale à 0 : {0}" }
            , { PCT_FLOAT_VALUE_OUT_OF_RANGE, "La valeur doit être comprise entre 0 et 100 : {0}" }
            , { PARAMETER_IS_NULL_ERROR, "Le paramètre ne peut pas être NULL : {0}" }
            , { EVENT_TEST_CLEAR, "Test d''événement \"{0}\" effacé" }
            , { EVENT_TEST_ERROR, "Echec du test d''événement \"{0}\" : {1}" }
            , { NO_PARAMS_REQUIRED, "Aucun paramètre n'est requis pour ce test." }
            , { CREDENTIALS_NOT_SET, "Définissez les informations d''identification et de connexion pour les cibles {0} avant d''inscrire cet événement." }
            , { METRIC_VALIDATE_MINIMUM, "La valeur de seuil doit être supérieure à la valeur minimale {0}." }
            , { METRIC_VALIDATE_MAXIMUM, "La valeur de seuil doit être inférieure à la valeur maximale {0}." }          
          
              , { METRIC_DISPLAY_BORDER, "Paramètres de mesure de diagnostic" }
              , { METRIC_DISPLAY_LABEL_SUFFIX, "{0}:" }
              , { METRIC_DISPLAY_DESC, "Description :" }
              , { METRIC_DISPLAY_OPER_LINE1A, "Si la mesure {0} aux valeurs de seuil indiquées, l''indicateur d''avertissement (" }
              , { METRIC_DISPLAY_OPER_LINE1B, ")" }
              , { METRIC_DISPLAY_OPER_LINE2A, "ou l'indicateur critique (" }
              , { METRIC_DISPLAY_OPER_LINE2B, ") apparaîtra dans le graphique Performance Manager." }
              , { METRIC_DISPLAY_OPER_TEXTONLY, "Le test d''événement sera activé si la mesure {0} aux valeurs de seuil indiquées." }
              , { METRIC_DISPLAY_OPER_TEXTONLY_OCCUR, "Le test d''événement sera activé si la mesure {0} aux valeurs de seuil pour le nombre d''occurrences indiqué." }

              , { METRIC_DISPLAY_COMP_EQ, "est égale" }
              , { METRIC_DISPLAY_COMP_NE, "n'est pas égale" }
              , { METRIC_DISPLAY_COMP_GT, "est supérieure" }
              , { METRIC_DISPLAY_COMP_GE, "est supérieure ou égale" }
              , { METRIC_DISPLAY_COMP_LT, "est inférieure" }
              , { METRIC_DISPLAY_COMP_LE, "est inférieure ou égale" }
              
              , { METRIC_DISPLAY_DEST_LABEL, "Destination{0}surveillée :" }
              , { METRIC_DISPLAY_TYPE_LABEL, "Type de{0}destination :" }
              , { METRIC_DISPLAY_TEST, "Test de{0}la mesure :" }
              
          };
}
