/*
 * Adds nothing to SlrRtOptionsElemInfo; the descriptor names it as info class.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrRtExcepByServDetElemInfo extends SlrRtOptionsElemInfo {
}
