/*
 * Turns menu and system commands from a database object navigator into actions on the first
 * selected tree node, and for a few commands on every selected node. The class registers itself
 * with a SystemCommandAdapter through setAdapter, and the adapter then calls commandIssued.
 * commandIssued switches on the command id and calls one handler. Most handlers follow the same
 * path: read the selection from the EMSelectionManager, return early on an empty selection or a
 * folder node, and take the node's session, id and type. They then open a dialog or property
 * sheet, or run SQL and report the change through the VtoApp event adapter. The only mutable state
 * shared between calls is m_bIOT, which checkIOTPartition sets just before a partition handler
 * reads it.
 */
package oracle.sysman.vtt.vtts;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.sdo.sdoa.SdoaAnalyzerApp;
import oracle.sysman.sdo.sdoa.SdoaLayerContext;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboNotModifyableException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vbo.vbos.VbosJavaObjectHelper;
import oracle.sysman.vbo.vbos.VbosObjectBase;
import oracle.sysman.vbo.vbos.VbosObjectBaseHelper;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosSynonym;
import oracle.sysman.vbo.vbos.VbosSynonymHelper;
import oracle.sysman.vbo.vbos.VbosXDBResource;
import oracle.sysman.vbo.vbos.VbosXDBResourceHelper;
import oracle.sysman.vbo.vbos.VbosXMLSchema;
import oracle.sysman.vbo.vbos.VbosXMLSchemaHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtcConsole.vtcn.VtcnNavigator;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoObjectReportDialog;
import oracle.sysman.vto.vtol.VtolExplainMVDialog;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolSnapRefreshOptionsDialog;
import oracle.sysman.vto.vtos.VtosCompileDlg;
import oracle.sysman.vto.vtos.VtosCreateObjListDialog;
import oracle.sysman.vto.vtos.VtosDataBrowser;
import oracle.sysman.vto.vtos.VtosEnableConstraintsDlg;
import oracle.sysman.vto.vtos.VtosGrantObjPrivsDialog;
import oracle.sysman.vto.vtos.VtosGrantResPrivsDialog;
import oracle.sysman.vto.vtos.VtosIndex;
import oracle.sysman.vto.vtos.VtosJavaClass;
import oracle.sysman.vto.vtos.VtosJavaClassExportDlg;
import oracle.sysman.vto.vtos.VtosJavaObject;
import oracle.sysman.vto.vtos.VtosPartitionExchangeDlg;
import oracle.sysman.vto.vtos.VtosPartitionLocalIndexDlg;
import oracle.sysman.vto.vtos.VtosPartitionMergeDlg;
import oracle.sysman.vto.vtos.VtosPartitionMoveDlg;
import oracle.sysman.vto.vtos.VtosPartitionSplitDlg;
import oracle.sysman.vto.vtos.VtosPartitionTruncateDlg;
import oracle.sysman.vto.vtos.VtosQMessageBrowsableObject;
import oracle.sysman.vto.vtos.VtosQMessageBrowser;
import oracle.sysman.vto.vtos.VtosQStartStopDialog;
import oracle.sysman.vto.vtos.VtosQueue;
import oracle.sysman.vto.vtos.VtosQueueSelContext;
import oracle.sysman.vto.vtos.VtosSynonym;
import oracle.sysman.vto.vtos.VtosTable;
import oracle.sysman.vto.vtos.VtosTableandViewBrowsableObject;
import oracle.sysman.vto.vtos.VtosView;
import oracle.sysman.vto.vtos.VtosXDBResGranteeDialog;
import oracle.sysman.vto.vtos.VtosXDBResource;
import oracle.sysman.vto.vtos.VtosXMLSchema;
import oracle.sysman.vto.vtos.VtosXMLSchemaDeleteDialog;
import oracle.sysman.vto.vtos.VtosXMLSchemaDialog;
import oracle.sysman.vto.xdb.XDBResContentsDialog;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

/**
 * Acts as listener for both numbered commands (CommandListener) and system commands
 * (SystemListener). Every handler reads the current selection at the time the command fires, so
 * the handler holds no per-object state apart from the IOT flag.
 */
public class VttsCommandHandler implements CommandListener, SystemListener, VttCommandHandler
{
    // messaging
    static private MessageBundle m_msgBundle    = MessageBundle.getMessageBundle("Vtos");
    static private MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
    /**
     * Created with new rather than through getMessageBundle, unlike the two bundles above; it
     * supplies the topology dialog title.
     */
    static private MessageBundle m_vttsMsgBundle = new MessageBundle("Vtts");

    /**
     * Owner window for dialogs and alerts; many error paths fall back to a fresh BufferedFrame
     * when this is null, and showAlert and partitionExchange do nothing without it.
     */
    private BufferedFrame        m_frame;
    private VboDBServer          m_vboDbServer;
    private VtoApp               m_vtoApp;
    private ImageLoader          m_imgContainer;
    /**
     * Initialized once per handler from VtoObject.getInitAdvMode() when the object is built.
     */
    private boolean              m_advanced        = VtoObject.getInitAdvMode();
    private EMSelectionManager   m_selectionManager;
    /**
     * Used to look up a session by target name when a selected node carries no session of its own
     * (doCreate, getCreateParameter).
     */
    private VtaDbSessionManager  m_sessionManager;
    private VdbIDLSession        m_session         = null;
    /**
     * Set only by the longer constructors; passed to the report dialog, so it is null when the
     * six-argument constructor was used.
     */
    private WebApplication       m_webApplication;
    /**
     * Result of the latest checkIOTPartition call; partitionMerge, partitionMove and
     * partitionSplit read it right after calling that method, so the two calls must stay together
     * and in that order.
     */
    private boolean              m_bIOT            = false;
    /**
     * Set only by the eight-argument constructor; when null, onCompile and onEnableConstraints
     * skip the job-capable modal dialogs and act at once.
     */
    private EMClient             m_client          = null;
    

    /**
     * Base constructor that stores the collaborators; the other two constructors chain to it and
     * add one field each.
     */
    public VttsCommandHandler( BufferedFrame frame
                             , ImageLoader imageLoader
                             , EMSelectionManager selectionManager
                             , VtaDbSessionManager sessionManager
                             , VtoApp vtoApp
                             , VboDBServer vboDbServer)
    {
        m_frame = frame;
        m_vtoApp = vtoApp;
        m_imgContainer = imageLoader;
        m_sessionManager = sessionManager;
        m_selectionManager = selectionManager;
        m_vboDbServer = vboDbServer;
    }
    

    public VttsCommandHandler( BufferedFrame frame
                             , ImageLoader imageLoader
                             , EMSelectionManager selectionManager
                             , VtaDbSessionManager sessionManager 
                             , VtoApp vtoApp
                             , VboDBServer vboDbServer    
                             , WebApplication webApplication)
    {
          // Delegates to the base constructor first so that all shared fields are set before the
          // web application is stored.
          this( frame
                 , imageLoader
                 , selectionManager
                 , sessionManager 
                 , vtoApp
                 , vboDbServer );
        m_webApplication = webApplication;
    }
    
    public VttsCommandHandler( BufferedFrame frame
                             , ImageLoader imageLoader
                             , EMSelectionManager selectionManager
                             , VtaDbSessionManager sessionManager 
                             , VtoApp vtoApp
                             , VboDBServer vboDbServer    
                             , WebApplication webApplication
                             , EMClient client)
    {
        // Chains through the seven-argument constructor, so the web application is stored too
        // before the client is added.
        this( frame
              , imageLoader
              , selectionManager
              , sessionManager
              , vtoApp
              , vboDbServer
              , webApplication );
        m_client = client;
    }

    // ------------------------------------------------------------------------
    // Method that does the actual work for onViewContents();
    // This method assumes tha the caller has taken care all the setups
    // and made the call on a worker thread if necessary.
    // ------------------------------------------------------------------------
    public void _onViewContents()
    {
        // Only the first selection is used here; any further selected nodes are ignored by the
        // contents viewer.
        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if (selArray==null || (selArray.length <= 0))
        {
            return;
        }
        if (selArray[0] == null)
        {
            return;
        }

        // Do nothing with the folders
        if (selArray[0].isNodeTypeFolder())
        {
            return;
        }

        // return if this is not something we can do anything with.
        int vxxType = selArray[0].getVxxType();
        // Only five node types can be browsed: 13 and 17 go to the table/view data browser, 26 and
        // 27 to the message browser, and 12 is resolved first as a synonym.
        if ((vxxType != 13) &&
            (vxxType != 17) &&
            (vxxType != 12) &&
            (vxxType != 26) &&
            (vxxType != 27))
        {
            return;
        }

        // The session and id are read before synonym resolution because resolution may rewrite id
        // to the synonym's target object.
        VdbIDLSession session = selArray[0].getTargetSession();
        String id = selArray[0].getID();

        // Real type of TABLE or VIEW
        int realType = 13;

        // Resolve a Synonym
        if (vxxType == 13 ||
            vxxType == 17 ||
            vxxType == 26 ||
            vxxType == 27)
        {
            // Non-synonym types browse as themselves, so realType simply takes the node type.
            realType = vxxType;
        }
        else if (vxxType == 12)
        {
            VtosSynonym  vtsSyn = null;
            try
            {
                // Builds the synonym wrapper so its backend object can report what the synonym
                // points to; the wrapper is released with doCleanUp on every exit path after it is
                // created.
                vtsSyn = new VtosSynonym(id, session, 1, m_vboDbServer);
            }
            catch (VtoCreationFailureException exc)
            {
                VxxtTRACE.out("VtoCreationFailureException: " + exc.getMessage(), 15);
                BufferedFrame frame = null;
                if (m_frame != null)
                    frame = m_frame;
                else
                    frame = new BufferedFrame();
                // A creation failure with an empty or null message is only traced, not shown to
                // the user.
                if (exc.getMessage() != null && !exc.getMessage().equals(""))
                {
                    new ExceptionAlert(frame, exc, 0, 1).runAlert();
                }
                return;
            }
            VbosSynonym syn = VbosSynonymHelper.narrow(vtsSyn.getBackendObj());
            try
            {
                boolean isSupported = false;

                // if this synonym refers to remote database, do not support it
                //
                if (!syn.isLocalDatabase())
                {
                    BufferedFrame frame = null;
                    if (m_frame != null)
                        frame = m_frame;
                    else
                        frame = new BufferedFrame();
                    AppAlert alert = new AppAlert(frame, 0, 4);
                    alert.setMessage(m_msgBundle.getMessage("2014", true));
                    alert.runAlert();
                    vtsSyn.doCleanUp();
                    return;
                }

                String schema = "";

                // get the SynObject Type and action appropriately.
                String synObjectType = syn.getSynObjectType();
                // Only synonyms for "TABLE" or "VIEW" can be browsed; any other target type ends
                // with message 2015.
                if (synObjectType.equals("TABLE") || synObjectType.equals("VIEW"))
                { // table or view
                    if (synObjectType.equals("TABLE"))
                        realType = 13;
                    else if (synObjectType.equals("VIEW"))
                        realType = 17;

                    // Rewrites id to the synonym's target, e.g. a synonym pointing at OWNER.ITEMS
                    // makes id "OWNER.ITEMS", so the browser opens the real object rather than the
                    // synonym name.
                    id = syn.getSynSchemaName() + "." + syn.getSynObjectName();
                }
                else
                {   // not table or view
                    BufferedFrame frame = null;
                    if (m_frame != null)
                        frame = m_frame;
                    else
                        frame = new BufferedFrame();
                    AppAlert alert = new AppAlert(frame, 0, 4);
                    alert.setMessage(m_msgBundle.getMessage("2015", true));
                    alert.runAlert();
                    vtsSyn.doCleanUp();
                    return;
                }
            }
            catch (VboInsufficientInitException exc)
            {
                // Insufficient initialization of the backend is handled silently: the wrapper is
                // released and nothing is opened.
                vtsSyn.doCleanUp();
                return;
            }

            vtsSyn.doCleanUp();
        }

        if (realType == 13)
        {
            // The third constructor argument tells the browsable object whether the id names a
            // table (true) or a view (false, below).
            VtosTableandViewBrowsableObject bo = new VtosTableandViewBrowsableObject(session, id, true);
            VtosDataBrowser dlg = new VtosDataBrowser(bo, session, id, m_imgContainer, m_frame);
            dlg.init();
        }
        else if (realType == 17)
        {
            VtosTableandViewBrowsableObject bo = new VtosTableandViewBrowsableObject(session, id, false);
            VtosDataBrowser dlg = new VtosDataBrowser(bo, session, id, m_imgContainer, m_frame);
            dlg.init();
        }
        else if ((realType == 26) || (realType == 27))
        {
            VtosQMessageBrowsableObject bo = new VtosQMessageBrowsableObject();
            bo.setType(realType);
            String qualName = "";
            // The qualified name is built as schema + ".AQ$" + table taken from the id; e.g.
            // "OWNER.QT" gives "OWNER.AQ$QT", and an id with no dot gives ".AQ$QT" with an empty
            // schema.
            if (realType == 26)
            {
                String schema = "";
                String tab    = id;
                int    dotSep = id.indexOf(".");
                if (dotSep != -1)
                {
                    schema = id.substring(0, dotSep);
                    tab    = id.substring(dotSep + 1);
                }
                qualName = schema + ".AQ$" + tab;
            }
            else if (realType == 27)
            {
                // For type 27 the schema and table come from the node's attached
                // VtosQueueSelContext, not from the id, so getData must hold that context for such
                // nodes.
                VtosQueueSelContext ctx = (VtosQueueSelContext) selArray[0].getData();
                String              schema = ctx.getSchemaName();
                String              queueTableName = ctx.getQueueTableName();

                qualName = schema + ".AQ$" + queueTableName;
            }
            VtosQMessageBrowser dlg = new VtosQMessageBrowser(bo, session, qualName, m_imgContainer, m_frame);
            // Only type 27 passes a short name to the browser: the part of id after the first dot,
            // e.g. "OWNER.Q1" gives "Q1"; with no dot the whole id is used.
            if (realType == 27)
            {
                String theName = id;
                String theSchema = "";
                int dotSep = id.indexOf(".");
                if (dotSep != -1)
                {
                    theSchema = id.substring(0, dotSep);
                    theName    = id.substring(dotSep + 1);
                }
                dlg.setName(theName);
            }
            dlg.setType(realType);
            // The browser receives the raw node id as qualified name, separate from the
            // table-based name passed to its constructor.
            dlg.setQualifiedName(id);
            dlg.init();
        }
    }

