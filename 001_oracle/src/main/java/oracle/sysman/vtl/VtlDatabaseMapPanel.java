/*
 * Shows a replication database's topology as a graph of site nodes joined by colored propagation
 * arrows, drawn inside a GraphPanel. buildGraph stores the database object and hands its sites and
 * dblinks to initializeGraph. initializeGraph adds one node per site, then one arrow per link
 * whose two ends exist, then an optional registered-snapshot node. After a full fetch,
 * onFetchAllInfo caches fresh site and link arrays and updates the existing nodes and arrows in
 * place instead of rebuilding. The graph menu, command and execute callbacks return empty results
 * or do nothing.
 */
package oracle.sysman.vtl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PropagationType;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.SiteType;
import oracle.sysman.vtl.graph.ExecuteMenuDisplayEvent;
import oracle.sysman.vtl.graph.ExecuteMenuDisplayListener;
import oracle.sysman.vtl.graph.GraphCommandEvent;
import oracle.sysman.vtl.graph.GraphCommandListener;
import oracle.sysman.vtl.graph.GraphEdgeMenuEvent;
import oracle.sysman.vtl.graph.GraphEdgeMenuSource;
import oracle.sysman.vtl.graph.GraphExecuteEvent;
import oracle.sysman.vtl.graph.GraphExecuteListener;
import oracle.sysman.vtl.graph.GraphMenuEvent;
import oracle.sysman.vtl.graph.GraphMenuSource;
import oracle.sysman.vtl.graph.GraphNodeMenuEvent;
import oracle.sysman.vtl.graph.GraphNodeMenuSource;
import oracle.sysman.vtl.graph.GraphPanel;
import oracle.sysman.vtl.graph.Node;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.vtol.VtolRMPropertySheet;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vto.vtol.repmgr.VtolGraphObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Database Map panel, which shows a graphical display of Master and Snapshot sites along with
 * propagation directions between them.
 */
