/*
 * Shows a cube's star layout in a dialog. Dimension tables are stacked in a right-hand column, and
 * the fact table sits to their left. Data comes from a CubeSummaryTable, which supplies the frame,
 * the message bundle, the image loader, the dimension and measure views and the fact table name.
 * init builds the OK button panel and a CubeBuilder inside a scroll box. Each setVisible call
 * repositions the table boxes. Closing the dialog disposes it and shows the wizard dialog of the
 * given wizard page again.
 */
package oracle.sysman.vto.olap;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.vbo.olap.CubePackage.CubeDimView;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureView;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.olap.dbUI.CubeBuilder;
import oracle.sysman.vto.olap.dbUI.CubeViewCustomizer;
import oracle.sysman.vto.olap.dbUI.DimView;
import oracle.sysman.vto.olap.dbUI.FactView;
import oracle.sysman.vtx.VtxButtonPanel;

public class TopologyDialog extends BufferedDialog implements ActionListener
{
  private PushButton    m_OKButton = null;
  private CubeBuilder   m_viewBuilder = null;
  private CubeSummaryTable m_table = null;
  private DimView[] m_dimTables = null;
  private FactView m_fView = null;
  private VtoWizardPage m_page = null;


  /**
   * The dialog is owned by the summary table's frame. The window listener is added after init, so
   * the contents exist before any window event is handled.
   */
  public TopologyDialog(CubeSummaryTable table, String dialogTitle, boolean isModal, VtoWizardPage page)
  {
    super(table.getFrame(), dialogTitle, isModal);
    m_table = table;
    m_page = page;

    init();

    addWindowListener(new DialogAdapter(this));
  }

  // -----------------------------------------------------------------------
  /**
  * Adds a panel that contains the buttons for the Cube Viewer Dialog.
  */
  private void _addButtonPanel()
  {
    VtxButtonPanel btnPanel = new VtxButtonPanel();

    add("South", btnPanel);

    // OK Button
    m_OKButton = btnPanel.add(m_table.getMessageBundle().getMessage("3070", false));
    m_OKButton.addActionListener(this);
  }


  // -----------------------------------------------------------------------
  /**
   * Initializes the CubeBuilder and its content.
   */
  private void _addCubeBuilder()
  {
    CubeDimView[] dimViewList = null;
    CubeMeasureView[] measureViewList = null;
    String name = null;

    m_viewBuilder = new CubeBuilder();
    m_viewBuilder.setCustomizer(new CubeViewCustomizer(m_table.getImageLoader()));
    add(new ScrollBox(m_viewBuilder, 0, 0));

    // All three values come from the summary table as they stand when the dialog is built, so
    // later changes to the table are not reflected.
    dimViewList = m_table.getDimViewList();
    measureViewList = m_table.getMeasureViewList();
    name = m_table.getFactTable();

    if (dimViewList != null)
    {
      // Each dimension view is wrapped in a DimView, kept in this array and added to the builder
      // in list order. setTableBounds later places them in the same order.
      m_dimTables = new DimView[dimViewList.length];
      for (int i = 0; i < dimViewList.length; i++)
      {
       m_dimTables[i] = new DimView(dimViewList[i]);
       m_viewBuilder.addTable(m_dimTables[i]);
      }
    }
    else
    {
      m_dimTables = null;
    }
    // The fact view is always created and added, even when there are no dimensions. In that case
    // it receives a null DimView array.
    m_fView = new FactView(name, dimViewList, measureViewList, m_dimTables);
    m_viewBuilder.addTable(m_fView);

  }

  // -----------------------------------------------------------------------
  /**
   * Places the window in the middle of the screen.
   */
  private void _setBounds()
  {
    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    // Offsets each axis by 25 from true centre. For example, a 500x500 dialog on a 1280x1024
    // screen gets x 640-250+25=415 and y 512-250+25=287.
    this.setBounds((dim.width/2) -
                ((this.getSize()).width/2) + 25, (dim.height/2) -
                ((this.getSize()).height/2) + 25,
                (this.getSize()).width, (this.getSize()).height);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_OKButton)
    {
      this.dispose();
    }
  }

  protected void init()
  {
    // setSize must come first because _setBounds reads getSize to position the window.
    setSize(500, 500);
    _setBounds();
    _addButtonPanel();
    _addCubeBuilder();
  }

  /**
   * Runs only when dimension tables exist. Otherwise the fact table keeps the position the builder
   * gave it.
   */
  protected void setTableBounds()
  {
      Rectangle factBox = m_viewBuilder.getTableBounds(m_fView);
      int factWidth = 0, factHeight = 0, factY = 0;
      int gap = 0, dimX = 0, dimY = 0;

      if (m_dimTables != null)
      {
        factWidth = factBox.width;
        factHeight = factBox.height;

        // Splits the width left after two fact-table widths and a 10-pixel margin into four gaps,
        // with a minimum of 10. For example, width 500 and fact width 150 give (500-300-10)/4=47,
        // so dimensions start at x=150+141=291.
        gap = (this.getSize().width - (2*factWidth) - 10)/4;
        if (gap < 10) gap = 10;
        dimX = factWidth + (gap * 3);
        dimY = 10;

        for (int i = 0; i < m_dimTables.length; i++)
        {
          Rectangle dimBox = m_viewBuilder.getTableBounds(m_dimTables[i]);
          dimBox.setLocation(dimX, dimY);
          m_viewBuilder.setTableBounds(m_dimTables[i], dimBox);
          // Stacks dimension boxes from y=10 with a 10-pixel gap between them. Each box keeps its
          // own size and only its location changes.
          dimY += (dimBox.height + 10);
        }

        // Places the fact box in the vertical span of the stack. For example, two dimensions of
        // height 100 leave dimY at 230, and a fact height of 120 gives (230-10-120)/2=50, with a
        // minimum of 10.
        factY = (dimY - 10 - factHeight)/2;
        if (factY < 10) factY = 10;
        factBox.setLocation(gap, factY);
        m_viewBuilder.setTableBounds(m_fView, factBox);
        m_viewBuilder.invalidate();
      }
  }

  /**
   * The layout is redone after every visibility change, including hide, once the base class has
   * handled it.
   */
  public void setVisible(boolean visible)
  {
    super.setVisible(visible);
    setTableBounds();
  }

  static class DialogAdapter extends WindowAdapter
  {
    private final TopologyDialog topologyDialog;

    DialogAdapter(TopologyDialog adaptee)
    {
      topologyDialog = adaptee;
    }

    public void windowClosed(WindowEvent windowevent)
    {
      ((Dialog)topologyDialog.m_page.getWizard().getWizDialog()).show();
    }

    /**
     * Disposing here triggers windowClosed, which reopens the wizard dialog, the same path the OK
     * button takes.
     */
    public void windowClosing(WindowEvent e)
    {
      ((TopologyDialog)e.getSource()).dispose();
    }
  }
}
