/*
 * A factory that also lists a policy's program schemas and the programs in each schema, and gets
 * or sets the connection.
 */
package oracle.sysman.vd.ac.lb;

public abstract interface LbacPgObjectFactory
  extends LbacObjectFactory
{
  public abstract String[] getSchemaList(String policyName)
    throws LbacException;
  
  public abstract String[] getPgList(String policyName, String schemaName)
    throws LbacException;
  
  public abstract String getConnection();
  
  public abstract void setConnection(String connection);
}
