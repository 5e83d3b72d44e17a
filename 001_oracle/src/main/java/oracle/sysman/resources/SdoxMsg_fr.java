/*
 * Holds the French message texts in a java.util.ListResourceBundle, keyed by the same numeric
 * strings as the German and Spanish bundles. For a French locale, ResourceBundle.getBundle loads
 * this class and calls getContents once to build its lookup table. After that, getString returns
 * each text by key. Values with {n} placeholders are MessageFormat patterns, and in MessageFormat
 * a single apostrophe starts a quoted section. That is why the apostrophes in the placeholder
 * entries of this file are written doubled: formatting turns each pair back into one apostrophe.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Must remain public and constructible without arguments; the implicit default constructor serves,
 * because ResourceBundle.getBundle creates the instance reflectively. Keys not defined here
 * resolve through the parent bundle, if one exists. If no bundle in the chain defines the key, the
 * lookup throws MissingResourceException.
 */
public
class SdoxMsg_fr extends ListResourceBundle implements SdoxMsgID
{
  /**
   * ListResourceBundle calls this once, when its lookup table is first needed. Each row must be a
   * String key followed by a non-null value, and a repeated key would let the later row win in
   * that table.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a fresh copy on each call.
    return contents;
  }

  /**
   * The key ranges match the other locales: 5000s for layer, server and query messages, 6000s for
   * internal errors, 6500s for formats, 6700 for the SELECT template, and 7000s for buttons.
   * Traced example: key 6506 formatted with "x" gives "Erreur d'initialisation : x", since the
   * doubled apostrophe collapses to one. Entries without placeholders, such as 5001 or 6000, keep
   * single apostrophes and read as stored when fetched with getString. Key 6700 writes the keyword
   * as lower-case "from", which SQL treats the same as FROM: with "GEOM", "MAP" and "ROADS" it
   * gives "SELECT GEOM from MAP.ROADS". The space before each colon follows French typography.
   */
  static final Object[][] contents =
  {
      {"5000", "Souhaitez-vous r\u00e9ellement enlever la couche \"{0}\" ?"},
      {"5001", "Impossible de supprimer la couche"},
      {"5002", "Couche"},
      {"5003", "SdobLayer \u00e9tait attendu."},
      {"5004", "L'objet serveur n'a pas pu \u00eatre initialis\u00e9 : "},
      {"5005", "L'objet serveur n'a pas pu \u00eatre cr\u00e9\u00e9."},
      {"5006", "L''objet serveur n''a pas pu \u00eatre cr\u00e9\u00e9 : {0}"},
      {"5007", "Echec de la m\u00e9thode du serveur avec l''erreur : {0}"},
      {"5008", "Impossible de lire les r\u00e9sultats de l'interrogation"},
      {"5009", "SdobIndex \u00e9tait attendu."},
      {"5010", "Tentative d'obtention des r\u00e9sultats avant le lancement de l'interrogation."},
      {"5011", "Impossible de supprimer le tableau de dimensions"},
      {"5012", "Impossible d'ajouter cette couche : des donn\u00e9es sont absentes ou non valides dans la vue ALL_SDO_GEOM_METADATA. La vue USER_SDO_GEOM_METADATA doit \u00eatre mise \u00e0 jour."},

      {"6000", "Une erreur interne s'est produite."},
      {"6001", "Erreur interne : une couche doit \u00eatre s\u00e9lectionn\u00e9e."},
      {"6002", "Erreur interne : la couleur de l'image s\u00e9lectionn\u00e9e est introuvable."},
      {"6003", "Erreur interne : tentative de d\u00e9finition du compteur sur une couleur inconnue"},
      {"6004", "Erreur interne : tentative de d\u00e9finition du compteur sur une image de couleur inconnue"},
      {"6005", "Erreur interne : la ligne de la mosa\u00efque est introuvable."},
      {"6006", "Erreur interne : la couche ne figure pas dans la table des l\u00e9gendes."},
      {"6007", "Erreur interne : interrogation sans couche non autoris\u00e9e"},
      {"6008", "Erreur interne : type d'interrogation inconnu"},
      {"6009", "Erreur interne : une relation faisant partie de l'interrogation SDO_RELATE \u00e9tait attendue."},
      {"6010", "Erreur interne : une interrogation SDO_WITHIN_DISTANCE \u00e9tait attendue."},
      {"6011", "Erreur interne : l'interrogation devait porter sur une g\u00e9om\u00e9trie."},
      {"6012", "Erreur interne : la taille de la cible est incoh\u00e9rente."},
      {"6013", "Erreur interne : couleur introuvable dans la source de la table des l\u00e9gendes."},
      {"6014", "Erreur interne : aucun nom n'a \u00e9t\u00e9 attribu\u00e9 \u00e0 l'objet \u00e0 copier."},
      {"6015", "Erreur interne : aucun nom n'a \u00e9t\u00e9 attribu\u00e9 \u00e0 l'objet \u00e0 lire sur le serveur."},
      {"6016", "Erreur interne : le nom de la table ne contient pas de nom de sch\u00e9ma."},
      {"6017", "Erreur interne : le nom de la couche ne contient ni sch\u00e9ma, ni table, ni colonne."},
      {"6018", "Erreur interne : l'objet de couche 8i ne prend pas en charge l'op\u00e9ration COMMIT."},
      {"6019", "Erreur interne : l'objet de couche 8i ne prend en charge aucune suppression."},
      {"6020", "Erreur interne : impossible d'acc\u00e9der \u00e0 l'objet graphique du canevas."},
      {"6021", "Erreur interne : l'objet canevas n'a pas \u00e9t\u00e9 initialis\u00e9."},
      {"6022", "Erreur interne : tentative d'initialisation r\u00e9p\u00e9t\u00e9e de l'objet canevas."},
      {"6023", "Erreur interne : l'objet image n'a pas \u00e9t\u00e9 initialis\u00e9."},
      {"6024", "Erreur interne : tentative d'initialisation r\u00e9p\u00e9t\u00e9e de l'objet image."},
      {"6025", "Erreur interne : un type d'index non valide a \u00e9t\u00e9 indiqu\u00e9."},
      {"6026", "Erreur interne : initialisation insuffisante de l'objet de niveau interm\u00e9diaire"},
      {"6027", "Erreur interne : tentative d'acc\u00e8s \u00e0 l'index d'une couche non index\u00e9e."},
      {"6028", "Erreur interne : tentative d'acc\u00e8s \u00e0 l'index hybride d'une couche qui n'a pas d'index de ce type."},
      {"6029", "Erreur interne : un type de carreau non valide a \u00e9t\u00e9 indiqu\u00e9."},
      {"6030", "Erreur interne : l'objet index n'a pas \u00e9t\u00e9 initialis\u00e9."},
      {"6031", "Erreur interne : un type de zone non valide a \u00e9t\u00e9 indiqu\u00e9."},
      {"6032", "Erreur interne : le nombre de dimensions fourni est insuffisant"},
      {"6033", "Erreur interne : impossible d'ajouter l'objet. Il figure d\u00e9j\u00e0 dans la liste."},
      {"6034", "Erreur interne : impossible de traiter la couche indiqu\u00e9e. Elle ne figure pas dans la liste."},
      {"6035", "Erreur interne : le type de carreau indiqu\u00e9 est inconnu."},
      {"6036", "Erreur interne : impossible de d\u00e9finir l'alias d'un index."},
      {"6037", "Erreur interne : tentative de lecture de la couleur avant son initialisation."},
      {"6038", "Erreur interne : le statut de la couche est inconnu."},
      {"6039", "Erreur interne : tentative de traitement de la couche actuelle, alors qu'aucune couche n'est en cours d'utilisation."},
      {"6040", "Erreur interne : tentative de dessin des carreaux, mais ils ne sont pas affich\u00e9s."},
      {"6041", "Erreur interne : tentative de traitement d'un objet non affich\u00e9."},
      {"6042", "Erreur interne : l'option Dessiner tout ne peut \u00eatre appliqu\u00e9e qu'\u00e0 une couche."},
      {"6043", "Erreur interne : tentative d'ex\u00e9cution d'une op\u00e9ration non valide sur l'\u00e9v\u00e9nement."},
      {"6044", "Erreur interne : les dimensions indiqu\u00e9es ne sont pas valides."},
      {"6045", "Erreur interne : tentative d'ex\u00e9cution d'une op\u00e9ration non valide sur les donn\u00e9es du dessin"},
      {"6046", "Erreur interne : un processus d'\u00e9coute d'arr\u00eat est d\u00e9j\u00e0 en cours d'\u00e9coute ; impossible d'en \u00e9couter plusieurs"},
      {"6047", "Erreur interne : impossible d'arr\u00eater ce processus d'\u00e9coute, il ne correspond pas au processus actif."},
      {"6048", "Erreur interne : tentative d'acc\u00e8s \u00e0 des donn\u00e9es non initialis\u00e9es"},
      {"6049", "Erreur interne : une interrogation de g\u00e9om\u00e9trie \u00e9tait attendue."},
      {"6050", "Erreur interne : aucune interrogation de g\u00e9om\u00e9trie n'\u00e9tait attendue."},
      {"6051", "Erreur interne : cette image est introuvable dans la table de tra\u00e7age."},
      {"6052", "Erreur interne : arr\u00eat impossible car aucun processus d'\u00e9coute d'arr\u00eat n'a \u00e9t\u00e9 inscrit."},
      {"6053", "Erreur interne : impossible d'ajouter la couche nomm\u00e9e"},
      {"6054", "Erreur interne : l'interrogation est introuvable dans la table des l\u00e9gendes."},
      {"6500", "{0}({1})"},  // variable 1: message, 2: error code
      {"6501", "{0}.{1}({2})"},  // variable 1: class, 2: operation, 3: message
      {"6502", "{0}.{1}({2})@{3}"},  // variable 1: class, 2: operation, 3: message, 4: source of failure
      {"6503", "{0}.{1}"},  // variable 1: class, 2: operation
      {"6504", "{0}.{1}.{2}"},  // variable 1: class, 2: field, 3: operation
      {"6505", "{0} (code d''erreur = {1})"},
      {"6506", "Erreur d''initialisation : {0}"},
      {"6507", "Echec de l''op\u00e9ration. L''erreur suivante s''est produite : {0}"},
      {"6508", "Aucune ligne ne contient {0} dans la colonne {1}."},
      {"6700", "SELECT {0} from {1}.{2}"},
      {"7000", "OK"},
      {"7001", "Annuler"},
  };
}
