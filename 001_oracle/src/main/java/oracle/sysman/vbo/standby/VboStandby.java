/*
 * Combines VboStandbyOperations with VboDBObject and adds no members of its own.
 */
package oracle.sysman.vbo.standby;

public interface VboStandby extends VboStandbyOperations, oracle.sysman.vbo.VboDBObject
{
}
