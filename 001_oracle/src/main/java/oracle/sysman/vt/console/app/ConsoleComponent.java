/*
 * Builds and runs the main console view: a navigator tree beside a detail panel in a splitter,
 * plus menus, a toolbar and palette drawers. The parts are wired together through a shared
 * ClientRuntime, where each part is published under a resource key such as "EMSDK_NAV_TREE_RSC"
 * and later looked up by the others. initClient sets things up in a fixed order: runtime resources
 * first, then saved preferences (which supply splitterRatio), then the tree that reads that ratio,
 * then integrators, menus and the toolbar. ConsoleEventHandler rebuilds menu contents from the
 * current selection as a menu pops up, and ToolBarUpdater copies the enabled state of three Object
 * commands onto toolbar buttons. destroy saves preferences, logs out and resets the static
 * integrator flag.
 */
package oracle.sysman.vt.console.app;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.menu.AppMenu;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionListener;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.guiComponent.util.FocusTransferer;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.ObjectCreationInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.client.omsClient.ClientConnectionEvent;
import oracle.sysman.emSDK.client.omsClient.ClientConnectionListener;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vt.console.group.GroupCommandHandler;
import oracle.sysman.vt.console.omsCommon.CommonMenuFactory;
import oracle.sysman.vt.console.tree.NetworkDataSource;
import oracle.sysman.vt.console.tree.NetworkProxy;
import oracle.sysman.vt.console.util.RelaunchAlert;
import oracle.sysman.vtaDbApp.VtaFontPrefCmd;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vtaDbApp.VtaOMSPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaGallery.dragDrop.VtaEMDnDResourceProvider;
import oracle.sysman.vtaGallery.dragDrop.VtaEMDropTargetAdapter;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSingleSelection;
import oracle.sysman.vtcConsole.VtcDrawer;
import oracle.sysman.vtcConsole.VtcPalette;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vts.VtsShowByListener;
import oracle.sysman.vts.VtsShowBySource;
import oracle.sysman.vts.VtsShowBySourceImpl;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Acts as its own show-by source by delegating every show-by call to m_showBySource. It is also
 * the connection listener that initClient registers when the runtime is connected to the OMS.
 */
public class ConsoleComponent extends BaseAppComponent implements VtsShowBySource, ClientConnectionListener, VtaEMDnDResourceProvider
{
    /**
     * Single handler for window, focus, tree-selection, menu-popup and command events. initClient
     * creates it before addTree and createMenus, because both attach it as a listener.
     */
    private ConsoleEventHandler m_evtHdl = null;
    /**
     * Session client taken from the Console at construction. destroy logs it out and then sets it
     * to null; getCredential and destroy test for null before using it.
     */
    private EMClient m_client = null;

    private ClientRuntime m_cltRT = null;
    /**
     * Integration components returned by loadIntegrators. This is null when the static flag showed
     * that integrators had already been loaded.
     */
    private Vector m_integratedComponent = null;
    /**
     * Built lazily by _createVtcPalettes and kept sorted by display name. It stays null until
     * getVtcPalettes or createDrawers first needs it.
     */
    private VtcPalette[] palettes;
    private VtsShowBySourceImpl m_showBySource;
    /**
     * Splitter created in addTree. getDetailPanel reads its component at index 1 as the detail
     * panel, and saveUserPreferences stores its size ratio.
     */
    private Splitter splitter = null;
    /**
     * Set by loadUserPreferences before addTree runs. addTree uses it only when it lies strictly
     * between 0 and 1; the initial 0, which remains if parsing fails, falls back to 0.33.
     */
    private double splitterRatio = 0;
    /**
     * Localised base title set by setTitle and returned by getApplicationName; it is null until
     * setTitle runs.
     */
    private String m_baseTitle;

    // We should only load the integrators once. They get initialized multiple times but
    // if the integrators are loaded more than once then the Integrators
    // register multiple times and cause failures elsewhere.
    private static boolean m_bIntegratorsLoaded = false;

    /**
     * Created last in initClient with this component as its resource provider; destroy calls
     * cleanUp on it when it is non-null.
     */
    private VtaEMDropTargetAdapter m_VtaEMDropTargetAdapter = null;
    /**
     * Command adapter captured in initClient and later handed to the AddDrawers task by
     * createDrawers.
     */
    private SystemCommandAdapter m_ca = null;
    /**
     * Drawer built by _addDBAppDrawer around its own toolbar, then passed to AddDrawers.
     */
    private VtcDrawer m_dbAppDrawer = null;
    /**
     * Submenu of the menu whose id is "Tools", remembered by createMenus for AddDrawers; it is
     * null if createMenus has not run or built no such menu.
     */
    private LWPopupMenu m_toolsMenu = null;

    /**
     * Only takes the runtime and client from the console, which must also be a WebApplication or
     * the cast fails; all UI construction waits for initClient.
     */
    public ConsoleComponent(Console console)
    {
        super(console);
        this.m_cltRT = ((WebApplication) console).getRuntime();
        m_client = console.getClient();
    }

    /**
     * Builds a toolbar of five command buttons, each with a tooltip from the "Vto" bundle that is
     * reused as its help text and an image from the "Vtc" bundle. It then wraps the toolbar in a
     * VtcDrawer and gives the drawer's own button an image and a "Vtc" tooltip.
     */
    private void _addDBAppDrawer()
    {
        ToolBar tb = new ToolBar();
        ToolBarCommandButton tbb = null;
        MessageBundle mb = MessageBundle.getMessageBundle("Vto");
        MessageBundle mb2 = MessageBundle.getMessageBundle("Vtc");
        ImageBundle ib = new ImageBundle("Vtc");

        Image oImage = null;
        String oTooltip = null;

        oTooltip = mb.getMessage("4501", false);
        oImage = ib.getImage("1200");
        tbb = new ToolBarCommandButton(oTooltip, 10507, oImage);
        tbb.setHelpText(oTooltip);
        tb.addItem(tbb);

        oTooltip = mb.getMessage("3313", false);
        oImage = ib.getImage("1201");
        tbb = new ToolBarCommandButton(oTooltip, 10510, oImage);
        tbb.setHelpText(oTooltip);
        tb.addItem(tbb);

        oTooltip = mb.getMessage("3314", false);
        oImage = ib.getImage("1202");
        tbb = new ToolBarCommandButton(oTooltip, 10511, oImage);
        tbb.setHelpText(oTooltip);
        tb.addItem(tbb);

        oTooltip = mb.getMessage("3319", false);
        oImage = ib.getImage("1203");
        tbb = new ToolBarCommandButton(oTooltip, 10520, oImage);
        tbb.setHelpText(oTooltip);
        tb.addItem(tbb);

        // The system command adapter from the runtime becomes the toolbar's action listener here,
        // between the fourth and the fifth button.
        tb.addToolBarActionListener((SystemCommandAdapter) m_cltRT.getResource("EMSDK_SYS_CMD_ADP_RSC"));

        oTooltip = mb.getMessage("10076", false);
        oImage = ib.getImage("1205");
        tbb = new ToolBarCommandButton(oTooltip, 10530, oImage);
        tbb.setHelpText(oTooltip);
        tb.addItem(tbb);

        // The drawer owns the finished toolbar; the casts below reach its push-button and
        // light-weight component behaviour to set the drawer button's image and tooltip.
        m_dbAppDrawer = new VtcDrawer(tb);

        oImage = ib.getImage("1206");
        ((PushButton) m_dbAppDrawer).setImage(oImage);
        oTooltip = mb2.getMessage("3320", false);
        ((LWComponent) m_dbAppDrawer).setToolTipValue(oTooltip);

    }

    /**
     * Fetches the registered palettes and creates and initialises a VtcPalette for each one. Only
     * those whose init succeeds are kept, and the result is stored in palettes as an array sorted
     * by display name.
     */
    private void _createVtcPalettes()
    {

        // An IllegalArgumentException carrying exactly this message is dropped silently; any other
        // message is traced.
        String message = "Error in init of VtcPalette";
        VtcPalette vtcPalette;
        Palette[] loadedPalettes = null;
        try
        {
            loadedPalettes = m_client.getEMClientRegistry().getPalettes();
        }
        catch (InitException ie)
        {
            VxxtTRACE.out(ie);
        }
        Vector newPalettes = new Vector();
        for (int i = 0; i < loadedPalettes.length; i++)
        {
            vtcPalette = new VtcPalette(getContainer(), loadedPalettes[i]);

            // A palette whose init throws IllegalArgumentException is left out of the result. No
            // other exception type is caught here, so any other failure stops the whole build.
            try
            {
                vtcPalette.init();
                newPalettes.addElement(vtcPalette);
            }
            catch (IllegalArgumentException iae)
            {
                String oExcpt = iae.getMessage();
                if (!oExcpt.equals(message))
                {
                    VxxtTRACE.out(iae);
                }
            }
        }

        // The array is sized to the palettes that initialised, so four registered palettes with
        // one failure give a length of 3.
        palettes = new VtcPalette[newPalettes.size()];
        int i = 0;
        for (Enumeration e = newPalettes.elements(); e.hasMoreElements();)
        {
            palettes[i++] = (VtcPalette) e.nextElement();
        }

        // Sorting works on the field, so it must run after the array is filled.
        sortPalettesByDisplayName();

    }

