/*
 * Declares the client-facing operations on one application context: read and set its namespace,
 * package, type and table binding, choose the connection, and detach the binding with
 * removeContext.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

 /**
  *  methods of FgacAppcontextObject
  */

public interface FgacAppcontextObject extends ServerObject
{
  String getAttributeName();

  String getObjectName();

  String getObjectSchemaName();

  String getNamespace();

  String getContextType();

  String getPackageSchema();

  String getPackageName();

  void removeContext() throws FgacException;
  
  void setConnection(String conn);

  void setAttributeName(String newName);

  void setObjectName(String newName);

  void setObjectSchemaName(String newSchema);

  void setNamespace(String newContext);

  void setType(String type);

  void setPackageSchema(String newPckSchema);

  void setPackageName(String newPckName);

  /**
   * Name mode for a name made of connection and namespace only.
   */
  int NAME_INIT = 1;

}
