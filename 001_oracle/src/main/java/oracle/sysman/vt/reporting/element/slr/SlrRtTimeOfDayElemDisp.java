package oracle.sysman.vt.reporting.element.slr;

/**
 *  Class for displaying the descriptive information about the
 *  Service Level Reports Response Time vs Time of Day element.
 *
 */

public class SlrRtTimeOfDayElemDisp extends SlrBaseElemDisp
{
}
