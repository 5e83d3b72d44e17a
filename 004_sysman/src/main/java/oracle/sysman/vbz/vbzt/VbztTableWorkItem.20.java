package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxPrimaryDepend;
import oracle.sysman.vbo.vbox.VboxUniqueDepend;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
  //
  // Variables definition.
  //
  private boolean           m_wasLongColumn      = false; // Discovered if the table had a long/long raw column.
  private String            m_primaryKeyName     = null; // Primary key name.
  private boolean           m_pkDeferrable       = false; // Is pk deferrable?
  private boolean           m_pkDeferred         = false; // Is pk deferred?
  private boolean           m_pkDisabled         = false; // Is pk disabled?
  private boolean           m_alterTableMove     = false; // Alter table move flag.
  private boolean           m_alterRenameColumn  = false; // Set to true if user wants to rename a column.
  private boolean           m_alterDropColumn    = false; // Set to true if user wants to drop a column.
  private boolean           m_dropColOnRevert    = false; // On revert, drop any added columns.
  private boolean           m_wasIOT             = false; // Was this table an IOT?
  private Hashtable         m_columnInfo         = null; // These are new columns or columns that have
  // gone trough a modify.
  private Hashtable         m_renamedColumns     = null; // These are the new names of renamed columns.
  private boolean           m_cloneData          = false; // Clone the table data.
  private boolean           m_replaceIfExists    = false; // Replace the object if it already exists.
  private Vector            m_TSDropCreates      = null; // Tablespace Drop/Creates required by this table.
  private boolean           m_repairRows         = false;  // Set when the table's rows are to be repaired.
  private String            m_repairRowsPartitionName = null;   // Name of the partition whose rows
  // are to be repaired.
  private boolean           m_repairRowsCK       = false;  // Make repair include check key constraints.
  private String            m_longToLobColName   = null;
  private boolean           m_alterDropCreate    = false;
  private boolean           m_addingColumns           = false;           //Adding columns to the table
  private boolean           m_modifyingColumnDatatypes= false; //Modifying datatypes of columns
  /**
  * Flag to indicate that the processing work item is an overflow segment that is being added .
  */
  private boolean   m_addingOverflowDataSeg  = false;

  //user predicate for this table
  private String            m_userPredicate = null;
  private String            m_composedPredicate  = null;

  /**
  * Sends a foreign key drop/create message to the tables whose foreign keys reference the
  * given unique or primary key constraint, and to the snapshot logs that depend on the
  * primary key.
  *
  * @param constraintName constraint name
  * @param noRepeat passed negated to each dependent's dropCreateFKMsg
  */
  protected void sendFkDropCreateToReferences(String constraintName, boolean noRepeat)
  {

    VbosTabConstraint cons         = null;
    VboxDependRow     consRow      = null;
    int               depType      = -1;
    String            schema       = null;
    String            name         = null;
    String            reason       = null;

    VbosTableImpl table = (VbosTableImpl)getVboDBObjectImpl();

    // if I can't get the vbo I'm out of here
    if (table == null)
    {
      return;
    }

    try
    {
      // Find the specified unique or primary in a table in my scope
      cons = table.getConstraint(constraintName);

      // Only unique and primary keys can be referenced by foreign keys. Any other constraint type,
      // or a name not found on the table, sends no messages.
      if ( (cons != null) && (cons.type.equals("UNIQUE") || cons.type.equals("PRIMARY") ) )
      {
        //  Get the children that reference this parent
        VboxUniqueDepend cDepend = new VboxUniqueDepend(m_wist.getSession());
        // The rows already known to this work item are merged with the rows read from the
        // database. Without a session only the known rows are walked, and the dependent is
        // notified even when it is this table itself.
        Vector uniqueDependRowVector = getDependents();

        // Only bother hitting the db if we're connected
        if(m_wist.getSession() != null)
        {
          cDepend.getDependents(constraintName, getSchemaName());
          VboxDependRow.addToDependVector(uniqueDependRowVector, cDepend);
        }

        // Create an enumeration from the vector of dependents!
        Enumeration e = uniqueDependRowVector.elements();

        // for each dependent (even if the dependent is itself!) send a fk dropcreate message
        while(e.hasMoreElements())
        {
          // Get this VboxDependRow.
          consRow = (VboxDependRow)e.nextElement();

          // Get the details about the dependent on the parent. We need to find the specific fk
          // instance to send the message too, because there may be many.
          depType      = VxxTypeConstants.typeNameToIndex(consRow.getType());
          schema       = consRow.getSchema();
          name         = consRow.getName();
          consRow.isHard();
          String fkName = consRow.getFKName();    //fk on the dependent table!
          reason        = consRow.getReason();

          // Only dependents of type 13 are handled as foreign-key tables here; other types are
          // skipped.
          if (depType == 13)
          {
            VbztTableWorkItem depTable = (VbztTableWorkItem)m_wist.findWorkItem(!m_wist.isBaseline(),
                                                                                "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                                                schema,
                                                                                name,
                                                                                getVxxObjectType(),
                                                                                getEntryKey());

            //
            // If a column is being dropped, the foreign key only counts as a dependent
            // when it references this constraint.
            //
            boolean reallyDepends = true;
            // When a column is being dropped, only a foreign key whose referenced constraint is
            // this one counts. This stops messages going to foreign keys on the same table that
            // belong to other keys. When the dependent's object is null, the foreign key does not
            // count.
            if (m_alterDropColumn == true)
            {
              reallyDepends = false;
              VbosTableImpl tbl = ((VbosTableImpl)depTable.getVboDBObjectImpl());
              // This assumes findWorkItem found the dependent and the dependent holds fkName. A
              // missing work item or constraint would throw a NullPointerException here.
              if (tbl != null)
              if (tbl.getConstraint(fkName).refdConsName.equals(constraintName))
              {
                reallyDepends = true;
              }
            }

            if (reallyDepends)
            {
              // Send a fk dropcreate to the foreign table
              depTable.dropCreateFKMsg(fkName, reason, !noRepeat, m_wist);

              // Track it as a dependent in the constraint dependency tree.
              VbztConstraintNode fkDepend = m_wist.findOrCreateUniqueConstraint(this);
              VbztConstraintNode fkParent = m_wist.findOrCreateForeignConstraint(depTable);
              fkParent.addToDependencyTree(fkDepend);
            }
          }
        }
        //
        // Also notify the snapshot logs that depend on the primary key.
        //
        if ((constraintName.equals(getPrimaryKeyName())) || (getDroppingPK() && (constraintName.equals(getOldPKName()))))
        {
          VboxPrimaryDepend cpDepend = new VboxPrimaryDepend(m_wist.getSession());
          // The vector is taken from cpDepend before getDependents fills it. The loop below only
          // sees rows if that vector is the one getDependents fills.
          uniqueDependRowVector      = VboxDependRow.getDependVector(cpDepend);
          // Only bother hitting the db if we're connected
          if(m_wist.getSession() != null)
          {
            cpDepend.getDependents(constraintName, getSchemaName());
          }
          e = uniqueDependRowVector.elements();
          while(e.hasMoreElements())
          {
            // Get this VboxDependRow.
            consRow  = (VboxDependRow)e.nextElement();

            depType  = VxxTypeConstants.typeNameToIndex(consRow.getType());
            schema   = consRow.getSchema();
            name     = consRow.getName();
            consRow.isHard();
            reason   = consRow.getReason();

            if (depType == 33)
            {
              String consKey    = null;
              consKey = constraintName;
              // The message is keyed by the current primary key name when there is one, so a
              // renamed or replacing key is used in place of the name that was passed in.
              if (getPrimaryKeyName() != null)
              {
                consKey = getPrimaryKeyName();
              }
              VbztWorkItem  oldPkParent =   m_wist.findWorkItem(!m_wist.isBaseline(),"oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem",schema,name,getVxxObjectType(),getEntryKey());
              //If this is a snapshot log, send it a FK dropcreate message
              if ((oldPkParent != null) && (reason == "SNAPSHOT_LOG"))
              {
                oldPkParent.dropCreateFKMsg(consKey, reason,true, m_wist);
              }
            }
          }
        }
      }
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      m_wist.logImpact("0009", "0002",new VbztComment("2011", e.reason),new VbztComment("1005"), getVxxObjectType(),getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
    catch (oracle.sysman.vdb.VdbLostConnectionException le)
    {
      m_wist.logImpact("0009", "0002",new VbztComment("2012", le.reason),new VbztComment("1005"), getVxxObjectType(),getEntryKey());
      VxxtTRACE.stackTrace(le);
    }
  }


  /**
   * This method asks the dependent indexes to remove themselves from the scratch tablespace.
   *
   * @param ownSchema schema of the index to skip
   * @param ownName   name of the index to skip
   * @param becauseofalter passed on to each index
   *
   */
  private void sendRemoveFpMessages(String ownSchema, String ownName, boolean becauseofalter) throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    String scratchTablespace = getScratchTablespace();

    // Walk through all dependents of this table.
    Enumeration e = getDependents().elements();
    while(e.hasMoreElements())
    {
      VboxDependRow consRow = (VboxDependRow)e.nextElement();

      int    depType    = VxxTypeConstants.typeNameToIndex(consRow.getType());
      String fkSchema   = consRow.getSchema();
      String fkName     = consRow.getName();
      consRow.getReason();
      String classToFind = VbztWorkItem.vxxObjTypeToWorkItemString(depType);
      VbztIndexWorkItem iwi = null;
      // Only dependents of type 4 with a known work item class are asked to leave the scratch
      // tablespace.
      if ((classToFind != "Unknown_class") && (depType == 4))
      {
        // Do not find self.
        if (!(ownSchema.equals(fkSchema) && ownName.equals(fkName)))
        {
          // Find the work item of the dependent index.
          iwi = (VbztIndexWorkItem)m_wist.findWorkItem(!m_wist.isBaseline(),
                                                     classToFind, 
                                                     fkSchema, 
                                                     fkName, 
                                                     getVxxObjectType(),
                                                     getEntryKey());
          // Send message to the index to remove
          if (iwi != null)
          {
            iwi.removeIndexFromTablespace(scratchTablespace, becauseofalter);
          }
        }
      } 
    }    // end: while(e.hasMoreElements())
  }

  /**
   * Set the add columns flag.
   *
   * @param add
   */
  public void setAddingColumns(boolean add)
  {
    m_addingColumns = add;
  }
  
  /**
   * Set the flag to indicate that the processing work item is an overflow segment that is being added.
   *
   * @param isAdding true => an overflow segment is being added.
   */
  void setAddingOverflowDataSeg(boolean isAdding)
  {
    m_addingOverflowDataSeg = isAdding;
  }

  /**
   * This method sets the user flag that indicates they are dropping a column.
   *
   * @param bVal Boolean - true if user is dropping a column, false otherwise.
   *
   */
  void setAlterDropColumn(boolean  bVal)
  {
    m_alterDropColumn = bVal;
  }



  /**
   * This method sets an indicating whether a table is being dropped/created using the
   * ALTER TABLE statement.
   *
   * @param   bVal   true if the table is being dropped/created using ALTER TABLE.
   *
   */
  public void setAlterDropCreate(boolean bVal)
  {
    m_alterDropCreate = bVal;
    return;
  }

  /**
   * This method sets the user flag that indicates they are renaming a column.
   *
   * @param bVal true if user is renaming a column, false otherwise.
   */
  void setAlterRenameColumn(boolean bVal)
  {
    m_alterRenameColumn = bVal;
  }

  /**
   * Set the flag that specifies whether this table should be moved with ALTER TABLE MOVE.
   *
   * @param newVal True if the table should be moved.
   */
  void setAlterTableMove(boolean newVal)
  {
    m_alterTableMove = newVal;
    // Changing the move flag can change the outcome of the job table check, so it runs again right
    // away.
    checkForJobTable();
  }

  /**
   * This routine sets if we are cloning data.
   *
   * @param   bVal   Boolean.
   *
   */
  void setCloneData(boolean  bVal)
  {
    m_cloneData = bVal;
  }

  /**
   * Set's the instance's composed user predicate.
   * Each "/**&#47;" in the predicate is replaced by three spaces and a newline.
   *
   */
  protected void setComposedPredicate(String userPredicate)
  {

    //Search for code comments and if exist replace with spaces
    StringBuffer newpred = new StringBuffer(userPredicate);
    int commStart = userPredicate.indexOf("/**/");
    while (commStart != -1)
    {
      //replace code comments with spaces in pred
      newpred.setCharAt(commStart,' ');
      newpred.setCharAt(commStart+1,' ');
      newpred.setCharAt(commStart+2,' ');
      newpred.setCharAt(commStart+3,'\n');
      // The search restarts on the rewritten buffer, not on userPredicate, because the original
      // string still holds the replaced markers and would loop forever. A null userPredicate
      // throws before this loop is reached.
      commStart = newpred.toString().indexOf("/**/");
    }

    m_composedPredicate = newpred.toString();
  }
  /**
   * This method sets an indicating whether we have to drop any columns added in support of
   * this alter upon transaction revert.
   *
   * @param   bVal   true if table needs to have columns dropped on revert
   *
   */
  void setDropColOnRevert(boolean bVal)
  {
    m_dropColOnRevert = bVal;
    return;
  }

  /**
   * This routine sets the long to lob column name.
   *
   * @param   colName     the name of the long to lob column to set for the table.
   *
   */
  void setLongToLobColName(String colName)
  {
    m_longToLobColName = colName;
  }

  /**
   * set the modify Columns flag.
   *
   * @param modify
   */
  public void setModifyingColumnDatatypes(boolean modify)
  {
    m_modifyingColumnDatatypes = modify;
  }


  /**
   * set the primary key name.
   *
   * @param name the primary key name
   */
  void setPrimaryKeyName(String name)
  {
    m_primaryKeyName = name;
  }

  /**
   * Marks the table's rows to be repaired.
   *
   */
  void setRepairRows()
  {
    m_repairRows = true;
  }

  /**
   * Sets the repairRowsCK indicator.
   * Will cause repair rows to also include check constraints.
   */
  void setRepairRowsCK()
  {
    m_repairRowsCK = true;
  }

  /**
   * Stores the name of the partition whose rows are to be repaired.
   *
   */
  void setRepairRowsPartitionName(String partitionName)
  {
    this.m_repairRowsPartitionName = partitionName;
  }
  void setReplaceIfExists(boolean bReplace)
  {
    m_replaceIfExists = bReplace;
  }
  protected void setState(int newState)
  {
    // When leaving state 3, check for the job table again.
    if (getState() == 3 && newState != 3)
    {
      checkForJobTable();
    }

    super.setState(newState);
  }

  /**
   * If the new state is 4, it may be downgraded to 6 when the table can be
   * handled with ALTER TABLE MOVE.
   *
   * @param  newState   The new state (only changes to 4 will be considered).
   * @param  vdrow      The dependency row that caused the change.
   * @param  wi         The work item that caused the change.
   */
  protected boolean setState(int newState, VboxDependRow vdrow, VbztWorkItem wi)
  {
    VbosTableImpl vbostable = (VbosTableImpl)getVboDBObjectImpl();

    // If dependents caused the change see if we can avoid rebuilding the table
    // and downgrade to a move.
    if(vbostable != null && vdrow != null &&
       getState() != 4 &&
       newState == 4)
    {
      boolean ddl    = false;
      try
      {
        // A downgrade to a move is only tried for these rebuild reasons. IOT_OVERFLOW_STORAGE with
        // no FK name applies to the whole table and also needs a database version of at least 9.0;
        // with an FK name it is checked per partition below.
        if ((vdrow.getReason().equals("STORAGE")) ||
            (vdrow.getReason().equals("LOB_STORAGE")) ||
            ((vdrow.getReason().equals("IOT_OVERFLOW_STORAGE")) &&
             ((vdrow.getFKName() == null) || (vdrow.getFKName().equals(""))) && (((VboDBObjectImpl)vbostable).compareDBVersionTo("9.0") >= 0)))
        {
          ddl = canAlterTableMove(vbostable);
        }
        else if (vdrow.getReason().equals("IOT_OVERFLOW_STORAGE") &&
                 ((vdrow.getFKName() != null) && (!vdrow.getFKName().equals(""))))
        {
          ddl = canAlterTableMovePartition(vbostable);
        }
        else if (vdrow.getReason().equals("PARTITION_STORAGE") ||
                 vdrow.getReason().equals("LOB_INDEX_STORAGE"))
        {
          ddl = canAlterTableMovePartition(vbostable);
          //If the rebuild reason is PARTITION_STORAGE, we will have partition
          //name as the FKName. Add an alter move message for that partition.
          if (ddl && vdrow.getReason().equals("PARTITION_STORAGE"))
          {
            // For PARTITION_STORAGE the FK name field holds the partition name, so it is matched
            // against the partition names to find the index the alter move message is queued for.
            // When no name matches, no message is added but the state is still downgraded.
            String part = vdrow.getFKName();
            VbosPartitionedStorageImpl vvb = (VbosPartitionedStorageImpl)vbostable;
            for ( int i = 0; i < vvb.asmNumPartitions(); ++i )
            {
              if ( vvb.asmGetPartitionsName(i).equals( part ) )
              {
                VbztDependencyMsg dependMsg;
                dependMsg = VbztDependencyMsg.createAlterMoveMsg(i);
                getDependencyMsgs().addElement(dependMsg);
                break;
              }
            }
          }
        }
        else if (vdrow.getReason().equals("DEF_TABLESPACE"))
        {
          // A default tablespace change can be handled by a move only for a partitioned table, and
          // for an IOT only when the database version is at least 9.0.
          if (((VbosPartitionedStorageImpl)vbostable).asmIsPartitioned() && (!vbostable.isIOT() || ((VboDBObjectImpl)vbostable).compareDBVersionTo("9.0") >= 0))
          {
            ddl = true;
          }
        }
        // If a move is possible, downgrade to state 6
        if (ddl && (newState == 4))
          newState = 6;
      }
      catch(VdbSQLException e)
      {
        m_wist.logImpact("0009", "0002",new VbztComment("2011", e.reason),new VbztComment("1008"), getVxxObjectType(),getEntryKey());
        VxxtTRACE.stackTrace(e);
      }
      catch(VdbLostConnectionException licon)
      {
        m_wist.logImpact("0009", "0002",new VbztComment("2012", licon.reason),new VbztComment("1008"), getVxxObjectType(),getEntryKey());
        VxxtTRACE.stackTrace(licon);
      }
      catch(VboInsufficientInitException vbEx)
      {
        m_wist.logImpact("0009", "0002",new VbztComment("0008", "2123"),new VbztComment("1019"),  getVxxObjectType(),getEntryKey());
        VxxtTRACE.stackTrace(vbEx);
      }
    }

    // Through this overload the change is always applied and true is always returned; the
    // one-argument setState still runs its check when state 3 is left.
    setState(newState);
    return true;
  }



  /**
  * Stores the user predicate for this table
  *
  * @param   predicate   user predicate
  */
  void setUserPredicate(String predicate)
  {
    m_userPredicate = predicate;
    if (predicate != null && !predicate.equals(""))
    {
      VxxtTRACE.out("User predicate for table " + getEntryKey() + " set to " + predicate);
    }
  }
  /**
   * This method checks if the tablespace drop/creates of this table hold one of
   * object type 2.
   *
   * @return  boolean
   */
  private boolean tableDropCreatedTS()
  {
    if (tablespaceDropCreatesExist())
    {
      Vector tsd = getTablespaceDropCreates();
      for ( int i = 0; i < tsd.size(); ++i )
      {
        if (((TablespaceDropCreate)tsd.elementAt(i)).getObjectType() == 2)
          return true;
      }
      return false;
    }
    else
      return false;
  }

  /**
   * This method determines if there are any tablespaces that need to be dropped/created on
   * the behalf of this table.
   *
   * @return True if this table has dependent tablespaces which need drop/create, false
   * otherwise.
   *
   */
  private boolean tablespaceDropCreatesExist()
  {
    return this.m_TSDropCreates != null;
  }

  /**
   *  This method marks the table as modifying column datatypes and logs a warning
   *  for the given column.
   *
   *  @param colName string - name of the column in this table
   */
  void warnColumnDatatypeOnRecovery(String colName)
  {
    setModifyingColumnDatatypes(true);
    m_wist.logImpact("0009", "0004", new VbztComment( "2117", colName), new VbztComment( "1048"), getVxxObjectType(),getEntryKey());
  }

  /**
   * return whether the column specified was a cluster column
   *
   * @param colName String - name of the column
   */
  public boolean wasClusterColumn(String colName)
  {
    doTableAnalysis();
    VbztColumnInfo column = this.getColumnInfo(colName);
    // doTableAnalysis runs first so the column information is filled in; an unknown column name
    // gives false.
    return (column != null && column.m_clusterColumn == true);
  }

  /**
   * Returns true if the column specified was a long or long raw column.
   *
   * @param   colName   column name
   *
   */
  boolean wasLongColumn(String colName)
  {
    doTableAnalysis();
    VbztColumnInfo column = this.getColumnInfo(colName);
    // Datatype codes 3 and 6 are treated here as long and long raw.
    return (column != null && (column.m_datatype == 3 || column.m_datatype == 6));
  }

  /**
   * This routine returns true if the table has no long/long raw columns, otherwise it is false.
   * @return   boolean
   */
  public boolean wasNoLongColumn()
  {
    this.doTableAnalysis();
    return !this.m_wasLongColumn;
  }

  /**
   * This method returns true if the table was an IOT.
   */
  public boolean wasTableIOT()
  {
    doTableAnalysis();
    return m_wasIOT;
  }

  /**
   * This method returns true if the given column will exist in the new table.
   *
   * @param colName column name
   */
  public boolean willColumnExist(String colName)
  {
    doTableAnalysis();

    // This relies on doTableAnalysis having created m_columnInfo and m_renamedColumns, because
    // neither lookup checks for null.
    VbztColumnInfo column = (VbztColumnInfo)this.m_columnInfo.get(colName);

    // The quick answer
    if (column != null)
    {
      return !column.m_droppingColumn;
    }

    // Otherwise the column exists only if it was renamed
    return (this.m_renamedColumns.get(colName) != null);
  }

  /**
   * Determines whether or not this table will have a primary key (either the one it had
   * before or one being added by the diffs).
   */
  boolean willHavePK()
  {
    VbzuDiffSubobjectId pkId = null;

    // Did we start with a pk?
    if (getPrimaryKeyName() != null && !getPrimaryKeyName().equals(""))
    {
      pkId = new VbzuDiffSubobjectId(getPrimaryKeyName());
    }

    // Is it being added?
    else if (getRightDiffs() != null && !getRightDiffs().isEmpty())
    {
      VbzuDiffEntryEnum cons = VbzuDiffCollection.getSubObjectIdEnumeration(getRightDiffs(),VbzuDiffSubobject.CONSTRAINT);

      // Look through all diffs for pk additions
      VbzuDiffEntry entry = null;
      while ((entry = cons.nextEntry()) != null)
      {
        // Is this the pk?
        VbzuBoolDiffValue value = (VbzuBoolDiffValue)
                                  VbzuDiffCollection.getScalarSubObjectAttribute
                                    (getRightDiffs(),
                                     VbzuDiffSubobject.CONSTRAINT,
                                     entry.getSubObjectId(),
                                     VbzuDiffAttribute.PRIMARY);
        if (value != null && value.booleanValue())
        {
          // Got it, take its id and stop looking
          pkId = entry.getSubObjectId();
          break;
        }
      }
    }

    // The deferrable, deferred and enabled flags are only overwritten when the diffs carry that
    // attribute, so any earlier values stay in place otherwise.
    if (pkId != null)
    {
      // What about the properties of pk? Get and set them as available.
      VbzuBoolDiffValue value = null;

      // Get deferrable
      value = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                                                                                VbzuDiffSubobject.CONSTRAINT,
                                                                                pkId,
                                                                                VbzuDiffAttribute.DEFERRABLE);
      if (value != null)
      {
        m_pkDeferrable = value.booleanValue();
      }

      // Get deferred
      value = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                                                                                VbzuDiffSubobject.CONSTRAINT,
                                                                                pkId,
                                                                                VbzuDiffAttribute.DEFERRED);
      if (value != null)
      {
        m_pkDeferred = value.booleanValue();
      }

      // get enabled
      value = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                                                                                VbzuDiffSubobject.CONSTRAINT,
                                                                                pkId,
                                                                                VbzuDiffAttribute.ENABLED);
      if (value != null)
      {
        m_pkDisabled = !value.booleanValue();
      }

      return true;
    }

    // No primary key
    return false;
  }
  

  /**
   * Class to store a constraint, its name and ordinal  Also stores whether it
   * was enabled/disabled, new/orig 
   *
   */
  private class ConsNameOridinalAndState
  {
    VbosTabConstraint m_cons = null;
    String          m_name = null;
    short           m_ordinal = -1;
    boolean         m_disabled = false;
    boolean         m_isNew = false;
    boolean           m_noValidate = false;
    
    ConsNameOridinalAndState(VbosTabConstraint con)
    {
      m_cons     = con;
      m_name     = m_cons.name;
      m_ordinal  = m_cons.ordinal;
      m_disabled = m_cons.disable;
      m_isNew    = m_cons.isNew;
      m_noValidate = m_cons.noValidate;
    }

    void restoreOriginalCons()
    {
      m_cons.name     = m_name;
      m_cons.ordinal  = m_ordinal;
      m_cons.disable  = m_disabled;
      m_cons.isNew    = m_isNew;
      m_cons.noValidate = m_noValidate;
      
    }
    
    void substValues(String name, short order, boolean disable, boolean noVal)
    {
      //Save orignial values first
      m_name     = m_cons.name;
      m_ordinal  = m_cons.ordinal;
      m_disabled = m_cons.disable;
      m_isNew    = m_cons.isNew;
      m_noValidate = m_cons.noValidate;      

      m_cons.name     = name;
      m_cons.ordinal  = order;
      m_cons.disable  = disable;
      // A substituted constraint is always marked new, whatever it was before; restoreOriginalCons
      // puts back the saved flag.
      m_cons.isNew    = true;
      m_cons.noValidate = noVal;
    }
  }
}
