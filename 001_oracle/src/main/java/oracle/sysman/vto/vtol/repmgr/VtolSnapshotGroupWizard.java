/*
 * Runs a wizard that either creates a snapshot group with its members or adds members to an
 * existing group, all through a backend object narrowed to VbolSnapGroupWizObj. The backend's
 * isCreating flag decides the page count (six or four), which page class sits at each index, and
 * whether execute creates the group first. updateDataSource passes this object as the
 * WorkExecutioner of a modal StatusDialog, then runs the superclass update, then shows any
 * recorded SQL. execute takes the status dialog from its event and works through the backend's
 * pending snapshots and then its replication objects. Each step is reported as status text, and
 * each SQL or lost-connection error is shown without stopping the rest.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vto.vtol.wizards.VtolRMWizard;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolSnapshotGroupWizard extends VtoDBWizardObject implements WorkExecutioner
{
    /**
     * Taken from the first page that getPageAt builds and passed to the StatusDialog in
     * updateDataSource; it is null if page 0 was never requested.
     */
    private ImageLoader m_imgLoader;
    /**
     * Set from the event at the start of execute; until then showStatus drops every message.
     */
    private StatusDialog m_statDlg;
    private VboDBServer m_server;
    /**
     * The constructors that take credentials leave this null, so pages built with m_server and
     * m_session then receive a null session.
     */
    private VdbIDLSession m_session;
    private boolean m_launchedFromPS = false;
    /**
     * Filled by addObjectsToObjectList; callers get only copies through getObjectsToAdd.
     */
    private VxxlRepObjectList m_addobjects = new VxxlRepObjectList();

    private static MessageBundle msgBundle = new MessageBundle("Vtol");



    public VtolSnapshotGroupWizard(String s, VdbIDLSession session, int m, VboDBServer server) throws VtoCreationFailureException
	{
		// The backend class named here matches the VbolSnapGroupWizObj type that every method
		// later narrows getBackendObj() to.
		super ("oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj", s, session, m, server);
		m_server = server;
        m_session = session;
	}


    public VtolSnapshotGroupWizard(String s, VxxTargetCredentials credentials, int m, VboDBServer server) throws VtoCreationFailureException
	{
		// Unlike the session constructors, this one sets no m_session.
		super ("oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj", s, credentials, m, server);

        m_server = server;
	}


    public VtolSnapshotGroupWizard(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
    {
        super ("oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj", session, server);
        m_server = server;
        m_session = session;
    }
    

    public VtolSnapshotGroupWizard(VdbIDLSession session, VboDBServer server, String masterSite) throws VtoCreationFailureException
    {
        super ("oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj", session, server);
        m_server = server;
        m_session = session;
    }


    public VtolSnapshotGroupWizard(VtoWizardObject likeObject, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
	{
		super ("oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj", likeObject, session, server);
		m_server = server;
        m_session = session;
	}


	public VtolSnapshotGroupWizard(VtoWizardObject likeObject, VxxTargetCredentials credentials, VboDBServer server) throws VtoCreationFailureException
	{
		super ("oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj", likeObject, credentials, server);
		m_server = server;
	}


	public VtolSnapshotGroupWizard(VxxTargetCredentials credentials, VboDBServer server) throws VtoCreationFailureException
	{
		super ("oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj", credentials, server);
		m_server = server;
	}


    /**
     * Copies the backend's pending snapshots and replication objects into m_addobjects. Entries
     * are appended without clearing the list first, and any object for which createAnObject
     * returns null is skipped.
     */
    private void addObjectsToObjectList()
    {
        VbolSnapGroupWizObj backend = VbolSnapGroupWizObjHelper.narrow(getBackendObj());
        VbolWizSnapshot[] snapshots = backend.getSnapshotsToAdd();
        for( int i = 0; i < snapshots.length; i++ )
        {
            VbolRepObject obj = VxxlRepObjectList.createAnObject(snapshots[i].schema, snapshots[i].name, RepObjType.SNAPSHOT, false);
            if( obj != null )
                m_addobjects.addObject(obj);
        }
        
        RepObject[] objects = backend.getRepObjectsToAdd();
        for( int i = 0; i < objects.length; i++ )
        {
            // The type is carried between the two RepObjType-style enums by its int value, so both
            // must use the same numbering.
            VbolRepObject obj = VxxlRepObjectList.createAnObject(objects[i].schema, objects[i].name, RepObjType.from_int(objects[i].type.value()), false );
            if( obj != null )
                m_addobjects.addObject(obj);
        }
    }


    /**
     * Does nothing when the refresh group name is null or empty. Errors are shown here and not
     * rethrown, so the caller goes on to the group addition.
     */
    private void addToRefreshGroup(VbolWizSnapshot snapshot, BufferedFrame aFrame)
    {
        VbolSnapGroupWizObj sgwizard = VbolSnapGroupWizObjHelper.narrow(getBackendObj());
        try
        {
            if(snapshot.settings.refreshGroup != null && snapshot.settings.refreshGroup.length() > 0)
            {
                Object[] objs = new Object[2];
                objs[0] = snapshot.schema + "." + snapshot.name;
                objs[1] = snapshot.settings.refreshGroup;
                showStatus(msgBundle.getMessage("9067",false, objs));
                sgwizard.addToRefreshGroup(snapshot);
            }

        }
        catch(VdbSQLException e)
        {
            VtolUtility.displayError(aFrame,e.reason,e.sqlStmt);
        }
        catch(VdbLostConnectionException e)
        {
            VtolUtility.displayError(aFrame, e.reason);
        }
    }


    public boolean arePagesResizable()
    {
        return true;
    }


    /**
     * Creates the snapshot unless the backend marks it as already existing, then adds it to its
     * refresh group, then adds it to the snapshot group. If the create call throws, the catch also
     * skips both additions for this snapshot.
     */
    private void createSnapshot(VbolWizSnapshot snapshot, BufferedFrame aFrame)
    {
        VbolSnapGroupWizObj sgwizard = VbolSnapGroupWizObjHelper.narrow(getBackendObj());
        try
        {
            String tableOfOriginCopy = "";
            // An existing snapshot is not recreated, but it still goes through the refresh-group
            // and group steps below.
            if(!snapshot.settings.bExists)
            {
                Object[] objs = new Object[1];
                objs[0] = snapshot.schema + "." + snapshot.name;
                showStatus(msgBundle.getMessage("6049",false, objs));
                sgwizard.createSnapshot(snapshot);
            }
            addToRefreshGroup(snapshot, aFrame);
            Object[] objs = new Object[2];
            objs[0] = snapshot.schema + "." + snapshot.name;
            objs[1] = sgwizard.getGroupName();
            showStatus(msgBundle.getMessage("9099", false, objs));
            sgwizard.addSnapshotToGroup(snapshot);

        }
        catch(VdbSQLException e)
        {
            VtolUtility.displayError(aFrame, e.reason,e.sqlStmt);
        }
        catch(VdbLostConnectionException e)
        {
            VtolUtility.displayError(aFrame, e.reason);
        }
    }


    /**
     * Returns false after showing the error, and execute then skips every member step because the
     * group does not exist.
     */
    private boolean createSnapshotGroup(BufferedFrame aFrame)
    {
        VbolSnapGroupWizObj sgwizard = VbolSnapGroupWizObjHelper.narrow(getBackendObj());
        try
        {
            Object[] objs = new Object[1];
            objs[0] = sgwizard.getGroupName();
            showStatus(msgBundle.getMessage("6048",false, objs));
            sgwizard.createSnapshotGroup();
            return true;
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("createSnapshotGroup VdbSQLException");
            VtolUtility.displayError(aFrame, e.reason,e.sqlStmt);
            VxxtTRACE.out("createSnapshotGroup VdbSQLException after VtolUtility.displayError");
            return false;
        }
        catch(VdbLostConnectionException e)
        {
            VtolUtility.displayError(aFrame, e.reason);
            return false;
        }
    }


    /**
     * Failures are handled per object inside executeAdd, so one failing object does not stop the
     * rest.
     */
    private void createSnapshotRepObjects(BufferedFrame aFrame)
    {
        VbolSnapGroupWizObj sgwizard = VbolSnapGroupWizObjHelper.narrow(getBackendObj());
        RepObject[] objects = sgwizard.getRepObjectsToAdd();
        for( int i = 0; i < objects.length; i++ )
            executeAdd(sgwizard, objects[i], aFrame);
    }


    /**
     * Each snapshot handles its own errors in createSnapshot, so the loop always reaches the end
     * of the array.
     */
    private void createSnapshots(BufferedFrame aFrame)
    {
        VbolSnapGroupWizObj sgwizard = VbolSnapGroupWizObjHelper.narrow(getBackendObj());
        
        VbolWizSnapshot[] snapshots = sgwizard.getSnapshotsToAdd();
        for( int i = 0; i < snapshots.length; i++ )
            createSnapshot(snapshots[i], aFrame);
    }


    /**
     * Runs the actual database work: in create mode the group first and only if that succeeded,
     * otherwise straight to the members; snapshots always come before other replication objects.
     */
    public void execute(WorkExecutionEvent wee)
    {
        // Error dialogs are parented to the RM wizard's frame when there is one, otherwise to a
        // new BufferedFrame.
        BufferedFrame aFrame = null;
        VtoWizard wizard = getWizard();
        if (wizard != null && wizard instanceof VtolRMWizard)
        {
            aFrame = ((VtolRMWizard)wizard).getAFrame();
        }
        else
        {
            aFrame = new BufferedFrame();
        }
        // Must be stored before any step calls showStatus, or the progress text is lost.
        m_statDlg = wee.getStatusDialog();

        if(isCreating())
        {
            if(createSnapshotGroup(aFrame))
            {
                createSnapshots(aFrame);
                createSnapshotRepObjects(aFrame);
            }
        }
        else
        {
            createSnapshots(aFrame);
            createSnapshotRepObjects(aFrame);
        }
    }


    /**
     * Reports the object as schema.name together with the group name, then adds it. Errors are
     * displayed, not thrown.
     */
    private void executeAdd(VbolSnapGroupWizObj sgwizard, RepObject obj, BufferedFrame aFrame)
    {
        try
        {
            Object[] objs = new Object[2];
            objs[0] = obj.schema + "." + obj.name;
            objs[1] = sgwizard.getGroupName();
            showStatus(msgBundle.getMessage("9066",false, objs));
            sgwizard.addObjectToGroup(obj);
        }
        catch(VdbSQLException e)
        {
            VtolUtility.displayError(aFrame,e.reason,e.sqlStmt);
        }
        catch(VdbLostConnectionException e)
        {
            VtolUtility.displayError(aFrame, e.reason);
        }
    }


    /**
     * Indices must match getPageAt: create mode puts custom at 4 (intro 0, masters 1, objects 2,
     * defaults 3), edit mode at 2 (objects 0, defaults 1).
     */
    public int getCustomPageIndex()
    {
        if( this.isCreating() )
            return 4;
        else
            return 2;
    }


    /**
     * Defaults sit right after the objects page: 3 when creating, 1 when editing.
     */
    public int getDefaultsPageIndex()
    {
        if( this.isCreating() )
            return 3;
        else
            return 1;
    }


    public String getDisplayName()
    {
        return msgBundle.getMessage("8017",false);
    }


    public Dimension getMaximumPageSize()
    {
        return super.getMaximumPageSize();
    }


    public Dimension getMinimumPageSize()
    {
        return new Dimension(380, 450);
    }


    /**
     * Create mode adds the intro and masters pages in front, giving 6; editing shows only objects,
     * defaults, custom and final, giving 4.
     */
    public int getNumPages()
    {
        if( this.isCreating() )
            return 6;
        else
            return 4;
    }


    /**
     * A null array from the backend counts as zero snapshots.
     */
    public int getNumberOfSnapshots()
    {
        VbolSnapGroupWizObj sgwizard = VbolSnapGroupWizObjHelper.narrow(getBackendObj());
        VbolWizSnapshot[] snapshots = sgwizard.getSnapshotsToAdd();
        if (snapshots != null)
        {
            return snapshots.length;
        }
        else
        {
            return 0;
        }
    }


    /**
     * Objects come after intro and masters in create mode (2), and first in edit mode (0).
     */
    public int getObjectsPageIndex()
    {
        if( this.isCreating() )
            return 2;
        else
            return 0;
    }


    /**
     * Returns a clone, not the field, so callers do not share this wizard's list.
     */
    public VxxlRepObjectList getObjectsToAdd()
    {
        return (VxxlRepObjectList)m_addobjects.clone();
    }


    /**
     * Builds a new page each call; the layout is intro, masters, objects, defaults, custom, final
     * when creating and objects, defaults, custom, final when editing. An index outside 0 to 5
     * returns null.
     */
    public VtoWizardPage getPageAt(int index)
    {
        VtoWizardPage page = null;

        VbolSnapGroupWizObj sgwizard = VbolSnapGroupWizObjHelper.narrow(getBackendObj());
        boolean bCreate = this.isCreating();

        switch( index )
        {
            // Index 0 is the only branch that records the image loader later used by the status
            // dialog.
            case 0: if(bCreate)
                    {   page = new VtolSGWizIntroPage(sgwizard);
                        m_imgLoader = page.getImageLoader();
                    }
                    else
                    {   page =  new VtolSGObjectsPage(sgwizard, this);
                        m_imgLoader = page.getImageLoader();
                    }
                    break;
            case 1: if(bCreate)
                       page = new VtolSGMastersPage(sgwizard);
                    else
                       page = new VtolSGDefaultsPage(sgwizard, m_server, m_session);
                    break;
            case 2:if(bCreate)
                       page =  new VtolSGObjectsPage(sgwizard, this);
                    else
                       page = new VtolSGCustomPage(sgwizard, m_server, m_session);
                    break;
            case 3:if(bCreate)
                       page =  new VtolSGDefaultsPage(sgwizard, m_server, m_session);

                   else
                       page =  new VtolSGFinalPage(sgwizard, this);
                    break;
            // Indices 4 and 5 build pages whatever the mode, although edit mode reports only four
            // pages.
            case 4: page = new VtolSGCustomPage(sgwizard, m_server, m_session);
                    break;
            case 5: page = new VtolSGFinalPage(sgwizard, this);
                    break;

        }
        return page;
    }


    public Dimension getPreferredPageSize()
    {
        return new Dimension(550, 450);
    }


    public String getType()
    {
        return "oracle_sysman_snapshotgroup";
    }


    /**
     * Asks the backend object itself, so every mode-dependent method follows the backend's state.
     */
    public boolean isCreating()
    {
        ServerObject obj = (ServerObject)getBackendObj();
        return obj.isCreating();
    }


    public void setLaunchedFromPS(boolean launchedFromPS)
    {
        m_launchedFromPS = launchedFromPS;
    }


    /**
     * Shows the backend's description text, labelled by mode, in a ShowSQLDialog; returns true
     * only when the dialog's doModal returns 0.
     */
    public boolean showDescriptionDialog()
    {
        BufferedFrame aFrame = null;
        VtoWizard wizard = getWizard();
        if (wizard != null && wizard instanceof VtolRMWizard)
        {
            aFrame = ((VtolRMWizard)wizard).getAFrame();
        }
        else
        {
            aFrame = new BufferedFrame();
        }
        String _sqlClause = "";
        String label = "";
        if (isCreating())
        {
            label = msgBundle.getMessage("8009", false);
        }
        else
        {
            label = msgBundle.getMessage("8010", false);
        }
        VbolSnapGroupWizObj sgwiz = VbolSnapGroupWizObjHelper.narrow(getBackendObj());
        _sqlClause = sgwiz.getWizardDescription();

        ShowSQLDialog dlg = new ShowSQLDialog(aFrame, msgBundle.getMessage("6066", false), _sqlClause, label);
        return dlg.doModal() == 0;
    }


    /**
     * A no-op while no status dialog has been set.
     */
    private void showStatus(String s)
    {
        if (m_statDlg != null)
        {
            m_statDlg.setText(s);
        }
    }


    /**
     * The status dialog runs before super.updateDataSource, so the group and member work comes
     * first; afterwards the recorded SQL is shown if the backend is recording.
     */
    public void updateDataSource() throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
    {
        BufferedFrame aFrame = null;
        VtoWizard wizard = getWizard();
        if (wizard != null && wizard instanceof VtolRMWizard)
        {
            aFrame = ((VtolRMWizard)wizard).getAFrame();
        }
        else
        {
            aFrame = new BufferedFrame();
        }

        //
        // show the SQL execution in status dialog
        //
        StatusDialog dlg = new StatusDialog(aFrame, this, m_imgLoader );
        dlg.doModal();

        super.updateDataSource();
        //
        // When recording, display the SQL which was created for
        // this wizard operation
        //
        VbolRMBaseObject backEnd = VbolSnapGroupWizObjHelper.narrow(getBackendObj());
        // Recorded output is shown only when recording is switched on in the backend.
        if(backEnd.getRecording())
        {            
            ShowSQLDialog sdlg = new ShowSQLDialog(aFrame, msgBundle.getMessage("8008", false),backEnd.getRecordedOutput());
            sdlg.doModal();
        }
    }
}