    /**
     * Handles both the load (bLoad true) and drop (bLoad false) commands for Java objects by
     * opening the same property sheet in a different mode; returns false when no parameter or
     * object can be built.
     */
    public boolean callJavaTool(boolean bLoad)
    {
        VtoCreateParameter p = getCreateParameter();
        if (p == null)
        {
            return false;
        }

        // The parameter builds its own object from the selected node's class name, session and id
        // collected by getCreateParameter.
        VtoObject vtoObject = p.createVtoObject(p);

        if (null == vtoObject)
        {
            return false;
        }

        if (vtoObject instanceof VtosJavaObject)
        {
            VbosSchemaObject vbsSchemaObject =
                VbosJavaObjectHelper.narrow(vtoObject.getBackendObj());

            // Schema is the part of the node id before the first dot, or the whole id if it has no
            // dot, as returned by getSchemaName.
            String schemaName = getSchemaName(p.m_id);

            vbsSchemaObject.setSchemaName(schemaName);

            // Load mode gets title message 6028, drop mode 6029; the mode must be set before the
            // sheet is shown below.
            if (bLoad == true)
            {
                ( (VtosJavaObject) vtoObject).setLoadMode();
                ( (VtosJavaObject) vtoObject).setPropertySheetDialogTitle(
                                      m_msgBundle.getMessage("6028",false));
            }
            else
            {
                ( (VtosJavaObject) vtoObject).setDropMode();
                ( (VtosJavaObject) vtoObject).setPropertySheetDialogTitle(
                                      m_msgBundle.getMessage("6029",false));
            }
        }

        // Reached for any created object, not only Java objects; non-Java objects are shown
        // without mode or schema changes.
        p.vtoApp.getVtoPSManager().show(vtoObject);
        return true;
    }

    /**
     * Asks the data dictionary whether the partition's parent table is index-organized and stores
     * the answer in m_bIOT; the partition name must hold at least two dots (owner.table.partition)
     * for getPartitionParent to succeed.
     */
    private void checkIOTPartition(VdbIDLSession session, String partitionName)
    {
        String tableName = getPartitionParent(partitionName);
        String schemaName = getSchemaName(partitionName);

        // Single quotes in owner and table names are doubled so that each value stays inside its
        // SQL string literal.
        String strQuery = "SELECT iot_type FROM sys.dba_tables" + " WHERE owner = " + "'" + schemaName.replace("'", "''") + "'"
            + " AND table_name = " + "'" + tableName.replace("'", "''") + "'";

        VdbStringResultSet partitionsReturned = null;
        String iot_type = null;

        try
        {
            partitionsReturned = new VdbStringResultSet(session.executeQuery(strQuery));
            // Reads the first column of the first row; callers rely on iot_type staying null when
            // the query fails.
            iot_type = partitionsReturned.getItem(0, 0);
        }
        catch (VdbLostConnectionException vdblce)
        {
            VxxtTRACE.out( "VttsCommandHandler.java: checkIOTPartition(): VdbLostConnectionException: " + vdblce.reason);
            VxxtTRACE.stackTrace();
            vdblce.printStackTrace();
        }
        catch (VdbSQLException vdbsql)
        {
            VxxtTRACE.out( "VttsCommandHandler.java: checkIOTPartition(): VdbLostConnectionException: " + vdbsql.reason);
            VxxtTRACE.stackTrace();
            vdbsql.printStackTrace();
        }

        // m_bIOT is true only for the exact value "IOT"; a null result from a failed query or any
        // other value gives false.
        if ("IOT".equals(iot_type))
            m_bIOT=true;
        else
            m_bIOT=false;
    }

    /**
     * Method that implements the CommandListener Interface.
     */
    public void commandIssued(CommandEvent ce)
    {
        // Each case maps one command id to one handler; a new command needs both a case here and a
        // registration in setAdapter, or it is never delivered.
        switch (ce.getCommandId())
        {
            case 7500:
                doCreate();
                break;
            case 7501:
                grantPrivilegesOn();
                break;
            case 7502:
                createSynonymFor();
                break;
            case 7503:
                createIndexOn();
                break;
            case 7504:
                createQueue();
                break;
            case 7505:
                queueStart();
                break;
            case 7506:
                queueStop();
                break;
            case 7507:
                partitionTruncate();
                break;
            case 7508:
                partitionMerge();
                break;
            case 7509:
                partitionLocalIndexes();
                break;
            case 7510:
                partitionMove();
                break;
            case 7511:
                partitionExchange();
                break;
            case 7512:
                partitionSplit();
                break;
            case 7513:
                onViewContents();
                break;
            case 7514:
                onAnalyzeIndexFromTable();
                break;
            case 7515:
                onAnalyzeIndexFromIndex();
                break;
            case 7517:
                onRefreshMaterializedView();
                break;
            case 7518:
                onCompileMaterializedView();
                break;
            case 7519:
                onExplainMV();
                break;
            case 7520:
                onCompile();
                break;
            case 7521:
                onAnalyze();
                break;
            case 7522:
                // One handler serves both constraint commands; the flag selects enabling (7522) or
                // disabling (7523).
                onEnableConstraints(true);
                break;
            case 7523:
                onEnableConstraints(false);
                break;
            case 7524:
                // The return value of callJavaTool is ignored here; failure to build the object
                // simply opens nothing.
                callJavaTool(true);
                break;
            case 7525:
                callJavaTool(false);
                break;
            case 7526:
                exportJavaClass();
                break;
            case 7527:
                onShowIOTopology();
                break;
            case 7528:
                createXDBResource();
                break;
            case 7529:
                showResContents();
                break;
            case 7530:
                createTableOn();
                break;
            case 7531:
                createViewOn();
                break;

            case 7532:
                showXDBResGrantee();
                break;
                
            case 7533:
                generateXMLSchema();
                break;
                
            case 10524:
                generateReport();
                break;
        }
    }

    /**
     * Method that implements the SystemListener Interface.
     */
    public boolean commandIssued(SystemEvent se)
    {
        // System command 911 is claimed only for types 158 and 164; returning true tells the
        // adapter this listener handled it, and false leaves it to other listeners.
        switch (se.getCommandId())
        {
            case 911:
                // getVxxType re-reads the current selection, giving -1 when nothing is selected,
                // so neither branch fires then.
                if (getVxxType() == 158)
                {
                    deleteXMLSchema();
                    return true;
                }
                if (getVxxType() == 164)
                {
                    deleteXDBResource();
                    return true;
                }
        }
        return false;
    }

    /**
     * Opens a new-index property sheet for the selected object; isTable is true only for type 13,
     * and the schema and table come from the node id.
     */
    protected void createIndexOn()
    {
        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if (selArray==null || (selArray.length <= 0))
        {
            return;
        }
        if (selArray[0] == null)
        {
            return;
        }

        // Do nothing with the folders
        if (selArray[0].isNodeTypeFolder())
        {
            return;
        }

        int vxxType = selArray[0].getVxxType();
        VdbIDLSession session = selArray[0].getTargetSession();
        String id = selArray[0].getID();
        boolean isTable = (vxxType == 13)
            ? true
            : false;

        String schema = "";
        String table = "";
        // Splits the id at the first dot, e.g. "OWNER.ITEMS" gives schema "OWNER" and table
        // "ITEMS"; without a dot both stay empty strings.
        int dotSep = id.indexOf('.');
        if (dotSep != -1)
        {
            schema = id.substring(0, dotSep);
            table = id.substring(dotSep + 1);
        }

        VtoObject obj = null;
        try
        {
            obj = new VtosIndex(session, m_vboDbServer, isTable, schema, table);
            // Registering the application's event adapter before show lets other views hear about
            // the index when the sheet creates it.
            obj.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
            m_vtoApp.getVtoPSManager().show(obj);
        }
        catch (VtoCreationFailureException exc)
        {
            VxxtTRACE.out("VtoCreationFailureException: " + exc.getMessage(), 15);
            BufferedFrame frame = null;
            if (m_frame != null)
                frame = m_frame;
            else
                frame = new BufferedFrame();
            if (exc.getMessage() != null && !exc.getMessage().equals(""))
            {
                new ExceptionAlert(frame, exc, 0, 1).runAlert();
            }
        }
    }

    /**
     * Opens a property sheet for a new object under a selected node of type 26, using the id split
     * into schema and name at the first dot.
     */
    protected void createQueue()
    {
        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if (selArray==null || (selArray.length <= 0))
        {
            return;
        }
        if (selArray[0] == null)
        {
            return;
        }

        // Do nothing with the folders
        if (selArray[0].isNodeTypeFolder())
        {
            return;
        }

        int vxxType = selArray[0].getVxxType();
        // Any other node type is ignored, so this command does nothing unless the selected node
        // has type 26.
        if (vxxType != 26)
            return;

        VdbIDLSession session = selArray[0].getTargetSession();
        String id = selArray[0].getID();

        String schema = "";
        String queue = "";
        int dotSep = id.indexOf('.');
        if (dotSep != -1)
        {
            schema = id.substring(0, dotSep);
            queue = id.substring(dotSep + 1);
        }
        VtoObject obj = null;
        try
        {
            String name = queue;

            obj = new VtosQueue(session, m_vboDbServer, schema, name);
            obj.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
            m_vtoApp.getVtoPSManager().show(obj);
        }
        catch (VtoCreationFailureException exc)
        {
            VxxtTRACE.out("VtoCreationFailureException: " + exc.getMessage(), 15);
            BufferedFrame frame = null;
            if (m_frame != null)
                frame = m_frame;
            else
                frame = new BufferedFrame();
            if (exc.getMessage() != null && !exc.getMessage().equals(""))
            {
                new ExceptionAlert(frame, exc, 0, 1).runAlert();
            }
        }
    }

