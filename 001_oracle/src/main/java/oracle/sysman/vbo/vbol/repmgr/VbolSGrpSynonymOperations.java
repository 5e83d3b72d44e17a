/*
 * Declares synonym operations as exactly the inherited snapshot-group object operations.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpSynonymOperations extends VbolSGrpObjOperations
{
}
