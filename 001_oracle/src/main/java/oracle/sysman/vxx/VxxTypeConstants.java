package oracle.sysman.vxx;

/**
 * The database object types by index: the dictionary name (as OBJECT_TYPE in the dictionary
 * views), the target type name "oracle_sysman_...", the object class of the console (vto), the
 * menu factory and the group the type belongs to (schema, security, storage, instance,
 * replication, standby ...), which decides what the console offers for it.
 */
public final class VxxTypeConstants {
    /**
     * Group bits. A type may carry several, e.g. TABLE is SCH | WIZ = 1 | 2048 = 2049. Each must
     * be a distinct power of two so has() can test it on its own.
     */
    private static final int SCH = 1, SEC = 2, STO = 4, INS = 8, REP = 16, STB = 32, WSP = 64, OLAP = 128,
            RPT = 256, ICA = 512, DBC = 1024, WIZ = 2048, XDB = 4096;
    private static final String VTO = "oracle.sysman.vto.";
    private static final String VTT = "oracle.sysman.vtt.";

    /** index, dictionary name, target type suffix, vto class (under oracle.sysman.vto), groups */
    private static final Object[][] TYPES = {
        { 0, "CLUSTER", "cluster", "vtos.VtosCluster", SCH },
        { 1, "DATABASE LINK", "dblink", "vtos.VtosDBLink", SCH },
        { 2, "DATAFILE", "datafile", "vtog.VtogDatafile", STO },
        { 3, "FUNCTION", "function", "vtos.VtosFunction", SCH },
        { 4, "INDEX", "index", "vtos.VtosIndex", SCH },
        { 5, "PACKAGE", "package", "vtos.VtosPackage", SCH },
        { 6, "PACKAGE BODY", "packageBody", "vtos.VtosPackageBody", SCH },
        { 7, "PROCEDURE", "procedure", "vtos.VtosProcedure", SCH },
        { 8, "PROFILE", "profile", "vtoy.VtoyProfile", SEC },
        { 9, "ROLE", "role", "vtoy.VtoyRole", SEC },
        { 10, "ROLLBACK SEGMENT", "rollbackSegment", "vtog.VtogRollbackSegment", STO },
        { 11, "SEQUENCE", "sequence", "vtos.VtosSequence", SCH },
        { 12, "SYNONYM", "synonym", "vtos.VtosSynonym", SCH },
        { 13, "TABLE", "table", "vtos.VtosTable", SCH | WIZ },
        { 14, "TABLESPACE", "tablespace", "vtog.VtogTablespace", STO },
        { 15, "TRIGGER", "trigger", "vtos.VtosTrigger", SCH },
        { 16, "USER", "user", "vtoy.VtoyUser", SEC },
        { 17, "VIEW", "view", "vtos.VtosView", SCH | WIZ },
        { 18, "PARTITION", "partition", null, SCH },
        { 19, "SCHEMA", "schema", null, 0 },
        { 21, "SESSION", "session", "vtoi.VtoiSession", INS },
        { 22, "TRANSACTION", "transaction", "vtoi.VtoiTransaction", INS },
        { 23, "INIT PARAMETERS", "init_parameters", "vtoi.VtoiInitParamCurConfig", INS },
        { 24, "STORED CONFIGURATION", "store_config", "vtoi.VtoiInitParamStoConfig", INS },
        { 26, "QUEUE TABLE", "queueTable", "vtos.VtosQueueTable", SCH },
        { 27, "QUEUE", "queue", "vtos.VtosQueue", SCH },
        { 28, "ARRAY TYPE", "arrayType", "vtos.VtosArrayType", SCH },
        { 29, "TABLE TYPE", "tableType", "vtos.VtosTableType", SCH },
        { 30, "OBJECT TYPE", "objectType", "vtos.VtosObjectType", SCH },
        { 31, "REFRESH GROUP", "refreshGroup", "vtol.VtolRefreshGroup", SCH | REP },
        { 32, "SNAPSHOT", "snapshot", "vtol.VtolOneSnapshotItem", SCH | REP },
        { 33, "SNAPSHOT LOG", "snapshotLog", "vtol.VtolSnapshotLog", SCH | REP },
        { 36, "INDEX PARTITION", "indexPartition", "vtos.VtosOneIndexPartition", SCH },
        { 37, "TABLE PARTITION", "tablePartition", null, SCH },
        { 38, "OBJECT PRIVILEGE", "objpriv", null, SEC },
        { 39, "SYSTEM PRIVILEGE", "syspriv", null, SEC },
        { 41, "REDO LOG GROUP", "redologgroup", "vtog.VtogRedoLogGroup", STO },
        { 56, "JAVA SOURCE", "java_source", "vtos.VtosJavaSource", SCH },
        { 58, "TABLE COLUMN", "table_columns", null, 0 },
        { 70, "CONTROLFILE", "controlfile", "vtog.VtogControlfile", STO },
        { 71, "ARCHIVE LOG", "archivelog", "vtog.VtogArchiveLog", STO },
        { 75, "RESOURCE CONSUMER GROUP", "rsrc_group", "vtoi.VtoiResourceGroup", INS },
        { 76, "RESOURCE PLAN", "rsrc_plan", "vtoi.VtoiResourcePlan", INS | WIZ },
        { 78, "DIMENSION", "dimension", "vtos.VtosDimension", SCH | OLAP | WIZ },
        { 103, "RESOURCE PLAN SCHEDULE", "rsrc_plan_schedule", "vtoi.VtoiResourcePlanSchedule", INS },
        { 110, "MASTER GROUP", "masterGroup", "vtol.repmgr.VtolMasterGroup", REP },
        { 111, "TEMPLATE", "template", "vtol.repmgr.VtolTemplate", REP | WIZ },
        { 112, "SNAPSHOT GROUP", "snapshotGroup", "vtol.repmgr.VtolSnapshotGroup", REP | WIZ },
        { 113, "ICACHE", "icache", "vtoIcache.VtoCache", ICA },
        { 114, "ICACHE FOLDER", "icache_folder", null, ICA },
        { 121, "WORKSPACE", "ver_wkspc", null, WSP },
        { 124, "SMU SEGMENT", "smuSegment", null, STO },
        { 126, "MASTER SITE", "masterSite", "vtol.repmgr.VtolMasterSite", REP },
        { 127, "SNAPSHOT SITE", "snapshotSite", "vtol.repmgr.VtolSnapshotSite", REP },
        { 129, "SNAPSHOT REPLICATION", "snapshotRep", null, REP },
        { 130, "STANDBY FOLDER", "hotstandby_folder", null, STB },
        { 131, "STANDBY CONFIGURATION", "hotstandby_config", "standby.Config", STB },
        { 132, "STANDBY SITE", "hotstandby_site", "standby.Site", STB },
        { 133, "STANDBY DATABASE RESOURCE", "hotstandby_dbresource", "standby.DBResource", STB },
        { 135, "IAS TEMPLATE", "ias_template", "vtol.repmgr.VtolIasTemplate", REP },
        { 136, "INSTANTIATED IAS TEMPLATE", "inst_ias_template", "vtol.repmgr.VtolInstIasTemplate", REP },
        { 142, "REPORTING FOLDER", "reporting_folder", null, RPT },
        { 144, "IN-DOUBT TRANSACTION", "indoubt_transaction", null, INS },
        { 146, "LOCK", "lock", "vtoi.VtoiSession", INS },
        { 147, "OBJECT TYPES", "object_types", null, 0 },
        { 148, "SUMMARY MANAGEMENT", "summary_management", null, OLAP },
        { 149, "SOURCE TYPES", "source_types", null, 0 },
        { 150, "CACHE GROUP DEFINITION", "dbcache_group_definition", "dbCache.CacheGroupDefinition", DBC },
        { 151, "CACHE GROUP", "dbcache_group", "dbCache.CacheGroup", DBC },
        { 152, "BACKEND CONFIGURATION", "dbcache_config_backend", "dbCache.BackendConfiguration", DBC },
        { 153, "MIDTIER CONFIGURATION", "dbcache_config_midtier", "dbCache.MidTierConfiguration", DBC },
        { 154, "ADVANCED REPLICATION", "replication", null, REP },
        { 155, "OLAP", "olap", null, OLAP },
        { 156, "JAVA CLASS", "java_class", "vtos.VtosJavaClass", SCH },
        { 158, "XML SCHEMA", "xml_schema", "vtos.VtosXMLSchema", SCH | XDB },
        { 159, "XML SCHEMA ELEMENT", "xml_schema_element", "vtos.VtosXMLTopElement", XDB },
        { 160, "STREAMS", "streams", null, REP },
        { 164, "XDB RESOURCE", "xdb_resources", "vtos.VtosXDBResource", XDB },
    };
    /**
     * One more than the highest index in TYPES (164). A row with an index of MAX or more makes the
     * static initializer throw, and the class fails to load.
     */
    private static final int MAX = 165;
    /**
     * Indexes are sparse (20, 25, 34 and others have no row). Slots without a row stay null and
     * read as an unknown type.
     */
    private static final Object[][] BY_INDEX = new Object[MAX][];
    static {
        // Indexes must be unique. A repeated index leaves the later row here, while
        // typeNameToIndex and generateDecodeString scan TYPES in order and still meet the earlier
        // row first.
        for (int i = 0; i < TYPES.length; i++)
            BY_INDEX[((Integer) TYPES[i][0]).intValue()] = TYPES[i];
    }