public class VtlDatabaseMapPanel extends EwtContainer
    implements GraphEdgeMenuSource, GraphNodeMenuSource,
               GraphMenuSource, GraphCommandListener, GraphExecuteListener,
               ExecuteMenuDisplayListener, WorkExecutioner
{
    /**
     * Integer codes for the map's operations, each value distinct from the others.
     */
    public static final int PUSH_TRANSACTIONS         = 0;
    public static final int GETPROP_INFO              = 1;
    public static final int FETCHPROP_INFO            = 2;
    public static final int FETCH_TRANCOUNT           = 3;
    public static final int BUILDING_GRAPH            = 4;
    public static final int CHANGE_PROPMODE_ASYNC     = 5;
    public static final int CHANGE_PROPMODE_SYNC      = 6;
    public static final int FETCH_ADMIN_REQUESTS      = 7;
    public static final int APPLY_ADMIN_REQUESTS      = 8;
    public static final int FETCH_ALL_INFO            = 9;

    // Initialize Colors for the arrow
    private static Color     ASYNC_COLOR  = Color.red ;
    private static Color     SYNC_COLOR   = Color.blue;
    private static Color     EITHER_COLOR = Color.black;
    /**
     * Used for the arrow from the registered-snapshot node, which has no propagation mode of its
     * own.
     */
    private static Color     UNKNOWN_COLOR = Color.black;

    private GraphPanel                     graph;
    private VtolGraphObject                vtoObj;
    private VbolDatabase                   vboObj;
    private String                         groupName;
    private String                         globalName;
    /**
     * Emptied at the start of every build.
     */
    private Vector                         masters = new Vector();
    private VtolRMPropertySheet            m_propSheet;
    private VtoPSManager                   m_PSManager;
    private ImageLoader                    m_imageLoader;
    private boolean                        m_bMasterDef = true;
    private boolean                        m_bGetPropagation = false;
    /**
     * Starts from the application-wide default, and initializeGraph reloads it from there on every
     * build, so a changed preference takes effect on the next build.
     */
    private boolean                        m_bShowDomain = VtlRepMgrApp.MGRP_MAP_SHOWDOMAIN;

    // Administration properties
    private MessageBundle                  menuBundle           = new MessageBundle("VtolMenu");
    private MessageBundle                  msgBundle            = new MessageBundle("Vtol");
    private MessageBundle                  msgBundle2           = new MessageBundle("Vtl");
    private String                         m_parallelism;
    private String                         m_delaySeconds;
    private boolean                        m_bStopOnError;
    private String                         m_batchSize;
    private boolean                        m_bExecuteAsUser;
    private boolean                        m_bPushIs8;

    private static ImageBundle             m_imgBundle      = null;
    private        Image                   masterImage      = null;
    private        Image                   masterErrorImage = null;
    private        Image                   masterDefImage   = null;
    private        Image                   masterDefErrorImage = null;

    /**
     * Set only by onFetchAllInfo and read by the two refresh methods, which depend on these arrays
     * being non-null.
     */
    private RepSite                        []m_sites	= null;
    private RepDBLink                      []m_dbLinks	= null;

    /**
     * The graph is created, made visible and placed in the center of a BorderLayout. vtoObj and
     * vboObj stay null until buildGraph supplies a database.
     */
    public VtlDatabaseMapPanel(ImageLoader imageLoader)
    {
        m_imageLoader = imageLoader;
        vtoObj        = null;
        graph         = new GraphPanel(null,1,null);
        ((LWComponent)graph).setVisible(true);
        setLayout(new BorderLayout());
        add("Center", graph);
    }

    /**
     * Adds a node that summarizes registered snapshots and snapshot groups, with an arrow to the
     * local database node. It must run after the site nodes exist so the database node can be
     * found by its global name. If both counts are zero, nothing is added.
     */
    private void addRegisteredSnapshotNodeAndLink()
    {
        int regSnpCount = 0;
        int regSnpGrpCount = 0;

        try
        {
            // Insert only if there are any.
            regSnpCount     = vboObj.getNumRegisteredSnapshots();
            regSnpGrpCount  = vboObj.getNumRegisteredSnapshotGrps();
            if(regSnpCount+regSnpGrpCount == 0)
                return;

            // Node type 6 is the registered snapshots node.
            graph.addNode("",
                          "",
                          6,
                          0,
                          0,
                          regSnpCount,
                          regSnpGrpCount,
                          m_imageLoader);

            // The node is looked up by the same id it was added with, so the arrow can be attached
            // to it.
            Node regSnpNode = graph.getNode("");
            Node dbNode     = graph.getNode(vboObj.getDatabaseGlobalName());

            // The arrow carries no dblink object and zero deferred and error counts, because it
            // represents no real propagation link.
            graph.addEdge(regSnpNode,
                          dbNode,
                          UNKNOWN_COLOR,
                          null,
                          false,
                          0,
                          0);
        }
        catch(VboInsufficientInitException e)
        {
		// If the counts or the global name cannot be read, an error dialog is shown and the graph
		// is left as it was without this node.
		VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("9110", false));
        }
    }

    /**
     * Arrange the graph's nodes.
     */
    public void arrange()
    {
        graph.arrange();
    }

    /**
     * Builds and displays the repgroup topology graph from database object.
     *
     * @param vboObj Database object
     */
    public void buildGraph(VbolDatabase vboObj)
    {
        // Old masters and graph contents are cleared before anything is fetched, so a failed fetch
        // leaves an empty map rather than stale content.
        masters.removeAllElements();
        graph.cleanup();

        try
        {
            // Stored before initializeGraph runs, because initializeGraph and
            // addRegisteredSnapshotNodeAndLink read the field, not the parameter.
            this.vboObj   = vboObj;
            initializeGraph(this.vboObj.getSites(), this.vboObj.getDBLinks());
        }
        catch(VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("9110", false));
        }
    }

    /**
     * Clean up the database topology map panel.
     */
    public void cleanup()
    {
        // Drops the database references. buildGraph must be called again before any method that
        // reads vboObj.
        VxxtTRACE.out("cleanup");
        graph.cleanup();
        vboObj                 = null;
        vtoObj                 = null;
    }

    /**
     * Callback for Database Map Transactions
     */
    public void execute(WorkExecutionEvent evt)
    {
    }

    /**
     * Callback when an Execute Command is issued
     */
    public void executeIssued(GraphExecuteEvent evt)
    {
    }

    /**
     * Callback when Execute Menu needs to be displayed
     */
    public void executeMenuDisplayIssued(ExecuteMenuDisplayEvent evt)
    {
    }

    /**
     * Returns the graph node type for a site.
     *
     * @param site the replication site.
     * @return the node type.
     */
    private int getNodeType(RepSite site)
    {
        // Any site type not listed below keeps the default of 7, the same value as UNKNOWN.
        int     nodeType        = 7;
        boolean statusFlag      = true;

        // Sites with errored transactions or admin requests use the error variant.
        if(site.numErrDefTrans > 0 || site.numErrAdminReq > 0)
            statusFlag = false;

        if(site.type == SiteType.UNKNOWN)
        {
            nodeType = 7;
        }
        else if(site.type == SiteType.MASTER)
        {
            if(statusFlag == true) 
                nodeType = 0;
            else
                nodeType = 1;
        }
        else if(site.type == SiteType.SNAPSHOT)
        {
            if(statusFlag == true) 
                nodeType = 2;
            else
                nodeType = 3;
        }
        else if(site.type == SiteType.MASTER_SNAPSHOT)
        {
            if(statusFlag == true) 
                nodeType = 4;
            else
                nodeType = 5;
        }

        return nodeType;
    }

    /**
     * Callback when graph command is issued.
     *
     * @param evt the GraphCommandEvent
     */
    public void graphCommandIssued(GraphCommandEvent evt)
    {
    }

    /**
     * Initializes the graph panel.
     */
    private void initializeGraph(RepSite []sites, RepDBLink []links)
    {
	// The steps run in a fixed order. Nodes are added before edges, because edges look up nodes by
	// dblink name. The registered-snapshot node comes after the site nodes. Labels are set once
	// every node exists. Only then is the topology displayed.
	BufferedFrame	frame = VtxWindowsUtil.getFrame(this);

	graph.setWaitCursor();
	graph.cleanup();

        graph.setFrame(frame);

        m_bShowDomain = VtlRepMgrApp.MGRP_MAP_SHOWDOMAIN;
        masters.removeAllElements();

	String			serviceName     = vboObj.getServiceName();
	String	gName = "  ";
	int nodeType	= 0;

	try
	{
		// If the global name cannot be read, the exception is ignored and the initial placeholder
		// is kept for the label comparison below.
		gName   = vboObj.getDatabaseGlobalName();
	}
	catch(VboInsufficientInitException e)
	{
	}

	for(int i=0; i<sites.length; i++)
	{
		RepSite	site = sites[i];

		nodeType = getNodeType(site);

		// The dblink is the node id that edges and refreshes use for lookup. The site matching the
		// database's own global name is labeled with the service name instead. The badge count
		// adds pending and errored admin requests together.
		graph
		.addNode(site.dblink,
			 site.dblink.equals(gName) ? serviceName : site.dblink,
			 nodeType,
			 site.numPendAdminReq + site.numErrAdminReq,
			 site.numErrDefTrans,
			 0,
			 0,
                         m_imageLoader);
	}

	graph.getNodes();

	for(int i=0; i<links.length; i++)
	{
		RepDBLink	dblink_item	= links[i];
                Node           sourceNode	= graph.getNode(dblink_item.sourceDB);
                Node           targetNode	= graph.getNode(dblink_item.targetDB);
		boolean	enabled		= true;
		Color	color;

		// A link whose source or target site has no node is skipped rather than drawn with a
		// missing end.
		if(sourceNode == null || targetNode == null)
			continue;

		// Determine the color of the arrow depending
                // on propagation mode.
		if(dblink_item.propType == PropagationType.ASYNC)
			color = ASYNC_COLOR;
		else if(dblink_item.propType == PropagationType.SYNC)
			color = SYNC_COLOR;
		else
			color =  EITHER_COLOR;

		graph.addEdge(sourceNode, targetNode, color, dblink_item, enabled, dblink_item.numDeferredTrans, dblink_item.numErrDefTrans);
	}

        // Add registered snapshot nodes and arrows.
        addRegisteredSnapshotNodeAndLink();

	// Apply the global/domain label setting
	onShowDomain(m_bShowDomain);

	// Reset cursor
	graph.setHandCursor();

        // Display the topology
        graph.displayTopology();
    }

    /**
     * callback to fetch all info
     */
    private synchronized void onFetchAllInfo()
    {
        // Synchronized so that two fetches cannot interleave their writes to m_sites and
        // m_dbLinks.
        try
        {
            ((VboObject)vboObj).init(4);

            // The arrays are read only after init succeeds. If init or either read fails, an error
            // dialog is shown and the refresh steps are skipped.
            m_sites             = vboObj.getSites();
            m_dbLinks           = vboObj.getDBLinks();

            // These refresh calls update the nodes and arrows already on the map, matched by name.
            // They do not rebuild the map, so its layout stays as the last buildGraph left it.
            onRefreshNodesStatus();
            onRefreshDBLinksStatus();
        }
        catch(VboInitFailureException|VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("9110", false));
        }
    }

    private void onRefreshDBLinksStatus()
    {
        // Uses the same color rule as initializeGraph, so a refreshed arrow matches a freshly
        // built one.
        for(int i=0; i < m_dbLinks.length; i++)
        {
                RepDBLink       dblink_item  = m_dbLinks[i];
                boolean         enabled         = true;
                Color           color;

                // Determine the color of the arrow depending
                // on propagation mode.
                if(dblink_item.propType == PropagationType.ASYNC)
                        color = ASYNC_COLOR;
                else if(dblink_item.propType == PropagationType.SYNC)
                        color = SYNC_COLOR;
                else
                        color =  EITHER_COLOR;

		// Set the properties of the arrow
                graph.setArrowProperties(
                    dblink_item.sourceDB,
                    dblink_item.targetDB,
                    color,
                    enabled,
                    dblink_item.numDeferredTrans,
                    dblink_item.numErrDefTrans);
        }
    }

    private synchronized void onRefreshNodesStatus()
    {
        for(int i = 0; i < m_sites.length; i++)
        {
		RepSite	site = m_sites[i];

                // Recomputes the same combined admin-request count and error count that
                // initializeGraph passed when it added the node.
                graph.setNodeProperties(
			site.dblink,
                        site.numPendAdminReq + site.numErrAdminReq,
                        site.numErrDefTrans);
        }
    }


    /**
     * Toggles Global/Domain display.
     */
    private void onShowDomain(boolean flag)
    {
        // The flag is passed to the graph inverted: showing domain names turns display labels off,
        // and hiding domain names turns them on.
        m_bShowDomain = flag;
        if(m_bShowDomain == false)
        {
            graph.useDisplayLabels(true);
        }
        else
            graph.useDisplayLabels(false);
    }

    /**
     * Each menu source returns a new empty Vector, so no item is shared between calls.
     */
    public Vector returnEdgeMenuItems(GraphEdgeMenuEvent evt)
    {
        return new Vector();
    }

    public Vector returnGraphMenuItems(GraphMenuEvent evt)
    {
        return new Vector();
    }

    public Vector returnNodeMenuItems(GraphNodeMenuEvent evt)
    {
    return new Vector();
    }
}
