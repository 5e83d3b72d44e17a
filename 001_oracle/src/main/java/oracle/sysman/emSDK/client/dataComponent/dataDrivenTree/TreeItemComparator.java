/*
 * Compares tree item data by label, case-sensitively unless setIgnoreCase(true) was called; other
 * objects are compared by their string form.
 */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.util.Comparator;

/**
 * Orders the TreeItemData of a data source by label.
 */
public class TreeItemComparator implements Comparator
{
  private boolean m_ignoreCase = false;

  public TreeItemComparator()
  {
  }

  public void setIgnoreCase(boolean ignoreCase)
  {
    m_ignoreCase = ignoreCase;
  }

  public int compare(TreeItemData d1, TreeItemData d2)
  {
    // A missing label counts as empty, so it sorts before every non-empty label.
    String l1 = (d1.label == null) ? "" : d1.label;
    String l2 = (d2.label == null) ? "" : d2.label;
    return m_ignoreCase ? l1.compareToIgnoreCase(l2) : l1.compareTo(l2);
  }

  public int compare(Object o1, Object o2)
  {
    if (o1 instanceof TreeItemData && o2 instanceof TreeItemData)
      return compare((TreeItemData) o1, (TreeItemData) o2);
    // Mixed or other objects fall back to String.valueOf text, so a null compares as the text
    // "null".
    return String.valueOf(o1).compareTo(String.valueOf(o2));
  }
}
