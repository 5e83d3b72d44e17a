package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;
import oracle.sysman.vtx.VtxButtonPanel;

/** 
 *  This class is the page displayed to the user in order to
 *  specify the additional schemas that will be included in the repository.
 */

public class VtolSUSchemasPage
			   extends    VtolSUBasePage
			   implements TableResizeListener, ActionListener, GridRowSelectListener

{
  private ImageBundle      					  m_imgBundle;
  private EwtContainer      				  _imagePanel;
  private EwtContainer      				  _controlPanel;
  private MultiLineLabel    				  _label;
  private LWButton          				  _addBtn;
  private LWButton          				  _removeBtn;
  private VtxButtonPanel    				  _buttonPanel;
  private ScrollBox         				  _scrollBox;
  protected SpreadTable     				  _schemaList;
  protected MultipleItemSelection     		  _schemaMultiRowHeaderSelection;
  protected MultipleRowSelection     		  _schemaRowSelection;
  protected VtolObjectDataSource              _schemaDataSource;
  protected ArrayOneDDataSource               _schemaColumnHeaderDS;
  
  private  VbolSetupWizObj            		  m_obj;
 
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");  
  
  /**
   *  Constructor.
   * 
   */
  public VtolSUSchemasPage( VtolSetupWizObj obj )
  {
    // Call the parent constructor. 
    super(msgBundle.getMessage("7015", false), null);
	// Keeps the backend object, because every add or remove writes the full schema list to it.
	m_obj = obj.getBackendObject();
  }

  /**
   * <br><br>This method will be called when a user-interface action is performed
   * on a component that has a listener registered on it.
   *
   * @param event The event object that represents the user-interface
   * action performed.
   */
  public void 
  actionPerformed(ActionEvent event)
  {
  	if(event.getSource() == _addBtn)
		{
			SchemaDlg dlg = new SchemaDlg(this.getAFrame());
			// A result of 0 from the dialog is taken as confirmation; any other result adds
			// nothing.
			if (dlg.doModal() == 0)
			{
				_schemaDataSource.addObject(dlg.getSchema());
			}
			// The backend is rewritten even when the dialog is cancelled, which just resends the
			// unchanged list.
			updateBackend();
		}
	else if(event.getSource() == _removeBtn)
		{
			onRemove();
    }
  }
  
/*------------------------------------------------------------------------
 * TableResizeListener Interface Methods
 *------------------------------------------------------------------------
 */

	public void columnResized(TableEvent e)
	{
	}

	public void columnResizing(TableEvent e)
	{
		if(e.getSource() == _schemaList)
		{
			// Only column 0, the fixed-width icon column, refuses to be resized; other columns
			// resize freely. The cast is guarded because only cancelable events can be vetoed.
			if(e.getColumn() == 0 && e instanceof Cancelable)	
				((Cancelable)e).cancel();
		}
	}
  /**
   * <br><br>This method will be called from inside the 
   * constructor to create the user-interface component.
   *
   * @return The table where the data can be displayed.
   */  
  protected SpreadTable 
  createSchemaTable()
	{
		// Create the data source. Enable and display image
		String[] columnHeaderStrings;

		// Create the data source
		_schemaDataSource = new SchemaDataSource(getImageLoader());
		columnHeaderStrings = _schemaDataSource.getColumnHeaderStrings();
		_schemaColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);

		// Create the table
		SpreadTable table = new SpreadTable(_schemaDataSource, _schemaColumnHeaderDS, _schemaDataSource);
		setRMSpreadTableProperties(table);

		// Create row header.
		Header rowHeader = table.getRowHeader();
		Grid grid = table.getGrid();
		// The header selection and the grid selection are separate objects. onRemove reads the
		// header one, while the select and deselect callbacks read the grid one.
		_schemaMultiRowHeaderSelection = new MultipleItemSelection();	
		rowHeader.setHeaderSelection(_schemaMultiRowHeaderSelection);
		_schemaRowSelection = new MultipleRowSelection();
		grid.setGridSelection(_schemaRowSelection);
		grid.addRowSelectListener(this);

	 	// Create an appearance manager to set the justification of the first column
		ImagePainter ip = new ImagePainter(null, 0);
		FixedAlignmentPainter fap = new FixedAlignmentPainter(ip);
		// Column 0 shows the schema icon through an image painter; column 1 holds the schema name.
		grid.setColumnPainter(0, fap);
		ComplexAppearanceManager appearanceManager = new ComplexAppearanceManager();
		grid.setAppearanceManager(appearanceManager);
		appearanceManager.getColumnAppearance(0).setHorizontalJustify(3);

		// 25 pixels fits only the icon; the widths add up to 320 pixels across the two columns.
		table.setColumnWidth(0, 25); // Icon column
		table.setColumnWidth(1, 295); //Schema Name

		// Registering this page lets columnResizing stop the icon column from being resized.
		table.addResizeListener(this);	

	// Return the table
		return table;
	}
	// End of createSchemaTable


  protected VboObject	
  getObject()
  {
    // The page does not expose a VboObject; its data goes to the setup object through
    // updateBackend instead.
    return null;
  }
  
  /**
   * <br><br>This method is invoked to layout the components in page.
   */
  private void 
  layoutComponents()
  {
    ((Container)_controlPanel).setLayout(new GridBagLayout());

    
    _buttonPanel.add(_addBtn);
    _buttonPanel.add(_removeBtn);
    
    // Accessibility
    AccessibleUtils.setLabeledBy(_schemaList.getGrid(), _label);

    // The label sits in row 0, the table in row 1 with full vertical weight so it takes the extra
    // height, and the buttons in row 4, aligned to the north east.
    _addComponent(_controlPanel, _label, GridBagConstraints.WEST, 
									GridBagConstraints.BOTH, 1, 1, 0, 0, 
									new Insets(5,5,5,5), 0, 0, 1, 0);	

		// ----------------------------------------------
    _addComponent(_controlPanel, _scrollBox, GridBagConstraints.WEST,
    								GridBagConstraints.BOTH, 3, 1, 0, 1,
    								new Insets(5,5,2,5), 0, 0, 1, 1);

    // ----------------------------------------------
    _addComponent(_controlPanel, _buttonPanel, GridBagConstraints.NORTHEAST, 
									GridBagConstraints.NONE, 1, 1, 0, 4, 
									new Insets(0,5,5,0), 0, 0, 1, 0);


    setStandardLayout(_imagePanel, msgBundle.getMessage("7019", false),
													_controlPanel);
  }

  /**
   * This method creates all the user-interface components
   * for this page.
   */
  protected void 
  onCreatePage()
  {
    _controlPanel = new EwtContainer();
  	_imagePanel = createImagePanel(this.getImgBundle().getImage("2046"));

    _label = new MultiLineLabel(msgBundle.getMessage("7043", false));
    _label.setAlignment(1);
    _label.setTextWrapper(WordWrapper.getTextWrapper());
    
    _addBtn = new LWButton(msgBundle.getMessage("9003", false) + "...");
    _removeBtn = new LWButton(msgBundle.getMessage("9019", false));
    // Remove starts disabled because no row is selected when the page is created, and the row
    // select listener turns it back on.
    _removeBtn.setEnabled(false);
    _buttonPanel = new VtxButtonPanel();
    _buttonPanel.setShowSeparator(false);
    
    // The table must exist before the scroll box wraps it, and both must exist before
    // layoutComponents, which uses _schemaList and _scrollBox.
    _schemaList = createSchemaTable();
		_scrollBox = new ScrollBox(_schemaList, 0, 0);
     
    _addBtn.addActionListener(this);
    _removeBtn.addActionListener(this);
    
  
    // Now layout the components
    layoutComponents();
  }

  /**
   * <br><br>This method is invoked on removing the selected schemas.
   */  
  private void 
  onRemove()
  {
	    
	// The selection is read from the row header, while the remove button is enabled and disabled
	// from the grid row selection. With nothing selected in the header, nothing is removed, but
	// the button is still disabled and the backend is still rewritten.
	int[] selectedItems = _schemaMultiRowHeaderSelection.getSelectedItems();
	  if (selectedItems != null && selectedItems.length > 0 )
	  {
		  // Rows are removed from the highest selected index down, so each removal leaves the
		  // indices still to be processed pointing at the same rows; going upward would shift
		  // later rows and remove the wrong ones. This assumes the selected indices come back in
		  // ascending order.
		  for(int i = selectedItems.length - 1; i >= 0; i--)
		  {
			  Schema selectedSch = ((Schema)_schemaDataSource.getObjectAtRow(selectedItems[i]));
			  _schemaDataSource.removeRowAt(selectedItems[i]);
		  }
	  }
    _removeBtn.setEnabled(false);
    updateBackend();

  }
