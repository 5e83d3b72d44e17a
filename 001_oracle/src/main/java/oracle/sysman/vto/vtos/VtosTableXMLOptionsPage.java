/*
 * Lets the user pick one XMLType column of a table and edit, for that column, whether it is
 * XML-schema-based, its schema owner, schema URL and element, and whether it is stored
 * object-relationally or as a CLOB. onCreatePage builds the controls, lays them out and registers
 * the page as the item listener of each one. onSetActive calls updatePage, which fills the column
 * list and calls selectedXMLTypeCol to copy that column's stored settings from m_obj into the
 * controls. itemStateChanged then routes each user change to a handler that writes the value back
 * into m_obj under the selected column name and marks the page modified. An owner change cascades:
 * new owner, then a URL query, then an element query, then both values are stored.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Every edit is kept in m_obj, keyed by the item currently selected in m_xmlTypeColChoice, so that
 * choice must hold a column before any handler runs.
 */
class VtosTableXMLOptionsPage extends VtoDBPropertyPage
                              implements ItemListener
{
	/**
	 * Static so that the constructor can use it in the super(...) call, where instance fields are
	 * not yet usable.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

	// Components that appear in this property page
	private LWLabel m_xmlTypeColLabel;
	/**
	 * Its selected item is the column-name key for every get and set call on m_obj.
	 */
	private LWChoice m_xmlTypeColChoice;

	/**
	 * Groups the non-schema and schema checkboxes so that selecting one deselects the other.
	 */
	private LWCheckboxGroup m_schemaCBGroup;
	private LWCheckbox m_nonSchemaCB;
	/**
	 * The checkboxes in this group are created with empty text; this label sits beside the box in
	 * a BorderLayout panel.
	 */
	private LWLabel m_nonSchemaCBText;
	private LWCheckbox m_schemaCB;
	private LWLabel m_schemaCBText;
	private LWLabel m_schemaLabel;
	private LWChoice m_schemaChoice;
	private LWLabel m_urlLabel;
	private LWChoice m_urlChoice;
	private LWLabel m_elementLabel;
	private LWChoice m_elementChoice;

	/**
	 * Groups the object-relational and CLOB storage checkboxes so that only one is selected.
	 */
	private LWCheckboxGroup m_storageCBGroup;
	private LWCheckbox m_orCB;
	private LWCheckbox m_clobCB;
	/**
	 * Created only when the page is not in create mode; otherwise these stay null and the
	 * checkboxes carry their own text.
	 */
	private LWLabel m_orCBText;
	private LWLabel m_clobCBText;

	/**
	 * Multi-line description texts wrapped by a WordWrapper beneath their options.
	 */
	private VtxConstrainedMLLabel m_orLabel;
	private VtxConstrainedMLLabel m_clobLabel;
	private VtxConstrainedMLLabel m_nonSchemaLabel;
	private VtxConstrainedMLLabel m_schemaDescLabel;

	/**
	 * Supplies SQL text by key ("GetXMLURLs", "GetXMLElements") for the URL and element list
	 * queries.
	 */
	private VtosSchemaSQLList m_sqlList;

	// Object that helps in creating and modifying the XML type related infrmation
	private VbosTable m_obj;
	/**
	 * Property sheet object; setVisiblePages re-reads it from the sheet after setObject has
	 * replaced m_obj.
	 */
	private VtosTable m_vtoObj;

	// Cached flag indicating if the reinit method on the object of this page has been called
	private boolean m_bObjReinited = false;

	private String m_selectedColName = "";
	/**
	 * Set from m_obj.isColumnNew for the selected column; outside create mode only such columns
	 * get editable controls.
	 */
	private boolean m_bSelectedColNew = false;
	
	private String selectedSchema = "";

public VtosTableXMLOptionsPage(VbosTable obj, VtosTable propSheetObj)
{
	// Title comes from the bundle message "6065".
	super(m_msgBundle.getMessage("6065", false), propSheetObj);
	m_obj = obj;
	m_vtoObj = propSheetObj;
	m_sqlList = new VtosSchemaSQLList();
	// Asks the base page to reinitialize on apply; setObject then receives the object and raises
	// m_bObjReinited.
	super.setReinitOnApply(true);
}
/**
 * Builds fresh constraints on each call, so no settings carry over between components. The
 * container must already use a GridBagLayout or the cast fails. Callers pass -1 for gridx/gridy
 * (RELATIVE) and 0 for gridwidth (REMAINDER, ends the row). So a label with width 1 or -1 followed
 * by a choice with width 0 forms one two-column row.
 */
private void addComponent(Container container, 
						  Component	comp,
						  int anchor,
						  int fill,
						  int gridwidth,
						  int gridheight,
						  int gridx,
						  int gridy,
						  Insets ins,
						  int ipadx,
						  int ipady,
						  double weightx,
						  double weighty)
{
	// Add a component to a container using a gridbag with the given constraints

	GridBagLayout gb = (GridBagLayout)(container.getLayout());
	GridBagConstraints gbc = new GridBagConstraints();	

	gbc.anchor 	 = anchor;
	gbc.fill	 = fill;
	gbc.gridheight = gridheight;
	gbc.gridwidth	 = gridwidth;
	gbc.gridx 	 = gridx;
	gbc.gridy 	 = gridy;
	gbc.insets	 = ins;
	gbc.ipadx 	 = ipadx;
	gbc.ipady 	 = ipady;
	gbc.weightx 	 = weightx;
	gbc.weighty 	 = weighty;

	gb.setConstraints(comp, gbc);
	container.add(comp);
}
/**
 * Covers both schema checkboxes plus every schema-detail control; the column choice is never
 * disabled, so the user can still switch columns.
 */
private void enableAllControls(boolean state)
{
	m_nonSchemaCB.setEnabled(state);
	m_schemaCB.setEnabled(state);
	enableSchemaControls(state);
}
/**
 * Limited to controls that only matter for a schema-based column, so selectedSchemaBased can
 * toggle them without touching the two schema checkboxes.
 */
private void enableSchemaControls(boolean state)
{
	m_schemaChoice.setEnabled(state);
	m_urlChoice.setEnabled(state);
	m_elementChoice.setEnabled(state);
	m_orCB.setEnabled(state);
	m_clobCB.setEnabled(state);
}
protected VboObject getObject()
{
	return (VboObject)m_obj;
}
protected void initializePage()
	throws VtoException
{
	// An init failure is rethrown as VtoException, so the help settings below are not applied when
	// init fails.
	try
	{
		((VboObject)m_obj).init( 1 );
	
	} catch(VboInitFailureException e)
	{
		throw new VtoException(e.getMessage( ));
	}

	setHelpBook("master");					// Identifier from Help Book set
	setHelpTopic("VtosViewGenPage");	// Topic for this Property Page
}
/**
 * Choice events are handled on any state change. Checkbox events are handled only on SELECTED, so
 * the deselect event sent to the other member of a group matches no branch and is ignored. Because
 * && binds tighter than ||, each condition reads as (SELECTED and box A) or (SELECTED and box B).
 */
public void itemStateChanged( ItemEvent ee )
{
	Object sellistdest = ee.getSource();

	if( sellistdest == m_xmlTypeColChoice )
    {
        selectedXMLTypeCol();
    }
	else
	if( ee.getStateChange() == ItemEvent.SELECTED && 
		sellistdest == m_nonSchemaCB || ee.getStateChange() == ItemEvent.SELECTED && sellistdest == m_schemaCB )
	{
		selectedSchemaBased();
	}
	else
	if( sellistdest == m_schemaChoice )
	{
		selectedSchemaChoice();
	}
	else
	if( sellistdest == m_urlChoice )
	{
		selectedURLChoice();
	}
	else
	if( sellistdest == m_elementChoice )
	{
		selectedElementChoice();
	}
	else
	if(	ee.getStateChange() == ItemEvent.SELECTED && sellistdest == m_orCB || 
		ee.getStateChange() == ItemEvent.SELECTED && sellistdest == m_clobCB )
	{
		selectedStorage();
		// A storage change also asks the sheet object to recompute which pages it shows.
		setVisiblePages( );
	}
}
/**
 * Builds rows top to bottom: the column row, the non-schema option and its description, then a
 * group box titled by the schema checkbox. The box holds the schema description, the owner, URL
 * and element rows, and both storage options with their descriptions. Only m_clobLabel has weighty
 * 1.0, so it takes any extra height inside the box. The outer panel goes to NORTH so it keeps its
 * preferred height.
 */
private void layoutComponents( )
{
	int top = 5;
	int left 	= 10;
	int bottom 	= 0;
	int right 	= 5;

	Container panel = new EwtContainer( );
	panel.setLayout( new GridBagLayout( ) );

	// gridwidth 1 with gridx -1 leaves room on the same row for the choice that follows with
	// gridwidth 0.
	addComponent(panel, m_xmlTypeColLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
				1, 1, -1, -1, new Insets( top, left, bottom, right ), 0, 0, 0.0, 0.0);

	right = 10;
	
	addComponent( panel, m_xmlTypeColChoice, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
				0, 1, -1, -1, new Insets( top, 0, bottom, right ), 0, 0, 1.0, 0.0 );
	
	right = 5;
	left = 20;
	top = 5;
	
	Container nonSchemaBasedPanel = new EwtContainer( new BorderLayout( 5, 5 ) );
	nonSchemaBasedPanel.add( m_nonSchemaCB, BorderLayout.WEST );
	nonSchemaBasedPanel.add( m_nonSchemaCBText, BorderLayout.CENTER );
	
	addComponent( panel, nonSchemaBasedPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
				0, 1, -1, -1, new Insets( top, left, 0, right ), 0, 0, 1.0, 0.0 );
	
	// Left inset 35 indents the description under the checkbox text, which starts at 20.
	addComponent( panel, m_nonSchemaLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
				0, 1, -1, -1, new Insets( 5, 35, 5, right ), 0, 0, 1.0, 0.0 );
		
	Container groupPanel = new EwtContainer( );
	groupPanel.setLayout( new GridBagLayout( ) );
	
	left = 5;
	
	addComponent( groupPanel, m_schemaDescLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
				0, 1, -1, -1, new Insets( 0, left, 5, right ), 0, 0, 1.0, 0.0 );
	
	left = 5;
	addComponent( groupPanel, m_schemaLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 
				-1, 1, -1, -1, new Insets( 0, left, 0, 0 ), 0, 0, 0.0, 0.0 );

	addComponent( groupPanel, m_schemaChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
				0, 1, -1, -1, new Insets( 0, left, 0, right ), 0, 0, 1.0, 0.0 );

	top = 5;

	addComponent( groupPanel, m_urlLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 
				-1, 1, -1, -1, new Insets( top, left, 0, 0 ), 0, 0, 0.0, 0.0 );

	addComponent( groupPanel, m_urlChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
				0, 1, -1, -1, new Insets( top, left, 0, right ), 0, 0, 1.0, 0.0 );

	addComponent( groupPanel, m_elementLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 
				-1, 1, -1, -1, new Insets( top, left, 0, 0 ), 0, 0, 0.0, 0.0 );

	addComponent( groupPanel, m_elementChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
				0, 1, -1, -1, new Insets( top, left, 0, right ), 0, 0, 1.0, 0.0 );
	
	// Must match onCreatePage: in create mode the checkbox carries its own text, otherwise it is
	// paired with its separate label in a small panel.
	if ( isCreating( ) )
	{
		// Create mode. Do not add the text as labels
		addComponent( groupPanel, m_orCB, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
				0, 1, -1, -1, new Insets( top, left, 0, right ), 0, 0, 1.0, 0.0 );
	}
	else
	{
		Container orPanel = new EwtContainer( new BorderLayout( 5, 5 ) );
		orPanel.add( m_orCB, BorderLayout.WEST );
		orPanel.add( m_orCBText, BorderLayout.CENTER );
		
		addComponent( groupPanel, orPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
				0, 1, -1, -1, new Insets( top, left, 0, right ), 0, 0, 1.0, 0.0 );
	}
	// Descriptions are indented to 20 while the storage options stay at 5.
	left = 20;
	addComponent( groupPanel, m_orLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
				0, 1, -1, -1, new Insets( top, left, 0, right ), 0, 0, 1.0, 0.0 );
	
	if ( isCreating( ) )
	{
		// Create mode. Do not add the text as labels
		addComponent( groupPanel, m_clobCB, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
				0, 1, -1, -1, new Insets( top, left - 15, 0, right ), 0, 0, 1.0, 0.0 );
	}
	else
	{
		Container clobPanel = new EwtContainer( new BorderLayout( 5, 5 ) );
		clobPanel.add( m_clobCB, BorderLayout.WEST );
		clobPanel.add( m_clobCBText, BorderLayout.CENTER );
		
		addComponent( groupPanel, clobPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
				0, 1, -1, -1, new Insets( top, left - 15, 0, right ), 0, 0, 1.0, 0.0 );
	}
	
	// gridheight 0 (REMAINDER) with weighty 1.0 makes this the last, stretching cell of the group
	// box.
	addComponent( groupPanel, m_clobLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
				0, 0, -1, -1, new Insets( top, left, 0, right ), 0, 0, 1.0, 1.0 );

	// The variable is reused; this panel holds the schema checkbox and becomes the group box
	// title, not part of the non-schema row.
	nonSchemaBasedPanel = new EwtContainer( new BorderLayout( 5, 5 ) );
	nonSchemaBasedPanel.add( m_schemaCB, BorderLayout.WEST );
	nonSchemaBasedPanel.add( m_schemaCBText, BorderLayout.CENTER );

	// Places the schema checkbox panel as the title of the box around the schema-based controls.
	Container groupBox = new GroupBoxContainer( nonSchemaBasedPanel, groupPanel);

	right = 5;
	left = 5;
	
	addComponent( panel, groupBox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
				0, 1, -1, -1, new Insets( 0, left, 5, right ), 0, 0, 1.0, 0.0 );


	this.setLayout( new BorderLayout( ) );
	this.add( panel, BorderLayout.NORTH );
}
/**
 * Order matters: the components are created first, then laid out, and only then do listeners
 * register. So the initial states given in constructors fire no handlers.
 */
protected void onCreatePage( )
{
	m_xmlTypeColLabel = new LWLabel( m_msgBundle.getMessage("6080", false) + ":", 1 );
	m_xmlTypeColChoice = new LWChoice( );
	m_xmlTypeColLabel.setLabelFor( m_xmlTypeColChoice );

	m_schemaCBGroup = new LWCheckboxGroup( );
	m_nonSchemaCB = new LWCheckbox( "", true, m_schemaCBGroup );
	m_nonSchemaCBText = new LWLabel( m_msgBundle.getMessage("6081", false) );
	m_nonSchemaCBText.setLabelFor( m_nonSchemaCB );
	
	m_schemaCB = new LWCheckbox( "", false, m_schemaCBGroup );
	m_schemaCBText = new LWLabel( m_msgBundle.getMessage("6082", false) );
	m_schemaCBText.setLabelFor( m_schemaCB );
	
	m_schemaLabel = new LWLabel( m_msgBundle.getMessage("3018", false), 1 );
	m_schemaChoice = new LWChoice();
	m_schemaLabel.setLabelFor( m_schemaChoice );

	m_urlLabel = new LWLabel( m_msgBundle.getMessage("6050", false) + ":", 1 );
	m_urlChoice = new LWChoice();
	m_urlLabel.setLabelFor( m_urlChoice );

	m_elementLabel = new LWLabel( m_msgBundle.getMessage("6062", false) + ":", 1 );
	m_elementChoice = new LWChoice();
	m_elementLabel.setLabelFor( m_elementChoice );

	m_storageCBGroup = new LWCheckboxGroup( );
	
	// In create mode the storage checkboxes hold their text directly; otherwise text labels are
	// made for them, and layoutComponents makes the same isCreating test.
	if( isCreating( ) )
	{
		m_orCB = new LWCheckbox( m_msgBundle.getMessage("6083", false), true, m_storageCBGroup );
		m_clobCB = new LWCheckbox( m_msgBundle.getMessage("6084", false), false, m_storageCBGroup );
	}
	else
	{
		m_orCB = new LWCheckbox( "", true, m_storageCBGroup );
		m_orCBText = new LWLabel( m_msgBundle.getMessage("6083", false) );
		m_orCBText.setLabelFor( m_orCB );
		m_clobCB = new LWCheckbox( "", false, m_storageCBGroup );
		m_clobCBText = new LWLabel( m_msgBundle.getMessage("6084", false) );
		m_clobCBText.setLabelFor( m_clobCB );
	}
	
	m_orLabel = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(), m_msgBundle.getMessage("6085", false));
	m_clobLabel = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(), m_msgBundle.getMessage("6086", false));

	m_nonSchemaLabel = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(), m_msgBundle.getMessage("6087", false));
	m_schemaDescLabel = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(), m_msgBundle.getMessage("6079", false));
	
	//Adding components to the panel
	layoutComponents( );

	//Adding listeners to components of the GUI
	m_xmlTypeColChoice.addItemListener(this);
	m_nonSchemaCB.addItemListener( this );
	m_schemaCB.addItemListener( this );
	m_schemaChoice.addItemListener( this );
	m_urlChoice.addItemListener( this );
	m_elementChoice.addItemListener( this );
	
	m_orCB.addItemListener( this );
	m_clobCB.addItemListener( this );
		
	// Assumes the sheet's object is a VtosSchemaObject.
	VtosSchemaObject vtoObj = ((VtosSchemaObject)getVtoObject());
	
    // Only set the data source rather than fetching all schema names
    if(!isASMMode() && vtoObj.isCreating())
	{
		((LWDataSourceChoice)m_schemaChoice).setDataSource( vtoObj.getAllSchemaSource());
	}
}
/**
 * Each time the page becomes active, the column list is rebuilt from m_obj before page visibility
 * is refreshed.
 */
