/*
 * Client-side CORBA stub for a top-level XML element. Its only remote call fetches the element
 * text, using the same request, invoke, exception-check and TRANSIENT-retry loop as the schema
 * stub; __ids lists the interfaces it answers to.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbosXMLTopElement extends _st_VbosSchemaObject
	implements oracle.sysman.vbo.vbos.VbosXMLTopElement
{
	private static java.lang.String __ids[] = {
		"IDL:oracle/sysman/vbo/vbos/VbosXMLTopElement:1.0", 
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
		"IDL:oracle/sysman/vbo/VboObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

    public java.lang.String[] _ids()
    {
		return __ids;
    }

    /**
     * Returns the element text read as a wide string. VboInsufficientInitException is rethrown,
     * any other reported exception becomes MARSHAL, and TRANSIENT resends the request.
     */
    public java.lang.String getElementText() throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while(true) {
            OutputStream _output = _request("getElementText", true);
            org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception);
                if(_exception.value != null) {
                    
                    if(_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    
                    throw new MARSHAL((new StringBuilder()).append("Unexpected User Exception: ").append(_exception.value).toString());
                } else {
                    java.lang.String _ret = _input.read_wstring();
                    return _ret;
                }
            }
            catch(TRANSIENT _tra) {
                // transient failure: retry the request
            }
        }
    }

    public _st_VbosXMLTopElement()
    {
    }
}
