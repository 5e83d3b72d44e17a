/*
 * Supplies the English texts of the Index Tuning Wizard as a ListResourceBundle whose keys are
 * digit strings. Keys are grouped by number: 3001 to 3178 cover titles, page texts, button labels
 * and progress steps, 4003 and 4004 are two further labels, 5000 to 5019 are confirmation and
 * error messages, and 6000 and 6002 are help entries. ListResourceBundle builds its lookup from
 * the table returned by getContents, and getString returns each value exactly as stored.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
  * VdktItwMsg is the English language version of the
  * Index Tuning Wizard messages.
  */
public class VdktItwMsg extends ListResourceBundle implements VdktItwMsgID
{
    /**
     * Adjacent literals joined with + form one compile-time constant, so every space and newline
     * must sit inside the pieces: in 3007, "environment. " followed by " Use" yields two spaces,
     * and in 3011, "change.\n" followed by "\nNOTE" leaves a blank line. Leading and trailing
     * spaces, tabs and newlines, as in 3006, 3076 and 4003, are part of the values. Entries 3033,
     * 3098, 3168 and 5018 carry a {0} placeholder that stays literal until the caller formats it.
     * A repeated key keeps only the later row, and a null key or value throws NullPointerException
     * on first lookup.
     */
    static final Object[][] contents =
    {
        {"3001", "Oracle Index Tuning Wizard"},
        {"3002", "Index Tuning Wizard"},

        {"3006", "       Welcome      "},
        {"3007",
         "The Index Tuning Wizard helps you proactively optimize the indexes in your database environment. "
         + " Use the Index Tuning Wizard to evaluate your indexes when:"},
        {"3008", "- SQL statement response time is slow"},
	{"3009", "- New applications have been added to the database environment"},
        {"3010", "- The SQL statements for existing applications have been modified"},
        {"3011",
	"Index recommendations and supporting details are provided.  If you agree with a recommendation, the Index Tuning Wizard "
	+ "will help you implement the change.\n"
	+ "\nNOTE:  The Index Tuning Wizard is designed to tune indexes used by the Oracle cost-based optimizer."
	+ "  You should not use this wizard to tune indexes used by the Oracle rule-based optimizer."},
	{"3012", "Display this page next time."}, 

        {"3031", "Application Type"},
        {"3032",
         "The Index Tuning Wizard bases recommendations on your primary application type."},
        {"3033", "What is the primary type of application used within the {0} database?"},
        {"3034", "Online Transaction Processing (OLTP)"},
        {"3035",
         "Many concurrent users will perform numerous transactions requiring "
	 + "rapid access to data.  Availability, speed, concurrency, and recoverability are the key issues."},
	{"3036", "Data Warehousing"},
        {"3037",
         "Users will perform numerous, complex queries that process "
	 + "large volumes of data.  Response time, accuracy, and availability are the key issues."},
        {"3038", "Multipurpose"},
        {"3039", "Both types of applications will access this database."},

        {"3050", "Schema Selection"},
        {"3051", "The Index Tuning Wizard evaluates the tables "
         + "in schemas referenced by the worst performing SQL statements and identifies index "
         + "optimizations that have the highest impact on overall database performance."},
        {"3052", "Which schemas do you want to consider?"},
        {"3053", "Any schema"},
        {"3054", "Considers any schema having a table referenced by one of the worst performing SQL statements."},
        {"3055", "Selected schemas"},
        {"3056",
	"Considers the selected schema(s) having a table referenced by one of the worst performing SQL statements."},
        {"3057", "Available Schemas:  "},
        {"3058", "Selected Schemas:  "},

        {"3071", "Index Recommendations"},
        {"3072", "Press the Generate button to start the evaluation process."
         + "  Upon completion, a list of index recommendations will be displayed. "
	 + " Clear the check box for any recommendations you do not want to implement at this time."},
        {"3073", "Generate"},
        {"3075", "Details..."},
        {"3076", "\n\n\n\n\n\n\t\tPress Generate to start the evaluation."},
        {"3077"
	, "\n\n\n\n\n\n\t\tNo indexing problems have been detected."},
        {"3078", "Generating Recommendations..."},
        {"3079",
         "Starting a new evaluation purges all existing data.\n"
	 + "Are you sure you want to start a new evaluation?"},
        {"3080", "Generating Reports..."},
        {"3081", "Loading Reports..."},
        {"3082", "*** Operation Complete ***"},
        {"3083", "All table recommendations are checked."},
        {"3084", "No table recommendations are checked."},
        {"3085", "Some table recommendations are checked."},
        {"3086", "This recommendation is checked."},
        {"3087", "This recommendation is not checked."},
	{"3088", "Recommendation Details"},
        {"3090", "Analysis Report and Script"},
        {"3091", "Analysis Report"},
        {"3092", "Report"},
        {"3093", "Script"},
        {"3094", "Print..."},
        {"3095", "Save as..."},
        {"3096", "You have no recommendations, so a script was not generated."},
        {"3097", "A report was not generated."},
        {"3098", "The file {0} could not be read."},

        {"3141", "Finish"},
        {"3142", "Check the actions you want the Index Tuning Wizard to perform and click Finish."},
        {"3144", "Implement Recommendations"},
        {"3145", "Executes the script immediately.  This may take some time depending on the number of recommendations and "
	 + "the size of the tables."},
	{"3146", "Save as an Implementation Script"},
	{"3147", "Save as an Oracle Expert Tuning Session"},
        {"3148",
	"Allows you "
	 + "to modify this tuning session in Oracle Expert. Oracle Expert provides "
	 + "additional tuning capabilities."},

        // Section: Finish Tab

        {"3149", "     (Done)"},

        {"3150", "Filename:  "},
        {"3151", "Name:        "},
	{"3152", "..."},

        // Section: Work In Progress pane

        {"3161", "Index Tuning Wizard:  Work In Progress"},
	{"3162", "Canceling..."},
	{"3163", "Error completing current process"},
	{"3164", "Initializing application"},
        {"3165", "Connecting to the Oracle Management Server"},
	{"3166", "Connecting to repository"},
	{"3167", "Validating repository"},
        {"3168", "Connecting to {0} target database"},
	{"3169", "Initializing backend rule engine"},
        {"3170", "Processing done."},
	{"3171", "Error on step:  "},
        {"3172", "Processing failed."},
        {"3173", "Processing cancelled by user."},
        {"3174", "Processing was forcibly terminated."},
        {"3175", "Cancel Processing"},
        {"3176", "Close"},
        {"3177", "Show Details"},
        {"3178", "Hide Details"},
        {"4003", " OK "}, 
	{"4004", "   St&op   "},
        // Section: Gateway messages

        {"5000",
         "Cancel the Index Tuning Wizard.\n" +
         "Are you sure?" },
        {"5002",
         "You have not selected any schema.\n" +
         "Select the schema you want to focus the evaluation on." },
        {"5003",
         "You have not generated any recommendations.\n" +
         "Press the Generate button to begin generating recommendations." },
        {"5004",
         "An error occured while generating recommendations.\n" +
         "Press the Generate button to try generating recommendations again, or press Cancel to leave the Index Tuning Wizard." },
        {"5005",
         "Generating recommendations may take some time.\n" +
         "Are you sure you want to begin generating recommendations now?" },
        {"5006",
         "You have not specified a name for each\n" +
	 "item you wish to save.\n" +
	 "Enter a name for each item to be saved."},
	{"5007","Error connecting to target database"},
        {"5008","Error obtaining list of schema names"},
        {"5009","Error initializing backend rule engine"},
	{"5010","Error connecting to repository"},
	{"5011","Unknown Exception"},
	{"5012","Error generating recommendations"},
	{"5013","Error implementing recommendations"},
        {"5014","Error validating repository"},
        {"5015",
	 "You have recommendations and have not selected any finish options.\n"
	 + "\nAre you sure you want to close the Index Tuning Wizard?" },
        {"5016",
	 "Are you sure you want to close the Index Tuning Wizard?" },
	{"5017","Error initializing the Index Tuning Wizard"},
 	{"5018","The tuning session name, {0}, has more than 48 characters."
	+ "Shorten the tuning session name."},
	{"5019", "\n\nImplementation failed.  Save the implementation script, fix "
	 + "the error, then use the script to implement manually."},
	{"6000", "Oracle Index Tuning Wizard Help"},
	{"6002", "vdktitw"}
    };

    /**
     * Returns the static array itself, not a copy, so all instances share one table. Lookup goes
     * by exact key string; a key absent here, such as 3003 or 3013, is searched in any parent
     * bundle and otherwise ends in MissingResourceException. All values are Strings, so getString
     * can return them without a ClassCastException.
     */
    public Object[][] getContents() { return contents; }
}
