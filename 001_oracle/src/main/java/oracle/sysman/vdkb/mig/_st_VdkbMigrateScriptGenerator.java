/*
 * Client-side CORBA stub for a remote migration script generator, built on request machinery
 * inherited from _st_VboDBObject. Its operations cover setup (doInit with credentials and a job
 * name), tablespace choices, running, cancelling and reporting on generation, fetching the impact
 * report, log, TCL script and WIP messages, and cleanup. Methods that declare exceptions pass a
 * StringHolder to _invoke and test its id against each declared helper before falling back to
 * MARSHAL. Cleanup and the three plain string getters pass null and read the reply directly. Every
 * method retries on TRANSIENT by rebuilding its request.
 */
package oracle.sysman.vdkb.mig;

import oracle.sysman.vbo._st_VboDBObject;

/**
 * No field here records progress, so any dependency between calls, such as initialising before
 * generating or generating before fetching the script, is up to the server and is not checked by
 * this class.
 */
public class _st_VdkbMigrateScriptGenerator extends _st_VboDBObject implements VdkbMigrateScriptGenerator {
    /**
     * Repository ids for the generator interface and its ancestors, most derived first. Unlike the
     * migrate-object stub, this chain has no job-object entry, which matches the superclass
     * _st_VboDBObject.
     */
    private static String[] __ids = { "IDL:oracle/sysman/vdkb/mig/VdkbMigrateScriptGenerator:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Hands out the static array itself, which is shared by all instances.
     */
    public String[] _ids () {
        return __ids;
    }

    /**
     * Adds a tablespace to the generated script.
     *
     * @param tablespace_name java.lang.String
     * @param extent_min int
     * @param bytes_max int
     * @param increment_by short
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     * @throws  oracle.sysman.vbo.VboDataSourceUpdateException
     * @throws  oracle.sysman.vbo.VboInitFailureException
     * @throws  oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException
     */
    public void addTSToScript(java.lang.String tablespace_name, int extent_min, int bytes_max, short increment_by) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException
    {
        // Same retry loop as the other stubs. The four arguments are marshalled in declaration
        // order, and the server must unmarshal them in that order: for example, "USERS", 10, 1000,
        // 5 goes out as a wstring, two 32-bit longs and a 16-bit short, in that sequence.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("addTSToScript", true);
            _output_stream.write_wstring(tablespace_name);
            // extent_min and bytes_max are Java ints, so they go out as IDL longs, while
            // increment_by is a short and stays 16 bits on the wire.
            _output_stream.write_long(extent_min);
            _output_stream.write_long(bytes_max);
            _output_stream.write_short(increment_by);
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, _exception_id);
                // Four user exceptions are declared, so the id is tested against each helper in
                // turn, and the first helper whose id equals the received one rebuilds the typed
                // exception from the reply stream.
                if (_exception_id.value != null) {
                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input_stream);
                    }

