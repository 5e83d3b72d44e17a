package oracle.sysman.emSDK.oms.service;

/**
 * This class helps to implement CORBA programs
 * @see ExtServiceControl
 */
public abstract class ExtServiceControlHelper
{
   /**
    * Returns the repository id
    */
   public static String id()
   {
      return "IDL:oracle/sysman/emSDK/oms/service/ExtServiceControl:1.0";
   }

   /**
    * Narrows the given object to ExtServiceControl; a reference of another type yields null.
    */
   public static ExtServiceControl narrow(org.omg.CORBA.Object obj)
   {
	   // An object that already implements the interface is returned as is. Otherwise _is_a checks
	   // the remote type first.
	   if (obj == null)
	      return null;
	   else if (obj instanceof ExtServiceControl)
	      return (ExtServiceControl)obj;
	   else if (!obj._is_a(id()))
	      return null;
	   else
	   {
	      // The new stub shares obj's delegate, so its calls reach the same remote object.
	      _st_ExtServiceControl stub = new _st_ExtServiceControl();
	      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
	      return stub._this();
	   }
   }
}
