/*
 * Adds nothing to SlrBaseElemDisp; SlrAvMoPctDnElemDesc names this class as its display class.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvMoPctDnElemDisp extends SlrBaseElemDisp
{
}
