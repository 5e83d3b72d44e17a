/*
 * Shows per-server apply statistics in a spreadsheet table with a refresh button below it.
 * onCreatePage initializes the apply object, builds the table from getApplyServerStatistics
 * through a data source, and lays out the table and button in a grid bag. initializePage rebuilds
 * the whole page when the apply name differs from the one recorded at creation, then
 * re-initializes the object and reloads the table through updateInfo. The refresh button
 * re-fetches server statistics and reloads the table in the same way. updateInfo relies on
 * onCreatePage having already created m_statisticsTable.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolApplyServerStatisticsPage extends VtoDBPropertyPage implements ActionListener, ComponentListener
{
  /**
   * One bundle shared by every instance; the page title and the button label are looked up from it
   * by key.
   */
  private static MessageBundle s_msgBundle = new MessageBundle("Vtol");

  private VtxSpreadTable m_statisticsTable;
  private VbolApply      m_obj;
  private LWButton       m_refreshButton;
  /**
   * Apply name recorded by onCreatePage; initializePage compares it with the current name to
   * decide whether to rebuild the page.
   */
  private String         m_prevApplyName;

  /**
   * Constructor
   * @param obj    VbolApply
   * @param imp    VtolApply
   */
  public VtolApplyServerStatisticsPage(VbolApply obj, VtolApply imp)
  {
    super(s_msgBundle.getMessage("10002", false), imp);
    m_obj = obj;
  }

  /**
   * The cast requires the container to already use a GridBagLayout, so callers must set the layout
   * before adding components.
   */
  private void _addComponent(Container container, Component comp, int anchor, int fill, int gHeight, int gWidth, int gX, int gY, Insets insets, int iPadX, int iPadY, double weightX, double weightY)
  {
    GridBagLayout       gridBag = (GridBagLayout)container.getLayout();
    GridBagConstraints c        = new GridBagConstraints();

    c.anchor     = anchor;
    c.fill       = fill;
    c.gridheight = gHeight;
    c.gridwidth  = gWidth;
    c.gridx      = gX;
    c.gridy      = gY;
    c.insets     = insets;
    c.ipadx      = iPadX;
    c.ipady      = iPadY;
    c.weightx    = weightX;
    c.weighty    = weightY;

    gridBag.setConstraints(comp, c);
    container.add(comp);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();

    // Only the refresh button is handled; events from any other source are ignored.
    if (source == m_refreshButton)
      refreshStatistics();
  }
  public void componentHidden(ComponentEvent e)
  {}
  public void componentMoved(ComponentEvent e)
  {}

  /**
   * @member ComponentListener
   */
  public void componentResized(ComponentEvent e)
  {
    Object source = e.getComponent();

    // Columns are refitted only when the statistics table itself is resized.
    if (source == m_statisticsTable)
      VtxSTableUtil.autoResizeAllColumns(m_statisticsTable, true);
  }

  public void componentShown(ComponentEvent e)
  {}

  private VtxSpreadTable createTable()
  {
    VbolApplyServerInfo[]             appServerStat = null;
    NullOneDDataSource                nullDS        = new NullOneDDataSource(0);
    VtolApplyServerStatisticsDataSource ds            = null;
    VtxSpreadTable                    newTable      = null;

    // If fetching fails, appServerStat stays null and the table is still built, so the page shows
    // an empty grid.
    try
    {
      appServerStat = m_obj.getApplyServerStatistics();
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtolApplyServerStatisticsPage.createTable(): " + e.getMessage());
      e.printStackTrace();
    }
    ds       = new VtolApplyServerStatisticsDataSource(nullDS, appServerStat);
    newTable = new VtxSpreadTable(ds, ds, nullDS);
    VtoPropertyPage.setGenericSpreadTableProperties(newTable);

    newTable.addComponentListener(this);
    // Column 0 is sized first, then one column per server entry; for 3 entries, columns 1, 2 and 3
    // get width 100.
    newTable.setColumnWidth(0, 100);

    // With no entries, column 1 is still given a width so at least one data column is sized.
    if (appServerStat == null || appServerStat.length == 0)
      newTable.setColumnWidth(1, 100);
    else
    {
      for (int i = 0; i < appServerStat.length; i++)
      {
        newTable.setColumnWidth(i + 1, 100);
      }
    }

    return(newTable);
  }

  /**
   * @see VtoDBPropertyPage
   */
  protected VboObject getObject()
  {
    return(m_obj);
  }

  /**
   * @see VtoDBPropertyPage
   */
  protected void initializePage()
  {
    // Runs after setObject has switched to a different apply: the old children are removed and the
    // page is rebuilt for the new object. m_prevApplyName must have been set by onCreatePage
    // before this call.
    if(!m_prevApplyName.equals(m_obj.getApplyName()))
    {
      removeAll();
      onCreatePage();
    }

    try
    {
      m_obj.init(257);
      // updateInfo is skipped when init throws, so the table keeps whatever data it showed before.
      updateInfo();
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtolApplyServerStatisticsPage.initializePage: " +
                    e.getMessage());
      e.printStackTrace();
    }

    setHelpBook("master");
    setHelpTopic("VtosTableConsPage");
  }

  /**
   * @see VtoDBPropertyPage
   */
  protected void onCreatePage()
  {
    // The name is recorded before the page is built so a later initializePage can detect a switch.
    m_prevApplyName = m_obj.getApplyName();

    try
    {
      m_obj.init(257);
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtolApplyServerStatisticsPage.onCreatePage: " +
                    e.getMessage());
      e.printStackTrace();
    }

    // Set before _addComponent, which casts the container's layout to GridBagLayout.
    setLayout(new GridBagLayout());

    m_statisticsTable = createTable();
    // The table sits in row 0 and takes all extra space (weights 1.0); the button sits in row 1,
    // anchored east, and does not stretch.
    _addComponent(this, new TableScrollBox((Component)m_statisticsTable, 0, 0),
                  GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 1, 0, 0,
                  new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

    m_refreshButton = new LWButton(s_msgBundle.getMessage("3301", false));
    m_refreshButton.setLeftmost(true);
    m_refreshButton.setRightmost(true);
    m_refreshButton.addActionListener(this);
    _addComponent(this, m_refreshButton, GridBagConstraints.EAST, GridBagConstraints.NONE, 1, 1, 0, 1,
                  new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
  }

  private void refreshStatistics()
  {
    try
    {
      // A wait cursor is shown while the server statistics are re-fetched and the table is
      // repopulated.
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      m_obj.initializeServerStatistics();
      updateInfo();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtolApplyReaderStatisticsPage.refreshStatistics(): " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * @see VtoDBPropertyPage
   */
  public void setObject(VboObject obj)
  {
    // Only the object reference is replaced; the page is rebuilt on the next initializePage
    // through the name comparison.
    m_obj = VbolApplyHelper.narrow(obj);
  }

  /**
   * Updates server statistics table data.
   */
  private void updateInfo()
  {
    VtolApplyServerStatisticsDataSource ds      = null;
    VbolApplyServerInfo[]             appServer   = null;

    try
    {
      appServer = m_obj.getApplyServerStatistics();
      // This is the data source installed by createTable. The header array is updated before
      // populate so the columns follow the new server list, and validate then lays the table out
      // again.
      ds       = (VtolApplyServerStatisticsDataSource)m_statisticsTable.getGrid().getDataSource();
      ds.updateHeaderArray(appServer);
      ds.populate();
      m_statisticsTable.validate();
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtolApplyServerStatisticsPage.updateInfo(): " + e.getMessage());
      e.printStackTrace();
    }
  }
}
