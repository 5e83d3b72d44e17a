/*
 * Builds a table page in a fixed order. createMCWPanel asks the subclass for the column titles and
 * the data, builds the widget, and then lets the subclass set up the columns. getMCW returns null
 * until createMCWPanel has run.
 */
package oracle.sysman.vtcConsole.vtcd;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.TwoDDataSource;

// Base class for discovery wizard pages which contain a scrollable
// MultiColumnWidget object.
//-----------------------------------------------------------------------------
abstract class VtcdwMCWPage extends VtcdwBasePage
{
  private VtcdwMCW  m_mcw;

  public VtcdwMCWPage(String page_title, VtcDiscoveryObject obj)
  {
    super(page_title, obj);
  }

  protected EwtContainer  createMCWPanel()
  {
    String[]      names = getColumnHeaders();
    EwtContainer  top_panel = new EwtContainer();
    TwoDDataSource          vds = getData();

    m_mcw = new VtcdwMCW(top_panel, names, vds);

    // This runs after m_mcw is assigned, so subclass code can use getMCW() here.
    setColumnHandlers();

    m_mcw.setVisible(true);

    return top_panel;
  }

  protected abstract String[]       getColumnHeaders();
  protected abstract TwoDDataSource getData();

  protected VtcdwMCW  getMCW()
  {
    return m_mcw;
  }

  protected void  initializePage()
  {
    // This throws NullPointerException if the page is initialized before createMCWPanel has built
    // the widget.
    m_mcw.resetDataSource();
  }

  protected abstract void  setColumnHandlers();
};
