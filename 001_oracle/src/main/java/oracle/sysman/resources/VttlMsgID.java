package oracle.sysman.resources;

/**
 * ID constants of the message bundles VttlMsg.
 */
public interface VttlMsgID
{
}
