/*
 * CORBA holder that carries a prefAttrSeq array for out and inout parameters, delegating all
 * marshalling to prefAttrSeqHelper.
 */
package oracle.sysman.vbo.conText;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class prefAttrSeqHolder implements Streamable
{
  /**
   * Starts null; calling _write before a value is set throws a NullPointerException in the helper.
   */
  public CtxwsPrefAttr value[] = null;

  public prefAttrSeqHolder ()
    {
    }

  public prefAttrSeqHolder (CtxwsPrefAttr[] initial)
    {
      value = initial;
    }

  /**
   * Replaces value with a newly read array rather than filling the old one.
   */
  public void _read (InputStream i)
    {
      value = prefAttrSeqHelper.read (i);
    }

  public TypeCode _type ()
    {
      return prefAttrSeqHelper.type ();
    }

  public void _write (OutputStream o)
    {
      prefAttrSeqHelper.write (o, value);
    }

}
