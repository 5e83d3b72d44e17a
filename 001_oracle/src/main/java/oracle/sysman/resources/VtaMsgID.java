package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtaMsg.
 */
public interface VtaMsgID
{
}
