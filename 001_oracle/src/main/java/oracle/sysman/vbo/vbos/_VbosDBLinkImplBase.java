/*
 * Server-side CORBA skeleton for the VbosDBLink interface: it takes a remote request named by an
 * interface index and a method index, reads the arguments from the input stream, calls the
 * matching abstract method, and writes the result or a user exception to the output stream. The
 * table from _methods maps each operation name to that index pair. The instance _execute routes
 * index 0 to this class's static dispatcher and indices 1 to 4 to the static dispatchers of the
 * ancestor interfaces' skeletons. The order of __ids lines up with those same interface indices.
 * Concrete subclasses supply the behaviour by implementing the abstract operations.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;

/**
 * Abstract base that a concrete database-link servant extends; every operation of VbosDBLink and
 * its four ancestor interfaces is declared abstract here, so the marshalling code below stays
 * independent of the implementation.
 */
public abstract class _VbosDBLinkImplBase extends Skeleton implements VbosDBLink {
  protected VbosDBLink _wrapper = null;

  /**
   * Leaves the object name to the Skeleton superclass default.
   */
  public _VbosDBLinkImplBase()  { }
  /**
   * Passes the given name straight to the Skeleton superclass constructor; nothing else is set up
   * here.
   */
  protected _VbosDBLinkImplBase(java.lang.String name)
  {
     super(name);
  }

// abstract attribute and method declarations
////// getUsername
  public abstract java.lang.String getUsername() throws VboInsufficientInitException;
////// setUsername
  public abstract void setUsername (java.lang.String username) throws VboInsufficientInitException;
////// getPassword
  public abstract java.lang.String getPassword() throws VboInsufficientInitException;
////// setPassword
  public abstract void setPassword (java.lang.String pwd) throws VboInsufficientInitException;
////// getServiceName
  public abstract java.lang.String getServiceName() throws VboInsufficientInitException;
////// setServiceName
  public abstract void setServiceName (java.lang.String serviceName) throws VboInsufficientInitException;
////// getLinkType
  public abstract short getLinkType() throws VboInsufficientInitException;
////// setLinkType
  public abstract void setLinkType (short linkType) throws VboInsufficientInitException;
////// getPublic
  public abstract boolean getPublic() throws VboInsufficientInitException;
////// setPublic
  public abstract void setPublic (boolean isPublic) throws VboInsufficientInitException;
////// testDBLink
  public abstract boolean testDBLink() throws VboInsufficientInitException;
////// getSchemaName
  public abstract java.lang.String getSchemaName() ;
////// setSchemaName
  public abstract void setSchemaName (java.lang.String schemaName) ;
////// getObjectName
  public abstract java.lang.String getObjectName() ;
////// setObjectName
  public abstract void setObjectName (java.lang.String objectName) ;
////// getSQLText
  public abstract java.lang.String getSQLText() throws VboInsufficientInitException;
////// getDefinitionText
  public abstract java.lang.String getDefinitionText() throws VboInsufficientInitException;
////// getDBName
  public abstract java.lang.String getDBName() ;
////// getDBUsername
  public abstract java.lang.String getDBUsername() ;
////// getDBVersion
  public abstract java.lang.String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
////// compareDBVersionTo
  public abstract int compareDBVersionTo (java.lang.String versionTo) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
////// getDBProductOption
  public abstract boolean getDBProductOption (java.lang.String option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
////// setObjectList
  public abstract void setObjectList (java.lang.String[] _objectList) ;
////// isBatchUpdateMode
  public abstract boolean isBatchUpdateMode() ;
////// executeQuery
  public abstract java.lang.String[][] executeQuery (java.lang.String sqlText) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
////// executeQueryWithBinds
  public abstract java.lang.String[][] executeQueryWithBinds (java.lang.String sqlText, java.lang.String[] bindValues) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
////// doValidate
  public abstract void doValidate() throws VboValidateException;
////// isOptionSupported
  public abstract boolean isOptionSupported (short optionId) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
////// userHasSYSDBAPrivilege
  public abstract int userHasSYSDBAPrivilege() ;
////// hasAdditionalDbappsPrivs
  public abstract boolean hasAdditionalDbappsPrivs() ;
////// generateReport
  public abstract java.lang.String generateReport (int isColumnsPresent, int formatOption, java.lang.String newLine, org.omg.CORBA.IntHolder errorCode) throws VboInitFailureException;
////// setSession
  public abstract void setSession (VboServer vbo, oracle.sysman.vdb.VdbCORBASession vdbSession) ;
////// getCORBASession
  public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws SessionNotFoundException;
////// init
  public abstract void init (int initMode) throws VboInitFailureException;
////// reinit
  public abstract void reinit() throws VboInitFailureException;
////// updateDataSource
  public abstract void updateDataSource (boolean commitForInvalidObj) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
////// removeFromDataSource
  public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
////// sameBaseObject
  public abstract boolean sameBaseObject (oracle.sysman.vbo.VboObject other) ;
////// useSimpleDiff
  public abstract void useSimpleDiff (boolean isSimpleDiff) ;
////// getObjectMods
  public abstract byte[] getObjectMods() ;
////// applyDiffs
  public abstract byte[] applyDiffs (byte[] diffsText) throws VboInsufficientInitException;
////// initialize
  public abstract void initialize (int initMode) throws InitFailureException;
////// reinitialize
  public abstract void reinitialize() throws InitFailureException;
////// revert
  public abstract void revert() ;
////// commit
  public abstract void commit (boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException;
////// remove
  public abstract void remove() throws DataSourceUpdateException;
////// getRemoveWarning
  public abstract java.lang.String getRemoveWarning() ;
////// isCreating
  public abstract boolean isCreating() ;
////// isModified
  public abstract boolean isModified() ;
////// setName
  public abstract void setName (java.lang.String name) ;
////// getName
  public abstract java.lang.String getName() ;
////// sameDataSourceObject
  public abstract boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject another) ;
////// cleanUp
  public abstract void cleanUp() ;

  /**
   * Repository IDs, with the most derived interface first and ServerObject last. Position k here
   * is the interface index k used in _methods and in the switch of the instance _execute, so
   * reordering this array without changing both of those would send requests to the wrong
   * dispatcher.
   */
  private static java.lang.String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosDBLink:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Entry point per request: method.interface_id picks which interface's dispatcher decodes
   * method.method_id. The value returned comes from that dispatcher; in the dispatcher shown here,
   * true means an exception was written to _output instead of a result. For example,
   * "getSchemaName" is listed as (1,0), so it lands in case 1 and is decoded as method 0 of
   * VbosSchemaObject.
   */
  public boolean _execute (org.omg.CORBA.portable.MethodPointer method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output)
  {
    switch (method.interface_id)  {
      case 0:  {
        // Interface index 0 is VbosDBLink itself, handled by the static dispatcher further down in
        // this class.
        return _execute(_this(),method.method_id,_input,_output);
      }
      case 1:  {
        // Ancestor operations are decoded by the ancestor skeleton's static dispatcher, but
        // _this() is passed so that the call still reaches this object's implementation.
        return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(_this(),method.method_id,_input,_output);
      }
      case 2:  {
        return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(),method.method_id,_input,_output);
      }
      case 3:  {
        return oracle.sysman.vbo._VboObjectImplBase._execute(_this(),method.method_id,_input,_output);
      }
      case 4:  {
        return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(),method.method_id,_input,_output);
      }
      default:  {
        // Any interface index outside 0 to 4 has no dispatcher, and the request is rejected as a
        // marshalling error.
        throw new org.omg.CORBA.MARSHAL();
      }
    }
  }

  /**
   * Returns the shared static array itself, so all instances hand out the same array object.
   */
  public java.lang.String[] _ids()
  { return __ids; }

  /**
   * Decodes method indices 0 to 10 of VbosDBLink, which match entries 0 to 10 of _methods. Each
   * case reads its arguments in declaration order, calls self, and writes any result. A normal
   * return falls through to false. A VboInsufficientInitException is written to _output and true
   * is returned at once. For example, method 6 calls getLinkType and writes one short, then
   * returns false.
   */
  public static boolean _execute (VbosDBLink self, int __method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output)
  {

        switch (__method)  {
          case 0:          {
            try              {
              // Strings go over the wire as wide strings in both directions, so the caller must
              // marshal them with the matching wstring calls.
              String ret = self.getUsername();
              _output.write_wstring(ret);
            }catch(VboInsufficientInitException _ex0)              {
              VboInsufficientInitExceptionHelper.write(_output,_ex0);
              return true;
            }
            break;
          }
          case 1:          {
            try              {
              // Setters read their single argument before calling self, and on success they write
              // nothing to _output.
              String username = _input.read_wstring();
              self.setUsername(username);
            }catch(VboInsufficientInitException _ex0)              {
              VboInsufficientInitExceptionHelper.write(_output,_ex0);
              return true;
            }
            break;
          }
          case 2:          {
            try              {
              // Same pattern as getUsername: the returned string is written as a wide string.
              String ret = self.getPassword();
              _output.write_wstring(ret);
            }catch(VboInsufficientInitException _ex0)              {
              VboInsufficientInitExceptionHelper.write(_output,_ex0);
              return true;
            }
            break;
          }
          case 3:          {
            try              {
              // The password arrives as a wide string read from the request and is handed to
              // setPassword unchanged by this dispatcher.
              String pwd = _input.read_wstring();
              self.setPassword(pwd);
            }catch(VboInsufficientInitException _ex0)              {
              VboInsufficientInitExceptionHelper.write(_output,_ex0);
              return true;
            }
            break;
          }
          case 4:          {
            try              {
              String ret = self.getServiceName();
              _output.write_wstring(ret);
            }catch(VboInsufficientInitException _ex0)              {
              VboInsufficientInitExceptionHelper.write(_output,_ex0);
              return true;
            }
            break;
          }
          case 5:          {
            try              {
              String serviceName = _input.read_wstring();
              self.setServiceName(serviceName);
            }catch(VboInsufficientInitException _ex0)              {
              VboInsufficientInitExceptionHelper.write(_output,_ex0);
              return true;
            }
            break;
          }
          case 6:          {
            try              {
              // The link type travels as a CORBA short, matching the short return type of
              // getLinkType.
              short ret = self.getLinkType();
              _output.write_short(ret);
            }catch(VboInsufficientInitException _ex0)              {
              VboInsufficientInitExceptionHelper.write(_output,_ex0);
              return true;
            }
            break;
          }
          case 7:          {
            try              {
              // The argument is read as a short, so the caller must marshal exactly one short for
              // method index 7.
              short linkType = _input.read_short();
              self.setLinkType(linkType);
            }catch(VboInsufficientInitException _ex0)              {
              VboInsufficientInitExceptionHelper.write(_output,_ex0);
              return true;
            }
            break;
          }
          case 8:          {
            try              {
              // getPublic's flag is written as a single CORBA boolean.
              boolean ret = self.getPublic();
              _output.write_boolean(ret);
            }catch(VboInsufficientInitException _ex0)              {
              VboInsufficientInitExceptionHelper.write(_output,_ex0);
              return true;
            }
            break;
          }
          case 9:          {
            try              {
              // The flag is read as a CORBA boolean before setPublic is called.
              boolean isPublic = _input.read_boolean();
              self.setPublic(isPublic);
            }catch(VboInsufficientInitException _ex0)              {
              VboInsufficientInitExceptionHelper.write(_output,_ex0);
              return true;
            }
            break;
          }
          case 10:          {
            try              {
              // The outcome of testDBLink is sent back as a boolean; only
              // VboInsufficientInitException is caught here.
              boolean ret = self.testDBLink();
              _output.write_boolean(ret);
            }catch(VboInsufficientInitException _ex0)              {
              VboInsufficientInitExceptionHelper.write(_output,_ex0);
              return true;
            }
            break;
          }
          // An index above 10, or a negative one, is not an operation of this interface and is
          // rejected as a marshalling error.
          default:          {
            throw new org.omg.CORBA.MARSHAL();
          }
        }
        // Reached only after a case completes without the caught exception, meaning a normal
        // result, or none, was written.
        return false;
      }

  /**
   * Builds a fresh 53-entry table on each call. Entry k holds the operation name, the interface
   * index and the method index within that interface. The counts per interface are 11, 4, 18, 8
   * and 12 for indices 0 to 4. For example, entry 44 "commit" is (4,3), which _execute sends to
   * the ServerObject skeleton as its method 3.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    org.omg.CORBA.portable.MethodPointer[] _mptr = new org.omg.CORBA.portable.MethodPointer[53];
    // Interface 0 entries, 0 through 10, use method indices 0 to 10 in the same order as the cases
    // of the static dispatcher above.
    _mptr[0] = new org.omg.CORBA.portable.MethodPointer("getUsername",0,0);
    _mptr[1] = new org.omg.CORBA.portable.MethodPointer("setUsername",0,1);
    _mptr[2] = new org.omg.CORBA.portable.MethodPointer("getPassword",0,2);
    _mptr[3] = new org.omg.CORBA.portable.MethodPointer("setPassword",0,3);
    _mptr[4] = new org.omg.CORBA.portable.MethodPointer("getServiceName",0,4);
    _mptr[5] = new org.omg.CORBA.portable.MethodPointer("setServiceName",0,5);
    _mptr[6] = new org.omg.CORBA.portable.MethodPointer("getLinkType",0,6);
    _mptr[7] = new org.omg.CORBA.portable.MethodPointer("setLinkType",0,7);
    _mptr[8] = new org.omg.CORBA.portable.MethodPointer("getPublic",0,8);
    _mptr[9] = new org.omg.CORBA.portable.MethodPointer("setPublic",0,9);
    _mptr[10] = new org.omg.CORBA.portable.MethodPointer("testDBLink",0,10);
    // Interface index 1 begins here, and method indices restart at 0 for each new interface.
    _mptr[11] = new org.omg.CORBA.portable.MethodPointer("getSchemaName",1,0);
    _mptr[12] = new org.omg.CORBA.portable.MethodPointer("setSchemaName",1,1);
    _mptr[13] = new org.omg.CORBA.portable.MethodPointer("getObjectName",1,2);
    _mptr[14] = new org.omg.CORBA.portable.MethodPointer("setObjectName",1,3);
    // Interface index 2 covers entries 15 to 32, with method indices 0 to 17.
    _mptr[15] = new org.omg.CORBA.portable.MethodPointer("getSQLText",2,0);
    _mptr[16] = new org.omg.CORBA.portable.MethodPointer("getDefinitionText",2,1);
    _mptr[17] = new org.omg.CORBA.portable.MethodPointer("getDBName",2,2);
    _mptr[18] = new org.omg.CORBA.portable.MethodPointer("getDBUsername",2,3);
    _mptr[19] = new org.omg.CORBA.portable.MethodPointer("getDBVersion",2,4);
    _mptr[20] = new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",2,5);
    _mptr[21] = new org.omg.CORBA.portable.MethodPointer("getDBProductOption",2,6);
    _mptr[22] = new org.omg.CORBA.portable.MethodPointer("setObjectList",2,7);
    _mptr[23] = new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode",2,8);
    _mptr[24] = new org.omg.CORBA.portable.MethodPointer("executeQuery",2,9);
    _mptr[25] = new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",2,10);
    _mptr[26] = new org.omg.CORBA.portable.MethodPointer("doValidate",2,11);
    _mptr[27] = new org.omg.CORBA.portable.MethodPointer("isOptionSupported",2,12);
    _mptr[28] = new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege",2,13);
    _mptr[29] = new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs",2,14);
    _mptr[30] = new org.omg.CORBA.portable.MethodPointer("generateReport",2,15);
    _mptr[31] = new org.omg.CORBA.portable.MethodPointer("setSession",2,16);
    _mptr[32] = new org.omg.CORBA.portable.MethodPointer("getCORBASession",2,17);
    // Interface index 3 covers entries 33 to 40, with method indices 0 to 7.
    _mptr[33] = new org.omg.CORBA.portable.MethodPointer("init",3,0);
    _mptr[34] = new org.omg.CORBA.portable.MethodPointer("reinit",3,1);
    _mptr[35] = new org.omg.CORBA.portable.MethodPointer("updateDataSource",3,2);
    _mptr[36] = new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",3,3);
    _mptr[37] = new org.omg.CORBA.portable.MethodPointer("sameBaseObject",3,4);
    _mptr[38] = new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",3,5);
    _mptr[39] = new org.omg.CORBA.portable.MethodPointer("getObjectMods",3,6);
    _mptr[40] = new org.omg.CORBA.portable.MethodPointer("applyDiffs",3,7);
    // Interface index 4 covers entries 41 to 52, with method indices 0 to 11, ending the table.
    _mptr[41] = new org.omg.CORBA.portable.MethodPointer("initialize",4,0);
    _mptr[42] = new org.omg.CORBA.portable.MethodPointer("reinitialize",4,1);
    _mptr[43] = new org.omg.CORBA.portable.MethodPointer("revert",4,2);
    _mptr[44] = new org.omg.CORBA.portable.MethodPointer("commit",4,3);
    _mptr[45] = new org.omg.CORBA.portable.MethodPointer("remove",4,4);
    _mptr[46] = new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",4,5);
    _mptr[47] = new org.omg.CORBA.portable.MethodPointer("isCreating",4,6);
    _mptr[48] = new org.omg.CORBA.portable.MethodPointer("isModified",4,7);
    _mptr[49] = new org.omg.CORBA.portable.MethodPointer("setName",4,8);
    _mptr[50] = new org.omg.CORBA.portable.MethodPointer("getName",4,9);
    _mptr[51] = new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",4,10);
    _mptr[52] = new org.omg.CORBA.portable.MethodPointer("cleanUp",4,11);
    return _mptr;
  }

  /**
   * Returns this same object typed as VbosDBLink, so the static dispatchers invoke the subclass's
   * implementation directly.
   */
  public VbosDBLink _this()
  {
     return this;
  }

  public String toString()
  {
   // Starts as null and is replaced either by the superclass text or by the fallback below.
   String result = null;
    try
       { result = super.toString(); }
       catch (org.omg.CORBA.SystemException ex)
       {
             // Used when the superclass toString throws a CORBA SystemException, so toString
             // itself does not propagate that exception.
             result = "Unbound instance of oracle.sysman.vbo.vbos.VbosDBLink";
        }
      return result;
   }

  }
