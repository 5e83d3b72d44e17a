package oracle.sysman.resources;

/**
 * ID constants of the message bundles VxaMsg.
 */
public interface VxaMsgID
{
}
