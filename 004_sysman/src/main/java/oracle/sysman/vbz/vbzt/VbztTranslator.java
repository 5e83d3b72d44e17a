/*
 * translate loads each directive from the repository and finds or builds its work item from the
 * destination database. It applies the directive's differences, then lets the items add what they
 * depend on and process themselves. scriptOrder places every item after its parents; genLeft runs
 * over that order backwards and genRight forwards into a script saved under the deployment id, and
 * the report follows. While processing, items call back into this instance to look up other items,
 * register names the script creates or removes, count segments moved between tablespaces and query
 * the destination. Those queries check the registered names first, so they answer for the database
 * as the script will leave it.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozPlanImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The translator of a change plan into a script for one destination database. It holds the work
 * items of the translation by class (the work item symbol table), the names the script creates,
 * removes and needs, the impacts found and the translation log, answers the work items' questions
 * about the destination database, and writes the impact report.
 */
public class VbztTranslator
{
  /**
   * Shared catalog of named statements; sql(name) fetches a statement's text from it.
   */
  static final VbztSQLList m_sqlList = VbztSQLList.sqlList;

  protected MessageBundle m_msgs;
  protected VbztImpactReportWriter m_ir;

  /**
   * Impacts whose level is below this are not recorded; at 0 every level is kept.
   */
  protected int m_lowestErrorToRecord = 0;
  /**
   * Highest level recorded so far; the header shows its message as the translation's overall
   * severity.
   */
  protected int m_mostSevereErrorLevel = 0;
  /**
   * translate counts the directive items; putEntry counts every item it adds, dependencies
   * included. The summary reports the difference as added items.
   */
  protected int m_initialWorkItems = 0;
  protected int m_totalWorkItems = 0;
  protected String m_planName = "";
  protected String m_destName = "";
  protected String m_transStarted = "";
  protected String m_transEnded = "";

  boolean m_fkPreludeCommentGiven = false;
  boolean m_fkWrapupCommentGiven = false;
  boolean m_ukPreludeCommentGiven = false;
  boolean m_ukWrapupCommentGiven = false;

  protected VbztWorkItemStats arrayTypeStats = new VbztWorkItemStats();
  protected VbztWorkItemStats clusterStats = new VbztWorkItemStats();
  protected VbztWorkItemStats datafileStats = new VbztWorkItemStats();
  protected VbztWorkItemStats dblinkStats = new VbztWorkItemStats();
  protected VbztWorkItemStats functionStats = new VbztWorkItemStats();
  protected VbztWorkItemStats indexStats = new VbztWorkItemStats();
  protected VbztWorkItemStats objectTypeStats = new VbztWorkItemStats();
  protected VbztWorkItemStats packageBodyStats = new VbztWorkItemStats();
  protected VbztWorkItemStats packageStats = new VbztWorkItemStats();
  protected VbztWorkItemStats procedureStats = new VbztWorkItemStats();
  protected VbztWorkItemStats profileStats = new VbztWorkItemStats();
  protected VbztWorkItemStats refGroupStats = new VbztWorkItemStats();
  protected VbztWorkItemStats roleStats = new VbztWorkItemStats();
  protected VbztWorkItemStats rollbackSegmentStats = new VbztWorkItemStats();
  protected VbztWorkItemStats sequenceStats = new VbztWorkItemStats();
  protected VbztWorkItemStats snapshotLogStats = new VbztWorkItemStats();
  protected VbztWorkItemStats snapshotStats = new VbztWorkItemStats();
  protected VbztWorkItemStats synonymStats = new VbztWorkItemStats();
  protected VbztWorkItemStats tableStats = new VbztWorkItemStats();
  protected VbztWorkItemStats tableTypeStats = new VbztWorkItemStats();
  protected VbztWorkItemStats tablespaceStats = new VbztWorkItemStats();
  protected VbztWorkItemStats triggerStats = new VbztWorkItemStats();
  protected VbztWorkItemStats userStats = new VbztWorkItemStats();
  protected VbztWorkItemStats viewStats = new VbztWorkItemStats();

  /** The destination, source and repository (plan) sessions. */
  protected VdbAutoCommitSession m_destSession;
  protected VdbAutoCommitSession m_sourceSession;
  protected VdbAutoCommitSession m_repSession;
  protected VxxTargetCredentials m_destCred;
  protected VbozPlanImpl m_plan = new VbozPlanImpl();
  protected int m_planId;
  /**
   * The constructor also picks the message bundle with this locale.
   */
  protected Locale m_locale = Locale.getDefault();
  protected VbzuSchemaMap m_schemaMap = new VbzuSchemaMap();
  protected boolean m_baseline;
  protected boolean m_sourceSameAsDest;
  protected boolean m_preserveGrants;
  protected int m_exemplarOption;
  protected boolean m_failurePrediction;
  protected boolean m_onlineReorgEnabled;
  protected boolean m_alwaysUseTempTablespace;
  protected boolean m_dataMoverMode;
  protected int m_commitInterval;
  protected String m_tempTablespace;

  /** Work items by class name: key -> item, and the items in the order they came. */
  private Hashtable m_items = new Hashtable();
  private Hashtable m_buckets = new Hashtable();
  /**
   * One constraint node per table entry key and kind, made on the first request by
   * findOrCreateConstraint.
   */
  private Hashtable m_uniqueNodes = new Hashtable();
  private Hashtable m_foreignNodes = new Hashtable();
  /** Names the script makes or keeps (owners per name), names it needs, and names it removes. */
  private Hashtable m_names = new Hashtable();
  private Hashtable m_required = new Hashtable();
  private Hashtable m_removed = new Hashtable();
  private Hashtable m_revokedAfter = new Hashtable();
  private Hashtable m_revokedBefore = new Hashtable();
  /** Segments the script moves into (+) or out of (-) each tablespace. */
  private Hashtable m_tablespaceSegments = new Hashtable();
  /**
   * Destination tablespace rows cached by name. A lookup that finds nothing is not cached and is
   * tried again next time.
   */
  private Hashtable m_tsInfo = new Hashtable();
  private Vector m_impactLog = new Vector();
  /**
   * Translation log lines, each prefixed with the indent in effect when it was written.
   */
  private Vector m_log = new Vector();
  private String m_logIndent = "";
  /**
   * volatile so that a stop called on another thread is seen by checkStopped in the translating
   * thread.
   */
  private volatile boolean m_stopped = false;

