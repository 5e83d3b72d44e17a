/*
 * Server-side CORBA skeleton for the VbolApply interface: it takes an incoming request named by a
 * MethodPointer, reads the arguments from the request stream, calls the implementation, and writes
 * either the result or a declared exception into the reply. The _methods table gives each
 * operation name a pair of numbers, an interface id and a method id. _execute(MethodPointer) uses
 * the interface id to pick either this class's static dispatcher or the dispatcher of one of three
 * ancestor skeletons, and each dispatcher then switches on the method id. The repository ids in
 * __ids list the same four interfaces in interface-id order. Subclasses supply the actual
 * VbolApply operations, and _this hands the instance itself to every dispatcher as the call
 * target.
 */
package oracle.sysman.vbo.vbol.stream;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfoHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorSeqHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfoHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.applyServerInfoSeqHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.parameterSeqHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract because none of the VbolApply operations are implemented here, so a concrete subclass
 * must provide every one before the dispatch below has anything to call.
 */
public abstract class _VbolApplyImplBase extends Skeleton implements VbolApply 
{
  public
  _VbolApplyImplBase()
  {
    // The no-argument form leaves the skeleton unnamed and sets the wrapper reference to null.
    _wrapper = null;
  }

  protected
  _VbolApplyImplBase(String s)
  {
    // Hands the name to the Skeleton superclass; this class stores nothing of its own from it.
    super(s);
  }

