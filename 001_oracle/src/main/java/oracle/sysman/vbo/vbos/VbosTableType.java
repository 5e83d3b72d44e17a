/*
 * Remote interface type joining VbosTableTypeOperations with VbosObjectBase; it declares no
 * members of its own.
 */
package oracle.sysman.vbo.vbos;

public interface VbosTableType extends VbosTableTypeOperations, VbosObjectBase
{
}
