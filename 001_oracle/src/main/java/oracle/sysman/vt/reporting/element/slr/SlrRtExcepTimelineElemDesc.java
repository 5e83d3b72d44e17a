/*
 * Describes the timeline element by setting its display-name and tooltip codes and the class names
 * of its display, info and renderer classes.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrRtExcepTimelineElemDesc extends SlrBaseElemDesc
{
	/**
	 * Describes the response time exception timeline element.
	 */
	public SlrRtExcepTimelineElemDesc()
	{
		displayName     = "8511";
		toolTip	        = "8512";
		displayClass    = SlrRtExcepTimelineElemDisp.class.getName();
		infoClass	    = SlrRtExcepTimelineElemInfo.class.getName();
		rendererClass   = SlrRtExcepTimelineElemRend.class.getName();
	}
}
