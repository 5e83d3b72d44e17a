/*
 * Declares the contract for the Oracle-side migration model, together with the constants its
 * callers share: entity status codes, column flags, string object type codes and negative system
 * privilege codes. Callers insert users, roles, tablespaces, tables, keys, indexes, synonyms,
 * views, triggers, stored procedures, privileges and ProC sources. They then read them back by
 * object id, owner or source id, including DDL and other stored text. Many lookups are keyed by a
 * source object id paired with a source database id, and several insert methods come as overloads
 * where the longer form adds tablespace, database id or flag arguments.
 */
package oracle.mtg.oracleModel.server;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import oracle.mtg.migration.MigrationSQLException;

public interface OracleModel
{
	/**
	 * Entity status codes 1, 2 and 3. They are plain ints, so keep each value distinct from the
	 * others if one is added.
	 */
	public static final int	ENTITY_MAPPED			= 1;
	public static final int	ENTITY_CREATED			= 2;
	public static final int	ENTITY_FAILED_TO_CREATE	= 3;
	
	
	/**
	 * Nullability flags for a column: 1 means nulls are allowed and 0 means they are not.
	 */
	public static final int		NULLS_ALLOWED			= 1;
	public static final int		NULLS_NOT_ALLOWED		= 0;
	
	/**
	 * 0x80 is 128, a single bit (bit 7), so ORing it with either nullability value (1 or 0) leaves
	 * both readable, for example 128 | 1 = 129.
	 */
	public static final int		AUTO_INCR_COLUMN		= 0x80;
	public static final int	ORACLE_MODEL_ID			= 0;
		
	/**
	 * Object type codes are compared as strings. Most are three letters, but PRO_C, TBLSPACE,
	 * TMPTBL, the *_NAME values and the two procedure language values are longer, so code must not
	 * assume a fixed length.
	 */
	public static final String	PRO_C_SOURCE			= "PRO_C";
	public static final String	USER			 		= "USR";
	public static final String	ROLE					= "ROL";
	public static final String	PRIVILEGE				= "PRI";
	public static final String	TABLE					= "TBL";
	/**
	 * The value is CHK even though the constant is named CONSTRAINT; go by the value when matching
	 * stored codes.
	 */
	public static final String	CONSTRAINT				= "CHK";
	/**
	 * Primary and foreign keys use separate codes, PRK and FRK, not one shared key code.
	 */
	public static final String	PRIMKEY				 	= "PRK";
	public static final String	FORNKEY				 	= "FRK";
	public static final String	INDEX					= "IDX";
	public static final String	VIEW					= "VIW";
	public static final String	TRIGGER			   		= "TRI";
    public static final String	PROCEDURE			 	= "SPR";
    public static final String	PACKAGE				 	= "PKG";
	/**
	 * TBLSPACE begins with TABLE's code TBL, so a prefix test on "TBL" would match both; compare
	 * whole strings.
	 */
	public static final String	TABLESPACE			 	= "TBLSPACE";
    public static final String	DATABASE			 	= "DBS";
    public static final String	PRIVSYN				 	= "PRS";
    public static final String	PUBLSYN				 	= "PUS";
	public static final String	EXECUTE_PRIVILEGE		= "EXE";
	/**
	 * TMPTBL is its own code and shares no prefix with TABLE's TBL.
	 */
	public static final String	TEMPTABLE			 	= "TMPTBL";
	public static final String	SEQUENCE				= "SQN";
	/**
	 * The *_NAME constants hold full words rather than codes; VIEW_NAME is "VIEW", while the VIEW
	 * code is "VIW".
	 */
	public static final String	VIEW_NAME			 	= "VIEW";
	public static final String	TABLE_NAME			 	= "TABLE";
	public static final String	PROCEDURE_NAME		 	= "PROCEDURE";
	/**
	 * Unlike the codes above, this value and NO_TABLESPACE are spelled out in full.
	 */
	public static final String	ORACLE_LITE_MODEL	 	= "ORACLE_LITE_MODEL";
	public static final String	NO_TABLESPACE		 	= "NO_TABLESPACE";
	/**
	 * JAVAPROC and PLSQLPROC are the two procedure language strings declared here.
	 */
	public static final String	JAVAPROC				= "JAVA";
	public static final String	PLSQLPROC			 	= "PLSQL";
	
