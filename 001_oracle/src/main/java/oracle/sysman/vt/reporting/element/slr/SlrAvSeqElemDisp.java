/*
 * Adds nothing to SlrBaseElemDisp beyond a no-argument constructor.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvSeqElemDisp
extends SlrBaseElemDisp
{
	public SlrAvSeqElemDisp()
	{
	}
}