  public VbztTranslator()
  {
    m_msgs = MessageBundle.getMessageBundle("Vbz", m_locale);
    // Built before any session or plan id is set; translate replaces it with a writer bound to the
    // repository session and the deployment id.
    m_ir = new VbztImpactReportWriter(m_repSession, m_planId);
  }

  /*------------------------------------------------------------------*
   * settings of the translation
   *------------------------------------------------------------------*/

  public MessageBundle getMsgs() { return m_msgs; }
  public Locale getLocale() { return m_locale; }
  public VbzuSchemaMap getSchemaMap() { return m_schemaMap; }
  public VdbAutoCommitSession getSession() { return m_destSession; }
  public VdbAutoCommitSession getSourceSession() { return m_sourceSession; }
  public VdbAutoCommitSession getACRepoSession() { return m_repSession; }
  public VxxTargetCredentials getDestCred() { return m_destCred; }
  public VbozPlanImpl getPlanImpl() { return m_plan; }
  public int getPlanId() { return m_planId; }
  public boolean isBaseline() { return m_baseline; }
  public boolean isSourceSameAsDest() { return m_sourceSameAsDest; }
  public int getExemplarOption() { return m_exemplarOption; }
  public boolean getPreserveGrants() { return m_preserveGrants; }
  public boolean getFailurePrediction() { return m_failurePrediction; }
  public boolean getOnlineReorgEnabled() { return m_onlineReorgEnabled; }
  public boolean getAlwaysUseTempTablespace() { return m_alwaysUseTempTablespace; }
  public boolean getDataMoverMode() { return m_dataMoverMode; }
  public int getCommitInterval() { return m_commitInterval; }
  /** The scratch tablespace the plan names, else the destination's default temporary one. */
  public String getTempTablespace()
    throws VdbSQLException, VdbLostConnectionException
  {
    // A name given to translate is never overwritten. When the destination reports no default, the
    // field stays null and the query runs again on the next call.
    if (m_tempTablespace == null && m_destSession != null)
    {
      String[][] rows = m_destSession.executeQuery("select property_value from database_properties"
                                                   + " where property_name = 'DEFAULT_TEMP_TABLESPACE'");
      if (rows.length > 0)
        m_tempTablespace = rows[0][0];
    }
    return m_tempTablespace;
  }
  public Hashtable getRevokedAfterHash() { return m_revokedAfter; }
  public Hashtable getRevokedBeforeHash() { return m_revokedBefore; }

  /** "('A', 'B')": the values as a list that SQL takes after IN. */
  public static String getStringSetFromStringArray(String[] values)
  {
    // Example: {"A", "B"} gives "('A', 'B')"; a null or empty array gives "()".
    StringBuffer b = new StringBuffer("(");
    for (int i = 0; values != null && i < values.length; i++)
      b.append(i == 0 ? "'" : ", '").append(values[i]).append('\'');
    return b.append(')').toString();
  }

  /*------------------------------------------------------------------*
   * the translation
   *------------------------------------------------------------------*/

  /**
   * Translates the plan's directives for the destination database: makes a work item for each
   * directed object as it stands in the destination, applies the directive's changes, works out
   * what must be dropped, created or altered with it, saves the script under the deployment id
   * and writes the impact report there. A scratch tablespace, when given, takes the rows moved.
   */
  public void translate(VdbAutoCommitSession repSession, VdbAutoCommitSession destSession, int planId,
                        int deploymentId, String destName, String scratchTablespace,
                        boolean failurePrediction)
    throws VdbSQLException, VdbLostConnectionException
  {
    m_repSession = repSession;
    m_destSession = destSession;
    // Source and destination are the same session here, so source-side lookups such as
    // getSourceGlobalName read the destination.
    m_sourceSession = destSession;
    m_sourceSameAsDest = true;
    m_planId = planId;
    m_destName = destName;
    m_failurePrediction = failurePrediction;
    // An empty name is ignored, which leaves the destination's default temporary tablespace to be
    // looked up when asked for.
    if (scratchTablespace != null && scratchTablespace.length() > 0)
    {
      m_tempTablespace = scratchTablespace;
      m_alwaysUseTempTablespace = true;
    }
    m_ir = new VbztImpactReportWriter(repSession, deploymentId);
    m_transStarted = new Date().toString();
    String[][] plan = repSession.executeQueryWithBinds("SELECT cp_name FROM vbz$change_plans WHERE cp_id = ?",
                                                       new String[] {String.valueOf(planId)});
    // An unknown plan id leaves the plan name empty in the report.
    m_planName = plan.length > 0 ? plan[0][0] : "";

    Vector initial = new Vector();
    String[][] dirs = repSession.executeQueryWithBinds(sql("GetDirectives"),
                                                       new String[] {String.valueOf(planId)});
    for (int i = 0; i < dirs.length; i++)
    {
      checkStopped();
      // Directive row columns used: 0 is the directive id, 2 the object name, 3 the schema (empty
      // meaning a non-schema object) and 4 the object type index.
      int id = Integer.parseInt(dirs[i][0].trim());
      int type = Integer.parseInt(dirs[i][4].trim());
      String schema = (dirs[i][3] == null || dirs[i][3].length() == 0) ? null : dirs[i][3];
      String key = schema == null ? dirs[i][2] : schema + "." + dirs[i][2];
      VbztWorkItem item = findWorkItem(true, VbztWorkItem.vxxObjTypeToWorkItemString(type), schema,
                                       dirs[i][2], type, key);
      // Null means the item's class could not be built or its init failed. findWorkItem has
      // already logged this, and the directive is skipped.
      if (item == null)
        continue;
      VbzuDiffCollection diffs = readDirective(id);
      item.setType(VbztWorkItem.DIRECTIVE);
      item.setDbObjId(id);
      item.setInPlan(true);
      item.incrInPlan();
      item.setRightDiffs(diffs);
      // The directive's differences are applied to the item as read from the destination, and the
      // item enters the dependency step in state 3.
      item.applyDiffs(diffs);
      item.setState(3);
      initial.addElement(item);
    }
    // Counted before dependencies are resolved, so items pulled in by handleNewDependencies show
    // only in m_totalWorkItems.
    m_initialWorkItems = initial.size();
    // Every directive item adds its dependencies before any item is processed.
    for (int i = 0; i < initial.size(); i++)
      ((VbztWorkItem)initial.elementAt(i)).handleNewDependencies(this);
    for (int i = 0; i < initial.size(); i++)
    {
      checkStopped();
      ((VbztWorkItem)initial.elementAt(i)).processItem(this);
    }

    VbztScript script = new VbztScript();
    script.init(m_msgs);
    script.startSaveScript(m_sqlList, repSession, deploymentId, planId);
    Vector order = scriptOrder();
    // Work items start as ALTER (state 3) without being counted; those the script alters count here.
    for (int i = 0; i < order.size(); i++)
      if (((VbztWorkItem)order.elementAt(i)).getState() == 3)
        ((VbztWorkItem)order.elementAt(i)).incrNumAltered();
    try
    {
      for (int i = order.size() - 1; i >= 0; i--)
      {
        checkStopped();
        genLeft((VbztWorkItem)order.elementAt(i), script);
      }
      for (int i = 0; i < order.size(); i++)
      {
        checkStopped();
        genRight((VbztWorkItem)order.elementAt(i), script);
      }
    }
    catch (VboInsufficientInitException e)
    {
      script.setScriptGenError(true);
      logImpact("0010", "0003", new VbztComment("2011", e.toString()), new VbztComment("1005"), 0, m_planName);
    }
    script.finishSaveScript();
    m_transEnded = new Date().toString();

    // The header comes after all logging because it shows the final severity; the sections follow
    // in report order.
    writeTranslationImpactHeader();
    writeTranslationImpactSummary();
    writeObjectDetails();
    writeImpactLog();
    finishImpactReport();
  }

