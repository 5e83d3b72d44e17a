/*
 * Joins VbosObjectBaseOperations and VbosSchemaObject into one type without adding members.
 */
package oracle.sysman.vbo.vbos;

public interface VbosObjectBase extends VbosObjectBaseOperations, oracle.sysman.vbo.vbos.VbosSchemaObject
{
}
