/*
 * Runs a database console component that shows text-index objects in a tree, with a multi-column
 * table and a detail panel beside it, and turns menu and toolbar commands into dialogs, property
 * sheets and alerts. Menu choices arrive in commandIssued, which sets a wait cursor, lets the
 * superclass see the event, and then sends the command to a helper. Most helpers act on the first
 * entry of the selection manager and quietly stop when it is empty or incomplete. populateTree
 * builds both tree roots up front so that displayTree can later swap between them. generateMenus
 * stores the service and thesaurus menu items that the enable and disable methods toggle later.
 * showMCW defers building a new table to a runnable, which cleans up the old table before
 * replacing m_MCW.
 */
package oracle.sysman.vt.conText;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.FocusEvent;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxn.VxxnImage;

//  The class is the main container for the tree and table and panel

public class CtxwMgrComponent extends VTADbComponent implements CommandListener {

    /**
     * Filled on first use by getCredentialRegistry from the client's standalone store, then cached
     * and returned on later calls.
     */
    private CredentialRegistry m_credentialRegistry = null;
    /**
     * Shared by all instances and set up once in the static block; every user-visible string here
     * is looked up from it by message id.
     */
    private static MessageBundle m_ctxMsgBundle = null;
    private VxxnImage m_imgBundle;
    /**
     * True while the tree shows the schema root; it starts false, so the object view is shown
     * first, and it is changed only by displayTree.
     */
    private boolean m_bySchema;

    /**
     * Copied from the web application in the constructor and reported by isApplet.
     */
    private boolean m_isApplet = false;
    /**
     * Created in generateMenus only when that menu layout includes the services menu, so it may
     * stay null; the enable and disable methods check for null.
     */
    private MenuCommandItem m_startserverci = null;
    /**
     * Records the requested enabled state even when no menu item exists, so
     * isEnabledStartServerCommand still answers when m_startserverci is null.
     */
    private boolean m_enablessci = true;
    private MenuCommandItem m_thesImportExport = null;
    /**
     * Same role as m_enablessci, for the two thesaurus items; read back through
     * isEnabledThesCommand.
     */
    private boolean m_enableThes = true;
    private MenuCommandItem m_thesExtendKB = null;
    /**
     * Both roots are built in populateTree and stay null until then, so displayTree depends on
     * populateTree having run.
     */
    private TreeRootNode m_rootNodeSchema;
    private TreeRootNode m_rootNodeObject;
    /**
     * Assigned in setObjectCommandHandler; doCreateIndex calls through it without a null check.
     */
    protected CtxwDBObjectCommandHandler m_objectCommandHandler;
    private CtxwMenuFactory m_menuSource;

    /**
     * Command ids compared in commandIssued; the ones used as case labels must stay distinct,
     * since duplicate case labels do not compile. Ids with no case here, such as MENU_EDIT or
     * MENU_CONNECT, reach only super.commandIssued.
     */
    public final static int MENU_USING_HELP = 103;
    public final static int MENU_SEARCH_HELP = 102;
    public final static int MENU_HELP_CONTENTS = 101;
    public final static int MENU_ABOUT = 104;
    public final static int MENU_BY_SCHEMA = 7001;
    public final static int MENU_BY_OBJECTS = 7000;
    public final static int MENU_DETAILS = 7002;

    public final static int MENU_RESUME = 7003;
    public final static int MENU_SYNCHRONIZE = 7004;
    public final static int MENU_OPTIMIZE = 7005;
    public final static int MENU_SHOW_DEPEND = 7006;
    public final static int MENU_CREATE_CONTEXT_INDEX = 7007;
    public final static int MENU_CREATE_CTXCAT_INDEX = 7008;
    public final static int MENU_CREATE_CONTEXT_SUBINDEX = 7009;
    public final static int MENU_CREATE_CTXCAT_SUBINDEX = 7010;
    public final static int MENU_ADVANCED = 10504;
    public final static int MENU_SHOW_DEPS = 10505;
    public final static int MENU_REMOVE = 911;
    public final static int MENU_SYS_CREATE = 901;
    public final static int MENU_CREATE_LIKE = 902;
    public final static int MENU_EDIT = 910;
    public final static int MENU_CREATE = 7500;
    public final static int MENU_DISCONNECT = 11011;
    public final static int MENU_CONNECT = 11010;
    public final static int MENU_CHANGE_DB = 11012;
    public final static int MENU_ENABLE_ROLES = 10506;
    public final static int MENU_SERVER_START = 670010;
    public final static int MENU_SERVER_STOP = 670011;
    public final static int MENU_SERVER_STATUS = 670012;
    public final static int MENU_CREATE_PHRASE = 670013;

    public final static int MENU_THES_IMPORT_EXPORT = 670014;
    public final static int MENU_THES_EXTEND_KB = 670015;

    /**
     * Aliases of the AWT cursor constants; commandIssued passes them as ints, while the table
     * runnable wraps them with Cursor.getPredefinedCursor.
     */
    public final static int CURSOR_WAIT = Cursor.WAIT_CURSOR;
    public final static int CURSOR_DEFAULT = Cursor.DEFAULT_CURSOR;