	/**
	 * 99999 sits far outside the range of every other int constant here (-228 to 128), so it
	 * cannot be mistaken for a status, flag or privilege code.
	 */
	public static final int	USE_SRC_ORA_MAP			= 99999;
				
	/**
	 * Positive 1, while every system privilege code below is negative, so ALL_PRIVILEGES never
	 * equals any of them.
	 */
	public static final int	ALL_PRIVILEGES			= 1;		
	
	// System privileges constants
	public static final int ALTER_SYSTEM 			= -3;
	/**
	 * The system privilege codes are all unique and strictly decreasing in declaration order, from
	 * -3 down to -228. There are gaps (-1, -2, -8, -9, -14 and more), so code must not walk them
	 * as a contiguous range.
	 */
	public static final int AUDIT_SYSTEM 			= -4;
	public static final int CREATE_SESSION 			= -5;
	public static final int ALTER_SESSION 			= -6;
	public static final int RESTRICTED_SESSION		= -7;
	
	/**
	 * Tablespace codes run -10 to -13, skip -14, and resume at -15.
	 */
	public static final int CREATE_TABLESPACE 		= -10;
	public static final int ALTER_TABLESPACE 		= -11;
	public static final int MANAGE_TABLESPACE 		= -12;
	public static final int DROP_TABLESPACE 		= -13;
	public static final int UNLIMITED_TABLESPACE 	= -15;
	
	/**
	 * User codes are the contiguous run -20 to -23.
	 */
	public static final int CREATE_USER 			= -20;
	public static final int BECOME_USER 			= -21;
	public static final int ALTER_USER 				= -22;
	public static final int DROP_USER 				= -23;
	
	public static final int CREATE_ROLLBACK_SEGMENT = -30;
	public static final int ALTER_ROLLBACK_SEGMENT 	= -31;
	public static final int DROP_ROLLBACK_SEGMENT 	= -32;
	
	/**
	 * Table codes form one unbroken run of eleven values, -40 to -50.
	 */
	public static final int CREATE_TABLE 			= -40;
	public static final int CREATE_ANY_TABLE 		= -41;
	public static final int ALTER_ANY_TABLE			= -42;
	public static final int BACKUP_ANY_TABLE 		= -43;
	public static final int DROP_ANY_TABLE 			= -44;
	public static final int LOCK_ANY_TABLE 			= -45;
	public static final int COMMENT_ANY_TABLE 		= -46;
	public static final int SELECT_ANY_TABLE 		= -47;
	public static final int INSERT_ANY_TABLE 		= -48;
	public static final int UPDATE_ANY_TABLE 		= -49;
	public static final int DELETE_ANY_TABLE 		= -50;
	
	public static final int CREATE_CLUSTER 			= -60;
	public static final int CREATE_ANY_CLUSTER 		= -61;
	public static final int ALTER_ANY_CLUSTER 		= -62;
	public static final int DROP_ANY_CLUSTER 		= -63;
	
	/**
	 * The index codes start at -71; -70 is unused.
	 */
	public static final int CREATE_ANY_INDEX 		= -71;
	public static final int ALTER_ANY_INDEX 		= -72;
	public static final int DROP_ANY_INDEX	 		= -73;
	
	public static final int CREATE_SYNONYM 			= -80;
	public static final int CREATE_ANY_SYNONYM 		= -81;
	public static final int DROP_ANY_SYNONYM 		= -82;
	/**
	 * SYSDBA and SYSOPER (-83, -84) lie inside the synonym run between -82 and -85, so the groups
	 * do not strictly follow tens.
	 */
	public static final int SYSDBA 					= -83;
	public static final int SYSOPER 				= -84;
	public static final int CREATE_PUBLIC_SYNONYM 	= -85;
	public static final int DROP_PUBLIC_SYNONYM		= -86;
	
	public static final int CREATE_VIEW 			= -90;
	public static final int CREATE_ANY_VIEW 		= -91;
	public static final int DROP_ANY_VIEW 			= -92;
	
	/**
	 * Sequence codes start at -105, not at a multiple of ten.
	 */
	public static final int CREATE_SEQUENCE			= -105;
	public static final int CREATE_ANY_SEQUENCE		= -106;
	public static final int ALTER_ANY_SEQUENCE		= -107;
	public static final int DROP_ANY_SEQUENCE		= -108;
	public static final int SELECT_ANY_SEQUENCE		= -109;
	
