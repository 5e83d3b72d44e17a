/*
 * Shows and edits a user's levels and user name as one page of a property sheet. onCreatePage
 * builds a name row with a Browse button, a wrapped label and a four-by-four level table;
 * initializePage then loads the name, the short and long level of each row, and a choice list of
 * all levels from the UserClientObject. Choosing a short level in column 1 makes cellEdited write
 * its long form into column 2. Resizing refits every column to its widest header or cell.
 * updateObject writes the name and the column 1 levels back to the object.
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
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *  This class implements the Levels page for User properties.
 *
 */
public class UserLevPropertyPage extends PropertyPage implements TableEditListener, ActionListener, TextListener, ComponentListener
{

 //members
  //Data
  private  UserClientObject                     m_obj;
  /**
   * Static, so the setPackage call in each constructor changes the one bundle that every instance
   * of this page reads its messages from.
   */
  private  static MessageBundle                 m_msgBundle = MessageBundle.getMessageBundle("Lbac");
  /**
   * Addressed as (column, row): column 0 holds the level kind, column 1 the short level, column 2
   * the long level and column 3 a message text, with one row per level kind.
   */
  private  ArrayTwoDDataSource                  m_data = new ArrayTwoDDataSource(4, 4);
  /**
   * Stays null until createTable runs from onCreatePage, so componentResized, initializePage and
   * updateObject all depend on onCreatePage having run first.
   */
  private  SpreadTable                          m_table = null;

  //GUI
  private  LWButton            m_browseButton;
  private  LWTextField         m_nameField;

  /**
   *  Constructor
   */
  public UserLevPropertyPage(ClientObject obj)
  {
    //Construct base class
    super("");

    // The cast throws ClassCastException for any other ClientObject type.
    m_obj = (UserClientObject)obj;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    setTitle(m_msgBundle.getMessage("1490", false));
  }


  /**
   * Fills only the fixed columns 0 and 3; initializePage fills columns 1 and 2.
   */
  private void _levelsTableData()
  {
    m_data.setData(0,0,"Maximum");
    m_data.setData(0,1,"Minimum");
    m_data.setData(0,2,"Default");
    m_data.setData(0,3,"Row");
    m_data.setData(3,0,m_msgBundle.getMessage("1510", false));
    m_data.setData(3,1,m_msgBundle.getMessage("1511", false));
    m_data.setData(3,2,m_msgBundle.getMessage("1512", false));
    m_data.setData(3,3,m_msgBundle.getMessage("1513", false));
  }


  private void _tableData()
  {
    //Row Header
    ArrayOneDDataSource mp = new ArrayOneDDataSource(4);
    // Four labels, one for each of the four rows that m_data holds.
    mp.addItems(0, new String[]{m_msgBundle.getMessage("1520", false), m_msgBundle.getMessage("1530", false), m_msgBundle.getMessage("1540", false), m_msgBundle.getMessage("1550", false)});

    m_table = new SpreadTable(m_data, mp, null);
     // Registers cellEdited, which keeps the long level column in step with the short level
     // column.
     m_table.addEditListener(this);
  }


  public void  actionPerformed(ActionEvent evt)
  {
    if (evt.getSource() == m_browseButton) {
      BufferedFrame t = new BufferedFrame(m_msgBundle.getMessage("2060", false));
      // The chosen schema name is read with getSchema and copied into the name field.
      BrowseSchema   bs = new BrowseSchema(t, "USERS");

      ((LWTextComponent)m_nameField) .setText(bs.getSchema());
    }
  }


  /**
   * When the short level column is edited, its long form is written to the long level column of
   * the same row; edits in other columns convert nothing.
   */
  public void  cellEdited(TableEvent evt)
  {
    if (evt.getColumn() == 1)
      m_data.setData(2, evt.getRow(), m_obj.convShortToLongLevel((String)m_data.getData(1, evt.getRow())));
    // Any cell edit marks the page modified, including edits that convert nothing.
    setModified(true);
  }

  public void  cellEditing(TableEvent evt){}


  public void  componentHidden(ComponentEvent evt){}

  public void  componentMoved(ComponentEvent evt){}

  public void  componentResized(ComponentEvent evt)
  {
    int m = 0;

    // Refits all four columns on every resize, so a column is never narrower than its widest
    // header or cell.
    for (m=0; m<4;m++) {
	 m_table.setColumnWidth(m, getMaxWidth(m_table,m));
    }

  }

  public void  componentShown(ComponentEvent evt) {}

  /**
   * Creating the table of Levels
   */
  private TableScrollBox createTable()
  {
    // m_data must be filled before _tableData wraps it in the SpreadTable.
    _levelsTableData();
    _tableData();

    return new TableScrollBox((Component)m_table, 0, 2);
  }

