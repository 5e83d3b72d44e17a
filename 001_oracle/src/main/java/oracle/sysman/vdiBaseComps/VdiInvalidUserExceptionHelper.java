package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * This class helps to implement CORBA programs
 *
 * <p>The Helper is used by the ORB
 * when typecodes, IORs, Any's are read from or written into streams, and any other place the exception type
 * is used
 * @see VdiInvalidUserException
 *
 * <p>This is an internal object, programmers should not use this class
 *
 */

public abstract class VdiInvalidUserExceptionHelper {
   private static TypeCode _type;

   private static ORB _orb() {
      return ORB.init();
   }

   /**
    * extracts the object from the given Anay
    * @param a Any
    * @return VdiInvalidUserException object
    */
   public static VdiInvalidUserException extract(Any a) {
      // The Any must carry exactly this exception's TypeCode; any other content is rejected with
      // BAD_TYPECODE before a byte is read.
      if (!a.type().equal(type()))
         throw new BAD_TYPECODE();
      return read(a.create_input_stream());
   }

   /**
    * Returns the repository id
    */
   public static String id() {
      return "IDL:oracle/sysman/vdiBaseComps/VdiInvalidUserException:1.0";
   }

   /**
    * Inserts the given object into the given Any
    * @param a The Any
    * @param s The object
    */
   public static void insert(Any a, VdiInvalidUserException s) {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
      write(out, s);
      // The value is first encoded into a separate stream and then loaded into the Any together
      // with this type's TypeCode, so extract() will accept it later.
      a.read_value(out.create_input_stream(),type());
   }

   /**
    * Reads VdiInvalidUserException from given Stream and returns it
    * @param in The Stream
    * @return VdiInvalidUserException object
    */
   public static VdiInvalidUserException read(org.omg.CORBA.portable.InputStream in) {
      VdiInvalidUserException result = new VdiInvalidUserException();
      // The stream must begin with the repository id written by write(), followed by the username
      // as a wide string. Changing the order in write() requires the same change here.
      if (!in.read_string().equals(VdiInvalidUserExceptionHelper.id()))
         throw new MARSHAL("Mismached repository id");
      result.username = in.read_wstring();
      return result;
   }

   /**
    * Returns the Typecode
    */
   public static TypeCode type() {
      // The TypeCode is built once and cached. It holds one wide-string member, "username", which
      // matches what write() puts on the wire.
      if (_type == null) {
         StructMember _members[] = new StructMember[1];
         _members[0] = new StructMember("username",_orb().get_primitive_tc(TCKind.tk_wstring),null);
         _type = _orb().create_exception_tc(VdiInvalidUserExceptionHelper.id(),"VdiInvalidUserException",_members);
      }
      return _type;
   }

   /**
    * Writes the VdiInvalidUserException object into the given Stream
    * @param out The Stream
    * @param s The object
    */
   public static void write(org.omg.CORBA.portable.OutputStream out, VdiInvalidUserException s) {
      out.write_string(VdiInvalidUserExceptionHelper.id());
      out.write_wstring(s.username);
   }
}
