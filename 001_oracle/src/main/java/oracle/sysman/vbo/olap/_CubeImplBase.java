/*
 * Receives remote calls on an OLAP cube object over CORBA, unpacks each call's arguments from the
 * request stream, runs the matching operation on a servant and packs the result or a declared
 * exception into the reply stream. The ORB picks an entry from the `_methods` table, which pairs
 * an operation name with an interface id and a method id. The instance `_execute` then routes on
 * the interface id, either to this class's static `_execute` for cube operations or to a base
 * skeleton for inherited ones. The servant's operations are abstract here, so a concrete subclass
 * supplies the behaviour.
 */
package oracle.sysman.vbo.olap;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeDimView;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfoHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfoHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfoHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureView;
import oracle.sysman.vbo.olap.CubePackage.Dependent;
import oracle.sysman.vbo.olap.CubePackage.DimCol;
import oracle.sysman.vbo.olap.CubePackage.DimProperty;
import oracle.sysman.vbo.olap.CubePackage.DimPropertyHelper;
import oracle.sysman.vbo.olap.CubePackage.FactTable;
import oracle.sysman.vbo.olap.CubePackage.FactTableHelper;
import oracle.sysman.vbo.olap.CubePackage.Function;
import oracle.sysman.vbo.olap.CubePackage.Invalidity;
import oracle.sysman.vbo.olap.CubePackage.aggrListHelper;
import oracle.sysman.vbo.olap.CubePackage.colListHelper;
import oracle.sysman.vbo.olap.CubePackage.dependentListHelper;
import oracle.sysman.vbo.olap.CubePackage.dimColListHelper;
import oracle.sysman.vbo.olap.CubePackage.dimListHelper;
import oracle.sysman.vbo.olap.CubePackage.dimViewListHelper;
import oracle.sysman.vbo.olap.CubePackage.dimensionListHelper;
import oracle.sysman.vbo.olap.CubePackage.funcListHelper;
import oracle.sysman.vbo.olap.CubePackage.invalidityListHelper;
import oracle.sysman.vbo.olap.CubePackage.measureListHelper;
import oracle.sysman.vbo.olap.CubePackage.measureNameListHelper;
import oracle.sysman.vbo.olap.CubePackage.measureViewListHelper;
import oracle.sysman.vbo.olap.CubePackage.schemaListHelper;
import oracle.sysman.vbo.olap.CubePackage.tableListHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Skeleton for the Cube interface and the four interfaces it inherits. A subclass implements the
 * abstract operations, and this class turns wire requests into calls on them. The interface ids 0
 * to 4 used in dispatch index into `__ids`, in the same order.
 */
public abstract class _CubeImplBase extends Skeleton implements Cube
{

  /**
   * Leaves the Skeleton superclass to its default construction.
   */
  public _CubeImplBase()
  {
  }


  protected _CubeImplBase(String id)
  {
    super(id);
  }

