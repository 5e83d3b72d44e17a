package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtcetFolderMsg.
 */
public interface VtcetFolderMsgID
{
}
