package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

/**
 * 
    public class definition for tree node objects corresponding to plan steps 
    which proceed by converting quantified data received from a single child 
    tree node. Is derived from ConversionData.
    @see             oracle.sysman.vc.sqlPerf.xPlanData.ConversionData
    @see             oracle.sysman.vc.sqlPerf.xPlanData.QuantifiedRowSource
 */
  public class ConversionQuantifiedData
    extends ConversionData implements QuantifiedRowSource
  {
    // members (0-ary metadata)
    private long m_cost         = 0;
    /**
     * CPU and IO cost start at -1, while total cost starts at 0.
     */
    private long m_cpuCost      = -1;
    /**
     * Stays -1 until initialize copies the value from the row data.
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
    private int  m_searchColumns    = -1;

    // generic drivers
    /**
     *  Class constructor.
     */
    public ConversionQuantifiedData( final RowSourceData parentRowSource )
    { super( parentRowSource ); }

    /**
     *  Return an <CODE>XPlanRowData</CODE> object corresponding to this 
     *  <CODE>RowSource</CODE> object.
     *  @return    an <CODE>XPlanRowData</CODE> object corresponding to this 
     *             <CODE>RowSource</CODE> object
     */
    public XPlanRowData extractRowData( )
    {
      // The superclass fills the base fields first. This method then adds the quantified metadata.
      final XPlanRowData rowData = super.extractRowData();
      rowData.m_cost        = m_cost;
      rowData.m_cpuCost     = m_cpuCost;
      rowData.m_ioCost      = m_ioCost;
      rowData.m_cardinality = m_cardinality;
      rowData.m_bytes       = m_bytes;

      // Temporary space is copied as stored, so -1 stays -1.
      rowData.m_tempSpace   = m_tempSpace;

      // The search column count is passed through unchanged from the stored value.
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
      // WINDOW is listed once for each option, so every option string must match exactly.
      return new String[]
      {
        XPlanDataStore.constructStepKey( "FIRST ROW", null ),
        XPlanDataStore.constructStepKey( "WINDOW", "NOSORT" ),
        XPlanDataStore.constructStepKey( "WINDOW", "BUFFER" ),
        XPlanDataStore.constructStepKey( "WINDOW", "BUFFER PUSHED RANK" ),
        XPlanDataStore.constructStepKey( "WINDOW", "CHILD" ),
        XPlanDataStore.constructStepKey( "WINDOW", "CHILD PUSHED RANK" ),
        XPlanDataStore.constructStepKey( "WINDOW", "SORT" ),
        XPlanDataStore.constructStepKey( "WINDOW", "SORT PUSHED RANK" )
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
      // The superclass must run first. If it throws, none of the fields below change.
      super.initialize ( newRowData, preorderLines );

      // The fields are copied straight from the row data without validation.
      m_cost         = newRowData.m_cost;
      m_cpuCost      = newRowData.m_cpuCost;
      m_ioCost       = newRowData.m_ioCost;
      m_cardinality  = newRowData.m_cardinality;
      m_bytes        = newRowData.m_bytes;
      m_tempSpace    = newRowData.m_tempSpace;
      m_searchColumns = newRowData.m_searchColumns;
    }

  } // class ConversionQuantifiedData
