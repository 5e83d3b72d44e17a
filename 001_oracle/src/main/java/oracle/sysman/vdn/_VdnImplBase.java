/*
 * Server-side dispatch base for the Vdn remote interface. A request reaches _execute with a
 * MethodPointer whose two ids come from the table in _methods. The interface id routes it either
 * to this class's static switch or to _VdiManagerImplBase for the operation Vdn inherits. Each
 * case of the static switch reads the arguments from the request stream in parameter order, calls
 * the matching abstract operation on the servant returned by _this, and writes the result or out
 * value into the reply stream. A declared checked exception is written into the reply instead, and
 * true is returned. Subclasses implement the abstract operations, and the ids in _methods must
 * stay in step with the case labels.
 */
package oracle.sysman.vdn;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCachedResultSetHelper;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdu.VduIsSuperUserException;
import oracle.sysman.vdu.VduIsSuperUserExceptionHelper;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxNameValuePairSeqHelper;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeyHelper;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSecurityExceptionHelper;
import oracle.sysman.vxx.VxxStringSeqHelper;

/**
 * Abstract servant base: a concrete subclass supplies every Vdn operation, and the Skeleton
 * superclass provides the server-side object that _execute, _ids and _methods serve.
 */
public abstract class _VdnImplBase
  extends com.inprise.vbroker.CORBA.portable.Skeleton
  implements oracle.sysman.vdn.Vdn
{

  // Constructors
    public _VdnImplBase()
    {
    }

    /**
     * Passes the name straight to the Skeleton superclass constructor; what the name selects is
     * decided there, not in this class.
     */
    protected
    _VdnImplBase(
        String poaname)
    {
        super(poaname);
    }

  protected Vdn _wrapper=null;


  /**
   * Repository ids listed in the same order as the interface_id values 0 and 1 used in _methods
   * and _execute: entry 0 names Vdn, whose operations go to the static switch below, and entry 1
   * names the interface handled by _VdiManagerImplBase.
   */
  private static String __ids[] = {
    "IDL:oracle/sysman/vdn/Vdn:1.0",
    "IDL:oracle/sysman/vdiBaseComps/VdiManager:1.0"
  };


  /**
   * Splits on the interface half of the pointer: 0 means an operation declared by Vdn, 1 the
   * inherited one. For example, getMasObjectServer is listed in _methods as (1, 0), so it goes to
   * _VdiManagerImplBase with method_id 0 and never to case 0 here, which is getTargetTypes.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer method, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os)
  {
    switch (method.interface_id)
    {
    case 0: 
      // _this() is this servant, so the static dispatcher ends up calling the subclass's own
      // implementations with no extra indirection.
      return _execute(_this(), method.method_id, _is, _os);
    case 1: 
      // The inherited dispatcher gets the same two streams, so it writes its own reply body, and
      // its boolean is passed back unchanged as the user-exception flag.
      return oracle.sysman.vdiBaseComps._VdiManagerImplBase._execute(_this(), method.method_id, _is, _os);
    default:
      // Any interface_id other than 0 or 1 has no dispatcher; it leaves this method as a CORBA
      // MARSHAL system exception, not as a user exception written to the reply.
      throw new org.omg.CORBA.MARSHAL();
    }
    
  }

  public String[] _ids()
  {
    // Returns the static array itself rather than a copy.
    return __ids;
  }

  // Returns true when a user exception was written to the reply instead of a result.
  public static boolean _execute(oracle.sysman.vdn.Vdn self, int method, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os)
  {
    // method is the method_id half of a pointer from _methods. The input stream is read
    // sequentially, so each case must read with exactly the helpers and in exactly the order of
    // the operation's parameters; one misplaced read shifts every later value. Exceptions not
    // caught in a case, including runtime exceptions, are not handled here and leave this method.
    switch (method)
    {
      case 0:
        {  // getTargetTypes
          try
          {
            VxxOEMKey p0;
            // Every case except 31 starts by reading the VxxOEMKey, because it is the first
            // parameter of each of those operations.
            p0 = VxxOEMKeyHelper.read(_is);
            String[] _r = self.getTargetTypes(p0);
            // The result is written only after the call returns normally; if the call throws, none
            // of the result reaches the stream and a catch branch writes the exception instead.
            VxxStringSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            // Returning here, rather than breaking to the final return false, is what marks the
            // reply as carrying a user exception.
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 1:
        {  // getSubmittableTargetTypes
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            // getSubmittableTargetTypes returns void and fills an out parameter, so an empty
            // holder is created here and its value field is marshalled afterwards as the reply
            // body.
            VdnTypeOfTargetTypeSeqHolder p1 = new VdnTypeOfTargetTypeSeqHolder();
            self.getSubmittableTargetTypes(p0, p1);
            // Whatever the implementation stored in the holder's value field during the call is
            // what goes into the reply.
            VdnTypeOfTargetTypeSeqHelper.write(_os, p1.value);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 2:
        {  // getTargets
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            // The IDL string parameter is a wide string, so it is read with read_wstring; a
            // narrow-string encoding from the sender would leave this stream out of step.
            String p1 = _is.read_wstring();
            VdnTarget[] _r = self.getTargets(p0, p1);
            // The array result is written as one sequence by VdnTargetSeqHelper, the same helper
            // used for every VdnTarget[] reply in this switch.
            VdnTargetSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 3:
        {  // getTargetsForMultipleTypes
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            String[] p1;
            // VxxStringSeqHelper reads the whole string sequence, its length and its elements, as
            // one unit before the call is made.
            p1 = VxxStringSeqHelper.read(_is);
            VdnTarget[] _r = self.getTargetsForMultipleTypes(p0, p1);
            VdnTargetSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 4:
        {  // getTargetsForMultipleTypesAtLocation
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            String[] p1;
            p1 = VxxStringSeqHelper.read(_is);
            VdnTarget p2;
            // The location is a full VdnTarget read after the type list, matching the parameter
            // order (tok, targetTypes, location).
            p2 = VdnTargetHelper.read(_is);
            VdnTarget[] _r = self.getTargetsForMultipleTypesAtLocation(p0, p1, p2);
            VdnTargetSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 5:
        {  // getTargetTypesWithTarget
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            String[] p1;
            p1 = VxxStringSeqHelper.read(_is);
            // Same input shape as getTargetsForMultipleTypes in case 3, but the reply is a string
            // sequence rather than a target sequence.
            String[] _r = self.getTargetTypesWithTarget(p0, p1);
            VxxStringSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 6:
        {  // getTargetTypesWithTargetAtLocation
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            String[] p1;
            p1 = VxxStringSeqHelper.read(_is);
            VdnTarget p2;
            p2 = VdnTargetHelper.read(_is);
            // Case 6 reads the same three values as case 4; only the operation called and the
            // reply helper differ.
            String[] _r = self.getTargetTypesWithTargetAtLocation(p0, p1, p2);
            VxxStringSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 7:
        {  // getEquivalentTargets
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            String p1 = _is.read_wstring();
            VdnTarget[] _r = self.getEquivalentTargets(p0, p1);
            VdnTargetSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 8:
        {  // getTargetsAtLocation
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            String p1 = _is.read_wstring();
            VdnTarget p2;
            p2 = VdnTargetHelper.read(_is);
            // The boolean is the top argument. It is read after the location so the order matches
            // (tok, targetType, location, top).
            boolean p3 = _is.read_boolean();
            VdnTarget[] _r = self.getTargetsAtLocation(p0, p1, p2, p3);
            VdnTargetSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 9:
        {  // getNodesWithTargetType
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnTarget[] p1;
            // Here the target sequence comes before the wide string, as in the parameter list of
            // getNodesWithTargetType; flattenTargetList in case 18 uses the same order.
            p1 = VdnTargetSeqHelper.read(_is);
            String p2 = _is.read_wstring();
            VdnTarget[] _r = self.getNodesWithTargetType(p0, p1, p2);
            VdnTargetSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 10:
        {  // getEquivalentTargetsAtLocation
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            String p1 = _is.read_wstring();
            VdnTarget p2;
            p2 = VdnTargetHelper.read(_is);
            boolean p3 = _is.read_boolean();
            // Reads the same four values, in the same order, as getTargetsAtLocation in case 8.
            VdnTarget[] _r = self.getEquivalentTargetsAtLocation(p0, p1, p2, p3);
            VdnTargetSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 11:
        {  // getGroupsDetails
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            // getGroupsDetails also declares VxxInvalidOEMKeyException, so this case has a third
            // catch branch. The static method declares no exceptions, so each checked exception an
            // operation declares needs its own branch here.
            VdbCachedResultSet _r = self.getGroupsDetails(p0);
            VdbCachedResultSetHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxInvalidOEMKeyException e)
          {
            VxxInvalidOEMKeyExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 12:
        {  // getGroups
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            String p1 = _is.read_wstring();
            // The single wide string read above is passed as the member argument; the reply is the
            // target sequence the implementation returns.
            VdnTarget[] _r = self.getGroups(p0, p1);
            VdnTargetSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 13:
        {  // getTargetsAndGroups
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            String p1 = _is.read_wstring();
            VdnTarget[] _r = self.getTargetsAndGroups(p0, p1);
            VdnTargetSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 14:
        {  // getTargetsAndGroupsWithProperties
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            String p1 = _is.read_wstring();
            VxxNameValuePair[] p2;
            // Two name/value sequences follow the type: first incProps, then excProps. Both have
            // the same wire type, so swapping these reads would raise no stream error and would
            // silently exchange the include and exclude lists.
            p2 = VxxNameValuePairSeqHelper.read(_is);
            VxxNameValuePair[] p3;
            p3 = VxxNameValuePairSeqHelper.read(_is);
            VdnTarget[] _r = self.getTargetsAndGroupsWithProperties(p0, p1, p2, p3);
            VdnTargetSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 15:
        {  // getTargetTypesOnNode
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            String p1 = _is.read_wstring();
            // The node is passed as a plain wide string here, not as a VdnTarget; the reply is a
            // string sequence.
            String[] _r = self.getTargetTypesOnNode(p0, p1);
            VxxStringSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 16:
        {  // getGroupContents
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnTarget p1;
            p1 = VdnTargetHelper.read(_is);
            // The group is read as a VdnTarget, and the reply is the target sequence the
            // implementation returns for it.
            VdnTarget[] _r = self.getGroupContents(p0, p1);
            VdnTargetSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 17:
        {  // getGroupFlattenTargets
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnTarget p1;
            p1 = VdnTargetHelper.read(_is);
            VdnTarget[] _r = self.getGroupFlattenTargets(p0, p1);
            VdnTargetSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 18:
        {  // flattenTargetList
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnTarget[] p1;
            p1 = VdnTargetSeqHelper.read(_is);
            String p2 = _is.read_wstring();
            // The target list is read before the type string, matching flattenTargetList(tok,
            // targetList, targetType).
            VdnTarget[] _r = self.flattenTargetList(p0, p1, p2);
            VdnTargetSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 19:
        {  // setTargetPermissions
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnTarget[] p1;
            p1 = VdnTargetSeqHelper.read(_is);
            VdnAdminACL[] p2;
            p2 = VdnAdminACLSeqHelper.read(_is);
            // setTargetPermissions returns void, so on success the reply body stays empty and
            // control falls through to return false. It declares six checked exceptions, the most
            // of any operation in this switch, and each one below is written with its own helper.
            self.setTargetPermissions(p0, p1, p2);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VdnNodeNotExistException e)
          {
            // Java picks the first catch branch whose type matches, so the order of these branches
            // only matters if one of these exception types extends another.
            VdnNodeNotExistExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxInvalidOEMKeyException e)
          {
            VxxInvalidOEMKeyExceptionHelper.write(_os, e);
            return true;
          }
          catch (VduNoSuchPrincipalException e)
          {
            VduNoSuchPrincipalExceptionHelper.write(_os, e);
            return true;
          }
          catch (VduIsSuperUserException e)
          {
            VduIsSuperUserExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 20:
        {  // getTargetPermissionsOnNodes
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            String[] p1;
            p1 = VxxStringSeqHelper.read(_is);
            String[] p2;
            p2 = VxxStringSeqHelper.read(_is);
            // The two string sequences are read as nodeList and then serviceTypeList. The reply is
            // a single VdnTargetInfoWithACL struct, not a sequence.
            VdnTargetInfoWithACL _r = self.getTargetPermissionsOnNodes(p0, p1, p2);
            VdnTargetInfoWithACLHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VdnNodeNotExistException e)
          {
            VdnNodeNotExistExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
          catch (VduIsSuperUserException e)
          {
            VduIsSuperUserExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxInvalidOEMKeyException e)
          {
            VxxInvalidOEMKeyExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 21:
        {  // getNode
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnTarget p1;
            p1 = VdnTargetHelper.read(_is);
            // A single VdnTarget result is written with VdnTargetHelper, not the sequence helper
            // used by most of the target-returning cases.
            VdnTarget _r = self.getNode(p0, p1);
            VdnTargetHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 22:
        {  // getUserData
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnTarget p1;
            p1 = VdnTargetHelper.read(_is);
            String _r = self.getUserData(p0, p1);
            // A String result is written as an IDL wide string, the same encoding used for every
            // string argument read in this switch.
            _os.write_wstring(_r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 23:
        {  // getTargetItemsWithProperties
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            String p1 = _is.read_wstring();
            // Replies carrying VdnTargetItem arrays use VdnTargetItemSeqHelper; cases 23, 24 and
            // 25 share this reply shape.
            VdnTargetItem[] _r = self.getTargetItemsWithProperties(p0, p1);
            VdnTargetItemSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 24:
        {  // getTargetsAndGroupsWithAllProperties
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            String p1 = _is.read_wstring();
            VdnTargetItem[] _r = self.getTargetsAndGroupsWithAllProperties(p0, p1);
            VdnTargetItemSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 25:
        {  // getTargetsAndGroupsWithPropertyValue
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            String p1 = _is.read_wstring();
            String p2 = _is.read_wstring();
            // Three wide strings follow the key, read as type, property and value. They share one
            // wire type, so any swap among these reads would pass, for example, a property name as
            // the value without any error from the stream.
            String p3 = _is.read_wstring();
            VdnTargetItem[] _r = self.getTargetsAndGroupsWithPropertyValue(p0, p1, p2, p3);
            VdnTargetItemSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 26:
        {  // getTargetInfo
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnTarget p1;
            p1 = VdnTargetHelper.read(_is);
            VdnTargetItem _r = self.getTargetInfo(p0, p1);
            // The reply is one VdnTargetItem written with VdnTargetItemHelper, unlike the item
            // sequences returned by cases 23 to 25.
            VdnTargetItemHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 27:
        {  // getDescription
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnTarget p1;
            p1 = VdnTargetHelper.read(_is);
            String _r = self.getDescription(p0, p1);
            _os.write_wstring(_r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 28:
        {  // setDescription
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnTarget p1;
            p1 = VdnTargetHelper.read(_is);
            String p2 = _is.read_wstring();
            // setDescription returns nothing, so a successful call leaves the reply body empty.
            self.setDescription(p0, p1, p2);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 29:
        {  // getNodes
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            boolean p1 = _is.read_boolean();
            // The single boolean read above is the sorting argument; nothing else follows the key
            // for getNodes.
            VdnTarget[] _r = self.getNodes(p0, p1);
            VdnTargetSeqHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 30:
        {  // checkListenerStatus
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnTarget p1;
            p1 = VdnTargetHelper.read(_is);
            String _r = self.checkListenerStatus(p0, p1);
            _os.write_wstring(_r);
          }
          catch (VxxSecurityException e)
          {
            // Here the branches follow the operation's throws clause, with VxxSecurityException
            // first. Either branch writes its exception and returns true.
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 31:
        {  // getTNSAddress
          try
          {
            VdnTarget p0;
            // getTNSAddress is the only operation in this switch that takes no VxxOEMKey. The
            // target is the first and only value read, and VdnException is the only exception
            // written back.
            p0 = VdnTargetHelper.read(_is);
            String _r = self.getTNSAddress(p0);
            _os.write_wstring(_r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 32:
        {  // forceRemoveNode
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnTarget p1;
            p1 = VdnTargetHelper.read(_is);
            // forceRemoveNode returns void; on success the reply body is empty.
            self.forceRemoveNode(p0, p1);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 33:
        {  // setTotalBlackout
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnTarget p1;
            p1 = VdnTargetHelper.read(_is);
            boolean p2 = _is.read_boolean();
            // The boolean read after the target is the state argument of setTotalBlackout.
            self.setTotalBlackout(p0, p1, p2);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 34:
        {  // underTotalBlackout
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnTarget p1;
            p1 = VdnTargetHelper.read(_is);
            boolean _r = self.underTotalBlackout(p0, p1);
            // The boolean result is written directly with write_boolean, with no helper.
            _os.write_boolean(_r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 35:
        {  // setBlackoutPeriod
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnTarget p1;
            p1 = VdnTargetHelper.read(_is);
            BlackoutPeriodStruct p2;
            // The blackout definition is read as one BlackoutPeriodStruct after the target.
            p2 = BlackoutPeriodStructHelper.read(_is);
            self.setBlackoutPeriod(p0, p1, p2);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 36:
        {  // getBlackoutPeriod
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnTarget p1;
            p1 = VdnTargetHelper.read(_is);
            BlackoutPeriodStruct[] _r = self.getBlackoutPeriod(p0, p1);
            // The BlackoutPeriodStruct[] result is written with BlackoutPeriodsHelper; the helper
            // name does not follow the SeqHelper pattern used by the other cases.
            BlackoutPeriodsHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 37:
        {  // isBlackedOut
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnTarget p1;
            p1 = VdnTargetHelper.read(_is);
            long p2 = _is.read_longlong();
            // astart is an IDL long long read into a Java long, and aduration an IDL long read
            // into a Java int. Under the CORBA mapping these are 8 and 4 bytes, so reading them in
            // the other order or with other widths would misread both. Traced: the pointer (0, 37)
            // reaches this case, which reads key, target, 8 bytes, then 4 bytes, and writes one
            // boolean.
            int p3 = _is.read_long();
            boolean _r = self.isBlackedOut(p0, p1, p2, p3);
            _os.write_boolean(_r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 38:
        {  // getNodeState
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnTarget p1;
            p1 = VdnTargetHelper.read(_is);
            // The node state is returned as one VdnNodeStateInfo struct written with its own
            // helper.
            VdnNodeStateInfo _r = self.getNodeState(p0, p1);
            VdnNodeStateInfoHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 39:
        {  // getRegionList
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnRegionList _r = self.getRegionList(p0);
            // getRegionList takes only the key and, like case 11, has a third catch branch for
            // VxxInvalidOEMKeyException.
            VdnRegionListHelper.write(_os, _r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxInvalidOEMKeyException e)
          {
            VxxInvalidOEMKeyExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 40:
        {  // updateRegionList
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnRegionList p1;
            p1 = VdnRegionListHelper.read(_is);
            // updateRegionList reads a whole VdnRegionList after the key and returns void, so a
            // successful reply has an empty body.
            self.updateRegionList(p0, p1);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxInvalidOEMKeyException e)
          {
            VxxInvalidOEMKeyExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      case 41:
        {  // isTargetManuallyConfigured
          try
          {
            VxxOEMKey p0;
            p0 = VxxOEMKeyHelper.read(_is);
            VdnTarget p1;
            p1 = VdnTargetHelper.read(_is);
            boolean _r = self.isTargetManuallyConfigured(p0, p1);
            // Like case 34, the boolean result is written directly with write_boolean.
            _os.write_boolean(_r);
          }
          catch (VdnException e)
          {
            VdnExceptionHelper.write(_os, e);
            return true;
          }
          catch (VxxSecurityException e)
          {
            VxxSecurityExceptionHelper.write(_os, e);
            return true;
          }
        }
        break;

      default:
        // A method_id with no case, such as 42 under interface 0, ends here as a MARSHAL system
        // exception; _methods assigns ids 0 to 41 to interface 0.
        throw new org.omg.CORBA.MARSHAL();
    }

    // Reached only after a case finishes without a caught exception: the reply then holds the
    // marshalled result, or nothing for void operations.
    return false;
  }

  // Methods
    public abstract VdiMasServer getMasObjectServer(String vdiMasoURI);

    /**
     * Each abstract operation below is called from exactly one case of the static _execute.
     * Because that method declares no exceptions, adding a checked exception to a throws clause
     * here will not compile until a matching catch branch is added to the case.
     * getMasObjectServer, declared just above, has no case in this switch: it is reached only
     * through interface 1 and _VdiManagerImplBase.
     */
    public abstract VdnTargetItem getTargetInfo(VxxOEMKey tok, VdnTarget target)
        throws VdnException, VxxSecurityException;

    public abstract String[] getTargetTypes(VxxOEMKey tok)
        throws VdnException, VxxSecurityException;

    public abstract String getDescription(VxxOEMKey tok, VdnTarget target)
        throws VdnException, VxxSecurityException;

    /**
     * Returns void; the answer has to be placed in targetTypes.value, which case 1 writes as the
     * reply.
     */
    public abstract void getSubmittableTargetTypes(VxxOEMKey tok, VdnTypeOfTargetTypeSeqHolder targetTypes)
        throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getTargets(VxxOEMKey tok, String targetType)
        throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getTargetsForMultipleTypes(VxxOEMKey tok, String[] targetTypes)
        throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getTargetsForMultipleTypesAtLocation(VxxOEMKey tok, String[] targetTypes, VdnTarget location)
        throws VdnException, VxxSecurityException;

    public abstract String[] getTargetTypesWithTarget(VxxOEMKey tok, String[] targetTypes)
        throws VdnException, VxxSecurityException;

    public abstract String[] getTargetTypesWithTargetAtLocation(VxxOEMKey tok, String[] targetTypes, VdnTarget location)
        throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getEquivalentTargets(VxxOEMKey tok, String targetName)
        throws VdnException, VxxSecurityException;

    /**
     * top arrives as the boolean that case 8 reads after the location.
     */
    public abstract VdnTarget[] getTargetsAtLocation(VxxOEMKey tok, String targetType, VdnTarget location, boolean top)
        throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getNodesWithTargetType(VxxOEMKey tok, VdnTarget[] targets, String targetType)
        throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getEquivalentTargetsAtLocation(VxxOEMKey tok, String targetType, VdnTarget location, boolean top)
        throws VdnException, VxxSecurityException;

    public abstract VdbCachedResultSet getGroupsDetails(VxxOEMKey tok)
        throws VdnException, VxxSecurityException, VxxInvalidOEMKeyException;

    public abstract VdnTarget[] getGroups(VxxOEMKey tok, String member)
        throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getTargetsAndGroups(VxxOEMKey tok, String type)
        throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getTargetsAndGroupsWithProperties(VxxOEMKey tok, String type, VxxNameValuePair[] incProps, VxxNameValuePair[] excProps)
        throws VdnException, VxxSecurityException;

    public abstract String[] getTargetTypesOnNode(VxxOEMKey tok, String node)
        throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getGroupContents(VxxOEMKey tok, VdnTarget targetName)
        throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getGroupFlattenTargets(VxxOEMKey tok, VdnTarget targetName)
        throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] flattenTargetList(VxxOEMKey tok, VdnTarget[] targetList, String targetType)
        throws VdnException, VxxSecurityException;

    /**
     * Its six declared checked exceptions are each matched by a catch branch in case 19.
     */
    public abstract void setTargetPermissions(VxxOEMKey tok, VdnTarget[] targetList, VdnAdminACL[] targetACL)
        throws VdnException, VdnNodeNotExistException, VxxSecurityException, VxxInvalidOEMKeyException, VduNoSuchPrincipalException, VduIsSuperUserException;

    public abstract VdnTargetInfoWithACL getTargetPermissionsOnNodes(VxxOEMKey tok, String[] nodeList, String[] serviceTypeList)
        throws VdnException, VdnNodeNotExistException, VxxSecurityException, VduIsSuperUserException, VxxInvalidOEMKeyException;

    public abstract VdnTarget getNode(VxxOEMKey tok, VdnTarget target)
        throws VdnException, VxxSecurityException;

    public abstract String getUserData(VxxOEMKey tok, VdnTarget target)
        throws VdnException, VxxSecurityException;

    public abstract VdnTargetItem[] getTargetItemsWithProperties(VxxOEMKey tok, String type)
        throws VdnException, VxxSecurityException;

    public abstract VdnTargetItem[] getTargetsAndGroupsWithAllProperties(VxxOEMKey tok, String type)
        throws VdnException, VxxSecurityException;

    public abstract VdnTargetItem[] getTargetsAndGroupsWithPropertyValue(VxxOEMKey tok, String type, String property, String value)
        throws VdnException, VxxSecurityException;

    public abstract void setDescription(VxxOEMKey tok, VdnTarget target, String description)
        throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getNodes(VxxOEMKey tok, boolean sorting)
        throws VdnException, VxxSecurityException;

    public abstract String checkListenerStatus(VxxOEMKey tok, VdnTarget target)
        throws VxxSecurityException, VdnException;

    /**
     * The one operation without a VxxOEMKey parameter; case 31 reads only the target before
     * calling it.
     */
    public abstract String getTNSAddress(VdnTarget target)
        throws VdnException;

    public abstract void forceRemoveNode(VxxOEMKey tok, VdnTarget target)
        throws VdnException, VxxSecurityException;

    public abstract void setTotalBlackout(VxxOEMKey tok, VdnTarget target, boolean state)
        throws VdnException, VxxSecurityException;

    public abstract boolean underTotalBlackout(VxxOEMKey tok, VdnTarget target)
        throws VdnException, VxxSecurityException;

    public abstract void setBlackoutPeriod(VxxOEMKey tok, VdnTarget target, BlackoutPeriodStruct blackout)
        throws VdnException, VxxSecurityException;

    public abstract BlackoutPeriodStruct[] getBlackoutPeriod(VxxOEMKey tok, VdnTarget target)
        throws VdnException, VxxSecurityException;

    /**
     * astart comes from an IDL long long and aduration from an IDL long, per the two reads in case
     * 37.
     */
    public abstract boolean isBlackedOut(VxxOEMKey tok, VdnTarget target, long astart, int aduration)
        throws VdnException, VxxSecurityException;

    public abstract VdnNodeStateInfo getNodeState(VxxOEMKey tok, VdnTarget target)
        throws VdnException, VxxSecurityException;

    public abstract VdnRegionList getRegionList(VxxOEMKey tok)
        throws VdnException, VxxSecurityException, VxxInvalidOEMKeyException;

    public abstract void updateRegionList(VxxOEMKey tok, VdnRegionList regionList)
        throws VdnException, VxxSecurityException, VxxInvalidOEMKeyException;

    public abstract boolean isTargetManuallyConfigured(VxxOEMKey tok, VdnTarget target)
        throws VdnException, VxxSecurityException;

    public org.omg.CORBA.portable.MethodPointer[] _methods()
    {
        // Each pointer pairs an operation name with (interface_id, method_id), and the method_id
        // must equal the case label of the matching case in the static _execute. For example,
        // isBlackedOut is (0, 37): interface 0 sends it to the static switch and 37 selects the
        // case that reads a key, a target, a long long and a long. Changing a number without
        // moving its case would run a different operation on misread arguments. A new array is
        // built on every call.
        return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("getTargetTypes", 0, 0),
            new org.omg.CORBA.portable.MethodPointer("getSubmittableTargetTypes", 0, 1),
            new org.omg.CORBA.portable.MethodPointer("getTargets", 0, 2),
            new org.omg.CORBA.portable.MethodPointer("getTargetsForMultipleTypes", 0, 3),
            new org.omg.CORBA.portable.MethodPointer("getTargetsForMultipleTypesAtLocation", 0, 4),
            new org.omg.CORBA.portable.MethodPointer("getTargetTypesWithTarget", 0, 5),
            new org.omg.CORBA.portable.MethodPointer("getTargetTypesWithTargetAtLocation", 0, 6),
            new org.omg.CORBA.portable.MethodPointer("getEquivalentTargets", 0, 7),
            new org.omg.CORBA.portable.MethodPointer("getTargetsAtLocation", 0, 8),
            new org.omg.CORBA.portable.MethodPointer("getNodesWithTargetType", 0, 9),
            new org.omg.CORBA.portable.MethodPointer("getEquivalentTargetsAtLocation", 0, 10),
            new org.omg.CORBA.portable.MethodPointer("getGroupsDetails", 0, 11),
            new org.omg.CORBA.portable.MethodPointer("getGroups", 0, 12),
            new org.omg.CORBA.portable.MethodPointer("getTargetsAndGroups", 0, 13),
            new org.omg.CORBA.portable.MethodPointer("getTargetsAndGroupsWithProperties", 0, 14),
            new org.omg.CORBA.portable.MethodPointer("getTargetTypesOnNode", 0, 15),
            new org.omg.CORBA.portable.MethodPointer("getGroupContents", 0, 16),
            new org.omg.CORBA.portable.MethodPointer("getGroupFlattenTargets", 0, 17),
            new org.omg.CORBA.portable.MethodPointer("flattenTargetList", 0, 18),
            new org.omg.CORBA.portable.MethodPointer("setTargetPermissions", 0, 19),
            new org.omg.CORBA.portable.MethodPointer("getTargetPermissionsOnNodes", 0, 20),
            new org.omg.CORBA.portable.MethodPointer("getNode", 0, 21),
            new org.omg.CORBA.portable.MethodPointer("getUserData", 0, 22),
            new org.omg.CORBA.portable.MethodPointer("getTargetItemsWithProperties", 0, 23),
            new org.omg.CORBA.portable.MethodPointer("getTargetsAndGroupsWithAllProperties", 0, 24),
            new org.omg.CORBA.portable.MethodPointer("getTargetsAndGroupsWithPropertyValue", 0, 25),
            new org.omg.CORBA.portable.MethodPointer("getTargetInfo", 0, 26),
            new org.omg.CORBA.portable.MethodPointer("getDescription", 0, 27),
            new org.omg.CORBA.portable.MethodPointer("setDescription", 0, 28),
            new org.omg.CORBA.portable.MethodPointer("getNodes", 0, 29),
            new org.omg.CORBA.portable.MethodPointer("checkListenerStatus", 0, 30),
            new org.omg.CORBA.portable.MethodPointer("getTNSAddress", 0, 31),
            new org.omg.CORBA.portable.MethodPointer("forceRemoveNode", 0, 32),
            new org.omg.CORBA.portable.MethodPointer("setTotalBlackout", 0, 33),
            new org.omg.CORBA.portable.MethodPointer("underTotalBlackout", 0, 34),
            new org.omg.CORBA.portable.MethodPointer("setBlackoutPeriod", 0, 35),
            new org.omg.CORBA.portable.MethodPointer("getBlackoutPeriod", 0, 36),
            new org.omg.CORBA.portable.MethodPointer("isBlackedOut", 0, 37),
            new org.omg.CORBA.portable.MethodPointer("getNodeState", 0, 38),
            new org.omg.CORBA.portable.MethodPointer("getRegionList", 0, 39),
            new org.omg.CORBA.portable.MethodPointer("updateRegionList", 0, 40),
            new org.omg.CORBA.portable.MethodPointer("isTargetManuallyConfigured", 0, 41),
            new org.omg.CORBA.portable.MethodPointer("getMasObjectServer", 1, 0)
        };
    }


  // Type-specific CORBA::Object operations
  public oracle.sysman.vdn.Vdn _this()
  {
    // The servant acts as its own Vdn reference; this is the object the dispatchers in _execute
    // call the operations on.
    return this;
  }


  public String toString()
  {
    // If the superclass's toString raises a CORBA SystemException, the catch returns a fixed text
    // instead, so that exception does not escape toString.
    try
    {
      return super.toString();
    }
    catch (org.omg.CORBA.SystemException e)
    {
      return "Unbound instance of oracle.sysman.vdn.Vdn";
    }
  }


}