	public static final int CREATE_DATABASE_LINK	= -115;
	
	public static final int CREATE_PUBLIC_DATABASE_LINK	= -120;
	public static final int DROP_PUBLIC_DATABASE_LINK 	= -121;

	public static final int CREATE_ROLE					= -125;	 
	public static final int DROP_ANY_ROLE				= -126;
	public static final int GRANT_ANY_ROLE				= -127;
	public static final int ALTER_ANY_ROLE 				= -128;
	
	/**
	 * The name ends in an underscore and must be written exactly so.
	 */
	public static final int AUDIT_ANY_ 	= -130;
	
	public static final int ALTER_DATABASE	 			= -135;
	
	public static final int FORCE_TRANSACTION 			= -138;
	public static final int FORCE_ANY_TRANSACTION 		= -139;
	/**
	 * CREATE_PROCEDURE (-140) is numerically contiguous with the procedure group below, which
	 * continues at -141.
	 */
	public static final int CREATE_PROCEDURE 			= -140;
	
	public static final int CREATE_ANY_PROCEDURE 		= -141;
	public static final int ALTER_ANY_PROCEDURE 		= -142;
	public static final int DROP_ANY_PROCEDURE 			= -143;
	public static final int EXECUTE_ANY_PROCEDURE 		= -144;
	
	public static final int CREATE_TRIGGER 				= -151;
	public static final int CREATE_ANY_TRIGGER 			= -152;
	public static final int ALTER_ANY_TRIGGER 			= -153;
	public static final int DROP_ANY_TRIGGER 			= -154;
	
	public static final int CREATE_PROFILE 				= -160;
	public static final int ALTER_PROFILE 				= -161;
	public static final int DROP_PROFILE 				= -162;
	public static final int ALTER_RESOURCE_COST 		= -163;
	
	public static final int ANALYZE_ANY 				= -165;
	
	public static final int GRANT_ANY_PRIVILEGE 		= -167;

	public static final int CREATE_SNAPSHOT 			= -172;
	public static final int CREATE_ANY_SNAPSHOT 		= -173;
	public static final int ALTER_ANY_SNAPSHOT 			= -174;
	public static final int DROP_ANY_SNAPSHOT 			= -175;
	
	public static final int CREATE_ANY_DIRECTORY		= -177;
	public static final int DROP_ANY_DIRECTORY 			= -178;
	
	public static final int CREATE_TYPE					= -180;
	public static final int CREATE_ANY_TYPE 			= -181;
	public static final int ALTER_ANY_TYPE				= -182;
	public static final int DROP_ANY_TYPE 				= -183;
	public static final int EXECUTE_ANY_TYPE 			= -184;
	/**
	 * -185 is unused, so EXTENDS_TYPE jumps to -186.
	 */
	public static final int EXTENDS_TYPE 				= -186;
	
	public static final int CREATE_LIBRARY	 			= -188;
	public static final int CREATE_ANY_LIBRARY 			= -189;
	public static final int ALTER_ANY_LIBRARY 			= -190;
	public static final int DROP_ANY_LIBRARY 			= -191;
	public static final int EXECUTE_ANY_LIBRARY 		= -192;
	
	public static final int WRITEDOWN_DBLOW	 			= -194;
	public static final int READUP_DBHIGH				= -195;
	public static final int WRITEUP_DBHIGH				= -196;
	public static final int WRITEDOWN				 	= -197;
	public static final int READUP 						= -198;
	public static final int WRITEUP 					= -199;
	
	public static final int	CREATE_OPERATOR				= -200;
	public static final int CREATE_ANY_OPERATOR			= -201;
	public static final int ALTER_OPERATOR				= -202;
	public static final int DROP_ANY_OPERATOR			= -203;
	public static final int EXECUTE_ANY_OPERATOR		= -204;
	
	public static final int CREATE_INDEXTYPE			= -205;
	public static final int CREATE_ANY_INDEXTYPE		= -206;
	public static final int ALTER_ANY_INDEXTYPE			= -207;
	public static final int DROP_ANY_INDEXTYPE			= -208;
	
	/**
	 * EXTENDS_ANY_TYPE (-209) falls between the indextype codes -205 to -208 and
	 * EXECUTE_ANY_INDEXTYPE at -212.
	 */
	public static final int EXTENDS_ANY_TYPE			= -209;
	
