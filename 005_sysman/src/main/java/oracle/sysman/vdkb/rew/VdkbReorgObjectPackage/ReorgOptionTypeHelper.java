/*
 * Marshals ReorgOptionType as its int code, written with write_long and read back through
 * from_int. It also wraps the value in Any values that are checked against an enum TypeCode built
 * on first use and cached.
 */
package oracle.sysman.vdkb.rew.VdkbReorgObjectPackage;

public abstract class ReorgOptionTypeHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType extract(org.omg.CORBA.Any a)
  {
    // extract accepts only an Any that carries this enum TypeCode.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdkb/rew/VdkbReorgObject/ReorgOptionType:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // The member names follow the codes 0 to 3, so a new constant must go at the matching
      // position here.
      _type = _orb().create_enum_tc(id(), "ReorgOptionType", new String[] {"REORG_OPTION_UNKNOWN", "REORG_OPTION_SCHEMA", "REORG_OPTION_TBSP", "REORG_OPTION_MIGRATED"});
    }
    return _type;
  }

  public static oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType read(org.omg.CORBA.portable.InputStream in)
  {
    // An unknown code in the stream ends with BAD_PARAM from from_int.
    return oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType.from_int(in.read_long());
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType value)
  {
    out.write_long(value.value());
  }
}
