/*
 * Display class for the overall element, adding nothing to SlrBaseElemDisp.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvOverallCigElemDisp           extends SlrBaseElemDisp { }
