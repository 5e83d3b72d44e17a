/*
 * Marshals VdiInvalidNameException as a CORBA user exception: the repository id string, then the
 * name as a wide string. read checks the leading id, and type() builds an exception TypeCode so
 * values can travel in an Any.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdiInvalidNameExceptionHelper {
   private static TypeCode _type = null;

   private static ORB _orb() {
      return ORB.init();
   }

   public static VdiInvalidNameException extract(Any any) {
      if (!any.type().equal(type())) {
         throw new BAD_TYPECODE();
      } else {
         return read(any.create_input_stream());
      }
   }

   public static String id() {
      return "IDL:oracle/sysman/vdiBaseComps/VdiInvalidNameException:1.0";
   }

   public static void insert(Any any, VdiInvalidNameException exception) {
      OutputStream stream = any.create_output_stream();
      write(stream, exception);
      any.read_value(stream.create_input_stream(), type());
   }

   public static VdiInvalidNameException read(InputStream stream) {
      // The id is consumed and compared before any field is read; a mismatch raises MARSHAL and
      // leaves the name unread.
      if (!stream.read_string().equals(id())) {
         throw new MARSHAL("Mismached repository id");
      } else {
         VdiInvalidNameException exception = new VdiInvalidNameException();
         exception.name = stream.read_wstring();
         return exception;
      }
   }

   public static TypeCode type() {
      if (_type == null) {
         StructMember[] fields = new StructMember[1];
         fields[0] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
         StructMember[] members = fields;
         // This is an exception TypeCode rather than a struct, and it lists only the name member
         // because the id is not a field.
         _type = _orb().create_exception_tc(id(), "VdiInvalidNameException", members);
      }

      return _type;
   }

   public static void write(OutputStream stream, VdiInvalidNameException exception) {
      // The id must come first so read can check it; without it the name would be read as the id.
      stream.write_string(id());
      stream.write_wstring(exception.name);
   }
}
