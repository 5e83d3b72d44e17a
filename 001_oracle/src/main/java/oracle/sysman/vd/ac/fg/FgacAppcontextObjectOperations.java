/*
 * Operations behind the application context server object, the same methods as
 * FgacAppcontextObject; FgacAppcontextObjectImpl keeps setter values in a working copy that commit
 * writes, while removeContext acts on the database at once.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;

/**
 *  Methods for the FGAC app context server object.
 */

public interface FgacAppcontextObjectOperations extends ServerObjectOperations 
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

}
