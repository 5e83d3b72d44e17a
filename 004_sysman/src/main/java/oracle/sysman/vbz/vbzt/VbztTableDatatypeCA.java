/*
 * Decides whether a change to one column's datatype can be carried out, given as old and new
 * VbzuDatatypeDiffValue objects in a diff entry; fire returns true to let the rule apply. A
 * missing old value always fires, and a column that the table work item reports as a former
 * cluster column never does. Otherwise the new type code selects a branch that accepts only
 * certain old type codes whose new length is not smaller. Each change the switch accepts first
 * asks the table work item to warn about the column's datatype on recovery. Branches 15 and 16 may
 * query the target database version, and they log, rather than throw, its failures.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Rule with a single method that keeps no state; each call works only on the entry and work item
 * passed in.
 */
class VbztTableDatatypeCA extends VbztDiffRule
{

   /**
    * Returns true only for an accepted change. The entry's values must be VbzuDatatypeDiffValue
    * instances and IncomingTable a VbztTableWorkItem, or the casts throw ClassCastException;
    * newValue is read only when oldValue is non-null. fireRule starts false, so any path that
    * never sets it rejects.
    */
   public boolean fire(VbzuDiffEntry IncomingDifference,
                              VbztWorkItem  IncomingTable)
   {
      VbzuDatatypeDiffValue   oldValue, newValue;
      boolean                fireRule = false;
      String                 colname;

      oldValue = (VbzuDatatypeDiffValue)IncomingDifference.getOldValue();
      newValue = (VbzuDatatypeDiffValue)IncomingDifference.getNewValue();

      colname = IncomingDifference.getSubObjectIdName();

      VboDBObjectImpl vboImpl;

      int declLen, curLen, newType, oldType, scale = -1;

      if (oldValue == null)
         // no old datatype: the column is new
         fireRule = true;
      else
      {
         // a column that was in a cluster gets no datatype change

         if (((VbztTableWorkItem)IncomingTable).wasClusterColumn(colname))
            fireRule = false;
         else
         {
            // curLen is the old length and declLen the new one. Every accepting test below
            // requires declLen >= curLen, so a column may keep or grow its length but never
            // shrink; e.g. old 20 to new 10 is rejected whatever the types.
            newType = newValue.datatype();
            oldType = oldValue.datatype();

            curLen   = oldValue.length();
            declLen  = newValue.length();
            scale    = oldValue.scale();
            scale    = newValue.scale();
            // The table implementation is read only by branches 15 and 16 for a version check, and
            // both test it for null before calling it.
            vboImpl  = ((VbosTableImpl)IncomingTable.getVboDBObjectImpl());

            switch (newType)
            {
               // Old type 0 or 1 with a length that is not smaller fires, e.g. old type 1 length
               // 10 to new length 20; any other old type, or a new length of 5, rejects.
               case 0 :

                  if(
                      (oldType == 0 && declLen >= curLen) ||
                      ((oldType == 1) && (declLen >= curLen))
                    )
                  {
                     ((VbztTableWorkItem)IncomingTable).warnColumnDatatypeOnRecovery(colname);
                     fireRule = true;
                  }
                  else
                     fireRule = false;

                  break;
               // The same test as type 0 with the two old types swapped, so types 0 and 1 convert
               // into each other in both directions.
               case 1 :

                  if(
                      ((oldType == 1) && (declLen >= curLen)) ||
                      ((oldType == 0) && (declLen >= curLen))
                    )
                  {
                     ((VbztTableWorkItem)IncomingTable).warnColumnDatatypeOnRecovery(colname);
                     fireRule = true;
                  }
                  else
                     fireRule = false;

                  break;

                case 2 :

                  // a length of -1 stands for the default of 38
                  if(declLen == -1)
                     declLen = 38;

                  // Only old type 2 can fire. The default of 38 applies to each side separately:
                  // old -1 to new 20 compares 20 >= 38 and rejects, while old 20 to new -1
                  // compares 38 >= 20 and fires. A shrinking change leaves fireRule at its initial
                  // false.
                  if(oldType == 2)
                  {
                     if (curLen == -1)
                        curLen = 38;

                     if(declLen >= curLen)
                     {
                        ((VbztTableWorkItem)IncomingTable).warnColumnDatatypeOnRecovery(colname);
                        fireRule = true;
                     }
                  }
                  else
                     fireRule = false;

                  break;
               // Types 3 and 4, like 6 through 14 below, are rejected without logging anything.
               case 3 :
                  fireRule = false;
                  break;
               case 4 :
                  fireRule = false;
                  break;
               case 5 :

                  // only a same-type column that is not shrinking can be recovered

                  if(oldType == 5)
                  {
                     if(declLen >= curLen)
                     {
                        ((VbztTableWorkItem)IncomingTable).warnColumnDatatypeOnRecovery(colname);
                        fireRule = true;
                     }
                  }
                  else
                     fireRule = false;

                  break;
              case 6 :
              case 7 :
              case 8 :
              case 9 :
              case 10 :
              case 11 :
              case 12 :

                  fireRule = false;
                  break;

              case 13 :

                  fireRule = false;
                  break;

              case 14 :

                  fireRule = false;
                  break;

              case 15 :

                  try{
                     // Old 15 or 16 fire on length alone; old 0 or 1 also need a non-null table
                     // implementation whose database version compares at or above 9.0. Because &&
                     // binds tighter than || and evaluation short-circuits, the version is queried
                     // only for old type 0 or 1 with a non-shrinking length.
                     if( (oldType == 15) && (declLen >= curLen) ||
                         (oldType == 16) && (declLen >= curLen) ||
                         (
                            ((oldType == 1) || (oldType == 0)) &&
                            (declLen >= curLen) && (vboImpl != null) &&
                            (vboImpl.compareDBVersionTo("9.0") >= 0)
                          )
                       )
                     {
                        // converting from types 0 or 1 needs a target
                        // database of 9.0 or later
                        ((VbztTableWorkItem)IncomingTable).warnColumnDatatypeOnRecovery(colname);
                        fireRule = true;
                     }
                     else
                        fireRule = false;
                  }
                  catch(VdbSQLException sqlException){
                     // If the version query throws, the impact is logged with the exception's
                     // reason and the stack is traced; fireRule stays false, so the change is
                     // rejected.
                     IncomingTable.m_wist.logImpact("0009", "0002", new VbztComment("2011", sqlException.reason),
                                                      new VbztComment("1065"),
                                                      IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());

                     VxxtTRACE.stackTrace(sqlException);
                  }
                  catch(VdbLostConnectionException lostConnectionException){
                     IncomingTable.m_wist.logImpact("0009", "0002", new VbztComment("2012", lostConnectionException.reason),
                                                      new VbztComment("1065"),
                                                      IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());

                     VxxtTRACE.stackTrace(lostConnectionException);
                  }

                  break;

              case 16 :

                  try{
                     // Mirrors type 15, with the same accepted old types, version rule and error
                     // handling.
                     if( (oldType == 16) && (declLen >= curLen) ||
                         (oldType == 15) && (declLen >= curLen) ||
                         (
                            ((oldType == 1) || (oldType == 0)) &&
                            (declLen >= curLen) && (vboImpl != null) &&
                            (vboImpl.compareDBVersionTo("9.0") >= 0)
                          )
                       )
                     {
                        // converting from types 0 or 1 needs a target
                        // database of 9.0 or later
                        ((VbztTableWorkItem)IncomingTable).warnColumnDatatypeOnRecovery(colname);
                        fireRule = true;
                     }
                     else
                        fireRule = false;
                  }
                  catch(VdbSQLException sqlException){
                     IncomingTable.m_wist.logImpact("0009", "0002", new VbztComment("2011", sqlException.reason),
                                                      new VbztComment("1065"),
                                                      IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());

                     VxxtTRACE.stackTrace(sqlException);
                  }
                  catch(VdbLostConnectionException lostConnectionException){
                     IncomingTable.m_wist.logImpact("0009", "0002", new VbztComment("2012", lostConnectionException.reason),
                                                      new VbztComment("1065"),
                                                      IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());

                     VxxtTRACE.stackTrace(lostConnectionException);
                  }

                  break;

              default:

                  // A type code outside 0-16 logs an impact naming the column and rejects.
                  IncomingTable.m_wist.logImpact("0009", "0002", new VbztComment("2029", colname),
                                                   new VbztComment("1019"),
                                                   IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());

                  fireRule = false;

                  break;
            }
         }
      }
      return fireRule;

   }

}
