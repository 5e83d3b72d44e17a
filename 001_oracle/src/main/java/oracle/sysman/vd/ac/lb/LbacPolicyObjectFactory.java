/*
 * Declares a factory that lists policy names over a chosen connection.
 */
package oracle.sysman.vd.ac.lb;

public abstract interface LbacPolicyObjectFactory extends LbacObjectFactory
{
  public abstract String getConnection();

  public abstract String[] getPolicyList()
    throws LbacException;

  public abstract void setConnection(String connection);
}
