/*
 * Display component for the timeline element; adds nothing to SlrBaseElemDisp.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrRtExcepTimelineElemDisp extends SlrBaseElemDisp
{
    /**
     * Constructs the SlrRtExcepTimelineElemDisp component.
     */
    public SlrRtExcepTimelineElemDisp()
    {
    }

}
