/*
 * Operations for VbolSGrpFunction; it adds nothing to VbolSGrpObjOperations.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpFunctionOperations extends VbolSGrpObjOperations
{
}
