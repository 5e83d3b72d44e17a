/*
 * Holds error and confirmation messages about outlines as a ListResourceBundle, mapping string
 * keys "1000" to "1009" to text that getContents hands to the superclass for lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVboMsg extends ListResourceBundle implements OutlineVboMsgID
 {
	/**
	 * Row 1000 carries a {0} placeholder that MessageFormat must fill with the outline name. Rows
	 * 1003 and 1004 end in a newline, so any text appended after them starts on a new line.
	 */
	static final Object[][] contents=
	{
	    ////////////////////
	    // DIALOG MESSAGES
	    ////////////////////

		{"1000"								, "Are you sure you want to remove Outline \"{0}\"?"},
		{"1001"								, "Outline cannot be dropped."},
		{"1002"								, "Outline temporary tables cannot be created."},
		{"1003"								, "Error executing pre-generation SQL:\n"},
		{"1004"								, "Error generating execution statistics:\n"},
		{"1005"								, "An error has occured and the server object could not be initialized. Please disconnect and try again."},
		{"1006"								, "Error determining bind variables in SQL statement."},
		{"1007"								, "A syntax error was encountered parsing for bind variables. Please check the SQL statement for syntax errors"},
		{"1008"								, "This outline was created under a previous version of Oracle. Although it is " +
											"still valid for use, it cannot be upgraded for the purpose of editing."},
		{"1009"								, "Bind variables are not allowed for data definition operations."},	
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
