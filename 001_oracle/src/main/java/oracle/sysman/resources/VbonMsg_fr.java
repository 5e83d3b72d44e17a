/*
 * Supplies French text for numbered message keys through the standard ListResourceBundle
 * mechanism. getContents hands the static contents table to ListResourceBundle, which builds its
 * lookup map from the key/value pairs the first time a string is requested. After that, getString
 * and getObject answer from that map by exact key. The keys are numeric strings grouped by range:
 * 2001 to 2003 are general strings, 2053 to 2154 are export, import and load failure messages, and
 * 3000 upward are labels for preference tabs, job options, runtime I/O settings and the export,
 * import and load tabs.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _fr suffix is what lets ResourceBundle.getBundle pick this class for a French locale when
 * the base name is requested. A key not found here is then looked up in the parent bundle chain,
 * and getString throws MissingResourceException when no bundle in that chain has it. Lookup
 * matches the exact key string, so the order of rows and the grouping comments in the table have
 * no effect on which text comes back; "3750" is found even though it sits among the 355x keys. A
 * null key or value in the table makes ListResourceBundle throw NullPointerException when it
 * builds its map.
 */
public class VbonMsg_fr extends ListResourceBundle implements VbonMsgID
{
  /**
   * Returns the contents of this <code>ListResourceBundle</code>.
   *
   * @return the contents of this <code>ListResourceBundle</code>.
   */
  public Object [][] getContents()
  {
    // Hands back the shared static array itself, not a copy; ListResourceBundle reads it once to
    // fill its map, so replacing an element after the first lookup does not change what this
    // bundle returns. The values use literal accented characters, so the file has to be compiled
    // with the encoding it was saved in, or text such as "Général" comes out garbled. Each \' is
    // just a plain apostrophe, the \n in "2060" starts its second sentence on a new line when
    // shown unaltered, and trailing spaces, as in "Nom du service : ", are part of the returned
    // string.
    return contents;
  }


