package oracle.sysman.vbo.vbos;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Keeps two attribute sets, original and current; the clause builders compare them so that only
 * settings that differ from original are written out.
 */
public class VbosTableImpl extends VbosPartitionedStorageImpl implements VbosTableOperations
{

  private VbosTableAttributes original;
  private VbosTableAttributes current;

  /**
   * Column count when LOB columns were last looked up; a different count makes areLobColumns query
   * again even when a cached answer exists.
   */
  int prevColumnListSize;

  public boolean areLobColumns() throws VboInsufficientInitException
  {
    boolean areLobCols = false;         // return value of this method
    String lobstring = null;
    String sqlQuery = null;
    VdbStatement vdbstmt = null;
    VdbResultSet rslt = null;


    try
    {
      // current.isLobColumns caches the last answer (0: LOB columns found, 1: none);
      // the database is asked again when it is 2 or the column list has changed size
      if(current.m_bObjectTable)
      {
        lobstring = "(\'" + current.m_objectTableTypeSchema + "\'" + "," +
                    "\'" + current.m_objectTableTypeName + "\')";

         // Here any change in column count forces a new query; on the relational path below, a
         // count change only forces one when the cached answer is 1, so a cached 0 stays.
         if((current.isLobColumns == 2) || (current.columns.size() != prevColumnListSize))
         {
           // Without a session the types cannot be looked up, so the answer is true.
           if(getSession() == null)
           {
             return true;
           }


           VdbParamList paramlist = new VdbParamList();
           paramlist.addItem(lobstring);

           sqlQuery = VbosTableSQLList.sqlList.getSQLItem("GetAreLobColumns");

           vdbstmt = createStatement(sqlQuery, paramlist);

           rslt = executeQuery(vdbstmt);

           // A row holding "1" ends the lookup with true and caches 0; any other row caches 1.
           // With no rows the cache is left untouched.
           while(rslt.next())
           {
            if(rslt.getString(1).equals("1"))
            {
              vdbstmt.close();
              current.isLobColumns = 0;
              prevColumnListSize = current.columns.size();

              return true;
            }
            else
            {
              current.isLobColumns = 1;
              prevColumnListSize = current.columns.size();
            }
          }

          vdbstmt.close();
        }
        else if(current.isLobColumns == 0)
        {
          return true;
        }
        else
        {
          return false;
        }
      }

      // An object table whose type query found no LOB falls through to here, and its columns are
      // then checked like those of a relational table.
      lobstring = "";
      
      for(int i = 0; i < current.columns.size(); i++)
      {
        VbosTabColumn vboscol = (VbosTabColumn) current.columns.elementAt(i);

        if(vboscol.datatype.equals("BLOB") || vboscol.datatype.equals("CLOB") || vboscol.datatype.equals("NCLOB"))
        {
          return true;
        }
        
        else
        {
          if((VbosObjectTypeImpl.isPredefinedType(vboscol.datatype, getSession()) == false) && (vboscol.datatypeSchema.equals("") == false) && (vboscol.datatype.equals("") == false))
          {
            if(lobstring.equals("") == false)
            {
              String s2 = lobstring + " , ";
            }
       
            lobstring = "(\'" + vboscol.datatypeSchema + "\'" + "," +
                        "\'" + vboscol.datatype + "\')";
          }
        }
      }

      // No built-in LOB type and no user-defined column type, so false is returned without a query
      // and the cache is left unchanged.
      if(lobstring.equals(""))
      {
        return false;
      }
      
      
      if((current.isLobColumns == 2) || ((current.columns.size() != prevColumnListSize) && (current.isLobColumns == 1)))
      {
        if(getSession() == null)
        {
          return true;
        }


        VdbParamList params = new VdbParamList();
        params.addItem(lobstring);
      
        sqlQuery = VbosTableSQLList.sqlList.getSQLItem("GetAreLobColumns");
      
        vdbstmt = createStatement(sqlQuery, params);
      
        rslt = executeQuery(vdbstmt);
      
        while(rslt.next())
        {
          String s = rslt.getString(1);
      
          if(s.equals("1"))
          {
            vdbstmt.close();
            current.isLobColumns = 0;
            prevColumnListSize = current.columns.size();
                   
            return true;
          }
          else
          {
            current.isLobColumns = 1;
            prevColumnListSize = current.columns.size();
          }
        }
       
        vdbstmt.close();
   
        return false;
      }
      else if(current.isLobColumns == 0)
      {
        return true;
      }
      else
      {
        return false;
      }
     }
        

     catch(VdbLostConnectionException ex)
     {
       VxxtTRACE.out("VbosTableImpl.java: areLobColumns(): VdbLostConnectionException: " + ex.reason);
       VxxtTRACE.stackTrace();
     }


     catch(VdbSQLException e)
     {
       VxxtTRACE.out("VbosTableImpl.java: areLobColumns(): VdbSQLException: " + e.reason);
       VxxtTRACE.stackTrace();
     }

    
     // Reached only after a lost connection or SQL error, so failures report false.
     return areLobCols;
   }
  

