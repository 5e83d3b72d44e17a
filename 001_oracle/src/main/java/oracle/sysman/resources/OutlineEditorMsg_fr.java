/*
 * Supplies the French text for the outline editor's error messages, menu items, dialog labels and
 * execution statistics labels, as a table of key/value pairs. Each entry pairs a numeric string
 * key with a translated string. ResourceBundle.getBundle picks this class over the base bundle
 * when the requested locale is French, because of the _fr suffix on the class name. Lookups go
 * through the inherited getString or getObject, which read the table that getContents hands back.
 * The table is a static array built once when the class loads; entries are grouped loosely by key
 * range, but their order in the array has no effect because lookup is by key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Inherits all lookup logic from ListResourceBundle, which calls getContents on first use and
 * copies every pair into a map keyed by the first element, so a key listed twice would keep only
 * the later value. A key absent here is searched for in the parent bundle chain that getBundle
 * sets up, and getString throws MissingResourceException if no bundle in that chain has it. Values
 * with a {0} placeholder, such as 1021, 1024, 1026 and 1029, are MessageFormat patterns and write
 * each apostrophe as two single quotes so that MessageFormat prints one; entries without
 * placeholders write a single apostrophe. Accented letters are written as Unicode escapes, which
 * the Java compiler turns into the real characters, so the source file stays plain ASCII.
 */
public class OutlineEditorMsg_fr extends ListResourceBundle implements OutlineEditorMsgID
{

  /**
   * Returns the shared static contents array itself, not a copy, so every call and every instance
   * of this bundle see the same pairs. ListResourceBundle casts the first element of each inner
   * array to String as the key and takes the second as the value. For example, looking up "3217"
   * yields "100%", and looking up "1026" yields a pattern whose {0} the caller fills in through
   * MessageFormat before showing it.
   */
  public Object[][] getContents()
  {
    // The parentheses only group the expression; the field is initialised when the class loads,
    // before any instance method can run, so this never returns null.
    return(contents);
  }


  // ********* MESSAGES **********************************************  

