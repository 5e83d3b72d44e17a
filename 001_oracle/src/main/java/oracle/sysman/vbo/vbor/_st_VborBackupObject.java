/*
 * Client-side CORBA stub that turns calls on the VborBackupObject interface into remote requests
 * and returns the decoded replies, adding backup-specific getters, setters and actions on top of
 * the inherited create-job stub. Every method takes the same path: build a two-way request named
 * after the operation, marshal any argument, invoke it, map a returned user-exception id to the
 * matching checked exception or to MARSHAL, then unmarshal the result. A TRANSIENT failure is
 * swallowed and the whole request is rebuilt and sent again. The stub holds no per-instance state,
 * so every value is fetched from the remote object on each call and nothing is cached between
 * calls.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties;
import oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverridePropertiesHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDateHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Inherits the request and invoke plumbing from _st_VborCreateJobObject and implements
 * VborBackupObject, so callers use it through the interface while the methods here supply the wire
 * shape of each backup operation.
 */
public class _st_VborBackupObject extends _st_VborCreateJobObject implements VborBackupObject {

    /**
     * Repository ids of this interface and its ancestors, most-derived first. In the standard
     * ObjectImpl model _is_a checks a requested id against this list, so each string must match
     * the server's IDL names exactly or type checks on the stub will fail.
     */
    private static String[] __ids = {
            "IDL:oracle/sysman/vbo/vbor/VborBackupObject:1.0",
            "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0",
            "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
            "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the one static array rather than building one per call, so every stub instance
     * reports the same type list.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Fetches a wide string from the remote 'generateCmdForDelete' operation; the text is produced
     * on the server and this method only carries it back, taking no arguments.
     */
    public String generateCmdForDelete()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        // Output slot filled by _invoke: it stays null on a normal reply and receives the
        // repository id of a user exception when the server raised one, which is how the code
        // below tells the two kinds of reply apart.
        StringHolder _ex_id = new StringHolder();
        // Only returned after a successful read, because the loop is left solely through the break
        // below or by a throw; the null start value exists to satisfy definite assignment.
        String __result = null;
        // Retry loop: a TRANSIENT system exception is caught and ignored, so control comes back
        // here and a brand-new request is built. There is no attempt counter, so the loop ends
        // only on success or on any other exception. For example, if the first send raises
        // TRANSIENT and the second succeeds, the caller gets the second reply and is not told a
        // retry happened.
        while (true) {
            // The true flag asks for a two-way request, which is needed because the caller waits
            // for the returned string; the operation name string, not the Java method name, is
            // what the server dispatches on.
            _request = _request("generateCmdForDelete", true);
            try {
                // Sends the request and blocks for the reply; on return the stream is positioned
                // either at the result or at the body of the user exception named in _ex_id.
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    // A match with the helper's repository id means the body that follows is a
                    // VboInsufficientInitException, which the helper reads and which is thrown as
                    // the declared checked exception; it is not caught by the TRANSIENT handler,
                    // so it is never retried.
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        // Any other id is one this operation does not declare, so it becomes an
                        // unchecked MARSHAL carrying the id in its message; for an id X the
                        // message reads 'Unexpected User Exception: X'.
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                // Reads an IDL wstring to match the declared return type; reading a different type
                // here would misread the bytes the server wrote.
                __result = _request_in.read_wstring();
                // Breaking only after the read means a half-read reply is never returned to the
                // caller.
                break;
            }
            catch (TRANSIENT _ex_trans) { 
            }
        }
        // Reached only through the break, so __result holds the value read from the reply.
        return __result;

    }

