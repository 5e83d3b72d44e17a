/*
 * A CORBA client stub for VboiInitParamStoConfig, built on the _st_VboiInitParameters stub it
 * extends. Each method writes its arguments as wstrings and invokes the operation by name. It then
 * reads a result or a declared user exception from the reply, and any other exception id becomes
 * MARSHAL. When a TRANSIENT failure is caught, the request is rebuilt and sent again, with no
 * limit on how many times. The calls share nothing except the static repository id table.
 */
package oracle.sysman.vbo.vboi;

public class _st_VboiInitParamStoConfig extends _st_VboiInitParameters
  implements VboiInitParamStoConfig
{
  /**
   * Repository ids for this interface and its four ancestors, most derived first. The list
   * includes VboiInitParameters, which matches the class this stub extends.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vboi/VboiInitParamStoConfig:1.0",
    "IDL:oracle/sysman/vbo/vboi/VboiInitParameters:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids() { return __ids; }

  /**
   * Writes paramName and then paramValue. The server reads them in that order, so swapping the two
   * would exchange the name and the value.
   */
  public void addOneConfigParam(
    java.lang.String paramName,
    java.lang.String paramValue
  )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "addOneConfigParam", true);

      _output.write_wstring(paramName);
      _output.write_wstring(paramValue);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null)
          return;
        else if(_retry.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _retry.value);
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

  /**
   * Sends fileName and returns nothing. A VboInitFailureException from the server is rethrown.
   */
  public void exportStoredConfigToFile(
    java.lang.String fileName
  )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "exportStoredConfigToFile", true);

      _output.write_wstring(fileName);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null)
          return;
        else if(_retry.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _retry.value);
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

  /**
   * Declares no user exceptions and passes no holder. The reply is read straight away as a
   * wstring.
   */
  public java.lang.String getDescription(
    
  )
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "getDescription", true);

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);

        return _input.read_wstring();
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

  /**
   * Sends a single wstring and returns the wstring the server sends back. An exception id other
   * than VboInitFailureException's ends in MARSHAL.
   */
  public java.lang.String getStoredConfigString(
    java.lang.String sConfigName
  )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "getStoredConfigString", true);

      _output.write_wstring(sConfigName);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null) {
          return _input.read_wstring();
        }
        else if(_retry.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _retry.value);
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

  /**
   * Unlike the other methods, this one checks for VboInsufficientInitException. A reply carrying
   * VboInitFailureExceptionHelper.id() would therefore become MARSHAL. On success,
   * parameterSeqHelper decodes a VboiParameter array.
   */
  public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getStoredParameters(
    
  )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "getStoredParameters", true);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null) {
          return oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper.read( _input);
        }
        else if(_retry.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _retry.value);
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

  /**
   * Writes paramName as the only argument and returns nothing. A VboInitFailureException is
   * rethrown as it is in addOneConfigParam.
   */
  public void removeOneConfigParam(
    java.lang.String paramName
  )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "removeOneConfigParam", true);

      _output.write_wstring(paramName);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null)
          return;
        else if(_retry.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _retry.value);
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

}
