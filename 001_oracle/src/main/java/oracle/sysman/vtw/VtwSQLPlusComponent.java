/*
 * Runs a SQL worksheet inside a web application container. init logs in through a
 * VtwClientComponent, picks a stored database credential that matches the launch target, and
 * creates the worksheet client object. It then sizes the frame from geometry saved in a repository
 * table and may connect automatically. Menus and toolbar buttons carry numeric command ids:
 * commandIssued acts on the help, about, quick tour, product info, exit and recording ids, and
 * updatePopupMenu enables the edit items from the client object's state. Closing the window or
 * issuing exit goes through doAppExit, which records whether backend cleanup is wanted before the
 * container exits; destroy then writes the geometry back, cleans up the client object if asked,
 * and logs out.
 */
package oracle.sysman.vtw;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProviderException;
import java.util.Vector;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.QuickTourProvider;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaDbApp.VtaFontPrefCmd;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vtaDbApp.VtaOMSPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaGallery.appComponent.VTABaseComp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Serves as its own frame window listener, as the command listener init registers for the exit id,
 * and as the quick tour provider handed to the client component.
 */
public class VtwSQLPlusComponent extends VTABaseComp implements WindowListener, CommandListener, QuickTourProvider
{

    //~ Instance fields --------------------------------------------------------

    private ImageBundle m_vtaImgBundle;
    /**
     * The three image bundles are created in the constructor, so they exist before any
     * create*Button method reads images from them by key.
     */
    private ImageBundle m_vtwImgBundle;
    private ImageBundle m_vtxImgBundle;
    /**
     * Menu labels, button help text, alerts and the help book title are looked up by key in these
     * bundles.
     */
    private final MessageBundle m_vtwMsgBundle = new MessageBundle("Vtw");
    private final MessageBundle m_vtaMsgBundle = new MessageBundle("Vta");
    private final MessageBundle m_vtaDBMsgBundle = new MessageBundle("VtaDB");

    /**
     * Set early in init; getPrefRegistry, setAppProperties and the title code dereference it
     * without a null check, while destroy and getRepositorySession test it for null first.
     */
    private VtwClientComponent m_client;

    /**
     * Created in init only after login succeeded; destroy checks it for null before cleanUp, but
     * buildGUI and updatePopupMenu assume it already exists.
     */
    private VtwSQLPlusClientObject sqlplus_client;  //General SQLPlus sql object

    /**
     * Filled in init from the client's target credentials for a normal login; it stays null after
     * an alternate login and getTargetPrefCredentials returns it as it is.
     */
    private VxxTargetCredentials[] m_dbPrefCreds = null;

    private ToolBarButton m_executeToolBarButton = null;

    private MenuCommandItem m_executeMenuItem = null;
    private MenuCommandItem m_cutMenuItem = null;
    private MenuCommandItem m_copyMenuItem = null;
    private MenuCommandItem m_pasteMenuItem = null;
    private MenuCommandItem m_selectAllMenuItem = null;
    private MenuCommandItem m_clearAllMenuItem = null;
    private MenuCommandItem m_nextMenuItem = null;
    private MenuCommandItem m_prevMenuItem = null;

    /**
     * Returned by BrowserLauncher.showInQuickTour and handed back on the next call, so later quick
     * tour requests go through the same launcher object.
     */
    private Object m_qtl = null;  //reference to QuickTour Launcher
    /**
     * Read by destroy; doAppExit(false) clears it so the client object's cleanUp is skipped while
     * the rest of the teardown still happens.
     */
    private boolean m_needToCleanBackendOnExit = true;
    /**
     * Set only at the end of destroy, so calls made after a completed destroy return at once.
     */
    private boolean m_destroyCalled = false;
    /**
     * Built lazily by getPrefRegistry on first use and reused afterwards.
     */
    private VtaPrefRegistry m_prefReg = null;

    /**
     * Kept so the package getters can hand out the previous and next buttons; both stay null until
     * generateToolBar has created them.
     */
    private ToolBarCommandButton prevCommandButton;
    private ToolBarCommandButton nextCommandButton;

    //~ Constructors -----------------------------------------------------------

    /**
     * Constructor for the VtwSQLPlusComponent object
     *
     * @param application  the owning web application
     */
    public VtwSQLPlusComponent(WebApplication application)
    {
        super(application);
        // Frame events come back to this component, so closing the window runs doAppExit through
        // windowClosing.
        myContainer.getFrame().addWindowListener(this);
        // The bundles must be ready before the toolbar factory methods run, since each of them
        // reads its image from one of these.
        m_vtaImgBundle = new ImageBundle(this, "Vta");
        m_vtwImgBundle = new ImageBundle(this, "Vtw");
        m_vtxImgBundle = new ImageBundle(this, "Vtx");
    }

    //~ Methods ----------------------------------------------------------------

    private void _debug(String strMsg)
    {
        VxxtTRACE.out(strMsg);
    }

    /**
     * Double the single quotes of a value placed inside a SQL string literal.
     */
    private static String _sqlLiteral(String value)
    {
        // Null passes straight through, so a null username still reaches StringBuffer.append and
        // appears in the query as the text null.
        if (value == null)
        {
            return null;
        }
        // Each single quote is written twice so it stays inside the quoted literal; for example
        // it's becomes it''s. The extra 8 characters of capacity leave room for a few doubled
        // quotes before the buffer has to grow.
        StringBuffer sb = new StringBuffer(value.length() + 8);
        for (int i = 0; i < value.length(); i++)
        {
            char ch = value.charAt(i);
            sb.append(ch);
            if (ch == '\'')
            {
                sb.append('\'');
            }
        }
        return sb.toString();
    }

