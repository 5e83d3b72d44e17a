/*
 * Marker interface that adds no operations of its own to VbolMGrpObj.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolMasterRepTrigger extends VbolMGrpObj
{
}
