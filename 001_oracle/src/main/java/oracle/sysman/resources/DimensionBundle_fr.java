/*
 * Supplies French display text for the dimension-creation wizards, the dimension editor and the
 * related dialogs as a Java resource bundle. The ResourceBundle framework calls getContents when
 * it loads this class, and reads the key/value rows of the contents table into its own lookup
 * structure. When a French locale is asked for, ResourceBundle.getBundle picks this class by its
 * _fr suffix. Callers then fetch strings by key, and any key not found here is looked up in the
 * parent bundle for the same base name, if one exists. Values that take arguments carry
 * MessageFormat placeholders such as {0}, which the caller fills in.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle provides all the lookup logic, so this subclass only has to supply the table.
 * Lookups by key, key enumeration and parent fallback all come from the superclass. If no bundle
 * in the chain has the key, getString throws MissingResourceException.
 */
public class DimensionBundle_fr extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it builds its lookup from the rows, rather than once per
	 * key requested. Each row must be a two-element array with a String key first and its value
	 * second. A null key or a null value makes that loading fail with a NullPointerException.
	 */
	public Object[][] getContents()
	{
		// Hands back the static array itself, so every call and every bundle instance of this
		// class sees the same rows.
		return contents;
	}

	static final Object[][] contents = { { "HIERARCHIES", "Hiérarchies" }, 

			{
					"HIERARCHY_WIZARD_JOIN_KEYS_TEXT",
					"Pour chaque niveau parent affiché dans la liste, définissez la clé de jointure en sélectionnant les colonnes correspondantes dans la table enfant." },

			{ "JOIN_KEY_NAME", "{0} ({1})" }, { "DIM_TREE_HLEVELS", "Niveaux" }, { "ATTRIBUTES", "Attributs" },

			{
					"WIZARD_ATTRIBUTES_TEXT",
					"Définissez des attributs en indiquant un nom, et en choisissant des niveaux et des colonnes source." },

			{
					"WIZARD_TIME_DIM_ATTRIBUTES_TEXT",
					"Définissez des attributs en indiquant un nom, en choisissant des niveaux et en indiquant des colonnes source." },

			{
					"WIZARD_ATTRIBUTES_GEN_TEXT",
					"Affectez des attributs à chaque niveau. Pour ce faire, sélectionnez le niveau et choisissez les colonnes d'attributs." },
			{ "PARENT_LEVEL", "Niveau parent :" },
			{ "STATISTICS_COUNT",
					"D\u00E9compte des valeurs uniques dans la colonne {0}..." },
			{ "LEVEL_WIZARD_UNIQUE_NAME",
					"Un niveau de ce nom existe d\u00E9j\u00E0. Indiquez un autre nom de niveau." },
			{ "WIZARD_HIERARCHIES_PROPERTY", "Propriétés de la hiérarchie {0}" },
			{ "WIZARD_ATTRIBUTES_PROPERTY", "Propriétés de l''attribut {0}" },
			{ "WIZARD_JOINKEYS_PROPERTY", "Clés de jointure de la hiérarchie {0}" },
			{ "CHILD_TABLE", "Table enfant :" },
			{ "HIERARCHY_WIZARD_STEP_TITLE", "Assistant Nouvelle hiérarchie, étape {0} de {1} : {2}" },

			{
					"WIZARD_TABLES_REMOVE",
					"La suppression de cette table entraînera également la suppression de tous les niveaux, de toutes les hiérarchies et de tous les attributs faisant référence à cette table. Voulez-vous vraiment supprimer cette table ?" },

			{ "WIZARD_NAME_TITLE", "Nom et schéma" }, { "DIM_TREE_HIERARCHIES", "Hiérarchies" },
			{ "DIM_TREE_JOIN_KEYS", "Clés de jointure" },
			{ "WIZARD_TITLE", "Assistant Créer une dimension : {0}" }, { "SCHEMA_LABEL", "Schéma : " },
			{
					"STATISTICS_COLLECT",
					"Collecte du décompte pour toutes les colonnes..." },
			{ "WIZARD_LEVELS_PROMPT", "Tables de dimensions :" },
			{ "WIZARD_LEVELS_AVAILABLE", "Colonnes disponibles" },
			{
					"WIZARD_HIERARCHIES_TEXT",
					"Définissez des hiérarchies pour votre dimension. Indiquez d'abord un nom, puis sélectionnez et classez les niveaux. Vous pouvez créer des hiérarchies supplémentaires en cliquant sur le bouton Nouveau." },
			{
					"JOIN_KEY_UNIQUE_COLUMN",
					"La colonne {0} est indiquée plusieurs fois dans la hiérarchie {1}. Chaque colonne parent doit être associée à une colonne enfant unique. Assurez-vous qu''aucune colonne enfant n''est sélectionnée plus d''une fois." },
			{ "RANK", "Classement" }, { "PARENT_COLUMNS", "Colonne parent" }, { "LEVEL", "Niveau" },
			{ "DIM_TREE_ATTRIBUTES", "Attributs" }, { "WIZARD_LEVELS_PROPERTY", "Propriétés du niveau {0}" },
			{ "HIERARCHY_WIZARD_NAME_TITLE", "Indication d'un nom" },
			{ "LEVEL_WIZARD_TABLE_TEXT", "Quelle table contient les colonnes du nouveau niveau ?" },
			{ "SELECTED_LEVELS", "Niveaux sélectionnés" }, { "CANCEL", "&Annuler" },
			{
					"WIZARD_WELCOME_TEXT",
					"Bienvenue. Cet assistant vous aide \u00E0 cr\u00E9er une dimension.\nLes dimensions organisent les tables de dimensions Data Warehouse\nsous forme de niveaux, d'attributs et de hi\u00E9rarchies." },
			{ "WIZARD_NAME_NULL", "Indiquez le nom de la dimension." },
			{ "WIZARD_HIERARCHIES_TITLE", "D\u00E9finition des hi\u00E9rarchies" },
			{ "ATTRIBUTE_WIZARD_COLUMNS_TITLE", "S\u00E9lection des colonnes d'attributs" },
			{ "DELETE", "&Supprimer" },

			{
					"JOIN_KEY_NULL_COLUMN",
					"Aucune colonne enfant n''a \u00E9t\u00E9 indiqu\u00E9e pour la colonne parent {0} dans la hi\u00E9rarchie {1}. Vous devez s\u00E9lectionner une colonne enfant pour chaque colonne parent." },
			{ "WIZARD_LEVELS_NULL_NAME", "Indiquez le nom du niveau." },

			{
					"WIZARD_LEVELS_TABLE_CHANGE",
					"La modification de cette table \u00E0 ce niveau entra\u00EEnera la r\u00E9initialisation des colonnes du niveau." },

			{ "ATTRIBUTE_WIZARD_COLUMNS_TEXT", "Quelles colonnes souhaitez-vous ajouter en tant que nouveaux attributs ?" },
			{ "DIM_TREE_LEVELS", "Niveaux" },
			{
					"ATTRIBUTE_WIZARD_LEVEL_TEXT",
					"A quel niveau souhaitez-vous affecter de nouveaux attributs ?" },
			{ "DIM_TREE_COLUMNS", "Colonnes" }, { "JOIN_KEYS", "Clés de jointure" },
			{ "WIZARD_ALERT_TITLE", "Assistant Création de dimensions" },
			{ "WIZARD_HIERARCHIES_HIERARCHY", "Hiérarchie " }, { "AVAILABLE_LEVELS", "Niveaux disponibles" },
			{ "SELECT_COLUMN", "<Sélectionner une colonne>" },
			{ "HIERARCHY_WIZARD_LEVELS_TITLE", "Sélection des niveaux" }, { "WIZARD_HIERARCHIES_NAME", "Nom : " },
			{ "LEVEL_WIZARD_STEP_TITLE", "Assistant Nouveau niveau, étape {0} de {1} : {2}" },
			{ "WIZARD_LEVELS_SELECTED", "Colonnes sélectionnées" }, { "GENERAL", "Général" },
			{ "ATTRIBUTE_WIZARD_LEVEL_TITLE", "Sélection du niveau" },
			{ "WIZARD_JOINKEYS_TITLE", "Indiquez les jointures" },
			{ "WIZARD_LEVELS_TITLE", "Définition des niveaux" }, { "EMPTY_COLUMN", "" },
			{ "EDITOR_ALERT_TITLE", "Modification de dimensions" }, { "ATTRIBUTE", "Attribut" },
			{ "WIZARD_WELCOME_TITLE", "Bienvenue" },
			{ "LEVEL_WIZARD_NAME_TEXT", "Comment voulez-vous appeler ce niveau ?" },
			{ "LEVEL_WIZARD_TITLE", "Assistant Nouveau niveau : {0}" },
			{ "WIZARD_HIERARCHIES_NULL_NAME", "Indiquez le nom de la hiérarchie." },
			{ "WIZARD_ATTRIBUTES_NULL_NAME", "Indiquez le nom de l'attribut." },

			{
					"WIZARD_LEVELS_REMOVE",
					"La suppression de ce niveau entra\u00EEnera \u00E9galement la suppression de toutes les hi\u00E9rarchies contenant ce niveau. Voulez-vous vraiment supprimer ce niveau et les hi\u00E9rarchies associ\u00E9es ?" },

			{ "STATISTICS_TITLE", "Classement des niveaux" },
			{ "WIZARD_SHOW_PAGE", "Ne plus afficher cette page" },
			{ "JOIN_KEY_TITLE", "Clés de jointure pour la hiérarchie {0}" },
			{
					"WIZARD_TABLES_TEXT",
					"Quelles tables contiennent les donn\u00E9es pour cette dimension ?" },
			{
					"WIZARD_JOINKEYS_TEXT",
					"Vous devez indiquer des clés de jointure pour chacune des hi\u00E9rachies suivantes :" },
			{ "WIZARD_NAME_SCHEMA_PROMPT", "S\u00E9lectionnez le sch\u00E9ma de la dimension :" },
			{
					"WIZARD_LEVELS_TEXT",
					"D\u00E9finissez des niveaux pour votre dimension. Indiquez d'abord un nom et des colonnes. Vous pouvez cr\u00E9er des niveaux suppl\u00E9mentaires en cliquant sur le bouton Nouveau." },

			{
					"WIZARD_TIME_DIM_LEVELS_TEXT",
					"D\u00E9finissez des niveaux pour votre dimension. Indiquez un nom, des colonnes et leur type de donn\u00E9es. Vous pouvez cr\u00E9er des niveaux suppl\u00E9mentaires en cliquant sur le bouton Nouveau." },
			{ "OK", "&Ok" }, { "ADD", "&Ajouter" },
			{ "HIERARCHY_WIZARD_TITLE", "Assistant Nouvelle hiérarchie : {0}" }, { "HIERARCHY", "Hiérarchie" },
			{ "ATTRIBUTE_WIZARD_STEP_TITLE", "Assistant Ajout des attributs, étape {0} de {1} : {2}" },
			{ "WIZARD_SUMMARY_TITLE", "Récapitulatif" },

			{ "WIZARD_HIERARCHIES_UNIQUE_NAME", "Une hiérarchie de ce nom existe déjà. Indiquez un autre nom de hiérachie." },

			{ "WIZARD_ATTRIBUTES_UNIQUE_NAME", "Un attribut de ce nom existe déjà. Indiquez un autre nom d'attribut." },

			{ "WIZARD_NAME_UNIQUE", "Une dimension de ce nom existe déjà. Indiquez un autre nom de dimension." },

			{
					"STATISTICS_TEXT",
					"Les niveaux sont en cours de classement en fonction du nombre de valeurs uniques pour chaque niveau.  Ce classement permet de mettre automatiquement en ordre les niveaux de vos hi\u00E9rarchies selon le nombre de valeurs uniques par niveau." },
			{ "COLUMNS", "Colonnes" }, { "LEVEL_WIZARD_COLUMNS_TITLE", "Indication des colonnes" },
			{ "DUMMY_PARENT", "Niveau parent (Département, p. ex.)" }, { "WIZARD_NAME_TEXT", "" },

			{
					"HIERARCHY_WIZARD_UNIQUE_NAME",
					"Une hiérarchie de ce nom existe déjà. Indiquez un autre nom de hiérarchie." },

			{ "JOIN_KEY_PARENT_LEVEL", "Niveau parent" }, { "JOIN_KEY", "Clé de jointure" },
			{ "INSERT", "&Insérer" }, { "DUMMY_CHILD", "Niveau enfant (Ville, p. ex.)" },
			{ "WIZARD_LEVELS_TABLE", "Table : " },
			{ "ATTRIBUTE_WIZARD_TITLE", "Assistant Ajout des attributs : {0}" }, { "LEVELS", "Niveaux" },
			{ "LEVEL_WIZARD_COLUMNS_TEXT", "Quelles colonnes contiennent les valeurs du nouveau niveau ?" },
			{ "CHILD_COLUMNS", "Colonne enfant" }, { "HIERARCHIES_LABEL", "Hiérarchies :" },
			{ "ATTRIBUTES_OF", "Attributs de niveau {0}" }, { "WIZARD_TABLES_TITLE", "Sélection des tables" },

			{ "WIZARD_LEVELS_UNIQUE_NAME", "Un niveau de ce nom existe déjà. Indiquez un autre nom de niveau." },

			{ "WIZARD_STEP_TITLE", "Assistant Créer une dimension, étape {0} sur {1} : {2}" },
			{ "WIZARD_ATTRIBUTES_TITLE", "Définir les attributs" },
			{ "WIZARD_NAME_PROMPT", "Indiquez le nom de la dimension :" },
			{ "LEVEL_WIZARD_NAME_TITLE", "Indication d'un nom" }, { "WIZARD_LEVELS_NAME", "Nom : " },
			{ "WIZARD_LEVELS_NULL_COLUMN", "Indiquez au moins une colonne." },
			{ "PARENT_TABLE", "Table parent :" },
			{ "STATISTICS_CHECK",
					"Vérification des nombres de valeurs uniques existants..." },
			{
					"WIZARD_SUMMARY_TEXT",
					"Vous avez terminé la saisie des propriétés de dimension requises. Revoyez les informations récapitulatives ci-dessous. Pour créer la dimension, cliquez sur Fin." },
			{ "LEVELS_LABEL", "Niveaux :" },

			{
					"LEVEL_WIZARD_TABLE_REMOVE",
					"La suppression de cette table entra\u00EEnera la r\u00E9initialisation des colonnes du niveau. Voulez-vous vraiment r\u00E9initialiser les colonnes du niveau ?" },

			{
					"JOIN_KEY_DIALOG_CAPTION",
					"Pour chaque colonne de niveau parent, s\u00E9lectionnez une colonne dans la table enfant." },
			{ "LEVEL_WIZARD_TABLE_TITLE", "S\u00E9lection d'une table" },

			{
					"WIZARD_HIERARCHIES_NULL_LEVEL",
					"Chaque hi\u00E9rarchie doit contenir au moins un niveau parent et un niveau enfant. Indiquez deux niveaux de hi\u00E9rarchie au minimum." },
			{ "REMOVE", "&Supprimer" },
			{ "HIERARCHY_WIZARD_JOIN_KEYS_TITLE", "Cl\u00E9s de jointure de hi\u00E9rarchie" },
			{
					"HIERARCHY_WIZARD_LEVELS_TEXT",
					"S\u00E9lectionnez les niveaux pour la nouvelle hi\u00E9rarchie. La hi\u00E9rarchie doit contenir au moins deux niveaux." },
			{
					"HIERARCHY_WIZARD_NAME_TEXT",
					"Comment voulez-vous appeler la nouvelle hi\u00E9rarchie ?" },
			{ "WIZARD_LEVELS_LEVEL", "Niveau " }, { "NAME_LABEL", "Nom : " },

			{
					"JOIN_KEY_DIALOG_WARNING",
					"Vous devez s\u00E9lectionner une seule colonne enfant pour chaque colonne de niveau parent." },
			{ "TABLE", "Table" }, { "ATTRIBUTES_LABEL", "Attributs : " },
			{ "SOURCECOLUMN", "Colonne source de l'attribut" }, { "LEVELPAIRS_LABEL", "Paires de niveaux :" },
			{ "PARENT_LEVELS", "Niveau parent" }, { "CHILD_LEVELS", "Niveau enfant" },
			{ "DATAMODEL_LABEL", "Modèle de données : " }, { "OLAP_OPTIONS", "Options OLAP" },
			{ "PLURAL_NAME", "Nom pluriel : " }, { "DEFAULT_HIERARCHY", "Hiérarchie d'affichage par défaut : " },
			{ "DIM_COMPONENT", "Composant de dimension" }, { "DISPLAY_NAME", "Nom d'affichage" },
			{ "DESCRIPTION", "Description" }, { "TYPE_LABEL", "Type de dimension : " },
			{ "NORMAL_LABEL", "Normal" }, { "TIME_LABEL", "Heure" },
			{ "ADVANCED_OPTIONS", "Options avancées" }, { "ADVANCED_OPTIONS_BUTTON", "Options avancées..." },
			{ "PRIMARY_ORDER_DESC", "Ordre principal d'affichage des valeurs d'une dimension." },
			{ "HIERARCHICAL", "Hiérarchisé" }, { "LEVEL", "Niveau" },
			{
					"SECONDARY_ORDER_DESC",
					"Ordre secondaire (dans l'ordre principal) d'affichage des valeurs d'une dimension." },
			{ "ASCENDING", "Croissant" }, { "DESCENDING", "Décroissant" }, { "OK_LABEL", "OK" },
			{ "CANCEL_LABEL", "Annuler" }, { "DIMEMSION_COMPONENT", "Dimension - " },
			{ "LEVEL_COMPONENT", "  Niveau - " }, { "HIERARCHY_COMPONENT", "  Hiérarchie - " },
			{ "ATTRIBUTE_COMPONENT", "  Attribut - " },
			{ "CHOOSE_DIMENSION_TYPE", "Choisir un type de dimension" },
			{ "WIZARD_DIM_TYPE_PROMPT", "Quel type de dimension voulez-vous créer ?" },
			{ "CREATE_GEN_DIMENSION", "Créer une dimension." },
			{ "CREATE_TIME_DIMENSION", "Créer une dimension temps :" },
			{
					"TIME_DIMENSION_NOTE",
					"La dimension temps inclut des hiérarchies et des attributs spécifiques\nreconnus par les applications analytiques et utilisés pour l'analyse\ndes séries chronologiques. Des niveaux, des hiérarchies et des attributs par défaut seront créés à cet effet." },
			{ "WIZARD_OLAPOPTIONS_TITLE", "Options OLAP" },
			{ "WIZARD_OLAPOPTIONS_TEXT", "Indiquez les options OLAP de votre dimension." },
			{ "STATUS_LABEL", "Statut : " }, { "OLAP_STATUS_LABEL", "Statut OLAP : " },
			{ "VALID", "Valide" }, { "INVALID", "Non valide" }, { "NEW_ATTRIBUTE", "New_Attribute_" },
			{ "DISPLAY_NAME_COL", "Nom d'affichage :" }, { "DESCRIPTION_COL", "Description :" },
			{ "SCHEMA", "Schéma" }, { "NAME", "Nom" }, { "CREATED_DATE", "Date de création : " },
			{ "MODIFIED_DATE", "Date de la dernière modification (dans le SGBDR) : " },
			{
					"METADATA_GEN_WARNING",
					"Cette dimension ne comporte pas les métadonnées complètes dont Oracle OLAP Services a besoin. La dimension a été créée dans une version antérieure de la base de données Oracle ou par une autre application que la console OEM. La console OEM va générer automatiquement les métadonnées par défaut de la dimension pour les rendre valides pour Oracle OLAP Services. Passez en revue les modifications apportées aux métadonnées, apportez éventuellement d'autres modifications et cliquez sur 'Appliquer' pour soumettre ces modifications." },
			{ "ATTRIBUTE_TYPE", "Type d'attribut : " }, { "END_DATE_LABEL", "Date de fin" },
			{ "TIME_SPAN_LABEL", "Période" }, { "LONG_DESC_LABEL", "Description" },
			{ "SHORT_DESC_LABEL", "Description abrégée" },

			{
					"DUPLICATE_DESC",
					"Vous ne pouvez indiquer qu''un seul attribut comme étant de type {0} par dimension. Choisissez un autre type." },
			{ "LEVEL_TYPE", "Type : " }, { "TYPE_LABEL", "Type" }, { "DAY_LABEL", "Jour" },
			{ "MONTH_LABEL", "Mois" }, { "QUARTER_LABEL", "Trimestre" }, { "YEAR_LABEL", "Année" },

			{
					"DUPLICATE_LEVEL_DESC",
					"Vous ne pouvez indiquer qu''un seul niveau comme étant de type {0} par dimension. Choisissez un autre type." },

			{
					"DEFAULT_DATA_GEN_FOR_TIME_DIM_WARNING",
					"Les niveaux, les hiérarchies et les attributs par défaut ont été créés pour cette dimension temps. Apportez les modifications nécessaires." },

			{
					"DUPLICATE_LEVEL_TYPE",
					"Un seul niveau peut être de type {0} par hiérarchie. Choisissez d''autres niveaux." },

			{ "EXIST_TAB_LABLE", "Sur la base d'une table de consultation existante." },
			{ "GEN_TAB_LABEL", "Générez une table de consultation." },
			{
					"WIZARD_NAME_TABLE_NAME_PROMPT",
					"Indiquez le nom de la table de consultation :" },
			{ "WIZARD_TABLE_NAME_NULL", "Indiquez le nom de la table de consultation." },
			{ "KEY_COLUMNS", "Colonnes de clé :" },
			{ "EDIT_TABLE_TEXT", "Modifier la table de consultation..." },
			{ "EDIT_TABLE_TITLE", "Modifier la table de consultation" },
			{
					"WARNING_MSG_FOR_DIM_CREATION",
					"La table de consultation a été créée, mais n'a pas pu générer la dimension. Relancez l'assistant, puis générez la dimension à partir de la table de consultation créée." } };
}
