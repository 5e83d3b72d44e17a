/*
 * Display class that adds nothing to SlrBaseElemDisp.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrRtCSResponseElemDisp extends SlrBaseElemDisp
{
}
