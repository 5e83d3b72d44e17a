/*
 * Builds the property sheet for one enterprise user. The inherited generalPage() flag decides its
 * shape: either a general page plus an enterprise-roles page, or the roles page alone.
 * createPageAt is called for each index below getNumPages(), and each page it builds is recorded
 * in m_mcwPages, which getMultiColumnWidgetPages hands back. The client object is kept as an
 * EsmcEdClient for getObj and onRevert, while the tree node's proxy supplies the user DN for the
 * roles page.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;

public class EsmtEuGuiObject
        extends EsmoGuiObject

{
    private String m_strDisplayName = "";

    private EsmcEdClient m_client = null;
    private EsmoAppComponent m_app = null;
    private TreeItem m_node = null;
    private TreeProxy m_proxy = null;
    private String m_applyWarning = null;

    private String m_sPackage = "oracle.sysman.resources";
    private MessageBundle m_msgBundle = new MessageBundle("Esmt");

    private Vector m_mcwPages = null;

    /**
     * Takes the app component from the node's proxy tree, so the node, its proxy and that tree
     * must all be non-null here.
     */
    public
    EsmtEuGuiObject(ClientObject clientObj, TreeItem node)
    {
        this(clientObj, (EsmoAppComponent) node.getProxy().getTree().
             getAppComponent(), node);
    }

    public
    EsmtEuGuiObject(ClientObject clientObj, EsmoAppComponent app)
    {
        this(clientObj, app, null);
    }

    public
    EsmtEuGuiObject(ClientObject clientObj, EsmoAppComponent app,
                    TreeItem node)
    {  // EsmtEuGuiObject

        super(clientObj, app);

        // The cast requires the client object to be an EsmcEdClient; any other type fails here
        // with ClassCastException.
        m_client = (EsmcEdClient) clientObj;

        m_node = node;
        // Without a node, m_proxy stays null, and the roles page, which reads the user DN through
        // it, cannot be built later.
        if (m_node != null)
            m_proxy = m_node.getProxy();

        m_msgBundle.setPackage(m_sPackage);

        // init
        m_mcwPages = new Vector();

    }  // EsmtEuGuiObject


    /**
     * Maps an index to a page. With the general page, 0 gives the general page and 1 the
     * enterprise-roles page. Without it, only 0 gives a page, the roles page. Any other index
     * yields null.
     */
    public PropertyPage
    createPageAt(int nIndex)
    {  // createPageAt
        PropertyPage ppage = null;

        if (generalPage())
        {
            ppage = createPageAtWithGeneral(nIndex);
            // Index 1 is already added to m_mcwPages inside createPageAtWithGeneral, so it is
            // only added here when not yet listed.
            if (!m_mcwPages.contains(ppage))
                m_mcwPages.addElement(ppage);
        }
        else
        {
            if (nIndex == 0)
            {
                String msg = m_msgBundle.getMessage("2107", false);

                // Requires the tree proxy to be an EsmtEuItemProxy; the roles page is scoped to
                // that user's DN.
                String eUserDN = ((EsmtEuItemProxy) m_proxy).getEUserDN();
                ppage = new
                        EsmtEnterpriseRolesPropertyPage
                        (this, msg, eUserDN);

                m_mcwPages.addElement(ppage);
            }
        }

        return
                ppage;

    }  // createPageAt


    private PropertyPage
    createPageAtWithGeneral(int nIndex)

    {  // createPageAtWithGeneral

        EsmoPropertyPage ppage = null;

        if (nIndex == 0)
        {
            String msg = m_msgBundle.getMessage("2105", false);
            ppage = new EsmtGeneralPropertyPage(this, msg);
        }
        if (nIndex == 1)
        {
            String msg = m_msgBundle.getMessage("2107", false);

            String eUserDN =
                    ((EsmtEuItemProxy) m_proxy).getEUserDN();

            ppage = new EsmtEnterpriseRolesPropertyPage(this, msg,
                    eUserDN);
            // Only the roles page is recorded here; createPageAt adds the general page after this
            // returns.
            m_mcwPages.addElement(ppage);

        }

        return
               ppage;

    }  // createPageAtWithGeneral



    public String
    getDisplayName()
    {  // getDisplayName
        return m_strDisplayName;
    }  // getDisplayName

    public MessageBundle
    getMessageBundle()
    {
        return m_msgBundle;
    }

    protected Vector
    getMultiColumnWidgetPages()

    {  // getMultiColumnWidgetPages

        if (m_mcwPages == null)
            debug(
                    "getMultiColumnWidgetPage: not assigned!");

        return m_mcwPages;

    }  // getMultiColumnWidgetPages

    /**
     * Must agree with the indices createPageAt accepts: 2 pages with the general page, otherwise
     * 1.
     */
    public int
    getNumPages()
    {
        if (generalPage())
            return 2;
        else
            return 1;
    }


    /**
     * getObj
     *
     * @return a On ojbect
     */
    public ClientObject
    getObj()

    {  // getObj

        return m_client;

    }  // getObj




    public TreeProxy
    getTreeProxy()
    {
        return m_proxy;
    }


    /**
     * Prints the stack trace and shows the exception's text to the user in an alert.
     */
    public void
    handleApplyException(Exception ex)
    {
        ex.printStackTrace();
        showAlert(ex.toString());
    }

    public void
    onRevert()

    {  // onRevert

        // Discards pending client changes; skipped when there is no client.
        if (m_client != null)
            m_client.revert();

    }  // onRevert

    public void
    removeFromDataSource(Object page)

    {  // removeFromDataSource

        // nothing to do

    }  // removeFromDataSource


    public void
    setApplyWarningText(String warningText)
    {
        // the warning text is not stored
    }


    public void
    showApplyWarningAlert()

    {  // showApplyWarningAlert

        // Shows the stored warning if one exists; otherwise it only writes a trace line.
        if (m_applyWarning != null)
            showAlert(m_applyWarning);
        else
            debug(
                    "showApplyWarningAlert: no warning to show");

    }  // showApplyWarningAlert


}
