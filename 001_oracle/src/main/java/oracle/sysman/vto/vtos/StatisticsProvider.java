/*
 * Abstract source of column statistics that returns each request as a CancelableOperation.
 */
package oracle.sysman.vto.vtos;

public abstract class StatisticsProvider
{
	public abstract CancelableOperation computeColumnStatistics(SMUIColumn[] columns);
	public abstract CancelableOperation getColumnStatistics(SMUIColumn[] columns);
}