	public static final int QUERY_REWRITE				= -210;
	public static final int GLOBAL_QUERY_REWRITE		= -211;
	
	public static final int EXECUTE_ANY_INDEXTYPE		= -212;
	
	public static final int CREATE_DIMENSION			= -214;
	public static final int CREATE_ANY_DIMENSION		= -215;
	public static final int ALTER_ANY_DIMENSION			= -216;
	public static final int DROP_ANY_DIMENSION			= -217;
	
	public static final int MANAGE_ANY_QUEUE			= -218;
	public static final int ENQUEUE_ANY_QUEUE			= -219;
	public static final int DEQUEUE_ANY_QUEUE			= -220;
	
	public static final int CREATE_ANY_CONTEXT			= -222;
	public static final int DROP_ANY_CONTEXT			= -223;
	
	public static final int CREATE_ANY_OUTLINE			= -224;
	public static final int ALTER_ANY_OUTLINE			= -225;
	public static final int DROP_ANY_OUTLINE			= -226;
	
	public static final int ADMINISTER_RESOURCE_MANAGER = -227;

	/**
	 * -228 is the lowest privilege code declared.
	 */
	public static final int ADMINISTER_DATABASE_TRIGGER = -228;
	
	// End of System privileges constants
	
	/**
	 * Generic method for obtaining the count(*) of the specified object type.
	 * 
	 * @param schobjType String object type code.
	 */
	int getCount(String schobjType);
		
	/**
	 * Obtains information about a specified object.
	 * 
	 * @param uid The uid of the object.
	 */
	ObjectInfo getObjectInformation(int uid) throws MigrationSQLException;
	
	/**
	 * Obtains information about a specified type of object owned by a specified user.
	 * 
	 * @param oid The id of the user that owns the object.
	 * @param objType The type of object.
	 */
	ObjectInfo[] getObjectInformation( int oid, String objType) throws MigrationSQLException;
	
	/**
	 * Retrieves all tablespace details.
	 */
	Tablespace[] getTablespaces() throws MigrationSQLException;
		
	/**
	 * Obtains details about the Java attache text.
	 * 
	 * @param uid The uid of the object.
	 * @return The Java Attache Text.
	 */
	String  getJavaAttachText(int uid) throws MigrationSQLException;
	
	/**
	 * Returns the procedure language constant for the current environment.
	 */
	String getProcedureLanguage();
	
	/**
	 * Adds a Java trigger row; each element of vctJavaCode is stored as a text entry of the
	 * trigger, and oracleDDL, when given, as its DDL text.
	 */
	void insertJavaTrigger( int triggerObjId, int sourceTriggerId, String sourceTriggerName, String sourceOwner, String triggerOwnerName, int sourceDatabaseId, int unknownSrcOwnOUID, Vector vctJavaCode, Vector oracleDDL, String javaClassName) throws MigrationSQLException;

	/**
	 * Inserts java source code into the model.
	 */
	void insertJavaSourceText( int localOUID, String javaText, String owner, String category, String sourceObjectName, int unknownSrcOwnOUID) throws MigrationSQLException;
	
	/**
	 * Switches output to the Oracle Lite destination when bLiteDb is set; otherwise to Oracle8i,
	 * where bJavaProc chooses Java stored procedures.
	 */
	void setDestinationOLite(boolean bLiteDb, boolean bJavaProc);
	
	/**
	 * Counterpart query to setDestinationOLite above; it declares no exception.
	 */
	boolean isDestinationOLite();
			
	/**
	 * removeTablespace - Remove specified tablespace from model.
	 *
	 * @param tablespaceName tablespaceName
	 * @return void
	 */
	void removeTablespace(String tablespaceName) throws MigrationSQLException;
	
	/**
	 * getTablespaceState - Get default state for specified tablespace.
	 */
	int getTablespaceState(String tablespaceName);
	
	/**
	 * Paired with getTablespaceState and keyed by tablespace name; neither declares an exception.
	 */
	void setTablespaceState(String tablespaceName, int state);
	
	/**
	 * Reads the stored ProC text by object id; updateProCText writes it back under the same id.
	 */
	String getProCText(int objectId) throws MigrationSQLException;
	
	void updateProCText(int objectId, String text) throws MigrationSQLException;
	
