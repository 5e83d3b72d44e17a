/*
 * Keeps track of a database object's schema name and object name in two attribute snapshots, the
 * current one and the original one, and keeps the combined `name` field in step as `schema.object`
 * whenever a setter runs. When an existing object is loaded, a `schema.object` string is split
 * into its two parts first, then, for a full load, copied into the original snapshot, and only
 * then is the superclass initialized. `internalCompare` turns any difference between the two
 * snapshots into scalar diff entries. `applyDiff` takes such entries back in and applies them
 * through the setters.
 */
package oracle.sysman.vbo.vbos;

import java.util.Locale;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;

public abstract class VbosSchemaObjectImpl extends VboDBObjectImpl
  implements VbosSchemaObjectOperations
{


  /** Builds the table rows showing the object name and the schema name */
  protected String addNameAndSchemaRows(VbosSchemaAttributes theAttr)
  {
    // Each row is a reverse header whose text comes from the message bundle, followed by the
    // attribute value. For example, object "EMP" in schema "HR" gives one row ending in EMP and
    // then one ending in HR.
    String retStr = "";
    retStr += startTableRow();
    retStr += writeTableReverseHeader(m_vtosMsgBundle.getMessage("3017", false)) ;
    retStr += writeTableContent(theAttr.objectName);
    retStr += endTableRow();
    retStr += startTableRow();
    retStr += writeTableReverseHeader(m_vtosMsgBundle.getMessage("3018", false)) ;
    retStr += writeTableContent(theAttr.schemaName);
    retStr += endTableRow();
    return retStr;
  }


  /**
   * The superclass gets the change first, and if it reports that it applied it, nothing more is
   * done here. Otherwise only a schema-name or object-name change with no subobject is handled.
   * Any other change returns false.
   */
  public boolean applyDiff(VbzuDiffEntry theChange)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    if (super.applyDiff(theChange))
      return true;

    boolean retVal = false;

    if (theChange.getSubObjectType().equals(VbzuDiffSubobject.NONE))
    {
      VbzuDiffValue theVal = theChange.getNewValue();

      if (theChange.getAttributeType().equals(VbzuDiffAttribute.SCHEMA_NAME))
      {
        // The new value is cast to a string diff value, so a change for these attributes must
        // carry a `VbzuStringDiffValue`, or a ClassCastException is raised.
        String schemaName = ((VbzuStringDiffValue)theVal).stringValue();

        if (!schemaName.equals(this.getSchemaName()))
        {
          this.setSchemaName(schemaName);
          retVal = true;
        } else {
          throw new VboDiffNotAppliedException(0); // the schema name already has the new value
        }
      } else if (theChange.getAttributeType().equals(VbzuDiffAttribute.OBJECT_NAME)) {
        String objname = ((VbzuStringDiffValue)theVal).stringValue();

        if (!objname.equals(this.getObjectName()))
        {
          this.setObjectName(objname);
          retVal = true;
        } else {
          throw new VboDiffNotAppliedException(0); // the object name already has the new value
        }
      }
    }
    return retVal;
  }

  /**
   * Going through `setObjectName` also rebuilds the combined name from the schema name that is
   * current at that moment.
   */
  protected void createLikeInit()
    throws VboInitFailureException
  {
    // Start out as a blank object whose attributes are filled in through the set methods.
    this.setObjectName("");
  }


  /**
   * The current snapshot must be a `VbosSchemaAttributes`, or this cast fails; every getter and
   * setter here depends on it.
   */
  private VbosSchemaAttributes getCurrentAttr()
  {
    return (VbosSchemaAttributes)this.getCurrent();
  }


  public String getObjectName()
  {
    return getCurrentAttr().objectName;
  }


  private VbosSchemaAttributes getOriginalAttr()
  {
    return (VbosSchemaAttributes)this.getOriginal();
  }


  public String getQuotedObjectName()
  {
    String retStr = "";

    // The check finds a double quote anywhere in the name, not only at the ends. For example, EMP
    // becomes "EMP", while a name that already holds a quote is returned unchanged.
    if (this.getCurrentAttr().objectName.indexOf('"') != -1) // if the objectName already is quoted, then leave it alone !
    {
      retStr = getObjectName();
    } else {                 // It isn't quoted, so wrap it in quotes
      retStr = "\"" + getObjectName() + "\"";
    }

    return retStr;
  }


  public String getSchemaName()
  {
    return getCurrentAttr().schemaName;
  }


  public void initCreating(Locale locale, VboObject parent, VdbAutoCommitSession dbSession)
    throws VboInitFailureException
  {
    super.initCreating(locale, parent,dbSession);
  }


  public void initCreating(Locale locale, VdbAutoCommitSession dbSession)
    throws VboInitFailureException
  {
    super.initCreating(locale, dbSession );
    // By default, make the schema name be the owner of the session (Schema)
    if (getSession() != null)
    {
      String schemaName = getSession().getUsername().toUpperCase();

      // The user name INTERNAL is mapped to the schema SYS.
      if (schemaName.equals("INTERNAL"))
        schemaName = "SYS";

      this.setSchemaName(schemaName);
    }

  }


  public void initExisting(Locale locale, VdbAutoCommitSession dbSession,
                           String objectName, int loadMode
                          )
    throws VboInitFailureException
  {
    // Parsing fills the current snapshot, and saving copies it into the original. As a result the
    // two snapshots start with the same names, and a later compare reports no name change. The
    // superclass initialization runs only after both steps.
    this.parseName(objectName);
    this.saveParsedName();
    super.initExisting(locale, dbSession, objectName, loadMode);
  }


  public void initExistingCurrentOnly(Locale locale, VdbAutoCommitSession dbSession,
                                      String objectName, int loadMode)
    throws VboInitFailureException
  {
    // Only the current snapshot receives the parsed names here, because `saveParsedName` is not
    // called.
    this.parseName(objectName);
    super.initExistingCurrentOnly(locale, dbSession, objectName, loadMode);
  }


  protected void internalCompare(VboAttributesObject current,
                                 VboAttributesObject original,
                                 VbzuDiffCollection theColl)
  {
    VbosSchemaAttributes currAttr = (VbosSchemaAttributes) current;
    VbosSchemaAttributes origAttr = (VbosSchemaAttributes) original;

    // For each entry the current value is passed first and the original value second. The two
    // names are checked separately, so zero, one or two entries may be added.
    if (!currAttr.schemaName.equals(origAttr.schemaName))
    {
      theColl.insertScalarEntry(VbzuDiffAttribute.SCHEMA_NAME,
                                new VbzuStringDiffValue(currAttr.schemaName),
                                new VbzuStringDiffValue(origAttr.schemaName)
                               );
    }

    if (!currAttr.objectName.equals(origAttr.objectName))
    {
      theColl.insertScalarEntry(VbzuDiffAttribute.OBJECT_NAME,
                                new VbzuStringDiffValue(currAttr.objectName),
                                new VbzuStringDiffValue(origAttr.objectName)
                               );
    }
  }


  public void mapSchemaNames(VbzuSchemaMap mapper)
  {
    super.mapSchemaNames(mapper);
    // The superclass does its own mapping first. Then the current schema name is replaced by
    // whatever the mapper returns for it.
    String newSchema = mapper.applyMap(this.getCurrentAttr().schemaName);

    this.getCurrentAttr().schemaName = newSchema;
  }


  protected void parseName(String name)
  {
    // The split is at the first dot only. "HR.EMP" gives HR and EMP, "A.B.C" gives A and B.C, and
    // "EMP" gives an empty schema and EMP. The fields are written directly, so the combined name
    // is not rebuilt here.
    int indexOfDot = name.indexOf('.');
    if (indexOfDot == -1)
    {
      getCurrentAttr().schemaName = "";
      getCurrentAttr().objectName = name;
    } else
    {
      getCurrentAttr().schemaName = name.substring(0,indexOfDot);
      getCurrentAttr().objectName = name.substring(indexOfDot+1);
    }
  }


  /**
   * Copies both name fields from the current snapshot into the original one, so the two snapshots
   * agree on names afterwards.
   */
  protected void saveParsedName()
  {
    getOriginalAttr().schemaName = getCurrentAttr().schemaName;
    getOriginalAttr().objectName = getCurrentAttr().objectName;
  }


  public void setObjectName(String newObjName)
  {
    getCurrentAttr().objectName = newObjName;
    // The combined name is always schema + "." + object. For example, schema HR and object EMP
    // give "HR.EMP", and an empty schema gives ".EMP".
    getCurrentAttr().name = this.getSchemaName() + "." + this.getObjectName();
  }


  public void setSchemaName(String newSchemaName)
  {
    getCurrentAttr().schemaName = newSchemaName;
    // Rebuilds the combined name in the same schema-dot-object form that `setObjectName` uses.
    getCurrentAttr().name = newSchemaName + "." + this.getObjectName();
  }


}
