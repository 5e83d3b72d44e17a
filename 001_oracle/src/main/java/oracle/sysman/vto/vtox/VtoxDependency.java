/*
 * Describes a dependency view of one database object to the property-sheet framework. It supplies
 * two pages, their icons and sizes, and the VtoxDependencySheet class name, and it holds the state
 * those pages share. The constructor records the object type before splitting the qualified name,
 * because setName uses that type to decide whether there is a schema prefix. Pages reach back
 * through the getters for the session, names, selection manager and command adapter, and page 0
 * can be registered with setPage so that getPageAt reuses it. VtoxReportDialog calls
 * generateReports, which asks each page on the sheet for its list, and then reads and resets the
 * report-cancelled flag.
 */
package oracle.sysman.vto.vtox;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//---------------------------------------------------------------------------------------------
/**
 * The Class VtoxDependency.
 *
 */
public class VtoxDependency extends VtoObject implements ActionListener
{
	/**
	 * Shared by all instances; supplies the display name from the Vtox bundle.
	 */
	private static MessageBundle msgBundle = new MessageBundle( "Vtox" );

	/**
	 * Created on first use by getImgBundle, because it needs the property sheet's image loader.
	 */
	private ImageBundle		m_imgBundle 	= null;

	/**
	 * Returned by both getNumBasicPages and getNumAdvancedPages, and used as the length of the
	 * array built by generateReports; getPageAt and getIconAt handle only indexes 0 and 1, so
	 * changing this count needs matching cases there.
	 */
	private static final int 	NUM_DEPENDENCY_PAGES	= 2;
	/**
	 * Object type code, -1 until the constructor stores the real type; setName reads it to decide
	 * whether to split off a schema.
	 */
	private int 			m_type 			= -1;
	/**
	 * These three are set together by setName: the full name as given, then its schema and name
	 * parts. All three are empty strings until then.
	 */
	private String 			m_qualifiedName = "";
	private String 			m_schema 		= "";
	private String 			m_name 			= "";
	private VdbIDLSession	m_session 		= null;

	private String 			m_reason 		= "";

	/**
	 * False unless the eight-argument constructor sets it; doModalEdits returns it.
	 */
	private boolean			m_doModalEdits		= false;

	/**
	 * The four-argument constructor creates a fresh manager here; the longer constructors replace
	 * it with the caller's instance, so selections go to that manager.
	 */
	private EMSelectionManager m_selectionManager= null;
	/**
	 * Set only through storeSelectionList and null until then; the caller's array reference is
	 * kept as passed.
	 */
	private EMSelection[]	m_selectionList 	= null;

	/**
	 * Null when only the four-argument constructor runs.
	 */
	private ApplicationAdapter m_commandAdapter	= null;
	private VtoApp	m_app									= null;

	/**
	 * Starts true and is exposed only through getInitFlag and setInitFlag.
	 */
	private boolean m_initialize 				= true;
	/**
	 * Set through setReportCancelled; VtoxReportDialog.onOK checks it after generateReports and
	 * puts it back to false.
	 */
	private boolean m_reportCancelled 			= false;

	/**
	 * Page registered with setPage; getPageAt returns it for index 0 instead of building a new
	 * page.
	 */
	private VtoxDependencyPage m_page			= null;

