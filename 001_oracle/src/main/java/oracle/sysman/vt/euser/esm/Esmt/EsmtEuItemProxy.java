/*
 * Represents one enterprise user as a node in the data-driven tree. It holds the user's DN, the
 * administration context DN and a UserRec built from that DN. When the node is selected in
 * stand-alone mode, onTreeSelectionChanged records the node and the user DN in the security
 * component, names the app component's EsmcEdClient after the node ID and shows an EsmtEuGuiObject
 * for it. The right-click menu offers a single edit item, whose name ties it to actionPerformed,
 * which hands the UserRec to the app component's edit_user. The app component used for editing is
 * captured only during selection handling, so editing relies on a prior selection.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtEuItemProxy
        extends EsmoTreeProxy
        implements TreeNodeSelectionListener, PopupMenuSource,
        ActionListener

{
    private EsmcEdClient m_client = null;

    private String m_objectName = null;
    protected String m_contextDN = null;
    /**
     * DN of the user this node stands for; EsmtEuGuiObject also reads it through getEUserDN to
     * build the roles page.
     */
    protected String m_eUserDN = null;
    /**
     * Static, so one bundle is shared by every proxy; getRMenuCommandItems rebuilds it on each
     * call.
     */
    protected static
    MessageBundle m_msgBundle = null;

    private static
    String m_sPackage = "oracle.sysman.resources";
    /**
     * Name given to the edit menu item; actionPerformed matches on it to recognise the edit
     * command.
     */
    private static String OBJ_EDIT = "OBJ_EDIT";

    /**
     * Set only in onTreeSelectionChanged, and edit_user calls through it, so a selection must come
     * first.
     */
    private EsmoAppComponent m_app = null;

    /**
     * Carries only the user DN, and it is passed to the app component when editing.
     */
    protected UserRec m_userRec = null;


    /**
     * EsmtEuItemProxy
     *
     */
    public
    EsmtEuItemProxy()

    {  // Esmt

        super();

    }  // Esmt


    /**
     * EsmtEuItemProxy
     *
     *
     * @param tree  a DataDrivenTree
     */
    public
    EsmtEuItemProxy(DataDrivenTree tree)

    {  // Esmt

        super(tree);

    }  // Esmt


    /**
     * EsmtEuItemProxy
     *
     *
     * @param tree  a DataDrivenTree
     * @param objectName a String
     * @param contextDN  a String
     * @param eUserDN a String
     */
    public
    EsmtEuItemProxy(DataDrivenTree tree, String objectName,
                    String contextDN,
                    String eUserDN)

    {  // Esmt

        super(tree, contextDN);

        m_objectName = objectName;

        // report a missing context with a stack trace
        if (contextDN == null)
            try
            {
                throw new Exception("EsmtEuItemProxy: null!");
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

        // A null context is still stored; getSelectedOracleContext substitutes a marker text for
        // it.
        m_contextDN = contextDN;
        m_eUserDN = eUserDN;

        // Built once here, so the record keeps the DN given at construction.
        m_userRec = new UserRec();
        m_userRec.setDN(m_eUserDN);

    }  // Esmt


    public void
    actionPerformed(ActionEvent evt)
    {
        // Events from other sources, and menu items with any other name, are ignored.
        if (evt.getSource() instanceof MenuItem &&
                ((MenuItem) evt.getSource()).getName().equals(OBJ_EDIT))
            edit_user();
    }  // actionPerformed



    protected void
    clearClientActions()
            throws Exception

    {  // clearClientActions

        ((EsmcEdClient) getClientForExisting()).clearActions();

    }  // clearClientActions


    /**
     * debug
     *
     * @param msg a String
     */
    public void
    debug(String msg)

    {  // debug

        AdminTRACE.out("EsmtEuItemProxy: " + msg);

    }  // debug

    // invoke user display appcomponent Admin
    protected void
    edit_user()

    {  // edit_user

        // Go edit the user
        m_app.edit_user(m_userRec);

    }  // edit_user


    public String
    getAdminContext()

    {

        return m_contextDN;

    } // getAdminContext


    /**
     * getClientForExisting
     *
     *
     * @return a On ojbect
     */
    protected ClientObject
    getClientForExisting()

            throws Exception

    {  // getClientForExisting

        // Asks the app component for its existing client; the cast requires that client to be an
        // EsmcEdClient.
        return (EsmcEdClient) ((EsmoTreeProxy) this).getAppComponent().getClientForExisting();

    }  // getClientForExisting




    public String
    getEUserDN()
    {
        return m_eUserDN;
    }


    public int
    getMenuSelectionType()
    {
        // Fixed for every instance, whatever user DN the node holds.
        return
                EsmoAppComponent.SELECTION_TYPE_AUTHORIZED_USER;

    }


    public String
    getObjectName()
    {
        return m_objectName;
    }


    public Vector
    getRMenuCommandItems(TreeItem item)
    {
        // Recreated on each menu request and stored in the shared static field, so all proxies see
        // the latest bundle.
        m_msgBundle = new MessageBundle("Esmt");
        m_msgBundle.setPackage(m_sPackage);

        Vector items = new Vector();
        MenuItem editItem =
                new MenuItem(m_msgBundle.getMessage("2409", false));

        editItem.setName(OBJ_EDIT);
        editItem.addActionListener(this);
        items.addElement(editItem);

        return items;

    }  // getRMenuCommandItems


    /**
     * getSelectedOracleContext
     *
     *
     * @return a String
     */
    protected String
    getSelectedOracleContext()

    {  // getSelectedOracleContext

        // Placeholder returned when no context was given at construction.
        String adminContext = "EsmtEuItemProxy: UNASSIGNED!";

        if (m_contextDN != null)
            adminContext = m_contextDN;

        return adminContext;

    }  // getSelectedOracleContext


    /**
     * onTreeSelectionChanged
     *
     *
     * @param event a DTreeSelectionEvent
     * @param node  a On node
     */
    protected void
    onTreeSelectionChanged(DTreeSelectionEvent event, TreeItem node)

    {  // onTreeSelectionChanged

        // Captured before the stand-alone check, so m_app is set even when no page is shown.
        Object app = getTree().getAppComponent();

        m_app = (EsmoAppComponent) app;

        // Outside stand-alone mode, or when the app is not the security component, only a trace
        // line is written.
        if (standAlone())
        {  // stand alone

            if (app instanceof EsmaSecurityComponent)

            {  // show page
                try
                {  // try
                    final EsmaSecurityComponent app2 = (EsmaSecurityComponent) app;

                    app2.setCurrentSelectedNode(node);


                    final EsmcEdClient client =
                            (EsmcEdClient) (
                            (EsmoTreeProxy) this).
                            getAppComponent().
                            getClientForExisting();

                    // Names the client after the selected node's ID before the property sheet is
                    // built on it.
                    client.setName(node.getID());

                    setSelectedObjectDNList(app2, m_eUserDN);

                    // The new sheet takes its app component again from the node's proxy tree.
                    app2.showGuiObject(
                            new EsmtEuGuiObject
                                    (client, node));
                }  // try

                catch (Exception ex)
                {  // catch
                    // A failure while fetching the client or showing the sheet is printed and not
                    // passed on to the caller.
                    ex.printStackTrace();
                }  // catch

            }  // show page

            else
                debug("treeSelectionChanged: bad app type!");
        }  // stand alone
        else
            debug("onTreeSelectionChenged: improper call!");

    }  // onTreeSelectionChanged




    /**
     * setClientSelectedOracleContext
     *
     *
     * @param adminContext a String
     */
    protected void
    setClientSelectedOracleContext(String adminContext)

            throws Exception

    {  // setClientSelectedOracleContext

        ((EsmcEdClient) ((EsmoTreeProxy) this).getAppComponent().
         getClientForExisting("", 0)).
                setSelectedAdministrationContext(adminContext);

    }  // setClientSelectedOracleContext


    /**
     * setSelectedObjectDNList
     *
     *
     * @param app    a OnAppComponent
     * @param driverObjectDN a String
     */
    protected void
    setSelectedObjectDNList(EsmoAppComponent app,
                            String driverObjectDN)

    {  // setSelectedObjectDNList

        // The selection is always a single directory user: the array holds exactly the given DN,
        // which onTreeSelectionChanged supplies as the node's user DN.
        app.setSelectedObjectType(
                EsmoAppComponent.OBJECT_TYPE_DIRECTORY_USER);

        final String[] dnArray = new String[1];
        dnArray[0] = driverObjectDN;

        app.setSelectedObjectDNList(dnArray);

    }  // setSelectedObjectDNList


    /**
     * Nothing happens before a selection change; all handling is in onTreeSelectionChanged.
     */
    public void
    treeSelectionChanging(DTreeSelectionEvent event, TreeItem item)

    {

    }

}
