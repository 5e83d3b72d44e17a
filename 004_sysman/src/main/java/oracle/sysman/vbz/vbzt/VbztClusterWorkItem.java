package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosClusterImpl;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbox.VboxClusterDepend;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztClusterWorkItem extends VbztSchemaWorkItem
{
  // member attributes
  private static VbzuRuleHash m_alterHash    = new VbzuRuleHash();
  private static VbzuRuleHash m_validityHash = new VbzuRuleHash();

  // instance attributes
  private boolean             m_clusterAnalysisDone     = false;
  private boolean             m_columnNamesUnique       = true;
  private Hashtable           m_clusterColumnInfo       = null;
  private int                 m_numCols                 = 0;

  // static initialization of alter hashtable & validity hashtable
  static
  {
    // Cluster Hash table
    m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.TABLESPACE, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.INITRANS, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MAXTRANS, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PCTFREE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PCTUSED, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INIEXTENT, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.PCTINCREASE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.NEXTEXTENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MINEXTENT, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.MAXEXTENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.FREELISTS, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.FREELIST_GROUPS, VbztDiffRule.False);

    m_alterHash.put(VbzuDiffAttribute.DEGREE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INSTANCES, VbztDiffRule.True);

    m_alterHash.put(VbzuDiffAttribute.INDEX, VbztDiffRule.False);

    m_alterHash.put(VbzuDiffAttribute.HASH_COLUMN, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.HASH_KEYS, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.DEF_HASH_FUNC, VbztDiffRule.False);

    m_alterHash.put(VbzuDiffAttribute.PARALLEL, VbztDiffRule.True);

    // Cluster Column
    m_alterHash.put(VbzuDiffAttribute.EXISTENCE, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.COLUMN_DATATYPE, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.COLUMN_NAME, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.POSITION, VbztDiffRule.False);
    // SIZE is the only column attribute whose alterability is decided by a rule object instead of
    // a fixed True or False.
    m_alterHash.put(VbzuDiffAttribute.SIZE, new VbztHashSize());

    m_alterHash.put(VbzuDiffAttribute.CACHE, VbztDiffRule.False);

    // State of cluster
    m_alterHash.put(VbzuDiffAttribute.FORCE_REBUILD, VbztDiffRule.False);

    //
    // Validity Hash table
    //
    m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.ObjectNameVC);
    m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.SchemaNameVC);
    m_validityHash.put(VbzuDiffAttribute.TABLESPACE, VbztDiffRule.TablespaceVC);
    m_validityHash.put(VbzuDiffAttribute.INITRANS, VbztDiffRule.IniTransVC);
    m_validityHash.put(VbzuDiffAttribute.MAXTRANS, VbztDiffRule.MaxTransVC);
    m_validityHash.put(VbzuDiffAttribute.PCTFREE, VbztDiffRule.PctFreeAndUsedVC);
    m_validityHash.put(VbzuDiffAttribute.PCTUSED, VbztDiffRule.PctFreeAndUsedVC);
    m_validityHash.put(VbzuDiffAttribute.INIEXTENT, VbztDiffRule.IniExtentVC);
    m_validityHash.put(VbzuDiffAttribute.PCTINCREASE, VbztDiffRule.PctIncreaseVC);
    m_validityHash.put(VbzuDiffAttribute.NEXTEXTENT, VbztDiffRule.NextExtentVC);
    m_validityHash.put(VbzuDiffAttribute.MINEXTENT, VbztDiffRule.MinExtentsVC);
    m_validityHash.put(VbzuDiffAttribute.MAXEXTENT, VbztDiffRule.MaxExtentsVC);
    m_validityHash.put(VbzuDiffAttribute.FREELISTS, VbztDiffRule.FreeListsVC);
    m_validityHash.put(VbzuDiffAttribute.FREELIST_GROUPS, VbztDiffRule.FreeListGroupVC);

    m_validityHash.put(VbzuDiffAttribute.DEGREE, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.INSTANCES, VbztDiffRule.True);

    m_validityHash.put(VbzuDiffAttribute.INDEX, VbztDiffRule.True);

    m_validityHash.put(VbzuDiffAttribute.HASH_COLUMN, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.HASH_KEYS, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.DEF_HASH_FUNC, VbztDiffRule.True);

    m_validityHash.put(VbzuDiffAttribute.PARALLEL, VbztDiffRule.True);
    // Column existence and renames are validated by cluster-specific rules; other column
    // attributes are always valid.
    m_validityHash.put(VbzuDiffAttribute.EXISTENCE, new VbztClusterExistenceVC());
    m_validityHash.put(VbzuDiffAttribute.COLUMN_DATATYPE, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.COLUMN_NAME, new VbztClusterColumnNameVC());
    m_validityHash.put(VbzuDiffAttribute.POSITION, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.SIZE, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.CACHE, VbztDiffRule.True);
  }

  /**
   * Are the column Names Unique??
   * @return true if columns are unique else false
   */
  public boolean areColumnNamesUnique()
  {
    if (!m_clusterAnalysisDone) doClusterAnalysis();
    return m_columnNamesUnique;
  }

  //
  // Member methods supporting the use of template bean-sh methods
  //

  /**
   * Method to check and add dependencies
   * @param xlator the translator to write errors out to
   */
  protected void checkAndAddDependency(VbztTranslator xlator)
  {
    String schema = null;
    String extraInfo = null;
    String typeString = null;
    int typeType = 0;
    boolean priority = true;
    String statusChar = null;

    // Runs the column analysis before the base dependency checks; after the first successful run
    // this call does nothing.
    doClusterAnalysis();

    super.checkAndAddDependency(xlator);

    // Ensure that the owning user is created
    schema = getSchemaName();
    typeString = VxxTypeConstants.typeIndextoName(typeType);
    addDependentElement("oracle.sysman.vbz.vbzt.VbztUserWorkItem", extraInfo, schema, typeString, getSchemaName(), getObjectName(),
                        priority, statusChar, "OWNER", xlator);

    try
    {
      VbosClusterImpl dbObjImpl = (VbosClusterImpl) (getVboDBObjectImpl());

      if (!m_ignoreTablespace)
      {
        // Ensure that tablespace object of cluster is created
        if (dbObjImpl != null)
        {
          String classString = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
          String tbl = dbObjImpl.getTablespace();
          // "<DEFAULT>" is compared in upper case in the translator's locale, and in that case no
          // tablespace dependency is added.
          if (!(tbl.toUpperCase(xlator.getLocale()).equals("<DEFAULT>")))
          {
            schema = tbl;
            typeString = VxxTypeConstants.typeIndextoName(typeType);
            addDependentElement(classString, extraInfo, schema, typeString, getSchemaName(), getObjectName(), priority, statusChar,
                                "STORAGE", xlator);
          }
        }
      }
    }
    catch (VboInsufficientInitException VIISE)
    {
      xlator.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1005"), getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(VIISE);
    }
  }

  /**
   * Checks the dependencies implied by a single right-side diff entry: a new tablespace,
   * a new owner, or a change of the INDEX attribute of the cluster.
   * @param xlator The VbztTranslator that's passed in.
   * @param diff diff entry to process
   * @return returns true if we need to queue up this diff entry for alter processing
   */
  protected boolean checkAndAddDependency(VbztTranslator xlator, VbzuDiffEntry diff)
  {
    boolean retVal = false;

    String valStr = null;
    String schema = null;
    String typeString = null;
    String extraInfo = null;
    int typeType = 0;
    boolean priority = true;
    String statusChar = null;
    VbzuDiffAttribute attr = null;

    doClusterAnalysis();

    attr = diff.getAttributeType();

    switch (attr.getAttributeType())
    {
      // Tablespace
      case 13 :
        valStr = ((VbzuStringDiffValue) (diff.getNewValue())).stringValue();

        // An empty new tablespace name adds no dependency.
        if (valStr.length() != 0)
        {
          schema = valStr;
          typeString = VxxTypeConstants.typeIndextoName(typeType);
          addDependentElement("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem", extraInfo, schema, typeString, getSchemaName(),
                              getObjectName(), priority, statusChar, "STORAGE", xlator);
        }
        break;

      // Owner
      case 31 :
        valStr = ((VbzuStringDiffValue) (diff.getNewValue())).stringValue();
        // A schema that came from an exemplar is kept as is; otherwise the translator's schema map
        // is applied, and the diff is rewritten so later steps see the mapped owner.
        if (!m_wasExemplar)
        {
          valStr = xlator.getSchemaMap().applyMap(valStr);
        }
        diff.setNewValue(new VbzuStringDiffValue(valStr));

        schema = valStr;
        typeString = VxxTypeConstants.typeIndextoName(typeType);
        addDependentElement("oracle.sysman.vbz.vbzt.VbztUserWorkItem", extraInfo, schema, typeString, getSchemaName(), getObjectName(),
                            priority, statusChar, "OWNER", xlator);
        break;

      // Index
      case 57 :
        {
          // A change from index cluster to hash cluster is recorded as a dependency message
          boolean isIndexCluster = ((VbzuBoolDiffValue) diff.getNewValue()).booleanValue();
          // Only an index-to-hash change is recorded; a change to an index cluster adds no
          // message.
          if (!isIndexCluster)
          {
            VbztDependencyMsg dMsg = VbztDependencyMsg.createIndexClusterToHashMsg(getSchemaName(), getObjectName());
            getDependencyMsgs().addElement(dMsg);
          }
        }
        break;

      default :
        break;
    }

    // Always false: none of these attributes queues the diff for alter processing.
    return retVal;
  }

  /**
   * Records dependency messages for column changes on the right side of the cluster
   */
  private void checkColumnsForDropsRenamesDatatypeAndPosition() throws VdbSQLException, VdbLostConnectionException
  {
    // Iterate through all columns on cluster with a diff attr collection as our right side
    VbzuDiffCollection rightDiffs = getRightDiffs();
    VbzuDiffEntryEnum enm = VbzuDiffCollection.getSubObjectIdEnumeration(rightDiffs, VbzuDiffSubobject.COLUMN);

    // Record dependency messages for added, dropped, moved and retyped columns
    int i = 0;
    if (enm != null)
    {
      VbzuDiffEntry subDiff = null;
      VbosClusterImpl dbObjImpl = null;

      while ((subDiff = enm.nextEntry()) != null)
      {
        VbzuDatatypeDiffValue fDatatype = null;
        VbzuIntegerDiffValue fPosn = null;
        VbzuBoolDiffValue existence = null;

        fDatatype = (VbzuDatatypeDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs, VbzuDiffSubobject.COLUMN,
                                                                                           new VbzuDiffSubobjectId(
                                                                                                                   subDiff.getSubObjectIdName()),
                                                                                           VbzuDiffAttribute.COLUMN_DATATYPE);
        fPosn = (VbzuIntegerDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs, VbzuDiffSubobject.COLUMN,
                                                                                      new VbzuDiffSubobjectId(
                                                                                                              subDiff.getSubObjectIdName()),
                                                                                      VbzuDiffAttribute.POSITION);
        existence = (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs, VbzuDiffSubobject.COLUMN,
                                                                                       new VbzuDiffSubobjectId(
                                                                                                               subDiff.getSubObjectIdName()),
                                                                                       VbzuDiffAttribute.EXISTENCE);

        dbObjImpl = (VbosClusterImpl) (getVboDBObjectImpl());
        String subObjectIdName = subDiff.getSubObjectIdName();
        int lPosn = -1;

        // Position of the column in the original column list of the left side
        if (dbObjImpl != null)
        {
          // lPosn stays -1 when there is no left-side impl or the name is not in the original
          // column list; the drop message then carries "-1".
          lPosn = dbObjImpl.getOriginalClusterColumnList().indexOfName(subObjectIdName);
        }

        doDependentColumns(lPosn, subObjectIdName, existence, fPosn, fDatatype);
        i++;
      }
    }
  }

  /**
   * Verify that we find an index on the specified index cluster and record the
   * index as a required name.  Hash clusters are not checked.
   * @exception VboInsufficientInitException
   */
  public void checkForClusterIndex() throws VboInsufficientInitException
  {
    boolean isHashCluster = false;
    VbzuDiffEntry clusDiff = null;
    VbosClusterImpl clusterImpl = (VbosClusterImpl) getVboDBObjectImpl();
    String owner = null;
    String name = null;

    if (clusterImpl != null)
    {
      // The stored cluster kind applies unless the right diffs change the INDEX attribute; INDEX
      // true means an index cluster, so false means a hash cluster.
      isHashCluster = clusterImpl.isHashCluster();
      clusDiff = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.INDEX);

      // If the user changed the INDEX attribute on the left, use that value
      if (clusDiff != null)
      {
        VbzuBoolDiffValue newIndexVal = (VbzuBoolDiffValue) clusDiff.getNewValue();
        isHashCluster = (!newIndexVal.booleanValue());
      }

      // An index cluster needs its index
      if (!isHashCluster)
      {
        // Only index clusters reach this point; the cluster index is checked and its name is
        // recorded as required under the owner taken from the SCHEMA_NAME diff.
        m_wist.doesIndexExistOnCluster(getSchemaName(), getObjectName(), getVxxObjectType(), getEntryKey());
        owner = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
        name = getObjectName();
        m_wist.requiredName(4, owner, name, null, getVxxObjectType(), getSchemaName(), getObjectName());
      }
    }
  }

  /**
   * Method to analyze cluster column changes on the right side
   */
  private void doClusterAnalysis()
  {
    // Analysis runs at most once per instance; the flag is set only after the whole pass succeeds,
    // so a VboInsufficientInitException leaves it false and the next caller retries the full
    // analysis.
    if (m_clusterAnalysisDone) return;

    try
    {
      VbosClusterImpl clusImpl = (VbosClusterImpl) getVboDBObjectImpl();
      if (clusImpl != null)
      {
        // Check for dependent index
        checkForClusterIndex();

        // Copy the current columns, keyed by name and by ordinal
        Hashtable colInfo = getClusterColumnInfo();
        Vector c = (Vector) clusImpl.getCurrentColumns();
        Enumeration e = c.elements();
        while (e.hasMoreElements())
        {
          VbosClusterColumn oci = (VbosClusterColumn) e.nextElement();
          // Each current column is copied so later renames, moves and datatype changes stay in
          // this work item's map and never alter the column objects held by the cluster impl.
          VbosClusterColumn nci = new VbosClusterColumn(oci.name, oci.datatype, oci.length, oci.precision, oci.ordinal, oci.lengthUnit);
          // Every column is stored twice, under its name (String) and under its ordinal (Integer),
          // so one map answers lookups both by name and by position.
          colInfo.put(oci.name, nci);
          colInfo.put(new Integer(oci.ordinal), nci);
          m_numCols++;
        }

        // Reset here because the second pass below may set it to false; a retried analysis starts
        // again from true.
        m_columnNamesUnique = true;
        // Check if existence has been changed
        VbzuDiffEntryEnum enm = VbzuDiffCollection.getSubObjectIdEnumeration(getRightDiffs(), VbzuDiffSubobject.COLUMN);

        if (enm != null)
        {
          VbzuDiffEntry subDiff = null;
          while ((subDiff = enm.nextEntry()) != null)
          {
            // check for a existence diff entry
            VbzuDiffEntry existDiff = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), VbzuDiffSubobject.COLUMN,
                                                                                 subDiff.getSubObjectId(),
                                                                                 VbzuDiffAttribute.EXISTENCE);
            // Column should not exist
            if (existDiff != null)
            {
              VbzuBoolDiffValue existNewValue = (VbzuBoolDiffValue) existDiff.getNewValue();
              if (!existNewValue.booleanValue())
              {
                // The name entry is removed first and yields the column, which then gives the
                // ordinal key to remove; a dropped column with no current entry changes nothing,
                // and m_numCols is not decremented.
                VbosClusterColumn cci = (VbosClusterColumn) colInfo.remove(subDiff.getSubObjectId().getName());
                if (cci != null)
                {
                  colInfo.remove(new Integer(cci.ordinal));
                  m_numCols--;
                }
              }
            }
          }
        }

        // Drops are applied in a full first pass so that m_numCols already excludes dropped
        // columns before any added column takes its ordinal from it.
        enm = VbzuDiffCollection.getSubObjectIdEnumeration(getRightDiffs(), VbzuDiffSubobject.COLUMN);
        if (enm != null)
        {
          VbzuDiffEntry subDiff = null;
          while ((subDiff = enm.nextEntry()) != null)
          {
            String oldName = subDiff.getSubObjectId().getName();

            // check for a existence diff entry
            VbzuDiffEntry existDiff = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), VbzuDiffSubobject.COLUMN,
                                                                                 subDiff.getSubObjectId(),
                                                                                 VbzuDiffAttribute.EXISTENCE);
            // A column that is added gets a new entry
            VbosClusterColumn cci = null;
            if (existDiff != null && ((VbzuBoolDiffValue) (existDiff.getNewValue())).booleanValue())
            {
              cci = new VbosClusterColumn();
              cci.name = oldName;
              // The new ordinal position will be appended to the end
              cci.ordinal = (short) m_numCols;
              m_numCols++;
            }

            // check for a column name diff entry
            VbzuDiffEntry nameDiff = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), VbzuDiffSubobject.COLUMN,
                                                                                subDiff.getSubObjectId(),
                                                                                VbzuDiffAttribute.COLUMN_NAME);
            // check for a position diff entry
            VbzuDiffEntry posDiff = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), VbzuDiffSubobject.COLUMN,
                                                                               subDiff.getSubObjectId(),
                                                                               VbzuDiffAttribute.POSITION);
            // check for a datatype diff entry
            VbzuDiffEntry dtDiff = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(), VbzuDiffSubobject.COLUMN,
                                                                              subDiff.getSubObjectId(),
                                                                              VbzuDiffAttribute.COLUMN_DATATYPE);

            // If the column is not new, take the existing one
            if (cci == null) cci = (VbosClusterColumn) colInfo.remove(oldName);

            // if the column exists, add new info
            if (cci != null)
            {
              if (nameDiff != null) cci.name = ((VbzuStringDiffValue) nameDiff.getNewValue()).stringValue();
              if (posDiff != null) cci.ordinal = (short) ((VbzuIntegerDiffValue) posDiff.getNewValue()).intValue();
              if (dtDiff != null)
              {
                // Length and scale are narrowed to short; larger values wrap.
                cci.length = (short) ((VbzuDatatypeDiffValue) dtDiff.getNewValue()).length();
                cci.precision = (short) ((VbzuDatatypeDiffValue) dtDiff.getNewValue()).scale();
                // Store the datatype by name
                cci.datatype = VxxDatatypeConstants.typeIndexToName(((VbzuDatatypeDiffValue) dtDiff.getNewValue()).datatype());
              }

              // insert it into the colInfo hashtable so we can
              // catch duplicate names
              if (colInfo.put(cci.name, cci) != null)
              {
                m_columnNamesUnique = false;
                break;
              }
              colInfo.put(new Integer(cci.ordinal), cci);
            }
          }
        }
      }
      // Set even when the cluster impl is null, so analysis is then treated as done with no
      // columns.
      m_clusterAnalysisDone = true;
    }
    catch (VboInsufficientInitException e)
    {
      m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1009"), getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
  }

  /**
   * Adds the dependency messages for a changed column
   *
   */
  private void doDependentColumns(int lpos, String columnName, VbzuBoolDiffValue existence, VbzuIntegerDiffValue fPosn,
                                  VbzuDatatypeDiffValue fDatatype) throws VdbSQLException, VdbLostConnectionException
  {
    if (fPosn != null)
    {
      // Column position changed
      VbztDependencyMsg dMsg = VbztDependencyMsg.createColumnPositionMsg(columnName, fPosn.intValue());
      getDependencyMsgs().addElement(dMsg);
    }
    if (existence != null)
    {
      // If This column exists or not?
      VbztDependencyMsg existMsg = null;
      if (existence.booleanValue())
      {
        // Add column
        existMsg = VbztDependencyMsg.createAddColumnMsg(columnName);
      }
      else
      {
        // Drop column
        existMsg = VbztDependencyMsg.createDropColumnMsg(Integer.toString(lpos));
      }
      getDependencyMsgs().addElement(existMsg);
    }
    if (fDatatype != null)
    {
      // Datatype different
      VbztDependencyMsg dMsg = VbztDependencyMsg.createColumnDatatypeMsg(columnName, fDatatype.toString());
      getDependencyMsgs().addElement(dMsg);
    }
  }

  protected void doObjectSpecific(VbzuDBObjectId lId, VbzuDBObjectId rId) throws VdbSQLException, VdbLostConnectionException
  {
    checkColumnsForDropsRenamesDatatypeAndPosition();
  }

  /**
   * Drop/Create TS impact message
   *
   * @param schema     Dependents schema name
   * @param relation   Dependents table name
   * @param objName    Name of drop/create TS object
   * @param xlator     Translator
   */
  protected void dropCreateTSMsg(String schema, String relation, String objName, VbztTranslator xlator)
  {
    // Nothing to report for clusters
  }

  /**
   * Generates the drop of the recovery copy of the cluster
   * @param script the VbztScript that we're writing the text into
   * @exception VboInsufficientInitException
   * @exception VdbSQLException
   * @exception VdbLostConnectionException
   */
  public void genCleanupCP(VbztScript script) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    String objName = getObjectName();

    // drop object if it exists
    script.bodyCleanup(VbztScript.SQL, getDropText(getSchemaName(), getRecoveryName(objName)));
  }

  /**
   * Not implemented for this object
   * @param script the VbztScript that we're writing the text into
   * @exception VboInsufficientInitException
   */
  public void genCleanupUL(VbztScript script) throws VboInsufficientInitException
  {}

  /**
   * Generate DROp for Left-side cluster
   * @param script the VbztScript that we're writing the text into
   * @exception VboInsufficientInitException
   * @exception VdbSQLException
   * @exception VdbLostConnectionException
   */
  public void genLeftDropCP(VbztScript script) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    m_wist.logImpact("0009", "0002", new VbztComment("3120"), new VbztComment("1008"), getVxxObjectType(), getEntryKey());
  }

  /**
   * Generate DROp/CREATE for Left-side cluster
   * @param script the VbztScript that we're writing the text into
   * @exception VboInsufficientInitException
   * @exception VdbSQLException
   * @exception VdbLostConnectionException
   */
  public void genLeftDropCreateCP(VbztScript script) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    m_wist.logImpact("0009", "0002", new VbztComment("3120"), new VbztComment("1008"), getVxxObjectType(), getEntryKey());
  }

  /**
   * Generate DROP/CREATE for Left-side cluster for UL
   * @param script the VbztScript that we're writing the text into
   * @exception VboInsufficientInitException
   * @exception VdbSQLException
   * @exception VdbLostConnectionException
   */
  public void genLeftDropCreateUL(VbztScript script) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    VbosClusterImpl clusImpl = (VbosClusterImpl) getVboDBObjectImpl();
    try
    {
      if (clusImpl != null)
      {
        // Remove object from tablespace list
        m_wist.removeObjectFromTablespace(clusImpl, clusImpl.getTablespace(), getTypeName(), "genLeftDropCreateUL");
      }
      // Generate LEFT-side drop/create of object
      script.putStep(getLeftComments(), getDropText(true), getDefinitionText());
    }
    catch (VboInitFailureException IFE)
    {
      m_wist.logImpact("0009", "0002", new VbztComment("0008", IFE.toString()), new VbztComment("1008"), getVxxObjectType(),
                       getEntryKey());
      VxxtTRACE.stackTrace(IFE);
    }
  }

  /**
   * Generate DROp for Left-side cluster for UL
   * @param script the VbztScript that we're writing the text into
   * @exception VboInsufficientInitException
   * @exception VdbSQLException
   * @exception VdbLostConnectionException
   */
  public void genLeftDropUL(VbztScript script) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    VbosClusterImpl clusImpl = (VbosClusterImpl) getVboDBObjectImpl();
    try
    {

      if (clusImpl != null)
      {
        // Remove object from tablespace list
        m_wist.removeObjectFromTablespace(clusImpl, clusImpl.getTablespace(), getTypeName(), "genLeftDropUL");
      }
      // Generate drop step
      script.putStep(getLeftComments(), getDropText(true), getDefinitionText());
    }
    catch (VboInitFailureException IFE)
    {
      m_wist.logImpact("0009", "0002", new VbztComment("0008", IFE.toString()), new VbztComment("1008"), getVxxObjectType(),
                       getEntryKey());
      VxxtTRACE.stackTrace(IFE);
    }
  }

  /**
   * generate Right-side alter for cluster (copy should match but we'll check)
   * logs an impact message if a name mismatch is detected
   * @param script the VbztScript that we're writing the text into
   * @exception VboInsufficientInitException
   * @exception VdbSQLException
   * @exception VdbLostConnectionException
   */
  public void genRightAlterCP(VbztScript script) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    VbzuDiffCollection rightDiffs = getRightDiffs();
    if (rightDiffs != null && !rightDiffs.isEmpty())
    {
      VbosSchemaObjectImpl schImpl = (VbosSchemaObjectImpl) getVboDBObjectImpl();
      String currImplName = null;

      if (schImpl != null)
      {
        currImplName = schImpl.getObjectName();
        // The reverse alter is generated only when the impl still has this work item's object
        // name; on a mismatch only the impact is logged.
        if (!getObjectName().equals(currImplName))
        {
          m_wist.logImpact("0009", "0002", new VbztComment("3120"), new VbztComment("1008"), getVxxObjectType(), getEntryKey());
        }
        else
        {
          // Generate reverse alter
          script.putStep(getRightComments(), ((VboDBObjectImpl) schImpl).getSQLText(), reverseAlter());
        }
      }
    }
  }

  /**
   * Generate DROp/CREATE for RIGHT-side cluster
   * @param script the VbztScript that we're writing the text into
   * @exception VboInsufficientInitException
   * @exception VdbSQLException
   * @exception VdbLostConnectionException
   */
  public void genRightDropCreateCP(VbztScript script) throws VboInsufficientInitException, VdbSQLException,
                                                     VdbLostConnectionException
  {
    m_wist.logImpact("0009", "0002", new VbztComment("3120"), new VbztComment("1008"), getVxxObjectType(), getEntryKey());
  }

  /**
   * Generate DROp/CREATE of Right-side cluster
   * @param script the VbztScript that we're writing the text into
   * @exception VboInsufficientInitException
   * @exception VdbSQLException
   * @exception VdbLostConnectionException
   */
  public void genRightDropCreateUL(VbztScript script) throws VboInsufficientInitException, VdbSQLException,
                                                     VdbLostConnectionException
  {
    VbosClusterImpl clusImpl = (VbosClusterImpl) getVboDBObjectImpl();
    if (clusImpl != null)
    {

      if (m_wist.getOnlineReorgEnabled())
      {
        m_wist.logImpact("0010", "0005", new VbztComment("3503"), new VbztComment("3504"), getVxxObjectType(), getEntryKey());
      }

      try
      {
        // Add object to tablespace list
        String oldOnerName = null;
        // The old owner name is passed only when the owner was renamed; otherwise it stays null.
        if (ownerWasRenamed())
        {
          oldOnerName = getOldOwnerName();
        }
        m_wist.addObjectToTablespace(clusImpl, clusImpl.getTablespace(), oldOnerName, getTypeName(), getPreMapSchemaName(),
                                     "genRightDropCreateUL");
        // Generate undo step
        script.putStep(getRightComments(), ((VboDBObjectImpl) clusImpl).getDefinitionText(), getDropText(false));
      }
      catch (VboInitFailureException IFE)
      {
        m_wist.logImpact("0009", "0002", new VbztComment("0008", IFE.toString()), new VbztComment("1008"), getVxxObjectType(),
                         getEntryKey());
        VxxtTRACE.stackTrace(IFE);
      }
    }
  }

  /**
   * Overridden method - retrieve the alter hashtable
   * @return Hashtable of alter hashtable
   */
  protected VbzuRuleHash getAlterHash()
  {
    return m_alterHash;
  }

  /**
   * Get the value of clusterColumnInfo
   * @return value of clusterColumnInfo
   */
  public Hashtable getClusterColumnInfo()
  {
    if (m_clusterColumnInfo == null) m_clusterColumnInfo = new Hashtable();
    return m_clusterColumnInfo;
  }

  /**
   * Get the drop text for this object:  drop cluster schemaName.clusterName
   * @param schemaName the name of the schema (might not be the schema on the object)
   * @param clusName  the name of the object
   * @return the SQL text to drop this object.
   */
  private String getDropText(String schemaName, String clusName)
  {
    // Schema and cluster names are double-quoted, so case and special characters are kept exactly.
    return (new StringBuffer("DROP CLUSTER \"").append(schemaName).append("\".\"").append(clusName).append("\"")).toString();
  }

  /**
   * Get the drop text for this object:  drop cluster schemaName.clusterName
   * @param direction true if we are going from right to left. false for the
   *        opposite direction
   * @return the SQL text to drop this object.
   */
  protected String getDropText(boolean direction)
  {
    String schName = getSchemaName();
    String objName = getObjectName();
    // false takes schema and name from the DB object impl when one is present; true, or no impl,
    // uses this work item's own names.
    if (!direction)
    {
      VbosSchemaObjectImpl schImpl = (VbosSchemaObjectImpl) getVboDBObjectImpl();
      if (schImpl != null)
      {
        schName = schImpl.getSchemaName();
        objName = schImpl.getObjectName();
      }
    }

    return getDropText(schName, objName);
  }

  /**
   * Override of getNewDBObjectImpl for CLUSTERs
   * @return VboDBObjectImpl
   */
  public VboDBObjectImpl getNewDBObjectImpl()
  {
    return new VbosClusterImpl();
  }

  /**
   * Get the numCols
   * @return value of numCols
   */
  public int getNumCols()
  {
    if (!m_clusterAnalysisDone) doClusterAnalysis();
    return m_numCols;
  }

  /**
   * Retrieve the validity hashtable
   * @return Hashtable to validity hashtable
   */
  protected VbzuRuleHash getValidityHash()
  {
    return m_validityHash;
  }

  /**
   * returns the value of the VxxTypeConstants constant of the particular
   * sublcass type
   * @return the VxxTypeConstants value (0 for clusters)
   */
  public int getVxxObjectType()
  {
    return 0;
  }

  /**
   * Gets the WorkItemStats object for the particular type of object.
   * @return the VbztWorkItemStats object to use in getStats().
   */
  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist.clusterStats;
  }

  /**
   * Inserting supporting indexes for this cluster
   */
  private void insertSupportingIndex()
  {
  // Currently no update of object list is required
  }

  /**
   * Checks if cluster analysis done or not
   * @return boolean true if cluster analysis is done else false
   */
  public boolean isClusterAnalysisDone()
  {
    return m_clusterAnalysisDone;
  }

  /**
   * Indicates whether the cluster must be unloaded and loaded
   *
   */
  public boolean mustUnloadLoad(boolean isPrimaryKeyEnabledOnRecursive)
  {
    // Unload and load are needed when the flag is set or the work item state is anything other
    // than 2.
    boolean unloadLoad = ((isPrimaryKeyEnabledOnRecursive) || (getState() != 2));
    return unloadLoad;
  }

  //
  // Member methods to support dependent structure
  //

  /**
   * execute the dependency query
   * @param xlator the translator for this session
   * @throws VdbSQLException Database SQL exception
   * @throws VdbLostConnectionException DB Connection exception
   * @return A prepared and initialized VboxDependQuery object
   */
  protected VboxDependQuery queryDependents(VbztTranslator xlator) throws VdbSQLException, VdbLostConnectionException
  {
    VboxClusterDepend vbox = new VboxClusterDepend(xlator.getSession());
    vbox.getDependents(getObjectName(), getSchemaName());
    return vbox;
  }

  /**
   * rename message call for clusters
   * @param oldId The old id of the object
   * @param newId The new id of the object
   * @param refType The type of the reference (OWNER or STORAGE)
   * @param statChar the status of the reference
   * @param xlator A Vbztranslator to write to
   */
  protected void renameMsg(VbzuDBObjectId oldId, VbzuDBObjectId newId, String refType, String statChar, VbztTranslator xlator)
  {
    xlator.writeLogLine(new VbztComment("3201", getEntryKey(), oldId.toString(), newId.toString()));

    VbzuDiffEntry objectDiffEntry = null;

    // The reference type is compared by identity, so only the same "OWNER" and "STORAGE" literal
    // objects passed by callers match; equal strings built at run time go to the impact branch.
    if (refType == "OWNER")
    {
      objectDiffEntry = handleSchemaRename(oldId, newId, xlator);
    }
    else if (refType == "STORAGE")
    {
      objectDiffEntry = handleObjectRename(VbzuDiffAttribute.TABLESPACE, oldId, newId, xlator);
    }
    else
    {
      xlator.logImpact("0009", "0002", new VbztComment("2002", oldId.toString(), newId.toString()), new VbztComment("1017"),
                       getVxxObjectType(), getEntryKey());
    }

    if (objectDiffEntry != null) insertRightDiffs(objectDiffEntry);
  }
}
