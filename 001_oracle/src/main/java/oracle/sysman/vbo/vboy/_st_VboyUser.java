/*
 * Client-side proxy for remote user-account operations: each method opens a request named after
 * the operation, writes its arguments to the output stream, invokes through the ORB, and then
 * either decodes the reply value or rethrows the one declared user exception. Every method follows
 * this same control path, so a change to the retry or exception mapping in one usually has to be
 * repeated in all of them. A TRANSIENT system exception restarts the whole call with a freshly
 * built request, while other system exceptions pass straight to the caller. The superclass
 * supplies the request machinery, and the repository ID list tells the ORB which remote interfaces
 * this reference supports.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.vboy.VboyUserPackage.ArrayOfVboyProxyUsersItemHelper;
import oracle.sysman.vbo.vboy.VboyUserPackage.ArrayOfVboyUserQuotaHelper;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Inherits the grantee operations from the grantee proxy and adds only the user-specific ones;
 * every method here depends on the superclass's _request to start a call.
 */
public class _st_VboyUser extends oracle.sysman.vbo.vboy._st_VboyGrantee implements oracle.sysman.vbo.vboy.VboyUser
{
  /**
   * Repository IDs for this interface and each interface it derives from, most specific first; the
   * ORB's type checks compare against these strings, so their spelling must match the interface
   * declarations exactly.
   */
  private static java.lang.String __ids[] = {
    "IDL:oracle/sysman/vbo/vboy/VboyUser:1.0",
    "IDL:oracle/sysman/vbo/vboy/VboyGrantee:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
  
  public java.lang.String[] _ids ()
  {
    // Returns the shared static array itself rather than a copy, so callers must not modify it, or
    // every instance of this proxy would report the changed IDs.
    return __ids;
  }
  
  /**
   * Sends one proxy-user item to the server; because the reply carries no value, success is simply
   * the absence of an exception id.
   */
  public void addProxyUser (oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem proxyUser) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      // Passing true asks for a reply, which lets the method wait for and inspect the outcome
      // before it returns; each pass through the loop builds a new request rather than reusing the
      // earlier stream.
      OutputStream _os = super._request ("addProxyUser", true);
      
      // The helper writes the item's fields in the order the server reads them, so this stream
      // layout is part of the wire contract.
      oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItemHelper.write (_os,proxyUser);
      
      // A new holder on each pass means the check below sees only this attempt's result.
      StringHolder _exception_id = new StringHolder(); 
      try {
        // The vendor ObjectImpl overload takes the holder: after it returns, null means a normal
        // reply, and a non-null value names a user exception whose body is waiting on the returned
        // stream.
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        // A void operation never reads the reply stream on success; it is read only to decode the
        // declared exception.
        if (_exception_id.value == null)
          return;
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        // Any exception id other than the declared one is reported as MARSHAL, which is not
        // TRANSIENT, so it leaves the retry loop and reaches the caller.
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        // Control returns to the top of the do loop, and because the condition is always true
        // there is no cap on how many times a TRANSIENT failure is retried.
        continue;
      }
    } while (true);
  }
  
  /**
   * Marshals the same item type as addProxyUser but under a different operation name, so the
   * server tells the two directions of the proxy relationship apart only by that name.
   */
  public void addUserProxiedFor (oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem proxyUser) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      // The operation string must match the server's operation name exactly; a misspelling reaches
      // the server as an unknown operation rather than failing here.
      OutputStream _os = super._request ("addUserProxiedFor", true);
      
      oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItemHelper.write (_os,proxyUser);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return;
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Sends a single quota structure and expects no value back, only the possible declared
   * exception.
   */
  public void changeUserQuota (oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota userQuota) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("changeUserQuota", true);
      
      // The quota helper determines the field order on the wire, which is the same layout
      // getAllUserQuota decodes for each array element.
      oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuotaHelper.write (_os,userQuota);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return;
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Takes no arguments, so the request carries nothing beyond the operation name.
   */
  public oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota[] getAllUserQuota () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("getAllUserQuota", true);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        // The sequence is decoded only when no exception id came back; otherwise the same stream
        // holds the exception body instead.
        if (_exception_id.value == null)
          return ArrayOfVboyUserQuotaHelper.read(_is);
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Returns the authentication type as a plain int and gives it no meaning here;
   * setAuthenticationType sends the same encoding.
   */
  public int getAuthenticationType () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("getAuthenticationType", true);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        // An IDL long maps to a 32-bit Java int, so every value the server sends fits without
        // truncation.
        if (_exception_id.value == null)
          return _is.read_long();
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Reads the default tablespace name as a wide string, the same encoding setDefaultTS writes.
   */
  public java.lang.String getDefaultTS () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("getDefaultTS", true);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        // The reply body is a single wide string, so nothing after it in the stream is consumed.
        if (_exception_id.value == null)
          return _is.read_wstring();
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Fetches the global identifier as a wide string; setGlobalIdentifier writes the same form.
   */
  public java.lang.String getGlobalIdentifier () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("getGlobalIdentifier", true);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return _is.read_wstring();
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Returns whatever string the server places in the reply; this proxy does not transform it.
   */
  public java.lang.String getPassword () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("getPassword", true);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return _is.read_wstring();
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Reads the profile name as a wide string, which pairs with setProfile.
   */
  public java.lang.String getProfile () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("getProfile", true);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return _is.read_wstring();
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Decodes an array of proxy-user items with the same helper that getUsersProxiedFor uses, so
   * both lists share one element layout.
   */
  public oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem[] getProxyUsers () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("getProxyUsers", true);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return ArrayOfVboyProxyUsersItemHelper.read(_is);
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Reads the temporary tablespace name as a wide string, which pairs with setTempTS.
   */
  public java.lang.String getTempTS () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("getTempTS", true);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return _is.read_wstring();
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Returns the opposite direction of the proxy relationship from getProxyUsers, using the same
   * array decoding.
   */
  public oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem[] getUsersProxiedFor () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("getUsersProxiedFor", true);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return ArrayOfVboyProxyUsersItemHelper.read(_is);
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Reads a single boolean reply; setLocked writes the same boolean encoding.
   */
  public boolean isLocked () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("isLocked", true);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return _is.read_boolean();
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Boolean reply; nothing in this proxy ties it to the confirmFlag sent by setPassword, so any
   * such link is made on the server.
   */
  public boolean isPasswordConfirmed () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("isPasswordConfirmed", true);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return _is.read_boolean();
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Reads the expiry state as one boolean, which pairs with setExpirePassword.
   */
  public boolean isPasswordExpired () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("isPasswordExpired", true);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return _is.read_boolean();
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Reads a boolean reply and has no matching setter here, so the flag can only be read through
   * this proxy.
   */
  public boolean isUnlimitedTablespace () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("isUnlimitedTablespace", true);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return _is.read_boolean();
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Mirrors addProxyUser, marshaling the same item so the server can find the entry to remove.
   */
  public void revokeProxyUser (oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem proxyUser) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("revokeProxyUser", true);
      
      oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItemHelper.write (_os,proxyUser);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return;
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Mirrors addUserProxiedFor with the same item encoding under the revoke operation name.
   */
  public void revokeUserProxiedFor (oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem proxyUser) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("revokeUserProxiedFor", true);
      
      oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItemHelper.write (_os,proxyUser);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return;
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * The int is written as an IDL long, so any Java int value is sent unchanged.
   */
  public void setAuthenticationType (int authenicationType) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("setAuthenticationType", true);
      
      _os.write_long(authenicationType);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return;
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Sends the tablespace name as a wide string, matching what getDefaultTS reads back.
   */
  public void setDefaultTS (java.lang.String defaultTS) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("setDefaultTS", true);
      
      _os.write_wstring(defaultTS);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return;
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Sends the flag as one boolean with no reply value; the state can be read back through
   * isPasswordExpired.
   */
  public void setExpirePassword (boolean value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("setExpirePassword", true);
      
      _os.write_boolean(value);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return;
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Sends the identifier as a wide string, matching getGlobalIdentifier.
   */
  public void setGlobalIdentifier (java.lang.String globalIdentifier) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("setGlobalIdentifier", true);
      
      _os.write_wstring(globalIdentifier);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return;
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * One boolean argument whose state is read back through isLocked.
   */
  public void setLocked (boolean value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("setLocked", true);
      
      _os.write_boolean(value);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return;
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * The only method in this class that sends two arguments; their order on the stream is part of
   * the contract with the server.
   */
  public void setPassword (java.lang.String password, boolean confirmFlag) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("setPassword", true);
      
      // The password goes first and the flag second; swapping these two writes would make the
      // server decode the stream wrongly.
      _os.write_wstring(password);
      _os.write_boolean(confirmFlag);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return;
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Sends the profile name as a wide string, read back by getProfile.
   */
  public void setProfile (java.lang.String profile) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("setProfile", true);
      
      _os.write_wstring(profile);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return;
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
  /**
   * Sends the temporary tablespace name as a wide string, read back by getTempTS; the retry and
   * exception handling are the same as in every other method here.
   */
  public void setTempTS (java.lang.String tempTS) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    /* Retry the request while the ORB reports TRANSIENT */
    do {
      OutputStream _os = super._request ("setTempTS", true);
      
      _os.write_wstring(tempTS);
      
      StringHolder _exception_id = new StringHolder(); 
      try {
        InputStream _is =
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke (_os, _exception_id);
        if (_exception_id.value == null)
          return;
        else if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT tr) {
        continue;
      }
    } while (true);
  }
  
}