	/**
	 * Returns the sources as an array; getNumberProCSources gives a count without fetching them.
	 */
	ProCSource[] getProCSources() throws MigrationSQLException;
	
	User[] getUsers() throws MigrationSQLException;
	
	/**
	 * Takes the owner's id, whereas getTableColumns and setTableColumns take the table's object
	 * id.
	 */
	Table[] getTables(int ownerId) throws MigrationSQLException;
	
	Column[] getTableColumns(int objectId) throws MigrationSQLException;
	
	/**
	 * The column array comes first and the table id second, the reverse of the usual id-first
	 * order in this interface.
	 */
	void setTableColumns(Column[] columns, int objectId) throws MigrationSQLException;
	
	/**
	 * Three truncate entry points: this one for the whole model, and separate RDBMS and ProC forms
	 * below.
	 */
	void truncateOracleModel() throws MigrationSQLException;
	
	void truncateRDBMSOracleModel() throws MigrationSQLException;
	
	void truncateProCOracleModel() throws MigrationSQLException;
			
	UniqueConstraint[] getUniqueConstraints(int tableID) throws MigrationSQLException;
	
	/**
	 * Returns a String for a constraint id, unlike the other constraint lookups, which return
	 * typed objects.
	 */
	String getConstraintTable(int constraintId) throws MigrationSQLException;
	
	/**
	 * Gets the primary key columns for a specified primary key.
	 * 
	 * @param pkId
	 * @throws MigrationSQLException
	 */
	TableKeyColumns getPrimaryKeyColumns(int pkId) throws MigrationSQLException;
	
	ForeignKey getForeignKeyColumns(int fkid) throws MigrationSQLException;
	
	IndexTableKeyColumns getIndexKeyColumns( int indexId) throws MigrationSQLException;
	
	TextObject getTextObject(int objectId) throws MigrationSQLException;
	
	PublishData[] getPublishText(int objectId) throws MigrationSQLException;
	
	/**
	 * Overloaded on int versus String. Passing an owner name selects the per-owner form, and
	 * passing an object id selects the per-object form.
	 */
	String[] getDDLText(int objectId) throws MigrationSQLException;
	
	String[] getDDLText(String owner) throws MigrationSQLException;
	
	CheckConstraint getConstraintText(int constraintId) throws MigrationSQLException;
	
	/**
	 * These text updates and updatePublishText declare no exception.
	 */
	void updateCheckConstraintText(int constraintId, String text);
	
	/**
	 * Same update, but the caller also supplies a Connection; updateOracleModelText has the same
	 * pair of forms.
	 */
	void updateCheckConstraintText(int constraintId, String text, Connection transaction);
	
	void updateOracleModelText(int uid, String text);
	
	void updateOracleModelText(int uid, String text, Connection transaction);
	
	/**
	 * Addresses one piece of publish text by object id plus sno, matching the array that
	 * getPublishText returns.
	 */
	void updatePublishText(int objectId, int sno, String text);
	
	/**
	 * Resolves a model id from the source object id and source database id, using typeMap to
	 * translate the type.
	 */
	int getUniqueId(int srcId, int srcDbId, String type, TypeMappings typeMap);
	
	/**
	 * Keyed by source object id plus source database id; both are needed, since a source id alone
	 * is not taken here.
	 */
	String getTableOwner(int srcId, int srcDbId);
	
	TableInfo getTableMigrationStatus(int srcId, int srcDbId);
	
	/**
	 * Declared with no arguments and no exception; getMigrationEntityStatus is the related status
	 * read.
	 */
	void clearMigrationEntityStatusCache();
	
	/**
	 * The status is looked up by object id, project id and a type string together.
	 */
	int getMigrationEntityStatus(int objectId, int projectId, String type); 
	
	void createEmulationUserAndPackage(int destDbId, int srcDbId) throws MigrationSQLException;
	
	/**
	 * The timestamp is a long, and the file content is passed as a single String.
	 */
	int insertProC(int id, int projectId, String path, String fileName, String fileType, String extension, long timestamp, String fileContent, int status) throws MigrationSQLException;
	
	void insertDDLText(String ddlText, int srcIndNo, int tableID, String ddlType, int projId, String tableName, String ownerName, int unique_flag, int indexId, String kind) throws MigrationSQLException; 
	
	void insertTablespace(int odb_id, String name, int size, String ownerName, int dodb_id) throws MigrationSQLException;
	
