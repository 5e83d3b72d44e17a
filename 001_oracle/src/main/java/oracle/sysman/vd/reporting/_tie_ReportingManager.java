/*
 * Tie-style servant that extends the skeleton, so the ORB dispatches through
 * _ReportingManagerImplBase's _execute, but each operation is forwarded unchanged to a
 * ReportingManagerOperations delegate given at construction. An implementation therefore needs
 * only the operations interface, not the skeleton base class. Exceptions thrown by the delegate
 * pass straight up to the skeleton, which marshals the declared ones.
 */
package oracle.sysman.vd.reporting;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;

public class _tie_ReportingManager
    extends _ReportingManagerImplBase 

{
    /**
     * The delegate is stored without a null check, so a null delegate fails with
     * NullPointerException on the first forwarded call.
     */
    public _tie_ReportingManager(ReportingManagerOperations delegate) {
        _delegate = delegate;
    }

    public _tie_ReportingManager(ReportingManagerOperations delegate,String poa) {
        // The POA name goes to the skeleton before the delegate is stored.
        super(poa);
        _delegate = delegate;
    }

    public ReportingManagerOperations _delegate() {
        return _delegate;
    }

    /**
     * Assigned only in the constructors, so every forwarded call in this class reaches the same
     * delegate.
     */
    private ReportingManagerOperations _delegate;


    public void configureAtRepository(PublishingConfig pConfig)
        throws PublishingConfigException {
           
            _delegate.configureAtRepository(pConfig);
    }

    public void configurePublishing (
            String      webServerName, 
            int         omsNonSSLPort,
            int         omsSSLPort,
            VxxOEMKey 	pwd )
        throws PublishingConfigException {
            _delegate.configurePublishing(webServerName, omsNonSSLPort, omsSSLPort, pwd);
    }

    public void deconfigureAtRepository ()
        throws PublishingConfigException {
            _delegate.deconfigureAtRepository();
    }
    
    public void deconfigurePublishing (VxxOEMKey pwd)
        throws PublishingConfigException {
            _delegate.deconfigurePublishing(pwd);
    }

    public PublishingConfig getPublishingConfig ()
        throws VdbSQLException, VdbLostConnectionException {
            return _delegate.getPublishingConfig();
    }

    public void getReportsUserCreds (String messageType)
            throws UserCredsException {
        _delegate.getReportsUserCreds(messageType);
    }

    public byte[] getTargetGifFile (String targetName)
        throws GifFileException {
        return _delegate.getTargetGifFile(targetName);
    }
    
    public VxxNameValuePair[] getTargetNLSNames()
        throws VdbSQLException, VdbLostConnectionException {
        return _delegate.getTargetNLSNames();
    }

    public void validateSuperUser ( VxxOEMKey pwd )
        throws PublishingConfigException {
        _delegate.validateSuperUser(pwd);
    }
}