    private VxxTypeConstants() {
    }

    private static Object[] entry(int i) {
        // Out-of-range and unused indexes both give null, which every caller treats as unknown.
        return i >= 0 && i < MAX ? BY_INDEX[i] : null;
    }

    private static boolean has(int i, int groups) {
        Object[] e = entry(i);
        // True when the type has any of the given bits, so has(i, SCH | SEC) means schema or
        // security. An unknown type has none.
        return e != null && (((Integer) e[4]).intValue() & groups) != 0;
    }

    /** The dictionary name of the type, or null for an unknown index. */
    public static String typeIndextoName(int i) {
        Object[] e = entry(i);
        return e == null ? null : (String) e[1];
    }

    /** The index of a dictionary type name (any case) or of a target type name "oracle_sysman_...", or -1. */
    public static int typeNameToIndex(String name) {
        // Two forms match. A dictionary name matches ignoring case and surrounding blanks, so "
        // table" gives 13. A target type name matches only exactly after trimming. Null gives -1.
        if (name != null)
            for (int i = 0; i < TYPES.length; i++)
                if (((String) TYPES[i][1]).equalsIgnoreCase(name.trim()) || name.trim().equals("oracle_sysman_" + TYPES[i][2]))
                    return ((Integer) TYPES[i][0]).intValue();
        return -1;
    }

