package oracle.sysman.resources;

/**
 * ID constants of the message bundles WebServerMsg.
 */
public interface WebServerMsgID
{
}
