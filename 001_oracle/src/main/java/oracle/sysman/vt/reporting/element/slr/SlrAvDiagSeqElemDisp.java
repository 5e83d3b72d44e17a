/*
 * Adds nothing to SlrBaseElemDisp; it gives the descriptor a distinct display class name.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvDiagSeqElemDisp extends SlrBaseElemDisp
{
}