  /** Asks a running translation to stop at its next work item. */
  public void stop()
  {
    // Takes effect at the next checkStopped, which throws a VdbSQLException out of translate. The
    // flag is never cleared, so the same instance stops again at the first check of any later
    // translate.
    m_stopped = true;
  }

  private void checkStopped() throws VdbSQLException
  {
    if (m_stopped)
      throw new VdbSQLException("translation stopped", 0, 0, null);
  }

  /** The changes of the newest version of a directive. */
  private VbzuDiffCollection readDirective(int dbObjId)
    throws VdbSQLException, VdbLostConnectionException
  {
    // Newest version first; only the first row is read.
    VdbStatement st = m_repSession.createStatement("SELECT definition FROM vbz$directives WHERE db_obj_id = ? "
                                                   + "ORDER BY version_no DESC");
    try
    {
      st.bindParameter(dbObjId);
      VdbResultSet rs = m_repSession.executeQuery(st);
      // No row, or a null definition, gives a null collection.
      byte[] b = rs.next() ? rs.getBytes(1) : null;
      rs.close();
      return b == null ? null : VbzuDiffCollection.fromByteArray(b);
    }
    finally
    {
      // The statement is closed even when binding or the query fails.
      Vdb.forceStatementClose(st);
    }
  }

  /** The work items in the script, each after the items it depends on (its parents). */
  private Vector scriptOrder()
  {
    Vector order = new Vector();
    // Buckets are walked in Hashtable order and their items in insertion order; the result
    // guarantees only that each item follows its parents.
    for (Enumeration c = m_buckets.elements(); c.hasMoreElements(); )
      for (Enumeration e = ((Vector)c.nextElement()).elements(); e.hasMoreElements(); )
        addInOrder((VbztWorkItem)e.nextElement(), order, new Vector());
    return order;
  }

  private void addInOrder(VbztWorkItem item, Vector order, Vector path)
  {
    // Depth-first, with parents added before the item. path holds the items on the current
    // descent, so an item met again through a cycle is skipped, and one link of that cycle ends up
    // out of parent order. Items not in the script are skipped, along with any parents reached
    // only through them.
    if (order.contains(item) || path.contains(item) || !item.getInScript())
      return;
    path.addElement(item);
    for (Enumeration e = item.getParents().elements(); e.hasMoreElements(); )
    {
      Object p = e.nextElement();
      // Parents that are not work items are not ordered.
      if (p instanceof VbztWorkItem)
        addInOrder((VbztWorkItem)p, order, path);
    }
    path.removeElement(item);
    order.addElement(item);
  }