  // Keys are all coded in numbers.
  static final Object[][] contents = {
                                       // LOCALE SPECIFIC STRINGS
                                       {"2001" , "Nom du service : "},
                                       {"2003" , "Chemin de l\'exécutable : "},

                                       // EXPORT SERVICE
                                       {"2053" , "Le type incrémentiel d\'export indiqué n\'est pas valide."},
                                       {"2055" , "Le type de statistique indiqué n\'est pas valide."},
                                       {"2056" , "Le type d\'export indiqué n\'est pas valide."},
                                       {"2057" , "Echec de la génération du fichier de paramètres pour l\'export. Les fichiers d\'export indiqués ne sont pas valides."},
                                       {"2058" , "Echec de la génération du fichier de paramètres pour l\'export. La taille de fichier d\'export indiquée n\'est pas valide."},
                                       {"2059" , "Echec de la définition des propriétaires pour l\'export. Les propriétaires indiqués ne sont pas valides."},
                                       {"2060" , "Echec de la définition des propriétaires pour l\'export. Les propriétaires indiqués ne sont pas valides.\nUn utilisateur qui ne dispose pas du rôle EXP_FULL_DATABASE peut uniquement exporter ses propres objets."},
                                       {"2061" , "Echec de la définition du propriétaire pour l\'export. Le propriétaire indiqué n\'est pas un utilisateur valide pour l\'export."},

                                       // IMPORT SERVICE
                                       {"2103" , "Le type incrémentiel d\'import indiqué n\'est pas valide."},
                                       {"2105" , "Le type d\'import indiqué n\'est pas valide."},
                                       {"2106" , "Echec de la génération du fichier script Tcl. Les fichiers d\'import indiqués ne sont pas valides."},
                                       {"2107" , "Echec de la génération du fichier de paramètres pour l\'import. Les fichiers d\'import indiqués ne sont pas valides."},

                                       // LOAD SERVICE
                                       {"2150" , "La méthode de chargement indiquée n\'est pas valide."},
                                       {"2151" , "Echec de la définition de la longueur des lignes pour le chargement. La longueur de ligne indiquée n\'est pas valide."},
                                       {"2152" , "Echec de la définition de la taille de liaison pour le chargement. La taille de liaison indiquée n\'est pas valide."},
                                       {"2153" , "Echec de la définition de la taille de lecture pour le chargement. La taille de lecture indiquée n\'est pas valide."},
                                       {"2154" , "Echec de la génération du fichier de paramètres pour le chargement. Le fichier de contrôle indiqué n\'est pas valide."},

                                       // preference tabs
                                       {"3000" , "Général"},
                                       {"3001" , "Objets associés :"},
                                       {"3002" , "Options avancées"},
                                       {"3003" , "Autorisations associées aux objets de bases de données "},
                                       {"3004" , "Index sur tables"},
                                       {"3005" , "Lignes des données de table"},
                                       {"3006" , "Contraintes sur les tables"},

                                       // Job stuff
                                       {"3008" , "Informations sur le travail"},
                                       {"3009" , "Nom :"},
                                       {"3010" , "Description :"},
                                       {"3011" , "Action :"},
                                       {"3012" , "Cible(s)"},
                                       {"3013" , "Contenu du fichier de paramètres"},
                                       {"3014" , "Oui"},
                                       {"3015" , "Non"},
                                       {"3016" , "Aucun"},
                                       {"3018" , "Soumettre le travail maintenant"},
                                       {"3019" , "Enregistrer le travail dans la bibliothèque des travaux"},
                                       {"3020" , "Soumettre le travail maintenant et l\'ajouter à la bibliothèque des travaux"},

                                       // Runtime IO Parameters
                                       {"3021" , "Octets"},
                                       {"3022" , "Longueur d\'enregistrement :"},
                                       {"3023" , "Taille de tampon :"},
                                       {"3024" , "Type incrémentiel :"},
                                       {"3025" , "True"},
                                       {"3026" , "Faux"},

                                       // Export Tabs
                                       {"3250" , "Fichier d\'export :"},
                                       {"3251" , "Taille du fichier d\'export :"},
                                       {"3252" , "Type d\'export :"},
                                       {"3253" , "Base de données"},
                                       {"3254" , "Utilisateur"},
                                       {"3255" , "Table"},
                                       {"3256" , "Exporter les objets :"},
                                       {"3257" , "Type de statistiques :"},
                                       {"3258" , "Estimer"},
                                       {"3259" , "Calculer"},
                                       {"3260" , "Direct :"},
                                       {"3261" , "Fichier journal :"},
                                       {"3262" , "Exporter la vue des données cohérente en lecture :"},
                                       {"3263" , "Fusionner les ensembles de blocs contigus pour l\'import :"},
                                       {"3264" , "Complet"},
                                       {"3265" , "Cumulatif"},
                                       {"3266" , "Incrémentiel"},
                                       {"3277" , "Enregistrement :"},
                                       {"3278" , "Interrogation :"},
                                       {"3279" , "Exporter"},
                                       {"3280" , "L\'utilitaire EXPORT est introuvable."},
                                       {"3526" , "Exporter la vue des données cohérente en lecture dans la transaction en lecture seule de chaque objet :"},

                                       // Import Tabs
                                       {"3500" , "Fichier d\'import :"},
                                       {"3501" , "Taille du fichier d\'import :"},
                                       {"3502" , "Type d\'import :"},
                                       {"3503" , "Base de données"},
                                       {"3504" , "Utilisateur"},
                                       {"3505" , "Table"},
                                       {"3506" , "Intégralité des fichiers d\'import"},
                                       {"3507" , "Importer les objets :"},
                                       {"3508" , "De l\'utilisateur/des utilisateurs :"},
                                       {"3509" , "Vers les utilisateurs :"},
                                       {"3510" , "Table(s) :"},
                                       {"3511" , "Fichier index :"},
                                       {"3512" , "Fichier journal :"},
                                       {"3513" , "Ignorer l\'erreur de création d\'objet :"},
                                       {"3514" , "Ignorer les index inutilisables :"},
                                       {"3515" , "Remplacer les fichiers de données existants :"},
                                       {"3516" , "Valider après chaque insertion de tableau :"},
                                       {"3517" , "Système"},
                                       {"3518" , "Restaurer"},
                                       {"3519" , "Types à exclure de la comparaison TOID :"},
                                       {"3520" , "Analyser :"},
                                       {"3521" , "Recalculer les statistiques :"},
                                       {"3522" , "Importer"},
                                       {"3523" , "L\'utilitaire IMPORT est introuvable."},
                                       {"3524" , "Importer les métadonnées générales des flux de données :"},
                                       {"3525" , "Importer les métadonnées d\'instanciation des flux de données :"},

                                       // Load Tabs
                                       {"3750" , "Fichier de contrôle :"},
                                       {"3551" , "Fichier de données :"},
                                       {"3552" , "Méthode de chargement :"},
                                       {"3553" , "Conventionnelle"},
                                       {"3554" , "Directe"},
                                       {"3555" , "Directe parallèle"},
                                       {"3556" , "Nombre d\'enregistrements à ignorer depuis le début :"},
                                       {"3557" , "Nombre d\'enregistrements à charger après ceux ignorés :"},
                                       {"3558" , "Nombre maximal d\'erreurs d\'insertion pour l\'arrêt du chargement :"},
                                       {"3559" , "Nombre maximal d\'enregistrements de rejet pour l\'arrêt du chargement :"},
                                       {"3560" , "Ignorer les index inutilisables :"},
                                       {"3561" , "Ignorer la maintenance d\'index :"},
                                       {"3562" , "Nombre de lignes par validation :"},
                                       {"3563" , "Taille maximale du tableau de liaisons :"},
                                       {"3564" , "Taille maximale du tampon de lecture :"},
                                       {"3565" , "Fichier d\'erreurs :"},
                                       {"3566" , "Fichier de rejet :"},
                                       {"3567" , "Fichier journal :"},
                                       {"3568" , "Fichier de base de données à écraser pour les segments temporaires :"},
                                       {"3569" , "Charger"},
                                       {"3570" , "L\'utilitaire LOAD est introuvable."},
                                     };
}
