package oracle.sysman.vt.ac.resources;

/**
 * ID constants of the message bundles FgacMsg.
 */
public interface FgacMsgID
{
}