    /**
     * Listeners are held by m_showBySource, which fires them when a show-by flag changes through
     * the setters below.
     */
    public void addShowByListener(VtsShowByListener l)
    {
        m_showBySource.addShowByListener(l);
    }

    /**
     * Creates the navigation tree, publishes it under "EMSDK_NAV_TREE_RSC" and wraps it in a
     * scroll box. It pairs the scroll box with a detail panel in the splitter and fills the tree
     * with its root node. checkAutoLaunch, delayedInitTree, isExitAllowed and initClient all fetch
     * the tree back from the runtime, so this must run before them.
     */
    private void addTree()
    {
        VtaEmTree tree = new VtaEmTree();
        // m_evtHdl is created in initClient before this method is called; a null handler here
        // would register nothing useful.
        tree.addFocusListener(m_evtHdl);
        tree.addSelectionListener(m_evtHdl);
        tree.setSelection(new VtaEmTreeSingleSelection());
        tree.setClientRuntime(m_cltRT);
        tree.setAppComponent(this);
        // Publishing happens before populateTree, so tree items created there can already find the
        // tree through the runtime.
        m_cltRT.setResource("EMSDK_NAV_TREE_RSC", tree);

        ScrollBox sb = new ScrollBox();
        sb.setVDisplayPolicy(0);
        sb.setHDisplayPolicy(0);
        sb.setContent(tree);

        LWContainer detailPanel = new LWContainer();
        VtoAdminObjectEventAdapter adapter = VtoAdminObjectEventAdapter.getInstance(m_cltRT);

        // One adapter fills detailPanel, listens for admin-object events and serves as the tree's
        // detail view; isExitAllowed later asks that view whether the detail may change.
        TreeDetailAdapter tdAdapter = new TreeDetailAdapter(detailPanel, m_cltRT);
        adapter.addVtoAdminObjectListener(tdAdapter);
        tree.setDetailView(tdAdapter);
        this.splitter = new MySplitter(sb, detailPanel, false);

        splitter.setContinuousLayout(false);
        splitter.addFocusListener(FocusTransferer.getOneTimeFocusTransferer());

        this.setLayout(new BorderLayout());
        this.add(BorderLayout.CENTER, splitter);

        // For example, a saved ratio of 0.5 is used as is, while 0, 1 or 1.2 fall back to 0.33.
        if (splitterRatio > 0 && splitterRatio < 1)
        {
            splitter.setSizeRatio(splitterRatio);
        }
        else
        {
            splitter.setSizeRatio(0.33);
        }
        // Populated last, after the splitter and layout exist.
        populateTree(tree);

        this.setHelpBook("master");
        this.setHelpTopic("VtcnNavigator");
    }

    /**
     * Runs when the main window opens. Connected to the OMS, it finds out whether any node targets
     * exist; if none exist, or the lookup failed, a superuser gets command 1300 issued and any
     * other user gets an alert. In standalone mode it issues command 16000 when no database
     * targets exist.
     */
    private void checkAutoLaunch()
    {
        if (m_cltRT.isConnectedToOMS())
        { // SharedConsole
            // Reaches the network data source through the tree's first root item, which
            // populateTree created as the network node.
            NetworkDataSource ds = (NetworkDataSource) ((TreeRootNode) ((DTreeItem) ((VtaEmTree) m_cltRT.getResource("EMSDK_NAV_TREE_RSC")).getRoot())
                    .getItem(0)).getDataSource();
            String[] existingTargetTypes = ds.getTargetTypesWithTarget();
            // Three states: true, false, or null when the lookup failed; null is handled the same
            // as false below.
            Boolean existsNodes = null;
            if (existingTargetTypes != null)
            {
                // An empty cached list means there are no nodes, so the target manager is not
                // asked.
                if (existingTargetTypes.length == 0)
                {
                    existsNodes = Boolean.valueOf(false);
                }
                else
                {
                    // A non-empty list counts as having nodes only if it contains the
                    // "oracle_sysman_node" type.
                    for (int i = 0; i < existingTargetTypes.length; i++)
                    {
                        if (existingTargetTypes[i].equals("oracle_sysman_node"))
                        {
                            existsNodes = Boolean.valueOf(true);
                            break;
                        }
                    }
                    if (existsNodes == null)
                    {
                        existsNodes = Boolean.valueOf(false);
                    }
                }
            }
            else
            {
                // When the data source has no cached list, the target manager is asked about the
                // node type alone, and an empty answer means there are no nodes.
                TargetManager tm = (TargetManager) m_cltRT.getResource("EMSDK_TGT_MGR_RSC");
                String[] types = new String[1];
                types[0] = "oracle_sysman_node";
                try
                {
                    if (tm.getTargetTypesWithTarget(types).length == 0)
                    {
                        existsNodes = Boolean.valueOf(false);
                    }
                    else
                    {
                        existsNodes = Boolean.valueOf(true);
                    }
                }
                catch (InternalException e)
                {
                    // On either exception existsNodes stays null, so the code below still handles
                    // the case as having no nodes.
                    VxxtTRACE.out("Exception while checking if nodes exist.");
                    VxxtTRACE.out(e);
                }
                catch (Exception e)
                {
                    VxxtTRACE.out("Exception while checking if nodes exist.");
                    VxxtTRACE.out(e);
                }
            }

            if (existsNodes == null || !existsNodes.booleanValue())
            {
                if (m_client.isSuperUser())
                {
                    // The command event is dispatched through the runtime's system command adapter
                    // with this component as its source.
                    SystemCommandAdapter.getInstance(m_cltRT).commandIssued(new CommandEvent(this, 1300));
                }
                else
                {
                    String message = MessageBundle.getMessageBundle("Vtc").getMessage("1050", false);
                    AppAlert oneIsEnoughSir = new AppAlert(getContainer().getFrame(), message, 1, 1);
                    oneIsEnoughSir.runAlert();
                }
            }
        }
        else
        {
            // StandAloneConsole
            TargetManager tm = (TargetManager) m_cltRT.getResource("EMSDK_TGT_MGR_RSC");
            try
            {
                // A null result and an empty array both count as having no databases; an exception
                // only traces, and no command is issued.
                Target[] dbs = tm.getTargets("oracle_sysman_database");
                if (dbs == null || dbs.length == 0)
                {
                    SystemCommandAdapter.getInstance(m_cltRT).commandIssued(new CommandEvent(this, 16000));
                }
            }
            catch (Exception e)
            {
                VxxtTRACE.out("Exception while checking if databases exist.");
                VxxtTRACE.out(e);
            }
        }
    }

    /**
     * Builds the palettes on first use, then the database drawer. AddDrawers is queued on the
     * Swing event thread with invokeLater, so the drawers are added after the current event has
     * finished.
     */
    private void createDrawers()
    {

        if (palettes == null)
        {
            _createVtcPalettes();
        }
        // After _createVtcPalettes returns, palettes is an array, possibly an empty one, so this
        // test passes whenever palette creation did not throw.
        if (palettes != null)
        {
            _addDBAppDrawer();

            SwingUtilities.invokeLater(new AddDrawers(this, m_dbAppDrawer, m_toolsMenu, m_ca));
        }
    }

