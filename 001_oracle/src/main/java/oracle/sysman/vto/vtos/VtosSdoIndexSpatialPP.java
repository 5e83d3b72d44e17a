/*
 * Builds and drives a property page for a spatial index. A group box offers R-tree or Q-tree, and
 * for Q-tree a fixed or hybrid tiling layout, with tiling, commit-interval, geometry-type and
 * dimension controls, plus a panel that submits the index SQL as a job. onCreatePage builds every
 * control once, comparing the database version with 8.1.7 on the way, and that comparison decides
 * which geometry-type controls exist. initializePage then copies values from the backend spatial
 * index object into the controls. Each listener writes user edits straight back into that same
 * object, marks the page modified and refreshes the submit button. The Estimate buttons open a
 * tiling-level wizard whose results flow back into both the fields and the index object.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.sdo.sdox.SdoxCreationFailureException;
import oracle.sysman.sdo.sdox.SdoxInitFailureException;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexHelper;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosSdoIndex;
import oracle.sysman.vbo.vbos.VbosSdoIndexAttributes;
import oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeException;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;

/*
 * Page containing spatial index details and performing job submission
 *
 */
public class VtosSdoIndexSpatialPP extends VtoDBPropertyPage implements ActionListener, ItemListener, 
									TextListener, SpinBoxListener
{

    /**
     * Set by the constructor or replaced by setObject; its SQL text decides whether submit is
     * enabled, and doSubmit sends that SQL together with its database and object names.
     */
    protected VbosIndex m_indexObj; //backend regular index object
    /**
     * Assigned only in initializePage, and only when the index is spatial; every listener
     * dereferences it, so they depend on initializePage having run on a spatial index first.
     */
    private VbosSdoIndex m_spatialIndexObj; //backend spatial index object
    VboDBServer m_dbServer=null;
    VdbIDLSession m_session=null;
    
    /**
     * Static, so one bundle is shared by every instance of the page.
     */
    protected static MessageBundle m_msgBundle = new MessageBundle ("Vtos");
    /**
     * Card names in hybridFixedPanel; switchToHybrid shows cards by these constants, so they must
     * stay equal to the names used in createHybridFixedPanel's add calls.
     */
    private static final String HYBRID_INDEX = "hybrid";
    private static final String FIXED_INDEX = "fixed";
    /**
     * These must equal the literal card names "qtree" and "rtree" used in
     * createGroupBoxQRTreeChoicePanel, because switchToQTree shows cards by these constants.
     */
    private static final String QTREE_INDEX = "qtree";
    private static final String RTREE_INDEX = "rtree";

    
    /**
     * The two entries of m_hybridFixedChoice; initializePage and itemStateChanged select and
     * compare by these exact strings, so the list must hold them unchanged.
     */
    private static final String s_FIXED_LABEL =
	VtosSdoMessage.getMessage("10009");
    private static final String s_HYBRID_LABEL =
	VtosSdoMessage.getMessage("10008");
    
    private LWCheckboxGroup hybridFixedChkboxGrp;    
    /**
     * Controls of the hybrid card (tiling level, number of tiles, max tile level, Estimate); the
     * fixed card below has only its own tiling level field and Estimate button.
     */
    private LWLabel TilingLevelLabel;
    private LWLabel fixedTilingLevelLabel;
    private NumberTextField TilingLevelField;
    private NumberTextField fixedTilingLevelField;
    private LWLabel NumTilesLabel;
    private NumberTextField NumTilesField;
    private LWLabel MaxTileLevelLabel;
    private NumberTextField MaxTileLevelField;
    private LWButton tilingLevelButton;
    private LWButton fixedTilingLevelButton;

    /**
     * Radio pair for the commit interval: "all rows" stores -1 in the index, while "every" stores
     * the number typed in rowValueField.
     */
    private LWCheckboxGroup commitIntervalChkboxGrp;
    private LWCheckbox allRowsChkbox;
    private LWCheckbox everyChkbox;
    private NumberTextField rowValueField;
    private LWLabel rowsLabel;

    /**
     * Filler labels that get horizontal weight so the real controls stay packed to the left of
     * their rows.
     */
    private LWLabel nullLabel1,nullLabel2,nullLabel3;
    private EwtContainer fixedPanel, hybridPanel, hybridFixedPanel;
    private LWLabel myLabel;

    //For databases up to 8.1.7 only
    private LWCheckbox              m_purePointChkbox = null;

    //For databases after 8.1.7 only
    private Vector                  m_layerGTypeComboVector = null;
    /**
     * Combo that raised the current item event; isGTypeEvent sets it, getGTypeValue and
     * isPurePoint read it, and setGTypeValue leaves it null, so it only holds a combo during gtype
     * event handling.
     */
    private VtosSdoLayerGTypeComboBox       m_layerGTypeComboBox = null;

    /**
     * Enabled or disabled only through updateSubmitButton.
     */
    private LWButton m_submitButton;
    /**
     * Created on first use by getVtosImageBundle and shared by all instances because it is static.
     */
    private static ImageBundle        m_vtosImgBundle = null;

    protected LWLabel iniExtentLabel;
    protected VtxValidatedNumberField iniExtentField;
    protected LWChoice iniExtentUnitChoice;
    protected LWLabel nextExtentLabel;
    protected VtxValidatedNumberField nextExtentField;
    protected LWChoice nextExtentUnitChoice;
    protected LWLabel pctIncreaseLabel;
    protected VtxValidatedNumberField pctIncreaseField;
    protected LWLabel pctIncreaseSignLabel;
    

    /**
     * Card container that switchToQTree flips between the Q-tree and R-tree cards.
     */
    private EwtContainer m_qrTreePanel;
    private EwtContainer m_qTreePanel;
    private EwtContainer m_rTreePanel;

    /**
     * Radio pair for the tree type; switchToQTree sets both states itself, so the boxes stay in
     * step with the shown card even when no click happened.
     */
    private LWCheckboxGroup m_qrTreeChkboxGrp;
    private LWCheckbox m_qTreeChkbox;
    private LWCheckbox m_rTreeChkbox;

    /**
     * Fixed/hybrid selector, enabled only while Q-tree is selected.
     */
    private LWChoice m_hybridFixedChoice;

    /**
     * Dimension count for R-tree; created with range 2 to 4, and initializePage may change its
     * maximum.
     */
    private NumericSpinBox m_numDimensionSpin;
    private LWLabel m_numDimLabel;
    private MultiLineLabel m_numDimExplanationLabel;

    /**
     * Set each time the Q-tree card is shown; the next updateSubmitButton call that finds SQL
     * clears it and runs the geodetic check, so the check happens once per switch.
     */
    private boolean        m_doWarn9iGoedetic = false;
    /**
     * These defaults treat the database as older than 8.1.7 until checkDBVersion runs; if the
     * version comparison throws, the flags keep whatever was assigned before the failure.
     */
    private boolean        m_bBefore817 = true;
    private boolean        m_bAfter817 = false;
    
    /**
     * Only stores its arguments; controls are built later in onCreatePage and filled in
     * initializePage.
     */
    public VtosSdoIndexSpatialPP (VbosIndex indexObj, VtoObject object, VdbIDLSession session, VboDBServer dbServer)
    {
	super(VtosSdoMessage.getMessage("10006"), object);

	m_indexObj = indexObj;
	m_dbServer = dbServer;
	m_session = session;
    }
    
    //Method that checks for action to perform (especially submit job or tiling level estimation)
    public void actionPerformed (ActionEvent event)
    {
	// Three buttons register this listener; any source other than the submit button is one of the
	// two Estimate buttons. Throwables, including the unchecked Sdox exceptions doEstimate and
	// doSubmit raise, are shown in a box instead of leaving the event thread.
	try
	{
	    //check for submit button and perform action
	    if ((Component)event.getSource() == m_submitButton)
	    {
		doSubmit();
	    }
	    else
	    {
		doEstimate();
	    }
	}
	catch (Throwable th)
	{
	    SdoxUtil.displayExceptionBox(th, false);
	}
    }
    
    /** check the db version **/
    private void checkDBVersion()
    {
	//compare DB version with 8.1.7
	try
	{
	    // compareDBVersionTo returns a negative, zero or positive result, so at exactly 8.1.7 both
	    // flags are false: that version gets the pure point checkbox (not after) yet an enabled
	    // dimension spin box and the 10128 explanation (not before).
	    m_bBefore817 = (compareDBVersionTo("8.1.7") < 0);
	    m_bAfter817 = (compareDBVersionTo("8.1.7") > 0);
	}
	catch (VdbLostConnectionException e)
	{
	    // The failure is shown but not rethrown, so page construction continues with the flags as
	    // they stand.
	    SdoxUtil.displayExceptionBox (VtxWindowsUtil.getFrame (this),
					  new SdoxMethodFailedException (e.reason),
					  false); 
	}
	catch (VdbSQLException e)
	{
	    SdoxUtil.displayExceptionBox (VtxWindowsUtil.getFrame (this),
					  new SdoxMethodFailedException (e.reason),
					  false); 
	}
    }

   //this method constructs the DB Layer name based on schema/objectName/column name
    private String constructLayerName()
    {
	// Builds the layer name from the index's schema, the object it is on and its first indexed
	// column; with no columns the column part is the empty string, and the full name is whatever
	// SdoxLayerObjectName.getFullName makes of the three parts.
	String dbLayerName = "";

	try
	{
	    String schemaName = m_indexObj.getOnSchema();
	    String objName = m_indexObj.getOnObject();
	    
	    String firstColName = "";
	    VbosIndColumn cols[] = m_indexObj.getIndexColumns();
	    if(cols.length>0)
		firstColName = cols[0].name;
	    
	    SdoxLayerObjectName layerObjName = new SdoxLayerObjectName(schemaName, objName, firstColName);
	    dbLayerName = layerObjName.getFullName();
	}
	catch (VboInsufficientInitException e)
	{
	    // Unchecked, since the method declares no exceptions; callers therefore never receive the
	    // empty initial name from a failed lookup.
	    throw new SdoxInternalException ("6026");
	}

	return dbLayerName;
    }

    //method to create the layerGType choice panel for databases after 8.1.7
    private EwtContainer create9iGTypePanel()
    {
        // Each call adds a new combo to the vector. After 8.1.7 both the Q-tree and the R-tree
        // card call this, so two combos exist and setGTypeValue keeps them showing the same value.
        if(m_layerGTypeComboVector == null)
            m_layerGTypeComboVector = new Vector();

	LWLabel layerGTypeLabel = new LWLabel
            (VtosSdoMessage.getMessage ("9031"), 1);

        VtosSdoLayerGTypeComboBox myGTypeCombo = new VtosSdoLayerGTypeComboBox (false);
        m_layerGTypeComboVector.addElement (myGTypeCombo);

        layerGTypeLabel.setLabelFor (myGTypeCombo);
        myGTypeCombo.addItemListener (this);

	Container layerGTypePanel = new EwtContainer (new FlowLayout (FlowLayout.LEFT, 5, 5));

        layerGTypePanel.add (layerGTypeLabel);
        layerGTypePanel.add (myGTypeCombo);
	
	return wrapComponent (layerGTypePanel, 5, 5, 5, 5);
    }

    private EwtContainer createBTreeStoragePanel()
    {
    SharedGBL panel = new SharedGBL();

    EwtContainer storagePanel = new EwtContainer();
    storagePanel.setBorderPainter(UIManager.createGroupBoxPainter( m_msgBundle.getMessage("4103", false)));
    storagePanel.setLayout(panel);

    iniExtentLabel = new LWLabel( m_msgBundle.getMessage("4104", false), 1);
    SharedGBL.addComponent(storagePanel,
				   iniExtentLabel,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE,
                   1,1, 0,0,
                   new Insets(2,5,2,5),
                   0,0, 0.0,0.0,
                   (Component) null);

    iniExtentField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
    iniExtentLabel.setLabelFor(iniExtentField);
    iniExtentField.setColumns(10);
    iniExtentField.addTextListener(this);
    iniExtentField.setSigned(false);
    SharedGBL.addComponent(storagePanel,
				   iniExtentField,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE,
                   1,1, 1,0,
                   new Insets(2,5,2,5),
                   0,0, 0.0,0.0,
                   (Component) null);

   iniExtentUnitChoice = new LWChoice();
   iniExtentUnitChoice.addItemListener(this);
    SharedGBL.addComponent(storagePanel,
				   iniExtentUnitChoice,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE,
                   1,0, 2,0,
                   new Insets(2,0,2,5),
                   0,0, 1.0,0.0,
                   (Component) null);

    nextExtentLabel = new LWLabel( m_msgBundle.getMessage("4105", false),  1);
    SharedGBL.addComponent(storagePanel,
				   nextExtentLabel,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE,
                   1,1, 0,1,
                   new Insets(0,5,2,5),
                   0,0, 0.0,0.0,
                   iniExtentLabel);

    nextExtentField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
    nextExtentLabel.setLabelFor(nextExtentField);
    nextExtentField.setColumns(10);
    nextExtentField.addTextListener(this);
    nextExtentField.setSigned(false);
    SharedGBL.addComponent(storagePanel,
				   nextExtentField,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE,
                   1,1, 1,1,
                   new Insets(0,5,2,5),
                   0,0, 0.0,0.0,
                   (Component) null);

   nextExtentUnitChoice = new LWChoice();
   nextExtentUnitChoice.addItemListener(this);
    SharedGBL.addComponent(storagePanel,
				   nextExtentUnitChoice,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE,
                   1,0,2,1,
                   new Insets(0,0,2,5),
                   0,0, 1.0,0.0,
                   (Component) null);

    pctIncreaseLabel = new LWLabel( m_msgBundle.getMessage("4106", false),  1);
    SharedGBL.addComponent(storagePanel,
				   pctIncreaseLabel,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE,
                   1,1, 0,2,
                   new Insets(0,5,2,5),
                   0,0, 0.0,0.0,
                   iniExtentLabel);

    pctIncreaseField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
    pctIncreaseLabel.setLabelFor(pctIncreaseField);
    pctIncreaseField.setColumns(10);
    pctIncreaseField.addTextListener(this);
    pctIncreaseField.setSigned(false);
    SharedGBL.addComponent(storagePanel,
				   pctIncreaseField,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE,
                   1,1, 1,2,
                   new Insets(0,5,2,5),
                   0,0, 0.0,0.0,
                   (Component) null);

    pctIncreaseSignLabel = new LWLabel( "%",  1);
    SharedGBL.addComponent(storagePanel,
				   pctIncreaseSignLabel,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE,
                   1,0, 2,2,
                   new Insets(0,0,2,5),
                   0,0, 1.0,0.0,
                   (Component) null);


    return storagePanel;
    }

    //method to create the commit interval panel
    private EwtContainer createCommitIntervalPanel()
    {
        // One GridBagLayout serves both panel and the filler n2, which works because constraints
        // are stored per component; GBC is changed and restored around each setConstraints since
        // setConstraints copies the constraints at call time.
        GridBagLayout layout = new GridBagLayout();

        GridBagConstraints GBC = new GridBagConstraints();
        GBC.insets = new Insets (5,5,5,5);
        GBC.anchor = GridBagConstraints.NORTHWEST;


        EwtContainer panel = new EwtContainer();
        panel.setLayout (layout);
        panel.setBorderPainter (UIManager.createGroupBoxPainter (VtosSdoMessage.getMessage ("10010")));
        
        // checkboxes
        commitIntervalChkboxGrp = new LWCheckboxGroup();
        // Starts selected; initializePage later sets the real state from the index's commit
        // interval.
        allRowsChkbox = new LWCheckbox (VtosSdoMessage.getMessage ("10011"), commitIntervalChkboxGrp, true);
        GBC.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints (allRowsChkbox, GBC);                 
        GBC.gridwidth = 1;                                   
        panel.add(allRowsChkbox); 
        allRowsChkbox.addItemListener(this);
                    
        everyChkbox = new LWCheckbox (VtosSdoMessage.getMessage ("10012"), commitIntervalChkboxGrp, false);
        layout.setConstraints (everyChkbox, GBC);  
        panel.add(everyChkbox); 
        everyChkbox.addItemListener(this);

        // Unsigned, so no minus sign can be typed; an empty field reads back as -1 through
        // getNumberTextFieldValue, the same value the "all rows" choice stores.
        rowValueField = new NumberTextField();
        rowValueField.setSigned(false);
        rowValueField.setColumns(10);
        rowValueField.addTextListener(this);
        layout.setConstraints (rowValueField, GBC);                 
        panel.add (rowValueField);

        rowsLabel = new LWLabel (VtosSdoMessage.getMessage ("10013"), 1);
        layout.setConstraints (rowsLabel, GBC);
        panel.add (rowsLabel);
        rowsLabel.setLabelFor(rowValueField);

    // filler components that take up the remaining horizontal space
        Container n2 = new EwtContainer();
        n2.setLayout (layout);
        GBC.fill=GridBagConstraints.HORIZONTAL;
        GBC.weightx=1;
        layout.setConstraints (n2, GBC);
        GBC.fill=GridBagConstraints.NONE;
        GBC.weightx=0;

        // A filler label with REMAINDER width closes the row and absorbs the spare width through
        // weightx 1.
        nullLabel2 = new LWLabel (VtosSdoMessage.getMessage ("10000"), 1);
        GBC.fill=GridBagConstraints.HORIZONTAL;
        GBC.weightx=1;
        GBC.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints (nullLabel2, GBC);
        GBC.fill=GridBagConstraints.NONE;
        GBC.weightx=0;
        GBC.gridwidth = 1;
        n2.add (nullLabel2);
        panel.add (n2);

        return wrapComponent (panel, 5, 5, 0, 5);
    }
    
    //this method method creates the Fixed Index panel
    private void createFixedPanel()
    {

	// Holds only the tiling level row; the grid sits in the NORTH of a BorderLayout so it keeps
	// its preferred height inside the card.
	GridBagLayout layout = new GridBagLayout();

    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(2,2,2,2);
    c.anchor = GridBagConstraints.NORTHWEST;

	fixedPanel = new EwtContainer();
	fixedPanel.setLayout(new BorderLayout());

	//we need an extra container to display our Tiling Level box in
	Container fixedLayout =  new EwtContainer();
	fixedPanel.add (fixedLayout, BorderLayout.NORTH);

	fixedLayout.setLayout(layout);

	//for i18n
	String label = VtosSdoMessage.getMessage("9011");

	fixedTilingLevelLabel = new  LWLabel(
						      label,
						      1 );
	// ipady is raised for the label and lowered for the button, then reset to 0 after each
	// setConstraints because the same constraints object is reused for the next component.
	c.ipady = 7;
	layout.setConstraints(fixedTilingLevelLabel,c);
 	c.ipady = 0;
	fixedLayout.add(fixedTilingLevelLabel);

	fixedTilingLevelField = new NumberTextField();
	fixedTilingLevelLabel.setLabelFor(fixedTilingLevelField);
        fixedTilingLevelField.setSigned(false);
	fixedTilingLevelField.setColumns(10);
	layout.setConstraints(fixedTilingLevelField, c);
	c.gridwidth=1;
	fixedTilingLevelField.addTextListener(this);
	fixedLayout.add(fixedTilingLevelField);

	fixedTilingLevelButton = new LWButton (VtosSdoMessage.getMessage( "8010"));
 	c.ipady = -3;
	layout.setConstraints(fixedTilingLevelButton, c);
 	c.ipady = 0;
	fixedLayout.add(fixedTilingLevelButton);
	fixedTilingLevelButton.addActionListener(this);
	
    nullLabel3 = new LWLabel (VtosSdoMessage.getMessage ("10000"), 1);
    c.fill=GridBagConstraints.HORIZONTAL;
    c.weightx=1;
    c.gridwidth=GridBagConstraints.REMAINDER;
    layout.setConstraints (nullLabel3, c);
    c.fill=GridBagConstraints.NONE;
    c.weightx=0;
    c.gridwidth=1;
    fixedLayout.add (nullLabel3);     
	
    }
    
    //method to create the gType panel based on the detected DB version
    private EwtContainer createGTypePanel()
    {
        // Reads m_bAfter817, so it must run after checkDBVersion; createGroupBoxQRTreeChoicePanel
        // calls checkDBVersion before building either card.
        Object gtypePanel = null;

        if (m_bAfter817)
        {
            gtypePanel = create9iGTypePanel();
        }
        else
        {
            gtypePanel = createPointPanel();
        }
        return (EwtContainer)gtypePanel;
    }


    // Create the Q-Tree/R-Tree groupbox
    private EwtContainer createGroupBoxQRTreeChoicePanel()
    {
	// get DB version/info
	checkDBVersion();
	
	// create the 2 panels
	createQTreePanel();
	// Both cards read the version flags set just above; the Q-tree card is built first, so its
	// combo is the first element in m_layerGTypeComboVector.
	createRTreePanel();

	// create card layout for above panels		
	m_qrTreePanel = new EwtContainer();
	CardLayout spacialCardLayout = new CardLayout();
	m_qrTreePanel.setLayout(spacialCardLayout);
	
	// add these panels to the card layout
	m_qrTreePanel.add("rtree", m_rTreePanel);
	// The R-tree card is added first, so CardLayout shows it until switchToQTree picks a card in
	// initializePage.
	m_qrTreePanel.add("qtree", m_qTreePanel);

	// create Q-Tree/R-Tree checkboxes panel
	EwtContainer qrTreeChoicePanel = createQRTreeChoicePanel();
	GroupBoxContainer groupBox = new GroupBoxContainer(qrTreeChoicePanel, m_qrTreePanel);		

	return wrapComponent(groupBox, 10, 3, 0, 3);

    }

    /**
     * Builds both cards before adding them; the fixed card is shown by default, which matches the
     * first entry of m_hybridFixedChoice.
     */
    private EwtContainer createHybridFixedPanel()
    {
        createHybridPanel();
        createFixedPanel();
        hybridFixedPanel = new EwtContainer();
        CardLayout cardLayout = new CardLayout();
        hybridFixedPanel.setLayout(cardLayout);
        hybridFixedPanel.add(FIXED_INDEX, fixedPanel);
        hybridFixedPanel.add(HYBRID_INDEX, hybridPanel);
        //Default
        cardLayout.show(hybridFixedPanel, FIXED_INDEX);
        return wrapComponent(hybridFixedPanel, 5, 5, 0, 2);
    }

    //method to create the Hybrid Index panel
    private void createHybridPanel()
    {

	// The hybrid card is three containers side by side (labels, fields, Estimate button) sharing
	// one GridBagLayout; REMAINDER widths end each row inside a column, so the labels and fields
	// stack vertically in the same order.
	GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(2,2,2,2);
        c.anchor = GridBagConstraints.NORTHWEST;

	hybridPanel = new EwtContainer();
	hybridPanel.setLayout(layout);

	// Panel containing the labels "Tiling level","Num Tiles",
	// "Max Tile Level"

	Container tilingLabelThreePairs = new EwtContainer() ;
	tilingLabelThreePairs.setLayout(layout);

	layout.setConstraints(tilingLabelThreePairs,c);

	//for i18n
	String label = VtosSdoMessage.getMessage("9011");
	TilingLevelLabel = new  LWLabel(
						   label,
						   1 );
	c.gridwidth=GridBagConstraints.REMAINDER;
	// ipady 7 stays in effect for all three labels until reset below, while ipadx 10 applies only
	// to the max tile level label.
	c.ipady = 7;
	layout.setConstraints(TilingLevelLabel,c);
	c.gridwidth=1;

	tilingLabelThreePairs.add(TilingLevelLabel);


	label = VtosSdoMessage.getMessage("9012");
	NumTilesLabel = new  LWLabel(
							label,
							1 );

	c.gridwidth=GridBagConstraints.REMAINDER;
	layout.setConstraints(NumTilesLabel,c);
	c.gridwidth=1;
	tilingLabelThreePairs.add(NumTilesLabel);

	label = VtosSdoMessage.getMessage("9013");
	MaxTileLevelLabel = new  LWLabel(
							 label,
							 1);

	//Little space in here
    c.ipadx=10;
	layout.setConstraints(MaxTileLevelLabel,c);
	tilingLabelThreePairs.add(MaxTileLevelLabel);
	c.ipadx=0;
	c.ipady=0;

	hybridPanel.add(tilingLabelThreePairs);
	
	// Tiling Level , Num Tiles and Max Tile Level real fields panel
	
	Container tilingFields = new EwtContainer();
	tilingFields.setLayout(layout);
	layout.setConstraints(tilingFields,c);

	TilingLevelField = new NumberTextField();
	TilingLevelLabel.setLabelFor(TilingLevelField);
	TilingLevelField.setSigned(false);
	TilingLevelField.setColumns(10);

	TilingLevelField.addTextListener(this);
        // Each field uses REMAINDER except the last so the three stack in one column, then
        // gridwidth returns to 1 for the next column container.
        c.gridwidth=GridBagConstraints.REMAINDER;
	layout.setConstraints(TilingLevelField,c);
        c.gridwidth=1;
	tilingFields.add(TilingLevelField);

	NumTilesField = new NumberTextField();
	NumTilesLabel.setLabelFor(NumTilesField);
	NumTilesField.setSigned(false);
	NumTilesField.setColumns(10);
	NumTilesField.addTextListener(this);
        c.gridwidth=GridBagConstraints.REMAINDER;
	layout.setConstraints(NumTilesField,c);
        c.gridwidth=1;
	tilingFields.add(NumTilesField);

	MaxTileLevelField = new NumberTextField();
	MaxTileLevelLabel.setLabelFor(MaxTileLevelField);
	MaxTileLevelField.setSigned(false);
	MaxTileLevelField.setColumns(10);
	MaxTileLevelField.addTextListener(this);
	layout.setConstraints(MaxTileLevelField,c);
	tilingFields.add(MaxTileLevelField);

	hybridPanel.add(tilingFields);
	// "Estimate" button at the upper right
	
	Container tilingLevelButtonPanel = new EwtContainer();
	tilingLevelButtonPanel.setLayout(layout);
	layout.setConstraints(tilingLevelButtonPanel,c);
	
	tilingLevelButton = new LWButton (VtosSdoMessage.getMessage( "8010"));
        c.gridwidth=GridBagConstraints.REMAINDER;
	layout.setConstraints(tilingLevelButton,c);
        c.gridwidth=1;
	tilingLevelButtonPanel.add(tilingLevelButton);

	tilingLevelButton.addActionListener(this);

	hybridPanel.add(tilingLevelButtonPanel);

	// filler components that take up the remaining horizontal space
	    Container n1 = new EwtContainer();
	    n1.setLayout(layout);	
	    // The filler column is given weight so the three real columns stay at their preferred
	    // width on the left.
	    c.fill=GridBagConstraints.HORIZONTAL;
	    c.weightx=1;
	    layout.setConstraints(n1,c);
	    c.fill=GridBagConstraints.NONE;
	    c.weightx=0;

	    nullLabel1 = new LWLabel (VtosSdoMessage.getMessage ("10000"), 1);
	    c.fill=GridBagConstraints.HORIZONTAL;
	    c.weightx=1;
            c.gridwidth=GridBagConstraints.REMAINDER;
	    layout.setConstraints (nullLabel1, c);
	    c.fill=GridBagConstraints.NONE;
	    c.weightx=0;
            c.gridwidth=1;
	    n1.add (nullLabel1);     
	    hybridPanel.add (n1);    
    }

    //Prepares a pure point panel for databases up to 8.1.7
    private EwtContainer createPointPanel()
    {
        // The checkbox is standalone (null group); its events reach itemStateChanged and are
        // recognised by isGTypeEvent.
        Container pointPanel = new EwtContainer();
        pointPanel.setLayout (new BorderLayout());

        m_purePointChkbox = new LWCheckbox (VtosSdoMessage.getMessage ("10085"),
					    null, false);
        m_purePointChkbox.addItemListener (this);
        pointPanel.add (m_purePointChkbox, BorderLayout.NORTH);

        return wrapComponent (pointPanel, 10, 10, 10, 2);
    }

    // Check boxes panel for Q-Tree/R-Tree
    private EwtContainer createQRTreeChoicePanel()
    {
	// R-tree starts selected, matching the R-tree card that CardLayout shows first.
	EwtContainer qrTreeChoicePanel = new EwtContainer();
	qrTreeChoicePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	
	m_qrTreeChkboxGrp = new LWCheckboxGroup();
	m_rTreeChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10126"),
								   m_qrTreeChkboxGrp, true);
	qrTreeChoicePanel.add(m_rTreeChkbox);
	m_rTreeChkbox.addItemListener(this);
	
	m_qTreeChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10127"),
								   m_qrTreeChkboxGrp, false);
	qrTreeChoicePanel.add(m_qTreeChkbox);
	m_qTreeChkbox.addItemListener(this);
	
	// Hybrid/Fixed Choice list for Q-Tree
	m_hybridFixedChoice = new LWChoice();
	// The fixed label is added first, so it is the initial selection and agrees with the default
	// fixed card.
	m_hybridFixedChoice.add(s_FIXED_LABEL);
	m_hybridFixedChoice.add(s_HYBRID_LABEL);

	m_hybridFixedChoice.addItemListener(this);

	return qrTreeChoicePanel;
    }

    // Create the Q-Tree Panel
    private void createQTreePanel()
    {
	// These builders also assign the hybrid, fixed, commit-interval and gtype fields that the
	// listeners and initializePage use later.
	EwtContainer hybridFixedPanel = createHybridFixedPanel();
	EwtContainer commitIntervalPanel = createCommitIntervalPanel();
	EwtContainer gTypePanel = createGTypePanel();

	m_qTreePanel = new EwtContainer(new BorderLayout());
	m_qTreePanel.add(hybridFixedPanel, BorderLayout.NORTH);
	m_qTreePanel.add(commitIntervalPanel, BorderLayout.CENTER);
	m_qTreePanel.add(gTypePanel, BorderLayout.SOUTH);
    }

    private EwtContainer createRTreeNumDimensionPanel()
    {

	m_numDimLabel = new LWLabel(VtosSdoMessage.getMessage("9030"), 1);
	// initializePage later adjusts the maximum from the layer's maximum dimension count.
	m_numDimensionSpin = new NumericSpinBox(2, 4);  // Spin returns numbers between 2-4.  hence 2,4.

	m_numDimLabel.setLabelFor(m_numDimensionSpin);
	m_numDimensionSpin.addSpinBoxListener(this);

	Container numDimenContainer = new EwtContainer(new FlowLayout(FlowLayout.LEFT, 5,5));

	numDimenContainer.add(m_numDimLabel);
	numDimenContainer.add(m_numDimensionSpin);
	return wrapComponent(numDimenContainer, 0, 5, 5, 5);

    }

    private void createRTreePanel()
    {
	// Relies on checkDBVersion having run: before 8.1.7 a different explanation is shown and the
	// spin box is disabled, and only versions after 8.1.7 get a geometry-type combo on this card.
	String numDimMessageText = VtosSdoMessage.getMessage("10128");
	if (m_bBefore817)
	    numDimMessageText = VtosSdoMessage.getMessage("10129");
	
	m_numDimExplanationLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), numDimMessageText);
	m_numDimExplanationLabel.setFullJustification(true);
	m_numDimExplanationLabel.setAlignment(1);
	
	EwtContainer numDimensionPanel = createRTreeNumDimensionPanel();
	
	m_numDimensionSpin.setEnabled(true);
	if (m_bBefore817) 
	    m_numDimensionSpin.setEnabled(false);
	
	EwtContainer labelSpinBox =  new EwtContainer( new BorderLayout() );
	AccessibleUtils.setLabeledBy(labelSpinBox, m_numDimExplanationLabel);
	labelSpinBox.add(wrapComponent( m_numDimExplanationLabel, 5, 10, -20, 10), BorderLayout.NORTH);
	labelSpinBox.add( numDimensionPanel, BorderLayout.SOUTH);
	m_rTreePanel = new EwtContainer( new BorderLayout() );
	m_rTreePanel.add( labelSpinBox, BorderLayout.NORTH);
	if (m_bAfter817)
	{
            EwtContainer gTypePanel = createGTypePanel();
	    m_rTreePanel.add( gTypePanel, BorderLayout.SOUTH);
	}
    }
    
    //this method creates the submit panel in the page
    private EwtContainer createSubmitPanel()
    {
	//the submit layout with an icon, text info and a "submit" button
	EwtContainer submitPanel = new EwtContainer();

	submitPanel.setLayout(new GridBagLayout());

	// Image fetched by key from the shared bundle, which is created on first use.
	Image img = getVtosImageBundle().getImage ("1025");
	ImageCanvas icon = new ImageCanvas (img);
	
	GridBagConstraints constraints = new GridBagConstraints();
	constraints.gridx = 0; constraints.gridy = 0;
	constraints.weightx = 0.0;
	constraints.anchor = GridBagConstraints.NORTHWEST;
	constraints.insets = new Insets (5, 5, 0, 0);
	submitPanel.add (icon, constraints);

	// add submit text
	MultiLineLabel label =  new MultiLineLabel(
						   WordWrapper.getTextWrapper(),
						   VtosSdoMessage.getMessage( "10015"));
	AccessibleUtils.setLabeledBy(submitPanel, label);
	label.setFullJustification(true);
	label.setAlignment (1);
    constraints = new GridBagConstraints();
	constraints.gridx = 1;constraints.gridy = 0;
	constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.anchor = GridBagConstraints.WEST;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.weightx = 1.0;
	constraints.weighty = 1.0;
	constraints.insets = new Insets (0, 20, 0, 20);
	submitPanel.add (label, constraints);

	// add "submit" button
	m_submitButton =  new LWButton( VtosSdoMessage.getMessage( "10014"));		
    constraints = new GridBagConstraints();
	constraints.gridx = 1; constraints.gridy = 1;
	constraints.anchor = GridBagConstraints.NORTHEAST;
	constraints.insets = new Insets (-10, 0, 0, 20);
	submitPanel.add (m_submitButton, constraints);
	m_submitButton.addActionListener(this);

	return wrapComponent(submitPanel,10,10,10,10);

    }

    //method that estimates tiling level and num tiles and on screen refresh
    private void doEstimate()
    {
	try
	{
	    // The wait cursor is reset and focus moved in finally, so even a rethrown failure leaves
	    // the default cursor; focus goes to the hybrid Estimate button whichever button was
	    // pressed.
	    VtxWindowsUtil.setCursor (Frame.WAIT_CURSOR, this);

            String indexName = constructLayerName();

	    //pass info from our backend object to the estimate backend object
            VtosSdoTilingLevelWizardObject wizardObj = new VtosSdoTilingLevelWizardObject(indexName,
											  m_session,
											  m_dbServer);
	    // The wizard's server object is seeded with the current index type and gtype, and is
	    // flagged as pre-9i whenever the database is not after 8.1.7, so 8.1.7 itself counts as
	    // pre-9i.
	    wizardObj.getServerObject().setIndexType(m_spatialIndexObj.getIndexType());
	    wizardObj.getServerObject().setGTypeValue(m_spatialIndexObj.getGTypeValue());
	    wizardObj.getServerObject().setIsPre9i(!m_bAfter817);

	    //create the Tiling Level estimation wizard
	    VtoWizard wiz = new VtosSdoTilingLevelWizard();
	    //launch wizard
	    wiz.createWizard(wizardObj, getFrame());
	    //check for cancel
	    if (!wizardObj.isCancelled())
	    {
		//sync values from backend obj with our backend spatial index obj

		//Tiling Level
		int tilingLevel = wizardObj.getRecommendedTilingLevel();
		// A recommendation is applied only if positive and different from the current value: with
		// current 6, a recommended 8 updates both tiling fields and the index, while 0 or 6
		// changes nothing. Both fields get it so the fixed and hybrid cards agree.
		if (tilingLevel != m_spatialIndexObj.getTilingLevel() && tilingLevel > 0)
		{
		    TilingLevelField.setText (Integer.toString (tilingLevel));
		    fixedTilingLevelField.setText (Integer.toString (tilingLevel));
		    m_spatialIndexObj.setTilingLevel (tilingLevel);
		    setModified (true, true);
		    updateSubmitButton();
		}
		//NumTiles
		int numTiles = wizardObj.getRecommendedNumTile();
		if (numTiles != m_spatialIndexObj.getNumberOfTiles() && numTiles > 0)
		{
		    NumTilesField.setText (Integer.toString (numTiles));
		    m_spatialIndexObj.setNumberOfTiles (numTiles);
		    setModified (true, true);
		    updateSubmitButton();
		}
		//GType
                m_spatialIndexObj.setGTypeValue(wizardObj.getServerObject().getGTypeValue());
		setGTypeValue(m_spatialIndexObj);
	    }
	}
	catch (VtoCreationFailureException e)
	{
	    // Checked exceptions are wrapped into unchecked Sdox exceptions, which actionPerformed
	    // displays.
	    throw new SdoxCreationFailureException(e.toString());
	}
	catch (VbosSdoMethodFailedException e)
	{
	    throw new SdoxMethodFailedException (e.reason);
	}
	catch (VboInsufficientInitException e)
	{
	    throw new SdoxInternalException ("6026");
	}
	finally
	{
	    VtxWindowsUtil.setCursor (Frame.DEFAULT_CURSOR, this);

	    //Set focus to the Estimate button
	    ((Component)tilingLevelButton).requestFocus();
        }
    }

    //method to submit job
    private void doSubmit()
    {
	try
	{
	    // check for validity
	    VtoPropertySheet ps = getPS();
	    // Stops silently when sheet validation fails or preUpdateDataSource returns false, which
	    // here means the user declined the gtype-only confirmation.
	    if (!(ps.validate(false) && preUpdateDataSource(false)))
		return;

	    // perform submit to online/offline mode (deferred actions)
	    VtosSdoJobSubmissionFacade jobSubFcd = new VtosSdoJobSubmissionFacade();
	    // Submits the index's SQL with its database and object names; a false result means cancel
	    // or failure, and the page is left as it was.
	    boolean bRet = jobSubFcd.submitJob(ps, ((VboDBObject)m_indexObj).getSQLText(),
					       ((VboDBObject)m_indexObj).getDBName(),
					       ((VbosSchemaObject)m_indexObj).getObjectName());

	    // if user cancelled or there is some exception
	    if (!bRet)
		return;

	    // When the sheet is creating a new index, its onCancel is called; otherwise the index
	    // state is saved and the sheet reverted, and the submit button is re-evaluated against the
	    // new SQL text.
	    if (isCreating())
		ps.onCancel();
	    else
	    {
		//save the index state and revert the sheet
		m_indexObj.saveState();
		ps.onRevert();

		//Update submit button and fields
		updateSubmitButton();
	    }
	}
	catch (VboInsufficientInitException e)
	{
	    throw new SdoxInternalException ("6026");
	}
    }

    //return the layer gType value from the pure point checkbox (up to 8.1.7) or the layer gType combo (after 8.1.7)
    private int getGTypeValue() throws VbosSdoMethodFailedException, VboInsufficientInitException
    {
    // After 8.1.7 the value comes from the combo that raised the event, so isGTypeEvent must have
    // set m_layerGTypeComboBox; otherwise the result is 1 for pure point and the default 5 for
    // everything else.
    int layerGType = 5;
	
        if (m_bAfter817)
        {
            layerGType = m_layerGTypeComboBox.getSelectedValue();
        }
        else
	{
	    if (isPurePoint())
		layerGType = 1;
	}

        return layerGType;
    }
        
    //Returns value of a NumberTextField. Note: Return -1 if empty
    private int getNumberTextFieldValue(NumberTextField nTextField)
    {
	// Empty or whitespace-only text gives -1, the value setNumberTextFieldValue turns back into an
	// empty field; for example " 12 " gives 12. Text Integer.valueOf cannot parse, such as a
	// number beyond int range, throws NumberFormatException.
	String tilingLevelStr = nTextField.getText().trim();
	if (tilingLevelStr.equals(""))
	    return -1;
	else
	    return Integer.valueOf(tilingLevelStr).intValue();
    }

    //return object associated with page
    protected VboObject getObject()
    {
	return m_indexObj;
    }

    //Lazily created image bundle shared by all pages
    private synchronized ImageBundle getVtosImageBundle()
    {
        // Created on first use; later calls return the same shared bundle.
        if (m_vtosImgBundle == null)
        {
            m_vtosImgBundle = new ImageBundle(getImageLoader(), "Vtos");
        }

        return m_vtosImgBundle;
    }

    //initialize the index spatial page. i.e. initialize the components on the page as required
    protected void initializePage()
    {	
	try
	{
	    //check spatial index type
	    if (m_indexObj.isSpatialIndex())
	    {
                // init is called with 8 before the spatial object is fetched from the index.
                m_indexObj.init(8);
                m_spatialIndexObj = m_indexObj.getSpatialIndexObj();

		short treeType = m_spatialIndexObj.getIndexType();
		// Index type 2 is shown as R-tree; every other type is shown as Q-tree with the fixed
		// card.
		if (treeType == 2)
		{
		    switchToQTree(false);
		    int nDimensions = m_spatialIndexObj.getNumDimensions();
		    // A stored dimension count outside 2..4 is replaced by 2; for example 0 or 5 both
		    // become 2.
		    if (nDimensions < 2 || nDimensions > 4)
			nDimensions = 2;
		    
		    m_numDimensionSpin.setIntValue(nDimensions);
		    
		    if (nDimensions > m_numDimensionSpin.getMaximum())
			m_numDimensionSpin.setMaximum(4);
		}
		else
		{
		    switchToQTree(true);
		    int fixedOrHybrid = 0;
		    if (fixedOrHybrid == 0)
		    {
			m_hybridFixedChoice.select(s_FIXED_LABEL);
			switchToHybrid(false);
		    } 
		    else if (fixedOrHybrid == 1)
		    {
			m_hybridFixedChoice.select(s_HYBRID_LABEL);
			switchToHybrid(true);
		    }
		}

		//TilingLevel
		int tilingLevel = m_spatialIndexObj.getTilingLevel();
		// The same tiling level goes to both tiling fields; negative values show as empty fields.
		setNumberTextFieldValue (fixedTilingLevelField, tilingLevel);	   
		setNumberTextFieldValue (TilingLevelField, tilingLevel);	    

		//NumTiles
		int numTiles = m_spatialIndexObj.getNumberOfTiles();
		setNumberTextFieldValue (NumTilesField, numTiles);

		//Max TilingLevel
		int maxTileLevel = m_spatialIndexObj.getMaxTilingLevel();
		setNumberTextFieldValue (MaxTileLevelField, maxTileLevel);
                		
		//CommitInterval
		int commitInterval = m_spatialIndexObj.getCommitInterval();
		// -1 means commit all rows at once and disables the row count; any other value, such as
		// 1000, selects "every" and shows 1000 in the enabled row field.
		if (commitInterval == -1)
		{
		    allRowsChkbox.setState(true);
		    rowValueField.setEnabled(false);
		} else
		{
		    everyChkbox.setState(true);
		    setNumberTextFieldValue (rowValueField, commitInterval);
		    rowValueField.setEnabled(true);
		}
		           
		// initialize the gType components for the detected DB version
		setGTypeValue(m_spatialIndexObj);

		String indexName = constructLayerName();
		// The maximum dimension count over the layer's columns drives the spin box: before 8.1.7
		// it is shown as the fixed value, otherwise it becomes the upper bound.
		int maxDimForAllColafterSubmit = m_spatialIndexObj.getMaxNumDimensions(indexName);  
		
		if (m_bBefore817) // cannot modify
		{
		    m_numDimensionSpin.setIntValue(maxDimForAllColafterSubmit);
		    m_numDimensionSpin.setMaximum(4);
		}
		else
		{
		    m_numDimensionSpin.setMaximum(maxDimForAllColafterSubmit);	    
		}

		//Initialize enabled state
		boolean canModify = false;
		// The dimension controls are enabled only when that maximum differs from the spin box
		// minimum of 2; a layer whose maximum is 2 leaves them disabled, while one with 3 enables
		// them.
		if (maxDimForAllColafterSubmit != m_numDimensionSpin.getMinimum())
		    canModify =  true;

		m_numDimensionSpin.setEnabled(canModify);
		m_numDimLabel.setEnabled(canModify);
		m_numDimExplanationLabel.setEnabled(canModify);
	    }
	    else
	    {
		//not a spatial index: let the sheet update its visible pages
		((VtosIndex) getPS().getObject()).setVisiblePages();
		// Returning here skips the submit button refresh and help topic below.
		return;
	    }
	} 
	catch (VbosSdoMethodFailedException e)
	{
	    // Errors are shown but not rethrown, so the submit button and help topic are still set
	    // afterwards.
	    SdoxUtil.displayExceptionBox(VtxWindowsUtil.getFrame(this),
                                         new SdoxMethodFailedException(e.reason),
                                         false); 
    
	} 
	catch (VboInitFailureException e)
	{
	    SdoxUtil.displayExceptionBox(VtxWindowsUtil.getFrame(this),
					 new SdoxInitFailureException(e.reason),
					 false); 
	}
	catch (VboInsufficientInitException e)
	{
	    SdoxUtil.displayExceptionBox(VtxWindowsUtil.getFrame(this),
					 new SdoxInternalException ("6026"),
					 false); 
	}
	
	updateSubmitButton();

	//Set help topic
	setHelpBook("master");
	setHelpTopic("SdotIndexSpatialPage");
    }

    //Utility method that checks if layerGType event
    private boolean isGTypeEvent(ItemEvent e)
    {
	// After 8.1.7 the source is compared with each combo and a match is stored in
	// m_layerGTypeComboBox; the field is cleared first, so a non-gtype event leaves it null.
	// Otherwise only the pure point checkbox counts.
	boolean isGEvent = false;

	if (m_bAfter817)
	{
	    Component curComp = null;

	    m_layerGTypeComboBox = null;

	    for (Enumeration k = m_layerGTypeComboVector.elements(); k.hasMoreElements();)
	    {
		curComp = (Component) k.nextElement();

		if( ( isGEvent = ( ( curComp == e.getSource() ) && ( curComp != null ) ) ) )
		{
		    m_layerGTypeComboBox = (VtosSdoLayerGTypeComboBox) curComp;
		    break;
		}
	    }
	}
	else
	{
	    isGEvent = ((m_purePointChkbox == e.getSource()) && (m_purePointChkbox != null));
	}
		
	return isGEvent;
    }

    //Utility method to check if the pure point checkbox is checked (DBs up to 8.1.7) or
    //if a pure point gType has been selected from the layer gType combo
    private boolean isPurePoint()
    {
	boolean bIsPurePoint = false;

	// After 8.1.7 this reads m_layerGTypeComboBox, so it is only usable after isGTypeEvent matched
	// a combo and before setGTypeValue clears it.
	if (m_bAfter817)
	{
	    bIsPurePoint = m_layerGTypeComboBox.isPurePoint();
	}
	else
	{
	    bIsPurePoint = m_purePointChkbox.getState();
	}

	return bIsPurePoint;
    }

    // Item has been selected or deselected
    public void itemStateChanged(ItemEvent e)
    {
	try
	{
	    // The current tiling level is read first so whichever tiling field becomes visible can
	    // show it. Radio boxes fire on deselection too, so each branch also checks getState and
	    // only the newly selected box acts.
	    int tilingLevel = m_spatialIndexObj.getTilingLevel();
		
	    if (e.getSource() == m_qTreeChkbox && m_qTreeChkbox.getState())
	    {
		switchToQTree(true);
		if (m_hybridFixedChoice.getSelectedItem().equals(s_HYBRID_LABEL))
		{
		    // Q-tree index type follows the choice: 1 for hybrid, 0 for fixed.
		    m_spatialIndexObj.setIndexType((short) 1);
		    setNumberTextFieldValue (TilingLevelField, tilingLevel);
		}
		else
		{
		    m_spatialIndexObj.setIndexType((short) 0);
		    setNumberTextFieldValue (fixedTilingLevelField, tilingLevel);
		}
	    } else if (e.getSource() == m_rTreeChkbox && m_rTreeChkbox.getState())
	    {
		switchToQTree(false);
		m_spatialIndexObj.setIndexType((short) 2);
		// R-tree is type 2 and takes the spin box's current dimension count.
		m_spatialIndexObj.setNumDimensions(m_numDimensionSpin.getIntValue());
	    } else if (e.getSource() ==  m_hybridFixedChoice && m_hybridFixedChoice.getSelectedItem().equals(s_HYBRID_LABEL))
	    {
		// Changing fixed/hybrid first resets tiling level, tile count and max tile level from a
		// fresh attribute object, then sets the new type and writes the tiling level read at the
		// top of this method into the visible field.
		reinitializeAttributes();
		m_spatialIndexObj.setIndexType((short) 1);
		switchToHybrid(true);
		setNumberTextFieldValue (TilingLevelField, tilingLevel);
	    } else if (e.getSource() == m_hybridFixedChoice &&  m_hybridFixedChoice.getSelectedItem().equals(s_FIXED_LABEL))
	    {
		reinitializeAttributes();
		m_spatialIndexObj.setIndexType((short) 0);
		switchToHybrid(false);
		setNumberTextFieldValue (fixedTilingLevelField, tilingLevel);
	    }
		
	    // Choosing "every" stores whatever the row field holds, which is -1 when it is empty.
	    if (e.getSource() == allRowsChkbox && allRowsChkbox.getState())
	    {
		// "All rows"
		m_spatialIndexObj.setCommitInterval(-1);
		rowValueField.setEnabled(false);
	    } else if ( (e.getSource() == everyChkbox) && everyChkbox.getState())
	    {
		// "Every" radio
		rowValueField.setEnabled(true);
		m_spatialIndexObj.setCommitInterval(
						    getNumberTextFieldValue (rowValueField));
	    }

	    //layer gType selection changed
	    if (isGTypeEvent(e))
	    {
		// set the gtype 
		m_spatialIndexObj.setGTypeValue(getGTypeValue());
		// Read before setGTypeValue, because setGTypeValue sets m_layerGTypeComboBox to null and
		// isPurePoint needs it after 8.1.7.
		boolean bPurePoint = isPurePoint();
		//sync display of gType components with the new gtype
		setGTypeValue(m_spatialIndexObj);
		
		//hybrid index: reset the number of tiles
		if (m_spatialIndexObj.getIndexType() == 1)
		{
		    // For hybrid indexes the tile count is reset: 1 for pure point data, 4 otherwise, and
		    // the field is updated to match.
		    int newNumTiles = 4;
		    //Check for purepointchecked 
		    if (bPurePoint)
			newNumTiles = 1;
		    
		    m_spatialIndexObj.setNumberOfTiles(newNumTiles);
		    setNumberTextFieldValue (NumTilesField, newNumTiles);
		}
	    }
	}
	catch (VbosSdoMethodFailedException ex)
	{
	    SdoxUtil.displayExceptionBox (VtxWindowsUtil.getFrame (this),
                                          new SdoxMethodFailedException (ex.reason),
                                          false);
	}
	catch (VboInsufficientInitException ex)
	{
	    SdoxUtil.displayExceptionBox (VtxWindowsUtil.getFrame (this),
					  new SdoxInternalException ("6026"),
					  false);
	} 
	catch(VbosSdoInvalidIndexTypeException ex)
	{
		SdoxUtil.displayExceptionBox (VtxWindowsUtil.getFrame (this),
				  new SdoxInternalException ("6025"),
				  false);		
	}

	//Set the page as modified
	setModified (true, true);

	//Display submit button properly 
	updateSubmitButton();	
    }

    //this method creates the body of the main spatial page contents.
    protected void onCreatePage()
    {
	// The tree panel is built first because it runs checkDBVersion and creates the controls
	// initializePage fills; the submit panel creates m_submitButton, which updateSubmitButton
	// needs.
	EwtContainer qrTreePanel = createGroupBoxQRTreeChoicePanel();
	EwtContainer submitPanel = createSubmitPanel();
	
	Container wholeSpatialPanel = new EwtContainer();	
	wholeSpatialPanel.setLayout( new BorderLayout() );
	wholeSpatialPanel.add( qrTreePanel, BorderLayout.NORTH);
	wholeSpatialPanel.add( submitPanel, BorderLayout.SOUTH);	
	
	setLayout( new BorderLayout() );
	add( wholeSpatialPanel, BorderLayout.NORTH);
    }

    // override onSetActive to update net ui changes
    protected void onSetActive()
    {
	// Connection state and SQL text are read fresh on each call, so showing the page again brings
	// the button up to date.
	super.onSetActive();	
        updateSubmitButton();
    }

    public boolean preUpdateDataSource(boolean validateWasDone)
    {	
	// Returning false makes doSubmit stop before submitting.
	return warnIfonlyLayerGTypeModified();
    }
 
    // Method used to reinitialize all the attributes when index type changed
    private void reinitializeAttributes()
    {
	// Defaults come from a newly constructed attribute object; tiling level and tile count are
	// written to the index, while max tile level only goes to its field.
	VbosSdoIndexAttributes attr = new  VbosSdoIndexAttributes();
	
	try
	{
	    //TilingLevel
	    int tilingLevel = attr.getTilingLevel();
	    setNumberTextFieldValue (fixedTilingLevelField, tilingLevel);	    
	    setNumberTextFieldValue (TilingLevelField, tilingLevel);	    
	    m_spatialIndexObj.setTilingLevel(tilingLevel);
	    
	    //NumTiles
	    int numTiles = attr.getNumberOfTiles();
	    setNumberTextFieldValue (NumTilesField, numTiles);
	    m_spatialIndexObj.setNumberOfTiles(numTiles);
	    
	    //Max TilingLevel
	    int maxTileLevel = attr.getMaxTilingLevel();
	    setNumberTextFieldValue (MaxTileLevelField, maxTileLevel);	
	}
	catch (VbosSdoMethodFailedException e)
	{
	    SdoxUtil.displayExceptionBox (VtxWindowsUtil.getFrame (this),
                                          new SdoxMethodFailedException (e.reason),
                                          false);
	}
	catch (VboInsufficientInitException e)
	{
	    SdoxUtil.displayExceptionBox (VtxWindowsUtil.getFrame (this),
					  new SdoxInternalException ("6026"),
					  false);
	}
    }

    //sync the gType components with the gType of the given index
    private void setGTypeValue(VbosSdoIndex sdoIndex) throws VbosSdoMethodFailedException,
							     VboInsufficientInitException
    {
        // Every combo gets the same value so the Q-tree and R-tree cards agree;
        // m_layerGTypeComboBox serves as the loop variable and is set to null afterwards, which is
        // why callers read it first.
        if (m_bAfter817)
        {
            //select the index gType in every layer gType combo
            int nDBGType = sdoIndex.getGTypeValue();

            Component curComp = null;
            for (Enumeration k = m_layerGTypeComboVector.elements(); k.hasMoreElements();)
            {
                curComp = (Component) k.nextElement();

                m_layerGTypeComboBox = (VtosSdoLayerGTypeComboBox) curComp;
                m_layerGTypeComboBox.selectValue(nDBGType);
            }
	    m_layerGTypeComboBox = null;
        }
        else
        {
	    //is PurePoint?
	    m_purePointChkbox.setState(sdoIndex.getIsPurePointData());
        }
    }
	
    //utility method to set the value a NumberTextField on screen based on input
    private void setNumberTextFieldValue(NumberTextField numTextField, int value)
    {
    	// Any negative value, such as -1 for unset, shows as an empty field; zero and above show
    	// as decimal text.
    	if (value < 0)
    	{
	    numTextField.setText("");
    	}
    	else
    	{
    	    String valueStr = Integer.toString(value);
    	    numTextField.setText(valueStr);
    	}
    }
 
    //set page object
    public void setObject (VboObject object)
    {
	// Only the index is replaced; the spatial index object and controls keep their values until
	// initializePage runs again.
	m_indexObj = VbosIndexHelper.narrow(object);
    }
 
    //spinbox has been clicked or modified
    public void spinBoxValueChanged(SpinBoxEvent event)
    {
	try
	{
	    // Only SPINBOX_VALUE_CHANGED events from the dimension spin box are handled; the dimension count is
	    // written to the index only while R-tree is selected.
	    if ((event.getID() == SpinBoxEvent.SPINBOX_VALUE_CHANGED)
		&& (event.getSource() == m_numDimensionSpin))
	    {
		if (m_rTreeChkbox.getState())
		{
		    m_spatialIndexObj.setNumDimensions(m_numDimensionSpin.getIntValue());

		    // notify the frame to enable the ok button
		    setModified(true, true);

		}
	    }
	}
	catch (VbosSdoMethodFailedException e)
	{
	    SdoxUtil.displayExceptionBox (VtxWindowsUtil.getFrame (this),
                                          new SdoxMethodFailedException (e.reason),
                                          false);
	}
	catch (VboInsufficientInitException e)
	{
	    SdoxUtil.displayExceptionBox (VtxWindowsUtil.getFrame (this),
					  new SdoxInternalException ("6026"),
					  false);
	}
	
	// Runs even for ignored events or after an error is shown.
	updateSubmitButton();
    }

    //syncs display between  hybrid and fixed panels
    private void switchToHybrid(boolean b_hybridOrFixed)
    {
	// Both card panels must already exist and be registered in hybridFixedPanel under these
	// names.
	CardLayout cl = (CardLayout)(hybridFixedPanel.getLayout());

	// true shows the hybrid card and false the fixed card; the choice list itself is not changed
	// here, so callers select its entry themselves.
	if (b_hybridOrFixed)
	{
            cl.show(hybridFixedPanel, HYBRID_INDEX);
	}
	else
	{
            cl.show(hybridFixedPanel, FIXED_INDEX);
	}

    }
    
    //syncs display between  qtree and rtree
    private void switchToQTree(boolean b_qTreeRTree)
    {
	CardLayout cl = (CardLayout)(m_qrTreePanel.getLayout());

	// Sets both radio boxes explicitly so they match the card when called from initializePage
	// without a click; the fixed/hybrid choice is usable only for Q-tree.
	if (b_qTreeRTree)
	{
	    // Arms the one-time geodetic check run by the next updateSubmitButton call that finds SQL.
	    m_doWarn9iGoedetic = true;
	    //select qtree and enable the hybrid/fixed choice
	    m_qTreeChkbox.setState(true);
	    m_rTreeChkbox.setState(false);
	    cl.show(m_qrTreePanel, QTREE_INDEX);
	    m_hybridFixedChoice.setEnabled(true);
	}
	else
	{
	    //select rtree and disable the hybrid/fixed choice
	    m_rTreeChkbox.setState(true);
	    m_qTreeChkbox.setState(false);
	    cl.show(m_qrTreePanel, RTREE_INDEX);
	    m_hybridFixedChoice.setEnabled(false);
	}
    }
	
    //Text in the text box has been modified
    public void textValueChanged(TextEvent e)
    {
	try
	{
	    // Each field maps to one attribute; an emptied field stores -1 through
	    // getNumberTextFieldValue.
	    if (e.getID() == TextEvent.TEXT_VALUE_CHANGED)
	    {
		if (e.getSource() == fixedTilingLevelField)
		    m_spatialIndexObj.setTilingLevel(getNumberTextFieldValue(fixedTilingLevelField));
		else if (e.getSource() == TilingLevelField)
		    m_spatialIndexObj.setTilingLevel(getNumberTextFieldValue(TilingLevelField));
		else if (e.getSource() == NumTilesField)
		    m_spatialIndexObj.setNumberOfTiles(getNumberTextFieldValue(NumTilesField));
		else if (e.getSource() == MaxTileLevelField)
		    m_spatialIndexObj.setMaxTilingLevel(getNumberTextFieldValue(MaxTileLevelField));
		else if (e.getSource() == rowValueField)
		    m_spatialIndexObj.setCommitInterval(getNumberTextFieldValue(rowValueField));						
	    }
	}
	catch (VbosSdoMethodFailedException ex)
	{
	    SdoxUtil.displayExceptionBox (VtxWindowsUtil.getFrame (this),
                                          new SdoxMethodFailedException (ex.reason),
                                          false);
	}
	catch (VboInsufficientInitException ex)
	{
	    SdoxUtil.displayExceptionBox (VtxWindowsUtil.getFrame (this),
					  new SdoxInternalException ("6026"),
					  false);
	}
	//Set the page as modified
	setModified (true, true);

	//Display submit button properly 
	updateSubmitButton();
    }

    //Check if page can be submitted based on connected/not connected to OMS value 
    //and if sql exists or not.
    private void updateSubmitButton()
    {
	// Submit is enabled only when isConnectedToOMS reports true and the index yields non-empty SQL
	// text.
	boolean connectedToOMS = ClientRuntime.getDefault().isConnectedToOMS();
	boolean hasSQL;
	// Grab the information from the index object in UI
	try
	{
	    hasSQL = !(((VboDBObject)m_indexObj).getSQLText().equals(""));
	}
	catch (VboInsufficientInitException ex)
	{
	    // Unchecked, so it propagates out of whichever listener or page method called this.
	    throw new SdoxInternalException ("6026");
	}
	boolean enable = connectedToOMS && hasSQL;

	//Add handling for geodetic 9iR2
        if (hasSQL && m_doWarn9iGoedetic)
        {
            m_doWarn9iGoedetic = false;
            warnIf9iGeodeticQtree();
        }

	m_submitButton.setEnabled(enable);
    }

    /**
     * Warn if the index has 9i geodetic data and is a tiled index (i.e. fixed or hybrid)
     */
    private void warnIf9iGeodeticQtree()
    {
        try
        {
            short indexType = m_spatialIndexObj.getIndexType();
            // Types 0 and 1 are the fixed and hybrid layouts set in itemStateChanged; R-tree, type
            // 2, is never warned about.
            boolean bTiledIndex = ((indexType == 0) ||
                                   (indexType == 1));

            if ((m_spatialIndexObj != null) &&
                 m_spatialIndexObj.getHas9iGeodetic() &&
                 bTiledIndex)
                showAlert(VtosSdoMessage.getMessage("10130"),
                          1, 1);
        }
        catch (VbosSdoMethodFailedException ex)
        {
            SdoxUtil.displayExceptionBox(VtxWindowsUtil.getFrame(this), 
                                         new SdoxMethodFailedException(ex.reason),
                                         false);
        }
        catch(VboInsufficientInitException ex)
        {
            SdoxUtil.displayExceptionBox(VtxWindowsUtil.getFrame(this), 
                                         new SdoxInternalException("6026"),
                                         false);
        }
    }

    /**
     * Ask the user to confirm when only the layerGType has been modified
     */
    private boolean warnIfonlyLayerGTypeModified()
    {
        boolean bProceed = true;

	try
	{
	    try
	    {
		// Only databases after 8.1.7 are asked; an alert result of 2 stops the update, and any
		// other result lets it proceed.
		if (m_spatialIndexObj != null && m_bAfter817)
		{
		    if (m_spatialIndexObj.onlyLayerGTypeModified())
			bProceed = showAlert(VtosSdoMessage.getMessage("10131"),
					     1,
					     3) != 2;
		}
	    }
	    catch (VbosSdoMethodFailedException ex)
	    {
		SdoxUtil.displayExceptionBox(VtxWindowsUtil.getFrame(this), 
					     new SdoxMethodFailedException(ex.reason),
					     false);
	    }
	    catch(VboInsufficientInitException ex)
	    {
		SdoxUtil.displayExceptionBox(VtxWindowsUtil.getFrame(this), 
					     new SdoxInternalException("6026"),
					     false);
	    }
	}
	catch (Throwable th)
	{
	    // any other failure: proceed without asking
	}

	return bProceed;
    }
   
 // wrap a specified container with a container with empty borders
    private EwtContainer wrapComponent(Component spatialComponent, int top, int left, int bottom, int right)
    {
	// Places one component in the centre of a new container whose border adds empty space of the
	// given top, left, bottom and right sizes.
	EwtContainer spatialContainer = new EwtContainer();
	spatialContainer.setLayout(new BorderLayout());
	spatialContainer.add(spatialComponent, BorderLayout.CENTER);
	spatialContainer.setBorderPainter( new FixedBorderPainter(top, left, bottom, right));

	return spatialContainer;
    }	
}
