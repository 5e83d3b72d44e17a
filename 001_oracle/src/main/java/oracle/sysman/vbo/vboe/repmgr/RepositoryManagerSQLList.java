package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Holds named SQL texts. Each %s is a positional slot the caller fills in the order shown, while
 * GetRolesOfGrantee uses a ? bind marker instead.
 */
public class RepositoryManagerSQLList extends VdbSQLList {
/**
 * Joined in this order into the single GrantRepositoryUserPrivs statement below, so an entry added
 * here is granted with no other change.
 */
public static final String[] REQUIRED_PRIVILEGES =
{
	"CONNECT",
	"SELECT_CATALOG_ROLE",
	"CREATE TRIGGER",
	"CREATE PROCEDURE",
	"EXECUTE ANY PROCEDURE",
	"CREATE TYPE",
	"EXECUTE ANY TYPE",
	"SELECT ANY TABLE"
};
/**
 * Granted only through the separate GrantRepository9iUserPrivs item, never by
 * GrantRepositoryUserPrivs.
 */
public static final String[] ADDITIONAL_PRIVILEGES_9I =
{
	"SELECT ANY DICTIONARY"
};
public RepositoryManagerSQLList() {
//
// Get the physical path to the SYSTEM tablespace.
//
addSQLItem("GetSystemDatafileName","select FILE_NAME"+
		" from SYS.DBA_DATA_FILES"+
		" where TABLESPACE_NAME like 'SYSTEM'");
//
// Create an OEM_REPOSITORY tablespace.
//
String dataFileNextSize = "5M";
// These sizes are spliced into the text now, not left as %s slots. The V8i item uses only
// dataFileNextSize.
String initialExtentSize = "16K";
String minimumExtentSize = "16K";
String nextExtentSize = "128K";
String minExtents = "1";
String maxExtents = "UNLIMITED";
// Slots in order: datafile path, initial size, maximum size.
addSQLItem("CreateOEMTablespace_V7", "CREATE TABLESPACE OEM_REPOSITORY\n"+
		"DATAFILE '%s'\n"+
		" SIZE %s\n REUSE\n AUTOEXTEND ON\n   NEXT "+dataFileNextSize+"\n   MAXSIZE %s\n"+
		"DEFAULT STORAGE (\n"+
		" INITIAL "+initialExtentSize+"\n"+
		" NEXT "+nextExtentSize+"\n"+
		" PCTINCREASE 0\n"+
		" MINEXTENTS "+minExtents+"\n"+
		" MAXEXTENTS "+maxExtents+"\n"+
		")\n"+
		"PERMANENT ONLINE");
// Same as V7 plus MINIMUM EXTENT, with the same three slots in the same order.
addSQLItem("CreateOEMTablespace_V8", "CREATE TABLESPACE OEM_REPOSITORY\n"+
		"DATAFILE '%s'\n"+
		" SIZE %s\n REUSE\n AUTOEXTEND ON\n   NEXT "+dataFileNextSize+"\n   MAXSIZE %s\n"+
		"MINIMUM EXTENT "+minimumExtentSize+"\n"+
		"DEFAULT STORAGE (\n"+
		" INITIAL "+initialExtentSize+"\n"+
		" NEXT "+nextExtentSize+"\n"+
		" PCTINCREASE 0\n"+
		" MINEXTENTS "+minExtents+"\n"+
		" MAXEXTENTS "+maxExtents+"\n"+
		")\n"+
		"PERMANENT ONLINE");
//
// For 8i, use a locally managed tablespace instead of default storage.
//
addSQLItem("CreateOEMTablespace_V8i", "CREATE TABLESPACE OEM_REPOSITORY\n"+
		"DATAFILE '%s'\n"+
		" SIZE %s\n REUSE\n AUTOEXTEND ON\n   NEXT "+dataFileNextSize+"\n   MAXSIZE %s\n"+
		"EXTENT MANAGEMENT LOCAL \n"+
		"PERMANENT ONLINE");
addSQLItem("DropOEMTablespace", "drop tablespace OEM_REPOSITORY");
//
// Create temporary table space
//
addSQLItem("CreateTemporaryTablespace_V7", "create tablespace %s datafile '%s' size 10M ");
// Same text as the V7 item. Slots: tablespace name, then datafile path.
addSQLItem("CreateTemporaryTablespace_V8", "create tablespace %s datafile '%s' size 10M ");
addSQLItem("DropTemporaryTablespace", "drop tablespace %s");
//
// Get tablespace (permanent/temp)
//
addSQLItem("GetPermanentTablespaceNames", "select tablespace_name from sys.dba_tablespaces where contents = 'PERMANENT' and status = 'ONLINE' order by tablespace_name");
addSQLItem("GetTemporaryTablespaceNames", "select tablespace_name from sys.dba_tablespaces where contents = 'TEMPORARY' and status = 'ONLINE' order by tablespace_name");
//
// Get the free space in a tablespace
//
addSQLItem("GetTablespaceFreeSpace", "select sum(blocks) from sys.dba_free_space where tablespace_name = '%s'");
//
// Get the maximum size of a tablespace
//
addSQLItem("GetV8AutoExtentSize","select sum(maxblocks) from sys.dba_data_files where tablespace_name = '%s'");
//
// Check if system has auto extent is on
//
addSQLItem("V7AutoExtentOn","select count(*) from sys.dba_tables where table_name = 'FILEXT$' and owner = 'SYS'");
//
// Get the maximum size of a tablespace for Oracle 7
//
addSQLItem("V7AutoExtentCheck","select sum(fx.maxextend) from sys.dba_data_files df, sys.filext$ fx where tablespace_name = '%s' and df.file_id = fx.file#");
//
// Get the tablespace which contains the OEM_REPOSITORY tablespace.
//
addSQLItem("GetOEMRepositoryTablespace", "select tablespace_name"+
		" from sys.dba_tablespaces"+
		" where contents = 'PERMANENT'"+
		"   and status = 'ONLINE'"+
		"   and tablespace_name = 'OEM_REPOSITORY'");
//
// Get the names of the tablespaces used by SYSTEM.
//
addSQLItem("GetSystemTablespaceNames", "select default_tablespace, temporary_tablespace"+
		" from sys.dba_users"+
		" where username = 'SYSTEM'");
//
// Get the default tablespace of the given user.
//
addSQLItem("GetUserTablespace", "select default_tablespace from sys.dba_users where username = '%s'");
//
// Get the number of rollback segments besides SYSTEM.
//
addSQLItem("GetNonSystemRollbackSegmentCount", "select count(*)"+
		" from sys.dba_rollback_segs"+
		" where not (owner = 'SYS' and segment_name = 'SYSTEM')"+
		"   and status = 'ONLINE'");
//
// Create a repository user
//
addSQLItem("CreateRepositoryUser", "create user %s identified by %s"+
		" default tablespace %s quota unlimited on %s"+
		" temporary tablespace %s quota unlimited on %s");
//
// Drop a user.
//
addSQLItem("DropRepositoryUser", "drop user %s");
// cascade also drops the objects the user owns. The plain form above fails if the user owns any.
addSQLItem("DropRepositoryUserCascade", "drop user %s cascade");
//
// Grant needed privileges to the repository user.
//
String requiredPrivsGrant = "grant ";
// Puts ", " before every privilege but the first, giving "grant CONNECT, SELECT_CATALOG_ROLE, ...,
// SELECT ANY TABLE". With an empty array the result would be "grant  to %s".
for(int i = 0; i < REQUIRED_PRIVILEGES.length; i++) {
	if (i != 0)
		requiredPrivsGrant = new StringBuffer(String.valueOf(requiredPrivsGrant)).append(", ").toString();
	requiredPrivsGrant = new StringBuffer(String.valueOf(requiredPrivsGrant)).append(REQUIRED_PRIVILEGES[i]).toString();
}
addSQLItem("GrantRepositoryUserPrivs", new StringBuffer(String.valueOf(requiredPrivsGrant)).append(" to %s").toString());
//
// Grant additional privileges to the repository user,
//  needed for Oracle 9i.
//
String additionalPrivsGrant = "grant ";
// With its single entry this yields "grant SELECT ANY DICTIONARY to %s".
for(int i = 0; i < ADDITIONAL_PRIVILEGES_9I.length; i++) {
	if (i != 0)
		additionalPrivsGrant = new StringBuffer(String.valueOf(additionalPrivsGrant)).append(", ").toString();
	additionalPrivsGrant = new StringBuffer(String.valueOf(additionalPrivsGrant)).append(ADDITIONAL_PRIVILEGES_9I[i]).toString();
}
addSQLItem("GrantRepository9iUserPrivs", new StringBuffer(String.valueOf(additionalPrivsGrant)).append(" to %s").toString());
//
// Queries to get roles and privileges.
//
addSQLItem("GetRolesOfCurrentUser", "select role from session_roles ");
addSQLItem("GetPrivsOfCurrentUser", "select distinct privilege from session_privs");
// Only roles enabled by default are returned.
addSQLItem("GetRolesOfGrantee", "select granted_role from dba_role_privs where grantee = ? and default_role = 'YES'");
// The slot takes the whole IN list as text, e.g. 'A', 'B', so the caller must quote and separate
// the names.
addSQLItem("GetPrivsOfGrantees", "select distinct privilege from dba_sys_privs where grantee in (%s)");
//
// Query to see if a schema exists.
//
addSQLItem("DoesSchemaExist?", "select count(*) from sys.dba_users where username = '%s'");
//
// Get all SMPV1 schema names.
//
addSQLItem("GetSMPV1SchemaNames", "select owner from sys.dba_tables where table_name = 'SMP_REP_VERSION' order by owner");
//
// Is the given SMPV1 schema name a SMP V1 schema name?
//
addSQLItem("IsSMPV1Schema?","select count(*) from (select owner from sys.dba_tables where table_name = 'SMP_REP_VERSION') where owner = '%s'");
//
// Get all possible SMPV2 schema names.
//
addSQLItem("GetPossibleSMPV2SchemaNames", "select distinct owner from sys.dba_tables where table_name = 'SMP_VDS_REPOS_VERSION' order by owner");
//
// Is the given possible SMPV2 schema name a SMP V2 schema name?
//
addSQLItem("IsPossibleSMPV2Schema?", "select count(*) from (select distinct OWNER from SYS.DBA_TABLES where TABLE_NAME = 'SMP_VDS_REPOS_VERSION') where OWNER = '%s'");
//
// Count the products in the given schema with invalid data
//
addSQLItem("InvalidProductsInSchema", "select count(*) from \"%s\".SMP_VDS_REPOS_VERSION where UPD_IN_PROGRESS = 1");
//
// Record that the repository data for the given product is/is not
//  currently being updated.
//
addSQLItem("SetRepositoryUpdateInProgress", "update SMP_VDS_REPOS_VERSION set upd_in_progress = %s where app_name = '%s'");
// InSchema variants take the schema as the first slot. Double quotes make Oracle match the schema
// name exactly, case included.
addSQLItem("SetRepositoryUpdateInProgressInSchema", "update \"%s\".SMP_VDS_REPOS_VERSION set upd_in_progress = %s where app_name = '%s'");
//
// Queries to get the versions.
//
addSQLItem("GetV2ProductVersion", "select version from SMP_VDS_REPOS_VERSION where app_name = '%s'");
addSQLItem("GetV2ProductVersionInSchema", "select version from \"%s\".SMP_VDS_REPOS_VERSION where app_name = '%s'");
//
// Check for the existence of the SMP V2 version table.
//
addSQLItem("DoesV2VersionTableExist?", "select count(*) from user_tables where table_name = 'SMP_VDS_REPOS_VERSION'");
addSQLItem("DoesV2VersionTableExistInSchema?", "select count(*) from sys.dba_tables where table_name = 'SMP_VDS_REPOS_VERSION' and owner = '%s'");
//
// Count of the number of products versions found.
//
addSQLItem("GetV2ProductCount", "select count(*) from SMP_VDS_REPOS_VERSION");
addSQLItem("GetV2ProductCountInSchema", "select count(*) from \"%s\".SMP_VDS_REPOS_VERSION");
// Valid means upd_in_progress = 0, the complement of InvalidProductsInSchema.
addSQLItem("GetValidV2ProductCountInSchema", "select count(*) from \"%s\".SMP_VDS_REPOS_VERSION where upd_in_progress = 0");
//
// Fetch the product information.
//
addSQLItem("GetV2ProductInfo", "select app_name, version, upd_in_progress from SMP_VDS_REPOS_VERSION order by app_name");
addSQLItem("GetV2ProductInfoInSchema", "select app_name, version, upd_in_progress from \"%s\".SMP_VDS_REPOS_VERSION order by app_name");
//
// Get product information, except for the system product, which is
//  always "EMSystem".
//
addSQLItem("GetV2NonSystemProductInfo", "select app_name, version, upd_in_progress from SMP_VDS_REPOS_VERSION where app_name <> '/com/oracle/Sysman/EM/EMSystem' order by app_name");
addSQLItem("GetV2NonSystemProductInfoInSchema", "select app_name, version, upd_in_progress from \"%s\".SMP_VDS_REPOS_VERSION where app_name <> '/com/oracle/Sysman/EM/EMSystem' order by app_name");
//
// Get the product information for the given product.
//
addSQLItem("GetV2SingleProductInfo", "select app_name, version, upd_in_progress from SMP_VDS_REPOS_VERSION where app_name = '%s'");
addSQLItem("GetV2SingleProductInfoInSchema", "select app_name, version, upd_in_progress from \"%s\".SMP_VDS_REPOS_VERSION where app_name = '%s'");
//
// Create the repository version table.
//
addSQLItem("CreateRepositoryVersionTable",
	"create table SMP_VDS_REPOS_VERSION ("+
		" app_name        VARCHAR2(512) PRIMARY KEY,"+
		" version         NUMBER NOT NULL,"+
		" upd_in_progress NUMBER NOT NULL"+
	" )");
addSQLItem("CreateRepositoryVersionTableInSchema",
	"create table \"%s\".SMP_VDS_REPOS_VERSION ("+
		" app_name        VARCHAR2(512) PRIMARY KEY,"+
		" version         NUMBER NOT NULL,"+
		" upd_in_progress NUMBER NOT NULL"+
	" )");
// Standalone variants differ only by the standalone column, default 1. IsRepositoryStandalone?
// tests for that column's presence, not its value.
addSQLItem("CreateRepositoryVersionTableStandalone",
	"create table SMP_VDS_REPOS_VERSION ("+
		" app_name        VARCHAR2(512) PRIMARY KEY,"+
		" version         NUMBER NOT NULL,"+
		" upd_in_progress NUMBER NOT NULL,"+
		" standalone      NUMBER DEFAULT 1"+
	" )");
addSQLItem("CreateRepositoryVersionTableInSchemaStandalone",
	"create table \"%s\".SMP_VDS_REPOS_VERSION ("+
		" app_name        VARCHAR2(512) PRIMARY KEY,"+
		" version         NUMBER NOT NULL,"+
		" upd_in_progress NUMBER NOT NULL,"+
		" standalone      NUMBER DEFAULT 1"+
	" )");
//
// Is the repository standalone?
//
addSQLItem("IsRepositoryStandalone?", "select count(*) from sys.dba_tab_columns where column_name = 'STANDALONE' and table_name = 'SMP_VDS_REPOS_VERSION' and owner = '%s'");
//
// Insert the given product version, marked as being updated.
//
addSQLItem("InsertRepositoryProduct", "insert into SMP_VDS_REPOS_VERSION (APP_NAME, VERSION, UPD_IN_PROGRESS) values ('%s', %s, 1)");
// New rows always start with upd_in_progress = 1 and are cleared only by UpdateRepositoryProduct*.
// A row never updated stays counted by InvalidProductsInSchema.
addSQLItem("InsertRepositoryProductInSchema", "insert into \"%s\".SMP_VDS_REPOS_VERSION (APP_NAME, VERSION, UPD_IN_PROGRESS) values ('%s', %s, 1)");
//
// Delete the given product version.
//
addSQLItem("RemoveRepositoryProduct", "delete from SMP_VDS_REPOS_VERSION where app_name = '%s'");
addSQLItem("RemoveRepositoryProductInSchema", "delete from \"%s\".SMP_VDS_REPOS_VERSION where app_name = '%s'");
//
// Update the product's version.
//
addSQLItem("UpdateRepositoryProduct", "update SMP_VDS_REPOS_VERSION set version = %s, upd_in_progress = 0 where app_name = '%s'");
// Slots in order: schema, version, app_name. Setting the version also clears the in-progress flag
// in the same statement.
addSQLItem("UpdateRepositoryProductInSchema", "update \"%s\".SMP_VDS_REPOS_VERSION set version = %s, upd_in_progress = 0 where app_name = '%s'");
//
// Drop the product version table.
//
addSQLItem("DropRepositoryVersionTable", "drop table SMP_VDS_REPOS_VERSION cascade constraints");
// cascade constraints also drops foreign keys in other tables that reference this one.
addSQLItem("DropRepositoryVersionTableInSchema", "drop table \"%s\".SMP_VDS_REPOS_VERSION cascade constraints");
//
// Does a table with the given name exist.
//
addSQLItem("DoesTableExist?", "select count(*) from SYS.USER_TABLES where TABLE_NAME = '%s'");
//
// Does the given  column exist in the given table.
//
addSQLItem("DoesColumnExist?", "select count(*) from SYS.USER_TAB_COLUMNS where TABLE_NAME = '%s' and COLUMN_NAME = '%s'");
}
}
