package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtcetHPUXCartridgeMsg.
 */
public interface VtcetHPUXCartridgeMsgID
{
}