protected void onSetActive( )
{
	super.onSetActive( );
	updatePage( );
	setVisiblePages( );
}
/**
 * Clears the element list first, so a null URL leaves it empty. The query takes the URL and the
 * owner that m_obj holds for the selected column, not the owner shown in the choice. On a query
 * error the trace is printed, rows added so far stay, and the cursor is still reset.
 */
private void populateXMLElement(String url)
{
	m_elementChoice.removeAll();

  	if(url==null)
	{
		return;
	}
	
	// Show the wait cursor while querying
	VtxWindowsUtil.setCursor( 3, this );
	
	// Add the list of XML Element names associated by the schema url to the element altlists
   	try
	{
		// Get the list of XML elements that exist 
		VdbParamList params = new VdbParamList( );
		params.addItem( url );
		// The owner comes from m_obj, so selectedSchemaChoice must store the new owner before the
		// URL cascade reaches here.
		String colName = m_xmlTypeColChoice.getSelectedItem( );
		params.addItem( m_obj.getXMLSchemaOwner( colName ) );

		VdbStringResultSet rs = doSQLQuery( m_sqlList.getSQLItem( "GetXMLElements" ), params );

		for( int i = 0; i < rs.getNumRows( ); i++)
		{
			m_elementChoice.addItem( rs.getItem( i, 0 ) );
		}
	}catch(VboInsufficientInitException e)
	{
		e.printStackTrace( );
	}catch(VdbLostConnectionException e)
	{
		e.printStackTrace( );
	}catch(VdbSQLException e)
	{
		e.printStackTrace( );
	}
	VtxWindowsUtil.setCursor( 0, this );
}
/**
 * Unlike populateXMLElement, a null owner returns before clearing, so the previous URL list stays.
 * Otherwise the list is refilled from one query with the owner as its only parameter.
 */
