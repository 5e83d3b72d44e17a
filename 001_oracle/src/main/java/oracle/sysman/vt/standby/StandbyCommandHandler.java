/*
 * Handles standby-configuration commands from the application's menus and navigator tree:
 * setAdapter subscribes the handler to a set of command ids, and commandIssued dispatches each
 * incoming event to a confirm, wizard, property-sheet or progress-dialog routine. Most paths first
 * call setupSelection, which copies the first current selection into shared fields (type, node
 * name, real target name, session, context and type index); the helper methods read those fields
 * instead of taking parameters, so setupSelection has to run before them. Every command outside a
 * short exempt list must pass a privilege check on the selected session. State-changing commands
 * ask for confirmation, store the command id in m_executeType, then show a CommandProgressDialog
 * built with this handler, and refresh the tree when it reports success.
 */
package oracle.sysman.vt.standby;

import java.awt.Frame;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetNotExistException;
import oracle.sysman.emSDK.client.omsClient.TargetRemovalException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.standby.ChangeStateDialog;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vto.standby.ConfigCommandListener;
import oracle.sysman.vto.standby.DBResource;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vtt.standby.AddDRWiz;
import oracle.sysman.vtt.standby.CheckSessionDialog;
import oracle.sysman.vtt.standby.ConfigDataSource;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.DBResourceInfo;
import oracle.sysman.vtt.standby.FailoverWizard;
import oracle.sysman.vtt.standby.RExecTest;
import oracle.sysman.vtt.standby.RemoveDialog;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtt.standby.ViewLogDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The fields are public, and both CommandProgressDialog and ChangeStateDialog are constructed with
 * this handler, so values such as m_executeType, m_sess and m_strTargetName have to be set before
 * those dialogs are created.
 */
public class StandbyCommandHandler implements CommandListener
{
    /**
     * Static bundle shared by every instance; it supplies the alternate-login warning in
     * _verifyOMSConnection and the extra text that showAlert appends to some captions.
     */
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

    /**
     * Parent for every alert, wizard and dialog opened here, and the window whose cursor is
     * switched between wait and default.
     */
    public BufferedFrame m_frame;

    public VboDBServer m_vboDbServer;

    public VtoApp m_vtoApp;

    public ImageLoader m_imgContainer;

    /**
     * Takes its value from StandbyUtil.getDemoMode() once, when the handler is constructed.
     */
    public boolean m_advanced = StandbyUtil.getDemoMode();

    public EMSelectionManager m_selectionManager;

    public VtaDbSessionManager m_sessionManager;

    /**
     * Used for the alternate-login check, for removing targets in doRemove and for the add,
     * failover and switchover wizards.
     */
    public Client m_client = null;

    public StandbyTree m_tree = null;

    /**
     * Refreshed by setupSelection on each call; only element 0 is ever read, so with a multiple
     * selection the remaining entries are ignored.
     */
    public EMSelection[] m_selectionList;

    public String m_strTargetType;

    /**
     * Holds the selection's ID, not its target name; this is the name handed to the Config, Site
     * and DBResource constructors and used in alert texts.
     */
    public String m_strTargetName;

    /**
     * Session of the first selected target. When it is null, checkSession fails and most commands
     * stop with the privilege alert.
     */
    public VdbIDLSession m_sess;

    /**
     * Set by confirmDelete and used there again to run the destination-clearing statements after
     * the progress dialog closes.
     */
    public VdbIDLSession removeSess;

    public StandbyContext m_ctx;

    /**
     * Type index of the first selection: -1 is treated as an unknown object, 131 is opened as a
     * Config, 132 as a Site and 133 or 134 as a DBResource; doViewLog also rejects 130. Starts at
     * 0 until setupSelection runs.
     */
    public int m_typeIndex;

    /**
     * Command id that the progress dialog reads back from this handler; setState fills it from
     * ChangeStateDialog, where 0 means nothing was chosen.
     */
    public int m_executeType;

    /**
     * Target name of the selection, used to look up and remove targets, disconnect and drop the
     * configuration from the repository in doRemove.
     */
    public String m_strRealTargetName;

    public CommandProgressDialog m_progDlg;

    /**
     * Only stores collaborators; none of the selection fields are filled here, so each command
     * path calls setupSelection before relying on them.
     */
    public StandbyCommandHandler(BufferedFrame frame,
            ImageLoader imgContainer, EMSelectionManager selectionManager,
            VtaDbSessionManager sessionManager, VtoApp vtoApp,
            VboDBServer vboDbServer, EMClient client, StandbyTree tree)
    {
        m_frame = frame;
        m_imgContainer = imgContainer;
        m_selectionManager = selectionManager;
        m_vboDbServer = vboDbServer;
        m_sessionManager = sessionManager;
        m_vtoApp = vtoApp;
        m_client = client;
        m_tree = tree;
    }

    /**
     * Returns false after showing bundle message 2007 when the client reports an alternate login;
     * the wizard and view-log launchers use this to refuse to start in that case.
     */
    private boolean _verifyOMSConnection()
    {
        if (m_client.wasAlternateLogin())
        {
            showAlert(m_frame, m_vtoMsgBundle.getMessage("2007", false), 0, 1);
            return false;
        }
        return true;
    }

