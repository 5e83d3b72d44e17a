/*
 * Client-side CORBA stub for a remote user object: each public method turns one Java call into one
 * remote operation of the same name and hands back the decoded reply. The pattern is fixed:
 * _request opens an output stream for the named operation with a reply expected, and the arguments
 * are marshalled in declaration order through write_ calls or generated Helper classes. _invoke
 * then sends the request, and the reply stream is read either as a user exception or as the result
 * and any out values. A user exception is recognised by comparing the repository id that _invoke
 * leaves in a StringHolder with each Helper's id(), and an id matching none of them becomes a
 * CORBA MARSHAL. A CORBA TRANSIENT raised while invoking or reading restarts that method's loop,
 * so the request is rebuilt and sent again; the class keeps no per-call state of its own between
 * attempts.
 */
package oracle.sysman.vdv;

import oracle.sysman.vbo._st_VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiNotificationPrefHelper;
import oracle.sysman.vdiBaseComps.VdiNotificationPrefSeqHelper;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdiBaseComps.VdiPermissionHelper;
import oracle.sysman.vdiBaseComps.VdiPermissionSeqHelper;
import oracle.sysman.vdm.VdmDeliveryException;
import oracle.sysman.vdm.VdmDeliveryExceptionHelper;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetHelper;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduExceptionHelper;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdu.VduPrincipalDetailsHelper;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper;
import oracle.sysman.vxx.VxxApplicationNameHelper;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxCryptoExceptionHelper;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxIllegalAccessExceptionHelper;
import oracle.sysman.vxx.VxxIllegalArgumentException;
import oracle.sysman.vxx.VxxIllegalArgumentExceptionHelper;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeyHelper;

/**
 * _request and _invoke are inherited through _st_VboObject, and every method here is a thin
 * marshalling wrapper around them. The wire contract therefore lives in this file: operation
 * names, argument order and the set of recognised exception ids must all match the server's
 * interface, and changing any of them changes what is sent or how a reply is read.
 */
