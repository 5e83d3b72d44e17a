/*
 * Supplies the English text for the model's user interface as a list resource bundle. Each row
 * pairs a key constant inherited from ResConsts with its display string. ListResourceBundle calls
 * getContents, builds a key-to-value lookup from the rows and answers getString and getObject from
 * that lookup, so row order has no effect on what a key returns. Many labels put an '&' before one
 * letter; the user node passes one such label through AccessUtils.getUnannotatedLabel before
 * showing it. Several values end in a space, such as "Selected user is ", and getString returns
 * that trailing space unchanged.
 */
package oracle.mtg.oracleModel.ui;

import java.util.ListResourceBundle;

/**
 * Implementing ResConsts lets the table name its keys without qualification. Under the standard
 * ResourceBundle lookup by base name, this class is the fallback bundle for its name. A translated
 * variant would be a class with a locale suffix, such as OracleModelUIRes_fr, and any key that
 * variant lacks is looked up here instead.
 */
public class OracleModelUIRes extends ListResourceBundle implements ResConsts
{

    /**
     * Each row is {key, value}. ListResourceBundle casts every key to String and throws
     * NullPointerException on a null key or value when it first loads the table, so each constant
     * used here must be a non-null String. If two rows share a key, the lookup keeps only one of
     * them, so each new key must be unique. Adding a string means adding a constant to ResConsts
     * and a row here; a key with no row makes getString throw MissingResourceException unless a
     * parent bundle supplies it. The last row holds {0} and {1} in MessageFormat syntax, and
     * getString returns them literally until the text is formatted with two arguments.
     */
    static final Object[][] contents = {
	{ APPLY_CHANGES_BODY_2,			"Do you wish to save the changes?" },
	{ APPLY_CHANGES_TITLE,			"Apply Changes " },
	{ CONFIRM_PASSWORD,			"&Confirm Password" }, 
	{ DEFAULT_CREATION_OPTIONS, 		"D&efault Creation Options" },
	{ DEFAULT_STORAGE_OPTIONS, 		"&Default Storage Options" },
	{ DESCRIPTION, 				"Description" },
	{ OVERRIDE_DEFAULT_CREATION_OPTIONS, 	"Override Default &Creation Options" },
	{ OVERRIDE_DEFAULT_STORAGE_OPTIONS, 	"Override Default Storage O&ptions" }, 
	
	// DDL tab is labelled 'Temporary Tables'
	{DDL,					"&Temporary Tables"},
	{DDL_SPHELP,				"The following DDL statements are executed before the stored procedure is created in the destination Oracle8 database." },
	{DDL_TRIGGERHELP,			"The following DDL statements are executed before the trigger is created in the destination Oracle8 database."},
	//END DDL
	
	{ DEFAULT_TABLE_SPACE, 			"&Default Tablespace" },
	
	{ DEPENDENCIES,				"&Dependencies" },
	{ EXTENTS, 				"Extents" },
	{ FAILED_TO_GET_INDEXES,		"Failed to get indexes" },
	{ FAILED_TO_GET_OM_TYPE,		"Failed to Oracle Model object of type =" },
	{ FAILED_TO_GET_TABLESPACES,		"Failed to get tablespaces" },
	{ FAILED_TO_GET_TRIGGERS,		"Failed to get triggers" },
	{ FAILED_TO_GET_VIEWS,			"Failed to get views" },
	{ PARENT_TABLE,				"Parent Table" },
	{ INITIAL_EXTENT, 			"&Initial Size (MB)" },
	{ MAX_EXTENT, 				"Ma&ximum Number" }, 
	{ MIGRATED_TO, 				"Objects to be migrated to " }, 
	{ MIGRATING, 				"Migrating" },
	{ MIN_EXTENT, 				"&Minimum Number" },
	{ MUST_NEVER_RETURN_NULL,		"must never return null" },
	{ NEW, 					"New" },
	{ NEXT_EXTENT, 				"&Next Size (MB)" },
	{ ORACLE_LENGTH,			"Length" },
	{ ORACLE_MODEL, 			"Oracle &Model" },
	{ ORACLE_MODEL_DESC, 			"Oracle Model Representation" },
	{ ORACLE_NAME,				"Name" },

	{ ORACLE_DEFAULT_VALUE,			"Default Value" },
	{ ORACLE_PRECISION,			"Precision" },
	{ ORACLE_SCALE,				"Scale" },
	{ ORACLE_TYPE,				"Type" },

	{ PASSWORD, 				"&Password" },
	{ PASSWORDS_DIFFER,			"The passwords entered do not match." },
	{ PER_FREE, 				"% &Free" },
	
	{PER_INC, 				"Increase &Size by (%)"},
	
	{ PER_USED, 				"% &Used" },
	{ PERCENT_TOO_BIG,			"% Free and % Used must add up to 100%." },
	{ PRODUCT_NAME_LOCAL,			"Oracle Migration Workbench" },
	{ PROFILE, 				"Profile" },
	{ SINGLE_TABLE,				"Migrating Table Data"},
	{ SPACE_USAGE, 				"Space Usage" },
	{ SPS, 					"Stored Procedures" },
	{ TABLE_SPACE, 				"&Tablespace" },
	{ TEMP_TABLE_SPACE, 			"&Temp Tablespace" },
	{ USER_INFO_BOX_HEADER, 		"User Preferences" },

	{ SQLLOADER_SCRIPTS_GENERATED,		"SQL*Loader scripts were successfully generated in " },
	{ CONSTRAINT_DETAILS,			"Constraint Details" },
	{ TABLES,				"Tables" },
	{ TABLESPACES,				"Tablespaces" },
	{ USERS,				"Users" },
        { PACKAGES,                             "Packages"},
	// Oracle Lite
	{ ORACLE_LITE_MODEL, 			"Oracle Lite Model"},
	{ SAVE_COLUMN_CHANGES,			"Modifying the table definition invalidates the database objects previously created by the Migration Wizard in the destination Oracle database.\n\nDo you wish to apply the changes?"},
	

	{ ACCESSIBILITY_USERS_NAME,		"Oracle Model Users" },
	{ ACCESSIBILITY_USERS_DESCRIPTION,	"you currently have the users folder tree item selected" },
	{ ACCESSIBILITY_USER_NAME,		"Oracle Model User" },
	{ ACCESSIBILITY_USER_DESCRIPTION,	"You are currently in the users folder. Selected user is " },
	{ ACCESSIBILITY_TABLESPACES_NAME,	"Oracle Model Tablespaces" },
	{ ACCESSIBILITY_TABLESPACES_DESCRIPTION,"you currently have the tablespaces folder tree item selected" },
	{ ACCESSIBILITY_CONSTRAINTS_NAME,	"Oracle Model Constraints" },
	{ ACCESSIBILITY_CONSTRAINTS_DESCRIPTION,"you currently have the check constraints folder tree item selected" },
	{ ACCESSIBILITY_CONSTRAINT_NAME,	"Oracle Model Check Constraint" },
	{ ACCESSIBILITY_CONSTRAINT_DESCRIPTION,	"You are currently in the check constrainst folder. Selected check constraint is " },
	{ ACCESSIBILITY_FOREIGN_KEYS_NAME,	"Oracle Model ForeignKeys" },
	{ ACCESSIBILITY_FOREIGN_KEYS_DESCRIPTION,"you currently have the foreign keys folder tree item selected" },
	{ ACCESSIBILITY_FOREIGN_KEY_NAME,	"Oracle Model ForeignKey" },
	{ ACCESSIBILITY_FOREIGN_KEY_DESCRIPTION,"You are currently in the foreign keys folder. Selected foreign key is " },
	{ ACCESSIBILITY_INDEXS_NAME,		"Oracle Model Indexes" },
	{ ACCESSIBILITY_INDEXS_DESCRIPTION,	"you currently have the indexes folder tree item selected" },
	{ ACCESSIBILITY_INDEX_NAME,		"Oracle Model Index" },
	{ ACCESSIBILITY_INDEX_DESCRIPTION,	"You are currently in the indexes folder. Selected index is " },
    	{ ACCESSIBILITY_PACKAGES_NAME, 		    "Oracle Model Packages"},
        { ACCESSIBILITY_PACKAGES_DESCRIPTION,       "you currently have the packages folder tree item selected"},
        { ACCESSIBILITY_PACKAGE_NAME,               "Oracle Model Package"},
        { ACCESSIBILITY_PACKAGE_DESCRIPTION,        "You are currently in the packages folder. Selected package is "},


	{ ACCESSIBILITY_PRIMARY_KEYS_NAME, 	"Oracle Model Primary Keys" },
	{ ACCESSIBILITY_PRIMARY_KEYS_DESCRIPTION,"you currently have the primary keys/unique constraints folder tree item selected" },
	{ ACCESSIBILITY_PRIMARY_KEY_NAME,	"Oracle Model PrimaryKey" },
	{ ACCESSIBILITY_PRIMARY_KEY_DESCRIPTION,"You are currently in the primary keys/unique constriants folder. Selected primary key/unique constriant is " },
	{ ACCESSIBILITY_PROCEDURES_NAME,	"Oracle Model Stored Procedures" },
	{ ACCESSIBILITY_PROCEDURES_DESCRIPTION,	"you currently have the stored procedures folder tree item selected" },
	{ ACCESSIBILITY_PROCEDURE_NAME,		"Oracle Model Stored Procedure" },
	{ ACCESSIBILITY_PROCEDURE_DESCRIPTION,	"You are currently in the stored procedures folder. Selected stored procedure is " },
	{ ACCESSIBILITY_TABLES_NAME,		"Oracle Model Tables" },
	{ ACCESSIBILITY_TABLES_DESCRIPTION,	"you currently have the tables folder tree item selected" },
	{ ACCESSIBILITY_TABLE_NAME,		"Oracle Model Table" },
	{ ACCESSIBILITY_TABLE_DESCRIPTION,	"You are currently in the tables folder. Selected table is " },
	{ ACCESSIBILITY_TRIGGERS_NAME,		"Oracle Model Triggers" },
	{ ACCESSIBILITY_TRIGGERS_DESCRIPTION,	"you currently have the triggers folder tree item selected" },
	{ ACCESSIBILITY_TRIGGER_NAME,		"Oracle Model Trigger" },
	{ ACCESSIBILITY_TRIGGER_DESCRIPTION,	"You are currently in the triggers folder. Selected trigger is " },
	{ ACCESSIBILITY_VIEWS_NAME,		"Oracle Model Views" },
	{ ACCESSIBILITY_VIEWS_DESCRIPTION,	"you currently have the views folder tree item selected" },
	{ ACCESSIBILITY_VIEW_NAME,		"Oracle Model View" },
	{ ACCESSIBILITY_VIEW_DESCRIPTION,	"You are currently in the views folder. Selected view is " },

	{ ACCESSIBILITY_OL_INDEXS_NAME,		"Oracle Lite Model Indexes" },
	{ ACCESSIBILITY_OL_INDEXS_DESCRIPTION,	"you currently have the indexes folder tree item selected" },
	{ ACCESSIBILITY_OL_INDEX_NAME,		"Oracle Lite Model Index" },
	{ ACCESSIBILITY_OL_INDEX_DESCRIPTION,	"You are currently in the indexes folder. Selected index is " },
	{ ACCESSIBILITY_OL_TABLES_NAME,		"Oracle Lite Model Tables" },
	{ ACCESSIBILITY_OL_TABLES_DESCRIPTION,	"you currently have the tables folder tree item selected" },
	{ ACCESSIBILITY_OL_TABLE_NAME,		"Oracle Lite Model Table" },
	{ ACCESSIBILITY_OL_TABLE_DESCRIPTION,	"You are currently in the tables folder. Selected table is " },
	{ ACCESSIBILITY_OL_USERS_NAME,		"Oracle Lite Model Users" },
	{ ACCESSIBILITY_OL_USERS_DESCRIPTION,	"you currently have the users folder tree item selected" },
	{ ACCESSIBILITY_OL_USER_NAME,		"Oracle Lite Model User" },
	{ ACCESSIBILITY_OL_USER_DESCRIPTION,	"You are currently in the users folder. Selected user is " },

	{ PUBLISH_NAME,		 	"&Publish Statement" },
	{ PUBLISH_DESC,			 "Publishing statement to make java accessible from outside the virtual machine." },
	{ CREATE_TRIGGER,	 	"Create Trigger" },
	{ PRODUCT_NAME,			"Oracle Migration Workbench" },
	{ DESTINATION_PASSWORD,		"Destination Password" },
	{ DEFAULT_TABLESPACE_DESCRIPTION,
	  "you can select the default tablespace here" },
	{ TEMPORARY_TABLESPACE_DESCRIPTION,
	  "you can select the temporary tablespace here" },
	{ INITIAL_EXTENT_SIZE_DESCRIPTION,
	  "specify a numeric value to represent the initial extent size in megabytes" },
	{ NEXT_EXTENT_SIZE_DESCRIPTION,
	  "specify a numeric value to represent the next extent size in megabytes" },
	{ PERCENTAGE_INCREASE_DESCRIPTION,
	  "specify a numeric value which will represent the percentage increase in extent size" },
	{ MINIMUM_EXTENT_NUMBER_DESCRIPTION,
	  "specify a numeric value to represent the minimum number of extents" },
	{ MAXIMUM_EXTENT_NUMBER_DESCRIPTION,
	  "specify a numeric value to represent the maximum number of extents" },
	{ PERCENTAGE_FREE_DESCRIPTION,
	  "specify a numeric value to represent the percentage free space" },
	{ PERCENTAGE_USED_DESCRIPTION,
	  "specify a numeric value to represent the percentage space used" },
	{ PASSWORD_PROMPT_DESCRIPTION, "enter your password here" },
	{ REENTER_PASSWORD_PROMPT_DESCRIPTION, "re enter your password here" },
    
	// Pro*C module
	{ PRO_C_SOURCES,				"Pro*C Sources" },
	{ ACCESSIBILITY_PRO_C_SOURCES_NAME,		"Oracle Model Pro C Sources" },
	{ ACCESSIBILITY_PRO_C_SOURCES_DESCRIPTION,	"you currently have the Pro C Sources folder tree item selected" },
	{ ACCESSIBILITY_PRO_C_SOURCE_NAME,		"Oracle Model Pro C Source" },
	{ ACCESSIBILITY_PRO_C_SOURCE_DESCRIPTION,	"You are currently in the Pro C Sources folder. Selected Pro C source  is " },
	{ PRO_C_SOURCE_CODE_LABEL,			"Source Code" },
	{ PRO_C_OBJECT_TYPE_LABEL,				"&Type" },
	{ PRO_C_SOURCE,				"Pro*C source file" },
	{ HEADER_SOURCE,				"header source file" },

        { PRO_C_SOURCE_GENERATED,               "Pro*C source file {0} was successfully generated in {1}. View the Log Window for more information."},
    };

    /**
     * ListResourceBundle calls this when it builds its lookup table, which happens once per bundle
     * instance on first access. Changes made to the array after that first lookup are not seen by
     * getString.
     */
    public Object[][] getContents()
    {
	// Hands back the shared static array itself rather than a copy, so anything written into it is
	// shared by every instance of this bundle.
	return contents;
    }

}
