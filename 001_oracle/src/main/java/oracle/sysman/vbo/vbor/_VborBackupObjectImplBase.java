/*
 * Dispatches remote CORBA requests on a backup object to a concrete subclass that implements the
 * abstract operations declared at the end. A request arrives at _execute(MethodPointer, ...). Its
 * interface_id selects one of seven interfaces, numbered 0 to 6 in the same order as the
 * repository ids in __ids. Its method_id selects one operation within that interface. Interface 0
 * operations are unmarshaled, invoked and marshaled by the static _execute here. Ids 1 to 6 are
 * forwarded unchanged to the dispatcher of the matching base interface. The __ids order, the
 * _methods table and both switches must stay in step for a request to reach the right code.
 */
package oracle.sysman.vbo.vbor;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties;
import oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverridePropertiesHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDateHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Server-side skeleton for VborBackupObject; dispatches incoming requests
 * to the implementation by interface and method index.
 */

public abstract class _VborBackupObjectImplBase extends Skeleton implements VborBackupObject {
    
    protected VborBackupObject  _wrapper = null;
    
    public _VborBackupObjectImplBase() {}
    
    /**
     * Passes serverClass on to the Skeleton superclass; nothing else in this class reads that
     * name.
     */
    protected _VborBackupObjectImplBase(String serverClass) {
        super(serverClass);
    }
    
    /**
     * Returns the servant itself, so every dispatch below invokes operations on this same object
     * and therefore on the subclass's implementations of the abstract methods.
     */
    public VborBackupObject _this() {
        return this;
    }
    
