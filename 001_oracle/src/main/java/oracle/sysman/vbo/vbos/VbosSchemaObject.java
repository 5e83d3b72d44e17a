/*
 * CORBA-visible schema object type that joins its operations to VboDBObject.
 */
package oracle.sysman.vbo.vbos;

public interface VbosSchemaObject extends VbosSchemaObjectOperations, oracle.sysman.vbo.VboDBObject
{
}
