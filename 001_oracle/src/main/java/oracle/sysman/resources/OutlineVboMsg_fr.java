/*
 * Gives French text for the outline operation messages, chosen by getBundle for French locales.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVboMsg_fr extends ListResourceBundle implements OutlineVboMsgID
{

  //////////////////////////////////
  // Object array for message text
  //
  public Object[][] getContents()
  {
    // Returns the shared table that ListResourceBundle reads into its lookup on first access.
    return contents;
  }
  /**
   * Only the removal prompt, which carries {0}, writes its apostrophe as ''.
   * java.text.MessageFormat reads a lone quote as the start of quoted text, which would make the
   * following {0} print literally. The rows without placeholders keep a single apostrophe, which
   * prints as written only when the text is used without that formatting.
   */
  static final  Object[][] contents =
  {
    {REMOVE_OUTLINE_WARNING,"Etes-vous sûr de vouloir supprimer le plan d''exécution \"{0}\" ?"},
    {CANNOT_REMOVE_OUTLINE,"Le plan d'exécution ne peut pas être supprimé."},
    {CANNOT_CREATE_OUTLINE_TABLES,"Les tables temporaires du plan d'exécution ne peuvent pas être créées."},
    {PRESQL_EXECUTION_ERROR,"Erreur lors de l'exécution de l'instruction SQL de prégénération :\n"},
    {QUERY_STATS_EXECUTION_ERROR,"Erreur lors de la génération des statistiques d'exécution :\n"},
    {SERVER_OBJ_INIT_ERROR,
     "Une erreur s'est produite. Impossible d'initialiser l'objet serveur. Déconnectez-vous et réessayez."},
    {BIND_VARIABLE_PARSE_ERROR,"Erreur lors de la détermination des variables de liaison dans l'instruction SQL."},
    {BIND_VARIABLE_SYNTAX_ERROR,
     "Une erreur de syntaxe a été détectée lors de l'analyse des variables de liaison. Vérifiez si l'instruction SQL contient ce type d'erreur."},
    {OUTLINE_UPGRADE_ERROR,
     "Ce plan d'exécution a été créé dans une version antérieure d'Oracle. Vous pouvez encore l'utiliser mais ne pouvez pas le mettre à niveau pour le modifier."},
    {BIND_VARIABLE_DDL_ERROR,
     "Les variables de liaison ne sont pas autorisées pour les opérations de définition de données."}
  };
}
