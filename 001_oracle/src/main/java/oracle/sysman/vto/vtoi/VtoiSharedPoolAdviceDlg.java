/*
 * Shows shared pool advice as a line graph and a table and lets the user pick a new shared pool
 * size in whole megabytes. The constructor builds every component, then initializePage fills the
 * shared data source and sets the starting highlight and text value. The graph, the table and the
 * text field all read or move the highlight point held by that one data source. Typing a size or
 * clicking the graph moves the highlight. OK hands the integer back to the SGA page. Refresh
 * re-runs the query and re-applies the typed size to the new curve.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.popup.LabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.charts.LineGraph;
import oracle.sysman.charts.LineGraphInputListener;
import oracle.sysman.charts.Pointf;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSTableUtil;

  public class VtoiSharedPoolAdviceDlg extends BufferedDialog implements ActionListener, ItemListener, WindowListener, TextListener, ComponentListener, ToolTipClient, LineGraphInputListener
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");

  /**
   * Card names for the graph panel; initializePage and refresh choose between them with
   * isAdviceAvailable.
   */
  private static final String INFO_LAYOUT         = "info";
  private static final String NO_INFO_LAYOUT      = "noInfo";

  private PushButton okButton;
  private PushButton cancelButton;
  private PushButton helpButton;
  private boolean columnWidthResized;
  private PushButton refreshButton = null;

  private SpreadTable adviceTable;
  private LineGraph graph;
  private EwtContainer graphPanel;
  private NumberTextField cacheSizeTextField;

  private VtoiSharedPoolAdviceDataSource ds;
  private VboiInitParamCurConfig obj;

  private VtoiInitParamCurConfigSGAPage sgaPage;

  public VtoiSharedPoolAdviceDlg(BufferedFrame parent, VboiInitParamCurConfig _obj, VtoiInitParamCurConfigSGAPage _page)
  {
    // The title is message 6800 followed by the database name; the cast means the config object
    // passed in must also be a VboDBObject.
    super(parent, msgBundle.getMessage("6800", false) + ((VboDBObject)_obj).getDBName(), false);

    obj = _obj;
    sgaPage = _page;
    // onCreatePage must come first because initializePage uses ds, graph, graphPanel and
    // cacheSizeTextField, which it creates.
    onCreatePage();
    initializePage();
    addWindowListener(this);
    setSize(600, 600);
    // The size is set before centering, so the window is centered at its final 600 by 600 size.
    WindowUtils.centerWindow(this, parent);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == okButton)
    {
      // The text field holds whole megabytes, and that integer is passed back to the SGA page.
      // An empty field keeps the dialog open.
      Number cacheSize = cacheSizeTextField.getNumber();
      if (cacheSize == null)
        return;
      sgaPage.setSharedPoolSize(cacheSize.intValue());
      // The dialog closes only after the size has been handed to the SGA page.
      dispose();
    }
    else if (e.getSource() == cancelButton)
    {
      dispose();
    }
    else if (e.getSource() == refreshButton)
    {
      refresh();
    }
  }

  /**
   * Note the parameter order: height comes before width and x before y, so a call with 1,
   * GridBagConstraints.REMAINDER means one row high and spanning the rest of the row. The
   * container must already use a GridBagLayout, or the cast fails.
   */
  private void addComponent(Container container, Component c, int anchor, int fill, int height,
      int width, int x, int y, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    GridBagLayout layout = (GridBagLayout)container.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridheight = height;
    gbc.gridwidth = width;
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.insets = insets;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    layout.setConstraints(c, gbc);
    container.add(c);
  }

  public void componentHidden(ComponentEvent componentevent) { }
  public void componentMoved(ComponentEvent componentevent) { }
  public void componentResized(ComponentEvent componentevent) { }
  public void componentShown(ComponentEvent componentevent) { }

  protected SpreadTable createAdviceTable(VtoiSharedPoolAdviceDataSource ds, NullOneDDataSource rowDS)
  {
    // The data source fills two of the table's data source slots, and the shared row source nds
    // fills the third, so rows added by populate appear in the grid.
    SpreadTable table = new SpreadTable(ds, ds, rowDS);
    Header header = table.getColumnHeader();
    ((LWComponent)header).setToolTipValue(this);
    VtoPropertyPage.setGenericSpreadTableProperties(table);
    table.setRowHeaderVisible(false);
    table.setDefaultColumnWidth(75);

    Grid grid = table.getGrid();
    grid.setPreferredColumnsOnScreen(2);
    grid.setPreferredRowsOnScreen(4);
    // Cells get a null input handler; edits would be dropped anyway, since the data source's
    // setData does nothing.
    grid.setDefaultInputHandler(NullInputHandler.getCellInputHandler());
    table.addComponentListener(this);
    return table;
  }

  public ToolTipSite getToolTipSite(Component comp, int x, int y)
  {
    Header header = adviceTable.getColumnHeader();
    // Tooltips are given only over the column header. A point between columns (item -1) gets none.
    if (comp != header)
      return null;
    int col = header.getItemAt(x, y);
    if (col == -1)
      return null;

    int columnPosition = header.getItemPosition(col);
    int columnWidth = header.getItemSize(col);
    // The tooltip area covers the whole header cell of the hovered column, and its text is that
    // column's name from the header data source.
    Rectangle bounds = new Rectangle(columnPosition, ((EwtComponent)header).getCanvasOriginY(), columnWidth, ((EwtComponent)header).getCanvasHeight());
    return new ToolTipSite(header.getDataSource().getData(col), bounds, null, LabelToolTip.getToolTip());
  }

  protected void initializePage()
  {
    // populate sets the highlight's x to the current shared pool size in MB; y is still
    // timeSavedFactor, which is 1 on first use.
    ds.populate(obj);
    Pointf originalHighlightPoint = ds.getHighlightPoint();

    // Highlight and initialize X value
    graph.setOriginalHighlightPoint(originalHighlightPoint);
    CardLayout graphLayout = (CardLayout)graphPanel.getLayout();
    graphLayout.show(graphPanel, ds.isAdviceAvailable() ? INFO_LAYOUT : NO_INFO_LAYOUT);

    // Initialize text box to an integer value
    cacheSizeTextField.setNumber(new Integer((int)(originalHighlightPoint.x + 0.5)));
  }

  public void itemStateChanged(ItemEvent e)
  {
  }

  public void lineGraphPointSelected(int paramInt, float x, float y)
  {
    // The highlight snaps to the curve point for the clicked x, while the text field shows that x
    // rounded to whole megabytes.
    Pointf p = graph.getCurvePointForX(0, x);
    cacheSizeTextField.setNumber(new Integer((int)(x + 0.5)));
    ds.setHighlightPoint(p.x, p.y);
    graph.repaint();
  }

  protected void onCreatePage()
  {
    ImageBundle ib = new ImageBundle("Vtoi");
    EwtContainer dialogPanel = new EwtContainer();
    setLayout(new BorderLayout());
    add(dialogPanel, BorderLayout.CENTER);
    dialogPanel.setLayout(new GridBagLayout());

    // ---------------------------------------------------------------------
    // Dialog panel contents
    // ---------------------------------------------------------------------
    columnWidthResized = false;
    dialogPanel.setLayout(new GridBagLayout());

    // row data source shared by the graph's data source and the advice table
    NullOneDDataSource nds;

    {
      // ---------------------------------------------------------------------
      // Graph display panel contents
      // ---------------------------------------------------------------------
      graphPanel = new EwtContainer();
      // Both cards are added below; only one is visible at a time, switched by the CardLayout
      // calls in initializePage and refresh.
      graphPanel.setLayout(new CardLayout());

      {
        // ---------------------------------------------------------------------
        // If no information exists about the shared pool, properly explain and
        //   inform the user.
        // ---------------------------------------------------------------------
        EwtContainer infoPanel = new EwtContainer();
        infoPanel.setLayout(new GridBagLayout());

        {
          // ---------------------------------------------------------------------
          // Image canvas on the left of the message to display information
          // ---------------------------------------------------------------------
          Image image = ib.getImage("1008");
          ImageCanvas ic = new ImageCanvas(image);
          addComponent(infoPanel,
                       ic,
                       GridBagConstraints.NORTHWEST,
                       GridBagConstraints.NONE,
                       1, 1,
                       GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                       new Insets(25, 25, 25, 0),
                       0, 0,
                       0, 0);
        }

        {
          // ---------------------------------------------------------------------
          // Message shown on the panel used when no advice is available
          // ---------------------------------------------------------------------
          String message = msgBundle.getMessage("6801", false);
          WordWrapper wrapper = (WordWrapper)WordWrapper.getTextWrapper();
          MultiLineLabel mllabel = new MultiLineLabel(wrapper, message);
          addComponent(infoPanel,
                       mllabel,
                       GridBagConstraints.CENTER,
                       GridBagConstraints.HORIZONTAL,
                       1, 1,
                       GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                       new Insets(25, 10, 25, 25),
                       0, 0,
                       1, 0);
        }
        graphPanel.add(NO_INFO_LAYOUT, infoPanel);
      }

      {
        // ---------------------------------------------------------------------
        // If data exists, display it in a Line Graph component.
        // ---------------------------------------------------------------------
        nds = new NullOneDDataSource(0);
        ds = new VtoiSharedPoolAdviceDataSource(nds);
        graph = new LineGraph(ds);
        graph.setTopBorder(30);
        graph.setLeftBorder(90);
        graph.setRightBorder(75);
        graph.setBottomBorder(90);
        graph.setIdealGridSpacingX(40);
        graph.setIdealGridSpacingY(30);
        graph.setXAxisInputHandleVisible(true);
        graph.setYAxisLabelOffset(70);
        graph.addInputListener(this);
        graphPanel.add(INFO_LAYOUT, graph);
      }
      // The graph panel spans the rest of the row and has weighty 0.9 against the table box's 0.1,
      // so most extra height goes to the graph.
      addComponent(dialogPanel,
                   graphPanel,
                   GridBagConstraints.NORTH,
                   GridBagConstraints.BOTH,
                   1, GridBagConstraints.REMAINDER,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(5, 5, 5, 5),
                   0, 0,
                   1, .9);
    }

    {
      // ---------------------------------------------------------------------
      // Label for the cache size field
      // ---------------------------------------------------------------------
      String message = msgBundle.getMessage("6802", false);
      addComponent(dialogPanel,
                   new LWLabel(message),
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE,
                   1, 1,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(0, 10, 5, 0),
                   0, 0,
                   0, 0);

      // ---------------------------------------------------------------------
      // Cache size numeric entry field
      // ---------------------------------------------------------------------
      cacheSizeTextField = new NumberTextField();
      // Each edit of the field calls updateGraph, so the highlight follows the typed value as it
      // changes.
      cacheSizeTextField.addTextListener(this);
      cacheSizeTextField.setColumns(8);
      addComponent(dialogPanel,
                   cacheSizeTextField,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE,
                   1, 1,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(0, 5, 5, 5),
                   0, 0,
                   0, 0);
    }

    {
      // ---------------------------------------------------------------------
      // Label following the cache size field
      // ---------------------------------------------------------------------
      String message = msgBundle.getMessage("6803", false);
      // A width of 0 equals GridBagConstraints.REMAINDER, so this label ends the row that the size
      // label and text field start.
      addComponent(dialogPanel,
                   new LWLabel(message),
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE,
                   1, 0,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(0, 0, 5, 0),
                   0, 0,
                   1, 0);

      // ---------------------------------------------------------------------
      // Advice Table, which displays the data shown on the Line Graph.
      // ---------------------------------------------------------------------
      adviceTable = createAdviceTable(ds, nds);
      // The table sits in a scroll box, so rows beyond the preferred four can be scrolled to.
      ScrollBox sb = new ScrollBox(adviceTable, 0, 0);

      // ---------------------------------------------------------------------
      // Group box containing the above Advice Table.
      // ---------------------------------------------------------------------
      message = msgBundle.getMessage("6804", false);
      addComponent(dialogPanel,
                   new GroupBoxContainer(new LWLabel(message), sb),
                   GridBagConstraints.NORTH,
                   GridBagConstraints.BOTH,
                   1, GridBagConstraints.REMAINDER,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(0, 5, 5, 5),
                   0, 0,
                   1, 0.1);
    }

    // ---------------------------------------------------------------------
    // Button Panel at the bottom of the dialog.
    // ---------------------------------------------------------------------
    Container buttonPanel = new VtxButtonPanel();

    {
      // ---------------------------------------------------------------------
      // 'Refresh' Button
      // ---------------------------------------------------------------------
      String message = msgBundle.getMessage("6805", false);
      refreshButton = new PushButton(message);
      // Refresh is marked both leftmost and rightmost, so it stands alone, while OK and Cancel
      // form their own pair.
      refreshButton.setLeftmost(true);
      refreshButton.setRightmost(true);
      buttonPanel.add(refreshButton);
      refreshButton.addActionListener(this);

      // ---------------------------------------------------------------------
      // 'OK' Button
      // ---------------------------------------------------------------------
      message = msgBundle.getMessage("6806", false);
      okButton = new PushButton(message);
      okButton.setLeftmost(true);
      buttonPanel.add(okButton);
      okButton.addActionListener(this);

      // ---------------------------------------------------------------------
      // 'Cancel' Button
      // ---------------------------------------------------------------------
      message = msgBundle.getMessage("6807", false);
      cancelButton = new PushButton(message);
      cancelButton.setRightmost(true);
      buttonPanel.add(cancelButton);
      cancelButton.addActionListener(this);

      // ---------------------------------------------------------------------
      // 'Help' Button
      // ---------------------------------------------------------------------
      helpButton = new HelpButton();
      buttonPanel.add(helpButton);
    }

    // Width 0 (REMAINDER) gives the button panel its own full-width row at the bottom.
    addComponent(dialogPanel,
                 buttonPanel,
                 GridBagConstraints.SOUTH,
                 GridBagConstraints.HORIZONTAL,
                 1, 0,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 0, 0, 0),
                 0, 0,
                 1, 0);
    // The help book and topic set here are the ones the help button shows.
    setHelpBook("master");
    setHelpTopic("VtoiSharedPoolAdviceDlg");
  }

  private void refresh()
  {
    // clear all the row elements and repopulate
    ds.populate(obj);
    Number cacheSizeValue = cacheSizeTextField.getNumber();
    // An empty text field leaves the highlight where populate put it.
    Pointf p = (cacheSizeValue == null) ? null : graph.getCurvePointForX(0, cacheSizeValue.intValue());
    if (p != null)
    {
      ds.setHighlightPoint(p.x, p.y);
    }

    CardLayout graphLayout = (CardLayout)graphPanel.getLayout();
    // Advice may appear or vanish between queries, so the visible card is chosen again.
    graphLayout.show(graphPanel, ds.isAdviceAvailable() ? INFO_LAYOUT : NO_INFO_LAYOUT);
    graph.repaint();
  }

  public void textValueChanged(TextEvent e)
  {
    updateGraph();
  }

  private void updateGraph()
  {
    int value = 0;
    Number num = cacheSizeTextField.getNumber();
    // An empty or unparsable field is treated as 0 MB.
    if (num != null)
    {
      value = num.intValue();
    }

    // As in refresh, a null point (fewer than two advice rows) skips the update.
    Pointf p = graph.getCurvePointForX(0, value);
    if (p != null)
    {
      ds.setHighlightPoint(p.x, p.y);
    }
    graph.repaint();
  }

  public void windowActivated(WindowEvent windowevent) { }
  public void windowClosed(WindowEvent windowevent) { }
  /**
   * Closing the window acts like Cancel: no size is passed back to the SGA page.
   */
  public void windowClosing(WindowEvent windowevent) { dispose(); }
  public void windowDeactivated(WindowEvent windowevent) { }
  public void windowDeiconified(WindowEvent windowevent) { }
  public void windowIconified(WindowEvent windowevent) { }
  public void windowOpened(WindowEvent windowevent)
  {
    // Column widths are fitted once the window is open, when the table has its final layout.
    VtxSTableUtil.autoResizeAllColumns(adviceTable);
  }
}
