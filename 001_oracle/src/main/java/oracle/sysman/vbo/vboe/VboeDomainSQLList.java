package oracle.sysman.vbo.vboe;

import oracle.sysman.vdb.VdbSQLList;

/** The statements VboeDomainImpl runs to create, check and drop a domain (repository) user. */
class VboeDomainSQLList extends VdbSQLList
{
	static final String[] DOMAIN_PRIVILEGES =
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

	VboeDomainSQLList()
	{
		addSQLItem("CreateDefaultTablespace", "create tablespace %s datafile '%s' size 10M reuse autoextend on next 5M maxsize unlimited");
		addSQLItem("CreateTemporaryTablespace", "create tablespace %s datafile '%s' size 10M ");
		addSQLItem("DropDefaultTablespace", "drop tablespace %s");
		addSQLItem("DropTemporaryTablespace", "drop tablespace %s");
		addSQLItem("CreateDomainUser", "create user %s identified by %s"+
				" default tablespace %s quota unlimited on %s"+
				" temporary tablespace %s quota unlimited on %s");
		addSQLItem("DropDomainUser", "drop user %s");
		addSQLItem("DropDomainUserCascade", "drop user %s cascade");
		StringBuffer grant = new StringBuffer("grant ");
		for (int i = 0; i < DOMAIN_PRIVILEGES.length; i++)
			grant.append(i == 0 ? "" : ", ").append(DOMAIN_PRIVILEGES[i]);
		addSQLItem("GrantDomainUserPrivs", grant.append(" to %s").toString());
		addSQLItem("DoesUserHaveDomainPrivs?", "select count(*) from sys.dba_role_privs where grantee = '%s' and granted_role = 'CONNECT'");
		addSQLItem("DoesSessionHaveDBAPrivs?", "select count(*) from session_roles where role = 'DBA'");
		addSQLItem("ClearRepositoryUpdateInProgress", "update SMP_VDS_REPOS_VERSION set upd_in_progress = 0");
		addSQLItem("DoesSchemaExist?", "select count(*) from sys.dba_users where username = '%s'");
		addSQLItem("GetSMPV1SchemaNames", "select owner from sys.dba_tables where table_name = 'SMP_REP_VERSION' order by owner");
		addSQLItem("IsSMPV1Schema?","select count(*) from (select owner from sys.dba_tables where table_name = 'SMP_REP_VERSION') where owner = '%s'");
		addSQLItem("GetPossibleSMPV2SchemaNames", "select distinct owner from sys.dba_tables where table_name = 'SMP_VDS_REPOS_VERSION' order by owner");
		addSQLItem("IsPossibleSMPV2Schema?", "select count(*) from (select distinct OWNER from SYS.DBA_TABLES where TABLE_NAME = 'SMP_VDS_REPOS_VERSION') where OWNER = '%s'");
		addSQLItem("IsValidSMPV2Schema?", "select case when count(*) = 0 then 1 else 0 end from %s.SMP_VDS_REPOS_VERSION where UPD_IN_PROGRESS = 1");
		addSQLItem("GetPermanentTablespaceNames", "select tablespace_name from sys.dba_tablespaces where contents = 'PERMANENT' and status = 'ONLINE' order by tablespace_name");
		addSQLItem("GetTemporaryTablespaceNames", "select tablespace_name from sys.dba_tablespaces where contents = 'TEMPORARY' and status = 'ONLINE' order by tablespace_name");
		addSQLItem("GetTablespaceFreeSpace", "select sum(blocks) from sys.dba_free_space where tablespace_name = '%s'");
		addSQLItem("GetV8AutoExtentSize","select sum(maxblocks) from sys.dba_data_files where tablespace_name = '%s'");
		addSQLItem("V7AutoExtentOn","select count(*) from sys.dba_tables where table_name = 'FILEXT$' and owner = 'SYS'");
		addSQLItem("V7AutoExtentCheck","select sum(fx.maxextend) from sys.dba_data_files df, sys.filext$ fx where tablespace_name = '%s' and df.file_id = fx.file#");
		addSQLItem("GetOEMRepositoryTablespace", "select tablespace_name"+
				" from sys.dba_tablespaces"+
				" where contents = 'PERMANENT'"+
				"   and status = 'ONLINE'"+
				"   and tablespace_name = 'OEM_REPOSITORY'");
		addSQLItem("GetSystemTablespaceNames", "select default_tablespace, temporary_tablespace"+
				" from sys.dba_users"+
				" where username = 'SYSTEM'");
		addSQLItem("GetUserTablespace", "select default_tablespace from sys.dba_users where username = '%s'");
		addSQLItem("GetNonSystemRollbackSegmentCount", "select count(*)"+
				" from sys.dba_rollback_segs"+
				" where not (owner = 'SYS' and segment_name = 'SYSTEM')"+
				"   and status = 'ONLINE'");
	}
}
