package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Like the other locale classes, this one relies entirely on ListResourceBundle and has no lookup
 * logic of its own.
 */
public class WebServerMsg_fr extends ListResourceBundle implements WebServerMsgID {
  /**
   * Exposes the static table to ListResourceBundle, which copies the pairs into its lookup map the
   * first time a key is requested.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * In 3502 the apostrophe is doubled because MessageFormat treats a single one as the start of
   * quoted text, so "n''est" formats to one apostrophe while a lone one would be dropped from the
   * output. Strings without placeholders, such as 3552, 3601 and 3651, keep single apostrophes,
   * which come out as written when read with getString. 3700 to 3703 repeat 3202, 3203, 3505 and
   * 3214.
   */
  static final Object[][] contents = {
    {"3000","Serveur HTTP"},
    {"3001","Serveurs HTTP"},
    {"3100","D\u00E9marrage"},
    {"3101","Arr\u00EAt"},
    {"3102","Transmettre la commande Ping au serveur HTTP"},
    {"3103","Modifier..."},
    {"3200","G\u00E9n\u00E9ral"},
    {"3201","Statut"},
    {"3202","A&rr\u00EAter"},
    {"3203","&D\u00E9marr\u00E9(e)"},
    {"3204","Ping"},
    {"3205","Informations"},    
    {"3206","Nom du serveur : "},
    {"3207","Port : "},
    {"3208","Version : "},
    {"3209","R\u00E9pertoire racine du serveur : "},
    {"3210","URL du statut : "},
    {"3211", "Pour d\u00E9marrer le serveur HTTP sur ce port, vous devez disposer de privil\u00E8ges Root."},
    {"3212","Emplacement du fichier de configuration : "},
    {"3213","Non pr\u00E9cis\u00E9"},
    {"3214","R\u00E9g\u00E9n\u00E9rer &automatiquement"},
    {"3215","Statut au                                                        "},
    {"3216","Statut au "},
    {"3217", "Le num\u00E9ro de port indiqu\u00E9 n'est pas valide : "},
  
    
    {"3500","Transmettre la commande Ping au serveur HTTP"},
    {"3501","Transmission de la commande Ping au serveur HTTP en cours"},
    {"3502","La commande Ping {0} a \u00E9chou\u00E9 : le serveur HTTP n''est pas disponible."},
    {"3503","Fermer"},
    {"3504","Le serveur HTTP {0} a r\u00E9pondu avec succ\u00E8s."},
    {"3505","Transmettre la commande P&ing maintenant"},    
    {"3506","Transmission de la commande Ping au serveur HTTP"},
    {"3506","Transmission de la commande Ping au serveur HTTP"},
    {"3507","Transmission de la commande Ping "},
    {"3508","Veuillez patienter..."},
    {"3509","Remplacer les informations d'identification et de connexion du noeud"},
    {"3510","Pour arr\u00EAter/d\u00E9marrer ce serveur HTTP, vous devez fournir des privil\u00E8ges Root :"},
  
    {"3550","D\u00E9marrer le serveur HTTP "},
    {"3551","Une t\u00E2che de d\u00E9marrage du serveur HTTP a \u00E9t\u00E9 soumise.\nPour v\u00E9rifier le statut, reportez-vous au panneau des travaux."},
    {"3552","Le serveur HTTP est en cours d'ex\u00E9cution."},
    {"3600","Arr\u00EAter le serveur HTTP "},
    {"3601","Une t\u00E2che d'arr\u00EAt du serveur HTTP a \u00E9t\u00E9 soumise.\nPour v\u00E9rifier le statut, reportez-vous au panneau des travaux."},
    {"3602","Le serveur HTTP n'est pas en cours d'ex\u00E9cution."},
    
    {"3300", "D\u00E9marrer le serveur HTTP"},
    {"3301", "Pour d\u00E9marrer le serveur HTTP."},
    {"3302", "Arr\u00EAter le serveur HTTP"},
    {"3303", "Pour arr\u00EAter le serveur HTTP."},
    {"3304", "Aucun param\u00E8tre n'est requis pour cette t\u00E2che."},
    {"3305", "UpDown - Serveur HTTP"},
    {"3306", "Ev\u00E9nement UpDown du serveur HTTP"},
    {"3307", "Aucun param\u00E8tre n'est exig\u00E9 pour ce test."},
    {"3308", "Le serveur HTTP est inactif."},
    
    {"3650","Une erreur interne s'est produite. Impossible de cr\u00E9er le travail.\nContactez le support Oracle."},
    {"3651","Les informations d'identification et de connexion n'ont pas \u00E9t\u00E9 configur\u00E9es"},
    {"3700","A&rr\u00EAter"},
    {"3701","&D\u00E9marr\u00E9(e)"},
    {"3703","R\u00E9g\u00E9n\u00E9rer &automatiquement"},
    {"3702","Transmettre la commande P&ing maintenant"}

  };
}
