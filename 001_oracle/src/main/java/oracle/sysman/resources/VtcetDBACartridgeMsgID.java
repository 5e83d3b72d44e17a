package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtcetDBACartridgeMsg.
 */
public interface VtcetDBACartridgeMsgID
{
}
