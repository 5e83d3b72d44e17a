/*
 * Adds no operations; it is a separate interface type that inherits everything from VbolMGrpObj.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolMasterRepFunction extends VbolMGrpObj
{
}
