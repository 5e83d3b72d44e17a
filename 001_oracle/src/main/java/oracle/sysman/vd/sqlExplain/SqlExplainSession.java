package oracle.sysman.vd.sqlExplain;

/**
 * This service handle abstraction is the representation of a client
 * session for performing plan exploration.
 */
public interface SqlExplainSession
  extends SqlExplainServiceHandleOperations 
{ 
  /** Performs finalization processing for this handle */    
  public void finalize();
        
  /** Performs initialization processing for this handle */    
  public void initialize();
  
}
