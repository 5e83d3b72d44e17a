/*
 * Registers, under string keys, the SQL that Oracle stored outline work uses. This covers DDL to
 * create, copy, drop and rebuild outlines; reads of OL$, OL$NODES, OL$HINTS and the outline views;
 * hint edits; session settings; and a session statistics query. Two kinds of slot appear: %s,
 * which must be replaced by text before a statement can run, and ?, a JDBC bind marker. Most view
 * queries come in a dba_ form, which sees every owner's outlines, and a user_ form.
 */
package oracle.sysman.vbo.outline;

import oracle.sysman.vdb.VdbSQLList;

/**
<P>
<B>Description :</B> Subclass of VdbSQLList which manages the SQL statements
                     used by the outline objects.<BR>
<BR>
*/
//==============================================================================

public class OutlineSQLList extends VdbSQLList
{

    /**
     * Each call pairs a key with one statement, and no key is used twice.
     */
    public OutlineSQLList()
    {

	    super();

     	/******************************** OL$ ********************************/
		/* DDL operations */
	    addSQLItem("CreateOutline","CREATE OR REPLACE OUTLINE %s FOR CATEGORY \"%s\" ON %s");
	    // The NoCategory forms drop the FOR CATEGORY clause. In the category forms the slots are
	    // outline name, category, then statement text, and the double quotes make Oracle keep the
	    // category's case as given.
	    addSQLItem("CreateOutlineNoCategory","CREATE OR REPLACE OUTLINE %s ON %s");
	    addSQLItem("CreatePrivateOutline","CREATE OR REPLACE PRIVATE OUTLINE %s FOR CATEGORY \"%s\" ON %s");
	    addSQLItem("CreatePrivateOutlineNoCategory","CREATE OR REPLACE PRIVATE OUTLINE %s ON %s");

     // create private from public
		addSQLItem("CreatePrivateOutlineFromPublic","CREATE OR REPLACE PRIVATE OUTLINE %s FROM PUBLIC %s FOR CATEGORY \"%s\"");
		// Slots: the new private outline name, then the public outline it copies, then the
		// category in the first form.
		addSQLItem("CreatePrivateOutlineFromPublicNoCategory","CREATE OR REPLACE PRIVATE OUTLINE %s FROM PUBLIC %s");

     // create public from private
		addSQLItem("CreatePublicOutlineFromPrivate","CREATE OR REPLACE PUBLIC OUTLINE %s FROM PRIVATE %s FOR CATEGORY \"%s\"");
		addSQLItem("CreatePublicOutlineFromPrivateNoCategory","CREATE OR REPLACE PUBLIC OUTLINE %s FROM PRIVATE %s");
		// Without OR REPLACE, this form fails when a public outline of that name already exists,
		// rather than overwriting it.
		addSQLItem("CreateUniquePublicOutlineFromPrivate","CREATE PUBLIC OUTLINE %s FROM PRIVATE %s FOR CATEGORY \"%s\"");

	    // The name goes in unquoted, so Oracle's usual identifier rules apply.
	    addSQLItem("DropOutline","DROP OUTLINE %s");

		// Get data from ol$
		addSQLItem("GetAdvancedAttributesText","SELECT a.SQL_TEXT, a.HINTCOUNT, b.HINT_TYPE, c.HINT_TYPE FROM ol$ a, ol$hints b , ol$hints c WHERE b.OL_NAME(+) = a.OL_NAME and c.OL_NAME(+) = a.OL_NAME and b.HINT_TYPE(+) = 35 and c.HINT_TYPE(+) = 32 and a.OL_NAME = ?");

		// Get data from dba_outlines or user_outlines
		addSQLItem("GetAttributesFromDbaOutlines","SELECT CATEGORY, USED, OWNER FROM dba_outlines WHERE NAME = ?");
		// The dba_ query also returns OWNER, giving three columns to the user_ query's two.
		// GetAdvancedAttributesText above outer-joins ol$hints twice, so the outline row still
		// comes back when a hint type is absent; those hint columns are then null.
		addSQLItem("GetAttributesFromUserOutlines","SELECT CATEGORY, USED FROM user_outlines WHERE NAME = ?");

		// Switch the current schema of the session
		addSQLItem("AlterSessionSchema","alter session set current_schema=%s");

        /******************************** OL$NODES ********************************/
		// Get an object from ol$nodes
		addSQLItem("GetOutlineNodes", "SELECT UNIQUE NODE_ID, PARENT_ID, NODE_TYPE, NODE_TEXTOFF, NODE_TEXTLEN FROM ol$nodes WHERE OL_NAME = ? order by NODE_ID");

        /******************************** OL$HINTS ********************************/

		addSQLItem("UpdateJoinOrder","UPDATE ol$hints SET table_pos = %s WHERE ol_name = '%s' AND node# = %s AND table_pos > 0 AND stage# = 3 AND table_name = '%s'");
		// The two trailing slots bound hint_type from both ends, so only a hint whose type lies in
		// that range is replaced. UpdateJoinOrder above only touches rows with a positive
		// table_pos.
		addSQLItem("UpdateHint","UPDATE ol$hints SET hint_type = %s, hint_text = '%s' WHERE ol_name = '%s' AND node# = %s AND stage# = 3 AND table_name = '%s' AND hint_type >= %s AND hint_type <= %s");
		// Removes only the hint of one exact type for that table and node.
		addSQLItem("DeleteHint","DELETE ol$hints WHERE ol_name = '%s' AND node# = %s AND stage# = 3 AND table_name = '%s' AND hint_type = %s");
		// Eleven columns with ten slots; STAGE# is fixed at 3 to match the stage the update and
		// delete statements filter on.
		addSQLItem("InsertHint","INSERT INTO ol$hints (OL_NAME, HINT#, CATEGORY, HINT_TYPE, HINT_TEXT, STAGE#, NODE#, TABLE_NAME, TABLE_POS, REF_ID, USER_TABLE_NAME) VALUES ('%s', %s, '%s', %s, '%s', 3, %s, '%s', %s, %s, '%s')");

		/* Update the HintCnt of the outline */
		addSQLItem("UpdateHintCount","UPDATE ol$ SET hintcount = %s WHERE ol_name = '%s'");

		// Alter a private outline to force a rebuild
		addSQLItem("PrivateOutlineRebuild", "ALTER PRIVATE OUTLINE %s REBUILD");

		// Get join item join methods and distribution methods
		addSQLItem("GetJoinItemsJoinMethodsAndDistributionMethods", "select a.TABLE_POS, a.HINT_TYPE, a.REF_ID, a.NODE#, a.TABLE_NAME, a.USER_TABLE_NAME, a.HINT_TEXT, a.HINT_TEXTOFF, a.HINT_TEXTLEN, a.COST, a.CARDINALITY, a.BYTES, b.HINT_TYPE, b.COST, b.CARDINALITY, b.BYTES, b.JOIN_PRED, c.HINT_TYPE, d.HINT_TYPE from ol$hints a, ol$hints b, ol$hints c, ol$hints d where a.table_pos > 0 and a.table_name = b.table_name(+) and a.node# = b.node#(+) and a.table_name = c.table_name(+) and a.node# = c.node#(+) and a.table_name = d.table_name(+) and a.node# = d.node#(+) and b.ol_name(+) = a.ol_name and c.ol_name(+) = a.ol_name  and d.ol_name(+) = a.ol_name and a.stage# = 3 and b.hint_type(+) >= 13 and b.hint_type(+) <= 19 and c.hint_type(+) >= 20 and c.hint_type(+) <= 26 and d.hint_type(+) = 27 and a.ol_name = ?");

		/******************************** General Stuff ********************************/
		// Get outline tables ... dependant tables.
		addSQLItem("GetOutlineTables","select table_name from user_tables where table_name ='OL$' or table_name = 'OL$NODES' or table_name = 'OL$HINTS'");

        /**************************************************************************/
		/******************************** IDS **********************************/
		/**************************************************************************/

        /************* Create an SQL Statistics cursor *************/
        addSQLItem("IDS_VMQ_SQL_STATISTICS","SELECT s.value FROM v$mystat s, v$statname n WHERE s.statistic# = n.statistic# AND n.name IN ('user calls', 'recursive calls', 'CPU used when call started', 'CPU used by this session', 'session uga memory', 'session pga memory', 'db block gets', 'consistent gets', 'physical reads', 'db block changes', 'redo entries', 'redo size', 'table scan rows gotten', 'table fetch continued row', 'sorts (memory)', 'sorts (disk)', 'sorts (rows)') ORDER BY s.statistic# ASC");

		// Session Settings.
		addSQLItem("SetUseStoredOutlines","ALTER SESSION SET USE_STORED_OUTLINES=\"%s\"");
		// Both settings wrap the value in double quotes. The statistics query above returns only
		// values, ordered by statistic# and not by the order of the IN list, so its 17 rows must
		// be matched to names by that order.
		addSQLItem("SetUsePrivateOutlines","ALTER SESSION SET USE_PRIVATE_OUTLINES=\"%s\"");

        // Get outline name from signature and category.
		addSQLItem("GetNameFromSignatureDbaOutlines","SELECT name FROM dba_outlines WHERE SIGNATURE = ? and CATEGORY = ?");
        // Finds an outline name by signature and category; the dba_ form searches all owners, the
        // user_ form only the current user's.
        addSQLItem("GetNameFromSignatureUserOutlines","SELECT name FROM user_outlines WHERE SIGNATURE = ? and CATEGORY = ?");

		// SQL used when duplicating an outline
		addSQLItem("DeleteCopyHints","DELETE ol$hints WHERE ol_name = '%s'");
		// Slots: the new outline name, then the outline copied from. The insert lists no columns,
		// so its 20 select values must follow ol$hints column order. DeleteCopyHints above clears
		// the target first; without it, the copy would add to hints the target already has.
		addSQLItem("InsertCopyHints","insert into ol$hints select '%s', a.HINT#, a.CATEGORY, a.HINT_TYPE, a.HINT_TEXT, a.STAGE#, a.NODE#, a.TABLE_NAME, a.TABLE_TIN, a.TABLE_POS, a.REF_ID, a.USER_TABLE_NAME, a.COST, a.CARDINALITY, a.BYTES, a.HINT_TEXTOFF, a.HINT_TEXTLEN, a.JOIN_PRED, a.SPARE1, a.SPARE2 from ol$hints a where ol_name='%s'");
		// The first slot names the source outline, and the second names the target whose hintcount
		// is overwritten.
		addSQLItem("UpdateCopyOutline","update ol$ a set a.hintcount = (select b.hintcount from ol$ b where b.ol_name = '%s') where a.ol_name = '%s'");

		// Get the flags of an outline.
		addSQLItem("GetOutlineFlags","select flags from OL$ where ol_name = ?");

        /**************************************************************************/
        /*********************   Compare Outlines    ******************************/
        /**************************************************************************/
        addSQLItem("DbaComparePrivateWithPublicHints",  "select hint_text from ol$hints where ol_name = ? "
                                                      + "  and hint_text not like 'PQ_DISTRIBUTE(% NONE NONE)' "
                                                      + " minus select hint from dba_outline_hints where name = ? "
                                                      + "union (select hint from dba_outline_hints where name = ? "
                                                      + " minus select hint_text from ol$hints where ol_name = ?)"
                                                      );
        // Returns hints in ol$hints but not in the view, unioned with hints in the view but not in
        // ol$hints; the parentheses keep the second minus apart from the first. The PQ_DISTRIBUTE
        // filter applies only to the first half. An empty result means the two hint sets match,
        // apart from the filtered hints.
        addSQLItem("UserComparePrivateWithPublicHints", "select hint_text from ol$hints where ol_name = ? "
                                                      + "  and hint_text not like 'PQ_DISTRIBUTE(% NONE NONE)' "
                                                      + " minus select hint from user_outline_hints where name = ? "
                                                      + "union (select hint from user_outline_hints where name = ? "
                                                      + " minus select hint_text from ol$hints where ol_name = ?)"
                                                      );


        /**************************************************************************/
        /*********************   PRIVATE OUTLINE    ******************************/
        /**************************************************************************/
        addSQLItem("GetPrivateOutline", "select count(*) from OL$ where ol_name = ? and signature = ?");

        /**************************************************************************/
        /*************    Names and SQL text per category    **********************/
        /**************************************************************************/
        addSQLItem("GetNameAndSQLForCategoryFromDba", "select name, sql_text from dba_outlines where category = ?");
        // GetPrivateOutline above returns a count, which is 0 when no OL$ row has both that name
        // and that signature.
        addSQLItem("GetNameAndSQLForCategoryFromUser", "select name, sql_text from user_outlines where category = ?");

    } // OutlineSQLList Constructor

} //OutlineSQLList
