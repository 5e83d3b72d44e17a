/*
 * Supplies the French text for the database cache screens, wizards, job logs and error messages.
 * It is a Java resource bundle, and every value is looked up by a four-digit message ID string.
 * Because the class name ends in _fr, ResourceBundle.getBundle loads it for French locales of the
 * DbCacheMsg base name, and a key absent here falls back to any parent bundle in the chain.
 * Callers only ask for a key and receive the matching string. Values containing placeholders must
 * still be filled in by the caller before display.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Escapes such as \351 are Java octal character escapes, so the source stays plain ASCII while
 * each one becomes a single char in the resulting string. An ampersand placed before one letter in
 * many labels, as in &OK or O&bjets, is part of the returned text, and this bundle does nothing
 * with it. Entry 0338 is a date-time pattern in SimpleDateFormat letter syntax: month and day
 * without padding, a four-digit year, and a twelve-hour clock with an am/pm marker. Implementing
 * DbCacheMsgID brings any constants it declares into scope here.
 */
public class DbCacheMsg_fr extends ListResourceBundle
implements DbCacheMsgID
{

    /**
     * Each row is one key followed by its text, and lookup is by key, so rows may sit in any
     * order, as they do here. Two placeholder syntaxes coexist. Entries with {n} are MessageFormat
     * patterns, where an apostrophe must be doubled to print once ("n''a" prints n'a). Entries
     * with %s are Formatter patterns, where apostrophes need no doubling. For example,
     * "{0}_REFRESH" formatted with GRP gives GRP_REFRESH, and "%s fois sur %s" formatted with 2
     * and 5 gives "2 fois sur 5". Entries without placeholders keep single apostrophes and read
     * correctly only when shown unformatted.
     */
    static final Object contents[][] = {
        {
            "0005", "D\351finition de groupe cache"
        }, {
            "0006", "Groupe cache"
        }, {
            "0007", "Configuration Backend"
        }, {
            "0008", "Configuration de niveau interm\351diaire"
        }, {
            "0001", "Nom"
        }, {
            "0002", "Propri\351taire"
        }, {
            "0003", "Nom"
        }, {
            "0004", "Propri\351taire"
        }, {
            "0030", "Nom"
        }, {
            "0031", "Sch\351ma"
        }, {
            "0032", "Strat\351gie de modification"
        }, {
            "0033", "En lecture seule"
        }, {
            "0034", "Actualisable"
        }, {
            "0020", "&G\351n\351ral"
        }, {
            "0021", "O&bjets"
        }, {
            "0010", "N&om :"
        }, {
            "0011", "Co&mmentaire :"
        }, {
            "0012", "Pro&pri\351taire :"
        }, {
            "0013", "Le propri\351taire du groupe est le compte \340 partir duquel le groupe sera plac\351 en m\351moire cache dans les bases de donn\351es de niveau interm\351diaire. Les utilisateurs Backend dot\351s du r\364le SELECT_CATALOG_ROLE ou du privil\350ge SELECT ANY DICTIONARY peuvent \352tre propri\351taires. L'utilisateur propri\351taire sera cr\351\351 avec le r\364le DBA pour toutes les bases de donn\351es de niveau interm\351diaire o\371 le groupe sera plac\351 en m\351moire cache."
        }, {
            "0014", "En m\351moire cache &dans :"
        }, {
            "0018", "Les noms de d\351finition de groupe cache ne doivent pas contenir d'espace ni de caract\350re en minuscule."
        }, {
            "0040", "Ajouter des objets"
        }, {
            "0041", "Ajouter des utilisateurs"
        }, {
            "0042", "Enlever"
        }, {
            "0056", "Afficher les d\351pendances"
        }, {
            "0043", "Objet&s \340 mettre en m\351moire cache :"
        }, {
            "0044", "Ce groupe ne peut pas \352tre modifi\351 car il est en m\351moire cache, ou en cours de mise en m\351moire cache dans une ou plusieurs bases de donn\351es de niveau interm\351diaire."
        }, {
            "0055", "La table {0} ne peut pas \352tre mise en m\351moire cache comme table actualisable, car elle n''a pas de cl\351 primaire."
        }, {
            "0066", "La suppression de l''utilisateur {0} enl\350vera \351galement tous les objets de sch\351ma qu''il poss\350de. Voulez-vous vraiment enlever cet utilisateur ?"
        }, {
            "0067", "La suppression des utilisateurs {0} enl\350vera \351galement tous les objets de sch\351ma qu''ils poss\350dent. Voulez-vous vraiment enlever ces utilisateurs ?"
        }, {
            "0068", ","
        }, {
            "0045", "Utilisateur"
        }, {
            "0046", "Table"
        }, {
            "0047", "Package PL/SQL"
        }, {
            "0048", "Proc\351dure PL/SQL"
        }, {
            "0049", "Fonction PL/SQL"
        }, {
            "0050", "S\351quence"
        }, {
            "0051", "Vue"
        }, {
            "0052", "Table temporaire"
        }, {
            "0053", "Base de donn\351es Backend :"
        }, {
            "0058", "R&\351g\351n\351rer automatiquement toutes les tables de ce groupe cache"
        }, {
            "0059", "Date sui&vante :"
        }, {
            "0060", "Tou(te)s &les :"
        }, {
            "0054", "La grille suivante contient la liste de tous les objets du groupe cache \"{0}\", d\351fini dans la base de donn\351es Backend \"{1}\"."
        }, {
            "0061", "Ajouter des utilisateurs \340 la d\351finition de groupe cache"
        }, {
            "0065", "Une d\351finition de groupe cache doit r\351pertorier tous les utilisateurs qui contiennent des objets de sch\351ma, ainsi que tous ceux devant se connecter \340 la base de donn\351es de niveau interm\351diaire."
        }, {
            "0062", "S\351lectionnez les utilisateurs \340 ajouter \340 la d\351finition de groupe cache :"
        }, {
            "0064", "Utilisateurs &s\351lectionn\351s"
        }, {
            "0063", "Utilis&ateurs disponibles"
        }, {
            "0070", "Ajouter des objets \340 la d\351finition de groupe cache"
        }, {
            "0071", "S\351lectionnez les objets \340 ajouter \340 la d\351finition de groupe cache :"
        }, {
            "0073", "Objets &s\351lectionn\351s"
        }, {
            "0072", "Objets &disponibles"
        }, {
            "0074", "Lorsqu'une application acc\350de \340 un objet en m\351moire cache dans la base de donn\351es de niveau interm\351diaire, elle peut avoir besoin de faire r\351f\351rence au Backend pour les objets ne figurant pas en m\351moire cache dont d\351pend l'objet en m\351moire cache (d\351pendances). Pour diminuer ou emp\352cher ces activit\351s de Backend, vous pouvez \351galement mettre ces d\351pendances en m\351moire cache."
        }, {
            "0075", "Toutes les tables seront mises en m\351moire cache en lecture seule. Pour mettre une table en m\351moire cache au format actualisable, changez la strat\351gie de modification de la grille sur la page Objets."
        }, {
            "0076", "Vous avez ajout\351 un ou plusieurs objets de sch\351ma dont l'utilisateur propri\351taire n'est actuellement pas inclus dans la d\351finition de groupe cache. Oracle Enterprise Manager a ajout\351 ces utilisateurs au groupe."
        }, {
            "0077", "L''objet {0}, dans la d\351finition de groupe cache, n''existe plus dans la base de donn\351es Backend."
        }, {
            "0015", "Configuration :"
        }, {
            "0016", "Base de donn\351es Backend"
        }, {
            "0017", "Nombre de d\351finitions de groupe cache :"
        }, {
            "0022", "Cache de niveau interm\351diaire"
        }, {
            "0023", "Nombre de groupes cache :"
        }, {
            "0080", "R\351g\351n\351rer le groupe cache \"{0}\"..."
        }, {
            "0081", "La r\351g\351n\351ration des groupes cache s\351lectionn\351s ne peut constituer un travail Oracle Enterprise Manager car Enterprise Manager est en mode autonome.\n\nLa r\351g\351n\351ration peut \352tre longue. Souhaitez-vous r\351g\351n\351rer maintenant les groupes cache s\351lectionn\351s, m\352me si vous devez attendre la fin de la r\351g\351n\351ration ?"
        }, {
            "0082", "La r\351g\351n\351ration des groupes cache s\351lectionn\351s ne peut pas constituer un travail Oracle Enterprise Manager car la base de donn\351es {0} a \351t\351 configur\351e manuellement.\n\nLa r\351g\351n\351ration peut \352tre longue. Souhaitez-vous r\351g\351n\351rer maintenant les groupes cache s\351lectionn\351s, m\352me si vous devez attendre la fin de la r\351g\351n\351ration ?"
        }, {
            "0083", "R\351g\351n\351rer le groupe cache"
        }, {
            "0085", "La r\351g\351n\351ration du groupe cache \"{0}\" dans la base de donn\351es de niveau interm\351diaire {1} sera ex\351cut\351e en tant que travail Oracle Enterprise Manager."
        }, {
            "0086", "La r\351g\351n\351ration des groupes cache s\351lectionn\351s dans la base de donn\351es de niveau interm\351diaire {0} sera ex\351cut\351e en tant que travail Oracle Enterprise Manager."
        }, {
            "0084", "Ce travail r\351g\351n\350re les tables des groupes suivants dans la base de donn\351es de niveau interm\351diaire {0} :"
        }, {
            "0100", "Mettre en m\351moire cache..."
        }, {
            "0102", "Retirer de la m\351moire cache"
        }, {
            "0106", "D\351sinscrire"
        }, {
            "0105", "R\351g\351n\351rer le groupe..."
        }, {
            "0101", "R\351g\351n\351rer..."
        }, {
            "0104", "Cr\351er une d\351finition de groupe cache..."
        }, {
            "0110", "Cache de base de donn\351es"
        }, {
            "0111", "D\351finitions de groupe cache"
        }, {
            "0112", "Groupes cache"
        }, {
            "0113", "Configuration (Backend)"
        }, {
            "0114", "Configuration (niveau interm\351diaire)"
        }, {
            "0120", "Les groupes cache de la base de donn\351es de niveau interm\351diaire {0} ne sont pas visibles. La base de donn\351es Backend {1} n''est pas disponible ou vous n''\352tes pas connect\351 \340 la base de donn\351es de niveau interm\351diaire en tant que propri\351taire de groupe cache.\n\nSi la base de donn\351es Backend est disponible, essayez de vous reconnecter \340 la base de donn\351es de niveau interm\351diaire en tant que propri\351taire de l''un des groupes cache. Vous pouvez examiner les d\351finitions de groupe cache de la base de donn\351es Backend afin de conna\356tre le propri\351taire de ces groupes."
        }, {
            "0121", "La d\351finition de groupe cache \"{0}\" ne peut pas \352tre d\351sinscrite car elle n''est mise en m\351moire cache dans aucune base de donn\351es de niveau interm\351diaire."
        }, {
            "0122", "Vous ne devez d\351sinscrire la d\351finition de groupe cache \"{0}\" dans la base de donn\351es de niveau interm\351diaire {1} que si l''op\351ration de retrait de la m\351moire cache a d\351j\340 \351t\351 ex\351cut\351e dans cette base.\n\nSouhaitez-vous poursuivre et d\351sinscrire la base de donn\351es de niveau interm\351diaire {1} ?"
        }, {
            "0204", "Voulez-vous vraiment enlever la d\351finition de groupe cache \"{0}\" ?"
        }, {
            "0200", "La d\351finition de groupe cache \"{0}\" ne peut pas \352tre enlev\351e. Elle est en m\351moire cache (ou en cours de mise en m\351moire cache) dans une ou plusieurs bases de donn\351es de niveau interm\351diaire. Vous devez retirer le groupe cache de la m\351moire cache de toutes les bases de donn\351es de niveau interm\351diaire avant de pouvoir enlever cette d\351finition de groupe cache."
        }, {
            "0206", "Cette op\351ration retire de la m\351moire cache tous les groupes cache (et non uniquement ceux s\351lectionn\351s), tous les objets qu'ils contiennent et leurs propri\351taires dans la base de donn\351es de niveau interm\351diaire.\n\nVoulez-vous vraiment effectuer cette op\351ration ?"
        }, {
            "0210", "Retrait de la m\351moire cache de tous les groupes cache de la base de donn\351es de niveau interm\351diaire {0}..."
        }, {
            "0203", "{0}_REFRESH"
        }, {
            "0201", "Erreur interne - Nom de type d'objet inconnu."
        }, {
            "0202", "Erreur interne - ID de type d'objet inconnu."
        }, {
            "0207", "Indiquez un identificateur Oracle valide dans le champ Nom."
        }, {
            "0208", "Connexion \340 la base de donn\351es perdue."
        }, {
            "0209", "Raison inconnue"
        }, {
            "0213", "Aucun groupe de r\351g\351n\351ration pour le groupe cache {0}."
        }, {
            "0214", "Une erreur s'est produite. L'objet serveur n'a pas pu \352tre initialis\351."
        }, {
            "0215", "Les utilisateurs en m\351moire cache suivants n''ont pas \351t\351 supprim\351s : {0}"
        }, {
            "0216", "La base de donn\351es back-end {0} n''est pas disponible. Veillez \340 d\351sinscrire les d\351finitions de groupe cache de la base de donn\351es {1} d\350s que la base de donn\351es {0} est disponible. En outre, les utilisateurs mis en m\351moire cache \340 partir de la base de donn\351es back-end n''ont pas pu \352tre enlev\351s de {1} lors de l''op\351ration de retrait que vous venez d''effectuer. Par cons\351quent, vous devrez les enlever manuellement."
        }, {
            "0250", "&OK"
        }, {
            "0251", "Annuler"
        }, {
            "0300", "Assistant Cache"
        }, {
            "0301", "Bienvenue"
        }, {
            "0302", "Cet assistant met en m\351moire cache une d\351finition de groupe cache dans une ou plusieurs bases de donn\351es de niveau interm\351diaire. Il vous permet d'effectuer les op\351rations suivantes :\n\n"
        }, {
            "0303", "- S\351lection du groupe \340 mettre en m\351moire cache\n\n- S\351lection des bases de donn\351es de niveau interm\351diaire o\371 mettre le groupe en m\351moire cache\n\n- S\351lection d'une programmation de r\351g\351n\351ration pour les tables du groupe"
        }, {
            "0304", "Groupe"
        }, {
            "0305", "Quelle d\351finition de groupe cache de la base de donn\351es Backend {0} souhaitez-vous mettre en m\351moire cache ?"
        }, {
            "0318", "S\351lectionner un groupe"
        }, {
            "0319", "Informations d'identification et de connexion du propri\351taire"
        }, {
            "0320", "Quelles sont les informations d'identification et de connexion du propri\351taire de la d\351finition de groupe cache ?"
        }, {
            "0335", "Nom utilisateur :"
        }, {
            "0336", "Mot de &passe :"
        }, {
            "0337", "Pour mettre ce groupe en m\351moire cache, Oracle Enterprise Manager doit se connecter \340 chaque base de donn\351es de niveau interm\351diaire en tant que \"{0}\", propri\351taire de groupe. Le compte propri\351taire sera cr\351\351 avec le r\364le DBA pour toutes les bases de donn\351es de niveau interm\351diaire o\371 le groupe est mis en m\351moire cache."
        }, {
            "0339", "Informations d''identification et de connexion non valides pour l''utilisateur {0}."
        }, {
            "0322", "Oracle Database Cache n''est pas pris en charge par les bases de donn\351es ant\351rieures \340 Oracle 9.0.1. Enlevez la base de donn\351es {0} des cibles s\351lectionn\351es."
        }, {
            "0323", "Connexion \340 la base de donn\351es {0} impossible."
        }, {
            "0306", "Bases de donn\351es de niveau interm\351diaire"
        }, {
            "0307", "Dans quelles bases de donn\351es de niveau interm\351diaire souhaitez-vous mettre en m\351moire cache la d\351finition de groupe cache \"{0}\" ?"
        }, {
            "0324", "Programmation de r\351g\351n\351ration"
        }, {
            "0325", "Si les donn\351es des tables de la base de donn\351es Backend sont mises \340 jour \340 la m\352me heure chaque jour ou chaque semaine, vous pouvez programmer une r\351g\351n\351ration du groupe \340 intervalles r\351guliers. Vous devez choisir une fr\351quence de r\351g\351n\351ration plus \351lev\351e pour les donn\351es qui sont souvent modifi\351es, si vos applications exigent des donn\351es \340 jour.\n\nVoulez-vous vraiment r\351g\351n\351rer automatiquement les donn\351es de toutes les tables du groupe \"{0}\" ?"
        }, {
            "0326", "&Oui, programmer la r\351g\351n\351ration :"
        }, {
            "0328", "&D\351but le :"
        }, {
            "0329", "&Tou(te)s les :"
        }, {
            "0330", "Secondes"
        }, {
            "0331", "Minutes"
        }, {
            "0332", "Heures"
        }, {
            "0333", "Jours"
        }, {
            "0334", "Semaines"
        }, {
            "0327", "N&on, ne pas programmer de r\351g\351n\351ration automatique"
        }, {
            "0338", "M/d/yyyy h:mm:ss a"
        }, {
            "0308", "Travail de mise en m\351moire cache"
        }, {
            "0309", "L'op\351ration de mise en m\351moire cache sera ex\351cut\351e en tant que travail Oracle Enterprise Manager. Quand souhaitez-vous ex\351cuter ce travail et quels sont ses attributs ?"
        }, {
            "0310", "Nom du &travail :"
        }, {
            "0311", "&Description :"
        }, {
            "0312", "Ce travail met en m\351moire cache le groupe \"{0}\" dans les bases de donn\351es de niveau interm\351diaire suivantes :"
        }, {
            "0313", "Quand souhaitez-vous ex\351cuter le travail de mise en m\351moire cache ?"
        }, {
            "0314", "I&mm\351diatement"
        }, {
            "0315", "&Ult\351rieurement"
        }, {
            "0316", "D&ate :"
        }, {
            "0317", "&Heure :"
        }, {
            "0340", "Voici le r\351capitulatif de l'op\351ration de mise en m\351moire cache demand\351e. Cliquez sur OK pour soumettre le travail ou sur Annuler pour revenir \340 l'assistant Cache."
        }, {
            "0341", "Assistant Cache : r\351capitulatif"
        }, {
            "0342", "R\351capitulatif de mise en m\351moire cache\n\n"
        }, {
            "0343", "Groupe :  {0}\n"
        }, {
            "0344", "Base de donn\351es Backend :  {0}\n\n"
        }, {
            "0345", "Mise en m\351moire cache dans :\n"
        }, {
            "0346", "Programmation de r\351g\351n\351ration : tou(te)s les {0} {1}, d\351but : {2}\n\n"
        }, {
            "0347", "Programmation de r\351g\351n\351ration : aucune\n\n"
        }, {
            "0348", "Nom du travail :  {0}\n"
        }, {
            "0349", "Programmation du travail : ex\351cuter le travail \340 {0} le {1}\n"
        }, {
            "0350", "Programmation du travail : ex\351cuter le travail imm\351diatemment\n"
        }, {
            "0351", "Mettre en m\351moire cache"
        }, {
            "0352", "Il n'existe aucune d\351finition de groupe cache \340 mettre en m\351moire cache dans cette base de donn\351es. Vous pouvez utiliser la commande Cr\351er du menu Objet pour cr\351er une d\351finition de groupe cache."
        }, {
            "0400", "Assistant R\351g\351n\351rer un groupe cache"
        }, {
            "0401", "Cet assistant r\351g\351n\350re toutes les tables d'un groupe cache dans une ou plusieurs bases de donn\351es de niveau interm\351diaire o\371 le groupe est en m\351moire cache. Il permet d'effectuer les op\351rations suivantes :\n\n"
        }, {
            "0402", "- S\351lection du groupe \340 r\351g\351n\351rer\n\n- S\351lection des bases de donn\351es de niveau interm\351diaire o\371 le groupe doit \352tre r\351g\351n\351r\351"
        }, {
            "0403", "Groupe"
        }, {
            "0404", "Quel groupe cache souhaitez-vous r\351g\351n\351rer dans les bases de donn\351es de niveau interm\351diaire en m\351moire cache de la base de donn\351es Backend {0} ?"
        }, {
            "0421", "Informations d'identification et de connexion du propri\351taire"
        }, {
            "0422", "Afin de r\351g\351n\351rer ce groupe, Oracle Enterprise Manager doit se connecter \340 chaque base de donn\351es de niveau interm\351diaire en tant que propri\351taire de groupe \"{0}\"."
        }, {
            "0405", "Bases de donn\351es de niveau interm\351diaire"
        }, {
            "0406", "Dans quelles bases de donn\351es de niveau interm\351diaire souhaitez-vous r\351g\351n\351rer le groupe cache \"{0}\" ?"
        }, {
            "0407", "Travail de r\351g\351n\351ration"
        }, {
            "0408", "L'op\351ration de r\351g\351n\351ration sera ex\351cut\351e en tant que travail Oracle Enterprise Manager. Quand souhaitez-vous ex\351cuter ce travail et quels doivent \352tre ses attributs ?"
        }, {
            "0409", "Ce travail r\351g\351n\350re le groupe \"{0}\" dans les bases de donn\351es de niveau interm\351diaire suivantes :"
        }, {
            "0410", "Quand souhaitez-vous ex\351cuter le travail de r\351g\351n\351ration ?"
        }, {
            "0411", "Voici le r\351capitulatif de l'op\351ration de r\351g\351n\351ration de groupe cache demand\351e. Cliquez sur OK pour soumettre le travail ou cliquez sur Annuler pour revenir \340 l'assistant R\351g\351n\351rer un groupe cache."
        }, {
            "0412", "Assistant R\351g\351n\351rer un groupe cache : r\351capitulatif"
        }, {
            "0413", "R\351capitulatif de la r\351g\351n\351ration de groupe cache\n\n"
        }, {
            "0414", "Groupe : {0}\n"
        }, {
            "0415", "R\351g\351n\351rer dans :\n"
        }, {
            "0416", "R\351g\351n\351rer"
        }, {
            "0417", "La d\351finition de groupe cache s\351lectionn\351e ne peut pas \352tre r\351g\351n\351r\351e car elle n'est mise en m\351moire cache dans aucune des bases de donn\351es de niveau interm\351diaire."
        }, {
            "0418", "Il n'existe dans cette base de donn\351es aucune d\351finition de groupe cache mise en m\351moire cache dans l'une des bases de donn\351es de niveau interm\351diaire. Aucune r\351g\351n\351ration ne peut donc \352tre effectu\351e."
        }, {
            "0419", "Groupes :\n"
        }, {
            "0420", "R\351capitulatif de la r\351g\351n\351ration de groupes cache\n\n"
        }, {
            "0500", "Une erreur s'est produite pour %s au cours de la lecture du pipe"
        }, {
            "0501", "Nombre de r\351g\351n\351rations r\351ussies au niveau interm\351diaire : %s"
        }, {
            "0502", "Nombre d'\351checs de r\351g\351n\351rations au niveau interm\351diaire : %s"
        }, {
            "0503", "Le processus SQLPLUS n'a pas \351t\351 ex\351cut\351"
        }, {
            "0504", "Erreur de lecture d'E/S depuis le processus SQLPLUS"
        }, {
            "0505", "Erreur de cr\351ation du processus SQLPLUS"
        }, {
            "0506", "Erreurs lors de l'ex\351cution du script de r\351g\351n\351ration"
        }, {
            "0507", "Une erreur inconnue s'est produite"
        }, {
            "0508", "\n************ DEBUT DES RESULTATS DE %s : ************\n"
        }, {
            "0514", "\n************ FIN DES RESULTATS DE %s : ************\n"
        }, {
            "0510", "Aucun groupe \340 r\351g\351n\351rer"
        }, {
            "0509", "Cr\351ation du script de r\351g\351n\351ration %s"
        }, {
            "0511", "\n************ DEBUT DE LA REGENERATION ************\n"
        }, {
            "0512", "\n************ FIN DE LA REGENERATION ************\n"
        }, {
            "0513", "Les op\351rations de r\351g\351n\351ration ont \351chou\351 %s fois sur %s"
        }, {
            "0600", "Les op\351rations de cache de niveau interm\351diaire ont \351chou\351 %s fois sur %s"
        }, {
            "0601", "Mise en m\351moire cache du groupe impossible"
        }, {
            "0602", "L'erreur suivante s'est produite :"
        }, {
            "0603", "Impossible de v\351rifier si la mise en m\351moire cache est d\351j\340 en cours"
        }, {
            "0604", "La mise en m\351moire cache est d\351j\340 en cours"
        }, {
            "0606", "Erreur d'initialisation"
        }, {
            "0608", "L'import n'a pas \351t\351 ex\351cut\351 dans %s (niveau interm\351diaire)"
        }, {
            "0609", "Les erreurs graves d'import suivantes se sont produites dans %s (niveau interm\351diaire)"
        }, {
            "0610", "Mise en m\351moire cache du groupe r\351ussie dans %s (niveau interm\351diaire)"
        }, {
            "0611", "\nErreur lors de la d\351finition de la programmation de r\351g\351n\351ration dans %s (niveau interm\351diaire)"
        }, {
            "0612", "R\351sultats du cache :"
        }, {
            "0613", "Le propri\351taire de groupe dans %s (niveau interm\351diaire) n'a pas le DBA ou ne peut pas \352tre cr\351\351"
        }, {
            "0614", "Connexion \340 %s (niveau interm\351diaire) sans r\364le DBA"
        }, {
            "0615", "Impossible d'\351tablir la connexion \340 %s (niveau interm\351diaire)"
        }, {
            "0616", "R\351sultats de l'import pour %s (niveau interm\351diaire)"
        }, {
            "0617", "Une erreur s'est produite lors de la lecture du pipe pour %s (niveau interm\351diaire)"
        }, {
            "0618", "Condition inattendue : le fichier dump \340 supprimer (%s) n'existait pas"
        }, {
            "0619", "Impossible d'ex\351cuter l'export"
        }, {
            "0620", "Impossible de cr\351er l'interrogation de r\351g\351n\351ration de groupe"
        }, {
            "0621", "Nom du groupe de r\351g\351n\351ration introuvable"
        }, {
            "0622", "Cr\351ation du fichier de param\350tres d'import %s"
        }, {
            "0623", "Cr\351ation du fichier de param\350tres d'export %s"
        }, {
            "0654", "\n************ DEBUT DE L'INITIALISATION  ************\n"
        }, {
            "0655", "\n************ FIN DE L' INITIALISATION  ************\n"
        }, {
            "0660", "\n************ DEBUT DE LA PREPARATION DE L'IMPORT ************\n"
        }, {
            "0661", "\n************ FIN DE LA PREPARATION DE L'IMPORT ************\n"
        }, {
            "0650", "\n************ DEBUT DE L'IMPORT VERS %s (NIVEAU INTERMEDIAIRE) ************\n"
        }, {
            "0651", "\n************ FIN DE L'IMPORT VERS %s (NIVEAU INTERMEDIAIRE) ************\n"
        }, {
            "0652", "\n************ DEBUT DE LA REGENERATION DE %s (NIVEAU INTERMEDIAIRE) ************\n"
        }, {
            "0653", "\n************ FIN DE LA REGENERATION DE %s (NIVEAU INTERMEDIAIRE) ************\n"
        }, {
            "0658", "\n************ DEBUT DU NETTOYAGE ************\n"
        }, {
            "0659", "\n************ FIN DU NETTOYAGE ************\n"
        }, {
            "0656", "\n************ DEBUT DE L'EXPORT ************\n"
        }, {
            "0657", "\n************ FIN DE L'EXPORT ************\n"
        }, {
            "0624", "    %s"
        }, {
            "0662", "Erreur lors de l'inscription de %s (niveau interm\351diaire) dans %s (Backend)"
        }, {
            "0664", "\n************ DEBUT DE L'INSCRIPTION AU NIVEAU INTERMEDIAIRE ************\n"
        }, {
            "0663", "\n************ FIN DE L'INSCRIPTION AU NIVEAU INTERMEDIAIRE ************\n"
        }, {
            "0665", "\nL'appel PL/SQL a \351chou\351 avec le code retour %s\n"
        }
    };

    /**
     * ListResourceBundle calls this the first time a key is requested or the keys are listed, then
     * loads every pair into its own map and serves later lookups from that map. A key missing both
     * here and from every parent bundle makes getString throw MissingResourceException. Values are
     * typed Object, but every value in the table is a String literal, so getString can return any
     * of them without a cast failure.
     */
    public Object[][] getContents()
    {
        // The same static array is handed back on every call. When the superclass builds its map
        // from these pairs, a later row with a given key replaces an earlier one, so a new message
        // needs a key not already used anywhere in the table.
        return contents;
    }

}
