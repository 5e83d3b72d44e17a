/*
 * Dialog that lists owned objects by name and type and lets the user pick the account they should
 * be reassigned to. The constructor builds the controls first. It then fills the two-column table
 * from the objects and the choice from the candidate names, preselecting the given new owner. The
 * chosen name is kept in m_strNewOwner, which is seeded at construction and updated by
 * itemStateChanged on each selection; callers read it through getNewOwner.
 */
package oracle.sysman.vtcConsole;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdu.VduOwnedObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

class VtcReassignObjDialog extends AppAlert implements ItemListener
{
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");

    private LWLabel             m_lblReassignTo;
    private LWChoice           m_chReassignTo;

    private EwtContainer          m_panel;
    private EMMultiColumnWidget m_table;
    private ArrayTwoDDataSource m_tableData;
    private ArrayOneDDataSource m_colHeaders;

    /**
     * Column count of the table data source; it must cover m_iNameColIdx and m_iTypeColIdx, the
     * indexes written by initOwnedObjs and made expandable in addControls.
     */
    private static final short m_iCols = 2;

    private static final short m_iNameColIdx = 0;
    private static final short m_iTypeColIdx = 1;
 

    /**
     * Overwritten with newOwner by initReassignees, so this initial value is only seen while the
     * constructor is still running.
     */
    private String m_strNewOwner = new String("");

    public VtcReassignObjDialog(BufferedFrame ownerFrame,
                                      String        strTitle,
                                      VduOwnedObject[] ownedObjs,
                                      String[]         reassignees,
                                      String           newOwner)
    {
        super(ownerFrame, "", 2, 13);
        // Order matters: addControls creates m_tableData and m_chReassignTo, and the two init
        // calls below write into them, so running those calls first would dereference null fields.
        _internalInit(ownerFrame);
        initOwnedObjs(ownedObjs);
        initReassignees(reassignees,  newOwner);
    }


    private void _internalInit(BufferedFrame ownerFrame)
    {
        setResizable(true);
        addControls();
    }

    private void addControls()
    {
        VtxGBPanel pnlObjs = new VtxGBPanel();
        setMessage(m_msgBundle.getMessage("4001",false));

        m_lblReassignTo = new LWLabel(m_msgBundle.getMessage("4004",false));
        pnlObjs.add(m_lblReassignTo, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 20, 10, 0);


        m_chReassignTo = new LWChoice();
        m_chReassignTo.addItemListener(this);
        pnlObjs.add(m_chReassignTo, GridBagConstraints.RELATIVE, 1, 0, 1, 0, GridBagConstraints.NORTHWEST, 1.0, 0.0,  0, 5, 0, 5);
        m_lblReassignTo.setLabelFor(m_chReassignTo);

        m_colHeaders = new ArrayOneDDataSource(
        
                          new String[] {  
												    	   m_msgBundle.getMessage("4002",false),
                                   m_msgBundle.getMessage("4003",false)
   													  });

        // Starts with zero rows; initOwnedObjs grows it to one row per owned object.
        m_tableData = new ArrayTwoDDataSource(m_iCols, 0);

        m_table     = new EMMultiColumnWidget(m_tableData, m_colHeaders, null, pnlObjs);

        pnlObjs.add(m_table,             0, 2, 2, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 1.0, 10, 10, 15, 10);

        //Make all columns expandable:
        m_table.addExpandingColumn(m_iNameColIdx);
        m_table.addExpandingColumn(m_iTypeColIdx);

    	  this.setHelpBook("master");
        this.setHelpTopic("VtcReassignObjDialog");
        this.setExtraComponent(pnlObjs);
        MnemonicUtils.processMnemonic(pnlObjs);
	  }


    public String getNewOwner()
    {
        return m_strNewOwner;
    }

    private void initOwnedObjs(VduOwnedObject[] ownedObjs)
    {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        // Appends every row at once, then fills the cells: for three objects, rows 0 to 2 each get
        // the name in column 0 and the type in column 1. An empty array adds no rows.
        m_tableData.addRows(0, ownedObjs.length);

        for (int i = 0; i < ownedObjs.length; i++)
        {
            m_tableData.setData(m_iNameColIdx, i, ownedObjs[i].strName);
            m_tableData.setData(m_iTypeColIdx, i, ownedObjs[i].strType);
        }

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }

    private void initReassignees(String[] reassignees,  String newOwner)
    {
        for (int i = 0; i < reassignees.length; i++)
        {
           m_chReassignTo.addItem(reassignees[i]);
        }
        // Preselects newOwner and also stores it directly, so getNewOwner returns it even if the
        // user never changes the selection.
        m_chReassignTo.select(newOwner);
        m_strNewOwner = newOwner;
    }
    //-----------------------------------------------------------------------
    // ItemListener
    //-----------------------------------------------------------------------

    public void itemStateChanged(ItemEvent event)
    {
        // Only SELECTED events update the stored owner; deselection events leave it unchanged.
        if (event.getStateChange() == ItemEvent.SELECTED)
        {
            m_strNewOwner = m_chReassignTo.getSelectedItem();
        }
    }
}
