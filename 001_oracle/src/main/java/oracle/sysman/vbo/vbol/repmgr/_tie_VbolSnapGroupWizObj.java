/*
 * Presents the snapshot group wizard operations through the _VbolSnapGroupWizObjImplBase base type
 * by forwarding each call to one VbolSnapGroupWizObjOperations delegate. Arguments, return values
 * and exceptions pass through without change, copying or checks. The only state is the delegate
 * reference set by a constructor. Building the group, picking objects and snapshots, and producing
 * reports all happen in the delegate. Any ordering rules between calls such as setRepObjects,
 * createSnapshotGroup and addObjectToGroup are whatever the delegate enforces.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbolSnapGroupWizObj
    extends _VbolSnapGroupWizObjImplBase
{
	/**
	 * This field is assigned only in a constructor and has no setter. Because there is no null
	 * check, a null delegate fails with a NullPointerException on the first forwarded call.
	 */
	private VbolSnapGroupWizObjOperations _delegate;

    /**
     * Java implicitly calls the base class's no-argument constructor first.
     */
    public _tie_VbolSnapGroupWizObj( VbolSnapGroupWizObjOperations delegate )
    {
        _delegate = delegate;
    }

	/**
	 * The name is handed only to the base-class constructor. getName and setName below use the
	 * delegate, so they may not see this value.
	 */
	public _tie_VbolSnapGroupWizObj( VbolSnapGroupWizObjOperations delegate, String name )
    {
        super( name );
        _delegate = delegate;
    }

    /**
     * Gives callers the same instance the wrapper forwards to, so calls made on either one act on
     * the same state.
     */
    public VbolSnapGroupWizObjOperations _delegate()
    {
        return _delegate;
    }

	/**
	 * Each add method forwards a single item per call. addSnapshotToGroup and addToRefreshGroup
	 * both take a VbolWizSnapshot, so calling the wrong one still compiles.
	 */
	public void addObjectToGroup( RepObject obj ) throws VdbSQLException, VdbLostConnectionException
    {
        _delegate.addObjectToGroup( obj );
    }

	public void addSnapshotToGroup( VbolWizSnapshot snapshot ) throws VdbSQLException, VdbLostConnectionException
    {
        _delegate.addSnapshotToGroup( snapshot );
    }

	public void addToRefreshGroup( VbolWizSnapshot snapshot ) throws VdbSQLException, VdbLostConnectionException
    {
        _delegate.addToRefreshGroup( snapshot );
    }

	public byte[] applyDiffs( byte[] sdrObjDiff ) throws VboInsufficientInitException
    {
        return _delegate.applyDiffs( sdrObjDiff );
    }

	public void cleanUp() 
    {
        _delegate.cleanUp();
    }

	/**
	 * clearRepObjects and clearSnapshots reach separate delegate methods. Nothing in this class
	 * links them, so clearing one list does not touch the other from this side.
	 */
	public void clearRepObjects() 
    {
        _delegate.clearRepObjects();
    }

	public void clearSnapshots() 
    {
        _delegate.clearSnapshots();
    }

	public void commit( boolean validate ) throws ValidateException,
		DataSourceUpdateException, InsufficientInitException 
    {
        _delegate.commit( validate );
    }

	public int compareDBVersionTo( String version ) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.compareDBVersionTo( version );
    }

	/**
	 * createSnapshot and getSnapshotCreateSQL further down take the same snapshot argument but
	 * call different delegate methods. This wrapper does not derive one from the other.
	 */
	public void createSnapshot( VbolWizSnapshot snapshot ) throws VdbSQLException, VdbLostConnectionException
    {
        _delegate.createSnapshot( snapshot );
    }

	public void createSnapshotGroup() throws VdbSQLException, VdbLostConnectionException
    {
        _delegate.createSnapshotGroup();
    }

	public String doLOBTest() throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.doLOBTest();
    }

	public void doPLSQL( String plsql ) throws VdbSQLException, VdbLostConnectionException
    {
        _delegate.doPLSQL( plsql );
    }

	public void doValidate() throws VboValidateException 
    {
        _delegate.doValidate();
    }

	public String[][] executeQuery( String query ) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.executeQuery( query );
    }

	/**
	 * The binds array is forwarded by reference with no count check against the query here.
	 */
	public String[][] executeQueryWithBinds( String query, String[] binds ) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.executeQueryWithBinds( query, binds );
    }

	/**
	 * The delegate sets errorCode, and the caller reads it after return.
	 */
	public String generateReport( int isColumnsPresent, int formatOption, String newLine, IntHolder errorCode ) throws VboInitFailureException
    {
        // isColumnsPresent and formatOption are both int and are forwarded by position, so
        // swapping them would compile without complaint.
        return _delegate.generateReport( isColumnsPresent, formatOption, newLine, errorCode );
    }

    public VdbCORBASession getCORBASession() throws SessionNotFoundException {
        return _delegate.getCORBASession();
    }

	public String getDBName()
    {
        return _delegate.getDBName();
    }

	public boolean getDBProductOption( String option ) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.getDBProductOption( option );
    }

	public String getDBUsername()
    {
        return _delegate.getDBUsername();
    }

	public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.getDBVersion();
    }

	public SnapshotSettings getDefaultSnapshotSettings()
    {
        return _delegate.getDefaultSnapshotSettings();
    }

	public String getDefinitionText() throws VboInsufficientInitException 
    {
        return _delegate.getDefinitionText();
    }

	public String getGlobalName() throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.getGlobalName();
    }

	public String getGroupName()
    {
        return _delegate.getGroupName();
    }

	public String getLinkToMaster()
    {
        return _delegate.getLinkToMaster();
    }

	public String getName()
    {
        return _delegate.getName();
    }

	public byte[] getObjectMods() 
    {
        return _delegate.getObjectMods();
    }

	/**
	 * Unlike getRepObjects and getRepObjectsToAdd, this method declares
	 * VboInsufficientInitException. The array it returns is the delegate's own reference.
	 */
	public RepObject[] getObjectsAlreadyInGroup() throws VboInsufficientInitException 
    {
        return _delegate.getObjectsAlreadyInGroup();
    }

	public String getOracleDateFormat()
    {
        return _delegate.getOracleDateFormat();
    }

	/**
	 * The boolean is read from the delegate each time and not cached here; setPropagationAsync
	 * below writes it through the same path.
	 */
	public boolean getPropagationAsync()
    {
        return _delegate.getPropagationAsync();
    }

	public String getRecordedOutput()
    {
        return _delegate.getRecordedOutput();
    }

	public boolean getRecording()
    {
        return _delegate.getRecording();
    }

	public String getRemoveWarning()
    {
        return _delegate.getRemoveWarning();
    }

	public RepObject[] getRepObjects()
    {
        return _delegate.getRepObjects();
    }

	public RepObject[] getRepObjectsToAdd()
    {
        return _delegate.getRepObjectsToAdd();
    }

	public String getSQLText() throws VboInsufficientInitException 
    {
        return _delegate.getSQLText();
    }

	public String getSnapshotCreateSQL( VbolWizSnapshot snapshot ) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.getSnapshotCreateSQL( snapshot );
    }

	public VbolWizSnapshot[] getSnapshots()
    {
        return _delegate.getSnapshots();
    }

	public VbolWizSnapshot[] getSnapshotsToAdd()
    {
        return _delegate.getSnapshotsToAdd();
    }

	public String getWizardDescription()
    {
        return _delegate.getWizardDescription();
    }

	public boolean hasAdditionalDbappsPrivs()
    {
        return _delegate.hasAdditionalDbappsPrivs();
    }

	public void init( int initType ) throws VboInitFailureException
    {
        _delegate.init( initType );
    }

	public void initialize( int initType ) throws InitFailureException
    {
        _delegate.initialize( initType );
    }

	public boolean isBatchUpdateMode()
    {
        return _delegate.isBatchUpdateMode();
    }

	public boolean isCreating() 
    {
        return _delegate.isCreating();
    }

	public boolean isModified() 
    {
        return _delegate.isModified();
    }

	public boolean isOptionSupported( short option ) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.isOptionSupported( option );
    }

	public void reinit() throws VboInitFailureException 
    {
        _delegate.reinit();
    }

	public void reinitialize() throws InitFailureException 
    {
        _delegate.reinitialize();
    }

	public void remove() throws DataSourceUpdateException 
    {
        _delegate.remove();
    }

	public void removeFromDataSource() throws VboDataSourceUpdateException 
    {
        _delegate.removeFromDataSource();
    }

	public void revert() 
    {
        _delegate.revert();
    }

	public boolean sameBaseObject( VboObject objToCmp ) 
    {
        return _delegate.sameBaseObject( objToCmp );
    }

	public boolean sameDataSourceObject( ServerObject objToCmp ) 
    {
        return _delegate.sameDataSourceObject( objToCmp );
    }

	/**
	 * This method takes a SnapshotSettings, while setSnapshotSettings further down takes a
	 * VbolWizSnapshot. The two reach different delegate methods and do not affect each other in
	 * this class.
	 */
	public void setDefaultSnapshotSettings( SnapshotSettings snapshotSettings )
    {
        _delegate.setDefaultSnapshotSettings( snapshotSettings );
    }

	public void setGroupName( String groupName )
    {
        _delegate.setGroupName( groupName );
    }

	public void setLinkToMaster( String link )
    {
        _delegate.setLinkToMaster( link );
    }

	public void setName( String name )
    {
        _delegate.setName( name );
    }

	public void setObjectList( String[] objects )
    {
        _delegate.setObjectList( objects );
    }

	public void setPropagationAsync( boolean async )
    {
        _delegate.setPropagationAsync( async );
    }

	public void setRecording( boolean recording )
    {
        _delegate.setRecording( recording );
    }

	public void setRepObjects( RepObject[] repObjects )
    {
        _delegate.setRepObjects( repObjects );
    }

    /**
     * Both the server and the session reference are passed in one call, and this class stores
     * neither.
     */
    public
    void
    setSession
    (
         VboServer    vboServer,
         VdbCORBASession dbSession
       )
     {

         _delegate.setSession(vboServer,
                              dbSession     );

     }

	public void setSnapshotSettings( VbolWizSnapshot snapshot )
    {
        _delegate.setSnapshotSettings( snapshot );
    }

	/**
	 * The snapshots array is passed by reference with no copy or null check here.
	 */
	public void setSnapshots( VbolWizSnapshot[] snapshots )
    {
        _delegate.setSnapshots( snapshots );
    }

	public void updateDataSource( boolean saveToDataSource ) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        _delegate.updateDataSource( saveToDataSource );
    }

	public void useSimpleDiff( boolean useSimple )
    {
        _delegate.useSimpleDiff( useSimple );
    }

	/**
	 * The int result is returned as the delegate produced it, without mapping it to a boolean.
	 */
	public int userHasSYSDBAPrivilege()
    {
        return _delegate.userHasSYSDBAPrivilege();
    }

}
