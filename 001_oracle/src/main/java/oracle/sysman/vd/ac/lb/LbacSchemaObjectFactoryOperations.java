/*
 * Declares the schema factory's operations: listing schema names for a policy and setting or
 * reading the connection used for that lookup.
 */
package oracle.sysman.vd.ac.lb;

public interface LbacSchemaObjectFactoryOperations extends LbacObjectFactoryOperations {

  public String getConnection();

  public String[] getSchemaList(String p_policyName) throws LbacException;

  // accessors
  public void setConnection(String p_connection);
}
