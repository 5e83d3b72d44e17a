/*
 * Wraps a CtxwsPrefAttr in a Streamable holder for CORBA out and inout parameters. Reading,
 * writing and the type report all delegate to CtxwsPrefAttrHelper.
 */
package oracle.sysman.vbo.conText;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CtxwsPrefAttrHolder
  implements Streamable
{
  public CtxwsPrefAttr value;
  
  public CtxwsPrefAttrHolder() {}
  
  public CtxwsPrefAttrHolder(CtxwsPrefAttr value)
  {
    this.value = value;
  }
  
  public void _read(InputStream stream)
  {
    // Replaces value with a new record decoded from the stream.
    value = CtxwsPrefAttrHelper.read(stream);
  }
  
  public TypeCode _type()
  {
    return CtxwsPrefAttrHelper.type();
  }
  
  public void _write(OutputStream stream)
  {
    // Writes the current value, so value must be set before the holder is marshalled.
    CtxwsPrefAttrHelper.write(stream, value);
  }
}