	//---------------------------------------------------------------------------------------------
	/**
	 * VtoxDependency
	 *
	 * @param type
	 * @param qualifiedName
	 * @param session the VdbIDLSession obj associated with this dependency page
	 * @param server - (VboDBServer)
	 *
	 * @throws VtoCreationFailureException
	 */
	public VtoxDependency(int type, String qualifiedName, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
	{

		super(server);

		// Must come before setName, which tests this type with VxxTypeConstants.isSchemaType to
		// decide whether to split the name.
		m_type 		= type;

		// Fills m_qualifiedName, m_schema and m_name; a null qualifiedName fails here with a
		// NullPointerException from indexOf.
		setName(qualifiedName);
		m_session 	= session;

		// Default manager, which the longer constructors replace with their own.
		m_selectionManager = new EMSelectionManager();

		setReleaseOnCleanup( false );
	}

	//	---------------------------------------------------------------------------------------------------
	/**
	 *	VtoxDependency
	 *
	 * @param type
	 * @param qualifiedName
	 * @param session - the VdbIDLSession obj associated with this dependency page
	 * @param server - (VboDBServer)
	 * @param commandAdapter - (ApplicationAdapter)
	 * @param parent - (VtoApp) used for generating VtoObjects needed to run the property sheet
	 * @param selectionManager - keeps track of a selection list
	 * @throws  VtoCreationFailureException
	 */
	public VtoxDependency(int type, String qualifiedName, VdbIDLSession session, VboDBServer server,
			ApplicationAdapter commandAdapter, VtoApp parent, EMSelectionManager selectionManager)
			throws VtoCreationFailureException
	{


		// Runs the basic constructor first, so the type, names, session and default selection
		// manager are in place before these fields are set.
		this( type, qualifiedName, session, server );

		m_commandAdapter 	= commandAdapter;
		m_app				= parent;

		// Replaces the manager that the basic constructor created.
		m_selectionManager	= selectionManager;
	}

	//	---------------------------------------------------------------------------------------------------
	/**
	 *	VtoxDependency
	 *
	 * @param type
	 * @param qualifiedName
	 * @param session
	 * @param server
	 * @param commandAdapter
	 * @param parent
	 * @param selectionManager
	 * @param doModalEdits
	 * @throws VtoCreationFailureException
	 */
	public VtoxDependency(int type, String qualifiedName, VdbIDLSession session, VboDBServer server,
			ApplicationAdapter commandAdapter, VtoApp parent, EMSelectionManager selectionManager, boolean doModalEdits)
			throws VtoCreationFailureException
	{

		// Reuses the seven-argument setup and then sets the one extra flag; the other constructors
		// leave it false.
		this(type, qualifiedName, session, server, commandAdapter, parent, selectionManager);

		m_doModalEdits = doModalEdits;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * ableButton
	 *
	 * @param flag
	 */
	public void ableButton(boolean flag)
	{
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * actionPerformed
	 *
	 * @param ae
	 */
	public void actionPerformed(ActionEvent ae)
	{
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * arePagesResizable
	 *
	 * @return boolean
	 */
	public boolean arePagesResizable()
	{
		return true;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * cleanup
	 */
	protected void cleanup()
	{
		VxxtTRACE.out("VtoxDependency.cleanup() called");
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * doModalEdits
	 * Will this page use modal or non-modal editing
	 * @return boolean
	 */
	public boolean doModalEdits()
	{

		return m_doModalEdits;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * enableNode
	 *
	 * @param node
	 */
	public void enableNode(VtoxDependNode node)
	{
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * generateReports
	 * called in VtoxReportDialog.onOK()
	 *
	 * @return EMDataSource[]
	 */
	public EMDataSource[] generateReports()
	{

		// One slot per page: slot 0 holds page 0's list and slot 1 holds page 1's.
		EMDataSource[] eds = new EMDataSource[NUM_DEPENDENCY_PAGES];

		// Casts the sheet's pages to VtoxDependencyPage, so the sheet must be open with both pages
		// in place; any other page type there throws ClassCastException. Whatever buildList
		// returns goes straight into the array, and VtoxReportDialog skips any slot that is null.
		eds[0] = ((VtoxDependencyPage)getPS().getPageAt(0)).buildList();
		eds[1] = ((VtoxDependencyPage)getPS().getPageAt(1)).buildList();

		return eds;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * getAppComponent
	 *
	 * @return VtoApp
	 */
	public VtoApp getAppComponent()
	{
		return m_app;
	}

	/**
	 * @return Returns the commandAdapter.
	 */
	public ApplicationAdapter getCommandAdapter()
	{
		return m_commandAdapter;
	}

	//-------------------------------------------------------------------------------------------
	public String getDisplayName()
	{
		// Looked up in the Vtox bundle on every call rather than cached.
		return msgBundle.getMessage( "3003", false );
	}

	//-----------------------------------------------------------------------------------------------------------------
	public Image getIconAt(int index)
	{
		// Indexes 0 and 1 match the two pages; any other index gets null.
		switch(index)
		{
		case 0:	return getImgBundle().getImage("1001");
		case 1:	return getImgBundle().getImage("1000");
		default: return null;
		}
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * getImgBundle
	 *
	 * @return ImageBundle
	 */
	private ImageBundle getImgBundle()
	{
		// Built on the first call from the property sheet's image loader, so the first icon
		// request must come after the sheet exists; later calls reuse it.
		if (m_imgBundle == null)
		{

			m_imgBundle = new ImageBundle(getPropSheet().getLoaderForImage(), "Vtox");
		}
		return m_imgBundle;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * getInitFlag
	 *
	 * @return boolean
	 */
	public boolean getInitFlag()
	{
		return m_initialize;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * getMinimumPageSize
	 *
	 * @return Dimension
	 */
	public Dimension getMinimumPageSize()
	{
		// Fixed at 300 by 300 pixels, smaller than the 380 by 400 returned by
		// getPreferredPageSize.
		return new Dimension(300, 300);
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * getName
	 *
	 * @return String
	 */
	public String getName()
	{
		// This is the name without the schema prefix when setName split it, and otherwise the full
		// qualified name.
		return m_name;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * getNumAdvancedPages
	 *
	 * @return int
	 */
	public int getNumAdvancedPages()
	{
		// Returns the same count as getNumBasicPages.
		return NUM_DEPENDENCY_PAGES;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * getNumBasicPages
	 *
	 * @return int
	 */
	public int getNumBasicPages()
	{
		return NUM_DEPENDENCY_PAGES;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * getPageAt
	 *
	 * @param index
	 * @return VtoPropertyPage
	 */
	public VtoPropertyPage getPageAt(int index)
	{
		switch (index)
		{
		case 0  :
			// Page 0 is cached only after setPage has been called; until then each call builds a
			// new VtoxDependencyPage.
			if (m_page != null)
			{
				// Reuse the page
				return m_page;
			}
			else
			{
				return new VtoxDependencyPage(this, 0);
			}

		case 1  :
			// Page 1 is never cached, so every call builds a fresh page.
			return new VtoxDependencyPage(this, 1);

		// Indexes outside 0 and 1 return null.
		default : return null;
		}
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * getPreferredPageSize
	 *
	 * @return Dimension
	 */
	public Dimension getPreferredPageSize()
	{

		return new Dimension(380, 400);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public String getPropertySheetClassName()
	{
		// The sheet class is named as a string, so renaming or moving VtoxDependencySheet must be
		// matched here; the compiler will not catch a mismatch.
		return "oracle.sysman.vto.vtox.VtoxDependencySheet";
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * getQualifiedName
	 *
	 * @return String
	 */
	public String getQualifiedName()
	{
		return m_qualifiedName;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * getReason
	 *
	 * @return String
	 */
	public String getReason()
	{
		return m_reason;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * getSQLEngineSession
	 * Returns the VdbIDLSession obj associated with this dependency page
	 *
	 * @return VdbIDLSession
	 */
	public VdbIDLSession getSQLEngineSession()
	{
		// The session passed at construction; VtoxReportDialog reads its service name for the
		// report header.
		return m_session;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * getSchema
	 *
	 * @return String
	 */
	public String getSchema()
	{
		return m_schema;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * getSelectionList
	 *
	 * @return EMSelection[]
	 */
	public EMSelection[] getSelectionList()
	{

		// Null until storeSelectionList is called.
		return m_selectionList;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * getSelectionManager
	 *
	 * @return EMSelectionManager
	 */
	public EMSelectionManager getSelectionManager()
	{

		return m_selectionManager;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * getVxxType
	 *
	 * @return int
	 */
	public int getVxxType()
	{
		return m_type;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * isCreating
	 *
	 * @return false
	 */
	public boolean isCreating()
	{
		return false;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * isReportCancelled
	 *
	 * @return boolean
	 */
	public boolean isReportCancelled()
	{
		return m_reportCancelled;
	}

	//-----------------------------------------------------------------------------------------------------------------
	public boolean sameBaseObject(VtoObject obj)
	{
		// Returns false for any argument, even this same instance.
		return false;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * setInitFlag
	 *
	 * @param bvalue
	 */
	public void setInitFlag(boolean bvalue)
	{
		m_initialize = bvalue;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * setName
	 *
	 * @param qualifiedName
	 */
	public void setName(String qualifiedName)
	{


		// Stores the name as given before splitting. For example, with a schema type "SCOTT.EMP"
		// gives schema "SCOTT" and name "EMP", while "A.B.C" splits at the first dot into "A" and
		// "B.C".
		m_qualifiedName 	= qualifiedName;

		int spos = m_qualifiedName.indexOf('.');

		// A dot counts as a schema separator only for schema types. For other types, or when there
		// is no dot, the schema is empty and the name is the whole string, so "SCOTT.EMP" of a
		// non-schema type keeps the name "SCOTT.EMP".
		if ((VxxTypeConstants.isSchemaType(m_type)) && (spos != -1))
		{
			m_schema 		= m_qualifiedName.substring(0, spos);
			m_name 	= m_qualifiedName.substring(spos+1);
		}
		else
		{
			m_schema 	= "";
			m_name 		= m_qualifiedName;
		}
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * setPage
	 *
	 * @param page
	 */
	public void setPage(VtoxDependencyPage page)
	{
		// Later getPageAt(0) calls return this page; passing null goes back to building a new page
		// on each call.
		m_page = page;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * setReportCancelled
	 *
	 * @param bvalue
	 */
	public void setReportCancelled(boolean bvalue)
	{
		m_reportCancelled = bvalue;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * setVxxType
	 *
	 * @param type
	 */
	public void setVxxType(int type)
	{
		// Changes only the type; m_schema and m_name keep the split made under the old type until
		// setName runs again.
		m_type = type;
	}

	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * storeSelectionList
	 *
	 * @param selectionList
	 */
	public void storeSelectionList(EMSelection[] selectionList )
	{

		m_selectionList = selectionList;
	}
}
