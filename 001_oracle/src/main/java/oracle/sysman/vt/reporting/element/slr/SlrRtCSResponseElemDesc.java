/*
 * Sets message keys for this element's display name and tooltip, and names its display, info and
 * renderer classes.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrRtCSResponseElemDesc extends SlrBaseElemDesc
{
	public SlrRtCSResponseElemDesc()
	{
		super();

		displayName = "8509";
		toolTip = "8510";

		displayClass = SlrRtCSResponseElemDisp.class.getName();
		infoClass = SlrRtCSResponseElemInfo.class.getName();
		rendererClass = SlrRtCSResponseElemRend.class.getName();
	}
}
