package oracle.sysman.vt.euser.esm.Esmc;

import java.util.Vector;

import oracle.sysman.vt.euser.util.AdminTRACE;

/** 
 *  EsmcCommitList conatins the object list to be processed.
 * <p>
 *   The class provides the subclassed Vector object for EUS
 *  Administration Tool. It also provides
 *  additional functions over Vector class. 
 * <p>
 * A special function is provided for the filter needs: the filter
 * keeps only the entry values contained in the given filter.
*/
public class EsmcCommitList extends Vector{
/**
 *  method for adding list items
 */
public void addListItems(Object curOBJ) throws EsmcEdClientException
 {
  // Null entries are rejected with ESMC_REFUSED, so the list never holds null through this method.
  if (curOBJ != null)
  {
    debug("we are adding items to EsmcCommitList");
    addElement(curOBJ);
  }
  else throw new EsmcEdClientException("addListItems: null!",
                       EsmcEdClientException.ESMC_REFUSED);
 }
private void debug(String s)
{
	AdminTRACE.out("EsmcCommitList: " + s);
}
/**
 * filter to filter the commititems. For directory entry, filter type is String[]
 *   @param curFilter the commit filter array, format depends on what is commit list elements.
 *   @return list of filtered commit 1d array
 */
public Vector filter(Object curFilter)
{
  // Stays null for any filter that is not a String[], so callers get null rather than an empty
  // vector.
  Vector retlist = null;
  // filter the values for the 1D array
  if (curFilter instanceof String[])
  {
    debug("filter: filter for string array..");
     retlist = filter1d((String[])curFilter);
  }
  else debug("unknown filter type");
  // return the vector list back
  return retlist;
}
/**
 *  private function for filter for 1d filter
 * @return list of filtered commit 1d array
 */
private Vector filter1d(String[] curFilter)
{
  Vector dataret = new Vector();
  debug("filter1d: enter..");
  // The list is walked in insertion order, so the result lines up index by index with the commit
  // list.
  for (Object curItem : this)
  {

    // The first element that is not a String[] ends the whole pass. Results gathered before it are
    // kept and later elements are skipped.
    if (!(curItem instanceof String[])) { debug("filter type does not match commit entry!"); break;}
		String[] curItem1D = (String[])curItem;
		String[] curItemFilterd = null;
    Vector itemfiltered = new Vector();
    // go over all the entries inside and add them
    for (String stringcur: curItem1D)
    {
      if (test1dFilter(stringcur, curFilter)) itemfiltered.addElement(stringcur);
    }
    // create new array
    int filteredsize = itemfiltered.size();
    // An entry with no surviving values gives null rather than a zero-length array.
    if (filteredsize > 0)
    {
      curItemFilterd = new String[filteredsize];
      itemfiltered.copyInto(curItemFilterd);
    }
    else debug("entry is empty after filter!");
    // The entry is added even when it is null, so position i in the result still matches item i of
    // the list.
    dataret.addElement(curItemFilterd);
  }
  return dataret;
}
private boolean test1dFilter(String testelement, String[] curFilter)
{
  boolean testret = false;
  // An empty filter array matches nothing, so every entry becomes null.
  for (String s1: curFilter)
  {
    // The match is exact and case-sensitive. For example, "cn" does not match "CN".
    if (testelement.equals(s1)) {testret = true; break; }
  }
  return testret;
}
}
