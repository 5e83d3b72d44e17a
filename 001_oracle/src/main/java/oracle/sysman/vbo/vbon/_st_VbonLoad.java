/*
 * Client-side proxy for VbonLoad: each method turns one Java call into one remote operation and
 * returns the decoded reply. A call builds a request stream with _request, writes any argument,
 * and passes the stream to the broker's _invoke together with a StringHolder. The code reads that
 * holder as null for a normal reply and as a repository id when the server raised a user
 * exception. A null id leads to decoding the result or simply returning, a declared id is rebuilt
 * by its helper and thrown, and any other id becomes MARSHAL. The stub requires no call order and
 * shares no state beyond the static id list.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo._st_VboDBJobObject;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TRANSIENT;

/**
 * Client stub for VbonLoad. Every request is sent again when the ORB
 * reports a TRANSIENT failure.
 */
public class _st_VbonLoad extends _st_VboDBJobObject
    implements VbonLoad
{
    /**
     * Repository ids this reference answers to, most derived first: VbonLoad, then each inherited
     * interface down to ServerObject. Each entry has to match the server's IDL name and version
     * suffix character for character, because the strings are used as they are for type checks on
     * the reference.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbon/VbonLoad:1.0", 
        "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", 
        "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
        "IDL:oracle/sysman/vbo/VboObject:1.0", 
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Hands out the static array itself, not a copy, so every instance of the stub reports the
     * same five entries in the same order.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Runs generateParameterCmdFile on the server. Only the operation name is sent, and success
     * returns nothing. It is the only generate call here that also accepts VboValidateException
     * from the server.
     */
    public void generateParameterCmdFile()
        throws VboInsufficientInitException, VboValidateException
    {
        // Each pass of the loop is one complete attempt. There is no attempt counter: the method
        // leaves only by returning or by throwing an exception other than TRANSIENT.
        while(true)
        {
            // A fresh request stream is built on every pass, so a retry never reuses the stream of
            // the failed attempt. Passing true marks the call as expecting a reply, which is how
            // results and user exceptions come back to the client.
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("generateParameterCmdFile",true);
            // The holder is created on each pass and starts at null. After _invoke, the code
            // treats null as a normal reply and any other value as the repository id of a user
            // exception raised by the server.
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            // Only _invoke and the reply handling sit inside the try, so a TRANSIENT raised by the
            // _request call above leaves the method instead of being retried.
            try
            {
                // The cast reaches the broker's own ObjectImpl, whose _invoke overload fills the
                // id holder. The stream it returns holds either the result or the body of the
                // raised exception.
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                // Ids are tested in throws-clause order. For instance, a reply whose id equals
                // VboValidateExceptionHelper.id() fails the first equals and matches the second,
                // and the helper reads the exception's fields from in before it is thrown. An id
                // matching neither ends in MARSHAL, an unchecked system exception, so the throws
                // clause does not list it.
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else 
                    if (_id.value.equals(VboValidateExceptionHelper.id()))
                    throw VboValidateExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Runs generateSummary remotely with no arguments. Only VboInsufficientInitException is
     * recognised here, so a VboValidateException id from the server would surface as MARSHAL
     * instead.
     */
    public void generateSummary()
        throws VboInsufficientInitException
    {
        // The empty TRANSIENT handler below ignores the exception's completion status, so the
        // operation is sent again whatever the failed attempt reported about its own progress.
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("generateSummary",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                // A null id means success. in is left unread because the operation returns
                // nothing.
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Runs generateTCLScript remotely. The stub keeps no link between this call and getTCLScript,
     * so what that getter returns before or after this call is decided on the server.
     */
    public void generateTCLScript()
        throws VboInsufficientInitException
    {
        while(true)
        {
            // The operation name passed to _request is the only thing this request carries, and
            // the server matches it by exact spelling, including case.
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("generateTCLScript",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Returns a string attribute read with read_wstring, the IDL wide string that maps to a Java
     * String. setBadFile writes the same kind of value with write_wstring.
     */
    public String getBadFile()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getBadFile",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                // The result is read only on the null-id path. On the exception path the same
                // stream holds the exception body instead, and only the matching helper decodes
                // that.
                if (_id.value == null)
                    return in.read_wstring();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Returns a 64-bit number read with read_longlong, the IDL long long that maps to Java long,
     * matching the write_longlong in setBindSize.
     */
    public long getBindSize()
        throws VboInsufficientInitException
    {
        // Nothing is cached in the stub. Every call, and every retry, is a fresh round trip, so
        // two calls in a row can return different values if the server's state changes between
        // them.
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getBindSize",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                // The decoder must agree with the operation's IDL result type. Reading a long long
                // where the server sent some other type would misread the reply.
                if (_id.value == null)
                    return in.read_longlong();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Fetches the ControlFile string that setControlFile sends. The call carries no argument, and
     * the string comes back as a wstring.
     */
    public String getControlFile()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getControlFile",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                // If the server reports VboInsufficientInitException, no value is returned. The
                // caller gets that exception instead, with the fields the helper decoded.
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_wstring();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Reads the DataFile string back from the server. The reply body is decoded only while _id is
     * still null.
     */
    public String getDataFile()
        throws VboInsufficientInitException
    {
        while(true)
        {
            // getDataFile and setDataFile are two distinct operation strings. The argument-free
            // getter request carries nothing after this header.
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getDataFile",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_wstring();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Remote getter for DiscardFile, the counterpart of setDiscardFile. The string result comes
     * back through read_wstring.
     */
    public String getDiscardFile()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getDiscardFile",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_wstring();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Returns DiscardMax as a Java long decoded from an IDL long long. setDiscardMax writes it
     * with write_longlong, so the full 64-bit range survives the round trip.
     */
    public long getDiscardMax()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getDiscardMax",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_longlong();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Reads Errors as a 64-bit integer. setErrors writes it with write_longlong, so values beyond
     * the int range arrive unchanged.
     */
    public long getErrors()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getErrors",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                // Any system exception other than TRANSIENT, for example COMM_FAILURE, is not
                // caught by this method and reaches the caller unchanged.
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_longlong();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Fetches the File string. Like every getter here, it sends only the operation name.
     */
    public String getFile()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getFile",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_wstring();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Returns a boolean decoded with read_boolean. This stub has no matching setter for the value.
     */
    public boolean getIs813orHigher()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getIs813orHigher",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_boolean();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Reads the flag that setAdvancedMode sends. A boolean travels as a single octet, and
     * read_boolean turns it back into true or false.
     */
    public boolean getIsAdvancedMode()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getIsAdvancedMode",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_boolean();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Getter for the flag that setDirect writes. The remote call carries no argument.
     */
    public boolean getIsDirect()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getIsDirect",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                // A true or false result is returned only when _id is null. A non-null id never
                // produces a default false; it always ends in an exception.
                if (_id.value == null)
                    return in.read_boolean();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Returns the IsParallel value as the server reports it after any setParallel call. The stub
     * holds no copy of its own.
     */
    public boolean getIsParallel()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getIsParallel",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_boolean();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Boolean getter paired with setSkipIndexMaintenance. A server that is not initialised answers
     * with VboInsufficientInitException rather than a value.
     */
    public boolean getIsSkipIndexMaintenance()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getIsSkipIndexMaintenance",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_boolean();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Boolean getter paired with setSkipUnusableIndexes, with the same single declared user
     * exception.
     */
    public boolean getIsSkipUnusableIndexes()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getIsSkipUnusableIndexes",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_boolean();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Returns Load as a 64-bit integer. The paired setLoad declares no VboValidateException,
     * unlike setRows, setBindSize and setReadSize.
     */
    public long getLoad()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getLoad",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_longlong();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Returns LoadType as a string. setLoadType can be rejected with VboValidateException, but
     * this read can fail only with VboInsufficientInitException, MARSHAL or another system
     * exception.
     */
    public String getLoadType()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getLoadType",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_wstring();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * String getter for LogFile, the counterpart of setLogFile.
     */
    public String getLogFile()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getLogFile",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_wstring();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Reads ParameterCmdFile as a string. This stub has no setter for it; generateParameterCmdFile
     * is the only other method here with that name stem.
     */
    public String getParameterCmdFile()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getParameterCmdFile",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_wstring();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Reads ParameterFile, the value setParameterFile sends. It is a separate operation from
     * getParameterCmdFile.
     */
    public String getParameterFile()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getParameterFile",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_wstring();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Returns ReadSize as a long. setReadSize is one of the setters whose value the server can
     * reject with VboValidateException.
     */
    public long getReadSize()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getReadSize",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_longlong();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Returns Rows as a long read with read_longlong. For example, a server holding 1000000 sends
     * that long long, and the method returns 1000000L.
     */
    public long getRows()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getRows",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_longlong();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Boolean getter for the value setSMPIgnore sends.
     */
    public boolean getSMPIgnore()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getSMPIgnore",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_boolean();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Returns Skip as a long. The stub applies no checks, so zero or negative values come through
     * exactly as the server sent them.
     */
    public long getSkip()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getSkip",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_longlong();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Returns the Summary string. generateSummary is a separate round trip, and calling this first
     * returns whatever the server holds at that moment.
     */
    public String getSummary()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getSummary",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_wstring();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Returns the TCLScript string in its own round trip, independent of generateTCLScript.
     */
    public String getTCLScript()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getTCLScript",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                // Only one user exception id is recognised. Any other id, such as a
                // VboValidateException id, produces a MARSHAL whose message ends with that id.
                if (_id.value == null)
                    return in.read_wstring();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * String getter for UserID.
     */
    public String getUserID()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getUserID",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_wstring();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * String getter for UserName. It is a different operation from getUserID.
     */
    public String getUserName()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getUserName",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_wstring();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Returns the Version string as the server holds it. setVersion sends a string under the
     * matching operation name.
     */
    public String getVersion()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("getVersion",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_wstring();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Returns a boolean. Unlike the other boolean getters, its operation name starts with is
     * rather than get, and that exact string is what goes into _request.
     */
    public boolean isEnterpriseEdition()
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("isEnterpriseEdition",true);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return in.read_boolean();
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends state as an IDL long, the 32-bit type matching the Java int. The method declares no
     * user exceptions and passes null instead of an id holder, so the reply is never examined:
     * once _invoke returns without a system exception, the call counts as done.
     */
    public void saveSelectiveState(int state)
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("saveSelectiveState",true);
            // The argument is written after _request and inside the loop, so each retry marshals
            // it again into the fresh stream.
            out.write_long(state);
            try
            {
                ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, null);
                // Returning right after _invoke means any reply body is ignored. A TRANSIENT still
                // leads to a resend through the catch below.
                return;
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends one boolean argument. On success the reply carries nothing to read.
     */
    public void setAdvancedMode(boolean advancedMode)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setAdvancedMode",true);
            // Arguments must follow the operation header in declaration order. Here there is just
            // the one flag.
            out.write_boolean(advancedMode);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends badFile as an IDL wstring. The stub passes the String on without any checks of its
     * own.
     */
    public void setBadFile(String badFile)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setBadFile",true);
            // This write sits inside the loop, so each retry encodes the string again into the new
            // stream.
            out.write_wstring(badFile);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends a 64-bit size. The stub does no range check, so zero, negative or very large values
     * are all sent, and any rejection comes back as VboValidateException.
     */
    public void setBindSize(long size)
        throws VboInsufficientInitException, VboValidateException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setBindSize",true);
            out.write_longlong(size);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                // Both declared user exceptions are checked before the catch-all. For example, an
                // id equal to VboInsufficientInitExceptionHelper.id() throws at the first branch
                // and never reaches the validate test.
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else 
                    if (_id.value.equals(VboValidateExceptionHelper.id()))
                    throw VboValidateExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends the ControlFile name as a wstring. Only VboInsufficientInitException is recognised in
     * the reply.
     */
    public void setControlFile(String controlFile)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setControlFile",true);
            out.write_wstring(controlFile);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends dataFile as a wstring. Once the server replies normally, the method returns with
     * nothing to read.
     */
    public void setDataFile(String dataFile)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setDataFile",true);
            out.write_wstring(dataFile);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                // The MARSHAL raised below embeds the unmatched id in its message, which is the
                // only record the caller gets of which exception the server actually raised.
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends one boolean. getIsDirect reads it back in a separate round trip.
     */
    public void setDirect(boolean isDirect)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setDirect",true);
            out.write_boolean(isDirect);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                // A normal reply to a setter has no body, so the method returns without touching
                // in.
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends discardFile as a wstring; getDiscardFile reads it back.
     */
    public void setDiscardFile(String discardFile)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setDiscardFile",true);
            out.write_wstring(discardFile);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends discardMax as a long long. Unlike setBindSize, this method has no branch for
     * VboValidateException, so such an id would end in MARSHAL.
     */
    public void setDiscardMax(long discardMax)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setDiscardMax",true);
            out.write_longlong(discardMax);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends errors as a long long. VboInsufficientInitException is the only user exception the
     * reply handling turns into a checked exception.
     */
    public void setErrors(long errors)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setErrors",true);
            out.write_longlong(errors);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends file as a wstring; getFile reads it back.
     */
    public void setFile(String file)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setFile",true);
            out.write_wstring(file);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends load as a long long, passed through with no local checks.
     */
    public void setLoad(long load)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setLoad",true);
            out.write_longlong(load);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                // Trace for setLoad(5000L): 5000 is written into out, and a null id returns. A
                // TRANSIENT goes back to the top, where 5000 is written again into a new stream
                // and the request is resent.
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends loadType as a wstring. Like the numeric setters with the same throws clause, the
     * server can reject it with VboValidateException.
     */
    public void setLoadType(String loadType)
        throws VboInsufficientInitException, VboValidateException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setLoadType",true);
            out.write_wstring(loadType);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                // The null-id test comes first. Only when the server raised a user exception are
                // the two known ids compared in turn.
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else 
                    if (_id.value.equals(VboValidateExceptionHelper.id()))
                    throw VboValidateExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends logFile as a wstring; getLogFile reads it back.
     */
    public void setLogFile(String logFile)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setLogFile",true);
            out.write_wstring(logFile);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends one boolean flag; getIsParallel reads it back.
     */
    public void setParallel(boolean isParallel)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setParallel",true);
            out.write_boolean(isParallel);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends parameterFile as a wstring. The stub has no setter for ParameterCmdFile alongside it.
     */
    public void setParameterFile(String parameterFile)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setParameterFile",true);
            out.write_wstring(parameterFile);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends size as a long long. A rejected value comes back as VboValidateException, which its
     * helper decodes before it is thrown.
     */
    public void setReadSize(long size)
        throws VboInsufficientInitException, VboValidateException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setReadSize",true);
            out.write_longlong(size);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else 
                    if (_id.value.equals(VboValidateExceptionHelper.id()))
                    throw VboValidateExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends rows as a long long. It uses the same two-exception reply handling as setBindSize and
     * setReadSize.
     */
    public void setRows(long rows)
        throws VboInsufficientInitException, VboValidateException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setRows",true);
            out.write_longlong(rows);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else 
                    if (_id.value.equals(VboValidateExceptionHelper.id()))
                    throw VboValidateExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends ignore as a boolean; getSMPIgnore reads it back.
     */
    public void setSMPIgnore(boolean ignore)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setSMPIgnore",true);
            out.write_boolean(ignore);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends skip as a long long and declares only VboInsufficientInitException. Negative values
     * are sent as they are.
     */
    public void setSkip(long skip)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setSkip",true);
            out.write_longlong(skip);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends one boolean; getIsSkipIndexMaintenance reads it back.
     */
    public void setSkipIndexMaintenance(boolean skipIndexMaintenance)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setSkipIndexMaintenance",true);
            out.write_boolean(skipIndexMaintenance);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends one boolean; getIsSkipUnusableIndexes reads it back.
     */
    public void setSkipUnusableIndexes(boolean skipUnusableIndexes)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setSkipUnusableIndexes",true);
            out.write_boolean(skipUnusableIndexes);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends userID as a wstring; getUserID reads a string back.
     */
    public void setUserID(String userID)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setUserID",true);
            out.write_wstring(userID);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends userName as a wstring. It is a separate operation from setUserID.
     */
    public void setUserName(String userName)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setUserName",true);
            out.write_wstring(userName);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }

    /**
     * Sends version as a wstring. getVersion reads a string back under the matching operation
     * name.
     */
    public void setVersion(String version)
        throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream out =
                ((org.omg.CORBA.portable.ObjectImpl)this)._request("setVersion",true);
            out.write_wstring(version);
            org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream in =
                    ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, _id);
                if (_id.value == null)
                    return;
                else 
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_id.value);
            }
            catch(TRANSIENT _ex)
            {
            }
        }
    }


}
