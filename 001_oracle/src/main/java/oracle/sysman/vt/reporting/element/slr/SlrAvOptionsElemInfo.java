/*
 * Options element info that adds nothing to SlrBaseElemInfo.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvOptionsElemInfo extends SlrBaseElemInfo { }
