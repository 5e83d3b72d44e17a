/*
 * Marker interface that joins VbosArrayTypeOperations with VbosObjectBase and adds no members.
 */
package oracle.sysman.vbo.vbos;

public interface VbosArrayType extends VbosArrayTypeOperations, VbosObjectBase
{
}
