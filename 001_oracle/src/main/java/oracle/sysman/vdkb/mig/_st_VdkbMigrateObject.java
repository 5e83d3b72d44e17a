/*
 * Client-side CORBA stub that forwards operations named for a migration job's settings
 * (allocation, scratch tablespace and its flag, target name, uniform allocation size and its unit)
 * to a remote object, using request machinery inherited from _st_VboDBJobObject. Each method opens
 * a request under its operation name, marshals any argument, and passes the stream to _invoke. It
 * then rethrows a declared user exception, raises MARSHAL for any other exception id, or
 * unmarshals the reply. A TRANSIENT failure loops back to rebuild and resend the request. Only the
 * static repository-id array is shared, and each call is an independent remote request, so no call
 * order is enforced here.
 */
package oracle.sysman.vdkb.mig;

import oracle.sysman.vbo._st_VboDBJobObject;

/**
 * Each interface method here is a remote call and nothing is computed or cached locally, so a
 * getter returns whatever the server holds at the moment of the call.
 */
public class _st_VdkbMigrateObject extends _st_VboDBJobObject implements VdkbMigrateObject {
    /**
     * Repository ids of the remote interface and its ancestors, most derived first: this
     * interface, then VboDBJobObject, VboDBObject, VboObject and ServerObject. _ids() hands this
     * list out as the set of types this stub answers to, so it has to stay in step with the IDL
     * inheritance chain.
     */
    private static String[] __ids = { "IDL:oracle/sysman/vdkb/mig/VdkbMigrateObject:1.0", "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the static array itself rather than a copy, so a caller that wrote into it would
     * change the ids seen by every instance.
     */
    public String[] _ids () {
        return __ids;
    }

    /**
     * Returns the allocation size
     *
     * @return  int
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     */
    public int getAllocation() throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The loop exists only for retry: each pass builds a fresh request, and the method leaves
        // only by returning a value or throwing. A TRANSIENT from _invoke is swallowed by the
        // empty catch and the next pass resends, while any other system exception escapes.
        // Rebuilding inside the loop matters because the previous output stream has already been
        // handed to _invoke.
        while (true) {
            // Opens a request for the server-side operation "getAllocation"; the name must match
            // the IDL operation exactly for the server to dispatch it.
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("getAllocation", true);
            // Starts as null; the code below treats any non-null value left after _invoke as the
            // repository id of a user exception raised by the server.
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                // Sends the request and yields the reply stream, which holds either the return
                // value or, when an exception id was set, that exception's marshalled body.
                _input_stream =  super._invoke(_output_stream, _exception_id);
                if (_exception_id.value != null) {
                    // Compares the id with the one user exception this operation declares and
                    // rebuilds it from the reply stream through its helper, so the caller receives
                    // a typed VboInsufficientInitException.
                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input_stream);
                    }

                    // Any other user exception id is outside this operation's declared set, so it
                    // is surfaced as a MARSHAL system exception whose message carries the id.
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
                } else {
                    // An IDL long is 32 bits and maps to Java int, so read_long yields the full
                    // int range with no narrowing.
                    int _retVal =  _input_stream.read_long();
                    return  _retVal;
                }

            } 
            catch(org.omg.CORBA.TRANSIENT _exception) 
                { }

        }
    }

    /**
     * Returns the scratch tablespace name
     *
     * @return  java.lang.String
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     */
    public java.lang.String getScratchTS() throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Same retry-and-dispatch loop as getAllocation; only the operation name and the reply
        // type differ.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("getScratchTS", true);
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, _exception_id);
                if (_exception_id.value != null) {
                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input_stream);
                    }

                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
                } else {
                    // The reply is an IDL wstring, so it is read with read_wstring; the read must
                    // match the encoding the server wrote or the stream is misparsed.
                    java.lang.String _retVal =  _input_stream.read_wstring();
                    return  _retVal;
                }

            } 
            catch(org.omg.CORBA.TRANSIENT _exception) 
                { }

        }
    }

    /**
     * Returns the name of the target
     *
     * @return  java.lang.String
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     */
    public java.lang.String getTargetName() throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("getTargetName", true);
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, _exception_id);
                if (_exception_id.value != null) {
                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input_stream);
                    }

                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
                } else {
                    java.lang.String _retVal =  _input_stream.read_wstring();
                    return  _retVal;
                }

            } 
            catch(org.omg.CORBA.TRANSIENT _exception) 
                { }

        }
    }

    /**
     * Returns the uniform allocation size
     *
     * @return  int
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     */
    public int getUniAllocSize() throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Same loop as getAllocation, this time for the uniform allocation size.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("getUniAllocSize", true);
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, _exception_id);
                if (_exception_id.value != null) {
                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input_stream);
                    }

                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
                } else {
                    // Read as a 32-bit long, the same width that setUniAllocSize writes.
                    int _retVal =  _input_stream.read_long();
                    return  _retVal;
                }

            } 
            catch(org.omg.CORBA.TRANSIENT _exception) 
                { }

        }
    }

    /**
     * Returns the unit of the uniform allocation size
     *
     * @return  short
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     */
    public short getUniAllocSizeUnit() throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Same loop again; the unit travels as an IDL short, a 16-bit value, which is why the
        // return type is short rather than int.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("getUniAllocSizeUnit", true);
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, _exception_id);
                if (_exception_id.value != null) {
                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input_stream);
                    }

                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
                } else {
                    // read_short must match the 16-bit width the server marshals, because a width
                    // mismatch would desynchronise the rest of the reply stream.
                    short _retVal =  _input_stream.read_short();
                    return  _retVal;
                }

            } 
            catch(org.omg.CORBA.TRANSIENT _exception) 
                { }

        }
    }

    /**
     * Checks whether the scratch tablespace is used.
     *
     * @return  boolean
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     */
    public boolean isUsingScratchTS() throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Same loop, returning the server's boolean flag.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("isUsingScratchTS", true);
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, _exception_id);
                if (_exception_id.value != null) {
                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input_stream);
                    }

                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
                } else {
                    // CDR encodes a boolean as a single octet, and read_boolean decodes it to true
                    // or false.
                    boolean _retVal =  _input_stream.read_boolean();
                    return  _retVal;
                }

            } 
            catch(org.omg.CORBA.TRANSIENT _exception) 
                { }

        }
    }

    /**
     * Sets the allocation size
     *
     * @param value int
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setAllocation(int value) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Setter form of the same loop: the argument is written before _invoke, and success is
        // signalled only by the absence of an exception id, since the reply carries no value.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("setAllocation", true);
            // Writes the int as a 32-bit IDL long, the same width getAllocation reads back.
            _output_stream.write_long(value);
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, _exception_id);
                if (_exception_id.value != null) {
                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input_stream);
                    }

                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
                } else {
                    // Nothing is read from the reply; returning here is what ends the retry loop.
                    return;
                }

            } 
            catch(org.omg.CORBA.TRANSIENT _exception) 
                { }

        }
    }

    /**
     * Sets the scratch tablespace name
     *
     * @param value java.lang.String
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setScratchTS(java.lang.String value) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Same setter loop, for the scratch tablespace name.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("setScratchTS", true);
            // Marshalled as a wstring, the same encoding getScratchTS reads.
            _output_stream.write_wstring(value);
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, _exception_id);
                if (_exception_id.value != null) {
                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input_stream);
                    }

                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
                } else {
                    return;
                }

            } 
            catch(org.omg.CORBA.TRANSIENT _exception) 
                { }

        }
    }

    /**
     * Sets the name of the target
     *
     * @param value java.lang.String
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setTargetName(java.lang.String value) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Same setter loop, for the target name.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("setTargetName", true);
            // Written as a wstring to match what getTargetName reads.
            _output_stream.write_wstring(value);
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, _exception_id);
                if (_exception_id.value != null) {
                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input_stream);
                    }

                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
                } else {
                    return;
                }

            } 
            catch(org.omg.CORBA.TRANSIENT _exception) 
                { }

        }
    }

    /**
     * Sets the uniform allocation size
     *
     * @param value int
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setUniAllocSize(int value) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Same setter loop for the uniform allocation size, sent as a 32-bit long.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("setUniAllocSize", true);
            _output_stream.write_long(value);
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, _exception_id);
                if (_exception_id.value != null) {
                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input_stream);
                    }

                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
                } else {
                    return;
                }

            } 
            catch(org.omg.CORBA.TRANSIENT _exception) 
                { }

        }
    }

    /**
     * Sets the unit of the uniform allocation size
     *
     * @param value short
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setUniAllocSizeUnit(short value) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Same setter loop for the unit, which travels as a 16-bit short.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("setUniAllocSizeUnit", true);
            // The short is written as is, with no range check on the client side.
            _output_stream.write_short(value);
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, _exception_id);
                if (_exception_id.value != null) {
                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input_stream);
                    }

                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
                } else {
                    return;
                }

            } 
            catch(org.omg.CORBA.TRANSIENT _exception) 
                { }

        }
    }

    /**
     * Sets whether the scratch tablespace is used
     *
     * @param value boolean
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setUsingScratchTS(boolean value) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Same setter loop for the scratch-tablespace flag.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("setUsingScratchTS", true);
            // Written as a single boolean octet, matching the read in isUsingScratchTS.
            _output_stream.write_boolean(value);
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, _exception_id);
                if (_exception_id.value != null) {
                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input_stream);
                    }

                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
                } else {
                    // Returning after an empty reply is the only normal exit. On a TRANSIENT the
                    // whole request, argument included, is rebuilt and resent.
                    return;
                }

            } 
            catch(org.omg.CORBA.TRANSIENT _exception) 
                { }

        }
    }

}
