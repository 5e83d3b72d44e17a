/*
 * Sequence remote interface that joins the sequence operations with the common schema-object
 * interface and adds nothing of its own.
 */
package oracle.sysman.vbo.vbos;

public interface VbosSequence extends VbosSequenceOperations, VbosSchemaObject
{
}
