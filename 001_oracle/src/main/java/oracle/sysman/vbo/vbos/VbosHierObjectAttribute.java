package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbAutoCommitSession;

/**
 * One attribute of an object type: its name, the owner, name and code of its type.
 */
class VbosHierObjectAttribute
{
  /**
   * Type names are compared against these lists without regard to case.
   */
  private static final String[] LOB_TYPES = { "BLOB", "CLOB", "NCLOB", "BFILE" };
  private static final String[] LONG_TYPES = { "LONG", "LONG RAW" };

  private VdbAutoCommitSession session;
  private String attrName;
  private String attrTypeOwner;
  private String attrTypeName;
  private String attrTypeCode;
  private boolean attrTypeObject;
  private boolean attrTypeCollection;

  void setSession(VdbAutoCommitSession session)
  {
    this.session = session;
  }

  String getAttrName()
  {
    return attrName;
  }

  void setAttrName(String attrName)
  {
    this.attrName = attrName;
  }

  String getAttrTypeOwner()
  {
    return attrTypeOwner;
  }

  void setAttrTypeOwner(String attrTypeOwner)
  {
    this.attrTypeOwner = attrTypeOwner;
  }

  String getAttrTypeName()
  {
    return attrTypeName;
  }

  void setAttrTypeName(String attrTypeName)
  {
    this.attrTypeName = attrTypeName;
  }

  String getAttrTypeCode()
  {
    return attrTypeCode;
  }

  void setAttrTypeCode(String attrTypeCode)
  {
    this.attrTypeCode = attrTypeCode;
  }

  boolean isAttrTypeObject()
  {
    return attrTypeObject;
  }

  void setAttrTypeObject(boolean attrTypeObject)
  {
    this.attrTypeObject = attrTypeObject;
  }

  boolean isAttrTypeCollection()
  {
    return attrTypeCollection;
  }

  void setAttrTypeCollection(boolean attrTypeCollection)
  {
    this.attrTypeCollection = attrTypeCollection;
  }

  /**
   * Whether this scalar attribute is of the kind searched: 1 nested tables (never a scalar),
   * 2 LOBs, 3 attributes that can be indexed (no LOB or LONG); any other kind takes every one.
   */
  boolean isMatchingType(int objectTypeToBeFound)
  {
    // Kind 3 admits every name outside both lists. For example, VARCHAR2 matches kind 3 but not
    // kind 2.
    switch (objectTypeToBeFound)
    {
      case 1:
        return false;
      case 2:
        return isOneOf(LOB_TYPES);
      case 3:
        return !isOneOf(LOB_TYPES) && !isOneOf(LONG_TYPES);
      default:
        return true;
    }
  }

  /**
   * True only on a case-insensitive equal name. A null attrTypeName matches nothing, so it counts
   * as a match for kind 3.
   */
  private boolean isOneOf(String[] types)
  {
    for (int i = 0; i < types.length; i++)
      if (types[i].equalsIgnoreCase(attrTypeName))
        return true;
    return false;
  }
}
