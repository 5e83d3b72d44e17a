/*
 * Adds only an explicit empty constructor to SlrBaseElemDisp.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrRtExcepByServDetElemDisp extends SlrBaseElemDisp {
  public SlrRtExcepByServDetElemDisp() {
  }
}
