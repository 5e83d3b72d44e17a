/*
 * Converts VbosTabColumn between Java objects, CORBA streams and Any values. write and read move
 * all twenty-three fields in one fixed order. type() describes the same members in that order as a
 * struct TypeCode built on first use and kept in a static field. insert and extract combine these
 * steps with an Any. Because the stream carries only values, write, read and type() must change
 * together.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

public abstract class VbosTabColumnHelper
{
  /**
   * Shared cache for the struct TypeCode; type() fills it once and returns it afterwards.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    // The argument-free ORB.init() yields the singleton ORB, which is used only to obtain
    // TypeCodes.
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn that)
  {
    // Marshals into a scratch stream, then loads the Any from it with type(), so the Any's value
    // and TypeCode are set in one step.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn extract(org.omg.CORBA.Any a)
  {
    // Refuses an Any holding any other type by throwing BAD_TYPECODE before a single field is
    // read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosTable/VbosTabColumn:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Twenty-three members: fifteen wide strings, three shorts at positions 3, 4 and 15, and
      // five booleans at positions 6, 12, 13, 14 and 16.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[23];
      _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("datatypeSchema", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("datatype", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("length", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _members[4] = new org.omg.CORBA.StructMember("precision", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _members[5] = new org.omg.CORBA.StructMember("datatypeRef", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[6] = new org.omg.CORBA.StructMember("allowNull", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[7] = new org.omg.CORBA.StructMember("defaultValue", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[8] = new org.omg.CORBA.StructMember("scopeSchema", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[9] = new org.omg.CORBA.StructMember("scopeTable", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[10] = new org.omg.CORBA.StructMember("comment", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[11] = new org.omg.CORBA.StructMember("lengthUnit", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[12] = new org.omg.CORBA.StructMember("isNew", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[13] = new org.omg.CORBA.StructMember("bXMLSchemaBased", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[14] = new org.omg.CORBA.StructMember("bXMLStoredAsCLOB", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[15] = new org.omg.CORBA.StructMember("ordinal", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _members[16] = new org.omg.CORBA.StructMember("unique", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[17] = new org.omg.CORBA.StructMember("checkCondition", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[18] = new org.omg.CORBA.StructMember("xmlSchemaOwner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[19] = new org.omg.CORBA.StructMember("xmlSchemaURL", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[20] = new org.omg.CORBA.StructMember("xmlSchemaElement", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[21] = new org.omg.CORBA.StructMember("columnName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[22] = new org.omg.CORBA.StructMember("tableName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbosTabColumn", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn read(org.omg.CORBA.portable.InputStream in)
  {
    // Reads in write's order, with the scalars interleaved among strings. For example, after
    // datatype come the two shorts, then datatypeRef, then the allowNull boolean, so each read
    // must match in kind as well as position.
    oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn value = new oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn();
    value.name = in.read_wstring();
    value.datatypeSchema = in.read_wstring();
    value.datatype = in.read_wstring();
    value.length = in.read_short();
    value.precision = in.read_short();
    value.datatypeRef = in.read_wstring();
    value.allowNull = in.read_boolean();
    value.defaultValue = in.read_wstring();
    value.scopeSchema = in.read_wstring();
    value.scopeTable = in.read_wstring();
    value.comment = in.read_wstring();
    value.lengthUnit = in.read_wstring();
    // These three consecutive booleans are isNew, bXMLSchemaBased and bXMLStoredAsCLOB. Reordering
    // them would silently swap the flags, since each one still reads as a valid boolean.
    value.isNew = in.read_boolean();
    value.bXMLSchemaBased = in.read_boolean();
    value.bXMLStoredAsCLOB = in.read_boolean();
    value.ordinal = in.read_short();
    value.unique = in.read_boolean();
    value.checkCondition = in.read_wstring();
    value.xmlSchemaOwner = in.read_wstring();
    value.xmlSchemaURL = in.read_wstring();
    value.xmlSchemaElement = in.read_wstring();
    value.columnName = in.read_wstring();
    value.tableName = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn value)
  {
    // Emits every field in declaration order. Each string field is passed to write_wstring as
    // held, so a freshly constructed column sends its empty-string defaults.
    out.write_wstring(value.name);
    out.write_wstring(value.datatypeSchema);
    out.write_wstring(value.datatype);
    out.write_short(value.length);
    out.write_short(value.precision);
    out.write_wstring(value.datatypeRef);
    out.write_boolean(value.allowNull);
    out.write_wstring(value.defaultValue);
    out.write_wstring(value.scopeSchema);
    out.write_wstring(value.scopeTable);
    out.write_wstring(value.comment);
    out.write_wstring(value.lengthUnit);
    out.write_boolean(value.isNew);
    out.write_boolean(value.bXMLSchemaBased);
    out.write_boolean(value.bXMLStoredAsCLOB);
    out.write_short(value.ordinal);
    out.write_boolean(value.unique);
    out.write_wstring(value.checkCondition);
    out.write_wstring(value.xmlSchemaOwner);
    out.write_wstring(value.xmlSchemaURL);
    out.write_wstring(value.xmlSchemaElement);
    out.write_wstring(value.columnName);
    out.write_wstring(value.tableName);
  }
}
