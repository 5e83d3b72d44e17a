/*
 * Receives the VtmChartData whose state has just changed.
 */
package oracle.sysman.vtm.dgData;

public interface VtmChartStateListenerInterface {

	abstract public void  chartStateChanged( VtmChartData source );

}
