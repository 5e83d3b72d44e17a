/*
 * Builds a keyed catalogue of SQL query templates over the ConText dictionary views and registers
 * each one through the inherited addSQLItem under a name such as "MCWPolicies". The constructor's
 * item type chooses the views: type 2 queries all-schema views such as ctx_indexes and
 * ctx_pending, and any other type queries per-user views such as ctx_user_indexes or filters on
 * USER. Queries over preferences, servers, stored queries and thesauri are registered the same way
 * in both modes. Templates carry '%s' placeholders that callers fill in order. Many keys have a
 * twin ending in "After816" that also covers ctx_index_sets or adds an idx_type column.
 */
package oracle.sysman.vt.conText;

import oracle.sysman.vdb.VdbSQLList;

/**
 Contains the SQL statements used by the ConText MCW lists.
 */
public class CtxwMCWSQLList extends VdbSQLList
{
   /**
    Default constructor that uses another constructor to initialize to SQLs
    with an item type value of 0.
    */
   public CtxwMCWSQLList()
   {
      // Passing 0 means any value other than 2, so a default instance always gets the current-user
      // variants.
      this(0);
   }

   /**
      Constructor that initializes with SQLs for the specified type of SQL item.
      Type 2 selects the statements over all schemas; any other type selects the
      statements restricted to the current user.
     */
   public CtxwMCWSQLList(int
                         sqlItemType            // the type of SQL item that will populate the SQL list
                        )
   {
      super();
 // Only exactly 2 selects the all-schema branch; 0, 1, negative or any other value falls to the
 // user-restricted branch.
 if (sqlItemType == 2)
 {
    // Six placeholders, all meant to receive the same owner name. The server branch returns rows
    // only when that owner is CTXSYS. Sequences and stoplists are labelled 'Preference'. ORDER BY
    // 2,1 groups rows by object type and then sorts by name.
    addSQLItem("MCWAllObjects", "SELECT idx_name \"Object\", 'Index' \"Object Type\" " +
"FROM ctx_indexes WHERE idx_owner = '%s' " +
"UNION SELECT pre_name \"Object\", 'Preference' \"Object Type\" " +
"FROM ctx_preferences WHERE pre_owner='%s' " +
"UNION SELECT sgp_name \"Object\", 'Preference' \"Object Type\" " +
"FROM ctx_section_groups WHERE sgp_owner='%s' " +
"UNION SELECT spl_name \"Object\", 'Preference' \"Object Type\" " +
"FROM ctx_stoplists WHERE spl_owner='%s' " +
"UNION SELECT sqe_name \"Object\", 'Stored Query' \"Object Type\" " +
"FROM ctx_sqes WHERE sqe_owner = '%s' " +
"UNION SELECT ser_name \"Object\", 'Server' \"Object Type\" " +
"FROM ctx_servers WHERE '%s' = 'CTXSYS' " +
"ORDER BY 2,1");
    // Same as MCWAllObjects plus a ctx_index_sets branch, so seven owner placeholders.
    addSQLItem("MCWAllObjectsAfter816", "SELECT idx_name \"Object\", 'Index' \"Object Type\" " +
"FROM ctx_indexes WHERE idx_owner = '%s' " +
"UNION SELECT pre_name \"Object\", 'Preference' \"Object Type\" " +
"FROM ctx_preferences WHERE pre_owner='%s' " +
"UNION SELECT ixs_name \"Object\", 'Preference' \"Object Type\" " +
"FROM ctx_index_sets WHERE ixs_owner='%s' " +
"UNION SELECT sgp_name \"Object\", 'Preference' \"Object Type\" " +
"FROM ctx_section_groups WHERE sgp_owner='%s' " +
"UNION SELECT spl_name \"Object\", 'Preference' \"Object Type\" " +
"FROM ctx_stoplists WHERE spl_owner='%s' " +
"UNION SELECT sqe_name \"Object\", 'Stored Query' \"Object Type\" " +
"FROM ctx_sqes WHERE sqe_owner = '%s' " +
"UNION SELECT ser_name \"Object\", 'Server' \"Object Type\" " +
"FROM ctx_servers WHERE '%s' = 'CTXSYS' " +
"ORDER BY 2,1");
 }
      else
      {
         // Five placeholders, one fewer than the type-2 variant, because the server row is the
         // literal 'None' from DUAL. That row depends only on whether the session user is CTXSYS.
         // The first placeholder is compared with USER, so indexes appear only when the caller
         // passes the session user's own name.
         addSQLItem("MCWAllObjects", "SELECT idx_name \"Object\", 'Index' \"Object Type\" " +
"FROM ctx_user_indexes WHERE USER = '%s' " +
"UNION SELECT pre_name \"Object\", 'Preference' \"Object Type\" " +
"FROM ctx_preferences WHERE pre_owner='%s' " +
"UNION SELECT sgp_name \"Object\", 'Preference' \"Object Type\" " +
"FROM ctx_section_groups WHERE sgp_owner='%s' " +
"UNION SELECT spl_name \"Object\", 'Preference' \"Object Type\" " +
"FROM ctx_stoplists WHERE spl_owner='%s' " +
"UNION SELECT sqe_name \"Object\", 'Stored Query' \"Object Type\" " +
"FROM ctx_sqes WHERE sqe_owner = '%s' " +
"UNION SELECT 'None' \"Object\", 'Server' \"Object Type\" " +
"FROM DUAL WHERE USER = 'CTXSYS' " +
"ORDER BY 2,1");
 // Six placeholders: the five of MCWAllObjects plus the ixs_owner filter.
 addSQLItem("MCWAllObjectsAfter816", "SELECT idx_name \"Object\", 'Index' \"Object Type\" " +
"FROM ctx_user_indexes WHERE USER = '%s' " +
"UNION SELECT pre_name \"Object\", 'Preference' \"Object Type\" " +
"FROM ctx_preferences WHERE pre_owner='%s' " +
"UNION SELECT ixs_name \"Object\", 'Preference' \"Object Type\" " +
"FROM ctx_index_sets WHERE ixs_owner='%s' " +
"UNION SELECT sgp_name \"Object\", 'Preference' \"Object Type\" " +
"FROM ctx_section_groups WHERE sgp_owner='%s' " +
"UNION SELECT spl_name \"Object\", 'Preference' \"Object Type\" " +
"FROM ctx_stoplists WHERE spl_owner='%s' " +
"UNION SELECT sqe_name \"Object\", 'Stored Query' \"Object Type\" " +
"FROM ctx_sqes WHERE sqe_owner = '%s' " +
"UNION SELECT 'None' \"Object\", 'Server' \"Object Type\" " +
"FROM DUAL WHERE USER = 'CTXSYS' " +
"ORDER BY 2,1");
     }
 if (sqlItemType == 2)
 {
    // No placeholders; lists every index owner and name across schemas, with DISTINCT removing
    // repeated pairs.
    addSQLItem("MCWPolicies", "SELECT DISTINCT idx_owner \"Schema\", idx_name \"Index\" " +
"FROM ctx_indexes ORDER BY 1, 2");
    // ORDER BY 1, 3, 2 sorts by schema, then index type, then name, so indexes of one type sit
    // together within each schema.
    addSQLItem("MCWPoliciesAfter816", "SELECT DISTINCT idx_owner \"Schema\", idx_name \"Index\", idx_type \"Type\" " +
"FROM ctx_indexes ORDER BY 1, 3, 2");
    // One placeholder for the index type, matched exactly against idx_type.
    addSQLItem("MCWPoliciesByType", "SELECT DISTINCT idx_owner \"Schema\", idx_name \"Index\" " +
"FROM ctx_indexes where idx_type = '%s' ORDER BY 1, 2");
    addSQLItem("MCWIndexSets", "SELECT DISTINCT ixs_owner \"Schema\", ixs_name \"Index Set\" " +
"FROM ctx_index_sets ORDER BY 1, 2");
     }
      else
      {
 // The Schema column is the USER pseudo-column, so every row shows the session user rather than a
 // stored owner.
 addSQLItem("MCWPolicies", "SELECT DISTINCT USER \"Schema\", idx_name \"Index\" " +
"FROM ctx_user_indexes ORDER BY 1, 2");
 addSQLItem("MCWPoliciesAfter816", "SELECT DISTINCT USER \"Schema\", idx_name \"Index\", idx_type \"Type\" " +
"FROM ctx_user_indexes ORDER BY 1, 3, 2");
 addSQLItem("MCWPoliciesByType", "SELECT DISTINCT USER \"Schema\", idx_name \"Index\" " +
"FROM ctx_user_indexes where idx_type = '%s' ORDER BY 1, 2");
 // Reads ctx_user_index_sets, so only the current user's index sets are returned.
 addSQLItem("MCWIndexSets", "SELECT DISTINCT USER \"Schema\", ixs_name \"Index Set\" " +
"FROM ctx_user_index_sets ORDER BY 1, 2");
  }
      // Three placeholders, each taking the same class name. Section groups are added only when
      // the class is SECTION_GROUP, and stoplists only when it is STOPLIST. For example, passing
      // 'STOPLIST' three times returns preferences of that class plus every stoplist.
      addSQLItem("MCWPrefsByClass", "SELECT DISTINCT pre_owner \"Schema\", pre_name \"Preference\" " +
"FROM ctx_preferences WHERE pre_class='%s' " +
"UNION SELECT DISTINCT sgp_owner \"Schema\", sgp_name \"Preference\" " +
"FROM ctx_section_groups WHERE '%s'='SECTION_GROUP' " +
"UNION SELECT DISTINCT spl_owner \"Schema\", spl_name \"Preference\" " +
"FROM ctx_stoplists WHERE '%s'='STOPLIST' " +
"ORDER BY 1, 2");
      // Four placeholders, each taking the class name; the added branch contributes index sets
      // only when the class is INDEX_SET.
      addSQLItem("MCWPrefsByClassAfter816", "SELECT DISTINCT pre_owner \"Schema\", pre_name \"Preference\" " +
"FROM ctx_preferences WHERE pre_class='%s' " +
"UNION SELECT DISTINCT ixs_owner \"Schema\", ixs_name \"Preference\" " +
"FROM ctx_index_sets WHERE '%s'='INDEX_SET' " +
"UNION SELECT DISTINCT sgp_owner \"Schema\", sgp_name \"Preference\" " +
"FROM ctx_section_groups WHERE '%s'='SECTION_GROUP' " +
"UNION SELECT DISTINCT spl_owner \"Schema\", spl_name \"Preference\" " +
"FROM ctx_stoplists WHERE '%s'='STOPLIST' " +
"ORDER BY 1, 2");
 // Registered in both modes with no owner filter. The Class column is pre_class for preferences
 // and a constant for section groups and stoplists, so the union has matching columns.
 addSQLItem("MCWPrefs", "SELECT DISTINCT pre_owner \"Schema\", pre_name \"Preference\", pre_class \"Class\" " +
"FROM ctx_preferences " +
"UNION SELECT DISTINCT sgp_owner \"Schema\", sgp_name \"Preference\", 'SECTION_GROUP' \"Class\" " +
"FROM ctx_section_groups " +
"UNION SELECT DISTINCT spl_owner \"Schema\", spl_name \"Preference\", 'STOPLIST' \"Class\" " +
"FROM ctx_stoplists " +
"ORDER BY 1, 3, 2");
      addSQLItem("MCWPrefsAfter816", "SELECT DISTINCT pre_owner \"Schema\", pre_name \"Preference\", pre_class \"Class\" " +
"FROM ctx_preferences " +
"UNION SELECT DISTINCT ixs_owner \"Schema\", ixs_name \"Preference\", 'INDEX_SET' \"Class\" " +
"FROM ctx_index_sets " +
"UNION SELECT DISTINCT sgp_owner \"Schema\", sgp_name \"Preference\", 'SECTION_GROUP' \"Class\" " +
"FROM ctx_section_groups " +
"UNION SELECT DISTINCT spl_owner \"Schema\", spl_name \"Preference\", 'STOPLIST' \"Class\" " +
"FROM ctx_stoplists " +
"ORDER BY 1, 3, 2");
      // The Owner column is the constant 'CTXSYS' for every server row; no placeholders.
      addSQLItem("MCWServers", "SELECT DISTINCT 'CTXSYS' \"Owner\", ser_name \"Server\" " +
"FROM ctx_servers ORDER BY 2");
 if (sqlItemType == 2)
 {
    // Merges pending and error entries into one list tagged by a Queue column. An index with both
    // kinds appears twice, once per queue, because the tags differ.
    addSQLItem("MCWQueues", "SELECT DISTINCT pnd_index_owner \"Owner\", pnd_index_name \"Index\", 'Pending' \"Queue\" " +
"FROM ctx_pending " +
"UNION SELECT DISTINCT err_index_owner \"Owner\", err_index_name \"Index\", 'Errors' \"Queue\" " +
"FROM ctx_index_errors ORDER BY 1, 3, 2");
    addSQLItem("MCWPending", "SELECT DISTINCT pnd_index_owner \"Owner\", pnd_index_name \"Index\" " +
"FROM ctx_pending ORDER BY 1, 2");
    addSQLItem("MCWErrors", "SELECT DISTINCT err_index_owner \"Owner\", err_index_name \"Index\" " +
"FROM ctx_index_errors ORDER BY 1, 2");
     }
      else
      {
 // Per-user variant: owner is always USER and the rows come from the ctx_user_pending and
 // ctx_user_index_errors views.
 addSQLItem("MCWQueues", "SELECT DISTINCT USER \"Owner\", pnd_index_name \"Index\", 'Pending' \"Queue\" " +
"FROM ctx_user_pending " +
"UNION SELECT DISTINCT USER \"Owner\", err_index_name \"Index\", 'Errors' \"Queue\" " +
"FROM ctx_user_index_errors ORDER BY 1, 3, 2");
 addSQLItem("MCWPending", "SELECT DISTINCT USER \"Owner\", pnd_index_name \"Index\" " +
"FROM ctx_user_pending ORDER BY 1, 2");
 addSQLItem("MCWErrors", "SELECT DISTINCT USER \"Owner\", err_index_name \"Index\" " +
"FROM ctx_user_index_errors ORDER BY 1, 2");
  }
      // Stored queries and thesauri are listed across all owners in both modes.
      addSQLItem("MCWSqe", "SELECT DISTINCT sqe_owner \"Owner\", sqe_name \"Query Name\" " +
"FROM ctx_sqes ORDER BY 1, 2");
      addSQLItem("MCWThes", "SELECT DISTINCT ths_owner \"Owner\", ths_name \"Thesaurus Name\" " +
"FROM ctx_thesauri ORDER BY 1, 2");
 if (sqlItemType == 2)
 {
    // One placeholder, the owner whose indexes are listed.
    addSQLItem("MCWPoliciesByOwner", "SELECT idx_name \"Index\" " +
"FROM ctx_indexes WHERE idx_owner = '%s' ORDER BY 1");
    addSQLItem("MCWPoliciesByOwnerAfter816", "SELECT idx_name \"Index\", idx_type \"Type\" " +
"FROM ctx_indexes WHERE idx_owner = '%s' ORDER BY 2, 1");
    // Two placeholders in order: owner first, then index type.
    addSQLItem("MCWPoliciesByOwnerAndType", "SELECT idx_name \"Index\" " +
"FROM ctx_indexes WHERE idx_owner = '%s' and idx_type = '%s' ORDER BY 1");
    addSQLItem("MCWIndexSetsByOwner", "SELECT ixs_name \"Index Set\" " +
"FROM ctx_index_sets WHERE ixs_owner = '%s' ORDER BY 1");
     }
      else
      {
 // The placeholder is compared with USER, so passing another schema's name yields no rows, while
 // the session user's name yields all of ctx_user_indexes.
 addSQLItem("MCWPoliciesByOwner", "SELECT idx_name \"Index\" " +
"FROM ctx_user_indexes WHERE USER = '%s' ORDER BY 1");
 addSQLItem("MCWPoliciesByOwnerAfter816", "SELECT idx_name \"Index\", idx_type \"Type\" " +
"FROM ctx_user_indexes WHERE USER = '%s' ORDER BY 2, 1");
 addSQLItem("MCWPoliciesByOwnerAndType", "SELECT idx_name \"Index\" " +
"FROM ctx_user_indexes WHERE USER = '%s' and idx_type = '%s' ORDER BY 1");
 addSQLItem("MCWIndexSetsByOwner", "SELECT ixs_name \"Index Set\" " +
"FROM ctx_user_index_sets WHERE USER = '%s' ORDER BY 1");
  }
      // Three placeholders, all the owner; the Class column is built the same way as in MCWPrefs.
      addSQLItem("MCWPrefsByOwner", "SELECT DISTINCT pre_name \"Preference\", pre_class \"Class\" " +
"FROM ctx_preferences WHERE pre_owner='%s' " +
"UNION SELECT DISTINCT sgp_name \"Preference\", 'SECTION_GROUP' \"Class\" " +
"FROM ctx_section_groups WHERE sgp_owner='%s' " +
"UNION SELECT DISTINCT spl_name \"Preference\", 'STOPLIST' \"Class\" " +
"FROM ctx_stoplists WHERE spl_owner='%s' ORDER BY 2, 1");
      // Four owner placeholders, one per union branch, including the index-set branch.
      addSQLItem("MCWPrefsByOwnerAfter816", "SELECT DISTINCT pre_name \"Preference\", pre_class \"Class\" " +
"FROM ctx_preferences WHERE pre_owner='%s' " +
"UNION SELECT DISTINCT ixs_name \"Preference\", 'INDEX_SET' \"Class\" " +
"FROM ctx_index_sets WHERE ixs_owner='%s' " +
"UNION SELECT DISTINCT sgp_name \"Preference\", 'SECTION_GROUP' \"Class\" " +
"FROM ctx_section_groups WHERE sgp_owner='%s' " +
"UNION SELECT DISTINCT spl_name \"Preference\", 'STOPLIST' \"Class\" " +
"FROM ctx_stoplists WHERE spl_owner='%s' ORDER BY 2, 1");
      // Has no placeholder and lists every server whatever owner the caller has in mind.
      addSQLItem("MCWServersByOwner", "SELECT ser_name \"Server\" " +
"FROM ctx_servers ORDER BY 1");
 if (sqlItemType == 2)
 {
    // Two placeholders, both the owner, one for the pending branch and one for the errors branch.
    addSQLItem("MCWQueuesByOwner", "SELECT DISTINCT pnd_index_name \"Index\", 'Pending' \"Queue\" " +
"FROM ctx_pending WHERE pnd_index_owner = '%s' " +
"UNION SELECT DISTINCT err_index_name \"Index\", 'Errors' \"Queue\" " +
"FROM ctx_index_errors WHERE err_index_owner = '%s' ORDER BY 2, 1");
    // One owner placeholder; returns one row per pending entry with its timestamp and rowid,
    // sorted by index then time.
    addSQLItem("MCWPendingByOwner", "SELECT pnd_index_name \"Index\", pnd_timestamp \"Timestamp\", pnd_rowid \"Rowid\" " +
"FROM ctx_pending WHERE pnd_index_owner = '%s' ORDER BY 1, 2");
    // REPLACE turns each hyphen in the error text into a line feed, CHR(10), so the Description
    // displays over several lines. For example, 'A-B' becomes 'A', a newline, then 'B'.
    addSQLItem("MCWErrorsByOwner", "SELECT err_index_name \"Index\", err_timestamp \"Timestamp\", err_textkey \"Textkey\", " +
"REPLACE(ERR_TEXT,'-',CHR(10)) \"Description\" " +
"FROM ctx_index_errors WHERE err_index_owner = '%s' ORDER BY 1, 2");
     }
      else
      {
 // Both placeholders are compared with USER, so rows appear only when the caller passes the
 // session user's name.
 addSQLItem("MCWQueuesByOwner", "SELECT DISTINCT pnd_index_name \"Index\", 'Pending' \"Queue\" " +
"FROM ctx_user_pending WHERE USER = '%s' " +
"UNION SELECT DISTINCT err_index_name \"Index\", 'Errors' \"Queue\" " +
"FROM ctx_user_index_errors WHERE USER = '%s' ORDER BY 2, 1");
 addSQLItem("MCWPendingByOwner", "SELECT pnd_index_name \"Index\", pnd_timestamp \"Timestamp\", pnd_rowid \"Rowid\" " +
"FROM ctx_user_pending WHERE USER = '%s' ORDER BY 1, 2");
 addSQLItem("MCWErrorsByOwner", "SELECT err_index_name \"Index\", err_timestamp \"Timestamp\", err_textkey \"Textkey\", " +
"REPLACE(ERR_TEXT,'-',CHR(10)) \"Description\" " +
"FROM ctx_user_index_errors WHERE USER = '%s' ORDER BY 1, 2");
  }
      // One owner placeholder; identical in both modes.
      addSQLItem("MCWSqesByOwner", "SELECT sqe_name \"Query Name\" " +
"FROM ctx_sqes WHERE sqe_owner = '%s' ORDER BY 1");
      addSQLItem("MCWThesByOwner", "SELECT ths_name \"Thesaurus Name\" " +
"FROM ctx_thesauri WHERE ths_owner = '%s' ORDER BY 1");
      // Six placeholders alternating owner and class: owner, class, owner, class, owner, class.
      addSQLItem("MCWPrefsByOwnerAndClass", "SELECT DISTINCT pre_name \"Preference\" " +
"FROM ctx_preferences WHERE pre_owner='%s' AND pre_class='%s' " +
"UNION SELECT DISTINCT sgp_name \"Preference\" " +
"FROM ctx_section_groups WHERE sgp_owner='%s' AND '%s'='SECTION_GROUP'" +
"UNION SELECT DISTINCT spl_name \"Preference\" " +
"FROM ctx_stoplists WHERE spl_owner='%s' AND '%s'='STOPLIST' ORDER BY 1");
      // Eight placeholders alternating owner and class, the same pattern as
      // MCWPrefsByOwnerAndClass plus the index-set pair.
      addSQLItem("MCWPrefsByOwnerAndClassAfter816", "SELECT DISTINCT pre_name \"Preference\" " +
"FROM ctx_preferences WHERE pre_owner='%s' AND pre_class='%s' " +
"UNION SELECT DISTINCT ixs_name \"Preference\" " +
"FROM ctx_index_sets WHERE ixs_owner='%s' AND '%s'='INDEX_SET' " +
"UNION SELECT DISTINCT sgp_name \"Preference\" " +
"FROM ctx_section_groups WHERE sgp_owner='%s' AND '%s'='SECTION_GROUP'" +
"UNION SELECT DISTINCT spl_name \"Preference\" " +
"FROM ctx_stoplists WHERE spl_owner='%s' AND '%s'='STOPLIST' ORDER BY 1");
    }
}
