package oracle.sysman.vt.dbapp;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosSchemaObjectHelper;
import oracle.sysman.vbo.verWkspc.VboVerWkspc;
import oracle.sysman.vbo.verWkspc.VboVerWkspcHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vdkt.mig.VdktMigrateWizard;
import oracle.sysman.vdkt.mig.VdktMigrateWizardObject;
import oracle.sysman.vdkt.rew.VdktReorgWizard;
import oracle.sysman.vdkt.rew.VdktReorgWizardObject;
import oracle.sysman.vdkt.rew.VdktReorgWizardSelectedItem;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.console.app.Refreshable;
import oracle.sysman.vt.reports.database.ReportDialog;
import oracle.sysman.vt.reports.database.ReportObject;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoBaseObject;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoEMClientConsumer;
import oracle.sysman.vto.VtoEnableRoleDialog;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoObjectDDLDialog;
import oracle.sysman.vto.VtoObjectReportDialog;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoSQLList;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.vtoi.VtoiInitParamCurConfigArchivePage;
import oracle.sysman.vto.vtoi.VtoiInitParamCurConfigSGAPage;
import oracle.sysman.vto.vtoi.VtoiXDBPropertySheet;
import oracle.sysman.vto.vton.VtonDynamicDataWizard;
import oracle.sysman.vto.vton.VtonExportWizardObject;
import oracle.sysman.vto.vton.VtonImportWizard;
import oracle.sysman.vto.vton.VtonImportWizardObject;
import oracle.sysman.vto.vton.VtonLoadWizardObject;
import oracle.sysman.vto.vtor.VtorBackupConfig;
import oracle.sysman.vto.vtor.VtorBackupSession;
import oracle.sysman.vto.vtor.VtorBackupWizard;
import oracle.sysman.vto.vtor.VtorBackupWizardObject;
import oracle.sysman.vto.vtor.VtorCatalogWizardObject;
import oracle.sysman.vto.vtor.VtorConfigurationLibDialog;
import oracle.sysman.vto.vtor.VtorRecoverWizardObject;
import oracle.sysman.vto.vtos.VtosAnalyzeWizardObject;
import oracle.sysman.vto.vtos.VtosDynamicDataWizard;
import oracle.sysman.vto.vtos.VtosSummaryAdvisorWizard;
import oracle.sysman.vto.vtos.VtosTable;
import oracle.sysman.vto.vtos.VtosView;
import oracle.sysman.vto.vtox.VtoxDependency;
import oracle.sysman.vto.vtox.VtoxDependencyPage;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.vtzb.VtzbDBCaptureWizardApp;
import oracle.sysman.vtz.vtzc.VtzcDiffWiz;
import oracle.sysman.vtz.vtzg.VtzgPropagateWizard;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.VxxValidationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Adds database-application commands on top of VtoDBObjectCommandHandler, whose inherited fields
 * (frame, client, selection and session managers, message bundle, image container) it reads
 * throughout. As a CommandListener it receives the ids registered in setAdapter; as a
 * VtxActivityDialogListener it receives onExecute and onCancelExecute from the DDL activity
 * dialog.
 */
