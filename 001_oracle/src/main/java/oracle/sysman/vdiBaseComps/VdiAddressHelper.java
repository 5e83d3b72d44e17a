/*
 * Converts VdiAddress structs to and from CORBA streams as two wide strings and a boolean, and
 * supplies the matching struct TypeCode so values can travel inside an Any. read and write must
 * keep the same field order: username, appName, then enhancedNotification.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdiAddressHelper {
   /**
    * Built once by type() and then returned to every caller.
    */
   private static TypeCode _type = null;

   private static ORB _orb() {
      return ORB.init();
   }

   /**
    * Fails with BAD_TYPECODE unless the Any's TypeCode equals this struct's TypeCode.
    */
   public static VdiAddress extract(Any any) {
      if (!any.type().equal(type())) {
         throw new BAD_TYPECODE();
      } else {
         return read(any.create_input_stream());
      }
   }

   public static String id() {
      return "IDL:oracle/sysman/vdiBaseComps/VdiAddress:1.0";
   }

   public static void insert(Any any, VdiAddress address) {
      OutputStream stream = any.create_output_stream();
      write(stream, address);
      // Feeds the freshly written bytes back into the Any along with the TypeCode, so the Any
      // carries both the data and its type.
      any.read_value(stream.create_input_stream(), type());
   }

   public static VdiAddress read(InputStream stream) {
      VdiAddress address = new VdiAddress();
      address.username = stream.read_wstring();
      address.appName = stream.read_wstring();
      address.enhancedNotification = stream.read_boolean();
      return address;
   }

   public static TypeCode type() {
      if (_type == null) {
         // Member names and kinds here must match read and write one for one; otherwise the
         // TypeCode describes a layout different from the bytes.
         StructMember[] fields = new StructMember[3];
         fields[0] = new StructMember("username", _orb().get_primitive_tc(TCKind.tk_wstring), null);
         fields[1] = new StructMember("appName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
         fields[2] = new StructMember("enhancedNotification", _orb().get_primitive_tc(TCKind.tk_boolean), null);
         StructMember[] members = fields;
         _type = _orb().create_struct_tc(id(), "VdiAddress", members);
      }

      return _type;
   }

   public static void write(OutputStream stream, VdiAddress address) {
      stream.write_wstring(address.username);
      stream.write_wstring(address.appName);
      stream.write_boolean(address.enhancedNotification);
   }
}
