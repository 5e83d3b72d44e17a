package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

/**
 * 
    public class definition for tree node objects corresponding to plan steps 
    which proceed by converting the result set of a child tree node into a 
    named construct.  Is derived from <CODE>ConversionData</CODE> and 
    captures the name of an object being accessed by the operation.
    @see             oracle.sysman.vc.sqlPerf.XPlanRowData
    @see             oracle.sysman.vc.sqlPerf.xPlanData.ConversionData
 */
  public class NamedConversionData extends ConversionData
  {
    /**
     * Starts as an empty string rather than null, and keeps that value until initialize copies the
     * name.
     */
    private String m_objectName    = "";

    /**
     *  Class constructor.
     */
    public NamedConversionData( final RowSourceData parentRowSource )
    { super( parentRowSource ); }

    /**
     *  Return an <CODE>XPlanRowData</CODE> object corresponding to this <CODE>RowSource</CODE> object.
     *  @return    an <CODE>XPlanRowData</CODE> object corresponding to this <CODE>RowSource</CODE> object
     */
    public XPlanRowData extractRowData( )
    {
      // Adds the object name on top of the fields the superclass fills.
      final XPlanRowData rowData = super.extractRowData();
      rowData.m_objectName     = m_objectName;
      return ( rowData );
    }

    /**
     *  Return a list of the operation keys handled by this class.
     *  @return    array of operation keys
     */
    public static String[] getKeys( )
    {
      // A null option and each FETCH option are separate keys, so every form needed must be
      // listed.
      return new String[]
      {
        XPlanDataStore.constructStepKey( "COLLECTION ITERATOR", null               ),
        XPlanDataStore.constructStepKey( "COLLECTION ITERATOR", "PICKLER FETCH"    ),
        XPlanDataStore.constructStepKey( "COLLECTION ITERATOR", "CONSTRUCTOR FETCH" ),
        XPlanDataStore.constructStepKey( "COLLECTION ITERATOR", "SUBQUERY FETCH"    )
      };
    }

    // 0-ary metadata
    public String getObjectName( )
    { return m_objectName; }

    // virtual
    void initialize( final XPlanRowData         rowData,
                     final Hashtable            preorderLines )
      throws InvalidPlanDataContentException
    {
      // The superclass must run first. If it throws, the object name keeps its previous value.
      super.initialize( rowData, preorderLines );
      // Copied as given, so a null name in the row data becomes null here.
      m_objectName = rowData.m_objectName;
    }

  } // class NamedConversionData
