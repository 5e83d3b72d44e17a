/*
 * Combines VbolDatabaseOperations and VbolRMObject into one interface with no members of its own.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolDatabase extends VbolDatabaseOperations, VbolRMObject
{
}
