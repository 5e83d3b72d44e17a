package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtsMsg.
 */
public interface VtsMsgID
{
}
