/*
 * Holds the fixed text values that describe a query execution plan: names of plan operations and
 * their options, object types, optimizer goals and modes, partition start and stop markers,
 * parallel tags and distribution methods, plus two numeric markers and lowercase resource keys.
 * There are no methods and no state; every field of an interface is implicitly public, static and
 * final, so every class that implements or refers to it reads the same values. Each String here is
 * a compile-time constant, so the compiler copies its text into every class that uses it; after
 * changing a value, recompile all users or they keep the old text. Several groups share literal
 * text, so a value alone does not show which group it came from.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * Constants for execution plan data.
 */
public interface XPlanConst
{
    /**
     * Operation names are upper-case words separated by single spaces; an exact String.equals
     * comparison respects case and spacing, so "alter index statement" or a doubled space would
     * not match this value.
     */
    public static final String OPERATION_ALTERINDEX = "ALTER INDEX STATEMENT";

    /**
     * Same words as OPERATION_ANDEQUAL2 but spaced rather than hyphenated; the two are different
     * strings, so code that must accept either spelling has to test both.
     */
    public static final String OPERATION_ANDEQUAL = "AND EQUAL";

    public static final String OPERATION_ANDEQUAL2 = "AND-EQUAL";

    public static final String OPERATION_BITMAPAND = "BITMAP AND";

    public static final String OPERATION_BITMAPCOMPACTION = "BITMAP COMPACTION";

    public static final String OPERATION_BITMAPCONSTRUCTION = "BITMAP CONSTRUCTION";

    public static final String OPERATION_BITMAPCONVERSION = "BITMAP CONVERSION";

    public static final String OPERATION_BITMAPINDEX = "BITMAP INDEX";

    public static final String OPERATION_BITMAPJOININDEXMAINTENANCE = "BITMAP JOIN INDEX MAINTENANCE";

    public static final String OPERATION_BITMAPKEYITERATION = "BITMAP KEY ITERATION";

    public static final String OPERATION_BITMAPMERGE = "BITMAP MERGE";

    public static final String OPERATION_BITMAPMINUS = "BITMAP MINUS";

    public static final String OPERATION_BITMAPOR = "BITMAP OR";

    /**
     * OPERATION_BUFFER and OPTIONS_BUFFER hold the same text, and equal string constants are
     * interned to one object, so neither equals nor == can tell which of the two a value was meant
     * as.
     */
    public static final String OPERATION_BUFFER = "BUFFER";

    public static final String OPERATION_COLLECTIONITER = "COLLECTION ITERATOR";

    public static final String OPERATION_CONNECTBY = "CONNECT BY";

    public static final String OPERATION_CONNECTBYPUMP = "CONNECT BY PUMP";

    public static final String OPERATION_CONCATENATION = "CONCATENATION";

    public static final String OPERATION_COUNT = "COUNT";

    public static final String OPERATION_CREATEINDEX = "CREATE INDEX STATEMENT";

    public static final String OPERATION_CREATETABLE = "CREATE TABLE STATEMENT";

    /**
     * The bare word form is OPERATION_DELETEV2; "DELETE STATEMENT".startsWith("DELETE") is true,
     * so a prefix test for the short form also accepts this one, while equals keeps them apart.
     * The UPDATE and MERGE pairs below follow the same pattern.
     */
    public static final String OPERATION_DELETE = "DELETE STATEMENT";

    public static final String OPERATION_DELETEV2 = "DELETE";

    public static final String OPERATION_DIRECTLOADINTO = "DIRECT LOAD INTO";

    public static final String OPERATION_DOMAININDEX = "DOMAIN INDEX";

    public static final String OPERATION_EXTTABLEACCESS = "EXTERNAL TABLE ACCESS";

    public static final String OPERATION_FIFOBUFFER = "FIFO BUFFER";

    public static final String OPERATION_FILTER = "FILTER";

    public static final String OPERATION_FIRSTROW = "FIRST ROW";

    public static final String OPERATION_FIXEDTABLE = "FIXED TABLE";

    public static final String OPERATION_FORUPDATE = "FOR UPDATE";

    public static final String OPERATION_GENERATE = "GENERATE";

    public static final String OPERATION_GRANULEITER = "GRANULE ITERATOR";