    /**
     * Registers menu factories (the console factory always, the common and service factories only
     * in shared mode) and builds matching lists of menu ids and localised labels. It then makes
     * one AppMenu per id, filled by the factory adapter. Each submenu gets m_evtHdl as its popup
     * listener, so its contents are rebuilt each time it is shown.
     */
    private final LWMenu[] createMenus()
    {
        MessageBundle mb = MessageBundle.getMessageBundle("Vta");
        MessageBundle mb2 = MessageBundle.getMessageBundle("Vtc");
        MessageBundle mb3 = MessageBundle.getMessageBundle("Vto");
        boolean sharedConsole = m_cltRT.isConnectedToOMS();

        MenuFactoryAdapter factoryAdapter = MenuFactoryAdapter.getInstance(m_cltRT);
        factoryAdapter.addMenuFactory(new ConsoleMenuFactory());
        if (sharedConsole)
        {
            factoryAdapter.addMenuFactory(new CommonMenuFactory());
            factoryAdapter.addMenuFactory(new ServiceMenuFactory());
        }

        String[] ids = null;
        String[] nls = null;
        if (sharedConsole)
        {
            // Ids and labels are appended in pairs so the index of an id always matches the index
            // of its label.
            Vector vectorId = new Vector();
            Vector vectorNls = new Vector();
            vectorId.addElement("File");
            vectorId.addElement("Navigator");
            vectorId.addElement("Object");
            vectorNls.addElement(mb.getMessage("3000", false)); // File
            vectorNls.addElement(mb2.getMessage("3005", false));// Navigator
            vectorNls.addElement(mb3.getMessage("3300", false));// Object

            EMClient slb_client = m_client;
            // The shared-mode menu set depends on access: a user with event access but no job
            // access gets File, Navigator, Object, Event, Tools and Configuration, which is six
            // menus.
            if (slb_client.hasAccessToEvents())
            {
                vectorId.addElement("Event");
                vectorNls.addElement(mb2.getMessage("4600", false));// Events
            }
            if (slb_client.hasAccessToJobs())
            {
                vectorId.addElement("Job");
                vectorNls.addElement(mb2.getMessage("3000", false));// Jobs
            }

            vectorId.addElement("Tools"); // Tools
            vectorId.addElement("Configuration"); // Config
            vectorNls.addElement(mb2.getMessage("3300", false)); // Tools
            vectorNls.addElement(mb2.getMessage("3012", false)); // Config

            // copyInto needs target arrays at least as large as the vectors, so each array is
            // sized from its own vector.
            ids = new String[vectorId.size()];
            vectorId.copyInto(ids);
            nls = new String[vectorNls.size()];
            vectorNls.copyInto(nls);
        }
        else
        {
            // Standalone mode always gets the same five menus, with no access checks.
            ids = new String[5];
            ids[0] = "File";
            ids[1] = "Navigator";
            ids[2] = "Object";
            ids[3] = "Tools";// Tools
            ids[4] = "Configuration";

            nls = new String[5];
            nls[0] = mb.getMessage("3000", false);// File
            nls[1] = mb2.getMessage("3005", false);// Navigator
            nls[2] = mb3.getMessage("3300", false);// Object
            nls[3] = mb2.getMessage("3300", false);// Tools
            nls[4] = mb2.getMessage("3012", false);// Config
        }

        LWMenu[] results = new LWMenu[ids.length];

        for (int i = 0; i < ids.length; i++)
        {
            // The id passed to AppMenu is what the popup handlers later read through getID to tell
            // the "Object" menu apart from the rest.
            results[i] = new AppMenu(ids[i], nls[i], factoryAdapter.getMenu(ids[i]));
            results[i].getSubMenu().addPopupMenuListener(m_evtHdl);
            // Only the menu with id "Tools" is remembered; if several had that id, the last one
            // would win.
            if (ids[i].equals("Tools"))
            {
                m_toolsMenu = results[i].getSubMenu();
            }
        }

        return results;
    }

    /**
     * Publishes the property-sheet manager, the selection managers and the preference registry in
     * the runtime. It must run before loadUserPreferences and addTree, which read these resources.
     */
    private void createResources()
    {
        VtoPSManager psMgr = new VtoPSManager((BufferedFrame) getContainer().getFrame(), getContainer());
        m_cltRT.setResource("VTO_PS_MGR_RSC", psMgr);

        SelectionManager sm = new SelectionManager();
        m_cltRT.setResource("EMSDK_SEL_MGR_RSC", sm);
        // The EM selection manager wraps the same SelectionManager instance that was just
        // published, so both resources share one selection state.
        EMSelectionManager em = new EMSelectionManager(sm);
        m_cltRT.setResource("EMSDK_EM_SEL_MGR_RSC", em);
        VtaPrefRegistry pr = getPrefRegistry();
        m_cltRT.setResource("EMSDK_PREF_RGSTRY_RSC", pr);
    }

    /**
     * Builds the main toolbar of five command buttons with image strips and help text.
     * ToolBarUpdater finds the buttons with command ids 911, 902 and 930 by id, so changing those
     * ids here stops them from being enabled and disabled with the selection.
     */
    private final ToolBar createToolbar()
    {
        ToolBar tb = new ToolBar();
        ToolBarCommandButton tb2 = null;

        ImageBundle ib = new ImageBundle("Vta");
        ImageBundle ib3 = new ImageBundle("Vtx");
        MessageBundle mb = MessageBundle.getMessageBundle("Vta");
        MessageBundle mb2 = MessageBundle.getMessageBundle("Vto");

        Image image = ib.getImage("3010");
        ImageStrip openWizards = new ImageStrip(image, 17);
        tb2 = new ToolBarCommandButton(930, openWizards);
        // Only the help text of the first button depends on whether the console is connected to
        // the OMS.
        if (m_cltRT.isConnectedToOMS())
        {
            tb2.setHelpText(mb.getMessage("4600", false));
        }
        else
        {
            tb2.setHelpText(mb.getMessage("4601", false));
        }
        tb.addItem(tb2);

        image = ib.getImage("3001");
        ImageStrip createNode = new ImageStrip(image, 16);
        tb2 = new ToolBarCommandButton(1404, createNode);
        tb2.setHelpText(mb.getMessage("3009", false));
        tb.addItem(tb2);

        image = ib.getImage("3004");
        ImageStrip createService = new ImageStrip(image, 16);
        tb2 = new ToolBarCommandButton(1422, createService);
        tb2.setHelpText(mb2.getMessage("3302", false));
        tb.addItem(tb2);

        image = ib.getImage("3005");
        ImageStrip createLike = new ImageStrip(image, 17);
        tb2 = new ToolBarCommandButton(902, createLike);
        tb2.setHelpText(mb2.getMessage("3303", false));
        tb.addItem(tb2);

        image = ib3.getImage("1011");
        ImageStrip remove = new ImageStrip(image, 17);
        tb2 = new ToolBarCommandButton(911, remove);
        tb2.setHelpText(mb2.getMessage("3304", false));
        tb.addItem(tb2);

        return tb;
    }

    /**
     * Package-private hook that simply runs createDrawers; it can be called from other classes in
     * this package after initialisation.
     */
    void delayedCreateDrawers()
    {
        createDrawers();
    }

    /**
     * Expands the first item under the tree root (the network node added by populateTree), gives
     * the tree focus and selects that item. It requires addTree to have run and the root to have
     * at least one item, or getItem(0) fails.
     */
    void delayedInitTree()
    {
        VtaEmTree tree = (VtaEmTree) m_cltRT.getResource("EMSDK_NAV_TREE_RSC");
        DTreeItem root = (DTreeItem) tree.getRoot();
        DTreeItem oFirstNode = root.getItem(0);
        oFirstNode.setExpanded(true);
        tree.requestFocus();
        tree.getSelection().selectItem(oFirstNode);
    }

    /**
     * Shuts the console down in separate try blocks, so a failure in one step is traced and the
     * later steps still run. In order, it destroys launched applications, saves and flushes
     * preferences, logs out, resets the integrator flag and cleans up drag and drop.
     */
    public void destroy()
    {
        try
        {
            LaunchComponent.getDefault().destroy();
        }
        catch (Exception e)
        {
            VxxtTRACE.out(e);
        }

        try // Save User Preferences
        {
            if (m_client != null)
            {
                // Preferences are not saved after a fatal client exception, but the registry is
                // still flushed in the same block.
                if (!m_client.wasFatalExceptionEncountered())
                {
                    saveUserPreferences();
                }
            }

            ((VtaPrefRegistry) m_cltRT.getResource("EMSDK_PREF_RGSTRY_RSC")).flush();
        }
        catch (Exception e)
        {
            VxxtTRACE.out(e);
        }

        try
        {
            if (m_client != null)
            {
                // If logout throws, the assignment below is skipped and m_client keeps its old
                // value.
                m_client.logout();
            }
            m_client = null;
        }
        catch (Exception e)
        {
            VxxtTRACE.out(e);
        }

        // Resetting the static flag lets a later initClient in the same process load integrators
        // again.
        m_bIntegratorsLoaded = false;
        try
        {
            if (m_VtaEMDropTargetAdapter != null)
            {
                m_VtaEMDropTargetAdapter.cleanUp();
            }
        }
        catch (Exception e)
        {
            VxxtTRACE.out(e);
        }
    }

    /**
     * Returns null if setTitle has not run yet.
     */
    protected String getApplicationName()
    {
        return m_baseTitle;
    }

    /**
     * Returns null in three cases: there is no client, the login was an alternate login, or the
     * client throws InitException, which is traced with its stack.
     */
    public Credential getCredential()
    {
        Credential cred = null;
        if (m_client != null)
        {
            if (!m_client.wasAlternateLogin())
            {
                try
                {
                    cred = m_client.getCredential();
                }
                catch (InitException ie)
                {
                    VxxtTRACE.stackTrace(ie);
                }
            }
        }
        return cred;
    }

    /**
     * Valid only after addTree, since it reads component index 1 of the splitter and casts it to
     * LWContainer.
     */
    public LWContainer getDetailPanel()
    {	
        return (LWContainer) splitter.getComponent(1);
    }

