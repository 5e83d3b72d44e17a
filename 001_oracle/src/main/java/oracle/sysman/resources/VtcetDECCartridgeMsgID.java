package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtcetDECCartridgeMsg.
 */
public interface VtcetDECCartridgeMsgID
{
}
