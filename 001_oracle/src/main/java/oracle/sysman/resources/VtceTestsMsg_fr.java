/*
 * Supplies French text for event tests, keyed by numeric strings: alert names, descriptions,
 * parameter labels, validation errors and dialog captions. The class extends ListResourceBundle,
 * so its only job is to hand the key/value table in contents to getContents, and the JDK's bundle
 * machinery does the lookups. ResourceBundle.getBundle picks this class for a French locale
 * through its _fr suffix. Callers then fetch a string with getString or getObject using one of
 * these keys. Entries that hold {n} placeholders are patterns that are meant to be formatted with
 * arguments, while the other entries are meant to be shown as they are.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * On the first lookup, ListResourceBundle turns the two-column table into a hash map. After that
 * it answers every getString or getObject call from that map, and it falls back to a parent bundle
 * when a key is missing here. The class also implements VtceTestsMsgID. Nothing in this class body
 * uses that interface, so it adds no behavior to the lookups here.
 */
public class VtceTestsMsg_fr extends ListResourceBundle
                                   implements VtceTestsMsgID {

   static final Object contents[][] = {
   {"1000", "Session interrompue de mani\u00e8re inattendue."
   },
   {"1001", "Session interrompue"
   },
   {"1002", "Une session Oracle Server a \u00e9t\u00e9 interrompue de mani\u00e8re inattendue. Pour plus d'informations, reportez-vous au fichier de trace correspondant."
   },
   {"1003", "Le moniteur syst\u00e8me Rdb est activ\u00e9 ou d\u00e9sactiv\u00e9."
   },
   {"1004", "Moniteur syst\u00e8me activ\u00e9/d\u00e9sactiv\u00e9"
   },
   {"1005", "Le moniteur syst\u00e8me Rdb a chang\u00e9 de statut."
   },
   {"2014", "Le noeud est actif ou arr\u00eat\u00e9."
   },
   {"2015", "Noeud actif/inactif"
   },
   {"2016", " {0} "
   },
   {"2000", "Nom du disque"
   },
   {"2001", "Seuil critique (Ko)"
   },
   {"2002", "Seuil d'avertissement (Ko)"
   },
   {"2003", "Le disque est plein."
   },
   {"2004", "Disque plein"
   },
   {"2005", "Le disque {0} est plein. Il reste {1} Ko sur le disque."
   },
   {"2047", "Seuil critique (%)"
   },
   {"2048", "Seuil d'avertissement (%)"
   },
   {"2049", "Disque plein (%)"
   },
   {"2050", "Le disque {0} est plein. Il reste {1} % d''espace libre sur le disque."
   },
   {"2006", "Seuil critique (%)"
   },
   {"2007", "Seuil d'avertissement (%)"
   },
   {"2008", "La zone d'\u00e9change est pleine."
   },
   {"2009", "Zone d'\u00e9change pleine"
   },
   {"2010", "La zone d''\u00e9change est pleine. Il reste {0} % d''espace."
   },
   {"2011", "Nouvelles erreurs dans le fichier ALERT."
   },
   {"2012", "Alerte"
   },
   {"2013", "Les erreurs suivantes figurent dans le fichier ALERT : {0}."
   },
   {"2017", "La base de donn\u00e9es est active ou inactive."
   },
   {"2018", "Base de donn\u00e9es active/inactive"
   },
   {"2019", "L'instance de base de donn\u00e9es est inactive."
   },
   {"2020", "Base de donn\u00e9es non disponible : impossible de joindre le noeud"
   },
   {"2021", "Impossible d'\u00e9tablir une nouvelle connexion de base de donn\u00e9es."
   },
   {"2022", "Sonde"
   },
   {"2023", "Impossible d''\u00e9tablir une nouvelle connexion. {0} "
   },
   {"2024", "Seuil critique (Ko)"
   },
   {"2025", "Seuil d'avertissement (Ko)"
   },
   {"2026", "Le p\u00e9riph\u00e9rique d'archivage est plein."
   },
   {"2027", "Archives pleines"
   },
   {"2028", "Le p\u00e9riph\u00e9rique d''archivage est plein. Il reste {0} Ko d''espace."
   },
   {"3321", "L''unit\u00e9 d''archivage {0} est pleine. Il reste {1} Ko d''espace."
   },
   {"2029", "Seuil critique (Ko)"
   },
   {"2030", "Seuil d'avertissement (Ko)"
   },
   {"2031", "Le p\u00e9riph\u00e9rique de destination de vidage est plein."
   },
   {"2032", "Zone de vidage pleine"
   },
   {"2033", "La zone de vidage {0} est pleine. Il reste {1} Ko d''espace."
   },
   {"2051", "Zone d'archivage pleine (%)"
   },
   {"2052", "Le p\u00e9riph\u00e9rique d''archivage est plein. Il reste {0} % d''espace."
   },
   {"3322", "L''unit\u00e9 d''archivage {0} est pleine. Il reste {1} % d''espace."
   },
   {"2053", "Zone de vidage pleine (%)"
   },
   {"2054", "La zone de vidage {0} est pleine. Il reste {1} % d''espace."
   },
   {"2034", "Service Rdb arr\u00eat\u00e9 (Windows NT seulement)."
   },
   {"2035", "Serveur Rdb activ\u00e9/d\u00e9sactiv\u00e9"
   },
   {"2036", "Le service Rdb a chang\u00e9 de statut."
   },
   {"2037", "De nouvelles erreurs figurent dans le fichier ALERT de Data Gatherer."
   },
   {"2038", "Alerte de Data Gatherer"
   },
   {"2039", "Les erreurs suivantes figurent dans le fichier d''alerte Data Gatherer : {0}"
   },
   {"2040", "Seuil critique (travaux)"
   },
   {"2041", "Des travaux SGBD ont \u00e9chou\u00e9."
   },
   {"2042", "Travaux ayant \u00e9chou\u00e9"
   },
   {"2043", "Le travail {0} a \u00e9chou\u00e9 {1} fois."
   },
   {"2044", "L'espace disque logique est plein."
   },
   {"2045", "Espace disque logique plein"
   },
   {"2046", "L''espace disque logique {0} est plein \u00e0 {1} %. Il reste {2} Ko d''espace disponible."
   },
   {"3024", "Nombre d'occurrences"
   },
   {"3025", "Seuil critique (%)"
   },
   {"3026", "Seuil d'avertissement (%)"
   },
   {"3027", "Taux d'utilisation de l'UC \u00e9lev\u00e9."
   },
   {"3028", "Utilisation de l'UC"
   },
   {"3029", "Le taux d''utilisation de l''UC est \u00e9lev\u00e9. Utilisation actuelle : {0}."
   },
   {"3030", "Nombre d'occurrences"
   },
   {"3031", "Seuil critique (Ko/s)"
   },
   {"3032", "Seuil d'avertissement (Koctets/sec)"
   },
   {"3033", "Le taux d'appels au pageur est \u00e9lev\u00e9."
   },
   {"3034", "Appel de l'UC"
   },
   {"3035", "Taux de pagination \u00e9lev\u00e9. Taux actuel : {0}."
   },
   {"3036", "Nombre d'occurrences"
   },
   {"3037", "Un utilisateur de base de donn\u00e9es en bloque d'autres."
   },
   {"3038", "Blocs utilisateur"
   },
   {"3039", "Les sessions {0} ont maintenu un verrouillage et bloquent les autres processus."
   },
   {"3040", "Nombre d'occurrences"
   },
   {"3041", "Seuil critique (%)"
   },
   {"3042", "Seuil d'avertissement (%)"
   },
   {"3043", "Le taux de r\u00e9ussite du cache de tampon est faible."
   },
   {"3044", "Cache de tampon"
   },
   {"3045", "Le taux de r\u00e9ussite du cache de tampon est faible. Taux actuel : {0}."
   },
   {"3046", "Filtre de nom du segment (* pour tous les segments)"
   },
   {"3047", "Filtre de propri\u00e9taire du segment (* pour tous les propri\u00e9taires)"
   },
   {"3048", "Filtre de type de segment (* pour tous les types)"
   },
   {"3049", "Pr\u00e9sence de lignes cha\u00een\u00e9es et/ou migr\u00e9es."
   },
   {"3050", "Ligne cha\u00een\u00e9e/migr\u00e9e"
   },
   {"3051", "Les segments suivants contiennent des lignes cha\u00een\u00e9es et/ou migr\u00e9es : {0}"
   },
   {"3052", "Nombre d'occurrences"
   },
   {"3053", "Seuil critique (%)"
   },
   {"3054", "Seuil d'avertissement (%)"
   },
   {"3055", "Le taux d'\u00e9chec du dictionnaire de donn\u00e9es est \u00e9lev\u00e9."
   },
   {"3056", "Pourcentage d'\u00e9chec du dictionnaire de donn\u00e9es"
   },
   {"3057", "Le taux d''\u00e9chec du dictionnaire de donn\u00e9es est \u00e9lev\u00e9. Taux actuel : {0}."
   },
   {"3058", "Nombre d'occurrences"
   },
   {"3059", "Seuil critique (demandes/s)"
   },
   {"3060", "Seuil d'avertissement (demandes/s)"
   },
   {"3061", "Taux d'E/S disque \u00e9lev\u00e9."
   },
   {"3062", "E/S disque"
   },
   {"3063", "Le taux d''E/S physiques est \u00e9lev\u00e9. Taux actuel : {0} demandes/s."
   },
   {"3064", "Nombre d'occurrences"
   },
   {"3065", "Seuil critique (%)"
   },
   {"3066", "Seuil d'avertissement (%)"
   },
   {"3067", "Le taux d'\u00e9chec du cache de biblioth\u00e8que est \u00e9lev\u00e9."
   },
   {"3068", "Pourcentage d'\u00e9chec du cache de biblioth\u00e8que"
   },
   {"3069", "Le taux d''\u00e9chec du cache de biblioth\u00e8que est \u00e9lev\u00e9.  Taux actuel : {0}."
   },
   {"3070", "Nombre d'occurrences"
   },
   {"3071", "Seuil critique (octets/s)"
   },
   {"3072", "Seuil d'avertissement (octets/s)"
   },
   {"3073", "Taux d'E/S SQL*Net \u00e9lev\u00e9."
   },
   {"3074", "E/S r\u00e9seau"
   },
   {"3075", "Le taux d''E/S SQL*Net est \u00e9lev\u00e9. Taux actuel : {0} octets/s."
   },
   {"3076", "Nombre d'occurrences"
   },
   {"3077", "Seuil critique"
   },
   {"3078", "Seuil d'avertissement"
   },
   {"3080", "Le param\u00e8tre V$SYSSTAT est \u00e9lev\u00e9."
   },
   {"3081", "Table SysStat"
   },
   {"3082", "La valeur du param\u00e8tre v$sysstat {0} est \u00e9lev\u00e9e.  Valeur actuelle : {1}."
   },
   {"3083", "Nombre d'occurrences"
   },
   {"3084", "Seuil critique"
   },
   {"3085", "Seuil d'avertissement"
   },
   {"3086", "Nom du param\u00e8tre"
   },
   {"3087", "La diff\u00e9rence du param\u00e8tre V$SYSSTAT est \u00e9lev\u00e9e."
   },
   {"3088", "Diff\u00e9rence des valeurs SysStat de la table"
   },
   {"3089", "La diff\u00e9rence entre les deux valeurs d''\u00e9chantillonnage du param\u00e8tre V$SYSSTAT {0} est \u00e9lev\u00e9e.  Valeur actuelle : {1}"
   },
   {"3090", "Seuil critique (%)"
   },
   {"3091", "Seuil d'avertissement (%)"
   },
   {"3092", "Nombre de fichiers de donn\u00e9es proche du maximum autoris\u00e9"
   },
   {"3093", "Limite du fichier de donn\u00e9es"
   },
   {"3094", "Le nombre de fichiers de donn\u00e9es utilis\u00e9s est proche de la limite autoris\u00e9e.  Valeur actuelle : {0}, limite : {1}."
   },
   {"3095", "Seuil critique (%)"
   },
   {"3096", "Seuil d'avertissement (%)"
   },
   {"3097", "Taux d'utilisation des ressources de verrouillage proche de la limite maximale"
   },
   {"3098", "Limite de verrouillage"
   },
   {"3099", "Le nombre de verrous utilis\u00e9s est proche de la limite autoris\u00e9e.  Valeur actuelle : {0}, limite : {1}."
   },
   {"3100", "Seuil critique (%)"
   },
   {"3101", "Seuil d'avertissement (%)"
   },
   {"3102", "Nombre de processus proche du maximum autoris\u00e9"
   },
   {"3103", "Limite du processus"
   },
   {"3104", "Le nombre de processus utilis\u00e9s est proche de la limite autoris\u00e9e.  Valeur actuelle : {0}, limite : {1}."
   },
   {"3105", "Seuil critique (%)"
   },
   {"3106", "Seuil d'avertissement (%)"
   },
   {"3107", "Nombre de sessions proche du maximum autoris\u00e9"
   },
   {"3108", "Limite de session"
   },
   {"3109", "Le nombre de sessions utilis\u00e9es est proche de la limite autoris\u00e9e.  Valeur actuelle : {0}, limite : {1}."
   },
   {"3110", "Seuil critique (%)"
   },
   {"3111", "Seuil d'avertissement (%)"
   },
   {"3112", "Nombre d'utilisateurs proche du maximum autoris\u00e9"
   },
   {"3113", "Limite d'utilisateurs"
   },
   {"3114", "Le nombre d''utilisateurs connect\u00e9s est proche de la limite autoris\u00e9e.  Valeur actuelle : {0}, limite : {1}."
   },
   {"3187", "Le fichier ALERT est volumineux."
   },
   {"3188", "Fichier d'alerte volumineux"
   },
   {"3189", "Le fichier ALERT est volumineux.  Taille actuelle : {0} Ko."
   },
   {"3115", "Filtre de nom de l'espace disque logique (* pour tous les espaces disque logiques)"
   },
   {"3116", "Filtre de nom du segment (* pour tous les segments)"
   },
   {"3117", "Filtre de type de segment (* pour tous les types)"
   },
   {"3118", "Seuil critique (ensembles de blocs contigus)"
   },
   {"3119", "Seuil d'avertissement (ensembles de blocs contigus)"
   },
   {"3120", "Espace libre contigu insuffisant"
   },
   {"3121", "Tranche de m\u00e9moire trop petite"
   },
   {"3122", "Le segment {0} de l''espace disque logique {1} ne peut allouer aucun ensemble de blocs contigus suppl\u00e9mentaire. L''espace libre contigu le plus volumineux est de {2} Ko.   "
   },
   {"3123", "Filtre de nom de l'espace disque logique (* pour tous les espaces disque logiques)"
   },
   {"3124", "Filtre de nom du segment (* pour tous les segments)"
   },
   {"3125", "Filtre de type de segment (* pour tous les types)"
   },
   {"3126", "Seuil critique (ensembles de blocs contigus)"
   },
   {"3127", "Seuil d'avertissement (ensembles de blocs contigus)"
   },
   {"3128", "Nombre d'ensembles de blocs contigus proche du maximum autoris\u00e9 pour le segment"
   },
   {"3129", "Nbre maximal de blocs contigus"
   },
   {"3130", "Le segment {0} de l''espace disque logique {1} ne peut allouer que {2} ensembles de blocs contigus suppl\u00e9mentaires."
   },
   {"3131", "Le processus d'\u00e9coute d'Oracle Net est en service ou hors service."
   },
   {"3132", "Oracle Net actif/inactif"
   },
   {"3133", "Le processus d'\u00e9coute d'Oracle Net est hors service."
   },
   {"3134", "Le processus d'\u00e9coute n'est pas disponible car le noeud n'est pas joignable."
   },
   {"3135", "Alerte Oracle Software Manager"
   },
   {"3136", "Alerte Oracle Software Manager"
   },
   {"3137", "Ev\u00e9nement interne Oracle Software Manager"
   },
   {"3138", "Seuil critique (secondes)"
   },
   {"3139", "Un processus utilisateur est bloqu\u00e9."
   },
   {"3140", "Processus utilisateur bloqu\u00e9"
   },
   {"3141", "L''ensemble de processus suivant est bloqu\u00e9, en attente de la base de donn\u00e9es : {0}"
   },
   {"3142", "Seuil d'espace libre critique (Ko)"
   },
   {"3143", "Seuil d'espace libre AIJ"
   },
   {"3144", "AIJ plein"
   },
   {"3145", "Les fichiers AIJ suivants sont proches de leur capacit\u00e9 maximale : {0}"
   },
   {"3146", "Seuil d'espace libre critique (Ko)"
   },
   {"3147", "Seuil d'espace libre de la zone de stockage"
   },
   {"3148", "Zone de stockage pleine"
   },
   {"3149", "Les zones de stockage suivantes sont proches de leur capacit\u00e9 maximale : {0}"
   },
   {"3150", "Seuil critique (%)"
   },
   {"3151", "Seuil d'avertissement (%)"
   },
   {"3152", "Limite utilisateur presque atteinte"
   },
   {"3153", "Limite d'utilisateurs"
   },
   {"3154", "{0} utilisateurs connect\u00e9s ; nombre total autoris\u00e9 : {1}"
   },
   {"3155", "Nom de l'\u00e9v\u00e9nement :   "
   },
   {"3156", "Objet :   "
   },
   {"3157", "Gravit\u00e9 :   "
   },
   {"3158", "Message :   "
   },
   {"3163", "Alertes de filtre d\u00e9clench\u00e9es par des scripts tiers."
   },
   {"3164", "Filtres d'\u00e9v\u00e9nement non sollicit\u00e9s"
   },
   {"3165", "{3}"
   },
   {"3159", "nom d'\u00e9v\u00e9nement non indiqu\u00e9"
   },
   {"3160", "Noms d'objet non indiqu\u00e9s."
   },
   {"3161", "Gravit\u00e9 non indiqu\u00e9e."
   },
   {"3162", "Message non indiqu\u00e9"
   },
   {"3324", "Les \u00e9v\u00e9nements non sollicit\u00e9s sont des conditions d'\u00e9v\u00e9nement surveill\u00e9es et d\u00e9tect\u00e9es par des scripts tiers. Une fois les conditions d'\u00e9v\u00e9nement d\u00e9tect\u00e9es, des commandes sont envoy\u00e9es \u00e0 l'agent Intelligent Agent pour l'informer que l'\u00e9v\u00e9nement s'est produit."
   },
   {"3325", "Dans le champ suivant, indiquez un nom de filtre pour accepter de fa\u00e7on s\u00e9lective les \u00e9v\u00e9nements non sollicit\u00e9s dont le nom correspond \u00e0 ce filtre."
   },
   {"3167", "Filtre de nom de l'espace disque logique (* pour tous les espaces disque logiques)"
   },
   {"3168", "Filtre de nom du segment (* pour tous les segments)"
   },
   {"3169", "Filtre de type de segment (* pour tous les types)"
   },
   {"3170", "Seuil critique (ensembles de blocs contigus)"
   },
   {"3171", "Seuil d'avertissement (ensembles de blocs contigus)"
   },
   {"3172", "Seuil critique (%)"
   },
   {"3173", "Seuil d'avertissement (%)"
   },
   {"3174", "Seuil critique (Ko)"
   },
   {"3175", "Seuil d'avertissement (Ko)"
   },
   {"3190", "Nombre d'occurrences"
   },
   {"3191", "Seuil critique (%)"
   },
   {"3192", "Seuil d'avertissement (%)"
   },
   {"3206", "Nom de l'index (* pour tous les index)"
   },
   {"3207", "Filtre de nom du propri\u00e9taire de l'index (* pour tous)"
   },
   {"3208", "Nom de l'objet index\u00e9 (* pour tous les objets)"
   },
   {"3209", "Filtre de nom du propri\u00e9taire de l'objet index\u00e9 (* pour tous)"
   },
   {"3210", "Index pouvant b\u00e9n\u00e9ficier d'une reconstruction d'index."
   },
   {"3211", "Reconstruction de l'index"
   },
   {"3212", "Les index suivants sont susceptibles d''\u00eatre am\u00e9lior\u00e9s par une reconstruction : {0}"
   },
   {"3193", "Conflit important des segments d'annulation."
   },
   {"3194", "Conflit d'annulation"
   },
   {"3195", "Un conflit d''annulation existe.  Valeur actuelle : {0}.  Transactions actives : {1}.  Segments d''annulation en ligne : {2}."
   },
   {"3196", "Le taux de r\u00e9ussite de l'affectation du tampon de journalisation est faible."
   },
   {"3197", "Taux de succ\u00e8s de l'allocation des fichiers de journalisation"
   },
   {"3198", "Le taux de r\u00e9ussite de l''affectation du tampon de journalisation est faible.  Taux actuel : {0}.  Param\u00e9trage du tampon de journalisation : {1} Ko."
   },
   {"3199", "Le taux de tri en m\u00e9moire est faible."
   },
   {"3200", "Tris en m\u00e9moire"
   },
   {"3201", "Le taux de tri m\u00e9moire est faible.  Taux actuel : {0}.  Param\u00e8tre de taille de zone de tri : {1} Ko.  Taille SGA totale : {2} Ko."
   },
   {"3203", "Le taux d'attente de tampon libre est en augmentation."
   },
   {"3204", "Attentes de tampon libre"
   },
   {"3205", "L''attente de tampon libre augmente.  Taux actuel : {0}.  Param\u00e8tre de nombre d''\u00e9critures simultan\u00e9es dans le fichier de BdD : {1}."
   },
   {"3202", "Nombre d'\u00e9chantillons"
   },
   {"3176", "Le taux de croissance du segment est \u00e9lev\u00e9."
   },
   {"3177", "Croissance rapide du segment"
   },
   {"3178", "Le segment {0} de l''espace disque logique {1} est compos\u00e9 de {2} ensembles de blocs contigus."
   },
   {"3179", "Segment contenant de nombreux ensembles de blocs contigus."
   },
   {"3180", "Ensembles de blocs contigus multiples"
   },
   {"3181", "Le segment {0} de l''espace disque logique {1} est compos\u00e9 de {2} ensembles de blocs contigus."
   },
   {"3184", "La table de journal des clich\u00e9s est volumineuse."
   },
   {"3185", "Journal des clich\u00e9s plein"
   },
   {"3186", "La table du journal des clich\u00e9s {0} comprend {1} lignes."
   },
   {"3182", "Seuil critique (tables de journal des clich\u00e9s)"
   },
   {"3183", "Taille de la table de journal des clich\u00e9s (lignes)"
   },
   {"3213", "Processus d'archivage bloqu\u00e9"
   },
   {"3214", "Processus d'archivage interrompu"
   },
   {"3215", "Le processus d'archivage est bloqu\u00e9. L'espace disponible sur la destination d'archivage est peut-\u00eatre insuffisant."
   },
   {"3216", "Un bloc endommag\u00e9 a \u00e9t\u00e9 d\u00e9tect\u00e9."
   },
   {"3217", "Bloc de donn\u00e9es endommag\u00e9"
   },
   {"3218", "Le segment {0} contient un bloc de donn\u00e9es endommag\u00e9. Fichier : {1}, bloc : {2}. {3}"
   },
   {"3267", "Bloc de donn\u00e9es endommag\u00e9 enregistr\u00e9 : {0}"
   },
   {"3219", "Seuil critique (travaux)"
   },
   {"3220", "Des travaux SGBD ont \u00e9t\u00e9 interrompus."
   },
   {"3221", "Travaux en erreur"
   },
   {"3222", "Le travail {0} est interrompu."
   },
   {"3234", "Seuil critique (travaux)"
   },
   {"3235", "Temps n\u00e9cessaire au travail (min)"
   },
   {"3236", "Des travaux SGBD n'ont pas \u00e9t\u00e9 programm\u00e9s."
   },
   {"3237", "Travaux non programm\u00e9s"
   },
   {"3238", "Le travail {0} n''a pas \u00e9t\u00e9 reprogramm\u00e9."
   },
   {"3223", "Seuil critique (transactions)"
   },
   {"3224", "Nombre de transactions diff\u00e9r\u00e9es trop \u00e9lev\u00e9."
   },
   {"3225", "Transactions diff\u00e9r\u00e9es"
   },
   {"3226", "Il y a {0} transactions diff\u00e9r\u00e9es."
   },
   {"3227", "Seuil critique (transactions)"
   },
   {"3228", "Erreurs de transaction trop nombreuses."
   },
   {"3229", "Erreurs de transactions"
   },
   {"3230", "Il y a {0} erreurs de transactions."
   },
   {"3239", "Nom utilisateur"
   },
   {"3240", "L'utilisateur est connect\u00e9."
   },
   {"3241", "Audit utilisateur"
   },
   {"3242", "L''utilisateur {0} a connect\u00e9 {1} session(s) depuis la station de travail {2}."
   },
   {"3231", "Data Gatherer activ\u00e9 ou d\u00e9sactiv\u00e9."
   },
   {"3232", "Data Gatherer en service ou hors service"
   },
   {"3233", "Data Gatherer d\u00e9sactiv\u00e9."
   },
   {"3004", "Entier sans signe"
   },
   {"3005", "Entier non sign\u00e9 non valide : {0}"
   },
   {"3006", "Nombre non sign\u00e9"
   },
   {"3007", "Nombre non sign\u00e9 non valide : {0}"
   },
   {"3008", "Cha\u00eene"
   },
   {"3015", "Bool\u00e9en"
   },
   {"3010", "Type de donn\u00e9es inconnu : {0}."
   },
   {"3019", "La valeur doit \u00eatre comprise entre 1 et 100 : {0}"
   },
   {"3264", "La valeur ne peut pas \u00eatre nulle : {0}."
   },
   {"3020", "La valeur doit \u00eatre comprise entre 0 et 100 : {0}"
   },
   {"3021", "Le param\u00e8tre ne peut pas \u00eatre Null : {0}"
   },
   {"3011", "Test d''\u00e9v\u00e9nement \"{0}\" r\u00e9ussi"
   },
   {"3022", "Test d''\u00e9v\u00e9nement \"{0}\" \u00e9chou\u00e9 : {1}"
   },
   {"3023", "Aucun param\u00e8tre n'est exig\u00e9 pour ce test."
   },
   {"3000", "Nom"
   },
   {"3001", "Format"
   },
   {"3002", "D\u00e9finir la valeur"
   },
   {"3003", "Par d\u00e9faut"
   },
   {"2077", "Ignorer les informations d'identification et de connexion du noeud"
   },
   {"3012", "Ignorer les informations d'identification et de connexion"
   },
   {"3013", "Nom utilisateur :   "
   },
   {"3014", "Mot de passe :   "
   },
   {"3017", "Aucun nom utilisateur n'a \u00e9t\u00e9 indiqu\u00e9."
   },
   {"3018", "Aucun mot de passe n'a \u00e9t\u00e9 indiqu\u00e9."
   },
   {"3243", "Test SQL d\u00e9fini par l'utilisateur"
   },
   {"3244", "Indiquez votre propre interrogation SQL pour rechercher une condition d'\u00e9v\u00e9nement de base de donn\u00e9es."
   },
   {"3245", "D\u00e9clencheur de l'\u00e9v\u00e9nement :"
   },
   {"3246", "Si la condition est vraie"
   },
   {"3247", "Si la condition est fausse"
   },
   {"3248", "Avertissement"
   },
   {"3249", "Type de notification :"
   },
   {"3250", "Op\u00e9rateur :"
   },
   {"3251", "Seuil critique :"
   },
   {"3252", "Seuil d'avertissement :"
   },
   {"3254", "Seule l'instruction SQL SELECT est accept\u00e9e."
   },
   {"3255", "Occurrences avant notification :"
   },
   {"3256", "SQL :"
   },
   {"3257", "Aucune instruction SQL n'a \u00e9t\u00e9 d\u00e9finie pour \u00e9valuer le test."
   },
   {"3258", "Valeur actuelle : {0}"
   },
   {"3266", "Aucun seuil critique (ou seuil d'avertissement) n'a \u00e9t\u00e9 d\u00e9fini pour \u00e9valuer le test"
   },
   {"3265", "D\u00e9finissez les informations d''identification et de connexion des cibles {0} avant d''inscrire cet \u00e9v\u00e9nement."
   },
   {"3268", "La valeur de seuil doit \u00eatre sup\u00e9rieure \u00e0 la valeur minimale, {0}."
   },
   {"3269", "La valeur de seuil doit \u00eatre inf\u00e9rieure \u00e0 la valeur maximale, {0}."
   },
   {"2055", "Indiquez votre propre script de surveillance (par exemple, un script Shell, TCL, etc.) pour rechercher une condition d'\u00e9v\u00e9nement."
   },
   {"2056", "Ev\u00e9nement d\u00e9fini par l'utilisateur"
   },
   {"2057", "L''ex\u00e9cution de l''\u00e9v\u00e9nement d\u00e9fini par l''utilisateur a {0}"
   },
   {"2058", "Parcourir"
   },
   {"2059", "R\u00e9sultat du script :  "
   },
   {"2060", "Valeur"
   },
   {"2061", "Etat de l'\u00e9v\u00e9nement"
   },
   {"2062", "Aucun script ou nom de fichier de script distant n'a \u00e9t\u00e9 d\u00e9fini pour \u00e9valuer le test."
   },
   {"2063", "Aucun seuil critique (ou seuil d'avertissement) n'a \u00e9t\u00e9 d\u00e9fini pour \u00e9valuer le test"
   },
   {"2064", "Op\u00e9rateur :"
   },
   {"2065", "Seuil critique :"
   },
   {"2066", "Seuil d'avertissement :"
   },
   {"2067", "Occurrences avant notification :"
   },
   {"2068", "Parcourir"
   },
   {"2069", "OK"
   },
   {"2070", "Annuler"
   },
   {"2071", "Aide"
   },
   {"2072", "D\u00e9tails du script d'\u00e9v\u00e9nement d\u00e9fini par l'utilisateur"
   },
   {"2073", "Charger le fichier"
   },
   {"2074", "Script :"
   },
   {"2075", "Fichier distant"
   },
   {"2076", "Indiquer le contenu"
   },
   {"3275", "Importer"
   },
   {"3276", "Fichier d'import"
   },
   {"3277", "Le fichier {0} est introuvable."
   },
   {"3278", "Aucun acc\u00e8s en lecture sur le fichier : {0}."
   },
   {"3279", "Le fichier {0} est un fichier syst\u00e8me ou un r\u00e9pertoire."
   },
   {"3280", "Le type du fichier {0} n''est pas valide."
   },
   {"3300", "Param\u00e8tres de mesure de diagnostic"
   },
   {"3301", "{0}:"
   },
   {"3302", "Description :"
   },
   {"3303", "Lorsque la mesure {0} valeurs de seuil indiqu\u00e9es, l''indicateur d''avertissement ("
   },
   {"3304", ")"
   },
   {"3305", "ou de seuil critique ("
   },
   {"3306", ") appara\u00eetra dans le graphique Performance Manager."
   },
   {"3307", "Le test d''\u00e9v\u00e9nement sera activ\u00e9 lorsque la mesure {0} valeurs de seuil indiqu\u00e9es."
   },
   {"3323", "Le test d''\u00e9v\u00e9nement se d\u00e9clenchera lorsque la mesure {0} les valeurs de seuil pour le nombre d''occurrences indiqu\u00e9."
   },
   {"3308", "sera \u00e9gale aux"
   },
   {"3309", "sera diff\u00e9rente des"
   },
   {"3310", "sera sup\u00e9rieure aux"
   },
   {"3311", "sera sup\u00e9rieure ou \u00e9gale aux"
   },
   {"3312", "sera inf\u00e9rieure aux"
   },
   {"3313", "sera inf\u00e9rieure ou \u00e9gale aux"
   },
   {"3314", "sera comme les"
   },
   {"3315", "contiendra les"
   },
   {"3316", "commencera par les"
   },
   {"3317", "se terminera par les"
   },
   {"3318", "Destination surveill\u00e9e{0}:"
   },
   {"3319", "Type de  destination{0}:"
   },
   {"3320", "Test de la mesure{0}:"
   },
   {"3326", "Restaurer les valeurs par d\u00e9faut"
   },
   };

   /**
      Returns the contents
    */
   public Object[][] getContents() { return contents; }

}