    /**
     * Reads a boolean flag from the remote object; the false start value is never seen by the
     * caller, since a failed call throws instead of returning.
     */
    public boolean getALFromChecked()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        boolean __result = false;
        while (true) {
            _request = _request("getALFromChecked", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                // A CORBA boolean maps directly to a Java boolean and takes one octet in the
                // reply.
                __result = _request_in.read_boolean();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Returns a VborDate decoded by VborDateHelper; the fully qualified return type names the same
     * VborDate class imported at the top.
     */
    public oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate getALFromDate()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        VborDate __result = null;
        while (true) {
            _request = _request("getALFromDate", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                // The helper reads the struct's fields in IDL order, so its layout must agree with
                // what the server writes for this type, or the value comes back scrambled.
                __result = VborDateHelper.read(_request_in);
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Mirror of getALFromChecked for the 'Until' flag; only the operation name differs, so a slip
     * in that string would make the server look up a different operation.
     */
    public boolean getALUntilChecked()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        boolean __result = false;
        while (true) {
            _request = _request("getALUntilChecked", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_boolean();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Returns the 'Until' VborDate; paired with setALUntilDate, which sends the same struct layout
     * through VborDateHelper.write.
     */
    public oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate getALUntilDate()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        VborDate __result = null;
        while (true) {
            _request = _request("getALUntilDate", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = VborDateHelper.read(_request_in);
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Fetches the archive selection type as a wide string; the stub hands back whatever text the
     * server sends, without checking it against any set of allowed values.
     */
    public String getArchiveSelType()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        String __result = null;
        while (true) {
            _request = _request("getArchiveSelType", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_wstring();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Returns a VborBackupOverrideProperties value decoded by its helper; it is the only getter
     * here whose result type comes from VborBackupObjectPackage.
     */
    public VborBackupOverrideProperties getBackupOverrideProperties()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        VborBackupOverrideProperties __result = null;
        while (true) {
            _request = _request("getBackupOverrideProperties", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                // The helper read must match the server's layout for this type; a change to the
                // IDL type needs a matching change in the helper or every later field is misread.
                __result = VborBackupOverridePropertiesHelper.read(_request_in);
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Wide-string getter for the backup strategy type; like the other getters it writes no
     * arguments, so the request carries only the operation name.
     */
    public String getBackupStrategyType()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        String __result = null;
        while (true) {
            _request = _request("getBackupStrategyType", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_wstring();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Boolean getter paired with setDeleteObsolete; the stub keeps no copy, so two calls in a row
     * make two round trips and can see different values if the remote state changed in between.
     */
    public boolean getDeleteObsolete()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        boolean __result = false;
        while (true) {
            _request = _request("getDeleteObsolete", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_boolean();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Reads an IDL long, a 32-bit signed value that maps to a Java int; despite the name
     * read_long, no Java long is involved.
     */
    public int getIncrementalLevel()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        int __result = 0;
        while (true) {
            _request = _request("getIncrementalLevel", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_long();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Integer getter; a zero result is a real value from the server, since the 0 start value is
     * overwritten before any return.
     */
    public int getMinALBackups()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        int __result = 0;
        while (true) {
            _request = _request("getMinALBackups", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_long();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Integer getter for the MinALDays value; no range check happens on the client, so negative or
     * large numbers pass through as the server sent them.
     */
    public int getMinALDays()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        int __result = 0;
        while (true) {
            _request = _request("getMinALDays", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_long();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Day-of-week value as a raw int; the stub defines no mapping from numbers to days, so
     * interpreting it is left to the caller.
     */
    public int getPredefinedDayOfWeek()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        int __result = 0;
        while (true) {
            _request = _request("getPredefinedDayOfWeek", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_long();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * First of the end-time component getters: date, hours, minutes, month, seconds and year each
     * arrive by a separate remote call, so reading a full end time takes six round trips and the
     * six values are not read as one atomic snapshot.
     */
    public int getPredefinedEndDate()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        int __result = 0;
        while (true) {
            _request = _request("getPredefinedEndDate", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_long();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * End hours as an int; like its siblings it can throw VboInsufficientInitException, so callers
     * reading several components must be ready for a throw on any one of them.
     */
    public int getPredefinedEndHours()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        int __result = 0;
        while (true) {
            _request = _request("getPredefinedEndHours", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_long();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * End minutes; a TRANSIENT retry here repeats only this one call, not the component reads made
     * before it.
     */
    public int getPredefinedEndMinutes()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        int __result = 0;
        while (true) {
            _request = _request("getPredefinedEndMinutes", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_long();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * End month as a raw int; whether months count from zero or one is decided on the server, not
     * by this stub.
     */
    public int getPredefinedEndMonth()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        int __result = 0;
        while (true) {
            _request = _request("getPredefinedEndMonth", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_long();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * End seconds; the result is whatever 32-bit value the reply holds, with no clamping to a
     * clock range.
     */
    public int getPredefinedEndSeconds()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        int __result = 0;
        while (true) {
            _request = _request("getPredefinedEndSeconds", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_long();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * End year, last of the six end-time getters, with the same request, exception mapping and
     * retry path as the others.
     */
    public int getPredefinedEndYear()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        int __result = 0;
        while (true) {
            _request = _request("getPredefinedEndYear", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_long();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Redundancy count as an int, paired with setPredefinedRedundancy; the stub adds no default of
     * its own, so the caller sees exactly the server's number.
     */
    public int getPredefinedRedundancy()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        int __result = 0;
        while (true) {
            _request = _request("getPredefinedRedundancy", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_long();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * First of six start-time component getters (date, hours, minutes, month, seconds, year), read
     * one call at a time just like the end-time set.
     */
    public int getPredefinedStartDate()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        int __result = 0;
        while (true) {
            _request = _request("getPredefinedStartDate", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_long();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Start hours; a server-side VboInsufficientInitException is read from the reply body and
     * rethrown here, so no value is returned in that case.
     */
    public int getPredefinedStartHours()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        int __result = 0;
        while (true) {
            _request = _request("getPredefinedStartHours", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_long();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Start minutes; an undeclared exception id from the server becomes MARSHAL rather than being
     * retried, since only TRANSIENT is caught by the loop.
     */
    public int getPredefinedStartMinutes()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        int __result = 0;
        while (true) {
            _request = _request("getPredefinedStartMinutes", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_long();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Start month as a raw int, passed through untouched.
     */
    public int getPredefinedStartMonth()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        int __result = 0;
        while (true) {
            _request = _request("getPredefinedStartMonth", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_long();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Start seconds; mirrors getPredefinedEndSeconds except for the operation name.
     */
    public int getPredefinedStartSeconds()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        int __result = 0;
        while (true) {
            _request = _request("getPredefinedStartSeconds", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_long();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Start year, last component of the start time; combining the six values into a date is left
     * to the caller.
     */
    public int getPredefinedStartYear()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        int __result = 0;
        while (true) {
            _request = _request("getPredefinedStartYear", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_long();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Wide-string getter for the predefined strategy type, separate from getBackupStrategyType;
     * the two use different operation names and so reach different server operations.
     */
    public String getPredefinedStrategyType()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        String __result = null;
        while (true) {
            _request = _request("getPredefinedStrategyType", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_wstring();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Fetches summary text as a wide string; there is no matching setter in this stub, and the
     * string is returned exactly as the reply carries it.
     */
    public String getSummaryText()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        String __result = null;
        while (true) {
            _request = _request("getSummaryText", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_wstring();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Unlike the getters, this call declares VboInitFailureException instead of
     * VboInsufficientInitException; the boolean result is read only after the exception check has
     * passed.
     */
    public boolean initPredefStrategyIfExists()
            throws VboInitFailureException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        boolean __result = false;
        while (true) {
            _request = _request("initPredefStrategyIfExists", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    // Only the init-failure id is recognised here, so a
                    // VboInsufficientInitException id from the server would surface as MARSHAL.
                    if (_ex_id.value.equals(VboInitFailureExceptionHelper.id())) {
                        throw VboInitFailureExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_boolean();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Boolean getter whose operation name keeps the 'is' prefix while the setter's operation is
     * 'setCumulative', so the wire names of a pair do not share one property spelling.
     */
    public boolean isCumulative()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        boolean __result = false;
        while (true) {
            _request = _request("isCumulative", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_boolean();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Boolean getter paired with setDeleteArchiveLogs; the request and reply shapes are the same
     * as the other boolean getters.
     */
    public boolean isDeleteArchiveLogs()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        boolean __result = false;
        while (true) {
            _request = _request("isDeleteArchiveLogs", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_boolean();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Boolean getter paired with setIncludeControlfile; the lower-case 'f' in the operation name
     * must match the server's spelling exactly.
     */
    public boolean isIncludeControlfile()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        boolean __result = false;
        while (true) {
            _request = _request("isIncludeControlfile", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = _request_in.read_boolean();
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Void action that declares two checked exceptions; it reads no result, so a normal reply only
     * confirms that the operation completed.
     */
    public void savePredefinedStrategy()
            throws VboInsufficientInitException, VboInitFailureException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("savePredefinedStrategy", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    // The two known ids are tested in turn; each branch reads its own exception
                    // body and throws it, so at most one exception is thrown per reply.
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else if (_ex_id.value.equals(VboInitFailureExceptionHelper.id())) {
                        throw VboInitFailureExceptionHelper.read(_request_in);
                    }
                    else {
                        // An id matching neither declared exception becomes MARSHAL with that id
                        // in the message.
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                // With nothing to read, success is just a reply whose exception id stayed null.
                break;
            }
            catch (TRANSIENT _ex_trans) { 
            }
        }

    }

    /**
     * Setter: the argument is written after the request is created and inside the loop, so each
     * retry builds a fresh request carrying the same value.
     */
    public void setALFromChecked(boolean value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setALFromChecked", true);
            // Marshals the flag as a CORBA boolean; it has to be written before _invoke sends the
            // request, since the stream is the request body.
            _request.write_boolean(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                // A void reply carries no result, so nothing is read before leaving the loop.
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Sends a VborDate through VborDateHelper.write; the value is marshalled again on each pass of
     * the retry loop.
     */
    public void setALFromDate(VborDate value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setALFromDate", true);
            // Writes the struct in the helper's IDL field order, the same layout that
            // getALFromDate reads back through VborDateHelper.read.
            VborDateHelper.write(_request, value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Until-flag setter with the same shape as setALFromChecked; a VboInsufficientInitException
     * from the server ends the call and reaches the caller.
     */
    public void setALUntilChecked(boolean value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setALUntilChecked", true);
            _request.write_boolean(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Until-date setter, paired with getALUntilDate; the argument is re-marshalled on every retry.
     */
    public void setALUntilDate(VborDate value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setALUntilDate", true);
            VborDateHelper.write(_request, value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Sends the archive selection type as an IDL wstring; the caller's string goes out as is, with
     * no trimming or validation in the stub.
     */
    public void setArchiveSelType(String value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setArchiveSelType", true);
            _request.write_wstring(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Sends a VborBackupOverrideProperties value through its helper; this is the only setter whose
     * argument type comes from VborBackupObjectPackage.
     */
    public void setBackupOverrideProperties(VborBackupOverrideProperties value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setBackupOverrideProperties", true);
            VborBackupOverridePropertiesHelper.write(_request, value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Sends the backup strategy type as a wide string; paired with getBackupStrategyType.
     */
    public void setBackupStrategyType(String value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setBackupStrategyType", true);
            _request.write_wstring(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Sets the cumulative flag remotely; the reply is checked for a user-exception id but has no
     * value to read.
     */
    public void setCumulative(boolean value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setCumulative", true);
            _request.write_boolean(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Boolean setter for the DeleteArchiveLogs flag, paired with isDeleteArchiveLogs.
     */
    public void setDeleteArchiveLogs(boolean value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setDeleteArchiveLogs", true);
            _request.write_boolean(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Boolean setter paired with getDeleteObsolete; that getter uses a 'get' prefix even though
     * the value is boolean, so the is/get prefix cannot be relied on to find a pair.
     */
    public void setDeleteObsolete(boolean value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setDeleteObsolete", true);
            _request.write_boolean(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Boolean setter paired with isIncludeControlfile.
     */
    public void setIncludeControlfile(boolean value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setIncludeControlfile", true);
            _request.write_boolean(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Sends the level as an IDL long, the 32-bit form write_long emits for a Java int; any int is
     * sent, as the stub does no range check.
     */
    public void setIncrementalLevel(int value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setIncrementalLevel", true);
            _request.write_long(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Int setter for MinALBackups; zero or a negative number is transmitted unchanged.
     */
    public void setMinALBackups(int value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setMinALBackups", true);
            _request.write_long(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Int setter paired with getMinALDays; all 32 bits travel, so setting 7 and reading back gives
     * 7 unless the remote side alters it between the calls.
     */
    public void setMinALDays(int value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setMinALDays", true);
            _request.write_long(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Day-of-week setter; the stub does not restrict the number to any weekday range.
     */
    public void setPredefinedDayOfWeek(int value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setPredefinedDayOfWeek", true);
            _request.write_long(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * First of six end-time component setters; setting a full end time takes six remote calls, and
     * an exception partway leaves the earlier components already sent.
     */
    public void setPredefinedEndDate(int value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setPredefinedEndDate", true);
            _request.write_long(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * End hours setter; a TRANSIENT retry resends only this component.
     */
    public void setPredefinedEndHours(int value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setPredefinedEndHours", true);
            _request.write_long(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * End minutes setter, same wire shape as the other int setters.
     */
    public void setPredefinedEndMinutes(int value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setPredefinedEndMinutes", true);
            _request.write_long(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * End month setter; the numbering convention belongs to the server and is not enforced here.
     */
    public void setPredefinedEndMonth(int value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setPredefinedEndMonth", true);
            _request.write_long(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * End seconds setter; values outside a clock range are sent as is.
     */
    public void setPredefinedEndSeconds(int value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setPredefinedEndSeconds", true);
            _request.write_long(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * End year setter, last of the end-time set.
     */
    public void setPredefinedEndYear(int value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setPredefinedEndYear", true);
            _request.write_long(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Redundancy setter, paired with getPredefinedRedundancy.
     */
    public void setPredefinedRedundancy(int value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setPredefinedRedundancy", true);
            _request.write_long(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * First of six start-time component setters; as with the end-time set, each call is its own
     * round trip, so the remote object can hold a mix of old and new components between calls.
     */
    public void setPredefinedStartDate(int value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setPredefinedStartDate", true);
            _request.write_long(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Start hours setter; same request, argument and retry handling as the end-time setters.
     */
    public void setPredefinedStartHours(int value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setPredefinedStartHours", true);
            _request.write_long(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Start minutes setter.
     */
    public void setPredefinedStartMinutes(int value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setPredefinedStartMinutes", true);
            _request.write_long(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Start month setter; the value is sent without checking its range.
     */
    public void setPredefinedStartMonth(int value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setPredefinedStartMonth", true);
            _request.write_long(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Start seconds setter.
     */
    public void setPredefinedStartSeconds(int value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setPredefinedStartSeconds", true);
            _request.write_long(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Start year setter, last of the start-time set.
     */
    public void setPredefinedStartYear(int value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setPredefinedStartYear", true);
            _request.write_long(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Distinct operation from setBackupStrategyType; the stub sends each to its own named server
     * operation, so setting one does nothing to the other through this stub.
     */
    public void setPredefinedStrategyType(String value)
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        while (true) {
            _request = _request("setPredefinedStrategyType", true);
            _request.write_wstring(value);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }

    }

    /**
     * Returns a String array decoded by ArrayOfStringHelper; the stub passes back whatever list
     * the server returns, with no filtering or sorting.
     */
    public String[] validateDatafiles()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        String[] __result = null;
        while (true) {
            _request = _request("validateDatafiles", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                // The helper must read the sequence in the layout the server wrote, or the reply
                // is misread.
                __result = ArrayOfStringHelper.read(_request_in);
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }

    /**
     * Same shape as validateDatafiles for the 'validateTablespaces' operation; both declare only
     * VboInsufficientInitException.
     */
    public String[] validateTablespaces()
            throws VboInsufficientInitException {
        OutputStream _request;
        InputStream _request_in;
        StringHolder _ex_id = new StringHolder();
        String[] __result = null;
        while (true) {
            _request = _request("validateTablespaces", true);
            try {
                _request_in = _invoke(_request, _ex_id);
                if (_ex_id.value != null) {
                    if (_ex_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_request_in);
                    }
                    else {
                        throw new MARSHAL("Unexpected User Exception: " + _ex_id.value);
                    }
                }
                __result = ArrayOfStringHelper.read(_request_in);
                break;
            }
            catch (TRANSIENT _ex_trans) {
            }
        }
        return __result;

    }
}
