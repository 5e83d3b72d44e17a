package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * 
    public class definition for tree node objects corresponding to plan steps 
    which proceed by aggregating the result set of child nodes.  Is derived from 
    <CODE>RowSourceData</CODE>.
    @see             oracle.sysman.vc.sqlPerf.XPlanRowData
    @see             oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData
 */
  public class AggregationData extends RowSourceData
  {
    /**
     *  Class constructor.
     */
    public AggregationData( final RowSourceData parentRowSource )
    { super( parentRowSource ); }

    /**
     *  Return a list of the operation keys handled by this class.
     *  @return    array of operation keys
     */
    public static String[] getKeys( )
    {
      // Both the "UNION ALL" and "UNION-ALL" spellings are listed, so a plan row matches this
      // class whichever form its operation name takes. Every key is built through
      // constructStepKey, so lookups depend on using that same method.
      return new String[]
      {
        XPlanDataStore.constructStepKey( "UNION ALL", null ),
        XPlanDataStore.constructStepKey( "UNION-ALL", null ),
        XPlanDataStore.constructStepKey( "UNION-ALL", "PARTITION" ),
        XPlanDataStore.constructStepKey( "CONCATENATION", null ),
        XPlanDataStore.constructStepKey( "BITMAP OR", null ),
        XPlanDataStore.constructStepKey( "BITMAP MERGE", null )
      };
    }

  } // class AggregationData
