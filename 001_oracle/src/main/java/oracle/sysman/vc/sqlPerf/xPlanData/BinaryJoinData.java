package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * 
    public class definition for tree node objects corresponding to plan steps 
    which proceed by joining the result sets of two child nodes.  Is derived 
    from <CODE>RetrievalStrategyData</CODE>.
    @see             oracle.sysman.vc.sqlPerf.XPlanRowData
    @see             oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData
 */
  public class BinaryJoinData extends RetrievalStrategyData
  {
    /**
     *  Class constructor.
     */
    public BinaryJoinData( final RowSourceData parentRowSource )
    { super( parentRowSource ); }

    /**
     *  Return a list of the operation keys handled by this class.
     *  @return    array of operation keys
     */
    public static String[] getKeys( )
    {
      // Every join method is listed with its null, OUTER, ANTI and SEMI forms. MERGE JOIN also has
      // CARTESIAN. Any form not listed here is not mapped to this class by these keys.
      return new String[]
      {
        XPlanDataStore.constructStepKey( "HASH JOIN", null ),
        XPlanDataStore.constructStepKey( "HASH JOIN", "OUTER" ),
        XPlanDataStore.constructStepKey( "HASH JOIN", "ANTI" ),
        XPlanDataStore.constructStepKey( "HASH JOIN", "SEMI" ),
        XPlanDataStore.constructStepKey( "MERGE JOIN", null ),
        XPlanDataStore.constructStepKey( "MERGE JOIN", "OUTER" ),
        XPlanDataStore.constructStepKey( "MERGE JOIN", "ANTI" ),
        XPlanDataStore.constructStepKey( "MERGE JOIN", "SEMI" ),
        XPlanDataStore.constructStepKey( "MERGE JOIN", "CARTESIAN" ),
        XPlanDataStore.constructStepKey( "NESTED LOOPS", null ),
        XPlanDataStore.constructStepKey( "NESTED LOOPS", "OUTER" ),
        XPlanDataStore.constructStepKey( "NESTED LOOPS", "ANTI" ),
        XPlanDataStore.constructStepKey( "NESTED LOOPS", "SEMI" ),
        XPlanDataStore.constructStepKey( "BITMAP KEY ITERATION", null ),
        XPlanDataStore.constructStepKey( "BITMAP KEY ITERATION", "OUTER" ),
        XPlanDataStore.constructStepKey( "BITMAP KEY ITERATION", "ANTI" ),
        XPlanDataStore.constructStepKey( "BITMAP KEY ITERATION", "SEMI" )
      };
    }

  } // class BinaryJoinData
