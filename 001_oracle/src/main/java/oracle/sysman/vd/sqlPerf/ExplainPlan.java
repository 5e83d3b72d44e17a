package oracle.sysman.vd.sqlPerf;

import java.util.Hashtable;
import java.util.Vector;

import oracle.qsma.QsmaSql;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.XPlanDetailType;
import oracle.sysman.vc.sqlPerf.XPlanRowData;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vc.sqlPerf.xPlanData.DMLStatementData;
import oracle.sysman.vc.sqlPerf.xPlanData.ExtensionDataDefinition;
import oracle.sysman.vc.sqlPerf.xPlanData.InvalidPlanDataContentException;
import oracle.sysman.vc.sqlPerf.xPlanData.PartitionPruneData;
import oracle.sysman.vc.sqlPerf.xPlanData.PartitionedObjectAccessData;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vc.sqlPerf.xPlanData.XPlanDataStore;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTimeStamp;

/**
 * Explain plan data store built from PLAN_TABLE rows
 */
public class ExplainPlan extends XPlanDataStore
  implements ExtensionDataDefinition
{
  public static final int FORMAT_SQL_LEFT_MARGIN  = 0;
  public static final int FORMAT_SQL_RIGHT_MARGIN = 79;

  //
  // Creates an empty plan used as the template for building a new plan
  //
  ExplainPlan()
  {
    // Empty statement ID and null timestamp and statement; this instance is only used to make real
    // plans through newXPlanDataStore.
    super("", null, null);
  }

  //
  // Constructor necessary for the "newXPlanDataStore" method to work
  //
  protected ExplainPlan(String p_stmtID, VxxTimeStamp p_dateStamp, DMLStatementData p_sql)
  {
    super(p_stmtID, p_dateStamp, p_sql);
  }

  //
  // Returns the extension data class for the given step
  //
  public Class getExtensionDataClassFor(RowSourceData p_step)
  {
    //
    // There is no extension data for this child
    //
    return null;
  }

  //
  // Hook to override the instantiation of proper data store class
  //
  // NOTE: See the constructor for this class!
  //
  public XPlanDataStore newXPlanDataStore(String              p_id,
                                          VxxTimeStamp        p_ts,
                                          DMLStatementData    p_stmt)
  {
    // Keeps plans built from this template of class ExplainPlan, so generateRows can accept the
    // result of createExplainPlan.
    return new ExplainPlan(p_id, p_ts, p_stmt);
  }

  /**
   * Adds index details to the XPlanStepDetail object
   *
   * @exception VdbLostConnectionException
   * @exception VdbSQLException
   */
  public static void addIndexDetails(VdbResultSet   p_row,
                                     XPlanStepDetail p_detail)
    throws VdbLostConnectionException, VdbSQLException
  {
    // Only the first row of the result set is read; with no row, both arrays are set empty rather
    // than left unchanged.
    boolean                   valid = p_row.next();
    XPlanDetailType[]        types;
    String[]                  values;
    //
    // Populate data type structures (if possible)
    //
    types  = valid ? new XPlanDetailType[] {
                       XPlanDetailType.ANALYZE_DATE,
                       XPlanDetailType.BLEVEL,
                       XPlanDetailType.DISTINCT_KEYS,
                       XPlanDetailType.CLUSTERING_FACTOR
                     } : new XPlanDetailType[0];
    // Values are in the same order as the types above, so index k of one describes index k of the
    // other.
    values = valid ? new String[] {
                       p_row.getString(p_row.findColumn("last_analyzed")),
                       p_row.getString(p_row.findColumn("blevel")),
                       p_row.getString(p_row.findColumn("distinct_keys")),
                       p_row.getString(p_row.findColumn("clustering_factor"))
                     } : new String[0];
    p_detail.m_detailTypes  = types;
    p_detail.m_detailValues = values;
    return;
  }

  /**
   * Adds table details to an XPlanStepDetail object
   *
   * @exception VdbLostConnectionException
   * @exception VdbSQLException
   */
  public static void addTableDetails(VdbResultSet   p_row,
                                     XPlanStepDetail p_detail)
    throws VdbLostConnectionException, VdbSQLException
  {
    boolean               valid = p_row.next();
    XPlanDetailType[]    types;
    String[]              values;
    //
    // Populate data type structures (if possible)
    //
    types  = valid ? new XPlanDetailType[] {
                       XPlanDetailType.ANALYZE_DATE,
                       XPlanDetailType.ROW_COUNT,
                       XPlanDetailType.ROW_LENGTH
                     } : new XPlanDetailType[0];
    // Kept parallel to the types array: analyze date, row count, row length.
    values = valid ? new String[] {
                       p_row.getString(p_row.findColumn("last_analyzed")),
                       p_row.getString(p_row.findColumn("num_rows")),
                       p_row.getString(p_row.findColumn("avg_row_len"))
                     } : new String[0];
    p_detail.m_detailTypes  = types;
    p_detail.m_detailValues = values;
  }

  /**
   * Adds view details to an XPlanStepDetail object
   *
   * @exception <code>VboInsufficientInitException</code> thrown on failure
   */
  public static void addViewDetails(FeatureDeterminant     p_adapt,
                                    VbosView              p_view,
                                    XPlanStepDetail        p_detail)
    throws VboInsufficientInitException
  {
    // The type is set before formatting so that a formatting failure still leaves one type paired
    // with the raw query text.
    p_detail.m_detailTypes  = new XPlanDetailType[] { XPlanDetailType.QUERY_TEXT };
    QsmaSql           m_qsmaSql  = new QsmaSql ();
    String            m_queryText  = p_view.getQueryText ();
    try
    {
      m_queryText  = m_qsmaSql.prettyPrint (m_queryText, FORMAT_SQL_LEFT_MARGIN, FORMAT_SQL_RIGHT_MARGIN);
    }
    catch (Exception e)
    {
      // keep the unformatted query text
    }
    p_detail.m_detailValues  = new String[] { m_queryText };
  }

  //
  // Utility method to flatten a single row's gathered information into a
  // single data structure;
  //
  private static XPlanRowData flattenStep(RowSourceData  p_step,
                                          Hashtable      p_context)
  {
    // Base row data comes from the step itself; only the partition ID is overridden below.
    XPlanRowData     m_response = p_step.extractRowData();
    //
    // Extract partition related data, if any
    //
    if (p_step instanceof PartitionPruneData)
    {
      RowSourceData step = ((PartitionPruneData) p_step).getPartitionStep();
      // A partition step must already have an ID in the context map; -1 marks a step with no
      // partition step.
      m_response.m_partitionId = (step == null)
                               ? -1
                               : ((Integer) p_context.get(step)).intValue();
    }
    else
    {
      if (p_step instanceof PartitionedObjectAccessData)
      {
        RowSourceData  step = ((PartitionedObjectAccessData) p_step).getPartitionStep();
        m_response.m_partitionId = (step == null)
                                 ? -1
                                 : ((Integer) p_context.get(step)).intValue();
      }
    }
    return m_response;
  }

  /**
   * Generates rows for referencing this object in the PLAN_TABLE
   *
   * @param p_plan
   * @return an <code>XPlanRowData[]</code> that is generated
   * @exception InternalException when the plan is missing or has no root
   */
  public static XPlanRowData[] generateRows(ExplainPlan p_plan)
    throws InternalException
  {
    XPlanRowData[]     m_response   = null;
    //
    // Sanity check on input argument
    //
    if (   (p_plan == null)
        || (p_plan.getRoot() == null)
       )
    {
      throw new InvalidPlanDataContentException("Invalid ExplainPlan received for translation.");
    }
    // One slot per step in the tree; every step reached by the walk below fills exactly one slot,
    // indexed by its ID.
    m_response  = new XPlanRowData[XPlanDataStore.countSteps(p_plan.getRoot())];
    //
    // Walk the tree depth-first, assigning IDs in visiting order; a parent
    // always gets its ID before its children, so lineage can be resolved
    // from the map while walking
    //
    int                            m_currentID = 0;
    Hashtable                      m_mapObjToID;
    int                            m_fillPos;

    m_mapObjToID  = new Hashtable (33);
    // The walk is an explicit linked stack of StepLink nodes rather than recursion; the root
    // carries the plan's optimizer cost as its position value.
    StepLink  m_traverse   = p_plan.new StepLink(p_plan.getRoot(), p_plan.getOptimizerCost(), null);

    while (m_traverse != null)
    {
      RowSourceData  m_step    = m_traverse.getStep();
      long                 m_sequence = m_traverse.getSeqNo();

      // Pop before pushing children so the children land on top of the rest of the stack and are
      // visited next, keeping the order depth-first.
      m_traverse = m_traverse.getNext();
      if (m_step != null)
      {
        //
        // Populate a map of current RowSource object lookups to IDs
        //
        m_mapObjToID.put(m_step, new Integer(m_currentID));
        m_response[m_currentID] = flattenStep(m_step, m_mapObjToID);
        m_response[m_currentID].m_statementId = p_plan.getStatementId();
        m_response[m_currentID].m_timestamp   = p_plan.getTimestamp();
        m_response[m_currentID].m_id          = m_currentID;
        m_response[m_currentID].m_position    = m_sequence;
        // Relies on the parent being visited first; a parent missing from the map would make the
        // unboxing throw NullPointerException.
        m_response[m_currentID].m_parentId    = (m_step.getParent() == null)
                                              ? -1
                                              : ((Integer) m_mapObjToID.get(m_step.getParent())).intValue();
        Vector     m_children  = m_step.getChildren();

        // Children are pushed last to first so the first child is popped first; each gets its
        // 1-based position, so a step with three children gives them positions 1, 2 and 3 in
        // order.
        for (m_fillPos = m_children.size() - 1; m_fillPos >= 0; m_fillPos--)
        {
          RowSourceData m_kid  = (RowSourceData) m_children.elementAt(m_fillPos);

          m_traverse = p_plan.new StepLink(m_kid, m_fillPos + 1, m_traverse);
        }
      }
      // The ID advances even for a null step, so a null step leaves a null slot and the next step
      // gets the following ID.
      m_currentID++;
    }
    return m_response;
  }

  /**
   * Used in generateRows to keep track of step seq numbers
   */
  private class StepLink
  {
    private RowSourceData  m_step;
    private long                 m_seqNo;
    private StepLink          m_next;

    StepLink(RowSourceData p_step, long p_seqNo, StepLink p_next)
    {
      m_step  = p_step;
      m_seqNo = p_seqNo;
      m_next  = p_next;
    }

    StepLink getNext()
    {
      return m_next;
    }

    long getSeqNo()
    {
      return m_seqNo;
    }

    RowSourceData getStep()
    {
      return m_step;
    }
  }
}
