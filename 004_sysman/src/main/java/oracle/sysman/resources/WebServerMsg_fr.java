/*
 * Supplies the French texts for the HTTP server messages, each found by a numeric string key such
 * as "3502". ListResourceBundle calls getContents once to build its key-to-text map.
 * ResourceBundle.getString then reads that map and falls back to the parent bundle in the locale
 * chain for any key not listed here. The texts cover server family labels, page labels, the ping
 * dialog, start and stop job notices, configuration descriptions and errors.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Each row of contents is a key followed by its text. Row order has no effect on lookup, so "3703"
 * can come before "3702". "3506" is listed twice with the same text; the map keeps the later row.
 * A null key or value would make the bundle throw NullPointerException when it first loads. Keys
 * 3700 to 3703 repeat the labels of 3202, 3203, 3214 and 3505. 3215 differs from 3216 only by
 * trailing spaces.
 */
public class WebServerMsg_fr extends ListResourceBundle implements WebServerMsgID
{

  /**
   *  The list of HTTP server messages
   *
   */

static final Object [][]contents = {

   //
   //HTTP server family
   //
   {"3000",                 "Serveur HTTP"},
   {"3001",                 "Serveurs HTTP"},
   {"3100",                 "Démarrage"},
   {"3101",                 "Arrêt"},
   {"3102",                 "Transmettre la commande Ping au serveur HTTP"},
   {"3103",                 "Modifier..."},

   //
   //Pages. Individual page messages.
   //
   {"3200"             ,"Général"},
   {"3201"             ,"Statut"},
   {"3202"             ,"A&rrêter"},
   {"3203"             ,"&Démarré(e)"},
   {"3204"             ,"Ping"},
   
   {"3205"             ,"Informations"},
   {"3206"             ,"Nom du serveur : "},
   {"3207"             ,"Port : "},
   {"3208"             ,"Version : "},
   {"3209"             ,"Répertoire racine du serveur : "},
   {"3210"             ,"URL du statut : "},
   {"3211"             ,"Pour démarrer le serveur HTTP sur ce port, vous devez disposer de privilèges Root."},
   {"3212"             ,"Emplacement du fichier de configuration : "},
   {"3213"             ,"Non précisé"},
   
   {"3214"             ,"Régénérer &automatiquement"},
   {"3215"             ,"Statut au                                                        "},
   {"3216"             ,"Statut au "},
   {"3217"             ,"Le numéro de port indiqué n'est pas valide : "},
   
   {"3500"             ,"Transmettre la commande Ping au serveur HTTP"},
   {"3501"             ,"Transmission de la commande Ping au serveur HTTP en cours"},
   {"3502"             ,"La commande Ping {0} a échoué : le serveur HTTP n''est pas disponible."},
   {"3503"             ,"Fermer"},
   {"3504"             ,"Le serveur HTTP {0} a répondu avec succès."},

   {"3505","Transmettre la commande P&ing maintenant"},
   {"3506","Transmission de la commande Ping au serveur HTTP"},
   {"3506","Transmission de la commande Ping au serveur HTTP"},
   {"3507","Transmission de la commande Ping "},
   {"3508","Veuillez patienter..."},
   
   //Locked credentials page string
   {"3509","Remplacer les informations d'identification et de connexion du noeud"},
   {"3510","Pour arrêter/démarrer ce serveur HTTP, vous devez fournir des privilèges Root :"},
   
   //job system messages
   //start http server
   {"3550"             ,"Démarrer le serveur HTTP "},
   {"3551"             ,"Une tâche de démarrage du serveur HTTP a été soumise.\nPour vérifier le statut, reportez-vous au panneau des travaux."},
   {"3552"             ,"Le serveur HTTP est en cours d'exécution."},
   //stop http server
   {"3600"             ,"Arrêter le serveur HTTP "},
   {"3601"             ,"Une tâche d'arrêt du serveur HTTP a été soumise.\nPour vérifier le statut, reportez-vous au panneau des travaux."},
   {"3602"             ,"Le serveur HTTP n'est pas en cours d'exécution."},
   

   //configuration descriptions
   //start http server
   {"3300"             ,"Démarrer le serveur HTTP"},
   {"3301"             ,"Pour démarrer le serveur HTTP."},
   //stop http server
   {"3302"             ,"Arrêter le serveur HTTP"},
   {"3303"             ,"Pour arrêter le serveur HTTP."},
   {"3304"             ,"Aucun paramètre n'est requis pour cette tâche."},
   {"3305"             ,"UpDown - Serveur HTTP"},
   {"3306"             ,"Evénement UpDown du serveur HTTP"},
   {"3307"             ,"Aucun paramètre n'est exigé pour ce test."},
   
   {"3308"             ,"Le serveur HTTP est inactif."},
   //more errors
   {"3650"             ,"Une erreur interne s'est produite. Impossible de créer le travail.\nContactez le support Oracle."},
   {"3651"             ,"Les informations d'identification et de connexion n'ont pas été configurées"},
 
   {"3700","A&rrêter"},
   {"3701","&Démarré(e)"},
   {"3703","Régénérer &automatiquement"},
   {"3702","Transmettre la commande P&ing maintenant"},

};

  /**
   * Texts 3502 and 3504 hold a {0} placeholder. In 3502 the apostrophe is written twice
   * ("n''est"), and java.text.MessageFormat turns that back into one. Texts with no placeholder,
   * such as 3602, use a single apostrophe.
   */
  public Object [][] getContents()
  {
    // Returns the static array itself, not a copy, so every instance of this bundle and any caller
    // share the same rows.
    return contents;
  }

}
