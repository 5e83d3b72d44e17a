/*
 * Converts VdeTargetStatus structs to and from CORBA streams and Any values, and builds the
 * matching struct TypeCode. write and read handle the six fields in one fixed order: target, node,
 * regTime, agentStatus, errorCode, errorMessage. That order must also match the member list in
 * type(). insert marshals into an Any and extract checks the Any's TypeCode before unmarshalling.
 */
package oracle.sysman.vde;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdeTargetStatusHelper
{
  /**
   * Struct TypeCode, built on the first call to type() and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode _type;
  private static ORB _orb()
  {
    return ORB.init();
  }
  public static VdeTargetStatus extract(Any a)
  {
    // A TypeCode mismatch raises BAD_TYPECODE rather than reading the stream with the wrong
    // layout.
    if (!a.type().equal(type()))
      throw new BAD_TYPECODE();
    return VdeTargetStatusHelper.read(a.create_input_stream()); 
  }
  public static java.lang.String id()
  {
    return "IDL:oracle/sysman/vde/VdeTargetStatus:1.0"; 
  }
  public static VdeTargetStatus read(InputStream  is)
  {
    VdeTargetStatus value = new VdeTargetStatus();
    // Fields must be read in exactly the order write emits them; the nested target is decoded by
    // VdnTargetHelper first.
    value.target = oracle.sysman.vdn.VdnTargetHelper.read(is);
    value.node = is.read_wstring();
    value.regTime = is.read_wstring();
    value.agentStatus = is.read_long();
    value.errorCode = is.read_long();
    value.errorMessage = is.read_wstring();
    return value;
  }
  public static void insert(Any a, VdeTargetStatus that)
  {
    OutputStream o_s = a.create_output_stream();
    VdeTargetStatusHelper.write(o_s,that);
    // Writing to a scratch stream and then calling read_value leaves the Any holding both the
    // encoded value and the struct TypeCode.
    a.read_value(o_s.create_input_stream(),type());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
      {
        org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
        _members[0] = new org.omg.CORBA.StructMember("target",oracle.sysman.vdn.VdnTargetHelper.type(),null);
        _members[1] = new org.omg.CORBA.StructMember("node",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
        _members[2] = new org.omg.CORBA.StructMember("regTime",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
        _members[3] = new org.omg.CORBA.StructMember("agentStatus",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
        _members[4] = new org.omg.CORBA.StructMember("errorCode",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
        _members[5] = new org.omg.CORBA.StructMember("errorMessage",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
        // The member order mirrors read and write, and the struct is tagged with the repository id
        // returned by id().
        _type = _orb().create_struct_tc(VdeTargetStatusHelper.id(),"VdeTargetStatus",_members);
      }
    return _type;
  }
  public static void write(OutputStream  os, VdeTargetStatus value)
  {
    oracle.sysman.vdn.VdnTargetHelper.write(os,value.target);
    os.write_wstring(value.node);
    os.write_wstring(value.regTime);
    os.write_long(value.agentStatus);
    os.write_long(value.errorCode);
    os.write_wstring(value.errorMessage);
  }
}
