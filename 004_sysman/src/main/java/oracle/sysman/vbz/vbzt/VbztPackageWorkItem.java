/*
 * Work item for a package that supplies its alter and validity rule tables, dependency
 * registration, rename handling, drop statement and dependents query. The translator-level
 * checkAndAddDependency calls the superclass and then adds only a hard OWNER dependency on the
 * user work item named by the schema. The diff-entry variant maps the owner from attribute type
 * 31, writes it back into the entry and registers it. renameMsg receives the PACKAGE rename sent
 * by the package body item, can advance the item's state, and makes the name and schema diffs
 * agree with the new id.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vbos.VbosPackageImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxPackageDepend;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;

public class VbztPackageWorkItem extends VbztSchemaWorkItem
{
   /**
    * All package items share this table through getAlterHash. It maps name and schema changes to
    * VbztDiffRule.False and body and status changes to VbztDiffRule.True.
    */
   private static VbzuRuleHash m_alterHash        = new VbzuRuleHash();
   /**
    * Validity rules returned by getValidityHash, filled in the second static block. Body changes
    * go to PLSqlBodyVC, which logs an impact and accepts.
    */
   private static VbzuRuleHash m_validityHash     = new VbzuRuleHash();
   
   static 
   {
     m_alterHash.put(
                     VbzuDiffAttribute.OBJECT_NAME,
                     VbztDiffRule.False
                    );

     m_alterHash.put(
                     VbzuDiffAttribute.SCHEMA_NAME,
                     VbztDiffRule.False
                    );

     m_alterHash.put(
                     VbzuDiffAttribute.BODY,
                     VbztDiffRule.True
                    );

     m_alterHash.put(
                     VbzuDiffAttribute.STATUS,
                     VbztDiffRule.True
                    );
   }

   static
   {
     m_validityHash.put(
                        VbzuDiffAttribute.OBJECT_NAME,
                        VbztDiffRule.ObjectNameVC
                       );

     m_validityHash.put(
                        VbzuDiffAttribute.SCHEMA_NAME,
                        VbztDiffRule.SchemaNameVC
                       );

     m_validityHash.put(
                        VbzuDiffAttribute.BODY,
                        VbztDiffRule.PLSqlBodyVC
                       );

     m_validityHash.put(
                        VbzuDiffAttribute.STATUS,
                        VbztDiffRule.True
                       );
   }

   /**
    * Unlike the package body item, this method has no null check on the DB object and reads no
    * dependency rows. After the superclass runs, only the owner dependency is added.
    */
   protected void checkAndAddDependency(
                                        VbztTranslator dependTranslator
                                       )
   {
     /*
      * Ensure that the higher level does its thing.
      */

     super.checkAndAddDependency(dependTranslator);

     String   dependDBObjectType = null;
     String   dependDBObjectName = null;
     String   dependSchemaName   = null;
     String   fkName             = null;
     String   reason             = null;
     boolean  hardFlag           = false;

     /*
      * Add a dependency on the user
      */

     dependDBObjectType = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
     dependDBObjectName = getSchemaName();
     dependSchemaName = null;
     hardFlag = true;
     fkName = null;
     reason = "OWNER";

     // Type index 5 equals getVxxObjectType, so the depending side is named with this item's own
     // type, schema and object name.
     addDependentElement(dependDBObjectType,
                         dependSchemaName,
                         dependDBObjectName,
                         VxxTypeConstants.typeIndextoName(5),
                         getSchemaName(),
                         getObjectName(),
                         hardFlag,
                         fkName,
                         reason,
                         dependTranslator
                        );

   }

  /**
   * Only attribute type 31 yields a dependency, and the result is false for every entry.
   */
  protected boolean checkAndAddDependency(
                                          VbztTranslator workingTranslator,
                                          VbzuDiffEntry diffEntry)
  {
    String dependDBObjectName = null;
    String dependDBObjectType = null;
    String reason             = null;
    boolean hardFlag          = false;
    String fkName             = null;

    switch (diffEntry.getAttributeType().getAttributeType())
    {
      case 31:

        dependDBObjectType = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
        dependDBObjectName = ((VbzuStringDiffValue)diffEntry.getNewValue()).stringValue();

        // An exemplar item keeps the owner name as given; otherwise the name goes through the
        // translator's schema map. The chosen value then replaces the entry's new value, so later
        // steps see the mapped name.
        if (m_wasExemplar)
        {
        }
        else
        {
          dependDBObjectName = workingTranslator.getSchemaMap().applyMap(dependDBObjectName);
        }
        /*
         * Note that we indeed added this dependency in the parent, but the parent added 
         * it with the unmapped value.  Need to make sure that we fix that by directly
         * changing the name.
         */

        diffEntry.setNewValue(new VbzuStringDiffValue(dependDBObjectName));

        hardFlag = true;
        fkName = null;
        reason = "OWNER";

        break;

      default:

        break;
    }

    // A null reason means the entry was not type 31, and nothing is registered.
    if (null == reason)
    {
    }
    else
    {
      addDependentElement(dependDBObjectType,
                          null,
                          dependDBObjectName,
                          VxxTypeConstants.typeIndextoName(5),
                          getSchemaName(),
                          getObjectName(),
                          hardFlag,
                          fkName,
                          reason,
                          workingTranslator
                         );
    }

    return false;
  }

  /**
   * Logs a line with the entry key and both ids, then acts on referenceAttribute: OWNER, PACKAGE,
   * REFERENCED or any other value. The operation argument is not read.
   */
  protected void renameMsg(
                           VbzuDBObjectId oldId,
                           VbzuDBObjectId newId,
                           String referenceAttribute,
                           String operation,
                           VbztTranslator translator
                          )
  {
    translator.writeLogLine(new VbztComment("3201",
                                            getEntryKey(),
                                            oldId.toString(),
                                            newId.toString()
                                           )
                           );

    VbzuDiffEntry diffEntry = null;
    VbzuDiffEntry oldEntry = null;
    VbzuDiffEntry newEntry = null;

    if (referenceAttribute == "OWNER")
    {
      // Only this branch can set diffEntry. It is inserted into the right diffs at the end, when
      // handleSchemaRename returns one.
      diffEntry = handleSchemaRename(oldId, newId, translator);

    }
    else if (referenceAttribute == "PACKAGE")
    {
      newEntry = null;
      diffEntry = null;
      String newName = null;
      String newSchemaName = null;

      // A PACKAGE rename moves an item in state 3 to state 4; any other state is left as it is.
      if (getState() == 3)
      {
        setState(4);
      }

      /*
       * If are dropping and recreating, we are effectively altering the package.  Therefore, we
       * must make sure that the new name and schema reflect the renamed package.
       */

      oldEntry = VbzuDiffCollection.getScalarDiffEntry(
                                                       getRightDiffs(),
                                                       VbzuDiffAttribute.OBJECT_NAME
                                                      );

      // oldEntry holds the object name diff and newEntry holds the schema name diff. Either is
      // null when the right diffs lack it.
      newEntry = VbzuDiffCollection.getScalarDiffEntry(
                                                       getRightDiffs(),
                                                       VbzuDiffAttribute.SCHEMA_NAME
                                                      );

      newName = null;
      newSchemaName = null;

      // An existing name diff that differs from newId's name is kept and logged as an impact. With
      // no name diff, one is inserted with a null old value and newId's name, so the right diffs
      // carry an object name either way.
      if (oldEntry != null)
      {
        newName = ((VbzuStringDiffValue)oldEntry.getNewValue()).stringValue();

        if (newName.equals(newId.getName()))
        {
        }
        else
        {
          translator.logImpact("0010",
                               "0003",
                               new VbztComment("2080"),
                               new VbztComment("1028"),
                               getVxxObjectType(),
                               getEntryKey()
                              );
        }
      }
      else
      {
        VbzuDiffEntry  diffEntry2 = new VbzuDiffEntry();
        
        diffEntry2.init(VbzuDiffAttribute.OBJECT_NAME,
                        VbzuDiffSubobject.NONE,
                        null,
                        new VbzuStringDiffValue(newId.getName())
                       );

        insertRightDiffs(diffEntry2);

      }

      // The schema diff is handled the same way against newId's schema, with its own comment code
      // when the two differ.
      if (null != newEntry)
      {
        newSchemaName = ((VbzuStringDiffValue)newEntry.getNewValue()).stringValue();

        if (newSchemaName.equals(newId.getSchema()))
        {
        }
        else
        {
          translator.logImpact("0010",
                               "0003",
                               new VbztComment("2081"),
                               new VbztComment("1028"),
                               getVxxObjectType(),
                               getEntryKey()
                              );
        }
      }
      else
      {
        VbzuDiffEntry  diffEntry2 = new VbzuDiffEntry();

        diffEntry2.init(VbzuDiffAttribute.SCHEMA_NAME,
                        VbzuDiffSubobject.NONE,
                        null,
                        new VbzuStringDiffValue(newId.getSchema())
                       );

        insertRightDiffs(diffEntry2);
      }
    }
    else  if (referenceAttribute == "REFERENCED")
    {
        // REFERENCED and every other value are only logged, each with its own codes, and leave the
        // diffs unchanged.
        translator.logImpact("0010",
                             "0003",
                             new VbztComment("2078", oldId.toString(), newId.toString()),
                             new VbztComment("1033"),
                             getVxxObjectType(),
                             getEntryKey()
                            );
    }
    else
    {
        translator.logImpact("0009",
                             "0002",
                             new VbztComment("2002", oldId.toString(), newId.toString()),
                             new VbztComment("1017"),
                             getVxxObjectType(),
                             getEntryKey()
                            );
    }

    if (diffEntry != null) insertRightDiffs(diffEntry);
  }

   /**
    * Returns the row's hard flag: true for a hard dependency row, false otherwise. The work item
    * argument is not used.
    */
   protected boolean dropCreateHierarchy(VboxDependRow row, VbztWorkItem item)
   {
     return row.isHard();
   }

   /**
    * Runs a package dependency query on the translator's session for this object's name and
    * schema, and returns the query holding the rows.
    */
   protected VboxDependQuery queryDependents(VbztTranslator workingTranslator)
           throws VdbSQLException, VdbLostConnectionException
   {
     VboxPackageDepend packageDepend =
       new VboxPackageDepend(workingTranslator.getSession());

     packageDepend.getDependents(getObjectName(), getSchemaName());

     return packageDepend;
   }

   /**
    * Both names are double-quoted. Unless newSchemaRename is true, the DB object's names take
    * precedence when it exists. For example, schema HR and object PKG give DROP PACKAGE
    * "HR"."PKG".
    */
   protected String getDropText(boolean newSchemaRename)
   {
      String  schemaName = getSchemaName();
      String  objectName = getObjectName();

      VbosSchemaObjectImpl  source = 
        (VbosSchemaObjectImpl)getVboDBObjectImpl();

      if (!newSchemaRename && source != null)
      {
          schemaName = source.getSchemaName();
          objectName = source.getObjectName();
      }

      String  retVal = "DROP PACKAGE \"" + 
                       schemaName + 
                       "\".\"" + 
                       objectName + 
                       "\"";

      return retVal;
   }

  /**
   * The value 5 matches the type index used when this item registers its dependencies.
   */
  public int getVxxObjectType()
  {
    return 5;
  }

  VbztWorkItemStats getWorkItemStats()
  {
     // Counts go to m_wist's packageStats counter, separate from the packageBodyStats counter used
     // by package body items.
     return m_wist.packageStats;
  }

  /***************************************************************************
   *
   *  getNewDBObjectImpl  -  Return a new object (correct subtype)
   *
   **************************************************************************/

  public VboDBObjectImpl getNewDBObjectImpl()
  {
    return (VboDBObjectImpl)(new VbosPackageImpl());
  }

  protected VbzuRuleHash getAlterHash()
  {
    return m_alterHash;
  }

  protected VbzuRuleHash getValidityHash()
  {
    return m_validityHash;
  }
}
