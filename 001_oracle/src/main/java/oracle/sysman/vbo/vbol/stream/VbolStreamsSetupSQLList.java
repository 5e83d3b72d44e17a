/*
 * Builds the fixed catalog of SQL, PL/SQL and exp/imp command templates used to set up Streams
 * replication, registering each under a string key through addSQLItem from the private
 * constructor. The single static instance is filled once when the class is initialized, so callers
 * look templates up by key rather than building statements themselves. Each %s is a positional
 * placeholder, and values must be supplied in the order the placeholders appear. Some templates
 * repeat the same value several times, and some expect ready-made literals rather than bare names.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vdb.VdbSQLList;

/**
 * This class contains a list of SQL statement related with streams setup
 */
public class VbolStreamsSetupSQLList extends VdbSQLList
{
    /**
     * Sole instance, created at class initialization; the private constructor means no other
     * instance can exist, so every key below is registered exactly once.
     */
    static final VbolStreamsSetupSQLList sqlList = new VbolStreamsSetupSQLList();

    private VbolStreamsSetupSQLList()
    {
        addSQLItem("GetGlobalName"             , "SELECT global_name FROM global_name");
        // Both values are compared literally against the dictionary, so their case must match how
        // the link name and owner are stored; any returned row means the link exists.
        addSQLItem("IsDBLinkExist"             , 
                   "select 1 from dba_db_links where db_link = '%s' and owner = '%s'");
        addSQLItem("GetGlobalNameUsingDBLink"  , "SELECT global_name FROM global_name@%s");
        addSQLItem("IsUserExist"               , "select 1 from dba_users where username = '%s'");
        addSQLItem("IsStreamsQueueExisted"     , 
                   "select 1 from dba_queues where name = '%s' and owner = '%s'");
        // A returned row means the grantee holds EXECUTE on SYS.DBMS_RULE_ADM; only that one
        // privilege is checked.
        addSQLItem("HasStreamsAdminPrivileges" ,
                   "SELECT 1 FROM sys.dba_tab_privs WHERE grantee='%s' and " + 
                   "owner = 'SYS' and table_name = 'DBMS_RULE_ADM' and " +
                   "privilege = 'EXECUTE'");
        // The double quotes make the user name and password case-sensitive, so later lookups such
        // as IsUserExist must use exactly the same case.
        addSQLItem("CreateUser"                , 
                   "create user \"%s\" identified by \"%s\"");
        addSQLItem("GrantStreamsAdminPriv"     , 
                   "grant CONNECT, RESOURCE, AQ_ADMINISTRATOR_ROLE to \"%s\"");
        // Unlike the quoted identifiers above, this grantee is unquoted, so Oracle upper-cases it
        // before resolving the user.
        addSQLItem("GrantOnSelectDictionary"   , 
                   "GRANT SELECT ANY DICTIONARY TO %s");
        addSQLItem("DropDBLink"                , "DROP DATABASE LINK \"%s\"");
        addSQLItem("CreateDBLink"              , 
                   "CREATE DATABASE LINK \"%s\" " +
                   "connect to \"%s\" identified by \"%s\" using '%s'");
        addSQLItem("SetupQueue"                , 
                   "BEGIN\n" +
                   " DBMS_STREAMS_ADM.SET_UP_QUEUE(\n" +
                   "   queue_user => '%s');\nEND;");
        // streams_name, include_dml and include_ddl are not wrapped in quotes, so the caller must
        // pass a complete literal: for example 'CAPTURE1' with its quotes, or NULL, and TRUE or
        // FALSE for the two flags.
        addSQLItem("AddGlobalRule"             , 
                   "BEGIN\n" +
                   " DBMS_STREAMS_ADM.ADD_GLOBAL_RULES(\n" +
                   "   streams_type => '%s', \n" +
                   "   streams_name => %s, \n" +
                   "   queue_name => '%s', \n" +
                   "   include_dml => %s, \n" +
                   "   include_ddl => %s \n" +
                   ");\nEND;");
        // Same unquoted streams_name and boolean placeholders as AddGlobalRule; the source and
        // destination queue names are quoted here.
        addSQLItem("AddGlobalPropagationRule"   , 
                   "BEGIN\n" +
                   " DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES(\n" +
                   "   streams_name => %s, \n" +
                   "   source_queue_name => '%s', \n" +
                   "   destination_queue_name => '%s', \n" +
                   "   include_dml => %s, \n" +
                   "   include_ddl => %s);\nEND;");
        // Six placeholders, in order: schema, streams type, streams name (a literal or NULL),
        // queue, DML flag, DDL flag, then the source database global name.
        addSQLItem("AddSchemaRule"             , 
                   "BEGIN\n" +
                   " DBMS_STREAMS_ADM.ADD_SCHEMA_RULES(\n" +
                   "   schema_name => '%s', \n" +
                   "   streams_type => '%s', \n" +
                   "   streams_name => %s, \n" +
                   "   queue_name => '%s', \n" +
                   "   include_dml => %s, \n" +
                   "   include_ddl => %s, \n" +
                   "   source_database => '%s');\nEND;");
        // Propagation variant of the schema rule; the seven values follow the order of the named
        // parameters as written.
        addSQLItem("AddSchemaPropagationRule"  , 
                   "BEGIN\n" +
                   " DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES(\n" +
                   "   schema_name => '%s', \n" +
                   "   streams_name => %s, \n" +
                   "   source_queue_name => '%s', \n" +
                   "   destination_queue_name => '%s', \n" +
                   "   include_dml => %s, \n" +
                   "   include_ddl => %s, \n" +
                   "   source_database => '%s');\nEND;");
        addSQLItem("AddTableRule"              ,
                   "BEGIN\n" +
                   " DBMS_STREAMS_ADM.ADD_TABLE_RULES(\n" +
                   "   table_name => '%s', \n" +
                   "   streams_type => '%s', \n" +
                   "   streams_name => %s, \n" +
                   "   queue_name => '%s', \n" +
                   "   include_dml => %s, \n" +
                   "   include_ddl => %s, \n" +
                   "   source_database => '%s');\nEND;");
        addSQLItem("AddTablePropagationRule"   , 
                   "BEGIN\n" +
                   " DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES(\n" +
                   "   table_name => '%s', \n" +
                   "   streams_name => %s, \n" +
                   "   source_queue_name => '%s', \n" +
                   "   destination_queue_name => '%s', \n" +
                   "   include_dml => %s, \n" +
                   "   include_ddl => %s, \n" +
                   "   source_database => '%s');\nEND;");
        // Grantees in this group of EXECUTE grants are unquoted and are therefore upper-cased by
        // Oracle.
        addSQLItem("GrantOnDBMSAq"                            , 
                   "GRANT EXECUTE ON sys.dbms_aq TO %s");
        addSQLItem("GrantOnDbmsAqadm"                         , 
                   "GRANT EXECUTE ON sys.dbms_aqadm TO %s");
        addSQLItem("GrantOnDbmsAqadmEnqueueAny"               , 
                   "BEGIN \n" +
                   " DBMS_AQADM.GRANT_SYSTEM_PRIVILEGE(\n" +
                   "   privilege     => 'ENQUEUE_ANY', \n" +
                   "   grantee       => '%s', \n" +
                   "   admin_option  => FALSE);\nEND;");
        addSQLItem("GrantOnDbmsAqadmDequeueAny"               , 
                   "BEGIN \n" +
                   " DBMS_AQADM.GRANT_SYSTEM_PRIVILEGE(\n" +
                   "   privilege     => 'DEQUEUE_ANY', \n" +
                   "   grantee       => '%s', \n" +
                   "   admin_option  => FALSE);\nEND;");
        // Unlike ENQUEUE_ANY and DEQUEUE_ANY, MANAGE_ANY is granted with admin_option TRUE, so the
        // grantee may pass it on to others.
        addSQLItem("GrantOnDbmsAqadmManageAny"              , 
                   "BEGIN \n" +
                   " DBMS_AQADM.GRANT_SYSTEM_PRIVILEGE(\n" +
                   "   privilege     => 'MANAGE_ANY', \n" +
                   "   grantee       => '%s', \n" +
                   "   admin_option  => TRUE);\nEND;");
        addSQLItem("GrantTypeAccess"                          , 
                   "BEGIN\n" +
                   " DBMS_AQADM.GRANT_TYPE_ACCESS(\n" +
                   "   user_name     => '%s');\nEND;");
        // The grantee placeholder appears three times in one block, so the same user name must be
        // supplied three times.
        addSQLItem("GrantOnRuleAdmSystemPrivilege"   , 
                   "BEGIN\n" +
                   " DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" +
                   "    privilege     => DBMS_RULE_ADM.CREATE_EVALUATION_CONTEXT_OBJ, \n" +
                   "    grantee       => '%s', \n" +
                   "    grant_option  => TRUE);\n" +
                   " DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" +
                   "    privilege     => DBMS_RULE_ADM.CREATE_RULE_SET_OBJ, \n" +
                   "    grantee       => '%s', \n" +
                   "    grant_option  => TRUE);\n" +
                   " DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" +
                   "    privilege     => DBMS_RULE_ADM.CREATE_RULE_OBJ, \n" +
                   "    grantee       => '%s', \n" +
                   "    grant_option  => TRUE);\nEND;");
        // The grantee placeholder appears six times, once per rule privilege, each granted with
        // grant_option TRUE.
        addSQLItem("GrantOnRuleAdmRulePrivilege"   , 
                   "BEGIN\n" +
                   " DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" +
                   "    privilege     => DBMS_RULE_ADM.CREATE_ANY_RULE_SET,  \n" +
                   "    grantee       => '%s', \n" +
                   "    grant_option  => TRUE);\n" +
                   " DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" +
                   "    privilege     => DBMS_RULE_ADM.ALTER_ANY_RULE_SET,  \n" +
                   "    grantee       => '%s', \n" +
                   "    grant_option  => TRUE);\n" +
                   " DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" +
                   "    privilege     => DBMS_RULE_ADM.EXECUTE_ANY_RULE_SET,  \n" +
                   "    grantee       => '%s', \n" +
                   "    grant_option  => TRUE);\n" +
                   " DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" +
                   "    privilege     => DBMS_RULE_ADM.CREATE_ANY_RULE,  \n" +
                   "    grantee       => '%s', \n" +
                   "    grant_option  => TRUE);\n" +
                   " DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" +
                   "    privilege     => DBMS_RULE_ADM.ALTER_ANY_RULE,  \n" +
                   "    grantee       => '%s', \n" +
                   "    grant_option  => TRUE);\n" +
                   " DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" +
                   "    privilege     => DBMS_RULE_ADM.EXECUTE_ANY_RULE,  \n" +
                   "    grantee       => '%s', \n" +
                   "    grant_option  => TRUE);\nEND;");
        // The evaluation context object is fixed in the text; only the grantee is substituted.
        addSQLItem("GrantOnRuleAdmObjectPrivilege" , 
                   "BEGIN\n" +
                   " DBMS_RULE_ADM.GRANT_OBJECT_PRIVILEGE(\n" +
                   "    privilege     => DBMS_RULE_ADM.EXECUTE_ON_EVALUATION_CONTEXT,  \n" +
                   "    object_name   => 'SYS.STREAMS$_EVALUATION_CONTEXT',\n" +
                   "    grantee       => '%s', \n" +
                   "    grant_option  => FALSE );\nEND;");
        addSQLItem("GrantOnCaptureAdm" , 
                   "GRANT EXECUTE ON sys.dbms_capture_adm TO %s");
        addSQLItem("GrantOnApplyAdm" , 
                   "GRANT EXECUTE ON sys.dbms_apply_adm TO %s");
        addSQLItem("GrantOnRuleAdm" , 
                   "GRANT EXECUTE ON sys.dbms_rule_adm TO %s");
        addSQLItem("GrantSelectCatalog" , 
                   "GRANT SELECT_CATALOG_ROLE TO %s");
        addSQLItem("GrantOnSystemPrivilegeExcuteEvaluation" , 
                   "BEGIN\n" +
                   " DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" +
                   "    privilege     => DBMS_RULE_ADM.EXECUTE_ANY_EVALUATION_CONTEXT,  \n" +
                   "    grantee       => '%s', \n" +
                   "    grant_option  => TRUE);\nEND;");
        addSQLItem("GrantOnDbmsStreamsAdm"                    , 
                   "GRANT EXECUTE ON SYS.dbms_streams_adm TO %s");
        // decode maps an ENABLED status to 1 and anything else to 0, so START_CAPTURE runs only
        // when capture is not already running, and the block can be rerun. The capture name must
        // be supplied twice. If no capture has that name, SELECT INTO raises NO_DATA_FOUND.
        addSQLItem("StartCaptureProcess" ,
                   "DECLARE\n" +
                   " v_started number;\nBEGIN\n" +
                   "  SELECT decode(status, 'ENABLED', 1, 0) INTO v_started\n" +
                   "    FROM DBA_CAPTURE WHERE CAPTURE_NAME = '%s';\n\n" +
                   "  if (v_started = 0) then\n" +
                   "    DBMS_CAPTURE_ADM.START_CAPTURE(capture_name  => '%s');\n" +
                   "  end if;\nEND;");
        // latency 0 asks the propagation schedule to forward messages without waiting; the
        // destination is usually a database link name.
        addSQLItem("StartPropagationProcess"  ,
                   "BEGIN\n" +
                   " DBMS_AQADM.SCHEDULE_PROPAGATION(\n" +
                   "    queue_name    => '%s', \n" +
                   "    destination   => '%s', \n" +
                   "    latency       => 0);\nEND;");
        // Same guard as StartCaptureProcess: the apply name is supplied twice, and START_APPLY
        // runs only when the status is not ENABLED.
        addSQLItem("StartApplyProcess"        ,
                   "DECLARE\n" +
                   " v_started number;\nBEGIN\n" +
                   "  SELECT decode(status, 'ENABLED', 1, 0) INTO v_started\n" +
                   "    FROM DBA_APPLY WHERE APPLY_NAME = '%s';\n\n" +
                   "  if (v_started = 0) then\n" +
                   "    DBMS_APPLY_ADM.START_APPLY(apply_name  => '%s');\n" +
                   "  end if;\nEND;");
        // Operating-system exp commands, not SQL. Placeholders are user, connect string, then ROWS
        // as Y or N. The dump file and log names are fixed, so they land in the working directory
        // and each run overwrites the previous one.
        addSQLItem("ExportFullDatabase", 
                   "exp USERID=%s@%s FULL=Y FILE=dba.dmp GRANTS=Y ROWS=%s " +
                   "LOG=exportFull.log  OBJECT_CONSISTENT=Y");
        // The third placeholder is the OWNER list, and the fourth is ROWS; the output goes to
        // schemas.dmp.
        addSQLItem("ExportDatabaseSchemas" , 
                   "exp USERID=%s@%s OWNER=%s FILE=schemas.dmp GRANTS=Y ROWS=%s " +
                   "LOG=exportSchemas.log  OBJECT_CONSISTENT=Y");
        // The third placeholder is the TABLES list, and the fourth is ROWS; the output goes to
        // tables.dmp.
        addSQLItem("ExportDatabaseTables" , 
                   "exp USERID=%s@%s TABLES=%s FILE=tables.dmp GRANTS=Y ROWS=%s " +
                   "LOG=exportTables.log  OBJECT_CONSISTENT=Y INDEXES=Y");
        // Reads dba.dmp, the file written by ExportFullDatabase, so that export must finish first.
        // IGNORE=Y keeps creation errors for existing objects from stopping the load, and the
        // STREAMS options carry over the Streams setup and instantiation data.
        addSQLItem("ImportFullDatabase" , 
                   "imp USERID=%s@%s FULL=Y CONSTRAINTS=Y FILE=dba.dmp IGNORE=Y " +
                   "GRANTS=Y ROWS=%s COMMIT=Y LOG=importFull.log " +
                   "STREAMS_CONFIGURATION=Y STREAMS_INSTANTIATION=Y");
        // FULL=Y applies to whatever schemas.dmp holds, so this imports everything written by
        // ExportDatabaseSchemas.
        addSQLItem("ImportSchemas" , 
                   "imp USERID=%s@%s FULL=Y CONSTRAINTS=Y FILE=schemas.dmp IGNORE=Y " +
                   "GRANTS=Y ROWS=%s COMMIT=Y LOG=importSchemas.log " +
                   "STREAMS_CONFIGURATION=Y STREAMS_INSTANTIATION=Y");
        // Reads tables.dmp, written by ExportDatabaseTables, with the same import options as the
        // other two imports.
        addSQLItem("ImportTables" , 
                   "imp USERID=%s@%s FULL=Y CONSTRAINTS=Y FILE=tables.dmp IGNORE=Y " +
                   "GRANTS=Y ROWS=%s COMMIT=Y LOG=importTables.log " +
                   "STREAMS_CONFIGURATION=Y STREAMS_INSTANTIATION=Y");
        // Returns one row whose three columns are, in order: minimal, primary key and unique index
        // supplemental logging flags.
        addSQLItem("GetSupplementalLoggingInfo", 
                "SELECT supplemental_log_data_min, supplemental_log_data_pk, supplemental_log_data_ui FROM v$database");
        // count(*) always returns a row, 0 or 1 here, so callers can test for the tablespace
        // before running CreateLogMinerTS.
        addSQLItem("GetLogMinerTS", "SELECT count(*) FROM dba_tablespaces WHERE tablespace_name = 'LOGMNRTS'");
        addSQLItem("TurnOnSupplementalLogging", 
                   "ALTER DATABASE ADD SUPPLEMENTAL LOG DATA (PRIMARY KEY,UNIQUE INDEX) COLUMNS");
        // Switching the log file follows TurnOnSupplementalLogging so that new redo is written
        // with the added logging.
        addSQLItem("SwitchLogging", "ALTER SYSTEM SWITCH LOGFILE");
        // The placeholder is the datafile path. REUSE lets an existing file at that path be
        // overwritten, and the file starts at 25M and grows without a limit.
        addSQLItem("CreateLogMinerTS", 
                   "CREATE TABLESPACE LOGMNRTS DATAFILE '%s' SIZE 25M REUSE AUTOEXTEND ON MAXSIZE UNLIMITED");
        // Names LOGMNRTS literally, so it must run after CreateLogMinerTS, or after GetLogMinerTS
        // has found that tablespace.
        addSQLItem("SetLogMinerTS", "BEGIN\n  DBMS_LOGMNR_D.SET_TABLESPACE('LOGMNRTS');\nEND;");
    }
}
