/*
 * Extends VbolRepGrpObjOperations without declaring any operations of its own.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpObjOperations extends VbolRepGrpObjOperations
{
}