    /**
     * The table currently shown in the detail panel; null until the first showMCW runnable has
     * run, and replaced by each later run.
     */
    private CtxwMultiColumnWidget m_MCW;
    /**
     * Recomputed on every generateMenus call; it decides whether an alternate-login menu bar gets
     * the services menu or the thesaurus menu.
     */
    private boolean m_DBVersionAfter815;


    static {
        // Runs once when the class loads, before any instance can look up a message.
        m_ctxMsgBundle = new MessageBundle("Ctxw");
        m_ctxMsgBundle.setPackage("oracle.sysman.resources");
    }

    /**
     * The client is cast to VTADbClientComponent, so any other EMClient type fails here with a
     * ClassCastException.
     */
    public CtxwMgrComponent(WebApplication c, EMClient client) {
        super(c);
        m_client = (VTADbClientComponent) client;
        m_bySchema = false;
        m_isApplet = c.isApplet();
        m_imgBundle = new VxxnImage(this, "Ctxw");
        m_imgBundle.setPackage("oracle.sysman.resources");
    }


    /**
     * Shows the database banner and clears the current table with doCleanup, but keeps the m_MCW
     * reference, so refreshMCW and focusGained still see that widget.
     */
    public void RootNodeSelected() {
        displayDbBanner();
        if (m_MCW != null) {
            ((EMMultiColumnWidget) m_MCW).doCleanup();

        }
    }

    /**
     * Release resources held by the previous MCW.
     **/
    protected void cleanUpMCW() {
        // Called by the table runnable just before m_MCW is reassigned, so the outgoing widget is
        // cleaned up while it is still referenced.
        if (m_MCW != null)
            ((EMMultiColumnWidget) m_MCW).doCleanup();

    }

    /**
     * The wait cursor is set on the tree before any work is done and reset after the switch,
     * covering both the superclass handling and the branch chosen here.
     */
    public void commandIssued(CommandEvent evt) {

        VtxWindowsUtil.setCursor(CURSOR_WAIT, this.getTree());

        // Runs before the switch, so the superclass handles the event first for every command id,
        // including ids that also have a case below.
        super.commandIssued(evt);

        switch (evt.getCommandId()) {
            // content for Help

            case MENU_HELP_CONTENTS:

                myContainer.showHelpContents();
                break;

            // search topic for help
            case MENU_SEARCH_HELP:

                myContainer.showHelpSearch();
                break;


            // using help for help
            case MENU_USING_HELP:

                myContainer.showHelpTopic("vtc", "vtcconsolebasecomponent_use_help");
                break;

            case MENU_ABOUT:

                CtxwAboutDialog dlg = new CtxwAboutDialog((BufferedFrame) myContainer.getFrame());
                dlg.setVisible(true);
                break;


            // Both view commands go through displayTree, which does nothing when the requested
            // view is already shown.
            case MENU_BY_OBJECTS:
                displayTree(false);
                break;

            case MENU_BY_SCHEMA:
                displayTree(true);
                break;

            case MENU_DETAILS:
                doDetails();
                break;

            case MENU_RESUME:
                doPolicyView(MENU_RESUME);
                break;

            case MENU_SYNCHRONIZE:
                doPolicyView(MENU_SYNCHRONIZE);
                break;


            case MENU_OPTIMIZE:
                doPolicyView(MENU_OPTIMIZE);
                break;

            case MENU_SHOW_DEPEND:
                showDependencies();
                break;

            case MENU_CREATE_CONTEXT_INDEX:
                // interMediaInstalled(null) checks the session of the first selection and returns
                // false only when the probe query reports a missing table; in that case the create
                // is skipped.
                if (interMediaInstalled(null))
                    doCreateIndex(MENU_CREATE_CONTEXT_INDEX);
                break;

            case MENU_CREATE_CTXCAT_INDEX:
                if (interMediaInstalled(null))
                    doCreateIndex(MENU_CREATE_CTXCAT_INDEX);
                break;

            // The sub-index commands reuse the plain index types and skip the installed check done
            // for the top-level create commands.
            case MENU_CREATE_CONTEXT_SUBINDEX:
                doCreateIndex(MENU_CREATE_CONTEXT_INDEX);
                break;

            case MENU_CREATE_CTXCAT_SUBINDEX:
                doCreateIndex(MENU_CREATE_CTXCAT_INDEX);
                break;

            case MENU_CREATE:
                if (interMediaInstalled(null))
                    doCreate();
                break;

            case MENU_ADVANCED:
                // Only refreshes the toolbar state for the current selection; it opens no dialog.
                updateToolbarOnSelectionChanged();
                break;


            case MENU_SERVER_START:
                if (interMediaInstalled(null)) {

                    // The dialog receives the client and this component along with the frame; it
                    // runs only when the installed check passes.
                    CtxwStartServerDialog serverDlg = new CtxwStartServerDialog((BufferedFrame) myContainer.getFrame(), m_client, this);

                    serverDlg.setVisible(true);
                }
                break;


            case MENU_CREATE_PHRASE:
                doCreatePhrase();
                break;

            case MENU_THES_IMPORT_EXPORT:
                if (interMediaInstalled(null)) {
                    // The import/export and extend commands open the same dialog class and differ
                    // only in the final boolean argument.
                    CtxwThesImportExportDialog dlg1 = new CtxwThesImportExportDialog((BufferedFrame) myContainer.getFrame(), m_client, this, true);
                    dlg1.setVisible(true);
                }
                break;

            case MENU_THES_EXTEND_KB:
                if (interMediaInstalled(null)) {
                    CtxwThesImportExportDialog extendDlg = new CtxwThesImportExportDialog((BufferedFrame) myContainer.getFrame(), m_client, this, false);
                    extendDlg.setVisible(true);
                }
                break;

        }

        VtxWindowsUtil.setCursor(CURSOR_DEFAULT, this.getTree());
    }


