/*
 * Joins the index operations and the schema-object type under one CORBA interface.
 */
package oracle.sysman.vbo.vbos;

public interface VbosSdoIndex extends VbosSdoIndexOperations, VbosSchemaObject
{
}
