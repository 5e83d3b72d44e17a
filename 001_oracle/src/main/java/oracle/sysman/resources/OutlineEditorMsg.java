/*
 * Supplies the English text of the outline editor as a ListResourceBundle keyed by numeric
 * strings. Error and warning messages run from 1000, with a launch error at 2000. Menu labels
 * start at 3100, followed by dialog titles, field labels, statistics captions, confirmations and
 * step property labels up to 4101, and a help title at 5000. A caller fetches a text by passing
 * its key string to the ResourceBundle API. Some texts carry a {0} placeholder that is filled in
 * after lookup. Grouping keys by number range is a convention only: lookup goes by key and ignores
 * the order of rows.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Texts holding {0}, such as 1021, 1026 or 1029, are patterns whose argument is substituted after
 * lookup. For example, MessageFormat.format(text, "X") turns 1029 into "This user has no outline X
 * in the database." MessageFormat treats a single quote as the start of quoted text, so the quotes
 * around OK in 3440 or around ; in 1016 would have to be doubled to survive formatting; plain
 * getString returns them unchanged. 1023 and 1024 begin with a line break, so appending either to
 * another message puts the detail on a line of its own.
 */
public class OutlineEditorMsg extends ListResourceBundle implements OutlineEditorMsgID
{
    /**
     * ListResourceBundle calls this on the first lookup, from any key, and copies the rows into
     * its own hash map. The array is therefore read once per bundle instance, and edits made to
     * contents after that point do not reach lookups. A key absent from the table, such as 3429 or
     * 4000, makes getString throw MissingResourceException once no parent bundle supplies it.
     */
    public Object[][] getContents()
    {
      // Returns the shared static array itself, not a copy, so every instance of this class hands
      // the same rows to ListResourceBundle.
      return contents;
    }