    public static final String OPERATION_HASHJOIN = "HASH JOIN";

    public static final String OPERATION_INDEX = "INDEX";

    public static final String OPERATION_INDEXBUILD = "INDEX BUILD";

    public static final String OPERATION_INDEXMAINTENANCE = "INDEX MAINTENANCE";

    public static final String OPERATION_INLISTITERATOR = "INLIST ITERATOR";

    public static final String OPERATION_INSERT = "INSERT STATEMENT";

    public static final String OPERATION_INTERSECTION = "INTERSECTION";

    public static final String OPERATION_INTO = "INTO";

    public static final String OPERATION_LOADTABLE = "LOAD AS SELECT";

    public static final String OPERATION_MERGEJOIN = "MERGE JOIN";

    public static final String OPERATION_MINUS = "MINUS";

    public static final String OPERATION_MULTITABLEINSERT = "MULTI-TABLE INSERT";

    public static final String OPERATION_NESTEDLOOPS = "NESTED LOOPS";

    /**
     * "PARTITION" is a prefix of each of the five PARTITION constants that follow, and it equals
     * OPTIONS_PARTITION, so only an exact comparison on the right field isolates it.
     */
    public static final String OPERATION_PARTITION = "PARTITION";

    public static final String OPERATION_PARTITIONCOMBINED = "PARTITION COMBINED";

    public static final String OPERATION_PARTITIONHASH = "PARTITION HASH";

    public static final String OPERATION_PARTITIONLIST = "PARTITION LIST";

    public static final String OPERATION_PARTITIONRANGE = "PARTITION RANGE";

    public static final String OPERATION_PARTITIONSYSTEM = "PARTITION SYSTEM";

    public static final String OPERATION_PROJECTION = "PROJECTION";

    public static final String OPERATION_REMOTE = "REMOTE";

    public static final String OPERATION_SELECT = "SELECT STATEMENT";

    public static final String OPERATION_SEQUENCE = "SEQUENCE";

    public static final String OPERATION_SORT = "SORT";

    public static final String OPERATION_TABLEACCESS = "TABLE ACCESS";

    public static final String OPERATION_TABLEQUEUE = "TABLE QUEUE";

    public static final String OPERATION_TEMPTABLEGEN = "TEMP TABLE GENERATION";

    public static final String OPERATION_TEMPTABLETRANS = "TEMP TABLE TRANSFORMATION";

    /**
     * Spaced spelling; OPERATION_UNIONALLV2 holds the hyphenated one, and the two never compare
     * equal.
     */
    public static final String OPERATION_UNIONALL = "UNION ALL";

    public static final String OPERATION_UNIONALLV2 = "UNION-ALL";

    public static final String OPERATION_UPDATE = "UPDATE STATEMENT";

    public static final String OPERATION_UPDATEV2 = "UPDATE";

    /**
     * Unlike the other statement constants, the word here differs from the field name;
     * OPERATION_UPSERTV2 holds "MERGE", the same text as OPTIONS_MERGE.
     */
    public static final String OPERATION_UPSERT = "MERGE STATEMENT";

    public static final String OPERATION_UPSERTV2 = "MERGE";

    public static final String OPERATION_VIEW = "VIEW";

    public static final String OPERATION_VIEWPUSHPRED = "VIEW PUSHED PREDICATE";

    public static final String OPERATION_WINDOW = "WINDOW";

    /**
     * Options text qualifies an operation. Several options (BUFFER, COUNT, INDEX, INDEX BUILD,
     * MINUS, PARTITION, REMOTE, SORT) equal operation names, so the field a value was read from
     * must be known to interpret it.
     */
    public static final String OPTIONS_AGGREGATE = "AGGREGATE";

    public static final String OPTIONS_ALL = "ALL";

    public static final String OPTIONS_ANTI = "ANTI";

    public static final String OPTIONS_BUFFER = "BUFFER";

    public static final String OPTIONS_BUFFERPUSHRANK = "BUFFER PUSHED RANK";

    public static final String OPTIONS_BYGLOBALINDEXROWID = "BY GLOBAL INDEX ROWID";

    public static final String OPTIONS_BYINDEXROWID = "BY INDEX ROWID";

    public static final String OPTIONS_BYLOCALINDEXROWID = "BY LOCAL INDEX ROWID";

