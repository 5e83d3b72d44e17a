package oracle.sysman.vbo.vbos;

import java.util.Calendar;
import java.util.Enumeration;
import java.util.Vector;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;

/**
 * Builds and diffs range partitions for a partitioned table or index. A partition is matched
 * between the original and current attributes only by original_position. A new partition is marked
 * with -1, so it never matches an original one.
 */
public abstract class VbosPartitionedStorageImpl extends VbosStorageImpl implements VbosPartitionedStorageOperations
{
  // bit sets of the storage options that may be given for index and table partitions
  private static short indexPartAvailParams = -31753;
  private static short tablePartAvailParams = -30721;
  /**
   * Supplies the current year as the default lowest partition date.
   */
  private VtaCalendar  calendar         = new VtaCalendar();
  private int  m_partitionLowestNumValue  = 0;
  /**
   * member variable for partition number (how many partitions to show) 
   */
  private int  m_partitionNumber          = 12;
  private String  m_partitionRangeFrequency = "MONTH";
  /** 
   * member variable for  how many day/month/years a partition cover
   */
  private int  m_partitionRange           = 1;
  /**
   * member variable for the partition column datatype
   */
  private String  m_partitionDatatype     = "";
  private String  m_originalPartitionDatatype     = "";
  private int  m_partitionLowestDateYear  = calendar.getYear();
  /**
   * Zero-based month, as used by the calendar; createDatetypePartitions adds one when it writes
   * the SQL literal.
   */
  private int  m_partitionLowestDateMonth = 0;
  private int  m_partitionLowestDateDay   = 1;
  /**
   * member variable for  default tablespace
   */
  private String  m_defaultTablespace     = "";
  private boolean m_bMaxValue = false;
  private boolean m_execute = false;            // was Execute?
/* ************************************************************
 *    create date-typed partitions                            *
 ************************************************************** */
  public void  createDatetypePartitions()
   { 
    VbosPartitionedStorageAttributes attribs = (VbosPartitionedStorageAttributes)getCurrent();
    m_originalPartitionDatatype = "DATE";
    int tmpYear = m_partitionLowestDateYear;
    int tmpMonth = m_partitionLowestDateMonth;
    int tmpDay = m_partitionLowestDateDay;
    
    for (int i=0; i< m_partitionNumber; i++)
    {
        VbosPartitionedStorageOnePartAttributes onePartitionAttributes = new VbosPartitionedStorageOnePartAttributes();
        onePartitionAttributes.tablespace = m_defaultTablespace;
        // Partitions are named after the object with a 1-based suffix: _P1, _P2 and so on, and
        // _IDX_P1 and so on for the index.
        onePartitionAttributes.objectName = getObjectName() + "_P" + (i+1);
        onePartitionAttributes.indexName = getObjectName() + "_IDX_P" + (i+1);
        onePartitionAttributes.indexTablespace  = m_defaultTablespace;
        
        VbosPartColHValue highValueElement = new VbosPartColHValue();
        highValueElement.columnName = (String)attribs.partitionColumnNamesList.elementAt(0);
        highValueElement.datatype = m_partitionDatatype;        
        // When m_bMaxValue is set, only the last partition is open-ended. Every earlier partition
        // still gets a computed date bound.
        if (m_bMaxValue && (i == m_partitionNumber-1))
        {
            highValueElement.highValue = "MAXVALUE";
        } else 
        {
            // The month is kept zero-based, as the calendar returns it, so it is shifted by one
            // for the 'YYYY-MM-DD' mask. For example, tmpYear Y, tmpMonth 0 and tmpDay 1 give
            // TO_DATE('Y-1-1','YYYY-MM-DD').
            highValueElement.highValue = "TO_DATE('"+tmpYear+"-"+ (tmpMonth+1) +"-"+tmpDay+"','YYYY-MM-DD')";
            // This local calendar hides the field of the same name. It starts at midnight of the
            // current bound, so adding whole units moves it to exactly the next bound.
            VtaCalendar calendar = new VtaCalendar(tmpYear, tmpMonth, tmpDay, 0, 0, 0); //hour, minute, and second set to 0
            if (m_partitionRangeFrequency.equals("YEAR"))
            {
                calendar.add(Calendar.YEAR, m_partitionRange);
            }
            else if (m_partitionRangeFrequency.equals("MONTH"))
            {
                calendar.add(Calendar.MONTH, m_partitionRange);
            }
            else if (m_partitionRangeFrequency.equals("WEEK"))
            {            
                calendar.add(Calendar.DATE, (m_partitionRange*7));
            }
            else if (m_partitionRangeFrequency.equals("DAY"))
            {
                calendar.add(Calendar.DATE, m_partitionRange);
            }
            // The bound just written becomes the start for the next partition. If the frequency is
            // not YEAR, MONTH, WEEK or DAY, the bound never moves, and every partition gets the
            // same high value.
            tmpMonth = calendar.getMonth();
            tmpYear = calendar.getYear(); 
            tmpDay = calendar.getDate();
        }
        onePartitionAttributes.highValueList.addElement(highValueElement);
        attribs.partitionsList.addElement(onePartitionAttributes); 
   }
   // Called once the generated partitions are in the list.
   setOriginalValuesForPartition(); 
   }
/* ************************************************************
 *    performs create like operation at the Impl level        *
 ************************************************************** */
   protected void createLikeInit()
   throws VboInitFailureException
   {
      super.createLikeInit();

      VbosPartitionedStorageAttributes attribs = (VbosPartitionedStorageAttributes)getCurrent();

      // ========================================================================
      //    mark the copied partitions as new
      // ========================================================================
      Enumeration partitionsEnum = attribs.partitionsList.elements();
      while(partitionsEnum.hasMoreElements())
      {
         VbosPartitionedStorageOnePartAttributes tmpOnePartitionAttribs = (VbosPartitionedStorageOnePartAttributes)partitionsEnum.nextElement();
         // Position -1 matches no original partition, so every copied partition is later treated
         // as one to add.
         tmpOnePartitionAttribs.original_position = -1;
         tmpOnePartitionAttribs.bCreating = true;
         tmpOnePartitionAttribs.overrideDefaultLogging = true;
      }
    Vector rangeParts = (Vector)attribs.rangePartitionList;
    Enumeration rangePartEnum =  rangeParts.elements();
    while (rangePartEnum.hasMoreElements())
    {
        VbosOneRangePartition tmpOneRangePartitionAttributes = (VbosOneRangePartition)rangePartEnum.nextElement();
        // Copied range partitions are marked new and dirty, so they are generated rather than
        // compared against the source.
        tmpOneRangePartitionAttributes.original_position = -1;
        tmpOneRangePartitionAttributes.isNew = true;
        tmpOneRangePartitionAttributes.isDirty = true;
    }
   }
/* ************************************************************
 *          creates number-typed partitions               
 ************************************************************** */
  public void createNumberTypePartitions()  
  {
    VbosPartitionedStorageAttributes attribs = (VbosPartitionedStorageAttributes)getCurrent();
    // Number partitions are generated only for a single partition column. Any other count leaves
    // the partition list untouched.
    if (attribs.partitionColumnNamesList.size() != 1) return;
    m_originalPartitionDatatype = "NUMBER";
    int tmpNum = m_partitionLowestNumValue;

    for (int i=0; i< m_partitionNumber; i++)
    {
        VbosPartitionedStorageOnePartAttributes onePartitionAttributes = new VbosPartitionedStorageOnePartAttributes();
        onePartitionAttributes.tablespace = m_defaultTablespace;
        onePartitionAttributes.objectName = getObjectName() + "_P" + (i+1);
        onePartitionAttributes.indexName  = getObjectName() + "_IDX_P" + (i+1);
        onePartitionAttributes.indexTablespace  = m_defaultTablespace;

        VbosPartColHValue highValueElement = new VbosPartColHValue();  
        highValueElement.columnName = (String)attribs.partitionColumnNamesList.elementAt(0);
        highValueElement.datatype = m_partitionDatatype;
        // The counter is advanced before it is used, so the first high value is already one range
        // above the lowest value. For example, lowest 0, range 10 and 3 partitions give 10, 20 and
        // 30. With m_bMaxValue set, they give 10, 20 and MAXVALUE.
        tmpNum = tmpNum + m_partitionRange;
        if (m_bMaxValue && (i == m_partitionNumber-1))
        {
            highValueElement.highValue = "MAXVALUE";
        } else
        {  
            highValueElement.highValue = Integer.toString(tmpNum);    
        }
        onePartitionAttributes.highValueList.addElement(highValueElement);

        attribs.partitionsList.addElement(onePartitionAttributes);
   }
   // Called once the generated partitions are in the list.
   setOriginalValuesForPartition(); 
  }
/* ************************************************************
 *  deletes column name from high values                      *
 *                                                            *
 *  @param  String originalName - name of a table column      *
 ************************************************************** */
  public void deleteColFromHighValues( String originalName )
                      throws VboInsufficientInitException 
   { 
     checkInit(32);
     VbosPartitionedStorageAttributes tmpStorageAttributes = (VbosPartitionedStorageAttributes)getCurrent();

     if (tmpStorageAttributes.partitionsList.size() > 0)   
     { 
        for (int i=0; i< tmpStorageAttributes.partitionsList.size(); i++)
        {
             Vector tmpVector = ((VbosPartitionedStorageOnePartAttributes)(tmpStorageAttributes.partitionsList.elementAt(i))).highValueList;
             for (int j=0; j< tmpVector.size(); j++)
             {
                 // Entries are matched on the column name as given, in every partition's
                 // high-value list.
                 if (((VbosPartColHValue)tmpVector.elementAt(j)).columnName.equals(originalName))
                     tmpVector.removeElement(tmpVector.elementAt(j));
             }    
        }   
     }
   }
/* ************************************************************
 *    removes the partition at the given position             *
 ************************************************************** */
  public void deleteRangePartition( int position )
   {
     ((VbosPartitionedStorageAttributes)getCurrent()).partitionsList.removeElementAt(position);
   }
/* ************************************************************
 *    genereate th list of all present partitions              *
 ************************************************************** */
   public void generateCurrentPartitionsList()
   {
      VbosPartitionedStorageAttributes attribs = (VbosPartitionedStorageAttributes)getCurrent();
      
      // For any type other than RANGE this returns at once.
      if (!attribs.partitionType.equals("RANGE"))
      {
         return;
      }
   }
/* ************************************************************
 *    used to delete, add, and modify partitions               *
 *                                                            *
 * @param short action -DEFINITION, SHOW_SQL, EXECUTE         *
 * @param short option - not used here                        *
 * @param int objectType - 4 for INDEX, 13 for TABLE          *
 ************************************************************** */

