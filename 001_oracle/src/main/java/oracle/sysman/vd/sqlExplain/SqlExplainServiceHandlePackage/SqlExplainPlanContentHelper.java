/*
 * Converts SqlExplainPlanContent structs to and from CORBA streams and Any values, and supplies
 * the struct's TypeCode. The wire form is positional: the steps sequence, four wide strings, then
 * one boolean, so read and write must keep exactly the same field order. insert marshals through
 * write and loads the Any with the struct TypeCode, while extract checks that type before reading
 * back. The TypeCode is built on first use and kept in a static field.
 */
package oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage;

import oracle.sysman.vc.sqlPerf.XPlanRowDataHelper;
import oracle.sysman.vc.sqlPerf.XPlanRowsHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
*	Wrapper class for IDL struct SqlExplainPlanContent.
*/
public abstract class SqlExplainPlanContentHelper
{

  /**
   * Built by the first call to type() and returned by every later call.
   */
  private static TypeCode _type;

  /**
   * No-argument ORB.init() returns the singleton ORB, which is used here only as a TypeCode
   * factory.
   */
  private static ORB _orb()
  {
    return ORB.init();
  }

  public static SqlExplainPlanContent extract(Any any)
  {
    // Compares with the whole struct TypeCode, so an Any of any other type is rejected with
    // BAD_TYPECODE before anything is read.
    if (!any.type().equal(type()))
    {
      // can't deal with this type
      throw new BAD_TYPECODE();
    }
    return SqlExplainPlanContentHelper.read(any.create_input_stream());
  }

  public static String id()
  {
    // Also passed to create_struct_tc, so the Any type check depends on this exact id.
    return "IDL:oracle/sysman/vd/sqlExplain/SqlExplainServiceHandle/SqlExplainPlanContent:1.0";
  }

  public static void insert(Any any, SqlExplainPlanContent member)
  {
    OutputStream out = any.create_output_stream();
    SqlExplainPlanContentHelper.write(out, member);
    // Re-reads the marshalled bytes into the Any so that it carries both the value and the struct
    // TypeCode.
    any.read_value(out.create_input_stream(), SqlExplainPlanContentHelper.type());
  }

  public static SqlExplainPlanContent read(InputStream in)
  {
    SqlExplainPlanContent result = new SqlExplainPlanContent();
    // Fields carry no names on the wire; this order must match write() and the StructMember array.
    result.m_steps = XPlanRowsHelper.read(in);
    result.m_prettySqlText = in.read_wstring();
    result.m_schema = in.read_wstring();
    result.m_category = in.read_wstring();
    result.m_databaseProduct = in.read_wstring();
    result.m_cached = in.read_boolean();
    return result;
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      StructMember[] fields = new StructMember[6];
      // A bound of 0 makes the steps an unbounded sequence.
      fields[0] = new StructMember("m_steps", _orb().create_sequence_tc(0, XPlanRowDataHelper.type()), null);
      fields[1] = new StructMember("m_prettySqlText", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      fields[2] = new StructMember("m_schema", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      fields[3] = new StructMember("m_category", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      fields[4] = new StructMember("m_databaseProduct", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      fields[5] = new StructMember("m_cached", _orb().get_primitive_tc(TCKind.tk_boolean), null);

      _type = _orb().create_struct_tc(SqlExplainPlanContentHelper.id(), "SqlExplainPlanContent", fields);
    }
    return _type;
  }

  public static void write(OutputStream out, SqlExplainPlanContent member)
  {
    // member and its steps array are dereferenced, so neither may be null.
    XPlanRowsHelper.write(out, member.m_steps);
    out.write_wstring(member.m_prettySqlText);
    out.write_wstring(member.m_schema);
    out.write_wstring(member.m_category);
    out.write_wstring(member.m_databaseProduct);
    out.write_boolean(member.m_cached);
  }
} // class SqlExplainPlanContentHelper
