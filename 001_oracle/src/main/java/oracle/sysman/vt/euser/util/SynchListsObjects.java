package oracle.sysman.vt.euser.util;

/**
 * Pending changes of a list of NameValue items, which stand for the same item when their names
 * (keys) are equal.
 */
public class SynchListsObjects extends SynchLists
{
  protected boolean same(Object a, Object b)
  {
    // Two NameValues match on their names alone, whatever their values. Any other pair falls back
    // to equals().
    if (a instanceof NameValue && b instanceof NameValue)
    {
      String n = ((NameValue) a).getName();
      return n == null ? ((NameValue) b).getName() == null : n.equals(((NameValue) b).getName());
    }
    return super.same(a, b);
  }
}
