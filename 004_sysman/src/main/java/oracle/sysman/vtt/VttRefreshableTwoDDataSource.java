/*
 * Adds a refresh call to the two-dimensional data source contract.
 */
package oracle.sysman.vtt;

import oracle.ewt.dataSource.TwoDDataSource;

public interface VttRefreshableTwoDDataSource extends TwoDDataSource
{
    public void refresh();
}
