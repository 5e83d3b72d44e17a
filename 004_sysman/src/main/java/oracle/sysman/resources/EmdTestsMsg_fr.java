/*
 * Supplies French texts for the numeric event-test message keys as a java.util.ListResourceBundle.
 * ResourceBundle.getBundle picks it for French locales, and parent bundles cover absent keys.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class EmdTestsMsg_fr extends ListResourceBundle implements EmdTestsMsgID
{
  /**
   * In entries that carry placeholders, the apostrophe is doubled, and java.text.MessageFormat
   * turns the pair into one apostrophe. A single apostrophe would open a quoted run and print {0}
   * literally. With 3312 in its slot, 3307 formats as "Le test d'événement sera activé si la
   * mesure est inférieure aux valeurs de seuil indiquées."
   */
  static final Object[][] contents = {
    {"1000", "Instance(s)"},
    {"1001", "Seuil critique"},
    {"1002", "Seuil d'avertissement"},
    {"1003", "Nombre d'occurrences"},
    {"1004", "Opérateur"},
    {"3004", "Nombre entier non signé"},
    {"3005", "Nombre entier non signé non valide : {0}"},
    {"3006", "Nombre non signé"},
    {"3007", "Nombre non signé non valide : {0}"},
    {"3008", "Chaîne"},
    {"3010", "Valeur booléenne"},
    {"3015", "Type de données inconnu : {0}"},
    {"3030", "La valeur doit être comprise entre 1 et 100 : {0}"},
    {"3031", "La valeur ne peut pas être égale à 0 : {0}"},
    {"3040", "La valeur doit être comprise entre 0 et 100 : {0}"},
    {"3050", "Le paramètre ne peut pas être NULL : {0}"},
    {"3060", "Test d''événement \"{0}\" effacé"},
    {"3070", "Echec du test d''événement \"{0}\" : {1}"},
    {"3080", "Aucun paramètre n'est requis pour ce test."},
    {"3090", "Définissez les informations d''identification et de connexion pour les cibles {0} avant d''inscrire cet événement."},
    {"3200", "La valeur de seuil doit être supérieure à la valeur minimale {0}."},
    {"3201", "La valeur de seuil doit être inférieure à la valeur maximale {0}."},
    {"3300", "Paramètres de mesure de diagnostic"},
    {"3301", "{0}:"},
    {"3302", "Description :"},
    {"3303", "Si la mesure {0} aux valeurs de seuil indiquées, l''indicateur d''avertissement ("},
    {"3304", ")"},
    {"3305", "ou l'indicateur critique ("},
    {"3306", ") apparaîtra dans le graphique Performance Manager."},
    {"3307", "Le test d''événement sera activé si la mesure {0} aux valeurs de seuil indiquées."},
    {"3323", "Le test d''événement sera activé si la mesure {0} aux valeurs de seuil pour le nombre d''occurrences indiqué."},
    {"3308", "est égale"},
    {"3309", "n'est pas égale"},
    {"3310", "est supérieure"},
    {"3311", "est supérieure ou égale"},
    {"3312", "est inférieure"},
    {"3313", "est inférieure ou égale"},
    {"3318", "Destination{0}surveillée :"},
    {"3319", "Type de{0}destination :"},
    {"3320", "Test de{0}la mesure :"}
  };
  /**
   * Hands back the static array itself. The bundle copies its pairs into a lookup table on first
   * use, so each key is then resolved from that table rather than by scanning the rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
