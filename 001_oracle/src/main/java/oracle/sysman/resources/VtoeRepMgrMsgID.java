package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtoeRepMgrMsg.
 */
public interface VtoeRepMgrMsgID
{
}
