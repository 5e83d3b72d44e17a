/*
 * Converts VdrNoSuchTypeException to and from CORBA streams and Any values. write emits the
 * repository id and then strType as a wide string, and read checks that id before reading strType
 * back, so the two must keep the same order. insert and extract wrap them with the cached type
 * code.
 */
package oracle.sysman.vdrRegistry;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdrNoSuchTypeExceptionHelper
{
   /**
    * Filled by type() on its first call, then reused.
    */
   private static TypeCode _type = null;
   private static ORB _orb()
   {
      return ORB.init();
   }

   public static VdrNoSuchTypeException extract(Any any)
   {
      // Rejects an Any carrying any other type code before its stream is read.
      if (!any.type().equal(type()))
         throw new BAD_TYPECODE();
      return read(any.create_input_stream());
   }

   public static String id()
   {
      return "IDL:oracle/sysman/vdrRegistry/VdrNoSuchTypeException:1.0";
   }

   public static void insert(Any any, VdrNoSuchTypeException that)
   {
      OutputStream out = any.create_output_stream();
      write(out, that);
      // Reloads the just-written bytes into the Any, tagged with this exception's type code.
      any.read_value(out.create_input_stream(), type());
   }

   public static VdrNoSuchTypeException read(InputStream istream)
   {
      // Any other leading id fails with MARSHAL before strType is read.
      if (!istream.read_string().equals(id()))
         throw new MARSHAL("Mismached repository id");

      VdrNoSuchTypeException value = new VdrNoSuchTypeException();
      value.strType = istream.read_wstring();
      return value;
   }

   public static TypeCode type()
   {
      if (_type == null)
      {
         StructMember[] members = new StructMember[1];
         members[0] = new StructMember("strType", _orb().get_primitive_tc(TCKind.tk_wstring), null);
         _type = _orb().create_exception_tc(id(), "VdrNoSuchTypeException", members);
      }

      return _type;
   }

   public static void write(OutputStream ostream, VdrNoSuchTypeException value)
   {
      ostream.write_string(id());
      ostream.write_wstring(value.strType);
   }

}
