/*
 * Work item for a package body that supplies its alter and validity rule tables, dependency
 * registration, rename handling, drop statement and dependents query. Dependencies are registered
 * in two ways. The translator-level checkAndAddDependency adds a hard OWNER link to the user work
 * item and one element for each dependency row of the DB object. The diff-entry variant maps the
 * owner named by attribute type 31 and writes the mapped value back into that entry. When this
 * item's identity changes, doObjectSpecific sends a PACKAGE rename to the matching package work
 * item and adds that item to the dependency tree.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosPackageBodyImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxPackageBodyDepend;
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

/*****************************************************************************
 *
 * VbztPackageBodyWorkItem provides workitem functions for the package body
 * object type.
 *
 ****************************************************************************/

public class VbztPackageBodyWorkItem extends VbztSchemaWorkItem
{
   /**
    * Every package body item shares this table through getAlterHash. Object name and schema name
    * changes map to VbztDiffRule.False, and body and status changes map to VbztDiffRule.True.
    */
   private static VbzuRuleHash m_alterHash        = new VbzuRuleHash();
   /**
    * Returned by getValidityHash and filled in the second static block. Name and schema changes go
    * to their own VC rules, a body change goes to PLSqlBodyVC (which logs an impact and accepts),
    * and status goes to VbztDiffRule.True.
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
    * Registers this item's dependencies with the translator after the superclass has registered
    * its own. Each element is recorded with this item's type name, schema and object name as the
    * depending side.
    */
   protected void checkAndAddDependency(
                                        VbztTranslator dependTranslator
                                       )
   {
     VboObjectImpl obj = getVboDBObjectImpl();

     // Without a DB object there are no dependency rows to read, so nothing is registered: not the
     // superclass dependencies and not the owner.
     if (null == obj)
       return;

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
     // The owner dependency targets the user work item whose name is this item's schema. It is
     // passed with a null schema, as a hard link with reason OWNER.
     dependDBObjectName = getSchemaName();
     dependSchemaName = null;
     hardFlag = true;
     fkName = null;
     reason = "OWNER";

     // The type index 6 given to typeIndextoName is the value getVxxObjectType returns, so the
     // depending side carries this item's own type.
     addDependentElement(dependDBObjectType,
                         dependSchemaName,
                         dependDBObjectName,
                         VxxTypeConstants.typeIndextoName(6),
                         getSchemaName(),
                         getObjectName(),
                         hardFlag,
                         fkName,
                         reason,
                         dependTranslator
                        );
     /*
      * Loop through and add package dependencies.
      */

     Enumeration dependentObjectsEnumeration = obj.getDependencies().elements();
     VboxDependRow dependRow = null;

     // One dependent element is added per dependency row. An empty dependency collection leaves
     // only the owner dependency in place.
     while (dependentObjectsEnumeration.hasMoreElements())
     {
       dependRow = (VboxDependRow) dependentObjectsEnumeration.nextElement();

       // The row's type string becomes a work item class name, and its schema goes through the
       // translator's schema map. As a result the dependency targets the mapped schema, not the
       // one in the row.
       dependDBObjectType = objectStringToClassString(dependRow.getType());
       dependSchemaName = dependTranslator.getSchemaMap().applyMap(
                                                                 dependRow.getSchema());

       dependDBObjectName = dependRow.getName();

       // An empty mapped schema is passed on as null, the same form the owner dependency above
       // uses.
       if (dependSchemaName.equals(""))
       {
         dependSchemaName = null;
       }

       // Hard flag, foreign key name and reason come from the row itself, unlike the fixed OWNER
       // values used above.
       hardFlag = dependRow.isHard();
       fkName = dependRow.getFKName();
       reason = dependRow.getReason();

       // This overload takes an extra trailing argument, "0003", which the owner call above does
       // not pass.
       addDependentElement(dependDBObjectType,
                           dependSchemaName,
                           dependDBObjectName,
                           VxxTypeConstants.typeIndextoName(6),
                           getSchemaName(),
                           getObjectName(),
                           hardFlag,
                           fkName,
                           reason,
                           dependTranslator,
                           "0003"
                          );

     }
   }

  /**
   * Per-diff-entry hook in which only attribute type 31 leads to a dependency. The method returns
   * false for every entry, whether or not it added one.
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
        // Entries of type 31 are read as a VbzuStringDiffValue, and the new value is taken as the
        // owning user's name.
        dependDBObjectName = ((VbzuStringDiffValue)diffEntry.getNewValue()).stringValue();

        // An exemplar item keeps the name as given. Otherwise the name goes through the schema
        // map; for example, a mapping of SCOTT to HR turns a new value of SCOTT into HR.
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

    // Only the type 31 branch sets reason, so a null reason means nothing is registered for this
    // entry.
    if (null == reason)
    {
    }
    else
    {
      // The dependency is added with a null schema, the possibly mapped user name, a hard flag and
      // reason OWNER.
      addDependentElement(dependDBObjectType,
                          null,
                          dependDBObjectName,
                          VxxTypeConstants.typeIndextoName(6),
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
   * Handles notice that an identity this item refers to was renamed, after first logging the entry
   * key and both ids. referenceAttribute selects among OWNER, PACKAGE, REFERENCED and any other
   * value. The operation argument is not read here.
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
      // Only this branch sets diffEntry. A schema rename is therefore the only path that reaches
      // the insert at the end, and only when handleSchemaRename returns an entry.
      diffEntry = handleSchemaRename(oldId, newId, translator);
    }
    else
    {
      // For a PACKAGE rename, this item's right diffs must end up naming newId. Existing name or
      // schema diffs that disagree with newId are reported, and missing ones are created.
      if (referenceAttribute == "PACKAGE")
      {
        newEntry = null;
        diffEntry = null;
        String newName = null;
        String newSchemaName = null;

        /*
         * If are dropping and recreating, we are effectively altering the package.  Therefore, we
         * must make sure that the new name and schema reflect the renamed package.
         */

