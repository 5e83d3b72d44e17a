package oracle.sysman.vbo.vbos;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Table editor that keeps the loaded state in original and edits in current. Setters change only
 * current, and clauses such as tablespaceClause compare the two to decide what to emit.
 */
public class VbosTableImpl extends VbosPartitionedStorageImpl implements VbosTableOperations
{
  private VbosTableAttributes original;
  private VbosTableAttributes current;  
  private String[] tableSpaceList;
  /**
   * Starts at -1. validate() runs spatial checks only when it equals 1.
   */
  private short m_bSpatialSupported = -1;
  /**
   * Defaults to true and is changed only through setUseConstraintStorage.
   */
  private boolean m_bConstraintStorage = true;

  public void setOverflowIniTrans(int iniTrans)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowIniTrans(current.iotAttr, iniTrans);
  }

  public void setOverflowMaxExtent(int maxExtent)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowMaxExtent(current.iotAttr, maxExtent);
  }

  public void setOverflowMaxExtentUnlimited(boolean maxExtentUnlimited)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowMaxExtentUnlimited(current.iotAttr, 
                                          maxExtentUnlimited);
  }

  public void setOverflowMaxTrans(int maxTrans)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowMaxTrans(current.iotAttr, maxTrans);
  }

  public void setOverflowMinExtent(int minExtent)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowMinExtent(current.iotAttr, minExtent);
  }

  public void setOverflowNextExtent(int nextExtent)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowNextExtent(current.iotAttr, nextExtent);
  }

  public void setOverflowNextExtentUnit(int nextExtentUnit)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowNextExtentUnit(current.iotAttr, nextExtentUnit);
  }

  public void setOverflowPctFree(int pctFree)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowPctFree(current.iotAttr, pctFree);
  }

  public void setOverflowPctIncrease(int pctIncrease)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowPctIncrease(current.iotAttr, pctIncrease);
  }

  public void setOverflowPctUsed(int pctUsed)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowPctUsed(current.iotAttr, pctUsed);
  }

  public void setOverflowSeg(boolean overflowSeg)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowSeg(current.iotAttr, overflowSeg);

    // the overflow segment is common for all partitions 
    for (int i=0; i<current.partitionsList.size(); i++ )
    {
      VbosPartitionedStorageOnePartAttributes partAttrs = 
          (VbosPartitionedStorageOnePartAttributes)
          current.partitionsList.elementAt(i);
      partAttrs.bOverflow = overflowSeg; 
    }
  }
  
  public void setOverflowTablespace(String overflowTablespace)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowTablespace(current.iotAttr, overflowTablespace);
  }

  public void setPctThreshold(short pctThreshold)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setPctThreshold(current.iotAttr, pctThreshold);
  }

  public void setPrimKeyConsCols(String[] PKCols)
    throws VboInsufficientInitException
  {
    checkInit ( 2 );

    for ( int i=0; i<current.constraints.size(); i++ )
    {
      VbosTabConstraint constraint = 
        current.constraints.constraintAtIndex(i);

      // Only the first PRIMARY constraint is changed. If there is none, nothing happens.
      if (constraint.type.equals("PRIMARY"))
      {
        // The caller's array is stored directly, not copied. The referenced-column array is
        // replaced with one of the same length whose entries are all null.
        constraint.columns.tableColumns = PKCols;

        constraint.columns.refdColumns = 
          new String[constraint.columns.tableColumns.length];

        break;
      }
    }
  }

  public void setPrimaryKeyConstraintName(String constraintName)
    throws VboInsufficientInitException
  {
    checkInit ( 2 );

    for ( int i=0; i<current.constraints.size(); i++ )
    {
      VbosTabConstraint constraint = 
        current.constraints.constraintAtIndex(i);

      // Only the first PRIMARY constraint is renamed. Without one, the call has no effect.
      if (constraint.type.equals("PRIMARY"))
      {
        constraint.name = constraintName;
        break;
      }
    }
  }

  /**
   * Unlike the other setters, this does not call checkInit. A null query throws
   * NullPointerException at trim.
   */
  public void setQuery(String query)
    throws VboInsufficientInitException
  {
    // remove trailing ;'s.
    String queryTrimmed = query.trim();

    // Trailing semicolons are removed one at a time, e.g. " select 1;; " trims to "select 1;;" and
    // ends as "select 1"; a query of only ";" ends as "". Whitespace between the text and a
    // semicolon is kept, since trim runs only once.
    while ( queryTrimmed.endsWith(";") )
    {
      if ( queryTrimmed.length() > 1 )
        queryTrimmed = queryTrimmed.substring(0, queryTrimmed.length()-1);
      else
        queryTrimmed = "";
    }

    current.query = queryTrimmed; 
  }

  public void setQueryChanged(boolean bChanged) 
    throws VboInsufficientInitException
  {
    // No initializations needed.

    current.queryChanged = bChanged; 
  }

  /**
   * Copies each storage field one by one into the VBO storage attributes. Any field added to
   * either type must be added here too.
   */
  private void setStorageAttribute(StorageAttribute tableStorageAttr,
                                   VbosStorageAttributes vboStorageAttr)
  {
    vboStorageAttr.iniExtent       = tableStorageAttr.iniExtent;
    vboStorageAttr.iniExtentUnit   = tableStorageAttr.iniExtentUnit;
    vboStorageAttr.nextExtent      = tableStorageAttr.nextExtent;
    vboStorageAttr.nextExtentUnit  = tableStorageAttr.nextExtentUnit;
    vboStorageAttr.pctIncrease     = tableStorageAttr.pctIncrease;
    vboStorageAttr.minExtent       = tableStorageAttr.minExtent;
    vboStorageAttr.maxExtentUnlimited = tableStorageAttr.maxExtentUnlimited;
    vboStorageAttr.maxExtent       = tableStorageAttr.maxExtent;
    vboStorageAttr.pctFree         = tableStorageAttr.pctFree;
    vboStorageAttr.pctUsed         = tableStorageAttr.pctUsed;
    vboStorageAttr.iniTrans        = tableStorageAttr.iniTrans;
    vboStorageAttr.maxTrans        = tableStorageAttr.maxTrans;
    vboStorageAttr.freeLists       = tableStorageAttr.freeLists;
    vboStorageAttr.freeListGroups  = tableStorageAttr.freeListGroups;
  }

  public void setTableSpaceList( String[] tablespaceList ) 
  {
    // The entries are copied into a new array, so later changes to the caller's array do not
    // affect this list. A null argument throws NullPointerException.
    tableSpaceList = new String[tablespaceList.length];

    for ( int i=0; i<tablespaceList.length; i++ )
    {
      tableSpaceList[i] = tablespaceList[i];
    }
  }
  
  public void setTablespace(String tablespace)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    current.tablespace = tablespace;
    // The tablespace is stored on current here and also passed to the base class, so both keep the
    // same value.
    super.setTablespace(tablespace);
  }
  
  public void setTimeUnit(short timeUnit)
    throws VboInsufficientInitException
  {
    checkInit(64);
    current.timeUnit = timeUnit;
  }

  public void setUniqueKeyConstraintName(String constraintName, String columnName)
    throws VboInsufficientInitException
  {
    checkInit ( 2 );

    for ( int i=0; i<current.constraints.size(); i++ )
    {
      VbosTabConstraint constraint = 
        current.constraints.constraintAtIndex(i);

      // Every UNIQUE constraint that contains the column gets the new name; the break only ends
      // the scan of that constraint's columns, and the outer loop continues.
      if (constraint.type.equals("UNIQUE"))
      {
        for (int j = 0; j < constraint.columns.tableColumns.length; j++)
        {
          if (columnName.equals(constraint.columns.tableColumns[j]))
          {
            constraint.name = constraintName;
            break;
          }
        }
      }
    }
  }

  public void setUpdatesHigh(boolean updatesHigh)
    throws VboInsufficientInitException
  {
    checkInit(64);
    current.updatesHigh = updatesHigh;
  }

  public void setUseConstraintStorage(boolean bUseConsStorage)
  {
    m_bConstraintStorage = bUseConsStorage;
  }

  public void setWizForeignConsRefdColumn(String constraintColumn,
                                          String refdColumn)
    throws VboInsufficientInitException
  {
    for ( int i=0; i<current.constraints.size(); i++ )
    {
      VbosTabConstraint constraint = 
        current.constraints.constraintAtIndex(i);

      if (constraint.type.equals("FOREIGN"))
      {
        // Only single-column foreign keys can match, and only the first one whose column equals
        // constraintColumn is changed. This method runs no checkInit.
        if (constraint.columns.tableColumns.length == 1)
        {
          if (constraint.columns.tableColumns[0].equals(constraintColumn))
          {
            constraint.columns.refdColumns[0] = refdColumn;
            break;
          }
        }
      }
    }
  }

  /**
   * Same matching rule as setWizForeignConsRefdColumn: only the first single-column FOREIGN
   * constraint on constraintColumn is changed.
   */
  public void setWizForeignConsRefdSchema(String constraintColumn,
                                          String refdSchema)
    throws VboInsufficientInitException
  {
    for ( int i=0; i<current.constraints.size(); i++ )
    {
      VbosTabConstraint constraint = 
        current.constraints.constraintAtIndex(i);

      if (constraint.type.equals("FOREIGN"))
      {
        if (constraint.columns.tableColumns.length == 1)
        {
          if (constraint.columns.tableColumns[0].equals(constraintColumn))
          {
            constraint.refdSchema = refdSchema;
            break;
          }
        }
      }
    }
  }

  /**
   * Same matching rule as setWizForeignConsRefdColumn: only the first single-column FOREIGN
   * constraint on constraintColumn is changed.
   */
  public void setWizForeignConsRefdTable(String constraintColumn,
                                         String refdTable)
    throws VboInsufficientInitException
  {
    for ( int i=0; i<current.constraints.size(); i++ )
    {
      VbosTabConstraint constraint = 
        current.constraints.constraintAtIndex(i);

      if (constraint.type.equals("FOREIGN"))
      {
        if (constraint.columns.tableColumns.length == 1)
        {
          if (constraint.columns.tableColumns[0].equals(constraintColumn))
          {
            constraint.refdTable = refdTable;
            break;
          }
        }
      }
    }
  }

  public void setXMLSchemaElement(String colName, String xmlSchemaElement)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    int size = current.columns.size();

    for (int i = 0; i < size; i++)
    {
      VbosTabColumn col = (VbosTabColumn) (current.columns.elementAt(i));
      // No break: every column with this name is updated, and an unknown name changes nothing.
      if (col.name.equals(colName))
      {
        col.xmlSchemaElement = xmlSchemaElement;
      }
    }
  }      

  public void setXMLSchemaOwner(String colName, String xmlSchemaOwner)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    int size = current.columns.size();

    for (int i = 0; i < size; i++)
    {
      VbosTabColumn col = (VbosTabColumn) (current.columns.elementAt(i));
      // No break: every column with this name is updated, and an unknown name changes nothing.
      if (col.name.equals(colName))
      {
        col.xmlSchemaOwner = xmlSchemaOwner;
      }
    }
  }      

  public void setXMLSchemaURL(String colName, String xmlSchemaURL)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    int size = current.columns.size();

    for (int i = 0; i < size; i++)
    {
      VbosTabColumn col = (VbosTabColumn) (current.columns.elementAt(i));
      // No break: every column with this name is updated, and an unknown name changes nothing.
      if (col.name.equals(colName))
      {
        col.xmlSchemaURL = xmlSchemaURL;
      }
    }
  }      

  public void setXMLTableSchemaURL(String xmlSchemaURL)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    current.m_xmlSchemaURL = xmlSchemaURL;
  }

  public void setXMLTypeSchemaElement(String xmlSchemaElement)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    current.m_xmlSchemaElement = xmlSchemaElement;
  }

  public void setXMLTypeSchemaOwner(String xmlSchemaOwner)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    current.m_xmlSchemaOwner = xmlSchemaOwner;
  }



  protected String storageOptionsClause(boolean createClause)
  {

    // With autoCalc off, the base class builds the storage clause. Otherwise the clause is
    // computed from the available storage parameters.
    if (current.autoCalc == false)
    {
      return super.storageOptionsClause(createClause);
    }
    return autoCalcStorageOptionsClause(
                     availStorageParams(),
                     createClause);
  }

  private boolean stringListsEqual(String[] strList1,
                                   String[] strList2)
  {
    boolean str1_nil;
    boolean str2_nil;

    if ( strList1.length != strList2.length )
      return(false);
    
    // The loop stops at the first index where either list holds null, so elements after that index
    // are not compared and the method returns true for them.
    for (int i = 0; 
        i < strList1.length &&
        strList1[i] != null &&
        strList2[i] != null; i++)
    {
      str1_nil = (strList1[i] == null);
      str2_nil = (strList2[i] == null);

      if (str1_nil && str2_nil)
        continue;

      if (str1_nil && ! str2_nil)
        return(false);

      if (str2_nil && ! str1_nil)
        return(false);

      if ( strList1[i].equals(strList2[i]) == false )
        return(false);

    }

    return(true);
  }

  private String tablespaceClause(boolean createClause)
  {
    // With the ignore flag set, a create statement never names a tablespace, even a changed one.
    if ( createClause && ignoreTablespaceInCompareAndCreateSQL )
      return "";

    String tablespace = "";

    // When creating, the current tablespace is always used; otherwise it is used only if it
    // differs from the original, so an unchanged tablespace adds nothing to the ALTER text.
    if ( createClause || 
        current.tablespace.equals(original.tablespace) == false)
    {
      tablespace = current.tablespace;
    }

    // Return empty string if null
    if ( tablespace == null )
      return("");

    // Return empty string if we don't want to set this value
    if ( tablespace.equals("") )
      return(tablespace);

    // Return empty string if the tablespace equals the marker for
    // the default tablespace
    if ( tablespace.equals(vboMsgBundle.getMessage("4529",false)) )
    {
      return("");
    }
    else
      return(" TABLESPACE \"" + tablespace + "\"");
  }

  /**
   * Writes the original and current attributes to the trace. Constraints are written for current
   * only.
   */
  private void tempInitCheck() 
  {
    VxxtTRACE.out("ORIG:");
    VxxtTRACE.out(original.tablespace);
    VxxtTRACE.out(original.defineColumns ? "TRUE" : "FALSE");
    VxxtTRACE.out(original.query);
    VxxtTRACE.out(original.clusterUsed ? "TRUE" : "FALSE");
    VxxtTRACE.out(original.clusterSchema);
    VxxtTRACE.out(original.cluster);
    VxxtTRACE.out(original.m_objectTableTypeSchema);
    VxxtTRACE.out(original.m_objectTableTypeName);
    VxxtTRACE.out(original.m_bObjectTable ? "TRUE" : "FALSE");
    VxxtTRACE.out("Columns:");
    for (int i=0; i<original.columns.size(); i++)
    {
      VbosTabColumn col = original.columns.columnAtIndex(i);
      VxxtTRACE.out("\t(" + col.ordinal + "-" + col.name);
      VxxtTRACE.out("\t\t" + col.datatypeRef + "-" + col.datatypeSchema + "-" + col.datatype + "-" + col.length + "-" + col.lengthUnit + "-" + col.precision);
      VxxtTRACE.out("\t\t" + col.allowNull + "-" + col.defaultValue + "-" + col.isNew + "-" + col.scopeSchema + "-" + col.scopeTable);
      VxxtTRACE.out("\t)");
    }
    VxxtTRACE.out("ObjectTableAttrs:");
    for (int i=0; i<original.m_objectTableAttrList.size(); i++)
    {
      VbosTabColumn col = (VbosTabColumn) original.m_objectTableAttrList.elementAt(i);
      VxxtTRACE.out("\t(" + col.ordinal + "-" + col.name);
      VxxtTRACE.out("\t\t" + col.datatypeRef + "-" + col.datatypeSchema + "-" + col.datatype + "-" + col.length + "-" + col.lengthUnit + "-" + col.precision);
      VxxtTRACE.out("\t\t" + col.allowNull + "-" + col.defaultValue + "-" + col.isNew + "-" + col.scopeSchema + "-" + col.scopeTable);
      VxxtTRACE.out("\t)");
    }
    VxxtTRACE.out("NestedTableInfo:");
    for (int i=0; i<original.m_nestedTableList.size(); i++)
    {
      VbosNestedTableItem nestedTable = (VbosNestedTableItem) original.m_nestedTableList.elementAt(i);
      VxxtTRACE.out("\t(" + nestedTable.columnName + "-" + nestedTable.tableName + ")");
    }

    VxxtTRACE.out("CURR:");
    VxxtTRACE.out(current.tablespace);
    VxxtTRACE.out(current.defineColumns ? "TRUE" : "FALSE");
    VxxtTRACE.out(current.query);
    VxxtTRACE.out(current.clusterUsed ? "TRUE" : "FALSE");
    VxxtTRACE.out(current.clusterSchema);
    VxxtTRACE.out(current.cluster);
    VxxtTRACE.out(current.m_objectTableTypeSchema);
    VxxtTRACE.out(current.m_objectTableTypeName);
    VxxtTRACE.out(current.m_bObjectTable ? "TRUE" : "FALSE");
    VxxtTRACE.out("Columns:");
    for (int i=0; i<current.columns.size(); i++)
    {
      VbosTabColumn col = current.columns.columnAtIndex(i);
      VxxtTRACE.out("\t(" + col.ordinal + "-" + col.name);
      VxxtTRACE.out("\t\t" + col.datatypeRef + "-" + col.datatypeSchema + "-" + col.datatype + "-" + col.length + "-" + col.lengthUnit + "-" + col.precision);
      VxxtTRACE.out("\t\t" + col.allowNull + "-" + col.defaultValue + "-" + col.isNew + "-" + col.scopeSchema + "-" + col.scopeTable);
      VxxtTRACE.out("\t)");
    }
    VxxtTRACE.out("ObjectTableAttrs:");
    for (int i=0; i<current.m_objectTableAttrList.size(); i++)
    {
      VbosTabColumn col = (VbosTabColumn) current.m_objectTableAttrList.elementAt(i);
      VxxtTRACE.out("\t(" + col.ordinal + "-" + col.name);
      VxxtTRACE.out("\t\t" + col.datatypeRef + "-" + col.datatypeSchema + "-" + col.datatype + "-" + col.length + "-" + col.lengthUnit + "-" + col.precision);
      VxxtTRACE.out("\t\t" + col.allowNull + "-" + col.defaultValue + "-" + col.isNew + "-" + col.scopeSchema + "-" + col.scopeTable);
      VxxtTRACE.out("\t)");
    }
    VxxtTRACE.out("NestedTableInfo:");
    for (int i=0; i<current.m_nestedTableList.size(); i++)
    {
      VbosNestedTableItem nestedTable = (VbosNestedTableItem) current.m_nestedTableList.elementAt(i);
      VxxtTRACE.out("\t(" + nestedTable.columnName + "-" + nestedTable.tableName + ")");
    }

    VxxtTRACE.out("Constraints:");
    for (int i=0; i<current.constraints.size(); i++)
    {
      VbosTabConstraint constraint = current.constraints.constraintAtIndex(i);
      VxxtTRACE.out("\t(" + constraint.ordinal + "-" + constraint.name);
      VxxtTRACE.out("\t\t" + constraint.type + "-" + constraint.disable + "-" + constraint.refdSchema + "-" + constraint.refdConsName + "-" + constraint.refdTable);
      VxxtTRACE.out("\t\t" + constraint.isNew);
      VxxtTRACE.out("\t\tConstraint Cols:");
      for (int j=0; j<constraint.columns.tableColumns.length; j++)
      {
        // The referenced-column array can be shorter than the table-column array, so the paired
        // form is printed only while an index exists in both.
        if (j<constraint.columns.refdColumns.length)
        {
          VxxtTRACE.out("\t\t\t(" + constraint.columns.tableColumns[j] + "-" + constraint.columns.refdColumns[j] + ")");
        }
        else
          VxxtTRACE.out("\t\t\t(" + constraint.columns.tableColumns[j] + ")");
      }
      VxxtTRACE.out("\t)");
    }
  }

  public void updateDataSource(boolean bDeferred)
    throws VboValidateException, VboDataSourceUpdateException,
    VboInsufficientInitException
  {
    super.updateDataSource(bDeferred);
    
    // initDropColumn runs only after the base update returns without throwing.
    initDropColumn();
   }

  void updateLobAttributes(String tblSchema)
  {
  }

  public void updateObjectTableAttr(VbosTabColumn objAttr)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );

    int nObjAttr = -1;
    for (int i = 0; i < current.m_objectTableAttrList.size(); i++)
    {
      VbosTabColumn curObjAttr = (VbosTabColumn)
          current.m_objectTableAttrList.elementAt(i);
      // The first attribute with the same name is replaced in place. An unknown name leaves the
      // list unchanged and adds nothing.
      if (curObjAttr.name.equals(objAttr.name))
      {
        nObjAttr = i;
        break;
      }
    }

    // Replace the matching attribute in place
    if (nObjAttr >= 0 &&
        nObjAttr < current.m_objectTableAttrList.size())
    {
      current.m_objectTableAttrList.setElementAt(objAttr, nObjAttr);
    }
  }

  protected void updateState()
  {
    super.updateState();
  }
    
  protected void validate() throws VboValidateException
  {
    super.validate();

    // validate column name
    for ( int i=0; i<current.columns.size(); i++ )
    {
      VbosTabColumn column = (VbosTabColumn)current.columns.elementAt(i);
      // Only new columns have their names checked. Existing columns are not rechecked.
      if ( columnIsNew(column) )
      {
        if ( VxxnStringUtil.isValidOracleID(column.name) == false )
        {
          String msg = vboMsgBundle.getMessage("4582", true);
          VboValidateException vbve = new VboValidateException(
            0, msg, new String[0]);
          throw vbve;
        }
      }
    }
    
    boolean usesCluster = false;
    boolean isPartitioned = false;
    // If either lookup throws, the failure is only traced. A flag not yet assigned stays false, so
    // the cluster-and-partitioned check below can be skipped.
    try
    {
      usesCluster = isClusterUsed();
      isPartitioned = isPartitioned();
    }
    catch ( VboInsufficientInitException e )
    {
      VxxtTRACE.out("VbosTableImpl.java: validate(): " + 
          "VboInsufficientInitException: " + e.necessaryInit);
      VxxtTRACE.stackTrace();
    }
    
    // A clustered table may not also be partitioned.
    if ( usesCluster && isPartitioned ) 
    {
      String msg = vboMsgBundle.getMessage("4518", true);
      VboValidateException vbve = new VboValidateException(
        0, msg, new String[0]);
      throw vbve;
    }

    for ( short iCon=0; iCon<current.constraints.size(); iCon++ )
    {
      VbosTabConstraint constraint = 
        current.constraints.constraintAtIndex(iCon);

      if (constraint.type.equals("CHECK"))
      {
        if ( constraint.checkCondition.equals("") )
        {
          String msg = vboMsgBundle.getMessage("4513", false,
              new Object[] { constraint.name });

          VboValidateException vbve = new VboValidateException(
            0, msg, new String[0]);
          throw vbve;
        }
      }
      else if (constraint.type.equals("FOREIGN"))
      {
        // A foreign key needs both a referenced schema and a referenced table. The schema is
        // checked first, so it is the one reported when both are empty.
        if ( constraint.refdSchema.equals("") )
        {
          String msg = vboMsgBundle.getMessage("4514", false,
              new Object[] { constraint.name });

          VboValidateException vbve = new VboValidateException(
            0, msg, new String[0]);
          throw vbve;
        }

        if ( constraint.refdTable.equals("") )
        {
          String msg = vboMsgBundle.getMessage("4515", false,
              new Object[] { constraint.name });

          VboValidateException vbve = new VboValidateException(
            0, msg, new String[0]);
          throw vbve;
        }
      }
    }

    // The cluster checks run only when creating: a cluster must be named, and every cluster column
    // must be filled in.
    if (isCreating() && usesCluster)
    {
      // Validate that a cluster is selected
      if ( current.cluster.equals("") )
      {
        String msg = vboMsgBundle.getMessage("4525", true);
        VboValidateException vbve = new VboValidateException(
          0, msg, new String[0]);
        throw vbve;
      }

      boolean emptyColumn = false;
      for ( int j=0; j<current.tableClusterColumns.size(); j++ )
      {
        String columnName = (String)current.tableClusterColumns.elementAt(j);
        if ( columnName.equals("") )
        {
          emptyColumn = true;
          break;
        }
      }

      if ( emptyColumn == true )
      {
        String msg = vboMsgBundle.getMessage("4523", true);
        VboValidateException vbve = new VboValidateException(
          0, msg, new String[0]);
        throw vbve;
      }
    }
    
    validateChunkValue();
    // The field starts at -1, so spatial validation is skipped until it has been set to 1.
    if ( m_bSpatialSupported == 1 && hasSpatialColumns() )
    {
      // check if all columns spatially correct
      getInitializedSpatialDimArrayListImplObject().validate();
    }
    
  }

}
