package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

/**
 * A partition prune instance is a RowSourceData instance used for operations
 * that denote the actual partition selections available to the subordinate
 * strategy row source.  It holds the partition start and stop symbols and
 * the row source step the partitioning refers to.
 */
public class PartitionPruneData extends UnaryData
{
  // additional member data items
  protected String m_partitionStart = "";
  /**
   * Start and stop default to empty strings, not null, so callers can compare them without null
   * checks before initialize runs.
   */
  protected String m_partitionStop = "";
  /**
   * Stays null until initialize resolves the partition id through the map.
   */
  protected RowSourceData m_partitionStep = null;

  /**
   * Constructs a PartitionPruneData instance.
   */
  public PartitionPruneData(RowSourceData parentData)
  {
    super(parentData);
  }

  /**
   * Extracts row-specific data in a XPlanRowData for data to be recorded
   * to a underlying data source.
   * @return XPlanRowData
   */
  public XPlanRowData extractRowData()
  {
    // extract the base class's information first
    XPlanRowData data = super.extractRowData();

    // extract this classes specific information
    data.m_partitionStart = m_partitionStart;
    data.m_partitionStop = m_partitionStop;

    return data;
  }

  /**
   * Gets the structure keys for this row source data.
   * @return String[] The key set for this data type.
   */
  public static String[] getKeys()
  {
    String[] keys = new String[]
    {
      XPlanDataStore.constructStepKey("PARTITION", null),
      XPlanDataStore.constructStepKey("PARTITION", "SINGLE"),
      XPlanDataStore.constructStepKey("PARTITION", "ITERATOR"),
      XPlanDataStore.constructStepKey("PARTITION", "ALL"),
      XPlanDataStore.constructStepKey("PARTITION", "INLIST"),
      XPlanDataStore.constructStepKey("PARTITION", "INVALID"),

      XPlanDataStore.constructStepKey("PARTITION COMBINED", "SINGLE"),
      XPlanDataStore.constructStepKey("PARTITION COMBINED", "EMPTY"),
      XPlanDataStore.constructStepKey("PARTITION COMBINED", "INLIST"),
      XPlanDataStore.constructStepKey("PARTITION COMBINED", "ALL"),
      XPlanDataStore.constructStepKey("PARTITION COMBINED", "ITERATOR"),

      XPlanDataStore.constructStepKey("PARTITION HASH", "SINGLE"),
      XPlanDataStore.constructStepKey("PARTITION HASH", "EMPTY"),
      XPlanDataStore.constructStepKey("PARTITION HASH", "INLIST"),
      XPlanDataStore.constructStepKey("PARTITION HASH", "ALL"),
      XPlanDataStore.constructStepKey("PARTITION HASH", "ITERATOR"),

      XPlanDataStore.constructStepKey("PARTITION RANGE", "SINGLE"),
      XPlanDataStore.constructStepKey("PARTITION RANGE", "EMPTY"),
      XPlanDataStore.constructStepKey("PARTITION RANGE", "INLIST"),
      XPlanDataStore.constructStepKey("PARTITION RANGE", "ALL"),
      XPlanDataStore.constructStepKey("PARTITION RANGE", "ITERATOR"),

      XPlanDataStore.constructStepKey("PARTITION SYSTEM", "SINGLE"),
      XPlanDataStore.constructStepKey("PARTITION SYSTEM", "EMPTY"),
      XPlanDataStore.constructStepKey("PARTITION SYSTEM", "INLIST"),
      XPlanDataStore.constructStepKey("PARTITION SYSTEM", "ALL"),
      XPlanDataStore.constructStepKey("PARTITION SYSTEM", "ITERATOR")
    };

    return keys;
  }

  /**
   * Returns the partition start symbol for the partition extent accessed.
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
   * Returns the partition stop symbol for the partition extent accessed.
   * @return String The partition stop string.
   */
  public String getPartitionStop()
  {
    return m_partitionStop;
  }

  /**
   * Initializes this row source from the row source data extracted from the
   * underlying data source.
   * @param data The XPlanRowData extracted from the data source.
   * @param map A map that can be used to obtain a RowSourceData given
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
    // The map must be keyed by Integer; a key of another type, such as Long, never matches and the
    // lookup fails.
    Integer partitionKey = new Integer(data.m_partitionId);
    // The referenced step must already be in the map when this runs, so the partitioned row source
    // has to be built before this prune step is initialized.
    RowSourceData pruneData = (RowSourceData)(map.get(partitionKey));

    // validate the partition prune step data group before associating it
    // with this object
    if (pruneData == null)
      throw new InvalidPlanDataContentException("partition problem");
    m_partitionStep = pruneData;
  }
}
