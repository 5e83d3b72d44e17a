/*
 * Table model for the session-pool settings of a resource plan. Each row is one consumer-group
 * directive, and the three columns are group name, maximum active sessions and queue timeout.
 * populate keeps only the plan's CONSUMER_GROUP directives and tells the base class how many rows
 * there are. getData shows the value -1 as a localized "unlimited" text, and setData parses edits
 * back into the same directive objects. createHeaderArray fills the headers that getColumnCount,
 * getItemCount and getData(int) read.
 */
package oracle.sysman.vto.vtoi;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

class VtoiSessionPoolDataSource extends VtxGridAndColHeadDataSource
{

    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    /**
     * Set in the static block at the end of the class; static initializers run in textual order,
     * so msgBundle already exists by then.
     */
    private static final String UNLIMITED_STR;
    private static final int    UNLIMITED_VALUE = -1;
    
    private String m_columnHeaders[];
    private Vector m_directives = null;

    VtoiSessionPoolDataSource(NullOneDDataSource rowDataSource)
    {
        super(rowDataSource);
    }
    
    protected void createHeaderArray()
    {
        m_columnHeaders = new String[3];
        m_columnHeaders[0] = msgBundle.getMessage("4052", false);
        m_columnHeaders[1] = msgBundle.getMessage("4108", false);
        m_columnHeaders[2] = msgBundle.getMessage("4109", false);             
    }

    public int getColumnCount()
    {
        return m_columnHeaders.length;
    }

    public Object getData(int nCol)
    {
        return m_columnHeaders[nCol];
    }

    public Object getData(int nCol, int nRow)
    {
        VboiResourcePlanDirective dir = (VboiResourcePlanDirective) m_directives.elementAt(nRow);

        switch (nCol)
        {
        case 0: // Group Name
            return dir.groupOrSubplan;

        case 1: // No. of Active Sessions in Pool
            // For example, -1 shows the unlimited text and 5 shows "5".
            return dir.maxActiveSessions_p1 == UNLIMITED_VALUE ? UNLIMITED_STR : String.valueOf(dir.maxActiveSessions_p1);
        case 2: // Queue Timeout
            return dir.sessionQueueTimeout_p1 == UNLIMITED_VALUE ? UNLIMITED_STR : String.valueOf(dir.sessionQueueTimeout_p1);
        }

        // Any column past 2 has no value.
        return null;
    }

    public VboiResourcePlanDirective getDirectiveAt(int nRow)
    {
        return (VboiResourcePlanDirective)m_directives.elementAt(nRow);
    }

    public int getItemCount()
    {
        return m_columnHeaders.length;
    }

    public int getRowCount()
    {
        int ret = 0;
        if (m_directives != null)
        {
            ret = m_directives.size();
        }
        return ret;
    }
    
    void populate(VboiResourcePlan plan)
    {
        // The old rows must be removed before m_directives is replaced, because getRowCount reads
        // the current vector.
        removeRows(0, getRowCount());
        m_directives = new Vector();

        try
        {
            VboiResourcePlanDirective[] dirs = plan.getDirectives();
            for (int i = 0; i < dirs.length; i++)
            {
                if (dirs[i].type.equals("CONSUMER_GROUP"))
                {
                    m_directives.addElement(dirs[i]);
                }
            }
        }
        catch (VboInsufficientInitException ignore)
        {
            ignore.printStackTrace();
        }
        addRows(0, m_directives.size());
    }

    /**
     * Typing the unlimited text in any case, with spaces around it, stores -1. Text that does not
     * parse leaves 0, and negative numbers become 0: "abc" gives 0 and "-3" gives 0. Edits to
     * column 0 are ignored.
     */
    public void setData(int nCol, int nRow, Object data)
    {
        String val = (String) data;

        int num = 0;

        if (val.trim().equalsIgnoreCase(UNLIMITED_STR))
        {
            num = UNLIMITED_VALUE;
        }
        else
        {
            try
            {
                num = Integer.parseInt(val);
            }
            catch (NumberFormatException e)
            {
            }

            if (num < 0) num = 0;
        }

        // Updates the directive object held in m_directives, the same instance that getDirectiveAt
        // returns.
        VboiResourcePlanDirective dir = (VboiResourcePlanDirective) m_directives.elementAt(nRow);

        switch (nCol)
        {
        case 1:
            dir.maxActiveSessions_p1 = num;
            break;

        case 2:
            dir.sessionQueueTimeout_p1 = num;
            break;
        }
    }

    /**
     * Edits to the headers are ignored.
     */
    public void setData(int nCol, Object data)
    {
    }

    static
    {
        UNLIMITED_STR = msgBundle.getMessage("6706", false);
    }
}
