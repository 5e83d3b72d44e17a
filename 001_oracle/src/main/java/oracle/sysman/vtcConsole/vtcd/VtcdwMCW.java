/*
 * Wraps a two-dimensional data source and an array of column titles in a table widget that puts
 * itself in the center of the given container. The grid's separators and appearance manager are
 * set before it is added.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;

public class VtcdwMCW extends MultiColumnWidget
{
  public VtcdwMCW(EwtContainer top, String[] names, TwoDDataSource vds)
  {
    // The column titles become a one-dimensional source for the header row.
    super(vds, new ArrayOneDDataSource(names), null, top);

    setProperties();

    // This replaces any layout the container already had, so the widget fills the whole container.
    top.setLayout(new BorderLayout());
    top.add(this, BorderLayout.CENTER);
  }

  public VtcdDataSource  getVtcdDataSource()
  {
    // The cast works only when the constructor was given a VtcdDataSource. Any other
    // TwoDDataSource throws ClassCastException here and in resetDataSource.
    return (VtcdDataSource)getGrid().getDataSource();
  }

  protected void  resetDataSource()
  {
    getVtcdDataSource().reset();
  }

  private void  setProperties()
  {
    setHDisplayPolicy(0);
    setVDisplayPolicy(0);

    ((SpreadTable)getTable()).setRowHeaderVisible(false);

    getGrid().setAppearanceManager(new ComplexAppearanceManager());
    getGrid().setHorizontalSeparatorsVisible(true);
    getGrid().setVerticalSeparatorsVisible(true);
  }
};
