package oracle.sysman.resources;

/**
 * ID constants of the message bundles VthMsg.
 */
public interface VthMsgID
{
}
