/*
 * Connects a VboeDomain skeleton to a separate implementation object that is given as a
 * VboeDomainOperations delegate. That implementation can then serve remote calls without itself
 * extending _VboeDomainImplBase. Each abstract operation of the skeleton is implemented here by
 * one call to the same method on the delegate. Arguments, return values and declared exceptions
 * pass through unchanged. The delegate is set only in the constructors, so every call made on one
 * instance goes to the same implementation.
 */
package oracle.sysman.vbo.vboe;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboe.VboeDomainPackage.OperationType;

/**
 * IDL:oracle/sysman/vbo/vboe/VboeDomain:1.0
 */
public class _tie_VboeDomain extends _VboeDomainImplBase
{
    /**
     * Receives every forwarded call; if it is null, each operation fails with a
     * NullPointerException on first use.
     */
    private VboeDomainOperations _delegate;

    public _tie_VboeDomain(VboeDomainOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Same as the one-argument form, but first passes the object name to the skeleton base.
     */
    public _tie_VboeDomain(VboeDomainOperations delegate, String name) {
        super(name);

        this._delegate = delegate;
    }

    /**
     * Gives callers the wrapped implementation itself, so they can reach it without going through
     * the skeleton.
     */
    public VboeDomainOperations _delegate() {
        return _delegate;
    }
    /**
     * The OperationType object is returned as the delegate gives it; the skeleton turns it into an
     * int only when it writes the reply.
     */
    public OperationType getOperationType() {
        return _delegate.getOperationType();
    }
    /**
     * The setters return nothing, so any effect of the call depends only on the delegate.
     */
    public void setOperationType ( OperationType op) {
        _delegate.setOperationType( op);
    }
    public boolean isInstallTime() {
        return _delegate.isInstallTime();
    }
    public void setInstallTime ( boolean b) {
        _delegate.setInstallTime( b);
    }
    public boolean isCreateDomainNow() {
        return _delegate.isCreateDomainNow();
    }
    public void setCreateDomainNow ( boolean b) {
        _delegate.setCreateDomainNow( b);
    }
    /**
     * Strings are forwarded as received, with no checks or changes in this method; the skeleton
     * encodes them as wide strings.
     */
    public String getDbaUsername() {
        return _delegate.getDbaUsername();
    }
    public void setDbaUsername ( String str) {
        _delegate.setDbaUsername( str);
    }
    public String getDbaPassword() {
        return _delegate.getDbaPassword();
    }
    public void setDbaPassword ( String str) {
        _delegate.setDbaPassword( str);
    }
    public String getService() {
        return _delegate.getService();
    }
    public void setService ( String str) {
        _delegate.setService( str);
    }
    public String getDomainName() {
        return _delegate.getDomainName();
    }
    public void setDomainName ( String str) {
        _delegate.setDomainName( str);
    }
    public String getDomainPassword() {
        return _delegate.getDomainPassword();
    }
    public void setDomainPassword ( String str) {
        _delegate.setDomainPassword( str);
    }
    public boolean isMaster() {
        return _delegate.isMaster();
    }
    public void setMaster ( boolean b) {
        _delegate.setMaster( b);
    }
    public String getBootHost() {
        return _delegate.getBootHost();
    }
    public void setBootHost ( String str) {
        _delegate.setBootHost( str);
    }
    /**
     * The Original* accessors forward in the same way as the current-value accessors above them.
     */
    public String getOriginalDomainName() {
        return _delegate.getOriginalDomainName();
    }
    public void setOriginalDomainName ( String str) {
        _delegate.setOriginalDomainName( str);
    }
    public String getOriginalDomainPassword() {
        return _delegate.getOriginalDomainPassword();
    }
    public void setOriginalDomainPassword ( String str) {
        _delegate.setOriginalDomainPassword( str);
    }
    public String getOriginalService() {
        return _delegate.getOriginalService();
    }
    public void setOriginalService ( String str) {
        _delegate.setOriginalService( str);
    }
    /**
     * Keeps the getOriginalIsMaster name used by the skeleton's interface.
     */
    public boolean getOriginalIsMaster() {
        return _delegate.getOriginalIsMaster();
    }
    public void setOriginalIsMaster ( boolean b) {
        _delegate.setOriginalIsMaster( b);
    }
    public String getOriginalBootHost() {
        return _delegate.getOriginalBootHost();
    }
    public void setOriginalBootHost ( String str) {
        _delegate.setOriginalBootHost( str);
    }
    /**
     * The tablespace and drop flag accessors below forward with no added logic.
     */
    public boolean isCreateNewTablespaces() {
        return _delegate.isCreateNewTablespaces();
    }
    public void setCreateNewTablespaces ( boolean b) {
        _delegate.setCreateNewTablespaces( b);
    }
    public String getDefaultTablespace() {
        return _delegate.getDefaultTablespace();
    }
    public void setDefaultTablespace ( String str) {
        _delegate.setDefaultTablespace( str);
    }
    public String getTemporaryTablespace() {
        return _delegate.getTemporaryTablespace();
    }
    public void setTemporaryTablespace ( String str) {
        _delegate.setTemporaryTablespace( str);
    }
    public String getDefaultTablespaceFile() {
        return _delegate.getDefaultTablespaceFile();
    }
    public void setDefaultTablespaceFile ( String str) {
        _delegate.setDefaultTablespaceFile( str);
    }
    public String getTemporaryTablespaceFile() {
        return _delegate.getTemporaryTablespaceFile();
    }
    public void setTemporaryTablespaceFile ( String str) {
        _delegate.setTemporaryTablespaceFile( str);
    }
    public boolean isDropDomainRepository() {
        return _delegate.isDropDomainRepository();
    }
    public void setDropDomainRepository ( boolean b) {
        _delegate.setDropDomainRepository( b);
    }
    public boolean isDropDomainUser() {
        return _delegate.isDropDomainUser();
    }
    public void setDropDomainUser ( boolean b) {
        _delegate.setDropDomainUser( b);
    }
    public boolean isDropDomainTablespaces() {
        return _delegate.isDropDomainTablespaces();
    }
    public void setDropDomainTablespaces ( boolean b) {
        _delegate.setDropDomainTablespaces( b);
    }
    public boolean isWriteOMSConfigParameters() {
        return _delegate.isWriteOMSConfigParameters();
    }
    public void setWriteOMSConfigParameters ( boolean b) {
        _delegate.setWriteOMSConfigParameters( b);
    }
    public boolean isWriteClientRegistry() {
        return _delegate.isWriteClientRegistry();
    }
    public void setWriteClientRegistry ( boolean b) {
        _delegate.setWriteClientRegistry( b);
    }
    /**
     * The VboObject operations start here. Any declared exception from the delegate reaches the
     * caller unchanged because nothing here catches it.
     */
    public void init (int f) throws VboInitFailureException {
        _delegate.init( f);
    }
    public void reinit() throws VboInitFailureException {
        _delegate.reinit();
    }
    /**
     * force is passed through as given. Validation and update failures surface as the three
     * declared exceptions thrown by the delegate.
     */
    public void updateDataSource (boolean force) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        _delegate.updateDataSource( force);
    }
    public void removeFromDataSource() throws VboDataSourceUpdateException {
        _delegate.removeFromDataSource();
    }
    public boolean sameBaseObject ( VboObject sb) {
        return _delegate.sameBaseObject( sb);
    }
    public void useSimpleDiff ( boolean b) {
        _delegate.useSimpleDiff( b);
    }
    /**
     * Returns the delegate's byte array itself; this method makes no copy.
     */
    public byte[] getObjectMods() {
        return _delegate.getObjectMods();
    }
    /**
     * The diffs array goes to the delegate as received, and the array the delegate returns is
     * passed back as is.
     */
    public byte[] applyDiffs (byte[] diffs) throws VboInsufficientInitException {
        return _delegate.applyDiffs( diffs);
    }
    /**
     * The ServerObject operations start here, forwarded in the same way, with their declared
     * exceptions propagating unchanged.
     */
    public void initialize (int initLevel) throws InitFailureException {
        _delegate.initialize( initLevel);
    }
    public void reinitialize() throws InitFailureException {
        _delegate.reinitialize();
    }
    public void revert() {
        _delegate.revert();
    }
    /**
     * validate is passed to the delegate, and ValidateException, DataSourceUpdateException and
     * InsufficientInitException reach the caller unchanged.
     */
    public void commit (boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        _delegate.commit( validate);
    }
    public void remove() throws DataSourceUpdateException {
        _delegate.remove();
    }
    public String getRemoveWarning() {
        return _delegate.getRemoveWarning();
    }
    public boolean isCreating() {
        return _delegate.isCreating();
    }
    public boolean isModified() {
        return _delegate.isModified();
    }
    public void setName ( String name) {
        _delegate.setName( name);
    }
    public String getName() {
        return _delegate.getName();
    }
    /**
     * The other object is passed as given, and the comparison result comes entirely from the
     * delegate.
     */
    public boolean sameDataSourceObject ( ServerObject sb) {
        return _delegate.sameDataSourceObject( sb);
    }
    /**
     * cleanUp is the last ServerObject operation; like the rest, it only forwards the call.
     */
    public void cleanUp() {
        _delegate.cleanUp();
    }
} // class _tie_VboeDomain
