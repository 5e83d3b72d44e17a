/*
 * Provides English captions for SQL execution statistics, keyed 3000 to 3006, through the
 * ListResourceBundle lookup that getContents feeds. A key outside that set is not found here.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtSqlPerfMsg extends ListResourceBundle implements VtSqlPerfMsgID
{
    static final Object[][] contents = {
        { "3000", "Execution Statistics" },
        { "3001", "Elapsed Time" },
        { "3002", "Buffer Gets" },
        { "3003", "Disk Reads" },
        { "3004", "Rows Fetched" },
        { "3005", "Sorted (Rows)" },
        { "3006", "Sorted (%)" }
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
