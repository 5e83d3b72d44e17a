/*
 * Gives the French wording for the backup and recovery messages, keyed by the same numeric strings
 * as the Spanish table. The class only exposes its static contents array through getContents, and
 * the ListResourceBundle machinery handles lookup, caching and fallback. Values cover setting
 * labels, validation errors, and schedule and status phrases. Several of them end in a colon or a
 * space so that a label and its value can be joined directly.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class through its _fr suffix for a French locale, and also
 * for a variant such as fr_CA when no closer class exists. A key missing from this table, for
 * example "2059" or "2080", falls through to the parent bundle in the chain.
 */
public class VborMsg_fr extends ListResourceBundle implements VborMsgID
{
  /**
   * ListResourceBundle calls this when it first needs a key and builds its own map from the
   * result, so the array's contents at that moment are what lookups see.
   */
  public Object[][] getContents()
  {
    // Every instance of this class returns this one static array, since contents belongs to the
    // class and not to an object.
    return contents;
  }

  /**
   * Pairs are key then value, and lookup is by exact string match, so "2109" and " 2109" are
   * different keys. The rows keep the same key order as the Spanish table, including the
   * out-of-order "2101" and "2102" to "2104" rows and the trailing comma after "SUNDAY"; none of
   * these affects lookup. French punctuation puts a space before each colon. Values written like
   * "Nom :" end right at the colon with no trailing space, while values such as "De : " end with a
   * space. The "2066" value carries a %s specifier for a single argument, followed by two
   * exclamation marks. The "2099" value begins with the ";" character itself, and "2003" contains
   * one backslash written as "\\".
   */
  static final Object[][] contents =
  {
    {"1500", "Récupérer"},
    {"1501", "DefaultConfiguration"},
    {"1502", "Cette configuration par défaut sauvegarde les données sur le disque, à l'emplacement du premier fichier de données."},
    {"1503", "SUNDAY",},
    {"1504", "MONDAY"},
    {"1505", "TUESDAY"},
    {"1506", "WEDNESDAY"},
    {"1507", "THURSDAY"},
    {"1508", "FRIDAY"},
    {"1509", "SATURDAY"},
    {"1511", "RegisterCatalog"},
    {"1512", "ResyncCatalog"},
    {"1513", "ResetCatalog"},
    {"1514", "PredefinedBackupStrategy"},
    {"1515", "Sauvegarde"},
    {"2000", "Une configuration de sauvegarde portant ce nom existe déjà."},
    {"2001", "Indiquez au moins un canal dans la configuration."},
    {"2002", "Le format d'un canal doit être indiqué."},
    {"2003", "Vous devez indiquer l'emplacement de base complet pour les canaux de copie d'image et terminer cette valeur de manière appropriée en fonction du système d'exploitation (par exemple : '\\', '/' ou ']')."},
    {"2004", "Tous les canaux doivent être de type Disque ou Bande."},
    {"2101", "Les canaux doivent être de type Bande pour utiliser le logiciel de gestion des supports en vue de la sauvegarde."},
    {"2005", "Vous devez indiquer un nom utilisateur pour le catalogue de récupération."},
    {"2006", "Vous devez indiquer un mot de passe pour le catalogue de récupération."},
    {"2007", "Vous devez indiquer un nom de service pour le catalogue de récupération."},
    {"2008", "La taille maximale des ensembles de sauvegarde des fichiers de données n'est pas valide."},
    {"2009", "La taille maximale des ensembles de sauvegarde des journaux d'archive n'est pas valide."},
    {"2010", "Vous devez indiquer un nom utilisateur pour les informations d'identification et de connexion."},
    {"2011", "Vous devez indiquer un mot de passe pour les informations d'identification et de connexion."},
    {"2012", "Vous ne pouvez pas utiliser d'espaces dans le nom du canal."},
    {"2013", "Entrez le nom du canal."},
    {"2014", "DISK est un mot réservé. Entrez un autre nom de canal."},
    {"2015", "TEST est un mot réservé. Entrez un autre nom de canal."},
    {"2016", "BACKUP est un mot réservé. Entrez un autre nom de canal."},
    {"2017", "Chaque nom de canal doit être unique au sein d'une configuration."},
    {"2019", "DefaultChannel"},
    {"2020", "Le nom de canal doit être un identificateur Oracle valide."},
    {"2021", "Informations de configuration de la sauvegarde :"},
    {"2022", "Nom :"},
    {"2023", "Type :"},
    {"2024", "Canal ou canaux :"},
    {"2025", "Informations d'identification et de connexion :"},
    {"2026", "Nom utilisateur :"},
    {"2027", "Mot de passe :"},
    {"2028", "Informations d'identification et de connexion du catalogue de récupération :"},
    {"2029", "Service :"},
    {"2030", "Taille maximale de l'ensemble de sauvegarde pour les fichiers de données (Ko) : "},
    {"2031", "Taille maximale de l'ensemble de sauvegarde pour les journaux d'archivage (Ko) : "},
    {"2032", "Nombre maximal de fichiers de données dans un ensemble de sauvegarde : "},
    {"2033", "Format :"},
    {"2034", "Paramètres :"},
    {"2035", "Capacité maximale (Ko) :"},
    {"2036", "Taux de lecture maximal (Ko/s) :"},
    {"2037", "Nombre maximal de fichiers ouverts :"},
    {"2038", "Nombre maximal de journaux des archives dans un ensemble de sauvegarde : "},
    {"2102", "Copie d'image"},
    {"2103", "Ensemble de sauvegarde enregistré sur le disque"},
    {"2104", "Ensemble de sauvegarde enregistré sur la bande"},
    {"2039", "Objet(s)"},
    {"2040", "Fréquence :"},
    {"2041", "Intégralité de la base de données "},
    {"2042", "Tous les journaux archivés"},
    {"2043", "Tou(te)s les "},
    {"2044", "à "},
    {"2045", "Chaque jour à "},
    {"2046", "Sauvegarde de niveau incrémentiel 1 tous les autres jours de la semaine"},
    {"2047", "Script(s) Recovery Manager :"},
    {"2048", "Script Recovery Manager :"},
    {"2049", "Espaces disque logiques"},
    {"2050", "Fichiers de données"},
    {"2051", "Journaux d'archive"},
    {"2052", "De : "},
    {"2053", "A : "},
    {"2054", "Option(s) :"},
    {"2055", "Le fichier de contrôle est inclus dans cette sauvegarde."},
    {"2056", "Niveau de sauvegarde :"},
    {"2057", "Les journaux archivés sont supprimés après leur sauvegarde."},
    {"2058", "Programmation : exécution immédiate."},
    {"2060", "Programmation : une seule exécution. "},
    {"2061", "Programmation : exécution quotidienne : "},
    {"2062", "Programmation : recommencer tou(te)s les : heures : "},
    {"2063", "minutes : "},
    {"2064", "Programmation : recommencer chaque semaine, le : "},
    {"2065", "Programmation : recommencer chaque mois, le : "},
    {"2066", "Erreur de programmation inconnue : %s !!"},
    {"2067", "Début - Date : "},
    {"2068", "Heure : "},
    {"2069", "Fin - Date : "},
    {"2070", "Fuseau horaire : GMT"},
    {"2071", "Fichiers de données renommés :"},
    {"2072", "Catalogue"},
    {"2073", "Opération :"},
    {"2074", "Inscription des bases de données dans le catalogue."},
    {"2075", "Resynchronisation du catalogue."},
    {"2076", "Réinitialisation des informations de base de données dans le catalogue."},
    {"2077", "Echec de l'ouverture de session : connexion"},
    {"2078", "Chaîne de connexion à la cible : "},
    {"2079", "Chaîne de connexion au catalogue de récupération : "},
    {"2082", "Fermeture de la base de données réussie"},
    {"2083", "Exécution de la sauvegarde incrémentielle"},
    {"2084", "Exécuter une sauvegarde complète"},
    {"2085", "Le statut de la base de données est MONTE."},
    {"2086", "Le statut de la base de données est DEMARRE."},
    {"2087", "Le statut de la base de données est OUVERT."},
    {"2089", "Base de données en mode ARCHIVELOG."},
    {"2090", "Base de données en mode NOARCHIVELOG."},
    {"2093", "Réussite de l'ouverture de la base de données"},
    {"2095", "Type de sauvegarde incrémentielle : "},
    {"2096", "Cumulatif"},
    {"2097", "Chemin d'accès de l'exécutable Server Manager :"},
    {"2098", "Erreur lors de la validation des informations d'identification et de connexion :\n\n"},
    {"2099", "; n'est pas autorisé dans la description."},
    {"2100", "Blocs de données"},
    {"2105", "Emplacement de base :"},
    {"2106", "Utiliser d'abord la copie proxy et laisser Recovery Manager effectuer une sauvegarde conventionnelle en cas d'échec de cette copie"},
    {"2107", "Utiliser la copie proxy uniquement et laisser la sauvegarde échouer si le logiciel de gestion des supports ne peut pas effectuer l'opération proxy"},
    {"2108", "Configurer les règles de sauvegarde et de conservation"},
    {"2109", "ConfigureDatabase"}
  };
}