    /**
     * Each row pairs a literal key string with its text, and a caller's key must match that string
     * exactly. If two rows shared a key, the later row would replace the earlier one in the lookup
     * map, and a null key or text makes the first lookup throw NullPointerException. Repeated
     * texts, such as Close under 3424 and 3810 or &Validate Changes under 3301 and 3309, sit under
     * separate keys, so editing one leaves the other unchanged. Each \n escape, as in 3432 or
     * 3701, and each & in a menu label is stored as part of the text. The trailing comma after the
     * last row is legal in a Java array initializer.
     */
    static final Object[][] contents=  
    {
       { "1000",       "Outline Editor initialization failed." },
       { "1001",       "You do not have the correct privileges to edit an outline. CREATE ANY OUTLINE and ALTER ANY OUTLINE privileges are required." },
       { "1002",       "Cannot launch Outline Management." },
       { "1003",       "To manage this outline, return to the existing Outline Management application." },
       { "1004",       "Please enter a name for the outline." },
       { "1005",       "The outline could not be saved." },
       { "1006",       "The outline could not be viewed." },
       { "1007",       "The outline could not be validated." },
       { "1008",       "The outline could not be executed." },
       { "1009",       "An outline of this name already exists. Overwrite?" },
       { "1010",       "First select a step either by clicking on a graph node or with the Find Step dialog." },
       { "1011",       "The selected step has no properties to display." },
       { "1012",       "The information required to highlight the SQL text associated with the selected step is not available." },
       { "1013",       "The outline could not be saved. Please verify that the outline name does not contain illegal characters." },
       { "1014",       "The outline could not be executed. Please verify that the outline name does not contain illegal characters." },
       { "1015",       "The outline could not be viewed. Please verify that the outline name does not contain illegal characters." },
       { "1016",       "The outline could not be saved. Please verify that the SQL text does not contain illegal characters or a terminating ';'." },
       { "1017",       "The outline could not be executed. Please verify that the SQL text does not contain illegal characters or a terminating ';'." },
       { "1018",       "The outline could not be viewed. Please verify that the SQL text does not contain illegal characters or a terminating ';'." },
       { "1019",       "Outlines are not supported in database versions prior to 8i." },
       { "1020",       "The editing of outlines is not supported in database versions prior to 9i." },
       { "1021",       "An outline with the same signature (SQL text) and category already exists: {0}. Overwrite?" },
       {"1022",        "SQL could not be run." },
       {"1023",        "\n{0}" },
       {"1024",        "\nError code: {0}" },
       {"1025",        "Cannot determine preferred credentials." },  
       {"1026",        "There is already an outline named {0}. Replace it?"},
       {"1027",        "Outline {0} has the same signature (SQL text) and category. Replace it?"},
       {"1028",        "The outline was created prior to Oracle9i and can not be successfully upgraded for editing"},
       {"1029",        "This user has no outline {0} in the database."},
       {"1030",        "The outline {0} cannot be edited. Editing of outlines is not supported in database versions prior to 9i."},

       { "2000",       "Null launch context." },

//
//       Menu starts at 3100
//
//       This block goes from 3100 - 3199
//
       {"3100",        "9.0.0.0.0"},
       {"3101",        "Outline Editor"},
       {"3102",        "&Save"},
       {"3103",        "Save &As..."},
       {"3104",        "&Print"},
       {"3105",        "&Close"},
       {"3106",        "Print SQL &Text..."},
       {"3107",        "Print SQL Text"},
       {"3108",        "&Print Outline Graph..."},

//
//       This block goes from 3200 - 3299
//
       {"3200",        "&View"},
       {"3201",        "Set Expansion &Levels..."},
       {"3202",        "&Expand Step"},
       {"3203",        "&Collapse Step"},
       {"3204",        "View Outline"},
       {"3205",        "Hide Outline"},
       {"3206",        "&Orientation"},
       {"3207",        "Join Order - Root on Left"},
       {"3208",        "Join Order - Root on Right"},
       {"3209",        "Root on Top"},
       {"3210",        "Root on Bottom"},
       {"3211",        "Root on Left"},
       {"3212",        "Root on Right"},
       {"3213",        "&Zoom"},
       {"3214",        "40%"},
       {"3215",        "60%"},
       {"3216",        "80%"},
       {"3217",        "100%"},
       {"3218",        "120%"},
       {"3219",        "140%"},
       {"3220",        "160%"},
       {"3221",        "Best Fit"},

//
//       This block goes from 3300 - 3399
//
       {"3300",        "&Outline"},
       {"3301",        "&Validate Changes"},
       {"3302",        "&Revert Changes..."},
       {"3303",        "&Execute"},
       {"3304",        "&Manage Outlines..."},
       {"3305",        "&Outline Properties..."},
       {"3306",        "&Find Step..."},
       {"3307",        "Step &Properties..."},
       {"3308",        "&Setup Session..."},
       {"3309",        "&Validate Changes"},
       {"3310",        "&Join Order..."},
       {"3311",        "&Highlight Step SQL"},
       {"3312",        "&Revert"},

//
//       This block goes from 3400 - 3499
//
       {"3400",        "Execution Statistics"},
       {"3401",        "Execution Statistics:"},
       {"3402",        "Elapsed time (in seconds):"},
       {"3403",        "CPU time (in seconds):"},
       {"3404",        "First Row (in seconds):"},
       {"3405",        "Logical Blocks Read:"},
       {"3406",        "Physical Blocks Read:"},
       {"3407",        "Recursive Calls:"},
       {"3408",        "Database Calls:"},
       {"3409",        "Chained Rows: "},
       {"3410",        "Number of Rows Returned:"},
       {"3411",        "UGA Memory:"},
       {"3412",        "PGA Memory:"},
       {"3413",        "Database Block Changes:"},
       {"3414",        "Redo Entries:"},
       {"3415",        "Redo Size:"},
       {"3416",        "Table Scan Rows:"},
       {"3417",        "Sorts (Memory):"},
       {"3418",        "Sorts (Disk):"},
       {"3419",        "Sorts (Rows):"},
       {"3420",        "OK"},
       {"3421",        "Help"},
       {"3422",        "Cancel"},
       {"3423",        "Execute"},
       {"3424",        "Close"},
       {"3425",        "Executing Outline "},
       {"3426",        "Executing"},

       {"3427",        "Join Order"},
       {"3428",        "The join order of this node cannot be changed."},

       {"3430",        "&Bind Variables..."},
       {"3431",        "Bind Variables"},
       {"3432",        "For each bind variable, specify the data type and bound value.  Then\nyou can execute the outline and view execution statistics."},
       {"3433",        "The SQL text for this outline has no bind variables, so you do not need to supply values."},
       {"3434",        "Before you execute the outline, you must specify a value for myvar.  Do you want to so now?"},
       {"3435",        "Bind Variable"},
       {"3436",        "Data Type"},
       {"3437",        "Bound Value"},
       {"3438",        "Choose a type."},
       {"3439",        "Reorder the list of nodes to change\ntheir join order."},
       {"3440",        "Execute the outline when 'OK' is clicked."},

//
//       This block goes from 3500 - 3599
//
       {"3500",        "Graphical Display for Outline: "},
       {"3501",        "Outline Editor"},
       {"3502",        "Collecting Outline Data..."},
       {"3503",        "SQL Text for Outline: "},
       {"3504",        "Graph of Outline: "},

//
//       This block goes from 3600 - 3699
//
       {"3600",        "SQL Text:"},
       {"3601",        "Name:"},
       {"3602",        "Category:"},
       {"3603",        "Outline:"},

//
//       This block goes from 3700 - 3799
//
       {"3700",        "Setup Session"},
       {"3701",        "Enter SQL and/or PL/SQL statements to change the properties of the\nsession that define this outline."},
       {"3702",        "Execution of SQL has completed successfully."},
       {"3703",        "Save As"},
       {"3704",        "Outlines with the same SQL text must be \nin different categories."},

//
//       This block 3750-3799 (inclusive) is reserved for Join Order validation messages
//
       {"3750",        "One node vector is null."},
       {"3751",        "Different number of nodes."},
       {"3752",        "Node is null."},
       {"3753",        "Index is null."},
       {"3754",        "Different number of children."},
       {"3755",        "Join order change request denied."},
       {"3756",        "Access type"},
       {"3757",        "Indexes"},
       {"3758",        "Node"},
       {"3759",        "Requested"},
       {"3760",        "Optimizer will use"},
       {"3761",        "Join Method"},
       {"3762",        "Distribution"},
       {"3763",        "Swap Inputs"},
       {"3764",        ": "},

//
//       This block goes from 3800 - 3899
//
       {"3800",        "Outline Properties"},
       {"3801",        "Used:"},
       {"3802",        "Optimizer:"},
       {"3803",        "Rule-based"}, 
       {"3804",        "Cost-based"}, 
       {"3805",        "Star Transform:"},
       {"3806",        "Yes"},
       {"3807",        "No"},

       {"3808",        "Revert Changes"},
       {"3809",        "Revert to the previously saved outline?"},
       {"3810",        "Close"},
       {"3811",        "There are unvalidated changes to the outline. Continue exiting and lose the changes?"},
       {"3812",        "There are unvalidated changes to the outline. Continue hiding and lose changes?"},
       {"3813",        "Do you want to save changes?"},
       {"3814",        "Save changes?"},
       {"3815",        "Find Now"},
       {"3816",        "Revert"},
       {"3817",        "Changes to the outline need to be validated. Continue exiting and lose the changes?"},
       {"3818",        "Changes to the outline need to be validated. Continue hiding and lose the changes?"},
       {"3819",        "Validate Changes will submit your changes to the database optimizer.  The optimizer treats your changes as suggestions and might not use them.  After Validate Changes completes, the outline shows the execution plan that the optimizer will use.  Some of the changes you have made (to join order, join method properties, and access method properties) may be discarded."},
       {"3820",        "Validate Changes cannot be performed because there are no changes to join order, join method properties, or access method properties."},

//
//       This block goes from 3900 - 3999
//
       {"3900",        " - "},

//
//       This block 4000-4149 (inclusive) is for Step Properties modules
//
       {"4005",        "SQL Text: "},
       {"4016",        "Index to Use: "},
       {"4017",        "Select Index"},
       {"4018",        "Indexes"}, 
       {"4019",        "Used In Hint"},
       {"4020",        "Table Indexes"},
       {"4021",        "Access Method: "},
       {"4022",        "Table: "},
       {"4023",        "Table Alias: "},
       {"4024",        "Schema: "},
       {"4026",        "Index(es): "},
       {"4027",        "Select..."},
       {"4028",        "Optimizer Cost Estimates: "},
       {"4029",        "Cost: "},
       {"4030",        "Cardinality: "},
       {"4031",        "Bytes: "},
       {"4032",        "Push Join Predicates"},
       {"4033",        "Select Indexes"},
       {"4034",        "Find Step"},
       {"4036",        "Join Method: "},
       {"4037",        "Distribution Method: "},
       {"4038",        "Unknown Join"},
       {"4039",        "No Distribution"},
       {"4040",        "Unknown Distribution"},
       {"4041",        "Swap Join Inputs"},
       {"4043",        "Join Predicate: "},

       {"4053",        "Collapse All"},
       {"4054",        "Expand All"},
       {"4055",        "Number of Levels to Expand:"},
       {"4057",        "Set Expansion Levels..."},
       {"4056",        "Expand Partially"},
       {"4061",        "Unknown"},
       {"4062",        "(Index Only Access)"},
       {"4063",        "Editing the SQL text will invalidate the outine and remove the graph.  Do you really want to edit?"},
       {"4064",        "Invalidate outline?"},

       {"4065",        "Specify an index to use with this access method."},
       {"4066",        "Enter 2, 3, 4, or 5 indexes for this access method."},

       {"4100",        "Access Method Step Properties"},
       {"4101",        "Join Method Step Properties"},


//
//       This block goes from 5000 - 
//
       { "5000",       "Outline Editor Help" },                                         

    };
}