    /**
     * Clears the flag even when the menu item was never created, so a menu built later is
     * unaffected, but isEnabledStartServerCommand reports false.
     */
    public void disableStartServerCommand() {
        if (m_startserverci != null) ((LWComponent) m_startserverci).setEnabled(false);
        m_enablessci = false;

    }


    public void disableThesCommand() {
        if (m_thesImportExport != null) ((LWComponent) m_thesImportExport).setEnabled(false);
        if (m_thesExtendKB != null) ((LWComponent) m_thesExtendKB).setEnabled(false);
        m_enableThes = false;

    }

    /**
     * Switch the tree between the by-schema and by-object views
     **/
    private void displayTree(boolean bySchema) {
        // Returns without touching the tree when the requested view is already current, so
        // repeated clicks don't reset the root; otherwise it installs the matching root built by
        // populateTree.
        if (m_bySchema != bySchema) {
            m_bySchema = bySchema;

            if (m_bySchema)
                ((DTree) this.getTree()).setRoot(m_rootNodeSchema);
            else
                ((DTree) this.getTree()).setRoot(m_rootNodeObject);
        }
    }

    protected void doCreate() {
        // Only the first selection's session is used; with no selection nothing happens. The array
        // is used without a null check here.
        EMSelection selections[] = getSelectionManager().getAllSelections();
        if (selections.length > 0) {
            String title = m_ctxMsgBundle.getMessage("5000", false);
            VdbIDLSession sess = selections[0].getTargetSession();
            // The dialog's parent is the container's parent cast to BufferedFrame, and this
            // component is passed twice, in two separate parameter slots.
            CtxwCreateObjListDialog dlg = new CtxwCreateObjListDialog(
                    (BufferedFrame) ((Component) myContainer).getParent(), getObjectServer(),
                    this, this, sess, title);
            dlg.show();
        }

    }


    /**
     * create a text index of the given type
     **/
    protected void doCreateIndex(int type) {
        EMSelection selections[] = getSelectionManager().getAllSelections();
        if (selections.length > 0) {
            VdbIDLSession sess = selections[0].getTargetSession();
            int objectId = 0;
            String classString;
            if (type == MENU_CREATE_CTXCAT_INDEX)
                classString = CtxwTypeConstants.typeIndexToVtoClassName(20);
            else
                classString = CtxwTypeConstants.typeIndexToVtoClassName(objectId);


            VtoCreateParameter parm = new VtoCreateParameter();
            parm.vtoApp = this;
            parm.vboDbServer = getObjectServer();
            parm.imgContainer = this;
            parm.frame = (BufferedFrame) ((Component) myContainer).getParent();
            parm.sess = sess;
            parm.vxxObjectId = objectId;

            parm.classString = classString;
            parm.useWizard = false; //use the multitab dialog here instead.

            // The original command type is forwarded with the parameter, so the handler sees which
            // index kind was asked for.
            m_objectCommandHandler.doCreateIndex(type, parm);
        }
    }


