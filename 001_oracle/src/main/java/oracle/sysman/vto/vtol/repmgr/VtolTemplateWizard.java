/*
 * Drives a multi-page wizard that builds a template backend object, and keeps the state that its
 * pages share between steps. The mode picks which pages exist: creation mode has nine, and objects
 * mode drops the first two and the last. getPageAt builds each page on demand and passes most
 * pages this wizard. Those pages then read and write the selected snapshots and objects, the
 * parameter list, the authorized users and the row or column subsetting flags kept per
 * "schema.object" key. On Finish, preUpdateDataSource may first move the user to the finish page,
 * and updateDataSource writes only in creation mode and only while commit is enabled.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Cursor;
import java.awt.Dimension;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolRMObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxl.VxxlTemplateObjectList;

public class VtolTemplateWizard extends VtoDBWizardObject 
{
	/**
	 * Mode values stored in m_mode through setMode. getNumPages, getPageAt, getType and
	 * updateDataSource all branch on them.
	 */
	public static final int CREATE_MODE  = 0;
	public static final int OBJECTS_MODE = 1;
	
	/**
	 * Page identifiers. In creation mode they equal the wizard position. In objects mode the
	 * position is the identifier minus 2, so position 0 is SNAPSHOTS_PAGE.
	 */
	public static final int WELCOME_PAGE  			= 0;
	public static final int TEMPLATE_PAGE 			= 1;
	public static final int SNAPSHOTS_PAGE			= 2;
	public static final int DATA_SUBSETTING		= 3;
	public static final int ROW_SUBSETTING			= 4; 
	public static final int PARAMETERS_PAGE		= 5;
	public static final int COL_SUBSETTING			= 6;
	public static final int OBJECTS_PAGE      		= 7;
	public static final int FINISH_PAGE			= 8;
	                        		
	/**
	 * Page count in creation mode. Objects mode shows three fewer.
	 */
	public static final int TOTAL_PAGE_NUM		= 9;
	
	private VdbIDLSession m_session = null;
	private VboDBServer   m_server  = null;
	/**
	 * Any value other than the two modes gives zero pages, a null page from getPageAt and an empty
	 * type string.
	 */
	private int				m_mode	= CREATE_MODE;	

	//I18N: message bundle
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	/**
	 * Stays null until setAuthorizedList or setAuthorizedUsersList is called, so callers of
	 * getAuthorizedUsersList must allow for null.
	 */
	private  Vector 		m_authorizeUsersList 	= null;
	/**
	 * The selection is split by setObjectsList: objects of type SNAPSHOT go into this list and all
	 * other types go into m_templateObjectsList.
	 */
	private  Vector			m_templateSnapshotsList = null;
	private  Vector			m_templateObjectsList	= null;
	/**
	 * Replaced by setParametersList, which first carries over the edits the user made to
	 * parameters that have the same name.
	 */
	private  Vector   		m_parametersList		= null;	
	
	
	//row and column subsetting flags per "schema.object" key
	private Hashtable m_snapshotUpdates = new Hashtable();
	
	/**
	 * When false, updateDataSource returns without writing anything.
	 */
	private boolean m_commit 	 		= true;
		 
	/**
	 * Wizard-wide flags, kept apart from the per-object flags in m_snapshotUpdates.
	 */
	private boolean m_columnSubsetting  = false;
	private boolean m_rowSubsetting     = false;

	//hashtable that holds information about snapshot and its DDL
	public Hashtable 				m_snapshotAttributesTable = new Hashtable();
    
	/**
	 * Opens a named template on an existing session. It checks the session with
	 * VtolUtility.checkForRepadmin, passing message 5942, which is also printed to standard
	 * output.
	 */
	public VtolTemplateWizard(String name, VdbIDLSession session, 
	      int createMode, VboDBServer server) throws VtoCreationFailureException 
	{
		super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", name,
	      session, createMode, server); 
		
		m_server  = server;	
		m_session = session;
		String message = msgBundle.getMessage("5942", false);
		System.out.println("warning = " + message);
		VtolUtility.checkForRepadmin(session, message);
		 
		// The backend object is available only after the superclass constructor has run. Its name
		// is set here from the name argument.
		VbolRMObject obj = (VbolRMObject)VbolTemplateHelper.narrow(getBackendObj());
		obj.setObjectName(name);				
	}
	
	/**
	 * Credential-based variant. It leaves m_session null and does no checkForRepadmin call, so the
	 * pages that receive m_session get null.
	 */
	public VtolTemplateWizard(String name, VxxTargetCredentials vxxMC, 
	      int createMode, VboDBServer server) throws VtoCreationFailureException 
	{
		super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", name,
		      vxxMC, createMode, server); 
		
		m_server  = server;
	}
	

	public VtolTemplateWizard(VdbIDLSession session, VboDBServer server) 
		                throws VtoCreationFailureException { 
		super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", 
	      session, server);
		m_server  = server;	
	    m_session = session;	    
	    VtolUtility.checkForRepadmin(session, msgBundle.getMessage("5942", false));		    
	}
	
	/**
	 * The extra String is never read. It only gives this constructor a separate signature, and its
	 * body matches the one above.
	 */
	public VtolTemplateWizard(VdbIDLSession session, VboDBServer server, String dummy) 
        throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", 		
	      session, server);
		m_server  = server;	
	    m_session = session;	    
	    VtolUtility.checkForRepadmin(session, msgBundle.getMessage("5942", false));		    
	}
	
	/**
	 * Creates this wizard as a child of another wizard object, sharing the given session.
	 */
	public VtolTemplateWizard(VtoWizardObject parentWizObj,
	      VdbIDLSession session, VboDBServer server) 
	                throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", 		
				parentWizObj, session, server);		
		m_server  = server;	
		m_session = session;	    
		VtolUtility.checkForRepadmin(session, msgBundle.getMessage("5942", false));		  
	}
	
	public VtolTemplateWizard(VtoWizardObject parentWizObj,
	      VxxTargetCredentials vxxMC, VboDBServer server) 
	                      throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", 		
				parentWizObj, vxxMC, server);
		
		m_server  			= server;	
	}
	
	public VtolTemplateWizard(VxxTargetCredentials vxxMC, VboDBServer server) 
	                            throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate",
		      vxxMC, server);
		
	     m_server = server;
	}
	
	/**
	 * Registers the object with both flags false. An entry already present under the same key is
	 * replaced, which clears any earlier flags.
	 */
	public void addSnapshotForDataSubsetting(String schema, String obj) 
	{
		// The key joins schema and object with a dot, so "APP" and "ORDERS" give "APP.ORDERS".
		// Every flag method below builds the key the same way.
		String key = schema + "." + obj;
		boolean values[] = new boolean[2];
		values[0] = false;//row 
		values[1] = false;//column 
		m_snapshotUpdates.put(key, values);
	}
	
	public boolean arePagesResizable()
	{
	    return true;
	}
	
	/**
	 * Asks the backend for DDL. Snapshots go to generateTemplateSnapshotDDL, and every other type
	 * goes to generateDDL with the schema, the original name and the database type string. On an
	 * SQL or lost-connection error it shows a dialog and returns the empty string.
	 */
	public String generateTemplateObjectDDL(VbolTemplateObject templateObj)
	{	
		String strDDL = "";
		
		BufferedFrame parentFrame = getWizard().getParentFrame();
		// Without a parent frame the error dialogs still need an owner, so a new frame is created.
		if (parentFrame == null)
			parentFrame = new BufferedFrame();
		
		VbolTemplate obj = VbolTemplateHelper.narrow(getBackendObj());
		try 
		{				
			if (templateObj.type == TemplateObjType.SNAPSHOT)
				strDDL = obj.generateTemplateSnapshotDDL(templateObj);	
			else
			    strDDL = obj.generateDDL(templateObj.schema,
						templateObj.original_name,
						VxxlTemplateObjectList.getDBStringType(templateObj.type));		    
		}					
		catch(VdbSQLException e) {	  
		    VtolUtility.displayError(parentFrame, e.reason, e.sqlStmt);
		}
		catch(VdbLostConnectionException e) {
		    VtolUtility.displayError(parentFrame, e.reason);
		}
		
		return strDDL;	
	}
	
	public Vector getAuthorizedUsersList() {
		return m_authorizeUsersList;
	}

	
	public boolean getColumnSubsetting() {
		return m_columnSubsetting;
	}

	public String getDisplayName() {
		return msgBundle.getMessage("8063", false);	    			    
	}

	
	public Dimension getMinimumPageSize() {
		return new Dimension(450, 380);	
	}
	
	/**
	 * Example: creation mode gives 9 pages (positions 0 to 8), and objects mode gives 9 - 3 = 6
	 * pages (positions 0 to 5).
	 */
	public int getNumPages() {
		int num = 0;
		switch (m_mode)
		{
			case CREATE_MODE:
				num = TOTAL_PAGE_NUM;
				break;
				
			case OBJECTS_MODE:
				num = TOTAL_PAGE_NUM - 3; 
				break;
		}
		
		return num;
	}
	
	/**
	 * Returns a new vector holding the snapshots first and then the other objects, which undoes
	 * the split made by setObjectsList. It is empty, never null, when nothing is set.
	 */
	public Vector getObjectsList()
	{
		Vector returnList = new Vector();
		if(m_templateSnapshotsList != null)
		{
			int size = m_templateSnapshotsList.size();
			for (int index=0; index<size; index++)
				returnList.addElement(m_templateSnapshotsList.elementAt(index));
		}
		if(m_templateObjectsList != null)
		{
			int size = m_templateObjectsList.size();
			for (int index=0; index<size; index++)
				returnList.addElement(m_templateObjectsList.elementAt(index));

			return returnList;
		}
		else
			return returnList;
	}
	
	/**
	 * Builds a new page on every call. An index with no matching case returns null.
	 */
	public VtoWizardPage getPageAt(int pageIndex) 
	{
		VtolRMWizardPage newPage = null;
		
		VbolTemplate template = VbolTemplateHelper.narrow(getBackendObj());
	
		// The template is narrowed before the mode switch, so every page gets the same backend
		// object.
		switch (m_mode)
		{
			case CREATE_MODE:
				switch (pageIndex) 
				{
				    case WELCOME_PAGE:
						newPage = new VtolTemplateWizWelcomePage(template);
					
				    	break;
					
					case TEMPLATE_PAGE:
						newPage = new VtolTemplateWizIntroPage(template); 
				   
						break;			
					
					case SNAPSHOTS_PAGE:
						// label is declared in this case and reused by the later cases of the same
						// switch.
						String label = msgBundle.getMessage("8157", false);
						newPage = new VtolTemplateWizSelSnapshotsPage(template, m_session, this, label);
					 
						break;		
						
					case DATA_SUBSETTING:
						newPage = new VtolTemplateWizDataSubsettingPage(template,this);
					
						break;
						
					case ROW_SUBSETTING:				
						label = msgBundle.getMessage("8163", false);
						newPage =  
							new VtolTemplateWizRowSubsettingPage(template, m_session, m_server,this, label);
				
						break;
						
					case PARAMETERS_PAGE:
						newPage = new VtolTemplateWizParamsPage(template,this);
				  
						break;			
					
					case COL_SUBSETTING:
						label = msgBundle.getMessage("8190", false);
						newPage = new VtolTemplateWizColSubsettingPage(template, this, label);
				 
						break;
						
					case OBJECTS_PAGE:
						label = msgBundle.getMessage("8124", false);
						newPage = new VtolTemplateWizSelObjectsPage(template, m_session, this, label);
					 
						break;			
						
					case FINISH_PAGE:
						newPage = new VtolTemplateWizFinishPage(template, this);
						
						break;
				
				}
				
				break;
			
			
			case OBJECTS_MODE:
				//objects mode skips the welcome and template pages
				switch (pageIndex + 2) 
				{					
					case SNAPSHOTS_PAGE:	
						String label = msgBundle.getMessage("8157", false);
						newPage = new VtolTemplateWizSelSnapshotsPage(template, m_session, this, label);
						
						break;
						
					case DATA_SUBSETTING:
						newPage = new VtolTemplateWizDataSubsettingPage(template,this);
						 
						break;
						
					case ROW_SUBSETTING:					
						label = msgBundle.getMessage("8163", false);
						newPage =  
							new VtolTemplateWizRowSubsettingPage(template, m_session, m_server,this, label);
						
						break;
					
					case PARAMETERS_PAGE:
						newPage = new VtolTemplateWizParamsPage(template,this);
				   
						break;			
					
					case COL_SUBSETTING:
						label = msgBundle.getMessage("8190", false);
						newPage = new VtolTemplateWizColSubsettingPage(template, this, label);
				  
						break;
						
					
					case OBJECTS_PAGE:
						label = msgBundle.getMessage("8124", false);
						newPage = new VtolTemplateWizSelObjectsPage(template, m_session, this, label);
					
						break;			 
				}
				
				break;
		}

		return	newPage;
	}
	
	public Vector getParametersList() {
		return m_parametersList;
	}
	
	public boolean getRowSubsetting() {
		return m_rowSubsetting;
	}
	
	public Vector getTemplateObjectsList() 	{
		return m_templateObjectsList;
	}
	
	public Vector getTemplateSnapshotsList() {
		return m_templateSnapshotsList;
	}
	
	/**
	 * The literals 0 and 1 here are CREATE_MODE and OBJECTS_MODE.
	 */
	public String getType() 
	{	
		String packageName = "";
		
		if(m_mode == 0)
			packageName = "oracle_sysman_template";
		else if(m_mode == 1)
			packageName = "oracle_temp_spec_objs";
		
		return packageName;
	}
	
	/**
	 * An object that was never registered reads as false. Index 1 of the flag array holds the
	 * column flag.
	 */
	public boolean isColumnSubsetting(String schema, String obj) 
	{
		boolean result = false;
		String key = schema + "." + obj;
		boolean values[] = (boolean[]) m_snapshotUpdates.get(key);
		if (values != null)
			result = values[1];
		
		return result;	
	}

	public boolean isCreating() 
	{
		return ((ServerObject)getBackendObj()).isCreating();
	}
	
	/**
	 * Index 0 of the flag array holds the row flag. An unknown key reads as false.
	 */
	public boolean isRowSubsetting(String schema, String obj) 
	{
		boolean result = false;
		String key = schema + "." + obj;
		boolean values[] = (boolean[]) m_snapshotUpdates.get(key);
		if (values != null)
			result = values[0];
		
		return result;
	}
	
	/**
	 * When Finish is pressed before the last page in creation mode, the current index is saved and
	 * the wizard jumps to FINISH_PAGE. Returning false stops the update for now. Example: Finish
	 * on position 3 of 9 selects position 8. In objects mode the last position is 5, not
	 * FINISH_PAGE, so it always delegates.
	 */
	public boolean preUpdateDataSource(boolean finishSelected) 
	{	
		//if it is already the last page, proceed as usual;
		//otherwise jump to the finish page first
		WizardPage page = (VtoWizardPage) ((BaseWizard)getWizard()).getSelectedPage();
	
		if (page.getIndex() == getNumPages()-1 )
			return super.preUpdateDataSource(finishSelected);
		else if ((getNumPages() - 1) == FINISH_PAGE 
				)
        {
        	saveCurrentPageIndex(page.getIndex());
        	((BaseWizard)getWizard()).selectPage(((BaseWizard)getWizard()).getPageAt(FINISH_PAGE));
			return false;
        }
		else
			return super.preUpdateDataSource(finishSelected);
	}
				
	/**
	 * Removing the key makes both flags read as false again.
	 */
	public void removeSnapshotForDataSubsetting(String schema, String obj) 
	{
		String key = schema + "." + obj;
		m_snapshotUpdates.remove(key);
	}
	
	/**
	 * Appends to the existing list rather than replacing it, so repeated calls build up entries
	 * and duplicates are kept. A null array throws NullPointerException.
	 */
	public void setAuthorizedList(String[] userList)
	{
		if(m_authorizeUsersList == null)
			m_authorizeUsersList = new Vector();
		
		//Append the new list
		for(int index=0; index<userList.length;index++) {
		    m_authorizeUsersList.addElement(userList[index]);
		}	
	}
	
	/**
	 * Stores the caller's vector reference as it is, and may set null.
	 */
	public void setAuthorizedUsersList(Vector vUserList) {
		m_authorizeUsersList = vUserList;
	}
	
	/**
	 * For an unregistered object it creates an entry with the row flag false. Otherwise it updates
	 * only index 1 in place.
	 */
	public void setColumnSubsetting(String schema, String obj, boolean bColumnSubsetting) 
	{
		String key = schema + "." + obj;
		boolean values[] = (boolean[])m_snapshotUpdates.get(key);
		
		if (values == null)
		{
			values = new boolean[2];
			values[0] = false;
			values[1] = bColumnSubsetting;
			m_snapshotUpdates.put(key, values);
		}
		else
			values[1] = bColumnSubsetting;		
	}
	
	public void setColumnSubsetting(boolean bColumnSubsetting) {
		m_columnSubsetting = bColumnSubsetting;
	}
	
	public void setCommit(boolean commit)
	{
		m_commit = commit;
	}
	
	public void setMode(int mode) {
		m_mode = mode;
	}
	
	/**
	 * Empties the existing vectors in place instead of replacing them, so vectors handed out
	 * earlier by the getters are cleared as well. A null argument leaves both lists empty and
	 * non-null.
	 */
	public void setObjectsList(Vector vObjectsList)
	{
		if(m_templateSnapshotsList != null)
			m_templateSnapshotsList.removeAllElements();
		else
			m_templateSnapshotsList = new Vector();
		
		if(m_templateObjectsList != null)
			m_templateObjectsList.removeAllElements();
		else
			m_templateObjectsList = new Vector();
		
		if (vObjectsList == null)
		    return;			
		
		int total = vObjectsList.size();
		
		VbolTemplateObject templateObject = null;
		
		for(int i=0; i<total; i++)
		{
			templateObject = (VbolTemplateObject)vObjectsList.elementAt(i);	
			
			// Only SNAPSHOT goes to the snapshot list. Every other type counts as an ordinary
			// object.
			if(templateObject.type == TemplateObjType.SNAPSHOT)
				m_templateSnapshotsList.addElement(templateObject);
			else
				m_templateObjectsList.addElement(templateObject);
		}		
	}
	
	/**
	 * For each new parameter it searches the old list for the first entry with an equal name and
	 * copies that entry's user-facing fields across. New parameters without a match keep their own
	 * values, and old parameters missing from the new list are dropped. A null argument skips the
	 * merge and clears the list.
	 */
	public void setParametersList(Vector vParametersList) {
	
		//old parameters list exists
		if(m_parametersList != null && (vParametersList != null)) 	
		{	
			//retrieve changes already made by the user from
			//the parameter list we already got:
			//copy information from m_parametersList to vParametersList

			for (int et = 0; et < vParametersList.size(); et++) 
			{
				VbolTemplateParam param_temp = (VbolTemplateParam)vParametersList
												.elementAt(et);
				
				//retrieve changes to information made by the user in the previous step
				for (int et1 = 0; et1 < m_parametersList.size(); et1++) 				
				{
					VbolTemplateParam param = (VbolTemplateParam) m_parametersList
							.elementAt(et1);
					if (param.name.equals(param_temp.name)) 
					{
						// The copies are field assignments, so userValues refers to the same
						// object in both the old and the new parameter.
						param_temp.status = param.status;
						param_temp.original_name = param.original_name;
						param_temp.paramID = param.paramID;		
						param_temp.defaultValue = param.defaultValue;
						param_temp.promptString = param.promptString;					
						param_temp.bUserOverride = param.bUserOverride;					
						param_temp.userValues = param.userValues;					
			
						break;
					}
				}				
			}
		}
	
		// Assigned after the merge, so the merge loop reads the previous list rather than the one
		// being stored.
		m_parametersList = vParametersList;
	}
	
	/**
	 * For an unregistered object it creates an entry with the column flag false. Otherwise it
	 * updates only index 0 in place.
	 */
	public void setRowSubsetting(String schema, String obj, boolean bRowSubsetting) 
	{
		String key = schema + "." + obj;
		boolean values[] = (boolean[])m_snapshotUpdates.get(key);
		
		if (values == null)
		{
			values = new boolean[2];
			values[0] = bRowSubsetting;
			values[1] = false;
			m_snapshotUpdates.put(key, values);
		}
		else
			values[0] = bRowSubsetting;		
	}
	
	public void setRowSubsetting(boolean bRowSubsetting) {
		m_rowSubsetting = bRowSubsetting;
	}
	
	public void setTemplateObjectsList(Vector vTemplateObjectsList) {
		m_templateObjectsList = vTemplateObjectsList;
	}
	
	public void setTemplateSnapshotsList(Vector vTemplateSnpshotsList) {
		m_templateSnapshotsList = vTemplateSnpshotsList;
	} 
	
	/**
	 * Writes to the backend only in creation mode with commit enabled. In objects mode, or with
	 * commit off, it does nothing.
	 */
	public void updateDataSource() throws VboValidateException,
			VboInsufficientInitException, VboDataSourceUpdateException {
		
		if (!m_commit)
			return;
		
		if(m_mode == CREATE_MODE)
		{
			WizardDialog dlg = getWizard().getWizDialog();
		    try {	
		    	// The wait cursor is shown on the wizard dialog during the superclass update. The
		    	// finally block restores the default cursor even when the update throws.
		    	VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, dlg);			
		    	super.updateDataSource();	   
			}
		    finally {
		    	VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, dlg);
		    }			
		}
	}

}
