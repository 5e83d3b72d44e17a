/*
 * Exposes the setup wizard operations through the _VbolSetupWizObjImplBase base type by holding
 * one VbolSetupWizObjOperations object and forwarding every call to it. Each method passes its
 * arguments through unchanged and returns whatever the delegate returns. The class keeps no state
 * of its own apart from the delegate reference. There is no try/catch anywhere, so each declared
 * checked exception and any runtime exception from the delegate reaches the caller as thrown. Call
 * order, validation, session handling and concurrency are left entirely to the delegate, since
 * nothing here is synchronized or checked.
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
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.omg.CORBA.IntHolder;

public class _tie_VbolSetupWizObj
    extends _VbolSetupWizObjImplBase
{
	/**
	 * This is the only state the class holds, and it is assigned only in a constructor; it is not
	 * declared final and has no setter. Neither constructor checks for null, so a null delegate
	 * shows up as a NullPointerException on the first forwarded call rather than at construction.
	 */
	private VbolSetupWizObjOperations _delegate;

    /**
     * Java implicitly runs the base class's no-argument constructor before the field is assigned.
     */
    public _tie_VbolSetupWizObj( VbolSetupWizObjOperations delegate )
    {
        _delegate = delegate;
    }

	/**
	 * The name goes only to the base-class constructor and is not stored here. getName and setName
	 * below talk to the delegate instead, so the name they report can differ from this argument.
	 */
	public _tie_VbolSetupWizObj( VbolSetupWizObjOperations delegate, String name )
    {
        super( name );
        _delegate = delegate;
    }

    /**
     * Returns the very instance given to the constructor. Calls made on it directly skip this
     * wrapper but reach the same object, so any state stays shared.
     */
    public VbolSetupWizObjOperations _delegate()
    {
        return _delegate;
    }

	public void addSite( VxxTargetCredentials target ) 
    {
        _delegate.addSite( target );
    }

	public void addSnapshotMasterSite( VxxTargetCredentials connectTo ) 
    {
        _delegate.addSnapshotMasterSite( connectTo );
    }

	/**
	 * The returned array is whatever reference the delegate hands back; this wrapper neither
	 * copies nor inspects it, in either direction.
	 */
	public byte[] applyDiffs( byte[] sdrObjDiff ) throws VboInsufficientInitException
    {
        return _delegate.applyDiffs( sdrObjDiff );
    }

	/**
	 * All three arguments are String and are forwarded in the order connect, username, password. A
	 * swapped argument would still compile, so the order must match the delegate's signature
	 * exactly.
	 */
	public boolean canConnect( String connect, String username, String password ) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.canConnect( connect, username, password );
    }

	public void checkPublicLinks( String connect ) throws VdbSQLException, VdbLostConnectionException
    {
        _delegate.checkPublicLinks( connect );
    }

	public void cleanUp() 
    {
        _delegate.cleanUp();
    }

	public void closeSessions() 
    {
        _delegate.closeSessions();
    }

	/**
	 * This method and updateDataSource further down call separate delegate methods and declare
	 * different exception families: the emSDK ones here and the Vbo ones there. Nothing in this
	 * class routes one through the other.
	 */
	public void commit( boolean validate ) throws ValidateException,
		DataSourceUpdateException, InsufficientInitException 
    {
        _delegate.commit( validate );
    }

	public boolean compareDBVersion( String connect, String version ) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.compareDBVersion( connect, version );
    }

	/**
	 * Unlike compareDBVersion just above, which takes a connect string and returns a boolean, this
	 * method takes no site and returns an int. The meaning of that int is set by the delegate and
	 * passed back untouched.
	 */
	public int compareDBVersionTo( String version ) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.compareDBVersionTo( version );
    }

	public void connectSite( String connect ) throws VdbSQLException, VdbLostConnectionException
    {
        _delegate.connectSite( connect );
    }

	public boolean connectSnapshotMasterSite() throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.connectSnapshotMasterSite();
    }

	public void createDBLinks()
    {
        _delegate.createDBLinks();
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

	public String doesPropagatorExist( String connect ) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.doesPropagatorExist( connect );
    }

	public boolean doesSchemaExist( String connect, String schema ) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.doesSchemaExist( connect, schema );
    }

	/**
	 * The query text is passed as it is, and the two-dimensional result comes back without copying
	 * or size checks. An empty or null result therefore reaches the caller unchanged.
	 */
	public String[][] executeQuery( String query ) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.executeQuery( query );
    }

	/**
	 * The binds array is forwarded by reference. Nothing here checks its length against the query,
	 * so any mismatch is left to the delegate.
	 */
	public String[][] executeQueryWithBinds( String query, String[] binds ) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.executeQueryWithBinds( query, binds );
    }

	/**
	 * progMeterRange is a CORBA IntHolder passed by reference, so any value the delegate stores in
	 * its value field is what the caller reads after return. The returned String is passed back
	 * unchanged.
	 */
	public String generateReport( int report, int length, String dest, IntHolder progMeterRange ) throws VboInitFailureException
    {
        return _delegate.generateReport( report, length, dest, progMeterRange );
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

	public String getDefinitionText() throws VboInsufficientInitException 
    {
        return _delegate.getDefinitionText();
    }

	public String getGlobalName() throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.getGlobalName();
    }

	public LinkSchedDefaults getLinkSchedDefaults()
    {
        return _delegate.getLinkSchedDefaults();
    }

	public Schema getMasterPropagator()
    {
        return _delegate.getMasterPropagator();
    }

	public Schema getMasterRepAdmin()
    {
        return _delegate.getMasterRepAdmin();
    }

	/**
	 * Reads the name from the delegate, not from the base class. A name given to the two-argument
	 * constructor is returned here only if the delegate holds the same value.
	 */
	public String getName()
    {
        return _delegate.getName();
    }

	public byte[] getObjectMods() 
    {
        return _delegate.getObjectMods();
    }

	public OperationType getOperationType()
    {
        return _delegate.getOperationType();
    }

	public String getOracleDateFormat()
    {
        return _delegate.getOracleDateFormat();
    }

	public PurgeSchedDefaults getPurgeSchedDefaults()
    {
        return _delegate.getPurgeSchedDefaults();
    }

	public String getRecordedOutput()
    {
        return _delegate.getRecordedOutput();
    }

	public String getRecordedScript()
    {
        return _delegate.getRecordedScript();
    }

	public boolean getRecording()
    {
        return _delegate.getRecording();
    }

	public String getRemoveWarning()
    {
        return _delegate.getRemoveWarning();
    }

	public String getSQLText() throws VboInsufficientInitException 
    {
        return _delegate.getSQLText();
    }

	public Schema[] getSchemas()
    {
        return _delegate.getSchemas();
    }

	public String getSetupMasterDescription()
    {
        return _delegate.getSetupMasterDescription();
    }

	public String getSetupSnapshotDescription()
    {
        return _delegate.getSetupSnapshotDescription();
    }

	public SiteAttributes getSiteAttributes( String site )
    {
        return _delegate.getSiteAttributes( site );
    }

	public SiteAttributes[] getSites()
    {
        return _delegate.getSites();
    }

	public SiteAttributes getSnapshotMaster()
    {
        return _delegate.getSnapshotMaster();
    }

	public Schema getSnapshotPropagator()
    {
        return _delegate.getSnapshotPropagator();
    }

	public Schema getSnapshotRepAdmin()
    {
        return _delegate.getSnapshotRepAdmin();
    }

	public boolean hasAdditionalDbappsPrivs()
    {
        return _delegate.hasAdditionalDbappsPrivs();
    }

	/**
	 * init and initialize, like the reinit/reinitialize and remove/removeFromDataSource pairs
	 * below, forward to distinct delegate methods that declare different exception types. Any
	 * sharing of behaviour between the members of a pair happens in the delegate.
	 */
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

	/**
	 * The option code is a short and reaches the delegate without any range check here.
	 */
	public boolean isOptionSupported( short option ) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.isOptionSupported( option );
    }

	public String[] loadRollbackSegments( String connect ) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.loadRollbackSegments( connect );
    }

	public String[] loadSchemas( String connect ) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.loadSchemas( connect );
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

	public void removeSite( String connect ) 
    {
        _delegate.removeSite( connect );
    }

	public void revert() 
    {
        _delegate.revert();
    }

	public boolean rollbackExists( String connect, String rollback ) throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.rollbackExists( connect, rollback );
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
	 * The three link setters starting here share the same (connect, links) signature but call
	 * different delegate methods. Passing the array to the wrong one would still compile.
	 */
	public void setDBLinkScheduling( String connect, DBLinkAttributes[] links )
    {
        _delegate.setDBLinkScheduling( connect, links );
    }

	public void setDBLinkUsingClause( String connect, DBLinkAttributes[] links )
    {
        _delegate.setDBLinkUsingClause( connect, links );
    }

	public void setDBLinks( String connect, DBLinkAttributes[] links )
    {
        _delegate.setDBLinks( connect, links );
    }

	public void setLinkSchedDefaults( LinkSchedDefaults defaults )
    {
        _delegate.setLinkSchedDefaults( defaults );
    }

	/**
	 * Passwords travel as plain String arguments straight to the delegate, and this class keeps no
	 * copy. The same holds for the other account setters below.
	 */
	public void setMasterPropagator( String propagator, String propagatorPassword )
    {
        _delegate.setMasterPropagator( propagator, propagatorPassword );
    }

	public void setMasterRepAdmin( String repadmin, String repadminPassword )
    {
        _delegate.setMasterRepAdmin( repadmin, repadminPassword );
    }

	public void setName( String name )
    {
        _delegate.setName( name );
    }

	public void setObjectList( String[] objects )
    {
        _delegate.setObjectList( objects );
    }

	public void setOperationType( OperationType operationType )
    {
        _delegate.setOperationType( operationType );
    }

	public void setPropagator( String connect, String propagator, String propagatorPassword )
    {
        _delegate.setPropagator( connect, propagator, propagatorPassword );
    }

	public void setPurgeSchedDefaults( PurgeSchedDefaults defaults )
    {
        _delegate.setPurgeSchedDefaults( defaults );
    }

	public void setPurgeScheduling( String connect, PurgeSchedDefaults purge )
    {
        _delegate.setPurgeScheduling( connect, purge );
    }

	public void setReceiver( String connect, String receiver, String receiverPassword )
    {
        _delegate.setReceiver( connect, receiver, receiverPassword );
    }

	public void setRecording( boolean recording )
    {
        _delegate.setRecording( recording );
    }

	public void setRepAdmin( String connect, String repadmin, String repadminPassword )
    {
        _delegate.setRepAdmin( connect, repadmin, repadminPassword );
    }

	public void setSchemas( Schema[] schemas )
    {
        _delegate.setSchemas( schemas );
    }

    /**
     * Both references are handed over together in a single call, and this class stores neither of
     * them.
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

	public void setSiteAccounts()
    {
        _delegate.setSiteAccounts();
    }

	public void setSitePurgeRollbackSegment( String connect, String rollback )
    {
        _delegate.setSitePurgeRollbackSegment( connect, rollback );
    }

	/**
	 * The sites array is passed by reference with no copy or null check here.
	 */
	public void setSites( SiteAttributes[] sites )
    {
        _delegate.setSites( sites );
    }

	public void setSnapshotMaster( SiteAttributes master )
    {
        _delegate.setSnapshotMaster( master );
    }

	public void setSnapshotPropagator( String propagator, String propagatorPassword )
    {
        _delegate.setSnapshotPropagator( propagator, propagatorPassword );
    }

	public void setSnapshotRepAdmin( String repadmin, String repadminPassword )
    {
        _delegate.setSnapshotRepAdmin( repadmin, repadminPassword );
    }

	public void setSnapshotSchemas( String connect, Schema[] schemas )
    {
        _delegate.setSnapshotSchemas( connect, schemas );
    }

	public void setupMasterSites() throws VdbSQLException, VdbLostConnectionException
    {
        _delegate.setupMasterSites();
    }

	public void setupSnapshotSites() throws VdbSQLException, VdbLostConnectionException
    {
        _delegate.setupSnapshotSites();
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
	 * Returns an int rather than a boolean. Its values are defined by the delegate and are not
	 * mapped or checked here.
	 */
	public int userHasSYSDBAPrivilege()
    {
        return _delegate.userHasSYSDBAPrivilege();
    }

}
