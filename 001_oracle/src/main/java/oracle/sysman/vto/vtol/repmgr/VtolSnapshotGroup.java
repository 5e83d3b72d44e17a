package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroupHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Vto wrapper for a snapshot group backend object. Every constructor passes the VbolSnapshotGroup
 * class name to the superclass and keeps the server, which the objects page needs for its add
 * wizard.
 */
public class VtolSnapshotGroup extends VtolDBObject {
    private static MessageBundle msgBundle = new MessageBundle("Vtol");
    private BufferedFrame m_frame;
    private VboDBServer _server;
    private VdbIDLSession _session;


/**
 * Create a Snapshot Group Vto object
 *
 * @param groupname group object name
 * @param session an idl session with VDB
 * @param mode the access mode
 * @param server a VboDBServer required for remote access
 * @exception oracle.sysman.vto.VtoCreationFailureException
 */
    public VtolSnapshotGroup(String groupname, VdbIDLSession session, int mode, VboDBServer server) throws VtoCreationFailureException   {
 	super("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup", groupname, session, mode, server);
	_server = server;
        _session = session;

    }
/**
 * Create a Snapshot Group Vto object
 *
 * @param groupname group object name
 * @param cred target credentials 
 * @param mode the access mode
 * @param server a VboDBServer required for remote access
 * @exception oracle.sysman.vto.VtoCreationFailureException
 */
    public VtolSnapshotGroup(String groupname, VxxTargetCredentials cred, int mode, VboDBServer server) throws VtoCreationFailureException   {
 	// The credential-based constructors never set _session, so it stays null and the objects page
 	// built by getPageAt receives a null session.
 	super("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup", groupname, cred, mode, server);
	_server = server;

    }

/**
 * Create a Snapshot Group Vto object.
 *
 * @param session an idl session with VDB
 * @param server a VboDBServer required for remote access
 * @exception oracle.sysman.vto.VtoCreationFailureException
 */
    public VtolSnapshotGroup(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException   {
 	super("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup", session, server);
	 _server = server;
	 _session = session; 

    }

/**
 * Create a Snapshot Group Vto object from an existing Vto object.
 *
 * @param object the existing Vto object
 * @param session an idl session with VDB
 * @param server a VboDBServer required for remote access
 * @exception oracle.sysman.vto.VtoCreationFailureException
 */
    public VtolSnapshotGroup(VtoObject object, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException   {
 	super("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup", object, session, server);
	_server = server;
        _session = session;

    }
/**
 * Create a Snapshot Group Vto object from an existing Vto object.
 *
 * @param object the existing Vto object
 * @param cred target credentials
 * @param server a VboDBServer required for remote access
 * @exception oracle.sysman.vto.VtoCreationFailureException
 */
    public VtolSnapshotGroup(VtoObject object, VxxTargetCredentials cred, VboDBServer server) throws VtoCreationFailureException   {
 	super("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup", object, cred, server);
	_server = server;

    }
/**
 * Create a snapshot group Vto object 
 *
 * @param cred target credentials
 * @param server a VboDBServer required for remote data source
 */
    public VtolSnapshotGroup(VxxTargetCredentials cred, VboDBServer server) throws VtoCreationFailureException {

        super("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup", cred, server);
	_server = server;
    }
    public String getDisplayName () {
	return msgBundle.getMessage("9087", false);
    }
    /**
     * Must agree with getPageAt, which builds pages only for indexes 0 and 1 and returns null for
     * any other index.
     */
    public int getNumAdvancedPages () {
	return 2;
    }
    public int getNumBasicPages () {
	return 2;
    }
    /**
     * The backend object is narrowed again on every call, so each page is built against the
     * current backend object.
     */
    public VtoPropertyPage getPageAt (int index) {
        VbolSnapshotGroup obj = VbolSnapshotGroupHelper.narrow (getBackendObj());

        switch (index) {
	    case 0:
		return new VtolSnapGrpGenPage(obj);
	    case 1: 
		return new VtolSnapshotGroupObjectsPage(obj, _server, _session);
	    // Any index other than 0 or 1 yields no page.
	    default :
	    	 return null;
      	 }
    }
  /**
   * @return the preferred page size (w,h) in pixels.
   */
    public Dimension getPreferredPageSize () {
	return new Dimension (420, 440);
    }

   /**
    * The property sheet is named by class so the framework can instantiate it.
    */
   public String getPropertySheetClassName () {
	return "oracle.sysman.vto.vtol.VtolNRMPropertySheet";
     }
/**
 * Returns the object type.
 */
    public String getType() {
	return "oracle_sysman_snapshotgroup";
    }

/**
 * Removes the snapshot group once the main object has been initialized
 * @param frame can be null 
 */
    public void removeSnapshotGroup(boolean qry, BufferedFrame frame, StatusDialog waitImageFrame) {
	// With no parent frame given, a new BufferedFrame is created so that error dialogs still have
	// an owner.
	if( frame == null){
	    m_frame = new BufferedFrame();
	}else{
	     m_frame = frame;
	}

        VbolSnapshotGroup backEnd = VbolSnapshotGroupHelper.narrow (getBackendObj());
	// The status text is set before the delete call so that it stays visible while the delete
	// runs. A null waitImageFrame throws here, before anything is deleted.
	try{
	      	waitImageFrame.setText(msgBundle.getMessage("8600", false));
          	backEnd.deleteSnapshotGroup(qry);
	}
	catch(VboDataSourceUpdateException exp)
	{
			// Delete failures are shown to the user and not rethrown, so callers cannot tell
			// success from failure.
			VtolUtility.displayError(m_frame, exp.reason, exp.data);
	}
    }

 }
