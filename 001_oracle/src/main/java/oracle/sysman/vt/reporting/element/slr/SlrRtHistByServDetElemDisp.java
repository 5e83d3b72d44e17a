/*
 * Adds nothing to SlrBaseElemDisp, so all display behaviour is inherited.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrRtHistByServDetElemDisp extends SlrBaseElemDisp
{
  
}
