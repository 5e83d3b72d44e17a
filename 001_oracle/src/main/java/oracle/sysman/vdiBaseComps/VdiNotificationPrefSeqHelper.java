/*
 * Marshals an array of preferences as a CORBA sequence: a long element count followed by each
 * element in the preference helper's encoding. type() wraps an unbounded sequence TypeCode in a
 * named alias, builds it once and caches it, so extract accepts only an Any tagged with this
 * alias. insert and extract pass the same bytes through an Any.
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
 * <p>Title: VdiNotification Pref Seq Helper </p>
 * <p>Description: VdiNotification Pref Seq Helper </p>
 */

public abstract class VdiNotificationPrefSeqHelper
{
  private static TypeCode _type;
  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VdiNotificationPref[] extract(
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
    return "IDL:oracle/sysman/vdiBaseComps/VdiNotificationPrefSeq:1.0";
  }

  public static void insert(
    Any that,
    VdiNotificationPref[] value
  )
  {
    OutputStream o = that.create_output_stream();
    write(o, value);

    that.read_value(o.create_input_stream(), type());
  }

  public static VdiNotificationPref[] read(
    InputStream ics
  )
  {
    int length;
    // For example, a count of 3 allocates three slots and reads three name/flag pairs, and a count
    // of 0 returns an empty array.
    length = ics.read_long();
    VdiNotificationPref[] value = new VdiNotificationPref[length];
    for(int i = 0; i < length; i++)
    {
      value[i] = VdiNotificationPrefHelper.read(ics);
    }

    return value;
  }

  public static TypeCode type()
  {
    if(_type == null)
    {
      TypeCode _tmpType;
      _tmpType = _orb().create_sequence_tc(0, VdiNotificationPrefHelper.type());

      // The alias gives the sequence its own repository id, and an Any tagged with a bare sequence
      // TypeCode does not compare equal to it.
      _type = _orb().create_alias_tc(id(), "VdiNotificationPrefSeq", _tmpType);

    }

    return _type;
  }

  public static void write(
    OutputStream ocs,
    VdiNotificationPref[] value
  )
  {
    // The array length is written as the count, so every element must be non-null.
    ocs.write_long(value.length);
    for(int i = 0; i < value.length; i++)
    {
      VdiNotificationPrefHelper.write(ocs, value[i]);
    }
  }
}
