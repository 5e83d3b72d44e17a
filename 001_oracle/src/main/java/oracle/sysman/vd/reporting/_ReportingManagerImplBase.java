/*
 * Server-side CORBA skeleton for the ReportingManager interface. The ORB finds an operation
 * through _methods(), where each MethodPointer pairs an operation name with interface id 0 and a
 * method id. It then calls the instance _execute, which hands _this() and the method id to the
 * static _execute. That switch reads the IN arguments from the request stream in the same order
 * the client stub _st_ReportingManager writes them, calls the abstract operation a subclass
 * supplies, and writes any result. It returns false for a normal reply or true after writing a
 * declared user exception, so method ids in _methods() and the switch cases must stay in step.
 */
package oracle.sysman.vd.reporting;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;

public abstract class _ReportingManagerImplBase
    extends Skeleton
    implements ReportingManager
{
    public _ReportingManagerImplBase() {
    }
    /**
     * Passes the POA name to Skeleton; the no-argument constructor leaves that choice to
     * Skeleton's default.
     */
    protected _ReportingManagerImplBase(String poa) {
        super(poa);
    }

    protected ReportingManager _wrapper = null;

    /**
     * Returns false when the reply body holds a normal result and true when it holds a user
     * exception written by its helper. Only the exceptions each operation declares are caught
     * here; any other exception propagates to the ORB.
     */
    public static boolean _execute(ReportingManager _obj, int __method_id, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output) {

        switch (__method_id) {
            case 0: {
                // 0 - getReportsUserCreds 
                try {
                    // Reads one wide string and passes it as the single argument of
                    // getReportsUserCreds; the operation is void, so nothing is written on
                    // success.
                    java.lang.String userName = _input.read_wstring();
                    _obj.getReportsUserCreds(userName );
                    return false;
                } catch (oracle.sysman.vd.reporting.UserCredsException anEx) {
                    oracle.sysman.vd.reporting.UserCredsExceptionHelper.write(_output, anEx);
                    return true;
                }
            }
            case 1: {
                // 1 - getPublishingConfig
                try {
                    oracle.sysman.vd.reporting.PublishingConfig _result = _obj.getPublishingConfig();
                    // The result is written with PublishingConfigHelper, matching the
                    // PublishingConfigHelper.read call in the stub's getPublishingConfig.
                    oracle.sysman.vd.reporting.PublishingConfigHelper.write(_output, _result);
                    return false;
                } catch (oracle.sysman.vdb.VdbSQLException anEx) {
                    // Each declared exception is written by its own helper so the client can tell
                    // them apart by repository id.
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, anEx);
                    return true;
                }
                  catch (oracle.sysman.vdb.VdbLostConnectionException anEx) {
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, anEx);
                    return true;
                }
            }
            case 2: {
                // 2 - configurePublishing
                try {
                    // Reads in stub order: wide string, then two CORBA longs (32-bit, matching
                    // Java int), then the key; the first long is passed as the non-SSL port and
                    // the second as the SSL port.
                    java.lang.String webServerName = _input.read_wstring();
                    int omsServerPort    = _input.read_long();
                    int omsServerSSLPort = _input.read_long();
                    oracle.sysman.vxx.VxxOEMKey pwd = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
                    _obj.configurePublishing(webServerName, omsServerPort, omsServerSSLPort, pwd );
                    return false;
                } catch (oracle.sysman.vd.reporting.PublishingConfigException anEx) {
                    oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.write(_output, anEx);
                    return true;
                }
            }
            case 3: {
                // 3 - deconfigurePublishing
                try {
                    // Only the key is in the request body for this operation.
                    oracle.sysman.vxx.VxxOEMKey pwd  = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
                    _obj.deconfigurePublishing( pwd );
                    return false;
                } catch (oracle.sysman.vd.reporting.PublishingConfigException anEx) {
                    oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.write(_output, anEx);
                    return true;
                }
            }
            case 4: {
                // 4 - deconfigureAtRepository 
                try {
                    // No arguments are read, so this operation's request carries an empty body.
                    _obj.deconfigureAtRepository();
                    return false;
                } catch (oracle.sysman.vd.reporting.PublishingConfigException anEx) {
                    oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.write(_output, anEx);
                    return true;
                }
            }
            case 5: {
                // 5 - validateSuperUser
                try {
                    oracle.sysman.vxx.VxxOEMKey pwd = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
                    _obj.validateSuperUser( pwd );
                    return false;
                } catch (oracle.sysman.vd.reporting.PublishingConfigException anEx) {
                    oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.write(_output, anEx);
                    return true;
                }
            }
            case 6: {
                // 6 - configureAtRepository 
                try {
                    // The whole configuration structure is decoded by its helper before the call.
                    oracle.sysman.vd.reporting.PublishingConfig config = oracle.sysman.vd.reporting.PublishingConfigHelper.read(_input);
                    _obj.configureAtRepository(config );
                    return false;
                } catch (oracle.sysman.vd.reporting.PublishingConfigException anEx) {
                    oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.write(_output, anEx);
                    return true;
                }
            }
            case 7: {
                // 7 - getTargetNLSNames 
                try {
                    oracle.sysman.vxx.VxxNameValuePair[] mapping = _obj.getTargetNLSNames() ;
                    // The array is written as an IDL sequence, which the stub reads back with
                    // VxxNameValuePairSeqHelper.read.
                    oracle.sysman.vxx.VxxNameValuePairSeqHelper.write(_output,mapping);                                                              
                    return false;
                } catch (oracle.sysman.vdb.VdbSQLException anEx) {
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, anEx);
                    return true;
                }
                  catch (oracle.sysman.vdb.VdbLostConnectionException anEx) {
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, anEx);
                    return true;
                }              
            }
            case 8: {
                // 8 - getTargetGifFile
                try {
                    // The wide string becomes the sole argument of getTargetGifFile, and the
                    // returned bytes are written with ByteArrayHelper.
                    java.lang.String fileExt = _input.read_wstring(); 
                    byte [] gifData = _obj.getTargetGifFile( fileExt );
                    oracle.sysman.vd.reporting.ByteArrayHelper.write(_output, gifData );
                    return false;
                }
                catch (oracle.sysman.vd.reporting.GifFileException ge)
                {
                    oracle.sysman.vd.reporting.GifFileExceptionHelper.write(_output, ge);
                    return true;
                }
            }
            // Any method id outside 0 to 8 is rejected as a marshalling error.
            default:
                throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * Only interface id 0 exists; dispatching through _this(), which returns this object, runs the
     * concrete subclass's implementation of the abstract methods.
     */
    public boolean _execute(org.omg.CORBA.portable.MethodPointer _method_ptr, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output) {
        switch (_method_ptr.interface_id) {
            case 0:
                return _execute(_this(), _method_ptr.method_id, _input, _output);
            default:
                throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * This repository id is also declared in _st_ReportingManager, so client and server identify
     * the same interface type.
     */
    private static java.lang.String[] __ids = {"IDL:oracle/sysman/vd/reporting/ReportingManager:1.0"};
    public java.lang.String[] _ids() {
        return __ids;
    }

    /**
     * Builds a new array on each call; the array position of each entry equals its method id, 0 to
     * 8, matching the cases of the static _execute.
     */
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        return new org.omg.CORBA.portable.MethodPointer[] {
// 0
            new org.omg.CORBA.portable.MethodPointer("getReportsUserCreds",          0, 0),
// 1 
            new org.omg.CORBA.portable.MethodPointer("getPublishingConfig",          0, 1),
// 2 throw PublishingConfigException
            new org.omg.CORBA.portable.MethodPointer("configurePublishing",          0, 2),
// 3 throw PublishingConfigException
            new org.omg.CORBA.portable.MethodPointer("deconfigurePublishing",        0, 3),
// 4 - deconfigureAtRepository
            new org.omg.CORBA.portable.MethodPointer("deconfigureAtRepository",      0, 4),
// 5 - validateSuperUser 
            new org.omg.CORBA.portable.MethodPointer("validateSuperUser",            0, 5),
// 6 - configureAtRepository
            new org.omg.CORBA.portable.MethodPointer("configureAtRepository",        0, 6),
// 7 - getTargetNLSNames
            new org.omg.CORBA.portable.MethodPointer("getTargetNLSNames",            0, 7),
// 8 - getTargetGifFile
            new org.omg.CORBA.portable.MethodPointer("getTargetGifFile",             0, 8)
        };
    }

    public ReportingManager _this() 
    {
        return this;
    }

    /**
     * Get the user credentials for the given message type for 
     * Reports to use when gathering data. 
     * @param The message type
     * @exception UserCredsException
     */
    public abstract void getReportsUserCreds ( String messageType) 
            throws  UserCredsException;

    /**
     * Get the publishing configurations from the VD side where
     * the publishing hosts are configured.
     */
     public abstract  PublishingConfig getPublishingConfig() 
        throws VdbSQLException, VdbLostConnectionException ;

    /**
     * Configure publishing for the given web server and OMS ports
     * @param The Web Server Name
     * @param The non-SSL port of the OMS
     * @param The SSL port of the OMS
     * @param The password used for configuring
     * @exception PublishingConfigException
     */
     public abstract void configurePublishing( 
            String webServerName, int omsNonSSLPort, int omsSSLPort, VxxOEMKey pwd)
            throws PublishingConfigException;

    /**
     * DeConfigure publishing
     * @param The password used for configuring
     */
     public abstract void deconfigurePublishing(VxxOEMKey pwd)
        throws PublishingConfigException;

    /**
     * Deconfigure at the Repository Database
     * @exception PublishingConfigException
     */
     public abstract void deconfigureAtRepository ()
        throws PublishingConfigException ;

    /**
     * Validates that the user of the OMS doing the configuration has
     * permissions to perform this operation, else an exeption (permission denied)
     * @param VXX password for user making changes
     */
     public abstract  void validateSuperUser( VxxOEMKey pwd)
        throws PublishingConfigException;

    /**
     * This method is called to update the publishing configuration at repository
     */
     public abstract void configureAtRepository(PublishingConfig config)
        throws PublishingConfigException;

    /**
     * This method is to get the gif file contents for one icon
     */

    public abstract byte[] getTargetGifFile(String targetName) throws GifFileException;
    
     /**
     * This method is to get the names of the targets filtered on nls_language
     */
    public abstract VxxNameValuePair[] getTargetNLSNames() throws VdbSQLException, VdbLostConnectionException;
    
      /**
       * Converts an unbound ReportingManager to its String form.
       * @return A String representation of the unbound ReportingManager.
       */
      public String toString()
      {
	 // If the ORB-backed toString throws a CORBA SystemException, a fixed description is returned
	 // instead of propagating the error.
	 try {
	      return super.toString();
	  } catch(org.omg.CORBA.SystemException ex) {
	      return "Unbound instance of oracle.sysman.vd.reporting.ReportingManager";
	  }
      }
}
