package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * 
    public class definition for tree node objects corresponding to plan steps 
    which proceed by converting data received from a child tree node. Is 
    derived from <CODE>UnaryData</CODE>.
    @see             oracle.sysman.vc.sqlPerf.XPlanRowData
    @see             oracle.sysman.vc.sqlPerf.xPlanData.UnaryData
 */
  public class ConversionData extends UnaryData
  {
    /**
     *  Class constructor.
     */
    public ConversionData( final RowSourceData parentRowSource )
    { super( parentRowSource ); }

    /**
     *  Return a list of the operation keys handled by this class.
     *  @return    array of operation keys
     */
    public static String[] getKeys( )
    {
      // A null option is a separate key from any named option. For example, COUNT and COUNT
      // STOPKEY are listed as two distinct entries.
      return new String[]
      {
        XPlanDataStore.constructStepKey( "BITMAP CONVERSION", "COUNT" ),
        XPlanDataStore.constructStepKey( "BITMAP CONVERSION", "FROM ROWIDS" ),
        XPlanDataStore.constructStepKey( "BITMAP CONVERSION", "TO ROWIDS" ),
        XPlanDataStore.constructStepKey( "FILTER", null ),
        XPlanDataStore.constructStepKey( "COUNT", null ),
        XPlanDataStore.constructStepKey( "COUNT", "STOPKEY" ),
        XPlanDataStore.constructStepKey( "GENERATE", "CUBE" ),
        XPlanDataStore.constructStepKey( "GENERATE", "ROLLUP" ),
        XPlanDataStore.constructStepKey( "CONNECT BY", "WITH FILTERING" )
      };
    }

  } // class ConversionData
