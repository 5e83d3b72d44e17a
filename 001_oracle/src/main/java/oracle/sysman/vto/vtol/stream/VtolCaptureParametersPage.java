package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolCapture;
import oracle.sysman.vbo.vbol.stream.VbolCaptureHelper;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This presents all parameters, along with the current values,
 * for a Capture
 */
public class VtolCaptureParametersPage
  extends VtoDBPropertyPage
  implements ComponentListener, FocusListener, TextListener
{
  private VtxSpreadTable       m_paramsTable;
  private VbolCapture m_obj;
  private LWTextField          m_valueField;
  private static MessageBundle s_msgBundle = new MessageBundle("Vtol");

  public VtolCaptureParametersPage(VbolCapture obj, VtolCapture master)
  {
    super(s_msgBundle.getMessage("3929", false), master);
    m_obj = obj;
    // Reloading after Apply means the table shows the values stored in the backend.
    setReinitOnApply(true);
  }

/*------------------------------------------------------------------------
 * Implementation of ComponentListener ------------------------------------
 *------------------------------------------------------------------------*/

/**
 * Handles the component events coming from the table
 *
 * @param e The component event
 */
  public void componentHidden(ComponentEvent e)
  {
  }

/**
 * Handles the component events coming from the table
 *
 * @param e The component event
 */
  public void componentMoved(ComponentEvent e)
  {
  }

/**
 * Handles the component events coming from the table
 *
 * @param e The component event
 */
  public void componentResized(ComponentEvent e)
  {
    if (e.getSource() == m_paramsTable)
    {
      VtxSTableUtil.autoResizeAllColumns(m_paramsTable, true);
    }
  }

/**
 * Handles the component events coming from the table
 *
 * @param e The component event
 */
  public void componentShown(ComponentEvent e)
  {
  }

/**
 * Create the spread table.
 *
 */
  protected VtxSpreadTable createTable()
  {
    NullOneDDataSource parent = new NullOneDDataSource(0);
    VtolCaptureParametersDataSource dataSrc = new VtolCaptureParametersDataSource(parent);
    VtxSpreadTable table   = new VtxSpreadTable(dataSrc, dataSrc, parent);
    VtxSTableUtil.enableAutoResize(table);
    VtoPropertyPage.setGenericSpreadTableProperties(table);
     table.setColumnWidth(VtolCaptureParametersDataSource.NAME_COLUMN,  150);
     table.setColumnWidth(VtolCaptureParametersDataSource.VALUE_COLUMN, 150);
    // Force this table to have two columns
    table.getGrid().setPreferredColumnsOnScreen(2);
    table.getGrid().setPreferredRowsOnScreen(13);
    table.addComponentListener(this);

    //..set up the single row selection on the row header:
    table.getRowHeader().setHeaderSelection( new SingleItemSelection() );

    //..set up our own input handler on the *value* column only:
    Grid theGrid = table.getGrid();
    VtxTextFieldInputHandler anInputHandler = new VtxTextFieldInputHandler();
    // Keeps the edit control of the value column so that focus and text events can be matched
    // against it.
    m_valueField = (LWTextField)anInputHandler.getEditControl( theGrid, VtolCaptureParametersDataSource.VALUE_COLUMN, 0);
    m_valueField.addFocusListener( this );
    m_valueField.addTextListener( this );
    theGrid.setColumnCellInputHandler(
            VtolCaptureParametersDataSource.VALUE_COLUMN,
            anInputHandler );


    //..single set of values cannot apply to multiple rows
    theGrid.setGridSelection( new VtxSingleRowSelection() );

    return table;
  }

/*------------------------------------------------------------------------
 * Implementation of FocusListener ----------------------------------------
 *------------------------------------------------------------------------*/
  public void focusGained (FocusEvent e) {}
  public void focusLost (FocusEvent e)
  {
    if (e.getComponent() == m_valueField)
    {
      lostFocusValueField();
    }
  }

/**
 * Gets the global VboObject
 *
 * @return  oracle.sysman.vbo.VboObject
 */
  protected VboObject getObject()
  {
    return m_obj;
  }

/**
 * Initialized The page.
 */
  protected void initializePage()
  {
    try
    {
      // If either exception is caught, the table keeps its previous rows and the modified flag is
      // not reset.
      m_obj.init(4);
      VbolCaptureParameter parameters[] = m_obj.getAllCaptureParameters();
      ((VtolCaptureParametersDataSource)((SpreadTable)m_paramsTable).getGrid().
        getDataSource()).populate(m_obj, parameters);
	// Newly loaded data is not counted as a user edit.
	setModified(false);
    }
    catch (VboInitFailureException e)
    {
	VxxtTRACE.out("VboInitFailureException: "+ e.reason);
	e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
	VxxtTRACE.out("VboInsufficientInitException: "+ e.getMessage());
	e.printStackTrace();
    }

    setHelpBook("master");
    setHelpTopic("VtolCaptureParametersPage");
  }

/**
 * Handles when the value field loses focus. Posts new value to backend.
 */
  private void lostFocusValueField()
  {
    //..post the edited value of the focused cell through the table data source:
    Grid aGrid = ((SpreadTable)m_paramsTable).getGrid();
    // The focus cell decides which parameter receives the text, so focus must still be on the
    // edited value cell.
    Cell theCell = aGrid.getFocusCell();
    // This writes straight to the backend through the data source's setData, not only to the
    // table.
    aGrid.getDataSource().setData(theCell.column, theCell.row, m_valueField.getText());
    // Marks the page as modified so that an Apply follows.
    setModified(true,true);
  } 

/**
 * Creates the page.
 */
  protected void onCreatePage()
  {
    setLayout( new BorderLayout() );
    m_paramsTable = createTable();
    add( new ScrollBox(m_paramsTable, 0, 0), 
         BorderLayout.CENTER );
  }

/**
 * Sets the Object
 *
 * @param   obj - The VboObject
 */
  public void setObject(VboObject obj)
  {
        m_obj = VbolCaptureHelper.narrow(obj);
  }
  
/*------------------------------------------------------------------------
 * Implementation of TextListener ------------------------------------------
 *------------------------------------------------------------------------*/
 /**
  * Handles the component text events come from
  *
  * @param TextEvent
  */
  public void textValueChanged(TextEvent e)
  {
    //..if value field tells us text has changed, and the show SQL mode is true, 
    //..then we will tell data source to post the new value to backend now.
    if ((e.getSource() == m_valueField) && (getIsShowSQLMode()) )
    {
      // In show SQL mode every keystroke is posted, so the SQL view stays current while the user
      // types.
      lostFocusValueField();
    }
  }
  
}
