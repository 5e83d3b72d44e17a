package oracle.sysman.prv.resources;

/**
 * ID constants of the message bundles PrvttiMsg.
 */
public interface PrvttiMsgID
{
}
