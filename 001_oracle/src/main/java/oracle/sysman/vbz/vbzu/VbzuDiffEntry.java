package oracle.sysman.vbz.vbzu;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.io.Serializable;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One recorded change. The attribute type, subobject type and subobject id form the sort key; the
 * old and new values ride along and never affect ordering.
 */
public class VbzuDiffEntry
    extends VbzuComparableObject
    implements Serializable
{
  /**
   * Stored diffs are read back against this value; changing it makes previously serialized entries
   * unreadable.
   */
  static final long serialVersionUID = -5213168220883161235L;

    /**
     * Wildcard id for probe entries. compareTo treats it as matching any id and falls back to
     * ordering by attribute type.
     */
    public static final VbzuDiffSubobjectId SUBOBJID_ANY =
      new VbzuDiffSubobjectId("SUBOBJID_ANY");

    private VbzuDiffAttribute m_attributeType;
    private VbzuDiffSubobject m_subObjectType;
    /**
     * Entries stay on this shared default unless an id is supplied.
     */
    private VbzuDiffSubobjectId m_subObjectId = VbzuDiffSubobjectId.EMPTY_ID;
    private VbzuDiffValue m_oldValue;
    private VbzuDiffValue m_newValue;

    public VbzuDiffEntry()
      {
      }

    /**
     * @param  subObjectName  this may be null if it is not a subobject diff
     * @param  iValue         this is the new value
     */
    public VbzuDiffEntry(VbzuDiffAttribute attrType, VbzuDiffSubobject subObjType,
                         String subObjectName, VbzuDiffValue iValue)
      {
        // The name is always wrapped in a new id object, so init never receives null here and the
        // EMPTY_ID default is replaced even when the name is null.
        init(attrType, subObjType,
             new VbzuDiffSubobjectId(subObjectName),
             null, iValue);
      }

    /**
     * @param  subObjectName  this may be null if it is not a subobject diff
     * @param  dValue         this is the old value. may be null
     * @param  iValue         this is the new value
     */
    public VbzuDiffEntry(VbzuDiffAttribute attrType, VbzuDiffSubobject subObjType,
                         String subObjectName, VbzuDiffValue dValue, VbzuDiffValue iValue)
      {
        init(attrType, subObjType,
             new VbzuDiffSubobjectId(subObjectName),
             dValue, iValue);
      }

    /**
     * @param  subObjectId  this may be null if it is not a subobject diff
     * @param  iValue       this is the new value
     */
    public VbzuDiffEntry(VbzuDiffAttribute attrType, VbzuDiffSubobject subObjType,
                         VbzuDiffSubobjectId subObjectId, VbzuDiffValue iValue)
      {
        init(attrType, subObjType, subObjectId, null, iValue);
      }

    /**
     * @param  subObjectId  this may be null if it is not a subobject diff
     * @param  dValue       this is the old value. may be null
     * @param  iValue       this is the new value
     */
    public VbzuDiffEntry(VbzuDiffAttribute attrType, VbzuDiffSubobject subObjType,
                         VbzuDiffSubobjectId subObjectId, VbzuDiffValue dValue,
                         VbzuDiffValue iValue)
      {
        init(attrType, subObjType, subObjectId, dValue, iValue);
      }

    /**
     * This method requires TWO cases. The first case is where either: 1) both the subobject
     * id/position are equal; or 2) at least one of the subobject ids are for the wildcard
     * the attribute type is used as a secondary sort key; the subobject id/posn is ignored.
     * <p>
     * The second case involves the non-equal/non-wildcard id/posn combinations, in
     * which case only the subobject id/posn is used to order the diff entries.<br>
     * <strong>Note that this latter case ignores the attribute types.</strong>
     */
    public int compareTo(VbzuComparableObject comparable)
      {
        // Throws ClassCastException for anything that is not a VbzuDiffEntry. Example: two COLUMN
        // entries with different ordinary ids are ordered by id alone, whatever their attributes.
        // A COLUMN entry compared with a COLUMN probe holding SUBOBJID_ANY is ordered by attribute
        // type.
        VbzuDiffEntry diffOther = (VbzuDiffEntry)comparable;
        int ret = m_subObjectType.compareTo(diffOther.m_subObjectType);
        if (ret == 0)
          {
            ret = m_subObjectId.compareTo(diffOther.m_subObjectId);
            // Because equal ids fall through to the attribute type, several attributes of one
            // subobject remain distinct keys.
            if ((ret == 0) || m_subObjectId.equals(SUBOBJID_ANY) ||
                (diffOther.m_subObjectId.equals(SUBOBJID_ANY)))
              {
                ret = m_attributeType.compareTo(diffOther.m_attributeType);
              }
          }
        return ret;
      }

    public void dump(String prefix)
      {
        VxxtTRACE.out(prefix + "DiffEntry: " + this);
      }

    /**
     * This formats and writes the contents of the difference entry to the supplied writer.
     *
     * @param  writer  writer to which to write the contents of the difference object
     */
    public void dump(String prefix, PrintWriter writer)
      {
        writer.println(prefix + "DiffEntry: " + this);
      }

    public VbzuDiffAttribute getAttributeType()
      {
        return m_attributeType;
      }

    public VbzuDiffValue getNewValue()
      {
        return m_newValue;
      }

    public VbzuDiffValue getOldValue()
      {
        return m_oldValue;
      }

    /**
     * @return  the unique id and position of this object's subobject; or
     *          VbzuDiffSubobjectId.EMPTY_ID if none was set
     */
    public VbzuDiffSubobjectId getSubObjectId()
      {
        return m_subObjectId;
      }

    public String getSubObjectIdName()
      {
        return m_subObjectId.getName();
      }

    public int getSubObjectIdPosition()
      {
        return m_subObjectId.getPosition();
      }

    /**
     * @return  the type of subobject; or VbzuDiffSubobject.NONE  if this object is not a subobject
     */
    public VbzuDiffSubobject getSubObjectType()
      {
        return m_subObjectType;
      }

    public void init(VbzuDiffAttribute attrType, VbzuDiffSubobject subObjType,
                     VbzuDiffSubobjectId subObjectId, VbzuDiffValue val)
      {
        init(attrType, subObjType, subObjectId, null, val);
      }

    public void init(VbzuDiffAttribute attrType, VbzuDiffSubobject subObjType,
                     VbzuDiffSubobjectId subObjectId, VbzuDiffValue dVal,
                     VbzuDiffValue iVal)
      {
        setAttributeType(attrType);
        setSubObjectType(subObjType);

        // a null subobject id keeps the default empty id
        if (subObjectId != null)
          {
            setSubObjectId(subObjectId);
          }
        setOldValue(dVal);
        setNewValue(iVal);
      }

    /**
     * Runs after the default field restore so that the stored subobject type can be inspected.
     * Only the in-memory entry is rewritten; the stored bytes are untouched.
     */
    private void readObject(ObjectInputStream ois)
      throws IOException, ClassNotFoundException
      {
        ois.defaultReadObject();
        int subObjectType = m_subObjectType.getSubobjectType();
        int attrType = m_attributeType.getAttributeType();

        // diffs of the older specific constraint subobject types are converted
        // to the generic constraint subobject type
        if (subObjectType == VbzuDiffSubobject.VBZU_UNIQUE_CONSTR)
          {
            m_subObjectType = VbzuDiffSubobject.CONSTRAINT;

            // Values are rewrapped only for this one attribute code; entries with other attributes
            // keep their stored values.
            if (attrType == 6)
              {
                // Both values are cast, so for this attribute the stored values must be
                // column-list values, or reading fails with ClassCastException.
                m_oldValue = new VbzuUniqueDiffValue((VbzuColumnListDiffValue)m_oldValue);
                m_newValue = new VbzuUniqueDiffValue((VbzuColumnListDiffValue)m_newValue);
                if (m_subObjectId.getBody() != null)
                  {
                    m_subObjectId.setBody(new VbzuUniqueDiffValue((VbzuColumnListDiffValue)m_subObjectId.
                                                                  getBody()));
                  }
              }
          }
        else if (subObjectType == VbzuDiffSubobject.VBZU_FOREIGN_CONSTR)
          {
            // Foreign constraints only change their type; their values are kept as stored.
            m_subObjectType = VbzuDiffSubobject.CONSTRAINT;
          }
        else if (subObjectType == VbzuDiffSubobject.VBZU_CHECK_CONSTR)
          {
            m_subObjectType = VbzuDiffSubobject.CONSTRAINT;

            if (attrType == 6)
              {
                // Both values are cast, so for this attribute the stored values must be string
                // values, or reading fails.
                m_oldValue = new VbzuCheckDiffValue((VbzuStringDiffValue)m_oldValue);
                m_newValue = new VbzuCheckDiffValue((VbzuStringDiffValue)m_newValue);
                if (m_subObjectId.getBody() != null)
                  {
                    m_subObjectId.setBody(new VbzuCheckDiffValue((VbzuStringDiffValue)m_subObjectId.
                                                                 getBody()));
                  }
              }
          }
      }

    public void setAttributeType(VbzuDiffAttribute attrType)
      {
        m_attributeType = attrType;
      }

    public void setNewValue(VbzuDiffValue value)
      {
        m_newValue = value;
      }

    public void setOldValue(VbzuDiffValue value)
      {
        m_oldValue = value;
      }

    /**
     * Replaces the whole id object with one built from the name alone.
     */
    public void setSubObjectId(String subObjectName)
      {
        m_subObjectId = new VbzuDiffSubobjectId(subObjectName);
      }

    public void setSubObjectId(VbzuDiffSubobjectId subObjectId)
      {
        m_subObjectId = subObjectId;
      }

    public void setSubObjectType(VbzuDiffSubobject subObjectType)
      {
        m_subObjectType = subObjectType;
      }

    public String toString()
      {
        return m_attributeType + ", " +
            m_subObjectType + ", " +
            m_subObjectId + ", " +
            m_oldValue + ", " + m_newValue;
      }

}
