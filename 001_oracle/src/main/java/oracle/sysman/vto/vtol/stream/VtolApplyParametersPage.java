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
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is responsible for displaying and editing the apply parameters.
 * 
 */
public class VtolApplyParametersPage
	extends VtoDBPropertyPage
	implements ComponentListener, FocusListener, TextListener
{

	// Table control
	private VtxSpreadTable m_paramsTable;
	private VbolApply m_obj;
	private LWTextField m_valueField;


	///NLS usage
	private static MessageBundle s_msgBundle = new MessageBundle("Vtol");

	///Constructor
	public VtolApplyParametersPage( VbolApply inputObj, VtolApply applyTable )
	{
		// The page is reinitialized on every Apply so the table reloads parameters from the
		// backend rather than keeping edited copies.
		super(s_msgBundle.getMessage("3929", false), applyTable);
		m_obj = inputObj;
		// always reinitialize the page when Apply pressed.
		this.setReinitOnApply( true );
	}

	public void componentHidden(ComponentEvent e)
	{
	}
	
	public void componentMoved(ComponentEvent e)
	{
	}
	
	public void componentResized(ComponentEvent e)
	{
		//if table is getting displayed reset the columns
		if(e.getSource() == m_paramsTable)
		{
			VtxSTableUtil.autoResizeAllColumns( m_paramsTable, true );
		}
	}
	
	public void componentShown(ComponentEvent e)
	{
	}

	///Method for creating the parameter table
    protected VtxSpreadTable createTable() 
    {
		NullOneDDataSource nullDS = new NullOneDDataSource( 0 );
		VtolApplyParametersDataSource dataSource = new VtolApplyParametersDataSource( nullDS );
		// The same data source serves as both grid and column-header source; the empty
		// NullOneDDataSource acts as the row source until populate adds rows.
		VtxSpreadTable retVal = new VtxSpreadTable( dataSource, dataSource , nullDS );
		VtxSTableUtil.enableAutoResize( retVal );
		VtoPropertyPage.setGenericSpreadTableProperties( retVal );

		//set the column widths.
		retVal.setColumnWidth( 0, 150 );
		// Column 0 is the name and column 1 is the value, matching NAME_COLUMN and VALUE_COLUMN in
		// the data source.
		retVal.setColumnWidth( 1, 150 );

		// set the number of columns on screen
		retVal.getGrid().setPreferredColumnsOnScreen ( 2 );

		// set the number of rows on screen
		retVal.getGrid().setPreferredRowsOnScreen ( 13 );

		//add componentlistener
		retVal.addComponentListener( this );

		//header selection model with single selection is fine
        retVal.getRowHeader().setHeaderSelection( new SingleItemSelection() );
   
		// this is the input handler control for Value column
		Grid grid = ((SpreadTable)retVal).getGrid();
		VtxTextFieldInputHandler inputHandler = new VtxTextFieldInputHandler();                  
		// This edit control is kept so focus and text events can be told apart from other
		// components; cell 1,0 is only used to obtain the shared control for the value column.
		m_valueField   = (LWTextField)inputHandler.getEditControl( grid,1,0 );
		m_valueField.addFocusListener( this ); 
		m_valueField.addTextListener( this );
		// set the input handler for value column
		grid.setColumnCellInputHandler( 1, inputHandler );

		//set the single row selection model.
		grid.setGridSelection(new VtxSingleRowSelection());
        
		return retVal;
    }

	/// Listener implementations
	public void focusGained  (FocusEvent fe)
	{

	}
	public void focusLost(java.awt.event.FocusEvent fe)
	{
		// Save the contents of the value field to the parameter when it loses focus.
		if ( fe.getComponent() == m_valueField )
		{
			// The edited text is committed on focus loss; without this, typed values would never
			// reach the data source.
			lostFocusValueField();
		}
	}
        /// Override for returning the associated obj
	protected VboObject getObject()
	{
		return m_obj;
	}

	/// Method for initializing the page
	protected void initializePage()
	{
		// Errors are only traced, so the help settings below are applied even when loading fails,
		// leaving the table as it was.
		try
		{
			// call init on object
			m_obj.init( 4 );

			// retrieve all params. 
			VbolApplyParameter[] parameterArr = m_obj.getAllApplyParameters();

			// populate table.
			( (VtolApplyParametersDataSource) ( (SpreadTable) m_paramsTable ).getGrid().getDataSource() ).populate( m_obj, parameterArr );

			// page is not modified yet
			setModified( false );
		}
		catch ( VboInitFailureException iFEx )
		{
			VxxtTRACE.out("VboInitFailureException: " + iFEx.reason);
			iFEx.printStackTrace();
		}
		catch ( VboInsufficientInitException ex )
		{
			VxxtTRACE.out("VboInsufficientInitException: " + ex.getMessage());
			ex.printStackTrace();
		}

		this.setHelpBook( "master" );
		this.setHelpTopic("VtolApplyParametersPage");
	}


	/**
	 * Special processing that is done when the value field looses focus.
	**/
	private void lostFocusValueField()
	{
		// get grid graphic component
		Grid grid = ( (SpreadTable) m_paramsTable ).getGrid();

		// get focus cell object
		Cell cell = grid.getFocusCell();

		// set the data in data source
		grid.getDataSource().setData( cell.column, cell.row, m_valueField.getText() );

		// set modified to true
		setModified( true, true );
	}
 

	/// Method to create and layout the parameters page objects
	protected void onCreatePage()
	{
		// Create the table
		setLayout( new BorderLayout() );	
		m_paramsTable = createTable();
		add( new ScrollBox( m_paramsTable, 0, 0 ), "Center" );
	}

        /// Overridden set object
     public void setObject( VboObject object )
     {		
          // Replaces the object only; the table keeps old rows until initializePage repopulates
          // it.
          m_obj = VbolApplyHelper.narrow( object );
     }
     /**
     *  Implementation for the TextListener interface for value field.
     **/
    public void textValueChanged ( TextEvent te )
    {
    	// In show-SQL mode each keystroke is committed so the generated SQL follows the typing,
    	// not just focus loss.
    	if ( te.getSource() == m_valueField && getIsShowSQLMode() )
		{
	       	lostFocusValueField();
		}
	}

}
