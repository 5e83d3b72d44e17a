/*
 * Shows a replication master group as a graph of master sites and the links between them, and
 * keeps the figures on nodes and arrows current. buildGraph reads the group's master sites and
 * builds a parallel list of VtlMasterSite objects in masters. It draws one node per site and one
 * arrow per ordered pair of sites, then starts or resumes a background thread whose run loop
 * re-queries counts and propagation modes on a timer. Menu commands arrive in graphCommandIssued,
 * and database work goes to a modal StatusDialog, which calls back into execute with one of the
 * work codes below. Refresh methods synchronize on this panel so timer and user refreshes don't
 * interleave, and cleanup suspends the thread and drops the group until buildGraph runs again.
 */
package oracle.sysman.vtl;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroup;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtl.graph.ExecuteMenuDisplayEvent;
import oracle.sysman.vtl.graph.ExecuteMenuDisplayListener;
import oracle.sysman.vtl.graph.GraphCommandEvent;
import oracle.sysman.vtl.graph.GraphCommandListener;
import oracle.sysman.vtl.graph.GraphEdge;
import oracle.sysman.vtl.graph.GraphEdgeMenuEvent;
import oracle.sysman.vtl.graph.GraphEdgeMenuSource;
import oracle.sysman.vtl.graph.GraphExecuteEvent;
import oracle.sysman.vtl.graph.GraphExecuteListener;
import oracle.sysman.vtl.graph.GraphExecuteMenu;
import oracle.sysman.vtl.graph.GraphMenuEvent;
import oracle.sysman.vtl.graph.GraphMenuItem;
import oracle.sysman.vtl.graph.GraphMenuSource;
import oracle.sysman.vtl.graph.GraphNode;
import oracle.sysman.vtl.graph.GraphNodeMenuEvent;
import oracle.sysman.vtl.graph.GraphNodeMenuSource;
import oracle.sysman.vtl.graph.GraphPanel;
import oracle.sysman.vtl.graph.Node;
import oracle.sysman.vtl.graph.NodeList;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMPropertySheet;
import oracle.sysman.vto.vtol.VtolStatusMsg;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vto.vtol.repmgr.RMUtility;
import oracle.sysman.vto.vtol.repmgr.VtolGraphObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Serves its graph panel as menu source and as command and execute listener. It is also the
 * WorkExecutioner that StatusDialog calls back, and the Runnable body of the monitor thread.
 */
