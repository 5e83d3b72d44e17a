package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents is written here; ListResourceBundle provides lookup, key enumeration and
 * caching. getBundle creates the class through its implicit public no-argument constructor, so a
 * constructor with arguments added without a no-argument one would stop the bundle from loading.
 * LioMsgID is implemented, but this class body uses none of its members.
 */
public class LioMsg_fr
    extends ListResourceBundle
    implements LioMsgID
{
  /**
   * Retorna una matriz de la fuente
   * Tenga en cuenta que cada entrada es un par {clave, texto}
   *
   * @return La tabla de fuentes
   */
  public Object[][] getContents()
  {
    // Returns the shared static array, not a copy. ListResourceBundle reads it once, on the first
    // lookup, and keeps its own map, so later edits to the rows are not seen by getString. Each
    // row must hold a String key and a non-null value, or that first load fails with an exception.
    // Rows that repeat a key resolve to the last one. Any key can be added anywhere in the table
    // without sorting: for example, 1022 and 1049 sit at the very end yet are found like any other
    // key.
    return contents;
  }

  /**
   *  FRANCE
   */
  static final Object[][] contents =
  {
    {
      "2.0", "9.0"
    },
    {
      "1001", "OK "
    },
    {
      "1002", "Annuler"
    },
    {
      "1003", "Ancien mot de passe : "
    },
    {
      "1004", "Nouveau mot de passe : "
    },
    {
      "1005", "Confirmation du mot de passe : "
    },
    {
    "1006",
            "Il est recommand\u00e9 de respecter les r\u00e8gles suivantes pour la cr\u00e9ation des mots de passe :\n" +
            "* Utiliser au moins 8 caract\u00e8res\n" +
	    "* Utiliser des termes non explicites qui ne figurent pas dans le dictionnaire\n" +
	    "* Inclure des chiffres"},
    {
    "1077", 
            "Il est recommand\u00e9 de respecter les r\u00e8gles suivantes pour la cr\u00e9ation des mots de passe :"
    },
    {
    "1078", "* Utiliser au moins 8 caract\u00e8res"
    },
    {
    "1079", "* Utiliser des termes non explicites qui ne figurent pas dans le dictionnaire"
    },
    {
    "1080", "* Inclure des chiffres"
    },
    {
      "1007", "Mot de passe : "
    },
    {
      "1008", "Assistant Connexion d'Oracle Enterprise"
    },
    {
      "1009", "Oracle Enterprise Login Assistant(TM)\n" +
                  "Version 9.2.0.0.0\n\n" +
                  "(c) Oracle Corporation 2000, 2002\n"  +
                  "Tous droits r\u00e9serv\u00e9s."},
    {
      "1010", "Assistant Connexion d'Oracle Enterprise"
    },
    {
      "1011", "T\u00e9l\u00e9charger le portefeuille (wallet)"
    },
    {
      "1012", " Connexion... "
    },
    {
      "1013", " D\u00e9connexion "
    },
    {
      "1014", "Echec de la mise \u00e0 jour de votre mot de passe dans le r\u00e9pertoire. "
	     + "Les privil\u00e8ges dont vous disposez sont peut-\u00eatre insuffisants pour "
	     + "effectuer cette op\u00e9ration. Contactez l'administrateur du service de r\u00e9pertoire pour "
	     + "obtenir de l'aide."},
    {
      "1015", " Quitter "
    },
    {
	"1016",
                "Votre service de r\u00e9pertoire par d\u00e9faut n'a peut-\u00eatre pas "
                + "\u00e9t\u00e9 correctement configur\u00e9. Contactez l'administrateur de "
                + "votre service de r\u00e9pertoire pour obtenir de l'aide."},
    {
	"1017",
                "Assistant Connexion " 
    },
    {
        "1018", 
             "Entrez les informations suivantes pour vous connecter au service de "
	     + "r\u00e9pertoire."},
    {
        "1021", 
        	   "Il n'existe aucun portefeuille (wallet) par d\u00e9faut.\n"
        	   + "Contactez l'administrateur syst\u00e8me pour obtenir de l'aide."},    
    {
        "1048", 
         	     "Une erreur LDAP s'est produite lors de la connexion au service de r\u00e9pertoire. " +
         	     "V\u00e9rifiez que ce service est en cours d'ex\u00e9cution, et que vos informations d'identification et de connexion sont correctes."},    
    { "1023", 
                 "Ce mot de passe ne correspond pas \u00e0 celui du portefeuille (wallet).\n" +
                 "V\u00e9rifiez l'orthographe, et veillez \u00e0 respecter majuscules et minuscules." 
    },
    {
    "1024",	"Erreur lors de l'enregistrement du portefeuille (wallet) SSO."},
    {
	"1025",
	"Portefeuille (wallet) SSO introuvable \u00e0 l'emplacement syst\u00e8me par d\u00e9faut"},
    {
	"1026",
	"Si vous vous d\u00e9connectez, les applications ne pourront plus utiliser les informations de "
	+ "s\u00e9curit\u00e9 figurant dans votre portefeuille (wallet). \n\nSouhaitez-vous vous "
	+ "d\u00e9connecter ?"},
    {
	"1027",	    	"Erreur lors de la suppression du portefeuille (wallet) SSO"},        	    
    { 
	"1028", "Changer de mot de passe..."},        	    
    { 
	"1029", "L'ancien mot de passe est incorrect"},        	    
    { 
	"1030", "Le nouveau mot de passe, celui entr\u00e9 pour confirmation ou les deux, sont vides."},    
    { 
	"1031", "Les nouveaux mots de passe ne correspondent pas"},    
    { 
	"1032", "Mot de passe chang\u00e9 avec succ\u00e8s"},    
    {
	"1033", "Souhaitez-vous quitter le programme maintenant ?"},
    {
	"1034", "\n\nSouhaitez-vous r\u00e9essayer ?"},
    {
	"1036", "Rappel : "}   ,
    {
	"1037", "Copie locale"},
    {
	"1035", 	  "L'assistant Connexion d'Enterprise a trouv\u00e9 un portefeuille (wallet) "
			                          		  + "Oracle dans votre base de registres syst\u00e8me Windows locale."},
    {
	"1038", "Service de r\u00e9pertoire"},
    {
	"1039", 	  "L'assistant Connexion d'Enterprise n'a "
			                          			  + "trouv\u00e9 aucun portefeuille (wallet) Oracle sur votre syst\u00e8me. Choisissez "
			                          			  + "un autre emplacement ou t\u00e9l\u00e9chargez un portefeuille (wallet) Oracle "
			                          			  + "\u00e0 partir du service de r\u00e9pertoire."},
    {
	"1040", 	  "L'assistant Connexion d'Enterprise a trouv\u00e9 un portefeuille (wallet) "
			                          		  + "Oracle sur votre syst\u00e8me."},
    {
	"1041", "Source du portefeuille (wallet)"},
    {
	"1042", "Emplacement : "},
    {
	"1043", "Aide"},
    {
	"1044", "Aide-m\u00e9moire pour le mot de passe : "},
    {
	"1045", "Vous pouvez \u00e9galement entrer un aide-m\u00e9moire pour votre\n" +
		   "nouveau mot de passe, pour vous le rappeler si vous l'oubliez."},
    {
	"1081", "Saisissez quelques mots, qui serviront d'aide-m\u00e9moire pour vous rappeler votre\nmot de passe si vous l'oubliez."},
    {
	"1082", "Remarque : le mot de passe proprement dit ne doit pas figurer dans cet aide-m\u00e9moire !"},
    {
	"1052", " Mot de passe de la base de donn\u00e9es Oracle uniquement"},
    {
	"1054", " Mot de passe du r\u00e9pertoire uniquement"},
    {
	"1055", " Mot de passe du portefeuille (wallet) local uniquement"},
    {
	"1057", " Mot de passe du r\u00e9pertoire et celui de la base de donn\u00e9es Oracle"},
    {
	"1056", " Options de changement de mot de passe "},
    {
	"1059", "Serveur : "},
    {
	"1060", "Port : "},
    {
	"1061", "Par d\u00e9faut (389)"},
    {
	"1062", "Connexion anonyme"},
    {
	"1063", "Utilisateur : "},    
    {
	"1064", "Mot de passe : "},
    {
	"1065", "Connexion au r\u00e9pertoire "},
    {
	"1067", "S\u00e9lectionner un service de r\u00e9pertoire"},
    {
	"1046", "Portefeuille (wallet) local "},
    {
	"1047", "(Remplace la copie locale)"},
    {
	"1066", "Aucun n'a \u00e9t\u00e9 configur\u00e9 "},                                    
    {
	"1068",	"Changer de mot de passe Enterprise"},
    {
	"1069",	"Aucun nom utilisateur n'a \u00e9t\u00e9 indiqu\u00e9"},
    {
	"1070",	"Le nom utilisateur ne peut pas \u00eatre vide"},
    {
	"1071",	"L'ancien mot de passe n'a pas \u00e9t\u00e9 indiqu\u00e9"},
    {
	"1072",	"L'ancien mot de passe ne peut pas \u00eatre vide"},
    {
	"1073",	"Le nouveau mot de passe n'a pas \u00e9t\u00e9 indiqu\u00e9"},
    {
	"1074",	"Le nouveau mot de passe ne peut pas \u00eatre vide"},
    {
	"1075",	"Le mot de passe de confirmation n'a pas \u00e9t\u00e9 indiqu\u00e9"},
    {
	"1083",	"Le mot de passe de confirmation ne peut pas \u00eatre vide"},
    {
	"1076",	"Remarque : les mots de passe distinguent les majuscules des minuscules"},
    {
	"1084",	"Outil de changement de mot de passe Enterprise"},
    {
	"1085",	"Fermer"},
    {
	"1086",	"Erreur :"},
    {
	"1083",	"Compl\u00e9tez tous les champs et s\u00e9lectionnez les options de mot de passe que vous souhaitez modifier."},
    {
	"1091", "Entrer le mot de passe du portefeuille (wallet) Oracle"},	
    {
	"1092", "Erreur lors du t\u00e9l\u00e9chargement du portefeuille (wallet) vers le r\u00e9pertoire. Contactez l'administrateur syst\u00e8me."},	    
    { 
	"1093", "Oracle Enterprise Login Assistant" },
    { 
	"1094", "Version 9.2.0.0.0" },
    {   
	"1095", "Copyright" },
    { 
	"1096", " Oracle Corporation 2000, 2002" },
    { 
	"1097", "Tous droits r\u00e9serv\u00e9s." },
    { 
	"1098", "Une erreur s'est produite lors du t\u00e9l\u00e9d\u00e9chargement de votre portefeuille (wallet) ou aucun portefeuille n'est pr\u00e9sent dans le r\u00e9pertoire. Contactez l'administrateur syst\u00e8me." },
    { 
	"1099", "Erreur lors de l'ouverture de votre portefeuille (wallet)." },
    { 
	"1100", "T\u00e9l\u00e9chargement du portefeuille (wallet) r\u00e9ussi." },
    { 
	"1101", "Erreur lors de l'enregistrement du portefeuille (wallet) t\u00e9l\u00e9charg\u00e9. "+
                                          "V\u00e9rifiez les droits d'acc\u00e8s sur le r\u00e9pertoire wallet (r\u00e9pertoire des \u00e9l\u00e9ments d'identification et de connexion).\n"+
	                                  "Souhaitez-vous utiliser un autre r\u00e9pertoire ?" },   
    { 
	"1053", "(Le portefeuille (wallet) doit \u00eatre sur le syst\u00e8me local.)" },
    { 
	"1087", "Votre r\u00e9pertoire wallet (r\u00e9pertoire des \u00e9l\u00e9ments d'identification et de connexion) par d\u00e9faut n'existe pas.\nSouhaitez-vous le cr\u00e9er ?" },
    { 
	"1088", "Impossible de cr\u00e9er le r\u00e9pertoire wallet (r\u00e9pertoire des \u00e9l\u00e9ments d'identification et de connexion) par d\u00e9faut du syst\u00e8me."+
		                               		      " Contactez l'administrateur syst\u00e8me Oracle pour obtenir de l'aide.\n"+
		                                       		      "Vous pouvez poursuivre et enregistrer votre portefeuille (wallet) \u00e0 un autre emplacement."+
		                                      		      "\n\nSouhaitez-vous continuer malgr\u00e9 tout ?"},
    { "1089", "S\u00e9lectionner un r\u00e9pertoire" }, 
    { "1022", "Parcourir..." },	
    { "1102", "Renseignez tous les champs." }, 
    { "1049", "Le portefeuille (wallet) est introuvable dans le chemin d'acc\u00e8s indiqu\u00e9 ou ne peut pas \u00eatre lu" }

  };

}
