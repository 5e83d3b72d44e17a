package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * 
    public class definition for tree node objects corresponding to plan steps 
    which proceed by joining the result sets of child nodes.  Is derived 
    from <CODE>BinaryJoinData</CODE> and handles no operation keys of its own.
    @see             oracle.sysman.vc.sqlPerf.XPlanRowData
    @see             oracle.sysman.vc.sqlPerf.xPlanData.BinaryJoinData
 */
  public class NAryJoinData extends BinaryJoinData
  {
    /**
     *  Class constructor.
     */
    public NAryJoinData( final RowSourceData parentRowSource )
    { super( parentRowSource ); }

    /**
     *  Return a list of the operation keys handled by this class.
     *  @return    always <CODE>null</CODE>
     */
    public static String[] getKeys( )
    { return null; }

  } // class NAryJoinData
