package oracle.sysman.resources;

/**
 * ID constants of the message bundles VttsMsg.
 */
public interface VttsMsgID
{
}
