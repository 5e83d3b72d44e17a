/*
 * Converts DBLink values to and from CORBA streams and Any containers, and describes them with a
 * struct TypeCode. write and read handle the members in one fixed order (name, owner,
 * destDBServiceName, tnsDescriptor, dblinkStatus, bDropped) and pass the status to
 * DBLinkStatusHelper. insert and extract wrap those two around an Any, and type() builds the
 * matching TypeCode once and keeps it in _type. The member order in type(), read and write must
 * stay identical, or decoded values land in the wrong fields.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

abstract public class DBLinkHelper
{
  /**
   * Repository id returned by id() and placed in the struct TypeCode that extract compares
   * against.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup/DBLink:1.0";

  /**
   * Encodes the value into a scratch output stream, then has the Any read that data back as an
   * input stream tagged with type(), so the Any holds the encoded form rather than a reference to
   * the object.
   */
  public static void insert (org.omg.CORBA.Any a, DBLink that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  /**
   * Compares TypeCodes first and throws BAD_TYPECODE on a mismatch, so an Any carrying another
   * struct or an enum is never decoded as a DBLink.
   */
  public static DBLink extract (org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  /**
   * Cached struct TypeCode; it is null until the first call to type() fills it.
   */
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Six members whose kinds and order mirror read and write: four wide strings, the enum
      // TypeCode from DBLinkStatusHelper, then a boolean.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
      org.omg.CORBA.TypeCode [] _tcOf_members = null;
      _tcOf_members = new org.omg.CORBA.TypeCode[6];

      _tcOf_members[0] = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members[0] = new org.omg.CORBA.StructMember("name", _tcOf_members[0], null);

      _tcOf_members[1] = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members[1] = new org.omg.CORBA.StructMember("owner", _tcOf_members[1], null);

      _tcOf_members[2] = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members[2] = new org.omg.CORBA.StructMember("destDBServiceName", _tcOf_members[2], null);

      _tcOf_members[3] = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members[3] = new org.omg.CORBA.StructMember("tnsDescriptor", _tcOf_members[3], null);

      _tcOf_members[4] = DBLinkStatusHelper.type();
      _members[4] = new org.omg.CORBA.StructMember("dblinkStatus", _tcOf_members[4], null);

      _tcOf_members[5] = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members[5] = new org.omg.CORBA.StructMember("bDropped", _tcOf_members[5], null);

      _type = _orb().create_struct_tc(DBLinkHelper.id(), "DBLink", _members);
    }
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Decodes the fields strictly in the order write emits them; a status ordinal outside 0..3 makes
   * DBLinkStatusHelper.read throw BAD_PARAM through from_int.
   */
  public static DBLink read (org.omg.CORBA.portable.InputStream istream)
  {
    DBLink value = new DBLink();
    value.name = istream.read_wstring();
    value.owner = istream.read_wstring();
    value.destDBServiceName = istream.read_wstring();
    value.tnsDescriptor = istream.read_wstring();
    value.dblinkStatus = DBLinkStatusHelper.read(istream);
    value.bDropped = istream.read_boolean();
    return value;
  }

  /**
   * The status goes through DBLinkStatusHelper.write, which calls value() on it, so a null
   * dblinkStatus throws NullPointerException at that step.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, DBLink value)
  {
    ostream.write_wstring(value.name);
    ostream.write_wstring(value.owner);
    ostream.write_wstring(value.destDBServiceName);
    ostream.write_wstring(value.tnsDescriptor);
    DBLinkStatusHelper.write(ostream, value.dblinkStatus);
    ostream.write_boolean(value.bDropped);
  }

} // DBLinkHelper
