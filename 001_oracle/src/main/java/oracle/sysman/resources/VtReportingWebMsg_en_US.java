package oracle.sysman.resources;

/** 
 * US English language resource bundle for the Reporting Web module.
 */
public class VtReportingWebMsg_en_US extends EmptyBundle
{
}
