/*
 * Adds nothing to SlrBaseElemDisp; SlrAvElemDesc names this class as its display class.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvElemDisp extends SlrBaseElemDisp
{
}
