/*
 * Defines integer command identifiers as public static final constants in three numeric bands:
 * 10504 to 10532, 10900 to 10902, and 10950 to 10982. The class holds no state and no methods,
 * only these values.
 */
package oracle.sysman.vto;

public class VtoCommand
{
	/**
	 * Each value is a compile-time constant, so Java copies it into every class that reads it; a
	 * changed number here reaches other classes only after they are recompiled as well. Keep each
	 * value distinct, since no two constants in this class share a number.
	 */
	public final static int ADVANCED				= 10504;
	public final static int SHOW_DEPENDENCIES		= 10505;
	public final static int ENABLE_ROLES			= 10506;
	public final static int BACKUP_UTILITY_WIZARD	= 10507;
	
	public final static int CREATE_BACKUP_CONFIG	= 10508;
	public final static int BACKUP_CONFIG_LIBRARY	= 10509;
	
	public final static int EXPORT_UTILITY_WIZARD	= 10510;
	public final static int IMPORT_UTILITY_WIZARD	= 10511;
	public final static int LOAD_UTILITY_WIZARD		= 10512;
	public final static int RECOVER_UTILITY_WIZARD	= 10513;
	public final static int CATALOG_UTILITY_WIZARD	= 10514;
	
	/**
	 * This continues the first band right after the catalog wizard's 10514; a new entry in this
	 * band needs a number not already taken, and the next free one after COPY_TABLE_DATA is 10533.
	 */
	public final static int BACKUP_CONFIG_LIB_CHANGED = 10515;

    public final static int QUICK_DIFF              = 10516;
    public final static int QUICK_CAPTURE           = 10517;

	// Layout support
	public final static int REORG_WIZARD			= 10518;
	public final static int REORGANIZE				= 10519;

	// Tools
	public final static int ANALYZE_WIZARD			= 10520;
	public final static int SUMMARY_ADVISOR			= 10521;
	public final static int DIMENSION_WIZARD		= 10522;

	public final static int CREATE_WITH_WIZARD		= 10523;

	public final static int GENERATE_REPORT			= 10524;
	public final static int SHOW_OBJECT_DDL			= 10525;

	public final static int MAKE_LOCALLY_MANAGED	= 10526;

	public final static int FIND_DB_OBJECTS			= 10527;

	public final static int CUBE_WIZARD				= 10528;

	public final static int CREATE_MEASURE_FOLDER	= 10529;

	public final static int RUN_SQL 				= 10530;

	public final static int OLAP_SUMMARY_ADVISOR	= 10531;

	public final static int COPY_TABLE_DATA			= 10532;

	//ASM Instance commands:
	public final static int ASM_CREATE      		= 10900;
	public final static int ASM_CREATE_LIKE 		= 10901;
	public final static int ASM_REMOVE      		= 10902;

	/**
	 * The third band starts at 10950 and runs without gaps to 10982, one number per constant, 33
	 * constants in all.
	 */
	public final static int CREATE_ROLE				= 10950;
	public final static int CREATE_USER				= 10951;
	public final static int CREATE_PROFILE			= 10952;
	public final static int CREATE_TABLESPACE		= 10953;
	public final static int CREATE_DATAFILE			= 10954;
	public final static int CREATE_ROLLBACKSEGMENT	= 10955;
	public final static int CREATE_REDOLOGGROUP		= 10956;
	public final static int CREATE_MV				= 10957;
	public final static int CREATE_MV_LOG			= 10958;
	public final static int CREATE_REFRESH_GROUP	= 10959;
	public final static int CREATE_PACKAGE			= 10960;
	public final static int CREATE_PACKAGE_BODY		= 10961;
	public final static int CREATE_FUNCTION			= 10962;
	public final static int CREATE_PROCEDURE		= 10963;
	public final static int CREATE_TRIGGER			= 10964;
	public final static int CREATE_JAVA_SOURCE		= 10965;
	public final static int CREATE_JAVA_CLASS		= 10966;
	public final static int CREATE_OBJ_TYPE			= 10967;
	public final static int CREATE_TABLE_TYPE		= 10968;
	public final static int CREATE_ARRAY_TYPE		= 10969;
	public final static int CREATE_XML_SCHEMA		= 10970;
	public final static int CONFIGURE_XDB			= 10971;
	public final static int CREATE_XDB_RESOURCE		= 10972;
	public final static int CREATE_XML_TABLE		= 10973;
	public final static int CREATE_TABLE			= 10974;
	public final static int CREATE_VIEW				= 10975;
	public final static int CREATE_INDEX			= 10976;
	public final static int CREATE_RMAN_JOB			= 10977;
	public final static int CONFIGURE_DB			= 10978;
	public final static int BUFFER_CACHE_SIZE_ADVISOR = 10979;
	public final static int SHARED_POOL_SIZE_ADVISOR = 10980;
	public final static int PGA_ADVISOR = 10981;
	public final static int MTTR_ADVISOR = 10982;

}
