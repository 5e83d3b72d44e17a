/*
 * US English bundle class that declares nothing and inherits everything from EmptyBundle.
 */
package oracle.sysman.resources;

public class VtReportingElementMsg_en_US extends EmptyBundle {

}