    /**
     * Get the VdvUser object for the current session which is used to
     * communicate with the OMS
     *
     * @return  The _VdvUser value
     */
    private VdvUser _getVdvUser()
    {
        // Stays null for an alternate login or when the lookup throws, and the OMS-backed
        // preference registry is then built with that null user.
        VdvUser vdvUser = null;
        // if not alternate login get the actual user
        if (!m_client.wasAlternateLogin())
        {
            // The session's OEM key authorises the user lookup made through the backend user
            // manager.
            VxxOEMKey oemKey = m_client.getOEMKey();
            try
            {
                vdvUser =
                    EMClient.getBackendUserManager().getUser(oemKey, m_client.getSessionUsername());
            }
            catch (VdvNoSuchUserException nsue)
            {
                // Lookup failures are only traced, not shown to the user, so preference loading
                // carries on with a null user.
                VxxtTRACE.stackTrace(nsue);
            }
            catch (VxxIllegalAccessException iae)
            {
                VxxtTRACE.stackTrace(iae);
            }
            catch (VxxInvalidOEMKeyException ioke)
            {
                VxxtTRACE.stackTrace(ioke);
            }
        }
        return vdvUser;
    }

    private void _loadUserPref()
    {

        // The first call creates and caches the registry; the call in the constructor below then
        // gets the same instance back.
        getPrefRegistry();

        //Load the fonts preferences
        VtaFontPrefCmd command =
            new VtaFontPrefCmd(myContainer.getFrame(), getPrefRegistry());

        // Applies the saved font settings to the frame, from the local or OMS-backed registry
        // chosen by login type.
        command.load();
    }

    /**
     * Lay out the input and output components of the SQL*Plus client in a
     * splitter.
     */
    public void buildGUI()
    {
        // The input component and output component share the center in a splitter; sqlplus_client
        // must already exist, or this throws NullPointerException.
        setLayout(new BorderLayout());

        Splitter splitter =
            new Splitter(sqlplus_client.getInputComponent(),
            sqlplus_client.getOutputComponent(),
            true);
        add("Center", splitter);
    }

    /**
     * Invoked when a registered command is issued.
     *
     * @param evt  the issued command
     */
    public void commandIssued(CommandEvent evt)
    {
        // Only the ids below are acted on and any other id falls through with no effect; 11006 is
        // the exit id init registers this listener for.
        int id = evt.getCommandId();
        switch (id)
        {
            // 101 is used by both the help toolbar button and the worksheet help menu item, so
            // either one opens the worksheet help topic.
            case 101 :
                myContainer.showHelpTopic("vtc", "VtwSQLPlusApp");
                break;
            case 102 :
                myContainer.showHelpSearch();
                break;
            case 103 :
                myContainer.showHelpTopic("vtc", "using_help");
                break;
            case 104 :
                // The frame is cast to BufferedFrame here, as in init, so the container's frame
                // has to be of that type.
                new VtxAboutDialog((BufferedFrame) myContainer.getFrame()).setVisible(true);
                break;
                // QuickTour
            case 105 :
                showQuickTour();
                break;
                // Product Information
            case 106 :
                showProdInfo();
                break;
            case 11006 :
                // Exits with backend cleanup requested, the same path that closing the window
                // takes.
                doAppExit();
                break;
            case 11002 :
                doRecord();
                break;
            case 11003 :
                doStop();
                break;
            case 11004 :
                doPause();
                break;
        }
    }

    /**
     * Return the connect button for the tool bar
     *
     * @return   The _ConnectButton value
     */
    protected ToolBarCommandButton createConnectButton()
    {
        // Connect button
        java.awt.Image img = m_vtaImgBundle.getImage("3000");
        // Each create method wraps a bundle image in an ImageStrip and binds a command id; the
        // connect button uses 11010, the same id as the File menu's connect item.
        ImageStrip is = new ImageStrip(img, 16);
        ToolBarCommandButton tbcb =
            new ToolBarCommandButton(11010, is);
        tbcb.setHelpText(m_vtaMsgBundle.getMessage("3028", false));
        return tbcb;

    }

    /**
     * Return the execute button for the tool bar
     *
     * @return   The _ExecuteButton value
     */
    protected ToolBarCommandButton createExecuteButton()
    {
        java.awt.Image img = m_vtwImgBundle.getImage("1001");
        ImageStrip is = new ImageStrip(img, 16);
        // 15000 is shared with the worksheet Execute menu item, so both issue the same command.
        ToolBarCommandButton tbcb =
            new ToolBarCommandButton(15000, is);
        tbcb.setHelpText(m_vtwMsgBundle.getMessage("3009", false));
        return tbcb;
    }

    /**
     * Return the help button for the tool bar
     *
     * @return   The _HelpButton value
     */
    protected ToolBarCommandButton createHelpButton()
    {
        java.awt.Image img = m_vtxImgBundle.getImage("1010");
        ImageStrip is = new ImageStrip(img, 16);
        // 101 is the id commandIssued maps to the worksheet help topic.
        ToolBarCommandButton tbcb =
            new ToolBarCommandButton(101,
            is);
        tbcb.setHelpText(m_vtaMsgBundle.getMessage("3056", false));
        return tbcb;
    }

    /**
     * Return the next command button for the tool bar
     *
     * @return   The _NextCommandButton value
     */
    protected ToolBarCommandButton createNextCommandButton()
    {
        java.awt.Image img = m_vtwImgBundle.getImage("1004");
        ImageStrip is = new ImageStrip(img, 17);
        // Stored in a field as well as returned, so getNextCommandButton can give other classes
        // this button; 15014 matches the Next Command menu item.
        nextCommandButton =
            new ToolBarCommandButton(15014, is);
        nextCommandButton.setHelpText(m_vtwMsgBundle.getMessage("3028", false));
        return nextCommandButton;
    }

    /**
     * Return the previous command button for the tool bar
     *
     * @return   The _PrevCommandButton value
     */
    protected ToolBarCommandButton createPrevCommandButton()
    {
        java.awt.Image img = m_vtwImgBundle.getImage("1003");
        ImageStrip is = new ImageStrip(img, 17);
        // Stored in a field for getPrevCommandButton; 15013 matches the Previous Command menu
        // item.
        prevCommandButton =
            new ToolBarCommandButton(15013, is);
        prevCommandButton.setHelpText(m_vtwMsgBundle.getMessage("3027", false));
        return prevCommandButton;
    }