  /**
   * Creating the TextFields for the name of the Schema and the Browse Button
   */
  private EwtContainer createTextFields()
  {
    EwtContainer textFields = new EwtContainer();
    GridBagConstraints gbc = new GridBagConstraints();
    ((Container)textFields).setLayout(new GridBagLayout());

    //Name Label
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0,0,0,0);
    LWLabel fName = new LWLabel(m_msgBundle.getMessage("1200", false)); // Name
    ((GridBagLayout)((Container)textFields).getLayout()).setConstraints(fName, gbc);
    ((Container)textFields).add(fName);

    //Name Field
    GridBagConstraints gbc2 = new GridBagConstraints();
    gbc2.gridx = 1;
    gbc2.gridy = 0;
    // The field is the only item in this row with horizontal weight, so it takes all the extra
    // width while the label and button keep their preferred widths.
    gbc2.weightx = 1.0;
    gbc2.weighty = 1.0;
    gbc2.insets = new Insets(0,0,0,0);
    m_nameField = new LWTextField(); // Name Field
    ((GridBagLayout)((Container)textFields).getLayout()).setConstraints(m_nameField, gbc2);
    ((Container)textFields).add(m_nameField);
    ((LWTextComponent)m_nameField).addTextListener(this);

    //Browse button
    GridBagConstraints gbc3 = new GridBagConstraints();
    gbc3.gridx = 2;
    gbc3.gridy = 0;
    gbc3.weightx = 0.0;
    gbc3.weighty = 1.0;
    gbc3.insets = new Insets(0,0,0,0);
    m_browseButton = new LWButton(m_msgBundle.getMessage("1840", false)); // Browse Button
    ((GridBagLayout)((Container)textFields).getLayout()).setConstraints(m_browseButton, gbc3);
    ((Container)textFields).add(m_browseButton);
    ((PushButton)m_browseButton).addActionListener(this);

    return textFields;
  }

/**
 * Width of a column is the larger of the header's preferred width and each cell's preferred width,
 * each plus its border painter's left and right insets and its appearance's left and right insets,
 * plus 10 pixels. For example, a header of 50 with border insets 2+2 and appearance insets 1+1
 * gives 56; a cell of 70 with appearance insets 2+2 gives 74; the result is 74 + 10 = 84.
 */
