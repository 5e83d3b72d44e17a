/*
 * Client-side CORBA stub for a remote database-link object. Each getter and setter packs its
 * operation name and any argument into a request, sends it, and unmarshals either a typed result
 * or a user exception from the reply. Every method runs the same loop: build a fresh request,
 * invoke it, map a returned exception id to VboInsufficientInitException or a MARSHAL error, then
 * read the result. A TRANSIENT failure sends the loop around to rebuild and resend the request.
 * The methods share no state beyond the static repository-id list returned by _ids.
 */
package oracle.sysman.vbo.vbos;

//
// IDL:oracle/sysman/vbo/vbos/VbosDBLink:1.0
//
public class _st_VbosDBLink
    extends _st_VbosSchemaObject
    implements VbosDBLink
{
    /**
     * Repository ids this stub answers to, most specific first, then each ancestor interface up to
     * ServerObject. The stub's type identity comes from this list, so it must follow the
     * inheritance chain.
     */
    private static String[] ids = {"IDL:oracle/sysman/vbo/vbos/VbosDBLink:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the shared static array itself rather than a copy, so writing into the result
     * changes it for every instance of this stub.
     */
    public String[] _ids()
    {
        return ids;
    }

    /**
     * Reads the link type as a CORBA short, so the remote side must write exactly a short for the
     * read to stay aligned with the reply.
     */
    public short getLinkType()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
// The loop has no retry count: it ends only by returning or by a thrown exception other than
// TRANSIENT.
do
{
    // The operation name must match the remote operation exactly, and true asks for a reply, which
    // the result read below depends on.
    org.omg.CORBA.portable.OutputStream vbDoStub$output = _request("getLinkType", true);
    // A new holder on each pass, so an id from an earlier failed attempt cannot carry into this
    // check; the code below treats a null value as a normal reply.
    org.omg.CORBA.StringHolder vbDoStub$id = new org.omg.CORBA.StringHolder();

    try
    {
        // If TRANSIENT is thrown here or while reading the reply, control drops to the catch and
        // this request is discarded.
        org.omg.CORBA.portable.InputStream vbDoStub$input = _invoke(vbDoStub$output, vbDoStub$id);

        if (vbDoStub$id.value != null)
        {
            // Only VboInsufficientInitException is declared, so it is the one id decoded from the
            // reply stream into a typed exception.
            if (vbDoStub$id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(vbDoStub$input);
            // Any other user exception id, for example VboNotModifyableException's, is reported as
            // a MARSHAL system exception carrying that id in its message.
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + vbDoStub$id.value);
        }

        short ret = vbDoStub$input.read_short();

        // Returning from inside the try is the normal way out of the loop.
        return ret;
    }
    catch(org.omg.CORBA.TRANSIENT vbDoStub$ex)
    {
        // transient failure: retry the request
    }
}
 while (true);

    }

    /**
     * Same request, retry and exception handling as getLinkType, but the value comes back as a
     * wide string, so the remote side must write a wstring.
     */
    public java.lang.String getPassword()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
do
{
    org.omg.CORBA.portable.OutputStream vbDoStub$output = _request("getPassword", true);
    org.omg.CORBA.StringHolder vbDoStub$id = new org.omg.CORBA.StringHolder();

    try
    {
        org.omg.CORBA.portable.InputStream vbDoStub$input = _invoke(vbDoStub$output, vbDoStub$id);

        if (vbDoStub$id.value != null)
        {
            if (vbDoStub$id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(vbDoStub$input);
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + vbDoStub$id.value);
        }

        java.lang.String ret = vbDoStub$input.read_wstring();

        return ret;
    }
    catch(org.omg.CORBA.TRANSIENT vbDoStub$ex)
    {
        // transient failure: retry the request
    }
}
 while (true);

    }

    /**
     * Unmarshals a single CORBA boolean from the reply, with the same retry and exception mapping
     * as getLinkType.
     */
    public boolean getPublic()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