    public VtaEMDropTargetAdapter getEMDropTargetAdapter()
    {
        return m_VtaEMDropTargetAdapter;
    }

    public BufferedFrame getFrame()
    {
        return (BufferedFrame) getContainer().getFrame();
    }

    /**
     * An alternate login gets a local registry named "Console". Otherwise it looks up the backend
     * user for the session key and username and builds an OMS registry for that user. All three
     * lookup exceptions are swallowed, which leaves vdvUser null, and the registry is still
     * created with that null user.
     */
    private VtaPrefRegistry getPrefRegistry()
    {
        VdvUser vdvUser = null;
        EMClient client = m_client;

        if (client.wasAlternateLogin())
        {
            return new VtaLocalPrefRegistry("Console");
        }
        VxxOEMKey oKey = client.getSessionKey();
        try
        {
            vdvUser = EMClient.getBackendUserManager().getUser(oKey, client.getSessionUsername());
        }
        catch (VdvNoSuchUserException nsue)
        {
        }
        catch (VxxIllegalAccessException iae)
        {
        }
        catch (VxxInvalidOEMKeyException iok)
        {
        }

        return new VtaOMSPrefRegistry("Console", vdvUser);
    }

    public boolean getShowByGroup()
    {
        return m_showBySource.getShowByGroup();
    }

    public boolean getShowBySchema()
    {
        return m_showBySource.getShowBySchema();
    }

    /**
     * Builds the palettes on first call; later calls return the same sorted array.
     */
    public VtcPalette[] getVtcPalettes()
    {
        if (palettes == null)
        {
            _createVtcPalettes();
        }
        return palettes;
    }

    /**
     * Takes a worker from the thread pool manager published on the default runtime; returnWorker
     * hands it back to the same manager.
     */
    public static Worker getWorker() throws NoAvailabilityException
    {
        ThreadPoolManager tpm = (ThreadPoolManager) ClientRuntime.getDefault().getResource("EMSDK_THRD_POOL_MGR_RSC");
        return tpm.getWorker();
    }

    /**
     * Wires up the whole console after the base class has initialised the client. createResources
     * must come before loadUserPreferences, which reads the preference registry.
     * loadUserPreferences must come before addTree, which reads splitterRatio. addTree must come
     * before the tree is fetched at the end of this method.
     */
    protected void initClient()
    {
        super.initClient();

        // Publishing this component first lets objects created later in this method look it up
        // through the runtime.
        m_cltRT.setResource("EMSDK_CNSL_CMPNT_RSC", this);

        m_evtHdl = new ConsoleEventHandler(m_cltRT);

        Console container = (Console) getContainer();
        // The frame's windowOpened event leads to checkAutoLaunch.
        container.getFrame().addWindowListener(m_evtHdl);

        if (m_cltRT.isConnectedToOMS())
        {
            // Connection changes are only listened for in shared mode, so
            // omsClientConnectionChanged never runs in standalone mode.
            m_client.registerPrimaryConnectionListener(this);
        }

        // Both show-by flags start true; loadUserPreferences then replaces them with the saved
        // values.
        m_showBySource = new VtsShowBySourceImpl(true, true);

        createResources();
        loadUserPreferences();
        addTree();
        setTitle();

        container.setStatusBarVisible(false);

        m_ca = SystemCommandAdapter.getInstance(m_cltRT);
        m_ca.setSelectionManager(SelectionManager.getInstance(m_cltRT));
        // Passing false means each component is initialised without a node index; the result is
        // null if integrators were already loaded.
        m_integratedComponent = loadIntegrators(m_cltRT, m_client, false);

        // The group handler gets the same command adapter the menus and toolbar use.
        GroupCommandHandler gch = new GroupCommandHandler();
        gch.setCommandAdapter(m_ca);

        // createMenus also sets m_toolsMenu as a side effect, before createDrawers can need it.
        m_ca.addMenus(createMenus());
        ToolBar tb = createToolbar();
        m_ca.addToolBar(tb);

        // The updater is registered as a selection listener, so the toolbar's enabled states
        // follow each selection change.
        ToolBarUpdater tbUpdater = new ToolBarUpdater(tb);
        tbUpdater.setClientRuntime(m_cltRT);
        SelectionManager.getInstance(m_cltRT).addSelectionListener(tbUpdater);

        m_ca.addCommandListener(m_evtHdl);

        LWMenu helpMenu = container.getHelpMenu();
        updateHelpMenu(helpMenu);

        // Runs after all menus, including the updated help menu, have been added to the adapter.
        m_ca.checkStandardMenus();

        ConsoleCommandHandler cch = new ConsoleCommandHandler(m_cltRT);
        VtaEmTree tree = (VtaEmTree) m_cltRT.getResource("EMSDK_NAV_TREE_RSC");
        // Tree services are set only after integrators, menus and the toolbar are registered.
        tree.setTreeServices();

        // DnD stuff
        m_VtaEMDropTargetAdapter = new VtaEMDropTargetAdapter(this);

    }

    /**
     * The first check runs on the tree's detail view; if it returns false, exit is refused without
     * asking anything else. If any launched applications remain, their names are listed in an
     * alert, and any answer other than 1 refuses exit. Otherwise the base class decides.
     */
    public boolean isExitAllowed()
    {

        if (!((VtaEmTree) m_cltRT.getResource("EMSDK_NAV_TREE_RSC")).getDetailView().detailChanging())
        {
            return false;
        }

        LaunchComponent lc = LaunchComponent.getDefault();
        String[] launchedAppNames = lc.getLaunchedApps();
        if (launchedAppNames != null && launchedAppNames.length > 0)
        {
            MessageBundle mb = MessageBundle.getMessageBundle("Vtc");
            String message = mb.getMessage("9105", false);
            for (int i = 0; i < launchedAppNames.length; i++)
            {
                // Each name gets a newline before being appended, so apps "A" and "B" give the
                // prefix message followed by "A\nB\n".
                launchedAppNames[i] += "\n";
                message += launchedAppNames[i];
            }

            AppAlert appAlert = new AppAlert(getContainer().getFrame(), message, 1, 5);
            int userChoice = appAlert.runAlert();

            if (userChoice != 1)
            {
                return false;
            }
        }

        return super.isExitAllowed();
    }

