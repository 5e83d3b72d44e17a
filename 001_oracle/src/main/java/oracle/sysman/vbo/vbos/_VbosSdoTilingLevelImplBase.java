/*
 * Server-side request dispatch for the VbosSdoTilingLevel remote interface. The runtime hands each
 * incoming call to the instance _execute, which picks a handler by interface number and passes the
 * method number to the matching static _execute, either this class's own or that of one of the
 * four base skeletons. Each handler in the static _execute reads any argument from the input
 * stream and calls the abstract operation on the target. It then writes either the result or a
 * declared user exception to the output stream, and returns true only in the exception case. The
 * interface and method numbers come from the table built by _methods, whose interface numbering
 * follows the same order as the repository ids in __ids.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSizeHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
* <code>_VbosSdoTilingLevelImplBase</code> is the server skeleton, which is invoked 
* transparently by the CORBA runtime environment. The data abstracted by this 
* interface is accessible only through its operations.
*/
public abstract class _VbosSdoTilingLevelImplBase
    extends Skeleton
    implements oracle.sysman.vbo.vbos.VbosSdoTilingLevel
    
{
  protected oracle.sysman.vbo.vbos.VbosSdoTilingLevel _wrapper = null;

  /**
   * No-argument constructor that leaves naming of the servant to the Skeleton base.
   */
  public _VbosSdoTilingLevelImplBase()
  {
    super();
  }

  /**
   * Lets a subclass give the servant an instance name, handed unchanged to the Skeleton base.
   */
  protected _VbosSdoTilingLevelImplBase(
    java.lang.String instance_name)
  {
    super(instance_name);
  }

  /**
   * Repository ids, most derived interface first. Position in this array matches the interface_id
   * used in _methods and the case numbers in the instance _execute: index 0 is this interface and
   * index 4 is ServerObject.
   */
  private static java.lang.String[] __ids =
  {
    "IDL:oracle/sysman/vbo/vbos/VbosSdoTilingLevel:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  /**
   * Handles one operation of this interface against an explicit target, so it has the same shape
   * as the base skeletons' static _execute methods that the instance dispatcher also calls. A
   * false return means a normal reply whose result, if any, is already in _os. A true return means
   * _os instead holds a user exception.
   */
  public static boolean _execute(
    VbosSdoTilingLevel target,
    int _method_index,
    org.omg.CORBA.portable.InputStream  _is,
    org.omg.CORBA.portable.OutputStream _os)
{
    // The index is the method_id from an interface-0 entry in _methods; for example
    // "getSamplePercentage" is registered as (0, 6) and so lands in case 6.
    switch (_method_index)
    {
      case 0: // getIsPurePointData
      {
        try
        {
        {

          // The result is written only after the target returns, so if the call throws, no partial
          // result precedes the exception body in _os.
          boolean _result =
            target.getIsPurePointData();

            _os.write_boolean(_result);
            
        }
        // Normal completion: the boolean result is the whole reply body.
        return false;
        }
        catch (VboInsufficientInitException _ex0)
        {
          // Marshals the declared exception as the reply body instead of a result.
          VboInsufficientInitExceptionHelper.write(_os, _ex0);
          // True tells the caller that _os carries an exception, not a return value.
          return true;
        }
        catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException _ex1)
        {
          // Same pattern for the second declared exception of this operation; any other exception
          // is not caught here and leaves _execute.
          oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(_os, _ex1);
          return true;
        }
      }

      case 1: // setIsPurePointData
      {
        try
        {
          // The argument is read before the call, so a malformed stream fails here, and such a
          // failure is not one of the two caught types.
          boolean _value = _is.read_boolean();

        {

          // A setter has no return value, so nothing is written to _os on success.
          target.setIsPurePointData(_value);

        }
        return false;
        }
        catch (VboInsufficientInitException _ex0)
        {
          VboInsufficientInitExceptionHelper.write(_os, _ex0);
          return true;
        }
        catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException _ex1)
        {
          oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(_os, _ex1);
          return true;
        }
      }

      case 2: // getGTypeValue
      {
        try
        {
        {

          int _result =
            target.getGTypeValue();

            // An IDL long is 32 bits, so a Java int is marshalled with write_long; the client must
            // read it with read_long.
            _os.write_long(_result);
            
        }
        return false;
        }
        catch (VboInsufficientInitException _ex0)
        {
          VboInsufficientInitExceptionHelper.write(_os, _ex0);
          return true;
        }
        catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException _ex1)
        {
          oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(_os, _ex1);
          return true;
        }
      }

      case 3: // setGTypeValue
      {
        try
        {
          // Mirrors getGTypeValue: the int travels as a 32-bit IDL long.
          int _value = _is.read_long();

        {

          target.setGTypeValue(_value);

        }
        return false;
        }
        catch (VboInsufficientInitException _ex0)
        {
          VboInsufficientInitExceptionHelper.write(_os, _ex0);
          return true;
        }
        catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException _ex1)
        {
          oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(_os, _ex1);
          return true;
        }
      }

      // The setter is numbered before its getter here, unlike the other pairs; what counts is that
      // the case matches the entry ("setIsPre9i", 0, 4) in _methods.
      case 4: // setIsPre9i
      {
        try
        {
          boolean _value = _is.read_boolean();

        {

          target.setIsPre9i(_value);

        }
        return false;
        }
        catch (VboInsufficientInitException _ex0)
        {
          VboInsufficientInitExceptionHelper.write(_os, _ex0);
          return true;
        }
        catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException _ex1)
        {
          oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(_os, _ex1);
          return true;
        }
      }

      case 5: // getIsPre9i
      {
        try
        {
        {

          boolean _result =
            target.getIsPre9i();

            _os.write_boolean(_result);
            
        }
        return false;
        }
        catch (VboInsufficientInitException _ex0)
        {
          VboInsufficientInitExceptionHelper.write(_os, _ex0);
          return true;
        }
        catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException _ex1)
        {
          oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(_os, _ex1);
          return true;
        }
      }

      case 6: // getSamplePercentage
      {
        try
        {
        {

          double _result =
            target.getSamplePercentage();

            // The double travels as a 64-bit IDL double, so the percentage keeps full precision.
            _os.write_double(_result);
            
        }
        return false;
        }
        catch (VboInsufficientInitException _ex0)
        {
          VboInsufficientInitExceptionHelper.write(_os, _ex0);
          return true;
        }
        catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException _ex1)
        {
          oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(_os, _ex1);
          return true;
        }
      }

      case 7: // setSamplePercentage
      {
        try
        {
          // Reads the value the client sent as an IDL double before handing it to the target.
          double _value = _is.read_double();

        {

          target.setSamplePercentage(_value);

        }
        return false;
        }
        catch (VboInsufficientInitException _ex0)
        {
          VboInsufficientInitExceptionHelper.write(_os, _ex0);
          return true;
        }
        catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException _ex1)
        {
          oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(_os, _ex1);
          return true;
        }
      }

      // getRowCount declares no checked exceptions, so there is no try; any runtime exception from
      // the target propagates out of _execute.
      case 8: // getRowCount
      {
        {

          int _result =
            target.getRowCount();

            _os.write_long(_result);
            
        }
        return false;
      }

      case 9: // getDefaultSamplePercentage
      {
        try
        {
        {

          double _result =
            target.getDefaultSamplePercentage();

            _os.write_double(_result);
            
        }
        return false;
        }
        catch (oracle.sysman.vbo.VboInitFailureException _ex0)
        {
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, _ex0);
          return true;
        }
      }

      case 10: // getTileSize
      {
        try
        {
        {

          VbosSdoTileSize _result =
            target.getTileSize();

            // The tile size is a structured type, so its helper writes it rather than a primitive
            // write call.
            VbosSdoTileSizeHelper.write(_os, _result);
            
        }
        return false;
        }
        catch (VboInsufficientInitException _ex0)
        {
          VboInsufficientInitExceptionHelper.write(_os, _ex0);
          return true;
        }
        catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException _ex1)
        {
          oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(_os, _ex1);
          return true;
        }
      }

      case 11: // setTileSize
      {
        try
        {
          // The helper rebuilds the tile size from the stream before the call; reading and call
          // share the same try.
          VbosSdoTileSize vbosSdoTileSize = VbosSdoTileSizeHelper.read(_is);

        {

          target.setTileSize(vbosSdoTileSize);

        }
        return false;
        }
        catch (VboInsufficientInitException _ex0)
        {
          VboInsufficientInitExceptionHelper.write(_os, _ex0);
          return true;
        }
        catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException _ex1)
        {
          oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(_os, _ex1);
          return true;
        }
        catch (oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeException _ex2)
        {
          oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeExceptionHelper.write(_os, _ex2);
          return true;
        }
      }

      case 12: // getIsknowAOI
      {
        try
        {
        {

          // The operation name getIsknowAOI is spelled this way both here and in the _methods
          // table; both spellings must stay in step for the call to be found.
          boolean _result =
            target.getIsknowAOI();

            _os.write_boolean(_result);
            
        }
        return false;
        }
        catch (VboInsufficientInitException _ex0)
        {
          VboInsufficientInitExceptionHelper.write(_os, _ex0);
          return true;
        }
        catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException _ex1)
        {
          oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(_os, _ex1);
          return true;
        }
      }

      case 13: // setIsknowAOI
      {
        try
        {
          boolean _value = _is.read_boolean();

        {

          target.setIsknowAOI(_value);

        }
        return false;
        }
        catch (VboInsufficientInitException _ex0)
        {
          VboInsufficientInitExceptionHelper.write(_os, _ex0);
          return true;
        }
        catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException _ex1)
        {
          oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(_os, _ex1);
          return true;
        }
      }

      case 14: // getHas9iGeodetic
      {
        try
        {
        {

          boolean _result =
            target.getHas9iGeodetic();

            // Read-only property: no matching setter is registered for it.
            _os.write_boolean(_result);
            
        }
        return false;
        }
        catch (VboInsufficientInitException _ex0)
        {
          VboInsufficientInitExceptionHelper.write(_os, _ex0);
          return true;
        }
        catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException _ex1)
        {
          oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(_os, _ex1);
          return true;
        }
      }

      case 15: // getAreaOfInterest
      {
        try
        {
        {

          oracle.sysman.vbo.vbos.VbosSdoDimension _result =
            target.getAreaOfInterest();

            // The area of interest is a structured dimension value, written through its helper.
            oracle.sysman.vbo.vbos.VbosSdoDimensionHelper.write(_os, _result);
            
        }
        return false;
        }
        catch (VboInsufficientInitException _ex0)
        {
          VboInsufficientInitExceptionHelper.write(_os, _ex0);
          return true;
        }
        catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException _ex1)
        {
          oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(_os, _ex1);
          return true;
        }
      }

      case 16: // setAreaOfInterest
      {
        try
        {
          // The area is unmarshalled by the same helper type that getAreaOfInterest uses to write
          // it.
          oracle.sysman.vbo.vbos.VbosSdoDimension _area = oracle.sysman.vbo.vbos.VbosSdoDimensionHelper.read(_is);

        {

          target.setAreaOfInterest(_area);

        }
        return false;
        }
        catch (VboInsufficientInitException _ex0)
        {
          VboInsufficientInitExceptionHelper.write(_os, _ex0);
          return true;
        }
        catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException _ex1)
        {
          oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(_os, _ex1);
          return true;
        }
      }

      case 17: // performOperation
      {
        try
        {
          // The operation code arrives as a 16-bit IDL short; what each code does is decided by
          // the implementation.
          short sOperationParam = _is.read_short();

        {

          // The string result is what the client receives as the outcome of the operation.
          java.lang.String _result =
            target.performOperation(sOperationParam);

            _os.write_string(_result);
            
        }
        return false;
        }
        catch (oracle.sysman.vdb.VdbSQLException _ex0)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os, _ex0);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException _ex1)
        {
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os, _ex1);
          return true;
        }
        catch (oracle.sysman.vbo.VboInitFailureException _ex2)
        {
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, _ex2);
          return true;
        }
      }

      case 18: // getRecommendedLevel
      {
        {

          // getRecommendedLevel, getIndexTime and getRecommendedNumTile all declare no checked
          // exceptions, so they use no try and marshal their int as an IDL long.
          int _result =
            target.getRecommendedLevel();

            _os.write_long(_result);
            
        }
        return false;
      }

      case 19: // getIndexTime
      {
        {

          int _result =
            target.getIndexTime();

            _os.write_long(_result);
            
        }
        return false;
      }

      case 20: // getRecommendedNumTile
      {
        {

          int _result =
            target.getRecommendedNumTile();

            _os.write_long(_result);
            
        }
        return false;
      }

      case 21: // setIndexType
      {
        {

          // Unlike the guarded setters, the short is read inside a plain block, so a read failure
          // propagates directly.
          short indexType = _is.read_short();

          target.setIndexType(indexType);

        }
        return false;
      }

      case 22: // getEstimateResultDetail
      {
        {

          // Estimate detail comes back as a single string with no exception handling.
          java.lang.String _result =
            target.getEstimateResultDetail();

            _os.write_string(_result);
            
        }
        return false;
      }

      case 23: // getEstimateSteps
      {
        {

          short[] _result =
            target.getEstimateSteps();

            // The short array is marshalled as an IDL sequence type through its helper.
            oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoEstimateStepsArrayHelper.write(_os, _result);
            
        }
        return false;
      }

      default:
      {
        // Any index outside 0 to 23 raises the MARSHAL system exception rather than a user
        // exception, so no boolean is returned.
        throw new org.omg.CORBA.MARSHAL();
      }
    }
  }

  /**
   * Entry point the runtime calls with a method pointer taken from the _methods table. The
   * interface_id selects which skeleton's static dispatcher runs, and the method_id is passed
   * through unchanged.
   */
  public boolean _execute(
    org.omg.CORBA.portable.MethodPointer _mptr,
    org.omg.CORBA.portable.InputStream _is,
    org.omg.CORBA.portable.OutputStream _os)
  {
    switch (_mptr.interface_id)
    {
      case 0:
      {
        // _this() returns this servant, so the operation runs on the concrete subclass in the same
        // process.
        return _execute(
          _this(), _mptr.method_id, _is, _os);
      }

      case 1:
      {
        // Interface 1 covers schema and object names; for example "getObjectName" is (1, 2) and
        // runs method 2 of that skeleton's dispatcher.
        return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(
          _this(), _mptr.method_id, _is, _os);
      }

      case 2:
      {
        // Interface 2 covers the database-facing operations, 18 of them numbered 0 to 17 in
        // _methods.
        return oracle.sysman.vbo._VboDBObjectImplBase._execute(
          _this(), _mptr.method_id, _is, _os);
      }

      case 3:
      {
        // Interface 3 covers init, diff and data-source operations, numbered 0 to 7.
        return oracle.sysman.vbo._VboObjectImplBase._execute(
          _this(), _mptr.method_id, _is, _os);
      }

      case 4:
      {
        // Interface 4 is the root ServerObject with 12 operations, numbered 0 to 11.
        return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(
          _this(), _mptr.method_id, _is, _os);
      }

      default:
      {
        // An interface number outside 0 to 4 matches no entry in __ids and is rejected as a
        // MARSHAL error.
        throw new org.omg.CORBA.MARSHAL();
      }
    }
  }

  /**
   * Return a list of all the fully qualified interface repository ids
   * of this implementation class.
   */
  public java.lang.String[] _ids()
  {
    // Returns the shared static array itself; no copy is made, so every caller sees the same array
    // instance.
    return __ids;
  }
  
  /**
   * Builds a new table of 66 entries on each call, mapping each operation name to an
   * (interface_id, method_id) pair. For example, "setIsPre9i" maps to (0, 4): the instance
   * _execute sends interface 0 to the static dispatcher, whose case 4 reads a boolean and calls
   * setIsPre9i. Adding or reordering an operation needs the same change here and in the matching
   * switch.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    return new org.omg.CORBA.portable.MethodPointer[]
    {
      new org.omg.CORBA.portable.MethodPointer("getIsPurePointData", 0, 0),
      new org.omg.CORBA.portable.MethodPointer("setIsPurePointData", 0, 1),
      new org.omg.CORBA.portable.MethodPointer("getGTypeValue", 0, 2),
      new org.omg.CORBA.portable.MethodPointer("setGTypeValue", 0, 3),
      new org.omg.CORBA.portable.MethodPointer("setIsPre9i", 0, 4),
      new org.omg.CORBA.portable.MethodPointer("getIsPre9i", 0, 5),
      new org.omg.CORBA.portable.MethodPointer("getSamplePercentage", 0, 6),
      new org.omg.CORBA.portable.MethodPointer("setSamplePercentage", 0, 7),
      new org.omg.CORBA.portable.MethodPointer("getRowCount", 0, 8),
      new org.omg.CORBA.portable.MethodPointer("getDefaultSamplePercentage", 0, 9),
      new org.omg.CORBA.portable.MethodPointer("getTileSize", 0, 10),
      new org.omg.CORBA.portable.MethodPointer("setTileSize", 0, 11),
      new org.omg.CORBA.portable.MethodPointer("getIsknowAOI", 0, 12),
      new org.omg.CORBA.portable.MethodPointer("setIsknowAOI", 0, 13),
      new org.omg.CORBA.portable.MethodPointer("getHas9iGeodetic", 0, 14),
      new org.omg.CORBA.portable.MethodPointer("getAreaOfInterest", 0, 15),
      new org.omg.CORBA.portable.MethodPointer("setAreaOfInterest", 0, 16),
      new org.omg.CORBA.portable.MethodPointer("performOperation", 0, 17),
      new org.omg.CORBA.portable.MethodPointer("getRecommendedLevel", 0, 18),
      new org.omg.CORBA.portable.MethodPointer("getIndexTime", 0, 19),
      new org.omg.CORBA.portable.MethodPointer("getRecommendedNumTile", 0, 20),
      new org.omg.CORBA.portable.MethodPointer("setIndexType", 0, 21),
      new org.omg.CORBA.portable.MethodPointer("getEstimateResultDetail", 0, 22),
      new org.omg.CORBA.portable.MethodPointer("getEstimateSteps", 0, 23),
      new org.omg.CORBA.portable.MethodPointer("getSchemaName", 1, 0),
      new org.omg.CORBA.portable.MethodPointer("setSchemaName", 1, 1),
      new org.omg.CORBA.portable.MethodPointer("getObjectName", 1, 2),
      new org.omg.CORBA.portable.MethodPointer("setObjectName", 1, 3),
      new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0),
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1),
      new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2),
      new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3),
      new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4),
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5),
      new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6),
      new org.omg.CORBA.portable.MethodPointer("setObjectList", 2, 7),
      new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 2, 8),
      new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 9),
      new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 10),
      new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 11),
      new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 12),
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 13),
      new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 14),
      new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 15),
      new org.omg.CORBA.portable.MethodPointer("setSession", 2, 16),
      new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 17),
      new org.omg.CORBA.portable.MethodPointer("init", 3, 0),
      new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1),
      new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2),
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3),
      new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4),
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5),
      new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6),
      new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7),
      new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0),
      new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1),
      new org.omg.CORBA.portable.MethodPointer("revert", 4, 2),
      new org.omg.CORBA.portable.MethodPointer("commit", 4, 3),
      new org.omg.CORBA.portable.MethodPointer("remove", 4, 4),
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5),
      new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6),
      new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7),
      new org.omg.CORBA.portable.MethodPointer("setName", 4, 8),
      new org.omg.CORBA.portable.MethodPointer("getName", 4, 9),
      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10),
      new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11)
    };
  }

  /**
   * The Skeleton base toString can raise a CORBA system exception; when it does, a fixed
   * description is returned instead, so toString itself does not throw.
   */
  public java.lang.String toString()
  {
    try
    {
      return super.toString();
    }
    catch (org.omg.CORBA.SystemException _ex)
    {
      return "Unbound instance of oracle.sysman.vbo.vbos.VbosSdoTilingLevel";
    }
  }

  /**
   * Gives the dispatchers a typed target; because it returns this, no remote indirection is
   * involved.
   */
  public VbosSdoTilingLevel _this()
  {
    return this;
  }

  /**
   * Operations of this interface that declare no checked exceptions, matching the dispatch cases
   * that have no try.
   */
  public abstract int getRecommendedLevel();
  public abstract int getIndexTime();
  public abstract int getRecommendedNumTile();
  public abstract int getRowCount();

  /**
   * The remaining abstract operations cover all five interfaces, and a concrete subclass must
   * implement each one. Each throws clause lists exactly the user exceptions the corresponding
   * skeleton case is expected to catch and marshal.
   */
  public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;
  public abstract void cleanUp();
  public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException,
    InsufficientInitException;
  public abstract int compareDBVersionTo(java.lang.String version) throws VdbSQLException, VdbLostConnectionException;
  public abstract void doValidate() throws VboValidateException;
  public abstract java.lang.String[][] executeQuery(java.lang.String query) throws VdbSQLException,
    VdbLostConnectionException;
  public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String query, java.lang.String[] binds)
    throws VdbSQLException, VdbLostConnectionException;
  /**
   * The IntHolder is an IDL out parameter, so the implementation returns an error code through it
   * alongside the report string.
   */
  public abstract java.lang.String generateReport(int isColumnsPresent, int format, java.lang.String newLine,
    IntHolder errorCode) throws VboInitFailureException;
  public abstract oracle.sysman.vbo.vbos.VbosSdoDimension getAreaOfInterest() throws VboInsufficientInitException,
    oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;
  public abstract java.lang.String getDBName();
  public abstract boolean getDBProductOption(java.lang.String option) throws VdbSQLException,
    VdbLostConnectionException;
  public abstract java.lang.String getDBUsername();
  public abstract java.lang.String getDBVersion() throws VdbSQLException, VdbLostConnectionException;
  public abstract double getDefaultSamplePercentage() throws VboInitFailureException;
  public abstract java.lang.String getDefinitionText() throws VboInsufficientInitException;
  public abstract java.lang.String getEstimateResultDetail();
  public abstract short[] getEstimateSteps();
  public abstract int getGTypeValue() throws VboInsufficientInitException,
    oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  public abstract boolean getHas9iGeodetic() throws VboInsufficientInitException,
    oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  public abstract boolean getIsPre9i() throws VboInsufficientInitException,
    oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  public abstract boolean getIsPurePointData() throws VboInsufficientInitException,
    oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  public abstract boolean getIsknowAOI() throws VboInsufficientInitException,
    oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  public abstract java.lang.String getName();
  public abstract byte[] getObjectMods();
  public abstract java.lang.String getObjectName();
  public abstract java.lang.String getRemoveWarning();
  public abstract java.lang.String getSQLText() throws VboInsufficientInitException;
  public abstract double getSamplePercentage() throws VboInsufficientInitException,
    oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  public abstract java.lang.String getSchemaName();
  public abstract VbosSdoTileSize getTileSize() throws VboInsufficientInitException,
    oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  public abstract boolean hasAdditionalDbappsPrivs();
  /**
   * init belongs to the VboObject interface and initialize to ServerObject; each throws its own
   * interface's failure exception.
   */
  public abstract void init(int initMode) throws VboInitFailureException;
  public abstract void initialize(int initMode) throws InitFailureException;
  public abstract boolean isBatchUpdateMode();
  public abstract boolean isCreating();
  public abstract boolean isModified();
  public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;
  /**
   * Declares the same three exceptions that case 17 of the static dispatcher catches, in the same
   * order.
   */
  public abstract java.lang.String performOperation(short operation) throws VdbSQLException,
    VdbLostConnectionException, VboInitFailureException;
  public abstract void reinit() throws VboInitFailureException;
  public abstract void reinitialize() throws InitFailureException;
  public abstract void remove() throws DataSourceUpdateException;
  public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
  public abstract void revert();
  public abstract boolean sameBaseObject(VboObject other);
  public abstract boolean sameDataSourceObject(ServerObject other);
  public abstract void setAreaOfInterest(oracle.sysman.vbo.vbos.VbosSdoDimension area)
    throws VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  public abstract void setGTypeValue(int gType) throws VboInsufficientInitException,
    oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  public abstract void setIndexType(short indexType);
  public abstract void setIsPre9i(boolean isPre9i) throws VboInsufficientInitException,
    oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  public abstract void setIsPurePointData(boolean isPurePointData) throws VboInsufficientInitException,
    oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  public abstract void setIsknowAOI(boolean isKnowAOI) throws VboInsufficientInitException,
    oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  public abstract void setName(java.lang.String name);
  public abstract void setObjectList(java.lang.String[] objectList);
  public abstract void setObjectName(java.lang.String objectName);
  public abstract void setSamplePercentage(double samplePercentage) throws VboInsufficientInitException,
    oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  public abstract void setSchemaName(java.lang.String schemaName);
  public abstract void setSession(VboServer server, VdbCORBASession session);
  /**
   * The three exceptions here match the three catch blocks of case 11; adding one requires a
   * matching catch there, or it escapes as an uncaught exception.
   */
  public abstract void setTileSize(VbosSdoTileSize tileSize) throws VboInsufficientInitException,
    oracle.sysman.vbo.vbos.VbosSdoMethodFailedException,
    oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeException;
  public abstract void updateDataSource(boolean validate) throws VboValidateException,
    VboDataSourceUpdateException, VboInsufficientInitException;
  public abstract void useSimpleDiff(boolean useSimpleDiff);
  public abstract int userHasSYSDBAPrivilege();

} // VbosSdoTilingLevel
