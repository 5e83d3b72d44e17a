/*
 * Client-side CORBA proxy for a remote grantee: each method sends one named operation and decodes
 * the reply. The list methods return arrays of column, consumer group, object, role, system or XDB
 * resource entries. The grant and revoke methods, and objGranteePrivEnabled, send one value and
 * return nothing. Two checks return a boolean. The methods that declare
 * VboInsufficientInitException share one pattern: build a request, invoke it, turn a reported
 * exception id into that exception or into MARSHAL, and start over with a new request on
 * TRANSIENT.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv;

/**
 * Declares no instance fields; the remote reference, _request and _invoke come from the
 * superclass. The string passed to _request is what names the remote operation, so renaming a Java
 * method here does not change which operation is called.
 */
public class _st_VboyGrantee extends oracle.sysman.vbo._st_VboDBObject implements oracle.sysman.vbo.vboy.VboyGrantee{

      /**
       * Repository ids this proxy reports through _ids, starting with VboyGrantee and followed by
       * VboDBObject, VboObject and ServerObject. The ORB's type checks such as _is_a compare
       * against this list, so an id missing here makes narrowing to that type fail.
       */
      private static String __ids[] = {"IDL:oracle/sysman/vbo/vboy/VboyGrantee:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

 /**
  * Takes no argument, so the request carries only the operation name, and the generated array
  * helper decodes the whole reply body.
  */
 public VboyColumnPriv[] getAllGrantedColumnPrivs() throws VboInsufficientInitException {
    // Passing true asks for a reply; without one there would be no InputStream to read the array
    // from. Only the TRANSIENT catch below continues the loop, and every other path returns or
    // throws.
    try {while(true){ org.omg.CORBA.portable.OutputStream _os = _request("getAllGrantedColumnPrivs",true);
      // The code treats a null holder value after _invoke as a normal reply and a non-null value
      // as the repository id of an exception the server raised.
      org.omg.CORBA.StringHolder _sh = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        // One stream serves two roles: it carries the result on success, and it carries the
        // exception's fields when _sh is set, which is why the exception is read from _in below.
        _in = _invoke(_os,_sh);
        if(_sh.value!=null) {
          // Only VboInsufficientInitException matches the throws clause. Any other id becomes
          // MARSHAL, which is unchecked and still reaches the caller. For example, a holder equal
          // to the helper's id rethrows that exception with its fields taken from _in.
          if(_sh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_sh.value);
        }
        // Reached only on a normal reply. A TRANSIENT thrown by _invoke skips this line and is
        // caught below, and the loop builds and sends the request again. There is no count or
        // delay, so the caller stays in this method until some attempt completes or fails with
        // another exception.
        return oracle.sysman.vbo.vboy.VboyGranteePackage.ArrayOfVboyColumnPrivHelper.read(_in);
      } catch(org.omg.CORBA.TRANSIENT _e) { continue; }
    }

    }  finally {
    }
  }

