/*
 * Combines the function operations with VbolSGrpObj and adds no members.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpFunction extends VbolSGrpFunctionOperations, VbolSGrpObj
{
}
