/*
 * Presents the inherited items list, whose entries are String pairs, as a two-column table of
 * parameter name and value, and forwards edits of the first two rows to the configuration page.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;

/**
 * Data Source for the init. parameters table
 * in the configuration page
 */
public class VtosQueueAdminInitParamDataSource extends VtolObjectDataSource
{
    private VtosQueueAdminConfigurationPage m_configPage;

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtos");

    public VtosQueueAdminInitParamDataSource(VtosQueueAdminConfigurationPage configPage)
    {
        m_configPage = configPage;
        String[] pInitParam =
            {
                msgBundle.getMessage("4466", false),
                msgBundle.getMessage("4109", false)
            };
        // VARIABLE,VALUE
        setColumnHeaderStrings(pInitParam);
    }

    // VARIABLE
    // VALUE
    public Object getData(int col, int row)
    {
        String retVal = null;
        // Each entry holds the name at index 0 and the value at index 1; a column other than 0 or
        // 1 yields null.
        String[] sValues = (String[]) items.elementAt(row);
        switch (col)
        {
            case 0:
                retVal = sValues[0];
                break;

            case 1:
                retVal = sValues[1];
                break;

            default:
                break;
        }
        return retVal;
    }

    public void setData(int col, int row, Object value)
    {
        String[] sValues = (String[]) items.elementAt(row);
        // Row 0 goes to setAqTmProcesses and row 1 to setJobQueueProcesses; any later row only
        // changes the stored pair.
        if (row == 0)
            m_configPage.setAqTmProcesses((String) value);
        else if (row == 1)
            m_configPage.setJobQueueProcesses((String) value);

        // The value lands in slot 1 whatever col is passed, so an edit never changes the name.
        sValues[1] = (String) value;
           //Invalidate the cell
           invalidateCell(col, row);
    }
}
