/*
 * Declares trigger operations as exactly the inherited snapshot-group object operations.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpTriggerOperations extends VbolSGrpObjOperations
{
}
