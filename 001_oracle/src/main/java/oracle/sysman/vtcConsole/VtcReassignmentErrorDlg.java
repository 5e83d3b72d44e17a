/*
 * Error dialog showing each object whose reassignment failed, with its name, type and reason in
 * one row of a table. The constructor hands the exception's failure array to addControls, which
 * sets a message naming the old and new application and fills a table sized to the failures.
 * addNotify auto-sizes the columns, and getPreferredSize uses those widths to narrow the dialog
 * when the reason column is much wider than the others.
 */
package oracle.sysman.vtcConsole;

import java.awt.Container;
import java.awt.Dimension;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdu.VduReassignmentException;
import oracle.sysman.vdu.VduReassignmentFailure;
import oracle.sysman.vtx.VtxSTableUtil;

/**
  * This dialog lists the objects which could not be reassigned, with
  * their type and the reason for each failure in a three-column table.
  */
class VtcReassignmentErrorDlg extends AppAlert
{

    static final int m_iNameCol    = 0;
    static final int m_iTypeCol    = 1;
    static final int m_iDetailsCol = 2;

    /**
     * Null until addControls assigns it; getPreferredSize skips its width adjustment while it is
     * still null.
     */
    EMMultiColumnWidget m_table = null;

    public VtcReassignmentErrorDlg(BufferedFrame  frame,  String               oldAppName,
                                   String         newAppName, VduReassignmentException  ex)
    {
        super(frame, "", 1, 5);
        this.setResizable(true);
        addControls(oldAppName, newAppName, ex.reason);
    }

    private void addControls(String oldAppName, String newAppName,
                             VduReassignmentFailure[] fails)
    {
        MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtc");

        // Set the error message
        
        setMessage(msgBundle.getMessage("4006",
                false,
                new String[] { oldAppName, newAppName }));

        // Create the columns headers

        String[] saHeaders = new String[3];
        saHeaders[0] = msgBundle.getMessage("4002",false);
        saHeaders[1] = msgBundle.getMessage("4003",false);
        saHeaders[2] = msgBundle.getMessage("4007",false);

        ArrayOneDDataSource headers   = new ArrayOneDDataSource(saHeaders);

        // Create the table data

        ArrayTwoDDataSource tableData = new ArrayTwoDDataSource(saHeaders.length, fails.length);

        Container panel = new LWComponent();
        panel.setLayout(new java.awt.BorderLayout());

        // Create the table

        m_table = new EMMultiColumnWidget(tableData, headers, null, panel);

        // Rows were allocated when the data source was created, one per failure, so this loop only
        // sets cells. An empty failure array gives a table with no rows.
        for (int i = 0; i < fails.length; i++)
        {
            tableData.setData(m_iNameCol   , i, fails[i].strObject);
            tableData.setData(m_iTypeCol   , i, fails[i].strType);
            tableData.setData(m_iDetailsCol, i, fails[i].strReason);
        }

        LWLabel tableLabel = new LWLabel(msgBundle.getMessage("1121",false));
        // Add the table to the dialog
        panel.add("North", tableLabel);
        panel.add("Center", m_table);

        java.awt.Component grid = ((MultiColumnWidget) m_table).getGrid();
        // The caption is tied to the grid inside the widget rather than to the widget itself. This
        // happens before processMnemonic scans the panel.
        tableLabel.setLabelFor(grid);

        MnemonicUtils.processMnemonic(panel);

        setExtraComponent(panel);

    }

    public void addNotify()
    {
        super.addNotify();
        // Columns are auto-sized only after super.addNotify has attached the dialog;
        // getPreferredSize reads the resulting widths.
        VtxSTableUtil.autoResizeAllColumns(((MultiColumnWidget) m_table).getTable());
    }

    public Dimension getPreferredSize()
    {
        Dimension d = super.getPreferredSize();

        if (m_table != null)
        {
         int w1 = ((oracle.ewt.table.SpreadTable) ((MultiColumnWidget) m_table).getTable()).getColumnWidth(0);
         int w2 = ((oracle.ewt.table.SpreadTable) ((MultiColumnWidget) m_table).getTable()).getColumnWidth(1);
         int w3 = ((oracle.ewt.table.SpreadTable) ((MultiColumnWidget) m_table).getTable()).getColumnWidth(2);

         // Shrinks the dialog by the amount the details column exceeds twice the other two
         // combined. With widths 100, 50 and 400, w is 400 - 2*150 = 100 and the width drops by
         // 100. With a details width of 250, w is -50 and the size is kept.
         int w = w3 - 2*(w1 + w2);

         if (w > 0)
            d.width -= w;
        }
        return d;
    }
}
