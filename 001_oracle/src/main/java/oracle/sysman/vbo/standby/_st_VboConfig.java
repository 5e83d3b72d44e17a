/*
 * A client-side CORBA stub for the remote VboConfig interface: each public method turns a Java
 * call into a request named after the operation, sends it, and converts the reply into a return
 * value or a thrown exception. Every method runs the same cycle: build a request through the
 * _st_VboStandby superclass, write the arguments, invoke through the VisiBroker ObjectImpl, then
 * inspect the StringHolder that the invoke fills with a user-exception repository id. A null id
 * means a normal reply, whose result is then read from the input stream. A declared id is rethrown
 * as its typed exception, and any other id becomes MARSHAL. A TRANSIENT failure is swallowed and
 * the whole request is rebuilt and sent again.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoSeqHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VboConfig extends _st_VboStandby
// IDL:oracle/sysman/vbo/standby/VboStandby:1.0
        implements VboConfig
// IDL:oracle/sysman/vbo/standby/VboConfig:1.0
{
    /**
     * Repository ids this object answers to, most specific first: VboConfig, then the chain it
     * inherits through VboStandby, VboDBObject, VboObject and ServerObject; ObjectImpl type checks
     * and narrowing compare against this list.
     */
    private static String[] __ids = {
            "IDL:oracle/sysman/vbo/standby/VboConfig:1.0",
            "IDL:oracle/sysman/vbo/standby/VboStandby:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the static array itself rather than a copy, so every instance of this class hands
     * out the same array.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Sends one VboConfigInfo and expects no result; VboInitFailureException is the only user
     * exception recognised for this operation.
     */
    public void addConfig(VboConfigInfo config)
            throws VboInitFailureException {
        // The loop has no counter or delay: it repeats only when TRANSIENT is caught, and it ends
        // by returning or by any other exception propagating.
        while (true) {
            // Passing true asks for a reply, so the invoke below waits for the response and can
            // see user exceptions; the request is rebuilt on every pass, so a retry resends the
            // full argument data.
            OutputStream _output = super._request("addConfig", true);
            // The helper writes the struct's fields in the order the server reads them; writing
            // anything else before or after it would shift every later field on the wire.
            VboConfigInfoHelper.write(_output, config);
            StringHolder _id = new StringHolder();
            try {
                // When the reply carries a user exception, _invoke stores its repository id in
                // _id; otherwise _id stays null and the stream is positioned at the result.
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
                    } else {
                        // An id that this operation does not declare is reported as a MARSHAL
                        // system exception, with the id in the message text.
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // A void operation has no result to read, so a null id alone signals success.
                    return;
                }
            } catch (TRANSIENT _exception) {
            }
        }
    }

    /**
     * Fetches the whole configuration record; the two declared exceptions are matched by id in
     * turn, insufficient-initialisation first, and anything else becomes MARSHAL.
     */
    public VboConfigInfo getConfigInfo()
            throws VboInsufficientInitException,
            VboInitFailureException {
        while (true) {
            OutputStream _output = super._request("getConfigInfo", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    } else if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // The helper decodes the struct from the reply stream; it is read only after
                    // the id check confirms a normal reply.
                    return VboConfigInfoHelper.read(_input);
                }
            } catch (TRANSIENT _exception) {
            }
        }
    }

    /**
     * Asks the server for the upper interval bound; only VboInsufficientInitException is declared
     * for this call.
     */
    public int getMaxInterval()
            throws VboInsufficientInitException {
        while (true) {
            OutputStream _output = super._request("getMaxInterval", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // read_long reads a 32-bit CORBA long, which maps to a Java int.
                    return _input.read_long();
                }
            } catch (TRANSIENT _exception) {
            }
        }
    }

    /**
     * Same request and reply shape as getMaxInterval, differing only in the operation name sent.
     */
    public int getMinInterval()
            throws VboInsufficientInitException {
        while (true) {
            OutputStream _output = super._request("getMinInterval", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    return _input.read_long();
                }
            } catch (TRANSIENT _exception) {
            }
        }
    }

    /**
     * Returns the configured sites as an array; the two declared exceptions are checked as in
     * getConfigInfo.
     */
    public VboSiteInfo[] getSites()
            throws VboInsufficientInitException,
            VboInitFailureException {
        while (true) {
            OutputStream _output = super._request("getSites", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    } else if (_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // The sequence helper reads a length followed by that many VboSiteInfo
                    // elements, so an empty sequence yields a zero-length array.
                    return VboSiteInfoSeqHelper.read(_input);
                }
            } catch (TRANSIENT _exception) {
            }
        }
    }

    /**
     * Sends the new name and returns the server's boolean answer; a false result arrives as a
     * normal reply, not as an exception.
     */
    public boolean setConfigName(String name)
            throws VboInsufficientInitException {
        while (true) {
            OutputStream _output = super._request("setConfigName", true);
            // Written as a wide string, which matches how the server side reads this parameter.
            _output.write_wstring(name);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    return _input.read_boolean();
                }
            } catch (TRANSIENT _exception) {
            }
        }
    }

    /**
     * Sends the mode as free text; the accepted values are decided by the server, which reports
     * them only through the boolean result.
     */
    public boolean setProtectionMode(String mode)
            throws VboInsufficientInitException {
        while (true) {
            OutputStream _output = super._request("setProtectionMode", true);
            _output.write_wstring(mode);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    return _input.read_boolean();
                }
            } catch (TRANSIENT _exception) {
            }
        }
    }

    /**
     * The only setter here that sends a boolean rather than a wide string.
     */
    public boolean setTimeoutEnabled(boolean enabled)
            throws VboInsufficientInitException {
        while (true) {
            OutputStream _output = super._request("setTimeoutEnabled", true);
            _output.write_boolean(enabled);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    return _input.read_boolean();
                }
            } catch (TRANSIENT _exception) {
            }
        }
    }

    /**
     * The interval travels as a wide string rather than a number, so no numeric range is checked
     * before sending.
     */
    public boolean setTimeoutInterval(String interval)
            throws VboInsufficientInitException {
        while (true) {
            OutputStream _output = super._request("setTimeoutInterval", true);
            _output.write_wstring(interval);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    return _input.read_boolean();
                }
            } catch (TRANSIENT _exception) {
            }
        }
    }

    /**
     * Sends the units text separately from the interval; the two setters are independent requests,
     * each retried on its own.
     */
    public boolean setTimeoutUnits(String units)
            throws VboInsufficientInitException {
        while (true) {
            OutputStream _output = super._request("setTimeoutUnits", true);
            _output.write_wstring(units);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    return _input.read_boolean();
                }
            } catch (TRANSIENT _exception) {
            }
        }
    }

}
