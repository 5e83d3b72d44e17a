package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtcetSOLCartridgeMsg.
 */
public interface VtcetSOLCartridgeMsgID
{
}
