/*
 * Acts as the client-side CORBA proxy for a remote VborBackupConfig object: every interface
 * operation turns a Java call into a two-way request on the inherited ObjectImpl delegate, then
 * turns the reply back into a Java value or exception. Each method runs the same cycle. It opens a
 * request carrying the operation name, marshals the arguments in declaration order, invokes, and
 * then does one of three things: rethrows the declared VboInsufficientInitException, converts any
 * other reported user exception into MARSHAL, or reads the typed result. A TRANSIENT failure from
 * the invoke or reply-reading step restarts the cycle from a new request, with no retry limit or
 * delay. The only shared state is the static repository-ID list returned by _ids, and no per-call
 * fields are kept, so the client side imposes no order on calls.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._st_VboDBJobObject;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.ArrayOfVborChannelItemHelper;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Adds no fields of its own: every method casts this object to ObjectImpl, so the remote target is
 * whatever delegate the inherited ObjectImpl chain holds, and all calls share it.
 */
public class _st_VborBackupConfig extends _st_VboDBJobObject implements VborBackupConfig
{
  /**
   * Returns the static array itself rather than a copy, so every caller gets the same instance.
   */
  public String[] _ids()
  {
    return __ids;
  }
  /**
   * Repository IDs with the most specific interface first, then the types it builds on; the CORBA
   * portable layer reports this list as the interfaces the object supports, so the first entry has
   * to stay the one this class implements.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0", 
    "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
	 
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::addChannel
  public void addChannel(VborChannelItem chnlItem) throws VboInsufficientInitException
  {
    // Each pass of this loop is one complete attempt: open, marshal, invoke, decode; the loop ends
    // only by a return or by an exception other than TRANSIENT leaving the method.
    while (true) {
      OutputStream __os = null;
      // The true flag requests a two-way call, so _invoke below waits for the server's reply; each
      // pass opens a fresh stream instead of reusing the one already sent.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("addChannel", true);
    
               // The helper writes the struct's fields in their IDL declaration order, and the
               // server reads them back in that order, so this must be the first and only argument
               // written after the request is opened.
               VborChannelItemHelper.write(__os, chnlItem);
             // The holder starts with a null value; _invoke fills it with the repository ID of any
             // user exception the server raised, and that value is the only thing the code below
             // tests to tell an exception reply from a normal one.
             StringHolder _user_ex = new StringHolder();
      // Only the invoke and the reply decoding sit inside the try, so a TRANSIENT raised while
      // opening the request or marshalling the item is not retried and reaches the caller
      // directly.
      try {
         // The cast here is to the broker's own ObjectImpl subclass, because the standard portable
         // ObjectImpl used for _request has no _invoke overload that takes an exception-ID holder.
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         // A non-null ID means the reply stream holds an exception body rather than a normal
         // result, so it must be decoded as that exception and not as a return value.
         if (_user_ex.value != null)
         {
            // Matching is an exact string comparison of repository IDs, so an ID that differs only
            // in its version suffix falls through to the else branch.
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               // The helper decodes the exception's members from the same reply stream; the result
               // is thrown as the checked exception that the method signature declares.
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               // Any other user exception ID becomes the unchecked MARSHAL system exception: a
               // reply reporting IDL:x/Other:1.0 surfaces as MARSHAL with the message "Unexpected
               // User Exception: IDL:x/Other:1.0".
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // A void operation reads nothing from a normal reply; this return is the only normal exit
         // from the loop.
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         // TRANSIENT is caught only to start the next pass at once; no counter or pause exists, so
         // the loop repeats until a reply arrives or a different exception ends it.
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::addChannelItem
  public void addChannelItem(VborChannelItem chnlItem) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Same body as addChannel; only this operation-name string tells the server which operation
      // to run, so the two literals must not be swapped.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("addChannelItem", true);
    
               // The channel item is encoded exactly as in addChannel, through the struct helper,
               // as the only argument.
               VborChannelItemHelper.write(__os, chnlItem);
             StringHolder _user_ex = new StringHolder();
      try {
         // A TRANSIENT raised here or while decoding the reply restarts the loop and sends the
         // whole request again from scratch.
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::checkValidChannelName
  public String checkValidChannelName(String channelName)
  {
    while (true) {
      OutputStream __os = null;
      // This operation declares no user exception, so no holder is prepared and the exception-ID
      // branch seen in the other operations is absent.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("checkValidChannelName", true);
    
              // The name travels as an IDL wide string, so characters outside the narrow code set
              // reach the server intact.
              __os.write_wstring(channelName);
            
      try {
         // A null holder is passed because no user exception is checked for here; only a normal
         // reply is expected and decoded.
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         // The server's string is returned unchanged; this side gives it no meaning, and a retry
         // after TRANSIENT asks the server again rather than reusing an earlier answer.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::deleteChannelItem
  public void deleteChannelItem(VborChannelItem chnlItem) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // The request is named deleteChannelItem; its argument layout is the same single
      // channel-item struct used by addChannelItem.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("deleteChannelItem", true);
    
               // The whole item is sent, not a channel number; the server decides from its field
               // values which entry to act on.
               VborChannelItemHelper.write(__os, chnlItem);
             StringHolder _user_ex = new StringHolder();
      try {
         // A VboInsufficientInitException reply reaches the caller without a retry, because only
         // TRANSIENT is caught around this invoke.
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::generateTclAndInputFiles
  public void generateTclAndInputFiles(String rmanFileName) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // The request carries exactly one wide-string argument, written next.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("generateTclAndInputFiles", true);
    
              // The file name is passed as given; this side does no path or emptiness check before
              // sending it.
              __os.write_wstring(rmanFileName);
            StringHolder _user_ex = new StringHolder();
      try {
         // A void result means success is signalled only by this invoke returning without an
         // exception ID in the holder.
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getAllAlocatedChannels
  public VborChannelItem[] getAllAlocatedChannels() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // No arguments follow the operation name, so the opened request goes straight to _invoke.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getAllAlocatedChannels", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         // The result is decoded only after the holder check below, since an exception reply
         // carries no array body.
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The sequence helper reads a length and then that many channel items, so a zero-length
         // reply yields an empty array of length 0, not null.
         return ArrayOfVborChannelItemHelper.read(__is);
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getConfigType
  public String getConfigType() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Takes no arguments and returns the server's current configuration-type string.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getConfigType", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         // The holder lets the server report VboInsufficientInitException instead of a value.
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // Decoded as a wide string, matching the type that setConfigType writes; what the server
         // stores between those two calls is decided on its side.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getConfiguratonSummary
  public String getConfiguratonSummary()
  {
    // Like the other operations without a declared user exception, this loop has no exception-ID
    // branch: an invoke either returns a reply to decode or throws.
    while (true) {
      OutputStream __os = null;
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getConfiguratonSummary", true);
    
            
      try {
         // With a null holder, a failure reaches the caller as the system exception _invoke
         // throws, and only TRANSIENT leads to another attempt.
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         // The summary text is read as a wide string and returned unchanged.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getDescription
  public String getDescription() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Reads the description string; setDescription sends the matching wide-string value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getDescription", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // Reached only when the holder stayed null, so the stream is positioned at the normal
         // result.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getLastUsedConfiguration
  public String getLastUsedConfiguration(String targetName)
  {
    while (true) {
      OutputStream __os = null;
      // Unlike most getters here, this one takes an argument, which is written right after the
      // request is opened.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getLastUsedConfiguration", true);
    
              // The target name is the only argument and travels as a wide string.
              __os.write_wstring(targetName);
            
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         // The configuration name returned for that target is passed back without any check for an
         // empty result.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
   // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getMaxBackupsetSizeAL
  public int getMaxBackupsetSizeAL() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Integer-valued getter: the reply body is a single IDL long once the exception check
      // passes.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getMaxBackupsetSizeAL", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // An IDL long is 32 bits, so the value fits Java int exactly, from -2147483648 to
         // 2147483647, with no narrowing or widening.
         return __is.read_long();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getMaxBackupsetSizeDF
  public int getMaxBackupsetSizeDF() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Same shape as getMaxBackupsetSizeAL; only the operation name differs, so the server alone
      // decides which stored limit comes back.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getMaxBackupsetSizeDF", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The 32-bit result is returned as sent; a retry after TRANSIENT issues a new request
         // instead of reusing an earlier reply.
         return __is.read_long();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
   // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getMaxFilesPersetAL
  public int getMaxFilesPersetAL() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Requests the AL file-count limit; setMaxFilesPersetAL writes the matching IDL long.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getMaxFilesPersetAL", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // Decoded as a 32-bit signed value; the server may send any value in that range, and
         // nothing here limits it further.
         return __is.read_long();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getMaxFilesPersetDF
  public int getMaxFilesPersetDF() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Requests the DF file-count limit; an exception reply is checked before any integer is
      // read.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getMaxFilesPersetDF", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The 32-bit value is returned unchanged; no default is substituted when the server sends
         // zero.
         return __is.read_long();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getNewRCTriplet
  public String getNewRCTriplet() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Reads the RC triplet string that setNewRCTriplet sends the other way.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getNewRCTriplet", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The triplet is returned as one wide string; any parsing into parts is left to the
         // caller.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getNsrServer
  public String getNsrServer() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Operation with no arguments; the reply carries either the declared exception or a
      // wide-string server name.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getNsrServer", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The server-name string is returned as decoded, possibly empty, with no validation on
         // this side.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getOverrideCredentials
  public boolean getOverrideCredentials() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // First boolean getter in the sequence: the reply body is a single boolean once the
      // exception check passes.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getOverrideCredentials", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // An IDL boolean is one octet on the wire, decoded straight to a Java boolean with no
         // intermediate value.
         return __is.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getOwner
  public String getOwner() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Owner lookup; setOwner sends the matching wide string.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getOwner", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The owner string is returned unchanged to the caller.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getPermission
  public String getPermission() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Permission lookup; the value is whatever the server currently holds, which setPermission
      // can change.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getPermission", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The permission text is returned without interpretation; its format is defined by the
         // server.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getPrefPassword
  public String getPrefPassword() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Reads the preferred password string as the server returns it.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getPrefPassword", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The string arrives as a plain wide string inside the reply; this method applies no
         // transformation to it.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getPrefUsername
  public String getPrefUsername() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Reads the preferred username; setPrefUsername writes the matching value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getPrefUsername", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // Returned unchanged; an empty string and a missing value cannot be told apart here.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getProxyUsage
  public String getProxyUsage() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Proxy-usage lookup, returned as text instead of a boolean or number.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getProxyUsage", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The text is returned as sent; callers compare it against whatever values setProxyUsage
         // was given.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getRCPassword
  public String getRCPassword() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Reads the RC password string; setRCPassword sends the matching value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getRCPassword", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // Decoded as a wide string and returned unchanged.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getRCService
  public String getRCService() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Reads the RC service string from the server.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getRCService", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The service text is returned as decoded, with no trimming or splitting.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getRCUsername
  public String getRCUsername() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Reads the RC username string from the server.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getRCUsername", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // Returned unchanged; the matching setter is setRCUsername.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getRCValidationError
  public String getRCValidationError()
  {
    // No user exception is declared, so this call can fail only with a system exception, and only
    // TRANSIENT is retried.
    while (true) {
      OutputStream __os = null;
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getRCValidationError", true);
    
            
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         // The error text is read as a wide string; whether an empty string means "no error" is
         // decided by the server, not here.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getRemoteBackup
  public boolean getRemoteBackup() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Boolean getter guarded by the declared exception check before its one-octet result is
      // read.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getRemoteBackup", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The flag is returned as decoded; setRemoteBackup writes the matching boolean.
         return __is.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getSavedDatabaseState
  public String getSavedDatabaseState()
  {
    while (true) {
      OutputStream __os = null;
      // Reads the saved database state without any exception holder.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getSavedDatabaseState", true);
    
            
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         // The state string is returned as decoded; setSavedDatabaseState sends the matching
         // value.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getTargetService
  public String getTargetService() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Reads the target service string after the usual exception check.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getTargetService", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The service string is returned unchanged to the caller.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getpFileBackupLocation
  public String getpFileBackupLocation() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Reads the pFile backup location that setpFileBackupLocation sends.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getpFileBackupLocation", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The location is returned as a wide string with no path normalisation on this side.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::getpFileSourceLocation
  public String getpFileSourceLocation() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Reads the pFile source location after the usual exception check.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getpFileSourceLocation", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The source location is returned as decoded.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::isApplianceDatabase
  public boolean isApplianceDatabase() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Boolean getter that declares the exception, unlike the database-state getters that follow
      // it.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isApplianceDatabase", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // One-octet boolean decoded after the holder check; setApplianceDatabase writes the
         // matching value.
         return __is.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::isDatabaseArchivelog
  public boolean isDatabaseArchivelog()
  {
    // The database-status queries from here on have no exception holder: each is a bare request
    // followed by one boolean read.
    while (true) {
      OutputStream __os = null;
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isDatabaseArchivelog", true);
    
            
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         // Each query is its own round trip, so the results of two calls such as this and
         // isDatabaseOpen may reflect different moments on the server.
         return __is.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::isDatabaseClosed
  public boolean isDatabaseClosed()
  {
    while (true) {
      OutputStream __os = null;
      // Takes no arguments and carries no exception holder; only a system exception or a boolean
      // can come back.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isDatabaseClosed", true);
    
            
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         // The closed flag comes from a separate request of its own, not from any cached state,
         // and is not combined with the other status calls.
         return __is.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::isDatabaseMounted
  public boolean isDatabaseMounted()
  {
    while (true) {
      OutputStream __os = null;
      // Separate request for the mounted flag; no state is shared with the other status queries on
      // this side.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isDatabaseMounted", true);
    
            
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         // Returned as decoded; a retry after TRANSIENT asks the server again for a fresh value.
         return __is.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::isDatabaseNoMount
  public boolean isDatabaseNoMount()
  {
    while (true) {
      OutputStream __os = null;
      // Independent boolean query whose request carries only the operation name.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isDatabaseNoMount", true);
    
            
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         // The result is a single boolean octet from the reply.
         return __is.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::isDatabaseOpen
  public boolean isDatabaseOpen()
  {
    while (true) {
      OutputStream __os = null;
      // Independent boolean query with no arguments.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isDatabaseOpen", true);
    
            
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         // The open flag is returned as decoded; combining it with the other status flags is left
         // to the caller.
         return __is.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::isEnterpriseEdition
  public boolean isEnterpriseEdition()
  {
    while (true) {
      OutputStream __os = null;
      // Edition query with no arguments and no exception holder.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isEnterpriseEdition", true);
    
            
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         // The boolean is returned unchanged; nothing here caches it between calls.
         return __is.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::isIncrementalOptionSupported
  public boolean isIncrementalOptionSupported()
  {
    while (true) {
      OutputStream __os = null;
      // Feature query with the same bare request-and-read shape.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isIncrementalOptionSupported", true);
    
            
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         // The support flag is returned as sent by the server.
         return __is.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::isOverrideRManDef
  public boolean isOverrideRManDef() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Unlike the neighbouring feature queries, this one declares the exception and so checks the
      // holder first.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isOverrideRManDef", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The override flag is read only when the holder stayed null; setOverrideRManDef writes
         // the matching value.
         return __is.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::isParallelOptionSupported
  public boolean isParallelOptionSupported()
  {
    while (true) {
      OutputStream __os = null;
      // Feature query without an exception holder, so an invoke either yields the flag or throws a
      // system exception.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isParallelOptionSupported", true);
    
            
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         // The parallel-support flag is returned as sent.
         return __is.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::isSavedDatabaseModeArchivelog
  public boolean isSavedDatabaseModeArchivelog()
  {
    while (true) {
      OutputStream __os = null;
      // Reads the saved archivelog-mode flag, which setSavedDatabaseModeArchivelog sends the other
      // way.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isSavedDatabaseModeArchivelog", true);
    
            
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         // The flag is decoded with no exception check, because no user exception is declared.
         return __is.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
   // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::isUseBackupsetSizeAL
  public boolean isUseBackupsetSizeAL() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Reads whether the AL backup-set size limit is in use; the limit value itself comes from
      // getMaxBackupsetSizeAL.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isUseBackupsetSizeAL", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The boolean is returned unchanged after the exception check.
         return __is.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::isUseBackupsetSizeDF
  public boolean isUseBackupsetSizeDF() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // DF counterpart of isUseBackupsetSizeAL, sent under its own operation name.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isUseBackupsetSizeDF", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // One-octet boolean decoded after the holder check.
         return __is.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
   // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::isUseFilesPersetAL
  public boolean isUseFilesPersetAL() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Reads whether the AL file-count limit is in use; the count itself comes from
      // getMaxFilesPersetAL.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isUseFilesPersetAL", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The flag is returned as decoded.
         return __is.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::isUseFilesPersetDF
  public boolean isUseFilesPersetDF() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // DF counterpart of isUseFilesPersetAL.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isUseFilesPersetDF", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // Boolean result read only on a normal reply.
         return __is.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::isUseNewRC
  public boolean isUseNewRC() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Reads the new-RC flag, which setUseNewRC writes the other way.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isUseNewRC", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The flag is returned unchanged.
         return __is.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::isUseRC
  public boolean isUseRC() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Reads the RC flag, which setUseRC writes the other way.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isUseRC", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The flag is read only after confirming that no exception ID came back.
         return __is.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::removeAllChannels
  public void removeAllChannels() throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Takes no arguments, so the server receives only the operation name and acts on its own
      // channel list.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("removeAllChannels", true);
    
             StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // No result is decoded; a normal reply alone means the server finished without raising
         // the declared exception.
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::removeChannel
  public void removeChannel(short channelNum) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Channels are addressed here by number instead of by the channel-item struct used in
      // deleteChannelItem.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("removeChannel", true);
    
             // The number travels as an IDL short, 16 bits: removeChannel((short) 3) sends the
             // value 3 in two octets, and the Java short already bounds it to -32768..32767.
             __os.write_short(channelNum);
           StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // Nothing is read back, so whether channel 3 existed is reported only through an
         // exception, not through a return value.
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::saveSelectiveState
  public void saveSelectiveState(int selectiveState)
  {
    while (true) {
      OutputStream __os = null;
      // This void operation declares no user exception, so it sends its argument with a null
      // holder.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("saveSelectiveState", true);
    
               // The Java int is written as an IDL long of 32 bits, so every int value, including
               // negative ones, reaches the server unchanged.
               __os.write_long(selectiveState);
           
      try {
         // The reply stream is not read, because a void operation without a declared exception
         // carries nothing to decode.
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         
         // Returning here ends the loop once any reply arrives; only TRANSIENT leads to another
         // send.
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setApplianceDatabase
  public void setApplianceDatabase(boolean in) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Boolean setter with the exception check; isApplianceDatabase reads the matching value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setApplianceDatabase", true);
    
              // The flag is encoded as one boolean octet as the only argument.
              __os.write_boolean(in);
            StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The server's reply is only awaited, not decoded, before returning.
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setChannelDestination
  public void setChannelDestination(short Param1, String Param2) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Two arguments are written in parameter order; swapping the writes would make the server
      // read the string's length prefix as the channel number.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setChannelDestination", true);
    
             // The first argument is the channel number, sent as a 16-bit IDL short.
             __os.write_short(Param1);
           // The second argument follows right after the short, sent as a wide string.
           __os.write_wstring(Param2);
         StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setChannelFormat
  public void setChannelFormat(short channelNum, String channelFormat) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Channel number first, then format string; the server reads them back in this same order.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setChannelFormat", true);
    
             // For example, setChannelFormat((short) 2, fmt) writes the 16-bit value 2 here before
             // the format text.
             __os.write_short(channelNum);
           // The format string follows directly after the number and is sent as given.
           __os.write_wstring(channelFormat);
         StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setChannelLimits
  public void setChannelLimits(short channelNum, VborChannelItem chnlItem) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Mixes a number with a whole struct: the channel number, then the channel item that holds
      // the limits.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setChannelLimits", true);
    
             // The channel number selects which channel the limits apply to.
             __os.write_short(channelNum);
           // The struct follows the number and is encoded through its helper, just as in
           // addChannel.
           VborChannelItemHelper.write(__os, chnlItem);
         StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setChannelName
  public void setChannelName(short channelNum, String channelName) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Number-and-string pair with the same layout as setChannelFormat, under a different
      // operation name.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setChannelName", true);
    
             // The 16-bit channel number goes first.
             __os.write_short(channelNum);
           // The new name follows as a wide string; checkValidChannelName exists as a separate
           // call and is not invoked here.
           __os.write_wstring(channelName);
         StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setChannelParameter
  public void setChannelParameter(short channelNum, String channelParameter) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Same short-then-wide-string layout as the other per-channel setters.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setChannelParameter", true);
    
             // The channel number is sent first as an IDL short.
             __os.write_short(channelNum);
           // The parameter string is sent unchanged after the number.
           __os.write_wstring(channelParameter);
         StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setChannelType
  public void setChannelType(short channelNum, boolean channelType) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Here the channel type is a boolean, not a string, so the payload is two octets for the
      // short plus one for the flag, ignoring alignment padding.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setChannelType", true);
    
             // The channel number is written first.
             __os.write_short(channelNum);
           // The type flag follows as a single boolean octet.
           __os.write_boolean(channelType);
         StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setConfigType
  public void setConfigType(String configType) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // One wide-string argument; getConfigType reads the matching value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setConfigType", true);
    
              // The type string is sent exactly as the caller passed it.
              __os.write_wstring(configType);
            StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // Success is signalled only by a reply that carries no exception ID.
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setDescription
  public void setDescription(String description) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // One wide-string argument, sent after the request is opened.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setDescription", true);
    
              // The description text is sent as given, with no length or content check here.
              __os.write_wstring(description);
            StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // The void reply is only awaited, not decoded.
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setMaxBackupsetSizeAL
  public void setMaxBackupsetSizeAL(int maxBkupSetSzAL) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Integer setter; the value travels as a 32-bit IDL long.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setMaxBackupsetSizeAL", true);
    
             // For example, setMaxBackupsetSizeAL(2048) sends the 32-bit value 2048, and
             // getMaxBackupsetSizeAL reads an IDL long of the same width.
             __os.write_long(maxBkupSetSzAL);
           StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         // No range check happens here; limits on the value are enforced by the server, if at all.
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setMaxBackupsetSizeDF
  public void setMaxBackupsetSizeDF(int maxBkupSetSzDF) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // DF counterpart of setMaxBackupsetSizeAL, sent under its own operation name.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setMaxBackupsetSizeDF", true);
    
             // Written as a 32-bit IDL long, so any Java int is carried unchanged.
             __os.write_long(maxBkupSetSzDF);
           StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setMaxFilesPersetAL
  public void setMaxFilesPersetAL(int maxFiles) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Integer setter for the AL file-count limit.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setMaxFilesPersetAL", true);
    
             // A zero or negative count is sent as is; nothing here rejects it before it reaches
             // the server.
             __os.write_long(maxFiles);
           StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setMaxFilesPersetDF
  public void setMaxFilesPersetDF(int maxFiles) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // DF counterpart of setMaxFilesPersetAL.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setMaxFilesPersetDF", true);
    
             // Encoded as a 32-bit IDL long.
             __os.write_long(maxFiles);
           StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setNewRCTriplet
  public void setNewRCTriplet(String newRCTriplet) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Single wide-string setter; getNewRCTriplet reads the matching value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setNewRCTriplet", true);
    
              // The triplet is sent as one string; splitting it into parts is not done on this
              // side.
              __os.write_wstring(newRCTriplet);
            StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setNsrServer
  public void setNsrServer(String nsrServer) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Single wide-string setter for the server name.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setNsrServer", true);
    
              // Sent exactly as the caller passed it.
              __os.write_wstring(nsrServer);
            StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setOverrideCredentials
  public void setOverrideCredentials(boolean overrideCredentials) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Boolean setter; getOverrideCredentials reads the matching value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setOverrideCredentials", true);
    
             // The flag is written as a single boolean octet.
             __os.write_boolean(overrideCredentials);
           StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setOverrideRManDef
  public void setOverrideRManDef(boolean overrideRManDef) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Boolean setter; isOverrideRManDef reads the matching value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setOverrideRManDef", true);
    
             // Written as one boolean octet, the only argument.
             __os.write_boolean(overrideRManDef);
           StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setOwner
  public void setOwner(String owner) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Single wide-string setter; getOwner reads the matching value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setOwner", true);
    
              // The owner string is sent unchanged.
              __os.write_wstring(owner);
            StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setPermission
  public void setPermission(String permission) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Single wide-string setter; getPermission reads the matching value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setPermission", true);
    
              // The permission text is sent as given; its format is defined by the server.
              __os.write_wstring(permission);
            StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setPrefCredTNSAddress
  public void setPrefCredTNSAddress(String prefCredTNSAddress) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Has no matching getter in this interface; the address is only ever written.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setPrefCredTNSAddress", true);
    
              // The address string is sent unchanged as a wide string.
              __os.write_wstring(prefCredTNSAddress);
            StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setPrefPassword
  public void setPrefPassword(String prefPassword) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Single wide-string setter; getPrefPassword reads the matching value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setPrefPassword", true);
    
              // The value goes into the request stream with no transformation on this side.
              __os.write_wstring(prefPassword);
            StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setPrefUsername
  public void setPrefUsername(String preferredUsername) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Single wide-string setter; getPrefUsername reads the matching value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setPrefUsername", true);
    
              // Sent exactly as the caller passed it.
              __os.write_wstring(preferredUsername);
            StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setProxyUsage
  public void setProxyUsage(String proxyUsage) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Single wide-string setter; getProxyUsage reads the matching value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setProxyUsage", true);
    
              // The usage text is sent unchanged.
              __os.write_wstring(proxyUsage);
            StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setRCPassword
  public void setRCPassword(String rcPassword) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Single wide-string setter; getRCPassword reads the matching value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setRCPassword", true);
    
              // Written into the request as a plain wide string.
              __os.write_wstring(rcPassword);
            StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setRCService
  public void setRCService(String rcService) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Single wide-string setter; getRCService reads the matching value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setRCService", true);
    
              // The service text is sent unchanged.
              __os.write_wstring(rcService);
            StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setRCTNSAddress
  public void setRCTNSAddress(String tnsAddress) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Like setPrefCredTNSAddress, this is write-only: no getter for the address appears in the
      // interface.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setRCTNSAddress", true);
    
              // The address is sent as one wide string.
              __os.write_wstring(tnsAddress);
            StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setRCUsername
  public void setRCUsername(String rcUsername) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Single wide-string setter; getRCUsername reads the matching value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setRCUsername", true);
    
              // The username is sent unchanged.
              __os.write_wstring(rcUsername);
            StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setRemoteBackup
  public void setRemoteBackup(boolean remoteBackup) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Boolean setter; getRemoteBackup reads the matching value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setRemoteBackup", true);
    
             // Written as a single boolean octet.
             __os.write_boolean(remoteBackup);
           StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setSavedDatabaseModeArchivelog
  public void setSavedDatabaseModeArchivelog(boolean dbmode)
  {
    while (true) {
      OutputStream __os = null;
      // Void setter with no declared exception, so it passes a null holder and has no exception-ID
      // branch.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setSavedDatabaseModeArchivelog", true);
    
            // The mode flag is the only argument, sent as one boolean octet.
            __os.write_boolean(dbmode);
            try {
         // The reply is awaited but not decoded; a system exception other than TRANSIENT ends the
         // call.
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         // Any reply counts as completion, because the stream carries nothing to read.
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setSavedDatabaseState
  public void setSavedDatabaseState(String dbState)
  {
    while (true) {
      OutputStream __os = null;
      // Void setter without an exception holder; getSavedDatabaseState reads the matching value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setSavedDatabaseState", true);
    
            // The state string is sent unchanged as a wide string.
            __os.write_wstring(dbState);
            try {
         // Only TRANSIENT leads to another send; any other failure reaches the caller.
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setTargetNodeName
  public void setTargetNodeName(String targetNode)
  {
    while (true) {
      OutputStream __os = null;
      // Write-only wide-string setter without a declared exception; no getter for the node name
      // appears in this interface.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setTargetNodeName", true);
    
            // The node name is sent exactly as passed.
            __os.write_wstring(targetNode);
            try {
         // The reply is awaited only so the call returns after the server has answered.
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setUseBackupsetSizeAL
  public void setUseBackupsetSizeAL(boolean bkupSetSzAL) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Boolean setter paired with isUseBackupsetSizeAL; the size itself is set through
      // setMaxBackupsetSizeAL.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setUseBackupsetSizeAL", true);
    
             // Written as a single boolean octet.
             __os.write_boolean(bkupSetSzAL);
           StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setUseBackupsetSizeDF
  public void setUseBackupsetSizeDF(boolean bkupSetSzDF) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // DF counterpart of setUseBackupsetSizeAL.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setUseBackupsetSizeDF", true);
    
             // Written as a single boolean octet.
             __os.write_boolean(bkupSetSzDF);
           StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setUseFilesPersetAL
  public void setUseFilesPersetAL(boolean useFilesPersetAL) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Boolean setter paired with isUseFilesPersetAL; the count itself is set through
      // setMaxFilesPersetAL.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setUseFilesPersetAL", true);
    
             // Written as a single boolean octet.
             __os.write_boolean(useFilesPersetAL);
           StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setUseFilesPersetDF
  public void setUseFilesPersetDF(boolean useFilesPersetDF) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // DF counterpart of setUseFilesPersetAL.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setUseFilesPersetDF", true);
    
             // Written as a single boolean octet.
             __os.write_boolean(useFilesPersetDF);
           StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setUseNewRC
  public void setUseNewRC(boolean useNewRC) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Boolean setter paired with isUseNewRC.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setUseNewRC", true);
    
             // The flag is the only argument.
             __os.write_boolean(useNewRC);
           StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setUseRC
  public void setUseRC(boolean useRC) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Boolean setter paired with isUseRC.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setUseRC", true);
    
             // The flag is written as one boolean octet.
             __os.write_boolean(useRC);
           StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setpFileBackupLocation
  public void setpFileBackupLocation(String backupLocation) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Single wide-string setter; getpFileBackupLocation reads the matching value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setpFileBackupLocation", true);
    
              // The location string is sent as given, with no path check here.
              __os.write_wstring(backupLocation);
            StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::setpFileSourceLocation
  public void setpFileSourceLocation(String sourceLocation) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream __os = null;
      // Single wide-string setter; getpFileSourceLocation reads the matching value.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setpFileSourceLocation", true);
    
              // The location string is sent unchanged.
              __os.write_wstring(sourceLocation);
            StringHolder _user_ex = new StringHolder();
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, _user_ex);
         if (_user_ex.value != null)
         {
            if (_user_ex.value.equals(VboInsufficientInitExceptionHelper.id()))
             {
               throw VboInsufficientInitExceptionHelper.read(__is);
            }
             else
            {
               throw new MARSHAL("Unexpected User Exception: " + _user_ex.value);
            }
         }
         
         return;
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::validateConfiguration
  public String validateConfiguration()
  {
    while (true) {
      OutputStream __os = null;
      // Takes no arguments and declares no exception; validation happens entirely on the server,
      // and its outcome comes back as text.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("validateConfiguration", true);
    
            
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         // The result string is returned unchanged; whether an empty string means success is
         // defined by the server, not checked here.
         return __is.read_wstring();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
  // Implementation of oracle::sysman::vbo::vbor::VborBackupConfig::validateRecoveryCatalog
  public int validateRecoveryCatalog()
  {
    while (true) {
      OutputStream __os = null;
      // Takes no arguments and declares no exception; the outcome comes back as a number instead
      // of text.
      __os = ((org.omg.CORBA.portable.ObjectImpl) this)._request("validateRecoveryCatalog", true);
    
            
      try {
         InputStream __is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(__os, null);
         // The result is an IDL long decoded to a Java int; the meaning of each value is defined
         // by the server, and this method returns it unchanged.
         return __is.read_long();
      } catch(org.omg.CORBA.TRANSIENT e) {
         continue;
      }
    }
	
  }
}
