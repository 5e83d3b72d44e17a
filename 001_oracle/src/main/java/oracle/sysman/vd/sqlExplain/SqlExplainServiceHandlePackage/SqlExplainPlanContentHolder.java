package oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
*	Holder class for SqlExplainPlanContent.
*/
public final class SqlExplainPlanContentHolder implements Streamable
{

  /** struct value maintained by this holder */
  public SqlExplainPlanContent value;

  /** default constructor */
  public SqlExplainPlanContentHolder() { }
  /** constructor */
  public SqlExplainPlanContentHolder(SqlExplainPlanContent initialValue)
  {
    // The value may be null until it is read from a stream; writing a null value fails in the
    // helper.
    value = initialValue;
  }

  /** read and initialize the value for this holder from the given stream. */
  public void _read(InputStream in)
  {
    value = SqlExplainPlanContentHelper.read(in);
  }

  /**
   * Reports the struct's type code so the ORB can marshal this holder generically.
   */
  public TypeCode _type()
  {
    return SqlExplainPlanContentHelper.type();
  }

  /** write the value for this holder onto the given stream. */
  public void _write(OutputStream out)
  {
    SqlExplainPlanContentHelper.write(out, value);
  }
} // class SqlExplainPlanContentHolder
