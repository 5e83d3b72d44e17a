package oracle.sysman.resources;

/** 
 * British English language resource bundle for the Reporting Web module.
 */
public class VtReportingWebMsg_en_GB extends EmptyBundle
{
}
