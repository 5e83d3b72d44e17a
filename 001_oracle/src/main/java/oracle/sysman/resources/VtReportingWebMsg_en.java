package oracle.sysman.resources;

/** 
 * English language resource bundle for the Reporting Web module.
 */
public class VtReportingWebMsg_en extends EmptyBundle
{
}
