/*
 * Marks a trigger as a snapshot-group object type that adds nothing to VbolSGrpObj.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpTrigger extends VbolSGrpObj
{
}