do
{
    org.omg.CORBA.portable.OutputStream vbDoStub$output = _request("getPublic", true);
    org.omg.CORBA.StringHolder vbDoStub$id = new org.omg.CORBA.StringHolder();

    try
    {
        org.omg.CORBA.portable.InputStream vbDoStub$input = _invoke(vbDoStub$output, vbDoStub$id);

        if (vbDoStub$id.value != null)
        {
            if (vbDoStub$id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(vbDoStub$input);
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + vbDoStub$id.value);
        }

        boolean ret = vbDoStub$input.read_boolean();

        return ret;
    }
    catch(org.omg.CORBA.TRANSIENT vbDoStub$ex)
    {
        // transient failure: retry the request
    }
}
 while (true);

    }

    /**
     * Reads the service name as a wide string, following the same loop as getPassword.
     */
    public java.lang.String getServiceName()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
do
{
    org.omg.CORBA.portable.OutputStream vbDoStub$output = _request("getServiceName", true);
    org.omg.CORBA.StringHolder vbDoStub$id = new org.omg.CORBA.StringHolder();

    try
    {
        org.omg.CORBA.portable.InputStream vbDoStub$input = _invoke(vbDoStub$output, vbDoStub$id);

        if (vbDoStub$id.value != null)
        {
            if (vbDoStub$id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(vbDoStub$input);
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + vbDoStub$id.value);
        }

        java.lang.String ret = vbDoStub$input.read_wstring();

        return ret;
    }
    catch(org.omg.CORBA.TRANSIENT vbDoStub$ex)
    {
        // transient failure: retry the request
    }
}
 while (true);

    }

    /**
     * Reads the user name as a wide string, following the same loop as getPassword.
     */
    public java.lang.String getUsername()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
do
{
    org.omg.CORBA.portable.OutputStream vbDoStub$output = _request("getUsername", true);
    org.omg.CORBA.StringHolder vbDoStub$id = new org.omg.CORBA.StringHolder();

    try
    {
        org.omg.CORBA.portable.InputStream vbDoStub$input = _invoke(vbDoStub$output, vbDoStub$id);

        if (vbDoStub$id.value != null)
        {
            if (vbDoStub$id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(vbDoStub$input);
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + vbDoStub$id.value);
        }

        java.lang.String ret = vbDoStub$input.read_wstring();

        return ret;
    }
    catch(org.omg.CORBA.TRANSIENT vbDoStub$ex)
    {
        // transient failure: retry the request
    }
}
 while (true);

    }

    /**
     * Setters send their argument and read nothing back, but the reply is still checked for an
     * exception id before returning.
     */
    public void setLinkType(short a_linkType)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
do
{
    org.omg.CORBA.portable.OutputStream vbDoStub$output = _request("setLinkType", true);
    // The argument is written after _request and before _invoke. On a retry it is written again,
    // because each pass builds a new output stream.
    vbDoStub$output.write_short(a_linkType);
    org.omg.CORBA.StringHolder vbDoStub$id = new org.omg.CORBA.StringHolder();

    try
    {
        org.omg.CORBA.portable.InputStream vbDoStub$input = _invoke(vbDoStub$output, vbDoStub$id);

        if (vbDoStub$id.value != null)
        {
            if (vbDoStub$id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(vbDoStub$input);
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + vbDoStub$id.value);
        }

        // Nothing is read from the reply on success; returning only confirms the call finished
        // without a user exception.
        return ;
    }
    catch(org.omg.CORBA.TRANSIENT vbDoStub$ex)
    {
        // transient failure: retry the request
    }
}
 while (true);

    }

    /**
     * Sends the password as a wide string in the request body, written the same way as the other
     * string setters.
     */
    public void setPassword(java.lang.String a_password)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
