package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtkMsg.
 */
public interface VtkMsgID
{
}
