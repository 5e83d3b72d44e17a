/*
 * Marker interface that adds no members to VbolMGrpObj.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolMasterRepSynonym extends VbolMGrpObj
{
}
