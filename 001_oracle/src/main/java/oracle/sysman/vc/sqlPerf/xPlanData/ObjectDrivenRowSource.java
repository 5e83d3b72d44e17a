package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * An ObjectDrivenRowSource interface exist for those RowSourceData instances
 * that are derived from an operation that involves a known object such as a
 * known table or index.
 */
public interface ObjectDrivenRowSource
{
  /**
   * Returns the associated object name.  If the Row source is embodied by an
   * INDEX-based operation, then this is the index name.
   */
  public String getObjectName(); 

  /**
   * Returns the object's owner.  If the Row source is embodied by an INDEX
   * operation, then this is the index owner.
   */
  public String getObjectOwner(); 
}
