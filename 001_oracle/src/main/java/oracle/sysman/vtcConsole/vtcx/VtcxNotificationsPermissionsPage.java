/*
 * Adds a per-user "notify" checkbox column to the permissions table of a property page and saves
 * the checked users as notification preferences on the edited object. getObjectDataForPage builds
 * a map from user name to preference out of the inherited privilege list, and
 * initializeTableContent uses that map to fill the notify cell of each row. Grid edit and
 * selection events run synchPrivAndNotify, which keeps the None and Notify cells of a row from
 * both being checked. The schedule button hands a user-to-flag map to a dialog and copies the
 * flags back into the table. updateObject then turns every row whose notify cell is true into a
 * preference on the object.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectHelper;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxBooleanComparator;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 **
 **     Description:
 **         Permissions Property page for Monitored objects i.e., targets
 **
 **/
public class VtcxNotificationsPermissionsPage extends VtcxPermissionsPage 
                            implements ActionListener, ValidationHandler
{

    /**
     * Vdi global objects
     */
    private VdiNotificationPref m_notificationList[] = null;
    /**
     * Maps a user name to its VdiNotificationPref; getObjectDataForPage rebuilds it and
     * initializeTableContent reads it, and cleanup sets it to null.
     */
    private Hashtable           m_notificationTable = new Hashtable();
    /**
     * Receives the notification preference array in updateObject; it is stored by internalInit
     * from the constructor argument.
     */
    private VdiMasAgentObject m_notificationObj = null;

    /**
     * Stays null when the page is built with the constructor that takes no client, and every use
     * below checks for null first.
     */
    protected VtcxClient             m_client;
    protected VtcxPageConfiguration  myConfiguration =
        new VtcxPageConfiguration(0, -1);

    /**
     * Panel placed next to the 'Schedule Notification' button.
     */
    protected LWComponent m_lwSNMPPanel = new LWComponent();
    /**
     * Created in addComponents; actionPerformed compares the event source against it.
     */
    private PushButton m_notifyBtn           = null;

    /**
     * Set while the schedule dialog is showing so that a second press returns at once instead of
     * opening another dialog.
     */
    private boolean m_bDlgUp = false;

    /**
     * The defaults 2 and 3 are replaced in internalInit by the columns the superclass reports for
     * "NONE" and "VIEW".
     */
    private int s_mNoneColIdx = 2;
    private int s_mViewColIdx = 3;
    /**
     * Column holding the notify flag.
     */
    protected short m_iNotifyColIdx = -1;


    /**
     * Page constructor without a client.
     */
    public VtcxNotificationsPermissionsPage(
        String               propPageName,
        VdiMasAgentObject  obj,
        VxxOEMKey            oemKey,
        ImageLoader          imgLoader,
        String               helpContext)
{
        super(propPageName, obj, oemKey, imgLoader, helpContext);
        // internalInit fixes the notify column at 6, the enabled column at 7 and the column total
        // at 8.
        this.internalInit(obj);
}

    /**
     * Page constructor with a client.
     */
    public VtcxNotificationsPermissionsPage(
        String               propPageName,
        VdiMasAgentObject  obj,
        VxxOEMKey            oemKey,
        ImageLoader          imgLoader,
        String               helpContext,
        VtcxClient           client)
{
        super(propPageName, obj, oemKey, imgLoader, helpContext);
        this.internalInit(obj);
        // The client is assigned only after the super constructor and internalInit have run, so
        // anything they call sees m_client as null.
        m_client = client;
}


    /**
     * ActionListener interface call-back
     */
    public void actionPerformed(ActionEvent e)
{

        if(e.getSource() == m_notifyBtn)
        {
            // Events from any other source are ignored here.
            onPressedNotifyButton();
        }
}


    /**
     * Adds the notification button below the permissions table
     */
    protected void addComponents()
{
        // The superclass lays out its own components first, so the button row is added into its
        // m_ExtraStuff panel afterwards.
        super.addComponents();

        /**
         * Add the 'Schedule Notification' button
         */
        m_notifyBtn = new PushButton(
                             m_msgBundle.getMessage("3704", false));
        m_notifyBtn.addActionListener(this);

        // Layout the Buttons
        ( (Container)m_lwSNMPPanel).setLayout(new BorderLayout());
        VtxGBPanel buttonPanel = new VtxGBPanel();
        int iRow = 0, iCol = 0;
        buttonPanel.add(m_lwSNMPPanel,iCol, iRow, 1, 1, 0, GridBagConstraints.WEST, 1, 0, 0, 0, 0, 5);
        buttonPanel.add(m_notifyBtn, iCol++, iRow, 1, 1, 0, GridBagConstraints.EAST, 1, 0, 0, 5, 0, 0);
        // The whole button row is put at cell 0,0 of the inherited extra panel and stretches
        // horizontally.
        super.m_ExtraStuff.add(buttonPanel,  0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
            GridBagConstraints.NORTH, 1, 0, 5, 0, 5, 0);
}


    /**
     * Grid Edited Event Handler
     */
    public void   cellEdited(GridEvent ge)
{
        // The row is corrected before the object is flagged as modified and before the superclass
        // sees the edit, so the superclass handles the already-adjusted values.
        synchPrivAndNotify( ge.getRow() , ge.getColumn() );
        if (m_client != null)
            m_client.setObjModifiedPre9i();
        super.cellEdited( ge );
}


    /**
     * Grid Selected Event Handler
     */
    public void   cellSelected(GridEvent ge)
{
        // Selection runs the same None/Notify check as an edit, but unlike cellEdited it does not
        // itself flag the client as modified.
        synchPrivAndNotify( ge.getRow(), ge.getColumn() );
        super.cellSelected( ge );
}


    /**
     * Cleanup Page Event
     */
    protected void cleanup()
{
        m_notificationList = null;
        m_notificationTable = null;
        m_notificationObj = null;
        m_notifyBtn = null;
        super.cleanup();
}


    /**
     * Validation handler call-back
     */
    public ValidationObject doValidation()
{

        // no extra validation necessary
        return null;
}


    /**
     * Adds the notify column header
     */
    protected ArrayOneDDataSource getColumnHeaders()
{


        // The notify header is inserted at m_iNotifyColIdx, position 6, into the headers the
        // superclass supplies.
        ArrayOneDDataSource ds = super.getColumnHeaders();
        String arrayHdrs[] = new String[1];
        arrayHdrs[0] = m_msgBundle.getMessage("6805", false);
        ds.addItems(m_iNotifyColIdx,    arrayHdrs);
        return ds;
}


    /**
     * Convert our table to hashtable of <String,Boolean> pairs
     */
    private Hashtable getCurrentNotifyStatus()
{

        // Builds user name to Boolean from the notify cell of every grid row; if two rows share a
        // user name, the later row's value wins.
        Hashtable notifyTable = new Hashtable();

        MultiColumnWidget mcw = (MultiColumnWidget) getMCW();
        SpreadTable table = (SpreadTable) mcw.getTable();
        Grid grid = table.getGrid();
        int numRows = grid.getRowCount();

        for (int i = 0; i < numRows; i++)
        {
            String username = getUserForRow(i);
            Boolean b = (Boolean) getTableData().getData(m_iNotifyColIdx, i);
            notifyTable.put(username, b);
        }
        return notifyTable;
}


    /**
     * Loads the notification preferences for each privilege entry
     */
    protected void getObjectDataForPage()
{
        super.getObjectDataForPage();
        int iLen = 0;
        VdiNotificationPref notify = null;
        /**
         * Create a hashtable for notification
         */
        m_notificationTable.clear();

        // m_privList has just been loaded by the superclass; each entry gives one preference
        // carrying its own notify flag, and a repeated user name keeps the last entry.
        iLen = m_privList.length;
        for(int i = 0; i < iLen; i++)
        {
            notify = new VdiNotificationPref(m_privList[i].userName, m_privList[i].notify);
            m_notificationTable.put(m_privList[i].userName, notify);
        }
}


    /**
     * Selects this page when validation fails
     */
    public void handleValidationProblem(Component c)
{
        ((VtoPropertyPage)this).getPS().selectPage(this);
}


    /**
     * Fills the notify column for a row
     */
    protected void initializeTableContent(SortableTwoDDataSource ds, int iRow, String strUser, Boolean bPermission)
{

        super.initializeTableContent(ds, iRow, strUser, bPermission);

        VdiNotificationPref notify =
            (VdiNotificationPref) m_notificationTable.get( strUser );

        // A user with no entry in the map gets an unchecked notify cell.
        Boolean bNotify =
            new Boolean((notify != null) ? notify.notify : false);

        ds.setData(m_iNotifyColIdx, iRow, bNotify );
}


    /**
     * Stores the object and sets up the column indexes.
     * @param m_notificationObj VdiMasAgentObject
     */
    private void internalInit(VdiMasAgentObject  m_notificationObj)
    {
        this.m_notificationObj = m_notificationObj;
        // Fixed column layout: notify at 6, enabled at 7, eight columns in total.
        m_iNotifyColIdx = 6;
        m_iEnabledColIdx = 7;
        super.m_totalColumns = 8;
        // Looked up at run time so that synchPrivAndNotify tests the same None and View columns
        // the superclass uses.
        s_mNoneColIdx = VtcxPermissionsPage.getColForPermission("NONE");
        s_mViewColIdx = VtcxPermissionsPage.getColForPermission("VIEW");
    }


    /**
     * Returns whether the cell holds Boolean.TRUE
     */
    private boolean isBooleanSet(int iRow, int iColumn)
{
        // An empty cell or a non-Boolean value counts as unchecked.
        Object o = getTableData().getData(iColumn, iRow);
        if( o != null &&
            o instanceof Boolean )
        {
            Boolean b = (Boolean) o;
            return b.booleanValue();
        }
        return false;
}


    /**
     * Pushbutton call-back handler
     */
    protected void onPressedNotifyButton()
{

        // The test and the set happen together under the page lock, so two presses that arrive
        // close together cannot both pass the check.
        synchronized( this )
        {
            if( m_bDlgUp )
                return;
            m_bDlgUp = true;
        }

        // If no frame is found, no dialog is shown and the flag is simply cleared below.
        BufferedFrame frame = VtxWindowsUtil.getFrame(this.getParent());
        if( frame != null )
        {
            VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, this );
            VtcxNotifyScheduleDlg dlg = null;
            // The same map h is given to the dialog and then read back once show returns, so
            // whatever flags it holds at that point are written into the table.
            Hashtable h = getCurrentNotifyStatus();
            dlg = new VtcxNotifyScheduleDlg( frame, super.m_oemKey, h );
            dlg.show();
            updateNotifyStatus( h );
            VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, this );
        }
        // Cleared outside the lock, so the button works again after the dialog has gone or when no
        // frame was found.
        m_bDlgUp = false;
}


    /**
     * Narrows the object before passing it on
     */
    protected void setObject(VboObject o)
{
        // The object is narrowed to VdiMasAgentObject before the superclass stores it.
        super.setObject(VdiMasAgentObjectHelper.narrow(o));
}


    /**
     * @param pageConfiguration VtcxPageConfiguration
     */
    public void setPageConfiguration(VtcxPageConfiguration pageConfiguration)
    {
        myConfiguration = pageConfiguration;
    }


    /**
     * Setup current grid attributes
     */
    protected void setupGrid(Grid grid)
{

        // The superclass configures its own columns first; then the notify column gets a Boolean
        // comparator so that it sorts.
        super.setupGrid(grid);

        // Comparator for the notify column
        getTableData().setColumnComparator(
            (m_iNotifyColIdx),
            VxxBooleanComparator.getComparator()
        );

        // Use the standard painter.
        Painter painter = CheckPainter.getPainter();

        // In the VIEW editable state the notify column gets a null input handler and cannot be
        // changed; with no client, or in any other state, it is editable as a checkbox.
        if(m_client != null &&
            m_client.getObjEditableState() == VdiObjEditableState.VIEW.value()) {
            VxxtTRACE.out("VtcxNotificationsPermissionsPage.setupGrid setting null input handler");
            grid.setColumnCellInputHandler(m_iNotifyColIdx,
                oracle.ewt.grid.NullInputHandler.getCellInputHandler());
        } else {
            // Use the standard input handler.
            VxxtTRACE.out("VtcxNotificationsPermissionsPage.setupGrid setting boolean input handler");
            grid.setColumnCellInputHandler(m_iNotifyColIdx,
                BooleanInputHandler.getCellInputHandler());
        }
        // The check painter is set in both cases, so read-only cells still show as checkboxes.
        grid.setColumnPainter(m_iNotifyColIdx, painter);


}


    /**
     * Invoked with the row & column selected to keep the none and
     * notify columns of a row consistent.
     */
    private void synchPrivAndNotify(int iRow, int iColumn)
{

        // Once the page is initialized, any edit or selection in any column marks the client as
        // modified, even if the column is neither None nor Notify.
        if(isPageInitialized()) {
            VxxtTRACE.out("VtcxNotificationPermissionsPage.synchPrivAndNotify init Done - setting pre9i");
            if (m_client != null)
                m_client.setObjModifiedPre9i();
        }
        boolean bPrivChanged = (iColumn == s_mNoneColIdx);
        boolean bNotifyChanged = (iColumn == m_iNotifyColIdx);

        // Only interested in the None and Notify columns
        if( !bPrivChanged && !bNotifyChanged )
            return;


        boolean isNone      = isBooleanSet( iRow, s_mNoneColIdx );
        boolean isNotify    = isBooleanSet( iRow, m_iNotifyColIdx );

        // Acts only when None and Notify are both checked; for example, checking None on a row
        // whose Notify is set clears Notify.
        if( isNone && isNotify )
        {
            if( bPrivChanged )
            {
                // The privilege (i.e. None) changed and is checked. 
                // The notify must be false to tie priv to notify.
                getTableData().setData( m_iNotifyColIdx, iRow, Boolean.FALSE );
            }
            else
            {
                // Notify was checked: either it is reset, or the
                // none column is un-checked and VIEW is set instead.
                if (m_client != null &&
                    m_client.getObjEditableState() <=
                              VdiObjEditableState.MODNOTIF.value())
                {
                    getTableData().setData( m_iNotifyColIdx, iRow, Boolean.FALSE );
                }
                else 
                {
                    getTableData().setData( s_mNoneColIdx,   iRow, Boolean.FALSE );
                    getTableData().setData( s_mViewColIdx,   iRow, Boolean.TRUE );
                }
            }
        }
}


    /**
     * Update the state of the checkbox in the table.
     */
    private void updateNotifyStatus(Hashtable notifyTable)
{
        // Rows are matched by user name; a user missing from the map, or mapped to null, keeps its
        // current cell value.
        MultiColumnWidget mcw = (MultiColumnWidget) getMCW();
        SpreadTable table = (SpreadTable) mcw.getTable();
        Grid grid = table.getGrid();
        int numRows = grid.getRowCount();

        for (int i = 0; i < numRows; i++) {
            String username = getUserForRow(i);
            Boolean b = (Boolean) notifyTable.get(username);
            if( b != null )
                getTableData().setData(
                    m_iNotifyColIdx, i, b);
        }
}


    /**
     * Update Object from GUI
     *
     * @exception VtoException
     */
    protected void  updateObject()
        throws VtoException
{

        super.updateObject();

        // An uninitialized page leaves the object's notification preferences untouched, although
        // the superclass update has already run.
        if( !isPageInitialized() )
            return;

        try
        {
            /**
             * Create a notification pref array from the rows
             * whose notify flag is set and save the list into the
             * object
             */
            VdiNotificationPref pref;
            Grid grid = getGrid();
            int iRow;

            iRow = grid.getRowCount();
            Vector vecUserNames = new Vector();

            // Only rows with notify true produce a preference; for example, rows alice=true and
            // bob=false give a one-element array holding alice.
            for (int i = 0; i < iRow; i++) {
                String strUser = getUserForRow(i);
                pref = (VdiNotificationPref)m_notificationTable.get(strUser);
                Boolean bNotify =
                    (Boolean)getTableData().getData(m_iNotifyColIdx, i);

                if (bNotify.booleanValue()) {
                    vecUserNames.addElement(
                        new VdiNotificationPref(strUser, true));
                }
            }
            VdiNotificationPref[] userNames =
                new VdiNotificationPref[vecUserNames.size()];
            vecUserNames.copyInto(userNames);
            // The whole preference list on the object is replaced, so users whose rows are
            // unchecked lose notification.
            m_notificationObj.setNotificationPrefs(userNames);

        }
        catch(VduNoSuchPrincipalException npe)
        {
            // Both exceptions are rethrown as VtoException carrying only their toString text.
            throw new VtoException(npe.toString());
        }
        catch (VxxSecurityException e)
        {
            throw new VtoException(e.toString());
        }
}

}
