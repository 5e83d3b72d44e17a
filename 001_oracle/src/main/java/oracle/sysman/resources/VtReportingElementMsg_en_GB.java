/*
 * British English bundle class whose content comes only from its EmptyBundle superclass.
 */
package oracle.sysman.resources;

public class VtReportingElementMsg_en_GB extends EmptyBundle {
}