    /**
     * Return the quick tour button for the tool bar
     *
     * @return   The _QuickTourButton value
     */
    protected ToolBarCommandButton createQuickTourButton()
    {
        // Quick tour button
        MessageBundle mb = MessageBundle.getMessageBundle("EmSDK");
        // The help text comes from the shared EmSDK bundle while the image comes from this
        // component's own bundle; id 105 starts the quick tour through commandIssued.
        java.awt.Image img = m_vtwImgBundle.getImage("1002");
        ImageStrip is = new ImageStrip(img, 16);
        ToolBarCommandButton tbcb =
            new ToolBarCommandButton(105, is);
        tbcb.setHelpText(mb.getMessage("3035", false));
        return tbcb;
    }

    /**
     * Return the sql history button for the tool bar
     *
     * @return   The _SQLHistoryButton value
     */
    protected ToolBarCommandButton createSQLHistoryButton()
    {
        java.awt.Image img = m_vtaImgBundle.getImage("3009");
        ImageStrip is = new ImageStrip(img, 17);
        // 15001 matches the SQL History menu item; unlike the other worksheet buttons, its image
        // comes from the base application bundle.
        ToolBarCommandButton tbcb =
            new ToolBarCommandButton(15001, is);
        tbcb.setHelpText(m_vtwMsgBundle.getMessage("3025", false));
        return tbcb;
    }

    /**
     * Release the resources allocated to this client side object.
     */
    public void destroy()
    {
        // Only a call that has run to completion sets the flag, so saving geometry, cleanup and
        // logout happen once across repeated calls.
        if (m_destroyCalled == true)
        {
            // Already called, nothing more to do
            return;
        }
        VxxtTRACE.out("VtwSQLPlusComponent.destroy()");

        // don't save position for alternate login
        if ((m_client != null) && !m_client.wasAlternateLogin())
        {
            // Geometry is saved only for a normal login that still has a frame; alternate logins
            // write nothing to the repository.
            if ((myContainer != null) &&
                (myContainer.getFrame() != null))
            {
                Dimension size = myContainer.getFrame().getSize();
                Point location = myContainer.getFrame().getLocation();
                // Null when there is no client, no backend server, no OEM key, or an error
                // occurred; in that case the whole save is skipped.
                VdbIDLSession rs = getRepositorySession();

                String applicationString = getApplicationString();
                // The username and the application string both go through _sqlLiteral before they
                // are put between quotes in the statements below.
                String username = _sqlLiteral(m_client.getSessionUsername());

                if ((rs != null) && (applicationString.length() > 0))
                {
                    String advancedMode = null;
                    // The current advanced-mode flag is stored as the text TRUE or FALSE alongside
                    // the geometry.
                    if (VtoObject.getInitAdvMode())
                    {
                        advancedMode = "TRUE";
                    }
                    else
                    {
                        advancedMode = "FALSE";
                    }

                    applicationString = _sqlLiteral(applicationString);
                    // The select only tells whether a row already exists for this application and
                    // user; the column it returns is never read.
                    StringBuffer query =
                        new StringBuffer("select APPNAME from SMP_VTA_DB_APP_POSITION where APPNAME = '").append(applicationString).append("' AND USERNAME = '").append(username).append("'");

                    String dbResult[][] = null;

                    try
                    {
                        // A failed query leaves dbResult null, and the test below then sends that
                        // case to the UPDATE branch.
                        dbResult = rs.executeQuery(query.toString());
                    }
                    catch (VdbLostConnectionException e)
                    {
                        VxxtTRACE.stackTrace(e);
                        new ExceptionAlert(myContainer.getFrame(), e).runAlert();
                    }
                    catch (VdbSQLException e)
                    {
                        VxxtTRACE.stackTrace(e);
                        new ExceptionAlert(myContainer.getFrame(), e).runAlert();
                    }

                    // An empty result inserts a new row; any other result, including null after a
                    // failure, updates the existing row. The INSERT column order is application,
                    // user, height, width, x, y, mode, so an 800 by 600 frame at 112,84 gives
                    // values 600, 800, 112, 84, the same positions setAppProperties reads back as
                    // columns 2 to 5.
                    if ((dbResult != null) && (dbResult.length == 0))
                    {
                        query = new StringBuffer("INSERT INTO SMP_VTA_DB_APP_POSITION VALUES ('").append(applicationString).append("',").append("'").append(username).append("',").append(size.height).append(",").append(size.width).append(",").append(location.x).append(",").append(location.y).append(",").append("'").append(advancedMode).append("')");
                    }
                    else
                    {
                        query = new StringBuffer("UPDATE SMP_VTA_DB_APP_POSITION set APPNAME = '").append(applicationString).append("',").append("HEIGHT = ").append(size.height).append(",").append("WIDTH = ").append(size.width).append(",").append("XCOORDINATE = ").append(location.x).append(",").append("YCOORDINATE = ").append(location.y).append(",").append("ADVANCEDMODE ='").append(advancedMode).append("'").append(" where APPNAME = '").append(applicationString).append("' AND USERNAME = '").append(username).append("'");
                    }

                    try
                    {
                        // Errors are shown to the user but do not stop destroy; the session is
                        // still released and logout still runs.
                        rs.executeDML(query.toString());
                    }
                    catch (VdbLostConnectionException e)
                    {
                        VxxtTRACE.stackTrace(e);
                        new ExceptionAlert(myContainer.getFrame(), e).runAlert();
                    }
                    catch (VdbSQLException e)
                    {
                        VxxtTRACE.stackTrace(e);
                        new ExceptionAlert(myContainer.getFrame(), e).runAlert();
                    }

                    // After the statements have been executed release the repository session
                    try
                    {
                        // The repository session is handed back to the backend server after use,
                        // as setAppProperties also does after its query.
                        VboDBServer vbo = EMClient.getBackendVboDBServer();
                        vbo.releaseRepositorySession(rs.getCORBASession());
                    }
                    catch (VdbLostConnectionException e)
                    {
                        VxxtTRACE.stackTrace(e);
                        new ExceptionAlert(myContainer.getFrame(), e).runAlert();
                    }
                    catch (VdbSQLException e)
                    {
                        VxxtTRACE.stackTrace(e);
                        new ExceptionAlert(myContainer.getFrame(), e).runAlert();
                    }
                }
            }
        }

        // if cleaning backend and actually created.
        if ((m_needToCleanBackendOnExit == true) &&
            (sqlplus_client != null))
        {
            // Skipped when doAppExit(false) cleared the flag, or when init ended before the client
            // object was created.
            sqlplus_client.cleanUp();
        }

        try
        {
            if (m_client != null)
            {
                // Logout follows the client object's cleanup and comes before the base class
                // teardown; an exception from either is shown, and destroy still marks itself done
                // afterwards.
                m_client.logout();
            }
            super.destroy();
        }
        catch (Exception e)
        {
            VxxtTRACE.stackTrace(e);
            new ExceptionAlert(myContainer.getFrame(), e).runAlert();
        }
        m_destroyCalled = true;

    }

