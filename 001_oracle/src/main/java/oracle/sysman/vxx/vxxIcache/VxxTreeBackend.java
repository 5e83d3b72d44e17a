package oracle.sysman.vxx.vxxIcache;

/**
 * What a VxxHTableShuttle shows: the parent items of its left and right side with their labels
 * and column headers, and for trees the children of a parent with their data.
 */
public interface VxxTreeBackend
{
  /**
   * VxxHTableShuttle calls only the parent-name and label methods. A null names array gives it an
   * empty side.
   */
  boolean childrenHaveData();

  String[] getColumnHeaders();

  String[] getLeftChildData(String parentName);

  String[] getLeftChildNames(String parentName);

  String getLeftDataFor(String parentName, String childName);

  String getLeftLabel();

  String[] getLeftParentNames();

  String[] getRightChildData(String parentName);

  String[] getRightChildNames(String parentName);

  String getRightLabel();

  String[] getRightParentNames();

  boolean hasChildren();

  boolean lazyLoadLeftData();

  boolean shouldExpandLeftParents();
}