    public static String typeIndextoVxxName(int i) {
        Object[] e = entry(i);
        // e.g. 14 gives oracle_sysman_tablespace.
        return e == null ? null : "oracle_sysman_" + e[2];
    }

    /** The index of a target type name "oracle_sysman_...", or -1. */
    public static int emTypeStringToTypeIndex(String vxxName) {
        // Unlike typeNameToIndex, there is no trimming and no dictionary-name match. Only the
        // exact target type name counts.
        for (int i = 0; vxxName != null && i < TYPES.length; i++)
            if (vxxName.equals("oracle_sysman_" + TYPES[i][2]))
                return ((Integer) TYPES[i][0]).intValue();
        return -1;
    }

    /** "PACKAGE BODY" is shown as "Package Body". */
    public static String typeIndextoDisplayName(int i) {
        String name = typeIndextoName(i);
        if (name == null)
            return null;
        StringBuffer sb = new StringBuffer(name.length());
        boolean start = true;
        // Each word keeps its first character and lowers the rest. Only a character right after a
        // blank starts a word, so "IN-DOUBT TRANSACTION" becomes "In-doubt Transaction".
        for (int k = 0; k < name.length(); k++) {
            char c = name.charAt(k);
            sb.append(start ? c : Character.toLowerCase(c));
            start = c == ' ';
        }
        return sb.toString();
    }

    public static String typeIndextoDisplayPluralName(int i) {
        String s = typeIndextoDisplayName(i);
        // A name already ending in s is left as it is, e.g. "Init Parameters". "Index" gives
        // "Indexes" and "Table" gives "Tables".
        if (s == null || s.endsWith("s"))
            return s;
        if (s.endsWith("x") || s.endsWith("ss"))
            return s + "es";
        return s + "s";
    }

    public static String typeIndextoDisplayNameLCase(int i) {
        String s = typeIndextoDisplayName(i);
        return s == null ? null : s.toLowerCase();
    }

    public static String typeIndextoDisplayPluralNameLCase(int i) {
        String s = typeIndextoDisplayPluralName(i);
        return s == null ? null : s.toLowerCase();
    }

    /** The console class that edits objects of the type, or null. */
    public static String typeIndextoVtoClassName(int i) {
        Object[] e = entry(i);
        // The table holds only the part after oracle.sysman.vto., e.g. 13 gives
        // oracle.sysman.vto.vtos.VtosTable. Types without a console class give null.
        return e == null || e[3] == null ? null : VTO + e[3];
    }

