/*
 * Dispatches incoming CORBA requests for a summary-advisor remote object to abstract operations
 * that a concrete servant subclass supplies. The broker calls the instance _execute with a
 * MethodPointer. Its interface_id picks either this class's static _execute or the static
 * dispatcher of one of three parent-interface bases, each given _this() and the method_id. The
 * static _execute reads the arguments from the input stream in a fixed order, calls the matching
 * operation, and writes the result or a declared exception to the output stream. _methods and _ids
 * publish the number table and the repository IDs that this routing depends on.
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
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.mViewSizeSeqHelper;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.recommendSeqHelper;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.schemaObjectSeqHelper;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.wstringSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

/**
<BR>Abstract Servant Implementation base class.  This
class is the base of all servant implementation objects.
*/

public abstract class _VbosSummaryAdvisorImplBase
extends      Skeleton
implements   VbosSummaryAdvisor
{

  protected VbosSummaryAdvisor _wrapper = null;

  // Constructor
  public _VbosSummaryAdvisorImplBase()
  {
  }

  /**
   * Hands the name to the Skeleton superclass; this class stores nothing of its own from it.
   */
  protected _VbosSummaryAdvisorImplBase(String name)
  {
    super(name);
  }

  /**
   * Takes the operation number that the instance _execute split from the interface number; 0 to 12
   * match the first thirteen entries of _methods. The result tells the caller whether ostream
   * holds an exception reply (true) or a normal reply (false). Only VdbLostConnectionException and
   * VdbSQLException become replies, so any other exception thrown by obj or by a stream read
   * leaves this method.
   */
  public static boolean _execute(VbosSummaryAdvisor obj, int method,
                                 org.omg.CORBA.portable.InputStream istream,
                                 org.omg.CORBA.portable.OutputStream ostream)
  {
    // Each case reads exactly the values its operation takes. The stream is consumed in order, so
    // reading one value out of place shifts every later value.
    switch (method)
    {
      // Three string sequences come in, each followed by scalars of other types, so each read call
      // must match the client's write call type for type.
      case 0: // recommendMView
      {
        // The try covers both the reads and the call, but the two catch blocks match only the
        // declared operation exceptions, not stream errors.
        try
        {
          // Eleven values follow in a fixed order. They are passed to recommendMView by position.
          String[] factTables = wstringSeqHelper.read(istream);
          // The storage amount travels as a wide string, not a number, so any parsing is up to
          // recommendMView.
          String storageInBytes = istream.read_wstring();
          String[] retentionList = wstringSeqHelper.read(istream);
          int retentionPct = istream.read_long();
          boolean useWorkload = istream.read_boolean();
          int filterId = istream.read_long();
          int workloadId = istream.read_long();
          int runId = istream.read_long();
          String[] lookupTables = wstringSeqHelper.read(istream);
          String cubeOwner = istream.read_wstring();
          String cubeName = istream.read_wstring();
          VbosSumAdvRecommend[] result = obj.recommendMView(factTables,storageInBytes,retentionList,retentionPct,useWorkload,filterId,workloadId,runId,lookupTables,cubeOwner,cubeName);
          // The whole reply body is this one sequence, written through recommendSeqHelper.
          recommendSeqHelper.write(ostream,result);
          // false marks a normal reply, so the caller reads the result that was just written.
          return false;
        }
        catch (VdbLostConnectionException e)
        {
          // The exception's helper writes it into the reply, so the caller decodes a typed
          // exception rather than a result.
          VdbLostConnectionExceptionHelper.write(ostream,e);
          // true marks an exception reply, telling the caller not to read ostream as a result.
          return true;
        }
        catch (VdbSQLException e)
        {
          VdbSQLExceptionHelper.write(ostream,e);
          return true;
        }
      }
      // The SQL text goes to obj as received. On success the reply body is empty, and only the
      // false flag signals completion.
      case 1: // executeDDL
      {
        try
        {
          String sqlString = istream.read_wstring();
          obj.executeDDL(sqlString);
          return false;
        }
        catch (VdbLostConnectionException e)
        {
          VdbLostConnectionExceptionHelper.write(ostream,e);
          return true;
        }
        catch (VdbSQLException e)
        {
          VdbSQLExceptionHelper.write(ostream,e);
          return true;
        }
      }
      // Takes no arguments, so istream is not read at all.
      case 2: // getFactTables
      {
        try
        {
          VbosSumAdvSchemaObject[] result = obj.getFactTables();
          schemaObjectSeqHelper.write(ostream,result);
          return false;
        }
        catch (VdbLostConnectionException e)
        {
          VdbLostConnectionExceptionHelper.write(ostream,e);
          return true;
        }
        catch (VdbSQLException e)
        {
          VdbSQLExceptionHelper.write(ostream,e);
          return true;
        }
      }
      // Input and output use the same schemaObjectSeqHelper, so the tables sent and the views
      // returned share one element type.
      case 3: // getDependentMViews
      {
        try
        {
          VbosSumAdvSchemaObject[] factTables = schemaObjectSeqHelper.read(istream);
          VbosSumAdvSchemaObject[] result = obj.getDependentMViews(factTables);
          schemaObjectSeqHelper.write(ostream,result);
          return false;
        }
        catch (VdbLostConnectionException e)
        {
          VdbLostConnectionExceptionHelper.write(ostream,e);
          return true;
        }
        catch (VdbSQLException e)
        {
          VdbSQLExceptionHelper.write(ostream,e);
          return true;
        }
      }
      // Like getFactTables, reads nothing and replies with one schema-object sequence.
      case 4: // getAllMViews
      {
        try
        {
          VbosSumAdvSchemaObject[] result = obj.getAllMViews();
          schemaObjectSeqHelper.write(ostream,result);
          return false;
        }
        catch (VdbLostConnectionException e)
        {
          VdbLostConnectionExceptionHelper.write(ostream,e);
          return true;
        }
        catch (VdbSQLException e)
        {
          VdbSQLExceptionHelper.write(ostream,e);
          return true;
        }
      }
      // The reply uses a different element type, VbosSumAdvMViewSize written by
      // mViewSizeSeqHelper, from the schema-object list read in.
      case 5: // getMViewSizes
      {
        try
        {
          VbosSumAdvSchemaObject[] mViewList = schemaObjectSeqHelper.read(istream);
          VbosSumAdvMViewSize[] result = obj.getMViewSizes(mViewList);
          mViewSizeSeqHelper.write(ostream,result);
          return false;
        }
        catch (VdbLostConnectionException e)
        {
          VdbLostConnectionExceptionHelper.write(ostream,e);
          return true;
        }
        catch (VdbSQLException e)
        {
          VdbSQLExceptionHelper.write(ostream,e);
          return true;
        }
      }
      // Unlike getDependentMViews, both the table list and the answer are single wide strings, not
      // sequences.
      case 6: // getUnAnalyzedTables
      {
        try
        {
          String factTables = istream.read_wstring();
          String result = obj.getUnAnalyzedTables(factTables);
          ostream.write_wstring(result);
          return false;
        }
        catch (VdbLostConnectionException e)
        {
          VdbLostConnectionExceptionHelper.write(ostream,e);
          return true;
        }
        catch (VdbSQLException e)
        {
          VdbSQLExceptionHelper.write(ostream,e);
          return true;
        }
      }
      // Reads one wide string, which has the same type as the getUnAnalyzedTables answer. Nothing
      // is written back on success.
      case 7: // analyzeTables
      {
        try
        {
          String unAnalyzedTables = istream.read_wstring();
          obj.analyzeTables(unAnalyzedTables);
          return false;
        }
        catch (VdbLostConnectionException e)
        {
          VdbLostConnectionExceptionHelper.write(ostream,e);
          return true;
        }
        catch (VdbSQLException e)
        {
          VdbSQLExceptionHelper.write(ostream,e);
          return true;
        }
      }
      // Three inputs are read, and two results come back through holder objects instead of a
      // return value.
      case 8: // validateWorkload
      {
        try
        {
          int sourceType = istream.read_long();
          String owner = istream.read_wstring();
          String tableName = istream.read_wstring();
          // Holders stand in for IDL out parameters: obj sets their value fields, and the
          // dispatcher reads them once the call returns.
          org.omg.CORBA.IntHolder validationStatus = new org.omg.CORBA.IntHolder();
          org.omg.CORBA.StringHolder validationMessage = new org.omg.CORBA.StringHolder();
      
          obj.validateWorkload(sourceType,owner,tableName,validationStatus,validationMessage);
          // Write order must match the client's read order: status as a long first, then the
          // message as a wide string.
          ostream.write_long(validationStatus.value);
          ostream.write_wstring(validationMessage.value);
          return false;
        }
        catch (VdbLostConnectionException e)
        {
          VdbLostConnectionExceptionHelper.write(ostream,e);
          return true;
        }
        catch (VdbSQLException e)
        {
          VdbSQLExceptionHelper.write(ostream,e);
          return true;
        }
      }
      // Takes no arguments. A CORBA long is 32 bits, the same width as a Java int, so the value is
      // written unchanged.
      case 9: // createID
      {
        try
        {
          int result = obj.createID();
          ostream.write_long(result);
          return false;
        }
        catch (VdbLostConnectionException e)
        {
          VdbLostConnectionExceptionHelper.write(ostream,e);
          return true;
        }
        catch (VdbSQLException e)
        {
          VdbSQLExceptionHelper.write(ostream,e);
          return true;
        }
      }
      case 10: // loadWorkload
      {
        try
        {
          // The eight values are passed by position.
          int sourceType = istream.read_long();
          int flags = istream.read_long();
          int filterId = istream.read_long();
          String owner = istream.read_wstring();
          String tableName = istream.read_wstring();
          int workloadId = istream.read_long();
          String application = istream.read_wstring();
          int priority = istream.read_long();
          int result = obj.loadWorkload(sourceType,flags,filterId,owner,tableName,workloadId,application,priority);
          // Only the single int returned by loadWorkload goes back.
          ostream.write_long(result);
          return false;
        }
        catch (VdbLostConnectionException e)
        {
          VdbLostConnectionExceptionHelper.write(ostream,e);
          return true;
        }
        catch (VdbSQLException e)
        {
          VdbSQLExceptionHelper.write(ostream,e);
          return true;
        }
      }
      // Twenty-six values are read: the filter id, then ten groups, each a boolean flag followed
      // by one or two strings.
      case 11: // addFilterItems
      {
        try
        {
          // Range groups (cardinality, last use, frequency, priority, response time) send a
          // minimum then a maximum. Application, owner, schema, base tables and trace name send
          // one string each.
          int filterId = istream.read_long();
          boolean checkApplication = istream.read_boolean();
          String application = istream.read_wstring();
          boolean checkCardinality = istream.read_boolean();
          // Bounds arrive as strings, so this dispatcher neither converts them nor checks that a
          // minimum is below its maximum.
          String minCardinality = istream.read_wstring();
          String maxCardinality = istream.read_wstring();
          boolean checkLastUse = istream.read_boolean();
          String minLastUse = istream.read_wstring();
          String maxLastUse = istream.read_wstring();
          boolean checkFrequency = istream.read_boolean();
          String minFrequency = istream.read_wstring();
          String maxFrequency = istream.read_wstring();
          boolean checkOwner = istream.read_boolean();
          String owner = istream.read_wstring();
          boolean checkSchema = istream.read_boolean();
          String schema = istream.read_wstring();
          boolean checkPriority = istream.read_boolean();
          String minPriority = istream.read_wstring();
          String maxPriority = istream.read_wstring();
          boolean checkBaseTable = istream.read_boolean();
          String baseTables = istream.read_wstring();
          boolean checkResponseTime = istream.read_boolean();
          String minResponseTime = istream.read_wstring();
          String maxResponseTime = istream.read_wstring();
          boolean checkTraceName = istream.read_boolean();
          String traceName = istream.read_wstring();
          // The argument order here is the wire order; each argument binds by position.
          obj.addFilterItems(filterId,checkApplication,application,checkCardinality,minCardinality,maxCardinality,checkLastUse,minLastUse,maxLastUse,checkFrequency,minFrequency,maxFrequency,checkOwner,owner,checkSchema,schema,checkPriority,minPriority,maxPriority,checkBaseTable,baseTables,checkResponseTime,minResponseTime,maxResponseTime,checkTraceName,traceName);
          return false;
        }
        catch (VdbLostConnectionException e)
        {
          VdbLostConnectionExceptionHelper.write(ostream,e);
          return true;
        }
        catch (VdbSQLException e)
        {
          VdbSQLExceptionHelper.write(ostream,e);
          return true;
        }
      }
      case 12: // cancelOperation
      {
        try
        {
          // The id is passed through unchecked; any int the caller sent reaches obj.
          int operationId = istream.read_long();
          // Nothing is written back on success; the false flag is the whole answer.
          obj.cancelOperation(operationId);
          return false;
        }
        catch (VdbLostConnectionException e)
        {
          VdbLostConnectionExceptionHelper.write(ostream,e);
          return true;
        }
        catch (VdbSQLException e)
        {
          VdbSQLExceptionHelper.write(ostream,e);
          return true;
        }
      }
      // A negative number or one above 12 ends here. MARSHAL is a CORBA system exception, so the
      // handlers above do not catch it, and it leaves the dispatcher with nothing written.
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Routes first by interface number, which is the second argument of each MethodPointer in
   * _methods: 0 for this interface, 1 to 3 for its parents. For example, the entry
   * ("getDBName",1,2) arrives as interface_id 1 and method_id 2, and goes to
   * _VboDBObjectImplBase._execute with method 2.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer ptr,
                          org.omg.CORBA.portable.InputStream istream,
                          org.omg.CORBA.portable.OutputStream ostream)
  {
    // Handle the inheritance structure.
    switch (ptr.interface_id)
    {
      case 0: // VbosSummaryAdvisor
      {
        // Operation numbers for this interface are decoded by the static switch in this class.
        return _execute(_this(),ptr.method_id,istream,ostream);
      }
      case 1: // VboDBObject
      {
        // The parent dispatchers get this servant, so their calls reach the abstract parent
        // operations declared in this class and implemented by the subclass.
        return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(),ptr.method_id,istream,ostream);
      }
      case 2: // VboObject
      {
        return oracle.sysman.vbo._VboObjectImplBase._execute(_this(),ptr.method_id,istream,ostream);
      }
      case 3: // ServerObject
      {
        return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(),ptr.method_id,istream,ostream);
      }
      // An interface number outside 0 to 3 is rejected with MARSHAL before any stream is read.
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  // All of the IDs in the inheritance hierarchy.
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the shared static array itself, not a copy. Its entries run from the most derived
   * interface to ServerObject, in the same order as the interface numbers 0 to 3 used by the
   * instance _execute.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Builds a new array on each call: 13 own entries, then 18, 8 and 12 for the three parents, 51
   * in all. Each entry pairs a name with an interface number and a method number. Method numbers
   * within an interface start at 0 and run without gaps, and they must stay in step with the case
   * labels of the matching static dispatcher.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    return new org.omg.CORBA.portable.MethodPointer[] {
      // oracle.sysman.vbo.vbos.VbosSummaryAdvisor methods
      new org.omg.CORBA.portable.MethodPointer("recommendMView",0,0),
      new org.omg.CORBA.portable.MethodPointer("executeDDL",0,1),
      new org.omg.CORBA.portable.MethodPointer("getFactTables",0,2),
      new org.omg.CORBA.portable.MethodPointer("getDependentMViews",0,3),
      new org.omg.CORBA.portable.MethodPointer("getAllMViews",0,4),
      new org.omg.CORBA.portable.MethodPointer("getMViewSizes",0,5),
      new org.omg.CORBA.portable.MethodPointer("getUnAnalyzedTables",0,6),
      new org.omg.CORBA.portable.MethodPointer("analyzeTables",0,7),
      new org.omg.CORBA.portable.MethodPointer("validateWorkload",0,8),
      new org.omg.CORBA.portable.MethodPointer("createID",0,9),
      new org.omg.CORBA.portable.MethodPointer("loadWorkload",0,10),
      new org.omg.CORBA.portable.MethodPointer("addFilterItems",0,11),
      new org.omg.CORBA.portable.MethodPointer("cancelOperation",0,12),
      // oracle.sysman.vbo.VboDBObject methods
      new org.omg.CORBA.portable.MethodPointer("getSQLText",1,0),
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText",1,1),
      new org.omg.CORBA.portable.MethodPointer("getDBName",1,2),
      new org.omg.CORBA.portable.MethodPointer("getDBUsername",1,3),
      new org.omg.CORBA.portable.MethodPointer("getDBVersion",1,4),
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",1,5),
      new org.omg.CORBA.portable.MethodPointer("getDBProductOption",1,6),
      new org.omg.CORBA.portable.MethodPointer("setObjectList",1,7),
      new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode",1,8),
      new org.omg.CORBA.portable.MethodPointer("executeQuery",1,9),
      new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",1,10),
      new org.omg.CORBA.portable.MethodPointer("doValidate",1,11),
      new org.omg.CORBA.portable.MethodPointer("isOptionSupported",1,12),
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege",1,13),
      new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs",1,14),
      new org.omg.CORBA.portable.MethodPointer("generateReport",1,15),
      new org.omg.CORBA.portable.MethodPointer("setSession",1,16),
      new org.omg.CORBA.portable.MethodPointer("getCORBASession",1,17),
      // oracle.sysman.vbo.VboObject methods
      new org.omg.CORBA.portable.MethodPointer("init",2,0),
      new org.omg.CORBA.portable.MethodPointer("reinit",2,1),
      new org.omg.CORBA.portable.MethodPointer("updateDataSource",2,2),
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",2,3),
      new org.omg.CORBA.portable.MethodPointer("sameBaseObject",2,4),
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",2,5),
      new org.omg.CORBA.portable.MethodPointer("getObjectMods",2,6),
      new org.omg.CORBA.portable.MethodPointer("applyDiffs",2,7),
      // oracle.sysman.emSDK.adminObj.server.ServerObject methods
      new org.omg.CORBA.portable.MethodPointer("initialize",3,0),
      new org.omg.CORBA.portable.MethodPointer("reinitialize",3,1),
      new org.omg.CORBA.portable.MethodPointer("revert",3,2),
      new org.omg.CORBA.portable.MethodPointer("commit",3,3),
      new org.omg.CORBA.portable.MethodPointer("remove",3,4),
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",3,5),
      new org.omg.CORBA.portable.MethodPointer("isCreating",3,6),
      new org.omg.CORBA.portable.MethodPointer("isModified",3,7),
      new org.omg.CORBA.portable.MethodPointer("setName",3,8),
      new org.omg.CORBA.portable.MethodPointer("getName",3,9),
      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",3,10),
      new org.omg.CORBA.portable.MethodPointer("cleanUp",3,11)
    };
  }
  /**
   * Returns this object typed as the interface. Both dispatch paths pass this value as obj.
   */
  public VbosSummaryAdvisor _this()
  {
    return this;
  }
  /**
   * If the Skeleton's toString throws a CORBA SystemException, this method returns a fixed text
   * naming the interface instead, so printing the object does not raise that exception.
   */
  public String toString()
  {
    try
    {
      return super.toString();
    }
    catch (org.omg.CORBA.SystemException e)
    {
      return "Unbound instance of " + "oracle.sysman.vbo.vbos.VbosSummaryAdvisor";
    }
  }

  // Operations from interface oracle::sysman::vbo::vbos::VbosSummaryAdvisor
  public abstract VbosSumAdvRecommend[] recommendMView(String[] factTables,String storageInBytes,String[] retentionList,int retentionPct,boolean useWorkload,int filterId,int workloadId,int runId,String[] lookupTables,String cubeOwner,String cubeName)
    throws VdbLostConnectionException, VdbSQLException;

  /**
   * Called from case 1. Only the two declared exceptions are turned into replies by the
   * dispatcher.
   */
  public abstract void executeDDL(String sqlText)
    throws VdbLostConnectionException, VdbSQLException;

  public abstract VbosSumAdvSchemaObject[] getFactTables()
    throws VdbLostConnectionException, VdbSQLException;

  /**
   * Gets the array decoded in case 3; its result is encoded with the same helper.
   */
  public abstract VbosSumAdvSchemaObject[] getDependentMViews(VbosSumAdvSchemaObject[] tables)
    throws VdbLostConnectionException, VdbSQLException;

  public abstract VbosSumAdvSchemaObject[] getAllMViews()
    throws VdbLostConnectionException, VdbSQLException;

  public abstract VbosSumAdvMViewSize[] getMViewSizes(VbosSumAdvSchemaObject[] mViewList)
    throws VdbLostConnectionException, VdbSQLException;

  /**
   * Both the argument and the result are single wide strings. Case 6 writes the returned String as
   * is.
   */
  public abstract String getUnAnalyzedTables(String factTables)
    throws VdbLostConnectionException, VdbSQLException;

  public abstract void analyzeTables(String tables)
    throws VdbLostConnectionException, VdbSQLException;

  /**
   * Implementations report results by setting validationStatus.value and validationMessage.value.
   * If an exception is thrown instead, the dispatcher writes the exception and neither holder.
   */
  public abstract void validateWorkload(int sourceType,String owner,String tableName,org.omg.CORBA.IntHolder validationStatus,org.omg.CORBA.StringHolder validationMessage)
    throws VdbLostConnectionException, VdbSQLException;

  /**
   * The returned int is the whole reply body for case 9.
   */
  public abstract int createID()
    throws VdbLostConnectionException, VdbSQLException;

  /**
   * The dispatcher calls this method by position, so changing the parameter order here changes
   * what each wire value means.
   */
  public abstract int loadWorkload(int sourceType,int flags,int filterId,String owner,String tableName,int workloadId,String application,int priority)
    throws VdbLostConnectionException, VdbSQLException;

  /**
   * Parameter order matches the read order in case 11. Swapping two parameters of the same type,
   * such as a minimum and its maximum, would still compile but would swap their meaning.
   */
  public abstract void addFilterItems(int filterId,boolean checkApplication,String application,boolean checkCardinality,String minCardinality,String maxCardinality,boolean checkLastUse,String minLastUse,String maxLastUse,boolean checkFrequency,String minFrequency,String maxFrequency,boolean checkOwner,String owner,boolean checkSchema,String schema,boolean checkPriority,String minPriority,String maxPriority,boolean checkBaseTable,String baseTables,boolean checkResponseTime,String minResponseTime,String maxResponseTime,boolean checkTraceName,String traceName)
    throws VdbLostConnectionException, VdbSQLException;

  /**
   * Receives the id from case 12 with no checks applied in this class.
   */
  public abstract void cancelOperation(int operationId)
    throws VdbLostConnectionException, VdbSQLException;

  // Operations from interface oracle::sysman::vbo::VboDBObject
  public abstract String getSQLText()
    throws VboInsufficientInitException;

  /**
   * The VboDBObject operations from here on are decoded by _VboDBObjectImplBase, reached through
   * interface number 1, not by this class's switch.
   */
  public abstract String getDefinitionText()
    throws VboInsufficientInitException;

  public abstract String getDBName();

  public abstract String getDBUsername();

  public abstract String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException;

  public abstract int compareDBVersionTo(String otherVersion)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean getDBProductOption(String productVersion)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract void setObjectList(String[] objectList);

  public abstract boolean isBatchUpdateMode();

  public abstract String[][] executeQuery(String sqlText)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeQueryWithBinds(String sqlText,String[] bindValues)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract void doValidate()
    throws VboValidateException;

  public abstract boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract int userHasSYSDBAPrivilege();

  public abstract boolean hasAdditionalDbappsPrivs();

  /**
   * result is an out holder, filled by the implementation and written back by the parent
   * dispatcher.
   */
  public abstract String generateReport(int reportType,int reportFormat,String fileName,org.omg.CORBA.IntHolder result)
    throws VboInitFailureException;

  /**
   * Sets the session objects that getCORBASession reads back; that one declares
   * SessionNotFoundException for the case where none can be found.
   */
  public abstract void setSession(VboServer session,VdbCORBASession corbaSession);

  public abstract VdbCORBASession getCORBASession()
    throws SessionNotFoundException;

  // Operations from interface oracle::sysman::vbo::VboObject
  public abstract void init(int initLevel)
    throws VboInitFailureException;

  /**
   * The VboObject operations are routed through interface number 2 to _VboObjectImplBase.
   */
  public abstract void reinit()
    throws VboInitFailureException;

  public abstract void updateDataSource(boolean onCommit)
    throws VboValidateException,VboDataSourceUpdateException,VboInsufficientInitException;

  public abstract void removeFromDataSource()
    throws VboDataSourceUpdateException;

  public abstract boolean sameBaseObject(VboObject otherObject);

  public abstract void useSimpleDiff(boolean useSimpleDiff);

  public abstract byte[] getObjectMods();

  /**
   * Takes and returns raw byte arrays; their layout is defined by the implementation, not here.
   */
  public abstract byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException;

  // Operations from interface oracle::sysman::emSDK::adminObj::server::ServerObject
  public abstract void initialize(int initLevel)
    throws InitFailureException;

  /**
   * The ServerObject operations are routed through interface number 3 to _ServerObjectImplBase.
   */
  public abstract void reinitialize()
    throws InitFailureException;

  public abstract void revert();

  /**
   * The validate flag and the three declared exceptions reach the caller through the parent
   * dispatcher.
   */
  public abstract void commit(boolean validate)
    throws ValidateException,DataSourceUpdateException,InsufficientInitException;

  public abstract void remove()
    throws DataSourceUpdateException;

  public abstract String getRemoveWarning();

  public abstract boolean isCreating();

  public abstract boolean isModified();

  public abstract void setName(String name);

  public abstract String getName();

  public abstract boolean sameDataSourceObject(ServerObject object);

  /**
   * The last entry of the ServerObject group, method number 11, the highest number in that group
   * in _methods.
   */
  public abstract void cleanUp();

}