    /**
     * Performs the 'exit' application command.
     */
    private void doAppExit()
    {
        // Default exit path used by the exit command and by window closing; it always asks for
        // backend cleanup.
        doAppExit(true);
    }

    /**
     * Performs the 'exit' application command.
     *
     * @param doCleanup  true means that cleanup of backend changes will happen,
     *      false means to skip the backend cleanup but still provide ui cleanup
     */
    void doAppExit(boolean doCleanup)
    {
        // The flag has to be set before the container exits, because destroy reads it later to
        // decide whether to call cleanUp.
        m_needToCleanBackendOnExit = doCleanup;

        VxxtTRACE.out("doAppExit().", 16);

        if (myContainer != null)
        {
            // The actual shutdown is left to the container; without one only a trace line is
            // written.
            myContainer.exit();
        }
        else
        {
            VxxtTRACE.out("myContainer == null", 16);
        }
    }

    // VTA-Controller interaction

    /**
     * Handle the Pause recording button if the testing app ever supports this
     */
    protected void doPause()
    {
        _debug("doPause()");
    }

    /**
     * Handle the Start recording button if the testing app ever supports this
     */
    protected void doRecord()
    {
        _debug("doRecord()");
    }

    /**
     * Handle the Stop recording button if the testing app ever supports this
     */
    protected void doStop()
    {
    }

    /** Called before the object is released from memory. */
    protected void finalize()
    {
    }

    /**
     * Generate the edit and worksheet menus for this applet and add the
     * application items to the file and help menus.
     *
     * @return   The _Menus value
     */
    protected LWMenu[] generateMenus()
    {
        // Returns only the new Edit and Worksheet menus; the container's File and Help menus are
        // changed in place further down.
        LWMenu menu[] = new LWMenu[2];

        // generate edit menu
        menu[0] = new LWMenu(m_vtwMsgBundle.getMessage("3002", false),
            new LWPopupMenu());

        // generate worksheet menu
        menu[1] = new LWMenu(m_vtwMsgBundle.getMessage("3003", false),
            new LWPopupMenu());

        // Edit menu items
        // edit["Cut"]
        m_cutMenuItem =
            new MenuCommandItem(15003, m_vtwMsgBundle.getMessage("3004", false));
        // The edit items are kept in fields for the package getters, and updatePopupMenu refreshes
        // their enabled state through ids 15003 to 15007.
        menu[0].getSubMenu().add(m_cutMenuItem);

        // edit["Copy"]
        m_copyMenuItem =
            new MenuCommandItem(15004, m_vtwMsgBundle.getMessage("3005", false));
        menu[0].getSubMenu().add(m_copyMenuItem);

        // edit["Paste"]
        m_pasteMenuItem =
            new MenuCommandItem(15005, m_vtwMsgBundle.getMessage("3006", false));
        menu[0].getSubMenu().add(m_pasteMenuItem);

        // edit["Select All"]
        m_selectAllMenuItem =
            new MenuCommandItem(15006, m_vtwMsgBundle.getMessage("3007", false));
        menu[0].getSubMenu().add(m_selectAllMenuItem);

        // edit["Clear All"]
        m_clearAllMenuItem =
            new MenuCommandItem(15007, m_vtwMsgBundle.getMessage("3008", false));

        menu[0].getSubMenu().add(m_clearAllMenuItem);

        // worksheet menu items
        // worksheet["Execute"]
        m_executeMenuItem =
            new MenuCommandItem(15000, m_vtwMsgBundle.getMessage("3026", false));
        menu[1].getSubMenu().add(m_executeMenuItem);

        // The 15008 item is added without keeping a reference and is followed by a separator.
        MenuCommandItem tempCommandItem =
            new MenuCommandItem(15008, m_vtwMsgBundle.getMessage("3010", false));

        menu[1].getSubMenu().add(tempCommandItem);

        menu[1].getSubMenu().add(new LWMenuSeparator());

        // worksheet["SQL History"]
        tempCommandItem =
            new MenuCommandItem(15001, m_vtwMsgBundle.getMessage("3017", false));
        // 15001 is the same id the SQL History toolbar button issues.
        menu[1].getSubMenu().add(tempCommandItem);

        // worksheet["Previous Command"]
        m_prevMenuItem =
            new MenuCommandItem(15013, m_vtwMsgBundle.getMessage("3027", false));
        // 15013 and 15014 match the previous and next toolbar buttons, so the menu and the toolbar
        // issue the same commands.
        menu[1].getSubMenu().add(m_prevMenuItem);

        // worksheet["Next Command"]
        m_nextMenuItem =
            new MenuCommandItem(15014, m_vtwMsgBundle.getMessage("3028", false));
        menu[1].getSubMenu().add(m_nextMenuItem);

        LWMenu curMenu = null;

        // File menu items, each inserted at the top
        curMenu = getContainer().getFileMenu();
        // Each add at index 0 pushes the earlier inserts down, so the File menu ends up reading
        // connect, 15012, separator, 15011, 15010, separator, and then the container's own items.
        curMenu.getSubMenu().add(new LWMenuSeparator(), 0);

        tempCommandItem =
            new MenuCommandItem(15010, m_vtwMsgBundle.getMessage("3019", false));
        curMenu.getSubMenu().add(tempCommandItem, 0);

        tempCommandItem =
            new MenuCommandItem(15011, m_vtwMsgBundle.getMessage("3018", false));
        curMenu.getSubMenu().add(tempCommandItem, 0);
        curMenu.getSubMenu().add(new LWMenuSeparator(), 0);

        tempCommandItem =
            new MenuCommandItem(15012, m_vtwMsgBundle.getMessage("3023", false));
        curMenu.getSubMenu().add(tempCommandItem, 0);

        // File["Connect"]
        tempCommandItem = new MenuCommandItem(11010, m_vtaMsgBundle.getMessage("3057", false));
        // The connect item uses 11010, the same id as the connect toolbar button.
        curMenu.getSubMenu().add(tempCommandItem, 0);

        // Help menu items, each inserted at the top
        curMenu = getContainer().getHelpMenu();

        // Help["About"]
        tempCommandItem =
            new MenuCommandItem(104, m_vtaMsgBundle.getMessage("3029", false));

        // Help items are also inserted at the top, which gives the order 101, 102, 103, separator,
        // quick tour 105, product info 106, about 104, and then the container's existing items.
        curMenu.getSubMenu().add(tempCommandItem, 0);

        // The product info item and the quick tour item below come from overridable factory
        // methods, so a subclass can replace either one.
        curMenu.getSubMenu().add(newProdInfoMenuItem(), 0);

        // Help["QuickTour"]
        tempCommandItem = quickTourMenuItem();
        curMenu.getSubMenu().add(tempCommandItem, 0);
        curMenu.getSubMenu().add(new LWMenuSeparator(), 0);

        // Help["Using Help"]
        tempCommandItem =
            new MenuCommandItem(103, m_vtaMsgBundle.getMessage("3030", false));
        curMenu.getSubMenu().add(tempCommandItem, 0);

        // Help["Search Help"]
        tempCommandItem =
            new MenuCommandItem(102, m_vtaMsgBundle.getMessage("3031", false));
        curMenu.getSubMenu().add(tempCommandItem, 0);

        // Help["SQL*Plus Worksheet Help"]
        tempCommandItem =
            new MenuCommandItem(101, m_vtaMsgBundle.getMessage("3016", false));
        curMenu.getSubMenu().add(tempCommandItem, 0);

        ((CommandAdapter) getCommandAdapter()).checkStandardMenus();

        return menu;
    }

