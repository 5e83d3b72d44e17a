/*
 * Supplies the default display text for the logging strings: each row pairs a numeric-code key
 * from LoggingResConsts with its text, and ResourceBundle lookups such as getString resolve
 * through getContents.
 */
package oracle.mtg.migrationServer;

import java.util.ListResourceBundle;

public class LoggingRes extends ListResourceBundle
	implements LoggingResConsts
{
	/**
	 * A key with no row here, SQLSERVER2K among them, makes getString throw
	 * MissingResourceException unless a parent bundle has it.
	 */
	static final Object[][] contents = 
	{
		{ NUMBER_ERRORS, "Number of Errors: " },
		{ NUMBER_WARNINGS, "Number of Warnings: " },
		{ INFO, "&Informational Messages" },
		{ ERROR, "&Error Messages" },
		{ WARNING, "&Warning Messages" },
		{ SUMMARY, "&Summary Messages" },
		{ DEBUG, "&Debug Messages" },
		{ CAPTURING, "Capturing" },
		{ CREATING, "Creating" },
		{ MIGRATING, "Migrating" },
		{ POST_MIGRATION, "Post Migration" },
		{ OPERATION_STOPPED, "Last action was cancelled" },
		{ LOG_ID, "Log ID" },
		{ TIME, "Time" },
		{ PROJECT_ID, "Project ID" },
		{ MESSAGE, "Message" },
		{ TYPE, "Type" },
		{ PHASE, "Phase" },
		{ SUBPHASE, "Subphase" },
		{ OBJECT_ID, "Object ID" },
		{ OBJECT_TYPE, "Object_Type" },
		{ SPCONV, "SPCONV" },
		{ WARNING_OCCURED_ON_LINE, "Warning occured on line " },
		{ ERROR_OCCURED_ON_LINE, "Error occured on line " },
		{ DICTIONARY, "Dictionary" },
		{ ORACLEMODEL, "OracleModel" },
		{ LOGGING, "Logging" },
		{ LOGCHANGE, "LogChange" },
		{ GENERATION, "Generation" },
		{ DATAMOVER, "DataMover" },
		{ DEPENDENCY_MANAGER, "DependencyManager" },
		{ PREFERENCE, "Preference" },
		{ PROJECT, "Project" }
	};

	public Object[][] getContents()
	{
		// Returns the shared array itself, not a copy.
		return( contents );
	}
}
