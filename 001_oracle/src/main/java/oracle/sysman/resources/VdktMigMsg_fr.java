/*
 * Supplies the French text of a tablespace conversion wizard as a ListResourceBundle. getContents
 * hands back one static table of key and message pairs, and ResourceBundle looks each message up
 * by its numeric string key. The _fr suffix on the class name follows the naming that
 * ResourceBundle.getBundle uses to match a class to a French locale. No logic runs here beyond
 * returning the table. All values are String constants: 3008 and 3009 contain line breaks, only
 * 3125 contains {0} and {1} placeholders, and a few entries hold date patterns or file names
 * rather than prose.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the French messages of the tablespace conversion
 * wizard.
 */
public class VdktMigMsg_fr extends ListResourceBundle implements VdktMigMsgID
{
  /**
   * Return the contents.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy. ListResourceBundle calls this when it
    // builds its lookup table and turns each row into one entry. That build fails with a
    // NullPointerException if any row holds a null key or value, so every row must stay a
    // two-element key and message pair. Once the table is built, later writes into the array are
    // not seen by lookups on that bundle instance.
    return contents;
  }

  /**
   * The keys are four-digit strings. The 3000s hold wizard page text, labels and progress states,
   * and the 5000s hold error and confirmation prompts. Row order has no effect because lookup goes
   * by key, which is why the 3190 to 3196 rows can sit after the help rows. Each value is built
   * from literals joined with +, so the compiler folds it into one constant string. A backslash
   * before an apostrophe, as in 3192, yields the same character as a plain apostrophe, so 3192 and
   * 3194 hold identical text. Entries 3109 and 3111 stay in SimpleDateFormat letter syntax, where
   * h is a 1 to 12 hour and a is the AM/PM marker.
   */
  static final Object[][] contents =
    {
      { "3001", "Assistant Conversion d'espace disque logique" },
      { "3006", "Bienvenue" },
      { "3007", "Afficher cette page la prochaine fois" },

      { "3008",
        "Avant Oracle8i, tous les espaces disque logiques créés étaient gérés "
            + "par un dictionnaire. Les espaces disque logiques gérés par dictionnaire "
            + "dépendent de tables de dictionnaire SQL pour effectuer le suivi de "
            + "l'utilisation de l'espace disque logique. "
            + "Avec Oracle8i, vous pouvez créer des espaces disque logiques gérés "
            + "localement, qui utilisent des bitmaps (au lieu de tables de dictionnaire "
            + "de données) pour effectuer le suivi de l'espace libre et de "
            + "l'espace utilisé.\n"
            + "\n"
            + "Oracle vous recommande d'utiliser les espaces disque logiques gérés "
            + "localement, car ils apportent les avantages suivants :" },
      { "3009",
        "     - Amélioration des performances\n"
            + "     - Simplification de l'allocation de l'espace\n"
            + "     - Réduction de la dépendance de l'utilisateur par rapport au dictionnaire de données" },
      { "3010",
        "La conversion d'un espace disque logique pour qu'il soit géré "
            + "localement peut être très longue et avoir un impact sur la disponibilité des objets. "
            + "Pour cette raison, vous pouvez effectuer la conversion d'espace disque "
            + "logique immédiatement ou la programmer de manière à l'exécuter aux "
            + "heures creuses afin d'optimiser la disponibilité des objets. " },

      { "3020",
        "Options d'espace disque logique géré localement" },
      { "3021",
        "Lorsque vous utilisez un espace disque logique géré localement, vous "
            + "avez deux possibilités. Vous pouvez demander qu'Oracle gère automatiquement "
            + "les ensembles de blocs contigus ou que l'espace disque logique soit "
            + "géré avec des ensembles de blocs contigus uniformes d'une taille spécifique." },
      { "3022", "Quel type d'affectation d'ensemble de blocs "
          + "contigus souhaitez-vous effectuer ?" },

      { "3023", "Affectation automatique" },
      { "3024", "Taille uniforme" },
      { "3025",
        "Utilisez cette option pour qu'Oracle gère automatiquement les"
            + " ensembles de blocs contigus. Elle est recommandée si l'espace "
            + "disque logique doit contenir des objets de tailles variées demandant "
            + "plusieurs tailles d'ensemble de blocs contigus, ou si vous ne souhaitez "
            + "pas contrôler de manière étendue l'affectation et la désaffectation "
            + "de l'espace." },
      { "3026",
        "Utilisez cette option si vous souhaitez contrôler de manière précise "
            + "l'utilisation de l'espace disque logique et si vous pouvez prévoir "
            + "exactement l'espace à affecter à des objets, ainsi que le nombre "
            + "et la taille des ensembles de blocs contigus." },

      { "3030", "Espace disque logique de travail" },
      { "3031",
        "La conversion d'un espace disque logique est effectuée à l'intérieur "
            + "de la base de données et nécessite suffisamment d'espace libre, "
            + "car tous les objets de l'espace disque logique seront placés dans "
            + "un espace disque logique de travail lors de la conversion." },
      { "3032", "Quel espace disque logique a suffisamment "
          + "d'espace libre ?" },
      { "3040", "Rapport d'impact et récapitulatif du travail" },
      { "3041",
        "Génère et affiche le rapport d'impact et le récapitulatif du travail." },
      { "3042", "Rapport d'impact" },
      { "3043", "Récapitulatif du travail" },
      { "3044", "Générer..." },
      { "3045", "TbspConvertImpactRpt.html" },
      { "3046", "TbspConvertScript.html" },

      { "3080", "Assistant Conversion d'espace disque logique : travail en cours" },
      { "3081",
        "Génération du récapitulatif d'impact et du script de travail" },
      { "3082", "Annulation..." },

      { "3084", "Traitement terminé." },
      { "3085", "Echec du traitement." },
      { "3086", "Traitement annulé par l'utilisateur." },
      { "3087", "Arrêt forcé du traitement." },
      { "3088", "Annuler" },
      { "3089", "Fermer" },
      { "3090", "Afficher les détails" },
      { "3091", "Masquer les détails" },

      { "3100", "Programmation" },
      { "3101",
        "Entrez les informations de programmation du travail à soumettre, "
            + "puis cliquez sur Fin pour afficher le récapitulatif de conversion "
            + "de l'espace disque logique." },
      { "3102", "Indiquez le nom et la description du travail." },
      { "3103", "Nom :  " },
      { "3104", "Description :  " },
      { "3105", "Quand voulez-vous programmer le travail ?" },
      { "3106", "Immédiatement" },
      { "3107", "Soumettre pour exécuter ultérieurement" },
      { "3108", "Date : " },
      { "3109", "M/d/yyyy" },
      { "3110", "Heure : " },
      { "3111", "h:mm a" },

      { "3112", "Vous devez indiquer un nom de travail valide." },

      { "3120", "Récapitulatif" },
      { "3121", "Général" },
      { "3122", "Espace disque logique :" },
      { "3123", "Option d'affectation des ensembles de blocs contigus :" },
      { "3124", "Affectation automatique" },
      { "3125", "Taille uniforme {0} {1}" },
      { "3126", "Espace disque logique de travail :" },
      { "3127", "Informations sur le travail" },
      { "3128", "Nom :" },
      { "3129", "Description :" },
      { "3130", "Destination :" },
      { "3131", "Programmation :" },
      { "3132", "Soumettre le travail maintenant" },
      { "3133", "Soumettre le travail ultérieurement" },
      { "3134", "Date :" },
      { "3135", "Heure :" },

      { "3180", "TbspConvertPlan" },
      { "3181",
        "Plan généré par l'assistant Conversion d'espace disque logique." },

      { "5001",
        "Une erreur s'est produite lors de la génération du récapitulatif d'impact et du script de travail.  " },
      { "5002", "Voulez-vous continuer ?" },
      {
        "5003",
        "Le récapitulatif d'impact et le script de travail n'ont pas été générés. "
            + "Cliquez sur le bouton Générer pour les générer avant de continuer." },
      {
        "5004",
        "La génération d'un nouveau récapitulatif d'impact et d'un nouveau "
            + "script de travail purge les données existantes. Souhaitez-vous "
            + "réellement générer ces éléments ?" },
      {
        "5005",
        "Aucun espace disque logique n'est disponible pour servir d'espace "
            + "disque logique de travail. Désélectionnez-en au moins un pour la conversion." },

      // ==================================================
      // HTML HELP MESSAGE 6000 - 6999
      // ==================================================
      { "6000", "Assistant Réorganisation d'Oracle - Aide" },
      { "6002", "vdktrew" },

      { "3190",
        "Générez et visualisez le rapport d'impact et le récapitulatif du "
            + "travail.\nRemarque : le récapitulatif du travail est un récapitulatif "
            + "du script. Le script inclut la base de données et les instructions "
            + "OraTcl requises pour l'exécution du travail." },
      { "3191",
        "Génération du rapport d'impact et du récapitulatif du travail" },
      { "3192",
        "Une erreur s\'est produite lors de la génération du rapport d\'impact et du"
            + " récapitulatif du travail.  " },
      {
        "3193",
        "Un avertissement a été détecté lors de la génération du rapport d'impact et du"
            + " récapitulatif du travail.  " },
      {
        "3194",
        "Une erreur s\'est produite lors de la génération du rapport d\'impact et du"
            + " récapitulatif du travail.  " },
      { "3195",
        "Le rapport d'impact et le récapitulatif du travail n'ont pas été générés. "
            + "Pour pouvoir poursuivre, cliquez sur le bouton Générer pour effectuer cette opération." },
      { "3196",
        "La génération d'un nouveau rapport d'impact et d'un nouveau récapitulatif de "
            + "travail purge les données existantes. Souhaitez-vous réellement générer ces éléments ?" } };
}
