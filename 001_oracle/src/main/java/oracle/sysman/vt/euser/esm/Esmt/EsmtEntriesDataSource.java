/*
 * Supplies tree items for the directory entries under a base DN. populateData calls openEntries,
 * which clears the old items, obtains an EsmcEdClient from the app component and fetches the entry
 * DNs with the current expand filters. Each DN becomes one item labelled with its first attribute.
 * The filters come from the EsmtSearchPathTree, which calls expandFilterChanged whenever they
 * change. Client errors are routed by their hint to the app component's handlers, and the last
 * selection is held in a static field shared by every instance.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoRootDataSourceException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

public class EsmtEntriesDataSource extends EsmtDNDataSource implements EsmtExpandFilterChangeCallback
{
    private EsmcEdClient m_client                      	= null;
    /**
     * The item type passed in as appString, given to every TreeItemData and TreeParentNode this
     * source builds.
     */
    protected String     m_type;
    private   String     m_baseDN                     		= null;
    /**
     * Entry DNs from the last fetch; set to null when the client reports no data, which leaves
     * populateData with nothing to add.
     */
    private   String[]   m_data                       		= null;
    /**
     * Set only when standAlone() is true and the tree's app component is an EsmoAppComponent; the
     * error handlers, showWarning and getClientForCreate dereference it.
     */
    private   EsmoAppComponent    m_app                          = null;
    private   boolean    m_redrawTreeLabel                  = false;

    private   static String lastSelection = null;

 // security filter for expand
    protected Attribute[] m_filters = null;
    protected EsmtSearchPathTree m_treeDlg = null;

    /**
     * One bundle shared by all instances; each constructor call sets its resource package again.
     */
    private static MessageBundle m_msgBundle  = new MessageBundle("Esmt");
    private        String        m_sPackage = "oracle.sysman.resources";

    public EsmtEntriesDataSource()
    {}

    public EsmtEntriesDataSource(DataDrivenTree component, String appString, String baseDN, 
                                    EsmtSearchPathTree treeDlg)
    {
        this(null, component, appString, baseDN, treeDlg);
    }

    public EsmtEntriesDataSource(TreeDataSource container, DataDrivenTree component, String appString,
                                    String baseDN, EsmtSearchPathTree treeDlg)
    {
        super(component);
        debug("constructor enter..");
        m_type = appString;
        m_baseDN = baseDN;
       // set the package resources..
        m_msgBundle.setPackage(m_sPackage);
        m_treeDlg = treeDlg;
        // treeDlg must not be null; after registering for filter changes the current filter is
        // read at once so the first fetch uses it.
        m_treeDlg.addExpandFilterChangeListener(this);
        getExpandFilter();
        Object obj = getTree().getAppComponent();
        if (standAlone() && obj instanceof EsmoAppComponent)
            m_app = (EsmoAppComponent)obj;
        else
            debug("EsmtDomainsDataSource: Invalid app component!");
    }

    /**
     * Builds a parent node from the item's id; in this class getItemProxy and getTreeDataSource
     * both return null, so unless overridden the node gets a null source and proxy.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        EsmoTreeProxy proxy = getItemProxy();
        TreeItemData data = (TreeItemData)getData(index);
        EsmoTreeDataSource newSource = getTreeDataSource(data.id);
        TreeParentNode item = new TreeParentNode(newSource, proxy, m_type);
        if (proxy != null)
            proxy.setParent(parent);
        else
            debug("createItem: no proxy made!");
        return item;
    }

    protected void debug(String aMsg)
    {
        AdminTRACE.out("EsmtEntriesDataSource: " + aMsg);
    }

    public void expandFilterChanged()
    {
        debug("we catched expandFilterChanged event");
        getExpandFilter();
        // The loop reads m_filters.length, so the tree dialog must return a non-null array here.
        for (int i=0; i<m_filters.length; i++)
            debug("filter " + i + " " + m_filters[i].getType());
    }

    protected ClientObject getClientForCreate()
        throws Exception
    {
        return m_app.getClientForCreate();
    }

    protected String getEntryName(String entryDN)
    {
        String                entryName = null;
        CommonNameRec cnRec = new CommonNameRec();

        // The DN's first attribute, with the true flag, becomes the item label.
        entryName = cnRec.getDNFirstAttribute(entryDN, true);

        return entryName;
    }

    private void getExpandFilter()
    {
        m_filters = m_treeDlg.getExpandFilter();
    }

    protected EsmoTreeProxy getItemProxy()
    {
        return null;
    }

    public String getLastSelection()
    {
        return lastSelection;
    }

    protected DataSource getMCWDataSource()
    {
        return null;
    }


    public EsmoTreeDataSource getTreeDataSource(String dn)
    {
        return null;
    }
    
    protected int getTreeDataSourceType()
   {
        return EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_DOMAIN;
    }

    protected boolean identifyByParentDN()
    {
        return false;
    }

    /**
     * Returns without setting m_client when running stand-alone with no app component; openEntries
     * then skips the fetch. Otherwise a client object that is not an EsmcEdClient raises a plain
     * Exception, and an EsmcEdClientException is rethrown unchanged so openEntries can read its
     * hint.
     */
    private void initializeClient()
        throws Exception, EsmcEdClientException
    {
        if (standAlone() && m_app == null)
        {
            debug("initializeClient: AppComponent not initialized!");
            return;
        }
        try
        {
            ClientObject obj = getClientForCreate();
            if (obj instanceof EsmcEdClient)
            {
                m_client = (EsmcEdClient)obj;
                debug("EsmtDomainsDataSource: successfuly obtained Client");
            }
            else
                throw new Exception("initializeClient: bad client object");
        }
        catch (Exception e)
        {
            if (e instanceof EsmcEdClientException)
            {
                EsmcEdClientException me = (EsmcEdClientException)e;
                debug("initializeClient: EsmcEdClientException [" + e.toString() + "]");
                throw me;
            }
            debug("initializeClient: Exception: [" + e.toString() + "] Passing on..");
            throw e;
        }
    }

    private void initializeFromDataSource() throws EsmoRootDataSourceException
    {
        debug("initializeFromDataSource: enter..");
        // The cursor change and the restore below bracket the fetch; the restore also runs after a
        // client exception is handled here, but not if some other exception leaves the method.
        AdminWindowsUtil.setCursor(3,
                              getTree());
        try
        {
            for (int i=0; i<m_filters.length; i++)
              debug("filter " + i + " " + m_filters[i].getType());

            m_data = m_client.getEntriesAtSearchBase(m_baseDN,
                                                     m_filters,
                                                     true,
                                                     true);
        }
        catch (EsmcEdClientException e)
        {
            // Fatal and configuration hints go to their app handlers; a no-data hint shows a
            // warning and nulls m_data so nothing is added; any other hint goes to
            // handleDataSourceError.
            if(e.hint == EsmcEdClientException.ESMC_FATAL)
                processFatalError(e);
            else   
            if(e.hint == EsmcEdClientException.ESMC_CONFIG)
                processConfigLDAPError(e);  
            else
            if(e.hint == EsmcEdClientException.ESMC_NODATA)
            {
                showWarning(m_app, m_msgBundle.getMessage("2418", false));
                m_data = null;
            }
            else
                handleDataSourceError(e);
            
        }
        AdminWindowsUtil.setCursor(0,
                              getTree());
    }

    /**
     * clearData runs first, so old items are gone even if the fetch never happens. A client error
     * with the server-error hint goes to processServerUnavailableError and any other to
     * processError; either way opened becomes false and no fetch is made. Any other exception is
     * wrapped as an EsmoRootDataSourceException with ESMO_UNKNOWN.
     */
    private void openEntries() throws EsmoRootDataSourceException
    {
        boolean    opened = true;
        clearData();
        try
        {
           initializeClient();
        }
        catch (EsmcEdClientException me)
        {
            debug("initializeFromDataSource: EsmcEdClientException [" + me.toString() + "].." );
            if(me.hint == EsmcEdClientException.ESMC_SERVER_ERROR)
               processServerUnavailableError(me);
            else   
            {
                debug("No hint found in exception..");
                processError(me);
            }
            opened = false;
        }
        catch (Exception e)
        {
           throw new  EsmoRootDataSourceException(e.toString(), 
							EsmoRootDataSourceException.ESMO_UNKNOWN);
        }
        if (opened && m_client != null)
            initializeFromDataSource();
    }                                                                                

    protected void populateData()
    {
        Image[]             alticon       = null;
        Image               icon          = null;
        String              name;
        TreeItemData        newItem       = null;

        // The first image from loadIcons(9) is used for every item; if it is null, no items are
        // added and each DN is only traced.
        alticon = loadIcons(9);
        icon = alticon[0];

        // Get the entries
        try
        {
            openEntries();
        }
        catch(EsmoRootDataSourceException e)
        {
            // An error from openEntries is passed to processError, and the loop below still runs
            // on whatever m_data holds.
            processError(e);
        }
        if (m_data != null)
        {
            // Each DN becomes one item with the DN as id and its first attribute as label, so
            // three DNs give three items when the icon loaded.
            for (int i = 0; i < m_data.length; i++)
            {
                name = m_data[i];     
                String cn = getEntryName(name);

                if (icon != null)
                {
                    newItem = new TreeItemData(m_type,
                                               name,
                                               cn,
                                               icon);

                    addHashedData(newItem);
                }
                else
                {
                    debug("populateData: no icon for " + name);
                }
            }
        }
        else
        {
            debug("populateData: no data!");
        }
    }

    /**
     * The error handlers below only forward to m_app, so they need it set.
     */
    protected void processConfigLDAPError(EsmcEdClientException e)
    {
        m_app.processConfigLDAPError(e);
    }
    
    protected void processError(Exception e)
    {
        m_app.processError(e);
    }   
 
    protected void processFatalError(EsmcEdClientException e)
    {
        m_app.processFatalError(e);
    }

    protected void processServerUnavailableError(EsmcEdClientException e)
    {
        m_app.processServerUnavailableError(e);
    }

    /**
     * Writes the static field, so the value is seen by every instance.
     */
    public void setLastSelection(String aString)
    {
        debug("setLastSelection [" + aString + "]");
        lastSelection = aString;
    }

    protected void showWarning(Object comp, String msg)
    {
        m_app.showAlert(msg, 0,
                        4);
    }
}
