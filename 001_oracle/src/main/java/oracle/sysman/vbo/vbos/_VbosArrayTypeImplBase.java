/*
 * Server-side CORBA skeleton for the VbosArrayType interface, built on the VisiBroker Skeleton
 * base. Each request arrives as a MethodPointer taken from the _methods table. The instance
 * _execute uses its interface_id to choose which interface's static dispatcher runs. That
 * dispatcher reads any arguments from the input stream, calls the abstract operation a concrete
 * subclass implements, and writes the result or a user exception to the output stream. Interface
 * indices in _methods must stay in the same order as the repository ids in __ids, and each method
 * index must match a case in the matching dispatcher.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

abstract public class _VbosArrayTypeImplBase extends Skeleton implements VbosArrayType
{

   protected VbosArrayType _wrapper = null;

   public _VbosArrayTypeImplBase()
   {
   }

   /**
    * Hands the given object id to the Skeleton base; the no-argument constructor leaves identity
    * setup to the base class.
    */
   protected _VbosArrayTypeImplBase(String oid)
   {
      super(oid);
   }

   /**
    * Returns the servant itself, typed as VbosArrayType, so it can be passed to the static
    * dispatchers of this interface and of the interfaces it inherits.
    */
   public VbosArrayType _this()
   {
      return this;
   }

   /**
    * Handles operations of interface index 0, where opId is the method index from _methods. Even
    * opIds are getters that write one wide string; odd opIds are setters that read one wide string
    * and write nothing. Returns false on normal completion and true after a
    * VboInsufficientInitException has been written instead of a result. For example, opId 5 reads
    * a wide string and passes it to setTypeName. An opId outside 0 to 11 falls through to MARSHAL.
    */
   public static boolean _execute(VbosArrayType instance, int opId, InputStream in, OutputStream out)
   {
      switch ( opId )
   {
      case 0 :
         try
         {
            // The result is written only after the getter returns, so a thrown exception leaves no
            // partial result on the stream before the exception is written.
            String ret = instance.getSize();
            out.write_wstring(ret);
            
         }
      
         catch ( VboInsufficientInitException ex2 )
         {
            // The helper marshals the user exception; returning true tells the caller the reply
            // carries an exception rather than a normal result.
            VboInsufficientInitExceptionHelper.write(out, ex2);
            return true;
         }
      
         // False marks a normal reply whose body is whatever was written to out above.
         return false;
      case 1 :
         try
         {
            // The argument must be read before the call, in the same order and type the client
            // marshalled it.
            String vboSize = in.read_wstring();
            // A setter writes nothing to out, so a normal reply for it has an empty body.
            instance.setSize(vboSize);
            
         }
      
         catch ( VboInsufficientInitException ex2 )
         {
            VboInsufficientInitExceptionHelper.write(out, ex2);
            return true;
         }
      
         return false;
      case 2 :
         try
         {
            String ret = instance.getTypeSchema();
            out.write_wstring(ret);
            
         }
      
         catch ( VboInsufficientInitException ex2 )
         {
            VboInsufficientInitExceptionHelper.write(out, ex2);
            return true;
         }
      
         return false;
      case 3 :
         try
         {
            String vboTypeSchema = in.read_wstring();
            instance.setTypeSchema(vboTypeSchema);
            
         }
      
         catch ( VboInsufficientInitException ex2 )
         {
            VboInsufficientInitExceptionHelper.write(out, ex2);
            return true;
         }
      
         return false;
      case 4 :
         try
         {
            String ret = instance.getTypeName();
            out.write_wstring(ret);
            
         }
      
         catch ( VboInsufficientInitException ex2 )
         {
            VboInsufficientInitExceptionHelper.write(out, ex2);
            return true;
         }
      
         return false;
      case 5 :
         try
         {
            String vboTypeName = in.read_wstring();
            instance.setTypeName(vboTypeName);
            
         }
      
         catch ( VboInsufficientInitException ex2 )
         {
            VboInsufficientInitExceptionHelper.write(out, ex2);
            return true;
         }
      
         return false;
      case 6 :
         try
         {
            String ret = instance.getTypeLength();
            out.write_wstring(ret);
            
         }
      
         catch ( VboInsufficientInitException ex2 )
         {
            VboInsufficientInitExceptionHelper.write(out, ex2);
            return true;
         }
      
         return false;
      case 7 :
         try
         {
            String vboTypeLength = in.read_wstring();
            instance.setTypeLength(vboTypeLength);
            
         }
      
         catch ( VboInsufficientInitException ex2 )
         {
            VboInsufficientInitExceptionHelper.write(out, ex2);
            return true;
         }
      
         return false;
      case 8 :
         try
         {
            String ret = instance.getTypePrecision();
            out.write_wstring(ret);
            
         }
      
         catch ( VboInsufficientInitException ex2 )
         {
            VboInsufficientInitExceptionHelper.write(out, ex2);
            return true;
         }
      
         return false;
      case 9 :
         try
         {
            String vboTypePrecision = in.read_wstring();
            instance.setTypePrecision(vboTypePrecision);
            
         }
      
         catch ( VboInsufficientInitException ex2 )
         {
            VboInsufficientInitExceptionHelper.write(out, ex2);
            return true;
         }
      
         return false;
      case 10 :
         try
         {
            String ret = instance.getTypeRef();
            out.write_wstring(ret);
            
         }
      
         catch ( VboInsufficientInitException ex2 )
         {
            VboInsufficientInitExceptionHelper.write(out, ex2);
            return true;
         }
      
         return false;
      case 11 :
         try
         {
            String vbosvboTypeRef = in.read_wstring();
            instance.setTypeRef(vbosvboTypeRef);
            
         }
      
         catch ( VboInsufficientInitException ex2 )
         {
            VboInsufficientInitExceptionHelper.write(out, ex2);
            return true;
         }
      
         return false;
      }
      // Reached only for an opId that no case handles; MARSHAL is a CORBA system exception, not a
      // declared user exception.
      throw new MARSHAL();
   }

   /**
    * Routes a request by interface index to one of six static dispatchers. Every case either
    * assigns h or throws, so the initial true is never returned.
    */
   public boolean _execute(MethodPointer methodPtr, InputStream in, OutputStream out)
   {
      boolean h = true;
   
      // Index values follow the order of __ids. For example, getDBName is listed as (3, 2), so it
      // goes to _VboDBObjectImplBase._execute with method index 2.
      switch ( methodPtr.interface_id )
      {
      case 0 :
         h = _execute(_this(), methodPtr.method_id, in, out);
         break;
      case 1 :
         // Inherited operations are unmarshalled by the other skeletons' static dispatchers, which
         // receive this servant as the inherited interface type.
         h = _VbosObjectBaseImplBase._execute(_this(), methodPtr.method_id, in, out);
         break;
      case 2 :
         h = _VbosSchemaObjectImplBase._execute(_this(), methodPtr.method_id, in, out);
         break;
      case 3 :
         h = _VboDBObjectImplBase._execute(_this(), methodPtr.method_id, in, out);
         break;
      case 4 :
         h = _VboObjectImplBase._execute(_this(), methodPtr.method_id, in, out);
         break;
      case 5 :
         h = _ServerObjectImplBase._execute(_this(), methodPtr.method_id, in, out);
         break;
      default :
         // An interface index above 5 has no entry in __ids and is rejected.
         throw new MARSHAL();
      }
   
      return h;
   }

   /**
    * Repository ids, with this interface first and its inherited interfaces after it. The position
    * of each id is the interface index used in _methods and in the instance _execute.
    */
   private static String[] __ids = {"IDL:oracle/sysman/vbo/vbos/VbosArrayType:1.0","IDL:oracle/sysman/vbo/vbos/VbosObjectBase:1.0","IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0","IDL:oracle/sysman/vbo/VboDBObject:1.0","IDL:oracle/sysman/vbo/VboObject:1.0","IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

   /**
    * Returns the shared static array itself, not a copy.
    */
   public String[] _ids()
   {
      return __ids;
   }

   // Operation name, interface index (position in __ids) and method index for dispatch
   public MethodPointer[] _methods()
   {
      // A new table is built on every call. It holds 59 entries: 12 for index 0, 5 for index 1, 4
      // for index 2, 18 for index 3, 8 for index 4 and 12 for index 5. Each method index must
      // equal the case number in that interface's dispatcher; for example, setTypeName (0, 5)
      // reaches case 5 of the static _execute above.
      return new MethodPointer[]
      {
         new MethodPointer("getSize", 0, 0),
         new MethodPointer("setSize", 0, 1),
         new MethodPointer("getTypeSchema", 0, 2),
         new MethodPointer("setTypeSchema", 0, 3),
         new MethodPointer("getTypeName", 0, 4),
         new MethodPointer("setTypeName", 0, 5),
         new MethodPointer("getTypeLength", 0, 6),
         new MethodPointer("setTypeLength", 0, 7),
         new MethodPointer("getTypePrecision", 0, 8),
         new MethodPointer("setTypePrecision", 0, 9),
         new MethodPointer("getTypeRef", 0, 10),
         new MethodPointer("setTypeRef", 0, 11),
         new MethodPointer("getTypeSpecErrors", 1, 0),
         new MethodPointer("getTypeBodyErrors", 1, 1),
         new MethodPointer("getHasTypeSpecErrors", 1, 2),
         new MethodPointer("getHasTypeBodyErrors", 1, 3),
         new MethodPointer("getXMLSchemaText", 1, 4),
         new MethodPointer("getSchemaName", 2, 0),
         new MethodPointer("setSchemaName", 2, 1),
         new MethodPointer("getObjectName", 2, 2),
         new MethodPointer("setObjectName", 2, 3),
         new MethodPointer("getSQLText", 3, 0),
         new MethodPointer("getDefinitionText", 3, 1),
         new MethodPointer("getDBName", 3, 2),
         new MethodPointer("getDBUsername", 3, 3),
         new MethodPointer("getDBVersion", 3, 4),
         new MethodPointer("compareDBVersionTo", 3, 5),
         new MethodPointer("getDBProductOption", 3, 6),
         new MethodPointer("setObjectList", 3, 7),
         new MethodPointer("isBatchUpdateMode", 3, 8),
         new MethodPointer("executeQuery", 3, 9),
         new MethodPointer("executeQueryWithBinds", 3, 10),
         new MethodPointer("doValidate", 3, 11),
         new MethodPointer("isOptionSupported", 3, 12),
         new MethodPointer("userHasSYSDBAPrivilege", 3, 13),
         new MethodPointer("hasAdditionalDbappsPrivs", 3, 14),
         new MethodPointer("generateReport", 3, 15),
         new MethodPointer("setSession", 3, 16),
         new MethodPointer("getCORBASession", 3, 17),
         new MethodPointer("init", 4, 0),
         new MethodPointer("reinit", 4, 1),
         new MethodPointer("updateDataSource", 4, 2),
         new MethodPointer("removeFromDataSource", 4, 3),
         new MethodPointer("sameBaseObject", 4, 4),
         new MethodPointer("useSimpleDiff", 4, 5),
         new MethodPointer("getObjectMods", 4, 6),
         new MethodPointer("applyDiffs", 4, 7),
         new MethodPointer("initialize", 5, 0),
         new MethodPointer("reinitialize", 5, 1),
         new MethodPointer("revert", 5, 2),
         new MethodPointer("commit", 5, 3),
         new MethodPointer("remove", 5, 4),
         new MethodPointer("getRemoveWarning", 5, 5),
         new MethodPointer("isCreating", 5, 6),
         new MethodPointer("isModified", 5, 7),
         new MethodPointer("setName", 5, 8),
         new MethodPointer("getName", 5, 9),
         new MethodPointer("sameDataSourceObject", 5, 10),
         new MethodPointer("cleanUp", 5, 11)
      };
   }

   /**
    * If the Skeleton's toString throws a CORBA SystemException, a fixed text naming the interface
    * is returned instead.
    */
   public String toString()
   {
      try
      {
         return super.toString();
      }
      catch ( org.omg.CORBA.SystemException e )
      {
         return "Unbound instance of oracle.sysman.vbo.vbos.VbosArrayType";
      }
   }

   /**
    * The operations of interface index 0, implemented by a subclass. A
    * VboInsufficientInitException thrown here is sent to the client by the static _execute as an
    * exception reply.
    */
   public abstract String getSize()
      throws VboInsufficientInitException;

   public abstract void setSize(String s)
      throws VboInsufficientInitException;

   public abstract String getTypeSchema()
      throws VboInsufficientInitException;

   public abstract void setTypeSchema(String s)
      throws VboInsufficientInitException;

   public abstract String getTypeName()
      throws VboInsufficientInitException;

   public abstract void setTypeName(String s)
      throws VboInsufficientInitException;

   public abstract String getTypeLength()
      throws VboInsufficientInitException;

   public abstract void setTypeLength(String s)
      throws VboInsufficientInitException;

   public abstract String getTypePrecision()
      throws VboInsufficientInitException;

   public abstract void setTypePrecision(String s)
      throws VboInsufficientInitException;

   public abstract String getTypeRef()
      throws VboInsufficientInitException;

   public abstract void setTypeRef(String s)
      throws VboInsufficientInitException;

   /**
    * From here on come the operations of the inherited interfaces (indices 1 to 5). They are
    * declared abstract so a subclass must supply them, and they are invoked through the other
    * skeletons' dispatchers.
    */
   public abstract VbosTypeError[] getTypeSpecErrors()
      throws VboInsufficientInitException;

   public abstract VbosTypeError[] getTypeBodyErrors()
      throws VboInsufficientInitException;

   public abstract boolean getHasTypeSpecErrors()
      throws VboInsufficientInitException;

   public abstract boolean getHasTypeBodyErrors()
      throws VboInsufficientInitException;

   public abstract String getXMLSchemaText()
      throws VboInsufficientInitException, VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

   public abstract String getSchemaName();

   public abstract void setSchemaName(String s);

   public abstract String getObjectName();

   public abstract void setObjectName(String s);

   public abstract String getSQLText()
      throws VboInsufficientInitException;

   public abstract String getDefinitionText()
      throws VboInsufficientInitException;

   public abstract String getDBName();

   public abstract String getDBUsername();

   public abstract String getDBVersion()
      throws VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

   public abstract int compareDBVersionTo(String s)
      throws VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

   public abstract boolean getDBProductOption(String s)
      throws VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

   public abstract void setObjectList(String[] a);

   public abstract boolean isBatchUpdateMode();

   public abstract String[][] executeQuery(String s)
      throws VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

   public abstract String[][] executeQueryWithBinds(String s, String[] a)
      throws VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

   public abstract void doValidate()
      throws VboValidateException;

   public abstract boolean isOptionSupported(short s)
      throws VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

   public abstract int userHasSYSDBAPrivilege();

   public abstract boolean hasAdditionalDbappsPrivs();

   /**
    * errorCode is a CORBA IntHolder, so the implementation can hand back an int through its value
    * field alongside the returned string.
    */
   public abstract String generateReport(int i, int j, String s, IntHolder errorCode)
      throws VboInitFailureException;

   public abstract void setSession(VboServer vboserver, VdbCORBASession vdbcorbasession);

   public abstract VdbCORBASession getCORBASession()
      throws SessionNotFoundException;

   /**
    * From here come the operations listed under interface index 4, followed by those under index 5
    * from init onward.
    */
   public abstract void init(int i)
      throws VboInitFailureException;

   public abstract void reinit()
      throws VboInitFailureException;

   public abstract void updateDataSource(boolean flag)
      throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

   public abstract void removeFromDataSource()
      throws VboDataSourceUpdateException;

   public abstract boolean sameBaseObject(VboObject other);

   public abstract void useSimpleDiff(boolean flag);

   public abstract byte[] getObjectMods();

   public abstract byte[] applyDiffs(byte diffs[])
      throws VboInsufficientInitException;

   /**
    * These are the ServerObject operations reached through interface index 5.
    */
   public abstract void initialize(int i)
      throws InitFailureException;

   public abstract void reinitialize()
      throws InitFailureException;

   public abstract void revert();

   public abstract void commit(boolean flag)
      throws ValidateException, DataSourceUpdateException, InsufficientInitException;

   public abstract void remove()
      throws DataSourceUpdateException;

   public abstract String getRemoveWarning();

   public abstract boolean isCreating();

   public abstract boolean isModified();

   public abstract void setName(String s);

   public abstract String getName();

   public abstract boolean sameDataSourceObject(ServerObject other);

   public abstract void cleanUp();
}