private void populateXMLSchemaURL( String owner )
{
	if ( owner == null )
	{
		return;
	}

	// Show the wait cursor while querying
	VtxWindowsUtil.setCursor( 3, this );
	
	m_urlChoice.removeAll();
	
	// Add the list of XML Schemas to the url altlist
   	try
	{
		// Get the list of XML schemas that exist 
		VdbParamList params = new VdbParamList( );
		params.addItem( owner );

		VdbStringResultSet rs = doSQLQuery( m_sqlList.getSQLItem( "GetXMLURLs" ), params );

		for( int i = 0; i < rs.getNumRows( ); i++)
		{
			m_urlChoice.addItem( rs.getItem( i, 0 ) );
		}
	}catch(VdbLostConnectionException e)
	{
		e.printStackTrace( );
	}catch(VdbSQLException e)
	{
		e.printStackTrace( );
	}
	 VtxWindowsUtil.setCursor( 0, this );
}
/**
 * Stores the chosen element for the selected column; errors are only printed, and the page then
 * stays unmodified.
 */
private void selectedElementChoice( )
{
	String colName = m_xmlTypeColChoice.getSelectedItem( );

	// Errors are only logged here
	try
	{
		m_obj.setXMLSchemaElement( colName,  m_elementChoice.getSelectedItem( ) );
		setModified( true, true );
	}catch(VboInsufficientInitException e)
	{
		e.printStackTrace( );
	}
}
/**
 * Runs when either schema checkbox becomes selected. For a new column with fewer than two owner
 * entries, the owner list gets the all-schemas source and the URL/element cascade runs. The flag,
 * each non-null selection and the CLOB state are then written. So switching to non-schema still
 * stores the current owner, URL and element. The schema controls are enabled only while the schema
 * checkbox is on.
 */
