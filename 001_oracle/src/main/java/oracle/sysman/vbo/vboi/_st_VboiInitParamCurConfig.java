/*
 * Client-side proxy that turns each call on the remote current-configuration object into a CORBA
 * request and returns the decoded reply. Every method opens a request by operation name with a
 * reply expected, writes its arguments in parameter order, and sends it through the inherited
 * two-argument _invoke. It then either rethrows the one user exception the operation declares,
 * reports any other user exception id as MARSHAL, or reads the single result from the reply
 * stream. No per-instance state is kept here; the only shared data is the static list of
 * repository ids. Each method rebuilds and resends its whole request whenever TRANSIENT is raised,
 * and lets every other system exception propagate.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Inherits the request and invoke machinery from the parent parameter stub and adds the operations
 * of the current-configuration interface; apart from the static id list the class declares no
 * fields, so instances can be shared without any per-call setup.
 */
public class _st_VboiInitParamCurConfig extends oracle.sysman.vbo.vboi._st_VboiInitParameters implements oracle.sysman.vbo.vboi.VboiInitParamCurConfig
{
    // Type-specific CORBA::Object operations
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vboi/VboiInitParamCurConfig:1.0", 
        "IDL:oracle/sysman/vbo/vboi/VboiInitParameters:1.0", 
        "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
        "IDL:oracle/sysman/vbo/VboObject:1.0", 
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the static array itself rather than a copy, so a caller that writes into the result
     * changes the ids seen by every instance of this class.
     */
    public String[] _ids() { return __ids;}

