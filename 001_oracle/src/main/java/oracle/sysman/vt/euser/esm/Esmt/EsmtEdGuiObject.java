/*
 * Supplies the property pages and the apply and remove handling for a selected enterprise domain.
 * createPageAt builds pages on demand for indexes below getMaxPageCount and picks one of two page
 * sets by generalPage(). In the default set, each page it builds is also recorded in a shared
 * vector for later lookup. Apply failures are routed by exception type to a domain-specific alert
 * or to generic handling. Removal deletes the client's last selected domain on the server, then
 * tells the app component to drop the node.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDataSourceEvent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;

public class EsmtEdGuiObject extends EsmoGuiObject
{
    /**
     * Returned by getDisplayName; nothing in this class assigns it, so it stays blank.
     */
    private String m_strDisplayName = "";  // initially blank
    /**
     * Selected administration context DN, passed to the domain databases and schema pages; null
     * when built with the three-argument constructor.
     */
    protected String    m_contextDN = null;

    private TreeProxy m_proxy = null;

    private String m_applyWarning = null;

    private String m_sPackage="oracle.sysman.resources";
    /**
     * Pages built by createPageAt in the default layout; subclasses read it through
     * getMultiColumnWidgetPages.
     */
    private Vector m_mcwPages = null;

    private MessageBundle m_msgBundle = new MessageBundle("Esmt");

    public EsmtEdGuiObject(ClientObject client, EsmoAppComponent app, TreeItem item)
    {
        super(client, app, item);

        m_proxy = getTreeProxy();

    // Sets the resource package before any page creation looks up a title in this bundle.
    m_msgBundle.setPackage(m_sPackage);

    m_mcwPages = new Vector();


    }

    public EsmtEdGuiObject(ClientObject client, EsmoAppComponent app,
            TreeItem item, String selectedContext)
    {
        this(client, app, item);
        // Runs after the chained constructor, so the proxy, bundle and page vector are already
        // set.
        m_contextDN = selectedContext;

    }

    public PropertyPage createPageAt(int iPage)
    {
        PropertyPage page = null;
        Object p1 = null;
        Object p2 = null;
        String title = null;


        // Default layout: index 0 is databases, 1 administrators, 2 schemas, and any other index
        // yields null. Each page built here is appended to m_mcwPages, so asking twice for one
        // index adds two entries.
        if (generalPage())
        {
        page = createPageAtWithGeneral(iPage);
        }

        else
        {
        if (iPage == 0)   // Enterprise Directory Databases Page
        {
            title = m_msgBundle.getMessage("2112", false);
            page = new EsmtDomainDatabasesPropertyPage(this, title, m_contextDN);

            m_mcwPages.addElement(page);
        }

        else if (iPage == 2) // Corresponding Database Schemas Page
        {
            title = m_msgBundle.getMessage("2118", false);
            page = new EsmtDbSchemaUserMapPage(this, title, m_contextDN);

            m_mcwPages.addElement(page);
        }

        else if (iPage == 1)    // Administrators Page
        {
            title = m_msgBundle.getMessage("2012", false);
            page = new EsmtDomainAdministratorsPage(this, title);

            m_mcwPages.addElement(page);
        }
    }

        return page;
    }

    /**
     * Four-page layout used when generalPage() is true: 0 general, 1 databases, 2 schemas, 3
     * administrators; other indexes return null. These pages are not added to m_mcwPages and get
     * no context DN.
     */
    private PropertyPage createPageAtWithGeneral(int iPage)
    {
        PropertyPage page = null;
        Object p1 = null;
        Object p2 = null;
        String title = null;

        if (iPage == 0)             // General Page
        {
            title = m_msgBundle.getMessage("2105", false);
            page = new EsmtGeneralPropertyPage(this, title);
        }

        else if (iPage == 1)        // Databases Page
        {
            page = new EsmtEdDbPropertyPage(this, false);
        }

        else if (iPage == 2)        // Corresponding Schemas Page
        {
            title = m_msgBundle.getMessage("2118", false);
            page = new EsmtDbSchemaUserMapPage(this, title);
        }

        else if (iPage == 3)        // Administrators Page
        {
            page = new EsmtDomainAdministratorsPage(this, m_msgBundle.getMessage("2012", false));
        }

        return page;
    }

     /**
      * Subclasses override this to switch to the four-page layout; it also drives getMaxPageCount.
      */
     protected boolean generalPage()
     {
         return false;
     }

    public String getDisplayName()
    {
        return m_strDisplayName;
    }

    public int getMaxPageCount()
    {
    // Example: 3 pages by default, and 3 + 1 = 4 when generalPage() returns true.
    return 3 + ((generalPage()) ? 1 : 0);
    }


    public MessageBundle getMessageBundle()
    {
        return m_msgBundle;
    }

    protected Vector getMultiColumnWidgetPages()
    {
         if (m_mcwPages == null)
         {
             debug("getMultiColumnWidgetPage: not assigned!");
         }
         return m_mcwPages;
    }

    public ClientObject getObj()
    {
        return m_client;
    }

    public TreeProxy getProxy()
    {
    return m_proxy;
    }

    /**
     * Asks for confirmation with message 2507, returning false without asking when that message is
     * missing or empty or when no frame is given. An alert result of 1 gives true, and 4 or any
     * other result gives false.
     */
    public boolean getRemoveOptions(BufferedFrame frame)
    {
        boolean bDrop = false;

        final String title =
            m_msgBundle.getMessage("2507", false);

        if (title != null && !title.equals(""))
        {
            Alert alrt;

            if (frame == null)
            {
                return false;
            }

            else
            {
                alrt = new Alert(frame, 0, 3);
            }

            alrt.setMessage(title);
            alrt.setDefaultButton(4);

            switch (alrt.runAlert())
            {
                case 1:
                    bDrop = true;
                    break;

                case 4:
                    bDrop = false;
                    break;
            }
        }

        return bDrop;
    }

    /**
     * Joins the two generic messages and the exception text with no separators added between them.
     */
    private String getUnknownWarning(Exception e)
    {
        String unknownBase =
            m_msgBundle.getMessage("2500", false);

        String unknownDetail =
            m_msgBundle.getMessage("2501", false);

        String warningMsg = unknownBase + unknownDetail + e.toString();

        return warningMsg;
    }


      /**
       * Every apply failure gets its stack trace printed before it is dispatched by type.
       */
      public void handleApplyException(Exception e)
    {
        debug("handleApplyException: enter..");

        e.printStackTrace();

        if (e instanceof DataSourceUpdateException)
        {
            handleDataSourceUpdateException((DataSourceUpdateException) e);
        }

        else
        {
            debug("Exception [" + e.toString() + "] unrecognized..");

            handleUnknownException(e);
        }

    }


    private void handleDataSourceUpdateException(DataSourceUpdateException e)
    {
        // Only the databases page gets the specific message 2502; an update failure on any other
        // selected page falls back to the generic handling.
        if  (m_selectedPropertyPage instanceof EsmtEdDbPropertyPage)
        {
            showAlert(m_msgBundle.getMessage("2502", false));
        }
        else
        {
             handleUnknownException(e);
        }
    }


    public void onRevert()
    {
        if (m_client != null)
        {
        // Assumes the client object is an EsmcEdClient; any other type throws ClassCastException.
        EsmcEdClient client = (EsmcEdClient) m_client;

        client.revert();
        }
    }

    public void removeData(String dataSourceDN)
    {
        debug("removeData: enter: manually signal app for data removal..");

        EsmoDataSourceEvent dse;

        // The event carries this object as its source and the DN of the entry to drop.
        dse = new EsmoDataSourceEvent(this, dataSourceDN);

        m_app.removeData(dse);
    }

    /**
     * Deletes the client's last selected enterprise domain, not the passed DN, then signals
     * removal of the passed DN. removeData runs in every case, even when no domain was selected or
     * the server refused the deletion.
     */
    public void removeFromDataSource(Object dataSourceDN)
    {
    EsmcEdClient theClient = (EsmcEdClient) m_client;

    String theDN = theClient.getLastSelectedEnterpriseDomain();

    if (theDN == null)
    {
        debug("removeFromDataSource: null DN");
    }

    else
    {
        try
        {
            String delDomains[] = new String[1];

            delDomains[0] = theDN;

            theClient.removeEnterpriseDomain(delDomains);
        }

        catch (EsmcEdClientException e)
        {
        String warningMsg = null;

        // A null m_app also fails this test, so no alert is shown in that case.
        if (m_app instanceof EsmoAppComponent)
        {
            // A refusal from the server gets its own message; other client errors get the generic
            // text plus the exception.
            if (e.hint == EsmcEdClientException.ESMC_REFUSED)
            {
                warningMsg = m_msgBundle.getMessage("2506", false);
            }

            else
            {
                warningMsg = getUnknownWarning(e);
            }

            m_app.showAlert(warningMsg, 1, 4);

        }

        else
        {
            debug("removeFromDataSource: no EsmoAppComponent app");
        }
        }

    }

    removeData((String) dataSourceDN);



    }

    public void setApplyWarningText(String txt)
    {
         // The text is kept until it is replaced; null disables the alert.
         m_applyWarning = txt;
    }

    public void showApplyWarningAlert()
    {
         // Each call shows the same stored text again, since nothing clears it.
         if (m_applyWarning != null)
         {
             showAlert(m_applyWarning);
         }
         else
         {
             debug("showApplyWarningAlert: no warning to show");
         }
    }

}
