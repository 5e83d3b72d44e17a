/*
 * Client-side CORBA stub for the VbosLob interface that adds no remote operations of its own and
 * only reports the repository IDs it supports.
 */
package oracle.sysman.vbo.vbos;

public class _st_VbosLob extends _st_VbosSchemaObject
    implements VbosLob
{

    public _st_VbosLob()
    {
    }

    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Ordered from the most-derived interface down through each ancestor.
     */
    private static String __ids[] = {
        "IDL:oracle/sysman/vbo/vbos/VbosLob:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };
}
