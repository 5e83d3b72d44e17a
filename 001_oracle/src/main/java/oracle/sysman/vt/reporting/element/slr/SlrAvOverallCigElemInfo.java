/*
 * Info class for the overall element, inheriting everything from SlrAvOptionsElemInfo.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvOverallCigElemInfo extends SlrAvOptionsElemInfo { }
