/*
 * Proxies a remote schema object's name accessors over CORBA and inherits its other remote
 * operations from _st_VboDBObject. Each method builds a request, invokes it without a
 * user-exception holder and reads any wide-string reply. The request is resent whenever the ORB
 * raises TRANSIENT.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo._st_VboDBObject;

/**
 * Client stub for VbosSchemaObject.
 * Each request is sent again for as long as the ORB reports TRANSIENT.
 */
public class _st_VbosSchemaObject extends _st_VboDBObject implements VbosSchemaObject
{
    /**
     * Lists the most specific interface id first, then each inherited interface id, so this
     * reference answers type queries for the whole parent chain.
     */
    private static String __ids[] =
    {
        "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

public String[] _ids()
{
    return __ids;
}
public java.lang.String getObjectName ()
{
    while(true)
    {
        org.omg.CORBA.portable.OutputStream out = _request("getObjectName",true);
        try
        {
            org.omg.CORBA.portable.InputStream in = _invoke(out, null);
            java.lang.String _result = in.read_wstring();
            return _result;
        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

public java.lang.String getSchemaName ()
{
    while(true)
    {
        org.omg.CORBA.portable.OutputStream out = _request("getSchemaName",true);
        try
        {
            org.omg.CORBA.portable.InputStream in = _invoke(out, null);
            java.lang.String _result = in.read_wstring();
            return _result;
        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

public void setObjectName (java.lang.String objectName)
{
    while(true)
    {
        org.omg.CORBA.portable.OutputStream out = _request("setObjectName",true);
        // The name is sent as an IDL wstring, matching the read_wstring calls in the getters, so
        // both directions use wide strings.
        out.write_wstring(objectName);
        try
        {
            _invoke(out, null);
            //void return type, nothing else to do
            return;
        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

public void setSchemaName (java.lang.String schemaName)
{
    while(true)
    {
        org.omg.CORBA.portable.OutputStream out = _request("setSchemaName",true);
        out.write_wstring(schemaName);
        try
        {
            _invoke(out, null);
            //void return type, nothing else to do
            return;
        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}


}
