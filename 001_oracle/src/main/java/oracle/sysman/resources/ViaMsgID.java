package oracle.sysman.resources;

/**
 * ID constants of the message bundles ViaMsg.
 */
public interface ViaMsgID
{
}
