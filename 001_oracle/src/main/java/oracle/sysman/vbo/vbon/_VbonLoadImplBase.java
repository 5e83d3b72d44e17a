/*
 * Serves remote calls for the VbonLoad CORBA interface. A request arrives as a MethodPointer
 * carrying an interface id and a method id. The instance _execute picks the skeleton that owns
 * that interface. For the 57 VbonLoad operations, the static _execute here decodes the arguments,
 * calls the matching abstract method on the servant returned by _this(), and encodes either the
 * result or a declared user exception. Operations of VboDBJobObject, VboDBObject, VboObject and
 * ServerObject go to the static _execute of their own skeleton classes with the same servant, and
 * _methods and __ids hold the numbering that this routing depends on.
 */
package oracle.sysman.vbo.vbon;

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
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Interface definition: VbonLoad.
 */

public abstract class _VbonLoadImplBase 
    extends Skeleton
    implements oracle.sysman.vbo.vbon.VbonLoad
{
    protected oracle.sysman.vbo.vbon.VbonLoad _wrapper = null;

    /**
     * Relies on the Skeleton no-argument constructor; unlike the protected constructor at the end
     * of the class, it gives the servant no name.
     */
    public _VbonLoadImplBase()
    {
    }

    /**
     * Decodes and runs one VbonLoad operation on _obj, chosen by _opnum, reading arguments from
     * _input and writing any result to _output. It returns false after a normal completion,
     * whether or not a value was written, and true only after a declared user exception has been
     * encoded into _output in place of a result. Because it is static and takes the servant as a
     * parameter, it runs without a skeleton instance, the same way the instance _execute below
     * calls the static _execute of the parent interface skeletons.
     */
    public static boolean _execute(oracle.sysman.vbo.vbon.VbonLoad _obj, int _opnum, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output)
    {
        // Each case number equals the method id listed for the same operation name under interface
        // id 0 in _methods; for example, getBindSize is (0, 3) and lands in case 3. Renumbering
        // one side without the other sends requests to the wrong operation, and nothing here
        // detects the mismatch.
        switch(_opnum)
        {
            // Begin Operations of: oracle.sysman.vbo.vbon.VbonLoad
            case 0:
            {
                // The int argument travels as a CORBA long, which is 32 bits, so read_long is the
                // matching reader; reading a different width would misalign any later value in the
                // stream.
                int state = _input.read_long();
                // This case has no try block because saveSelectiveState declares no user
                // exception, so nothing is encoded into _output on failure here and any exception
                // simply propagates out of this method.
                _obj.saveSelectiveState(state);
                // A void operation writes nothing, so an empty reply together with false means
                // plain success.
                return false;
            }

            case 1:
            {
                try
                {
                    // In the get/set pairs from case 1 to case 42, each getter has an odd number
                    // and its setter the next even one. A getter is called first and its result
                    // encoded afterwards, so if it throws VboInsufficientInitException, no partial
                    // result is in _output when the exception is written.
                    String ret = _obj.getBadFile();
                    // write_wstring encodes the result as a CORBA wide string, the type that every
                    // String attribute of this interface uses in both directions.
                    _output.write_wstring(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    // The helper encodes the exception for the caller, and returning true marks
                    // the reply as an exception rather than a normal result; the same two steps
                    // appear in every catch block of this switch.
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 2:
            {
                try
                {
                    // In the setter pattern, the argument is read from _input before the servant
                    // method runs, so the input is fully consumed even when setBadFile then
                    // throws.
                    String bad = _input.read_wstring();
                    _obj.setBadFile(bad);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 3:
            {
                try
                {
                    // A Java long result is sent as a CORBA long long, which is 64 bits, hence
                    // write_longlong; the numeric load attributes of this interface use that width
                    // in both directions.
                    long ret = _obj.getBindSize();
                    _output.write_longlong(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 4:
            {
                try
                {
                    // read_longlong reads the 64-bit value that matches the long parameter of
                    // setBindSize.
                    long size = _input.read_longlong();
                    _obj.setBindSize(size);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
                catch (VboValidateException _exc1)
                {
                    VboValidateExceptionHelper.write(_output, _exc1);
                    return true;
                }
            }

            case 5:
            {
                try
                {
                    String ret = _obj.getControlFile();
                    _output.write_wstring(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 6:
            {
                try
                {
                    // The control file name arrives as a wide string, and this case applies no
                    // check to it; any rule on the value is enforced only inside setControlFile.
                    String ctl = _input.read_wstring();
                    _obj.setControlFile(ctl);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 7:
            {
                try
                {
                    String ret = _obj.getDataFile();
                    _output.write_wstring(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 8:
            {
                try
                {
                    String data = _input.read_wstring();
                    _obj.setDataFile(data);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 9:
            {
                try
                {
                    // Boolean attributes use write_boolean and read_boolean, which take one octet
                    // each in CDR encoding.
                    boolean ret = _obj.getIsDirect();
                    _output.write_boolean(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 10:
            {
                try
                {
                    // This case calls setDirect, whose name lacks the Is that the case 9 getter
                    // carries; the two are paired only by their case numbers and the _methods
                    // table.
                    boolean is = _input.read_boolean();
                    _obj.setDirect(is);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 11:
            {
                try
                {
                    String ret = _obj.getDiscardFile();
                    _output.write_wstring(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 12:
            {
                try
                {
                    // The discard file name is forwarded as read, with the same single catch as
                    // the other string setters.
                    String discardFile = _input.read_wstring();
                    _obj.setDiscardFile(discardFile);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 13:
            {
                try
                {
                    long ret = _obj.getDiscardMax();
                    _output.write_longlong(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 14:
            {
                try
                {
                    // Unlike the size setters in cases 4 and 28, setDiscardMax declares only
                    // VboInsufficientInitException, so no value check can reach the caller as a
                    // VboValidateException.
                    long max = _input.read_longlong();
                    _obj.setDiscardMax(max);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 15:
            {
                try
                {
                    long ret = _obj.getErrors();
                    _output.write_longlong(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 16:
            {
                try
                {
                    // This case adds no range check, so any 64-bit value, zero and negative
                    // numbers included, reaches setErrors unchanged.
                    long num = _input.read_longlong();
                    _obj.setErrors(num);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 17:
            {
                try
                {
                    String ret = _obj.getFile();
                    _output.write_wstring(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 18:
            {
                try
                {
                    // Cases 18 and 24 both read a variable named file but feed different setters,
                    // setFile here and setParameterFile there; only the case number tells them
                    // apart.
                    String file = _input.read_wstring();
                    _obj.setFile(file);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 19:
            {
                try
                {
                    long ret = _obj.getLoad();
                    _output.write_longlong(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 20:
            {
                try
                {
                    // setLoad receives the raw 64-bit count; zero or negative values pass through
                    // untouched and are accepted or refused only by the servant.
                    long l = _input.read_longlong();
                    _obj.setLoad(l);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 21:
            {
                try
                {
                    String ret = _obj.getLogFile();
                    _output.write_wstring(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 22:
            {
                try
                {
                    // The log file name follows the same read-then-call order as the other string
                    // setters.
                    String log = _input.read_wstring();
                    _obj.setLogFile(log);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 23:
            {
                try
                {
                    String ret = _obj.getParameterFile();
                    _output.write_wstring(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 24:
            {
                try
                {
                    String file = _input.read_wstring();
                    _obj.setParameterFile(file);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 25:
            {
                try
                {
                    // This getter has the same shape as case 9, pairing a boolean getter named
                    // getIs with a setter named without the Is, here setParallel in case 26.
                    boolean ret = _obj.getIsParallel();
                    _output.write_boolean(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 26:
            {
                try
                {
                    boolean is = _input.read_boolean();
                    _obj.setParallel(is);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 27:
            {
                try
                {
                    long ret = _obj.getReadSize();
                    _output.write_longlong(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 28:
            {
                try
                {
                    // This case has the same two-catch shape as case 4: a VboValidateException
                    // from setReadSize is encoded and true is returned, while a normal void return
                    // writes nothing.
                    long size = _input.read_longlong();
                    _obj.setReadSize(size);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
                catch (VboValidateException _exc1)
                {
                    VboValidateExceptionHelper.write(_output, _exc1);
                    return true;
                }
            }

            case 29:
            {
                try
                {
                    long ret = _obj.getRows();
                    _output.write_longlong(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 30:
            {
                try
                {
                    // For example, a request for MethodPointer("setRows", 0, 30) reaches this case
                    // with opnum 30. Eight bytes are read as nrows, say 5000, and setRows(5000)
                    // runs. If it returns, the reply stays empty and false is returned; if it
                    // throws VboValidateException, the first catch does not match and the second
                    // encodes it and returns true.
                    long nrows = _input.read_longlong();
                    _obj.setRows(nrows);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
                catch (VboValidateException _exc1)
                {
                    VboValidateExceptionHelper.write(_output, _exc1);
                    return true;
                }
            }

            case 31:
            {
                try
                {
                    long ret = _obj.getSkip();
                    _output.write_longlong(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 32:
            {
                try
                {
                    // The skip count is read as 64 bits and passed on with no check, the same as
                    // the load and error counts.
                    long skip = _input.read_longlong();
                    _obj.setSkip(skip);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 33:
            {
                try
                {
                    boolean ret = _obj.getIsSkipUnusableIndexes();
                    _output.write_boolean(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 34:
            {
                try
                {
                    // Both index-related flags, here and in case 36, are single booleans read and
                    // forwarded with no link between them in this switch.
                    boolean is = _input.read_boolean();
                    _obj.setSkipUnusableIndexes(is);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 35:
            {
                try
                {
                    boolean ret = _obj.getIsSkipIndexMaintenance();
                    _output.write_boolean(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 36:
            {
                try
                {
                    boolean is = _input.read_boolean();
                    _obj.setSkipIndexMaintenance(is);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 37:
            {
                try
                {
                    String ret = _obj.getUserID();
                    _output.write_wstring(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 38:
            {
                try
                {
                    // The user ID and the user name in case 40 are separate wide-string
                    // attributes, each with its own getter and setter pair.
                    String userID = _input.read_wstring();
                    _obj.setUserID(userID);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 39:
            {
                try
                {
                    String ret = _obj.getUserName();
                    _output.write_wstring(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 40:
            {
                try
                {
                    String userName = _input.read_wstring();
                    _obj.setUserName(userName);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 41:
            {
                try
                {
                    String ret = _obj.getLoadType();
                    _output.write_wstring(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 42:
            {
                try
                {
                    // setLoadType takes a wide string and may reject it with VboValidateException;
                    // the values it accepts are defined only by the servant.
                    String ltype = _input.read_wstring();
                    _obj.setLoadType(ltype);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
                catch (VboValidateException _exc1)
                {
                    VboValidateExceptionHelper.write(_output, _exc1);
                    return true;
                }
            }

            case 43:
            {
                try
                {
                    // The get/set pairing ends at case 42: from case 43 on, getters, generators
                    // and read-only queries follow in the order they appear in _methods.
                    String ret = _obj.getTCLScript();
                    _output.write_wstring(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 44:
            {
                try
                {
                    // generateTCLScript takes no argument and returns nothing, so _input is not
                    // read and _output stays empty on success; the result is exposed through
                    // getTCLScript in case 43.
                    _obj.generateTCLScript();
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 45:
            {
                try
                {
                    String ret = _obj.getParameterCmdFile();
                    _output.write_wstring(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 46:
            {
                try
                {
                    // This case reads and writes nothing on success, but the generator may fail
                    // validation, and that failure is encoded like the setters in cases 4, 28, 30
                    // and 42.
                    _obj.generateParameterCmdFile();
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
                catch (VboValidateException _exc1)
                {
                    VboValidateExceptionHelper.write(_output, _exc1);
                    return true;
                }
            }

            case 47:
            {
                try
                {
                    // generateSummary is a separate operation from getSummary in case 48, and the
                    // switch imposes no order between them; any required calling order is kept by
                    // the servant.
                    _obj.generateSummary();
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 48:
            {
                try
                {
                    String ret = _obj.getSummary();
                    _output.write_wstring(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 49:
            {
                try
                {
                    boolean ret = _obj.getIsAdvancedMode();
                    _output.write_boolean(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 50:
            {
                try
                {
                    // setAdvancedMode pairs with getIsAdvancedMode in case 49, following the
                    // getter-first numbering that resumes here.
                    boolean fl = _input.read_boolean();
                    _obj.setAdvancedMode(fl);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 51:
            {
                try
                {
                    String ret = _obj.getVersion();
                    _output.write_wstring(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 52:
            {
                try
                {
                    // The version is sent as a wide string in both directions, in case 51 and
                    // here, and this case does not interpret it.
                    String ver = _input.read_wstring();
                    _obj.setVersion(ver);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 53:
            {
                try
                {
                    boolean ret = _obj.getSMPIgnore();
                    _output.write_boolean(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 54:
            {
                try
                {
                    boolean ignore = _input.read_boolean();
                    _obj.setSMPIgnore(ignore);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 55:
            {
                try
                {
                    // This is a read-only query with no matching setter in this interface; cases
                    // 55 and 56 are the last VbonLoad operations.
                    boolean ret = _obj.getIs813orHigher();
                    _output.write_boolean(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            case 56:
            {
                try
                {
                    boolean ret = _obj.isEnterpriseEdition();
                    _output.write_boolean(ret);
                    return false;
                }
                catch (VboInsufficientInitException _exc0)
                {
                    VboInsufficientInitExceptionHelper.write(_output, _exc0);
                    return true;
                }
            }

            // End Operations of: oracle.sysman.vbo.vbon.VbonLoad
                default:
                // Any opnum outside 0 to 56, negative ones included, raises CORBA MARSHAL, an
                // unchecked SystemException, instead of returning a boolean.
                throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * This is the entry point for a dispatched request: _m.interface_id selects which interface's
     * operation set applies, and _m.method_id becomes the opnum within it. Every branch passes
     * _this(), so all operations, inherited ones included, run on this one servant, and the
     * boolean result carries the same meaning as in the static _execute.
     */
    public boolean _execute(org.omg.CORBA.portable.MethodPointer _m, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output)
    {
        // Interface ids 0 to 4 follow the order of __ids and the section order in _methods: 0 is
        // VbonLoad, 1 VboDBJobObject, 2 VboDBObject, 3 VboObject and 4 ServerObject.
        switch(_m.interface_id)
        {
            case 0:
            // Interface 0 is handled by this class's own static switch.
            return _execute(_this(), _m.method_id, _input, _output);

            case 1:
            // For example, MethodPointer("setJobName", 1, 1) comes here and is handled as method 1
            // of the VboDBJobObject skeleton.
            return oracle.sysman.vbo._VboDBJobObjectImplBase._execute(_this(), _m.method_id, _input, _output);

            case 2:
            // Database queries such as executeQuery, which is (2, 9), are decoded by the
            // VboDBObject skeleton.
            return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), _m.method_id, _input, _output);

            case 3:
            // Operations such as init (3, 0) and applyDiffs (3, 7) are decoded by the VboObject
            // skeleton.
            return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), _m.method_id, _input, _output);

            case 4:
            // For example, commit is (4, 3), so _ServerObjectImplBase._execute receives opnum 3
            // with this servant.
            return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), _m.method_id, _input, _output);

            default:
            // An unknown interface id fails with MARSHAL, the same as an unknown opnum in the
            // static switch.
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * Returns the repository ids of this interface and its four base interfaces, most derived
     * first; the array returned is the single static instance held by the class.
     */
    public java.lang.String[] _ids()
    {
        return __ids;
    }

    /**
     * Index order matters: position n holds the repository id for interface id n in _methods and
     * in the switch of the instance _execute.
     */
    private static java.lang.String[] __ids = {
        "IDL:oracle/sysman/vbo/vbon/VbonLoad:1.0", 
        "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", 
        "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
        "IDL:oracle/sysman/vbo/VboObject:1.0", 
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0", 
        };

    /**
     * Builds a new table of 128 entries on each call. Each entry pairs an operation name with its
     * interface id and method id, and these are the interface_id and method_id fields that the
     * instance _execute switches on. By section, VbonLoad has 57 entries, VboDBJobObject 33,
     * VboDBObject 18, VboObject 8 and ServerObject 12.
     */
    public org.omg.CORBA.portable.MethodPointer[] _methods()
    {
        // Adding a VbonLoad operation needs both a new entry here with the next method id under
        // interface 0 and a new case with that number in the static switch; within each section,
        // the method ids run from 0 without gaps.
        return new org.omg.CORBA.portable.MethodPointer[] {
            // Begin Methods of: oracle.sysman.vbo.vbon.VbonLoad
            new org.omg.CORBA.portable.MethodPointer("saveSelectiveState", 0, 0),
            new org.omg.CORBA.portable.MethodPointer("getBadFile", 0, 1),
            new org.omg.CORBA.portable.MethodPointer("setBadFile", 0, 2),
            new org.omg.CORBA.portable.MethodPointer("getBindSize", 0, 3),
            new org.omg.CORBA.portable.MethodPointer("setBindSize", 0, 4),
            new org.omg.CORBA.portable.MethodPointer("getControlFile", 0, 5),
            new org.omg.CORBA.portable.MethodPointer("setControlFile", 0, 6),
            new org.omg.CORBA.portable.MethodPointer("getDataFile", 0, 7),
            new org.omg.CORBA.portable.MethodPointer("setDataFile", 0, 8),
            new org.omg.CORBA.portable.MethodPointer("getIsDirect", 0, 9),
            new org.omg.CORBA.portable.MethodPointer("setDirect", 0, 10),
            new org.omg.CORBA.portable.MethodPointer("getDiscardFile", 0, 11),
            new org.omg.CORBA.portable.MethodPointer("setDiscardFile", 0, 12),
            new org.omg.CORBA.portable.MethodPointer("getDiscardMax", 0, 13),
            new org.omg.CORBA.portable.MethodPointer("setDiscardMax", 0, 14),
            new org.omg.CORBA.portable.MethodPointer("getErrors", 0, 15),
            new org.omg.CORBA.portable.MethodPointer("setErrors", 0, 16),
            new org.omg.CORBA.portable.MethodPointer("getFile", 0, 17),
            new org.omg.CORBA.portable.MethodPointer("setFile", 0, 18),
            new org.omg.CORBA.portable.MethodPointer("getLoad", 0, 19),
            new org.omg.CORBA.portable.MethodPointer("setLoad", 0, 20),
            new org.omg.CORBA.portable.MethodPointer("getLogFile", 0, 21),
            new org.omg.CORBA.portable.MethodPointer("setLogFile", 0, 22),
            new org.omg.CORBA.portable.MethodPointer("getParameterFile", 0, 23),
            new org.omg.CORBA.portable.MethodPointer("setParameterFile", 0, 24),
            new org.omg.CORBA.portable.MethodPointer("getIsParallel", 0, 25),
            new org.omg.CORBA.portable.MethodPointer("setParallel", 0, 26),
            new org.omg.CORBA.portable.MethodPointer("getReadSize", 0, 27),
            new org.omg.CORBA.portable.MethodPointer("setReadSize", 0, 28),
            new org.omg.CORBA.portable.MethodPointer("getRows", 0, 29),
            new org.omg.CORBA.portable.MethodPointer("setRows", 0, 30),
            new org.omg.CORBA.portable.MethodPointer("getSkip", 0, 31),
            new org.omg.CORBA.portable.MethodPointer("setSkip", 0, 32),
            new org.omg.CORBA.portable.MethodPointer("getIsSkipUnusableIndexes", 0, 33),
            new org.omg.CORBA.portable.MethodPointer("setSkipUnusableIndexes", 0, 34),
            new org.omg.CORBA.portable.MethodPointer("getIsSkipIndexMaintenance", 0, 35),
            new org.omg.CORBA.portable.MethodPointer("setSkipIndexMaintenance", 0, 36),
            new org.omg.CORBA.portable.MethodPointer("getUserID", 0, 37),
            new org.omg.CORBA.portable.MethodPointer("setUserID", 0, 38),
            new org.omg.CORBA.portable.MethodPointer("getUserName", 0, 39),
            new org.omg.CORBA.portable.MethodPointer("setUserName", 0, 40),
            new org.omg.CORBA.portable.MethodPointer("getLoadType", 0, 41),
            new org.omg.CORBA.portable.MethodPointer("setLoadType", 0, 42),
            new org.omg.CORBA.portable.MethodPointer("getTCLScript", 0, 43),
            new org.omg.CORBA.portable.MethodPointer("generateTCLScript", 0, 44),
            new org.omg.CORBA.portable.MethodPointer("getParameterCmdFile", 0, 45),
            new org.omg.CORBA.portable.MethodPointer("generateParameterCmdFile", 0, 46),
            new org.omg.CORBA.portable.MethodPointer("generateSummary", 0, 47),
            new org.omg.CORBA.portable.MethodPointer("getSummary", 0, 48),
            new org.omg.CORBA.portable.MethodPointer("getIsAdvancedMode", 0, 49),
            new org.omg.CORBA.portable.MethodPointer("setAdvancedMode", 0, 50),
            new org.omg.CORBA.portable.MethodPointer("getVersion", 0, 51),
            new org.omg.CORBA.portable.MethodPointer("setVersion", 0, 52),
            new org.omg.CORBA.portable.MethodPointer("getSMPIgnore", 0, 53),
            new org.omg.CORBA.portable.MethodPointer("setSMPIgnore", 0, 54),
            new org.omg.CORBA.portable.MethodPointer("getIs813orHigher", 0, 55),
            new org.omg.CORBA.portable.MethodPointer("isEnterpriseEdition", 0, 56),
            // Begin Methods of: oracle.sysman.vbo.VboDBJobObject
            new org.omg.CORBA.portable.MethodPointer("getJobName", 1, 0),
            new org.omg.CORBA.portable.MethodPointer("setJobName", 1, 1),
            new org.omg.CORBA.portable.MethodPointer("getJobDescription", 1, 2),
            new org.omg.CORBA.portable.MethodPointer("setJobDescription", 1, 3),
            new org.omg.CORBA.portable.MethodPointer("getTargets", 1, 4),
            new org.omg.CORBA.portable.MethodPointer("setTargets", 1, 5),
            new org.omg.CORBA.portable.MethodPointer("getCommitMode", 1, 6),
            new org.omg.CORBA.portable.MethodPointer("setCommitMode", 1, 7),
            new org.omg.CORBA.portable.MethodPointer("getScript", 1, 8),
            new org.omg.CORBA.portable.MethodPointer("setScript", 1, 9),
            new org.omg.CORBA.portable.MethodPointer("getInputFileData", 1, 10),
            new org.omg.CORBA.portable.MethodPointer("setInputFileData", 1, 11),
            new org.omg.CORBA.portable.MethodPointer("getParameters", 1, 12),
            new org.omg.CORBA.portable.MethodPointer("setParameters", 1, 13),
            new org.omg.CORBA.portable.MethodPointer("getScheduleToken", 1, 14),
            new org.omg.CORBA.portable.MethodPointer("setScheduleToken", 1, 15),
            new org.omg.CORBA.portable.MethodPointer("initObjectForJob", 1, 16),
            new org.omg.CORBA.portable.MethodPointer("serializeObjectForJob", 1, 17),
            new org.omg.CORBA.portable.MethodPointer("isShowIntroPage", 1, 18),
            new org.omg.CORBA.portable.MethodPointer("setShowIntroPage", 1, 19),
            new org.omg.CORBA.portable.MethodPointer("getTclForDebugPuts", 1, 20),
            new org.omg.CORBA.portable.MethodPointer("isTclModeDebug", 1, 21),
            new org.omg.CORBA.portable.MethodPointer("setTclModeDebug", 1, 22),
            new org.omg.CORBA.portable.MethodPointer("isDescriptionFieldChanged", 1, 23),
            new org.omg.CORBA.portable.MethodPointer("setDescriptionFieldChanged", 1, 24),
            new org.omg.CORBA.portable.MethodPointer("getTargetTypes", 1, 25),
            new org.omg.CORBA.portable.MethodPointer("setTargetTypes", 1, 26),
            new org.omg.CORBA.portable.MethodPointer("getAllTargetsOfTypeDatabase", 1, 27),
            new org.omg.CORBA.portable.MethodPointer("setAllTargetsOfTypeDatabase", 1, 28),
            new org.omg.CORBA.portable.MethodPointer("setDirectExecuteMode", 1, 29),
            new org.omg.CORBA.portable.MethodPointer("getDirectExecuteMode", 1, 30),
            new org.omg.CORBA.portable.MethodPointer("getOther", 1, 31),
            new org.omg.CORBA.portable.MethodPointer("setOther", 1, 32),
            // Begin Methods of: oracle.sysman.vbo.VboDBObject
            new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0),
            new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1),
            new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2),
            new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3),
            new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4),
            new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5),
            new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6),
            new org.omg.CORBA.portable.MethodPointer("setObjectList", 2, 7),
            new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 2, 8),
            new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 9),
            new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 10),
            new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 11),
            new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 12),
            new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 13),
            new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 14),
            new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 15),
            new org.omg.CORBA.portable.MethodPointer("setSession", 2, 16),
            new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 17),
            // Begin Methods of: oracle.sysman.vbo.VboObject
            new org.omg.CORBA.portable.MethodPointer("init", 3, 0),
            new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1),
            new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2),
            new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3),
            new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4),
            new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5),
            new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6),
            new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7),
            // Begin Methods of: oracle.sysman.emSDK.adminObj.server.ServerObject
            new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0),
            new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1),
            new org.omg.CORBA.portable.MethodPointer("revert", 4, 2),
            new org.omg.CORBA.portable.MethodPointer("commit", 4, 3),
            new org.omg.CORBA.portable.MethodPointer("remove", 4, 4),
            new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5),
            new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6),
            new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7),
            new org.omg.CORBA.portable.MethodPointer("setName", 4, 8),
            new org.omg.CORBA.portable.MethodPointer("getName", 4, 9),
            new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10),
            new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11),
            };
    }

    /**
     * Returns this servant typed as VbonLoad; every branch of the instance _execute passes it as
     * the target object.
     */
    public oracle.sysman.vbo.vbon.VbonLoad _this()
    {
        return this;
    }

    /**
     * This is a VboObject operation, (3, 7), reached through the VboObject skeleton rather than
     * through this class's switch.
     */
    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    /**
     * This is a ServerObject operation, (4, 11), and declares no checked exception.
     */
    public abstract void cleanUp();

    /**
     * This is a ServerObject operation, (4, 3); its three declared exceptions come from the server
     * package rather than the Vbo variants that the VbonLoad operations use.
     */
    public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    /**
     * This is (2, 5) in the VboDBObject section and declares the database exceptions
     * VdbSQLException and VdbLostConnectionException, as the other query methods of that section
     * do.
     */
    public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

    /**
     * This is (2, 11); it is the validation entry of the VboDBObject section and is separate from
     * the per-setter VboValidateException checks that the VbonLoad cases encode.
     */
    public abstract void doValidate() throws VboValidateException;

    /**
     * This is (2, 9), and its variant with bind values, executeQueryWithBinds, is (2, 10); both
     * return a two-dimensional String array.
     */
    public abstract String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException,
            VdbLostConnectionException;

    /**
     * Implements case 46; a VboValidateException thrown here reaches the caller through the second
     * catch of that case.
     */
    public abstract void generateParameterCmdFile() throws VboInsufficientInitException, VboValidateException;

    /**
     * This is (2, 15); the IntHolder is a CORBA out parameter whose value the implementation sets
     * alongside the returned String.
     */
    public abstract String generateReport(int reportType, int reportFormat, String reportArgs, IntHolder result)
            throws VboInitFailureException;

    /**
     * Implements case 47, which takes no input and returns nothing to the caller.
     */
    public abstract void generateSummary() throws VboInsufficientInitException;

    /**
     * Implements case 44; its only declared failure is VboInsufficientInitException.
     */
    public abstract void generateTCLScript() throws VboInsufficientInitException;

    public abstract String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException;

    /**
     * Implements case 1, whose result is sent as a wide string.
     */
    public abstract String getBadFile() throws VboInsufficientInitException;

    /**
     * Implements case 3, whose result is sent as a 64-bit long long.
     */
    public abstract long getBindSize() throws VboInsufficientInitException;

    /**
     * This is (2, 17); it declares SessionNotFoundException, unlike the other getters of its
     * section, and pairs with setSession at (2, 16).
     */
    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    public abstract int getCommitMode() throws VboInsufficientInitException;

    /**
     * Implements case 5, the getter paired with setControlFile in case 6.
     */
    public abstract String getControlFile() throws VboInsufficientInitException;

    public abstract String getDBName();

    public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDBUsername();

    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    /**
     * Implements case 7, the getter paired with setDataFile in case 8.
     */
    public abstract String getDataFile() throws VboInsufficientInitException;

    public abstract String getDefinitionText() throws VboInsufficientInitException;

    public abstract boolean getDirectExecuteMode() throws VboInsufficientInitException;

    /**
     * Implements case 11, the getter paired with setDiscardFile in case 12.
     */
    public abstract String getDiscardFile() throws VboInsufficientInitException;

    /**
     * Implements case 13; the value is carried as 64 bits in both directions.
     */
    public abstract long getDiscardMax() throws VboInsufficientInitException;

    public abstract long getErrors() throws VboInsufficientInitException;

    public abstract String getFile() throws VboInsufficientInitException;

    public abstract String[] getInputFileData() throws VboInsufficientInitException;

    /**
     * Implements case 55, a read-only boolean query.
     */
    public abstract boolean getIs813orHigher() throws VboInsufficientInitException;

    public abstract boolean getIsAdvancedMode() throws VboInsufficientInitException;

    /**
     * Implements case 9; its setter in case 10 is named setDirect.
     */
    public abstract boolean getIsDirect() throws VboInsufficientInitException;

    public abstract boolean getIsParallel() throws VboInsufficientInitException;

    public abstract boolean getIsSkipIndexMaintenance() throws VboInsufficientInitException;

    public abstract boolean getIsSkipUnusableIndexes() throws VboInsufficientInitException;

    public abstract String getJobDescription() throws VboInsufficientInitException;

    public abstract String getJobName() throws VboInsufficientInitException;

    /**
     * Implements case 19, which is paired with setLoad in case 20.
     */
    public abstract long getLoad() throws VboInsufficientInitException;

    /**
     * Implements case 41; the setter in case 42 may refuse a value, while this getter only
     * declares VboInsufficientInitException.
     */
    public abstract String getLoadType() throws VboInsufficientInitException;

    public abstract String getLogFile() throws VboInsufficientInitException;

    public abstract String getName();

    public abstract byte[] getObjectMods();

    public abstract String getOther() throws VboInsufficientInitException;

    public abstract String getParameterCmdFile() throws VboInsufficientInitException;

    public abstract String getParameterFile() throws VboInsufficientInitException;

    public abstract String getParameters() throws VboInsufficientInitException;

    public abstract long getReadSize() throws VboInsufficientInitException;

    public abstract String getRemoveWarning();

    /**
     * Implements case 29, which is paired with the validating setRows in case 30.
     */
    public abstract long getRows() throws VboInsufficientInitException;

    public abstract boolean getSMPIgnore() throws VboInsufficientInitException;

    public abstract String getSQLText() throws VboInsufficientInitException;

    public abstract String getScheduleToken() throws VboInsufficientInitException;

    public abstract String getScript() throws VboInsufficientInitException;

    public abstract long getSkip() throws VboInsufficientInitException;

    /**
     * Implements case 48; its value is written as a wide string.
     */
    public abstract String getSummary() throws VboInsufficientInitException;

    /**
     * Implements case 43; the text is produced by generateTCLScript in case 44, which is a
     * separate remote call.
     */
    public abstract String getTCLScript() throws VboInsufficientInitException;

    public abstract String[] getTargetTypes() throws VboInsufficientInitException;

    public abstract String[] getTargets() throws VboInsufficientInitException;

    public abstract String getTclForDebugPuts();

    public abstract String getUserID() throws VboInsufficientInitException;

    public abstract String getUserName() throws VboInsufficientInitException;

    public abstract String getVersion() throws VboInsufficientInitException;

    public abstract boolean hasAdditionalDbappsPrivs();

    /**
     * This is VboObject's init, (3, 0), distinct from ServerObject's initialize at (4, 0), and it
     * declares the Vbo variant of the init failure exception.
     */
    public abstract void init(int mode) throws VboInitFailureException;

    public abstract void initObjectForJob(byte[] data);

    /**
     * This is ServerObject's initialize, (4, 0); it declares InitFailureException from the server
     * package.
     */
    public abstract void initialize(int mode) throws InitFailureException;

    public abstract boolean isBatchUpdateMode();

    public abstract boolean isCreating();

    public abstract boolean isDescriptionFieldChanged();

    /**
     * Implements case 56, the last VbonLoad operation and a read-only boolean query.
     */
    public abstract boolean isEnterpriseEdition() throws VboInsufficientInitException;

    public abstract boolean isModified();

    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

    /**
     * This is (1, 18) and takes a page name and a user name; it is paired with setShowIntroPage at
     * (1, 19).
     */
    public abstract boolean isShowIntroPage(String pageName, String userName) throws VboInsufficientInitException;

    public abstract boolean isTclModeDebug();

    public abstract void reinit() throws VboInitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    public abstract void revert();

    /**
     * This is (3, 4) and compares against a VboObject, while sameDataSourceObject at (4, 10)
     * compares against a ServerObject.
     */
    public abstract boolean sameBaseObject(VboObject other);

    public abstract boolean sameDataSourceObject(ServerObject other);

    /**
     * Implements case 0, the only VbonLoad operation with no declared exception, which is why that
     * case has no catch block.
     */
    public abstract void saveSelectiveState(int state);

    public abstract byte[] serializeObjectForJob();

    public abstract void setAdvancedMode(boolean advanced) throws VboInsufficientInitException;

    public abstract void setAllTargetsOfTypeDatabase(String[] targets) throws VboInsufficientInitException;

    public abstract void setBadFile(String bad) throws VboInsufficientInitException;

    /**
     * Implements case 4; a VboValidateException thrown here is encoded by the second catch of that
     * case.
     */
    public abstract void setBindSize(long size) throws VboInsufficientInitException, VboValidateException;

    public abstract void setCommitMode(int mode) throws VboInsufficientInitException;

    public abstract void setControlFile(String ctl) throws VboInsufficientInitException;

    public abstract void setDataFile(String data) throws VboInsufficientInitException;

    public abstract void setDescriptionFieldChanged(boolean changed);

    public abstract void setDirect(boolean is) throws VboInsufficientInitException;

    public abstract void setDirectExecuteMode(boolean mode);

    public abstract void setDiscardFile(String discardFile) throws VboInsufficientInitException;

    public abstract void setDiscardMax(long max) throws VboInsufficientInitException;

    public abstract void setErrors(long num) throws VboInsufficientInitException;

    public abstract void setFile(String file) throws VboInsufficientInitException;

    public abstract void setInputFileData(String[] data) throws VboInsufficientInitException;

    public abstract void setJobDescription(String description) throws VboInsufficientInitException;

    public abstract void setJobName(String name) throws VboInsufficientInitException;

    public abstract void setLoad(long count) throws VboInsufficientInitException;

    /**
     * Implements case 42, where the wide-string argument is read before this is called.
     */
    public abstract void setLoadType(String ltype) throws VboInsufficientInitException, VboValidateException;

    public abstract void setLogFile(String log) throws VboInsufficientInitException;

    public abstract void setName(String name);

    public abstract void setObjectList(String[] objects);

    public abstract void setOther(String other) throws VboInsufficientInitException;

    public abstract void setParallel(boolean is) throws VboInsufficientInitException;

    public abstract void setParameterFile(String file) throws VboInsufficientInitException;

    public abstract void setParameters(String parameters) throws VboInsufficientInitException;

    /**
     * Implements case 28, one of the four setters whose validation failures are encoded for the
     * caller.
     */
    public abstract void setReadSize(long size) throws VboInsufficientInitException, VboValidateException;

    /**
     * Implements case 30; the worked trace at that case shows how its two exceptions are told
     * apart.
     */
    public abstract void setRows(long nrows) throws VboInsufficientInitException, VboValidateException;

    public abstract void setSMPIgnore(boolean ignore) throws VboInsufficientInitException;

    public abstract void setScheduleToken(String token) throws VboInsufficientInitException;

    public abstract void setScript(String script) throws VboInsufficientInitException;

    /**
     * This is (2, 16); it pairs with getCORBASession at (2, 17).
     */
    public abstract void setSession(VboServer server, VdbCORBASession session);

    /**
     * This is (1, 19); it takes the same page and user pair as isShowIntroPage plus the flag to
     * store.
     */
    public abstract void setShowIntroPage(String pageName, String userName, boolean show)
            throws VboInsufficientInitException;

    public abstract void setSkip(long skip) throws VboInsufficientInitException;

    public abstract void setSkipIndexMaintenance(boolean is) throws VboInsufficientInitException;

    public abstract void setSkipUnusableIndexes(boolean is) throws VboInsufficientInitException;

    public abstract void setTargetTypes(String[] types) throws VboInsufficientInitException;

    public abstract void setTargets(String[] targets) throws VboInsufficientInitException;

    public abstract void setTclModeDebug(boolean debug);

    public abstract void setUserID(String userID) throws VboInsufficientInitException;

    public abstract void setUserName(String userName) throws VboInsufficientInitException;

    public abstract void setVersion(String ver) throws VboInsufficientInitException;

    public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    public abstract void useSimpleDiff(boolean simple);

    /**
     * This is (2, 13) and returns an int rather than a boolean; the meaning of its values is set
     * by the implementation.
     */
    public abstract int userHasSYSDBAPrivilege();

    /**
     * If the Skeleton toString throws a CORBA SystemException, a fixed text naming the interface
     * is returned instead, so that exception never escapes toString.
     */
    public java.lang.String toString()
    {
        try
        {
            return super.toString();
        }
        catch(org.omg.CORBA.SystemException _ex)
        {
            // This fixed text is returned only on the SystemException path; every other outcome
            // comes from the Skeleton toString.
            return "Unbound instance of oracle.sysman.vbo.vbon.VbonLoad";
        }
    }

    /**
     * Passes the name to the Skeleton constructor; _wrapper stays null, as it does with the
     * no-argument constructor.
     */
    protected _VbonLoadImplBase(java.lang.String name)
    {
        super(name);
    }
} // End of Interface: VbonLoad
