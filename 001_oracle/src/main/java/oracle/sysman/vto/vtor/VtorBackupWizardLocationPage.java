package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * class VtorBackupWizardLocationPage.
 */
public class VtorBackupWizardLocationPage
        extends VtoDBDynamicWizardPage
        implements ItemListener,
                   TextListener,
                   TableRowSelectListener,
                   TableEditListener,
                   ComponentListener,
                   FocusListener,
                   KeyListener
{

	private boolean           m_keydown                 = false;
	
	private GridBagLayout     gridBagLayout             = new GridBagLayout();
	private VtxSpreadTable    locationSpreadTable       = null;
	private LWLabel           nlsLabel                  = null;
	private VborDatafileItem  datafileItemList          [];
	private VborBackupObject  _obj;
	
	private VtorBackupWizardObject vtoObj;
	private ArrayTwoDDataSource    datasource               = null;
	private ArrayOneDDataSource    columnHeaderDataSource   = null;
	private LWTextField            originalNameField        = null;
	private LWTextField            newNameField             = null;
	
	private boolean           m_bColumnWidthResized     = false;
	private LWCheckbox        defaultChkbox;
	private LWCheckbox        customizeChkbox;
	private LWTextField       baseLocationField;
	private String            baseLocation              = null;
	private boolean           useBaseLocation;
	private boolean           warnedAboutLocation       = false;
	private String            controlfileName           = null;
	private String            fileNameList[]            = null;
	private String            customizeLocationList []  = null;
	
	private static MessageBundle m_msgBundle              = new MessageBundle("Vtor");
	
	public static final int FROM_LOCATION = 0;
	public static final int TO_LOCATION   = 1;
	
	/**
	 * VtorBackupWizardLocationPage
	 *
	 * @param obj A VborBackupObject
	 */
	public VtorBackupWizardLocationPage(VborBackupObject obj)
	{
	    // Message "3104" is the page title.
	    super(m_msgBundle.getMessage("3104", false),obj);
	    _obj = obj;
	}
	
	/**
	 * Constructor to initialize the Wizard Page properly.
	 */
	public VtorBackupWizardLocationPage(VborBackupObject obj, VtorBackupWizardObject vtObj)
	{
	    // The wizard object is needed for page navigation, visibility and the read-only state.
	    // Without it, most handlers cannot run.
	    this(obj);
	    vtoObj = vtObj;
	}
	
	/**
	 * add a component with the specified constraints
	 *
	 * @param container    the input Container
	 * @param component    the input Component
	 * @param anchor       the GridBagConstraints anchor value
	 * @param fill         the GridBagConstraints fill value
	 * @param gridheight   the GridBagConstraints gridheight value
	 * @param gridwidth    the GridBagConstraints gridwidth value
	 * @param gridx        the GridBagConstraints gridx value
	 * @param gridy        the GridBagConstraints gridy value
	 * @param insets       the GridBagConstraints insets value
	 * @param ipadx        the GridBagConstraints ipadx value
	 * @param ipady        the GridBagConstraints ipady value
	 * @param weightx      the GridBagConstraints weightx value
	 * @param weighty      the GridBagConstraints weighty value
	 */
	private void _addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth,
			int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
	{
		GridBagLayout layout               = (GridBagLayout) container.getLayout();
		GridBagConstraints gridBagConst = new GridBagConstraints();
		gridBagConst.anchor     = anchor;
		gridBagConst.fill       = fill;
		gridBagConst.gridheight = gridheight;
		gridBagConst.gridwidth  = gridwidth;
		gridBagConst.gridx      = gridx;
		gridBagConst.gridy      = gridy;
		gridBagConst.insets     = insets;
		gridBagConst.ipadx      = ipadx;
		gridBagConst.ipady      = ipady;
		gridBagConst.weightx    = weightx;
		gridBagConst.weighty    = weighty;
		layout.setConstraints(component, gridBagConst);
		container.add(component);
	}
	
	/**
	 * Debug hook; does nothing.
	 */
	private void _debug(String string) 
	{
	}
	
	/**
	 *   <p> Method    : cellEdited
	 *	 <p> Return    : void
	 *	 <p> Interfaces: TableEditListener
	 */
	public void cellEdited(TableEvent te) 
	{
	    te.getColumn();
	}
	
	/**
	 *   <p> Method    : cellEditing
	 *	 <p> Return    : void
	 *	 <p> Interfaces: TableEditListener
	 */
	public void cellEditing(TableEvent te) 
	{
	}
	
	/**
	 *   <p> Method    : componentHidden
	 *	 <p> Return    : void
	 *	 <p> Interfaces: ComponentListener
	 */
	public void componentHidden(ComponentEvent e) {}
	/**
	 *   <p> Method    : componentMoved
	 *	 <p> Return    : void
	 *	 <p> Interfaces: ComponentListener
	 */
	public void componentMoved(ComponentEvent e) {}
	
	/**
	 *   <p> Method    : componentResized
	 *	 <p> Purpose   : to adjust the column width when the table size gets changed
	 *	 <p> Return    : void
	 *	 <p> Interfaces: ComponentListener
	 */
	public void componentResized(ComponentEvent e) 
	{
	    // Only resizes of the table adjust the column widths.
	    if ( e.getSource()	== locationSpreadTable ) { setColumnsWidth(); }
	}
	
	/**
	 *   <p> Method    : componentShown
	 *	 <p> Purpose   : to set the initial focus, when the page becomes visible.
	 *	 <p> Return    : void
	 *	 <p> Interfaces: ComponentListener
	 */
	public void componentShown(ComponentEvent e) 
	{
	    setInitialFocus();
	}
	
	/**
	 * Creates the location table and its data sources.
	 */
	private void createTable()
	{
	    try
	    {
	        ((VborCreateJobObject)_obj).setSelectedDatafilesForRename();
	        datafileItemList =((VborCreateJobObject)_obj).getRenamedFilesList();
	        
	        // One row per datafile item, plus one for the control file when it is included.
	        int rows;
	        if(_obj.isIncludeControlfile())
	            rows = (datafileItemList.length+1);
	        else
	            rows = (datafileItemList.length);
	        
	        int cols = 2;
	        	    
	        String []mmListHeaders = new String[cols];
	        mmListHeaders[0] = m_msgBundle.getMessage("3071", false);
	        mmListHeaders[1] = m_msgBundle.getMessage("3072", false);
	        
	        columnHeaderDataSource =  new ArrayOneDDataSource(mmListHeaders);
	        // Two columns: 0 is the original name and 1 is the new location.
	        datasource = new ArrayTwoDDataSource(cols,rows);
	        locationSpreadTable =
	        	new VtxSpreadTable(
	        			datasource,
	        			columnHeaderDataSource, null);
	    }
	    catch (VboInsufficientInitException ex)
	    {
	        VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardRenamePage.createTable: "+ex.getMessage());
	        VxxtTRACE.stackTrace(ex);
	    }
	}
	
	//To enable and disable the page's controls
	private void enableControlsForConsole(boolean baseLocationEnabled, boolean tableEnabled)
	{
	    // With both flags false, the checkboxes are disabled as well. In every other case they
	    // stay enabled, and only the field and the table follow the flags.
	    if (!baseLocationEnabled && !tableEnabled)
	    {
	        defaultChkbox        .setEnabled(false);
	        baseLocationField.setEnabled(false);
	        customizeChkbox      .setEnabled(false);
	        locationSpreadTable  .setEnabled(false);
	    }
	    else
	    {
	        defaultChkbox        .setEnabled(true);
	        baseLocationField.setEnabled(baseLocationEnabled);
	        customizeChkbox      .setEnabled(true);
	        locationSpreadTable  .setEnabled(tableEnabled);
	    }
	}
	
	/**
	 *   <p> Method    : focusGained
	 *	 <p> Return    : void
	 *	 <p> Interfaces: FocusListener
	 */
	public void focusGained(FocusEvent e) 
	{
	}
	
	/**
	 *   <p> Method    : focusLost
	 *	 <p> Return    : void
	 *	 <p> Interfaces: FocusListener
	 */
	public void focusLost(FocusEvent e) 
	{
	    if ( e.getComponent() == newNameField)	{ lostFocusNewNameField(); }
	}
	
	/**
	 * Returns the part after the last '/', '\' or ']', whichever comes last, so Unix, Windows and
	 * bracketed directory paths all work. For example, "/u01/data/users01.dbf" gives "users01.dbf"
	 * and "[DIR]FILE.DBF" gives "FILE.DBF". If none of these characters is present, pos is -1 and
	 * the whole string comes back.
	 */
	private String getFileNameFromPath(String srcPath)
	{
	  int slashPos    = srcPath.lastIndexOf('/');
	  int backslashPos   = srcPath.lastIndexOf('\\');
	  int pabslashPos = srcPath.lastIndexOf(']');
	  // Takes the largest of the three indexes; -1 means that separator is absent.
	  int pos = (backslashPos > slashPos) ?
	  		(backslashPos > pabslashPos ? backslashPos : pabslashPos): 
	  			(slashPos > pabslashPos ? slashPos : pabslashPos);
	  return srcPath.substring(pos + 1);
	}
	/**
	 *   <p> Method    : getNextPageIndex
	 *	 <p> Return    : int
	 */
	public int getNextPageIndex()
	{
	    int index = getIndex();
	    // The current index is saved first, so getPreviousPageIndex on the next page can return
	    // here.
	    vtoObj.saveCurrentPageIndex(index);   
	    // Page 12 when the override configuration page is shown, else page 13 (none from the console)
	    if(vtoObj.isOverrideConfigPageShown())
	    {
	        // When the override configuration page is shown, page 12 comes next. Otherwise page 13
	        // comes next, or -1 when launched from the console.
	        return 12;
	    }
	    else
	    {
	        if(vtoObj.isLaunchedFromConsole()) return -1;
	        return 13;
	    }
	}
	
	/**
	 * Get the Base object from the wizard page
	 * @return VboObject The Object for which the Wizard Page is defined
	 */
	protected VboObject getObject()
	{
	    return _obj;
	}
	
	/**
	 *   <p> Method    : getPreviousPageIndex
	 *	 <p> Return    : int
	 */
	public int getPreviousPageIndex()
	{
	    // Pops the saved index, so each call returns and removes the latest entry.
	    int prevPageIndex = vtoObj.getPreviousPageIndex();
	    vtoObj.removePreviousPageIndex();
	    return prevPageIndex;
	}
	
	/**
	 *   <p> Method    : initializePage
	 *	 <p> Purpose   : initially gather data from the VboObject and populate the wizard page view objects.
	 *	 <p> Return    : void
	 */
	protected void initializePage() 
	{
	    try
	    {
	        ((ServerObject)_obj).isCreating();
	        ((VboObject)_obj).init(1);
	        ((LWTextComponent)baseLocationField).setText(baseLocation);
	        // useBaseLocation becomes true only if init succeeds. If it throws, the earlier value
	        // is kept.
	        useBaseLocation = true;
	    } 
	    catch (VboInitFailureException ex)
	    {
	        VxxtTRACE.out("VboInitFailureException: VtorBackupWizardLocationPage.initializePage: "+ex.getMessage());
	        VxxtTRACE.stackTrace(ex);
	    }
	    // A read-only wizard disables everything. Otherwise either the base location field or the
	    // table is enabled, never both.
	    if(vtoObj.isWizardReadOnly())
	    {
	        enableControlsForConsole(false, false);
	    }
	    else if(useBaseLocation)
	        enableControlsForConsole(true, false);
	    else
	    {
	        enableControlsForConsole(false, true);
	    }
	    setInitialFocus();
	}
	
	/**
	 *   <p> Method    : itemResized
	 *	 <p> Return    : void
	 */
	public void itemResized(HeaderEvent e) 
	{
	}
	
	/**
	 *   <p> Method    : itemResizing
	 *	 <p> Return    : void
	 */
	public void itemResizing(HeaderEvent e) 
	{
	}
	
	/**
	 *   <p> Method    : itemStateChanged
	 *	 <p> Return    : void
	 *	 <p> Interfaces: ItemListener
	 */
	public void itemStateChanged(ItemEvent ie) 
	{
	    Object o = ie.getSource();
	    if ( o == defaultChkbox)         
	        onDefaultChkbox();             
	    else if ( o == customizeChkbox)  
	        onCustomizeChkbox();
	}
	
	/**
	 * InterFace: KeyListener
	 */
	public void keyPressed(KeyEvent e) 
	{
	    // Ctrl+Tab and Shift+Tab are consumed and both move focus forward, out of the component,
	    // instead of acting inside it.
	    if (e.getKeyCode() == KeyEvent.VK_TAB)
	    {
	        if ((e.getModifiers() & KeyEvent.CTRL_MASK) > 0)
	        {
	            e.consume();
	            e.getComponent().transferFocus();
	        }
	        else if ((e.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
	        {
	            e.consume();
	            e.getComponent().transferFocus();
	        }
	    }
	}
	
	/**
	 *   <p> Method    : keyPressedNewNameField
	 *	 <p> Return    : void
	 */
	private void keyPressedNewNameField() 
	{
	}
	
	/**
	 * InterFace: KeyListener
	 */
	public void keyReleased(KeyEvent e) 
	{
	}
	
	/**
	 * InterFace: KeyListener
	 */
	public void keyTyped(KeyEvent e) 
	{
	    if ( e.getComponent() == newNameField) keyPressedNewNameField();
	}
	
	/**
	 *   <p> Method    : lostFocusNewNameField
	 *	 <p> Return    : void
	 */
	private void lostFocusNewNameField() 
	{
	    // Copies the edited text into the cell that has focus, which keeps the data source in step
	    // with the field.
	    Grid g       = ((SpreadTable)locationSpreadTable).getGrid();
	    Cell focusCell = g.getFocusCell();
	    g.getDataSource().setData(focusCell.column, focusCell.row, newNameField.getText());	    
	}
	
	/**
	 *   <p> Method    : onChangedTableRowSelection
	 *	 <p> Return    : void
	 */
	protected void onChangedTableRowSelection() 
	{
	}
	
	/**
	 *   <p> Method    : onCreatePage
	 *	 <p> Return    : void
	 */
	protected void onCreatePage() 
	{
	    Container panel = createTitledPanel();
	    createPagePanel(null,panel);
	    
	    Container center=new EwtContainer();
	    center.setLayout(gridBagLayout);
	    
	    LWComponent comp=null;
	    panel.add(center, "Center");
	    
	    Container pagePanel1 = new EwtContainer();
	    pagePanel1.setLayout(gridBagLayout);
	    
	    String  nlsString = m_msgBundle.getMessage("3105", false);
	    comp = new MultiLineLabel(WordWrapper.getTextWrapper(), nlsString);
	    ((MultiLineLabel)comp).setFullJustification(false);
	    comp.setAlignment(1);
	    // A gridwidth of 0 is GridBagConstraints.REMAINDER and a gridx or gridy of -1 is RELATIVE,
	    // so this component ends its row.
	    _addComponent(center, comp, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
	    		new Insets(5, 10, 5, 5), 0, 0, 1.0, 0.0);
	    
	    // The group makes the two checkboxes mutually exclusive, and default starts selected.
	    LWCheckboxGroup buttonGroup = new LWCheckboxGroup();
	    defaultChkbox     = new LWCheckbox(m_msgBundle.getMessage("3106", false),buttonGroup, true);
	    defaultChkbox.addItemListener(this);
	    // A gridwidth of 1 followed by the field's REMAINDER puts the default checkbox and the
	    // base location field on the same row.
	    _addComponent(center, defaultChkbox, GridBagConstraints.NORTHWEST, 
	    		GridBagConstraints.NONE, 1, 1, -1, -1,
	            new Insets(5, 20, 5, 10), 0, 0, 0.0, 0.0);
	    
	    
	    baseLocationField       = new LWTextField();
	    baseLocationField.addTextListener(this);
	    _addComponent(center, baseLocationField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
	    		new Insets(5, 10, 5, 10), 0, 0, 1.0, 0.0);
	   
	    customizeChkbox   = new LWCheckbox(m_msgBundle.getMessage("3107", false), buttonGroup, false);
	    customizeChkbox.addItemListener(this);
	    _addComponent(center, customizeChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1, -1,
	    		new Insets(5, 20, 5, 10), 0, 0, 1.0, 0.0);
	    
	    
	    createTable();
	    comp = new ScrollBox(locationSpreadTable, 0, 0);
	    
	    _addComponent(center, comp, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 0, -1, -1,
	            new Insets(5, 10, 5, 5), 0, 0, 1.0, 1.0);
	    
	}
	
	
	/**
	 *   <p> Method    : onCustomizeChkbox
	 *	 <p> Return    : void
	 */
	private void onCustomizeChkbox() 
	{
	    // When the customise box is turned off, column 1 is saved so it can be restored if the
	    // user switches back.
	    if(!customizeChkbox.getState())
	    {
	        //Save the Values in the Table
	        for(int i=0; i<datasource.getRowCount(); i++)
	        {
	            customizeLocationList[i] = (String)datasource.getData(1, i);
	        } 
	        return;
	    }
	    useBaseLocation = false;
	    baseLocationField.setEnabled(false);
	    locationSpreadTable.setEnabled(true);
	    // The restore happens only if row 0 was saved, meaning the customised values were stored
	    // at least once before.
	    if(customizeLocationList[0]!= null)
	    {
	        //Restore the Values stored in the List in the Table
	        for(int i=0; i<datasource.getRowCount(); i++)
	        {
	            datasource.setData(1, i,customizeLocationList[i]) ;
	        } 
	        return;
	    }
	}
	
	/**
	 *   <p> Method    : onDefaultChkbox
	 *	 <p> Return    : void
	 */
	private void onDefaultChkbox() 
	{
	    // Choosing the base location overwrites column 1 of every row with the base location
	    // followed by the file name. The customised values stay in customizeLocationList.
	    if(defaultChkbox.getState())
	    {
	        useBaseLocation = true;
	        baseLocationField.setEnabled(true);
	        locationSpreadTable.setEnabled(false);
	        //Place the base location in the To location column for each of the Selected datafiles
	        for(int i=0; i<datasource.getRowCount(); i++)
	        {
	            datasource.setData(1, i, baseLocation+fileNameList[i]);
	        }            
	        return;
	    }
	    //Store the currently available Values, for when the User switches back
	    for(int i=0; i<datasource.getRowCount(); i++)
	    {
	        customizeLocationList[i] = (String)datasource.getData(1, i);
	    }        
	}
	
	/**
	 * Event handler called when going to the previous page; stores the table values.
	 */
	public void onPreviousPage()
	{
	
	    // Nothing can be stored without a backup object.
	    if (_obj == null) return;
	    
	    //Store the Values entered in the Table into the Backup Object, for selected files
	    int listLength = datasource.getRowCount();
	    
	    try
	    {
	        int fileCount = listLength;
	        String []newLocationList = null;
	        String []oriFileNameList = null;
	        boolean []selectList     = null;
	        if(_obj.isIncludeControlfile())
	        {
	            // The last row holds the control file. It is stored on its own and left out of the
	            // datafile arrays.
	            --fileCount;
	            //Also store & set the control file's new location
	            ((VborCreateJobObject)_obj).setNewControlfileLocation((String)datasource.getData(1, fileCount));
	        }
	        
	        newLocationList = new String[fileCount];
	        oriFileNameList = new String[fileCount];
	        selectList      = new boolean[fileCount];
	        
	        for(int i=0; i<fileCount; i++)
	        {
	            newLocationList[i] = (String)datasource.getData(1, i);
	            oriFileNameList[i] = (String)datasource.getData(0, i);
	            // Every row shown is a selected datafile, so every flag is true.
	            selectList[i]      = true;// As we display only selected data files in this page we always have true
	        }
	        
	        ((VborCreateJobObject)_obj).addRenamedDatafiles(oriFileNameList, newLocationList,selectList);
	        
	        ((VborCreateJobObject)_obj).setUseBaseLocation(useBaseLocation);
	        ((VborCreateJobObject)_obj).setImagecopyBaseLocation(baseLocation);
	    }
	    
	    catch (VboInsufficientInitException ex)
	    {
	        VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardLocationPage.onPreviousPage: "+ex.getMessage());
	        VxxtTRACE.stackTrace(ex);
	    }
	    
	}
	
	/**
	 * Event handler for setting the page active.
	 */
	public void onSetActive()
	{
	
	    super.onSetActive();
	    
	    //Show or hide pages 11 and 12 depending on the override configuration page
	    BaseWizard wes = vtoObj.getWizard();
	    // Pages 11 and 12 are visible only when the override configuration page is shown, which
	    // matches the page numbers getNextPageIndex returns.
	    if(!vtoObj.isOverrideConfigPageShown())
	    {
	        wes.getPageAt(11).setVisible(false);
	        wes.getPageAt(12).setVisible(false);
	    }
	    else
	    {
	        wes.getPageAt(11).setVisible(true);
	        wes.getPageAt(12).setVisible(true);        
	    }
	    
	    try
	    {
	        useBaseLocation = ((VborCreateJobObject)_obj).isUseBaseLocation();
	        baseLocation    = ((VborCreateJobObject)_obj).getImagecopyBaseLocation();
	        baseLocationField.setText(baseLocation);
	        // The table is rebuilt here on every activation, so it reflects the object's current
	        // rename list and not the one createTable saw.
	        datafileItemList =((VborCreateJobObject)_obj).getRenamedFilesList();
	        
	        //One row per data file item, plus one for the control file if it is included
	        int rows = datafileItemList.length;
	        // The control file, when included, always takes the last row (rows - 1). The save code
	        // in onPreviousPage and wizardValidatePage depends on this. For example, 3 datafiles
	        // plus the control file give 4 rows, and the control file is row 3.
	        if(_obj.isIncludeControlfile()) rows++;
	        datasource = new ArrayTwoDDataSource(2,rows);
	        
	        //Build the File Name List Array (Containing only file names, not their paths
	        //for ease in Setting values in the to Location
	        fileNameList = new String[rows];
	        // Same length as the table, so the save and restore loops in the checkbox handlers can
	        // index it by row.
	        customizeLocationList = new String[rows];
	        int i;
	        VborDatafileItem item = null;
	        if(useBaseLocation)
	        {
	            //Build the File Name List Array
	            for(i=0; i<datafileItemList.length; i++)
	            {
	                item = datafileItemList[i];
	                if(item.selected)
	                {
	                    datasource.setData(0,i,item.originalName);
	                    fileNameList[i] = getFileNameFromPath(item.originalName);
	                    datasource.setData(1,i,baseLocation+fileNameList[i]);
	                }
	            }  
	            if(_obj.isIncludeControlfile())
	            {
	                controlfileName = ((VborCreateJobObject)_obj).getControlfileName();
	                // After the loop, i equals datafileItemList.length, which is rows - 1 here, so
	                // this is the control file's last row.
	                datasource.setData(0,i,controlfileName);
	                fileNameList[rows -1] = getFileNameFromPath(controlfileName);
	                datasource.setData(1,rows -1,baseLocation+fileNameList[rows -1]);
	            }
	        }
	        else
	        {
	            for(i=0; i<datafileItemList.length; i++)
	            {
	                item = datafileItemList[i];
	                datasource.setData(0,i,item.originalName);
	                // An empty newName means no rename was stored, so the row falls back to the
	                // base location followed by the file name.
	                if(item.newName.length() == 0) 
	                    datasource.setData(1,i,baseLocation + getFileNameFromPath(item.originalName));
	                else
	                    datasource.setData(1,i,item.newName);
	                fileNameList[i] = getFileNameFromPath(item.originalName);
	            }  
	            if(_obj.isIncludeControlfile())
	            {
	                controlfileName = ((VborCreateJobObject)_obj).getControlfileName();
	                datasource.setData(0,rows -1,controlfileName);
	                datasource.setData(1,rows -1,((VborCreateJobObject)_obj).getNewControlfileLocation());
	                fileNameList[rows -1] = getFileNameFromPath(controlfileName);
	            }
	        }
	        locationSpreadTable.setDataSources(datasource, columnHeaderDataSource, null);
	        setTableProperties();
	        // Clearing the flag lets setColumnsWidth split the width again for the rebuilt table.
	        m_bColumnWidthResized = false;
	        setColumnsWidth();
	    }
	    catch (VboInsufficientInitException ex)
	    {
	        VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardRenamePage.onSetActive: "+ex.getMessage());
	        VxxtTRACE.stackTrace(ex);
	    }  
	    
	    ((Wizard)((VtoWizardPage)this).getWizard()).setMustFinish(false);
	}
	
	/**
	 *   <p> Method    : rowDeselected
	 *	 <p> Return    : void
	 *	 <p> Interfaces: TableRowSelectListener
	 */
	public void rowDeselected(TableEvent te) 
	{
	    @SuppressWarnings("unused")
		int row   = te.getRow();
	    @SuppressWarnings("unused")
		int column= te.getColumn();
	    onChangedTableRowSelection();
	}
	
	/**
	 *   <p> Method    : rowDeselecting
	 *	 <p> Return    : void
	 *	 <p> Interfaces: TableRowSelectListener
	 */
	public void rowDeselecting(TableEvent te) 
	{
	}
	
	/**
	 *   <p> Method    : rowSelected
	 *	 <p> Return    : void
	 *	 <p> Interfaces: TableRowSelectListener
	 */
	public void rowSelected(TableEvent te) 
	{
	    @SuppressWarnings("unused")
		int row   = te.getRow();
	    @SuppressWarnings("unused")
		int column= te.getColumn();
	    onChangedTableRowSelection();
	}
	
	/**
	 *   <p> Method    : rowSelecting
	 *	 <p> Return    : void
	 *	 <p> Interfaces: TableRowSelectListener
	 */
	public void rowSelecting(TableEvent te) 
	{
	}
	
	/**
	 *   <p> Method    : setColumnsWidth
	 *	 <p> Purpose   : splits the grid width between the two columns, once
	 *	 <p> Return    : void
	 */
	private void setColumnsWidth() 
	{
	    Grid g = ((SpreadTable)locationSpreadTable).getGrid();
	    // Each column gets half the grid's inner width less one pixel. For example, 402 pixels
	    // gives 200 per column. A width of 0 or less, before layout has happened, leaves the
	    // columns untouched.
	    int	 width = ( (((LWComponent)g).getInnerSize().width / 2) - 1 );
	    // Runs once per flag reset, so later resizes never undo widths the user set by hand.
	    if ( width > 0 && !m_bColumnWidthResized )
	    {
	        m_bColumnWidthResized = true;
	        ((SpreadTable)locationSpreadTable).setColumnWidth(0, width);
	        ((SpreadTable)locationSpreadTable).setColumnWidth(1, width);
	    }
	}
	
	/**
	 *   <p> Method    : setHelp
	 *	 <p> Return    : void
	 */
	protected void setHelp() 
	{
	    setHelpBook ("master");
	    setHelpTopic("VtorBackupWizardLocationPage");
	}
	
	public void setInitialFocus()
	{
	}
	
	/**
	 * Set the base object for the wizard page.
	 * @param obj The base object for wizard page
	 */
	public void setObject(VboObject obj)
	{
	    // Narrows the generic object to a backup object before storing it.
	    _obj = VborBackupObjectHelper.narrow(obj);
	}
	
	/**
	 *   <p> Method    : setTableProperties
	 *	 <p> Return    : void
	 */
	private void setTableProperties() 
	{
	    ((SpreadTable)locationSpreadTable).setDefaultColumnWidth(80);
	    ((SpreadTable)locationSpreadTable).setVerticalSeparatorsVisible(true);
	    ((SpreadTable)locationSpreadTable).setHorizontalSeparatorsVisible(true);
	    
	    //Focus Frame Round The Cell Disappears When Focus Is Lost
	    Grid g = ((SpreadTable)locationSpreadTable).getGrid();
	    g.setDrawFocusCellHighlite(false);
	    
	    ((Component)locationSpreadTable).addComponentListener(this);
	    
	    ((SpreadTable)locationSpreadTable).setColumnWidth(FROM_LOCATION,0);
	    ((SpreadTable)locationSpreadTable).setColumnWidth(TO_LOCATION,0);
	    ((SpreadTable)locationSpreadTable).getColumnHeader();
	    
	    ((SpreadTable)locationSpreadTable).addEditListener(this);
	    
	    
	    // Only column 1, the new location, gets a listened-to edit field. Its text is written back
	    // to the focused cell when focus leaves it.
	    VtxTextFieldInputHandler h2 = new VtxTextFieldInputHandler();
	    newNameField = (LWTextField) h2.getEditControl(g,1,0);
	    g.setColumnCellInputHandler(1,h2);
	    newNameField.addFocusListener(this);
	    newNameField.addKeyListener(this);
	    
	    
	    VtxTextFieldInputHandler h = new VtxTextFieldInputHandler();
	    originalNameField = (LWTextField) h.getEditControl(g,0,0);
	    // Column 0 shows the original name and is read-only.
	    g.setColumnCellInputHandler(0,h);
	    originalNameField.setEditable(false);
	    
	    
	    ((SpreadTable)locationSpreadTable).addRowSelectListener(this);
	    
	    //Enable Tooltip
	    ((LWComponent)g).setToolTipValue(GridToolTipClient.getToolTipClient());
	}
	
	/**
	 *   <p> Method    : textValueChanged
	 *	 <p> Return    : void
	 *	 <p> Interfaces: TextListener
	 */
	public void textValueChanged(TextEvent e) 
	{
	    if (e.getSource() == baseLocationField)
	    {
	        // Every edit of the base location rebuilds column 1 right away, so the table always
	        // shows the resulting paths.
	        baseLocation = baseLocationField.getText();
	        //Place the base location in the To location column for each of the Selected datafiles
	        if (fileNameList != null)
	            for(int i=0; i<datasource.getRowCount(); i++)
	                datasource.setData(1, i, baseLocation+fileNameList[i]);
	        
	        return;
	    }
	}
	
	/**
	 * Event handler called for validating the wizard page.
	 * @param we    The WizardEvent
	 */
	public void wizardValidatePage(WizardEvent we)
	{
	    // Without a backup object there is nothing to check or store, and the page is accepted.
	    if (_obj == null) return;
	    if(useBaseLocation)
	    {
	        //Check for 0 length Base Location
	        if(baseLocation.length() == 0)
	        {
	
	            BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
	            AppAlert alert = new AppAlert(frame, 0, 1);
	            alert.setMessage(m_msgBundle.getMessage("3074", false));
	          	WindowUtils.centerWindow(alert, frame);
	            alert.runAlert();
	            VtxWindowsUtil.setCursor(0, frame);
	            ((Cancelable)we).cancel();
	            return;
	        }
	        //Warn once if the base location does not end with / or \ or ]
	        char lastChar = baseLocation.charAt(baseLocation.length() - 1);
	        // The missing-separator warning cancels only the first attempt. Once
	        // warnedAboutLocation is set, the same value is accepted the next time.
	        if( lastChar != '\\' && lastChar != '/' && lastChar != ']' && warnedAboutLocation == false)
	        {
	
	            BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
	            AppAlert alert = new AppAlert(frame, 1, 1);
	            alert.setMessage(m_msgBundle.getMessage("2006", false));
	          	WindowUtils.centerWindow(alert, frame);
	            alert.runAlert();
	            VtxWindowsUtil.setCursor(0, frame);
	            ((Cancelable)we).cancel();
	            warnedAboutLocation = true;
	            return;
	        }
	    }
	    //Store the Values entered in the Table into the Backup Object, for selected files
	    int listLength = datasource.getRowCount();
	    
	    try
	    {
	        int fileCount = listLength;
	        String []newLocationList = null;
	        String []oriFileNameList = null;
	        boolean []selectList     = null;
	        if(_obj.isIncludeControlfile())
	        {
	            // Same split as in onPreviousPage: the control file is the last row, and the rows
	            // before it are datafiles.
	            --fileCount;
	            //Also store & set the control file's new location
	            ((VborCreateJobObject)_obj).setNewControlfileLocation((String)datasource.getData(1, fileCount));
	        }
	        
	        newLocationList = new String[fileCount];
	        oriFileNameList = new String[fileCount];
	        selectList      = new boolean[fileCount];
	        
	        for(int i=0; i<fileCount; i++)
	        {
	            newLocationList[i] = (String)datasource.getData(1, i);
	            oriFileNameList[i] = (String)datasource.getData(0, i);
	            selectList[i]      = true;// As we display only selected data files in this page we always have true
	        }
	        
	        ((VborCreateJobObject)_obj).addRenamedDatafiles(oriFileNameList, newLocationList,selectList);
	        ((VborCreateJobObject)_obj).setUseBaseLocation(useBaseLocation);
	        ((VborCreateJobObject)_obj).setImagecopyBaseLocation(baseLocation);
	    }
	    
	    catch (VboInsufficientInitException ex)
	    {
	        VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardLocationPage.wizardValidatePage: "+ex.getMessage());
	        VxxtTRACE.stackTrace(ex);
	    }
	    
	}
	

}