    /**
     * Generate the toolbar for this applet with the connect, execute, history,
     * previous/next command, help and quick tour buttons.
     *
     * @return   The _ToolBar value
     */
    protected ToolBar generateToolBar()
    {
        Vector tbbCollection = null;
        ToolBarButton ToolBarConnectButton = null;
        // Buttons appear left to right in the order they are added: connect, execute, SQL history,
        // previous, next, a separator, help and quick tour.
        ToolBar tb = new ToolBar();
        ToolBarConnectButton = createConnectButton();
        tb.addItem(ToolBarConnectButton);
        tb.addItem(createExecuteButton());
        tb.addItem(createSQLHistoryButton());
        // Creating the previous and next buttons also stores them in their fields for the getters.
        tb.addItem(createPrevCommandButton());
        tb.addItem(createNextCommandButton());

        tb.addItem(new ToolBarSeparator());

        tb.addItem(createHelpButton());
        tb.addItem(createQuickTourButton());

        return tb;
    }

    /**
     * Get the appcode for this applet, used by the preference dialog
     *
     * @return   The _ApplicationString value
     */
    protected String getApplicationString()
    {
        // Fixed key used as APPNAME in the position table, as the preference registry name and as
        // the EMApplicationName built in init; it is never empty, so the length checks in destroy
        // and setAppProperties pass.
        return "SQLPlusWorksheet";
    }

    MenuCommandItem getClearAllMenuItem()
    {
        return m_clearAllMenuItem;
    }

    MenuCommandItem getCopyMenuItem()
    {
        return m_copyMenuItem;
    }

    MenuCommandItem getCutMenuItem()
    {
        return m_cutMenuItem;
    }

    final ToolBarCommandButton getNextCommandButton()
    {
        return nextCommandButton;
    }

    final MenuCommandItem getNextMenuItem()
    {
        return m_nextMenuItem;
    }

    MenuCommandItem getPasteMenuItem()
    {
        return m_pasteMenuItem;
    }

    /**
     * Get the preference registry object
     *
     * @return   The _PrefRegistry value
     */
    public VtaPrefRegistry getPrefRegistry()
    {
        // Needs m_client to be set, since it is dereferenced here without a null check; a call
        // before init's login step would throw NullPointerException.
        if (m_prefReg == null)
        {
            // if an alternate login use local pref registry
            if (m_client.wasAlternateLogin())
            {
                // Alternate logins keep their preferences locally under the application string.
                m_prefReg = new VtaLocalPrefRegistry(getApplicationString());
            }
            // else use OMS backed pref registry
            else
            {
                // Normal logins use the OMS-backed registry for the current user, which may be
                // null if the user lookup failed.
                m_prefReg = new VtaOMSPrefRegistry(getApplicationString(), _getVdvUser());
            }

        }
        return m_prefReg;
    }

    final ToolBarCommandButton getPrevCommandButton()
    {
        return prevCommandButton;
    }

    final MenuCommandItem getPrevMenuItem()
    {
        return m_prevMenuItem;
    }

    private VdbIDLSession getRepositorySession()
    {
        // Returns null unless a client, a backend server and an OEM key are all present; any
        // exception is shown to the user and also yields null.
        VdbIDLSession rs = null;
        try
        {
            VboDBServer vbo = EMClient.getBackendVboDBServer();
            if ((m_client != null) && (vbo != null))
            {
                VxxOEMKey oemKey = m_client.getOEMKey();

                if (oemKey != null)
                {
                    // The raw repository session is wrapped so callers can run queries and DML on
                    // it; they release it through getCORBASession when they are done.
                    rs = new VdbIDLSession(vbo.getRepositorySession(oemKey));
                }
            }
        }
        catch (VxxInvalidOEMKeyException inv)
        {
            VxxtTRACE.stackTrace(inv);
            new ExceptionAlert(myContainer.getFrame(), inv).runAlert();

        }
        catch (Exception e)
        {
            VxxtTRACE.stackTrace(e);
            new ExceptionAlert(myContainer.getFrame(), e).runAlert();
        }
        return rs;
    }

