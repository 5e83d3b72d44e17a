/*
 * Shows and edits database initialization parameters for queue administration in a two-column
 * spread table of name and value. onCreatePage builds the table and its data source before laying
 * it out. initializePage then loads the backend object and refills the rows with aq_tm_processes
 * and job_queue_processes, adding job_queue_interval only for versions from 8.0 up to but not
 * including 8.2. Value cells are edited through an unsigned numeric field whose text is written
 * back into the focused cell on focus loss, or on every text change in show-SQL mode.
 * setAqTmProcesses and setJobQueueProcesses push changed values to the backend and mark the page
 * modified.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridFocusListener;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQueueAdmin;
import oracle.sysman.vbo.vbos.VbosQueueAdminHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosQueueAdminConfigurationPage extends VtoDBPropertyPage
		                                          implements GridEditListener, GridFocusListener, TextListener
{

   private EwtContainer                      			m_mainPanel;
	private VtxSpreadTable 										m_initParamTable;
	private VtosQueueAdminInitParamDataSource  				m_initParamDataSource;
	/**
	 * Column headers are taken from the data source's own header strings, so both stay consistent.
	 */
	private ArrayOneDDataSource           				m_initParamColumnHeaderDS;
	//-- Field Editors
	private VtxNumericFieldInputHandler  					m_numericFieldInputHandler;
	/**
	 * Single edit control for the value column; its text is what lostFocusValueField copies into
	 * the table.
	 */
	private VtxValidatedNumberField 							m_jobProcessField;


/**
 * Backend object the page reads and writes; setObject replaces it with a narrowed reference.
 */
private VbosQueueAdmin obj;
private static MessageBundle         msgBundle   = MessageBundle.getMessageBundle( "Vtos" );

public VtosQueueAdminConfigurationPage( VbosQueueAdmin obj )
{
	super( msgBundle.getMessage( "4459" , false ) , obj );
   	this.obj = obj;
}

private final void _addComponent( Container parent , Component component , int i , int j , int k , int l , int anchor , int fill , Insets insets , int ipadx , int ipady , double wx , double wy )
{
        VtosUtil.addComponent( parent , component , i , j , k , l , anchor , fill , insets , ipadx , ipady , wx , wy );
}

public void cellEdited( GridEvent gridevent )
{
}

/**
 * Cancels edits to the value cell of the third row (row 2), which holds job_queue_interval when
 * that row is present, so that value stays read-only in the table.
 */
public void cellEditing( GridEvent gridevent )
{
	int cellCol = gridevent.getColumn();
	int cellRow = gridevent.getRow();

	if( cellCol == 1 && cellRow == 2 )
	{
		((Cancelable) gridevent).cancel();
	}
}


/**
 * Creates the data source with a back-reference to this page and registers this page as edit and
 * focus listener on the grid. The numeric editor obtained from the input handler gets both a focus
 * listener and a text listener, so typed values reach the data source through lostFocusValueField.
 */
protected VtxSpreadTable createInitParamTable()
{
	NullOneDDataSource rowHeaderDS = new NullOneDDataSource( 0 );
	m_initParamDataSource = new VtosQueueAdminInitParamDataSource( this );
	m_initParamColumnHeaderDS = new ArrayOneDDataSource( ((VtolObjectDataSource) m_initParamDataSource).getColumnHeaderStrings() );
	VtxSpreadTable st = new VtxSpreadTable( m_initParamDataSource, m_initParamColumnHeaderDS, rowHeaderDS );
			       VtoPropertyPage.setGenericSpreadTableProperties( st );

	Grid grid = st.getGrid();
			       grid.setDrawFocusCellHighlite( false );
			       grid.setVerticalSeparatorsVisible( true );
			       grid.setHorizontalSeparatorsVisible( true );
			       grid.addEditListener( this );
			       grid.setGridSelection( new VtxMultipleRowSelection() );

	//-- Set column input handlers
	m_numericFieldInputHandler  = new VtxNumericFieldInputHandler();
	m_jobProcessField  = (VtxValidatedNumberField) m_numericFieldInputHandler.getEditControl( grid, 1, 0 );
	m_jobProcessField.setSigned( false );
	m_jobProcessField.addFocusListener
	(
	 new FocusListener()
		{
		public void focusGained(FocusEvent evt)
		{
		}
		public void focusLost(FocusEvent evt)
		{
			VtosQueueAdminConfigurationPage.this.lostFocusValueField();
		}
	 }
	);

	( (LWTextComponent) m_jobProcessField ).addTextListener( this );

	grid.addFocusListener( this );

	((SpreadTable) st).setColumnWidth( 0, 200 );
	((SpreadTable) st).setColumnWidth( 1, 200 );

	return( st );
}

public void focusCellChanged( GridEvent gridevent )
{
}
/**
 * Installs the numeric input handler on column 1 each time focus moves into a value cell.
 */
public void focusCellChanging( GridEvent gridevent )
{
	int col = gridevent.getColumn();
	int row = gridevent.getRow();

	if( col == 1 )
	{
		((SpreadTable) m_initParamTable).getGrid().setColumnCellInputHandler( 1, m_numericFieldInputHandler );
	}
}

protected VboObject getObject()
{
	return( obj );
}

/**
 * The backend object is initialized before any getter is called; a failure there happens before
 * removeAllRows, so earlier rows stay. Rows are cleared first so that repeated initialization does
 * not duplicate them. Example: a database at 8.1 compares >= 0 against "8.0" and < 0 against
 * "8.2", so three rows appear. At 8.2 or above, or below 8.0, only two appear. Every caught
 * failure is traced and printed, and the help topic is still set afterwards.
 */
