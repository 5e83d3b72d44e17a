/*
 * Marshals a VdiAddressedNotification as its nested notification, then a length-prefixed sequence
 * of addresses, then a domain wide string, delegating the nested parts to VdiNotificationHelper
 * and VdiAddressHelper. The TypeCode it builds reuses those helpers' TypeCodes, and read must
 * consume fields in exactly the order write emits them.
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

public abstract class VdiAddressedNotificationHelper {
   private static TypeCode _type = null;

   private static ORB _orb() {
      return ORB.init();
   }

   public static VdiAddressedNotification extract(Any any) {
      // The comparison covers the whole struct TypeCode, including the nested notification and
      // address types.
      if (!any.type().equal(type())) {
         throw new BAD_TYPECODE();
      } else {
         return read(any.create_input_stream());
      }
   }

   public static String id() {
      return "IDL:oracle/sysman/vdiBaseComps/VdiAddressedNotification:1.0";
   }

   public static void insert(Any any, VdiAddressedNotification notification) {
      OutputStream stream = any.create_output_stream();
      write(stream, notification);
      any.read_value(stream.create_input_stream(), type());
   }

   public static VdiAddressedNotification read(InputStream stream) {
      VdiAddressedNotification notification = new VdiAddressedNotification();
      notification.notification = VdiNotificationHelper.read(stream);
      // The sequence length comes first; for example a count of 2 is followed by two complete
      // address records before the domain string. A negative count makes the array allocation
      // throw.
      int count = stream.read_long();
      notification.addresses = new VdiAddress[count];

      for(int i = 0; i < count; ++i) {
         notification.addresses[i] = VdiAddressHelper.read(stream);
      }

      notification.domain = stream.read_wstring();
      return notification;
   }

   public static TypeCode type() {
      if (_type == null) {
         StructMember[] fields = new StructMember[3];
         fields[0] = new StructMember("notification", VdiNotificationHelper.type(), null);
         // A bound of 0 marks the sequence as unbounded.
         fields[1] = new StructMember("addresses", _orb().create_sequence_tc(0, VdiAddressHelper.type()), null);
         fields[2] = new StructMember("domain", _orb().get_primitive_tc(TCKind.tk_wstring), null);
         StructMember[] members = fields;
         _type = _orb().create_struct_tc(id(), "VdiAddressedNotification", members);
      }

      return _type;
   }

   public static void write(OutputStream stream, VdiAddressedNotification notification) {
      VdiNotificationHelper.write(stream, notification.notification);
      // The length goes out before the elements so read can size its array; an empty array writes
      // 0 and no address records.
      stream.write_long(notification.addresses.length);

      for(int i = 0; i < notification.addresses.length; ++i) {
         VdiAddressHelper.write(stream, notification.addresses[i]);
      }

      stream.write_wstring(notification.domain);
   }
}
