/*
 * A factory that also lists a policy's labels and sets the database connection.
 */
package oracle.sysman.vd.ac.lb;

public abstract interface LbacLabelsObjectFactory
  extends LbacObjectFactory
{
  public abstract String[] getLabelList(String policyName)
    throws LbacException;
  
  public abstract void setConnection(String connection);
}
