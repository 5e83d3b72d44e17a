package oracle.sysman.vto.standby;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Client-side object for a standby configuration whose backend object is a VboConfig, shown on
 * four property pages.
 */
public class Config extends VtoDBObject {

	private static MessageBundle msgBundle = new MessageBundle("Types");
	private VdbIDLSession m_session;
	private StandbyContext ctx;
	private String nodeName;
	private VboDBServer m_dbServer;
	
	public Config() {
	}

	public Config(String logicalName, StandbyContext ctx, VdbIDLSession session, int settings,
		VboDBServer dbServer) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.standby.VboConfig", logicalName, session, settings, dbServer );
		// Only this constructor records the logical name and context. After the two-argument
		// constructor, getNodeName returns null and the pages get a null context.
		this.nodeName = logicalName;
		this.ctx = ctx;
		m_session = session;
		m_dbServer = dbServer;
	}
	
	public Config(VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.standby.VboConfig", session, dbServer);
		m_session = session;
		m_dbServer = dbServer;
	}

	// Determines if pages can be resized in X and Y direction
	public boolean arePagesResizable() {
		return true;
	}
	
	public VboDBServer getDBServer(){
		return m_dbServer;
	}

	public String getDisplayName()	{
		return msgBundle.getMessage("3084", false);
	}

  	/**
	Return a help book and topic to display when help is initiated.
	This object provides none and returns null.
  	*/
  	public String[] getHelpBookNTopic()	{
		return null;
  	}

	public Dimension getMinimumPageSize() {
		return new Dimension(350, 350);
	}
	
	public String getNodeName() {
		VxxtTRACE.out("Config::getNodeName(): Returning " + nodeName);
		return nodeName;
	}

	// Standby config has 4 pages
	public int getNumAdvancedPages() {
		return 4;
	}

	public int getNumBasicPages() {
		return 4;
	}
	
	// Creates and returns the Vto page for this this VtoObject. 
	public VtoPropertyPage getPageAt( int index ) {
		// Indexes 0 to 3 match both page counts, so basic and advanced views show the same pages.
		// Any other index gives null.
		VxxtTRACE.out("Config::getPageAt(" + Integer.toString(index) + ")" );
		VboConfig vbo = VboConfigHelper.narrow( getBackendObj() );
		switch (index)	{
			case 0:
				return( new ConfigGenPage( vbo, nodeName, ctx ) );
			case 1:
				return( new ConfigAvailPage( vbo, nodeName, ctx ) );

			case 2:
				return( new ConfigParamPage( vbo, nodeName, ctx ) );

			case 3:
				return( new ConfigPerfPage( vbo, nodeName, ctx ) );

			default:
				return null;
		}
	}
	
	public Dimension getPreferredPageSize() {
		return new Dimension(380, 450);
	}
	
	// Returns the name of the main property sheet class. The class should 
	// extends VtoPropertySheet
	public String getPropertySheetClassName() {
		VxxtTRACE.out("Config::getPropertySheetClassName()");
		return "oracle.sysman.vto.standby.ConfigPropertySheet";
	}
	
	VdbIDLSession getSession() {
		return m_session;
	}
	
	// Determines if all the property pages should be replaced if this event is 
	// to be replaced by a new event.
	public boolean mustReplacePages(VtoObject event) {
		return true;
	}

	// Marks the object as modified.
	public void needsInit() {
		objectModified();
	}
}
