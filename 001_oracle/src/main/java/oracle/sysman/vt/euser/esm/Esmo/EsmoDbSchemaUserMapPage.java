/*
 * Manages a list page of mappings between directory users and a database schema. The constructor
 * resolves a base DN from the tree proxy, using the database DN for a database proxy and the
 * domain DN for a domain proxy. Adding opens a custom user-map tree dialog that reports back
 * through setSelection and setSelectionAccepted; a valid selection of at least three strings is
 * added as one grid row with its first two entries swapped. Removing takes the DNs of the selected
 * rows out of the grid, appends them to m_revokationList and calls setClientRevoke. Both actions
 * then call the abstract setClientUpdate.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.util.Arrays;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.header.Header;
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
import oracle.sysman.vt.euser.base.BaseObjectList;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDbItemProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEdItemProxy;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract
class EsmoDbSchemaUserMapPage extends EsmoListPage 
            implements EsmoDistinguishedNameSelector {

    // source portion
    private LWLabel sourceLabel;
    private Header  availHeader;
    private Header  selectedHeader;
    private LWTextField sourceField;
    private PushButton    sourceButton = null;

    private EsmoPageControl  m_pageControl = null;
    private String           m_selectedSimpleName = null;
    /**
     * Stored from the constructor; here it only serves as the message of the stack trace printed
     * when no base DN could be found.
     */
    protected String         m_contextDN = null;
    protected TreeProxy      m_proxy = null;
    private String[]         m_applySelection = null;
    /**
     * Collects the DNs from every removal; nothing in this class clears it, so it grows across
     * removals.
     */
    private Vector           m_revokationList = null;
    private boolean          m_selectionValid = false;
    private MessageBundle     m_usrMsgBundle = null;
    private boolean          m_oneLevel = true;
    private Vector           m_selVector;
    /**
     * Database DN or domain DN taken from the proxy, or null when the proxy is neither kind.
     */
    protected String         m_baseDN;

    public EsmoDbSchemaUserMapPage( EsmoPageControl trusteePageControl, String label, String oracleContext )
    {
        super(trusteePageControl, label);
        setEditButton(false);
        m_pageControl = trusteePageControl;
        m_proxy = m_pageControl.getTreeProxy();
        m_contextDN = oracleContext;
        m_revokationList = new Vector();

        if( m_proxy instanceof EsmtDbItemProxy)
            m_baseDN = ((EsmtDbItemProxy)m_proxy).getEDatabaseDN();
        else if( m_proxy instanceof EsmtEdItemProxy )
            m_baseDN = (( EsmtEdItemProxy)m_proxy).getEDomainDN();
        else
            debug("EsmoDbSchemaUserMapPage: cannot determine proxy!");
        // With no base DN, an exception carrying the context DN is thrown and caught at once only
        // to print a stack trace; construction still completes with m_baseDN null.
        if( m_baseDN == null )
        {
            try
            {
                throw new Exception(m_contextDN);

            }
            catch(Exception e)
            {
                e.printStackTrace();

            }
        }
        else
        {
           debug("EsmoDbSchemaUserMapPage: baseDN"+ m_baseDN);

        }
    }

    protected boolean cachedReloadSupported() { return true; }

    protected boolean commitAllSelectedItems() { return false; }

    protected void dePopulateMultiColumnWidget()
    {
    }

    public void debug( String msg )
    {
        AdminTRACE.out("EsmoDbSchemaUserMapPage: " + msg);
    }

    protected boolean emptyMessageOnAllPanels() { return false; }

    protected
    EsmcEdAction getAction()
    {
           return new     
              EsmcEdAction(15);  
    }

    public
    EsmoAppComponent getAppComponentForDialog() 
    {
        return getAppComponent();
    }


    public abstract EsmcEdClient getClientObjectForDialog();

    public
    DataSource getDataSource()
    {
            return null;
    }

    protected
    String getDialogTitleMessage()
    {
        return "";
    }

    public ImageLoader getImageLoaderForDialog() { return getImageLoader(); }
    
    /**
     * Same descending-index removal as elsewhere: selected rows are cloned and sorted, deleted
     * from the highest index down, and their DNs returned in ascending row order; it returns null
     * when no row with a DN was selected.
     */
    protected String[] getMappingsForRevoke()
    {
        Vector updatedVector = new Vector();
        String[] revokedItems = null;

        int[] selRows = m_selectionList.getGrid().getGridSelection().getSelectedRows();
        if ((selRows != null) && (selRows.length > 0)) {
            selRows = selRows.clone();
            Arrays.sort(selRows);
            for (int ii = selRows.length - 1; ii >= 0; ii--) {
                String rowDN = (String)m_selectedDataSource.getData(1, selRows[ii]);
                if (rowDN != null) {
                    updatedVector.insertElementAt(rowDN, 0);
                    // Rows are removed from the highest index down, so earlier removals do not
                    // shift the rows still to be read.
                    m_selectedDataSource.removeDataAt(selRows[ii]);
                }
            }
        }
        if( updatedVector.size() > 0 ) {
            revokedItems = new String[updatedVector.size()];
            updatedVector.copyInto(revokedItems);
        }
        return revokedItems;
    }

    public EsmoPageControl getPageControl()
    {
        return m_pageControl;
    }

    protected
    DataSource getSelectedDataSourceItems()
        throws EsmcEdClientException
    {
        return null;
    }

    protected Selection[] getSelectionsForMenu()
    { 
        return null;
    }

    public int getSelectorType() { return USER_SEARCH_BASE_SELECTOR; }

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

    public void onCreatePage() {

        initializeMessageBundle();
        onCreateHorizButtonsPage();
    }

    /**
     * The dialog's return value is not used; the result comes through the callbacks. At least
     * three entries are required because selectEntriesForApply reads indexes 0 to 2.
     */
    protected 
    void onPressedAddButton()
    {
        BufferedFrame parentFrame = getFrame();
        EsmoAppComponent pageControl = getAppComponent();

        pageControl.getCustomUserMapTree(this, parentFrame,
                                  getDialogTitleMessage());
        if( m_selectionValid ==  true
            && ( m_applySelection != null) && (m_applySelection.length > 2))
        {
               debug("name " + m_applySelection[0]);
               debug("name " + m_applySelection[1]);
               debug("name "+ m_applySelection[2]);
               selectEntriesForApply();
               // The page is marked modified and the client updated even when isItemExist kept the
               // row from being added.
               setModified(true);
               setClientUpdate();
        }
        else
            debug("onPressedAddButton: m_applySelection bad length");
    }

    /**
     * selectMappingsForRevoke still calls setClientRevoke and setModified when no rows were
     * removed and the list is null.
     */
    protected void onPressedRemoveButton()
    {
        String[] unmappings = getMappingsForRevoke();
        selectMappingsForRevoke(unmappings);
        setClientUpdate();
    }


    protected void onSetClientApply(AdminSortedList applyList)
    {
         debug("onSetClientApply:: enter");
    }

    public void populateMultiColumnWidget( DataSource ds )
    {
    }

    /**
     * Builds a row from the first three selection entries with the first two swapped; for example
     * the selection {x, y, z} becomes the row {y, x, z}. The row is added only if isItemExist does
     * not find it.
     */
    protected void
    selectEntriesForApply()
    {
        debug("selectEntriesForApply:: enter");
        if(m_applySelection!=null)
        {
           debug("selectEntriesForApply:: m_applySelection is not null");
           // the first two selection entries trade places in the row
           String[] newTuple = new String[3];
           newTuple[0] = m_applySelection[1];
           newTuple[1] = m_applySelection[0];
           newTuple[2] = m_applySelection[2];
           if(!isItemExist(newTuple)){ m_selectedDataSource.addData(newTuple); }
        }
    }

    /**
     * A null list adds nothing, but the revoke signal and modified flag are still set.
     */
    protected void
    selectMappingsForRevoke(String[] unmappings)
    {
        if((unmappings!=null))
        {
            for(int ii=0;ii<unmappings.length;ii++)
            {
                m_revokationList.addElement(unmappings[ii]);
            }
        }
        setClientRevoke();
        setModified(true);
    }

    /**
     * Parses each selection string with CommonNameRec and inserts its name and DN as a pair into a
     * new BaseObjectList, then marks the page modified; m_applySelection must be non-null here.
     */
    protected
    void setClientApply()
    {
        debug("setClient Apply");
        AdminSortedList newApplyList = new BaseObjectList();
        int applyCount = m_applySelection.length;
        for (int ii = 0; ii < applyCount; ii++)
        {
            String attVal = m_applySelection[ii];
            CommonNameRec vRec = new CommonNameRec(attVal);
            String[] ttValues = new String[2];
            ttValues[0] = vRec.getName();
            ttValues[1] = vRec.getDN();

            newApplyList.insertElement(ttValues);
        } // end-for

        setModified(true);
    }

    /**
     * Called after every add and every removal, so subclasses can push the changed mappings to the
     * client.
     */
    public abstract void setClientUpdate();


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

    protected boolean uniqueAssignmentRequired() { return true; }

}
