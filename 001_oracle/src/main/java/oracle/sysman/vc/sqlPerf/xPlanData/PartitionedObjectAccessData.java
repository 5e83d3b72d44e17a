package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

/**
 * An ObjectAccessData instance that accesses a partitioned object and
 * records the partition extent accessed.
 */
public class PartitionedObjectAccessData extends ObjectAccessData
{
  private String m_partitionStart = "";
  private String m_partitionStop = "";
  private RowSourceData m_partitionStep = null;

  /**
   * Constructs a PartitionedObjectAccessData instance.
   */
  public PartitionedObjectAccessData(RowSourceData parentData)
  {
    super(parentData);
  }

  /**
   * Extracts row specific data in a XPlanRowData for data to be recorded
   * to a underlying data source.
   * @return XPlanRowData
   */
  public XPlanRowData extractRowData()
  {
    // extract the base class's information first
    XPlanRowData data = super.extractRowData();

    // extract the information specific to this derived class
    data.m_partitionStart = m_partitionStart;
    data.m_partitionStop = m_partitionStop;

    return data;
  }

  /**
   * Gets the structure keys for this row source data.
   * @return String[] The key set for this data type; none for this type.
   */
  public static String[] getKeys()
  {
    // Returning null, not an empty array, means this type is never chosen by step key; callers
    // must handle a null result.
    return null;
  }

  /**
   * Returns the partition start symbol for the partition extent accessed.  This
   * field provides the symbolic name of the first partition accessed, or possibly
   * a minimum boundary on a range of partition extent.
   * @return String The partition start string.
   */
  public String getPartitionStart()
  {
    return m_partitionStart;
  }

  /**
   * Returns the row source for which this partition prune step was inserted.
   */
  public RowSourceData getPartitionStep()
  {
    return m_partitionStep;
  }

  /**
   * Returns the partition stop symbol for the partition extent accessed.  This
   * field provides the symbolic name of the last partition accessed or possibly
   * a maximum boundary on a range of partition extent.
   * @return String The partition stop string.
   */
  public String getPartitionStop()
  {
    return m_partitionStop;
  }

  /**
   * Initializes this row source from the row source data extracted from the
   * underlying data source.  The <i>initialize</i> method will copy the needed
   * information from the XPlanRowData.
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
    m_partitionStart = data.m_partitionStart;
    m_partitionStop = data.m_partitionStop;
    // Resolving uses the same Integer key scheme as the prune data, so the referenced step has to
    // be registered beforehand.
    Integer partitionKey = new Integer(data.m_partitionId);
    RowSourceData pruneData = (RowSourceData)(map.get(partitionKey));

    // validate the partition prune step data group before associating it
    // with this object
    if (pruneData == null)
    {
      // The base fields are already initialized when this throws, so the instance is left partly
      // filled.
      throw new InvalidPlanDataContentException("partition failure");
    }
    m_partitionStep = pruneData;
  }

  /**
   * Overriding the ObjectAccessData functionality: an instance of this type
   * always accesses a partitioned table or index, never an inline view.
   */
  public boolean isInlineView()
  {
    // Forced to false even for a VIEW operation with an empty name, which ObjectAccessData would
    // report as an inline view.
    return false;
  }
}
