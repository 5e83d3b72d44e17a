/*
 * Supplies French texts for messages, keyed by numeric string codes, through Java's ResourceBundle
 * lookup. ResourceBundle.getBundle selects this class when the requested locale is French, and any
 * code missing here falls back to the parent bundle of the same base name. On the first lookup,
 * the ListResourceBundle base class calls getContents and loads the pairs into a map. Every later
 * getString or getObject call for a code then reads that map. Many texts contain MessageFormat
 * placeholders such as {0}, so callers must format them with arguments rather than show them as
 * they are.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/* This file contains the French translations for all messages */
/* that are logged, or saved to the repository, or that are displayed */
/* on the user interface */

public class ViaMsg_fr extends ListResourceBundle implements ViaMsgID {
	/**
	 * Returns the same static array on every call, never a copy. ListResourceBundle reads it only
	 * while building its lookup map, so entries are fetched by key from that map and never by
	 * scanning the array.
	 */
	public Object[][] getContents()  {   return contents;  }
	
  /**
   * Each row must be a two-element pair of a String key and a non-null value, because
   * ListResourceBundle rejects null keys or values when it loads. Row order does not matter, since
   * lookup goes through a hash map, which is why the key 3137 can sit before 3128. When a key
   * appears twice, as 3240 to 3243 do, the later pair replaces the earlier one during loading, so
   * the second text is the one returned. Texts with placeholders write apostrophes as two quote
   * characters, which MessageFormat turns back into one. For example, formatting 3182 with 1, 100
   * and 150 gives "La valeur doit être comprise entre 1 et 100 : 150". Leading spaces, \n and \r\n
   * are kept in the returned text, and strings joined with + form a single value.
   */
  static final Object[][] contents = {
    { "1000", "Echec de la confirmation du mot de passe"},
    { "2001", "Concurrent Manager n'est pas disponible car le noeud est arrêté." },
   
    
    // Parameter help messages for scripts.
    { "3024", "Aucun paramètre n'est exigé pour ce test." },
    { "3025", "Aucun paramètre n'est exigé pour cette tâche." },
    /*keys for object types */
    { "3050", "Gestionnaire de traitements simultanés"},
    { "3051", "Gestionnaires Concurrent Manager" },	
    { "3052", "Serveur Express Server"},
    { "3053", "Serveurs Express Server"},
    { "3054", "Serveur WebForms Server"},
    { "3055", "Serveurs WebForms Server"},
    { "3056", "Serveur FailSafe Server"},
    { "3057", "Serveurs FailSafe Server"},
      
    /********* METRIC DESCRIPTIONS ****************/
    { "3070", "Le gestionnaire de traitements simultanés interne est actif ou inactif (agents version 8.1.6 ou précédente)." },
    { "3071", "Gestionnaire de traitements simultanés actif/inactif (agents version 8.1.6 ou précédente)" },
    { "3072", "Internal Concurrent Manager {0} est inactif." },

    { "3073", "Le gestionnaire de traitements simultanés interne est actif ou inactif." },
    { "3074", "Gestionnaire de traitements simultanés actif/inactif" },
    { "3075", "Le gestionnaire de traitements simultanés interne, {0}, est inactif." },


    { "3076", "Le taux d'erreur des demandes dépasse le seuil (agents version 8.1.6 ou précédente)." },
    { "3077", "Taux d'erreur des demandes (agents version 8.1.6 ou précédente)" },
    { "3078", "Le taux d''erreur des demandes est de {0} et le seuil {1} de {2}." },
    { "3079", "Le taux d'erreur des demandes dépasse le seuil." },
    { "3080", "Taux d'erreur des demandes" },
    { "3081", "Le taux d''erreur des demandes est de {0} et dépasse le seuil {1} de {2}." },
   
    
    { "3082", "Le taux d'avertissement des demandes dépasse le seuil (agents version 8.1.6 ou précédente)." },
    { "3083", "Taux d'avertissement des demandes (agents version 8.1.6 ou précédente)" },
    { "3084", "Le taux d''avertissement des demandes est de {0} et dépasse le seuil {1} de {2}." },
    { "3085", "Le taux d'avertissement des demandes dépasse le seuil." },
    { "3086", "Taux d'avertissement des demandes" },
    { "3087", "Le taux d''avertissement des demandes est de {0} et dépasse le seuil {1} de {2}." },
    
    { "3090", "Le délai d'attente d'exécution des demandes dépasse le seuil (agents version 8.1.6 ou précédente)." },
    { "3091", "Délai d'attente d'exécution des demandes (agents version 8.1.6 ou précédente)" },
    { "3092", " {0} demande(s) en attente d''exécution. Le seuil est {1} heure(s), {2} minute(s)." },
    { "3093", "Le délai d'attente d'exécution des demandes dépasse le seuil." },
    { "3094", "Délai d'attente d'exécution des demandes" },
    { "3095", " {0} demande(s) en attente d''exécution. Le seuil est {1} heure(s), {2} minute(s)." },

    { "3096","Le gestionnaire de traitements simultanés interne est en attente sur un verrou externe géré par une autre session (agents version 8.1.6 ou précédente)." },
    { "3097", "GTS interne en attente sur un verrou externe (agents version 8.1.6 ou précédente)" },
    { "3098", "ICM a été bloqué par la session {0} pour {1} secondes (seuil {2} actuellement défini sur {3} minutes) Session bloquante : pid OS {4}, Utilisateur OS {5}, Mode {6}, Hôte {7}, Terminal {8}" },

    { "3099", "Le gestionnaire de traitements simultanés interne est en attente sur un verrou externe géré par une autre session." },
    { "3100", "GTS interne en attente sur un verrou externe" },
    { "3101", "Le GTS interne a été bloqué par la session {0} pour {1} seconde(s) (seuil {2} actuellement défini sur {3} minute(s)). Session bloquante : pid OS {4}, Utilisateur OS {5}, Mode {6}, Hôte {7}, Terminal {8}" },

    { "3102","Le gestionnaire de résolution des conflits est en attente sur un verrou externe géré par une autre session (agents version 8.1.6 ou précédente)." },
    { "3103", "GRC en attente sur un verrou externe (agents version 8.1.6 ou précédente)" },
    { "3104", "CRM a été bloqué par la session {0} pour {1} secondes (seuil {2} actuellement défini sur {3} minutes) Session bloquante : pid OS {4}, Utilisateur OS {5}, Mode {6}, Hôte {7}, Terminal {8}" },

    { "3105", "Le gestionnaire de résolution des conflits est en attente sur un verrou externe géré par une autre session." },
    { "3106", "GRC en attente sur un verrou externe" },
    { "3107", "Le GRC a été bloqué par la session {0} pour {1} seconde(s) (seuil {2} actuellement défini sur {3} minute(s)). Session bloquante : pid OS {4}, Utilisateur OS {5}, Mode {6}, Hôte {7}, Terminal {8}" },

  
    { "3110", "Le nombre de demandes en attente d'exécution est supérieur à la valeur de seuil (agents version 8.1.6 ou précédente)." },
    { "3111", "Accumulation de demandes simultanées en attente d'exécution (agents version 8.1.6 ou précédente)" },
    { "3112", " {0} demande(s) en attente d''exécution pour {1} minute(s). Le seuil est de {2} minute(s)." },
    { "3113", "Le nombre de demandes en attente d'exécution est supérieur à la valeur de seuil" },
    { "3114", "Accumulation de demandes simultanées en attente d'exécution" },
    { "3115", " {0} demande(s) en attente d''exécution pour {1} minute(s). Le seuil est de {2} minute(s)." },
    
    { "3116", "Une demande est inactive (aucun des gestionnaires programmés ne peut l'exécuter) (agents version 8.1.6 ou précédente)." },
    { "3117", "Demande inactive en attente d'exécution (agents version 8.1.6 ou précédente)" },
    { "3118", " {0} demande(s) inactive(s) existe(nt) dans les files d''attente de Concurrent Manager." },
    { "3119", "Demande inactive (aucun des gestionnaires programmés ne peut l'exécuter)" },
    { "3120", "Demande inactive en attente d'exécution" },
    { "3121", " {0} demande(s) inactive(s) existe(nt) dans les files d''attente du gestionnaire de traitements simultanés." },

    { "3122", "Cette demande doit être exécutée de manière exclusive (agents version 8.1.6 ou précédente)" },
    { "3123", "Demande d'exécution exclusive soumise (agents version 8.1.6 ou précédente)" },
    { "3124", " {0} demande(s) exclusive(s) existe(nt) dans les files d''attente de Concurrent Manager." },
    { "3125", "Cette demande doit être exécutée de manière exclusive" },
    { "3126", "Demande d'exécution exclusive soumise" },
    { "3127", " {0} demande(s) d''exécution exclusive existe(nt) dans les files d''attente du gestionnaire de traitements simultanés." },

    { "3131", "Le seuil d'utilisation du disque a été dépassé pour la sortie Applications et les partitions de journal."  },
    { "3132", "Disque Concurrent Manager libre"  },
    { "3133", "Les partitions suivantes dépassent les seuils (Partition, valeur actuelle) : {0}"  },

    { "3137", "Le seuil d'utilisation du gestionnaire de traitements simultanés a été dépassé." },
    { "3138", "Utilisation du gestionnaire de traitements simultanés (%)" },
    { "3139", "Le seuil d''utilisation du gestionnaire de traitements simultanés a été dépassé (valeur actuelle : {0})."},

    { "3128", "Le processus du GTS ne répond pas ou ne peut pas être démarré" },
    { "3129", "Concurrent Manager ne répond pas" },
    { "3130", "Le GTS {0} ne répond pas." },

    { "3140", "Le traitement simultané parallèle est actif ou inactif" },
    { "3141", "Traitement simultané parallèle - UpDown" },
    { "3142", "Le traitement simultané parallèle est inactif." },
    
    /********** ACTION DESCRIPTIONS **************/
    { "3150", "Démarrer le gestionnaire de traitements simultanés (agents version 8.1.6 ou précédente)" },
    {"3151", "Démarre le processus du gestionnaire de traitements simultanés interne (agents version 8.1.6 ou précédente)." },
    { "3152", "Démarrer le gestionnaire de traitements simultanés" },
    { "3153", "Démarre le processus du gestionnaire de traitements simultanés interne." },
    { "3154", "Arrêter le gestionnaire de traitements simultanés (agents version 8.1.6 ou précédente)" },
    { "3155", "Arrête ou abandonne le processus du gestionnaire de traitements simultanés interne (agents version 8.1.6 ou précédente)." },
    { "3156", "Arrêter le gestionnaire de traitements simultanés"  },
    { "3157", "Arrête ou abandonne le processus du gestionnaire de traitements simultanés interne." },  
    { "3158", "Fermer la session causant le verrouillage (agents version 8.1.6 ou précédente)" },
    { "3159", "Ferme la session causant le verrouillage du GTS interne ou du GRC (agents version 8.1.6 ou précédente)." },
    { "3160", "Fermer la session causant le verrouillage" },
    { "3161",  "Ferme la session causant le verrouillage du GTS interne ou du GRC." },    

    { "3165", "Construire des objets non valides" },
    { "3166", "Construire des objets non valides" },
    { "3168", "Démarrer ICM et la base de données" },
    { "3169", "Démarrer ICM et la BdD" },
    { "3171", "Arrêter ou abandonner ICM et la base de données" },
    { "3172", "Arrêter la BdD et ICM" },
    { "3162", "Charger des données dans le référentiel de l'assistant Réglage des traitements simultanés" },
    { "3163", "Transférer des données à partir des tables FND du gestionnaire de traitements simultanés vers le référentiel de l'assistant Réglage des traitements simultanés" },

    /* Metadata Interface Language */
    { "3180", "Entier sans signe" },
    { "3181", "Chaîne" },

    /* Parameter Verification box error messages */
    { "3182", "La valeur doit être comprise entre {0} et {1} : {2}" },
    { "3183", "Le paramètre ne peut pas être Null : {0}" },
    { "3184", "{0} non valide : {1}" },
    { "3185", "Vous devez cocher au moins une case." },
    { "3186", "Ces valeurs ne peuvent pas être toutes deux égales à zéro : {0}, {1}." },
    { "3187", "Le seuil critique doit être supérieur ou égal au seuil d'avertissement." },
    { "3188", "Le seuil critique doit être inférieur ou égal au seuil d'avertissement." },

    // compatibility messages.
    { "3189", "La version de l''agent sur le noeud {0} n''est pas compatible.\nUn agent 8.1.7 est requis." },
    { "3190", "La version de l''agent sur ce noeud ({0}) n''est pas compatible.\nUn agent 8.1.6 ou version antérieure est requis." },

    // Info box editing fields.
    { "3191", "Aucun nom utilisateur n'a été indiqué." },
    { "3192", "Aucun mot de passe n'a été indiqué." },
    { "3193", "Aucun hôte n'a été indiqué." },
    { "3194", "Aucun port n'a été indiqué." },
    { "3195", "Aucun SID n'a été indiqué." },

    /* Submit Request Prompts */
    { "3200", "Nom de schéma APPS" },
    { "3201", "Mot de passe du schéma APPS" },
    { "3202", "Confirmer le mot de passe du schéma" },
    { "3203", "ID utilisateur de la passerelle" },
    { "3204", "Nom utilisateur de l'application" },
    { "3205", "Mot de passe de l'application" },
    { "3206", "Confirmer le mot de passe de l'application" },
    { "3207", "Démarrer Concurrent Manager" },
    { "3208", "Mode : " },
    { "3209", "Arrêter" },
    { "3210", "Abandonner" },

    // Rule updater prompts
    { "3211", "Gestion d'applications" },
    { "3212", "Assistant Réglage des traitements simultanés" },
    { "3213", "Performance Manager" },
    { "3214", "Capacity Planner" },
    { "3215", "Seuil critique (%)" },
    { "3216", "Seuil d'avertissement (%)" },
    { "3217", "Heures d'attente d'exécution" },
    { "3218", "Minutes d'attente d'exécution" },
    { "3219", "Nombre total de demandes simultanées en attente d'exécution" },
    { "3220", "Seuil du délai d'inclusion (minutes)" },
    { "3221", "Partition" },
    { "3222", "Sortie" },
    { "3223", "Journal" },
    { "3224", "Autre" },
    { "3225", "Nom" },
    { "3226", "Seuil critique" },
    { "3227", "Seuil d'avertissement" },
    { "3228", "Seuil critique (minutes)" },
    { "3229", "Seuil d'avertissement (minutes)" },
    { "3230", "Taille de la file d'attente" },
    { "3231", "Heure de mise en sommeil" },		
    { "3232", "Pmon" },
    { "3233", "Redémarrer" },
    { "3234", "Diag" },
    { "3235", "Secondes sans réponse (>= 2 PMON)" },
    { "3240", "Gestionnaires de traitements simultanés " },
    { "3241", "Tous les gestionnaires de traitements simultanés" },
    { "3242", "Uniquement des gestionnaires de traitements simultanés précis" },
    { "3243", "Tous sauf ces gestionnaires de traitements simultanés" },
    { "3244", "Utilisez une liste de noms de gestionnaire de traitements simultanés séparés par des virgules, comme dans OAM.\nPar exemple : Inventory Manager, Standard Manager" },
    { "3245", "Programme simultané" },
    { "3246", "Tous les programmes simultanés" },
    { "3247", "Uniquement ces programmes simultanés précis" },
    { "3248", "Tous sauf ces programmes simultanés" },
    { "3249", "Entrez un nom d'application et un nom de programme simultané.\nVous les trouverez dans Oracle Applications Manager.\nPar exemple : Oracle Inventory  Réglage de l'inventaire" },
    { "3250", "Nom de l'application" },
    { "3255", "Programme moniteur : " },
    { "3260", "Vous devez sélectionner l'option Evénement de filtre." },
    { "3261", "Nom de l'application non indiqué" },
    { "3262", "Nom du programme simultané non indiqué" },

    /* Start/Stop Parameters */
    { "3300", "Immédiat" },
    { "3301", "Arrêt de Concurrent Manager" },
    { "3302", "Arrêt de la base de données" },
    { "3303", "Rôle : " },
    { "3304", "Ignorer les informations d'identification et de connexion : " },
    { "3305", "Mot de passe : " },
    { "3306", "Nom utilisateur : "  },
    { "3307", "Aucun mot de passe n'a été indiqué." },
    { "3308", "Aucun nom utilisateur n'a été indiqué." },
    { "3350", "Démarrer l'instance, monter et ouvrir la base de données" },
    { "3351", "Démarrer l'instance et monter la base de données" },
    { "3352", "Démarrer l'instance uniquement" },
    { "3353", "Normal" },
    { "3354", "Exclusif" },
    { "3355", "Parallèle" },
    { "3356", "Démarrage imposé" },
    { "3357", "Démarrage : " },
    { "3358", "Fichier de paramètres : " },
    { "3359", "Montage : " },
    { "3360", "Connexions restreintes" },
    { "3361", "Démarrage de Concurrent Manager" },
    { "3362", "Démarrage de la base de données" },

    { "3395", "Entrer les informations d'identification et de connexion au référentiel de\r\nl'assistant Réglage des traitements simultanés :" },

    { "3390", "Nom utilisateur :" }, 
    { "3391", "Mot de passe :" },  
    { "3392", "Hôte :" }, 
	{ "3393", "Port :" },
	{ "3394", "SID :" },
	
	{ "3396", "Stratégie de purge (jours) :" },
	{ "3236", "Général" },
	{ "3237", "Propriété du gestionnaire de traitements simultanés {0}" },
	{ "3238", "Fichier de l'environnement Apps :" },
	{ "3239", "Fichier de démarrage du gestionnaire de traitements simultanés :" },
	{ "3240", "Adresse TNS :" },
	{ "3241", "Non disponible" },
	{ "3242", 
"Si ce gestionnaire de traitements simultanés a été configuré pour une "+
"instance Apps distante, le fichier d'environnement Apps et le fichier de "+
"démarrage du GTS ne sont pas exacts" },
	{ "3243", "L'adresse TNS est disponible si une base de données portant le même nom que ce "+
"gestionnaire de traitements simultanés est trouvée." },
	
	{"3397", "Entrez les informations d'identification et de connexion au référentiel de l'assistant Réglage des traitements simultanés :"},
	

	{"3398", "La version de l''agent sur ce noeud ({0}) n''est pas compatible.\nUn agent version 8.1.7 ou supérieure est requis."},

	{"3399", "La version de l''agent sur ce noeud ({0}) n''est pas compatible.\nUn agent version 9.0.1 ou supérieure est requis."}

  };
}