    /**
     * Opens a property sheet for a new synonym that refers to the selected object; the node type
     * is passed on so the sheet knows what kind of object the synonym targets.
     */
    protected void createSynonymFor()
    {
        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if (selArray==null || (selArray.length <= 0))
        {
            return;
        }
        if (selArray[0] == null)
        {
            return;
        }

        // Do nothing with the folders
        if (selArray[0].isNodeTypeFolder())
        {
            return;
        }

        int vxxType = selArray[0].getVxxType();
        VdbIDLSession session = selArray[0].getTargetSession();
        String id = selArray[0].getID();

        String schema = "";
        String oName = "";
        int dotSep = id.indexOf('.');
        if (dotSep != -1)
        {
            schema = id.substring(0, dotSep);
            oName = id.substring(dotSep + 1);
        }

        VtoObject obj = null;
        try
        {
            obj = new VtosSynonym(session, m_vboDbServer, vxxType, schema, oName);
            obj.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
            m_vtoApp.getVtoPSManager().show(obj);
        }
        catch (VtoCreationFailureException exc)
        {
            VxxtTRACE.out("VtoCreationFailureException: " + exc.getMessage(), 15);
            BufferedFrame frame = null;
            if (m_frame != null)
                frame = m_frame;
            else
                frame = new BufferedFrame();
            if (exc.getMessage() != null && !exc.getMessage().equals(""))
            {
                new ExceptionAlert(frame, exc, 0, 1).runAlert();
            }
        }
    }

    /**
     * Opens a new-table property sheet prefilled from a node id of the form
     * instance...schema...object.
     */
    protected void createTableOn()
    {
        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if (selArray==null || (selArray.length <= 0))
        {
            return;
        }
        if (selArray[0] == null)
        {
            return;
        }

        // Do nothing with the folders
        if (selArray[0].isNodeTypeFolder())
        {
            return;
        }

        int vxxType = selArray[0].getVxxType();
        VdbIDLSession session = selArray[0].getTargetSession();
        String id = selArray[0].getID();

        String instance = "";
        String schema = "";
        String obj = "";

        // the id has the form instance...schema...object
        int startIndex = 0;
        // Parses up to two "..." separators in turn; e.g. "INST...SALES...ORDERS" gives instance
        // "INST", schema "SALES", object "ORDERS".
        int foundIndex = id.indexOf("...", startIndex);
        if (foundIndex != -1)
        {
            instance = id.substring(startIndex, foundIndex);
            startIndex = foundIndex + 3;
        }

        foundIndex = id.indexOf("...", startIndex);
        if (foundIndex != -1)
        {
            schema = id.substring(startIndex, foundIndex);
            startIndex = foundIndex + 3;
        }
        // Whatever follows the last separator found is the object; an id with no "..." becomes the
        // object with empty instance and schema.
        obj = id.substring(startIndex);

        VtoObject vtsObj = null;
        try
        {
            vtsObj = new VtosTable(session, m_vboDbServer, instance, schema, obj);
            vtsObj.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
            m_vtoApp.getVtoPSManager().show(vtsObj);
        }
        catch (VtoCreationFailureException exc)
        {
            VxxtTRACE.out("VtoCreationFailureException: " + exc.getMessage(), 15);
            BufferedFrame frame = null;
            if (m_frame != null)
                frame = m_frame;
            else
                frame = new BufferedFrame();
            if (exc.getMessage() != null && !exc.getMessage().equals(""))
            {
                new ExceptionAlert(frame, exc, 0, 1).runAlert();
            }
        }
    }

    /**
     * Same as createTableOn but opens a new-view property sheet; the id is parsed the same way
     * into instance, schema and object.
     */
    protected void createViewOn()
    {
        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if (selArray==null || (selArray.length <= 0))
        {
            return;
        }
        if (selArray[0] == null)
        {
            return;
        }

        // Do nothing with the folders
        if (selArray[0].isNodeTypeFolder())
        {
            return;
        }

        int vxxType = selArray[0].getVxxType();
        VdbIDLSession session = selArray[0].getTargetSession();
        String id = selArray[0].getID();

        String instance = "";
        String schema = "";
        String obj = "";

        // the id has the form instance...schema...object
        int startIndex = 0;
        // "SALES...V1" has one separator, so the first match is taken as instance "SALES", the
        // schema stays empty, and the object is "V1".
        int foundIndex = id.indexOf("...", startIndex);
        if (foundIndex != -1)
        {
            instance = id.substring(startIndex, foundIndex);
            startIndex = foundIndex + 3;
        }

        foundIndex = id.indexOf("...", startIndex);
        if (foundIndex != -1)
        {
            schema = id.substring(startIndex, foundIndex);
            startIndex = foundIndex + 3;
        }
        obj = id.substring(startIndex);

        VtoObject vtoObj = null;
        try
        {
            vtoObj = new VtosView(session, m_vboDbServer, instance, schema, obj);
            vtoObj.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
            m_vtoApp.getVtoPSManager().show(vtoObj);
        }
        catch (VtoCreationFailureException exc)
        {
            VxxtTRACE.out("VtoCreationFailureException: " + exc.getMessage(), 15);
            BufferedFrame frame = null;
            if (m_frame != null)
                frame = m_frame;
            else
                frame = new BufferedFrame();
            if (exc.getMessage() != null && !exc.getMessage().equals(""))
            {
                new ExceptionAlert(frame, exc, 0, 1).runAlert();
            }
        }
    }

  /**
   * Opens a property sheet to create a resource under the selected node of type 164, with the
   * parent path derived from the node id or data.
   */
  protected void createXDBResource()
  {
    EMSelection[] selArray = m_selectionManager.getAllSelections();
    if (selArray==null || (selArray.length <= 0))
    {
        return;
    }
    if (selArray[0] == null)
    {
        return;
    }

    // Do nothing for other than folders or concrete nodes
    int vxxType = selArray[0].getVxxType();
    if ((vxxType != 164))
        return;

    VdbIDLSession session = selArray[0].getTargetSession();
    String  fullPathName = "";
    // Folder nodes carry their path in the id; other nodes carry it as a String in getData.
    if (selArray[0].isNodeTypeFolder())
      fullPathName = selArray[0].getID();
    else
      fullPathName = (String)selArray[0].getData();

    String id = selArray[0].getID();
    // Ids that do not start with "/" are normalized: "Yes.docs/a" becomes "/docs/a" (the
    // 4-character prefix is dropped), while any id containing "No." maps to the root "/".
    if ((id != null) && (!id.startsWith("/")) && (id.indexOf("Yes.") != -1))
      fullPathName = "/" + id.substring(4);
    else if ((id != null) && (!id.startsWith("/")) && (id.indexOf("No.") != -1))
      fullPathName = "/";

    // The same prefixes are then stripped from the path itself; "No.a" here becomes "/a", since
    // substring(3) drops only "No.".
    if ((fullPathName != null)  && (!fullPathName.startsWith("/")) && (fullPathName.indexOf("Yes.") != -1))
      fullPathName = "/" + fullPathName.substring(4);
    else if ((fullPathName != null)  && (!fullPathName.startsWith("/")) && (fullPathName.indexOf("No.") != -1))
      fullPathName = "/" + fullPathName.substring(3);

    // A path that is empty, null or still not rooted at "/" is passed as null to the resource
    // constructor.
    if ((fullPathName == null) || (fullPathName.equals("")) || (!fullPathName.startsWith("/")))
      fullPathName = null;

    VtoObject vtoObj = null;
    try
    {
      // create a VtosXDBResource and show it
      vtoObj = new VtosXDBResource(session, m_vboDbServer, fullPathName);
      VbosXDBResource res = VbosXDBResourceHelper.narrow(vtoObj.getBackendObj());
      vtoObj.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
      m_vtoApp.getVtoPSManager().show(vtoObj);
    }
    catch (VtoCreationFailureException exc)
    {
      VxxtTRACE.out("VtoCreationFailureException: " + exc.getMessage(), 15);
      BufferedFrame frame = null;
      if (m_frame != null)
        frame = m_frame;
      else
        frame = new BufferedFrame();
      if (exc.getMessage() != null && !exc.getMessage().equals(""))
      {
        new ExceptionAlert(frame, exc, 0, 1).runAlert();
      }
    }
  }


  /**
   * Removes the selected resource after confirmation; runs only through system command 911 on a
   * type-164 node.
   */
  private void deleteXDBResource()
  {
    VtoObject obj = null;

    // gather information from selected object
    VtoCreateParameter p = getCreateParameter();
    if (p == null)
    {
      return;
    }

    obj = p.createVtoObject(p);
    if (obj == null)
    {
      return;
    }

    if (obj instanceof VtosXDBResource)
    {
      VtosXDBResource dialog = (VtosXDBResource)obj;
      VbosXDBResource res = VbosXDBResourceHelper.narrow(obj.getBackendObj());
      // The backend path is set to the raw node id before the warning is requested, so the warning
      // refers to that id.
      res.setFullPath(p.m_id);

     String removeWarning = ((ServerObject)res).getRemoveWarning();
     // With an empty warning, no question is asked and nothing is deleted.
     if (!removeWarning.equals(""))
     {
       AppAlert alert = new AppAlert(m_frame, 1, 3);
       alert.setMessage(removeWarning);
       // Button 2 is the default, so the delete happens only when the dialog returns 1.
       alert.setDefaultButton(2);
       int retVal = alert.runAlert();
       boolean bDelete = (retVal == 1) ? true : false;
       if (bDelete == true)
         dialog.deleteXDBResource(m_frame);
     }

    }
    return;
  }

  /**
   * Removes the selected XML schema after confirmation; runs only through system command 911 on a
   * type-158 node and opens a separate delete dialog to carry out the removal.
   */
  private void deleteXMLSchema()
  {
    VtoObject obj = null;

    // gather information from selected object
    VtoCreateParameter p = getCreateParameter();
    if (p == null)
    {
      return;
    }

    obj = p.createVtoObject(p);
    if (obj == null)
    {
      return;
    }

    if (obj instanceof VtosXMLSchema)
    {
      VtosXMLSchema dialog = (VtosXMLSchema)obj;
      VbosXMLSchema schem = VbosXMLSchemaHelper.narrow(obj.getBackendObj());
      // The whole node id is set as the object name, before the remove warning is requested.
      schem.setObjectName(p.m_id);

     String removeWarning = ((ServerObject)schem).getRemoveWarning();
     if (!removeWarning.equals(""))
     {
       AppAlert alert = new AppAlert(m_frame, 1, 3);
       alert.setMessage(removeWarning);
       alert.setDefaultButton(2);
       int retVal = alert.runAlert();
       boolean bDelete = (retVal == 1) ? true : false;
       if (bDelete == true)
       {
         // The delete dialog receives both the backend schema and its wrapper, and does the actual
         // removal.
         VtosXMLSchemaDeleteDialog delDialog = new VtosXMLSchemaDeleteDialog(m_frame, schem, dialog);
         delDialog.show();
       }
     }

    }
    return;
  }