    MenuCommandItem getSelectAllMenuItem()
    {
        return m_selectAllMenuItem;
    }

    VxxTargetCredentials[] getTargetPrefCredentials()
    {
        return m_dbPrefCreds;
    }

    VtwClientComponent getVtwClientComponent()
    {
        return m_client;
    }

    /**
     * Init method call when the object is realized
     */
    public void init()
    {
        // Refuse to run when a proxy is configured for the web server
        if (myContainer.getAppletContext() != null)
        {
            // The proxy check runs only when there is an applet context; in standalone mode this
            // block is skipped.
            try
            {
                // Without a host property there is nothing to check, and init goes on.
                String ewsName = myContainer.getProperty("oem.HTTP_HOST");
                if (ewsName != null)
                {
                    String webserver = "http://" + ewsName;
                    VxxtTRACE.out("webserver is " + webserver);
                    // ProxySettings is found by reflection, so if the class or method is absent,
                    // the exceptions below are only traced and init continues.
                    Class c = Class.forName("oracle.jinitiator.ProxySettings");
                    Method me =
                        c.getDeclaredMethod("getProxyForURL",
                        new Class[]{URL.class});
                    // getProxyForURL is invoked as a static method, hence the null target; a
                    // non-null result is treated as a configured proxy and stops init.
                    String proxy =
                        (String) me.invoke(null,
                        new Object[]{new URL(webserver)});
                    if (proxy != null)
                    {
                        // The alert message gets the server URL and the proxy as its two arguments
                        // and points at the VTA_PROXY_DISALLOWED help topic in the master book.
                        AppAlert alert =
                            new AppAlert(myContainer.getFrame(),
                            m_vtaMsgBundle.getMessage("2014",
                            false,
                            new Object[]{webserver,
                            proxy}),
                            0,
                            9);
                        alert.setHelpBook("master");
                        alert.setHelpTopic("VTA_PROXY_DISALLOWED");
                        alert.runAlert();
                        // Returning here leaves m_client and sqlplus_client null, and none of the
                        // remaining steps of init run.
                        return;
                    }
                } // end if
            } // end try
            catch (java.lang.ClassNotFoundException cnfe)
            {
                VxxtTRACE.out(cnfe);
            }
            catch (java.lang.NoSuchMethodException nsme)
            {
                VxxtTRACE.out(nsme);
            }
            catch (java.lang.IllegalAccessException iae)
            {
                VxxtTRACE.out(iae);
            }
            catch (java.lang.reflect.InvocationTargetException ite)
            {
                VxxtTRACE.out(ite);
            }
            catch (java.net.MalformedURLException mue)
            {
                VxxtTRACE.out(mue);
            }
        } // end server check


        EMApplicationName actappName = null;
        // add the help book
        try
        {
        	// The help book class is loaded by name; if it is missing, an alert is shown and init
        	// continues without the book.
        	Class bookClass = Class.forName("oracle.sysman.help.vtc.VtcDoc");
        	String title = m_vtaDBMsgBundle.getMessage("3005", false);
        	myContainer.addHelpBook(bookClass, "/oracle/sysman/help/master{0}", "master", title);
        }
        catch (ClassNotFoundException cnfe)
        {
        	VxxtTRACE.stackTrace(cnfe);
        	new ExceptionAlert(myContainer.getFrame(), cnfe).runAlert();
        }
        
        String dbsName = null;
        VxxTargetCredentials dbCreds = null;

        try
        {
            // If the name is rejected, the alert is shown and actappName stays null, and that null
            // is still passed to the client component below.
            actappName = new EMApplicationName(getApplicationString());
        }
        catch (BadParameterException e)
        {
            VxxtTRACE.stackTrace(e);
            new ExceptionAlert(myContainer.getFrame(), e).runAlert();
        }

        try
        {
            // standalone mode when there is no applet context
            if (myContainer.getAppletContext() == null)
            {
                // With no applet context the client component is built in standalone mode, with
                // null as the fifth argument and true as the last.
                m_client =
                    new VtwClientComponent((BufferedFrame) myContainer.getFrame(),
                    myContainer,
                    myContainer.getLaunchContext(),
                    actappName,
                    null,
                    true);
            }
            else
            {
                m_client =
                    new VtwClientComponent((BufferedFrame) myContainer.getFrame(),
                    myContainer,
                    myContainer.getLaunchContext(),
                    actappName,
                    myContainer,
                    false);
            }
            // Always true for this class, so the client always receives this component as its
            // quick tour provider.
            if (this instanceof QuickTourProvider)
            {
                m_client.setQuickTourProvider((QuickTourProvider) this);
            }
            // Login happens here; its failures come back as the exceptions caught below, and each
            // of those shows an alert and ends init early.
            m_client.launch();

            if (!m_client.wasAlternateLogin())
            {
                // get the DB name set as a LaunchProperty
                if (myContainer.getLaunchContext() != null)
                {
                    // The launch target identifier is the database name that the stored credential
                    // services are matched against.
                    dbsName =
                        ((LaunchContext) myContainer.getLaunchContext()).targetIdentifier;
                }

                Vector dbCredsV = m_client.getTargetCreds();
                // Relies on getTargetCreds returning a non-null vector; each element is copied
                // into m_dbPrefCreds in order.
                int len = dbCredsV.size();

                m_dbPrefCreds = new VxxTargetCredentials[len];
                int minLen;
                for (int i = 0; i < len; i++)
                {
                    m_dbPrefCreds[i] =
                        (VxxTargetCredentials) dbCredsV.elementAt(i);
                    if ((dbsName != null) && (!dbsName.equals("")) &&
                        (m_dbPrefCreds[i].service != null))
                    {
                        // Matching ignores case and compares only the length of the shorter name,
                        // so a target SALES matches a service sales_prod after 5 characters are
                        // compared. A service that is an empty string gives length 0 and so
                        // matches any target.
                        minLen =
                            Math.min(dbsName.length(),
                            m_dbPrefCreds[i].service.length());
                        // only compare up to the length of the shorter name
                        if (dbsName.regionMatches(true,
                            0,
                            m_dbPrefCreds[i].service,
                            0,
                            minLen)
                        )
                        {
                            // There is no break, so when several credentials match, the last one
                            // in the vector wins.
                            dbCreds = m_dbPrefCreds[i];
                        }
                    }
                }
            }
        }
        catch (BadParameterException bpe)
        {
            VxxtTRACE.stackTrace(bpe);
            new ExceptionAlert(myContainer.getFrame(), bpe).runAlert();
            return;
        }
        catch (InitException ie)
        {
            VxxtTRACE.stackTrace(ie);
            new ExceptionAlert(myContainer.getFrame(), ie).runAlert();
            return;
        }
        catch (MissingPropertyException mpe)
        {
            VxxtTRACE.stackTrace(mpe);
            new ExceptionAlert(myContainer.getFrame(), mpe).runAlert();
            return;
        }
        catch (MalformedPropertyException mpe)
        {
            VxxtTRACE.stackTrace(mpe);
            new ExceptionAlert(myContainer.getFrame(), mpe).runAlert();
            return;
        }
        catch (LaunchPropertyException lpe)
        {
            VxxtTRACE.stackTrace(lpe);
            new ExceptionAlert(myContainer.getFrame(), lpe).runAlert();
            return;
        }
        catch (ClassNotFoundException cne)
        {
            VxxtTRACE.stackTrace(cne);
            new ExceptionAlert(myContainer.getFrame(), cne).runAlert();
            return;
        }

        // Load the font from the preference and set to UI components
        _loadUserPref();
        // Created only after login and font loading; the command adapter hookup, initialize and
        // doConnect further down all depend on it.
        sqlplus_client = new VtwSQLPlusClientObject(this, (BufferedFrame) myContainer.getFrame());

        // Runs only once both m_client and sqlplus_client have been set.
        super.init();

        String frameTitle = myContainer.getFrame().getTitle();

        // append the user and domain name to the frame title if !altlogon
        if (!m_client.wasAlternateLogin())
        {
            // For example, a title Worksheet with user user1 in domain domain1 becomes Worksheet
            // user1@domain1; String.valueOf turns a null title into the text null.
            frameTitle =
                new StringBuffer(String.valueOf(frameTitle)).append(" ")
                .append(m_client.getSessionUsername())
                .append("@")
                .append(m_client.getDomainName())
                .toString();
            myContainer.getFrame().setTitle(frameTitle);
        }

        // Sizes and places the frame from the saved geometry; it must run after login because it
        // reads the alternate-login flag and the session user.
        setAppProperties();

        ((ApplicationAdapter) commandAdapter).addCommandListener(this, 11006);

        // The client object is given the same command adapter this component uses.
        sqlplus_client.setCommandAdapter(commandAdapter);

        // On failure the component tears itself down, requests exit with cleanup, and throws
        // ProviderException so the caller does not continue.
        if (!sqlplus_client.initialize())
        {
            VxxtTRACE.out("sqplus client object failed to initialize. Quit.", 16);

            destroy();
            doAppExit();

            throw new ProviderException();
        }

        java.awt.Image img = m_vtaImgBundle.getImage("1504");
        // The title area image is optional, and a missing image is simply skipped.
        if (img != null)
        {
            myContainer.addTitleAreaImage(img);
        }

        // Hide the status bar
        myContainer.setStatusBarVisible(false);

        // Connects automatically only when init found a matching credential with a non-empty
        // username; otherwise the user connects by hand.
        if ((dbCreds != null) && (dbCreds.username != null) &&
            (!dbCreds.username.equals("")))
        {
            // doConnect receives the credential record chosen by the service match above.
            sqlplus_client.doConnect(dbCreds);
        }
    }

