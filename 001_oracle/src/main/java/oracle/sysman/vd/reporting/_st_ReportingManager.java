/*
 * Client-side stub for ReportingManager. Each operation opens a request with _request(name, true),
 * where true means a reply is expected. It writes the IN arguments in the order the skeleton reads
 * them, then calls _invoke with a StringHolder. A null holder value means a normal reply, and any
 * result is read from the returned stream; otherwise the holder carries a user exception's
 * repository id, which is matched against helper ids and rethrown, or turned into MARSHAL if
 * unknown. A CORBA TRANSIENT restarts the loop with a fresh request, without a retry limit or
 * delay.
 */
package oracle.sysman.vd.reporting;

import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * Extending ObjectImpl gives this class _request and _invoke, which send calls through the
 * object's ORB delegate.
 */
public class _st_ReportingManager
    extends com.inprise.vbroker.CORBA.portable.ObjectImpl
    implements oracle.sysman.vd.reporting.ReportingManager {

    protected ReportingManager _wrapper = null;

    /**
     * Must match the repository id in _ReportingManagerImplBase so both ends agree on the
     * interface type.
     */
    private static java.lang.String[] __ids = {"IDL:oracle/sysman/vd/reporting/ReportingManager:1.0"};
    public java.lang.String[] _ids() {
        return __ids;
    }
    public oracle.sysman.vd.reporting.ReportingManager _this() {
        return this;
    }

    public void configureAtRepository (PublishingConfig _pConfig) 
        throws PublishingConfigException {

        // retry the request as long as the transport reports a transient failure
        while( true )
        {

        // A new output stream is built on every pass, so a retry after TRANSIENT writes the full
        // argument body again.
        org.omg.CORBA.portable.OutputStream _output =
        this._request("configureAtRepository", true);
        // pConfig is an IN param
        oracle.sysman.vd.reporting.PublishingConfigHelper.write(_output, _pConfig);
        
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.StringHolder _holder = new org.omg.CORBA.StringHolder();
        try {
            // Sends the request and blocks for the reply; on a user exception the holder receives
            // its repository id and _input holds its body.
            _input = this._invoke(_output, _holder);
           
            // A null id means no user exception, and this void operation has no result to read.
            if (_holder.value == null) {
                return;
            }
            // The exception body is decoded only after its id matches, since the stream layout
            // depends on which exception was sent.
            if (_holder.value.equals(oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.id())) {
                throw oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.read(_input);
            }
            // Any other id is reported as a MARSHAL whose message ends with that id, for example
            // "Unexpected User Exception: " followed by the id.
            throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(_holder.value).toString());
        } catch(org.omg.CORBA.TRANSIENT _xxEx) {
            // Only TRANSIENT loops back; the user exceptions and MARSHAL thrown inside the try are
            // not caught here, so they leave the loop.
            continue;
        }

      }
    } // end configure at repository


    public void configurePublishing ( 
            String webServerName, 
            int omsNonSSLPort, 
            int omsSSLPort, 
            VxxOEMKey pwd)
        throws PublishingConfigException {

        while( true )
        {

        org.omg.CORBA.portable.OutputStream _output =
        this._request("configurePublishing", true);
        // Write order (wide string, long, long, key) must match the read order in the skeleton's
        // case 2, or the server decodes shifted values.
        _output.write_wstring(webServerName);
        _output.write_long(omsNonSSLPort);
        _output.write_long(omsSSLPort);
        oracle.sysman.vxx.VxxOEMKeyHelper.write(_output, pwd);
        
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.StringHolder _holder = new org.omg.CORBA.StringHolder();

        try {
            _input = this._invoke(_output, _holder);
           
            if (_holder.value == null) {
                return;
            }
            if (_holder.value.equals(oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.id())) {
                throw oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.read(_input);
            }
            throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(_holder.value).toString());
        } catch(org.omg.CORBA.TRANSIENT _xxEx) {
            continue;
        }

      }
    } // end configure publishing

    public void deconfigureAtRepository (  )
        throws PublishingConfigException {

        while( true )
        {

        // No arguments are written; the operation name alone selects the server method.
        org.omg.CORBA.portable.OutputStream _output =
        this._request("deconfigureAtRepository", true);
        
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.StringHolder _holder = new org.omg.CORBA.StringHolder();

        try {
            _input = this._invoke(_output, _holder);
           
            if (_holder.value == null) {
                return;
            }
            if (_holder.value.equals(oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.id())) {
                throw oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.read(_input);
            }
            throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(_holder.value).toString());
        } catch(org.omg.CORBA.TRANSIENT _xxEx) {
            continue;
        }

              }
    } // end de configure at repository (not repository itself)

    public void deconfigurePublishing ( VxxOEMKey pwd )
        throws PublishingConfigException {

        while( true )
        {

        org.omg.CORBA.portable.OutputStream _output =
        this._request("deconfigurePublishing", true);
        // Only the key is written, matching the skeleton's case 3.
        oracle.sysman.vxx.VxxOEMKeyHelper.write(_output, pwd);
        
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.StringHolder _holder = new org.omg.CORBA.StringHolder();

        try {
            _input = this._invoke(_output, _holder);
           
            if (_holder.value == null) {
                return;
            }
            if (_holder.value.equals(oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.id())) {
                throw oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.read(_input);
            }
            throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(_holder.value).toString());
        } catch(org.omg.CORBA.TRANSIENT _xxEx) {
            continue;
        }

      }
    }

    public PublishingConfig getPublishingConfig () 
        throws oracle.sysman.vdb.VdbSQLException, 
               oracle.sysman.vdb.VdbLostConnectionException {

        while( true )
        {

        org.omg.CORBA.portable.OutputStream _output =
        this._request("getPublishingConfig", true);
        
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.StringHolder _holder = new org.omg.CORBA.StringHolder();
        try {
            _input = this._invoke(_output, _holder);
           
            if (_holder.value == null) {
                // The result is read only on the normal path; on an exception reply the stream
                // holds the exception body instead.
                PublishingConfig _pConf = oracle.sysman.vd.reporting.PublishingConfigHelper.read(_input);
                 return _pConf;
            }
            // The two declared exception ids are checked in turn; an id matching neither falls
            // through to MARSHAL.
            if (_holder.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
            }
            if (_holder.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
            }
            throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(_holder.value).toString());
        } catch(org.omg.CORBA.TRANSIENT _xxEx) {
            continue;
        }

          }
    } // end getPublishingConfig

  public void getReportsUserCreds ( String messageType )
        throws oracle.sysman.vd.reporting.UserCredsException {

        while( true )
        {

        org.omg.CORBA.portable.OutputStream _output =
        this._request("getReportsUserCreds", true);
        // write the message type
        _output.write_wstring(messageType);

        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.StringHolder _holder = new org.omg.CORBA.StringHolder();
        try {
            _input = this._invoke(_output, _holder);
            if (_holder.value == null) {
                return ;
            }
            if (_holder.value.equals(oracle.sysman.vd.reporting.UserCredsExceptionHelper.id())) {
                throw oracle.sysman.vd.reporting.UserCredsExceptionHelper.read(_input);
            }
            throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(_holder.value).toString());
        } catch(org.omg.CORBA.TRANSIENT _xxEx) {
            continue;
        }
      }
    }

  /**
   * Validates that the user doing a CONFIGURE has permission to do so.
   * @param The password of the user doing the configuration
   */
	public void validateSuperUser( VxxOEMKey pwd)
        throws PublishingConfigException{

        while( true )
        {

        org.omg.CORBA.portable.OutputStream _output =
        this._request("validateSuperUser", true);
        // The key is the only argument, matching the skeleton's case 5.
        oracle.sysman.vxx.VxxOEMKeyHelper.write(_output, pwd);
        
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.StringHolder _holder = new org.omg.CORBA.StringHolder();

        try {
            _input = this._invoke(_output, _holder);
           
            if (_holder.value == null) {
                return;
            }
            if (_holder.value.equals(oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.id())) {
                throw oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.read(_input);
            }
            throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(_holder.value).toString());
        } catch(org.omg.CORBA.TRANSIENT _xxEx) {
            continue;
        }

      }
    }; // end validateSuverUser

    /**
     * This method gets the gif file contents for the given target
     * 
     */
    public byte[] getTargetGifFile( java.lang.String targetName)
            throws oracle.sysman.vd.reporting.GifFileException {   
    
        while( true )
        {

            org.omg.CORBA.portable.OutputStream _output =
                this._request("getTargetGifFile", true);
            //  targetName is an IN param
            _output.write_wstring(targetName);

            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.StringHolder _holder = new org.omg.CORBA.StringHolder();
            try {
                _input = this._invoke(_output, _holder);
           
                if (_holder.value == null) {
                    // Decoded with the same helper the skeleton uses to write the byte array.
                    byte [] gifData = oracle.sysman.vd.reporting.ByteArrayHelper.read( _input );
                    return ( gifData );
                }

                if (_holder.value.equals(oracle.sysman.vd.reporting.GifFileExceptionHelper.id())) {
                    throw oracle.sysman.vd.reporting.GifFileExceptionHelper.read(_input);
                }
                throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(_holder.value).toString());
            } catch(org.omg.CORBA.TRANSIENT _xxEx) {
                continue; // loop again
            }

        } // loop if needed
    } // getTargetGifFile

    /**
     * This method the names of the targets filtered on nls_language
     * 
     */
    public VxxNameValuePair[] getTargetNLSNames()
            throws oracle.sysman.vdb.VdbSQLException, 
                    oracle.sysman.vdb.VdbLostConnectionException {   
    
        while( true )
        {

            // A request is still opened even though no arguments are written; the name selects the
            // operation.
            org.omg.CORBA.portable.OutputStream _output =
                this._request("getTargetNLSNames", true);
            // no IN params

            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.StringHolder _holder = new org.omg.CORBA.StringHolder();
            try {
                _input = this._invoke(_output, _holder);
           
                if (_holder.value == null) {
                    // Reads the IDL sequence the skeleton's case 7 wrote.
                    return oracle.sysman.vxx.VxxNameValuePairSeqHelper.read(_input);
                }
                if (_holder.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
                }
                if (_holder.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
                }
              // Reached only when the exception id matches neither declared database exception.
              throw new org.omg.CORBA.MARSHAL(new StringBuffer("Unexpected User Exception: ").append(_holder.value).toString());
            } 
                catch(org.omg.CORBA.TRANSIENT _xxEx) {
                continue; // loop again
            }

        } // loop if needed
    } // getTargetNLSNames
}
