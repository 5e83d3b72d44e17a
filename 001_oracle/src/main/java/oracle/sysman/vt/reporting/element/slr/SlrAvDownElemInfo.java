/*
 * Reuses SlrAvOptionsElemInfo unchanged under the info class name the descriptor loads.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvDownElemInfo extends SlrAvOptionsElemInfo
{
}
