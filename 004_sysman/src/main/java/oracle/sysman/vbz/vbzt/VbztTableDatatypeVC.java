/*
 * Validates a column's new datatype, and its change from the old one, and returns true only if no
 * check turned fireRule false. The new type code selects a switch branch that range-checks the
 * declared length and scale and checks the length unit through checkLengthUnit. It then decides
 * whether the old type may convert, logging an impact on the work item's m_wist for each problem.
 * When there is no old value, the new datatype is copied into the old-side variables, so the
 * conversion tests compare the column with itself. Version lookups on the table implementation can
 * throw database exceptions, which fire catches, logs and traces.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Rule whose fire method runs the checks, with two private helpers that each log their own impact.
 */
class VbztTableDatatypeVC extends VbztDiffRule
{

   /**
    * Returns false after logging an impact when a non-empty unit, upper-cased and trimmed, is
    * neither BYTE nor CHAR; null or empty units pass. E.g. " char" passes after trimming, while
    * "WORD" fails. Callers put this call first in an && with fireRule, so its impact is logged
    * even when an earlier length check has already failed.
    */
   private boolean checkLengthUnit(VbztWorkItem IncomingTable, String colname, String lengthUnit)
   {
      if (lengthUnit != null && !(lengthUnit.equals("")))
      {
         // Is the lengthUnit allowed?
         String allowedLengthUnit = lengthUnit.toUpperCase().trim();
         
         if (!allowedLengthUnit.equals("BYTE") && !allowedLengthUnit.equals("CHAR")) 
         {
            IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2222", lengthUnit,colname),
                         new VbztComment("1020"),
                         IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());

            return false;
         }
      }
     
