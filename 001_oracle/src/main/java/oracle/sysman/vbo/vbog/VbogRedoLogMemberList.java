/*
 * Keeps the members of a redo log group in a Vector, together with a public memberOrdinal counter.
 * clone builds new VbogRedoLogMember objects and copies ordinal, name, path and isNew into each,
 * so editing a member of the copy leaves the original unchanged. Members can be looked up by
 * position or by ordinal. onApply clears the isNew flag on every member.
 */
package oracle.sysman.vbo.vbog;

import java.util.Vector;

import oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbogRedoLogMemberList
  extends Vector
  implements Cloneable
{
  public Object clone()
  {
    VbogRedoLogMemberList theClone = new VbogRedoLogMemberList();
    
    theClone.memberOrdinal = this.memberOrdinal;
    for (int i = 0; i < size(); i++)
    {
      VbogRedoLogMember member = new VbogRedoLogMember();
      VbogRedoLogMember original = memberAtIndex(i);
      
      member.ordinal = original.ordinal;
      member.memberName = original.memberName;
      member.filepath = original.filepath;
      member.isNew = original.isNew;
      
      theClone.addMember(member);
    }
    return theClone;
  }
  
  public VbogRedoLogMemberList() {}
  
  /**
   * Gives a member with an empty name and path, marked isNew; the member is not added to any list.
   */
  public static VbogRedoLogMember createAMember(short ordinal)
  {
    VbogRedoLogMember member = new VbogRedoLogMember();
    
    member.ordinal = ordinal;
    member.memberName = "";
    member.filepath = "";
    member.isNew = true;
    
    return member;
  }
  
  /**
   * Writes ordinal, name and isNew for each member to the trace; filepath is not written.
   */
  public void dump()
  {
    VxxtTRACE.out("memberOrdinal = " + this.memberOrdinal);
    for (int i = 0; i < size(); i++)
    {
      VbogRedoLogMember member = 
        memberAtIndex(i);
      
      VxxtTRACE.out("ordinal = " + member.ordinal);
      VxxtTRACE.out("memberName = " + member.memberName);
      VxxtTRACE.out("isNew = " + member.isNew);
      VxxtTRACE.out("  ***  ");
    }
  }
  
  public VbogRedoLogMember memberAtIndex(int index)
  {
    // An index at or beyond size() gives null. A negative index is passed on to elementAt, which
    // throws ArrayIndexOutOfBoundsException.
    if (index < size()) {
      return 
        (VbogRedoLogMember)elementAt(index);
    }
    return null;
  }
  
  /**
   * Linear search that returns the first member with a matching ordinal, or null when none
   * matches.
   */
  public VbogRedoLogMember memberWithOrdinal(int ordinal)
  {
    for (int i = 0; i < size(); i++)
    {
      VbogRedoLogMember member = 
        (VbogRedoLogMember)elementAt(i);
      if (member.ordinal == ordinal) {
        return member;
      }
    }
    return null;
  }
  
  public void onApply()
  {
    for (int i = 0; i < size(); i++)
    {
      VbogRedoLogMember member = 
        (VbogRedoLogMember)elementAt(i);
      if (member.isNew) {
        member.isNew = false;
      }
    }
  }
  
  public void setMemberAt(VbogRedoLogMember member, int index)
  {
    setElementAt(member, index);
  }
  
  /**
   * Removes by position, not by ordinal. To remove, for example, ordinal 3, the caller must first
   * find that member's index.
   */
  public void removeMember(short index)
  {
    removeElementAt(index);
  }
  
  public void addMember(VbogRedoLogMember member)
  {
    addElement(member);
  }
  
  /**
   * No method here changes this counter except clone, which copies it to the new list.
   */
  public short memberOrdinal = 0;
  
  public void removeAllMembers()
  {
    removeAllElements();
  }
}
