/*
 * Holds the SQL texts that CtxwDependQuery looks up by name, each with %s markers that are filled
 * in later. It registers two texts, PolicyDependencies and PreferenceDependents, and the
 * constructor's version picks one of two variants of each. Version 2 reads the ctx_ views and
 * filters on owner columns. Any other version reads the ctx_user_ views and compares USER with a
 * supplied value. Every part of a UNION returns the same column layout, led by a type tag and a
 * name.
 */
package oracle.sysman.vt.conText;

import oracle.sysman.vdb.VdbSQLList;

public class CtxwDependSQLList extends VdbSQLList
{
    /**
     * Behaves as version 0, which gets the ctx_user_ variants.
     */
    public CtxwDependSQLList()
    {
        this(0);
    }

    public CtxwDependSQLList(int version)
    {
        super();
        
        // PolicyDependencies joins five parts: the owner row from DUAL, the attribute values, the
        // base table, the pending rows and the error rows. Each part carries an oracle_sysman_ctx_
        // tag and a relation label after 'HARD'. The text holds nine %s markers, one in the first
        // part and two in each later part. UNION drops duplicate rows, and ORDER BY 1, 3, 2 sorts
        // by tag, then the third column, then the second. Each \' in these Java strings is a plain
        // quote.
        if (version == 2) {
            addSQLItem("PolicyDependencies",
                       "SELECT " + 
                       "'oracle_sysman_ctx_user', " + 
                       "'%s', " +
                       "NULL, " + 
                       "'HARD', \'OWNER\' " + 
                       "FROM DUAL " + 
                       // user's preferences
                       " UNION " + 
                       "SELECT " + 
                       "'oracle_sysman_ctx_preference', " + 
                       "ixv_value,   " +
                       "ixv_attribute, " +
                       "'HARD', \'ATTRIBUTE\' "  +
                       "FROM ctx_index_values " + 
                       "WHERE ixv_index_owner = '%s' " +
                       "AND ixv_index_name = '%s' " + 
                       // tables
                       " UNION " +
                       "SELECT " + 
                       "'oracle_sysman_ctx_table', " +
                       "idx_table, " +
                       "idx_table_owner, " +
                       "'HARD', \'ON_OBJECT\' " +
                       "FROM ctx_indexes " +
                       "WHERE idx_owner = '%s' " +
                       "AND idx_name = '%s' " +
                       // ctx_pending
                       " UNION " +
                       "SELECT " +
                       "'oracle_sysman_ctx_pending', " +
                       "ROWIDTOCHAR(pnd_rowid), " +
                       "TO_CHAR(pnd_timestamp), " +
                       "'HARD', \'PENDING\' " +
                       "FROM ctx_pending " +
                       "WHERE pnd_index_owner = '%s' " +
                       "AND pnd_index_name = '%s' " +
                       // ctx_index_errors
                       " UNION " +
                       "SELECT " +
                       "'oracle_sysman_ctx_error', " +
                       "err_textkey, " +
                       "TO_CHAR(err_timestamp), " +
                       "'HARD', \'ERROR\' " +
                       "FROM ctx_index_errors " +
                       "WHERE err_index_owner = '%s' " +
                       "AND err_index_name = '%s' " +
                       " ORDER BY 1, 3, 2");
        } 
        else {
            // Has the same five parts and nine markers. The first marker of each later part is
            // compared with USER, the session's user, instead of an owner column.
            addSQLItem("PolicyDependencies",
                       "SELECT " + 
                       "'oracle_sysman_ctx_user', " + 
                       "'%s', " +
                       "NULL, " + 
                       "'HARD', \'OWNER\' " + 
                       "FROM DUAL " + 
                       // user's preferences
                       " UNION " + 
                       "SELECT " + 
                       "'oracle_sysman_ctx_preference', " + 
                       "ixv_value,   " +
                       "ixv_attribute, " +
                       "'HARD', \'ATTRIBUTE\' "  +
                       "FROM ctx_user_index_values " + 
                       "WHERE USER = '%s' " +
                       "AND ixv_index_name = '%s' " + 
                       // tables
                       " UNION " +
                       "SELECT " + 
                       "'oracle_sysman_ctx_table', " +
                       "idx_table, " +
                       "idx_table_owner, " +
                       "'HARD', \'ON_OBJECT\' " +
                       "FROM ctx_user_indexes " +
                       "WHERE USER = '%s' " +
                       "AND idx_name = '%s' " +
                       // ctx_pending
                       " UNION " +
                       "SELECT " +
                       "'oracle_sysman_ctx_pending', " +
                       "ROWIDTOCHAR(pnd_rowid), " +
                       "TO_CHAR(pnd_timestamp), " +
                       "'HARD', \'PENDING\' " +
                       "FROM ctx_user_pending " +
                       "WHERE USER = '%s' " +
                       "AND pnd_index_name = '%s' " +
                       // ctx_index_errors
                       " UNION " +
                       "SELECT " +
                       "'oracle_sysman_ctx_error', " +
                       "err_textkey, " +
                       "TO_CHAR(err_timestamp), " +
                       "'HARD', \'ERROR\' " +
                       "FROM ctx_user_index_errors " +
                       "WHERE USER = '%s' " +
                       "AND err_index_name = '%s' " +
                       " ORDER BY 1, 3, 2");
        }

        // PreferenceDependents lists the indexes whose index objects share a preference's object,
        // joining ctx_preferences on pre_object = ixo_object. Its markers fill pre_name and then
        // pre_owner. Its rows have six columns, the last one null, while PolicyDependencies rows
        // have five.
        if (version == 2) {
            addSQLItem("PreferenceDependents",
                   "SELECT " +
                   "'oracle_sysman_ctx_index', " +
                   "i.ixo_index_name, " +
                   "i.ixo_index_owner, " +
                   "'HARD', \'TEXT_INDEX\', null " +
                   "FROM ctx_preferences p, ctx_index_objects i " +
                   "WHERE p.pre_name = '%s' " +
                   "AND p.pre_owner = '%s' " +
                   "AND p.pre_object = i.ixo_object");
        } else {
            // Differs from the version 2 text only in reading ctx_user_index_objects; both
            // variants read ctx_preferences.
            addSQLItem("PreferenceDependents",
                   "SELECT " +
                   "'oracle_sysman_ctx_index', " +
                   "i.ixo_index_name, " +
                   "i.ixo_index_owner, " +
                   "'HARD', \'TEXT_INDEX\', null " +
                   "FROM ctx_preferences p, ctx_user_index_objects i " +
                   "WHERE p.pre_name = '%s' " +
                   "AND p.pre_owner = '%s' " +
                   "AND p.pre_object = i.ixo_object");
        }
    }
}
