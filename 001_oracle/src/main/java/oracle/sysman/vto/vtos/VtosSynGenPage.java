/*
 * Edits a database synonym: its name, its owning schema, and the object it points to, either local
 * or remote through a database link. onCreatePage builds the controls and two card panels that
 * swap between choice lists (local) and text fields (remote). initializePage then reads the
 * synonym, fills the lists through named SQL queries from VtosSchemaSQLList and reselects the
 * current values. The listener callbacks route each change to an onSelect or onChanged handler,
 * which writes it to the synonym and to the cached m_syn* fields. initializePage relies on the
 * controls created in onCreatePage, so that method must run first.
 */
package oracle.sysman.vto.vtos;

import java.awt.CardLayout;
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
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosSynonym;
import oracle.sysman.vbo.vbos.VbosSynonymHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxComposite1DDataSource;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself as the focus, item and text listener of its own controls and as a component
 * listener of itself, so every callback below has to tell its sources apart by identity.
 */
class VtosSynGenPage extends VtoDBPropertyPage // oracle.sysman.vto.VtoPropertyPage
	implements FocusListener, ItemListener, TextListener, ComponentListener
{
	// Strings used for localization and internationalization
	private static MessageBundle 	m_msgBundle=new MessageBundle("Vtos");
	/**
	 * Created on first use by getImgBundle.
	 */
	private ImageBundle	 		m_imgBundle;
	/**
	 * Object types offered when the type list can be edited; fillSynObjTypeChoice appends "JAVA
	 * CLASS" when option 19 is supported. getSchemaObjectTypeID and getSynonymAction both map
	 * every entry here, so an added type needs a case in each of them.
	 */
	private final static String	OBJECT_TYPES[] = {
		"FUNCTION",
		"PACKAGE",
		"PROCEDURE",
		"SEQUENCE",
		"SNAPSHOT",
		"SYNONYM",
		"TABLE",
		"VIEW",
	};
	
	// Dialog box controls
	private ImageCanvas image;
	private LWLabel nameLabel;
	private VtxQuotedTextField nameField;
	private LWLabel schemaLabel;
	private LWChoice schemaChoice;
	private LWCheckbox localDBChkBox;
	private LWCheckbox remoteDBChkBox;
	private LWLabel objecttypeLabel;
	private LWChoice objectTypeChoice;
	private LWLabel dblinkLabel;
	private LWChoice dblinkChoice;
	private LWLabel synSchemaLabel;
	private VtxQuotedTextField synSchemaField;
	private LWChoice synSchemaChoice;
	private LWLabel synObjectLabel;
	private VtxQuotedTextField synObjectField;
	private LWChoice synObjectChoice;
	private EwtContainer aliasEwtPanel;
	private EwtContainer localremotePanel;
	private EwtContainer objectdbPanel;
	private EwtContainer objecttypePanel;
	private EwtContainer dblinkPanel;
	private EwtContainer synObjectPanel;
	private EwtContainer localSynObjPanel;
	private EwtContainer remoteSynObjPanel;
	// Grid-bag layout
	private GridBagLayout gridbag;
	/**
	 * Shared by all addComponent calls; each call overwrites every field it uses, so nothing
	 * carries over from the previous component.
	 */
	private GridBagConstraints c;

	/**
	 * Synonym being edited; replaced by setObject.
	 */
	private VbosSynonym obj;
	/**
	 * Supplies the SQL text for each named query ("DBLinkList", "NavSchemaTables",
	 * "SchemaListByType_O8", ...).
	 */
	private VtosSchemaSQLList sqlList;

	// Layout manager's card names
	private static final String LOCAL_LAYOUT="local";
	private static final String REMOTE_LAYOUT="remote";

	// Various private members used to catch changes and recover synonym's settings
	//    if user changes its options (object type, local/remote,...)
	private String synSchema = "";
	/**
	 * synSchema and synObject are set only when the stored object type is UNKNOWN_STR; the fill
	 * methods then show them as the single, disabled entry.
	 */
	private String synObject = "";
	/**
	 * Localized text for an unknown object type; it is compared with the selected type to switch
	 * the schema and object lists into fixed display.
	 */
	private final String UNKNOWN_STR = new MessageBundle("Vbo").getMessage("4536", false);
	/**
	 * These three cache the synonym's target schema, object and type. Each is kept equal to what
	 * was last written to obj, so item events that reselect the same value can be ignored, and
	 * refilled lists can reselect it.
	 */
	private String m_synSchemaName = "";
	private String m_synObjectName = "";
	private String m_synObjectType = "";

	/**
	 * Cached database-link list for the current owner; null means it must be rebuilt.
	 * onSelectSchemaName resets it because private links depend on the owner.
	 */
	private OneDDataSource	m_dbLinksSource = null;

////////////////////////////////////////////////////////////////////////////////
	
	public 
	VtosSynGenPage(VbosSynonym obj, VtosSynonym synonym) 
	{
		// Page title comes from the message bundle; the property set is handed to the base page.
		super(m_msgBundle.getMessage("3016", false),
			synonym				// property set
				);
		this.obj = obj;
		
		sqlList=new VtosSchemaSQLList();
	}

////////////////////////////////////////////////////////////////////////////////

	private void 
	_setSchemaSource()
	{
		// Requires the page's object to be a VtosSchemaObject.
		VtosSchemaObject vtoObject = 
			(VtosSchemaObject)getVtoObject();

		// A one-entry source holding "PUBLIC", combined with the object's own schema source, so
		// public synonyms can be chosen as well as real schemas.
		ArrayOneDDataSource	publicSchema = 
			new ArrayOneDDataSource(1);
		publicSchema.setData(0, "PUBLIC");

		OneDDataSource[] theSources = 
			new OneDDataSource[2];
		theSources[0] = vtoObject.getSchemaSource();
		theSources[1] = publicSchema;

		VtxComposite1DDataSource totalSource = 
			new VtxComposite1DDataSource(theSources);

		((LWDataSourceChoice)schemaChoice).setDataSource
			(totalSource);
	}

////////////////////////////////////////////////////////////////////////////////

	private void 
	addComponent(Container pane, Component comp,
		int align, int fill, 
		int gridHeight, int gridWidth, int gridX, int gridY, 
		Insets insets, 
		int ipadX, int ipadY, 
		double wX, double wY)
	{
		// The anchor, fill, width and position values used by the callers are GridBagConstraints
		// constants: anchor 10 CENTER, 11 NORTH, 17 WEST, 18 NORTHWEST; fill 0 NONE, 1 BOTH, 2
		// HORIZONTAL; width 0 REMAINDER; x and y -1 RELATIVE.
		c.anchor = align;
		c.fill = fill;
		c.gridheight = gridHeight;
		c.gridwidth = gridWidth;
		c.gridx = gridX;
		c.gridy = gridY;
		c.insets = insets;
		c.ipadx = ipadX;
		c.ipady = ipadY;
		c.weightx = wX;
		c.weighty = wY;

		// GridBagLayout copies the constraints per component. That is what lets one constraints
		// object, and one layout instance, serve several containers. The pane must itself use
		// gridbag for these constraints to take effect.
		gridbag.setConstraints(comp, c);
		pane.add(comp);
	}

////////////////////////////////////////////////////////////////////////////////
// ComponentListener methods

	public void
	componentHidden
		(ComponentEvent componentEvent)
	{
	}

////////////////////////////////////////////////////////////////////////////////

	public void
	componentMoved
		(ComponentEvent componentEvent)
	{
	}

////////////////////////////////////////////////////////////////////////////////

	public void
	componentResized
		(ComponentEvent componentEvent)
	{
	}

////////////////////////////////////////////////////////////////////////////////

	public void
	componentShown
		(ComponentEvent componentEvent)
	{
		// Runs each time the page is shown, so the name field gets focus again while a synonym is
		// being created.
		setInitialFocus();
	}

////////////////////////////////////////////////////////////////////////////////

	private void 
	fillDBLinks()
	{
		// Builds the link list in one of two ways. Read-only mode shows only the synonym's stored
		// link. Otherwise the list holds the owner's private links, followed by the public ones
		// tagged " (PUBLIC)": owner SCOTT with private L1 and public L2 gives "L1", "L2 (PUBLIC)".
		// A failed query is traced and leaves the choice emptied.
		try
		{
			VdbParamList	params = new VdbParamList();	
			String owner = ((VbosSchemaObject)obj).getSchemaName();
			
			// Cleared first so that neither branch appends to a previous owner's entries.
			dblinkChoice.removeAll();

			if (getPS().getObject().isReadOnlyMode())
			{
				String dblink = "";
				try
				{
					dblink = obj.getSynDBLink().trim();
					dblinkChoice.addItem(dblink);
				}
				catch(VboInsufficientInitException e)
				{
					VxxtTRACE.out(new StringBuffer("Exception: VtosSynGenPage.initializePage: ").append(e.getMessage()).toString());
					e.printStackTrace();
				}
			}
			else
			{
			// Reuses the list built for the same owner until onSelectSchemaName clears it.
			if (m_dbLinksSource == null)
			{
				Vector v = new Vector();

				// A PUBLIC owner has no private links of its own, so only the public query runs.
				if ( !( owner.trim().equals("PUBLIC") ) )
				{
					params.addItem(owner);
					VdbStringResultSet vSRS = doSQLQuery(sqlList.getSQLItem("DBLinkList"), params);
					int numitems = vSRS.getNumRows();
					String item = null;
					for (int i = 0; i < numitems; i++)
					{
						item = vSRS.getItem(i, 0).trim();
						v.addElement(item);
					}
				}
			
				// The same parameter list is reused, so the owner name must be cleared before
				// binding "PUBLIC".
				params.clearParameters();
				params.addItem("PUBLIC");
				VdbStringResultSet vSRS = doSQLQuery(sqlList.getSQLItem("DBLinkList"), params);
				int numitems = vSRS.getNumRows();
				String item = null;
				for (int i = 0; i < numitems; i++)
				{
					item = vSRS.getItem(i, 0).trim();
					// The suffix tells public links apart in the list; onSelectSynDBLink strips it
					// again, and updateDBLinkChoice adds it back when matching a stored link.
					v.addElement(item + " (PUBLIC)");
				}
				
				String[]	 array = new String[v.size()];
				for (int i = 0; i < v.size(); i++)
					array[i] = (String)v.elementAt(i);

				m_dbLinksSource = new ArrayOneDDataSource(array);
			}
			
			((LWDataSourceChoice)dblinkChoice).setDataSource(m_dbLinksSource);
			}
		}
		catch( VdbLostConnectionException e1 ) {
			VxxtTRACE.out( e1.reason );
			e1.printStackTrace();
		}
		catch( VdbSQLException e2 ) {
			VxxtTRACE.out( e2.reason );
			e2.printStackTrace();
		}
	}

////////////////////////////////////////////////////////////////////////////////

	/**
	 * Fill Synonym Object Type combo box.
	 */
	private void 
	fillSynObjTypeChoice()
	{
		try
		{
			// Fills the type list, then selects a type for local synonyms; remote synonyms get no
			// selection here. The list is filled in one of two ways. Read-only mode, or editing
			// outside ASM mode, shows only the stored type. Otherwise every known type is offered.
			String currentType = m_synObjectType;
			
			// && binds tighter than ||, so this reads: read-only, or (not creating and not in ASM
			// mode).
			if (getPS().getObject().isReadOnlyMode() 
				|| 
				!getVtoObject().isCreating() 
					&& !isASMMode()
				)
			{
				objectTypeChoice.addItem(currentType);
			}
			else
			{
				String[] types = new String[OBJECT_TYPES.length];

				if (isOptionSupported((short) 19))
				{
					// With Java support the array grows by one: the 8 base types fill indexes 0 to
					// 7 and "JAVA CLASS" sits at index 8.
					types = new String[ OBJECT_TYPES.length+1 ];
					types[ OBJECT_TYPES.length ] = "JAVA CLASS";
				}

				for (int i = 0; i < OBJECT_TYPES.length; i++)
					types[i] = OBJECT_TYPES[i];

				ArrayOneDDataSource arraySource =
					new ArrayOneDDataSource(types);
				((LWDataSourceChoice)objectTypeChoice).setDataSource(arraySource);
			}
			
			if ( obj.isLocalDatabase() )
			{
				// An empty stored type defaults to VIEW. If VIEW is absent, the first entry is
				// taken instead; in read-only mode that is the "" entry added above, so "" is
				// written back. Either way the choice is stored in the synonym.
				if ( currentType.equals("") )	// need to fill a default value
				{
					objectTypeChoice.select("VIEW");
					if (objectTypeChoice.getSelectedIndex() == -1)
						objectTypeChoice.select(0);
					m_synObjectType = objectTypeChoice.getSelectedItem();
					obj.setSynObjectType(m_synObjectType);
				}
				else if ( currentType.equals(UNKNOWN_STR) )
				{
					// The unknown type is not among the listed types, so it is added before it is
					// selected. The cached names are then copied so the schema and object lists
					// can show them as fixed entries.
					objectTypeChoice.add(UNKNOWN_STR);
					objectTypeChoice.select(UNKNOWN_STR);
					synSchema = m_synSchemaName;
					synObject = m_synObjectName;
				}
				else
					objectTypeChoice.select(currentType);
			}
		}
		catch( VdbLostConnectionException e1 ) {
			VxxtTRACE.out( e1.reason );
			e1.printStackTrace();
		}
		catch( VdbSQLException e2 ) {
			VxxtTRACE.out( e2.reason );
			e2.printStackTrace();
		} 
		catch (VboInsufficientInitException e) 
		{
			VxxtTRACE.out(new StringBuffer("Exception: VtosSynGenPage.initializePage: ").append(e.getMessage()).toString());
			e.printStackTrace();
		}
	}

////////////////////////////////////////////////////////////////////////////////

	private void 
	fillSynObjectChoice() 
	{
		// Lists the objects of the selected type in the selected schema. An empty or unknown type
		// shows the fixed synObject value, disabled. An unmapped type or an empty schema leaves
		// the list empty.
		synObjectChoice.removeAll();
		String objectType = objectTypeChoice.getSelectedItem();
		if ( objectType.equals("") || objectType.equals(UNKNOWN_STR) )
		{
			synObjectChoice.add(synObject);
			synObjectChoice.select(synObject);
			synObjectChoice.setEnabled(false);
			return;
		}
		
		if (isASMMode())
			synObjectChoice.setEnabled(true);
		
		String action = getSynonymAction(objectType);
		// getSynonymAction returns "" for types it has no query for, for example TYPE.
		if ( action.equals("") ) return;
		
		String schemaName = synSchemaChoice.getSelectedItem();
		if ( schemaName == null || schemaName.equals("") ) return;

		try
		{
			// Same read-only and existing-synonym rule as the type list: only the stored object
			// name is shown.
			if ( getPS().getObject().isReadOnlyMode() || 
				!getVtoObject().isCreating() && !isASMMode()
			   )
			{
				synObjectChoice.addItem(m_synObjectName);
				return;
			}
			
			VdbParamList	params = new VdbParamList();
			params.addItem(schemaName);
			// The query result is taken from its first column, one item per row.
			VdbStringResultSet	 vSRS = doSQLQuery(sqlList.getSQLItem(action), params);
			if (vSRS == null)
				return;
			int numitems = vSRS.getNumRows();
			String[] items = new String[numitems];
			String item = null;
			for (int i = 0; i < numitems; i++)
			{
				items[i] = vSRS.getItem(i, 0);
			}
			ArrayOneDDataSource vItems = new ArrayOneDDataSource(items);
			((LWDataSourceChoice)synObjectChoice).setDataSource(vItems);

		}
		catch( VdbLostConnectionException e1 ) {
			VxxtTRACE.out( e1.reason );
			e1.printStackTrace();
		}
		catch( VdbSQLException e2 ) {
			VxxtTRACE.out( e2.reason );
			e2.printStackTrace();
		}
	}

////////////////////////////////////////////////////////////////////////////////

	private void 
	fillSynSchemaChoice() 
	{
		// Lists the schemas that own objects of the selected type. The query it runs also decides
		// whether both the schema and object lists are enabled.
		synSchemaChoice.removeAll();
		String objectType = objectTypeChoice.getSelectedItem();
		if ( objectType.equals("") || objectType.equals(UNKNOWN_STR) ) 
		{
			synSchemaChoice.add(synSchema);
			synSchemaChoice.select(synSchema);
			synSchemaChoice.setEnabled(false);
			return;
		}

		if (isASMMode())
			synSchemaChoice.setEnabled(true);

		try
		{
			if (getPS().getObject().isReadOnlyMode() || 
				!getVtoObject().isCreating() && !isASMMode()
			   )
			{
				synSchemaChoice.addItem(m_synSchemaName);
				return;
			}
		
			String query2Exec = "";
			VdbParamList	params = new VdbParamList();
			// The query is chosen in one of three ways. SNAPSHOT uses its own query with an empty
			// parameter. With the extra privileges, the numeric type id is bound to a
			// version-specific query: TABLE on 8.0 or later binds "2" to SchemaListByType_O8.
			// Otherwise the type name is bound to the NonDBA query.
			if ( objectType.equals("SNAPSHOT") )
			{
				params.addItem("");
				query2Exec = "SchemaListForSnapshot";
			}
			else if ( ((VboDBObject)obj).hasAdditionalDbappsPrivs() )
			{ 
				params.addItem(getSchemaObjectTypeID(objectType));
				
				if ( compareDBVersionTo("8.0") >= 0 ) // O8 and higher
					query2Exec = "SchemaListByType_O8";
				else // O7
					query2Exec = "SchemaListByType_O7";	
			}
			else
			{
				params.addItem(objectType);
				query2Exec = "SchemaListByType_NonDBA";
			}

			VdbStringResultSet	 vSRS = doSQLQuery(sqlList.getSQLItem(query2Exec), params);
			// A null result disables both target lists, since no object can be picked without a
			// schema; a result re-enables both.
			if (vSRS == null)
			{
				synSchemaChoice.setEnabled(false);
				synObjectChoice.setEnabled(false);
				return;
			}
			else
			{
				synSchemaChoice.setEnabled(true);
				synObjectChoice.setEnabled(true);
			}
			int	numitems = vSRS.getNumRows();
			String[]	items = new String[numitems];
			String item = null;
			for (int i = 0; i < numitems; i++)
			{
				items[i] = vSRS.getItem(i, 0);
			}
			ArrayOneDDataSource	vItems = 
						new ArrayOneDDataSource(items);
			((LWDataSourceChoice)synSchemaChoice).setDataSource(vItems);
		}
		catch( VdbLostConnectionException e1 ) {
			VxxtTRACE.out( e1.reason );
			e1.printStackTrace();
		}
		catch( VdbSQLException e2 ) {
			VxxtTRACE.out( e2.reason );
			e2.printStackTrace();
		}
	}

////////////////////////////////////////////////////////////////////////////////
// FocusListener methods

	public void 
	focusGained(FocusEvent e) 
	{
	}

////////////////////////////////////////////////////////////////////////////////

	public void 
	focusLost(FocusEvent e)
	{
		// Commits typed text when a field loses focus. Outside show-SQL mode, this is the only
		// place typed text reaches the synonym.
		if (e.getComponent() == nameField) 
		{
			onChangedObjectName();
		}
		else if (e.getComponent() == synSchemaField) 
		{
			onChangedSynSchemaName();
		}
		else if (e.getComponent() == synObjectField) 
		{
			onChangedSynObjectName();
		}
	}
	
////////////////////////////////////////////////////////////////////////////////

	private ImageBundle 
	getImgBundle() 
	{
		// Created once and reused for later image lookups.
		if (m_imgBundle == null)
			m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
		return m_imgBundle;
	}

////////////////////////////////////////////////////////////////////////////////

	protected VboObject 
	getObject() 	
	{
		return obj;
	}
	
////////////////////////////////////////////////////////////////////////////////

	private String 
	getSchemaObjectTypeID(String objectType) 
	{	
		// Maps a type name to the numeric id bound by the SchemaListByType_O7 and O8 queries. A
		// name with no case is returned unchanged: "TABLE" gives "2", "MATERIALIZED VIEW" gives
		// itself.
		if (objectType.equals("NEXT OBJECT")) 
		{
			return "0";
		} 
		else if (objectType.equals("INDEX")) 
		{
			return "1";
		} 
		else if (objectType.equals("TABLE")) 
		{
			return "2";
		} 
		else if (objectType.equals("CLUSTER")) 
		{
			return "3";
		} 
		else if (objectType.equals("VIEW")) 
		{
			return "4";
		} 
		else if (objectType.equals("SYNONYM")) 
		{
			return "5";
		} 
		else if (objectType.equals("SEQUENCE"))
		{
			return "6";
		} 
		else if (objectType.equals("PROCEDURE")) 
		{
			return "7";
		} 
		else if (objectType.equals("FUNCTION")) 
		{
			return "8";
		} 
		else if (objectType.equals("PACKAGE")) 
		{
			return "9";
		} 
		else if (objectType.equals("PACKAGE BODY")) 
		{
			return "11";
		} 
		else if (objectType.equals("TRIGGER")) 
		{
			return "12";
		} 
		else if (objectType.equals("TYPE")) 
		{
			return "13";
		} 
		else if (objectType.equals("TYPE BODY")) 
		{
			return "14";
		} 
		else if (objectType.equals("TABLE PARTITION")) 
		{
			return "19";
		} 
		else if (objectType.equals("INDEX PARTITION")) 
		{
			return "20";
		} 
		else if (objectType.equals("LIBRARY")) 
		{
			return "22";
		} 
		else if (objectType.equals("DIRECTORY")) 
		{
			return "23";
		} 
		else if (objectType.equals("SNAPSHOT")) 
		{
			return "42";
		} 
		else if( objectType.equals("JAVA CLASS") )
		{
			return "30";
		}

		return objectType;
	}

////////////////////////////////////////////////////////////////////////////////

	private String 
	getSynonymAction(String from)
	{
		// Returns the name of the SQL item that lists one type's objects in a schema, or "" when
		// there is none. Any exception from the option check counts as no Java support. Without
		// it, SYNONYM uses NavSchemaSynonyms80.
		boolean javaAvail = false;
		try {
			javaAvail = isOptionSupported((short) 19);
		}
		catch (Exception e) {
			javaAvail = false;
		}

		if (from.equals("INDEX")) 
		{
			return "NavSchemaIndexes";
		} 
		else if (from.equals("TABLE")) 
		{
			return "NavSchemaTables";
		} 
		else if (from.equals("CLUSTER")) 
		{
			return "NavSchemaClusters";
		} 
		else if (from.equals("VIEW")) 
		{
			return "NavSchemaViews";
		} 
		else if (from.equals("SYNONYM")) 
		{
			String action = "NavSchemaSynonyms";
			if (!javaAvail)
				action = "NavSchemaSynonyms80";
			return action;
		} 
		else if (from.equals("SEQUENCE")) 
		{
			return "NavSchemaSequences";
		} 
		else if (from.equals("PROCEDURE")) 
		{
			return "NavSchemaProcedures";
		} 
		else if (from.equals("FUNCTION")) 
		{
			return "NavSchemaFunctions";
		} 
		else if (from.equals("PACKAGE")) 
		{
			return "NavSchemaPackages";
		} 
		else if (from.equals("PACKAGE BODY")) 
		{
			return "NavSchemaPackageBodies";
		} 
		else if (from.equals("TRIGGER")) 
		{
			return "NavSchemaTriggers";
		} 
		else if (from.equals("SNAPSHOT")) 
		{
			return "NavSchemaSnapshots";
		} 
		else if (isASMMode() &&
			(from.equals("MATERIALIZED VIEW") || from.equals("UNDEFINED"))
			) 
		{
			return "NavSchemaSnapshots";
		} 
		else if (from.equals("JAVA CLASS")) 
		{
			return "NavSchemaJavaClasses";
		}

		return "";
	}
		
////////////////////////////////////////////////////////////////////////////////

	protected void 
	initializePage() 
	{	
		boolean isCreating=getVtoObject().isCreating();
		isASMMode();
		
		try
		{
			((VboObject)obj).init(1);
			
			// Nulls become "" so the equals checks here and the "" default test in
			// fillSynObjTypeChoice work.
			m_synSchemaName = obj.getSynSchemaName();
			if ( m_synSchemaName == null ) m_synSchemaName = "";
	
			m_synObjectName = obj.getSynObjectName();
			if ( m_synObjectName == null ) m_synObjectName = "";

			m_synObjectType = obj.getSynObjectType();
			if( m_synObjectType == null ) m_synObjectType = "";
			
			// name
			nameField.setText(((VbosSchemaObject)obj).getObjectName());
			// schema name
			String schema = ((VbosSchemaObject)obj).getSchemaName();
			if ( schema == null ) schema = "";
			
			// The schema is written when it differs from the current selection. When creating, it
			// is written back to the synonym and the page is marked modified. When editing, the
			// schema source is reattached before the select below.
			if ( !schema.equals(schemaChoice.getSelectedItem()) )
			{
				if (isCreating)
				{
					((VbosSchemaObject)obj).setSchemaName(schema);
					setModified(true, true);
				}
				else
				{
					_setSchemaSource();
				}
			}
				
			schemaChoice.select(schema);
			
			boolean isLocal = obj.isLocalDatabase();
			// Remote synonyms need the link list filled before the remote cards are shown.
			if(isLocal)
			{
				localDBChkBox.setState(true);
				switchLayoutLocalRemote(true);
			}
			else
			{	
				fillDBLinks();
				remoteDBChkBox.setState(true);
				switchLayoutLocalRemote(false);
			}

	
			// The order matters. The type must be selected before the schema list, whose query
			// depends on it. The schema must be selected before the object list, which queries
			// within that schema. Each update call then reselects the cached name.
			fillSynObjTypeChoice();
			if(isLocal)
			{
				fillSynSchemaChoice();
				
				updateSynSchemaChoice();
	
				fillSynObjectChoice();
				
				updateSynObjectChoice();
			}
			else
			{
				// Remote targets are free text, so the cached names go straight into the fields.
				updateDBLinkChoice();
				
				synSchemaField.setText(m_synSchemaName);
				synObjectField.setText(m_synObjectName);
			}

		} 
		catch (VboInitFailureException e1) 
		{
			VxxtTRACE.out(new StringBuffer("Exception: VtosSynGenPage.initializePage: ").append(e1.getMessage()).toString());
			e1.printStackTrace();
		} 
		catch (VboInsufficientInitException e2) 
		{
			VxxtTRACE.out(new StringBuffer("Exception: VtosSynGenPage.initializePage: ").append(e2.getMessage()).toString());
			e2.printStackTrace();
		}		
		
		// Outside ASM mode the help is set here; onSetActive sets it for ASM mode.
		if ( !isASMMode() )
		{
			setHelpBook("master");
			setHelpTopic("VtosSynGenPage");
		}

		setInitialFocus();
	}
	
////////////////////////////////////////////////////////////////////////////////
// ItemListener methods
	
	public void 
	itemStateChanged(ItemEvent e)
	{
		// The checks against the cached values ignore events whose selection did not change, such
		// as those caused by programmatic selects. Those early returns also skip marking the page
		// modified.
		if (e.getSource() == schemaChoice) 
		{
			String s = ((VbosSchemaObject)obj).getSchemaName();
			// Only a real change of owner goes on to rebuild the link list.
			if (s.equals(schemaChoice.getSelectedItem()))
				return;
			// Changed schema name
			onSelectSchemaName();
		} 
		else if (e.getSource() == localDBChkBox && localDBChkBox.getState()) 
		{
			onSelectLocalDB();
		} 
		else if (e.getSource() == remoteDBChkBox && remoteDBChkBox.getState()) 
		{
			onSelectRemoteDB();
		} 
		else if (e.getSource() == objectTypeChoice) 
		{
			// Changed object type
			if ( m_synObjectType.equals(objectTypeChoice.getSelectedItem()) )
				return;

			// The schema and object lists are refilled for the new type, then the first object is
			// forced. Example: TABLE to VIEW selects the first view of the reselected schema.
			onSelectObjType();
					
			if (synObjectChoice.getItemCount() > 0)
			{
				synObjectChoice.select(0);
			}
			onSelectSynObject();
		} 
		else if (e.getSource() == dblinkChoice) 
		{
			onSelectSynDBLink();
		} 
		else if (e.getSource() == synSchemaChoice) 
		{
			if ( m_synSchemaName.equals((synSchemaChoice.getSelectedItem())) )
				return;

			// As with a type change, the object list is refilled and its first entry is committed.
			onSelectSynSchema();
			if (synObjectChoice.getItemCount() > 0)
			{
				synObjectChoice.select(0);
			}
			onSelectSynObject();
		} 
		else if (e.getSource() == synObjectChoice) 
		{
			if(m_synObjectName.equals(synObjectChoice.getSelectedItem()))
				return;
			
			onSelectSynObject();
		}
		// Reached by every event not returned early above, including a check box being turned off.
		setModified(true, true);
	}

////////////////////////////////////////////////////////////////////////////////

	private void 
	onChangedObjectName()
	{
		((VbosSchemaObject)obj).setObjectName(nameField.getMixedCaseText());
	}

////////////////////////////////////////////////////////////////////////////////

	private void 
	onChangedSynObjectName()
	{
		try
		{
			// The cache is updated before the write, so it holds the typed text even if the write
			// throws.
			m_synObjectName = synObjectField.getMixedCaseText();
			obj.setSynObjectName(m_synObjectName);
		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out(vie.getMessage());
			vie.printStackTrace();
		}
	}

////////////////////////////////////////////////////////////////////////////////

	private void 
	onChangedSynSchemaName()
	{
		try
		{
			m_synSchemaName = synSchemaField.getMixedCaseText();
			obj.setSynSchemaName(m_synSchemaName);
		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out(vie.getMessage());
			vie.printStackTrace();
		}	
	}

////////////////////////////////////////////////////////////////////////////////

	protected void 
	onCreatePage() 
	{
		// One GridBagLayout instance is shared by this page and several sub-panels, which works
		// because constraints are stored per component.
		gridbag = new GridBagLayout();
		c = new GridBagConstraints();
		setLayout(gridbag);
		
		// Lets componentShown restore focus to the name field.
		addComponentListener(this);
		
		// Name
		image = new ImageCanvas(getImgBundle().getImage("1002"));

		String the_string = m_msgBundle.getMessage("3017", false);
		nameLabel = new LWLabel(the_string);
		nameField = new VtxQuotedTextField();
		nameField.addFocusListener(this);
		nameField.addTextListener(this);
		nameLabel.setLabelFor(nameField);
				
		the_string = m_msgBundle.getMessage("3018", false);
		schemaLabel = new LWLabel(the_string);
		schemaChoice = new LWChoice();
		schemaChoice.addItemListener(this);

		schemaLabel.setLabelFor(schemaChoice);

		//  local/Remote
		LWCheckboxGroup chkGroup = new LWCheckboxGroup();
		the_string = m_msgBundle.getMessage("3071", false);
		localDBChkBox = new LWCheckbox(the_string,chkGroup,true);
		localDBChkBox.addItemListener(this);
		the_string = m_msgBundle.getMessage("3072", false);
		remoteDBChkBox = new LWCheckbox(the_string,chkGroup,false);
		remoteDBChkBox.addItemListener(this);

		// object type choice for "Local"
		the_string = m_msgBundle.getMessage("3073", false);
		objecttypeLabel = new LWLabel(the_string);
		objectTypeChoice = new LWChoice();
		objectTypeChoice.addItemListener(this);
		objecttypeLabel.setLabelFor(objectTypeChoice);

		objecttypePanel = new EwtContainer();
		objecttypePanel.setLayout(gridbag);
		// Each label takes one cell; the choice gets the rest of the row, horizontal fill and
		// weight 1 so it stretches.
		addComponent(objecttypePanel, objecttypeLabel,
			10, 0, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 
				0, 0, 0., 0.);
		addComponent(objecttypePanel, objectTypeChoice,
				10, 2, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 
					0, 0, 1., 0.);

		// DBLink choice for "Remote"
		the_string = m_msgBundle.getMessage("3074", false);
		dblinkLabel = new LWLabel(the_string);
		dblinkChoice = new LWChoice();
		dblinkChoice.addItemListener(this);
		dblinkLabel.setLabelFor(dblinkChoice);

		dblinkPanel = new EwtContainer();
		dblinkPanel.setLayout(gridbag);
		addComponent(dblinkPanel, dblinkLabel,
			17, 0, 1, 1, -1, -1, new Insets(0, 0, 0, 20), 
				0, 0, 0., 0.);
		addComponent(dblinkPanel, dblinkChoice,
			10, 2, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 
				0, 0, 1., 0.);

		// panel to choose local/remote
		objectdbPanel = new EwtContainer();
		// The local card holds the object type choice and the remote card the link choice.
		objectdbPanel.setLayout(new CardLayout());
		objectdbPanel.add(LOCAL_LAYOUT, objecttypePanel);
		objectdbPanel.add(REMOTE_LAYOUT, dblinkPanel);

		localremotePanel = new EwtContainer();
		localremotePanel.setLayout(gridbag);
		addComponent(localremotePanel, localDBChkBox,
				11, 0, 1, 1, -1, -1, new Insets(0, 10, 0, 0), 
					0, 0, 1., 0.0);
		addComponent(localremotePanel, remoteDBChkBox,
				11, 0, 1, 0, -1, -1, new Insets(0, 5, 0, 10), 
					0, 0, 1., 0.0);
		
		// Alias Items
		the_string = m_msgBundle.getMessage("3018", false);
		synSchemaLabel = new LWLabel(the_string);
		
		// The text fields serve remote targets and the choices serve local ones; both sets go into
		// cards rather than being shown at once.
		synSchemaField = new VtxQuotedTextField();
		synSchemaField.addFocusListener(this);
		synSchemaField.addTextListener(this);
		
		synSchemaChoice = new LWChoice();
		synSchemaChoice.addItemListener(this);

		the_string = m_msgBundle.getMessage("3075", false);
		synObjectLabel = new LWLabel(the_string);
		
		synObjectField = new VtxQuotedTextField();
		synObjectField.addFocusListener(this);
		synObjectField.addTextListener(this);
		
		synObjectChoice = new LWChoice();
		synObjectChoice.addItemListener(this);
				
		// Alias panel for local
		localSynObjPanel = new EwtContainer();
		localSynObjPanel.setLayout(gridbag);

		// The bottom inset of 7 matches the schema label's bottom inset, so the two rows inside
		// the card line up with the labels beside it.
		addComponent(localSynObjPanel, synSchemaChoice,
			17, 2, 1, 0, -1, -1, new Insets(0, 0, 7, 0), 
				0, 0, 1., 0.0);
		synSchemaLabel.setLabelFor(synSchemaChoice);
		addComponent(localSynObjPanel, synObjectChoice,
			17, 2, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 
				0, 0, 1., 0.0);
		synObjectLabel.setLabelFor(synObjectChoice);
		
		// Alias panel for remote
		remoteSynObjPanel = new EwtContainer();
		remoteSynObjPanel.setLayout(gridbag);

		addComponent(remoteSynObjPanel, synSchemaField,
			17, 2, 1, 0, -1, -1, new Insets(0, 0, 7, 0), 
				0, 0, 1., 0.0);
		synSchemaLabel.setLabelFor(synSchemaField);
		addComponent(remoteSynObjPanel, synObjectField,
			17, 2, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 
				0, 0, 1., 0.0);
				
		synObjectPanel = new EwtContainer();
		synObjectPanel.setLayout(new CardLayout());
		synObjectPanel.add(LOCAL_LAYOUT, localSynObjPanel);
		synObjectPanel.add(REMOTE_LAYOUT, remoteSynObjPanel);
		
		aliasEwtPanel = new EwtContainer();
		aliasEwtPanel.setLayout(gridbag);
		((EwtComponent)aliasEwtPanel).setBorderPainter(
			UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3076", false))
				);

		GroupBoxContainer pnlGroupBox = 
			new GroupBoxContainer(localremotePanel, objectdbPanel);
			
		addComponent(aliasEwtPanel, pnlGroupBox,
			10, 2, 1, 0, -1, -1, new Insets(5, 5, 7, 5), 
				0, 0, 1., 0.0);
		// Both labels are placed at fixed column 0, rows 1 and 2. The card panel sits at column 1,
		// row 1, two rows high, so its stacked inputs sit beside the labels.
		addComponent(aliasEwtPanel, synSchemaLabel,
			17, 0, 1, 1, 0, 1, new Insets(0, 7, 7, 18), 
				0, 0, 0.0, 0.);
		addComponent(aliasEwtPanel, synObjectLabel,
			17, 0, 1, 1, 0, 2, new Insets(0, 7, 0, 18), 
				0, 0, 0.0, 0.);
		addComponent(aliasEwtPanel, synObjectPanel,
			10, 2, 2, 0, 1, 1, new Insets(0, 0, 0, 7), 
				0, 0, 1.0, 0.0);
		
		// Lay out page

		// Image
		if (image != null)
		{
			// The image spans the name and schema rows, anchored at the top left.
			addComponent(this, image,
				18, 0, 2, 1, -1, -1, new Insets(0, 0, 0, 10), 
					0, 0, 0.0, 0.0);
		}
		// Name
		addComponent(this, nameLabel,
			17, 0, 1, 1, -1, -1, new Insets(0, 0, 0, 0),
				0, 0, 0.0, 0.0);
		addComponent(this, nameField,
			10, 2, 1, 0, -1, -1, new Insets(0, 0, 0, 0),
				0, 0, 1.0, 0.0);
		// Schema list
		addComponent(this, schemaLabel,
			17, 0, 1, 1, -1, -1, new Insets(0, 0, 0, 0),
				0, 0, 0.0, 0.0);
		addComponent(this, schemaChoice,
			10, 2, 1, 0, -1, -1, new Insets(7, 0, 7, 0),
				0, 0, 1.0, 0.0);
		// synonym refers to
		addComponent(this, aliasEwtPanel,
			17, 2, 1, 0, -1, -1, new Insets(0, 0, 0, 0),
				0, 0, 1.0, 0.0);
		// Eat extra space
		addComponent(this, new LWLabel(""),
			10, 1, 1, 0, -1, -1, new Insets(0, 0, 0, 0),
				0, 0, 1.0, 1.0);

		// The schema list needs its source before initializePage selects the synonym's schema.
		_setSchemaSource();

		boolean isCreating = getVtoObject().isCreating();
		// When editing an existing synonym, every input is enabled only in ASM mode without
		// read-only. When creating, the inputs keep their default enabled state.
		boolean isASM = this.isASMMode() && !getPS().getObject().isReadOnlyMode();

		if ( !isCreating )
		{
			nameField.setEnabled(isASM);
			schemaChoice.setEnabled(isASM);
			localDBChkBox.setEnabled(isASM);
			remoteDBChkBox.setEnabled(isASM);
			objectTypeChoice.setEnabled(isASM);
			synSchemaChoice.setEnabled(isASM);
			synObjectChoice.setEnabled(isASM);
			dblinkChoice.setEnabled(isASM);
			synSchemaField.setEnabled(isASM);
			synObjectField.setEnabled(isASM);
		}

		repaint();
	}

////////////////////////////////////////////////////////////////////////////////

	private void 
	onSelectLocalDB()
	{
		// Copies the local list selections into the synonym and the cache, replacing any target
		// names typed in the remote fields.
		switchLayoutLocalRemote(true);

		try
		{
			obj.setLocalDatabase(true);
			setLocalSchemaAndName();
		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out(vie.getMessage());
			vie.printStackTrace();
		}
	}

////////////////////////////////////////////////////////////////////////////////

	private void 
	onSelectObjType()
	{
		// Refilled first because the schema query uses the selected type; the new type is then
		// stored. updateSynSchemaChoice reselects the cached schema or takes the list's selection,
		// and onSelectSynSchema reloads the objects.
		fillSynSchemaChoice();

		try
		{
			m_synObjectType = objectTypeChoice.getSelectedItem();
			obj.setSynObjectType(m_synObjectType);
		} 
		catch (VboInsufficientInitException e1)
		{
			VxxtTRACE.out(new StringBuffer("Exception: VtosSynGenPage.initializePage: ").append(e1.getMessage()).toString());
			e1.printStackTrace();
		}

		updateSynSchemaChoice();
		onSelectSynSchema();
	}

////////////////////////////////////////////////////////////////////////////////

	private void 
	onSelectRemoteDB()
	{
		// The links are filled before the remote cards are shown. The typed fields and the
		// selected link are then committed, so the synonym matches the remote view.
		fillDBLinks();
		switchLayoutLocalRemote(false);
		try
		{
			obj.setLocalDatabase(false);
			onChangedSynSchemaName();
			onChangedSynObjectName();
			onSelectSynDBLink();
		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out(vie.getMessage());
			vie.printStackTrace();
		}
	}

////////////////////////////////////////////////////////////////////////////////

	private void 
	onSelectSchemaName()
	{
		((VbosSchemaObject)obj).setSchemaName(schemaChoice.getSelectedItem());
		// Repopulate the db links list.
		m_dbLinksSource = null;
		// The cache was just cleared, so this reruns the link queries for the new owner and
		// reselects the stored link.
		fillDBLinks();
		updateDBLinkChoice();
	}

////////////////////////////////////////////////////////////////////////////////

	private void 
	onSelectSynDBLink()
	{
		try
		{
			String text = dblinkChoice.getSelectedItem();

			if ( text == null ) text = "";
			// Strips the public tag before storing: "L2 (PUBLIC)" becomes "L2", and a null
			// selection becomes "".
			int itemIndex = text.indexOf(" (PUBLIC)");
			if (itemIndex != -1)
			{
				text = text.substring(0, itemIndex);
			}
			obj.setSynDBLink(text);
		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out(vie.getMessage());
			vie.printStackTrace();
		}
	}

////////////////////////////////////////////////////////////////////////////////

	private void 
	onSelectSynObject()
	{
		try
		{
			String text = synObjectChoice.getSelectedItem();
			if (text == null) text = "";
			obj.setSynObjectName(text);
			m_synObjectName = text;
		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out(vie.getMessage());
			vie.printStackTrace();
		}
	}

////////////////////////////////////////////////////////////////////////////////

	private void 
	onSelectSynSchema()
	{
		// Reloads the objects for the new schema, stores the schema, then tries to keep the cached
		// object name.
		fillSynObjectChoice();
		try
		{
			String text = synSchemaChoice.getSelectedItem();
			if ( text == null ) text = "";

			obj.setSynSchemaName(text);
			m_synSchemaName = text;

			text = m_synObjectName;
			
			synObjectChoice.select(text);
			// The cached object is not in the new schema. When creating or in ASM mode, the list's
			// own selection is adopted and the page marked modified. When editing, the old name is
			// added so the stored target stays visible.
			if ( !text.equals(synObjectChoice.getSelectedItem()) )
			{
				boolean creating = getVtoObject().isCreating();
				boolean asmMode = isASMMode();

				if (creating || asmMode)
				{
					m_synObjectName = synObjectChoice.getSelectedItem();
					obj.setSynObjectName(m_synObjectName);
					setModified(true, true);
				}
				else
				{
					synObjectChoice.addItem(text);
					synObjectChoice.select(text);
				}
			}
			
		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out(new StringBuffer("Exception: VtosSynGenPage.initializePage: ").append(vie.getMessage()).toString());
			vie.printStackTrace();
		}
		// Commits whatever object is finally selected, with null stored as "".
		onSelectSynObject();
	}

////////////////////////////////////////////////////////////////////////////////

	protected void 
	onSetActive() 
	{
		if( isASMMode() ) //ASM mode
		{
			getPS().setHelpBook("master");		
			getPS().setHelpTopic("vtzSynonym_General_Page");
		}

		// The base class activation runs after the ASM help topic is set.
		super.onSetActive();
	}

////////////////////////////////////////////////////////////////////////////////

	public void 
	setInitialFocus() 
	{
		// nameField is null until onCreatePage has built it; focus is only moved while creating.
		if (getVtoObject().isCreating() && nameField != null) 
		{
			nameField.requestFocus();
		}
	}

////////////////////////////////////////////////////////////////////////////////
	
	void
	setLocalSchemaAndName()
	{
		// Keep local db values
		try
		{
			// Null selections are stored as "", and the cache is updated only after each write
			// succeeds.
			String the_string = synSchemaChoice.getSelectedItem();
			if ( the_string == null ) the_string = "";

			obj.setSynSchemaName(the_string);
			m_synSchemaName = the_string;

			the_string = synObjectChoice.getSelectedItem();
			if ( the_string == null ) the_string = "";

			obj.setSynObjectName(the_string);
			m_synObjectName = the_string;
		}
		catch (VboInsufficientInitException vie)
		{
			VxxtTRACE.out(vie.getMessage());
			vie.printStackTrace();
		}
	}

////////////////////////////////////////////////////////////////////////////////

	public void 
	setObject(VboObject obj) 
	{
		// Narrows the generic object to the synonym type this page works with.
		this.obj = VbosSynonymHelper.narrow(obj);
	}
	
////////////////////////////////////////////////////////////////////////////////

	private void 
	switchLayoutLocalRemote(boolean isLocal)
	{
		CardLayout layout = 
			(CardLayout)objectdbPanel.getLayout();
			
		// Both card panels always show the same side, so the type or link row matches the target
		// inputs below it.
		if (isLocal)
			layout.show(objectdbPanel, LOCAL_LAYOUT);
		else
			layout.show(objectdbPanel, REMOTE_LAYOUT);

		CardLayout synObjectLayout = 
			(CardLayout)synObjectPanel.getLayout();
		if (isLocal)
			synObjectLayout.show(synObjectPanel,LOCAL_LAYOUT);
		else
			synObjectLayout.show(synObjectPanel,REMOTE_LAYOUT);
	}

////////////////////////////////////////////////////////////////////////////////
	
	public void
	textValueChanged(TextEvent te)
	{
		if (te.getSource() == nameField) 
		{
			// In show-SQL mode each keystroke is committed so the generated SQL stays current.
			// Otherwise the commit waits for focusLost, though the page is still marked modified.
			if ( getIsShowSQLMode() ) // SHOW SQL is in effect
			{
				onChangedObjectName();
			}
		}
		else if (te.getSource() == synSchemaField) 
		{
			if ( getIsShowSQLMode() ) // SHOW SQL is in effect
			{
				onChangedSynSchemaName();
			}	
		}
		else if (te.getSource() == synObjectField) 
		{
			if ( getIsShowSQLMode() ) // SHOW SQL is in effect
			{
				onChangedSynObjectName();
			}			
		}
		setModified(true, true);
	}
	
////////////////////////////////////////////////////////////////////////////////

	private void 
	updateDBLinkChoice()
	{
		String dblink = "";
		try 
		{
			// Tries the bare link name first, then the public-tagged form: stored "L2" matches "L2
			// (PUBLIC)" when only a public link of that name exists.
			dblink = obj.getSynDBLink().trim();			
			dblinkChoice.select(dblink);
		
			if (!dblink.equals(dblinkChoice.getSelectedItem()))
			{
				dblinkChoice.select(new StringBuffer(dblink).append(" (PUBLIC)").toString());
				
				if (!new StringBuffer(dblink).append(" (PUBLIC)").toString().equals(dblinkChoice.getSelectedItem()))
				{
					// Neither form is listed. When creating or in ASM mode, the current selection,
					// with its tag stripped, is stored instead. When editing, the stored name is
					// added so it stays visible.
					if ( getVtoObject().isCreating() || isASMMode() )
					{
						onSelectSynDBLink();
						setModified(true, true);
					}
					else
					{
						dblinkChoice.addItem(dblink);
						dblinkChoice.select(dblink);
					}
									
				}
			}
		} 
		catch (VboInsufficientInitException e1) 
		{
			VxxtTRACE.out(new StringBuffer("Exception: VtosSynGenPage.initializePage: ").append(e1.getMessage()).toString());
			e1.printStackTrace();
		}
	}

////////////////////////////////////////////////////////////////////////////////

	private void 
	updateSynObjectChoice()
	{
		String text = "";
		try 
		{
			text = m_synObjectName;

			// Reselects the cached object. When it is missing, creating or ASM mode adopts the
			// list's selection ("" if none) and marks the page modified; editing adds the name to
			// the list.
			synObjectChoice.select(text);
			if ( !text.equals(synObjectChoice.getSelectedItem()) )
			{
				if ( getVtoObject().isCreating() || isASMMode() )
				{
					text = synObjectChoice.getSelectedItem();
					if ( text == null ) text = "";
					obj.setSynObjectName(text);
					m_synObjectName = text;
					setModified(true, true);
				}
				else
				{
					synObjectChoice.addItem(text);
					synObjectChoice.select(text);
				}
			}
		} 
		catch (VboInsufficientInitException e1) 
		{
			VxxtTRACE.out(new StringBuffer("Exception: VtosSynGenPage.initializePage: ").append(e1.getMessage()).toString());
			e1.printStackTrace();
		}
	}

////////////////////////////////////////////////////////////////////////////////

	private void 
	updateSynSchemaChoice()
	{
		String text = "";
		try
		{
			text = m_synSchemaName;
						
			VxxtTRACE.out("Selected synSchemaName is :");
			VxxtTRACE.out(text);
			// Reselects the cached schema. When it is missing, creating or ASM mode adopts the
			// list's selection and marks the page modified; editing adds the name so the stored
			// value still shows.
			synSchemaChoice.select(text);
			if ( !text.equals(synSchemaChoice.getSelectedItem()) )
			{
				if ( getVtoObject().isCreating() || isASMMode() )
				{
					text = synSchemaChoice.getSelectedItem();
					if ( text == null ) text = "";

					obj.setSynSchemaName(text);
					m_synSchemaName = text;
					setModified(true, true);
				}
				else
				{
					synSchemaChoice.addItem(text);
					synSchemaChoice.select(text);
				}
			}
		} 
		catch (VboInsufficientInitException e) 
		{
			VxxtTRACE.out(new StringBuffer("Exception: VtosSynGenPage.initializePage: ").append(e.getMessage()).toString());
			e.printStackTrace();
		}
	}
}