      return true;
   }

   /**
    * Logs an impact and returns false only when the table work item reports both wasTableIOT and
    * isNewTableIOT; otherwise it returns true without logging. The type 3 and 6 branches call it
    * for the impact it logs, and its result does not change their fireRule.
    */
   private boolean checkLongAndIOT(VbztWorkItem IncomingTable)
   {
      VbztTableWorkItem currTable = (VbztTableWorkItem)IncomingTable;
      
      if (currTable.wasTableIOT() && currTable.isNewTableIOT())
      {
         IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2231"),
                          new VbztComment("1020"),
                          IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
         return false;
      }
      else
      {   
         return true;
      }  
   }

   /**
    * fireRule starts true and each failing check turns it false; nothing sets it back to true, so
    * a single failure rejects the change. Branches 3, 4 and 6 only log impacts and leave it as it
    * is. newValue is dereferenced without a null check, the diff values must be
    * VbzuDatatypeDiffValue instances, and IncomingTable must be a VbztTableWorkItem wherever it is
    * cast.
    */
   public boolean fire(VbzuDiffEntry   IncomingDifference,
                              VbztWorkItem  IncomingTable)
   {
     VbzuDatatypeDiffValue oldValue, newValue;

     boolean    fireRule = true;

     String     colname = "";
     String     lengthUnit = "";

     int        declType = 0;
     int        declLen = 0;
     int        declScale = 0;

     int        curType = 0;
     int        curLen = 0;

     boolean    newIsRef     = false;
     boolean    oldIsRef     = false;

     String     newRefSchema = "";
     String     oldRefSchema = "";

     String     newRefTypeName = "";
     String     oldRefTypeName = "";

     String     newScopeSchema = "";
     String     newScopeTable = "";

     newValue = (VbzuDatatypeDiffValue)IncomingDifference.getNewValue();
     oldValue = (VbzuDatatypeDiffValue)IncomingDifference.getOldValue();

     VboDBObjectImpl vboImpl;

     colname  = IncomingDifference.getSubObjectIdName();

     // The new side's type, length, scale and unit drive all the range checks; the ref flag,
     // schema and name are compared only in the type 13 branch.
     declType = newValue.datatype();
     declLen  = newValue.length();
     declScale  = newValue.scale();
     lengthUnit  = newValue.lengthUnit();

     newIsRef     = newValue.isDatatypeRef();
     newRefSchema = newValue.getSchema();
     newRefTypeName = newValue.getName();

     newScopeSchema = newValue.getScopeSchema();
     newScopeTable = newValue.getScopeTable();

     if (oldValue == null)
     {
        // no old datatype: compare the new one against itself

        curType    = declType;
        // Because curLen equals declLen, each non-shrinking test below passes for a new column of
        // a compatible type; e.g. a new type 0 column of length 10 compares 10 >= 10.
        curLen     = declLen;

        oldIsRef     = newIsRef;
        oldRefSchema = newRefSchema;
        oldRefTypeName = newRefTypeName;
     }
     else
     {
        // Only the old type, length and ref identity are kept for the checks below.
        curType = oldValue.datatype();
        curLen  = oldValue.length();
        oldValue.scale();
        oldValue.lengthUnit();

        oldIsRef     = oldValue.isDatatypeRef();
        oldRefSchema = oldValue.getSchema();
        oldRefTypeName = oldValue.getName();

        oldValue.getScopeSchema();
        oldValue.getScopeTable();
     }

     // vboImpl may be null; each version lookup below is guarded by a null test and is skipped
     // when it is null.
     vboImpl  = ((VbosTableImpl)IncomingTable.getVboDBObjectImpl());

     // a length or scale of -1 means none was given

     try
     {
     // The try spans the whole switch because version lookups in branches 1 and 9-11 may throw. An
     // exception skips the rest of that branch, including its length-unit check, and fireRule
     // keeps the value it had; e.g. it stays true for a type 1 column whose length was in range.
     switch(declType)
     {
        // Length must lie in 1-2000 or be -1, so 0 or 2001 logs and rejects. A -1 is compared as
        // it stands below, so old length 10 to new -1 counts as shrinking.
        case 0 :

            if (((declLen  > 2000) || (declLen < 1)) && (declLen != -1))
            {
               fireRule = false;
               IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2030", colname),
                                                new VbztComment("1020"),
                                                IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
            }

            fireRule = checkLengthUnit (IncomingTable, colname, lengthUnit) && fireRule;
           
            // a compatible old type that is not longer keeps the result so far

            if(!(
               (curType == 0 && declLen >= curLen) ||
               (curType == 1 && declLen >= curLen) ||
               ((curType == 15 || curType == 16) && (declLen >= curLen))
              ))
            {
               // Reached for an old type outside 0, 1, 15 and 16, or for a shrinking length. The
               // old types listed next log the 2027/1026 impact pair and all others log 2028/1020;
               // e.g. old type 0 length 30 to new length 20 takes the first.
               fireRule = false;

               if(
                    (curType == 2)     ||
                    (curType == 1)     ||
                    (curType == 0)     ||
                    (curType == 4)     ||
                    (curType == 5)     ||
                    (curType == 7)     ||
                    (curType == 15)    ||
                    (curType == 16)
                 )

                 IncomingTable.m_wist.logImpact("0010", "0003", new VbztComment("2027", colname),
                                                  new VbztComment("1026"),
                                                  IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());

               else
                  IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2028", colname),
                                                   new VbztComment("1020"),
                                                   IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
            }

            break;

        // Length must lie in 1-4000 or be -1. With a non-null table implementation whose version
        // compares below 8.0, a length above 2000 also fails; e.g. 3000 passes on 8.0 but logs and
        // rejects below it. The version is queried only when the length is within 1-4000 or is -1.
        case 1 :

            // databases before 8.0 allow at most 2000

            if (
                (
                  ((declLen > 4000) || (declLen < 1)) && (declLen != -1)
                ) ||
                (
                  ((vboImpl != null) && (vboImpl.compareDBVersionTo("8.0") < 0)) && (declLen > 2000)
                )
               )
            {
               IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2031", colname),
                                                new VbztComment("1020"),
                                                IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
               fireRule = false;
            }

            fireRule = checkLengthUnit (IncomingTable, colname, lengthUnit) && fireRule;

            // The same compatibility test and logging as type 0, with types 0 and 1 accepted in
            // both directions.
            if(!(
               (curType == 1 && declLen >= curLen) ||
               (curType == 0 && declLen >= curLen) ||
               ((curType == 15 || curType == 16) && (declLen >= curLen))
              ))
            {
               fireRule = false;

               if(
                    (curType == 2)     ||
                    (curType == 1)     ||
                    (curType == 0)     ||
                    (curType == 4)     ||
                    (curType == 5)     ||
                    (curType == 7)     ||
                    (curType == 15)    ||
                    (curType == 16)
                 )
                 IncomingTable.m_wist.logImpact("0010", "0003", new VbztComment("2027", colname),
                                                  new VbztComment("1026"),
                                                  IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());

               else
                  IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2028", colname),
                                                   new VbztComment("1020"),
                                                   IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
            }

            break;

        // Precision must lie in 1-38 or be -1, checked before any default is applied.
        case 2 :

            if ( 
                  ((declLen > 38) || (declLen < 1)) && (declLen != -1)
               )
            {

               fireRule = false;
               IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2032", colname),
                                                new VbztComment("1020"),
                                                IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
            }

            // the scale must lie within -84...127

            if (
                    (
                      ((declScale > 127) || (declScale < -84)) && (declScale != -1)
                    )
               )
            {
               fireRule = false;

               IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2033", colname),
                                                new VbztComment("1020"),
                                                IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
            }
                        
            // Defaults of 38 are applied only after the range checks, and to the old length only
            // for an old type 2. The change fires only from old type 2: old -1 (38) to new 10
            // fails as 10 < 38, and old 10 to new -1 passes as 38 >= 10.
            if(declLen == -1)
               declLen = 38;

            if(curType == 2 && curLen == -1)
               curLen = 38;

            if(!(curType == 2 && declLen >= curLen))
            {
               fireRule = false;

               // Unlike the list used for types 0 and 1, this one leaves out 4, 5 and 7, so those
               // old types log the 2028/1020 pair.
               if(
                    (curType == 2)     ||
                    (curType == 1)     ||
                    (curType == 0)     ||
                    (curType == 15)    ||
                    (curType == 16)
                 )
                 IncomingTable.m_wist.logImpact("0010", "0003", new VbztComment("2027", colname),
                                                  new VbztComment("1026"),
                                                  IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());


               else
                  IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2028", colname),
                                                   new VbztComment("1020"),
                                                   IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
            }

            break;

        // Type 3 never changes fireRule. Old types 15, 16 and 9-12 log a 2028/1020 impact, old 2
        // or 14 log a 2240/1091 impact, and any other old type, including 3 itself, logs nothing
        // here.
        case 3 :

            if(
                 (curType == 15) ||
                 (curType == 16) ||
                 (curType == 9)  ||
                 (curType == 10) ||
                 (curType == 11) ||
                 (curType == 12)
              )
               IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2028", colname),
                                                new VbztComment("1020"),
                                                IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());

            if((curType == 2) || (curType == 14))
               IncomingTable.m_wist.logImpact("0010", "0003", new VbztComment("2240", colname),
                                                new VbztComment("1091"),
                                                IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());

            checkLongAndIOT(IncomingTable);
            break;

        // Any old type other than 4 logs one of two impacts, chosen by whether it is 0, 1, 15 or
        // 16, but fireRule is left unchanged.
        case 4 :

            if(curType != 4)
            {
               if(
                    (curType == 1) ||
                    (curType == 0) ||
                    (curType == 15) ||
                    (curType == 16)
                 )
                  IncomingTable.m_wist.logImpact("0010", "0003", new VbztComment("2027", colname),
                                                   new VbztComment("1026"),
                                                   IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
               else
                  IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2028", colname),
                                                   new VbztComment("1020"),
                                                   IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
            }

            break;

        // Only a length outside 1-2000, other than -1, turns fireRule false here. Among the listed
        // old types, only a same-type change whose old length is not larger skips the warning;
        // e.g. old 5 length 100 to new 50 warns. Old types outside the list log the 2028/1020 pair
        // without rejecting.
        case 5 :

            if (((declLen > 2000) || (declLen < 1)) && (declLen != -1))
            {
               fireRule = false;
               IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2034", colname),
                                                new VbztComment("1020"),
                                                IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
            }


            if(
               (curType == 1) ||
               (curType == 0) ||
               (curType == 16) ||
               (curType == 15) ||
               (curType == 3) ||
               (curType == 5)
              )
            {
               // a same-type column that is not shrinking needs no warning
               if(!((curType == 5) && (curLen <= declLen)))
               {
                  IncomingTable.m_wist.logImpact("0010", "0003", new VbztComment("2027", colname),
                                                   new VbztComment("1026"),
                                                   IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
               }
            }
            else
            {
                  IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2028", colname),
                                                   new VbztComment("1020"),
                                                   IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
            }
            break;

        // Old types outside the seven listed log 2028/1020, listed types other than 5 and 6 log
        // 2027/1026, and old 5 or 6 logs nothing; fireRule is not touched.
        case 6 :

            if(
                 (curType != 1) &&
                 (curType != 0) &&
                 (curType != 16) &&
                 (curType != 15) &&
                 (curType != 3) &&
                 (curType != 5) &&
                 (curType != 6)
              )
               IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2028", colname),
                                                new VbztComment("1020"),
                                                IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
            else if((curType != 5) && (curType != 6))
               IncomingTable.m_wist.logImpact("0010", "0003", new VbztComment("2027", colname),
                                                new VbztComment("1026"),
                                                IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());

            checkLongAndIOT(IncomingTable);
            break;

        // A new column always passes. With an old value, only old types 7, 0 and 1 are accepted;
        // e.g. old 2 logs 2035 and rejects.
        case 7 :

            if((oldValue != null) && (curType != 7) && (curType != 0) && (curType != 1))
            {
               IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2035", colname),
                                                new VbztComment("1020"),
                                                IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
               fireRule = false;
            }
            break;

        // Accepts the same old types as type 7, namely 7, 0 and 1, and logs its own message code
        // otherwise.
        case 8 :

            if((oldValue != null) && (curType != 7) && (curType != 0) && (curType != 1))
            {
               IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2036", colname),
                                                new VbztComment("1020"),
                                                IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
               fireRule = false;
            }
            break;

        case 9 :
        case 10 :
        case 11 :

            // A new column or an unchanged type passes untouched. Otherwise the first test
            // converts old 0 or 1 to 9 or 10, old 15 or 16 to 9 or 11, and old 5 only to 9. The
            // second test accepts old 3 to 10 and old 6 to 9, and because the version check is its
            // last operand, the version is queried only for those two pairs.
            if((oldValue != null) && (curType != declType))
            {
               boolean convertible = false;

               if(
                    (((curType == 0) || (curType == 1)) && (declType != 11)) ||
                    (((curType == 15) || (curType == 16)) && (declType != 10)) ||
                    ((curType == 5) && (declType == 9))
                 )
               {
                  convertible = true;

                  // Conversions to 9 from an old type other than 5 still fire, but they also log a
                  // 2027/1026 impact.
                  if((declType == 9) && (curType != 5))
                     IncomingTable.m_wist.logImpact("0010", "0003", new VbztComment("2027", colname),
                                                      new VbztComment("1026"),
                                                      IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
               }
               else if(
                         (((curType == 3) && (declType == 10)) || ((curType == 6) && (declType == 9))) &&
                         (vboImpl != null) && (vboImpl.compareDBVersionTo("8.1") >= 0)
                      )
               {
                  // the old column gets converted to a LOB on 8.1 and later
                  ((VbztTableWorkItem)IncomingTable).setLongToLobColName(IncomingDifference.getSubObjectIdName());
                  convertible = true;
               }

               // Any other pair logs and rejects, e.g. old 3 to 9, or old 3 to 10 with a null
               // table implementation or a version below 8.1.
               if(!convertible)
               {
                  IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2028", colname),
                                                   new VbztComment("1020"),
                                                   IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
                  fireRule = false;
               }
            }
            break;

        case 12 :

            // Only an old type 12 passes, which includes a new column copied as 12; any other old
            // type logs and rejects.
            if(curType != 12)
            {
               IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2028", colname),
                                                new VbztComment("1020"),
                                                IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
               fireRule = false;
            }
            break;

        case 13 :

            // Every type 13 declaration logs this impact, naming the type through typeIndexToName,
            // even for a new column and even when the checks below pass.
            IncomingTable.m_wist.logImpact("0009", "0002",
                                             new VbztComment("2144", VxxDatatypeConstants.typeIndexToName(declType), colname),
                                             new VbztComment("1019"),
                                             IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());

            // the referenced type must stay the same
            if(
                 (oldValue != null) &&
                 (
                   (curType != 13) ||
                   (oldIsRef != newIsRef) ||
                   !oldRefSchema.equals(newRefSchema) ||
                   !oldRefTypeName.equals(newRefTypeName)
                 )
              )
            {
               // Reached when the old type differs, the ref flag changes, or the schema or type
               // name differ as exact strings; e.g. a schema that differs only in case rejects.
               IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2028", colname),
                                                new VbztComment("1020"),
                                                IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
               fireRule = false;
            }
            break;

        case 14 :

            // Length must lie in 1-126 or be -1.
            if (((declLen > 126) || (declLen < 1)) && (declLen != -1))
            {
               fireRule = false;
               IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2191", colname),
                                                new VbztComment("1020"),
                                                IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
            }

            // The default of 126 is applied after the range check. Lengths are then adjusted and
            // compared, and any old type other than 14 is rejected outright.
            if(declLen == -1)
               declLen = 126;

            if(curType == 14 && curLen == -1)
               curLen = 126;

            if(!(curType == 14 && declLen >= curLen))
            {
               fireRule = false;

               // Type 14 is in this list, so a shrinking same-type change, e.g. old 100 to new 50,
               // logs the 2027/1026 pair like the other listed old types.
               if(
                    (curType == 14)    ||
                    (curType == 2)     ||
                    (curType == 1)     ||
                    (curType == 0)     ||
                    (curType == 15)    ||
                    (curType == 16)
                 )
                 IncomingTable.m_wist.logImpact("0010", "0003", new VbztComment("2027", colname),
                                                  new VbztComment("1026"),
                                                  IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());

               else
                  IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2028", colname),
                                                   new VbztComment("1020"),
                                                   IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
            }

            break;

        case 15 :
        {
            // the allowed length depends on the national character set
            int nlsCharLength = IncomingTable.m_wist.getNLSCharLength(2000);

            // The limit is what m_wist.getNLSCharLength returns when passed 2000. The braces keep
            // nlsCharLength local to this case so that type 16 can declare its own.
            if (((declLen > nlsCharLength) || (declLen < 1)) && (declLen != -1))
            {
               fireRule = false;
               // The message carries the computed limit as a decimal string next to the column
               // name.
               IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2215", colname,
                                                new Integer(nlsCharLength).toString()),
                                                new VbztComment("1020"),
                                                IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
            }

            fireRule = checkLengthUnit (IncomingTable, colname, lengthUnit) && fireRule;

            // Old types 15, 16, 0 and 1 are accepted when the length does not shrink, with no
            // version check, unlike the 9.0 requirement that VbztTableDatatypeCA applies to old 0
            // or 1.
            if(!(
               (curType == 15 && declLen >= curLen) ||
               (curType == 16 && declLen >= curLen) ||
               ((curType == 0 || curType == 1) && (declLen >= curLen))
              ))
            {
               fireRule = false;

               // All four accepted old types log the 2027/1026 pair when they fail only on length;
               // other old types log 2028/1020.
               if(
                    (curType == 16)    ||
                    (curType == 15)    ||
                    (curType == 1)     ||
                    (curType == 0)
                 )
                 IncomingTable.m_wist.logImpact("0010", "0003", new VbztComment("2027", colname),
                                                  new VbztComment("1026"),
                                                  IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());

               else
                  IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2028", colname),
                                                   new VbztComment("1020"),
                                                   IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
            }

            break;
        }

        case 16 :
        {
            // the allowed length depends on the national character set
            int nlsCharLength = IncomingTable.m_wist.getNLSCharLength(4000);

            // The same checks as type 15, with getNLSCharLength passed 4000 and message 2216.
            if (((declLen > nlsCharLength) || (declLen < 1)) && (declLen != -1))
            {
               IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2216", colname,
                                                new Integer(nlsCharLength).toString()),
                                                new VbztComment("1020"),
                                                IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
               fireRule = false;
            }

            fireRule = checkLengthUnit (IncomingTable, colname, lengthUnit) && fireRule;

            if(!(
               (curType == 16 && declLen >= curLen) ||
               (curType == 15 && declLen >= curLen) ||
               ((curType == 0 || curType == 1) && (declLen >= curLen))
              ))
            {
               fireRule = false;

               if(
                    (curType == 16)    ||
                    (curType == 15)    ||
                    (curType == 1)     ||
                    (curType == 0)
                 )
                 IncomingTable.m_wist.logImpact("0010", "0003", new VbztComment("2027", colname),
                                                  new VbztComment("1026"),
                                                  IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());

               else
                  IncomingTable.m_wist.logImpact("0010", "0002", new VbztComment("2028", colname),
                                                   new VbztComment("1020"),
                                                   IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
            }

            break;
        }

        // A type code outside 0-16 logs an impact naming the column and rejects.
        default:

            IncomingTable.m_wist.logImpact("0009", "0002", new VbztComment("2029", colname),
                                             new VbztComment("1019"),
                                             IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());
            fireRule = false;
            break;
     }
     }
     catch(VdbSQLException sqlException)
     {
         // The two catch blocks differ only in exception type and message code; neither changes
         // fireRule.
         IncomingTable.m_wist.logImpact("0009", "0002", new VbztComment("2011", sqlException.reason),
                                              new VbztComment("1065"),
                                              IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());

         VxxtTRACE.stackTrace(sqlException);
     }
     catch(VdbLostConnectionException lostConnectionException)
     {
         IncomingTable.m_wist.logImpact("0009", "0002", new VbztComment("2012", lostConnectionException.reason),
                                              new VbztComment("1065"),
                                              IncomingTable.getVxxObjectType(), IncomingTable.getEntryKey());

         VxxtTRACE.stackTrace(lostConnectionException);
     }

     return fireRule;
   }
}
