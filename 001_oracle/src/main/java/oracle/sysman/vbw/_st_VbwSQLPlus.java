/*
 * Client-side proxy for VbwSQLPlus. Each of the five operations declared here writes its arguments
 * into a request, invokes it, and then either decodes the reply or rethrows the user exception
 * named by the returned repository id. The operations of the parent interfaces come from the
 * extended _st_VboDBObject, since this concrete class does not declare them. Every method runs in
 * a loop: a TRANSIENT failure starts a new pass, which builds a fresh request and writes the
 * arguments again. Any other outcome ends the loop.
 */
package oracle.sysman.vbw;

import oracle.sysman.vbo._st_VboDBObject;

public class _st_VbwSQLPlus extends _st_VboDBObject implements oracle.sysman.vbw.VbwSQLPlus
{
    public String[] _ids() { return __ids; }

    /**
     * These are the same four ids, in the same order, as the skeleton's list.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbw/VbwSQLPlus:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    public void execCommand(String reqString) throws oracle.sysman.vbw.VbwCommandException
    {
        while (true) {
            // Passing true to _request asks for a reply, which execCommand needs so it can receive
            // VbwCommandException.
            org.omg.CORBA.portable.OutputStream _out = _request("execCommand", true);
            _out.write_wstring(reqString);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _id);
                // The code treats a non-null _id as a user-exception reply, with _in positioned at
                // the exception body. A null _id means a normal reply.
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vbw.VbwCommandExceptionHelper.id())) {
                        throw oracle.sysman.vbw.VbwCommandExceptionHelper.read(_in);
                    }
                    // Any repository id that execCommand does not declare is turned into MARSHAL
                    // rather than rethrown.
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
                } else {
                    return;
                }
            } catch(org.omg.CORBA.TRANSIENT _ignore) {
            }
        }
    }

    public String getResult() throws oracle.sysman.vbw.VbwCommandException
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = _request("getResult", true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vbw.VbwCommandExceptionHelper.id())) {
                        throw oracle.sysman.vbw.VbwCommandExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
                } else {
                    // The result string is read only on a normal reply, matching the skeleton's
                    // write_wstring in case 3.
                    String _result = _in.read_wstring();
                    return _result;
                }
            } catch(org.omg.CORBA.TRANSIENT _ignore) {
            }
        }
    }

    public void initProcess(int procType) throws oracle.sysman.vbw.VbwInitSQLPlusException, oracle.sysman.vbw.VbwCommandException, oracle.sysman.vbo.VboInitFailureException
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = _request("initProcess", true);
            _out.write_long(procType);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _id);
                if (_id.value != null)
                {
                    // The three declared exceptions are checked one by one against _id. The first
                    // match is decoded from _in and thrown.
                    if (_id.value.equals(oracle.sysman.vbw.VbwInitSQLPlusExceptionHelper.id())) {
                        throw oracle.sysman.vbw.VbwInitSQLPlusExceptionHelper.read(_in);
                    }
                    if (_id.value.equals(oracle.sysman.vbw.VbwCommandExceptionHelper.id())) {
                        throw oracle.sysman.vbw.VbwCommandExceptionHelper.read(_in);
                    }
                    if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
                } else
                {
                    return;
                }
            } catch(org.omg.CORBA.TRANSIENT _ignore) {
            }
        }
    }

    public void registerCleanUp(oracle.sysman.vxx.VxxOEMKey cleanUp)
    {
        while (true) {
            // No StringHolder is passed to _invoke below, because registerCleanUp declares no user
            // exception; returning from _invoke ends the call.
            org.omg.CORBA.portable.OutputStream _out = _request("registerCleanUp", true);
            oracle.sysman.vxx.VxxOEMKeyHelper.write(_out, cleanUp);
            try {
                ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                return;
            } catch(org.omg.CORBA.TRANSIENT _ignore) {
            }
        }
    }

    public void setClientLocale(String locale)
    {
        while (true) {
            // As with registerCleanUp, there is no exception holder, and the call completes as
            // soon as _invoke returns.
            org.omg.CORBA.portable.OutputStream _out = _request("setClientLocale", true);
            _out.write_wstring(locale);
            try {
                ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                return;
            } catch(org.omg.CORBA.TRANSIENT _ignore) {
            }
        }
    }

}
