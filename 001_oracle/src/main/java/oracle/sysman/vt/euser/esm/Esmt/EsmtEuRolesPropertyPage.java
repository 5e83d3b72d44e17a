package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoEdObjectList;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Property page for granting and revoking a user's enterprise roles.
 */
public class EsmtEuRolesPropertyPage
    extends EsmtImageListButtonPage 
{
    private static MessageBundle m_msgBundle = new MessageBundle ("Esmt");
    
    private    EsmtEuGuiObject    m_guiObj        = null;
    private    ClientObject m_client = null;
    private    TreeProxy   m_proxy = null;
    private    String      m_userDN = null;
    protected  String      m_contextDN = null;
    private    Header      availHeader = null,
                           selectedHeader = null;
    /**
     * Each element is a two-entry String array: index 0 holds the relative name shown in a list,
     * index 1 holds the full DN. Lookups match on index 0 ignoring case, and the first match wins.
     */
    private    Vector      m_dnData;              // Keeps track of name/DN pairs so we can
                                                  // map them on the fly.

    
    /**
     * Construct a default object.
     * 
     * @param guiObj    GUI object calling this page
     * @param sWork     Passed on to the base page
     */
    public EsmtEuRolesPropertyPage (EsmoPageControl guiObj, 
                                    String          sWork)
    {
        super (guiObj, sWork);
        m_dnData = new Vector();

        if (guiObj != null  &&  guiObj instanceof EsmtEuGuiObject)
            m_guiObj = (EsmtEuGuiObject)guiObj;
        
        // These calls must stay in this order: getTreeProxy reads m_guiObj, and getUserDN and
        // getContextDN read m_proxy. If guiObj is not an EsmtEuGuiObject, m_guiObj stays null and
        // getTreeProxy throws a NullPointerException. A null guiObj already fails one line
        // earlier, in getClientObject.
        m_client = getClientObject (guiObj);
        m_proxy = getTreeProxy();
        m_userDN = getUserDN();
        m_contextDN = getContextDN();

        // m_msgBundle is static, so this resets the package for every instance of the page, not
        // just this one.
        m_msgBundle.setPackage (m_sPackage);
        
        // Assign a context help that's based on the class name.
        String  sHelpBook = "master",
                sHelpTopic = "EsmtEuRolesPropertyPage";
        setHelpBook (sHelpBook);
        setHelpTopic (sHelpTopic);

    }
    
    
    /**
     * Keeps a name/DN pair in a vector for later use in the list box.
     * 
     * @param name      Common name of the object in the list
     * @param dn        Full DN for the object in the list
     */
    private void addDNDataForItem (String name, String dn)
    {
        debug ("addDNDataForItem [" + name + "] [" + dn + "]");
        String[]    sList = new String[2];
        
        sList[0] = name;
        sList[1] = dn;
        m_dnData.addElement (sList);
    }
    
    
    /**
     * Creates and returns a new header for a grid.
     */
    private Header createHeader (EsmtEdHeaderDataSource    headerDS)
    {
        Header  newHeader = new Header (headerDS, true);
        int     columnIndex = 0,
                numColumns = headerDS.getItemCount();
        
        // Fixing the columns in place keeps the even widths set in setColumnsWidth from being
        // undone by the user.
        for (columnIndex = 0;
             columnIndex < numColumns;
             columnIndex++)
        {
            newHeader.setItemMovable (columnIndex, false);
            newHeader.setItemResizable (columnIndex, false);
        }
        
        return newHeader;
    }
    
    
    /**
     * Writes a debug message to the trace file.
     * 
     * @param msg Message to write.
     */
    protected void debug (String msg)
    {
        AdminTRACE.out ("EsmtEuRolesPropertyPage: " + msg);
    }
    
    /**
     * Displays an individual item in the available object list.  Reads the item
     * into the list box.  Derived classes can override this if they want to customize
     * the display of the DN.
     * 
     * @param itemVector    Vector containing the following:
     *                      item 0: Relative DN for the object in the list
     *                      item 1: Common name for the object in the list
     *                      item 2: Full DN for the object in the list
     */
    protected void displayCustomAvailableItems (Vector itemVector)
    {
        // The vector must hold at least three String entries. Only the relative name and the full
        // DN are kept in the pair list; the common name goes only to the list box.
        String      rdn = (String)itemVector.elementAt (0),
                    cn = (String)itemVector.elementAt (1),
                    dn = (String)itemVector.elementAt (2);

        setAvailableListItem (rdn, cn);
        addDNDataForItem (rdn, dn);
    }
    
    
    /**
     * Displays an individual item in the selected object list.  Reads the item
     * into the list box.  Derived classes can override this if they want to customize
     * the display of the DN.  Allows derived classes to format the information
     * in a particular manner--for example, plain English versus LDAP fragment.
     * 
     * @param itemVector    Vector containing the following:
     *                      item 0: Relative DN for the object in the list
     *                      item 1: Common name for the object in the list
     *                      item 2: Full DN for the object in the list
     */
    protected void displayCustomSelectedItems (Vector itemVector)
    {
        // The same three-entry layout is used here, and the relative name becomes the lookup key
        // for getListItems.
        String      rdn = (String)itemVector.elementAt (0),
                    cn = (String)itemVector.elementAt (1),
                    dn = (String)itemVector.elementAt (2);

        setSelectedListItems (rdn, cn);
        addDNDataForItem (rdn, dn);
    }
        
    
    /**
     * Returns whether the page should be drawn vertically.  Derived classes can
     * override this to get vertical drawing of the page.
     */
    protected boolean   drawVerticalLayout()
    {
        return  false;
    }
    
        

    // #######################################################################
    // Following are handlers for retrieving data from the ClientObject.
        
    
    /**
     * Retrieves the items that should appear in the Available list: all
     * enterprise roles known to the client.
     *
     * @param   bRefresh    Behavior flag; not used here.
     */
    protected DataSource getAvailableDataSourceItems (boolean bRefresh)
        throws EsmcEdClientException
    {
        DataSource  ds = null;
        
        // Value of bRefresh is ignored as it is not relevant to the client
        // object behavior.
        if (setPreferredContext() == true)
        {
            String  sCtxt = m_contextDN;
            ((EsmcEdClient)m_client).setSelectedAdministrationContext (sCtxt);
        }
            
        // Get all enterprise roles.
        ds = ((EsmcEdClient)m_client).getEnterpriseRoles();        
                
        return ds;
    }
        
    
    /**
     * Returns the localized name to display for the available grid.
     */
    protected String  getAvailableGridName()
    {
        String      sName = null;
        
        sName = m_msgBundle.getMessage ("2433", false);
        
        return sName;
    }
    
    
    /**
     * Get the header for the available grid.
     */
    protected Header  getAvailableHeader()
    {
        EsmtEdHeaderDataSource      headerDS = null;
        
        headerDS = new EsmtEdHeaderDataSource();
        headerDS.addHeaderString (m_msgBundle.getMessage ("2116", false));
        headerDS.addHeaderString (m_msgBundle.getMessage ("2113", false));
        availHeader = createHeader (headerDS);
        
        return availHeader;
    }
    
    
    /**
     * Retrieves the client object.
     * 
     * @param   guiObj  GUI object running this page
     */
    protected ClientObject    getClientObject (EsmoPageControl guiObj)
    {
        return guiObj.getClientObject();
    }
    
    
    /**
     * Returns the administration context DN from the tree proxy, or null if
     * the proxy doesn't provide one.
     */
    protected String    getContextDN()
    {
        String      sDN = null;
        
        // If the proxy is an EsmtEuItemProxy, we have the context.
        if (m_proxy instanceof EsmtEuItemProxy)
            sDN = ((EsmtEuItemProxy)m_proxy).getAdminContext();

        return sDN;
    }
        
        
    /**
     * Returns the common name for the DN in column 1 of the given position.
     * String returned will be displayed in the available list.
     *
     * @param sourceDS  DataSource where data came from
     * @param position  Position in the DS (also grid position)
     */
    protected String    getCustomDataItem (DataSource   sourceDS, int position)
    {
        String          sCN = null,
                        sData = (String)sourceDS.getData (position, 1);
        
        try
        {
            // Only the DN in column 1 is resolved. If the lookup throws, the trace is printed and
            // null is returned, so that row shows no name.
            sCN = getEnterpriseDomainName (sData);
        }
        catch (EsmcEdClientException ex)
        {
            ex.printStackTrace();
        }

        return sCN;
    }
    
    
    /**
     * Scans the m_dnData vector for an enterprise role and returns the DN for
     * it.  Returns null if the DN cannot be found.
     * 
     * @param sName Name of the role
     */
    private String  getDNForEnterpriseRole (String sName)
    {
        String      sItem = null,
                    sResult = null;
        String[]    sList = null;
        int         index = 0;
        
        debug ("getDNForEnterpriseRole: [" + sName + "]");

        if (m_dnData != null)
        {
            // Scan the vector and look for a matching name.
            for (index = 0;  index < m_dnData.size();  index++)
            {
                sList = (String[])m_dnData.elementAt (index);
                sItem = sList[0];
                debug ("getDNForEnterpriseRole: testing [" + sItem + "]");
                // If the stored name is null, this call throws a NullPointerException. A null
                // sName simply never matches.
                if (sItem.equalsIgnoreCase (sName) == true)
                {
                    sResult = sList[1];
                    debug ("getDNForEnterpriseRole: got [" + sResult + "]");
                    // Pushing index to the size ends the loop after the first match, so a later
                    // duplicate name never replaces the DN already found.
                    index = m_dnData.size();
                }
                else
                    debug ("getDNForEnterpriseRole: not a match");
            }
        }
        else
            debug ("getDNForEnterpriseRole: no DN data!");
        
        return sResult;
    }
    
    
    /**
     * Returns the full DN from an item in the list.  Derived classes can
     * override this.
     * 
     * @param sourceDS  DataSource where the data came from
     * @param position  Position in the DS (and the Grid)
     */
    protected String    getDNFromDataSourceItems (DataSource sourceDS, int position)
    {
        String      sDN = (String)sourceDS.getData (position, 0);
        
        return sDN;
    }
    
    
    /**
     * Get a data source that may have an image list to display.  The DS will
     * be displayed as the selected list in the property page.
     */
    protected AdminGridAndColHeadDataSource getDataSource (ImageLoader loader)
    {
        EsmtImageListDataSource     sourceDS = null;
        
        sourceDS = new EsmtImageListDataSource (loader);
        // The first image index is set to 1.
        sourceDS.setFirstImage (1);

        return sourceDS;        
    }
    
    
    /**
     * Returns the common name for the indicated enterprise domain.
     * 
     * @param commonName    DN for the enterprise domain we want the common name for.
     */
    private String  getEnterpriseDomainName (String commonName)
        throws EsmcEdClientException
    {
        String          sCN = null;
        String[]        strCNDN = new String[1];
                
        strCNDN[0] = commonName;
        // Get the common name record and take just the common name.
        sCN = ((EsmcEdClient)m_client).getCommonNameRecs (strCNDN)[0].getName();
        
        return sCN;
    }
    
    
    /**
     * Returns the list of items to put in the selected list based on user and
     * system settings.  Should return an item for each row in the list.
     * Derived classes can override this.
     * 
     * @param eoList    List of items to display
     * @param iListType List type for the eoList; 2 means the items are already strings.
     */
    protected String[]  getListItems (EsmoEdObjectList eoList, int iListType)
    {
        String[]    sList = null;
        int         index = 0,
                    numItems = ((Vector)eoList).size();
        
        sList = new String[numItems];

        // In any other list type, each element must be a String array whose entry 0 is the name. A
        // name with no known DN puts null into that slot of the result.
        if (iListType == 2)
            // The items are already plain strings.
            for (index = 0;  index < numItems; index++)
                sList[index] = (String)((Vector)eoList).elementAt (index);
        else
            // Map each item's name to its known DN.
            for (index = 0;  index < numItems;  index++)
                sList[index] = getDNForEnterpriseRole (((String[])((Vector)eoList).elementAt (index))[0]);

        return  sList;
    }
        
    
    /**
     * Returns message to put in grid if no items are available.
     */
    protected String    getNoDataAvailableMessage()
    {
        String      sMsg = null;
        
        sMsg = m_msgBundle.getMessage ("3004", false);
        
        return sMsg;
    }

    
    /**
     * Returns the number of columns for the available portion of the list.
     */
    protected int   getNumAvailableColumns()
    {
        return 2;
    }
    

    /**
     * Returns the number of columns for the selected portion of the list.
     */
    protected int   getNumSelectedColumns()
    {
        return 2;
    }
    
    
    /**
     * Returns the enterprise roles of the user.
     */
    protected DataSource    getSelectedDataSourceItems()
        throws EsmcEdClientException
    {
        DataSource  ds = null;
        
        ds = ((EsmcEdClient)m_client).getUserEnterpriseRoles (m_userDN);
        
        return  ds;
    }
        
    
    /**
     * Returns the localized name to display for the selected grid.
     */
    protected String  getSelectedGridName()
    {
        String      sName = null;
        
        sName = m_msgBundle.getMessage ("2434", false);
        
        return sName;
    }
    
    
    /**
     * Get the header for the selected grid.
     */
    protected Header  getSelectedHeader()
    {
        EsmtEdHeaderDataSource      headerDS = null;
        
        headerDS = new EsmtEdHeaderDataSource();
        headerDS.addHeaderString (m_msgBundle.getMessage ("2116", false));
        headerDS.addHeaderString (m_msgBundle.getMessage ("2113", false));
        selectedHeader = createHeader (headerDS);
        
        return selectedHeader;
    }
        
    
    /**
     * Return an array of Selections that are specific to this page.  This is
     * used to create the pop-up menu when one gets to a page.  Can be null.
     */
    protected Selection[]   getSelectionsForMenu()
    {
        Selection[] defaultMenu = null;
        
        return defaultMenu;
    }

    
    /**
     * Retrieves the associated TreeProxy so we can get the current UserDN and/or
     * administration context.
     */
    protected TreeProxy getTreeProxy() {
    	return m_guiObj.getTreeProxy();
    }    
    
    
    /**
     * Returns the full DN for the associated user, or null if the proxy
     * doesn't provide one.
     */
    protected String    getUserDN()
    {
        String      sDN = null;
        
        // If we have an item proxy, it will have the EUser DN.
        if (m_proxy instanceof EsmtEuItemProxy)
            sDN = ((EsmtEuItemProxy)m_proxy).getEUserDN();

        return sDN;
    }
    
    
    /**
     * The same 0.50 share is returned for both weights.
     */
    double getVertButtonsPage_wa()
    {
        return .50;
    }
    double getVertButtonsPage_ws()
    {
        return .50;
    }
    
    
    /**
     * We need to handle availability of the DN part of the Data Source here.  To do
     * this, we build a list of name/DN pairs that the data copying routines can use
     * to set the selected list accordingly.
     */
    public void initializePage()
    {
        // Clear out our list and recreate it since we'll have a new list.
        if (m_dnData != null)
            m_dnData.removeAllElements();
        else
            m_dnData = new Vector();
            
        // Do the defaults.
        super.initializePage();
    }
    

    public void onSetActive() 
    {
        // Tell the client object what notification action we're doing.
        EsmcEdAction        action = new EsmcEdAction (8);
        
        // The action is set only when the client is an EsmcEdClient. The apply and revoke paths
        // cast without this check.
        if (m_client instanceof EsmcEdClient)
            ((EsmcEdClient)m_client).setAction (action);

        super.onSetActive();
    }

    /**
     * Returns whether the page deals with a new user.  Default is false.
     */
    protected boolean   pageForNewUser()
    {
        return false;
    }
    
    
    /**
     * Override the base class to store the granted enterprise roles for the user.
     */
    protected void  setClientApply()
    {
        EsmcEdClient            client = (EsmcEdClient)m_client;
        String[]                eoList = null;
        
        // Tell the client which action is being performed.
        client.setAction (new EsmcEdAction (8));
        
        // If the user is being created, we need to look at the USER_DN value for
        // the new user and use it in the calls.
        if (pageForNewUser() == true)
            m_userDN = getUserDN();
        
        // Write out the selected items--use all of them since it's the Grant list.
        eoList = getGrantSelectionListItems();
        // Everything in the Grant list is stored, not just the items that changed.
        client.setUpdatedEnterpriseUserRoles (eoList, m_userDN, EsmcEdClient.ESMC_STORE);
        setModified (true);
    }
    
    
    /**
     * Override the base class to remove the revoked enterprise roles from the user.
     */
    protected void  setClientRevoke()
    {
        EsmcEdClient            client = (EsmcEdClient)m_client;
        String[]                eoList = null;
        
        // Tell the client which action is being performed.
        client.setAction (new EsmcEdAction (8));
        
        eoList = getRevokeSelectionListItems();
        // Only the roles in the Revoke list are removed from the user. m_userDN is not refreshed
        // here, unlike in setClientApply.
        client.setUpdatedEnterpriseUserRoles (eoList, m_userDN, EsmcEdClient.ESMC_REMOVE);
        setModified (true);
    }
    
    
    /**
     * We do the column sizing here so that the columns get equal width.
     */
    protected void  setColumnsWidth()
    {
        int     numItems = -1,
                itemWidth = -1;
        
        super.setColumnsWidth();

        // Set the alternate column sizes.
        if (availHeader != null)
        {
            // Set the item size for each column.
            numItems = availHeader.getItemCount();
            
            // The inner width plus 5 is split evenly and truncated. For example, a width of 300
            // with 2 columns gives 152 per column. A header with no items would cause a divide by
            // zero here.
            itemWidth = (((LWComponent)availableGrid).getInnerSize().width + 5) / numItems;
            for (int column = 0;  column < numItems;  column++)
                availHeader.setItemSize (column, itemWidth);
        }

        if (selectedHeader != null)
        {
            // Set the item size for each column.
            numItems = selectedHeader.getItemCount();
            // This applies the same even split to the selected grid. It only runs after
            // getSelectedHeader has built the header, because selectedHeader is null until then.
            itemWidth = (((LWComponent)m_selectedGrid).getInnerSize().width + 5) / numItems;
            for (int column = 0;  column < numItems;  column++)
                selectedHeader.setItemSize (column, itemWidth);
        }
    }
    
    
    /**
     * Returns whether the class should set the administration context before
     * retrieving the available items.  Default is false.
     */
    protected boolean   setPreferredContext()
    {
        return false;
    }
    
    
    /**
     * We don't handle any forms menu for this page.
     */
    protected void showSelectedGridMenu (PopupCommandMenu   menu, int row, int selectedItems)
    {
        // Do nothing.
    }
}
