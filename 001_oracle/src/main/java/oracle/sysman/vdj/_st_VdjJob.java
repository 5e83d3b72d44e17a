/*
 * Client-side CORBA proxy for a job object: each method writes its arguments into a request named
 * after the operation, sends it as a two-way call, and reads back either a result or a declared
 * user exception. Every call runs inside an endless do/while loop. A TRANSIENT system exception
 * makes the method build a fresh request and send it again, while any other exception leaves the
 * method. _ids supplies the repository IDs the proxy claims, from the job interface down through
 * the interfaces it inherits. The only field is the static ID table, so the methods keep no
 * per-call state and need no particular call order.
 */
package oracle.sysman.vdj;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCachedResultSetHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionExceptionHelper;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdiBaseComps.VdiObjectExecIDHelper;
import oracle.sysman.vdiBaseComps._st_VdiMasAgentObject;
import oracle.sysman.vxx.VxxByteSeqHelper;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSecurityExceptionHelper;
import oracle.sysman.vxx.VxxStringSeqHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VdjJob extends _st_VdiMasAgentObject implements VdjJob
{
    /**
     * Repository IDs returned by _ids; filled once by the static initializer and shared by every
     * instance.
     */
    private static String __ids[];

    static 
    {
        // Six CORBA repository IDs. The first entry is this proxy's own interface and the rest are
        // the interfaces it inherits, most derived first.
        String s[] = {
            "IDL:oracle/sysman/vdj/VdjJob:1.0", "IDL:oracle/sysman/vdiBaseComps/VdiMasAgentObject:1.0", "IDL:oracle/sysman/vdiBaseComps/VdiMasObjectWithACL:1.0", "IDL:oracle/sysman/vdiBaseComps/VdiMasObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
        };
        __ids = s;
    }

    /**
     * Returns the shared array itself rather than a copy, so a caller that writes into it changes
     * the IDs seen by every instance.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Asks the remote object for its fixit flag; the reply body is a single boolean.
     */
    public boolean getIsFixit()
    {
        // The loop is left only by return or by an exception other than TRANSIENT. A TRANSIENT
        // failure falls through the empty catch, and the next pass rebuilds and resends the
        // request; every method below uses the same pattern.
        do
        {
            // The true argument requests a two-way call, so _invoke waits for the reply and
            // returns its body stream.
            OutputStream outputstream = _request("getIsFixit", true);
            try
            {
                // No holder is passed because this operation has no user exceptions to tell apart.
                InputStream inputstream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(outputstream, null);
                boolean flag = inputstream.read_boolean();
                return flag;
            }
            catch (TRANSIENT transientexception)
            {
                // transient failure: send the request again
            }
        } while (true);
    }

    /**
     * Fetches the job's numeric ID; the IDL long on the wire maps to a Java int, read with
     * read_long.
     */
    public int getJobID()
    {
        do
        {
            OutputStream outputstream = _request("getJobID", true);
            try
            {
                InputStream inputstream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(outputstream, null);
                int i = inputstream.read_long();
                return i;
            }
            catch (TRANSIENT transientexception)
            {
                // transient failure: send the request again
            }
        } while (true);
    }

    /**
     * Sends the int argument and reads the output back as a wide string; any of three
     * database-related user exceptions can come back instead.
     */
    public String getJobOutput(int i)
        throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        do
        {
            OutputStream outputstream = _request("getJobOutput", true);
            outputstream.write_long(i);
            // A fresh holder is made on each attempt. _invoke fills it with the repository ID of a
            // user exception and leaves it null on a normal reply, which is how the branches below
            // tell the two apart.
            StringHolder stringholder = new StringHolder();
            try
            {
                InputStream inputstream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(outputstream, stringholder);
                // A null holder means a normal reply, so the body holds the wstring result.
                if (stringholder.value == null)
                {
                    String s = inputstream.read_wstring();
                    return s;
                }
                // Each known ID is matched in turn, and its helper rebuilds the exception from the
                // reply body before it is thrown to the caller.
                if (stringholder.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read(inputstream);
                if (stringholder.value.equals(VdbLostConnectionExceptionHelper.id()))
                    throw VdbLostConnectionExceptionHelper.read(inputstream);
                if (stringholder.value.equals(VdbTransactionExceptionHelper.id()))
                    throw VdbTransactionExceptionHelper.read(inputstream);
                // An ID outside the declared list is reported as a MARSHAL system exception whose
                // message carries that ID.
                throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            catch (TRANSIENT transientexception)
            {
                // transient failure: send the request again
            }
        } while (true);
    }

    /**
     * Writes the exec ID through its helper and returns a cached result set read from the reply.
     * Only two user exceptions are expected here, against getJobOutput's three.
     */
    public VdbCachedResultSet getNotificationDetails(VdiObjectExecID vdiobjectexecid)
        throws VdbSQLException, VdbLostConnectionException
    {
        do
        {
            OutputStream outputstream = _request("getNotificationDetails", true);
            VdiObjectExecIDHelper.write(outputstream, vdiobjectexecid);
            StringHolder stringholder = new StringHolder();
            try
            {
                InputStream inputstream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(outputstream, stringholder);
                if (stringholder.value == null)
                {
                    VdbCachedResultSet vdbcachedresultset = VdbCachedResultSetHelper.read(inputstream);
                    return vdbcachedresultset;
                }
                if (stringholder.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read(inputstream);
                if (stringholder.value.equals(VdbLostConnectionExceptionHelper.id()))
                    throw VdbLostConnectionExceptionHelper.read(inputstream);
                throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            catch (TRANSIENT transientexception)
            {
                // transient failure: send the request again
            }
        } while (true);
    }

    /**
     * Returns the byte sequence decoded by VxxByteSeqHelper; setOverridingNodeCreds sends the same
     * sequence type in the other direction.
     */
    public byte[] getOverridingNodeCreds()
    {
        do
        {
            OutputStream outputstream = _request("getOverridingNodeCreds", true);
            try
            {
                InputStream inputstream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(outputstream, null);
                byte creds[] = VxxByteSeqHelper.read(inputstream);
                return creds;
            }
            catch (TRANSIENT transientexception)
            {
                // transient failure: send the request again
            }
        } while (true);
    }

    /**
     * Sends a result set of the same VdbCachedResultSet type that getNotificationDetails returns.
     * The reply has no body, so the stream _invoke returns is not kept.
     */
    public void releaseNotificationDetails(VdbCachedResultSet vdbcachedresultset)
    {
        do
        {
            OutputStream outputstream = _request("releaseNotificationDetails", true);
            VdbCachedResultSetHelper.write(outputstream, vdbcachedresultset);
            try
            {
                ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(outputstream, null);
                // Returns only after _invoke completes, so a TRANSIENT failure still loops back
                // and resends.
                return;
            }
            catch (TRANSIENT transientexception)
            {
                // transient failure: send the request again
            }
        } while (true);
    }

    /**
     * Sends the target names as a string sequence. An empty reply means success, and
     * VdjJobException is the only user exception decoded.
     */
    public void resumeTargets(String targets[])
        throws VdjJobException
    {
        do
        {
            OutputStream outputstream = _request("resumeTargets", true);
            VxxStringSeqHelper.write(outputstream, targets);
            StringHolder stringholder = new StringHolder();
            try
            {
                InputStream inputstream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(outputstream, stringholder);
                if (stringholder.value == null)
                {
                    // Void operation, so there is nothing to read from the stream on success.
                    return;
                }
                if (stringholder.value.equals(VdjJobExceptionHelper.id()))
                    throw VdjJobExceptionHelper.read(inputstream);
                throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            catch (TRANSIENT transientexception)
            {
                // transient failure: send the request again
            }
        } while (true);
    }

    /**
     * Same exchange as resumeTargets, but the single argument is a boolean.
     */
    public void setImmediateNotificationMode(boolean flag)
        throws VdjJobException
    {
        do
        {
            OutputStream outputstream = _request("setImmediateNotificationMode", true);
            outputstream.write_boolean(flag);
            StringHolder stringholder = new StringHolder();
            try
            {
                InputStream inputstream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(outputstream, stringholder);
                if (stringholder.value == null)
                {
                    return;
                }
                if (stringholder.value.equals(VdjJobExceptionHelper.id()))
                    throw VdjJobExceptionHelper.read(inputstream);
                throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            catch (TRANSIENT transientexception)
            {
                // transient failure: send the request again
            }
        } while (true);
    }

    /**
     * Writes the boolean and treats VxxSecurityException as the only expected user exception.
     */
    public void setIsFixit(boolean flag)
        throws VxxSecurityException
    {
        do
        {
            OutputStream outputstream = _request("setIsFixit", true);
            outputstream.write_boolean(flag);
            StringHolder stringholder = new StringHolder();
            try
            {
                InputStream inputstream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(outputstream, stringholder);
                if (stringholder.value == null)
                    return;
                if (stringholder.value.equals(VxxSecurityExceptionHelper.id()))
                    throw VxxSecurityExceptionHelper.read(inputstream);
                throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            catch (TRANSIENT transientexception)
            {
                // transient failure: send the request again
            }
        } while (true);      
    }

    /**
     * Sends the byte sequence and returns once the reply arrives; no user exception is decoded for
     * this operation.
     */
    public void setOverridingNodeCreds(byte creds[])
    {
        do
        {
            OutputStream outputstream = _request("setOverridingNodeCreds", true);
            VxxByteSeqHelper.write(outputstream, creds);
            try
            {
                ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(outputstream, null);
                return;
            }
            catch (TRANSIENT transientexception)
            {
                // transient failure: send the request again
            }
        } while (true);
    }

    /**
     * Writes the task nodes with VdjTaskNodeSeqHelper; VxxSecurityException is the only user
     * exception it maps back.
     */
    public void setTaskList(VdjTaskNode taskNodes[])
        throws VxxSecurityException
    {
        do
        {
            OutputStream outputstream = _request("setTaskList", true);
            VdjTaskNodeSeqHelper.write(outputstream, taskNodes);
            StringHolder stringholder = new StringHolder();
            try
            {
                InputStream inputstream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(outputstream, stringholder);
                if (stringholder.value == null)
                {
                    return;
                }
                if (stringholder.value.equals(VxxSecurityExceptionHelper.id()))
                    throw VxxSecurityExceptionHelper.read(inputstream);
                throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            catch (TRANSIENT transientexception)
            {
                // transient failure: send the request again
            }
        } while (true);
    }

    /**
     * Mirror of resumeTargets with a different operation name; request building and reply handling
     * are identical.
     */
    public void suspendTargets(String targets[])
        throws VdjJobException
    {
        do
        {
            OutputStream outputstream = _request("suspendTargets", true);
            VxxStringSeqHelper.write(outputstream, targets);
            StringHolder stringholder = new StringHolder();
            try
            {
                InputStream inputstream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(outputstream, stringholder);
                if (stringholder.value == null)
                {
                    return;
                }
                if (stringholder.value.equals(VdjJobExceptionHelper.id()))
                    throw VdjJobExceptionHelper.read(inputstream);
                throw new MARSHAL("Unexpected User Exception: " + stringholder.value);
            }
            catch (TRANSIENT transientexception)
            {
                // transient failure: send the request again
            }
        } while (true);
    }
}
