/*
 * Keeps the name of a replication object in its current and original attribute objects and feeds
 * that name through initialisation, comparison and diff replay. internalCompare records a name
 * change as an OBJECT_NAME entry, and applyDiff replays such an entry. Every step casts the
 * inherited attribute objects to VbolRMObjectAttributes.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Locale;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;

/**
 * Base of the replication objects that are known by one name (groups, templates, sites, the
 * database): keeps the name in the attributes and carries it through init, compare and diffs.
 */
public abstract class VbolRMObjectImpl extends VbolRMBaseObjectImpl implements VbolRMObjectOperations
{
  /**
   * The superclass gets each entry first. Only an entry that it does not take, has no subobject
   * and has attribute OBJECT_NAME is handled here. All others return false for someone else to
   * handle. For example, with the current name "G1", an entry with new value "G2" renames the
   * object to G2 and returns true, while new value "G1" throws VboDiffNotAppliedException(0).
   */
  public boolean applyDiff(VbzuDiffEntry entry) throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    if (super.applyDiff(entry))
      return true;
    if (entry.getSubObjectType().equals(VbzuDiffSubobject.NONE)
        && entry.getAttributeType().equals(VbzuDiffAttribute.OBJECT_NAME))
    {
      // The new value of an OBJECT_NAME entry is taken to be a VbzuStringDiffValue, the type
      // internalCompare stores.
      String s = ((VbzuStringDiffValue) entry.getNewValue()).stringValue();
      if (s.equals(getObjectName()))
        throw new VboDiffNotAppliedException(0);
      setObjectName(s);
      return true;
    }
    return false;
  }

  /**
   * Starts an object created from a template with an empty name.
   */
  protected void createLikeInit() throws VboInitFailureException
  {
    setObjectName("");
  }

  private VbolRMObjectAttributes getCurrentAttr()
  {
    return (VbolRMObjectAttributes) getCurrent();
  }

  private VbolRMObjectAttributes getOriginalAttr()
  {
    return (VbolRMObjectAttributes) getOriginal();
  }

  public String getObjectName()
  {
    return checkForNull(getCurrentAttr().objectName);
  }

  /**
   * Writes both objectName and the inherited name field, so the two stay equal after each set.
   */
  public void setObjectName(String s)
  {
    getCurrentAttr().objectName = s;
    getCurrentAttr().name = s;
  }

  /**
   * The name is stored before the superclass init runs, so the current attributes already hold it
   * during that init.
   */
  public void initExisting(Locale locale, VdbAutoCommitSession session, String name, int initLevel) throws VboInitFailureException
  {
    getCurrentAttr().objectName = name;
    super.initExisting(locale, session, name, initLevel);
  }

  public void initExistingCurrentOnly(Locale locale, VdbAutoCommitSession session, String name, int initLevel) throws VboInitFailureException
  {
    getCurrentAttr().objectName = name;
    super.initExistingCurrentOnly(locale, session, name, initLevel);
  }

  protected void internalCompare(VboAttributesObject orig, VboAttributesObject cur, VbzuDiffCollection diffs)
  {
    VbolRMObjectAttributes a = (VbolRMObjectAttributes) orig;
    VbolRMObjectAttributes b = (VbolRMObjectAttributes) cur;
    // Adds an entry only when the names differ. For example, original "A" and current "B" give one
    // OBJECT_NAME entry from A to B, which applyDiff can replay.
    if (!a.objectName.equals(b.objectName))
      diffs.insertScalarEntry(VbzuDiffAttribute.OBJECT_NAME, new VbzuStringDiffValue(a.objectName), new VbzuStringDiffValue(b.objectName));
  }

  protected void saveSelectiveState(int initLevel)
  {
    super.saveSelectiveState(initLevel);
    // At init level 0 the original name is not touched. Any other level copies the current name
    // into the original, so a later compare sees no name change.
    if (initLevel != 0)
      getOriginalAttr().objectName = getCurrentAttr().objectName;
  }
}
