/*
 * Builds the property page that edits a SearchObject's search criteria: a row filter, either built
 * graphically in a ConstraintBuilder or typed as free SQL, plus either a time range or an SCN
 * range. onCreatePage lays out the widgets through create, initializePage loads the stored
 * SearchCriteriaEntry into them, and getSearchCriteria, updateSearchCriteria and validateCriteria
 * read them back out. The two filter modes and the two range modes each sit on a CardLayout,
 * switched by exclusive checkbox groups in itemStateChanged, with m_bGraphicMode and m_useSCNRange
 * recording which card is live. PropListener keeps m_graphicAttribute equal to the SQL generated
 * from the builder, while m_freeSQLAttribute and m_textareaSQLChanged track the typed text. Every
 * edit marks the owning sheet modified through getPS().
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DateFormat;
import java.util.Date;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraintBuilder.ConstraintBuilder;
import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.constraintComponent.MultiDescriptorComponent;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.bali.dbUI.db.impl.DataDescriptorImpl;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**	
 * Creates the SearchObject Property Sheet GUI, which captures the
 * search criteria for the SearchObject VBO
 * 
 */
public class SearchObjectPage0 extends VtoDBPropertyPage implements 
	ActionListener, ItemListener, TextListener, SpinBoxListener
{
	/**
	 * Set only through setObject; supplies the stored criteria, the redo log SCN bounds and the
	 * column entries, and receives the values pushed by updateSearchCriteria.
	 */
	private SearchObject m_searchObject = null;
	private EwtComponent m_baseComponent = new EwtComponent();
	/**
	 * Root panel handed out by getComponent; create puts the filter group box at row 0 and the
	 * range group box at row 1.
	 */
	private ComponentPanel m_basePanel = new ComponentPanel();
	/**
	 * The "GraphFilter" card: the constraint builder in the center and the where buttons along the
	 * bottom.
	 */
	private EwtComponent m_graphFilterPanel = new EwtComponent();
	/**
	 * Stays null until the page first enters text mode; it is then built once by getFreeSQLMode
	 * and added as the "TextFilter" card.
	 */
	private EwtComponent m_freeSQL = null;
	/**
	 * CardLayout holder that flips between "GraphFilter" and "TextFilter" through setFilterPanel.
	 */
	private EwtComponent m_filterCardPanel = new EwtComponent();
	/**
	 * Holds the graphical filter; its DataConstraint is Java-serialized into graphicConstraint and
	 * rebuilt from those bytes in initializePage.
	 */
	private ConstraintBuilder m_queryConstraintBuilder = new ConstraintBuilder();
	// buttons for grouping/ungrouping
	private EwtComponent m_whereButtonPanel;
	/**
	 * The where buttons stay null until buildWherePageButtonPanel runs, which is why
	 * enableConstraintBuilderButtons checks m_and before touching any of them.
	 */
	private PushButton m_new;
	private PushButton m_and;
	private PushButton m_or;
	private PushButton m_not;
	private PushButton m_delete;
	private PushButton m_undoItem;
	private LWLabel m_startTimeLabel = new LWLabel();
	private LWLabel m_endTimeLabel = new LWLabel();
	/**
	 * Bounded by setTimeRange; PropListener marks the sheet modified on their "date" property
	 * changes.
	 */
	private MyDateEditor m_startDateField = new MyDateEditor(this);
	private MyDateEditor m_endDateField = new MyDateEditor(this); 
	/**
	 * Column choices offered to the builder through DerivedConstraintCompFactory; 12 entries when
	 * m_9iOrLater is set, 11 otherwise.
	 */
	private DataDescriptor[] m_columnNames = null;
	private Column[] m_columns = null;
	/**
	 * Null until create runs; getSearchCriteria treats null as the sign that the form was never
	 * built.
	 */
	private LWCheckbox m_graphFilterChkBox;
	private LWCheckbox m_textFilterChkBox;
	private SpreadTable m_columnTable = null;
	/**
	 * True while the graphical card is shown; getSQL and getSearchCriteria choose between
	 * m_graphicAttribute and the free SQL text by it.
	 */
	private boolean m_bGraphicMode = true;
	/**
	 * Copied from the stored criteria and written back unchanged by getSearchCriteria; a value of
	 * 2 makes initializePage restore nothing.
	 */
	private int m_searchObjectType = 0;
	private int m_searchFilterType = 0;

	/**
	 * Recomputed, together with m_startTime and m_endTime, each time isUseSameStartStopTimes is
	 * called.
	 */
	private boolean m_useSameStartStopTimes = false;
	/**
	 * Milliseconds since the epoch: setTimeRange first sets them to the range bounds, and
	 * isUseSameStartStopTimes later overwrites them with the editors' dates.
	 */
	private long m_startTime = 0;
	private long m_endTime = 0;
	private LWCheckbox	m_cbTimeRange;
	private LWCheckbox	m_cbSCNRange;
	/**
	 * CardLayout holder for the "TimeRange" and "SCNRange" cards.
	 */
	private EwtComponent	m_rangeCardPanel;
	private EwtComponent	m_panelTimeRange;
	private EwtComponent	m_panelSCNRange;
	private LWLabel		m_startSCNLabel;
	private LWLabel		m_endSCNLabel;
	private NumberTextField m_startSCNField;
	private NumberTextField m_endSCNField;
	/**
	 * Mirrors the range card on show; create, initializePage and itemStateChanged always update
	 * the two together.
	 */
	private boolean		m_useSCNRange;
	/**
	 * Two columns (name, description) by one row per column entry; row indexes match the grid rows
	 * read by Mouser and RowSelectionHandler.
	 */
	private ArrayTwoDDataSource m_ds;

	// class fields	
	GridBagLayout gbl = new GridBagLayout();
	/**
	 * Scratch constraints: addComponent overwrites every field it uses, and create resets fill,
	 * insets and weights after each direct setConstraints call.
	 */
	GridBagConstraints gbc = new GridBagConstraints();
	DerivedConstraintCompFactory m_factory;
	/**
	 * Null until getFreeSQLMode builds the text card; the text-mode code paths rely on that card
	 * existing first.
	 */
	private LWTextArea m_textArea = null;

	/**
	 * Column indexes used both for the header data source and for the two-dimensional column data
	 * source.
	 */
	private static final int NAME_COL = 0;
	private static final int DESC_COL = 1;
	/**
	 * Trimmed copy of the free SQL text, kept current by textValueChanged, Mouser and
	 * RowSelectionHandler.
	 */
	private String m_freeSQLAttribute = "";
	/**
	 * Set once the free SQL has been typed into or restored; it decides filterType 2 in
	 * getSearchCriteria and triggers the confirmation alert when going back to graphical mode.
	 */
	private boolean m_textareaSQLChanged = false;
	/**
	 * SQL generated by CustomSQLGenerator from the builder's current constraint; used for the
	 * graphical filter and to seed the text area.
	 */
	private String m_graphicAttribute = "";
	private Splitter m_splitter;
	private boolean m_sqlRedoSelected = false;
	private boolean m_sqlUndoSelected = false;
	PushButton m_btnRedoUndo;
    PushButton m_btnExpResults;

    /**
     * Chooses whether initDataDescriptors adds the TX_NAME descriptor.
     */
    private boolean m_9iOrLater = false;

	public SearchObjectPage0( SearchObject searchObject )
	{
		// The page title is looked up from the message catalog.
		super( MsgStr.getMessage( "6170" ) );	
		// Narrows the VBO once; every later VBO call goes through m_searchObject.
		setObject(searchObject);

        try
        { 
            // Opens a VdbIDLSession on the object's database session just to read the product
            // version.
            VdbIDLSession vdbIDLSess = new VdbIDLSession(searchObject.getDatabaseCORBASession());

            // The flag is set when compareDatabaseProductVersionTo("8.2") returns zero or more;
            // any of the three caught exceptions leaves it false, which gives the 11-entry
            // descriptor list.
            if (vdbIDLSess.compareDatabaseProductVersionTo("8.2") >= 0)
                m_9iOrLater = true;
        } catch(VboInsufficientInitException e){}
        catch(VdbSQLException e){}
        catch(VdbLostConnectionException e){}
	}

	/**
	 * Dispatches the where buttons by event source; each builder edit also marks the sheet
	 * modified, because those operations are not otherwise reported as page changes here.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		if( ae.getSource() == m_new ) {
			newCondition();
			getPS().setModified( true );
		}
		else if( ae.getSource() == m_and ) {
			and();
			getPS().setModified( true );
		}
		else if( ae.getSource() == m_or ) {
			or();
			getPS().setModified( true );
		}
		else if( ae.getSource() == m_not ) {
			not();
			getPS().setModified( true );
		}
		else if( ae.getSource() == m_delete ) {
			delete();
			getPS().setModified( true );
		}
	}

	// add component to col \ row position
	private void addComponent (	Container container, Component component, int anchor,
								int fill, int gh, int gw,
								int gx, int gy, Insets insets,
								int ipadx, int ipady,
								double wx, double wy)
	{
		// Every constraint field is assigned, so values left in the shared gbc by an earlier
		// caller never leak into this component.
		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridheight = gh;
		gbc.gridwidth = gw;
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.insets = insets;
		gbc.ipadx = ipadx;
		gbc.ipady = ipady;
		gbc.weightx = wx;
		gbc.weighty = wy;

		// The constraints are registered with the shared gbl before the add, which only takes
		// effect in containers that use gbl as their layout.
		gbl.setConstraints (component, gbc);
		container.add (component);
	}
	




	void and()
	{
		// The true argument asks for an AND grouping of the selected components; or() passes false
		// for OR.
		m_queryConstraintBuilder.createAndOrOnSelection(true);
	}




	/**
	* PART OF THE GRAPHICAL FILTER CONSTRUCTION METHODS
	*/
	void buildConstraintBuilder()
	{
		// Ten-pixel gaps separate the builder from the button row.
		BorderLayout bl = new BorderLayout();
		bl.setHgap(10);
		bl.setVgap(10);
		m_graphFilterPanel.setLayout(bl);
		m_graphFilterPanel.add("Center",m_queryConstraintBuilder);

		// add the where buttons to interact with m_queryConstraintBuilder
		buildWherePageButtonPanel();
		// Must follow buildWherePageButtonPanel, which is what creates m_whereButtonPanel.
		m_graphFilterPanel.add("South",m_whereButtonPanel);
	}

	/**
	 * create and layout the panel for SCN Range
	 */
	void buildSCNRangePanel()
	{
		// A new panel on the shared gbl; the grid is a header row 0 plus rows 1 and 2, each
		// holding a caption, a bound label and an input field.
		m_panelSCNRange = new EwtComponent();
		m_panelSCNRange.setLayout(gbl);

		LWLabel	lblStartInfo = new LWLabel( MsgStr.getMessage( "6013" ) );
		LWLabel	lblStopInfo = new LWLabel( MsgStr.getMessage( "6014" ) );
		LWLabel	lblStartTime = new LWLabel( MsgStr.getMessage( "6248" ) );
		LWLabel	lblStopTime = new LWLabel( MsgStr.getMessage( "6249" ) );

		// setDecimal(false) and setSigned(false) limit input to whole, non-negative numbers.
		m_startSCNField = new NumberTextField();
		// The page's textValueChanged marks the sheet modified when either SCN field is edited.
		m_startSCNField.addTextListener( this );
		m_startSCNField.setDecimal( false );
		m_startSCNField.setSigned( false );
		m_startSCNLabel = new LWLabel();
		m_endSCNField = new NumberTextField();
		m_endSCNField.addTextListener( this );
		m_endSCNField.setDecimal( false );
		m_endSCNField.setSigned( false );
		m_endSCNLabel = new LWLabel();

		try {
			// The Long data type is what makes the (Long) casts on getNumber elsewhere hold; any
			// failure here is swallowed and the fields keep their default type.
			m_startSCNField.setDataType( Class.forName( "java.lang.Long" ));
			m_endSCNField.setDataType( Class.forName( "java.lang.Long" ));
		} catch( Throwable t ) {}

		lblStartTime.setLabelFor( m_startSCNField );
		lblStopTime.setLabelFor( m_endSCNField );

		// Add Start and Stop titles
		addComponent( m_panelSCNRange, lblStartInfo, GridBagConstraints.WEST, GridBagConstraints.NONE,
					  1,  1, 1, 0, new Insets( 0, 1, 1, 0 ), 0, 0, 1, 0 );
		// RELATIVE gridx places the component just after the one added before it, so the second
		// title lands at column 2, above the input fields.
		addComponent( m_panelSCNRange, lblStopInfo, GridBagConstraints.WEST, GridBagConstraints.NONE,
					  1,  1, GridBagConstraints.RELATIVE, 0, new Insets( 0, 1, 1, 0 ), 0, 0, 1, 0 );
		// Add Start SCN
		addComponent( m_panelSCNRange, lblStartTime, GridBagConstraints.WEST, GridBagConstraints.NONE,
					  1,  1, 0, 1, new Insets( 0, 1, 2, 0 ), 0, 0, 1, 0 );
		// This label shows the redo log bound set by setSCNRange, beside the editable field.
		addComponent( m_panelSCNRange, m_startSCNLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
					  1,  1, 1, 1, new Insets( 0, 0, 2, 0 ), 0, 0, 1, 0 );
		addComponent( m_panelSCNRange, m_startSCNField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
					  1,  1, GridBagConstraints.RELATIVE, 1, new Insets( 0, 0, 2, 0 ), 0, 0, 1, 0 );
		// Add End SCN
		addComponent( m_panelSCNRange, lblStopTime, GridBagConstraints.WEST, GridBagConstraints.NONE,
					  1,  1, 0, 2, new Insets( 2, 1, 2, 0 ), 0, 0, 1, 0 );
		addComponent( m_panelSCNRange, m_endSCNLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
					  1,  1, 1, 2, new Insets( 2, 0, 2, 0 ), 0, 0, 1, 0 );
		addComponent( m_panelSCNRange, m_endSCNField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
					  1,  1, GridBagConstraints.RELATIVE, 2, new Insets( 2, 0, 2, 0 ), 0, 0, 1, 0 );

		// Set mnemonics
		MnemonicUtils.processMnemonic( m_panelSCNRange );
	}


	/**
	 * create and layout the panel for Time Range
	 */
	void buildTimeRangePanel( PropertyChangeListener listener )
	{
		// Same grid as the SCN panel: titles in row 0, start and end rows below, each with a
		// caption, a bound label and a date editor.
		m_panelTimeRange = new EwtComponent();
		m_panelTimeRange.setLayout(gbl);

		LWLabel	lblStartInfo = new LWLabel( MsgStr.getMessage( "6013" ) );
		LWLabel	lblStopInfo = new LWLabel( MsgStr.getMessage( "6014" ) );
		LWLabel	lblStartTime = new LWLabel( MsgStr.getMessage( "6015" ) );
		LWLabel	lblStopTime = new LWLabel( MsgStr.getMessage( "6016" ) );

		// set dates
        Date today = new Date();
		// Both bound labels start with the current date and time until setTimeRange replaces them
		// with the real range.
		m_startTimeLabel.setText (DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(today));
		m_endTimeLabel.setText (DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(today));

		lblStartTime.setLabelFor( m_startDateField );
		lblStopTime.setLabelFor( m_endDateField );

		// Set Date Editors
        m_startDateField.setDateFormat(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM));
        m_endDateField.setDateFormat(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM));
		// The listener passed in is the page's PropListener, which marks the sheet modified on
		// "date" changes.
		m_startDateField.addPropertyChangeListener( listener );
		m_endDateField.addPropertyChangeListener( listener );

		// Add Start and Stop titles
		addComponent( m_panelTimeRange, lblStartInfo, GridBagConstraints.WEST, GridBagConstraints.NONE,
					  1,  1, 1, 0, new Insets( 0, 1, 1, 0 ), 0, 0, 1, 0 );
		addComponent( m_panelTimeRange, lblStopInfo, GridBagConstraints.WEST, GridBagConstraints.NONE,
					  1,  1, GridBagConstraints.RELATIVE, 0, new Insets( 0, 1, 1, 0 ), 0, 0, 1, 0 );
		// Add Begin Time
		addComponent( m_panelTimeRange, lblStartTime, GridBagConstraints.WEST, GridBagConstraints.NONE,
					  1,  1, 0, 1, new Insets( 0, 1, 2, 0 ), 0, 0, 1, 0 );
		addComponent( m_panelTimeRange, m_startTimeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
					  1,  1, 1, 1, new Insets( 0, 0, 2, 0 ), 0, 0, 1, 0 );
		addComponent( m_panelTimeRange, m_startDateField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
					  1,  1, GridBagConstraints.RELATIVE, 1, new Insets( 0, 0, 2, 0 ), 0, 0, 1, 0 );
		// Add End Time
		addComponent( m_panelTimeRange, lblStopTime, GridBagConstraints.WEST, GridBagConstraints.NONE,
					  1,  1, 0, 2, new Insets( 2, 1, 2, 0 ), 0, 0, 1, 0 );
		addComponent( m_panelTimeRange, m_endTimeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
					  1,  1, 1, 2, new Insets( 2, 0, 2, 0 ), 0, 0, 1, 0 );
		addComponent( m_panelTimeRange, m_endDateField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
					  1,  1, GridBagConstraints.RELATIVE, 2, new Insets( 2, 0, 2, 0 ), 0, 0, 1, 0 );
	}




	/**
	* PART OF THE GRAPHICAL FILTER CONSTRUCTION METHODS
	* create the piece that has all the buttons for the where cond.
	*/
	void buildWherePageButtonPanel()
	{
		// create where button panel
		m_whereButtonPanel = new EwtComponent();

		// A local layout shadows the shared gbl; the buttons are added without constraints, so
		// each gets default GridBag constraints.
		GridBagLayout gbl = new GridBagLayout();
		m_whereButtonPanel.setLayout(gbl);
		// Each button reports to actionPerformed, which matches it by identity.
		m_new = new PushButton( MsgStr.getMessage("6007") );
		m_new.addActionListener(this);
		m_whereButtonPanel.add(m_new);

		m_and = new PushButton(MsgStr.getMessage("6008"));
		m_and.addActionListener(this);
		m_whereButtonPanel.add(m_and);

		m_or = new PushButton(MsgStr.getMessage("6009"));
		m_or.addActionListener(this);
		m_whereButtonPanel.add(m_or);

		m_not = new PushButton(MsgStr.getMessage("6010"));
		m_not.addActionListener(this);
		m_whereButtonPanel.add(m_not);

		m_delete = new PushButton(MsgStr.getMessage("6011"));
		m_delete.addActionListener(this);
		m_whereButtonPanel.add(m_delete);
	}

	private void create()
	{
		GroupBoxContainer filterBox;
		Container groupPanel;
		EwtContainer filterModeGroup;

		LWCheckboxGroup grp;


		// Row counter for m_basePanel: the filter box takes row 0 and the range box the next row.
		int gridy = 0;

		// Graphical filter
		gbc.insets = new Insets(1,1,1,1);
		gbc.anchor= GridBagConstraints.NORTHWEST;
		filterModeGroup = new EwtContainer();
		grp = new LWCheckboxGroup();

		// The shared LWCheckboxGroup makes the two mode boxes exclusive; graphical starts
		// selected, matching m_bGraphicMode's initial true.
		m_graphFilterChkBox = new LWCheckbox( MsgStr.getMessage( "6005" ), grp, true );
		m_graphFilterChkBox.addItemListener(this);
		filterModeGroup.add(m_graphFilterChkBox);

		m_textFilterChkBox = new LWCheckbox(MsgStr.getMessage("6006"),grp,false);
		m_textFilterChkBox.addItemListener(this);
		filterModeGroup.add(m_textFilterChkBox);

		groupPanel = new EwtContainer();

		groupPanel.setLayout(gbl);
		// The checkbox group becomes the group box's title area, with groupPanel as its body.
		filterBox = new GroupBoxContainer(filterModeGroup,groupPanel);

		// The factory reads m_columnNames only when asked, so initDataDescriptors must run before
		// the builder needs any descriptor.
		m_factory = new DerivedConstraintCompFactory(this);
		m_queryConstraintBuilder.setConstraintCompFactory(m_factory);

		PropListener pl = new PropListener();
		// Registered before any condition exists, so every later builder change refreshes
		// m_graphicAttribute.
		m_queryConstraintBuilder.addPropertyChangeListener(pl);

		initDataDescriptors();
		buildConstraintBuilder();
	
		// Only the graphical card is added now; the text card is added lazily the first time text
		// mode is entered.
		m_filterCardPanel.setLayout(new CardLayout());
		m_filterCardPanel.add(m_graphFilterPanel, "GraphFilter");

		((CardLayout)m_filterCardPanel.getLayout()).show(m_filterCardPanel, "GraphFilter");	

		// BOTH fill with weights of 1 lets the card panel take all of groupPanel; the values are
		// reset right after so later use of gbc starts neutral.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbl.setConstraints(m_filterCardPanel, gbc);
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(1,1,1,1);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		groupPanel.add(m_filterCardPanel);


		//	Create Time/SCN Range panel
		Container	rangePanel;
		Container	rangeBoxPanel;
		GroupBoxContainer	rangeBox;
		LWCheckboxGroup	chkbxGroup;

		rangeBoxPanel = new EwtContainer();
		chkbxGroup = new LWCheckboxGroup();

		// Time range starts selected, matching the "TimeRange" card and m_useSCNRange being false.
		m_cbTimeRange = new LWCheckbox( MsgStr.getMessage( "6012" ), chkbxGroup, true );
		m_cbTimeRange.addItemListener( this );
		rangeBoxPanel.add(m_cbTimeRange);

		m_cbSCNRange = new LWCheckbox( MsgStr.getMessage( "6247" ), chkbxGroup, false );
		m_cbSCNRange.addItemListener( this );
		rangeBoxPanel.add(m_cbSCNRange);

		rangePanel = new EwtContainer();
		rangePanel.setLayout(gbl);
		rangeBox = new GroupBoxContainer( rangeBoxPanel, rangePanel );

		// build the time and SCN range panels
		buildTimeRangePanel( pl );
		buildSCNRangePanel();

		m_rangeCardPanel = new EwtComponent();
		m_rangeCardPanel.setLayout(new CardLayout());
		m_rangeCardPanel.add( m_panelTimeRange, "TimeRange" );
		m_rangeCardPanel.add( m_panelSCNRange, "SCNRange" );

		((CardLayout)m_rangeCardPanel.getLayout()).show( m_rangeCardPanel, "TimeRange" );	
		// Kept in step with the card shown just above.
		m_useSCNRange = false;

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbl.setConstraints(m_rangeCardPanel, gbc);
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(1,1,1,1);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		rangePanel.add(m_rangeCardPanel);


		// filter box on top, range box below
		m_basePanel.setLayout(gbl);

		// The filter box fills in both directions with a vertical weight of 0.1, while the range
		// box fills only horizontally with weight 0, so extra height goes to the filter.
		addComponent(m_basePanel, filterBox, GridBagConstraints.NORTHWEST,
			GridBagConstraints.BOTH, 1, 1, 0, gridy, 
			new Insets(0,1,1,0), 0, 0, 1.0, 0.1);

		addComponent(m_basePanel, rangeBox, GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL, 1, 1, 0, ++gridy, 
			new Insets(0,1,1,0), 0, 0, 1.0, 0.0);

		MnemonicUtils.processMnemonic( this );
	}

	private void createColumnTable()
	{
		// Null when the VBO throws VboInsufficientInitException in getTableColumnsDataSource.
		m_ds = getTableColumnsDataSource();

		ArrayOneDDataSource ds2 = getColumnHeaderDS();

		m_columnTable = new SpreadTable( m_ds, ds2, null);
		setGenericSpreadTableProperties( m_columnTable );
		Grid datagrid = m_columnTable.getGrid();

		datagrid.setPreferredColumnsOnScreen( 2 );
		datagrid.setPreferredRowsOnScreen( 2 );

		// Single-row selection means at most one column name is appended per double-click.
		datagrid.setGridSelection(new SingleRowSelection());
		datagrid.setDrawFocusCellHighlite(true);
		datagrid.setToolTipValue(GridToolTipClient.getToolTipClient());
		datagrid.addMouseListener( new Mouser( this ));

		// The default width is doubled, then the name column is set to 120 and the description
		// column to 1200.
		m_columnTable.setDefaultColumnWidth( 2 * m_columnTable.getDefaultColumnWidth());
		m_columnTable.setColumnWidth( NAME_COL, 120 );
		m_columnTable.setColumnWidth( DESC_COL, 1200 );

		m_columnTable.setScrollByColumn( false );
	}

	/**
	 * PART OF THE GRAPHICAL FILTER CREATION CODE
	 */
	void delete()
	{
		// delete any currently selected compnents
		m_queryConstraintBuilder.deleteSelectedComponents();

		// un-simplify any simplifications, if we've come 
		// down to one component.
		// Do this after the delete (to make layout easier)
		// and before enableConstraintBuilderButtons (so buttons
		// properly reflect the new state of the builder.
		if (m_queryConstraintBuilder.getLeafCount()==1) 
			m_queryConstraintBuilder.simplifyLayout();

		// update enabled/disabled state of where buttons
		// it could happen that it deleted the whole layeout
		enableConstraintBuilderButtons();
	}

	/**
	 * New is enabled only while the builder is empty;
	 * And, Or and Delete need a selection, Not needs exactly one
	 */
	void enableConstraintBuilderButtons()
	{
		// Returns early when the buttons do not exist yet, since builder property events can
		// arrive before buildWherePageButtonPanel has run.
		if (m_and == null) return;

		// the constraint new button
		if (m_queryConstraintBuilder.getLeafCount()==0)
			m_new.setEnabled (true);
		else m_new.setEnabled (false);

		// With two components selected, for example, And, Or and Delete are enabled and Not is
		// disabled.
		int selectionCount = m_queryConstraintBuilder.getSelectionCount();
		if (selectionCount == 0) {
			m_and.setEnabled (false);
			m_or.setEnabled (false);
			m_not.setEnabled (false);
			m_delete.setEnabled(false);
		} else if (selectionCount == 1) {
			m_and.setEnabled (true);
			m_or.setEnabled (true);
			m_not.setEnabled (true);
			m_delete.setEnabled(true);
		} else {
			m_and.setEnabled (true);
			m_or.setEnabled (true);
			m_not.setEnabled (false);
			m_delete.setEnabled(true);
		}
	}

	private ArrayOneDDataSource getColumnHeaderDS()
	{
		// headers for the name and description columns
		String name = MsgStr.getMessage("6103");
		String desc = MsgStr.getMessage("6104");
		ArrayOneDDataSource ds = new ArrayOneDDataSource( 2 );
		ds.setData( NAME_COL, name );
		ds.setData( DESC_COL, desc );
		return ds;
	}

	public EwtComponent getComponent()
	{
		// m_basePanel is assigned at construction, so in the code shown the fallback empty
		// component is never reached.
		if (m_basePanel != null) return m_basePanel;
		else return new EwtComponent();
	}

	private DataConstraint getDataConstraint()
	{
		return m_queryConstraintBuilder.getDataConstraint();
	}

	private EwtComponent getFreeSQLMode()
	{
		// Builds the free SQL card: a table of column names and descriptions above a word-wrapped
		// text area, split vertically.
		createColumnTable();
		LWLabel l1 = new LWLabel( MsgStr.getMessage( "6101" ) );

		// The label is tied to the grid rather than the table so its mnemonic focuses the grid.
		l1.setLabelFor( m_columnTable.getGrid() );

		TableScrollBox sc = new TableScrollBox( m_columnTable, 0, 0);

		VtxGBPanel panel1 = new VtxGBPanel( new GridBagLayout());
		panel1.add( l1, -1, -1, 1, 1, 0, 18, 0.0, 0.1, 2, 5, 0, 0 );
		panel1.add( sc, -1, -1, 0, 1, 1, 18, 1.0, 0.1, 2, 5, 0, 5 );

		m_textArea = new LWTextArea();
		m_textArea.setTextWrapper( WordWrapper.getTextWrapper() );
		m_textArea.setRows (2);
		// Typing routes through textValueChanged; TabKeyAdapter moves focus onward instead of
		// inserting a tab.
		m_textArea.addTextListener( this );
		m_textArea.addKeyListener( new TabKeyAdapter( this ));

		ScrollBox sb = new ScrollBox(m_textArea, 0, 0);

		LWLabel l2 = new LWLabel( MsgStr.getMessage( "6102" ) );
		l2.setLabelFor( m_textArea );

		VtxGBPanel panel2 = new VtxGBPanel( new GridBagLayout());
		panel2.add( l2, -1, -1, 1, 1, 0, 18, 0.0, 0.1, 2, 5, 0, 0 );
		panel2.add( sb, -1, -1, 0, 1, 1, 18, 1.0, 0.1, 2, 5, 0, 5 );

		// The table panel is added first and the text panel second, with a 0.7 size ratio set
		// between them.
		m_splitter = new Splitter( true );
		m_splitter.add( panel1 );
		m_splitter.add( panel2 );
		m_splitter.setSizeRatio( 0.7 );

		EwtComponent freeSQLPanel = new EwtComponent();
		freeSQLPanel.setLayout( new BorderLayout() );
		freeSQLPanel.add( BorderLayout.CENTER, m_splitter );

		// Mnemonics are processed on this card separately because it is built after create's
		// processMnemonic call.
		MnemonicUtils.processMnemonic( freeSQLPanel );

		return freeSQLPanel;
	}

	protected VboObject getObject()
	{
		return m_searchObject;
	}

	public String getSQL()
	{
		String ret = "";
		// Chooses the SQL for the active mode only; it does not check whether the free text was
		// edited.
		if (m_bGraphicMode) ret = m_graphicAttribute;
		else ret = m_freeSQLAttribute;
		return ret;
	}

	public SearchCriteriaEntry getSearchCriteria()
	{
		// if the form has not been built yet, return the criteria
		// stored in the vbo
		SearchCriteriaEntry searchCriteria = null;

		// A null checkbox means create never ran, so the stored VBO criteria are returned
		// unchanged, or null if the VBO throws.
		if( m_graphFilterChkBox == null ) {
			try {
					searchCriteria = m_searchObject.getSearchCriteria();
			} catch( VboInsufficientInitException e ) {
			} catch( VboInitFailureException e ) {}

			return searchCriteria;
		}

		//we need to fill the search criteria from data on the form.
		searchCriteria = new SearchCriteriaEntry();
		
		searchCriteria.type = m_searchObjectType;

		// begin, end times
		searchCriteria.redoLogBeginTime = 0;
		searchCriteria.redoLogEndTime = 0;
		// Called before m_startTime and m_endTime are copied, because it refreshes both from the
		// date editors.
		searchCriteria.useSameStartStopTimes = isUseSameStartStopTimes();
		searchCriteria.startTime = m_startTime;
		searchCriteria.stopTime = m_endTime;
		searchCriteria.useSCNRange = m_useSCNRange;
		searchCriteria.redoLogStartSCN = 0;
		searchCriteria.redoLogEndSCN = 0;
		// An empty SCN field is sent as 0.
		searchCriteria.startSCN = m_startSCNField.getNumber() == null ? 0 : ((Long)m_startSCNField.getNumber()).longValue();
		searchCriteria.endSCN = m_endSCNField.getNumber() == null ? 0 : ((Long)m_endSCNField.getNumber()).longValue();

		// Free SQL is chosen only in text mode with changed text; text mode with untouched text
		// still sends the graphical filter.
		if ((!m_bGraphicMode) && (m_textareaSQLChanged)) {
			// free SQL filter
			searchCriteria.filterType = 2;
			searchCriteria.textConstraint = m_textArea.getText().trim();
			searchCriteria.graphicConstraint = new byte[0];
		} else {
			// graphical filter
			searchCriteria.filterType = 1;
			// The generated SQL goes in textConstraint alongside the serialized constraint.
			searchCriteria.textConstraint = m_graphicAttribute;

			try {
				// On IOException, graphicConstraint is left unassigned by this code.
				ByteArrayOutputStream bao = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream( bao );
	
				DataConstraint dc = getDataConstraint();
				oos.writeObject( dc );
				searchCriteria.graphicConstraint =  bao.toByteArray();
	
			} catch( IOException e ) {
			}
		}

		return searchCriteria;
	}

	private long getStartTime()
	{
		// Milliseconds from the editor's current date.
		return m_startDateField.getDate().getTime();
	}

	private long getStopTime()
	{
		return m_endDateField.getDate().getTime();
	}

	private ArrayTwoDDataSource getTableColumnsDataSource()
	{
		ArrayTwoDDataSource ret = null;

		try {
			LogMinerColumnEntry le[] = m_searchObject.getLogMinerColumnEntries();
			int count = le.length;

			// Two columns by one row per LogMinerColumnEntry; each description comes from
			// DBUITableVBO.getDescription for that name.
			ret = new ArrayTwoDDataSource( 2, count );
			for (int i=0; i<count; i++) {
				String name = le[i].name;
				ret.setData( NAME_COL, i, name );
				ret.setData( DESC_COL, i,
					DBUITableVBO.getDescription( name ));
			}

		} catch (VboInsufficientInitException e) {
		} 
		// Null when the VBO throws before the data source is built.
		return ret;
	}

	private boolean getUseDefaultSCNRange()
	{
		// Returns false only when both SCN fields equal the redo log bounds, for example min 100,
		// max 200 and fields 100 and 200; any other values, or a VboInsufficientInitException,
		// give true.
		boolean useDefault = true;
		
		try {
			long minSCN = m_searchObject.getRedoLogStartSCN();
			long maxSCN = m_searchObject.getRedoLogEndSCN();
			long startSCN = ((Long)m_startSCNField.getNumber()).longValue();
			long endSCN = ((Long)m_endSCNField.getNumber()).longValue();
			
			if( minSCN == startSCN && maxSCN == endSCN ) {
				useDefault = false;
			}
		} catch( VboInsufficientInitException e ) {}
		
		return useDefault;
	}

	/**
	 * creates the list of data descriptors
	 */
	void initDataDescriptors()
	{
		try {
			// The array size must match the number of assignments below: 11 always, plus TX_NAME
			// when m_9iOrLater is set.
			if (m_9iOrLater)
				m_columnNames = new DataDescriptor[12];
			else
				m_columnNames = new DataDescriptor[11];

			int	i = 0;

			m_columnNames[i++] = new DataDescriptorImpl( Class.forName( "java.lang.String" ), "USERNAME",
					MsgStr.getMessage( "6115" ), false, null );
			m_columnNames[i++] = new DataDescriptorImpl( Class.forName( "java.lang.String" ), "OPERATION",
					MsgStr.getMessage( "6116" ), false, null );
			m_columnNames[i++] = new DataDescriptorImpl( Class.forName( "java.lang.String" ), "SEG_OWNER",
					MsgStr.getMessage( "6117" ), false, null );
			m_columnNames[i++] = new DataDescriptorImpl( Class.forName( "java.lang.String" ), "SEG_NAME",
					MsgStr.getMessage( "6118" ), false, null );
			m_columnNames[i++] = new DataDescriptorImpl( Class.forName( "java.lang.String" ), "TABLE_SPACE",
					MsgStr.getMessage( "6121" ), false, null );
			m_columnNames[i++] = new DataDescriptorImpl( Class.forName( "java.util.Date" ), "TIMESTAMP",
					MsgStr.getMessage( "6113" ), false, null );

            // TX_NAME sits between TIMESTAMP and SCN, so SCN is at index 6 without the flag and
            // index 7 with it.
            if (m_9iOrLater)
                m_columnNames[i++] = new DataDescriptorImpl( Class.forName( "java.lang.String" ), "TX_NAME",
                        MsgStr.getMessage( "6224" ), false, null );

			m_columnNames[i++] = new DataDescriptorImpl( Class.forName( "java.lang.Integer" ), "SCN",
					MsgStr.getMessage( "6114" ), false, null );
			m_columnNames[i++] = new DataDescriptorImpl( Class.forName( "java.lang.Integer" ), "XIDUSN",
					MsgStr.getMessage( "6122" ), false, null );
			m_columnNames[i++] = new DataDescriptorImpl( Class.forName( "java.lang.Integer" ), "XIDSLT",
					MsgStr.getMessage( "6123" ), false, null );
			m_columnNames[i++] = new DataDescriptorImpl( Class.forName( "java.lang.Integer" ), "XIDSQN",
					MsgStr.getMessage( "6124" ), false, null );
			m_columnNames[i++] = new DataDescriptorImpl( Class.forName( "java.lang.String" ), "SESSION_INFO",
					MsgStr.getMessage( "6125" ), false, null );
		} catch (java.lang.ClassNotFoundException e) {
			e.printStackTrace();
		}

	}

	protected void initializePage()
	{
		VxxtTRACE.out("SearchObjectPage0->initializePage");
		try {
			// Reads the stored criteria and pushes them into the already created widgets, so
			// onCreatePage must have run first.
			SearchCriteriaEntry searchCriteria = m_searchObject.getSearchCriteria();

			m_searchObjectType = searchCriteria.type;
			
			// nothing to restore on the page for this search type
			if( m_searchObjectType == 2 ) {
				return;
			} else {
				m_searchFilterType = searchCriteria.filterType;

				m_useSameStartStopTimes = searchCriteria.useSameStartStopTimes;
	
				// Filter types other than 1 and 2 leave the current mode and builder untouched.
				switch (m_searchFilterType) {
				case 2: // free SQL filter
					String sSQLText = searchCriteria.textConstraint;
					// Switching to text mode first makes m_bGraphicMode false, which restoreSQL
					// requires before it writes anything.
					restoreGraphicalFilter(false);
					restoreSQL(sSQLText);
					break;
				case 1: // graphical filter
					restoreGraphicalFilter(true);
					m_textareaSQLChanged = false;
					try {
						// An empty byte array means no saved graphical filter, so a fresh root
						// condition is added for the user to fill in.
						if (searchCriteria.graphicConstraint.length>0) {
							ByteArrayInputStream bi = new ByteArrayInputStream( searchCriteria.graphicConstraint );
							ObjectInputStream ois = new ObjectInputStream( bi );
	
							// Rebuilds the builder from the Java-serialized bytes written by
							// getSearchCriteria; IO or class-loading failures are only traced.
							DataConstraint dc = (DataConstraint)ois.readObject();
							setDataConstraint(dc);
						} else newCondition(); // add the root node for the user.
	
						enableConstraintBuilderButtons();
					} catch( IOException e ) {
						VxxtTRACE.out (e);
					} catch( ClassNotFoundException cnfe ) {
						VxxtTRACE.out (cnfe);
					}
					break;
				}

				Date startDate = new Date( searchCriteria.redoLogBeginTime );
				Date endDate = new Date( searchCriteria.redoLogEndTime );
				// Sets the editors' bounds and bound labels to the redo log times before the
				// stored find times are checked against them.
				setTimeRange( startDate, endDate );
				Date findStartDate = new Date( searchCriteria.startTime );

				// Set start date to the minimum value if it's not in the range
				if( findStartDate.before( startDate ) || findStartDate.after( endDate )) {
					findStartDate = startDate;
				}
				m_startDateField.setDate( findStartDate );

				// Set stop date to the maximum value if it's not in the range
				Date stopDate = new Date( searchCriteria.stopTime );
				if( stopDate.before( startDate ) || stopDate.after( endDate )) {
					stopDate = endDate;
				}
				m_endDateField.setDate( stopDate );

				// set SCN range
				long minSCN = m_searchObject.getRedoLogStartSCN();
				long maxSCN = m_searchObject.getRedoLogEndSCN();
				// Both SCN fields start at the bounds; the stored values replace them only when
				// they pass the checks below.
				setSCNRange( minSCN, maxSCN );

				// Set start and stop SCN
				Long startSCN = new Long( searchCriteria.startSCN );
				// The stored start must lie strictly inside the bounds and not exceed the stored
				// end. With bounds 100 to 200, a stored start of 150 and a stored end of 120, the
				// start field stays 100 and the end check fails too, so the end field stays 200.
				if( searchCriteria.startSCN > minSCN && searchCriteria.startSCN < maxSCN && 
					searchCriteria.startSCN <= searchCriteria.endSCN ) {
					m_startSCNField.setNumber( startSCN );
				}
				Long endSCN = new Long( searchCriteria.endSCN );
				if( searchCriteria.endSCN > minSCN && searchCriteria.endSCN < maxSCN && 
					searchCriteria.endSCN > searchCriteria.startSCN ) {
					m_endSCNField.setNumber( endSCN );
				}

				// switch SCN range radio
				if( searchCriteria.useSCNRange ) {
					((CardLayout)m_rangeCardPanel.getLayout()).show( m_rangeCardPanel, "SCNRange" );	
					m_useSCNRange = true;
					m_cbTimeRange.setState( false );
					m_cbSCNRange.setState( true );
				} else {
					((CardLayout)m_rangeCardPanel.getLayout()).show( m_rangeCardPanel, "TimeRange" );	
					m_useSCNRange = false;
					m_cbTimeRange.setState( true );
					m_cbSCNRange.setState( false );
				}
			}
		} catch( VboInsufficientInitException e ) {
			// Only traced; the page keeps whatever state it reached before the exception.
			VxxtTRACE.out( new StringBuffer("SearchObjectPage0.initializePage: VboInsufficientInitException").append( e.necessaryInit ).toString(), 15 );
		} catch( VboInitFailureException e ) {
			VxxtTRACE.out( new StringBuffer("SearchObjectPage0.initializePage: VboInitFailureException").append( e.reason ).toString(), 15 );
		}
	}

	
	public boolean isUseSameStartStopTimes()
	{
		// Reads the bounds set by setTimeRange; as a side effect it stores the editors' times in
		// m_startTime and m_endTime.
		long minDate = m_startDateField.getMinimumDate().getTime();
		long maxDate = m_endDateField.getMaximumDate().getTime();

		m_startTime = getStartTime();
		m_endTime = getStopTime();

		// True when the start was moved above the minimum, or when the end plus 59 ms is still
		// below the maximum. With both editors left at the bounds, both tests are false and the
		// result is false.
		m_useSameStartStopTimes = m_startTime > minDate || m_endTime + 59 < maxDate;

		return m_useSameStartStopTimes;
	}

	public void itemStateChanged(ItemEvent ie)
	{
		// Deselection events are ignored; each exclusive group reports the newly selected box.
		if (ie.getStateChange() != ItemEvent.SELECTED) return;
		if( ie.getSource() == m_graphFilterChkBox ) {
			// The alert only appears if the free SQL was edited or restored; otherwise the switch
			// is immediate.
			if (m_textareaSQLChanged) {
				AppAlert alert = new AppAlert(((SearchObjectPropertySheet)getPS()).getBufferedFrame(),
					MsgStr.getMessage("6105"),1,3);
				
				switch (alert.runAlert()) {
				// Answer 1 confirms the switch and discards the typed SQL; answer 2 reselects the
				// text box and leaves m_bGraphicMode false.
				case 1:
					m_bGraphicMode = true;
					// empty the freesql filter when the graphical is okay'd else we
					// have the previous condition to fall back to.
					m_freeSQLAttribute = ""; // if changing filter to Graphical 
					m_textareaSQLChanged = false;

					setFilterPanel("GraphFilter");
					getPS().setModified( true );
					break;
				case 2:
					// remains in free sql mode
					m_textFilterChkBox.setState(true);
					break;
				default:
					break;
				}
			}
			else {
				m_bGraphicMode = true;
				setFilterPanel("GraphFilter");
			}
		} else if( ie.getSource() == m_textFilterChkBox ) {
			// Acts only when coming from graphical mode, so reselecting text after a declined
			// switch does not rebuild or overwrite the text.
			if (m_bGraphicMode) {  // only if grahpical again.
				m_bGraphicMode = false;
				if (m_freeSQL == null) {
					m_freeSQL =  getFreeSQLMode();
					m_filterCardPanel.add(m_freeSQL, "TextFilter");
				}

				((LWTextComponent)m_textArea).setText("");
				if (m_graphicAttribute != null) {
					((LWTextComponent)m_textArea).setText(m_graphicAttribute);
					m_freeSQLAttribute = m_textArea.getText().trim();
				}

				setFilterPanel("TextFilter");
			}
		} else if( ie.getSource() == m_cbTimeRange ) {
			((CardLayout)m_rangeCardPanel.getLayout()).show( m_rangeCardPanel, "TimeRange" );	
			// Only the card and flag change; the SCN and time values stay in their fields.
			m_useSCNRange = false;
		} else if( ie.getSource() == m_cbSCNRange ) {
			((CardLayout)m_rangeCardPanel.getLayout()).show( m_rangeCardPanel, "SCNRange" );	
			m_useSCNRange = true;
		}
	}

	void newCondition() 
	{
		MultiDescriptorComponent dc;
		// A MultiDescriptorComponent lets the user choose among the factory's column descriptors.
		dc = new MultiDescriptorComponent(m_factory);
		m_queryConstraintBuilder.addConstraintComponent(dc);
	}

	void not()
	{
		m_queryConstraintBuilder.createNotOnSelection();
	}

	// call create from our parent
	protected void onCreatePage()
	{
		// Layout order: create builds m_basePanel, which getComponent then returns for the
		// SharedGBL placement.
		VxxtTRACE.out("SearchObjectPage0->onCreatePage");

		setLayout(new SharedGBL());

		//LAYOUT THIS SHEET
		EwtContainer panel = new EwtContainer();
		panel.setLayout( new GridBagLayout());
		create();

		// The base panel fills the page in both directions with 5-pixel insets on the left, bottom
		// and right.
		SharedGBL.addComponent(this, getComponent(), GridBagConstraints.NORTHWEST,
			GridBagConstraints.BOTH, 1, 1, 0, 0, new Insets (0, 5, 5, 5), 0, 
			0, 1.0, 1.0, null);
		
	}

	/**
	 * called when this page is activated
	 *
	 * this code resets the onContext Links (the ? button) information to match this page
	 */
	public void onSetActive()
	{
		// The sheet's help book and topic are reset each time this page becomes active.
		super.onSetActive();

		//Reset the things the ? button does.
		((LWComponent)getPS()).setHelpBook( "master" );
		((LWComponent)getPS()).setHelpTopic( "LMViewerSearchCriteriaPropertyPage" );
	}

	void or()
	{
		m_queryConstraintBuilder.createAndOrOnSelection(false);
	}


	// restore graphical/text mode
	private void restoreGraphicalFilter( boolean graphical )
	{
		// Only acts when the mode actually differs, so calling it in the current mode leaves the
		// page untouched.
		if( graphical ) {
			// text -> graphical
			if (!m_bGraphicMode) {
				m_bGraphicMode = true;
				m_graphFilterChkBox.setState(true);
				setFilterPanel("GraphFilter");
			}
		}
		else {
			// graphical -> text
			if (m_bGraphicMode) {
				m_bGraphicMode = false;
				m_textFilterChkBox.setState(true);
				// Same lazy creation of the text card as in itemStateChanged, so the card is added
				// at most once.
				if (m_freeSQL == null) {
					m_freeSQL =  getFreeSQLMode();
					m_filterCardPanel.add(m_freeSQL, "TextFilter");
				}
				setFilterPanel("TextFilter");
			}
		}
	}

	private void restoreSQL( String sql )
	{
		// Does nothing in graphical mode; otherwise it marks the text as changed so
		// getSearchCriteria keeps filterType 2 even if the user never edits it.
		if (!m_bGraphicMode) {
			m_freeSQLAttribute = sql;
			((LWTextComponent)m_textArea).setText(m_freeSQLAttribute);
			m_textareaSQLChanged = true;
		}
	}

	/**
	 * allows restoring of queryBulider from a past query
	 */
	private void setDataConstraint(DataConstraint dc)
	{
		m_queryConstraintBuilder.setDataConstraint(dc);
		// The SQL is regenerated here directly, so m_graphicAttribute is correct even without a
		// builder property event.
		m_graphicAttribute = (new CustomSQLGenerator()).getSQLString(null,dc,null,null);
	}

	private void setFilterPanel( String panel )
	{
		((CardLayout)m_filterCardPanel.getLayout()).show(m_filterCardPanel, panel);
	}

	public void setObject( VboObject object )
	{
		// Narrows the generic VBO to SearchObject through the helper.
		m_searchObject = SearchObjectHelper.narrow(object);
	}

	public void setSCNRange( long minSCN, long maxSCN )
	{
		// The labels show the bounds and the fields default to them; initializePage then overrides
		// the fields when the stored values are valid.
		m_startSCNLabel.setText( String.valueOf( minSCN ));
		m_startSCNField.setNumber( new Long( minSCN ));
		m_endSCNLabel.setText( String.valueOf( maxSCN ));
		m_endSCNField.setNumber( new Long( maxSCN ));
	}

	/**
	* set the begin/end times for the search.
	*/
	public void setTimeRange( Date startDate, Date endDate )
	{
		// The time fields are first set to the full range, so getSearchCriteria sends these values
		// until isUseSameStartStopTimes refreshes them.
		m_startTime = startDate.getTime();
		m_startTimeLabel.setText (DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(startDate));
		m_endTime = endDate.getTime();
		m_endTimeLabel.setText (DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(endDate));

		try
		{
			// The minimum and maximum are set before each date, so the date lies within the new
			// bounds; an exception is traced and stops the remaining calls.
			m_startDateField.setMinimumDate (startDate);
			m_startDateField.setMaximumDate (endDate);
			m_startDateField.setDate (startDate);
			m_endDateField.setMinimumDate (startDate);
			m_endDateField.setMaximumDate (endDate);
			m_endDateField.setDate (endDate);
		} catch (Exception ivre) {
			VxxtTRACE.out( ivre );
		}
	}

	public void spinBoxValueChanged(SpinBoxEvent sbe) 
	{
		// Marks the sheet modified whenever a spin box reports a value change.
		getPS().setModified( true );
	}

   public void textValueChanged(TextEvent te)
   {
	   // Only the text area updates the cached SQL and the changed flag; the SCN fields just mark
	   // the sheet modified.
	   if (te.getSource() == m_textArea) {
			m_freeSQLAttribute = m_textArea.getText().trim();
			m_textareaSQLChanged = true;

			getPS().setModified( true );
	   } else if( te.getSource() == m_startSCNField ) {
			getPS().setModified( true );
	   } else if( te.getSource() == m_endSCNField ) {
			getPS().setModified( true );
	   }
   }

	protected void updateObject()
	{
	}

	public void updateSearchCriteria()
	{
		try {
			// The range mode is always sent; the values follow only for the active mode.
			m_searchObject.setUseSCNRange( m_useSCNRange );
			if( m_useSCNRange ) {
				// Reads the SCN fields as entered; validateCriteria checks them for empty values
				// and bounds.
				long startSCN = m_startSCNField.getNumber().longValue();
				long endSCN = m_endSCNField.getNumber().longValue();
				m_searchObject.setFindStartSCN( startSCN );
				m_searchObject.setFindEndSCN( endSCN );
			} else {
				// Refreshes m_startTime, m_endTime and the flag; the times are sent only when the
				// flag is true.
				m_searchObject.setUseSameStartStopTimes( isUseSameStartStopTimes() );
				if( m_useSameStartStopTimes ) {
					m_searchObject.setFindStartTime( m_startTime );
					m_searchObject.setFindStopTime( m_endTime );
				}
			}
		} catch( VboInsufficientInitException e ) {
			VxxtTRACE.out( new StringBuffer("SearchObjectPage0.initializePage: VboInsufficientInitException").append( e.necessaryInit ).toString(), 15 );
		}
	}

	public boolean validateCriteria()
	{
		// Time range mode needs no check here; the date editors are bounded by setTimeRange.
		if( m_useSCNRange == false ) {
			return true;
		}
		
		Long startSCN = ((Long)m_startSCNField.getNumber());
		Long endSCN = ((Long)m_endSCNField.getNumber());

		boolean valid = false;
		String errorMsg = "";

		// An empty field gives the first message; otherwise the first failing check gives the
		// message, in the order start below the minimum, end above the maximum, then end before
		// start. With bounds 100 to 200, a start of 150 and an end of 120 fail only the last
		// check.
		if( startSCN == null || endSCN == null ) {
			errorMsg = MsgStr.getMessage( "6250" );
		} else {
			try {		
				long minSCN = m_searchObject.getRedoLogStartSCN();
					long maxSCN = m_searchObject.getRedoLogEndSCN();
				if( startSCN < minSCN ) {
					errorMsg = MsgStr.getMessage( "6251" );
				} else if( endSCN > maxSCN ) {
					errorMsg = MsgStr.getMessage( "6252" );
				} else if( endSCN < startSCN ) {
					errorMsg = MsgStr.getMessage( "6253" );
				} else {
					valid = true;
				}
			} catch( VboInsufficientInitException e ) {
				errorMsg = MsgStr.getMessage( "6254" );
			}
		}

		// Any failure shows a modal alert on the sheet's frame with the chosen message before
		// false is returned.
		if( valid == false ) {
			AppAlert alert = new AppAlert( ((SearchObjectPropertySheet)getPS()).getBufferedFrame(),
				errorMsg, 2, 1);
			alert.runAlert();
		}
		return valid;
	}



	public void validateScrollBox(){
		// Resizes the builder to its preferred size and revalidates its panel so added or removed
		// conditions are laid out again.
		Dimension d = m_queryConstraintBuilder.getPreferredSize ();
		m_queryConstraintBuilder.setSize(d);
		m_graphFilterPanel.validate();
	}

	// ---------------------------------------------------------------------

	private static class DerivedConstraintCompFactory extends ConstraintCompFactory implements DataDescriptorProvider
	{
		/**
		 * The descriptor list is read from this page's m_columnNames, so initDataDescriptors must
		 * have filled it first.
		 */
		private final SearchObjectPage0 page;

		DerivedConstraintCompFactory( final SearchObjectPage0 page )
		{
			this.page = page;
		}

		/**
		 * Listener registration is ignored; the descriptor list does not change after creation, so
		 * no events are sent.
		 */
		public void addPropertyChangeListener(PropertyChangeListener listener)
		{
		}

		/**
		 * A null descriptor gets a MultiDescriptorComponent that offers this provider's columns;
		 * any other descriptor gets the base factory's component.
		 */
		public ConstraintComponent createConstraintComponent (DataDescriptorProvider dScProvider,
																DataDescriptor dsc, DataConstraint dC)
		{
			if (dsc==null) {
				int i=0;
				if (dScProvider == null)
					i = 1;
				MultiDescriptorComponent cc = new MultiDescriptorComponent(this);
				cc.initState(dsc, dC);
				return cc;
			}
			else {
				return super.createConstraintComponent (dScProvider, dsc, dC);
			}
		}

		public int getCount()
		{
			// getCount and getDescriptorCount both report the full descriptor array.
			return page.m_columnNames.length;
		}

		public DataDescriptor getDescriptor(int index)
		{
			return page.m_columnNames[index];
		}

		public int getDescriptorCount()
		{
			return page.m_columnNames.length;
		}

		public void removePropertyChangeListener (PropertyChangeListener listener) 
		{
		}

	}

	private class PropListener implements PropertyChangeListener
	{
		// - PropertyChangeListener implementation ---------
		PropListener()
		{
		}

		public void propertyChange (PropertyChangeEvent pce) 
		{
			String propertyName = pce.getPropertyName();

			// Events without a property name are ignored.
			if (propertyName==null) return;

			if (pce.getSource() == m_queryConstraintBuilder) {
				// Any named builder event regenerates the SQL, so m_graphicAttribute follows the
				// builder whatever the property.
				m_graphicAttribute = (new CustomSQLGenerator()).getSQLString(null,getDataConstraint(),null,null);
				if (propertyName.equals("selectionCount")) {
					enableConstraintBuilderButtons(); 
				}else if (propertyName.equals("dataConstraint")) {
					getPS().setModified( true );
				}
			} else if(( pce.getSource() == m_startDateField || pce.getSource() == m_endDateField ) && propertyName.equalsIgnoreCase( "date" )) {
				getPS().setModified( true );
			}
		}
	}

	private static class RowSelectionHandler extends TableRowSelectAdapter
	{
		private final SearchObjectPage0 page;

		RowSelectionHandler( final SearchObjectPage0 page )
		{
			this.page = page;
		}

		/**
		 * Appends the selected column's name to the free SQL text at its end, then refocuses the
		 * text area and marks the text changed.
		 */
		public void rowSelected(TableEvent ev)
		{
			Grid gr = page.m_columnTable.getGrid();
			int sr[] = gr.getGridSelection().getSelectedRows();
			String sel = "";
			// Anything other than exactly one selected row appends an empty string, which still
			// marks the text as changed.
			if (sr!= null && sr.length==1)
				sel = (String)page.m_ds.getData( NAME_COL, sr[0] );

			((LWTextComponent)page.m_textArea).append(sel);

			page.m_freeSQLAttribute = page.m_textArea.getText().trim();
			((LWTextComponent)page.m_textArea).requestFocus();
			page.m_textareaSQLChanged = true;
			page.getPS().setModified( true );
		}
	}

	static class TabKeyAdapter extends KeyAdapter
	{
		private final SearchObjectPage0 page;

		TabKeyAdapter( final SearchObjectPage0 page )
		{
			this.page = page;
		}

		/**
		 * Tab moves focus out of the text area instead of being left to the text area's own
		 * handling.
		 */
		public void keyPressed(KeyEvent ke)
		{
			if ( ke.getKeyChar() == KeyEvent.VK_TAB) {
				page.m_textArea.transferFocus();
			}

		}
	}

	private static class Mouser extends MouseAdapter
	{
		private final SearchObjectPage0 page;

		Mouser( final SearchObjectPage0 page )
		{
			this.page = page;
		}

		public void mouseClicked(MouseEvent me)
		{
			// A double-click on the column table appends the selected column's name, exactly as
			// rowSelected does.
			if (me.getClickCount()==2) {
				// get current row
				Grid gr = page.m_columnTable.getGrid();
				int sr[] = gr.getGridSelection().getSelectedRows();
				String sel = "";
				// An empty string is appended when not exactly one row is selected.
				if (sr!= null && sr.length==1)
					sel = (String)page.m_ds.getData( NAME_COL, sr[0] );

				((LWTextComponent)page.m_textArea).append(sel);

				page.m_freeSQLAttribute = page.m_textArea.getText().trim();
				((LWTextComponent)page.m_textArea).requestFocus();
				page.m_textareaSQLChanged = true;
				page.getPS().setModified( true );
			}
		}
	}

	private static class MyDateEditor extends DateEditor
	{
		private final SearchObjectPage0 page;

		MyDateEditor( final SearchObjectPage0 page )
		{
			this.page = page;
		}

		/**
		 * The minimum size equals the preferred 120 by 23, so layouts never shrink the editor
		 * below it.
		 */
		public Dimension getMinimumSize()
		{
			return getPreferredSize();
		}

		public Dimension getPreferredSize()
		{
			return new Dimension (120,23);
		}
	}
}
