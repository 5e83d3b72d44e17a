/*
 * Client-side CORBA proxy that forwards each Java method call as a remote operation of the same
 * name and turns the reply back into a Java result. Each method runs the same loop: build a
 * request with the inherited _request, write the arguments in order, call _invoke, then either
 * read the result or rebuild and throw the user exception the reply names. An ID not declared for
 * that operation becomes an unchecked MARSHAL. A TRANSIENT raised inside the try block sends
 * control round the loop to build and send the whole request again. The class holds no per-call
 * state; its only field is the static list of repository IDs.
 */
package oracle.sysman.vbo;

/**
 * _request and _invoke are not defined here, so they come from _st_VboObject or its ancestors;
 * each method below adds only the marshalling for one operation.
 */
public class _st_VboDBObject extends _st_VboObject implements oracle.sysman.vbo.VboDBObject
  {
    /**
     * Repository IDs reported for this reference: this interface first, then the two it extends.
     * The field is static, so every instance shares the one array.
     */
    private static java.lang.String __ids[] = { "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    /**
     * Returns the static array itself, so every call and every instance get the same three
     * entries.
     */
    public java.lang.String[] _ids()
      {
        return __ids;
      }

    /**
     * Sends vs as a wide string and reads the reply as an IDL long, the 32-bit type that maps to
     * Java int. The meaning of the returned number is set by the remote side.
     */
    public int compareDBVersionTo(java.lang.String vs) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
      {
        // The loop ends only by a return or by an exception other than TRANSIENT. There is no
        // attempt counter and no pause between passes.
        while (true)
          {
            // Built anew on each pass so a resend carries freshly written arguments. It sits
            // outside the try, so a TRANSIENT raised by _request or by the writes is not caught
            // and leaves the method. Passing true asks for a reply.
            org.omg.CORBA.portable.OutputStream this_output = this._request("compareDBVersionTo", true);
            this_output.write_wstring(vs);
            // A new holder on each pass starts with a null value. The code reads null after
            // _invoke as a normal reply, and any other value as the repository ID of a user
            // exception.
            org.omg.CORBA.StringHolder userExMsg = new org.omg.CORBA.StringHolder();
            try
              {
                org.omg.CORBA.portable.InputStream this_input = this._invoke(this_output, userExMsg);
                // Null means success, and the stream then holds only the int result.
                if (userExMsg.value == null)
                  {
                    int rstr = this_input.read_long();
                    return rstr;
                  }
                else
                  {
                    // Compares the reported ID with each declared exception's ID in turn. The
                    // matching helper reads that exception's fields from the same reply stream,
                    // and the result is thrown. For example, if the ID equals
                    // VdbLostConnectionExceptionHelper.id(), the first test fails and the second
                    // throws the lost-connection exception.
                    if (userExMsg.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
                      throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(this_input);
                    else if (userExMsg.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                      throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(this_input);
                    else
                      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExMsg.value);
                  }
              }
            catch (org.omg.CORBA.TRANSIENT exTr)
              {
              }
          }
      }

    /**
     * Sends an operation with no arguments and no result. Success is a null holder value, and the
     * only declared failure is VboValidateException.
     */
    public void doValidate() throws oracle.sysman.vbo.VboValidateException
      {
        while (true)
          {
            org.omg.CORBA.portable.OutputStream this_output = this._request("doValidate", true);
            org.omg.CORBA.StringHolder userExMsg = new org.omg.CORBA.StringHolder();
            try
              {
                // Even with a void result the call waits for the reply, because _request was asked
                // for one, so a validation failure reaches the caller here.
                org.omg.CORBA.portable.InputStream this_input = this._invoke(this_output, userExMsg);
                if (userExMsg.value == null)
                  {
                    return;
                  }
                else
                  {
                    // Any other ID is outside this operation's declared exceptions and surfaces as
                    // an unchecked MARSHAL that carries the ID in its message.
                    if (userExMsg.value.equals(oracle.sysman.vbo.VboValidateExceptionHelper.id()))
                      throw oracle.sysman.vbo.VboValidateExceptionHelper.read(this_input);
                    else
                      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExMsg.value);
                  }
              }
            catch (org.omg.CORBA.TRANSIENT exTr)
              {
              }
          }
      }

    /**
     * Sends q as a wide string and returns a two-dimensional string array. The row and column
     * layout of that array is decided by VdbStringResultSetHelper.read, not by this method.
     */
    public java.lang.String[][] executeQuery(java.lang.String q) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
      {
        while (true)
          {
            org.omg.CORBA.portable.OutputStream this_output = this._request("executeQuery", true);
            this_output.write_wstring(q);
            org.omg.CORBA.StringHolder userExMsg = new org.omg.CORBA.StringHolder();
            try
              {
                // A TRANSIENT here is caught below, and the query is written and sent again from
                // the top of the loop.
                org.omg.CORBA.portable.InputStream this_input = this._invoke(this_output, userExMsg);
                if (userExMsg.value == null)
                  {
                    java.lang.String rstr[][] = oracle.sysman.vdb.VdbStringResultSetHelper.read(this_input);
                    return rstr;
                  }
                else
                  {
                    if (userExMsg.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
                      throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(this_input);
                    else if (userExMsg.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                      throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(this_input);
                    else
                      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExMsg.value);
                  }
              }
            catch (org.omg.CORBA.TRANSIENT exTr)
              {
              }
          }
      }

    /**
     * Reply and exception handling are the same as in executeQuery. The difference is the second
     * argument, qbp, written by VdbParamListHelper after q.
     */
    public java.lang.String[][] executeQueryWithBinds(java.lang.String q, java.lang.String qbp[]) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
      {
        while (true)
          {
            org.omg.CORBA.portable.OutputStream this_output = this._request("executeQueryWithBinds", true);
            // The wire order must stay q then qbp, because the receiver reads arguments by
            // position, not by name.
            this_output.write_wstring(q);
            oracle.sysman.vdb.VdbParamListHelper.write(this_output, qbp);
            org.omg.CORBA.StringHolder userExMsg = new org.omg.CORBA.StringHolder();
            try
              {
                org.omg.CORBA.portable.InputStream this_input = this._invoke(this_output, userExMsg);
                if (userExMsg.value == null)
                  {
                    // On success the reply holds only the result set. qbp is sent but never read
                    // back.
                    java.lang.String rstr[][] = oracle.sysman.vdb.VdbStringResultSetHelper.read(this_input);
                    return rstr;
                  }
                else
                  {
                    if (userExMsg.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
                      throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(this_input);
                    else if (userExMsg.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                      throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(this_input);
                    else
                      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExMsg.value);
                  }
              }
            catch (org.omg.CORBA.TRANSIENT exTr)
              {
              }
          }
      }

    /**
     * Takes two ints and a wide string, and hands back two values: the string as the return value
     * and an int through the cnt holder.
     */
    public java.lang.String generateReport(int rt, int rf, java.lang.String bs, org.omg.CORBA.IntHolder cnt) throws oracle.sysman.vbo.VboInitFailureException
      {
        while (true)
          {
            org.omg.CORBA.portable.OutputStream this_output = this._request("generateReport", true);
            // Writes rt, then rf, then bs. For example, rt=1 and rf=2 go out as two 32-bit IDL
            // longs ahead of the string.
            this_output.write_long(rt);
            this_output.write_long(rf);
            this_output.write_wstring(bs);
            org.omg.CORBA.StringHolder userExMsg = new org.omg.CORBA.StringHolder();
            try
              {
                org.omg.CORBA.portable.InputStream this_input = this._invoke(this_output, userExMsg);
                if (userExMsg.value == null)
                  {
                    // The return value comes first in the reply and the out parameter follows it,
                    // so the string must be read before the int. Swapping the two reads would
                    // misparse the stream.
                    java.lang.String rstr = this_input.read_wstring();
                    // cnt must be non-null. A null holder throws NullPointerException here, after
                    // the remote side has already run the operation, and the loop does not catch
                    // it.
                    cnt.value = this_input.read_long();
                    return rstr;
                  }
                else
                  {
                    // The only declared failure is VboInitFailureException. Any other ID becomes
                    // MARSHAL.
                    if (userExMsg.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
                      throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(this_input);
                    else
                      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExMsg.value);
                  }
              }
            catch (org.omg.CORBA.TRANSIENT exTr)
              {
              }
          }
      }

    /**
     * No arguments. On success it reads a VdbCORBASession reference through its helper; otherwise
     * the reply can carry only SessionNotFoundException as a declared exception.
     */
    public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
      {
        while (true)
          {
            org.omg.CORBA.portable.OutputStream this_output = this._request("getCORBASession", true);
            org.omg.CORBA.StringHolder userExMsg = new org.omg.CORBA.StringHolder();
            try
              {
                org.omg.CORBA.portable.InputStream this_input = this._invoke(this_output, userExMsg);
                if (userExMsg.value == null)
                  {
                    oracle.sysman.vdb.VdbCORBASession rstr = oracle.sysman.vdb.VdbCORBASessionHelper.read(this_input);
                    return rstr;
                  }
                else
                  {
                    if (userExMsg.value.equals(oracle.sysman.vbo.SessionNotFoundExceptionHelper.id()))
                      throw oracle.sysman.vbo.SessionNotFoundExceptionHelper.read(this_input);
                    else
                      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExMsg.value);
                  }
              }
            catch (org.omg.CORBA.TRANSIENT exTr)
              {
              }
          }
      }

    /**
     * Declares no user exceptions, so no holder is built and null is passed to _invoke. The reply
     * is read straight as a wide string with no ID check.
     */
    public java.lang.String getDBName()
      {
        while (true)
          {
            org.omg.CORBA.portable.OutputStream this_output = this._request("getDBName", true);
            try
              {
                // With no ID branch, only exceptions from _invoke or from the read itself can end
                // this call early, and only TRANSIENT among them leads to a resend.
                org.omg.CORBA.portable.InputStream this_input = this._invoke(this_output, null);
                java.lang.String rstr = this_input.read_wstring();
                return rstr;
              }
            catch (org.omg.CORBA.TRANSIENT exTr)
              {
              }
          }
      }

    /**
     * Sends po and reads a single boolean. SQL and lost-connection failures are told apart by
     * repository ID, in the same way as in compareDBVersionTo.
     */
    public boolean getDBProductOption(java.lang.String po) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
      {
        while (true)
          {
            org.omg.CORBA.portable.OutputStream this_output = this._request("getDBProductOption", true);
            this_output.write_wstring(po);
            org.omg.CORBA.StringHolder userExMsg = new org.omg.CORBA.StringHolder();
            try
              {
                org.omg.CORBA.portable.InputStream this_input = this._invoke(this_output, userExMsg);
                if (userExMsg.value == null)
                  {
                    boolean rstr = this_input.read_boolean();
                    return rstr;
                  }
                else
                  {
                    if (userExMsg.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
                      throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(this_input);
                    else if (userExMsg.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                      throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(this_input);
                    else
                      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExMsg.value);
                  }
              }
            catch (org.omg.CORBA.TRANSIENT exTr)
              {
              }
          }
      }

    /**
     * Same shape as getDBName: no argument, no declared exception, and one wide string back.
     */
    public java.lang.String getDBUsername()
      {
        while (true)
          {
            org.omg.CORBA.portable.OutputStream this_output = this._request("getDBUsername", true);
            try
              {
                org.omg.CORBA.portable.InputStream this_input = this._invoke(this_output, null);
                java.lang.String rstr = this_input.read_wstring();
                return rstr;
              }
            catch (org.omg.CORBA.TRANSIENT exTr)
              {
              }
          }
      }

    /**
     * Returns the version as a wide string. compareDBVersionTo is a separate remote call that
     * takes a string in and returns an int, so it does not reuse this result locally.
     */
    public java.lang.String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
      {
        while (true)
          {
            org.omg.CORBA.portable.OutputStream this_output = this._request("getDBVersion", true);
            org.omg.CORBA.StringHolder userExMsg = new org.omg.CORBA.StringHolder();
            try
              {
                org.omg.CORBA.portable.InputStream this_input = this._invoke(this_output, userExMsg);
                if (userExMsg.value == null)
                  {
                    java.lang.String rstr = this_input.read_wstring();
                    return rstr;
                  }
                else
                  {
                    if (userExMsg.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
                      throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(this_input);
                    else if (userExMsg.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                      throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(this_input);
                    else
                      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExMsg.value);
                  }
              }
            catch (org.omg.CORBA.TRANSIENT exTr)
              {
              }
          }
      }

    /**
     * No arguments. Returns a wide string on success, or throws VboInsufficientInitException
     * rebuilt from the reply.
     */
    public java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
      {
        while (true)
          {
            org.omg.CORBA.portable.OutputStream this_output = this._request("getDefinitionText", true);
            org.omg.CORBA.StringHolder userExMsg = new org.omg.CORBA.StringHolder();
            try
              {
                org.omg.CORBA.portable.InputStream this_input = this._invoke(this_output, userExMsg);
                if (userExMsg.value == null)
                  {
                    java.lang.String rstr = this_input.read_wstring();
                    return rstr;
                  }
                else
                  {
                    if (userExMsg.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                      throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(this_input);
                    else
                      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExMsg.value);
                  }
              }
            catch (org.omg.CORBA.TRANSIENT exTr)
              {
              }
          }
      }

    /**
     * Mirrors getDefinitionText and differs only in the operation name sent, so the two calls have
     * the same exception handling.
     */
    public java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
      {
        while (true)
          {
            org.omg.CORBA.portable.OutputStream this_output = this._request("getSQLText", true);
            org.omg.CORBA.StringHolder userExMsg = new org.omg.CORBA.StringHolder();
            try
              {
                org.omg.CORBA.portable.InputStream this_input = this._invoke(this_output, userExMsg);
                if (userExMsg.value == null)
                  {
                    java.lang.String rstr = this_input.read_wstring();
                    return rstr;
                  }
                else
                  {
                    if (userExMsg.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                      throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(this_input);
                    else
                      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExMsg.value);
                  }
              }
            catch (org.omg.CORBA.TRANSIENT exTr)
              {
              }
          }
      }

    /**
     * Reads one boolean with no exception holder. A TRANSIENT during the invoke resends the
     * request.
     */
    public boolean hasAdditionalDbappsPrivs()
      {
        while (true)
          {
            org.omg.CORBA.portable.OutputStream this_output = this._request("hasAdditionalDbappsPrivs", true);
            try
              {
                org.omg.CORBA.portable.InputStream this_input = this._invoke(this_output, null);
                boolean rstr = this_input.read_boolean();
                return rstr;
              }
            catch (org.omg.CORBA.TRANSIENT exTr)
              {
              }
          }
      }

    /**
     * No arguments and no declared exceptions. The reply is a single boolean read straight from
     * the stream.
     */
    public boolean isBatchUpdateMode()
      {
        while (true)
          {
            org.omg.CORBA.portable.OutputStream this_output = this._request("isBatchUpdateMode", true);
            try
              {
                org.omg.CORBA.portable.InputStream this_input = this._invoke(this_output, null);
                boolean rstr = this_input.read_boolean();
                return rstr;
              }
            catch (org.omg.CORBA.TRANSIENT exTr)
              {
              }
          }
      }

    /**
     * o is written as an IDL short, 16 bits, matching the Java parameter type. Writing it with
     * write_long instead would change the layout the receiver reads.
     */
    public boolean isOptionSupported(short o) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
      {
        while (true)
          {
            org.omg.CORBA.portable.OutputStream this_output = this._request("isOptionSupported", true);
            // Only the short argument is written. The reply is one boolean, or one of two declared
            // exceptions chosen by ID as above.
            this_output.write_short(o);
            org.omg.CORBA.StringHolder userExMsg = new org.omg.CORBA.StringHolder();
            try
              {
                org.omg.CORBA.portable.InputStream this_input = this._invoke(this_output, userExMsg);
                if (userExMsg.value == null)
                  {
                    boolean rstr = this_input.read_boolean();
                    return rstr;
                  }
                else
                  {
                    if (userExMsg.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
                      throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(this_input);
                    else if (userExMsg.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                      throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(this_input);
                    else
                      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExMsg.value);
                  }
              }
            catch (org.omg.CORBA.TRANSIENT exTr)
              {
              }
          }
      }

    /**
     * Writes ol with stringSeqHelper and reads nothing back. The call still blocks for the reply,
     * since true was passed to _request.
     */
    public void setObjectList(java.lang.String ol[])
      {
        while (true)
          {
            org.omg.CORBA.portable.OutputStream this_output = this._request("setObjectList", true);
            stringSeqHelper.write(this_output, ol);
            try
              {
                // The returned stream is ignored. Returning right after _invoke ends the loop once
                // the reply has arrived.
                this._invoke(this_output, null);
                return;
              }
            catch (org.omg.CORBA.TRANSIENT exTr)
              {
              }
          }
      }

    /**
     * Marshals two object references, vs first and then vv, each through its own helper. The order
     * must match the operation's parameter list.
     */
    public void setSession(oracle.sysman.vbo.VboServer vs, oracle.sysman.vdb.VdbCORBASession vv)
      {
        while (true)
          {
            org.omg.CORBA.portable.OutputStream this_output = this._request("setSession", true);
            oracle.sysman.vbo.VboServerHelper.write(this_output, vs);
            oracle.sysman.vdb.VdbCORBASessionHelper.write(this_output, vv);
            try
              {
                // Nothing is read from the reply. A TRANSIENT here rewrites both references and
                // sends them again.
                this._invoke(this_output, null);
                return;
              }
            catch (org.omg.CORBA.TRANSIENT exTr)
              {
              }
          }
      }

    /**
     * Returns an int read as an IDL long rather than a boolean. The meaning of each value is set
     * by the remote side.
     */
    public int userHasSYSDBAPrivilege()
      {
        while (true)
          {
            org.omg.CORBA.portable.OutputStream this_output = this._request("userHasSYSDBAPrivilege", true);
            try
              {
                org.omg.CORBA.portable.InputStream this_input = this._invoke(this_output, null);
                // No holder was passed, so this read is the only handling of the reply.
                int rstr = this_input.read_long();
                return rstr;
              }
            catch (org.omg.CORBA.TRANSIENT exTr)
              {
              }
          }
      }

  }
