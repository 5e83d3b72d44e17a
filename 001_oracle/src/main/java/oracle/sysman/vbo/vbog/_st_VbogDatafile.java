/*
 * Forwards each VbogDatafile operation to a remote object over CORBA, writing arguments into a
 * request stream and reading the typed reply. Every method has the same shape: open a request by
 * operation name, write any parameter, invoke, then either read the return value or turn a
 * reported user-exception repository id into the matching checked exception through its helper. An
 * id the method does not declare is raised as an unchecked MARSHAL. Apart from the shared
 * repository-id table the stub keeps no state, so calls need no set order on this side;
 * insufficient-init and validation failures are decided remotely and only relayed here.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboValidateExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// Client stub; every call is sent again for as long as the ORB reports TRANSIENT.
public class _st_VbogDatafile extends oracle.sysman.vbo._st_VboDBObject implements VbogDatafile {
   /**
    * Repository ids of the interfaces this stub stands for, most-derived first: VbogDatafile, then
    * its bases down to ServerObject. The array is static, so every instance shares it, and _ids
    * hands out this same array object.
    */
   private static String[] __ids = {
      "IDL:oracle/sysman/vbo/vbog/VbogDatafile:1.0",
      "IDL:oracle/sysman/vbo/VboDBObject:1.0",
      "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
   
   /**
    * Reports the repository ids this reference supports, as the CORBA ObjectImpl contract expects;
    * the type checks made through that contract accept any of the four ids listed above.
    */
   public String[] _ids() {
      return __ids;
   }
   
   /**
    * Reads the increment as an int. The steps below are repeated by every method in this class
    * that declares a user exception; only the operation name, the argument written, the exception
    * ids checked and the read call change.
    */
   public int getIncrement() throws oracle.sysman.vbo.VboInsufficientInitException {
      // The loop is left only by a return or by an exception other than TRANSIENT. A TRANSIENT
      // thrown inside the try is swallowed, and the whole request is rebuilt on the next pass,
      // with no retry limit and no delay.
      while(true) {
         // The true argument asks for a reply. Each pass builds the request from scratch rather
         // than reusing the stream handed to _invoke on the previous attempt.
         OutputStream out = _request("getIncrement", true);
         // Out-parameter for _invoke. It is left null on a normal reply and set to the repository
         // id of a user exception when the server raised one. A new holder on each pass keeps an
         // id from a failed attempt out of the next one.
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            // A non-null id means the reply stream holds an exception body instead of a return
            // value, so nothing may be read as an int on this path.
            if (userExString.value != null) {
               // Only VboInsufficientInitException is declared here, so its helper reads the
               // exception body from the same reply stream and the result is thrown as a checked
               // exception. Any other id becomes MARSHAL, which is not TRANSIENT and so ends the
               // loop instead of being retried.
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               // An IDL long is 32 bits and maps to a Java int, so read_long, not read_longlong,
               // matches the int return type.
               return in.read_long();
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Same flow as getIncrement. The reply is an IDL short read into a Java short, kept apart from
    * the increment value itself.
    */
   public short getIncrementUnit() throws oracle.sysman.vbo.VboInsufficientInitException {
      while(true) {
         OutputStream out = _request("getIncrementUnit", true);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return in.read_short();
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Reads the maximum size as an int. Its unit comes from getMaxSizeUnit, a separate remote call
    * with nothing in this stub tying the two replies together.
    */
   public int getMaxSize() throws oracle.sysman.vbo.VboInsufficientInitException {
      while(true) {
         OutputStream out = _request("getMaxSize", true);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return in.read_long();
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Companion unit of getMaxSize, read as a 16-bit short. The stub passes the number through
    * without checking its range.
    */
   public short getMaxSizeUnit() throws oracle.sysman.vbo.VboInsufficientInitException {
      while(true) {
         OutputStream out = _request("getMaxSizeUnit", true);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return in.read_short();
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Reads the size as an int. The matching unit needs its own round trip through getSizeUnit.
    */
   public int getSize() throws oracle.sysman.vbo.VboInsufficientInitException {
      while(true) {
         OutputStream out = _request("getSize", true);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return in.read_long();
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Unit paired with getSize, read as a short. The same pattern is used for the increment and
    * max-size units.
    */
   public short getSizeUnit() throws oracle.sysman.vbo.VboInsufficientInitException {
      while(true) {
         OutputStream out = _request("getSizeUnit", true);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return in.read_short();
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Returns the status as a raw int read off the reply. The stub does not check or map the value.
    */
   public int getStatus() throws oracle.sysman.vbo.VboInsufficientInitException {
      while(true) {
         OutputStream out = _request("getStatus", true);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return in.read_long();
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Same flow as getIncrement, with a string result.
    */
   public java.lang.String getTablespace() throws oracle.sysman.vbo.VboInsufficientInitException {
      while(true) {
         OutputStream out = _request("getTablespace", true);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               // The tablespace travels as an IDL wstring, the same type setTablespace writes, so
               // wide characters survive the round trip.
               return in.read_wstring();
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * The only operation here that declares VboInitFailureException instead of the
    * insufficient-init exception. Its helper is the one matched below.
    */
   public void initStatusFromDataSource() throws oracle.sysman.vbo.VboInitFailureException {
      while(true) {
         OutputStream out = _request("initStatusFromDataSource", true);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInitFailureExceptionHelper.id()))
                  throw VboInitFailureExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               // A successful reply carries no body for this void operation, so the stream is not
               // read.
               return;
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * No user exceptions are declared for this operation. So _invoke gets null instead of a holder,
    * and the boolean is read straight off the reply.
    */
   public boolean isArchivelogMode() {
      while(true) {
         OutputStream out = _request("isArchivelogMode", true);
         try {
            // With no holder there is no exception id to inspect. Only TRANSIENT is caught below;
            // anything else raised by the ORB leaves the method.
            InputStream in = _invoke(out, null);
            return in.read_boolean();
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Boolean getter following the getIncrement flow. It is paired with setAutoExtend.
    */
   public boolean isAutoExtend() throws oracle.sysman.vbo.VboInsufficientInitException {
      while(true) {
         OutputStream out = _request("isAutoExtend", true);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return in.read_boolean();
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Reads the online flag as a boolean. The value is paired with setOnline.
    */
   public boolean isOnline() throws oracle.sysman.vbo.VboInsufficientInitException {
      while(true) {
         OutputStream out = _request("isOnline", true);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return in.read_boolean();
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Reads the reuse flag as a boolean. The value is paired with setReuse.
    */
   public boolean isReuse() throws oracle.sysman.vbo.VboInsufficientInitException {
      while(true) {
         OutputStream out = _request("isReuse", true);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return in.read_boolean();
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Sends one int and declares no user exceptions, so null is passed as the holder. The request
    * still asks for a reply, so the call waits for the server before returning.
    */
   public void saveSelectiveState(int param0) {
      while(true) {
         OutputStream out = _request("saveSelectiveState", true);
         // The argument is written after _request and before _invoke. On a TRANSIENT retry it is
         // written again into the freshly built stream.
         out.write_long(param0);
         try {
            // The reply stream is not kept because a void operation without user exceptions has
            // nothing in it to read.
            _invoke(out, null);
            return;
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * One boolean argument. VboInsufficientInitException is the only user exception recognised.
    */
   public void setAutoExtend(boolean param0) throws oracle.sysman.vbo.VboInsufficientInitException {
      while(true) {
         OutputStream out = _request("setAutoExtend", true);
         out.write_boolean(param0);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return;
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Besides the insufficient-init case, the server can answer with VboValidateException, for
    * example when it rejects the value. Both ids are recognised below.
    */
   public void setIncrement(int param0) throws oracle.sysman.vbo.VboInsufficientInitException,
                                               oracle.sysman.vbo.VboValidateException {
      while(true) {
         OutputStream out = _request("setIncrement", true);
         out.write_long(param0);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               // The two ids are tested in turn. Because they differ, the order of the tests does
               // not change which exception is thrown. Any third id still becomes MARSHAL.
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else if (userExString.value.equals(VboValidateExceptionHelper.id()))
                  throw VboValidateExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return;
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Unit setter sent as an IDL short. It has the same two recognised exceptions as setIncrement.
    */
   public void setIncrementUnit(short param0) throws oracle.sysman.vbo.VboInsufficientInitException,
                                                     oracle.sysman.vbo.VboValidateException {
      while(true) {
         OutputStream out = _request("setIncrementUnit", true);
         // write_short matches the read_short in getIncrementUnit, so the two calls exchange the
         // same 16-bit value.
         out.write_short(param0);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else if (userExString.value.equals(VboValidateExceptionHelper.id()))
                  throw VboValidateExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return;
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Sends the maximum size as an IDL long and may be rejected remotely with VboValidateException.
    * The unit is set separately through setMaxSizeUnit.
    */
   public void setMaxSize(int param0) throws oracle.sysman.vbo.VboInsufficientInitException,
                                                   oracle.sysman.vbo.VboValidateException {
      while(true) {
         OutputStream out = _request("setMaxSize", true);
         out.write_long(param0);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else if (userExString.value.equals(VboValidateExceptionHelper.id()))
                  throw VboValidateExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return;
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Short unit for the maximum size. It has the same exception handling as setIncrementUnit.
    */
   public void setMaxSizeUnit(short param0) throws oracle.sysman.vbo.VboInsufficientInitException,
                                                   oracle.sysman.vbo.VboValidateException {
      while(true) {
         OutputStream out = _request("setMaxSizeUnit", true);
         out.write_short(param0);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else if (userExString.value.equals(VboValidateExceptionHelper.id()))
                  throw VboValidateExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return;
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Writes one boolean. Only the insufficient-init exception is mapped; any other id is raised as
    * MARSHAL.
    */
   public void setOnline(boolean param0) throws oracle.sysman.vbo.VboInsufficientInitException {
      while(true) {
         OutputStream out = _request("setOnline", true);
         out.write_boolean(param0);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return;
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Boolean setter built the same way as setOnline, for the reuse flag.
    */
   public void setReuse(boolean param0) throws oracle.sysman.vbo.VboInsufficientInitException {
      while(true) {
         OutputStream out = _request("setReuse", true);
         out.write_boolean(param0);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return;
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Sends the size as a 32-bit int. The server may answer with either declared user exception.
    */
   public void setSize(int param0) throws oracle.sysman.vbo.VboInsufficientInitException,
                                                   oracle.sysman.vbo.VboValidateException {
      while(true) {
         OutputStream out = _request("setSize", true);
         out.write_long(param0);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else if (userExString.value.equals(VboValidateExceptionHelper.id()))
                  throw VboValidateExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return;
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Unit companion of setSize, written as a short. Validation failures come back as
    * VboValidateException.
    */
   public void setSizeUnit(short param0) throws oracle.sysman.vbo.VboInsufficientInitException,
                                                   oracle.sysman.vbo.VboValidateException {
      while(true) {
         OutputStream out = _request("setSizeUnit", true);
         out.write_short(param0);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else if (userExString.value.equals(VboValidateExceptionHelper.id()))
                  throw VboValidateExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return;
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Sends the tablespace name. Only the insufficient-init exception is recognised for this
    * operation.
    */
   public void setTablespace(java.lang.String param0) throws oracle.sysman.vbo.VboInsufficientInitException {
      while(true) {
         OutputStream out = _request("setTablespace", true);
         // Written as an IDL wstring so the same value can be read back by getTablespace with
         // read_wstring.
         out.write_wstring(param0);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return;
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
   
   /**
    * Takes no arguments, and the only declared failure is VboValidateException, which is rebuilt
    * from the reply. A normal reply just returns.
    */
   public void validateFromClientSide() throws oracle.sysman.vbo.VboValidateException {
      while(true) {
         OutputStream out = _request("validateFromClientSide", true);
         StringHolder userExString = new StringHolder();
         try {
            InputStream in = _invoke(out, userExString);
            if (userExString.value != null) {
               if (userExString.value.equals(VboValidateExceptionHelper.id()))
                  throw VboValidateExceptionHelper.read(in);
               else
                  throw new MARSHAL("Unexpected User Exception: " + userExString.value);
            } else {
               return;
            }
         } catch (TRANSIENT ex) {
         }
      }
   }
}
