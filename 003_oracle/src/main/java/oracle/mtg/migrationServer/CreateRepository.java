/*
 * Builds the repository schema in the connected Oracle schema and seeds it with reference data
 * through a single call to create. Each instance holds parallel string arrays, and create works
 * through them in a fixed order on one shared Statement. First it runs every DDL statement in
 * _createSql. It then looks up the names in _tables and _sequences in the data dictionary for the
 * session user, tries the statements in _indexesSql, inserts the rows in _insertSql and commits. A
 * failure in the DDL or insert phase closes the Statement and rethrows a SQLException whose
 * message ends with the offending SQL, while index failures are only printed. _dropSql pairs a
 * DROP statement with each _createSql entry by position.
 */
package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

import oracle.mtg.migration.VersionInfo;

/**
* This class is intended to create the Migration Workbench Repository on the Oracle side. 
*/
public class CreateRepository implements ResConsts
{	  
    /**
     * Shared by every instance and loaded once, when the class is initialised, from the
     * MigrationServerRes bundle for the default locale. ResourceBundle.getBundle throws
     * MissingResourceException when no matching bundle exists. A missing bundle therefore stops
     * the class from loading at all, rather than surfacing later inside create. The messages that
     * create throws are built from literal strings and SQL text, not from this bundle.
     */
    static ResourceBundle res = 
		ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

    
    /**
     * Sequence names that create looks up in all_sequences after the DDL phase, one query per
     * entry, to confirm each one exists for the session user. Every name here also appears as a
     * CREATE SEQUENCE in _createSql. A sequence added there but not here goes unchecked. One added
     * here without a matching CREATE makes create fail with the generic repository error. The
     * names are upper case, matching how Oracle records unquoted identifiers.
     */
    private String _sequences[] =
	{
	    "MTG_PROJECT_SEQUENCE",
	    "MTG_DEPENDENCY_SEQUENCE",
	    "MTG_LOG_SEQUENCE",
	    "MTG_SESSION_SEQUENCE",
	    "MTG_OUID_SEQUENCE"
	};

    /**
     * Table names checked against all_tables once every CREATE has succeeded, in array order. The
     * trailing numbers are only positions, 0 to 62, so the list holds 63 names. It is a subset of
     * what _createSql builds: OM_ORA_SYSTEM_PRIVILEGE_MAP, OM_SRC_ORACLE_SYSPRIV_MAP and
     * OM_PRO_C_SRC_INFO are created there but not looked up here. The first name the dictionary
     * does not show for the current owner aborts create before any index or seed row is added.
     */
    private String _tables[] =
	{
	    "MTG_VERSION",                       //0
	    "MTG_DATABASES",                     //1
	    "MTG_DROP_PLUGIN",                   //2
	    "MTG_TREES",                         //3
	    "MTG_TREE_NODES",                    //4
	    "MTG_PROJECT_STATES",                //5
	    "MTG_PROJECTS",                      //6
	    "MTG_PROJECT_ATTRIBUTES",            //7
	    "MTG_LAST_OPEN_PROJECT",             //8
	    "MTG_COL_DEP_CHG",                   //9
	    "MTG_DEPENDENCY",                    //10
	    "MTG_DEPENDENCY_MESSAGES",           //11
	    "MTG_DEPENDENCY_REL",                //12
	    "MTG_ENTITY_DEP_CHG",                //13
	    "MTG_SYSIDXCOL",                     //14
	    "MTG_SYSPRIMKEY",                    //15
	    "MTG_SOURCE_LOAD",                   //16
	    "MTG_SOURCE_DATA_TYPE_MAP",          //17
	    "MTG_LOG_TABLE",                     //18
	    "MTG_SESSION_TABLE",                 //19
	    "MTG_PREF_HANDLER_TABLE",            //20
	    "MTG_MESSAGE_TYPE_DISPLAY_PREF",     //21
	    "MTG_LOG_COLUMN_DISPLAY_PREF",       //22
	    "MTG_GENERAL_PREF",                  //23
	    "MTG_LONG_TABLE",                    //24
	    "MTG_PLUGIN_MENUITEMS",              //25
	    "OM_USER_INFO",                      //26
	    "OM_ALL_USER_INFO",                  //27
	    "OM_ALL_TABLES_INFO",                //28
	    "OM_ROLE_INFO",                      //29
	    "OM_ROLE_USER_INFO",                 //30
	    "OM_ROLE_PRIV",                      //31
	    "OM_USER_PRIV",                      //32
	    "OM_OBJ_INFO",                       //33
	    "OM_TBL_INFO",                       //34
	    "OM_TBL_COL_INFO",                   //35
	    "OM_DEF_INFO",                       //36
	    "OM_CHECK_INFO",                     //37
	    "OM_INDEX_INFO",                     //38
	    "OM_ALL_INDEXES_INFO",               //39
	    "OM_IDX_COL_INFO",                   //40
	    "OM_SQLTEXT_INFO",                   //41
	    "OM_DDLTEXT",                        //42
	    "OM_TABLESPACES",                    //43
	    "OM_TABLESPACE_DETAILS",             //44
	    "OM_DATATYPE_INFO",                  //45
	    "OM_ORA_RESERVED_WORDS",             //46
	    "OM_FORN_KEY_INFO",                  //47
	    "OM_PRIM_KEY_INFO",                  //48
	    "OM_SYN_INFO",                       //49
	    "OM_SEQ_INFO",                       //50
	    "OM_FUNCTION_INFO",                  //51
	    "OM_COMMAND_GENERATOR",              //52
	    "OM_CONTROL_GENERATOR",              //53
	    "OM_LIST_GENERATOR",                 //54
	    "OM_STATEMENT_GENERATOR",            //55
	    "OM_LITE_DATABASES",                 //56
	    "OM_JAVA_TEXT",                      //57
	    "OM_TRIGGER_INFO",                   //58
	    "OM_GLOBAL_AREA_PKG",                //59
	    "OM_USER_SYSTEM_PRIV",               //60
	    "OM_PARAMETER_LIST",                 //61
	    "OM_TEMPTABLES"                      //62
	};