  /**
   * Opens the object-creation list dialog for the selected node's database, preselecting the
   * node's type when that type is a schema type.
   */
  protected void doCreate()
    {
        EMSelection[]      selArray = m_selectionManager.getAllSelections();
        VdbIDLSession      sess     = null;

        if (selArray==null || (selArray.length <= 0))
        {
            return;
        }
        if (selArray[0] == null)
        {
            return;
        }

        // Nodes without their own session fall back to the session manager keyed by target name;
        // with no session either way the command is dropped.
        sess = selArray[0].getTargetSession();
        if (sess == null)
        {
            // Get session from sessionmanager
            sess = m_sessionManager.getTargetSession(selArray[0].getTargetName());
            if (sess == null)
                return;
            VxxtTRACE.out("VTTS - doCreate() on session: " + sess);
        }

        String[] stringArray = new String[1];
        stringArray[0] = sess.getService();
        // The dialog title is message 4300 with the session's service name as its one argument.
        String title = m_msgBundle.getMessage("4300", false, stringArray);
        VtosCreateObjListDialog dlg;
        String objName = null;
        String id = selArray[0].getID();
        int vxxType = selArray[0].getVxxType();
        // A default object name is passed only for non-container nodes with a known type (not -1)
        // and a non-null id.
        if (!VxxTypes.isContainerType(selArray[0].getType()) && vxxType != -1 && id != null)
            objName = id;

        if (objName != null)
        {
            int subString = objName.indexOf('.');
            String schema = null;
            if (subString != -1) // contain the dot char
            {
                schema = objName.substring(0, subString);
                // Type 13 keeps "schema.table" unchanged, e.g. "OWNER.ITEMS"; other types are cut
                // back to the schema, "OWNER"; an id without a dot is passed whole.
                if (vxxType == 13)
                {
                    String table_name = objName.substring(subString + 1);
                    objName =  schema + "." + table_name;
                } else {
                    objName =  schema;
                }
            }
        }
        dlg = new VtosCreateObjListDialog(m_frame , m_vboDbServer, m_vtoApp , m_imgContainer, sess, title, objName);

        int selection = selArray[0].getVxxType();
        if (VxxTypeConstants.isSchemaType(selection) == true)
            dlg.setSelectedItem(selection);

        // The dialog does the creation itself; this handler returns once show returns.
        dlg.show();
    }
    /**
     * export java class file
     */
    public void exportJavaClass()
    {
        // Writes the selected Java class (type 156) to a directory chosen by the user, asking
        // first whether to write or overwrite the .class file.
        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if (selArray==null || (selArray.length <= 0))
        {
            return;
        }
        if (selArray[0] == null)
        {
            return;
        }

        if (selArray[0].isNodeTypeFolder())
        {
            return;
        }

        int vxxType = selArray[0].getVxxType();
        VdbIDLSession session = selArray[0].getTargetSession();
        String id = selArray[0].getID();


        // Nothing happens unless the node is type 156 and has both a session and a non-empty id.
        if ( (vxxType !=  156) ||
             (session == null)         ||
             (id == null)              ||
             (id.equals(""))
           )
        {
            return;
        }
        VtosJavaClassExportDlg dlg = new VtosJavaClassExportDlg(m_frame,m_imgContainer);
        dlg.setModal(true);
        dlg.show();
        // The export runs only when the user confirmed the directory dialog.
        if (dlg.onOK())
        {
            VtosJavaClass  vtsJavClss;
            try
            {
                // Drops the schema prefix, e.g. "OWNER.pkg/sub/Main" becomes "pkg/sub/Main"; only
                // the first dot is used, so dots later in the name are kept.
                int    index = id.indexOf("."); // strip the schema prefix, if any
                String pathNamedClass = id;
                if ( index != -1 )
                {
                    pathNamedClass = id.substring(index+1, id.length());
                }

                //need to get the full name including the extension of this server-side object.
                String classFile = dlg.getDirectory() +
                                   pathNamedClass.replace('/', File.separatorChar) + ".class";

                File classFileObj = new File(classFile);
                String msgStr = m_msgBundle.getMessage("6119", false,
                                                        new String[]{classFile});

                // An existing file switches the prompt from message 6119 to 6118, both with the
                // full file path as argument.
                if (classFileObj.exists())
                {
                    msgStr = m_msgBundle.getMessage("6118", false,
                                                        new String[]{classFile});
                }
                AppAlert alert = new AppAlert(m_frame, msgStr, 1, 3);
                alert.setDefaultButton(1);
                int retVal = alert.runAlert();
                // A reply of 2 cancels the export before the class object is created.
                if (retVal == 2)
                {
                    return;
                }
                vtsJavClss = new VtosJavaClass(id, session, 1, m_vboDbServer);
                vtsJavClss.exportJavaClass(dlg.getDirectory());
            }
            catch (VtoCreationFailureException exc)
            {
                // Both failure types are reported through showAlert with the exception's reason
                // text; with no frame nothing is shown.
                showAlert(exc.reason, 0, 1);
            }
            catch (VboNotModifyableException exc)
            {
                showAlert(exc.reason, 0, 1);
            }
        }
    }

    /**
     * Opens a non-modal report dialog for the whole selection, not only the first node; folders as
     * the first node are refused.
     */
    public void generateReport()
    {
        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if (selArray==null || (selArray.length <= 0))
        {
            return;
        }
        if (selArray[0] == null)
        {
            return;
        }
        if (selArray[0].isNodeTypeFolder())
        {
            // no report for folders
            return;
        }
        VtoObjectReportDialog repDialog = new VtoObjectReportDialog(m_frame, m_imgContainer, selArray, m_vboDbServer, m_webApplication);
        repDialog.setModal(false); // not Modal
        repDialog.show();
    }
    /**
     * Opens the XML-schema generation dialog for the selected object after naming its backend
     * object from the node id.
     */
    protected void generateXMLSchema()
    {
    EMSelection[] selArray = m_selectionManager.getAllSelections();
    if (selArray==null || (selArray.length <= 0))
    {
        return;
    }
    if (selArray[0] == null)
    {
        return;
    }

    // Do nothing for folders
    if (selArray[0].isNodeTypeFolder())
    {
      return;
    }

    // The session is taken from the node directly; a node without one passes null to the dialog.
    VdbIDLSession sess = selArray[0].getTargetSession();

    VtoCreateParameter p = getCreateParameter();
    if (p == null)
    {
      return;
    }

    VtoObject obj = null;
    obj = p.createVtoObject(p);
    if (obj == null)
    {
      return;
    }
    VbosObjectBase vbosObject = VbosObjectBaseHelper.narrow(obj.getBackendObj());
    String id = p.m_id;
    String schema = "";
    String objName = "";
    int startIndex = 0;
    // Splits p.m_id at the first dot, e.g. "OWNER.PO" gives schema "OWNER" and object "PO";
    // without a dot the schema is empty and the object is the whole id.
    int foundIndex = id.indexOf(".", startIndex);
    if (foundIndex != -1)
    {
      schema = id.substring(startIndex, foundIndex);
      startIndex = foundIndex + 1;
    }
    objName = id.substring(startIndex);
    ((VbosSchemaObject)vbosObject).setObjectName(objName);
    ((VbosSchemaObject)vbosObject).setSchemaName(schema);

    
    
   VtosXMLSchemaDialog dialog = new VtosXMLSchemaDialog(m_frame, m_imgContainer, p.m_id, vbosObject, sess);
   dialog.show();

    } 
    
    /**
     * Counts the partitions of the table that owns the given partition; returns 0 when the query
     * does not return exactly one row or when a database error is caught.
     */
    private int getCountOfPartitions(VdbIDLSession session, String partitionName)
    {
        int count = 0;
        try
        {
            VdbStringResultSet partitionsReturned = null;
            // Owner and table name come from the partition id, e.g. "OWNER.TAB.P1" queries owner
            // "OWNER" and table "TAB"; quotes are doubled to keep each value inside its literal.
            String strQuery = "SELECT count(*)" +
                                "FROM sys.dba_tab_partitions" +
                                " WHERE table_owner = " + "'" + getSchemaName(partitionName).replace("'", "''") + "'" +
                                " AND table_name = " + "'" + getPartitionParent(partitionName).replace("'", "''") + "'";
            if (session != null)
            {
                partitionsReturned = new VdbStringResultSet(session.executeQuery(strQuery));
            }

            if (partitionsReturned.getNumRows() != 1)
                return 0;
            else
                count = Integer.valueOf(partitionsReturned.getItem(0,0)).intValue();
        }
        catch (VdbLostConnectionException vdblce)
        {
            vdblce.printStackTrace();
        }
        catch (VdbSQLException vdbsql)
        {
            vdbsql.printStackTrace();
        }
        return count;
    }

