/*
 * Remote interface that joins VbolRMObjectOperations with VbolRMBaseObject.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolRMObject extends VbolRMObjectOperations, oracle.sysman.vbo.vbol.VbolRMBaseObject
{
}
