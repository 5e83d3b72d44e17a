/*
 * Supplies the French texts for paging, e-mail, notification-filter and SNMP screens as a
 * ListResourceBundle. One static array of key and text pairs is handed to the library through
 * getContents. ResourceBundle.getBundle picks this class for a French locale from its _fr suffix,
 * builds its lookup table from the array on first use, and falls back to the parent bundle for any
 * key not listed. Keys in the 2000 range are validation errors, and keys from 3000 to 3110 are
 * generic buttons, status words and dialing fields. Keys from 3300 upward are the screen labels,
 * sample lines and result messages.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

// French version of VtcvMsg

public class VtcvMsg_fr extends ListResourceBundle implements VtcvMsgID
{ 
    /**
     * ListResourceBundle calls this once per bundle object, at its first lookup, and copies each
     * row into a hash map. The first column is cast to String, and a null in either column makes
     * that load throw a NullPointerException. Any row added here must therefore keep a non-null
     * String key and a non-null text.
     */
    public Object [][] getContents() 
    { 
        // Hands out the static array itself rather than a copy, so every bundle object of this
        // class reads the same rows.
        return contents; 
    } 

    /**
     * Rows are stored by key, so their order is free (2007 sits before 2000 here), and a key
     * written twice keeps only its later text. Many values contain apostrophes, as in 3355 "Nom de
     * l'hôte :"; that is harmless for plain lookups. A value also used as a MessageFormat pattern,
     * such as 3348 or 3349 with its {0}, would need each apostrophe doubled, since a single one
     * opens a quoted span that would hide the {0}. The tokens in 3400 to 3411 stay in English,
     * such as <target_type>, and only the labels before '=' are translated. The 30 to 300 range in
     * 2002 is text only; nothing here checks it.
     */
    static final Object[][] contents = {    
	// Error Messages
	{"2007", "L'Email du destinataire ne peut pas être vide. Entrez un ID Email valide."},
	{"2000", "Numéro de code (PIN) non valide. Entrez-en un valide."},
	{"2001", "Le nom de la porteuse ne peut pas être vide. Saisissez une valeur valide."},
	{"2002", "Temporisation non valide. Entrez une valeur comprise entre 30 et 300."},
	{"2003", "Délai non valide. Saisissez une valeur valide."},
	{"2004", "Code pays non valide. Saisissez une valeur valide."},
	{"2005", "Indicatif non valide. Saisissez une valeur valide."},
	{"2006", "Numéro de téléphone non valide. Saisissez une valeur valide."},
	// General labels & widget Ids
	{"3300", "&Format d'horodatage"},
 	{"3301", "&Utiliser la forme abrégée"},
 	{"3302", "&Ne pas inclure les titres"},
 	{"3393", "&Ajouter la sortie du travail"},
 	{"3304", "&Disponible :"},
 	{"3303", "&Sélectionné :"},
 	{"3305", "Nom"},
 	{"3306", "Type (Evénement ou Travail)"},
 	{"3307", "Propriétaire"},
 	{"3308", "Type de cible"},
 	{"3309", "Nom de la cible"},
 	{"3310", "Nom du noeud"},
 	{"3311", "Statut"},
 	{"3312", "Horodatage"},

 	{ "3313", "Nom" },
 	{ "3314", "Résultat" },
 	{ "3315", "Statut" },
 	{ "3316", "Horodatage" },

 	{ "3317", "Filtres" },

 	{ "3318", "Email" },
 	{ "3319", "Objet" },
 	{ "3320", "Corps du message" },
 	{ "3321", "par test" },

 	{ "3322", "Pageur" },
 	{ "3323", "Serveurs de pageur" },
 	{ "3324", "&Email du destinataire :" },
 	{ "3325", "Pr&éfixe de l'objet :" },
 	{ "3326", "Le préfixe de l'objet est facultatif." },
 	{ "3327", "&Limiter la longueur du message :" },
 	{ "3328", "Définition actuelle :" },

 	{ "3329", "&Test" },
 	{ "3333", "Préférences Email" },
 	{ "3330", "Définition de l'objet de l'Email" },
 	{ "3331", "Définition du corps du message électronique" },
 	{ "3332", "Définition de l'Email par test d'événement" },
 	{ "3334", "Préférences du pageur" },

 	{ "3335","&Porteuse :" },
 	{ "3336", "&Numéro de code (PIN) :" },
 	{ "3337", "Un numéro de code (PIN) est requis pour les services de pageur alphanumériques." },
 	{ "3338", "Définition du corps du pageur" }, 
 	{ "3339", "Définition du pageur par test d'événement" },
 	{ "3340", "Filtres de notification" },
 	{ "3341", "Serveurs de pageur" },

 	{ "3394", "&Filtres d'événement" },
 	{ "3395", "&Filtres de travail" },
 	{ "3342", "Serveur Ping" },
 	{ "3396", "Ser&veurs" },
 	{ "3397", "P&orteuses" },	

 	{ "3380", "Page &via : " },
 	{ "3381", "Email" },
 	{ "3382", "Serveur de pageur" },

 	{ "3343", "Ajouter un serveur" },
 	{ "3344", "Enlever un serveur" },
 	{ "3345", "Ajouter une porteuse" },
 	{ "3346", "Enlever une porteuse" },
 	{ "3347", "&Tester la porteuse" },
 	{ "3348", "Porteuses du serveur de pageur : {0}" },
 	{ "3349", "Configuration de la porteuse de pageur : {0}" },
 	{ "3350", "Ajouter une porteuse de pageur" },
 	{ "3354", "Ajouter un serveur de pageur" },

	// Paging Provider Config
 	{ "3355", "Nom de l'hôte :" },
 	{ "3357", "Tester la porteuse" },
 	{ "3358", "Numéro de code (PIN)" },
 	{ "3361", "Objet" },
 	{ "3362", "Corps" },
 	{ "3363", "Test" },
	// Widget Info Statements
	{"3364","Indiquez le nom de l'ordinateur sur lequel le serveur de pageur est exécuté."},
	{"3365","Saisissez le numéro de code (PIN) afin de tester la porteuse de pageur."},
	// CVS
 	{ "3366","Aucun" },
	{ "3367","Statut de l'événement" },
	{ "3368","Statut du travail" },
	{ "3369","Email" },
	{ "3370","Page" },
	{ "3371","Critique" },
	{ "3372","Avertissement" },
	{ "3373" , "Effacer" },
	{ "3374" , "Noeud arrêté" },
	{ "3375" , "Ré-affecter" },
	{ "3376" , "Démarrer" },
	{ "3377" , "Terminé" },
	{ "3378" , "Echec" },
	{ "3379" , "Supprimer" },

	{ "3420","Tentative d'envoi du message de pageur test. Veuillez patienter..." },
    { "3421","Oracle Enterprise Manager - Test de la porteuse" },

    { "3422","Tentative d'envoi de l'email de test. Veuillez patienter..." },
    { "3423","Oracle Enterprise Manager - Email de test" },

    { "3430","Numérique" },
    { "3431","Alphanumérique" },
    { "3432","Oui" },
	{ "3433","Non" },
    // Widget Label strings
	// SNMP
	{ "3434", "Nom" },
	{ "3435", "Type" },
	{ "3436", "Protocole" },
	{ "3437", "No&m :" },
	{ "3438", "T&ype :" },
	{ "3439", "&Protocole :" }, 
    // Message Strings
	// SNMPEvt
	{ "3400", "Nom=<name>" },
	{ "3401", "Type(Evénement ou Travail)=<type>" },
	{ "3402", "Propriétaire=<owner>" },
	{ "3403", "Type de cible=<target_type>" },
	{ "3404", "Nom de la cible=<target_name>"},
	{ "3405", "Nom du noeud=<node_name>" },
	{ "3406", "Statut=<status>" },
	{ "3407", "Horodatage=<time_stamp>" },

	// CHKBX
	{ "3408", "Nom=<name>" },
	{ "3409", "Résultat=<result>" }, 
 	{ "3410", "Statut=<status>" }, 
 	{ "3411", "Horodatage=<time_stamp>" }, 

	// Error messages
	{ "3351", "La porteuse de pageur sélectionnée sera enlevée. Souhaitez-vous enlever cette porteuse malgré tout ?"},
	{ "3352", "Commande Ping transmise avec succès au serveur de pageur." },
	{ "3353", "Impossible de transmettre la commande Ping au serveur de pageur." },
	{ "3356", "Le serveur de pageur sélectionné et toutes ses porteuses seront enlevés. Souhaitez-vous enlever ce pageur malgré tout ?" },
	{ "3359", "Message de pageur test envoyé avec succès."},
	{ "3360", "Impossible d'envoyer le message de pageur test." },
	{ "3391", "Email de test envoyé avec succès."},
	{ "3392", "Impossible d'envoyer l'email de test." },

	// Generic string
	{"3000","OK" },  
	{"3001","Annuler" },  
	{"3002","Nom de l'hôte"},
	{"3003", "Aide"},
	{"3013","En cours d'utilisation"},
	{"3014","Tester la porteuse"},
	{"3015","Enlever la porteuse"},
	{"3051", "Statut"},
	{"3052", "Enlever le serveur"},
	{"3053", "Serveur Ping"},
	{"3054", "Actif"},
	{"3055", "Inactif"},
	{"3102", "Propriétés de connexion"},
	{"3103", "Te&mporisation (en secondes)"},
	{"3104", "&Délai (en secondes)"},
	{"3105", "Propriétés de numérotation"},
	{"3106", "C&ode pays :"},
	{"3107", "&Indicatif :"},
	{"3108", "N&ombre :"},
	{"3109", "Su&ffixe :"},
	{"3110","TEST"}, 
	};
}
