package oracle.sysman.vbo.conText;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

//
// Holder class - CtxwsPreferenceViewHolder
//
public final class CtxwsPreferenceViewHolder
  implements Streamable
{
  //
  // instance variable that holds a CtxwsPreferenceView
  //
  public CtxwsPreferenceView value;

	//
  // creates an uninitialized holder
  //
  public CtxwsPreferenceViewHolder() {
  }

	//
  // creates an initialized holder
  //
  public CtxwsPreferenceViewHolder(CtxwsPreferenceView view) {
    value = view;
  }

	//
  // reads a CtxwsPreferenceView from an input stream
  //
  public void _read(InputStream _stream) {
    // A null object reference in the stream leaves value null.
    value = CtxwsPreferenceViewHelper.read(_stream);
  }

	//
  // returns the type of the CtxwsPreferenceView held in the Streamable
  //
  public TypeCode _type() {
    // Shares the lazily built TypeCode kept in the helper.
    return CtxwsPreferenceViewHelper.type();
  }

	//
  // writes a CtxwsPreferenceView to an output stream
  //
  public void _write(OutputStream _stream) {
    CtxwsPreferenceViewHelper.write(_stream, value);
  }

}