    /**
     * Static, and guarded by a static flag: after one successful call it returns null until
     * destroy clears the flag. It registers the built-in node, group and listener types: each gets
     * a static container under the network type and a service type under its container. It then
     * creates each integration component named in the client registry and initialises it.
     */
    public static Vector loadIntegrators(ClientRuntime runtime, EMClient client, boolean addNodeIndex)
    {
        if (m_bIntegratorsLoaded)
        {
            return null;
        }

        Registration reg = Registration.getInstance(runtime);

        // Register the console built in managed Networks and Nodes....
        StaticNodeInfo staticInfo = new StaticNodeInfo();
        // The container type is derived from the plain target type, and the service node below is
        // then attached under that derived type.
        staticInfo.type = Registration.getContainerType("oracle_sysman_node");
        staticInfo.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
        staticInfo.displayPolicy = 1;

        // For a non-superuser connected to the OMS, bit 4 is added to the policy, turning 1 into
        // 5.
        if (runtime.isConnectedToOMS() && !client.isSuperUser())
        {
            staticInfo.displayPolicy |= 4;
        }

        staticInfo.proxyClassName = "oracle.sysman.vt.console.tree.SharedProxy";
        staticInfo.datasourceClassName = "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";
        staticInfo.id = "Nodes";
        reg.addNodeInfo(staticInfo);
        reg.addNodeToNode("oracle_sysman_network", staticInfo.type);

        ServiceNodeInfo serviceInfo = new ServiceNodeInfo();
        serviceInfo.type = "oracle_sysman_node";
        serviceInfo.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
        serviceInfo.displayPolicy = 1;
        serviceInfo.proxyClassName = "oracle.sysman.vt.console.tree.SharedProxy";
        serviceInfo.datasourceClassName = "oracle.sysman.vt.console.tree.NodeDataSource";
        serviceInfo.credDisplayClassName = "oracle.sysman.vtcConsole.vtcCredentials.NodeCredentialsDisplay";
        serviceInfo.credClassName = "oracle.sysman.emSDK.common.credentials.NodeCredentials";
        reg.addNodeInfo(serviceInfo);
        reg.addNodeToNode(staticInfo.type, serviceInfo.type);

        // Register the console built in managed Networks and Groups....
        staticInfo = new StaticNodeInfo();
        staticInfo.type = Registration.getContainerType("oracle_sysman_group");
        staticInfo.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
        staticInfo.displayPolicy = 1;
        staticInfo.proxyClassName = "oracle.sysman.vt.console.group.GroupProxy";
        staticInfo.datasourceClassName = "oracle.sysman.vt.console.omsCommon.CommonTargetsDataSource";
        staticInfo.id = "Groups";
        reg.addNodeInfo(staticInfo);
        reg.addNodeToNode("oracle_sysman_network", staticInfo.type);

        serviceInfo = new ServiceNodeInfo();
        serviceInfo.type = "oracle_sysman_group";
        serviceInfo.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
        serviceInfo.displayPolicy = 1;
        serviceInfo.proxyClassName = "oracle.sysman.vt.console.group.GroupProxy";
        serviceInfo.datasourceClassName = "oracle.sysman.vt.console.group.GroupDataSource";
        reg.addNodeInfo(serviceInfo);
        reg.addNodeToNode(staticInfo.type, serviceInfo.type);

        // Groups also get object-creation information, which the node and listener types do not.
        ObjectCreationInfo objectInfo = new ObjectCreationInfo();
        objectInfo.type = "oracle_sysman_group";
        objectInfo.displayPolicy = 1;
        objectInfo.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
        reg.addObjectCreationInfo(objectInfo);

        // Register the console built in managed Networks and Listeners....
        staticInfo = new StaticNodeInfo();
        staticInfo.type = Registration.getContainerType("oracle_sysman_listener");
        staticInfo.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
        // The listener container uses policy 5 in every session, and it sits under the node type
        // as well as under the network type.
        staticInfo.displayPolicy = 5;
        staticInfo.proxyClassName = "oracle.sysman.vt.console.tree.SharedProxy";
        staticInfo.datasourceClassName = "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";
        staticInfo.id = "Listeners";
        reg.addNodeInfo(staticInfo);
        reg.addNodeToNode("oracle_sysman_network", staticInfo.type);
        reg.addNodeToNode("oracle_sysman_node", staticInfo.type);

        serviceInfo = new ServiceNodeInfo();
        serviceInfo.type = "oracle_sysman_listener";
        serviceInfo.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
        serviceInfo.displayPolicy = 1;
        serviceInfo.proxyClassName = "oracle.sysman.vt.console.tree.SharedProxy";
        // Listener service nodes are registered with no data source class.
        serviceInfo.datasourceClassName = null;
        serviceInfo.credDisplayClassName = "oracle.sysman.vtcConsole.vtcCredentials.ListenerCredentialsDisplay";
        serviceInfo.credClassName = "oracle.sysman.emSDK.common.credentials.ListenerCredentials";
        reg.addNodeInfo(serviceInfo);
        reg.addNodeToNode(staticInfo.type, serviceInfo.type);

        String[] integrationComponentClasses = null;
        // If the registry lookup fails, the class list stays null and no integration components
        // are loaded, but the flag is still set below.
        try
        {
            integrationComponentClasses = client.getEMClientRegistry().getIntegrationComponents();
        }
        catch (RegistryException re)
        {
            VxxtTRACE.out(re);
        }
        catch (InitException ie)
        {
            VxxtTRACE.out(ie);
        }
        // The id is only passed to initialize when addNodeIndex is true, so the -1 is never handed
        // on.
        int id = -1;
        if (addNodeIndex)
        {
            id = 1;
        }

        Vector loadedIntegrationComponents = new Vector();
        IntegrationComponent ic = null;
        if (integrationComponentClasses != null)
        {
            for (int i = 0; i < integrationComponentClasses.length; i++)
            {
                ic = null;
                try
                {
                    // Class names are trimmed before loading, so surrounding spaces in the
                    // registry entries are allowed. A reflection failure traces and skips that
                    // entry.
                    ic = (IntegrationComponent) Class.forName(integrationComponentClasses[i].trim()).newInstance();
                }
                catch (IllegalArgumentException e)
                {
                    VxxtTRACE.out(e);
                }
                catch (ClassCastException e)
                {
                    VxxtTRACE.out(e);
                }
                catch (ClassNotFoundException e)
                {
                    VxxtTRACE.out(e);
                }
                catch (IllegalAccessException e)
                {
                    VxxtTRACE.out(e);
                }
                catch (InstantiationException e)
                {
                    VxxtTRACE.out(e);
                }

                if (ic != null)
                {
                    // A component is kept in the result even if its initialize call then throws.
                    loadedIntegrationComponents.addElement(ic);
                    try
                    {
                        if (addNodeIndex)
                        {
                            ic.initialize(runtime, id);
                        }
                        else
                        {
                            ic.initialize(runtime);
                        }
                    }
                    catch (Exception e)
                    {
                        VxxtTRACE.out(e);
                    }
                }
            }
        }

        // Set regardless of how many components loaded, so a failed registry lookup is not retried
        // until destroy.
        m_bIntegratorsLoaded = true;

        return loadedIntegrationComponents;
    }

    /**
     * Reads the saved window bounds, splitter ratio, show-by flags and font preference from the
     * registry and applies them. Bounds are stored as "x,y,width,height", with defaults of
     * "0,0,1024,768".
     */
    private void loadUserPreferences()
    {
        VxxtTRACE.out("Loading UserPreferences");
        VtaPrefRegistry pr = (VtaPrefRegistry) m_cltRT.getResource("EMSDK_PREF_RGSTRY_RSC");

        // Set Main Window Bounds
        String preference = pr.getPreference("MainWindowBounds", "0,0,1024,768");
        VxxtTRACE.out("\tMainWindowBounds - " + preference);
        StringTokenizer st = new StringTokenizer(preference, ",");
        Rectangle r = new Rectangle();
        int i = 0;
        // Tokens are matched by position, and tokens after the fourth are ignored.
        while (st.hasMoreTokens())
        {
            String token = st.nextToken();

            try
            {
                switch (i)
                {
                    case 0:
                        r.x = Integer.parseInt(token);
                        break;
                    case 1:
                        r.y = Integer.parseInt(token);
                        break;
                    case 2:
                        r.width = Integer.parseInt(token);
                        break;
                    case 3:
                        r.height = Integer.parseInt(token);
                        break;
                    default:
                        break;
                }
            }
            catch (NumberFormatException nfe)
            {
            }
            // The index advances even when a token fails to parse, so "5,x,800,600" yields x 5, y
            // 0, width 800, height 600.
            i++;
        }

        Toolkit tk = this.getToolkit();

        Dimension dim = tk.getScreenSize();

        // Keeps the origin on screen with at least 100 pixels to spare: on a 1280 pixel wide
        // screen only x from 0 to 1179 is kept, and anything else becomes 0.
        if (r.x < 0 || r.x >= (dim.width - 100))
        {
            r.x = 0;
        }

        if (r.y < 0 || r.y >= (dim.height - 100))
        {
            r.y = 0;
        }

        // Missing or non-positive sizes fall back to 800 by 600, so "10,10" keeps the origin and
        // gets that default size.
        if (r.width <= 0)
        {
            r.width = 800;
        }
        if (r.height <= 0)
        {
            r.height = 600;
        }

        getContainer().setFrameBounds(r, new Dimension(100, 100));

        preference = pr.getPreference("MainSplitterRatio", "0.33");
        // A malformed value is traced and leaves splitterRatio unchanged, which at startup is 0
        // and makes addTree use 0.33.
        try
        {
            splitterRatio = Double.valueOf(preference).doubleValue();
        }
        catch (NumberFormatException ex)
        {
            VxxtTRACE.out("Exception parsing VtaPrefRegistry.MAIN_SPLITTER_RATIO");
            VxxtTRACE.out(ex);
        }
        VxxtTRACE.out("\tsplitterRatio - " + splitterRatio);

        // This class implements VtsShowBySource, so the test is true for it and the show-by flags
        // are always loaded here.
        if (this instanceof VtsShowBySource)
        {
            preference = pr.getPreference("SchemaCompShowBySchema", "true");
            VxxtTRACE.out("\tSchemaCompShowBySchema - " + preference);
            // Only the exact string "true" turns the flag on; "TRUE" or "yes" turn it off.
            if (preference.equals("true"))
            {
                ((VtsShowBySource) this).setShowBySchema(true);
            }
            else
            {
                ((VtsShowBySource) this).setShowBySchema(false);
            }

            preference = pr.getPreference("SchemaCompShowByGroup", "true");
            VxxtTRACE.out("\tSchemaCompShowByGroup - " + preference);
            if (preference.equals("true"))
            {
                ((VtsShowBySource) this).setShowByGroup(true);
            }
            else
            {
                ((VtsShowBySource) this).setShowByGroup(false);
            }
        }

        VtaFontPrefCmd fontPref;
        // The font preference is read from the same registry and applied through the main frame.
        fontPref = new VtaFontPrefCmd(getContainer().getFrame(), pr);
        fontPref.load();

    }