private void selectedSchemaBased( )
{
	String colName = m_xmlTypeColChoice.getSelectedItem( );
	
	String owner, url, elementName;
	owner = url = elementName = "";
	
	if( m_bSelectedColNew )
	{
		// Populate schema details if not already populated
		if (m_schemaChoice.getItemCount() < 2)
		{
			m_schemaChoice.removeAll();
			((LWDataSourceChoice)m_schemaChoice).setDataSource(m_vtoObj.getAllSchemaSource());
		}

	    selectedSchemaChoice( );

	}

	try
	{
		m_obj.setIsXMLSchemaBased( colName, m_schemaCB.getState( ) );

		// Only the selected values are stored
		owner  = m_schemaChoice.getSelectedItem( );
		if( owner != null) 	m_obj.setXMLSchemaOwner( colName, owner );
		
		url = m_urlChoice.getSelectedItem( );
		if( url != null ) 	m_obj.setXMLSchemaURL( colName, url );

		elementName = m_elementChoice.getSelectedItem( );
		if( elementName != null ) 	m_obj.setXMLSchemaElement( colName, elementName );

		m_obj.setIsXMLStoredAsCLOB( colName, m_clobCB.getState( ) );

		setModified( true, true );
	}catch(VboInsufficientInitException e)
	{
		VxxtTRACE.out("VtosTableXMLOptionsPage exception: "+e.getMessage());
		e.printStackTrace( );
	}
	enableSchemaControls( m_schemaCB.getState( ) );
}
/**
 * No-op for a null owner. Otherwise it stores the owner, reloads URLs for it, then lets
 * selectedURLChoice reload elements and store URL and element. One owner change thus runs two
 * queries.
 */
