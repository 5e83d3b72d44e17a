/*
 * Client-side stub for VbolRMBaseObject that sends each operation to the remote object and returns
 * its reply, and inherits the stub for the VboDBObject operations. Every method builds a request
 * by operation name, writes any arguments, invokes it and reads the typed result. A TRANSIENT
 * failure is caught and the whole request is rebuilt and sent again, with no limit on attempts.
 * Declared user exceptions are recognized by repository id and rethrown as typed exceptions, and
 * any other id becomes MARSHAL.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.TRANSIENT;

public class _st_VbolRMBaseObject extends _st_VboDBObject implements VbolRMBaseObject {
  /**
   * Repository ids with this interface first and its ancestors after it, in the same order as the
   * server's list minus VbolSchemaObject.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids() {
    return __ids;
  }

  public String getGlobalName()  throws VdbSQLException, VdbLostConnectionException {

    // The loop only ends on a return or a thrown exception. A TRANSIENT failure sends the request
    // again with no delay and no limit.
    while(true) {
      // The operation name must match a name in the server's MethodPointer table, and the second
      // argument asks for a reply.
      org.omg.CORBA.portable.OutputStream out = _request("getGlobalName", true);
      // _invoke fills this holder with a user exception's repository id, or leaves it null when
      // the reply is normal.
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);

        // A null id is a normal reply, so the result is read as a wstring to match what the server
        // writes.
        if (id.value == null)
          {
             String __result;
            __result = in.read_wstring();
            return __result;
          }
        else if (id.value.equals(VdbSQLExceptionHelper.id()))
          {
            throw VdbSQLExceptionHelper.read(in);
          }
        else if (id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
            throw VdbLostConnectionExceptionHelper.read(in);
          }
        else
          {
            // Any other user exception id ends the call with MARSHAL, and the id is kept in the
            // message.
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
          }
      }
      catch(TRANSIENT tr) {
        ;
      }
    }
    
  }

  public void doPLSQL(String procCall) throws VdbSQLException, VdbLostConnectionException{

    while(true) {
      org.omg.CORBA.portable.OutputStream out = _request("doPLSQL", true);
      // The argument is written between _request and _invoke and is read on the server as a
      // wstring in the same position.
      out.write_wstring(procCall);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);

        if (id.value == null)
          {
            return ;
          }
        else if (id.value.equals(VdbSQLExceptionHelper.id()))
          {
            throw VdbSQLExceptionHelper.read(in);
          }
        else if (id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
            throw VdbLostConnectionExceptionHelper.read(in);
          }
        else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
          }
      }
      catch(TRANSIENT tr) {
        ;
      }
    }
    
  }

  public String doLOBTest()  throws VdbSQLException, VdbLostConnectionException {

    while(true) {
      org.omg.CORBA.portable.OutputStream out = _request("doLOBTest", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);

        if (id.value == null)
          {
             String __result;
            __result = in.read_wstring();
            return __result;
          }
        else if (id.value.equals(VdbSQLExceptionHelper.id()))
          {
            throw VdbSQLExceptionHelper.read(in);
          }
        else if (id.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
            throw VdbLostConnectionExceptionHelper.read(in);
          }
        else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
          }
      }
      catch(TRANSIENT tr) {
        ;
      }
    }
    
  }

  /**
   * No user exceptions are declared, so null is passed for the id holder and no reply value is
   * read. The flag is written as an IDL boolean.
   */
  public void setRecording(boolean recording) {

    while(true) {
      org.omg.CORBA.portable.OutputStream out = _request("setRecording", true);
      out.write_boolean(recording);
      try {
        _invoke(out, null);

        return ;
      }
      catch(TRANSIENT tr) {
        ;
      }
    }
    
  }

  /**
   * The reply carries one boolean, read straight from the input stream since no exception ids are
   * checked here.
   */
  public boolean getRecording() {

    while(true) {
      org.omg.CORBA.portable.OutputStream out = _request("getRecording", true);
      try {
        org.omg.CORBA.portable.InputStream in = _invoke(out, null);

         boolean __result;
        __result = in.read_boolean();
        return __result;
      }
      catch(TRANSIENT tr) {
        ;
      }
    }
    
  }

  public String getRecordedOutput() {

    while(true) {
      org.omg.CORBA.portable.OutputStream out = _request("getRecordedOutput", true);
      try {
        org.omg.CORBA.portable.InputStream in = _invoke(out, null);

         String __result;
        __result = in.read_wstring();
        return __result;
      }
      catch(TRANSIENT tr) {
        ;
      }
    }
    
  }

  public String getOracleDateFormat() {

    while(true) {
      org.omg.CORBA.portable.OutputStream out = _request("getOracleDateFormat", true);
      try {
        org.omg.CORBA.portable.InputStream in = _invoke(out, null);

         String __result;
        __result = in.read_wstring();
        return __result;
      }
      catch(TRANSIENT tr) {
        ;
      }
    }
    
  }

} // class _st_VbolRMBaseObject
