/*
 * Info class for the timeline element; its behaviour comes from SlrRtOptionsElemInfo.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrRtExcepTimelineElemInfo
extends SlrRtOptionsElemInfo
{
    public SlrRtExcepTimelineElemInfo()
    {
    }
    
}
