/*
 * Registers a catalog of named SQL statements in the inherited VdbSQLList registry. The statements
 * cover the tool's own vbz$ repository tables (directives, exemplars, scripts, impact log, change
 * plans and object stats), database dictionary views, and PL/SQL blocks that call DBMS_STATS and
 * DBMS_REDEFINITION. Every statement is added in the constructor with addSQLItem and keyed by its
 * name. The static sqlList instance is built when the class loads, so it gives one list that is
 * already filled. Most statements take ? bind markers, but some contain %s markers, which are not
 * SQL and must be replaced with text before the statement is prepared.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vdb.VdbSQLList;

public class VbztSQLList extends VdbSQLList {
  /**
   * Created during class initialisation, so the constructor's registrations run once for this
   * shared instance.
   */
  public static VbztSQLList sqlList = new VbztSQLList();

  /**
   * Same table name that RemoveStats and MapStatTableSchemas write out as a literal.
   */
  static String STATS_TABLE_NAME = "VBZ$OBJECT_STATS";
  private static final int DEFAULT_BLOCK_SIZE = -1;

  public VbztSQLList() {
    // Takes one bind, cp_id. The correlated subquery keeps only each object's highest version_no,
    // so an object stored at versions 1, 2 and 3 returns just its version 3 row.
    super.addSQLItem("GetDirectives",
                     "select d.db_obj_id, d.def_length, "+
                     "n.db_obj_name, n.db_obj_schema, n.db_obj_type "+
                     "from vbz$directives d, vbz$db_obj_names n "+
                     "where d.cp_id = ? and d.db_obj_id = n.db_obj_id "+
                     "and n.cp_id = d.cp_id and flags = 0 and version_no = "+
                     "(select max(version_no) from vbz$directives "+
                     "where db_obj_id = d.db_obj_id )");
    // The second bind caps the version. For stored versions 1, 3 and 5 with 4 bound, version 3 is
    // returned. An object whose versions all exceed the cap returns no row.
    super.addSQLItem("GetDirectiveVersions",
                     "select d.db_obj_id, d.def_length, "+
                     "n.db_obj_name, n.db_obj_schema, n.db_obj_type "+
                     "from vbz$directives d, vbz$db_obj_names n "+
                     "where d.cp_id = ? and d.db_obj_id = n.db_obj_id "+
                     "and n.cp_id = d.cp_id and flags = 0 and version_no = "+
                     "(select max(version_no) from vbz$directives "+
                     "where db_obj_id = d.db_obj_id and version_no <= ? )");
    // Same latest-version selection as GetDirectives, but it reads vbz$exemplars and also returns
    // options.
    super.addSQLItem("GetExemplars",
                     "select d.db_obj_id, d.options, "+
                     "d.def_length, n.db_obj_name, "+
                     "n.db_obj_schema, n.db_obj_type "+
                     "from vbz$exemplars d, vbz$db_obj_names n "+
                     "where d.cp_id = ? and d.db_obj_id = n.db_obj_id and "+
                     "n.cp_id = d.cp_id and flags = 0 and version_no = "+
                     "(select max(version_no) from vbz$exemplars "+
                     "where db_obj_id = d.db_obj_id )");
    // Like GetExemplars with a version cap as the second bind, and it adds dm_predicate as a
    // seventh column.
    super.addSQLItem("GetExemplarVersions",
                     "select d.db_obj_id, d.options, "+
                     "d.def_length, n.db_obj_name, "+
                     "n.db_obj_schema, n.db_obj_type, d.dm_predicate "+
                     "from vbz$exemplars d, vbz$db_obj_names n "+
                     "where d.cp_id = ? and d.db_obj_id = n.db_obj_id and "+
                     "n.cp_id = d.cp_id and flags = 0 and version_no = "+
                     "(select max(version_no) from vbz$exemplars "+
                     "where db_obj_id = d.db_obj_id and version_no <= ? )");
    // Matches an exact version instead of the latest one up to a cap. The NULL literal fills the
    // seventh column, so rows have the same seven-column shape as GetExemplarVersions.
    super.addSQLItem("GetExemplarVersionsBL",
                     "select d.db_obj_id, d.options, d.def_length, "+
                     "n.db_obj_name, n.db_obj_schema, "+
                     "n.db_obj_type, NULL from vbz$exemplars d, vbz$db_obj_names n where "+
                     "d.cp_id = ? and d.db_obj_id = n.db_obj_id and "+
                     "n.cp_id = d.cp_id and flags = 0 and version_no = ?");
    // Six binds, in this order: deployment, line number, step, line type, section, text.
    super.addSQLItem("SaveScriptLine",
                     "insert into vbz$scripts ( deployment_id, script_line_no, " +
                     "script_step_no, script_line_type, " +
                     "script_section, script_line ) values " +
                     "(?,?,?,?,?,?) ");
    // Three binds: deployment, line number, text.
    super.addSQLItem("SaveImpactLine",
                     "insert into vbz$impact_log ( deployment_id, log_line_no, " +
                     "log_line ) values " +
                     "(?,?,?) ");
    // rows come back grouped by section, and in line number order within each section
    super.addSQLItem("GetScriptLines",
                     "SELECT script_step_no, script_line_type, script_section, " +
                     "script_line FROM vbz$scripts WHERE deployment_id = ? " +
                     "ORDER BY " +
                     "DECODE( script_section, 'ERROR', 0, " +
                     "'COMMENT', 1, " +
                     "'PROCEED', 2, " +
                     "'REVERT', 3, " +
                     "'CLEANUP', 4, " +
                     "5), " +
                     "script_line_no ASC");
    // Four binds: grantee, owner, table, privilege. If the same privilege was granted by more than
    // one grantor, several rows come back.
    super.addSQLItem("GetPrivGrantor",
                     "SELECT GRANTOR FROM SYS.DBA_TAB_PRIVS " +
                     "WHERE GRANTEE = ? " +
                     "AND OWNER = ? " +
                     "AND TABLE_NAME = ? AND PRIVILEGE = ?");
    // Same as GetPrivGrantor, with the column name as a fifth bind.
    super.addSQLItem("GetColumnPrivGrantor",
                     "SELECT GRANTOR FROM SYS.DBA_COL_PRIVS " +
                     "WHERE GRANTEE = ? " +
                     "AND OWNER = ? " +
                     "AND TABLE_NAME = ? AND PRIVILEGE = ? " +
                     "AND COLUMN_NAME = ?");
    // Get the required information about a plan
    super.addSQLItem("GetPlanNameAndDate",
                     "SELECT cp_name, last_mod_date, cp_user_name " +
                     "FROM vbz$change_plans, vbz$version " +
                     "WHERE cp_id = ? " +
                     "AND cp_id = ocm_rep_obj_id " +
                     "AND cp_latest_version_no = version_no ");
    // count(*) always returns exactly one row; a value of 0 means no matching object.
    super.addSQLItem("FindSQLObject",
                     "select count(*) from sys.dba_objects where object_name = ? and owner "+
                     "= ? and object_type = ?");
    // Four binds, with the name and owner given twice. UNION removes duplicates, so a name found
    // in both dba_objects and dba_snapshots still counts as 1.
    super.addSQLItem("FindSQLObjectSharedNamespace",
                     "select count(*) from "+
                     "(select object_name from sys.dba_objects "+
                     "where object_name = ? and "+
                     "owner = ? and object_type not in "+
                     "('CLUSTER', 'INDEX', 'TRIGGER', 'DATABASE LINK') "+
                     "UNION "+
                     "select name from sys.dba_snapshots "+
                     "where name = ? and "+
                     "owner = ? )");
    // Two binds: owner and constraint name. Constraint types 'V' and 'O' map to 17 and every other
    // type to 13. An unknown constraint yields no row.
    super.addSQLItem("FindConstraint",
                     "select table_name, decode( constraint_type, "+
                     "'V', 17, 'O', 17, 13) "+
                     "from dba_constraints where "+
                     "owner = ? and constraint_name = ?");
    // Both %s markers take text. For example, filling them with SYS.DBA_USERS and USERNAME gives
    // select count(*) from SYS.DBA_USERS where USERNAME = ?.
    super.addSQLItem("FindNonSchemaObject",
                     "select count(*) from %s where "+
                     "%s = ?");
    // The subobject_name IS NULL test keeps partition rows out, so only the object's own type row
    // is returned.
    super.addSQLItem("GetObjectType",
                     "SELECT o.object_type FROM sys.dba_objects o " +
                     "WHERE o.owner = ? " +
                     "AND o.object_name = ? " +
                     "AND o.subobject_name IS NULL");
    // Returns the database server's date and time, not the client's.
    super.addSQLItem("GetSYSDATE",
                     "select sysdate from dual");
    // %s takes a parenthesised list such as ('A','B'). Because of unique, an index that contains
    // both columns is listed only once.
    super.addSQLItem("GetIndexFromColList",
                     "select unique index_owner, "+
                     "index_name from dba_ind_columns where "+
                     "table_owner = ? and "+
                     "table_name = ? and "+
                     "column_name in %s ");
    // %s is filled in with the number of columns the index must have
    super.addSQLItem("GetIndexWithNumCols",
                     "select a.owner, a.index_name from dba_indexes a where "+
                     "a.table_owner = ? and "+
                     "a.table_name = ? and "+
                     "%s = "+
                     "(select count(*) from dba_ind_columns where index_name = a.index_name and index_owner = a.owner )");
    // Each item in the %s list must have the form NAME-POSITION, for example
    // ('EMPNO-1','DEPTNO-2'). A column therefore matches only at the same position.
    super.addSQLItem("GetNumIndexColsThatMatch",
                     "select count(*) from dba_ind_columns a where "+
                     "a.index_owner = ? and a.index_name = ? and "+
                     "(column_name || '-' || column_position) in  %s");
    // select to find constraint with the same number of columns.
    super.addSQLItem("GetUPConstraintWithNumCols",
                     "select a.constraint_name from dba_constraints a where "+
                     "a.owner = ? and "+
                     "a.table_name = ? and "+
                     "a.constraint_type in ('U', 'P') and "+
                     "%s = "+
                     "(select count(*) from dba_cons_columns where owner = ? and "+
                     "table_name = ? and a.constraint_name = constraint_name)");
    // Unlike GetNumIndexColsThatMatch, this compares only column names, so column order is
    // ignored.
    super.addSQLItem("GetNumConsColsThatMatch",
                     "select count(*) from dba_cons_columns a where "+
                     "a.owner = ? and "+
                     "a.constraint_name = ? and "+
                     "column_name in %s");
    // Returns one 'true' row for each segment in the named tablespace; no rows means it holds no
    // segments.
    super.addSQLItem("IsTablespaceEmpty",
                     "select 'true' from sys.seg$ s, sys.ts$ t "+
                     "where t.name = ? and t.ts# = s.ts#");
    super.addSQLItem("GetParameterVal",
                     "select type, value, isdefault from v$parameter where name = ?");
    // Three binds: referencing owner, referenced owner, referenced table. Each row gives the
    // referencing table, the referenced constraint and the referencing constraint.
    super.addSQLItem("GetReferencingConstraints",
                     "select b.table_name, a.constraint_name, b.constraint_name "+
                     "from dba_constraints b, dba_constraints a where "+
                     "b.owner = ? and b.r_owner = ? and "+
                     "b.r_constraint_name = a.constraint_name and "+
                     "a.table_name = ? and a.owner = b.r_owner");
    // Seven binds. The first four check a column-level REFERENCES grant and the last three a
    // table-level one. UNION reduces the result to at most one row.
    super.addSQLItem("IsPrivInDB",
                     "select 1 from dba_col_privs where grantee = ? and "+
                     "owner = ? and table_name = ? and column_name = ? and "+
                     "privilege = 'REFERENCES' "+
                     "UNION "+
                     "select 1 from dba_tab_privs where grantee = ? and "+
                     "owner = ? and table_name = ? and privilege = 'REFERENCES'");
    // Two binds, table owner and table name. Returns every index on that table.
    super.addSQLItem("GetObjectIndex",
                     "select owner, index_name from dba_indexes where "+
                     "table_owner = ? and table_name = ?");
    // Same as GetIndexWithNumCols, but only BITMAP indexes are considered.
    super.addSQLItem("GetBitmapIndexWithNumCols",
                     "select a.owner, a.index_name from dba_indexes a where "+
                     "a.table_owner = ? and "+
                     "a.table_name = ? and "+
                     "a.index_type = 'BITMAP' and "+
                     "%s = "+
                     "(select count(*) from dba_ind_columns where index_name = a.index_name and index_owner = a.owner )");
    super.addSQLItem("GetGlobalDBName",
                     "select GLOBAL_NAME from GLOBAL_NAME");
    // Two binds: link name and user. A link counts as visible if it is PUBLIC or owned by that
    // user.
    super.addSQLItem("GetVisibleDBLink",
                       "select owner from dba_db_links where db_link = ? and "+
                       "(owner = 'PUBLIC' or owner = ?)");
    super.addSQLItem("GetScopeSpec",
                     "select db_obj_scope from vbz$db_obj_names where db_obj_id = ?");
    // SQL to query if a given user has been granted the DBA role
    super.addSQLItem("CheckDBAPrivs",
                     "select GRANTED_ROLE from SYS.DBA_ROLE_PRIVS where GRANTED_ROLE = 'DBA' " +
                     "and GRANTEE = ?");
    // Three binds: owner, table, column. The join matches on both constraint name and owner, and
    // it returns the condition of each check constraint on that column.
    super.addSQLItem("GetCheckConstCondition",
                     "SELECT c.search_condition FROM sys.dba_constraints c, sys.dba_cons_columns cc " +
                     "WHERE c.owner = ? " +
                     "AND c.table_name = ? " +
                     "AND c.constraint_type = 'C' " +
                     "AND c.constraint_name = cc.constraint_name " +
                     "AND c.owner = cc.owner " +
                     "AND cc.column_name = ?");

    // One bind, grantee. A returned row means the privilege is listed for that grantee.
    super.addSQLItem("CheckGlobeQueryRewrite",
            "select 1 from sys.dba_sys_privs where grantee = ? "+
            "and privilege = 'GLOBAL QUERY REWRITE'");
    // CAN_REDEF_TABLE raises an error when the table cannot be redefined online; a silent return
    // means it can.
    super.addSQLItem("GetCheckRedef",
                     "BEGIN DBMS_REDEFINITION.CAN_REDEF_TABLE( ?, ? ); END;");

    // A placeholder block size is selected where the dictionary view
    // has no block size column.
    super.addSQLItem("getTSInfo",
                     new StringBuffer( "SELECT 'DICTIONARY', " )
                       .append( DEFAULT_BLOCK_SIZE )
                       .append( ", status, contents FROM sys.dba_tablespaces " )
                       .append( "WHERE tablespace_name = ?" ).toString()
    );

    // Same four-column shape as getTSInfo, but the first column is extent_management read from the
    // view; the block size is still the placeholder.
    super.addSQLItem("getTSInfo81",
                     new StringBuffer( "SELECT extent_management, " )
                       .append( DEFAULT_BLOCK_SIZE )
                       .append( ", status, contents FROM sys.dba_tablespaces " )
                       .append( "WHERE tablespace_name = ?" ).toString()
    );

    // Reads block_size directly, so no placeholder is needed; the column order matches the other
    // getTSInfo variants.
    super.addSQLItem("getTSInfo9i",
                     "SELECT extent_management, block_size, status, contents "
                       .concat( "FROM sys.dba_tablespaces WHERE tablespace_name = ?" )
    );

    super.addSQLItem("GetNLSCharSet",
                     "SELECT value FROM sys.nls_database_parameters " +
                     "WHERE parameter = 'NLS_NCHAR_CHARACTERSET'");

    // Two binds, a byte count and a character set name. The result is the declared length in
    // characters for that byte count.
    super.addSQLItem("GetNLSCharLength",
                     "SELECT nls_charset_decl_len( ?, nls_charset_id(?) ) " +
                     "FROM DUAL");

    // Two binds, owner and statistics table name.
    super.addSQLItem(
                 "CreateStatsTable",
                 "BEGIN DBMS_STATS.CREATE_STAT_TABLE( ?, ? ); END;"
    );

    // One bind, statid. Every stored statistics row for that id is deleted.
    super.addSQLItem(
                 "RemoveStats",
                 "DELETE FROM VBZ$OBJECT_STATS WHERE statid = ?"
    );

    // Five binds, in order: table owner, table name, stats table, statid, stats table owner.
    super.addSQLItem(
                 "ExportTableStats",
                 "BEGIN DBMS_STATS.EXPORT_TABLE_STATS( ?, ?, stattab=>?, statid=>?, statown=>? ); END;"
    );

    // The five values are placed as text inside quoted literals instead of being bound, in the
    // same order as ExportTableStats.
    super.addSQLItem(
                 "ImportTableStats",
                 "BEGIN DBMS_STATS.IMPORT_TABLE_STATS( '%s', '%s', stattab=>'%s', statid=>'%s', statown=>'%s' ); END;"
    );

    // Three binds: new value, old value, statid. Only rows of that statid whose c5 equals the old
    // value are changed.
    super.addSQLItem(
                 "MapStatTableSchemas",
                 "UPDATE VBZ$OBJECT_STATS SET c5 = ? WHERE c5 = ? AND statid = ?"
    );
  }

}
