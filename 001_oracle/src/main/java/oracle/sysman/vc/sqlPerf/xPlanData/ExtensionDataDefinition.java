package oracle.sysman.vc.sqlPerf.xPlanData;

import oracle.sysman.vxx.VxxTimeStamp;

/**
 * 
   Interface for agents that provide extension data classes for row sources 
   and create <CODE>XPlanDataStore</CODE> objects.
 */
  public interface ExtensionDataDefinition
  {
    /**
     *  Return the extension data class to be used for the given 
     *  <code>RowSourceData</code>.
     *  
     *  @param       parentSource        <code>RowSourceData</code> object
     *  @return      extension data class for the given row source
     */
    public Class getExtensionDataClassFor( final RowSourceData parentSource );

    // factory method
    /**
     *  Create and return a new <CODE>XPlanDataStore</CODE> object.
     *
     *  @param       inputString   input string for the data store
     *  @param       timeStamp     time stamp for the data store
     *  @param       parentRow     statement row source of the plan
     *  @return      new <code>XPlanDataStore</code> object
     */
    public XPlanDataStore newXPlanDataStore( final String             inputString,
                                             final VxxTimeStamp       timeStamp,
                                             final DMLStatementData   parentRow    );

  } // interface ExtensionDataDefinition