    /**
     * create phrase dialog
     **/
    protected void doCreatePhrase() {
        // Passes through four gates before it acts: a non-empty selection, user type 2, a usable
        // type, session and name, and a visible property sheet with at least one page. Then it
        // hands the work to the sheet's first tab page.
        EMSelection selections[] = getSelectionManager().getAllSelections();

        if (selections == null || selections.length == 0) return;

        // for create phrase we will only allow user of type ctx_dba to do this
        int userType = getUserType();
        // getUserType returns -1 only with no selection, which was already ruled out above, so
        // this compares the user type looked up for the selection's session.
        if (userType != 2) {
            // error message...
            String msg = m_ctxMsgBundle.getMessage("6234", false); //ctx_dba required for this operation
            String msgTitle = m_ctxMsgBundle.getMessage("1001", false);
            int buttons = 1;
            showAlert(msg, msgTitle, 0, buttons);
            return;
        }

        int objType = selections[0].getVxxType();
        VdbIDLSession sess = selections[0].getTargetSession();
        String theName = selections[0].getID();

        // A type of -1, a missing session, or a null or empty id ends the action without any
        // message.
        if (objType == -1 || sess == null || theName == null || theName.equals("")) return;


        // The focused tree item must carry a CtxwOneThesProxy; the casts throw if the focus is on
        // any other kind of node.
        TreeItem tree_item = (TreeItem) ((DTree) this.getTree()).getFocusedItem();
        CtxwOneThesProxy proxy = (CtxwOneThesProxy) tree_item.getProxy();
        CtxwThesView v = proxy.getThesObject();
        VtoPropertySheet ps = null;
        // Calls getPropertySheet repeatedly until it returns a sheet; the code continues only once
        // one exists.
        while (ps == null)
            ps = v.getPropertySheet();

        int pageCount = 0;
        // Reads the tab page count once; if the count is 0 or the sheet is not visible, the
        // action ends without creating a phrase.
        pageCount = ((PropertySheet) ps).getTabPanel().getPageCount();
        if (pageCount == 0 || !((Component) ps).isVisible())
            return;

        // hierarchy is always the first tab
        Component comp = null;
        // Likewise re-reads the first tab's content until it is non-null, then casts it to the
        // hierarchy page that creates the phrase.
        while (comp == null)
            comp = ((PropertySheet) ps).getTabPanel().getPage(0).getContent();

        CtxwThesViewHierPage hp = (CtxwThesViewHierPage) comp;
        hp.doCreatePhrase();

    }

    /**
     * show the details of the selected object
     **/
    protected void doDetails() {
        // Shows the first selection's id as the alert text, with the details title, alert type 2
        // and one button code.
        EMSelection selections[] = getSelectionManager().getAllSelections();

        if (selections == null || selections.length <= 0) return;

        String dTitle = m_ctxMsgBundle.getMessage("4620", false);
        showAlert(selections[0].getID(), dTitle, 2, 1);

    }

    /**
     * One view class serves resume, synchronize and optimize: the command id is passed to
     * CtxwPolicyView, and the view is shown through the property sheet manager.
     */
    protected void doPolicyView(int command) {
        EMSelection selections[] = getSelectionManager().getAllSelections();

        if (selections == null || selections.length == 0) return;

        int createType = selections[0].getVxxType();
        VdbIDLSession sess = selections[0].getTargetSession();
        String createName = selections[0].getID();

        if (createType == -1 || sess == null || createName == null || createName.equals("")) return;

        CtxwPolicyView pview;
        try {
            pview = new CtxwPolicyView(createName, sess, createType, command, getObjectServer());
            getVtoPSManager().show(pview);
        } catch (VtoCreationFailureException ex) {
            // A failure to build the view is reported through the title-less showAlert overload
            // with the exception's message.
            showAlert(ex.getMessage(), 1,
                    1);
        }

    }


    /**
     * Turn on the start server command
     **/
    public void enableStartServerCommand() {
        // Calls setEnabled on the item directly, while the disable methods cast to LWComponent
        // first; both paths also update the flag.
        if (m_startserverci != null) m_startserverci.setEnabled(true);
        m_enablessci = true;

    }

    /**
     * Turn on Thesaurus Import and Export
     **/
    public void enableThesCommand() {
        if (m_thesImportExport != null) m_thesImportExport.setEnabled(true);
        if (m_thesExtendKB != null) m_thesExtendKB.setEnabled(true);

        m_enableThes = true;

    }

    /**
     * Tells the selection manager which component the selection should come from; focus on either
     * the table widget or its inner grid selects the table, because the runnable registers this
     * listener on both.
     */
    public void focusGained(FocusEvent e) {
        if (e.getComponent() == this.getTree()) {
            getSelectionManager().setCurrentSelectionComponent(this.getTree());

        } else if (e.getComponent() == m_MCW ||
                e.getComponent() == ((MultiColumnWidget) m_MCW).getGrid()) {

            getSelectionManager().setCurrentSelectionComponent(m_MCW);
        }
    }

