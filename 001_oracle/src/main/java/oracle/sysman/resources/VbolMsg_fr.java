/*
 * Supplies French texts for the same numeric message keys as the Spanish table, through the
 * standard ListResourceBundle mechanism, so that ResourceBundle.getBundle can pick this class for
 * a French locale. getContents returns the static contents table, and the superclass loads that
 * table into its lookup on first use. The class keeps no other state. The entries cover
 * confirmation prompts, error texts, status labels and the step descriptions of generated setup
 * scripts, with {n} placeholders for names that the caller supplies.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * French Version of the Component Messages used in BOOL 
 */
public class VbolMsg_fr extends ListResourceBundle implements VbolMsgID
{

/**
 * The ListResourceBundle superclass calls this, not the callers of getString. It returns the
 * shared static array without copying it, and the rows are read into the lookup map when the
 * bundle first resolves a key, so the table has to be complete before any lookup happens.
 */
public Object[][] getContents()
{
   // Every key and every text in the returned rows must be non-null, because the superclass throws
   // NullPointerException while loading a null entry.
   return contents;
}

static final Object[][] contents = 
{
   /* client-side errors */
   {"2000",                   "Connexion perdue"},
   {"2001",       "Entrez un ID Oracle valide dans le champ de nom."},
   {"2002",              "Etes-vous s\u00fbr de vouloir purger la demande d\'\'administration \"{0}\" \u003f"},
   {"2003",                  "Cause inconnue"},
   {"2004",                 "Groupe de r\u00e9g\u00e9n\u00e9ration introuvable"},

   {"3000"               ,   "Etes-vous s\u00fbr de vouloir enlever le journal des vues mat\u00e9rialis\u00e9es \"{0}\" \u003f"},
   {"3001"            ,   "Etes-vous s\u00fbr de vouloir supprimer le groupe ma\u00eetre {0} \u003f"},
   {"3002"              ,   "Etes-vous s\u00fbr de vouloir supprimer le groupe de r\u00e9g\u00e9n\u00e9ration {0} \u003f"},
   {"3003"              ,   "Etes-vous s\u00fbr de vouloir supprimer le travail local {0} \u003f"},
   {"3004"          ,   "Etes-vous s\u00fbr de vouloir supprimer la transaction diff\u00e9r\u00e9e {0} \u003f"},
   {"3005"  ,   "Etes-vous s\u00fbr de vouloir supprimer la transaction diff\u00e9r\u00e9e {0} sur toutes les destinations \u003f"},
   {"3006"             ,   "Etes-vous s\u00fbr de vouloir enlever la vue mat\u00e9rialis\u00e9e \"{0}\" \u003f"},
   {"3007"       ,   "Etes-vous s\u00fbr de vouloir supprimer l\'\'erreur locale {0} \u003f"},
   {"3008"             ,   "Etes-vous s\u00fbr de vouloir supprimer le lien programm\u00e9 {0} \u003f"},
   {"3009"          ,   "Etes-vous s\u00fbr de vouloir enlever le groupe de vues mat\u00e9rialis\u00e9es \"{0}\" \u003f"},

   {"3010"           ,   "Etes-vous s\u00fbr de vouloir supprimer le mod\u00e8le de d\u00e9ploiement {0} \u003f"},
   {"3014"                  ,   "Souhaitez-vous r\u00e9ellement enlever \"{0}\" \u003f"},

   /* M_DEFR_TOOL_CONSTANTS */
   {"3011",            "Normal"},
   {"3012",           "Interrompu"},
   {"3013",           "Non programm\u00e9"},
   {"3015",              "_copy"},
   {"3016",            "Groupe fant\u00f4me"},
   
   
   {"3017",  "Une erreur s\'\'est produite lors de la g\u00e9n\u00e9ration des fichiers de l\'\'utilisateur \"{0}\". Assurez-vous que vous poss\u00e9dez les droits d\'\'\u00e9criture sur le r\u00e9pertoire de g\u00e9n\u00e9ration de fichiers hors ligne."},
   {"3019",   "{0} \n\n\n               Texte DDL non valide :\n\n{1}\n\n               Continuer \u003f"},
   {"3020",  "_COPY"},

   {"3040", "En cours d'ex\u00e9cution (normal)"},
   {"3041", "Arr\u00eat (mise au ralenti)"},
   {"3042", "Arr\u00eat\u00e9 (mis au ralenti)"},
   {"3043", "UNKNOWN"},

   {"3701",  "Etes-vous s\u00fbr de vouloir enlever le mod\u00e8le iAS instanci\u00e9 \"{0}\" \u003f"},
   {"3702",  "Etes-vous s\u00fbr de vouloir enlever le mod\u00e8le iAS instanci\u00e9 \"{0}\" \u003f"},
   {"3703",  "Cette op\u00e9ration enl\u00e8vera tous les mod\u00e8les iAS instanci\u00e9s. Voulez-vous vraiment effectuer cette op\u00e9ration \u003f"},

   {"3700", "{0}_REFRESH"},
   
   {"1700", "Impossible d\'\'enlever le mod\u00e8le {0}. Un mod\u00e8le iAS ne peut \u00eatre enlev\u00e9 que par son propri\u00e9taire."},
   {"1701", "Impossible de nettoyer le mod\u00e8le {0}. Un mod\u00e8le iAS ne peut \u00eatre nettoy\u00e9 que par son propri\u00e9taire."},
   {"1702", "Impossible d\'\'enlever le mod\u00e8le {0}. Il est instanci\u00e9 sur au moins une base de donn\u00e9es. Vous devez enlever le mod\u00e8le iAS instanci\u00e9 de toutes les bases de donn\u00e9es avant de pouvoir enlever ce mod\u00e8le."},
   {"1703", "Impossible de pr\u00e9parer le mod\u00e8le {0} en vue de l\'\'export. Un mod\u00e8le iAS ne peut \u00eatre pr\u00e9par\u00e9 pour l\'\'export que par son propri\u00e9taire."},
   {"1704", "Le mod\u00e8le {0} a d\u00e9j\u00e0 \u00e9t\u00e9 pr\u00e9par\u00e9 en vue de l\'\'export."},
   {"1705", "Impossible de nettoyer le mod\u00e8le {0}. Un mod\u00e8le iAS ne peut \u00eatre nettoy\u00e9 qu\'\'apr\u00e8s sa pr\u00e9paration en vue de l\'\'export."},

   {"2700", "Erreur interne : nom de type d'objet inconnu."},
   {"2701", "Erreur interne : ID de type d'objet inconnu."},
   
   {"3060", "Configuration du site ma\u00eetre"},
   {"3061", "Site ma\u00eetre"},
   {"3062",  "Proxy de vue mat\u00e9rialis\u00e9e"},
   {"3063", "Mot de passe du proxy de vue mat\u00e9rialis\u00e9e"},
   {"3064", "Privil\u00e8ges accord\u00e9s au proxy de vue mat\u00e9rialis\u00e9e"},
   {"3065", "Script de configuration du site de la vue mat\u00e9rialis\u00e9e"},
   {"3066", "Emplacement"},
   {"3067", "L\'utilisateur sera invit\u00e9 \u00e0 entrer les informations suivantes quand le script sera ex\u00e9cut\u00e9 \u00e0 l\'aide de SQL*Plus."},
   {"3068", "Mot de passe SYSTEM"},
   {"3069", "Administrateur de la vue mat\u00e9rialis\u00e9e"},
   {"3070", "Mot de passe de l\'administrateur de la vue mat\u00e9rialis\u00e9e"},
   {"3071",  "Utilisateurs suppl\u00e9mentaires"},
   {"3072",  "Le mot de passe par d\u00e9faut est identique au nom utilisateur. Le script vous invitera \u00e0 indiquer le mot de passe lors de son ex\u00e9cution."},
   {"3073",  "Lien de base de donn\u00e9es"},
   {"3074", "Fichiers d'instanciation de mod\u00e8le hors ligne"},
   {"3075", "Un script sera g\u00e9n\u00e9r\u00e9 pour chaque utilisateur, dans un sous-r\u00e9pertoire portant le nom de l'utilisateur."},
   {"3076",  "Date de d\u00e9but de r\u00e9g\u00e9n\u00e9ration"},
   {"3077", "Intervalle de r\u00e9g\u00e9n\u00e9ration"},
   {"3078", "Script de r\u00e9g\u00e9n\u00e9ration"},
   {"3079", "Le script de r\u00e9g\u00e9n\u00e9ration est utilis\u00e9 pour ex\u00e9cuter manuellement la r\u00e9g\u00e9n\u00e9ration des vues mat\u00e9rialis\u00e9es."},
   {"3080", "L\'\'utilisateur {0} existe d\u00e9j\u00e0 \u0021 Ignorer la cr\u00e9ation de l\'\'utilisateur."},
   {"3081", "Ce propagateur existe d\u00e9j\u00e0 \u0021"},
   {"3082",  "AVERTISSEMENT : le lien de base de donn\u00e9es {0} existe d\u00e9j\u00e0. Assurez-vous qu\'\'il fonctionne. Sinon, la r\u00e9plication risque de ne pas fonctionner correctement."},
   {"3083",  "Cr\u00e9er un administrateur de site de vues mat\u00e9rialis\u00e9es"},
   {"3084",   "Accorder des privil\u00e8ges \u00e0 l\'administrateur de site de vues mat\u00e9rialis\u00e9es"},
   {"3085",  "Inscrire l\'administrateur de site de vues mat\u00e9rialis\u00e9es en tant que propagateur"},
   {"3086",  "Cr\u00e9er un lien de base de donn\u00e9es public"},
   {"3087",  "Cr\u00e9er une base de donn\u00e9es priv\u00e9e pour que l\'\'administrateur de site de vues mat\u00e9rialis\u00e9es se connecte \u00e0 {0} en tant que {1}"},
   {"3088",  "Programmer le travail de purge appartenant \u00e0 l\'administrateur de site de vues mat\u00e9rialis\u00e9es"},
   {"3089",  "date de d\u00e9but - maintenant, intervalle - 1 jour"},
   {"3090",  "Cr\u00e9er l\'\'utilisateur {0}"},
   {"3091",  "Octroyer des privil\u00e8ges \u00e0 l\'\'utilisateur {0}"},
   {"3092",  "Cr\u00e9er un lien de base de donn\u00e9es priv\u00e9 pour l\'\'utilisateur {0}"},
   {"3093",  "AVERTISSEMENT : un travail de purge existe d\u00e9j\u00e0. Il ne sera pas reprogramm\u00e9."},

   {"4000", "Cr\u00e9ez un administrateur des flux de donn\u00e9es {0} dans la base de donn\u00e9es source.\n"},
   {"4001", "Cr\u00e9ez un administrateur des flux de donn\u00e9es {0} dans la base de donn\u00e9es de destination.\n"},
   {"4002", "Accordez des privil\u00e8ges d\'\'administration des flux de donn\u00e9es \u00e0 {0} dans la base de donn\u00e9es de destination.\n"},
   {"4018", "Accordez des privil\u00e8ges d\'\'administration des flux de donn\u00e9es \u00e0 {0} dans la base de donn\u00e9es source.\n"},
   {"4003", "Cr\u00e9ez une file d\'\'attente des flux de donn\u00e9es {0} dans la base de donn\u00e9es de destination.\n"},
   {"4019", "Cr\u00e9ez une file d\'\'attente des flux de donn\u00e9es {0} dans la base de donn\u00e9es source.\n"},
   {"4004", "Cr\u00e9ez un lien de base de donn\u00e9es {0} de la base de donn\u00e9es source vers la base de donn\u00e9es de destination.\n"},
   {"4005", "Supprimez et recr\u00e9ez le lien de base de donn\u00e9es {0} de la base de donn\u00e9es source vers la base de donn\u00e9es de destination.\n"},
   {"4006", "Capturez la totalit\u00e9 de la base de donn\u00e9es dans la base de donn\u00e9es source, propagez les modifications vers la base de donn\u00e9es de destination et appliquez-les.\n"},
   {"4007", "Capturez les sch\u00e9mas suivants dans la base de donn\u00e9es source, propagez leurs modifications vers la base de donn\u00e9es de destination et appliquez-les.\n"},
   {"4008", "Capturez les tables suivantes dans la base de donn\u00e9es source, propagez leurs modifications vers la base de donn\u00e9es de destination et appliquez-les.\n"},
   {"4009", "Exportez tous les objets s\u00e9lectionn\u00e9s \u00e0 partir de la base de donn\u00e9es source.\n"},
   {"4020", "Importez-les dans la base de donn\u00e9es de destination.\n"},
   {"4010", "Lancez le processus d'application d'abord dans la base de donn\u00e9es de destination.\n"},
   {"4021", "Lancez le processus de capture dans la base de donn\u00e9es source.\n"},
   {"4011", "Entrez le mot de passe de l\'\'utilisateur {0} pour la base de donn\u00e9es source {1}"},
   {"4012", "Entrez le mot de passe de l\'\'utilisateur {0} pour la base de donn\u00e9es de destination {1}"},
   {"4013", "Base de donn\u00e9es source"},
   {"4014", "Base de donn\u00e9es de destination"},
   {"4015", "Op\u00e9rations de configuration"},
   {"4016", "Op\u00e9rations d\'import/export"},
   {"4017", "Op\u00e9rations de d\u00e9marrage"},
};
}
