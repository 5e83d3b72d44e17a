/*
 * Supplies the French texts for the reporting-element editor and its reports as a
 * ListResourceBundle that ResourceBundle.getBundle chooses for French locales. getContents returns
 * the static key/value table, and the base class turns it into a lookup map the first time a key
 * is requested. The key set and order are the same as in the German and Spanish bundles. A key
 * that is not listed here is resolved through the parent bundle chain, and getString throws
 * MissingResourceException when no bundle in the chain has it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Behaves exactly like the other translated bundles: every lookup mechanism is inherited from
 * ListResourceBundle, and only the contents table differs.
 */
public class VtReportingElementMsg_fr extends ListResourceBundle implements VtReportingElementMsgID {

  /**
   * Returns the one static array instance on each call. ListResourceBundle reads it to fill its
   * lookup map, so each row must hold exactly a String key followed by a non-null value; a null in
   * either position makes that step throw NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows map numeric string keys to French text, and row order has no effect on lookup; if a key
   * were repeated, the later row would win. Entry 4140 doubles its apostrophes because
   * java.text.MessageFormat treats a single quote as a quoting character and turns '' into one
   * apostrophe: formatting "L''option {0} n''est pas installée." with the argument OLAP gives
   * "L'option OLAP n'est pas installée." Entry 4141 also takes a {0} argument. The colon texts
   * follow French spacing, as in "Cible :".
   */
  static final Object[][] contents = {
      {"2001", "Tentative d'interrogation dans le référentiel OEM par un utilisateur qui n'est pas un superutilisateur"},
      {"2010", "L'interrogation des éléments de graphique n'a renvoyé aucune ligne"},
      {"2011", "Aucune ligne renvoyée"},
      {"2012", "Aucune donnée disponible pour cette section de l'état."},
      {"4000", "Cible :"},
      {"4001", "Cibles :"},
      {"4010", "Interrogations"},
      {"4011", "HTML"},
      {"4012", "Divers"},
      {"4050", "Graphique à partir d'une instruction SELECT"},
      {"4051", "Définissez le code SQL"},
      {"4052", "SQL :"},
      {"4053", "Type de graphique : "},
      {"4054", "A barres"},
      {"4055", "Sectoriel"},
      {"4056", "A lignes"},
      {"4057", "Orientation :"},
      {"4059", "Horizontale"},
      {"4060", "Verticale"},
      {"4118", "Avancé..."},
      {"4123", "Options avancées"},
      {"4061", "Dimensions du graphique :"},
      {"4119", "Axe des X :"},
      {"4125", "Axe des Y :"},
      {"4126", "Indiquez le nombre de niveaux de cascade pour l'axe des X"},
      {"4120", "Indiquez le type de graphique, son orientation et le facteur de mise à l'échelle pour la taille du graphique. Indiquez également si les informations de l'axe des X doivent apparaître en cascade"},
      {"4121", "OK"},
      {"4122", "Annuler"},
      {"4113", "Indiquer les fonctions SQL et JavaScript qui seront appelées pour toutes les lignes auxquelles cet élément est appliqué."},
      {"4070", "Pour chaque ligne..."},
      {"4071", "Définissez l'instruction SQL et la fonction à appeler"},
      {"4072", "Sélectionnez une instruction :"},
      {"4073", "Fonction JavaScript à appeler :"},
      {"4080", "Inclure un fichier GIF"},
      {"4081", "Indiquez le fichier GIF"},
      {"4082", "Indiquer le nom du fichier GIF :"},
      {"4115", "Parcourir..."},
      {"4116", "Sélectionnez un fichier .gif et indiquez l'alias correspondant :"},
      {"4117", "Balise de fichier :"},
      {"4114", "Indiquez le code HTML à afficher."},
      {"4090", "HTML"},
      {"4091", "Indiquer le code HTML"},
      {"4092", "Indiquez le code HTML :"},
      {"4100", "Table à partir d'une instruction SELECT"},
      {"4101", "Définissez le code SQL"},
      {"4102", "SQL :"},
      {"4103", "Indiquer l'orientation"},
      {"4104", "Horizontale"},
      {"4105", "Verticale"},
      {"4124", "Indiquer le code SQL à afficher dans une table et l'orientation à utiliser"},
      {"4110", "Sommaire"},
      {"4111", "Ajouter le sommaire"},
      {"4112", "Sommaire"},
      {"4130", "Version SQL de la table"},
      {"4131", "Définissez le code SQL"},
      {"4132", "Indiquez les différentes versions de code SQL pour l'interrogation."},
      {"4133", "Version de la base de données"},
      {"4134", "SQL"},
      {"4135", "Ajouter"},
      {"4136", "Enlever"},
      {"4137", "Nom de l'option de base de données"},
      {"4138", "Version de la base de données (>=)"},
      {"4139", "Fonction non applicable."},
      {"4140", "L''option {0} n''est pas installée."},
      {"4141", "Version {0} : aucun code SQL pour cette version."},
      {"4142", "Version de la base de données >= (par exemple, 9.0.0)"},
      {"4143", "La longueur de la version de la base de données d'entrée est zéro."},
      {"4144", "Le format de la version de la base de données n'est pas valide. Voici un exemple : 9.0.0"},
      {"4145", "Générique"},
      {"4146", "Réplication"},
      {"4147", "OLAP"},
      {"6000", "saisir une instruction SQL"},
      {"6001", "saisir la fonction Javascript à appeler"},
      {"6002", "saisir le code HTML"},
      {"6003", "saisir un fichier .gif"},
      {"6004", "Le fichier que vous avez saisi n'existe pas : "},
      {"6005", "saisir une balise pour le fichier .gif"},
      {"6006", "saisir une instruction SQL"},
      {"6007", "saisir une instruction SQL"},
      {"6008", "Erreurs de validation"},
      {"6009", "Les pages suivantes comportent des erreurs :"},
      {"6010", " Page :"},
      {"6011", ":"},
      {"7000", "Choisissez un fichier :"},
      {"7001", "Etat des données Capacity Planner"},
      {"7002", "Etat des données de performances Capacity Planner"},
      {"7010", "Version de la base de données"},
      {"7011", "Table à partir d'une instruction SELECT pour les versions de bases de données"},
      {"7012", "Spécifiez l'interrogation SQL (instruction SELECT) pour une version de base de données. Cette interrogation sera utilisée pour cette version et pour toutes les versions supérieures jusqu'à ce qu'une interrogation différente soit indiquée. Si votre état est propre à une option de base de données, sélectionnez cette option."},
      {"7013", "Générer un état uniquement si cette option de base de données existe"},
      {"7014", "Option de base de données"}
  };
}