    public static final String OPTIONS_BYROWID = "BY ROWID";

    public static final String OPTIONS_BYROWIDRANGE = "BY ROWID RANGE";

    public static final String OPTIONS_BYUSERROWID = "BY USER ROWID";

    public static final String OPTIONS_CARTESIAN = "CARTESIAN";

    public static final String OPTIONS_CHILD = "CHILD";

    public static final String OPTIONS_CHILDPUSHRANK = "CHILD PUSHED RANK";

    public static final String OPTIONS_CLUSTER = "CLUSTER";

    public static final String OPTIONS_CONSTRUCTORFETCH = "CONSTRUCTOR FETCH";

    public static final String OPTIONS_CONVERSION = "CONVERSION";

    public static final String OPTIONS_COUNT = "COUNT";

    public static final String OPTIONS_CREATEINDEX = "CREATE INDEX";

    public static final String OPTIONS_CUBE = "CUBE";

    public static final String OPTIONS_CUSTOM = "CUSTOM OPTION";

    public static final String OPTIONS_EMPTY = "EMPTY";

    /**
     * "FAST FULL SCAN".contains("FULL SCAN") is true, so a substring test for OPTIONS_FULLSCAN
     * would also match this value and OPTIONS_SAMPLEFFS.
     */
    public static final String OPTIONS_FFS = "FAST FULL SCAN";

    public static final String OPTIONS_FIXEDINDEXNUM = "FIXED INDEX";

    public static final String OPTIONS_FROMROWIDS = "FROM ROWIDS";

    public static final String OPTIONS_FULL = "FULL";

    public static final String OPTIONS_FULLSCAN = "FULL SCAN";

    public static final String OPTIONS_FULLSCANDESC = "FULL SCAN DESCENDING";

    /**
     * The parentheses are regular-expression metacharacters in java.util.regex, so using this text
     * as a pattern needs Pattern.quote; as a plain string it matches literally, including the
     * space before the parenthesis.
     */
    public static final String OPTIONS_FULLSCANMINMAX = "FULL SCAN (MIN/MAX)";

    public static final String OPTIONS_GROUPBY = "GROUP BY";

    public static final String OPTIONS_GROUPBYNOSORT = "GROUP BY NOSORT";

    public static final String OPTIONS_GROUPBYNOSORTROLLUP = "GROUP BY NOSORT ROLLUP";

    public static final String OPTIONS_GROUPBYROLLUP = "GROUP BY ROLLUP";

    public static final String OPTIONS_GROUPBYSTOPKEY = "GROUP BY STOPKEY";

    public static final String OPTIONS_HASH = "HASH";

    public static final String OPTIONS_INDEX = "INDEX";

    public static final String OPTIONS_INDEXBUILD = "INDEX BUILD";

    public static final String OPTIONS_INLIST = "INLIST";

    public static final String OPTIONS_INVALID = "INVALID";

    public static final String OPTIONS_ITERATOR = "ITERATOR";

    public static final String OPTIONS_JOIN = "JOIN";

    public static final String OPTIONS_MERGE = "MERGE";

    public static final String OPTIONS_MINUS = "MINUS";

    /**
     * Spaced form; OBJECTTYPE_NONUNIQUE uses a hyphen instead, so "NON UNIQUE" and "NON-UNIQUE"
     * are distinct values.
     */
    public static final String OPTIONS_NONUNIQUE = "NON UNIQUE";

    public static final String OPTIONS_NONUNIQUELOCAL = "NON UNIQUE (LOCAL)";

    public static final String OPTIONS_NOSORT = "NOSORT";

    public static final String OPTIONS_OR = "OR";

    public static final String OPTIONS_ORDERBY = "ORDER BY";

    public static final String OPTIONS_ORDERBYSTOPKEY = "ORDER BY STOPKEY";

    public static final String OPTIONS_OUTER = "OUTER";

    public static final String OPTIONS_PARTITION = "PARTITION";

    public static final String OPTIONS_PICKLERFETCH = "PICKLER FETCH";

    public static final String OPTIONS_RANGESCAN = "RANGE SCAN";

    public static final String OPTIONS_RANGESCANDESC = "RANGE SCAN DESCENDING";

    public static final String OPTIONS_RANGESCANMINMAX = "RANGE SCAN (MIN/MAX)";

