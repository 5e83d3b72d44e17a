/*
 * Manages a two-sided list page of database entries: the selected side comes from the subclass's
 * getAssignedDatabases, and the available side is built from the directory client's getUsers
 * records. Adding opens a custom list-choice dialog that calls back into setMulSelection,
 * setSelection and setSelectionAccepted; once the dialog returns, onPressedAddButton checks the
 * stored values and selectDatabasesForApply copies the chosen NameValue entries into the grid.
 * Removing deletes the selected grid rows and drops their DNs from m_syncLists, so that list holds
 * the DNs added through the dialog and not yet removed. Each change marks the page modified and
 * calls setClientSignal, which does nothing here unless a subclass overrides it.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Arrays;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDbDataSource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEuDataSource;
import oracle.sysman.vt.euser.util.AdminStringUtil;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.NameValue;
import oracle.sysman.vt.euser.util.SynchLists;

public abstract
class EsmoDatabasesPropertyPage extends EsmoListPage
        implements EsmoDistinguishedNameSelector, TextListener {

    // source portion
    private LWLabel sourceLabel;
    private Header  availHeader;
    private Header  selectedHeader;
    private LWTextField sourceField;
    private PushButton    sourceButton = null;

    private EsmoPageControl  m_pageControl = null;
    private String           m_selectedSimpleName = null;
    /**
     * Oracle context DN given to the constructor; it is the search base for getDataSource and the
     * title shown by getAvailableDataSourceItems, and when it is null getDataSource returns null.
     */
    protected String         m_contextDN = null;
    protected TreeProxy      m_proxy = null;
    /**
     * Filled either by the dialog through setSelection or by textValueChanged; onPressedAddButton
     * only applies a selection when this array is non-null and non-empty.
     */
    private String[]         m_applySelection = null;
    private Vector           m_revokationList = null;
    /**
     * Set through setSelectionAccepted or by textValueChanged, and it must be true for
     * onPressedAddButton to add anything.
     */
    private boolean          m_selectionValid = false;
    /**
     * Stays null until initializeMessageBundle runs from onCreatePage, so
     * getNoDataAvailableMessage and getTableHeaders must not be called before the page is created.
     */
    private MessageBundle     m_usrMsgBundle = null;
    /**
     * Passed as the first argument of client.getUsers; nothing in this class reassigns it, so it
     * stays true.
     */
    private boolean          m_oneLevel = true;
    /**
     * Vector of NameValue entries stored by setMulSelection; each entry's name becomes column 0 of
     * a new row and its value column 1, which is also the DN put into m_syncLists.
     */
    private Vector           m_selVector;
    /**
     * DNs added through selectDatabasesForApply; getDatabasesForRevoke removes a DN when its row
     * is deleted, and clearSyncList empties it whenever the grid is repopulated.
     */
    protected SynchLists     m_syncLists=null;


    /**
     * Caches the page control's tree proxy and the context DN once, and starts with an empty sync
     * list that later add and remove actions update.
     */
    public EsmoDatabasesPropertyPage( EsmoPageControl trusteePageControl, String label, String oracleContext )
    {
        super(trusteePageControl, label);
        setEditButton(false);
        m_pageControl = trusteePageControl;
        m_proxy = m_pageControl.getTreeProxy();
        m_contextDN = oracleContext;
        m_revokationList = new Vector();
        m_syncLists=new SynchLists();

    }

    protected boolean cachedReloadSupported() { return true; }

    protected void clearSyncList()
    {
        debug("clearSyncList :: enter");
        if(m_syncLists!=null) m_syncLists.removeAllElements();
    }

    protected boolean commitAllSelectedItems() { return false; }

    /**
     * Runs at the start of populateMultiColumnWidget, so the grid rows and the sync list are reset
     * together before the new data is loaded.
     */
    protected void dePopulateMultiColumnWidget()
    {
        debug("dePopulateMultiColumnWidget :: enter");
        cleanupList();
        clearSyncList();

    }

    public void debug( String msg )
    {
        AdminTRACE.out("EsmoDatabasesPropertyPage: " + msg);
    }

    protected boolean emptyMessageOnAllPanels() { return false; }

    public
    EsmoAppComponent getAppComponentForDialog() 
    {
        return getAppComponent();
    }

    protected
    abstract
    EsmcEdDbDataSource getAssignedDatabases() 
         throws EsmcEdClientException;

    /**
     * Shows the context DN in the source field only when that field exists, then builds the list
     * from getAvailableDatabases with the same status flag.
     */
    protected
    DataSource getAvailableDataSourceItems(boolean statusFlag) 
        throws EsmcEdClientException
    {
        String listTitle = getOracleAdministrationContext();
        if (sourceField != null) sourceField.setText(listTitle);
        return getAvailableDatabases(statusFlag);
    }

    /**
     * Turns each CommonNameRec into one column of a 3-by-n table: row 0 holds the display name and
     * rows 1 and 2 both hold the DN. For example, records (alpha, cn=alpha) and (beta, cn=beta)
     * give item names {alpha, beta} and two sub-groups that are each {cn=alpha, cn=beta}. With no
     * records the table has zero columns and the data source is empty.
     */
    protected EsmcEuDataSource getAvailableDatabases( boolean statusFlag)
        throws EsmcEdClientException
    {
        EsmcEuDataSource ds = null;
        String name  = null;
        String dn    = null;
        EsmcEdClient client = null;
        
        client = (EsmcEdClient)(m_pageControl.getClientObject());
        CommonNameRec[] records;
        records = client.getUsers(m_oneLevel, statusFlag);

        AdminStringUtil util = new AdminStringUtil();
        String[][] groups = new String[3][records.length];

        for (int ii = 0; ii < records.length; ii++) {

            CommonNameRec rec = records[ii];
            name = rec.getName();
            dn = rec.getDN();
            
            groups[0][ii] = name;                              // item names
            groups[1][ii] = dn;                                // return names
            groups[2][ii] = dn;                                // return names

        } // end-for

        // Both sub-groups hold the same DN values, so each item carries its DN twice as its return
        // values.
        String[][] subGroups = { groups[1], groups[2] };
        ds = new EsmcEuDataSource(groups[0], subGroups);
        return ds;
    }

    public abstract EsmcEdClient getClientObjectForDialog();

    /**
     * Returns null when no context DN is set, and also when any exception is thrown, which is only
     * logged through debug.
     */
    public
    DataSource getDataSource()
    {
        try {
            EsmcEdClient client = (EsmcEdClient)(m_pageControl.getClientObject());
            debug("getDataSource: for databases at [" + m_contextDN + "]");

            EsmcEdDbDataSource ds = null;
            if (m_contextDN != null) {
                ds = 
                    client.getNonDomainEnterpriseDatabases(m_contextDN);
            }

            return ds;

        } // end-try

        catch (Exception ex) {
            debug(ex.toString());
            return null;
        }
    }

    /**
     * Removes every selected row that has a DN and returns those DNs in ascending row order, or
     * null when nothing was removed. The row indexes are cloned before sorting so the grid's own
     * selection array is not reordered, then walked from the highest index down so removing a row
     * does not shift rows still to be read. For example, selected rows {4, 1, 3} are sorted to {1,
     * 3, 4}, removed as 4, 3, 1, and inserted at the front each time, giving the DNs of rows 1, 3,
     * 4 in that order.
     */
    protected String[] getDatabasesForRevoke()
    {
        Vector updatedVector = new Vector();
        String[] revokedItems = null;

        int[] selRows = m_selectionList.getGrid().getGridSelection().getSelectedRows();
        if ((selRows != null) && (selRows.length > 0)) {
            selRows = selRows.clone();
            Arrays.sort(selRows);
            for (int ii = selRows.length - 1; ii >= 0; ii--) {
                String rowDN = (String)m_selectedDataSource.getData(1, selRows[ii]);
                // A row whose DN reads as null is left in the grid and not reported.
                if (rowDN != null) {
                    updatedVector.insertElementAt(rowDN, 0);
                    // Rows are removed from the highest index down, so earlier removals do not
                    // shift the rows still to be read.
                    m_selectedDataSource.removeDataAt(selRows[ii]);
                    m_syncLists.remove(rowDN);

                }
            }
        }
        // An empty result gives null rather than a zero-length array, which onPressedRemoveButton
        // checks for.
        if( updatedVector.size() > 0 ) {
            revokedItems = new String[updatedVector.size()];
            updatedVector.copyInto(revokedItems);
        }
        return revokedItems;
    }

    protected
    String getDialogTitleMessage()
    {
        return "";
    }

    public ImageLoader getImageLoaderForDialog() { return getImageLoader(); }
    
    protected String getNoDataAvailableMessage() 
    { 
        return m_usrMsgBundle.getMessage("0136",false);
    }

    protected String getOracleAdministrationContext()
    {
        return m_contextDN;
    }

    public EsmoPageControl getPageControl()
    {
        return m_pageControl;
    }

    protected
    DataSource getSelectedDataSourceItems()
        throws EsmcEdClientException
    {
        return (DataSource)getAssignedDatabases();
    }

    protected Selection[] getSelectionsForMenu()
    {
        return null;
    }

    public int getSelectorType() { return USER_SEARCH_BASE_SELECTOR; }

    /**
     * Column headers for the add dialog: the DN label first, then the database label.
     */
    private String[] getTableHeaders() 
    {
        String dnStr = m_usrMsgBundle.getMessage("0302",false);
        String databaseStr = m_usrMsgBundle.getMessage("0219",false);
        String[] headers = {dnStr, databaseStr };
        return headers;
    }

    protected
    TreeProxy getTreeProxy()
    {
        return m_proxy;
    }

    protected void initializeMessageBundle()
    {
        m_usrMsgBundle = new MessageBundle("UserApp");
        m_usrMsgBundle.setPackage("oracle.sysman.resources");
    }

    public void notifyDataSourceChange()
    {
        debug("notifyDataSourceChange :: enter EsmoDatabasePropertyPage");
    }
    
    /**
     * The message bundle is set up before the horizontal-buttons page is built, so later message
     * lookups find it.
     */
    public void onCreatePage() {
        initializeMessageBundle();
        onCreateHorizButtonsPage();
    }

    /**
     * The dialog call returns after the user is done, having already set the selection fields
     * through this page's callbacks; the dialog is then disposed. Exceptions are logged and
     * printed, not rethrown, so a failed add leaves the grid unchanged.
     */
    protected 
    void onPressedAddButton()
    {
        try {
            BufferedFrame parentFrame = getFrame();
            EsmoAppComponent pageControl = getAppComponent();

            BufferedDialog databaseDialog = 
                pageControl.getCustomListChoiceDialog(this, parentFrame,
                                                      getDialogTitleMessage(),
                                                      getTableHeaders());
            if (databaseDialog != null)
                databaseDialog.dispose();

            // Both the accepted flag and a non-empty m_applySelection are needed, although the
            // rows added come from m_selVector.
            if (m_selectionValid == true) {
                if ((m_applySelection != null)
                    && (m_applySelection.length > 0)) {
                    selectDatabasesForApply();
                }

                else
                    debug("onDatabaseDialog: empty selection!");
            }

            else
                debug("onDatabaseDialog: not accepted!");

        } catch(Exception ex) {
            debug("Exception: " + ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Marks the page modified and signals the client only when at least one row was actually
     * removed.
     */
    protected void onPressedRemoveButton()
    {
        String[] databasesForRevocation = 
            getDatabasesForRevoke();
        if ((databasesForRevocation != null)
            && (databasesForRevocation.length > 0)) {
            setModified(true);
            setClientSignal();
        }
        
        debug("onPressedRemoveButton ::  will signal the client saying there has been a removal");
    }

    /**
     * Empties the grid first, then adds one two-column row per data-source item: getData(i) for
     * column 0 and getData(i, 0) for column 1.
     */
    protected void populateMultiColumnWidget( DataSource ds )
    {
        // Clear the contents panel, then refill it from the data source.

        debug("populateMultiColumnWidget:: lets empty the mcw");
        dePopulateMultiColumnWidget();

        debug("populateMultiColumnWidget:: mcw... empty, now populate it again");
        int count = ds.getItemCount();
        for( int i = 0; i < count; i++ ) {
            String oned = (String)ds.getData(i);
            String twod = (String)ds.getData(i,0);
            String[] sa = new String[2];
            sa[0] = oned; sa[1] = twod;
            m_selectedDataSource.addData(sa);
        }
    }

    /**
     * Adds a row for each NameValue in m_selVector, with name, value and an empty third column,
     * skipping any row isItemExist reports as already present. Each added row calls setClientApply
     * and puts its value into the sync list; setModified and setClientSignal run once at the end,
     * and only if something was added.
     */
    protected void
    selectDatabasesForApply()
    {
        boolean reset = false;
        String items[] = new String[3];

        for(int i=0;i<m_selVector.size();i++)
        {
            items[0] = ((NameValue)m_selVector.elementAt(i)).getName();
            items[1] = ((NameValue)m_selVector.elementAt(i)).getValue();
            items[2] = "";
            if(!isItemExist(items))
            {
                m_selectedDataSource.addData(items);
                reset = true;
                setClientApply();
                m_syncLists.add(items[1]);
                debug("selectDatabasesForApply::  will add it to the sync list");
                        

            }

        }
        if(reset)
        {
            debug("selectDatabasesForApply::  will signal the client there has been an addition");
            setModified(true);
            setClientSignal();
        }
    }

    protected void setClientAddSignal() { }
    protected void setClientRemoveSignal() { }
    protected void setClientSignal() {}
    /**
     * Receives the dialog's multi-selection; selectDatabasesForApply reads it, so it must be set
     * before an add is applied.
     */
    public void setMulSelection(Vector selection)
    {
        m_selVector=selection;
    }

    public
    void setSelection(String[] selection)
    {
        m_applySelection = selection;
    }

    public
    void setSelectionAccepted(boolean selValid)
    {
        m_selectionValid = selValid;
    }

    protected boolean showMessageOnEmptyData() { return true; }

    protected void showSelectedGridMenu( PopupCommandMenu menu, int x, int y )
    {
    }

    /**
     * Reacts only to events from sourceField. The typed text replaces the first entry of an
     * existing selection, or becomes a new one-element selection, and the selection is then marked
     * accepted.
     */
    public void textValueChanged(TextEvent evt)
    {
        debug("textValueChanged "+evt.toString());
        String textString = null;

        // Check whether event source is the text area.
        if (evt.getSource() == sourceField) {
            textString = sourceField.getText();
        } else
            return;

        if (m_applySelection != null && m_applySelection.length > 0) {
            m_applySelection[0] = textString;
        } else {
            String[] applySelection =
                { textString };
            
            m_applySelection = applySelection;
        }

        m_selectionValid = true;
    }

    protected boolean uniqueAssignmentRequired() { return true; }

}
