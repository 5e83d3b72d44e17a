/*
 * Models one class node in a cartridge's class tree and lazily loads what belongs to it: child
 * classes, resources, instances, charts and events. In live mode these loads go through the data
 * gatherer reached via the owning cartridge; when a table prefix is set (analysis mode),
 * resources, instances, dates and counts are read by SQL from tables named prefix plus a suffix
 * such as "BASE". Loaded results are cached in fields, and a failed gatherer load leaves the cache
 * null so the next plain getter retries. The SQL loaders share state: getResources(session,
 * suffix) sets the instance, timestamp and parent-instance column labels that the instance and
 * parent queries then need, so it must run first. Custom writeObject and readObject keep a
 * versioned field order, and resources are the only collection written, so the other caches are
 * rebuilt on demand after deserialization.
 */
package oracle.sysman.vtd;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdClass
  implements VtdObject, Serializable, Cloneable
{
   /**
    * Kept fixed for stream compatibility; the actual field layout is governed by m_version in
    * writeObject and readObject.
    */
   static final long serialVersionUID = 6544760785179096975l;
   /**
    * Format version, written first by writeObject. readObject replaces it with the stream's value
    * and uses it to decide which later fields are present (gates at 160, 20400 and 82000).
    * getResources(session, suffix) also looks up historical resource ids only when it is at least
    * 82000.
    */
   private int m_version = 92000;
   /**
    * Owning cartridge and the route to the data gatherer and service. getDataGatherer, getService,
    * getVersion and supportsHistoricalCollection fall back when it is null, but getCartridgeId,
    * getFullName, mapsInstances and the gatherer loaders need it set.
    */
   private VtdCartridge m_cartridge = null;
   /**
    * Instance cache. Each getInstances variant, getInstancesByParent(VtdInstance) and
    * getParentInstances replace it, so the last loader called decides its contents; clone gives
    * the copy its own cloned instances.
    */
   protected Vector m_instances = null;

   //data gatherer-provided (or database-provided)
   private int m_id;
   private String m_label; 
   private String m_shortDesc; 
   private int m_instSelFlag;
   private String m_helpUrl;
   private String m_parentCartId; //Direct Parent Cartridge Id of this class
   /**
    * Stored already decremented by setParentClassId, and written and read back unchanged during
    * serialization.
    */
   private int m_parentClassId; //Direct Parent Class Id of this class
   private String m_cptableprefix = null; //null value indicates Live mode, any other value indicates table prefix used for Analysis access
   /**
    * Name of the column holding instance names. It is set from the gatherer by getInstances, or
    * from the table's columns by getResources(session, suffix); getInstances(session, suffix)
    * returns null while it is unset.
    */
   private String m_instanceLabel = null;
   /**
    * Name of the timestamp column, taken by getResources(session, suffix) from the column that
    * follows the instance column.
    */
   private String m_timestampLabel = null;
   /**
    * Name of the accuracy column, captured by getResourceAggFunctions only for collect ids above
    * 0.
    */
   private String m_accuracyLabel = null;
   /**
    * The constructor seeds key 0 with a table holding "Data" -> 1; getResourceAggFunctions
    * replaces the table for whichever collect id it loads, key 0 included.
    */
   private Hashtable m_functions = null; // collect id -> (function name -> ordinal)
   /**
    * Child class cache; null means not loaded yet or the last gatherer load failed.
    */
   private Vector m_classes = null;
   /**
    * End nodes have no children: findDescendant, getNestedClasses and getClasses(Hashtable) do not
    * descend into them, and getCharts may add a default chart only for them.
    */
   private boolean m_endNode;
   private int m_cpid;
   /**
    * Visibility flag; getNestedClasses lists only active classes, and getVisibleClass searches
    * until it finds an active one.
    */
   private boolean m_isActive;

   /**
    * When set, analysis tables carry an extra parent-instance column before the instance column,
    * which the column-reading loaders skip or capture.
    */
   private boolean m_hasParentClass;  //for external CP classes
   private int m_UDSFlag;

   /**
    * Either historical flag makes writeObject store 0 instead of the gatherer version.
    */
   private boolean m_historical = false;
   private boolean m_historicalUDS = false;
   private int m_instanceDataType = 2;	//string
   /**
    * Cache for getFullName, built once.
    */
   private String m_fullName = null;

   /**
    * Event cache filled by getEvents; null means not loaded or the load failed.
    */
   private Vector m_events;

   /**
    * Instantiated resources, taken from the gatherer or from analysis table columns; clone
    * deep-copies them and writeObject serializes them.
    */
   protected Vector m_resources = null;

   /**
    * Filled only by addResource; transient, so it is null after deserialization.
    */
   protected transient Vector m_template_resources = null;   // template, not instantiated

   /**
    * Chart cache; addChart appends to it and getCharts(true) rebuilds it.
    */
   protected Vector m_realTimeCharts = null;

   /**
    * These flags are restored by readObject only from stream version 82000. Deserialization skips
    * field initializers, so an older stream leaves m_aggregates false rather than true.
    */
   private boolean m_aggregates = true;
   private boolean m_snapshot = false;
   private boolean m_combineTargets = false;
   private String m_textClassId = null;

   /**
    * Resolved lazily by getParentClass through loadAncestors.
    */
   private VtdClass m_parentClass;
   private Vector m_instancesByParent;
   /**
    * Name of the parent-instance column. It is set from the gatherer by
    * getInstancesByParent(Vector) or from the first table column by getResources(session, suffix);
    * the SQL parent queries return null while it is unset.
    */
   private String m_parentInstanceLabel;

   /**
    * Class whose getClasses loaded this one; getVisibleClass and getFullyQualifiedLabel consult
    * it.
    */
   private VtdClass m_nestedClassParent = null;
   /**
    * Cache for getNestedClasses(), so the visible-level flattening is computed once.
    */
   private Vector m_nestedClasses = null;

   /**
    * Recording list cache; once set, even to an empty vector, it is never reloaded.
    */
   private Vector m_recInfoList = null;
   /**
    * Cached gatherer version; -1 means not fetched yet.
    */
   private int m_dgVersion = -1;
   /**
    * Created fresh only by setInstSelFlag(Integer).
    */
   private VtdInstance m_collectAll = null;

   /**
    * Cache for getAllEndNodeClasses; transient, so it is rebuilt after deserialization.
    */
   private transient Vector m_allEndNodeClasses = null;

   /**
    * Seeds the function table so getFunctions(0) finds raw data ("Data" at ordinal 1) before any
    * aggregate information is loaded.
    */
   public VtdClass()
   {

      //initialize m_function by minimum content
      Hashtable data = new Hashtable(4, 1);
      data.put("Data", new Integer(1));
      m_functions = new Hashtable(4, 1); // 4 entries, 100% load factor
      m_functions.put(new Integer(0), data);
      m_historical = false;
   }

   /**
    * super.clone copies fields shallowly, so the copy would share the resource and instance
    * vectors. Those two are replaced with vectors of element clones, while children, charts,
    * events and the function table stay shared with the original.
    */
   public Object clone()
      throws CloneNotSupportedException
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.clone");
      VtdClass copy = (VtdClass)super.clone();
      // deep copy of resources and instances
      if (m_resources != null)
      {
         Vector resources = new Vector();
         Enumeration res = m_resources.elements();
         while (res.hasMoreElements())
         {
            resources.addElement(((VtdResource)res.nextElement()).clone());
         }
         copy.m_resources = resources;
      }
      if (m_instances != null)
      {
         Vector instances = new Vector();
         Enumeration ins = m_instances.elements();
         while (ins.hasMoreElements())
         {
            instances.addElement(((VtdInstance)ins.nextElement()).clone());
         }
         copy.m_instances = instances;
      }
      return copy;
   }

   public void dump(PrintStream os)
   {
      os.println("Class id    = " + m_id);
      os.println("Class Label = " + m_label);
   }

   /**
    * Linear search of getCharts(), which loads charts on first use; returns the first chart with
    * the id, or null.
    */
   public VtdChart findChart(int id)
      throws VtdException
   {
      VtdChart result = null;
      Vector charts = getCharts();
      int size = charts.size();
      for (int i = 0; i < size; i++)
      {
         VtdChart curChart = (VtdChart)charts.elementAt(i);
         if (curChart.getId() == id)
         {
            result = curChart;
            break;
         }
      }
      return result;
   }

   /**
    * Adds to the template list rather than to m_resources, and links the resource back to this
    * class.
    */
   public void addResource(VtdResource res)
   {
      if (m_template_resources == null)
      {
         m_template_resources = new Vector();
      }
      m_template_resources.addElement(res);
      res.setClassV(this);
   }

   /**
    * Appends to the chart cache, creating it if needed; getCharts(true) discards anything added
    * this way before reloading.
    */
   protected void addChart(VtdChart chart)
   {
      if (m_realTimeCharts == null)
      {
         m_realTimeCharts = new Vector();
      }
      m_realTimeCharts.addElement(chart);
   }

   /**
    * Depth-first search: this class first, then each child subtree in order, stopping at the first
    * hit. Because ids can repeat across trees, the earliest match in that order wins. Children of
    * end nodes are never loaded, and a failed child load counts as no match.
    */
   public VtdClass findDescendant(int id)
      throws VtdException
   {
      VtdClass result = null;

      if (id == getId()) return this;

      Vector classes = null;
      if (!isEndNode())classes = getClasses();
      if (classes != null)
      {
         for (int i = 0, size = classes.size(); i < size && result == null; i++)
         {
            result = ((VtdClass)classes.elementAt(i)).findDescendant(id);
         }
      }
      return result;
   }

   public String getAccuracyLabel()
   {
      return m_accuracyLabel;
   }

   /*
   * getAllEndNodeClasses returns a Vector of all end-node classes
   * below this class
   */
   public Vector getAllEndNodeClasses()
      throws VtdException
   {
      // The result is cached in the transient field, so later changes to the subtree are not
      // reflected. Example: children A (end node) and B (not an end node, with end-node children C
      // and D) give [A, C, D], and B's own list is cached on B as a side effect.
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getAllEndNodeClasses");
      if (m_allEndNodeClasses == null)
      {
         m_allEndNodeClasses = new Vector();
      }
      else
      {
         return m_allEndNodeClasses;
      }

      Vector childClasses = getClasses();
      if (childClasses == null)
      {
         // loading failed; drop the empty cache so the next call tries again
         m_allEndNodeClasses = null;
         return new Vector();
      }
      Enumeration classes = childClasses.elements();

      while (classes.hasMoreElements())
      {
         VtdClass child = (VtdClass)classes.nextElement();

         //if child is end node add to list
         if (child.isEndNode())
         {
            m_allEndNodeClasses.addElement(child);
         }
         //else find descendants
         else
         {
            Enumeration grandchildren = child.getAllEndNodeClasses().elements();
            while (grandchildren.hasMoreElements())
            {
               VtdClass grandchild = (VtdClass)grandchildren.nextElement();
               m_allEndNodeClasses.addElement(grandchild);
            }

         }

      }

      return m_allEndNodeClasses;
   }

   public int getCPId()
   {
      return m_cpid;
   }

   public String getCPTablePrefix()
   {
      return m_cptableprefix;
   }

   public VtdCartridge getCartridge()
   {
      if (m_cartridge == null)
      {
         if (Vtd.DEBUG) Vtd.TRACE("  * VtdClass.m_cartridge = null!");
      }
      return m_cartridge;
   }


   /**
    * Requires a cartridge; unlike getCartridge there is no null check.
    */
   public String getCartridgeId()
   {
      return m_cartridge.getId();
   }

   /**
    * Returns the cached chart with this id, or else builds one bound to this class and cartridge.
    * The id is set before getInfo, ancestors are loaded through the service, every resource of
    * this class is added as a chart line, and then the chart header is fetched.
    */
   public VtdChart getChart(int id)
      throws VtdException
   {
      VtdChart result = findChart(id);
      if (findChart(id) == null)
      {
         VtdService service =  getCartridge().getService();
         result = new VtdChart();
         result.setClassV(this);
         result.setId(id);
         result.getInfo();
         result.setExtCartridge(getCartridge().getId());
         result.setExtClass(getId());
         result.loadAncestors(service);
         //load all resources as separate lines to chart
         Vector resources = getResources();
         for (int j = 0; j < resources.size(); j++)
         {
            VtdResource resource = (VtdResource)resources.elementAt(j);
            result.getInfo().setResource(new Integer(resource.getId()));
         }
         result.getExtChartHeader(service);
      }
      return result;
   }


   /**
    * Loads only when nothing is cached; a failed load leaves the cache null, so the next call
    * tries again.
    */
   public Vector getCharts()
      throws VtdException
   {
      if (m_realTimeCharts == null)
      {
         return getCharts(true);
      }
      else
      {
         return m_realTimeCharts;
      }
   }

   /**
    * The non-short-circuit | evaluates both operands, which is harmless here. On success, client
    * charts are put in front, every chart gets this class as owner, and an end node may get a
    * default chart appended. On failure the cache is set to null and null is returned.
    */
   public Vector getCharts(boolean reload)
      throws VtdException
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getCharts");
      if (m_realTimeCharts == null | reload)
      {
         m_realTimeCharts = new Vector();

         if (getDataGatherer().GetCharts(getCartridge().getId(), getId(), m_realTimeCharts) == Vtd.VP_STAT_SUCCESS)
         {

            // add client-defined charts
            getClientCharts(m_realTimeCharts);
            // set class of all charts to this : used to get resource info
            Enumeration charts = m_realTimeCharts.elements();
            while (charts.hasMoreElements())
            {
               VtdChart chart = (VtdChart)charts.nextElement();
               chart.setClassV(this);
            }
            // end nodes get a default chart if the cartridge allows it
            // and the data gatherer is recent enough
            if ((isEndNode()) && (getCartridge().allowDefaultChart())
                  && (getDataGatherer().getVersion() >= 8150))
            {
               addChart(new VtdClassDefaultChart(this));
            }
         }
         else
         {
            m_realTimeCharts = null;
         }
      }
      return m_realTimeCharts;
   }

   /**
    * Asks the gatherer to fill this object's own fields for the current cartridge and id; requires
    * the cartridge to be set.
    */
   public void getClassById()
      throws VtdException
   {

      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getClassById : " + getCartridge().getId() + " " + getId());

      VtdDataGatherer dg = getDataGatherer();
      dg.GetClass(getCartridge().getId(), getId(), this);

   }

   /**
    * Each loaded child gets this class's cartridge, which its own gatherer calls go through, and
    * this class as nested parent, which getVisibleClass and getFullyQualifiedLabel use. On
    * gatherer failure the cache is reset to null and null is returned.
    */
   public Vector getClasses()
      throws VtdException
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getClasses");
      if (m_classes == null)
      {
         m_classes = new Vector();

         if (getDataGatherer().GetClasses(getCartridge().getId(), getId(),
                                          m_classes) == Vtd.VP_STAT_SUCCESS)
         {
            // set cartridge and nested parent of the sub-classes
            Enumeration classes = m_classes.elements();
            while (classes.hasMoreElements())
            {
               VtdClass theClass = (VtdClass)classes.nextElement();
               theClass.setCartridge(getCartridge());
               theClass.setNestedClassParent(this);
            }
         }
         else
         {
            if (Vtd.DEBUG) Vtd.TRACE("  * ERROR in VtdDataGatherer.GetClasses");
            m_classes = null;
         }
         return m_classes;
      }
      else
      {
         return m_classes;
      }
   }

   /**
    * Puts all nested classes, recursively, into the given table
    * keyed by class id.
    *
    * Ids of VtdClasses are not guaranteed to be unique across trees.
    */
   public void getClasses(Hashtable classlookup)
      throws VtdException
   {
      // Works in two passes: all direct children go in first, then each non-end child recurses.
      // With repeated ids a later put overwrites, so a deeper class replaces a direct child with
      // the same id; for example, child 7 here and grandchild 7 below it leave the grandchild in
      // the table. The child load must succeed.
      Vector nested=getClasses();
      int n = nested.size();
      
      for (int i = 0; i < n; i++)
      {
         VtdClass vtdc=(VtdClass) nested.elementAt(i);
         classlookup.put(new Integer(vtdc.getId()), vtdc);
      }

      for (int i = 0; i < n; i++)
      {
         VtdClass vtdc=(VtdClass) nested.elementAt(i);
         if (!vtdc.isEndNode())
         {
            vtdc.getClasses(classlookup);
         }
      }
   }

   /**
    * Runs no query; returns the cache, creating an empty one if none exists.
    */
   public Vector getClasses(VtdCPSession session)
   {
      if (m_classes == null)
      {
         m_classes = new Vector();
      }
      return m_classes;
   }

   /**
    * Reads registry meta item 1 for this service type, cartridge and class. Only the first
    * comma-separated token of each payload entry is used, as the chart class to instantiate, and
    * charts whose supportsVersion rejects getVersion() are skipped. Each accepted chart is
    * inserted at index 0, so entries [P, Q] end up as [Q, P] ahead of the gatherer's charts. Any
    * failure surfaces as a VtdException carrying the original exception's text.
    */
   protected Vector getClientCharts(Vector realtimeCharts)
      throws VtdException
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getClientCharts");

      try
      {
         String[] payload = VtdRegistry.getMetaItem(1,
                            getService().getType(),
                            getCartridge().getId(),
                            new Integer(getId()),
                            null);

         if (payload == null)
         {
            return null;
         }

         for (int i = 0; i < payload.length; i++)
         {
            StringTokenizer st = new StringTokenizer(payload[i], ",");
            String token = st.nextToken();
            VtdChart chart = VtdChart.instantiateChartClass(this, token);
            if (chart.supportsVersion(getVersion()))
            {
               realtimeCharts.insertElementAt(chart, 0);
            }
         }
      }
      catch (Exception e)
      {
         throw new VtdException(e.toString());
      }
      return realtimeCharts;
   }

   public VtdInstance getCollectAll()
   {
      return m_collectAll;
   }

   /**
    * Counts all rows with no time or target filter.
    */
   public int getDataCount(VtdCPSession theSession, int collectId, String strLatest)
      throws Exception
   {
      return getDataCount(theSession, collectId, strLatest, null, null);
   }

   /**
    * Counts rows within the time range for every target.
    */
   public int getDataCount(VtdCPSession theSession, int collectId, String strLatest, Date start, Date end)
      throws Exception
   {
      return getDataCount(theSession, collectId, strLatest, start, end, null);
   }

   /**
    * Counts rows of the table named table prefix plus strLatest. When either date is given, a
    * Timestamp range filter is built from both dates, written in US form with an explicit date
    * language so TO_DATE parses them the same under any session setting. Returns the first column
    * of the first row, or 0 when there is none.
    */
   public int getDataCount(VtdCPSession vdbSession, int collectId, String strLatest, Date start, Date end, Vector selectedTargets)
      throws Exception
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getDataCount");
      VdbStatement stmt = null;
      try
      {
         int result = 0;
         VdbResultSet rs = null;
         boolean haveWhere = false;

         String stmtstr;
         if (start == null && end == null)
            stmtstr = new String("/* OracleOEM */ select count(*) from " + getCPTablePrefix() + strLatest);
         else
         {
            stmtstr =
               new String("/* OracleOEM */ select count(*) from " + getCPTablePrefix() + strLatest
                          + " where \"Timestamp\" >= TO_DATE('" + Vtd.getUSTimeString(start)
                          + "','" + "DD-Mon-YYYY hh24:mi:ss" + "','NLS_DATE_LANGUAGE=American') AND "
                          + "\"Timestamp\" <= TO_DATE('" + Vtd.getUSTimeString(end)
                          + "','" + "DD-Mon-YYYY hh24:mi:ss" + "','NLS_DATE_LANGUAGE=American') ");
            haveWhere = true;
         }

         // Only instances with getNewCollect() set take part. If none are set, instSql stays null
         // and no target filter is added.
         String instSql = null;
         if (selectedTargets != null && !selectedTargets.isEmpty())
         {
            String InstanceLabel = getInstanceLabel();
            for (Enumeration e = selectedTargets.elements(); e.hasMoreElements();)
            {
               VtdInstance ins = (VtdInstance)e.nextElement();
               // Only targets flagged for new collection are matched, as OR-ed equalities on the
               // instance column: labels a and it's with instance column Inst give "Inst"='a' OR
               // "Inst"='it''s'.
               if (ins.getNewCollect())
               {
                  if (instSql == null)
                     instSql = "\"" + InstanceLabel + "\"" + "=" + "'" + escapeLiteral(ins.getLabel()) + "'";
                  else
                     instSql = instSql + " OR " + "\"" + InstanceLabel + "\"" + "=" + "'" + escapeLiteral(ins.getLabel()) + "'";
               }
            }

            // The parentheses keep the OR-ed target list from binding outside the AND of the time
            // range; without them, rows of every target after the first would match at any time.
            if (instSql != null && haveWhere)
            {
               stmtstr += " AND (" + instSql + ")";
            }
            else if (instSql != null)
               stmtstr += " WHERE " + instSql;
         }
         stmt = vdbSession.getAutoSession().createStatement(stmtstr);
         rs = vdbSession.getAutoSession().executeQuery(stmt);

         if (rs.next())
            result = rs.getInt (1);

         stmt.close ();
         return result;
      }
      catch (VdbSQLException se)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getDataCount : VdbSQLException generated");
         stmt.close();
         throw se;
      }
      catch (VdbLostConnectionException lce)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getDataCount : VdbLostConnectionException generated");
         stmt.close();
         throw lce;
      }
      catch (VdbTransactionException te)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getDataCount : Exception generated");
         stmt.close();
         throw te;
      }
      finally
      {
         // close the statement
         if (stmt != null) {
            stmt.close();
         }
      }
   }

   // doubles single quotes so the value can be placed in an SQL string literal
   private static String escapeLiteral(String value)
   {
      // Doubling is how SQL writes a quote inside a quoted literal, so it's becomes it''s. Null
      // stays null and concatenates as the text null.
      return value == null ? null : value.replace("'", "''");
   }

   /**
    * Returns null when no cartridge is set, which getSDKVersion and getVersion check for.
    */
   public VtdDataGatherer getDataGatherer()
      throws VtdException
   {
      if (m_cartridge != null)
      {
         return m_cartridge.getDataGatherer();
      }
      else
      {
         return null;
      }
   }


   public String getDesc()
   {
      return m_shortDesc;
   }

   public Vector getEvents()
      throws VtdException
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getEvents");
      if (m_events == null)
      {
         m_events = new Vector();
         if (getDataGatherer().GetEvents(getCartridge().getId(), getId(), m_events) == Vtd.VP_STAT_SUCCESS)
         {
            Enumeration events = m_events.elements();
            while (events.hasMoreElements())
            {
               ((VtdBoundedEvent)events.nextElement()).setCartridge(getCartridge());
            }
         }
         else
         {
            if (Vtd.DEBUG) Vtd.TRACE("  * ERROR in VtdDataGatherer.GetClasses");
            m_events = null;
         }
         return m_events;
      }
      else
      {
         return m_events;
      }
   }

   /**
    * There are three outcomes. In analysis mode, or when the service type says help lives on the
    * client, the result is a client help object with topic id cartridge id + "_C" + class id
    * (cartridge X, class 12 gives X_C12). Gatherer versions up to 8041 get a no-help object for
    * the label. Otherwise a request keyed by object type 1, cartridge and class id goes to the
    * gatherer, and its status is stored. Analysis mode is checked first, so it never contacts the
    * gatherer.
    */
   public VtdExtendedHelp getExtendedHelp()
      throws VtdException
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getExtendedHelp");
      if (getCartridge().getService().getSession().getAppContext().isAnalysisMode())
      {
         VtdExtendedHelp extHelp = new VtdExtendedHelp(3);
         extHelp.setTopicId(getCartridgeId() + "_C" + getId());
         return extHelp;
      }
      if (getDataGatherer().getVersion() <= 8041)
      {
         return VtdExtendedHelp.getNoHelpForItem(getLabel());
      }
      else
      {
         if (getDataGatherer().getService().getServiceType().isHelpOnClient(
                  getDataGatherer().getVersion(), getCartridgeId()))
         {
            VtdExtendedHelp extHelp = new VtdExtendedHelp(3);
            extHelp.setTopicId(getCartridgeId() + "_C" + getId());
            return extHelp;
         }
         else
         {
            VtdExtendedHelp extHelp = new VtdExtendedHelp();
            extHelp.setObjectType(1);
            extHelp.setCartridgeId(getCartridge().getId());
            extHelp.addKey(getId());
            extHelp.setStatus(getDataGatherer().GetExtendedHelp(extHelp));
            return extHelp;
         }
      }
   }

   //
   //	name built from class label, cartridge id and service
   //
   public String getFullName()
   {
      // Concatenates label, cartridge id, service label and the service's hashCode with no
      // separators; the hashCode part ties the name to that particular service object. Built once,
      // so later label or cartridge changes are not reflected; requires a cartridge and a service.
      if (m_fullName == null)
      {
         m_fullName = getLabel();
         m_fullName = m_fullName + m_cartridge.getId();
         m_fullName = m_fullName + getService().getLabel();
         m_fullName = m_fullName + getService().hashCode();
      }
      return m_fullName;
   }


   /**
    * With a nested parent, message 6014 is formatted with the parent's label and this label; a
    * top-level class returns its own label.
    */
   public String getFullyQualifiedLabel()
   {
      if (getNestedClassParent(null) == null)
      {
         return getLabel();
      }
      else
      {
         return VtdMsgStr.getMessage("6014", new Object[] {getNestedClassParent(null).getLabel(), getLabel()});
      }
   }

   /**
    * Assigns ordinals per collect id in first-seen order, starting at 1: with an empty table AVG
    * gets 1, MAX gets 2, and AVG again returns 1. The table for vpData must exist;
    * getResourceAggFunctions creates it before calling this.
    */
   private int getFunctionIndex(int vpData, String label)
   {
      Hashtable htable = (Hashtable)m_functions.get(new Integer(vpData));
      Integer num = (Integer)htable.get(label);
      if (num != null)
         return num.intValue();
      int size = htable.size();
      htable.put(label, new Integer(size + 1));
      return size + 1;
   }

   /**
    * Returns null when no table exists for the code.
    */
   public Hashtable getFunctions(int functionCode)
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getFunctions(" + functionCode + ")");
      if (m_functions == null)
      {
         if (Vtd.DEBUG) Vtd.TRACE("  * no functions loaded!");
         return null;
      }
      return (Hashtable)m_functions.get(new Integer(functionCode));
   }

   public String getHelpUrl()
   {
      return m_helpUrl;
   }

   public Image getIcon()
   {
      return VtdImages.getImage("1006");
   }


   public int getId()
   {
      return m_id;
   }

   public int getInstSelFlag()
   {
      return m_instSelFlag;
   }

   public int getInstanceDataType()
   {
      return m_instanceDataType;
   }

   public String getInstanceLabel()
   {
      return m_instanceLabel;
   }

   /**
    * Loads through getInstances(true) only when nothing is cached.
    */
   public Vector getInstances()
      throws VtdException
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getInstances");
      if (m_instances == null)
      {
         return getInstances(true);
      }
      else
      {
         return m_instances;
      }
   }

   /**
    * Always reloads, replacing the cache, and passes targets to the gatherer to restrict the
    * result. On success every instance is linked to this class and the instance column label is
    * recorded; on failure the cache becomes null.
    */
   public Vector getInstances(Vector targets)
      throws VtdException
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getInstances");
      VtdString instanceLabel = new VtdString("");
      m_instances = new Vector();
      if (getDataGatherer().GetInstances(getCartridge().getId(),
                                         getId(), m_instances, instanceLabel, targets) == Vtd.VP_STAT_SUCCESS)
      {
         // capture instances
         Enumeration instances = m_instances.elements();
         while (instances.hasMoreElements())
         {
            ((VtdInstance)instances.nextElement()).setClassV(this);
         }
         m_instanceLabel = instanceLabel.get();
      }
      else
      {
         m_instances = null;
      }
      return m_instances;
   }

   /**
    * Reads from the BASE table.
    */
   public Vector getInstances(VtdCPSession theSession) throws Exception
   {
      return getInstances(theSession, "BASE");
   }

   /**
    * Requires m_instanceLabel, which getResources(session, suffix) sets, and builds one instance
    * per distinct value of that column. The cache is replaced before the query, so if the query
    * fails the cache stays an empty vector while the exception propagates; the finally block
    * closes the statement in every case.
    */
   public Vector getInstances(VtdCPSession theSession, String strLatest) throws Exception
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getInstances");

      if (m_instanceLabel == null)
      {
         if (Vtd.DEBUG) Vtd.TRACE("  * error; should call getResource(CPSession) first!!");
         return null;
      }
      m_instances = new Vector();
      VdbStatement stmt = null;
      try {
         // open up a cursor
         String stmtstr = new String("/* OracleOEM */ select distinct \"" + m_instanceLabel + "\" from " + getCPTablePrefix() + strLatest);
         if (Vtd.DEBUG) Vtd.TRACE("  * SQL> " + stmtstr);
         stmt = theSession.getAutoSession().createStatement(stmtstr);
         VdbResultSet rs = theSession.getAutoSession().executeQuery (stmt);
         while (rs.next())
         {
            VtdInstance ins = new VtdInstance(rs.getString(1));
            ins.setClassV(this);
            m_instances.addElement(ins);
         }
         if (Vtd.DEBUG)
         {
            Vtd.TRACE("  * instance count = " + m_instances.size());
         }
         // close the cursor
         stmt.close();
      }
      catch (VdbSQLException se)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getInstances : VdbSQLException generated");
         throw se;
      }
      catch (VdbLostConnectionException lce)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getInstances : VdbLostConnectionException generated");
         throw lce;
      }
      catch (VdbTransactionException te)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getInstances : Exception generated");
         throw te;
      }
      finally
      {
      // close the cursor
         if (stmt != null)
            stmt.close();
      }
      return m_instances;
   }


   /**
    * Same gatherer load as getInstances(Vector) with no target filter, but skipped when a cache
    * exists and reload is false.
    */
   public Vector getInstances(boolean reload)
      throws VtdException
   {
      if (m_instances == null | reload)
      {
         VtdString instanceLabel = new VtdString("");
         m_instances = new Vector();
         if (getDataGatherer().GetInstances(getCartridge().getId(),
                                            getId(), m_instances, instanceLabel, null) == Vtd.VP_STAT_SUCCESS)
         {
            // capture instances
            Enumeration instances = m_instances.elements();
            while (instances.hasMoreElements())
            {
               ((VtdInstance)instances.nextElement()).setClassV(this);
            }
            m_instanceLabel = instanceLabel.get();
         }
         else
         {
            m_instances = null;
         }
      }
      return m_instances;
   }


   /**
    * Returns the passed vector itself, not a new one. After the gatherer call, each parent
    * instance holds the children for this class, reached through getChildInstances(this), and
    * those children are linked to this class. Both column labels are recorded on success; on
    * failure null is returned.
    */
   public Vector getInstancesByParent(Vector parentInstances)
      throws VtdException
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getInstancesByParent: (vector)");
      Vector result = parentInstances;
      VtdString instanceLabel =	new VtdString("");
      VtdString parentInstanceLabel = new VtdString("");
      // parentInstances should contain the selected parent instances
      // the instance id and resource id are valid values
      if (getDataGatherer().GetInstancesByParent(this, result, instanceLabel,
              parentInstanceLabel) ==Vtd.VP_STAT_SUCCESS)
      {
         // result should now contain the child instances for the specified parent class

         Enumeration parents = result.elements();
         while (parents.hasMoreElements()) // loop through the parentInstances
         {
            VtdInstance ins = (VtdInstance)parents.nextElement();
            // loop getChildInstances and set
            Enumeration childIns = ins.getChildInstances(this).elements();
            while (childIns.hasMoreElements())
            {
               // set class so instance .dump() shows the parent name
               ((VtdInstance)childIns.nextElement()).setClassV(this);
            }
         }
         m_instanceLabel = instanceLabel.get();
         m_parentInstanceLabel = parentInstanceLabel.get();
      }
      else
      {
         result = null;
      }
      return result;
   }

   /**
    * Needs both a parent value and m_parentInstanceLabel, and returns null otherwise. It selects
    * distinct instance names whose parent column equals strParentValue, quoted through
    * escapeLiteral. Unlike the other instance loaders it leaves m_instances untouched and returns
    * a new list.
    */
   public Vector getInstancesByParent(VtdCPSession theSession, String strLatest, String strParentValue)
      throws Exception
   {

      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getInstancesByParent");

      if (strParentValue == null || m_parentInstanceLabel == null)
      {
         if (Vtd.DEBUG) Vtd.TRACE("  * error; no parent specified");
         return null;
      }

      Vector instList = new Vector();
      VdbStatement stmt = null;

      try {
         // open up a cursor
         String stmtstr = new String("/* OracleOEM */ select distinct \"" + m_instanceLabel
                                     + "\" from " + getCPTablePrefix() + strLatest +
                                     " where \"" + m_parentInstanceLabel + "\" = '" + escapeLiteral(strParentValue) + "'");

         if (Vtd.DEBUG) Vtd.TRACE("  * SQL> " + stmtstr);

         stmt = theSession.getAutoSession().createStatement(stmtstr);
         VdbResultSet rs = theSession.getAutoSession().executeQuery (stmt);

         while (rs.next())
         {
            VtdInstance ins = new VtdInstance(rs.getString(1));
            ins.setClassV(this);
            instList.addElement(ins);
         }
         if (Vtd.DEBUG)
         {
            Vtd.TRACE("  * instance count = " + instList.size());
         }
         // close the cursor
         stmt.close();
      }
      catch (VdbSQLException se)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getParentInstances : VdbSQLException generated");
         throw se;
      }
      catch (VdbLostConnectionException lce)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getParentInstances : VdbLostConnectionException generated");
         throw lce;
      }
      catch (VdbTransactionException te)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getParentInstances : Exception generated");
         throw te;
      }
      finally
      {
      // close the cursor
         if (stmt != null)
            stmt.close();
      }
      return instList;
   }

   /**
    * Wraps the one parent into a target list for getInstances(Vector), which replaces the instance
    * cache.
    */
   public Vector getInstancesByParent(VtdInstance parentInstance)
      throws VtdException
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getInstancesByParent: " + parentInstance.getLabel());
      Vector temp =  new Vector();
      temp.addElement(parentInstance);
      return getInstances(temp);
   }

   public String getLabel()
   {
      return m_label;
   }

   // Gets the Maximum date for this class
   //

   public Date getMaxDate(VtdCPSession theSession, int collectId, String strLatest)
      throws Exception
   {

      // Returns the latest Timestamp in the table, or null when the table is empty. When seconds
      // are present the value is rounded up to the next minute: 10:15:20 becomes 10:16:00, while
      // 10:15:00 stays.
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getMaxDate");
      VdbStatement stmt = null;
      try {
         String stmtstr = new String("/* OracleOEM */ select max(\"Timestamp\") from " + getCPTablePrefix() + strLatest);
         stmt = theSession.getAutoSession().createStatement(stmtstr);
         VdbResultSet rs = theSession.getAutoSession().executeQuery (stmt);
         java.util.Date date = null;
         if (rs.next())
         {
            date = rs.getTimestamp(1);
         }
         if (date != null)
         {
            // if there are seconds, round up to the next full minute
            Calendar tmpCal = new GregorianCalendar();
            tmpCal.setTime(date);
            int secs = tmpCal.get(Calendar.SECOND);
            if (secs > 0)
            {
               long tmpMillis = date.getTime() + (60 - secs) * 1000;
               date = new Date(tmpMillis);
            }
         }
         stmt.close();
         return date;
      }
      catch (VdbSQLException se)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getMaxDate : VdbSQLException generated");
         stmt.close();
         throw se;
      }
      catch (VdbLostConnectionException lce)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getMaxDate : VdbLostConnectionException generated");
         stmt.close();
         throw lce;
      }
      catch (VdbTransactionException te)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getMaxDate : Exception generated");
         stmt.close();
         throw te;
      }
      finally
      {
      // close the cursor
         if (stmt != null)
            stmt.close();
      }
   }


   // Gets the Minimum date for this class
   //

   public Date getMinDate(VtdCPSession theSession, int collectId, String strLatest)
      throws Exception
   {

      // Returns the earliest Timestamp, or null, with its seconds cut off: 10:15:20 becomes
      // 10:15:00. Combined with getMaxDate, this gives a range that still encloses every row.
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getMinDate");
      VdbStatement stmt = null;
      try {
         String stmtstr = new String("/* OracleOEM */ select min(\"Timestamp\") from " + getCPTablePrefix() + strLatest);
         stmt = theSession.getAutoSession().createStatement(stmtstr);
         VdbResultSet rs = theSession.getAutoSession().executeQuery (stmt);
         java.util.Date date = null;
         if (rs.next())
         {
            date = rs.getTimestamp(1);
         }
         if (date != null)
         {
            // truncate the seconds down to the full minute
            Calendar tmpCal = new GregorianCalendar();
            tmpCal.setTime(date);
            int secs = tmpCal.get(Calendar.SECOND);
            long tmpMillis = date.getTime() - secs * 1000;
            date = new Date(tmpMillis);
         }
         stmt.close();
         return date;
      }
      catch (VdbSQLException se)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getMinDate : VdbSQLException generated");
         stmt.close();
         throw se;
      }
      catch (VdbLostConnectionException lce)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getMinDate : VdbLostConnectionException generated");
         stmt.close();
         throw lce;
      }
      catch (VdbTransactionException te)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getMinDate : Exception generated");
         stmt.close();
         throw te;
      }
      finally
      {
      // close the cursor
         if (stmt != null)
            stmt.close();
      }
   }


   /**
    * Returns the stored nested parent; the argument does not affect the result.
    */
   public VtdClass getNestedClassParent(VtdClass parent)
   {
      return m_nestedClassParent;
   }

   /**
    * Computed once by the static flattening and then cached.
    */
   public Vector getNestedClasses()
      throws VtdException
   {
      if (m_nestedClasses == null)
      {
         m_nestedClasses = getNestedClasses(this);
      }

      return m_nestedClasses;
   }

   /**
    * Flattens inactive levels. Active children are listed; an inactive child that is not an end
    * node is replaced by its own visible descendants, found recursively; an inactive end node is
    * dropped. Example: children A (active) and B (inactive, with C active and D an inactive end
    * node) give [A, C]. An end-node parent gives an empty list.
    */
   public static Vector getNestedClasses(VtdClass parent)
      throws VtdException
   {
      Vector result = new Vector();

      	// only bother looking for sub-classes if not an end-node
      if (parent.isEndNode() == false)
      {
         Vector subClasses = null;

         subClasses = parent.getClasses();
         Enumeration iterator = subClasses.elements();
         for (int i = 0; i < subClasses.size(); i++)
         {
            VtdClass childClass = (VtdClass)iterator.nextElement();

            // add to the returned list if the node is to be displayed
            if (childClass.isActive())
            {
               result.addElement(childClass);
            }
            else if (childClass.isEndNode() == false)
            {
               // for invisible nodes, add delegate the task of returning the next level of classes onward
               Vector nestedClasses = getNestedClasses(childClass);
               Enumeration iterator2 = nestedClasses.elements();
               for (int j = 0; j < nestedClasses.size(); j++)
               {
                  VtdClass grandChildClass = (VtdClass)iterator2.nextElement();
                  result.addElement(grandChildClass);
               }
            }
         }
      }
      return result;
   }


   public String getParentCartId()
   {
      return m_parentCartId ;
   }

   /**
    * Returns null when no parent class is flagged. Otherwise it resolves the parent once through
    * loadAncestors; if that cannot find the parent cartridge or class, null is returned and the
    * lookup is retried on the next call.
    */
   public VtdClass getParentClass()
      throws VtdException
   {
      if (!hasParentClass())
         return null;
      if (m_parentClass == null)
      {
         loadAncestors();
      }
      return m_parentClass;
   }


   public int getParentClassId()
   {
      return m_parentClassId ;
   }

   public String getParentInstanceLabel()
   {
      return m_parentInstanceLabel;
   }

   /*
   	Returns the parent instances for this class
   */
   public Vector getParentInstances(VtdCPSession theSession, String strLatest) throws Exception
   {

      // Requires m_parentInstanceLabel. Each distinct parent column value becomes an empty
      // instance carrying that value as its parent instance. The list replaces the instance cache,
      // so the cache then holds parent values rather than instance names.
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getParentInstances");

      // need to check that m_parentInstanceLabel exists
      if (m_parentInstanceLabel == null)
      {
         if (Vtd.DEBUG) Vtd.TRACE("  * error; no parent instance label for this class");
         return null;
      }
      m_instances = new Vector();
      VdbStatement stmt = null;
      try
      {
         // open up a cursor
         String stmtstr = new String("/* OracleOEM */ select distinct \"" + m_parentInstanceLabel + "\" from " + getCPTablePrefix() + strLatest);
         if (Vtd.DEBUG) Vtd.TRACE("  * SQL> " + stmtstr);
         stmt = theSession.getAutoSession().createStatement(stmtstr);
         VdbResultSet rs = theSession.getAutoSession().executeQuery (stmt);
         while (rs.next())
         {
            VtdInstance ins = new VtdInstance();
            ins.setClassV(this);
            ins.setParentInstance(rs.getString(1));
            m_instances.addElement(ins);
         }
         if (Vtd.DEBUG)
         {
            Vtd.TRACE("  * parent instance count = " + m_instances.size());
         }
         // close the cursor
         stmt.close();
      }
      catch (VdbSQLException se)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getParentInstances : VdbSQLException generated");
         throw se;
      }
      catch (VdbLostConnectionException lce)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getParentInstances : VdbLostConnectionException generated");
         throw lce;
      }
      catch (VdbTransactionException te)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getParentInstances : Exception generated");
         throw te;
      }
      finally
      {
      // close the cursor
         if (stmt != null)
            stmt.close();
      }
      return m_instances;
   }


   // If VtdRepository session is set this would load RecordingInfoList form Repository
   public Vector getRecInfoList()
      throws VtdException, Exception
   {
      // Loaded once. With a repository session available, recordings are looked up by service
      // label, service type and class label; otherwise an empty list is cached and never reloaded.
      if (m_recInfoList == null)
      {
         m_recInfoList =  new Vector();
         if (VtdRepositorySession.isAvailable())
         {
            VtdRecording record = new VtdRecording();
            m_recInfoList = record.getReposRecordings(getService().getLabel(),
                            getService().getType(),
                            getLabel());
         }
      }
      return m_recInfoList;
   }




   /**
    * Requires resources already loaded into m_resources, and does nothing when every resource
    * already has functions for collectId. Otherwise it rebuilds that collect id's function table,
    * reads the table's column names in column order, matches each data column to a resource by
    * label and registers its function there.
    */
   public void getResourceAggFunctions(VtdCPSession theSession, int collectId, String strLatest)
      throws Exception
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getResourceAggFunctions");

      boolean needToLoad = false;
      Enumeration loop = m_resources.elements();
      while (loop.hasMoreElements())
      {
         VtdResource res = (VtdResource)loop.nextElement();
         if (res.getAggregateFunctions(collectId) == null)
         {
            needToLoad = true;
            break;
         }
      }

      // already loaded?
      if (!needToLoad)
         return;

      // m_functions is not serialized, so after deserialization it is null and is reseeded here as
      // the constructor does.
      if (m_functions == null)
      {
         Hashtable data = new Hashtable(4, 1);
         data.put("Data", new Integer(1));
         m_functions = new Hashtable(4, 1); // 4 entries, 100% load factor
         m_functions.put(new Integer(0), data);
      }
      // A fresh table for each load makes ordinals restart at 1 for this collect id; for collect
      // id 0 it also replaces the seeded Data entry.
      Hashtable htable = new Hashtable(4, 1);
      m_functions.put(new Integer(collectId), htable);

      VdbStatement stmt = null;
      try
      {
         // open up a cursor
         if (theSession == null)
         {
            if (Vtd.DEBUG) Vtd.TRACE("  * session is NULL!!");
         }

         String stmtstr;

         stmtstr = new String("/* OracleOEM */ select column_name from user_tab_columns where table_name = '" + getCPTablePrefix()
                              + strLatest + "' order by column_id");

         if (Vtd.DEBUG) Vtd.TRACE("  * SQL = " + stmtstr);
         stmt = theSession.getAutoSession().createStatement(stmtstr);
         VdbResultSet rs = theSession.getAutoSession().executeQuery (stmt);

         // skip the parent instance, instance and timestamp columns
         if (hasParentClass())
         {
            rs.next();
         }
         rs.next();
         rs.next();
         // Aggregated tables (collect id above 0) carry an accuracy column next, which is
         // remembered rather than treated as data.
         if (collectId > 0)
         {
            rs.next();
            m_accuracyLabel = rs.getString(1);
         }

         VtdResource curRes = null;

         while (rs.next())
         {
            String column_name = rs.getString(1);
            String function;
            String label;

            // assuming data is 'RWablabe' for raw
            // and 'FUNablabla' for avg/min/max function

            if (collectId == 0)
            {
               function = new String("RW");
               label = new String(column_name);
            }
            else
            {
               // The first three characters name the function and the rest name the resource:
               // column MAXload gives function MAX and label load.
               function = new String(column_name.substring(0, 3));
               label = new String(column_name.substring(3, column_name.length()));
            }
            int functionIndex = getFunctionIndex(collectId, function);

            // Consecutive columns with the same label reuse the current resource; only a label
            // change triggers a scan of the resource list.
            if (curRes == null || label.compareTo(curRes.getLabel()) != 0)
            {
               Enumeration resLoop = m_resources.elements();
               while (resLoop.hasMoreElements())
               {
                  curRes = (VtdResource)resLoop.nextElement();
                  if (label.compareTo(curRes.getLabel()) == 0)
                     break;
               }
            }

            if (curRes != null)
            {
               curRes.addAggregateFunction(collectId, functionIndex, function);
            }
            else
            {
               if (Vtd.DEBUG) Vtd.TRACE("  * NO MATCHING RESOURCE!!");
            }
         }

         // close the cursor
         stmt.close();
      }
      catch (VdbSQLException se)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getResources : VdbSQLException generated");
         throw se;
      }
      catch (VdbLostConnectionException lce)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getResources : VdbLostConnectionException generated");
         throw lce;
      }
      finally
      {
         // close the cursor
         if (stmt != null)
            stmt.close();
      }
   }



   // Gets resources for this object, loading them from the data gatherer
   // if not loaded yet

   public Vector getResources()
      throws VtdException
   {
      if (m_resources == null)
      {
         return getResources(true);
      }
      else
      {
         return m_resources;
      }
   }

   //
   // Loads resources from the table columns of the analysis tables;
   // does not call getDataGatherer().GetResources
   //

   public Vector getResources(VtdCPSession theSession, String strLatest) throws Exception
   {

      if (Vtd.DEBUG) {
         Vtd.TRACE("VtdClass.getResources");
      }

      // Replaced before querying, so a failing query leaves an empty resource list.
      m_resources = new Vector();
      VdbStatement stmt = null;
      try {
         // open up a cursor
         String stmtstr;
         boolean baseQuery = false;
         // The BASE table lists every column. Other tables list only the leading key columns, two
         // or three depending on the parent column, plus columns whose names start with "AV ".
         if (strLatest.compareTo("BASE") == 0)
         {
            baseQuery = true;
            stmtstr = new String
            ("/* OracleOEM */ select column_name, data_type from user_tab_columns where table_name = '"
             + getCPTablePrefix() + strLatest + "' order by column_id");
         }
         else
         if (!hasParentClass())
            stmtstr = new String("/* OracleOEM */ select column_name, data_type from user_tab_columns where table_name = '"
                                 + getCPTablePrefix() + strLatest + "' and (column_name like 'AV %' or column_id <= 2) order by column_id");
         else
            stmtstr = new String("/* OracleOEM */ select column_name, data_type from user_tab_columns where table_name = '"
                                 + getCPTablePrefix() + strLatest + "' and (column_name like 'AV %' or column_id <= 3) order by column_id");
         if (Vtd.DEBUG) Vtd.TRACE("  * SQL=" + stmtstr);


         stmt = theSession.getAutoSession().createStatement(stmtstr);
         VdbResultSet rs = theSession.getAutoSession().executeQuery (stmt);
         // the table must have at least one column
         if (!rs.next())
         {
            Object[] args = {getCPTablePrefix(),  strLatest, getLabel()};
            throw new VtdException(VtdMsgStr.formatMessage("0038", args));

         }

         // Column order is fixed: an optional parent instance column, then instance, then
         // timestamp, then one column per resource.
         if (hasParentClass())
         {
            m_parentInstanceLabel = rs.getString(1);
            rs.next();
         }
         m_instanceLabel = rs.getString(1);
         rs.next();
         m_timestampLabel = rs.getString(1);
         while (rs.next())
         {
            //create a new resource on every got row
            VtdResource res = new VtdResource();
            // Starts at -1; the historical lookup below runs only when m_version is at least
            // 82000.
            res.setId(-1);

            // if historical ("BASE") table, resource name is equivalent to column name
            String resLabel;
            // Non-BASE columns drop their three-character prefix, so "AV Load" becomes resource
            // Load.
            if (baseQuery)
               resLabel = rs.getString(1);
            else
            {                  //label is assumed to start at 3rd character of column_name
               String ds = rs.getString(1);
               resLabel = ds.substring(3, ds.length());
            }
            res.setLabel(resLabel);

            res.setClassV(this);

            res.setColumnDataType(rs.getString(2));

            if (m_version >= 82000)
            {
               res.getResourceIdFromHistoricalData(theSession,
                                                   getCartridge().getService().getId(),
                                                   getCartridge().getCPId(),
                                                   getCPId(),
                                                   res.getLabel()
                                                  );
            }

            m_resources.addElement(res);
         }
         // close the cursor
         stmt.close();
      }
      catch (VdbSQLException se)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getResources : VdbSQLException generated");
         throw se;
      }
      catch (VdbLostConnectionException lce)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getResources : VdbLostConnectionException generated");
         throw lce;
      }
      catch (VdbTransactionException te)
      {
         if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getResources : Exception generated");
         throw te;
      }
      finally
      {
      // close the cursor
         if (stmt != null)
            stmt.close();
      }
      return m_resources;
   }


   public Vector getResources(boolean reload)
      throws VtdException
   {
      // A failed gatherer call resets the cache to null so the next getResources() retries.
      if (m_resources == null | reload)
      {
         m_resources = new Vector();

         // we always want to get atomic resources
         if (getDataGatherer().GetResources(getCartridge().getId(), getId(), 0, m_resources) == Vtd.VP_STAT_SUCCESS)
         {
            // capture resources
            Enumeration res = m_resources.elements();
            while (res.hasMoreElements())
            {
               ((VtdResource)res.nextElement()).setClassV(this);
            }
         }
         else
         {
            m_resources = null;
         }
      }
      return m_resources;
   }


   /**
    * Asks the gatherer each time instead of using getVersion's cache, and returns the
    * unknown-version constant when there is no gatherer.
    */
   public int getSDKVersion()
      throws VtdException
   {
      if (getDataGatherer() != null)
      {
         return getDataGatherer().getVersion();
      }
      return Vtd.VP_UNKNOWN_SDK_VERSION;
   }

   public VtdService getService()
   {
      if (m_cartridge != null)
      {
         return m_cartridge.getService();
      }
      return null;
   }

   // return  template, not instantiated
   public Vector getTemplateResources()
   {
      return m_template_resources;
   }

   public String getTextClassId()
   {
      return m_textClassId;
   }

   public String getTimestampLabel()
   {
      return m_timestampLabel;
   }

   public int getUDSFlag()
   {
      return m_UDSFlag;
   }

   /**
    * Cached after the first lookup, whether it succeeds or fails: a VtdException caches 0. A
    * missing gatherer returns 0 without caching, so the lookup is tried again once a cartridge is
    * set; readObject also fills the cache from the stream.
    */
   public int getVersion()
   {
      try
      {
         if (m_dgVersion != -1)
         {
            return m_dgVersion;
         }
         if (getDataGatherer() == null)
         {
            return 0;
         }
         m_dgVersion = getDataGatherer().getVersion();
      }
      catch (VtdException e)
      {
         //assume it's an old non-VT aware
         m_dgVersion = 0;
      }
      return m_dgVersion;
   }

   /**
    *  Gets the visible class that is in the same node path as this VtdClass
    *
    *  1) recurse down the nodes from the root class looking for the class
    *  that is the ancestor of this class
    *  2) nest into the descendants of the node in case there are several
    *     matches at the same level
    *  3) if best match is a leaf node call getVisibleClass on the node
    *
    *
    */
   public VtdClass getVisibleClass()
      throws VtdException
   {
      // Returns this class if it is active or has no cartridge. Otherwise a nested class first
      // takes its nested parent's visible class, provided that result is active. Failing that,
      // each root class of the cartridge is searched for a class with this id and asked for its
      // visible class, and the first active answer wins. If nothing active turns up, this class
      // itself is returned.
      VtdClass result = null;
      if (isActive() || m_cartridge == null)
      {
         result = this;
      }
      else
      {
         if (m_nestedClassParent != null)
         {
            // for a nested class ask the nested class parent first
            result = m_nestedClassParent.getVisibleClass();
            if (!result.isActive())
            {
               result = null;  // if best match to the parent isn't visible, all bets are off
            }
         }
      }
      if (result == null)
      {
         Vector classes = m_cartridge.getClasses();
         int myId = getId();
         // for each of the root classes
         int size = classes.size();
         for (int i = 0; i < size && result == null; i++)
         {
            // report the child carrying the intersect between the paths
            VtdClass theClass = (((VtdClass)classes.elementAt(i)).findDescendant(myId));
            if (theClass != null)
            {
               result = theClass.getVisibleClass();
               if (!result.isActive())
               {
                  result = null;  // if best match to this path isn't visible, all bets are off
               }
            }
         }
         if (result == null)
         {
            // if no path from the root class down leads to the visible
            // class or one of its descendants, fall back to this class
            result = this;
            if (Vtd.DEBUG) Vtd.TRACE("VtdClass.getVisibleClass can't find visible parent");
         }
      }
      return result;
   }

   public boolean hasParentClass()
   {
      return m_hasParentClass;
   }


   public boolean isActive()
   {
      return m_isActive;
   }

   public boolean isAggregated()
   {
      return m_aggregates;
   }

   /**
    * Any non-null table prefix counts as analysis mode.
    */
   public boolean isAnalysisMode()
   {
      if (m_cptableprefix == null)
         return false;

      return true;
   }

   public boolean isCombineTargets()
   {
      return m_combineTargets;
   }

   public boolean isEndNode()
   {
      return m_endNode;
   }
   public boolean isHistorical()
   {
      return m_historical;
   }
   public boolean isHistoricalUDS()
   {
      return m_historicalUDS;
   }
   public boolean isSnapshot()
   {
      return m_snapshot;
   }

   public boolean isStatsPackClass ()
   {
     // Function to check whether the given class is Oracle-StatsPack class.
     //if the classId is the one of those hard coded ones then the class is 
     //Oracle or SQL Stats Class.
      for (int i = 0; i < VtdOraDbCredentials.statsPackClassIds.length; ++i)
            if (VtdOraDbCredentials.statsPackClassIds[i] == getId())
                  return true;
      for (int i = 0; i < VtdOraDbCredentials.statsPackSQLClassIds.length; ++i)
            if (VtdOraDbCredentials.statsPackSQLClassIds[i] == getId())
                  return true;
      return false;
    }

   // look up parent class and set...
   public void loadAncestors()
      throws VtdException
   {
      // Finds the parent cartridge: this cartridge when the ids match, otherwise the first of the
      // service's cartridges with the parent cartridge id. The parent class is then looked up by
      // id in it. If either lookup fails, the method returns quietly with the parent class
      // unchanged, so getParentClass keeps returning null. A parent cartridge id must be set,
      // since compareTo is called on it.
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.loadAncestors");

      // get parent cartridge first
      VtdCartridge cartridge = null;
      boolean b = false;
      if (getParentCartId().compareTo(getCartridge().getId()) != 0)
      {
         Vector cartridges = getService().getCartridges();
         Enumeration loop = cartridges.elements();
         while (loop.hasMoreElements())
         {
            cartridge = (VtdCartridge)loop.nextElement();
            if (cartridge.getId().compareTo(getParentCartId()) == 0)
            {
               b = true;
               break;
            }
         }

         if (!b)
         {
            if (Vtd.DEBUG)
               Vtd.TRACE("ERROR: could not find cartridge id: " + getParentCartId());
            return;
         }
      }
      else
      {
         cartridge = getCartridge();
         b = true;
      }

      // get parent class
      VtdClass parent = cartridge.lookupClass(getParentClassId());
      if (parent == null)
      {
         if (Vtd.DEBUG)
            Vtd.TRACE("ERROR: could not find class id: " + getParentClassId());
         return;
      }
      setParentClass(parent);
   }

   /**
    * Delegates to the service type; requires a cartridge.
    */
   public boolean mapsInstances()
         throws VtdException
   {
      return m_cartridge.getService().getServiceType().classMapsInstances(this);
   }


   /**
    * Reads fields in writeObject's order, reading later blocks only when the stream's version
    * reaches their gate: 160 for the nested parent, 20400 for the parent data and gatherer
    * version, and 82000 for the flags, text id and cp id. Skipped fields, caches and transient
    * fields keep Java defaults, since deserialization runs neither this class's constructor nor
    * its field initializers.
    */
   private void readObject(ObjectInputStream in)
      throws ClassNotFoundException, IOException
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.readObject");

      // NOTE -- order has to be same as writeObject

      m_version = in.readInt();
      m_cartridge = (VtdCartridge)in.readObject();
      m_id = in.readInt();
      m_label = (String)in.readObject();
      m_instSelFlag = in.readInt();
      m_parentCartId = (String)in.readObject();
      m_parentClassId = in.readInt();
      m_instanceLabel = (String)in.readObject();
      m_timestampLabel = (String)in.readObject();
      m_endNode = in.readBoolean();
      m_isActive = in.readBoolean();
      m_resources = (Vector)in.readObject();


      m_cptableprefix = (String)in.readObject();

      if (m_version >= 160)
      {
         m_nestedClassParent = (VtdClass)in.readObject();
      }

      if (m_version >= 20400)
      {
         m_parentInstanceLabel = (String)in.readObject();
         m_parentClass = (VtdClass)in.readObject();
         m_instanceDataType = in.readInt();
         m_hasParentClass = in.readBoolean();


         m_dgVersion = in.readInt();
         // A stored -1 would read as "not fetched" in getVersion; turning it into 0 keeps the
         // restored object from querying a gatherer.
         if (m_dgVersion == -1)
         {
            m_dgVersion = 0;
         }
      }
      else
      {
         // Older streams carry no gatherer version, so 0 is cached in its place.
         m_dgVersion = 0;
      }
      if (m_version >=  82000)
      {
         m_aggregates = in.readBoolean();
         m_snapshot = in.readBoolean();
         m_combineTargets = in.readBoolean();
         m_textClassId = (String)in.readObject();

         m_cpid = in.readInt();
      }

   }


   /**
    * 0 means inactive; any other value, negative included, means active.
    */
   public void setActive(Integer b)
   {
      if (b.intValue() == 0)
      {
         m_isActive = false;
      }
      else
      {
         m_isActive = true;
      }
   }

   public void setActive(boolean active)
   {
      m_isActive = active;
   }

   public void setAggregates(Boolean yn)
   {
      m_aggregates = yn.booleanValue();
   }

   public void setCPId(int val)
   {
      m_cpid = val;
   }

   public void setCPTablePrefix(String val)
   {
      m_cptableprefix = val;
   }


   public void setCartridge(VtdCartridge val)
   {
      m_cartridge = val;
   }

   public void setCombineTargets(Boolean yn)
   {
      m_combineTargets = yn.booleanValue();
   }


   public void setDesc(String desc)
   {
      m_shortDesc = desc;
   }

   /**
    * Same mapping as setActive(Integer): only 0 gives false.
    */
   public void setEndNode(Integer b)
   {
      if (b.intValue() == 0)
      {
         m_endNode = false;
      }
      else
      {
         m_endNode = true;
      }
   }
   public void setEndNode(boolean b)
   {
      m_endNode =  b;
   }

   public void setHelpUrl(String url)
   {
      m_helpUrl = url;
   }

   public void setHistorical(boolean historical)
   {
      m_historical = historical;
   }

   public void setHistoricalUDS(boolean historicalUDS)
   {
      m_historicalUDS = historicalUDS;
   }

   public void setId(int val)
   {
      m_id = val;
   }

   public void setId(Integer val)
   {
      m_id = val.intValue();
   }

   public void setInstSelFlag(int val)
   {
      m_instSelFlag = val;
   }
   /**
    * Unlike the int overload, this also replaces the collect-all instance with a new one.
    */
   public void setInstSelFlag(Integer val)
   {
      m_instSelFlag = val.intValue();
      m_collectAll = new VtdInstance();
   }

   public void setInstanceDataType(Integer val)
   {
      m_instanceDataType = val.intValue();
   }

   public void setInstanceLabel(String val)
   {
      m_instanceLabel = val;
   }

   public void setInstances(Vector val)
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.setInstances");
      m_instances = val;
   }

   public void setLabel(String val)
   {
      m_label = val;
   }

   /**
    * With Vtd.DEBUG on, the trace reads val's label, so val must not be null then.
    */
   public void setNestedClassParent(VtdClass val)
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.setNestedClassParent");
      if (Vtd.DEBUG) Vtd.TRACE("class " + this.getLabel() + " parent is " + val.getLabel());
      m_nestedClassParent = val;
   }

   public void setParentCartId(String id)
   {
      m_parentCartId = id;
   }


   public void setParentClass(VtdClass theClass)
   {
      m_parentClass = theClass;
   }

   /**
    * Example: 5 stores 4 and flags a parent; 1 stores 0 and 0 stores -1, and neither flags a
    * parent. Serialization keeps the stored value, so readObject does not subtract again.
    */
   public void setParentClassId(int id)
   {
      // the given id is one higher than the stored parent class id
      m_parentClassId = id - 1;

      if (m_parentClassId > 0)
      {
         m_hasParentClass = true;
      }
      else
      {
         m_hasParentClass = false;
      }
   }

   public void setParentClassId(Integer id)
   {
      setParentClassId(id.intValue());
   }

   // convenience call
   public void setParentInstanceLabel(String strParentInstLabel)
   {
      setParentInstanceLabel(strParentInstLabel, false);
   }



   /**
    * This overload can only turn the parent flag on; passing false or a null label leaves the flag
    * as it was.
    */
   public void setParentInstanceLabel(String strParentInstLabel, boolean bHasParent)
   {
      m_parentInstanceLabel = strParentInstLabel;
      if (bHasParent && m_parentInstanceLabel != null)
         m_hasParentClass = true;
   }

   public void setSnapshot(Boolean yn)
   {
      m_snapshot = yn.booleanValue();
   }

   public void setTextClassId(String textClassId)
   {
      m_textClassId = textClassId;
   }

   public void setTimestampLabel(String val)
   {
      m_timestampLabel = val;
   }
   public void setUDSFlag(int sflag)
   {
      m_UDSFlag = sflag;
   }


   public boolean supportsExtendedHelp()
   {
      return true;
   }


   /**
    * Returns false without a cartridge; otherwise the service type decides.
    */
   public boolean supportsHistoricalCollection()
      throws VtdException
   {
      if (m_cartridge == null)
      {
         return false;
      }
      else
      {
         return m_cartridge.getService().getServiceType().classSupportsHistoricalCollection(this);
      }
   }

   /**
    * Writes every field unconditionally, starting with the current m_version, so readObject on
    * this class passes every version gate. The nested parent and parent class are written as
    * objects; Java serialization writes each object once and refers back to it afterwards, so the
    * links between classes do not loop.
    */
   private void writeObject(ObjectOutputStream out)
      throws IOException
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtdClass.writeObject");

      // NOTE -- order has to be same as readObject
      out.writeInt(m_version);
      out.writeObject(m_cartridge);
      out.writeInt(m_id);
      out.writeObject(m_label);
      out.writeInt(m_instSelFlag);
      out.writeObject(m_parentCartId);
      out.writeInt(m_parentClassId);

      out.writeObject(m_instanceLabel);
      out.writeObject(m_timestampLabel);
      out.writeBoolean(m_endNode);
      out.writeBoolean(m_isActive);

      out.writeObject(m_resources);
      out.writeObject(m_cptableprefix);

      out.writeObject(m_nestedClassParent);
      out.writeObject(m_parentInstanceLabel);
      out.writeObject(m_parentClass);
      out.writeInt(m_instanceDataType);

      out.writeBoolean(m_hasParentClass);

      // Any null link in the cartridge, service and session chain surfaces as a
      // NullPointerException and is treated as having no app context.
      VtdAppContext appContext = null;
      try
      {
         appContext = getCartridge().getService().getSession().getAppContext();
      }
      catch (NullPointerException e)
      {
         appContext = null;
      }

      // 0 is written when there is no app context, in analysis mode, or for historical classes;
      // readObject then caches 0, so the restored object does not consult a gatherer for its
      // version.
      if (appContext == null
            || appContext.isAnalysisMode()
            || m_historical
            || m_historicalUDS
         )
      {
         out.writeInt(0); // no version info

      }
      else
      {
         out.writeInt(getVersion()); // get data gatherer version

      }

      out.writeBoolean(m_aggregates);
      out.writeBoolean(m_snapshot);
      out.writeBoolean(m_combineTargets);
      out.writeObject(m_textClassId);
      out.writeInt(m_cpid);

   }
}
