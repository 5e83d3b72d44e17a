package oracle.sysman.vto.vtos;

import oracle.bali.share.sort.Comparator;

/**
 * Implementation of generic sorter's comparator for history elements in a data source.
 */
public class VtosDBHistoryComparator implements Comparator
{
   private int mCompareColIndex = -1;

   /**
    * Construct a new VtosDBHistoryComparator object w/ the specified value indicating the 
    * data column to sort on
    * @param compareColIndex the column to sort on
    */
   public VtosDBHistoryComparator(int compareColIndex)
   {
      // 0 sorts by index, 1 by SQL text, 2 by time, 3 by row count; any other value falls back to
      // index.
      mCompareColIndex=compareColIndex;
   }

   /**
    * Compare two objects
    * @param o1 the first object to compare
    * @param o2 the second object to compare
    * @return negative, zero or positive as the first element sorts before, with or after the second
    */
   public int compare(Object o1, Object o2)
   {
      VtosDBHistoryElement elemOne = (VtosDBHistoryElement)o1;
      VtosDBHistoryElement elemTwo = (VtosDBHistoryElement)o2;
      
      if (mCompareColIndex == 0) {
        // Subtraction can overflow for values of opposite sign far apart; small history indexes
        // stay in range.
        return (elemOne.getIndex() - elemTwo.getIndex());
      }
      else if (mCompareColIndex == 1) {
        // Case-sensitive ordering; a null SQL string in the first element throws
        // NullPointerException.
        return (elemOne.getSql().compareTo(elemTwo.getSql()));
      }
      else if (mCompareColIndex == 2) {
        // The sign of the difference is returned instead of a cast, so fractions like 0.4 do not
        // truncate to 0.
        double diff = (elemOne.getTime() - elemTwo.getTime());
        if (diff > 0) return 1;
        if (diff == 0) return 0;
        return -1;
      }
      else if (mCompareColIndex == 3) {
        return (elemOne.getNumRows() - elemTwo.getNumRows());
      }
      else {  // the default
        return (elemOne.getIndex() - elemTwo.getIndex());
      }
   }
}