  /** The steps before the change: grants to keep, then drops (dependents first). */
  private void genLeft(VbztWorkItem item, VbztScript script)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    // Each state maps to one pair of generator methods: the unload/load form when mustUnloadLoad
    // says so, and the other form otherwise. Other states generate no steps, but the grants before
    // the change are generated for every item.
    boolean ul = item.mustUnloadLoad(false);
    item.genGrantsBefore(script, this);
    switch (item.getState())
    {
      case 1: if (ul) item.genLeftDropUL(script); else item.genLeftDropCP(script); break;
      case 2: if (ul) item.genLeftCreateUL(script); else item.genLeftCreateCP(script); break;
      case 3: if (ul) item.genLeftAlterUL(script); else item.genLeftAlterCP(script); break;
      case 4: if (ul) item.genLeftDropCreateUL(script); else item.genLeftDropCreateCP(script); break;
      case 6: if (ul) item.genLeftAlterMoveUL(script); else item.genLeftAlterMoveCP(script); break;
    }
  }

  /** The change itself (what is depended on first), its grants and its cleanup. */
  private void genRight(VbztWorkItem item, VbztScript script)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    boolean ul = item.mustUnloadLoad(false);
    switch (item.getState())
    {
      case 1: if (ul) item.genRightDropUL(script); else item.genRightDropCP(script); break;
      case 2: if (ul) item.genRightCreateUL(script); else item.genRightCreateCP(script); break;
      case 3: if (ul) item.genRightAlterUL(script); else item.genRightAlterCP(script); break;
      case 4: if (ul) item.genRightDropCreateUL(script); else item.genRightDropCreateCP(script); break;
      case 6: if (ul) item.genRightAlterMoveUL(script); else item.genRightAlterMoveCP(script); break;
    }
    item.genGrantsAfter(script, this);
    // Created or recreated items get the create cleanup and altered or moved ones the alter
    // cleanup; dropped ones get none.
    if (item.getState() == 2 || item.getState() == 4)
    {
      if (ul) item.genCleanupUL(script); else item.genCleanupCP(script);
    }
    else if (item.getState() == 3 || item.getState() == 6)
    {
      if (ul) item.genCleanupAlterUL(script); else item.genCleanupAlterCP(script);
    }
  }

  /*------------------------------------------------------------------*
   * work items
   *------------------------------------------------------------------*/

  public Vector getBucket(String classString)
  {
    Vector v = (Vector)m_buckets.get(classString);
    // Asking for a class creates its empty bucket, so m_buckets may list classes with no items.
    if (v == null)
    {
      v = new Vector();
      m_buckets.put(classString, v);
    }
    return v;
  }

  public VbztWorkItem findEntry(String classString, String key)
  {
    Hashtable h = (Hashtable)m_items.get(classString);
    // A null key gives null instead of reaching Hashtable, which rejects null keys.
    return (h == null || key == null) ? null : (VbztWorkItem)h.get(key);
  }

  /** Adds a work item to the table of its class; false when one with its key is there. */
  boolean putEntry(VbztWorkItem item)
  {
    // Items are filed under their runtime class name, while findEntry takes a class string.
    // Lookups therefore find them only when callers pass that same fully qualified name, as
    // findWorkItem does when it builds items through Class.forName.
    String cls = item.getClass().getName();
    Hashtable h = (Hashtable)m_items.get(cls);
    if (h == null)
    {
      h = new Hashtable();
      m_items.put(cls, h);
    }
    // On a duplicate key the item already there stays; the new one is neither bucketed nor
    // counted.
    if (h.get(item.getEntryKey()) != null)
      return false;
    h.put(item.getEntryKey(), item);
    getBucket(cls).addElement(item);
    m_totalWorkItems++;
    return true;
  }

  /** The work item of a non-schema object (a user, role, tablespace...). */
  public VbztWorkItem findWorkItem(boolean create, String classString, String name,
                                   int vxxObjectType, String key)
  {
    return findWorkItem(create, classString, null, name, vxxObjectType, key);
  }

  /**
   * The work item of class classString for schema.name; with create set, a missing one is made
   * for the object as it stands in the destination database and added.
   */
  public VbztWorkItem findWorkItem(boolean create, String classString, String schema,
                                   String name, int vxxObjectType, String key)
  {
    // Failed lookups through this form are logged at level "0002".
    return findWorkItem(create, classString, schema, name, "0002", 1, vxxObjectType, key);
  }

  /** As above; a lookup that fails is logged at the error level given (hard: the caller's dependency kind). */
  public VbztWorkItem findWorkItem(boolean create, String classString, String schema,
                                   String name, String level, int hard, int vxxObjectType, String key)
  {
    VbztWorkItem item = findEntry(classString, schema == null ? name : schema + "." + name);
    // Without create, a missing item is just null and nothing is logged.
    if (item != null || !create)
      return item;
    try
    {
      // The class needs an accessible no-argument constructor. Any reflection failure is logged
      // with severity "0009" at the given level and gives null.
      item = (VbztWorkItem)Class.forName(classString).getDeclaredConstructor().newInstance();
    }
    catch (Exception e)
    {
      logImpact("0009", level, new VbztComment("2011", e.toString()), new VbztComment("1005"),
                vxxObjectType, key);
      return null;
    }
    if (schema != null && item instanceof VbztSchemaWorkItem)
      ((VbztSchemaWorkItem)item).setSchemaName(schema);
    item.setObjectName(name);
    item.setWist(this);
    try
    {
      // init reads the object from the destination session with state UNKNOWN; a failure is logged
      // the same way as a construction failure.
      item.init(VbztWorkItem.UNKNOWN, m_destSession);
    }
    catch (VboInitFailureException e)
    {
      logImpact("0009", level, new VbztComment("2011", e.reason), new VbztComment("1005"),
                vxxObjectType, key);
      return null;
    }
    putEntry(item);
    return item;
  }

  public VbztConstraintNode findOrCreateUniqueConstraint(VbztTableWorkItem table)
  {
    return findOrCreateConstraint(m_uniqueNodes, table, VbztConstraintNode.UNIQUE);
  }

  public VbztForeignConstraint findOrCreateForeignConstraint(VbztTableWorkItem table)
  {
    return (VbztForeignConstraint)findOrCreateConstraint(m_foreignNodes, table, VbztConstraintNode.FOREIGN);
  }

  private VbztConstraintNode findOrCreateConstraint(Hashtable nodes, VbztTableWorkItem table, int type)
  {
    // Repeated requests for a table return the same node. Foreign nodes are always made as
    // VbztForeignConstraint, so the cast in findOrCreateForeignConstraint holds.
    VbztConstraintNode node = (VbztConstraintNode)nodes.get(table.getEntryKey());
    if (node == null)
    {
      node = type == VbztConstraintNode.FOREIGN
        ? new VbztForeignConstraint(table, table.getEntryKey())
        : new VbztConstraintNode(table, table.getEntryKey(), type);
      node.m_wist = this;
      nodes.put(table.getEntryKey(), node);
    }
    return node;
  }

  /*------------------------------------------------------------------*
   * names: name space, schema, name and sub-name (e.g. a column list)
   *------------------------------------------------------------------*/

  private static String nameKey(int space, String schema, String name, String sub)
  {
    // Null parts appear as "null": space 35, schema "S", name "C" and no sub-name give
    // "35|S|C|null". The same space number must be used when a name is inserted, removed and
    // checked.
    return space + "|" + schema + "|" + name + "|" + sub;
  }

  private static String owner(int vxxType, String schema, String name, String what)
  {
    // An owner string is the type's name, then schema.name, then what when it is given.
    return VxxTypeConstants.typeIndextoName(vxxType) + " " + schema + "." + name
           + (what == null ? "" : " " + what);
  }

  private static void add(Hashtable h, String key, String value)
  {
    Vector v = (Vector)h.get(key);
    if (v == null)
    {
      v = new Vector();
      h.put(key, v);
    }
    // Duplicates are kept, so an owner inserted twice needs two removals before the name is free.
    v.addElement(value);
  }

  private static boolean remove(Hashtable h, String key, String value)
  {
    Vector v = (Vector)h.get(key);
    if (v == null || !v.removeElement(value))
      return false;
    // An emptied list is dropped, so a lookup of the key gives null.
    if (v.isEmpty())
      h.remove(key);
    return true;
  }

  private int owners(int space, String schema, String name, String sub)
  {
    Vector v = (Vector)m_names.get(nameKey(space, schema, name, sub));
    // Counts registrations, not distinct owners.
    return v == null ? 0 : v.size();
  }

  private boolean isRemoved(int space, String schema, String name, String sub)
  {
    return m_removed.get(nameKey(space, schema, name, sub)) != null;
  }

  public void insertName(int space, String schema, String name, String sub, int vxxType,
                         String ownerSchema, String ownerName, String what)
  {
    String key = nameKey(space, schema, name, sub);
    add(m_names, key, owner(vxxType, ownerSchema, ownerName, what));
    // Inserting a name cancels an earlier removal of it.
    m_removed.remove(key);
  }

  public void insertName(int space, String schema, String name, String sub, int vxxType,
                         String ownerSchema, String ownerName)
  {
    insertName(space, schema, name, sub, vxxType, ownerSchema, ownerName, null);
  }

  public void insertName(int space, String schema, String name, int vxxType,
                         String ownerSchema, String ownerName)
  {
    insertName(space, schema, name, null, vxxType, ownerSchema, ownerName, null);
  }

  public void removeName(int space, String schema, String name, String sub, int vxxType,
                         String ownerSchema, String ownerName, String what)
  {
    String key = nameKey(space, schema, name, sub);
    remove(m_names, key, owner(vxxType, ownerSchema, ownerName, what));
    // The name counts as removed only once no owner holds it. Example: with owners A and B,
    // removing A leaves the name held; removing B then marks it removed, and a later insertName
    // clears the mark.
    if (m_names.get(key) == null)
      m_removed.put(key, key);
  }

  public void removeName(int space, String schema, String name, String sub, int vxxType,
                         String ownerSchema, String ownerName)
  {
    String key = nameKey(space, schema, name, sub);
    remove(m_names, key, owner(vxxType, ownerSchema, ownerName, null));
    if (m_names.get(key) == null)
      m_removed.put(key, key);
  }

  public void removeName(int space, String schema, String name, int vxxType,
                         String ownerSchema, String ownerName)
  {
    removeName(space, schema, name, (String)null, vxxType, ownerSchema, ownerName);
  }

  public void requiredName(int space, String schema, String name, String sub, int vxxType,
                           String reqSchema, String reqName)
  {
    add(m_required, nameKey(space, schema, name, sub), owner(vxxType, reqSchema, reqName, null));
  }

  public void removeRequired(int space, String schema, String name, String sub, int vxxType,
                             String reqSchema, String reqName)
  {
    remove(m_required, nameKey(space, schema, name, sub), owner(vxxType, reqSchema, reqName, null));
  }

  /*------------------------------------------------------------------*
   * tablespaces
   *------------------------------------------------------------------*/

  private void moveSegments(String ts, int n)
  {
    // Keeps a net count per tablespace: +n for segments moved in and -n for segments moved out. A
    // null tablespace is ignored.
    if (ts == null)
      return;
    Integer c = (Integer)m_tablespaceSegments.get(ts);
    m_tablespaceSegments.put(ts, Integer.valueOf((c == null ? 0 : c.intValue()) + n));
  }

  /**
   * Across these overloads only the tablespace and the segment count are used; the object, owner,
   * type and location arguments do not affect the count.
   */
  public void addObjectToTablespace(Object obj, String ts, String type, String where)
    throws VboInitFailureException
  { moveSegments(ts, 1); }
  public void addObjectToTablespace(Object obj, String ts, String type, String where, int segments)
    throws VboInitFailureException
  { moveSegments(ts, segments); }
  public void addObjectToTablespace(Object obj, String ts, String owner, String type,
                                    String preMapSchema, String where)
    throws VboInitFailureException
  { moveSegments(ts, 1); }
  public void addObjectToTablespace(Object obj, String ts, String owner, String type,
                                    String preMapSchema, String where, int segments)
    throws VboInitFailureException
  { moveSegments(ts, segments); }
  public void addObjectToTablespace(Object obj, String ts, String owner, String type,
                                    String preMapSchema, String where, boolean overflow)
    throws VboInitFailureException
  { moveSegments(ts, 1); }
  public void removeObjectFromTablespace(Object obj, String ts, String type, String where)
    throws VboInitFailureException
  { moveSegments(ts, -1); }
  public void removeObjectFromTablespace(Object obj, String ts, String type, String where, int segments)
    throws VboInitFailureException
  { moveSegments(ts, -segments); }
  public void removeObjectFromTablespace(Object obj, String ts, String type, String tsName, String where)
    throws VboInitFailureException
  { moveSegments(ts, -1); }

  /** extent management, block size, status, contents of a destination tablespace, or null. */
  private String[] tsInfo(String ts)
  {
    if (ts == null || m_destSession == null)
      return null;
    String[] info = (String[])m_tsInfo.get(ts);
    if (info != null)
      return info;
    String[][] rows = null;
    try
    {
      // On any failure of the first statement the second is tried through query. That call logs
      // its own failure under type 14 and the tablespace name, and gives null.
      rows = m_destSession.executeQueryWithBinds(sql("getTSInfo9i"), new String[] {ts});
    }
    catch (Exception e)
    {
      rows = query(m_destSession, sql("getTSInfo81"), new String[] {ts}, 14, ts);
    }
    // Only a found row is cached.
    if (rows == null || rows.length == 0)
      return null;
    m_tsInfo.put(ts, rows[0]);
    return rows[0];
  }

  public boolean isTablespaceLocallyMgd(String ts)
  {
    String[] info = tsInfo(ts);
    // An unknown tablespace counts as not locally managed.
    return info != null && "LOCAL".equals(info[0]);
  }

  public boolean isTempTablespaceLocallyMgd()
    throws VdbSQLException, VdbLostConnectionException
  {
    String ts = getTempTablespace();
    return ts != null && isTablespaceLocallyMgd(ts);
  }

  public boolean tablespaceBlockSizesSame(String ts1, String ts2)
  {
    return tablespaceBlockSizesSame(new String[] {ts1, ts2});
  }

  /** False only when two of the tablespaces are known to have different block sizes. */
  public boolean tablespaceBlockSizesSame(String[] tablespaces)
  {
    String size = null;
    for (int i = 0; tablespaces != null && i < tablespaces.length; i++)
    {
      String[] info = tsInfo(tablespaces[i]);
      // Unknown tablespaces and a block size of "-1" are skipped. Example: sizes 8192, -1, 8192
      // give true; 8192 and 4096 give false; a null array gives true.
      if (info == null || "-1".equals(info[1]))
        continue;
      if (size == null)
        size = info[1];
      else if (!size.equals(info[1]))
        return false;
    }
    return true;
  }

  /** Whether the tablespace holds no segments in the destination once the script has run. */
  public boolean isDestTablespaceEmpty(String ts, int vxxType, String key)
  {
    String[][] rows = query(m_destSession, sql("IsTablespaceEmpty"), new String[] {ts}, vxxType, key);
    if (rows == null)
      return false;
    Integer moved = (Integer)m_tablespaceSegments.get(ts);
    // The rows the destination returns are added to the script's net moves. Example: 2 rows and -2
    // moved give 0, so the tablespace is empty. If the query fails, the tablespace is taken as not
    // empty.
    int segments = rows.length + (moved == null ? 0 : moved.intValue());
    return segments <= 0;
  }

  /*------------------------------------------------------------------*
   * the destination and source databases
   *------------------------------------------------------------------*/

  private static String sql(String name)
  {
    return m_sqlList.getSQLItem(name).getStatement();
  }

  /** Runs a query; a failure is logged as an impact on the object and gives null. */
  private String[][] query(VdbAutoCommitSession session, String sql, String[] binds,
                           int vxxType, String key)
  {
    try
    {
      // SQL errors and lost connections are logged with different first comments, both with
      // severity "0009" at level "0002", and then null is returned.
      return session.executeQueryWithBinds(sql, binds);
    }
    catch (VdbSQLException e)
    {
      logImpact("0009", "0002", new VbztComment("2011", e.reason), new VbztComment("1005"),
                vxxType, key);
    }
    catch (VdbLostConnectionException e)
    {
      logImpact("0009", "0002", new VbztComment("2012", e.reason), new VbztComment("1005"),
                vxxType, key);
    }
    return null;
  }

  private int count(String sql, String[] binds, int vxxType, String key)
  {
    String[][] rows = query(m_destSession, sql, binds, vxxType, key);
    // The first column of the first row, parsed as an integer; no row or a failed query counts as
    // 0.
    return (rows == null || rows.length == 0) ? 0 : Integer.parseInt(rows[0][0].trim());
  }

  public boolean isSchemaObjectInDB(int objectType, String schema, String name,
                                    int vxxType, String key)
  {
    String type = VxxTypeConstants.typeIndextoName(objectType);
    // These four types are looked up by their type name. Any other type is checked through the
    // shared-namespace statement, which binds the name and schema twice.
    if ("CLUSTER".equals(type) || "INDEX".equals(type) || "TRIGGER".equals(type)
        || "DATABASE LINK".equals(type))
      return count(sql("FindSQLObject"), new String[] {name, schema, type}, vxxType, key) > 0;
    return count(sql("FindSQLObjectSharedNamespace"), new String[] {name, schema, name, schema},
                 vxxType, key) > 0;
  }

  public boolean isNonSchemaObjectInDB(String from, String where, String name, int vxxType, String key)
  {
    // from and where are formatted into the statement text; only the name is bound.
    return count(String.format(sql("FindNonSchemaObject"), from, where), new String[] {name},
                 vxxType, key) > 0;
  }

  /** The type index of schema.name in the destination, or -1. */
  public int getSchemaObjectVxxType(String schema, String name, int vxxType, String key)
  {
    String[][] rows = query(m_destSession, sql("GetObjectType"), new String[] {schema, name}, vxxType, key);
    return (rows == null || rows.length == 0) ? -1 : VxxTypeConstants.typeNameToIndex(rows[0][0]);
  }

  /** Logs an impact when the constraint name is taken in the schema by another table. */
  public boolean isConstraintInSchema(String name, String schema, int vxxType, String key,
                                      String table)
  {
    // The name is taken when the script gives it more than one owner. Unless the script removes
    // it, it is also taken when the destination has it on a table other than table. With table
    // null, any existing constraint of that name counts.
    boolean taken = owners(35, schema, name, null) > 1;
    if (!taken && !isRemoved(35, schema, name, null))
    {
      String[][] rows = query(m_destSession, sql("FindConstraint"), new String[] {schema, name}, vxxType, key);
      taken = rows != null && rows.length > 0 && (table == null || !table.equals(rows[0][0]));
    }
    if (taken)
      logImpact("0010", "0002", new VbztComment("2197", name), new VbztComment("1021"), vxxType, key);
    return taken;
  }

  public boolean isConstraintInSchema(String name, String schema, int vxxType, String key)
  {
    return isConstraintInSchema(name, schema, vxxType, key, null);
  }

  /** The owner of the database link the schema sees: the schema's own, else PUBLIC, else null. */
  public String doesVisibleDBLinkExist(String link, String schema, int vxxType, String key)
  {
    String[][] rows = query(m_destSession, sql("GetVisibleDBLink"), new String[] {link, schema}, vxxType, key);
    String owner = null;
    // The first row is kept, and later rows replace it unless they are PUBLIC, so the schema's own
    // link wins in any row order. [PUBLIC, S] and [S, PUBLIC] both give S; [PUBLIC] alone gives
    // PUBLIC.
    for (int i = 0; rows != null && i < rows.length; i++)
      if (owner == null || !"PUBLIC".equals(rows[i][0]))
        owner = rows[i][0];
    return owner;
  }

  /** Whether an index named in the query result covers exactly the listed columns. */
  private String matchingIndex(String[][] indexes, String colList, int numCols, int vxxType, String key)
  {
    for (int i = 0; indexes != null && i < indexes.length; i++)
    {
      // Each row holds an owner and an index name. Indexes the script removes are skipped, and the
      // first index whose matching column count equals numCols is returned as "owner.index".
      if (isRemoved(4, indexes[i][0], indexes[i][1], null))
        continue;
      if (count(String.format(sql("GetNumIndexColsThatMatch"), colList),
                new String[] {indexes[i][0], indexes[i][1]}, vxxType, key) == numCols)
        return indexes[i][0] + "." + indexes[i][1];
    }
    return null;
  }

  private void indexOnColumns(int space, String query, String schema, String table, int numCols,
                              String colList, int vxxType, String key)
  {
    if (colList == null)
      return;
    // The script is checked first: a column list with more than one registered owner is reported
    // as it is. Only when the script has not removed it is the destination searched, with numCols
    // formatted into the statement.
    String found = owners(space, schema, table, colList) > 1 ? colList : null;
    if (found == null && !isRemoved(space, schema, table, colList))
      found = matchingIndex(query(m_destSession, String.format(sql(query), String.valueOf(numCols)),
                                  new String[] {schema, table}, vxxType, key),
                            colList, numCols, vxxType, key);
    if (found != null)
      logImpact("0010", "0002", new VbztComment("2190", found, colList), new VbztComment("1021"),
                vxxType, key);
  }

  public void doesIndexExistOnTabCols(String schema, String table, int numCols, String colList,
                                      int vxxType, String key)
  {
    indexOnColumns(4, "GetIndexWithNumCols", schema, table, numCols, colList, vxxType, key);
  }

  public void doesBitmapIndexExistOnTabCols(String schema, String table, int numCols, String colList,
                                            int vxxType, String key)
  {
    indexOnColumns(37, "GetBitmapIndexWithNumCols", schema, table, numCols, colList, vxxType, key);
  }

  /** A cluster takes one cluster index. */
  public void doesIndexExistOnCluster(String schema, String cluster, int vxxType, String key)
  {
    boolean found = owners(4, schema, cluster, null) > 1;
    if (!found && !isRemoved(4, schema, cluster, null))
    {
      String[][] rows = query(m_destSession, sql("GetObjectIndex"), new String[] {schema, cluster}, vxxType, key);
      // A destination index that the script removes is not counted.
      found = rows != null && rows.length > 0 && !isRemoved(4, rows[0][0], rows[0][1], null);
    }
    if (found)
      logImpact("0010", "0002", new VbztComment("2190", schema + "." + cluster, ""),
                new VbztComment("1021"), vxxType, key);
  }

  /** Logs an impact when no primary or unique key covers the columns a foreign key references. */
  public void doesPUKExistOnTabCols(String schema, String table, int numCols, String colSet,
                                    int vxxType, String key)
  {
    // Any key the script registers on the column set is enough. If the script removes that key,
    // the destination is not consulted and the impact is logged. A failed query returns after its
    // own log entry.
    if (owners(38, schema, table, colSet) > 0)
      return;
    String[][] rows = new String[0][];
    if (!isRemoved(38, schema, table, colSet))
    {
      rows = query(m_destSession, String.format(sql("GetUPConstraintWithNumCols"), String.valueOf(numCols)),
                   new String[] {schema, table, schema, table}, vxxType, key);
      if (rows == null)
        return;
    }
    // A candidate qualifies when its matching column count equals numCols.
    for (int i = 0; i < rows.length; i++)
      if (count(String.format(sql("GetNumConsColsThatMatch"), colSet),
                new String[] {schema, rows[i][0]}, vxxType, key) == numCols)
        return;
    logImpact("0010", "0003", new VbztComment("2190", schema + "." + table, colSet),
              new VbztComment("1021"), vxxType, key);
  }

  /** Logs an impact when the new owner lacks REFERENCES on a referenced column. */
  public void requiredPrivs(String schema, String table, String[] columns, int vxxType,
                            String newSchema, String newName, String constraint)
  {
    for (int i = 0; columns != null && i < columns.length; i++)
    {
      String[][] rows = query(m_destSession, sql("IsPrivInDB"),
                              new String[] {newSchema, schema, table, columns[i], newSchema, schema, table},
                              vxxType, newSchema + "." + newName);
      // A failed check stops the loop. The first column without the privilege logs one impact and
      // ends the check.
      if (rows == null)
        return;
      if (rows.length == 0)
      {
        logImpact("0010", "0003", new VbztComment("2082", schema + "." + table, constraint),
                  new VbztComment("1021"), vxxType, newSchema + "." + newName);
        return;
      }
    }
  }

  public boolean isColumnNotNull(String schema, String table, String column)
  {
    String[][] rows = query(m_destSession,
                            "select nullable from sys.dba_tab_columns where owner = ? and table_name = ? and column_name = ?",
                            new String[] {schema, table, column}, 13, schema + "." + table);
    // 'N' in NULLABLE means the column is NOT NULL.
    return rows != null && rows.length > 0 && "N".equals(rows[0][0]);
  }

  /** Whether the destination can redefine the table online (the check raises when not). */
  public boolean checkCanDoRedefForTable(String schema, String table, int vxxType, String key)
  {
    try
    {
      m_destSession.executeDMLWithBinds(sql("GetCheckRedef"), new String[] {schema, table});
      return true;
    }
    catch (VdbSQLException e)
    {
      // An SQL error means online redefinition is not possible and is not logged; a lost
      // connection is logged as well.
      return false;
    }
    catch (VdbLostConnectionException e)
    {
      logImpact("0009", "0002", new VbztComment("2012", e.reason), new VbztComment("1005"), vxxType, key);
      return false;
    }
  }

  public String getStringParameterValue(String name, String defaultValue, int vxxType, String key)
  {
    String[][] rows = query(m_destSession, sql("GetParameterVal"), new String[] {name}, vxxType, key);
    // The value is in the second column; a null value or no row gives the default.
    return (rows == null || rows.length == 0 || rows[0][1] == null) ? defaultValue : rows[0][1];
  }

  public String getDestArchiveLogMode(int vxxType, String key)
  {
    String[][] rows = query(m_destSession, "select log_mode from v$database", new String[0], vxxType, key);
    return (rows == null || rows.length == 0) ? "" : rows[0][0];
  }

  /** The global name of the source database, or null when it cannot be read. */
  public String getSourceGlobalName(int vxxType, String key, boolean logFailure)
  {
    try
    {
      String[][] rows = m_sourceSession.executeQueryWithBinds(sql("GetGlobalDBName"), new String[0]);
      return rows.length == 0 ? null : rows[0][0];
    }
    catch (Exception e)
    {
      if (logFailure)
        logImpact("0009", "0002", new VbztComment("2011", e.toString()), new VbztComment("1005"), vxxType, key);
      return null;
    }
  }

  /** How many characters a national character column of the given bytes holds. */
  public int getNLSCharLength(int bytes)
  {
    String[][] cs = query(m_destSession, sql("GetNLSCharSet"), new String[0], 13, "");
    // Both queries run on every call. If either fails or finds nothing, the byte count is returned
    // unchanged.
    if (cs == null || cs.length == 0)
      return bytes;
    String[][] rows = query(m_destSession, sql("GetNLSCharLength"),
                            new String[] {String.valueOf(bytes), cs[0][0]}, 13, "");
    return (rows == null || rows.length == 0) ? bytes : Integer.parseInt(rows[0][0].trim());
  }

  /*------------------------------------------------------------------*
   * impacts and the translation log
   *------------------------------------------------------------------*/

  public static int errorIntFromMsgID(String msgId)
  {
    // Message ids are decimal strings: "0003" gives 3.
    return Integer.parseInt(msgId.trim());
  }

  public static String errorMsgIDFromErrorInt(int level)
  {
    String s = "000" + level;
    // Zero-padded to four digits: 3 gives "0003".
    return s.substring(s.length() - 4);
  }

  protected void updateMostSevereError(int level)
  {
    if (level > m_mostSevereErrorLevel)
      m_mostSevereErrorLevel = level;
  }

  public int getMostSevereError()
  {
    return m_mostSevereErrorLevel;
  }

  public void logImpact(String impactSeverity, String impactMessageID, VbztComment firstComment,
                        VbztComment secondComment, int vxxObjectType, String name)
  {
    // The impact message id doubles as its level, both for filtering and for the overall severity.
    // Both comments are turned into text with m_msgs when the impact is logged, so the entry keeps
    // the resolved messages.
    int level = errorIntFromMsgID(impactMessageID);
    if (level < m_lowestErrorToRecord)
      return;
    updateMostSevereError(level);
    m_impactLog.addElement(new VbztImpactEntry(impactSeverity, impactMessageID,
                                               firstComment.getMessage(m_msgs),
                                               secondComment.getMessage(m_msgs),
                                               vxxObjectType, name));
  }

  public void writeLogLine(VbztComment line)
  {
    // The indent in force at this moment is fixed into the line.
    m_log.addElement(m_logIndent + line.getMessage(m_msgs));
  }

  public void incrLogIndent()
  {
    m_logIndent += "  ";
  }

  public void decrLogIndent()
  {
    // Decreasing the indent when there is none does nothing.
    if (m_logIndent.length() >= 2)
      m_logIndent = m_logIndent.substring(2);
  }

  /*------------------------------------------------------------------*
   * the impact report
   *------------------------------------------------------------------*/

  protected void finishImpactReport()
    throws VdbSQLException, VdbLostConnectionException
  {
    m_ir.finishReport(true);
  }

  protected void writeTranslationImpactHeader()
    throws VdbSQLException, VdbLostConnectionException
  {
    m_ir.writeHeader3(m_msgs.getMessage("3401", false), "header");
    m_ir.startTable(2, 100);
    m_ir.writeTableRow(m_msgs.getMessage("3403", false), m_planName);
    m_ir.writeTableRow(m_msgs.getMessage("3404", false), m_destName);
    // The severity row shows the message whose id is the highest level, padded to four digits.
    m_ir.writeTableRow(m_msgs.getMessage("3406", false),
                       m_msgs.getMessage(errorMsgIDFromErrorInt(m_mostSevereErrorLevel), false));
    m_ir.writeTableRow(m_msgs.getMessage("3428", false), m_transStarted);
    m_ir.writeTableRow(m_msgs.getMessage("3429", false), m_transEnded);
    m_ir.endTable();
    m_ir.writeParagraphBreak();
  }

  protected void writeTranslationImpactSummary()
    throws VdbSQLException, VdbLostConnectionException
  {
    m_ir.writeHeader3(m_msgs.getMessage("3433", false), "summary_stats");
    m_ir.writeText(new VbztComment("3435", String.valueOf(m_initialWorkItems)).getMessage(m_msgs));
    m_ir.writeLineBreak();
    // Added items are all items minus the directive items.
    m_ir.writeText(new VbztComment("3436", String.valueOf(m_totalWorkItems - m_initialWorkItems),
                                   String.valueOf(m_totalWorkItems)).getMessage(m_msgs));
    m_ir.writeParagraphBreak();
  }

  protected void writeObjectDetails()
    throws VdbSQLException, VdbLostConnectionException
  {
    m_ir.writeHeader3(m_msgs.getMessage("3453", false), "obj_details");
    m_ir.startTable(3, 100);
    for (Enumeration c = m_buckets.keys(); c.hasMoreElements(); )
    {
      String cls = (String)c.nextElement();
      for (Enumeration e = getBucket(cls).elements(); e.hasMoreElements(); )
      {
        VbztWorkItem wi = (VbztWorkItem)e.nextElement();
        // Only items in the plan or in the script are listed. Those in the plan but not in the
        // script show message 3461 in place of a state.
        if (wi.getInPlan() || wi.getInScript())
          m_ir.writeTableRow(VbztWorkItem.classStringToObjectString(cls), wi.getEntryKey(),
                             wi.getInScript() ? VbztDepTreeNode.getStateString(wi.getState())
                                              : m_msgs.getMessage("3461", false));
      }
    }
    m_ir.endTable();
  }

  public void writeImpactLog()
  {
    m_ir.writeLinkTarget("impact_log");
    m_ir.startTable(5, 100);
    for (Enumeration e = m_impactLog.elements(); e.hasMoreElements(); )
    {
      VbztImpactEntry entry = (VbztImpactEntry)e.nextElement();
      // The object column joins the type name and the entry key.
      m_ir.writeTableRow(VxxTypeConstants.typeIndextoName(entry.m_vxxObjectType) + " " + entry.m_name,
                         m_msgs.getMessage(entry.m_severity, false),
                         m_msgs.getMessage(entry.m_messageType, false),
                         entry.m_firstText, entry.m_secondText);
    }
    m_ir.endTable();
  }
}
