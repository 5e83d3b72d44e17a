/*
 * Supplies French text for the Standby VBO message codes defined in StandbyVboMsgID, and getBundle
 * picks it for fr locales with the base StandbyVboMsg as parent. Most texts write an apostrophe as
 * two, which in MessageFormat pattern syntax stands for one literal apostrophe. For example,
 * "L''instance {0}" would format as L'instance followed by the first argument.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
French localization for the Data Guard application.
**/
public class StandbyVboMsg_fr extends ListResourceBundle implements StandbyVboMsgID
{

   /**
    * Supplies the pairs that ListResourceBundle copies into its lookup map on first use. Codes
    * missing here resolve through the base bundle, and a code missing there too raises
    * MissingResourceException.
    */
   public Object[][] getContents()
   {
      // Each call hands back the same static array rather than a fresh one.
      return contents;
   }

   /**
   Localized messages for Standby VBO administration.
   **/
   static final Object[][] contents =
   {
     {"0100", "Erreur d''établissement de la connexion : {0}"},
     {"0101", "Erreur de déconnexion : {0}"},
     {"0102", "Erreur d''envoi du message : {0}"},
     {"0104", "Erreur du processus d''écoute : {0}"},
     {"0105", "Détection d''un message XML sans aucun élément : {0}"},
     {"0106", "Détection d''un message XML mal construit, premier nom de noeud : {0}"},
     {"0107", "Détection d''un message XML vide : {0}"},
     {"0108", "Détection d''une erreur d''analyse XML (In Parsing) : {0}"},
     {"0109", "Détection d''un type de message XML inconnu : {0}"},
     {"0110", "Détection d''un message XML sans processus d''écoute inscrit : {0} "},
     {"0114", "Erreur de réception du message : {0}"},
     {"0115", "Erreur reçue du serveur"},
     {"0116", "Erreur reçue du serveur : {0}"},
     {"0117", "Erreur VBO interne : "},
     {"0200", "Normal"},
     {"0201", "Inactif"},
     {"0202", "Demande d'extraction interrompue. Réessayez."},
     {"0203", "Les informations de configuration n'ont pas été renvoyées par le serveur. Vérifiez que la configuration existe ou enlevez-la du Navigateur."},
     {"0204", "L''instance {0} n''a pas été démarrée via un fichier SPFILE.  Créez-en un, puis redémarrez l''instance en utilisant le nouveau fichier."},
     {"0205", "Erreur de définition de lock_name_space pour l''instance {0}."},
     {"0206", "Erreur lors de la création du fichier temporaire."},
     {"0207", "Erreur lors de l''écriture dans le fichier {0}."},
     {"0208", "Erreur lors de la suppression du fichier {0}."},
     {"0209", "Erreur lors de l''arrêt de l''instance {0}."},
     {"0210", "Erreur lors du démarrage de l''instance {0}."}
   };
}