    /**
     * Sends the operation applyDynamicParams with no arguments and returns the 32-bit integer the
     * server writes back; the only user exception it accepts from the server is
     * VboInitFailureException, and every method below follows this same request, check, read and
     * retry sequence.
     */
    public int applyDynamicParams() throws VboInitFailureException
    {
        // The loop exists only for retrying: a TRANSIENT system exception jumps back here and the
        // request is built and sent again, with no cap on attempts, while a normal reply, a user
        // exception or any other system exception ends the loop.
        while(true) {
        // The stream is created inside the loop so that each retry marshals a complete new request
        // instead of reusing one already handed to _invoke; the second argument true marks the
        // call as expecting a reply, which is what gives _invoke a stream to return.
        org.omg.CORBA.portable.OutputStream _output = this._request("applyDynamicParams",true);
        // The holder's value starts as null; after _invoke, a non-null value is treated as the
        // repository id of a user exception raised by the server.
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          // When the holder gets filled, the returned stream carries the exception's body instead
          // of the normal result, which is why the id is checked before anything is read from it.
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            // Only the declared exception is rebuilt: an id equal to
            // VboInitFailureExceptionHelper.id() is decoded and thrown, while any other id string
            // is wrapped in MARSHAL as "Unexpected User Exception: " followed by that id.
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                // The thrown exception leaves the try block untouched because only TRANSIENT is
                // caught, so it reaches the caller with the data the server put in it.
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          // IDL long is 32 bits and maps to Java int, so the result is read with read_long; the
          // read type must match what the server writes, or the remaining reply bytes would be
          // misread.
          int retVal = _input.read_long();
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Same sequence as applyDynamicParams under the name applySPParams; the name string is what
     * selects the remote operation, so it must match the server's operation name exactly.
     */
    public int applySPParams() throws VboInitFailureException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("applySPParams",true);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          int retVal = _input.read_long();
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Sends applySPtoDyn with no arguments and returns its int reply; the proxy keeps no state
     * between calls, so any ordering relative to hasSPtoDyn is left to the caller and the server.
     */
    public int applySPtoDyn() throws VboInitFailureException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("applySPtoDyn",true);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          int retVal = _input.read_long();
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Follows the same no-argument pattern; a VboInitFailureException from the server is rethrown
     * as a checked exception, while a reply carrying any other user exception id reaches the
     * caller as an unchecked MARSHAL.
     */
    public int applyXDBParams() throws VboInitFailureException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("applyXDBParams",true);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          int retVal = _input.read_long();
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Passes null instead of a holder because this operation declares no user exception, so the
     * reply stream is read as a boolean at once with no id check.
     */
    public boolean areParametersModified()
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("areParametersModified",true);
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);
          boolean retVal = _input.read_boolean();
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * A void operation that still creates a holder, since it declares
     * VboDataSourceUpdateException; the reply stream is only read when that exception is reported,
     * and otherwise the method returns once _invoke completes.
     */
    public void cancelUPI() throws VboDataSourceUpdateException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("cancelUPI",true);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Sends the path as a wide string and returns nothing on success; because the argument is
     * written inside the loop, a retry after TRANSIENT writes the same string again into the new
     * request.
     */
    public void exportStoredConfigToFile(String _f) throws VboInitFailureException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("exportStoredConfigToFile",true);
        // The argument must be written after _request and before _invoke, since _invoke sends
        // whatever the stream holds at that moment.
        _output.write_wstring(_f);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Returns a VboiParameter array decoded by parameterSeqHelper, the same helper used by the
     * basic, derived and instance-specific getters, so a change in that sequence format affects
     * all four; failure is reported as VboInsufficientInitException rather than
     * VboInitFailureException.
     */
    public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getAdvancedTuningParameters() throws VboInsufficientInitException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getAdvancedTuningParameters",true);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] retVal = oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper.read(_input);
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Decodes its reply as a string array through stringSeqHelper; getConfigItemsList,
     * getDatabaseInfo and getSGA read their replies with the same helper.
     */
    public String[] getArchiveInfo() throws VboInitFailureException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getArchiveInfo",true);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          String[] retVal = oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.stringSeqHelper.read(_input);
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Decodes an array of VboiLogArchiveDestStruct through its own sequence helper; this is the
     * only operation here that uses that helper, so its element layout is tied to this one reply.
     */
    public oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.VboiLogArchiveDestStruct[] getArchiveLogDestParams() throws VboInitFailureException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getArchiveLogDestParams",true);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.VboiLogArchiveDestStruct[] retVal = oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.VboiLogArchiveDestStructSeqHelper.read(_input);
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Declares no user exception, so it passes a null holder and reads the reply straight away as
     * a wide string; setArchiveLogFormat below sends a wide string under the matching setter name.
     */
    public String getArchiveLogFormat()
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getArchiveLogFormat",true);
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);
          String retVal = _input.read_wstring();
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Returns a single wide string; unlike getArchiveLogFormat it declares VboInitFailureException
     * and therefore checks the holder before reading.
     */
    public String getBanner() throws VboInitFailureException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getBanner",true);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          String retVal = _input.read_wstring();
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Same shape as getAdvancedTuningParameters with a different operation name; both return
     * VboiParameter arrays read by parameterSeqHelper and both report failure as
     * VboInsufficientInitException.
     */
    public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getBasicTuningParameters() throws VboInsufficientInitException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getBasicTuningParameters",true);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] retVal = oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper.read(_input);
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Returns the server's 32-bit integer directly; with no declared user exception, the only
     * failures a caller can see are system exceptions other than TRANSIENT.
     */
    public int getBlockSize()
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getBlockSize",true);
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);
          int retVal = _input.read_long();
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Reads a string array through stringSeqHelper with no holder, so a server-side failure can
     * surface here only as a system exception.
     */
    public String[] getConfigItemsList()
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getConfigItemsList",true);
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);
          String[] retVal = oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.stringSeqHelper.read(_input);
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Returns the string array read by stringSeqHelper once the VboInitFailureException check has
     * passed.
     */
    public String[] getDatabaseInfo() throws VboInitFailureException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getDatabaseInfo",true);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          String[] retVal = oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.stringSeqHelper.read(_input);
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * The boolean argument is the only data in the request body. For example,
     * getDatabaseState(true) sends one encoded boolean true and returns the int the server writes
     * back, or throws VboInitFailureException if the holder names it.
     */
    public int getDatabaseState(boolean _refresh) throws VboInitFailureException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getDatabaseState",true);
        // Written before the holder is created and before the try block, so a retried pass writes
        // the flag into its new stream too.
        _output.write_boolean(_refresh);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          int retVal = _input.read_long();
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * No arguments and no declared user exception: the reply is read directly as one wide string.
     */
    public String getDefaultFileName()
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getDefaultFileName",true);
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);
          String retVal = _input.read_wstring();
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Another VboiParameter array reader sharing parameterSeqHelper and the
     * VboInsufficientInitException check with the other parameter getters.
     */
    public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getDerivedParameters() throws VboInsufficientInitException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getDerivedParameters",true);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] retVal = oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper.read(_input);
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Same shape as getDerivedParameters under the name getInstanceSpecificParameters; only the
     * operation name sent to the server differs.
     */
    public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getInstanceSpecificParameters() throws VboInsufficientInitException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getInstanceSpecificParameters",true);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] retVal = oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper.read(_input);
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * The start time comes back as a wide string, not as a number or date type, so any parsing is
     * left to the caller.
     */
    public String getInstanceStartupTime() throws VboInitFailureException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getInstanceStartupTime",true);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          String retVal = _input.read_wstring();
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Although its name pairs with getArchiveLogFormat, this operation's reply is read as a
     * boolean, with no user exception check.
     */
    public boolean getLogArchiveFormatVal()
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getLogArchiveFormatVal",true);
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);
          boolean retVal = _input.read_boolean();
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Returns its result as one wide string rather than a sequence; the proxy does no splitting,
     * so the caller has to know the layout the server uses.
     */
    public String getModifiedParamsWithValues()
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getModifiedParamsWithValues",true);
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);
          String retVal = _input.read_wstring();
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Returns a 32-bit count from the server after the VboInitFailureException check; the proxy
     * does not compare it with the length of any array returned by the other archive getters.
     */
    public int getNumArchiveElements() throws VboInitFailureException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getNumArchiveElements",true);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          int retVal = _input.read_long();
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Returns a string array read by stringSeqHelper, under the same VboInitFailureException check
     * as getDatabaseInfo.
     */
    public String[] getSGA() throws VboInitFailureException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getSGA",true);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          String[] retVal = oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.stringSeqHelper.read(_input);
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * The index is sent as a 32-bit integer and is not range-checked here; what an out-of-range
     * value such as -1 produces, whether VboInitFailureException or another reply, is decided
     * entirely by the server.
     */
    public String getSGAParameter(int _idx) throws VboInitFailureException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getSGAParameter",true);
        // The index goes into the request before the holder is set up, so it is part of every
        // retried request as well.
        _output.write_long(_idx);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          String retVal = _input.read_wstring();
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Sends a wide string and decodes the reply through VboiInitParamStoConfigHelper, so the
     * result is a VboiInitParamStoConfig reference rather than plain data.
     */
    public oracle.sysman.vbo.vboi.VboiInitParamStoConfig getStoConfigObject(String _sc) throws VboInitFailureException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getStoConfigObject",true);
        _output.write_wstring(_sc);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          oracle.sysman.vbo.vboi.VboiInitParamStoConfig retVal = oracle.sysman.vbo.vboi.VboiInitParamStoConfigHelper.read(_input);
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Reads the int the server holds for this value; setToDatabaseState writes an int under the
     * matching name, and nothing in this proxy links the two calls.
     */
    public int getToDatabaseState()
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getToDatabaseState",true);
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);
          int retVal = _input.read_long();
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Same request as getSGAParameter under a different operation name: one int index out and one
     * wide string back, with VboInitFailureException as the only recognized user exception.
     */
    public String getUserParameter(int _idx) throws VboInitFailureException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getUserParameter",true);
        _output.write_long(_idx);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          String retVal = _input.read_wstring();
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Returns a boolean only after the holder check, unlike areParametersModified and
     * getLogArchiveFormatVal, which read their boolean with no check.
     */
    public boolean hasSPtoDyn() throws VboInitFailureException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("hasSPtoDyn",true);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          boolean retVal = _input.read_boolean();
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * The only operation here whose reply is a two-dimensional string array, decoded by
     * string2DSeqHelper after the VboInitFailureException check.
     */
    public String[][] initializeResource() throws VboInitFailureException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("initializeResource",true);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          String[][] retVal = oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.string2DSeqHelper.read(_input);
          return retVal;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * No arguments and no result; success means only that _invoke returned without an exception id
     * in the holder.
     */
    public void mount() throws VboDataSourceUpdateException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("mount",true);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Sends the mode as a wide string; the proxy passes the text through unchanged, so the
     * accepted values are whatever the server recognizes.
     */
    public void open(String _mode) throws VboDataSourceUpdateException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("open",true);
        _output.write_wstring(_mode);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Neither sends arguments nor reads a result: the stream returned by _invoke is discarded, and
     * the call only confirms that the server replied.
     */
    public void resetCurrentList()
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("resetCurrentList",true);
        try {
          _invoke(_output,null);
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Same one-string request shape as exportStoredConfigToFile, sent under the name saveToFile
     * and answered with no result.
     */
    public void saveToFile(String _f) throws VboInitFailureException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("saveToFile",true);
        _output.write_wstring(_f);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Writes the name first and the int second; the server reads the fields in the order they were
     * written, so swapping these two writes would garble the request.
     */
    public void setArchiveLogDestParameter(String _p, int _v) throws VboInsufficientInitException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("setArchiveLogDestParameter",true);
        _output.write_wstring(_p);
        _output.write_long(_v);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Sends one wide string with no holder, so the method returns as soon as the reply arrives and
     * can fail only with a system exception.
     */
    public void setArchiveLogFormat(String _f)
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("setArchiveLogFormat",true);
        _output.write_wstring(_f);
        try {
          _invoke(_output,null);
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Sends a boolean with no user exception check; setAutomaticArchival1 below is the wide-string
     * variant that declares VboDataSourceUpdateException.
     */
    public void setAutomaticArchival(boolean _b)
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("setAutomaticArchival",true);
        _output.write_boolean(_b);
        try {
          _invoke(_output,null);
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Takes the value as a wide string instead of a boolean, and checks the holder for
     * VboDataSourceUpdateException before returning.
     */
    public void setAutomaticArchival1(String _b) throws VboDataSourceUpdateException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("setAutomaticArchival1",true);
        _output.write_wstring(_b);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * One of three argument-free, result-free list operations along with resetCurrentList and
     * updateCurrentWithTempList; this proxy does not record which of them has been called.
     */
    public void setCurrentToTempList()
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("setCurrentToTempList",true);
        try {
          _invoke(_output,null);
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Sends one wide string and reports failure only as VboDataSourceUpdateException or, for any
     * other exception id, MARSHAL.
     */
    public void setDatabaseLogMode(String _m) throws VboDataSourceUpdateException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("setDatabaseLogMode",true);
        _output.write_wstring(_m);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Two wide strings are written in parameter order, _t before _value; the server takes them by
     * position, not by name.
     */
    public void setManualArchival(String _t, String _value) throws VboDataSourceUpdateException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("setManualArchival",true);
        _output.write_wstring(_t);
        _output.write_wstring(_value);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Like setManualArchival, two wide strings in parameter order, _r then _t, with
     * VboDataSourceUpdateException as the declared failure.
     */
    public void setResourceThreshold(String _r, String _t) throws VboDataSourceUpdateException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("setResourceThreshold",true);
        _output.write_wstring(_r);
        _output.write_wstring(_t);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Pairs with getSGAParameter only by name: the getter takes an int index, while this setter
     * sends a name string and then an int value.
     */
    public void setSGAParameter(String _p, int _v) throws VboInsufficientInitException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("setSGAParameter",true);
        _output.write_wstring(_p);
        _output.write_long(_v);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Sends one int with no holder; a failed update on the server cannot reach the caller as a
     * checked exception.
     */
    public void setToDatabaseState(int _s)
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("setToDatabaseState",true);
        _output.write_long(_s);
        try {
          _invoke(_output,null);
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Same string-then-int layout as setSGAParameter and setArchiveLogDestParameter, reporting
     * failure as VboInsufficientInitException.
     */
    public void setUserParameter(String _p, int _v) throws VboInsufficientInitException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("setUserParameter",true);
        _output.write_wstring(_p);
        _output.write_long(_v);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Writes the int before the string, the reverse of the setters above, because the order
     * follows this operation's own parameter list; for example, shutdown(1, "x") sends the long 1
     * followed by the wide string "x".
     */
    public void shutdown(int _ma, String _op) throws VboDataSourceUpdateException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("shutdown",true);
        _output.write_long(_ma);
        _output.write_wstring(_op);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Marshals four values in parameter order: a wide string, two booleans and an int. For
     * example, startup("p", true, false, 2) sends "p", true, false and then 2, and the server has
     * to read them back in exactly that order.
     */
    public void startup(String _pfile, boolean _force, boolean _restrict, int _mode) throws VboDataSourceUpdateException
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("startup",true);
        _output.write_wstring(_pfile);
        _output.write_boolean(_force);
        _output.write_boolean(_restrict);
        _output.write_long(_mode);
        org.omg.CORBA.StringHolder _userExceptionString = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = _invoke(_output,_userExceptionString);
          if(_userExceptionString.value != null) {
            if (_userExceptionString.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
            }
            else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userExceptionString.value); 
          }
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

    /**
     * Argument-free and result-free like setCurrentToTempList and resetCurrentList; because the
     * proxy keeps no record of earlier calls, any sequence these three operations need must be
     * kept by the caller or enforced by the server.
     */
    public void updateCurrentWithTempList()
    {
        while(true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("updateCurrentWithTempList",true);
        try {
          _invoke(_output,null);
          return ;
        }
        catch(org.omg.CORBA.TRANSIENT _exception) { continue; }
      } }

}
