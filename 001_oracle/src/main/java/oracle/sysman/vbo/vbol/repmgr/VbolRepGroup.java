/*
 * Remote interface that joins VbolRepGroupOperations with VbolRMObject.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolRepGroup extends VbolRepGroupOperations, oracle.sysman.vbo.vbol.repmgr.VbolRMObject
{
}