    /**
     * Builds the View and Tool menus, plus either one or two further menus depending on login type
     * and database version. It also prepends items to the shared File and Help menus on each call.
     */
    protected LWMenu[] generateMenus() {
        VdbIDLSession dbSess = null;
        // A session is looked up only after an alternate login; otherwise dbSess stays null and
        // the version flag keeps its default of true.
        if (m_client.wasAlternateLogin()) {
            VtaDbSessionManager mgr = m_client.getDbSessionManager();
            VxxTargetCredentials vxxTgtCreds = m_client.getCredentials();
            if (mgr != null && vxxTgtCreds != null)
                dbSess = mgr.findSessionByTarget(vxxTgtCreds.service);
        }
        m_DBVersionAfter815 = true;
        // check whether the database is version 8.1.6 or higher.
        if (dbSess != null && CtxwSession.compareDBVersion(dbSess, "8.1.6") < 0)
            m_DBVersionAfter815 = false;
        LWMenu[] menus = null;


        //============================ Create View
        if (m_client.wasAlternateLogin())
            menus = new LWMenu[3];
        else
            menus = new LWMenu[4];

        // Slot 0 is the View menu: the two tree views, then details.
        menus[0] = new LWMenu(m_ctxMsgBundle.getMessage("6017", false), new LWPopupMenu());
        menus[0].getSubMenu().add(new MenuCommandItem(MENU_BY_OBJECTS, m_ctxMsgBundle.getMessage("2000", false)));
        menus[0].getSubMenu().add(new MenuCommandItem(MENU_BY_SCHEMA, m_ctxMsgBundle.getMessage("2001", false)));
        menus[0].getSubMenu().add(new LWMenuSeparator());
        menus[0].getSubMenu().add(new MenuCommandItem(MENU_DETAILS, m_ctxMsgBundle.getMessage("4620", false)));

        //============================ Create Tool


        menus[1] = new LWMenu(m_ctxMsgBundle.getMessage("6019", false), new LWPopupMenu());

        menus[1].getSubMenu().add(new MenuCommandItem(MENU_CREATE, m_ctxMsgBundle.getMessage("6005", false)));
        menus[1].getSubMenu().add(new MenuCommandItem(MENU_CREATE_LIKE, m_ctxMsgBundle.getMessage("6006", false)));
        menus[1].getSubMenu().add(new MenuCommandItem(MENU_EDIT, m_ctxMsgBundle.getMessage("6008", false)));
        menus[1].getSubMenu().add(new MenuCommandItem(MENU_REMOVE, m_ctxMsgBundle.getMessage("5197", false)));
        menus[1].getSubMenu().add(new LWMenuSeparator());
        menus[1].getSubMenu().add(new MenuCommandItem(MENU_RESUME, m_ctxMsgBundle.getMessage("2004", false)));
        menus[1].getSubMenu().add(new MenuCommandItem(MENU_SYNCHRONIZE, m_ctxMsgBundle.getMessage("2005", false)));
        menus[1].getSubMenu().add(new MenuCommandItem(MENU_OPTIMIZE, m_ctxMsgBundle.getMessage("2006", false)));

        menus[1].getSubMenu().add(new LWMenuSeparator());
        menus[1].getSubMenu().add(new MenuCommandItem(MENU_SHOW_DEPEND, m_ctxMsgBundle.getMessage("6009", false)));
        menus[1].getSubMenu().add(new LWMenuSeparator());
        menus[1].getSubMenu().add(new MenuCommandItem(MENU_CREATE_PHRASE, m_ctxMsgBundle.getMessage("6032", false)));

        if (m_client.wasAlternateLogin()) {
            if (!m_DBVersionAfter815) {
                //============================ Create Services Menu

                menus[2] = new LWMenu(m_ctxMsgBundle.getMessage("4300", false), new LWPopupMenu());
                // The created item is kept in a field so that enableStartServerCommand and
                // disableStartServerCommand can toggle it after the menus are built.
                m_startserverci = (new MenuCommandItem(MENU_SERVER_START, m_ctxMsgBundle.getMessage("4319", false)));
                menus[2].getSubMenu().add(m_startserverci);
                m_enablessci = false;
                if (!m_client.wasAlternateLogin())
                    m_enablessci = true;

            } else {
                //============================ Create Thesaurus
                menus[2] = new LWMenu(m_ctxMsgBundle.getMessage("4200", false), new LWPopupMenu());
                // Both thesaurus items are kept in fields for enableThesCommand and
                // disableThesCommand.
                m_thesImportExport = (new MenuCommandItem(MENU_THES_IMPORT_EXPORT, m_ctxMsgBundle.getMessage("6237", false)));
                menus[2].getSubMenu().add(m_thesImportExport);
                m_thesExtendKB = (new MenuCommandItem(MENU_THES_EXTEND_KB, m_ctxMsgBundle.getMessage("6240", false)));
                menus[2].getSubMenu().add(m_thesExtendKB);
                m_enableThes = false;
                if (!m_client.wasAlternateLogin())
                    m_enableThes = true;
            }
        }
        else
        {

            //============================ Create Services Menu

            menus[2] = new LWMenu(m_ctxMsgBundle.getMessage("4300", false), new LWPopupMenu());
            m_startserverci = (new MenuCommandItem(MENU_SERVER_START, m_ctxMsgBundle.getMessage("4319", false)));
            menus[2].getSubMenu().add(m_startserverci);
            // In this branch wasAlternateLogin was false when the branch was chosen; the flag ends
            // up true if the call still returns false.
            m_enablessci = false;
            if (!m_client.wasAlternateLogin())
                m_enablessci = true;

            //============================ Create Thesaurus
            menus[3] = new LWMenu(m_ctxMsgBundle.getMessage("4200", false), new LWPopupMenu());
            m_thesImportExport = (new MenuCommandItem(MENU_THES_IMPORT_EXPORT, m_ctxMsgBundle.getMessage("6237", false)));
            menus[3].getSubMenu().add(m_thesImportExport);
            m_thesExtendKB = (new MenuCommandItem(MENU_THES_EXTEND_KB, m_ctxMsgBundle.getMessage("6240", false)));
            menus[3].getSubMenu().add(m_thesExtendKB);
            m_enableThes = false;

            if (!m_client.wasAlternateLogin())
                m_enableThes = true;
        }

        //============================ File Menu

        LWMenu fileMenu = this.getContainer().getFileMenu();

        // Each insert goes to index 0, so the calls are in reverse order: the File menu ends up
        // starting with Connect, Disconnect, Enable Roles and a separator, followed by its
        // existing items.
        fileMenu.getSubMenu().add(new LWMenuSeparator(), 0);
        fileMenu.getSubMenu().add(new MenuCommandItem(MENU_ENABLE_ROLES, m_ctxMsgBundle.getMessage("6020", false)), 0);
        fileMenu.getSubMenu().add(new MenuCommandItem(MENU_DISCONNECT, m_ctxMsgBundle.getMessage("6021", false)), 0);
        fileMenu.getSubMenu().add(new MenuCommandItem(MENU_CONNECT, m_ctxMsgBundle.getMessage("6022", false)), 0);
        //============================ Help Menu

        LWMenu helpMenu = this.getContainer().getHelpMenu();

        // Also inserted at index 0 in reverse order, giving Help Contents, Search, Using Help, a
        // separator and then About, ahead of the Help menu's existing items.
        helpMenu.getSubMenu().add(new MenuCommandItem(MENU_ABOUT, m_ctxMsgBundle.getMessage("2002", false)), 0);
        helpMenu.getSubMenu().add(new LWMenuSeparator(), 0);
        helpMenu.getSubMenu().add(new MenuCommandItem(MENU_USING_HELP, m_ctxMsgBundle.getMessage("6025", false)), 0);
        helpMenu.getSubMenu().add(new MenuCommandItem(MENU_SEARCH_HELP, m_ctxMsgBundle.getMessage("6026", false)), 0);
        helpMenu.getSubMenu().add(new MenuCommandItem(MENU_HELP_CONTENTS, m_ctxMsgBundle.getMessage("6024", false)), 0);

        ((CommandAdapter) this.getCommandAdapter()).checkStandardMenus();

        return menus;
    }