public class VtlMgrpMapPanel extends EwtContainer
   implements GraphEdgeMenuSource, 
   GraphNodeMenuSource,
   GraphMenuSource, 
   GraphCommandListener, 
   GraphExecuteListener, 
   ExecuteMenuDisplayListener, 
   WorkExecutioner,
   Runnable
{
   /**
    * Work codes handed to StatusDialog; execute switches on the same values, so a new code needs a
    * matching case there. BUILDING_GRAPH expects the dialog data to be the VbolMasterSite array,
    * and GETPROP_INFO expects a VtlMasterSite.
    */
   public static final int PUSH_TRANSACTIONS = 0;
   public static final int GETPROP_INFO = 1;
   public static final int FETCHPROP_INFO = 2;
   public static final int FETCH_TRANCOUNT = 3;
   public static final int BUILDING_GRAPH = 4;
   public static final int CHANGE_PROPMODE_ASYNC = 5;
   public static final int CHANGE_PROPMODE_SYNC = 6;
   public static final int FETCH_ADMIN_REQUESTS = 7;
   public static final int APPLY_ADMIN_REQUESTS = 8;
   public static final int FETCH_ALL_INFO = 9;

   // milliseconds
   private static final int SECOND = 1000;
   private static final int MINUTE = 60000;

   // propagation modes
   private static java.awt.Color ASYNC_COLOR = java.awt.Color.red;
   /**
    * Arrow colors by link propagation value: 0 draws red, 1 draws blue, and anything else draws
    * black with the arrow marked as of unknown type.
    */
   private static java.awt.Color SYNC_COLOR = java.awt.Color.blue;
   private static java.awt.Color UNKNOWN_COLOR = java.awt.Color.black;

   /**
    * Holds the nodes and edges, and is the source of every menu event this panel handles;
    * graphCommandIssued checks for it.
    */
   private GraphPanel graph;
   private PropInfoPanel propInfo;

   private VtolGraphObject vtoObj;
   /**
    * The same backend object as vtoObj, narrowed to a master group; buildGraph sets both and
    * cleanup clears both.
    */
   private VbolMasterGroup vboObj;

   private String groupName;
   /**
    * Compared with site and node names to tell the connected site from the others, for example to
    * enable push and apply-requests only there.
    */
   private String globalName;
   /**
    * One VtlMasterSite per node, each holding a VtlDBLink for every other site. Refresh methods
    * write fetched counts here and then copy them onto the graph by name.
    */
   private Vector masters = new Vector();

   private VtolRMPropertySheet m_propSheet;
   private VtoPSManager m_PSManager;
   private ImageLoader m_imageLoader;

   /**
    * Defaults to true until buildGraph reads it from the group; it enables the sync and async
    * commands in both edge menus.
    */
   private boolean m_bMasterDef = true;
   /**
    * Set by buildGraph from the prompt or the app setting, and set to true by onFetchPropModes.
    */
   private boolean m_bGetPropagation = false;
   /**
    * Whether nodes show full names; initializeGraph resets it to the application default each time
    * it runs.
    */
   private boolean m_bShowDomain = VtlRepMgrApp.MGRP_MAP_SHOWDOMAIN;

   private MessageBundle menuBundle = new MessageBundle("VtolMenu");
   private MessageBundle msgBundle = new MessageBundle("Vtol");
   private MessageBundle msgBundle2 = new MessageBundle("Vtl");

   private String m_parallelism;
   private String m_delaySeconds;
   private boolean m_bStopOnError;
   private String m_batchSize;
   private boolean m_bExecuteAsUser;
   private boolean m_bPushIs8;

   /**
    * Static, so it is shared by every panel and replaced each time a panel is constructed.
    */
   private static ImageBundle m_imgBundle;
   
   private Image masterImage;
   private Image masterErrorImage;
   private Image masterDefImage;
   private Image masterDefErrorImage;
   
   /**
    * Created on the first successful buildGraph; afterwards only suspended and resumed, never
    * reassigned.
    */
   private Thread monitorThread = null;

   public VtlMgrpMapPanel(ImageLoader imageLoader)
   {
      this.m_imageLoader = imageLoader;
      this.vtoObj = null;

      // set the background color
      this.setBackground(Color.lightGray);

      loadImages();

      // create the graph panel

      graph = new GraphPanel(null, 1, null);
      // Registers this panel for every graph callback before any graph is built, so menus and
      // commands reach it from the first build on.
      graph.addGraphEdgeMenuSource(this);
      graph.addGraphNodeMenuSource(this);
      graph.addGraphCommandListener(this);
      graph.addGraphMenuSource(this);
      graph.addGraphExecuteListener(this);
      // The background of the graph gets a single master group properties entry as its default
      // item.
      Vector graphMenuItems = new Vector();
      graphMenuItems.addElement(new GraphMenuItem(VtlCommand.MASTERGROUP_PROPERTIES, this.menuBundle.getMessage("3008", false)));
      graph.setApplicationDefaultMenuItems(graphMenuItems);
      graph.setVisible(true);

      // create the property pane

      propInfo = new PropInfoPanel(this.m_imageLoader, graph);

      //Layout the parent panel
      GridBagConstraints gbC = new GridBagConstraints();
      GridBagLayout gdBag = new GridBagLayout();

      setLayout(gdBag);

      // The graph fills row 0 with a tall gridheight and weighty 1, and propInfo sits below at row
      // 100 with weighty 0.1. Extra height therefore splits about 1 to 0.1, roughly 91 percent to
      // the graph and 9 percent to propInfo.
      gbC.anchor = gbC.CENTER;
      gbC.fill = gbC.BOTH;
      gbC.gridheight = 100;
      gbC.gridwidth = gbC.RELATIVE;
      gbC.gridx = 0;
      gbC.gridy = 0;
      gbC.insets = new Insets(0, 0, 0, 0);
      gbC.ipadx = 0;
      gbC.ipady = 0;
      gbC.weightx = 1;
      gbC.weighty = 1;

      gdBag.setConstraints(graph, gbC);
      add(graph);

      gbC.anchor = gbC.WEST;
      gbC.fill = gbC.BOTH;
      gbC.gridheight = 1;
      gbC.gridwidth = GridBagConstraints.RELATIVE;
      gbC.gridx = 0;
      gbC.gridy = 100;
      gbC.insets = new Insets(0, 0, 0, 0);
      gbC.ipadx = 0;
      gbC.ipady = 0;
      gbC.weightx = 1;
      gbC.weighty = .1;

      gdBag.setConstraints(propInfo, gbC);
      add(propInfo);

   }

   // arrange the graph nodes
   public void arrange()
   {
      graph.arrange();
   }

   // builds the graph for the given master group

   public void buildGraph(VtolGraphObject vtoObj)
   {
      // Clears the site list and the graph first, so a load that fails leaves an empty map rather
      // than the previous group's.
      masters.removeAllElements();
      // always be sure to do the cleanup
      graph.cleanup();

      try
      {
         this.vtoObj = vtoObj;
         if (this.vtoObj != null)
         {
            this.vboObj =
               VbolMasterGroupHelper.narrow(this.vtoObj.getBackendObj());
            // Any of the Vbo or Vdb exceptions caught below ends the build early, after an error
            // is shown and before the monitor thread is started or resumed.
            this.vboObj.init(4);
            this.vboObj.init(1);
            this.vboObj.init(8);
            this.m_bMasterDef = this.vboObj.getIsMasterDef();

            this.groupName = this.vboObj.getObjectName();
            this.globalName = this.vboObj.getGlobalName();
            VbolMasterSite[] asites =
               this.vboObj.getMasterSites();

            // Only groups with more than one site may fetch counts and propagation during the
            // build; a single site has no links to query.
            if (asites.length > 1)
            {
               // see if we should ask the user

               if (VtlRepMgrApp.MGRP_PROMPT_FETCH)
               {
                  BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                  AppAlert alert = new AppAlert(frame, msgBundle.getMessage("9060", false), 0, 3);
                  alert.setTitle(msgBundle.getMessage("9059", false));
                  // Fetching goes ahead only when the alert returns 1.
                  this.m_bGetPropagation = (alert.runAlert() == 1);
               }
               else
                  this.m_bGetPropagation = VtlRepMgrApp.MGRP_FETCH_PROP;

               // now -- get the info

               if (this.m_bGetPropagation)
               {
                  // The dialog calls back execute with BUILDING_GRAPH, which draws the graph from
                  // asites and then runs onFetchAllInfo under the same dialog.
                  StatusDialog sdlg = new StatusDialog(VtxWindowsUtil.getFrame(this), this, this.m_imageLoader, BUILDING_GRAPH, asites);
                  sdlg.doModal();
               }
               else
               {
                  // Draws nodes and arrows without querying any site, so counts and modes stay as
                  // the new site objects start them until a refresh runs.
                  initializeGraph(asites, null);
               }
            }
            else
            {
               initializeGraph(asites, null);
            }

            // start up the monitor thread if necessary

            if (monitorThread != null)
               monitorThread.resume();
            else
            {
               // The first successful build starts the thread; later builds resume the one that
               // cleanup suspended.
               monitorThread = new Thread(this);
               monitorThread.start();
            }
         }
      }
      catch (VboInitFailureException vbofe)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
            msgBundle.getMessage("9110", false));
      }
      catch (VboInsufficientInitException vbofe)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
            msgBundle.getMessage("9110", false));
      }
      catch (VdbSQLException vdbsqle)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
            vdbsqle.reason,
            vdbsqle.sqlStmt);
      }
      catch (VdbLostConnectionException vdblce)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
            vdblce.reason);
      }
   }

   // --------------------------------------------------------------
   // releases the graph and suspends the monitor

   public void cleanup()
   {
      // vtoObj and vboObj are cleared here, so buildGraph must run again before any command that
      // queries through them.
      VxxtTRACE.out("cleanup");

      // clean up the graph panel

      graph.cleanup();

      // suspend monitor thread

      synchronized (this)
      {
         // Taking this panel's lock first means the monitor thread is never suspended partway
         // through its synchronized batch of refreshes in run.
         if (monitorThread != null)
            monitorThread.suspend();
      }

      this.vboObj = null;
      this.vtoObj = null;
   }

   public void execute(WorkExecutionEvent e)
   {
      // Each branch receives the dialog so it can show progress text while it works.
      StatusDialog sDlg = e.getStatusDialog();

      switch (e.getType())
      {
      case PUSH_TRANSACTIONS :
         executePush(sDlg);
         break;
      case GETPROP_INFO :
         getPropagationInfo((VtlMasterSite)sDlg.getData(), sDlg);
         break;
      case FETCHPROP_INFO :
         onFetchPropModes(sDlg);
         break;
      case FETCH_TRANCOUNT :
         onRefreshTransactionCount(sDlg);
         break;
      case FETCH_ADMIN_REQUESTS :
         onRefreshAdminRequests(sDlg);
         break;
      case APPLY_ADMIN_REQUESTS :
         onApplyAdminRequests(sDlg);
         break;
      // Building draws the graph and also fetches all counts, so one modal dialog covers the whole
      // initial load.
      case BUILDING_GRAPH :
         sDlg.setText(menuBundle.getMessage("3013", false));
         initializeGraph((VbolMasterSite[])sDlg.getData(), sDlg);
         onFetchAllInfo(sDlg);
         break;
      case CHANGE_PROPMODE_ASYNC :
         // false selects asynchronous propagation in onChangePropMode and true selects
         // synchronous.
         onChangePropMode(false, sDlg);
         break;
      case CHANGE_PROPMODE_SYNC :
         onChangePropMode(true, sDlg);
         break;
      case FETCH_ALL_INFO :
         onFetchAllInfo(sDlg);
         break;
      }
   }

   public void executeIssued(GraphExecuteEvent e)
   {
   }
   
   public void executeMenuDisplayIssued(ExecuteMenuDisplayEvent e)
   {
      GraphExecuteMenu execMenu = e.getMenu();
      VtlDBLink info = (VtlDBLink)e.getEdge().getData();

      // Applies the same enabling rules as returnEdgeMenuItems: mode changes only when
      // m_bMasterDef is set, and push only on an arrow leaving the local site with at least one
      // pending transaction.
      if ((info != null) && (execMenu != null))
      {
         execMenu.setAsyncEnabled(this.m_bMasterDef); // asynchronous
         execMenu.setSyncEnabled(this.m_bMasterDef); // synchronous
         execMenu.setPushEnabled(info.getSourceDB().equals(this.globalName) && info.getNumTransactions() > 0); // push
      }
   }

   private void executePush(StatusDialog sDlg)
   {
      // Needs a picked edge. The destination object is named by the from and to node names joined
      // by a space, the same naming that onLinkProperties and setPushOptions use.
      GraphEdge edge = graph.getPickedEdge();

      if (edge == null)
         return;

      StringBuffer stmt = new StringBuffer(edge.getFromNode() + " " + edge.getToNode());
      VtoObject vto = RMUtility.createVtoObject(
            stmt.toString(),
            "oracle.sysman.vto.vtol.repmgr.VtolDBDest",
            vtoObj.getSession(),
            (VboDBServer) vtoObj.getVboServer());
      if (vto == null)
         return;
   }

   /**
    * Counts the group's rows in sys.dba_repcatlog at the given site, queried through the connected
    * session over a link named after the site, and stores the count on the site.
    */
   private void getAdminRequestCount(VtlMasterSite site, StatusDialog sDlg)
   {
      String nl = "\n";
      StringBuffer stmt;

      boolean isRemote = !globalName.equals(site.getName());

      // build up remote site suffix --

      StringBuffer remoteSuffix = new StringBuffer("@" + site.getName() + nl);
      // Example: for group G and site B the statement reads select count (*) from
      // sys.dba_repcatlog@B, then a newline, then where gname = 'G'. The group name passes through
      // sqlLiteral so a quote inside it stays within the literal.
      stmt = new StringBuffer("select count (*) from sys.dba_repcatlog" + remoteSuffix + " where gname = '" + sqlLiteral(this.groupName) + "'");

      if (sDlg != null)
      {
         String format = msgBundle.getMessage("9094", false);
         sDlg.setText(format + VtolUtility.removeDomain(site.getName()) + "...");
      }

      try
      {
         VdbStringResultSet rset = this.vtoObj.doSQLQuery(stmt.toString());

         // The count is stored only when exactly one row comes back; otherwise the site keeps its
         // previous value.
         if (rset.getNumRows() == 1)
            site.setNumAdminRequests(new Integer(rset.getItem(0, 0)));
      }
      catch (VdbLostConnectionException vdblce)
      {
         // A lost connection is only traced, and a SQL error is shown only when a dialog is
         // present, so refreshes from the monitor thread stay silent.
         VxxtTRACE.stackTrace(vdblce);
      }
      catch (VdbSQLException vdbsqle)
      {
         if (sDlg != null)
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vdbsqle.reason, vdbsqle.sqlStmt);
      }
   }

   /**
    * Counts all rows of sys.deferror at the site, with no filter by group, and stores the figure
    * as the site's local errors.
    */
   private void getLocalErrorCount(VtlMasterSite site, StatusDialog sDlg)
   {
      String nl = "\n";
      StringBuffer stmt;

      boolean isRemote = !globalName.equals(site.getName());

      // build up remote site suffix --

      StringBuffer remoteSuffix = new StringBuffer("@" + site.getName() + nl);
      stmt = new StringBuffer("select count (*) from sys.deferror" + remoteSuffix);
      VxxtTRACE.out("sql = " + stmt);
      try
      {
         VdbStringResultSet rset = this.vtoObj.doSQLQuery(stmt.toString());

         // Unlike the admin request count, this checks only that a result set exists before
         // reading row 0, column 0, rather than checking for exactly one row.
         if (rset != null)
         {
            VxxtTRACE.out("getLocalErrorCount  = " + rset.getItem(0, 0));
            site.setNumLocalErrors(new Integer(rset.getItem(0, 0)));
         }
      }
      catch (VdbLostConnectionException vdblce)
      {
         VxxtTRACE.stackTrace(vdblce);
      }
      catch (VdbSQLException vdbsqle)
      {
         if (sDlg != null)
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vdbsqle.reason, vdbsqle.sqlStmt);
      }
   }

   /**
    * Linear search of masters by exact name. Returns the first match, or null when no site has
    * that name, and callers check for null before use.
    */
   private VtlMasterSite getMasterSite(String name)
   {
      VtlMasterSite active = null;

      Enumeration enumeration = masters.elements();
      while (enumeration.hasMoreElements())
      {
         VtlMasterSite master = (VtlMasterSite)enumeration.nextElement();

         if (name.equals(master.getName()))
         {
            active = master;
            break;
         }
      }

      return active;
   }

   /**
    * Reads each master's propagation mode from this site's view of the group. The mode goes on the
    * matching outgoing link: 0 for asynchronous, 1 for synchronous.
    */
   private synchronized void getPropagationInfo(VtlMasterSite site, StatusDialog sDlg)
   {
      String nl = "\n";
      StringBuffer stmt;

      boolean isRemote = !globalName.equals(site.getName());

      // build up remote site suffix --

      StringBuffer remoteSuffix = new StringBuffer("@" + site.getName() + nl);

      // decode maps prop_updates 0 to ASYNC and any other value to SYNC, so the loop below
      // compares only against ASYNC.
      stmt = new StringBuffer("select dblink, masterdef, decode(prop_updates, 0, 'ASYNC', 'SYNC')" + nl + "from sys.dba_repsites" + remoteSuffix + "where gname = '" + sqlLiteral(this.groupName) + "' " + "and master = 'Y'");

      if (sDlg != null)
      {
         String format = msgBundle.getMessage("9085", false);
         sDlg.setText(format + VtolUtility.removeDomain(site.getName()) + "...");
      }

      try {
         VdbStringResultSet rset = vtoObj.doSQLQuery(stmt.toString());
         int nRows = rset.getNumRows();
         for (int ii = 0; ii < nRows; ii++)
         {
            String name = rset.getItem(ii, 0);
            // The row for the site itself is skipped, and rows naming a site with no link in this
            // site's list are ignored. Example: querying site A returns rows A, B ASYNC and C
            // SYNC, so link A to B gets 0 and A to C gets 1.
            if (name.equals(site.getName()))
            ;
            else
            {
               VtlDBLink dblink = site.getDBLink(name);
               if (dblink != null)
               {
                  if (rset.getItem(ii, 2).equals("ASYNC"))
                     dblink.setPropagation(0);
                  else
                     dblink.setPropagation(1);
               }
            }
         }
      }
      catch (VdbLostConnectionException vdblce)
      {
         VxxtTRACE.stackTrace(vdblce);
      }
      catch (VdbSQLException vdbsqle)
      {
         // Unlike the count queries, a SQL error here is shown even when sDlg is null, which
         // includes calls made by the monitor thread.
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
            vdbsqle.reason,
            vdbsqle.sqlStmt);
      }
   }
   
   /**
    * Counts the deferred transactions in sys.deftrandest at the site that are queued for the given
    * link, and stores the number on that link.
    */
   private synchronized void getTransactionCount(VtlMasterSite site, String dblink, StatusDialog sDlg)
   {
      String nl = "\n";
      StringBuffer stmt;

      boolean isRemote = !globalName.equals(site.getName());

      // build up remote site suffix --

      StringBuffer remoteSuffix = new StringBuffer("@" + site.getName() + nl);

      stmt = new StringBuffer("select count(*) from sys.deftrandest" + remoteSuffix + " where dblink = '" + sqlLiteral(dblink) + "'");

      if (sDlg != null)
      {
         String format = msgBundle.getMessage("9095", false);
         sDlg.setText(format + VtolUtility.removeDomain(site.getName()) + "...");
      }

      try 
      {
         VdbStringResultSet rset = vtoObj.doSQLQuery(stmt.toString());

         // A link named after the site itself is never updated, which matches initializeGraph
         // giving no site a link to itself.
         if ((rset.getNumRows() == 1) && !dblink.equals(site.getName()))
         {
            VtlDBLink linkInfo = site.getDBLink(dblink);
            if (linkInfo != null)
               linkInfo.setNumTransactions(new Integer(rset.getItem(0, 0)));
         }
      }
      catch (VdbLostConnectionException vdblce)
      {
         VxxtTRACE.stackTrace(vdblce);
      }
      catch (VdbSQLException vdbsqle)
      {
         if (sDlg != null)
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vdbsqle.reason, vdbsqle.sqlStmt);
      }
   }

   public void go()
   {
      // Resumes the monitor thread that cleanup suspended, and also the graph's data mover.
      VxxtTRACE.out("go");

      if (monitorThread != null)
         monitorThread.resume();

      graph.resume_datamover();
   }

   // called when menu items are selected

   public void graphCommandIssued(GraphCommandEvent e)
   {
      // Only commands raised by this panel's own graph are handled. Database commands open a modal
      // StatusDialog with a work code that returns through execute; display and property commands
      // run directly.
      if (e.getSource() == graph)
      {
         if (e.getID() == VtlCommand.LINK_PROPERTIES)
         {
            onLinkProperties();
         }
         else if (e.getID() == VtlCommand.MAKE_SYNC)
         {
            StatusDialog sDlg = new StatusDialog(VtxWindowsUtil.getFrame(this), this, this.m_imageLoader, CHANGE_PROPMODE_SYNC);
            sDlg.doModal();
         }
         else if (e.getID() == VtlCommand.MAKE_ASYNC)
         {
            StatusDialog sDlg = new StatusDialog(VtxWindowsUtil.getFrame(this), this, this.m_imageLoader, CHANGE_PROPMODE_ASYNC);
            sDlg.doModal();
         }
         else if (e.getID() == VtlCommand.MASTERGROUP_PROPERTIES)
         {
            this.onMasterGroupProperties();
         }
         else if (e.getID() == VtlCommand.FETCH_PROPMODES)
         {
            StatusDialog sDlg = new StatusDialog(VtxWindowsUtil.getFrame(this), this, this.m_imageLoader, FETCHPROP_INFO);
            sDlg.doModal();
         } 
         else if (e.getID() == VtlCommand.SHOW_DOMAIN)
            this.onShowDomain(true);
         else if (e.getID() == VtlCommand.HIDE_DOMAIN)
            this.onShowDomain(false);
         else if (e.getID() == VtlCommand.FETCH_TRANSACTION_COUNT)
         {
            StatusDialog sDlg = new StatusDialog(VtxWindowsUtil.getFrame(this), this, this.m_imageLoader, FETCH_TRANCOUNT);
            sDlg.doModal();
         }
         else if (e.getID() == VtlCommand.PUSH_TRANSACTIONS)
         {
            // A push starts only when setPushOptions found a picked edge and could create its
            // destination object.
            if (setPushOptions())
            {
               StatusDialog sDlg = new StatusDialog(VtxWindowsUtil.getFrame(this), this, this.m_imageLoader, PUSH_TRANSACTIONS);
               sDlg.doModal();
            }
         }
         else if (e.getID() == VtlCommand.FETCH_ADMIN_REQUESTS_COUNT)
         {
            StatusDialog sDlg = new StatusDialog(VtxWindowsUtil.getFrame(this), this, this.m_imageLoader, FETCH_ADMIN_REQUESTS);
            sDlg.doModal();
         }
         else if (e.getID() == VtlCommand.FETCH_ALL_INFO)
         {
            StatusDialog sDlg = new StatusDialog(VtxWindowsUtil.getFrame(this), this, this.m_imageLoader, FETCH_ALL_INFO);
            sDlg.doModal();
         }
         else if (e.getID() == VtlCommand.APPLY_ADMIN_REQUESTS)
         {
            StatusDialog sDlg = new StatusDialog(VtxWindowsUtil.getFrame(this), this, this.m_imageLoader, APPLY_ADMIN_REQUESTS);
            sDlg.doModal();
         }
         else if (e.getID() == VtlCommand.START_AUTOREFRESH)
         {
            // Auto refresh only flips the application-wide monitor flag, which the running thread
            // checks on each pass of run.
            onAutoRefresh(true);
         }
         else if (e.getID() == VtlCommand.STOP_AUTOREFRESH)
         {
            onAutoRefresh(false);
         }
      }
   }

   /**
    * Rebuilds masters and the whole graph from the site array. It is synchronized so the monitor
    * thread cannot refresh a half-built site list.
    */
   private synchronized void initializeGraph(VbolMasterSite[] asites, StatusDialog sDlg)
   {
      // set the frame on the graph

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);

      graph.setWaitCursor();
      graph.cleanup();
      graph.setFrame(frame);

      this.m_bShowDomain = VtlRepMgrApp.MGRP_MAP_SHOWDOMAIN;
      masters.removeAllElements();
      
      // build up a list of available nodes
      
      for (int ii = 0; ii < asites.length; ii++)
      {
         // Each site gets a link to every other site, so n sites yield n times n minus 1 links; 3
         // sites give 6. Sites are compared by dblink name, so entries with the same name skip
         // each other as well as themselves.
         VtlMasterSite site = new VtlMasterSite(asites[ii].dblink, asites[ii].isMasterDef);
         
         for (int jj = 0; jj < asites.length; jj++)
         {
            if (asites[jj].dblink.equals(asites[ii].dblink))
               ;
            else
            {
               VtlDBLink dblink = new VtlDBLink(asites[jj].dblink, 2, site.getName());
               site.addDBLink(dblink);
            }
         }
         masters.addElement(site);
      }

      // nodes -- set the number of requests and errors while we're building the graph
      Enumeration menum = masters.elements();
      while (menum.hasMoreElements())
      {
         VtlMasterSite master = (VtlMasterSite)menum.nextElement();
         String dbname = VtolUtility.removeDomain(master.getName());
         int type, requests = 0;
         int errors = master.getNumLocalErrors();

         // Type codes passed to addNode: a master definition site gets 8 with no local errors and
         // 9 with errors; other sites get 0 and 1.
         if (master.isMasterDef())
         {
            if (errors == 0)
               type = 8;
            else
               type = 9;
         }
         else
         {
            if (errors == 0)
               type = 0;
            else
               type = 1;
         }

         // Passes both the full site name and the name stripped by VtolUtility.removeDomain, along
         // with the site's admin request and error counts.
         graph.addNode(master.getName(), dbname, type, master.getNumAdminRequests(), errors, 0, 0, this.m_imageLoader);
      }

      // arrows -- set propagation and transaction count while adding
      Vector nodes = graph.getNodes();
      // Adds an arrow for every ordered pair of distinct nodes whose source site has a link to the
      // target, looking both up by node label. A missing site or link means no arrow.
      menum = nodes.elements();
      while (menum.hasMoreElements())
      {
         Node master = (Node)menum.nextElement();           
         Enumeration slaves = nodes.elements();
         while (slaves.hasMoreElements())
         {
            Node slave = (Node)slaves.nextElement();
         
            if (NodeList.areEqual(master, slave))
               ;
            else
            {
               VtlMasterSite mypsite = getMasterSite(master.getLabel());
               if (mypsite != null)
               {
                  VtlDBLink myslave = mypsite.getDBLink(slave.getLabel());
                  if (myslave != null)
                  {
                     boolean bKnownType = true;
     
                     java.awt.Color lClr;
                     // Pending and error counts stay -1 when the propagation mode is unknown, so
                     // only arrows with a known mode carry figures.
                     int pending = -1;
                     int errors = -1;
   
                     switch (myslave.getPropagation())
                     {
                     case 0 :
                        lClr = ASYNC_COLOR;
                        pending = myslave.getNumTransactions();
                        errors = myslave.getNumTransactionErrors();
                        break;
                     case 1 :
                        lClr =  SYNC_COLOR;
                        pending = myslave.getNumTransactions();
                        errors = myslave.getNumTransactionErrors();
                        break;
                     default :
                        lClr = UNKNOWN_COLOR;
                        bKnownType = false;
                        break;
                     }
                     
                     graph.addEdge(master, slave, lClr, myslave, bKnownType, pending, errors);
                  }
               }
            }
         }
      }

      // other graph initializations

      onShowDomain(this.m_bShowDomain);
      
      // Restores the hand cursor and restarts the data mover once the rebuild is done. Domain
      // display was reapplied just above from the default set at the start.
      graph.setHandCursor();
      graph.resume_datamover();
   }

   private boolean isRepSuspended(StatusDialog sDlg)
   {
      // Returns whether a mode change may go on. If replication is active the user is asked: a
      // reply of 1 turns replication off and continues, and any other reply stops. If a call
      // throws, the error is shown or traced and the method still returns true.
      boolean bContinue = true;

      try
      {
         sDlg.setText( msgBundle.getMessage("9088", false) );             
         if(((VbolRepGroup)this.vboObj).getIsReplicationActive())
         {
            AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), 0, 11);
            alert.setMessage( msgBundle.getMessage("9040", false) );
            if (alert.runAlert() == 1)
            {
               sDlg.setText( msgBundle.getMessage("9029", false) );
               ((VbolRepGroup)vboObj).setReplicationActive(false);
               bContinue = true;
            }
            else
               bContinue = false;
         }
      }
      catch(VboInsufficientInitException ie)
      {
         VxxtTRACE.stackTrace(ie);
      }
      catch( VdbSQLException ex )
      {
         VtolUtility.displayError( VtxWindowsUtil.getFrame(this),  ex.reason, ex.sqlStmt );
      }
      catch( VdbLostConnectionException se )
      {
         VtolUtility.displayError( VtxWindowsUtil.getFrame(this),  se.reason );
      }

      return bContinue;
   }

   // loads in the images specific for this master node graph

   private void loadImages()
   {
      // The bundle is static, so each new panel replaces the one that earlier panels loaded; the
      // four node images are read from it by key.
      m_imgBundle = new ImageBundle(this.m_imageLoader, "Vtl");

      if (m_imgBundle == null) 
         return;

      masterImage = m_imgBundle.getImage("3050");
      masterDefImage = m_imgBundle.getImage("3051");
      masterErrorImage = m_imgBundle.getImage("3052");
      masterDefErrorImage = m_imgBundle.getImage("3053");
   }

   private void onApplyAdminRequests(StatusDialog sDlg)
   {
      // Applies queued admin requests at the picked node. A remote node goes through a link named
      // @label, and the node whose label equals globalName is applied locally. Example: with
      // globalName A and picked node B, it calls applyRemoteRequests with @B.
      GraphNode node = graph.getPickedNode();
      if (node == null)
         return;

      String format = msgBundle.getMessage("9096", false);
      sDlg.setText(format + VtolUtility.removeDomain(node.getLabel()) + "'...");

      String dblink = "";
      if (!this.globalName.equals(node.getLabel()))
         dblink = "@" + node.getLabel();

      try
      {
         if (!dblink.equals(""))
            this.vboObj.applyRemoteRequests(dblink);
         else 
            this.vboObj.applyAdminRequests(false);

         // Re-counts requests at every site so the node badges show what was applied.
         onRefreshAdminRequests(sDlg);
      }
      catch (VdbSQLException vdbsqle)
      {
         VtolUtility.displayError(
            VtxWindowsUtil.getFrame(this),
            vdbsqle.reason,
            vdbsqle.sqlStmt);
      }
      catch (VdbLostConnectionException vdblce)
      {
         VtolUtility.displayError(
            VtxWindowsUtil.getFrame(this),
            vdblce.reason);
      }
   }

   private void onAutoRefresh(boolean bAutoRefresh)
   {
      // Writes a static application flag, so every panel's monitor thread sees the change, not
      // just this one.
      VtlRepMgrApp.MGRP_MONITOR = bAutoRefresh;
   }

   private void onChangePropMode(boolean bSync, StatusDialog sDlg)
   {
      // The mode change stops if replication stays active, if no edge is picked, or if the edge
      // carries no link data.
      if (!isRepSuspended(sDlg))
         return;

      String stmt;

      // check the state of the graph object

      GraphEdge edge = graph.getPickedEdge();
      if (edge == null)
         return;

      VtlDBLink info = (VtlDBLink)edge.getData();
      if (info == null)
         return;

      AppAlert lrAlert = new AppAlert(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("9042", false), 0, 1);
      lrAlert.setVisible(true);

      // now -- set the propagation

      String szFormat = msgBundle.getMessage("9043", false);
      sDlg.setText(szFormat + VtolUtility.removeDomain(edge.getFromNode()) + msgBundle.getMessage("9254", false) + VtolUtility.removeDomain(edge.getToNode()) + "...");
      
      String propMode = bSync ? "SYNCHRONOUS" : "ASYNCHRONOUS";

      // Builds a DBMS_REPCAT.ALTER_MASTER_PROPAGATION block. The group name goes in double quotes
      // inside the single-quoted literal, master comes from the edge's source node and dblink_list
      // from its target. Example: edge A to B in group G made synchronous passes '"G"',
      // 'SYNCHRONOUS', 'A' and 'B'.
      stmt = "BEGIN\n";
      stmt += "   DBMS_REPCAT.ALTER_MASTER_PROPAGATION(\n";
      stmt += "      gname => " + "'\"" + sqlLiteral(this.groupName) + "\"',\n";
      stmt += "      propagation_mode => " + "'" + propMode + "',\n";
      stmt += "      master => " + "'" + sqlLiteral(edge.getFromNode()) + "',\n";
      stmt += "      dblink_list => " + "'" + sqlLiteral(edge.getToNode()) + "');\n";
      stmt += "END;";

      // After the change the graph is rebuilt from freshly read sites. The new site objects
      // replace the old ones, so counts fetched earlier are not carried over, and no refresh runs
      // here.
      try
      {
         ((VbolRMBaseObject)this.vboObj).doPLSQL(stmt);

         // refresh the graph

         initializeGraph(vboObj.getMasterSites(), sDlg);
      }
      catch (VdbSQLException vdbsqle)
      {
         VtolUtility.displayError(
            VtxWindowsUtil.getFrame(this),
            vdbsqle.reason,
            vdbsqle.sqlStmt);
      }
      catch (VdbLostConnectionException vdblce)
      {
         VtolUtility.displayError(
            VtxWindowsUtil.getFrame(this),
            vdblce.reason);
      }
      catch (VboInsufficientInitException ie)
      {
         VxxtTRACE.stackTrace(ie);
      }
   }

   private synchronized void onFetchAllInfo(StatusDialog sDlg)
   {
      // Refreshes in a fixed order under one lock: admin requests, local errors, transaction
      // counts, then propagation modes. Local errors get no dialog, so that step sets no wait
      // cursor and shows no SQL error. Modes run last, so the final arrow update uses the new
      // counts and the new modes together.
      onRefreshAdminRequests(sDlg);
      onRefreshLocalErrors(null);
      onRefreshTransactionCount(sDlg);
      onFetchPropModes(sDlg);
   }

   private void onFetchPropModes(StatusDialog sDlg)
   {
      // Queries every site's modes before repainting any arrow from the stored link values. Unlike
      // the other refreshes, it sets the wait cursor even when sDlg is null.
      graph.setWaitCursor();

      // fetch the propagation mode for each site

      this.m_bGetPropagation = true;

      Enumeration masters = this.masters.elements();
      while (masters.hasMoreElements())
      {
         getPropagationInfo((VtlMasterSite)masters.nextElement(), sDlg);
      }

      masters = this.masters.elements();
      while (masters.hasMoreElements())
      {
         VtlMasterSite site = (VtlMasterSite)masters.nextElement();
         String src = site.getName();

         Enumeration slaves = site.getDBLinks().elements();
         while (slaves.hasMoreElements())
         {
            VtlDBLink slavenode = (VtlDBLink)slaves.nextElement();
            String dest = slavenode.getName();
            java.awt.Color lClr = null;
            boolean bKnownType = true;

            // Same color rule as initializeGraph, except that setArrowProperties receives the
            // stored counts even when the mode is unknown, rather than -1.
            switch (slavenode.getPropagation())
            {
            case 0 :
               lClr = ASYNC_COLOR;
               break;
            case 1 :
               lClr = SYNC_COLOR;
               break;
            default :
               lClr = UNKNOWN_COLOR;
               bKnownType = false;

            }

            graph.setArrowProperties(src, dest, lClr, bKnownType, slavenode.getNumTransactions(), slavenode.getNumTransactionErrors());
         }
      }

      graph.setHandCursor();
   }

   private void onLinkProperties()
   {
      // Opens the property sheet for the picked link. The destination object is named by the two
      // node names separated by a space, for example A B. The property sheet manager is created
      // once and then reused.
      GraphEdge edge = graph.getPickedEdge();
      if (edge == null)
         return;

      graph.setWaitCursor();

      VtoObject vto;
      StringBuffer stmt = new StringBuffer(edge.getFromNode() + " " + edge.getToNode());

      if (m_propSheet == null)
         m_propSheet = new VtolRMPropertySheet(null);

      vto = RMUtility.createVtoObject(
          stmt.toString(),
          "oracle.sysman.vto.vtol.repmgr.VtolDBDest",
          vtoObj.getSession(),
          (VboDBServer) vtoObj.getVboServer());

      // Every exit after the wait cursor is set restores the hand cursor.
      if (vto == null)
      {
         graph.setHandCursor();
         return;
      }
 
      if (m_PSManager == null)
         m_PSManager = new VtoPSManager(VtxWindowsUtil.getFrame(this), m_imageLoader);

      m_PSManager.show(vto);

      graph.setHandCursor();
   }

   private void onMasterGroupProperties()
   {
      // Follows the same flow as onLinkProperties, for the group object named by groupName.
      graph.setWaitCursor();

      VtoObject vto;
      if (m_propSheet == null)
         m_propSheet = new VtolRMPropertySheet(null);

      vto = RMUtility.createVtoObject(
            this.groupName, 
            "oracle.sysman.vto.vtol.repmgr.VtolMasterGroup",
            vtoObj.getSession(),
            (VboDBServer) vtoObj.getVboServer());

      if (vto == null)
      {
         graph.setHandCursor();
         return;
      }

      if (m_PSManager == null)
         m_PSManager = new VtoPSManager(VtxWindowsUtil.getFrame(this), m_imageLoader);

      m_PSManager.show(vto);

      graph.setHandCursor();
   }
               
   private synchronized void onRefreshAdminRequests(StatusDialog sDlg)
   {
      // Re-counts admin requests at each site and pushes both stored counts to the node by name.
      // The wait cursor is toggled only when a dialog is present, so monitor-thread refreshes
      // leave the cursor alone.
      if (sDlg != null)
         graph.setWaitCursor();

      // fetch the admin request count

      Enumeration masters = this.masters.elements();
      while (masters.hasMoreElements())
      {
         VtlMasterSite site = (VtlMasterSite)masters.nextElement();
         getAdminRequestCount(site, sDlg);
         graph.setNodeProperties(
            site.getName(), 
            site.getNumAdminRequests(),
            site.getNumLocalErrors());
      }

      if (sDlg != null)
         graph.setHandCursor();
   }

   private synchronized void onRefreshLocalErrors(StatusDialog sDlg)
   {
      // Mirrors onRefreshAdminRequests for local errors. Both pass the request and error counts
      // together, so each refresh also reapplies the other's last value.
      if (sDlg != null)
         graph.setWaitCursor();

      // fetch the local error count

      Enumeration masters = this.masters.elements();
      while (masters.hasMoreElements())
      {
         VtlMasterSite site = (VtlMasterSite)masters.nextElement();
         getLocalErrorCount(site, sDlg);
         graph.setNodeProperties(
            site.getName(), 
            site.getNumAdminRequests(),
            site.getNumLocalErrors());
      }

      if (sDlg != null)
         graph.setHandCursor();
   }

   private void onRefreshTransactionCount(StatusDialog sDlg)
   {
      // Re-counts pending transactions for every link of every site and repaints its arrow in the
      // current mode color. It is not synchronized itself: run and onFetchAllInfo call it while
      // holding the lock, and getTransactionCount takes the lock for each link.
      if (sDlg != null)
         graph.setWaitCursor();

      // fetch the transaction count of each link

      Enumeration masters = this.masters.elements();
      while (masters.hasMoreElements())
      {
         VtlMasterSite site = (VtlMasterSite)masters.nextElement();

         Enumeration slaves = site.getDBLinks().elements();

         while (slaves.hasMoreElements())
         {
            VtlDBLink slavenode = (VtlDBLink)slaves.nextElement();
            getTransactionCount(site, slavenode.getName(), sDlg);

            java.awt.Color lClr = null;
            boolean bKnownType = true;

            switch (slavenode.getPropagation())
            {
            case 0 :
               lClr = this.ASYNC_COLOR;
               break;
            case 1 :
               lClr = this.SYNC_COLOR;
               break;
            default :
               lClr = this.UNKNOWN_COLOR;
               bKnownType = false;
            }

            graph.setArrowProperties(
               site.getName(),
               slavenode.getName(),
               lClr, 
               bKnownType,
               slavenode.getNumTransactions(),
               slavenode.getNumTransactionErrors());
         }
      }

      if (sDlg != null)
         graph.setHandCursor();
   }

   // doubles single quotes so the value can stand inside a SQL string literal
   private static String sqlLiteral(String value)
   {
      // null passes through unchanged, and every other character is copied as is; for example, a'b
      // becomes a''b.
      if (value == null)
         return value;
      StringBuffer buf = new StringBuffer(value.length());
      for (int i = 0; i < value.length(); i++)
      {
         char c = value.charAt(i);
         if (c == '\'')
            buf.append('\'');
         buf.append(c);
      }
      return buf.toString();
   }

   private void onShowDomain(boolean bShowDomain)
   {
      // Showing the domain turns display labels off, so nodes use full site names; the flag also
      // decides which toggle the menus offer.
      this.m_bShowDomain = bShowDomain;
      graph.useDisplayLabels(!this.m_bShowDomain);
   }

   // menu source methods
   
   public Vector returnEdgeMenuItems(GraphEdgeMenuEvent e)
   {
      // Builds the right-click menu for an arrow; an arrow without VtlDBLink data gets an empty
      // menu. Push is enabled only on an arrow leaving the local site with pending transactions,
      // and sync and async only when m_bMasterDef is set. The string SEPARATOR marks a divider.
      Vector items = new Vector();
      GraphMenuItem item;
      VtlDBLink info;
      GraphEdge edge0 = e.getEdge();

      info = (VtlDBLink)edge0.getData();
      if (info != null)
      {
         item = new GraphMenuItem(VtlCommand.PUSH_TRANSACTIONS, menuBundle.getMessage("3007", false));
         item.setEnabled(info.getSourceDB().equals(this.globalName) && info.getNumTransactions() > 0);
         items.addElement(item);
         item = new GraphMenuItem(VtlCommand.MAKE_SYNC, menuBundle.getMessage("3002", false));
         item.setEnabled(this.m_bMasterDef);
         items.addElement(item);
         item = new GraphMenuItem(VtlCommand.MAKE_ASYNC, menuBundle.getMessage("3001", false));
         item.setEnabled(this.m_bMasterDef);
         items.addElement(item);
         items.addElement("SEPARATOR");
         items.addElement(new GraphMenuItem(VtlCommand.LINK_PROPERTIES, menuBundle.getMessage("3000", false)));
         items.addElement("SEPARATOR");
         item = new GraphMenuItem(VtlCommand.FETCH_ALL_INFO, menuBundle.getMessage("3014", false));
         items.addElement(item);
         
         // The domain and auto refresh entries name the opposite of the current state, so choosing
         // one toggles it.
         if (this.m_bShowDomain)
            item = new GraphMenuItem(VtlCommand.HIDE_DOMAIN, menuBundle.getMessage("3010", false));
         else
            item = new GraphMenuItem(VtlCommand.SHOW_DOMAIN, menuBundle.getMessage("3009", false));
         items.addElement(item);
         if (VtlRepMgrApp.MGRP_MONITOR)
            item = new GraphMenuItem(VtlCommand.STOP_AUTOREFRESH, menuBundle.getMessage("3016", false));
         else
            item = new GraphMenuItem(VtlCommand.START_AUTOREFRESH, menuBundle.getMessage("3015", false));
         items.addElement(item);
      }

      return items;
   }
   
   public Vector returnGraphMenuItems(GraphMenuEvent e)
   {
      GraphMenuItem item;
      Vector items = new Vector();
      // The background menu offers refresh all plus the same two toggles as the edge menu.
      items.addElement(new GraphMenuItem(VtlCommand.FETCH_ALL_INFO, menuBundle.getMessage("3014", false)));
      if (this.m_bShowDomain)
         item = new GraphMenuItem(VtlCommand.HIDE_DOMAIN, menuBundle.getMessage("3010", false));
      else
         item = new GraphMenuItem(VtlCommand.SHOW_DOMAIN, menuBundle.getMessage("3009", false));
      items.addElement(item);
      if (VtlRepMgrApp.MGRP_MONITOR)
         item = new GraphMenuItem(VtlCommand.STOP_AUTOREFRESH, menuBundle.getMessage("3016", false));
      else
         item = new GraphMenuItem(VtlCommand.START_AUTOREFRESH, menuBundle.getMessage("3015", false));
      items.addElement(item);

      return items;
   }
  
   public Vector returnNodeMenuItems(GraphNodeMenuEvent e)
   {
      GraphMenuItem item;
      Vector items = new Vector();
      // Apply is enabled only for the local site's node with at least one request; with no picked
      // node the item keeps its default state.
      item = new GraphMenuItem(VtlCommand.APPLY_ADMIN_REQUESTS, msgBundle.getMessage("9315", false));
      items.addElement(item);
      GraphNode node = graph.getPickedNode();
      
      if (node != null)
      {
         item.setEnabled( 
            node.getLabel().equals(this.globalName) && 
            node.getNumAdminRequests() > 0);
      }
          
      items.addElement("SEPARATOR");
      items.addElement(new GraphMenuItem(VtlCommand.FETCH_ALL_INFO, "Refresh Map"));
      if (this.m_bShowDomain)
         item = new GraphMenuItem(VtlCommand.HIDE_DOMAIN, menuBundle.getMessage("3010", false));
      else
         item = new GraphMenuItem(VtlCommand.SHOW_DOMAIN, menuBundle.getMessage("3009", false));
      items.addElement(item);
      if (VtlRepMgrApp.MGRP_MONITOR)
         item = new GraphMenuItem(VtlCommand.STOP_AUTOREFRESH, menuBundle.getMessage("3016", false));
      else
         item = new GraphMenuItem(VtlCommand.START_AUTOREFRESH, menuBundle.getMessage("3015", false));
      items.addElement(item);

      return items;
   }
   

   // Runnable methods

   public void run()
   {
      // When the application monitor flag is on, runs all four refreshes under this panel's lock
      // with no dialog, then stamps the fetch time on the graph.
      long lGrabTime = 0L;
      long NEXT_TIME = 0L;
      long ONE_SECOND = 1000L;

      while (true)
      {
         try
         {
            if (VtlRepMgrApp.MGRP_MONITOR)
            {
               synchronized (this)
               {
                  this.onFetchPropModes(null);
                  this.onRefreshTransactionCount(null);
                  this.onRefreshAdminRequests(null);
                  this.onRefreshLocalErrors(null);
               }

               // set the monitor time

               lGrabTime = System.currentTimeMillis();
               graph.setLastMonitorTime(lGrabTime);
            }

            // wait until the monitor interval since the last fetch has passed

            Thread.sleep(ONE_SECOND);
            // Sleeps in one-second steps until MGRP_MONITOR_INTERVAL milliseconds have passed
            // since the last fetch. Example: with interval 60000 and a fetch at time t, 59000
            // remain after the first second, and the loop keeps sleeping until t plus 60000. With
            // monitoring off, each pass ends after one second once the interval has passed, so the
            // flag is checked about once a second.
            NEXT_TIME = VtlRepMgrApp.MGRP_MONITOR_INTERVAL - (System.currentTimeMillis() - lGrabTime);
            while (NEXT_TIME > 0)
            {
               Thread.sleep(ONE_SECOND);

               NEXT_TIME = VtlRepMgrApp.MGRP_MONITOR_INTERVAL - (System.currentTimeMillis() - lGrabTime);
            }
         }
         catch (InterruptedException ee)
         {
            // An interrupt ends the thread for good, because buildGraph only resumes an existing
            // thread and never starts a second one.
            break;
         }
      }
   }

   private boolean setPushOptions()
   {
      // Returns false when no edge is picked or its destination object cannot be created, and true
      // otherwise; graphCommandIssued starts the push only on true.
      GraphEdge edge = null;
      VtoObject vto;
      boolean bContinue = true;
      
      edge = graph.getPickedEdge();
      if (edge == null)
         return false;

      VtolStatusMsg statusMsg = new VtolStatusMsg(this);
      graph.setWaitCursor();

      StringBuffer stmt = new StringBuffer(edge.getFromNode() + " " + edge.getToNode());
      vto = RMUtility.createVtoObject(
            stmt.toString(),
            "oracle.sysman.vto.vtol.repmgr.VtolDBDest",
            vtoObj.getSession(),
            (VboDBServer) vtoObj.getVboServer());

      if (vto == null)
      {
         graph.setHandCursor();
         return false;
      }

      graph.setHandCursor();
      return bContinue;
   }
}
