/*
 * Wraps an LWList as a shuttle picker whose items cannot be reordered, because isReorderable
 * always returns false.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.lwAWT.LWList;
import oracle.ewt.shuttle.ListPicker;

class MyListPicker extends ListPicker
{
   public MyListPicker(LWList list) {
      super (list);
   }
   
   public boolean isReorderable() {
      return(false); 
   }
}