private void selectedSchemaChoice( )
{
	String owner = m_schemaChoice.getSelectedItem();
	if (owner == null) return;
	String colName = m_xmlTypeColChoice.getSelectedItem( );

	try
	{
		m_obj.setXMLSchemaOwner( colName, owner );
		setModified( true, true );

	}catch(VboInsufficientInitException e)
	{
		e.printStackTrace( );
	}

	populateXMLSchemaURL( owner );

	selectedURLChoice( );
}
/**
 * Only the CLOB checkbox state is stored; object-relational storage is its negation, since the
 * group allows one selection.
 */
private void selectedStorage( )
{
	String colName = m_xmlTypeColChoice.getSelectedItem( );

	try
	{
		m_obj.setIsXMLStoredAsCLOB( colName, m_clobCB.getState( ) );
		setModified( true, true );
	}catch(VboInsufficientInitException e)
	{
		e.printStackTrace( );
	}
}
/**
 * The element list is refilled before the element is read, so the stored element is whatever the
 * fresh list has selected. Null URL or element is stored as "", for example when the owner has no
 * URLs.
 */
private void selectedURLChoice( )
{
	String colName = m_xmlTypeColChoice.getSelectedItem( );

	String schemaURL = m_urlChoice.getSelectedItem( );

	// Update the Element list
	populateXMLElement( schemaURL );

	// Errors are only logged here
   	try
	{
		if( schemaURL == null ) schemaURL = "";

		String schemaElement = m_elementChoice.getSelectedItem( );
		if( schemaElement == null ) schemaElement = "";
		m_obj.setXMLSchemaURL( colName, schemaURL );
		m_obj.setXMLSchemaElement( colName, schemaElement );
		setModified( true, true );
	}catch(VboInsufficientInitException e)
	{
		e.printStackTrace( );
	}
}
/**
 * Loads the column's settings; for a non-schema column, or when m_obj throws, the defaults "" and
 * false are used. Controls are editable only in create mode or for a new column, and then the
 * schema controls follow the schema checkbox. Outside create mode, an existing column gets
 * single-entry URL and element lists holding the stored values, with no queries. In every other
 * case the lists are queried and the stored values selected.
 */