    /**
     * Drop statements for the repository objects: 71 entries whose positions line up one to one
     * with _createSql. For example, entry 5 drops MTG_PROJECT_SEQUENCE, which entry 5 of
     * _createSql creates, and entry 70 drops OM_PRO_C_SRC_INFO, the last object created. Sequences
     * use DROP SEQUENCE and every other entry uses DROP TABLE. An object added to _createSql keeps
     * the two lists aligned only if its DROP goes in at the same position here.
     */
    private String _dropSql[] =
	{
	 "DROP TABLE MTG_VERSION",                       //0
	 "DROP TABLE MTG_DATABASES",                     //1
	 "DROP TABLE MTG_DROP_PLUGIN",                   //2
	 "DROP TABLE MTG_TREES",                         //3
	 "DROP TABLE MTG_TREE_NODES",                    //4
	 "DROP SEQUENCE MTG_PROJECT_SEQUENCE",           //5
	 "DROP TABLE MTG_PROJECT_STATES",                //6
	 "DROP TABLE MTG_PROJECTS",                      //7
	 "DROP TABLE MTG_PROJECT_ATTRIBUTES",            //8
	 "DROP TABLE MTG_LAST_OPEN_PROJECT",             //9
	 "DROP TABLE MTG_COL_DEP_CHG",                   //10
	 "DROP TABLE MTG_DEPENDENCY",                    //11
	 "DROP SEQUENCE MTG_DEPENDENCY_SEQUENCE",        //12
	 "DROP TABLE MTG_DEPENDENCY_MESSAGES",           //13
	 "DROP TABLE MTG_DEPENDENCY_REL",                //14
	 "DROP TABLE MTG_ENTITY_DEP_CHG",                //15
	 "DROP TABLE MTG_SYSIDXCOL",                     //16
	 "DROP TABLE MTG_SYSPRIMKEY",                    //17
	 "DROP TABLE MTG_SOURCE_LOAD",                   //18
	 "DROP TABLE MTG_SOURCE_DATA_TYPE_MAP",          //19
	 "DROP SEQUENCE MTG_LOG_SEQUENCE",               //20
	 "DROP SEQUENCE MTG_SESSION_SEQUENCE",           //21
	 "DROP SEQUENCE MTG_OUID_SEQUENCE",              //22
	 "DROP TABLE MTG_LOG_TABLE",                     //23  
	 "DROP TABLE MTG_SESSION_TABLE",                 //24
	 "DROP TABLE MTG_PREF_HANDLER_TABLE",            //25
	 "DROP TABLE MTG_MESSAGE_TYPE_DISPLAY_PREF",     //26
	 "DROP TABLE MTG_LOG_COLUMN_DISPLAY_PREF",       //27
	 "DROP TABLE MTG_GENERAL_PREF",                  //28
	 "DROP TABLE MTG_LONG_TABLE",                    //29
	 "DROP TABLE MTG_PLUGIN_MENUITEMS",              //30
	 "DROP TABLE OM_USER_INFO",                      //31
	 "DROP TABLE OM_ALL_USER_INFO",                  //32
	 "DROP TABLE OM_ALL_TABLES_INFO",                //33
	 "DROP TABLE OM_ROLE_INFO",                      //34
	 "DROP TABLE OM_ROLE_USER_INFO",                 //35
	 "DROP TABLE OM_ROLE_PRIV",                      //36
	 "DROP TABLE OM_USER_PRIV",                      //37
	 "DROP TABLE OM_OBJ_INFO",                       //38
	 "DROP TABLE OM_TBL_INFO",                       //39
	 "DROP TABLE OM_TBL_COL_INFO",                   //40
	 "DROP TABLE OM_DEF_INFO",                       //41
	 "DROP TABLE OM_CHECK_INFO",                     //42
	 "DROP TABLE OM_INDEX_INFO",                     //43
	 "DROP TABLE OM_ALL_INDEXES_INFO",               //44
	 "DROP TABLE OM_IDX_COL_INFO",                   //45
	 "DROP TABLE OM_SQLTEXT_INFO",                   //46
	 "DROP TABLE OM_DDLTEXT",                        //47
	 "DROP TABLE OM_TABLESPACES",                    //48
	 "DROP TABLE OM_TABLESPACE_DETAILS",             //49
	 "DROP TABLE OM_DATATYPE_INFO",                  //50
	 "DROP TABLE OM_ORA_RESERVED_WORDS",             //51
	 "DROP TABLE OM_FORN_KEY_INFO",                  //52
	 "DROP TABLE OM_PRIM_KEY_INFO",                  //53
	 "DROP TABLE OM_SYN_INFO",                       //54
	 "DROP TABLE OM_SEQ_INFO",                       //55
	 "DROP TABLE OM_FUNCTION_INFO",                  //56
	 "DROP TABLE OM_COMMAND_GENERATOR",              //57
	 "DROP TABLE OM_CONTROL_GENERATOR",              //58
	 "DROP TABLE OM_LIST_GENERATOR",                 //59
	 "DROP TABLE OM_STATEMENT_GENERATOR",            //60
	 "DROP TABLE OM_LITE_DATABASES",                 //61
	 "DROP TABLE OM_JAVA_TEXT",                      //62
	 "DROP TABLE OM_TRIGGER_INFO",                   //63
	 "DROP TABLE OM_GLOBAL_AREA_PKG",                //64
	 "DROP TABLE OM_USER_SYSTEM_PRIV",               //65
	 "DROP TABLE OM_ORA_SYSTEM_PRIVILEGE_MAP",       //66
	 "DROP TABLE OM_SRC_ORACLE_SYSPRIV_MAP",         //67
	 "DROP TABLE OM_PARAMETER_LIST",                 //68
	 "DROP TABLE OM_TEMPTABLES",                     //69
	 "DROP TABLE OM_PRO_C_SRC_INFO"                  //70
	};


