/*
 * Marshals VbosTabConstraint as a CORBA struct of thirty members in declaration order. The
 * storage-attribute and column-list members are handled by calling their helpers' type, read and
 * write at the matching positions, so their bytes sit inline in this struct's stream. insert
 * writes and then reloads the Any under type(). extract compares TypeCodes and then reads. read,
 * write and the member list in type() must keep the same order and kinds.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

public abstract class VbosTabConstraintHelper
{
  /**
   * Struct TypeCode cached after the first type() call. It embeds the two nested helpers'
   * TypeCodes.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint that)
  {
    // write marshals the whole constraint, nested structs included. read_value then stores those
    // bytes in the Any with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint extract(org.omg.CORBA.Any a)
  {
    // TypeCode.equal also compares the nested member TypeCodes, so an Any whose nested struct
    // layout differs is rejected with BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    // Repository id placed in this struct's TypeCode by type().
    return "IDL:oracle/sysman/vbo/vbos/VbosTable/VbosTabConstraint:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Thirty members, matching the thirty fields written by write and read by read.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[30];
      _members[0] = new org.omg.CORBA.StructMember("ordinal", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _members[1] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // The nested storage struct's TypeCode comes from VbosTabConsStorageAttributeHelper.type(),
      // which builds and caches its own copy on first use.
      _members[3] = new org.omg.CORBA.StructMember("consStorageAttribute", oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttributeHelper.type(), null);
      _members[4] = new org.omg.CORBA.StructMember("refdSchema", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("disable", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      // The column-list member uses VbosTabConstraintColumnsHelper.type(), a struct of two
      // unbounded wstring sequences.
      _members[6] = new org.omg.CORBA.StructMember("columns", oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumnsHelper.type(), null);
      _members[7] = new org.omg.CORBA.StructMember("noValidate", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[8] = new org.omg.CORBA.StructMember("deferred", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[9] = new org.omg.CORBA.StructMember("enforceConstraint", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[10] = new org.omg.CORBA.StructMember("refdTable", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[11] = new org.omg.CORBA.StructMember("cascadeOnDelete", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[12] = new org.omg.CORBA.StructMember("checkCondition", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[13] = new org.omg.CORBA.StructMember("deferrable", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[14] = new org.omg.CORBA.StructMember("refdConsName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[15] = new org.omg.CORBA.StructMember("isNew", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[16] = new org.omg.CORBA.StructMember("isInitialized", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[17] = new org.omg.CORBA.StructMember("datatype", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[18] = new org.omg.CORBA.StructMember("allowNull", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[19] = new org.omg.CORBA.StructMember("defaultValue", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[20] = new org.omg.CORBA.StructMember("datatypeRef", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[21] = new org.omg.CORBA.StructMember("scopeSchema", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[22] = new org.omg.CORBA.StructMember("scopeTable", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[23] = new org.omg.CORBA.StructMember("refdColumn", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // IDL short for length and precision, matching the Java short fields.
      _members[24] = new org.omg.CORBA.StructMember("length", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _members[25] = new org.omg.CORBA.StructMember("precision", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _members[26] = new org.omg.CORBA.StructMember("comment", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[27] = new org.omg.CORBA.StructMember("datatypeSchema", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[28] = new org.omg.CORBA.StructMember("unique", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[29] = new org.omg.CORBA.StructMember("lengthUnit", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // Combines the repository id, the name and the thirty members into one struct TypeCode,
      // stored in _type for later calls.
      _type = _orb().create_struct_tc(id(), "VbosTabConstraint", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint read(org.omg.CORBA.portable.InputStream in)
  {
    // Fields are read in the same order write emits them. The nested reads consume exactly their
    // own members, so the next read resumes at refdSchema or noValidate.
    oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint value = new oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint();
    value.ordinal = in.read_short();
    value.type = in.read_wstring();
    value.name = in.read_wstring();
    // The seventeen storage fields are read here, inline between name and refdSchema.
    value.consStorageAttribute = oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttributeHelper.read(in);
    value.refdSchema = in.read_wstring();
    value.disable = in.read_boolean();
    // Reads two count-prefixed wstring sequences, inline between disable and noValidate.
    value.columns = oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumnsHelper.read(in);
    value.noValidate = in.read_boolean();
    value.deferred = in.read_boolean();
    value.enforceConstraint = in.read_boolean();
    value.refdTable = in.read_wstring();
    value.cascadeOnDelete = in.read_boolean();
    value.checkCondition = in.read_wstring();
    value.deferrable = in.read_boolean();
    value.refdConsName = in.read_wstring();
    value.isNew = in.read_boolean();
    value.isInitialized = in.read_boolean();
    value.datatype = in.read_wstring();
    value.allowNull = in.read_boolean();
    value.defaultValue = in.read_wstring();
    value.datatypeRef = in.read_wstring();
    value.scopeSchema = in.read_wstring();
    value.scopeTable = in.read_wstring();
    value.refdColumn = in.read_wstring();
    // Two shorts follow refdColumn, then comment.
    value.length = in.read_short();
    value.precision = in.read_short();
    value.comment = in.read_wstring();
    value.datatypeSchema = in.read_wstring();
    value.unique = in.read_boolean();
    value.lengthUnit = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint value)
  {
    // Positional encoding: only the order identifies each field. Moving or inserting a write
    // shifts every later field for the reader.
    out.write_short(value.ordinal);
    out.write_wstring(value.type);
    out.write_wstring(value.name);
    // Writes the seventeen storage fields inline at the fourth position, so consStorageAttribute
    // must be non-null here.
    oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttributeHelper.write(out, value.consStorageAttribute);
    out.write_wstring(value.refdSchema);
    out.write_boolean(value.disable);
    // Writes both column arrays with their counts at the seventh position, so columns and both of
    // its arrays must be set.
    oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumnsHelper.write(out, value.columns);
    out.write_boolean(value.noValidate);
    out.write_boolean(value.deferred);
    out.write_boolean(value.enforceConstraint);
    out.write_wstring(value.refdTable);
    out.write_boolean(value.cascadeOnDelete);
    out.write_wstring(value.checkCondition);
    out.write_boolean(value.deferrable);
    out.write_wstring(value.refdConsName);
    out.write_boolean(value.isNew);
    out.write_boolean(value.isInitialized);
    out.write_wstring(value.datatype);
    out.write_boolean(value.allowNull);
    out.write_wstring(value.defaultValue);
    out.write_wstring(value.datatypeRef);
    out.write_wstring(value.scopeSchema);
    out.write_wstring(value.scopeTable);
    out.write_wstring(value.refdColumn);
    // length and precision are written as two shorts, matching read.
    out.write_short(value.length);
    out.write_short(value.precision);
    out.write_wstring(value.comment);
    out.write_wstring(value.datatypeSchema);
    out.write_boolean(value.unique);
    out.write_wstring(value.lengthUnit);
  }
}
