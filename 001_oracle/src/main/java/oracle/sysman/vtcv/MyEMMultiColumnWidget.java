/*
 * A multi-column table widget built from a two-dimensional data source, column and row header
 * sources and the container it goes in, adding nothing to what its superclass does.
 */
package oracle.sysman.vtcv;

import java.awt.Container;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;

/** The preferred credentials table. */
class MyEMMultiColumnWidget extends EMMultiColumnWidget
{
  MyEMMultiColumnWidget(TwoDDataSource data, OneDDataSource columnHeaders, OneDDataSource rowHeaders, Container panel)
  {
    super(data, columnHeaders, rowHeaders, panel);
  }
}
