/*
 * Supplies the French messages for the index tuning wizard as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for a French locale through the _fr class suffix. The table is read
 * through getContents once, on the first key lookup, and copied into a map that answers every
 * later request. Keys 1000 to 1013 report setup, login and repository problems, and 3000 to 3006
 * report the stop and cleanup steps and give save and implement labels.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages for french locale
 *
 */
public class VdkbItwMsg_fr extends ListResourceBundle implements VdkbItwMsgID
{

   /**
    * Entries with a {0} placeholder, 1000 and 1005, write '' for each apostrophe because in
    * java.text.MessageFormat patterns a single apostrophe opens quoted text while '' prints one.
    * Rows are loaded into a map, so 1002 to 1005 may come after 1013, and a repeated key would
    * keep only its last value.
    */
   static final Object[][] contents = {
      { "1000", "Répertoire d''origine ORACLE_HOME non valide.\n" +
                "La valeur actuelle d''ORACLE_HOME est : {0}."
      },
      { "1001", "Informations d'identification et de connexion au référentiel non valides" },
      { "1006",
         "Assurez-vous qu'une base de données Oracle dotée d'informations d'identification et de connexion valides est \n" +
         "sélectionnée avant de lancer l'assistant Réglage de l'index.\n\n" +
         "Pour paramétrer les informations d'identification et de connexion, utilisez l'option Préférences du \n" +
         "menu Configuration de la console." },
      { "1007",
         "Echec de la connexion à la base de données cible.\n" +
         "Le nom utilisateur et le mot de passe ne sont pas disponibles."
      },
      {"1008","Connexion à la base de données cible perdue"},
      { "1009", "Création ou mise à niveau du référentiel annulée" },
      { "1010", "Le référentiel existant n'est pas compatible et ne peut pas être mis à niveau." },
      {"1011", "Les informations d'identification et de connexion au référentiel ne sont pas valides."},
      {"1012", "La configuration de Repository Manager est incorrecte."},
      {"1013", "Repository Manager n'est pas parvenu a valider le référentiel."},
      { "1002", "Informations d'identification et de connexion au domaine Oracle Management Server non valides"},
      { "1003", "L'assistant Réglage des index n'a pas pu se connecter à Oracle Management Server. "+
                "Fermez la console (ou Expert) et reconnectez-vous à un serveur Oracle Management Server "+
                "actif avant de démarrer l'assistant Réglage des index."},
      { "1004", "Erreur lors de l'extraction des informations d'identification et de connexion depuis Oracle Management Server" },
      { "1005", "La bibliothèque de liaisons dynamiques {0} ou l''une des bibliothèques de liaisons dynamiques dépendantes est introuvable." },
      { "3000", "Arrêt de l'opération en cours. Veuillez patienter..."},
      { "3001", "*** Opération en cours arrêtée ***" },
      { "3002", "Opération en cours arrêtée. Nettoyage des données temporaires." },
      { "3003", "Nettoyage terminé" },
      {"3004", "Enregistrer le script de mise en oeuvre" },
      {"3005", "Mettre en oeuvre les recommandations" },
      {"3006", "Enregistrer la session de réglage Oracle Expert" }
   };

   /**
    * Supplies the table that ListResourceBundle loads; every key and value must be non-null, or
    * loading throws NullPointerException.
    */
   public Object[][] getContents()
   {
      // Returns the static array itself rather than a copy.
      return contents;
   }

}