    /** For loading up the button images. */
    public void loadImages()
    {
    }

    protected MenuCommandItem newProdInfoMenuItem()
    {
        // 106 is handled by commandIssued, which calls showProdInfo.
        return new MenuCommandItem(106, m_vtaMsgBundle.getMessage("4501", false));
    }

    protected MenuCommandItem quickTourMenuItem()
    {
        // The label comes from the Vtc bundle; 105 is routed to showQuickTour.
        MessageBundle localMsgBundler = MessageBundle.getMessageBundle("Vtc");
        return new MenuCommandItem(105,
            localMsgBundler.getMessage("3202", false));
    }

    private void setAppProperties()
    {
        if ((myContainer != null) &&
            (myContainer.getFrame() != null))
        {
            // The defaults are 800 by 600, with x and y at -1, which the checks at the end turn
            // into a centered position.
            int h = 600;  //defaut height
            int w = 800;  //defaut width
            int x = -1;   //defaut xPosition
            int y = -1;   //defaut yPosition

            // Alternate logins skip the repository and keep the defaults.
            if (!m_client.wasAlternateLogin())
            {
                VdbIDLSession rs = getRepositorySession();
                String applicationString = getApplicationString();
                if ((rs != null) && (applicationString.length() > 0))
                {
                    String username = _sqlLiteral(m_client.getSessionUsername());
                    // select * is read by column index: 2 height, 3 width, 4 x, 5 y, 6 advanced
                    // mode, in the order destroy inserts them.
                    StringBuffer query =
                        new StringBuffer("select * from SMP_VTA_DB_APP_POSITION where APPNAME = '").append(_sqlLiteral(applicationString)).append("' AND USERNAME = '").append(username).append("'");

                    String dbResult[][] = null;

                    try
                    {
                        dbResult = rs.executeQuery(query.toString());
                    }
                    catch (VdbLostConnectionException e)
                    {
                        VxxtTRACE.stackTrace(e);
                        new ExceptionAlert(myContainer.getFrame(), e).runAlert();
                    }
                    catch (VdbSQLException e)
                    {
                        VxxtTRACE.stackTrace(e);
                        new ExceptionAlert(myContainer.getFrame(), e).runAlert();
                    }

                    // if dbResult exists then get the app info
                    if ((dbResult != null) && (dbResult.length != 0))
                    {
                        // Only the first row is read. Each value must parse as an integer, since
                        // Integer.valueOf throws NumberFormatException on other text and nothing
                        // in this method catches it.
                        VdbStringResultSet results = new VdbStringResultSet(dbResult);
                        results.getNumRows();
                        String result;
                        result = results.getItem(0, 2);
                        int height = 0;
                        int width = 0;
                        int xP = 0;
                        int yP = 0;

                        height = Integer.valueOf(result).intValue();
                        // Only positive saved values replace the defaults, so a stored x of 0
                        // keeps -1 and the window ends up centered horizontally.
                        if (height > 0)
                        {
                            h = height;
                        }
                        result = results.getItem(0, 3);
                        width = Integer.valueOf(result).intValue();
                        if (width > 0)
                        {
                            w = width;
                        }
                        result = results.getItem(0, 4);
                        xP = Integer.valueOf(result).intValue();
                        if (xP > 0)
                        {
                            x = xP;
                        }
                        result = results.getItem(0, 5);
                        yP = Integer.valueOf(result).intValue();
                        if (yP > 0)
                        {
                            y = yP;
                        }
                        int aM = 1;
                        result = results.getItem(0, 6);
                        if (result.compareTo("FALSE") == 0)
                        {
                            aM = 0;
                        }
                    }

                    // After the query has been executed release the repository session
                    try
                    {
                        // The session is released whether or not a row was found.
                        VboDBServer vbo = EMClient.getBackendVboDBServer();
                        vbo.releaseRepositorySession(rs.getCORBASession());
                    }
                    catch (VdbLostConnectionException e)
                    {
                        VxxtTRACE.stackTrace(e);
                        new ExceptionAlert(myContainer.getFrame(), e).runAlert();
                    }
                    catch (VdbSQLException e)
                    {
                        VxxtTRACE.stackTrace(e);
                        new ExceptionAlert(myContainer.getFrame(), e).runAlert();
                    }
                }
            }

            // Check the screen size and adjust window dimensions.
            Dimension screenSize = getToolkit().getScreenSize();
            // Size is clipped to the screen first, so the centering below never works from a
            // window larger than the screen and never gives a negative offset.
            if (w > screenSize.width)
            {
                w = screenSize.width;
            }
            if (h > screenSize.height)
            {
                h = screenSize.height;
            }

            // Check to see if the position is on the screen
            if ((x < 0) || ((x + w) > screenSize.width))
            {
                // Unset or off-screen positions are centered; on a 1024 by 768 screen the default
                // 800 by 600 gives x = (1024 - 800) / 2 = 112 and y = (768 - 600) / 2 = 84.
                x = (screenSize.width - w) / 2;
            }
            if ((y < 0) || ((y + h) > screenSize.height))
            {
                y = (screenSize.height - h) / 2;
            }

            // set the width and height but don't show the the frame.
            myContainer.setFrameSize(w, h);
            // setFrameSize sizes the frame without showing it; the location is set directly on the
            // frame.
            myContainer.getFrame().setLocation(x, y);
        }
    }