do
{
    org.omg.CORBA.portable.OutputStream vbDoStub$output = _request("setPassword", true);
    vbDoStub$output.write_wstring(a_password);
    org.omg.CORBA.StringHolder vbDoStub$id = new org.omg.CORBA.StringHolder();

    try
    {
        org.omg.CORBA.portable.InputStream vbDoStub$input = _invoke(vbDoStub$output, vbDoStub$id);

        if (vbDoStub$id.value != null)
        {
            if (vbDoStub$id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(vbDoStub$input);
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + vbDoStub$id.value);
        }

        return ;
    }
    catch(org.omg.CORBA.TRANSIENT vbDoStub$ex)
    {
        // transient failure: retry the request
    }
}
 while (true);

    }

    /**
     * Sends the flag as a CORBA boolean, with the same retry and exception mapping as setLinkType.
     */
    public void setPublic(boolean a_bPublic)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
do
{
    org.omg.CORBA.portable.OutputStream vbDoStub$output = _request("setPublic", true);
    vbDoStub$output.write_boolean(a_bPublic);
    org.omg.CORBA.StringHolder vbDoStub$id = new org.omg.CORBA.StringHolder();

    try
    {
        org.omg.CORBA.portable.InputStream vbDoStub$input = _invoke(vbDoStub$output, vbDoStub$id);

        if (vbDoStub$id.value != null)
        {
            if (vbDoStub$id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(vbDoStub$input);
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + vbDoStub$id.value);
        }

        return ;
    }
    catch(org.omg.CORBA.TRANSIENT vbDoStub$ex)
    {
        // transient failure: retry the request
    }
}
 while (true);

    }

    /**
     * Sends the service name as a wide string, writing the argument before invoking, as
     * setLinkType does.
     */
    public void setServiceName(java.lang.String a_serviceName)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
do
{
    org.omg.CORBA.portable.OutputStream vbDoStub$output = _request("setServiceName", true);
    vbDoStub$output.write_wstring(a_serviceName);
    org.omg.CORBA.StringHolder vbDoStub$id = new org.omg.CORBA.StringHolder();

    try
    {
        org.omg.CORBA.portable.InputStream vbDoStub$input = _invoke(vbDoStub$output, vbDoStub$id);

        if (vbDoStub$id.value != null)
        {
            if (vbDoStub$id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(vbDoStub$input);
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + vbDoStub$id.value);
        }

        return ;
    }
    catch(org.omg.CORBA.TRANSIENT vbDoStub$ex)
    {
        // transient failure: retry the request
    }
}
 while (true);

    }

    /**
     * Sends the user name as a wide string, with the same retry and exception handling as the
     * other setters.
     */
    public void setUsername(java.lang.String a_userName)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
do
{
    org.omg.CORBA.portable.OutputStream vbDoStub$output = _request("setUsername", true);
    vbDoStub$output.write_wstring(a_userName);
    org.omg.CORBA.StringHolder vbDoStub$id = new org.omg.CORBA.StringHolder();

    try
    {
        org.omg.CORBA.portable.InputStream vbDoStub$input = _invoke(vbDoStub$output, vbDoStub$id);

        if (vbDoStub$id.value != null)
        {
            if (vbDoStub$id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(vbDoStub$input);
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + vbDoStub$id.value);
        }

        return ;
    }
    catch(org.omg.CORBA.TRANSIENT vbDoStub$ex)
    {
        // transient failure: retry the request
    }
}
 while (true);

    }

    /**
     * Sends a testDBLink operation with no arguments and returns whatever boolean the remote side
     * writes, without interpreting it here.
     */
    public boolean testDBLink()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
do
{
    org.omg.CORBA.portable.OutputStream vbDoStub$output = _request("testDBLink", true);
    org.omg.CORBA.StringHolder vbDoStub$id = new org.omg.CORBA.StringHolder();

    try
    {
        org.omg.CORBA.portable.InputStream vbDoStub$input = _invoke(vbDoStub$output, vbDoStub$id);

        if (vbDoStub$id.value != null)
        {
            if (vbDoStub$id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(vbDoStub$input);
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + vbDoStub$id.value);
        }

        boolean ret = vbDoStub$input.read_boolean();

        return ret;
    }
    catch(org.omg.CORBA.TRANSIENT vbDoStub$ex)
    {
        // transient failure: retry the request
    }
}
 while (true);

    }

}
