/*
 * Holds the French message texts in a ListResourceBundle that ResourceBundle.getBundle selects for
 * French locales through the _fr suffix. The inherited getString and getObject calls read the
 * key-value table below through getContents and return the text for a key such as "1011".
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbzuMsg_fr extends ListResourceBundle implements VbzuMsgID
{
  /**
   * In the rows with placeholders, a doubled apostrophe ('') is how MessageFormat writes one
   * apostrophe, so "n''utilise" prints as n'utilise when formatted. Row 1011 takes two arguments:
   * {0} for the value and {1} for where it was found.
   */
  static final Object[][] contents = {
    {  "1001",
       "Tentative d'insertion d'une entr\u00e9e non unique dans "+
       "une arborescence btree unique." },
    {  "1002",
       "VbzuIntegerDiffValue( t ) appel\u00e9e pour le type {0} qui "+
       "exige une valeur de taille." },
    {  "1003",
       "VbzuIntegerDiffValue( t ) appel\u00e9e pour un type inconnu : "+
       "{0}" },
    {  "1004",
       "VbzuIntegerDiffValue( t, s ) appel\u00e9e pour le type {0}, "+
       "qui n''utilise pas de valeur de taille (pr\u00e9cision)." },
    {  "1005",
       "VbzuIntegerDiffValue( t, s ) appel\u00e9e pour le type {0}, "+
       "qui n''utilise pas de valeur de taille (pr\u00e9cision) ni "+
       "d''\u00e9chelle." },
    {  "1008",
       "Valeur de type de mise en correspondance non reconnue" },
    {  "1010",
       "Type d''autorisation inconnu : {0}." },
    {  "1011",
       "Valeur d''\u00e9chelle inconnue ({0}) dans {1}." },
    {  "1012",
       "Nom d'objet sch\u00e9ma non valide." },
    {  "1016",
       "Bucket non trouv\u00e9 : {0}" },
    {  "1019",
       "VbzuIntegerDiffValue( t, s ) a \u00e9t\u00e9 appel\u00e9e pour "+
       "le type {0}, qui n''utilise pas la valeur d''unit\u00e9 de longueur." },
    {  "1017",
      "<Par d\u00e9faut>" },
    {  "1018",
      "Les diff\u00e9rences de tables organis\u00e9es en index "+
      "ne sont pas prises en charges par cette version d'OCM." },
    {  "1020",
      "Param\u00e8tres d'instance : " },
    {  "1021",
      "Inclure les autorisations : " },
    {  "1022",
      "Noms : " },
    {  "1023",
     "Types : " },
    {  "1024",
      "Capture des param\u00e8tres d'instance : " },
    {  "1025",
      "Ignorer SYS/SYSTEM : " },
    {  "1026",
      "Sch\u00e9mas : " }
  };

  /**
   * Returns the table above to the inherited lookup.
   */
  public Object[][] getContents() { return contents; }
}
