/*
 * Marshals arrays of DBLinkAttributes as an unbounded CORBA sequence aliased under the name
 * DBLinkAttributesSeq. On the stream a 32-bit element count comes first, followed by that many
 * structs, each handled by DBLinkAttributesHelper. read sizes the array from the count before
 * filling it. type() wraps the element TypeCode in a sequence and then an alias, and caches the
 * result.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

public abstract class DBLinkAttributesSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSetupWizObj/DBLinkAttributesSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // A bound of 0 in create_sequence_tc marks the sequence as unbounded.
      _type = _orb().create_alias_tc(id(), "DBLinkAttributesSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributesHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[] value;
    // The count comes straight from the stream: 0 gives an empty array, and a negative count makes
    // the allocation throw NegativeArraySizeException.
    int _l70 = in.read_long();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[_l70];
    for (int _i70 = 0; _i70 < _l70; _i70++)
    {
      value[_i70] = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributesHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[] value)
  {
    // The length prefix lets read allocate first; an array of 3 writes 3, then three structs in
    // index order.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributesHelper.write(out, value[_i0]);
    }
  }
}
