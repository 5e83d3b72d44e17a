/*
 * Wraps a CtxwsThesView so it can be passed as an out or inout CORBA argument; reading, writing
 * and the type code all go through CtxwsThesViewHelper.
 */
package oracle.sysman.vbo.conText;

import org.omg.CORBA.TypeCode;

public final class CtxwsThesViewHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set through the constructor or _read.
   */
  public CtxwsThesView value;

  public CtxwsThesViewHolder()
  {
  }

  public CtxwsThesViewHolder(CtxwsThesView view)
  {
    value = view;
  }

  public void _read(org.omg.CORBA.portable.InputStream stream) {
    value = CtxwsThesViewHelper.read(stream);
  }

  public TypeCode _type() {
    return CtxwsThesViewHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream stream) {
    CtxwsThesViewHelper.write(stream, value);
  }
}
