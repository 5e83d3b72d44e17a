/*
 * A CORBA client stub that forwards each VboiDatabase operation to a remote server object, using
 * the request and invoke calls it inherits from _st_VboDBObject. Every method follows the same
 * steps. It opens a request named after the operation, writes the arguments in IDL order, invokes
 * it, and then either reads the typed result or turns the reply into a thrown exception. Methods
 * share no state beyond the static repository id table. Each call is independent, so no call order
 * is required. A TRANSIENT failure during invocation makes a method loop and send the whole
 * request again.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo._st_VboDBObject;

public class _st_VboiDatabase extends _st_VboDBObject
  implements VboiDatabase
{
  /**
   * Repository ids for the interface and its ancestors, most derived first: VboiDatabase,
   * VboDBObject, VboObject, ServerObject. The one static array is shared by every instance of the
   * stub.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vboi/VboiDatabase:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Implements the ObjectImpl hook that CORBA uses to report which interfaces this reference
   * supports. It returns the shared array itself rather than building a new one per call.
   */
  public String[] _ids() { return __ids; }

  /**
   * Sends the cancelUPI operation with no arguments and no result. Its only declared user
   * exception is VboDataSourceUpdateException, so that is the only id the reply check below
   * accepts.
   */
  public void cancelUPI(
    
  )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    // The loop ends only by returning or by throwing. A TRANSIENT caught below starts another
    // pass, and no count limits how many passes are made. Any other exception leaves the method at
    // once.
    while(true) {
      // The true flag asks for a reply. The request is built outside the try, so a TRANSIENT
      // raised here propagates instead of being retried. A new stream is built on every pass, so a
      // retried call carries its arguments again.
      final org.omg.CORBA.portable.OutputStream _output = this._request( "cancelUPI", true);

      // A fresh holder is made on each pass, so a value left from an earlier failed attempt cannot
      // leak into the next one. After the invoke, the code reads its value as the id of the user
      // exception in the reply.
      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        // Invoking and reading the reply both sit inside the try, so a TRANSIENT from either one
        // is caught and the operation is sent again.
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        // A null id means a normal reply. A matching id makes the helper read the exception from
        // the input stream, and it is then thrown. Any other id becomes a MARSHAL. For example, a
        // reply carrying VboInitFailureExceptionHelper.id() here ends in MARSHAL("Unexpected User
        // Exception: " + that id).
        if( _retry.value == null)
          return;
        else if(_retry.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
          throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _retry.value);
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

  /**
   * Returns a string sequence from the server. A reply naming VboInitFailureException is rethrown,
   * and the retry and exception handling follow the same pattern as cancelUPI.
   */
  public java.lang.String[] getArchiveInfo(
    
  )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "getArchiveInfo", true);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null) {
          // The sequence is read through the package's stringSeqHelper, which yields a String
          // array exactly as the server sent it.
          return oracle.sysman.vbo.vboi.VboiDatabasePackage.stringSeqHelper.read( _input);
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

  public java.lang.String getBanner(
    
  )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "getBanner", true);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null) {
          // The result is an IDL wstring read directly from the reply, with no further conversion.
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
   * Declares no user exceptions. The invoke therefore gets no exception holder, and the method
   * reads the sequence straight away.
   */
  public java.lang.String[] getConfigItemsList(
    
  )
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "getConfigItemsList", true);

      try {
        // Passing null instead of a holder means there is no exception id to check. The reply is
        // decoded as the result straight away.
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);

        return oracle.sysman.vbo.vboi.VboiDatabasePackage.stringSeqHelper.read( _input);
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

  public java.lang.String[] getDatabaseInfo(
    
  )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "getDatabaseInfo", true);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null) {
          return oracle.sysman.vbo.vboi.VboiDatabasePackage.stringSeqHelper.read( _input);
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
   * The single boolean argument is written before the invoke, so the server receives it as the
   * operation's only parameter.
   */
  public int getDatabaseState(
    boolean fromDataSource
  )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "getDatabaseState", true);

      _output.write_boolean(fromDataSource);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null) {
          // An IDL long is 32 bits and maps to Java int. Nothing in this method checks its value
          // or gives it a meaning.
          return _input.read_long();
        }
        else if(_retry.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _retry.value);
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

  /**
   * Reads the result as a wstring and returns it without parsing. VboInitFailureException is
   * handled as it is in getBanner.
   */
  public java.lang.String getInstanceStartupTime(
    
  )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "getInstanceStartupTime", true);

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
   * Follows the same pattern as getArchiveInfo and decodes a string sequence through
   * stringSeqHelper.
   */
  public java.lang.String[] getSGA(
    
  )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "getSGA", true);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null) {
          return oracle.sysman.vbo.vboi.VboiDatabasePackage.stringSeqHelper.read( _input);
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
   * Returns a remote object reference rather than plain data. The caller can then make further
   * calls on it through its own stub.
   */
  public oracle.sysman.vbo.vboi.VboiInitParamStoConfig getStoConfigObject(
    java.lang.String cfgfile
  )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "getStoConfigObject", true);

      // The IDL wstring is marshalled here. The string is encoded as given, and whether a null
      // cfgfile is accepted is decided by the ORB.
      _output.write_wstring(cfgfile);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null) {
          // VboiInitParamStoConfigHelper reads the object reference from the reply and returns it
          // typed as VboiInitParamStoConfig.
          return oracle.sysman.vbo.vboi.VboiInitParamStoConfigHelper.read( _input);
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
   * Takes no arguments and declares no user exceptions. It returns the IDL long result as an int.
   */
  public int getToDatabaseState(
    
  )
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "getToDatabaseState", true);

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);

        return _input.read_long();
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

  /**
   * The result is a sequence of sequences, decoded by string2DSeqHelper into a String[][]. Nothing
   * here requires the inner arrays to have equal lengths.
   */
  public java.lang.String[][] initializeResource(
    
  )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "initializeResource", true);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null) {
          // The two-dimensional sequence is read as one value, so the whole nested structure comes
          // from a single reply.
          return oracle.sysman.vbo.vboi.VboiDatabasePackage.string2DSeqHelper.read( _input);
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
   * Reads a single boolean reply and returns it. With no holder there is no user exception path.
   */
  public boolean isRepositorySession(
    
  )
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "isRepositorySession", true);

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);

        return _input.read_boolean();
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

  /**
   * A void operation with no arguments. Success is signalled only by a null exception id.
   */
  public void mount(
    
  )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "mount", true);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null)
          return;
        else if(_retry.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
          throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _retry.value);
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

  /**
   * Writes ropt as a wstring and then waits for a reply. Nothing is returned on success.
   */
  public void open(
    java.lang.String ropt
  )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "open", true);

      _output.write_wstring(ropt);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null)
          return;
        else if(_retry.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
          throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _retry.value);
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

  /**
   * Sends one wstring and returns nothing. A VboDataSourceUpdateException reported by the server
   * is rethrown here.
   */
  public void setAutomaticArchival(
    java.lang.String newAutoArchivalTo
  )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "setAutomaticArchival", true);

      _output.write_wstring(newAutoArchivalTo);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null)
          return;
        else if(_retry.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
          throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _retry.value);
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

  /**
   * Passes logMode through unchanged. Any check on its value happens on the server.
   */
  public void setDatabaseLogMode(
    java.lang.String logMode
  )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "setDatabaseLogMode", true);

      _output.write_wstring(logMode);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null)
          return;
        else if(_retry.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
          throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _retry.value);
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

  /**
   * Arguments are written in the IDL parameter order. threadNo comes before destination,
   * and swapping them would silently exchange the values on the server.
   */
  public void setManualArchival(
    java.lang.String threadNo,
    java.lang.String destination
  )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "setManualArchival", true);

      _output.write_wstring(threadNo);
      _output.write_wstring(destination);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null)
          return;
        else if(_retry.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
          throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _retry.value);
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

  /**
   * Writes resourceName and then newLimitValue. The server reads them in that same order.
   */
  public void setResourceThreshold(
    java.lang.String resourceName,
    java.lang.String newLimitValue
  )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "setResourceThreshold", true);

      _output.write_wstring(resourceName);
      _output.write_wstring(newLimitValue);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null)
          return;
        else if(_retry.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
          throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _retry.value);
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

  /**
   * Sends a single int as an IDL long. It declares no user exceptions and expects no result.
   */
  public void setToDatabaseState(
    int dbState
  )
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "setToDatabaseState", true);

      _output.write_long(dbState);

      try {
        // The reply stream is not kept because there is nothing to read. The invoke is still
        // needed so that the server's reply, or a failure, reaches this call.
        this._invoke(_output, null);

        return;
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

  /**
   * The field order is fixed as mode (long) then ropt (wstring). It has to match the
   * server's unmarshalling order.
   */
  public void shutdown(
    int mode,
    java.lang.String ropt
  )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "shutdown", true);

      _output.write_long(mode);
      _output.write_wstring(ropt);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null)
          return;
        else if(_retry.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
          throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _retry.value);
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

  /**
   * There are four arguments in this fixed order: pfile, force, restrict, startupMode. Reordering them
   * breaks the wire format without any compile-time error.
   */
  public void startup(
    java.lang.String pfile,
    boolean force,
    boolean restrict,
    int startupMode
  )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while(true) {
      final org.omg.CORBA.portable.OutputStream _output = this._request( "startup", true);

      _output.write_wstring(pfile);
      _output.write_boolean(force);
      _output.write_boolean(restrict);
      _output.write_long(startupMode);

      final org.omg.CORBA.StringHolder _retry = new org.omg.CORBA.StringHolder();

      try {
        final org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _retry);

        if( _retry.value == null)
          return;
        else if(_retry.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
          throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
        else
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _retry.value);
      }
      catch(org.omg.CORBA.TRANSIENT e) {
        // retry
      }
    }
  }

}