                    if (_exception_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input_stream);
                    }

                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input_stream);
                    }

                    if (_exception_id.value.equals(oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorExceptionHelper.id())) {
                        throw oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorExceptionHelper.read(_input_stream);
                    }

                    // Reached only when none of the four ids matched, so a server exception
                    // missing from this list shows up as MARSHAL rather than as its own type.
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
     * Specifies whether the migrated objects should use the scratch tablespace.
     *
     * @param mig_to_scratch_ts boolean
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     * @throws  oracle.sysman.vbo.VboDataSourceUpdateException
     * @throws  oracle.sysman.vbo.VboValidateException
     */
    public void bUsingScratchTS(boolean mig_to_scratch_ts) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboValidateException
    {
        // Sends the choice as one boolean octet. Besides the two exceptions shared with
        // addTSToScript, this operation declares VboValidateException, and each is unmarshalled
        // through its own helper.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("bUsingScratchTS", true);
            _output_stream.write_boolean(mig_to_scratch_ts);
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, _exception_id);
                if (_exception_id.value != null) {
                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input_stream);
                    }

                    if (_exception_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input_stream);
                    }

                    if (_exception_id.value.equals(oracle.sysman.vbo.VboValidateExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboValidateExceptionHelper.read(_input_stream);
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
     * Used to cancel the script generation.
     *
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     * @throws  oracle.sysman.vbo.vboz.VbozDestinationException
     */
    public void cancelScriptGeneration() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException
    {
        // No argument is sent; the reply is checked for two declared exceptions, one of them the
        // destination exception from the vboz package.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("cancelScriptGeneration", true);
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, _exception_id);
                if (_exception_id.value != null) {
                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input_stream);
                    }

                    if (_exception_id.value.equals(oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.id())) {
                        throw oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.read(_input_stream);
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
     * Used  to cleanup the Generator Object.
     *
     */
    public void cleanupMigrateScriptGenerator()
    {
        // Unlike most methods here, this one passes null instead of a StringHolder and declares no
        // checked exceptions, so no user-exception id is examined.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("cleanupMigrateScriptGenerator", true);

            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                // The reply stream is obtained but never read; reaching return means the call
                // completed, and only a TRANSIENT causes a resend.
                _input_stream =  super._invoke(_output_stream, null);

                return;
            } 
            catch(org.omg.CORBA.TRANSIENT _exception) 
                { }

        }
    }

    /**
     * Initializes the generator object.
     *
     * @param cred oracle.sysman.vxx.VxxTargetCredentials
     * @param strJobName java.lang.String
     * @throws  oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException
     */
    public void doInit(oracle.sysman.vxx.VxxTargetCredentials cred, java.lang.String strJobName) throws oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException
    {
        // Same loop with two arguments: the credentials structure marshalled by its helper, then
        // the job name as a wstring. The server reads them in that order.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("doInit", true);
            // Marshalling of the credentials structure is delegated to its helper, whose layout
            // must match what the server expects to read.
            oracle.sysman.vxx.VxxTargetCredentialsHelper.write(_output_stream, cred);
            _output_stream.write_wstring(strJobName);
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, _exception_id);
                if (_exception_id.value != null) {
                    // Only VdkbMigrateScriptGeneratorException is declared, so any other user
                    // exception from the server, including a Vbo one, surfaces as MARSHAL here.
                    if (_exception_id.value.equals(oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorExceptionHelper.id())) {
                        throw oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorExceptionHelper.read(_input_stream);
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
     * Used to generate the script.
     *
     * @param isPrelim true for a preliminary run
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     * @throws  oracle.sysman.vbo.vboz.VbozDestinationException
     */
    public void generateScript(boolean isPrelim) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException
    {
        // Sends the preliminary-run flag before invoking; because the request is rebuilt on each
        // pass, a retry resends the same flag value.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("generateScript", true);
            _output_stream.write_boolean(isPrelim);
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, _exception_id);
                // Two declared exceptions, tested in the same order as in cancelScriptGeneration.
                if (_exception_id.value != null) {
                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input_stream);
                    }

                    if (_exception_id.value.equals(oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.id())) {
                        throw oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.read(_input_stream);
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
     * Returns the impact report.
     *
     * @return java.lang.String
     */
    public java.lang.String getImpactReport()
    {
        // Like cleanup, this passes null for the exception holder, so the reply is taken to hold
        // the string and is read straight away.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("getImpactReport", true);

            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, null);
                // Read as a wstring; there is no user-exception branch because none is declared.
                java.lang.String _retVal =  _input_stream.read_wstring();
                return  _retVal;
            } 
            catch(org.omg.CORBA.TRANSIENT _exception) 
                { }

        }
    }

    /**
     * Returns the script log.
     *
     * @return java.lang.String
     */
    public java.lang.String getScriptLog()
    {
        // Same shape as getImpactReport, for the script log.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("getScriptLog", true);

            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, null);
                java.lang.String _retVal =  _input_stream.read_wstring();
                return  _retVal;
            } 
            catch(org.omg.CORBA.TRANSIENT _exception) 
                { }

        }
    }

    /**
     * Returns the generated TCL script.
     *
     * @return java.lang.String
     */
    public java.lang.String getTclScript()
    {
        // Same shape again, returning the TCL script text as one wstring.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("getTclScript", true);

            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, null);
                java.lang.String _retVal =  _input_stream.read_wstring();
                return  _retVal;
            } 
            catch(org.omg.CORBA.TRANSIENT _exception) 
                { }

        }
    }

    /**
     * Retrieves the array of WIP messages.
     *
     * @return oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage[]
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     */
    public oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage[] getWIPMessages() throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Same loop with one declared exception; the result is an array rather than a primitive.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("getWIPMessages", true);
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
                    // The helper unmarshals the whole array in one call, and the element count
                    // comes from the reply, not from the caller.
                    oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage[] _retVal =  oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.ArrayOfMigrateWIPMessageHelper.read(_input_stream);
                    return  _retVal;
                }

            } 
            catch(org.omg.CORBA.TRANSIENT _exception) 
                { }

        }
    }

    /**
     * Updates the script report.
     *
     * @param e_report short
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     * @throws  oracle.sysman.vbo.vboz.VbozDestinationException
     * @throws  oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException
     */
    public void updateScriptReport(short e_report) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException, oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException
    {
        // Sends the report selector as a 16-bit short, then dispatches three declared exceptions.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("updateScriptReport", true);
            _output_stream.write_short(e_report);
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, _exception_id);
                if (_exception_id.value != null) {
                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input_stream);
                    }

                    if (_exception_id.value.equals(oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.id())) {
                        throw oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.read(_input_stream);
                    }

                    // The generator's own exception is tested last, after the two Vbo ones.
                    if (_exception_id.value.equals(oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorExceptionHelper.id())) {
                        throw oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorExceptionHelper.read(_input_stream);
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
     * Used to specify the scratch tablespace.
     *
     * @param tablespace_name java.lang.String
     * @throws  oracle.sysman.vbo.VboInsufficientInitException
     * @throws  oracle.sysman.vbo.VboDataSourceUpdateException
     * @throws  oracle.sysman.vbo.VboValidateException
     */
    public void useScratchTS(java.lang.String tablespace_name) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboValidateException
    {
        // Same loop as bUsingScratchTS, with the tablespace name sent as a wstring and the same
        // three declared exceptions.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output_stream = super._request("useScratchTS", true);
            _output_stream.write_wstring(tablespace_name);
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(null);
            try 
            {
                org.omg.CORBA.portable.InputStream _input_stream;
                _input_stream =  super._invoke(_output_stream, _exception_id);
                if (_exception_id.value != null) {
                    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input_stream);
                    }

                    if (_exception_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input_stream);
                    }

                    if (_exception_id.value.equals(oracle.sysman.vbo.VboValidateExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboValidateExceptionHelper.read(_input_stream);
                    }

                    // Any id other than the three above becomes MARSHAL.
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
                } else {
                    // An empty reply is the only normal exit; a TRANSIENT rebuilds and resends the
                    // request, name included.
                    return;
                }

            } 
            catch(org.omg.CORBA.TRANSIENT _exception) 
                { }

        }
    }

}