     static final Object[][] contents =
    {
     { "1000", "Echec de l'initialisation d'Outline Editor."},
     { "1001", "Vous ne disposez pas des privil\u00e8ges requis pour modifier le plan d'ex\u00e9cution pr\u00e9d\u00e9fini. " +
               "Les privil\u00e8ges CREATE ANY OUTLINE et ALTER ANY OUTLINE sont requis."},
     { "1002", "Impossible de lancer Outline Management."},
     { "1003", "Pour g\u00e9rer ce plan d'ex\u00e9cution, revenez \u00e0 l'application Outline Management existante."},
     { "1004", "Attribuez un nom au plan d'ex\u00e9cution."},
     { "1005", "Impossible d'enregistrer le plan d'ex\u00e9cution pr\u00e9d\u00e9fini."},
     { "1006", "Impossible de visualiser le plan d'ex\u00e9cution pr\u00e9d\u00e9fini."},
     { "1007", "Impossible de valider le plan d'ex\u00e9cution pr\u00e9d\u00e9fini."},
     { "1008", "Impossible d'ex\u00e9cuter le plan d'ex\u00e9cution pr\u00e9d\u00e9fini."},
     { "1009", "Il existe d\u00e9j\u00e0 un plan d'ex\u00e9cution portant ce nom. " +
               "Souhaitez-vous l'\u00e9craser ?"},
     { "1010", "S\u00e9lectionnez d'abord une \u00e9tape. Pour ce faire, cliquez sur " +
               "un noeud graphique ou utilisez la bo\u00eete de dialogue Rechercher une \u00e9tape."},
     { "1011", "L'\u00e9tape s\u00e9lectionn\u00e9e n'a aucune propri\u00e9t\u00e9 pouvant \u00eatre affich\u00e9e."},
     { "1012", "Les informations requises pour mettre en \u00e9vidence le texte SQL " +
               "associ\u00e9 \u00e0 l'\u00e9tape s\u00e9lectionn\u00e9e ne sont pas disponibles."},
     { "1013", "Impossible d'enregistrer le plan d'ex\u00e9cution pr\u00e9d\u00e9fini. " +
               "V\u00e9rifiez que son nom ne contient aucun caract\u00e8re interdit."},
     { "1014", "Impossible d'ex\u00e9cuter le plan d'ex\u00e9cution pr\u00e9d\u00e9fini. " +
               "V\u00e9rifiez que son nom ne contient aucun caract\u00e8re interdit."},
     { "1015", "Impossible de visualiser le plan d'ex\u00e9cution pr\u00e9d\u00e9fini. " +
               "V\u00e9rifiez que son nom ne contient aucun caract\u00e8re interdit."},
     { "1016", "Impossible d'enregistrer le plan d'ex\u00e9cution pr\u00e9d\u00e9fini. " +
               "V\u00e9rifiez que le texte SQL ne contient aucun caract\u00e8re interdit et " +
               "qu'il ne se termine pas par un point-virgule (;)."},
     { "1017", "Impossible d'ex\u00e9cuter le plan d'ex\u00e9cution pr\u00e9d\u00e9fini. " +
               "V\u00e9rifiez que le texte SQL ne contient aucun caract\u00e8re interdit et " +
               "qu'il ne se termine pas par un point-virgule (;)."},
     { "1018", "Impossible de visualiser le plan d'ex\u00e9cution pr\u00e9d\u00e9fini. " +
               "V\u00e9rifiez que le texte SQL ne contient aucun caract\u00e8re interdit et " +
               "qu'il ne se termine pas par un point-virgule (;)."},
     { "1019", "Les plans d'ex\u00e9cution pr\u00e9d\u00e9finis ne sont pas pris en charge dans les bases de donn\u00e9es " +
               "de version ant\u00e9rieure \u00e0 8i."},
     { "1020", "La modification des plans d'ex\u00e9cution pr\u00e9d\u00e9finis n'est pas prise en charge dans les bases de " +
               "donn\u00e9es de version ant\u00e9rieure \u00e0 9i."},
     { "1021", "Un plan d''ex\u00e9cution pr\u00e9d\u00e9fini contenant les m\u00eames signature (texte SQL) " +
               "et cat\u00e9gorie existe d\u00e9j\u00e0 : {0}. " +
               "Souhaitez-vous l''\u00e9craser ?"},
     { "1022", "Impossible d'ex\u00e9cuter le code SQL." },
     { "1023", "\n{0}" },
     { "1024", "\nCode d''erreur : {0}" },
     { "1025", "Impossible de d\u00e9terminer les informations d'identification et de connexion." },
     { "1026", "Il existe d\u00e9j\u00e0 un plan d''ex\u00e9cution intitul\u00e9 {0}. " +
               "Souhaitez-vous le remplacer ?"},
     { "1027", "Le plan d''ex\u00e9cution {0} contient la m\u00eame signature " +
               "(texte SQL) et la m\u00eame cat\u00e9gorie. " +
               "Souhaitez-vous le remplacer ?"},
     { "1028", "Le plan d'ex\u00e9cution a \u00e9t\u00e9 cr\u00e9\u00e9 dans une version ant\u00e9rieure \u00e0 Oracle9i et ne peut pas \u00eatre mis \u00e0 niveau pour modification" },
     { "1029", "Cet utilisateur ne dispose d''aucun plan d''ex\u00e9cution pr\u00e9d\u00e9fini {0} dans la base de donn\u00e9es." },
     { "1030", "Impossible de modifier le plan d''ex\u00e9cution pr\u00e9d\u00e9fini {0}. La modification des plans d''ex\u00e9cution pr\u00e9d\u00e9finis n''est pas prise en charge dans les versions ant\u00e9rieures \u00e0 la version 9i de la base de donn\u00e9es." },
     { "2000", "Contexte de lancement NULL." },
      
     { "3100", "9.0.0.0.0" },
     { "3101", "Outline Editor" },
     { "3102", "&Enregistrer" },
     { "3103", "Enregistrer &sous..." },
     { "3104", "&Imprimer" },
     { "3105", "&Fermer" },
     { "3106", "Imprimer le &texte SQL..." },
     { "3107", "Imprimer le texte SQL" },
     { "3108", "Im&primer le graphique du plan d'ex\u00e9cution..." },

     { "3200", "&Affichage" },
     { "3201", "D\u00e9finir des niveaux de d\u00e9ve&loppement..." },
     { "3202", "D\u00e9&velopper l'\u00e9tape" },
     { "3203", "R\u00e9d&uire l'\u00e9tape" },
     { "3204", "Afficher le plan d'ex\u00e9cution" },
     { "3205", "Masquer le plan d'ex\u00e9cution" },
     { "3206", "&Orientation" },
     { "3207", "Ordre de jointure : racine \u00e0 gauche" },
     { "3208", "Ordre de jointure : racine \u00e0 droite" },
     { "3209", "Racine en haut" },
     { "3210", "Racine en bas" },
     { "3211", "Racine \u00e0 gauche" },
     { "3212", "Racine \u00e0 droite" },
     { "3213", "&Zoom" },
     { "3214", "40%" },
     { "3215", "60%" },
     { "3216", "80%" },
     { "3217", "100%" },
     { "3218", "120%" },
     { "3219", "140%" },
     { "3220", "160%" },
     { "3221", "Ajuster" },
     { "3300", "&Plan d'ex\u00e9cution" },
     { "3301", "&Valider les modifications" },
     { "3302", "A&nnuler les modifications..." },
     { "3303", "&Ex\u00e9cuter" },
     { "3304", "&G\u00e9rer les plans d'ex\u00e9cution pr\u00e9d\u00e9finis..." },
     { "3305", "Propri\u00e9t\u00e9s du &plan d'ex\u00e9cution pr\u00e9d\u00e9fini..." },
     { "3306", "&Rechercher une \u00e9tape..." },
     { "3307", "&Propri\u00e9t\u00e9s de l'\u00e9tape..." },
     { "3308", "&Session de configuration..." },
     { "3309", "&Valider les modifications" },
     { "3310", "Ordre de &jointure..." },
     { "3311", "&Mettre en \u00e9vidence l'\u00e9tape SQL" },
     { "3312", "&R\u00e9tablir" },

     { "3400", "Statistiques d'ex\u00e9cution" },
     { "3401", "Statistiques d'ex\u00e9cution :" },
     { "3402", "Temps \u00e9coul\u00e9 (en secondes) :" },
     { "3403", "Temps UC (en secondes) :" },
     { "3404", "Premi\u00e8re ligne (en secondes) :" },
     { "3405", "Lectures logiques de blocs :" },
     { "3406", "Lectures physiques de blocs :" },
     { "3407", "Appels r\u00e9cursifs :" },
     { "3408", "Appels de base de donn\u00e9es :" },
     { "3409", "Lignes cha\u00een\u00e9es : " },
     { "3410", "Nombre de lignes renvoy\u00e9es :" },
     { "3411", "M\u00e9moire UGA :" },
     { "3412", "M\u00e9moire PGA :" },
     { "3413", "Modifications de blocs de base de donn\u00e9es :" },
     { "3414", "Entr\u00e9es de journalisation :" },
     { "3415", "Taille du fichier de journalisation :" },
     { "3416", "Lignes balay\u00e9es de la table :" },
     { "3417", "Tris (M\u00e9moire) :" },
     { "3418", "Tris (Disque) :" },
     { "3419", "Tris (Lignes) :" },
     { "3420", "OK" },     
     { "3421", "Aide" },     
     { "3422", "Annuler" }, 
     { "3423", "Ex\u00e9cuter" },
     { "3424", "Fermer" },     
     { "3425", "Ex\u00e9cution du plan d'ex\u00e9cution " },
     { "3426", "Ex\u00e9cution" },
     { "3427", "Ordre de jointure" },
     { "3428", "Impossible de modifier l'ordre de jointure de ce noeud." },  
     { "3430", "Varia&bles de liaison..." },  
     { "3431", "Variables de liaison" },
     { "3432", "Pour chaque variable de liaison, indiquez le type de donn\u00e9es et la valeur de liaison. Vous\n" +
               "pouvez ensuite ex\u00e9cuter le plan d'ex\u00e9cution et afficher les statistiques d'ex\u00e9cution." },
     { "3433", "Le texte SQL de ce plan d'ex\u00e9cution ne comprend aucune variable de liaison ; vous n'avez donc " +
               "pas besoin d'indiquer des valeurs." },
     { "3434", "Avant d'ex\u00e9cuter le plan d'ex\u00e9cution, vous devez indiquer une valeur pour myvar.  Souhaitez-vous le faire maintenant ?" },
     { "3435", "Variable de liaison" },
     { "3436", "Type de donn\u00e9es" },
     { "3437", "Valeur de liaison" },
     { "3438", "Choisissez un type." },
     { "3439", "Retrier la liste des noeuds pour modifier\nl'ordre de jointure de ces noeuds." },
     { "3440", "Ex\u00e9cuter le plan d'ex\u00e9cution lorsque l'utilisateur clique sur 'OK'." },
     { "3500", "Affichage graphique du plan d'ex\u00e9cution : " },
     { "3501", "Outline Editor" },
     { "3502", "Collecte des donn\u00e9es de plan d'ex\u00e9cution..." },
     { "3503", "Texte SQL du plan d'ex\u00e9cution : " },
     { "3600", "Texte SQL :" },
     { "3601", "Nom :" },
     { "3602", "Cat\u00e9gorie :" },
     { "3603", "Plan d'ex\u00e9cution :" },
     { "3504", "Graphique du plan d'ex\u00e9cution : " },

     { "3700", "Session de configuration" },
     { "3701", "Entrez les instructions SQL et/ou PL/SQL pour modifier les propri\u00e9t\u00e9s de \n" +
               "la session d\u00e9finissant ce plan d'ex\u00e9cution pr\u00e9d\u00e9fini." },
     { "3702", "L'instruction SQL a \u00e9t\u00e9 ex\u00e9cut\u00e9e avec succ\u00e8s." },
     { "3703", "Enregistrer sous" },
     { "3704", "Des plans d'ex\u00e9cution contenant le m\u00eame texte SQL doivent \u00eatre class\u00e9s \n" +
               "dans des cat\u00e9gories diff\u00e9rentes." },

     { "3750", "Un vecteur du noeud est NULL." },
     { "3751", "Nombre de noeuds diff\u00e9rent." },
     { "3752", "Le noeud est NULL." },     
     { "3753", "L'index est NULL." },
     { "3754", "Nombre d'enfants diff\u00e9rent." },
     { "3755", "Demande de changement d'ordre de jointure refus\u00e9e." },
     { "3756", "Type d'acc\u00e8s"},
     { "3757", "Index"},
     { "3758", "Noeud"},
     { "3759", "Demand\u00e9"},
     { "3760", "L'optimiseur utilisera"},
     { "3761", "M\u00e9thode de jointure"},
     { "3762", "Distribution"},
     { "3763", "Entr\u00e9es de swap"},
     { "3764", ": "},

     { "3800", "Propri\u00e9t\u00e9s du plan d'ex\u00e9cution" },
     { "3801", "Utilis\u00e9 :"},
     { "3802", "Optimisation :"},
     { "3803", "Bas\u00e9e sur les r\u00e8gles"},
     { "3804", "Bas\u00e9e sur les co\u00fbts"},
     { "3805", "Transformation en \u00e9toile :"},
     { "3806", "Oui"},
     { "3807", "Non"},
     { "3808", "Annuler les modifications"},
     { "3809", "R\u00e9tablir le plan d'ex\u00e9cution pr\u00e9c\u00e9demment enregistr\u00e9 ?"},
     { "3810", "Fermer"},
     { "3813", "Souhaitez-vous enregistrer les modifications ?"},
     { "3814", "Enregistrer les modifications ?"},
     { "3815", "Rechercher maintenant"},
     { "3816", "R\u00e9tablir"},
     { "3817", "Certaines modifications du plan d'ex\u00e9cution doivent \u00eatre valid\u00e9es. Souhaitez-vous fermer " +
               "l'application et perdre ces modifications ?"},
     { "3818", "Certaines modifications du plan d'ex\u00e9cution doivent \u00eatre valid\u00e9es. Souhaitez-vous poursuivre " +
               "le masquage et perdre les modifications ?"},
     { "3811", "Certaines modifications du plan d'ex\u00e9cution pr\u00e9d\u00e9fini n'ont pas \u00e9t\u00e9 valid\u00e9es. Souhaitez-vous " +
               "fermer l'application et perdre ces modifications ?"},
     { "3812", "Certaines modifications du plan d'ex\u00e9cution pr\u00e9d\u00e9fini n'ont pas \u00e9t\u00e9 valid\u00e9es. Souhaitez-vous " +
               "poursuivre le masquage et perdre ces modifications ?"},
     { "3819", "L'option Valider les modifications soumet vos modifications \u00e0 l'optimiseur de la base de donn\u00e9es. " +
               "L'optimiseur traite vos modifications comme des suggestions et risque de ne pas les utiliser. " +
               "Une fois la validation des modifications termin\u00e9e, le plan d'ex\u00e9cution indique la mani\u00e8re " +
               "dont l'optimiseur agira. Certaines des modifications que vous avez apport\u00e9es (\u00e0 l'ordre " + 
               "de jointure, aux propri\u00e9t\u00e9s de m\u00e9thode de jointure et aux propri\u00e9t\u00e9s de m\u00e9thode d'acc\u00e8s) " + 
               "risquent d'\u00eatre exclues."},
     { "3820", "Impossible d'ex\u00e9cuter Valider les modifications, car aucune modification n'a \u00e9t\u00e9 apport\u00e9e \u00e0 " + 
               "l'ordre de jointure, aux propri\u00e9t\u00e9s de m\u00e9thode de jointure ni aux " + 
               "propri\u00e9t\u00e9s de m\u00e9thode d'acc\u00e8s."},
     { "3900", " - "},
     { "4005", "Texte SQL : "},
     { "4016", "Index \u00e0 utiliser : "},
     { "4017", "S\u00e9lectionner un index"},
     { "4018", "Index"},
     { "4019", "Utilis\u00e9 dans le conseil"},
     { "4020", "Index de table"},
     { "4021", "M\u00e9thode d'acc\u00e8s : "},
     { "4022", "Table : "},
     { "4023", "Alias de table : "},
     { "4024", "Sch\u00e9ma : "},
     { "4026", "Index : "},
     { "4027", "S\u00e9lectionner..."},
     { "4028", "Estimations de co\u00fbt de l'optimiseur : "},
     { "4029", "Co\u00fbt : "},
     { "4030", "Cardinalit\u00e9 : "},
     { "4031", "Octets : "},
     { "4032", "R\u00e9percuter les pr\u00e9dicats de jointure"},
     { "4033", "S\u00e9lectionner des index"},
     { "4034", "Rechercher une \u00e9tape"},
     { "4036", "M\u00e9thode de jointure : "},
     { "4037", "M\u00e9thode de distribution : "},
     { "4038", "Jointure inconnue"},
     { "4039", "Aucune distribution"},
     { "4040", "Distribution inconnue"},
     { "4041", "Permuter les entr\u00e9es de jointure"},
     { "4043", "Pr\u00e9dicat de jointure : "},
     { "4053", "Tout r\u00e9duire"},
     { "4054", "Tout d\u00e9velopper"},
     { "4055", "Nombre de niveaux \u00e0 d\u00e9velopper :"},
     { "4057", "D\u00e9finir des niveaux de d\u00e9veloppement..."},
     { "4056", "D\u00e9velopper partiellement"},
     { "4061", "Inconnu"},
     { "4062", "(Acc\u00e8s aux index uniquement)"},
     { "4063", "La modification du texte SQL invalidera le plan d'ex\u00e9cution pr\u00e9d\u00e9fini et enl\u00e8vera le graphique. " +
               "Souhaitez-vous r\u00e9ellement le modifier ?"},
     { "4064", "Invalider le plan d'ex\u00e9cution pr\u00e9d\u00e9fini ?"},
     { "4065", "Indiquez l'index \u00e0 utiliser avec cette m\u00e9thode d'acc\u00e8s." },
     { "4066", "Entrez entre 2 et 5 index pour cette m\u00e9thode d'acc\u00e8s." },
     { "4100", "Propri\u00e9t\u00e9s d'\u00e9tape de la m\u00e9thode d'acc\u00e8s" },
     { "4101", "Propri\u00e9t\u00e9s d'\u00e9tape de la m\u00e9thode de jointure" },
     { "5000", "Aide d'Outline Editor" }
     };
}
