package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtolTemScriptWizOfflineParamsPage extends VtolRMWizardPage
	implements TableResizeListener, GridRowSelectListener, FocusListener 

{
	
    private EwtContainer   _controlPanel; //containing everything else directly.
    private EwtContainer   _userPanel; //containing both tables
   private PushButton     _addBtn;
    private PushButton     _removeBtn;

    
    private LWLabel        _availLabel;
	  private LWLabel        _selectedUsersLabel;
	  
	  //list of all the available params

	  private LWTextField _paramField;
    protected SpreadTable _parameterList;
    protected SingleItemSelection _paramMultiRowHeaderSelection;
    protected SingleRowSelection _paramRowSelection;
    protected VtolOffLineParamDataSource _templateParameterDataSource;
    protected ArrayOneDDataSource _userColumnHeaderDS;

    

    
    protected SpreadTable _paramUserValuesList;
    private int[] m_selectedUserIndex = null;
    protected MultipleItemSelection _userParamMultiRowHeaderSelection;
    protected MultipleRowSelection _userParamRowSelection;
    protected VtolOffLineUPDataSource _userParamValueDataSource;
    protected ArrayOneDDataSource _userParamColumnHeaderDS;

  	private int IMAGE = 0;
  	private int USERNAME = 1;
  	private int PARAM_VALUE = 2;
  	
  	//now to handle data stuff
  	private VbolTemplateScript m_obj;
  	private VtolTemScriptWizard m_wizObj; 
  	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
    private MultiLineLabel _label;  

    

  	private String m_curParam =  null;
  	
	 public VtolTemScriptWizOfflineParamsPage(VbolTemplateScript obj,VtolTemScriptWizard wiz)  
	  {
		   super(msgBundle.getMessage("8084",false),null);
		   m_obj = obj;
		   m_wizObj =wiz;
	  }

	 /**
	     Callback method that gets invoked when a table column has been resized.

	     @param	event	the column resize event
	  */

	 public void columnResized(TableEvent event)
	   {
	   }


	 /**
	     Callback method that gets invoked as a table column is being resized.

	     @param	event	the column resize event
	  */
	 public void columnResizing(TableEvent event)
	   {
	     // Stops only column 0, the image column, from being resized in either table. Other
	     // columns, and events from other tables, pass through.
	     if (((this._parameterList == event.getSource()) ||  (this._paramUserValuesList == event.getSource())) && (event.getColumn() == 0))
		 {
		      // Only cancelable events can be vetoed, and a non-cancelable event is left alone.
		      if ((event instanceof Cancelable) )
			{
			  ((Cancelable)event).cancel();
		        }  
		  }
	    }


	   protected SpreadTable createParameterListTable()
	   {
	     this._templateParameterDataSource = new VtolOffLineParamDataSource(getImageLoader());
	     String[] columnHeaders = ((VtolObjectDataSource)
	                               this._templateParameterDataSource).getColumnHeaderStrings();

	     this._userColumnHeaderDS = new ArrayOneDDataSource(columnHeaders);
	     
	     SpreadTable _paramAvailUserValuesList =
	       new SpreadTable(this._templateParameterDataSource, this._userColumnHeaderDS,
	                       this._templateParameterDataSource);

	     setRMSpreadTableProperties (_paramAvailUserValuesList);


	     Header rowHeader = _paramAvailUserValuesList.getRowHeader();
	     Grid grid = _paramAvailUserValuesList.getGrid();

	     // we must use single item selection.
	     this._paramMultiRowHeaderSelection = new SingleItemSelection();
	     rowHeader.setHeaderSelection(this._paramMultiRowHeaderSelection);

//  we must use single row selection.
	     this._paramRowSelection = new SingleRowSelection();
	     grid.setGridSelection(this._paramRowSelection);
		grid.addRowSelectListener(this);


		    // define an image painter for the first column.
            grid.setColumnPainter(0,
		      new FixedAlignmentPainter(
		      new ImagePainter(null, 0)));

		// define a complex appearance manager for the first column.
			 ComplexAppearanceManager manager = new ComplexAppearanceManager();
			 grid.setAppearanceManager(manager);
			 manager.getColumnAppearance(0).setHorizontalJustify(3);

 
          _paramAvailUserValuesList.setColumnWidth(0, 25);
          _paramAvailUserValuesList.setColumnWidth(1, 120);
            _paramAvailUserValuesList.addResizeListener(this);

	     return _paramAvailUserValuesList;
	   }


   
   protected SpreadTable createUserParamValueTable()
   {
     this._userParamValueDataSource = new VtolOffLineUPDataSource(getImageLoader());
     String[] columnHeaders = ((VtolObjectDataSource)
                               this._userParamValueDataSource).getColumnHeaderStrings();

     this._userParamColumnHeaderDS = new ArrayOneDDataSource(columnHeaders);
     
     SpreadTable _userParamUserValuesList =
       new SpreadTable(this._userParamValueDataSource, this._userParamColumnHeaderDS,
                       this._userParamValueDataSource);

     setRMSpreadTableProperties (_userParamUserValuesList);


     Header rowHeader = _userParamUserValuesList.getRowHeader();
     Grid grid = _userParamUserValuesList.getGrid();

     // we use multiple item selection.
     this._userParamMultiRowHeaderSelection = new MultipleItemSelection();
     rowHeader.setHeaderSelection(this._userParamMultiRowHeaderSelection);

// we can use single or multirow selection. Anyway, let's use multiple row selection.
     this._userParamRowSelection = new MultipleRowSelection();
     grid.setGridSelection(this._userParamRowSelection);
	grid.addRowSelectListener(this);


	    // define an image painter for the first column.
        grid.setColumnPainter(IMAGE,
	      new FixedAlignmentPainter(
	      new ImagePainter(null, 0)));

	// define a complex appearance manager for the first column.
		 ComplexAppearanceManager manager = new ComplexAppearanceManager();
		 grid.setAppearanceManager(manager);
		 manager.getColumnAppearance(IMAGE).setHorizontalJustify(3);
	      //the image column is not editable, the value column is edited in a text field
		 grid.setColumnCellInputHandler(IMAGE,NullInputHandler.getCellInputHandler());
		 VtxTextFieldInputHandler  paramInputHandler = new VtxTextFieldInputHandler();  
		 // The edit control for column PARAM_VALUE is kept so its focus loss can be caught in
		 // focusLost. That is the only path that stores an edited value.
		 this._paramField = (LWTextField)paramInputHandler.getEditControl(grid,PARAM_VALUE,0);
		  this._paramField.addFocusListener(this);
              
              grid.setColumnCellInputHandler(PARAM_VALUE,paramInputHandler);
              grid.setDrawFocusCellHighlite(true);
               // Specifies whether or not to paint underneath a  vertical separator line.
              grid.setVerticalSeparatorsVisible(true);
               // Specifies whether or not to paint underneath a  horizontal separator line.
              grid.setHorizontalSeparatorsVisible(true);
              
              
	     _userParamUserValuesList.setColumnWidth(IMAGE, 25);
         _userParamUserValuesList.setColumnWidth(USERNAME, 60);
         _userParamUserValuesList.setColumnWidth(PARAM_VALUE, 240);
         _userParamUserValuesList.addResizeListener(this);

     return _userParamUserValuesList;
   }
  

   
  public void focusGained(FocusEvent event)
  {
	 
  }

  
//  Stores the edited value when the value field loses focus. 

 public void focusLost(FocusEvent event)
    {
	  if( event.getComponent() == this._paramField )
      {;
      	this.lostFocusParamField();
      }
      
    }

   /**
    * Page 7 follows for ORACLE_LITE instantiation. Otherwise it is 5 when the wizard has a
    * snapshot and 6 when it does not. The current index is saved so that getPreviousPageIndex can
    * return here.
    */
   public int getNextPageIndex()
   {
     int currentPageIndex = this.getIndex();
     int ret = -1;
     if(m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE )
     {
     	 ret = 7 ;
     }
     else
     {
     	 if( m_wizObj.m_hasSnapshot == true )
     	 {
     		ret = 5 ;
     	 }
     	 else
     	 {
     		 ret = 6; 	 
     	 }	
     }
     // Saves even when only the target is being queried. Each call pushes one entry that
     // getPreviousPageIndex later pops.
     m_wizObj.saveCurrentPageIndex(currentPageIndex) ;
     return ret;
   }
   
   
   //return a vbo obj
   protected VboObject getObject()
   {
     return this.m_obj ;
   }

   /**
    * Pops the index saved by the page that led here. It assumes the pops are matched one for one
    * with the saves in getNextPageIndex.
    */
   public int getPreviousPageIndex()
   {
     int i = m_wizObj.getPreviousPageIndex();
     m_wizObj.removePreviousPageIndex() ;
     return i ;
   }



   protected void initializePage()
   {
    try
    {
         // The script has to be initialised before getAllParams is called, or that call raises
         // VboInsufficientInitException.
         this.m_obj.init(1);
         loadUpAllTheparameters(); 
       }
   catch (VboInitFailureException e1)
        {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
  			  msgBundle.getMessage("2003",false));

  	  }
   }

   //step for ui management 
   protected boolean isStep()
   {
   	 return  m_wizObj.m_bParams;
   }
   
   
   /**
    * Both tables are cleared first, so calling this again, as onSetActive does, rebuilds the
    * parameter list without duplicates. The user value table stays empty until a parameter is
    * selected.
    */
   private void loadUpAllTheparameters()
   {
     try
     {
       /////////////////////////////////////////////////
       //LOAD IN THE AVAILABLE PARAMETERS
       ////////////////////////////////////////////////  
   	 //first empty up the datasources
         ((VtolObjectDataSource)this._templateParameterDataSource).removeAllRows();
         ((VtolObjectDataSource)this._userParamValueDataSource).removeAllRows();
       	//get the list of all the params of the template script.

         VbolTemplateParam[] vbolparam = m_obj.getAllParams(); ;
        // A null or empty parameter array leaves both tables empty.
        if( (vbolparam == null) || (vbolparam.length == 0) )
        {
    	 	return;
        }
        for (int i = 0; i < vbolparam.length; i++) 
    	{
         VbolTemplateParam param = vbolparam[i]; 
         ((VtolObjectDataSource) _templateParameterDataSource).addObject(param);
        }     
     } 
     catch (VboInsufficientInitException e)
     {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
		     msgBundle.getMessage("2003",false));
     	
     }
   }
 
   /**
    * Runs on focus loss, so the typed text is committed to the grid and then to every selected
    * user row. Without this call, edits made in the text field would never reach the data.
    */
   private void lostFocusParamField()
   {
	   // write the edited text into the focused cell
		 Grid grid = this._paramUserValuesList.getGrid();
	    Cell cell = grid.getFocusCell();
	    // Writes to whichever cell has grid focus, not only the PARAM_VALUE column. If no cell has
	    // focus, cell is null and this line throws.
	    grid.getDataSource().setData(cell.column, cell.row, this._paramField.getText());
	  	this.onParamValueArea();
	   }


 
  private void onAddUserParameters()
   {
   	  //ok, add in the user name valuepairs..that specifies the value for a parameter 
     //     	 refresh all of them all 
    
    	 
//       first empty out the table 
      ((VtolObjectDataSource)_userParamValueDataSource).removeAllRows();
		int indices[] = _paramMultiRowHeaderSelection.getSelectedItems() ;
		// The user table is only filled when exactly one parameter is selected. With zero, or with
		// several header items, it stays empty after the removeAllRows call above, and m_curParam
		// keeps its previous value.
		if(!( (indices == null ) || indices.length != 1 ) ) 
	    {
			// walk through the selected params
			for (int j = indices.length - 1; j >= 0; j--) 
			{
				//getting the param 
			    VbolTemplateParam theParam = (VbolTemplateParam)this._templateParameterDataSource.getObjectAtRow(indices[j]); 
			    // Every later edit in the value field is written to the backend under this name.
			    // It has to be set before any user row can be selected and edited.
			    this.m_curParam = theParam.name;
			  //add the user values of this param to the table 
			    if(  theParam.selectd_user_values!= null )  
			    { 
				for(int k = 0;k < theParam.selectd_user_values.length;k++) 
			    {   
					VbolUserValues theUser= theParam.selectd_user_values[k];
			    	((VtolObjectDataSource)this._userParamValueDataSource).addObject(theUser);
				  }		    
		        }
		   } 
			this._paramUserValuesList.setEnabled(true);
	    }
		

    }	
	 
	  
	
   

   protected void onCreatePage ()
   {
     this.layoutComponents();
   }


   /**
    * Copies the value field text into every selected user row. It pushes each one to the script
    * object only when a current parameter is known. Does nothing when no user rows are selected.
    */
   private void onParamValueArea()
   {
	  try
	{
	 if (this.m_selectedUserIndex == null )
	   {
		     return ;
		}
	for(int j = 0;j < this.m_selectedUserIndex.length ;j++) 
	{
		int indice = this.m_selectedUserIndex[j]; 
        VbolUserValues theUser = (VbolUserValues)this._userParamValueDataSource.getObjectAtRow(indice);
        theUser.param_value = this._paramField.getText() ;
        if( m_curParam != null )
        {
       	  // Goes one user at a time, so if an exception stops the loop, the users already handled
       	  // keep the new value and the rest keep the old one.
       	  this.m_obj.setParamUserValue( this.m_curParam,theUser.user_name,theUser.param_value) ;  
        }
	}
   }
	catch (VboInsufficientInitException e)
	{
		VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
		                           msgBundle.getMessage("2003",false));
	}

   }
   
   private void onSelectParamUserValue()
   {
	    // Rows are read from the grid selection, which holds indices into
	    // _userParamValueDataSource. Those indices become stale when onAddUserParameters refills
	    // the table.
	    int selection[] = this._paramUserValuesList.getGrid().getGridSelection().getSelectedRows();  
	    if( ( selection != null ) && (selection.length > 0 ) )
	    {
	       // Kept so that onParamValueArea knows which rows receive the edited value. Null means
	       // nothing is selected, and edits are then ignored.
	       this.m_selectedUserIndex = selection ;
	       setParamValue();
	    }else
	    {
	    	 this.m_selectedUserIndex = null;

	    }
   }
   //specified in the callback
  protected void onSetActive()
  {
    super.onSetActive();
  //now refresh current params. 
    int indices[] = this._parameterList.getGrid().getGridSelection().getSelectedRows();
    loadUpAllTheparameters();
    if( ( indices != null) && ( indices.length > 0 ) )
    {
    	this._parameterList.getGrid().getGridSelection().setRowSelected(indices[0],true);
    }
    // Runs after the selection is restored, so row indices[0] is selected first and then cleared.
    // The parameter table comes back with no row selected, and the value table has no rows after
    // the reload.
    this._paramRowSelection.deselectAll();

  }
  
    /**
      Callback method that gets invoked each time a row is deselected.

      @param	event	the row select event
   */

  public void rowDeselected(GridEvent event)
    {
      // Only deselection in the user table matters here. It recomputes the selected rows so that
      // later edits skip the deselected users.
      if (this._paramUserValuesList.getGrid() == event.getSource())
      {
   	   this.onSelectParamUserValue();
       }
    }


    /**
      Callback method that gets invoked each time a row is being deselected.

      @param	event	the row select event
   */

 public void rowDeselecting(GridEvent event)
  {
  }


    /**
      Callback method that gets invoked when a table row has been resized.

      @param	event	the row resize event
   */
 public void rowResized(TableEvent event)
    {
    }



 /**
  * Callback method that gets invoked as a table row is being resized. 
  * @param event - the row resize event 
  */
 public void rowResizing(TableEvent event)
  {
  }

 /**
  * Callback method that gets invoked each time a row is selected. 
  * @param event - the row select event
  */
 public void rowSelected(GridEvent event)
  {
    // Both tables send row events to this listener, so the event source decides the handler.
    // Selecting a parameter refills the user table, and selecting a user row updates the editing
    // selection.
    if (this._paramUserValuesList.getGrid() == event.getSource())
    {

  	   this.onSelectParamUserValue();
	}
    else if(  this._parameterList.getGrid() == event.getSource() )
    {   
    	 this.onAddUserParameters();
    }
  }


    /**
      Callback method that gets invoked each time a row is being selected.
      @param	event	the row select event */
 public void rowSelecting(GridEvent event)
   {

   }

   
   

   protected void setHelp()
   {
	 setHelpBook ("master") ;
	 setHelpTopic ("VtolTemScriptWizOfflineParamsPage");
   }
   
 public void setObject(VboObject obj) {
	   m_obj = VbolTemplateScriptHelper.narrow(obj);
	}