/*------------------------------------------------------------------------
 * end TableResizeListener Interface Methods
 *------------------------------------------------------------------------
 */

  /**
   * <br><br>Callback method invoked when a row deselecting event is completed occurred on 
   * a grid component.
   */
  public void 
  rowDeselected(GridEvent e)
  {
  	// Selection events from any other grid are ignored. The button is only disabled once no grid
  	// rows remain selected, so deselecting one of several rows keeps it enabled.
  	if(e.getSource() == _schemaList.getGrid())
  	{
  		int tab[] = null;
  		tab = _schemaRowSelection.getSelectedRows();
  		if(tab == null||tab.length == 0)
  			_removeBtn.setEnabled(false);
  	}
  }

  /**
   * <br><br>Callback method invoked when a row deselection event occurs on 
   * a grid component.
   */
  public void 
  rowDeselecting(GridEvent e)
  {
  }

  /**
   * <br><br>Callback method invoked when a row resizing event is completed occurred on 
   * a grid component.
   */
  public void 
  rowResized(TableEvent e)
  {
  }

  /**
   * <br><br>Callback method invoked when a row resizing event occurs on 
   * a grid component.
   */
  public void 
  rowResizing(TableEvent e)
  {
  }

  /**
   * <br><br>Callback method invoked when a row selecting event is completed occurred on 
   * a grid component.
   */
  public void 
  rowSelected(GridEvent e)
  {
  	// Any selected row is enough to allow removal; the count is not checked here.
  	if(e.getSource() == _schemaList.getGrid())
  	{
  			_removeBtn.setEnabled(true);
  	}
  }

  /**
   * <br><br>Callback method invoked when a row selection event occurs on 
   * a grid component.
   */
  public void 
  rowSelecting(GridEvent e)
  {
  }
  /**
   * This method sets the help book and topic name.
   */
  protected void 
  setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolSUSchemasPage");
  }

  /**
   * <br><br>This method sets the VBO object represented in this page.
   *
   * @param object The object represented in this page.
   */
  public void 
  setObject(VboObject object)
  {

  }  

  /**
   * Copies every row of the table into a new array and hands it to the backend object, so the
   * backend always receives the full current list rather than a change set. An empty table sends a
   * zero-length array, not null.
   */
  private void updateBackend()
  {
		  Schema[] arr = new Schema[_schemaDataSource.getRowCount()];
		  for(int i=0; i<arr.length; i++)
		  {
			  arr[i] = (Schema)_schemaDataSource.getObjectAt(i);
		  }
		  m_obj.setSchemas(arr);
	  }
}
// End of VtolSUSchemasPage class
