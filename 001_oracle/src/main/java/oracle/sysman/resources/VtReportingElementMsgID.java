package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtReportingElementMsg.
 */
public interface VtReportingElementMsgID
{
}