    /**
     * Position in this array lines up with interface_id. Index 0 is the most derived interface,
     * and each later index is an interface handled by the matching case of _execute(MethodPointer,
     * ...). The same index is also the second number of every entry in _methods. Adding, removing
     * or reordering an interface therefore means changing all three places together, or requests
     * reach the wrong dispatcher.
     */
    private static String[] __ids = { "IDL:oracle/sysman/vbo/vbor/VborBackupObject:1.0",
                                      "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0",
                                      "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
                                      "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
                                      "IDL:oracle/sysman/vbo/VboDBObject:1.0",
                                      "IDL:oracle/sysman/vbo/VboObject:1.0",
                                      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
    
    /**
     * Runs one interface-0 operation. Any arguments are read from in before the call, and the
     * result, if any, is written to out only after the call returns; the method then returns
     * false. If the implementation throws the exception declared for that operation, the matching
     * helper writes the exception into out in place of a result and the method returns true. The
     * boolean therefore tells the caller which kind of reply out now holds. Any other throwable,
     * including one raised while reading arguments, is not caught here. Being public and static,
     * it works on whatever VborBackupObject it is given.
     */
    public static boolean _execute(VborBackupObject obj, int method_id, InputStream in, OutputStream out) {
        // method_id must lie between 0 and 63, the ids listed with interface 0 in _methods; any
        // other value falls to the default branch.
        switch (method_id) {
            // Setter taking a single wide string. On success it writes nothing to out, so the
            // reply body is empty; only VboInsufficientInitException produces content.
            case 0: // vbor/VborBackupObject/setBackupStrategyType
            {
                String strVal__;
                // Unmarshaling sits before the try, so only the implementation call's declared
                // exception becomes an exception reply. A failure while reading the string leaves
                // _execute as an ordinary exception.
                strVal__ = in.read_wstring();
                try {
                    obj.setBackupStrategyType(strVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    // The helper marshals the caught exception into out. Nothing has been written
                    // for this request before this point, so the reply holds only the exception.
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    // Returning true here skips the shared return false at the end and signals
                    // that out carries an exception rather than results.
                    return true;
                }
            }
            // Normal completion of the call leaves the switch and reaches the final return false.
            break;
            // Getter paired with case 0. It reads no arguments and sends the string back with
            // write_wstring.
            case 1: // vbor/VborBackupObject/getBackupStrategyType
            {
                String retVal;
                try {
                    retVal = obj.getBackupStrategyType();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                // Kept after the try so an exception reply never carries a result as well. retVal
                // is definitely assigned here because the catch always returns.
                out.write_wstring(retVal);
            }
            break;
            // An IDL long is a 32-bit value and maps to Java int, so read_long yields the int
            // handed to setIncrementalLevel. For example, a client sending 1 arrives here as the
            // int 1 with no conversion.
            case 2: // vbor/VborBackupObject/setIncrementalLevel
            {
                int intVal__;
                intVal__ = in.read_long();
                try {
                    obj.setIncrementalLevel(intVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // The int from getIncrementalLevel leaves through write_long, the mirror of the
            // read_long in case 2, so the value crosses the wire unchanged.
            case 3: // vbor/VborBackupObject/getIncrementalLevel
            {
                int retVal;
                try {
                    retVal = obj.getIncrementalLevel();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_long(retVal);
            }
            break;
            // Reads one CORBA boolean with read_boolean; like every setter here, it writes nothing
            // on success.
            case 4: // vbor/VborBackupObject/setDeleteArchiveLogs
            {
                boolean boolVal__;
                boolVal__ = in.read_boolean();
                try {
                    obj.setDeleteArchiveLogs(boolVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Same shape as the other boolean getters, despite the is- prefix: call first, then
            // write_boolean only if the call returned.
            case 5: // vbor/VborBackupObject/isDeleteArchiveLogs
            {
                boolean retVal;
                try {
                    retVal = obj.isDeleteArchiveLogs();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_boolean(retVal);
            }
            break;
            // The local name propVal__ rather than intVal__ has no effect; the argument is still
            // read as an IDL long.
            case 6: // vbor/VborBackupObject/setMinALBackups
            {
                int propVal__;
                propVal__ = in.read_long();
                try {
                    obj.setMinALBackups(propVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // The count returned by getMinALBackups is sent as an IDL long, so it is limited to
            // the int range.
            case 7: // vbor/VborBackupObject/getMinALBackups
            {
                int retVal;
                try {
                    retVal = obj.getMinALBackups();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_long(retVal);
            }
            break;
            // Same int-setter pattern as case 6: read_long, call, then an empty reply or the
            // insufficient-init exception.
            case 8: // vbor/VborBackupObject/setMinALDays
            {
                int propVal__;
                propVal__ = in.read_long();
                try {
                    obj.setMinALDays(propVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 8. It returns the int through write_long after a successful
            // call.
            case 9: // vbor/VborBackupObject/getMinALDays
            {
                int retVal;
                try {
                    retVal = obj.getMinALDays();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_long(retVal);
            }
            break;
            // Boolean setter. The value is read before the try, so an unreadable boolean never
            // reaches setIncludeControlfile.
            case 10: // vbor/VborBackupObject/setIncludeControlfile
            {
                boolean propVal__;
                propVal__ = in.read_boolean();
                try {
                    obj.setIncludeControlfile(propVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 10, written with write_boolean.
            case 11: // vbor/VborBackupObject/isIncludeControlfile
            {
                boolean retVal;
                try {
                    retVal = obj.isIncludeControlfile();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_boolean(retVal);
            }
            break;
            // Wide-string setter for the archive selection type. The string is passed to the
            // implementation exactly as read; no value is checked here.
            case 12: // vbor/VborBackupObject/setArchiveSelType
            {
                String propVal__;
                propVal__ = in.read_wstring();
                try {
                    obj.setArchiveSelType(propVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 12. The selection type string is returned through
            // write_wstring.
            case 13: // vbor/VborBackupObject/getArchiveSelType
            {
                String retVal;
                try {
                    retVal = obj.getArchiveSelType();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_wstring(retVal);
            }
            break;
            // Unlike the primitive cases, the VborDate structure is decoded by
            // VborDateHelper.read, which consumes its fields from in in the helper's order before
            // the implementation is called.
            case 14: // vbor/VborBackupObject/setALFromDate
            {
                VborDate date;
                date = VborDateHelper.read(in);
                try {
                    obj.setALFromDate(date);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // The stored date is encoded by VborDateHelper.write, so the client must decode it
            // with the same helper layout.
            case 15: // vbor/VborBackupObject/getALFromDate
            {
                VborDate retVal;
                try {
                    retVal = obj.getALFromDate();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                VborDateHelper.write(out, retVal);
            }
            break;
            // Same structure as case 14, but for the until date; the two dates are set by separate
            // requests, and nothing here compares them.
            case 16: // vbor/VborBackupObject/setALUntilDate
            {
                VborDate date;
                date = VborDateHelper.read(in);
                try {
                    obj.setALUntilDate(date);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 16, encoded by VborDateHelper like case 15.
            case 17: // vbor/VborBackupObject/getALUntilDate
            {
                VborDate retVal;
                try {
                    retVal = obj.getALUntilDate();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                VborDateHelper.write(out, retVal);
            }
            break;
            // Boolean setter for the from-checked flag. It is dispatched independently of the from
            // date in case 14, so a client may set either one without the other.
            case 18: // vbor/VborBackupObject/setALFromChecked
            {
                boolean boolVal__;
                boolVal__ = in.read_boolean();
                try {
                    obj.setALFromChecked(boolVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 18. It is named get rather than is, but the wire format is
            // the same write_boolean.
            case 19: // vbor/VborBackupObject/getALFromChecked
            {
                boolean retVal;
                try {
                    retVal = obj.getALFromChecked();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_boolean(retVal);
            }
            break;
            // Boolean setter for the until-checked flag, the counterpart of case 18 for the until
            // side.
            case 20: // vbor/VborBackupObject/setALUntilChecked
            {
                boolean boolVal__;
                boolVal__ = in.read_boolean();
                try {
                    obj.setALUntilChecked(boolVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 20, returned through write_boolean.
            case 21: // vbor/VborBackupObject/getALUntilChecked
            {
                boolean retVal;
                try {
                    retVal = obj.getALUntilChecked();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_boolean(retVal);
            }
            break;
            // Cases 22 through 45 carry the start and end year, month, date, hours, minutes and
            // seconds as separate ints. Each setter has an even id and its getter the next odd id.
            // Nothing in the dispatcher checks ranges, so a month of 13 or an hour of 25 reaches
            // the implementation exactly as sent.
            case 22: // vbor/VborBackupObject/setPredefinedStartYear
            {
                int intVal__;
                intVal__ = in.read_long();
                try {
                    obj.setPredefinedStartYear(intVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 22. The start year comes back as an IDL long.
            case 23: // vbor/VborBackupObject/getPredefinedStartYear
            {
                int retVal;
                try {
                    retVal = obj.getPredefinedStartYear();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_long(retVal);
            }
            break;
            // Start month, read as a 32-bit int. For example, a client value of 12 arrives as 12;
            // any numbering convention is up to the implementation.
            case 24: // vbor/VborBackupObject/setPredefinedStartMonth
            {
                int intVal__;
                intVal__ = in.read_long();
                try {
                    obj.setPredefinedStartMonth(intVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 24.
            case 25: // vbor/VborBackupObject/getPredefinedStartMonth
            {
                int retVal;
                try {
                    retVal = obj.getPredefinedStartMonth();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_long(retVal);
            }
            break;
            // Start date as an int, sent in its own request, separate from the month and year, so
            // a client may set the parts in any order.
            case 26: // vbor/VborBackupObject/setPredefinedStartDate
            {
                int intVal__;
                intVal__ = in.read_long();
                try {
                    obj.setPredefinedStartDate(intVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 26.
            case 27: // vbor/VborBackupObject/getPredefinedStartDate
            {
                int retVal;
                try {
                    retVal = obj.getPredefinedStartDate();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_long(retVal);
            }
            break;
            // Start hours, read with read_long like the other time parts.
            case 28: // vbor/VborBackupObject/setPredefinedStartHours
            {
                int intVal__;
                intVal__ = in.read_long();
                try {
                    obj.setPredefinedStartHours(intVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 28.
            case 29: // vbor/VborBackupObject/getPredefinedStartHours
            {
                int retVal;
                try {
                    retVal = obj.getPredefinedStartHours();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_long(retVal);
            }
            break;
            // Start minutes, same int-setter pattern.
            case 30: // vbor/VborBackupObject/setPredefinedStartMinutes
            {
                int intVal__;
                intVal__ = in.read_long();
                try {
                    obj.setPredefinedStartMinutes(intVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 30.
            case 31: // vbor/VborBackupObject/getPredefinedStartMinutes
            {
                int retVal;
                try {
                    retVal = obj.getPredefinedStartMinutes();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_long(retVal);
            }
            break;
            // Start seconds, the last start component; ids 22 to 33 cover the start side.
            case 32: // vbor/VborBackupObject/setPredefinedStartSeconds
            {
                int intVal__;
                intVal__ = in.read_long();
                try {
                    obj.setPredefinedStartSeconds(intVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 32, ending the start-time group.
            case 33: // vbor/VborBackupObject/getPredefinedStartSeconds
            {
                int retVal;
                try {
                    retVal = obj.getPredefinedStartSeconds();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_long(retVal);
            }
            break;
            // First of the end-time components, ids 34 to 45, which mirror the start group one for
            // one.
            case 34: // vbor/VborBackupObject/setPredefinedEndYear
            {
                int intVal__;
                intVal__ = in.read_long();
                try {
                    obj.setPredefinedEndYear(intVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 34.
            case 35: // vbor/VborBackupObject/getPredefinedEndYear
            {
                int retVal;
                try {
                    retVal = obj.getPredefinedEndYear();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_long(retVal);
            }
            break;
            // End month, read as an int with no range check here.
            case 36: // vbor/VborBackupObject/setPredefinedEndMonth
            {
                int intVal__;
                intVal__ = in.read_long();
                try {
                    obj.setPredefinedEndMonth(intVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 36.
            case 37: // vbor/VborBackupObject/getPredefinedEndMonth
            {
                int retVal;
                try {
                    retVal = obj.getPredefinedEndMonth();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_long(retVal);
            }
            break;
            // End date as a separate int, like the start date in case 26.
            case 38: // vbor/VborBackupObject/setPredefinedEndDate
            {
                int intVal__;
                intVal__ = in.read_long();
                try {
                    obj.setPredefinedEndDate(intVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 38.
            case 39: // vbor/VborBackupObject/getPredefinedEndDate
            {
                int retVal;
                try {
                    retVal = obj.getPredefinedEndDate();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_long(retVal);
            }
            break;
            // End hours, same read_long then call pattern.
            case 40: // vbor/VborBackupObject/setPredefinedEndHours
            {
                int intVal__;
                intVal__ = in.read_long();
                try {
                    obj.setPredefinedEndHours(intVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 40.
            case 41: // vbor/VborBackupObject/getPredefinedEndHours
            {
                int retVal;
                try {
                    retVal = obj.getPredefinedEndHours();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_long(retVal);
            }
            break;
            // End minutes.
            case 42: // vbor/VborBackupObject/setPredefinedEndMinutes
            {
                int intVal__;
                intVal__ = in.read_long();
                try {
                    obj.setPredefinedEndMinutes(intVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 42.
            case 43: // vbor/VborBackupObject/getPredefinedEndMinutes
            {
                int retVal;
                try {
                    retVal = obj.getPredefinedEndMinutes();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_long(retVal);
            }
            break;
            // End seconds, the last component of the end time.
            case 44: // vbor/VborBackupObject/setPredefinedEndSeconds
            {
                int intVal__;
                intVal__ = in.read_long();
                try {
                    obj.setPredefinedEndSeconds(intVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 44, closing the start and end time group.
            case 45: // vbor/VborBackupObject/getPredefinedEndSeconds
            {
                int retVal;
                try {
                    retVal = obj.getPredefinedEndSeconds();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_long(retVal);
            }
            break;
            // Wide-string setter for the predefined strategy type. It is separate from
            // setBackupStrategyType in case 0, which has its own id.
            case 46: // vbor/VborBackupObject/setPredefinedStrategyType
            {
                String strVal__;
                strVal__ = in.read_wstring();
                try {
                    obj.setPredefinedStrategyType(strVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 46.
            case 47: // vbor/VborBackupObject/getPredefinedStrategyType
            {
                String retVal;
                try {
                    retVal = obj.getPredefinedStrategyType();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_wstring(retVal);
            }
            break;
            // Day of week carried as a plain int; the dispatcher does not restrict its value.
            case 48: // vbor/VborBackupObject/setPredefinedDayOfWeek
            {
                int intVal__;
                intVal__ = in.read_long();
                try {
                    obj.setPredefinedDayOfWeek(intVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 48.
            case 49: // vbor/VborBackupObject/getPredefinedDayOfWeek
            {
                int retVal;
                try {
                    retVal = obj.getPredefinedDayOfWeek();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_long(retVal);
            }
            break;
            // Read-only operation: this interface has no matching setter, and the summary string
            // is produced by the implementation and sent with write_wstring.
            case 50: // vbor/VborBackupObject/getSummaryText
            {
                String retVal;
                try {
                    retVal = obj.getSummaryText();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_wstring(retVal);
            }
            break;
            // The one case here with two catch clauses. Each exception has its own helper, so the
            // client can tell from the reply which one occurred. Either way nothing else is
            // written.
            case 51: // vbor/VborBackupObject/savePredefinedStrategy
            {
                try {
                    obj.savePredefinedStrategy();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                catch(oracle.sysman.vbo.VboInitFailureException _ex) {
                    // VboInitFailureException is marshaled by its own helper, and, like the other
                    // branch, it returns true.
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // The one case whose only catch is VboInitFailureException, matching the declaration
            // of initPredefStrategyIfExists. The boolean result is written only when the call
            // completes.
            case 52: // vbor/VborBackupObject/initPredefStrategyIfExists
            {
                boolean retVal;
                try {
                    retVal = obj.initPredefStrategyIfExists();
                }
                catch(oracle.sysman.vbo.VboInitFailureException _ex) {
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_boolean(retVal);
            }
            break;
            // No arguments. The String[] result is marshaled as a whole by ArrayOfStringHelper
            // rather than element by element here.
            case 53: // vbor/VborBackupObject/validateTablespaces
            {
                String retVal[];
                try {
                    retVal = obj.validateTablespaces();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(out, retVal);
            }
            break;
            // Same pattern as case 53, for datafiles instead of tablespaces; the array also goes
            // through ArrayOfStringHelper.
            case 54: // vbor/VborBackupObject/validateDatafiles
            {
                String retVal[];
                try {
                    retVal = obj.validateDatafiles();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(out, retVal);
            }
            break;
            // Boolean setter for the cumulative flag.
            case 55: // vbor/VborBackupObject/setCumulative
            {
                boolean boolVal__;
                boolVal__ = in.read_boolean();
                try {
                    obj.setCumulative(boolVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 55.
            case 56: // vbor/VborBackupObject/isCumulative
            {
                boolean retVal;
                try {
                    retVal = obj.isCumulative();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_boolean(retVal);
            }
            break;
            // The override-properties structure is decoded by its helper before the call. If that
            // decoding fails, the exception escapes _execute rather than being written to out.
            case 57: // vbor/VborBackupObject/setBackupOverrideProperties
            {
                VborBackupOverrideProperties overrideProperties;
                overrideProperties = VborBackupOverridePropertiesHelper.read(in);
                try {
                    obj.setBackupOverrideProperties(overrideProperties);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 57, encoded with the same helper so both directions share
            // one layout.
            case 58: // vbor/VborBackupObject/getBackupOverrideProperties
            {
                VborBackupOverrideProperties retVal;
                try {
                    retVal = obj.getBackupOverrideProperties();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                VborBackupOverridePropertiesHelper.write(out, retVal);
            }
            break;
            // Boolean setter for deleting obsolete backups.
            case 59: // vbor/VborBackupObject/setDeleteObsolete
            {
                boolean boolVal__;
                boolVal__ = in.read_boolean();
                try {
                    obj.setDeleteObsolete(boolVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 59.
            case 60: // vbor/VborBackupObject/getDeleteObsolete
            {
                boolean retVal;
                try {
                    retVal = obj.getDeleteObsolete();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_boolean(retVal);
            }
            break;
            // Takes no arguments; the command string built by the implementation is returned as a
            // wide string.
            case 61: // vbor/VborBackupObject/generateCmdForDelete
            {
                String retVal;
                try {
                    retVal = obj.generateCmdForDelete();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_wstring(retVal);
            }
            break;
            // Redundancy carried as an int with no range check here.
            case 62: // vbor/VborBackupObject/setPredefinedRedundancy
            {
                int intVal__;
                intVal__ = in.read_long();
                try {
                    obj.setPredefinedRedundancy(intVal__);
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
            }
            break;
            // Getter paired with case 62, the highest id this switch handles.
            case 63: // vbor/VborBackupObject/getPredefinedRedundancy
            {
                int retVal;
                try {
                    retVal = obj.getPredefinedRedundancy();
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException _ex) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _ex);
                    return true;
                }
                out.write_long(retVal);
            }
            break;
            // Any id outside 0 to 63 is rejected with a CORBA MARSHAL exception rather than an
            // exception reply. A new interface-0 operation therefore needs both a case here and a
            // matching MethodPointer.
            default:
                throw new MARSHAL();
                
        }
        // Reached only through the break of a case whose call completed. False means out holds
        // that operation's results, which is nothing for a setter.
        return false;
    }
    
    /**
     * Request entry point. interface_id selects the interface dispatcher and method_id is passed
     * through unchanged, and the boolean comes straight back from whichever dispatcher ran. For
     * example, the entry ("commit", 6, 3) goes to the ServerObject dispatcher with method_id 3,
     * while ("setIncrementalLevel", 0, 2) lands in case 2 of the static _execute above.
     */
    public boolean _execute(MethodPointer _meth_pntr, InputStream in, OutputStream out) {
        switch (_meth_pntr.interface_id) {
            case 6: { // ServerObject
                // Each forwarded call passes this._this(), which is this servant, so inherited
                // operations still run on the subclass's implementations of the abstract methods.
                return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), (_meth_pntr.method_id), in, out);
            }
            case 5: { // VboObject
                return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), (_meth_pntr.method_id), in, out);
            }
            case 4: { // VboDBObject
                return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), (_meth_pntr.method_id), in, out);
            }
            case 3: { // VboDBJobObject
                return oracle.sysman.vbo._VboDBJobObjectImplBase._execute(this._this(), (_meth_pntr.method_id), in, out);
            }
            case 2: { // VborBackupConfig
                return oracle.sysman.vbo.vbor._VborBackupConfigImplBase._execute(this._this(), (_meth_pntr.method_id), in, out);
            }
            case 1: { // VborCreateJobObject
                return oracle.sysman.vbo.vbor._VborCreateJobObjectImplBase._execute(this._this(), (_meth_pntr.method_id), in, out);
            }
            case 0: { // VborBackupObject
                // Interface 0 is the only one handled by this class's own static _execute.
                return _execute(this._this(), (_meth_pntr.method_id), in, out);
            }
            default:
                // An interface_id outside 0 to 6 has no dispatcher and is rejected with MARSHAL.
                throw new MARSHAL();
                
        }
    }
    
    /**
     * Hands back the shared static __ids array itself, so every instance returns the same object
     * and callers must not write into it.
     */
    public String[] _ids() {
        return __ids;
    }
    
    /**
     * Builds a fresh array on every call, pairing each operation name with the interface_id and
     * method_id that _execute(MethodPointer, ...) switches on.
     */
    public MethodPointer[] _methods() {
        // Entries are grouped by interface_id from 0 to 6 in __ids order, with method ids counting
        // up from 0 inside each group. For example, getJobName is (3, 0) and setOther is (3, 32).
        // For interface 0 these numbers must match the case labels of the static _execute.
        return new MethodPointer[] { new MethodPointer("setBackupStrategyType", 0, 0),
                                      new MethodPointer("getBackupStrategyType", 0, 1),
                                      new MethodPointer("setIncrementalLevel", 0, 2),
                                      new MethodPointer("getIncrementalLevel", 0, 3),
                                      new MethodPointer("setDeleteArchiveLogs", 0, 4),
                                      new MethodPointer("isDeleteArchiveLogs", 0, 5),
                                      new MethodPointer("setMinALBackups", 0, 6),
                                      new MethodPointer("getMinALBackups", 0, 7),
                                      new MethodPointer("setMinALDays", 0, 8),
                                      new MethodPointer("getMinALDays", 0, 9),
                                      new MethodPointer("setIncludeControlfile", 0, 10),
                                      new MethodPointer("isIncludeControlfile", 0, 11),
                                      new MethodPointer("setArchiveSelType", 0, 12),
                                      new MethodPointer("getArchiveSelType", 0, 13),
                                      new MethodPointer("setALFromDate", 0, 14),
                                      new MethodPointer("getALFromDate", 0, 15),
                                      new MethodPointer("setALUntilDate", 0, 16),
                                      new MethodPointer("getALUntilDate", 0, 17),
                                      new MethodPointer("setALFromChecked", 0, 18),
                                      new MethodPointer("getALFromChecked", 0, 19),
                                      new MethodPointer("setALUntilChecked", 0, 20),
                                      new MethodPointer("getALUntilChecked", 0, 21),
                                      new MethodPointer("setPredefinedStartYear", 0, 22),
                                      new MethodPointer("getPredefinedStartYear", 0, 23),
                                      new MethodPointer("setPredefinedStartMonth", 0, 24),
                                      new MethodPointer("getPredefinedStartMonth", 0, 25),
                                      new MethodPointer("setPredefinedStartDate", 0, 26),
                                      new MethodPointer("getPredefinedStartDate", 0, 27),
                                      new MethodPointer("setPredefinedStartHours", 0, 28),
                                      new MethodPointer("getPredefinedStartHours", 0, 29),
                                      new MethodPointer("setPredefinedStartMinutes", 0, 30),
                                      new MethodPointer("getPredefinedStartMinutes", 0, 31),
                                      new MethodPointer("setPredefinedStartSeconds", 0, 32),
                                      new MethodPointer("getPredefinedStartSeconds", 0, 33),
                                      new MethodPointer("setPredefinedEndYear", 0, 34),
                                      new MethodPointer("getPredefinedEndYear", 0, 35),
                                      new MethodPointer("setPredefinedEndMonth", 0, 36),
                                      new MethodPointer("getPredefinedEndMonth", 0, 37),
                                      new MethodPointer("setPredefinedEndDate", 0, 38),
                                      new MethodPointer("getPredefinedEndDate", 0, 39),
                                      new MethodPointer("setPredefinedEndHours", 0, 40),
                                      new MethodPointer("getPredefinedEndHours", 0, 41),
                                      new MethodPointer("setPredefinedEndMinutes", 0, 42),
                                      new MethodPointer("getPredefinedEndMinutes", 0, 43),
                                      new MethodPointer("setPredefinedEndSeconds", 0, 44),
                                      new MethodPointer("getPredefinedEndSeconds", 0, 45),
                                      new MethodPointer("setPredefinedStrategyType", 0, 46),
                                      new MethodPointer("getPredefinedStrategyType", 0, 47),
                                      new MethodPointer("setPredefinedDayOfWeek", 0, 48),
                                      new MethodPointer("getPredefinedDayOfWeek", 0, 49),
                                      new MethodPointer("getSummaryText", 0, 50),
                                      new MethodPointer("savePredefinedStrategy", 0, 51),
                                      new MethodPointer("initPredefStrategyIfExists", 0, 52),
                                      new MethodPointer("validateTablespaces", 0, 53),
                                      new MethodPointer("validateDatafiles", 0, 54),
                                      new MethodPointer("setCumulative", 0, 55),
                                      new MethodPointer("isCumulative", 0, 56),
                                      new MethodPointer("setBackupOverrideProperties", 0, 57),
                                      new MethodPointer("getBackupOverrideProperties", 0, 58),
                                      new MethodPointer("setDeleteObsolete", 0, 59),
                                      new MethodPointer("getDeleteObsolete", 0, 60),
                                      new MethodPointer("generateCmdForDelete", 0, 61),
                                      new MethodPointer("setPredefinedRedundancy", 0, 62),
                                      new MethodPointer("getPredefinedRedundancy", 0, 63),
                                      new MethodPointer("getAllConfigurationNames", 1, 0),
                                      new MethodPointer("getAllBackupsetConfigNames", 1, 1),
                                      new MethodPointer("getAllImagecopyConfigNames", 1, 2),
                                      new MethodPointer("getBackupConfigProperties", 1, 3),
                                      new MethodPointer("getRMANConfigProperties", 1, 4),
                                      new MethodPointer("setAutoBackupDiskFormat", 1, 5),
                                      new MethodPointer("getBackupConfigName", 1, 6),
                                      new MethodPointer("setBackupConfigName", 1, 7),
                                      new MethodPointer("getBackupConfigDescription", 1, 8),
                                      new MethodPointer("getRManCommand", 1, 9),
                                      new MethodPointer("setRManCommand", 1, 10),
                                      new MethodPointer("validateConfigurations", 1, 11),
                                      new MethodPointer("generateTclAndInputFilesRun", 1, 12),
                                      new MethodPointer("getAvailableDatafiles", 1, 13),
                                      new MethodPointer("getAvailableTablespaces", 1, 14),
                                      new MethodPointer("getSelectedDatafiles", 1, 15),
                                      new MethodPointer("getSelectedTablespaces", 1, 16),
                                      new MethodPointer("setSelectedDatafiles", 1, 17),
                                      new MethodPointer("setSelectedTablespaces", 1, 18),
                                      new MethodPointer("setObjectSelectionType", 1, 19),
                                      new MethodPointer("getObjectSelectionType", 1, 20),
                                      new MethodPointer("getRenamedFilesList", 1, 21),
                                      new MethodPointer("addRenamedDatafiles", 1, 22),
                                      new MethodPointer("isRecoverAllFiles", 1, 23),
                                      new MethodPointer("setRecoverAllFiles", 1, 24),
                                      new MethodPointer("isUseRCInBackupConfiguration", 1, 25),
                                      new MethodPointer("getDatafilesNeedRecovery", 1, 26),
                                      new MethodPointer("getTablespacesNeedRecovery", 1, 27),
                                      new MethodPointer("setSelectedDatafilesForRename", 1, 28),
                                      new MethodPointer("isUseImagecopy", 1, 29),
                                      new MethodPointer("setUseImagecopy", 1, 30),
                                      new MethodPointer("getControlfileName", 1, 31),
                                      new MethodPointer("getNewControlfileLocation", 1, 32),
                                      new MethodPointer("setNewControlfileLocation", 1, 33),
                                      new MethodPointer("getImagecopyBaseLocation", 1, 34),
                                      new MethodPointer("setImagecopyBaseLocation", 1, 35),
                                      new MethodPointer("isUseBaseLocation", 1, 36),
                                      new MethodPointer("setUseBaseLocation", 1, 37),
                                      new MethodPointer("isUseColdBackup", 1, 38),
                                      new MethodPointer("setUseColdBackup", 1, 39),
                                      new MethodPointer("hasConfigUsingRC", 1, 40),
                                      new MethodPointer("addChannel", 2, 0),
                                      new MethodPointer("removeChannel", 2, 1),
                                      new MethodPointer("removeAllChannels", 2, 2),
                                      new MethodPointer("getAllAlocatedChannels", 2, 3),
                                      new MethodPointer("addChannelItem", 2, 4),
                                      new MethodPointer("deleteChannelItem", 2, 5),
                                      new MethodPointer("saveSelectiveState", 2, 6),
                                      new MethodPointer("getDescription", 2, 7),
                                      new MethodPointer("setDescription", 2, 8),
                                      new MethodPointer("getConfigType", 2, 9),
                                      new MethodPointer("setConfigType", 2, 10),
                                      new MethodPointer("getMaxFilesPersetDF", 2, 11),
                                      new MethodPointer("setMaxFilesPersetDF", 2, 12),
                                      new MethodPointer("getMaxFilesPersetAL", 2, 13),
                                      new MethodPointer("setMaxFilesPersetAL", 2, 14),
                                      new MethodPointer("getMaxBackupsetSizeDF", 2, 15),
                                      new MethodPointer("setMaxBackupsetSizeDF", 2, 16),
                                      new MethodPointer("getMaxBackupsetSizeAL", 2, 17),
                                      new MethodPointer("setMaxBackupsetSizeAL", 2, 18),
                                      new MethodPointer("getpFileSourceLocation", 2, 19),
                                      new MethodPointer("setpFileSourceLocation", 2, 20),
                                      new MethodPointer("getpFileBackupLocation", 2, 21),
                                      new MethodPointer("setpFileBackupLocation", 2, 22),
                                      new MethodPointer("getOwner", 2, 23),
                                      new MethodPointer("setOwner", 2, 24),
                                      new MethodPointer("getPermission", 2, 25),
                                      new MethodPointer("setPermission", 2, 26),
                                      new MethodPointer("isApplianceDatabase", 2, 27),
                                      new MethodPointer("setApplianceDatabase", 2, 28),
                                      new MethodPointer("setRCPassword", 2, 29),
                                      new MethodPointer("getRCPassword", 2, 30),
                                      new MethodPointer("setRCUsername", 2, 31),
                                      new MethodPointer("getRCUsername", 2, 32),
                                      new MethodPointer("setRCService", 2, 33),
                                      new MethodPointer("getRCService", 2, 34),
                                      new MethodPointer("setUseRC", 2, 35),
                                      new MethodPointer("isUseRC", 2, 36),
                                      new MethodPointer("setOverrideRManDef", 2, 37),
                                      new MethodPointer("isOverrideRManDef", 2, 38),
                                      new MethodPointer("setUseNewRC", 2, 39),
                                      new MethodPointer("isUseNewRC", 2, 40),
                                      new MethodPointer("setNewRCTriplet", 2, 41),
                                      new MethodPointer("getNewRCTriplet", 2, 42),
                                      new MethodPointer("setUseFilesPersetDF", 2, 43),
                                      new MethodPointer("isUseFilesPersetDF", 2, 44),
                                      new MethodPointer("setUseFilesPersetAL", 2, 45),
                                      new MethodPointer("isUseFilesPersetAL", 2, 46),
                                      new MethodPointer("setUseBackupsetSizeDF", 2, 47),
                                      new MethodPointer("isUseBackupsetSizeDF", 2, 48),
                                      new MethodPointer("setUseBackupsetSizeAL", 2, 49),
                                      new MethodPointer("isUseBackupsetSizeAL", 2, 50),
                                      new MethodPointer("setProxyUsage", 2, 51),
                                      new MethodPointer("getProxyUsage", 2, 52),
                                      new MethodPointer("setChannelName", 2, 53),
                                      new MethodPointer("setChannelFormat", 2, 54),
                                      new MethodPointer("setChannelDestination", 2, 55),
                                      new MethodPointer("setChannelParameter", 2, 56),
                                      new MethodPointer("setChannelType", 2, 57),
                                      new MethodPointer("setChannelLimits", 2, 58),
                                      new MethodPointer("isEnterpriseEdition", 2, 59),
                                      new MethodPointer("checkValidChannelName", 2, 60),
                                      new MethodPointer("validateRecoveryCatalog", 2, 61),
                                      new MethodPointer("setRCTNSAddress", 2, 62),
                                      new MethodPointer("setPrefCredTNSAddress", 2, 63),
                                      new MethodPointer("isDatabaseMounted", 2, 64),
                                      new MethodPointer("isDatabaseNoMount", 2, 65),
                                      new MethodPointer("isDatabaseOpen", 2, 66),
                                      new MethodPointer("isDatabaseClosed", 2, 67),
                                      new MethodPointer("isDatabaseArchivelog", 2, 68),
                                      new MethodPointer("isParallelOptionSupported", 2, 69),
                                      new MethodPointer("isIncrementalOptionSupported", 2, 70),
                                      new MethodPointer("getSavedDatabaseState", 2, 71),
                                      new MethodPointer("setSavedDatabaseState", 2, 72),
                                      new MethodPointer("generateTclAndInputFiles", 2, 73),
                                      new MethodPointer("isSavedDatabaseModeArchivelog", 2, 74),
                                      new MethodPointer("setSavedDatabaseModeArchivelog", 2, 75),
                                      new MethodPointer("getLastUsedConfiguration", 2, 76),
                                      new MethodPointer("setPrefPassword", 2, 77),
                                      new MethodPointer("getPrefPassword", 2, 78),
                                      new MethodPointer("setPrefUsername", 2, 79),
                                      new MethodPointer("getPrefUsername", 2, 80),
                                      new MethodPointer("setOverrideCredentials", 2, 81),
                                      new MethodPointer("getOverrideCredentials", 2, 82),
                                      new MethodPointer("getTargetService", 2, 83),
                                      new MethodPointer("getConfiguratonSummary", 2, 84),
                                      new MethodPointer("getRCValidationError", 2, 85),
                                      new MethodPointer("validateConfiguration", 2, 86),
                                      new MethodPointer("setNsrServer", 2, 87),
                                      new MethodPointer("getNsrServer", 2, 88),
                                      new MethodPointer("setTargetNodeName", 2, 89),
                                      new MethodPointer("setRemoteBackup", 2, 90),
                                      new MethodPointer("getRemoteBackup", 2, 91),
                                      new MethodPointer("getJobName", 3, 0),
                                      new MethodPointer("setJobName", 3, 1),
                                      new MethodPointer("getJobDescription", 3, 2),
                                      new MethodPointer("setJobDescription", 3, 3),
                                      new MethodPointer("getTargets", 3, 4),
                                      new MethodPointer("setTargets", 3, 5),
                                      new MethodPointer("getCommitMode", 3, 6),
                                      new MethodPointer("setCommitMode", 3, 7),
                                      new MethodPointer("getScript", 3, 8),
                                      new MethodPointer("setScript", 3, 9),
                                      new MethodPointer("getInputFileData", 3, 10),
                                      new MethodPointer("setInputFileData", 3, 11),
                                      new MethodPointer("getParameters", 3, 12),
                                      new MethodPointer("setParameters", 3, 13),
                                      new MethodPointer("getScheduleToken", 3, 14),
                                      new MethodPointer("setScheduleToken", 3, 15),
                                      new MethodPointer("initObjectForJob", 3, 16),
                                      new MethodPointer("serializeObjectForJob", 3, 17),
                                      new MethodPointer("isShowIntroPage", 3, 18),
                                      new MethodPointer("setShowIntroPage", 3, 19),
                                      new MethodPointer("getTclForDebugPuts", 3, 20),
                                      new MethodPointer("isTclModeDebug", 3, 21),
                                      new MethodPointer("setTclModeDebug", 3, 22),
                                      new MethodPointer("isDescriptionFieldChanged", 3, 23),
                                      new MethodPointer("setDescriptionFieldChanged", 3, 24),
                                      new MethodPointer("getTargetTypes", 3, 25),
                                      new MethodPointer("setTargetTypes", 3, 26),
                                      new MethodPointer("getAllTargetsOfTypeDatabase", 3, 27),
                                      new MethodPointer("setAllTargetsOfTypeDatabase", 3, 28),
                                      new MethodPointer("setDirectExecuteMode", 3, 29),
                                      new MethodPointer("getDirectExecuteMode", 3, 30),
                                      new MethodPointer("getOther", 3, 31),
                                      new MethodPointer("setOther", 3, 32),
                                      new MethodPointer("getSQLText", 4, 0),
                                      new MethodPointer("getDefinitionText", 4, 1),
                                      new MethodPointer("getDBName", 4, 2),
                                      new MethodPointer("getDBUsername", 4, 3),
                                      new MethodPointer("getDBVersion", 4, 4),
                                      new MethodPointer("compareDBVersionTo", 4, 5),
                                      new MethodPointer("getDBProductOption", 4, 6),
                                      new MethodPointer("setObjectList", 4, 7),
                                      new MethodPointer("isBatchUpdateMode", 4, 8),
                                      new MethodPointer("executeQuery", 4, 9),
                                      new MethodPointer("executeQueryWithBinds", 4, 10),
                                      new MethodPointer("doValidate", 4, 11),
                                      new MethodPointer("isOptionSupported", 4, 12),
                                      new MethodPointer("userHasSYSDBAPrivilege", 4, 13),
                                      new MethodPointer("hasAdditionalDbappsPrivs", 4, 14),
                                      new MethodPointer("generateReport", 4, 15),
                                      new MethodPointer("setSession", 4, 16),
                                      new MethodPointer("getCORBASession", 4, 17),
                                      new MethodPointer("init", 5, 0),
                                      new MethodPointer("reinit", 5, 1),
                                      new MethodPointer("updateDataSource", 5, 2),
                                      new MethodPointer("removeFromDataSource", 5, 3),
                                      new MethodPointer("sameBaseObject", 5, 4),
                                      new MethodPointer("useSimpleDiff", 5, 5),
                                      new MethodPointer("getObjectMods", 5, 6),
                                      new MethodPointer("applyDiffs", 5, 7),
                                      new MethodPointer("initialize", 6, 0),
                                      new MethodPointer("reinitialize", 6, 1),
                                      new MethodPointer("revert", 6, 2),
                                      new MethodPointer("commit", 6, 3),
                                      new MethodPointer("remove", 6, 4),
                                      new MethodPointer("getRemoveWarning", 6, 5),
                                      new MethodPointer("isCreating", 6, 6),
                                      new MethodPointer("isModified", 6, 7),
                                      new MethodPointer("setName", 6, 8),
                                      new MethodPointer("getName", 6, 9),
                                      new MethodPointer("sameDataSourceObject", 6, 10),
                                      new MethodPointer("cleanUp", 6, 11)
        };
    }
    
    /**
     * Listed in _methods as (2, 0), so it is reached through the VborBackupConfig dispatcher, not
     * the switch in this class.
     */
    public abstract void addChannel(VborChannelItem channel) throws VboInsufficientInitException;

    public abstract void addChannelItem(VborChannelItem channel) throws VboInsufficientInitException;

    /**
     * Entry (1, 22). It declares no exception, so any failure it raises is not turned into an
     * exception reply by this class.
     */
    public abstract void addRenamedDatafiles(String[] oldNames, String[] newNames, boolean[] flags);

    /**
     * Entry (5, 7). It takes and returns raw bytes; the format is up to the implementation.
     */
    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    /**
     * Entry (2, 60). It returns a string and declares no exception.
     */
    public abstract String checkValidChannelName(String channelName);

    /**
     * Entry (6, 11), the last operation in _methods.
     */
    public abstract void cleanUp();

    /**
     * Entry (6, 3). It declares the ServerObject-level exceptions rather than the Vbo variants
     * used by updateDataSource.
     */
    public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    /**
     * Entry (4, 5), one of the operations that declare the Vdb SQL and lost-connection exceptions.
     */
    public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

    public abstract void deleteChannelItem(VborChannelItem channel) throws VboInsufficientInitException;

    /**
     * Entry (4, 11). It reports failure only through VboValidateException.
     */
    public abstract void doValidate() throws VboValidateException;

    /**
     * Entry (4, 9). The query result comes back as a two-dimensional string array.
     */
    public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Entry (4, 10). It takes the query together with its bind values as a string array.
     */
    public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
            VdbLostConnectionException;

    /**
     * Reached through case 61.
     */
    public abstract String generateCmdForDelete() throws VboInsufficientInitException;

    /**
     * Entry (4, 15). The IntHolder is the CORBA holder for an out or inout int, so the
     * implementation delivers the extra int by setting result.value.
     */
    public abstract String generateReport(int first, int second, String text, IntHolder result)
            throws VboInitFailureException;

    /**
     * Entry (2, 73). It takes one string; compare generateTclAndInputFilesRun at (1, 12), which
     * takes none.
     */
    public abstract void generateTclAndInputFiles(String value) throws VboInsufficientInitException;

    public abstract void generateTclAndInputFilesRun() throws VboInsufficientInitException;

    /**
     * Reached through case 19.
     */
    public abstract boolean getALFromChecked() throws VboInsufficientInitException;

    /**
     * Reached through case 15; the value is encoded by VborDateHelper.
     */
    public abstract VborDate getALFromDate() throws VboInsufficientInitException;

    /**
     * Reached through case 21.
     */
    public abstract boolean getALUntilChecked() throws VboInsufficientInitException;

    /**
     * Reached through case 17.
     */
    public abstract VborDate getALUntilDate() throws VboInsufficientInitException;

    /**
     * Entry (2, 3). It returns an array of channel items.
     */
    public abstract VborChannelItem[] getAllAlocatedChannels() throws VboInsufficientInitException;

    public abstract String[] getAllBackupsetConfigNames();

    public abstract String[] getAllConfigurationNames();

    public abstract String[] getAllImagecopyConfigNames();

    /**
     * Entry (3, 27). It is paired with setAllTargetsOfTypeDatabase at (3, 28).
     */
    public abstract String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException;

    /**
     * Reached through case 13.
     */
    public abstract String getArchiveSelType() throws VboInsufficientInitException;

    public abstract String[] getAvailableDatafiles() throws VboInsufficientInitException;

    public abstract String[] getAvailableTablespaces() throws VboInsufficientInitException;

    public abstract String getBackupConfigDescription() throws VboInsufficientInitException;

    public abstract String getBackupConfigName() throws VboInsufficientInitException;

    public abstract VborBackupConfigProperties getBackupConfigProperties() throws VboInsufficientInitException;

    /**
     * Reached through case 58.
     */
    public abstract VborBackupOverrideProperties getBackupOverrideProperties() throws VboInsufficientInitException;

    /**
     * Reached through case 1.
     */
    public abstract String getBackupStrategyType() throws VboInsufficientInitException;

    /**
     * Entry (4, 17). It is the only abstract method here that declares SessionNotFoundException.
     */
    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    public abstract int getCommitMode() throws VboInsufficientInitException;

    public abstract String getConfigType() throws VboInsufficientInitException;

    public abstract String getConfiguratonSummary();

    public abstract String getControlfileName();

    public abstract String getDBName();

    public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDBUsername();

    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    public abstract String[] getDatafilesNeedRecovery();

    public abstract String getDefinitionText() throws VboInsufficientInitException;

    /**
     * Reached through case 60.
     */
    public abstract boolean getDeleteObsolete() throws VboInsufficientInitException;

    public abstract String getDescription() throws VboInsufficientInitException;

    public abstract boolean getDirectExecuteMode() throws VboInsufficientInitException;

    public abstract String getImagecopyBaseLocation() throws VboInsufficientInitException;

    /**
     * Reached through case 3.
     */
    public abstract int getIncrementalLevel() throws VboInsufficientInitException;

    public abstract String[] getInputFileData() throws VboInsufficientInitException;

    public abstract String getJobDescription() throws VboInsufficientInitException;

    public abstract String getJobName() throws VboInsufficientInitException;

    public abstract String getLastUsedConfiguration(String target);

    public abstract int getMaxBackupsetSizeAL() throws VboInsufficientInitException;

    public abstract int getMaxBackupsetSizeDF() throws VboInsufficientInitException;

    public abstract int getMaxFilesPersetAL() throws VboInsufficientInitException;

    public abstract int getMaxFilesPersetDF() throws VboInsufficientInitException;

    /**
     * Reached through case 7.
     */
    public abstract int getMinALBackups() throws VboInsufficientInitException;

    /**
     * Reached through case 9.
     */
    public abstract int getMinALDays() throws VboInsufficientInitException;

    public abstract String getName();

    public abstract String getNewControlfileLocation();

    public abstract String getNewRCTriplet() throws VboInsufficientInitException;

    public abstract String getNsrServer() throws VboInsufficientInitException;

    public abstract byte[] getObjectMods();

    public abstract String getObjectSelectionType() throws VboInsufficientInitException;

    public abstract String getOther() throws VboInsufficientInitException;

    public abstract boolean getOverrideCredentials() throws VboInsufficientInitException;

    public abstract String getOwner() throws VboInsufficientInitException;

    public abstract String getParameters() throws VboInsufficientInitException;

    public abstract String getPermission() throws VboInsufficientInitException;

    /**
     * Reached through case 49.
     */
    public abstract int getPredefinedDayOfWeek() throws VboInsufficientInitException;

    public abstract int getPredefinedEndDate() throws VboInsufficientInitException;

    public abstract int getPredefinedEndHours() throws VboInsufficientInitException;

    public abstract int getPredefinedEndMinutes() throws VboInsufficientInitException;

    public abstract int getPredefinedEndMonth() throws VboInsufficientInitException;

    public abstract int getPredefinedEndSeconds() throws VboInsufficientInitException;

    public abstract int getPredefinedEndYear() throws VboInsufficientInitException;

    /**
     * Reached through case 63.
     */
    public abstract int getPredefinedRedundancy() throws VboInsufficientInitException;

    public abstract int getPredefinedStartDate() throws VboInsufficientInitException;

    public abstract int getPredefinedStartHours() throws VboInsufficientInitException;

    public abstract int getPredefinedStartMinutes() throws VboInsufficientInitException;

    public abstract int getPredefinedStartMonth() throws VboInsufficientInitException;

    public abstract int getPredefinedStartSeconds() throws VboInsufficientInitException;

    public abstract int getPredefinedStartYear() throws VboInsufficientInitException;

    /**
     * Reached through case 47.
     */
    public abstract String getPredefinedStrategyType() throws VboInsufficientInitException;

    public abstract String getPrefPassword() throws VboInsufficientInitException;

    public abstract String getPrefUsername() throws VboInsufficientInitException;

    public abstract String getProxyUsage() throws VboInsufficientInitException;

    public abstract String getRCPassword() throws VboInsufficientInitException;

    public abstract String getRCService() throws VboInsufficientInitException;

    public abstract String getRCUsername() throws VboInsufficientInitException;

    public abstract String getRCValidationError();

    public abstract VborRMANConfigProperties getRMANConfigProperties() throws VboInsufficientInitException;

    public abstract String[] getRManCommand() throws VboInsufficientInitException;

    public abstract boolean getRemoteBackup() throws VboInsufficientInitException;

    public abstract String getRemoveWarning();

    public abstract VborDatafileItem[] getRenamedFilesList() throws VboInsufficientInitException;

    public abstract String getSQLText() throws VboInsufficientInitException;

    public abstract String getSavedDatabaseState();

    public abstract String getScheduleToken() throws VboInsufficientInitException;

    public abstract String getScript() throws VboInsufficientInitException;

    public abstract String[] getSelectedDatafiles() throws VboInsufficientInitException;

    public abstract String[] getSelectedTablespaces() throws VboInsufficientInitException;

    /**
     * Reached through case 50; interface 0 has no setter for it.
     */
    public abstract String getSummaryText() throws VboInsufficientInitException;

    public abstract String[] getTablespacesNeedRecovery();

    public abstract String getTargetService() throws VboInsufficientInitException;

    public abstract String[] getTargetTypes() throws VboInsufficientInitException;

    public abstract String[] getTargets() throws VboInsufficientInitException;

    public abstract String getTclForDebugPuts();

    public abstract String getpFileBackupLocation() throws VboInsufficientInitException;

    public abstract String getpFileSourceLocation() throws VboInsufficientInitException;

    public abstract boolean hasAdditionalDbappsPrivs();

    public abstract boolean hasConfigUsingRC();

    /**
     * Entry (5, 0). It is separate from initialize at (6, 0), which declares InitFailureException
     * instead of the Vbo variant.
     */
    public abstract void init(int mode) throws VboInitFailureException;

    public abstract void initObjectForJob(byte[] data);

    /**
     * Reached through case 52, whose only catch matches the VboInitFailureException declared here.
     */
    public abstract boolean initPredefStrategyIfExists() throws VboInitFailureException;

    /**
     * Entry (6, 0), the ServerObject-level counterpart of init.
     */
    public abstract void initialize(int mode) throws InitFailureException;

    public abstract boolean isApplianceDatabase() throws VboInsufficientInitException;

    public abstract boolean isBatchUpdateMode();

    public abstract boolean isCreating();

    /**
     * Reached through case 56.
     */
    public abstract boolean isCumulative() throws VboInsufficientInitException;

    public abstract boolean isDatabaseArchivelog();

    public abstract boolean isDatabaseClosed();

    public abstract boolean isDatabaseMounted();

    public abstract boolean isDatabaseNoMount();

    public abstract boolean isDatabaseOpen();

    /**
     * Reached through case 5.
     */
    public abstract boolean isDeleteArchiveLogs() throws VboInsufficientInitException;

    public abstract boolean isDescriptionFieldChanged();

    public abstract boolean isEnterpriseEdition();

    /**
     * Reached through case 11.
     */
    public abstract boolean isIncludeControlfile() throws VboInsufficientInitException;

    public abstract boolean isIncrementalOptionSupported();

    public abstract boolean isModified();

    /**
     * Entry (4, 12). The option is an IDL short, mapped to Java short.
     */
    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

    public abstract boolean isOverrideRManDef() throws VboInsufficientInitException;

    public abstract boolean isParallelOptionSupported();

    public abstract boolean isRecoverAllFiles() throws VboInsufficientInitException;

    public abstract boolean isSavedDatabaseModeArchivelog();

    /**
     * Entry (3, 18). It takes two strings identifying the page.
     */
    public abstract boolean isShowIntroPage(String name, String type) throws VboInsufficientInitException;

    public abstract boolean isTclModeDebug();

    public abstract boolean isUseBackupsetSizeAL() throws VboInsufficientInitException;

    public abstract boolean isUseBackupsetSizeDF() throws VboInsufficientInitException;

    public abstract boolean isUseBaseLocation();

    public abstract boolean isUseColdBackup() throws VboInsufficientInitException;

    public abstract boolean isUseFilesPersetAL() throws VboInsufficientInitException;

    public abstract boolean isUseFilesPersetDF() throws VboInsufficientInitException;

    public abstract boolean isUseImagecopy() throws VboInsufficientInitException;

    public abstract boolean isUseNewRC() throws VboInsufficientInitException;

    public abstract boolean isUseRC() throws VboInsufficientInitException;

    public abstract boolean isUseRCInBackupConfiguration();

    /**
     * Entry (5, 1). It is paired with reinitialize at (6, 1), which declares a different exception
     * type.
     */
    public abstract void reinit() throws VboInitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract void removeAllChannels() throws VboInsufficientInitException;

    /**
     * Entry (2, 1). The index is a short, the same type used by the setChannel operations.
     */
    public abstract void removeChannel(short index) throws VboInsufficientInitException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    public abstract void revert();

    public abstract boolean sameBaseObject(VboObject other);

    public abstract boolean sameDataSourceObject(ServerObject other);

    /**
     * Reached through case 51, which marshals either declared exception with its own helper.
     */
    public abstract void savePredefinedStrategy() throws VboInsufficientInitException, VboInitFailureException;

    public abstract void saveSelectiveState(int state);

    public abstract byte[] serializeObjectForJob();

    /**
     * Reached through case 18.
     */
    public abstract void setALFromChecked(boolean value) throws VboInsufficientInitException;

    /**
     * Reached through case 14.
     */
    public abstract void setALFromDate(VborDate date) throws VboInsufficientInitException;

    /**
     * Reached through case 20.
     */
    public abstract void setALUntilChecked(boolean value) throws VboInsufficientInitException;

    /**
     * Reached through case 16.
     */
    public abstract void setALUntilDate(VborDate date) throws VboInsufficientInitException;

    public abstract void setAllTargetsOfTypeDatabase(String[] targets) throws VboInsufficientInitException;

    public abstract void setApplianceDatabase(boolean value) throws VboInsufficientInitException;

    /**
     * Reached through case 12.
     */
    public abstract void setArchiveSelType(String value) throws VboInsufficientInitException;

    public abstract void setAutoBackupDiskFormat(String value) throws VboInsufficientInitException;

    public abstract void setBackupConfigName(String value) throws VboInsufficientInitException;

    /**
     * Reached through case 57.
     */
    public abstract void setBackupOverrideProperties(VborBackupOverrideProperties overrideProperties)
            throws VboInsufficientInitException;

    /**
     * Reached through case 0.
     */
    public abstract void setBackupStrategyType(String value) throws VboInsufficientInitException;

    public abstract void setChannelDestination(short index, String value) throws VboInsufficientInitException;

    public abstract void setChannelFormat(short index, String value) throws VboInsufficientInitException;

    /**
     * Entry (2, 58). It takes an index and a whole channel item.
     */
    public abstract void setChannelLimits(short index, VborChannelItem channel) throws VboInsufficientInitException;

    public abstract void setChannelName(short index, String value) throws VboInsufficientInitException;

    public abstract void setChannelParameter(short index, String value) throws VboInsufficientInitException;

    public abstract void setChannelType(short index, boolean value) throws VboInsufficientInitException;

    public abstract void setCommitMode(int value) throws VboInsufficientInitException;

    public abstract void setConfigType(String value) throws VboInsufficientInitException;

    /**
     * Reached through case 55.
     */
    public abstract void setCumulative(boolean value) throws VboInsufficientInitException;

    /**
     * Reached through case 4.
     */
    public abstract void setDeleteArchiveLogs(boolean value) throws VboInsufficientInitException;

    /**
     * Reached through case 59.
     */
    public abstract void setDeleteObsolete(boolean value) throws VboInsufficientInitException;

    public abstract void setDescription(String value) throws VboInsufficientInitException;

    public abstract void setDescriptionFieldChanged(boolean value);

    public abstract void setDirectExecuteMode(boolean value);

    public abstract void setImagecopyBaseLocation(String value);

    /**
     * Reached through case 10.
     */
    public abstract void setIncludeControlfile(boolean value) throws VboInsufficientInitException;

    /**
     * Reached through case 2, which reads the level as an IDL long.
     */
    public abstract void setIncrementalLevel(int value) throws VboInsufficientInitException;

    public abstract void setInputFileData(String[] data) throws VboInsufficientInitException;

    public abstract void setJobDescription(String value) throws VboInsufficientInitException;

    public abstract void setJobName(String value) throws VboInsufficientInitException;

    public abstract void setMaxBackupsetSizeAL(int value) throws VboInsufficientInitException;

    public abstract void setMaxBackupsetSizeDF(int value) throws VboInsufficientInitException;

    public abstract void setMaxFilesPersetAL(int value) throws VboInsufficientInitException;

    public abstract void setMaxFilesPersetDF(int value) throws VboInsufficientInitException;

    /**
     * Reached through case 6.
     */
    public abstract void setMinALBackups(int value) throws VboInsufficientInitException;

    /**
     * Reached through case 8.
     */
    public abstract void setMinALDays(int value) throws VboInsufficientInitException;

    public abstract void setName(String value);

    public abstract void setNewControlfileLocation(String value);

    public abstract void setNewRCTriplet(String value) throws VboInsufficientInitException;

    public abstract void setNsrServer(String value) throws VboInsufficientInitException;

    public abstract void setObjectList(String[] objects);

    public abstract void setObjectSelectionType(String value) throws VboInsufficientInitException;

    public abstract void setOther(String value) throws VboInsufficientInitException;

    public abstract void setOverrideCredentials(boolean value) throws VboInsufficientInitException;

    public abstract void setOverrideRManDef(boolean value) throws VboInsufficientInitException;

    public abstract void setOwner(String value) throws VboInsufficientInitException;

    public abstract void setParameters(String value) throws VboInsufficientInitException;

    public abstract void setPermission(String value) throws VboInsufficientInitException;

    /**
     * Reached through case 48.
     */
    public abstract void setPredefinedDayOfWeek(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedEndDate(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedEndHours(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedEndMinutes(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedEndMonth(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedEndSeconds(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedEndYear(int value) throws VboInsufficientInitException;

    /**
     * Reached through case 62.
     */
    public abstract void setPredefinedRedundancy(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedStartDate(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedStartHours(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedStartMinutes(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedStartMonth(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedStartSeconds(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedStartYear(int value) throws VboInsufficientInitException;

    /**
     * Reached through case 46.
     */
    public abstract void setPredefinedStrategyType(String value) throws VboInsufficientInitException;

    public abstract void setPrefCredTNSAddress(String value) throws VboInsufficientInitException;

    public abstract void setPrefPassword(String value) throws VboInsufficientInitException;

    public abstract void setPrefUsername(String value) throws VboInsufficientInitException;

    public abstract void setProxyUsage(String value) throws VboInsufficientInitException;

    public abstract void setRCPassword(String value) throws VboInsufficientInitException;

    public abstract void setRCService(String value) throws VboInsufficientInitException;

    public abstract void setRCTNSAddress(String value) throws VboInsufficientInitException;

    public abstract void setRCUsername(String value) throws VboInsufficientInitException;

    public abstract void setRManCommand(String[] commands) throws VboInsufficientInitException;

    public abstract void setRecoverAllFiles(boolean value) throws VboInsufficientInitException;

    public abstract void setRemoteBackup(boolean value) throws VboInsufficientInitException;

    public abstract void setSavedDatabaseModeArchivelog(boolean value);

    public abstract void setSavedDatabaseState(String value);

    public abstract void setScheduleToken(String value) throws VboInsufficientInitException;

    public abstract void setScript(String value) throws VboInsufficientInitException;

    public abstract void setSelectedDatafiles(String[] datafiles) throws VboInsufficientInitException;

    public abstract void setSelectedDatafilesForRename();

    public abstract void setSelectedTablespaces(String[] tablespaces) throws VboInsufficientInitException;

    /**
     * Entry (4, 16). It takes both the server and the session object.
     */
    public abstract void setSession(VboServer server, VdbCORBASession session);

    /**
     * Entry (3, 19). It is the setter counterpart of isShowIntroPage, with the same two
     * identifying strings plus the flag.
     */
    public abstract void setShowIntroPage(String name, String type, boolean show) throws VboInsufficientInitException;

    public abstract void setTargetNodeName(String value);

    public abstract void setTargetTypes(String[] types) throws VboInsufficientInitException;

    public abstract void setTargets(String[] targets) throws VboInsufficientInitException;

    public abstract void setTclModeDebug(boolean value);

    public abstract void setUseBackupsetSizeAL(boolean value) throws VboInsufficientInitException;

    public abstract void setUseBackupsetSizeDF(boolean value) throws VboInsufficientInitException;

    public abstract void setUseBaseLocation(boolean value);

    public abstract void setUseColdBackup(boolean value) throws VboInsufficientInitException;

    public abstract void setUseFilesPersetAL(boolean value) throws VboInsufficientInitException;

    public abstract void setUseFilesPersetDF(boolean value) throws VboInsufficientInitException;

    public abstract void setUseImagecopy(boolean value) throws VboInsufficientInitException;

    public abstract void setUseNewRC(boolean value) throws VboInsufficientInitException;

    public abstract void setUseRC(boolean value) throws VboInsufficientInitException;

    public abstract void setpFileBackupLocation(String value) throws VboInsufficientInitException;

    public abstract void setpFileSourceLocation(String value) throws VboInsufficientInitException;

    /**
     * Falls back to a fixed label when the superclass's toString throws a CORBA SystemException,
     * so printing the servant never raises that exception.
     */
    public String toString() {
        // Only SystemException is caught; any other exception from super.toString propagates.
        try {
            String str = super.toString();
            return str;
        } catch (SystemException ex) {
            // The fixed text stands in for the superclass description whenever that call fails.
            return "Unbound instance of oracle.sysman.vbo.vbor.VborBackupObject";
        }
    }

    /**
     * Entry (5, 2). It declares three Vbo exceptions, the VboObject-level counterpart of commit at
     * (6, 3).
     */
    public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    /**
     * Entry (5, 5).
     */
    public abstract void useSimpleDiff(boolean useSimple);

    /**
     * Entry (4, 13). The privilege check result is an int, not a boolean.
     */
    public abstract int userHasSYSDBAPrivilege();

    /**
     * Entry (2, 86). It returns a string, unlike validateConfigurations at (1, 11), which returns
     * an int.
     */
    public abstract String validateConfiguration();

    /**
     * Entry (1, 11), a different operation on a different interface from validateConfiguration.
     */
    public abstract int validateConfigurations();

    /**
     * Reached through case 54; the array goes out through ArrayOfStringHelper.
     */
    public abstract String[] validateDatafiles() throws VboInsufficientInitException;

    /**
     * Entry (2, 61). It returns an int.
     */
    public abstract int validateRecoveryCatalog();

    /**
     * Reached through case 53.
     */
    public abstract String[] validateTablespaces() throws VboInsufficientInitException;
}