private int  getMaxWidth( SpreadTable table, int columnIndex)
{
    Grid grid = table.getGrid();
    int maxWidth = 0;
    int tmpWidth = 0;

    Appearance         spreadTableHeaderappearance  = table.getColumnHeader().getItemAppearance( columnIndex );
    PaintContext       spreadTableHeaderpaintContext = table.getColumnHeader().getItemPaintContext(columnIndex);
    Dimension          dim = table.getColumnHeader().getPainter(columnIndex).getPreferredSize(spreadTableHeaderpaintContext);


    int w =0;

    //SpreadTable Header
    BorderPainter paintBorder = spreadTableHeaderappearance.getBorderPainter();
    // A header without a border painter adds nothing for the border.
    if (paintBorder != null) {
	ImmInsets insets1 = paintBorder.getInsets(spreadTableHeaderpaintContext);
	w = w + insets1.left + insets1.right;
    }

    ImmInsets insets4 = spreadTableHeaderappearance.getInsets();
    dim.width += (w + insets4.left + insets4.right) ;

    if (dim.width > maxWidth) {
	maxWidth = dim.width;
    }

    //Column Painter
    //Get a reference to the Grid's painter for this column.
    Painter painter = grid.getColumnPainter(columnIndex);
    //Obtain the grid appearance manager.
    AppearanceManager appManager = grid.getAppearanceManager();

    // Each row is measured the same way as the header, using that cell's own paint context and
    // appearance.
    for (int i = 0; i < grid.getRowCount(); i++) {
       int cellpainterWidth=0;
      //Get a reference to the PaintContext for the cell.
      PaintContext paintContext = grid.getCellPaintContext(columnIndex, i);
      //Ask the painter how big the cell's painter would like to be.
      Dimension pref = painter.getPreferredSize(paintContext);
      //Next, check if the appearance for the cell has any paint border painter that we
      //need to keep into consideration.
      Appearance   myAppearance = appManager.getCellPaintingAppearance(
                                                                 columnIndex,
                                                                 i
                                                                 );

      BorderPainter paintBorder2 = myAppearance.getBorderPainter();
      if (paintBorder2 != null) {
	ImmInsets insets2 = paintBorder2.getInsets(paintContext);
      	cellpainterWidth = cellpainterWidth + insets2.left + insets2.right;
      }
      ImmInsets insets3 = myAppearance.getInsets();;
      //add the appearance's insets to the preferred width to calculate the maximum needed width.
      pref.width += (cellpainterWidth + insets3.left + insets3.right);

     if (pref.width > maxWidth) {
	 maxWidth = pref.width;
      }
    }
    // Ten pixels of padding go on top of the widest measured item.
    return (maxWidth + 10);
  }

  /**
   * @see oracle.sysman.emSDK.adminObj.client.PropertyPage#initializePage
   */
  protected void initializePage()
  {
   //Name text
    if(m_obj.getUserName() == null)
    {
      ((LWTextComponent)m_nameField).setEditable(true);
      ((LWComponent)m_browseButton).setEnabled(true);
    }
    else
    {
      ((LWTextComponent)m_nameField).setText(m_obj.getUserName());
      ((LWTextComponent)m_nameField).setEditable(false);
      ((LWComponent)m_browseButton).setEnabled(false);
    }
    // Get values from level array
    String[] levels = new String[4];
    String[] longLevels = new String[4];
    levels = m_obj.getLevels();
    longLevels = m_obj.getLongLevels();

    // When the object has any levels, indexes 0 to 3 of both arrays are read, so both must then
    // hold at least four entries.
    if (levels.length > 0)
    {
      m_data.setData(1,0,levels[0]);
      m_data.setData(2,0,longLevels[0]);
      m_data.setData(1,1,levels[1]);
      m_data.setData(2,1,longLevels[1]);
      m_data.setData(1,2,levels[2]);
      m_data.setData(2,2,longLevels[2]);
      m_data.setData(1,3,levels[3]);
      m_data.setData(2,3,longLevels[3]);
    }

    // This uses m_table and, above it, m_nameField and m_browseButton, which exist only after
    // onCreatePage has run.
    Grid grd = m_table.getGrid();

    // Create a choice input handler and use it for the level column of the grid
    String[] allLevels = m_obj.getAllLevels();
    ChoiceInputHandler inpHandler = new ChoiceInputHandler();
    inpHandler.setItems( allLevels );
    // Column 1 is edited by picking from all known levels; each pick then reaches cellEdited,
    // which fills in column 2.
    grd.setColumnCellInputHandler( 1, inpHandler );
  }

  /**
   * @see oracle.sysman.emSDK.adminObj.client.PropertyPage#onCreatePage
   */
  protected void onCreatePage()
  {

    ((Container)this).setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    //Textfields
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0,0,0,0);
    EwtContainer textFields = createTextFields();
    ((GridBagLayout)((Container)this).getLayout()).setConstraints(textFields, gbc);
    ((Container)this).add(textFields);

    GridBagConstraints gbc2 = new GridBagConstraints();
    MultiLineLabel lLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("1500", false));
    gbc2.fill = GridBagConstraints.BOTH;
    gbc2.gridx = 0;
    gbc2.gridy = 1;
    gbc2.weightx = 1.0;
    gbc2.weighty = 1.0;
    gbc2.insets = new Insets(0,0,0,0);
    ((GridBagLayout)((Container)this).getLayout()).setConstraints(lLabel, gbc2);
    ((Container)this).add(lLabel);

    //Scroll Table
    TableScrollBox table = createTable();
    GridBagConstraints gbc3 = new GridBagConstraints();
    gbc3.fill = GridBagConstraints.BOTH;
    gbc3.gridx = 0;
    gbc3.gridy = 2;
    gbc3.weightx = 1.0;
    // Against the weights of 1.0 on the two rows above, the table gets five sevenths of any extra
    // vertical space.
    gbc3.weighty = 5.0;
    gbc3.insets = new Insets(0,0,0,0);
    ((GridBagLayout)((Container)this).getLayout()).setConstraints(table, gbc3);
    ((Container)this).add(table);

    // Resize events reach componentResized, which refits the table's columns.
    addComponentListener(this);

  }

  public void textValueChanged(TextEvent e)
  {
    // Typing in the name field marks the page modified.
    setModified(true);
  }

  /**
   * @see oracle.sysman.emSDK.adminObj.client.PropertyPage#updateObject
   */
  public void updateObject()
  {
    // If the page was never displayed, the object's name and levels are left as they were.
    if (isDisplayed())
    {

      // Set name
      m_obj.setUserName(m_nameField.getText());

     //set the levels array
      String[] lev = new String[m_table.getGrid().getRowCount()];

      // Only the short levels in column 1 are sent back; setLevels receives one entry per grid
      // row.
      for(int i=0; i<m_table.getGrid().getRowCount(); i++)
        lev[i] = (String)m_data.getData(1,i);

      m_obj.setLevels(lev);
    }
  }

} 

//End of UserLevPropertyPage class definition.
