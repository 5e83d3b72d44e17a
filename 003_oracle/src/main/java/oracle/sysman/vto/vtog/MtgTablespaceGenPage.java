/*
 * Edits one tablespace's general properties: its name, online or offline status with an offline
 * mode and read-only flag, whether it is permanent or temporary, and its datafiles in a
 * spreadtable with edit and remove toolbar buttons. onCreatePage builds the widgets and calls
 * createTable, which wires the grid to the data source _ds over the shared datafiles list;
 * initializePage and onSetActive both use those widgets, so they need onCreatePage to have run
 * first. initializePage copies the backend object _obj into the controls, derives a default
 * datafile directory and extension through SQL queries, and picks a creation mode that decides how
 * datafile names follow the tablespace name. Listener callbacks write each user change back to
 * _obj, call setModified, and rerun _checkControls for the enable rules. A datafile is edited in a
 * modal sub-property sheet, and dialogCommitted validates the result and rebuilds _ds.
 */
package oracle.sysman.vto.vtog;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableFocusListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogDatafile;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespaceHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoSubObjectPropertySheet;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxGridVerticalSeparatorPainter;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//----------------------------- Tablespace General Page -------------------------

public class MtgTablespaceGenPage extends VtoDBPropertyPage
	implements                                     
		FocusListener, 		/* for name and datafile fields */
		ActionListener,
		ItemListener, 		/* for checkboxes               */
		KeyListener, 		/* for the datafile spreadtable */
		TextListener, 		/* for name and datafile fields */
		ComponentListener,  /* for the datafile spreadtable */
		GridRowSelectListener, 
		VtoPSParent,
        ToolBarActionListener,
        TableEditListener,
        TableFocusListener,
        MouseListener
{
	//------------------------------ Constants -----------------------------------

    static private MessageBundle m_msgBundle = new MessageBundle("Vtog");
    /**
     * Used only for message "2013", which is filled with the init level reported by a
     * VboInsufficientInitException.
     */
    static private MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
	/**
	 * Created on first use by getImgBundle, because it needs the page's image loader.
	 */
	private ImageBundle m_imgBundle;
	/**
	 * Built in onCreatePage before createTable runs, because createTable installs it as the row
	 * header's default painter.
	 */
	private ImagePainter _rowHeaderPainter;

	/**
	 * dialogCanceled removes an item from _obj only when this flag is false; onPressedEditButton
	 * sets it to true before it opens an editor.
	 */
	private boolean m_popupPSModifying = true;
	/**
	 * Row of the datafile last sent to editDatafile; it stays -1 until the first edit.
	 */
	private int m_popupIndex = -1;

	//--------------------------- for General Page -------------------------------
	
	private ImageCanvas        _image;
	private LWLabel            _nameLabel;
	
	/**
	 * Its focus and text listeners copy the typed name into _obj and, while auto-naming is on,
	 * into the generated datafile names.
	 */
	private VtxQuotedTextField       _nameField;
	
	private LWCheckbox         _onlineChkbox;
	private LWCheckbox         _offlineChkbox;
	/**
	 * Items are added in the order normal, temporary, immediate, then for-recover, which maps to
	 * offline modes 1 to 4 in initializePage and _onSelectOfflineChoice.
	 */
	private LWChoice           _offlineChoice;
	/**
	 * This checkbox is not in the online/offline group, so itemStateChanged handles it on both
	 * select and deselect.
	 */
	private LWCheckbox         _readOnlyChkbox;
	
	private LWCheckbox         _permanentChkbox;
	private LWCheckbox         _temporaryChkbox;
	
	/**
	 * Holds the column labels, which are taken from _ds.getColumnHeaderStrings().
	 */
	private ArrayOneDDataSource _columnHeaderDS;
	private SpreadTable _datafilesSpreadTable;
	
    // Used for entering a datafile's information
	private LWTextField _datafileNameField;
	/**
	 * The path, size and unit editors come from the grid's input handlers in createTable, so their
	 * listeners always act on the grid's current focus cell.
	 */
	private LWTextField _datafilePathField;
	private VtxValidatedNumberField _datafileSizeField;
    private LWChoice    _datafileSizeUnitChoice;

	// Datasource used in SpreadTable
	private VtogTablespaceGenDataSource _ds;	
	
	// toolbar to edit/remove datafiles
	private ToolBar             _toolbar;
	/**
	 * Both buttons start disabled. Row selection, focus-cell moves and typing in the placeholder
	 * row enable them, and removing a row or reinitializing the page disables them again.
	 */
	private ToolBarButton       _removeButton;
	private ToolBarButton       _editButton;
	
	//--------------------------------------------------------------------------------------
	
	// private data
	
	private VbogTablespace        _obj;
	/**
	 * The same list object is passed to _ds, so row indexes in the grid are indexes into this
	 * list. Its last element is the empty placeholder row: typing there turns it into a real
	 * datafile, and the edit button ignores it.
	 */
	private VtogDatafileItemList datafiles;
	
    /**
     * Supplies the SQL statements, looked up by name, that getDefaultDatafilePath runs.
     */
    private VtogSchemaSQLList _sqlList;

    /**
     * Directory part of a known datafile path, including its trailing separator, or "" when none
     * could be derived. New placeholder rows get it as their path.
     */
    private String _defaultPath = "";
	// extension appended to generated datafile names; the caret is kept before it while typing
	private String _dfExtension = ".dbf";  
    
    private boolean _bDBVersion80OrAbove       = false;    // whether version 8.0 and higher

	// gui component
	private EwtContainer         _datafilesContainer;              

	/**
	 * Set by initializePage when a new tablespace starts with only the placeholder row; the
	 * tablespace name then drives the name of row 0.
	 */
	private boolean _createButNotLikeMode = false;
	/**
	 * Set by initializePage when a new tablespace starts with several rows; the tablespace name
	 * then drives every row but the last, with a running number.
	 */
	private boolean _createLikeMode       = false;

	/**
	 * While this is true, typing a tablespace name rewrites the generated datafile names.
	 * focusLost clears it once the name field loses focus with non-empty text.
	 */
	private boolean _needToFillDFName = true;
	/**
	 * Set when typing in the placeholder row adds a new row; the next text change in the datafile
	 * name editor appends _dfExtension once and then clears it.
	 */
	private boolean _needToFillDFExt  = false;
	
	/**
	 * Set by status changes and by committed datafile edits; the next initializePage calls
	 * _obj.reinit() and clears it.
	 */
	private boolean reinitDatafiles = false;
	
	//----------------------------- Offline mode labels --------------------------------


    private final String NORMAL_STRING    = m_msgBundle.getMessage("3054", false);
    /**
     * These labels are compared by string equality in _onSelectOfflineChoice, so each must differ
     * from the others.
     */
    private final String TEMPORARY_STRING = m_msgBundle.getMessage("3055", false);
    private final String IMMEDIATE_STRING = m_msgBundle.getMessage("3056", false);
	private final String FORRECOVER_STRING = m_msgBundle.getMessage("3057", false);

	
	//----------------------------- Public Methods ---------------------------------
	
	public MtgTablespaceGenPage(VbogTablespace a_obj)
	{
		// Only the title is set here; the widgets are built later in onCreatePage. The object can
		// still be replaced through setObject.
		super(m_msgBundle.getMessage("3008", false));
		_obj = a_obj;
	    datafiles = new VtogDatafileItemList();
        _sqlList = new VtogSchemaSQLList();
	}

	//Get the image bundle
	private ImageBundle getImgBundle()
	{
		// The bundle is created lazily, because the image loader may not be available while the
		// constructor runs.
		if(m_imgBundle == null)
		{
			m_imgBundle = new ImageBundle(getImageLoader(), "Vtog");
		}
		return m_imgBundle;
	}

    public void setObject(VboObject a_object)
    {
        // Only the reference is swapped; the controls keep their old values until the page is
        // initialized again.
        _obj = VbogTablespaceHelper.narrow(a_object);
    }

	//
	// Update GUI accordingly before page is shown
	//
	public void onSetActive()
	{
		// In ASM mode the help is set on the property sheet; otherwise initializePage sets the
		// page's own help book and topic.
		if(isASMMode())
		{
			getPS().setHelpBook("master");
			getPS().setHelpTopic("vtzTablespace_Property_Sheet_General_Page");
		}


		super.onSetActive();

		// This local is always true, so the test below reduces to a local temporary tablespace.
		boolean March2002 = true;

		try
		{
			// set the border painter
			if( _obj.isTemp() && March2002 && _obj.isLocal() )
			{
				// A local temporary tablespace gets label "3040" on the datafile group; every
				// other case gets "3039". The permanent and temporary handlers choose between the
				// same two labels.
				_datafilesContainer.setBorderPainter(UIManager.createGroupBoxPainter(
						m_msgBundle.getMessage("3040", false)));
			}
			else
			{
				_datafilesContainer.setBorderPainter(UIManager.createGroupBoxPainter(
						m_msgBundle.getMessage("3039", false)));
			}

			// tablespace status
			if(_obj.isOnline())
			{
				_onlineChkbox.setState(true);
			}
			else
			{
				_offlineChkbox.setState(true);
			}
		}
		catch (VboInsufficientInitException e)
		{
			// An incomplete init is only traced here. The status checkboxes keep their earlier
			// state, and _checkControls still runs.
			VxxtTRACE.out("VtogTablespaceGenPage.onSetActive: VboInsufficientInitException : " + e.necessaryInit);
		}

		// The enable rules run after the status checkbox is set, so they see the state that will
		// be shown.
		_checkControls();
	}


        protected VboObject getObject()
	{
		return _obj;
	}

	//
	// Make the Gui Container
	//
	protected void onCreatePage()
	{
		// This has to come before createTable, which reads _rowHeaderPainter.
		_rowHeaderPainter = new ImagePainter(getImgBundle().getImage("1100"));

		setLayout(new BorderLayout());	

		// Resizing the page calls componentResized, which refits column 5 to the table.
		addComponentListener(this);

	//
	// Top part: tablespace name
	//
	
		EwtContainer tablespaceNamePanel = new EwtContainer();
		// one layout shared by all panels of the page
		SharedGBL sharedLayout = new SharedGBL();
		// One SharedGBL instance is the layout for the name panel, the details panel, and the
		// status and type group panels.
		tablespaceNamePanel.setLayout(sharedLayout);
		add(tablespaceNamePanel, BorderLayout.NORTH);
		
		_image = new ImageCanvas(getImgBundle().getImage("1002"));
		SharedGBL.addComponent(tablespaceNamePanel, _image,
				10, 1, 1, 1, -1, -1, 
				new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0, null);
		
		   // name
		String szStr = m_msgBundle.getMessage("3016", false);
		_nameLabel = new LWLabel(szStr);
		SharedGBL.addComponent(tablespaceNamePanel, _nameLabel,
				17, 0, 1, 1, -1, -1, 
				new Insets(0, 5, 0, 0), 0, 0, 0.0, 0.0, null);
		
		// The focus and text listeners both route this field's changes into _onNameChanged.
		_nameField = new VtxQuotedTextField();
		_nameField.addFocusListener(this);
		_nameField.addTextListener(this);
		SharedGBL.addComponent(tablespaceNamePanel, _nameField,
				10, 2, 1, 1, -1, -1, 
				new Insets(0, 5, 0, 0), 0, 0, 1.0, 0.0, null);

	//
	// Center part: Tablespace Details
	//
	
		EwtContainer details = new EwtContainer();
		details.setLayout(sharedLayout);
		add(details, BorderLayout.CENTER);


		// the border label of this container is changed in onSetActive and the type handlers
		_datafilesContainer = new EwtContainer();
		_datafilesContainer.setLayout(new BorderLayout());

		SharedGBL.addComponent(details, _datafilesContainer,
				11, 1, 1, 0,
				-1, -1,
				new Insets(0, 0, 0, 0),
				0, 0,
				1.0, 1.0,
				null);		
		
        // createTable builds _ds from _obj and the datafiles list and uses _rowHeaderPainter, so
        // both must be ready here.
        _datafilesSpreadTable = createTable();
			
		TableScrollBox datafilesScrollBox
			= new TableScrollBox(_datafilesSpreadTable, 0, 0);
		_datafilesContainer.add(datafilesScrollBox, BorderLayout.CENTER);
		
		_toolbar = new ToolBar();
		_toolbar.setBorderPainter(null);
		_toolbar.addToolBarActionListener(this);
		
		Image removeButtonImage = getImgBundle().getImage("1104");
		ImageStrip removeButtonStrip = new ImageStrip(removeButtonImage, 17);
		// The buttons get ids 0 and 1, but toolBarItemActionPerformed tells them apart by
		// reference.
		_removeButton = new ToolBarButton(0, removeButtonStrip);
		_removeButton.setHelpText(m_msgBundle.getMessage("3081", false));
		// The button stays disabled until a row is selected or focused.
		_removeButton.setEnabled(false);
		
		Image editButtonImage = getImgBundle().getImage("1105");
		ImageStrip editButtonStrip = new ImageStrip(editButtonImage, 17);
		_editButton = new ToolBarButton(1, editButtonStrip);
		_editButton.setHelpText(m_msgBundle.getMessage("3082", false));
		_editButton.setEnabled(false);		

		// Edit is added before remove, so it comes first in the toolbar.
		_toolbar.addItem(_editButton);
		_toolbar.addItem(_removeButton);
		
		_toolbar.setHorizontal(true);

		_datafilesContainer.add(_toolbar, BorderLayout.SOUTH);

		//
		// middle part: Online/Offline Status
		//
			
		EwtContainer onlineKindPanel = new EwtContainer();
		onlineKindPanel.setLayout(sharedLayout);
		
		// border painter
		onlineKindPanel.setBorderPainter(UIManager.createGroupBoxPainter(
				m_msgBundle.getMessage("3018", false)));
				
		SharedGBL.addComponent(details, onlineKindPanel,
				10, 2, 1, 0,
				-1, -1,
				new Insets(5, 0, 5, 0),
				0, 0,
				1.0, 0.0, 
				null);			
		
		// checkbox group for online kind panel
		LWCheckboxGroup onlineKindGroup = new LWCheckboxGroup();

		// _onlineChkbox
		szStr = m_msgBundle.getMessage("3019", false);
		// The shared LWCheckboxGroup makes online and offline exclusive. Online is the default
		// until initializePage applies the real status.
		_onlineChkbox = new LWCheckbox(szStr, onlineKindGroup, true);
		_onlineChkbox.addItemListener(this);
		SharedGBL.addComponent(onlineKindPanel, _onlineChkbox,
				17, 0, 1, 1, -1, -1, 
				new Insets(0, 15, 0, 0), 0, 0, 0.0, 0.0, null);
		
		szStr = m_msgBundle.getMessage("3038", false);
		// Read-only stands outside the group and only writes through to _obj in _onSelectReadOnly.
		_readOnlyChkbox = new LWCheckbox(szStr);
		_readOnlyChkbox.addItemListener(this);
		SharedGBL.addComponent(onlineKindPanel, _readOnlyChkbox,
				17, 0, 1, 0, -1, -1,
				new Insets(0, 15, 0, 0), 0, 0, 1.0, 0.0, null);
		
		// offline checkbox
		szStr = m_msgBundle.getMessage("3020", false);
		// Offline starts unchecked and is set from _obj.isOnline() in initializePage and
		// onSetActive.
		_offlineChkbox = new LWCheckbox(szStr, onlineKindGroup, false);
		_offlineChkbox.addItemListener(this);
		SharedGBL.addComponent(onlineKindPanel, _offlineChkbox,
				17, 0, 1, 1, -1, -1,
				new Insets(0, 15, 0, 0), 0, 0, 0.0, 0.0, _onlineChkbox);

		// offline choice
		_offlineChoice = new LWChoice();
		_offlineChoice.addItemListener(this);
		
		_offlineChoice.addItem(NORMAL_STRING);
		_offlineChoice.addItem(TEMPORARY_STRING);
		_offlineChoice.addItem(IMMEDIATE_STRING);
        
        try{
           // The for-recover mode is offered only when the database version compares as 8.0 or
           // later. If the version check throws, the error is traced and the choice keeps its
           // first three items.
           if(((VboDBObject)_obj).compareDBVersionTo("8.0") >= 0)
           {
            	_offlineChoice.addItem(FORRECOVER_STRING);
           } 
        }
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VtogTablespaceGenPage.onCreatePage: VdbSQLException : " + e.reason);
		}
		catch(VdbLostConnectionException e)
		{
			VxxtTRACE.out("VtogTablespaceGenPage.onCreatePage: VdbLostConnectionException : " + e.reason);
		}
		
		
		SharedGBL.addComponent(onlineKindPanel, _offlineChoice,
				17, 0, 1, 0, -1, -1,
				new Insets(0, 15, 0, 0), 50, 0, 1.0, 0.0, _readOnlyChkbox);			

		//
		// bottom part: Tablespace Type
		//

		EwtContainer temporaryPanel = new EwtContainer();
		temporaryPanel.setLayout(sharedLayout);
		// border painter
		temporaryPanel.setBorderPainter(UIManager.createGroupBoxPainter(
			m_msgBundle.getMessage("3052", false)));
		SharedGBL.addComponent(details, temporaryPanel,
			10, 2, 1, 0,
			-1, -1,
			new Insets(0, 0, 0, 0),
			0, 0,
			1.0, 0.0,
			null);

		// checkbox group for temporaryPanel
		LWCheckboxGroup temporaryGroup = new LWCheckboxGroup();
		// permanent checkbox
		szStr = m_msgBundle.getMessage("3041", false);
		// The type group's real state is set from _obj.isTemp() in initializePage.
		_permanentChkbox = new LWCheckbox(szStr, temporaryGroup, true);
		_permanentChkbox.addItemListener(this);
		SharedGBL.addComponent(temporaryPanel, _permanentChkbox,
			17, 2, 1, 1, -1, -1,
			new Insets(0, 15, 0, 0), 0, 0, 0.0, 0.0, _offlineChkbox);
		// temporary checkbox
		szStr = m_msgBundle.getMessage("3042", false);
		_temporaryChkbox = new LWCheckbox(szStr, temporaryGroup, true);
		_temporaryChkbox.addItemListener(this);
		SharedGBL.addComponent(temporaryPanel, _temporaryChkbox,
			17, 2, 1, 0, -1, -1,
			new Insets(0, 15, 0, 0), 0, 0, 1.0, 0.0, _offlineChoice);
		
	}


	//
	// create the spreadtable for datafiles
	//
	protected SpreadTable createTable()
	{
		// create and initialize the datasource used with the spreadtable
		_ds = new VtogTablespaceGenDataSource(_obj, datafiles, isASMMode());

		// set column header strings
		String columnlabels[] = _ds.getColumnHeaderStrings();
		
		// The column labels come from the data source, so headers and data columns stay in step.
		_columnHeaderDS = new ArrayOneDDataSource(columnlabels);

		// create the spreadtable here
		SpreadTable dfst = new SpreadTable(_ds, _columnHeaderDS, _ds);
		
		// The shared spreadtable properties are applied before the column-specific painters,
		// handlers and widths below.
		VtoPropertyPage.setGenericSpreadTableProperties(dfst);
		
		// Listens to resize, edit-start and focus-cell events; cellEditing and focusCellChanged
		// check that the source is this table.
		dfst.addComponentListener(this);
		dfst.addEditListener(this);
		dfst.addFocusListener((TableFocusListener) this);

        // The grid is told to prefer two columns on screen.
        dfst.getGrid().setPreferredColumnsOnScreen(2);

        //
		// DfHeader = STable's row header comp
		//
		Header DfHeader = dfst.getRowHeader();
		// Every row header cell is painted with the image painter built in onCreatePage.
		DfHeader.setDefaultPainter( _rowHeaderPainter );

			//
			// set selection property of row header
			//
		VtxSingleRowSelection vtxRHSelection = new VtxSingleRowSelection();

	// The popup handler and the grid (line below) share one VtxSingleRowSelection, so a row picked
	// in either place is the same selection.
	DfHeader.setItemInputHandler(
				new MtgTSGenPopupMenuHandler(_ds, vtxRHSelection, this));

		//
		// grid
		//
		Grid dfGrid = dfst.getGrid();
		// The remove and edit handlers read this shared selection through the row header.
		dfGrid.setGridSelection(vtxRHSelection);
		// rowSelected is called back here and enables the toolbar buttons.
		dfGrid.addRowSelectListener(this);
		
		//---------------------------------------------------------------------

		dfGrid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));	
	
        // setup the datafile spread table		

		dfGrid.setColumnPainter(5, new VtogDatafileBarChartPainter());

		 // Set up the tooltip
        dfGrid.setToolTipValue(VtogTablespaceGridToolTipClient.getToolTipClient());

		// setup the input handlers
		
		dfGrid.setColumnCellInputHandler(0, new MtgTablespaceGenInputProxy(
				NullInputHandler.getCellInputHandler(), this));
		
		//---------------------------------------------------------------------
		
		VtxTextFieldInputHandler textIH = new VtxTextFieldInputHandler();
		// The column 1 name editor is fetched once. Its listeners always look up the grid's focus
		// cell to find the row, so they are not tied to row 0. Columns are: 0 icon, 1 name, 2
		// path, 3 size, 4 size unit, 5 usage bar.
		_datafileNameField = (LWTextField) textIH.getEditControl(dfGrid, 1, 0);
		//
		// add listener
		//
		_datafileNameField.addFocusListener(this);
		_datafileNameField.addKeyListener(this);
		_datafileNameField.addTextListener(this);
		_datafileNameField.addMouseListener(this);		
		
		// Columns 0, 1, 2, 3 and 5 are wrapped in MtgTablespaceGenInputProxy with this page;
		// column 4 uses its choice handler directly.
		dfGrid.setColumnCellInputHandler(1, new MtgTablespaceGenInputProxy(
				textIH, this));
		
		//---------------------------------------------------------------------
		
		textIH = new VtxTextFieldInputHandler();
		// The path editor has no key listener, so only the name column can add a placeholder row.
		_datafilePathField = (LWTextField) textIH.getEditControl(dfGrid, 2, 0);
		_datafilePathField.addFocusListener(this);		
		_datafilePathField.addTextListener(this);	
		_datafilePathField.addMouseListener(this);		
					
		//
		// set this input handler for grid
		//		
		dfGrid.setColumnCellInputHandler(2, new MtgTablespaceGenInputProxy(
				textIH, this));		
		
		//---------------------------------------------------------------------

		VtxNumericFieldInputHandler numIH = new VtxNumericFieldInputHandler();
		// The size editor accepts values from 0 to Integer.MAX_VALUE.
		_datafileSizeField = (VtxValidatedNumberField) numIH.getEditControl(dfGrid, 
		           3, 0, 0, Integer.MAX_VALUE);   
				
		//
		// add listener (for modification detection)
		//
		_datafileSizeField.addFocusListener(this);
		_datafileSizeField.addTextListener(this);
		_datafileSizeField.addMouseListener(this);
        
		try{
           // The editor is set to unsigned whole integers. java.lang.Integer is always loadable,
           // so the rethrow only guards the checked exception.
           _datafileSizeField.setDataType(Class.forName("java.lang.Integer")); 
		   (( NumberTextField) _datafileSizeField).setSigned(false);
		   (( NumberTextField) _datafileSizeField).setDecimal(false);
        }
		catch (ClassNotFoundException e)
		{
			throw new RuntimeException(e);
		}		
		//
		// set this input handler for grid
		//
		dfGrid.setColumnCellInputHandler(3, new MtgTablespaceGenInputProxy(
				numIH, this));

		//---------------------------------------------------------------------

        VtxChoiceInputHandler choIH = new VtxChoiceInputHandler();
	    // The two unit labels are the only values column 4 offers.
	    String spaceQuotaUnitItems[] = new String[2];
	    spaceQuotaUnitItems[0] = m_msgBundle.getMessage("3126", false);
	    spaceQuotaUnitItems[1] = m_msgBundle.getMessage("3127", false);
	    choIH.setItems(spaceQuotaUnitItems);
	    
	    // set this input handler for grid
     	dfGrid.setColumnCellInputHandler(4, choIH);		
        
        // A selection in this editor reaches itemStateChanged, which commits the cell edit and
        // then writes the chosen unit into the focus cell.
        _datafileSizeUnitChoice = (LWChoice) choIH.getEditControl(dfGrid, 4, 0);
		_datafileSizeUnitChoice.addItemListener(this);

		//---------------------------------------------------------------------

		dfGrid.setColumnCellInputHandler(
			5,
			new MtgTablespaceGenInputProxy(
				NullInputHandler.getCellInputHandler(), this)
			);

		//---------------------------------------------------------------------
		
		VtxGridVerticalSeparatorPainter separatorPainter = new VtxGridVerticalSeparatorPainter(dfGrid);
		
		// Columns 0, 1, 2, 4 and 5 get the vertical separator painter as their border; column 3
		// keeps its default appearance.
		ComplexAppearanceManager complexAppearanceManager = new ComplexAppearanceManager();    		
		dfGrid.setAppearanceManager(complexAppearanceManager);      
		  		
		// column 0 appearance 
		Appearance columnAppearance = complexAppearanceManager.getColumnAppearance(0);
		columnAppearance.setBorderPainter(separatorPainter); 
		complexAppearanceManager.setColumnAppearance(0, columnAppearance);
		
		// column 1 appearance 
		columnAppearance = complexAppearanceManager.getColumnAppearance(1);
		columnAppearance.setBorderPainter(separatorPainter); 
		complexAppearanceManager.setColumnAppearance(1, columnAppearance);
		
		// column 2 appearance 
		columnAppearance = complexAppearanceManager.getColumnAppearance(2);
		columnAppearance.setBorderPainter(separatorPainter); 
		complexAppearanceManager.setColumnAppearance(2, columnAppearance);
		
		// column 4 appearance 
		columnAppearance = complexAppearanceManager.getColumnAppearance(4);
		columnAppearance.setBorderPainter(separatorPainter); 
		complexAppearanceManager.setColumnAppearance(4, columnAppearance);
                
		// column 5 appearance 
		columnAppearance = complexAppearanceManager.getColumnAppearance(5);
		columnAppearance.setBorderPainter(separatorPainter); 
		complexAppearanceManager.setColumnAppearance(5, columnAppearance);
		  
		                
		// remove the vertical separators
		dfst.setVerticalSeparatorsVisible(false);
		
		
		
		// adjusting column width
		dfst.setColumnWidth(0, 20);
		// Column 5 starts at 70, the same width componentResized passes when it refits the column.
		dfst.setColumnWidth(1, 150);
		dfst.setColumnWidth(2, 120);		
        
		dfst.setColumnWidth(3, 50);
		dfst.setColumnWidth(4, 50);
		dfst.setColumnWidth(5, 70);

		// adjust default row height for icon
		dfst.setDefaultRowHeight( dfst.getDefaultRowHeight() + 20 );


        // The caller places this table in a scroll box; _ds and the edit-control fields are now
        // set as side effects.
        return dfst;
	}

	//
	// Fill the GUI with data before displaying it
	//
	protected void initializePage()
	{
		// The reinit-on-apply flag is cleared on each initialization; status changes, new
		// datafiles and committed datafile edits set it again.
		setReinitOnApply(false);

		// Intialize the object
		try 
		{                   
	        // The creating state is read before init runs, and that value decides the name, column
	        // and creation-mode handling below.
	        boolean bIsCreating = _obj.isCreating();	 
 
            // Init level 1 runs before level 2. If either fails short, the
            // VboInsufficientInitException catch reports the missing level.
            _obj.init(1);	
					_obj.init(2);
			
			if(reinitDatafiles)
			{
				// reinit runs only after a status change or a committed datafile edit has asked
				// for it, and the flag is cleared so it happens once.
				_obj.reinit();
				reinitDatafiles = false;
			}
			if(!bIsCreating)
			{
				// An existing tablespace shows its name, which can only be changed in ASM mode.
				_nameField.setText(_obj.getName());
               if (!isASMMode())
	            {
                   _nameField.setEditable(false);
	            }  
			}
						
			
			//
			// get the default datafile path and extension
			//
			
			_defaultPath = getDefaultDatafilePath();
						
			//-------------------------------------------------------------
			// set the checkbox states
			//-------------------------------------------------------------
			
			if(_obj.isOnline())
			{
				// Called with false, _onSelectOnline only adjusts the controls and does not write
				// back to _obj or schedule a reinit.
				_onlineChkbox.setState(true);
                _onSelectOnline(false);	
			
				if (_obj.isReadOnly())
				{
					_readOnlyChkbox.setState(true);
				}
				else
				{
					_readOnlyChkbox.setState(false);
				}
			}
			else
			{
				// An offline tablespace can't be shown as read-only, so that checkbox is cleared.
				_offlineChkbox.setState(true);    
                _onSelectOffline(false);
				_readOnlyChkbox.setState(false);				
			}
			
			// set the offline mode
			int iMode = _obj.getOfflineMode();
			
			// Offline modes 1 to 4 map to the four choice labels; any other stored value is reset
			// to 1 (normal) below.
			if(iMode == 1) 
			{
				_offlineChoice.select(NORMAL_STRING);
			}
			else if (iMode == 2)
			{
				_offlineChoice.select(TEMPORARY_STRING);
			}
			else if (iMode == 3)
			{
				_offlineChoice.select(IMMEDIATE_STRING);			
			}
			else if (iMode == 4)
			{
				_offlineChoice.select(FORRECOVER_STRING);			
			}
			else
			{
				// The reset is also marked as a modification, so the normal mode is part of what
				// gets applied.
				_obj.setOfflineMode(1);
				_offlineChoice.select(NORMAL_STRING);
				setModified(true, true);
			}
					
			// Exactly one of the two type checkboxes is set from _obj.isTemp().
			if(_obj.isTemp())
			{
				_temporaryChkbox.setState(true);		
			}
			else
			{
				_permanentChkbox.setState(true);		
			}			
			
			//--------------------------------------------------------------
			// initialize the datafile spreadtable's data source
			//-------------------------------------------------------------
			
			_ds.initialize(_obj, getReadOnly(), _defaultPath, _dfExtension); 

			// The usage bar column is hidden for a tablespace that doesn't exist yet.
			if(bIsCreating)
			{
				_datafilesSpreadTable.setColumnVisible(5, false);
			}

			// One row means only the placeholder. It becomes the first real datafile, named by the
			// extension alone until the tablespace name fills it in, and a fresh placeholder with
			// the default path is appended through _ds.
			if (bIsCreating && datafiles.size() == 1)
			{
				_createButNotLikeMode = true;
				
				// Add the one item to _obj

				VbogDatafileItem item = (VbogDatafileItem) datafiles.elementAt(0);
				item.name = _dfExtension;

				_obj.addDatafileItem(item);

				// Prepare a new empty item and add it to _ds (which will add the new item to the SpreadTable)

				item = VtogDatafileItemList.createADatafile();
				item.name = _dfExtension;
				item.filepath = _defaultPath;

				_ds.addDatafile(item);
			}
			else if (bIsCreating && datafiles.size() > 1)
			{
				// Several rows: every row but the last placeholder gets the extension appended.
				// For example, with ".dbf" the rows "A", "B" and a placeholder become "A.dbf",
				// "B.dbf" and the placeholder.
				_createLikeMode = true;

				// append the extension to every row except the last one
				for(int i=0;i<datafiles.size()-1;i++)
				{
					VbogDatafileItem item = (VbogDatafileItem) datafiles.elementAt(i);
					item.name = item.name + _dfExtension;
				}
				
				// the modification needs to be pushed to the _obj
				_obj.setAllDatafileExtension(_dfExtension);
			}
		}

		catch (VboInitFailureException e)
		{
			// The failure is traced at level 15, and an alert is shown only when there is a
			// non-empty reason.
			VxxtTRACE.out("VtogTablespaceGenPage.initializePage: VboInitFailureException: " + e.reason, 15);
			if(e.reason != null && !e.reason.equals(""))
			{
				// Display an error message
				BufferedFrame frame = VtxWindowsUtil.getFrame(this);
				new ExceptionAlert(frame, e, e.reason,
									0, 1).runAlert();
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtogTablespaceGenPage.initializePage: VboInsufficientInitException" + e.necessaryInit, 15);
			BufferedFrame frame = VtxWindowsUtil.getFrame(this);
			// The alert is shown only when a positive init level is reported, and message "2013"
			// includes that level.
			if(e.necessaryInit > 0)
			{	
				Object[] errorParams = new Object[1];
   	            errorParams[0] = new Integer( e.necessaryInit );
				String message = m_vtoMsgBundle.getMessage("2013", true, errorParams);					
				new ExceptionAlert(frame, e, message,
								   0, 1).runAlert();
			}
		}
        // disable the toolbar
		_removeButton.setEnabled(false);
		_editButton.setEnabled(false);
		
		//
		// Set the help
		//
		if (!isASMMode())
		{
			setHelpBook("master");
			setHelpTopic("VtogTablespaceGenPage");
		}

		// Only a tablespace being created gets focus in its name field.
		setInitialFocus();
		
		// Auto-resize is enabled after the rows have been loaded into the table.
		VtxSTableUtil.enableAutoResize(_datafilesSpreadTable);      
	} 


	/**
	 * Returns the directory of a known datafile path and, as a side effect, sets _dfExtension. A
	 * new tablespace uses the first SYSTEM datafile row; an existing one uses the last row of its
	 * own datafiles and falls back to SYSTEM when that path has no separator. For example,
	 * "/u01/db/system01.dbf" gives "/u01/db/" and ".dbf", and "C:\db\SYS.ORA" gives "C:\db\" and
	 * ".ora".
	 */
	private String getDefaultDatafilePath()
	{
		// Stays "" when no path is found or a query fails.
		String defaultPath = "";
		String datafilePathAndName = "";
		
        try
        {
			// derive the datafile based on whether we are creating or altering a tablespace
			
			if(_obj.isCreating())
			{
				// Stays empty when the SYSTEM query returns no rows.
				String  datafilePathNameWithSystem = "";
		        VdbStringResultSet systemNames = doSQLQuery(_sqlList.getSQLItem("GetSystemDatafileName"));
				if (systemNames.getNumRows() > 0)
				{
					datafilePathNameWithSystem = systemNames.getItem(0,0);	
				}		
		        datafilePathAndName = datafilePathNameWithSystem;
				
			}
			else
			{
				String tspName = _obj.getName();
		        VdbParamList pl = new VdbParamList();
		        pl.addItem(tspName);
		        VdbStringResultSet datafiles =  
		        	doSQLQuery(_sqlList.getSQLItem("GetTablespaceLastDatafile"), pl);
		        
		        int numNames = datafiles.getNumRows();
		        
				if (numNames > 0)
				{
					// The last row is used, so new files go next to the most recent datafile.
					datafilePathAndName = datafiles.getItem(numNames-1,0);
				}

				// If above SQL returns no path, use the SYSTEM datafile instead

                String fileNameSeperator = "\\";   // by default
                // A path starting with '/' uses '/' as its separator; any other path is scanned
                // for '\'.
                if (datafilePathAndName.length() > 0 && datafilePathAndName.charAt(0) == '/')
                    fileNameSeperator = "/";                         	

				int fileNameSeperatorPos = datafilePathAndName.lastIndexOf(fileNameSeperator);

              	// No separator means the path gives no directory, so the SYSTEM datafile path is
              	// used instead.
              	if(fileNameSeperatorPos < 0)
              	{
              		String  datafilePathNameWithSystem = "";
        	        VdbStringResultSet systemNames = doSQLQuery(_sqlList.getSQLItem("GetSystemDatafileName"));
    				if (systemNames.getNumRows() > 0)
    				{
    					datafilePathNameWithSystem = systemNames.getItem(0,0);	
    				}  
    		        datafilePathAndName = datafilePathNameWithSystem;
              	}
			}

            // The separator is worked out again because the path may have been replaced by the
            // SYSTEM fallback.
            String fileNameSeperator = "\\";   // by default
            if (datafilePathAndName.length() > 0 && datafilePathAndName.charAt(0) == '/')
                fileNameSeperator = "/";

			int fileNameSeperatorPos = datafilePathAndName.lastIndexOf(fileNameSeperator);
			
			// The directory keeps its trailing separator, so a file name can be appended to it
			// directly.
			if (fileNameSeperatorPos >= 0)
				defaultPath = datafilePathAndName.substring(0, fileNameSeperatorPos+1);
        
            // The extension is changed only when a path was found; otherwise the ".dbf" field
            // default or the earlier value stays.
            if ( datafilePathAndName.length() > 0 )
                 _dfExtension = (( datafilePathAndName. charAt(0) == '/' )? ".dbf" : ".ora" );               		 
		}
		
		catch(VdbLostConnectionException e)
		{
			VxxtTRACE.out("VtogTablespaceGenPage.java: getDefaultDatafilePath(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			// On a query failure "" is returned and _dfExtension keeps its previous value, because
			// the assignment above was never reached.
			defaultPath = "";
		}
		catch(VdbSQLException e)
		{
			VxxtTRACE.out("VtogTablespaceGenPage.java: getDefaultDatafilePath(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			defaultPath = "";
		}

		return defaultPath;
	}


    /**
     * Applies the enable rules from the current _obj state, and only when the page is editable. In
     * every branch both status checkboxes end disabled. The type checkboxes are locked only for a
     * local tablespace that is being altered outside ASM mode. The read-only checkbox and the
     * offline choice are touched only when altering.
     */
    private void _checkControls()
    {
    	if (!getReadOnly())
        {
           	// An incomplete init stops the rules partway, and the controls keep whatever state
           	// they had reached.
           	try
	      	{
    				//
    				// Permanent/Temporary
    				//
    				
    				if( _obj.isLocal() )
    					{
    					
    					// A local tablespace can switch type only while it is being created or in
    					// ASM mode.
    					if(_obj.isCreating() || isASMMode() ) 
    					{
    						_temporaryChkbox.setEnabled(true);					
    					    _permanentChkbox.setEnabled(true);					
    					}
    					else
    					{
    						_temporaryChkbox.setEnabled(false);										
    						_permanentChkbox.setEnabled(false);										
    					}
    				
    					// if it's temporary, disable all status controls
                        if( _obj.isTemp() )
                        {
                        	// local and temp 
                        	_onlineChkbox.setEnabled(false);                        	
	                        // A local temporary tablespace has no status choices, so every status
	                        // control is disabled and online is shown checked.
	                        _offlineChkbox.setEnabled(false);
	                        _offlineChoice.setEnabled(false);  
	                        _readOnlyChkbox.setEnabled(false);
                        	                        	                        
	                        _onlineChkbox.setState(true);							
                        }                                            
                        else
                        {     
							// A local permanent tablespace can't change online or offline here
							// either, but an existing online one may still toggle read-only.
							_onlineChkbox.setEnabled(false);                        	
	                        _offlineChkbox.setEnabled(false);
	                        
	                        if( !_obj.isCreating() ) 
	                        {
                        		if ( _obj.isOnline() )
                        			_readOnlyChkbox.setEnabled(true);
                        			
                        		else 
                        		if ( _obj.isTablespaceOnline())
	                        		_offlineChoice.setEnabled(false);
	                        }       
                        }   
    				}
    				else
    				{
    					// can create/alter temporary tablespace
    					_temporaryChkbox.setEnabled(true);					
    				    // A non-local tablespace can always switch between permanent and
    				    // temporary.
    				    _permanentChkbox.setEnabled(true);	
 					    
                       	_onlineChkbox.setEnabled(false);                        	
	                    _offlineChkbox.setEnabled(false);
	                    
	                    if( !_obj.isCreating() ) 
	                    {
	                    	if ( _obj.isOnline() )
                        		 _readOnlyChkbox.setEnabled(true);
                        	else if ( _obj.isTablespaceOnline())
                        		 _offlineChoice.setEnabled(false);
    					}                       	                       	   	             		                          	             	                              		
    				}
	      	}
	      	catch(VboInsufficientInitException e)
	      	{
	  			VxxtTRACE.out("VtogTablespaceGenPage._checkControls: VboInsufficientInitException" + e.necessaryInit, 15);
	  			BufferedFrame frame = VtxWindowsUtil.getFrame(this);
	  			if(e.necessaryInit > 0)
	  			{	
	  				Object[] errorParams = new Object[1];
	       	            errorParams[0] = new Integer( e.necessaryInit );
	  				String message = m_vtoMsgBundle.getMessage("2013", true, errorParams);		        	                    															
   	        		new ExceptionAlert(frame, e, message,
   	   	            		   0, 1).runAlert();
    				}	     				      	      		
	      	}
        } // if (!getReadOnly())      
    }


	/**
	 * Called with false from initializePage, this only syncs the controls. With true, from the
	 * checkbox or the temporary handler, it also sets _obj online and asks for a datafile reinit
	 * on apply.
	 */
	private void _onSelectOnline(boolean bRes)
    {
        // An online tablespace has no offline mode to choose.
        _offlineChoice.setEnabled(false);
    	
    	// Read-only can't be chosen for a tablespace that is being created.
    	if(_obj.isCreating()) // disable this option for creating online tablespace
    	{
	    	_readOnlyChkbox.setEnabled(false);
    	}
		else
    	{
    		_readOnlyChkbox.setEnabled(true);				
    	}
        
        if(bRes)
        {           	        
        	try
        	{
				_obj.setOnline(true);
				// Both reinit flags are set so the datafile list is reloaded after the status
				// change.
				setReinitOnApply(true);
				reinitDatafiles = true;
        	}
        	catch(VboInsufficientInitException e)
        	{
    			VxxtTRACE.out("VtogTablespaceGenPage._onSelectOnline: VboInsufficientInitException" + e.necessaryInit, 15);
    			BufferedFrame frame = VtxWindowsUtil.getFrame(this);
    			if(e.necessaryInit > 0)
    			{	
    				Object[] errorParams = new Object[1];
   	                errorParams[0] = new Integer( e.necessaryInit );
    				String message = m_vtoMsgBundle.getMessage("2013", true, errorParams);					
    				new ExceptionAlert(frame, e, message,
    								   0, 1).runAlert();
    			}    				  
        	}	        	
        }             
    }
    

    /**
     * The offline mode is selectable only for an existing tablespace whose isTablespaceOnline() is
     * true. With bRes true, read-only is cleared and then offline is written to _obj, and a reinit
     * is requested.
     */
    private void _onSelectOffline(boolean bRes)
    {
	    try 
	    {
	    	if( !_obj.isCreating() )
	    	{
	    		if ( _obj.isTablespaceOnline() )
	    			_offlineChoice.setEnabled(true);
	    		else
	    			_offlineChoice.setEnabled(false);	    	
	    	}
	    	else
      	  		_offlineChoice.setEnabled(false);
	      	
			// An offline tablespace can't be read-only, so that checkbox is disabled.
			_readOnlyChkbox.setEnabled(false);
			
			if(bRes) 
			{
				_obj.setReadOnly(false);
	    		_obj.setOnline(false);
				setReinitOnApply(true);
				reinitDatafiles = true;
			}
  		}
  		catch(VboInsufficientInitException e)
  		{
  			VxxtTRACE.out("VtogTablespaceGenPage._onSelectOffline: VboInsufficientInitException" + e.necessaryInit, 15);
  			BufferedFrame frame = VtxWindowsUtil.getFrame(this);
  			if(e.necessaryInit > 0)
  			{	
  				Object[] errorParams = new Object[1];
      	            errorParams[0] = new Integer( e.necessaryInit );
  				String message = m_vtoMsgBundle.getMessage("2013", true, errorParams);					
  				new ExceptionAlert(frame, e, message,
  								   0, 1).runAlert();
  			}    				  
  		}
    }


    /**
     * Copies the checkbox state straight into _obj, for both checking and unchecking.
     */
    private void _onSelectReadOnly()
    {      	
    	try
        {
	    	if (_readOnlyChkbox.getState())
	    	{
	    		_obj.setReadOnly(true);
	    	}
	    	else
	    	{
	    		_obj.setReadOnly(false);
	    	}
        }
    	catch(VboInsufficientInitException e)
    	{
    			VxxtTRACE.out("VtogTablespaceGenPage._onSelectReadOnly: VboInsufficientInitException" + e.necessaryInit, 15);
    			BufferedFrame frame = VtxWindowsUtil.getFrame(this);
    			if(e.necessaryInit > 0)
    			{	
    				Object[] errorParams = new Object[1];
       	            errorParams[0] = new Integer( e.necessaryInit );
    				String message = m_vtoMsgBundle.getMessage("2013", true, errorParams);					
    				new ExceptionAlert(frame, e, message,
    								   0, 1).runAlert();
    			}    				  
    	}
    }
 

    /**
     * Maps the selected label back to offline modes 1 to 4. A label that matches none of them
     * leaves the mode unchanged.
     */
    private void _onSelectOfflineChoice()
    {
    	try
    	{ 
    		String offlineMode = _offlineChoice.getSelectedItem();
    		if(offlineMode.equals(NORMAL_STRING))
    		{
    			_obj.setOfflineMode(1);
    		}
    		else if (offlineMode.equals(TEMPORARY_STRING))
    		{
    			_obj.setOfflineMode(2);
    		}
    		else if (offlineMode.equals(IMMEDIATE_STRING))
    		{
	   		    _obj.setOfflineMode(3);				
    		} 
    		else if (offlineMode.equals(FORRECOVER_STRING))
            {
	               _obj.setOfflineMode(4);			
            }
    		
    	}
    	catch(VboInsufficientInitException e)
    	{
    			VxxtTRACE.out("VtogTablespaceGenPage._onSelectOfflineChoice: VboInsufficientInitException" + e.necessaryInit, 15);
    			BufferedFrame frame = VtxWindowsUtil.getFrame(this);
    			if(e.necessaryInit > 0)
    			{	
    				Object[] errorParams = new Object[1];
       	            errorParams[0] = new Integer( e.necessaryInit );
    				String message = m_vtoMsgBundle.getMessage("2013", true, errorParams);					
    				new ExceptionAlert(frame, e, message,
    								   0, 1).runAlert();
    			}    				  
    	}    		
    }


    /**
     * Marks _obj as permanent. For a local tablespace the controls are rechecked, because
     * temporary status had locked them, and the datafile group label returns to "3039".
     */
    private void _onSelectPermanentChkbox()
    {
    	try
    	{
			_obj.setTemp(false);	    		
	    	// check the enabled/disable state of other controls
	    	if( _obj.isLocal() )
	    	{
	    		_checkControls();	    		
	    	}	    	
	    	
	    	_datafilesContainer.setBorderPainter(UIManager.createGroupBoxPainter(
	    			m_msgBundle.getMessage("3039", false)));
    	}
    	catch(VboInsufficientInitException e)
    	{
			VxxtTRACE.out("VtogTablespaceGenPage._onSelectPermanentChkbox: VboInsufficientInitException" + e.necessaryInit, 15);
			BufferedFrame frame = VtxWindowsUtil.getFrame(this);
			if(e.necessaryInit > 0)
			{	
				Object[] errorParams = new Object[1];
  	            errorParams[0] = new Integer( e.necessaryInit );
				String message = m_vtoMsgBundle.getMessage("2013", true, errorParams);					
				new ExceptionAlert(frame, e, message,
								   0, 1).runAlert();
			}    				  
    	}
    }
    
    
    /**
     * Marks _obj as temporary. A local temporary tablespace must be online, so an offline one is
     * switched online first (with a write-back and a reinit request), then the controls are locked
     * and the label becomes "3040". A non-local one keeps label "3039".
     */
    private void _onSelectTemporaryChkbox()
    {
    	try
    	{  
    		_obj.setTemp(true);
	    	if( _obj.isLocal() )
	    	{
	    		if( !_obj.isOnline() )	    			 
	    			_onSelectOnline(true);	    		

	    		_checkControls();	    		
		    	_datafilesContainer.setBorderPainter(UIManager.createGroupBoxPainter(
		    			m_msgBundle.getMessage("3040", false)));
	    	}
	    	else
	    	{
		    	_datafilesContainer.setBorderPainter(UIManager.createGroupBoxPainter(
		    			m_msgBundle.getMessage("3039", false)));
	    	}
    	}
      	catch(VboInsufficientInitException e)
      	{
  			VxxtTRACE.out("VtogTablespaceGenPage._onSelectTemporaryChkbox: VboInsufficientInitException" + e.necessaryInit, 15);
  			BufferedFrame frame = VtxWindowsUtil.getFrame(this);
  			if(e.necessaryInit > 0)
  			{	
  				Object[] errorParams = new Object[1];
      	            errorParams[0] = new Integer( e.necessaryInit );
  				String message = m_vtoMsgBundle.getMessage("2013", true, errorParams);					
  				new ExceptionAlert(frame, e, message,
  								   0, 1).runAlert();
  			}    				  
      	}
    }

	// --------------------------------------------------------------------
    // Implementation of ActionListener
    // --------------------------------------------------------------------
    public void actionPerformed(ActionEvent e)
    {}

	// --------------------------------------------------------------------
    // Implementation of FocusListener
    // --------------------------------------------------------------------
    public void	focusGained(FocusEvent e)
    {}
	
    /**
     * Leaving the name field pushes the name to _obj. Leaving a datafile editor writes its text,
     * or the size number, into the grid's focus cell.
     */
    public void focusLost(FocusEvent e)
    {
    	if(e.getComponent() == _nameField)
    	{
    		_onNameChanged();    		
    		
    		// After a non-empty name has left the field once, typing in it no longer renames the
    		// generated datafiles.
    		if (_needToFillDFName && !_nameField.getText().equals(""))
    			_needToFillDFName = false;
    	}
    	else if(e.getComponent() == _datafileNameField)
    	{
    		lostFocusDatafileNameField();
    	}
    	else if (e.getComponent() == _datafilePathField)
    	{
    		lostFocusDatafilePathField();
    	}
    	else if(e.getComponent() == _datafileSizeField)
    	{
    		lostFocusDatafileSizeField();
    	}
    }

    // --------------------------------------------------------------------
    // Implementation of KeyListener
    // --------------------------------------------------------------------
 	public void keyPressed(KeyEvent e)
	{}
	
    public void keyReleased(KeyEvent e)
    {}

    /**
     * Only keystrokes in the datafile name editor matter here; they may turn the placeholder row
     * into a real datafile.
     */
    public void keyTyped(KeyEvent e)
    {
		if (e.getComponent() == _datafileNameField)
		{   
		 	keyPressedDatafileNameField();
		}
    }

    // --------------------------------------------------------------------
    // Implementation of TextListener
    // --------------------------------------------------------------------

    public void	textValueChanged(TextEvent e)
    {
    	// In show-SQL mode every change is pushed at once so the SQL stays current. While
    	// auto-naming is on, the datafile cells also follow the name: with "DATA" and ".dbf",
    	// single-file creation sets row 0 to "DATA.dbf", and with three rows in create-like mode
    	// rows 0 and 1 become "DATA1.dbf" and "DATA2.dbf".
    	if(e.getSource() == _nameField)
    	{
    		if (getIsShowSQLMode())
        	{
    	 	_onNameChanged();
        	}
    		
    		if (_createButNotLikeMode && _needToFillDFName)
    		{
    			Grid grid = _datafilesSpreadTable.getGrid();
    			// The cell is invalidated after the write so the grid repaints the new name.
    			grid.getDataSource().setData(1, 0, _nameField.getMixedCaseText() + _dfExtension);
    			((VtogTablespaceGenDataSource) grid.getDataSource()).invalidateCell(1, 0);
    		}
    		else if(_createLikeMode && _needToFillDFName)
    		{
    			Grid grid = _datafilesSpreadTable.getGrid();
    			int size = datafiles.size();
    			// The loop stops before the last row, leaving the placeholder unnamed.
    			for(int i=0;i<size-1;i++)
    			{
        			grid.getDataSource().setData(1, i, _nameField.getMixedCaseText() + (i+1) + _dfExtension);
        			((VtogTablespaceGenDataSource) grid.getDataSource()).invalidateCell(1, i);
    			}
    		}
    	}
    	else if(e.getSource() == _datafileNameField)
    	{
    		// The first change after a new row was added appends the extension once and keeps the
    		// caret before it. For example, "abc" becomes "abc.dbf" with the caret at position 3.
    		if (_needToFillDFExt)
    		{
    			Grid grid = _datafilesSpreadTable.getGrid();
    			Cell c = grid.getFocusCell();
    			int col = c.column;
    			int row = c.row;
    			
    			_datafileNameField.setText(_datafileNameField.getText() + _dfExtension);
    			
    			int caretPosition = _datafileNameField.getText().length();
    			_datafileNameField.setCaretPosition(caretPosition-_dfExtension.length());    			
    			
    			grid.getDataSource().setData(col, row, _datafileNameField.getText());  	
    			((VtogTablespaceGenDataSource) grid.getDataSource()).invalidateCell(col, row);

    			// Cleared at once so the extension is not appended again on the next change.
    			_needToFillDFExt = false;
    		}
            else
            {
          		if (getIsShowSQLMode())
          		{
           	        lostFocusDatafileNameField();
            	}
            }  
    	}
    	else if(e.getSource() == _datafilePathField)
    	{
    		if (getIsShowSQLMode())
      	    {
          	lostFocusDatafilePathField();
      	    } 
    	}
    	else if(e.getSource() == _datafileSizeField)
    	{
    		if(getIsShowSQLMode())
      	    {
          	lostFocusDatafileSizeField();
      	    } 
    	}
		// Any text event from these fields marks the page modified.
		setModified(true, true);
    }
    
 	// --------------------------------------------------------------------

	// --------------------------------------------------------------------
    // Implementation of ItemListener
    // --------------------------------------------------------------------
    public void itemStateChanged(ItemEvent e)
    {
    	// Read-only reacts to both select and deselect. The other controls react only to SELECTED,
    	// so the deselect event from a group partner does not start a second handler.
    	if(e.getSource() == _readOnlyChkbox)
    	{
    		_onSelectReadOnly();
		    setModified(true, true);
    	}
    	else if(e.getStateChange() == ItemEvent.SELECTED)
    	{

    	    if(e.getSource() == _datafileSizeUnitChoice)        
    	    {
    	    	//-----------------------------------------------
    	    	// Commit the cell if in edit mode.
    	    	//-----------------------------------------------
    	    	_datafilesSpreadTable.getGrid().commitCellEdit();
    	    	
    	    	// The unit editor's value is written after the pending cell edit is committed, so
    	    	// it lands in the current focus cell.
    	    	Grid grid = _datafilesSpreadTable.getGrid();
    	    	Cell c = grid.getFocusCell();
    	    	String newValue = _datafileSizeUnitChoice.getSelectedItem();
		    	grid.getDataSource().setData(c.column, c.row, newValue);    	    			    	    		    			
    	    	
    	    }
    	    else if (e.getSource() == _onlineChkbox)	
            {
            _onSelectOnline(true);           				    					
    		}
    		else if (e.getSource() == _offlineChkbox)
    		{
    			_onSelectOffline(true);
    		}
    		else if (e.getSource() == _offlineChoice)	
    		{
    			_onSelectOfflineChoice();	
    		}
            else if (e.getSource() == _permanentChkbox)
            {
            	_onSelectPermanentChkbox();    		         	
            }
            else if (e.getSource() == _temporaryChkbox)
            {
            	_onSelectTemporaryChkbox();
            }

        // indicate that the object is modified
		setModified(true, true);
    	}
    }

    // --------------------------------------------------------------------
        
    //------------------------- Implementation of ComponentListener ------------------

    public void componentResized(ComponentEvent e) 
    {
        // The usage bar column is refitted to the table on each resize, using the same 70 set in
        // createTable.
        resizeColumnToFitTable(_datafilesSpreadTable, 5, 70);
    }

        public void componentMoved(ComponentEvent e) 
        { 
         
        }

        public void componentShown(ComponentEvent e)
        {
        	// Showing the page moves focus to the name field, but only for a tablespace being
        	// created.
        	setInitialFocus();
        }
        
        public void componentHidden(ComponentEvent e) 
        {
        }
        
        //------------------------------------------------------------
		// implementation of ToolBarActionListener
		//------------------------------------------------------------
		public void toolBarItemActionPerformed(ToolBarEvent event)
		{
			// Buttons are told apart by reference; any other toolbar item is ignored.
			if (event.getItem() == _removeButton )
			{
				onPressedRemoveButton();				
			}
			else if (event.getItem() == _editButton )
			{
				onPressedEditButton();
			}
		}
		
	// --------------------------------------------------------------------
	
 	//--------------------------- Private Methods ---------------------------------------
 	
 	private void _onNameChanged()
    {     

    	// Writes the mixed-case name to _obj and, while auto-naming is on, renames the backend
    	// datafiles in the same way textValueChanged renames the grid cells. Errors while reading
    	// the datafiles are ignored silently.
    	_obj.setName(_nameField.getMixedCaseText());   
    	
    	if(_createButNotLikeMode && _needToFillDFName)
    	{
    		VbogDatafile datafileToAdd;
    		try
    		{
    			// In single-file creation only datafile 0 follows the name.
    			datafileToAdd = _obj.getDatafileAt(0);
    			if (datafileToAdd != null)
    			{
    				datafileToAdd.setName(_nameField.getMixedCaseText() + _dfExtension);
    			}
    		}
            catch (VboInitFailureException e) {}
			catch (VboInsufficientInitException e) {}
    	}
    	else if (_createLikeMode && _needToFillDFName)
    	{
    		VbogDatafile dataFileToAdd;
    		try
    		{
    			int size = datafiles.size();
    			// Numbering starts at 1 and skips the last placeholder row, so it matches the grid
    			// cells.
    			for(int i=0;i<size-1;i++)
    			{
    				dataFileToAdd = _obj.getDatafileAt(i);
    				if (dataFileToAdd != null)
    				{
    					dataFileToAdd.setName(_nameField.getMixedCaseText() + (i+1) + _dfExtension);
    				}
    			}
    		}
            catch (VboInitFailureException e) {}
			catch (VboInsufficientInitException e) {}
    	}
	}
 	
	/**
	 * Copies the editor's text into the grid's focus cell, which must still be the cell being
	 * edited.
	 */
	private void lostFocusDatafileNameField()
	{
		Grid grid = _datafilesSpreadTable.getGrid();
		Cell c = grid.getFocusCell();
		grid.getDataSource().setData(c.column, c.row, _datafileNameField.getText());
	}
	
	private void lostFocusDatafilePathField()
	{
		Grid grid = _datafilesSpreadTable.getGrid();
		Cell c = grid.getFocusCell();
		grid.getDataSource().setData(c.column, c.row, _datafilePathField.getText());		
	}

	/**
	 * The size is stored as the field's number rather than its text.
	 */
	private void lostFocusDatafileSizeField()
	{
		Grid grid = _datafilesSpreadTable.getGrid();
		Cell c = grid.getFocusCell();
		
		grid.getDataSource().setData(c.column, c.row, 
					((NumberTextField)_datafileSizeField).getNumber());      		
	}
	
	/**
	 * Typing in the last row commits the placeholder to _obj and appends a new one with the
	 * extension as its name and the default path. This arms the one-time extension append, asks
	 * for a reinit, and enables the toolbar. Typing in any earlier row changes nothing here.
	 */
	private void keyPressedDatafileNameField()
	{
		Grid grid = _datafilesSpreadTable.getGrid();
		Cell c = grid.getFocusCell();

               int row = c.row;

		// typing in the name field of the LAST row (the empty placeholder item)
		// turns it into a real datafile and appends a new placeholder row
		if (row == datafiles.size()-1)
		{
		    // add a new empty datafile and then add to _ds (which will add the SpreadTable)

			try
			{
					VbogDatafileItem item = (VbogDatafileItem) datafiles.elementAt(row);
					_obj.addDatafileItem(item);

				// The text change that follows this keystroke appends _dfExtension to what was
				// typed.
				_needToFillDFExt = true;
				VbogDatafileItem newItem = VtogDatafileItemList.createADatafile();
				newItem.name = _dfExtension;
				newItem.filepath = _defaultPath;

				_ds.addDatafile(newItem);

				// since the content has been changed
				setReinitOnApply(true);
				setModified(true, true);
				_removeButton.setEnabled(true);
				_editButton.setEnabled(true);										
			}
			catch(VboInsufficientInitException e)
			{
    			VxxtTRACE.out("VtogTablespaceGenPage.keyPressedDatafileNameField: VboInsufficientInitException" + e.necessaryInit, 15);
    			BufferedFrame frame = VtxWindowsUtil.getFrame(this);
    			if(e.necessaryInit > 0)
    			{	
    				Object[] errorParams = new Object[1];
       	            errorParams[0] = new Integer( e.necessaryInit );
    				String message = m_vtoMsgBundle.getMessage("2013", true, errorParams);					
    				new ExceptionAlert(frame, e, message,
    								   0, 1).runAlert();
    			}    				  
			}
		}
	}
 	
	/**
	 * Removes the rows selected in the row header or, if none is selected, the focus-cell row.
	 * Selected rows are removed from the last one back, so earlier indexes stay valid: for example
	 * [1, 3] removes 3 and then 1. The first failure reports an error and stops the loop. Both
	 * buttons are disabled afterwards.
	 */
	protected void onPressedRemoveButton()
	{
		// delete datafiles from _ds
    	// check whether at least one row is selected in the row header
		
		HeaderSelection headerSelection = _datafilesSpreadTable.getRowHeader().getHeaderSelection();
		int rowToRemove[] = headerSelection.getSelectedItems();
			
		// getSelectedItems may return null or an empty array; both cases fall back to the focus
		// cell.
		if(rowToRemove == null || rowToRemove.length <= 0)  // nothing selected, then use focus cell instead
		{
			Grid grid = _datafilesSpreadTable.getGrid();
			Cell c = grid.getFocusCell();
			if (c != null)
			{
				int rowID = c.row;
				
				try
				{
    				_ds.removeDatafileAt(rowID);
				}
				catch (VboDataSourceUpdateException e)
	            {
	                // Errors are reported with title "2001" and the exception's reason; an
	                // incomplete init uses message "2010" instead.
	                reportError(m_msgBundle.getMessage("2001", false), 
	                            e.reason, e);
	            }
				catch(VboInsufficientInitException e)
	            {
	                reportError(m_msgBundle.getMessage("2001", false), 
                				m_msgBundle.getMessage("2010", false), e);
	            }				
			
				setModified(true, true);
			}
		}
		else  // remove all selected rows, starting from the last one; stop at the first error
		{
			
			for (int i=rowToRemove.length-1; i>=0; i--)
			{
				try
				{
					int rowID = rowToRemove[i];
					_ds.removeDatafileAt(rowID);
				}
				catch (VboDataSourceUpdateException e)
	            {
	                reportError(m_msgBundle.getMessage("2001", false), 
	                            e.reason, e);
	                break;
	            }
				catch(VboInsufficientInitException e)
	            {
	                reportError(m_msgBundle.getMessage("2001", false), 
     				m_msgBundle.getMessage("2010", false), e);
	                break;
                }
			}            
	        // The page is marked modified even if the loop stopped early, because earlier rows may
	        // already be gone.
	        setModified(true, true);
        }
        
        _removeButton.setEnabled(false);
		_editButton.setEnabled(false);            
    }
	
	/**
	 * Opens the editor for the first selected row or, failing that, the focus-cell row. The last
	 * row is the placeholder and is ignored: with three rows, only rows 0 and 1 can be edited.
	 */
	protected void onPressedEditButton()
	{
		// check whether at least one row is selected in the row header
    	
    	HeaderSelection headerSelection = _datafilesSpreadTable.getRowHeader().getHeaderSelection();
    	int selectedRow[] = headerSelection.getSelectedItems();
    	
    	if(selectedRow != null && selectedRow.length > 0)
    	{
    	
		// the last row is the placeholder and cannot be edited
		if (selectedRow[0] >= datafiles.size()-1)
		{
			return;
		}
		
		// The row index and the modifying flag are recorded before the modal sheet opens, so the
		// dialog callbacks can read them.
		m_popupIndex = selectedRow[0];
        m_popupPSModifying = true;

				editDatafile(m_popupIndex);    	
    	}
    	else  // nothing selected, then use focus cell instead
    	{    	
    		Grid grid = _datafilesSpreadTable.getGrid();
    		Cell c = grid.getFocusCell();
    	
    		if (c != null)
    		{
			if (c.row >= datafiles.size()-1)
			{
				return;
			}
			m_popupIndex = c.row;
        	    m_popupPSModifying = true;
			editDatafile(m_popupIndex);
    		}	
    	} 
	}

    /**
     * Wraps the backend datafile in an MtgDatafile and shows it in a modal sub-property sheet with
     * this page as its VtoPSParent. If there is no property sheet or no frame, nothing is shown.
     * Lookup failures are only reported, and datafile then remains null.
     */
    protected void editDatafile(int a_rowID)
	{
		//---------------------------------------------------------------------
		// get the datafile data
		//---------------------------------------------------------------------
	    VbogDatafile datafile = null;
        try
		{
			datafile = _obj.getDatafileAt(a_rowID);
		}
	
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out("VtogTablespaceGenPage.editDatafile: VboInitFailureException: " + e.reason, 15);
			if(e.reason != null && !e.reason.equals(""))
			{
				// Display an error message
				BufferedFrame frame = VtxWindowsUtil.getFrame(this);
				new ExceptionAlert(frame, e, e.reason,
									0, 1).runAlert();
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtogTablespaceGenPage.editDatafile: VboInsufficientInitException" + e.necessaryInit, 15);
			BufferedFrame frame = VtxWindowsUtil.getFrame(this);
			if(e.necessaryInit > 0)
			{	
				Object[] errorParams = new Object[1];
   	            errorParams[0] = new Integer( e.necessaryInit );
				String message = m_vtoMsgBundle.getMessage("2013", true, errorParams);					
				new ExceptionAlert(frame, e, message,
								   0, 1).runAlert();
			}    				  
		}		 
		
		MtgDatafile mtgDatafile = new MtgDatafile(datafile);

		//---------------------------------------------------------------------
		// create the datafile property sheet
		//---------------------------------------------------------------------
	    VtoPropertySheet popupPS = null;
        VtoPropertySheet ps = getPS();
     
        if (ps != null) 
		{
			popupPS = new VtoSubObjectPropertySheet(ps.getImageLoader(), this);
			// The datafile editor uses the same advanced mode as the object of the parent sheet.
			mtgDatafile.setAdvMode(ps.getObject().isAdvMode());
        }
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        if(popupPS != null && frame != null)
        {
			popupPS.createModal(mtgDatafile, frame);
        }
	}
	
	// --------------------------------------------------------------------
    // Implementation of GridRowSelectListener
    // --------------------------------------------------------------------

    public void rowDeselected(GridEvent e)
	{
	}
	
	public void rowDeselecting(GridEvent e)
	{
	}
	
	/**
	 * Enables both toolbar buttons on any row selection; the remove and edit handlers check the
	 * row themselves.
	 */
	public void rowSelected(GridEvent e)
	{
		// check whether a row is deletable
		boolean isNewRow = false;
        	try
			{
	            // In ASM mode every row counts as new; otherwise _obj is asked about the row.
	            if(isASMMode())
	                isNewRow = true;
                else
                    isNewRow = _obj.isDatafileNew((short)e.getRow());
			}
			catch (VboInsufficientInitException ex)
			{
				VxxtTRACE.out("VtogTablespaceGenPage.rowSelected: VboInsufficientInitException" + ex.necessaryInit, 15);
			}
		
		// only at least two rows: "datafiles.size() > 1" at least one datafile, one symbolic tablespace
		boolean isDeletable = (isNewRow && (datafiles.size()-1) > e.getRow());  
		// at least two rows: one row, symbolic tablespace
		boolean isEditable = (datafiles.size()-1) > e.getRow();
        
		// set for update of the toolbar
		_removeButton.setEnabled(true);
		// The buttons are enabled whatever the row checks above found.
		_editButton.setEnabled(true);
	}
		
	public void rowSelecting(GridEvent e)
	{
	}

	//----------------------------------------------------------------------------
    //------------------------ Implementation of VtoPSParent --------------------- 


public boolean dialogCommitted(VtoObject a_voObject)
{
	// Called when the datafile sheet is committed. It validates on the client side, saves the
	// datafile state, requests a reinit if the datafile's online flag and its status disagree,
	// rebuilds _ds, and restores the first selected row if it still exists.
	VbogDatafile dataFile = (VbogDatafile) a_voObject.getBackendObj();
	
	String datafileName = dataFile.getName();
	
	//------------------ validation ----------------------------
	try
	{
		dataFile.validateFromClientSide(); 
	}
	catch (VboValidateException e)
	{
		// A failed validation blocks the commit only when the exception has a non-empty reason;
		// otherwise the commit goes on.
		if(e.reason != null && !e.reason.equals(""))
		{
			// Display an error message
			BufferedFrame frame = VtxWindowsUtil.getFrame(this);
			new ExceptionAlert(frame, e, e.reason,
								0, 1).runAlert();
			return false;
		}
	}

	//------------------ commit data ---------------------------
	dataFile.saveSelectiveState(-1);
	
	// check whether this should be applied to the database or not
	try
	{
		// A reinit is requested when the datafile is online with a status other than 0, or offline
		// with status 0.
		if( (dataFile.isOnline() && dataFile.getStatus() != 0) ||
			(!dataFile.isOnline() && dataFile.getStatus() == 0) )
			{
			setReinitOnApply(true);
			reinitDatafiles = true;
		}
	}
	catch(VboInsufficientInitException e)
	{
		VxxtTRACE.out("VtogTablespaceGenPage.dialogCommitted: VboInsufficientException: ", 15);
		VxxtTRACE.stackTrace(e);
	}	
	
	//------------------ refresh GUI ---------------------------
	
	HeaderSelection headerSelection = 
			_datafilesSpreadTable.getRowHeader().getHeaderSelection();
	// The selection is read before _ds is rebuilt, because initialize may change the rows.
	int[] current_selection = headerSelection.getSelectedItems();
	int focusRow = -1;
	if(current_selection != null && current_selection.length > 0)
	{
		focusRow = current_selection[0];
	}

	// reinitialize the DataSource
	_ds.initialize(_obj, getReadOnly(), _defaultPath, _dfExtension);

	// The row is selected again only if it is still in range: with a selection of 2 and two rows
	// (0 and 1) left, nothing is selected.
	if(focusRow >= 0 && focusRow <= (_ds.getRowCount() - 1) )
	{
	       headerSelection.setItemSelected(focusRow, true);
	}
	setModified(true, true);
	return true;
}

public void dialogCanceled(VtoObject a_voObject)
{
	// Only when no existing datafile was being modified does cancel delete an item from _obj.
	// Failures are traced and not shown.
	VbogDatafile dataFile = (VbogDatafile) a_voObject.getBackendObj();

	if(!m_popupPSModifying)
	{
		try
		{
			_obj.deleteDatafileItem("", isASMMode());
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtogTablespaceGenPage.dialogCanceled: VboInsufficientInitException: " + e.necessaryInit, 15);
			VxxtTRACE.stackTrace(e);
		}
        catch(VboDataSourceUpdateException e)
        {
            VxxtTRACE.out("VtogTablespaceGenPage.dialogCanceled: VboDataSourceUpdateException: " + e.reason, 15);
            VxxtTRACE.stackTrace(e);
        }
	}
}

public void setInitialFocus()
{
	// Focus moves only while creating; the null check covers calls made before onCreatePage has
	// built the field.
	if(_obj.isCreating())
	{
		// focus on the tablespace name field
		if(_nameField != null)
		{
			_nameField.requestFocus();
		}
	}
}


//-----------------------------------------------------------------------------
// Popup menu methods
//-----------------------------------------------------------------------------

    protected void popupMenuItemPerformed()
    {
      
   		// Any popup menu action on a row counts as a modification.
   		setModified(true, true);
    }	
    
    //---------------------------------------------------------------------------------------

	public void cellEditing(TableEvent e)
	{
		// Vetoes cell edits the page does not allow. A read-only page cancels all edits. Name and
		// unit cells are always editable. Path and size are editable only when the row's name is
		// non-empty or in ASM mode. The icon and usage columns are always cancelled.
		if ( e.getSource() == _datafilesSpreadTable )
        {
			if (getReadOnly())
			{
				if (e instanceof Cancelable)
					((Cancelable)e).cancel();
				return;
			}
			
			int columnID = e.getColumn();
			int rowID = e.getRow();
			// The event row indexes the shared datafiles list directly.
			VbogDatafileItem item = (VbogDatafileItem) datafiles.elementAt(rowID);
			
			if (columnID == 1)
			{
				 return;
			}
			else if (columnID == 2)  // path
			{
					if (!item.name.equals("") && !isASMMode() )
					{
				     	 return;
					}
			}
			else if (columnID == 3)  // size
			{
					if (!item.name.equals("") && !isASMMode() )
					{
				      	 return;
					}
			}
			else if (columnID == 4) // size unit
			{
				return;
			}
			//--------------------------------------------------
			// Any other edit is canceled
			//--------------------------------------------------
			
			if (e instanceof Cancelable)
			{
			     ((Cancelable)e).cancel();
			}

		}
	}
	
	public void cellEdited(TableEvent e)
	{
	}
	
	public void focusCellChanging(TableEvent e)
	{
	}
	
	public void focusCellChanged(TableEvent e)	
	{
        // Enables both toolbar buttons whenever the focus cell moves in this table; the remove and
        // edit handlers check the row themselves.
        if(e.getSource() == _datafilesSpreadTable)
        {
            Cell cell = e.getCell();
            int rowPosition = cell.row;
                		
    		boolean isCurrentRowNew = false;
	        	try
				{
	                if( this.isASMMode() )
	                {
	                  isCurrentRowNew = true;
	                }
	                else
	                {
                      // In ASM mode every row counts as new; otherwise _obj decides.
                      isCurrentRowNew = _obj.isDatafileNew((short)rowPosition);
	                }		 
				}
				catch (VboInsufficientInitException ex)
				{
					VxxtTRACE.out("VtogTablespaceGenPage.FocusCellChanged: VboInsufficientInitException" + ex.necessaryInit, 15);
				}
			
				// only at least two rows: "datafiles.size() > 1" at least one datafile, one symbolic tablespace
			boolean isDeletableCurrentRow = (isCurrentRowNew && (datafiles.size()-1) > rowPosition);  
				// at least two rows: one row, symbolic tablespace
			boolean isEditableCurrentRow = (datafiles.size()-1) > rowPosition;
			
			_removeButton.setEnabled(true);
			_editButton.setEnabled(true);
	
			
		} //  if(e.getSource() == _datafilesSpreadTable)
	}


	public void mouseClicked(MouseEvent e)
	{
		// A double-click in the name, path or size editor opens the datafile editor, and the event
		// is consumed so the editor does not handle it too.
		if (e.getClickCount() == 2 &&
			(e.getComponent() == _datafileNameField ||
		     e.getComponent() == _datafilePathField ||
		     e.getComponent() == _datafileSizeField
			)
		   ) 
	    {
	    	onPressedEditButton();   		     	
	    	e.consume();
	    }
    }
    
	
 	public void mouseEntered(MouseEvent e)
 	{
 	}
 	
 	public void mouseExited(MouseEvent e)
 	{
 	}
 	
 	public void mousePressed(MouseEvent e)
 	{
 	}
 	
 	public void mouseReleased(MouseEvent e)
 	{
 	}

    public void mouseMoved(MouseEvent e) 
    {
    }
    
    public void mouseDragged(MouseEvent e)
    {
    }
    
    public void setNameField(String str)
    {
    	// Sets the name field's text; any writes to _obj depend on the field's own listeners.
    	_nameField.setText(str);
    }
}
