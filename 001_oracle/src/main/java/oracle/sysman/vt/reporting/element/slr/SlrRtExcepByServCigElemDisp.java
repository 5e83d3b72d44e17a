/*
 * Adds nothing to SlrBaseElemDisp; the descriptor names it as display class.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrRtExcepByServCigElemDisp extends SlrBaseElemDisp {
}
