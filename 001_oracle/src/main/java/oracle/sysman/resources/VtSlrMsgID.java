package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtSlrMsg.
 */
public interface VtSlrMsgID
{
}
