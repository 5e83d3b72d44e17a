package oracle.sysman.resources;

/**
 * ID constants of the message bundles VbosSdoMsg.
 */
public interface VbosSdoMsgID
{
}