    protected ToolBar generateToolBar() {

        // Contains connect, create, create-like and remove buttons, then a separator and help; the
        // create button is tied to MENU_CREATE, the same id commandIssued handles.
        ToolBar toolBar = new ToolBar();

        toolBar.addItem(createConnectButton());
        toolBar.addItem(createCreateButton(MENU_CREATE));
        toolBar.addItem(createCreateLikeButton());
        toolBar.addItem(createRemoveButton());
        toolBar.addItem(new ToolBarSeparator());
        toolBar.addItem(createHelpButton());

        return toolBar;

    } // generateToolBar


    public String getApplicationName() {
        return m_ctxMsgBundle.getMessage("1006", false);
    }


    /**
     * Always false for this component.
     */
    protected boolean getCheckSysPrivs() {
        return false;
    }

    protected CtxwDBObjectCommandHandler getCommandHandler() {
        return m_objectCommandHandler;
    }

    public CredentialRegistry getCredentialRegistry() {
        if (m_credentialRegistry != null)
            return m_credentialRegistry;

        // The result is cached, so later calls return the same registry even if the client's store
        // changes.
        m_credentialRegistry = m_client.getStandaloneStore();

        return m_credentialRegistry;
    }

    protected VTADetailPanel getDetailPanelToo() {

        // Calls the superclass version directly, bypassing any override of getDetailPanel in this
        // class or its subclasses; the table runnable uses it to place the widget.
        return super.getDetailPanel();
    }

    /** Return who handles calls to menus */
    public VtaMenuFactory getMenuFactory() {
        // Created once and reused; the popup, the toolbar updates and each new table widget all
        // get this same factory.
        if (m_menuSource == null)
            m_menuSource = new CtxwMenuFactory(this);

        return m_menuSource;
    }

    protected VtoDBObjectCommandHandler getObjectCommandHandler() {
        return m_objectCommandHandler;
    }

    public int getUserType() {

        // Returns -1 when nothing is selected; otherwise returns the value
        // CtxwSession.lookupUserType gives for the first selection's session.
        EMSelection selections[] = getSelectionManager().getAllSelections();
        if (selections.length > 0) {
            VdbIDLSession sess = selections[0].getTargetSession();
            int userType = CtxwSession.lookupUserType(sess);
            return userType;
        }
        return -1;

    }

