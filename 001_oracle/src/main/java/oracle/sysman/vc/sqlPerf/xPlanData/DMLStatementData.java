package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

/**
 * 
    public class definition for tree node objects corresponding to plan steps 
    which represent the complete DML statement for which a plan is generated.
    Implements the <CODE>QuantifiedRowSource</CODE> and <CODE>
    DistributableRowSource</CODE> interfaces.
    @see             oracle.sysman.vc.sqlPerf.XPlanRowData
    @see             oracle.sysman.vc.sqlPerf.xPlanData.UnaryData
    @see             oracle.sysman.vc.sqlPerf.xPlanData.QuantifiedRowSource
 */
  public class DMLStatementData
    extends UnaryData implements QuantifiedRowSource, DistributableRowSource
  {
    // members (0-ary metadata)
    private long m_cost         = 0;
    /**
     * CPU and IO cost start at -1, while total cost starts at 0.
     */
    private long m_cpuCost      = -1;
    /**
     * Stays -1 until initialize runs.
     */
    private long m_ioCost       = -1;
    /**
     * Cardinality and bytes start at 0.
     */
    private long m_cardinality  = 0;
    private long m_bytes        = 0;

    // members (1-ary metadata)
    private long m_tempSpace    = -1;

    // members (statement metadata)
    private String m_optimizer  = "";

    /**
     * Builds a node for the statement step that sits at the top of the plan.
     */
    public DMLStatementData( final RowSourceData parentRowSource )
    { super( parentRowSource ); }

    /**
     *  Return an <CODE>XPlanRowData</CODE> object corresponding to this 
     *  <CODE>RowSource</CODE> object.
     *  @return    an <CODE>XPlanRowData</CODE> object corresponding to this 
     *             <CODE>RowSource</CODE> object
     */
    public XPlanRowData extractRowData( )
    {
      // Adds the statement-level metadata on top of the base fields filled by the superclass.
      final XPlanRowData rowData = super.extractRowData();
      rowData.m_cost        = m_cost;
      rowData.m_cpuCost     = m_cpuCost;
      rowData.m_ioCost      = m_ioCost;
      rowData.m_cardinality = m_cardinality;
      rowData.m_bytes       = m_bytes;

      // Temporary space is copied as stored, so -1 stays -1.
      rowData.m_tempSpace   = m_tempSpace;

      // A statement step keeps no search column count and always reports -1 here, matching
      // getSearchColumns.
      rowData.m_searchColumns = -1;

      // Only this class writes the optimizer mode to the row data.
      rowData.m_optimizer   = m_optimizer;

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
      // Every DML statement type has a REMOTE variant. The three DDL statements have only the null
      // option, so a REMOTE DDL key does not map here.
      return new String[]
      {
        XPlanDataStore.constructStepKey( "SELECT STATEMENT", null      ),
        XPlanDataStore.constructStepKey( "SELECT STATEMENT", "REMOTE"  ),
        XPlanDataStore.constructStepKey( "INSERT STATEMENT", null      ),
        XPlanDataStore.constructStepKey( "INSERT STATEMENT", "REMOTE"  ),
        XPlanDataStore.constructStepKey( "UPDATE STATEMENT", null      ),
        XPlanDataStore.constructStepKey( "UPDATE STATEMENT", "REMOTE"  ),
        XPlanDataStore.constructStepKey( "DELETE STATEMENT", null      ),
        XPlanDataStore.constructStepKey( "DELETE STATEMENT", "REMOTE"  ),
        XPlanDataStore.constructStepKey( "MERGE STATEMENT", null       ),
        XPlanDataStore.constructStepKey( "MERGE STATEMENT", "REMOTE"   ),
        XPlanDataStore.constructStepKey( "CREATE INDEX STATEMENT", null ),
        XPlanDataStore.constructStepKey( "CREATE TABLE STATEMENT", null ),
        XPlanDataStore.constructStepKey( "ALTER INDEX STATEMENT", null  )
      };
    }

    /**
     *  Return the optimizer mode under which the statement for this tree was run.
     *  @return      optimizer mode under which the statement for this tree was run
     */
    public String getOptimizer( )
    { return m_optimizer; }

    // overridable statement metadata
    /**
     *  Return the name of the other substatement type characterizing the remote 
     *  portion of this <CODE>RowSource</CODE>.  Always <CODE>null</CODE> here.
     *  @return      name of the other substatement type characterizing the remote 
     *               portion of this <CODE>RowSource</CODE>
     */
    // DistributableRowSource
    public String getRemoteSubstatement( )
    { return null; }


    // overridable (2-ary metadata)
    public int getSearchColumns( )
    { return -1; }

    /**
     * Returns the copied temporary space, which is -1 until initialize runs.
     */
    public long getTempSpace( )
    { return m_tempSpace; }

    // virtual
    void initialize( final XPlanRowData newRowData,
                     final Hashtable    preorderLines )
      throws InvalidPlanDataContentException
    {
      // The superclass must run first. If it throws, none of the fields below are assigned.
      super.initialize ( newRowData, preorderLines );

      m_cost         = newRowData.m_cost;
      m_cpuCost      = newRowData.m_cpuCost;
      m_ioCost       = newRowData.m_ioCost;
      m_cardinality  = newRowData.m_cardinality;
      m_bytes        = newRowData.m_bytes;
      m_tempSpace    = newRowData.m_tempSpace;

      // The search column count is not read here, because this class always reports -1 for it.
      m_optimizer    = newRowData.m_optimizer;
    }

    /**
     * Matches the three DDL keys handled by this class exactly. Any other operation counts as not
     * DDL. Calling equals on the result means getOperation must not return null.
     */
    public boolean isDDL( )
    {
      // Read once so that all three comparisons use the same value.
      final String operation = getOperation();
      return operation.equals( "CREATE TABLE STATEMENT" ) ||
             operation.equals( "CREATE INDEX STATEMENT" ) ||
             operation.equals( "ALTER INDEX STATEMENT" );
    }

    /**
     * Only SELECT STATEMENT counts as a query. The REMOTE option does not change the operation
     * name.
     */
    public boolean isQuery( )
    { return ( getOperation( ).equals( "SELECT STATEMENT" ) ); }

    // DistributableRowSource
    public boolean isRemote( )
    { return getOptions().equals( "REMOTE" ); }

  } // class DMLStatementData
