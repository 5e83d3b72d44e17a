package oracle.sysman.resources;

/**
 * ID constants of the message bundles VdkbMigMsg.
 */
public interface VdkbMigMsgID
{
}
