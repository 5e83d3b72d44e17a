/*
 * Reports, for one plan object, each object it depends on in the source database that the plan
 * does not hold. analyze builds the set of the plan's qualified names once. It then looks up a
 * dependency query for the object's type index in QUERIES, creates that query by reflection on the
 * source session, and walks its dependencies. Each dependency outside the plan becomes a row of
 * name, schema, type index and message. The thread is started at the end of the constructor.
 */
package oracle.sysman.vtz.vtzg;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.meter.Meter;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Dependency analysis: finds the objects that the plan's objects depend on in the source
 * database and that the plan does not hold, so that propagating the plan would miss them.
 */
public class VtzgDependAnalysisThread extends VtzgAnalysisThread
{
  /** Type index and name part of the vbo.vbox dependency query of each type that has one. */
  private static final Object[][] QUERIES = {
    {0, "Cluster"}, {1, "DBLink"}, {2, "Datafile"}, {3, "Function"}, {4, "Index"}, {5, "Package"},
    {6, "PackageBody"}, {7, "Procedure"}, {8, "Profile"}, {9, "Role"}, {10, "RollbackSgmt"},
    {11, "Sequence"}, {12, "Synonym"}, {13, "Table"}, {14, "Tablespace"}, {15, "Trigger"}, {16, "User"},
    {17, "View"}, {28, "ArrayType"}, {29, "TableType"}, {30, "ObjectType"}, {31, "RefreshGroup"},
    {32, "Snapshot"}, {33, "SnapshotLog"}, {56, "JavaSource"}, {78, "Dimension"}, {156, "JavaClass"},
    {158, "XMLSchema"} };

  private VdbAutoCommitSession m_source;
  private Hashtable m_planObjects = null;

  public VtzgDependAnalysisThread(VtozPlan plan, VdbIDLSession repSession, VdbAutoCommitSession sourceSession,
                                  int planId, LWTextArea info, LWCheckbox review, Meter meter)
  {
    super("Dependency Analysis", plan, planId, info, review, meter);
    m_source = sourceSession;
    // start() comes after m_source is set because analyze reaches the source session through
    // query().
    start();
  }

  protected String[][] analyze(int type, String schema, String name) throws Exception
  {
    // Built on the first call and reused afterwards. The keys are the qualified names from columns
    // 2 and 3 of each plan object row, and only the keys are consulted here.
    if (m_planObjects == null)
    {
      m_planObjects = new Hashtable();
      String[][] objects = getPlan().getPlanObjects();
      for (int i = 0; i < objects.length; i++)
        m_planObjects.put(qualify(objects[i][2], objects[i][3]), objects[i][1].trim());
    }
    Vector rows = new Vector();
    VboxDependQuery query = query(type);
    if (query != null && query.canHaveDependencies())
    {
      query.getDependencies(name, schema);
      while (query.nextDependency())
      {
        String depSchema = query.getDepSchema();
        // An empty schema is turned into null before it is qualified and stored in the row.
        if (depSchema != null && depSchema.length() == 0)
          depSchema = null;
        String q = qualify(depSchema, query.getDepName());
        // A dependency the plan already holds is not a problem and gives no row.
        if (m_planObjects.containsKey(q))
          continue;
        int depType = VxxTypeConstants.typeNameToIndex(query.getDepType());
        rows.addElement(new String[] {query.getDepName(), depSchema, String.valueOf(depType),
          "depends on " + query.getDepType() + " " + q + ", which the plan does not hold"});
      }
    }
    // A type with no query, an object that cannot have dependencies, or dependencies that are all
    // in the plan each give an empty array, never null.
    String[][] result = new String[rows.size()][];
    rows.copyInto(result);
    return result;
  }

  private VboxDependQuery query(int type) throws Exception
  {
    // Searches QUERIES linearly by type index. For type 13 the class built is
    // oracle.sysman.vbo.vbox.VboxTableDepend, constructed with the source session. A type not
    // listed gives null, and reflection failures propagate to the caller.
    for (int i = 0; i < QUERIES.length; i++)
      if (((Integer) QUERIES[i][0]).intValue() == type)
        return (VboxDependQuery) Class.forName("oracle.sysman.vbo.vbox.Vbox" + QUERIES[i][1] + "Depend")
          .getConstructor(new Class[] {VdbAutoCommitSession.class}).newInstance(new Object[] {m_source});
    return null;
  }
}
