/*
 * Operations interface that adds no members to VbolMGrpObjOperations.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolMasterRepSynonymOperations extends VbolMGrpObjOperations
{
}
