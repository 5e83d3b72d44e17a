/*
 * Marshals VbolApplyError, using wide strings for the text fields and CORBA longs for the int
 * fields. write and read walk the ten fields in one fixed order, and type() declares the same
 * order and kinds in a struct TypeCode cached in _type. insert and extract use these to move the
 * struct in and out of an Any. VbolApplyErrorSeqHelper calls read, write and type() for each array
 * element.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

abstract public class VbolApplyErrorHelper
{
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Rejects an Any whose TypeCode differs from type() with BAD_TYPECODE before any bytes are read.
   */
  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/stream/VbolApply/VbolApplyError:1.0";
  }

  /**
   * Marshals the struct into a stream from the Any, then has the Any read those bytes back under
   * type().
   */
  public static void insert(org.omg.CORBA.Any a,oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  /**
   * The field kinds are mixed, so order matters twice over: reading a long where a wstring was
   * written misparses the rest of the struct. For example, msgNumber and msgCount are two longs
   * that come right after localTxnID.
   */
  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError result = null;

    result = new oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError();
    result.localTxnID = in.read_wstring();
    result.msgNumber = in.read_long();
    result.msgCount = in.read_long();
    result.sourceDatabase = in.read_wstring();
    result.sourceTxnID = in.read_wstring();
    result.sourceCommitSCN = in.read_long();
    result.receiverID = in.read_long();
    result.receiverName = in.read_wstring();
    result.errorNumber = in.read_long();
    result.errorMsg = in.read_wstring();
    return result;
  }

  /**
   * Member kinds here must match the read and write calls: tk_long for the five int fields and
   * tk_wstring for the five String fields.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[10];
      org.omg.CORBA.IDLType _tcOf_members0 = null;

      _members[0] = new org.omg.CORBA.StructMember("localTxnID",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[1] = new org.omg.CORBA.StructMember("msgNumber",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),_tcOf_members0);
      _members[2] = new org.omg.CORBA.StructMember("msgCount",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),_tcOf_members0);
      _members[3] = new org.omg.CORBA.StructMember("sourceDatabase",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[4] = new org.omg.CORBA.StructMember("sourceTxnID",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[5] = new org.omg.CORBA.StructMember("sourceCommitSCN",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),_tcOf_members0);
      _members[6] = new org.omg.CORBA.StructMember("receiverID",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),_tcOf_members0);
      _members[7] = new org.omg.CORBA.StructMember("receiverName",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[8] = new org.omg.CORBA.StructMember("errorNumber",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),_tcOf_members0);
      _members[9] = new org.omg.CORBA.StructMember("errorMsg",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _type = _orb().create_struct_tc(oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorHelper.id(),"VbolApplyError",_members);
    }
    return _type;
  }

  /**
   * A CORBA long is 32 bits, the same width as a Java int, so the int fields travel without
   * narrowing.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out,oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError that)
  {
    out.write_wstring(that.localTxnID);
    out.write_long(that.msgNumber);
    out.write_long(that.msgCount);
    out.write_wstring(that.sourceDatabase);
    out.write_wstring(that.sourceTxnID);
    out.write_long(that.sourceCommitSCN);
    out.write_long(that.receiverID);
    out.write_wstring(that.receiverName);
    out.write_long(that.errorNumber);
    out.write_wstring(that.errorMsg);
  }

} // end of class VbolApplyErrorHelper
