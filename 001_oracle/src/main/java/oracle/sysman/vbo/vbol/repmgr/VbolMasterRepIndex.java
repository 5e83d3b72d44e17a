/*
 * Adds no operations of its own; everything comes from VbolMGrpObj.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolMasterRepIndex extends VbolMGrpObj
{
}
