/*
 * Declares schema lookup by policy name and the connection those lookups use.
 */
package oracle.sysman.vd.ac.lb;

public interface LbacSchemaObjectFactory extends LbacObjectFactory {

  public String getConnection();

  public String[] getSchemaList(String p_policyName) throws LbacException;

  public void setConnection(String p_connection);
}
