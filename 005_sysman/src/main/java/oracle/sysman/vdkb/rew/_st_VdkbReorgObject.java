/*
 * Calls the remote VdkbReorgObject operations that read and set the reorganization option and the
 * target name, using the request calls inherited through _st_VboDBJobObject. Each method opens a
 * request named after its operation, writes any argument, and invokes it. It then decodes the
 * reply, rethrows a reported VboInsufficientInitException, or raises MARSHAL for any other user
 * exception id. The loop around each call starts over with a fresh request whenever TRANSIENT
 * escapes, with no limit on tries and no pause between them.
 */
package oracle.sysman.vdkb.rew;

import oracle.sysman.vbo._st_VboDBJobObject;

/**
 * Client-side proxy for VdkbReorgObject. Every method sends a named request, reads the reply in
 * the declared type, and retries on TRANSIENT.
 */
public class _st_VdkbReorgObject extends _st_VboDBJobObject implements VdkbReorgObject {
    /**
     * Repository ids this proxy answers to, the most specific interface first and then each
     * interface it extends; _ids hands out this shared static array itself, not a copy.
     */
    private static String[] __ids = { "IDL:oracle/sysman/vdkb/rew/VdkbReorgObject:1.0", "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    public String[] _ids () {
        return __ids;
    }

    /**
     * Returns the reorganization method
     *
     * @return  int
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     */
    public oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType getReorgOption() throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Each pass builds a new request because the stream from a failed pass has already been
        // used. Only TRANSIENT brings control back here; MARSHAL, the user exception and every
        // other system exception leave the method.
        while (true) {
            // The second argument asks for a reply, which the getters need for their value and the
            // setters need to learn of a reported exception.
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("getReorgOption", true);
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, _exception_id);
                // A non-null id left by _invoke marks a user exception, and its body is then read
                // from the same reply stream in place of a return value.
                if (_exception_id.value != null) {
                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input_stream);
                    }

                    // Only the VboInsufficientInitException id is known here, so any other id ends
                    // the call as a MARSHAL system exception with that id in its message, and it
                    // is not retried.
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
                } else {
                    // The enum is decoded by its helper in the same form that setReorgOption
                    // writes with ReorgOptionTypeHelper.write.
                    oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType _retVal = oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionTypeHelper.read(_input_stream);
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
                    // Read as a wide string, matching the write_wstring that setTargetName uses
                    // for the same value.
                    java.lang.String _retVal =  _input_stream.read_wstring();
                    return  _retVal;
                }

            } 
            catch(org.omg.CORBA.TRANSIENT _exception) 
                { }

        }
    }




    /**
     * Sets the reorganization method
     *
     * @param value int
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setReorgOption(oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType value) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("setReorgOption", true);
            // The argument must be written after _request and before _invoke; because the request
            // is rebuilt on each pass, a retry after TRANSIENT sends the same value again.
            oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionTypeHelper.write(_output_stream, value);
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
                    // Nothing is decoded, but reaching here means the server answered without a
                    // user exception.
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
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("setTargetName", true);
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




}
