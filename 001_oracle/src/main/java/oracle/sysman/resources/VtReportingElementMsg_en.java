/*
 * English-locale bundle class that declares no messages and inherits everything from EmptyBundle.
 */
package oracle.sysman.resources;

public class VtReportingElementMsg_en extends EmptyBundle {
}