public class DbappCmdHandler
        extends VtoDBObjectCommandHandler
        implements CommandListener, VtxActivityDialogListener {
    /**
     * Holds the advanced-mode flag as read when this handler was built; doAdvanced reloads it from
     * VtoObject before inverting it, so a change of the global flag made elsewhere is honoured
     * rather than inverted from a stale copy.
     */
    private boolean m_advanced = VtoObject.getInitAdvMode();
    /**
     * Message bundles loaded once for the class. This one supplies the alerts and titles of the
     * backup, recovery, catalog and configuration-library commands, including the alert shown for
     * versions below 8.0.
     */
    private static MessageBundle m_vtorMsgBundle = MessageBundle.getMessageBundle("Vtor");
    /**
     * Supplies the reorganization wizard title used by showReorganizationWizard.
     */
    private static MessageBundle m_vdktRewMsgBundle = MessageBundle.getMessageBundle("VdktRew");
    /**
     * Supplies the migration wizard title used by doMakeLocallyManaged.
     */
    private static MessageBundle m_vdktMigMsgBundle = MessageBundle.getMessageBundle("VdktMig");
    /**
     * Supplies the alert that export, import and load show when isApplianceDatabase is true for
     * the first selection.
     */
    private static MessageBundle m_vtonMsgBundle = MessageBundle.getMessageBundle("Vton");
    private static MessageBundle m_vtzmsgBundle = MessageBundle.getMessageBundle("Vtz");
    /**
     * Supplies the first line of the remove message built in getOverrideRemoveMessage.
     */
    private static MessageBundle m_vtosMsgBundle = MessageBundle.getMessageBundle("Vtos");
    /**
     * Supplies the name passed to doQuickEdit by the XDB configuration command.
     */
    private static MessageBundle m_vtoiMsgBundle = MessageBundle.getMessageBundle("Vtoi");
    /**
     * Supplies the name passed to editDBConfig by the configuration command and by the four
     * advisor commands.
     */
    private static MessageBundle m_vttiMsgBundle = MessageBundle.getMessageBundle("Vtti");
    /**
     * Activity dialog of the current DDL request. doShowObjectDDL replaces it on each request and
     * onExecute closes it on each return path and handled exception, so it has to exist before the
     * dialog calls back.
     */
    VtxActivityDialog m_progressDialog;
    /**
     * Cancel flag shared by the DDL callbacks: doShowObjectDDL clears it, onCancelExecute sets it,
     * and onExecute reads it once the object has been built, so a cancel discards the result but
     * does not stop a construction already under way.
     */
    private boolean m_cancelGenerate = false;

    /**
     * Convenience form without an EMClient; it passes null for the client to the full constructor.
     */
    public DbappCmdHandler(BufferedFrame parent, ImageLoader imgLoader, EMSelectionManager selectionManager, VtaDbSessionManager sessionManager, VtoApp vtoApp, VboDBServer vboDbServer) {
        this(parent, imgLoader, selectionManager, sessionManager, vtoApp, vboDbServer, null);
    }

    /**
     * Hands all arguments to the superclass; the fields declared here start from their
     * initializers, so m_advanced reflects VtoObject's initial advanced mode at construction time.
     */
    public DbappCmdHandler(BufferedFrame parent, ImageLoader imgLoader, EMSelectionManager selectionManager, VtaDbSessionManager sessionManager, VtoApp vtoApp, VboDBServer vboDbServer, EMClient client1) {
        super(parent, imgLoader, selectionManager, sessionManager, vtoApp, vboDbServer, client1);
    }

    /**
     * Opens the backup configuration-library dialog for the first selected target. The guards run
     * in order: a client must exist, verifySelection must accept the selection,
     * validatePreferredCredential must yield a session, and the database version must compare at
     * or above 8.0. Each failure resets the cursor and returns, closing the session once one is
     * open.
     */
    protected void backupConfigLibrary() {
        VtxWindowsUtil.setCursor(3, this.m_frame);
        if (this.m_client == null) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);

            VxxtTRACE.out("DbappCmdHandler.backupConfigLibrary(): invalid client component");

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        // verifySelection comes from the superclass; a false result ends the command with no
        // further alert from this method.
        if (verifySelection() == false) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        // Only the first selection's target is used, even when several rows are selected.
        String targetName = selections[0].getTargetName();
        // No session is pre-supplied here, so the credential check has to produce one; the
        // booleans are false, true, where reorganization, migration, export, import and load pass
        // true, true.
        VdbIDLSession sess = validatePreferredCredential(this.m_client, this.m_frame, targetName, false, true, null);
        if (sess == null) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        try {
            // A negative comparison means the product version is below 8.0; the alert comes from
            // the Vtor bundle and the session is closed before returning.
            if (sess.compareDatabaseProductVersionTo("8.0") < 0) {
                showAlert(this.m_frame, m_vtorMsgBundle.getMessage("5000", false), 1, 1);
                closeSession(this.m_frame, sess);

                VtxWindowsUtil.setCursor(0, this.m_frame);
                return;
            }

            // The dialog receives the open session, the command adapter and the
            // isApplianceDatabase result for the first selection.
            VtorConfigurationLibDialog dig = new VtorConfigurationLibDialog(this.m_frame, this.m_imgContainer, sess, this.m_vboDbServer, this.m_vtoApp, this.m_client, this.m_commandAdapter, isApplianceDatabase(selections[0]));
            dig.setVisible(true);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("DbappCmdHandler.createBackupConfig(): VdbLostConnectionException: " + e.reason);
            showAlert(this.m_frame, e.reason, 1, 1);
        } catch (VdbSQLException e) {
            VxxtTRACE.out("DbappCmdHandler.createBackupConfig(): VdbSQLException: " + e.reason);
            showAlert(this.m_frame, e.reason, 1, 1);
        }

        // Reached after the dialog and after either caught exception, so the session is released
        // on all three paths before the cursor is reset.
        closeSession(this.m_frame, sess);

        VtxWindowsUtil.setCursor(0, this.m_frame);
    }

    /**
     * Opens the create-report dialog for the first selection. Unlike the wizard commands it opens
     * no session: a selection without an attached target session returns false. The EMClient comes
     * from getClient, the ClientRuntime resource, not from m_client.
     */
    private boolean bringUpCreateReportDlg() {
        VdbIDLSession sess = null;
        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        if ((selections == null) || (selections.length == 0)) {
            return false;
        }

        sess = selections[0].getTargetSession();
        if (sess == null) {
            return false;
        }

        // The report object is built from the selection's own session and the default
        // ClientRuntime.
        ReportObject obj = new ReportObject(sess, this.m_vboDbServer, getClient(), ClientRuntime.getDefault());
        ReportDialog dialog = new ReportDialog(this.m_frame, obj, this.m_imgContainer);
        EMClient emClient = getClient();
        // Superuser status and the client are handed to the dialog only for a regular login; after
        // an alternate login the dialog keeps whatever it had.
        if (!emClient.wasAlternateLogin()) {
            dialog.setSuperUser(emClient.isSuperUser());
            dialog.setClient(emClient);
        }
        // Shown modeless, so the method returns true as soon as the dialog is shown.
        dialog.setModal(false);
        dialog.show();

        return true;
    }

    /**
     * Shows the object report dialog for the current selections. commandIssued(SystemEvent)
     * returns this result directly, so a false here means the superclass is not consulted either.
     */
    private boolean bringUpObjectPropsDlg() {
        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        if ((selections == null) || (selections.length == 0)) {
            return false;
        }

        // Folders and types that VxxTypeConstants does not mark reportable are refused; only the
        // first selection is tested.
        if ((selections[0].isNodeTypeFolder()) ||
                (!VxxTypeConstants.isReportableType(selections[0].getVxxType()))) {
            return false;
        }

        // All selections are passed to the dialog, not only the first one that was checked.
        Dialog objDialog = new VtoObjectReportDialog(this.m_frame, this.m_imgContainer, selections, this.m_vboDbServer, null);

        objDialog.setModal(false);
        objDialog.show();

        return true;
    }

    /**
     * Backs the save-list-or-properties system command. If a multi-column list can be found and a
     * selection component exists, the list is extracted instead of showing properties; otherwise
     * it falls back to the same report dialog as bringUpObjectPropsDlg. A session on the first
     * selection is required on both paths, and doExtract depends on it.
     */
    private boolean bringUpSaveListOrPropsDlg() {
        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        if ((selections == null) || (selections.length == 0)) {
            return false;
        }

        VdbIDLSession sess = selections[0].getTargetSession();
        if (sess == null) {
            return false;
        }

        EMMultiColumnWidget mcw = getMCW();
        EMSelectionComponent ec = this.m_selectionManager.getCurrentSelectionComponent();
        if ((mcw != null) && (ec != null)) {
            // latest is true only when the focused selection component is itself the list, not
            // when the list was found in the detail panel.
            doExtract(mcw, ec instanceof EMMultiColumnWidget);

            return true;
        }
        // Fallback when no list or no selection component exists: the same folder and
        // reportable-type test as bringUpObjectPropsDlg.
        if ((selections[0].isNodeTypeFolder()) ||
                (!VxxTypeConstants.isReportableType(selections[0].getVxxType()))) {
            return false;
        }

        Dialog objDialog = new VtoObjectReportDialog(this.m_frame, this.m_imgContainer, selections, this.m_vboDbServer, null);

        objDialog.setModal(false);
        objDialog.show();

        return true;
    }

    /**
     * Dispatches a command id to its handler; ids not listed are ignored. Each case here has a
     * matching addCommandListener call in setAdapter, and a new case needs one there as well.
     * createObj takes the object type index, the fully qualified class that getCreateParameter
     * loads by reflection, and the flag handed to doCreate as useWizard.
     */
    public void commandIssued(CommandEvent event) {
        switch (event.getCommandId()) {
            case 10516:
                doQuickDiff();
                break;
            case 10517:
                doQuickCapture();
                break;
            case 10518:
                // false starts the reorganization wizard with no preselected object; the next case
                // passes true so the first selection is validated and preloaded.
                showReorganizationWizard(false);
                break;
            case 10519:
                showReorganizationWizard(true);
                break;
            case 10520:
                showAnalyzeWizard();
                break;
            case 10521:
                showSummaryAdvisor();
                break;
            case 10522:
                // Only this case, the VtoCube case and the VtoiResourcePlan case pass true for the
                // wizard flag; every other createObj case passes false.
                createObj(78, "oracle.sysman.vto.vtos.VtosDimension", true);

                break;
            case 10523:
                doCreateWithWizard();

                break;
            case 10525:
                doShowObjectDDL();

                break;
            case 10526:

                doMakeLocallyManaged();

                break;
            case 10528:
                createObj(105, "oracle.sysman.vto.olap.VtoCube", true);
                break;
            case 10529:
                createObj(104, "oracle.sysman.vto.olap.VtoFolder", false);
                break;
            case 10530:
                onRunSQL();

                break;
            case 10504:
                doAdvanced();

                break;

            case 10505:
                showDependencies();

                break;
            case 10506:
                enableRoles();

                break;

            case 10507:
                showBackupUtilityWizard();

                break;
            case 10508:
                createBackupConfig();

                break;
            case 10509:
                backupConfigLibrary();

                break;
            case 10510:
                showExportUtilityWizard();

                break;
            case 10511:
                showImportUtilityWizard();

                break;
            case 10512:
                showLoadUtilityWizard();

                break;
            case 10513:
                showRecoverUtilityWizard();

                break;
            case 10514:
                showCatalogUtilityWizard();

                break;

            case 12004:
                createObj(76, "oracle.sysman.vto.vtoi.VtoiResourcePlan", true);
                break;
            case 12005:
                createObj(75, "oracle.sysman.vto.vtoi.VtoiResourceGroup", false);
                break;
            case 10532:
                doCopyTableData();
                break;
            case 10950:
                createObj(9, "oracle.sysman.vto.vtoy.VtoyRole", false);
                break;
            case 10951:
                createObj(16, "oracle.sysman.vto.vtoy.VtoyUser", false);
                break;
            case 10952:
                createObj(8, "oracle.sysman.vto.vtoy.VtoyProfile", false);
                break;
            case 10953:
                createObj(14, "oracle.sysman.vto.vtog.VtogTablespace", false);
                break;
            case 10954:
                createObj(2, "oracle.sysman.vto.vtog.VtogDatafile", false);
                break;
            case 10955:
                createObj(10, "oracle.sysman.vto.vtog.VtogRollbackSegment", false);
                break;
            case 10956:
                createObj(41, "oracle.sysman.vto.vtog.VtogRedoLogGroup", false);
                break;
            case 10957:
                createObj(32, "oracle.sysman.vto.vtol.VtolOneSnapshotItem", false);
                break;
            case 10958:
                createObj(33, "oracle.sysman.vto.vtol.VtolSnapshotLog", false);
                break;
            case 10959:
                createObj(31, "oracle.sysman.vto.vtol.VtolRefreshGroup", false);
                break;
            case 6015:
                createObj(1, "oracle.sysman.vto.vtos.VtosDBLink", false);
                break;
            case 10960:
                createObj(5, "oracle.sysman.vto.vtos.VtosPackage", false);
                break;
            case 10961:
                createObj(6, "oracle.sysman.vto.vtos.VtosPackageBody", false);
                break;
            case 10962:
                createObj(3, "oracle.sysman.vto.vtos.VtosFunction", false);
                break;
            case 10963:
                createObj(7, "oracle.sysman.vto.vtos.VtosProcedure", false);
                break;
            case 10964:
                createObj(15, "oracle.sysman.vto.vtos.VtosTrigger", false);
                break;
            case 6016:
                createObj(26, "oracle.sysman.vto.vtos.VtosQueueTable", false);
                break;
            case 6017:
                createObj(27, "oracle.sysman.vto.vtos.VtosQueue", false);
                break;
            case 10965:
                createObj(56, "oracle.sysman.vto.vtos.VtosJavaSource", false);
                break;
            case 10966:
                createObj(156, "oracle.sysman.vto.vtos.VtosJavaClass", false);
                break;
            case 10967:
                createObj(30, "oracle.sysman.vto.vtos.VtosObjectType", false);
                break;
            case 10968:
                createObj(29, "oracle.sysman.vto.vtos.VtosTableType", false);
                break;
            case 10969:
                createObj(28, "oracle.sysman.vto.vtos.VtosArrayType", false);
                break;
            case 10970:
                createObj(158, "oracle.sysman.vto.vtos.VtosXMLSchema", false);
                break;

            case 10978:
                // The configuration editor is opened through editDBConfig, whose returned object
                // is ignored here; the advisor cases use it to find the sheet.
                editDBConfig("oracle.sysman.vto.vtoi.VtoiInitParamCurConfig", m_vttiMsgBundle.getMessage("3007", false));

                break;
            case 10979:
                showBufferCacheSizeAdvisor();
                break;
            case 10980:
                showSharedPoolSizeAdvisor();
                break;
            case 10981:
                showPGAAdvisor();
                break;
            case 10982:
                showMTTRAdvisor();
                break;
            case 10971:

                // The XDB configuration goes through doQuickEdit, which also removes open
                // VtoiXDBPropertySheet instances after showing the new sheet.
                doQuickEdit("oracle.sysman.vto.xdb.XDBConfig", m_vtoiMsgBundle.getMessage("6850", false));

                break;
            case 10972:
                createObj(164, "oracle.sysman.vto.vtos.VtosXDBResource", false);
                break;
            case 10973:
                // XML tables and views use dedicated methods instead of createObj, so the object
                // can be flagged as XML before its property sheet opens.
                createXMLTable();
                break;
            case 10974:
                createObj(13, "oracle.sysman.vto.vtos.VtosTable", false);
                break;
            case 10975:
                createXMLView();
                break;
            case 10976:
                createObj(4, "oracle.sysman.vto.vtos.VtosIndex", false);
                break;
            case 10977:
                // Last case; the switch has no default, so unknown ids do nothing.
                createRmanJob();
        }
    }

    /**
     * Handles three system command ids and defers to the superclass for any other id or when a
     * case does not take the event.
     */
    public boolean commandIssued(SystemEvent event) {
        switch (event.getCommandId()) {
            case 930:
                // When connected to the OMS this case breaks out to the superclass; otherwise it
                // reports the event handled even when bringUpCreateReportDlg found nothing to
                // show.
                if (!ClientRuntime.getDefault().isConnectedToOMS()) {
                    bringUpCreateReportDlg();
                    return true;
                }

                break;
            case 936:
                // With no selection this and the next case fall through to the superclass; with a
                // selection the helper's result is returned as is.
                if (selectionsMade()) {
                    return bringUpSaveListOrPropsDlg();
                }

                break;
            case 937:
                if (selectionsMade()) {
                    return bringUpObjectPropsDlg();
                }

                break;
        }

        return super.commandIssued(event);
    }

    /**
     * Opens a property sheet for a new backup configuration on the first selected target, with the
     * same client, selection, credential and 8.0 version guards as backupConfigLibrary. Creation
     * failures, lost connections and SQL errors are traced and shown as alerts; once a session is
     * open it is closed on each path before the cursor is reset.
     */
    protected void createBackupConfig() {
        VtxWindowsUtil.setCursor(3, this.m_frame);
        if (this.m_client == null) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);

            VxxtTRACE.out("DbappCmdHandler.createBackupConfig(): invalid client component");

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        if (verifySelection() == false) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        String targetName = selections[0].getTargetName();

        VdbIDLSession sess = validatePreferredCredential(this.m_client, this.m_frame, targetName, false, true, null);
        if (sess == null) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        try {
            if (sess.compareDatabaseProductVersionTo("8.0") < 0) {
                showAlert(this.m_frame, m_vtorMsgBundle.getMessage("5000", false), 1, 1);
                closeSession(this.m_frame, sess);

                VtxWindowsUtil.setCursor(0, this.m_frame);
                return;
            }

            this.m_client.getSessionKey();
            VtorBackupConfig bc = new VtorBackupConfig(sess, this.m_vboDbServer, this.m_client);
            if (bc == null) {
                closeSession(this.m_frame, sess);

                VtxWindowsUtil.setCursor(0, this.m_frame);
                return;
            }

            // The configuration is shown through the application's property-sheet manager rather
            // than as a separate dialog.
            this.m_vtoApp.getVtoPSManager().show(bc);
        } catch (VtoCreationFailureException e) {
            VxxtTRACE.out("DbappCmdHandler.createBackupConfig(): VtoCreationFailureException: " + e.getMessage());
            showAlert(this.m_frame, e.getMessage(), 1, 1);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("DbappCmdHandler.createBackupConfig(): VdbLostConnectionException: " + e.reason);
            showAlert(this.m_frame, e.reason, 1, 1);
        } catch (VdbSQLException e) {
            VxxtTRACE.out("DbappCmdHandler.createBackupConfig(): VdbSQLException: " + e.reason);
            showAlert(this.m_frame, e.reason, 1, 1);
        }

        closeSession(this.m_frame, sess);

        VtxWindowsUtil.setCursor(0, this.m_frame);
    }

    /**
     * Creates an object of className with type index vxxObjectId. A null from getCreateParameter
     * (no selection, no session for a database-object class, or a missing class, the last with an
     * alert) ends the command silently here. useWiz is stored on the parameters before doCreate
     * receives them.
     */
    protected void createObj(int vxxObjectId, String className, boolean useWiz) {
        VtoCreateParameter cPara = getCreateParameter(vxxObjectId, className);
        if (cPara == null) {
            return;
        }
        cPara.useWizard = useWiz;

        doCreate(cPara);
    }

    /**
     * Runs the client, selection and OMS-connection checks in that order, resetting the cursor
     * before each early return.
     */
    protected void createRmanJob() {

        VtxWindowsUtil.setCursor(3, this.m_frame);
        if (this.m_client == null) {

            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);

            VxxtTRACE.out("DbappCmdHandler.showExportUtilityWizard(): invalid client component");
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        if (verifySelection() == false) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        if (!verifyOMSConnection()) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

    }

    /**
     * Creates a table object directly instead of through doCreate so it can be marked as an XML
     * table before it is shown. The order is: create from the parameters, attach the client when
     * the object is a VtoEMClientConsumer, call setXMLTable, fill defaults from the selection,
     * then show it through the property-sheet manager of the parameters' application.
     */
    protected void createXMLTable() {
        VtoCreateParameter cPara = getCreateParameter(13, "oracle.sysman.vto.vtos.VtosTable");
        if (cPara == null) {
            return;
        }
        VtoObject newObj = VtoCreateParameter.createVtoObject(cPara);
        if (newObj == null) {
            return;
        }
        if ((newObj instanceof VtoEMClientConsumer)) {
            ((VtoEMClientConsumer) newObj).setClient(this.m_client);
        }

        if ((newObj instanceof VtosTable)) {
            ((VtosTable) newObj).setXMLTable();
        }

        // setDefaultParameters writes schema and workspace from the first selection into the
        // backend object, so it has to follow creation.
        setDefaultParameters(newObj);

        cPara.vtoApp.getVtoPSManager().show(newObj);
    }

    /**
     * Mirrors createXMLTable for the view class, calling setXMLView instead of setXMLTable.
     */
    protected void createXMLView() {
        VtoCreateParameter cPara = getCreateParameter(17, "oracle.sysman.vto.vtos.VtosView");
        if (cPara == null) {
            return;
        }
        VtoObject newObj = VtoCreateParameter.createVtoObject(cPara);
        if (newObj == null) {
            return;
        }
        if ((newObj instanceof VtoEMClientConsumer)) {
            ((VtoEMClientConsumer) newObj).setClient(this.m_client);
        }

        if ((newObj instanceof VtosView)) {
            ((VtosView) newObj).setXMLView();
        }

        setDefaultParameters(newObj);

        cPara.vtoApp.getVtoPSManager().show(newObj);
    }

    /**
     * Flips advanced mode for every open property sheet and makes the new value the initial mode
     * for objects created afterwards. Example: with the global flag false, each sheet receives
     * true and VtoObject.getInitAdvMode returns true on the next call, so a second invocation
     * switches everything back.
     */
    protected void doAdvanced() {
        this.m_advanced = VtoObject.getInitAdvMode();

        this.m_advanced = (!this.m_advanced);

        Enumeration enums = this.m_vtoApp.getVtoPSManager().elements();

        while (enums.hasMoreElements()) {
            VtoPropertySheet sheet = (VtoPropertySheet) enums.nextElement();

            sheet.setAdvMode(this.m_advanced);
        }

        VtoObject.setInitAdvMode(this.m_advanced);
    }

    /**
     * Starts the table-data propagation wizard for the first selection. The wizard is only
     * constructed here; the EMClient credential is handed over for a regular login and null
     * otherwise, and an InitException is traced and shown as an alert.
     */
    protected void doCopyTableData() {
        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        if ((selections == null) || (selections.length == 0)) {
            VxxtTRACE.out("Error: No target selected !");

            return;
        }

        VtxWindowsUtil.setCursor(3, this.m_frame);
        try {
            // A null client is treated like an alternate login: the wizard gets no credential.
            if ((this.m_client != null) && (!this.m_client.wasAlternateLogin())) {
                VtzgPropagateWizard wiz = new VtzgPropagateWizard(selections[0], this.m_client.getCredential());
            } else {
                VtzgPropagateWizard wiz = new VtzgPropagateWizard(selections[0], null);
            }
        } catch (InitException e) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);
            VxxtTRACE.stackTrace(e);
            return;
        }
        VtxWindowsUtil.setCursor(0, this.m_frame);
    }

    /**
     * Creates the selected kind of object through its wizard, but only when VxxTypeConstants
     * reports that the first selection's type supports a create wizard; otherwise nothing is
     * created and false is returned. The parameters come from the inherited no-argument
     * getCreateParameter.
     */
    protected boolean doCreateWithWizard() {
        VtoCreateParameter cPara = getCreateParameter();
        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        if (VxxTypeConstants.supportsCreateWizard(selections[0].getVxxType())) {
            cPara.useWizard = true;

            return doCreate(cPara);
        }

        return false;
    }

    /**
     * Prepares the multi-column list's table for extraction and then runs the widget's own extract
     * with the frame. The HTML title and default file name are the plural type name of the first
     * selection followed by a Vta bundle suffix, the extract dialog title formats Vta message 4602
     * with that name, and the details header is a Vto bundle prefix followed by the service of the
     * selection's session. The frame shows the AWT wait cursor until the default cursor is
     * restored.
     */
    protected void doExtract(EMMultiColumnWidget mcw, boolean latest) {
        MessageBundle vtaMsgBundle = MessageBundle.getMessageBundle("Vta");

        MessageBundle vtoMsgBundle = MessageBundle.getMessageBundle("Vto");

        BufferedFrame currentFrame = this.m_frame;

        VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), currentFrame);

        if (mcw != null) {
            EMSelection[] selections = this.m_selectionManager.getAllSelections();

            if ((selections != null) && (selections.length > 0)) {
                // Example: with plural name P and bundle suffix S, the title becomes the plain
                // concatenation PS; no separator is added here.
                String typeString = VxxTypeConstants.typeIndextoDisplayPluralName(selections[0].getVxxType());

                // The session has to be attached to the selection; bringUpSaveListOrPropsDlg
                // checks that before calling.
                String targetName = selections[0].getTargetSession().getService();

                SimpleDateFormat format1 = new SimpleDateFormat();
                String dateString = format1.format(new Date());

                String temp = vtaMsgBundle.getMessage("3065", false);
                ((MultiColumnWidget) mcw).getTable().setHTMLTitle(typeString + temp);
                String diboxTitle = vtaMsgBundle.getMessage("4602", false, new Object[]{typeString});
                ((MultiColumnWidget) mcw).getTable().setExtractDiboxTitle(diboxTitle);
                temp = vtaMsgBundle.getMessage("3071", false);
                ((MultiColumnWidget) mcw).getTable().setFileNameDefault(typeString + temp);
                temp = vtoMsgBundle.getMessage("8056", false);
                ((MultiColumnWidget) mcw).getTable().setDetailsHeader(temp + targetName);
                ((MultiColumnWidget) mcw).doExtract(currentFrame, null);
            }
        }

        VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), currentFrame);
    }

    /**
     * Launches the migration wizard for the first selection. Guards in order: client, selection,
     * OMS connection, a non-empty discovered target type, a session from
     * validatePreferredCredential, an ID other than SYSTEM, and a query that must return exactly
     * one row whose first column is ONLINE. Every exit after the session opens closes it and
     * resets the cursor.
     */
    protected void doMakeLocallyManaged() {
        VtxWindowsUtil.setCursor(3, this.m_frame);
        if (this.m_client == null) {
            VxxtTRACE.out("DbappCmdHandler.doMakeLocallyManaged(): invalid client component");

            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 1, 1);

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        if (verifySelection() == false) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        if (!verifyOMSConnection()) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        String targetName = selections[0].getTargetName();

        // An empty string from the target-type lookup means the target could not be resolved; the
        // alert is shown and no session is opened.
        String targetType = getDiscoveredTargetTypeOnSelection(targetName, this.m_client, this.m_frame);
        if (targetType.equals("")) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2018", true), 2, 1);

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        VdbIDLSession sess = validatePreferredCredential(this.m_client, this.m_frame, targetName, true, true, null);
        if (sess == null) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        String id = selections[0].getID();
        // The comparison is exact and case-sensitive, so only the ID SYSTEM is refused here.
        if (id.equals("SYSTEM")) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2129", false), 2, 1);

            closeSession(this.m_frame, sess);
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        try {
            VdbSQLList sqlList = new VtoSQLList();

            VdbStringResultSet rs = null;
            VdbSQLItem sqlItem = null;
            String sqlStmt = null;
            String[] mbind = new String[1];
            mbind[0] = id;
            // The query text comes from VtoSQLList under the name MakeLocallyValidateTablespace,
            // with the selected ID bound as its only parameter.
            sqlItem = sqlList.getSQLItem("MakeLocallyValidateTablespace");
            sqlStmt = sqlItem.getStatement();
            rs = new VdbStringResultSet(sess.executeQueryWithBinds(sqlStmt, mbind));
            // Zero rows or more than one row end the command without an alert, unlike a row whose
            // first column is not ONLINE, which shows message 2130.
            if ((rs == null) || (rs.getNumRows() != 1)) {
                closeSession(this.m_frame, sess);
                VtxWindowsUtil.setCursor(0, this.m_frame);
                return;
            }
            if (!rs.getItem(0, 0).equals("ONLINE")) {
                showAlert(this.m_frame, this.m_msgBundle.getMessage("2130", false), 2, 1);

                closeSession(this.m_frame, sess);
                VtxWindowsUtil.setCursor(0, this.m_frame);
                return;
            }
        } catch (VdbSQLException e) {
            VxxtTRACE.out("DbappCmdHandler.doMakeLocallyManaged: VdbSQLException: " + e.reason + ":" + e.sqlStmt);
            // The alert joins message 2015, the driver's reason and the failing statement on
            // separate lines.
            String msg = this.m_msgBundle.getMessage("2015", false) + "\n" + e.reason + "\n" + e.sqlStmt;
            showAlert(this.m_frame, msg, 1, 1);
            closeSession(this.m_frame, sess);
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("DbappCmdHandler.doMakeLocallyManaged: VdbLostConnectionException: " + e.reason);
            showAlert(this.m_frame, e.reason, 1, 1);
            closeSession(this.m_frame, sess);
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        try {
            // The wizard object receives the open session and the selected ID, and the target type
            // from the lookup above is set before createWizard runs.
            VdktMigrateWizard wiz = new VdktMigrateWizard(this.m_imgContainer, true, this.m_vdktMigMsgBundle.getMessage("3001", false));
            VdktMigrateWizardObject wizardObject = new VdktMigrateWizardObject(sess, this.m_vboDbServer, this.m_client, id);

            wizardObject.setTargetType(targetType);
            wiz.setAutoTitle(true);
            wiz.createWizard(wizardObject, this.m_frame);
        } catch (VtoCreationFailureException e) {
            VxxtTRACE.out("DbappCmdHandler.doMakeLocallyManaged(): VtoCreationFailureException: " + e.getMessage());

            showAlert(this.m_frame, e.getMessage(), 1, 1);
        }

        closeSession(this.m_frame, sess);
        VtxWindowsUtil.setCursor(0, this.m_frame);
    }

    /**
     * Starts the capture wizard for the first selection; as with the diff and copy commands, the
     * credential goes only to a regular login. The wizard is only constructed here.
     */
    protected void doQuickCapture() {
        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        if ((selections == null) || (selections.length == 0)) {
            VxxtTRACE.out("Error: No target selected !");

            return;
        }

        VtxWindowsUtil.setCursor(3, this.m_frame);
        try {
            if ((this.m_client != null) && (!this.m_client.wasAlternateLogin())) {
                VtzbDBCaptureWizardApp wiz = new VtzbDBCaptureWizardApp(this.m_client.getCredential(), selections[0]);
            } else {
                VtzbDBCaptureWizardApp wiz = new VtzbDBCaptureWizardApp(null, selections[0]);
            }

        } catch (InitException e) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);
            VxxtTRACE.stackTrace(e);
            return;
        }
        VtxWindowsUtil.setCursor(0, this.m_frame);
    }

    /**
     * Runs the diff wizard with the first selection as its default context. The credential
     * constructor is used for a regular login and the no-argument one otherwise; an InitException
     * is traced and shown as an alert.
     */
    protected void doQuickDiff() {
        VtzcDiffWiz wiz = null;
        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        if ((selections == null) || (selections.length == 0)) {
            VxxtTRACE.out("Error: No target selected !");

            return;
        }

        VtxWindowsUtil.setCursor(3, this.m_frame);
        try {
            if ((this.m_client != null) && (!this.m_client.wasAlternateLogin())) {
                wiz = new VtzcDiffWiz(this.m_client.getCredential());
            } else {
                wiz = new VtzcDiffWiz();
            }
            wiz.setDefaultContext(selections[0]);
            wiz.runDiffWizard();
        } catch (InitException e) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);
            VxxtTRACE.stackTrace(e);
            return;
        }

        VtxWindowsUtil.setCursor(0, this.m_frame);
    }

    /**
     * Builds an object of className by reflection and opens it in a property sheet, returning true
     * only when it is shown. With one selection the object is named nameList; with several, the
     * name becomes the selected IDs joined by commas and the list constructor form is used. A
     * database-object class without a session on the selection takes one from the session manager.
     * After showing, each open VtoiXDBPropertySheet is removed from the manager.
     */
    protected boolean doQuickEdit(String className, String nameList) {
        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        if ((selections == null) || (selections.length == 0)) {
            return false;
        }
        String className2 = className;

        VdbIDLSession sess = selections[0].getTargetSession();

        // Several selections switch to list mode, which changes both the name and the constructor
        // signature looked up below.
        boolean list = selections.length > 1;
        String nList = nameList;
        String[] objList = null;

        if (list) {
            StringBuffer oapProps = new StringBuffer();
            objList = new String[selections.length];

            for (int i = 0; i < selections.length; i++) {
                objList[i] = selections[i].getID();
                oapProps.append(objList[i]);
                oapProps.append(",");
            }

            // The trailing comma becomes a space. Example: IDs A and B give the name "A,B " and
            // objList {A, B}.
            int endLastIndex = oapProps.length();
            if (endLastIndex > 0) {
                oapProps.setCharAt(endLastIndex - 1, ' ');
            }
            nList = oapProps.toString();
        }
        // The class name is checked only after the list has been built; null or blank ends the
        // command before the cursor is changed.
        if (className2 == null) {
            return false;
        }

        if (className2.trim().equals("")) {
            return false;
        }
        VtxWindowsUtil.setCursor(3, this.m_frame);

        VtoObject newObj = null;
        try {
            Class newObjClass = Class.forName(className2);
            Class testClass = Class.forName("oracle.sysman.vto.VtoDBObject");

            // Only VtoDBObject subclasses need a session; for them a selection without one falls
            // back to the session manager by target name, and a failed lookup returns false.
            if ((testClass.isAssignableFrom(newObjClass)) && (sess == null)) {
                sess = this.m_sessionManager.getTargetSession(selections[0].getTargetName());

                if (sess == null) {
                    VtxWindowsUtil.setCursor(0, this.m_frame);

                    return false;
                }
            }

            // Look up the (name, session, mode, server[, isList]) constructor reflectively
            Constructor[] cons = newObjClass.getConstructors();

            Class[] types = null;
            Object[] initargs = null;
            if (list) {
                int i = 0;
                types = new Class[5];
                types[i++] = Class.forName("java.lang.String");
                types[i++] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
                types[i++] = int.class;
                types[i++] = Class.forName("oracle.sysman.vbo.VboDBServer");
                types[i] = boolean.class;
            } else {
                int i = 0;
                types = new Class[4];
                types[i++] = Class.forName("java.lang.String");
                types[i++] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
                types[i++] = int.class;
                types[i] = Class.forName("oracle.sysman.vbo.VboDBServer");
            }

            if (list) {
                int i = 0;
                initargs = new Object[5];
                initargs[i++] = nList;
                initargs[i++] = sess;
                // This path passes 0 as the int argument, where onExecute passes -1 to the same
                // four-argument constructor shape.
                initargs[i++] = new Integer(0);
                initargs[i++] = this.m_vboDbServer;
                initargs[i] = new Boolean(true);
            } else {
                int i = 0;
                initargs = new Object[4];
                initargs[i++] = nList;
                initargs[i++] = sess;
                initargs[i++] = new Integer(0);
                initargs[i] = this.m_vboDbServer;
            }

            // VxxReflect.findConstructor picks among the public constructors by these types; a
            // class lacking the signature returns false after resetting the cursor.
            Constructor con = VxxReflect.findConstructor(cons, types);
            if (con == null) {
                VtxWindowsUtil.setCursor(0, this.m_frame);

                return false;
            }

            newObj = (VtoObject) con.newInstance(initargs);

            // The new object reports its events to the application's event adapter; the client is
            // attached only when both exist.
            newObj.addVtoAdminObjectListener(this.m_vtoApp.getVtoEventAdapter());

            if ((this.m_client != null) && ((newObj instanceof VtoEMClientConsumer))) {
                ((VtoEMClientConsumer) newObj).setClient(this.m_client);
            }

            // In list mode a VtoDBObject also receives the individual IDs, besides the joined name
            // it was constructed with.
            if ((list) && ((newObj instanceof VtoDBObject))) {
                ((VtoDBObject) newObj).setObjectList(objList);
            }
        } catch (ClassNotFoundException e) {
            VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): ClassNotFoundException: " + e);

            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return false;
        } catch (InstantiationException e) {
            VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): InstantiationException: " + e);

            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return false;
        } catch (IllegalAccessException e) {
            VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): IllegalAccessException: " + e);

            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return false;
        } catch (InvocationTargetException e) {
            // Only a VtoCreationFailureException thrown by the constructor produces an alert with
            // its message; any other cause returns false without an alert.
            if ((e.getTargetException() instanceof VtoCreationFailureException)) {
                VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): VtoCreationFailureException: " + e.getTargetException().getMessage());

                showAlert(this.m_frame, e.getTargetException().getMessage(), 0, 1);
            }
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return false;
        }

        VtxWindowsUtil.setCursor(0, this.m_frame);

        // The session manager is attached after construction and before the already-editing check.
        if ((newObj instanceof VtoDBObject)) {
            ((VtoDBObject) newObj).setSessionManager(this.m_sessionManager);
        }
        // When alertIfAlreadyEditing returns false the method stops with false, without showing
        // the new object.
        if (!alertIfAlreadyEditing(newObj)) {
            return false;
        }

        this.m_vtoApp.getVtoPSManager().show(newObj);

        // Each sheet that is a VtoiXDBPropertySheet is removed from the manager after the new
        // object is shown.
        Enumeration enums = this.m_vtoApp.getVtoPSManager().elements();

        while (enums.hasMoreElements()) {
            VtoPropertySheet sheet = (VtoPropertySheet) enums.nextElement();

            if ((sheet instanceof VtoiXDBPropertySheet)) {
                this.m_vtoApp.getVtoPSManager().removePropertySheet(sheet);
            }
        }

        return true;
    }

    /**
     * Starts the show-DDL command by opening an activity dialog with this handler as its listener;
     * the work happens in onExecute, called back by that dialog. The cancel flag is cleared first
     * so a cancel from an earlier request does not stop this one.
     */
    private void doShowObjectDDL() {
        this.m_cancelGenerate = false;
        this.m_progressDialog = new VtxActivityDialog(this, this.m_frame, this.m_msgBundle.getMessage("9001", false), this.m_imgContainer, false, false);

        this.m_progressDialog.show();
    }

    /**
     * Same reflective construction as doQuickEdit, including list mode and the session fallback,
     * but it returns the shown object, or null on any failure, and leaves other property sheets
     * alone. The advisor commands use the returned object to find its sheet through
     * findDBConfigPS.
     */
    protected VtoObject editDBConfig(String className, String nameList) {
        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        if ((selections == null) || (selections.length == 0)) {
            return null;
        }
        String className2 = className;

        VdbIDLSession sess = selections[0].getTargetSession();

        boolean list = selections.length > 1;
        String nList = nameList;
        String[] objList = null;

        if (list) {
            StringBuffer oapProps = new StringBuffer();
            objList = new String[selections.length];

            for (int i = 0; i < selections.length; i++) {
                objList[i] = selections[i].getID();
                oapProps.append(objList[i]);
                oapProps.append(",");
            }

            int endLastIndex = oapProps.length();
            if (endLastIndex > 0) {
                oapProps.setCharAt(endLastIndex - 1, ' ');
            }
            nList = oapProps.toString();
        }
        if (className2 == null) {
            return null;
        }

        if (className2.trim().equals("")) {
            return null;
        }
        VtxWindowsUtil.setCursor(3, this.m_frame);

        VtoObject newObj = null;
        try {
            Class newObjClass = Class.forName(className2);
            Class testClass = Class.forName("oracle.sysman.vto.VtoDBObject");

            if ((testClass.isAssignableFrom(newObjClass)) && (sess == null)) {
                sess = this.m_sessionManager.getTargetSession(selections[0].getTargetName());

                if (sess == null) {
                    VtxWindowsUtil.setCursor(0, this.m_frame);

                    return null;
                }
            }

            Constructor[] cons = newObjClass.getConstructors();

            Class[] types = null;
            Object[] initargs = null;
            if (list) {
                int i = 0;
                types = new Class[5];
                types[i++] = Class.forName("java.lang.String");
                types[i++] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
                types[i++] = int.class;
                types[i++] = Class.forName("oracle.sysman.vbo.VboDBServer");
                types[i] = boolean.class;
            } else {
                int i = 0;
                types = new Class[4];
                types[i++] = Class.forName("java.lang.String");
                types[i++] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
                types[i++] = int.class;
                types[i] = Class.forName("oracle.sysman.vbo.VboDBServer");
            }

            if (list) {
                int i = 0;
                initargs = new Object[5];
                initargs[i++] = nList;
                initargs[i++] = sess;
                initargs[i++] = new Integer(0);
                initargs[i++] = this.m_vboDbServer;
                initargs[i] = new Boolean(true);
            } else {
                int i = 0;
                initargs = new Object[4];
                initargs[i++] = nList;
                initargs[i++] = sess;
                initargs[i++] = new Integer(0);
                initargs[i] = this.m_vboDbServer;
            }

            Constructor con = VxxReflect.findConstructor(cons, types);
            if (con == null) {
                VtxWindowsUtil.setCursor(0, this.m_frame);

                return null;
            }

            newObj = (VtoObject) con.newInstance(initargs);

            newObj.addVtoAdminObjectListener(this.m_vtoApp.getVtoEventAdapter());

            if ((this.m_client != null) && ((newObj instanceof VtoEMClientConsumer))) {
                ((VtoEMClientConsumer) newObj).setClient(this.m_client);
            }

            if ((list) && ((newObj instanceof VtoDBObject))) {
                ((VtoDBObject) newObj).setObjectList(objList);
            }
        } catch (ClassNotFoundException e) {
            VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): ClassNotFoundException: " + e);

            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return null;
        } catch (InstantiationException e) {
            VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): InstantiationException: " + e);

            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return null;
        } catch (IllegalAccessException e) {
            VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): IllegalAccessException: " + e);

            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return null;
        } catch (InvocationTargetException e) {
            if ((e.getTargetException() instanceof VtoCreationFailureException)) {
                VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): VtoCreationFailureException: " + e.getTargetException().getMessage());

                showAlert(this.m_frame, e.getTargetException().getMessage(), 0, 1);
            }
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return null;
        }

        VtxWindowsUtil.setCursor(0, this.m_frame);

        if ((newObj instanceof VtoDBObject)) {
            ((VtoDBObject) newObj).setSessionManager(this.m_sessionManager);
        }
        // When the object is already being edited, null is returned, which makes the advisor
        // commands stop because findDBConfigPS(null) returns null.
        if (alertIfAlreadyEditing(newObj) == false) {
            return null;
        }

        this.m_vtoApp.getVtoPSManager().show(newObj);

        return newObj;
    }

    /**
     * Opens the role-enabling dialog on the session attached to the first selection; no session is
     * opened here.
     */
    protected void enableRoles() {
        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        if ((selections == null) || (selections.length == 0)) {
            return;
        }
        int vxxType = selections[0].getVxxType();

        VdbIDLSession sess = selections[0].getTargetSession();

        String id = selections[0].getID();

        VtoEnableRoleDialog dig = new VtoEnableRoleDialog(this.m_frame, sess);
        dig.show();
    }

    /**
     * Looks through the property-sheet manager for the sheet showing vobj. Sheets in dialog mode 2
     * and sheets without an object are skipped, and a vobj still being created never matches; the
     * first sheet whose object shares vobj's base object is returned, otherwise null.
     */
    private VtoPropertySheet findDBConfigPS(VtoObject vobj) {
        if (vobj == null) {
            return null;
        }
        int count = 0;

        Enumeration enums = this.m_vtoApp.getVtoPSManager().elements();

        while (enums.hasMoreElements()) {
            VtoPropertySheet sheet = (VtoPropertySheet) enums.nextElement();

            if (sheet.getDialogMode() != 2) {
                VtoObject sobj = sheet.getObject();
                if (sobj != null) {
                    if ((!vobj.isCreating()) && (vobj.sameBaseObject(sobj))) {
                        return sheet;
                    }
                    count++;
                }
            } else {
                count++;
            }
        }

        return null;
    }

    /**
     * Looks the EMClient up in the default ClientRuntime under EMSDK_CLIENT_RSC on each call
     * rather than using m_client.
     */
    public final EMClient getClient() {
        ClientRuntime clientRuntime = ClientRuntime.getDefault();
        return (EMClient) clientRuntime.getResource("EMSDK_CLIENT_RSC");
    }

    /**
     * Looks up the console component under EMSDK_CNSL_CMPNT_RSC on each call; getMCW and
     * isMCWPanelVisible use it to reach the detail panel.
     */
    public final ConsoleComponent getConsoleComponent() {
        ClientRuntime clientRuntime = ClientRuntime.getDefault();
        return (ConsoleComponent) clientRuntime.getResource("EMSDK_CNSL_CMPNT_RSC");
    }

    /**
     * Returns null when nothing is selected, when a DB-object class gets no session, or when the
     * class is missing. Callers must check for null.
     */
    protected VtoCreateParameter getCreateParameter(int vxxType, String className) {
        VtoCreateParameter cParam = new VtoCreateParameter();
        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        if ((selections == null) || (selections.length == 0)) {
            return null;
        }

        cParam.vtoApp = this.m_vtoApp;

        cParam.vboDbServer = this.m_vboDbServer;

        cParam.imgContainer = this.m_imgContainer;

        cParam.frame = this.m_frame;

        cParam.vxxObjectId = vxxType;

        cParam.classString = className;

        // The session is taken from the first selection and may be null; the check below fills it
        // only for database-object classes.
        cParam.sess = selections[0].getTargetSession();

        cParam.m_id = selections[0].getID();
        try {
            Class newObjClass = Class.forName(cParam.classString);
            Class testClass = Class.forName("oracle.sysman.vto.VtoDBObject");

            // Class.forName also validates className: a missing class ends in the
            // ClassNotFoundException alert below.
            if ((testClass.isAssignableFrom(newObjClass)) && (cParam.sess == null)) {
                cParam.sess = this.m_sessionManager.getTargetSession(selections[0].getTargetName());

                VxxtTRACE.out(cParam.sess);
                if (cParam.sess == null) {
                    return null;
                }
            }

            return cParam;
        } catch (ClassNotFoundException e) {
            VxxtTRACE.out("DbappCmdHandler.getCreateParameter(): ClassNotFoundException: " + e);

            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);
        }
        return null;
    }

    /**
     * Finds the multi-column list for the current view. A focused selection component that is a
     * list wins; otherwise the console's detail panel is checked, and only when it holds exactly
     * one component: a list is returned, a Refreshable yields its own list, anything else yields
     * null.
     */
    private EMMultiColumnWidget getMCW() {
        Container detailPanel = null;

        EMSelectionComponent ec = this.m_selectionManager.getCurrentSelectionComponent();
        if ((ec instanceof EMMultiColumnWidget)) {
            return (EMMultiColumnWidget) ec;
        }

        ConsoleComponent consoleComp = getConsoleComponent();
        if (consoleComp != null) {
            detailPanel = consoleComp.getDetailPanel();
        }

        if ((detailPanel != null) && (detailPanel.getComponentCount() == 1)) {
            Component comp = detailPanel.getComponent(0);
            if ((comp instanceof EMMultiColumnWidget)) {
                return (EMMultiColumnWidget) comp;
            }
            if ((comp instanceof Refreshable)) {
                return ((Refreshable) comp).getMCW();
            }

            return null;
        }

        return null;
    }

    /**
     * Supplies a custom remove confirmation only when every selection has type 13; any other first
     * type, or a mix, returns null. The text is Vtos message 3721, a newline, and the inherited
     * standard remove message for that type. Example: types {13, 13} yield the message, {13, 4}
     * yield null.
     */
    protected String getOverrideRemoveMessage() {
        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        if ((selections == null) || (selections.length == 0)) {
            return null;
        }

        int vxxType = selections[0].getVxxType();

        if (vxxType == 13) {
            for (int i = 1; i < selections.length; i++) {
                if (selections[i].getVxxType() != vxxType) {
                    return null;
                }
            }
            String msg = this.m_vtosMsgBundle.getMessage("3721", false);
            msg = msg + "\n";
            msg = msg + VtoDBObjectCommandHandler.getAlertMessageForRemoveObject(this.m_selectionManager, vxxType);

            return msg;
        }
        return null;
    }

    /**
     * Reads the session key from the ClientRuntime client, not from m_client.
     */
    public final VxxOEMKey getSessionKey() {
        return getClient().getSessionKey();
    }

    /**
     * True when the product version compares greater than 9.0.1; a version equal to 9.0.1, or a
     * SQL or connection error, gives false.
     */
    private boolean isDBVersionAbove92(VdbIDLSession sess) {
        boolean result = false;
        try {
            result = sess.compareDatabaseProductVersionTo("9.0.1") > 0;
            if (result) {
                return result;
            }
        } catch (VdbSQLException e) {
        } catch (VdbLostConnectionException e) {
        }
        return result;
    }

    /**
     * Checks whether the segment between the first and second dots of id is OLAP_MANAGER. Example:
     * A.OLAP_MANAGER.B gives true; A.OLAP_MANAGER gives false because no second dot follows; an id
     * without dots keeps its whole text through substring(0) and gives false.
     */
    private boolean isFromOlapManager(String id) {
        int index = id.indexOf('.');
        id = id.substring(index + 1);
        index = id.indexOf('.');
        if (index < 0) {
            return false;
        }
        id = id.substring(0, index);
        if (id.equals("OLAP_MANAGER")) {
            return true;
        }
        return false;
    }

    /**
     * True only when the console's detail panel holds exactly one component and it is a
     * multi-column list; focused components and Refreshable children are not considered, unlike
     * getMCW.
     */
    private boolean isMCWPanelVisible() {
        ConsoleComponent consoleComp = getConsoleComponent();
        Container detailPanel = consoleComp.getDetailPanel();
        if ((detailPanel == null) || (detailPanel.getComponentCount() != 1)) {
            return false;
        }
        Component comp = detailPanel.getComponent(0);
        if ((comp instanceof EMMultiColumnWidget)) {
            return true;
        }
        return false;
    }

    /**
     * Trims the type and looks it up in the client registry's service types; any exception is
     * printed to standard output and the method answers false.
     */
    private boolean isService(String forTargetType) {
        boolean result = false;
        try {
            forTargetType = forTargetType.trim();
            result = this.m_client.getEMClientRegistry().getServiceTypes().contains(forTargetType);
        } catch (Exception ex) {
            System.out.println("Got an Exception in isService()");
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Called by the activity dialog; onExecute reads the flag only after the object is built.
     */
    public void onCancelExecute() {
        this.m_cancelGenerate = true;
    }

    /**
     * Activity-dialog callback that does the work of doShowObjectDDL. It loads the class named by
     * the first selection's getVtoType, builds the object through its (String, VdbIDLSession, int,
     * VboDBServer) constructor and, unless cancelled meanwhile, closes the progress dialog and
     * shows the backend object's definition text in a modeless DDL dialog given the object name.
     * An object that is not a VtoDBObject closes the progress dialog and shows nothing.
     */
    public void onExecute() {
        EMSelection[] selections = this.m_selectionManager.getAllSelections();
        if ((selections == null) || (selections.length == 0)) {
            this.m_progressDialog.closeWindow();
            return;
        }
        String className = selections[0].getVtoType();
        VdbIDLSession sess = selections[0].getTargetSession();
        String objName = selections[0].getID();
        // A missing class name, session or object name closes the progress dialog with no alert.
        if ((className == null) || (className.equals("")) || (sess == null) || (objName == null) || (objName.equals(""))) {
            this.m_progressDialog.closeWindow();
            return;
        }
        Constructor con = null;
        VtoObject newObj = null;
        try {
            Class newObjClass = Class.forName(className);

            Constructor[] cons = newObjClass.getConstructors();

            Class[] types = null;
            Object[] initargs = null;

            int i = 0;
            types = new Class[4];
            types[i++] = Class.forName("java.lang.String");
            types[i++] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
            types[i++] = int.class;
            types[i] = Class.forName("oracle.sysman.vbo.VboDBServer");

            con = VxxReflect.findConstructor(cons, types);
            if (con == null) {
                this.m_progressDialog.closeWindow();
                return;
            }

            i = 0;
            initargs = new Object[4];
            initargs[i++] = objName;
            initargs[i++] = sess;
            // -1 is passed as the int argument here, whereas doQuickEdit and editDBConfig pass 0.
            initargs[i++] = new Integer(-1);
            initargs[i] = this.m_vboDbServer;

            newObj = (VtoObject) con.newInstance(initargs);

            // A cancel requested while the constructor ran discards the object here.
            if (this.m_cancelGenerate) {
                this.m_progressDialog.closeWindow();
                return;
            }

            this.m_progressDialog.setVisible(false);
            this.m_progressDialog.closeWindow();
            if ((newObj instanceof VtoDBObject)) {
                // The backend object is narrowed to a VboDBObject to read its definition text; a
                // VboInsufficientInitException from this step is reported with message 2015.
                String defText = VboDBObjectHelper.narrow(newObj.getBackendObj()).getDefinitionText();

                Dialog dig = new VtoObjectDDLDialog(this.m_frame, this.m_imgContainer, objName, defText);
                dig.setModal(false);
                dig.show();
            }
        } catch (ClassNotFoundException e) {
            VxxtTRACE.out("DbappCmdHandler.doShowObjectDDL(): ClassNotFoundException: " + e);

            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);
            this.m_progressDialog.closeWindow();
            return;
        } catch (InstantiationException e) {
            VxxtTRACE.out("DbappCmdHandler.doShowObjectDDL(): InstantiationException: " + e);

            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);
            this.m_progressDialog.closeWindow();
            return;
        } catch (IllegalAccessException e) {
            VxxtTRACE.out("DbappCmdHandler.doShowObjectDDL(): IllegalAccessException: " + e);

            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);
            this.m_progressDialog.closeWindow();
            return;
        } catch (InvocationTargetException e) {
            if ((e.getTargetException() instanceof VtoCreationFailureException)) {
                VxxtTRACE.out("DbappCmdHandler.doShowObjectDDL(): VtoCreationFailureException: " + e.getTargetException().getMessage());

                showAlert(this.m_frame, e.getTargetException().getMessage(), 0, 1);
            }

            this.m_progressDialog.closeWindow();
            return;
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("DbappCmdHandler.doShowObjectDDL(): VboInsufficientInitException: " + e);

            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);
            this.m_progressDialog.closeWindow();
            return;
        }
    }

    /**
     * Opens the SQL executor on a new session from getNewTargetSession rather than the session
     * attached to the selection. A regular login passes the backend VboDBServer from EMClient and
     * tags the session with the client's user name; otherwise, including when m_client is null,
     * the executor gets no server.
     */
    private void onRunSQL() {
        SQLExecutor sqlExecutor = null;
        VtxWindowsUtil.setCursor(3, this.m_frame);

        if (verifySelection() == false) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        VdbIDLSession sess = this.m_sessionManager.getNewTargetSession(selections[0].getTargetName());

        if (sess == null) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        if ((this.m_client != null) && (!this.m_client.wasAlternateLogin())) {
            sqlExecutor = new SQLExecutor(sess, this.m_imgContainer, this.m_frame, this.m_sessionManager, EMClient.getBackendVboDBServer());

            sess.setOemUserName(this.m_client.getSessionUsername());
        } else {
            sqlExecutor = new SQLExecutor(sess, this.m_imgContainer, this.m_frame, this.m_sessionManager, null);
        }

        sqlExecutor.init();

        VtxWindowsUtil.setCursor(0, this.m_frame);
    }

    /**
     * True when the selection manager returns a non-null, non-empty array.
     */
    private boolean selectionsMade() {
        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        if ((selections == null) || (selections.length == 0)) {
            return false;
        }
        return true;
    }

    /**
     * Calls the superclass first, then registers this handler for each command id that
     * commandIssued(CommandEvent) switches on. The casts require the adapter to be an
     * ApplicationAdapter.
     */
    public void setAdapter(SystemCommandAdapter cmdAdapter) {
        super.setAdapter(cmdAdapter);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10504);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10505);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10506);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10507);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10513);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10508);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10509);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10514);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10532);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10516);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10517);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10510);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10511);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10512);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10518);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10519);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10520);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10521);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10522);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10523);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10525);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10526);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10528);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10529);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 6015);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 12004);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 12005);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10951);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10950);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10952);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10953);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10954);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10955);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10956);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10957);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10958);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10959);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 6016);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 6017);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10530);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10960);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10961);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10962);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10963);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10964);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10965);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10966);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10967);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10968);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10969);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10970);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10978);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10971);

        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10972);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10973);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10974);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10975);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10976);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10977);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10979);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10980);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10981);
        ((ApplicationAdapter) cmdAdapter).addCommandListener(this, 10982);
    }

    /**
     * Extends the inherited defaults with values from the first selection. The schema comes from
     * getObjectSchemaName of the ID for an instance node, or from the selection data when a folder
     * carries a String, and is set only on backends that narrow to VbosSchemaObject. For
     * versioned-workspace types other than 122, the selected ID becomes the parent workspace of
     * backends that narrow to VboVerWkspc.
     */
    protected void setDefaultParameters(VtoBaseObject object) {
        super.setDefaultParameters(object);

        EMSelection[] selections = this.m_selectionManager.getAllSelections();
        if ((selections == null) || (selections.length == 0)) {
            return;
        }
        selections[0].getData();

        String schemaName = "";
        if (selections[0].isNodeTypeInstance()) {
            String objectName = selections[0].getID();

            schemaName = getObjectSchemaName(objectName);
        }
        else if (selections[0].isNodeTypeFolder()) {
            Object o = selections[0].getData();
            if ((o != null) && ((o instanceof String))) {
                schemaName = (String) o;
            }

        }

        // An empty schema, such as a folder without String data, leaves the backend's schema as
        // the superclass set it.
        if ((schemaName != null) && (!schemaName.equals(""))) {
            org.omg.CORBA.Object vbo = object.getBackendObj();

            if (vbo != null) {
                VbosSchemaObject vo = null;
                try {
                    // A CORBA SystemException from narrow leaves vo null, so the schema is not set
                    // and no error is shown.
                    vo = VbosSchemaObjectHelper.narrow(vbo);
                } catch (SystemException localSystemException1) {
                }
                if (vo != null) {
                    vo.setSchemaName(schemaName);
                }
            }
        }
        int selectionType = selections[0].getVxxType();
        if ((VxxTypeConstants.isVerWkspcType(selectionType)) && (selectionType != 122)) {
            String currentWorkspace = selections[0].getID();
            if ((currentWorkspace != null) && (!currentWorkspace.equals(""))) {
                org.omg.CORBA.Object vbo = object.getBackendObj();
                if (vbo != null) {
                    VboVerWkspc vo = null;
                    try {
                        vo = VboVerWkspcHelper.narrow(vbo);
                    } catch (SystemException localSystemException2) {
                    }
                    // Any Throwable from setParentWkspc is ignored, so a failure leaves the
                    // workspace unset without an alert.
                    try {
                        if (vo != null) {
                            vo.setParentWkspc(currentWorkspace);
                        }
                    } catch (Throwable localThrowable) {
                    }
                }
            }
        }
    }

    /**
     * Launches the analyze wizard. A regular login resolves the discovered target type and gets a
     * session through validatePreferredCredential, tagged with the client's user name; an
     * alternate login uses the fixed type oracle_sysman_database and the selection's session or
     * one from the session manager. Non-folder selections of types 13, 4, 0, 37, 36 or 32 are
     * passed to the wizard object by ID and type.
     */
    protected void showAnalyzeWizard() {
        boolean isAlternateLogin = false;
        VdbIDLSession sess;
        VtxWindowsUtil.setCursor(3, this.m_frame);
        if (this.m_client == null) {

            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);
            VxxtTRACE.out("DbappCmdHandler.showLoadUtilityWizard(): invalid client component");
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        if (verifySelection() == false) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        if (this.m_client.wasAlternateLogin()) {
            isAlternateLogin = true;
        }
        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        String targetName = selections[0].getTargetName();
        String targetType = "oracle_sysman_database";
        if (!isAlternateLogin) {
            targetType = getDiscoveredTargetTypeOnSelection(targetName, this.m_client, this.m_frame);
            if (targetType.equals("")) {
                showAlert(this.m_frame, this.m_msgBundle.getMessage("2018", true), 0, 1);
                VtxWindowsUtil.setCursor(0, this.m_frame);
                return;
            }
            sess = validatePreferredCredential(this.m_client, this.m_frame, targetName, true, false, selections[0].getTargetSession());
            if (sess == null) {
                VtxWindowsUtil.setCursor(0, this.m_frame);
                return;
            }
            sess.setOemUserName(this.m_client.getSessionUsername());
        } else {
            sess = selections[0].getTargetSession();
            if (sess == null) {
                sess = this.m_sessionManager.getTargetSession(selections[0].getTargetName());
            }
            if (sess == null) {
                VtxWindowsUtil.setCursor(0, this.m_frame);
                return;
            }
        }
        // selIDs and selTypes get one slot per selection, but only accepted entries are filled and
        // the rest stay null; when the first selection is a folder both stay null. Example:
        // selections of types 13, 14 and 4 give {id0, null, id2}.
        int numSelections = selections.length;
        String[] selIDs = null;
        String[] selTypes = null;
        try {
            if ((selections.length > 0) && (!selections[0].isNodeTypeFolder())) {
                selIDs = new String[numSelections];
                selTypes = new String[numSelections];
                for (int i = 0; i < numSelections; i++) {
                    int vxxType = selections[i].getVxxType();
                    String id = selections[i].getID();
                    String type = selections[i].getType();
                    if ((!selections[i].isNodeTypeFolder())
                            && ((vxxType == 13) || (vxxType == 4) || (vxxType == 0) || (vxxType == 37) || (vxxType == 36) || (vxxType == 32))) {
                        selIDs[i] = id;
                        selTypes[i] = type;
                    }
                }
            }
            VtosDynamicDataWizard wizard = new VtosDynamicDataWizard(this.m_imgContainer, false, VtoDBObjectCommandHandler.m_msgBundle.getMessage("3608", false));
            wizard.computePreferredSize(true);
            VtosAnalyzeWizardObject wizardObject = null;
            // The arrays are used only when the first selection is itself accepted; otherwise the
            // wizard object is built with empty strings.
            if ((selections.length > 0) && (!selections[0].isNodeTypeFolder()) && ((selections[0].getVxxType() == 13) || (selections[0].getVxxType() == 4) || (selections[0].getVxxType() == 0) || (selections[0].getVxxType() == 37) || (selections[0].getVxxType() == 36) || (selections[0].getVxxType() == 32))) {
                wizardObject = new VtosAnalyzeWizardObject(wizard, sess, this.m_vboDbServer, this.m_vtoApp, this.m_client, selTypes, selIDs);
            } else {
                wizardObject = new VtosAnalyzeWizardObject(wizard, sess, this.m_vboDbServer, this.m_vtoApp, this.m_client, "", "");
            }

            // The inherited override flag and the session's user name, password and role are
            // handed to the wizard object.
            wizardObject.setOverrideCred(VtoDBObjectCommandHandler.getIsOverride(), sess.getUsername(), sess.getPassword(), sess.getRole());

            wizardObject.setTargetType(targetType);
            wizard.createWizard(wizardObject, this.m_frame);
        } catch (VtoCreationFailureException e) {
            VxxtTRACE.out("DbappCmdHandler.analyzeWizard(): VtoCreationFailureException: " + e.getMessage());

            showAlert(this.m_frame, e.getMessage(), 0, 1);
        }

        VtxWindowsUtil.setCursor(0, this.m_frame);
    }

    /**
     * Launches the backup wizard for the first selection. The session comes from
     * VtorBackupSession.getSessionForBackup with the selection's target type, not from the
     * preferred-credential check used by export or migration. Versions below 8.0 and databases for
     * which the wizard object's isDatabaseNoMount is true are refused with alerts; once the
     * session is open it is closed on each path.
     */
    protected void showBackupUtilityWizard() {
        VtxWindowsUtil.setCursor(3, this.m_frame);
        if (this.m_client == null) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);

            VxxtTRACE.out("DbappCmdHandler.showBackupUtilityWizard(): invalid client component");

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        if (verifySelection() == false) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        if (!verifyOMSConnection()) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        // The selection's own target type goes to the backup session, while the discovered type
        // below goes to the wizard object.
        String convertedDbType = selections[0].getTargetType();

        String targetName = selections[0].getTargetName();

        String targetType = getDiscoveredTargetTypeOnSelection(targetName, this.m_client, this.m_frame);
        if (targetType.equals("")) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2018", true), 0, 1);

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        VtorBackupSession backupSess = new VtorBackupSession(this.m_client, this.m_frame, isApplianceDatabase(selections[0]));

        VdbIDLSession sess = backupSess.getSessionForBackup(targetName, convertedDbType);
        if (sess == null) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        int vxxType = selections[0].getVxxType();
        String id = selections[0].getID();
        String type = selections[0].getType();

        try {
            if (sess.compareDatabaseProductVersionTo("8.0") < 0) {
                showAlert(this.m_frame, m_vtorMsgBundle.getMessage("5000", false), 1, 1);
                closeSession(this.m_frame, sess);

                VtxWindowsUtil.setCursor(0, this.m_frame);
                return;
            }

            VtoWizard wizard = new VtorBackupWizard(this.m_imgContainer, false, m_vtorMsgBundle.getMessage("4030", false));
            wizard.computePreferredSize(true);

            VtorBackupWizardObject wizardObject = new VtorBackupWizardObject(sess, this.m_vboDbServer, this.m_client, id, type, vxxType);
            // The isDatabaseNoMount test runs after the wizard object is built but before
            // createWizard, so a refused database never reaches the wizard.
            if (wizardObject.isDatabaseNoMount()) {
                showAlert(this.m_frame, m_vtorMsgBundle.getMessage("4099", false), 1, 1);
                closeSession(this.m_frame, sess);
                VtxWindowsUtil.setCursor(0, this.m_frame);
                return;
            }

            wizardObject.setTargetType(targetType);
            wizard.createWizard(wizardObject, this.m_frame);
        } catch (VtoCreationFailureException e) {
            VxxtTRACE.out("DbappCmdHandler.showBackupUtilityWizard(): VtoCreationFailureException: " + e.getMessage());

            showAlert(this.m_frame, e.getMessage(), 1, 1);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("DbappCmdHandler.showBackupUtilityWizard(): VdbLostConnectionException: " + e.reason);

            showAlert(this.m_frame, e.reason, 1, 1);
        } catch (VdbSQLException e) {
            VxxtTRACE.out("DbappCmdHandler.showBackupUtilityWizard(): VdbSQLException: " + e.reason);

            showAlert(this.m_frame, e.reason, 1, 1);
        }

        closeSession(this.m_frame, sess);

        VtxWindowsUtil.setCursor(0, this.m_frame);
    }

    /**
     * Opens the current-configuration editor and presses the advice button of the page at index 1,
     * which is cast to the SGA page. If editDBConfig fails or the object is already being edited,
     * findDBConfigPS gets null and the command ends. When the advice action returns false the
     * whole sheet is dismissed.
     */
    protected void showBufferCacheSizeAdvisor() {
        VtxWindowsUtil.setCursor(3, this.m_frame);
        VtoObject obj = editDBConfig("oracle.sysman.vto.vtoi.VtoiInitParamCurConfig", m_vttiMsgBundle.getMessage("3007", false));
        VtoPropertySheet sheet = findDBConfigPS(obj);
        if (sheet == null) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        // Page index 1 has to be a VtoiInitParamCurConfigSGAPage or the cast fails; the PGA and
        // shared-pool advisors rely on the same index and the MTTR advisor on index 2.
        VtoiInitParamCurConfigSGAPage sgaPage = (VtoiInitParamCurConfigSGAPage) sheet.getPageAt(1);
        sheet.selectPage(sgaPage);
        if (sgaPage.onPressedAdviceButton() == false) {
            sheet.dismissPropertySheet(false);
        }

        VtxWindowsUtil.setCursor(0, this.m_frame);
    }

    /**
     * Launches the catalog wizard for the first selection, getting the session like the backup
     * wizard. Besides the 8.0 version test, the wizard object must list at least one configuration
     * name and isDatabaseNoMount must be false; each refusal alerts, closes the session and resets
     * the cursor.
     */
    protected void showCatalogUtilityWizard() {
        VtxWindowsUtil.setCursor(3, this.m_frame);
        if (this.m_client == null) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);

            VxxtTRACE.out("DbappCmdHandler.showCatalogUtilityWizard(): invalid client component");

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        if (verifySelection() == false) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        if (!verifyOMSConnection()) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        String convertedDbType = selections[0].getTargetType();

        String targetName = selections[0].getTargetName();

        String targetType = getDiscoveredTargetTypeOnSelection(targetName, this.m_client, this.m_frame);
        if (targetType.equals("")) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2018", true), 0, 1);

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        VtorBackupSession backupSess = new VtorBackupSession(this.m_client, this.m_frame, isApplianceDatabase(selections[0]));

        VdbIDLSession sess = backupSess.getSessionForBackup(targetName, convertedDbType);
        if (sess == null) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        try {
            if (sess.compareDatabaseProductVersionTo("8.0") < 0) {
                showAlert(this.m_frame, m_vtorMsgBundle.getMessage("5000", false), 1, 1);
                closeSession(this.m_frame, sess);
                VtxWindowsUtil.setCursor(0, this.m_frame);
                return;
            }

            VtoWizard wizard = new VtorBackupWizard(this.m_imgContainer, false, m_vtorMsgBundle.getMessage("4034", false));
            wizard.computePreferredSize(true);

            VtorCatalogWizardObject wizardObject = new VtorCatalogWizardObject(sess, this.m_vboDbServer, this.m_client);

            // An empty list of configuration names stops the command before the isDatabaseNoMount
            // test is made.
            String[] configurationNames = wizardObject.getAllConfigurationNames();
            if (configurationNames.length == 0) {
                if (isApplianceDatabase(selections[0])) {
                    showAlert(this.m_frame, m_vtorMsgBundle.getMessage("5003", false), 1, 1);
                } else {
                    showAlert(this.m_frame, m_vtorMsgBundle.getMessage("5003", false), 1, 1);
                }

                closeSession(this.m_frame, sess);
                VtxWindowsUtil.setCursor(0, this.m_frame);
                return;
            }

            if (wizardObject.isDatabaseNoMount()) {
                showAlert(this.m_frame, m_vtorMsgBundle.getMessage("4099", false), 1, 1);
                closeSession(this.m_frame, sess);
                VtxWindowsUtil.setCursor(0, this.m_frame);
                return;
            }

            wizardObject.setTargetType(targetType);
            wizard.createWizard(wizardObject, this.m_frame);
        } catch (VtoCreationFailureException e) {
            VxxtTRACE.out("DbappCmdHandler.showCatalogUtilityWizard(): VtoCreationFailureException: " + e.getMessage());

            showAlert(this.m_frame, e.getMessage(), 1, 1);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("DbappCmdHandler.showCatalogUtilityWizard(): VdbLostConnectionException: " + e.reason);
            showAlert(this.m_frame, e.reason, 1, 1);
        } catch (VdbSQLException e) {
            VxxtTRACE.out("DbappCmdHandler.showCatalogUtilityWizard(): VdbSQLException: " + e.reason);

            showAlert(this.m_frame, e.reason, 1, 1);
        }

        closeSession(this.m_frame, sess);

        VtxWindowsUtil.setCursor(0, this.m_frame);
    }

    /**
     * Builds a dependency view for the first selection and shows it as a property sheet. Requires
     * a type other than -1, an attached session and a non-empty ID; otherwise it returns without
     * an alert. The page's tree is built before showing, and if the report was cancelled during
     * that build the page is cleaned up and nothing is shown.
     */
    protected void showDependencies() {
        VtoxDependency objDep = null;
        VtoxDependencyPage page = null;
        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        if ((selections == null) || (selections.length == 0)) {
            return;
        }
        int vxxType = selections[0].getVxxType();

        VdbIDLSession sess = selections[0].getTargetSession();

        String id = selections[0].getID();

        if ((vxxType == -1) || (sess == null) || (id == null) || (id.equals(""))) {
            return;
        }
        try {
            objDep = new VtoxDependency(vxxType, id, sess, this.m_vboDbServer, this.m_commandAdapter, this.m_vtoApp, this.m_selectionManager);

            page = new VtoxDependencyPage(objDep, 0);

            page.onCreatePage();

            page.buildTree();

            // setTreeBuilt and setPage run before show, so the sheet is given the finished tree.
            if (!objDep.isReportCancelled()) {
                page.setTreeBuilt();

                objDep.setPage(page);

                this.m_vtoApp.getVtoPSManager().show(objDep);
            } else
                page.cleanup();
        } catch (VtoCreationFailureException e) {
            VxxtTRACE.out("DbappCmdHandler.showDependencies(): VtoCreationFailureException: " + e.getMessage());

            showAlert(this.m_frame, e.getMessage(), 1, 1);
        }
    }

    /**
     * Launches the export wizard. Selections for which isApplianceDatabase is true are refused
     * first with a Vton alert, then target type and session are resolved as for import and load.
     * The export mode and object name follow from the first selection, starting from USER with no
     * name.
     */
    protected void showExportUtilityWizard() {
        VtxWindowsUtil.setCursor(3, this.m_frame);
        if (this.m_client == null) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);

            VxxtTRACE.out("DbappCmdHandler.showExportUtilityWizard(): invalid client component");
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        if (verifySelection() == false) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        if (!verifyOMSConnection()) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        EMSelection[] selections = this.m_selectionManager.getAllSelections();
        if (isApplianceDatabase(selections[0])) {
            showAlert(this.m_frame, this.m_vtonMsgBundle.getMessage("3856", false), 0, 1);

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        String targetName = selections[0].getTargetName();

        String targetType = getDiscoveredTargetTypeOnSelection(targetName, this.m_client, this.m_frame);
        if (targetType.equals("")) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2018", true), 0, 1);

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        VdbIDLSession sess = validatePreferredCredential(this.m_client, this.m_frame, targetName, true, true, selections[0].getTargetSession());
        if (sess == null) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        int vxxType = selections[0].getVxxType();
        String id = selections[0].getID();
        String convertedNodeType = selections[0].getType();
        String objectName = "";
        // Mode by case: type 13 on the table container keeps USER with no name; type 13 on
        // oracle_sysman_table gives TABLE with the ID; type 13 on any other node type gives USER
        // with the ID; a database node gives DATABASE; an oracle_sysman_ias_template node gives
        // TEMPLATE with the ID; the snapshotRep container gives TEMPLATE with no name; any other
        // node keeps USER with no name.
        String exportMode = "USER";
        if (vxxType == 13) {
            if (!convertedNodeType.equals(VxxTypes.getContainerType("oracle_sysman_table"))) {
                objectName = id;
                if (convertedNodeType.equals("oracle_sysman_table")) {
                    exportMode = "TABLE";
                }

            }

        } else if (convertedNodeType.equals("oracle_sysman_database")) {
            exportMode = "DATABASE";
            objectName = "";
        } else if (convertedNodeType.equals("oracle_sysman_ias_template")) {
            exportMode = "TEMPLATE";
            objectName = id;
        } else if (convertedNodeType.equals(VxxTypes.getContainerType("oracle_sysman_snapshotRep"))) {
            exportMode = "TEMPLATE";
            objectName = "";
        }
        try {
            VtonDynamicDataWizard wiz = new VtonDynamicDataWizard(this.m_imgContainer, false, VtoDBObjectCommandHandler.m_msgBundle.getMessage("3601", false));
            wiz.computePreferredSize(true);

            VtonExportWizardObject wizardObject = new VtonExportWizardObject(wiz, sess, this.m_vboDbServer, this.m_vtoApp, this.m_client, exportMode, objectName);

            wizardObject.setTargetType(targetType);

            wizardObject.setOverrideCred(VtoDBObjectCommandHandler.getIsOverride(), sess.getUsername(), sess.getPassword(), sess.getRole());
            wiz.createWizard(wizardObject, this.m_frame);
        } catch (VtoCreationFailureException e) {
            VxxtTRACE.out("DbappCmdHandler.showExportUtilityWizard(): VtoCreationFailureException: " + e.getMessage());

            showAlert(this.m_frame, e.getMessage(), 0, 1);
        }

        // The session is closed after createWizard returns, also after a creation failure.
        closeSession(this.m_frame, sess);

        VtxWindowsUtil.setCursor(0, this.m_frame);
    }

    /**
     * Launches the import wizard with the same appliance, target-type and credential guards as
     * export; the wizard object gets no mode or object name from the selection.
     */
    protected void showImportUtilityWizard() {
        VtxWindowsUtil.setCursor(3, this.m_frame);
        if (this.m_client == null) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);

            VxxtTRACE.out("DbappCmdHandler.showImportUtilityWizard(): invalid client component");
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        if (verifySelection() == false) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        if (!verifyOMSConnection()) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        if (isApplianceDatabase(selections[0])) {
            showAlert(this.m_frame, this.m_vtonMsgBundle.getMessage("3856", false), 0, 1);

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        String targetName = selections[0].getTargetName();

        String targetType = getDiscoveredTargetTypeOnSelection(targetName, this.m_client, this.m_frame);
        if (targetType.equals("")) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2018", true), 0, 1);

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        VdbIDLSession sess = validatePreferredCredential(this.m_client, this.m_frame, targetName, true, true, selections[0].getTargetSession());
        if (sess == null) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        try {
            VtonImportWizard wiz = new VtonImportWizard(this.m_imgContainer, false, VtoDBObjectCommandHandler.m_msgBundle.getMessage("3602", false));
            wiz.computePreferredSize(true);

            VtonImportWizardObject wizardObject = new VtonImportWizardObject(wiz, sess, this.m_vboDbServer, this.m_vtoApp, this.m_client);

            wizardObject.setOverrideCred(VtoDBObjectCommandHandler.getIsOverride(), sess.getUsername(), sess.getPassword(), sess.getRole());

            wizardObject.setTargetType(targetType);
            wiz.createWizard(wizardObject, this.m_frame);
        } catch (VtoCreationFailureException e) {
            VxxtTRACE.out("DbappCmdHandler.showImportUtilityWizard(): VtoCreationFailureException: " + e.getMessage());

            showAlert(this.m_frame, e.getMessage(), 0, 1);
        }

        closeSession(this.m_frame, sess);

        VtxWindowsUtil.setCursor(0, this.m_frame);
    }

    /**
     * Launches the load wizard with the same guards as import; the wizard, wizard object and title
     * differ.
     */
    protected void showLoadUtilityWizard() {
        VtxWindowsUtil.setCursor(3, this.m_frame);
        if (this.m_client == null) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);

            VxxtTRACE.out("DbappCmdHandler.showLoadUtilityWizard(): invalid client component");
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        if (verifySelection() == false) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        if (!verifyOMSConnection()) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        if (isApplianceDatabase(selections[0])) {
            showAlert(this.m_frame, this.m_vtonMsgBundle.getMessage("3856", false), 0, 1);

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        String targetName = selections[0].getTargetName();

        String targetType = getDiscoveredTargetTypeOnSelection(targetName, this.m_client, this.m_frame);
        if (targetType.equals("")) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2018", true), 0, 1);

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        VdbIDLSession sess = validatePreferredCredential(this.m_client, this.m_frame, targetName, true, true, selections[0].getTargetSession());
        if (sess == null) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        try {
            VtonDynamicDataWizard wiz = new VtonDynamicDataWizard(this.m_imgContainer, false, VtoDBObjectCommandHandler.m_msgBundle.getMessage("3603", false));
            wiz.computePreferredSize(true);

            VtonLoadWizardObject wizardObject = new VtonLoadWizardObject(wiz, sess, this.m_vboDbServer, this.m_vtoApp, this.m_client);

            wizardObject.setOverrideCred(VtoDBObjectCommandHandler.getIsOverride(), sess.getUsername(), sess.getPassword(), sess.getRole());

            wizardObject.setTargetType(targetType);
            wiz.createWizard(wizardObject, this.m_frame);
        } catch (VtoCreationFailureException e) {
            VxxtTRACE.out("DbappCmdHandler.showLoadUtilityWizard(): VtoCreationFailureException: " + e.getMessage());

            showAlert(this.m_frame, e.getMessage(), 0, 1);
        }

        closeSession(this.m_frame, sess);

        VtxWindowsUtil.setCursor(0, this.m_frame);
    }

    /**
     * Same flow as the buffer-cache advisor, but selects the page at index 2, cast to the archive
     * page, and presses its advice button.
     */
    protected void showMTTRAdvisor() {
        VtxWindowsUtil.setCursor(3, this.m_frame);
        VtoObject obj = editDBConfig("oracle.sysman.vto.vtoi.VtoiInitParamCurConfig", m_vttiMsgBundle.getMessage("3007", false));
        VtoPropertySheet sheet = findDBConfigPS(obj);
        if (sheet == null) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        VtoiInitParamCurConfigArchivePage archivePage = (VtoiInitParamCurConfigArchivePage) sheet.getPageAt(2);
        sheet.selectPage(archivePage);
        if (archivePage.onPressedAdviceButton() == false) {
            sheet.dismissPropertySheet(false);
        }

        VtxWindowsUtil.setCursor(0, this.m_frame);
    }

    /**
     * Same flow as the buffer-cache advisor on the SGA page at index 1, pressing the PGA advice
     * button instead.
     */
    protected void showPGAAdvisor() {
        VtxWindowsUtil.setCursor(3, this.m_frame);
        VtoObject obj = editDBConfig("oracle.sysman.vto.vtoi.VtoiInitParamCurConfig", m_vttiMsgBundle.getMessage("3007", false));
        VtoPropertySheet sheet = findDBConfigPS(obj);
        if (sheet == null) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        VtoiInitParamCurConfigSGAPage sgaPage = (VtoiInitParamCurConfigSGAPage) sheet.getPageAt(1);
        sheet.selectPage(sgaPage);
        if (sgaPage.onPressedPgaAdviceButton() == false) {
            sheet.dismissPropertySheet(false);
        }

        VtxWindowsUtil.setCursor(0, this.m_frame);
    }

    /**
     * Launches the recovery wizard, getting the session like the backup wizard and refusing
     * versions below 8.0. The wizard object then decides three refusals in order:
     * isDatabaseNoMount with no configuration names, isDatabaseClosed, and isDatabaseOpen without
     * isDatabaseArchivelog.
     */
    protected void showRecoverUtilityWizard() {
        VtxWindowsUtil.setCursor(3, this.m_frame);
        if (this.m_client == null) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);

            VxxtTRACE.out("DbappCmdHandler.showRecoverUtilityWizard(): invalid client component");

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        if (verifySelection() == false) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        if (!verifyOMSConnection()) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        String convertedDbType = selections[0].getTargetType();

        String targetName = selections[0].getTargetName();

        String targetType = getDiscoveredTargetTypeOnSelection(targetName, this.m_client, this.m_frame);
        if (targetType.equals("")) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2018", true), 0, 1);

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        VtorBackupSession backupSess = new VtorBackupSession(this.m_client, this.m_frame, isApplianceDatabase(selections[0]));

        VdbIDLSession sess = backupSess.getSessionForBackup(targetName, convertedDbType);
        if (sess == null) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        int vxxType = selections[0].getVxxType();
        String id = selections[0].getID();
        String type = selections[0].getType();
        try {
            if (sess.compareDatabaseProductVersionTo("8.0") < 0) {
                showAlert(this.m_frame, m_vtorMsgBundle.getMessage("5000", false), 1, 1);

                closeSession(this.m_frame, sess);

                VtxWindowsUtil.setCursor(0, this.m_frame);
                return;
            }

            VtoWizard wizard = new VtorBackupWizard(this.m_imgContainer, false, m_vtorMsgBundle.getMessage("4032", false));
            wizard.computePreferredSize(true);

            VtorRecoverWizardObject wizardObject = new VtorRecoverWizardObject(sess, this.m_vboDbServer, this.m_client, id, type, vxxType);
            // Example: when isDatabaseNoMount is true but configurations exist, this test passes
            // and the closed-database test runs next; without configurations the command is
            // refused here.
            if ((wizardObject.isDatabaseNoMount()) && (wizardObject.getAllConfigurationNames().length == 0)) {
                if (isApplianceDatabase(selections[0])) {
                    showAlert(this.m_frame, m_vtorMsgBundle.getMessage("5003", false), 1, 1);
                } else {
                    showAlert(this.m_frame, m_vtorMsgBundle.getMessage("5003", false), 1, 1);
                }
                closeSession(this.m_frame, sess);

                VtxWindowsUtil.setCursor(0, this.m_frame);
                return;
            }

            if (wizardObject.isDatabaseClosed()) {
                showAlert(this.m_frame, m_vtorMsgBundle.getMessage("5001", false), 1, 1);

                closeSession(this.m_frame, sess);

                VtxWindowsUtil.setCursor(0, this.m_frame);
                return;
            }

            // A database that is neither closed nor open, or open with isDatabaseArchivelog true,
            // continues to the wizard.
            if ((wizardObject.isDatabaseArchivelog() == false) && (wizardObject.isDatabaseOpen())) {
                showAlert(this.m_frame, m_vtorMsgBundle.getMessage("5002", false), 1, 1);

                closeSession(this.m_frame, sess);

                VtxWindowsUtil.setCursor(0, this.m_frame);
                return;
            }

            wizardObject.setTargetType(targetType);

            wizard.createWizard(wizardObject, this.m_frame);
        } catch (VtoCreationFailureException e) {
            VxxtTRACE.out("DbappCmdHandler.showRecoverUtilityWizard(): VtoCreationFailureException: " + e.getMessage());

            showAlert(this.m_frame, e.getMessage(), 1, 1);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("DbappCmdHandler.showRecoverUtilityWizard(): VdbLostConnectionException: " + e.reason);

            showAlert(this.m_frame, e.reason, 1, 1);
        } catch (VdbSQLException e) {
            VxxtTRACE.out("DbappCmdHandler.showRecoverUtilityWizard(): VdbSQLException: " + e.reason);

            showAlert(this.m_frame, e.reason, 1, 1);
        }

        closeSession(this.m_frame, sess);

        VtxWindowsUtil.setCursor(0, this.m_frame);
    }

    /**
     * Launches the reorganization wizard after the client, selection, OMS, target-type and
     * credential guards. With fromTop the first selection's ID and type are validated through
     * validateReorganizeObject and passed to the wizard object as a one-element Vector; without it
     * the wizard object receives null.
     */
    protected void showReorganizationWizard(boolean fromTop) {
        VtxWindowsUtil.setCursor(3, this.m_frame);
        if (this.m_client == null) {
            VxxtTRACE.out("DbappCmdHandler.showReorganizationWizard(): invalid client component");

            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        if (verifySelection() == false) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        if (!verifyOMSConnection()) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        String targetName = selections[0].getTargetName();

        String targetType = getDiscoveredTargetTypeOnSelection(targetName, this.m_client, this.m_frame);
        if (targetType.equals("")) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2018", true), 1, 1);

            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        VdbIDLSession sess = validatePreferredCredential(this.m_client, this.m_frame, targetName, true, true, null);
        if (sess == null) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }

        Vector objects = null;
        VdktReorgWizardSelectedItem item = null;
        if (fromTop) {
            item = new VdktReorgWizardSelectedItem(selections[0].getID(), selections[0].getVxxType());
            try {
                // A null return ends the command quietly; a VxxValidationException shows its
                // reason. Only the null check uses the returned item: the Vector below holds the
                // item built from the selection.
                if (validateReorganizeObject(this.m_frame, sess, item, false) == null) {
                    closeSession(this.m_frame, sess);
                    VtxWindowsUtil.setCursor(0, this.m_frame);
                    return;
                }
            } catch (VxxValidationException e) {
                showAlert(this.m_frame, e.reason, 2, 1);

                closeSession(this.m_frame, sess);

                VtxWindowsUtil.setCursor(0, this.m_frame);
                return;
            }

            objects = new Vector();
            objects.addElement(item);
        }
        try {
            VdktReorgWizard wiz = new VdktReorgWizard(this.m_imgContainer, true, this.m_vdktRewMsgBundle.getMessage("3002", false));

            VdktReorgWizardObject wizardObject = new VdktReorgWizardObject(sess, this.m_vboDbServer, this.m_client, objects);

            wizardObject.setTargetType(targetType);
            wiz.setAutoTitle(true);
            wiz.createWizard(wizardObject, this.m_frame);
        } catch (VtoCreationFailureException e) {
            VxxtTRACE.out("DbappCmdHandler.showReorganizationWizard(): VtoCreationFailureException: " + e.getMessage());

            showAlert(this.m_frame, e.getMessage(), 1, 1);
        }

        closeSession(this.m_frame, sess);

        VtxWindowsUtil.setCursor(0, this.m_frame);
    }

    /**
     * Same flow as the buffer-cache advisor on the SGA page at index 1, pressing the shared-pool
     * advice button instead.
     */
    protected void showSharedPoolSizeAdvisor() {
        VtxWindowsUtil.setCursor(3, this.m_frame);
        VtoObject obj = editDBConfig("oracle.sysman.vto.vtoi.VtoiInitParamCurConfig", m_vttiMsgBundle.getMessage("3007", false));
        VtoPropertySheet sheet = findDBConfigPS(obj);
        if (sheet == null) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        VtoiInitParamCurConfigSGAPage sgaPage = (VtoiInitParamCurConfigSGAPage) sheet.getPageAt(1);
        sheet.selectPage(sgaPage);
        if (sgaPage.onPressedSharedPoolAdviceButton() == false) {
            sheet.dismissPropertySheet(false);
        }

        VtxWindowsUtil.setCursor(0, this.m_frame);
    }

    /**
     * Launches the summary advisor wizard. The session comes from the selection or the session
     * manager, the default schema is the session user unless the selection type supplies schema
     * and cube names, and versions below 8.1 or a failed version check get alert 2017. The wizard
     * receives the application's preference registry before launchWizard runs.
     */
    protected void showSummaryAdvisor() {
        VtxWindowsUtil.setCursor(3, this.m_frame);
        if (this.m_client == null) {

            showAlert(this.m_frame, this.m_msgBundle.getMessage("2015", true), 0, 1);
            VxxtTRACE.out("DbappCmdHandler.showSummaryAdvisor(): invalid client component");
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        if (verifySelection() == false) {
            VtxWindowsUtil.setCursor(0, this.m_frame);
            return;
        }
        EMSelection[] selections = this.m_selectionManager.getAllSelections();

        int vxxType = selections[0].getVxxType();

        VdbIDLSession sess = selections[0].getTargetSession();
        if (sess == null) {
            sess = this.m_sessionManager.getTargetSession(selections[0].getTargetName());
        }
        if (sess == null) {
            return;
        }

        String defSchemaName = sess.getUsername();

        String defCubeName = null;
        // Schema and cube come from a dotted name: from the selection data for the snapshot
        // container and for a snapshot with data, and from the ID for a cube. Example: A.B gives
        // schema A and cube B. A snapshot without data sets only the schema, from the ID up to its
        // first dot; a snapshot schema node uses its whole ID.
        if (selections[0].getType().equals(VxxTypes.getContainerType("oracle_sysman_snapshot"))) {
            if (selections[0].getData() != null) {
                String data = (String) selections[0].getData();
                int posPeriod = data.indexOf('.');

                defSchemaName = data.substring(0, posPeriod);

                defCubeName = data.substring(posPeriod + 1);
            }
        } else if (selections[0].getType().equals("oracle_sysman_snapshot")) {
            if (selections[0].getData() == null) {
                defSchemaName = selections[0].getID().substring(0, selections[0].getID().indexOf("."));

            } else {
                String data = (String) selections[0].getData();
                int posPeriod = data.indexOf('.');
                defSchemaName = data.substring(0, posPeriod);

                defCubeName = data.substring(posPeriod + 1);
            }
        } else if (selections[0].getType().equals("oracle_sysman_snapshotSchema")) {
            defSchemaName = selections[0].getID();
        } else if (selections[0].getType().equals("oracle_sysman_cube")) {
            String mid = selections[0].getID();
            int posPeriod = mid.indexOf('.');
            defSchemaName = mid.substring(0, posPeriod);
            defCubeName = mid.substring(posPeriod + 1);
        }

        boolean dbOk = false;
        try {
            // dbOk starts false, so an exception from the version check counts as an unsupported
            // database.
            if (sess.compareDatabaseProductVersionTo("8.1") < 0) {
                dbOk = false;
            } else
                dbOk = true;
        } catch (VdbSQLException e) {
        } catch (VdbLostConnectionException e) {
        }

        if (dbOk == false) {
            showAlert(this.m_frame, this.m_msgBundle.getMessage("2017", false), 0, 1);

            return;
        }
        VtosSummaryAdvisorWizard wizard = null;
        try {
            wizard = new VtosSummaryAdvisorWizard(sess, this.m_vboDbServer);
            wizard.setDefaultSchemaName(defSchemaName);
            wizard.setEMClient(this.m_client);

            if (defCubeName != null) wizard.setCubeName(defCubeName);
        } catch (VtoCreationFailureException e) {
            // A creation failure is only traced; wizard stays null and the command ends without an
            // alert.
            VxxtTRACE.out(e);
        }

        if (wizard == null) {
            return;
        }

        VtoCreateParameter.setPrefRegistry(this.m_vtoApp, wizard);

        wizard.launchWizard(this.m_frame);

    }

    // Returns null when the user declines to reorganize a SYS-owned object.
    public static VdktReorgWizardSelectedItem validateReorganizeObject(BufferedFrame parent, VdbIDLSession sess, VdktReorgWizardSelectedItem item, boolean fromMakeLocallyManaged) throws VxxValidationException {
        VdbSQLList sqlList = new VtoSQLList();

        VdbStringResultSet rs = null;
        VdbSQLItem sqlItem = null;
        boolean db92Plus = false;
        boolean db81Plus = false;
        boolean db8Plus = false;
        try {
            // Three version thresholds are read once: db8Plus at 8.0, db81Plus at 8.1 and db92Plus
            // at 8.2, each true when the version compares equal or higher.
            db8Plus = sess.compareDatabaseProductVersionTo("8.0") >= 0;

            db81Plus = sess.compareDatabaseProductVersionTo("8.1") >= 0;

            db92Plus = sess.compareDatabaseProductVersionTo("8.2") >= 0;
        } catch (VdbSQLException e) {
            // If the version cannot be read, all three flags stay false, so tables use the query
            // for older versions and index checks are skipped.
            db8Plus = false;
            db81Plus = false;
            db92Plus = false;
        } catch (VdbLostConnectionException e) {
            db8Plus = false;
            db81Plus = false;
            db92Plus = false;
        }
        int j = -1;

        int type = 0;

        String name = null;

        String displayName = null;

        String suffix = null;

        name = item.getName();
        type = item.getType();

        String objectOwner = "";

        suffix = null;

        // Split "owner.name[.partition]" into its parts
        int i = name.indexOf('.');
        // Example: O.T.P gives owner O, displayName T and j at the second dot, leaving P for the
        // suffix; O.T gives owner O, displayName T and j -1; T alone gives an empty owner and
        // displayName T.
        if (i != -1) {
            objectOwner = name.substring(0, i);
            j = name.indexOf('.', i + 1);
            if (j != -1) {
                displayName = name.substring(i + 1, j);
            } else
                displayName = name.substring(i + 1);
        } else {
            displayName = name;
        }
        String[] mbind = null;
        try {
            // Segment items: types 0, 4, 13, 36 and 37 pass unchanged, 80 is treated as type 4, 81
            // is resolved to a type 13 object through the ReorgWizValidateLobSegments query, the
            // listed types are refused with their own messages, and any other type is refused with
            // message 2127 naming the type.
            if (item.isSegment()) {
                switch (type) {
                    case 0:
                    case 4:
                    case 13:
                    case 36:
                    case 37:
                        break;
                    case 10:
                        throw new VxxValidationException(m_msgBundle.getMessage("2126", false));
                    case 79:
                        throw new VxxValidationException(m_msgBundle.getMessage("2124", false));
                    case 80:
                        type = 4;
                        break;
                    case 81:
                        // Exactly one row is required; its first column replaces the display name
                        // and the name becomes owner.value, dropping any partition part.
                        sqlItem = sqlList.getSQLItem("ReorgWizValidateLobSegments");

                        mbind = new String[2];
                        mbind[0] = objectOwner;
                        mbind[1] = displayName;

                        rs = new VdbStringResultSet(sess.executeQueryWithBinds(sqlItem.getStatement(), mbind));

                        if ((rs == null) || (rs.getNumRows() != 1)) {
                            throw new VxxValidationException(m_msgBundle.getMessage("2131", false));
                        }

                        displayName = rs.getItem(0, 0);
                        type = 13;
                        name = objectOwner + "." + displayName;
                        break;
                    case 83:
                        throw new VxxValidationException(m_msgBundle.getMessage("2125", false));
                    case 98:
                        throw new VxxValidationException(m_msgBundle.getMessage("2119", false));
                    case 99:
                    case 100:
                    case 102:
                        throw new VxxValidationException(m_msgBundle.getMessage("2123", false));
                    default: {
                        Object[] args = new Object[1];
                        args[0] = VxxTypeConstants.typeIndextoDisplayName(type);
                        throw new VxxValidationException(m_msgBundle.getMessage("2127", false, args));
                    }
                }
            }
            switch (type) {
                case 0:
                    // A SYS owner asks for confirmation; a showAlert result of 2 returns null, any
                    // other result continues.
                    if ((objectOwner.equals("SYS")) && (showAlert(parent, m_msgBundle.getMessage("2115", false), 1, 3) == 2)) {
                        return null;
                    }

                    break;
                case 4:
                case 36:
                    if ((objectOwner.equals("SYS")) && (showAlert(parent, m_msgBundle.getMessage("2115", false), 1, 3) == 2)) {
                        return null;
                    }

                    // Below 8.0 an index passes without any query. From 8.2 up, type 4 uses
                    // ReorgWizValidateIndexes82, whose fifth column is read below; type 36, and
                    // versions from 8.0 up to below 8.2, use ReorgWizValidateIndexes80.
                    if (db8Plus) {
                        if (db92Plus) {
                            if (type == 4)
                                sqlItem = sqlList.getSQLItem("ReorgWizValidateIndexes82");
                            else {
                                sqlItem = sqlList.getSQLItem("ReorgWizValidateIndexes80");
                            }
                        } else {
                            sqlItem = sqlList.getSQLItem("ReorgWizValidateIndexes80");
                        }

                        mbind = new String[2];
                        mbind[0] = objectOwner;
                        mbind[1] = displayName;

                        rs = new VdbStringResultSet(sess.executeQueryWithBinds(sqlItem.getStatement(), mbind));

                        if ((rs == null) || (rs.getNumRows() != 1)) {
                            throw new VxxValidationException(m_msgBundle.getMessage("2131", false));
                        }

                        String indexType = rs.getItem(0, 0);

                        String indexOwner = rs.getItem(0, 1);

                        String indexName = rs.getItem(0, 2);

                        String isPartitioned = rs.getItem(0, 3);

                        boolean tempTable = false;
                        // Column 4 is read only for results of the 82 query.
                        if ((db92Plus) && (type == 4)) {
                            tempTable = rs.getItem(0, 4).equals("YES");
                        }

                        // Index types are tested in this order: IOT - NESTED is refused, IOT - TOP
                        // is rewritten, DOMAIN is refused, then the temporary-table flag, then
                        // LOB, then partitioning.
                        if (indexType.equals("IOT - NESTED")) {
                            String obj = "\"" + indexOwner + "\".\"" + indexName + "\"";

                            Object[] args = new Object[1];
                            args[0] = obj;
                            throw new VxxValidationException(m_msgBundle.getMessage("2120", false, args));
                        }

                        // An IOT - TOP index is replaced by the object named by the row's owner
                        // and name columns: with a partition suffix it becomes type 37 named
                        // owner.name.suffix, otherwise type 13 named owner.name; the checks below
                        // still run on the same row.
                        if (indexType.equals("IOT - TOP")) {
                            if (j != -1) {
                                suffix = name.substring(j + 1);
                                name = indexOwner + "." + indexName + "." + suffix;
                                type = 37;
                            } else {
                                name = indexOwner + "." + indexName;
                                type = 13;
                            }
                        }

                        if (indexType.equals("DOMAIN")) {
                            String obj = "\"" + indexOwner + "\".\"" + indexName + "\"";

                            Object[] args = new Object[1];
                            args[0] = obj;
                            throw new VxxValidationException(m_msgBundle.getMessage("2121", false, args));
                        }
                        if (tempTable) {
                            throw new VxxValidationException(m_msgBundle.getMessage("2131", false));
                        }

                        // A LOB index is refused in every case; a second query fetches the segment
                        // name so the message can name both the segment and the object from the
                        // first row.
                        if (indexType.equals("LOB")) {
                            sqlItem = sqlList.getSQLItem("ReorgWizValidateLobIndexes");

                            rs = new VdbStringResultSet(sess.executeQueryWithBinds(sqlItem.getStatement(), mbind));

                            String segName = rs.getItem(0, 0);

                            String objN = "\"" + segName + "\"";

                            String tblN = "\"" + indexOwner + "\".\"" + indexName + "\"";

                            Object[] args = new Object[2];
                            args[0] = objN;
                            args[1] = tblN;
                            throw new VxxValidationException(m_msgBundle.getMessage("2122", false, args));
                        }

                        // From 8.1 up, a partitioned index needs exactly one row from
                        // ReorgWizValidateIndexPartitions81 whose first column is RANGE and second
                        // is NONE; any other combination is refused with 2123.
                        if ((db81Plus) && (isPartitioned.equals("YES"))) {
                            sqlItem = sqlList.getSQLItem("ReorgWizValidateIndexPartitions81");

                            rs = new VdbStringResultSet(sess.executeQueryWithBinds(sqlItem.getStatement(), mbind));

                            if ((rs == null) || (rs.getNumRows() != 1)) {
                                throw new VxxValidationException(m_msgBundle.getMessage("2131", false));
                            }

                            String pType = rs.getItem(0, 0);

                            String sType = rs.getItem(0, 1);

                            if ((pType.equals("RANGE")) && (sType.equals("NONE"))) {
                                break;
                            }
                            throw new VxxValidationException(m_msgBundle.getMessage("2123", false));
                        }
                    }
                    break;
                case 13:
                case 37:
                    // Tables: after the SYS confirmation, ReorgWizValidateTables80 is used from
                    // 8.0 up and ReorgWizValidateTables73 below.
                    if ((objectOwner.equals("SYS")) && (showAlert(parent, m_msgBundle.getMessage("2115", false), 1, 3) == 2)) {
                        return null;
                    }

                    mbind = new String[2];
                    mbind[0] = objectOwner;
                    mbind[1] = displayName;

                    if (db8Plus)
                        sqlItem = sqlList.getSQLItem("ReorgWizValidateTables80");
                    else {
                        sqlItem = sqlList.getSQLItem("ReorgWizValidateTables73");
                    }
                    rs = new VdbStringResultSet(sess.executeQueryWithBinds(sqlItem.getStatement(), mbind));

                    // No rows refuse with 2119; more than one row, or a null result, skip this
                    // block and reach the 2131 refusal after it.
                    if ((rs != null) && (rs.getNumRows() <= 1)) {
                        if (rs.getNumRows() == 0) {
                            throw new VxxValidationException(m_msgBundle.getMessage("2119", false));
                        }

                        String tableType = rs.getItem(0, 0);
                        String iotTableName = rs.getItem(0, 1);
                        String tableOrganization = rs.getItem(0, 2);

                        String isPartitioned = rs.getItem(0, 3);

                        // A non-empty first column refuses the table and is named in the message
                        // as owner.value, except when called for the make-locally-managed flow.
                        if ((fromMakeLocallyManaged == false) && (!tableType.equals(""))) {
                            String msgN = "\"" + objectOwner + "\".\"" + tableType + "\"";

                            Object[] args = new Object[1];
                            args[0] = msgN;
                            throw new VxxValidationException(m_msgBundle.getMessage("2118", false, args));
                        }

                        if (db8Plus) {
                            // From 8.0 up, an IOT_OVERFLOW table is replaced by the table named in
                            // the second column, keeping any partition suffix; the type stays as
                            // it was.
                            if (tableOrganization.equals("IOT_OVERFLOW")) {
                                if (j != -1) {
                                    suffix = name.substring(j + 1);
                                    name = objectOwner + "." + iotTableName + "." + suffix;
                                } else {
                                    name = objectOwner + "." + iotTableName;
                                }
                            }
                            // From 8.1 up, partitioned tables pass the same RANGE and NONE test as
                            // partitioned indexes.
                            if ((db81Plus) && (isPartitioned.equals("YES"))) {
                                sqlItem = sqlList.getSQLItem("ReorgWizValidateTablePartitions81");

                                rs = new VdbStringResultSet(sess.executeQueryWithBinds(sqlItem.getStatement(), mbind));

                                if ((rs == null) || (rs.getNumRows() != 1)) {
                                    throw new VxxValidationException(m_msgBundle.getMessage("2131", false));
                                }

                                String pType = rs.getItem(0, 0);

                                String sType = rs.getItem(0, 1);

                                if ((!pType.equals("RANGE")) || (!sType.equals("NONE"))) {
                                    throw new VxxValidationException(m_msgBundle.getMessage("2123", false));
                                }
                            }

                        }

                        // Only for the make-locally-managed flow: any row from
                        // ReorgWizValidateTablesMigrated refuses with 2128, and no rows lets the
                        // table pass.
                        if (fromMakeLocallyManaged) {
                            sqlItem = sqlList.getSQLItem("ReorgWizValidateTablesMigrated");

                            rs = new VdbStringResultSet(sess.executeQueryWithBinds(sqlItem.getStatement(), mbind));

                            if (rs == null) {
                                throw new VxxValidationException(m_msgBundle.getMessage("2131", false));
                            }
                            if (rs.getNumRows() < 1) {
                                break;
                            }
                            throw new VxxValidationException(m_msgBundle.getMessage("2128", false));
                        }

                        break;
                    }

                    // Reached when the table query returned null or more than one row.
                    throw new VxxValidationException(m_msgBundle.getMessage("2131", false));
                case 14:
                    // Tablespaces: SYSTEM is refused before any query, and the bind uses only the
                    // display name, so owner and suffix are ignored.
                    if (displayName.equals("SYSTEM")) {
                        throw new VxxValidationException(m_msgBundle.getMessage("2114", false));
                    }

                    mbind = new String[1];
                    mbind[0] = displayName;

                    sqlItem = sqlList.getSQLItem("ReorgWizValidateTablespaces");

                    rs = new VdbStringResultSet(sess.executeQueryWithBinds(sqlItem.getStatement(), mbind));

                    if ((rs == null) || (rs.getNumRows() != 1)) {
                        throw new VxxValidationException(m_msgBundle.getMessage("2131", false));
                    }

                    String contents = rs.getItem(0, 0);
                    String status = rs.getItem(0, 1);

                    // The first column refuses TEMPORARY and UNDO contents; the second must be
                    // ONLINE, or the tablespace is refused with 2113.
                    if (contents.equals("TEMPORARY")) {
                        throw new VxxValidationException(m_msgBundle.getMessage("2111", false));
                    }

                    if (contents.equals("UNDO")) {
                        throw new VxxValidationException(m_msgBundle.getMessage("2112", false));
                    }

                    if (status.equals("ONLINE")) {
                        break;
                    }
                    throw new VxxValidationException(m_msgBundle.getMessage("2113", false));
                // Any type without a case above is refused with message 2123, formatted with the
                // type's display name.
                default: {
                    Object[] args = new Object[1];
                    args[0] = VxxTypeConstants.typeIndextoDisplayName(type);
                    throw new VxxValidationException(m_msgBundle.getMessage("2123", false, args));
                }
            }

        } catch (VdbSQLException e) {
            VxxtTRACE.out("DbappCmdHandler.validateReorganizeObject: VdbSQLException: " + e.reason + ":" + e.sqlStmt);
            String msg = m_msgBundle.getMessage("2015", false) + "\n" + e.reason + "\n" + e.sqlStmt;
            throw new VxxValidationException(msg);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("DbappCmdHandler.validateReorganizeObject: VdbLostConnectionException: " + e.reason);
            throw new VxxValidationException(e.reason);
        }

        // The returned item carries the possibly rewritten name and type, for example type 13 and
        // owner.value for a resolved LOB segment or an IOT - TOP index without suffix.
        return new VdktReorgWizardSelectedItem(name, type);
    }
}
