package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtaDBMsg.
 */
public interface VtaDBMsgID
{
}
