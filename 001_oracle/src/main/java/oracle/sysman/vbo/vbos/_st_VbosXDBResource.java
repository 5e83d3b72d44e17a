/*
 * Client-side CORBA stub for a remote XDB resource object: each method packs its operation name
 * and any argument into a request, sends it, and turns the reply into a Java return value or a
 * declared exception. Every method follows the same loop: build the request with _request, send it
 * with _invoke, and decode the reply. A CORBA TRANSIENT failure is swallowed and the whole request
 * is rebuilt and resent, so a call ends only with a result or some other exception. The stub keeps
 * no per-call state of its own; the only shared data is the static list of repository IDs returned
 * by _ids.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbos.VbosXDBResourcePackage.wstringSeqHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Inherits the request and invoke machinery from _st_VbosSchemaObject and implements the
 * VbosXDBResource operations by sending them to the remote object.
 */
public class _st_VbosXDBResource extends _st_VbosSchemaObject implements VbosXDBResource {
    /**
     * Repository IDs of every interface this stub stands for, most derived first, so a type check
     * against any of the inherited interfaces also matches.
     */
    private static String[] __ids = {"IDL:oracle/sysman/vbo/vbos/VbosXDBResource:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Void operation whose only declared failure is VboDataSourceUpdateException; a normal reply
     * carries no data, so the method just returns.
     */
    public void deleteXDBResource() throws VboDataSourceUpdateException {
        while (true) {
            // A new output stream is built on every pass of the loop, because a stream sent by an
            // earlier attempt that hit TRANSIENT cannot be resent.
            OutputStream _output = _request("deleteXDBResource", true);
            StringHolder _exception_id = new StringHolder();
            try {
                // The holder is filled in by _invoke, and this code treats a null value as a
                // normal reply and a non-null value as the repository ID of a user exception whose
                // body follows in _input.
                InputStream _input = _invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return;
                }
                // The exception body is read from the reply stream only when the ID matches the
                // one declared exception, and it is then thrown to the caller; because it is not
                // TRANSIENT, it leaves the loop at once.
                if (_exception_id.value.equals(VboDataSourceUpdateExceptionHelper.id())) {
                    throw VboDataSourceUpdateExceptionHelper.read(_input);
                }
                // An ID that matches no declared exception is reported as a MARSHAL system
                // exception. It is unchecked and is not caught here, so it ends the retry loop.
                throw new MARSHAL(new StringBuffer().append("Unexpected User Exception: ").append(_exception_id.value).toString());
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Returns a string array decoded by wstringSeqHelper from the reply, or throws
     * VboInsufficientInitException when the remote side reports that ID.
     */
    public String[] getAvailableACLs() throws VboInsufficientInitException {
        while (true) {
            OutputStream _output = _request("getAvailableACLs", true);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return wstringSeqHelper.read(_input);
                }
                if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_input);
                }
                throw new MARSHAL(new StringBuffer().append("Unexpected User Exception: ").append(_exception_id.value).toString());
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Same pattern as getAvailableACLs, but the reply holds a single wide string rather than a
     * sequence.
     */
    public String getCurrentACLFileName() throws VboInsufficientInitException {
        while (true) {
            OutputStream _output = _request("getCurrentACLFileName", true);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return _input.read_wstring();
                }
                if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_input);
                }
                throw new MARSHAL(new StringBuffer().append("Unexpected User Exception: ").append(_exception_id.value).toString());
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * No user exceptions are declared for this operation, so null is passed instead of a holder,
     * and the reply stream is read directly as a wide string.
     */
    public String getFullPath() {
        while (true) {
            OutputStream _output = _request("getFullPath", true);
            try {
                return _invoke(_output, null).read_wstring();
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * The argument is written after _request has started the message and before _invoke sends it.
     * Because it is rewritten inside the loop, a retried call sends the same value again.
     */
    public String getProperty(String prop) throws VboInsufficientInitException {
        while (true) {
            OutputStream _output = _request("getProperty", true);
            _output.write_wstring(prop);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return _input.read_wstring();
                }
                if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_input);
                }
                throw new MARSHAL(new StringBuffer().append("Unexpected User Exception: ").append(_exception_id.value).toString());
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Uses the same decoding as getAvailableACLs, but the only exception it recognises is
     * VboInitFailureException, not VboInsufficientInitException.
     */
    public String[] getResFinalPrivs() throws VboInitFailureException {
        while (true) {
            OutputStream _output = _request("getResFinalPrivs", true);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return wstringSeqHelper.read(_input);
                }
                if (_exception_id.value.equals(VboInitFailureExceptionHelper.id())) {
                    throw VboInitFailureExceptionHelper.read(_input);
                }
                throw new MARSHAL(new StringBuffer().append("Unexpected User Exception: ").append(_exception_id.value).toString());
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Reads the reply as one wide string and recognises only VboInsufficientInitException.
     */
    public String getSchemaText() throws VboInsufficientInitException {
        while (true) {
            OutputStream _output = _request("getSchemaText", true);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return _input.read_wstring();
                }
                if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_input);
                }
                throw new MARSHAL(new StringBuffer().append("Unexpected User Exception: ").append(_exception_id.value).toString());
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Like getFullPath, this call passes no exception holder and reads a single wide string from
     * the reply.
     */
    public String getSchemaURL() {
        while (true) {
            OutputStream _output = _request("getSchemaURL", true);
            try {
                return _invoke(_output, null).read_wstring();
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Sends one wide-string argument and returns one wide-string result, with the same exception
     * handling as getProperty.
     */
    public String getUser(String prop) throws VboInsufficientInitException {
        while (true) {
            OutputStream _output = _request("getUser", true);
            _output.write_wstring(prop);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return _input.read_wstring();
                }
                if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_input);
                }
                throw new MARSHAL(new StringBuffer().append("Unexpected User Exception: ").append(_exception_id.value).toString());
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Returns the reply's wide string, or throws VboInitFailureException when the reply carries
     * that ID.
     */
    public String getXMLContents() throws VboInitFailureException {
        while (true) {
            OutputStream _output = _request("getXMLContents", true);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return _input.read_wstring();
                }
                if (_exception_id.value.equals(VboInitFailureExceptionHelper.id())) {
                    throw VboInitFailureExceptionHelper.read(_input);
                }
                throw new MARSHAL(new StringBuffer().append("Unexpected User Exception: ").append(_exception_id.value).toString());
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Sends a wide-string argument and reads the reply as a single CORBA boolean. No user
     * exceptions are declared, so no holder is passed.
     */
    public boolean hasXDBWriteAclPriv(String prop) {
        while (true) {
            OutputStream _output = _request("hasXDBWriteAclPriv", true);
            _output.write_wstring(prop);
            try {
                return _invoke(_output, null).read_boolean();
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Takes no arguments and returns the boolean read from the reply.
     */
    public boolean isFile() {
        while (true) {
            OutputStream _output = _request("isFile", true);
            try {
                return _invoke(_output, null).read_boolean();
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Same shape as isFile, but invokes the isFolder operation.
     */
    public boolean isFolder() {
        while (true) {
            OutputStream _output = _request("isFolder", true);
            try {
                return _invoke(_output, null).read_boolean();
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Two exception IDs are checked in turn. For example, if the remote side raises
     * VdbLostConnectionException, the first comparison fails, the second matches, and that
     * exception is read and thrown. Any other ID falls through to MARSHAL.
     */
    public void setACL(String value) throws VdbSQLException, VdbLostConnectionException {
        while (true) {
            OutputStream _output = _request("setACL", true);
            _output.write_wstring(value);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return;
                }
                if (_exception_id.value.equals(VdbSQLExceptionHelper.id())) {
                    throw VdbSQLExceptionHelper.read(_input);
                } else if (_exception_id.value.equals(VdbLostConnectionExceptionHelper.id())) {
                    throw VdbLostConnectionExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL(new StringBuffer().append("Unexpected User Exception: ").append(_exception_id.value).toString());
                }
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * One-argument setter with no declared exceptions. The reply stream returned by _invoke is
     * ignored, and the method returns once the call completes without TRANSIENT.
     */
    public void setChangeACL(boolean value) {
        while (true) {
            OutputStream _output = _request("setChangeACL", true);
            _output.write_boolean(value);
            try {
                _invoke(_output, null);
                return;
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Boolean setter built the same way as setChangeACL.
     */
    public void setFile(boolean value) {
        while (true) {
            OutputStream _output = _request("setFile", true);
            _output.write_boolean(value);
            try {
                _invoke(_output, null);
                return;
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Sends a wide string and ignores the reply. A TRANSIENT failure resends the same value.
     */
    public void setFileName(String value) {
        while (true) {
            OutputStream _output = _request("setFileName", true);
            _output.write_wstring(value);
            try {
                _invoke(_output, null);
                return;
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Boolean setter built the same way as setFile.
     */
    public void setFolder(boolean value) {
        while (true) {
            OutputStream _output = _request("setFolder", true);
            _output.write_boolean(value);
            try {
                _invoke(_output, null);
                return;
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Wide-string setter with no declared exceptions. Its counterpart getFullPath reads the value
     * back through a separate remote call.
     */
    public void setFullPath(String value) {
        while (true) {
            OutputStream _output = _request("setFullPath", true);
            _output.write_wstring(value);
            try {
                _invoke(_output, null);
                return;
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * The only setter here that declares a user exception; a normal reply returns with nothing to
     * read.
     */
    public void setSchemaText(String value) throws VboInsufficientInitException {
        while (true) {
            OutputStream _output = _request("setSchemaText", true);
            _output.write_wstring(value);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return;
                }
                if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_input);
                }
                throw new MARSHAL(new StringBuffer().append("Unexpected User Exception: ").append(_exception_id.value).toString());
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Wide-string setter with no declared exceptions, built the same way as setFullPath.
     */
    public void setSchemaURL(String value) {
        while (true) {
            OutputStream _output = _request("setSchemaURL", true);
            _output.write_wstring(value);
            try {
                _invoke(_output, null);
                return;
            } catch (TRANSIENT e) {
            }
        }
    }

    /**
     * Returns the static repository ID array itself, so every stub instance shares the same array.
     */
    public String[] _ids() {
        return __ids;
    }
}