    /**
     * Event id 2 shows an exception alert with the event's CORBA exception and returns without a
     * relaunch alert. Ids 0 and 1 only write trace output and then fall through, as does any other
     * id. The fall-through path shows a relaunch alert unless an alert was already shown for this
     * event.
     */
    public void omsClientConnectionChanged(ClientConnectionEvent ce)
    {

        MessageBundle mb = MessageBundle.getMessageBundle("EmSDK");
        String updatedDetails = mb.getMessage("2056", false);

        if (ce.getID() == 2)
        {
            if (VxxtTRACE.isLevelEnabled(15))
            {
                VxxtTRACE.out("ConsoleComponent: CORBA Error!");
            }

            String errorMsg = mb.getMessage("2055", false);

            // The alert flag on the event keeps a single event from producing more than one alert.
            if (!ce.isAlertShown())
            {

                ExceptionAlert ea = new ExceptionAlert((BufferedFrame) getContainer().getFrame(), ce.getCorbaException(), errorMsg,
                        0, 1);
                ea.runAlert();
                ea.dispose();
                // Marked only after the modal alert has been run and disposed.
                ce.setAlertShown(true);
            }

            return;
        }
        else if (ce.getID() == 0)
        {
            if (VxxtTRACE.isLevelEnabled(15))
            {
                VxxtTRACE.out("ConsoleComponent: client has disconnected from the OMS");
            }
        }
        else
        {
            if (ce.getID() == 1)
            {
                if (VxxtTRACE.isLevelEnabled(15))
                {
                    VxxtTRACE.out("ConsoleComponent: OMS not available!");
                }
            }
        }

        if (!ce.isAlertShown())
        {
            SystemCommandAdapter ca = SystemCommandAdapter.getInstance(m_cltRT);
            // The relaunch alert gets the system command adapter, through which it can issue
            // commands.
            RelaunchAlert ra = new RelaunchAlert((BufferedFrame) getContainer().getFrame(), updatedDetails, ca);
            // The event is marked as alerted and its state set before the modal alert runs, not
            // after.
            ce.setAlertShown(true);
            ce.setState(1);

            ra.runAlert();
        }
    }

    /**
     * Gives the tree a fresh root with a single child: the network node, backed by a
     * case-insensitive network data source and a network proxy, typed "oracle_sysman_network".
     * loadIntegrators attaches the node, group and listener containers under that same type.
     */
    private void populateTree(DataDrivenTree tree)
    {
        // Get the Image Bundle with the Tree Images
        ImageBundle ib = new ImageBundle("Vtc");
        MessageBundle mb = MessageBundle.getMessageBundle("Vtc");

        DTreeSimpleParent root = new DTreeSimpleRoot();
        tree.setRoot(root);

        Image image = ib.getImage("4001");
        TreeDataSource oNetworkDataSource = new NetworkDataSource(tree);

        oNetworkDataSource.getComparator().setIgnoreCase(true);

        NetworkProxy networkProxy = new NetworkProxy(tree);

        String networkName = mb.getMessage("8301", false);
        TreeRootNode node = new TreeRootNode(networkName, image, oNetworkDataSource, networkProxy, "oracle_sysman_network");
        root.addItem(node, -1);
    }

    public void removeShowByListener(VtsShowByListener l)
    {
        m_showBySource.removeShowByListener(l);
    }

    /**
     * Gives the worker back to the pool manager on the default runtime; pair each getWorker with
     * one call here.
     */
    public static void returnWorker(Worker worker)
    {
        ThreadPoolManager tpm = (ThreadPoolManager) ClientRuntime.getDefault().getResource("EMSDK_THRD_POOL_MGR_RSC");
        tpm.returnWorker(worker);
    }

    /**
     * Writes the window bounds in the same "x,y,width,height" form that loadUserPreferences
     * parses: a frame at 10,20 sized 800 by 600 is stored as "10,20,800,600". It also writes the
     * splitter ratio and both show-by flags. Only CORBA SystemException is caught here; other
     * exceptions reach the catch in destroy.
     */
    private void saveUserPreferences()
    {
        VxxtTRACE.out("Saving UserPreferences.");
        try
        {
            VtaPrefRegistry pr = (VtaPrefRegistry) m_cltRT.getResource("EMSDK_PREF_RGSTRY_RSC");

            // Set Main Window Bounds
            Rectangle r = getContainer().getFrame().getBounds();
            String prefStr = String.valueOf(r.x) + "," + r.y + "," + r.width + "," + r.height;
            pr.setPreference("MainWindowBounds", prefStr);
            VxxtTRACE.out("\tMainWindowBounds - " + prefStr);

            // Set Main Splitter Ratio
            double ratio = splitter.getSizeRatio();
            pr.setPreference("MainSplitterRatio", Double.toString(ratio));

            VxxtTRACE.out("\tMainSplitterRatio - " + ratio);

            if (this instanceof VtsShowBySource)
            {
                pr.setPreference("SchemaCompShowBySchema", String.valueOf(getShowBySchema()));
                VxxtTRACE.out("\tSchemaCompShowBySchema - " + getShowBySchema());
                pr.setPreference("SchemaCompShowByGroup", String.valueOf(getShowByGroup()));
                VxxtTRACE.out("\tSchemaCompShowByGroup - " + getShowByGroup());
            }

        }
        catch (SystemException se)
        {
            // ignored
        }
    }

    public void setShowByGroup(boolean show)
    {
        m_showBySource.setShowByGroup(show);
    }

    public void setShowBySchema(boolean show)
    {
        m_showBySource.setShowBySchema(show);
    }

    /**
     * Sets both flags in one call on the shared show-by source.
     */
    public void setShowBySchemaGroup(boolean bySchema, boolean byGroup)
    {
        m_showBySource.setShowBySchemaGroup(bySchema, byGroup);
    }

    /**
     * Adds the title-area icon when the image is found and sets the frame title. In shared mode
     * the title is the base title, ", ", a label with the session username, ", " and a label with
     * the domain name. In standalone mode it is the base title, ", " and a single label.
     */
    private void setTitle()
    {
        Console container = (Console) getContainer();

        Image iconImage = new ImageBundle("Vtc").getImage("1010");
        if (iconImage != null)
        {
            container.addTitleAreaImage(iconImage);
        }

        String windowTitle;
        boolean sharedConsole = m_cltRT.isConnectedToOMS();

        MessageBundle mb = MessageBundle.getMessageBundle("Vtc");

        // Stored so getApplicationName returns the title without the session details.
        m_baseTitle = mb.getMessage("3201", false);

        if (sharedConsole)
        {
            windowTitle = m_baseTitle + ", " + mb.getMessage("6800", false) + m_client.getSessionUsername() + ", "
                    + mb.getMessage("3508", false) + m_client.getDomainName();
        }
        else
        {
            windowTitle = m_baseTitle + ", " + mb.getMessage("3509", false);
        }
        container.getFrame().setTitle(windowTitle);
    }

    /**
     * Shows the about dialog over the main frame through runAlert.
     */
    protected void showAboutBox()
    {
        VtxAboutDialog oAbout = null;

        oAbout = new VtxAboutDialog((BufferedFrame) getContainer().getFrame());
        oAbout.runAlert();
    }

    /**
     * Sorts palettes by display name using the default locale's collator. It builds one collation
     * key per palette and lets the sort move keys and palettes in step, so index i of both arrays
     * stays matched.
     */
    private void sortPalettesByDisplayName()
    {
        Collator collator = Collator.getInstance();
        CollationKey[] keys_array = new CollationKey[palettes.length];

        CollationKey emptyString = collator.getCollationKey("");
        for (int i = 0; i < palettes.length; i++)
        {
            keys_array[i] = collator.getCollationKey(palettes[i].getDisplayName());
            // A null key is replaced by the emptyString key, so the sort never receives null.
            if (keys_array[i] == null)
            {
                keys_array[i] = emptyString;
            }
        }

        VxxSortVector.quickSortItemsByCollKey(keys_array, palettes);
    }

    /**
     * Inserts two command items at index 0 of the help submenu. Because the second insert also
     * goes to index 0, the final order is item 105, then item 106, then the existing entries.
     */
    private void updateHelpMenu(LWMenu helpMenu)
    {
        MessageBundle mb = MessageBundle.getMessageBundle("Vta");
        MessageBundle mb2 = MessageBundle.getMessageBundle("Vtc");

        Container m = helpMenu.getSubMenu();

        String helpString;
        helpString = mb.getMessage("4501", false);
        m.add(new MenuCommandItem(106, helpString), 0);

        helpString = mb2.getMessage("3202", false);
        m.add(new MenuCommandItem(105, helpString), 0);
    }

    /**
     * Only the menu popup callbacks and windowOpened do any work; the other listener methods are
     * empty.
     */
    private class ConsoleEventHandler implements WindowListener, LWPopupMenuListener, FocusListener, DTreeSelectionListener, CommandListener
    {
        private ClientRuntime m_cltRT = null;
        /**
         * Components of the Object menu captured the first time it pops up with content.
         * menuPoppedDown restores exactly these, in this order.
         */
        Vector fixedObjectMenus = new Vector();

        public ConsoleEventHandler(ClientRuntime cltRT)
        {
            this.m_cltRT = cltRT;
        }

