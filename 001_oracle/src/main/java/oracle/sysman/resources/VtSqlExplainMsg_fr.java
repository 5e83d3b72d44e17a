/*
 * Supplies the French texts for the SQL explain-plan viewer as a ListResourceBundle: each entry of
 * one static two-column table pairs a numeric string key with its French text, and getContents
 * hands that table to the bundle machinery. The bundle reads the table once, on the first lookup,
 * and then answers getString or getObject calls by key. The keys fall into bands by content: error
 * and warning messages from 1000 to 2008, dialog titles, buttons and progress texts from 3000,
 * plan-step descriptions from 3050 to 3340, menu and view labels from 3500, step-detail and
 * statistics labels from 3600, report texts from 3750, and four plain values from 4000 to 4003.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * When the default locale is French, or French is requested, ResourceBundle.getBundle picks this
 * class by the "_fr" suffix on its base name. A key missing here is then looked up in the parent
 * bundle, so a text added only to the base bundle still resolves, in the base language. Each key
 * is a String such as "1005", not a number, so a caller must pass the exact digits as text. The
 * VtSqlExplainMsgID interface adds no method that the class has to implement here.
 */
public class VtSqlExplainMsg_fr extends ListResourceBundle implements
		VtSqlExplainMsgID {
	/**
	 * Each row holds a key and its French value, both Strings. Row order has no effect on lookup:
	 * "3004" comes before "3003" and "3123" before "3122", and both pairs still resolve by key.
	 * The bundle stores the rows in a map, so a repeated key would keep only the later value. Rows
	 * whose text has a {0} or {1} marker write each apostrophe doubled, as in "s''est". Under
	 * MessageFormat a doubled apostrophe prints as one, while a lone apostrophe starts a quoted
	 * run that leaves later markers unfilled. Rows without markers, such as "1000" or "3060", use
	 * single apostrophes, which suits text printed as it stands. Keys "3136", "3137" and "3155"
	 * map to empty strings, so a lookup on them returns "" and throws no MissingResourceException.
	 * Line breaks inside messages are written as "\n" escapes within the literal.
	 */
	static final Object[][] contents = {
			{
					"1000", //$NON-NLS-1$
					"Une erreur système s'est produite.\n\nPour obtenir de l'aide, contactez le support Oracle." //$NON-NLS-1$
			},
			{
					"1001", //$NON-NLS-1$
					"L''interface de lancement par ligne de commande {0} n''est pas prise en charge." //$NON-NLS-1$
			},
			{
					"1002", //$NON-NLS-1$
					"Les informations d''identification et de connexion à la base de données transmises à {0} sont vides." //$NON-NLS-1$
			},
			{
					"1003", //$NON-NLS-1$
					"Le nom utilisateur transmis à {0} n''a pas été fourni. Aucune fonctionnalité de nom utilisateur par défaut n''est prise en charge." //$NON-NLS-1$
			},
			{
					"1004", //$NON-NLS-1$
					"Le mot de passe transmis à {0} n''a pas été fourni. Aucune fonctionnalité de mot de passe par défaut n''est prise en charge." //$NON-NLS-1$
			},
			{
					"1005", //$NON-NLS-1$
					"Une erreur de base de données s''est produite.\n\n{0}" //$NON-NLS-1$
			},
			{
					"1006", //$NON-NLS-1$
					"La connexion réseau a été perdue." //$NON-NLS-1$
			},
			{
					"1007", //$NON-NLS-1$
					"Une erreur de transaction s''est produite.\n\n{0}" //$NON-NLS-1$
			},
			{
					"1008", //$NON-NLS-1$
					"Performance Manager a rencontré une exception lors de la tentative de lancement de {0}.\n\n{1}" //$NON-NLS-1$
			},
			{
					"1009", //$NON-NLS-1$
					"Impossible d''accéder à OMS sur {0}.\n\nVérifiez que le chemin réseau existe et qu''OMS est en cours d''exécution." //$NON-NLS-1$
			},
			{
					"1010", //$NON-NLS-1$
					"Aucun plan d'exécution (EXPLAIN PLAN) n'est associé à cette instruction SQL. Il ne s'agit pas d'une commande SELECT, INSERT, UPDATE ou DELETE.\n\nUtilisez une autre instruction pour l'analyse SQL." //$NON-NLS-1$
			},
			{
					"1011", //$NON-NLS-1$
					"Cette instruction SQL a été sortie du pool partagé (à cause de son ancienneté). Aucun texte SQL n'est disponible.\n\nSélectionnez une instruction SQL se trouvant encore dans le pool partagé et réessayez." //$NON-NLS-1$
			},
			{
					"1012", //$NON-NLS-1$
					"Impossible d'afficher le PLAN D'EXECUTION : le plan en mémoire cache pour ce curseur est incorrect.\n\nPour obtenir de l'aide, contactez le support Oracle." //$NON-NLS-1$
			},
			{
					"2000", //$NON-NLS-1$
					"Une exception s'est produite." //$NON-NLS-1$
			},
			{
					"2001", //$NON-NLS-1$
					"Impossible de créer une table PLAN_TABLE correcte pour cette version de la base de données.\n\nConstruisez une table PLAN_TABLE à l'aide du script d'administration ultxplan.sql avant de réessayer." //$NON-NLS-1$
			},
			{
					"2002", //$NON-NLS-1$
					"Les informations d'identification et de connexion de la base de données ne permettent pas d'accéder aux objets dans ce plan d'exécution.\n\nVérifiez que les objets indiqués dans cette instruction SQL existent, et que les informations d'identification et de connexion de la base de données permettent d'y accéder." //$NON-NLS-1$
			},
			{
					"2003", //$NON-NLS-1$
					"L'instruction SQL sélectionnée contient des références ambiguës que vous devez résoudre avant d'extraire le plan d'exécution.\n\nEssayez de lancer cette application à nouveau et de sélectionner une entrée dans la boîte de dialogue 'Sélectionner un utilisateur'." //$NON-NLS-1$
			},
			{
					"2004", //$NON-NLS-1$
					"Les informations d''identification et de connexion au serveur Oracle Management Server transmises à {0} ne sont plus valides.\n\nAssurez-vous qu''aucun autre administrateur n''a modifié ces informations depuis que Performance Manager a été lancé." //$NON-NLS-1$
			},
			{
					"2005", //$NON-NLS-1$
					"La hiérarchisation vers le bas {0} est uniquement disponible à partir des graphiques en temps réel dans Performance Manager." //$NON-NLS-1$
			},
			{
					"2006", //$NON-NLS-1$
					"L'application Outline Editor n'est pas disponible." //$NON-NLS-1$
			},
			{
					"2007", //$NON-NLS-1$
					"Echec de la génération de l''état.\n\n{0}" //$NON-NLS-1$
			},
			{
					"2008", //$NON-NLS-1$
					"Impossible de publier des états sur le plan d'exécution à l'aide des fonctionnalités de génération d'états d'Enterprise Manager." //$NON-NLS-1$
			},
			{
					"3000", //$NON-NLS-1$
					"Plan d'exécution SQL" //$NON-NLS-1$
			},
			{
					"3001", "OK" //$NON-NLS-1$ //$NON-NLS-2$
			},
			{
					"3002", "Annuler" //$NON-NLS-1$ //$NON-NLS-2$
			},
			{
					"3004", "Aide" //$NON-NLS-1$ //$NON-NLS-2$
			},
			{
					"3003", "Fermer" //$NON-NLS-1$ //$NON-NLS-2$
			},
			{
					"3020", //$NON-NLS-1$
					"Extraction du plan d'exécution..." //$NON-NLS-1$
			},
			{
					"3021", //$NON-NLS-1$
					"Initialisation de l'application..." //$NON-NLS-1$
			},
			{
					"3022", //$NON-NLS-1$
					"Appel du service..." //$NON-NLS-1$
			},
			{
					"3023", //$NON-NLS-1$
					"Analyse du code SQL..." //$NON-NLS-1$
			},
			{
					"3024", //$NON-NLS-1$
					"Obtention des détails de l'étape du plan..." //$NON-NLS-1$
			},
			{
					"3040", //$NON-NLS-1$
					"Appuyez sur F1 pour obtenir de l'aide" //$NON-NLS-1$
			},
			{
					"3050", //$NON-NLS-1$
					"Cette étape du plan effectue une opération interne qui n'est pas décrite." //$NON-NLS-1$
			},
			{
					"3051", //$NON-NLS-1$
					"Cette étape du plan se répète sur tous les éléments d'un type de données de collecte." //$NON-NLS-1$
			},
			{
					"3052", //$NON-NLS-1$
					"Cette étape du plan se répète sur tous les éléments d'un type de données de collecte." //$NON-NLS-1$
			},
			{
					"3053", //$NON-NLS-1$
					"Cette étape du plan se répète sur tous les éléments d'un type de données de collecte." //$NON-NLS-1$
			},
			{
					"3054", //$NON-NLS-1$
					"Cette étape du plan se répète sur tous les éléments d'un type de données de collecte." //$NON-NLS-1$
			},
			{
					"3055", //$NON-NLS-1$
					"Cette étape du plan représente la distribution d'une source de lignes à plusieurs processus d'interrogation parallèle esclaves." //$NON-NLS-1$
			},
			{
					"3056", //$NON-NLS-1$
					"Cette étape du plan met en mémoire tampon un ensemble de lignes de la source de lignes qui en dépend. Les lignes en mémoire tampon sont extraites suivant l'ordre FIFO (First-In, First-Out - Premier entré, premier sorti)." //$NON-NLS-1$
			},
			{
					"3060", //$NON-NLS-1$
					"Cette étape du plan définit cette instruction comme instruction SELECT." //$NON-NLS-1$
			},
			{
					"3061", //$NON-NLS-1$
					"Cette étape du plan définit cette instruction comme instruction SELECT qui sera exécutée sur un site distant. Les étapes de traitement des données (jointures, opérateurs de résultats, conversions, etc.) seront effectuées à distance et l'ensemble de résultats final sera renvoyé au site local." //$NON-NLS-1$
			},
			{
					"3062", //$NON-NLS-1$
					"Cette étape du plan définit cette instruction comme instruction INSERT." //$NON-NLS-1$
			},
			{
					"3063", //$NON-NLS-1$
					"Cette étape du plan définit cette instruction comme instruction INSERT qui sera exécutée sur un site distant. Les étapes de traitement des données (jointures, opérateurs de résultats, conversions, etc.) seront effectuées à distance." //$NON-NLS-1$
			},
			{
					"3064", //$NON-NLS-1$
					"Cette étape du plan définit cette instruction comme instruction UPDATE." //$NON-NLS-1$
			},
			{
					"3065", //$NON-NLS-1$
					"Cette étape du plan définit cette instruction comme instruction UPDATE qui sera exécutée sur un site distant. Les étapes de traitement des données (jointures, opérateurs de résultats, conversions, etc.) seront effectuées à distance." //$NON-NLS-1$
			},
			{
					"3066", //$NON-NLS-1$
					"Cette étape du plan définit cette instruction comme instruction DELETE." //$NON-NLS-1$
			},
			{
					"3067", //$NON-NLS-1$
					"Cette étape du plan définit cette instruction comme instruction DELETE qui sera exécutée sur un site distant. Les étapes de traitement des données (jointures, opérateurs de résultats, conversions, etc.) seront effectuées à distance." //$NON-NLS-1$
			},
			{
					"3068", //$NON-NLS-1$
					"Cette étape du plan définit cette instruction comme instruction CREATE INDEX." //$NON-NLS-1$
			},
			{
					"3069", //$NON-NLS-1$
					"Cette étape du plan définit cette instruction comme instruction CREATE TABLE ... AS SELECT." //$NON-NLS-1$
			},
			{
					"3070", //$NON-NLS-1$
					"Cette étape du plan définit cette instruction comme instruction ALTER INDEX." //$NON-NLS-1$
			},
			{
					"3071", //$NON-NLS-1$
					"Cette étape du plan combine probablement une insertion (INSERT) et une mise à jour (UPDATE)." //$NON-NLS-1$
			},
			{
					"3072", //$NON-NLS-1$
					"Cette étape du plan combine probablement une insertion (INSERT (REMOTE)) et une mise à jour (UPDATE (REMOTE))." //$NON-NLS-1$
			},
			{
					"3080", //$NON-NLS-1$
					"Cette étape du plan effectue une boucle dans le prédicat de liste IN de l'interrogation, exécutant l'étape enfant pour chaque valeur trouvée." //$NON-NLS-1$
			},
			{
					"3081", //$NON-NLS-1$
					"Cette étape du plan construit un bitmap représentant plusieurs valeurs provenant d'au moins une colonne de la source de lignes." //$NON-NLS-1$
			},
			{
					"3082", //$NON-NLS-1$
					"Cette étape du plan représente une itération sur des \"granules\" d'interrogation parallèle, qui sont les unités de données (par exemple, les granules de plage ROWID ou les granules de partition) distribuées à des processus d'interrogation parallèle esclaves." //$NON-NLS-1$
			},
			{
					"3090", //$NON-NLS-1$
					"Cette étape du plan supprime les lignes de la table {0} qui remplissent la clause WHERE de l''instruction DELETE." //$NON-NLS-1$
			},
			{
					"3091", //$NON-NLS-1$
					"Cette étape du plan met à jour les lignes de la table {0} qui remplissent la clause WHERE de l''instruction UPDATE." //$NON-NLS-1$
			},
			{
					"3092", //$NON-NLS-1$
					"Cette étape du plan met à jour des lignes de la table {0} ou y insère des données." //$NON-NLS-1$
			},
			{
					"3100", //$NON-NLS-1$
					"Cette étape du plan est l'étape finale de la création de l'index bitmap. Plusieurs bitmaps de l'index seront combinés en un seul, si possible." //$NON-NLS-1$
			},
			{
					"3101", //$NON-NLS-1$
					"Cette étape du plan effectue un tri des sources de lignes générées par l'étape enfant, pour supprimer les doubles. Le post-traitement de ce tri (suppression des doubles) est efficace, car la comparaison n'exige qu'une seule ligne de données temporaires : la ligne précédente." //$NON-NLS-1$
			},
			{
					"3110", //$NON-NLS-1$
					"Cette étape du plan verrouille les lignes sélectionnées, à l'aide une interrogation contenant une clause FOR UPDATE. Cette opération prépare les lignes en vue de leur mise à jour au cours d'une étape suivante." //$NON-NLS-1$
			},
			{
					"3120", //$NON-NLS-1$
					"Cette étape du plan convertit un bitmap en ROWID ou inversement." //$NON-NLS-1$
			},
			{
					"3121", //$NON-NLS-1$
					"Cette étape du plan convertit un bitmap en un entier représentant le nombre de bits activés ou non activés. Le résultat permet de compter les lignes qui remplissent une condition d'égalité ou d'inégalité." //$NON-NLS-1$
			},
			{
					"3123", //$NON-NLS-1$
					"Cette étape du plan accepte la représentation bitmap d'un index depuis son noeud enfant et la convertit en un ROWID qui peut être utilisé pour accéder à la table." //$NON-NLS-1$
			},
			{
					"3122", //$NON-NLS-1$
					"Cette étape du plan accepte un ROWID depuis son noeud enfant et le convertit en une représentation bitmap de l'index." //$NON-NLS-1$
			},
			{
					"3124", //$NON-NLS-1$
					"Cette étape du plan accepte un ensemble de lignes depuis son noeud enfant, en supprime certaines et renvoie le reste." //$NON-NLS-1$
			},
			{
					"3125", //$NON-NLS-1$
					"Cette étape du plan compte le nombre de lignes renvoyées." //$NON-NLS-1$
			},
			{
					"3126", //$NON-NLS-1$
					"Cette étape du plan compte le nombre de lignes renvoyées, mais ce nombre est limité à la valeur ROWNUM de la clause WHERE de l'interrogation." //$NON-NLS-1$
			},
			{
					"3127", //$NON-NLS-1$
					"Cette étape du plan renvoie uniquement la première ligne des résultats d'une interrogation." //$NON-NLS-1$
			},
			{
					"3128", //$NON-NLS-1$
					"Cette étape du plan génère une source de lignes différente, sur la base d'une fonction analytique." //$NON-NLS-1$
			},
			{
					"3129", //$NON-NLS-1$
					"Cette étape du plan applique l'opération de regroupement CUBE à la source de lignes. Elle génère toutes sortes de combinaisons de regroupements." //$NON-NLS-1$
			},
			{
					"3130", //$NON-NLS-1$
					"Cette étape du plan applique l'opération de regroupement ROLLUP à la source de lignes. Elle génère des niveaux de regroupement progressifs." //$NON-NLS-1$
			},
			{
					"3131", //$NON-NLS-1$
					"Cette étape du plan réorganise les lignes renvoyées afin qu'elles soient extraites dans l'ordre hiérarchique (lignes parent avant leurs lignes enfant), en fonction d'une condition indiquée dans la clause CONNECT BY de l'interrogation." //$NON-NLS-1$
			},
			{
					"3132", //$NON-NLS-1$
					"Cette étape du plan réorganise les lignes pour les trier dans l'ordre hiérarchique, mais applique une condition de filtre avant le tri." //$NON-NLS-1$
			},
			{
					"3133", //$NON-NLS-1$
					"Cette étape du plan exécute une fonction analytique de fenêtrage (window) sur un ensemble de données. L'ensemble de données n'est pas trié : ORDER BY n'a pas été indiqué." //$NON-NLS-1$
			},
			{
					"3134", //$NON-NLS-1$
					"Cette étape du plan exécute une fonction analytique de fenêtrage (window) sur un tampon de données dont le contenu est déterminé par RANK." //$NON-NLS-1$
			},
			{
					"3135", //$NON-NLS-1$
					"Cette étape du plan exécute une fonction analytique de fenêtrage (window) sur un tampon de données." //$NON-NLS-1$
			},
			{
					"3136", "" //$NON-NLS-1$ //$NON-NLS-2$
			},
			{
					"3137", "" //$NON-NLS-1$ //$NON-NLS-2$
			},
			{
					"3138", //$NON-NLS-1$
					"Cette étape du plan exécute une fonction analytique de fenêtrage (window) sur un ensemble de données qui doit être d'abord trié en fonction de certains critères, notamment RANK." //$NON-NLS-1$
			},
			{
					"3139", //$NON-NLS-1$
					"Cette étape du plan exécute une fonction analytique de fenêtrage (window) sur un ensemble de données qui doit d'abord être trié en fonction de certains critères." //$NON-NLS-1$
			},
			{
					"3140", //$NON-NLS-1$
					"Cette étape du plan accepte un ensemble de lignes (son unique enfant) et le trie en vue de son utilisation au cours d'une étape ultérieure." //$NON-NLS-1$
			},
			{
					"3141", //$NON-NLS-1$
					"Cette étape du plan accepte un ensemble de lignes (son unique enfant) et renvoie une ligne unique en appliquant une fonction d'agrégation." //$NON-NLS-1$
			},
			{
					"3142", //$NON-NLS-1$
					"Cette étape du plan accepte un ensemble de lignes (son unique enfant), et le trie afin d'identifier et de supprimer les doubles." //$NON-NLS-1$
			},
			{
					"3143", //$NON-NLS-1$
					"Cette étape du plan accepte un ensemble de lignes de son noeud enfant et les trie pour supprimer les doubles. La spécification de la condition ROWNUM dans l'interrogation permet l'arrêt du post-traitement de cet ensemble trié, dès que les premières lignes ROWNUM ont été traitées." //$NON-NLS-1$
			},
			{
					"3144", //$NON-NLS-1$
					"Cette étape du plan accepte un ensemble de lignes de son noeud enfant et les trie par groupes en fonction des colonnes indiquées dans la clause GROUP BY de l'interrogation." //$NON-NLS-1$
			},
			{
					"3145", //$NON-NLS-1$
					"Cette étape du plan accepte un ensemble de lignes de son noeud enfant et les trie par groupes en fonction des colonnes indiquées dans la clause GROUP BY de l'interrogation. Comme aucune fonction DISTINCT n'est appliquée aux valeurs groupées, les résultats intermédiaires sont réduits et consomment moins de mémoire, ce qui empêche le débordement du disque et limite la charge de l'UC." //$NON-NLS-1$
			},
			{
					"3146", //$NON-NLS-1$
					"Cette étape du plan trie la source de lignes enfant afin de traiter une opération GROUP BY ROLLUP." //$NON-NLS-1$
			},
			{
					"3147", //$NON-NLS-1$
					"Cette étape du plan effectue un regroupement des lignes en fonction de la clause GROUP BY de l'instruction. Le post-traitement de ce tri peut s'arrêter après les premiers groupes ROWNUM, puisque ROWNUM se trouve dans un prédicat de la clause WHERE." //$NON-NLS-1$
			},
			{
					"3148", //$NON-NLS-1$
					"Cette étape du plan accepte un ensemble de lignes (son unique enfant) et le trie en vue d'une opération de fusion/jointure." //$NON-NLS-1$
			},
			{
					"3149", //$NON-NLS-1$
					"Cette étape du plan accepte un ensemble de lignes de son noeud enfant et le trie par colonne à l'aide de la clause ORDER BY de l'interrogation." //$NON-NLS-1$
			},
			{
					"3150", //$NON-NLS-1$
					"Cette étape du plan accepte un ensemble de lignes de son noeud enfant et le trie par colonne à l'aide de la clause ORDER BY de l'interrogation. Le post-traitement de la source de lignes triée peut s'arrêter dès que les premières lignes ROWNUM ont été traitées, puisque ROWNUM se trouve dans un prédicat de la clause WHERE." //$NON-NLS-1$
			},
			{
					"3151", //$NON-NLS-1$
					"Cette étape du plan trie la source de lignes tampon." //$NON-NLS-1$
			},
			{
					"3152", //$NON-NLS-1$
					"Cette étape du plan trie sa source de lignes enfant en vue de créer un index." //$NON-NLS-1$
			},
			{
					"3153", //$NON-NLS-1$
					"Cette étape du plan trie les lignes dans l'ordre hiérarchique, en fonction de la clause START WITH ... CONNECT BY PRIOR de l'instruction SELECT." //$NON-NLS-1$
			},
			{
					"3154", //$NON-NLS-1$
					"Cette étape du plan trie les lignes dans l'ordre hiérarchique, en fonction de la clause START WITH ... CONNECT BY PRIOR de l'instruction SELECT." //$NON-NLS-1$
			},
			{
					"3155", "" //$NON-NLS-1$ //$NON-NLS-2$
			},
			{
					"3170", //$NON-NLS-1$
					"Cette étape du plan accepte plusieurs ensembles de lignes et les combine en un seul, en conservant tous les doubles." //$NON-NLS-1$
			},
			{
					"3171", //$NON-NLS-1$
					"Cette étape du plan accepte plusieurs ensembles de lignes et les combine en un seul, en conservant tous les doubles." //$NON-NLS-1$
			},
			{
					"3172", //$NON-NLS-1$
					"Cette étape du plan effectue l'union non distincte d'un ensemble de partitions." //$NON-NLS-1$
			},
			{
					"3173", //$NON-NLS-1$
					"Cette étape du plan effectue l'union non distincte de ses sources de lignes enfant." //$NON-NLS-1$
			},
			{
					"3174", //$NON-NLS-1$
					"Cette étape du plan accepte les représentations bitmap de deux index, calcule la valeur OR au niveau du bit de ces index et renvoie le résultat." //$NON-NLS-1$
			},
			{
					"3175", //$NON-NLS-1$
					"Cette étape du plan fusionne plusieurs index résultant d'une opération RANGE SCAN pour créer un seul index bitmap." //$NON-NLS-1$
			},
			{
					"3176", //$NON-NLS-1$
					"Cette étape du plan accepte plusieurs ensembles de lignes et les combine en un seul, en supprimant les doubles." //$NON-NLS-1$
			},
			{
					"3177", //$NON-NLS-1$
					"Cette étape du plan accepte plusieurs ensembles de lignes. Les lignes du premier ensemble sont supprimées à l'aide des données trouvées dans les ensembles numéro 2 à n." //$NON-NLS-1$
			},
			{
					"3190", //$NON-NLS-1$
					"Cette étape du plan accepte plusieurs ensembles de ROWID des consultations d'index effectuées par ses noeuds enfant. Ces ensembles sont combinés de manière à générer un seul ensemble de ROWID correspondant à toutes les conditions de la clause WHERE de l'interrogation. Les doubles sont supprimés." //$NON-NLS-1$
			},
			{
					"3191", //$NON-NLS-1$
					"Cette étape du plan combine plusieurs bitmaps et renvoie la valeur AND logique de ces bitmaps. Il s'agit en réalité d'une intersection de bitmap : un bit est défini dans le bitmap résultant si ce bit est défini dans tous les bitmaps sélectionnés." //$NON-NLS-1$
			},
			{
					"3192", //$NON-NLS-1$
					"Cette étape du plan permet d'insérer plusieurs tables. Chacune des étapes enfant représente une insertion (INSERT) dans une table unique, comme le répertorie l'instruction INSERT." //$NON-NLS-1$
			},
			{
					"3200", //$NON-NLS-1$
					"Cette étape du plan accepte deux index bitmap et renvoie un index bitmap unique dans lequel figurent tous les bits définis dans le premier index et effacés dans le second." //$NON-NLS-1$
			},
			{
					"3201", //$NON-NLS-1$
					"Cette étape du plan accepte plusieurs ensembles de lignes. Ces ensembles sont combinés pour créer un ensemble de ROWID remplissant toutes les conditions de la clause WHERE de l'interrogation. Les doubles sont supprimés." //$NON-NLS-1$
			},
			{
					"3202", //$NON-NLS-1$
					"Cette étape du plan associe deux sources de lignes et enlève de la première source toutes les lignes qui figurent également dans la deuxième." //$NON-NLS-1$
			},
			{
					"3220", //$NON-NLS-1$
					"Cette étape du plan accepte deux ensembles de lignes, chacun d'une table différente. Une table de hachage est construite à l'aide des lignes renvoyées par le premier enfant. Chaque ligne renvoyée par le second enfant est alors utilisée pour sonder la table de hachage à la recherche de paires de lignes remplissant la condition indiquée dans la clause WHERE de l'interrogation. Remarque : l'optimisation Oracle basée sur les coûts construira la table de hachage à l'aide la table qu'il considère comme étant la plus petite. Il utilise les statistiques pour repérer cette table. Des statistiques obsolètes peuvent donc conduire le système à choisir la mauvaise table." //$NON-NLS-1$
			},
			{
					"3221", //$NON-NLS-1$
					"Cette étape du plan accepte deux ensembles de lignes, chacun issu d'une table différente. Une table de hachage est construite à l'aide des lignes renvoyées par le premier enfant. Chaque ligne renvoyée par le second enfant est alors utilisée pour sonder la table de hachage à la recherche de paires de lignes ne remplissant pas le membre de droite de la condition NOT IN indiquée dans la clause WHERE de l'interrogation. Remarque : l'optimisation Oracle basée sur les coûts construira la table de hachage à l'aide de la table qu'il considère comme étant la plus petite. Il utilise les statistiques pour repérer cette table. Des statistiques obsolètes peuvent donc conduire le système à choisir la mauvaise table." //$NON-NLS-1$
			},
			{
					"3222", //$NON-NLS-1$
					"Cette étape du plan accepte deux ensembles de lignes, chacun issu d'une table différente. Une table de hachage est construite à l'aide des lignes renvoyées par le premier enfant. Chaque ligne renvoyée par le second enfant est alors utilisée pour sonder la table de hachage à la recherche de paires de lignes remplissant la condition de sous-interrogation EXISTS indiquée dans la clause WHERE de l'interrogation. Remarque : l'optimisation Oracle basée sur le coût construira la table de hachage à l'aide de la table qu'il considère comme étant la plus petite. Il utilise les statistiques pour repérer cette table. Des statistiques obsolètes peuvent donc conduire le système à choisir la mauvaise table." //$NON-NLS-1$
			},
			{
					"3223", //$NON-NLS-1$
					"Cette étape du plan accepte deux ensembles de lignes, chacun issu d'une table différente. Une table de hachage est construite à l'aide des lignes renvoyées par le premier enfant. Chaque ligne renvoyée par le second enfant est alors utilisée pour sonder la table de hachage à la recherche de paires de lignes remplissant la condition indiquée dans la clause WHERE de l'interrogation. Outre les lignes qui remplissent la condition, Oracle renvoie également toutes les lignes de la table ne contenant pas l'opérateur de jointure externe (+) ne remplissant pas la condition. Remarque : l'optimisation Oracle basée sur le coût construira la table de hachage à l'aide de la table qu'il considère comme étant la plus petite. Il utilise les statistiques pour repérer cette table. Des statistiques obsolètes peuvent donc conduire le système à choisir la mauvaise table." //$NON-NLS-1$
			},
			{
					"3224", //$NON-NLS-1$
					"Cette étape du plan accepte deux ensembles de lignes triés en fonction de la clé de jointure. En parcourant les deux ensembles de lignes dans l'ordre de la clé de jointure, chaque paire de lignes distincte remplissant la condition de jointure figurant dans la clause WHERE est détectée au cours d'un seul passage des ensembles de lignes." //$NON-NLS-1$
			},
			{
					"3225", //$NON-NLS-1$
					"Cette étape du plan accepte deux ensemble de lignes triés en fonction de la clé de jointure. En parcourant les deux ensembles de lignes dans l'ordre de la clé de jointure, chaque paire de lignes distincte remplissant la condition de jointure figurant dans la clause WHERE est détectée au cours d'un seul passage des ensembles de lignes. Outre les lignes qui remplissent la condition, Oracle renvoie également toutes les lignes de l'ensemble de lignes ne contenant pas l'opérateur de jointure externe (+) ne remplissant pas la condition de jointure." //$NON-NLS-1$
			},
			{
					"3226", //$NON-NLS-1$
					"Cette étape du plan accepte une table et une interrogation imbriquée, chacune étant triée en fonction d'une valeur spécifique. Chaque ligne de la table est renvoyée si ses colonnes de jointure sont introuvables dans l'interrogation imbriquée." //$NON-NLS-1$
			},
			{
					"3227", //$NON-NLS-1$
					"Cette étape du plan accepte une table et une interrogation imbriquée, chacune triée en fonction d'une valeur spécifique. Chaque ligne de la table est renvoyée si ses colonnes de jointure sont trouvées dans l'interrogation imbriquée." //$NON-NLS-1$
			},
			{
					"3228", //$NON-NLS-1$
					"Cette étape du plan accepte deux ensembles de lignes et construit l'ensemble de toutes les combinaisons possibles de paires de lignes. L'ensemble des résultats augmente de manière exponentielle en fonction de la taille des ensembles de lignes que vous joignez." //$NON-NLS-1$
			},
			{
					"3229", //$NON-NLS-1$
					"Cette étape du plan joint deux ensembles de lignes par itération de l'ensemble de lignes maître ou externe (premier enfant de la jointure) et, pour chaque ligne, en exécutant les étapes de l'ensemble de lignes interne (second enfant). Les paires de lignes correspondantes sont testées par rapport à la condition de jointure indiquée dans la clause WHERE de l'interrogation." //$NON-NLS-1$
			},
			{
					"3230", //$NON-NLS-1$
					"Cette étape du plan joint deux ensembles de lignes par itération de l'ensemble de lignes externe ou maître (premier enfant de la jointure) et, pour chaque ligne, en exécutant les étapes de l'ensemble de lignes interne (second enfant). Les paires de lignes correspondantes sont testées par rapport à la condition de jointure indiquée dans la clause WHERE de l'interrogation. Outre les lignes remplissant cette condition, Oracle renvoie également toutes les lignes de l'ensemble de lignes ne contenant pas l'opérateur de jointure externe (+) ne remplissant pas cette condition." //$NON-NLS-1$
			},
			{
					"3231", //$NON-NLS-1$
					"Cette étape du plan se répète sur toutes les clés générées par un accès à la table de dimensions dans une interrogation en étoile." //$NON-NLS-1$
			},
			{
					"3240", //$NON-NLS-1$
					"Cette étape du plan extrait des lignes de la table {0}." //$NON-NLS-1$
			},
			{
					"3241", //$NON-NLS-1$
					"Cette étape du plan extrait toutes les lignes de la table {0}." //$NON-NLS-1$
			},
			{
					"3242", //$NON-NLS-1$
					"Cette étape du plan extrait des lignes de la table {0} en fonction de la valeur de la clé du cluster indexé contenant la table." //$NON-NLS-1$
			},
			{
					"3243", //$NON-NLS-1$
					"Cette opération extrait des lignes de la table {0} sur la base de la valeur de la clé du cluster par hachage contenant la table." //$NON-NLS-1$
			},
			{
					"3244", //$NON-NLS-1$
					"Cette étape du plan extrait une ligne de la table {0} en utilisant un ROWID pour rechercher le bloc conteneur." //$NON-NLS-1$
			},
			{
					"3245", //$NON-NLS-1$
					"Cette étape du plan extrait une plage de lignes de la table {0} en fonction de valeurs de ROWID maximale et minimale." //$NON-NLS-1$
			},
			{
					"3246", //$NON-NLS-1$
					"Cette étape du plan extrait des lignes de la table {0} via les ROWID indiqués dans la clause WHERE de l''instruction." //$NON-NLS-1$
			},
			{
					"3247", //$NON-NLS-1$
					"Cette étape du plan extrait des lignes de la table {0} via les ROWID renvoyés par un index." //$NON-NLS-1$
			},
			{
					"3248", //$NON-NLS-1$
					"Cette étape du plan extrait des lignes de la table {0} via les ROWID renvoyés par un index global partitionné." //$NON-NLS-1$
			},
			{
					"3249", //$NON-NLS-1$
					"Cette étape du plan extrait des lignes de la table {0} via les ROWID renvoyés par un index local partitionné." //$NON-NLS-1$
			},
			{
					"3250", //$NON-NLS-1$
					"Cette étape du plan extrait au hasard un échantillon des lignes de la table {0}. La taille de l''échantillon est indiquée dans la clause SAMPLE de l''instruction." //$NON-NLS-1$
			},
			{
					"3251", //$NON-NLS-1$
					"Cette étape du plan extrait au hasard un échantillon des lignes de la table {0}, en fonction d''une plage de ROWID." //$NON-NLS-1$
			},
			{
					"3252", //$NON-NLS-1$
					"Cette étape du plan représente le plan d''exécution de la sous-interrogation définie dans la vue {0}." //$NON-NLS-1$
			},
			{
					"3253", //$NON-NLS-1$
					"Cette étape du plan représente le plan d''exécution de la sous-interrogation définie par la vue {0}. Certains prédicats de l''instruction ont pu être appliqués à la vue. Ainsi, l''exécution de la vue est plus sélective." //$NON-NLS-1$
			},
			{
					"3254", //$NON-NLS-1$
					"Cette étape du plan extrait des ROWID à l''aide d''une consultation de l''index B*-tree {0}." //$NON-NLS-1$
			},
			{
					"3255", //$NON-NLS-1$
					"Cette étape du plan extrait un ROWID unique de l''index B*-tree {0}." //$NON-NLS-1$
			},
			{
					"3256", //$NON-NLS-1$
					"Cette étape du plan extrait plusieurs ROWID par ordre croissant en balayant l''index B*-tree {0}." //$NON-NLS-1$
			},
			{
					"3257", //$NON-NLS-1$
					"Cette étape du plan extrait plusieurs ROWID par ordre décroissant en balayant l''index B*-tree {0}." //$NON-NLS-1$
			},
			{
					"3258", //$NON-NLS-1$
					"Cette étape du plan extrait plusieurs ROWID en balayant l''index B*-tree {0}. Le balayage est utilisé pour définir les valeurs maximale et minimale d''une colonne indexée de la table, et est effectué sur 2 noeuds feuille au maximum." //$NON-NLS-1$
			},
			{
					"3259", //$NON-NLS-1$
					"Cette étape du plan extrait tous les ROWID de l''index B*-tree {0} ; pour ce faire, elle parcourt l''index en commençant par sa plus petite clé." //$NON-NLS-1$
			},
			{
					"3260", //$NON-NLS-1$
					"Cette étape du plan extrait tous les ROWID de l''index B*-tree {0} ; pour ce faire, elle parcourt l''index en commençant par sa plus grande clé." //$NON-NLS-1$
			},
			{
					"3261", //$NON-NLS-1$
					"Cette étape du plan extrait un ROWID en balayant l''index B*-tree {0}. Le balayage est utilisé pour déterminer les valeurs maximale et minimale d''une colonne indexée." //$NON-NLS-1$
			},
			{
					"3262", //$NON-NLS-1$
					"Cette étape du plan extrait tous les ROWID de l''index B*-tree {0} en effectuant un balayage séquentiel des noeuds feuille." //$NON-NLS-1$
			},
			{
					"3263", //$NON-NLS-1$
					"Cette étape du plan extrait un échantillon des ROWID de l''index B*-tree {0} en effectuant un balayage séquentiel des noeuds feuille." //$NON-NLS-1$
			},
			{
					"3264", //$NON-NLS-1$
					"Cette étape du plan accède aux valeurs de la séquence {0}." //$NON-NLS-1$
			},
			{
					"3265", //$NON-NLS-1$
					"Cette étape du plan accède aux valeurs de la séquence {0} qui existent sur un site distant." //$NON-NLS-1$
			},
			{
					"3266", //$NON-NLS-1$
					"Cette étape du plan extrait plusieurs ROWID de l''index de domaine {0}." //$NON-NLS-1$
			},
			{
					"3267", //$NON-NLS-1$
					"Cette étape du plan extrait plusieurs ROWID en vérifiant les bits de l''index bitmap {0} pour trouver les lignes remplissant la condition indiquée dans la clause WHERE de l''interrogation." //$NON-NLS-1$
			},
			{
					"3268", //$NON-NLS-1$
					"Cette étape du plan extrait un ROWID unique en vérifiant les bits de l''index bitmap {0} pour trouver la ligne remplissant la condition indiquée dans la clause WHERE de l''interrogation." //$NON-NLS-1$
			},
			{
					"3269", //$NON-NLS-1$
					"Cette étape du plan extrait plusieurs ROWID en balayant une plage de bits dans l''index bitmap {0} pour trouver les lignes remplissant la condition indiquée dans la clause WHERE de l''interrogation." //$NON-NLS-1$
			},
			{
					"3270", //$NON-NLS-1$
					"Cette étape du plan extrait plusieurs ROWID en balayant tous les bits de l''index bitmap {0} pour trouver les lignes remplissant la condition indiquée dans la clause WHERE de l''interrogation." //$NON-NLS-1$
			},
			{
					"3271", //$NON-NLS-1$
					"Cette étape du plan extrait une ligne de la table interne {0}." //$NON-NLS-1$
			},
			{
					"3272", //$NON-NLS-1$
					"Cette étape du plan accède à une table interne via un 'index'." //$NON-NLS-1$
			},
			{
					"3273", //$NON-NLS-1$
					"Cette étape du plan accède à la table interne {0}." //$NON-NLS-1$
			},
			{
					"3274", //$NON-NLS-1$
					"Cette étape du plan tient les index à jour par lots après une opération DML." //$NON-NLS-1$
			},
			{
					"3275", //$NON-NLS-1$
					"Cette étape du plan place des segments de l''index {0} sur le disque." //$NON-NLS-1$
			},
			{
					"3276", //$NON-NLS-1$
					"Cette étape du plan place des segments de l''index UNIQUE {0} sur le disque." //$NON-NLS-1$
			},
			{
					"3277", //$NON-NLS-1$
					"Cette étape du plan place des segments de l''index UNIQUE partitionné localement {0} sur le disque." //$NON-NLS-1$
			},
			{
					"3278", //$NON-NLS-1$
					"Cette étape du plan place des segments de l''index NON-UNIQUE {0} sur le disque." //$NON-NLS-1$
			},
			{
					"3279", //$NON-NLS-1$
					"Cette étape du plan place des segments de l''index NON-UNIQUE partitionné localement {0} sur le disque." //$NON-NLS-1$
			},
			{
					"3280", //$NON-NLS-1$
					"Cette étape du plan charge la table {0} dans la base de données." //$NON-NLS-1$
			},
			{
					"3281", //$NON-NLS-1$
					"Cette étape du plan insère des données dans la table {0} en tant qu''opération faisant partie de l''étape parent d''insertion de plusieurs tables. Elle n''utilise pas le chargement par chemin d''accès direct." //$NON-NLS-1$
			},
			{
					"3282", //$NON-NLS-1$
					"Cette étape du plan effectue un chargement par chemin d''accès direct dans la table {0}, en tant qu''opération faisant partie de l''étape parent d''insertion de plusieurs tables." //$NON-NLS-1$
			},
			{
					"3283", //$NON-NLS-1$
					"Cette étape du plan balaie l''index {0}." //$NON-NLS-1$
			},
			{
					"3284", //$NON-NLS-1$
					"Cette étape du plan balaie l''index {0}, de haut en bas." //$NON-NLS-1$
			},
			{
					"3285", //$NON-NLS-1$
					"Cette étape du plan accède à la table externe {0}." //$NON-NLS-1$
			},
			{
					"3286", //$NON-NLS-1$
					"Cette étape du plan effectue un balayage complet de la table externe {0}." //$NON-NLS-1$
			},
			{
					"3287", //$NON-NLS-1$
					"Cette étape du plan permet d''accéder à l''index de domaine en mode personnalisé ({0})." //$NON-NLS-1$
			},
			{
					"3288", //$NON-NLS-1$
					"Cette étape du plan effectue un balayage rapide complet de l''index bitmap {0}." //$NON-NLS-1$
			},
			{
					"3289", //$NON-NLS-1$
					"Cette étape du plan effectue un balayage rapide complet d''un échantillon de l''index bitmap {0}." //$NON-NLS-1$
			},
			{
					"3290", //$NON-NLS-1$
					"Cette étape du plan décrit les limites de partition applicables à un objet partitionné unique ou à un ensemble d'objets à partition identique." //$NON-NLS-1$
			},
			{
					"3291", //$NON-NLS-1$
					"Cette étape du plan accède à une partition unique de la table partitionnée." //$NON-NLS-1$
			},
			{
					"3292", //$NON-NLS-1$
					"Cette étape du plan définit l'approche d'itération à utiliser pour cette table partitionnée." //$NON-NLS-1$
			},
			{
					"3293", //$NON-NLS-1$
					"Cette étape du plan accède à toutes les partitions d'une table partitionnée." //$NON-NLS-1$
			},
			{
					"3294", //$NON-NLS-1$
					"Cette étape du plan accède à une série de partitions d'une table partitionnée." //$NON-NLS-1$
			},
			{
					"3295", //$NON-NLS-1$
					"Cette étape du plan a déterminé que l'ensemble de partitions auquel vous souhaitez accéder est vide." //$NON-NLS-1$
			},
			{
					"3296", //$NON-NLS-1$
					"Cette étape du plan accède aux partitions d'une table qui utilise une combinaison de plusieurs techniques de partitionnement." //$NON-NLS-1$
			},
			{
					"3297", //$NON-NLS-1$
					"Cette étape du plan accède à une partition composite unique d'une table partitionnée." //$NON-NLS-1$
			},
			{
					"3298", //$NON-NLS-1$
					"Cette étape du plan a déterminé que l'ensemble de partitions composites auquel vous souhaitez accéder est vide." //$NON-NLS-1$
			},
			{
					"3299", //$NON-NLS-1$
					"Cette étape du plan se répète sur une série de partitions composites d'une table partitionnée." //$NON-NLS-1$
			},
			{
					"3300", //$NON-NLS-1$
					"Cette étape du plan se répète sur toutes les partitions composites d'une table partitionnée." //$NON-NLS-1$
			},
			{
					"3301", //$NON-NLS-1$
					"Cette étape du plan détermine l'approche d'itération à appliquer aux partitions composites d'une table partitionnée." //$NON-NLS-1$
			},
			{
					"3302", //$NON-NLS-1$
					"Cette étape du plan décrit les limites de partition applicables à un objet partitionné unique ou à un ensemble d'objets à partition identique dont la partition est fondée sur une fonction de hachage." //$NON-NLS-1$
			},
			{
					"3303", //$NON-NLS-1$
					"Cette étape du plan accède à une partition unique d'une table partitionnée par hachage." //$NON-NLS-1$
			},
			{
					"3304", //$NON-NLS-1$
					"Cette étape du plan a déterminé que l'ensemble de partitions par hachage auquel vous souhaitez accéder est vide." //$NON-NLS-1$
			},
			{
					"3305", //$NON-NLS-1$
					"Cette étape du plan se répète sur une série de partitions d'une table partitionnée par hachage." //$NON-NLS-1$
			},
			{
					"3306", //$NON-NLS-1$
					"Cette étape du plan se répète sur toutes les partitions d'une table partitionnée par hachage." //$NON-NLS-1$
			},
			{
					"3307", //$NON-NLS-1$
					"Cette étape du plan détermine l'approche d'itération à appliquer aux partitions d'une table partitionnée par hachage." //$NON-NLS-1$
			},
			{
					"3308", //$NON-NLS-1$
					"Cette étape du plan décrit les limites de partition applicables à un objet partitionné unique ou à un ensemble d'objets à partition identique dont la partition dépend d'une plage de ROWID." //$NON-NLS-1$
			},
			{
					"3309", //$NON-NLS-1$
					"Cette étape du plan accède à une partition unique d'une table partitionnée par sections." //$NON-NLS-1$
			},
			{
					"3310", //$NON-NLS-1$
					"Cette étape du plan a déterminé que l'ensemble de partitions par sections auquel vous souhaitez accéder est vide." //$NON-NLS-1$
			},
			{
					"3311", //$NON-NLS-1$
					"Cette étape du plan se répète sur une série de partitions d'une table partitionnée par sections." //$NON-NLS-1$
			},
			{
					"3312", //$NON-NLS-1$
					"Cette étape du plan se répète sur toutes les partitions d'une table partitionnée par sections." //$NON-NLS-1$
			},
			{
					"3313", //$NON-NLS-1$
					"Cette étape du plan détermine l'approche d'itération à appliquer aux partitions d'une table partitionnée par sections." //$NON-NLS-1$
			},
			{
					"3314", //$NON-NLS-1$
					"Cette étape du plan se répète sur des partitions générées par le système" //$NON-NLS-1$
			},
			{
					"3315", //$NON-NLS-1$
					"Cette étape du plan accède à une partition unique générée par le système." //$NON-NLS-1$
			},
			{
					"3316", //$NON-NLS-1$
					"Cette étape du plan a déterminé que l'ensemble de partitions générées par le système auquel vous accédez est vide." //$NON-NLS-1$
			},
			{
					"3317", //$NON-NLS-1$
					"Cette étape du plan se répète sur un ensemble de partitions générées par le système dans une liste." //$NON-NLS-1$
			},
			{
					"3318", //$NON-NLS-1$
					"Cette étape du plan se répète sur toutes les partitions générées par le système." //$NON-NLS-1$
			},
			{
					"3319", //$NON-NLS-1$
					"Cette étape du plan détermine l'approche d'itération à appliquer aux partitions générées par le système." //$NON-NLS-1$
			},
			{
					"3330", //$NON-NLS-1$
					"Cette étape du plan accède à une table distante." //$NON-NLS-1$
			},
			{
					"3340", //$NON-NLS-1$
					"Cette étape du plan ne contient pas d'informations de description supplémentaires." //$NON-NLS-1$
			},
			{
					"3500", //$NON-NLS-1$
					"&Etat...\tCtrl + Maj + R" //$NON-NLS-1$
			},
			{
					"3510", //$NON-NLS-1$
					"&Edition" //$NON-NLS-1$
			},
			{
					"3511", //$NON-NLS-1$
					"&Copier\tCtrl + C" //$NON-NLS-1$
			},
			{
					"3512", //$NON-NLS-1$
					"&Tout sélectionner\tCtrl + A" //$NON-NLS-1$
			},
			{
					"3520", //$NON-NLS-1$
					"&Description étape par étape" //$NON-NLS-1$
			},
			{
					"3521", //$NON-NLS-1$
					"&Première étape\tCtrl + Maj + F" //$NON-NLS-1$
			},
			{
					"3522", //$NON-NLS-1$
					"&Etape suivante\tCtrl + Maj + N" //$NON-NLS-1$
			},
			{
					"3523", //$NON-NLS-1$
					"&Etape précédente\tCtrl + Maj + P" //$NON-NLS-1$
			},
			{
					"3524", //$NON-NLS-1$
					"&Orientation" //$NON-NLS-1$
			},
			{
					"3525", //$NON-NLS-1$
					"Verticale" //$NON-NLS-1$
			},
			{
					"3526", //$NON-NLS-1$
					"Horizontale" //$NON-NLS-1$
			},
			{
					"3527", //$NON-NLS-1$
					"Zoom avant" //$NON-NLS-1$
			},
			{
					"3528", //$NON-NLS-1$
					"Zoom arrière" //$NON-NLS-1$
			},
			{
					"3529", //$NON-NLS-1$
					"&Affichage graphique\tCtrl + Maj + H" //$NON-NLS-1$
			},
			{
					"3530", //$NON-NLS-1$
					"&Affichage tabulaire\tCtrl + Maj + T" //$NON-NLS-1$
			},
			{
					"3531", //$NON-NLS-1$
					"Racine (root) en &haut" //$NON-NLS-1$
			},
			{
					"3532", //$NON-NLS-1$
					"Racine (root) en &bas" //$NON-NLS-1$
			},
			{
					"3533", //$NON-NLS-1$
					"Racine (root) à &gauche" //$NON-NLS-1$
			},
			{
					"3534", //$NON-NLS-1$
					"Racine (root) à &droite" //$NON-NLS-1$
			},
			{
					"3535", //$NON-NLS-1$
					"&Zoom" //$NON-NLS-1$
			},
			{
					"3536", //$NON-NLS-1$
					"&40%" //$NON-NLS-1$
			},
			{
					"3537", //$NON-NLS-1$
					"&60%" //$NON-NLS-1$
			},
			{
					"3538", //$NON-NLS-1$
					"&80%" //$NON-NLS-1$
			},
			{
					"3539", //$NON-NLS-1$
					"&100%" //$NON-NLS-1$
			},
			{
					"3540", //$NON-NLS-1$
					"&120%" //$NON-NLS-1$
			},
			{
					"3541", //$NON-NLS-1$
					"&140%" //$NON-NLS-1$
			},
			{
					"3542", //$NON-NLS-1$
					"&160%" //$NON-NLS-1$
			},
			{
					"3543", //$NON-NLS-1$
					"&Adapter" //$NON-NLS-1$
			},
			{
					"3544", //$NON-NLS-1$
					"&Développer l'étape" //$NON-NLS-1$
			},
			{
					"3545", //$NON-NLS-1$
					"&Réduire l'étape" //$NON-NLS-1$
			},
			{
					"3560", //$NON-NLS-1$
					"&Hiérarchiser vers le bas" //$NON-NLS-1$
			},
			{
					"3561", //$NON-NLS-1$
					"Créer/Modifier un &plan d'exécution prédéfini..." //$NON-NLS-1$
			},
			{
					"3562", //$NON-NLS-1$
					"Visualiser les &détails...\tAlt+Entrée" //$NON-NLS-1$
			},
			{
					"3600", //$NON-NLS-1$
					"Plan d'exécution" //$NON-NLS-1$
			},
			{
					"3601", //$NON-NLS-1$
					"Lancer le visualiseur de plan d'exécution." //$NON-NLS-1$
			},
			{
					"3605", //$NON-NLS-1$
					"Schéma par défaut" //$NON-NLS-1$
			},
			{
					"3606", //$NON-NLS-1$
					"(Coût : {0})" //$NON-NLS-1$
			},
			{
					"3607", //$NON-NLS-1$
					"Plan en mémoire cache :" //$NON-NLS-1$
			},
			{
					"3608", //$NON-NLS-1$
					"Plan :" //$NON-NLS-1$
			},
			{
					"3609", //$NON-NLS-1$
					"Catégorie de plan d''exécution prédéfini : {0}" //$NON-NLS-1$
			},
			{
					"3612", //$NON-NLS-1$
					"Détails de l''étape {0}" //$NON-NLS-1$
			},
			{
					"3613", //$NON-NLS-1$
					"Noeud de l'objet :" //$NON-NLS-1$
			},
			{
					"3614", //$NON-NLS-1$
					"Type d'index :" //$NON-NLS-1$
			},
			{
					"3615", //$NON-NLS-1$
					"Autre :" //$NON-NLS-1$
			},
			{
					"3616", //$NON-NLS-1$
					"Autre indicateur :" //$NON-NLS-1$
			},
			{
					"3617", //$NON-NLS-1$
					"Méthode de distribution :" //$NON-NLS-1$
			},
			{
					"3618", //$NON-NLS-1$
					"Mode d'optimisation :" //$NON-NLS-1$
			},
			{
					"3619", //$NON-NLS-1$
					"~Kilo-octets utilisés :" //$NON-NLS-1$
			},
			{
					"3620", //$NON-NLS-1$
					"Partition de départ :" //$NON-NLS-1$
			},
			{
					"3621", //$NON-NLS-1$
					"Partition de fin :" //$NON-NLS-1$
			},
			{
					"3622", //$NON-NLS-1$
					"Dernière analyse :" //$NON-NLS-1$
			},
			{
					"3623", //$NON-NLS-1$
					"Texte de l'interrogation :" //$NON-NLS-1$
			},
			{
					"3624", //$NON-NLS-1$
					"Nombre de lignes :" //$NON-NLS-1$
			},
			{
					"3625", //$NON-NLS-1$
					"Longueur moyenne de ligne :" //$NON-NLS-1$
			},
			{
					"3626", //$NON-NLS-1$
					"Profondeur de l'index B*tree :" //$NON-NLS-1$
			},
			{
					"3627", //$NON-NLS-1$
					"Nombre de clés distinctes :" //$NON-NLS-1$
			},
			{
					"3628", //$NON-NLS-1$
					"Facteur de cluster :" //$NON-NLS-1$
			},
			{
					"3629", //$NON-NLS-1$
					"Aucun détail supplémentaire n'est disponible." //$NON-NLS-1$
			},
			{
					"3630", //$NON-NLS-1$
					"Statut de l'optimiseur :" //$NON-NLS-1$
			},
			{
					"3631", //$NON-NLS-1$
					"Jamais" //$NON-NLS-1$
			},
			{
					"3632", //$NON-NLS-1$
					"Etape d'accès à la partition :" //$NON-NLS-1$
			},
			{
					"3633", //$NON-NLS-1$
					"Nom de la table :" //$NON-NLS-1$
			},
			{
					"3634", //$NON-NLS-1$
					"Nom de l'index :" //$NON-NLS-1$
			},
			{
					"3635", //$NON-NLS-1$
					"Nom de la vue :" //$NON-NLS-1$
			},
			{
					"3636", //$NON-NLS-1$
					"UC - Coût :" //$NON-NLS-1$
			},
			{
					"3637", //$NON-NLS-1$
					"E/S - Coût :" //$NON-NLS-1$
			},
			{
					"3638", //$NON-NLS-1$
					"Statistiques réelles" //$NON-NLS-1$
			},
			{
					"3639", //$NON-NLS-1$
					"Estimations de l'optimiseur" //$NON-NLS-1$
			},
			{
					"3650", //$NON-NLS-1$
					"Sélectionner un utilisateur" //$NON-NLS-1$
			},
			{
					"3660", //$NON-NLS-1$
					"Nom de l'étape" //$NON-NLS-1$
			},
			{
					"3661", //$NON-NLS-1$
					"Etape" //$NON-NLS-1$
			},
			{
					"3662", //$NON-NLS-1$
					"Coût" //$NON-NLS-1$
			},
			{
					"3663", //$NON-NLS-1$
					"Lignes" //$NON-NLS-1$
			},
			{
					"3664", //$NON-NLS-1$
					"Ko" //$NON-NLS-1$
			},
			{
					"3670", //$NON-NLS-1$
					"Lignes : {0}" //$NON-NLS-1$
			},
			{
					"3671", //$NON-NLS-1$
					"Ko : {0}" //$NON-NLS-1$
			},
			{
					"3672", //$NON-NLS-1$
					"Coût : {0}" //$NON-NLS-1$
			},
			{
					"3680", //$NON-NLS-1$
					"Nombre de lignes (réel) :" //$NON-NLS-1$
			},
			{
					"3681", //$NON-NLS-1$
					"Lectures en mémoire tampon :" //$NON-NLS-1$
			},
			{
					"3682", //$NON-NLS-1$
					"Nombre de lectures sur disque :" //$NON-NLS-1$
			},
			{
					"3683", //$NON-NLS-1$
					"Temps écoulé (ms) :" //$NON-NLS-1$
			},
			{
					"3684", //$NON-NLS-1$
					"Mémoire PGA utilisée (Ko) :" //$NON-NLS-1$
			},
			{
					"3700", //$NON-NLS-1$
					" {0}{1} Production" //$NON-NLS-1$
			},
			{
					"3701", //$NON-NLS-1$
					"Aide de SQL Explain Plan" //$NON-NLS-1$
			},
			{
					"3702", //$NON-NLS-1$
					"sqlexplain" //$NON-NLS-1$
			},
			{
					"3703", //$NON-NLS-1$
					"Fenêtre principale" //$NON-NLS-1$
			},
			{
					"3704", //$NON-NLS-1$
					"Boîte de dialogue Etat" //$NON-NLS-1$
			},
			{
					"3705", //$NON-NLS-1$
					"Sélectionner un utilisateur" //$NON-NLS-1$
			},
			{
					"3750", //$NON-NLS-1$
					"Oracle SQL Explain Plan" //$NON-NLS-1$
			},
			{
					"3751", //$NON-NLS-1$
					"Base de données" //$NON-NLS-1$
			},
			{
					"3752", //$NON-NLS-1$
					"Schéma" //$NON-NLS-1$
			},
			{
					"3753", //$NON-NLS-1$
					"Date" //$NON-NLS-1$
			},
			{
					"3754", //$NON-NLS-1$
					"Instruction SQL" //$NON-NLS-1$
			},
			{
					"3755", //$NON-NLS-1$
					"Mode d'optimisation utilisé" //$NON-NLS-1$
			},
			{
					"3756", //$NON-NLS-1$
					"Coût total" //$NON-NLS-1$
			},
			{
					"3757", //$NON-NLS-1$
					"Etapes du plan d'exécution" //$NON-NLS-1$
			},
			{
					"3758", //$NON-NLS-1$
					"Etape n°" //$NON-NLS-1$
			},
			{
					"3759", //$NON-NLS-1$
					"Description" //$NON-NLS-1$
			},
			{
					"3760", //$NON-NLS-1$
					"{0} (optimisation : {1})" //$NON-NLS-1$
			},
			{
					"3761", //$NON-NLS-1$
					"Version" //$NON-NLS-1$
			},
			{
					"3762", //$NON-NLS-1$
					"Coût estimé" //$NON-NLS-1$
			},
			{
					"3763", //$NON-NLS-1$
					"Nombre estimé de lignes renvoyées" //$NON-NLS-1$
			},
			{
					"3764", //$NON-NLS-1$
					"Nombre estimé de kilo-octets renvoyés" //$NON-NLS-1$
			},
			{
					"3765", //$NON-NLS-1$
					"Cette table fournit un très bon aperçu des étapes d'exécution du plan en mettant en correspondance le numéro et le nom de chaque étape. Les numéros d'étape sont liés à la table de détails ci-dessous." //$NON-NLS-1$
			},
			{
					"3766", //$NON-NLS-1$
					"Nom de l'étape" //$NON-NLS-1$
			},
			{
					"3767", //$NON-NLS-1$
					"Cette table met en correspondance le numéro et les détails de chaque étape. Les détails incluent la description de l'étape et les éléments facultatifs suivants : valeur de coût, nombre estimé de lignes renvoyées et nombre estimé d'octets renvoyés." //$NON-NLS-1$
			},
			{
					"3780", //$NON-NLS-1$
					"Nom de l'état : " //$NON-NLS-1$
			},
			{
					"3781", //$NON-NLS-1$
					"Cet état sera écrit dans :" //$NON-NLS-1$
			},
			{
					"3782", //$NON-NLS-1$
					"Afficher l'état..." //$NON-NLS-1$
			},
			{
					"3783", //$NON-NLS-1$
					"{0} existe déjà.\n\nSouhaitez-vous le remplacer ?" //$NON-NLS-1$
			},
			{
					"3790", //$NON-NLS-1$
					"Etats sur le plan d'exécution SQL" //$NON-NLS-1$
			},
			{
					"3791", //$NON-NLS-1$
					"Etat sur le plan d''exécution enregistré dans :\n\n{0}." //$NON-NLS-1$
			},
			{
					"3792", //$NON-NLS-1$
					"Impossible de générer un état : aucun plan d'exécution en cours.\n\nSélectionnez une autre instruction associée à un plan d'exécution." //$NON-NLS-1$
			},
			{
					"3800", //$NON-NLS-1$
					"Instruction SQL" //$NON-NLS-1$
			},
			{
					"3801", //$NON-NLS-1$
					"En-tête du plan d'exécution" //$NON-NLS-1$
			},
			{
					"3802", //$NON-NLS-1$
					"Plan d'exécution" //$NON-NLS-1$
			},
			{
					"3803", //$NON-NLS-1$
					"Description étape par étape" //$NON-NLS-1$
			},
			{
					"3804", //$NON-NLS-1$
					"Niveau {0} {1}" //$NON-NLS-1$
			},
			{
					"3901", //$NON-NLS-1$
					"Cette instruction SQL a peut-être été émise par plusieurs utilisateurs. Chaque utilisateur qui peut exécuter cette instruction accédera finalement à des objets de base de données différents." //$NON-NLS-1$
			},
			{
					"3902", //$NON-NLS-1$
					"Sélectionnez l'utilisateur dont vous souhaitez afficher la version du plan d'exécution." //$NON-NLS-1$
			},
			{
					"4000", //$NON-NLS-1$
					"SansSerif" //$NON-NLS-1$
			},
			{
					"4001", //$NON-NLS-1$
					"14" //$NON-NLS-1$
			},
			{
					"4002", //$NON-NLS-1$
					"Times" //$NON-NLS-1$
			},
			{
					"4003", //$NON-NLS-1$
					"10" //$NON-NLS-1$
			}
	};


	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy. ListResourceBundle calls this once,
		// on its first lookup, and copies the rows into its own map, so a change made to the array
		// after that point does not show in lookups on a bundle that is already loaded. A change
		// made before that point, such as a null key or value, makes the loading step throw a
		// NullPointerException.
		return contents;
	}
}
