/*
 * Operations that a labels factory implements: listing a policy's labels and setting the
 * connection.
 */
package oracle.sysman.vd.ac.lb;

public abstract interface LbacLabelsObjectFactoryOperations
  extends LbacObjectFactoryOperations
{
  public abstract String[] getLabelList(String policyName)
    throws LbacException;
  
  public abstract void setConnection(String connection);
}
