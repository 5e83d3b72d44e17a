/*
 * Edits the label groups of a client object in a four-column spreadsheet table holding short name,
 * long name, tag and parent. onCreatePage builds the table, its header labels and a remove button,
 * and it must run before initializePage, which uses the m_data and m_table it creates.
 * initializePage loads the client object's group arrays into the sortable data source, always
 * leaving a trailing empty row for new entries, and fills m_items with the short names offered in
 * the parent column. The edit and select callbacks append a row once the trailing row's tag is
 * entered, track the row to remove and mark the page modified. updateObject writes every row
 * except the trailing one back to the client object.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class LabelGroupPropertyPage
  extends PropertyPage
  implements TableEditListener, TableCellSelectListener, ActionListener
{
  /**
   * Cast from the constructor argument; initializePage reads groups from it and updateObject
   * writes them back to it.
   */
  private LabelClientObject m_obj;
  /**
   * Short group names offered by the parent-column choice box: initializePage fills it and adds
   * "NULL", cellEdited appends new names, and the remove button deletes them.
   */
  private java.util.Vector  m_items = new java.util.Vector();
  
  /**
   * Row last selected, or the trailing row after its short name is edited; actionPerformed removes
   * this row.
   */
  private int   m_removeRow;
  private LWButton m_removeButton;
  
  private static MessageBundle m_msgBundle =
    MessageBundle.getMessageBundle("Lbac");
  /**
   * Created in onCreatePage with 4 columns and 1 row; column 2 holds Integer tags and the other
   * columns hold Strings.
   */
  private SortableTwoDDataSource     m_data  = null;
  private SpreadTable   m_table = null;
  
  
  
  public 
  LabelGroupPropertyPage(ClientObject obj) 
  {
    super("");
    
    // Throws ClassCastException if the object is not a LabelClientObject.
    m_obj = (LabelClientObject) obj;    
    // The bundle is static and shared, so the package is set on each construction before any
    // message is looked up.
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    setTitle(m_msgBundle.getMessage("1610", false));   
  }
  
  
  public void 
  actionPerformed(ActionEvent ae) 
  {
    Object source = ae.getSource();
    
    if (source == m_removeButton) 
    {
      // The trailing empty entry row, and any row whose short name is still null, is not removed.
      if (m_data.getData(0, m_removeRow) != null && m_removeRow < m_data.getRowCount()-1)
      {
        // removeElement drops only the first equal entry, so if two rows share a short name, one
        // copy stays in the choice list.
        m_items.removeElement(m_data.getData(0, m_removeRow));
        m_data.removeRows(m_removeRow, 1);
        // Removing a row shifts the trailing row's index down by one, so the tag handler is
        // rebound to it, and the choice box is rebuilt from the reduced m_items.
        attachHandler(m_table, m_data.getRowCount()-1);
        m_table.getGrid().setColumnCellInputHandler(3, groupShortChoice());        
      }
    }  
  }
  
  
  
  /**
   * Replaces the column 2 handler on each call, building a new BlockNumericInputHandler from the
   * given row index.
   */
  private void
  attachHandler(SpreadTable table, int last_row)
  {
       
    // The tag column gets a numeric input handler bound to the last row
    table.getGrid().setColumnCellInputHandler(2, 
         new BlockNumericInputHandler(last_row));
  }
  
  
  /**
   *  Callbacks of the TableCellSelectListener and TableEditListener interfaces.
   *  The names for the methods are self-explanatory
   */
  public void
  cellDeselected(TableEvent te)
  {
  }
  
  public void
  cellDeselecting(TableEvent te)
  {
  }
  
  public void
  cellEdited(TableEvent te)
  {
    // Typing a short name in the trailing row only records that row; the row is committed when its
    // tag, column 2, is entered.
    if (te.getColumn() == 0 && te.getRow() == m_data.getRowCount() -1)
    {
      m_removeRow = te.getRow();
    }
    else if (te.getColumn() == 2 && te.getRow() == m_data.getRowCount() -1)
    {
      Integer tag = (Integer) m_data.getData(2, te.getRow());
      String group = (String) m_data.getData(0, te.getRow());
      String lname = (String) m_data.getData(1, te.getRow());
      
      for (int col = 0; col < 4; col++)
      {
        // Adjust the columns widths to handle the wider input
        // Call to getMaxWidth adjusted also for column and row borders
        
        m_table.setColumnWidth(col,
                               getMaxWidth(m_table, col));
      }
      
      // The sort by tag runs before the empty row is added, so the new row stays last. For
      // example, with 3 rows where row 2 is the entry row, sorting keeps 3 rows and addRows(3, 1)
      // appends row 3, which then gets the tag handler.
      m_data.sort(te.getColumn(), true);
      m_data.addRows(te.getRow()+1, 1);
      attachHandler(m_table, te.getRow()+1);
      // group was read before the sort, so it is the short name of the row just entered.
      m_items.addElement(group);
      m_table.getGrid().setColumnCellInputHandler(3, groupShortChoice());
    }
    
    // Every edit marks the page modified, including edits that do not add a row.
    setModified(true);
  }
  
  public void
  cellEditing(TableEvent te)
  {
  }
  
  public void
  cellSelected(TableEvent te)
  {
    // Any selected cell records its row, whatever the column, so the remove target follows the
    // latest selection.
    m_removeRow = te.getRow();
    
    // The button is enabled only for the name columns of committed rows; the trailing entry row
    // never enables it.
    if ((te.getColumn() == 0 || te.getColumn() == 1) && 
        te.getRow() < m_data.getRowCount()-1)
    {
      m_removeButton.setEnabled(true);
    }
    
    setModified(true);
  }
  
  public void
  cellSelecting(TableEvent te)
  {
  }
  
  /**
   * Returns the widest preferred width among the column header and every cell, each including its
   * border-painter and appearance left and right insets, plus 10 pixels. For example, a header of
   * 60 with 2+2 insets gives 64, a widest cell of 80 with 4 inset gives 84, and the result is 94.
   */
  private int
  getMaxWidth(SpreadTable table, int col)
  {
    Grid table_grid = table.getGrid();

    int   max_width = 0,
        border_width = 0;

    // Calculate width for the desired header.
    
    Appearance header_app = 
      table.getColumnHeader().getItemAppearance(col);
    PaintContext header_cntx =
      table.getColumnHeader().getItemPaintContext(col);

    Painter grid_painter =
      table.getColumnHeader().getPainter(col);
    Dimension header_dim = grid_painter.getPreferredSize(header_cntx);    
    BorderPainter border = header_app.getBorderPainter();
    
    if (border != null)
    {      
      ImmInsets border_inst = border.getInsets(header_cntx);
      border_width += (border_inst.left + border_inst.right);
    }

    ImmInsets app_insets = header_app.getInsets();
    border_width += (app_insets.left + app_insets.right);

    header_dim.width += border_width;

    if (header_dim.width > max_width)
      max_width = header_dim.width;
    
    // Calculate MAX width over the cells of the column

    grid_painter = table_grid.getColumnPainter(col);    
    AppearanceManager app_manager = table_grid.getAppearanceManager();

    for (int row=0; 
         row < table_grid.getRowCount(); 
         row++)
    {
      PaintContext cntx = table_grid.getCellPaintContext(col, row);
      Dimension pref_size = grid_painter.getPreferredSize(cntx);
      // Reset for each cell so that one cell's insets are not added to the next cell's width.
      border_width = 0;

      Appearance cell_app = app_manager.getCellPaintingAppearance(col, row);
      BorderPainter cell_border = cell_app.getBorderPainter();

      if (cell_border != null)
      {
          ImmInsets border_instes = cell_border.getInsets(cntx);

          border_width += border_instes.left + border_instes.right;
      }

      ImmInsets cell_app_insets = cell_app.getInsets();
      border_width += (cell_app_insets.left + cell_app_insets.right);

      pref_size.width += border_width;

      if (pref_size.width > max_width)
          max_width = pref_size.width;
    }

    max_width += 10;
    return max_width;
  }

  
  
  /**
   * Builds a new handler each call from an array copy of m_items, so later changes to m_items
   * reach the choice box only when this is called again.
   */
  private ChoiceInputHandler
  groupShortChoice()
  {
    
    ChoiceInputHandler choice = new ChoiceInputHandler();
    String []items_array = new String[m_items.size()];

    m_items.copyInto(items_array);
    choice.setItems(items_array);
    
    return choice;
  }
    
  
  protected void
  initializePage()
  {
    // Sorting on columns is done with the number comparator by default.
    m_data.setDefaultComparator(NumberComparator.getComparator());
    
    // Remove all previous rows if applicable
    
    if (m_data.getRowCount() > 0)
    {
      // Removes all rows but the last one. On the first call after onCreatePage only one row
      // exists, so nothing is removed and that row becomes row 0.
      m_data.removeRows(0, m_data.getRowCount()-1);        
    }
    
    // Insert the group information from the client object into the data table
    
    for (int index=0; 
         index < m_obj.getGroupNames().length; 
         index++)
    {
      // The tag, long-name and parent arrays are indexed by the same position as the names, so
      // they must be at least as long as the names array.
      Integer tag = new Integer(m_obj.getGroupTags()[index]);
      
      m_data.setData(0, index, m_obj.getGroupNames()[index]);
      
      // Names go into m_items in the client object's order, not the sorted table order.
      m_items.addElement(m_obj.getGroupNames()[index]);
 
      m_data.setData(1, index, 
                           m_obj.getLongGroupNames()[index]);
      m_data.setData(2, index, tag);
      m_data.setData(3, index, 
                              m_obj.getGroupParents()[index]);
      
      // Sort the columns, then insert empty row
      
      m_data.sort(2,true);
      // Each pass fills row index and then appends an empty row, so two groups give rows 0 and 1
      // plus an empty row 2.
      m_data.addRows(index+1, 1);
    }
    
    // Add 'NULL' as a column choice for the client object
    m_items.addElement("NULL");
        
    Grid table_grid = m_table.getGrid();
    
    // Set the column cell input field to TextField for columns 0 & 1    
    table_grid.setColumnCellInputHandler(0, TextFieldInputHandler.getCellInputHandler());
    table_grid.setColumnCellInputHandler(1, TextFieldInputHandler.getCellInputHandler());

    // Set group short names to a choice box
    table_grid.setColumnCellInputHandler(3, groupShortChoice());    
    
    // Restrict input of the tag column to the last row
    attachHandler(m_table, m_data.getRowCount()-1);
    
    // Column widths need to be recalculated after setting the table options
    for (int col = 0; col < 4; col++)
    {
      m_table.setColumnWidth(col,
                             getMaxWidth(m_table, col));
    }
  }
  
  protected void
  onCreatePage()
  {
    // Header texts for the short name, long name, tag and parent columns, in column order.
    String [] header = new String [4];

    setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
        
    
    MultiLineLabel notice1 =
      new MultiLineLabel(WordWrapper.getTextWrapper(),
                         m_msgBundle.getMessage("1900", false));
    
    // With MultiLineLables we must set the fill and weightx attributes
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.insets = new Insets(0,0,0,0);
    ((GridBagLayout)getLayout()).setConstraints(notice1, gbc);
    add(notice1);
    
    // Create two dimensional data source for the table and a one dimension
    // data source for the column header labels
    m_data  = new SortableTwoDDataSource(4, 1);
    ArrayOneDDataSource row_labels  = new ArrayOneDDataSource(4);

    header[0] = m_msgBundle.getMessage("1530", false);
    header[1] = m_msgBundle.getMessage("1540", false);
    header[2] = m_msgBundle.getMessage("2100", false);
    header[3] = m_msgBundle.getMessage("1630", false);
    
    row_labels.addItems(0, header);
    
    // Instantiate the SpreadTable
    m_table = new SpreadTable(m_data, row_labels, null);
    
    // Registering this page routes edits to cellEdited and selections to cellSelected.
    m_table.addEditListener(this);
    m_table.addCellSelectListener(this);
    
    
    // Place the SpreadTable in the panel using a scroll box
    TableScrollBox scrollbox = new TableScrollBox(m_table,0,0);
    
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 1;
    gbc.weighty = 5;
    gbc.insets = new Insets(0,0,0,0);
    ((GridBagLayout)getLayout()).setConstraints(scrollbox, gbc);
    add(scrollbox);
    
    m_removeButton = new LWButton(m_msgBundle.getMessage("1880", false));
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets = new Insets(0,200,0,0);
    ((GridBagLayout)getLayout()).setConstraints(m_removeButton, gbc);
    add(m_removeButton);
    
    m_removeButton.addActionListener(this);
    // Stays disabled until cellSelected picks a committed row in a name column.
    m_removeButton.setEnabled(false);
  }
  
  
  public void
  updateObject()
  {
    // If the page was never displayed, the client object keeps its groups unchanged.
    if(isDisplayed())
    {
      // The arrays are sized one less than the row count to leave out the trailing entry row; 3
      // table rows give 2 groups.
      String [] names    = new String[m_data.getRowCount()-1];
      String [] lnames   = new String[m_data.getRowCount()-1];
      int    [] tags     = new int[m_data.getRowCount()-1];
      String [] parents  = new String[m_data.getRowCount()-1];
      
      for (int row_count = 0; row_count < m_data.getRowCount()-1; row_count++)
      {
        names[row_count]    = (String)m_data.getData(0, row_count);
        lnames[row_count]   = (String)m_data.getData(1, row_count);
        // Every committed row must hold an Integer tag, otherwise the unboxing throws.
        tags[row_count]     = ((Integer)m_data.getData(2, row_count)).intValue();
        parents[row_count]  = (String)m_data.getData(3, row_count);
      }
    
      // Groups are passed in table order, which is by tag after the sorts.
      m_obj.setGroups(names, lnames, tags, parents);
    }
  }
    
  }

// LabelGroupPropertyPage
