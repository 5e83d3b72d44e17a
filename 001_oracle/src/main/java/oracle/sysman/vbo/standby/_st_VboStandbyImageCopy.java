/*
 * Client-side proxy calls for a standby image-copy object. Each method turns a Java call into a
 * remote CORBA request named after the method, writes its arguments onto the request stream in
 * declaration order, sends it and decodes the reply. Every method loops, building and sending a
 * fresh request whenever the ORB throws TRANSIENT. Methods that declare
 * VboDataSourceUpdateException rebuild that exception from the reply when the reply's repository
 * id matches it, and turn any other user-exception id into MARSHAL. The class inherits _request
 * and reaches _invoke through a cast to the ORB's ObjectImpl type.
 */
package oracle.sysman.vbo.standby;

/**
 * One proxy object answers both the standby image-copy operations and the inherited backup-object
 * operations, which is why ids lists the standby interface first and the inherited ones after it.
 */
public class _st_VboStandbyImageCopy extends oracle.sysman.vbo.vbor._st_VborBackupObject
        implements oracle.sysman.vbo.standby.VboStandbyImageCopy {
    // Methods
    public void mountDB() throws oracle.sysman.vbo.VboDataSourceUpdateException {
        // The reply stream is declared outside the loop so that the exception helper can read the
        // stream of the last attempt; it stays null until an invocation returns.
        org.omg.CORBA.portable.InputStream _in = null;
        while (true) {
            // A new output stream is requested on each pass because a stream handed to _invoke is
            // used up. The true flag asks for a reply, and only a reply lets the method learn of
            // success or of a user exception.
            org.omg.CORBA.portable.OutputStream _out = this._request("mountDB", true);
            // The holder starts with a null value; _invoke stores the repository id of a user
            // exception in it when the reply carries one, and the null check below treats a null
            // value as normal completion.
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try {
                // Only TRANSIENT is caught below, which restarts the loop; any other system
                // exception from the ORB leaves the method as it was thrown.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _id);

                if (_id.value == null) {
                    return;
                } else {
                    // VboDataSourceUpdateException is the only user exception this operation
                    // declares, so its id is the only one recognised; the helper reads the
                    // exception's fields from the reply stream, and throwing it ends the loop.
                    if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
                    } else {
                        // Any other id names an exception the operation does not declare, so it is
                        // reported as the unchecked MARSHAL carrying that id; MARSHAL is not
                        // TRANSIENT, so it is not retried.
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                }

            } catch (org.omg.CORBA.TRANSIENT _exception) {
                // transient failure: send the request again
            }
        }
    }

    /**
     * Same round trip as mountDB, with the options written as an IDL wide string; each retry
     * writes the string again into its new request.
     */
    public void openDB(String options) throws oracle.sysman.vbo.VboDataSourceUpdateException {
        org.omg.CORBA.portable.InputStream _in = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = this._request("openDB", true);
            _out.write_wstring(options);

            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _id);

                if (_id.value == null) {
                    return;
                } else {
                    if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                }

            } catch (org.omg.CORBA.TRANSIENT _exception) {
                // transient failure: send the request again
            }
        }
    }

    /**
     * Takes no arguments; sending, retry and exception decoding match mountDB.
     */
    public void setArchiveLogMode() throws oracle.sysman.vbo.VboDataSourceUpdateException {
        org.omg.CORBA.portable.InputStream _in = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = this._request("setArchiveLogMode", true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _id);

                if (_id.value == null) {
                    return;
                } else {
                    if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                }

            } catch (org.omg.CORBA.TRANSIENT _exception) {
                // transient failure: send the request again
            }
        }
    }

    /**
     * No id holder is passed, so no user exception is decoded: the method returns as soon as
     * _invoke returns, and only TRANSIENT causes a resend. The int goes out as a 32-bit IDL long,
     * so a value such as 3 is written as four bytes.
     */
    public void setStandbyType(int value) {
        org.omg.CORBA.portable.InputStream _in = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = this._request("setStandbyType", true);
            _out.write_long(value);
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                return;

            } catch (org.omg.CORBA.TRANSIENT _exception) {
                // transient failure: send the request again
            }
        }
    }

    /**
     * No arguments; handled like mountDB.
     */
    public void shutdownDB() throws oracle.sysman.vbo.VboDataSourceUpdateException {
        org.omg.CORBA.portable.InputStream _in = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = this._request("shutdownDB", true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _id);

                if (_id.value == null) {
                    return;
                } else {
                    if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                }

            } catch (org.omg.CORBA.TRANSIENT _exception) {
                // transient failure: send the request again
            }
        }
    }

    /**
     * The single argument is sent as a wide string; reply decoding follows mountDB.
     */
    public void startupDB(String parameters) throws oracle.sysman.vbo.VboDataSourceUpdateException {
        org.omg.CORBA.portable.InputStream _in = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = this._request("startupDB", true);
            _out.write_wstring(parameters);

            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _id);

                if (_id.value == null) {
                    return;
                } else {
                    if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                }

            } catch (org.omg.CORBA.TRANSIENT _exception) {
                // transient failure: send the request again
            }
        }
    }

    /**
     * Arguments are written in declaration order, wide string first and then boolean, and the
     * receiving side reads them in that order; a call with restrict false sends the parameters
     * string followed by one boolean false.
     */
    public void startupMountDB(String parameters, boolean restrict)
            throws oracle.sysman.vbo.VboDataSourceUpdateException {
        org.omg.CORBA.portable.InputStream _in = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = this._request("startupMountDB", true);
            _out.write_wstring(parameters);
            _out.write_boolean(restrict);

            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _id);

                if (_id.value == null) {
                    return;
                } else {
                    if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                }

            } catch (org.omg.CORBA.TRANSIENT _exception) {
                // transient failure: send the request again
            }
        }
    }

    /**
     * One wide-string argument; retry and exception decoding as in mountDB.
     */
    public void startupOpenDB(String parameters) throws oracle.sysman.vbo.VboDataSourceUpdateException {
        org.omg.CORBA.portable.InputStream _in = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = this._request("startupOpenDB", true);
            _out.write_wstring(parameters);

            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, _id);

                if (_id.value == null) {
                    return;
                } else {
                    if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                }

            } catch (org.omg.CORBA.TRANSIENT _exception) {
                // transient failure: send the request again
            }
        }
    }

    // Type-specific CORBA::Object operations
    private static String[] ids = { "IDL:oracle/sysman/vbo/standby/VboStandbyImageCopy:1.0",
            "IDL:oracle/sysman/vbo/vbor/VborBackupObject:1.0", "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0",
            "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0", "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    /**
     * Returns the static array itself rather than a copy, so every call yields the same array
     * object. The ids run from the most specific interface down to the most general base, and
     * CORBA type checks such as _is_a compare against this list.
     */
    public String[] _ids() {
        return ids;
    }

} // class _st_VboStandbyImageCopy
