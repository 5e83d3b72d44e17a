/*
 * Builds a table-wizard page where the user names an index and picks, in order, the table columns
 * it covers. onCreatePage lays out two text labels, a name field prefilled from the table and
 * partition column names, and a grid backed by VtosTabWizIndexColumnDataSource; the page and that
 * data source share one Vector of index column names. onSetActive reloads the vector from the
 * table object and repopulates the grid. Leaving the page back or through wizardValidatePage
 * writes the vector back to the table. The index name goes to the table when the page is built and
 * again each time the name field loses focus.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBObject;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTabWizIndexColumnPage extends VtoDBDynamicWizardPage
  implements FocusListener, ItemListener, KeyListener, ComponentListener
{
  private static MessageBundle m_msgBundle;
  private VbosTable obj;
  private VtosSchemaSQLList sqlList;
  private VbosTabColumnList columns;
  /**
   * This same Vector instance is handed to the data source in createTable, so it is cleared and
   * refilled in place and never replaced.
   */
  private Vector indexColumns = new Vector();     // columns in the index

  // Index Attributes
  private LWTextField nameField = null;

  private VtxSpreadTable columnsTable;
  private ScrollBox columnsTableScrollBox;
  private VtxConstrainedMLLabel nlsLabel2;

  /**
   * These are the minimum width of the name column and the fixed width of the order column, used
   * by createTable and setColumnsWidth.
   */
  private static short NAME_COL_WIDTH = 150;
  private static short ORDER_COL_WIDTH = 100;

  static
  {
    m_msgBundle = new MessageBundle("Vtos");
  }

  public VtosTabWizIndexColumnPage(VbosTable theTable,VbosTabColumnList columns)
  {
    super(m_msgBundle.getMessage("5646",false),(VboDBObject)theTable);

    this.obj = theTable;
    sqlList = new VtosSchemaSQLList();
    this.columns=columns;
  }

  /**
   * The container's layout must already be a GridBagLayout, or the cast throws ClassCastException;
   * each call builds fresh constraints for one component and adds it.
   */
  private void _addComponent(Container targetContainer, Component theComponent, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    GridBagLayout gridbag = (GridBagLayout) targetContainer.getLayout();

    GridBagConstraints c = new GridBagConstraints();

    c.anchor = anchor;
    c.fill = fill;
    c.gridheight = gridheight;
    c.gridwidth = gridwidth;
    c.gridx = gridx;
    c.gridy = gridy;
    c.insets = insets;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.weightx = weightx;
    c.weighty = weighty;

    gridbag.setConstraints(theComponent, c);
    targetContainer.add(theComponent);
  }

  public void componentResized(ComponentEvent e)
  {
    if(e.getSource() == columnsTable)
          setColumnsWidth();
  }

  private VtxSpreadTable createTable()
  {
    VtosTabWizIndexColumnDataSource ds = new VtosTabWizIndexColumnDataSource(obj, columns, indexColumns, null);

    VtxSpreadTable stable = new VtxSpreadTable(ds,ds,null);

    VtoPropertyPage.setGenericSpreadTableProperties(stable);
    stable.addComponentListener(this);

    // These are only starting widths; setColumnsWidth later widens the name column to fill the
    // grid whenever the table is resized.
    stable.setColumnWidth(VtosTabWizIndexColumnDataSource.NAME, NAME_COL_WIDTH);
    stable.setColumnWidth(VtosTabWizIndexColumnDataSource.ORDER, ORDER_COL_WIDTH);
    stable.setRowHeaderVisible(false);

    Grid grid = stable.getGrid();

    grid.setDrawFocusCellHighlite(false);
    grid.setGridSelection(new VtxGridNoSelection());

    // -----
    // Set input handlers
    // -----
    grid.setColumnCellInputHandler(VtosTabWizIndexColumnDataSource.NAME,
                                   VtosIndexOrderInputHandler.getCellInputHandler());

    grid.setColumnCellInputHandler(VtosTabWizIndexColumnDataSource.ORDER,
                                   VtosIndexOrderInputHandler.getCellInputHandler());

    grid.setColumnPainter(VtosTabWizIndexColumnDataSource.ORDER,
                          new FixedAlignmentPainter(new TextPainter()));

    return stable;
  }

  public void focusGained(FocusEvent e)
  {
  }

  public void focusLost(FocusEvent e)
  {
      // Commits the edited index name to the table object whenever the name field loses focus.
      if(e.getComponent() == nameField)
        lostFocusIndexNameField();
  }

  /**
   * Always returns page 11. Before that, it records this page's index in the wizard so that
   * getPreviousPageIndex on a later page can lead back here.
   */
  public int getNextPageIndex()
  {
    int previousPageIndex;
    int currentPageIndex = getIndex();

    previousPageIndex = -1;

    int nextPageIndex = 11;

    ((VtosTableWizard)getWizard().getWizObject()).saveCurrentPageIndex(currentPageIndex);

    return nextPageIndex;
  }

  protected VboObject getObject()
  {
    return (VboObject) obj;
  }

  /**
   * Reads the last page index saved in the wizard and then removes it from the wizard's record.
   */
  public int getPreviousPageIndex()
  {
      int prevIndex = ((VtosTableWizard)getWizard().getWizObject()).getPreviousPageIndex();
      ((VtosTableWizard)getWizard().getWizObject()).removePreviousPageIndex();
      return prevIndex;
  }

  protected void initializePage()
  {
  }

  public void itemStateChanged(ItemEvent e)
  {
  }

  public void keyPressed(KeyEvent e)
  {
    // Ctrl+Tab and Shift+Tab are consumed, and both move focus onward with transferFocus; a plain
    // Tab is left to default handling.
    if(e.getKeyCode() == KeyEvent.VK_TAB)
    {
      if((e.getModifiers() & InputEvent.CTRL_MASK) > 0)
      {
        e.consume();
        Component source = e.getComponent();
        source.transferFocus();
      }
      else if((e.getModifiers() & InputEvent.SHIFT_MASK) > 0)
      {
        e.consume();
        Component target = e.getComponent();
        target.transferFocus();
      }
    }
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  private void lostFocusIndexNameField()
  {
      // A VboInsufficientInitException is printed and swallowed, so the field can show a name the
      // table did not accept.
      try {
            obj.setTableIndexName(nameField.getText());
        } catch (VboInsufficientInitException e) {
            e.printStackTrace();
        }

  }

  protected void onCreatePage()
  {
    try {
      Container titledPanel = createTitledPanel();
      // ------------------------------------------
      // Add image on this page.
      // ------------------------------------------
      ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Vtos");

      Image statusBar = imgBundle.getImage("1113");

      createPagePanel(statusBar, titledPanel);

      GridBagLayout gridBag = new GridBagLayout();

      Container container = new EwtContainer();
      container.setLayout(gridBag);

      VtxConstrainedMLLabel nlsLabel1 = new VtxConstrainedMLLabel(
                                           WordWrapper.getTextWrapper(),
                                            m_msgBundle.getMessage("5651",false));

      nlsLabel1.setFullJustification(false);
      nlsLabel1.setAlignment((short) 1);
      nlsLabel1.setMinimumPreferred(true);

      titledPanel.add(container, BorderLayout.CENTER);

      // In these GridBag calls, gridwidth 0 is REMAINDER and ends the row, while -1 is RELATIVE,
      // so the name label shares a row with the name field after it. gridx and gridy of -1 place
      // each component after the previous one.
      _addComponent(container, nlsLabel1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

      // The table object is cast to VbosPartitionedStorage here, and its partition column fills
      // the second label's message; onSetActive rebuilds this text later.
      Object[] inList = {((VbosPartitionedStorage)obj).getPartitionColumn()};
      nlsLabel2 = new VtxConstrainedMLLabel(
                      WordWrapper.getTextWrapper(),
                      m_msgBundle.getMessage("5652",false,inList));

      nlsLabel2.setFullJustification(false);
      nlsLabel2.setMinimumPreferred(true);
      nlsLabel2.setAlignment((short) 1);

      _addComponent(container,
                    nlsLabel2,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.HORIZONTAL,
                    1, 0, -1, -1,
                    new Insets(10, 10, 10, 10),
                    0, 0, 1.0, 0.0);

      LWLabel nameLabel = new LWLabel("Name:");

      _addComponent(container, nameLabel, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE, 1, -1, -1, -1,
                    new Insets(10, 10, 10, 5), 0, 0, 0.0, 0.0);

      // The two arguments of the default index name message are the table's object name and its
      // partition column.
      Object[] updStr = new Object[2];
      updStr[0] = ((VbosSchemaObject)obj).getObjectName();
      updStr[1] = ((VbosPartitionedStorage)obj).getPartitionColumn();

      nameField = new LWTextField();
      String tableName = m_msgBundle.getMessage("5653",false, updStr);
      nameField.setText(tableName);

      // The default name is written to the table at once, so it is set even if the user never
      // edits the field.
      try {
          obj.setTableIndexName(tableName);
       } catch (VboInsufficientInitException e) {
          e.printStackTrace();
       }
                nameLabel.setLabelFor((LWComponent) nameField);

      nameField.addFocusListener(this);

      _addComponent(container,nameField,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(10, 10, 10, 5),0, 0, 1.0, 0.0);

      Container tabColsPanel = new EwtContainer();

      tabColsPanel.setLayout(new BorderLayout());

      columnsTable = createTable();
      columnsTableScrollBox = new ScrollBox(columnsTable, 0, 0);

      tabColsPanel.add(columnsTableScrollBox);

      // Only the grid panel fills both ways with weighty 1.0, so it takes all spare vertical space
      // below the labels and the name field.
      _addComponent(container,tabColsPanel,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,
                    1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 1.0);
    } catch (VboInsufficientInitException e) {
        // The exception is traced and printed, not rethrown, so components after the failing step
        // are not built.
        VxxtTRACE.out(new StringBuffer("VtosTabWizIndexColumnPage exception: ").append(e.getMessage()).toString());
        e.printStackTrace();
    }
  }

  /**
   * Going back stores the current selection on the table with the same array copy that
   * wizardValidatePage makes.
   */
  public void onPreviousPage()
  {
      try {
            String[] indexCols = new String[indexColumns.size()];
            indexColumns.copyInto(indexCols);
            obj.setIndexColsForPartitions(indexCols);
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out(new StringBuffer("VtosTabWizIndexColumnPage exception: ").append(e.getMessage()).toString());
            e.printStackTrace();
        }
  }

  protected void onSetActive()
  {
    // This method dereferences nlsLabel2 and columnsTable, so onCreatePage must have run first.
    super.onSetActive();
     try {
       Object[] inList = new Object[1];
       inList[0] = obj.getPartitionColumn();
       // The label text is rebuilt on each activation so it shows the table's current partition
       // column.
       nlsLabel2.setText(m_msgBundle.getMessage("5652",false,inList));
       String[] indexCols = obj.getIndexColsForPartitions();
       // The vector is cleared and refilled in place so the data source, which holds this same
       // Vector, sees the columns stored on the table.
       indexColumns.removeAllElements();
       for(int i=0; i<indexCols.length; i++)
           indexColumns.addElement(indexCols[i]);

       VtosTabWizIndexColumnDataSource ds =
            (VtosTabWizIndexColumnDataSource) columnsTable.getGrid().getDataSource();

        // populate resets the row count to the column list's size and re-adds the rows, so each
        // order cell is read again from the reloaded vector.
        ds.populate();

     } catch (VboInsufficientInitException e7) {
            VxxtTRACE.out(new StringBuffer("VtosTabWizIndexColumnPage exception: ").append(e7.getMessage()).toString());
            e7.printStackTrace();
     }
  }

  /**
   * Gives the name column all inner grid width left after the order column and 2 more units, but
   * never less than NAME_COL_WIDTH. For example, an inner width of 400 gives 400 - 100 - 2 = 298,
   * while 200 gives 98, so 150 is used.
   */
  private void setColumnsWidth()
  {
    Grid grid = columnsTable.getGrid();

    int size = ((LWComponent) grid).getInnerSize().width - ORDER_COL_WIDTH -2;

    if(size < NAME_COL_WIDTH)
      columnsTable.setColumnWidth(VtosTabWizIndexColumnDataSource.NAME, NAME_COL_WIDTH);
    else
      columnsTable.setColumnWidth(VtosTabWizIndexColumnDataSource.NAME, size);
  }

  protected void setHelp()
  {
      setHelpBook("master");
      setHelpTopic("VtosTabWizIndexColumnPage");
  }

  public void setObject(VboObject theTable)
  {
    obj = VbosTableHelper.narrow(theTable);
  }

  public void wizardValidatePage(WizardEvent e)
  {
      try {
            // The vector is copied into an array for setIndexColsForPartitions, and an empty
            // vector stores an empty array. A failure is traced but not reported back to the
            // wizard.
            String[] indexCols = new String[indexColumns.size()];
            indexColumns.copyInto(indexCols);
            obj.setIndexColsForPartitions(indexCols);
        } catch (VboInsufficientInitException e1) {
            VxxtTRACE.out(new StringBuffer("VtosTabWizIndexColumnPage exception: ").append(e1.getMessage()).toString());
            e1.printStackTrace();
        }
  }
}