   protected Vector doPartitionsSQLArray( short action, short option, int objectType)                  
     throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
   {
     Vector result = null;
     VbosPartitionedStorageAttributes originalAttribs = (VbosPartitionedStorageAttributes)getOriginal();
     VbosPartitionedStorageAttributes attribs = (VbosPartitionedStorageAttributes)getCurrent();
     // The name is used as it stands: it is true while creating or when only the definition is
     // asked for. In both cases the ALTER statements below are skipped.
     boolean bExecMode = (isCreating() || (action == oracle.sysman.vbo.VboDBObjectImpl.DEFINITION));  
     
     // Partition DDL is only produced for range partitioning, and only for object type 4 (index)
     // or 13 (table). In every other case result stays null.
     if (isPartitionSupportedByDB() && (attribs.partitionType.equals("RANGE")) 
                                    && !bExecMode 
                                    && (objectType == 4 || objectType == 13) ) 
     {
         result = generateSqlCommandsArray(action);
         int partitionOperatorDone = 0;
         generateCurrentPartitionsList();
        
         // ========================================================================
         //    do nothing if the list of partitions was not changed
         // ========================================================================
         boolean bPartitionsListsChanged = isPartitionsListChanged( originalAttribs, attribs );
         // An unchanged list returns only the commands from generateSqlCommandsArray, and the
         // position reset at the end is skipped.
         if (!bPartitionsListsChanged) return result;

         // index partitions and partitions of index-organized tables use the index options
         short partAvailParams = (objectType == 4)?indexPartAvailParams:
                                tablePartAvailParams;
         // Partitions of an index-organized table are restricted to the index option set.
         if ((objectType == 13) &&
             (((VbosTableAttributes)attribs).bIOT == true))
         {
             partAvailParams = indexPartAvailParams;
         }

         VdbParamList commandParams = new VdbParamList();

         //first, drop all partitions which are no longer in the current list
         for (int m=0 ; m < originalAttribs.partitionsList.size() ; m++)
          {
             VbosPartitionedStorageOnePartAttributes orepAttribs = (VbosPartitionedStorageOnePartAttributes)
                                                      originalAttribs.partitionsList.elementAt(m);

             boolean bFound  = false;

             // An original partition survives only if some current partition carries the same
             // original_position. Names are not compared here.
             for(int n=0; n < attribs.partitionsList.size() && bFound==false; n++)
             {
                 VbosPartitionedStorageOnePartAttributes currrepAttribs = (VbosPartitionedStorageOnePartAttributes)
                                                           attribs.partitionsList.elementAt(n);
                 if ( orepAttribs.original_position == currrepAttribs.original_position)
                  {
               bFound  = true;
                   }
             }
             if ( !bFound)                     // if not found, drop it
             {
   
                commandParams.clearParameters();
                if (objectType == 4) commandParams.addItem("INDEX");
                else commandParams.addItem("TABLE");            
                commandParams.addItem( "\""+getSchemaName()+"\"" );
                commandParams.addItem( "\""+getObjectName()+"\"" );
                commandParams.addItem( orepAttribs.objectName );
                if( action == oracle.sysman.vbo.VboDBObjectImpl.EXECUTE )
                {
                   executeDDL( VbosPartitionedStorageSQLList.sqlList.getSQLItem("DropPartition"), commandParams);
                }
                else if( action == oracle.sysman.vbo.VboDBObjectImpl.SHOW_SQL )
                {
                   result.addElement( doShowSQLText( VbosPartitionedStorageSQLList.sqlList.getSQLItem("DropPartition"), commandParams) );
                }
             }
         }
         
         // ========================================================================
         //  Now, first add all partitions that were in current attribs but 
         //  not in the original.
         // ========================================================================
          int till = attribs.partitionsList.size();
         for ( int m=0 ; m < till ; m++)
          {
              VbosPartitionedStorageOnePartAttributes currrepAttribs = (VbosPartitionedStorageOnePartAttributes)
                                                                   attribs.partitionsList.elementAt(m);
              boolean bFound  = false;

              for(int n=0; n < originalAttribs.partitionsList.size() && bFound==false; n++)
              {
                  VbosPartitionedStorageOnePartAttributes orepAttribs = (VbosPartitionedStorageOnePartAttributes)
                                                        originalAttribs.partitionsList.elementAt(n);
                  if ( currrepAttribs.original_position == orepAttribs.original_position )
                  {
                      bFound  = true;
                  }
              }
              // Only partitions with a position that is not in the original list reach here; these
              // are the ones marked -1 on copy or creation.
              if ( !bFound)                     // if not found, add.
              {
                   commandParams.clearParameters();
                   if (objectType == 4) commandParams.addItem("INDEX");
                   else commandParams.addItem("TABLE");                  
                   commandParams.addItem( "\""+getSchemaName()+"\"" );
                   commandParams.addItem( "\""+getObjectName()+"\"" );
                   commandParams.addItem( onePartitionClause(currrepAttribs, partAvailParams, true) );                      
                   if ( action == oracle.sysman.vbo.VboDBObjectImpl.EXECUTE )
                   {
                      executeDDL( VbosPartitionedStorageSQLList.sqlList.getSQLItem("AddPartition"), commandParams); 
                   }
                   else if( action == oracle.sysman.vbo.VboDBObjectImpl.SHOW_SQL )
                   {
                      result.addElement( doShowSQLText( VbosPartitionedStorageSQLList.sqlList.getSQLItem("AddPartition"), commandParams) );
                   }
               }
          }


//split, rename, move and modify the partitions that are kept
          for ( int m=0 ; m < originalAttribs.partitionsList.size() ; m++)
          {
            VbosPartitionedStorageOnePartAttributes orepAttribs = (VbosPartitionedStorageOnePartAttributes)
                                                               originalAttribs.partitionsList.elementAt(m);
            VbosOneRangePartition range = null;
            boolean bFound  = false;
            VbosPartitionedStorageOnePartAttributes currrepAttribs = null;
            int n=0 ;
    
            for(; n < attribs.partitionsList.size(); n++)
              {
                 currrepAttribs = (VbosPartitionedStorageOnePartAttributes) attribs.partitionsList.elementAt(n);
                 // A range entry is paired with a partition by index, and only when both lists
                 // have the same length. Otherwise range stays null and the merge check below is
                 // skipped.
                 if ( attribs.partitionsList.size() == ((Vector)attribs.rangePartitionList).size() )
                 {  
                    range = (VbosOneRangePartition) ((Vector)attribs.rangePartitionList).elementAt(n);
                 }
                 // The loop stops on the match, so n is the index of the matching current
                 // partition when bFound is set.
                 if ( orepAttribs.original_position == currrepAttribs.original_position ){ bFound  = true; break; }
              }    
            if ( bFound && currrepAttribs != null)
            {
               // A kept partition still flagged bCreating is split. Its high value bounds the
               // first half, and the current partition at n+1 describes the second half, so an
               // element must follow it in the list.
               if (currrepAttribs.bCreating)       //if currently adding partition
               {
                  VbosPartitionedStorageOnePartAttributes nextPartitionAttribs = (VbosPartitionedStorageOnePartAttributes)
                                        attribs.partitionsList.elementAt(n+1);

                   commandParams.clearParameters();
                   if (objectType == 4) commandParams.addItem("INDEX");
                   else commandParams.addItem("TABLE");                  
                   commandParams.addItem( "\""+getSchemaName()+"\"" );
                   commandParams.addItem( "\""+getObjectName()+"\"" );

                   commandParams.addItem( orepAttribs.objectName );
                   commandParams.addItem( highValueClause(currrepAttribs) );
                   commandParams.addItem( onePartitionClause(currrepAttribs, partAvailParams, false ));
                   commandParams.addItem( onePartitionClause(nextPartitionAttribs, partAvailParams, false ));              
                   if ( action == oracle.sysman.vbo.VboDBObjectImpl.EXECUTE )
                 {  
                       executeDDL( VbosPartitionedStorageSQLList.sqlList.getSQLItem("SplitPartition"), commandParams);    
                   }
                   else if( action == oracle.sysman.vbo.VboDBObjectImpl.SHOW_SQL )
                   {
                      result.addElement( doShowSQLText( VbosPartitionedStorageSQLList.sqlList.getSQLItem("SplitPartition"), commandParams) );   
                   }
               }
               else                               //if altering.
               {
                    // a range partition without an action counts as "none"
                    boolean partitionIsMoved = false;
                    // A range entry without an action counts as "none", so the equals call below
                    // always has a value to compare.
                    if (range != null && range.action == null)
                    {
                      range.action = "none";
                    }
                    
                    // Only table partitions are checked for a merge; index partitions are always
                    // eligible for renaming.
                    if (range != null && objectType != 4)
                    {
                       // a merged table partition is not renamed
                       if (range != null && range.action.equals("merge"))
                       {
                          partitionIsMoved = true;
                       } 
                    }
                    
                    // Renaming happens before any move or modify, so those later statements use
                    // the current name in currrepAttribs.objectName.
                    if (  (!orepAttribs.objectName.equals(currrepAttribs.objectName))   
                      &&   (partitionIsMoved == false))
                     {
                       commandParams.clearParameters();
                       if (objectType == 4) commandParams.addItem("INDEX");
                       else commandParams.addItem("TABLE");                      
                       commandParams.addItem( "\""+getSchemaName()+"\"" );
                       commandParams.addItem( "\""+getObjectName()+"\"" );

                       commandParams.addItem( orepAttribs.objectName );
                       commandParams.addItem( currrepAttribs.objectName ); 

                       if ( action == oracle.sysman.vbo.VboDBObjectImpl.EXECUTE )
                       {
                          executeDDL( VbosPartitionedStorageSQLList.sqlList.getSQLItem("RenamePartition"), commandParams );
                       }
                       else if ( action == oracle.sysman.vbo.VboDBObjectImpl.SHOW_SQL )
                        {
                           result.addElement( doShowSQLText( VbosPartitionedStorageSQLList.sqlList.getSQLItem("RenamePartition"), commandParams) );                   
                        }
                      }
    
                     boolean bDoMovePartition = needsMovePartition( orepAttribs, currrepAttribs );

                    if (bDoMovePartition) 
                     { 
                      commandParams.clearParameters();
                      if (objectType == 4) commandParams.addItem("INDEX");
                      else commandParams.addItem("TABLE");  
                      commandParams.addItem( getSchemaName() );
                      commandParams.addItem( getObjectName() );
                      commandParams.addItem( getMoveOrRebuildVerb() );
                      commandParams.addItem( currrepAttribs.objectName );

                      String tsClause = "";
                       // The TABLESPACE clause is added only when the tablespace has actually
                       // changed.
                       if (!orepAttribs.tablespace.equals(currrepAttribs.tablespace))
                        { tsClause   += " TABLESPACE \""+currrepAttribs.tablespace+"\""; }

                      String moveOrRebuildOptions = getMoveOrRebuildOnline();
                      
                      String overflowClause = "";     
                      // The cast to VbosTableImpl is reached only after the IOT and overflow flags
                      // are both set on this partition.
                      if (currrepAttribs.bIOT && currrepAttribs.bOverflow && ((VbosTableImpl)this).hasOverflowSeg())
                      {                 
                         if (orepAttribs.overflowTablespace != null
                               && !orepAttribs.overflowTablespace.equals(currrepAttribs.overflowTablespace)) 
                         { 
                                 overflowClause = " TABLESPACE \""+currrepAttribs.overflowTablespace+"\" "; 
                         }
                         overflowClause = overflowClause + storageOptionsClause(orepAttribs.overflowTable, currrepAttribs.overflowTable, tablePartAvailParams, false);
                         // The OVERFLOW keyword is added only when there is a tablespace change or
                         // a storage change for the overflow segment.
                         if (!overflowClause.equals("")) overflowClause = " OVERFLOW " + overflowClause;
                      }

                      commandParams.addItem( tsClause + storageOptionsClause(orepAttribs, currrepAttribs, partAvailParams, false) + overflowClause + moveOrRebuildOptions );                                                 

                      if ( action == oracle.sysman.vbo.VboDBObjectImpl.EXECUTE )
                       {
                         executeDDL( VbosPartitionedStorageSQLList.sqlList.getSQLItem("MovePartitionGeneral"), commandParams );                                    
                      }
                       else if ( action == oracle.sysman.vbo.VboDBObjectImpl.SHOW_SQL )
                       {
                           result.addElement( doShowSQLText( VbosPartitionedStorageSQLList.sqlList.getSQLItem("MovePartitionGeneral"), commandParams) ); 
                       }             
                    }
                      // After a move, the storage changes have already gone out with the move
                      // clause, so no separate modify is built for them.
                      String strLocalSQL = (bDoMovePartition) ? "" : storageOptionsClause(orepAttribs, currrepAttribs, partAvailParams, false);
                        if (objectType == 13 && currrepAttribs.bIOT && currrepAttribs.bOverflow) {
                            // don't want to try to change the overflow segment's storage if we just moved the whole partition
                                String strOverflow = (bDoMovePartition) ? "" : storageOptionsClause(orepAttribs.overflowTable, currrepAttribs.overflowTable, tablePartAvailParams, false);
                                // don't create the alter if there is no action 
                            if (!"".equals(strLocalSQL.trim()) ||
                                !"".equals(strOverflow.trim())) {
                                    commandParams.clearParameters();
                                    commandParams.addItem("TABLE");
                                    commandParams.addItem( "\""+getSchemaName()+"\"" );         
                                    commandParams.addItem( "\""+getObjectName()+"\"" );     
                                    commandParams.addItem( currrepAttribs.objectName ); 
                                if (!"".equals(strOverflow.trim())) {
                                        // The overflow storage goes after the partition's own
                                        // storage, behind the OVERFLOW keyword.
                                        commandParams.addItem(" "+strLocalSQL+" OVERFLOW " + strOverflow);
                                } else {
                                        commandParams.addItem(" "+strLocalSQL);
                                }
                                    if ( action == oracle.sysman.vbo.VboDBObjectImpl.EXECUTE )
                                    {
                                        executeDDL( VbosPartitionedStorageSQLList.sqlList.getSQLItem("ModifyPartition"), commandParams);
                                    }
                                    else if( action == oracle.sysman.vbo.VboDBObjectImpl.SHOW_SQL ){
                                    result.addElement(doShowSQLText(VbosPartitionedStorageSQLList.sqlList.getSQLItem("ModifyPartition"), commandParams) );
                                }
                            }
                        } else if (!"".equals(strLocalSQL.trim()))                    {
                            commandParams.clearParameters();
                            if (objectType == 4) 
                            {
                                commandParams.addItem("INDEX");
                            }
                            else
                            {
                               commandParams.addItem("TABLE");
                            }
                            commandParams.addItem( "\""+getSchemaName()+"\"" );
                            commandParams.addItem( "\""+getObjectName()+"\"" );
                            commandParams.addItem( currrepAttribs.objectName ); 
                            commandParams.addItem(" "+strLocalSQL);     
                            if ( action == oracle.sysman.vbo.VboDBObjectImpl.EXECUTE )
                            {
                              executeDDL( VbosPartitionedStorageSQLList.sqlList.getSQLItem("ModifyPartition"), commandParams); 
                            }
                            else if( action == oracle.sysman.vbo.VboDBObjectImpl.SHOW_SQL )
                            {
                               result.addElement( doShowSQLText( VbosPartitionedStorageSQLList.sqlList.getSQLItem("ModifyPartition"), commandParams) );   
                            }
                        } 
                                
               }
            }    
          }

        // After executing, the current list becomes the new baseline. Positions are renumbered
        // 0..size-1 and creation flags are cleared, so the next diff compares against what the
        // database now holds.
        if( action == oracle.sysman.vbo.VboDBObjectImpl.EXECUTE )
        {
          for ( int m=0 ; m < attribs.partitionsList.size() ; m++)
         {
            VbosPartitionedStorageOnePartAttributes repAttribs = (VbosPartitionedStorageOnePartAttributes)attribs.partitionsList.elementAt(m);
            repAttribs.bCreating  = false;
            repAttribs.original_position = m;
          }
         for ( int m=0 ; m < ((Vector)attribs.rangePartitionList).size() ; m++)
         {
            m_execute = true;
             VbosOneRangePartition repAttr = (VbosOneRangePartition)(((Vector)attribs.rangePartitionList).elementAt(m));
             repAttr.isNew = false;
              repAttr.original_position = m;
             // The last range entry is left marked new if it was not edited.
             if (m == (((Vector)attribs.rangePartitionList).size()-1) && !repAttr.isDirty ) 
                 repAttr.isNew = true;
             // These pending-operation lists are cleared inside the loop, so they are only emptied
             // when at least one range partition exists.
             attribs.exchangedPartitionsList.removeAllElements();
             attribs.truncatedPartitionsList.removeAllElements();
             attribs.partitionIndexOperationsList.removeAllElements();
         }     
       }
      }

     return result;
   }
/* ************************************************************
 *    used to delete, add, and modify partitions               *
 *                                                            *
 * @param short action -DEFINITION, SHOW_SQL, EXECUTE         *
 * @param short option - passed on to doPartitionsSQLArray    *
 * @param int objectType - 4 for INDEX, 13 for TABLE          *
 ************************************************************** */

   protected String doPartitionsSQLText(short action, short option, int objectType)
     throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
   {
     // The action decides where the text goes: SHOW_SQL stores it as the SQL text and DEFINITION
     // as the definition text. It is returned in every case.
     String strRet = stringifyCommandArray( doPartitionsSQLArray( action, option, objectType) );

      if (action == oracle.sysman.vbo.VboDBObjectImpl.SHOW_SQL)
        { setSQLText(strRet); }
      else if (action == oracle.sysman.vbo.VboDBObjectImpl.DEFINITION)
        { setDefinitionText(strRet); }

     return strRet;
   }
/* ************************************************************
 *    this is a private method to find the position of a       *
 *    particular column in a vector                            *
 ************************************************************** */
   private int findColumnIndex(String str, Vector vector) 
   { 
     // Returns -1 when the vector holds no equal string; otherwise it returns the first matching
     // index.
     int nPosition = -1;
     for (int i = 0; i < vector.size(); i++)
       if (((String)vector.elementAt(i)).equals(str)) { nPosition = i; break; }
     return nPosition;
   }
}