        public void commandIssued(CommandEvent event)
        {
        }

        /**
         * Converts an AWT menu tree into light-weight menu components recursively. A Menu becomes
         * an LWMenu with a popup holding converted children, and a PopupMenuCommandItem becomes a
         * MenuCommandItem carrying the same command and command id. A plain item labelled "-"
         * becomes a separator, and any other item becomes an LWMenuItem. Label and enabled state
         * are copied onto every result except separators.
         */
        private LWComponent createLWMenuFromAwtMenu(MenuItem awtMI)
        {
            LWMenuItem item = null;
            if (awtMI instanceof Menu)
            {
                Menu menu = (Menu) awtMI;
                LWMenu lwMenu = new LWMenu();
                lwMenu.setSubMenu(new LWPopupMenu());
                for (int i = 0; i < menu.getItemCount(); ++i)
                {
                    LWComponent child = createLWMenuFromAwtMenu(menu.getItem(i));
                    lwMenu.getSubMenu().add(child);
                }
                item = lwMenu;
            }
            else if (awtMI instanceof PopupMenuCommandItem)
            {
                VtaMenuItem pmci = (PopupMenuCommandItem) awtMI;
                // Created with empty strings; the real label is copied below, together with the
                // enabled state.
                MenuCommandItem mci = new MenuCommandItem("", "");
                mci.setCommand(pmci.getCommand());
                mci.setCommandId(pmci.getCommandId());
                item = mci;
            }
            else if (awtMI instanceof MenuItem)
            {
                String label = awtMI.getLabel();
                if (label != null && label.equals("-"))
                {
                    return new LWMenuSeparator();
                }
                else
                {
                    item = new LWMenuItem();
                }
            }

            if (item != null)
            {
                item.setLabel(awtMI.getLabel());
                item.setEnabled(awtMI.isEnabled());
            }
            return item;
        }

        public void dTreeSelectionChanged(DTreeSelectionEvent dtse)
        {
        }

        public void dTreeSelectionChanging(DTreeSelectionEvent dtse)
        {
        }

        /**
         * In the case where no selection exists, menu items should not be
         * greyed out.
         * 
         * @param menu
         */
        private void enableMenu(LWMenu menu)
        {
            // A menu without a submenu has a count of 0, so the loop is skipped; nested menus are
            // handled first, since LWMenu is also handled as an item type here.
            BaseMIContainer miContainer = menu.getSubMenu();
            int count = 0;
            if (miContainer != null)
            {
                count = miContainer.getContent().getComponentCount();
            }
            for (int i = 0; i < count; ++i)
            {
                Component c = miContainer.getContent().getComponent(i);
                if (c instanceof LWMenu)
                {
                    enableMenu((LWMenu) c);
                }
                else if (c instanceof LWMenuItem)
                {
                    ((LWMenuItem) c).setEnabled(true);
                }
            }
        }

        public void focusGained(FocusEvent event)
        {
        }

        public void focusLost(FocusEvent event)
        {
        }

        /**
         * For the Object menu, removes everything in the popup and puts back the fixed items
         * captured on first popup, in their original order. Items added during menuPoppingUp are
         * dropped this way. Every AppMenu is then fully re-enabled on the way down.
         */
        public void menuPoppedDown(LWPopupMenuEvent lwpme)
        {
            LWMenu menu = (LWMenu) lwpme.getMenuInvoker();
            if (menu instanceof AppMenu)
            {
                String id = ((AppMenu) menu).getID();
                if (id != null)
                {
                    if (id.equals("Object"))
                    {
                        // Restore the fixed items of the Object menu
                        Container menuContent = ((BaseMIContainer) menu.getSubMenu()).getContent();
                        Component[] components = menuContent.getComponents();
                        // Removal works from the array taken before the loop, so removing
                        // components does not shift the elements still to be removed.
                        if (components != null && components.length > 0)
                        {
                            for (int i = 0; i < components.length; ++i)
                            {
                                menuContent.remove(components[i]);
                            }
                        }
                        int iNbComp = fixedObjectMenus.size();
                        for (int i = 0; i < iNbComp; ++i)
                        {
                            menuContent.add((Component) fixedObjectMenus.elementAt(i));
                        }
                    }
                }
                enableMenu(menu);
            }
        }

        public void menuPoppedUp(LWPopupMenuEvent event)
        {
        }

        /**
         * A non-Object AppMenu is just updated by the factory from the current selections. For the
         * Object menu, the fixed items are captured on first use and the factory updates the menu.
         * The factory's popup items for the selection are then appended after a separator,
         * skipping or replacing items that match fixed ones. Finally, action listeners are
         * registered on the added items and stray separators are trimmed.
         */
        public void menuPoppingUp(LWPopupMenuEvent lwpme)
        {
            LWMenu menu = (LWMenu) lwpme.getMenuInvoker();
            SelectionManager sm = SelectionManager.getInstance(m_cltRT);
            Selection[] selections = sm.getAllSelections();
            MenuFactoryAdapter mf = MenuFactoryAdapter.getInstance(m_cltRT);
            if (menu instanceof AppMenu)
            {
                String id = ((AppMenu) menu).getID();
                if (id != null)
                {
                    if (!id.equals("Object"))
                    {
                        // Use selection to get the appropriate menu items
                        mf.updateMenu(selections, menu);
                        return;
                    }
                }
                if (id != null)
                {
                    if (id.equals("Object"))
                    {
                        // Fixed items are matched against the selection's
                        // items by command id rather than by label.
                        int numFixedItems = fixedObjectMenus.size();
                        LWPopupMenu lwpopMenu = menu.getSubMenu();
                        Container menuContent = ((BaseMIContainer) lwpopMenu).getContent();
                        Component[] components = menuContent.getComponents();
                        if (components != null && components.length > 0)
                        {
                            // The capture happens before the factory updates the menu, so the
                            // fixed list holds the items as originally built. An empty menu is not
                            // captured, and capture is retried on the next popup.
                            if (numFixedItems == 0)
                            {
                                // Remember the fixed items on first use
                                int iNbComp = components.length;
                                for (int i = 0; i < iNbComp; ++i)
                                {
                                    fixedObjectMenus.addElement(components[i]);
                                }
                            }
                        }
                        mf.updateMenu(selections, menu);
                        // Refreshed after updateMenu; indexes below numFixedItems are taken to be
                        // the fixed items in the loop below.
                        components = menuContent.getComponents();
                        numFixedItems = fixedObjectMenus.size();
                        PopupCommandMenu awtMenu = mf.getMenu(selections);
                        int numItems = awtMenu.getItemCount();
                        // With no selection-specific items, neither the separator nor anything
                        // else is added.
                        if (numItems == 0)
                        {
                            return;
                        }

                        lwpopMenu.add(new LWMenuSeparator());

                        // Forwards actions of the added items to the system
                        // command adapter.
                        ObjectMenuListener ome = new ObjectMenuListener();

                        for (int i = 0; i < numItems; ++i)
                        {
                            LWComponent newItem = createLWMenuFromAwtMenu(awtMenu.getItem(i));

                            if (newItem != null && newItem instanceof MenuCommandItem)
                            {
                                int cmdId = ((MenuCommandItem) newItem).getCommandId();
                                // If the item's id equals an existing fixed
                                // item's id, replace it; otherwise add it.
                                int foundIndex = -1;
                                // When nothing matches, the loop ends with foundIndex equal to
                                // numFixedItems, which the check after the loop uses to tell a
                                // match from no match.
                                for (foundIndex = 0; foundIndex < numFixedItems; ++foundIndex)
                                {
                                    if (components[foundIndex] instanceof MenuCommandItem)
                                    {
                                        MenuCommandItem fixedMenuItem = (MenuCommandItem) components[foundIndex];
                                        int fixedCmdID = fixedMenuItem.getCommandId();
                                        String lab1 = ((MenuCommandItem) newItem).getLabel();
                                        String lab2 = ((LWMenuItem) fixedMenuItem).getLabel();
                                        // Compare by ID or by equality of two
                                        // label strings.
                                        if (cmdId == fixedCmdID)
                                        {
                                            // An id match with a null or "-" label is treated as
                                            // an error and aborts the popup with a
                                            // RuntimeException.
                                            if (lab1 == null || lab1.equals("-"))
                                            {
                                                throw new RuntimeException("Encountered menuitem with valid command id and bad label.");
                                            }
                                            else if (!lab1.equals(lab2))
                                            {
                                                // Update Label and refresh the
                                                // Gui
                                                ((LWMenuItem) newItem).setAccelerator(((LWMenuItem) fixedMenuItem).getAccelerator());
                                                menuContent.remove(foundIndex);
                                                menuContent.add(newItem, foundIndex);
                                                ome.registerMenu((LWMenuItem) newItem);
                                            }
                                            // Set as Enabled
                                            fixedMenuItem.setEnabled(true);
                                            break;
                                        }

                                        // With no id match, an equal label also counts as a
                                        // duplicate: a fixed "Remove" with id 911 and a new
                                        // "Remove" with another id means the new one is skipped.
                                        if (lab1 != null && lab1.equals(lab2))
                                        {
                                            break;
                                        }
                                    }
                                }
                                if (foundIndex < numFixedItems)
                                {
                                    continue;
                                }
                            }
                            // Items that are not MenuCommandItems, such as submenus, separators
                            // and plain items, are appended without any matching.
                            if (newItem != null)
                            {
                                lwpopMenu.add(newItem);
                            }
                        }

                        // Register the submenus
                        Component[] allItems = ((BaseMIContainer) lwpopMenu).getContent().getComponents();
                        // allItems is a snapshot, so removing separators from the content does not
                        // shift its indexes. A separator is dropped when it is last or directly
                        // followed by another separator, which also drops the added separator when
                        // every new item was a duplicate. LWMenu is tested before LWMenuItem so
                        // submenus are registered recursively.
                        for (int i = numFixedItems; i < allItems.length; ++i)
                        {
                            if (allItems[i] instanceof LWMenu)
                            {
                                ome.registerMenu((LWMenu) allItems[i]);
                            }
                            else if (allItems[i] instanceof LWMenuItem)
                            {
                                ome.registerMenu((LWMenuItem) allItems[i]);
                            }
                            else if (allItems[i] instanceof LWMenuSeparator)
                            {
                                // if it is the last item, remove it
                                if (i == allItems.length - 1)
                                {
                                    ((BaseMIContainer) lwpopMenu).getContent().remove(allItems[i]);
                                }
                                // if it is followed by another separator,
                                // remove it
                                else if (allItems[i + 1] instanceof LWMenuSeparator)
                                {
                                    ((BaseMIContainer) lwpopMenu).getContent().remove(allItems[i]);
                                }
                            }
                        }
                    }
                }
            }
        }

