/*
 * Client-side proxy for the Folder interface: each method marshals its arguments into a request
 * named after the operation, sends it with _invoke and unmarshals the reply. Every method runs in
 * an endless loop that rebuilds and resends the whole request when the call fails with CORBA
 * TRANSIENT. Such failures are therefore retried without limit and never reach the caller. Methods
 * that declare a user exception pass a StringHolder to _invoke and rethrow the exception it names;
 * the others pass null. Operations not declared here are inherited from _st_VbosSchemaObject.
 */
package oracle.sysman.vbo.olap;

public class _st_Folder extends oracle.sysman.vbo.vbos._st_VbosSchemaObject implements oracle.sysman.vbo.olap.Folder {
    /**
     * Repository IDs reported for the remote object, Folder first and then its base interfaces;
     * _ids returns this shared array itself, not a copy.
     */
    private static String[] __ids = {
    "IDL:oracle/sysman/vbo/olap/Folder:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" 
    };

    public String[] _ids() {
        return __ids;
    }

    /**
     * A new request is started on every pass, so a retry after TRANSIENT sends a complete copy of
     * the argument. The true flag marks the request as expecting a response, so the call waits for
     * the server even though nothing is read back.
     */
    public void addMeasure(oracle.sysman.vbo.olap.FolderPackage.MeasureItem item) {
      for(;;) {
        org.omg.CORBA.portable.OutputStream _output  = _request("addMeasure", true);
         oracle.sysman.vbo.olap.FolderPackage.MeasureItemHelper.write(_output, item);
        try {
          // No user exceptions are declared, so null is passed where the exception id holder would
          // go.
          this._invoke(_output, null);
           return ;
        } catch (org.omg.CORBA.TRANSIENT _exception) {
        }
      }
     }

    /**
     * After _invoke, a non-null exId.value names a user exception carried in the reply. Only
     * VboInitFailureException is recognised and read from the reply stream; any other id becomes a
     * MARSHAL error. Otherwise the reply holds the catalog list, read with catalogListHelper.
     */
    public java.lang.String[] getCatalogList()
    throws oracle.sysman.vbo.VboInitFailureException {
      for(;;) {
        org.omg.CORBA.portable.OutputStream _output  = _request("getCatalogList", true);
        org.omg.CORBA.StringHolder exId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input  = this._invoke(_output, exId);
          if (exId.value != null) {
            if (exId.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
              throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            } else {
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId.value);
            }
           }
           java.lang.String[] _result;
           _result = oracle.sysman.vbo.olap.FolderPackage.catalogListHelper.read(_input);
           return _result;
        } catch (org.omg.CORBA.TRANSIENT _exception) {
        }
      }
     }

    /**
     * Same exception handling as getCatalogList, except that the one expected id is
     * VboInsufficientInitException; the description comes back as an IDL wide string.
     */
    public java.lang.String getDescription()
    throws oracle.sysman.vbo.VboInsufficientInitException {
      for(;;) {
        org.omg.CORBA.portable.OutputStream _output  = _request("getDescription", true);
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
           java.lang.String _result;
           _result = _input.read_wstring();
           return _result;
        } catch (org.omg.CORBA.TRANSIENT _exception) {
        }
      }
     }

    public oracle.sysman.vbo.olap.FolderPackage.MeasureItem[] getFolderContent()
    throws oracle.sysman.vbo.VboInsufficientInitException {
      for(;;) {
        org.omg.CORBA.portable.OutputStream _output  = _request("getFolderContent", true);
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
           oracle.sysman.vbo.olap.FolderPackage.MeasureItem[] _result;
           _result = oracle.sysman.vbo.olap.FolderPackage.measureListHelper.read(_input);
           return _result;
        } catch (org.omg.CORBA.TRANSIENT _exception) {
        }
      }
     }

    /**
     * The parent is an IDL long, read as a 32-bit Java int; setParent writes it the same way.
     */
    public int getParent()
    throws oracle.sysman.vbo.VboInsufficientInitException {
      for(;;) {
        org.omg.CORBA.portable.OutputStream _output  = _request("getParent", true);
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
           int _result;
           _result = _input.read_long();
           return _result;
        } catch (org.omg.CORBA.TRANSIENT _exception) {
        }
      }
     }

    public void removeMeasure(oracle.sysman.vbo.olap.FolderPackage.MeasureItem item) {
      for(;;) {
        org.omg.CORBA.portable.OutputStream _output  = _request("removeMeasure", true);
         oracle.sysman.vbo.olap.FolderPackage.MeasureItemHelper.write(_output, item);
        try {
          this._invoke(_output, null);
           return ;
        } catch (org.omg.CORBA.TRANSIENT _exception) {
        }
      }
     }

    /**
     * Sent as a wide string, matching how getDescription reads it back.
     */
    public void setDescription(java.lang.String description) {
      for(;;) {
        org.omg.CORBA.portable.OutputStream _output  = _request("setDescription", true);
         _output.write_wstring(description);
        try {
          this._invoke(_output, null);
           return ;
        } catch (org.omg.CORBA.TRANSIENT _exception) {
        }
      }
     }

    public void setParent(int parent) {
      for(;;) {
        org.omg.CORBA.portable.OutputStream _output  = _request("setParent", true);
         _output.write_long(parent);
        try {
          this._invoke(_output, null);
           return ;
        } catch (org.omg.CORBA.TRANSIENT _exception) {
        }
      }
     }

}