  /**
   * True only when every column has one of the listed scalar types; an empty column list gives
   * true.
   */
  public boolean areValidEntries() throws VboInsufficientInitException
  {
    VbosTabColumn tc = null;
    checkInit(64);
    for (int i = 0; i < current.columns.size(); i++)
    {
      tc = current.columns.columnAtIndex(i);

      String datatype = tc.datatype;
      if ((!datatype.equals("NUMBER")) && (!datatype.equals("DATE")) && (!datatype.equals("ROWID")) && (!datatype.equals("MLSLABEL")) && (!datatype.equals("CHAR")) && (!datatype.equals("VARCHAR2")) && (!datatype.equals("RAW")))
      {
        
        return false; }
    }
    return true;
  }



  /**
   * paramInt is a position in m_lobAttributeList, from 0 to asmNumLOBColumns() - 1.
   */
  public String asmGetLOBColumnName(int paramInt)
  {
    VbosLobAttributes vbosLobAttribute = (VbosLobAttributes)current.m_lobAttributeList.elementAt(paramInt);
    return vbosLobAttribute.m_name;
  }

  public String asmGetLOBColumnTablespace(int paramInt)
  {
    VbosLobAttributes vbosLobAttribute = (VbosLobAttributes)current.m_lobAttributeList.elementAt(paramInt);
    return vbosLobAttribute.m_dsStorageAttributes.tablespace;
  }

