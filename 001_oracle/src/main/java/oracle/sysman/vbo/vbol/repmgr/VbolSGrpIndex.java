/*
 * Combines the index operations with VbolSGrpObj and adds no members.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpIndex extends VbolSGrpIndexOperations, VbolSGrpObj
{
}