        oldEntry = VbzuDiffCollection.getScalarDiffEntry(
                                                         getRightDiffs(),
                                                         VbzuDiffAttribute.OBJECT_NAME
                                                        );

        // oldEntry holds the object name diff and newEntry holds the schema name diff. Each is
        // null when the right diffs have no such scalar entry.
        newEntry = VbzuDiffCollection.getScalarDiffEntry(
                                                         getRightDiffs(),
                                                         VbzuDiffAttribute.SCHEMA_NAME
                                                        );

        newName = null;
        newSchemaName = null;

        if (oldEntry != null)
        {
          newName = ((VbzuStringDiffValue)oldEntry.getNewValue()).stringValue();

          // A name diff that already equals newId's name needs no action. A different one is kept
          // but logged as an impact, for example a diff to PKG_A while newId names PKG_B.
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
          // With no name diff present, one is inserted with a null old value and newId's name as
          // the new value, so the right diffs carry the new name.
          VbzuDiffEntry  diffEntry2 = new VbzuDiffEntry();

          diffEntry2.init(VbzuDiffAttribute.OBJECT_NAME,
                          VbzuDiffSubobject.NONE,
                          null,
                          new VbzuStringDiffValue(newId.getName())
                         );

          insertRightDiffs(diffEntry2);
        }

        // The schema diff follows the same pattern. A mismatch with newId's schema is logged under
        // its own comment code, and a missing entry is inserted from newId's schema.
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
        // A REFERENCED rename leaves the diffs unchanged and is only logged, with both ids.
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
        // Any other reference attribute is logged with a different pair of codes and also leaves
        // the diffs alone.
        translator.logImpact("0009",
                             "0002",
                             new VbztComment("2002", oldId.toString(), newId.toString()),
                             new VbztComment("1017"),
                             getVxxObjectType(),
                             getEntryKey()
                            );
      }
    }

    if (diffEntry != null) insertRightDiffs(diffEntry);
  }

   /**
    * Runs with the item's old and new identity. When the two ids compare equal, nothing happens.
    */
   protected void doObjectSpecific(
                                   VbzuDBObjectId oldId,
                                   VbzuDBObjectId newId
                                  )
           throws VdbSQLException, VdbLostConnectionException
   {
      if (oldId.compareTo(newId) != 0)
      {
        /*
         * Pass the rename on to the matching package work item.
         */

        VbztWorkItem altItem = m_wist.findWorkItem(true,
                                                   "oracle.sysman.vbz.vbzt.VbztPackageWorkItem",
                                                   getSchemaName(),
                                                   getObjectName(),
                                                   getVxxObjectType(),
                                                   getEntryKey()
                                                  );

        // The package item is found by this body's schema, object name, type and entry key. It
        // receives a PACKAGE rename, so its right diffs are brought in line with newId, and is
        // then added to this item's dependency tree.
        altItem.renameMsg(oldId,
                          newId,
                          "PACKAGE",
                          null,
                          m_wist
                         );

        /*
         * Add it as a dependency.
         */

        addToDependencyTree(altItem);

      }
   }

   /**
    * A package body returns false for every row, whatever the row holds. The package item instead
    * answers from the row's hard flag.
    */
   protected boolean dropCreateHierarchy(VboxDependRow row, VbztWorkItem pkgBodyWorkItem)
   {
     return false;
   }

   /**
    * Builds a package body dependency query on the translator's session, runs it for this object's
    * name and schema, and returns the query that holds the rows.
    */
   protected VboxDependQuery queryDependents(VbztTranslator workingTranslator)
           throws VdbSQLException, VdbLostConnectionException
   {
     VboxPackageBodyDepend pkgBodyDepend =
       new VboxPackageBodyDepend(workingTranslator.getSession());

     pkgBodyDepend.getDependents(getObjectName(), getSchemaName());

     return pkgBodyDepend;
   }

   /**
    * Builds the drop statement with both names in double quotes. Unless newSchemaRename is true,
    * the DB object's names take precedence when it exists. For example, schema HR and object PKG
    * give DROP PACKAGE BODY "HR"."PKG".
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

      String  retVal = "DROP PACKAGE BODY \"" +
                       schemaName +
                       "\".\"" +
                       objectName +
                       "\"";

      return retVal;
   }

  /**
   * The value 6 is also the type index used in every dependency this item registers.
   */
  public int getVxxObjectType()
  {
    return 6;
  }

  /**
   * Counts for this item go to the packageBodyStats counter of m_wist.
   */
  VbztWorkItemStats getWorkItemStats()
  {
     return m_wist.packageBodyStats;
  }

  /***************************************************************************
   *
   *  getNewDBObjectImpl  -  Return a new object (correct subtype)
   *
   **************************************************************************/

  public VboDBObjectImpl getNewDBObjectImpl()
  {
    return (VboDBObjectImpl)(new VbosPackageBodyImpl());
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
