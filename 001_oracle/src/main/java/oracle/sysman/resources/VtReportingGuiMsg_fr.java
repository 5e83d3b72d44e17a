/*
 * Supplies the French texts of the reporting GUI as a fixed table that pairs numeric-string keys
 * with translated strings. ResourceBundle.getBundle, given the base name
 * oracle.sysman.resources.VtReportingGuiMsg and a French locale, finds this class through its _fr
 * suffix and creates an instance. The one code path is getContents handing the static contents
 * table to ListResourceBundle, which copies the pairs into its own lookup map on first use. After
 * that, getString("1003") returns the termination notice, and a key missing from the table is
 * searched in the parent bundle if one is set, otherwise MissingResourceException is thrown.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle leaves getContents as the single method to write, since lookup, key
 * enumeration and parent fallback are inherited. Implementing VtReportingGuiMsgID lets an instance
 * be passed wherever that type is expected. Renaming the class or moving it out of this package
 * stops getBundle from finding it for French, because the lookup builds the class name from the
 * base name plus the locale suffix.
 */
public class VtReportingGuiMsg_fr extends ListResourceBundle
        implements VtReportingGuiMsgID
{
    /**
     * ListResourceBundle calls this while its lookup map is still empty, which is on the first
     * getObject, getString or getKeys on the instance, so the table is read once rather than on
     * every lookup. Every row must be a two-element array whose first item is a String key and
     * whose second is a non-null value. A null in either place makes that first load throw
     * NullPointerException. If a key is repeated in two rows, only the value of the later row is
     * kept.
     */
    public Object[][] getContents()
    {
        // Hands back the static array itself, not a copy, so each instance of this class sees one
        // shared table. Since ListResourceBundle copies the pairs into its own map on the first
        // load, writing into this array afterwards would not change texts an instance has already
        // loaded, but it would change what a later-created instance reads.
        return contents;
    }

    static final Object[][] contents =
    {

        { "1001", "Erreur lors de la connexion \u00e0 la base de donn\u00e9es \"{0}\". Si la base de donn\u00e9es est active, contactez le support Oracle." },
        { "1002", "Erreur syst\u00e8me : \u00e9chec de l''initialisation de \"{0}\". Une erreur s''est produite lors de la tentative de d\u00e9marrage de l''application de g\u00e9n\u00e9ration d''\u00e9tats d''Enterprise Manager. Contactez le support Oracle." },
        { "1003", "Le programme va \u00eatre interrompu." },
        
        { "3006",       "G\u00e9n\u00e9ration d'\u00e9tats" },
        { "3007",            "Fichier" },
        { "3008",      "Nouvel \u00e9tat" },
        { "3009",      "Nouveau dossier" },
        { "3010",            "Quitter" },
        { "3011",              "Configurer" },
        { "3012",   "Configurer le site Web de la fonction de g\u00e9n\u00e9ration d'\u00e9tats..." },
        { "3013",            "Aide" },
        { "3014",           "A propos de..." },
        { "3015",         "Sommaire..." },

        { "3050",     "Afficher l'\u00e9tat" },
        { "3051",   "Modifier..." },
        { "3052",  "Publier..." },
        { "3053",    "Fermer" },
        { "3054",   "Annuler" },
        { "3055",      "Supprimer" },
        { "3056",  "R\u00e9g\u00e9n\u00e9rer" },
        { "3057",   "Visualiser les \u00e9tats publi\u00e9s..." },
        { "3058","Cr\u00e9er une d\u00e9finition d'\u00e9tat"},
        { "3059",              "OK" },
        { "3075", "D\u00e9finitions d'\u00e9tat" },

        { "3090",   "Configurer le site Web de la fonction de g\u00e9n\u00e9ration d'\u00e9tats" },
        { "3091", "Noeud Web&Server :" },
        { "3140", "Num\u00e9ro de &port : " },
        { "3092",  "Changer de mot de passe" },
        { "3093",  "Nouveau mot de passe :" },
        { "3094",  "Confirmer le nouveau mot de passe :" },
        { "3096", "Statut" },
        { "3097", "Num\u00e9ro de port SS&L :" },
        { "3098", "&Configurer le serveur WebServer" },
        { "3099", "Enterprise Manager utilise un serveur de g\u00e9n\u00e9ration d'\u00e9tats WebServer pour publier des \u00e9tats. Indiquez le noeud d'ex\u00e9cution de ce serveur. Par d\u00e9faut, il est install\u00e9 au m\u00eame emplacement que le serveur Oracle Management Server." },

        { "3120", "Lancement de la fonction de g\u00e9n\u00e9ration d'\u00e9tats d'Enterprise Manager. Veuillez patienter..." },
        { "3121", "L''utilisateur qui tente de se connecter \u00e0 {0} ne poss\u00e8de pas de privil\u00e8ges SELECT. R\u00e9solvez ce probl\u00e8me et r\u00e9essayez."},
        { "3122", "Connexion \u00e0 Management Server" },
        { "3123", " a d\u00e9tect\u00e9 un probl\u00e8me susceptible d'emp\u00eacher l'utilisation du programme." },
        { "3124", "Une erreur s\'est produite dans l\'application que vous ex\u00e9cutez. Si vous ne quittez pas l\'application, vous risquez de ne pas disposer de toutes les fonctions tant que vous n\'aurez pas red\u00e9marr\u00e9.\n\nVoulez-vous quitter l\'application ?" },
        { "3125", "Quitter" },
        { "3126", "?" },
        { "3127", "Cliquez sur OK pour fermer l\'application." },
        { "3128", "Informations de connexion" },
        { "3129", " -- " },
        { "3130", "Impossible d\'ouvrir une session sur la base de donn\u00e9es source du plan.\nR\u00e9solvez le probl\u00e8me et r\u00e9essayez." },

        { "3131", "Etat" },
        { "3132", "Site Web de la fonction de g\u00e9n\u00e9ration d'\u00e9tats" },
        { "3133",   "Afficher les \u00e9tats connexes..." },

        {"3300", "Cr\u00e9er un travail"},
        {"3301", "Travail cr\u00e9\u00e9 pour programmer les g\u00e9n\u00e9rations d\'\u00e9tat"},
        {"3302", "Report_"},
        {"3400", "D\u00e9finitions d\'\u00e9tat"},
        {"3401", "Cr\u00e9er un \u00e9tat..."},

        /*
         * Configure server
         */
        { "5000", "Pour configurer le site Web de la fonction de g\u00e9n\u00e9ration d'\u00e9tats, vous devez \u00eatre un superadministrateur Enterprise Manager." },
        { "5001", "Le site Web de la fonction de g\u00e9n\u00e9ration d'\u00e9tats n'est pas configur\u00e9. Vous pouvez le configurer dans la bo\u00eete de dialogue suivante." },
        { "5002", "Le site Web de la fonction de g\u00e9n\u00e9ration d'\u00e9tats n'est pas configur\u00e9.\nPour le configurer, vous devez \u00eatre un superadministrateur Enterprice Manager. Un superadministrateur peut utiliser la bo\u00eete de dialogue Configurer le serveur Web de g\u00e9n\u00e9ration d'\u00e9tats accessible via la commande Configurer -> G\u00e9n\u00e9ration d'\u00e9tats." },
        { "5003", "Echec de la tentative de changement du mot de passe de l\'utilisateur d\'\u00e9tats." },
        { "5004", "Le mot de passe indiqu\u00e9 n\'est pas autoris\u00e9." },
        { "5005", "L\'URL fournie pour le servlet de configuration est incorrecte." },
        { "5006", "Echec de la connexion au servlet de configuration sur le serveur WebServer indiqu\u00e9." },
        { "5007", "Impossible d\'obtenir une r\u00e9ponse du servlet de configuration sur le serveur WebServer indiqu\u00e9." },
        { "5008", "Echec de l''\u00e9change d''informations sur le servlet de configuration en raison de {0}." },
        { "5009", "Impossible d\'\u00e9crire les informations de configuration dans le r\u00e9f\u00e9rentiel." },
        { "5010", "Impossible de lire les informations de configuration \u00e0 partir du r\u00e9f\u00e9rentiel." },
        { "5011", "Serveur WebServer configur\u00e9 avec succ\u00e8s" },
        { "5012",  "Echec de la tentative de configuration du serveur WebServer pour publier des \u00e9tats." },
        { "5013",  "Echec de la tentative de configuration du serveur WebServer en vue de la publication d\'\u00e9tats :\n" },
        { "5014", "Cette op\u00e9ration annulera la configuration du serveur WebServer en vue de la g\u00e9n\u00e9ration d\'\u00e9tats. Continuer ?" },
        { "5015", "Cette op\u00e9ration modifiera la configuration du serveur Web de g\u00e9n\u00e9ration d\'\u00e9tats. Continuer ?" },
        { "5016", "La configuration du serveur WebServer a \u00e9t\u00e9 annul\u00e9e avec succ\u00e8s" },
        { "5017", "La configuration du serveur Web de g\u00e9n\u00e9ration d\'\u00e9tats a \u00e9t\u00e9 modifi\u00e9e avec succ\u00e8s." },
        { "5018", "Impossible d\'annuler la configuration du serveur WebServer. Si vous d\u00e9cidez de poursuivre l\'annulation de la configuration c\u00f4t\u00e9 r\u00e9f\u00e9rentiel OMS, vous devrez nettoyer manuellement cette configuration sur le serveur WebServer. Continuer ?" },
        { "5019", "La configuration du serveur WebServer a \u00e9t\u00e9 annul\u00e9e avec succ\u00e8s. Une erreur li\u00e9e \u00e0 cette op\u00e9ration s\'est produite au niveau du r\u00e9f\u00e9rentiel OMS. Il devra \u00eatre nettoy\u00e9 manuellement." },
        { "5020", "La configuration a \u00e9t\u00e9 annul\u00e9e avec succ\u00e8s au niveau du r\u00e9f\u00e9rentiel OMS, mais cette op\u00e9ration a \u00e9chou\u00e9 au niveau du serveur WebServer. Un nettoyage manuel est n\u00e9cessaire sur ce dernier." },
        { "5021", "Impossible d\'annuler la configuration du serveur WebServer. Si vous d\u00e9cidez de poursuivre la modification de la configuration, vous devrez nettoyer manuellement la configuration sur ce serveur. Continuer ?" },
        { "5022", "Echec de la modification de la configuration du serveur Web de g\u00e9n\u00e9ration d\'\u00e9tats comme demand\u00e9." },
        { "5023", "La configuration a \u00e9t\u00e9 modifi\u00e9e avec succ\u00e8s. Une erreur s\'est produite lors de l\'annulation de la configuration du serveur WebServer d\'origine. Elle devra \u00eatre nettoy\u00e9e manuellement." },
        { "5024", "Afficher la configuration du site Web de g\u00e9n\u00e9ration d\'\u00e9tats..." },
        { "5025", "Aucun serveur WebServer n\'est configur\u00e9 pour les services de g\u00e9n\u00e9ration d\'\u00e9tats d\'Enterprise Manager. Pour configurer un serveur WebServer dans ce but, connectez-vous \u00e0 l'ordinateur sur lequel le serveur WebServer est ex\u00e9cut\u00e9 et ex\u00e9cutez le script oemctl." },
        { "5026", "Le serveur Oracle Management Server {0} est configur\u00e9 pour utiliser le serveur WebServer {1} sur le port {2} pour les services de g\u00e9n\u00e9ration d''\u00e9tats d''Enterprise Manager." },
        { "5027", "Impossible de visualiser les \u00e9tats publi\u00e9s, car aucun serveur WebServer n\'est configur\u00e9 pour les services de g\u00e9n\u00e9ration d\'\u00e9tats d\'Enterprise Manager. Pour configurer un serveur WebServer dans ce but, connectez-vous \u00e0 l'ordinateur sur lequel le serveur WebServer est ex\u00e9cut\u00e9 et ex\u00e9cutez le script oemctl." },
        { "5028", "Le serveur Oracle Management Server {0} est configur\u00e9 pour utiliser le serveur WebServer {1} sur le port {2} pour les services de g\u00e9n\u00e9ration d''\u00e9tats d''Enterprise Manager. Le serveur Web a \u00e9t\u00e9 configur\u00e9 afin d''extraire les donn\u00e9es des \u00e9tats de tendances depuis l''emplacement {3}." },
        { "5030", "Visualiser l'\u00e9tat" },

    };
}
