/*
 * Carries the French strings for the user application as a ListResourceBundle table that maps
 * four-digit string keys to labels, button captions, panel headings and user messages. For a
 * French locale, ResourceBundle.getBundle locates this class through its _fr suffix. The first
 * lookup calls getContents and builds a hash map from the rows, and each later getString call is
 * answered from that map. Keys not present here are passed on to the parent bundle. The section
 * comments only group rows by panel, and row order plays no part in lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Needs to stay public with its implicit public no-argument constructor: getBundle builds the
 * instance by reflection, and if it cannot, French requests drop back to a more general bundle
 * without an error at the call site.
 */
public class UserAppMsg_fr extends ListResourceBundle implements UserAppMsgID {

  /**
   * Gives the static table itself to ListResourceBundle, without copying it. The superclass reads
   * it only once, when an instance first resolves a key, so any change to the array after that
   * moment is invisible to that instance.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row must contain exactly two items, the String key and then its value; a comma before a
   * row's closing brace is accepted by Java and does not add an element. A null in either position
   * causes NullPointerException when the map is built, and if a key were listed twice the later
   * row would replace the earlier. Because getString casts values to String, each value here is a
   * string. Text is shown verbatim, including the space before each colon in labels such as
   * "Serveur :", the padding around button captions, and the two newlines that close the "0317"
   * mail body.
   */
  static final Object[][] contents = {
    { "0001",          "I LIVE IN UserAppComponent",},
    { "0002",            "\"HelpMenu"},
    { "0003",            "MyViewMenu"},
    { "0004",              "Test"},
    { "0005",     "Verrou externe"},
    { "0006",                "\"Lancer"},
    { "0007",             "UserApp"},
    { "0008", "Commande ToolBar ou Menu Lock"},
      // User Propertysheet
    { "0100",                "Nom"},
    { "0101",           "Numéro de téléphone"},
    { "0102",               "Adresse Email"},
    { "0103",          "mot de passe"},
    { "0313",                  "Nom commun :"},
    { "0314",             "          cn ="},

      // UserInfoPanel
    { "0105",                  "Ajouter un utilisateur"},
    { "0138",                 "Modifier l'utilisateur"},
    { "0106",               "Enlever..."},
    { "0107",               "Rechercher..."},
    { "0118",              "Régénérer"},
    { "0108",               "Détails utilisateur"},
    { "0109",      "Utilisateurs inscrits"},
    { "0208",           "Tous les utilisateurs"},
    { "0110",                "Utilisateurs"},
    { "0123",               "Inscrire l'utilisateur"},

      // Context Panel
    { "0200",                   "Utilisateur"},
    { "0201",                      "  Ajouter...  "},
    { "0202",                   "  Enlever  "},
    { "0203",                   "Répertoire"},
    { "0207",             "Serveurs de répertoire"},
    { "0204",                  "  Connecter...  "},
    { "0205",               "  Déconnecter  "},


      // Login panel
    { "0111",    "Répertoire"},
    { "0137",            "Général"},
    { "0112",                 "Serveur :"},
    { "0113",                 "Port :"},
    { "0132",  "Authentification du mot de passe"},
    { "0134", "Authentification au format natif"},
    { "0133", "Authentification SSL du client"},
    { "0129", "Aucune authentification (chiffrement uniquement)"},
    { "0130", "Authentification SSL du serveur uniquement"},
    { "0131", "Authentification SSL du client et du serveur"},
    { "0206",           "Parcourir..."},
    { "0212",      "Arborescence des répertoires"},
    { "0211",              "Inclure les sous-arborescences"},
    { "0215",             "Un niveau"},
    { "0124",         "Par défaut (389)"},
    { "0125",            "Connexion anonyme"},
    { "0114",             "Utilisateur :"},
    { "0115",             "Mot de passe :"},
    { "0126",             "Emplacement du portefeuille (wallet) :"},
    { "0127",             "Mot de passe du portefeuille (wallet) :"},
    { "0209",             "Certificat du portefeuille (wallet)"},
    { "0210",             "Générer un portefeuille (wallet)"},
    { "0128",      "Type d'authentification :"},
    { "0139", "Version du répertoire :"},
    { "0140", "Version du schéma Oracle :"},
    { "0141", "Inconnu"},

    { "0116",       "Détails de la connexion au répertoire"},

      // Context selection
    { "0119",                   "Contexte administratif"},
    { "0135",               "Base de recherche utilisateur"},
    { "0213",               "Critères de recherche"},
    { "0121",           "Emplacement de l'utilisateur du répertoire"},
    { "0216",                   "Ajouter des utilisateurs"},
    { "0218",       "Parcourir le répertoire"},
    { "0120",       "Changer..."},
    { "0122",       "Sélectionnez le nouvel emplacement racine du répertoire." },
    { "0117",       "Vous n'êtes encore connecté à aucun serveur de répertoires." },
    
    { "0214", "Base"},
    { "0219", "Nom distinctif"},
    { "0136", "Aucun utilisateur Enterprise n'est disponible ni affecté dans le contexte administratif actuel."},

   // User Naming
   { "0250",           "Affectation du nom de l'utilisateur",   },
   { "0252",      "Portefeuille (wallet)"    ,},
   { "0253",      "Rôles Enterprise"    ,},
   { "0254",          "Nom"   ,},
   { "0255",         "Prénom"   ,},
   { "0256",         "Numéro de téléphone"   ,},
   { "0257",         "Adresse Email"   ,},
   { "0258",         "Mot de passe"   ,},
   { "0259",            "ID utilisateur"   ,},
   { "0260",        "Suffixe de l'ID utilisateur",    },
   { "0261",          "Base",    },
   { "0262",             "Accepter la valeur par défaut",   },
   { "0267",             "Sélection aléatoire",   },
   { "0263",             "Saisir manuellement",   },
   { "0264",         "Nouveau mot de passe",   },
   { "0265",         "Confirmer le mot de passe",   },
   { "0266", "Général"   ,},
   { "0268", "Notifier l'utilisateur par email"},
   
   //Choose Roles 
   { "0304", "Rôle global", }, 
   { "0302", "Base de données", },
   { "0305", "Authentification de base de données requise", },
   { "0300", "Rôle Enterprise", },   
   { "0301","Domaine Enterprise" },
   { "0303","Description" },

    { "0307","Le mot de passe de confirmation doit être identique au mot de passe." },
    { "0308","Entrez un nouveau mot de passe." },
    { "0309","Entrez une valeur dans les champs Mot de passe et Confirmer le mot de passe." },

    { "0310","Entrez le prénom, le nom et l'ID utilisateur dans les champs correspondants." },

    { "0311", "Changer de mot de passe" },

    { "0312","Certains champs contiennent des caractères interdits." },

    { "0400","Limiter l'accès à la base de données" },
    { "0315","Gestion des utilisateurs Enterprise" },
    { "0316","Votre mot de passe" },
    { "0318","L'entrée utilisateur ne comporte pas d'adresse email ou le format d'adresse est incorrect." },
    { "0317","Voici votre nouveau mot de passe. Utilisez l'assistant Connexion d'Enterprise pour modifier ce mot de passe, puis supprimez ce message.\n\n" },
  };

}
