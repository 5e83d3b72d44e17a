/*
 * Adds nothing to SlrAvOptionsElemInfo beyond a no-argument constructor.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvPctElemInfo extends SlrAvOptionsElemInfo
{
	public SlrAvPctElemInfo()
	{
	}

}
