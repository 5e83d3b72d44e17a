/*
 * Declares no members, so LOB operations are exactly the inherited schema-object operations.
 */
package oracle.sysman.vbo.vbos;

public abstract interface VbosLobOperations extends VbosSchemaObjectOperations
{
}
