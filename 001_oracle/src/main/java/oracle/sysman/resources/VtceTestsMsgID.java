package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtceTestsMsg.
 */
public interface VtceTestsMsgID
{
}
