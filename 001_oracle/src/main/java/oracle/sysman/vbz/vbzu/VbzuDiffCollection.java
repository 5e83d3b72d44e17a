/*
 * Holds a set of difference entries in a VbzuBtree and offers lookup, enumeration, insertion and
 * byte-array serialization over that one tree. Each entry is keyed by attribute type, subobject
 * type and subobject id. Scalar entries use subobject type NONE, while subobject entries carry a
 * real type and id. Lookups build a probe VbzuDiffEntry holding only the key fields and hand it to
 * the btree or to a VbzuDiffEntryEnum. Static overloads accept a collection that may be null and
 * return null for it, and removeAll replaces the tree, so no other state needs resetting.
 */
package oracle.sysman.vbz.vbzu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbzuDiffCollection
    implements Serializable
{
  /**
   * Fixed serialization id, so byte arrays from toByteArray can still be read by fromByteArray
   * after this class is recompiled, as long as its serialized form stays compatible.
   */
  static final long serialVersionUID = 6974441036160127714L;

    /**
     * Values for the when argument of the subobject lookups. DEFAULT does an exact keyed btree
     * lookup. BY_NAME and BY_BODY scan all entries and compare the id's name or the string form of
     * its body.
     */
    public final static int SUBOBJECT_FIND_DEFAULT = 1;
    public final static int SUBOBJECT_FIND_BY_NAME = 2;
    public final static int SUBOBJECT_FIND_BY_BODY = 3;

    /**
     * The only state of the collection; all entries live here, each stored as both key and value.
     * It is replaced, not cleared, by init.
     */
    private VbzuBtree m_btree;


    /**
     * Builds the btree through init, so a new collection starts empty and non-unique.
     */
    public VbzuDiffCollection()
      {
        init();
      }

    /**
     * Walks a fresh enumeration over the whole tree until nextEntry returns null, so an empty
     * collection prints nothing; the print format is left to each entry's dump.
     */
    public void dump(String prefix)
      {
        VbzuDiffEntryEnum vdee = elements();
        VbzuDiffEntry vde = vdee.nextEntry();
        while (vde != null)
          {
            // the diff entry knows how to dump itself.
            vde.dump(prefix);
            vde = vdee.nextEntry();
          }
      }

    /**
     * This formats and writes the contents of the diff object to the supplied writer.
     *
     * @param  writer  writer to which to write the contents of the difference object
     */
    public void dump(String prefix, PrintWriter writer)
      {
        // Same walk as the one-argument dump, but each entry writes through the given writer
        // instead of using its own output.
        VbzuDiffEntryEnum diffEntryEnumerator = elements();
        VbzuDiffEntry diffEntry = diffEntryEnumerator.nextEntry();

        for ( ; diffEntry != null; diffEntry = diffEntryEnumerator.nextEntry())
          {
            // the diff entry knows how to dump itself.
            diffEntry.dump(prefix, writer);
          }
      }

    /**
     * Returns a new enumerator over the whole btree on every call, so two passes over the
     * collection need two calls.
     */
    public VbzuDiffEntryEnum elements()
      {
        return new VbzuDiffEntryEnum(m_btree);
      }

    /**
     * Rebuilds a collection written by toByteArray. It returns null when the array is null or
     * empty, or when any exception occurs while reading; failures are reported through VxxtTRACE
     * and never thrown to the caller.
     */
    public static VbzuDiffCollection fromByteArray(byte[] ba)
      {
        VbzuDiffCollection diff = null;
        try
          {
            if (ba != null)
              {
                ByteArrayInputStream bis = new ByteArrayInputStream(ba);
                // Skips zero-length arrays, because the ObjectInputStream constructor reads a
                // stream header and would throw on an empty stream.
                if (bis.available() > 0)
                  {
                    ObjectInputStream ois = new ObjectInputStream(bis);
                    ois.close();
                    // A stream holding some other class fails this cast with ClassCastException;
                    // the catch below handles it, and diff stays null.
                    diff = (VbzuDiffCollection)ois.readObject();
                  }
              }
          }
        catch (Exception ex)
          {
            VxxtTRACE.out("An unexpected Deserialization Exception has Occurred: " + ex);
            VxxtTRACE.stackTrace(ex);
          }

        return diff;
      }

    /**
     * Uses the given entry as the search key and returns the entry stored in the tree, or null.
     * insertNonScalarEntry mutates the returned object in place, so the stored entry changes with
     * it.
     */
    public VbzuDiffEntry get(VbzuDiffEntry entry)
      {
        return (VbzuDiffEntry)m_btree.get(entry);
      }

    /**
     * @param  attributeType  the scalar attribute whose corresponding diff's value
     *                        is to be retrieved
     * @return                the value corresponding to the indicated diff, or null if there is none
     */
    public VbzuDiffValue getScalarAttribute(VbzuDiffAttribute attributeType)
      {
        VbzuDiffValue scalarAttributeValue = null;
        // Only the new value is returned, so a present entry whose new value is null gives the
        // same result as a missing entry.
        VbzuDiffEntry scalarDiffEntry = getScalarDiffEntry(attributeType);
        if (scalarDiffEntry != null)
          {
            scalarAttributeValue = scalarDiffEntry.getNewValue();
          }
        return scalarAttributeValue;
      }
    /**
     * Convenience method. Merely applies {@link #getScalarAttribute} on the passed
     * object if not null.
     * <p>
     * This allows for access to difference scalar values without having to first test
     * for the null state of the difference object.
     *
     * @param  diff           difference object
     * @param  attributeType  the scalar attribute whose corresponding diff's value is
     *                        to be retrieved
     * @return the value of the matching diff object, or null if object is null
     * @see #getScalarAttribute
     */
    public static VbzuDiffValue getScalarAttribute(VbzuDiffCollection diff,
                                                   VbzuDiffAttribute attributeType)
      {
        VbzuDiffValue scalarAttributeValue = null;
        if (diff != null)
          {
            scalarAttributeValue = diff.getScalarAttribute(attributeType);
          }
        return scalarAttributeValue;
      }

    public VbzuDiffEntryEnum getScalarAttributeEnum()
      {
        // The probe combines ANY attribute, subobject type NONE and an empty-string id, so the
        // enumeration starts at the scalar entries rather than at a single attribute.
        VbzuDiffEntry start = new VbzuDiffEntry(VbzuDiffAttribute.ANY,
                                                VbzuDiffSubobject.NONE,
                                                "",
                                                null, null);
        return new VbzuDiffEntryEnum(m_btree, start);
      }

    /**
     * @param  attributeType  corresponds to the type of diff sought
     * @return                the difference matching the specified criterion, or null if there is none
     */
    public VbzuDiffEntry getScalarDiffEntry(VbzuDiffAttribute attributeType)
      {
        // Exact-key probe for a scalar entry: the attribute, subobject type NONE and an
        // empty-string id. The old and new values are left null because only the key fields are
        // filled in.
        VbzuDiffEntry start = new VbzuDiffEntry(attributeType,
                                                VbzuDiffSubobject.NONE,
                                                "",
                                                null, null);
        return (VbzuDiffEntry)m_btree.get(start);
      }
    /**
     * Convenience method. Merely applies {@link #getScalarDiffEntry} on the passed object
     * if not null.
     * <p>
     * This allows for access to difference scalar values without having to first test
     * for the null state of the difference object.
     *
     * @param  collection     difference collection
     * @param  attributeType  corresponds to the type of diff sought
     * @return  the matching diff entry, or null if object is null
     */
    public static VbzuDiffEntry getScalarDiffEntry(VbzuDiffCollection collection,
                                                   VbzuDiffAttribute attributeType)
      {
        VbzuDiffEntry scalarDiffEntry = null;
        if (collection != null)
          {
            scalarDiffEntry = collection.getScalarDiffEntry(attributeType);
          }
        return scalarDiffEntry;
      }

    public static VbzuDiffValue getScalarSubObjectAttribute(VbzuDiffCollection diff,
                                                            VbzuDiffSubobject subObjectType,
                                                            VbzuDiffSubobjectId subObjectId,
                                                            VbzuDiffAttribute attributeType)
      {
        // Delegates with SUBOBJECT_FIND_DEFAULT, so this overload always does the exact keyed
        // lookup.
        return getScalarSubObjectAttribute(diff, subObjectType, subObjectId, attributeType,
                                           SUBOBJECT_FIND_DEFAULT);
      }
    /**
     * Convenience method. Merely applies {@link #getScalarSubObjectAttribute} on the
     * passed object if not null.
     * <p>
     * This allows for access to difference scalar subobject values without having to
     * first test for the null state of the difference object.
     *
     * @param  collection     difference collection
     * @param  subObjectType  specifies the type of the subobject whose corresponding diff is sought
     * @param  subObjectId    the id and position of the subobject of the specified type whose corresponding diff is sought
     * @param  attributeType  the subobject attribute whose corresponding diff's value is to be retrieved
     * @param  when           one of {@link #SUBOBJECT_FIND_DEFAULT}, {@link #SUBOBJECT_FIND_BY_NAME}
     *                        or {@link #SUBOBJECT_FIND_BY_BODY}
     * @return the matching scalar subobject attribute's value
     * @see #getScalarSubObjectAttribute
     */
    public static VbzuDiffValue getScalarSubObjectAttribute(VbzuDiffCollection collection,
                                                            VbzuDiffSubobject subObjectType,
                                                            VbzuDiffSubobjectId subObjectId,
                                                            VbzuDiffAttribute attributeType,
                                                            int when)
      {
        VbzuDiffValue scalarSubObjectAttributeValue = null;
        if (collection != null)
          {
            scalarSubObjectAttributeValue =
              collection.getScalarSubObjectAttribute(subObjectType, subObjectId,
                                                     attributeType, when);
          }
        return scalarSubObjectAttributeValue;
      }

    /**
     * @param  subObjectType  specifies the type of the subobject whose corresponding diff is sought
     * @param  subObjectId    the id and position of the subobject of the specified type whose
     *                        corresponding diff is sought
     * @param  attributeType  the subobject attribute whose corresponding diff's value is to
     *                        be retrieved
     * @return  the matching scalar subobject attribute's value
     */
    public VbzuDiffValue getScalarSubObjectAttribute(VbzuDiffSubobject subObjectType,
                                                     VbzuDiffSubobjectId subObjectId,
                                                     VbzuDiffAttribute attributeType)
      {
        // Same as the four-argument form with SUBOBJECT_FIND_DEFAULT; see getScalarSubObjectEntry
        // for how each criterion is matched.
        return getScalarSubObjectAttribute(subObjectType, subObjectId, attributeType,
                                           SUBOBJECT_FIND_DEFAULT);
      }
    /**
     * @param  subObjectType  specifies the type of the subobject whose corresponding diff is sought
     * @param  subObjectId    the id and position of the subobject of the specified type whose corresponding diff is sought
     * @param  attributeType  the subobject attribute whose corresponding diff's value is to be retrieved
     * @param  when           one of {@link #SUBOBJECT_FIND_DEFAULT}, {@link #SUBOBJECT_FIND_BY_NAME}
     *                        or {@link #SUBOBJECT_FIND_BY_BODY}
     * @return  the matching scalar subobject attribute's value
     */
    public VbzuDiffValue getScalarSubObjectAttribute(VbzuDiffSubobject subObjectType,
                                                     VbzuDiffSubobjectId subObjectId,
                                                     VbzuDiffAttribute attributeType,
                                                     int when)
      {
        VbzuDiffValue scalarAttributeValue = null;
        VbzuDiffEntry scalarSubObjectDiff = getScalarSubObjectEntry(subObjectType, subObjectId,
                                                                    attributeType, when);
        if (scalarSubObjectDiff != null)
          {
            // As in getScalarAttribute, only the entry's new value is returned; the old value is
            // not reachable through this method.
            scalarAttributeValue = scalarSubObjectDiff.getNewValue();
          }
        return scalarAttributeValue;
      }

    /**
     * Convenience method. Merely applies {@link #getScalarSubObjectAttributeEnum} on the
     * passed object if not null.
     * <p>
     * This allows for enumeration of difference scalar subobject values without having
     * to first test for the null state of the difference object.
     *
     * @param  diff           difference object
     * @param  subObjectType  the type of subobject whose attribute diffs need to be enumerated
     * @param  subObjectId    the id and position of the subObjectType whose attribute diffs need to be enumerated
     * @return  enumeration of the matching scalar subobject diffs, or null if the passed object is null
     * @see #getScalarSubObjectAttributeEnum
     */
    public static VbzuDiffEntryEnum getScalarSubObjectAttributeEnum(VbzuDiffCollection diff,
                                                                    VbzuDiffSubobject subObjectType,
                                                                    VbzuDiffSubobjectId subObjectId)
      {
        VbzuDiffEntryEnum scalarSubObjestDiffEnum = null;
        if (diff != null)
          {
            scalarSubObjestDiffEnum = diff.getScalarSubObjectAttributeEnum(subObjectType, subObjectId);
          }
        return scalarSubObjestDiffEnum;
      }

    /**
     * Gets an enumeration of the attribute of the specified type and id and position
     * of the specified type of subobject.
     *
     * @param  subObjectType  the type of subobject whose attribute diffs need to be enumerated
     * @param  subObjectId    the subobject id and its position to be matched
     * @return  an enumeration of the matching attribute diffs
     */
    public VbzuDiffEntryEnum getScalarSubObjectAttributeEnum(VbzuDiffSubobject subObjectType,
                                                             VbzuDiffSubobjectId subObjectId)
      {
        // The probe fixes the subobject type and id and leaves the attribute as ANY, so one
        // enumeration can reach every attribute of that subobject.
        VbzuDiffEntry start = new VbzuDiffEntry(VbzuDiffAttribute.ANY,
                                                subObjectType,
                                                subObjectId,
                                                null, null);
        return new VbzuDiffEntryEnum(m_btree, start);
      }

    public static VbzuDiffEntry getScalarSubObjectEntry(VbzuDiffCollection collection,
                                                        VbzuDiffSubobject subObjectType,
                                                        VbzuDiffSubobjectId subObjectId,
                                                        VbzuDiffAttribute attributeType)
      {
        // Delegates with SUBOBJECT_FIND_DEFAULT, so a null collection still yields null without
        // any lookup.
        return getScalarSubObjectEntry(collection, subObjectType, subObjectId, attributeType,
                                       SUBOBJECT_FIND_DEFAULT);
      }

    /**
     * Convenience method. Merely applies {@link #getScalarSubObjectEntry} on the passed
     * object if not null.
     * <p>
     * This allows for access to difference scalar subobject diff entries without having
     * to first test for the non-null state of the collection.
     *
     * @param  collection    the collection to be queried for a matching diff  entry
     * @param subObjectType  specifies the type of the subobject whose corresponding diff is sought
     * @param subObjectId    the id and position of the subobject of the specified type whose corresponding diff is sought
     * @param attributeType  the subobject attribute whose corresponding diff's value is to be retrieved
     * @param when           this value can be set to any of the following:<br>
     *        {@link #SUBOBJECT_FIND_DEFAULT} the default criterion; i.e. match the {@link VbzuDiffEntry#getSubObjectId} of the diff
     *        entries in this collection with subObjectId<br>
     *        {@link #SUBOBJECT_FIND_BY_NAME} match the  subobject's {@link VbzuDiffSubobjectId#getName}<br>
     *        {@link #SUBOBJECT_FIND_BY_BODY} match the  subobject's {@link VbzuDiffSubobjectId#getBody}
     * @return               the matching scalar subobject diff, or null if the object is null
     * @see #getScalarSubObjectEntry
     */
    public static VbzuDiffEntry getScalarSubObjectEntry(VbzuDiffCollection collection,
                                                        VbzuDiffSubobject subObjectType,
                                                        VbzuDiffSubobjectId subObjectId,
                                                        VbzuDiffAttribute attributeType,
                                                        int when)
      {
        VbzuDiffEntry scalarSubObjectEntry = null;
        if (collection != null)
          {
            scalarSubObjectEntry =
              collection.getScalarSubObjectEntry(subObjectType, subObjectId,
                                                 attributeType, when);
          }
        return scalarSubObjectEntry;
      }

    public VbzuDiffEntry getScalarSubObjectEntry(VbzuDiffSubobject subObjectType,
                                                 VbzuDiffSubobjectId subObjectId,
                                                 VbzuDiffAttribute attributeType)
      {
        // Three-argument form; always uses SUBOBJECT_FIND_DEFAULT.
        return getScalarSubObjectEntry(subObjectType, subObjectId, attributeType,
                                       SUBOBJECT_FIND_DEFAULT);
      }

    public VbzuDiffEntry getScalarSubObjectEntry(VbzuDiffSubobject subObjectType,
                                                 VbzuDiffSubobjectId subObjectId,
                                                 VbzuDiffAttribute attributeType,
                                                 int when)
      {
        VbzuDiffEntry scalarSubObjectEntry = null;

        // The default criterion is a direct keyed btree lookup on attribute, subobject type and
        // full subobject id.
        if (when == SUBOBJECT_FIND_DEFAULT)
          {
            VbzuDiffEntry start = new VbzuDiffEntry(attributeType,
                                                    subObjectType,
                                                    subObjectId,
                                                    null, null);
            scalarSubObjectEntry = (VbzuDiffEntry)m_btree.get(start);
          }
        else
          {
            // For the name and body criteria, the key cannot be used, so the method scans every
            // entry in enumeration order. The cost grows with the size of the collection.
            String alternate = null;
            if (when == SUBOBJECT_FIND_BY_NAME)
              {
                alternate = subObjectId.getName();
              }
            else if (when == SUBOBJECT_FIND_BY_BODY)
              {
                alternate = subObjectId.getBody().toString();
              }

            // If when is none of the three constants, alternate stays null and the method returns
            // null without scanning.
            if (alternate != null)
              {
                VbzuDiffEntryEnum diffEnum = elements();

                // The loop assigns each entry to the result variable. If no entry matches, it ends
                // when nextEntry returns null, and that null is returned.
                while ((scalarSubObjectEntry = diffEnum.nextEntry()) != null)
                  {
                    VbzuDiffSubobjectId diffId = scalarSubObjectEntry.getSubObjectId();
                    // Entries whose id equals EMPTY_ID are skipped. An entry must also equal the
                    // requested subobject type and attribute by compareTo before its name or body
                    // is compared.
                    if (diffId.compareTo(VbzuDiffSubobjectId.EMPTY_ID) != 0 &&
                        scalarSubObjectEntry.getSubObjectType().compareTo(subObjectType) == 0 &&
                        scalarSubObjectEntry.getAttributeType().compareTo(attributeType) == 0)
                      {
                        String s = null;

                        if (when == SUBOBJECT_FIND_BY_NAME)
                          {
                            s = diffId.getName();
                          }
                        else
                          {
                            // assume SUBOBJECT_FIND_BY_BODY
                            s = diffId.getBody().toString();
                          }

                        // alternate is never null here, and equals returns false when s is null,
                        // so entries with no name never match. For example, when looking up name
                        // X, an entry named Y is passed over and the next entry named X is the
                        // result.
                        if (alternate.equals(s))
                          {
                            // Stops at the first match, so if several entries share a name or
                            // body, the one earliest in enumeration order wins.
                            break;
                          }
                      }
                  }
              }
          }
        return scalarSubObjectEntry;
      }

    public int getSize()
      {
        // Reports the btree's own count; no separate counter is kept in this class.
        return m_btree.count();
      }

    /**
     * @param collection     the collection to enumerate, may be null
     * @param subObjectType  the type of subobject whose entire attribute difference list is to be enumerated
     * @param subObjectId    the id and position of the subobject whose attributes are to be enumerated
     * @return               the enumeration, or null if the collection is null
     */
    public static VbzuDiffEntryEnum getSubObjectEnumeration(VbzuDiffCollection collection,
                                                            VbzuDiffSubobject subObjectType,
                                                            VbzuDiffSubobjectId subObjectId)
      {
        VbzuDiffEntryEnum subObjectEnumeration = null;
        if (collection != null)
          {
            subObjectEnumeration = collection.getSubObjectEnumeration(subObjectType, subObjectId);
          }
        return subObjectEnumeration;
      }

    /**
     * Gets an enumeration of all the attributes of the specified type and id and position
     * of the specified type of subobject.
     *
     * @param  subObjectType  the type of subobject whose entire attribute difference list is to be enumerated
     * @param  subObjectId    the unique id and position of the subobject of the specified type whose attributes are to be enumerated
     */
    public VbzuDiffEntryEnum getSubObjectEnumeration(VbzuDiffSubobject subObjectType,
                                                     VbzuDiffSubobjectId subObjectId)
      {
        // Same probe as getScalarSubObjectAttributeEnum: the attribute is ANY and the subobject
        // type and id are fixed. Both methods build an identical enumeration.
        VbzuDiffEntry start = new VbzuDiffEntry(VbzuDiffAttribute.ANY,
                                                subObjectType,
                                                subObjectId,
                                                null, null);
        return new VbzuDiffEntryEnum(m_btree, start);
      }

    /**
     * This is a convenience method which merely invokes {@link #getSubObjectIdEnumeration}
     * on the specified collection if not null.
     * <p>
     * This allows for enumeration of subobject ids without having to always perform
     * the null state test on the difference object.
     *
     * @param  collection    difference object
     * @param  subObjectType  the type of subobject whose entire attribute difference list is to be enumerated
     * @return                enumeration of subobject ids, or null if the specified object is null
     * @see #getSubObjectIdEnumeration
     */
    public static VbzuDiffEntryEnum getSubObjectIdEnumeration(VbzuDiffCollection collection,
                                                              VbzuDiffSubobject subObjectType)
      {
        VbzuDiffEntryEnum subObjectIdEnumeration = null;
        if (collection != null)
          {
            subObjectIdEnumeration = collection.getSubObjectIdEnumeration(subObjectType);
          }
        return subObjectIdEnumeration;
      }

    public VbzuDiffEntryEnum getSubObjectIdEnumeration(VbzuDiffSubobject subObjectType)
      {
        // The probe uses VbzuDiffEntry.SUBOBJID_ANY as the id, so only the subobject type is
        // fixed. The extra argument 2 is passed to the enumeration as is.
        VbzuDiffEntry start = new VbzuDiffEntry(VbzuDiffAttribute.ANY,
                                                subObjectType,
                                                VbzuDiffEntry.SUBOBJID_ANY,
                                                null, null);
        return new VbzuDiffEntryEnum(m_btree, start, 2);
      }

    public boolean getUnique()
      {
        return m_btree.getUnique();
      }

    private void init()
      {
        // A fresh tree is created with uniqueness off, so both the constructor and removeAll start
        // non-unique.
        m_btree = new VbzuBtree();
        m_btree.setUnique(false);
      }

    public void insert(VbzuDiffEntry entry)
      throws VbzuUniquenessException
      {
        // The entry is stored as both key and value, so get and remove return the same object that
        // was inserted.
        m_btree.put(entry, entry);
      }

    public void insertNonScalarEntry(VbzuDiffAttribute attributeType,
                                     VbzuDiffSubobject subObjectType,
                                     VbzuDiffSubobjectId subObjectId,
                                     VbzuDiffValue oldValue,
                                     VbzuDiffValue newValue)
      {
        // Builds the entry from all five arguments, so the subobject key fields come entirely from
        // the caller.
        VbzuDiffEntry nonScalarDiffEntry =
          new VbzuDiffEntry(attributeType, subObjectType, subObjectId, oldValue, newValue);
        try
          {
            insert(nonScalarDiffEntry);
          }
        catch (VbzuUniquenessException ex)
          {
            // After a rejected duplicate, the stored entry keeps its original old value and only
            // its new value is overwritten. For example, inserting old A with new B and then old C
            // with new D leaves one entry with old A and new D.
            VbzuDiffEntry scalarDiffEntry = get(nonScalarDiffEntry);
            scalarDiffEntry.setNewValue(newValue);
          }
      }

    public void insertScalarEntry(VbzuDiffAttribute attributeType,
                                  VbzuDiffValue oldValue, VbzuDiffValue newValue)
      {
        // Scalar entries are inserted with subobject type NONE and a null id.
        VbzuDiffEntry scalarDiffEntry = new VbzuDiffEntry(attributeType,
                                                          VbzuDiffSubobject.NONE,
                                                          (VbzuDiffSubobjectId)null,
                                                          oldValue, newValue);
        try
          {
            insert(scalarDiffEntry);
          }
        catch (VbzuUniquenessException ex)
          {
            // just update the new value.
            VbzuDiffEntry oldDiff = getScalarDiffEntry(attributeType);
            // The stored entry's original old value is kept, so repeated updates record the first
            // old value against the latest new value.
            oldDiff.setNewValue(newValue);
          }
      }

    public boolean isEmpty()
      {
        // Reports only whether the btree holds any entry.
        return m_btree.isEmpty();
      }

    public VbzuDiffEntry remove(VbzuDiffEntry entry)
      {
        // Returns the removed stored entry, or whatever the btree returns when nothing matches the
        // key.
        return (VbzuDiffEntry)m_btree.remove(entry);
      }

    public void removeAll()
      {
        // Replaces the tree instead of emptying it. This also turns uniqueness back off, so an
        // earlier setUnique(true) has to be repeated after removeAll.
        init();
      }

    public void setUnique(boolean b)
      {
        // Applies to the current tree only; removeAll creates a new tree and undoes this setting.
        m_btree.setUnique(b);
      }

    /**
     * Serializes the whole collection, including its btree, into a byte array that fromByteArray
     * can read back. It returns null if an IOException occurs; the error is only traced and never
     * thrown.
     */
    public byte[] toByteArray()
      {
        byte[] ba = null;
        try
          {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(this);
            // ObjectOutputStream buffers block data internally, so flush and close must run before
            // bos.toByteArray, or the array may miss the last bytes written.
            oos.flush();
            oos.close();
            ba = bos.toByteArray();
          }
        catch (IOException ex)
          {
            VxxtTRACE.stackTrace(ex);
          }
        return ba;
      }

}
