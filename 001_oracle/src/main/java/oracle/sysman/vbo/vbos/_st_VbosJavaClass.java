/*
 * Client-side CORBA stub for a remote Java class object, adding one operation that sends a
 * directory name and expects either an empty reply or a VboNotModifyableException.
 */
package oracle.sysman.vbo.vbos;

//
// IDL:oracle/sysman/vbo/vbos/VbosJavaClass:1.0
//
public class _st_VbosJavaClass
    extends _st_VbosJavaObject
    implements VbosJavaClass
{
    /**
     * Repository ids from most specific to ServerObject; this chain has one more level,
     * VbosJavaObject, than the database-link stub's list.
     */
    private static String[] ids = {"IDL:oracle/sysman/vbo/vbos/VbosJavaClass:1.0", "IDL:oracle/sysman/vbo/vbos/VbosJavaObject:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    public String[] _ids()
    {
        return ids;
    }

    /**
     * Sends the directory name; the only user exception decoded here is VboNotModifyableException, and
     * TRANSIENT failures are retried without limit.
     */
    public void exportJavaClass(java.lang.String sDirname)
        throws oracle.sysman.vbo.VboNotModifyableException
    {
do
{
    org.omg.CORBA.portable.OutputStream vbDoStub$output = _request("exportJavaClass", true);
    // The directory name is written as a wide string before the call, and a retry writes it again
    // into a fresh request.
    vbDoStub$output.write_wstring(sDirname);
    org.omg.CORBA.StringHolder vbDoStub$id = new org.omg.CORBA.StringHolder();

    try
    {
        org.omg.CORBA.portable.InputStream vbDoStub$input = _invoke(vbDoStub$output, vbDoStub$id);

        if (vbDoStub$id.value != null)
        {
            if (vbDoStub$id.value.equals(oracle.sysman.vbo.VboNotModifyableExceptionHelper.id()))
                throw oracle.sysman.vbo.VboNotModifyableExceptionHelper.read(vbDoStub$input);
            // A VboInsufficientInitException id would end up here as a MARSHAL error, since this
            // method does not decode it.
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

}
