/*
 * Holds the database version read once at construction and turns it into version-specific SQL and
 * feature decisions. Each builder compares that version with fixed thresholds through
 * VdbSession.compareVersion, where -1 means the database is older. Plan rows are read from
 * v$sql_plan or from a plan table through one 27-column select list. Its per-column expressions
 * come from a chain of spec methods, each newer one overriding a few columns and delegating the
 * rest to the older. The same thresholds decide the columns a created plan table gets, the columns
 * verifyPlanTableColumns expects, and the features vetoFeature hides.
 */
package oracle.sysman.vd.sqlPerf.adapt;

import java.util.Vector;

import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.util.PlanTableConst;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;

public class VersionAssessor
    implements FeatureVetoer
{

    /**
     * Stays "" only until the constructor finishes; the constructor either sets it or throws.
     */
    private String m_databaseVersion = "";

    private VersionAssessor()
    {
        // forbid forgery
    }

    VersionAssessor(
        VdbTransactionSession session)
        throws SystemException
    {
        try
        {
            // Failures map to 1501 for a lost connection and 1502 for other SQL errors, so no
            // instance exists without a version.
            m_databaseVersion = session.getDatabaseRealVersion();
        }
        catch (VdbLostConnectionException vLCE)
        {
            throw new SystemException(1501, vLCE.oracleError, "");
        }
        catch (VdbSQLException vSE)
        {
            throw new SystemException(1502, vSE.oracleError, vSE.reason);
        }
        TraceUtility.debug(new StringBuffer("VERSION: ").append(m_databaseVersion).toString());
    }

    public void applyCurrentSchema(
        VdbTransactionSession session,
        String schema)
        throws SystemException
    {
        TraceUtility.debug(new StringBuffer("Setting current schema to ").append(schema).toString());

        // Below 7.3 the call does nothing beyond the trace, and the session's schema is left
        // unchanged.
        if (VdbSession.compareVersion(m_databaseVersion, "7.3") >= 0)
        {
            try
            {
                VdbReadWriteTransaction vdbTrx = session.startReadWriteTransaction();

                // The schema is wrapped in double quotes, so it is used exactly as given, case
                // included. For example, "APP" gives ALTER SESSION SET CURRENT_SCHEMA = "APP",
                // while a lower-case "app" would name a different schema.
                StringBuffer command = new StringBuffer("ALTER SESSION SET CURRENT_SCHEMA = \"");
                command.append(schema);
                command.append('\"');
                vdbTrx.executeDML(command.toString());
                // The commit ends the read-write transaction the statement ran in.
                vdbTrx.executeCommit();
            }
            catch (VdbLostConnectionException vLCE)
            {
                throw new SystemException(1501, vLCE.oracleError, "");
            }
            catch (VdbSQLException vSE)
            {
                throw new SystemException(1502, vSE.oracleError, vSE.reason);
            }
            catch (VdbTransactionException vTE)
            {
                throw new SystemException(1503, -1, vTE.reason);
            }
        }
    }

    public void applyOutlineCategory(
        VdbTransactionSession session,
        String category)
        throws SystemException
    {
        TraceUtility.debug(new StringBuffer("Setting outline category to ").append(category).toString());

        // Below 8.1 the category is not applied, and no error is raised.
        if (VdbSession.compareVersion(m_databaseVersion, "8.1") >= 0)
        {
            try
            {
                VdbReadWriteTransaction vdbTrx = session.startReadWriteTransaction();

                StringBuffer command = new StringBuffer("ALTER SESSION SET USE_STORED_OUTLINES = ");
                // Unlike the schema, the category is appended without quotes, so the caller must
                // pass it in the exact form the statement accepts.
                command.append(category);

                vdbTrx.executeDML(command.toString());
                vdbTrx.executeCommit();
            }
            catch (VdbLostConnectionException vLCE)
            {
                throw new SystemException(1501, vLCE.oracleError, "");
            }
            catch (VdbSQLException vSE)
            {
                throw new SystemException(1502, vSE.oracleError, vSE.reason);
            }
            catch (VdbTransactionException vTE)
            {
                throw new SystemException(1503, -1, vTE.reason);
            }
        }
    }

    /**
     * Builds the 27 comma-separated column expressions for a plan query; fromTable true reads a
     * plan table, false reads v$sql_plan. The spec method is chosen by the first threshold the
     * version falls below: under 8.0 the 7.3 spec, under 8.1 the 8.0 spec, under 8.2 the 8.1 spec,
     * and otherwise the 8.2 spec. Column numbers passed are 1-based, so column 1 maps to
     * PLANTABLE_COLUMNNAMES[0].
     */
    private String buildPlanSelectList(
        boolean fromTable)
    {
        int i;

        StringBuffer planSelectListBuff = new StringBuffer();

        if (VdbSession.compareVersion(m_databaseVersion, "8.0") == -1)
        {
            for (i = 0; i < 27; ++i)
            {
                // The separator goes before every column except the first, so the list has no
                // leading or trailing comma.
                if (i != 0)
                {
                    planSelectListBuff.append(',').append(' ');
                }

                planSelectListBuff.append(get73ColumnSpec(i + 1, fromTable).toString());
            }
        }
        else if (VdbSession.compareVersion(m_databaseVersion, "8.1") == -1)
        {
            for (i = 0; i < 27; ++i)
            {
                if (i != 0)
                {
                    planSelectListBuff.append(',').append(' ');
                }

                planSelectListBuff.append(get80ColumnSpec(i + 1, fromTable).toString());
            }
        }
        else if (VdbSession.compareVersion(m_databaseVersion, "8.2") == -1)
        {
            for (i = 0; i < 27; ++i)
            {
                if (i != 0)
                {
                    planSelectListBuff.append(',').append(' ');
                }

                planSelectListBuff.append(get81ColumnSpec(i + 1, fromTable).toString());
            }
        }
        else
        {
            // for all version 8.2 and beyond
            for (i = 0; i < 27; ++i)
            {
                if (i != 0)
                {
                    planSelectListBuff.append(',').append(' ');
                }

                planSelectListBuff.append(get82ColumnSpec(i + 1, fromTable).toString());
            }
        }

        return planSelectListBuff.toString();

    }

    /**
     * Returns one select-list expression: either the bare column, or an expression aliased in
     * double quotes with the column's own name. Either way the result columns keep the same names
     * whatever the source. Valid column numbers are 1 to 27; any other number returns null.
     */
    private StringBuffer get73ColumnSpec(int columnNumber, boolean fromTable)
    {
        StringBuffer spec = null;

        switch (columnNumber)
        {
            case 1:
            case 3:
            case 10:
                spec = new StringBuffer("");
                // From v$sql_plan these three columns become an empty-string literal, e.g. ''
                // "NAME" for a column named NAME. From a plan table the stored column is read.
                if (!fromTable)
                {
                    // use an empty string
                    spec.append("'' \"");
                }
                spec.append(PlanTableConst.PLANTABLE_COLUMNNAMES[columnNumber - 1]);
                if (!fromTable)
                {
                    spec.append('\"');
                }
                break;

            case 2:
                spec = new StringBuffer("");
                // From v$sql_plan, column 2 is filled with the current SYSDATE; from a plan table
                // the stored value is read.
                if (!fromTable)
                {
                    // just use SYSDATE constant
                    spec.append("SYSDATE \"");
                }
                // otherwise just use the stored value
                spec.append(PlanTableConst.PLANTABLE_COLUMNNAMES[columnNumber - 1]);
                if (!fromTable)
                {
                    spec.append('\"');
                }
                break;

            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 11:
            case 19:
            case 23:
                // no change required
                spec = new StringBuffer(PlanTableConst.PLANTABLE_COLUMNNAMES[columnNumber - 1]);
                break;

            case 9:
            case 12:
                // From a table, nulls in these two columns become -1. From v$sql_plan the constant
                // -1 is used and no column is read.
                if (fromTable)
                {
                    // change null to -1
                    spec = new StringBuffer("NVL(");
                    spec.append(PlanTableConst.PLANTABLE_COLUMNNAMES[columnNumber - 1]);
                    spec.append(", -1) \"");
                    spec.append(PlanTableConst.PLANTABLE_COLUMNNAMES[columnNumber - 1]);
                    spec.append('\"');
                }
                else
                {
                    // use -1
                    spec = new StringBuffer("-1 \"");
                    spec.append(PlanTableConst.PLANTABLE_COLUMNNAMES[columnNumber - 1]);
                    spec.append('\"');
                }
                break;

            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                // These six columns are read with NVL in both sources, so a null arrives as -1.
                spec = new StringBuffer("NVL(");
                spec.append(PlanTableConst.PLANTABLE_COLUMNNAMES[columnNumber - 1]);
                spec.append(", -1) \"");
                spec.append(PlanTableConst.PLANTABLE_COLUMNNAMES[columnNumber - 1]);
                spec.append('\"');
                break;

            case 20:
            case 21:
            case 24:
                // Under the 7.3 rules these columns are never read from either source. Columns 20,
                // 21 and 24 are always an empty string, and 22 and 25 to 27 are always -1, which
                // keeps the list at 27 columns.
                spec = new StringBuffer("'' \"");
                spec.append(PlanTableConst.PLANTABLE_COLUMNNAMES[columnNumber - 1]);
                spec.append('\"');
                break;

            case 22:
            case 25:
            case 26:
            case 27:
                spec = new StringBuffer("-1 \"");
                spec.append(PlanTableConst.PLANTABLE_COLUMNNAMES[columnNumber - 1]);
                spec.append('\"');
                break;
        }
        return spec;
    }

    /**
     * Reads columns 20 and 21 as stored, and column 22 with nulls turned into -1, in both sources.
     * All other columns fall back to the 7.3 rules.
     */
    private StringBuffer get80ColumnSpec(int columnNumber, boolean fromTable)
    {
        StringBuffer spec;
        switch (columnNumber)
        {
            case 20:
            case 21:
                // no modification required
                spec = new StringBuffer(PlanTableConst.PLANTABLE_COLUMNNAMES[columnNumber - 1]);
                break;
            case 22:
                spec = new StringBuffer("NVL(");
                spec.append(PlanTableConst.PLANTABLE_COLUMNNAMES[columnNumber - 1]);
                spec.append(", -1) \"");
                spec.append(PlanTableConst.PLANTABLE_COLUMNNAMES[columnNumber - 1]);
                spec.append('\"');
                break;
            default:
                spec = get73ColumnSpec(columnNumber, fromTable);
        }
        return spec;
    }

    /**
     * Adds column 24 as stored; the rest follow the 8.0 rules and, through them, the 7.3 rules.
     * For example, column 22 at 8.1 passes from here to get80ColumnSpec and becomes NVL(..., -1).
     */
    private StringBuffer get81ColumnSpec(int columnNumber, boolean fromTable)
    {
        StringBuffer spec;
        switch (columnNumber)
        {
            case 24:
                // no modification required
                spec = new StringBuffer(PlanTableConst.PLANTABLE_COLUMNNAMES[columnNumber - 1]);
                break;
            default:
                spec = get80ColumnSpec(columnNumber, fromTable);
        }
        return spec;
    }

    /**
     * Reads columns 25 to 27 with NVL(..., -1); the rest follow the 8.1 chain.
     */
    private StringBuffer get82ColumnSpec(int columnNumber, boolean fromTable)
    {
        StringBuffer spec;
        switch (columnNumber)
        {
            case 25:
            case 26:
            case 27:
                // make null into -1
                spec = new StringBuffer("NVL(");
                spec.append(PlanTableConst.PLANTABLE_COLUMNNAMES[columnNumber - 1]);
                spec.append(", -1) \"");
                spec.append(PlanTableConst.PLANTABLE_COLUMNNAMES[columnNumber - 1]);
                spec.append('\"');
                break;
            default:
                spec = get81ColumnSpec(columnNumber, fromTable);
        }
        return spec;
    }

    /**
     * Both branches select two columns, so the caller reads the same result shape; before 8.1 the
     * outline category is an empty literal. The binds are :1, the cursor address as hex text; :2,
     * its hash value; and :3, its child number.
     */
    String getCategoryUserIdCommand()
    {
        StringBuffer command = new StringBuffer("SELECT ");

        if (VdbSession.compareVersion(m_databaseVersion, "8.1") >= 0)
        {
            command.append("outline_category, parsing_schema_id");
        }
        else
        {
            command.append("'', parsing_schema_id");
        }

        command.append(" FROM v$sql WHERE address = HEXTORAW(:1)");
        command.append(" AND hash_value = :2");
        command.append(" AND child_number = :3");

        return command.toString();
    }

    String getDatabaseVersion()
    {
        return m_databaseVersion;
    }

    /**
     * Reads the plan of one cached cursor from v$sql_plan, with the same three binds as
     * getCategoryUserIdCommand, using the non-table column rules.
     */
    String getPlanSelectCommand()
    {
        int i;

        StringBuffer selectCommandBuff = new StringBuffer("SELECT ");
        selectCommandBuff.append(buildPlanSelectList(false));
        selectCommandBuff.append(" FROM v$sql_plan WHERE address = HEXTORAW(:1)");
        selectCommandBuff.append(" AND hash_value = :2");
        selectCommandBuff.append(" AND child_number = :3");

        return selectCommandBuff.toString();
    }

    /**
     * The schema prefix is added only when it is non-null and non-empty. ("APP", "PLAN_TABLE")
     * gives "... FROM APP.PLAN_TABLE WHERE STATEMENT_ID = :1", while ("", "PLAN_TABLE") gives "...
     * FROM PLAN_TABLE WHERE STATEMENT_ID = :1".
     */
    String getPlanSelectCommand(
        String planSchema,
        String planTable)
    {
        int i;

        StringBuffer selectCommandBuff = new StringBuffer("SELECT ");
        selectCommandBuff.append(buildPlanSelectList(true));
        selectCommandBuff.append(" FROM ");
        if (planSchema != null && planSchema.length() > 0)
        {
            selectCommandBuff.append(planSchema);
            selectCommandBuff.append('.');
        }

        selectCommandBuff.append(planTable);
        selectCommandBuff.append(" WHERE STATEMENT_ID = :1");

        return selectCommandBuff.toString();
    }

    /**
     * Produces the parenthesised "name type" list for a plan table, with commas placed so none
     * trails. Columns before 23 carry a trailing comma, 23 carries none, and 24 to 27 carry a
     * leading one. Below 8.0, columns 20 to 22 and 24 to 27 are left out, giving 20 columns; at
     * 8.1 but below 8.2, columns 1 to 24 are written.
     */
    String getPlanTableCreateSpec()
    {
        int i;

        StringBuffer plantableCreateBuff = new StringBuffer("(");
        for (i = 0; i < 27; ++i)
        {
            switch (i + 1)
            {
                case 20:
                case 21:
                case 22:
                    if (VdbSession.compareVersion(m_databaseVersion, "8.0") >= 0)
                    {
                        plantableCreateBuff.append(PlanTableConst.PLANTABLE_COLUMNNAMES[i]).append(' ').append(PlanTableConst.PLANTABLE_COLUMNTYPES[i]).append(',');
                    }
                    break;

                case 23:
                    // Column 23 is always written, and it ends without a comma. The columns after
                    // it supply their own leading comma only when they are included.
                    plantableCreateBuff.append(PlanTableConst.PLANTABLE_COLUMNNAMES[i]).append(' ').append(PlanTableConst.PLANTABLE_COLUMNTYPES[i]);
                    break;

                case 24:
                    if (VdbSession.compareVersion(m_databaseVersion, "8.1") >= 0)
                    {
                        plantableCreateBuff.append(',');
                        plantableCreateBuff.append(PlanTableConst.PLANTABLE_COLUMNNAMES[i]).append(' ').append(PlanTableConst.PLANTABLE_COLUMNTYPES[i]);
                    }
                    break;

                case 25:
                case 26:
                case 27:
                    if (VdbSession.compareVersion(m_databaseVersion, "8.2") >= 0)
                    {
                        plantableCreateBuff.append(',');
                        plantableCreateBuff.append(PlanTableConst.PLANTABLE_COLUMNNAMES[i]).append(' ').append(PlanTableConst.PLANTABLE_COLUMNTYPES[i]);
                    }
                    break;

                default:
                    plantableCreateBuff.append(PlanTableConst.PLANTABLE_COLUMNNAMES[i]).append(' ').append(PlanTableConst.PLANTABLE_COLUMNTYPES[i]).append(',');
                    break;
            }
        }
        plantableCreateBuff.append(')');
        return plantableCreateBuff.toString();
    }

    /**
     * Returns the shared static array itself, so a caller that changes an element changes it for
     * every instance.
     */
    String[] getRowAugmentationColumns()
    {
        return s_planStepAugCols;
    }

    String getRowAugmentationCommand()
    {
        // Below 9.2 the method returns null, so callers must check for null before executing the
        // result.
        if (VdbSession.compareVersion(m_databaseVersion, "9.2") >= 0)
        {
            StringBuffer augCmd = new StringBuffer("SELECT ");
            augCmd.append("last_output_rows, ");
            // Elapsed time is divided by 1000, and buffer gets are the sum of the cr and cu gets,
            // matching the single name last_buffer_gets in s_planStepAugCols.
            augCmd.append("last_elapsed_time/1000, ");
            augCmd.append("last_cr_buffer_gets + last_cu_buffer_gets, ");
            augCmd.append("last_disk_reads, ");
            // A memory figure of zero is returned as NULL.
            augCmd.append("DECODE(last_memory_used, 0, NULL, last_memory_used), ");
            // id comes last, after the five values named in s_planStepAugCols, so each row can be
            // matched to its plan step.
            augCmd.append("id ");
            augCmd.append("FROM v$sql_plan_statistics_all ");
            augCmd.append("WHERE address = HEXTORAW(:1) AND hash_value = :2 ");
            augCmd.append("AND child_number = :3 ");
            return augCmd.toString();
        }
        else
        {
            return null;
        }
    }

    // returns 1 if the columns match the expected plan table layout, -1 otherwise
    int verifyPlanTableColumns(
        Vector v)
    {
        // v must hold column names in table order; they are compared case-sensitively with
        // PLANTABLE_COLUMNNAMES. vidx advances only for the columns expected at this version, so
        // an 8.0 table is checked against columns 1 to 23. The loop stops at the first mismatch. v
        // needs at least as many entries as there are expected columns, or elementAt throws;
        // entries past them are not examined.
        int result = 1;

        int vidx = 0;
        for (int i = 0; i < 27 && result == 1; ++i)
        {
            switch (i + 1)
            {
                case 20:
                case 21:
                case 22:
                    if (VdbSession.compareVersion(m_databaseVersion, "8.0") >= 0)
                    {
                        if (!((String) v.elementAt(vidx++)).equals(PlanTableConst.PLANTABLE_COLUMNNAMES[i]))
                        {
                            result = -1;
                        }
                    }
                    break;

                case 24:
                    if (VdbSession.compareVersion(m_databaseVersion, "8.1") >= 0)
                    {
                        if (!((String) v.elementAt(vidx++)).equals(PlanTableConst.PLANTABLE_COLUMNNAMES[i]))
                        {
                            result = -1;
                        }
                    }
                    break;

                case 25:
                case 26:
                case 27:
                    if (VdbSession.compareVersion(m_databaseVersion, "8.2") >= 0)
                    {
                        if (!((String) v.elementAt(vidx++)).equals(PlanTableConst.PLANTABLE_COLUMNNAMES[i]))
                        {
                            result = -1;
                        }
                    }
                    break;

                default:
                    if (VdbSession.compareVersion(m_databaseVersion, "7.3") >= 0)
                    {
                        if (!((String) v.elementAt(vidx++)).equals(PlanTableConst.PLANTABLE_COLUMNNAMES[i]))
                        {
                            result = -1;
                        }
                    }
                    else
                    {
                        // Below 7.3 no layout is accepted, because the first column already yields
                        // -1.
                        result = -1;
                    }
            }
        }
        return result;
    }

    /**
     * Feature ids 0 and 7 need at least 7.3, ids 3 and 5 need at least 8.1, and id 6 needs at
     * least 8.2. Any other id is never vetoed here.
     */
    public boolean vetoFeature(VetoableFeature feature)
    {
        boolean doVeto = false;
        switch (feature.getId())
        {
            case 0:
                doVeto = VdbSession.compareVersion(m_databaseVersion, "7.3") == -1;
                break;

            case 3:
                doVeto = VdbSession.compareVersion(m_databaseVersion, "8.1") == -1;
                break;

            case 5:
                doVeto = VdbSession.compareVersion(m_databaseVersion, "8.1") == -1;
                break;

            case 6:
                doVeto = VdbSession.compareVersion(m_databaseVersion, "8.2") == -1;
                break;

            case 7:
                doVeto = VdbSession.compareVersion(m_databaseVersion, "7.3") == -1;
                break;

        }

        if (doVeto)
        {
            TraceUtility.debug(new StringBuffer("Vetoing feature [").append(feature.getId()).append("]").append(" due to version ").append(m_databaseVersion).append(".").toString());
        }

        return doVeto;
    }

    /**
     * Names for the first five values returned by getRowAugmentationCommand, in the same order.
     */
    private static final String[] s_planStepAugCols = new String[]
    {
        "last_output_rows",
        "last_elapsed_time",
        "last_buffer_gets",
        "last_disk_reads",
        "last_memory_used"
    };

}