    /** The class of the menu factory for objects of the type, or null. */
    public static String getMenuFactoryClassname(int i) {
        // The two cache types have their own factories, so they are tested before the groups.
        // After that, the first matching group in this order wins, so SNAPSHOT (SCH | REP) gets
        // the schema factory. Types only in OLAP or XDB, or in no group, get null.
        if (i == 113)
            return VTT + "vttIcache.VttIcacheIntegratedMenuFactory";
        if (i == 114)
            return VTT + "vttIcache.VttIcacheFolderIntegratedMenuFactory";
        if (has(i, SCH))
            return VTT + "vtts.VttsMenuFactory";
        if (has(i, REP))
            return VTT + "vttl.VttlMenuFactory";
        if (has(i, SEC))
            return VTT + "vtty.VttyMenuFactory";
        if (has(i, STO))
            return VTT + "vttg.VttgMenuFactory";
        if (has(i, INS))
            return VTT + "vtti.VttiMenuFactory";
        if (has(i, STB))
            return "oracle.sysman.vt.standby.StandbyMenuFactory";
        if (has(i, WSP))
            return "oracle.sysman.vt.verWkspc.WkspcMenuFactory";
        if (has(i, DBC))
            return "oracle.sysman.vt.dbCache.app.DbCacheMenuFactory";
        if (has(i, RPT))
            return "oracle.sysman.vt.reporting.gui.EMMenuFactory";
        return null;
    }

    /** The small icon of the type (the image /oracle/sysman/vxx/images/<target type suffix>_s.gif), or null. */
    public static java.awt.Image getSmallIcon(int i) {
        Object[] e = entry(i);
        // The file name is built from the target type suffix, e.g. table_s.gif for 13. A missing
        // resource gives null instead of an image.
        java.net.URL url = e == null ? null : VxxTypeConstants.class.getResource("/oracle/sysman/vxx/images/" + e[2] + "_s.gif");
        return url == null ? null : java.awt.Toolkit.getDefaultToolkit().getImage(url);
    }

    /** DECODE(column, 'CLUSTER', 0, ...) giving the type index of a dictionary type name, -1 for others. */
    public static String generateDecodeString(String column) {
        // e.g. DECODE(o.object_type, 'CLUSTER', 0, 'DATABASE LINK', 1, ..., -1). Pairs follow
        // TYPES order, and column is inserted as given.
        StringBuffer sb = new StringBuffer("DECODE(").append(column);
        for (int i = 0; i < TYPES.length; i++)
            sb.append(", '").append(TYPES[i][1]).append("', ").append(TYPES[i][0]);
        return sb.append(", -1)").toString();
    }

    public static boolean isSchemaType(int i) { return has(i, SCH); }
    public static boolean isSecurityType(int i) { return has(i, SEC); }
    public static boolean isStorageType(int i) { return has(i, STO); }
    public static boolean isInstanceType(int i) { return has(i, INS); }
    public static boolean isReplicationType(int i) { return has(i, REP); }
    public static boolean isStandbyType(int i) { return has(i, STB); }
    public static boolean isVerWkspcType(int i) { return has(i, WSP); }
    public static boolean isOlapType(int i) { return has(i, OLAP); }
    public static boolean isReportingType(int i) { return has(i, RPT); }
    public static boolean isExtractableType(int i) { return has(i, SCH | SEC | STO); }
    public static boolean isReportableType(int i) { return has(i, SCH | SEC | STO | INS); }
    public static boolean supportsShowDependencies(int i) { return has(i, SCH); }
    public static boolean supportsRemove(int i) { return has(i, SCH | SEC | STO | REP); }
    /**
     * Needs both a console class and a schema, security or storage group. So TABLE qualifies,
     * while PARTITION (no class) and OBJECT PRIVILEGE (no class) do not.
     */
    public static boolean supportsCreateLike(int i) { return typeIndextoVtoClassName(i) != null && has(i, SCH | SEC | STO); }
    public static boolean isWizardCreatable(int i) { return has(i, WIZ); }
    public static boolean supportsCreateWizard(int i) { return has(i, WIZ); }

    /**
     * Objects with a console class of the schema, security or storage groups, but for logs and control
     * files, and the stored configurations, consumer groups, plans and plan schedules of an instance.
     */
    public static boolean isPropertySheetCreatable(int i) {
        // && binds tighter than ||. The first term is supportsCreateLike but not CONTROLFILE (70)
        // or ARCHIVE LOG (71). The four instance types 24, 75, 76 and 103 are added whatever their
        // groups.
        return supportsCreateLike(i) && i != 70 && i != 71 || i == 24 || i == 75 || i == 76 || i == 103;
    }
}
