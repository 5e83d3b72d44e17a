/*
 * Moves SetupOperationsNeeded values between CORBA streams, Any containers and a struct TypeCode.
 * write and read handle twelve members in one fixed order: six booleans, then the schema and table
 * string arrays, then four more booleans. The arrays are passed to stringSeqHelper. type()
 * describes the same twelve members and is cached in _type after its first call, while insert and
 * extract wrap write and read around an Any. All three sequences must stay in step.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

abstract public class SetupOperationsNeededHelper
{
  /**
   * Repository id that id() returns and that type() embeds in the struct TypeCode.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup/SetupOperationsNeeded:1.0";

  /**
   * Encodes the struct into a temporary output stream and lets the Any consume it as an input
   * stream paired with type(), so the Any keeps the encoded members rather than the Java object.
   */
  public static void insert (org.omg.CORBA.Any a, SetupOperationsNeeded that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  /**
   * Checks TypeCode equality before decoding and throws BAD_TYPECODE for an Any holding a
   * different type, so the twelve members are never read from unrelated data.
   */
  public static SetupOperationsNeeded extract (org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  /**
   * Holds the struct TypeCode once type() has built it; until then it is null.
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
      // Index i in both arrays describes the i-th member read and written below. Indices 0 to 5
      // and 8 to 11 are booleans, and 6 and 7 are the string sequences.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[12];
      org.omg.CORBA.TypeCode [] _tcOf_members = null;
      _tcOf_members = new org.omg.CORBA.TypeCode[12];

      _tcOf_members[0] = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members[0] = new org.omg.CORBA.StructMember("bCreateStrmadmin", _tcOf_members[0], null);

      _tcOf_members[1] = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members[1] = new org.omg.CORBA.StructMember("bGrantPrivileges", _tcOf_members[1], null);

      _tcOf_members[2] = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members[2] = new org.omg.CORBA.StructMember("bDropDBLink", _tcOf_members[2], null);

      _tcOf_members[3] = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members[3] = new org.omg.CORBA.StructMember("bCreateDBLink", _tcOf_members[3], null);

      _tcOf_members[4] = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members[4] = new org.omg.CORBA.StructMember("bCreateQueue", _tcOf_members[4], null);

      _tcOf_members[5] = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members[5] = new org.omg.CORBA.StructMember("bDBObjectSelected", _tcOf_members[5], null);

      // Bound 0 declares the sequence unbounded, so the schema list may hold any number of wide
      // strings, including none; index 7 uses the same form for tables.
      _tcOf_members[6] = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
      _members[6] = new org.omg.CORBA.StructMember("schemaObjectsSelected", _tcOf_members[6], null);

      _tcOf_members[7] = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
      _members[7] = new org.omg.CORBA.StructMember("tableObjectsSelected", _tcOf_members[7], null);

      _tcOf_members[8] = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members[8] = new org.omg.CORBA.StructMember("bTurnOnSupplementalLogging", _tcOf_members[8], null);

      _tcOf_members[9] = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members[9] = new org.omg.CORBA.StructMember("bSwitchLogFile", _tcOf_members[9], null);

      _tcOf_members[10] = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members[10] = new org.omg.CORBA.StructMember("bCreateLogMinerTS", _tcOf_members[10], null);

      _tcOf_members[11] = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members[11] = new org.omg.CORBA.StructMember("bSetLogMinerTS", _tcOf_members[11], null);

      // Combines the repository id from id(), the struct name and the twelve members; type() skips
      // this on every later call because _type is then set.
      _type = _orb().create_struct_tc(SetupOperationsNeededHelper.id(), "SetupOperationsNeeded", _members);
    }
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Creates a new object and fills it in exactly the order write emits, with both arrays decoded
   * by stringSeqHelper. If any read fails partway, the exception propagates and no object is
   * returned.
   */
  public static SetupOperationsNeeded read (org.omg.CORBA.portable.InputStream istream)
  {
    SetupOperationsNeeded value = new SetupOperationsNeeded();
    value.bCreateStrmadmin = istream.read_boolean();
    value.bGrantPrivileges = istream.read_boolean();
    value.bDropDBLink = istream.read_boolean();
    value.bCreateDBLink = istream.read_boolean();
    value.bCreateQueue = istream.read_boolean();
    value.bDBObjectSelected = istream.read_boolean();
    value.schemaObjectsSelected = stringSeqHelper.read(istream);
    value.tableObjectsSelected = stringSeqHelper.read(istream);
    value.bTurnOnSupplementalLogging = istream.read_boolean();
    value.bSwitchLogFile = istream.read_boolean();
    value.bCreateLogMinerTS = istream.read_boolean();
    value.bSetLogMinerTS = istream.read_boolean();
    return value;
  }

  /**
   * Emits the six leading flags, both arrays, then the trailing four flags. Changing this order
   * without making the same change in read and type() shifts every later member.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, SetupOperationsNeeded value)
  {
    ostream.write_boolean(value.bCreateStrmadmin);
    ostream.write_boolean(value.bGrantPrivileges);
    ostream.write_boolean(value.bDropDBLink);
    ostream.write_boolean(value.bCreateDBLink);
    ostream.write_boolean(value.bCreateQueue);
    ostream.write_boolean(value.bDBObjectSelected);
    // Schema objects precede table objects. Swapping these two lines would still decode without
    // error, since both are string sequences, but would silently exchange the two lists.
    stringSeqHelper.write(ostream, value.schemaObjectsSelected);
    stringSeqHelper.write(ostream, value.tableObjectsSelected);
    ostream.write_boolean(value.bTurnOnSupplementalLogging);
    ostream.write_boolean(value.bSwitchLogFile);
    ostream.write_boolean(value.bCreateLogMinerTS);
    ostream.write_boolean(value.bSetLogMinerTS);
  }

} // SetupOperationsNeededHelper
