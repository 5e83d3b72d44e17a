package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

/**
 * 
    public class definition for tree node objects corresponding to plan steps 
    which proceed by aggregating quantified relations.  Is derived from 
    AggregationData.
    @see             oracle.sysman.vc.sqlPerf.xPlanData.AggregationData
    @see             oracle.sysman.vc.sqlPerf.xPlanData.QuantifiedRowSource
 */
  public class AggregationQuantifiedData
    extends AggregationData implements QuantifiedRowSource
  {
    // members (0-ary metadata)
    private long m_cost         = 0;
    /**
     * CPU and IO cost start at -1, unlike total cost, which starts at 0. A value read before
     * initialize therefore shows as -1.
     */
    private long m_cpuCost      = -1;
    /**
     * Keeps the -1 start value until initialize copies the value from the row data.
     */
    private long m_ioCost       = -1;
    /**
     * Cardinality and bytes start at 0, not -1.
     */
    private long m_cardinality  = 0;
    private long m_bytes        = 0;

    // members (1-ary metadata)
    private long m_tempSpace       = -1;

    // members (2-ary metadata)
    private int  m_searchColumns   = -1;

    // generic drivers
    /**
     *  Class constructor.
     */
    public AggregationQuantifiedData( final RowSourceData parentRowSource )
    { super( parentRowSource ); }

    /**
     *  Return an <CODE>XPlanRowData</CODE> object corresponding to this 
     *  <CODE>RowSource</CODE> object.
     *  @return    an <CODE>XPlanRowData</CODE> object corresponding to this 
     *             <CODE>RowSource</CODE> object
     */
    public XPlanRowData extractRowData( )
    {
      // The superclass fills the shared fields first. The lines below then overwrite only the
      // quantified metadata this class holds.
      final XPlanRowData rowData = super.extractRowData();
      rowData.m_cost        = m_cost;
      rowData.m_cpuCost     = m_cpuCost;
      rowData.m_ioCost      = m_ioCost;
      rowData.m_cardinality = m_cardinality;
      rowData.m_bytes       = m_bytes;

      // Temporary space passes through unchanged, so -1 stays -1.
      rowData.m_tempSpace   = m_tempSpace;

      // The search column count is copied as stored. The statement class writes -1 here instead.
      rowData.m_searchColumns = m_searchColumns;

      return rowData;
    }

    // QuantifiedRowSource extension
    /**
     *  Return the estimated data volume of the result set of this plan step.
     *  @return      estimated data volume of the result set of this plan step
     */
    public long getBytes( )
    { return m_bytes; }

    /**
     *  Return the estimated CPU cost of this plan step.
     *  @return      estimated CPU cost of this plan step
     */
    public long getCPUCost( )
    { return m_cpuCost; }

    /**
     *  Return the estimated result set cardinality of this plan step.
     *  @return      estimated result set cardinality of this plan step
     */
    public long getCardinality( )
    { return m_cardinality; }

    /**
     *  Return the estimated total cost of this plan step.
     *  @return      estimated total cost of this plan step
     */
    public long getCost( )
    { return m_cost; }

    /**
     *  Return the estimated IO cost of this plan step.
     *  @return      estimated IO cost of this plan step
     */
    public long getIOCost( )
    { return m_ioCost; }

    // non-virtual, public

    /**
     *  Return a list of the operation keys handled by this class.
     *  @return    array of operation keys
     */
    public static String[] getKeys( )
    {
      // These two keys map AND EQUAL and BITMAP AND steps to this class instead of to
      // AggregationData.
      return new String[]
      {
        XPlanDataStore.constructStepKey( "AND EQUAL", null ),
        XPlanDataStore.constructStepKey( "BITMAP AND", null )
      };
    }

    // overridable (2-ary metadata)
    /**
     *  Return the estimated number of search columns used for the operation 
     *  represented by this plan step.
     *  @return    estimated number of search columns used for the operation 
     *             represented by this plan step
     */
    public int getSearchColumns( )
    { return m_searchColumns; }

    /**
     *  Return the estimated temporary space needed for this plan step.
     *  @return    estimated temporary space needed for this plan step
     */
    public long getTempSpace( )
    { return m_tempSpace; }

    // virtual
    /**
     *  Initialize this <CODE>RowSourceData</CODE> object.  
     *  @param   newRowData   <CODE>XPlanRowData</CODE> object containing 
     *                        metadata to be inititalized for this <CODE>RowSource
     *                        Data</CODE> object
     */
    void initialize( final XPlanRowData newRowData,
                     final Hashtable    preorderLines )
      throws InvalidPlanDataContentException
    {
      // The superclass must run first so the base fields are set before the quantified metadata.
      // If it throws InvalidPlanDataContentException, none of the fields below are assigned.
      super.initialize ( newRowData, preorderLines );

      // Each field is copied from the row data without any check, so any -1 or 0 values pass
      // through unchanged.
      m_cost         = newRowData.m_cost;
      m_cpuCost      = newRowData.m_cpuCost;
      m_ioCost       = newRowData.m_ioCost;
      m_cardinality  = newRowData.m_cardinality;
      m_bytes        = newRowData.m_bytes;
      m_tempSpace    = newRowData.m_tempSpace;
      m_searchColumns = newRowData.m_searchColumns;
    }

  } // class AggregationQuantifiedData
