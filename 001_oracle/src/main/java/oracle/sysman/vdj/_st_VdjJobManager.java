/*
 * Turns each job-manager call into a remote CORBA request and turns the reply back into a Java
 * value or exception. Every method follows one path: it opens a request named after itself, writes
 * the key and arguments in a fixed order, invokes, and then either reads the typed result or
 * matches the returned exception id against the exceptions it declares and rethrows that one. An
 * id that matches none of them becomes a MARSHAL system exception. The methods share no state
 * except the inherited object reference and a static list of repository ids. The release calls
 * send a cached result set back together with the key.
 */
package oracle.sysman.vdj;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCachedResultSetHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vde.VdeFixitJobHelper;
import oracle.sysman.vde.VdeFixitJobSeqHelper;
import oracle.sysman.vdiBaseComps.VdiInvalidNameException;
import oracle.sysman.vdiBaseComps.VdiInvalidNameExceptionHelper;
import oracle.sysman.vdiBaseComps.VdiInvalidUserException;
import oracle.sysman.vdiBaseComps.VdiInvalidUserExceptionHelper;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdiBaseComps.VdiObjectExecIDHelper;
import oracle.sysman.vdiBaseComps.VdiObjectID;
import oracle.sysman.vdiBaseComps.VdiObjectIDSeqHelper;
import oracle.sysman.vdiBaseComps._st_VdiManager;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetSeqHelper;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeyHelper;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSecurityExceptionHelper;
import oracle.sysman.vxx.VxxStringSeqHelper;

import org.omg.CORBA.StringHolder;

// Client stub for VdjJobManager; every call is resent while the ORB reports TRANSIENT.
public class _st_VdjJobManager extends _st_VdiManager implements VdjJobManager {

    /**
     * Repository ids reported for this stub, the job-manager interface first and the base manager
     * interface second, so the list covers both the calls here and those inherited from
     * _st_VdiManager.
     */
    private static String __ids[] = {
        "IDL:oracle/sysman/vdj/VdjJobManager:1.0",
        "IDL:oracle/sysman/vdiBaseComps/VdiManager:1.0" };

