package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * A QuantifiedRowSource is a RowSourceData-derived instance that is associated
 * with a particular estimate of the work performed assoicated with a step
 * in an execution plan.
 * <P>
 * The intent of this interface is to establish a common API for all quantified
 * row sources.  
 */
public interface QuantifiedRowSource
{
  /**
   * Returns the cost for the node.  This
   * is an integral value that represents a simple ordering of expected
   * resource demand.
   * @return long The cost
   */
  public long getCost();

  /**
   * Returns the cardinality for the node.  
   * This may not be available for some parts of the execution plan, in
   * which case this will represent undetermined quantities using a 
   * negative value.
   * @return long The cardinality in rows for the node/step
   */
  public long getCardinality();

  /**
   * Returns the bytes of data expected from the 
   * node.  This may not be available for some parts of the execution plan, in
   * which case this will represent undetermined quantities using a 
   * negative value.
   * @return long The bytes of data
   */
  public long getBytes();

  /**
   * Returns the CPU cost for the node.  This is an integral value.
   * @return long The CPU cost
   */
  public long getCPUCost();

  /**
   * Returns the IO cost for the node.  This is an integral value.
   * @return long The IO cost for the node.
   */
  public long getIOCost();

  /**
   * Returns the temporary table/disk space cost for
   * the node.  This is an integral value that may be zero, and may not be
   * available.  In the latter case, this will represent undetermined 
   * quantities using a negative value.
   * @return long
   */
  public long getTempSpace();

  /**
   * Returns the number of columns contributing to a search over a structural method.
   * Normally, the method is the index.  However, this may be a bitmap index operation
   * involving more than one index.
   * @return int The active search columns
   */
  public int getSearchColumns();
}