        public void windowActivated(WindowEvent event)
        {
        }

        public void windowClosed(WindowEvent event)
        {
        }

        public void windowClosing(WindowEvent we)
        {
        }

        public void windowDeactivated(WindowEvent event)
        {
        }

        public void windowDeiconified(WindowEvent event)
        {
        }

        public void windowIconified(WindowEvent event)
        {
        }

        /**
         * Auto-launch checks therefore run once the main frame has been opened, not during
         * initClient.
         */
        public void windowOpened(WindowEvent we)
        {
            checkAutoLaunch();
        }
    }

    /**
     * Turns each action event from an added Object menu item into a CommandEvent and issues it
     * through the runtime's system command adapter. A new listener is created for each Object menu
     * popup.
     */
    private class ObjectMenuListener implements ActionListener
    {
        ObjectMenuListener()
        {
        }

        public void actionPerformed(ActionEvent ae)
        {
            SystemCommandAdapter sca = SystemCommandAdapter.getInstance(m_cltRT);
            CommandEvent ce = new CommandEvent(ae);
            sca.commandIssued(ce);
        }

        /**
         * Walks the submenu recursively and registers every item it finds; nested menus are tested
         * before items so their own children are reached too.
         */
        public void registerMenu(LWMenu menu)
        {
            BaseMIContainer miContainer = menu.getSubMenu();
            int count = 0;
            if (miContainer != null)
            {
                count = miContainer.getContent().getComponentCount();
            }
            for (int i = 0; i < count; ++i)
            {
                Component c = miContainer.getContent().getComponent(i);
                if (c instanceof LWMenu)
                {
                    registerMenu((LWMenu) c);
                }
                else if (c instanceof LWMenuItem)
                {
                    registerMenu((LWMenuItem) c);
                }
            }
        }

        public void registerMenu(LWMenuItem item)
        {
            item.addActionListener(this);
        }
    }

    /**
     * This class manages the Enabled/Disabled states of the toolbar in sync
     * with the ObjectMenu. The toolbar buttons are therefore disabled/enabled
     * each time a selection event occurs.
     * 
     * In order to use this functionality in a proper way, you must find a
     * One-To-One mapping between the Toolbar Items' and the underlying Object
     * MenuItems' command ids.
     */

    private static class ToolBarUpdater implements Runnable, SelectionListener
    {
        private ToolBarCommandButton createLikeBT = null;
        private ToolBarCommandButton removeBT = null;
        private ToolBarCommandButton reportBT = null;
        private MenuCommandItem createLikeMenu = null;
        private MenuCommandItem removeMenu = null;
        private MenuCommandItem reportMenu = null;

        /**
         * An AppMenu with id "Object" that is never displayed. It holds one MenuCommandItem per
         * tracked button, so the menu factory can decide enabled states for those command ids.
         */
        private LWMenu fakeMenu = null;
        private ClientRuntime m_rt = null;
        /**
         * Coalesces selection events: set by selectionChanged and cleared at the start of run.
         * Events that arrive before the queued run starts are dropped, because that run reads the
         * latest selections anyway.
         */
        private boolean updateInProgress = false;

        /**
         * @param tb
         *            ToolBar
         */
        public ToolBarUpdater(ToolBar tb)
        {
            // Looks for buttons with command ids 911, 902 and 930. For each one found, it keeps
            // the button and makes a menu item with the same id. The fake menu is built only when
            // at least one of them is present.
            ToolBarItem[] items = tb.getItems();

            for (int i = 0; items != null && i < items.length; i++)
            {
                if (items[i] instanceof ToolBarCommandButton)
                {
                    if (((ToolBarCommandButton) items[i]).getCommandId() == 911)
                    {
                        removeBT = (ToolBarCommandButton) items[i];
                        removeMenu = new MenuCommandItem(911, "Remove");
                    }
                    else if (((ToolBarCommandButton) items[i]).getCommandId() == 902)
                    {
                        createLikeBT = (ToolBarCommandButton) items[i];
                        createLikeMenu = new MenuCommandItem(902, "Create Like");
                    }
                    else if (((ToolBarCommandButton) items[i]).getCommandId() == 930)
                    {
                        reportBT = (ToolBarCommandButton) items[i];
                        reportMenu = new MenuCommandItem(930, "Report");
                    }
                }
            }

            if (removeMenu != null || createLikeMenu != null || reportMenu != null)
            {
                fakeMenu = new AppMenu("Object");
                LWPopupMenu lwpm = new LWPopupMenu();
                fakeMenu.setSubMenu(lwpm);
                if (removeMenu != null)
                {
                    lwpm.add(removeMenu);
                }
                if (createLikeMenu != null)
                {
                    lwpm.add(createLikeMenu);
                }
                if (reportMenu != null)
                {
                    lwpm.add(reportMenu);
                }
            }
        }

        /**
         * runs on the Java UI thread to setup menus.
         */
        public void run()
        {
            // Cleared first, so a selection change during this update queues another run instead
            // of being lost.
            updateInProgress = false;
            if (fakeMenu != null)
            {
                // Items are reset to enabled before updateMenu, so each item's final state is
                // whatever updateMenu leaves, and that state is then copied to the matching
                // button.
                if (removeMenu != null)
                {
                    removeMenu.setEnabled(true);
                }
                if (createLikeMenu != null)
                {
                    createLikeMenu.setEnabled(true);
                }
                if (reportMenu != null)
                {
                    reportMenu.setEnabled(true);
                }

                SelectionManager sm = SelectionManager.getInstance(m_rt);
                Selection[] selections = sm.getAllSelections();
                MenuFactoryAdapter.getInstance(m_rt).updateMenu(selections, fakeMenu);

                if (removeMenu != null)
                {
                    removeBT.setEnabled(removeMenu.isEnabled());
                }
                if (createLikeMenu != null)
                {
                    createLikeBT.setEnabled(createLikeMenu.isEnabled());
                }
                if (reportMenu != null)
                {
                    reportBT.setEnabled(reportMenu.isEnabled());
                }

                VxxtTRACE.out("ToolBarUpdater.run() createLikeMenu.isEnabled() " + createLikeMenu.isEnabled());
                VxxtTRACE.out("ToolBarUpdater.run() reportMenu.isEnabled() " + reportMenu.isEnabled());
                VxxtTRACE.out("ToolBarUpdater.run() removeMenu.isEnabled() " + removeMenu.isEnabled());
            }
        }

        /**
         * Call when selection changes.
         */
        public void selectionChanged()
        {
            // Three selection events arriving before the event thread gets to this updater lead to
            // a single run.
            VxxtTRACE.out("ToolBarUpdater.selectionChanged()");
            if (updateInProgress)
            {
                return;
            }
            updateInProgress = true;
            SwingUtilities.invokeLater(this);
        }

        /**
         * Must be set before the first run; initClient sets it before adding the updater as a
         * selection listener.
         */
        public void setClientRuntime(ClientRuntime rt)
        {
            this.m_rt = rt;
        }
    }

}