    /**
     * Walks every property sheet known to the application's sheet manager and treats the user as
     * editing when a sheet has an object and a dialog mode other than 2. If so, it asks via alert
     * 13441; answer 1 dismisses every sheet and returns true, any other answer returns false. With
     * no sheet in an editing state it returns true without showing anything.
     */
    public static boolean allEditDialogsAreClosed()
    {
        VxxtTRACE.out("StandbyCommandHandler.allEditDialogsAreClosed ");
        Enumeration eListPS = ((StandbyBaseComponent) StandbyUtil.getApp())
                .getVtoPSManager().elements();

        // for each property sheet, check the dialog mode
        boolean bEditing = false;
        while (eListPS.hasMoreElements())
        {
            VtoPropertySheet ps = (VtoPropertySheet) eListPS.nextElement();
            // Both conditions are needed: a sheet with no object attached is never counted as an
            // open edit, whatever its mode.
            if ((ps.getDialogMode() != 2)
                    && (ps.getObject() != null))
            {
                bEditing = true;
                break;
            }
        }

        // are we edting any configuration?
        VxxtTRACE.out("StandbyCommandHandler.allEditDialogsAreClosed "
                + bEditing);
        String strMessage = VxxUtil.stbyMsgBundle.getMessage("13441", false);
        // The alert is built on every call but only run when an editing sheet was found.
        AppAlert a = new AppAlert(((StandbyBaseComponent) StandbyUtil.getApp())
                .getFrame(), strMessage, 1, 3);

        if (bEditing)
        {
            // ask if they want to continue.
            int res = a.runAlert();
            // The dismissal closes all sheets, not only the one that triggered the prompt, so
            // unsaved changes in any of them are dropped.
            if (res == 1)
            {
                // no matter what, close all the dialog boxes!
                ((StandbyBaseComponent) StandbyUtil.getApp()).getVtoPSManager()
                        .dismissAll();
            }
            else
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Gate used before wizards, reset and restart: first makes sure no edit dialog stays open,
     * then gives each ConfigCommandListener page of the tree component's property sheet a chance
     * to react via onConfigCommand. Returns false only when the user declines to close the edit
     * dialogs.
     */
    public boolean checkCommandListener()
    {
        VxxtTRACE.out("Checking for command listener " + m_strTargetName);
        if (!allEditDialogsAreClosed())
            return false;

        // check all pages in PS -> if it's a ConfigCommandListener,
        // call onConfigCommand();
        PropertySheet ps = ((StandbyComponent) ((DataDrivenTree) m_tree)
                .getAppComponent()).getPS();
        // No property sheet means there are no pages to notify, so the command may go ahead.
        if (ps == null)
            return true;

        // gather up *everything* in the PropertySheet
        int nPages = ps.getTabPanel().getPageCount();
        VtoPropertyPage propertyPage;
        // Pages whose content is not a ConfigCommandListener, or is null, are skipped; the cast to
        // VtoPropertyPage assumes every page content has that type.
        for (int i = 0; i < nPages; i++)
        {
            propertyPage = (VtoPropertyPage) ps
                    .getTabPanel().getPage(i).getContent();
            if (null != propertyPage
                    && propertyPage instanceof ConfigCommandListener)
            {
                ((ConfigCommandListener) propertyPage).onConfigCommand();
            }
        }
        return true;
    }

    /**
     * Needs both the current configuration and the site that owns the selected database resource;
     * if either cannot be found it shows message 4039 and returns false. It then opens a session
     * for that site and asks CheckSessionDialog whether connected sessions allow the work to
     * continue.
     */
    public boolean checkForConnectedSessions()
    {
        ConfigSessionManager m = StandbyUtil.getStandbyTree()
                .getConfigSessionManager();
        VdbIDLSession _sess = null;

        ConfigInfo config = StandbyUtil.getStandbyTree().getRepository()
                .getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());
        if (config == null)
        {
            VxxtTRACE
                    .out("StandbyCommandHandler:checkForConnectedSessions: No config found");
            showAlert(m_frame, VxxUtil.stbyMsgBundle.getMessage("4039", false),
                    0, 1);
            return false;
        }

        // getSiteInfoFromDBRes treats the current selection as a database resource; it returns
        // null after showing an exception box when that object cannot be built.
        SiteInfo siteInfo = getSiteInfoFromDBRes();

        if (siteInfo == null)
        {
            VxxtTRACE
                    .out("StandbyCommandHandler:checkForConnectedSessions: No site found");
            showAlert(m_frame, VxxUtil.stbyMsgBundle.getMessage("4039", false),
                    0, 1);
            return false;
        }

        try
        {
            // May reuse m_sess; the last argument and the frame let the session manager interact
            // with the user while connecting.
            _sess = m.createSessionIfNeeded(m_sess, config, siteInfo, m_frame,
                    true);

            if (_sess == null)
            {
                VxxtTRACE
                        .out("StandbyCommandHandler:checkForConnectedSessions - cannot create standby session.");
                String strMessage = VxxUtil.stbyVtoMsgBundle.getMessage(
                        "3973", false);
                AppAlert a = new AppAlert(m_frame, strMessage, 1, 3);

                // When no session can be made, the user decides: answer 1 to alert 3973 continues
                // (true), any other answer stops (false).
                if (a.runAlert() == 1)
                    return true;
                else
                    return false;
            }

            String strTaskText = VxxUtil.stbyVtoMsgBundle.getMessage("3856",
                    false);
            CheckSessionDialog dlg = new CheckSessionDialog(m_frame, _sess,
                    strTaskText);
            // If the dialog already reports an acceptable state, it is never shown; otherwise it
            // is shown and its answer after closing becomes the result.
            if (dlg.connectedSessions())
                return true;

            dlg.setVisible(true);
            return (dlg.connectedSessions());
        }
        finally
        {
            // Runs for every exit from the try block, including the early returns, so the session
            // opened for this check is always released by the configuration's target name.
            if (m != null && config != null)
                m.removeSession(config.getTargetName());
        }
    }

    /**
     * True only when a session exists and the privilege level it reports is 1 or 2; for example
     * level 0, or a null m_sess, gives false and blocks the command.
     */
    private boolean checkSession()
    {
        boolean bMatched = false;

        if (m_sess != null)
        {
            // privilege levels 1 and 2 are both accepted
            int iResult = userHasRequiredCredentials(m_sess);
            bMatched = (iResult == 1) || (iResult == 2);
        }
        return bMatched;
    }

    public void commandIssued(CommandEvent ce)
    {
        // Shared static flag cleared at the start of every command, before any dispatching
        // happens.
        VxxUtil.boxUp = false;

        int iCmd = ce.getCommandId();
        // Creating a new configuration does not depend on any selection, so it is handled before
        // setupSelection and before the privilege check and always returns here.
        if (iCmd == 14501)
        {
            runAddDRConfigWizard(iCmd);
            return;
        }

        // Refreshes all shared selection fields; every case below reads them.
        setupSelection();
        VxxtTRACE
                .out("StandbyCommandHandler.commandIssued(): Target type: "
                        + m_strTargetType + "\nNode name: " + m_strTargetName
                        + "\nTarget Name: " + m_strRealTargetName
                        + "\nCommand: " + iCmd);

        // these commands run without the session privilege check
        if (!(iCmd == 14507
                || iCmd == 14521
                || iCmd == 14526
                || iCmd == 14533
                || iCmd == 14534
                || iCmd == 14535))
            if (!checkSession())
            {
                // Alert 1005 ends the command without any further action.
                showAlert(m_frame,
                        VxxUtil.stbyMsgBundle.getMessage("1005", false),
                        1, 1);
                return;
            }

        switch (iCmd)
        {
        case 14501:
            runAddDRConfigWizard(iCmd);
            break;
        // Edit dialogs must be closed first; the wizard then receives the selection's node name,
        // real target name and session.
        case 14502:
            // check if dialog is open: if so, close?
            if (!checkCommandListener())
                return;

            runAddDRConfigWizard(iCmd, m_strTargetName, m_strRealTargetName);
            break;
        // Verification runs only for enabled objects; objectEnabled shows its own alert when the
        // object is disabled.
        case 14504:
            if (!objectEnabled())
                break;
            runVerify();
            break;
        // Full delete, which may also touch the backend configuration, as opposed to 14507 below,
        // which only drops the entry from the navigator.
        case 14506:
            confirmDelete();
            break;
        case 14507:
            confirmRemove();
            break;
        // Opens the configuration in a property sheet; a creation failure is shown as an alert,
        // and the cursor is reset in both outcomes because the catch does not leave the case.
        case 14509:
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);

            try
            {
                Config vtoDBConfig = new Config(m_strTargetName, m_ctx,
                        m_sess, 0, m_vboDbServer);
                m_vtoApp.getVtoPSManager().show(vtoDBConfig);
            }
            catch (VtoCreationFailureException vcfe)
            {
                VxxtTRACE
                        .out("StandbyCommandHandler.editConfig: VtoCreationFailureException: "
                                + vcfe.getMessage());
                showAlert(m_frame, vcfe.getMessage(), 1, 1);
            }

            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
            break;
        // Same pattern as 14509, but for the selected site.
        case 14510:
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);

            try
            {
                Site vtoDBSite = new Site(m_strTargetName, m_ctx, m_sess,
                        0, m_vboDbServer);
                m_vtoApp.getVtoPSManager().show(vtoDBSite);
            }
            catch (VtoCreationFailureException vcfe)
            {
                VxxtTRACE
                        .out("StandbyCommandHandler.editSite: VtoCreationFailureException: "
                                + vcfe.getMessage());
                showAlert(m_frame, vcfe.getMessage(), 1, 1);
            }

            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
            break;
        // Same pattern again, for the selected database resource.
        case 14511:
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);

            try
            {
                DBResource vtoDBResource = new DBResource(m_strTargetName,
                        m_ctx, m_sess, 0, m_vboDbServer);
                m_vtoApp.getVtoPSManager().show(vtoDBResource);
            }
            catch (VtoCreationFailureException vcfe)
            {
                VxxtTRACE
                        .out("StandbyCommandHandler.editDBRes: VtoCreationFailureException: "
                                + vcfe.getMessage());
                showAlert(m_frame, vcfe.getMessage(), 1, 1);
            }

            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
            break;
        // Short-circuit order means the online check and its alert happen only for enabled
        // objects, so the user sees at most one of the two alerts.
        case 14512:
            if (!objectEnabled() || !objectOnline())
                break;

            // check if dialog is open: if so, close?
            if (!checkCommandListener())
                return;

            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
            runFailoverWizard(iCmd, m_strTargetName, m_strRealTargetName);
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
            break;
        // Switchover uses the same preconditions as failover: enabled, online, and all edit
        // dialogs closed.
        case 14513:
            if (!objectEnabled() || !objectOnline())
                break;

