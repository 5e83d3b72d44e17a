/*
 * Supplies French text for the same command-line tool messages, chosen by ResourceBundle.getBundle
 * for the fr locale. Its key set matches the German and Spanish tables, so callers use identical
 * keys whatever the locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtzcliMsg_fr extends ListResourceBundle implements VtzcliMsgID
{
  /**
   * Apostrophes follow a rule tied to MessageFormat: every row holding {0} doubles each
   * apostrophe, as in 2014, 0005 and 0013, because MessageFormat reads a lone apostrophe as the
   * start of quoted text and turns a doubled one into a single apostrophe. Rows without a
   * placeholder, such as 0003, 0015 and 2019, keep single apostrophes. Tab escapes indent the
   * usage rows, and 1015 ends with two newlines.
   */
  static final Object[][] contents =
  {
    { "0000","Succès"},
    { "0001","Erreur de syntaxe de la ligne de commande"},
    { "1001", "Syntaxe : "},
    { "1002", "\tocm login <identity>"},
    { "1003", "\tocm logout <identity>"},
    { "1004", "\tocm capture <flags> baseline-spec-name <identity>"},
    { "1005", "\tocm compare <flags> comparison-spec-name <identity>"},
    { "1006", "\tocm generate <flags> planName databaseName <identity>"},
    { "1007", "\tocm execute <flags> planName databaseName <options> <identity>"},
    { "1008", "\t\toptions: -d{forward|backward|cleanup}"},
    { "1009", "\t\t         -s{cleanup|exit}"},
    { "1010", "\t\t         -e{undo|exit}"},
    { "1011", "\t\tflags:   -l"},
    { "1015", "\t\tidentity:-id{identity name}\n\n"},
    { "1013", "\tExamples: ocm login -idFOOBAR"},
    { "1014", "\t          ocm capture -l baseline_1 -idFOOBAR"},
    {"0008","Exécution du script... Abandon"},
    {"2002","Erreur d'exécution du script..."},
    {"2003","Erreur lors du nettoyage"},
    {"2004","Erreur lors de l'annulation"},
    {"2005","Nettoyage réussi"},
    {"2006","Annulation réussie"},
    {"2007","Script exécuté avec succès..."},
    {"2008","....exécution du nettoyage"},
    {"2009","....exécution de l'annulation"},
    {"0003","Connexion impossible à Oracle Management Server via les informations d'identification et de connexion"},
    {"2011","Exception : {0}"},
    {"2012","Erreur : {0}"},  
    {"2014","Statut de sortie de l''exécution : {0}"},        
    {"0009","Echec de l'exécution"},
    {"2016","Exécution réussie"},
    {"2017","Erreur lors de l'obtention du statut de sortie du processus en cours d'exécution"},
    {"2018","Erreur lors de la tentative d'enregistrement du statut"},
    {"2001","Erreur lors de la tentative d''enregistrement du statut : {0} "},
    {"2010","Erreur lors de la tentative de stockage de la sortie du travail IMMED"},
    {"2015","Initialisation insuffisante de l'objet de destination"},
    {"0005","La ligne de base {0} n''existe pas dans le référentiel."},               
    {"0006","La comparaison {0} n''existe pas dans le référentiel."},
    {"0007","Le plan de modification {0} n''existe pas dans le référentiel."},          
    {"0004","Une erreur de traitement s'est produite."},
    {"0002","Référentiel indiqué introuvable"},
    {"0010","La génération effectuée contient des avertissements."},
    {"0011","La génération effectuée contient des erreurs."},
    {"0012","Echec de la génération"},                                
    {"2019","La génération s'est terminée sans erreur."},                  
    {"0013","Un problème s''est produit dans la base de données cible indiquée, {0}."},
    {"0014","Les informations d''identification et de connexion n''ont pas été définies pour la base de données cible {0}."},
    {"2020", "Exécution réussie de l''opération ({0})" },
    {"0015","Aucune information d'identification et de connexion à Management Server n'a été définie ! > ocm login username/password@management_server_node"},
    {"2021","Oracle Change Manager - CLI"},
    {"2022","Identité {0} introuvable..." }
  };

  /**
   * Called by ListResourceBundle to obtain the pairs; every row must be a String key with a
   * non-null value.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself, from which ListResourceBundle builds its lookup by key.
    return contents;
  }

}
