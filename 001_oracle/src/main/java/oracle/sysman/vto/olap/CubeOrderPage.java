package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.Dependent;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CubeOrderPage extends VtoDBPropertyPage implements ItemListener, TableEditListener
{
  /**
   * Created in onCreatePage, so the other methods assume the page was created first.
   */
  private DependencyTable m_table = null;
  private Cube m_vboObj = null;
  private LWChoice m_dependencyChoice = null;
  /**
   * Dimension aliases plus the default entry, filled by initializePage; it stays null if the cube
   * has no dependents.
   */
  private String[] m_dimList = null;
 
  static int _DIMENSION_COL = 0;
  static int _DEPENDENCY_COL = 1;
  private static final String _HELP_TOPIC = "vtolap_cube_property_sheet_solve_order_page";

  public CubeOrderPage(Cube obj)
  {
    super(CubeGenPage.s_msgBundle.getMessage("3014", false));
    m_vboObj = obj;

    // Setup help.  Help is not automatically inherited from the parent.
    setHelpBook("master");
    setHelpTopic(_HELP_TOPIC);

  }


  // Given a dimension name, return the dimension list minus that dimension.
  
  private String[] _getDepList(String dim)
  {
    // A one-entry list is returned whole, so a dimension never gets an empty choice list.
    int size = m_dimList.length;
    if (size == 1)
      return m_dimList;

    // This sizes the result for exactly one match; if the dimension is not in the list, the copy
    // loop runs past the end of the array.
    String[] retList = new String[size-1];
   
    int j = 0;
    for (int i = 0; i < size; i++)
    {
      if (!dim.equals(m_dimList[i]))
        retList[j++] = m_dimList[i];      
    }

    return retList;
  }


  public void cellEdited(TableEvent tableEvent)
  {
    
  }

  public void cellEditing(TableEvent tableEvent)
  {
    int col = tableEvent.getColumn();
    int row = tableEvent.getRow();

    // Only the dependency column is edited. Its choices are narrowed to every entry except the
    // row's own dimension, so a dimension cannot depend on itself.
    if (col == _DEPENDENCY_COL)
    {
      // col-1 is the dimension column, since the dependency column is the next one along.
      String dim = (String) ((SpreadTable) m_table).getGrid().getDataSource().getData(col-1, row);
      CellInputHandler cih = ((SpreadTable) m_table).getGrid().getColumnCellInputHandler(_DEPENDENCY_COL);

      if (cih != null && (cih instanceof ChoiceInputHandler))
      {
        String[] items = _getDepList(dim);
        ((ChoiceInputHandler) cih).setItems(items);
      }
    }
  }

  // Get the object being displayed
  protected VboObject getObject()
  {
    return m_vboObj;
  }

  protected void initializePage()
  {
    try
    {
      // get the list of dependent objects (same as dimensions)
      Dependent[] dependentList = m_vboObj.getDependentList();

      // Load the data into the table

      // Get the data source from the table
      ArrayTwoDDataSource data =
        (ArrayTwoDDataSource) ((SpreadTable) m_table).getGrid().getDataSource();

      if (dependentList != null)
      {
        // Old rows are cleared because onSetActive forces this to run again each time the page is
        // shown.
        if (data.getRowCount() > 0)
          data.removeRows(0, data.getRowCount());

        // Add a row for each of the dimensions
        data.addRows(0, dependentList.length);

        String[] dimNoDefault = new String[dependentList.length];

        for (int i = 0; i < dependentList.length; i++)
        {
          data.setData(_DIMENSION_COL, i, dependentList[i].dimAlias);

          // Sometimes the first object doesn't have a dependent set, so make
          // it "none"
          if (dependentList[i].dependent_on_dimAlias != null)
            data.setData(_DEPENDENCY_COL, i, dependentList[i].dependent_on_dimAlias);
          else
          {
            // A dimension with no dependency shows the localized "none" text, not an empty cell.
            String cubeAggrNone = CubeGenPage.s_msgBundle.getMessage("3057", false);
            data.setData(_DEPENDENCY_COL, i, cubeAggrNone);
          }

          dimNoDefault[i] = dependentList[i].dimAlias;
        }

        // Now that I know the dimensions, set the choices
        m_dimList = CubeAggrPage.addDefault(dimNoDefault);

      // One handler serves the whole column; cellEditing later narrows its items row by row.
      VtxChoiceInputHandler choiceIH = new VtxChoiceInputHandler();
      choiceIH.setItems(m_dimList);

      // Get the grid from the table and set the input handler
      ((SpreadTable) m_table).getGrid().setColumnCellInputHandler(_DEPENDENCY_COL,
                                                  choiceIH);
        // The shared edit control is fetched once at row 0 so this page can hear its selection
        // changes.
        m_dependencyChoice =
                     (LWChoice) choiceIH.getEditControl(
                                    ((SpreadTable) m_table).getGrid(), _DEPENDENCY_COL, 0);
      // This runs on every initialization, so the same listener may be added to the control more
      // than once.
      m_dependencyChoice.addItemListener(this);

      }
      else
      {
        // No dimensions - will this ever happen?
        data.removeRows(0, data.getRowCount());
      }

      return;
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(e + ". Necessary init level: " + new Integer(e.necessaryInit));
      CubeGenPage.showAlert(getFrame(),
        MessageBundle.getMessageBundle("Vto").getMessage("2013", true), 0, 1);

    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out(e + ": " + e.reason);
      CubeGenPage.showAlert(getFrame(),
        MessageBundle.getMessageBundle("Vbo").getMessage("1508", true), 0, 1);

    }

  }

  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == m_dependencyChoice)
    {

      // Get the cell to update
      Grid grid = ((SpreadTable) m_table).getGrid();
      // The focus cell is the one being edited, because selection changes come from the in-cell
      // choice control.
      Cell cell = grid.getFocusCell();

      String newChoice = m_dependencyChoice.getSelectedItem();

      // Set the data in the table.
      grid.getDataSource().setData(cell.column, cell.row, newChoice);

      // The edit is committed before the cube is updated so the grid and the object agree.
      grid.commitCellEdit();

      // Call the set dependency function
      m_vboObj.setDependency(newChoice, cell.row);
      setModified(true, true);
   
    } // if (e.getSource() == m_dependencyChoice))
    
  } // itemStateChanged

  // When the page gets created, build the GUI - a TableScrollBox containing
  // an instance of DependencyTable
  protected void onCreatePage()
  {
    // Set the padding and border
    setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

    // Set up the column headers for the table
    String[] columns =
      {CubeGenPage.s_msgBundle.getMessage("3052", false),
       CubeGenPage.s_msgBundle.getMessage("3061", false)};


    // Create the data source
    ArrayOneDDataSource ds =
      new ArrayOneDDataSource(columns);
    // DependencyTable must be a SpreadTable; the other methods cast it to one.
    m_table = new DependencyTable(ds);

    TableScrollBox scrollBox = new TableScrollBox(m_table, 0, 0);

    // Build the gui
    setLayout(new BorderLayout());
    add("Center", scrollBox);
    String helpText = CubeGenPage.s_msgBundle.getMessage("3060", false);
    VtxConstrainedMLLabel helpDisplay = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), helpText);
  
    add("North", helpDisplay);

    ((SpreadTable)m_table).addEditListener(this);

  }

  // Set the flag to reinitialize the page when it becomes active.
  protected void onSetActive()
  {
    // The page is rebuilt from the cube on each activation, so edits made on other pages show up
    // here.
    setInitNeeded(true);
    super.onSetActive();
  }

  // Store the object.
  protected void setObject(VboObject obj)
  {
    m_vboObj = CubeHelper.narrow(obj);
  }


} // class CubeOrderPage
