/*
 * Supplies the English texts for export, import and load utility screens and their error messages
 * as a Java resource bundle keyed by numeric strings. Callers fetch a text through ResourceBundle
 * lookup with a key such as "3279". The inherited ListResourceBundle code calls getContents to
 * build its key-to-value table the first time any key is looked up. Because the class name carries
 * no locale suffix, this is the base bundle that locale-specific variants of the same name fall
 * back to.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * As the base bundle it has no parent, so getString with a key absent from contents, such as
 * "3007", ends in a MissingResourceException rather than a default text.
 */
public class VbonMsg extends ListResourceBundle implements VbonMsgID
{
	/**
	 * ListResourceBundle calls this while loading its lookup table and reads each row as a
	 * two-element key and value pair, so every row must hold exactly a String key and its value.
	 */
	public Object[][] getContents()
	{
		// Returning the static array itself, not a copy, means every instance of this bundle draws
		// its table from the same rows.
		return contents;
	}

	/**
	 * Row order has no effect on lookup because the keys are hashed, but a key repeated in two
	 * rows would keep only the later row's value. Values ending in a colon and a space, such as
	 * "Service name is: ", act as labels that a caller completes by appending a value. The "\n"
	 * inside entry 2060 splits that message over two lines when it is displayed.
	 */
	static final Object[][] contents = {
		{"2001", "Service name is: "},
		{"2003", "Utility executable path is: "},
		{"2053", "Invalid export incremental type was specified."},
		{"2055", "Invalid statistics type was specified."},
		{"2056", "Invalid export type was specified."},
		{"2057", "Failed to generate parameter file for Export. Invalid export file(s) were specified."},
		{"2058", "Failed to generate parameter file for Export. Invalid export file size was specified."},
		{"2059", "Failed to set owner(s) for Export. Invalid owner(s) was specified."},
		{"2060", "Failed to set owner(s) for Export. Invalid owner(s) was specified.\nA user without EXP_FULL_DATABASE role granted can only export his/her own objects."},
		{"2061", "Failed to set the owner for Export. The owner specified is not a valid user for export."},

		{"2103", "Invalid import incremental type was specified."},
		{"2105", "Invalid import type was specified."},
		{"2106", "Failed to generate tcl script file. Invalid import file(s) were specified."},
		{"2107", "Failed to generate parameter file for Import. Invalid import file(s) were specified."},

		{"2150", "Invalid load method was specified."},
		{"2151", "Failed to set rows size for Load. Invalid rows size was specified."},
		{"2152", "Failed to set bind size for Load. Invalid bind size was specified."},
		{"2153", "Failed to set read size for Load. Invalid read size was specified."},
		{"2154", "Failed to generate parameter file for Load. Invalid control file was specified."},

		/** Export utility windows */
		{"3000", "General"},
		{"3001", "Associated Objects:"},
		{"3002", "Advanced Options"},
		{"3003", "Grants associated with database objects "},
		{"3004", "Indexes on tables"},
		{"3005", "Rows of table data"},
		{"3006", "Constraints on tables"},
		{"3008", "Job Information"},
		{"3009", "Name:"},
		{"3010", "Description:"},
		{"3011", "Action:"},
		{"3012", "Target(s)"},
		{"3013", "Parameter File Contents"},
		{"3014", "Yes"},
		{"3015", "No"},
		{"3016", "None"},
		{"3018", "Submit the job now"},
		{"3019", "Save the job to Job Library"},
		{"3020", "Submit the job now and add it to the Job Library"},
		{"3021", "Bytes"},
		{"3022", "Record Length:"},
		{"3023", "Buffer Size:"},
		{"3024", "Incremental Type:"},
		{"3025", "True"},
		{"3026", "False"},

		/** Export utility panes */
		{"3250", "Export File:"},
		{"3251", "Export File Size:"},
		{"3252", "Export Type:"},
		{"3253", "Database"},
		{"3254", "User"},
		{"3255", "Table"},
		{"3256", "Export Objects:"},
		{"3257", "Statistics Type:"},
		{"3258", "Estimate"},
		{"3259", "Compute"},
		{"3260", "Direct:"},
		{"3261", "Log File:"},
		{"3262", "Export read-consistent view of data:"},
		{"3526", "Export read-consistent view of data in each object's read-only transaction:"},
		{"3263", "Merge Extent for Import:"},
		{"3264", "Complete"},
		{"3265", "Cumulative"},
		{"3266", "Incremental"},
		{"3277", "Record:"},
		{"3278", "Query:"},
		{"3279", "Export"},
		{"3280", "Unable to find EXPORT utility"},

		/** Import utility panes */
		{"3500", "Import File:"},
		{"3501", "Import File Size:"},
		{"3502", "Import Type:"},
		{"3503", "Database"},
		{"3504", "User"},
		{"3505", "Table"},
		{"3506", "Entire Import File(s)"},
		{"3507", "Import Objects:"},
		{"3508", "From User(s):"},
		{"3509", "To User(s):"},
		{"3510", "Table(s):"},
		{"3511", "Index File:"},
		{"3512", "Log File:"},
		{"3513", "Ignore Object Creation Error:"},
		{"3514", "Skip Unusable Indexes:"},
		{"3515", "Overwrite Existing Data Files:"},
		{"3516", "Commit After Each Array Insert:"},
		{"3517", "System"},
		{"3518", "Restore"},
		{"3519", "Types to Exclude from TOID Comparison:"},
		{"3520", "Analyze:"},
		{"3521", "Recalculate Statistics:"},
		{"3522", "Import"},
		{"3523", "Unable to find IMPORT utility"},
		{"3524", "Import streams general metadata:"},
		{"3525", "Import streams instantiation metadata:"},

		/** Load utility panes */
		{"3750", "Control File:"},
		{"3551", "Data File:"},
		{"3552", "Load Method:"},
		{"3553", "Conventional"},
		{"3554", "Direct"},
		{"3555", "Parallel Direct"},
		{"3556", "Records to be Skipped From the Beginning:"},
		{"3557", "Records to Load After Initial Skipping:"},
		{"3558", "Maximum Insert Errors for Load Termination:"},
		{"3559", "Maximum Discard Records for Load Termination:"},
		{"3560", "Skip Unusable Indexes:"},
		{"3561", "Skip Index Maintenance:"},
		{"3562", "Number of Rows Per Commit:"},
		{"3563", "Maximum Size of Bind Array:"},
		{"3564", "Maximum Size of Read Buffer:"},
		{"3565", "Bad File:"},
		{"3566", "Discard File:"},
		{"3567", "Log File:"},
		{"3568", "Database File to Overwrite for Temporary Segments:"},
		{"3569", "Load"},
		{"3570", "Unable to find LOAD utility"},
	};
}
