/*
 * Marshals the internal-error exception, whose only field is a wide-string reason, between CORBA
 * streams, Any values and Java objects. write puts the repository id before the reason, and read
 * requires that id before it reads the reason. type() caches a one-member exception type code, and
 * insert and extract use it to tag and check the Any around the same write and read steps.
 */
package oracle.sysman.vde;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdeInternalExceptionHelper
{
   /**
    * Cached exception type code. It stays null until the first call to type().
    */
   private static TypeCode _type;

   private static ORB _orb()
   {
      return ORB.init();
   }

   public static VdeInternalException extract(Any any)
   {
      if(!any.type().equal(type()))
      {
         // Thrown when the Any holds a value of any other type, before its stream is read.
         throw new BAD_TYPECODE();
      }
      return read(any.create_input_stream());
   }

   public static String id()
   {
      return "IDL:oracle/sysman/vde/VdeInternalException:1.0";
   }

   public static void insert(Any any, VdeInternalException that)
   {
      OutputStream out = any.create_output_stream();
      write(out, that);
      // The Any receives the freshly written bytes plus this type code, which later extract calls
      // compare against.
      any.read_value(out.create_input_stream(), type());
   }

   public static VdeInternalException read(InputStream in)
   {
      if(!in.read_string().equals(id()))
      {
         // A stream that does not begin with this exception's repository id is rejected here with
         // MARSHAL.
         throw new MARSHAL("Mismached repository id");
      }
      VdeInternalException that = new VdeInternalException();
      that.reason = in.read_wstring();
      return that;
   }

   public static TypeCode type()
   {
      if(_type == null)
      {
         StructMember[] _members = new StructMember[1];

         _members[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);

         _type = _orb().create_exception_tc(id(), "VdeInternalException", _members);
      }
      return _type;
   }

   public static void write(OutputStream out, VdeInternalException that)
   {
      out.write_string(id());
      out.write_wstring(that.reason);
   }
}
