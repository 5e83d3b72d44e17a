/*
 * Adds nothing to SlrAvOptionsElemInfo beyond a no-argument constructor.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvSeqElemInfo extends SlrAvOptionsElemInfo
{
	public SlrAvSeqElemInfo()
	{
	}
}