    public void init() {
        super.init(); //must do this first

        // Registers a new CtxwSession as a session listener after the superclass has set up the
        // session manager.
        getDbSessionManager().addVtaDbSessionListener(new CtxwSession());

        //Register help topics with help system
        ((BufferedApplet) this.myContainer).setHelpBook("master");
        ((BufferedApplet) this.myContainer).setHelpTopic("intro_topic");
        if (m_client.wasAlternateLogin()) {
            // For an alternate login, expands the first child of the tree root; this assumes the
            // root is already set and has at least one child.
            DTreeItem ctx_dba_icon_node = ((DTreeItem) ((DTree) this.getTree()).getRoot()).getItem(0);
            if (!ctx_dba_icon_node.isExpanded())
                ctx_dba_icon_node.setExpanded(true);
        }
    }


    /** Check whether interMedia is installed on the target database */

    protected boolean interMediaInstalled(DTreeItem node) {
        VdbIDLSession sess = null;
        EMSelection selections[] = null;
        String title = m_ctxMsgBundle.getMessage("4322", false);

        if (node == null) {
            selections = getSelectionManager().getAllSelections();
            if (selections.length > 0) {
                sess = selections[0].getTargetSession();
                // When the first selection has no session, the focused tree item is cast to
                // VtaEmTreeSQLNode and the session is resolved from its target name.
                if (sess == null) // could be a folder, so look the session up by the target name
                {
                    DTreeItem startnode = ((DTree) this.getTree()).getFocusedItem();
                    String hostname = ((VtaEmTreeSQLNode) startnode).getTargetName();

                    sess = this.getTree().getTargetSession(hostname);
                }

            }

        } else {

            // With an explicit node, the session always comes from that node's target name, and
            // the selection is ignored.
            sess = this.getTree().getTargetSession(((VtaEmTreeSQLNode) node).getTargetName());

        }

        // selections is only assigned when node is null, so the node test must come first; with no
        // node and an empty selection the probe is skipped and the method returns true.
        if (node != null || selections.length > 0) {

            if (sess != null) {
                // The query acts as a probe: only whether executeQuery raises an error matters,
                // and the result set is not read afterwards.
                String sqltext = "SELECT idx_name from ctx_user_indexes";
                VdbStringResultSet rs = null;
                try {
                    rs = new VdbStringResultSet(sess.executeQuery(sqltext));

                } catch (VdbLostConnectionException e) {

                } catch (VdbSQLException s) {
                    // ORA 942 - table or view does not exist    - intermedia probably not installed.
                    if (s.reason.indexOf("ORA-00942") != -1) {

                        // Shows the not-installed message with the title fetched at the start of
                        // the method, alert type 0 and button code 4, then reports false.
                        showAlert(m_ctxMsgBundle.getMessage("3004", false), title, 0, 4);
                        return false;
                    }
                }
            }
        }
        return true;

    }


    public boolean isApplet() {
        return m_isApplet;
    }

    public boolean isEnabledStartServerCommand() {
        return m_enablessci;
    }

    public boolean isEnabledThesCommand() {
        return m_enableThes;
    }

    public boolean isFatClientMode() {
        return false;
    }


    /**
     * Created, modified and removed events all just reload the current table, if one is shown.
     */
    public void objectCreated(VtoAdminObjectEvent evt) {
        refreshMCW();
    }

    public void objectModified(VtoAdminObjectEvent evt) {
        refreshMCW();
    }


    public void objectRemoved(VtoAdminObjectEvent avt) {
        refreshMCW();
    }


    /**
     * method to handle the populating the tree nodes
     **/
    public void populateTree(VtaEmTree vtree) {
        CtxwDbObjectSource ods;
        CtxwDbSchemaSource srcides;

        TreeDataSource dataSrc = null;

        // install the container into the tree nodes.
        VTATreeNodeBase.setContainer(getContainer());

        CredentialRegistry crdreg = getCredentialRegistry();

        ods = new CtxwDbObjectSource(vtree, m_client, crdreg);
        // Both roots use an empty label and the same type key; only their data sources differ.
        m_rootNodeObject = new TreeRootNode("", null, ods, null, "oracle_sysman_database_container");
        srcides = new CtxwDbSchemaSource(vtree, m_client, crdreg);
        m_rootNodeSchema = new TreeRootNode("", null, srcides, null, "oracle_sysman_database_container");

        if (m_bySchema)
            ((DTree) vtree).setRoot(m_rootNodeSchema);
        else
            ((DTree) vtree).setRoot(m_rootNodeObject);
    }


    protected void refreshMCW() {
        if (m_MCW != null)
            ((EMMultiColumnWidget) m_MCW).refreshData();
    }

    /**
     * Must run before any create-index command, since doCreateIndex calls the handler without a
     * null check. The handler is given the frame, the selection and session managers and the
     * object server, and is then linked to the command adapter.
     */
    protected void setObjectCommandHandler() {
        m_objectCommandHandler = new CtxwDBObjectCommandHandler((BufferedFrame) this.myContainer.getFrame(),
                this, this.getSelectionManager(),
                getDbSessionManager(), this, this.getObjectServer());
        m_objectCommandHandler.setAdapter(this.getCommandAdapter());
    } //setObjectCommandHandler


    protected int showAlert(String alertMessage, int type, int buttons) {
        // Passes a null title, so showAlert keeps the Alert's default title.
        return showAlert(alertMessage, null, type, buttons);

    }

