/*
 * Receives remote calls on the VbosLobInterface operations, which read and change per-column LOB
 * storage settings (chunk, chunk unit, pct version, cache, logging, in-row storage, tablespace)
 * and related flags. A concrete subclass supplies the abstract operations. The instance _execute
 * accepts only interface_id 0 and passes method_id to the static _execute. That method reads the
 * arguments from the input stream, calls the implementation, and writes the result or a declared
 * exception to the output stream. The case numbers must agree with the method_ids in _methods, and
 * the reads and writes in each case must match the order the client marshals them in.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * _VbosLobInterfaceImplBase is a Skeleton
 * used to implement interface oracle.sysman.vbo.vbos.VbosLobInterface
 */


public abstract class _VbosLobInterfaceImplBase extends Skeleton implements VbosLobInterface
{
    protected VbosLobInterface _wrapper = null;
    
    /**
     * Default constructor; all binding is left to the Skeleton base class.
     */
    public _VbosLobInterfaceImplBase()
    {
        super();
    }
    
    
    /**
     * Passes the POA name to the Skeleton base constructor for objects that are registered under a
     * named POA.
     */
    protected _VbosLobInterfaceImplBase (String namedPOA)
    {
        super(namedPOA);
    }
    
    
    /**
     * Returns true only when a declared user exception was caught and written to output, and false
     * after a normal reply. Exceptions that an operation does not declare are not caught, so they
     * propagate out of this method. Arguments are unmarshalled before the call, and the result is
     * marshalled only after the call returns, so a caught exception leaves no partial result in
     * the stream.
     */
    public static boolean _execute (
        VbosLobInterface impl, int opnum,
        InputStream input, OutputStream output)
    {
        // opnum is the method_id from _methods: 0 for getLobColumns up to 25 for
        // getLobColumnsForCM.
        switch (opnum)
        {
            // A String[] result is written through stringSeqHelper as a sequence of strings; the
            // operation takes no arguments, so nothing is read from input.
            case 0:
            {
                try
                {
                    String[] __result = null;
                    __result = impl.getLobColumns();
                    stringSeqHelper.write(output, __result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
                {
                    // The exception is marshalled in place of the result, and returning true skips
                    // the final return false, which tells the caller this reply carries a user
                    // exception.
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _ex);
                    return true;
                }
                // Breaking out of the switch leads to return false, which marks a normal reply.
                break;
            }
            
            // addLobStorageItem declares VboInitFailureException rather than the
            // VboInsufficientInitException that the other per-column operations use, so a
            // different helper writes the exception.
            case 1:
            {
                try
                {
                    String dsName = input.read_wstring(  );
                    impl.addLobStorageItem(dsName);
                }
                catch (oracle.sysman.vbo.VboInitFailureException _ex)
                {
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            // The result is an object of type VbosLobDSIX, so VbosLobDSIXHelper marshals it
            // instead of a primitive write.
            case 2:
            {
                try
                {
                    String column = input.read_wstring(  );
                    VbosLobDSIX __result = null;
                    __result = impl.getDSStorageObj(column);
                    VbosLobDSIXHelper.write(output, __result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            // Cases 3 to 9 are per-column getters: each reads the column name as a wide string and
            // writes one result with the stream primitive that matches the declared return type.
            case 3:
            {
                try
                {
                    String column = input.read_wstring(  );
                    String __result = null;
                    __result = impl.getLobChunk(column);
                    output.write_wstring(__result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            // getChunkUnit returns a short, so write_short is used; the result starts at 0 but is
            // always overwritten before the write, because an exception jumps to the catch block.
            case 4:
            {
                try
                {
                    String column = input.read_wstring(  );
                    short __result = (short)0;
                    __result = impl.getChunkUnit(column);
                    output.write_short(__result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            case 5:
            {
                try
                {
                    String column = input.read_wstring(  );
                    String __result = null;
                    __result = impl.getLobPctVersion(column);
                    output.write_wstring(__result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            // Cases 6 to 8 write a boolean result for the column named by the argument.
            case 6:
            {
                try
                {
                    String column = input.read_wstring(  );
                    boolean __result = false;
                    __result = impl.getLobCache(column);
                    output.write_boolean(__result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            case 7:
            {
                try
                {
                    String column = input.read_wstring(  );
                    boolean __result = false;
                    __result = impl.getLobLogging(column);
                    output.write_boolean(__result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            case 8:
            {
                try
                {
                    String column = input.read_wstring(  );
                    boolean __result = false;
                    __result = impl.getLobEnableStorageInRow(column);
                    output.write_boolean(__result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            case 9:
            {
                try
                {
                    String column = input.read_wstring(  );
                    String __result = null;
                    __result = impl.getLobTableSpace(column);
                    output.write_wstring(__result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            // Cases 10 to 16 are per-column setters: each reads the column name and then the new
            // value, and writes nothing on success because the operations return void.
            case 10:
            {
                try
                {
                    String column = input.read_wstring(  );
                    String chunk = input.read_wstring(  );
                    impl.setLobChunk(column, chunk);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            // For example, a call to setChunkUnit arrives as method_id 11 with a wide string
            // column followed by a short, and the two reads must happen in that order for the
            // stream to decode correctly.
            case 11:
            {
                try
                {
                    String column = input.read_wstring(  );
                    short unit = input.read_short(  );
                    impl.setChunkUnit(column, unit);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            case 12:
            {
                try
                {
                    String column = input.read_wstring(  );
                    String pctVersion = input.read_wstring(  );
                    impl.setLobPctVersion(column, pctVersion);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            // Cases 13 to 15 read the new value as a boolean after the column name.
            case 13:
            {
                try
                {
                    String column = input.read_wstring(  );
                    boolean cache = input.read_boolean(  );
                    impl.setLobCache(column, cache);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            case 14:
            {
                try
                {
                    String column = input.read_wstring(  );
                    boolean logging = input.read_boolean(  );
                    impl.setLobLogging(column, logging);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            case 15:
            {
                try
                {
                    String column = input.read_wstring(  );
                    boolean enableStorageInRow = input.read_boolean(  );
                    impl.setLobEnableStorageInRow(column, enableStorageInRow);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            case 16:
            {
                try
                {
                    String column = input.read_wstring(  );
                    String tablespace = input.read_wstring(  );
                    impl.setLobTableSpace(column, tablespace);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            // isLobNew takes a column and returns a boolean, in the same shape as the getters in
            // cases 6 to 8.
            case 17:
            {
                try
                {
                    String column = input.read_wstring(  );
                    boolean __result = false;
                    __result = impl.isLobNew(column);
                    output.write_boolean(__result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            // areLobColumns reads no arguments but still declares VboInsufficientInitException, so
            // it keeps the try block.
            case 18:
            {
                try
                {
                    boolean __result = false;
                    __result = impl.areLobColumns();
                    output.write_boolean(__result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            // getAllLobsSame declares no exception, so it has no try block, and any exception it
            // throws leaves _execute uncaught.
            case 19:
            {
                boolean __result = false;
                __result = impl.getAllLobsSame();
                output.write_boolean(__result);
                break;
            }
            
            // setAllLobsSame and setNoneLobs read one boolean and can report
            // VboInitFailureException.
            case 20:
            {
                try
                {
                    boolean val = input.read_boolean(  );
                    impl.setAllLobsSame(val);
                }
                catch (oracle.sysman.vbo.VboInitFailureException _ex)
                {
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            // getNoneLobs, like case 19, has no declared exception and writes only its boolean.
            case 21:
            {
                boolean __result = false;
                __result = impl.getNoneLobs();
                output.write_boolean(__result);
                break;
            }
            
            case 22:
            {
                try
                {
                    boolean noneLobs = input.read_boolean(  );
                    impl.setNoneLobs(noneLobs);
                }
                catch (oracle.sysman.vbo.VboInitFailureException _ex)
                {
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            case 23:
            {
                boolean __result = false;
                __result = impl.getLobOverrideDefaultLogging();
                output.write_boolean(__result);
                break;
            }
            
            // setLobOverrideDefaultLogging neither returns a value nor declares an exception, so
            // the reply stays empty and the method returns false.
            case 24:
            {
                boolean logging = input.read_boolean(  );
                impl.setLobOverrideDefaultLogging(logging);
                break;
            }
            
            // getLobColumnsForCM writes its String[] through stringSeqHelper, in the same shape as
            // case 0.
            case 25:
            {
                try
                {
                    String[] __result = null;
                    __result = impl.getLobColumnsForCM();
                    stringSeqHelper.write(output, __result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _ex);
                    return true;
                }
                break;
            }
            
            // An opnum outside 0 to 25 does not name an operation, so it is rejected with a
            // MARSHAL system exception instead of a reply.
            default:
                throw new org.omg.CORBA.MARSHAL();
        }
        
        // Reached only by the break at the end of each case, that is, only after a normal reply.
        return false;
    }
    
    /**
     * VbosLobInterface has only one repository id, so interface_id 0 is the only route; the
     * method_id is forwarded unchanged as the opnum.
     */
    public boolean _execute (MethodPointer method, InputStream input,
                             OutputStream output)
    {
        switch (method.interface_id)
        {
            case 0:
                return _execute(this._this(), method.method_id, input, output);
            default:
                throw new org.omg.CORBA.MARSHAL();
        }
    }
    
    
    /**
     * The single entry sits at index 0, matching interface_id 0 in _methods and in _execute.
     */
    private static String __ids[] =
    {
        "IDL:oracle/sysman/vbo/vbos/VbosLobInterface:1.0"
    };
    
    /**
     * Returns the shared static array, not a copy.
     */
    public String[] _ids()
    {
        return __ids;
    }
    
    
    /**
     * Lists 26 operations, all under interface_id 0; each method_id equals the case number in the
     * static _execute, so an entry here cannot be reordered unless the switch is changed to match.
     */
    public MethodPointer[] _methods()
    {
        return new MethodPointer[]
        {
            new MethodPointer("getLobColumns",0,0), new MethodPointer("addLobStorageItem",0,1), new MethodPointer("getDSStorageObj",0,2), new MethodPointer("getLobChunk",0,3), new MethodPointer("getChunkUnit",0,4), new MethodPointer("getLobPctVersion",0,5), new MethodPointer("getLobCache",0,6), new MethodPointer("getLobLogging",0,7), new MethodPointer("getLobEnableStorageInRow",0,8), new MethodPointer("getLobTableSpace",0,9), new MethodPointer("setLobChunk",0,10), new MethodPointer("setChunkUnit",0,11), new MethodPointer("setLobPctVersion",0,12), new MethodPointer("setLobCache",0,13), new MethodPointer("setLobLogging",0,14), new MethodPointer("setLobEnableStorageInRow",0,15), new MethodPointer("setLobTableSpace",0,16), new MethodPointer("isLobNew",0,17), new MethodPointer("areLobColumns",0,18), new MethodPointer("getAllLobsSame",0,19), new MethodPointer("setAllLobsSame",0,20), new MethodPointer("getNoneLobs",0,21), new MethodPointer("setNoneLobs",0,22), new MethodPointer("getLobOverrideDefaultLogging",0,23), new MethodPointer("setLobOverrideDefaultLogging",0,24), new MethodPointer("getLobColumnsForCM",0,25)
        };
    }
    
    
    /**
     * Each declared exception below is the one the matching case catches and marshals; an added
     * exception type would also need a catch in _execute, or it would escape without being
     * marshalled.
     */
    public abstract String[] getLobColumns()
    throws oracle.sysman.vbo.VboInsufficientInitException;

    
    public abstract void addLobStorageItem(String dsName)
    throws oracle.sysman.vbo.VboInitFailureException;

    
    public abstract VbosLobDSIX getDSStorageObj(String column)
    throws oracle.sysman.vbo.VboInsufficientInitException;

    
    public abstract String getLobChunk(String column)
    throws oracle.sysman.vbo.VboInsufficientInitException;

    
    public abstract short getChunkUnit(String column)
    throws oracle.sysman.vbo.VboInsufficientInitException;

    
    public abstract String getLobPctVersion(String column)
    throws oracle.sysman.vbo.VboInsufficientInitException;

    
    public abstract boolean getLobCache(String column)
    throws oracle.sysman.vbo.VboInsufficientInitException;

    
    public abstract boolean getLobLogging(String column)
    throws oracle.sysman.vbo.VboInsufficientInitException;

    
    public abstract boolean getLobEnableStorageInRow(String column)
    throws oracle.sysman.vbo.VboInsufficientInitException;

    
    public abstract String getLobTableSpace(String column)
    throws oracle.sysman.vbo.VboInsufficientInitException;

    
    public abstract void setLobChunk(String column, String chunk)
    throws oracle.sysman.vbo.VboInsufficientInitException;

    
    public abstract void setChunkUnit(String column, short unit)
    throws oracle.sysman.vbo.VboInsufficientInitException;

    
    public abstract void setLobPctVersion(String column, String pctVersion)
    throws oracle.sysman.vbo.VboInsufficientInitException;

    
    public abstract void setLobCache(String column, boolean cache)
    throws oracle.sysman.vbo.VboInsufficientInitException;

    
    public abstract void setLobLogging(String column, boolean logging)
    throws oracle.sysman.vbo.VboInsufficientInitException;

    
    public abstract void setLobEnableStorageInRow(String column,
            boolean enableStorageInRow)
    throws oracle.sysman.vbo.VboInsufficientInitException;

    
    public abstract void setLobTableSpace(String column, String tablespace)
    throws oracle.sysman.vbo.VboInsufficientInitException;

    
    public abstract boolean isLobNew(String column)
    throws oracle.sysman.vbo.VboInsufficientInitException;

    
    public abstract boolean areLobColumns()
    throws oracle.sysman.vbo.VboInsufficientInitException;

    
    /**
     * The four flag accessors have no column argument; only the two setters among them declare
     * VboInitFailureException.
     */
    public abstract boolean getAllLobsSame();

    
    public abstract void setAllLobsSame(boolean val)
    throws oracle.sysman.vbo.VboInitFailureException;

    
    public abstract boolean getNoneLobs();

    
    public abstract void setNoneLobs(boolean noneLobs)
    throws oracle.sysman.vbo.VboInitFailureException;

    
    public abstract boolean getLobOverrideDefaultLogging();

    
    public abstract void setLobOverrideDefaultLogging(boolean logging);

    
    public abstract String[] getLobColumnsForCM()
    throws oracle.sysman.vbo.VboInsufficientInitException;

    
    /**
     * Returns this object as the VbosLobInterface target used by the instance _execute.
     */
    public VbosLobInterface _this()
    {
        return this;
    }
    
    
    /**
     * Catches a CORBA SystemException from the Skeleton's toString, for instance while the object
     * is not bound, and returns a fixed text instead.
     */
    public String toString()
    {
        try
        {
            return super.toString();
        }
        catch (SystemException e)
        {
            return "Unbound instance of oracle.sysman.vbo.vbos.VbosLobInterface";
        }
    }
}
