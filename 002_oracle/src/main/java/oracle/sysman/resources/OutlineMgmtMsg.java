/*
 * Supplies the user-visible text of an outline management tool as a Java resource bundle keyed by
 * numeric strings. The contents table is handed to ListResourceBundle through getContents, which
 * builds its lookup map from it. Callers then fetch text with getString or getObject using the
 * same key strings. Dialog messages sit in the 1000 range, and labels, titles and prompts sit in
 * the 3000 range.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means no lookup code lives here, because the superclass answers
 * handleGetObject and getKeys from the pairs that getContents returns. A key absent from the
 * table, such as "1015", makes getString throw MissingResourceException unless a parent bundle
 * supplies it.
 */
public class OutlineMgmtMsg extends ListResourceBundle implements OutlineMgmtMsgID
 {
	/**
	 * Each row is a {key, value} pair, and both must be non-null, or building the lookup throws
	 * NullPointerException. Keys match only as exact strings, so "1013" matches but " 1013" or the
	 * integer 1013 does not, and a repeated key would let the later row replace the earlier one.
	 * Values come back exactly as written. The {0} in rows 1013 and 1014 is a MessageFormat
	 * placeholder the caller must fill: formatting "\nError code: {0}" with 942 yields a newline,
	 * then "Error code: 942". The & in menu labels also stays in the returned string.
	 */
	static final Object[][] contents=
	{
	    ////////////////////
	    // DIALOG MESSAGES
	    ////////////////////

		{"1000"							, "To view the Outline Management Window, first select a database in the Navigator pane."},
		{"1001"							, "Outline Management initialization failed."},
		{"1002"							, "You do not have the correct privileges to delete an outline. DROP ANY OUTLINE privilege is required."},
		{"1003"							, "You do not have the correct privileges to modify an outline. ALTER ANY OUTLINE privilege is required."},
		{"1004"							, "You do not have the correct privileges to create an outline. CREATE ANY OUTLINE privilege is required."},
		{"1005"							, "Cannot launch Outline Editor."},
		{"1006"							, "Cannot launch a second instance of Outline Editor."},
		{"1007"							, "Cannot determine preferred credentials. Please verify that preferred credentials have " +
															"been set for the selected database."},
		{"1008"							, "An outline with this SQL text and category already exists. Try changing " +
															"to a different category."},
		{"1009"							, "Cannot determine preferred credentials."},
		{"1010"							, "You do not have the correct privileges to mark an outline as unused. EXECUTE privilege " +
															"on the DBMS_OUTLN package is required."},
		{"1011"							, "Outlines are not supported in database versions prior to 8i."},
		{"1012"							, "The management of outlines is not supported in database versions prior to 9i."},

		{"1013"                               , "\n{0}"},
		{"1014"                               , "\nError code: {0}"},
       

		////////////////////////
		// APPLICATION STRINGS
		////////////////////////

		{"3000"								, "9.0.0.0.0"},							// version Number
		{"3001"								, "Outline Management"},					// OUTLINE_MANAGGEMENT (the root)
		{"3002"								, "Export to Database..."},				// EXPORT
		{"3003"								, "&Save Outline List..."},				// SAVE_OUTLINE_LIST
		{"3004"								, "&Close"},								// CLOSE
		{"3005"								, "&Outlines"},							// OUTLINES
		{"3006"								, "&Create..."},							// CREATE
		{"3007"								, "Create &Like..."},						// CREATE_LIKE
		{"3008"								, "&Edit..."},							// EDIT
		{"3009"								, "&Delete"},								// DELETE
		{"3010"							, "&Reset Used Flag "},				// RESET_USED
		{"3011"							, "C&hange Category..."},				// CHANGE_CATEGORY
		{"3012"							, "&Refresh"},							// REFRESH
		{"3013"							, "Edit"},									// TITLE_EDIT
		{"3014"							, "Create"},									// TITLE_CREATE
		{"3015"							, "Create Like"},

		{"3100"                			, "Name"},									// COLUMN_HEADER_NAME
		{"3101"                			, "SQL Text"},							// COLUMN_HEADER_SQL
		{"3102"                      		, "Used"},								// COLUMN_HEADER_USED 
		{"3103"                       		, "Category"},							// COLUMN_HEADER_CATEGORY
		{"3104"                      		, "Creator"},								// COLUMN_HEADER_OWNER
		{"3105"                       		, "Date Created"},						// COLUMN_HEADER_DATE
		{"3106"                 		, "Version"},							// COLUMN_HEADER_VERSION
		{"3107"                   			, "Yes"},									// REASON_TO_RESET
		{"3108"                       		, "No"},									// REASON_TO_RESET1
		{"3109"                    	, "Outline"},								// OUTLINE_VBO


		{"3200"								, "There are no outlines in this database."},
		{"3201"								, "OK"	},
		{"3202"								, "Help"},									// Help
		{"3203"								, "Cancel"},								// Cancel
		{"3204"								, "Deleted outlines are permanently removed from the database which " +
										"may affect SQL statements that use the outline.\n" +
										"Delete the selected outlines?"},		// Confirm Delete
		{"3205"								, "Delete"},								// TITLE_Delete
		{"3206"								, "The Used flag indicates whether the optimizer has ever used the outline.  If the outline has been used, you can manually reset " +
										"the flag to 'no' in order to detect subsequent uses of the outline.  The flag will be updated the next time the outline is used.\n\n" +
										"Reset the Used flag for the selected outlines?"},
		{"3207"								, "Reset Used Flag"},					// RESET_USED_FLAG
		{"3208"								, "Category:"},							// Category
		{"3209"								, "Change Category"},					// CHANGE_CATEGORY
		{"3210"								, "Export To Database"},													// Export
		{"3211"								, "Save Outline List"},					// Save
		{"3212"								, "Outlines"	},					// OUTLINE
		{"3213"								, "Deleted outlines are permanently removed from the database, which may "+ 
 														"affect SQL statements that use the outline(s).\n\nDelete the selected outlines?"},
		{"3214"								, "Use categories to simplify such tasks as applying,\nimporting, or exporting outlines."},
		{"3215"								, "The Used flag indicates whether the optimizer has ever used the outline.  " + 
								  				 	 "If the outline has been used, you can manually reset the flag to 'no' in order to detect subsequent " + 
								  					 "uses of the outline.  The flag will be updated the next time the outline is used."},
		{"3216"							,"Reset the Used flag for the selected outline(s)?"},
		{"3217"							,"The Used flag for the selected outline(s) is already set to 'No.'"},
		
		{"3250"								, "SQL Text for Outline: "},	// SQL_TEXT_FOR_HELP
		{"3251"								, "This user has no outlines in this database."},	// OUTLINE_HELP
		
		{"3300"								, "Outline Management"},	// TITEL
		{"3301"								, "Collecting Outline Data..."},		// PROGRRESS_TITLE
		{"3400"							, "Outline Management Help"},		// HELP TITLE
   
	};
	/**
	 * ListResourceBundle calls this when it first needs its lookup table and caches the map it
	 * builds, so later lookups on the same bundle do not call it again.
	 */
	public Object[][] getContents()
	{
		// Every instance returns the one static table, so each locale that resolves to this class
		// gets identical English text.
		return contents;
	}
}