    /**
     * Returns the static array itself, so every instance of this stub reports the same two ids.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Fetches notification details as a cached result set, sending only the key. Every method
     * below follows the same loop: a TRANSIENT raised inside the try sends control back to the
     * top, where a fresh request is built and all arguments are written again.
     */
    public VdbCachedResultSet getAllNotificationDetails(VxxOEMKey key) throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException {
        // The loop has no exit test of its own. It ends only by a return, by a thrown user
        // exception, or by any system exception other than TRANSIENT.
        while(true) {
            // The second argument, true, asks for a reply. This line and the writes after it sit
            // outside the try, so a TRANSIENT raised while opening the request or marshalling the
            // arguments is not retried and reaches the caller.
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getAllNotificationDetails", true);
            // Arguments go onto the stream in the order the server reads them. Swapping two writes
            // would shift every later field on the server side.
            VxxOEMKeyHelper.write(_out, key);
            // After _invoke, the code treats a null value in this holder as a normal reply and a
            // non-null value as the repository id of a user exception.
            StringHolder _id = new StringHolder();
            try {
                // The cast to the com.inprise.vbroker ObjectImpl gives access to the _invoke
                // overload that takes the holder. The plain org.omg cast above is enough for
                // _request.
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _id);
                // On a normal reply the result is all that remains on the stream, so it is read
                // and returned directly.
                if(_id.value == null)
                    return VdbCachedResultSetHelper.read(_in);
                // Each id check reads the exception body from the same reply stream and throws it.
                // Only TRANSIENT is caught, so these throws leave the loop and reach the caller.
                if(_id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()))
                    throw VxxInvalidOEMKeyExceptionHelper.read(_in);
                if(_id.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read(_in);
                if(_id.value.equals(VdjJobManagerExceptionHelper.id()))
                    throw VdjJobManagerExceptionHelper.read(_in);
                // Reached when the id names an exception this method does not declare, for example
                // a lost-connection id here. MARSHAL is not caught, so it propagates with the id
                // in its message.
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Lists fixit jobs for a target type that run against all the given targets. Unlike most calls
     * here, it declares no VdbSQLException, so an SQL exception id from the server ends as
     * MARSHAL.
     */
    public VdeFixitJob[] getFixitJobs(VxxOEMKey key, String targetType, VdnTarget[] targets) throws VxxInvalidOEMKeyException, VdjJobManagerException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getFixitJobs", true);
            VxxOEMKeyHelper.write(_out, key);
            // The target type goes after the key as a wide string and before the target sequence.
            _out.write_wstring(targetType);
            // The sequence helper writes the target array as an IDL sequence. An empty array still
            // sends a sequence, with length zero.
            VdnTargetSeqHelper.write(_out, targets);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _id);
                if(_id.value == null)
                    return VdeFixitJobSeqHelper.read(_in);
                if(_id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()))
                    throw VxxInvalidOEMKeyExceptionHelper.read(_in);
                if(_id.value.equals(VdjJobManagerExceptionHelper.id()))
                    throw VdjJobManagerExceptionHelper.read(_in);
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Sends one fixit job with the key and gets back an array of targets. In this it is the
     * counterpart of getFixitJobs, which sends targets and gets back jobs.
     */
    public VdnTarget[] getFixitTargets(VxxOEMKey key, VdeFixitJob fixitJob) throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getFixitTargets", true);
            VxxOEMKeyHelper.write(_out, key);
            // The whole fixit job value is marshalled, not just an identifier, so the server
            // receives every field the helper writes.
            VdeFixitJobHelper.write(_out, fixitJob);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _id);
                if(_id.value == null)
                    return VdnTargetSeqHelper.read(_in);
                if(_id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()))
                    throw VxxInvalidOEMKeyExceptionHelper.read(_in);
                if(_id.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read(_in);
                if(_id.value.equals(VdjJobManagerExceptionHelper.id()))
                    throw VdjJobManagerExceptionHelper.read(_in);
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Looks up object ids for a target name and type. Its exceptions differ from those of the job
     * calls: it declares security, invalid-name, invalid-user, SQL and lost-connection exceptions
     * but neither the invalid-key nor the job-manager exception, so those two ids end as MARSHAL.
     */
    public VdiObjectID[] getIDs(VxxOEMKey key, String targetName, String targetType) throws VxxSecurityException, VdiInvalidNameException, VdiInvalidUserException, VdbSQLException, VdbLostConnectionException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getIDs", true);
            VxxOEMKeyHelper.write(_out, key);
            // The name goes first, then the type, both as wide strings. If the two String
            // arguments are swapped, the code still compiles but the values reach the server in
            // the wrong slots.
            _out.write_wstring(targetName);
            _out.write_wstring(targetType);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _id);
                if(_id.value == null)
                    return VdiObjectIDSeqHelper.read(_in);
                // The security id is checked first. Because the five ids are distinct strings, the
                // order of these checks changes no outcome.
                if(_id.value.equals(VxxSecurityExceptionHelper.id()))
                    throw VxxSecurityExceptionHelper.read(_in);
                if(_id.value.equals(VdiInvalidNameExceptionHelper.id()))
                    throw VdiInvalidNameExceptionHelper.read(_in);
                if(_id.value.equals(VdiInvalidUserExceptionHelper.id()))
                    throw VdiInvalidUserExceptionHelper.read(_in);
                if(_id.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read(_in);
                if(_id.value.equals(VdbLostConnectionExceptionHelper.id()))
                    throw VdbLostConnectionExceptionHelper.read(_in);
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Sends only the key and returns the job library as a cached result set. It declares the same
     * three exceptions as the other result-set getters.
     */
    public VdbCachedResultSet getJobLibResultSet(VxxOEMKey key) throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getJobLibResultSet", true);
            VxxOEMKeyHelper.write(_out, key);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _id);
                if(_id.value == null)
                    return VdbCachedResultSetHelper.read(_in);
                if(_id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()))
                    throw VxxInvalidOEMKeyExceptionHelper.read(_in);
                if(_id.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read(_in);
                if(_id.value.equals(VdjJobManagerExceptionHelper.id()))
                    throw VdjJobManagerExceptionHelper.read(_in);
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Like the other result-set getters, but it also sends a flag that selects which log rows are
     * wanted.
     */
    public VdbCachedResultSet getJobLogResultSet(VxxOEMKey key, boolean archive) throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getJobLogResultSet", true);
            VxxOEMKeyHelper.write(_out, key);
            // The archive flag is written as a single IDL boolean after the key. The stub only
            // forwards it and does not act on it.
            _out.write_boolean(archive);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _id);
                if(_id.value == null)
                    return VdbCachedResultSetHelper.read(_in);
                if(_id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()))
                    throw VxxInvalidOEMKeyExceptionHelper.read(_in);
                if(_id.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read(_in);
                if(_id.value.equals(VdjJobManagerExceptionHelper.id()))
                    throw VdjJobManagerExceptionHelper.read(_in);
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Sends only the key and reads back a cached result set. Apart from the operation name, it is
     * identical to getJobResultSet and getJobLibResultSet.
     */
    public VdbCachedResultSet getJobNormResultSet(VxxOEMKey key) throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getJobNormResultSet", true);
            VxxOEMKeyHelper.write(_out, key);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _id);
                if(_id.value == null)
                    return VdbCachedResultSetHelper.read(_in);
                if(_id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()))
                    throw VxxInvalidOEMKeyExceptionHelper.read(_in);
                if(_id.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read(_in);
                if(_id.value.equals(VdjJobManagerExceptionHelper.id()))
                    throw VdjJobManagerExceptionHelper.read(_in);
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Returns output text for one execution. The execution is given by the exec-id struct here,
     * whereas getOutput takes a plain int.
     */
    public String getJobOutput(VxxOEMKey key, VdiObjectExecID execID) throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getJobOutput", true);
            VxxOEMKeyHelper.write(_out, key);
            // The exec-id helper writes the struct's fields in their IDL order, right after the
            // key.
            VdiObjectExecIDHelper.write(_out, execID);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _id);
                if(_id.value == null)
                    return _in.read_wstring();
                if(_id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()))
                    throw VxxInvalidOEMKeyExceptionHelper.read(_in);
                if(_id.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read(_in);
                if(_id.value.equals(VdjJobManagerExceptionHelper.id()))
                    throw VdjJobManagerExceptionHelper.read(_in);
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Takes a 32-bit exec id with no key and declares no checked exceptions. Its only failure
     * paths are system exceptions other than TRANSIENT.
     */
    public String getJobOwner(int execId)
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getJobOwner", true);
            // The Java int maps to an IDL long, so its full 32-bit range passes through unchanged.
            _out.write_long(execId);
            try {
                // A null holder is passed, so no exception id is examined. The reply is read
                // straight as a wide string.
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, null);
                return _in.read_wstring();
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Both ints are written as 32-bit IDL longs around the tNameLC string. The order is job id,
     * then tNameLC, then exec number.
     */
    public VdbCachedResultSet getJobProgressResultSet(VxxOEMKey key, int jobID, String tNameLC, int execNum) throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getJobProgressResultSet", true);
            VxxOEMKeyHelper.write(_out, key);
            _out.write_long(jobID);
            _out.write_wstring(tNameLC);
            _out.write_long(execNum);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _id);
                if(_id.value == null)
                    return VdbCachedResultSetHelper.read(_in);
                if(_id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()))
                    throw VxxInvalidOEMKeyExceptionHelper.read(_in);
                if(_id.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read(_in);
                if(_id.value.equals(VdjJobManagerExceptionHelper.id()))
                    throw VdjJobManagerExceptionHelper.read(_in);
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    public VdbCachedResultSet getJobResultSet(VxxOEMKey key) throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getJobResultSet", true);
            VxxOEMKeyHelper.write(_out, key);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _id);
                if(_id.value == null)
                    return VdbCachedResultSetHelper.read(_in);
                if(_id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()))
                    throw VxxInvalidOEMKeyExceptionHelper.read(_in);
                if(_id.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read(_in);
                if(_id.value.equals(VdjJobManagerExceptionHelper.id()))
                    throw VdjJobManagerExceptionHelper.read(_in);
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Returns the start items for one job id on one target name. The id is written before
     * the name.
     */
    public VdjJobStartItem[] getJobStartInfo(VxxOEMKey key, int jobID, String targetName) throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getJobStartInfo", true);
            VxxOEMKeyHelper.write(_out, key);
            // A jobID of 42 goes on the stream as a 32-bit IDL long; the target name follows as a
            // wide string.
            _out.write_long(jobID);
            _out.write_wstring(targetName);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _id);
                if(_id.value == null)
                    return VdjJobStartSeqHelper.read(_in);
                if(_id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()))
                    throw VxxInvalidOEMKeyExceptionHelper.read(_in);
                if(_id.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read(_in);
                if(_id.value.equals(VdjJobManagerExceptionHelper.id()))
                    throw VdjJobManagerExceptionHelper.read(_in);
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Like getJobOutput, except that the execution is a plain int written as a 32-bit IDL long
     * instead of an exec-id struct.
     */
    public String getOutput(VxxOEMKey key, int jobExecId) throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getOutput", true);
            VxxOEMKeyHelper.write(_out, key);
            _out.write_long(jobExecId);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _id);
                if(_id.value == null)
                    return _in.read_wstring();
                if(_id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()))
                    throw VxxInvalidOEMKeyExceptionHelper.read(_in);
                if(_id.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read(_in);
                if(_id.value.equals(VdjJobManagerExceptionHelper.id()))
                    throw VdjJobManagerExceptionHelper.read(_in);
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Fetches the output tied to one log entry of an execution. After the key it sends the exec-id
     * struct, a 64-bit log id and two 32-bit ints.
     */
    public String getOutputForLogEntry(VxxOEMKey key, VdiObjectExecID execID, long logID, int extraSize, int verbose) throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getOutputForLogEntry", true);
            VxxOEMKeyHelper.write(_out, key);
            VdiObjectExecIDHelper.write(_out, execID);
            // logID is a Java long, so it needs write_longlong (64-bit). A value such as
            // 5000000000 is above 2147483647, the largest an IDL long written by write_long can
            // hold.
            _out.write_longlong(logID);
            // extraSize and then verbose follow as 32-bit longs. The server receives them by
            // position only, so their order must match its reading order.
            _out.write_long(extraSize);
            _out.write_long(verbose);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _id);
                if(_id.value == null)
                    return _in.read_wstring();
                if(_id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()))
                    throw VxxInvalidOEMKeyExceptionHelper.read(_in);
                if(_id.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read(_in);
                if(_id.value.equals(VdjJobManagerExceptionHelper.id()))
                    throw VdjJobManagerExceptionHelper.read(_in);
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Sends the key and a cached result set back to the server. It declares no checked exceptions
     * and reads no reply body.
     */
    public void releaseJobLibResultSet(VxxOEMKey key, VdbCachedResultSet crs)
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("releaseJobLibResultSet", true);
            VxxOEMKeyHelper.write(_out, key);
            // The whole result set value is written again, in the form its helper defines, not as
            // a handle.
            VdbCachedResultSetHelper.write(_out, crs);
            try {
                ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, null);
                return;
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Same shape as releaseJobLibResultSet. Only the operation name releaseJobLogResultSet tells
     * the server which kind of set is coming back.
     */
    public void releaseJobLogResultSet(VxxOEMKey key, VdbCachedResultSet crs)
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("releaseJobLogResultSet", true);
            VxxOEMKeyHelper.write(_out, key);
            VdbCachedResultSetHelper.write(_out, crs);
            try {
                ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, null);
                return;
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Same shape as the other release calls, under the operation name releaseJobNormResultSet.
     */
    public void releaseJobNormResultSet(VxxOEMKey key, VdbCachedResultSet crs)
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("releaseJobNormResultSet", true);
            VxxOEMKeyHelper.write(_out, key);
            VdbCachedResultSetHelper.write(_out, crs);
            try {
                ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, null);
                return;
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Same shape as the other release calls, under the operation name releaseJobProgressResultSet.
     */
    public void releaseJobProgressResultSet(VxxOEMKey key, VdbCachedResultSet crs)
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("releaseJobProgressResultSet", true);
            VxxOEMKeyHelper.write(_out, key);
            VdbCachedResultSetHelper.write(_out, crs);
            try {
                ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, null);
                return;
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Same shape as the other release calls, under the operation name releaseJobResultSet.
     */
    public void releaseJobResultSet(VxxOEMKey key, VdbCachedResultSet crs)
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("releaseJobResultSet", true);
            VxxOEMKeyHelper.write(_out, key);
            VdbCachedResultSetHelper.write(_out, crs);
            try {
                ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, null);
                return;
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Same shape as the other release calls. Its operation name, releaseNotificationDetails, does
     * not follow the get-prefix pattern of getAllNotificationDetails.
     */
    public void releaseNotificationDetails(VxxOEMKey key, VdbCachedResultSet crs)
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("releaseNotificationDetails", true);
            VxxOEMKeyHelper.write(_out, key);
            VdbCachedResultSetHelper.write(_out, crs);
            try {
                ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, null);
                return;
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Removes the given active-job items. As a void call, it succeeds when the reply carries no
     * exception id.
     */
    public void removeActiveJobs(VxxOEMKey key, VdjActiveJobItem[] activeJobsToRemove) throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException, VdjIncompleteRemovalException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("removeActiveJobs", true);
            VxxOEMKeyHelper.write(_out, key);
            // The items are written as one IDL sequence of active-job structs. An empty array
            // still sends a zero-length sequence.
            VdjActiveJobItemSeqHelper.write(_out, activeJobsToRemove);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _id);
                if(_id.value == null)
                    return;
                if(_id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()))
                    throw VxxInvalidOEMKeyExceptionHelper.read(_in);
                if(_id.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read(_in);
                if(_id.value.equals(VdjJobManagerExceptionHelper.id()))
                    throw VdjJobManagerExceptionHelper.read(_in);
                // A fourth declared exception, incomplete removal, is checked after the
                // job-manager id. Without this check that id would end as MARSHAL.
                if(_id.value.equals(VdjIncompleteRemovalExceptionHelper.id()))
                    throw VdjIncompleteRemovalExceptionHelper.read(_in);
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Removes jobs named by string ids rather than by item structs. The ids are written with the
     * shared string-sequence helper.
     */
    public void removeActiveJobsAgainstAllTargets(VxxOEMKey key, String[] jobIds) throws VxxInvalidOEMKeyException, VdjJobManagerException, VdbSQLException, VdjIncompleteRemovalException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("removeActiveJobsAgainstAllTargets", true);
            VxxOEMKeyHelper.write(_out, key);
            VxxStringSeqHelper.write(_out, jobIds);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _id);
                if(_id.value == null)
                    return;
                if(_id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()))
                    throw VxxInvalidOEMKeyExceptionHelper.read(_in);
                // The job-manager id is checked before the SQL id here, unlike in the neighbouring
                // calls. Because the ids are distinct strings, this order changes no outcome.
                if(_id.value.equals(VdjJobManagerExceptionHelper.id()))
                    throw VdjJobManagerExceptionHelper.read(_in);
                if(_id.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read(_in);
                if(_id.value.equals(VdjIncompleteRemovalExceptionHelper.id()))
                    throw VdjIncompleteRemovalExceptionHelper.read(_in);
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Sends only the key, with no list of items, and declares the same four exceptions as the
     * other removal calls.
     */
    public void removeAllJobLogs(VxxOEMKey key) throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException, VdjIncompleteRemovalException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("removeAllJobLogs", true);
            VxxOEMKeyHelper.write(_out, key);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _id);
                // A null id means the server reported no user exception, and the method returns
                // without reading the stream.
                if(_id.value == null)
                    return;
                if(_id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()))
                    throw VxxInvalidOEMKeyExceptionHelper.read(_in);
                if(_id.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read(_in);
                if(_id.value.equals(VdjJobManagerExceptionHelper.id()))
                    throw VdjJobManagerExceptionHelper.read(_in);
                if(_id.value.equals(VdjIncompleteRemovalExceptionHelper.id()))
                    throw VdjIncompleteRemovalExceptionHelper.read(_in);
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Removes the listed job-log items. It declares the same four exceptions as removeActiveJobs,
     * checked in the same order.
     */
    public void removeJobLogs(VxxOEMKey key, VdjJobLogItem[] jobsToRemove) throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException, VdjIncompleteRemovalException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("removeJobLogs", true);
            VxxOEMKeyHelper.write(_out, key);
            // The log items are written as one IDL sequence after the key.
            VdjJobLogItemSeqHelper.write(_out, jobsToRemove);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _id);
                if(_id.value == null)
                    return;
                if(_id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()))
                    throw VxxInvalidOEMKeyExceptionHelper.read(_in);
                if(_id.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read(_in);
                if(_id.value.equals(VdjJobManagerExceptionHelper.id()))
                    throw VdjJobManagerExceptionHelper.read(_in);
                if(_id.value.equals(VdjIncompleteRemovalExceptionHelper.id()))
                    throw VdjIncompleteRemovalExceptionHelper.read(_in);
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

    /**
     * Removes library job items, given as an array of job-item structs.
     */
    public void removeLibJobs(VxxOEMKey key, VdjJobItem[] jobItemsToRemove) throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException, VdjIncompleteRemovalException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("removeLibJobs", true);
            VxxOEMKeyHelper.write(_out, key);
            // The job-item sequence helper writes the array length and then each struct after the
            // key.
            VdjJobItemSeqHelper.write(_out, jobItemsToRemove);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _id);
                if(_id.value == null)
                    return;
                if(_id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()))
                    throw VxxInvalidOEMKeyExceptionHelper.read(_in);
                if(_id.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read(_in);
                if(_id.value.equals(VdjJobManagerExceptionHelper.id()))
                    throw VdjJobManagerExceptionHelper.read(_in);
                if(_id.value.equals(VdjIncompleteRemovalExceptionHelper.id()))
                    throw VdjIncompleteRemovalExceptionHelper.read(_in);
                // Any id other than the four declared ones, such as a security exception id, ends
                // here as MARSHAL, which is not caught and so leaves the loop.
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(org.omg.CORBA.TRANSIENT _exception) { }
        }
    }

}
