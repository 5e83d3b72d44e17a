/*
 * Declares a server object for a program in a policy, with its schema and a privileges string,
 * plus a setter for the connection.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

public abstract interface LbacPgObject
  extends ServerObject
{
  /**
   * An init flag value of 1, the kind passed as initFlags when an existing object is loaded.
   */
  public static final int PRIVS_INIT = 1;
  
  public abstract String getPolicyName();
  
  public abstract String getPgName();
  
  public abstract String getSchemaName();
  
  public abstract String getPrivileges();
  
  public abstract void setPolicyName(String policyName);
  
  public abstract void setPgName(String pgName);
  
  public abstract void setSchemaName(String schemaName);
  
  public abstract void setPrivileges(String privileges);
  
  public abstract void setConnection(String connection);
}
