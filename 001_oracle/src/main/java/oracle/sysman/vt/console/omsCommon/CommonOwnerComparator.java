package oracle.sysman.vt.console.omsCommon;

import oracle.bali.share.sort.Comparator;
import oracle.sysman.vdn.VdnTarget;

/**
 * Orders targets based on type or name, in that order. The type ordering bubbles
 * to the top any targets that match the given type. The name ordering bubbles
 * to the top any targets whose name starts with the given owner, then names
 * without a colon.
 */
public class CommonOwnerComparator
  implements Comparator 
{
    private String m_preferredType = null;
    private String m_preferredUser = null;
    
    /**
     * Either preference may be null, and a null one turns off that preference rule.
     */
    public CommonOwnerComparator(
      String assocNodePreferredTargetType,
      String preferredOwner)
    {
      m_preferredType = assocNodePreferredTargetType;
      m_preferredUser = preferredOwner;
    }
    
    public int compare(Object obj1, Object obj2)
    {
      VdnTarget target1 = (VdnTarget)obj1;
      VdnTarget target2 = (VdnTarget)obj2;
      return compare(m_preferredType, m_preferredUser,
        target1.type, target1.name, target2.type, target2.name);
    }
    public static int compare(
      String preferredOwner, 
      String name1, 
      String name2)
    {
    // A name starting with the owner sorts first. For owner "SCOTT", "SCOTT.DB" comes before
    // "ADMIN.DB".
    if (preferredOwner != null)
    {
      boolean ownerChecker1 = name1.startsWith(preferredOwner);
      boolean ownerChecker2 = name2.startsWith(preferredOwner);
      if (ownerChecker1 != ownerChecker2)
        return (ownerChecker1 ? -1 : 1);
    }
    int index1 = name1.indexOf(":");
    int index2 = name2.indexOf(":");
    boolean foreign1 = index1 >= 0;
    boolean foreign2 = index2 >= 0; 
    // Names without a colon come before names with one, so "db1" sorts before "host:db1".
    if (foreign1 != foreign2)
        return (foreign1 ? 1 : -1);
    return name1.compareTo(name2);
    }
  
  
    public static int compare(
      String preferredType, 
      String preferredOwner, 
      String type1, String name1, 
      String type2, String name2)
    {
      // The preferred type wins first; after that types are ordered by natural string order, then
      // by name.
      if (preferredType != null)
      {
        boolean typeChecker1 = preferredType.equals(type1);
        boolean typeChecker2 = preferredType.equals(type2);
        if (typeChecker1 != typeChecker2)
          return (typeChecker1 ? -1 : 1);
      }
      // Throws NullPointerException when either target type is null.
      int compare = type1.compareTo(type2);
      if (compare != 0)
        return compare;
      return compare(preferredOwner, name1, name2);
    }
}