    public static final String OPTIONS_REMOTE = "REMOTE";

    public static final String OPTIONS_ROLLUP = "ROLLUP";

    public static final String OPTIONS_SAMPLE = "SAMPLE";

    public static final String OPTIONS_SAMPLEBYROWIDRANGE = "SAMPLE BY ROWID RANGE";

    public static final String OPTIONS_SAMPLEFFS = "SAMPLE FAST FULL SCAN";

    public static final String OPTIONS_SEMI = "SEMI";

    public static final String OPTIONS_SINGLE = "SINGLE";

    public static final String OPTIONS_SINGLEVALUE = "SINGLE VALUE";

    public static final String OPTIONS_SKIPSCAN = "SKIP SCAN";

    public static final String OPTIONS_SKIPSCANDESC = "SKIP SCAN DESCENDING";

    public static final String OPTIONS_SORT = "SORT";

    public static final String OPTIONS_SORTPUSHRANK = "SORT PUSHED RANK";

    public static final String OPTIONS_STOPKEY = "STOPKEY";

    public static final String OPTIONS_SUBQUERYFETCH = "SUBQUERY FETCH";

    public static final String OPTIONS_TOROWIDS = "TO ROWIDS";

    /**
     * Same text as OBJECTTYPE_UNIQUE, and a prefix of the four UNIQUE options that follow.
     */
    public static final String OPTIONS_UNIQUE = "UNIQUE";

    public static final String OPTIONS_UNIQUELOCAL = "UNIQUE (LOCAL)";

    public static final String OPTIONS_UNIQUENOSORT = "UNIQUE NOSORT";

    public static final String OPTIONS_UNIQUESCAN = "UNIQUE SCAN";

    public static final String OPTIONS_UNIQUESTOPKEY = "UNIQUE STOPKEY";

    public static final String OPTIONS_WITHFILTER = "WITH FILTERING";

    public static final String OPTIONS_WITHOUTFILTER = "WITHOUT FILTERING";

    /**
     * Object types; CLUSTER and UNIQUE repeat option values exactly, while the non-unique type is
     * hyphenated.
     */
    public static final String OBJECTTYPE_CLUSTER = "CLUSTER";

    public static final String OBJECTTYPE_NONUNIQUE = "NON-UNIQUE";

    public static final String OBJECTTYPE_UNIQUE = "UNIQUE";

    /**
     * Spaced form; OPTIMIZER_ALLROWS2 uses an underscore. The FIRST ROWS pair below differs the
     * same way.
     */
    public static final String OPTIMIZER_ALLROWS = "ALL ROWS";

    public static final String OPTIMIZER_ALLROWS2 = "ALL_ROWS";

    public static final String OPTIMIZER_ANALYZED = "ANALYZED";

    public static final String OPTIMIZER_CHOOSE = "CHOOSE";

    public static final String OPTIMIZER_FIRSTROWS = "FIRST ROWS";

    public static final String OPTIMIZER_FIRSTROWS2 = "FIRST_ROWS";

    /**
     * Hint values start with the six characters "HINT: " (colon and one space) followed by the
     * underscore spelling; dropping the first six characters of "HINT: ALL_ROWS" leaves
     * "ALL_ROWS", equal to OPTIMIZER_ALLROWS2.
     */
    public static final String OPTIMIZER_HINTALLROWS = "HINT: ALL_ROWS";

    public static final String OPTIMIZER_HINTCHOOSE = "HINT: CHOOSE";

    public static final String OPTIMIZER_HINTFIRSTROWS = "HINT: FIRST_ROWS";

    public static final String OPTIMIZER_HINTRULE = "HINT: RULE";

    /**
     * Equals MODE_RULE, just as OPTIMIZER_CHOOSE equals MODE_CHOOSE.
     */
    public static final String OPTIMIZER_RULE = "RULE";

    /**
     * Each start marker has a stop marker with identical text, so a value read from either field
     * compares equal to both constants of the pair.
     */
    public static final String PARTITIONSTART_INVALID = "INVALID";

    public static final String PARTITIONSTART_KEY = "KEY";

    /**
     * No space before the parenthesis, unlike "NON UNIQUE (LOCAL)"; a comparison must keep that
     * exact spacing.
     */
    public static final String PARTITIONSTART_KEYINLIST = "KEY(INLIST)";

