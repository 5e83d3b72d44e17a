/*
 * Holds the English messages and labels for the outline management window as pairs of keys and
 * strings. Because it has no locale suffix, it is the base bundle that ResourceBundle.getBundle
 * uses at the end of the locale chain. That covers a locale with no class of its own, and a locale
 * class that lacks a key. Lookups go through ListResourceBundle, which loads the pairs from
 * getContents on first use and serves later requests from its own map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineMgmtMsg extends ListResourceBundle implements OutlineMgmtMsgID
{

/**
 * Returns the same static array on every call. ListResourceBundle reads it once, on the first
 * lookup, and keeps its own map, so later changes to the array are not seen by that bundle
 * instance. A null key or value in any row would make that first read throw NullPointerException.
 */
public Object[][] getContents(){ return contents; }

/**
 * Keys 1000 to 1014 are errors and warnings, most of them naming the privilege or database version
 * that a failed action needs. Keys from 3000 upward are window, menu, column and dialog texts.
 * Values 1013 and 1014 begin with a newline, so they can follow another message on a line of their
 * own, and their {0} takes the detail text or the error code. The same text can sit under
 * different keys, as with 3001 and 3300, because lookup is by key alone.
 */
static final Object[][] contents = { 
{ "1000",
"To view the Outline Management Window, first select a database in the Navigator pane."
}
,
{ "1001",
"Outline Management initialization failed."
}
,
{ "1002",
"You do not have the correct privileges to delete an outline. DROP ANY OUTLINE privilege is required."
}
,
{ "1003",
"You do not have the correct privileges to modify an outline. ALTER ANY OUTLINE privilege is required."
}
,
{ "1004",
"You do not have the correct privileges to create an outline. CREATE ANY OUTLINE privilege is required."
}
,
{ "1005",
"Cannot launch Outline Editor."
}
,
{ "1006",
"Cannot launch a second instance of Outline Editor."
}
,
{ "1007",
"Cannot determine preferred credentials. Please verify that preferred credentials have been set for the selected database."
}
,
{ "1008",
"An outline with this SQL text and category already exists. Try changing to a different category."
}
,
{ "1009",
"Cannot determine preferred credentials."
}
,
{ "1010",
"You do not have the correct privileges to mark an outline as unused. EXECUTE privilege on the DBMS_OUTLN package is required."
}
,
{ "1011",
"Outlines are not supported in database versions prior to 8i."
}
,
{ "1012",
"The management of outlines is not supported in database versions prior to 9i."
}
,
{ "1013",
"\n{0}"
}
,
{ "1014",
"\nError code: {0}"
}
,
{ "3000",
"9.0.0.0.0"
}
,
{ "3001",
"Outline Management"
}
,
{ "3002",
"Export to Database..."
}
,
{ "3003",
"&Save Outline List..."
}
,
{ "3004",
"&Close"
}
,
{ "3005",
"&Outlines"
}
,
{ "3006",
"&Create..."
}
,
{ "3007",
"Create &Like..."
}
,
{ "3008",
"&Edit..."
}
,
{ "3009",
"&Delete"
}
,
{ "3010",
"&Reset Used Flag "
}
,
{ "3011",
"C&hange Category..."
}
,
{ "3012",
"&Refresh"
}
,
{ "3013",
"Edit"
}
,
{ "3014",
"Create"
}
,
{ "3015",
"Create Like"
}
,
{ "3100",
"Name"
}
,
{ "3101",
"SQL Text"
}
,
{ "3102",
"Used"
}
,
{ "3103",
"Category"
}
,
{ "3104",
"Creator"
}
,
{ "3105",
"Date Created"
}
,
{ "3106",
"Version"
}
,
{ "3107",
"Yes"
}
,
{ "3108",
"No"
}
,
{ "3109",
"Outline"
}
,
{ "3200",
"There are no outlines in this database."
}
,
{ "3201",
"OK"
}
,
{ "3202",
"Help"
}
,
{ "3203",
"Cancel"
}
,
{ "3204",
"Deleted outlines are permanently removed from the database which may affect SQL statements that use the outline.\nDelete the selected outlines?"
}
,
{ "3205",
"Delete"
}
,
{ "3206",
"The Used flag indicates whether the optimizer has ever used the outline.  If the outline has been used, you can manually reset the flag to 'no' in order to detect subsequent uses of the outline.  The flag will be updated the next time the outline is used.\n\nReset the Used flag for the selected outlines?"
}
,
{ "3207",
"Reset Used Flag"
}
,
{ "3208",
"Category:"
}
,
{ "3209",
"Change Category"
}
,
{ "3210",
"Export To Database"
}
,
{ "3211",
"Save Outline List"
}
,
{ "3212",
"Outlines"
}
,
{ "3213",
"Deleted outlines are permanently removed from the database, which may affect SQL statements that use the outline(s).\n\nDelete the selected outlines?"
}
,
{ "3214",
"Use categories to simplify such tasks as applying,\nimporting, or exporting outlines."
}
,
{ "3215",
"The Used flag indicates whether the optimizer has ever used the outline.  If the outline has been used, you can manually reset the flag to 'no' in order to detect subsequent uses of the outline.  The flag will be updated the next time the outline is used."
}
,
{ "3216",
"Reset the Used flag for the selected outline(s)?"
}
,
{ "3217",
"The Used flag for the selected outline(s) is already set to 'No.'"
}
,
{ "3250",
"SQL Text for Outline: "
}
,
{ "3251",
"This user has no outlines in this database."
}
,
{ "3300",
"Outline Management"
}
,
{ "3301",
"Collecting Outline Data..."
}
,
{ "3400",
"Outline Management Help"
}
,
};  }
