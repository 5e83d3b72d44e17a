package oracle.sysman.resources;

/**
 * ID constants of the message bundles VdktMigMsg.
 */
public interface VdktMigMsgID
{
}
