/*
 * Server-side CORBA skeleton that maps a request on a VbolIasTemplate object to a call on one of
 * its abstract Java methods and marshals the reply. The instance _execute switches on the
 * pointer's interface_id. It sends index 0 to this class's static _execute and indices 1 to 4 to
 * the base-interface skeletons' static dispatchers, always on _this(). Each case reads its
 * arguments in wire order, calls the operation, then writes either the result or a caught user
 * exception to the output stream. _ids() and _methods() publish the repository ids and the index
 * table these switches rely on, so all three must stay aligned.
 */
package oracle.sysman.vbo.vbol.repmgr;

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
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectSequenceHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedExceptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.stringSequenceHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectSequenceHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfoHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInListHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFoundHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectTypeHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Extends the ORB's Skeleton and implements VbolIasTemplate, yet leaves each listed operation
 * abstract. A concrete subclass supplies the behaviour, while this class only carries the decoding
 * and the dispatch tables.
 */
public abstract class _VbolIasTemplateImplBase extends Skeleton implements
  VbolIasTemplate
{
  protected VbolIasTemplate _wrapper = null;

  public _VbolIasTemplateImplBase()
  {
  }

  protected _VbolIasTemplateImplBase(String s)
  {
    super(s);
  }

  /**
   * Decodes and runs one VbolIasTemplate operation on template, chosen by method, which is the
   * third number of the matching entry in _methods. It returns false when outStream holds a normal
   * reply, which is empty for void operations, and true when it holds a marshalled user exception.
   * Only the listed user exceptions are caught, so runtime and CORBA system exceptions, including
   * stream decoding errors, pass out of this method. It is static and uses only its arguments, so
   * it works on any VbolIasTemplate, not just instances of this class.
   */
  public static boolean _execute(VbolIasTemplate template, int method,
    InputStream inStream, OutputStream outStream)
  {
    // Every case returns from its try block and from each of its catches, so no case falls through
    // into the next, and method values outside 0 to 20 drop out of the switch.
    switch (method)
    {
      // Void setters like this one write nothing on success: an empty reply body together with
      // false is the normal result.
      case 0: // setTemplateName:1.0
        try
        {
          String name = inStream.read_wstring();
          template.setTemplateName(name);
          return false;
        }
        catch(VboInsufficientInitException e1)
        {
          VboInsufficientInitExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      // The operation is called before anything is written, so if it throws, outStream holds only
      // the exception encoding and never a half-written IasTemplateInfo.
      case 1: // getGeneralInfo:1.0
        try
        {
          IasTemplateInfo result = template.getGeneralInfo();
          IasTemplateInfoHelper.write(outStream, result);
          return false;
        }
        catch(VboInsufficientInitException e1)
        {
          VboInsufficientInitExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      case 2: // setComment:1.0
        try
        {
          String comment = inStream.read_wstring();
          template.setComment(comment);
          return false;
        }
        catch(VboInsufficientInitException e1)
        {
          VboInsufficientInitExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      // The owner goes back as a wide string, matching the wide-string read that setOwner uses in
      // case 4.
      case 3: // getOwner:1.0
        try
        {
          String result = template.getOwner();
          outStream.write_wstring(result);
          return false;
        }
        catch(VboInsufficientInitException e1)
        {
          VboInsufficientInitExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      case 4: // setOwner:1.0
        try
        {
          String owner = inStream.read_wstring();
          template.setOwner(owner);
          return false;
        }
        catch(VboInsufficientInitException e1)
        {
          VboInsufficientInitExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      // Cases 5 to 7 catch VboInitFailureException instead of VboInsufficientInitException,
      // mirroring the throws lists of these three abstract methods. The catch set in each case has
      // to match its method's declared checked exceptions, or this method will not compile.
      case 5: // getPossibleUsersList:1.0
        try
        {
          String[] result = template.getPossibleUsersList();
          stringSequenceHelper.write(outStream, result);
          return false;
        }
        catch(VboInitFailureException e1)
        {
          VboInitFailureExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      case 6: // getCacheableSchemas:1.0
        try
        {
          String[] result = template.getCacheableSchemas();
          stringSequenceHelper.write(outStream, result);
          return false;
        }
        catch(VboInitFailureException e1)
        {
          VboInitFailureExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      // The single wide string read here is passed as the schemaName argument of
      // getCacheableObjects. The result array is encoded by the sequence helper, which as a CDR
      // sequence carries its length ahead of the elements.
      case 7: // getCacheableObjects:1.0
        try
        {
          String owner = inStream.read_wstring();
          IasCacheableObjectInfo[] result = template.getCacheableObjects(owner);
          IasCacheableObjectSequenceHelper.write(outStream, result);
          return false;
        }
        catch(VboInitFailureException e1)
        {
          VboInitFailureExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      // Example: a request whose pointer is (0, 8) lands here and reads an IDL long into an int,
      // then two wide strings. VbolObjectAlreadyInList and VbolUnknownObjectType raised by the
      // implementation are each written back with their own helper.
      case 8: // addObjectToList:1.0
        try
        {
          // Arguments are read in the exact order the client wrote them (type, then schema, then
          // name); reordering these reads misparses every later field in the request stream.
          int type = inStream.read_long();
          String schema = inStream.read_wstring();
          String name = inStream.read_wstring();
          template.addObjectToList(type, schema, name);
          return false;
        }
        catch(VboInsufficientInitException e1)
        {
          VboInsufficientInitExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolObjectAlreadyInList e1)
        {
          VbolObjectAlreadyInListHelper.write(outStream, e1);
          return true;
        }
        catch(VbolUnknownObjectType e1)
        {
          VbolUnknownObjectTypeHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      // The whole IasTemplateObjectInfo sequence is decoded before addObjectsToList runs, so a
      // decoding failure leaves the template untouched because the call is never made.
      case 9: // addObjectsToList:1.0
        try
        {
          IasTemplateObjectInfo[] objects = IasTemplateObjectSequenceHelper.read(inStream);
          template.addObjectsToList(objects);
          return false;
        }
        catch(VboInsufficientInitException e1)
        {
          VboInsufficientInitExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolObjectAlreadyInList e1)
        {
          VbolObjectAlreadyInListHelper.write(outStream, e1);
          return true;
        }
        catch(VbolUnknownObjectType e1)
        {
          VbolUnknownObjectTypeHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      // The single-user and list forms in cases 10 and 11 share the same three catches; the list
      // form reads a length-prefixed sequence of strings through stringSequenceHelper.
      case 10: // addUserToList:1.0
        try
        {
          String user = inStream.read_wstring();
          template.addUserToList(user);
          return false;
        }
        catch(VboInsufficientInitException e1)
        {
          VboInsufficientInitExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolObjectAlreadyInList e1)
        {
          VbolObjectAlreadyInListHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      case 11: // addUsersToList:1.0
        try
        {
          String[] users = stringSequenceHelper.read(inStream);
          template.addUsersToList(users);
          return false;
        }
        catch(VboInsufficientInitException e1)
        {
          VboInsufficientInitExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolObjectAlreadyInList e1)
        {
          VbolObjectAlreadyInListHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      // Takes no arguments, so nothing is read from inStream. It is the only add operation in
      // cases 8 to 12 that can also fail with VboInitFailureException.
      case 12: // addAllUsersToList:1.0
        try
        {
          template.addAllUsersToList();
          return false;
        }
        catch(VboInsufficientInitException e1)
        {
          VboInsufficientInitExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VboInitFailureException e1)
        {
          VboInitFailureExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      // Removal cases 13 to 16 mirror add cases 8 to 11 one for one, with VbolObjectNotFound
      // caught where the add cases catch VbolObjectAlreadyInList.
      case 13: // removeObjectFromList:1.0
        try
        {
          // Same wire layout as addObjectToList: a long type, then schema, then name.
          int type = inStream.read_long();
          String schema = inStream.read_wstring();
          String name = inStream.read_wstring();
          template.removeObjectFromList(type, schema, name);
          return false;
        }
        catch(VboInsufficientInitException e1)
        {
          VboInsufficientInitExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolObjectNotFound e1)
        {
          VbolObjectNotFoundHelper.write(outStream, e1);
          return true;
        }
        catch(VbolUnknownObjectType e1)
        {
          VbolUnknownObjectTypeHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      case 14: // removeObjectsFromList:1.0
        try
        {
          IasTemplateObjectInfo[] objects = IasTemplateObjectSequenceHelper.read(inStream);
          template.removeObjectsFromList(objects);
          return false;
        }
        catch(VboInsufficientInitException e1)
        {
          VboInsufficientInitExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolObjectNotFound e1)
        {
          VbolObjectNotFoundHelper.write(outStream, e1);
          return true;
        }
        catch(VbolUnknownObjectType e1)
        {
          VbolUnknownObjectTypeHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      case 15: // removeUserFromList:1.0
        try
        {
          String user = inStream.read_wstring();
          template.removeUserFromList(user);
          return false;
        }
        catch(VboInsufficientInitException e1)
        {
          VboInsufficientInitExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolObjectNotFound e1)
        {
          VbolObjectNotFoundHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      case 16: // removeUsersFromList:1.0
        try
        {
          String[] users = stringSequenceHelper.read(inStream);
          template.removeUsersFromList(users);
          return false;
        }
        catch(VboInsufficientInitException e1)
        {
          VboInsufficientInitExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolObjectNotFound e1)
        {
          VbolObjectNotFoundHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      // Reads two wide strings, the user first, then the password, and passes them positionally in
      // that order.
      case 17: // prepareForInstantiation:1.0
        try
        {
          String authUser = inStream.read_wstring();
          // Read order must stay user, then password to match the marshalled request.
          String authPassword = inStream.read_wstring();
          template.prepareForInstantiation(authUser, authPassword);
          return false;
        }
        catch(VboInsufficientInitException e1)
        {
          VboInsufficientInitExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VboInitFailureException e1)
        {
          VboInitFailureExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      // Like case 17, it catches VboInsufficientInitException, VboInitFailureException and
      // VbolTemplateMethodFailedException. It reads no arguments and writes nothing on success.
      case 18: // finishInstantiation:1.0
        try
        {
          template.finishInstantiation();
          return false;
        }
        catch(VboInsufficientInitException e1)
        {
          VboInsufficientInitExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VboInitFailureException e1)
        {
          VboInitFailureExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      // The boolean is written with write_boolean, a single octet in CDR, and only after
      // isInstantiated has returned.
      case 19: // isInstantiated:1.0
        try
        {
          boolean result = template.isInstantiated();
          outStream.write_boolean(result);
          return false;
        }
        catch(VboInsufficientInitException e1)
        {
          VboInsufficientInitExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

      // Unlike isInstantiated, needsCleanup can also report VboInitFailureException, so its catch
      // list has one more entry.
      case 20: // needsCleanup:1.0
        try
        {
          boolean result = template.needsCleanup();
          outStream.write_boolean(result);
          return false;
        }
        catch(VboInsufficientInitException e1)
        {
          VboInsufficientInitExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VboInitFailureException e1)
        {
          VboInitFailureExceptionHelper.write(outStream, e1);
          return true;
        }
        catch(VbolTemplateMethodFailedException e1)
        {
          VbolTemplateMethodFailedExceptionHelper.write(outStream, e1);
          return true;
        }

    }
    // Reached only for method values outside 0 to 20, since every case returns. MARSHAL is an
    // unchecked CORBA system exception, so the caller gets it instead of a true or false result.
    throw new org.omg.CORBA.MARSHAL();
  }

  /**
   * Dispatches a request described by a MethodPointer and returns the chosen dispatcher's own
   * boolean. Example: the entry MethodPointer("executeQuery",2,9) gives interface_id 2 and
   * method_id 9. The call therefore goes to _VboDBObjectImplBase._execute, which is handed
   * method_id 9 and the same streams.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer ptr,org.omg.CORBA.portable.InputStream input,org.omg.CORBA.portable.OutputStream output)
  {
    switch (ptr.interface_id)
    {
      case 0: // VbolIasTemplate
        // Every branch passes _this() rather than this, so a subclass that overrides _this changes
        // the target for all five interfaces at once.
        return _VbolIasTemplateImplBase._execute(this._this(), ptr.method_id, input, output);
      case 1: // VbolGenericIasTemplate
        return _VbolGenericIasTemplateImplBase._execute(this._this(), ptr.method_id, input, output);
      case 2: // VboDBObject
        return _VboDBObjectImplBase._execute(this._this(), ptr.method_id, input, output);
      case 3: // VboObject
        return _VboObjectImplBase._execute(this._this(), ptr.method_id, input, output);
      case 4: // ServerObject
        return _ServerObjectImplBase._execute(this._this(), ptr.method_id, input, output);
    }
    // interface_id values outside 0 to 4 have no dispatcher and end in MARSHAL, as an unknown
    // method does in the static _execute above.
    throw new org.omg.CORBA.MARSHAL();
  }

  /**
   * Repository ids are ordered by interface index, most-derived first: position i is the interface
   * whose operations carry interface_id i in _methods and in the switch above. Inserting or
   * reordering an entry shifts those indices and must be mirrored in both places.
   */
  private static String __ids[] = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate:1.0",

    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate:1.0",

    "IDL:oracle/sysman/vbo/VboDBObject:1.0",

    "IDL:oracle/sysman/vbo/VboObject:1.0",

    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
  };

  /**
   * Returns the static array itself on every call, not a fresh copy, so every instance hands out
   * the same array.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Builds a new table on each call. Each entry pairs an operation name with an interface index,
   * which is its position in __ids, and a method index. Within each interface the method indices
   * start at 0 and run without gaps, and for interface 0 they equal the case labels of the static
   * _execute. Example: "needsCleanup" is (0, 20), which reaches case 20 above.
   */
  public MethodPointer[] _methods()
  {
    return new MethodPointer[] {

      // VbolIasTemplate
      new MethodPointer("setTemplateName",0,0),
      new MethodPointer("getGeneralInfo",0,1),
      new MethodPointer("setComment",0,2),
      new MethodPointer("getOwner",0,3),
      new MethodPointer("setOwner",0,4),
      new MethodPointer("getPossibleUsersList",0,5),
      new MethodPointer("getCacheableSchemas",0,6),
      new MethodPointer("getCacheableObjects",0,7),
      new MethodPointer("addObjectToList",0,8),
      new MethodPointer("addObjectsToList",0,9),
      new MethodPointer("addUserToList",0,10),
      new MethodPointer("addUsersToList",0,11),
      new MethodPointer("addAllUsersToList",0,12),
      new MethodPointer("removeObjectFromList",0,13),
      new MethodPointer("removeObjectsFromList",0,14),
      new MethodPointer("removeUserFromList",0,15),
      new MethodPointer("removeUsersFromList",0,16),
      new MethodPointer("prepareForInstantiation",0,17),
      new MethodPointer("finishInstantiation",0,18),
      new MethodPointer("isInstantiated",0,19),
      new MethodPointer("needsCleanup",0,20),

      // VbolGenericIasTemplate
      new MethodPointer("getTemplateName",1,0),
      new MethodPointer("getObjectList",1,1),
      new MethodPointer("getUserList",1,2),

      // VboDBObject
      new MethodPointer("getSQLText",2,0),
      new MethodPointer("getDefinitionText",2,1),
      new MethodPointer("getDBName",2,2),
      new MethodPointer("getDBUsername",2,3),
      new MethodPointer("getDBVersion",2,4),
      new MethodPointer("compareDBVersionTo",2,5),
      new MethodPointer("getDBProductOption",2,6),
      new MethodPointer("setObjectList",2,7),
      new MethodPointer("isBatchUpdateMode",2,8),
      new MethodPointer("executeQuery",2,9),
      new MethodPointer("executeQueryWithBinds",2,10),
      new MethodPointer("doValidate",2,11),
      new MethodPointer("isOptionSupported",2,12),
      new MethodPointer("userHasSYSDBAPrivilege",2,13),
      new MethodPointer("hasAdditionalDbappsPrivs",2,14),
      new MethodPointer("generateReport",2,15),
      new MethodPointer("setSession",2,16),
      new MethodPointer("getCORBASession",2,17),

      // VboObject
      new MethodPointer("init",3,0),
      new MethodPointer("reinit",3,1),
      new MethodPointer("updateDataSource",3,2),
      new MethodPointer("removeFromDataSource",3,3),
      new MethodPointer("sameBaseObject",3,4),
      new MethodPointer("useSimpleDiff",3,5),
      new MethodPointer("getObjectMods",3,6),
      new MethodPointer("applyDiffs",3,7),

      // ServerObject
      new MethodPointer("initialize",4,0),
      new MethodPointer("reinitialize",4,1),
      new MethodPointer("revert",4,2),
      new MethodPointer("commit",4,3),
      new MethodPointer("remove",4,4),
      new MethodPointer("getRemoveWarning",4,5),
      new MethodPointer("isCreating",4,6),
      new MethodPointer("isModified",4,7),
      new MethodPointer("setName",4,8),
      new MethodPointer("getName",4,9),
      new MethodPointer("sameDataSourceObject",4,10),
      new MethodPointer("cleanUp",4,11),
    };
  }

  /**
   * Typed self-reference that each branch of the instance _execute hands to the static
   * dispatchers.
   */
  public VbolIasTemplate _this () {
    return this;
  }

  /**
   * Operations of VbolIasTemplate, reached through interface index 0. Each throws list matches the
   * catch clauses of its case in the static _execute, which is what lets that method compile
   * without a throws clause of its own.
   */
  abstract public void setTemplateName(String templateName) throws VboInsufficientInitException, VbolTemplateMethodFailedException;

  abstract public IasTemplateInfo getGeneralInfo() throws VboInsufficientInitException, VbolTemplateMethodFailedException;

  abstract public void setComment(String comment) throws VboInsufficientInitException, VbolTemplateMethodFailedException;

  abstract public String getOwner() throws VboInsufficientInitException, VbolTemplateMethodFailedException;

  abstract public void setOwner(String owner) throws VboInsufficientInitException, VbolTemplateMethodFailedException;

  abstract public String[] getPossibleUsersList() throws VboInitFailureException, VbolTemplateMethodFailedException;

  abstract public String[] getCacheableSchemas() throws VboInitFailureException, VbolTemplateMethodFailedException;

  abstract public IasCacheableObjectInfo[] getCacheableObjects(String schemaName) throws VboInitFailureException, VbolTemplateMethodFailedException;

  abstract public void addObjectToList(int objectType, String schemaName, String objectName) throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolUnknownObjectType, VbolTemplateMethodFailedException;

  abstract public void addObjectsToList(IasTemplateObjectInfo[] objectList) throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolUnknownObjectType, VbolTemplateMethodFailedException;

  abstract public void addUserToList(String user) throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolTemplateMethodFailedException;

  abstract public void addUsersToList(String[] userList) throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolTemplateMethodFailedException;

  abstract public void addAllUsersToList() throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException;

  abstract public void removeObjectFromList(int objectType, String schemaName, String objectName) throws VboInsufficientInitException, VbolObjectNotFound, VbolUnknownObjectType, VbolTemplateMethodFailedException;

  abstract public void removeObjectsFromList(IasTemplateObjectInfo[] objectList) throws VboInsufficientInitException, VbolObjectNotFound, VbolUnknownObjectType, VbolTemplateMethodFailedException;

  abstract public void removeUserFromList(String user) throws VboInsufficientInitException, VbolObjectNotFound, VbolTemplateMethodFailedException;

  abstract public void removeUsersFromList(String[] userList) throws VboInsufficientInitException, VbolObjectNotFound, VbolTemplateMethodFailedException;

  abstract public void prepareForInstantiation(String authUser, String authPassword) throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException;

  abstract public void finishInstantiation() throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException;

  abstract public boolean isInstantiated() throws VboInsufficientInitException, VbolTemplateMethodFailedException;

  abstract public boolean needsCleanup() throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException;

  /**
   * Operations from VbolGenericIasTemplate, interface index 1, whose decoding is done by
   * _VbolGenericIasTemplateImplBase rather than by this class.
   */
  abstract public String getTemplateName() throws VboInsufficientInitException, VbolTemplateMethodFailedException;

  abstract public IasTemplateObjectInfo[] getObjectList() throws VboInsufficientInitException, VbolTemplateMethodFailedException;

  abstract public String[] getUserList() throws VboInsufficientInitException, VbolTemplateMethodFailedException;

  /**
   * Operations from VboDBObject, interface index 2, decoded by _VboDBObjectImplBase. Several of
   * them declare the VdbSQLException and VdbLostConnectionException pair instead of the template
   * exceptions.
   */
  abstract public String getSQLText() throws VboInsufficientInitException;

  abstract public String getDefinitionText() throws VboInsufficientInitException;

  abstract public String getDBName();

  abstract public String getDBUsername();

  abstract public String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

  abstract public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

  abstract public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

  abstract public void setObjectList(String[] objectList);

  abstract public boolean isBatchUpdateMode();

  abstract public String[][] executeQuery(String queryString) throws VdbSQLException, VdbLostConnectionException;

  abstract public String[][] executeQueryWithBinds(String queryString, String[] bindValues) throws VdbSQLException, VdbLostConnectionException;

  abstract public void doValidate() throws VboValidateException;

  abstract public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

  abstract public int userHasSYSDBAPrivilege();

  abstract public boolean hasAdditionalDbappsPrivs();

  /**
   * errorCode is an IntHolder, the standard CORBA holder for an out or inout long. An
   * implementation hands a code back by setting its value field alongside the returned string.
   */
  abstract public String generateReport(int isColumnsPresent, int formatOption, String newLine, IntHolder errorCode) throws VboInitFailureException;

  abstract public void setSession(VboServer setSess, VdbCORBASession theSession);

  abstract public VdbCORBASession getCORBASession() throws SessionNotFoundException;

  /**
   * Operations from VboObject, interface index 3, decoded by _VboObjectImplBase.
   */
  abstract public void init(int validMask) throws VboInitFailureException;

  abstract public void reinit() throws VboInitFailureException;

  abstract public void updateDataSource(boolean performBatchUpdate) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

  abstract public void removeFromDataSource() throws VboDataSourceUpdateException;

  abstract public boolean sameBaseObject(VboObject compObj);

  abstract public void useSimpleDiff(boolean useSimpleDiff);

  abstract public byte[] getObjectMods();

  abstract public byte[] applyDiffs(byte[] diffStream) throws VboInsufficientInitException;

  /**
   * Operations from ServerObject, interface index 4, decoded by _ServerObjectImplBase. They use
   * the emSDK exception types in place of the Vbo ones.
   */
  abstract public void initialize(int initLevel) throws InitFailureException;

  abstract public void reinitialize() throws InitFailureException;

  abstract public void revert();

  abstract public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

  abstract public void remove() throws DataSourceUpdateException;

  abstract public String getRemoveWarning();

  abstract public boolean isCreating();

  abstract public boolean isModified();

  abstract public void setName(String name);

  abstract public String getName();

  abstract public boolean sameDataSourceObject(ServerObject compObj);

  abstract public void cleanUp();

  /**
   * If super.toString raises a CORBA SystemException, a fixed label naming the interface is
   * returned instead, so printing an instance does not throw that exception.
   */
  public String toString()
  {
    try
    {
      return super.toString();
    }
    catch(org.omg.CORBA.SystemException e1)
    {
      return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate";
    }
  }
}