  public boolean asmHasHashPartitions() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.asmHasHashPartitions;
  }

  public boolean asmHasSubPartitions() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.asmHasSubPartitions;
  }

  public int asmNumLOBColumns()
  {
    return current.m_lobAttributeList.size();
  }

  public void asmSetLOBColumnTablespace(int paramInt, String paramString)
  {
    VbosLobAttributes vbosLobAttribute = (VbosLobAttributes)current.m_lobAttributeList.elementAt(paramInt);
    vbosLobAttribute.m_dsStorageAttributes.tablespace = paramString;
  }

  /**
   * paramInt1 serves as the block size in bytes and paramInt2 as a row count; the result is blocks
   * needed times block size. Example: 8000 usable bytes, 100-byte rows, so 80 rows fit per block;
   * 800 rows need 10 blocks, and 10 * 8192 gives 81920.
   */
  private int autoCalcExtentValue(int paramInt1, int paramInt2)
  {
    int i = getFixedOverhead();
    int j = getKtBit();
    int k = getUB4Size();
    int m = getUB1Size();
    int n = getSB2Size();

    int i1 = current.iniTrans >= 0 ? current.iniTrans : 0;
    // A negative iniTrans counts as 0. One fewer than iniTrans slots is charged at getKtBit()
    // bytes each, so with 0 the count is -1 and one slot's bytes are added back.
    i1--;

    // usable space per block
    int i2 = paramInt1 - i - i1 * j;
    i2 = i2 * (1 - current.estimatedPctFree / 100);

    i2 -= k;

    int i3 = 0;
    VbosTabColumn tc = null;

    for (int i4 = 0; i4 < current.columns.size(); i4++)
    {
      tc = current.columns.columnAtIndex(i4);

      int i5 = tc.length;
      // A length of 0 or less uses the datatype's maximum length.
      if (i5 <= 0)
      {
        i5 = getColMaxLength(tc.datatype);
      }

      // Each column adds 1 length byte below 250 bytes and 3 at 250 or more, so a 300-byte column
      // counts as 303.
      int i6 = 1;
      if (i5 >= 250)
      {
        i6 = 3;
      }

      i3 += i5 + i6;
    }

    // estimated row size
    int i7 = 3 * m + k;
    int i8 = 3 * m + i3;

    // A row is never counted below 3 * UB1 + UB4 bytes, however few columns it has; SB2 bytes are
    // then added.
    i7 = Math.max(i7, i8);
    i7 += n;

    int i9 = 0;

    // Rows that fit in a block divide the row count by rows per block. Larger rows multiply it by
    // the blocks each row spans.
    if (i7 <= i2)
    {
      i9 = (int)(paramInt2 / Math.floor(i2 / i7));
    }
    else
    {
      i9 = (int)(paramInt2 * Math.ceil(i7 / i2));
    }
    i9 *= paramInt1;

    return i9;
  }

  /**
   * Returns "" when the row estimate for the requested extent is -1. Flag bits: 0x4 PCTFREE, 0x8
   * PCTUSED, 0x1 INITRANS 2, 0x10 INITIAL, 0x20 NEXT, 0x40 PCTINCREASE 0. When paramBoolean is
   * false, PCTFREE, PCTUSED and NEXT appear only if they differ from original, and INITIAL never
   * appears.
   */
  private String autoCalcStorageClause(int paramInt, boolean paramBoolean)
  {
    String str = "";
    if (paramBoolean)
    {
      if (current.iniNoRows == -1)
      {
        return str;
      }
    }
    else
    {
      if (current.nextNoRows == -1)
      {
        return str;
      }
    }

    int i;

    if ((paramInt & 0x4) > 0)
    {
      if ((current.estimatedPctFree != -1) && ((paramBoolean) || (current.estimatedPctFree != original.pctFree)))
      {
        str = str + " PCTFREE " + current.estimatedPctFree;
      }

    }

    if ((paramInt & 0x8) > 0)
    {
      if ((current.estimatedPctUsed != -1) && ((paramBoolean) || (current.estimatedPctUsed != original.pctUsed)))
      {
        str = str + " PCTUSED " + current.estimatedPctUsed;
      }
    }
    
    if ((paramInt & 0x1) > 0)
    {
      str = str + " INITRANS 2";
    }
    i = getBlockSize();

    String str2 = "";

    int j = 0;
    if ((paramBoolean) && ((paramInt & 0x10) > 0) && (current.iniNoRows != -1))
    {
      // The estimate is computed once and reused until autoRecalcInitial is set again.
      if (current.autoRecalcInitial)
      {
        current.estimatedInitial = getAutoCalcInitialValue(i);
        current.autoRecalcInitial = false;
      }
      j = current.estimatedInitial;

      // INITIAL is held between two blocks and 500000000 bytes; with 8192-byte blocks an estimate
      // of 10000 becomes 16384.
      if (j < 2 * i) j = 2 * i;
      if (j > 500000000) j = 500000000;
      if (j > 0)
      {
        str2 = str2 + " INITIAL " + j;
      }
    }

    if ((paramInt & 0x20) > 0)
    {
      if (current.nextNoRows != -1)
      {
        if (current.autoRecalcNext)
        {
          current.estimatedNext = getAutoCalcNextValue(i);
          current.autoRecalcNext = false;
        }
        j = current.estimatedNext;

        // NEXT is held between one block and 500000000 bytes.
        if (j < i) j = i;
        if (j > 500000000) j = 500000000;
        if ((j > 0) && ((paramBoolean) || (j != original.nextExtent)))
        {
          str2 = str2 + " NEXT " + j;
        }
      }
    }

    if ((paramInt & 0x40) > 0)
    {
      str2 = str2 + " PCTINCREASE 0";
     
    }

    // STORAGE ( ) is written only when INITIAL, NEXT or PCTINCREASE produced text.
    if (!str2.equals(""))
    {
      str = str + " STORAGE (" + str2 + ")";
    }
    return str;
  }

  private String autoCalcStorageOptionsClause(int paramInt, boolean paramBoolean)
  {
    String str = "";
    // ignoreStorageAttrs drops only the storage part; the parallel, logging, cache and monitoring
    // clauses are still added.
    if (!ignoreStorageAttrs)
    {
      str = str + autoCalcStorageClause(paramInt, paramBoolean);
    }
    parallelOptionsValuesInit();
    str = str + parallelClause(original, current, paramInt, paramBoolean);
    str = str + loggingClause(original, current, paramInt, paramBoolean);
    str = str + cacheClause(original, current, paramInt, paramBoolean);
    str = str + monitoringClause(original, current, paramInt, paramBoolean);
    return str;
  }

  public int availOverflowStorageParams()
  {
    return VbosIOT.availStorageParams(getSession());
  }

  public int availStorageParams()
  {
    boolean gt80 = false;
    boolean eq80 = false;

    // If a version check fails, both flags stay false and the parameters are worked out as for a
    // version below 8.0.
    try
    {
      gt80 = compareDBVersionTo("8.1") >= 0;
      eq80 = (!gt80) && (compareDBVersionTo("8.0") >= 0);
    }
    catch (oracle.sysman.vdb.VdbLostConnectionException olce)
    {
      VxxtTRACE.out("VbosTableImpl.java: availStorageParams(): VdbLostConnectionException: " + 
        olce.reason);
      VxxtTRACE.stackTrace();
    }
    catch (oracle.sysman.vdb.VdbSQLException osex)
    {
      VxxtTRACE.out("VbosTableImpl.java: availStorageParams(): VdbSQLException: " + 
        osex.reason);
      VxxtTRACE.stackTrace();
    }

    return VbosTableAttributesInitHelper.availStorageParams(eq80, gt80, current.bIOT);
  }

  public int availableLobColumnStorageParams()
  {
    return 2032;
  }

  private String cacheClause(boolean paramBoolean)
  {
    return "";
  }

  /**
   * True only on 8.1 or later with online enabled, for an index-organized table that is not
   * partitioned.
   */
  public boolean canMoveOnline()
          throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, VboInsufficientInitException
  {
    boolean lv_canMoveOnline = false;
    boolean is81 = compareDBVersionTo("8.1") >= 0;
    if (is81)
    {
      if (isOnlineEnabled())
      {
        if ((isIOT()) && (!asmIsPartitioned()))
        {
          lv_canMoveOnline = true;
        }

      }

    }

    return lv_canMoveOnline;
  }



  /**
   * Copies each storage field into a new object; overrideLogging is stored as
   * overrideDefaultLogging.
   */
  private VbosTabConsStorageAttributes changeStructToAttribute(VbosTabConstraint vbosTabConstraint)
  {
    VbosTabConsStorageAttributes consStorageAttrs = new VbosTabConsStorageAttributes();
    consStorageAttrs.tablespace = vbosTabConstraint.consStorageAttribute.tablespace;
    consStorageAttrs.overrideDefaultLogging = vbosTabConstraint.consStorageAttribute.overrideLogging;
    consStorageAttrs.iniExtent = vbosTabConstraint.consStorageAttribute.iniExtent;
    consStorageAttrs.iniExtentUnit = vbosTabConstraint.consStorageAttribute.iniExtentUnit;
    consStorageAttrs.nextExtent = vbosTabConstraint.consStorageAttribute.nextExtent;
    consStorageAttrs.nextExtentUnit = vbosTabConstraint.consStorageAttribute.nextExtentUnit;
    consStorageAttrs.pctIncrease = vbosTabConstraint.consStorageAttribute.pctIncrease;
    consStorageAttrs.minExtent = vbosTabConstraint.consStorageAttribute.minExtent;
    consStorageAttrs.maxExtentUnlimited = vbosTabConstraint.consStorageAttribute.maxExtentUnlimited;
    consStorageAttrs.maxExtent = vbosTabConstraint.consStorageAttribute.maxExtent;
    consStorageAttrs.pctFree = vbosTabConstraint.consStorageAttribute.pctFree;
    consStorageAttrs.iniTrans = vbosTabConstraint.consStorageAttribute.iniTrans;
    consStorageAttrs.maxTrans = vbosTabConstraint.consStorageAttribute.maxTrans;
    consStorageAttrs.freeLists = vbosTabConstraint.consStorageAttribute.freeLists;
    consStorageAttrs.freeListGroups = vbosTabConstraint.consStorageAttribute.freeListGroups;
    consStorageAttrs.logging = vbosTabConstraint.consStorageAttribute.logging;
    consStorageAttrs.bufferPool = vbosTabConstraint.consStorageAttribute.bufferPool;

    return consStorageAttrs;
  }

  private String clusterClause()
  {
    return " CLUSTER \"" + current.clusterSchema + "\".\"" + current.cluster + "\"(" + getClusColumnsClause() + ")";
  }


  /**
   * More than one PRIMARY constraint fails validation with message 4524; none or one passes.
   */
  protected void cmSpecificValidation()
          throws VboValidateException
  {
    boolean constraintExists = false;
    for (short i = 0; i < current.constraints.size(); i = (short)(i + 1))
    {
      if (current.constraints.constraintAtIndex(i).type.equals("PRIMARY"))
      {
        if (constraintExists)
        {
          String messageText = vboMsgBundle.getMessage("4524", true);
          throw new VboValidateException(0, messageText, new String[0]);
        }
        constraintExists = true;
      }
    }
  }

  /**
   * The returned column's ordinal is set to paramShort.
   */
  public VbosTabColumn columnAt(short paramShort)
          throws oracle.sysman.vbo.VboInsufficientInitException
  {
    checkInit(1);
    VbosTabColumn tc = current.columns.columnAtIndex(paramShort);
    tc.ordinal = paramShort;
    return tc;
  }

  /**
   * Builds one column for a CREATE statement. The datatype and NOT NULL are written only when
   * defineColumns is set, and the datatype never for an object table. SCOPE IS is added only for
   * REF columns of non-predefined types that name a scope table.
   */
  private String columnClause(VbosTabColumn paramVbosTabColumn)
  {
    String str1 = "";
    String str2 = "\"" + paramVbosTabColumn.name + "\"";


    if (!current.m_bObjectTable)
    {
      if (current.defineColumns)
      {
        str2 = str2 + " " + VbosTabColumnList.datatypeDesc(paramVbosTabColumn, getSession());
      }
    }

    
    if ((paramVbosTabColumn.defaultValue != null) && (!paramVbosTabColumn.defaultValue.equals("")))
    {
      str2 = str2 + " DEFAULT " + paramVbosTabColumn.defaultValue;
    }

    boolean bSupportedType = false;
    try
    {
      if (compareDBVersionTo("8.0") >= 0)
      {
        if (compareDBVersionTo("8.1") >= 0)
        {
          bSupportedType = VxxDatatypeConstants.isPredefinedType(paramVbosTabColumn.datatype, 815);


        }
        else
        {
          bSupportedType = VxxDatatypeConstants.isPredefinedType(paramVbosTabColumn.datatype, 80);
        }
      
      }
      else
      {
        bSupportedType = VxxDatatypeConstants.isPredefinedType(paramVbosTabColumn.datatype, 70);
      }
    }
    catch (VdbLostConnectionException vlce)
    {
      VxxtTRACE.out(vlce.reason);
      vlce.printStackTrace();
    }
    catch (VdbSQLException ex)
    {
      VxxtTRACE.out(ex.reason);
      ex.printStackTrace();
    }


    if ((!bSupportedType) && (paramVbosTabColumn.datatypeRef.equals("REF") == true) && (paramVbosTabColumn.scopeTable.equals("") == false))
    {
      str1 = " SCOPE IS ";
      if (paramVbosTabColumn.scopeSchema.equals("") == false)
      {
        str1 = str1 + "\"" + paramVbosTabColumn.scopeSchema + "\"" + ".";
      }

      str1 = str1 + "\"" + paramVbosTabColumn.scopeTable + "\"";
      str2 = str2 + str1;
    }



    if ((!paramVbosTabColumn.allowNull) && (current.defineColumns))
    {
      str2 = str2 + " NOT NULL";
    }

    return str2;
  }

  /**
   * paramVbosTabColumn1 is the old column and paramVbosTabColumn2 the new one; only the parts that
   * differ are written. The old default must not be null, since equals is called on it.
   */
  private String columnClause(VbosTabColumn paramVbosTabColumn1, VbosTabColumn paramVbosTabColumn2)
  {
    String str1 = "\"" + paramVbosTabColumn1.name + "\"";
    String str2 = str1;

    if (!current.m_bObjectTable)
    {
      if ((!paramVbosTabColumn1.datatype.equals(paramVbosTabColumn2.datatype)) || (paramVbosTabColumn1.length != paramVbosTabColumn2.length) || (!paramVbosTabColumn1.lengthUnit.equals(paramVbosTabColumn2.lengthUnit)) || (paramVbosTabColumn1.precision != paramVbosTabColumn2.precision))
      {


        str1 = str1 + " " + VbosTabColumnList.datatypeDesc(paramVbosTabColumn2, getSession());
      }

    }

    
    if (!paramVbosTabColumn1.defaultValue.equals(paramVbosTabColumn2.defaultValue))
    {
      // A null or blank new default is written as DEFAULT NULL, so the old default is cleared.
      String str3 = "NULL";
      if ((paramVbosTabColumn2.defaultValue != null) && (!paramVbosTabColumn2.defaultValue.trim().equals("")))
      {
        str3 = paramVbosTabColumn2.defaultValue;
      }
      str1 = str1 + " DEFAULT " + str3;
    }
    if (paramVbosTabColumn1.allowNull != paramVbosTabColumn2.allowNull)
    {
      if (paramVbosTabColumn2.allowNull)
      {
        str1 = str1 + " NULL";
      }
      else
      {
        str1 = str1 + " NOT NULL";
      }
    }

    // nothing changed for this column
    if (str2.equals(str1) == true)
    {
      str1 = "";
    }

    return str1;
  }

  /**
   * A column counts as new when no original column has the same ordinal.
   */
  private boolean columnIsNew(VbosTabColumn paramVbosTabColumn)
  {
    VbosTabColumn tc = original.columns.columnWithOrdinal(paramVbosTabColumn.ordinal);

    return tc == null;
  }

  private String combineNameListOfAllLobCols()
  {
    String str1 = "";
    String[] arrayOfString = null;
    try
    {
      arrayOfString = getLobColumns(true);
    }
    catch (VboInsufficientInitException vie)
    {
      VxxtTRACE.out("VbosTableImpl.java: combineNameListOfAllLobCols(): VboInsufficientInitException: " + 
        vie.necessaryInit);
      VxxtTRACE.stackTrace();

      // Without the needed initialization the list is empty.
      return str1;
    }

    // The list ends at the first empty name; any names after it are ignored.
    for (int i = 0; (i < arrayOfString.length) && (!arrayOfString[i].equals("")); i++)
    {
      if (i != 0)
      {
        str1 = str1 + " , ";
      }

      // qualified names are used as they are, simple names get quoted
      if (arrayOfString[i].indexOf(".") < 0)
      {
        str1 = str1 + "\"" + arrayOfString[i] + "\"";
      }
      else
      {
        str1 = str1 + arrayOfString[i];
      }

    }

    return str1;
  }

  private String consDataStorageReportForConstraint(VbosTabConstraint paramVbosTabConstraint)
  {
    String str = "";
    str = str + generateConsStorageExtentReport(paramVbosTabConstraint.consStorageAttribute);
    str = str + generateConsStorageFreeListInfoReport(paramVbosTabConstraint.consStorageAttribute);
    return str;
  }

  private String consStorageReportForConstraints(VbosTabConsStorageAttribute paramVbosTabConsStorageAttribute)
  {
    String str = "";
    str = str + startTable();
    str = str + startTableRow();
    str = str + writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3039", false));
    str = str + writeTableContent(paramVbosTabConsStorageAttribute.tablespace);
    str = str + endTableRow();
    str = str + startTableRow();
    str = str + writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5618", false));

    if (paramVbosTabConsStorageAttribute.logging)
    {
      str = str + writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
    }
    else
    {
      str = str + writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));
    }

    str = str + endTableRow();
    str = str + endTable();
    return str;
  }

  /**
   * Gives "" for a column that is not unique.
   */
  private String constraintClause(VbosTabColumn paramVbosTabColumn)
  {
    String str = "";

    if (paramVbosTabColumn.unique)
    {
      str = str + "UNIQUE (" + paramVbosTabColumn.name + ") ";
    }
    return str;
  }
}