 /**
  * Same round trip as getAllGrantedColumnPrivs; only the operation name and the array helper
  * differ.
  */
 public VboyConsumerGroupPriv[] getAllGrantedConsumerGroupPrivs() throws VboInsufficientInitException {
    try {while(true){ org.omg.CORBA.portable.OutputStream _os = _request("getAllGrantedConsumerGroupPrivs",true);
      org.omg.CORBA.StringHolder _sh = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_os,_sh);
        if(_sh.value!=null) {
          if(_sh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_sh.value);
        }
        // Decoded with the consumer group array helper, which must match the element type the
        // server wrote or the stream is misread.
        return oracle.sysman.vbo.vboy.VboyGranteePackage.ArrayOfVboyConsumerGroupPrivHelper.read(_in);
      } catch(org.omg.CORBA.TRANSIENT _e) { continue; }
    }

    }  finally {
    }
  }

 /**
  * Same no-argument read pattern, for object privileges.
  */
 public VboyObjPriv[] getAllGrantedObjPrivs() throws VboInsufficientInitException {
    try {while(true){ org.omg.CORBA.portable.OutputStream _os = _request("getAllGrantedObjPrivs",true);
      org.omg.CORBA.StringHolder _sh = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_os,_sh);
        if(_sh.value!=null) {
          if(_sh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_sh.value);
        }
        // Object privilege array helper; it reads the same element type that grantObjPriv and
        // revokeObjPriv write one at a time.
        return oracle.sysman.vbo.vboy.VboyGranteePackage.ArrayOfVboyObjPrivHelper.read(_in);
      } catch(org.omg.CORBA.TRANSIENT _e) { continue; }
    }

    }  finally {
    }
  }

 /**
  * Same no-argument read pattern, for granted roles.
  */
 public VboyRoleItem[] getAllGrantedRoles() throws VboInsufficientInitException {
    try {while(true){ org.omg.CORBA.portable.OutputStream _os = _request("getAllGrantedRoles",true);
      org.omg.CORBA.StringHolder _sh = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_os,_sh);
        if(_sh.value!=null) {
          if(_sh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_sh.value);
        }
        return oracle.sysman.vbo.vboy.VboyGranteePackage.ArrayOfVboyRoleItemHelper.read(_in);
      } catch(org.omg.CORBA.TRANSIENT _e) { continue; }
    }

    }  finally {
     }
   }

 /**
  * Same no-argument read pattern, for system privileges.
  */
 public VboySysPriv[] getAllGrantedSysPrivs() throws VboInsufficientInitException {
    try {while(true){ org.omg.CORBA.portable.OutputStream _os = _request("getAllGrantedSysPrivs",true);
      org.omg.CORBA.StringHolder _sh = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_os,_sh);
        if(_sh.value!=null) {
          if(_sh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_sh.value);
        }
        return oracle.sysman.vbo.vboy.VboyGranteePackage.ArrayOfVboySysPrivHelper.read(_in);
      } catch(org.omg.CORBA.TRANSIENT _e) { continue; }
    }

    }  finally {
     }
   }

 /**
  * Same no-argument read pattern, for XDB resource privileges.
  */
 public VboyXDBResPriv[] getAllGrantedXDBResPrivs() throws VboInsufficientInitException {
    try {while(true){ org.omg.CORBA.portable.OutputStream _os = _request("getAllGrantedXDBResPrivs",true);
      org.omg.CORBA.StringHolder _sh = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_os,_sh);
        if(_sh.value!=null) {
          if(_sh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_sh.value);
        }
        return oracle.sysman.vbo.vboy.VboyGranteePackage.ArrayOfVboyXDBResPrivHelper.read(_in);
      } catch(org.omg.CORBA.TRANSIENT _e) { continue; }
    }

    }  finally {
      }
}

 /**
  * Form that carries an argument: the value is written after the operation header and before
  * _invoke. On a TRANSIENT retry it is written again into a fresh stream from _request rather than
  * reusing the spent one.
  */
 public void grantColumnPriv(VboyColumnPriv aVboyColumnPriv) throws VboInsufficientInitException {
    try {	while(true){
				org.omg.CORBA.portable.OutputStream _os = _request("grantColumnPriv",true);
				// Must come before _invoke, because only what is in _os when it is invoked is
				// sent.
				oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPrivHelper.write(_os,aVboyColumnPriv);
				org.omg.CORBA.StringHolder _sh = new org.omg.CORBA.StringHolder();
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					_in = _invoke(_os,_sh);
					if(_sh.value!=null) {
						if(_sh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
						else
							throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_sh.value);
					}
					// The reply is void, so nothing is read from _in on success.
					return ;
				} catch(org.omg.CORBA.TRANSIENT _e) { continue; }
    	}
    }  finally {
 }
}

 /**
  * Same as grantColumnPriv, but the consumer group helper marshals the argument.
  */
 public void grantConsumerGroupPriv(VboyConsumerGroupPriv aVboyConsumerGroupPriv) throws VboInsufficientInitException {
    try {  while(true){
				org.omg.CORBA.portable.OutputStream _os = _request("grantConsumerGroupPriv",true);
				oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPrivHelper.write(_os,aVboyConsumerGroupPriv);
				org.omg.CORBA.StringHolder _sh = new org.omg.CORBA.StringHolder();
				org.omg.CORBA.portable.InputStream _in = null;
					try {
   						_in = _invoke(_os,_sh);
						if(_sh.value!=null) {
							if(_sh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
							else
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_sh.value);
						}
						return ;
					} catch(org.omg.CORBA.TRANSIENT _e) { continue; }
       }
    }    finally {
   }
 }

 /**
  * Same as grantColumnPriv, but the object privilege helper marshals the argument.
  */
 public void grantObjPriv(VboyObjPriv aVboyObjPriv) throws VboInsufficientInitException {
    try {       while(true){
				org.omg.CORBA.portable.OutputStream _os = _request("grantObjPriv",true);
				oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPrivHelper.write(_os,aVboyObjPriv);
				org.omg.CORBA.StringHolder _sh = new org.omg.CORBA.StringHolder();
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					_in = _invoke(_os,_sh);
					if(_sh.value!=null) {
						if(_sh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
						else
							throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_sh.value);
					}
				return ;
				} catch(org.omg.CORBA.TRANSIENT _e) { continue; }
    	}

    }  finally {
   }
 }

 /**
  * Same as grantColumnPriv, but the role item helper marshals the argument.
  */
 public void grantRoleItem(VboyRoleItem aVboyRoleItem) throws VboInsufficientInitException {
    try {       while(true){
				org.omg.CORBA.portable.OutputStream _os = _request("grantRoleItem",true);
				oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItemHelper.write(_os,aVboyRoleItem);
				org.omg.CORBA.StringHolder _sh = new org.omg.CORBA.StringHolder();
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					_in = _invoke(_os,_sh);
					if(_sh.value!=null) {
						if(_sh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
						else
							throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_sh.value);
					}
					return ;
				} catch(org.omg.CORBA.TRANSIENT _e) { continue; }
	       }

    }  finally {
    }
 }

 /**
  * Same as grantColumnPriv, but the system privilege helper marshals the argument.
  */
 public void grantSysPriv(VboySysPriv aVboySysPriv) throws VboInsufficientInitException {
   try {
      while(true){
		org.omg.CORBA.portable.OutputStream _os = _request("grantSysPriv",true);
		oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPrivHelper.write(_os,aVboySysPriv);
		org.omg.CORBA.StringHolder _sh = new org.omg.CORBA.StringHolder();
		org.omg.CORBA.portable.InputStream _in = null;
		try {  _in = _invoke(_os,_sh);
			if(_sh.value!=null) {
				if(_sh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
				else
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_sh.value);}
			return ;
			} catch(org.omg.CORBA.TRANSIENT _e) { continue; }
    }

   }  finally {
    }
  }

 /**
  * Same as grantColumnPriv, but the XDB resource privilege helper marshals the argument.
  */
 public void grantXDBResPriv(VboyXDBResPriv aVboyXDBResPriv) throws VboInsufficientInitException {
    try {       while(true){
					org.omg.CORBA.portable.OutputStream _os = _request("grantXDBResPriv",true);
					oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPrivHelper.write(_os,aVboyXDBResPriv);
					org.omg.CORBA.StringHolder _sh = new org.omg.CORBA.StringHolder();
					org.omg.CORBA.portable.InputStream _in = null;
					try { _in = _invoke(_os,_sh);
							if(_sh.value!=null) {
								if(_sh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
									throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
								else
									throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_sh.value);
							}
							return ;
						 } catch(org.omg.CORBA.TRANSIENT _e) { continue; }
 	    	}

    }  finally {
    }
  }

 /**
  * Declares no checked exception and passes null instead of a holder, so no exception id is
  * examined. The reply is read directly as one boolean, and TRANSIENT still triggers a full resend
  * that writes resName again.
  */
 public boolean hasXDBWriteAclPriv(java.lang.String resName) {
    try {       while(true){ org.omg.CORBA.portable.OutputStream _os = _request("hasXDBWriteAclPriv",true);
	// resName is sent as a wide string, so the server's parameter must be declared as wstring, not
	// string.
	_os.write_wstring(resName);
    org.omg.CORBA.portable.InputStream _in = null;
      try {
        // A null holder means this call never takes the user exception branch that the other
        // methods use.
        _in = _invoke(_os,null);
        return _in.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT _e) { continue; }
    }

    }  finally {
      }
}

 /**
  * Same shape as hasXDBWriteAclPriv with no argument written; the reply is a single boolean.
  */
 public boolean isVerWkspcInstalled() {
    try {       while(true){ org.omg.CORBA.portable.OutputStream _os = _request("isVerWkspcInstalled",true);
    org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_os,null);
        // Reads exactly one boolean, which must be the whole reply body for this operation.
        return _in.read_boolean();
      } catch(org.omg.CORBA.TRANSIENT _e) { continue; }
    }

    }  finally {
      }
  }

 /**
  * Sends one object privilege with the same helper as grantObjPriv and returns void, so the caller
  * learns the outcome only through an exception or a normal return.
  */
 public void objGranteePrivEnabled(VboyObjPriv aVboyObjPriv) throws VboInsufficientInitException {
    try {       while(true){
				org.omg.CORBA.portable.OutputStream _os = _request("objGranteePrivEnabled",true);
				oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPrivHelper.write(_os,aVboyObjPriv);
				org.omg.CORBA.StringHolder _sh = new org.omg.CORBA.StringHolder();
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					_in = _invoke(_os,_sh);
					if(_sh.value!=null) {
						if(_sh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
						else
							throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_sh.value);
					}
					return ;
				} catch(org.omg.CORBA.TRANSIENT _e) { continue; }
       }

    }  finally {
    }
	}

 /**
  * Mirror of grantColumnPriv: the same helper writes the same type and only the operation name
  * differs, so a grant and a revoke of one value send identical bodies.
  */
 public void revokeColumnPriv(VboyColumnPriv aVboyColumnPriv) throws VboInsufficientInitException {
    try {

				       while(true){
				org.omg.CORBA.portable.OutputStream _os = _request("revokeColumnPriv",true);
				oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPrivHelper.write(_os,aVboyColumnPriv);
				org.omg.CORBA.StringHolder _sh = new org.omg.CORBA.StringHolder();
				org.omg.CORBA.portable.InputStream _in = null;
				try {


					_in = _invoke(_os,_sh);
					if(_sh.value!=null) {
						if(_sh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
						else
							throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_sh.value);
					}
					return ;
				} catch(org.omg.CORBA.TRANSIENT _e) { continue; }
    	}

    }  finally {
    }
	}

 /**
  * Mirror of grantConsumerGroupPriv with the revoke operation name.
  */
 public void revokeConsumerGroupPriv(VboyConsumerGroupPriv aVboyConsumerGroupPriv) throws VboInsufficientInitException {
    try {       while(true){
					org.omg.CORBA.portable.OutputStream _os = _request("revokeConsumerGroupPriv",true);
					oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPrivHelper.write(_os,aVboyConsumerGroupPriv);
					org.omg.CORBA.StringHolder _sh = new org.omg.CORBA.StringHolder();
					org.omg.CORBA.portable.InputStream _in = null;
					try { _in = _invoke(_os,_sh);
						if(_sh.value!=null) {
							if(_sh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
							else
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_sh.value);
						}
						return ;
					} catch(org.omg.CORBA.TRANSIENT _e) { continue; }
    	}

    }  finally {
    }
	}

 /**
  * Mirror of grantObjPriv with the revoke operation name.
  */
 public void revokeObjPriv(VboyObjPriv aVboyObjPriv) throws VboInsufficientInitException {
    try {       while(true){
				org.omg.CORBA.portable.OutputStream _os = _request("revokeObjPriv",true);
				oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPrivHelper.write(_os,aVboyObjPriv);
				org.omg.CORBA.StringHolder _sh = new org.omg.CORBA.StringHolder();
				org.omg.CORBA.portable.InputStream _in = null;
				try {

					_in = _invoke(_os,_sh);
					if(_sh.value!=null) {
						if(_sh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
						else
							throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_sh.value);
					}
				return ;
				} catch(org.omg.CORBA.TRANSIENT _e) { continue; }
	    	}

    }  finally {
    }
}

 /**
  * Mirror of grantRoleItem with the revoke operation name.
  */
 public void revokeRoleItem(VboyRoleItem aVboyRoleItem) throws VboInsufficientInitException {
    try {       while(true){ org.omg.CORBA.portable.OutputStream _os = _request("revokeRoleItem",true);
				oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItemHelper.write(_os,aVboyRoleItem);
				org.omg.CORBA.StringHolder _sh = new org.omg.CORBA.StringHolder();
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					_in = _invoke(_os,_sh);
					if(_sh.value!=null) {
					if(_sh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_sh.value);
					}
					return ;
				} catch(org.omg.CORBA.TRANSIENT _e) { continue; }
    	}

    }  finally {


	}
	}

 /**
  * Mirror of grantSysPriv with the revoke operation name.
  */
 public void revokeSysPriv(VboySysPriv aVboySysPriv) throws VboInsufficientInitException {
    try {       while(true){
				org.omg.CORBA.portable.OutputStream _os = _request("revokeSysPriv",true);
				oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPrivHelper.write(_os,aVboySysPriv);
				org.omg.CORBA.StringHolder _sh = new org.omg.CORBA.StringHolder();
				org.omg.CORBA.portable.InputStream _in = null;
				try { _in = _invoke(_os,_sh);
						if(_sh.value!=null) {
							if(_sh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
							else
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_sh.value);
						}
						return ;
				    } catch(org.omg.CORBA.TRANSIENT _e) { continue; }
    	}

    }  finally {
    }
}

 /**
  * Mirror of grantXDBResPriv with the revoke operation name; a MARSHAL for an unexpected exception
  * id escapes the loop here as in the others.
  */
 public void revokeXDBResPriv(VboyXDBResPriv aVboyXDBResPriv) throws VboInsufficientInitException {
    try {       while(true){
				org.omg.CORBA.portable.OutputStream _os = _request("revokeXDBResPriv",true);
				oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPrivHelper.write(_os,aVboyXDBResPriv);
				org.omg.CORBA.StringHolder _sh = new org.omg.CORBA.StringHolder();
				org.omg.CORBA.portable.InputStream _in = null;
				try {   _in = _invoke(_os,_sh);
						if(_sh.value!=null) {
							if(_sh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
							else
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_sh.value);
						  }
						return ;
				} catch(org.omg.CORBA.TRANSIENT _e) { continue; }
    	}

    }  finally {


    }
	}

  /**
   * Returns the static array itself, not a copy, so every instance of this proxy shares the same
   * list.
   */
  public String[] _ids(){ return __ids;}

}