public class _st_VdvUser extends _st_VboObject
						implements VdvUser
{

  /**
   * Repository ids for the VdvUser interface and for the VboObject and ServerObject interfaces
   * listed after it; an ORB consults the array returned by _ids when checking whether this
   * reference supports a given interface, so each entry must name an interface the remote object
   * supports.
   */
  private static String[] __ids = {
  	"IDL:oracle/sysman/vdv/VdvUser:1.0",
  	"IDL:oracle/sysman/vbo/VboObject:1.0",
  	"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
 /**
  * Sends MBSgetAdvancedFeatures with no arguments and reads back one IDL boolean. No user
  * exceptions are decoded, so a null holder is passed to _invoke and the reply is read directly as
  * the result.
  */
 public boolean MBSgetAdvancedFeatures() {
  // Retry loop used by every method: each pass builds a fresh request, so a stream that was
  // already sent is never reused. Only a TRANSIENT thrown inside the try leaves the pass through
  // continue; any other exception, and every return, ends the loop. For example, a first pass
  // whose _invoke raises TRANSIENT followed by a second pass that succeeds sends two requests and
  // returns the boolean from the second.
  while(true) {
  org.omg.CORBA.portable.OutputStream _out;
  org.omg.CORBA.portable.InputStream _in;
   // The string passed to _request is the only thing that selects the remote method, and true
   // marks the call as expecting a reply. This call sits outside the try, so a TRANSIENT raised
   // here reaches the caller instead of being retried.
   _out = _request("MBSgetAdvancedFeatures",true);
   try {
   // With null as the second argument this method does no user-exception decoding and reads the
   // returned stream only as the normal reply.
   _in = _invoke(_out,null);
   return _in.read_boolean();
   } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
  }

 }

 /**
  * Sends name as an IDL wide string and decodes one VdiPermission from the reply with
  * VdiPermissionHelper. The write happens before the try, so a TRANSIENT while marshalling the
  * name propagates to the caller, while a TRANSIENT during _invoke or the read rebuilds the
  * request and marshals the name again.
  */
 public VdiPermission MBSgetDefaultPermission(String name) {
  while(true) {
  org.omg.CORBA.portable.OutputStream _out;
  org.omg.CORBA.portable.InputStream _in;
   _out = _request("MBSgetDefaultPermission",true);
   _out.write_wstring(name);
   try {
   _in = _invoke(_out,null);
   return VdiPermissionHelper.read(_in);
   } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
  }

 }

 /**
  * Plural form of MBSgetDefaultPermission with no name argument: the reply is an IDL sequence that
  * VdiPermissionSeqHelper decodes into a Java array, and no user exceptions are decoded.
  */
 public VdiPermission[] MBSgetDefaultPermissions() {
  while(true) {
  org.omg.CORBA.portable.OutputStream _out;
  org.omg.CORBA.portable.InputStream _in;
   _out = _request("MBSgetDefaultPermissions",true);
   try {
   _in = _invoke(_out,null);
   return VdiPermissionSeqHelper.read(_in);
   } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
  }

 }

 /**
  * Reads a single wide string; there are no arguments and no user exceptions, so the result is
  * exactly what read_wstring takes from the reply body.
  */
 public String MBSgetDescription() {
  while(true) {
  org.omg.CORBA.portable.OutputStream _out;
  org.omg.CORBA.portable.InputStream _in;
   _out = _request("MBSgetDescription",true);
   try {
   _in = _invoke(_out,null);
   return _in.read_wstring();
   } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
  }

 }

 /**
  * Same shape as MBSgetDescription, and the operation string is the only difference on the wire,
  * so a getter copied from either one must have that string changed as well.
  */
 public String MBSgetDisplayName() {
  while(true) {
  org.omg.CORBA.portable.OutputStream _out;
  org.omg.CORBA.portable.InputStream _in;
   _out = _request("MBSgetDisplayName",true);
   try {
   _in = _invoke(_out,null);
   return _in.read_wstring();
   } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
  }

 }

 /**
  * Marshals aKey then aTarget, in that order, through their Helpers, and reads a
  * VdvPreferredCredential on success. It is the first method here that decodes user exceptions, so
  * it allocates a StringHolder for _invoke to fill with the id of any exception the server
  * reports.
  */
 public VdvPreferredCredential MBSgetPreferredCredential(VxxOEMKey aKey,VdnTarget aTarget) throws VdvNameNotFoundException, VxxCryptoException {
  while(true) {
  org.omg.CORBA.portable.OutputStream _out;
  org.omg.CORBA.portable.InputStream _in;
  // StringHolder starts with a null value, and a new one is made on each pass of the loop, so
  // every attempt begins with no exception id recorded.
  org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
   _out = _request("MBSgetPreferredCredential",true);
   VxxOEMKeyHelper.write(_out,aKey);
   VdnTargetHelper.write(_out,aTarget);
   try {
   _in = _invoke(_out,_id);
   // The code treats a non-null value as the repository id of a user exception whose body _in now
   // holds; the matching Helper reads that body and builds the exception that is thrown.
   if ( _id.value != null )
   {
   	// Ids are compared with equals against each Helper's id(), and the branches are exclusive, so
   	// their order only changes how many comparisons run. An id equal to
   	// VxxCryptoExceptionHelper.id(), for example, fails this test and matches the next one.
   	if (_id.value.equals(VdvNameNotFoundExceptionHelper.id()) ) 
   	{
   		throw VdvNameNotFoundExceptionHelper.read(_in);
   	}
   	else
   	if (_id.value.equals(VxxCryptoExceptionHelper.id()) ) 
   	{
   		throw VxxCryptoExceptionHelper.read(_in);
   	}
	// Reached when the holder names a user exception this method does not decode; the id is
	// reported inside a CORBA MARSHAL, which is not TRANSIENT and so ends the loop and reaches the
	// caller.
	throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
   }
   // Only reached with a null id, so the reply stream holds the normal result.
   return VdvPreferredCredentialHelper.read(_in);
   } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
  }

 }

 /**
  * Returns the remote time zone id as a wide string; no arguments are written and no user
  * exceptions are decoded.
  */
 public String MBSgetTimeZoneID() {
  while(true) {
  org.omg.CORBA.portable.OutputStream _out;
  org.omg.CORBA.portable.InputStream _in;
   _out = _request("MBSgetTimeZoneID",true);
   try {
   _in = _invoke(_out,null);
   return _in.read_wstring();
   } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
  }

 }

 /**
  * Decodes a VdvLocale with VdvLocaleHelper from a request that carries no arguments;
  * MBSsetUserLocale writes the same type through the same Helper.
  */
 public VdvLocale MBSgetUserLocale() {
  while(true) {
  org.omg.CORBA.portable.OutputStream _out;
  org.omg.CORBA.portable.InputStream _in;
   _out = _request("MBSgetUserLocale",true);
   try {
   _in = _invoke(_out,null);
   return VdvLocaleHelper.read(_in);
   } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
  }

 }

 /**
  * Reads the user name as a wide string. getUserName further down sends a different operation name
  * with the same empty argument list and result type.
  */
 public String MBSgetUserName() {
  while(true) {
  org.omg.CORBA.portable.OutputStream _out;
  org.omg.CORBA.portable.InputStream _in;
   _out = _request("MBSgetUserName",true);
   try {
   _in = _invoke(_out,null);
   return _in.read_wstring();
   } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
  }

 }

 /**
  * Sends only aTarget and expects no result, so success is a null id followed by return.
  * VdvNameNotFoundException is the one user exception decoded; any other id becomes MARSHAL.
  */
 public void MBSremovePreferredCredential(VdnTarget aTarget) throws VdvNameNotFoundException {
  while(true) {
  org.omg.CORBA.portable.OutputStream _out;
  org.omg.CORBA.portable.InputStream _in;
  // Exception-id holder for this attempt, made before the request so it exists for the whole pass.
  org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
   _out = _request("MBSremovePreferredCredential",true);
   VdnTargetHelper.write(_out,aTarget);
   try {
   _in = _invoke(_out,_id);
   if ( _id.value != null )
   {
   	if (_id.value.equals(VdvNameNotFoundExceptionHelper.id()) ) 
   	{
   		throw VdvNameNotFoundExceptionHelper.read(_in);
   	}
	throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
   }
   // Nothing is read back: a void operation ends as soon as _invoke returns without an exception
   // id.
   return ;
   } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
  }

 }

 /**
  * Writes aBool as one IDL boolean; there is no input stream variable because this void operation
  * decodes no user exceptions and never reads the reply.
  */
 public void MBSsetAdvancedFeatures(boolean aBool) {
  while(true) {
  org.omg.CORBA.portable.OutputStream _out;
   _out = _request("MBSsetAdvancedFeatures",true);
   _out.write_boolean(aBool);
   try {
   // The stream returned by _invoke is dropped, since the reply has nothing this method reads.
   _invoke(_out,null);
   return ;
   } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
  }

 }

 /**
  * Marshals perms as a VdiPermission sequence, the type MBSgetDefaultPermissions decodes. The
  * whole array is written before the try, so an error while writing it, TRANSIENT included, goes
  * straight to the caller.
  */
 public void MBSsetDefaultPermissions(VdiPermission[] perms) {
  while(true) {
  org.omg.CORBA.portable.OutputStream _out;
   _out = _request("MBSsetDefaultPermissions",true);
   VdiPermissionSeqHelper.write(_out,perms);
   try {
   _invoke(_out,null);
   return ;
   } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
  }

 }

 /**
  * Sends descr as a wide string and returns once the call completes; nothing is read from the
  * reply.
  */
 public void MBSsetDescription(String descr) {
  while(true) {
  org.omg.CORBA.portable.OutputStream _out;
   _out = _request("MBSsetDescription",true);
   _out.write_wstring(descr);
   try {
   _invoke(_out,null);
   return ;
   } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
  }

 }

 /**
  * Setter paired with MBSgetDisplayName; newDisplayName is the only argument written.
  */
 public void MBSsetDisplayName(String newDisplayName) {
  while(true) {
  org.omg.CORBA.portable.OutputStream _out;
   _out = _request("MBSsetDisplayName",true);
   _out.write_wstring(newDisplayName);
   try {
   _invoke(_out,null);
   return ;
   } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
  }

 }

 /**
  * Writes aKey and then aValue, and decodes only VxxCryptoException from the reply; a successful
  * call returns without reading anything. Both writes precede the try and are repeated from the
  * caller's same objects on every retry.
  */
 public void MBSsetPreferredCredential(VxxOEMKey aKey,VdvPreferredCredential aValue) throws VxxCryptoException {
  while(true) {
  org.omg.CORBA.portable.OutputStream _out;
  org.omg.CORBA.portable.InputStream _in;
  org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
   _out = _request("MBSsetPreferredCredential",true);
   VxxOEMKeyHelper.write(_out,aKey);
   VdvPreferredCredentialHelper.write(_out,aValue);
   try {
   _in = _invoke(_out,_id);
   if ( _id.value != null )
   {
   	if (_id.value.equals(VxxCryptoExceptionHelper.id()) ) 
   	{
   		throw VxxCryptoExceptionHelper.read(_in);
   	}
	throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
   }
   return ;
   } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
  }

 }

 /**
  * Writes zoneId as a wide string; MBSgetTimeZoneID reads the same kind of value back.
  */
 public void MBSsetTimeZoneID(String zoneId) {
  while(true) {
  org.omg.CORBA.portable.OutputStream _out;
   _out = _request("MBSsetTimeZoneID",true);
   _out.write_wstring(zoneId);
   try {
   _invoke(_out,null);
   return ;
   } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
  }

 }

 /**
  * Encodes loc with VdvLocaleHelper, the same Helper MBSgetUserLocale reads with, so the two stay
  * in step on the wire.
  */
 public void MBSsetUserLocale(VdvLocale loc) {
  while(true) {
  org.omg.CORBA.portable.OutputStream _out;
   _out = _request("MBSsetUserLocale",true);
   VdvLocaleHelper.write(_out,loc);
   try {
   _invoke(_out,null);
   return ;
   } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
  }

 }

 /**
  * Sends newUserName as a wide string; no user exceptions are decoded.
  */
 public void MBSsetUserName(String newUserName) {
  while(true) {
  org.omg.CORBA.portable.OutputStream _out;
   _out = _request("MBSsetUserName",true);
   _out.write_wstring(newUserName);
   try {
   _invoke(_out,null);
   return ;
   } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
  }

 }


  /**
   * No instance state to set up: the only field is static.
   */
  public _st_VdvUser() { }

  /**
   * Returns the shared static array itself rather than a copy, so every instance reports the same
   * ids.
   */
  public String[] _ids() { return __ids; }
  /**
   * Sends aKey, aProtocol as a wide string and aValue through VdvPagingCarrierInfoHelper, in that
   * order, and returns nothing. Three user exceptions are decoded: VdvPagingCarrierException,
   * VxxInvalidOEMKeyException and VduUnAuthorizedAccessException, each rebuilt from the reply body
   * and thrown.
   */
  public void addPagingCarrier(VxxOEMKey aKey,String aProtocol,VdvPagingCarrierInfo aValue)
   throws VdvPagingCarrierException, VxxInvalidOEMKeyException, VduUnAuthorizedAccessException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("addPagingCarrier",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aProtocol);
     VdvPagingCarrierInfoHelper.write(_out,aValue);
     // In this group of methods the holder is made after the arguments are written, still once per
     // pass of the loop, so each attempt starts with a null id.
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvPagingCarrierExceptionHelper.id()) )
          {
            throw VdvPagingCarrierExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VduUnAuthorizedAccessExceptionHelper.id()) )
          {
            throw VduUnAuthorizedAccessExceptionHelper.read(_in);
          }
          // An id that none of the three checks matched. MARSHAL is an unchecked CORBA system
          // exception, so it is not listed in the throws clause and callers see it as a runtime
          // failure.
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Writes aKey and the server name aServer. Only VdvPagingCarrierException and
  * VxxInvalidOEMKeyException are recognised, one fewer than addPagingCarrier, so a
  * VduUnAuthorizedAccessException id would surface here as MARSHAL.
  */
 public void addPagingServer(VxxOEMKey aKey,String aServer)
   throws VdvPagingCarrierException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("addPagingServer",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aServer);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvPagingCarrierExceptionHelper.id()) )
          {
            throw VdvPagingCarrierExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Same arguments and exception list as addPagingCarrier: aKey, aProtocol and a full
  * VdvPagingCarrierInfo. The operation name is the only wire difference.
  */
 public void deletePagingCarrier(VxxOEMKey aKey,String aProtocol,VdvPagingCarrierInfo aValue)
   throws VdvPagingCarrierException, VxxInvalidOEMKeyException, VduUnAuthorizedAccessException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("deletePagingCarrier",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aProtocol);
     VdvPagingCarrierInfoHelper.write(_out,aValue);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvPagingCarrierExceptionHelper.id()) )
          {
            throw VdvPagingCarrierExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VduUnAuthorizedAccessExceptionHelper.id()) )
          {
            throw VduUnAuthorizedAccessExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Identifies the carrier by two wide strings rather than by a VdvPagingCarrierInfo. The name is
  * written before the protocol here, the reverse of the protocol-first order used by
  * deletePagingCarrier and getPagingCarrier, so swapping the arguments would send each string in
  * the other's slot.
  */
 public void deletePagingCarrierNEW(VxxOEMKey aKey,String aCarrierName,String aProtocol)
   throws VdvPagingCarrierException, VxxInvalidOEMKeyException, VduUnAuthorizedAccessException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("deletePagingCarrierNEW",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aCarrierName);
     _out.write_wstring(aProtocol);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvPagingCarrierExceptionHelper.id()) )
          {
            throw VdvPagingCarrierExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VduUnAuthorizedAccessExceptionHelper.id()) )
          {
            throw VduUnAuthorizedAccessExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Counterpart of addPagingServer with the same two arguments and the same two recognised user
  * exceptions.
  */
 public void deletePagingServer(VxxOEMKey aKey,String aServer)
   throws VdvPagingCarrierException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("deletePagingServer",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aServer);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvPagingCarrierExceptionHelper.id()) )
          {
            throw VdvPagingCarrierExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Sends only aKey and reads a VduPrincipalDetails. Five user exceptions are decoded, as many as
  * in sendTestPageWithSavedPrefs and more than in any other method here:
  * VxxInvalidOEMKeyException, VduUnAuthorizedAccessException, VduNoSuchPrincipalException,
  * VdbLostConnectionException and VduException.
  */
 public VduPrincipalDetails getAccessDetails(VxxOEMKey aKey)
   throws VxxInvalidOEMKeyException, VduUnAuthorizedAccessException, VduNoSuchPrincipalException, VdbLostConnectionException, VduException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getAccessDetails",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VduUnAuthorizedAccessExceptionHelper.id()) )
          {
            throw VduUnAuthorizedAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VduNoSuchPrincipalExceptionHelper.id()) )
          {
            throw VduNoSuchPrincipalExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
          {
            // VdbLostConnectionException is decoded and thrown as a user exception, not retried:
            // only a CORBA TRANSIENT restarts the loop.
            throw VdbLostConnectionExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VduExceptionHelper.id()) )
          {
            throw VduExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return VduPrincipalDetailsHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Keyed form of MBSgetAdvancedFeatures: sends aKey and reads one boolean. It decodes
  * VxxIllegalAccessException, VdvNoSuchUserException and VxxInvalidOEMKeyException, the trio that
  * most keyed getters and setters below also decode.
  */
 public boolean getAdvancedFeatures(VxxOEMKey aKey)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getAdvancedFeatures",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       // Reached only when no user exception was reported; the boolean is the whole reply body.
       return _in.read_boolean();
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Writes aPath with VxxApplicationNameHelper, so the String array travels as that IDL type, and
  * decodes the reply with VdvPreferencesHelper into a VdvPreference array. No key is sent and no
  * user exception is decoded.
  */
 public VdvPreference[] getAllNamedPreference(String[] aPath) {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getAllNamedPreference",true);
     // in arguments
     VxxApplicationNameHelper.write(_out,aPath);
     try {
      _in = _invoke(_out,null);
       return VdvPreferencesHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Sends aKey and reads a VdvPreferredCredential sequence; VxxCryptoException is the one user
  * exception recognised. Unlike getPreferredCredential, the access, user and key exceptions are
  * not decoded here, so their ids would arrive as MARSHAL.
  */
 public VdvPreferredCredential[] getAllPreferredCredentials(VxxOEMKey aKey)
   throws VxxCryptoException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getAllPreferredCredentials",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxCryptoExceptionHelper.id()) )
          {
            throw VxxCryptoExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return VdvPreferredCredentialSeqHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Sends aCarrierName and decodes a String array through carrierAttribsHelper; no key and no user
  * exceptions.
  */
 public String[] getCarrierAttributes(String aCarrierName) {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getCarrierAttributes",true);
     // in arguments
     _out.write_wstring(aCarrierName);
     try {
      _in = _invoke(_out,null);
       return carrierAttribsHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * No arguments are written, but a holder is still passed because a VdvUserManagerException can be
  * decoded from the reply; on success a VdvNotificationFilter is read.
  */
 public VdvNotificationFilter getDefaultNotificationFilter()
   throws VdvUserManagerException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getDefaultNotificationFilter",true);
     // Allocated even though nothing was marshalled, since the holder serves only the reply.
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvUserManagerExceptionHelper.id()) )
          {
            throw VdvUserManagerExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return VdvNotificationFilterHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Sends aKey and then the wide string aName, and reads one VdiNotificationPref after checking the
  * access, no-such-user and invalid-key exception ids.
  */
 public VdiNotificationPref getDefaultNotificationPref(VxxOEMKey aKey,String aName)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getDefaultNotificationPref",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aName);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return VdiNotificationPrefHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Unnamed form of getDefaultNotificationPref: returns an array decoded by
  * VdiNotificationPrefSeqHelper, the same Helper setDefaultNotificationPrefs writes with.
  */
 public VdiNotificationPref[] getDefaultNotificationPrefs(VxxOEMKey aKey)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getDefaultNotificationPrefs",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return VdiNotificationPrefSeqHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Keyed counterpart of MBSgetDefaultPermission: aKey precedes aName on the wire, and the reply is
  * decoded with the same VdiPermissionHelper.
  */
 public VdiPermission getDefaultPermission(VxxOEMKey aKey,String aName)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getDefaultPermission",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aName);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return VdiPermissionHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Sends only aKey and returns the array VdiPermissionSeqHelper decodes, the same type
  * setDefaultPermissions writes.
  */
 public VdiPermission[] getDefaultPermissions(VxxOEMKey aKey)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getDefaultPermissions",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return VdiPermissionSeqHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Sends aKey and, once no exception id was reported, reads the description as a wide string.
  */
 public String getDescription(VxxOEMKey aKey)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getDescription",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return _in.read_wstring();
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Same structure as getDescription under operation getDisplayName. The three checks run before
  * anything is read because the reply body is read either as an exception or as the string.
  */
 public String getDisplayName(VxxOEMKey aKey)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getDisplayName",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return _in.read_wstring();
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Delivers three wide strings through StringHolder out parameters instead of a return value:
  * subject, body header and body details format, read in that order. Each holder must be non-null,
  * since its value field is assigned directly, and none is touched when a user exception is
  * thrown.
  */
 public void getEmailFormat(VxxOEMKey aKey,org.omg.CORBA.StringHolder aSubjectFormat,org.omg.CORBA.StringHolder aBodyHeaderFormat,org.omg.CORBA.StringHolder aBodyDetailsFormat)
   throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VxxIllegalAccessException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getEmailFormat",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       // out or inout arguments
       aSubjectFormat.value = _in.read_wstring();
       // The holders are filled one after another; if a read throws something other than
       // TRANSIENT, holders already filled keep their new values while later ones are left as they
       // were.
       aBodyHeaderFormat.value = _in.read_wstring();
       aBodyDetailsFormat.value = _in.read_wstring();
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Sends aKey and decodes a VdvEmailPreference, the type setEmailPreference writes with the same
  * Helper.
  */
 public VdvEmailPreference getEmailPreference(VxxOEMKey aKey)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getEmailPreference",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return VdvEmailPreferenceHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * No key is sent; reads a wide string, with VdvUserManagerException as the only recognised user
  * exception.
  */
 public String getEmailSubjectPrefix()
   throws VdvUserManagerException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getEmailSubjectPrefix",true);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvUserManagerExceptionHelper.id()) )
          {
            throw VdvUserManagerExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return _in.read_wstring();
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Looks up one named preference: aPath goes out through VxxApplicationNameHelper, then key as a
  * wide string, and the value comes back as a wide string. A VdvNameNotFoundException id is
  * rethrown as that checked exception, which lets a caller tell it apart from a MARSHAL for
  * unknown ids.
  */
 public String getNamedPreference(String[] aPath,String key)
   throws VdvNameNotFoundException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getNamedPreference",true);
     // in arguments
     VxxApplicationNameHelper.write(_out,aPath);
     _out.write_wstring(key);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvNameNotFoundExceptionHelper.id()) )
          {
            throw VdvNameNotFoundExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return _in.read_wstring();
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Two IntHolder out parameters receive IDL longs; both must be non-null, and neither is assigned
  * when a user exception is reported.
  */
 public void getNotificationFilter(VxxOEMKey aKey,org.omg.CORBA.IntHolder aEmailFilter,org.omg.CORBA.IntHolder aPageFilter)
   throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VxxIllegalAccessException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getNotificationFilter",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       // out or inout arguments
       aEmailFilter.value = _in.read_long();
       // The e-mail filter is read first, then the page filter, matching the order
       // setNotificationFilter writes them.
       aPageFilter.value = _in.read_long();
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Sends aKey and decodes a VdvNotificationSchedule; releaseNotificationSchedule and
  * setNotificationSchedule send that same type through VdvNotificationScheduleHelper.
  */
 public VdvNotificationSchedule getNotificationSchedule(VxxOEMKey aKey)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getNotificationSchedule",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return VdvNotificationScheduleHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Out parameters header and details body format are filled only on success, in that order.
  */
 public void getPageFormat(VxxOEMKey aKey,org.omg.CORBA.StringHolder aBodyHeaderFormat,org.omg.CORBA.StringHolder aBodyDetailsFormat)
   throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VxxIllegalAccessException {
   // The exception ids are checked invalid key first, then no such user, then illegal access, the
   // same order as getEmailFormat; since the checks are exclusive, the order never changes which
   // exception is thrown.
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getPageFormat",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       // out or inout arguments
       aBodyHeaderFormat.value = _in.read_wstring();
       aBodyDetailsFormat.value = _in.read_wstring();
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Sends aKey and reads a VdvPagingPreference, the same type getPagingSettings returns without a
  * key.
  */
 public VdvPagingPreference getPagePreference(VxxOEMKey aKey)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getPagePreference",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return VdvPagingPreferenceHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Sends aKey, then aProtocol and aCarrier as two wide strings, and reads one
  * VdvPagingCarrierInfo; only the paging carrier and invalid key exception ids are decoded.
  */
 public VdvPagingCarrierInfo getPagingCarrier(VxxOEMKey aKey,String aProtocol,String aCarrier)
   throws VdvPagingCarrierException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getPagingCarrier",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aProtocol);
     _out.write_wstring(aCarrier);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvPagingCarrierExceptionHelper.id()) )
          {
            throw VdvPagingCarrierExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return VdvPagingCarrierInfoHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * No arguments; carrierListHelper decodes the reply into a String array, and no user exceptions
  * are decoded.
  */
 public String[] getPagingCarrierList() {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getPagingCarrierList",true);
     try {
      _in = _invoke(_out,null);
       return carrierListHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Looks a carrier up by aCarrierName alone, without the protocol getPagingCarrier sends, and
  * decodes the same VdvPagingCarrierInfo.
  */
 public VdvPagingCarrierInfo getPagingCarrierNEW(VxxOEMKey aKey,String aCarrierName)
   throws VdvPagingCarrierException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getPagingCarrierNEW",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aCarrierName);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvPagingCarrierExceptionHelper.id()) )
          {
            throw VdvPagingCarrierExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return VdvPagingCarrierInfoHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Sends aKey and aProtocol and returns the array VdvPagingCarrierInfoListHelper decodes.
  */
 public VdvPagingCarrierInfo[] getPagingCarriers(VxxOEMKey aKey,String aProtocol)
   throws VdvPagingCarrierException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getPagingCarriers",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aProtocol);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvPagingCarrierExceptionHelper.id()) )
          {
            throw VdvPagingCarrierExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return VdvPagingCarrierInfoListHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Sends only aKey; the reply is a String array decoded by VdvPagingProtocolListHelper.
  */
 public String[] getPagingProtocols(VxxOEMKey aKey)
   throws VdvPagingCarrierException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getPagingProtocols",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvPagingCarrierExceptionHelper.id()) )
          {
            throw VdvPagingCarrierExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return VdvPagingProtocolListHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Sends aKey and decodes a VdvPagingServerInfo array with VdvPagingServerInfoListHelper, whereas
  * the add, delete and ping server methods name a server by a single wide string.
  */
 public VdvPagingServerInfo[] getPagingServers(VxxOEMKey aKey)
   throws VdvPagingCarrierException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getPagingServers",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvPagingCarrierExceptionHelper.id()) )
          {
            throw VdvPagingCarrierExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return VdvPagingServerInfoListHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Unkeyed read of a VdvPagingPreference; VdvNoPagerPreferencesException is the only user
  * exception recognised and is thrown as a checked exception.
  */
 public VdvPagingPreference getPagingSettings()
   throws VdvNoPagerPreferencesException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getPagingSettings",true);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvNoPagerPreferencesExceptionHelper.id()) )
          {
            throw VdvNoPagerPreferencesExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return VdvPagingPreferenceHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Sends aKey, then aName and aTarget as wide strings, and reads a VdvPreferredCredential. Four
  * user exception ids are checked, VxxCryptoException last; MBSgetPreferredCredential takes a
  * VdnTarget object instead of a target string.
  */
 public VdvPreferredCredential getPreferredCredential(VxxOEMKey aKey,String aName,String aTarget)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxCryptoException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getPreferredCredential",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aName);
     _out.write_wstring(aTarget);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxCryptoExceptionHelper.id()) )
          {
            throw VxxCryptoExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return VdvPreferredCredentialHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Sends aKey and, after the three usual exception checks, reads the address as a wide string.
  */
 public String getSMTPEmailAddress(VxxOEMKey aKey)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getSMTPEmailAddress",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return _in.read_wstring();
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Arguments go out as aKey, aName, aKeyName, and a VdvSessionInfo comes back. VxxCryptoException
  * is decoded in addition to the three exceptions shared by the keyed getters.
  */
 public VdvSessionInfo getSessionInfo(VxxOEMKey aKey,String aName,String aKeyName)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxCryptoException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getSessionInfo",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aName);
     _out.write_wstring(aKeyName);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxCryptoExceptionHelper.id()) )
          {
            throw VxxCryptoExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return VdvSessionInfoHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Keyed counterpart of MBSgetTimeZoneID; reads the id as a wide string.
  */
 public String getTimeZoneID(VxxOEMKey aKey)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getTimeZoneID",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return _in.read_wstring();
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Reads one IDL long into a Java int; this is the value setTimeZonePref writes, and neither
  * direction sends a key.
  */
 public int getTimeZonePref() {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getTimeZonePref",true);
     try {
      _in = _invoke(_out,null);
       return _in.read_long();
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Sends aKey and decodes a VdvLocale with the same Helper the MBS locale methods use.
  */
 public VdvLocale getUserLocale(VxxOEMKey aKey)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getUserLocale",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return VdvLocaleHelper.read(_in);
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Unkeyed read of a wide string under operation getUserName, which is a separate operation from
  * MBSgetUserName.
  */
 public String getUserName() {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("getUserName",true);
     try {
      _in = _invoke(_out,null);
       return _in.read_wstring();
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Sends aKey and the server name and returns the boolean in the reply; any decoded user exception
  * is thrown instead of a value being returned.
  */
 public boolean pingPagingServer(VxxOEMKey aKey,String aServer)
   throws VdvPagingCarrierException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("pingPagingServer",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aServer);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvPagingCarrierExceptionHelper.id()) )
          {
            throw VdvPagingCarrierExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return _in.read_boolean();
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Writes aData through VdvNotificationScheduleHelper and reads nothing; no key is sent and no
  * user exception is decoded.
  */
 public void releaseNotificationSchedule(VdvNotificationSchedule aData) {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     _out = _request("releaseNotificationSchedule",true);
     // in arguments
     VdvNotificationScheduleHelper.write(_out,aData);
     try {
      _invoke(_out,null);
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Keyed removal by the strings aName and aTarget, void on success; unlike getPreferredCredential
  * it does not decode VxxCryptoException.
  */
 public void removePreferredCredential(VxxOEMKey aKey,String aName,String aTarget)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("removePreferredCredential",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aName);
     _out.write_wstring(aTarget);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Writes aPageInfo with VdvNameValueListHelper, so the VdiNameValuePair array travels as that
  * list type, and returns the boolean from the reply; VdvPagingDeliveryException is the only user
  * exception decoded.
  */
 public boolean sendPage(VdiNameValuePair[] aPageInfo)
   throws VdvPagingDeliveryException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("sendPage",true);
     // in arguments
     VdvNameValueListHelper.write(_out,aPageInfo);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvPagingDeliveryExceptionHelper.id()) )
          {
            throw VdvPagingDeliveryExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return _in.read_boolean();
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Sends only aKey and returns the reply boolean; four user exceptions are decoded, including
  * VdmDeliveryException from the vdm package.
  */
 public boolean sendTestEmail(VxxOEMKey aKey)
   throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VdmDeliveryException, VxxIllegalAccessException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("sendTestEmail",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdmDeliveryExceptionHelper.id()) )
          {
            throw VdmDeliveryExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return _in.read_boolean();
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Sends aKey, aProtocol, aInfo and aMessage in that order, mixing wide strings with a
  * VdvPagingCarrierInfo, and returns the reply boolean. After a TRANSIENT the loop marshals all
  * four again and sends the request anew.
  */
 public boolean sendTestPage(VxxOEMKey aKey,String aProtocol,VdvPagingCarrierInfo aInfo,String aMessage)
   throws VdvPagingCarrierException, VdmDeliveryException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("sendTestPage",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aProtocol);
     VdvPagingCarrierInfoHelper.write(_out,aInfo);
     _out.write_wstring(aMessage);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvPagingCarrierExceptionHelper.id()) )
          {
            throw VdvPagingCarrierExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdmDeliveryExceptionHelper.id()) )
          {
            throw VdmDeliveryExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return _in.read_boolean();
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Unlike sendTestPage, no protocol, carrier or message is sent, only aKey; five user exception
  * ids are checked before the boolean is read.
  */
 public boolean sendTestPageWithSavedPrefs(VxxOEMKey aKey)
   throws VdvPagingCarrierException, VdvNoSuchUserException, VdmDeliveryException, VxxInvalidOEMKeyException, VxxIllegalAccessException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("sendTestPageWithSavedPrefs",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvPagingCarrierExceptionHelper.id()) )
          {
            throw VdvPagingCarrierExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdmDeliveryExceptionHelper.id()) )
          {
            throw VdmDeliveryExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
       return _in.read_boolean();
       } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Keyed setter: writes aKey and then aBool, and returns nothing on success.
  */
 public void setAdvancedFeatures(VxxOEMKey aKey,boolean aBool)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setAdvancedFeatures",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_boolean(aBool);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Unkeyed; writes aFilter with VdvNotificationFilterHelper, matching what
  * getDefaultNotificationFilter decodes, and recognises only VdvUserManagerException.
  */
 public void setDefaultNotificationFilter(VdvNotificationFilter aFilter)
   throws VdvUserManagerException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setDefaultNotificationFilter",true);
     // in arguments
     VdvNotificationFilterHelper.write(_out,aFilter);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvUserManagerExceptionHelper.id()) )
          {
            throw VdvUserManagerExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Writes aKey and one whole VdiNotificationPref; no separate name is sent as it is in
  * getDefaultNotificationPref.
  */
 public void setDefaultNotificationPref(VxxOEMKey aKey,VdiNotificationPref aValue)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setDefaultNotificationPref",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     VdiNotificationPrefHelper.write(_out,aValue);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Writes aKey and then the whole aValue array through VdiNotificationPrefSeqHelper.
  */
 public void setDefaultNotificationPrefs(VxxOEMKey aKey,VdiNotificationPref[] aValue)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setDefaultNotificationPrefs",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     VdiNotificationPrefSeqHelper.write(_out,aValue);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Writes aKey and one VdiPermission through VdiPermissionHelper and returns nothing on success.
  */
 public void setDefaultPermission(VxxOEMKey aKey,VdiPermission aValue)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setDefaultPermission",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     VdiPermissionHelper.write(_out,aValue);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Keyed counterpart of MBSsetDefaultPermissions: aKey is written before the permission sequence.
  */
 public void setDefaultPermissions(VxxOEMKey aKey,VdiPermission[] aPermission)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setDefaultPermissions",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     VdiPermissionSeqHelper.write(_out,aPermission);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Writes aKey and the new description as a wide string.
  */
 public void setDescription(VxxOEMKey aKey,String aValue)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setDescription",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aValue);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Writes aKey and the new display name; getDisplayName reads it back as a wide string.
  */
 public void setDisplayName(VxxOEMKey aKey,String aValue)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setDisplayName",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aValue);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Strings are written in the order subject, header and details format, matching the out order
  * of getEmailFormat.
  */
 public void setEmailFormat(VxxOEMKey aKey,String aSubjectFormat,String aBodyHeaderFormat,String aBodyDetailsFormat)
   throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VxxIllegalAccessException {
   // All four arguments are written before the try, so a retry marshals all of them again; the
   // exception checks follow the same order as getEmailFormat.
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setEmailFormat",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aSubjectFormat);
     _out.write_wstring(aBodyHeaderFormat);
     _out.write_wstring(aBodyDetailsFormat);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Writes aKey and aPref through VdvEmailPreferenceHelper, the type getEmailPreference returns.
  */
 public void setEmailPreference(VxxOEMKey aKey,VdvEmailPreference aPref)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setEmailPreference",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     VdvEmailPreferenceHelper.write(_out,aPref);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Unkeyed; writes aPrefix, the value getEmailSubjectPrefix reads back, and decodes
  * VdvUserManagerException.
  */
 public void setEmailSubjectPrefix(String aPrefix)
   throws VdvUserManagerException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setEmailSubjectPrefix",true);
     // in arguments
     _out.write_wstring(aPrefix);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvUserManagerExceptionHelper.id()) )
          {
            throw VdvUserManagerExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Writes aPath, key and prefName in that order, encoding path and key the same way as
  * getNamedPreference. No user exceptions are decoded, so the stream from _invoke is dropped.
  */
 public void setNamedPreference(String[] aPath,String key,String prefName)
   {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     _out = _request("setNamedPreference",true);
     // in arguments
     VxxApplicationNameHelper.write(_out,aPath);
     _out.write_wstring(key);
     _out.write_wstring(prefName);
     try {
      _invoke(_out,null);
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * The e-mail filter is written before the page filter. Each is a 32-bit IDL long.
  */
 public void setNotificationFilter(VxxOEMKey aKey,int aEmailFilter,int aPageFilter)
   throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VxxIllegalAccessException {
   // Values go out unchanged as signed 32-bit longs, so a negative filter such as -1 is sent as
   // the bit pattern 0xFFFFFFFF and reads back as -1 in getNotificationFilter.
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setNotificationFilter",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_long(aEmailFilter);
     _out.write_long(aPageFilter);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Writes aKey and aSchedule through VdvNotificationScheduleHelper, the type
  * getNotificationSchedule returns.
  */
 public void setNotificationSchedule(VxxOEMKey aKey,VdvNotificationSchedule aSchedule)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setNotificationSchedule",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     VdvNotificationScheduleHelper.write(_out,aSchedule);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Writes the header format before the details format, the order in which getPageFormat fills its
  * holders.
  */
 public void setPageFormat(VxxOEMKey aKey,String aBodyHeaderFormat,String aBodyDetailsFormat)
   throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VxxIllegalAccessException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setPageFormat",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aBodyHeaderFormat);
     _out.write_wstring(aBodyDetailsFormat);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Writes aKey and aPref through VdvPagingPreferenceHelper, the type getPagePreference returns.
  */
 public void setPagePreference(VxxOEMKey aKey,VdvPagingPreference aPref)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setPagePreference",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     VdvPagingPreferenceHelper.write(_out,aPref);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Unkeyed write of a VdvPagingPreference with no user exceptions decoded, whereas
  * getPagingSettings decodes VdvNoPagerPreferencesException.
  */
 public void setPagingSettings(VdvPagingPreference aPref) {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     _out = _request("setPagingSettings",true);
     // in arguments
     VdvPagingPreferenceHelper.write(_out,aPref);
     try {
      _invoke(_out,null);
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Writes aKey and the whole credential; four user exceptions are decoded, VxxCryptoException
  * among them.
  */
 public void setPreferredCredential(VxxOEMKey aKey,VdvPreferredCredential aCredential)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxCryptoException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setPreferredCredential",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     VdvPreferredCredentialHelper.write(_out,aCredential);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxCryptoExceptionHelper.id()) )
          {
            throw VxxCryptoExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Writes aKey and the address as a wide string, which getSMTPEmailAddress reads back.
  */
 public void setSMTPEmailAddress(VxxOEMKey aKey,String aValue)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setSMTPEmailAddress",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aValue);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Keyed counterpart of MBSsetTimeZoneID: aKey precedes the zone id string.
  */
 public void setTimeZoneID(VxxOEMKey aKey,String aZoneId)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setTimeZoneID",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aZoneId);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Writes aPref as one IDL long with no key; VxxIllegalArgumentException is the one user exception
  * decoded. The int goes out as is, so 3 is sent as the 32-bit value 3.
  */
 public void setTimeZonePref(int aPref)
   throws VxxIllegalArgumentException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setTimeZonePref",true);
     // in arguments
     _out.write_long(aPref);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalArgumentExceptionHelper.id()) )
          {
            throw VxxIllegalArgumentExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Writes aKey and a VdvLocale through the same Helper getUserLocale reads with.
  */
 public void setUserLocale(VxxOEMKey aKey,VdvLocale aValue)
   throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("setUserLocale",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     VdvLocaleHelper.write(_out,aValue);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VxxIllegalAccessExceptionHelper.id()) )
          {
            throw VxxIllegalAccessExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VdvNoSuchUserExceptionHelper.id()) )
          {
            throw VdvNoSuchUserExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

 /**
  * Same arguments and the same three recognised exceptions as addPagingCarrier, with the carrier
  * passed as aCarrier under operation updatePagingCarrier.
  */
 public void updatePagingCarrier(VxxOEMKey aKey,String aProtocol,VdvPagingCarrierInfo aCarrier)
   throws VdvPagingCarrierException, VxxInvalidOEMKeyException, VduUnAuthorizedAccessException {
   while(true) {
     org.omg.CORBA.portable.OutputStream _out;
     org.omg.CORBA.portable.InputStream _in;
     _out = _request("updatePagingCarrier",true);
     // in arguments
     VxxOEMKeyHelper.write(_out,aKey);
     _out.write_wstring(aProtocol);
     VdvPagingCarrierInfoHelper.write(_out,aCarrier);
     org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
     try {
      _in = _invoke(_out,_id);
      if ( _id.value != null )
       {
          if ( _id.value.equals(VdvPagingCarrierExceptionHelper.id()) )
          {
            throw VdvPagingCarrierExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VxxInvalidOEMKeyExceptionHelper.id()) )
          {
            throw VxxInvalidOEMKeyExceptionHelper.read(_in);
          }
          else  if ( _id.value.equals(VduUnAuthorizedAccessExceptionHelper.id()) )
          {
            throw VduUnAuthorizedAccessExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
       }
      return;
      } catch (org.omg.CORBA.TRANSIENT _ex) { continue; }
    }

 }

}
