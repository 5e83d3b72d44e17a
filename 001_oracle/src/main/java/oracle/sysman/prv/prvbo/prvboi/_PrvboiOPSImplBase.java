/*
 * Server-side CORBA skeleton for the PrvboiOPS interface. Each request that reaches the instance
 * _execute is routed by the interface_id of its MethodPointer to a skeleton, and then by its
 * method_id to one operation in that skeleton. Interface 0 is handled in this class: it decodes
 * the arguments from the InputStream, calls the abstract operation on _this(), and encodes either
 * the result or a declared exception into the OutputStream. Interface ids 1 to 3 go to the static
 * _execute of the VboDBObject, VboObject and ServerObject skeletons. The (interface_id, method_id)
 * pairs come from the table built by _methods, and subclasses such as the tie class supply the
 * operations.
 */
package oracle.sysman.prv.prvbo.prvboi;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.prv.prvbo.prvboi.PrvboiOPSPackage.stringSeqHelper;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/*
*  This class is an abstract base class for
*  the implementation of the PrvboiOPS interface.
*/
public abstract class _PrvboiOPSImplBase
   extends Skeleton
   implements PrvboiOPS

{
   protected PrvboiOPS _wrapper = null;

   // identifiers for interfaces supported
   static private String[] __ids = {
      "IDL:oracle/sysman/prv/prvbo/prvboi/PrvboiOPS:1.0",
      "IDL:oracle/sysman/vbo/VboDBObject:1.0",
      "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
      };

   /*
   *  Default constructor.
   *  (For invocation by subclass constructors, typically
   *  implicit.)
   */
   public _PrvboiOPSImplBase ()
   {
      super();
   }

   /*
   *  Constructor specifying the repository id of
   *  the interface implemented by the implementation
   *  of this skeleton.
   */
   protected _PrvboiOPSImplBase (String intfId)
   {
      // Passes intfId up unchanged; this class does not check it against the ids in __ids.
      super(intfId);
   }

   /**
    * Decodes and runs one PrvboiOPS operation on target. It returns false once a normal result has
    * been written, or nothing for the two void operations, and true once a declared exception has
    * been written in place of a result. Each case catches only its one declared checked exception,
    * so any other exception leaves this method. A methodId outside 0 to 4 throws MARSHAL.
    */
   public static boolean _execute(PrvboiOPS target, int methodId,
                                  InputStream in, OutputStream out)
   {
      switch (methodId) {
         case 0: {
            try {
               // getDatabaseState's int is written with write_long, because a CORBA long is 32
               // bits like a Java int.
               out.write_long(target.getDatabaseState());
               return false;
            } catch (VboInitFailureException ex1) {
               // The exception is marshalled through its helper into the reply stream rather than
               // rethrown, and the method then returns true.
               VboInitFailureExceptionHelper.write(out, ex1);
               return true;
            }
         }

         case 1: {
            try {
               out.write_wstring(target.getBanner());
               return false;
            } catch (VboInitFailureException ex1) {
               VboInitFailureExceptionHelper.write(out, ex1);
               return true;
            }
         }

         case 2: {
            try {
               // The String[] result is written as one sequence through the generated
               // stringSeqHelper, not element by element.
               stringSeqHelper.write(out, target.getActiveInstances());
               return false;
            } catch (VboInitFailureException ex1) {
               VboInitFailureExceptionHelper.write(out, ex1);
               return true;
            }
         }

         case 3: {
            try {
               // Java evaluates arguments left to right, so the int is read before the wstring.
               // This must match the order the client wrote them: shutdownMode first, then
               // shutdownInstances. Nothing is written on success because the operation is void.
               target.shutdown(in.read_long(), in.read_wstring());
               return false;
            } catch (VboDataSourceUpdateException ex1) {
               VboDataSourceUpdateExceptionHelper.write(out, ex1);
               return true;
            }
         }

         case 4: {
            try {
               // The reads run in the order pfileName, nomount, openResetlogs,
               // force_after_startup_sec. Both flags share the same wire type, so swapping the two
               // read_boolean calls would silently exchange them.
               target.startup(in.read_wstring(), in.read_boolean(),
                              in.read_boolean(), in.read_long());
               return false;
            } catch (VboDataSourceUpdateException ex1) {
               VboDataSourceUpdateExceptionHelper.write(out, ex1);
               return true;
            }
         }

         default:
            // Reached for any methodId other than 0 to 4.
            throw new MARSHAL();
      }
   }

   /**
    * Two-level dispatch: interface_id picks the skeleton, and method_id picks the operation inside
    * it. Example: the pointer for "shutdown" is (0, 3), so case 0 calls the static _execute above
    * with methodId 3, which reads an int and a wstring and calls shutdown on _this().
    */
   public boolean _execute (MethodPointer methodPtr,
                            InputStream in, OutputStream out)
   {
      // dispatch to the skeleton of the interface that declares the method
      switch (methodPtr.interface_id)
      {
         case 0:
            // _this() is the target in every case, so the concrete subclass's implementations,
            // such as the tie's forwarding methods, receive the calls.
            return _execute(_this(), methodPtr.method_id, in, out);

         case 1:
            // The base skeleton's static _execute decodes the request, but the method it invokes
            // is this object's implementation of the VboDBObject operation.
            return _VboDBObjectImplBase._execute(_this(),
                                                 methodPtr.method_id, in, out);

         case 2:
            return _VboObjectImplBase._execute(_this(),
                                               methodPtr.method_id, in, out);

         case 3:
            return _ServerObjectImplBase._execute(_this(),
                                                  methodPtr.method_id, in, out);

         // Any interface_id other than 0 to 3 has no skeleton here.
         default:
            throw new MARSHAL();
      }
   }

   /**
    * Returns the static __ids array itself, which all instances share and which is not copied. Its
    * order (PrvboiOPS, VboDBObject, VboObject, ServerObject) follows interface_ids 0 to 3 as used
    * in _methods and _execute.
    */
   public String[] _ids ()
   {
      return __ids;
   }

   /**
    * Get the method pointers of all the methods in this interface
    * and its base interfaces.
    * @return MethodPointer[]
    */
   public MethodPointer[] _methods()
   {
      // Each entry is (operation name, interface_id, method_id), and that pair is what the
      // instance _execute switches on. An entry's numbers must therefore match the case that
      // decodes that operation. A new array is built on every call. Example: "applyDiffs" is (2,
      // 7), which is routed to _VboObjectImplBase._execute with method_id 7.
      return new MethodPointer[] {
             new MethodPointer("getDatabaseState",                      0, 0),
             new MethodPointer("getBanner",                             0, 1),
             new MethodPointer("getActiveInstances",                    0, 2),
             new MethodPointer("shutdown",                              0, 3),
             new MethodPointer("startup",                               0, 4),

             new MethodPointer("getSQLText",                            1, 0),
             new MethodPointer("getDefinitionText",                     1, 1),
             new MethodPointer("getDBName",                             1, 2),
             new MethodPointer("getDBUsername",                         1, 3),
             new MethodPointer("getDBVersion",                          1, 4),
             new MethodPointer("compareDBVersionTo",                    1, 5),
             new MethodPointer("getDBProductOption",                    1, 6),
             new MethodPointer("setObjectList",                         1, 7),
             new MethodPointer("isBatchUpdateMode",                     1, 8),
             new MethodPointer("executeQuery",                          1, 9),
             new MethodPointer("executeQueryWithBinds",                 1, 10),
             new MethodPointer("doValidate",                            1, 11),
             new MethodPointer("isOptionSupported",                     1, 12),
             new MethodPointer("userHasSYSDBAPrivilege",                1, 13),
             new MethodPointer("hasAdditionalDbappsPrivs",              1, 14),
             new MethodPointer("generateReport",                        1, 15),
             new MethodPointer("setSession",                            1, 16),
             new MethodPointer("getCORBASession",                       1, 17),

             new MethodPointer("init",                                  2, 0),
             new MethodPointer("reinit",                                2, 1),
             new MethodPointer("updateDataSource",                      2, 2),
             new MethodPointer("removeFromDataSource",                  2, 3),
             new MethodPointer("sameBaseObject",                        2, 4),
             new MethodPointer("useSimpleDiff",                         2, 5),
             new MethodPointer("getObjectMods",                         2, 6),
             new MethodPointer("applyDiffs",                            2, 7),

             new MethodPointer("initialize",                            3, 0),
             new MethodPointer("reinitialize",                          3, 1),
             new MethodPointer("revert",                                3, 2),
             new MethodPointer("commit",                                3, 3),
             new MethodPointer("remove",                                3, 4),
             new MethodPointer("getRemoveWarning",                      3, 5),
             new MethodPointer("isCreating",                            3, 6),
             new MethodPointer("isModified",                            3, 7),
             new MethodPointer("setName",                               3, 8),
             new MethodPointer("getName",                               3, 9),
             new MethodPointer("sameDataSourceObject",                  3, 10),
             new MethodPointer("cleanUp",                               3, 11)
      };
   }

   //
   // member functions
   //
   public PrvboiOPS _this()
   {
      // Returning this means the dispatch in _execute reaches whatever overrides the concrete
      // subclass provides.
      return this;
   }

   public String toString()
   {
       // super.toString() can throw a CORBA SystemException; the catch turns that case into a
       // fixed description instead of letting toString fail.
       try
       {
           return super.toString();
       }
       catch (SystemException ex)
       {
           return "Unbound instance of oracle.sysman.prv.prvbo.prvboi.PrvboiOPS";
       }
   }

   // abstract methods

   public abstract int getDatabaseState()
      throws VboInitFailureException;

   /*
    * Get the database banner.
    *
    * @exception VboInitFailureException
    * @return String containing the banner.
    */
   public abstract String getBanner()
      throws VboInitFailureException;

   /*
    * Get the running instances in the RAC database if applicable.
    */
   public abstract String[] getActiveInstances()
      throws VboInitFailureException;

   /*
    * Shutdown the database.
    */
   public abstract void shutdown(int shutdownMode, String shutdownInstances)
      throws VboDataSourceUpdateException;


   /*
    * Do a startup of the database.
    */
   public abstract void startup(String pfileName, boolean nomount,
                                boolean openResetlogs, int force_after_startup_sec)
      throws VboDataSourceUpdateException;

   /**
    * The VboDBObject operations (interface_id 1) start here. They are declared in the same order
    * as their method_ids 0 to 17 in _methods.
    */
   public abstract String getSQLText()
   throws VboInsufficientInitException;

   public abstract String getDefinitionText()
   throws VboInsufficientInitException;

   public abstract String getDBName();

   public abstract String getDBUsername();

   public abstract String getDBVersion()
   throws VdbSQLException, VdbLostConnectionException;

   public abstract int compareDBVersionTo(String dbVersion)
   throws VdbSQLException, VdbLostConnectionException;


   public abstract boolean getDBProductOption(String option)
   throws VdbSQLException, VdbLostConnectionException;

   public abstract void setObjectList(String[] objList);


   public abstract boolean isBatchUpdateMode();

   /*
   * Execute a query, where arg1 is the query string, and return a string[][]
   * as the result.
   */
   public abstract String[][] executeQuery(String arg1)
   throws VdbSQLException, VdbLostConnectionException;

   /*
    * Execute a query, where
    * arg1 is the query string,
    * arg2 is a string array as the binds
    * and return a string[][] as the result.
    */
   public abstract String[][] executeQueryWithBinds(String arg1,
                                                    String[] arg2)
   throws VdbSQLException, VdbLostConnectionException;


   public abstract void doValidate()
   throws VboValidateException;

   public abstract boolean isOptionSupported(short arg1)
   throws VdbSQLException, VdbLostConnectionException;


   public abstract int userHasSYSDBAPrivilege();

   public abstract boolean hasAdditionalDbappsPrivs();


   /**
    * returnStatus is an IntHolder, the CORBA form of an out parameter, so an int status can come
    * back alongside the returned String.
    */
   public abstract String generateReport(int action, int objectType,
                                         String objectName, IntHolder returnStatus)
   throws VboInitFailureException;

   public abstract void setSession(VboServer arg1,
                                   VdbCORBASession arg2);

   public abstract VdbCORBASession getCORBASession()
   throws SessionNotFoundException;


   /**
    * The VboObject operations (interface_id 2) follow, in the same order as method_ids 0 to 7 in
    * _methods.
    */
   public abstract void init(int timeout)
   throws VboInitFailureException;

   public abstract void reinit()
   throws VboInitFailureException;

   public abstract void updateDataSource(boolean arg1)
   throws VboValidateException, VboDataSourceUpdateException,
          VboInsufficientInitException;

   public abstract void removeFromDataSource()
   throws VboDataSourceUpdateException;


   public abstract boolean sameBaseObject(VboObject other);

   public abstract void useSimpleDiff(boolean arg1);

   public abstract byte[] getObjectMods();

   public abstract byte[] applyDiffs(byte[] diffs)
   throws VboInsufficientInitException;


   /**
    * The ServerObject operations (interface_id 3) follow, in the same order as method_ids 0 to 11
    * in _methods.
    */
   public abstract void initialize(int arg1)
   throws InitFailureException;

   public abstract void reinitialize()
   throws InitFailureException;

   public abstract void revert();

   public abstract void commit(boolean arg1)
   throws ValidateException,
          DataSourceUpdateException,
          InsufficientInitException;

   public abstract void remove()
   throws DataSourceUpdateException;

   public abstract String getRemoveWarning();

   public abstract boolean isCreating();

   public abstract boolean isModified();

   public abstract void setName(String arg1);

   public abstract String getName();

   public abstract boolean sameDataSourceObject(ServerObject other);

   public abstract void cleanUp();

} // end class
