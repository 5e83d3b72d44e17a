package oracle.sysman.vbo.conText;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

//
// Helper class - CtxwsPreferenceView
//
public abstract class CtxwsPreferenceViewHelper {
  /**
   * Built lazily by type() and then reused; the check-then-set is not synchronized.
   */
  private static TypeCode _type;

	//
  // gets the ORB so that the _type can be set
  //
  private static ORB _orb() { return ORB.init(); }

	//
  // bind using an ORB
  //
  public static CtxwsPreferenceView bind(ORB orb) {
    // Null name, host and options let the ORB choose any matching object.
    return bind(orb, (String)null, (String)null, (BindOptions)null);
  }

	//
  // bind using an ORB and a name
  //
  public static CtxwsPreferenceView bind(ORB orb, String name) {
    return bind(orb, name, (String)null, (BindOptions)null);
  }

  //
  // bind using an ORB, a name, a host and bind options;
  // only a VisiBroker ORB is supported
  //
  public static CtxwsPreferenceView bind(
    ORB orb,
    String name,
    String host,
    BindOptions bindoptions)
  {
    // bind is a VisiBroker extension, so any other ORB gets BAD_PARAM.
    if((Object)orb instanceof com.valrovio.vbroker.orb.ORB) {
      com.valrovio.vbroker.orb.ORB vbOrb = (com.valrovio.vbroker.orb.ORB)(Object)orb;
      // The type check is skipped because the ORB already bound using this repository ID.
      CtxwsPreferenceView view = narrow(vbOrb.bind(id(), name, host, bindoptions), true);
      return view;
    } 
    throw new BAD_PARAM();
  }

	//
  // extracts a CtxwsPreferenceView from an Any
  //
  public static CtxwsPreferenceView extract(Any any) {
    // Rejects an Any holding another type before its stream is read.
    if(!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    } 
    InputStream _stream = any.create_input_stream();
    return read(_stream);
  }

	//
  // returns the id
  //
  public static String id() {
    // Repository ID that must match the IDL; bind, type and the _is_a check all depend on it.
    return "IDL:oracle/sysman/vbo/conText/CtxwsPreferenceView:1.0";
  }

	//
  // inserts a CtxwsPreferenceView into an Any
  //
  public static void insert(Any any, CtxwsPreferenceView view) {
    OutputStream _stream = any.create_output_stream();
    write(_stream, view);
    // Loads the written value back into the Any, together with its TypeCode.
    any.read_value(_stream.create_input_stream(), type());
  }

  //
  // narrows a CORBA_Object into a CtxwsPreferenceView
  //
  public static CtxwsPreferenceView narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }

  private static CtxwsPreferenceView narrow(org.omg.CORBA.Object obj, boolean skipTypeCheck) {
    if(obj == null) {
      return null;
    }
    // A local object already of this type is returned without a stub.
    if((obj instanceof CtxwsPreferenceView)) {
      return (CtxwsPreferenceView)obj;
    }
    // A failed _is_a check returns null instead of throwing; the check makes a remote call.
    if(!skipTypeCheck && !(obj._is_a(id()))) {
      return null;
    }
    _st_CtxwsPreferenceView stub = new _st_CtxwsPreferenceView();
    ((ObjectImpl) (stub))._set_delegate(((ObjectImpl) (obj))._get_delegate());
    ((ObjectImpl) (((_st_ServerObject)stub)._this()))._set_delegate(((ObjectImpl) (obj))._get_delegate());
    return (CtxwsPreferenceView)((_st_ServerObject)stub)._this();
  }

	//
  // reads a CtxwsPreferenceView from an input
  //
  public static CtxwsPreferenceView read(InputStream _stream) {
    // Type check is skipped; the stream is trusted to hold this type.
    return narrow(_stream.read_Object(), true);
  }

  //
  // returns the type
  //
  public static TypeCode type() {
    if(_type == null) {
      _type = _orb().create_interface_tc(id(), "CtxwsPreferenceView");
    }
    return _type;
  }

	//
  // writes an CtxwsPreferenceView to an OutputStream
  //
  public static void write(OutputStream _stream, CtxwsPreferenceView view) {
    _stream.write_Object(view);
  }

}
