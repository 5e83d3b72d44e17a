package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtReportingMsg.
 */
public interface VtReportingMsgID
{
}