  /**
   * Decodes and runs one Cube operation chosen by `_methodIndex`, reading arguments from `_in` and
   * writing the outcome to `_out`. It returns true only after a declared Vbo exception has been
   * written to `_out` in place of a result, and false after a normal result or a void call.
   * Exceptions not caught below, including runtime ones, leave this method unhandled. The method
   * is static and takes the servant as a parameter, so it can be called with any Cube, not only
   * this instance.
   */
  public static boolean _execute(Cube _servant, int _methodIndex, InputStream _in, OutputStream _out)
  {
    // The case numbers are the method ids from `_methods` with interface id 0; renumbering either
    // side alone sends calls to the wrong operation.
    switch(_methodIndex)
    {
      case 0: // oracle/sysman/vbo/olap/Cube:getGeneralInfo
      {
        try
        {
          // The result is marshalled only if the servant returns normally. If it throws, nothing
          // from this call has reached `_out` before the exception is written.
          CubeGeneralInfoHelper.write (_out, _servant.getGeneralInfo());
        }
        catch(VboInsufficientInitException _ex)
        {
          // The helper writes the exception in its wire form, so the caller receives it as a
          // declared exception rather than a system error.
          VboInsufficientInitExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 1: // oracle/sysman/vbo/olap/Cube:isValid
      {
        // `isValid` declares no exceptions, so the boolean goes straight to the reply with no try
        // block.
        _out.write_boolean(_servant.isValid());
        return false;
      }
      case 2: // oracle/sysman/vbo/olap/Cube:getInvalidity
      {
        try
        {
          invalidityListHelper.write (_out, _servant.getInvalidity());
        }
        catch(VboInsufficientInitException _ex)
        {
          VboInsufficientInitExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 3: // oracle/sysman/vbo/olap/Cube:getDimensionInfo
      {
        try
        {
          // Both declared exceptions are caught separately, each with its own helper, so the
          // caller receives the exact type that was thrown.
          dimListHelper.write (_out, _servant.getDimensionInfo());
        }
        catch(VboInsufficientInitException _ex)
        {
          VboInsufficientInitExceptionHelper.write (_out, _ex);
          return true;
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 4: // oracle/sysman/vbo/olap/Cube:getFactColumns
      {
        try
        {
          colListHelper.write (_out, _servant.getFactColumns());
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 5: // oracle/sysman/vbo/olap/Cube:getMeasureColumns
      {
        try
        {
          colListHelper.write (_out, _servant.getMeasureColumns());
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 6: // oracle/sysman/vbo/olap/Cube:getDimProperties
      {
        try
        {
          // Arguments are read in the order the client wrote them, here the dimension schema and
          // then the dimension name, matching the `getDimProperties` parameters. Swapping the two
          // reads would silently exchange the values, because both are wide strings.
          String _arg0 = _in.read_wstring();
          String _arg1 = _in.read_wstring();
          DimPropertyHelper.write (_out, _servant.getDimProperties(_arg0,_arg1));
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 7: // oracle/sysman/vbo/olap/Cube:getDimColumnList
      {
        try
        {
          dimColListHelper.write (_out, _servant.getDimColumnList());
        }
        catch(VboInsufficientInitException _ex)
        {
          VboInsufficientInitExceptionHelper.write (_out, _ex);
          return true;
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 8: // oracle/sysman/vbo/olap/Cube:getDimensionList
      {
        try
        {
          // The single wide string is the schema whose dimensions are listed.
          String _arg0 = _in.read_wstring();
          dimensionListHelper.write (_out, _servant.getDimensionList(_arg0));
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 9: // oracle/sysman/vbo/olap/Cube:getMeasureInfo
      {
        try
        {
          measureListHelper.write (_out, _servant.getMeasureInfo());
        }
        catch(VboInsufficientInitException _ex)
        {
          VboInsufficientInitExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 10: // oracle/sysman/vbo/olap/Cube:getMeasureNameList
      {
        try
        {
          measureNameListHelper.write (_out, _servant.getMeasureNameList());
        }
        catch(VboInsufficientInitException _ex)
        {
          VboInsufficientInitExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 11: // oracle/sysman/vbo/olap/Cube:getAggrInfo
      {
        try
        {
          aggrListHelper.write (_out, _servant.getAggrInfo());
        }
        catch(VboInsufficientInitException _ex)
        {
          VboInsufficientInitExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 12: // oracle/sysman/vbo/olap/Cube:getFunctionList
      {
        try
        {
          funcListHelper.write (_out, _servant.getFunctionList());
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 13: // oracle/sysman/vbo/olap/Cube:getDependentList
      {
        try
        {
          dependentListHelper.write (_out, _servant.getDependentList());
        }
        catch(VboInsufficientInitException _ex)
        {
          VboInsufficientInitExceptionHelper.write (_out, _ex);
          return true;
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 14: // oracle/sysman/vbo/olap/Cube:getColDataType
      {
        try
        {
          // A CORBA `long` is 32 bits wide and is read into a Java int; it is the column index
          // passed to `getColDataType`.
          int _arg0 = _in.read_long();
          _out.write_wstring(_servant.getColDataType(_arg0));
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 15: // oracle/sysman/vbo/olap/Cube:getDimSchemaList
      {
        try
        {
          schemaListHelper.write (_out, _servant.getDimSchemaList());
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 16: // oracle/sysman/vbo/olap/Cube:getDimViewList
      {
        try
        {
          // The dimension views are written as a sequence by the list helper; an empty array is
          // written as an empty sequence.
          dimViewListHelper.write (_out, _servant.getDimViewList());
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 17: // oracle/sysman/vbo/olap/Cube:getMeasureViewList
      {
        try
        {
          measureViewListHelper.write (_out, _servant.getMeasureViewList());
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 18: // oracle/sysman/vbo/olap/Cube:refreshDim
      {
        try
        {
          int _arg0 = _in.read_long();
          // `refreshDim` takes a dimension index and returns a single `CubeDimensionInfo`, written
          // with the same helper that case 28 uses to read one.
          CubeDimensionInfoHelper.write (_out, _servant.refreshDim(_arg0));
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 19: // oracle/sysman/vbo/olap/Cube:getSchemaList
      {
        try
        {
          // Cases 15 and 19 both write with `schemaListHelper` but call different servant methods:
          // `getDimSchemaList` here and `getSchemaList` in case 19.
          schemaListHelper.write (_out, _servant.getSchemaList());
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 20: // oracle/sysman/vbo/olap/Cube:getFactSchemaList
      {
        try
        {
          int _arg0 = _in.read_long();
          // The int argument is handed to `getFactSchemaList` as its `type` parameter.
          schemaListHelper.write (_out, _servant.getFactSchemaList(_arg0));
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 21: // oracle/sysman/vbo/olap/Cube:getTableList
      {
        try
        {
          // The dimension index comes first and the schema name second on the wire, the same order
          // as the `getTableList` parameters.
          int _arg0 = _in.read_long();
          String _arg1 = _in.read_wstring();
          tableListHelper.write (_out, _servant.getTableList(_arg0,_arg1));
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 22: // oracle/sysman/vbo/olap/Cube:setDisplayName
      {
        // Setters with a void result and no declared exceptions write nothing to `_out`, so the
        // reply has an empty body.
        String _arg0 = _in.read_wstring();
        _servant.setDisplayName(_arg0);
        return false;
      }
      case 23: // oracle/sysman/vbo/olap/Cube:setDescription
      {
        String _arg0 = _in.read_wstring();
        _servant.setDescription(_arg0);
        return false;
      }
      case 24: // oracle/sysman/vbo/olap/Cube:setFactTable
      {
        // The whole `FactTable` structure is unmarshalled by its helper before the servant is
        // called, so a malformed stream fails here and the servant never runs.
        FactTable _arg0 = FactTableHelper.read (_in);
        _servant.setFactTable(_arg0);
        return false;
      }
      case 25: // oracle/sysman/vbo/olap/Cube:setDefaultHierarchy
      {
        // For this setter and the dim alias, owner, object and dependency setters, the string
        // comes before the dimension index.
        String _arg0 = _in.read_wstring();
        int _arg1 = _in.read_long();
        _servant.setDefaultHierarchy(_arg0,_arg1);
        return false;
      }
      case 26: // oracle/sysman/vbo/olap/Cube:setJoinKey
      {
        try
        {
          // The same list helper that writes column lists in cases 4 and 5 reads the join key
          // columns here. The dimension index follows the key on the wire.
          String[] _arg0 = colListHelper.read (_in);
          int _arg1 = _in.read_long();
          _servant.setJoinKey(_arg0,_arg1);
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 27: // oracle/sysman/vbo/olap/Cube:setJoinLevel
      {
        // Level index first, then dimension index, matching setJoinLevel.
        int _arg0 = _in.read_long();
        // Both values are 32-bit ints read as CORBA longs.
        int _arg1 = _in.read_long();
        _servant.setJoinLevel(_arg0,_arg1);
        return false;
      }
      case 28: // oracle/sysman/vbo/olap/Cube:addDimension
      {
        try
        {
          CubeDimensionInfo _arg0 = CubeDimensionInfoHelper.read (_in);
          // `addDimension` returns an int, which is sent back as a CORBA long.
          _out.write_long(_servant.addDimension(_arg0));
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 29: // oracle/sysman/vbo/olap/Cube:setDimAlias
      {
        String _arg0 = _in.read_wstring();
        int _arg1 = _in.read_long();
        _servant.setDimAlias(_arg0,_arg1);
        return false;
      }
      case 30: // oracle/sysman/vbo/olap/Cube:setDimOwner
      {
        String _arg0 = _in.read_wstring();
        int _arg1 = _in.read_long();
        _servant.setDimOwner(_arg0,_arg1);
        return false;
      }
      case 31: // oracle/sysman/vbo/olap/Cube:setDimObject
      {
        String _arg0 = _in.read_wstring();
        int _arg1 = _in.read_long();
        _servant.setDimObject(_arg0,_arg1);
        return false;
      }
      case 32: // oracle/sysman/vbo/olap/Cube:removeDimension
      {
        // Only the dimension index is sent; `removeDimension` declares no exception, so the reply
        // has no body.
        int _arg0 = _in.read_long();
        _servant.removeDimension(_arg0);
        return false;
      }
      case 33: // oracle/sysman/vbo/olap/Cube:setMeasureName
      {
        String _arg0 = _in.read_wstring();
        // The new name is read first and the current measure name second, matching
        // `setMeasureName(szNewName, szMeasureName)`.
        String _arg1 = _in.read_wstring();
        _servant.setMeasureName(_arg0,_arg1);
        return false;
      }
      case 34: // oracle/sysman/vbo/olap/Cube:setMeasureDName
      {
        String _arg0 = _in.read_wstring();
        // As in case 33, the value to set precedes the name of the measure it applies to; case 35
        // uses the same order for the description.
        String _arg1 = _in.read_wstring();
        _servant.setMeasureDName(_arg0,_arg1);
        return false;
      }
      case 35: // oracle/sysman/vbo/olap/Cube:setMeasureDesc
      {
        String _arg0 = _in.read_wstring();
        String _arg1 = _in.read_wstring();
        _servant.setMeasureDesc(_arg0,_arg1);
        return false;
      }
      case 36: // oracle/sysman/vbo/olap/Cube:addMeasure
      {
        try
        {
          CubeMeasureInfo _arg0 = CubeMeasureInfoHelper.read (_in);
          // Like `addDimension`, `addMeasure` returns an int, which is written as a CORBA long.
          _out.write_long(_servant.addMeasure(_arg0));
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 37: // oracle/sysman/vbo/olap/Cube:mapMeasureColumn
      {
        // The column name is read first and the measure name second, matching
        // `mapMeasureColumn(strColName, strMeasureName)`.
        String _arg0 = _in.read_wstring();
        String _arg1 = _in.read_wstring();
        _servant.mapMeasureColumn(_arg0,_arg1);
        return false;
      }
      case 38: // oracle/sysman/vbo/olap/Cube:deleteMeasure
      {
        String _arg0 = _in.read_wstring();
        _servant.deleteMeasure(_arg0);
        return false;
      }
      case 39: // oracle/sysman/vbo/olap/Cube:initMeasureForCreate
      {
        try
        {
          // No arguments and no result. On success `_out` stays empty and false is returned; a
          // `VboInitFailureException` is written instead when it is thrown.
          _servant.initMeasureForCreate();
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 40: // oracle/sysman/vbo/olap/Cube:getFactTable
      {
        try
        {
          // The fact table comes back as a single wide string here, while `setFactTable` in case
          // 24 takes a full `FactTable` structure.
          _out.write_wstring(_servant.getFactTable());
        }
        catch(VboInitFailureException _ex)
        {
          VboInitFailureExceptionHelper.write (_out, _ex);
          return true;
        }
        return false;
      }
      case 41: // oracle/sysman/vbo/olap/Cube:setAggrMethod
      {
        // Four arguments in order: measure index, dimension index, function and argument, the same
        // order as the `setAggrMethod` parameters.
        int _arg0 = _in.read_long();
        int _arg1 = _in.read_long();
        String _arg2 = _in.read_wstring();
        String _arg3 = _in.read_wstring();
        _servant.setAggrMethod(_arg0,_arg1,_arg2,_arg3);
        return false;
      }
      case 42: // oracle/sysman/vbo/olap/Cube:setDependency
      {
        String _arg0 = _in.read_wstring();
        int _arg1 = _in.read_long();
        _servant.setDependency(_arg0,_arg1);
        return false;
      }
    }
    // Reached only when `_methodIndex` is outside 0 to 42. The MARSHAL system exception reports
    // that the request cannot be decoded.
    throw new MARSHAL();
  }


  /**
   * Entry point for an incoming request once the ORB has resolved it to a `MethodPointer`. For
   * example, `("getSchemaName", 1, 0)` has interface id 1, so it goes to
   * `_VbosSchemaObjectImplBase._execute` with method id 0 and this object as the servant.
   */
  public boolean _execute(MethodPointer pointer, InputStream _in, OutputStream _out)
  {
    switch (pointer.interface_id)
    {
      // Interface id 0 is Cube itself, handled by the static dispatcher in this class.
      case 0: return _execute(_this(), pointer.method_id, _in, _out);
      // Ids 1 to 4 reach the inherited interfaces through their own skeletons. Each receives
      // `_this()` as the servant, which works because this class implements Cube and the abstract
      // methods below cover the inherited operations.
      case 1: return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(_this(), pointer.method_id, _in, _out);
      case 2: return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), pointer.method_id, _in, _out);
      case 3: return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), pointer.method_id, _in, _out);
      case 4: return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), pointer.method_id, _in, _out);
    }
    // An interface id outside 0 to 4 cannot be dispatched and fails with a MARSHAL system
    // exception.
    throw new MARSHAL();
  }


  /**
   * Returns the shared static array itself, not a copy, so a caller that changes an entry changes
   * it for every instance.
   */
  public String[] _ids()
  {
    return __ids;
  }

  protected Cube _wrapper = null;

  /**
   * Repository ids for Cube and its inherited interfaces. The first entry is the most derived
   * interface, and positions 0 to 4 line up with the interface ids in the dispatch switch and in
   * `_methods`.
   */
  private static String[] __ids =
  {
    "IDL:oracle/sysman/vbo/olap/Cube:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };


  /**
   * The servant handed to every dispatcher is this object itself.
   */
  public Cube _this()
  {
    return this;
  }

  /**
   * `super.toString()` can throw a CORBA `SystemException` when the object is not bound. In that
   * case a fixed description is returned, so printing or logging an unbound object does not fail.
   */
  public String toString()
  {
    try
    {
      return super.toString();
    }
    catch(org.omg.CORBA.SystemException ex)
    {
      return "Unbound instance of oracle.sysman.vbo.olap.Cube";
    }
  }


  /**
   * Each call builds a new table. Every entry pairs an operation name with an interface id and a
   * method id, and the pair must match a case in the dispatch code; for example `("setJoinKey", 0,
   * 26)` reaches case 26 of the static `_execute`.
   */
  public MethodPointer[] _methods()
  {
    // Cube's own operations use interface id 0 and methods 0 to 42. The remaining entries list the
    // operations of interfaces 1 to 4 with ids that count from 0 within each interface.
    return new MethodPointer[]
    {
      new MethodPointer("getGeneralInfo", 0, 0),
      new MethodPointer("isValid", 0, 1),
      new MethodPointer("getInvalidity", 0, 2),
      new MethodPointer("getDimensionInfo", 0, 3),
      new MethodPointer("getFactColumns", 0, 4),
      new MethodPointer("getMeasureColumns", 0, 5),
      new MethodPointer("getDimProperties", 0, 6),
      new MethodPointer("getDimColumnList", 0, 7),
      new MethodPointer("getDimensionList", 0, 8),
      new MethodPointer("getMeasureInfo", 0, 9),
      new MethodPointer("getMeasureNameList", 0, 10),
      new MethodPointer("getAggrInfo", 0, 11),
      new MethodPointer("getFunctionList", 0, 12),
      new MethodPointer("getDependentList", 0, 13),
      new MethodPointer("getColDataType", 0, 14),
      new MethodPointer("getDimSchemaList", 0, 15),
      new MethodPointer("getDimViewList", 0, 16),
      new MethodPointer("getMeasureViewList", 0, 17),
      new MethodPointer("refreshDim", 0, 18),
      new MethodPointer("getSchemaList", 0, 19),
      new MethodPointer("getFactSchemaList", 0, 20),
      new MethodPointer("getTableList", 0, 21),
      new MethodPointer("setDisplayName", 0, 22),
      new MethodPointer("setDescription", 0, 23),
      new MethodPointer("setFactTable", 0, 24),
      new MethodPointer("setDefaultHierarchy", 0, 25),
      new MethodPointer("setJoinKey", 0, 26),
      new MethodPointer("setJoinLevel", 0, 27),
      new MethodPointer("addDimension", 0, 28),
      new MethodPointer("setDimAlias", 0, 29),
      new MethodPointer("setDimOwner", 0, 30),
      new MethodPointer("setDimObject", 0, 31),
      new MethodPointer("removeDimension", 0, 32),
      new MethodPointer("setMeasureName", 0, 33),
      new MethodPointer("setMeasureDName", 0, 34),
      new MethodPointer("setMeasureDesc", 0, 35),
      new MethodPointer("addMeasure", 0, 36),
      new MethodPointer("mapMeasureColumn", 0, 37),
      new MethodPointer("deleteMeasure", 0, 38),
      new MethodPointer("initMeasureForCreate", 0, 39),
      new MethodPointer("getFactTable", 0, 40),
      new MethodPointer("setAggrMethod", 0, 41),
      new MethodPointer("setDependency", 0, 42),
      new MethodPointer("getSchemaName", 1, 0),
      new MethodPointer("setSchemaName", 1, 1),
      new MethodPointer("getObjectName", 1, 2),
      new MethodPointer("setObjectName", 1, 3),
      new MethodPointer("getSQLText", 2, 0),
      new MethodPointer("getDefinitionText", 2, 1),
      new MethodPointer("getDBName", 2, 2),
      new MethodPointer("getDBUsername", 2, 3),
      new MethodPointer("getDBVersion", 2, 4),
      new MethodPointer("compareDBVersionTo", 2, 5),
      new MethodPointer("getDBProductOption", 2, 6),
      new MethodPointer("setObjectList", 2, 7),
      new MethodPointer("isBatchUpdateMode", 2, 8),
      new MethodPointer("executeQuery", 2, 9),
      new MethodPointer("executeQueryWithBinds", 2, 10),
      new MethodPointer("doValidate", 2, 11),
      new MethodPointer("isOptionSupported", 2, 12),
      new MethodPointer("userHasSYSDBAPrivilege", 2, 13),
      new MethodPointer("hasAdditionalDbappsPrivs", 2, 14),
      new MethodPointer("generateReport", 2, 15),
      new MethodPointer("setSession", 2, 16),
      new MethodPointer("getCORBASession", 2, 17),
      new MethodPointer("init", 3, 0),
      new MethodPointer("reinit", 3, 1),
      new MethodPointer("updateDataSource", 3, 2),
      new MethodPointer("removeFromDataSource", 3, 3),
      new MethodPointer("sameBaseObject", 3, 4),
      new MethodPointer("useSimpleDiff", 3, 5),
      new MethodPointer("getObjectMods", 3, 6),
      new MethodPointer("applyDiffs", 3, 7),
      new MethodPointer("initialize", 4, 0),
      new MethodPointer("reinitialize", 4, 1),
      new MethodPointer("revert", 4, 2),
      new MethodPointer("commit", 4, 3),
      new MethodPointer("remove", 4, 4),
      new MethodPointer("getRemoveWarning", 4, 5),
      new MethodPointer("isCreating", 4, 6),
      new MethodPointer("isModified", 4, 7),
      new MethodPointer("setName", 4, 8),
      new MethodPointer("getName", 4, 9),
      new MethodPointer("sameDataSourceObject", 4, 10),
      new MethodPointer("cleanUp", 4, 11)
    };
  }

  /**
   * Operations a concrete servant must implement. They cover Cube's own methods and those of the
   * inherited interfaces, and the exceptions each one declares are the ones its dispatch case
   * catches and writes to the reply.
   */
  public abstract int addDimension(CubeDimensionInfo objCubeDimInfo) throws VboInitFailureException;
  public abstract int addMeasure(CubeMeasureInfo objCubeMeasureInfo) throws VboInitFailureException;
  /**
   * Part of the interface dispatched with id 3; the byte arrays are passed through whatever
   * encoding the implementation uses.
   */
  public abstract byte[] applyDiffs(byte[] minimizedDiffs) throws VboInsufficientInitException;
  public abstract void cleanUp();
  /**
   * `commit`, `initialize`, `reinitialize` and `remove` declare the `emSDK` exception types rather
   * than the Vbo ones, because they belong to the `ServerObject` interface dispatched with id 4.
   */
  public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException;
  public abstract int compareDBVersionTo(String targetVersion) throws VdbSQLException, VdbLostConnectionException;
  public abstract void deleteMeasure(String strMeasureName);
  public abstract void doValidate() throws VboValidateException;
  public abstract String[][] executeQuery(String statement) throws VdbSQLException, VdbLostConnectionException;
  public abstract String[][] executeQueryWithBinds(String statement, String[] dataBindings) throws VdbSQLException, VdbLostConnectionException;
  /**
   * `successCode` is an `IntHolder` out-parameter, so an implementation reports a second result by
   * setting its value as well as returning the report string.
   */
  public abstract String generateReport(int isColumnsPresent, int formatOption, String newLine, org.omg.CORBA.IntHolder successCode) throws VboInitFailureException;
  public abstract AggrInfo[][] getAggrInfo() throws VboInsufficientInitException;
  public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;
  /**
   * The index selects the column whose data type is returned; it arrives as a 32-bit int from case
   * 14.
   */
  public abstract String getColDataType(int index) throws VboInitFailureException;
  public abstract String getDBName();
  public abstract boolean getDBProductOption(String usageTrackerFeature) throws VdbSQLException, VdbLostConnectionException;
  public abstract String getDBUsername();
  public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;
  public abstract String getDefinitionText() throws VboInsufficientInitException;
  public abstract Dependent[] getDependentList() throws VboInsufficientInitException, VboInitFailureException;
  public abstract DimCol[] getDimColumnList() throws VboInsufficientInitException, VboInitFailureException;
  public abstract DimProperty getDimProperties(String dimSchema, String dimName) throws VboInitFailureException;
  public abstract String[] getDimSchemaList() throws VboInitFailureException;
  public abstract CubeDimView[] getDimViewList() throws VboInitFailureException;
  public abstract CubeDimensionInfo[] getDimensionInfo() throws VboInsufficientInitException, VboInitFailureException;
  public abstract String[] getDimensionList(String schema) throws VboInitFailureException;
  public abstract String[] getFactColumns() throws VboInitFailureException;
  public abstract String[] getFactSchemaList(int type) throws VboInitFailureException;
  public abstract String getFactTable() throws VboInitFailureException;
  public abstract Function[] getFunctionList() throws VboInitFailureException;
  public abstract CubeGeneralInfo getGeneralInfo() throws VboInsufficientInitException;
  public abstract Invalidity[] getInvalidity() throws VboInsufficientInitException;
  public abstract String[] getMeasureColumns() throws VboInitFailureException;
  public abstract CubeMeasureInfo[] getMeasureInfo() throws VboInsufficientInitException;
  public abstract String[] getMeasureNameList() throws VboInsufficientInitException;
  public abstract CubeMeasureView[] getMeasureViewList() throws VboInitFailureException;
  public abstract String getName();
  public abstract byte[] getObjectMods();
  public abstract String getObjectName();
  public abstract String getRemoveWarning();
  public abstract String getSQLText() throws VboInsufficientInitException;
  public abstract String[] getSchemaList() throws VboInitFailureException;
  public abstract String getSchemaName();
  /**
   * `nDimIndex` comes first, matching the read order in case 21.
   */
  public abstract String[] getTableList(int nDimIndex, String szSchemaName) throws VboInitFailureException;
  public abstract boolean hasAdditionalDbappsPrivs();
  /**
   * `init` and `reinit` belong to the interface dispatched with id 3 and report failure with
   * `VboInitFailureException`.
   */
  public abstract void init(int initFlags) throws VboInitFailureException;
  public abstract void initMeasureForCreate() throws VboInitFailureException;
  public abstract void initialize(int dataSourceInitFlags) throws InitFailureException;
  public abstract boolean isBatchUpdateMode();
  public abstract boolean isCreating();
  public abstract boolean isModified();
  public abstract boolean isOptionSupported(short _optionNumber) throws VdbSQLException, VdbLostConnectionException;
  public abstract boolean isValid();
  public abstract void mapMeasureColumn(String strColName, String strMeasureName);
  public abstract CubeDimensionInfo refreshDim(int nDimIndex) throws VboInitFailureException;
  public abstract void reinit() throws VboInitFailureException;
  public abstract void reinitialize() throws InitFailureException;
  public abstract void remove() throws DataSourceUpdateException;
  public abstract void removeDimension(int nDimIndex);
  public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
  public abstract void revert();
  public abstract boolean sameBaseObject(VboObject value);
  public abstract boolean sameDataSourceObject(ServerObject value);
  /**
   * `measureIndex` and `dimIndex` pick the measure and dimension pair whose aggregation method is
   * set, in the order case 41 reads them.
   */
  public abstract void setAggrMethod(int measureIndex, int dimIndex, String function, String argument);
  public abstract void setDefaultHierarchy(String szHierName, int nDimIndex);
  public abstract void setDependency(String szDepAlias, int nDimIndex);
  public abstract void setDescription(String szDescription);
  public abstract void setDimAlias(String szDimAlias, int nDimIndex);
  public abstract void setDimObject(String szObject, int nDimIndex);
  public abstract void setDimOwner(String szOwner, int nDimIndex);
  public abstract void setDisplayName(String szDisplayName);
  public abstract void setFactTable(FactTable objFactTable);
  public abstract void setJoinKey(String[] szJoinKey, int nDimIndex) throws VboInitFailureException;
  /**
   * The level index precedes the dimension index, the same order used by case 27.
   */
  public abstract void setJoinLevel(int nLvlIndex, int nDimIndex);
  public abstract void setMeasureDName(String szDName, String szMeasureName);
  public abstract void setMeasureDesc(String szDesc, String szMeasureName);
  public abstract void setMeasureName(String szNewName, String szMeasureName);
  public abstract void setName(String value);
  public abstract void setObjectList(String[] objectList);
  public abstract void setObjectName(String value);
  public abstract void setSchemaName(String value);
  /**
   * `setSession` belongs to the interface dispatched with id 2 and receives both the server and
   * the database session.
   */
  public abstract void setSession(VboServer server, VdbCORBASession vdbSession);
  /**
   * Declares three Vbo exceptions, covering validation, data source update and insufficient
   * initialization.
   */
  public abstract void updateDataSource(boolean createTouchdowns) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
  public abstract void useSimpleDiff(boolean super_flag);
  public abstract int userHasSYSDBAPrivilege();
}
