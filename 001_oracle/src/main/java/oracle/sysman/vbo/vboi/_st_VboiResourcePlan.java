/*
 * Client-side proxy that turns each VboiResourcePlan call into a remote CORBA request. It opens a
 * request named after the method, marshals any argument, invokes it, then either unmarshals the
 * reply or rethrows the server's exception. Every remote method runs the same loop, in which a
 * TRANSIENT failure during the invoke starts the whole request again, with no retry limit and no
 * delay. User exceptions come back as a repository id in a StringHolder. Ids the operation
 * declares are read back into their typed exception, and any other id becomes MARSHAL.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
* Stub class for VboiResourcePlan.java
*/
public class _st_VboiResourcePlan extends oracle.sysman.vbo._st_VboDBObject implements oracle.sysman.vbo.vboi.VboiResourcePlan {

    /**
     * Repository ids used for type checks, most-derived first: this interface, then VboDBObject,
     * VboObject and ServerObject. The array is static and shared by every instance, so keep it in
     * step with the extends and implements clauses when either changes.
     */
    private static String[] __ids = {
      "IDL:oracle/sysman/vbo/vboi/VboiResourcePlan:1.0",
      "IDL:oracle/sysman/vbo/VboDBObject:1.0",
      "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * the ids seen by every proxy of this class.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Sends activatePlan with one boolean and waits for an empty reply. A
     * VboInsufficientInitException from the server is rethrown to the caller, and a TRANSIENT
     * failure sends the request again.
     */
    public void activatePlan(boolean arg1)
        throws VboInsufficientInitException
    {
        // Only the invoke sits inside the try, so a TRANSIENT thrown while building or marshalling
        // the request propagates to the caller instead of being retried.
        while(true) {
            // The second argument true asks for a reply. The request is rebuilt on each pass, so
            // after a TRANSIENT retry the argument is marshalled afresh into a new stream rather
            // than reusing the failed one.
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("activatePlan", true);
            out.write_boolean(arg1);
            // The code reads a null value as a normal reply and a non-null value as the repository
            // id of a user exception raised by the server.
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                // The call goes through the vbroker ObjectImpl because the standard portable
                // ObjectImpl offers no _invoke overload that takes the exception holder.
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    // Example: if ex.value equals the id from VboInsufficientInitExceptionHelper,
                    // the exception body is read from the same reply stream and thrown. It is not
                    // a TRANSIENT, so it passes the catch and leaves the loop.
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        // This operation declares no other user exception, so any other id is
                        // surfaced as a MARSHAL system exception whose message carries the id.
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                // Reached only when no exception id came back. For a void operation this break is
                // the only way the loop ends normally.
                break;
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }



    // implementation of addDirective
    public void addDirective(oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective arg1)
        throws VboInsufficientInitException
    {
        // addDirective marshals the whole directive struct through
        // VboiResourcePlanDirectiveHelper. The helper's write fixes the wire layout, so the server
        // must read the same struct shape.
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("addDirective", true);
            // Written inside the loop, so each retry carries the full directive again in the new
            // request.
            oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirectiveHelper.write(out,arg1);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                // After a successful invoke nothing is read from the reply for this void
                // operation; the stream is used only if an exception id arrived.
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                break;
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }

  // implementation of alterDirective
    public void alterDirective(oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective arg1)
        throws VboInsufficientInitException
    {
        // Same wire shape as addDirective except for the operation name alterDirective. The server
        // tells the two apart by that name alone.
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("alterDirective", true);
            oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirectiveHelper.write(out,arg1);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                break;
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }

/**
 * Unlike the other methods, this operation declares VdbSQLException and VdbLostConnectionException
 * and not VboInsufficientInitException. The ids are compared in that order.
 */
public String getActivePlan()
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getActivePlan", true);
            // No argument is written, so the request carries only the operation name.
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();

            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
                        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(in);
                    }
                    else if (ex.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
                        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(in);
                    }
                    // Any undeclared id, including that of VboInsufficientInitException, falls
                    // through to here and becomes MARSHAL.
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                }
                // The result is read as a wide string and returned from inside the loop, which
                // ends it without a break.
                return in.read_wstring();
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }



    /**
     * Reads the CPU method back as a wide string, the same type that setCPUMethod writes.
     */
    public String getCPUMethod()
        throws VboInsufficientInitException
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getCPUMethod", true);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                // Each call is a fresh round trip. The proxy caches no earlier result, so two
                // calls may see different values if the server changed in between.
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                return in.read_wstring();
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }



    // implementation of getDescription
    public String getDescription()
        throws VboInsufficientInitException
    {
        // Fetches the description with no arguments and returns the wide string from the reply.
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getDescription", true);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                return in.read_wstring();
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }

    // implementation of getDirectives
    public oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective[] getDirectives()
        throws VboInsufficientInitException
    {
        // Returns every directive in one round trip, decoded as an array by directiveSeqHelper.
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getDirectives", true);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                // The sequence helper reads the count and every element from the reply stream in
                // one call. The array's size comes from the reply, not from
                // getTotalDirectiveEntries.
                return oracle.sysman.vbo.vboi.VboiResourcePlanPackage.directiveSeqHelper.read(in);
			}
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }



    // implementation of getMandatory
    public boolean getMandatory()
        throws VboInsufficientInitException
    {
        // Returns the flag as a CORBA boolean read from the reply; setMandatory sends the same
        // type.
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getMandatory", true);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                return in.read_boolean();
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }



    /**
     * Same shape as getCPUMethod except for the operation name. A renamed remote operation
     * therefore has to be changed in the _request string here.
     */
    public String getMaxActiveSessionTargetMethod()
        throws VboInsufficientInitException
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getMaxActiveSessionTargetMethod", true);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                return in.read_wstring();
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }



    /**
     * Wide-string getter whose operation is matched by exact name, so the spelling in _request
     * must equal the one the server dispatches on.
     */
    public String getParallelDegreeLimitMethod()
        throws VboInsufficientInitException
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getParallelDegreeLimitMethod", true);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                return in.read_wstring();
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }


    /**
     * Reads one boolean. getState and getStatus are separate remote operations with identical wire
     * shapes, so only the name in _request keeps them apart.
     */
    public boolean getState()
        throws VboInsufficientInitException
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getState", true);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                return in.read_boolean();
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }
        /**
         * Boolean getter sent as the getStatus operation, distinct from getState. An unexpected
         * exception id becomes MARSHAL as in the other methods.
         */
        public boolean getStatus()
        throws VboInsufficientInitException
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getStatus", true);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                return in.read_boolean();
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }




    /**
     * The count travels as a CORBA long long of 64 bits, which maps exactly onto Java long. Values
     * above 2^31 - 1 therefore arrive without truncation.
     */
    public long getTotalDirectiveEntries()
        throws VboInsufficientInitException
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getTotalDirectiveEntries", true);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                // read_longlong must match the server's declared type; reading a 32-bit long here
                // would take the wrong number of bytes from the reply.
                return in.read_longlong();
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }


    /**
     * Sends a request with no arguments and expects an empty reply. The proxy keeps no local
     * directive list, so nothing on this side needs clearing.
     */
    public void removeAllDirectives()
        throws VboInsufficientInitException
    {
        while(true) {
            // On a TRANSIENT failure the loop sends this removal request again.
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("removeAllDirectives", true);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                break;
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }

    /**
     * Names the directive to remove by a single wide string, written as the only argument.
     */
    public void removeDirective(String arg1)
        throws VboInsufficientInitException
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("removeDirective", true);
            // Marshalled before the try, so a failure while writing the string propagates to the
            // caller and is not retried.
            out.write_wstring(arg1);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                break;
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }

    // implementation of setCPUMethod
    public void setCPUMethod(String arg1)
        throws VboInsufficientInitException
    {
        // Writes the new method name as a wide string. Success is an empty reply, after which the
        // loop breaks.
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setCPUMethod", true);
            out.write_wstring(arg1);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                break;
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }

    /**
     * Writes the description as a wide string, the type getDescription reads back.
     */
    public void setDescription(String arg1)
        throws VboInsufficientInitException
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setDescription", true);
            out.write_wstring(arg1);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                break;
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }

    // implementation of setMandatory
    public void setMandatory(boolean arg1)
        throws VboInsufficientInitException
    {
        // Sends the flag as a CORBA boolean, one octet on the wire, and expects an empty reply.
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setMandatory", true);
            out.write_boolean(arg1);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                break;
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }

    /**
     * Wide-string setter paired with getMaxActiveSessionTargetMethod. Only
     * VboInsufficientInitException is mapped back to a typed exception.
     */
    public void setMaxActiveSessionTargetMethod(String arg1)
        throws VboInsufficientInitException
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setMaxActiveSessionTargetMethod", true);
            out.write_wstring(arg1);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                break;
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }

    /**
     * Sends the parallel degree limit method as a wide string. The reply carries nothing on
     * success.
     */
    public void setParallelDegreeLimitMethod( String arg1)
        throws VboInsufficientInitException
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setParallelDegreeLimitMethod", true);
            out.write_wstring(arg1);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                break;
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }





     // implementation of setState
    public void setState(boolean arg1)
        throws VboInsufficientInitException
    {
        // Sends one boolean under the operation name setState. Like the other setters, it returns
        // nothing and ends the loop with break.
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setState", true);
            out.write_boolean(arg1);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                break;
			}
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }




    /**
     * Boolean setter sent as setStatus, a separate operation from setState even though the payload
     * is identical.
     */
    public void setStatus(boolean arg1)
        throws VboInsufficientInitException
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setStatus", true);
            out.write_boolean(arg1);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                break;
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }

    /**
     * Writes the count as a 64-bit long long, so every Java long is sent unchanged. Negative
     * values pass through too, since nothing here checks the range.
     */
    public void setTotalDirectiveEntries(long arg1)
        throws VboInsufficientInitException
    {
        while(true) {
            org.omg.CORBA.portable.OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setTotalDirectiveEntries", true);
            // write_longlong keeps the wire type in step with read_longlong in
            // getTotalDirectiveEntries.
            out.write_longlong(arg1);
            org.omg.CORBA.StringHolder ex = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out, ex);
                if (ex.value != null) {
                    if (ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                    }
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex.value);
                    }
                }
                break;
            }
            catch (org.omg.CORBA.TRANSIENT xx) {
                // transient failure: retry the request
            }
        }
    }
}
