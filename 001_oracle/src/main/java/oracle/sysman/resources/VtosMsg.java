/*
 * Supplies the English display text for a database administration UI as a Java resource bundle.
 * Each user-visible string is keyed by a short numeric string. The static table of key and text
 * pairs is handed to ListResourceBundle, which builds its own lookup map from it the first time
 * any key is requested and serves all later lookups from that map. Callers get text by key through
 * the usual ResourceBundle methods, such as getString("3013"), which returns "Table". Some entries
 * hold numbered placeholders like {0} or {1}. The bundle returns those unexpanded, so filling them
 * in is left to the caller.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, lookups by key, key enumeration and parent fallback all come from the
 * superclass; this class only supplies the pairs. If it is loaded through ResourceBundle.getBundle
 * with its fully qualified name as the base name, locale-specific classes that follow the standard
 * naming rule (the same name plus an underscore and a locale suffix) are tried first. This class
 * is then the final fallback. A key found neither in a locale class nor here makes getString throw
 * MissingResourceException.
 */
public class VtosMsg extends ListResourceBundle implements VtosMsgID {

    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle calls this once, when
     * it first needs a value, and copies every pair into a map keyed by the first element of each
     * row. The order of rows therefore has no effect on lookups. A row with a null key or value
     * makes that first load fail with a NullPointerException.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Each row is exactly two elements: a String key made of digits, then its display text. Keys
     * are grouped by the feature named in the nearby comments, not sorted numerically, and the
     * numbers have gaps. Adjacent string literals joined with + become one constant, and no
     * separators are added, so each fragment must carry its own spaces. For example, the "3113"
     * text becomes "Operation will remove all the existing partitions, do you want to proceed?".
     * Embedded \n marks are kept as real line breaks. With java.text.MessageFormat, "3151" and the
     * argument "P1" would give "P1 - High values".
     */
    static final Object[][] contents = {
	{ "3001" ,"Cluster" },
	{ "3002" ,"Database Link" },
	{ "3003" ,"Function" },
	{ "3004" ,"Index" },
	{ "3005" ,"Package Body" },
	{ "3006" ,"Package" },
	{ "3007" ,"Procedure" },
	{ "3008" ,"Refresh Group" },
	{ "3009" ,"Sequence" },
	{ "3010" ,"Snapshot" },
	{ "3011" ,"Snapshot Log" },
	{ "3012" ,"Synonym" },
	{ "3013" ,"Table" },
	{ "3014" ,"Trigger" },
	{ "3015" ,"View" },

	// Property Sheet Tab Titles
	{ "3016" ,"General" },
	{ "3017" ,"Name:" },
	{ "5136" ,"Constraint Name:" },
	{ "3018" ,"Schema: " },
	{ "3019" ,"Query Text:" },
	{ "3020" ,"Advanced" },
	{ "3021" ,"Options" },
	{ "3022" ,"Replace if Exists" },
	{ "3023" ,"Force" },
	{ "3024" ,"Read Only" },
	{ "3025" ,"Constraint" },
	{ "3026" ,"With Check Option" },
	{ "3027" ,"Status:" },
	{ "3028" ,"Public" },

	{ "3029" ,"Connection Details" },
	{ "3030" ,"Current User" },
	{ "3031" ,"Connected User" },
	{ "3032" ,"Fixed User" },
	{ "3033" ,"Username:" },
	{ "3034" ,"Password:" },
	{ "3035" ,"Service Name:" },
	{ "3036" ,"Test" },
	{ "3037" ,"The Database Link is active." },
	{ "3038" ,"The Database Link is not active." },
	{ "3039" ,"Tablespace:" },
	{ "3040" ,"Size:" },
	{ "3041" ,"Type:" },
	{ "3042" ,"Number of Hash Keys:" },
	{ "3043" ,"Hash Function:" },

	{ "3044" ,"Default" },

	{ "3045" ,"Expression" },
	{ "3046" ,"Cluster Key Columns" },
	{ "3047" ,"Hash Cluster" },
	{ "3048" ,"Index Cluster" },
	{ "3049" ,"Name" },
	{ "3050" ,"Datatype" },
	{ "3051" ,"Size" }, 
	{ "3052" ,"Scale" },
	{ "3055" ,"Ascending" },
	{ "3056" ,"Descending" },
	{ "3057" ,"Values" },
	{ "3058" ,"Minimum:" },
	{ "3059" ,"Maximum:" },
	{ "3060" ,"Initial:" },
	{ "3061" ,"Last Number:" },
	{ "3062" ,"Options" },
	{ "3063" ,"Cycle Values" },
	{ "3064" ,"Order Values" },
	{ "3065" ,"Cache" },
	{ "3066" ,"No Cache" },
	{ "3160" ,"Monitoring" },
	{ "3067" ,"Size" },
	{ "3068" ,"values" },
	{ "3069" ,"Interval:" },
	{ "3071" ,"local database" },
	{ "3072" ,"remote database" },
	{ "3073" ,"Object Type:" },
	{ "3074" ,"DB Link:" },
	{ "3075" ,"Object:" },
	{ "3076" ,"As Alias For:" },

	{ "3077" ,"High Value" },
	{ "3078" ,"High Values" },
	{ "3079" ,"Table:" },
	{ "3080" ,"Index:" },
	{ "3081" ,"Partitions" },
	{ "3082" ,"Columns" },
	{ "3083" ,"Partition Columns" },
	{ "3084" ,"Table Columns" },
	{ "3085" ,"Index Columns" },
	{ "3086" ,"Partitions in Table" },
	{ "3087" ,"Partitions in Index" },
	{ "3088" ,"Partition" },
	{ "3089" ,"Tablespace" },
	
	{ "3092" ,"Blocks:" },
	{ "3093" ,"Leaf Blocks:" },

	{ "3095" ,"OK" },
	{ "3096" ,"Cancel" },

	{ "3144", "Java Source"},
	{ "5000", "Resolvers"},

	// Commands for partitions
	{ "3099" ,"Exchange..." },
	{ "3100" ,"Make Local Indices Unusable" },
	{ "3101" ,"Rebuild Unusable Local Indices" },
	{ "3102" ,"Split..." },
	{ "3103" ,"Truncate Deallocated Storage" },
	{ "3104" ,"Reuse Deallocated Storage" },
	{ "3106" ,"Index Partition" },
	{ "3107" ,"Table Partition" },

	{ "3108" ,"Table Wizard" },
	{ "3109" ,"Add" },
	{ "3110" ,"Remove" },
	{ "3111" ,"Edit" },
	{ "3112" ,"Column is already in partition column list." },
	{ "3113" ,"Operation will remove all the existing partitions," +
		" do you want to proceed?" },
	{ "3114" ,"Delete" },
	{ "3115", "Add" },
	{ "3117", "Operation will remove all the existing partitions" +
		" and partition columns, do you want to proceed?" },

	// for queue table objects
	{ "3118" ,"Partition Type: " },
	{ "3119" ,"Local" },
	{ "3120" ,"Global" },
	{ "3121" ,"Queue Table" },
	{ "3122" ,"Queue" },
	{ "3123" ,"Array Type" },
	{ "3124" ,"Table Type" },
	{ "3125" ,"Object Type" },

	// Table Partition wizard
	{ "2000" ,"If you keep the partition columns that you have specified," +
		" you must create at least one partition;" +
		" otherwise, remove the partition columns." },
	{ "3126" ,"Insert Before" },
	{ "3127" ,"Insert After" },
	{ "3128" ,"Move Up" },
	{ "3129" ,"Move Down" },
	{ "2001" ,"Do you want to remove all the partition columns?" },

	// Exchange Partition
	{ "3131" ,"Exchange Partition " },
	{ "2004" ,"You must select a table" },
	{ "3134" ,"Select the non-Partitioned table" },

	{ "3135", "Aliases:" },
	{ "3136", "As Object" },
	{ "3138", "Specify Attributes" },

	// Templated Messages
	{ "3145", "Move Partition " },
	{ "3146", "Split Partition " },
	{ "3147", "Local Index Operations for Partition " },
	{ "3148", "Truncate Partition " },
	{ "3149", "Merge Partition " },

	{ "3150", "Partition Name" },
	{ "3151", "{0} - High values" },
	{ "3152", "Range partition column order" },
	{ "3153", "Hash partition column order" },
	{ "3154", "Index Partition Name" },
	{ "3155", "Restrictions" },

	{ "3156", "Constraints:" },

	{ "3139", "<Default>" },
	{ "3140", "<None>" },
	{ "3141", "<Fill Me>" },
	{ "3142", "Table" },
	{ "3143", "Cluster" },

	// Index and Cluster Object Types
	{ "3500" ,"Index On:" },
	{ "3502" ,"Unique" },
	{ "3505" ,"Index On Table:" },
	{ "3506" ,"Index On Cluster:" },
	{ "3507" ,"Table Columns" },
	{ "3508" ,"Cluster Columns" },
	{ "3509" ,"Order" },
	{ "3510" ,"Bitmap" },
	{ "3511" ,"Unsorted" },
	{ "3512" ,"Reverse" },
	{ "3513" ,"No Logging" },
	{ "3514" ,"Unrecoverable" },
	{ "3515" ,"Key Compression" },
	{ "3516" ,"Prefix Length:" },

	// when system assigns a naming to object
	{ "3599" ,"<System Assigned {0}>" },

	// Wizards for cluster, table and index
	{ "3600" ,"Define Columns" },
	{ "3601" ,"Define Query" },
	{ "3602" ,"Constraints" },
	{ "3603" ,"Constraint on the Table" },
	{ "3604" ,"Table Columns" },
	{ "3605" ,"Referenced Columns" },
	{ "3606" ,"Constraint Definition : " },
	{ "3607" ,"<System Assigned>" },
	{ "3608" ,"Name" },
	{ "3609" ,"Type" },
	{ "3610" ,"Disable?" },
	{ "3856" ,"RELY (Do Not Enforce)?" },
	{ "3909" ,"No Validate?" },
	{ "3611" ,"Referenced\nSchema" },
	{ "3612" ,"Referenced\nTable" },
	{ "3613" ,"Cascade On\nDelete" },
	{ "3614" ,"Check Condition" },
	{ "5622" ,"Deferrable?" },
	{ "5664" ,"Initially Deferred?" },
	{ "3615" ,"Datatype" },
	{ "3616" ,"Size" },
	{ "3617" ,"Scale" },
	{ "3618" ,"Nulls?" },
	{ "3619" ,"Default Value" },
	{ "3620" ,"Define table as part of a Cluster" },
	{ "3621" ,"Cluster:" },
	{ "3622" ,"Table Column" },
	{ "3623" ,"Cluster Column" },
	{ "3624" ,"Cluster Columns" },
	{ "3625" ,"Constraints can't be defined for the table being created" +
		" using a query.  This is either because no query is specified" +
		" on the General page or because the query specified is incorrect." },

	{ "3626" ,"Nested Tables" },
	{ "3627" ,"Please Enter Nested Table Name(s):" },
	{ "3628" ,"Scope" },
	{ "3629" ,"Schema" },
	{ "3630" ,"Table" },
	{ "3631" ,"Remove" },
	{ "3632" ,"Drop" },
	{ "3633" ,"Ref" },
	{ "3634" ,"Scope Schema" },
	{ "3635" ,"Scope Table" },
	{ "3636" ,"Object Table" },
	{ "3637" ,"Nested Tables..." },
	{ "3638" ,"The query used to create the table has been changed. " +
		" The change(s) may affect the constraints" +
		" you've defined on the table. " +
		" Do you want to remove the constraints already defined?" },
	{ "3639" ,"The query specified is incorrect." },
	{ "3640" ,"Partitioning is not available for the table." },
	{ "3641" ,"The query used to create the table has been changed. " +
		" The change(s) may affect the partitions" +
		" you've added to the table. " +
		" Do you want to remove the partitions already added?" },
	{ "3642" ,"Clustering is not available for the table." },
	{ "3644" ,"Standard" },
	{ "3645" ,"Organized Using Index (IOT)" },
	{ "3646" ,"With Overflow Data Segment" },
	{ "3647" ,"Overflow" },
	{ "3648" ,"Data Storage..." },
	{ "3649" ,"Percentage Threshold (PCTTHRESHOLD):" },
	{ "3650" ,"Include Column (INCLUDING):" },
	{ "3651" ,"All Partitions" },
	{ "3652" ,"Specific Partition" },
	{ "3653" ,"Overflow Data Segment Physical Properties" },
	{ "3654" ,"Overflow Segment Partitions" },
	{ "3655" ,"Physical Properties for Partition" },
	{ "3656" ,"Clustering is not available for the table being created" +
		" using a query.  This is either because no query is specified" +
		" on the General page or because the query specified is incorrect." },
	{ "3657" ,"Index-Organized Tables (IOT's) cannot be stored in a cluster." },
	{ "3658" ,"Primary Key Columns" },
	{ "3659" ,"Partitioning is not available for the table being created" +
	 " using a query.  This is either because no query is specified" +
	 " on the General page or because the query specified is incorrect." },
	{ "3660" ,"You must define a primary key for the Index-Organized Table (IOT)" +
	 " before you define partitions.  Please go to the Constraints page" +
	 " to define a primary key." },
	{ "3662" ,"<Not Specified>" },
	{ "3663" ,"Overflow Data Segment Storage for " },
	{ "3664" ,"Overflow Segment Storage for Partition " },
	{ "3665" ,"You are creating a cluster index." +
		"  Partitioning is only supported for a table index whose" +
		" underlying table is unclustered." },

	// For hash partitioned index
	{ "3666", "Partition type:" },
	{ "3667", "Range" },
	{ "3668", "Hash" },
	{ "3669", "Composite" },

	{ "3670", "Choose the partition columns on which you" +
		" want to partition the table on and order them." },
	{ "3671", "Hash Panel" },
	{ "3672", "Composite Panel" },
	{ "3673", "Range Partitions:" },
	{ "3674","Enter the names of the partitions and their high values." +
		"  Oracle Enterprise Manager will decide how the data should be partitioned" +
		" based on the informantion you have entered." },

	{ "3675","Click the 'Autogenerate' button" +
		" to display the 'Create Autogenerated Partitions' dialog\nbox which allows you to enter" +
		" information about the time range or data range for the\npartitions and the" +
		" number of partitions to be created for your table." },
	{ "3676", "Autogenerate..." },
	{ "3677", "Set MAXVALUE" },
	{ "3682", "Unset MAXVALUE" },
	{ "3678", "Customize..." },
	{ "3679", "_PART1" },
	{ "3680", "There are no rows selected in the range partitions." },
	{ "3698", "You cannot drop the highest partition in a global index." },
	{ "3699", "You cannot drop the partition of a local index." },
	{ "3710", "If you switch from a LOCAL partitioned index" +
		" to GLOBAL partitioned index, you CANNOT switch back." +
		"  Do you still want to proceed?" },

	// partition commands
	{ "3683", "Merge the contents of this and an adjacent partition" +
		" into a new partition." +
		" The original two partitions are\n" +
		"dropped. The new partition will be given an" +
		" Oracle generated name." +
		" You can specify a new name and\n" +
		"customize storage options.\n" +
		"The partition will be given an Oracle generated name," +
		" but you can specify another name by selecting the\n" +
		"New Partition Name box below and entering a new name." },
	{ "3684", "Partition:" },
	{ "3685", "Select the partition to be merged with" },
	{ "3686", "Name:" },
	{ "3687", "Specify options for the new partition" },
	{ "3688", "Perform merge operation as parallel" },
	{ "3700", "You cannot do a merge on a table with only one partition." },

	{ "3689", "Move this partition to another tablespace." +
		" If the partition has data, the following will be marked" +
		" unusable" },
	{ "3690", "    * all corresponding local index partitions." },
	{ "3691", "    * all global nonpartitioned indexes." },
	{ "3692", "    * all the partitions of global partitioned indexes." },
	{ "3693", "Select the tablespace" },
	{ "3694", "Tablespace: " },
	{ "3695", "Perform move operation as parallel" },

	{ "3696", "Split this partition into two new partitions." +
		" Each new partition will be created with a new segment and\n" +
		"physical attributes." +
		" The segment associated with the old partition is discarded." },
	{ "3697", "Perform split operation as parallel" },

	{ "3720", "{0}in an Index Organized Table (IOT) is not supported in your database" },

	// Drop Table
	{ "3721", "Dropping a table removes the table definition from" +
		" the data dictionary." +
		" All rows of the table are no longer accessible." +
		" All associated indexes and triggers are dropped." +
		" All associated views, PL/SQL program units and synonyms remain" +
		" but become invalid." },

	{ "3722", "Some columns of this table have been renamed." +
		" This may cause certain dependent objects of this table" +
		" to become invalid.\n\n" +
		"Press Show Dependents button to view dependent objects that" +
		" may become invalid." +
		" You will need to change references to old column names in these objects" +
		" to make them valid.\n\nApply changes to this table?" },

	{ "3723", "Show Dependents..." },
	{ "3724", "Table Dependents" },

	{ "3725", "Following objects reference one or more columns of this table." +
		" Renaming of columns may cause these objects to become invalid." +
		" The list below excludes those dependent objects that are not" +
		" affected by column rename." },

	{ "3726", "Dependents" },
	{ "3727", "Save List..." },
	{ "3728", "(no dependents found)" },

	// Multi page wizard for Index, Cluster and Table Objects
	{ "3709", "Introduction" },
	{ "3701", "Columns Definition" },
	{ "3702", "Primary Key Definition" },
	{ "3703", "Foreign Constraint" },
	{ "3704", "Null and Unique Constraints" },
	{ "3705", "Check Constraints" },
	{ "3706", "Review" },
	{ "3707", "Storage Information" },
	{ "3708", "Use Abstract Datatype" },
	{ "3711", "Show default value for all columns" },
	{ "3750", "Remove all rows from the partition." +
		" If this partition contains data, you must first disable any referential\n" +
		"integrity constraints on the table." +
		" Alternatively, you can delete the rows and then truncate the partition.\n" +
		"If the storage option is not specified," +
		" the storage will be dropped by default." },

	// storage options for the truncate operations
	{ "3751", "Storage options" },

	{ "3752", "Reuse storage : keeps space from the deleted rows allocated to the partition or subpartition." +
		" The\n" +
		"space is subsequently available only for inserts and updates to the same partition or subpartition." },

	{ "3753", "Drop storage : deallocates space from the deleted rows and makes it available for use by other\n" +
		"schema objects in the tablespace." },

	{ "3763", "Are you sure you want to truncate partition {0}?" },

	// options to operate on the local index partition
	{ "3754", "Make the local indexes unusable or" +
	 " rebuild the\n" +
	 "local indexes." },

	{ "3755", "Make the local indexes unusable" },
	{ "3756", "Rebuild the unusable local indexes" },

        { "3764", "Are you sure you want to Make Local Indexes Unusable for partition {0}?" },
        { "3765", "Are you sure you want to Rebuild Unusable Local Indexes for partition {0}?" },  
	
	// Options to exchange data from table to a partition
	{ "3757", "Convert this partition into a nonpartitioned table and" +
		" convert a nonpartitioned table into a partition of a\n" +
		"partitioned table by exchanging their data." },
	{ "3758", "Restrictions are listed below:" },
	{ "3759", "    * Both tables must have same number of columns" },
	{ "3760", "    * Both tables must have the same primary key," +
		" and no validated foreign keys must reference either of\n" +
		"the tables unless the referenced table is empty" },
	{ "3762", "Exchange local index partitions with the" +
		" corresponding regular indexes" },
	{ "3761", "Do not check for the proper mapping of rows" },

	// Table Specific String ID
	{ "3800", "Table Columns" },
	{ "3801", "Order" },
	{ "3802", "Columns Definition" },
	{ "3803", "Column Name:" },
	{ "3804", "Column Datatype:" },
	{ "3805", "Size:" },
	{ "3806", "Scale:" },
	{ "3807", "Does this column have a default value? If so, please enter." },
	{ "3808", "Insert" },
	{ "3809", "Remove" },
	{ "2006", "Specify a name for the column" },

	{ "3813", "Is this column a Foreign Key?" },
	{ "3814", "No, the column is not a Foreign Key" },
	{ "3815", "Yes, the column is a Foreign Key" },
	{ "3816", "A Foreign Key can be specified by selecting a Schema, a Table" +
		" and one of its Columns" },
	{ "3817", "Referenced Schema:" },
	{ "3818", "Referenced Table:" },
	{ "3819", "Referenced Column:" },

	{ "3821", "Can the column value be Null?" },
	{ "3822", "Yes, it can be Null" },
	{ "3823", "No, it cannot be Null" },

	{ "3824", "Does the column value have to be Unique?" },
	{ "3825", "Yes, it must be Unique" },
	{ "3826", "No, it does not have to be Unique" },

	{ "3828", "What do you want the Name of the new table to be?" },
	{ "3829", "Which Schema do you want the table to be part of?" },
	{ "3830", "Which Tablespace do you want to create the table in?" },
	{ "2007", "specify a name for the table" },

	{ "3832", "Does this column have a Check Condition?" },
	{ "3833", "No, the column doesn't have any Check Condition" },
	{ "3834", "Yes, the column has a Check Condition" },
	{ "3835", "What is the Check Condition for this column?" },
	{ "3836", "Example:" },
	{ "3837", "dept_num BETWEEN 10 AND 99" },
	{ "3838", "dept_name = UPPER(dept_name)" },
	{ "3839", "dept_loc in ('Dallas', 'Boston', 'Chicago')" },

	{ "3840", "Primary Key Constraint" },
	{ "3841", "Do you want to create a primary key for this table?" },
	{ "3842", "No, I don't want to create a primary key" },
	{ "3843", "Yes, I want to create a primary key" },

	{ "3844", "Review Table Definition" },
	{ "3845", "Columns order can be changed by selecting a column" +
		" and moving it Up or Down" },

	{ "3846", "Primary Key\nOrder" },
	{ "3847", "Unique" },

	{ "3848", "<Untitled>" },
	{ "3849", "Properties of column : {0}" },
	{ "3850", "Columns defined :" },

	{ "3851", "Override default storage parameters" },
	{ "3852", "Specify initial number of rows" },
	{ "3853", "Specify growth rate" },
	{ "3854", "constraints on column : {0}" },
	{ "3855", "Multiple Constraints cannot be modified" },

	{ "3858", "Constraints Storage" },

	// For Constraint Wizard
	{ "3859", "Generate full redo for CONSTRAINT data pages(LOGGING)" },
	{ "3860", "Constraint Data Segment Storage for " },
	{ "3861", "Constraint Data Segment Storage for " },
	{ "3857", "Constraint must be enabled for the constraint to be enforced." },

	// Property Sheets
	{ "3900" ,"Source" },
	{ "3901", "Status:" },
	{ "3903", "Invalid" },
	{ "3904", "Compile" },
	{ "3905", "Show Errors" },
	{ "3906", "Hide Errors" },
	{ "3907", "Errors" },
	{ "3908", "Hide" },

	// Trigger Wizard
	{ "4000", "Trigger On" },
	{ "4001", "On Schema:" },
	{ "4002", "On Table:" },
	{ "4003", "On Cluster:" },
	{ "4004", "Replace If Exists" },
	{ "4005", "Enable" },
	{ "4006", "Trigger Body:" },
	{ "4007", "Timing" },
	{ "4008", "Triggering Statement" },
	{ "4009", "Fire Trigger:" },
	{ "4010", "Before" },
	{ "4011", "After" },
	{ "4012", "Insert" },
	{ "4013", "Delete" },
	{ "4014", "Update of Columns" },
	{ "4015", "Trigger for Each Row" },
	{ "4016", "Referencing" },
	{ "4017", "Old as:" },
	{ "4018", "New as:" },
	{ "4019", "Condition:" },
	{ "4020", "Column Name" },
	{ "4021", "Fire Trigger?" },
	{ "4022", "Instead Of" },
	{ "4023", "Event" },
	{ "4024", "Event Type" },
	{ "4025", "Errors" },
	{ "4026", "Advanced" },
	{ "4027", "Event" },
	{ "4028", "Parent as:" },
	{ "4029", "Schema" },
	{ "4030", "Database" },
	{ "4031", "Trigger On Table" },
	{ "4032", "View:" },
	{ "4033", "Update" },
	{ "4034", "Methods" },

	// Table, index and clusters properties
	{ "4100", "Storage" },
	{ "4101", "Options" },
	{ "4102", "Use Cluster Parameters" },
	{ "4103", "Extents" },
	{ "4104", "Initial Size:" },
	{ "4105", "Next Size:" },
	{ "4106", "Increase Size by:" },
	{ "4107", "Minimum Number:" },
	{ "4108", "Maximum Number:" },
	{ "4109", "Value" },
	{ "4110", "Unlimited" },
	{ "4111", "Space Usage" },
	{ "4112", "Percentage free space reserved for updates:" },
	{ "4113", "Percentage used space threshold for row insertion candidacy:" },
	{ "4114", "Number of Transactions" },
	{ "4115", "Initial:" },
	{ "4116", "Maximum:" },
	{ "4145", "Free Lists" }, 
	{ "4117", "Free Lists:" },
	{ "4118", "Groups:" },
	{ "4119", "Bytes" },
	{ "4120", "K Bytes" },
	{ "4121", "M Bytes" },
	{ "4122", "Parallel" },
	{ "4123", "Degree:" },
	{ "4124", "Instances:" },
	{ "4125", "Object partitioned." +
		" Storage parameters are specified at partition level." },
	{ "4126", "Explicit" },
	{ "4127", "Auto Calculation" },

	{ "4146", "KEEP" },
	{ "4147", "DEFAULT" },
	{ "4148", "RECYCLE" },
	{ "4149", "Buffer Pool" },
	{ "4150", "Buffer Pool" },

	// for table auto-storage calculation
	{ "4128", "Size Characteristics" },
	{ "4129", "Initial # rows:" },
	{ "4130", "Growth rate:" },
	{ "4131", "rows per" },
	{ "4132", "Update Activity" },
	{ "4133", "High" },
	{ "4134", "Updates Increase Rowsize" },
	{ "4135", "Low or None" },
	{ "4136", "Insert Activity" },
	{ "4137", "Including Deletes" },
	{ "4138", "day" },
	{ "4139", "week" },
	{ "4140", "month" },
	{ "4141", "year" },

	// Table, index and clusters Properties Help Comments
	{ "2005", "You must enter a positive integer in this field." },
	{ "2008", "Only the following datatypes are supported for autocalculation" +
		" of storage parameters - NUMBER, DATE, ROWID, MLSLABEL," +
		" CHAR, VARCHAR2, and RAW." },
	{ "2009", "Autocalculation is not supported for clustered tables." },

	// related to table auto calculation
	{ "4142", "Size Characteristics of Table" },
	{ "4143", "Insert Activity on Table" },
	{ "4144", "In Ascending Order" },

	{ "2010", "Number is too large for this field." },

	// GRANT tool help strings
	{ "4200" ,"Grant Object Privileges" },
	{ "4201" ,"Grant:" },
	{ "4202" ,"On {0}: {1}" },
	{ "4203" ,"To:" },
	{ "4204" ,"With grant option" },
	{ "4205" ,"You must select one or more privileges." },
	{ "4206" ,"You must select one or more users or roles." },
	{ "4207" ,"You may not grant privileges WITH GRANT OPTION to a role." },
	{ "4208" ,"You may not grant the INDEX privilege to a role." },
	{ "4209" ,"You may not grant the REFERENCES privilege to a role." },
	{ "4210" ,"Grant {0} to {1} failed : {2}" },

	// Template
	{ "4300" ,"Create on : {0}" },

	// Queue Metadata Related
	{ "4400" ,"User Comment: " },
	{ "4401" ,"Payload Type" },
	{ "4402" ,"Raw" },
	{ "4403" ,"Object" },
	{ "4404" ,"Type: " },
	{ "4405" ,"Options" },
	{ "4406" ,"Allow Subscribers" },
	{ "4407" ,"Allow Message Grouping" },
	{ "4408" ,"Sort List" },
	{ "4409" ,"Enqueue Time" },
	{ "4410" ,"Priority" },
	{ "4411" ,"Name" },
	{ "4412" ,"Order" },
	{ "4415" ,"No Force" },
	{ "4416" ,"Force" },
	{ "4418" ,"Queue Type" },
	{ "4419" ,"Normal" },
	{ "4420" ,"Exception" },
	{ "4421" ,"Enqueue" },
	{ "4422" ,"Enabled" },
	{ "4423" ,"Disabled" },
	{ "4424" ,"Dequeue" },
	{ "4425" ,"Retries" },
	{ "4426" ,"Max Retries: " },
	{ "4427" ,"Delay: " },
	{ "4428" ,"Message Retention" },
	{ "4429" ,"Retention Time: " },
	{ "4431" ,"EXCEPTION_QUEUE" },
	{ "4432" ,"secs" },
	{ "4433" ,"mins" },
	{ "4434" ,"hours" },
	{ "4435" ,"days" },

	// JOB RELATED
	{ "4436" ,"Schedule" },
	{ "4437" ,"Schedule" },
	{ "4438" ,"Startime:" },
	{ "4439" ,"Next Time:" },
	{ "4440" ,"Duration:" },
	{ "4441" ,"Latency:" },
	{ "4444" ,"Schedule for " },
	{ "4445" ,"Local Database" },
	{ "4446" ,"Queue Start Dialog for " },
	{ "4447" ,"Queue Stop Dialog for " },
	{ "4448" ,"No Wait" },
	{ "4449" ,"Subscribers" },
	{ "4450" ,"Statistics" },
	{ "4451" ,"Statistics about messages in the queue: " },
	{ "4452" ,"Number in state WAITING:" },
	{ "4453" ,"Number in state READY:" },
	{ "4454" ,"Number in state EXPIRED:" },
	{ "4455" ,"Total Wait Time in Seconds:" },
	{ "4456" ,"Average Wait Time in Seconds:" },
	{ "4457" ,"Start Options:" },
	{ "4458" ,"Stop Options:" },
	{ "4459" ,"Configuration" },
	{ "4460" ,"Initialization Parameters" },
	{ "4461" ,"Details..." },
	{ "4462" ,"Following are the propagation errors for all queues" +
		" in the database" },
	{ "4463" ,"Queue Name" },
	{ "4464" ,"Destination" },
	{ "4465" ,"Last Error Time" },
	{ "4466" ,"Parameter Name" },

	// Queues facility related
	{ "4467" ,"Schedules" },
	{ "4468" ,"Following are the propagation schedules " +
		"for all queues in the database" },

	{ "4469" ,"Edit..." },
	{ "4470" ,"Statistics..." },
	{ "4471" ,"No schedules were setup for queues on this database" },
	{ "4472" ,"Topology" },
	{ "4473" ,"Refresh" },
	{ "4474" ,"Refreshing topology. Please wait..." },
	{ "4475" ,"Fetching database link information. Please wait..." },
	{ "4476" ,"Refresh database link status of topology map" },
	{ "4477" ,"Errors: " },

	{ "4478" ,"Display Messages for " },
	{ "4479" ,"Signature Requirement" },
	{ "4480" ,"Signature: " },
	{ "4481" ,"Sender's Signature Required" },
	{ "4482" ,"Sender's and Receiver's Signatures Required" },
	{ "4483" ,"No Signature Required" },
	{ "4484" ,"Legend" },
	{ "4485" ,"Database Site" },
	{ "4486" ,"Database Site with Errors" },
	{ "4487" ,"Queue" },
	{ "4488" ,"Database Link Site" },
	{ "4489" ,"Database Link Site with Errors" },
	{ "4490" ,"Database Link" },
	{ "4491" ,"Database Link with Errors" },

	{ "4500" ,"Address" },
	{ "4501" ,"DB Link" },

	// Drop Queue Table Specific
	{ "4502" ,"Remove queue table " },
	{ "4503" ,"Please select how you would like to remove the queue table" }, 
	{ "4504" ,"No Force" },
	{ "4505" ,"Force" },
	{ "4506" ,"8i Options" },
	{ "4507" ,"Queue Feature Compatibility" },
	{ "4508" ,"Oracle 8i (Recommended)" },
	{ "4509" ,"Oracle 8.0" },
	{ "4510" ,"Cluster Databases Support" },
	{ "4511" ,"Primary Instance Hint: " },
	{ "4512" ,"Secondary Instance Hint: " },
	{ "4513" ,"Queue Persistence" },
	{ "4514" ,"Persistent Queue (Permanent, Table based)" },
	{ "4515" ,"Non-Persistent Queue (Temporary, Memory based)" },

	// Subscriber Related
	{ "4516" ,"Rule" },
	{ "4517" ,"Transformation" },
	{ "4518" ,"Status" },

	{ "4519" ,"Available Links: " },
	{ "4520" ,"Scheduled Links: " },

	// statistics
	{ "4550" ,"Propagation Statistics" },
	{ "4551" ,"Target: " },
	{ "4552" ,"Queue content is currently being propagated" +
		" to this target." },
	{ "4553" ,"Process Name: " },
	{ "4554" ,"Session ID: " },
	{ "4555" ,"Cluster Database Instance: " },
	{ "4556" ,"Queue content is not being propagated to this target." },
	{ "4557" ,"Propagation last started at: " },
	{ "4558" ,"Propatation will start running at: " },
	{ "4559" ,"No statistics available for this target." },
	{ "4560" ,"Overall" },
	{ "4561" ,"Total number of messages propagated: " },
	{ "4562" ,"Total number of bytes propagated:  " },
	{ "4563" ,"Total propagation time in seconds: " },
	{ "4564" ,"Maximum" },
	{ "4565" ,"Number of messages in a propagation window: " },
	{ "4566" ,"Number of bytes in a propagation window: " },
	{ "4567" ,"Average" },
	{ "4568" ,"Time to propagate a single message in seconds: " },
	{ "4569" ,"Failures" },
	{ "4570" ,"Number of failures in the current propagation: " },
	{ "4571" ,"The last error occurred at: " },
	{ "4572" ,"Last error message: " },

	{ "4573" ,"Queue" },
	{ "4574" ,"Msg ID" },
	{ "4575" ,"Corr ID" },
	{ "4576" ,"Msg Priority" },
	{ "4577" ,"Msg State" },
	{ "4578" ,"Delay" },
	{ "4579" ,"Expiration" },
	{ "4580" ,"Enq Time" },
	{ "4581" ,"Enq User ID" },
	{ "4582" ,"Enq Txn ID" },
	{ "4583" ,"Deq Time" },
	{ "4584" ,"Deq User ID" },
	{ "4585" ,"Deq Txn ID" },
	{ "4586" ,"Retry Count" },
	{ "4587" ,"Exception Queue Owner" },
	{ "4588" ,"Exception Queue Name" },

	// User defined types
	{ "4600" ,"Size:" },
	{ "4601" ,"Datatype:" },
	{ "4602" ,"Schema:" },
	{ "4603" ,"Type:" },
	{ "4604" ,"Length:" },
	{ "4605" ,"Precision:" },
	{ "4606" ,"User defined object will be a reference(REF)." },
	{ "4607" ,"Schema" },
	{ "4608" ,"Type" },
	{ "4611" ,"REF" },
	{ "4612" ,"Attributes:" },
	{ "4613" ,"Methods:" },
	{ "4614" ,"Method Type" },
	{ "4615" ,"Attribute Name:" },
	{ "4616" ,"Object Schema:" },
	{ "4617" ,"Object Name:" },
	{ "4618" ,"Method Name:" },
	{ "4619" ,"Method Type:" },
	{ "4620" ,"Parameters:" },
	{ "4621" ,"Direction" },
	{ "4622" ,"Return Type:" },
	{ "4623" ,"PL*SQL Body:" },
	{ "4624" ,"Override Default Method Restrictions(Pragma)" },
	{ "4625" ,"Writes No Database State(WNDS)" },
	{ "4626" ,"Writes No Package State(WNPS)" },
	{ "4627" ,"Reads No Database State(RNDS)" },
	{ "4628" ,"Reads No Package State(RNPS)" },
	{ "4629" ,"Body" },
	{ "4630" ,"Pragma" },
	{ "4631" ,"Line # = " },
	{ "4632" ," Column # = " },
	{ "4633" ," Error Text = " },
	{ "4634" ,"Create Attribute" },
	{ "4636" ,"Create Method" },
	{ "4637" ,"Drop" },
	{ "4638" ,"Attribute name is not specified" },
	{ "4639" ,"Attribute type length has to be specified" },
	{ "4640" ,"Method name is not specified" },
	{ "4641" ,"Method return type is not specified" },
	{ "4642" ,"The length of the datatype needs to be specified" },
	{ "4643" ,"Only one map or one order function is permitted per Object Type" },

	{ "4700", "LOB Storage" },
	{ "4701", "Same for all" },
	{ "4716", "Not Specified" },
	{ "4702", "Specific" },
	{ "4703", "Data Segment" },
	{ "4704", "Data Storage..." },
	{ "4705", "Enable Lob Storage in Row" },
	{ "4706", "Number of blocks accessed at one time (CHUNK):" },
	{ "4707", "Space used for new version (PCTVERSION):" },
	{ "4708", "Lob Cache:" },
	{ "4709", "On" },
	{ "4710", "Off" },
	{ "4711", "Generate full redo for LOB data pages(LOGGING)" },

	{ "4714", "LOB Data Segment Storage for " },
	{ "4715", "Index Storage for " },

	// Content Viewer
	{ "4800", "The table " },
	{ "4801", " contains more than " },
	{ "4802", " rows. Would you like to: " },
	{ "4803", "Data Browser Dialog" },
	{ "4804", "Table Editor : " },
	{ "4807", "Free SQL History..." },
	{ "4844", "NEW" },
	{ "4812", "AND" },
	{ "4813", "OR" },
	{ "4814", "NOT" },
	{ "4815", "DELETE" },
	{ "4854", "&New" },
	{ "4855", "&And" },
	{ "4856", "&Or" },
	{ "4857", "N&ot" },
	{ "4858", "&Delete" },
	{ "4859", "Previous Command" },
	{ "4860", "Next Command" },
	{ "4861", "SQL History..." },
	{ "4862", "Execute" },
	{ "4863", "SQL Scratchpad" },
	{ "4864", "Save Results..." },
	{ "4824", "Select From" },
	{ "4865", "Execute time (s):" },
	{ "4866", "Rows returned:" },
	{ "4867", "Save SQL List..." },
	{ "4868", "Load SQL List..." },
	{ "4869", "Save SQL List" },
	{ "4870", "Load SQL List" },
	{ "4871", "Error loading file :" },
	{ "4872", "Name" },
	{ "4873", "Type" },
	{ "4874", "Null?" },
	{ "4875", "Please note that SQL Plus commands are not supported." +
		" You will need to use SQL Plus worksheet for running SQL" +
		" Plus commands or scripts" },
	{ "4876", "Please note that running multiple sqls is not supported" +
		" in the SQL Scratchpad." +
		" You can have multiple sql in the window but you" +
		" can run only one sql at a time by selecting the sql." },
	{ "4878", "Explain Plan..." },
	{ "4879", "SQL History" },
	{ "4880", "SQL Results" },
	{ "4881", "SQL:" },
	{ "4882", "Please specify an sql statement." },
	{ "4883", "Index" },
	{ "4884", "Sql" },
	{ "4885", "Time (s)" },
	{ "4886", "# Rows" },
	{ "4887", "Save As List..." },
	{ "4825", "Where" },
	{ "4826", "Display all rows for all the columns in the table." },
	{ "4827", "Refine the query" },
	{ "4828", "Free SQL History" },
	{ "4829", "Free SQL List:" },
	{ "4832", "Add Row" },
	{ "4833", "Delete" },
	{ "2011", "Cannot display the contents of the table with columns" +
		" of type LOB, RAW, LONG RAW and OBJECT." },
	{ "4817", "Empty SQL String - Cannot execute SQL." },
	{ "4888", "New Connection" },
	{ "4889", "Auto Commit Mode" },
	{ "4890", "Auto commit is currently off.  Would you like to execute" +
		" a commit before closing this session?" },
	{ "4891", "Commit is On" },
	{ "4892", "Commit is Off" },
	{ "4835", "Graphical" }, 
	{ "4836", "Free SQL" },
	{ "4837", "Update table" },
	{ "4838", "Mode" },
	{ "4839", "Graphical Select Mode" },
	{ "4840", "Free SQL Mode" },
	{ "4841", "Update Table Mode" },
	{ "4843", "Do you wish to execute your changes before proceeding?" },

	{ "4845", "Cannot retrieve data from the table" },
	{ "4846", "The SQL has been executed successfully" },
	{ "2012", "Columns entered will be deleted!" +
		" Do you want to continue?" },
	{ "2013", "Query entered will be deleted!" +
		" Do you want to continue?" },
	{ "2014", "The synonym is for an object in a remote database." +
		"  Contents can only be displayed for objects on the local database." },
	{ "2015", "The synonym is not on a table or a view." +
		"  Contents can only be displayed for tables and views." },

	{ "4847", "Display View Mode" },
	{ "4848", "Content Viewer : " },
	{ "4849", "The view " },
	{ "4850", " contains " },
	{ "4851", "You do not have enough privilege to access its data."},
	{ "4853", "Save Table Data" },

	// View Wizard Page Titles
        { "5100", "Introduction" },
        { "5101", "Select Columns" },
        { "5102", "Specify Display Name" },
        { "5103", "Specify Conditions" },
        { "5104", "Summary" },

 	// View Wizard Strings
	{ "5120", "Specify a name for the view." },
	{ "5121", "What do you want the Name of the new view to be?" },
	{ "5122", "Which Schema do you want the view to be part of?" },
	{ "5123", "Please select at least one column" +
		" for the view definition." },
	{ "5124", "Specify the column(s) you want to add to the view." },
	{ "5125", "Available Columns" },
	{ "5126", "Selected Columns" },

	{ "5129", "Create View Wizard" },
	{ "5131", "Modify View Definition" },
	{ "5132", "This will override the view definition specified" +
		" in the previous" +
		" pages of the wizard." },
	{ "5133", "Are you sure you want to lose your changes for the" +
		" view definition?" },
	{ "5134", "Specify a column alias for each column that" +
		" you want displayed with a different name." },
	{ "5135", "Specify the Where clause for the view definition." },

        // Drop Columns String IDs
	{ "5331", "Drop Columns" },
	{ "5332", "Available Columns" },
	{ "5333", "Selected Columns" },
	{ "5334", "Operation" },
	{ "5335", "Mark selected columns as unused" },
	{ "5336", "Drop selected columns" },
	{ "5337", "Checkpoint:" },
	{ "5338", "rows" },
	{ "5339", "Drop columns" },
	{ "5346", "Drop Column..." },
	{ "5340", "Unused Columns" },
	{ "5341", "Number of unused columns:" },
	{ "5342", "Drop unused columns" },
	{ "5343", "Partially Dropped Columns" },
	{ "5344", "This table contains columns in a partially dropped state." +
		" No operations are permitted on this table until the drop-column" +
		" operation is completed." },
	{ "5345", "Continue drop-column operation" },

	// Analyze wizard String ID
	{ "5400", "Analyze Wizard : Introduction" },
	{ "5401", "Introduction" },
	{ "5403", "This tool allows you to easily analyze selected objects in order to:" },
	{ "5404", "-Collect statistics about the objects and store them in the data dictionary" },
	{ "5405", "-Delete statistics about the objects from the data dictionary"},
	{ "5406", "-Validate the structure of the objects"},
	{ "5407", "-Identify migrated and continued rows of tables or clusters"},
	{ "5408", "The objects to be analyzed must be in your own schema or you must have" +
		" the 'Analyze Any' system privilege" },
	{ "5409", "When validating a structure or listing continued rows, make sure the" +
		" SQL scripts utlvalid.sql and utlchain.sql are executed before doing" +
		" an analyze. These scripts create a set of tables needed for the operations" +
		" to suceed." },
	{ "5410", "This tool creates a job script and submits it to the job system. "},
	{ "5402", "Analyze Wizard" },
	{ "5411", "Default Options" },
	{ "5412", "Override Analyze Options" },
	{ "5413", "Object list to be analyzed" },

	{ "5414","Select a default option which you would like to apply to objects"},
	{ "5415","Compute statistics and store them in the data dictionary"},
	{ "5416","Delete statistics from the data dictionary"},
	{ "5417","Estimate statistics and store them in the data dictionary"},
	{ "5418","Validate structure of the objects"},
	{ "5419","Identify migrated and continued rows of the analyzed table or cluster"},
	{ "5420","Compute Statistics"},
	{ "5421","Delete Statistics"},
	{ "5422","Estimate Statistics"},
	{ "5423","Validate structure"},
	{ "5424","List migrated and continued rows"},
	{ "5425","Row"},
	{ "5426","Percent"},
	{ "5427","Cascade (Validates structure of indexes)"},
	{ "5428","Continued rows table"},
	{ "5429","Specify analyze options for : "},
	{ "5430","Schedule"},
	{ "5432","Choose Targets"},
	{ "5434","Job Information"},
	{ "5435","Job Information"},
	{ "5436","Analyze"},
	{ "5437","Analyze database objects"},
	{ "5438","The Analyze operation will run as an Enterprise Manager job.\n" +
		"When and how often do you want your analyze job to run?"},
	{ "5439","From which databases would you like to analyze data?"},
	{ "5440","Analyze Wizard : Object Selection"},
	{ "5441","Object Selection"},
	{ "5442","Specify the table(s),index(es), cluster(s) and/or" +
		" partition(s) you want to analyze."},
	{ "5443","Available objects"},
	{ "5444","Selected objects"},
	{ "5445","No selection made. Please select one or more objects."},
	{ "5446","This is a summary of the Analyze operation you have requested." +
		"  Review this information and press Finish to" +
		" complete the operation."},

	{ "5448","Analyze SQL Script:"},
	{ "5449","Analyze Wizard..."},
	{ "5450","None of the selected targets are of type database."},
	{ "5451","Use latest 8i analyze method (dbms_stats package)"},
	{ "5452","Executing {0} on {1}"},
	{ "5453","Completed"},
	{ "5455"," using dbms_stats package" },
	{ "5456","Are you sure you want to cancel this operation?" },
	{ "5457","Analyze executed successfully."},
	{ "5458","Listing Chained Rows is supported only for tables and clusters"},

	// Dimension Wizard String ids
	{ "5500", "Dimension" },
	{ "5501", "Dimension Wizard" },
	{ "5503", "This dimension will be an OLAP invalid one." },

	// Summary Advisor Wizard String ids
	{ "5502", "Summary Advisor Wizard" },

	// Table, Index, Constraint and Cluster Statistics Page
	{ "5600", "Last Analyzed:" },
	{ "5601", "Number of Rows:" },
	{ "5602", "Sample Size:" },
	{ "5604", "Empty Blocks:" },
	{ "5605", "Average Space:" },
	{ "5606", "Average Row Length:" },
	{ "5607", "Continued Row Count:" },
	{ "5608", "Average Space Freelist Blks:" },
	{ "5609", "No. of Freelist Blks:" }, 
	{ "5610", "Tree Height:" },
	{ "5611", "Distinct Keys:" },
	{ "5612", "Clustering Factor:" },
	{ "5613", "Leaf Blocks:" },
	{ "5614", "Average Leaf Blocks/Key:" },
	{ "5615", "Average Data Blocks/Key:" },
	{ "5616", "Statistics" },

	// Logging, caching and monitoring options
	{ "5617", "Override Default Logging Value" },
	{ "5618", "Logging" },
	{ "5619", "LOGGING - Redo logs are generated.  Updates are slower but recoverable." },
	{ "5620", "NOLOGGING - No redo logs are generated.  Updates are faster but not recoverable." },
	{ "5621", "Place frequently accessed data to the top of the buffer cache. (CACHE)" },

	{ "5663", "MONITORING - Collects modification statistics on a table." },
	{ "5669", "NOMONITORING - Not to collect modification statistics on a table." },

	// Summary Advisor Wizard String ids
	{ "5550", "Workload consists of SQL statements and related metics." +
	  " Select any of the following filters to limit the workload scope." +
	  " Make sure the names in the list are separated by commas for any of the filter types below." },
	{ "5557", "Make sure the trace collection names are separated by commas."},
	{ "5551", "Filter by applications:"},
	{ "5552", "Select ..."},
	{ "5553", "Filter by sum of cardinalities of base tables"},
	{ "5554", "Filter by last execution date"},
	{ "5555", "Filter by number of executions"},
	{ "5556", "Filter by users executing the SQL statements:"},
	{ "5529", "Filter by schemas referenced by the SQL statements:"},
	{ "5558", "Filter by user-supplied priority value"},
	{ "5559", "Filter by tables refereneced by the SQL statements:"},
	{ "5561", "Filter by response time"},
	{ "5563", "Filter by collection names:"},
	{ "5565", "You have selected to filter your workload by application name," +
	    " but have not entered any name in the application list field." +
	    " You must enter at least one application name in that field before you are allowed to continue."},
	{ "5566", "You have selected to filter your workload by cardintality," +
	    " but have not entered the minimum cardinality." +
	    " You must enter the minimum cardinality before you are allowed to continue."},
	{ "5592", "You have selected to filter your workload by cardintality," +
	    " but have not entered the maximum cardinality." +
	    " You must enter the maximum cardinality before you are allowed to continue."},
	{ "5567", "The maximum cardinality cannot be less than the minimum cardinality."},
	{ "5568", "The maximum last use date cannot be less than the minimum last use date."},
	{ "5569", "You have selected to filter your workload by frequency," +
	    " but have not entered the minimum frequency." +
	    " You must enter the minimum frequency before you are allowed to continue."},
	{ "5593", "You have selected to filter your workload by frequency," +
	    " but have not entered the maximum frequency." +
	    " You must enter the maximum frequency before you are allowed to continue."},
	{ "5570", "The maximum frequency cannot be less than the minimum frequency."},
	{ "5571", "You have selected to filter your workload by owner," +
	    " but have not entered any name in the user list field. " +
	    "You must enter at least one user name in that field before you are allowed to continue."},
	{ "5599", "You have selected to filter your workload by schema," +
	    " but have not entered any name in the schema list field." +
	    " You must enter at least one schema name in that field before you are allowed to continue."},
	{ "5572", "You have selected to filter your workload by priority," +
	    " but have not entered the minimum priority." +
	    " You must enter the minimum priority before you are allowed to continue."},
	{ "5594", "You have selected to filter your workload by priority," +
	    " but have not entered the maximum priority." +
	    " You must enter the maximum priority before you are allowed to continue."},
	{ "5573", "The maximum priority cannot be less than the minimum priority."},
	{ "5574", "You have selected to filter your workload by base table," +
	    " but have not entered any name in the table list field." +
	    " You must enter at least one table name in that field before you are allowed to continue."},
	{ "5575", "You have selected to filter your workload by response time," +
	    " but have not entered the minimum response time." +
	    " You must enter the minimum response time before you are allowed to continue."},
	{ "5595", "You have selected to filter your workload by response time," +
	    " but have not entered the maximum response time." +
	    " You must enter the maximum response time before you are allowed to continue."},
	{ "5576", "The maximum response time cannot be less than the minimum response time."},
	{ "5577", "Please specify the minimum collection id or unselect the collection id type of filter."},
	{ "5578", "The maximum collection id you just specified is less than the minimum value."},
	{ "5579", "You have selected to filter your workload by trace name," +
	    " but have not entered any name in the collection name list field. " +
	    "You must enter at least one collection name in that field before you are allowed to continue."},
	{ "5580", "Select Application List"},
	{ "5581", "Please select the workload applications from the following list of applications:"},
	{ "5582", "Select Owner List"},
	{ "5583", "Please select the workload owners from the following list of owners:"},
	{ "5530", "Select Schema List"},
	{ "5531", "Please select the workload schemas from the following list of schemas:"},
	{ "5584", "Select Base Table List"},
	{ "5585", "Please select the workload base tables from the following list of tables:"},
	{ "5586", "Select Trace Name List"},
	{ "5587", "Please select the workload trace names from the following list of trace names:"},
	{ "5588", "Sorry, no application can be found on this database."},
	{ "5589", "Sorry, no Oracle Trace collection name can be found on this database."},

	{ "5590", "SQL"},
	{ "5591", "Trace"},
	{ "5546", "Bytes"},
	{ "5547", "KB"},
	{ "5548", "MB"},
	{ "5549", "GB"},

	// Summary Advisor Recommendations, dialog ids
	{ "5545", "Summary Recommendations"},
	{ "5543", "New Summary"},
	{ "5544", "Existing Summary"},
	{ "5542", "Target Point"},
	{ "5541", "Total space for all summaries: "},
	{ "5540", "Show Subquery"},
	{ "5536", "Create/Retain"},
	{ "5537", "Recommendations shown below are based on the" +
		" target performance gain you have chosen." +
		"  For each summary to be created," +
		" you can modify its name, schema, tablespace," +
		" and refresh method property in the table below." +
		"  You cannot edit a summary which will be retained." },
	{ "5535", "Recommendations shown below are based on the target" +
		" performance gain you have chosen." +
		"  For each summary you can modify its name, schema, tablespace," +
		" and refresh method property in the table below."},
	{ "5538", "Drop"},
	{ "5539","Recommendations to drop certain existing summaries are shown below." +
		" The drops are recommended either because those existing summaries contribute" +
		" to performance beyond the target point or because they are used less often." +
		" If you want to retain any of the summaries," +
		" uncheck them from the list." +
		" The Summary Advisor will then re-calculate its recommendations."},
	{ "5534","You have chosen not to drop certain existing summaries." +
		" As a result, the Summary Advisor will re-calculate the recommendations." +
		" Do you want to perform the operation now?"},
	{ "5533","If you set space usage to {0} you will get {1} performance gain"},
	{ "5532","Performance Gain (%)"},

	{ "5597","You must select one or more items from the list."},
	{ "5598","You must select one or more tables from the tree."},

	{ "5510","The materialized view has been compiled successfully." },

	// Table Wizard Partion Option Propertypage
	{ "5623", "Partitioning allows you to physically group data in" +
		" your table." +
		" Range partitioning divides the data according to a range of" +
		" values in a particular column," +
		" and is particularly useful if you will have" +
		" at least 2GB of data in the table." },

	{ "5624", "Partitions Option" },
	{ "5625", "Do you want to use range partitioning on this table?" },
	{ "5626", "No, I do not want to partition this table." },
	{ "5627", "Yes, use range partitioning using a column in the table." },

	{ "5628", "Column:" },
	{ "5629", "Data Type:" },

	// Partitions Date Page
	{ "5630", "Partitions Data" },
	{ "5631", "What is the earliest date which will be found in this column?" },
	{ "5632", "Date:" },
	{ "5633", "What length of time do you want in each partition?" },
	{ "5634", "Range:" },
	{ "5635", "YEAR" },
	{ "5636", "MONTH" },
	{ "5637", "DAY" },
	{ "5638", "WEEK" },
	{ "5639", "How many partitions do you want?" },
	{ "5640", "Partitions:" },
	{ "5641", "Number:" },
	{ "5642", "Will you be adding more partitions to this table" +
		" in the future?" },
	{ "5643", "Yes, I will add more partitions in the future." },
	{ "5644", "No, I will not add more partitions in the future." },

	// Partition Details Page
	{ "5645", "Partitions Details" },

	// Partition Index Definition
	{ "5646", "Partitions Index Definition" },

	// Partition Index Details
	{ "5647", "Partitions Index Details" },

	// Error messages
	{ "5665", "Range field can not be empty." },
	{ "5666", "Lowest number field can not be empty." },
	{ "5667", "Partition number field can not be empty." },
	{ "5668", "Using autogenerate will wipe out all the partitions" +
		" you have created.  Are you sure you want to use the autogenerated" +
		" partitions instead?" },

	{ "5648", "Are you sure you want only one column in the table?\nPress the 'Add'" +
		" button in the Columns Definition page to add more columns." },

	{ "5649", "Based on the partitioning data you provided, the following" +
		" partitions will be created." +
		" You can edit the data ranges, or return to the previous page" +
		" to change the number of partitions." },

	{ "5650", "You can optimize your partitions by selecting which" +
		" tablespaces they will be in." },

	{ "5651", "For faster access to your partition data, a local prefixed" +
		" partition index will be created." },

	{ "5652", "The {0} column will be the first column in the index." +
		" You can choose to include other columns" +
		" in the index to improve search capabilities on those columns." },

	{ "5653", "IDX_{0}_{1}" },

	{ "5654", "You can name your index partitions and put them in separate" +
		" tablespace." },

	{ "5655", "SQL generated:" },

	{ "5656", "What is the smallest number which will be found in this column?" },
	{ "5657", "What range of numbers do you want in each partition?" },
	{ "5658", "Drop Column Expression" },
	{ "5659", "Add Column Expression" },
	{ "5660", "Function-Based Index Status:" },
	{ "5661", "Drop Column Expression" },
	{ "5662", "Enable Index" },

	{ "5700", "Constraint Column Details" },
	{ "5701", "Lob Storage Details" },
	{ "5702", "Object Schema" },
	{ "5703", "Referenced Schema" },
	{ "5704", "Referenced Table" },
	{ "5705", "Cascade On Delete" },
	{ "5706", "Data Storage for Lob" },
	{ "5707", "Yes" },
	{ "5708", "No" },
	{ "5709", "Object Definition" },
	{ "5711", "Data Storage for Constraint" },

	{ "5800", "You are creating a bitmap index on a non-partitioned table." +
		" Partitioning is only supported for a bitmap index whose" +
		" underlying table is partitioned." },
	{ "5801", "Table with LONG or LONG RAW datatype columns cannot be" +
		" partitioned." },
	{ "5802", "Clustered tables cannot be partitioned." },
	{ "5803", "The table you are creating contains duplicate column names. " +
		" Please rename those columns before creating partitions" },
	{ "5805", "Any changes to data block space parameters," +
		" transaction entry parameters, or storage parameters are not allowed" +
		" for clustered table." +
		" Oracle uses the parameters of the cluster for all clustered tables." },
	{ "5819", "Only range partitioned tables are supported in current version." },
	{ "5818", "Choose the partition columns on which you want to partition the index on" +
		" and order them." },
	{ "5812", "Purge" },
	{ "5813", "Purge SQL Log" },
	{ "5814", "Specify the records you want to purge in the SQL Log table." },
	{ "5815", "Rows" },
	{ "5816", "Delete all the rows in the log" },
	{ "5817", "Delete the selected rows" },
	{ "5824", "Summary" },
	{ "5821", "Contents Of SQL Log" },
	{ "5820","Generate Report For SQL Log" },
	{ "5822","Table Mode" },
	{ "5823","OEM User:" },
	{ "3766", "Autogenerated Partitions" },

	{ "5710","Constraint Storage Details" },
	{ "5804","<System Default>" },
	{ "5900","The selected object has been compiled successfully." +
		"\nCheck with individual object for any errors." },
	{ "5901","The selected objects have been compiled successfully." +
		"\nCheck with individual object for any errors." },
	{ "5902","This can be a very time consuming operation." +
		" Do you want to do it right now?" },
	{ "5905","No Parallel" },
	{ "5906","Place least frequently accessed data to the end of" +
		" the buffer cache. (NOCACHE)" },
	{ "5907","Parallel Option" },
	{ "5908","Logging Option" },
	{ "5909","Caching Option" },
	{ "5910","Monitoring Option" },

	// Transformations related
	{ "5950", "Create" },
	{ "5951", "Delete" },
	{ "5952", "Transformation" },
	{ "5953", "From Type" },
	{ "5954", "To Type" },
	{ "5955", "Transformation Expression" },
	{ "5956", "Transformations" },
	{ "5957", "Following are the transformations for all schemas in the database" },
	{ "5958", "Create Transformation" },
	{ "5959", "Edit Transformation" },
	{ "5960", "Transformation Function" },
	{ "5961","Use Existing Function" },
	{ "5962","Function:" },
	{ "5963","Transform From" },
	{ "5964","Transform To" },
	{ "5965","Please select the transform function or provide the sql expression." },
	{ "5966","Make sure all the required inputs are filled." },
	{ "5967","Are you sure you want to delete the selected transformation?" },
	{ "5968","User Defined Function" },
	{ "5969","SQL Expression" },
	{ "5970", "Modify" },
	{ "5971", "Attribute No." },
	{ "5972", "Arguments (seperated by comma)" },
	{ "5973", "Use default transformation mapping" },
	{ "5974", "Use specified transformation mapping" },
	{ "5975", "Modify transformation for entire object type" },
	{ "5976", "Modify transformation for individual attribute" },
	{ "5977", "Attribute" },
	{ "5978", "No mapping for this attribute" },
	
	{ "5979","Modify Transformation" },

	{ "6001","All the constraints have been successfully enabled."},
	{ "6002","All the constraints have been successfully disabled."},
	{ "6003","Following errors were encountered in disabling constraints.\nErrors:"},
	{ "6004","Following errors were encountered in enabling constraints.\nErrors:"},

	// Summary Advisor Wizard String ids
	{"6005","The Summary Advisor Wizard provides recommendations" +
		" that enable you to summarize data in your warehouse." +
		" The summaries are implemented as materialized views," +
		" which use query rewrite so that the summarized data is" +
		" available to all applications.\n"},

	{ "6006", "Do not show this page again" },
	{ "6007", "Available Dimensions: "},
	{ "6008", "Selected Dimensions: "},
	{ "6009", "Select the dimensions that you want to the materialized views to be created for."},
	{ "6010", "Failed to get the dimensions of the selected cube."},

	// Summary Advisor Staging String ids
	{ "6011", "Failed to get recommendations."},

	// ADT File
	{ "6012", "Failed to save the script to file."},
	{ "6013", "Save to file ..." },
	{ "6014", "Save Script" },

	// Java Class
	{ "6015", "Java class" },

	{ "6016", "Grant Read Permission" },
	{ "6030", "Do not resolve files ( resolve later at runtime )" },
	{ "6017", "Resolve files after loading ( load and resolve ) " },
	{ "6018", "Force files to be loaded ( replace the loaded objects )" },
	{ "6019", "Grant EXECUTE privilege to:" },
	{ "6039", "Execute java objects with definer's privileges" },
	{ "6020", "Resolve files when loading ( used only to replace loaded classes)" },
	{ "6021", "Create synonym for loaded classes" },
	{ "6022", "Drop created synonym" },
	{ "6023", "Other options" },
	{ "6024", "Options" },
	{ "6025", "Files to be loaded" },
	{ "6026", "Files specifying Java objects to be dropped" },
	{ "6027", "Do you want to grant read permission to {0} on the following files?" },
	{ "6028", "Load Java Objects" },
	{ "6029", "Drop Java Objects" },
	{ "6031", "Resolve Options" },
	{ "6032", "Compile" },
	{ "6033", "Do not create if there are errors" },
	{ "6034", "Compile after update" },
	{ "6035", "To view the fields and methods of the class object, export" +
		" the class and run javap to disassemble the class file." },
	{ "6036", "Export class..." },
	{ "6037", "Export Java Class File" },
	{ "6038", "Specify the directory on your local machine to export the class file." },

	// XML Schema / XMLType
	{"6050", "XML Schema"},
	{"6051", "Generate object types based on this XML Schema"},
	{"6052", "Generate Java beans based on this XML Schema"},
	{"6053", "Scope"},
	{"6054", "XML Schema is visible only to the user creating it"},
	{"6055", "XML Schema is visible to public"},
	{"6056", "Schema Text"},
	{"6057", "From a file at URL Location"},
	{"6058", "URL"},
	{"6059", "Specify the XML Schema text"},
	{"6060", "XML Type"},
	{"6061", "Object Type"},
	{"6062", "Element"},
	{"6063", "Specify Object Identifier"},
	{"6064", "Objects"},
	{"6065", "XMLType Options"},
	{"6066", "Attributes"},
	{"6067", "Specify based on XPath expression on structure of the element"},
	{"6070", "Select the following delete options:"},
	{"6071", "Schema deletion fails if there are any tables or schemas that depend on this schema." },
	{"6072", "Schema deletion does not fail if there are any dependencies. Instead, it simply invalidates all dependent objects."},
	{"6073", "Drop all default SQL types and default tables. However the deletion fails if there are any stored instances conforming to this schema."},
	{"6074", "Similar to CASCADE except that it does not check for any stored instances conforming to this schema. Also it ignores any errors."},
    {"6079", "Select an element in an XML Schema that represents the type of the XML documents that will be inserted into this column."},
    {"6080", "XMLType Columns"},
    {"6081", "Non-Schema based"},
    {"6082", "XML Schema based"},
    {"6083", "Store as defined by XML Schema"},
    {"6084", "Store as CLOB"},
    {"6085", "Hidden columns will be created based on types as specified with annotations in XML Schema. SELECT and UPDATE performance on these columns will be imporved."},
    {"6086", "One hidden column will be created with default CLOB storage attributes"},
    {"6087", "The type of this column does not conform to any type defined in XML Schema. No type checking will be done on XML documents that will be inserted into this column."},
    {"6088", "XMLType Table"},
	{"6089", "Any local XML Schema with same name takes precedence over this schema"},
	{"6090", "User-supplied names will be used if they are specified as annotations in the \nXML Schema. Otherwise, system-generated names will be used."},
	{"6091", "Schema URL"},
	{"6092", "Register this XML Schema regardless of any errors"},
	{"6093", "Generate tables based on this XML Schema"},
	{"6094", " "},
	{"6095", "Delete XML Schema"},
	{"6096", "Do not delete if there are any dependents on this XML Schema."},
	{"6097", "Delete this XML Schema but mark the dependents as invalid."},
	{"6098", "Delete this XML Schema and all dependent objects \nonly if there is no instance data conforming to this XML Schema."},
	{"6099", "Delete this XML Schema and all dependent objects \neven if there is instance data conforming to this XML Schema."},
	// Multiple-object jobs
	{ "6100", "A job has been submitted. Please go to the job history panel in Enterprise Manager Console to check the status. The job name is "},
	{ "6101", "Cannot create a new job." },
	{ "6102", "Edit_Multiple_Objects" },
	{ "6103", "Creating and submitting the job which will alter the objects." },
	{ "6104", "Compile Objects"},
	{ "6105", "Execute the operation now while you wait"},
	{ "6106", "Submit the operation as a job"},
	{ "6107", "Compile_Multiple_Objects" },
	{ "6108", "Creating and submitting the job which will compile the objects."},
	{ "6109", "Enable/Disable Constraints" },
	{ "6110", "Creating and submitting the job which will enable/disable constraints of the objects."},
	{ "6111", "enable_constraints_"},
	{ "6112", "This operation may require time to complete."},
        { "6113", "Submit Job"},
	{ "6114", "Export in directory:"},
	{ "6115", "Browse..."},
	{ "6116", "Export class in directory"},
	{ "6117", "Choose a directory where you want to export the class file."},
	{ "6118", "File {0} exists. Do you want to overwrite it?"},
	{ "6119", "File {0} will be written to your local drive. Do you want to continue?"},
	{ "6120", "Edit Package"},
	{ "6121", "Edit Package Body"},
	{ "6122", "Create Package"},
	{ "6123", "Create Package Body"},
	{ "6124", "{0} {1} exists. Do you want to edit it?"},
	{ "6125", "{0} {1} could not be found. Do you want to create it?"},
	{ "6126", "Compile-multiple-object operation is in progress, please wait..."},
	{ "6127", "Compile-multiple-object operation is completed."},
	{ "6128", "Enable/Disable-constraint is in progress, please wait..."},
	{ "6129", "Enable/Disable-constraints is completed."},
	{ "6130", "The indexes of the constraints might need to be\nrebuilt or recreated."},
	{ "6131", "The indexes of the constraints might need to be\ndropped."},
	{"6200", "From a file in the local file system"},
	{"6201", "From an XML Database file resource"},
	{"6202", "Browse..."},
	{"6203", "File"},
	{"6204", "Resource"},
	{"6205", "XML Database Resource Browser"},
	{"6206", "Resources"},
	{"6207", "Obtain the XML Schema text in one of the following ways:"},
	{"6208", "One hidden column will be created with a CLOB type. Go to LOB Storage tab to modify default storage settings"},
	{"6209", "Hidden columns will be created based on types as specified with annotations in XML Schema. SELECT and UPDATE performance on these columns will be imporved."},
	{"6210", "Use default if view query is based on object table"},
	{"6211", "Specify based on the attributes of object type"},
	{"6212", "Element Name"},
	{"6213", "Object Table Attributes"},
	{"6214", "XMLType Table Attributes"},
	{"6215", "Specified"},

	// Summary Wizard
	{"6250", "Available Cubes: "},
	{"6251", "Selected Cube: "},
	{"6252", "Available Levels: "},
	{"6253", "Selected Levels: "},
	{"6254", "Close"},
	{"6255", "Cube Selection"},
	{"6256", "Dimension Selection"},
	{"6257", "Level Selection"},
	{"6258", "Level Combination Selection"},
	{"6259", "Summary Recommendations"},
	{"6260", "Select the cube that you want to create materialized views for."},
	{"6261", "Select the levels to form level combinations that you want to get recommendations for."},
	{"6262", "Choose one of the following selection to filter out the level combinations that you don't want the materialized views to be created for."},
	{"6263", "Default selection. This will create materialized views for all level combinations"},
	{"6264", "Don't create materialized views for level combinations with row count less than following number:"},
	{"6265", "Don't create materialized view for level combinations with percent of total less than following number:"},
	{"6266", "Choose from the whole list of level combinations"},
	{"6267", "View Level Combinations..."},
	{"6268", "Select Level Combinations..."},
	{"6269", "Row Count"},
	{"6270", "Percent of Total (%)"},
	{"6271", "Level {0}"},
	{"6272", "Submit Job..."},
	{"6273", "Creating and submitting the job..."},


	// resource container
	{"6300", "Resource Containers:"},
	{"6301", "Resource Container:"},
	{"6302", "XML Database Resource Container Browser"},
	{"6303", "Owner:"},
	{"6304", "Creator:"},
	{"6305", "Last Modifier:"},
	{"6307", "Created:"},
	{"6308", "Modified:"},
	{"6309", "Language:"},
	{"6306", "Location:"},
	{"6310", "Create a new resource file"},
	{"6311", "Create a new resource container"},
	{"6312", "Use a file at the URL"},
	{"6313", "Use a file in the local file system"},
	{"6314", "File:"},
	{"6315", "Browse..."},
	{"6316", "Specify the resource contents here:"},
	{"6317", "Show Contents"},
	{"6318", "Following are the contents of the resource:"},
	{"6319", "Created"},
	{"6320", "Modified"},
	{"6321", "Resource Name"},
	{"6322", "Owner"},
	{"6323", "Creator"},
	{"6324", "Last Modifier"},
	{"6325", "Language"},
	{"6326", "Are you sure you want to remove XML Database Resource"},
	{"6327", "Change Location..."},
	{"6328", "XML Database Resource"},
	{"6329", "Current ACL File:"},
	{"6330", "Specify a new ACL file"},
	{"6331", "File Name:"},
	{"6334", "Security"},
	{"6332", "Every XML Database resource needs an ACL file to be associated with it" +
		" to define access control to the resource." +
		" ACL grants or denies privileges for a principal." +
		" Changing the ACL file will change the resource's access privileges."},
	{"6333"	, "By default, all privileges will be granted to the users/roles you selected." +
		" You can change the default by clicking the grant column of each privilege."},
	{"6335"	, "Type:"},
	{"6336"	, "File"},
	{"6337"	, "Container"},
	{"6338"	, "Show Grantee of XML Database Resource"},
	{"6339"	, "Following are the resource privileges granted to {0} on"},
	{"6340"	, "User"},
	{"6341"	, "Privilege"},
	{"6342"	, "Granted"},
	{"6343"	, "You have to logon as SYSDBA to view grantee list."},

	// Generate XML Schema Dialog

	{"6400"	, "Generate XML Schema: "},
	{"6401"	, "XML Schema for the type:"},
	{"6402"	, "Save as XML Database Resource..."},
	{"6403"	, "File Name"},
	{"6404"	, "Table alias for using column expression:"},
	{"6405"	, "Owner:"},



    };

}
