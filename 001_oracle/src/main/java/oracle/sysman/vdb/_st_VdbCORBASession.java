/*
 * Acts as the client-side proxy for a remote database session object: every interface method opens
 * a request under its own operation name, writes its arguments to the request stream in parameter
 * order, invokes it, and decodes the reply stream into the Java return type, mostly through
 * generated helper classes. Methods that declare VdbSQLException or VdbLostConnectionException
 * pass a StringHolder to _invoke, compare the repository id it returns against the helpers' ids,
 * rebuild and throw the matching exception, and turn any other id into a MARSHAL system exception.
 * Methods that declare no exceptions pass null instead and read the reply directly. Each method
 * wraps its own call in a loop that builds a fresh request on every pass. The stub keeps no
 * per-call state in its fields, so it enforces no order among the methods.
 */
package oracle.sysman.vdb;

/**
 * Client stub for IDL interface VdbCORBASession.
 * Identifier: IDL:oracle/sysman/vdb/VdbCORBASession:1.0
 *
 * Every call is retried while the ORB reports TRANSIENT. A user exception
 * comes back as its repository id in the StringHolder passed to _invoke.
 */
public class _st_VdbCORBASession
    extends com.inprise.vbroker.CORBA.portable.ObjectImpl
    implements VdbCORBASession
{
    protected VdbCORBASession _wrapper = null;

      // Private fields
      private static String[] __ids = { "IDL:oracle/sysman/vdb/VdbCORBASession:1.0",  };

    /**
     * Returns the shared static array itself, not a copy, holding the one repository id this stub
     * answers to; a caller that writes into the returned array changes it for every instance of
     * the class.
     */
    public String[] _ids()
    {
      return __ids;
    }

    /**
     * The stub is itself the VdbCORBASession implementation, so it returns this rather than
     * wrapping or narrowing anything.
     */
    public VdbCORBASession _this()
    {
      return this;
    }

    // Methods

    public void cancel()
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        // Sends operation "cancel" with an empty argument list; the true passed to _request asks
        // for a reply, so _invoke waits for one. The loop has no counter or pause: each TRANSIENT
        // drops the request in use and starts over with a new one from _request. A caller
        // therefore stays here for as long as TRANSIENT keeps recurring, and leaves only by
        // returning or by a thrown exception.
        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("cancel", true);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          // This try catches TRANSIENT alone; the user exceptions and the MARSHAL thrown inside it
          // are not TRANSIENT, so they pass the catch, end the loop and reach the caller at once
          // without a retry.
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              // _invoke sends the request and returns the reply stream; when the holder comes back
              // with an id, the code below decodes the exception body from that same returned
              // stream.
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              // A null holder value means a normal reply; a non-null value is a repository id that
              // picks which exception to decode.
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  // The helper reads the exception's fields from the reply stream and the rebuilt
                  // object is thrown, so the caller sees the values carried in the reply.
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                // Any id this operation does not declare is reported as a MARSHAL whose message is
                // "Unexpected User Exception: " followed by that id; the reply body is left
                // unread.
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return;
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends "checkSysPrivs" without arguments and decodes one IDL boolean from the reply. The
     * user-exception checks must run before that read, because on an exception reply the stream
     * holds the exception body rather than a boolean.
     */
    public boolean checkSysPrivs()
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("checkSysPrivs", true);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          // The holder built just above is new on every pass of the loop, so its value starts as
          // null and an id set during an attempt that ended in TRANSIENT cannot be seen by the
          // next attempt.
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                // The MARSHAL is thrown before the boolean read that follows, so an unexpected id
                // never turns into a true or false result.
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_boolean();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Declares no exceptions, so it passes null as the holder and skips every repository-id check;
     * nothing in the reply is read, and a TRANSIENT still restarts the call with a new request.
     */
    public void clearSQLLog()
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("clearSQLLog", true);

          // call it
          try {
              // and return on success
              ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return;
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Same void pattern as cancel under the operation "close": no arguments, the two declared user
     * exceptions decoded from the reply, nothing read on success. This stub records nothing about
     * the close, so later calls on the same stub still go out as requests.
     */
    public void close()
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("close", true);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return;
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Marshals version as an IDL wide string, the only argument, and returns the reply's IDL long
     * as a Java int without change; the stub itself compares nothing and gives the returned number
     * no meaning.
     */
    public int compareDatabaseProductVersionTo(java.lang.String version)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("compareDatabaseProductVersionTo", true);

          // preparing input
          _0_argstream.write_wstring(version);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_long();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Writes sql and then batchSize, an order that must match the operation's parameter order
     * because the body is decoded by position; for ("select x from t", 100) the body holds a wide
     * string followed by the 32-bit long 100. The reply is decoded by VdbStringResultSetHelper
     * into a String[][].
     */
    public java.lang.String[][] executeBatchQuery(java.lang.String sql, int batchSize)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeBatchQuery", true);

          // preparing input
          _0_argstream.write_wstring(sql);
          // batchSize goes out as an IDL long, which is 32 bits like a Java int, so every int
          // passes through unchanged, zero and negative values included; the stub does no range
          // check.
          _0_argstream.write_long(batchSize);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return oracle.sysman.vdb.VdbStringResultSetHelper.read(_0_green);
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Same request body as executeBatchQuery under the operation name "executeBatchQueryEx"; only
     * the reply handling differs, being decoded by VdbStringResultSetExHelper into a
     * VdbStringResultSetEx object instead of a bare String[][].
     */
    public oracle.sysman.vdb.VdbStringResultSetEx executeBatchQueryEx(java.lang.String sql, int batchSize)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeBatchQueryEx", true);

          // preparing input
          _0_argstream.write_wstring(sql);
          _0_argstream.write_long(batchSize);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return oracle.sysman.vdb.VdbStringResultSetExHelper.read(_0_green);
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Body order is sql, then the binds array through VdbParamListHelper, then batchSize; for
     * (sql, {"x","y"}, 20) the helper writes the two strings between the wide string and the long
     * 20. The reply is read as a String[][].
     */
    public java.lang.String[][] executeBatchQueryWithBinds(java.lang.String sql, java.lang.String[] binds, int batchSize)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeBatchQueryWithBinds", true);

          // preparing input
          _0_argstream.write_wstring(sql);
          // The binds array is handed to VdbParamListHelper as given; this stub neither copies nor
          // checks it, so its encoding, including for an empty array, is decided by that helper.
          oracle.sysman.vdb.VdbParamListHelper.write(_0_argstream,binds);
          _0_argstream.write_long(batchSize);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return oracle.sysman.vdb.VdbStringResultSetHelper.read(_0_green);
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Identical body to executeBatchQueryWithBinds, with the reply decoded as a
     * VdbStringResultSetEx. The three writes must stay in this order so the receiving side pulls
     * sql, binds and batchSize back out in the same sequence.
     */
    public oracle.sysman.vdb.VdbStringResultSetEx executeBatchQueryWithBindsEx(java.lang.String sql, java.lang.String[] binds, int batchSize)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeBatchQueryWithBindsEx", true);

          // preparing input
          _0_argstream.write_wstring(sql);
          oracle.sysman.vdb.VdbParamListHelper.write(_0_argstream,binds);
          _0_argstream.write_long(batchSize);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return oracle.sysman.vdb.VdbStringResultSetExHelper.read(_0_green);
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends only sql and decodes the reply into a VdbCachedResultSet through its helper; on
     * TRANSIENT the request is rebuilt and the same sql string is written again.
     */
    public oracle.sysman.vdb.VdbCachedResultSet executeCachedQuery(java.lang.String sql)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeCachedQuery", true);

          // preparing input
          _0_argstream.write_wstring(sql);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return oracle.sysman.vdb.VdbCachedResultSetHelper.read(_0_green);
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Writes sql, then flag as an IDL boolean, then value as an IDL long. Swapping the flag and
     * value writes would still compile and marshal, but the receiving side would decode the fields
     * from the wrong bytes, so the order must stay aligned with the interface.
     */
    public oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryDF(java.lang.String sql, boolean flag, int value)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeCachedQueryDF", true);

          // preparing input
          _0_argstream.write_wstring(sql);
          _0_argstream.write_boolean(flag);
          // value is the last field of the body and is read back only after the boolean written
          // just before it.
          _0_argstream.write_long(value);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return oracle.sysman.vdb.VdbCachedResultSetHelper.read(_0_green);
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Like executeCachedQueryDF without the trailing long: the body is sql and then flag, and the
     * reply is decoded as a VdbCachedResultSet by the same helper.
     */
    public oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryDFGetMetaData(java.lang.String sql, boolean flag)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeCachedQueryDFGetMetaData", true);

          // preparing input
          _0_argstream.write_wstring(sql);
          _0_argstream.write_boolean(flag);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return oracle.sysman.vdb.VdbCachedResultSetHelper.read(_0_green);
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Body order is sql, first, second, text: a wide string, two IDL longs and a second wide
     * string. For ("q", 3, 7, "t") the longs 3 and 7 go out in argument order, so passing them
     * swapped sends them swapped; the stub gives them no meaning of its own.
     */
    public oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryTZL(java.lang.String sql, int first, int second, java.lang.String text)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeCachedQueryTZL", true);

          // preparing input
          _0_argstream.write_wstring(sql);
          _0_argstream.write_long(first);
          _0_argstream.write_long(second);
          _0_argstream.write_wstring(text);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return oracle.sysman.vdb.VdbCachedResultSetHelper.read(_0_green);
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * executeCachedQuery with the binds list appended after sql; the reply is decoded into a
     * VdbCachedResultSet in the same way.
     */
    public oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryWithBinds(java.lang.String sql, java.lang.String[] binds)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeCachedQueryWithBinds", true);

          // preparing input
          _0_argstream.write_wstring(sql);
          oracle.sysman.vdb.VdbParamListHelper.write(_0_argstream,binds);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return oracle.sysman.vdb.VdbCachedResultSetHelper.read(_0_green);
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * The longest body in this stub: sql, the binds list, first, second and text, in that order.
     * Adding or dropping one write here shifts every later field that the receiving side decodes.
     */
    public oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryWithBindsTZL(java.lang.String sql, java.lang.String[] binds, int first, int second, java.lang.String text)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeCachedQueryWithBindsTZL", true);

          // preparing input
          _0_argstream.write_wstring(sql);
          // Here the binds list sits between sql and the first long, whereas in
          // executeCachedQueryTZL the long follows sql directly.
          oracle.sysman.vdb.VdbParamListHelper.write(_0_argstream,binds);
          _0_argstream.write_long(first);
          _0_argstream.write_long(second);
          _0_argstream.write_wstring(text);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return oracle.sysman.vdb.VdbCachedResultSetHelper.read(_0_green);
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends sql alone and returns the reply's IDL long as an int. Within this stub, cancel and
     * this operation are two separate requests with no link between them, and each method waits
     * inside _invoke for its reply, so a cancel meant to overlap this call has to be made from
     * another thread.
     */
    public int executeCancellableDML(java.lang.String sql)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeCancellableDML", true);

          // preparing input
          _0_argstream.write_wstring(sql);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_long();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends sql and returns nothing; unlike executeDML no value is read from the reply, so a
     * normal return only tells the caller that no exception came back.
     */
    public void executeDDL(java.lang.String sql)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeDDL", true);

          // preparing input
          _0_argstream.write_wstring(sql);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return;
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends sql and returns the reply's IDL long as an int; the stub applies no check, so zero,
     * negative or any other value reaches the caller as sent.
     */
    public int executeDML(java.lang.String sql)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeDML", true);

          // preparing input
          _0_argstream.write_wstring(sql);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_long();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * executeDML with the binds list marshalled after sql; the reply's long is returned the same
     * way.
     */
    public int executeDMLWithBinds(java.lang.String sql, java.lang.String[] binds)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeDMLWithBinds", true);

          // preparing input
          _0_argstream.write_wstring(sql);
          // VdbParamListHelper is the one encoder that every method here taking binds uses, so a
          // change to that list type changes all of their request bodies together.
          oracle.sysman.vdb.VdbParamListHelper.write(_0_argstream,binds);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_long();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends only sql and returns the reply decoded by VdbStringResultSetHelper as a String[][],
     * the same result type executeBatchQuery returns but with no batchSize in the body.
     */
    public java.lang.String[][] executeQuery(java.lang.String sql)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeQuery", true);

          // preparing input
          _0_argstream.write_wstring(sql);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return oracle.sysman.vdb.VdbStringResultSetHelper.read(_0_green);
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Same body as executeQuery, a single wide string, with the reply read as a
     * VdbStringResultSetEx instead.
     */
    public oracle.sysman.vdb.VdbStringResultSetEx executeQueryEx(java.lang.String sql)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeQueryEx", true);

          // preparing input
          _0_argstream.write_wstring(sql);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return oracle.sysman.vdb.VdbStringResultSetExHelper.read(_0_green);
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * sql and then binds, with the reply read as a String[][]; the body is that of
     * executeBatchQueryWithBinds without its trailing batchSize.
     */
    public java.lang.String[][] executeQueryWithBinds(java.lang.String sql, java.lang.String[] binds)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeQueryWithBinds", true);

          // preparing input
          _0_argstream.write_wstring(sql);
          oracle.sysman.vdb.VdbParamListHelper.write(_0_argstream,binds);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return oracle.sysman.vdb.VdbStringResultSetHelper.read(_0_green);
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * sql and then binds, as in executeQueryWithBinds, but the reply is decoded by
     * VdbStringResultSetExHelper into a VdbStringResultSetEx.
     */
    public oracle.sysman.vdb.VdbStringResultSetEx executeQueryWithBindsEx(java.lang.String sql, java.lang.String[] binds)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeQueryWithBindsEx", true);

          // preparing input
          _0_argstream.write_wstring(sql);
          oracle.sysman.vdb.VdbParamListHelper.write(_0_argstream,binds);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return oracle.sysman.vdb.VdbStringResultSetExHelper.read(_0_green);
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends sql and reads one IDL long from the reply as the result. A declared user exception is
     * thrown before that read, so there is no default int returned on failure.
     */
    public int executeSingletonIntQuery(java.lang.String sql)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeSingletonIntQuery", true);

          // preparing input
          _0_argstream.write_wstring(sql);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_long();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * The binds variant of executeSingletonIntQuery: sql then the binds list in the body, and the
     * single long from the reply returned.
     */
    public int executeSingletonIntQueryWithBinds(java.lang.String sql, java.lang.String[] binds)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("executeSingletonIntQueryWithBinds", true);

          // preparing input
          _0_argstream.write_wstring(sql);
          oracle.sysman.vdb.VdbParamListHelper.write(_0_argstream,binds);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_long();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends no arguments and decodes the reply through stringSeqHelper into a String[]; only
     * VdbSQLException is declared, so only that one id is checked.
     */
    public java.lang.String[] getArchiveDetails()
      throws oracle.sysman.vdb.VdbSQLException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getArchiveDetails", true);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                // With one declared exception, any other id, a VdbLostConnectionException id
                // included, ends here as MARSHAL for this operation instead of being rebuilt as a
                // checked exception.
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return oracle.sysman.vdb.stringSeqHelper.read(_0_green);
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * No arguments; returns the reply's IDL boolean. The stub keeps no local copy of the setting,
     * so every call is a round trip, even one made right after setAutoCommit.
     */
    public boolean getAutoCommit()
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getAutoCommit", true);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_boolean();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Declares no exceptions and passes a null holder; the reply is read straight as a wide
     * string, with no repository-id check before the read.
     */
    public java.lang.String getConnectDescriptor()
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getConnectDescriptor", true);

          // call it
          try {
              // and return on success
              org.omg.CORBA.portable.InputStream _0_green;
              // The null holder is how this stub marks an operation with no user exceptions to
              // decode; the reply stream is used directly.
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return _0_green.read_wstring();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * No arguments; once neither declared exception id is present, the reply's wide string is
     * returned as a Java String.
     */
    public java.lang.String getConnectString()
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getConnectString", true);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_wstring();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Null-holder call whose reply is decoded by VxxTargetCredentialsHelper into a
     * VxxTargetCredentials object, the only result in this stub decoded by a helper from the vxx
     * package.
     */
    public oracle.sysman.vxx.VxxTargetCredentials getCredentials()
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getCredentials", true);

          // call it
          try {
              // and return on success
              org.omg.CORBA.portable.InputStream _0_green;
              // The helper decides how the credential fields are laid out in the reply; the stub
              // only hands it the reply stream.
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return oracle.sysman.vxx.VxxTargetCredentialsHelper.read(_0_green);
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Same shape as getConnectString: an empty body, the two exception checks, then one wide
     * string read from the reply.
     */
    public java.lang.String getDatabaseBannerText()
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getDatabaseBannerText", true);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_wstring();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * No arguments; returns the reply's wide string after the two exception-id checks, the same
     * sequence getDatabaseProductVersion uses.
     */
    public java.lang.String getDatabaseCompatibleVersion()
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getDatabaseCompatibleVersion", true);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_wstring();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Another argument-free string query: the two declared ids are checked first, then one wide
     * string is read from the reply.
     */
    public java.lang.String getDatabaseProductName()
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getDatabaseProductName", true);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_wstring();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends option as a wide string and reads back one IDL boolean; isOptionSupported, by
     * contrast, sends its option as an IDL short.
     */
    public boolean getDatabaseProductOption(java.lang.String option)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getDatabaseProductOption", true);

          // preparing input
          _0_argstream.write_wstring(option);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_boolean();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Returns the reply's wide string; compareDatabaseProductVersionTo is a separate remote
     * operation taking a version string in, and this stub compares nothing itself.
     */
    public java.lang.String getDatabaseProductVersion()
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getDatabaseProductVersion", true);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_wstring();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Null-holder call returning the reply's IDL long as an int; the stub attaches no meaning or
     * range to the number.
     */
    public int getDatabaseState()
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getDatabaseState", true);

          // call it
          try {
              // and return on success
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return _0_green.read_long();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Same form as getDatabaseState under the operation "getLoginMode": no arguments, no exception
     * checks, and one long read from the reply.
     */
    public int getLoginMode()
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getLoginMode", true);

          // call it
          try {
              // and return on success
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return _0_green.read_long();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * No arguments and no declared exceptions; returns the reply's wide string as received.
     */
    public java.lang.String getNLSDateFormat()
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getNLSDateFormat", true);

          // call it
          try {
              // and return on success
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return _0_green.read_wstring();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Same form as getNLSDateFormat under its own operation name: an empty body, a null holder,
     * and one wide string read back.
     */
    public java.lang.String getNLSTimestampFormat()
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getNLSTimestampFormat", true);

          // call it
          try {
              // and return on success
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return _0_green.read_wstring();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Reads one wide string from the reply with a null holder; the stub caches nothing, so each
     * call fetches the value again from the remote side.
     */
    public java.lang.String getPassword()
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getPassword", true);

          // call it
          try {
              // and return on success
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return _0_green.read_wstring();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Returns the reply's IDL long as an int; since the stub caches nothing, the value is whatever
     * the remote side reports at call time, including after setQueryBatchSize.
     */
    public int getQueryBatchSize()
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getQueryBatchSize", true);

          // call it
          try {
              // and return on success
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return _0_green.read_long();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Null-holder call with no arguments that returns one wide string read from the reply.
     */
    public java.lang.String getRole()
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getRole", true);

          // call it
          try {
              // and return on success
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return _0_green.read_wstring();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * No arguments; after the two exception checks the reply is decoded by VdbSPFileInfoHelper
     * from the VdbCORBASessionPackage subpackage into a VdbSPFileInfo.
     */
    public oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo getSPFileInfo()
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getSPFileInfo", true);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfoHelper.read(_0_green);
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends flag as the only argument and reads a String[] through stringSeqHelper; as a
     * no-exception operation it passes a null holder, so the reply is read with no id check first.
     */
    public java.lang.String[] getSQLLog(boolean flag)
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getSQLLog", true);

          // preparing input
          _0_argstream.write_boolean(flag);

          // call it
          try {
              // and return on success
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              // stringSeqHelper is the same decoder getArchiveDetails uses, so both results come
              // back as a String[].
              return oracle.sysman.vdb.stringSeqHelper.read(_0_green);
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Null-holder call with no arguments returning one wide string from the reply.
     */
    public java.lang.String getService()
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getService", true);

          // call it
          try {
              // and return on success
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return _0_green.read_wstring();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * No arguments and no exception checks; returns the reply's IDL long as an int.
     */
    public int getSessionId()
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getSessionId", true);

          // call it
          try {
              // and return on success
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return _0_green.read_long();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends flag and decodes the reply through shortSeqHelper as a short[], each element an IDL
     * short, the same type that isOptionSupported and setSupportedOption send as their option
     * argument.
     */
    public short[] getSupportedOptions(boolean flag)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getSupportedOptions", true);

          // preparing input
          _0_argstream.write_boolean(flag);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return oracle.sysman.vdb.shortSeqHelper.read(_0_green);
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends name as a wide string and returns the reply's wide string, with no declared exceptions
     * and a null holder.
     */
    public java.lang.String getTnsDescriptor(java.lang.String name)
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getTnsDescriptor", true);

          // preparing input
          _0_argstream.write_wstring(name);

          // call it
          try {
              // and return on success
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return _0_green.read_wstring();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * No arguments and a null holder; the reply's single wide string is returned.
     */
    public java.lang.String getUsername()
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("getUsername", true);

          // call it
          try {
              // and return on success
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return _0_green.read_wstring();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Null-holder call: no arguments, and one boolean read straight from the reply.
     */
    public boolean hasAdditionalDbappsPrivs()
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("hasAdditionalDbappsPrivs", true);

          // call it
          try {
              // and return on success
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return _0_green.read_boolean();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Same shape as checkSysPrivs: no arguments, the two exception checks, then one IDL boolean.
     */
    public boolean hasCMPrivs()
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("hasCMPrivs", true);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_boolean();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * An empty body and a boolean reply, read only after both declared exception ids have been
     * ruled out.
     */
    public boolean isEnterpriseEdition()
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("isEnterpriseEdition", true);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_boolean();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Same as isEnterpriseEdition under the operation "isFilemapSupported": no arguments, two id
     * checks, one boolean read.
     */
    public boolean isFilemapSupported()
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("isFilemapSupported", true);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_boolean();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends item as an IDL short, 16 bits like a Java short, so the full range passes through
     * unchanged; returns the reply's boolean after the two exception checks.
     */
    public boolean isItemInstalled(short item)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("isItemInstalled", true);

          // preparing input
          _0_argstream.write_short(item);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_boolean();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * No arguments; reads one boolean once neither declared exception id is present in the holder.
     */
    public boolean isJavaOptionSupported()
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("isJavaOptionSupported", true);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_boolean();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends option as an IDL short and returns a boolean; getDatabaseProductOption instead names
     * its option with a wide string.
     */
    public boolean isOptionSupported(short option)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("isOptionSupported", true);

          // preparing input
          _0_argstream.write_short(option);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return _0_green.read_boolean();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Null-holder call with no arguments that returns one boolean read directly from the reply.
     */
    public boolean isRealConnection()
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("isRealConnection", true);

          // call it
          try {
              // and return on success
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return _0_green.read_boolean();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Void, argument-free, null-holder call: the reply is not read, and the method returns as soon
     * as _invoke returns without a system exception.
     */
    public void resetCache()
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("resetCache", true);

          // call it
          try {
              // and return on success
              ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return;
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Same as resetCache under its own operation name: no body, no exception checks, and no reply
     * read.
     */
    public void resetCacheForDynamicParameters()
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("resetCacheForDynamicParameters", true);

          // call it
          try {
              // and return on success
              ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return;
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends autoCommit as an IDL boolean and reads nothing on success; the stub stores nothing
     * locally, so getAutoCommit has to go back to the remote side to see the change.
     */
    public void setAutoCommit(boolean autoCommit)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("setAutoCommit", true);

          // preparing input
          _0_argstream.write_boolean(autoCommit);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return;
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends userName as a wide string with a null holder and reads nothing back; declaring no
     * exceptions, it can pass only system exceptions to its caller.
     */
    public void setOemUserName(java.lang.String userName)
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("setOemUserName", true);

          // preparing input
          _0_argstream.write_wstring(userName);

          // call it
          try {
              // and return on success
              ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return;
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends batchSize as an IDL long with no check, so zero or a negative value goes out as is;
     * the executeBatch methods send their own batchSize in each request apart from this setting.
     */
    public void setQueryBatchSize(int batchSize)
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("setQueryBatchSize", true);

          // preparing input
          _0_argstream.write_long(batchSize);

          // call it
          org.omg.CORBA.StringHolder _2_exception = new org.omg.CORBA.StringHolder ();
          try {
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,_2_exception);
              if (_2_exception.value != null) {
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_0_green);
                }
                if (_2_exception.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                  throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_0_green);
                }
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _2_exception.value);
              }
              // and return on success
              return;
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends level as an IDL short and reads nothing; getSQLLog and clearSQLLog are separate
     * requests, and nothing in this stub links them to this one.
     */
    public void setSQLLoggingOn(short level)
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("setSQLLoggingOn", true);

          // preparing input
          _0_argstream.write_short(level);

          // call it
          try {
              // and return on success
              ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return;
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends on as a boolean and, unlike the other setters here, reads a boolean back from the
     * reply and returns it.
     */
    public boolean setSQLTaggingOn(boolean on)
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("setSQLTaggingOn", true);

          // preparing input
          _0_argstream.write_boolean(on);

          // call it
          try {
              // and return on success
              org.omg.CORBA.portable.InputStream _0_green;
              // The boolean must be read from the reply here because it is this setter's return
              // value; the null holder means no id check runs before the read.
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return _0_green.read_boolean();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Sends option and then value, both IDL shorts; since the two share a type, swapping them at a
     * call site compiles and marshals without error but puts each into the other's slot.
     */
    public void setSupportedOption(short option, short value)
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("setSupportedOption", true);

          // preparing input
          _0_argstream.write_short(option);
          _0_argstream.write_short(value);

          // call it
          try {
              // and return on success
              ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return;
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }

    /**
     * Returns an int read as an IDL long rather than a boolean, unlike the has and is checks in
     * this stub; the stub gives its values no meaning.
     */
    public int userHasSYSDBAPrivilege()
    {

        while (true) {
          // get the request for this operation
          org.omg.CORBA.portable.OutputStream _0_argstream = ((org.omg.CORBA.portable.ObjectImpl)this)._request ("userHasSYSDBAPrivilege", true);

          // call it
          try {
              // and return on success
              org.omg.CORBA.portable.InputStream _0_green;
              _0_green = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke (_0_argstream,null);
              return _0_green.read_long();
          } catch (org.omg.CORBA.TRANSIENT _0_transient) {
              // retry on TRANSIENT
          }
        }

    }
}
