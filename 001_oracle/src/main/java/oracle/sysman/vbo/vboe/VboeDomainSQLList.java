/*
 * Registers named SQL templates in its constructor, adding them to those of
 * RepositoryManagerSQLList; callers fill each %s mark. The grant statement is built from
 * DOMAIN_PRIVILEGES rather than written out.
 */
package oracle.sysman.vbo.vboe;

import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerSQLList;

/**
 * The statements VboeDomainImpl runs to create, check and drop a domain (repository) user: the
 * repository manager's, with those of its own.
 */
class VboeDomainSQLList extends RepositoryManagerSQLList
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
		// Takes six values in order: user, password, the default tablespace twice, then the
		// temporary tablespace twice. Each tablespace is named once to assign it and once for its
		// quota.
		addSQLItem("CreateDomainUser", "create user %s identified by %s"+
				" default tablespace %s quota unlimited on %s"+
				" temporary tablespace %s quota unlimited on %s");
		addSQLItem("DropDomainUser", "drop user %s");
		addSQLItem("DropDomainUserCascade", "drop user %s cascade");
		StringBuffer grant = new StringBuffer("grant ");
		// The first privilege gets no separator, which gives "grant CONNECT, SELECT_CATALOG_ROLE,
		// ..., SELECT ANY TABLE to %s". Any entry added to DOMAIN_PRIVILEGES joins the grant.
		for (int i = 0; i < DOMAIN_PRIVILEGES.length; i++)
			grant.append(i == 0 ? "" : ", ").append(DOMAIN_PRIVILEGES[i]);
		addSQLItem("GrantDomainUserPrivs", grant.append(" to %s").toString());
		addSQLItem("DoesUserHaveDomainPrivs?", "select count(*) from sys.dba_role_privs where grantee = '%s' and granted_role = 'CONNECT'");
		addSQLItem("DoesSessionHaveDBAPrivs?", "select count(*) from session_roles where role = 'DBA'");
		addSQLItem("ClearRepositoryUpdateInProgress", "update SMP_VDS_REPOS_VERSION set upd_in_progress = 0");
		// Yields 1 when no row of the named schema's version table has UPD_IN_PROGRESS = 1, and 0
		// when at least one does.
		addSQLItem("IsValidSMPV2Schema?", "select case when count(*) = 0 then 1 else 0 end from %s.SMP_VDS_REPOS_VERSION where UPD_IN_PROGRESS = 1");
	}
}
