package oracle.sysman.resources;

/**
 * ID constants of the message bundles VdkbUtilitiesFpMsg.
 */
public interface VdkbUtilitiesFpMsgID
{
}
