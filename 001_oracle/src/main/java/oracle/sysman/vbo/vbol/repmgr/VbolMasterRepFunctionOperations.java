/*
 * Adds nothing to VbolMGrpObjOperations; it is a separate operations interface type.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolMasterRepFunctionOperations extends VbolMGrpObjOperations
{
}