	/**
	 * Returns an int, as do insertRole and insertTable.
	 */
	int insertUser(String name, int optId, int sdb_id, int dodb_id) throws MigrationSQLException;
	
	int insertRole(Vector srcSysPriv, Vector roleGrantees, String name, String owner, int optId, int sdb_id, int dodb_id, TypeMappings mappings) throws MigrationSQLException;
	
	/**
	 * Three insertTable overloads. The second inserts tblspace between srcName and owner, and the
	 * third adds tblspace_dbid and objPropName. Several String parameters sit side by side, so a
	 * swapped argument still compiles.
	 */
	int insertTable(Vector m_table_column, int optId, int sdb_id, String name, String srcName, String owner, String oss_status, int dodb_id) throws MigrationSQLException;
	
	int insertTable(Vector m_table_column, int optId, int sdb_id, String name, String srcName, String tblspace, String owner,  String oss_status, int dodb_id) throws MigrationSQLException;
	
	int insertTable(Vector m_table_column, int optId, int sdb_id, String name, String srcName, String tblspace, int tblspace_dbid, String owner, String oss_status, int dodb_id, String objPropName) throws MigrationSQLException;
	
	/**
	 * Eleven parameters, mixing owner and prerequisite-object names, ids and database ids; check
	 * the order carefully at call sites.
	 */
	int insertSynonym(int odb_id, String table_owner, int table_userid, String raw_synonym_name, String synonym_type, int prereq_obj_id, String prereq_obj_owner, int prereq_obj_db_id, String ds_synonym_name, String prereq_obj_type, int dodb_id) throws MigrationSQLException;
	
	int insertCheckConstraints(int tableOwnOUID, String checkName, String checkText, int sourceCheckId, String ruleType, int tableId, int tableOwnSourceOUID, int sourceDatabaseId) throws MigrationSQLException;
	
	int insertPrimaryKey(Vector vctPrimaryKeys, int sourcePKId, int sourceDatabaseId, int sourceTableId, int sourceAppId, String pkName, String ruleType, int unknownSrcOwnOUID) throws MigrationSQLException; 
	
	/**
	 * Identical to the form above except for srcTablespaceName, placed just before
	 * unknownSrcOwnOUID.
	 */
	int insertPrimaryKey(Vector vctPrimaryKeys, int sourcePKId, int sourceDatabaseId, int sourceTableId, int sourceAppId, String pkName, String ruleType, String srcTablespaceName, int unknownSrcOwnOUID) throws MigrationSQLException; 
	
	int insertForeignKey(Vector vctForeignKeys, int ownerOUID, String fkName, String ruleType, int fornTableId, int refTableId, int sourceDatabaseId, int unknownSrcOwnOUID) throws MigrationSQLException;
	
	/**
	 * Adds the boolean fkIsEnabled after fkName; otherwise it matches the shorter overload.
	 */
	int insertForeignKey(Vector vctForeignKeys, int ownerOUID, String fkName, boolean fkIsEnabled, String ruleType, int fornTableId, int refTableId, int sourceDatabaseId, int unknownSrcOwnOUID) throws MigrationSQLException;
	
	int insertIndex(IndexInfo indexInfo, Vector columnInfo, String owner, String description, int unknownSrcOwnOUID) throws MigrationSQLException;
	
	/**
	 * Each insertIndex overload adds one argument before unknownSrcOwnOUID: first indexTablespace,
	 * then indexDatabaseId.
	 */
	int insertIndex(IndexInfo indexInfo, Vector columnInfo, String owner, String description, String indexTablespace, int unknownSrcOwnOUID) throws MigrationSQLException;
	
	int insertIndex(IndexInfo indexInfo, Vector columnInfo, String owner, String description, String indexTablespace, int indexDatabaseId, int unknownSrcOwnOUID) throws MigrationSQLException;
	
	/**
	 * Takes the view code as one String; insertViewText stores further text against an object id.
	 */
	void insertView(int viewObjId, int sourceViewId, String sourceViewName, String sourceOwner, String viewOwnerName, int sourceDatabaseId, int unknownSrcOwnOUID, String viewCode) throws MigrationSQLException;
	
	int insertViewText( int objectId, String text) throws MigrationSQLException;
	
