/*
 * Acts as the property-sheet controller for one enterprise-domain tree item: it builds the
 * domain's property pages on demand and keeps the pages it builds in a list for multi-column
 * widget handling. It also turns client failures into alerts for the user. Page titles and alert
 * texts all come from one message bundle that the constructor sets up. Removal goes through the
 * client cast to EsmcEdClient, then signals the application with a data-source event that carries
 * a DN. Apply errors are routed by exception type and by which property page is currently
 * selected.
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
    private String 		m_strDisplayName = "";
    /**
     * Directory context DN handed to the pages created in createPageAt; it stays null when the
     * three-argument constructor is used.
     */
    protected String 	m_contextDN = null;

    private TreeProxy 	m_proxy = null;
    /**
     * Text shown by showApplyWarningAlert; null means there is nothing to show.
     */
    private String 		m_applyWarning = null;
    private String 		m_sPackage = "oracle.sysman.resources";

    /**
     * Pages created on the non-general branch of createPageAt, in creation order, returned by
     * getMultiColumnWidgetPages.
     */
    private Vector 		m_mcwPages = null;
    private MessageBundle m_msgBundle = null;

    public EsmtEdGuiObject(ClientObject client, EsmoAppComponent app, TreeItem treeitem)
    {
        super(client, app, treeitem);
        m_msgBundle = new MessageBundle("Esmt");
        // The tree proxy is fetched once here and cached for getProxy.
        m_proxy = getTreeProxy();
        // The package must be set before any message lookup, since every title and alert in this
        // class reads this bundle.
        m_msgBundle.setPackage(m_sPackage);
        m_mcwPages = new Vector();
    }

    public EsmtEdGuiObject(ClientObject client, EsmoAppComponent app, TreeItem treeitem, String dn)
    {
        this(client, app, treeitem);
        // The DN is assigned only after the three-argument constructor has finished, so it is
        // still null during that chain.
        m_contextDN = dn;
    }

    /**
     * Create Property Page on demand
     * @param nIndex int Property page number
     * @return PropertyPage
     */
    public PropertyPage createPageAt(int nIndex)
    {
        PropertyPage page = null;
        String strTitle = null;

        // With generalPage false, the layout has three pages: domain databases at index 0,
        // administrators at 1 and schema-user mapping at 2. A subclass that returns true switches
        // to the four-page layout, and getMaxPageCount then grows from 3 to 4.
        if (generalPage())
        {
            page = createPageAtWithGeneral(nIndex);
        }
        else
        {
            if (nIndex == 0)
            {
                strTitle = m_msgBundle.getMessage("2112", false);
                page = new EsmtDomainDatabasesPropertyPage(this, strTitle, m_contextDN);

                m_mcwPages.addElement(page);
            }
            else if (nIndex == 2) // Add the page for domain-db-mapping
            {
                strTitle = m_msgBundle.getMessage("2118", false);
                page = new EsmtDbSchemaUserMapPage(this, strTitle, m_contextDN);

                m_mcwPages.addElement(page);
            }
            else if (nIndex == 1)
            {
                strTitle = m_msgBundle.getMessage("2012", false);
                page = new EsmtDomainAdministratorsPage(this, strTitle);

                m_mcwPages.addElement(page);
            }
        }

        // An index that matches no branch, for example 3 in the three-page layout, returns null.
        return page;
    }

    /**
     * Four-page layout: general page at 0, database page at 1, mapping at 2 and administrators at
     * 3. These pages get no context DN and are not added to m_mcwPages, and indexes outside 0 to 3
     * return null.
     */
    private PropertyPage createPageAtWithGeneral(int nIndex)
    {
        String strTitle = null;

        if (nIndex == 0)
        {
            strTitle = m_msgBundle.getMessage("2105", false);
            return new EsmtGeneralPropertyPage(this, strTitle);
        }
        else if (nIndex == 1)
            return new EsmtEdDbPropertyPage(this, false);
        else if (nIndex == 2) // Add the page for domain-db-mapping
        {
            strTitle = m_msgBundle.getMessage("2118", false);
            return new EsmtDbSchemaUserMapPage(this, strTitle);
        }
        else if (nIndex == 3)
        {
            strTitle = m_msgBundle.getMessage("2012", false);
            return new EsmtDomainAdministratorsPage(this, strTitle);
        }

        return null;
    }

    protected boolean generalPage()
    {
        boolean b = false;
        return b;
    }

    public String getDisplayName()
    {
        return m_strDisplayName;
    }

    public int getMaxPageCount()
    {
        // Must agree with the layouts in createPageAt: 3 pages normally, 4 when generalPage is
        // true.
        return 3 + (generalPage() ? 1 : 0); // the number of property pages
    }

    public MessageBundle getMessageBundle()
    {
        return m_msgBundle;
    }

    protected Vector getMultiColumnWidgetPages()
    {
        // Logs when the list is null but still returns it, so callers must handle null.
        if (null == m_mcwPages)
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

    public boolean getRemoveOptions(BufferedFrame frame)
    {
        // Returns false without showing a dialog when the prompt text is missing or empty, or when
        // there is no frame to own the alert.
        String strMsg = m_msgBundle.getMessage("2507", false);
        boolean bRet = false;

        if ((null == strMsg) || (strMsg.equals("")))
            return bRet;

        if (frame == null)
            return bRet;

        // format accordingly
        Alert alert = new Alert(frame, 0, 3);
        alert.setMessage(strMsg);
        alert.setDefaultButton(4);

        // get the user's answer
        switch (alert.runAlert())
        {
        // Only a runAlert result of 1 gives true; result 4 and any other result leave false.
        case 1:
            bRet = true;
            break;
        case 4:
            bRet = false;
            break;
        default:
            break;
        }
        return bRet;
    }

    /**
     * Messaging on undefined problems..
     */
    private String getUnknownWarning(Exception e)
    {
        String s1 = m_msgBundle.getMessage("2500", false);
        String s2 = m_msgBundle.getMessage("2501", false);
        // Joins the two bundle messages and the exception text with no separator between them.
        return (s1 + s2 + e.toString());
    }

    /**
     * Shows a message for an exception raised on apply.
     */
    public void handleApplyException(Exception e)
    {
        debug("handleApplyException: enter..");
        // The stack trace is printed for every apply failure before the exception is dispatched by
        // type.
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
        // The specific message appears only when the selected page is the database page; the same
        // exception from any other page gets the generic handling.
        if (m_selectedPropertyPage instanceof EsmtEdDbPropertyPage)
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
        // Does nothing without a client; a client that is not an EsmcEdClient fails the cast.
        if (m_client != null)
        {
            ((EsmcEdClient) m_client).revert();
        }
    }

    /**
     * Signals to remove the data present in list pages
     */
    public void removeData(String strDN)
    {
        debug("removeData: enter: manually signal app for data removal..");
        EsmoDataSourceEvent evt = new EsmoDataSourceEvent(this, strDN);
        m_app.removeData(evt);
    }

    /**
     * Removes the last selected enterprise domain, then signals removal of the passed DN
     */
    public void removeFromDataSource(Object dn)
    {
        // Removes the client's last selected enterprise domain, not the DN passed in; the argument
        // is used only for the closing removeData signal.
        String strEDomain = ((EsmcEdClient) m_client).getLastSelectedEnterpriseDomain();
        if (strEDomain == null)
        {
            debug("removeFromDataSource: null DN");
        }
        else
        {
            try
            {
                ((EsmcEdClient) m_client).removeEnterpriseDomain(new String[]
                    { strEDomain });
            }
            catch (EsmcEdClientException e)
            {
                // A failure is reported by alert and not rethrown; a refused removal gets its own
                // message, and any other failure gets the generic warning with the exception text.
                if (m_app instanceof EsmoAppComponent)
                {
                    String strAlertMsg = "";
                    if (e.hint == EsmcEdClientException.ESMC_REFUSED)
                    {
                        strAlertMsg = m_msgBundle.getMessage("2506", false);
                    }
                    else
                    {
                        strAlertMsg = getUnknownWarning(e);
                    }
                    ((EsmoAppComponent) m_app).showAlert(strAlertMsg, 1, 4);
                }
                else
                {
                    debug("removeFromDataSource: no EsmoAppComponent app");
                }
            }
        }
        // Runs on every path, even when no domain was selected or the removal failed; dn must be a
        // String or the cast fails.
        removeData((String) dn);
    }

    /**
     * Set the apply warning text here.
     */
    public void setApplyWarningText(String text)
    {
        m_applyWarning = text;
    }

    /**
     * Shows the warning previously set
     */
    public void showApplyWarningAlert()
    {
        if (m_applyWarning != null)
        {
            // The warning stays set after it is shown, so later calls show it again until
            // setApplyWarningText replaces it.
            showAlert(m_applyWarning);
        }
        else
        {
            debug("showApplyWarningAlert: no warning to show");
        }
    }
}
