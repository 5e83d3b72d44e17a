package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

/**
 * A RemoteScanData instance is a RowSourceData instance indicating that a
 * portion of the query execution segments is shipped to another database.
 */
public class RemoteScanData extends RowSourceData implements DistributableRowSource,
                                                             QuantifiedRowSource
{
  // additional member data
  private long m_cost = 0L;
  /**
   * A value of -1 marks an undetermined quantity; cost, cardinality and bytes instead default to
   * 0, which is indistinguishable from a real zero until initialize runs.
   */
  private long m_cpuCost = -1L;
  private long m_ioCost = -1L;
  private long m_cardinality = 0L;
  private long m_bytes = 0L;
  private long m_tempSpace = -1L;
  private int m_searchColumns = -1;

  /**
   * Constructs a RemoteScanData instance.
   */
  public RemoteScanData(RowSourceData parentData)
  {
    super(parentData);
  }

  /**
   * Extract row data in a XPlanRowData for data to be recorded
   * to a underlying data source.  The extracted data is a combination
   * of the inherited data for RowSourceData along with that which is additive
   * in this derived type.
   * @return XPlanRowData
   */
  public XPlanRowData extractRowData()
  {
    // extract the base class's information first
    XPlanRowData data = super.extractRowData();

    // extract the information specific to this class
    data.m_cost = m_cost;
      data.m_cpuCost = m_cpuCost;
    data.m_ioCost = m_ioCost;
    data.m_cardinality = m_cardinality;
    data.m_bytes = m_bytes;
    data.m_tempSpace = m_tempSpace;
    data.m_searchColumns = m_searchColumns;

    return data;
  }

  /**
   * Get the expected number of bytes represented by this row source.
   * Quantified row sources that have undetermined number of bytes will
   * return a negative value.
   * @return long the number of bytes or a negative value if undetermined.
   */
  public long getBytes()
  {
    return m_bytes;
  }

  /**
   * Returns the CPU cost for the node.  This
   * is an integral value.  If the cost is undefined, this property returns
   * a negative value. 
   * @return long The cpu cost or a negative value if undefined
   */
  public long getCPUCost()
  {
    return m_cpuCost;
  }

  /**
   * Returns the cardinality for the node.  
   * This may not be available for some parts of the execution plan, in
   * which case this will represent undetermined quantities using a 
   * negative value.
   * @return long The cardinality in rows for the node/step
   */
  public long getCardinality()
  {
    return m_cardinality;
  }

  /**
   * Returns the cost for the node.  This
   * is an integral value that represents a simple ordering of expected
   * resource demand.
   * @return long The cost for the node or a negative value if undefined
   */
  public long getCost()
  {
    return m_cost;
  }

  /**
   * Returns the IO cost for the node.  This
   * is an integral value.  If the IO cost is undefined, this property
   * returns a negative value.
   * @return long The IO cost for the node.
   */
  public long getIOCost()
  {
    return m_ioCost;
  }

  /**
   * Gets the structure keys for this row source data.
   * @return String[] The key set for this data type.
   */
  public static String[] getKeys()
  {
    // Only the option-less REMOTE operation maps here; remote access with options, such as
    // SEQUENCE REMOTE, goes to ObjectAccessData.
    return new String[] {XPlanDataStore.constructStepKey("REMOTE", null)};
  }

  /**
   * Returns the number of columns contributing to a search over a structural method.
   * Normally, the method is the index.  However, this may be a bitmap index operation
   * involving more than one index.  If the column information is not available,
   * then a negative value is returned.
   * @return int The active search columns or a negative value if undefined
   */
  public int getSearchColumns()
  {
    return m_searchColumns;
  }

  /**
   * Gets the SQL text of the substatement executed remotely for this row source.
   * @return String The remote substatement text
   */
  public String getRemoteSubstatement()
  {
    // The other text is returned without checking the object node, unlike ObjectAccessData, which
    // drops ":Q" nodes.
    return getOther();
  }

  /**
   * Returns the temporary table/disk space cost for
   * the node.  This is an integral value that may be zero, and may not be
   * available.  In the latter case, this will represent undetermined 
   * quantities using a negative value. 
   * @return long The temp space required or a negative value if undefined
   */
  public long getTempSpace()
  {
    return m_tempSpace;
  }

  /**
   * Initialize this row source from the row source data extracted from the
   * data source.
   * @param data The XPlanRowData extracted from the data source.
   * @param map A map that can be used to obtain a RowSourceData instance given
   * its identifier at the time the data was recorded to the data source.
   * @exception Throws an InvalidPlanDataContentException should the data be 
   * invalid in some way.
   */
  void initialize(XPlanRowData data, Hashtable map) throws InvalidPlanDataContentException
  {
    // let the base class initialize itself first
    super.initialize(data, map);

    // complete the initialization regarding
    // fields specific to this class
    m_cost = data.m_cost;
    m_cpuCost = data.m_cpuCost;
    m_ioCost = data.m_ioCost;
    m_cardinality = data.m_cardinality;
    m_bytes = data.m_bytes;
    m_tempSpace = data.m_tempSpace;
    m_searchColumns = data.m_searchColumns;
  }

  /**
   * A remote scan is always processed at another location.
   * @return boolean Always true
   */
  public boolean isRemote()
  {
    // Always true whatever the tags or options are, unlike the tag-based test in ObjectAccessData.
    return true;
  }
}