protected void initializePage()
{
	try
	{ 
		((VboObject)this.obj).init( 32 );

		boolean needInterval = false;
		boolean isAtLeast80Version = (((VboDBObject)this.obj).compareDBVersionTo("8.0") >= 0);
		boolean isAtLeast82Version = (((VboDBObject)this.obj).compareDBVersionTo("8.2") >= 0);
		if(isAtLeast80Version && !isAtLeast82Version)
		  needInterval = true;

		//-- Fill in the configuration tab

		((VtolObjectDataSource) m_initParamDataSource).removeAllRows();

		//-- AQ_TM_PROCESSES
		String [] tempRow = new String[2];

		tempRow[0] = "aq_tm_processes";
		tempRow[ 1 ] = this.obj.getAqTmProcesses();
		((VtolObjectDataSource) m_initParamDataSource).addObject( tempRow );

		//-- MAX JOB PROCESSES
		tempRow = new String[2];
		tempRow[ 0 ] = "job_queue_processes";
		tempRow[ 1 ] = this.obj.getJobQueueProcesses();
		((VtolObjectDataSource) m_initParamDataSource).addObject( tempRow );

		//-- MAX JOB INTERVALS
		if (needInterval) {
		  tempRow = new String[2];
		  tempRow[ 0 ] = "job_queue_interval";
		  tempRow[ 1 ] = String.valueOf(this.obj.getJobQueueInterval());
		  ((VtolObjectDataSource) m_initParamDataSource).addObject( tempRow );
		}

	}
	catch( VboInitFailureException exp )
	{
		VxxtTRACE.out("Exception: VtosQueueAdminConfigurationPage.initializePage: " + exp.getMessage());
		exp.printStackTrace();
	}
	catch( VboInsufficientInitException exp )
	{
		VxxtTRACE.out("Exception: VtosQueueAdminConfigurationPage.initializePage: " + exp.getMessage());
		exp.printStackTrace();
	}
	catch( VdbSQLException exp )
	{
		VxxtTRACE.out("Exception: VtosQueueAdminConfigurationPage.initializePage: " + exp.getMessage());
		exp.printStackTrace();
	}
	catch( VdbLostConnectionException exp )
	{
		VxxtTRACE.out("Exception: VtosQueueAdminConfigurationPage.initializePage: " + exp.getMessage());
		exp.printStackTrace();
	}

setHelpBook( "master" );
setHelpTopic( "VtosQueueAdminConfigurationPage" );

}

/**
 * Puts the titled, scrolled table in one BorderLayout container, added with horizontal weight 1.0
 * and vertical weight 0.5.
 */
private void layoutComponents()
{
	setLayout( new GridBagLayout() );

	EwtContainer container = new EwtContainer();
	container.setLayout( new BorderLayout() );

	LWLabel     propTitle = new LWLabel( msgBundle.getMessage( "4460" , false ) + ": " );
	ScrollBox   scrollbox = new ScrollBox( m_initParamTable, 0, 0 );

	container.add( propTitle, java.awt.BorderLayout.NORTH );
	container.add( scrollbox, java.awt.BorderLayout.CENTER );

	_addComponent( this, container, 11, 1, 1, 0,
	               -1, -1,
	               new Insets( 5, 5, 5, 5 ), 0, 0, 1.0, 0.5 );
}
/**
 * Copies the editor's current text into the data source at the grid's focus cell, whichever column
 * that is.
 */
private void lostFocusValueField()
{
	Grid grid = ((SpreadTable) m_initParamTable).getGrid();
	Cell cell = grid.getFocusCell();
	String newVal = ( (LWTextField) m_jobProcessField ).getText();
	grid.getDataSource().setData( cell.column, cell.row, newVal );
}
/**
 * The table must exist before layoutComponents runs, because it wraps m_initParamTable in the
 * ScrollBox.
 */
protected void onCreatePage()
{
	m_mainPanel = new EwtContainer();

	m_initParamTable  = createInitParamTable();

	layoutComponents();
}

/**
 * Compares against the backend's current value first, so re-entering the same text neither writes
 * to the backend nor marks the page modified.
 */
protected void setAqTmProcesses(String newString)
{
	try
	{
		if (this.obj.getAqTmProcesses().equals( newString ))
			return;

		this.obj.setAqTmProcesses( newString );
		setModified( true, true );
	}
	catch( VboInsufficientInitException exp )
	{
		VxxtTRACE.out("Exception: VtosQueueAdminConfigurationPage.initializePage: " + exp.getMessage());
		exp.printStackTrace();
	}
}

/**
 * Same no-change guard as setAqTmProcesses, applied to job_queue_processes.
 */
protected void setJobQueueProcesses( String newString )
{
	try
	{
		if (this.obj.getJobQueueProcesses().equals( newString ))
			return;

		this.obj.setJobQueueProcesses( newString );
		setModified( true, true );
	}
	catch( VboInsufficientInitException exp )
	{
		VxxtTRACE.out("Exception: VtosQueueAdminConfigurationPage.initializePage: " + exp.getMessage());
		exp.printStackTrace();
	}
}

/**
 * Narrows the generic object to the queue-admin interface; later loads in initializePage use this
 * replacement.
 */
public void setObject( VboObject object )
{
	this.obj = VbosQueueAdminHelper.narrow( object );
}

/**
 * Reacts only to the value editor. In show-SQL mode the text is written to the data source
 * immediately; otherwise the page is only flagged modified, and the value is stored when the field
 * loses focus.
 */
public void textValueChanged( TextEvent textevent )
{
	if( textevent.getSource() == m_jobProcessField )
	{
		if( this.getIsShowSQLMode() )
		{
			lostFocusValueField();
		}
		else
		{
			setModified( true, true );
		}
	}
}

}
