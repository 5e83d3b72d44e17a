/*
 * Checks that JobHistoryResultEnumeration folds the history rows of one execution into a single
 * JobHistoryInfo. The result set it reads is a dynamic proxy.
 */
package oracle.sysman.emSDK.client.omsClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Proxy;

import oracle.sysman.vdb.VdbCachedResultSet;

import org.junit.Test;

public class JobHistoryResultEnumerationTest
{
    @Test
    public void logEntriesOfOneExecutionMakeOneRunFromFirstToLastEntry()
    {
        final String[] headers = { "JOB_ID", "JOB_NAME", "OWNER", "TARGET_NAME", "TARGET_TYPE", "EXEC_NUM",
                                   "STATUS", "FINISH_TIME", "TIME_ZONE" };
        // Execution 1 has two rows, listed latest first; execution 2 has one.
        final String[][] rows = {
            { "5", "backup", "SYSMAN", "db1", "oracle_sysman_database", "1", "5", "2026-12-13 01:00:05", "GMT" },
            { "5", "backup", "SYSMAN", "db1", "oracle_sysman_database", "1", "4", "2026-12-13 01:00:00", "GMT" },
            { "5", "backup", "SYSMAN", "db1", "oracle_sysman_database", "2", "4", "2026-12-13 02:00:00", "GMT" } };
        // The proxy returns the headers, the rows for block 0 and an empty array for any later
        // block, which ends the enumeration; every other method returns null.
        VdbCachedResultSet rs = (VdbCachedResultSet) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { VdbCachedResultSet.class }, (proxy, m, args) ->
                m.getName().equals("getColumnHeaders") ? headers
                : m.getName().equals("getRows") ? ((Integer) args[0] == 0 ? rows : new String[0][]) : null);
        JobHistoryResultEnumeration e = new JobHistoryResultEnumeration(null, null, rs);
        JobHistoryInfo first = e.nextElement();
        assertEquals(1, first.getID().getExecutionNumber());
        // Start is the 01:00:00 row and finish is the 01:00:05 row, even though the later row
        // comes first.
        assertEquals("2026-12-13 01:00:00", first.getStartTime());
        assertEquals("2026-12-13 01:00:05", first.getFinishTime());
        assertEquals(2, e.nextElement().getID().getExecutionNumber());
        assertFalse(e.hasMoreElements());
    }
}
