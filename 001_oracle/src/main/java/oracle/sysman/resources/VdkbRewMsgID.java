package oracle.sysman.resources;

/**
 * ID constants of the message bundles VdkbRewMsg.
 */
public interface VdkbRewMsgID
{
}