            // check if dialog is open: if so, close?
            if (!checkCommandListener())
                return;

            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
            runSwitchoverWizard(iCmd, m_strTargetName, m_strRealTargetName);
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
            break;
        // Enable and disable share one routine, which tells them apart by the id it is given.
        case 14530:
        case 14529:
            confirmEnableDisable(iCmd);
            break;
        // Passes false so setState keeps the selection that setupSelection already loaded above.
        case 14536:
            setState(false);
            break;
        case 14521:
            doViewLog();
            break;
        // The three remote-exec commands differ only in which RExecTest method is called on a
        // fresh tester.
        case 14526:
            RExecTest test = new RExecTest(m_tree, m_frame);
            test.exec();
            break;
        case 14533:
            RExecTest test2 = new RExecTest(m_tree, m_frame);
            test2.execTail();
            break;
        case 14534:
            RExecTest test3 = new RExecTest(m_tree, m_frame);
            test3.execCat();
            break;
        case 14537:
            confirmRestart();
            break;
        case 14541:
            confirmResetBroker();
            break;
        // Any registered id without a case, such as 14535 or 10504, only produces this trace line.
        default:
            VxxtTRACE.out("StandbyCommandHandler ***** unknown command>>> "
                    + iCmd);
        }

    }

    /**
     * Deletes the selected object after confirmation and a progress dialog. A configuration (131)
     * goes through RemoveDialog, which can remove it from the navigator only or also from the
     * broker, optionally with its archive destinations; other types use a plain confirm alert.
     * Destination ids collected along the way are cleared with SQL on the session created here,
     * and that session is released in the finally block.
     */
    private void confirmDelete()
    {

        int result = 0;
        int hasDests = 0;
        boolean AutoRemove = false;
        String[] dests = null;

        VxxtTRACE.out("Deleting " + m_strTargetName);

        String strName = "";
        // A type index of -1 marks an unknown object; nothing is deleted and only a trace line is
        // written.
        if (m_typeIndex != -1)
        {
            strName = VxxTypes.getUserVisibleTypeName(m_strTargetType);
            ConfigSessionManager m = StandbyUtil.getStandbyTree()
                    .getConfigSessionManager();
            ConfigInfo config = StandbyUtil.getStandbyTree().getRepository()
                    .getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());

            try
            {
                // The confirm text is 3903 + 3904 + 3905 for most types; 3904 is left out when the
                // type index is 134, while 3906 becomes the first progress step.
                String strTaskText = MessageFormat.format(
                        VxxUtil.stbyMsgBundle.getMessage("3903", false),
                        m_strTargetName);
                String strTaskTextHalf = MessageFormat.format(
                        VxxUtil.stbyMsgBundle.getMessage("3905", false),
                        m_strTargetName);
                String strTaskTextProg = MessageFormat.format(
                        VxxUtil.stbyMsgBundle.getMessage("3906", false),
                        m_strTargetName);
                String strTaskTextCop = "";

                if (m_typeIndex != 134)
                    strTaskTextCop = VxxUtil.stbyMsgBundle.getMessage("3904",
                            false);

                // Session for the current configuration with no site given; it is also used for
                // the destination statements near the end.
                removeSess = m.createSessionIfNeeded(m_sess, config, null,
                        m_frame, true);

                // One progress step by default; removal from the broker adds a second one.
                int steps = 1;

                // 131: configuration
                if (m_typeIndex == 131)
                {

                    // RemoveDialog has three outcomes: navigator-only removal calls doRemove and
                    // returns (the finally block still releases the session), broker removal
                    // continues below with two steps, and anything else cancels.
                    RemoveDialog config_dialog = new RemoveDialog(m_frame,
                            removeSess);
                    config_dialog.setVisible(true);
                    // Check if remove from Nav or remove from both
                    if (config_dialog.removeFromNAV())
                    {
                        doRemove();
                        return;
                    }
                    else if (config_dialog.removeFromDRC())
                    {
                        steps++;
                        result = 1;
                        // Set up for remove of destinations
                        dests = config_dialog.getDests();
                        // Destinations picked in the dialog are only cleaned up later if hasDests
                        // is set, which happens when the dialog returned a non-null array.
                        if (dests != null)
                            hasDests = 1;
                        AutoRemove = config_dialog.getAutoRemove();
                    }
                    else
                        return;
                }
                else
                {
                    String message = strTaskText + strTaskTextCop
                            + strTaskTextHalf;
                    // Style 11 alert with help; only answer 1 sets result and lets the deletion
                    // continue.
                    AppAlert a = new AppAlert(m_frame, message, 1, 11);
                    a.setHelpBook("master");
                    a.setHelpTopic("standby_Site_Remove");
                    int res = a.runAlert();
                    if (res == 1)
                    {
                        result = 1;
                    }
                }
                if (result != 0)
                {
                    // For sites and resources, the parent data source is marked for reinit before
                    // processing so that its children are rebuilt at the next expansion.
                    if (m_typeIndex != 131)
                    {
                        // check to see if parent is a ConfigDS
                        DTree tree = (DTree) m_tree;
                        DTreeRangeSet rangeSet = tree.getSelection()
                                .getSelectionRanges();
                        if (rangeSet.getCount() != 0)
                        {
                            DTreeItem parentitem = rangeSet.getRange(0)
                                    .getParent();
                            Object ds = ((DTreeDeferringParent) parentitem)
                                    .getDataSource();
                            if (ds instanceof ConfigDataSource)
                            {
                                StandbyTreeNode node = (StandbyTreeNode) parentitem;
                                ConfigDataSource cds = (ConfigDataSource) node
                                        .getDataSource();
                                // reinit nodes at next expansion
                                cds.setReinit();
                            }
                        }
                    }
                    // The progress dialog reads this id back from the handler to decide which
                    // processing to run.
                    m_executeType = 14506;

                    // Example: broker removal of a configuration gives steps = 2, so Steps holds
                    // the formatted 3906 text followed by the formatted 3902 text; other types
                    // give a one-element array.
                    String[] Steps = new String[steps];
                    Steps[0] = strTaskTextProg;
                    if (steps > 1)
                    {
                        String strTaskDepProg = MessageFormat.format(
                                VxxUtil.stbyMsgBundle
                                        .getMessage("3902", false),
                                m_strTargetName);
                        Steps[1] = strTaskDepProg;
                    }
                    m_progDlg = new CommandProgressDialog(this, Steps);
                    ((BufferedDialog) m_progDlg.m_progressDialog)
                            .setHelpBook("master");
                    ((BufferedDialog) m_progDlg.m_progressDialog)
                            .setHelpTopic("standby_Site_Remove");
                    m_progDlg.m_progressDialog.setVisible(true);

                    // Pick up Destinations for config remove and repetition
                    if (AutoRemove
                            || m_typeIndex != 131)
                    {
                        // When AutoRemove is set, or for non-configuration types, destination ids
                        // come from the progress dialog and, if the user agrees, replace any list
                        // taken from RemoveDialog.
                        Vector DRRemoveTable = m_progDlg.getRemoveDestID();
                        if (!DRRemoveTable.isEmpty()) /* Destination ids */
                        {
                            String msg = VxxUtil.stbyMsgBundle.getMessage(
                                    "4021", false);
                            AppAlert a = new AppAlert(m_frame, msg, 1, 3);
                            // Button 2 is made the default, so confirming the destination cleanup
                            // needs an explicit choice; with AutoRemove the alert is not run at
                            // all.
                            a.setDefaultButton(2);
                            if (AutoRemove
                                    || a.runAlert() == 1)
                            {
                                hasDests = 1;
                                dests = new String[DRRemoveTable.size()];
                                // Copies the Vector in order, e.g. elements "2" and "3" give dests
                                // = {"2", "3"}.
                                int i = 0;
                                for (Enumeration elementList = DRRemoveTable
                                        .elements(); elementList
                                        .hasMoreElements();)
                                {
                                    dests[i] = (String) elementList
                                            .nextElement();
                                    VxxtTRACE
                                            .out("\tPutting dest " + dests[i]
                                                    + " in remove list");
                                    i++;
                                }
                            }
                        }
                    }
                    // update nav tree
                    if (m_progDlg.m_progressDialog.isProcessingSuccessful()
                            && m_typeIndex != 131)
                    {
                        DTree tree = (DTree) m_tree;
                        DTreeRangeSet rangeSet = tree.getSelection()
                                .getSelectionRanges();
                        if (rangeSet.getCount() != 0)
                        {
                            Object ds = ((DTreeDeferringParent) rangeSet
                                    .getRange(0).getParent()).getDataSource();
                            if (ds instanceof ConfigDataSource)
                            {
                                m_tree.refreshSelectedParent();
                            }
                        }
                    }
                }
                // Example: dest id "2" produces ALTER SYSTEM SET log_archive_dest_2 = ''
                // SCOPE=BOTH. An exception ends the loop at that id, so later ids are not
                // processed; the error is only traced.
                if (hasDests != 0
                        && m_progDlg.m_progressDialog.isProcessingSuccessful())
                {
                    try
                    {
                        int i = 0;
                        for (i = 0; i < dests.length; i++)
                        {
                            String command = "ALTER SYSTEM SET log_archive_dest_"
                                    + dests[i] + " = '' SCOPE=BOTH";
                            VxxtTRACE
                                    .out("\tremoving destination: sql = "
                                            + command);
                            VxxUtil.executeDDL(removeSess, command);
                        }
                    }
                    catch (VxxStandbyException ve)
                    {
                        VxxtTRACE.out("Remove Destination exception: " + ve);
                    }

                    catch (Exception e)
                    {
                        VxxtTRACE.out("Remove Destination exception: " + e);
                    }
                }

                // Reached only when result was set, so after a broker removal the configuration is
                // also removed from the navigator once the progress dialog closes, whether or not
                // processing succeeded.
                if (m_typeIndex == 131)
                    doRemove();
            }
            finally
            {
                // Releases the session keyed by the configuration's target name on every exit from
                // the try block, including the navigator-only and cancel returns.
                if (m != null && config != null)
                    m.removeSession(config.getTargetName());
            }
        }
        else
        {
            VxxtTRACE.out("Unknown object in commandhandler delete: "
                    + m_strTargetName);
        }

    }

    /**
     * Enables or disables the selected object depending on iCmd (14530 disables, any other id
     * enables). It refuses when the object is permanently disabled, when disabling something
     * already disabled, or when disabling a configuration or site that is not reached through the
     * primary. It then builds a confirm message, and on answer 1 runs the progress dialog with
     * m_executeType set to iCmd and refreshes the selected node if processing succeeded.
     */
    private void confirmEnableDisable(int iCmd)
    {
        try
        {
            boolean enabled = getEnabled();

            // 1 means enable; it becomes 0 only on the disable path below, and that value steers
            // the message choice.
            int input_command = 1;

            // A permanently disabled object cannot be changed by either command, so this check
            // precedes the id test.
            if (!enabled && isPermDisabled())
            {
                showAlert(m_frame, VxxUtil.stbyMsgBundle.getMessage("13375",
                        false), 1, 1);
                return;
            }

            // 14530: disable
            if (iCmd == 14530)
            {
                if (!enabled)
                {
                    showAlert(m_frame, VxxUtil.stbyMsgBundle.getMessage(
                            "3991", false), 1, 1);
                    return;
                }
                else
                {
                    input_command = 0;

                    // Only configurations and sites need the primary-connection check; resources
                    // skip it.
                    if (m_typeIndex == 131
                            || m_typeIndex == 132)
                    {
                        if (!isConfigConnectedViaPrimary())
                        {
                            showAlert(m_frame, VxxUtil.stbyMsgBundle
                                    .getMessage("3988", false), 1, 1);
                            return;
                        }
                    }
                }
            }

            // Example: disabling an enabled site gives strEnabled = 3910 formatted with (name,
            // 3907 text), strYDC = 3912, strDisable = 3913 formatted with (3909 text, name), and
            // the progress step 3915 formatted with the name.
            String strTimed = VxxUtil.stbyMsgBundle.getMessage("3907", false);
            String strPermanently = VxxUtil.stbyMsgBundle.getMessage("3909",
                    false);
            String strType = VxxTypes.getUserVisibleTypeName(m_strTargetType);
            String strEnabled = MessageFormat.format(VxxUtil.stbyMsgBundle
                    .getMessage("3910", false), m_strTargetName, enabled ? strTimed
                    : strPermanently);
            String strDisable = MessageFormat.format(VxxUtil.stbyMsgBundle
                    .getMessage("3913", false), input_command == 0 ? strPermanently
                    : strTimed, m_strTargetName);
            String strManual = VxxUtil.stbyMsgBundle.getMessage("3915", false);

            String strEnable = VxxUtil.stbyMsgBundle.getMessage("3914", false);
            String strTask = MessageFormat.format(input_command != 0 ? strEnable
                    : strManual, m_strTargetName);
            String strYDC = "";
            // The extra 3911 or 3912 text is added only when an enabled configuration or site is
            // being disabled; in every other case strYDC stays empty.
            if (enabled && input_command == 0
                    && m_typeIndex == 131)
                strYDC = VxxUtil.stbyMsgBundle.getMessage("3911", false);

            if (enabled && input_command == 0
                    && m_typeIndex == 132)
                strYDC = VxxUtil.stbyMsgBundle.getMessage("3912", false);

            String message = strEnabled + strYDC + strDisable;

            // Ask to confirm
            AppAlert a = new AppAlert(m_frame, message, 1, 11);
            a.setHelpBook("master");
            a.setHelpTopic("standby_enable_disable");
            int res = a.runAlert();

            if (res == 1)
            {
                // Stored before the dialog is created because the dialog reads it from this
                // handler.
                m_executeType = iCmd;
                String[] steps = { strTask };
                m_progDlg = new CommandProgressDialog(this, steps);
                ((BufferedDialog) m_progDlg.m_progressDialog)
                        .setHelpBook("master");
                ((BufferedDialog) m_progDlg.m_progressDialog)
                        .setHelpTopic("standby_enable_disable");
                m_progDlg.m_progressDialog.setVisible(true);
                if (m_progDlg.m_progressDialog.isProcessingSuccessful())
                {
                    m_tree.refreshSelected();
                }
            }
        }
        catch (VboInsufficientInitException viie)
        {
            VxxtTRACE.out(viie);
            VxxUtil.displayExceptionBox(viie);
        }
        catch (VboInitFailureException vife)
        {
            VxxtTRACE.out(vife);
            VxxUtil.displayExceptionBox(vife);
        }
        catch (VtoCreationFailureException vcfe)
        {
            VxxtTRACE.out(vcfe);
            VxxUtil.displayExceptionBox(vcfe);
        }
    }

    /**
     * Removes the selected object from the navigator only, after a style 11 confirm alert built
     * from 3900 + 3901 formatted with the node name; answer 1 calls doRemove, anything else does
     * nothing. Unknown objects (-1) are only traced.
     */
    private void confirmRemove()
    {
        VxxtTRACE.out("Removing " + m_strTargetName);

        String strName = "";
        if (m_typeIndex != -1)
        {
            strName = VxxTypes.getUserVisibleTypeName(m_strTargetType);
            String strTaskTop = VxxUtil.stbyMsgBundle.getMessage("3900", false);
            String strTaskBottom = VxxUtil.stbyMsgBundle.getMessage("3901",
                    false);
            String strTaskText = MessageFormat.format(strTaskTop
                    + strTaskBottom, m_strTargetName);

            AppAlert a = new AppAlert(m_frame, strTaskText, 1, 11);
            a.setHelpBook("master");
            a.setHelpTopic("standby_Config_Remove_Navigator");
            int res = a.runAlert();

            if (res == 1)
            {
                doRemove();
            }
        }
        else
        {
            VxxtTRACE.out("Unknown object in commandhandler delete: "
                    + m_strTargetName);
        }

    }

    /**
     * Resets the broker on a site (type index 132); other known types only produce a trace. The
     * site must be enabled: a disabled site gets alert 13374, or 13375 when it is permanently
     * disabled, and the routine ends. After confirmation via alert 13334, doResetBroker does the
     * work.
     */
    private void confirmResetBroker()
    {
        VxxtTRACE.out("Resetting broker on site " + m_strTargetName);

        String strName = "";
        if (m_typeIndex != -1)
        {
            strName = VxxTypes.getUserVisibleTypeName(m_strTargetType);
            // 132: site
            if (m_typeIndex != 132)
            {
                VxxtTRACE
                        .out("INVALID object (should be site) in commandhandler reset: "
                                + m_strTargetName);
                return;
            }
            else
            {
                // check if standby is in enabled state --> if not, dialog and
                // return
                VboStandby standby = null;

                try
                {
                    // Any of the three shared selection values being null ends the routine without
                    // a user-visible message.
                    if (m_sess == null || m_ctx == null
                            || m_vboDbServer == null)
                    {
                        VxxtTRACE
                                .out("Invalid parameters to confirmResetBroker...");
                        return;
                    }

                    Site site = new Site(m_strTargetName, m_ctx, m_sess, 0,
                            m_vboDbServer);
                    // The narrowed backend needs the context set before its properties are read.
                    standby = VboSiteHelper.narrow(site.getBackendObj());
                    standby.setObjectContext(m_ctx.getContext());

                    String state = standby.getProperty("ENABLED");
                    if (!StandbyInfo.isEnabled(state))
                    {
                        String msg = VxxUtil.stbyMsgBundle.getMessage("13374",
                                false);
                        if (standby.isPermDisabled(m_ctx.getContext().objectID))
                        {
                            msg = VxxUtil.stbyMsgBundle.getMessage("13375",
                                    false);
                        }
                        showAlert(m_frame, msg, 1, 1);
                        return;
                    }
                }
                catch (VboInsufficientInitException viie)
                {
                    VxxtTRACE.out(viie);
                    VxxUtil.displayExceptionBox(viie);
                }
                catch (VboInitFailureException vife)
                {
                    VxxtTRACE.out(vife);
                    VxxUtil.displayExceptionBox(vife);
                }
                catch (VtoCreationFailureException vcfe)
                {
                    VxxtTRACE.out(vcfe);
                    VxxUtil.displayExceptionBox(vcfe);
                }

                String strTaskTop = MessageFormat.format(VxxUtil.stbyMsgBundle
                        .getMessage("13334", false), m_strTargetName);
                AppAlert a = new AppAlert(m_frame, strTaskTop, 1, 11);
                a.setHelpBook("master");
                a.setHelpTopic("standby_Reset");
                int res = a.runAlert();

                if (res == 1)
                    doResetBroker();
            }
        }
        else
        {
            VxxtTRACE.out("Unknown object in commandhandler reset: "
                    + m_strTargetName);
        }
    }

    /**
     * Confirms a restart with alert 13086 formatted with the node name; answer 1 runs doRestart.
     * Unknown objects (-1) are only traced.
     */
    private void confirmRestart()
    {
        VxxtTRACE.out("Restarting " + m_strTargetName);

        String strName = "";
        if (m_typeIndex != -1)
        {
            strName = VxxTypes.getUserVisibleTypeName(m_strTargetType);
            String strTaskTop = MessageFormat.format(VxxUtil.stbyMsgBundle
                    .getMessage("13086", false), m_strTargetName);
            AppAlert a = new AppAlert(m_frame, strTaskTop, 1, 11);
            a.setHelpBook("master");
            a.setHelpTopic("standby_Restart_Instance");
            int res = a.runAlert();

            if (res == 1)
                doRestart();
        }
        else
        {
            VxxtTRACE.out("Unknown object in commandhandler delete: "
                    + m_strTargetName);
        }
    }

    /**
     * Looks up the targets that belong to the real target name and asks the client's target
     * manager to remove them. Whatever happens there, the listed exceptions are caught so that the
     * local steps still run: disconnect, removal of the configuration from the tree's repository
     * and a root refresh. A null target list skips only the target-manager call.
     */
    public void doRemove()
    {
        Target targets[] = null;
        try
        {
            VxxOEMKey emKey = m_tree.getEMKey();
            StandbyTargetService targetService = new StandbyTargetService(emKey);
            targets = targetService.getTargetList(m_strRealTargetName);
            if (targets != null)
            {
                m_client.getTargetManager().removeTargets(targets);
            }

        }
        catch (AuthorizationException ae)
        {
        }
        catch (TargetNotExistException tne)
        {
        }
        catch (InternalException ie)
        {
        }
        catch (InitException ie)
        {
        }
        catch (TargetRemovalException tre)
        {
        }

        m_tree.doDisconnect(m_strRealTargetName);
        m_tree.getRepository().removeConfig(m_strRealTargetName);
        m_tree.refreshRoot();
    }

    /**
     * Runs the three-step reset under a progress dialog: steps 13335 and 13336, then 4175
     * formatted with the site name. It stops early when the user will not close open edit dialogs,
     * and refreshes the selected node only on success.
     */
    private void doResetBroker()
    {
        // check if dialog is open: if so, close?
        if (!checkCommandListener())
            return;

        m_executeType = 14541;
        int numSteps = 3;
        String[] Steps = new String[numSteps];
        Steps[0] = VxxUtil.stbyMsgBundle.getMessage("13335", false);
        Steps[1] = VxxUtil.stbyMsgBundle.getMessage("13336", false);
        // numSteps - 1 addresses the last slot, so with numSteps = 3 this fills Steps[2].
        Steps[numSteps - 1] = MessageFormat.format(VxxUtil.stbyMsgBundle
                .getMessage("4175", false), m_strTargetName);

        m_progDlg = new CommandProgressDialog(this, Steps);
        ((BufferedDialog) m_progDlg.m_progressDialog).setHelpBook("master");
        ((BufferedDialog) m_progDlg.m_progressDialog)
                .setHelpTopic("standby_Reset");
        m_progDlg.m_progressDialog.setVisible(true);
        if (m_progDlg.m_progressDialog.isProcessingSuccessful())
        {
            m_tree.refreshSelected();
        }

    }

    /**
     * Same flow as doResetBroker with two steps: 13087 and 4175, both formatted with the node
     * name, under command id 14537.
     */
    private void doRestart()
    {
        // check if dialog is open: if so, close?
        if (!checkCommandListener())
            return;

        m_executeType = 14537;
        int numSteps = 2;
        String[] Steps = new String[numSteps];
        Steps[0] = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage(
                "13087", false), m_strTargetName);
        Steps[numSteps - 1] = MessageFormat.format(VxxUtil.stbyMsgBundle
                .getMessage("4175", false), m_strTargetName);

        m_progDlg = new CommandProgressDialog(this, Steps);
        ((BufferedDialog) m_progDlg.m_progressDialog).setHelpBook("master");
        ((BufferedDialog) m_progDlg.m_progressDialog)
                .setHelpTopic("standby_Restart_Instance");
        m_progDlg.m_progressDialog.setVisible(true);
        if (m_progDlg.m_progressDialog.isProcessingSuccessful())
        {
            m_tree.refreshSelected();
        }

    }

    /**
     * Re-reads the selection and returns false for an unknown object, null session, context or
     * server, or any creation or init failure; each failure is only traced. The enabled check
     * reads the Config built from the current node name, whatever the type index; when that
     * reports disabled, the method returns true without verifying. Otherwise it calls verifyObject
     * on the backend matching the type index, and types outside 131–134 do nothing and still
     * return true.
     */
    public boolean doVerify()
    {
        try
        {
            setupSelection();
            VxxtTRACE.out("StandbyCommandHandler::doVerify(): "
                    + m_strTargetName);
            if (m_typeIndex == -1)
            {
                VxxtTRACE
                        .out("Unknown object in commandhandler doVerify: "
                                + m_strTargetName);
                return false;
            }
            else
            {
                if (m_sess == null || m_ctx == null || m_vboDbServer == null)
                {
                    VxxtTRACE.out("Invalid parameters to doVerify...");
                    return false;
                }

                // Check if Enabled
                Config config = new Config(m_strTargetName, m_ctx, m_sess, 0,
                        m_vboDbServer);
                VboStandby vbo = VboConfigHelper.narrow(config.getBackendObj());
                String sEnable = vbo.getProperty("ENABLED");
                boolean bEnable = StandbyInfo.isEnabled(sEnable);

                if (!bEnable)
                {
                    VxxtTRACE
                            .out("Configuration is disabled... Cannot verify...");
                    return true;
                }

                switch (m_typeIndex)
                {
                // The configuration backend is used without setObjectContext, unlike the site and
                // resource cases below.
                case 131:
                {
                    Config vtoconfig = new Config(m_strTargetName, m_ctx,
                            m_sess, 0, m_vboDbServer);

                    VboStandby configBackend = VboConfigHelper
                            .narrow(vtoconfig.getBackendObj());
                    configBackend.verifyObject();
                    break;
                }
                case 132:
                {
                    Site vtositeconfig = new Site(m_strTargetName, m_ctx, m_sess,
                            0, m_vboDbServer);

                    VboStandby siteBackend = VboSiteHelper.narrow(vtositeconfig
                            .getBackendObj());
                    siteBackend.setObjectContext(m_ctx.getContext());
                    siteBackend.verifyObject();
                    break;
                }
                // Both resource type indexes share the DBResource path and use the resource helper
                // to narrow.
                case 133:
                case 134:
                {
                    DBResource vtodbrconfig = new DBResource(m_strTargetName,
                            m_ctx, m_sess, 0, m_vboDbServer);

                    VboStandby dbRBackend = VboResourceHelper.narrow(vtodbrconfig
                            .getBackendObj());
                    dbRBackend.setObjectContext(m_ctx.getContext());

                    dbRBackend.verifyObject();
                    break;
                }
                default:
                    break;
                }
            }
            return true;
        }
        catch (VboInsufficientInitException viie)
        {
            VxxtTRACE.out(viie);
            return false;
        }
        catch (VboInitFailureException vife)
        {
            VxxtTRACE.out(vife);
            return false;
        }
        catch (VtoCreationFailureException vcfe)
        {
            VxxtTRACE.out(vcfe);
            return false;
        }
    }

    /**
     * Re-reads the selection, then refuses type index 130, unknown objects and null session,
     * context or server with error 13244; anything else opens the log dialog.
     */
    public void doViewLog()
    {
        setupSelection();

        if (m_typeIndex == 130 || m_typeIndex == -1
                || m_sess == null || m_ctx == null || m_vboDbServer == null)
        {
            VxxtTRACE
                    .out("StandbyCommandHandler::doViewLog(): invalid/unknown object or invalid parameters.");
            VxxUtil.reportError(VxxUtil.stbyMsgBundle.getMessage("13244",
                    false), 1);
            return;
        }

        VxxtTRACE.out("StandbyCommandHandler::doViewLog(): "
                + m_strTargetName);

        runViewLogDialog();
    }

    /**
     * Builds the Vto object that matches the type index, narrows its backend and reads the ENABLED
     * property through StandbyInfo.isEnabled. Sites and resources get the context set first;
     * configurations do not. Unknown type, null session, context or server, or a type outside
     * 131–134 gives false, while creation and init failures are passed on to the caller.
     */
    public boolean getEnabled() throws VboInsufficientInitException,
            VboInitFailureException, VtoCreationFailureException
    {
        VxxtTRACE.out("StandbyCommandHandler::getEnabled(): "
                + m_strTargetName);
        String sEnable = "";
        VboStandby vbo = null;
        boolean bEnable = false;

        if (m_typeIndex == -1)
        {
            VxxtTRACE.out("Unknown object in commandhandler getEnabled: "
                    + m_strTargetName);
            return false;
        }
        else
        {
            if (m_sess == null || m_ctx == null || m_vboDbServer == null)
            {
                VxxtTRACE.out("Invalid parameters to getEnabled...");
                return false;
            }

            switch (m_typeIndex)
            {
            case 131:
            {
                Config config = new Config(m_strTargetName, m_ctx, m_sess, 0,
                        m_vboDbServer);

                vbo = VboConfigHelper.narrow(config.getBackendObj());
                sEnable = vbo.getProperty("ENABLED");
                bEnable = StandbyInfo.isEnabled(sEnable);
                break;
            }
            case 132:
            {
                Site site = new Site(m_strTargetName, m_ctx, m_sess, 0,
                        m_vboDbServer);
                vbo = VboSiteHelper.narrow(site.getBackendObj());
                vbo.setObjectContext(m_ctx.getContext());

                sEnable = vbo.getProperty("ENABLED");
                bEnable = StandbyInfo.isEnabled(sEnable);
                break;
            }
            case 133:
            case 134:
            {
                DBResource resource = new DBResource(m_strTargetName, m_ctx,
                        m_sess, 0, m_vboDbServer);

                vbo = VboResourceHelper.narrow(resource.getBackendObj());
                vbo.setObjectContext(m_ctx.getContext());

                sEnable = vbo.getProperty("ENABLED");
                bEnable = StandbyInfo.isEnabled(sEnable);
                break;
            }
            default:
                break;
            }

            return bEnable;
        }
    }

    /**
     * Works like getEnabled but reads INTENDED_STATE and returns true unless StandbyInfo.isOffline
     * accepts that value. The trace text for the unknown and invalid cases uses the getEnabled
     * wording.
     */
    private boolean getOnline() throws VboInsufficientInitException,
            VboInitFailureException, VtoCreationFailureException
    {
        VxxtTRACE.out("StandbyCommandHandler::getOnline(): "
                + m_strTargetName);
        String sOnline = "";
        VboStandby vbo = null;
        boolean bOnline = false;

        if (m_typeIndex == -1)
        {
            VxxtTRACE.out("Unknown object in commandhandler getEnabled: "
                    + m_strTargetName);
            return false;
        }
        else
        {
            if (m_sess == null || m_ctx == null || m_vboDbServer == null)
            {
                VxxtTRACE.out("Invalid parameters to getEnabled...");
                return false;
            }

            switch (m_typeIndex)
            {
            case 131:
            {
                Config config = new Config(m_strTargetName, m_ctx, m_sess, 0,
                        m_vboDbServer);

                vbo = VboConfigHelper.narrow(config.getBackendObj());
                sOnline = vbo.getProperty("INTENDED_STATE");
                bOnline = !StandbyInfo.isOffline(sOnline);
                break;
            }
            case 132:
            {
                Site site = new Site(m_strTargetName, m_ctx, m_sess, 0,
                        m_vboDbServer);
                vbo = VboSiteHelper.narrow(site.getBackendObj());
                vbo.setObjectContext(m_ctx.getContext());

                sOnline = vbo.getProperty("INTENDED_STATE");
                bOnline = !StandbyInfo.isOffline(sOnline);
                break;
            }
            case 133:
            case 134:
            {
                DBResource resource = new DBResource(m_strTargetName, m_ctx,
                        m_sess, 0, m_vboDbServer);

                vbo = VboResourceHelper.narrow(resource.getBackendObj());
                vbo.setObjectContext(m_ctx.getContext());

                sOnline = vbo.getProperty("INTENDED_STATE");
                bOnline = !StandbyInfo.isOffline(sOnline);
                break;
            }
            default:
                break;
            }

            return bOnline;
        }
    }

    /**
     * Treats the current selection as a database resource, initialises its backend with init(1),
     * then builds a SiteInfo from the resource's parent info. Returns null after showing an
     * exception box when building or initialising fails.
     */
    public SiteInfo getSiteInfoFromDBRes()
    {
        try
        {
            DBResource dbr = new DBResource(m_strTargetName, m_ctx, m_sess, 0,
                    m_vboDbServer);
            VboResource vboDBR = VboResourceHelper.narrow(dbr.getBackendObj());
            vboDBR.setObjectContext(m_ctx.getContext());

            ((VboObject) vboDBR).init(1);

            VboResourceInfo vboRInfo = vboDBR.getResourceInfo();
            DBResourceInfo rInfo = new DBResourceInfo(vboRInfo);

            VboSiteInfo vboSiteInfo = vboDBR.getParentInfo();
            SiteInfo siteInfo = new SiteInfo(
                    vboSiteInfo);

            return siteInfo;
        }
        catch (VboInsufficientInitException viie)
        {
            VxxtTRACE.out(viie);
            VxxUtil.displayExceptionBox(viie);
        }
        catch (VboInitFailureException vife)
        {
            VxxtTRACE.out(vife);
            VxxUtil.displayExceptionBox(vife);
        }
        catch (VtoCreationFailureException vcfe)
        {
            VxxtTRACE.out(vcfe);
            VxxUtil.displayExceptionBox(vcfe);
        }

        return null;
    }

    /**
     * Compares the configuration's connect point, ignoring case, with the login that the session
     * manager discovered for the configuration's primary; true means the connection goes through
     * the primary.
     */
    private boolean isConfigConnectedViaPrimary()
    {
        ConfigSessionManager m = StandbyUtil.getStandbyTree()
                .getConfigSessionManager();
        ConfigInfo config = StandbyUtil.getStandbyTree().getRepository()
                .getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());

        String discoveredLogin = m.getDiscoveredTarget(config.getPrimary());

        return (config.getConnectPoint().equalsIgnoreCase(discoveredLogin) == true);
    }

    /**
     * Asks the backend whether the selected object is permanently disabled. Configurations and
     * sites pass the context's objectID, while resources pass its parentID. Unknown types, any
     * null session, context, server or context object, and types outside 131–134 give false.
     */
    public boolean isPermDisabled() throws VboInsufficientInitException,
            VboInitFailureException, VtoCreationFailureException
    {
        VxxtTRACE.out("StandbyCommandHandler::isPermDisabled(): "
                + m_strTargetName);
        VboStandby vbo = null;
        boolean bPermDisabled = false;

        if (m_typeIndex == -1)
        {
            VxxtTRACE
                    .out("Unknown object in commandhandler isPermDisabled: "
                            + m_strTargetName);
            return false;
        }
        else
        {
            if (m_sess == null || m_ctx == null || m_vboDbServer == null
                    || m_ctx.getContext() == null)
            {
                VxxtTRACE.out("Invalid parameters to isPermDisabled...");
                return false;
            }

            switch (m_typeIndex)
            {
            case 131:
            {
                Config config = new Config(m_strTargetName, m_ctx, m_sess, 0,
                        m_vboDbServer);

                vbo = VboConfigHelper.narrow(config.getBackendObj());
                bPermDisabled = vbo.isPermDisabled(m_ctx.getContext().objectID);
                break;
            }
            case 132:
            {
                Site site = new Site(m_strTargetName, m_ctx, m_sess, 0,
                        m_vboDbServer);
                vbo = VboSiteHelper.narrow(site.getBackendObj());
                vbo.setObjectContext(m_ctx.getContext());

                bPermDisabled = vbo.isPermDisabled(m_ctx.getContext().objectID);
                break;
            }
            case 133:
            case 134:
            {
                DBResource resource = new DBResource(m_strTargetName, m_ctx,
                        m_sess, 0, m_vboDbServer);

                vbo = VboResourceHelper.narrow(resource.getBackendObj());
                vbo.setObjectContext(m_ctx.getContext());

                bPermDisabled = vbo.isPermDisabled(m_ctx.getContext().parentID);
                break;
            }
            default:
                break;
            }

            return bPermDisabled;
        }
    }

    /**
     * Wraps getEnabled for command gating: a disabled object gets alert 3991, and an exception
     * gets an exception box; both return false.
     */
    private boolean objectEnabled()
    {
        boolean rc = false;

        try
        {
            rc = getEnabled();
            if (!rc)
            {
                showAlert(m_frame, VxxUtil.stbyMsgBundle.getMessage(
                        "3991", false), 1, 1);
            }
        }
        catch (VboInsufficientInitException viie)
        {
            VxxtTRACE.out(viie);
            VxxUtil.displayExceptionBox(viie);
        }
        catch (VboInitFailureException vife)
        {
            VxxtTRACE.out(vife);
            VxxUtil.displayExceptionBox(vife);
        }
        catch (VtoCreationFailureException vcfe)
        {
            VxxtTRACE.out(vcfe);
            VxxUtil.displayExceptionBox(vcfe);
        }
        return rc;
    }

    /**
     * Same wrapper for getOnline, with alert 4050 for an offline object.
     */
    private boolean objectOnline()
    {
        boolean rc = false;

        try
        {
            rc = getOnline();
            if (!rc)
            {
                showAlert(m_frame, VxxUtil.stbyMsgBundle.getMessage(
                        "4050", false), 1, 1);
            }
        }
        catch (VboInsufficientInitException viie)
        {
            VxxtTRACE.out(viie);
            VxxUtil.displayExceptionBox(viie);
        }
        catch (VboInitFailureException vife)
        {
            VxxtTRACE.out(vife);
            VxxUtil.displayExceptionBox(vife);
        }
        catch (VtoCreationFailureException vcfe)
        {
            VxxtTRACE.out(vcfe);
            VxxUtil.displayExceptionBox(vcfe);
        }
        return rc;
    }

    /**
     * Used for 14501, where no selection exists, so both names are null.
     */
    private void runAddDRConfigWizard(int iCmd)
    {
        runAddDRConfigWizard(iCmd, null, null);
    }

    /**
     * Stops when the client reports an alternate login. Only 14501 (new configuration wizard) and
     * 14502 (wizard for the selected target, given its names and m_sess) create a wizard; any
     * other id just resets the cursor. The wait cursor is shown while the wizard runs.
     */
    private void runAddDRConfigWizard(int iCmd, String targetName,
            String realTargetName)
    {
        VxxtTRACE.out("StandbyCommandHandler.runAddDRConfigWizard()");

        if (!_verifyOMSConnection())
        {
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
            return;
        }

        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);

        AddDRWiz wiz = null;

        if (iCmd == 14501)
            wiz = new AddDRWiz(m_frame, iCmd, m_client, m_tree);
        else if (iCmd == 14502)
            wiz = new AddDRWiz(m_frame, iCmd, m_client, m_tree, targetName,
                    realTargetName, m_sess);

        if (wiz != null)
            wiz.runWizard();

        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
    }

    /**
     * Failover and switchover both run FailoverWizard; the command id passed through is what tells
     * the wizard which operation to carry out.
     */
    protected void runFailoverWizard(int iCmd, String targetName,
            String realTargetName)
    {
        VxxtTRACE.out("StandbyCommandHandler::runFailoverWizard()");

        if (!_verifyOMSConnection())
            return;

        FailoverWizard wiz = new FailoverWizard(m_frame, iCmd, m_tree,
                m_client, targetName, realTargetName);
        wiz.runWizard();
    }

    protected void runSwitchoverWizard(int iCmd, String targetName,
            String realTargetName)
    {
        VxxtTRACE.out("StandbyCommandHandler::runSwitchoverWizard()");

        if (!_verifyOMSConnection())
            return;

        FailoverWizard wiz = new FailoverWizard(m_frame, iCmd, m_tree,
                m_client, targetName, realTargetName);
        wiz.runWizard();
    }

    /**
     * The verify progress dialog is built with this handler and relies on the selection fields
     * already set; the selected node is refreshed only when processing succeeded.
     */
    private void runVerify()
    {
        VxxtTRACE.out("Verifying config... " + m_strTargetName);

        VerifyProgressDialog progDlg = new VerifyProgressDialog(this);
        ((BufferedDialog) progDlg.m_progressDialog).setHelpBook("master");
        ((BufferedDialog) progDlg.m_progressDialog)
                .setHelpTopic("standby_Verify_Dialog");
        progDlg.m_progressDialog.setVisible(true);
        if (progDlg.m_progressDialog.isProcessingSuccessful())
        {
            m_tree.refreshSelected();
        }
    }

    /**
     * Opens the log viewer for the current node name with the selection's session, unless the
     * client reports an alternate login.
     */
    protected void runViewLogDialog()
    {
        VxxtTRACE.out("StandbyCommandHandler::runViewLogDialog()");

        if (!_verifyOMSConnection())
            return;

        ViewLogDialog vl = new ViewLogDialog(m_frame, m_strTargetName, m_sess,
                m_vboDbServer, m_tree);
        vl.setVisible(true);
    }

    /**
     * Subscribes this handler to each id it can receive; commandIssued only ever sees these ids,
     * and those without a case fall to its default trace.
     */
    public void setAdapter(ApplicationAdapter app)
    {
        app.addCommandListener(this, 14501);
        app.addCommandListener(this, 14502);
        app.addCommandListener(this, 14507);
        app.addCommandListener(this, 14506);
        app.addCommandListener(this, 14510);
        app.addCommandListener(this, 14509);
        app.addCommandListener(this, 14511);
        app.addCommandListener(this, 14512);
        app.addCommandListener(this, 14513);
        app.addCommandListener(this, 14529);
        app.addCommandListener(this, 14530);
        app.addCommandListener(this, 14536);
        app.addCommandListener(this, 14521);
        app.addCommandListener(this, 14504);
        app.addCommandListener(this, 14526);
        app.addCommandListener(this, 14533);
        app.addCommandListener(this, 14534);
        app.addCommandListener(this, 14535);
        app.addCommandListener(this, 10504);
        app.addCommandListener(this, 14537);
        app.addCommandListener(this, 14541);
    }

    /**
     * bEnabling only decides whether the selection is re-read first. A disabled object is refused:
     * permanently disabled gets alert 13375, otherwise error 3957 is formatted with the node name
     * and a lower-cased object word (3962 by default, 3723 for type 132, 3964 for 133). For an
     * enabled object a modal ChangeStateDialog picks the state command and steps, then a progress
     * dialog runs them and the selected node is refreshed on success.
     */
    public void setState(boolean bEnabling)
    {
        try
        {
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
            if (bEnabling)
            {
                setupSelection();
            }
            if (!getEnabled())
            {
                if (isPermDisabled())
                {
                    showAlert(m_frame, VxxUtil.stbyMsgBundle.getMessage(
                            "13375", false), 1, 1);
                    // The cursor is reset on each early return because no finally block restores
                    // it.
                    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
                    return;
                }

                String strText = VxxUtil.stbyVtoMsgBundle.getMessage("3957",
                        false);
                String strObjType = VxxUtil.stbyVtoMsgBundle.getMessage(
                        "3962", false);
                if (m_typeIndex == 132)
                    strObjType = VxxUtil.stbyVtoMsgBundle.getMessage(
                            "3723", false);

                if (m_typeIndex == 133)
                    strObjType = VxxUtil.stbyVtoMsgBundle.getMessage(
                            "3964", false);

                VxxUtil
                        .reportError(MessageFormat.format(strText, m_strTargetName, strObjType
                                .toLowerCase()));
                VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
                return;
            }

            // get state
            ChangeStateDialog dlg = new ChangeStateDialog(m_frame, this);
            // The dialog is modal, so the state command and steps read below are final values once
            // setVisible returns.
            dlg.setModal(true);
            dlg.setVisible(true);
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
            m_executeType = dlg.getStateCommand();

            // A state command of 0 or a null steps array means the user made no choice, and
            // nothing runs.
            if (m_executeType == 0)
                return;

            String[] Steps = dlg.getSteps();
            if (Steps == null)
                return;

            m_progDlg = new CommandProgressDialog(this, Steps);
            ((BufferedDialog) m_progDlg.m_progressDialog).setHelpBook("master");
            ((BufferedDialog) m_progDlg.m_progressDialog)
                    .setHelpTopic("standby_changeStateDlg");
            m_progDlg.m_progressDialog.setVisible(true);
            if (m_progDlg.m_progressDialog.isProcessingSuccessful())
            {
                m_tree.refreshSelected();
            }
        }
        catch (VboInsufficientInitException viie)
        {
            VxxtTRACE.out(viie);
            VxxUtil.displayExceptionBox(viie);
        }
        catch (VboInitFailureException vife)
        {
            VxxtTRACE.out(vife);
            VxxUtil.displayExceptionBox(vife);
        }
        catch (VtoCreationFailureException vcfe)
        {
            VxxtTRACE.out(vcfe);
            VxxUtil.displayExceptionBox(vcfe);
        }
    }

    // sets all the private vars required to handle the current selection or
    // multiple selections.
    public void setupSelection()
    {
        // With an empty or null selection the method returns before touching the other fields, so
        // values from the previous selection stay in place.
        m_selectionList = m_selectionManager.getAllSelections();

        if ((m_selectionList == null) || (m_selectionList.length == 0))
            return;

        m_strTargetType = m_selectionList[0].getType();
        m_strTargetName = m_selectionList[0].getID();
        m_strRealTargetName = m_selectionList[0].getTargetName();
        m_sess = m_selectionList[0].getTargetSession();
        m_ctx = (StandbyContext) m_selectionList[0].getData();
        m_typeIndex = m_selectionList[0].getVxxType();

        // For a configuration, a current config without a primary triggers a refresh of its sites
        // using the selection's session; a missing config is only traced.
        if (m_typeIndex == 131)
        {
            VxxtTRACE
                    .out("StandbyCommandHandler.setupSelection: checking for valid config...");
            ConfigInfo info = StandbyUtil.getStandbyTree().getRepository()
                    .getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());
            if (info == null)
            {
                VxxtTRACE
                        .out("StandbyCommandHandler.setupSelection: invalid config ... ");
                return;
            }

            if (info.getPrimary() == null)
            {
                VxxtTRACE
                        .out("StandbyCommandHandler.setupSelection: invalid config ... refreshing sites...");
                StandbyUtil.getStandbyTree().getRepository().refreshSites(
                        m_sess);
            }
        }
    }

    /**
     * Shows nothing and returns 4 when the frame is null or the caption is null or empty;
     * otherwise returns the alert's answer. A caption containing the text ORA-01031 gets message
     * 2016 appended on a new line and is shown as a type 1, style 9 alert with a help topic,
     * ignoring the passed type and style.
     */
    protected static int showAlert(BufferedFrame frame, String caption,
            int type, int style)
    {
        AppAlert a;
        int ret = 4;
        if ((frame != null) && (caption != null) && (!caption.equals("")))
        {
            if ((null != caption) && (caption.indexOf("ORA-01031") != -1))
            {
                // append a message to inform what user has to do
                caption = caption
                        + "\n"
                        + m_vtoMsgBundle
                                .getMessage("2016", false);
                a = new AppAlert(frame, caption, 1, 9);
                a.setHelpBook("master");
                a.setHelpTopic("VtoInsufficientPrivilege");

            }
            else
            {
                a = new AppAlert(frame, caption, type, style);
            }
            ret = a.runAlert();
        }
        return ret;
    }

    /**
     * Returns the privilege level reported by the session unchanged; checkSession accepts levels 1
     * and 2.
     */
    int userHasRequiredCredentials(VdbIDLSession session)
    {
        int result = session.userHasSYSDBAPrivilege();
        return result;
    }
}
