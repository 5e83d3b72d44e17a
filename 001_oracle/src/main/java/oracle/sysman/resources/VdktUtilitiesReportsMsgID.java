package oracle.sysman.resources;

/**
 * ID constants of the message bundles VdktUtilitiesReportsMsg.
 */
public interface VdktUtilitiesReportsMsgID
{
}