    public static final String PARTITIONSTART_ROWLOCATION = "ROW LOCATION";

    public static final String PARTITIONSTART_LAST = "LAST";

    public static final String PARTITIONSTOP_INVALID = "INVALID";

    public static final String PARTITIONSTOP_KEY = "KEY";

    public static final String PARTITIONSTOP_KEYINLIST = "KEY(INLIST)";

    public static final String PARTITIONSTOP_ROWLOCATION = "ROW LOCATION";

    public static final String PARTITIONSTOP_LAST = "LAST";

    /**
     * Tags are joined by underscores with no spaces, unlike the spaced operation and option names.
     */
    public static final String OTHERTAG_SERIALFROMREMOTE = "SERIAL_FROM_REMOTE";

    public static final String OTHERTAG_SERIALTOPARALLEL = "SERIAL_TO_PARALLEL";

    public static final String OTHERTAG_PARALLELTOPARALLEL = "PARALLEL_TO_PARALLEL";

    public static final String OTHERTAG_PARALLELTOSERIAL = "PARALLEL_TO_SERIAL";

    public static final String OTHERTAG_PARALLELCOMBWITHPARENT = "PARALLEL_COMBINED_WITH_PARENT";

    public static final String OTHERTAG_PARALLELCOMBWITHCHILD = "PARALLEL_COMBINED_WITH_CHILD";

    /**
     * "BROADCAST" is a prefix of "BROADCAST LOCAL", and "HASH" of "HASH LOCAL"; DISTRIBUTION_HASH
     * also equals OPTIONS_HASH.
     */
    public static final String DISTRIBUTION_BROADCAST = "BROADCAST";

    public static final String DISTRIBUTION_BROADCASTLOCAL = "BROADCAST LOCAL";

    public static final String DISTRIBUTION_HASH = "HASH";

    public static final String DISTRIBUTION_HASHLOCAL = "HASH LOCAL";

    public static final String DISTRIBUTION_HYBRIDROWIDPKEY = "HYBRID (ROWID PKEY)";

    public static final String DISTRIBUTION_PARTITIONKEY = "PARTITION (KEY)";

    public static final String DISTRIBUTION_PARTITIONROWID = "PARTITION (ROWID)";

    public static final String DISTRIBUTION_QCORDER = "QC (ORDER)";

    public static final String DISTRIBUTION_QCRANDOM = "QC (RANDOM)";

    public static final String DISTRIBUTION_RANGE = "RANGE";

    /**
     * Hyphenated, so "ROUND ROBIN" with a space would not match.
     */
    public static final String DISTRIBUTION_ROUNDROBIN = "ROUND-ROBIN";

    public static final String MODE_RULE = "RULE";

    /**
     * Differs from OPTIMIZER_ALLROWS only by the leading "COST " and so never equals it.
     */
    public static final String MODE_COST_ALL_ROWS = "COST ALL ROWS";

    public static final String MODE_COST_FIRST_ROWS = "COST FIRST ROWS";

    public static final String MODE_CHOOSE = "CHOOSE";

    /**
     * Marker value for int fields; a genuine value of -1 compares equal to it and cannot be told
     * apart.
     */
    public static final int INTNULL = -1;

    /**
     * Same -1 as a long; in a comparison with an int the int is widened, so INTNULL == LONGNULL is
     * true.
     */
    public static final long LONGNULL = -1;

    /* resource types */
    public static final String RESOURCE_OUTPUTROWS = "last_output_rows";

    /**
     * Resource keys are lower case with underscores and share the "last_" prefix; equals is
     * case-sensitive, so "LAST_BUFFER_GETS" fails where equalsIgnoreCase would succeed.
     */
    public static final String RESOURCE_BUFFERGETS = "last_buffer_gets";

    public static final String RESOURCE_DISKREADS = "last_disk_reads";

    public static final String RESOURCE_ELAPSEDTIME = "last_elapsed_time";

    public static final String RESOURCE_CPUTIME = "last_cpu_time";

    /**
     * Like the other keys, a fixed literal; renaming it changes every comparison or lookup that
     * uses this constant.
     */
    public static final String RESOURCE_MEMORY = "last_memory_used";

}
