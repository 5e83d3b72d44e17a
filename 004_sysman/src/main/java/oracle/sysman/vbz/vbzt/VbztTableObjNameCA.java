/*
 * Queries the data dictionary for a materialized view log on the work item's table and returns
 * true when one exists. The query runs through the work item's session. SQL and lost-connection
 * failures are logged as impacts on the entry and leave the result false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VbztTableObjNameCA extends VbztDiffRule
{



    public boolean fire(VbzuDiffEntry diff,
                        VbztWorkItem  wi)
    {
        // The cast assumes this rule is only applied to table work items.
        VbztTableWorkItem tableItem      = (VbztTableWorkItem) wi;
        boolean             makeReplaceable = false;

        try
        {
            // to check for the existence of a materialized view log on the table

            final String   VIEW_LOGS_QUERY =
                "SELECT log_table "
                + "FROM SYS.DBA_SNAPSHOT_LOGS "
                + "WHERE master = '" + quoteLiteral(tableItem.getObjectName()) + "' "     // name of the table
                + "AND log_owner = '" + quoteLiteral(tableItem.getSchemaName()) + "'";       // name of the owner

            // executeQuery returns an array of rows; any row means a log owned by the schema is
            // registered on this table.
            if (tableItem.m_wist.getSession().executeQuery(VIEW_LOGS_QUERY).length > 0)
            {
                makeReplaceable = true;
            }
        }
        catch (VdbSQLException vdbSqlExc)
        {

            // After a logged error the method returns false, as if no log existed.
            tableItem.m_wist.logImpact("0009",
                                         "0002",
                                         new VbztComment("2011",
                                         vdbSqlExc.reason),
                                         new VbztComment("1065"),
                                         tableItem.getVxxObjectType(),
                                         tableItem.getEntryKey());

            VxxtTRACE.stackTrace(vdbSqlExc);

        }
        catch (VdbLostConnectionException vdbOciExc)
        {

            tableItem.m_wist.logImpact("0009",
                                         "0002",
                                         new VbztComment("2012",
                                         vdbOciExc.reason),
                                         new VbztComment("1065"),
                                         tableItem.getVxxObjectType(),
                                         tableItem.getEntryKey());


            VxxtTRACE.stackTrace(vdbOciExc);

        }

        return makeReplaceable;
    }

    // doubles single quotes so the value stays inside the SQL string literal
    private static String quoteLiteral(String value)
    {
        // Example: O'BRIEN becomes O''BRIEN. A null name is returned as null, and Java
        // concatenation then writes it as the text null.
        return value == null ? null : value.replace("'", "''");
    }
}
