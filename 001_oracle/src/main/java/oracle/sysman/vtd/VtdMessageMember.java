/*
 * Builds a tree of expected message parameters. Each node holds a parameter id, member name, data
 * type, end-of-message flag and optional class name, and links to following nodes through a
 * hashtable keyed by parameter id. Every addMember overload ends in addNextMember, which traces
 * duplicates and returns null for them. addRepeatMember links a node to itself so its parameter
 * may recur. Readers walk the tree through getMessageTable and take setter names and classes from
 * each node.
 */
package oracle.sysman.vtd;

import java.util.Hashtable;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdMessageMember
{
  private int m_parameterId;
  private String m_memberName;
  private int m_dataType;
  /**
   * Created on the first addMember; null for a leaf.
   */
  private Hashtable m_nextMembers;
  /**
   * Cache filled by getObjectClass.
   */
  private Class m_objectClass;
  private String m_objectClassName;
  private boolean m_eom;

  public VtdMessageMember(int parameterId, String memberName, int dataType)
  {
    this(parameterId, memberName, dataType, false, null);
  }

  public VtdMessageMember(int parameterId, String memberName, int dataType, boolean endOfMessage)
  {
    this(parameterId, memberName, dataType, endOfMessage, null);
  }

  public VtdMessageMember(int parameterId, String memberName, int dataType, boolean endOfMessage, String objectClassName)
  {
    this.m_parameterId = parameterId;
		this.m_memberName = memberName;
    this.m_objectClassName = objectClassName;
    this.m_dataType = dataType;
    this.m_eom = endOfMessage;
  }

  public VtdMessageMember addMember(int parameterId, String memberName, int dataType)
  {
    return addMember(parameterId, memberName, dataType, false, null);
  }

  public VtdMessageMember addMember(int parameterId, String memberName, int dataType, boolean endOfMessage)
  {
    return addMember(parameterId, memberName, dataType, endOfMessage, null);
  }

  public VtdMessageMember addMember(int parameterId, String memberName, int dataType, boolean endOfMessage, String objectClassName)
  {
    return addMember(new VtdMessageMember(parameterId, memberName, dataType, endOfMessage, objectClassName));
  }

  /**
   * Passes true for uniqueness to addNextMember, so it returns null when the id is already linked
   * from this node.
   */
  public VtdMessageMember addMember(int parameterId, VtdMessageMember member, boolean unique)
  {
    if (this.m_nextMembers == null) {
      this.m_nextMembers = new Hashtable(1, 1.0F);
    }
    return addNextMember(this.m_nextMembers, parameterId, member, true);
  }

  public VtdMessageMember addMember(VtdMessageMember member)
  {
    return addMember(member.getParameterId(), member, true);
  }

  /**
   * One shared node with parameter id 10000 is linked under each given id, so several ids lead to
   * the same member; rejected ids are only traced, and the node is still returned.
   */
  public VtdMessageMember addMember(int[] parameterIds, String memberName, int dataType, boolean endOfMessage)
  {
    VtdMessageMember member = new VtdMessageMember(10000, memberName, dataType, endOfMessage);
    for (int i = 0; i < parameterIds.length; i++) {
      addMember(parameterIds[i], member, true);
    }
    return member;
  }

  // Returns null when an entry already exists and unique is set; otherwise stores (or replaces) the entry.
  protected static VtdMessageMember addNextMember(Hashtable table, int parameterId, VtdMessageMember member, boolean unique)
  {
    VtdMessageMember result = null;

    if (((VtdMessageMember)table.get(new Integer(parameterId)) != null) && unique) {
      Vtd.TRACE("VtdMessageMember.addMember: ERROR!!!");
      Vtd.TRACE(new StringBuffer().append("  * entry already exists in tree for ").append(parameterId).toString());
    }
    else {
      table.put(new Integer(parameterId), member);
      result = member;
    }

    return result;
  }

  public VtdMessageMember addRepeatMember(int parameterId, String memberName, int dataType)
  {
    return addRepeatMember(parameterId, memberName, dataType, false, null);
  }

  public VtdMessageMember addRepeatMember(int parameterId, String memberName, int dataType, boolean endOfMessage)
  {
    return addRepeatMember(parameterId, memberName, dataType, endOfMessage, null);
  }

  /**
   * The new node is linked from this node and then from itself, so the same parameter may follow
   * itself any number of times.
   */
  public VtdMessageMember addRepeatMember(int parameterId, String memberName, int dataType, boolean endOfMessage, String objectClassName) {
    VtdMessageMember member = new VtdMessageMember(parameterId, memberName, dataType, endOfMessage, objectClassName);
    addMember(member);

    member.addMember(member);

    return member;
  }

  /**
   * Each id also links the shared node back to itself.
   */
  public VtdMessageMember addRepeatMember(int[] parameterIds, String memberName, int dataType, boolean endOfMessage)
  {
    VtdMessageMember member = addMember(parameterIds, memberName, dataType, endOfMessage);
    for (int i = 0; i < parameterIds.length; i++) {
      member.addMember(parameterIds[i], member, false);
    }
    return member;
  }

  public int getDataType()
  {
    return this.m_dataType;
  }

  public String getMemberName()
  {
    return this.m_memberName;
  }

  protected Hashtable getMessageTable() {
    return this.m_nextMembers;
  }

  /**
   * Resolved once and cached; a missing class shows an error box and ends the process through
   * VtdConsole.exit(1).
   */
  protected Class getObjectClass() {
    if (this.m_objectClass == null) {
      try {
        this.m_objectClass = Class.forName(getObjectClassName());
      }
      catch (ClassNotFoundException e) {
        Vtd.MessageBox(VtdMsgStr.formatMessage("10001", new Object[] { getObjectClassName() }), 8208);
        VtdConsole.exit(1);
      }
      
    }
    return this.m_objectClass;
  }

  protected String getObjectClassName()
  {
    return this.m_objectClassName;
  }

  public int getParameterId()
  {
    return this.m_parameterId;
  }

  /**
   * The setter always takes one argument.
   */
  public int getSetMethodArgc()
  {
    return 1;
  }

  /**
   * E.g. member name "Status" gives "setStatus"; a null name gives null.
   */
  public String getSetMethodName() {
    String name = null;
    if (this.m_memberName == null) {
      name = null;
    } else {
			name = new String("set" + this.m_memberName);
		}
    return name;
	}

  protected boolean isEndOfMessage() {
    return this.m_eom;
  }
}
