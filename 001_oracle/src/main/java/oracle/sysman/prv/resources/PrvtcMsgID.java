package oracle.sysman.prv.resources;

/**
 * ID constants of the message bundles PrvtcMsg.
 */
public interface PrvtcMsgID
{
}
