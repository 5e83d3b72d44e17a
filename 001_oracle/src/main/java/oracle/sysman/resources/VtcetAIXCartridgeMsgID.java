package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtcetAIXCartridgeMsg.
 */
public interface VtcetAIXCartridgeMsgID
{
}
