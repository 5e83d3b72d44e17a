package oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
*	Holder class for longSeq.
*/
public final class longSeqHolder implements Streamable
{

  /** sequence value maintained by this holder */
  public int[] value;

  /** default constructor */
  public longSeqHolder() { }
  /** constructor */
  public longSeqHolder(int[] initialValue)
  {
    value = initialValue;
  }

  /** read and initialize the value for this holder from the given stream. */
  public void _read(InputStream in)
  {
    // Replaces any earlier value with a newly read array.
    value = longSeqHelper.read(in);
  }

  public TypeCode _type()
  {
    return longSeqHelper.type();
  }

  /** write the value for this holder onto the given stream. */
  public void _write(OutputStream out)
  {
    // A null value fails here because the helper reads its length.
    longSeqHelper.write(out, value);
  }
} // class longSeqHolder
