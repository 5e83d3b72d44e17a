/*
 * Moves VbosQueue references in and out of CORBA form: bind asks a specific ORB subclass for an
 * object, narrow and read wrap a reference in a _st_VbosQueue stub, and write, insert and extract
 * pass references through streams and Any values. All of them rely on the repository ID from id(),
 * and type() builds its type code once and keeps it in _type.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

/**
* Helper class for : VbosQueue
*
*/

public abstract class VbosQueueHelper
{
   private static org.omg.CORBA.ORB _orb()
   {
      return org.omg.CORBA.ORB.init();
   }


   public static VbosQueue bind(org.omg.CORBA.ORB orb)
      {
       return bind(orb, null, null, null);
      }

     public static VbosQueue bind(org.omg.CORBA.ORB orb, String s)
       {
        return bind(orb, s, null, null);
      }

 public static VbosQueue bind(org.omg.CORBA.ORB orb, String s, String s1, org.omg.CORBA.BindOptions options)
    {
        // Only the ORB subclass checked here offers this bind; any other ORB raises BAD_PARAM. The
        // result is narrowed with is_a true, so no remote type check is made.
        if(orb instanceof com.valrovio.vbroker.orb.ORB){
            org.omg.CORBA.Object obj = ((com.valrovio.vbroker.orb.ORB) orb).bind(id(), s, s1, options);
            return narrow(obj, true);
        }else
            throw new org.omg.CORBA.BAD_PARAM();
   }

 public static VbosQueue extract(org.omg.CORBA.Any a) {
     if(!a.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
       return read(a.create_input_stream());
  }

  public static String id()
      {
         return "IDL:oracle/sysman/vbo/vbos/VbosQueue:1.0";
      }


  /**
   * The reference is written to a scratch stream whose input side is then read into the Any under
   * type().
   */
  public static void insert(org.omg.CORBA.Any a, VbosQueue obj){
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, obj);
        a.read_value(out.create_input_stream(), type());
    }

 public static VbosQueue narrow(org.omg.CORBA.Object obj){
      return narrow(obj, false);
   }

    /**
     * A null reference gives null, and an existing VbosQueue is simply cast. Otherwise, when is_a
     * is false, the remote _is_a check must pass or null is returned; the stub and the object from
     * its _this() then both receive the reference's delegate, and that object is returned.
     */
    private static VbosQueue narrow(org.omg.CORBA.Object obj,boolean is_a)
   {
      if (obj == null)
         return null;
     else if (obj instanceof VbosQueue)
         return (VbosQueue) obj;
     else if (!is_a && !obj._is_a(id()))
         return null;
     else
     {
      _st_VbosQueue st_obj = new _st_VbosQueue();
         ((org.omg.CORBA.portable.ObjectImpl) st_obj)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
         ((org.omg.CORBA.portable.ObjectImpl)((_st_ServerObject) st_obj)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
         return (VbosQueue)  ((_st_ServerObject) st_obj)._this();
      }
    }
    public static VbosQueue read(org.omg.CORBA.portable.InputStream in)
    {
         return narrow(in.read_Object(), true);
    }
    private static org.omg.CORBA.TypeCode _type;
    public static org.omg.CORBA.TypeCode type(){
      if (_type == null)
        _type = _orb().create_interface_tc(id(), "VbosQueue");
        return _type;
    }
    public static void write(org.omg.CORBA.portable.OutputStream out,
                      VbosQueue obj)
    {
        out.write_Object((org.omg.CORBA.Object) obj);
    }
}
