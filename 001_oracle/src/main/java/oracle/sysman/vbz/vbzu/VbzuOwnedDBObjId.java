/*
 * Extends a database object id with an owner id that takes part in ordering. compareTo uses the
 * base comparison first. It compares owners only when that gives 0 and neither side is the
 * ANY_OWNER sentinel, checked by reference, so a probe with ANY_OWNER matches an entry of any
 * owner.
 */
package oracle.sysman.vbz.vbzu;

public class VbzuOwnedDBObjId extends VbzuDBObjectId
{
  public static final VbzuDBObjectId ANY_OWNER = new VbzuDBObjectId(-1, "ANY STRING", "ANY STRING");
  VbzuDBObjectId m_owner;

  public VbzuOwnedDBObjId(int type, String s, String s1, String s2, VbzuDBObjectId owner)
  {
    super(type, s, s1);
    setOther(s2);
    m_owner = owner;
  }

  public VbzuOwnedDBObjId(int type, String s, String s1, VbzuDBObjectId owner)
  {
    super(type, s, s1);
    m_owner = owner;
  }

  public VbzuOwnedDBObjId(int type, String s, VbzuDBObjectId owner)
  {
    super(type, s);
    m_owner = owner;
  }

  public int compareTo(VbzuComparableObject object)
  {
    int i = super.compareTo(object);
    VbzuOwnedDBObjId id = (VbzuOwnedDBObjId)object;
    // A null argument gives 1, which also makes the owner test below short-circuit before it
    // dereferences id.
    if (id == null)
      i = 1;
    if (i == 0 && m_owner != ANY_OWNER && id.getOwner() != ANY_OWNER)
      i = m_owner.compareTo(id.getOwner());
    return i;
  }

  public VbzuDBObjectId getOwner()
  {
    return m_owner;
  }

  public void setOwner(VbzuDBObjectId owner)
  {
    m_owner = owner;
  }

  public String toString()
  {
    return (new StringBuffer(String.valueOf(super.toString()))).append(" owned by ").append(m_owner).toString();
  }


}
