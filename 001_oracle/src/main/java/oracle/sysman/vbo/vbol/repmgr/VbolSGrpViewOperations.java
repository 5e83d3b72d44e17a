/*
 * Declares view operations as exactly the inherited snapshot-group object operations.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpViewOperations extends VbolSGrpObjOperations
{
}
