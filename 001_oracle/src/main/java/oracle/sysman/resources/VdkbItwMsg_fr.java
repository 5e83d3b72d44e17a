/*
 * Maps the shared numeric message keys to French texts for ResourceBundle lookups under French
 * locales; getContents exposes the static table, from which ListResourceBundle builds its key map
 * on first use.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The rows cover the same keys as the German, Spanish and Italian bundles, so a key found in one
 * of these locales is found in all four.
 */
public class VdkbItwMsg_fr extends ListResourceBundle implements VdkbItwMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Keys 1000 and 1005, which hold a {0} placeholder, write apostrophes doubled as '', the
   * MessageFormat escape that prints one apostrophe; for example "d''ORACLE_HOME" is formatted as
   * "d'ORACLE_HOME". The other rows use single apostrophes, which print as written only when the
   * text is read without MessageFormat, where a lone ' would open a quoted section and the rest of
   * the text would be taken literally. Embedded \n sequences are line breaks in the displayed
   * message.
   */
  static final Object[][] contents =
  {
    {"1000"    , "R\u00e9pertoire d''origine ORACLE_HOME non valide.\nLa valeur actuelle d''ORACLE_HOME est : {0}."}, 
    {"1001"    , "Informations d'identification et de connexion au r\u00e9f\u00e9rentiel non valides"}, 
    {"1006"    , "Assurez-vous qu'une base de donn\u00e9es Oracle dot\u00e9e d'informations d'identification et de connexion valides est \ns\u00e9lectionn\u00e9e avant de lancer l'assistant R\u00e9glage de l'index.\n\nPour param\u00e9trer les informations d'identification et de connexion, utilisez l'option Pr\u00e9f\u00e9rences du \nmenu Configuration de la console."}, 
    {"1007"    , "Echec de la connexion \u00e0 la base de donn\u00e9es cible.\nLe nom utilisateur et le mot de passe ne sont pas disponibles."}, 
    {"1008"    , "Connexion \u00e0 la base de donn\u00e9es cible perdue"}, 
    {"1009"    , "Cr\u00e9ation ou mise \u00e0 niveau du r\u00e9f\u00e9rentiel annul\u00e9e"}, 
    {"1010"    , "Le r\u00e9f\u00e9rentiel existant n'est pas compatible et ne peut pas \u00eatre mis \u00e0 niveau."}, 
    {"1011"    , "Les informations d'identification et de connexion au r\u00e9f\u00e9rentiel ne sont pas valides."}, 
    {"1012"    , "La configuration de Repository Manager est incorrecte."}, 
    {"1013"    , "Repository Manager n'est pas parvenu a valider le r\u00e9f\u00e9rentiel."}, 
    {"1002"    , "Informations d'identification et de connexion au domaine Oracle Management Server non valides"}, 
    {"1003"    , "L'assistant R\u00e9glage des index n'a pas pu se connecter \u00e0 Oracle Management Server. Fermez la console (ou Expert) et reconnectez-vous \u00e0 un serveur Oracle Management Server actif avant de d\u00e9marrer l'assistant R\u00e9glage des index."}, 
    {"1004"    , "Erreur lors de l'extraction des informations d'identification et de connexion depuis Oracle Management Server"}, 
    {"1005"    , "La biblioth\u00e8que de liaisons dynamiques {0} ou l''une des biblioth\u00e8ques de liaisons dynamiques d\u00e9pendantes est introuvable."}, 
    {"3000"    , "Arr\u00eat de l'op\u00e9ration en cours. Veuillez patienter..."}, 
    {"3001"    , "*** Op\u00e9ration en cours arr\u00eat\u00e9e ***"}, 
    {"3002"    , "Op\u00e9ration en cours arr\u00eat\u00e9e. Nettoyage des donn\u00e9es temporaires."}, 
    {"3003"    , "Nettoyage termin\u00e9"}, 
    {"3004"    , "Enregistrer le script de mise en oeuvre"}, 
    {"3005"    , "Mettre en oeuvre les recommandations"}, 
    {"3006"    , "Enregistrer la session de r\u00e9glage Oracle Expert"}, 
  };
}