    /**
     * DDL that create runs strictly in array order, mixing CREATE TABLE and CREATE SEQUENCE
     * statements. No table declares a foreign key, so the order only decides where a failure stops
     * the run and which statement the error quotes. Oracle folds the unquoted lower-case names in
     * the OM section to upper case, so the upper-case names in _tables match them in the
     * dictionary. Oracle raises an error when an object already exists, so running create on a
     * schema that holds any of these objects stops at the first one.
     */
    private String _createSql[] =
	{
	    "CREATE TABLE MTG_VERSION " +
	    "(" +
	    "VERSION NUMBER" +
	    ")",
	    
	    "CREATE TABLE MTG_DATABASES " +
	    "(" +
	    "DB_TYPE NUMBER(10, 0) PRIMARY KEY, " +
	    "NAME VARCHAR2(32) NOT NULL, " +
	    "VERSION NUMBER(12,0), " +
	    "LABEL VARCHAR2(128) NOT NULL, " +
	    "DISPLAY_VERSION VARCHAR2(128) NOT NULL, " +
	    "DESCRIPTION VARCHAR2(512), " +
	    "CAPTURE_CLASS VARCHAR2(128) NOT NULL, " +
	    "SCRIPT_CLASS VARCHAR2(128), " +
	    "LISTENER_CLASS VARCHAR2(128) " +
	    ")",
	    
	    "CREATE TABLE MTG_DROP_PLUGIN " +
	    "(" +
	    "DB_TYPE NUMBER(10, 0), " +
	    "DROP_STATEMENT VARCHAR2(512) " +
	    ")",
	    
	    "CREATE TABLE MTG_TREES " +
	    "(" +
	    "DB_TYPE NUMBER(10, 0), " +
	    "TREE_ID NUMBER(10, 0) NOT NULL, " +
	    "IMPLEMENTATION VARCHAR2(128) NOT NULL " +
	    ")",
	    
	    "CREATE TABLE MTG_TREE_NODES " +
	    "(" +
	    "DB_TYPE NUMBER(10, 0) NOT NULL, " +
	    "TREE_ID NUMBER(10, 0) NOT NULL, " +
	    "PARENT_NODE VARCHAR2(128) NOT NULL, " +
	    "NODE VARCHAR2(128) NOT NULL, " +
	    "IMPLEMENTATION VARCHAR2(128) NOT NULL, " +
	    "DYNAMIC_NODE NUMBER(1, 0) NOT NULL, " +
	    "LOCATION VARCHAR2(512) " +
	    ")",
	    
	    "CREATE SEQUENCE MTG_PROJECT_SEQUENCE INCREMENT BY 1 START WITH 1",

	    "CREATE TABLE MTG_PROJECT_STATES"+
	    "(ID NUMBER PRIMARY KEY ," +
	    "DESCRIPTION VARCHAR2(32))",

	    "CREATE TABLE MTG_PROJECTS " +
	    "(" +
	    "PROJECT_ID NUMBER(10, 0) PRIMARY KEY ," +
	    "PROJECT_NAME VARCHAR2(32) NOT NULL ," +
	    "PROJECT_DESC VARCHAR2(128)," +
	    "DB_TYPE NUMBER(10, 0) NOT NULL ," +
	    "PROJECT_STATE NUMBER" +
	    ")",
	    
	    "CREATE TABLE MTG_PROJECT_ATTRIBUTES " +
	    "(" +
	    "PROJECT_ID NUMBER(10, 0)," +
	    "NAME VARCHAR2(32) NOT NULL ," +
	    "ID NUMBER," +
	    "VALUE VARCHAR2(256)," +
	    "UNIQUE(PROJECT_ID, NAME, ID)" +
	    ")",

	    "CREATE TABLE MTG_LAST_OPEN_PROJECT " +
	    "(" +
	    "PROJECT_ID NUMBER(10, 0) NOT NULL" +
	    ")",
	    
	    "CREATE TABLE MTG_COL_DEP_CHG " +
	    "(" +
	    "PROJECT_ID NUMBER(10, 0) NOT NULL ," +
	    "ENTITY_ID NUMBER(10, 0) NOT NULL ," +
	    "CHANGE_TYPE VARCHAR2(32) NOT NULL ," +
	    "CURRENT_VALUE VARCHAR2(128) NOT NULL ," +
	    "ORIGINAL_VALUE VARCHAR2(128) NOT NULL " +
	    ")",
	    
	    "CREATE TABLE MTG_DEPENDENCY " +
	    "(" +
	    "PROJECT_ID NUMBER(10, 0) NOT NULL ," +
	    "ENTITY_ID NUMBER(10, 0) NOT NULL ," +
	    "DEPENDENT_ON NUMBER(10, 0) NOT NULL ," +
	    "RELATIONSHIP NUMBER(10, 0) NOT NULL ," +
	    "DEPENDENCY_ID NUMBER(10, 0) NOT NULL " +
	    ")",
	    
	    "CREATE SEQUENCE MTG_DEPENDENCY_SEQUENCE INCREMENT BY 1 START WITH 1",

	    "CREATE TABLE MTG_DEPENDENCY_MESSAGES " +
	    "(" +
	    "PROJECT_ID NUMBER(10, 0) NOT NULL ," +
	    "MESSAGE_ID NUMBER(10, 0) NOT NULL ," +
	    "MESSAGE VARCHAR2(256) NOT NULL ," +
	    "FILE_ID NUMBER(10, 0) NOT NULL ," +
	    "FILE_LINE NUMBER(10, 0) NOT NULL " +
	    ")",
	    
	    "CREATE TABLE MTG_DEPENDENCY_REL " +
	    "(" +
	    "RELATIONSHIP_ID NUMBER(10, 0) NOT NULL UNIQUE," +
	    "RELATIONSHIP_TYPE VARCHAR2(32) NOT NULL ," +
	    "DESCRIPTION VARCHAR2(128) NOT NULL " +
	    ")",
	    
	    "CREATE TABLE MTG_ENTITY_DEP_CHG " +
	    "(" +
	    "PROJECT_ID NUMBER(10, 0) NOT NULL ," +
	    "ENTITY_ID NUMBER(10, 0) NOT NULL ," +
	    "CURRENT_VALUE VARCHAR2(128) NOT NULL ," +
	    "ORIGINAL_VALUE VARCHAR2(128) NOT NULL " +
	    ")",
	    
	    "CREATE TABLE MTG_SYSIDXCOL " +
	    "(" +
	    "DB_ID    NUMBER(10,0)  NOT NULL ," +
	    "TABLE_ID   NUMBER(10,0)  NOT NULL ," +
	    "TABLE_NAME VARCHAR2(128) NOT NULL ," +
	    "INDEX_NUM  NUMBER(10,0)  NOT NULL ," +
	    "KEY_COLID  NUMBER(10,0)  NOT NULL ," +
	    "KEY_COL    VARCHAR2(128) NOT NULL" +
	    ")",

	    "CREATE TABLE MTG_SYSPRIMKEY " +
	    "(" +
	    "DB_ID    NUMBER(10,0)  NOT NULL ," +
	    "TABLE_ID   NUMBER(10,0)  NOT NULL ," +
	    "TABLE_NAME VARCHAR2(128) NOT NULL ," +
	    "PK_ID      NUMBER(10,0)  NOT NULL ," +
	    "INDEX_NAME VARCHAR2(128) NOT NULL ," +
	    "KEY_COLID  NUMBER(10,0)  NOT NULL ," +
	    "KEY_COL    VARCHAR2(128) NOT NULL" +
	    ")",

	    "CREATE TABLE MTG_SOURCE_LOAD " +
	    "(" +
	    "DB_TYPE NUMBER(10, 0) NOT NULL ," +
	    "SOURCE_SYS_TABLE VARCHAR2(64) NOT NULL,"+
	    "ORACLE_SYS_TABLE VARCHAR2(64) NOT NULL,"+
	    "TABLE_DESCRIPTION VARCHAR(32) NOT NULL,"+
	    "MULTIPLE varchar2(1) "+
	    ")",
	    
	    "CREATE TABLE MTG_SOURCE_DATA_TYPE_MAP " +
	    "(" +
	    "DB_TYPE NUMBER(10, 0) NOT NULL, " +
	    "SOURCE_TYPE VARCHAR2(32) NOT NULL, " +
	    "ORACLE_TYPE VARCHAR2(32) NOT NULL, " +
	    "PRECISION_OR_LENGTH NUMBER, " +
	    "SCALE NUMBER, " +
	    "SELECTED NUMBER(1)" +
	    ")",
	    
	    "CREATE SEQUENCE MTG_LOG_SEQUENCE INCREMENT BY 1 START WITH 1",
	    "CREATE SEQUENCE MTG_SESSION_SEQUENCE INCREMENT BY 1 START WITH 1",
	    "CREATE SEQUENCE MTG_OUID_SEQUENCE INCREMENT BY 1 START WITH 1",

	    "CREATE TABLE MTG_LOG_TABLE" +
	    "(" +
	    "LOG_ID NUMBER(10, 0) NOT NULL ," +
	    "LOG_DATE DATE NOT NULL," +
	    "PROJECT_ID NUMBER(10, 0) NOT NULL ," +
	    "LOG_MESSAGE VARCHAR2(512) NOT NULL," +
	    "MESSAGE_TYPE NUMBER(10,0) NOT NULL ," +
	    "PHASE NUMBER(10,0) NOT NULL," +
	    "SUBPHASE NUMBER(10,0) NOT NULL," +
	    "OBJECT_ID NUMBER(10,0) NOT NULL ," +
	    "OBJECT_TYPE VARCHAR(10) NOT NULL, " +
	    "CONTEXT_DATA LONG RAW " +
	    ")",
	

	    "CREATE TABLE MTG_SESSION_TABLE" +
	    "(" +
	    "SESSION_ID NUMBER(10, 0) NOT NULL UNIQUE ," +
	    "SESSION_START DATE NOT NULL," +
	    "USER_ID NUMBER(10, 0) NOT NULL" +
	    ")",
	    
	    "CREATE TABLE MTG_PREF_HANDLER_TABLE " +
	    "(" +
	    "DB_TYPE NUMBER(10, 0) NOT NULL ," +
	    "HANDLER_NAME VARCHAR2(128) UNIQUE NOT NULL" +
	    ")",
	    
	    "CREATE TABLE MTG_MESSAGE_TYPE_DISPLAY_PREF " +
	    "(" +
	    "MESSAGE_TYPE_ID NUMBER(10,0) UNIQUE NOT NULL," +
	    "STATE NUMBER(1,0) NOT NULL" +
	    ")",
	    
	    "CREATE TABLE MTG_LOG_COLUMN_DISPLAY_PREF " +
	    "(" +
	    "COLUMN_NAME VARCHAR2(128) UNIQUE NOT NULL," +
	    "STATE NUMBER(1,0) NOT NULL," +
	    "WIDTH NUMBER(10,0) NOT NULL" +
	    ")",
	    
	    "CREATE TABLE MTG_GENERAL_PREF " +
	    "(" +
	    "PREF_NAME VARCHAR2(128) UNIQUE NOT NULL," +
	    "PREF_VALUE VARCHAR2(128)" +
		")",

	    "CREATE TABLE MTG_LONG_TABLE " +
	    "(" +
	    "PROJECT_ID NUMBER(10, 0) NOT NULL ," +
	    "NAME VARCHAR2(32) NOT NULL ," +
	    "ID NUMBER," +
	    "SERIALIZED_DATA LONG RAW," +
	    "UNIQUE (PROJECT_ID, NAME, ID)" +
	    ")",
	    
	    "CREATE TABLE MTG_PLUGIN_MENUITEMS " +
	    "(" +
	    "PLUGIN_ID NUMBER(2, 0) NOT NULL ," +
	    "MENUITEM_ID NUMBER(2, 0) NOT NULL ," +
	    "MENUITEM_TYPE NUMBER(2, 0) NOT NULL ," +
	    "MENUITEM_TITLE VARCHAR2(128) NOT NULL ," +
	    "MENUITEM_COMMAND VARCHAR2(128) NOT NULL ," +
	    "MENUITEM_HANDLER VARCHAR2(128) NOT NULL ," +
	    "MENUITEM_STATE NUMBER(2, 0) NOT NULL" +
	    ")",
	    
	    // OM tables

	    "create table om_user_info " +
		"(user_name	varchar2(30)	not null, " +
		"user_password	varchar2(30)	null, " +
		"temp_password	varchar2(30)	null, " +
		"real_password	varchar2(30)	null, " +
		"def_tblsp	varchar2(30)	null, " +
		"temp_tblsp	varchar2(30)	null, " +
		"profile_name	varchar2(30)	null, " +
		"primary key (user_name)) ",
	    
	    "create table om_all_user_info " +
		"(user_name	varchar2(30)	not null, " +
		"user_password	varchar2(30)	null, " +
		"temp_password	varchar2(30)	null, " +
		"real_password	varchar2(30)	null, " +
		"def_tblsp	varchar2(30)	null, " +
		"temp_tblsp	varchar2(30)	null, " +
		"profile_name	varchar2(30)	null, " +
		"primary key (user_name)) ",

	    "create table om_all_tables_info " +
		"(table_id number(15) not null, " +
		"tablesp_name varchar2(30) null, " +
		"cluster_name varchar2(30) null, " +
		"pct_free       number(38,0) null, " +
		"pct_used       number(38,0) null, " +
		"ini_trans      number(38,0) null, " +
		"max_trans      number(38,0) null, " +
		"initial_extent number(38,0) null, " +
		"next_extent    number(38,0) null, " +
		"min_extent     number(38,0) null, " +
		"max_extent     number(38,0) null, " +
		"pct_increase   number(38,0) null, " +
		"primary key (table_id)) ",

	    "create table om_role_info " +
		"(role_id        number 		not null, " +
		"role_name	varchar2(30)	not null, " +
		"password 	varchar2(30)	null, " +
		"primary key (role_id,role_name)) ",
	    
	    "create table om_role_user_info " +
		"(role_name	varchar2(30)	not null, " +
		"user_name	varchar2(30)	not null, " +
		"grantyn    char(1)       null, " +
		"primary key (role_name,user_name)) ",
	
	    "create table om_role_priv " +
		"(role_name      varchar2(40)    not null, " +
		"priv_action	char(30)	not null, " +
		"priv_type	varchar2(30)	not null, " +
		"obj_id	    number(15)       null, " +
		"obj_type   char(15)         null, " +
		"column_grant	varchar2(30)	null, " +
		"unique (role_name,priv_action,priv_type,obj_id,obj_type,column_grant) " +
		") ",
	
	    "create table om_user_priv " +
	    "(user_name	varchar2(30)	 not null, " +
		"priv_action	varchar2(30)	 not null, " +
		"priv_type	varchar2(30)	 not null, " +
		"obj_id	    number(15)        null, " +
		"obj_type   char(15)          null, " +
		"column_grant	varchar2(30) null, " +
		"grantyn char(1) null, " +
		"grantor  varchar2(30) null, " +
		"seq_id   number(5) null, " +
		"unique(user_name,priv_action,priv_type,obj_id,obj_type,column_grant,grantor)) ",

	    "create table om_obj_info ( " +
		"obj_id		number(15)	not null, " +
		"obj_name	varchar2(100)	not null, " +
		"obj_type	  varchar2(10) not null, " +
		"obj_owner	varchar2(200)	not null, " +
		"src_obj_name  varchar2(100) not null, " +
		"src_id      number(10) not null, " +
		"src_db_id   number(10) not null, " +
		"project_id  number(10) not null, " +
		"mig_status  number(10) not null, " +
		"description varchar2(255) null, " +
		"primary key(obj_id)) ",
	    
	    "create table om_tbl_info (table_id	number(15)	not null, " +
		"tablesp_name	varchar2(30)	null, " +
		"cluster_name	varchar2(30)	null, " +
		"pct_free	      number(38,0) null, " +
		"pct_used 	    number(38,0) null, " +
		"ini_trans	    number(38,0) null, " +
		"max_trans	    number(38,0) null, " +
		"initial_extent	number(38,0) null, " +
		"next_extent	  number(38,0) null, " +
		"min_extent	    number(38,0) null, " +
		"max_extent	    number(38,0) null, " +
		"pct_increase	  number(38,0) null, " +
		"connection_context	varchar2(512) null, " +
		"primary key (table_id)) ",
	    
	    "create table om_tbl_col_info (table_id	number(15)	not null, " +
		"col_name	varchar2(100)	not null, " +
		"changed_col_name varchar2(30)	null, " +
		"user_datatype	varchar2(30)	null, " +
		"src_datatype	varchar2(30)	not null, " +
		"src_length	number		not null, " +
		"src_scale	number		null, " +
		"ora_length	number		null, " +
		"ora_scale	number		null, " +
		"src_order	number		not null, " +
		"ora_order	number		null, " +
		"null_flag	number		not null, " +
		"src_defnm varchar2(2000) null, " +
		"col_seq_name	varchar2(40)	null, " +
		"col_desc varchar2(255) null, " +
		"primary key (table_id,col_name))",
	
	    "create table om_def_info (def_name	varchar2(30)	not null, " +
		"seq_id		number		not null, " +
		"def_text	varchar2(256)   not null, " +
		"def_type   number(1) null, " +
		"ora_def_text	varchar2(259)	null, " +
		"primary key (def_name,seq_id)) ",
	
	    "create table om_check_info (table_id   number(15) not null, " +
		"check_name	varchar2(100)	not null, " +
		"check_id	number	not null, " +
		"col_name	varchar2(30), " +
		"seq_id		number		not null, " +
		"ora_check_text	varchar2(2000)  null) ",
	
	    "create table om_index_info ( " +
		"index_id   number(15) null, " +
		"table_name varchar2(30)	not null, " +
		"table_id	number(15)	not null, " +
		"src_indno	number(15)	not null, " +
		"src_indnm	varchar2(100)	not null, " +
		"ora_indnm	varchar2(100)	null, " +
		"unique_flag	char(10)	null, " +
		"tablesp_name	varchar2(30)	 null, " +
		"pct_free	      number(38,0) null, " +
		"pct_used 	    number(38,0) null, " +
		"ini_trans	    number(38,0) null, " +
		"max_trans	    number(38,0) null, " +
		"initial_extent	number(38,0) null, " +
		"next_extent	  number(38,0) null, " +
		"min_extent	    number(38,0) null, " +
		"max_extent	    number(38,0) null, " +
		"pct_increase	  number(38,0) null, " +
		"primary key (index_id) ) ",
	    
	    "create table om_all_indexes_info (table_id	number(15)	not null, " +
		"src_indno	number(15)	not null, " +
		"src_indnm	varchar2(100)	not null, " +
		"index_id   number(15) null, " +
		"ora_indnm	varchar2(100)	null, " +
		"unique_flag	char(10)	null, " +
		"tablesp_name	varchar2(30)	 null, " +
		"pct_free	      number(38,0) null, " +
		"pct_used 	    number(38,0) null, " +
		"ini_trans	    number(38,0) null, " +
		"max_trans	    number(38,0) null, " +
		"initial_extent	number(38,0) null, " +
		"next_extent    number(38,0) null, " +
		"min_extent	    number(38,0) null, " +
		"max_extent	    number(38,0) null, " +
		"pct_increase	  number(38,0) null, " +
		"primary key (index_id) ) ",
	
	    "create table om_idx_col_info (index_id number(15)	not null, " +
		"table_id	number(15)	not null, " +
		"src_indno	number(15)	not null, " +
		"key_col_id	number		not null, " +
		"key_col_name	varchar2(30)	not null, " +
		"primary key (index_id,key_col_id)) ",

	    "create table om_sqltext_info (id	number(15)	not null, " +
		"text	long raw	not null, " +
		"sno number(15) not null, " +
		"primary key (id,sno)) ",

	    "create table om_ddltext (id	number(15)	not null, " +
		"procid number(15) not null, " +
		"owner varchar2(32) not null, " +
		"text	long		not null, " +
		"sno number(15) not null ) ",
	    
	    "create table om_tablespaces (name        varchar2(32) primary key, " +
		"state       number(1), " +
		"attributes	long raw not null) ",

	    "create table om_tablespace_details ("+
		"tablespace_id number(10,0) not null, "+
		"tablespace_name varchar(512) not null, " +
		"src_database_name varchar(512) not null, " +
		"src_database_owner varchar(512) not null)",

	    "create table om_datatype_info (src_datatype	varchar2(30)	not null, " +
		"ora_datatype	varchar2(30)	null, " +
		"length_flag	number(1)		not null, " +
		"primary key (src_datatype)) ",
	
	    "create table om_ora_reserved_words (reserved_word 	varchar2(30)	not null, " +
		"primary key (reserved_word)) ",
					       
	    "create table om_forn_key_info (fk_id number(15) not null, "+
		"table_id number(15) not null, "+
		"constraint_name varchar2(100) not null, "+
		"ref_owner varchar(30) not null, "+
		"key_col_order number(2) not null, " +
		"key_col_name varchar2(30) not null, "+
		"ref_table_id number(15) not null, "+
		"ref_key_col_name varchar2(30) not null, "+
		"delete_rule char(1) null, "+
		"primary key (fk_id,key_col_order)) ",

	    "create table om_prim_key_info (pk_id number(15) not null, "+
		"table_id number(15) not null, "+
		"constraint_name varchar2(100) not null, "+
		"key_col_order number(2) not null, " +
		"key_col_name varchar2(30) not null, "+
		"pk_uc number(10), "+
		"tablesp_name	varchar2(30)	null, "+
		"primary key (pk_id,table_id, key_col_order)) ",

	    "create table om_syn_info (syn_id number(15) not null, " +
		"syn_type char(3) not null, " +
		"btable_id number(15) not null, " +
		"primary key (syn_id,syn_type)) ",

	    "create table om_seq_info (table_id number(15) not null, "+
		"col_name varchar2(30) not null, "+
		"ora_seqname varchar2(30) null, "+
		"ora_strtwith number(10) null, "+
		"ora_cached char(1) null, "+
		"ora_cached_no number(3) null, "+
		"primary key (table_id,col_name)) ",

	    "create table om_function_info (src_function varchar2(100) not null, "+
		"ora_function varchar2(30) not null, "+
		"primary key (src_function)) ",

	    "create table om_command_generator (command varchar2(2000), seq     number(5)) ",
	    "create table om_control_generator (command varchar2(2000), seq     number(10), tab     number(5), unique (tab,seq) ) ",
	    "create table om_list_generator (command varchar2(2000), seq     number(5)) ",
	    "create table om_statement_generator (command varchar2(2000), seq     number(5)) ",

	    " create table om_lite_databases (dest_database varchar2(300), proc_type number(5))",

	    " create table om_java_text ( " +
		"id	number(15)	not null, " +
		"text	long raw	not null,  "+
		"object_name	varchar2(80)	not null)",

	    "create table om_trigger_info (table_name   varchar2(100) not null, " +
		"trigger_name	varchar2(100)	not null, " +
		"trig_id	number	not null) ",

	    "create table om_global_area_pkg ("+
		" username varchar2(100) not null, "+
		"  varname  varchar2(100) not null, "+
		"  datatype varchar2(100) not null) ",

	    "create table om_user_system_priv ("+
		" user_name        varchar2(30) not null, "+
		"  ora_sys_priv_id  number not null, "+
		"  src_priv_type    varchar2(30), "+
		"  grantyn          char(1) not null, "+
		"  seq_id           number )",

	    "create table om_ora_system_privilege_map ("+
		" privilege  number, "+
		"  name       varchar2(40), "+
		"  property   number )",

	    "create table om_src_oracle_syspriv_map ("+
		" project_id       number(10,0), "+
		"  src_priv_type    varchar2(30), "+
		"  ora_sys_priv_id  number )",

	    "create table om_parameter_list ( " +
		" oracleObjectID number, "   +
		"   paramName varchar2(32), "   +
		"   paramDataType varchar2(100), " +
		"   paramDefault  varchar2(100), " +
		"   paramType  varchar2(100), "  +
		"   extraParam number, " +
		"   paramPosition number )",

	    "create table om_temptables ( " +
		" id number, "   +
		"   procID number, "   +
		"   sourceName varchar2(250), " +
		"   usedName varchar2(250) ) ",

	    "create table om_pro_c_src_info ( "                         +
		" id       number(10,0) primary key,"                   +
		"  name     varchar2(100),"                             +
		"  relative_path varchar2(200),"                        +
		"  root_dir varchar2(200),"                             +
		"  extension varchar2(4),"                              +
		"  filesize number(10,0),"                              +
		"  code     clob,"                                      +
		"  project_id number(10, 0))"
	    
	};