  /*
   * Dispatches a VbolApply operation by method index; returns true when a
   * user exception was written to the reply instead of a result.
   */
  public static boolean
  _execute(final VbolApply apply, int i, InputStream inputstream, OutputStream outputstream)
  {
    // The index is the method id from the matching MethodPointer in _methods, and the case labels
    // are those decimal ids written in hex: 0x15 is 21, deleteRules, and 0x21 is 33,
    // refreshStatus.
    switch (i)
    {	
    // The apply-name getter and setter have no catch, so no exception reply is ever written for
    // them; anything they throw propagates out of _execute unchanged.
    case 0x0:
      outputstream.write_wstring(apply.getApplyName());
      return false;

    case 0x1:
      apply.setApplyName(inputstream.read_wstring());
      return false;

    case 0x2:
      try
      {
	// The result is written only after the getter returns, so when the getter throws, no partial
	// result is on the stream before the exception is written in its place.
	outputstream.write_wstring(apply.getQueueName());
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0x3:
      try
      {
	// Setters read their single argument before the call; if the call then throws, only the
	// exception goes into the reply.
	apply.setQueueName(inputstream.read_wstring());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0x4:
      try
      {
	outputstream.write_wstring(apply.getQueueSchemaName());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0x5:
      try
      {
	apply.setQueueSchemaName(inputstream.read_wstring());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0x6:
      try
      {
	outputstream.write_wstring(apply.getSourceDatabaseName());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0x7:
      try
      {
	apply.setSourceDatabaseName(inputstream.read_wstring());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0x8:
      try
      {
	outputstream.write_wstring(apply.getRuleSetName());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0x9:
      try
      {
	apply.setRuleSetName(inputstream.read_wstring());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0xa:
      try
      {
	outputstream.write_wstring(apply.getRuleSetOwner());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0xb:
      try
      {
	apply.setRuleSetOwner(inputstream.read_wstring());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0xc:
      try
      {
	outputstream.write_wstring(apply.getStatus());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0xd:
      try
      {
	apply.setStatus(inputstream.read_wstring());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0xe:
      try
      {
	// Structured and sequence results are written through their Helper classes rather than a
	// primitive write, and the client must read them back with the same Helper type.
	VbolApplyErrorSeqHelper.write(outputstream, apply.getErrors());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }

    case 0xf:
      try
      {
	// Java evaluates arguments left to right, so the wstring is read before the boolean; this
	// order must match the order in which the client marshalled them.
	apply.executeErrorTrans(inputstream.read_wstring(), inputstream.read_boolean());
	return false;
      }
      catch (VdbSQLException x)
      {
	VdbSQLExceptionHelper.write(outputstream, x);
	return true;
      }
      catch (VdbLostConnectionException x)
      {
	VdbLostConnectionExceptionHelper.write(outputstream, x);
	return true;
      }
      
      
    case 0x10:
      try
      {
	apply.executeAllErrorTrans(inputstream.read_boolean());
	return false;
      }
      catch (VdbSQLException x)
      {
	VdbSQLExceptionHelper.write(outputstream, x);
	return true;
      }
      catch (VdbLostConnectionException x)
      {
	VdbLostConnectionExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0x11:
      try
      {
	apply.deleteErrorTrans(inputstream.read_wstring());	
	return false;
      }
      catch (VdbSQLException x)
      {
	VdbSQLExceptionHelper.write(outputstream, x);
	return true;
      }
      catch (VdbLostConnectionException x)
      {
	VdbLostConnectionExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0x12:
      try
      {
	apply.deleteAllErrorTrans();	
	return false;
      }
      catch (VdbSQLException x)
      {
	VdbSQLExceptionHelper.write(outputstream, x);
	return true;
      }
      catch (VdbLostConnectionException x)
      {
	VdbLostConnectionExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0x13:
      try
      {
	// The rule helpers come from this package itself, so they need no import, unlike the
	// VbolApplyPackage helpers.
	VbolRuleObjectSeqHelper.write(outputstream, apply.getApplyRuleObjects());
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0x14:
      try
      {
	VbolRuleSeqHelper.write(outputstream, apply.getApplyRules());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }
      
      
    case 0x15:
      try
      {
	// Five arguments are read in this order: two wstrings, an IDL long that ObjectType.from_int
	// turns back into the enum value, then two more wstrings.
	apply.deleteRules(inputstream.read_wstring(), inputstream.read_wstring(), ObjectType.from_int(inputstream.read_long()), inputstream.read_wstring(), inputstream.read_wstring());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }

    case 0x16:
      try
      {
	parameterSeqHelper.write(outputstream, apply.getAllApplyParameters());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0x17:
      try
      {
	// The parameter name is read first and its value is written in the same expression, so the
	// reply holds a single wstring.
	outputstream.write_wstring(apply.getParameter(inputstream.read_wstring()));	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }

    case 0x18:
      try
      {
	// The two wstrings are read in argument order, the first before the second, again by
	// left-to-right evaluation.
	apply.setParameter(inputstream.read_wstring(), inputstream.read_wstring());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }

    case 0x19:
      try
      {
	apply.setParameterToDefault(inputstream.read_wstring());
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0x1a:
      try
      {
	VbolApplyCoordinatorInfoHelper.write(outputstream, apply.getApplyCoordinatorStatistics());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }

    case 0x1b:
      try
      {
	VbolApplyReaderInfoHelper.write(outputstream, apply.getApplyReaderStatistics());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0x1c:
      try
      {
	applyServerInfoSeqHelper.write(outputstream, apply.getApplyServerStatistics());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0x1d:
      try
      {
	// The three statistics initializers and refreshStatus declare the init-failure exception
	// rather than the insufficient-init one, so a different Helper writes their failure.
	apply.initializeCoordinatorStatistics();	
	return false;
      }
      catch (VboInitFailureException x)
      {
	VboInitFailureExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0x1e:
      try
      {
	apply.initializeReaderStatistics();	
	return false;
      }
      catch (VboInitFailureException x)
      {
	VboInitFailureExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0x1f:
      try
      {
	apply.initializeServerStatistics();	
	return false;
      }
      catch (VboInitFailureException x)
      {
	VboInitFailureExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0x20:
      try
      {
	// enableApplyProcess is the only operation here that declares three exceptions, which is why
	// it has three catches, each writing the exception through its own Helper and returning true.
	apply.enableApplyProcess(inputstream.read_boolean());	
	return false;
      }
      catch (VboInsufficientInitException x)
      {
	VboInsufficientInitExceptionHelper.write(outputstream, x);
	return true;
      }
      catch (VdbSQLException x)
      {
	VdbSQLExceptionHelper.write(outputstream, x);
	return true;
      }
      catch (VdbLostConnectionException x)
      {
	VdbLostConnectionExceptionHelper.write(outputstream, x);
	return true;
      }
      
    case 0x21:
      try
      {
	apply.refreshStatus();	
	return false;
      }
      catch (VboInitFailureException x)
      {
	VboInitFailureExceptionHelper.write(outputstream, x);
	return true;
      }

    default:
      // An index outside 0x0 to 0x21 names no VbolApply operation, so MARSHAL is thrown instead of
      // returning a flag with nothing written to the reply.
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  public boolean
  _execute(MethodPointer methodpointer, InputStream inputstream, OutputStream outputstream)
  {
    // The interface id follows the __ids order, so for example getDBName, registered as (1, 2),
    // lands in case 1 and reaches the VboDBObject dispatcher with method id 2.
    switch (methodpointer.interface_id)
    {
    case 0:
      // Every branch passes _this(), which is this object, so the ancestor dispatchers call the
      // subclass's own implementations of the inherited operations.
      return _execute(_this(), methodpointer.method_id, inputstream, outputstream);

    case 1:
      return _VboDBObjectImplBase._execute(_this(), methodpointer.method_id, inputstream, outputstream);

    case 2:
      return _VboObjectImplBase._execute(_this(), methodpointer.method_id, inputstream, outputstream);

    case 3:
      return _ServerObjectImplBase._execute(_this(), methodpointer.method_id, inputstream, outputstream);

    default:
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  public String[]
  _ids()
  {
    // Returns the single static array shared by all instances, with the most-derived interface in
    // the first position.
    return __ids;
  }

  public MethodPointer[] _methods()
  {
    // A new array is built on each call: 34 VbolApply entries with ids 0 to 33 that match the
    // switch above, then 18 VboDBObject entries (0 to 17), 8 VboObject entries (0 to 7) and 12
    // ServerObject entries (0 to 11), 72 in all.
    return new MethodPointer[] 
	{
      new MethodPointer("getApplyName", 0, 0),
      new MethodPointer("setApplyName", 0, 1),
      new MethodPointer("getQueueName", 0, 2),
      new MethodPointer("setQueueName", 0, 3),
      new MethodPointer("getQueueSchemaName", 0, 4),
      new MethodPointer("setQueueSchemaName", 0, 5),
      new MethodPointer("getSourceDatabaseName", 0, 6),
      new MethodPointer("setSourceDatabaseName", 0, 7),
      new MethodPointer("getRuleSetName", 0, 8),
      new MethodPointer("setRuleSetName", 0, 9),
      new MethodPointer("getRuleSetOwner", 0, 10),
      new MethodPointer("setRuleSetOwner", 0, 11),
      new MethodPointer("getStatus", 0, 12),
      new MethodPointer("setStatus", 0, 13),
      new MethodPointer("getErrors", 0, 14),
      new MethodPointer("executeErrorTrans", 0, 15),
      new MethodPointer("executeAllErrorTrans", 0, 16),
      new MethodPointer("deleteErrorTrans", 0, 17),
      new MethodPointer("deleteAllErrorTrans", 0, 18),
      new MethodPointer("getApplyRuleObjects", 0, 19),
      new MethodPointer("getApplyRules", 0, 20),
      new MethodPointer("deleteRules", 0, 21),
      new MethodPointer("getAllApplyParameters", 0, 22),
      new MethodPointer("getParameter", 0, 23),
      new MethodPointer("setParameter", 0, 24),
      new MethodPointer("setParameterToDefault", 0, 25),
      new MethodPointer("getApplyCoordinatorStatistics", 0, 26),
      new MethodPointer("getApplyReaderStatistics", 0, 27),
      new MethodPointer("getApplyServerStatistics", 0, 28),
      new MethodPointer("initializeCoordinatorStatistics", 0, 29),
      new MethodPointer("initializeReaderStatistics", 0, 30),
      new MethodPointer("initializeServerStatistics", 0, 31),
      new MethodPointer("enableApplyProcess", 0, 32),
      new MethodPointer("refreshStatus", 0, 33),
      new MethodPointer("getSQLText", 1, 0),
      new MethodPointer("getDefinitionText", 1, 1),
      new MethodPointer("getDBName", 1, 2),
      new MethodPointer("getDBUsername", 1, 3),
      new MethodPointer("getDBVersion", 1, 4),
      new MethodPointer("compareDBVersionTo", 1, 5),
      new MethodPointer("getDBProductOption", 1, 6),
      new MethodPointer("setObjectList", 1, 7),
      new MethodPointer("isBatchUpdateMode", 1, 8),
      new MethodPointer("executeQuery", 1, 9),
      new MethodPointer("executeQueryWithBinds", 1, 10),
      new MethodPointer("doValidate", 1, 11),
      new MethodPointer("isOptionSupported", 1, 12),
      new MethodPointer("userHasSYSDBAPrivilege", 1, 13),
      new MethodPointer("hasAdditionalDbappsPrivs", 1, 14),
      new MethodPointer("generateReport", 1, 15),
      new MethodPointer("setSession", 1, 16),
      new MethodPointer("getCORBASession", 1, 17),
      new MethodPointer("init", 2, 0),
      new MethodPointer("reinit", 2, 1),
      new MethodPointer("updateDataSource", 2, 2),
      new MethodPointer("removeFromDataSource", 2, 3),
      new MethodPointer("sameBaseObject", 2, 4),
      new MethodPointer("useSimpleDiff", 2, 5),
      new MethodPointer("getObjectMods", 2, 6),
      new MethodPointer("applyDiffs", 2, 7),
      new MethodPointer("initialize", 3, 0),
      new MethodPointer("reinitialize", 3, 1),
      new MethodPointer("revert", 3, 2),
      new MethodPointer("commit", 3, 3),
      new MethodPointer("remove", 3, 4),
      new MethodPointer("getRemoveWarning", 3, 5),
      new MethodPointer("isCreating", 3, 6),
      new MethodPointer("isModified", 3, 7),
      new MethodPointer("setName", 3, 8),
      new MethodPointer("getName", 3, 9),
      new MethodPointer("sameDataSourceObject", 3, 10),
      new MethodPointer("cleanUp", 3, 11)
    };
  }

  public VbolApply _this()
  {
    return this;
  }

  public String toString()
  {
    try
    {
      // The superclass may throw a CORBA SystemException when the object is not bound, so that
      // case is caught here.
      return super.toString();
    }
    catch (SystemException ex)
    {
      // The fallback text names the interface so that an unbound instance can still be identified
      // when it is printed.
      return "Unbound instance of oracle.sysman.vbo.vbol.stream.VbolApply";
    }
  }
  /**
   * Within this class, only the no-argument constructor assigns this reference, and it sets it to
   * null.
   */
  protected VbolApply _wrapper;
  /**
   * Each position lines up with an interface id used in _execute and _methods: 0 is VbolApply, 1
   * is VboDBObject, 2 is VboObject and 3 is ServerObject.
   */
  private static String __ids[] =
  {
    "IDL:oracle/sysman/vbo/vbol/stream/VbolApply:1.0", 	
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",		
    "IDL:oracle/sysman/vbo/VboObject:1.0",		
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"	
  };
}
