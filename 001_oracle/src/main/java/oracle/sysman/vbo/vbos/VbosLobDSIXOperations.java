/*
 * Adds the isIndex query to the inherited storage operations.
 */
package oracle.sysman.vbo.vbos;

public interface VbosLobDSIXOperations extends VbosStorageOperations
{
  boolean isIndex();
}