	    /**
	     * Index DDL that runs after the table and sequence checks have passed. Unlike the other
	     * phases, a failure here is printed and swallowed, so create can finish without the index.
	     * The one entry is a composite index on MTG_LOG_TABLE whose leading column is OBJECT_ID,
	     * followed by PHASE. It is not part of the dictionary checks.
	     */
	    private String _indexesSql[] = 

	    {

             "CREATE INDEX MTG_LOG_TABLE_INDEX ON MTG_LOG_TABLE(OBJECT_ID, PHASE)"

	    };

	    /**
	     * Seed rows inserted after the index phase, in array order, with the commit issued only
	     * after the last one. The MTG_VERSION row embeds the value of VersionInfo.CURRENT_VERSION
	     * as a literal in the SQL text. Several target columns are UNIQUE or primary keys, such as
	     * RELATIONSHIP_ID, HANDLER_NAME, MESSAGE_TYPE_ID, COLUMN_NAME and PREF_NAME. A duplicated
	     * entry, such as a second MTG_DEPENDENCY_REL row reusing id 12, raises a SQLException that
	     * aborts create before the commit. The privilege-map rows are inserted verbatim as number,
	     * name and property triples.
	     */
	    private String _insertSql[] =
	{
	    "INSERT INTO MTG_VERSION VALUES (" + VersionInfo.CURRENT_VERSION + ")",
	    "INSERT INTO  MTG_PROJECT_STATES VALUES(1, 'Source Loaded')",
	    "INSERT INTO  MTG_PROJECT_STATES VALUES(2, 'Source Mapped')",
	    "INSERT INTO  MTG_PROJECT_STATES VALUES(3, 'Source Captured')",
	    "INSERT INTO  MTG_PROJECT_STATES VALUES(4, 'Users and Tables Created')",
	    
	    // Trees
	    
	    "INSERT INTO MTG_TREES VALUES (0, 0, 'oracle.mtg.oracleModel.ui.OracleModelTree')",
	    "INSERT INTO MTG_TREES VALUES (0, 1, 'oracle.mtg.oracleModel.ui.OracleModelTree')",
	    
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'ROOT', 'DBCOMPONENTS',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelDatabaseComponents', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'DBCOMPONENTS', 'TABLESPACE',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelTablespaces', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'DBCOMPONENTS', 'USER',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelUsers', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'DBCOMPONENTS', 'ZZZ_PRO_C_SOURCE',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelProCSources', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'USER', 'TABLE',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelTables', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'USER', 'VIEW',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelViews', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'USER', 'INDEX',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelIndexes', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'USER', 'CONSTRAINT',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelConstraints', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'USER', 'PACKAGE',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelPackages', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'USER', 'PROCEDURE',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelStoredProcedures', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'USER', 'PRIMARYKEY',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelPrimaryKeys', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'USER', 'FOREIGNKEY',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelForeignKeys', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'USER', 'TRIGGER',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelTriggers', 0, '')",
	    
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'ROOT', 'DBCOMPONENTS',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelDatabaseComponents', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'DBCOMPONENTS', 'USER',"
	    + "'oracle.mtg.oracleModel.ui.OracleLiteModelUsers', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'USER', 'TABLE',"
	    + "'oracle.mtg.oracleModel.ui.OracleLiteModelTables', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'USER', 'VIEW',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelViews', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'USER', 'INDEX',"
	    + "'oracle.mtg.oracleModel.ui.OracleLiteModelIndexes', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'USER', 'CONSTRAINT',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelConstraints', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'USER', 'PROCEDURE',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelStoredProcedures', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'USER', 'PRIMARYKEY',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelPrimaryKeys', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'USER', 'FOREIGNKEY',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelForeignKeys', 0, '')",
	    "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'USER', 'TRIGGER',"
	    + "'oracle.mtg.oracleModel.ui.OracleModelTriggers', 0, '')",
	    

	    "insert into MTG_dependency_rel values (1,'VIWTBL', 'View on Table')",
	    "insert into MTG_dependency_rel values (2,'TBLVIW', 'Table on View')",
	    "insert into MTG_dependency_rel values (3,'TBLSPR', 'Table on Stored Procedure')",
	    "insert into MTG_dependency_rel values (4,'TBLUSR', 'Table on User')",
	    "insert into MTG_dependency_rel values (5,'TBLTRI', 'Table on Trigger')",
	    "insert into MTG_dependency_rel values (6,'TBLIDX', 'Table on Index')",
	    "insert into MTG_dependency_rel values (7,'TBLPRS', 'Table on Private Synonym')",
	    "insert into MTG_dependency_rel values (8,'TBLPUS', 'Table on Public Synonym')",
	    "insert into MTG_dependency_rel values (9,'VIWPUS', 'View on Public Synonym')",
	    "insert into MTG_dependency_rel values (10,'VIWSPR', 'View on Stored Procedure')",
	    "insert into MTG_dependency_rel values (11,'VIWUSR', 'View on User')",
	    "insert into MTG_dependency_rel values (12,'VIWTRI', 'View on Trigger')",
	    "insert into MTG_dependency_rel values (13,'VIWIDX', 'View on Index')",
	    "insert into MTG_dependency_rel values (14,'VIWPRS', 'View on Private Synonym')",
	    "insert into MTG_dependency_rel values (15,'USRPUS', 'User on Public Synonym')",
	    "insert into MTG_dependency_rel values (16,'USRSPR', 'User on Stored Procedure')",
	    "insert into MTG_dependency_rel values (17,'USRTRI', 'User on Trigger')",
	    "insert into MTG_dependency_rel values (18,'USRIDX', 'User on Index')",
	    "insert into MTG_dependency_rel values (19,'USRPRS', 'User on Private Synonym')",
	    "insert into MTG_dependency_rel values (20,'USRTBL', 'User on Table')",
	    "insert into MTG_dependency_rel values (21,'USRVIW', 'User on View')",
	    "insert into MTG_dependency_rel values (22,'TBLCOL', 'Table Column Name change')",
	    "insert into MTG_dependency_rel values (23,'TBLNAME', 'Table Name change')",
	    "insert into MTG_dependency_rel values (24,'IDXTBL', 'Index on Table')",
	    "insert into MTG_dependency_rel values (25,'IDXNAM', 'Index Name change')",
	    "insert into MTG_dependency_rel values (26,'TBLNAM', 'Table Name change')",
	    "insert into MTG_dependency_rel values (27,'CHKNAM', 'Check Name change')",
	    "insert into MTG_dependency_rel values (28,'CHKTBL', 'Check on Table')",
	    "insert into MTG_dependency_rel values (29,'PRKTBL', 'Primary Key on Table')",
	    "insert into MTG_dependency_rel values (30,'FRKTBL', 'Foreign Key on Table')",
	    "insert into MTG_dependency_rel values (31,'SEQTBL', 'Sequence on Table')",
	    "insert into MTG_dependency_rel values (32,'PRTBVW', 'Stored Procedure on Table/View')",
	    "insert into MTG_dependency_rel values (33,'ROLNAM', 'Role Name change')",
	    "insert into MTG_dependency_rel values (34,'SPRNAM', 'Stored Procedure Name change')",
	    "insert into MTG_dependency_rel values (35,'TSPNAM', 'Tablespace Name change')",
	    "insert into MTG_dependency_rel values (36,'TRINAM', 'Trigger Name change')",
	    "insert into MTG_dependency_rel values (37,'USRNAM', 'User Name change')",
	    "insert into MTG_dependency_rel values (38,'VIWNAM', 'View Name change')",
	    "insert into MTG_dependency_rel values (39,'PKGNAM', 'Package Name change')",
	    "insert into MTG_dependency_rel values (40,'SPRSPR', 'Stored Procedure on Stored Procedure')",
	    "insert into MTG_dependency_rel values (41,'SPRTMPTBL', 'Stored Procedure on Temp Table')",
	    "insert into MTG_dependency_rel values (42,'LOOSE_SPRTMPTBL', 'Stored Procedure on Loose Temp Table')",
	    "insert into MTG_dependency_rel values (43,'SPRDDL', 'Stored Procedure on DDL')",
	    "insert into MTG_dependency_rel values (44,'SPRTMPTBLREF', 'Stored Procedure Refrencing a Temp Table')",

	    "insert into MTG_PREF_HANDLER_TABLE values (0,'oracle.mtg.migrationUI.GeneralPrefHandler')",
	    "insert into MTG_PREF_HANDLER_TABLE values (0,'oracle.mtg.migrationUI.LoggingPrefHandler')",
	    "insert into MTG_PREF_HANDLER_TABLE values (0,'oracle.mtg.migrationUI.DataTypeMapPrefHandler')",

	    "insert into MTG_MESSAGE_TYPE_DISPLAY_PREF values (0,1)",
	    "insert into MTG_MESSAGE_TYPE_DISPLAY_PREF values (1,1)",
	    "insert into MTG_MESSAGE_TYPE_DISPLAY_PREF values (2,1)",
	    "insert into MTG_MESSAGE_TYPE_DISPLAY_PREF values (3,1)",
	    "insert into MTG_MESSAGE_TYPE_DISPLAY_PREF values (4,1)",

	    "insert into MTG_LOG_COLUMN_DISPLAY_PREF values ('LOG_DATE',1, 70 )",
	    "insert into MTG_LOG_COLUMN_DISPLAY_PREF values ('PHASE',1, 120 )",

	    "insert into MTG_GENERAL_PREF values ('DATAFILE_DIR','')",
	    "insert into MTG_GENERAL_PREF values ('LOGFILE_DIR','')",
	    "insert into MTG_GENERAL_PREF values ('ANSI_COMPLIANCE','0')",
	    "insert into MTG_GENERAL_PREF values ('FK_CASCADE_ON_DELETE','1')",
	    "insert into MTG_GENERAL_PREF values ('BATCH_SIZE','100')",
	    "insert into MTG_GENERAL_PREF values ('COMMIT_AFTER','5000')",
	    "insert into MTG_GENERAL_PREF values ('ROW_PREFETCH','100')",

	    "insert into om_all_user_info values ('all','oracle',null,null,null,null,null)",
	    "insert into om_all_tables_info values (0,'null',null,0,0,0,0,0,0,0,0,0)",
	    "insert into om_all_indexes_info values (0,0,0,0,0,null,'null',0,0,0,0,0,0,0,0,0)",
	    "insert into om_lite_databases values ('8i',0)",

	    "insert into om_ora_system_privilege_map values(1,  'ALL PRIVILEGES', 99999)",
	    "insert into om_ora_system_privilege_map values(-3, 'ALTER SYSTEM', 0)",
	    "insert into om_ora_system_privilege_map values(-4, 'AUDIT SYSTEM', 0)",
	    "insert into om_ora_system_privilege_map values(-5, 'CREATE SESSION', 0)",
	    "insert into om_ora_system_privilege_map values(-6, 'ALTER SESSION', 0)",
	    "insert into om_ora_system_privilege_map values(-7, 'RESTRICTED SESSION', 0)",
	    "insert into om_ora_system_privilege_map values(-10, 'CREATE TABLESPACE', 0)",
	    "insert into om_ora_system_privilege_map values(-11, 'ALTER TABLESPACE', 0)",
	    "insert into om_ora_system_privilege_map values(-12, 'MANAGE TABLESPACE', 0)",
	    "insert into om_ora_system_privilege_map values(-13, 'DROP TABLESPACE', 0)",
	    "insert into om_ora_system_privilege_map values(-15, 'UNLIMITED TABLESPACE', 0)",
	    "insert into om_ora_system_privilege_map values(-20, 'CREATE USER', 0)",
	    "insert into om_ora_system_privilege_map values(-21, 'BECOME USER', 0)",
	    "insert into om_ora_system_privilege_map values(-22, 'ALTER USER', 0)",
	    "insert into om_ora_system_privilege_map values(-23, 'DROP USER', 0)",
	    "insert into om_ora_system_privilege_map values(-30, 'CREATE ROLLBACK SEGMENT', 0)",
	    "insert into om_ora_system_privilege_map values(-31, 'ALTER ROLLBACK SEGMENT', 0)",
	    "insert into om_ora_system_privilege_map values(-32, 'DROP ROLLBACK SEGMENT', 0)",
	    "insert into om_ora_system_privilege_map values(-40, 'CREATE TABLE', 0)",
	    "insert into om_ora_system_privilege_map values(-41, 'CREATE ANY TABLE', 0)",
	    "insert into om_ora_system_privilege_map values(-42, 'ALTER ANY TABLE', 0)",
	    "insert into om_ora_system_privilege_map values(-43, 'BACKUP ANY TABLE', 0)",
	    "insert into om_ora_system_privilege_map values(-44, 'DROP ANY TABLE', 0)",
	    "insert into om_ora_system_privilege_map values(-45, 'LOCK ANY TABLE', 0)",
	    "insert into om_ora_system_privilege_map values(-46, 'COMMENT ANY TABLE', 0)",
	    "insert into om_ora_system_privilege_map values(-47, 'SELECT ANY TABLE', 0)",
	    "insert into om_ora_system_privilege_map values(-48, 'INSERT ANY TABLE', 0)",
	    "insert into om_ora_system_privilege_map values(-49, 'UPDATE ANY TABLE', 0)",
	    "insert into om_ora_system_privilege_map values(-50, 'DELETE ANY TABLE', 0)",
	    "insert into om_ora_system_privilege_map values(-60, 'CREATE CLUSTER', 0)",
	    "insert into om_ora_system_privilege_map values(-61, 'CREATE ANY CLUSTER', 0)",
	    "insert into om_ora_system_privilege_map values(-62, 'ALTER ANY CLUSTER', 0)",
	    "insert into om_ora_system_privilege_map values(-63, 'DROP ANY CLUSTER', 0)",
	    "insert into om_ora_system_privilege_map values(-71, 'CREATE ANY INDEX', 0)",
	    "insert into om_ora_system_privilege_map values(-72, 'ALTER ANY INDEX', 0)",
	    "insert into om_ora_system_privilege_map values(-73, 'DROP ANY INDEX', 0)",
	    "insert into om_ora_system_privilege_map values(-80, 'CREATE SYNONYM', 0)",
	    "insert into om_ora_system_privilege_map values(-81, 'CREATE ANY SYNONYM', 0)",
	    "insert into om_ora_system_privilege_map values(-82, 'DROP ANY SYNONYM', 0)",
	    "insert into om_ora_system_privilege_map values(-83, 'SYSDBA', 0)",
	    "insert into om_ora_system_privilege_map values(-84, 'SYSOPER', 0)",
	    "insert into om_ora_system_privilege_map values(-85, 'CREATE PUBLIC SYNONYM', 0)",
	    "insert into om_ora_system_privilege_map values(-86, 'DROP PUBLIC SYNONYM', 0)",
	    "insert into om_ora_system_privilege_map values(-90, 'CREATE VIEW', 0)",
	    "insert into om_ora_system_privilege_map values(-91, 'CREATE ANY VIEW', 0)",
	    "insert into om_ora_system_privilege_map values(-92, 'DROP ANY VIEW', 0)",
	    "insert into om_ora_system_privilege_map values(-105, 'CREATE SEQUENCE', 0)",
	    "insert into om_ora_system_privilege_map values(-106, 'CREATE ANY SEQUENCE', 0)",
	    "insert into om_ora_system_privilege_map values(-107, 'ALTER ANY SEQUENCE', 0)",
	    "insert into om_ora_system_privilege_map values(-108, 'DROP ANY SEQUENCE', 0)",
	    "insert into om_ora_system_privilege_map values(-109, 'SELECT ANY SEQUENCE', 0)",
	    "insert into om_ora_system_privilege_map values(-115, 'CREATE DATABASE LINK', 0)",
	    "insert into om_ora_system_privilege_map values(-120, 'CREATE PUBLIC DATABASE LINK', 0)",
	    "insert into om_ora_system_privilege_map values(-121, 'DROP PUBLIC DATABASE LINK', 0)",
	    "insert into om_ora_system_privilege_map values(-125, 'CREATE ROLE', 0)",
	    "insert into om_ora_system_privilege_map values(-126, 'DROP ANY ROLE', 0)",
	    "insert into om_ora_system_privilege_map values(-127, 'GRANT ANY ROLE', 0)",
	    "insert into om_ora_system_privilege_map values(-128, 'ALTER ANY ROLE', 0)",
	    "insert into om_ora_system_privilege_map values(-130, 'AUDIT ANY', 0)",
	    "insert into om_ora_system_privilege_map values(-135, 'ALTER DATABASE', 0)",
	    "insert into om_ora_system_privilege_map values(-138, 'FORCE TRANSACTION', 0)",
	    "insert into om_ora_system_privilege_map values(-139, 'FORCE ANY TRANSACTION', 0)",
	    "insert into om_ora_system_privilege_map values(-140, 'CREATE PROCEDURE', 0)",
	    "insert into om_ora_system_privilege_map values(-141, 'CREATE ANY PROCEDURE', 0)",
	    "insert into om_ora_system_privilege_map values(-142, 'ALTER ANY PROCEDURE', 0)",
	    "insert into om_ora_system_privilege_map values(-143, 'DROP ANY PROCEDURE', 0)",
	    "insert into om_ora_system_privilege_map values(-144, 'EXECUTE ANY PROCEDURE', 0)",
	    "insert into om_ora_system_privilege_map values(-151, 'CREATE TRIGGER', 0)",
	    "insert into om_ora_system_privilege_map values(-152, 'CREATE ANY TRIGGER', 0)",
	    "insert into om_ora_system_privilege_map values(-153, 'ALTER ANY TRIGGER', 0)",
	    "insert into om_ora_system_privilege_map values(-154, 'DROP ANY TRIGGER', 0)",
	    "insert into om_ora_system_privilege_map values(-160, 'CREATE PROFILE', 0)",
	    "insert into om_ora_system_privilege_map values(-161, 'ALTER PROFILE', 0)",
	    "insert into om_ora_system_privilege_map values(-162, 'DROP PROFILE', 0)",
	    "insert into om_ora_system_privilege_map values(-163, 'ALTER RESOURCE COST', 0)",
	    "insert into om_ora_system_privilege_map values(-165, 'ANALYZE ANY', 0)",
	    "insert into om_ora_system_privilege_map values(-167, 'GRANT ANY PRIVILEGE', 0)",
	    "insert into om_ora_system_privilege_map values(-172, 'CREATE SNAPSHOT', 0)",
	    "insert into om_ora_system_privilege_map values(-173, 'CREATE ANY SNAPSHOT', 0)",
	    "insert into om_ora_system_privilege_map values(-174, 'ALTER ANY SNAPSHOT', 0)",
	    "insert into om_ora_system_privilege_map values(-175, 'DROP ANY SNAPSHOT', 0)",
	    "insert into om_ora_system_privilege_map values(-177, 'CREATE ANY DIRECTORY', 0)",
	    "insert into om_ora_system_privilege_map values(-178, 'DROP ANY DIRECTORY', 0)",
	    "insert into om_ora_system_privilege_map values(-180, 'CREATE TYPE', 0)",
	    "insert into om_ora_system_privilege_map values(-181, 'CREATE ANY TYPE', 0)",
	    "insert into om_ora_system_privilege_map values(-182, 'ALTER ANY TYPE', 0)",
	    "insert into om_ora_system_privilege_map values(-183, 'DROP ANY TYPE', 0)",
	    "insert into om_ora_system_privilege_map values(-184, 'EXECUTE ANY TYPE', 0)",
	    "insert into om_ora_system_privilege_map values(-186, 'EXTENDS TYPE', 0)",
	    "insert into om_ora_system_privilege_map values(-188, 'CREATE LIBRARY', 0)",
	    "insert into om_ora_system_privilege_map values(-189, 'CREATE ANY LIBRARY', 0)",
	    "insert into om_ora_system_privilege_map values(-190, 'ALTER ANY LIBRARY', 0)",
	    "insert into om_ora_system_privilege_map values(-191, 'DROP ANY LIBRARY', 0)",
	    "insert into om_ora_system_privilege_map values(-192, 'EXECUTE ANY LIBRARY', 0)",
	    "insert into om_ora_system_privilege_map values(-194, 'WRITEDOWN DBLOW', 0)",
	    "insert into om_ora_system_privilege_map values(-195, 'READUP DBHIGH', 0)",
	    "insert into om_ora_system_privilege_map values(-196, 'WRITEUP DBHIGH', 0)",
	    "insert into om_ora_system_privilege_map values(-197, 'WRITEDOWN', 0)",
	    "insert into om_ora_system_privilege_map values(-198, 'READUP', 0)",
	    "insert into om_ora_system_privilege_map values(-199, 'WRITEUP', 0)",
	    "insert into om_ora_system_privilege_map values(-200, 'CREATE OPERATOR', 0)",
	    "insert into om_ora_system_privilege_map values(-201, 'CREATE ANY OPERATOR', 0)",
	    "insert into om_ora_system_privilege_map values(-202, 'ALTER OPERATOR', 0)",
	    "insert into om_ora_system_privilege_map values(-203, 'DROP ANY OPERATOR', 0)",
	    "insert into om_ora_system_privilege_map values(-204, 'EXECUTE ANY OPERATOR', 0)",
	    "insert into om_ora_system_privilege_map values(-205, 'CREATE INDEXTYPE', 0)",
	    "insert into om_ora_system_privilege_map values(-206, 'CREATE ANY INDEXTYPE', 0)",
	    "insert into om_ora_system_privilege_map values(-207, 'ALTER ANY INDEXTYPE', 0)",
	    "insert into om_ora_system_privilege_map values(-208, 'DROP ANY INDEXTYPE', 0)",
	    "insert into om_ora_system_privilege_map values(-209, 'EXTENDS ANY TYPE', 0)",
	    "insert into om_ora_system_privilege_map values(-210, 'QUERY REWRITE', 0)",
	    "insert into om_ora_system_privilege_map values(-211, 'GLOBAL QUERY REWRITE', 0)",
	    "insert into om_ora_system_privilege_map values(-212, 'EXECUTE ANY INDEXTYPE', 0)",
	    "insert into om_ora_system_privilege_map values(-214, 'CREATE DIMENSION', 0)",
	    "insert into om_ora_system_privilege_map values(-215, 'CREATE ANY DIMENSION', 0)",
	    "insert into om_ora_system_privilege_map values(-216, 'ALTER ANY DIMENSION', 0)",
	    "insert into om_ora_system_privilege_map values(-217, 'DROP ANY DIMENSION', 0)",
	    "insert into om_ora_system_privilege_map values(-218, 'MANAGE ANY QUEUE', 1)",
	    "insert into om_ora_system_privilege_map values(-219, 'ENQUEUE ANY QUEUE', 1)",
	    "insert into om_ora_system_privilege_map values(-220, 'DEQUEUE ANY QUEUE', 1)",
	    "insert into om_ora_system_privilege_map values(-222, 'CREATE ANY CONTEXT', 0)",
	    "insert into om_ora_system_privilege_map values(-223, 'DROP ANY CONTEXT', 0)",
	    "insert into om_ora_system_privilege_map values(-224, 'CREATE ANY OUTLINE', 0)",
	    "insert into om_ora_system_privilege_map values(-225, 'ALTER ANY OUTLINE', 0)",
	    "insert into om_ora_system_privilege_map values(-226, 'DROP ANY OUTLINE', 0)",
	    "insert into om_ora_system_privilege_map values(-227, 'ADMINISTER RESOURCE MANAGER', 1)",
	    "insert into om_ora_system_privilege_map values(-228, 'ADMINISTER DATABASE TRIGGER', 0)"
	};

