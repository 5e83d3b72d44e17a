/*
 * Joins VbolSGrpObjOperations with VbolRepGrpObj without adding any members.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpObj extends VbolSGrpObjOperations, VbolRepGrpObj
{
}
