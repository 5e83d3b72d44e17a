/*
 * Declares what a program privilege object offers callers: reading and setting its policy, schema,
 * program name and privilege string, plus choosing which connection it works through.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;

public abstract interface LbacPgObjectOperations extends ServerObjectOperations
{
  public abstract String getPgName();

  public abstract String getPolicyName();

  public abstract String getSchemaName();

  public abstract String getPrivileges();

  public abstract void setConnection(String connection);

  public abstract void setPolicyName(String policy);

  public abstract void setSchemaName(String schema);

  public abstract void setPgName(String program);

  public abstract void setPrivileges(String privsString);
}