/**
 * Checks whether every selected user row has the same param_value, and treats two nulls as equal.
 * A null and a non-null, or two different strings, clear sameValue and stop both loops early. With
 * no selection it returns at once.
 */
private void setParamValue()
{
	if( this.m_selectedUserIndex == null )
	{
	    return ;	   
	}
	boolean sameValue = true;
	String val = null;
	
	
	// check whether all selected users have the same value
	Vector seenVector = new Vector();
	for(int j = 0;j < this.m_selectedUserIndex.length && (sameValue !=false) ;j++) 
	   {
		  int index = this.m_selectedUserIndex[j] ;
		  VbolUserValues valP = (VbolUserValues)this._userParamValueDataSource.getObjectAtRow(index);
		  val = valP.param_value;
		  for(int k = 0;k < this.m_selectedUserIndex.length;k++) 
		    {
		      int index1= this.m_selectedUserIndex[k] ;
		      VbolUserValues valP1 = (VbolUserValues)this._userParamValueDataSource.getObjectAtRow(index1);
		      // This branch handles the cases where exactly one of the two values is null. Calling
		      // equals in those cases would either throw or give a wrong answer.
		      if(((valP1.param_value == null ) && valP.param_value != null) || ((valP1.param_value != null ) && valP.param_value == null) )
		      {
		    	sameValue = false; 
		        break;
		      }
		      else if(( (valP1.param_value != null ) && (valP.param_value != null ) ) &&  (!valP1.param_value.equals(valP.param_value)))
		      {
			    sameValue = false; 
			    break;
	          }       	    
		    } 
	   }
    }

      
  
    //this will update everything into the back end 
    
    private void updateBackend()
    {
      // Gathers every parameter row in display order, then sends them all to the backend in a
      // single setAllParameters call.
      int count = this._templateParameterDataSource.getItemCount();
      //create an array here 
      VbolTemplateParam vbolparam[] = new VbolTemplateParam[count] ;  
      
       for(int i = 0;i < count ;i++)
      {
       VbolTemplateParam param = (VbolTemplateParam)this._templateParameterDataSource.getObjectAtRow(i);
       vbolparam[i] = param ;  
       if( param.selectd_user_values != null )
       {
       	for(int j=0;j<param.selectd_user_values.length;j++)  
       	{
       		VbolUserValues theval = param.selectd_user_values[j];
       	   
       	}
       }
     }
      try
      {
        //a single call to put everything up in the backend 
    	  m_obj.setAllParameters( vbolparam);
      }
      catch( VboInsufficientInitException e)
      {
       VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
		                           msgBundle.getMessage("2003",false));

      	
      }
    }

    protected boolean validatePage ()
    {
      boolean ret = true;
      return ret;
  }
    public void wizardValidatePage (WizardEvent event)
    {
    }
    
    private void layoutComponents()
  
    {
      this._controlPanel = new EwtContainer();
  
        //user panels goes here
      this._userPanel = new EwtContainer();
  	  
  
      //now make space for ourselves 
	      
      this._parameterList = this.createParameterListTable();
      this._paramUserValuesList = this.createUserParamValueTable();
      this._label = new MultiLineLabel(msgBundle.getMessage("8083",false));     ;   
      this._label.setAlignment(1);
      this._label.setTextWrapper(WordWrapper.getTextWrapper());    ;   
    
      this._controlPanel.setLayout(new GridBagLayout());
      this._userPanel.setLayout(new GridBagLayout());
      //laying up our components.
      //making space for the user label
        
      this._availLabel = new LWLabel(msgBundle.getMessage("3929",false));;
      this._availLabel.setLabelFor(this._parameterList.getGrid());
  
      // Parameter label and table go in the left column, at gridx 0. The table takes vertical
      // weight 1 so it grows with the page.
      this._addComponent(this._userPanel,  this._availLabel,  GridBagConstraints.WEST, 0, 1, 1, 0, 0, new Insets( 5,  5,  0,  0), 0, 0, 0,  0);
      this._addComponent(this._userPanel,  new ScrollBox( this._parameterList, 0, 0), GridBagConstraints.WEST, 3, 3, 1,0, 1, new Insets( 2,  5,  5,  5),0, 0, 0,   0);
      
      this._selectedUsersLabel  = new LWLabel(msgBundle.getMessage("8035",false));     ;   
      this._selectedUsersLabel.setLabelFor(this._paramUserValuesList.getGrid());
      
      // User label and value table go at gridx 2. The table takes both horizontal and vertical
      // weight, so it takes up the spare width.
      this._addComponent(this._userPanel,  this._selectedUsersLabel,  GridBagConstraints.WEST, 0, 1, 1, 2, 0, new Insets( 5,  5,  0,  5), 0,         0, 1, 0);      
      this._addComponent(this._userPanel,  new ScrollBox(this._paramUserValuesList, 0, 0), GridBagConstraints.WEST, 1, 3, 3, 2, 1, new Insets( 2,  5,  5,  5),0,0,1,1);
      	   // The description label gets weight 0.1 and the user panel 0.9, which splits extra
      	   // height about 1 to 9 between them.
      	   this._addComponent(this._controlPanel, this._label, GridBagConstraints.WEST, 1, 1,1,0, 0, new    Insets(0,  0,  0,  0),  0,  0,  1,  .1);
      	   this._addComponent(this._controlPanel, this._userPanel, GridBagConstraints.WEST, 1, 2,7,0, 1, new    Insets(5,  0,  5,  0),  0,  0,  1,  .9);

   
        
      EwtContainer newcontent = (EwtContainer)this.getContent();
      newcontent.setLayout(new BorderLayout());
      // Leaves a 10 and 30 pixel inset around the page content.
      newcontent.setBorderPainter(new FixedBorderPainter(10, 30, 10, 30));
      newcontent.add(this._controlPanel, BorderLayout.CENTER);

    }
  
  }
