/*
 * Operations interface that adds nothing to VbolMGrpObjOperations.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolMasterRepViewOperations extends VbolMGrpObjOperations
{
}
