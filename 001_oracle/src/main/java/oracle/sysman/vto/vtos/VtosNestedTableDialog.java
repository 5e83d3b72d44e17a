/*
 * Modal dialog that loads a VbosTable and lists its nested table columns in a two-column spread
 * table, where the user may rename storage tables only for columns not yet in the database. The
 * constructor initialises the table object under a wait cursor, lays out icon, prompt, table and
 * buttons, and populates a VtosNestedTableColDataSource with the shared vector m_nestedTabItems.
 * cellEditing cancels every edit except a TABLE_NAME edit of an item not in the DB. When the
 * table-name text field loses focus, its text is written through the grid's data source, which
 * forwards it to the VbosTable. OK and window closing both dispose the dialog.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This dialog lets the user edit the storage table names of a table's
 * nested table columns.
 */
public class VtosNestedTableDialog extends BufferedDialog implements ActionListener, WindowListener,
                                        FocusListener, KeyListener, TableEditListener
{
  private static MessageBundle m_msgBundle  =  new MessageBundle("Vtos");

  private BufferedFrame      m_frame;
  private ImageLoader        m_imgContainer;
  private ImageBundle        m_imgBundle;
  private ImageCanvas        m_image;
  private LWLabel            m_promptLabel;
  private SpreadTable        m_nestedTableSpreadTable;
  private LWTextField            m_tableNameField;

  private PushButton         m_okButton;
  private PushButton         m_helpButton;

  private GridBagLayout      m_gridbag;
  /**
   * Reused for every component; addComponent overwrites all its fields each call, and
   * GridBagLayout.setConstraints stores a copy, so earlier components keep their own settings.
   */
  private GridBagConstraints m_c;
  
  private VbosTable           m_tableObj;
  
  /**
   * The same Vector is given to the data source in populate, so cellEditing finds row r at the
   * same index the grid shows.
   */
  private Vector             m_nestedTabItems = null;
  
  
  // constructor
  public VtosNestedTableDialog(BufferedFrame frame,
                          ImageLoader    imgContainer, VbosTable obj)
  {
    // The true flag makes the dialog modal.
    super(frame, true);
    setTitle(m_msgBundle.getMessage("3626", false));

    m_frame = frame;
    m_imgContainer = imgContainer;

    // show the wait cursor while the table data is acquired.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
    m_tableObj = obj;
    try
    {
      // obtain the data from the DB
      m_tableObj.init(2048);
    }
    catch (VboInitFailureException e)
    {
      // An init failure is only traced; construction continues and the table is built from
      // whatever the object then reports.
      VxxtTRACE.out("Exception: VtosNestedTableDialog: " + e.getMessage());
    }
    
    // restore the default cursor
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    
    // Must exist before populate, which clears and refills it.
    m_nestedTabItems = new Vector();

    setLayout(new BorderLayout());
    addWindowListener(this);

    m_gridbag = new GridBagLayout();
    m_c = new GridBagConstraints();

    Container panel = new EwtContainer();
    panel.setLayout(m_gridbag);
    add(panel, "Center");

    // Add the icon.
    m_imgBundle = new ImageBundle(m_imgContainer, "Vtos");
    m_image = new ImageCanvas(m_imgBundle.getImage("1004"));
    // gridx/gridy of -1 is GridBagConstraints.RELATIVE, placing each component after the previous
    // one; gridwidth 1 leaves the prompt on the same row as the icon.
    addComponent(panel, m_image, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 0, 0, 7), 0, 0, 0.0, 0.0);

    // Add the prompt.
    String msgString = m_msgBundle.getMessage("3627", false);
    m_promptLabel = new LWLabel(msgString);
    // gridwidth 0 is GridBagConstraints.REMAINDER, which ends the row after the prompt.
    addComponent(panel, m_promptLabel, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0, 7, 0), 0, 0, 1.0, 0.0);

    // Add the spreadtable.
    m_nestedTableSpreadTable = createTable();
    // Weights of 1.0 in both directions give the scrolled table all extra space when the dialog is
    // resized.
    addComponent(panel, new ScrollBox(m_nestedTableSpreadTable, 0, 0), GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0);
    // The cast relies on the grid's data source being the VtosNestedTableColDataSource created in
    // createTable.
    VtosNestedTableColDataSource nestedTableDataSource = (VtosNestedTableColDataSource)(m_nestedTableSpreadTable.getGrid().getDataSource());
    nestedTableDataSource.populate(m_tableObj,m_nestedTabItems);

    Container buttonPanel = new VtxButtonPanel();
    
    m_okButton = new PushButton(m_msgBundle.getMessage("3095", false));
    buttonPanel.add(m_okButton);
    m_okButton.addActionListener(this);
    
    // Add the Help button.
    m_helpButton = new HelpButton();
    buttonPanel.add(m_helpButton);
    // The help book and topic are set on the dialog, not on the HelpButton itself.
    setHelpBook("master");
    setHelpTopic("VtosNestedTableDialog");
    
    addComponent(panel, buttonPanel, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0, 7, 0), 0, 0, 1.0, 0.0);

    setSize(350, 350);
    show();
    WindowUtils.centerWindow(this, m_frame);
  }

  public void actionPerformed(ActionEvent ae)
  {
    // Only the OK button registers this listener, so other sources are ignored.
    if (ae.getSource() == m_okButton)
    {
      onOk();  
    }
  }
  
  /**
   * Adds a component to the original container.
   */
  private void addComponent
  (
    Container  cntr,
    Component  comp,
    int        anchor,
    int        fill,
    int        gridheight,
    int        gridwidth,
    int        gridx,
    int        gridy,
    Insets     insets,
    int        ipadx,
    int        ipady,
    double     weightx,
    double     weighty
  )
  {
    m_c.anchor = anchor;
    m_c.fill = fill;
    m_c.gridheight = gridheight;
    m_c.gridwidth = gridwidth;
    m_c.gridx     = gridx;
    m_c.gridy     = gridy;
    m_c.insets    = insets;
    m_c.ipadx      = ipadx;
    m_c.ipady      = ipady;
    m_c.weightx    = weightx;
    m_c.weighty    = weighty;
    // setConstraints must precede add so the layout has constraints for the component when it is
    // laid out.
    m_gridbag.setConstraints(comp, m_c);
    cntr.add(comp);
  }

  public void cellEdited(TableEvent event)
  {
  }
  
  public void cellEditing(TableEvent event)
  {
    // Row and column come from the edited cell; the row indexes m_nestedTabItems directly.
    int col = event.getColumn();
    int row = event.getRow();
    VbosNestedTableItem item = (VbosNestedTableItem) (m_nestedTabItems.elementAt(row));

    // Only table names of items not yet in the DB may be edited.

    switch (col)
    {
      case VtosNestedTableColDataSource.COLUMN_NAME:
        break;
      case VtosNestedTableColDataSource.TABLE_NAME:
        try
        {
          // Only this path returns without cancelling; COLUMN_NAME edits, names of items already
          // in the DB, a VboInsufficientInitException and any other column all fall through to the
          // cancel below.
          if( !m_tableObj.nestedTableItemExistsInDB(item) )
          {
            // this item does not exist in the DB. Dont cancel the event.
            return;
          }
        }
        catch (VboInsufficientInitException e)
        {
        }
        break;
    }
    // Events that do not implement Cancelable cannot be blocked and pass through.
    if (event instanceof Cancelable)
    {
      ((Cancelable) event).cancel();
    }
  }
  
  private SpreadTable createTable()
  {
    // Create two layers of dataSource, consisting of the (virtual) core
    // datasource and the NullOneDDataSource store.

    NullOneDDataSource store = new NullOneDDataSource(0);
    VtosNestedTableColDataSource baseDS = new VtosNestedTableColDataSource(store);
    // The same data source object is passed in both of the first two positions, with the
    // NullOneDDataSource store as the third.
    SpreadTable table = new SpreadTable(baseDS, baseDS, store);

    // Now set some properties using helper routine.
    VtoPropertyPage.setGenericSpreadTableProperties(table);

    table.addEditListener(this);

    // Widths are indexed by the data source's column constants, so both columns start at 100
    // pixels.
    table.setColumnWidth(VtosNestedTableColDataSource.COLUMN_NAME, 100);
    table.setColumnWidth(VtosNestedTableColDataSource.TABLE_NAME, 100);

    // allow only single row selection in table
    VtxSingleRowSelection rowSelectionModel = new VtxSingleRowSelection();
    Grid grid = table.getGrid();
    grid.setGridSelection(rowSelectionModel);

    // set the textfieldinputhandler on the table name column
    VtxTextFieldInputHandler inputHandler = new VtxTextFieldInputHandler();

    // Get hold of the tablename cell edit control, so that we can add event listeners to it.
    m_tableNameField = (LWTextField)(inputHandler.getEditControl(grid, 1, 0));
    // add these listener so that we can cancel the edit appropriately.
    m_tableNameField.addFocusListener(this);
    m_tableNameField.addKeyListener(this);

    // Enforce that we use the above NestedTable specific handler for this column
    grid.setColumnCellInputHandler(VtosNestedTableColDataSource.TABLE_NAME, inputHandler);

    return table;
  }

  public void focusGained(FocusEvent e)
  {

  }

  /**
   * Focus events from any other component are ignored.
   */
  public void focusLost(FocusEvent e)
  {
    Object source = e.getComponent();
    if (source == m_tableNameField)
    {
      lostFocusTableNameField();
    }
  }

  public void keyPressed(KeyEvent e)
  {
    
  }

  public void keyReleased(KeyEvent e)
  {
    
  }

  public void keyTyped(KeyEvent e)
  {
    
  }

  /**
   * Writes the field's text to whichever cell has focus; for a TABLE_NAME cell this reaches
   * VtosNestedTableColDataSource.setData, which skips unchanged names, and a COLUMN_NAME cell's
   * value is ignored there.
   */
  private void lostFocusTableNameField()
  {
    Grid grid = m_nestedTableSpreadTable.getGrid();
    Cell cell = grid.getFocusCell();
    grid.getDataSource().setData( cell.column, cell.row, m_tableNameField.getText());
  }
  
  /**
   * Renames have already been sent to the VbosTable by setData, so OK only closes the dialog.
   */
  private void onOk()
  {
    dispose();
  }
  
  public void setVisible(boolean b)
  {
    // explicitly request focus for the OK button when this dialog is displayed,
    // before calling super.setVisible().
    if (b)
    {
      // Focus is requested before super.setVisible so the OK button is focused once the dialog
      // appears.
      m_okButton.requestFocus();
    }

    super.setVisible(b);
  }

  public void windowActivated(WindowEvent e)
  {
  };

  public void windowClosed(WindowEvent e)
  {
  };

  public void windowClosing(WindowEvent e)
  {
    // Closing the window has the same effect as OK.
    dispose();
  };

  public void windowDeactivated(WindowEvent e)
  {
  };

  public void windowDeiconified(WindowEvent e)
  {
  };

  public void windowIconified(WindowEvent e)
  {
  };

  public void windowOpened(WindowEvent e)
  {
  };

}
