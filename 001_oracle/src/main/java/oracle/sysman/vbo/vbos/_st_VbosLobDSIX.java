/*
 * Client-side CORBA stub for VbosLobDSIX that reports its repository IDs and sends isIndex as a
 * remote call, retrying it after transient failures.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbosLobDSIX extends _st_VbosStorage
    implements VbosLobDSIX
{

    public _st_VbosLobDSIX()
    {
    }

    public String[] _ids()
    {
        return __ids;
    }

    public boolean isIndex()
    {
        // A TRANSIENT exception is swallowed and the loop builds a fresh request, with no cap on
        // attempts; other exceptions propagate to the caller.
        do
        {
            // The true flag asks for a reply, so the boolean result can be read from the returned
            // stream.
            OutputStream _output = _request("isIndex", true);
            try
            {
                org.omg.CORBA.portable.InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, null);
                boolean _result = _input.read_boolean();
                return _result;
            }
            catch(TRANSIENT _tx) { }
        } while(true);
    }

    private static String __ids[] = {
        "IDL:oracle/sysman/vbo/vbos/VbosLobDSIX:1.0", "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };
}
