/*
 * Converts between CORBA references and VbosXDBResource. bind asks the ORB for a reference by the
 * repository id from id(), narrow and read wrap a generic reference in a typed stub, and insert,
 * extract and write move references through Any values and portable streams. The TypeCode is built
 * once and cached.
 */
package oracle.sysman.vbo.vbos;

public abstract class VbosXDBResourceHelper

{

  private static org.omg.CORBA.TypeCode _type;

  /**
   * A fresh ORB.init() result serves only to build the TypeCode in type().
   */
  private static org.omg.CORBA.ORB _orb() {
      return org.omg.CORBA.ORB.init();       
  }
  
  public static VbosXDBResource bind(org.omg.CORBA.ORB orb)
  
  {
    
       return bind(orb, null, null, null);
  
  }
    
  public static VbosXDBResource bind(org.omg.CORBA.ORB orb, String s)
  
  {
    
      return bind(orb, s, null, null);
  
  }
    
  public static VbosXDBResource bind(org.omg.CORBA.ORB orb, String s, String s1, org.omg.CORBA.BindOptions bindoptions)
  
  {
    
    // Only this ORB implementation class supports bind by repository id; any other ORB gets
    // BAD_PARAM.
    if(!(orb instanceof com.valrovio.vbroker.orb.ORB))
      
      throw new org.omg.CORBA.BAD_PARAM();
    
    org.omg.CORBA.Object obj = ((com.valrovio.vbroker.orb.ORB)orb).bind(id(), s, s1, bindoptions);
    
    // Passing true skips the _is_a check, so the bound reference is wrapped without verifying its
    // type.
    return narrow(obj, true);
  
  }
    
  public static VbosXDBResource extract(org.omg.CORBA.Any any)
  
  {
    
    if(!any.type().equal(type()))
      
        throw new org.omg.CORBA.BAD_TYPECODE();
     
    return VbosXDBResourceHelper.read(any.create_input_stream());  
  
  }
    
  public static String id()
  
  {
    
      return "IDL:oracle/sysman/vbo/vbos/VbosXDBResource:1.0";
  
  }
    
  public static void insert(org.omg.CORBA.Any any, VbosXDBResource vbosxdbresource)
  
  {
    
       org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
       
       VbosXDBResourceHelper.write(os, vbosxdbresource);
       
       // Writing the reference and reading it back stores it in the Any together with this
       // TypeCode.
       any.read_value(os.create_input_stream(), type());
  
  }
    
  public static VbosXDBResource narrow(org.omg.CORBA.Object obj)
  
  {
    
      return narrow(obj, false);
  
  }
    
  /**
   * Null gives null, and a local VbosXDBResource is returned unchanged. When flag is false and
   * _is_a fails, the result is null. Otherwise a stub sharing the reference's delegate is built.
   */
  private static VbosXDBResource narrow(org.omg.CORBA.Object obj, boolean flag)
  
  {
    
     if(obj == null)
      
        return null;
        
     if(obj instanceof VbosXDBResource)
         
        return (VbosXDBResource)obj;
         
      if(!flag && !obj._is_a(id()))
        
         return null;
         
      else
      {
         
         oracle.sysman.vbo.vbos._st_VbosXDBResource st = new oracle.sysman.vbo.vbos._st_VbosXDBResource();
         
         ((org.omg.CORBA.portable.ObjectImpl) st)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
         
         // The stub's _this() object also gets the delegate and is what gets returned.
         org.omg.CORBA.portable.ObjectImpl self = (org.omg.CORBA.portable.ObjectImpl) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject) st)._this();
         
         self._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
         
         return (VbosXDBResource)((oracle.sysman.emSDK.adminObj.server._st_ServerObject) st)._this();
      
      }
  
  }
    
  public static VbosXDBResource read(org.omg.CORBA.portable.InputStream is)
  
  {
    
      return narrow(is.read_Object(), true);
  
  }
    
  public static org.omg.CORBA.TypeCode type()
  
  {
    
      // Only the first call creates the TypeCode; later calls reuse _type.
      if(_type == null)
        
          _type = _orb().create_interface_tc(id(), "VbosXDBResource");
        
          return _type;
  
  }
    
  public static void write(org.omg.CORBA.portable.OutputStream os, VbosXDBResource vbosxdbresource)
  
  {
    
      os.write_Object(vbosxdbresource);
  
  }

}
