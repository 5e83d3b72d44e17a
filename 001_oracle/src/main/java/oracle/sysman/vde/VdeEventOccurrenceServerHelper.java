package oracle.sysman.vde;

import oracle.sysman.emSDK.adminObj.server._st_Factory;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/************************************************************************
 * Helper class for : VdeEventOccurrenceServer
 */
public abstract class VdeEventOccurrenceServerHelper
{
  /** 
  * Get the default ORB
  */
  private static ORB _orb(){
    return ORB.init();
  }//end of _orb

  /** 
  * Insert VdeEventOccurrenceServer into an any
  * @param a an any
  * @param that the VdeEventOccurrenceServer value
  */
  public static void insert(Any a, VdeEventOccurrenceServer that){
    OutputStream out = a.create_output_stream();
    write(out, that);
    // The value is copied back into the Any together with the interface TypeCode, so extract on
    // the same Any passes its type check.
    a.read_value(out.create_input_stream(), type());
  }//end of insert

  /** 
  * Extract VdeEventOccurrenceServer from an any
  * @return   VdeEventOccurrenceServer the value extracted from a
  * @param a an any
  */
  public static VdeEventOccurrenceServer extract(Any a){
    // Only an Any whose TypeCode equals this interface's is accepted; anything else raises
    // BAD_TYPECODE rather than a failed cast.
    if (!a.type().equal(type()))
    throw new BAD_TYPECODE();
    return read(a.create_input_stream());
  }//end of extract

  private static TypeCode _type;
  /** 
  * Get the type of VdeEventOccurrenceServer (TypeCode).
  * @return   TypeCode of VdeEventOccurrenceServer
  */
  public static TypeCode type(){
    if ( _type == null )
    {
        // The TypeCode is built once and cached; the lazy check is not synchronized, so two first
        // callers may each build one, which compare equal.
        _type = _orb().create_interface_tc( id(), "VdeEventOccurrenceServer" );
    }//end of if
    return _type;
  }//end of type

  /** 
  * Get the ID of this interface. (String)
  * @return String id of this interface
  */
  public static String id(){
    return "IDL:oracle/sysman/vde/VdeEventOccurrenceServer:1.0";
  }//end of id

  /** read VdeEventOccurrenceServer from the stream
  */
  public static VdeEventOccurrenceServer read(InputStream istream){
    // A reference read from the stream is taken as this type without a remote _is_a round trip; a
    // null reference yields null.
    return narrow(istream.read_Object(), true);
  }//end of read

  /** write VdeEventOccurrenceServer to the stream
  */
  public static void write(OutputStream ostream, VdeEventOccurrenceServer value){
    ostream.write_Object(value);
  }//end of write

  /** 
  * Bind method comment
  * @return   VdeEventOccurrenceServer the object that was searched for
  * @param orb com.valrovio.vbroker.orb.ORB
  */
  public static VdeEventOccurrenceServer bind(ORB orb){
    return bind(orb, null, null, null);
  }//end of bind

  /** 
  * Bind method comment
  * @return   VdeEventOccurrenceServer the object that was searched for
  * @param host java.lang.String
  * @param orb com.valrovio.vbroker.orb.ORB
  */
  public static VdeEventOccurrenceServer bind(ORB orb, String host){
    return bind(orb, host, null, null);
  }//end of bind

  /** 
  * bind will return the object from orb. If the orb is not a VisiBroker ORB, BAD_PARAM is thrown.
  * @param orb_ the ORB (must be a com.valrovio.vbroker.orb.ORB).
  * @param host to define which host to be searched
  * @param adapt could be null.
  * @param opts bind option
  * @return   VdeEventOccurrenceServer the object that was searched
  */
  public static VdeEventOccurrenceServer bind(ORB orb_, String host, String adapt, BindOptions opts){
    // The cast through Object is needed because VisiBroker bind is not part of the standard ORB;
    // any other ORB gets BAD_PARAM.
    if (!((Object) orb_ instanceof com.valrovio.vbroker.orb.ORB)){
        throw new BAD_PARAM();
    }//end of if
    com.valrovio.vbroker.orb.ORB orb = (com.valrovio.vbroker.orb.ORB) (Object) orb_;
    // Binding looks the server up by repository id, so the id() string must match the one the
    // server registers under.
    return narrow(orb.bind(id(), host, adapt, opts), true);
  }//end of bind

  /** 
  * Narrow method comment
  * @return   VdeEventOccurrenceServer the narrowed object
  * @param obj org.omg.CORBA.Object the object to be narrowed
  */
  public static VdeEventOccurrenceServer narrow(org.omg.CORBA.Object obj){
    return narrow(obj, false);
  }//end of narrow

  private static VdeEventOccurrenceServer narrow(org.omg.CORBA.Object obj, boolean is_a){
    if (obj == null){
      return null;
    }//end of if
    // A local implementation or an already narrowed stub is returned as is, with no wrapping.
    if (obj instanceof VdeEventOccurrenceServer)
      return (VdeEventOccurrenceServer) obj;
    org.omg.CORBA.portable.ObjectImpl delegate = null;
    /*
    * Unless the type is already known (is_a), ask the object whether it
    * supports this interface; if so, wrap it in a _st stub sharing its delegate.
    */     
    if (is_a || obj._is_a(id())){      
      // The stub and the object it hands out through _this both get the original delegate, so
      // calls on the returned reference go to the same remote object.
      _st_VdeEventOccurrenceServer s = new _st_VdeEventOccurrenceServer();
      ((ObjectImpl)s)._set_delegate(((ObjectImpl)obj)._get_delegate());
      delegate = ((ObjectImpl)((_st_Factory) (s))._this());
      delegate._set_delegate(((ObjectImpl)obj)._get_delegate());
      return (VdeEventOccurrenceServer) ((_st_Factory) (s))._this();
    }//end of if
    // An object that reports it does not support this interface yields null, not an exception.
    return null;
  }//end of narrow
}//end of VdeEventOccurrenceServerHelper class
