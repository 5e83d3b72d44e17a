/*
 * Wraps a backend master group object for the tool's property sheet. Every constructor passes the
 * same fixed backend class name to the superclass, along with a name, selected object, session or
 * credentials. getPageAt narrows the backend object and builds one of three pages.
 * removeMasterGroup deletes the group and reports failures. Only the constructors that receive a
 * session store it, and the general page receives that stored value.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolMasterGroup extends VtolDBObject
{

    /**
     * The display string resource bundle for all Replication management objects.
     */
    private static MessageBundle	msgBundle		= MessageBundle.getMessageBundle (
															  "Vtol");

    /**
     * BufferedFrame that will be used by all the GUI shown by this class
     */
    private BufferedFrame			m_frame;

    /**
     * Stays null when the object is built from credentials or from a selected object. In those
     * cases the general page is created with a null session.
     */
    private VdbIDLSession			m_session		= null;

    public VtolMasterGroup (String sMgName, VdbIDLSession session,
	    int masterDefSite, VboDBServer server)
	    throws VtoCreationFailureException
    {
	super ("oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup", sMgName,
		session, masterDefSite, server);
	m_session = session;
    }

    public VtolMasterGroup (String sMgName,
	    VxxTargetCredentials targetCredentials, int masterDefSite,
	    VboDBServer server) throws VtoCreationFailureException
    {
	super ("oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup", sMgName,
		targetCredentials, masterDefSite, server);
    }

    /**
     * Creates the object from a session and checks for the replication
     * administrator.
     */
    public VtolMasterGroup (VdbIDLSession session, VboDBServer server)
	    throws VtoCreationFailureException

    {
	super ("oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup", session, server);
	m_session = session;

	// Runs only in the session-only constructor, after the superclass is built and m_session is
	// set.
	VtolUtility.checkForRepadmin (session,msgBundle.getMessage ("8670", false));
    }

    public VtolMasterGroup (VtoObject selectedObject, VdbIDLSession session,
	    VboDBServer server) throws VtoCreationFailureException
    {
	super ("oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup",
		selectedObject, session, server);
    }

    public VtolMasterGroup (VtoObject selectedObject,
	    VxxTargetCredentials targetCredentials, VboDBServer server)
	    throws VtoCreationFailureException
    {
	super ("oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup",
		selectedObject, targetCredentials, server);
    }

    public VtolMasterGroup (VxxTargetCredentials targetCredentials,
	    VboDBServer server) throws VtoCreationFailureException
    {
	super ("oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup",
		targetCredentials, server);
    }

    public String getDisplayName ()
    {
	return msgBundle.getMessage ("9034", false);
    }

    public int getNumAdvancedPages ()
    {
	// Both branches return 3, so creating or editing gives the same count. This matches the three
	// cases handled in getPageAt.
	if (!isCreating ())
	    return 3;

	return 3;
    }

    public int getNumBasicPages ()
    {
	if (!isCreating ())
	    return 3;

	return 3;
    }

    public VtoPropertyPage getPageAt (int iIndex)
    {
	// The backend object is narrowed on every call, before the index is checked, so an
	// out-of-range index still performs the narrow.
	VbolMasterGroup mg = VbolMasterGroupHelper.narrow (getBackendObj ());

	switch (iIndex)
	{
	    case 0:
		return new VtolMasterGroupGenPage (mg, m_session);
	    case 1:
		return new VtolMasterGroupObjectsPage (mg);
	    case 2:
		return new VtolMasterGroupSitesPage (mg);
	    // Any index outside 0..2, such as 3 or -1, returns null rather than a page.
	    default:
		return null;
	}
    }

    public Dimension getPreferredPageSize ()
    {
	return new Dimension (420, 440);
    }

    public String getPropertySheetClassName ()
    {
	return ("oracle.sysman.vto.vtol.VtolRMPropertySheet");
    }

    public String getType ()
    {
	return "oracle_sysman_mastergroup";
    }

    /**
     * Removes the master group with the passed arguments forceDelete=true/false
     * and deleteDB = true/false.
     */
    public void removeMasterGroup (boolean forceDelete, boolean deleteDB,
	    BufferedFrame frame, final StatusDialog sdDelete)
    {
	// m_frame is replaced on every call. A null frame gets a new BufferedFrame so that an error
	// display still has a parent.
	if (frame == null)
	{
	    // no parent frame given, use a new one for error display
	    m_frame = new BufferedFrame ();

	}
	else
	{
	    m_frame = frame;
	}

	VbolMasterGroup mg = VbolMasterGroupHelper.narrow (getBackendObj ());
	try
	{
	    // The status text is set before the delete starts. A null sdDelete would throw here,
	    // before any deletion is attempted.
	    sdDelete.setText (msgBundle.getMessage ("9211", false));
	    mg.deleteMasterGroup (forceDelete, deleteDB);
	}
	catch (VboDataSourceUpdateException dse)
	{
	    // Only VboDataSourceUpdateException is caught. Its reason and data are shown to the user,
	    // and the method then returns normally, the same as on success.
	    VtolUtility.displayError (m_frame, dse.reason, dse.data);

	}
    }

}