    private void showProdInfo()
    {
        // The product information URL comes from bundle key 4503 and is opened through
        // BrowserLauncher with the frame and applet context.
        BrowserLauncher.showURLInBrowser(myContainer.getFrame(),
            myContainer.getAppletContext(),
            m_vtaMsgBundle.getMessage("4503",
            false));
    }

    /**
     * Handle the quick tour command by launching the quick tour.
     */
    public void showQuickTour()
    {
        // The public entry point starts at the worksheet tour page rather than at the tour index.
        showQuickTour(true);
    }

    private void showQuickTour(boolean showWizard)
    {
        // The book class name is the same one init loads as the help book.
        String qtBook = "oracle.sysman.help.vtc.VtcDoc";
        String qtBooks = null;
        if (showWizard)
        {
            qtBooks = "/oracle/sysman/qtour/console{0}/sql1_01.htm";
        }
        else
        {
            qtBooks = "/oracle/sysman/qtour/index{0}/index.htm";
        }
        // The previous launcher is passed in and the returned one is kept, so repeated requests
        // reuse it.
        m_qtl =
            BrowserLauncher.showInQuickTour(myContainer.getFrame(),
            m_qtl,
            qtBook,
            qtBooks);
    }

    void updateExecuteCommandItems()
    {
    }

    /**
     * Enable or disable the edit items of the given popup menu according to
     * the state of the SQL*Plus client object.
     *
     * @param menu  the popup menu to update
     */
    protected void updatePopupMenu(LWPopupMenu menu)
    {
        // A null menu is ignored.
        if (menu == null)
        {
            return;
        }

        // Walks every child of the popup's content; items other than the five edit commands keep
        // their current state.
        int count = menu.getContent().getComponentCount();
        Component component;
        MenuCommandItem menuCommandItem;
        for (int i = 0; i < count; i++)
        {
            component = menu.getContent().getComponent(i);
            if (component instanceof MenuCommandItem)
            {
                menuCommandItem = (MenuCommandItem) component;
                switch (menuCommandItem.getCommandId())
                {
                    case 15003 :
                        // Each edit item follows the matching predicate on sqlplus_client, which
                        // must already exist when a popup is updated.
                        menuCommandItem.setEnabled(sqlplus_client.isCutEnabled());
                        break;
                    case 15004 :
                        menuCommandItem.setEnabled(sqlplus_client.isCopyEnabled());
                        break;
                    case 15005 :
                        menuCommandItem.setEnabled(sqlplus_client.isPasteEnabled());
                        break;
                    case 15006 :
                        menuCommandItem.setEnabled(sqlplus_client.isSelectAllEnabled());
                        break;
                    case 15007 :
                        menuCommandItem.setEnabled(sqlplus_client.isClearAllEnabled());
                        break;
                }
            }
        }
    }

    public void windowActivated(WindowEvent e)
    {

    }

    public void windowClosed(WindowEvent e)
    {

    }

    public void windowClosing(WindowEvent e)
    {
        // Closing the frame exits with backend cleanup, just like the exit command.
        doAppExit();
    }

    public void windowDeactivated(WindowEvent e)
    {

    }

    public void windowDeiconified(WindowEvent e)
    {

    }

    public void windowIconified(WindowEvent e)
    {

    }

    public void windowOpened(WindowEvent e)
    {

    }
}
