package oracle.sysman.resources;

/**
 * ID constants of the message bundles VdkbItwMsg.
 */
public interface VdkbItwMsgID
{
}
