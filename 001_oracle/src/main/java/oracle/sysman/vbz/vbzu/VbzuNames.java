/*
 * Indexes database object ids in a VbzuBtree, storing each id as both key and value. Lookups and
 * enumerations build probe ids with -1 as the type, the text ANY STRING for name parts and
 * ANY_OWNER as the owner. VbzuOwnedDBObjId.compareTo skips the owner test for ANY_OWNER, while the
 * base id comparison decides how -1 and ANY STRING match. removeAll swaps in a fresh tree.
 */
package oracle.sysman.vbz.vbzu;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbzuNames
{
  private VbzuBtree m_btree;

  public VbzuNames()
  {
    init();
  }

  public void dump(String s)
  {
    VbzuDBObjectIdEnum idEnum = elements();
    // Walks the entries until nextEntry returns null and prints each one after the prefix s.
    for(VbzuDBObjectId id = idEnum.nextEntry(); id != null; id = idEnum.nextEntry())
    {
      VxxtTRACE.out((new StringBuffer(String.valueOf(s))).append(id).toString());
    }

  }

  public VbzuDBObjectIdEnum elements()
  {
    return new VbzuDBObjectIdEnum(m_btree);
  }

  public VbzuOwnedDBObjId getNonSchemaObject(String s)
  {
    VbzuOwnedDBObjId id = new VbzuOwnedDBObjId(-1, s, VbzuOwnedDBObjId.ANY_OWNER);
    return (VbzuOwnedDBObjId)m_btree.get(id);
  }

  public VbzuOwnedDBObjId getObject(VbzuOwnedDBObjId id)
  {
    // Copies type, schema, name and other from id but sets ANY_OWNER, so the lookup ignores the
    // owner and can return an entry whose owner differs from id's.
    VbzuOwnedDBObjId key = new VbzuOwnedDBObjId(id.getType(), id.getSchema(), id.getName(), id.getOther(), VbzuOwnedDBObjId.ANY_OWNER);
    return (VbzuOwnedDBObjId)m_btree.get(key);
  }

  public VbzuDBObjectIdEnum getSchemaEnum(String s)
  {
    // Gives only the schema; type, name and other are the wildcard probe values.
    VbzuOwnedDBObjId id = new VbzuOwnedDBObjId(-1, s, "ANY STRING", "ANY STRING", VbzuOwnedDBObjId.ANY_OWNER);
    return new VbzuDBObjectIdEnum(m_btree, id);
  }

  public VbzuOwnedDBObjId getSchemaObject(String s, String s1)
  {
    VbzuOwnedDBObjId id = new VbzuOwnedDBObjId(-1, s, s1, VbzuOwnedDBObjId.ANY_OWNER);
    return (VbzuOwnedDBObjId)m_btree.get(id);
  }

  public VbzuDBObjectIdEnum getSchemaTypedEnum(int i, String s)
  {
    VbzuOwnedDBObjId id = new VbzuOwnedDBObjId(i, s, "ANY STRING", "ANY STRING", VbzuOwnedDBObjId.ANY_OWNER);
    return new VbzuDBObjectIdEnum(m_btree, id);
  }

  public int getSize()
  {
    return m_btree.count();
  }

  public VbzuDBObjectIdEnum getTypedEnum(int i)
  {
    VbzuOwnedDBObjId id = new VbzuOwnedDBObjId(i, "ANY STRING", "ANY STRING", "ANY STRING", VbzuOwnedDBObjId.ANY_OWNER);
    return new VbzuDBObjectIdEnum(m_btree, id);
  }

  public boolean getUnique()
  {
    return m_btree.getUnique();
  }

  private void init()
  {
    m_btree = new VbzuBtree();
  }

  public void insert(VbzuOwnedDBObjId id)
    throws VbzuUniquenessException
  {
    // The id is both key and value; VbzuUniquenessException comes from the tree's put.
    m_btree.put(id, id);
  }

  public boolean isEmpty()
  {
    return m_btree.isEmpty();
  }


  public VbzuOwnedDBObjId remove(VbzuOwnedDBObjId id)
  {
    return (VbzuOwnedDBObjId)m_btree.remove(id);
  }

  public void removeAll()
  {
    // This builds a new tree instead of clearing the old one, so a setting made through setUnique
    // is not carried over and has to be set again.
    init();
  }

  public void setUnique(boolean flag)
  {
    m_btree.setUnique(flag);
  }
}
