/*
 * Holds the French texts for the Outline Management messages as a java.util.ListResourceBundle,
 * which ResourceBundle.getBundle selects for French locales through the _fr suffix. The one
 * method, getContents, returns the static contents table. ListResourceBundle reads that table on
 * first access and answers later getString calls from the map it builds. Keys come from
 * OutlineMgmtMsgID, which the class implements to bring its constants into scope unqualified. The
 * French wording renders 'outline' as 'plan d'exécution', often with 'prédéfini', while names such
 * as Outline Management and Outline Editor stay untranslated.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  Message class containing messages for Outline Mgmt in French
 */
public class OutlineMgmtMsg_fr extends ListResourceBundle implements OutlineMgmtMsgID
{
  /**
   * Gives ListResourceBundle the key/text table and holds no logic, so every call returns the
   * identical static array and any change to the messages is made in the table itself. The first
   * element of each pair has to be a String key, as ListResourceBundle requires. A lookup for a
   * key with no row here continues in the parent bundle when one is set.
   */
  public Object [] [] getContents()
  {
    return contents;
  }

  /**
   * Covers the same 64 IDs as the German and Spanish tables, one row each. ERROR_REASON_CODE is
   * the one entry with a doubled apostrophe, and it also holds {0}; java.text.MessageFormat prints
   * the pair as one apostrophe, so filling {0} with 942 gives a line reading 'Code d'erreur :
   * 942'. Elsewhere in this table the apostrophe is written once. French punctuation puts a space
   * before ':' and '?', as in 'Catégorie :', and that space is part of the stored text. The menu
   * texts place '&' inside a word in 'Créer co&mme...' and 'M&odifier...', and the matching hints
   * carry none.
   */
  static final Object [] [] contents =
  {

  // error messages

  {LAUNCH_CONTEXT_ERROR, "Pour afficher la fenêtre Outline Management, sélectionnez d'abord une base de données dans le panneau du Navigateur."},

  {INIT_FAILURE_ERROR,   "Echec de l'initialisation d'Outline Management."},

  {DELETE_NO_PRIVILEGE_ERROR,
                        "Vous ne disposez pas des privilèges requis pour supprimer le plan d'exécution prédéfini. Le privilège DROP ANY OUTLINE est requis."},

  {ALTER_NO_PRIVILEGE_ERROR,
                        "Vous ne disposez pas des privilèges requis pour modifier le plan d'exécution prédéfini. Le privilège ALTER ANY OUTLINE est requis."},

  {CREATE_NO_PRIVILEGE_ERROR,
                        "Vous ne disposez pas des privilèges requis pour créer le plan d'exécution prédéfini. Le privilège CREATE ANY OUTLINE est requis."},

  {OUTLINE_EDITOR_LAUNCH_ERROR, 
                        "Impossible de lancer Outline Editor."},

  {OUTLINE_EDITOR_SIBLING_ERROR, 
                        "Impossible de lancer une seconde instance d'Outline Editor."},

  {PREFERRED_CREDENTIALS_ERROR, 
                        "Impossible de déterminer les informations d'identification et de connexion. Vérifiez qu'elles ont été définies pour la base de données sélectionnée."},

  {CHANGE_CATEGORY_ERROR, 
                        "Un plan d'exécution doté de ce texte SQL et de cette catégorie existe déjà. Changez de catégorie."},

  {BAD_CREDENTIALS_ERROR, 
                        "Impossible de déterminer les informations d'identification et de connexion."},

  {DBMS_OUTLN_NO_PRIVILEGE_ERROR,
                        "Vous ne disposez pas des privilèges requis pour marquer le plan d'exécution prédéfini comme étant inutilisé. Le privilège EXECUTE est requis sur le package DBMS_OUTLN."},

  {OUTLINE_DB_VERSION_ERROR, 
                        "Les plans d'exécution prédéfinis ne sont pas pris en charge dans les bases de données de version antérieure à 8i."},

  {MGMT_DB_VERSION_ERROR, 
                        "La gestion des plans d'exécution prédéfinis n'est pas prise en charge dans les bases de données de version antérieure à 9i."},
  {ERROR_REASON_DETAIL, 
                         "\n{0}"},

  {ERROR_REASON_CODE, 
                         "\nCode d''erreur : {0}"},

  {VERSION,             "9.0.0.0.0"},

  //----------------------
  // General Information
  //----------------------

  // Titles, Menu labels
  {TITLE,   "Outline Management"},

  {DATABASE_EXPORT_MENU,                        "Exporter vers une base de données..."},
  {EXTRACT_TABLE_MENU,                          "&Enregistrer la liste des plans d'exécution prédéfinis..."},
  {CLOSE_MENU,                                  "&Fermer"},

  {OUTLINES_MENU,                               "&Plans d'exécution"},
  {CREATE_OUTLINE_MENU,                         "&Créer..."},
  {CREATE_LIKE_OUTLINE_MENU,                    "Créer co&mme..."},
  {EDIT_OUTLINE_MENU,                           "M&odifier..."},
  {DELETE_MENU,                                 "&Supprimer"},
  {MARK_UNUSED_MENU,                            "&Réinitialiser l'indicateur Utilisé "},
  {CHANGE_CATEGORY_MENU,                        "C&hanger de catégorie..."},
  {REFRESH_MENU,                                "&Régénérer"},
  //ToolTip Hints
  {EDIT_OUTLINE_HINT, "Modifier"},
  {CREATE_OUTLINE_HINT, "Créer"},
  {CREATE_LIKE_OUTLINE_HINT, "Créer comme"},

  //----------------------------------------
  // Table Columns and related information
  //----------------------------------------

  {NAME_HEADER,         "Nom"},
  {SQL_TEXT_HEADER,     "Texte SQL"},
  {USED_HEADER,         "Utilisé"},
  {CATEGORY_HEADER,     "Catégorie"},
  {CREATOR_HEADER,      "Créateur"},
  {TIMESTAMP_HEADER,    "Date de création"},
  {VERSION_HEADER,      "Version"},
  {USED_YES,            "Oui"},
  {USED_NO,             "Non"},
  {OUTLINE_TABLE_NAME,       "Plan d'exécution prédéfini"},

  //--------------------------------------------------------
  //Warning messages, labels, buttons, dialogs, dialog titles
  //--------------------------------------------------------

  {LIST_EMPTY_DIALOG,   "Aucun plan d'exécution ne figure dans cette base de données."},

  {OK_BUTTON_LABEL,     "OK"},

  {HELP_BUTTON_LABEL,   "Aide"},

  {CANCEL_BUTTON_LABEL, "Annuler"},

  {DELETE_WARNING_LABEL,
                        "Les plans d'exécution supprimés sont définitivement supprimés de la base de données, ce qui risque d'influer sur les instructions SQL qui les utilisent.\nSupprimer les plans d'exécution sélectionnés ?"},

  {DELETE_OUTLINES_DIALOG_TITLE,
                         "Supprimer"},

  {MARK_UNUSED_WARNING_LABEL, 
                          "L'indicateur Utilisé précise si l'optimiseur a déjà utilisé le plan d'exécution prédéfini. Si tel est le cas, vous pouvez réinitialiser manuellement cet indicateur sur Non pour détecter les utilisations ultérieures de ce plan d'exécution. Cet indicateur sera mis à jour lors de l'utilisation suivante du plan d'exécution.\n\nRéinitialiser l'indicateur Utilisé pour les plans d'exécution prédéfinis sélectionnés ?"},

  {MARK_UNUSED_DIALOG_TITLE,
                          "Réinitialiser l'indicateur Utilisé"},

  {CHANGE_CATEGORY_LABEL,
                          "Catégorie :"},

  {CHANGE_CATEGORY_DIALOG_TITLE,
                          "Changer de catégorie"},
  {DATABASE_EXPORT_DIALOG_TITLE,
                          "Exporter vers une base de données"},
  {SAVE_OUTLINE_LIST_TITLE,
                          "Enregistrer la liste des plans d'exécution prédéfinis"},
  {HTML_REPORT_TITLE,
                          "Plans d'exécution prédéfinis"},
  {DELETE_WARNING_LABEL2,
                          "Les plans d'exécution supprimés sont définitivement supprimés de la base de données, ce qui risque d'influer sur les instructions SQL qui les utilisent.\n\nSupprimer les plans d'exécution sélectionnés ?"},
  {CHANGE_CATEGORY_DESCRIPTION_LABEL,
                          "Utilisez des catégories pour simplifier des tâches comme l'application,\nl'import ou l'export de plans d'exécution."},
  {MARK_UNUSED_WARNING_LABEL2, 
                          "L'indicateur Utilisé précise si l'optimiseur a déjà utilisé le plan d'exécution. Si tel est le cas, vous pouvez réinitialiser manuellement cet indicateur sur Non pour détecter les utilisations ultérieures de ce plan d'exécution. Cet indicateur sera mis à jour lors de l'utilisation suivante du plan d'exécution."},

  {RESET_USED_FLAG_QUESTION, 
                          "Réinitialiser l'indicateur Utilisé pour les plans d'exécution sélectionnés ?"},

  {USED_FLAG_ALREADY_OFF, 
                          "L'indicateur Utilisé des plans d'exécution sélectionnés est déjà paramétré sur Non."},
  //----------------------------------
  // Warning popup message infromation
  //----------------------------------

  {SQL_TEXT_LABEL,      "Texte SQL du plan d'exécution : "},

  {USER_LIST_EMPTY_DIALOG,  
                        "Cet utilisateur ne dispose d'aucun plan d'exécution prédéfini dans cette base de données."},

  //------------------
  // Other information, titles
  //------------------

  {SPLASH_TITLE,           "Outline Management"},

  {SPLASH_LAUNCH_APP,      "Collecte des données de plan d'exécution..."},

  {HELP_BOOK_TITLE,        "Aide d'Outline Management"},

  }; // end of contents array
}
