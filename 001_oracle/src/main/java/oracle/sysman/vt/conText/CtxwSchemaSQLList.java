/*
 * Registers named SQL text with the VdbSQLList base through addSQLItem. The constructor fills one
 * of two sets of the same twenty keys, chosen by optVer. A value of 2 reads the ctx_ views and
 * all_/dba_ views across owners. Any other value reads the ctx_user_ views, using USER and dual so
 * that the same keys return only the connected user. After that, a block of common statements is
 * added for every optVer. Statements carry either '%s' text slots or '?' bind markers, and a
 * caller must supply values in the form and order each key expects.
 */
package oracle.sysman.vt.conText;

import oracle.sysman.vdb.VdbSQLList;

public class CtxwSchemaSQLList extends VdbSQLList {

    /**
     * The constructor is the only member, so every key is registered once and is ready as soon as
     * the object exists.
     */
    public CtxwSchemaSQLList(int optVer) {
       // optVer 2 reads the ctx views of all owners, otherwise only the current user's views
       if (optVer == 2) {

          // TableList has the same text in both branches; secondary = 'N' leaves out secondary
          // tables of the given owner.
          addSQLItem("TableList",
                         "SELECT DISTINCT table_name FROM all_tables WHERE owner = '%s' and secondary = 'N' ORDER BY 1");

          // Here the list is limited to permanent, online tablespaces from sys.dba_tablespaces;
          // the other branch reads user_tablespaces with allocation_type = 'USER'.
          addSQLItem("TablespaceList",
             "SELECT tablespace_name FROM sys.dba_tablespaces where contents='PERMANENT' and status='ONLINE' ORDER BY tablespace_name");

          addSQLItem("AllPolicyOwners",
                         "SELECT DISTINCT idx_owner FROM ctx_indexes ORDER BY 1");

          // The After816 keys split the plain owner list by idx_type: CONTEXT here and CTXCAT in
          // the next key, while AllPolicyOwners has no type filter.
          addSQLItem("AllPolicyOwnersAfter816",
                         "SELECT DISTINCT idx_owner FROM ctx_indexes where idx_type = 'CONTEXT' ORDER BY 1");

          addSQLItem("AllCTXCATOwnersAfter816",
                         "SELECT DISTINCT idx_owner FROM ctx_indexes where idx_type = 'CTXCAT' ORDER BY 1");

          addSQLItem("AllErrorOwners",
                         "SELECT DISTINCT err_index_owner FROM ctx_index_errors");

          addSQLItem("AllPendingOwners",
                         "SELECT DISTINCT pnd_index_owner FROM ctx_pending");



          addSQLItem("AllIndexSetOwners",
                         "SELECT DISTINCT ixs_owner FROM ctx_index_sets ORDER BY 1");

          // Both schema-list keys return every user here; in the other branch both return the
          // single current user from dual.
          addSQLItem("CtxwSchemaList",
                         "SELECT DISTINCT username FROM all_users ORDER BY 1");

          addSQLItem("CtxwUserSchemaList",
                         "SELECT DISTINCT username FROM all_users ORDER BY 1");

          addSQLItem("CtxwIndexSetsList",
                         "SELECT DISTINCT ixs_name FROM ctx_index_sets where ixs_owner = '%s' ORDER BY 1");

          // Two '%s' slots in order, set owner then set name. The other branch's version has only
          // the name slot, so the argument count depends on optVer.
          addSQLItem("CtxwIndexSetIndexes",
                         "SELECT ixx_collist, ixx_storage FROM ctx_index_set_indexes where ixx_index_set_owner = '%s' and ixx_index_set_name = '%s' ORDER BY 1");

          // The single '?' binds the owner whose index names are returned.
          addSQLItem("AllPoliciesForOwner",
                         "SELECT idx_name FROM ctx_indexes WHERE idx_owner = ?");

          addSQLItem("AllPoliciesForOwnerAfter816",
                   "SELECT idx_name FROM ctx_indexes WHERE idx_type = 'CONTEXT' AND idx_owner = ?");

          addSQLItem("AllCTXCATForOwnerAfter816",
                         "SELECT idx_name FROM ctx_indexes WHERE idx_type = 'CTXCAT' AND idx_owner = ?");

          // This key ignores any owner and lists every server.
          addSQLItem("AllServersForOwner",
                         "SELECT ser_name FROM ctx_servers");

          addSQLItem("AllPendingForOwner",
                         "SELECT pnd_timestamp FROM ctx_pending WHERE pnd_index_owner = ? ");

          addSQLItem("AllErrorsForOwner",
                         "SELECT err_timestamp FROM ctx_index_errors WHERE err_index_owner = ? ");

          addSQLItem("AllIndexSetsForOwner",
                         "SELECT ixs_name FROM ctx_index_sets WHERE ixs_owner = ?");

          addSQLItem("PoliciesList",
                         "SELECT index_name FROM ctx_indexes WHERE index_owner = '%s' ORDER BY 1");

       }
       else {

          addSQLItem("TableList",
                     "SELECT DISTINCT table_name FROM all_tables WHERE owner = '%s' and secondary = 'N' ORDER BY 1");

          addSQLItem("TablespaceList",
	        "select tablespace_name from user_tablespaces where allocation_type = 'USER' ORDER BY 1");

          // DISTINCT USER yields one row holding the current user when the view has rows. For
          // example, a user with three indexes gets one row and a user with none gets zero rows,
          // so the owner list comes back empty.
          addSQLItem("AllPolicyOwners",
                         "SELECT DISTINCT USER FROM ctx_user_indexes ORDER BY 1");

          addSQLItem("AllPolicyOwnersAfter816",
                         "SELECT DISTINCT USER FROM ctx_user_indexes where idx_type = 'CONTEXT' ORDER BY 1");

          addSQLItem("AllCTXCATOwnersAfter816",
                         "SELECT DISTINCT USER FROM ctx_user_indexes where idx_type = 'CTXCAT' ORDER BY 1");

          addSQLItem("AllErrorOwners",
                         "SELECT DISTINCT USER FROM ctx_user_index_errors");

          addSQLItem("AllPendingOwners",
                         "SELECT DISTINCT USER FROM ctx_user_pending");





          addSQLItem("AllIndexSetOwners",
                         "SELECT DISTINCT USER FROM ctx_user_index_sets ORDER BY 1");

          // Always exactly one row, the connected user, since dual has one row.
          addSQLItem("CtxwSchemaList",
                         "SELECT USER FROM dual");

          addSQLItem("CtxwUserSchemaList",
                         "SELECT USER FROM dual");

          addSQLItem("CtxwIndexSetsList",
                         "SELECT DISTINCT ixs_name FROM ctx_user_index_sets ORDER BY 1");

          // Only the set-name slot remains, because ctx_user_index_set_indexes holds the current
          // user's sets alone.
          addSQLItem("CtxwIndexSetIndexes",
                     "SELECT ixx_collist, ixx_storage FROM ctx_user_index_set_indexes where ixx_index_set_name = '%s' ORDER BY 1");

          // USER = ? compares the current user with the bound value. Binding the current user's
          // name returns all their rows, and any other name returns none.
          addSQLItem("AllPoliciesForOwner",
                     "SELECT idx_name FROM ctx_user_indexes WHERE USER = ?");

          addSQLItem("AllPoliciesForOwnerAfter816",
                   "SELECT idx_name FROM ctx_user_indexes WHERE idx_type = 'CONTEXT' AND USER = ?");

          addSQLItem("AllCTXCATForOwnerAfter816",
                         "SELECT idx_name FROM ctx_user_indexes WHERE idx_type = 'CTXCAT' AND USER = ?");

          // dual's single row has dummy = 'X', so this returns no rows and the server list is
          // empty in this mode.
          addSQLItem("AllServersForOwner",
                     "SELECT 'No Access' FROM dual WHERE dummy <> 'X'");

          addSQLItem("AllPendingForOwner",
                     "SELECT pnd_timestamp FROM ctx_user_pending WHERE USER = ? ");

          addSQLItem("AllErrorsForOwner",
                         "SELECT err_timestamp FROM ctx_user_index_errors WHERE USER = ? ");

          addSQLItem("AllIndexSetsForOwner",
                         "SELECT ixs_name FROM ctx_user_index_sets WHERE USER = ?");

          addSQLItem("PoliciesList",
                         "SELECT index_name FROM ctx_user_indexes WHERE USER = '%s' ORDER BY 1");

       }

/* ======================================================================
 * Common queries
 * ====================================================================== */
       addSQLItem("AllPreferenceOwners",
                  "SELECT DISTINCT pre_owner FROM ctx_preferences WHERE pre_class = ? ORDER BY 1");

       // From here on, statements are registered for every optVer. The AllPreferenceOwners key
       // just above binds a pre_class value.
       addSQLItem("AllSectionGroupOwners",
                  "SELECT DISTINCT sgp_owner FROM ctx_section_groups ORDER BY 1");

       addSQLItem("AllStopListOwners",
                  "SELECT DISTINCT spl_owner FROM ctx_stoplists ORDER BY 1");

       // Returns one constant row, so server owners are always CTXSYS alone.
       addSQLItem("AllServerOwners",
                  "SELECT 'CTXSYS' FROM dual");

       addSQLItem("AllSqeOwners",
                  "SELECT DISTINCT sqe_owner FROM ctx_sqes");

       addSQLItem("AllThesOwners",
                  "SELECT DISTINCT ths_owner FROM ctx_thesauri");

       // The '%s' takes the role list as text; this sets roles rather than querying.
       addSQLItem ("SetRoles",
                   "SET ROLE %s");

       // EnabledRoles lists roles active in the session, while GrantedRoles lists roles granted to
       // the user, enabled or not.
       addSQLItem("EnabledRoles",
                  "SELECT role FROM session_roles order by role");

       addSQLItem ("GrantedRoles",
                   "SELECT granted_role FROM user_role_privs");

       addSQLItem ("AllCtxwUsers",
                   "SELECT DISTINCT username FROM all_users ORDER BY 1");

       addSQLItem ("PolicySchemaList",
                   "SELECT DISTINCT username FROM all_users ORDER BY 1");

       

       // Columns of type NUMBER, DATE, ROWID, MLSLABEL or NCLOB are excluded; every other type is
       // returned.
       addSQLItem("ColumnList",
                  "SELECT DISTINCT column_name FROM all_tab_columns WHERE owner = '%s' AND table_name = '%s' AND (data_type != 'NUMBER' AND data_type != 'DATE' AND data_type != 'ROWID' AND data_type != 'MLSLABEL' AND data_type != 'NCLOB') ORDER BY 1");

       addSQLItem("AllColumnList",
                  "SELECT DISTINCT column_name, data_type FROM all_tab_columns WHERE owner = '%s' AND table_name = '%s' ORDER BY 1");


       // Keeps only columns typed VAR, VARCHAR or VARCHAR2.
       addSQLItem("PrefColumnList",
                  "SELECT DISTINCT column_name FROM all_tab_columns WHERE owner = '%s' AND table_name = '%s' AND (data_type = 'VAR' OR data_type = 'VARCHAR' OR data_type = 'VARCHAR2') ORDER BY 1");

       // Keeps NUMBER and DATE, plus VARCHAR/VARCHAR2 up to 30 long: a VARCHAR2(30) column is
       // listed, a VARCHAR2(31) one is not.
       addSQLItem("IndexSetColumnList",
                  "SELECT DISTINCT column_name, data_type FROM all_tab_columns WHERE owner = '%s' AND table_name = '%s' AND (data_type = 'NUMBER' OR data_type = 'DATE' OR ((data_type = 'VARCHAR' OR data_type = 'VARCHAR2') AND data_length <= 30)) ORDER BY 1");

       addSQLItem("PrefCatList",
                  "SELECT DISTINCT obj_class FROM ctx_objects");

       // The '%s' takes an object class, such as one returned by PrefCatList.
       addSQLItem("PrefObjList",
                  "SELECT DISTINCT obj_name FROM ctx_objects WHERE obj_class = '%s' ORDER BY 1");


       // Two binds in order: owner first, then preference class.
       addSQLItem("AllPreferencesForOwner",
                  "SELECT pre_name FROM ctx_preferences WHERE pre_owner = ? AND pre_class = ? ");

       addSQLItem("AllSectionGroupsForOwner",
                  "SELECT sgp_name FROM ctx_section_groups WHERE sgp_owner = ? ");

       addSQLItem("AllStopListsForOwner",
                  "SELECT spl_name FROM ctx_stoplists WHERE spl_owner = ? ");

       addSQLItem("AllSqeForOwner",
                  "SELECT sqe_name FROM ctx_sqes WHERE sqe_owner = ? ");

       // Like the others in this block, the single '?' binds the owner.
       addSQLItem("AllThesForOwner",
                  "SELECT ths_name FROM ctx_thesauri WHERE ths_owner = ? ");
    }
}
