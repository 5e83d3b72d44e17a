/*
 * Info class whose empty constructor leaves all its behavior to SlrRtOptionsElemInfo.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrRtCSResponseElemInfo extends SlrRtOptionsElemInfo
{
	public SlrRtCSResponseElemInfo()
	{
	}
}
