/*
 * Maps a VniTaskReturnType to an int: value 1 gives 1, value 3 gives 0, and every other value,
 * including 0 and 7, gives -1.
 */
package oracle.sysman.vdg;

import oracle.sysman.vni.VniTaskReturnType;

/** Mapping from VniTaskReturnType to int return values
 */

public class VdgRetVal 
{
   public static int checkAgainst(VniTaskReturnType status)
   {
      switch(status.value())
      {
         case 0:
              return -1;
         case 1:
              return 1;
         case 3:
              return 0;
         case 7:
              return -1;
         default:
              return -1;      
      }
   }
}