    public int showAlert(String alertMessage, String title, int type, int buttons) {

        // Without a frame no alert is shown and 4 is returned; callers in this class ignore the
        // return value.
        if (myContainer.getFrame() != null) {
            Alert alert = new Alert(myContainer.getFrame(), alertMessage, type, buttons);
            if (title != null)
                ((BufferedDialog) alert).setTitle(title);
            return alert.runAlert();
        }

        return 4;
    }


    /**
     * show the dependencies of the selected object
     **/
    protected void showDependencies() {
        // Follows the same selection gates as doPolicyView and shows a CtxwDependency sheet
        // through the property sheet manager.
        EMSelection selections[] = getSelectionManager().getAllSelections();

        if (selections == null || selections.length == 0) return;

        int createType = selections[0].getVxxType();
        VdbIDLSession sess = selections[0].getTargetSession();
        String createName = selections[0].getID();

        if (createType == -1 || sess == null || createName == null || createName.equals("")) return;

        CtxwDependency dep;
        try {
            dep = new CtxwDependency(createType, createName, sess, getObjectServer());
            this.getVtoPSManager().show(dep);
        } catch (VtoCreationFailureException ex) {
            // Creation failures are shown in a title-less alert rather than propagated.
            showAlert(ex.getMessage(), 1,
                    1);
        }
    } //showDependencies

    public void showMCW(EMMCWProperty aMCWProperty) {
        // Work is deferred through rescheduleRHSTask; the widget is actually built in
        // ShowCtxwMCWRunnable.run.
        rescheduleRHSTask(new ShowCtxwMCWRunnable(aMCWProperty));
    }

    /**
     * Reduces the selection to a type name, an id and a session, and lets the menu factory update
     * the popup. No selection gives empty strings and a null session, and a folder keeps its type
     * but gets an empty name.
     */
    protected void updatePopupMenu(LWPopupMenu lmp) {
        if (lmp == null) return;

        EMSelection selections[] = getSelectionManager().getAllSelections();
        String objType = "";
        String objName = "";
        VdbIDLSession sess = null;
        if (selections != null && selections.length > 0) {
            objType = CtxwTypeConstants.typeIndexToName(selections[0].getVxxType());
            objName = selections[0].getID();
            sess = selections[0].getTargetSession();

            if (selections[0].isNodeTypeFolder()) //folder
                objName = "";
        }

        getMenuFactory().updateMenu(objType, objName, sess, lmp);

    }

    /**
     * Update the toolbar only...
     **/

    protected void updateToolbarOnSelectionChanged() {
        EMSelection selections[] = getSelectionManager().getAllSelections();
        String objType = "";
        String objName = "";
        VdbIDLSession sess = null;
        if (selections != null && selections.length > 0) {

            objType = CtxwTypeConstants.typeIndexToName(selections[0].getVxxType());
            objName = selections[0].getID();
            sess = selections[0].getTargetSession();

            if (selections[0].isNodeTypeFolder()) //folder
                objName = "";
        }


        ((CtxwMenuFactory) getMenuFactory()).updateToolbar(objType, objName, sess, VtoObject.getInitAdvMode(), this.toolBar);

    }


    /**
     * Replaces the table in a fixed order: clean up the old widget, build the new one, attach
     * focus, menu, command and row-select hooks, and only then hand it to the detail panel, so the
     * widget is fully wired before it is shown.
     */
    private class ShowCtxwMCWRunnable implements Runnable {

        private EMMCWProperty _property;

        public ShowCtxwMCWRunnable(EMMCWProperty aMCWProperty) {
            _property = aMCWProperty;
        }

        public void run() {
            VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(CURSOR_WAIT),
                    CtxwMgrComponent.this);

            // Must come before the assignment below, because cleanUpMCW acts on whatever m_MCW
            // still refers to.
            cleanUpMCW();

            m_MCW = new CtxwMultiColumnWidget(_property, CtxwMgrComponent.this);
            // The listener goes on both the widget and its grid, matching the two comparisons in
            // focusGained.
            m_MCW.addFocusListener(CtxwMgrComponent.this);
            ((MultiColumnWidget) m_MCW).getGrid().addFocusListener(CtxwMgrComponent.this);
            ((EMMultiColumnWidget) m_MCW).setMenuFactory(
                    CtxwMgrComponent.this.getMenuFactory());

            ((EMMultiColumnWidget) m_MCW).setCommandAdapter(
                    CtxwMgrComponent.this.getCommandAdapter());

            ((SpreadTable) ((MultiColumnWidget) m_MCW).getTable()).
                    addRowSelectListener(CtxwMgrComponent.this);

            // The wait cursor is set on this component at the start of run and reset only after
            // the panel shows the new widget.
            CtxwMgrComponent.this.getDetailPanelToo().showMCW(m_MCW);

            VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(CURSOR_DEFAULT),
                    CtxwMgrComponent.this);
        }
    }
}
