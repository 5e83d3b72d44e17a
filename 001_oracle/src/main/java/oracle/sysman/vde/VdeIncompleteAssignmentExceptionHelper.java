/*
 * Turns the assignment-failure exception into CORBA stream data and back, and wraps it in and out
 * of Any values. Its two fields are a long numFailed and a wide-string reason. On the wire the
 * repository id comes first and the fields follow, so read can reject a stream that carries
 * another type. type() builds the matching exception type code once and caches it, and insert and
 * extract rely on it to tag and check the Any.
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

public abstract class VdeIncompleteAssignmentExceptionHelper
{
   /**
    * Holds the type code after its first construction in type(), so the ORB factory calls run only
    * once.
    */
   private static TypeCode _type;

   private static ORB _orb()
   {
      return ORB.init();
   }

   public static VdeIncompleteAssignmentException extract(Any any)
   {
      // An Any whose type code differs from this exception's ends in BAD_TYPECODE, and its stream
      // is never opened.
      if(!any.type().equal(type()))
      {
         throw new BAD_TYPECODE();
      }
      return read(any.create_input_stream());
   }

   public static String id()
   {
      return "IDL:oracle/sysman/vde/VdeIncompleteAssignmentException:1.0";
   }

   public static void insert(Any any, VdeIncompleteAssignmentException that)
   {
      OutputStream out = any.create_output_stream();
      write(out, that);
      // read_value copies the marshalled bytes into the Any and stamps it with this type code.
      any.read_value(out.create_input_stream(), type());
   }

   public static VdeIncompleteAssignmentException read(InputStream in)
   {
      if(!in.read_string().equals(id()))
      {
         throw new MARSHAL("Mismached repository id");
      }
      VdeIncompleteAssignmentException that = new VdeIncompleteAssignmentException();
      that.numFailed = in.read_long();
      that.reason = in.read_wstring();
      return that;
   }

   public static TypeCode type()
   {
      if(_type == null)
      {
         StructMember[] _members = new StructMember[2];

         _members[0] = new StructMember("numFailed", _orb().get_primitive_tc(TCKind.tk_long), null);
         _members[1] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);

         _type = _orb().create_exception_tc(id(), "VdeIncompleteAssignmentException", _members);
      }
      return _type;
   }

   public static void write(OutputStream out, VdeIncompleteAssignmentException that)
   {
      out.write_string(id());
      out.write_long(that.numFailed);
      out.write_wstring(that.reason);
   }
}