	/**
	 * Creates every repository object on conn, checks that the tables and sequences exist, adds
	 * the index and seed rows, then commits. The phases share one Statement and run in this order:
	 * DDL, table check, sequence check, index, inserts. The checks compare against the session
	 * user, so conn must be logged in as the schema meant to own the repository. A DDL failure
	 * leaves earlier objects in place, because Oracle commits each DDL statement implicitly. A
	 * second call on the same schema then fails at the first CREATE for an object that already
	 * exists. Thrown exceptions carry message text only.
	 */
	public void create(Connection conn)
		throws SQLException
	{
		// Declared outside the loops so each catch block can name the statement that failed: when
		// _createSql[i] throws, i still holds that index. The index and insert phases reset it to
		// 0 and reuse it the same way. The dictionary checks use their own counter j instead.
		int i = 0;
		// One Statement serves every phase. Under JDBC, each executeQuery on it closes the
		// ResultSet from the previous execution, so no ResultSet obtained below stays readable
		// once the next statement runs. It is closed before each explicit rethrow and after the
		// last insert has run.
		Statement stmt = conn.createStatement();
		try
		{	      
		    // Runs the 71 DDL statements in array order, and the first exception stops the loop
		    // with i at the failing entry. Objects created before that point remain, because
		    // Oracle commits DDL implicitly and this method issues no drop or rollback. A retry
		    // must therefore start from a schema cleared of them, for example with the matching
		    // _dropSql entries.
		    for ( i = 0; i < _createSql.length; i++)
		    	stmt.executeUpdate( _createSql[i]);

		}
		catch (SQLException e)
		{
			// Closes the Statement before rethrowing. Any error from close is ignored, so the
			// caller sees the original failure rather than the close failure.
			try
			{
				if (stmt != null)
					stmt.close();
			}
			catch (SQLException ee)
			{
			}

			// Wraps the failure with a blank line and the SQL text that caused it. For example, a
			// failure on entry 5 yields the driver message followed by CREATE SEQUENCE
			// MTG_PROJECT_SEQUENCE INCREMENT BY 1 START WITH 1. Only the message string is carried
			// over, so the caller cannot see the SQLState, vendor code or cause of e.
			throw new SQLException(e.getMessage() + "\n\n" + _createSql[i]);
		}

		// Asks the database for the session user, which becomes the owner filter for every
		// dictionary lookup below. The all_tables and all_sequences views also list objects in
		// other schemas the user can reach. Without this filter, a same-named table elsewhere
		// could satisfy the check.
		ResultSet rs = stmt.executeQuery("select user from dual");
		// DUAL yields one row, so this call moves onto it, and its boolean result is not needed.
		rs.next();
		// Copied into a String because rs is closed by the next executeQuery on stmt. The value is
		// spliced between single quotes into each lookup below.
		String owner = rs.getString(1);

		// Checks each of the 63 names in _tables in order, with one dictionary query per table.
		// The loop ends early only by throwing, so reaching the sequence check means every listed
		// table was found.
		for (int j = 0; j < _tables.length; j++)
	        {
		    // Upper-casing matches the name to how Oracle records unquoted identifiers in the
		    // dictionary. The entries are already upper case, so this only matters if a lower-case
		    // name is added to _tables.
		    String name = _tables[j].toUpperCase();
			
		    // Builds the lookup by concatenation, quoting the name and the owner as literals. For
		    // the first entry the filter reads table_name = 'MTG_VERSION' and owner equal to the
		    // session user. x is replaced on each pass, and the next execution on stmt closes it
		    // implicitly.
		    ResultSet x = stmt.executeQuery("select table_name from all_tables " 
						    + "where table_name = '" + name + "' "
						    + "and owner = '" + owner + "'");
			
			// An empty result means the table is absent for this owner even though its CREATE
			// raised no error. Unlike the DDL phase, this case reports a fixed message that does
			// not name the table.
			if (!x.next())
			{
				// Closes the shared Statement before throwing and ignores close errors, as the DDL
				// phase does, so the missing-table message is what propagates.
				try
				{
					if (stmt != null)
						stmt.close();
				}
				catch (SQLException e)
				{
				}

				// Table missing
				throw new SQLException("The Migration Workbench was unable to successfully create your repository. Please check your Oracle alert<ORACLE_SID>.log for errors.");
			}
	        }

	// Runs the same check for the five names in _sequences against all_sequences, only after all
	// 63 tables were found. The owner column in that view is sequence_owner rather than owner.
	for (int j = 0; j < _sequences.length; j++)
        {
	    // Upper-cased for the same dictionary-matching reason as the table names. The entries are
	    // already upper case.
	    String name = _sequences[j].toUpperCase();

            // For MTG_LOG_SEQUENCE the query asks for sequence_name = 'MTG_LOG_SEQUENCE' under the
            // session user. Any returned row counts as present.
            ResultSet x = stmt.executeQuery("select sequence_name from all_sequences " 
						    + "where sequence_name = '" + name + "' "
						    + "and sequence_owner = '" + owner + "'");
	    
            // No row ends create with the same fixed message used for a missing table. The caller
            // cannot tell from the text which object, or which kind of object, was missing.
            if (!x.next())
	    {
		// Closes the Statement before throwing and discards any close error, so the sequence
		// message is what reaches the caller.
		try
                {
	            if (stmt != null)
		        stmt.close();
		}
            catch (SQLException e)
	        {
	        }

	        // Sequence missing
        	throw new SQLException("The Migration Workbench was unable to successfully create your repository. Please check your Oracle alert<ORACLE_SID>.log for errors.");
	    }
        }


        // Runs the index DDL after both dictionary checks. A SQLException here is reported only on
        // standard output, and create continues to the inserts. An index that already exists, or
        // fails to build, therefore does not stop the seed rows from being written.
        try
        {	      
            for ( i = 0; i < _indexesSql.length; i++)
                stmt.executeUpdate( _indexesSql[i]);
        }
        catch (SQLException e)
        {
             // Prints the driver message with the method name as prefix. Neither the failing
             // statement text nor its index is printed.
             System.out.println("CreateRepository.create() : " + e.getMessage());
        }

	// Inserts the seed rows in array order, with i restarted at 0 so the catch below can quote the
	// failing row. These are ordinary DML statements. With auto-commit off, they stay uncommitted
	// until the commit at the end.
	try
	{
		// Stops at the first failing insert. Rows inserted before it stay pending on the
		// connection and are neither committed nor rolled back here.
		for ( i = 0; i< _insertSql.length; i++)
			stmt.executeUpdate( _insertSql[i]);

		// The success path closes the Statement here, before the commit, because no further
		// statements run on it.
		stmt.close();	      	 
	}
	catch (SQLException e)
	{
		// On an insert failure the Statement is closed and close errors are ignored. create issues
		// no rollback, so the caller decides whether to roll back or commit the rows inserted
		// before the failure.
		try
		{
			if (stmt != null)
				stmt.close();
		}
		catch (SQLException ee)
		{
		}    

        	// Reports the failing insert the same way as the DDL phase. A duplicate key on
        	// MTG_DEPENDENCY_REL, for example, would show the driver error followed by that
        	// insert's SQL text.
        	throw new SQLException(e.getMessage() + "\n\n" + _insertSql[i]);
	}

	// Commits the seed rows as one unit, making them visible to other sessions. The caller is
	// expected to have auto-commit off. JDBC has commit throw SQLException when the connection is
	// in auto-commit mode, where each insert would already have been committed on its own.
	conn.commit();

    }
}
