/*
 * Storage remote interface combining the storage operations with the common schema-object
 * interface, with no members of its own.
 */
package oracle.sysman.vbo.vbos;

public interface VbosStorage extends VbosStorageOperations, oracle.sysman.vbo.vbos.VbosSchemaObject
{
}
