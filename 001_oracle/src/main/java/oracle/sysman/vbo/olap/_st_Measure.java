/*
 * Client-side proxy for the three Measure-specific getters. Each is retried without limit on CORBA
 * TRANSIENT, and a reported VboInsufficientInitException id is mapped back into that exception.
 * The other Measure operations are inherited from _st_VbosSchemaObject. The helper that reads each
 * result matches the one _MeasureImplBase._execute writes with, for example dimAggrListHelper for
 * getAggrInfo.
 */
package oracle.sysman.vbo.olap;

public class _st_Measure extends oracle.sysman.vbo.vbos._st_VbosSchemaObject implements oracle.sysman.vbo.olap.Measure {
    /**
     * Same repository IDs, in the same order, as _MeasureImplBase.__ids.
     */
    private static String[] __ids = {
    "IDL:oracle/sysman/vbo/olap/Measure:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" 
    };

    public String[] _ids() {
        return __ids;
    }

    /**
     * The operation name sent here must equal an entry in _MeasureImplBase._methods, which maps
     * getAggrInfo to interface 0, method 1.
     */
    public oracle.sysman.vbo.olap.CubePackage.AggrInfo[] getAggrInfo()
    throws oracle.sysman.vbo.VboInsufficientInitException {
      for(;;) {
        org.omg.CORBA.portable.OutputStream _output  = _request("getAggrInfo", true);
        org.omg.CORBA.StringHolder exId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input  = this._invoke(_output, exId);
          // exId.value stays null for a normal reply. When it is set, the reply body holds the
          // exception instead of a result, so it is read with the exception helper and no result
          // is read.
          if (exId.value != null) {
            if (exId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
              throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            } else {
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId.value);
            }
           }
           oracle.sysman.vbo.olap.CubePackage.AggrInfo[] _result;
           _result = oracle.sysman.vbo.olap.CubePackage.dimAggrListHelper.read(_input);
           return _result;
        } catch (org.omg.CORBA.TRANSIENT _exception) {
        }
      }
     }

    public java.lang.String[] getDimensionList()
    throws oracle.sysman.vbo.VboInsufficientInitException {
      for(;;) {
        org.omg.CORBA.portable.OutputStream _output  = _request("getDimensionList", true);
        org.omg.CORBA.StringHolder exId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input  = this._invoke(_output, exId);
          if (exId.value != null) {
            if (exId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
              throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            } else {
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId.value);
            }
           }
           java.lang.String[] _result;
           _result = oracle.sysman.vbo.olap.CubePackage.dimensionListHelper.read(_input);
           return _result;
        } catch (org.omg.CORBA.TRANSIENT _exception) {
        }
      }
     }

    /**
     * Reads a CubeMeasureInfo with the same helper the skeleton uses when writing method 0.
     */
    public oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo getMeasureInfo()
    throws oracle.sysman.vbo.VboInsufficientInitException {
      for(;;) {
        org.omg.CORBA.portable.OutputStream _output  = _request("getMeasureInfo", true);
        org.omg.CORBA.StringHolder exId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input  = this._invoke(_output, exId);
          if (exId.value != null) {
            if (exId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
              throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            } else {
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId.value);
            }
           }
           oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo _result;
           _result = oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfoHelper.read(_input);
           return _result;
        } catch (org.omg.CORBA.TRANSIENT _exception) {
        }
      }
     }

}
