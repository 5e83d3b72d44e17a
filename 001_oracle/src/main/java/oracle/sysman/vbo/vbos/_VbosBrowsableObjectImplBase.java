/*
 * Server-side CORBA skeleton for VbosBrowsableObject, which has one interface and two operations
 * that each return a string array. A request goes from its _methods entry through the instance
 * _execute to the static dispatcher. The dispatcher calls the abstract getter a subclass
 * implements and writes the array with stringSeqHelper. If a VboInsufficientInitException is
 * thrown, that exception is written instead and true is returned.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

abstract public class _VbosBrowsableObjectImplBase extends Skeleton implements VbosBrowsableObject
{

   protected VbosBrowsableObject _wrapper = null;

   public _VbosBrowsableObjectImplBase()
   {
   }

   protected _VbosBrowsableObjectImplBase(String oid)
   {
      super(oid);
   }

   public VbosBrowsableObject _this()
   {
      return this;
   }

   /**
    * opId 0 returns column names and opId 1 returns column datatypes. Neither reads from in, and
    * any other opId throws MARSHAL.
    */
   public static boolean _execute(VbosBrowsableObject instance, int opId, InputStream in, OutputStream out)
   {
      switch ( opId )
   {
      case 0 :
         try
         {
            String[] ret = instance.getColumnNames();
            // The array is marshalled as a CORBA string sequence.
            stringSeqHelper.write(out, ret);
            
         }
      
         catch ( VboInsufficientInitException ex2 )
         {
            VboInsufficientInitExceptionHelper.write(out, ex2);
            return true;
         }
      
         return false;
      case 1 :
         try
         {
            String[] ret = instance.getColumnDatatypes();
            stringSeqHelper.write(out, ret);
            
         }
      
         catch ( VboInsufficientInitException ex2 )
         {
            VboInsufficientInitExceptionHelper.write(out, ex2);
            return true;
         }
      
         return false;
      }
      throw new MARSHAL();
   }

   public boolean _execute(MethodPointer methodPtr, InputStream in, OutputStream out)
   {
      boolean h = true;
   
      // Only index 0 exists because __ids holds a single repository id.
      switch ( methodPtr.interface_id )
      {
      case 0 :
         h = _execute(_this(), methodPtr.method_id, in, out);
         break;
      default :
         throw new MARSHAL();
      }
   
      return h;
   }

   private static String[] __ids = {"IDL:oracle/sysman/vbo/vbos/VbosBrowsableObject:1.0"};

   public String[] _ids()
   {
      return __ids;
   }

   // Operation name, interface index (position in __ids) and method index for dispatch
   public MethodPointer[] _methods()
   {
      return new MethodPointer[]
      {
         new MethodPointer("getColumnNames", 0, 0),
         new MethodPointer("getColumnDatatypes", 0, 1)
      };
   }

   /**
    * Falls back to a fixed text if the Skeleton's toString throws a CORBA SystemException.
    */
   public String toString()
   {
      try
      {
         return super.toString();
      }
      catch ( org.omg.CORBA.SystemException e )
      {
         return "Unbound instance of oracle.sysman.vbo.vbos.VbosBrowsableObject";
      }
   }

   public abstract String[] getColumnNames()
      throws VboInsufficientInitException;

   public abstract String[] getColumnDatatypes()
      throws VboInsufficientInitException;
}
