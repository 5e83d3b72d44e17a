/*
 * Operations that a program factory implements: listing schemas and programs for a policy, and
 * getting or setting the connection.
 */
package oracle.sysman.vd.ac.lb;

public abstract interface LbacPgObjectFactoryOperations
  extends LbacObjectFactoryOperations
{
  public abstract String[] getSchemaList(String policyName)
    throws LbacException;
  
  public abstract String[] getPgList(String policyName, String schemaName)
    throws LbacException;
  
  public abstract String getConnection();
  
  public abstract void setConnection(String connection);
}
