/*
 * Adds nothing to SlrAvOptionsElemInfo; SlrAvElemDesc names this class as its info class.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvElemInfo extends SlrAvOptionsElemInfo
{
}
