/*
 * Marshals an array of notifications as a CORBA sequence: a long count, then each notification in
 * the notification helper's field order. type() names an unbounded sequence of the notification
 * TypeCode through an alias and caches it, and extract checks an Any against that alias before
 * reading. Each element carries its own nested attribute count, so one stream holds counts at two
 * levels.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *
 * <p>Title: VdiNotification Sequence Helper</p>
 * <p>Description: VdiNotification Sequence Helper </p>
 */

public abstract class VdiNotificationSequenceHelper
{
  private static TypeCode _type;
  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VdiNotification[] extract(
    Any that
  )
  {

    if(! that.type().equal(type()))
    {
      throw new BAD_TYPECODE();
    }
    return read(that.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdiBaseComps/VdiNotificationSequence:1.0";
  }

  public static void insert(
    Any that,
    VdiNotification[] value
  )
  {
    OutputStream o = that.create_output_stream();
    write(o, value);

    that.read_value(o.create_input_stream(), type());
  }

  public static VdiNotification[] read(
    InputStream ics
  )
  {
    int length;
    // A count of 2 reads two whole notifications, and each one ends with its own attrs count and
    // pairs.
    length = ics.read_long();
    VdiNotification[] value = new VdiNotification[length];
    for(int i = 0; i < length; i++)
    {
      value[i] = VdiNotificationHelper.read(ics);
    }

    return value;
  }

  public static TypeCode type()
  {
    if(_type == null)
    {
      TypeCode _tmpType;
      _tmpType = _orb().create_sequence_tc(0, VdiNotificationHelper.type());

      _type = _orb().create_alias_tc(id(), "VdiNotificationSequence", _tmpType);

    }

    return _type;
  }

  public static void write(
    OutputStream ocs,
    VdiNotification[] value
  )
  {
    // The count must equal the array length so that read stops after the last element.
    ocs.write_long(value.length);
    for(int i = 0; i < value.length; i++)
    {
      VdiNotificationHelper.write(ocs, value[i]);
    }
  }
}