    //---------------------------------------------------------------------
    // Helper methods
    //---------------------------------------------------------------------
    protected VtoCreateParameter getCreateParameter()
    {
        VtoCreateParameter      createParam = null;
        EMSelection[]           selection = m_selectionManager.getAllSelections();
        if (selection==null || (selection.length == 0))
        {
            return createParam;
        }
        createParam = new VtoCreateParameter();
        createParam.vtoApp = m_vtoApp;
        createParam.vboDbServer = m_vboDbServer;
        createParam.imgContainer = m_imgContainer;
        createParam.frame = m_frame;
        createParam.vxxObjectId = selection[0].getVxxType();
        createParam.classString = selection[0].getVtoType();
        createParam.sess = selection[0].getTargetSession();
        createParam.m_id = selection[0].getID();
        // A node without a class name cannot be turned into an object, so the parameter is
        // discarded.
        if (createParam.classString == null || createParam.classString.equals(""))
        {
            return null;
        }
        try
        {
            // Loads the node's class by name to test whether it descends from VtoDBObject; only
            // such database objects need a session, so only they get the session-manager fallback.
            Class derivedVtoDBObj = Class.forName(createParam.classString);
            Class baseVtoDBObj = Class.forName (
                "oracle.sysman.vto.VtoDBObject");
            if (baseVtoDBObj.isAssignableFrom(derivedVtoDBObj))
            {
                if (createParam.sess == null)
                {
                    createParam.sess = m_sessionManager.getTargetSession(selection[0].getTargetName());
                    VxxtTRACE.out(createParam.sess);
                    // A database object with no obtainable session yields null, and callers abort
                    // their command.
                    if (createParam.sess == null)
                        return null;
                }
            }
        }
        catch (ClassNotFoundException ex)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.getCreateParameter(): ClassNotFoundException: " + ex);
            // An unknown class name is reported with message 2015 through showAlert before
            // returning null.
            showAlert(m_msgBundle.getMessage("2015", true), 0, 1);
            return null;
        }
        return createParam;
    }

    /**
     * Looks up the geometry column registered for a table so the spatial analyzer can be opened on
     * that layer; the id must be "owner.table".
     */
    private String getLayerName(VdbIDLSession sess, String id) throws VdbSQLException,
        VdbLostConnectionException
    {
        String query, result;
        String owner, table;

        // get owner and table name from parameter
        int subString = id.indexOf('.');
        // An id without a dot has no owner part, so no layer is returned.
        if (subString == -1)
            return null;
        else
        {
            owner = id.substring(0,subString);
            table = id.substring(subString+1);
        }
        // execute query to get column name
        query = "select column_name from all_sdo_geom_metadata where " +
                "owner='" + owner.replace("'", "''") +
                "' and table_name='" +
                table.replace("'", "''") + "'";
        // Takes the first column of the first row; a table with several registered columns uses
        // the first one returned.
        result = (sess.executeQuery(query))[0][0];

        // return fully-qualified column name.
        if (result != null && result.length() != 0)
            return id +	'.' + result;
        else
            return null;
    }

    /**
     * Finds the table column behind an index so the analyzer can be opened from an index node; the
     * id must be "owner.index".
     */
    private String getLayerNameForIndex(VdbIDLSession sess, String id) throws VdbSQLException,
        VdbLostConnectionException
    {
        String query;
        String[][] result;
        String owner, indexName;

        // get owner and index name from parameter
        int subString = id.indexOf('.');
        if (subString == -1)
          return null;
        else
        {
          owner = id.substring(0,subString);
          indexName = id.substring(subString+1);
        }
        // execute query to get column name
        query = "select table_owner, table_name, column_name from dba_ind_columns where " +
                "index_owner='" + owner.replace("'", "''") +
                "' and index_name ='" +
                indexName.replace("'", "''") + "'";
        result = sess.executeQuery(query);

        // return fully-qualified column name.
        return  result[0][0] + '.' + result[0][1] +	'.' + result[0][2];
    }

    /**
     * Returns the text between the first and last dot, e.g. "OWNER.TAB.P1" gives "TAB"; ids with
     * fewer than two dots make substring throw StringIndexOutOfBoundsException.
     */
    private String getPartitionParent(String partititon)
    {
        int beginIndex = partititon.indexOf(".") + 1;
        int endIndex = partititon.lastIndexOf(".");
        return partititon.substring(beginIndex, endIndex);
    }

    /**
     * Returns the text before the first dot, e.g. "OWNER.TAB.P1" gives "OWNER"; without a dot the
     * whole string is returned.
     */
    private String getSchemaName(String strSchemaName)
    {
        String schemaName = strSchemaName;
        int     dotSep = strSchemaName.indexOf(".");

        if (dotSep != -1)
        {
            schemaName = strSchemaName.substring(0, dotSep);
        }

        return schemaName;
    }

    /**
     * Reads the type of the first selected node, or -1 when nothing is selected; does not check
     * for a null first element.
     */
    private int getVxxType()
    {
        EMSelection[]           selection = m_selectionManager.getAllSelections();
        if (selection==null || (selection.length == 0))
        {
            return -1;
        }

        return selection[0].getVxxType();
    }

    //---------------------------------------------------------------------
    // Implementations of command handlers
    //---------------------------------------------------------------------
    protected void grantPrivilegesOn()
    {
      // Opens the grant dialog for the selected object: resources (type 164) get a non-modal
      // resource-privilege dialog, and the other accepted types get the object-privilege dialog.
      EMSelection[]      selArray = m_selectionManager.getAllSelections();
      int                vxxType;
      VdbIDLSession      sess     = null;
      String             name;

      if (selArray==null || (selArray.length <= 0))
      {
          return;
      }
      if (selArray[0] == null)
      {
          return;
      }

      vxxType = selArray[0].getVxxType();

      // Do nothing with the folders for other than Resources
      if ((vxxType != 164) && selArray[0].isNodeTypeFolder())
      {
        return;
      }

      // Only the listed node types accept grants; any other type returns without a dialog.
      if ((vxxType != 3)    &&
          (vxxType != 5)    &&
          (vxxType != 6)    &&
          (vxxType != 7)    &&
          (vxxType != 11)   &&
          (vxxType != 12)   &&
          (vxxType != 13)   &&
          (vxxType != 17)   &&
          (vxxType != 28)   &&
          (vxxType != 29)   &&
          (vxxType != 30)   &&
          (vxxType != 56)   &&
          (vxxType != 156)  &&
          (vxxType != 32)   &&
          (vxxType != 164)
       )
      {
          return;
      }

      sess = selArray[0].getTargetSession();
      name = selArray[0].getID();

      if (vxxType == 164)
      {
        // must transform short name to full path
        if ((!name.startsWith("/")) && (name.indexOf("Yes.") != -1))
          name = "/" + name.substring(4);
        else if ((!name.startsWith("/")) && (name.indexOf("No.") != -1))
          name = "/" + name.substring(3);

        VbosXDBResource resVBO = null;
        try
        {
          // create the backend object of the resource
          VtoObject vtosXDBRes = new VtosXDBResource(sess, m_vboDbServer, name);
          resVBO = VbosXDBResourceHelper.narrow(vtosXDBRes.getBackendObj());
        }
        catch (VtoCreationFailureException exc)
        {
          VxxtTRACE.out("VtoCreationFailureException: " + exc.getMessage(), 15);
          BufferedFrame frame = null;
          if (m_frame != null)
            frame = m_frame;
          else
            frame = new BufferedFrame();
          if (exc.getMessage() != null && !exc.getMessage().equals(""))
          {
            new ExceptionAlert(frame, exc, 0, 1).runAlert();
          }
        }
        // The folder flag lets the dialog tell a container from a single resource.
        VtosGrantResPrivsDialog grantResPrivsDialog = new VtosGrantResPrivsDialog(m_frame, m_imgContainer, vxxType, sess, name, m_vtoApp, selArray[0].isNodeTypeFolder(), resVBO);
        grantResPrivsDialog.setModal(false); // not Modal
        grantResPrivsDialog.show();
      }
      else
      {
        VtosGrantObjPrivsDialog grantObjPrivsDialog = new VtosGrantObjPrivsDialog(m_frame, m_imgContainer, vxxType, sess, name, m_vtoApp);
        grantObjPrivsDialog.show();
      }
    }

    /**
     * Starts the spatial analyzer on a layer by loading its application and context classes by
     * name, then building the context from the session's login details and the layer id.
     */
    private void launchSpatialAnalyzer(VdbIDLSession sess, String id) throws ClassNotFoundException,
        IllegalAccessException, InstantiationException, InvocationTargetException,
        VdnException
    {
        // check the existence of the class
        String analyzerName = "oracle.sysman.sdo.sdoa.SdoaAnalyzerApp",
               contextName = "oracle.sysman.sdo.sdoa.SdoaLayerContext";
        Class analyzerClass = Class.forName(analyzerName);
        SdoaAnalyzerApp analyzer = (SdoaAnalyzerApp)analyzerClass.newInstance();
        Class contextClass = Class.forName(contextName);
        // The five arguments, in order, are username, password, service, role and layer id; the
        // constructor chosen must accept them in that order.
        Object[] params = new Object[5];
        params[0] = sess.getUsername();
        params[1] = sess.getPassword();
        params[2] = sess.getService();
        params[3] = sess.getRole();
        params[4] = id;
        Constructor[] ctors = contextClass.getConstructors();
        // Picks the first public constructor with exactly five parameters; if the context class
        // has none, nothing is launched and no error is raised.
        for (int i = 0, len = ctors.length; i < len; i++)
        {
            if (ctors[i].getParameterTypes().length == 5)
            {
                ((WebApplication)analyzer).setLaunchContext((SdoaLayerContext)ctors[i].newInstance(params));
                analyzer.start();
                break;
            }
        }
    }

    /**
     * Gathers optimizer statistics for every selected object, one PL/SQL call each, after the user
     * confirms; errors are collected and shown together.
     */
    protected void onAnalyze()
    {

        VtxWindowsUtil.setCursor( 3, m_frame );
        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if ((selArray == null) || (selArray.length <= 0) || (selArray[0] == null) || (selArray[0].isNodeTypeFolder() == true))
        {
            return;
        }

        AppAlert alert2 = null;
	    BufferedFrame owner = null;
        if (m_frame != null)
            owner = m_frame;
        else
            owner = new BufferedFrame();

        // The confirmation uses message 5902 on a fresh frame; a reply of 2 restores the cursor
        // and stops.
        alert2 = new AppAlert(new BufferedFrame(),
                             m_msgBundle.getMessage("5902",false),
                             2,
                             3);
        int alert2Id = alert2.runAlert();
        if ( alert2Id == 2 )
        {
            VtxWindowsUtil.setCursor( 0, m_frame );
            return;
        }


        VdbIDLSession sess = selArray[0].getTargetSession();

        VdbLostConnectionException vdb_exception = null;
        String errMsg = "";
		VtoAdminObjectEventList eventList1 = null;
		VtoAdminObjectEventList eventCurt1 = null;
		Object sourcev = new Object();

        
        // Template with two %s placeholders filled from the parameter list in the order added:
        // schema first, then table name.
        VdbSQLItem vdbSQLItem = new VdbSQLItem("CompileSql",
            "BEGIN \n" +
            "DBMS_STATS.GATHER_TABLE_STATS( \n" +
            "ownname => '\"%s\"', \n" +
            "tabname => '\"%s\"'); \n" +
            "END;");
        VdbParamList vdbParamList = new VdbParamList();

        StringBuffer tempErrorMsg = new StringBuffer();

        try
        {
            // Each selected node, not only the first, gets a linked event entry and a statistics
            // call.
            for (int i = 0; i < selArray.length; i++)
            {
                String id = selArray[i].getID();
                if (null == eventList1)
                {
                    // The first node starts the event list and later nodes are appended through
                    // eventCurt1, so the whole selection is reported to listeners in one
                    // notification.
                    eventList1 = new VtoAdminObjectEventList(sourcev, 1, null, id, null);
                    eventCurt1 = eventList1;
                }
                else
                {
                    eventCurt1.setNext(new VtoAdminObjectEventList(sourcev, 1, null, id, null));
                    eventCurt1 = eventCurt1.getNext();
                }
                String schema = "";
                String obj = "";
                // Splits at the first dot, e.g. "OWNER.ITEMS" gives "OWNER" and "ITEMS"; an id
                // without a dot leaves both empty.
                int foundIndex = id.indexOf('.');
                if (foundIndex != -1)
                {
                    schema = id.substring(0, foundIndex);
                    obj =id.substring(foundIndex + 1);
                }
                // Clearing is needed because the same list is reused for every object and doSubs
                // would otherwise see earlier values.
                vdbParamList.clearParameters();
                vdbParamList.addItem(schema);
                vdbParamList.addItem(obj);

                String cmd = vdbSQLItem.doSubs(vdbParamList);

                try
                {
                  // A SQL error on one object is recorded and the loop moves on, so the other
                  // objects are still analyzed.
                  sess.executeDML(cmd);
                }
                catch (VdbSQLException vdb_sql)
                {
                  VxxtTRACE.out(vdb_sql.reason, 15);
                  VxxtTRACE.stackTrace(vdb_sql);
                  // Each failure adds the statement and its reason, each on its own line, to the
                  // combined error text.
                  tempErrorMsg.append(vdb_sql.sqlStmt);
                  tempErrorMsg.append("\n");
                  tempErrorMsg.append(vdb_sql.reason);
                  tempErrorMsg.append("\n");
                }
            }
            errMsg = tempErrorMsg.toString();
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.reason, 15);
            vdb_exception = ex;
            VxxtTRACE.stackTrace(ex);
        }
        finally
        {
            // Listeners are notified in finally, so objects handled before a failure are refreshed
            // as well.
            m_vtoApp.getVtoEventAdapter().objectModified(eventList1);
            if (!errMsg.equals(""))
            {
                TextAreaAlert alert = new TextAreaAlert(owner, m_vtoMsgBundle.getMessage("3100", false) + ":", 0, 1);
                alert.setText(errMsg);
                alert.runAlert();
            }

            if (vdb_exception != null)
            {
                ExceptionAlert alert = new ExceptionAlert(owner, vdb_exception, errMsg, 0, 1);
                alert.runAlert();
            }
            VtxWindowsUtil.setCursor( 0, m_frame );
        }
    }

    /**
     * Opens the spatial analyzer for the layer behind the selected index; any exception, including
     * missing analyzer classes, is reported through reportException.
     */
    protected void onAnalyzeIndexFromIndex()
    {
      VtxWindowsUtil.setCursor(3, m_frame);
      try
      {
        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if ((selArray == null) || (selArray.length <= 0) || (selArray[0] == null) || (selArray[0].isNodeTypeFolder() == true))
        {
          // Returning inside try still runs finally, so the cursor is restored on this path too.
          return;
        }
        VdbIDLSession sess = selArray[0].getTargetSession();
        String id = selArray[0].getID();
        String layer = getLayerNameForIndex(sess, id);

        launchSpatialAnalyzer(sess, layer);
      }
      catch (Exception e)
      {
        reportException(e, m_frame);
      }
      finally
      {
        VtxWindowsUtil.setCursor(0, m_frame);
      }
    }

    /**
     * Opens the spatial analyzer for the selected table's registered geometry column; failures of
     * the query, class loading or reflection are all reported.
     */
    protected void onAnalyzeIndexFromTable()
    {
        VtxWindowsUtil.setCursor( 3, m_frame );
        try
        {
        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if ((selArray == null) || (selArray.length <= 0) || (selArray[0] == null) || (selArray[0].isNodeTypeFolder() == true))
        {
            return;
        }
        VdbIDLSession sess = selArray[0].getTargetSession();
        String id = selArray[0].getID();
        String layer = getLayerName(sess, id);

        launchSpatialAnalyzer(sess, layer);
        }
        catch (Exception e)
        {
        	reportException(e, m_frame);
        }
        finally
        {
        	VtxWindowsUtil.setCursor( 0, m_frame );
        }
    }

    /**
     * Compiles the selected objects: a multi-object selection with job access opens the modal
     * compile dialog, otherwise the dialog compiles at once without being shown.
     */
    protected void onCompile()
    {
        VtxWindowsUtil.setCursor( 3, m_frame );

        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if ((selArray == null) || (selArray.length <= 0) || (selArray[0] == null) || (selArray[0].isNodeTypeFolder() == true))
        {
            return;
        }

        VdbIDLSession sess = selArray[0].getTargetSession();
        VtosCompileDlg dlg = new VtosCompileDlg(
                m_frame , sess , m_vtoApp, selArray, m_client, m_imgContainer );

        // A single selection compiles immediately even when jobs are available; the dialog is
        // built either way because compileNow runs through it.
        if ( selArray.length > 1 && m_client != null && m_client.hasAccessToJobs())
        {
            dlg.setModal(true);
            dlg.show();
        }
        else
            dlg.compileNow();
        VtxWindowsUtil.setCursor( 0, m_frame );

    }

    /**
     * Recompiles the selected materialized view with an ALTER statement, tells listeners it
     * changed, and confirms with message 5510.
     */
    protected void onCompileMaterializedView()
    {
        VtxWindowsUtil.setCursor( 3, m_frame );

        UserException exception = null;
        String errMsg = "";

        try
        {
          EMSelection[] selArray = m_selectionManager.getAllSelections();
          if ((selArray == null) || (selArray.length <= 0) || (selArray[0] == null) || (selArray[0].isNodeTypeFolder() == true))
          {
              return;
          }
          VdbIDLSession sess = selArray[0].getTargetSession();
          String id = selArray[0].getID();
  
          String schema = "";
          String mView = "";
          int startIndex = 0;
          // Splits the id at the first dot; e.g. "OWNER.MV1" gives "alter materialized view
          // OWNER.MV1 compile".
          int foundIndex = id.indexOf('.', startIndex);
          if (foundIndex != -1)
          {
              schema = id.substring(startIndex, foundIndex);
              mView = id.substring(foundIndex + 1);
          }
          VtolOneSnapshotItem vtolOneSnap = null;

          // The snapshot wrapper is built before the statement runs so it can serve as the source
          // of the change event.
          vtolOneSnap = new VtolOneSnapshotItem(id, sess, 1, m_vboDbServer);
  
          sess.executeDML(
              "alter materialized view " +
              schema + "." + mView +
              " compile");
          m_vtoApp.getVtoEventAdapter().objectModified(
              new VtoAdminObjectEvent(vtolOneSnap, VtoAdminObjectEvent.OBJECT_MODIFIED));
          showAlert( m_msgBundle.getMessage("5510",false), 2 , 1 );
        }
        catch( VtoCreationFailureException vtcfe )
        {
            VxxtTRACE.out("VtoCreationFailureException: "  + vtcfe.getMessage(), 15);
            BufferedFrame frame = null;
            if (m_frame != null)
                frame = m_frame;
            else
                frame = new BufferedFrame();
            if( vtcfe.getMessage() != null && !vtcfe.getMessage().equals("") )
            {
                new ExceptionAlert(frame, vtcfe, 0, 1).runAlert();
            }
        }
        catch (VdbSQLException ev)
        {
            VxxtTRACE.out(ev.reason, 15);
            // SQL and connection failures are stored rather than shown here; the finally block
            // shows one alert for either.
            exception = ev;
            errMsg = ev.reason;
            VxxtTRACE.stackTrace(ev);
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.reason, 15);
            exception = ex;
            errMsg = ex.reason;
            VxxtTRACE.stackTrace(ex);
        }
        finally
        {
            // Creation failures already showed their own alert, leave errMsg empty and exception
            // null, and so skip this second alert.
            if (!errMsg.equals("") || exception != null)
            {
              BufferedFrame frame = null;
              if (m_frame != null)
              {
                frame = m_frame;
              }
              else
              {
                frame = new BufferedFrame();
              }
  
              // alert user
              ExceptionAlert alert = new ExceptionAlert(frame, exception, errMsg, 0, 1);
              alert.runAlert();
            }
            VtxWindowsUtil.setCursor(0, m_frame );
        }
    }

    /**
     * Enables or disables constraints on the selected objects; with job access the modal dialog
     * lets the user choose how to run it, otherwise the action runs at once.
     */
    protected void onEnableConstraints( boolean bEnable )
    {
        VtxWindowsUtil.setCursor( 3, m_frame );
        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if ((selArray == null) || (selArray.length <= 0) || (selArray[0] == null) || (selArray[0].isNodeTypeFolder() == true))
        {
            return;
        }

        VdbIDLSession sess = selArray[0].getTargetSession();
        VtosEnableConstraintsDlg dlg = new VtosEnableConstraintsDlg(
              m_frame,
              sess,
              m_vtoApp,
              selArray,
              m_client,
              m_imgContainer,
              bEnable );

        // Unlike onCompile, the dialog here is chosen by job access alone, whatever the number of
        // selected objects.
        if ( m_client != null && m_client.hasAccessToJobs())
        {
            dlg.setModal(true);
            dlg.show();
        }
        else
            dlg.enableConstraintsNow();
        VtxWindowsUtil.setCursor( 0, m_frame );
    }

    /**
     * Opens the explain dialog for the selected materialized view using its backend snapshot
     * object.
     */
    protected void onExplainMV()
    {
        VtxWindowsUtil.setCursor( 3, m_frame );

        UserException vto_exception = null;
        String errMsg = "";

        try
        {
            EMSelection[] selArray = m_selectionManager.getAllSelections();
            if ((selArray == null) || (selArray.length <= 0) || (selArray[0] == null) || (selArray[0].isNodeTypeFolder() == true))
            {
                return;
            }
            VdbIDLSession sess = selArray[0].getTargetSession();
            String id = selArray[0].getID();

            VtolOneSnapshotItem oneSnap =    new VtolOneSnapshotItem(id, sess, 1, m_vboDbServer);
            VbolOneSnapshotItem vbolOneSnapshotItem = VbolOneSnapshotItemHelper.narrow(oneSnap.getBackendObj());
            VtolExplainMVDialog explainMVDlg = new VtolExplainMVDialog(m_imgContainer, m_frame, vbolOneSnapshotItem);
            explainMVDlg.setVisible(true);
        }
         catch( VtoCreationFailureException vtcfe )
         {
             VxxtTRACE.out("VtoCreationFailureException: "  + vtcfe.getMessage(), 15);
             BufferedFrame frame = null;
             if (m_frame != null)
                 frame = m_frame;
             else
                 frame = new BufferedFrame();
             if( vtcfe.getMessage() != null && !vtcfe.getMessage().equals("") )
             {
                new ExceptionAlert(frame, vtcfe, 0, 1).runAlert();
            }
         }
        finally
        {
            if (!errMsg.equals("") || vto_exception != null)
            {
                BufferedFrame frame = null;
                if (m_frame != null)
                    frame = m_frame;
                else
                    frame = new BufferedFrame();
                ExceptionAlert alert = new ExceptionAlert(frame, vto_exception, errMsg, 0, 1);
                alert.runAlert();
            }
            VtxWindowsUtil.setCursor( 0, m_frame );
        }
    }

    /**
     * Refreshes the selected materialized view through an options dialog, optionally analyzes it,
     * and tells listeners it changed.
     */
    protected void onRefreshMaterializedView()
    {
        VtxWindowsUtil.setCursor( 3, m_frame );
        UserException exception = null;
        String errMsg = "";

        try
        {
            EMSelection[] selArray = m_selectionManager.getAllSelections();
            if ((selArray == null) || (selArray.length <= 0) || (selArray[0] == null) || (selArray[0].isNodeTypeFolder() == true))
            {
                return;
            }
            VdbIDLSession sess = selArray[0].getTargetSession();
            String id = selArray[0].getID();
            boolean dbVersionOK = false;
            VtolOneSnapshotItem vtolOneSnap = null;

            boolean bRefreshOK = true;
            // Refresh is allowed only when the node's class name is exactly
            // "oracle.sysman.vto.vtol.VtolOneSnapshotItem"; the dialog receives this flag.
            if (selArray[0].getVtoType().equals("oracle.sysman.vto.vtol.VtolOneSnapshotItem"))
                bRefreshOK = true;
            else
              bRefreshOK = false;

            // dbVersionOK is true for databases at or above 8.1.5 and is passed to the dialog with
            // the other flag.
            if ( sess.compareDatabaseProductVersionTo("8.1.5") >= 0)
                dbVersionOK = true;

            // create the vtolOneSnapshot and set its client value and then narrow it before issuing any commands on the object
            vtolOneSnap = new VtolOneSnapshotItem(id, sess, 1, m_vboDbServer);

            EMClient emClient = null;

            // The client comes from the hosting application, which is one of two component types;
            // for any other host it stays null.
            if(m_vtoApp instanceof VTADbComponent){
                VTADbComponent vtaDbNavigator = (VTADbComponent) m_vtoApp;
                emClient = vtaDbNavigator.getClientComponent();
            } else if(m_vtoApp instanceof VtcnNavigator){
                VtcnNavigator vctcn = (VtcnNavigator)m_vtoApp;
                emClient = vctcn.getClient();
            }
            // The client is set before narrowing, as the comment above requires, so the backend
            // object is built with it.
            vtolOneSnap.setClient(emClient);
            VbolOneSnapshotItem vtolSS = VbolOneSnapshotItemHelper.narrow(
                    vtolOneSnap.getBackendObj());
            String[] rollbacks = null;
            // Rollback segment names fill the dialog's choice list, in query order.
            VdbStringResultSet rs = new VdbStringResultSet( sess.executeQuery("select segment_name from sys.dba_rollback_segs") );
            if (rs != null)
            {
                rollbacks = new String[rs.getNumRows()];
                for (int ii=0; ii < rs.getNumRows(); ii++)
                    rollbacks[ii] = rs.getItem(ii,0);
            }

            // create the refresh dialog
            VtolSnapRefreshOptionsDialog refOptions =
                          new VtolSnapRefreshOptionsDialog(m_frame, rollbacks, vtolSS.getRefreshType(),
                                                    vtolOneSnap, vtolSS, bRefreshOK, dbVersionOK);
            // Only a dialog result of 0 runs the refresh; analyze follows only when the user asked
            // for it.
            if (refOptions.doModal() == 0)
            {
                vtolSS.refresh(refOptions.getMethod(), refOptions.getRollbackSegment(),
                      refOptions.getPushDeferredRPC(), refOptions.getRefreshAfterErrors());
                if (refOptions.getAnalyze())
                    vtolSS.analyze();
            }
            // The change event fires after the dialog closes whatever its result, so listeners
            // reload the view even when no refresh ran.
            m_vtoApp.getVtoEventAdapter().objectModified(
                new VtoAdminObjectEvent(vtolOneSnap, VtoAdminObjectEvent.OBJECT_MODIFIED));
        }

        catch( VtoCreationFailureException vtcfe )
        {
            VxxtTRACE.out("VtoCreationFailureException: "  + vtcfe.getMessage(), 15);
            BufferedFrame frame = null;
            if (m_frame != null)
                frame = m_frame;
            else
                frame = new BufferedFrame();
            if( vtcfe.getMessage() != null && !vtcfe.getMessage().equals("") )
            {
                new ExceptionAlert(frame, vtcfe, 0, 1).runAlert();
            }
        }
        catch (VdbSQLException ev)
        {
            VxxtTRACE.out(ev.reason, 15);
            exception = ev;
            errMsg = ev.reason;
            VxxtTRACE.stackTrace(ev);
        }
        catch (VboInsufficientInitException ev)
        {
            VxxtTRACE.out("VboInsufficientInitException: " + ev.necessaryInit, 15);
            exception = ev;
            VxxtTRACE.stackTrace(ev);
            // The insufficient-init message 2013 is built only for a positive necessaryInit count;
            // otherwise the alert carries the exception without text.
            if (ev.necessaryInit > 0)
            {
                errMsg = m_vtoMsgBundle.getMessage("2013", false,
                    new Object[]{ new Integer(ev.necessaryInit) });
            }
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.reason, 15);
            exception = ex;
            errMsg = ex.reason;
            VxxtTRACE.stackTrace(ex);
        }
        finally
        {
            if (!errMsg.equals("") || exception != null)
            {
                BufferedFrame frame = null;
                if (m_frame != null)
                    frame = m_frame;
                else
                    frame = new BufferedFrame();
                ExceptionAlert alert = new ExceptionAlert(frame, exception, errMsg, 0, 1);
                alert.runAlert();
            }
            VtxWindowsUtil.setCursor( 0, m_frame );
        }
    }

    /**
     * Opens the I/O topology dialog for the selected object, titled with message 3057 followed by
     * the node id.
     */
    private void onShowIOTopology()
    {
        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if ((selArray == null) || (selArray.length <= 0) || (selArray[0] == null) || (selArray[0].isNodeTypeFolder() == true))
        {
            return;
        }
        // The cursor changes only after the selection checks, and finally restores it even if the
        // dialog throws.
        VtxWindowsUtil.setCursor( 3, m_frame );
        try
        {
            int iType = selArray[0].getVxxType();
            VdbIDLSession sess = selArray[0].getTargetSession();
            String id = selArray[0].getID();

            String theTitle = new String(m_vttsMsgBundle.getMessage("3057", false));
            theTitle += id;
            VttsIOTopologyDialog iotDlg = new VttsIOTopologyDialog(m_frame, sess, id, iType, theTitle);
            iotDlg.show();
        }
        finally
        {
            VtxWindowsUtil.setCursor( 0, m_frame );
        }
    }

    /**
     * Runs the contents viewer off the caller's thread: it hands an executor to the shared worker,
     * which later calls _onViewContents.
     */
    protected void onViewContents()
    {
        try
        {
            VTADbComponent.getWorker().setWork(new VttsCommandExecutor(this));
        }
        catch (Exception exc)
        {
            // A failure to queue the work is only traced; no alert is shown.
            VxxtTRACE.out(exc);
        }
    }

    /**
     * Runnable given to the worker; it keeps a reference to the handler so the work uses that
     * handler's selection manager and frame.
     */
    class VttsCommandExecutor implements Runnable
    {
        VttsCommandHandler myListener = null;
        CommandEvent       myEvent    = null;

        public VttsCommandExecutor(VttsCommandHandler listener)
        {
            myListener = listener;
        }

        public void run()
        {
            // The selection is read when the worker runs this, not when the command was issued.
            myListener._onViewContents();
        }
    }

    /**
     * Opens the modal exchange dialog for a selected partition (type 37); a missing frame or
     * session ends the command.
     */
    protected void partitionExchange()
    {
        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if ((selArray == null) || (selArray.length <= 0) || (selArray[0] == null) || (selArray[0].isNodeTypeFolder() == true))
        {
            return;
        }
        if (selArray[0].getVxxType() != 37)
            return;

        if(m_frame == null)
            return;

        VdbIDLSession session = selArray[0].getTargetSession();
        if(session == null)
            return;

        String id = selArray[0].getID();

        VtosPartitionExchangeDlg partExchDlg = new VtosPartitionExchangeDlg(m_frame, session, id, m_vtoApp);
        partExchDlg.setModal(true);
        partExchDlg.show();
    }

    /**
     * Opens the modal local-index dialog for a selected partition (type 37); unlike its siblings
     * it does not check the session or frame.
     */
    protected void partitionLocalIndexes()
    {
        boolean bIOT = false;

        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if ((selArray == null) || (selArray.length <= 0) || (selArray[0] == null) || (selArray[0].isNodeTypeFolder() == true))
        {
            return;
        }
        if (selArray[0].getVxxType() != 37)
            return;

        String id = selArray[0].getID();
        VdbIDLSession session = selArray[0].getTargetSession();

        VtosPartitionLocalIndexDlg partLocalIndexDlg = new VtosPartitionLocalIndexDlg(m_frame, session, id, m_vtoApp);
        partLocalIndexDlg.setModal(true);
        partLocalIndexDlg.show();
    }

    /**
     * Opens the merge dialog for a selected partition after two checks: older databases refuse IOT
     * tables, and a table with one partition cannot be merged.
     */
    protected void partitionMerge()
    {
        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if ((selArray == null) || (selArray.length <= 0) || (selArray[0] == null) || (selArray[0].isNodeTypeFolder() == true))
        {
            return;
        }
        if (selArray[0].getVxxType() != 37)
            return;

        VdbIDLSession session = selArray[0].getTargetSession();
        if(session == null)
            return;

        String id = selArray[0].getID();

        try
        {
            // The IOT check applies only below 8.1.6; newer databases go straight to the count.
            if ((session.compareDatabaseProductVersionTo("8.1.6") < 0))
            {
                checkIOTPartition(session, id);
                if (m_bIOT)
                {
                    // Message 3720 is built with message 3149 as its argument, naming the refused
                    // operation.
                    String strTemp = new String(m_msgBundle.getMessage("3149", false));
                    String strTemp2 = m_msgBundle.getMessage("3720", false, new Object[]{ strTemp });
                    showAlert(strTemp2, 0, 1);
                    return;
                }
            }
        }
        catch (VdbLostConnectionException vdblce)
        {
            VxxtTRACE.out( "VttsCommandHandler.java: partitionMerge(): VdbLostConnectionException: " + vdblce.reason);
            VxxtTRACE.stackTrace();
            vdblce.printStackTrace();
        }
        catch (VdbSQLException vdbsql)
        {
            VxxtTRACE.out( "VttsCommandHandler.java: partitionMerge(): VdbLostConnectionException: " + vdbsql.reason);
            VxxtTRACE.stackTrace();
            vdbsql.printStackTrace();
        }

        int partitionCount = getCountOfPartitions(session, id);
        // Only a count of exactly 1 is refused; a count of 0 from a failed query still opens the
        // dialog.
        if (partitionCount == 1)
        {
            showAlert(m_msgBundle.getMessage("3700", false), 1, 1);
            return;
        }
        // The partition count is passed on to the dialog.
        VtosPartitionMergeDlg partitionMergeDlg = new VtosPartitionMergeDlg(m_frame, session, id, partitionCount, m_vtoApp);
        partitionMergeDlg.setModal(true);
        partitionMergeDlg.show();

    }

    /**
     * Opens the modal move dialog for a selected partition, refusing IOT tables on databases below
     * 8.1.6 with message 3720 built from message 3145.
     */
    protected void partitionMove()
    {
        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if ((selArray == null) || (selArray.length <= 0) || (selArray[0] == null) || (selArray[0].isNodeTypeFolder() == true))
        {
            return;
        }
        if (selArray[0].getVxxType() != 37)
            return;

        VdbIDLSession session = selArray[0].getTargetSession();
        if(session == null)
            return;

        String id = selArray[0].getID();

        try
        {
            if ((session.compareDatabaseProductVersionTo("8.1.6") < 0))
            {
                checkIOTPartition(session, id);
                if (m_bIOT)
                {
                    String strTemp = new String(m_msgBundle.getMessage("3145", false));
                    String strTemp2 = m_msgBundle.getMessage("3720", false, new Object[]{ strTemp });
                    showAlert(strTemp2, 0, 1);
                    return;
                }
            }
        }
        catch (VdbLostConnectionException vdblce)
        {
            VxxtTRACE.out( "VttsCommandHandler.java: partitionMove(): VdbLostConnectionException: " + vdblce.reason);
            VxxtTRACE.stackTrace();
            vdblce.printStackTrace();
        }
        catch (VdbSQLException vdbsql)
        {
            VxxtTRACE.out( "VttsCommandHandler.java: partitionMove(): VdbLostConnectionException: " + vdbsql.reason);
            VxxtTRACE.stackTrace();
            vdbsql.printStackTrace();
        }

        VtosPartitionMoveDlg partitionMoveDlg = new VtosPartitionMoveDlg(m_frame, session, m_vboDbServer, id, m_vtoApp);
        partitionMoveDlg.setModal(true);
        partitionMoveDlg.show();
    }

    /**
     * Opens the modal split dialog for nodes of type 37 or 36; the IOT check below 8.1.6 runs only
     * for type 37.
     */
    protected void partitionSplit()
    {
        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if ((selArray == null) || (selArray.length <= 0) || (selArray[0] == null) || (selArray[0].isNodeTypeFolder() == true))
        {
            return;
        }
        int vxxType = selArray[0].getVxxType();
        if ((vxxType != 37) && (vxxType != 36))
            return;

        VdbIDLSession session = selArray[0].getTargetSession();
        if(session == null)
            return;

        String id = selArray[0].getID();

        try
        {
            if (vxxType == 37)
	      	{
              if ((session.compareDatabaseProductVersionTo("8.1.6") < 0))
              {
                  checkIOTPartition(session, id);
                  if (m_bIOT)
                  {
                      String strTemp = new String(m_msgBundle.getMessage("3146", false));
                      String strTemp2 = m_msgBundle.getMessage("3720", false, new Object[]{ strTemp });
                      showAlert(strTemp2, 0, 1);
                      return;
                  }
              }
      	  }
        }
        catch (VdbLostConnectionException vdblce)
        {
            VxxtTRACE.out( "VttsCommandHandler.java: partitionSplit(): VdbLostConnectionException: " + vdblce.reason);
            VxxtTRACE.stackTrace();
            vdblce.printStackTrace();
        }
        catch (VdbSQLException vdbsql)
        {
            VxxtTRACE.out( "VttsCommandHandler.java: partitionSplit(): VdbLostConnectionException: " + vdbsql.reason);
            VxxtTRACE.stackTrace();
            vdbsql.printStackTrace();
        }

        // The node type is passed to the dialog, so it can handle both accepted types.
        VtosPartitionSplitDlg partitionSplitDlg = new VtosPartitionSplitDlg(m_frame, session, m_vboDbServer, id, vxxType, m_vtoApp);
        partitionSplitDlg.setModal(true);
        partitionSplitDlg.show();
    }

    /**
     * Opens the modal truncate dialog for a selected partition (type 37) after checking only that
     * a session exists.
     */
    protected void partitionTruncate()
    {
        boolean bIOT = false;

        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if ((selArray == null) || (selArray.length <= 0) || (selArray[0] == null) || (selArray[0].isNodeTypeFolder() == true))
        {
            return;
        }
        if (selArray[0].getVxxType() != 37)
            return;

        VdbIDLSession session = selArray[0].getTargetSession();
        if(session == null)
            return;

        String id = selArray[0].getID();

        VtosPartitionTruncateDlg partTruncateDlg = new VtosPartitionTruncateDlg(m_frame, session, id, m_vtoApp);
        partTruncateDlg.setModal(true);
        partTruncateDlg.show();

    }

    /**
     * Starts the selected queue (type 27): the user chooses enqueue and dequeue in a dialog, then
     * a PL/SQL block runs start_queue and commits.
     */
    protected void queueStart()
    {
        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if ((selArray == null) || (selArray.length <= 0) || (selArray[0] == null) || (selArray[0].isNodeTypeFolder() == true))
        {
            return;
        }
        if (selArray[0].getVxxType() != 27)
            return;

        VdbIDLSession session = selArray[0].getTargetSession();
        String id = selArray[0].getID();

        VtoObject vtosQueue = null;
        try
        {
           // A creation failure here goes to the outer catch, which shows its own alert and
           // returns.
           vtosQueue = new VtosQueue(id, session, 1, m_vboDbServer);
           String  errMsg = "";
           UserException exc = null;

           try
           {
               String qTypeStr;
               VbosQueue vbsQueue = VbosQueueHelper.narrow(vtosQueue.getBackendObj());

               boolean bMultiConsumer = false;
               String strMultiConsumer = "FALSE";
               String qTypeCmplStr = "";
               qTypeStr = vbsQueue.getQueueType();
               String qMultiConsumerStr = new String(m_msgBundle.getMessage("4446", false));
               qMultiConsumerStr += id;

               // The queue counts as multi-consumer when its reported type equals message 4431;
               // the dialog receives this flag.
               if (qTypeStr.equals(m_msgBundle.getMessage("4431", false)))
               {
                  bMultiConsumer = true;
               }

               VtosQStartStopDialog queueStartDlg = new VtosQStartStopDialog(m_frame,
                                                        true,
                                                        bMultiConsumer,
                                                        qMultiConsumerStr);
               queueStartDlg.setModal(true);
               queueStartDlg.show();

               String enQueueStr = "FALSE";
               String deQueueStr = "FALSE";
               // Cancelling returns from the inner try; its finally still runs but finds no error
               // to show.
               if (queueStartDlg.isOkPressed() == false)
                    return;

                if (queueStartDlg.isEnqueue() == true)
                    enQueueStr = "TRUE";
                if (queueStartDlg.isDequeue() == true)
                    deQueueStr = "TRUE";

               // E.g. id "OWNER.Q1" with enqueue chosen and dequeue not gives
               // start_queue('OWNER.Q1',TRUE,FALSE); quotes in the id are doubled.
               session.executeDML(
                      "BEGIN \n" +
                      "dbms_aqadm.start_queue('" + id.replace("'", "''") + "'," +
                                                        enQueueStr + "," +
                                                        deQueueStr + "); \n"+
                        "COMMIT;\n" +
                      "END;");

               // Listeners hear about the change only after the statement succeeds.
               m_vtoApp.getVtoEventAdapter().objectModified(
                  new VtoAdminObjectEvent(vtosQueue, VtoAdminObjectEvent.OBJECT_MODIFIED));
           }
           catch( VdbSQLException ev)
           {
              VxxtTRACE.out(ev.reason, 15);
              exc = ev;
              errMsg = ev.reason;
              VxxtTRACE.stackTrace(ev);
           }
           catch( VdbLostConnectionException ev)
           {
              VxxtTRACE.out(ev.reason, 15);
              exc = ev;
              errMsg = ev.reason;
              VxxtTRACE.stackTrace(ev);
           }
           catch (VboInsufficientInitException ex)
           {
               VxxtTRACE.out( "VboInsufficientInitException: " + ex.necessaryInit, 15);
               exc = ex;
               VxxtTRACE.stackTrace(ex);
               if (ex.necessaryInit > 0)
               {
                   errMsg = m_vtoMsgBundle.getMessage("2013", false,
                        new Object[]{ new Integer(ex.necessaryInit) });
               }
           }
           finally
           {
              // One alert covers SQL, connection and initialization failures; the
              // insufficient-init message is added only when necessaryInit is positive.
              if (!errMsg.equals("") || exc != null)
              {
                 BufferedFrame frame = null;
                 if (m_frame != null)
                     frame = m_frame;
                  else
                     frame = new BufferedFrame();
                  ExceptionAlert alert = new ExceptionAlert(frame, exc, errMsg, 0, 1);
                  alert.runAlert();
              }
           }
        }
        catch( VtoCreationFailureException vtcfe )
        {
            VxxtTRACE.out("VtoCreationFailureException: "  + vtcfe.getMessage(), 15);
            BufferedFrame frame = null;
            if (m_frame != null)
                frame = m_frame;
            else
                frame = new BufferedFrame();
            if( vtcfe.getMessage() != null && !vtcfe.getMessage().equals("") )
            {
               new ExceptionAlert(frame, vtcfe, 0, 1).runAlert();
           }
           return;
        }
    }

    /**
     * Stops the selected queue (type 27) the same way queueStart starts it, adding a wait flag
     * chosen in the dialog.
     */
    protected void queueStop()
    {
        EMSelection[] selArray = m_selectionManager.getAllSelections();
        if ((selArray == null) || (selArray.length <= 0) || (selArray[0] == null) || (selArray[0].isNodeTypeFolder() == true))
        {
            return;
        }
        if (selArray[0].getVxxType() != 27)
            return;

        VdbIDLSession session = selArray[0].getTargetSession();
        String id = selArray[0].getID();

        VtoObject vtosQueue = null;
        try
        {
           vtosQueue = new VtosQueue(id, session, 1, m_vboDbServer);
           String  errMsg = "";
           UserException exc = null;

           try
           {
              String qTypeStr;
              VbosQueue vbsQueue = VbosQueueHelper.narrow(
                                         vtosQueue.getBackendObj());

              boolean bMultiConsumer = false;
              String strMultiConsumer = "FALSE";
              String qTypeCmplStr = "";
              qTypeStr = vbsQueue.getQueueType();
              String qMultiConsumerStr = new String(m_msgBundle.getMessage("4447", false));
              qMultiConsumerStr += id;

              if (qTypeStr.equals(m_msgBundle.getMessage("4431", false)))
              {
                 bMultiConsumer = true;
              }

              VtosQStartStopDialog queueStartDlg = new VtosQStartStopDialog(m_frame,
                                                       false,
                                                       bMultiConsumer,
                                                       qMultiConsumerStr);
              queueStartDlg.setModal(true);
              queueStartDlg.show();

              String enQueueStr = "FALSE";
              String deQueueStr = "FALSE";
              String waitStr = "";
              String waitBoolStr = "FALSE";
              if (queueStartDlg.isOkPressed() == false)
                return;

              if (queueStartDlg.isEnqueue() == true)
              {
                  enQueueStr = "TRUE";
              }
              if (queueStartDlg.isDequeue() == true)
              {
                  deQueueStr = "TRUE";
              }

              // The wait argument is the inverse of the dialog's no-wait choice: no-wait gives
              // FALSE, otherwise TRUE.
              if (queueStartDlg.isNoWait() == true)
              {
                  waitBoolStr = "FALSE";
              }
              else
              {
                  waitBoolStr = "TRUE";
              }

              // E.g. id "OWNER.Q1" with both boxes checked and no-wait set gives
              // stop_queue('OWNER.Q1',TRUE,TRUE,FALSE).
              session.executeDML(
                   "BEGIN \n" +
                   "dbms_aqadm.stop_queue('" + id.replace("'", "''") + "'," +
                                                      enQueueStr + "," +
                                                      deQueueStr + "," +
                                                      waitBoolStr + "); \n"+
                   "COMMIT;\n" +
                   "END;");

              m_vtoApp.getVtoEventAdapter().objectModified(
                  new VtoAdminObjectEvent(vtosQueue, VtoAdminObjectEvent.OBJECT_MODIFIED));
           }
           catch( VdbSQLException ev)
           {
              VxxtTRACE.out(ev.reason, 15);
              exc = ev;
              errMsg = ev.reason;
              VxxtTRACE.stackTrace(ev);
           }
           catch( VdbLostConnectionException ev)
           {
              VxxtTRACE.out(ev.reason, 15);
              exc = ev;
              errMsg = ev.reason;
              VxxtTRACE.stackTrace(ev);
           }
           catch (VboInsufficientInitException ex)
           {
               VxxtTRACE.out( "VboInsufficientInitException: " + ex.necessaryInit, 15);
               exc = ex;
               VxxtTRACE.stackTrace(ex);
               if (ex.necessaryInit > 0)
               {
                   errMsg = m_vtoMsgBundle.getMessage("2013", false,
                        new Object[]{ new Integer(ex.necessaryInit) });
               }
           }
           finally
           {
              if (!errMsg.equals("") || exc != null)
              {
                 BufferedFrame frame = null;
                 if (m_frame != null)
                     frame = m_frame;
                  else
                      frame = new BufferedFrame();
                 ExceptionAlert alert = new ExceptionAlert(frame, exc, errMsg, 0, 1);
                 alert.runAlert();
              }
           }
        }
        catch( VtoCreationFailureException vtcfe )
        {
            VxxtTRACE.out("VtoCreationFailureException: "  + vtcfe.getMessage(), 15);
            BufferedFrame frame = null;
            if (m_frame != null)
                frame = m_frame;
            else
                frame = new BufferedFrame();
            if( vtcfe.getMessage() != null && !vtcfe.getMessage().equals("") )
            {
               new ExceptionAlert(frame, vtcfe, 0, 1).runAlert();
           }
           return;
        }
    }

    /**
     * Wraps each part of a dotted name in double quotes, splitting at the first dot: "A.B" gives
     * "\"A\".\"B\"", and "A" gives "\"A\"".
     */
    private String quoteString(String param)
    {
        String ret = "";
        // quote object name parameter
        int subString = param.indexOf(".");
        if (subString != -1)
        {
            ret = "\"" + param.substring(0, subString) + "\"" + "." +
                  "\"" + param.substring(subString + 1, param.length()) + "\"";
        }
        else
            ret = "\"" + param + "\"";
        return ret;
    }

    //---------------------------------------------------------------------
    // Reports the given exception in a message dialog.
    // ---------------------------------------------------------------------
    private void reportException(Exception e, BufferedFrame frame)
    {
           // The stack trace goes to the trace output before the alert blocks on user input.
           VxxtTRACE.stackTrace(e);
           AppAlert alert = new ExceptionAlert(frame == null ?
                                                   new BufferedFrame() :
                                                   frame, e,
                                                   0, 1);
           alert.runAlert();
    }

    /**
     * Subscribes this handler to the adapter: once as system listener, then once per command id
     * handled in commandIssued, plus 911.
     */
    public void setAdapter(SystemCommandAdapter sca)
    {
    sca.addSystemListener(this);
    sca.addCommandListener(this, 7500);
    sca.addCommandListener(this, 7501);
    sca.addCommandListener(this, 7502);
    sca.addCommandListener(this, 7503);
    sca.addCommandListener(this, 7504);
    sca.addCommandListener(this, 7505);
    sca.addCommandListener(this, 7506);
    sca.addCommandListener(this, 7507);
    sca.addCommandListener(this, 7509);
    sca.addCommandListener(this, 7511);
    sca.addCommandListener(this, 7512);
    sca.addCommandListener(this, 7508);
    sca.addCommandListener(this, 7510);
    sca.addCommandListener(this, 7513);
    sca.addCommandListener(this, 7514);
    sca.addCommandListener(this, 7515);
    sca.addCommandListener(this, 10524);
    sca.addCommandListener(this, 7517);
    sca.addCommandListener(this, 7518);
    sca.addCommandListener(this, 7519);
    sca.addCommandListener(this, 7520);
    sca.addCommandListener(this, 7521);
    sca.addCommandListener(this, 7522);
    sca.addCommandListener(this, 7523);
    sca.addCommandListener(this, 7524);
    sca.addCommandListener(this, 7525);
    sca.addCommandListener(this, 7526);
    sca.addCommandListener(this, 911);
    sca.addCommandListener(this, 7527);
    sca.addCommandListener(this, 7528);
    sca.addCommandListener(this, 7529);
    sca.addCommandListener(this, 7532);
    sca.addCommandListener(this, 7530);
    sca.addCommandListener(this, 7531);
    sca.addCommandListener(this, 7533);
    }

    /**
     * Shows a message box on the handler's frame and returns the button the user chose; without a
     * frame nothing is shown and 4 is returned.
     */
    public int showAlert(String message, int type, int buttons)
    {
    if (m_frame != null)
    {
        AppAlert alert = new AppAlert(m_frame, message, type, buttons);
        return alert.runAlert();
    }
    return 4;
    }

    /**
     * Opens the contents dialog for the selected resource after turning its short node id into a
     * full path, as in grantPrivilegesOn.
     */
    private void showResContents()
    {
      // gather information from selected object
      VtoCreateParameter p = getCreateParameter();
      if (p == null)
      {
        return;
      }

      VtoObject obj = p.createVtoObject(p);
      if (obj == null)
      {
        return;
      }

      // Any other object type built from the selection gets no dialog.
      if (obj instanceof VtosXDBResource)
      {
        VtosXDBResource dialog = (VtosXDBResource)obj;
        VbosXDBResource res = VbosXDBResourceHelper.narrow(obj.getBackendObj());
        String id = p.m_id;
        if ((!id.startsWith("/")) && (id.indexOf("Yes.") != -1))
          id = "/" + id.substring(4);
        else if ((!id.startsWith("/")) && (id.indexOf("No.") != -1))
          id = "/" + id.substring(3);
        res.setFullPath(id);

        XDBResContentsDialog resDialog = new XDBResContentsDialog(m_frame, res, dialog);
        resDialog.show();
      }
      return;
    }

    /**
     * Opens the grantee dialog for the selected resource; the root node's display name, message
     * 3002 of the "VtXDB" bundle, is mapped to "/".
     */
    private void showXDBResGrantee()
    {
        EMSelection[]      selArray = m_selectionManager.getAllSelections();
        int                vxxType;
        VdbIDLSession      sess     = null;
        String             name;

        if (selArray==null || (selArray.length <= 0))
        {
            return;
        }
        if (selArray[0] == null)
        {
            return;
        }

        vxxType = selArray[0].getVxxType();
        sess = selArray[0].getTargetSession();
        name = selArray[0].getID();

        // must transform short name to full path
        if (name.equals(MessageBundle.getMessageBundle("VtXDB").getMessage("3002", false)))
          name = "/";
        else if ((!name.startsWith("/")) && (name.indexOf("Yes.") != -1))
          name = "/" + name.substring(4);
        else if ((!name.startsWith("/")) && (name.indexOf("No.") != -1))
          name = "/" + name.substring(3);

        VbosXDBResource resVBO = null;
        try
        {
          // create the backend object of the resource
          VtoObject vtosXDBRes = new VtosXDBResource(sess, m_vboDbServer, name);
          resVBO = VbosXDBResourceHelper.narrow(vtosXDBRes.getBackendObj());
          VtosXDBResGranteeDialog resGranteeDialog = new VtosXDBResGranteeDialog(m_frame, m_imgContainer,
                                                          vxxType, sess, name, m_vtoApp, resVBO);
          resGranteeDialog.show();
        }
        catch (VtoCreationFailureException exc)
        {
          VxxtTRACE.out("VtoCreationFailureException: " + exc.getMessage(), 15);
          BufferedFrame frame = null;
          if (m_frame != null)
            frame = m_frame;
          else
            frame = new BufferedFrame();
          if (exc.getMessage() != null && !exc.getMessage().equals(""))
          {
            new ExceptionAlert(frame, exc, 0, 1).runAlert();
          }
        }
    }
}
