package oracle.sysman.vto.vtoi;

import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiInitParamStoConfig;
import oracle.sysman.vbo.vboi.VboiInitParamStoConfigHelper;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Page listing a stored configuration's parameters. When editable, it keeps one blank row at the
 * end for entering a new parameter.
 */
public class VtoiInitParamStoConfigGeneralPage extends VtoiInitParametersPage {

	/**
	 *  MessageBundle for Externalized String
	 */
	private static MessageBundle vtoiMsgBundle = new MessageBundle("Vtoi");

	/**
	 * ReadOnly or editable table
	 */
	private boolean				 m_bReadOnly = false;
	
	
	/**
	 * Constructor
	 *
	 * @param  iPCfg	VboiInitParamStoConfig back End Object
	 * @param  m_bReadOnly		panel read only or read and write
	 */
	public VtoiInitParamStoConfigGeneralPage( VboiInitParamStoConfig iPCfg, boolean m_bReadOnly ) {
		// The read-only flag is also stored locally because createTable and initializePage read it
		// here.
		super( iPCfg, vtoiMsgBundle.getMessage("3003", false) , false, m_bReadOnly) ;
		this.m_bReadOnly = m_bReadOnly;
	}


	
	/**
	 * Create and return SpreadTable object
	 */
	protected SpreadTable createTable() 
	{
		SpreadTable tbl = super.createTable();
		
		VtoPropertyPage.setGenericSpreadTableProperties(tbl);
		
		// Row selection, the row-header handler and name-cell editing are set up only for editable
		// pages. A read-only table keeps the generic properties only.
		if(!m_bReadOnly)
		{

			VtxSingleRowSelection selModel = new VtxSingleRowSelection();
		
			Grid grid = tbl.getGrid();
			grid.setDrawFocusCellHighlite(false);
			grid.setGridSelection(selModel);
	
	
			Header rh = tbl.getRowHeader();
	
		     SingleItemSelection hSM = new SingleItemSelection();
		     rh.setHeaderSelection(hSM);
		     rh.setItemInputHandler(new VtoiStoConfigInputHandler(this));
	
		    /*a text input handler is added for the TextFiled displayed in 0th row and column*/
	  	    VtxTextFieldInputHandler textFieldIH = new VtxTextFieldInputHandler();
	  	    
            // The edit control for cell (0, 0) stands for the whole name column, because the same
            // handler is installed on column 0.
            nameField     = (LWTextField)textFieldIH.getEditControl(grid, 0, 0);
            
		    grid.setColumnCellInputHandler(0,textFieldIH);
            
            /*Added the new text field instance to the handler*/
            nameField.addFocusListener(this);
            // This page listens for focus and key events on the name field; typing in the last row
            // is what grows the table.
            nameField.addKeyListener(this);
        }
		return tbl;
	}

	/**	
	 * Method to initialize data in the table.
	 */
	protected void initializePage() 
	{
		VboiParameter prop				 = null;
		try
		{
			// The old rows are cleared before the list is rebuilt, so the row count stays in step
			// with initParamList.
			removeRows(getRowCount());
			
			((VboObject)obj).init(1);
			prop = null;

			// Get Complete config Parameter list 
    		VboiParameter[] arr = ((VboiInitParamStoConfig)obj).getStoredParameters();
    
			// The list is refilled from the backend each time. Rows removed only in the UI do not
			// survive a reload.
			initParamList.removeAllElements();

			for(int i = 0; i <arr.length; i++)
			{
    			initParamList.addElement(arr[i]);
			}
			
			//Add a dummy prop at the end of the object.
			if(!m_bReadOnly)
			{
				// This spare blank row is the entry point for new parameters.
				// keyPressedColumnNameField adds another blank row once the user types in it.
				prop = new VboiParameter();
				prop.name = "";
				prop.value = "";
				prop.type = "";
				
				initParamList.addElement(prop);
			}
			
			addRows(getRowCount());

			// Loading the data is not an edit, so the modified flag is cleared before
			// super.initializePage runs.
			setModified(false);

            super.initializePage();
            
		}
		catch( VboInitFailureException e1 )
		{
			VxxtTRACE.out(e1.getMessage());
			e1.printStackTrace();
		}
		catch( VboInsufficientInitException ex )
		{
			VxxtTRACE.out(ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	
	
	/**
	 * This method is fired when a key is pressed with focus on the column name field.
	 */
	protected void keyPressedColumnNameField( )
	{
		int focusRow = initParamSpreadTable.getGrid().getFocusCell().row;
		// Only typing in the last (blank) row appends a fresh blank row. For example, with 5
		// entries, typing in row 4 adds row 5.
		if(focusRow == initParamList.size()-1)
		{
			//Get the Old properties...
			VboiParameter prop = (VboiParameter)initParamList.elementAt(focusRow);
			VboiParameter newProp = new VboiParameter();
			newProp.name = "";
			newProp.value = "";
			newProp.type = "";
			
			
			initParamList.addElement(newProp);
			addRows(initParamList.size(),1);//update the number of rows in the table.
		}
	}


	/**
	 * Method to remove parameter at a certain index.
	 */
	void removeParamAt(int rowIndex)
	{
		try
		{
			VboiParameter prop = (VboiParameter)initParamList.elementAt(rowIndex);
			
			((VboiInitParamStoConfig)obj).removeOneConfigParam(prop.name);
			initParamList.removeElementAt(rowIndex);
		
			removeRows(rowIndex, 1);
		}
		catch( VboInitFailureException e1 )
		{
			BufferedFrame dlgFrame = VtxWindowsUtil.getFrame(this);
			if ( dlgFrame == null )
				dlgFrame = new BufferedFrame();
        
			AppAlert alert = new ExceptionAlert(dlgFrame,
												e1,
                                                2,
                                                4 );
			alert.runAlert();    
		}
	}


	/**	
	 * Method to set the object for this page.
	 */
	public void setObject( VboObject obj ) 
	{
		// Any VboObject passed in must narrow to VboiInitParamStoConfig.
		this.obj = VboiInitParamStoConfigHelper.narrow(obj);	
	}

	
	/**	
	 * Method that returns if SP_PARAMETER column should be displayed 
     * @return boolean
	 */
	protected boolean showSPParam()
	{
		return false;
	}	

}
