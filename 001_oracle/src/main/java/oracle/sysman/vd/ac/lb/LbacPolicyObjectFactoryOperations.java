/*
 * Declares the operations a policy factory offers: get or set its connection and list policy
 * names.
 */
package oracle.sysman.vd.ac.lb;

public abstract interface LbacPolicyObjectFactoryOperations
  extends LbacObjectFactoryOperations
{
  public abstract String getConnection();

  public abstract String[] getPolicyList()
    throws LbacException;

  public abstract void setConnection(String connection);
}
