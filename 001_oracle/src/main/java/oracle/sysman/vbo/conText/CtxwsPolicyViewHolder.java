/*
 * Streamable box for a CtxwsPolicyView reference that delegates _read, _write and _type to
 * CtxwsPolicyViewHelper. Reading narrows without an _is_a check, and writing sends value as an
 * object reference.
 */
package oracle.sysman.vbo.conText;

final public class CtxwsPolicyViewHolder implements org.omg.CORBA.portable.Streamable
{
  public CtxwsPolicyView value;

  public CtxwsPolicyViewHolder()
  {
  }

  public CtxwsPolicyViewHolder(CtxwsPolicyView initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = CtxwsPolicyViewHelper.read(in);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return CtxwsPolicyViewHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    CtxwsPolicyViewHelper.write(out, value);
  }

}
