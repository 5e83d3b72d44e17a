/*
 * Declares getters and setters for a schema name and an object name, on top of the base
 * database-object operations.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObjectOperations;

public interface  VbosSchemaObjectOperations
  extends VboDBObjectOperations
{
  public String getObjectName();
  public String getSchemaName();
  public void setObjectName(String newName);
  public void setSchemaName(String newName);
}
