/*
 * Operations for VbolSGrpIndex; everything is inherited from VbolSGrpObjOperations.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpIndexOperations extends VbolSGrpObjOperations
{
}
