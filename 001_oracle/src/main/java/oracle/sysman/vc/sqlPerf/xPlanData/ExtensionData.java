package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * 
   Base class for extension data attached to a row source, maintaining a 
   reference to its associated <CODE>RowSourceData</CODE> object.
*/
  public abstract class ExtensionData
  {
    /**
     *  Class constructor.
     */
    protected ExtensionData( )
    { }

    // capabilities
    /**
     *  Initialize derivation-specific metadata from the given 
     *  <CODE>RowSourceData</CODE> object.
     */
    public abstract void initializeSelf( RowSourceData rsData );

    // members
    protected RowSourceData m_rowSourceData = null;

    /**
     * Package-private, so only classes in this package can attach the extension to its row source.
     * The field stays null until this method is called.
     */
    void setRowSourceData( final RowSourceData rowSourceData )
    { m_rowSourceData = rowSourceData; }

  } // class ExtensionData