private void selectedXMLTypeCol()
{
	String colName = m_xmlTypeColChoice.getSelectedItem();
	// Recorded before any m_obj call, so it is set even when the lookups below throw.
	m_selectedColName = colName;
	boolean schemaBased = false;
	String xmlSchemaOwner, xmlSchemaURL, xmlSchemaElement;
	xmlSchemaOwner = xmlSchemaURL = xmlSchemaElement = "";
	boolean storedAsCLOB = false;

	try
	{
		schemaBased = m_obj.isXMLSchemaBased(colName);
		if (schemaBased)
		{
			xmlSchemaOwner = m_obj.getXMLSchemaOwner(colName);
			xmlSchemaURL = m_obj.getXMLSchemaURL(colName);
			xmlSchemaElement = m_obj.getXMLSchemaElement(colName);
			storedAsCLOB = m_obj.isXMLStoredAsCLOB(colName);
		}
		m_bSelectedColNew = m_obj.isColumnNew( colName );

	}catch(VboInsufficientInitException e)
	{
		VxxtTRACE.out("VtosTableXMLOptionsPage exception: "+e.getMessage());
		e.printStackTrace();
	}

	boolean creating          = getVtoObject().isCreating();

	// Update the radio buttons
	m_nonSchemaCB.setState( !schemaBased );
	m_schemaCB.setState( schemaBased );

	// Enable the controls if in creation mode or if the selected
	// column was added recenetly
	enableAllControls( creating || m_bSelectedColNew );
	
	if( creating || m_bSelectedColNew )
	{
		// Enable the schema controls only if the schema based radio button is selected
		enableSchemaControls( m_schemaCB.getState());
	}
	
	// When the column is not schema-based, the owner, URL, element and storage controls keep
	// whatever they showed for the previous column.
	if(schemaBased)
	{
		// For a new column of an existing table, set the schema data source if not yet populated
		if( !creating && m_bSelectedColNew )
		{
			if( m_schemaChoice.getItemCount( ) < 2 )
			{
				((LWDataSourceChoice)m_schemaChoice).setDataSource( m_vtoObj.getAllSchemaSource( ) );
			}
		}
		if(!creating && !m_bSelectedColNew)
		{
			// More than one entry means a full owner list is already attached, so the stored owner
			// can be selected in it.
			if( m_schemaChoice.getItemCount( ) > 1 )
			{
				m_schemaChoice.select( xmlSchemaOwner ); 
			}
			else
			{
				// Otherwise show a single item list holding the schema owner
				m_schemaChoice.removeAll();
				m_schemaChoice.add( xmlSchemaOwner );
			}
		
		m_urlChoice.removeAll();
		m_urlChoice.add( xmlSchemaURL );
		
		m_elementChoice.removeAll();
		m_elementChoice.add( xmlSchemaElement );
		}
		else
		{
			// The element query reads the owner from m_obj, which holds this column's stored owner
			// at this point.
			populateXMLSchemaURL( xmlSchemaOwner );
			populateXMLElement( xmlSchemaURL );

			m_schemaChoice.select( xmlSchemaOwner );
			m_urlChoice.select( xmlSchemaURL );
			m_elementChoice.select( xmlSchemaElement );
		}
	
		m_orCB.setState( !storedAsCLOB );
		m_clobCB.setState( storedAsCLOB );

	}
}
/**
 * Narrows the generic object to a VbosTable and flags that the sheet object must be re-read on the
 * next setVisiblePages.
 */