	/**
	 * Unlike insertJavaTrigger, the trigger code is a single String, while oracleDDL is still a
	 * Vector.
	 */
	void insertTrigger(int triggerObjId, int sourceTriggerId, String sourceTriggerName, String sourceOwner, String triggerOwnerName, int sourceDatabaseId, int unknownSrcOwnOUID, String triggerCode, Vector oracleDDL) throws MigrationSQLException;
	
	int insertTriggerText( int objectId, String text) throws MigrationSQLException;
	
	void insertStoredProcedure(int storedObjectUniqueId, int fileId, String procName, int schemaId, String srcDbName, String schemaName, int dbId,  String text, String packageName, String packageText, Vector ddlText) throws MigrationSQLException;
	
	/**
	 * The returned int is the text row's result; insertStoredProcedureDDLText takes DDL as a
	 * Vector plus the owner.
	 */
	int insertStoredProcedureText( int oracleUID, String sourceOwnerName, String text, int sourceDBID, int sqlTextID) throws MigrationSQLException;
	int insertStoredProcedureDDLText( int oracleUID, Vector ddlText, String owner) throws MigrationSQLException;
	
	/**
	 * The privilege inserts declare SQLException as well as MigrationSQLException.
	 */
	void insertUserPrivileges( Vector objList, String userName, TypeMappings typeMapping, int dbid) throws SQLException, MigrationSQLException;
	
	void insertUserSystemPrivileges( Vector objList, String userName, int dbid) throws SQLException, MigrationSQLException;
	
	/**
	 * Takes only the mapping Vector, with no user or database id.
	 */
	void insertSystemPrivilegeMapping( Vector sysPrivMappings) throws SQLException, MigrationSQLException;
	
	void addDependencies(int tableOuid) throws MigrationSQLException;
	
	void setTablespaceName(String tablespaceName, String newName, int projectId) throws MigrationSQLException;
	
	void setUserName(int projectId, int ouid, String oldName, String name) throws MigrationSQLException;
	
	/**
	 * Declares no exception; severity and SchemaObjType are ints.
	 */
	void logSummary( String Comments, int severity, String objOwner, int SchemaObjType, String objName);
	
	int getOracleUID() throws MigrationSQLException;
	
	/**
	 * The overloads differ in argument order (name before or after objectType), not only in arity.
	 */
	void removeSchemaObject( int modelEntityType, String name, int objectType);
	
	/**
	 * Adds userID to narrow the removal to one user's object; the int-first argument order differs
	 * from the overload above.
	 */
	void removeSchemaObject( int modelEntityType, int objectType, String name, int userID);
	
	/**
	 * Removes by type code string, such as the object type constants above.
	 */
	void removeSchemaObjectType( String type);
	
	void removeSchemaObject( int oracleObjectId);
	
	int getNumberProCSources();
	
	/**
	 * Identified by a parent id and a parent output id pair.
	 */
	void removeProCSource( int parentId, int parentObjOutId);
	
	void removeAllProCSources();
	
	/**
	 * Selects the sources to remove by source path.
	 */
	void removeRelevantProCSources( String sourcePath);
	
	/**
	 * Takes no arguments, so it applies without naming any entity.
	 */
	void setMigrationEntityStatusToMapped();
	
	/**
	 * Get the tablespaces for the virtual database
	 * @param userName The user to connect to the database as
	 * @param password The password of that user
	 * @param connectString The connect string of the database
	 * @throws Exception if a problem occurs
	 * @return Vector containing virtual database tablespace structures
	 */
	Vector getDatabaseTablespaces(String userName, String password, String connectString) throws Exception;
	
	/**
	 * Set the database tablespaces that will contain the data for the virtual exported Oracle Lite database
	 * @param defaultTData The default tablespace
	 * @param tempTData The temporary tablespace
	 * @throws Exception if a problem occurs
	 */
	void setTablespaces(String defaultTData, String tempTData) throws Exception;
	
	/**
	 * Creates virtual tablespaces in the model
	 * @param tablespaces the tablespaces to be created
	 * @throws Exception if a problem occurs
	 */
	void createVirtualTablespaces(Vector tablespaces) throws Exception;
	
	/**
	 * Asks whether the object is loose; getLooseInfo then returns its details by the same id.
	 */
	boolean isLoose(int objectId);
	
	/**
	 * Uses the same objectId as isLoose, which should be asked first.
	 */
	ObjectInfo getLooseInfo(int objectId);
}