public void setObject( VboObject obj )
{
	m_obj = VbosTableHelper.narrow( obj );
	m_bObjReinited = true;
}
/**
 * The reinit flag is consumed once: the sheet's current object is fetched, its cached page states
 * are reset, and the flag is cleared. Every call then delegates page visibility to that object.
 */
public void setVisiblePages( )
{
	if( m_bObjReinited )
	{
		m_vtoObj = (VtosTable)((VtoPropertyPage)this).getPS( ).getObject( );
		// Force all the cached visibility states for the pages hosted under this sheet 
		// to be refreshed
		m_vtoObj.resetCachedPageStates( );
		m_bObjReinited = false;
	}
	m_vtoObj.setVisiblePages( );
}
/**
 * Rebuilds the column list from m_obj; the first added item becomes the selection used as colName.
 * Outside create mode, an existing first column disables all controls. selectedXMLTypeCol then
 * loads that column and applies the same enable rule again.
 */
private void updatePage()
{
	boolean creating        = getVtoObject().isCreating();

	String xmlTypeColList[];
	String colName;
	
	m_xmlTypeColChoice.removeAll();

	try
	{
		xmlTypeColList = m_obj.getXMLTypeColList();

		for(int i=0; i<xmlTypeColList.length; i++)
			m_xmlTypeColChoice.addItem(xmlTypeColList[i]);
		
		// With an empty column list this is null, and that null goes to isColumnNew and to
		// selectedXMLTypeCol.
		colName = m_xmlTypeColChoice.getSelectedItem();
		if( !creating && !m_obj.isColumnNew( colName ) )
		{
			enableAllControls( false );
		}

	}catch(VboInsufficientInitException e)
	{
		VxxtTRACE.out("Exception: VtosTableXMLOptionsPage.updatePage: "+e.getMessage());
		e.printStackTrace();
	}
	
	selectedXMLTypeCol();
}
}
