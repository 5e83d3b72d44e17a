package oracle.sysman.vbo.vbos;

import java.util.Vector;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuForeignKeyDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaObjectName;
import oracle.sysman.vdb.VdbCORBASessionOperations;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class represents a table in Oracle.
 */
public class VbosTableImpl extends VbosPartitionedStorageImpl
                                                    implements VbosTableOperations
{
  /**
   * original holds the attributes as first loaded and current holds the edited ones. They are
   * compared index by index, as in getLobImplForNamedColumn.
   */
  private VbosTableAttributes original;
  private VbosTableAttributes current;

  private boolean  m_keepIndexes = false;

  // list of columns to drop
  private VbosTabColumn[]  columnsToRemove;

  private VbosSdoDimArrayListImpl m_spatialDimArrayList = null;

  /**
   * -1 means not yet fetched from the database; see getFixedOverhead and getKtBit.
   */
  private int m_fixedOverhead = -1;
  private int m_ktBit = -1;

  /**
   * Filled by getLobColumnsForCM and appended by getLobColVector(false); null until then.
   */
  private String[] internalXMLTypeLob = null;


  private VbzuDatatypeDiffValue getDatatypeDiffValue(VbosTabColumn column)
                throws VbzuAssertionException

  {
    return VbosTableImpl.getDatatypeDiffValue( column, this.getSession());
  }

  public static VbzuDatatypeDiffValue getDatatypeDiffValue(VbosTabColumn column, VdbCORBASessionOperations sess)
                   throws VbzuAssertionException
  {

    VbzuDatatypeDiffValue value;

    int datatype_index;

    // types that are not predefined are handled as user defined types (index 13)
    if ( !VbosObjectTypeImpl.isPredefinedType(column.datatype, sess) )
    {
       // Any type that isPredefinedType rejects is treated as user-defined, whatever
       // typeNameToIndex would have returned for its name. Index 13 then selects the schema, name
       // and REF branch below.
       datatype_index = 13;
    }
    else
    {
      datatype_index = VxxDatatypeConstants.typeNameToIndex(column.datatype);
    }


    boolean bhasVal=false;
    boolean bhasValMod=false;
    boolean bhasCharUnits = false;

    switch ( datatype_index )
    {
    // types with a length and a length unit
    case 0:
    case 1:
    case 15:
    case 16:
    {
      bhasVal = true;
      bhasCharUnits = true;
    }
    // types with a length only
    case 5:
    case 14:
    {
      bhasVal = true;
      
      break;
    }
    // types with an optional length and precision
    case 2:
    {
      // For this type a zero length or precision means the value was not given. Neither is then
      // put into the diff value, so a column with neither set compares as the bare type index.
      if ( column.length != 0)
      {
        bhasVal=true;
      }

      if ( column.precision != 0 )
      {
        bhasValMod=true;
      }

      break;
    }
    
    default:
    {
      break;
    }
    }
    

    Object o = null;

    // The order of these tests matters: a type with char units must reach the three-argument
    // length-unit constructor before the final else. A type 2 column with a precision but zero
    // length also reaches the final else and passes length 0.
    if ( datatype_index == 13)
    {
      // The REF flag is true only when datatypeRef is exactly "REF". Scope schema and table are
      // passed through as they are.
      value = new VbzuDatatypeDiffValue(column.datatypeSchema, column.datatype, 
                        (column.datatypeRef.equals("REF") ), column.scopeSchema, 
                        column.scopeTable);
    }
    else if ( !bhasVal && !bhasValMod )
    {
      value = new VbzuDatatypeDiffValue(datatype_index);
    }
    else if ( bhasVal && !bhasValMod && !bhasCharUnits )
    {
      value = new VbzuDatatypeDiffValue( datatype_index, column.length );
    }
    else if ( bhasCharUnits )
    {
       value = new VbzuDatatypeDiffValue( datatype_index, column.length, column.lengthUnit );
    }
    else
    {
      value = new VbzuDatatypeDiffValue( datatype_index, column.length, column.precision );
    }
    
    return value;
  }

  /**
   * @return VbosSdoDimArrayList
   */
  public VbosSdoDimArrayList getDimArrayList()
  {
      /**
       * If the m_spatialDimArrayList is not yet initialized at this point, 
       * it will be initialized before it gets returned.
       */
      VbosSdoDimArrayListImpl SdoDimArrayListImplObj = getInitializedSpatialDimArrayListImplObject();
      VbosSdoDimArrayList sdoDimArrayListObj = SdoDimArrayListImplObj.getTieObject();
      
      return sdoDimArrayListObj;
  }
  
  /**
   * This method returns the list of columns to be removed from a table.
   *
   *@return VbosTabColumn[] array of columns to be removed
   *@throws VboInsufficientInitException The attribute being accessed is not initialized
   */
  public VbosTabColumn[] getDropColumns() throws VboInsufficientInitException
  {
    checkInit(1);
    // The field itself is returned, so changes to the array elements are seen by this object.
    return columnsToRemove;
  }
  
  private String getEnableDisableClause734(VbosTabConstraint original,VbosTabConstraint target)
  {
    String enabledisableclause = "";
    // Nothing is emitted unless the disable flag changed. The clause starts with a space and uses
    // the original constraint name quoted, e.g. " DISABLE CONSTRAINT \"C1\"".
    if (target.disable != original.disable)
    {
      String loc_enableclause = ((target.disable)? " DISABLE": " ENABLE");
      enabledisableclause = loc_enableclause + " CONSTRAINT "
                + "\""+ original.name + "\"";
    }
    return enabledisableclause;          
  }

  private String getEnableDisableClause80(VbosTabConstraint original,VbosTabConstraint target)
  {
    String enabledisableclause = "";
    if (target.disable != original.disable)
    {
      String loc_enableclause = ((target.disable)? " DISABLE": " ENABLE");
      // VALIDATE or NOVALIDATE is added only when enabling, e.g. " ENABLE NOVALIDATE CONSTRAINT
      // \"C1\"".
      if (!target.disable)
      {
        if (target.noValidate)
        {
          loc_enableclause = loc_enableclause + " NOVALIDATE";
        }
        else
        {
          loc_enableclause = loc_enableclause + " VALIDATE";
        }
      }
      enabledisableclause = loc_enableclause + " CONSTRAINT "
                + "\"" + original.name + "\"";
    }
    return enabledisableclause;
  }

  private String getEnableDisableConstraintsClause81(VbosTabConstraint original,VbosTabConstraint target)
  {
    String enabledisableclause = "";
    if (target.disable != original.disable)
    {
      String loc_enableclause = ((target.disable)? " DISABLE": " ENABLE");
      enabledisableclause = loc_enableclause + " CONSTRAINT "
                + "\"" + original.name + "\"";
    }
     return enabledisableclause;
  }
  
  /**
   * This method returns the setting for EstimatedInitial attribute for a VbosTable
   * @return int value of the EstimatedInitial attribute
   * @throws VboInsufficientInitException The attribute being accessed is not initialized
   */
  public int getEstimatedInitial() throws VboInsufficientInitException
  {
    checkInit(64);
    // The estimate getters read the current attributes, not the original ones.
    return current.estimatedInitial;
  }
  
  /**
   * This method returns the setting for EstimatedNext attribute for a VbosTable
   * @return int value of the EstimatedNext attribute
   * @throws VboInsufficientInitException The attribute being accessed is not initialized
   */
  public int getEstimatedNext() throws VboInsufficientInitException
  {
    checkInit(64);
    return current.estimatedNext;
  }

  /**
   * This method returns the setting for EstimatedPCTFree attribute for a VbosTable
   * @return short value of the EstimatedPCTFree attribute
   * @throws VboInsufficientInitException The attribute being accessed is not initialized
   */
  public short getEstimatedPctFree() throws VboInsufficientInitException
  {
    checkInit(64);
    return current.estimatedPctFree;
  }

  /**
   * This method returns the setting for EstimatedPCTUsed attribute for a VbosTable
   * @return short value of the EstimatedPCTUsed attribute
   * @throws VboInsufficientInitException The attribute being accessed is not initialized
   */
  public short getEstimatedPctUsed() throws VboInsufficientInitException
  {
    checkInit(64);
    return current.estimatedPctUsed;
  }

  /**
   * This method returns the settings for the FixedOverHead attribute for VbosTable
   * @return int FixedOverHead attribute for VbosTable
   */
  public int getFixedOverhead()
  {


    // A negative value means nothing has been cached yet. If the query fails or returns no row,
    // the value stays -1 and is returned, and the next call queries again. A fetched 0 is cached
    // like any other value.
    if ( m_fixedOverhead < 0 )
    {
      VdbStatement  stmt=null;

      try
      {
        VdbParamList params = new VdbParamList();
        VdbResultSet rslt;
    
        // The parameter passed to the query depends on the database version: "TYPE_SIZE" from 8.0
        // on, "SIZE" before. A version exactly 8.0 takes the "TYPE_SIZE" branch.
        if (compareDBVersionTo("8.0") >= 0)
          params.addItem("TYPE_SIZE");
        else
          params.addItem("SIZE");

        String SQL_QUERY = VbosTableSQLList.sqlList.getSQLItem("GetAutoCalcFixedOverhead");

        stmt = createStatement(SQL_QUERY,params);

        rslt = executeQuery(stmt);

        if( rslt.next() )
        {

          String val = rslt.getString(1);
        
          // The first column must be a decimal integer string. Otherwise Integer.valueOf throws
          // NumberFormatException, which is not caught here but still passes through the finally
          // block that closes the statement.
          m_fixedOverhead = Integer.valueOf(val).intValue();
        
        }
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VbosTableImpl.java: getFixedOverhead(): "+
             "VdbLostConnectionException: "+e.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VbosTableImpl.java: getFixedOverhead(): "+
             "VdbSQLException: "+e.reason);
        VxxtTRACE.stackTrace();
      }
      finally
      {
        // Errors while closing are ignored so they cannot hide the outcome of the query.
        try
        {
          if (stmt != null)
            stmt.close();
        }
        catch (VdbLostConnectionException e)
        {}
        catch (VdbSQLException e)
        {}
      }
    }
    return m_fixedOverhead;
  }

    /**
   * Method getForeignConstraintName
   *
   * @return String constraint name.
   * @param columnName String
   * @throws VboInsufficientInitException
   */
  public String getForeignConstraintName(String columnName) throws VboInsufficientInitException 
  {
    checkInit(2);

    String constraintName = "";
    
    // The search is exact and case-sensitive, and the first FOREIGN constraint listing the column
    // wins. "" is returned when none does.
    for(int i=0;i<current.constraints.size();i++)
    {
      VbosTabConstraint cns = current.constraints.constraintAtIndex(i);
      if(cns.type.equals("FOREIGN"))
      {
        for(int ii=0;ii<cns.columns.tableColumns.length;ii++)
        {
          if(columnName.equals(cns.columns.tableColumns[ii]))
          {
            return cns.name;
          }
        }
      }
      
    }
    
    return constraintName;
  }

  /**
   *Description : Gets the Foreign Key field of the VbzuForeignKeyDiffValue .
   * @params con is VbosTabConstrainst,a Structure containing table constraints
   *@return  is VbzuForeignKeyDiffValue,stores various attributes of the constraint
   */

  public VbzuForeignKeyDiffValue getForeignKeyDiffValue(VbosTabConstraint con)
  {
    VbzuForeignKeyDiffValue foreignKey = new VbzuForeignKeyDiffValue();
  
    String refSchema = con.refdSchema;
    String refTable = con.refdTable;

    foreignKey.setReferencedTable(new VbzuSchemaObjectName(refSchema, refTable));

    // Key and referenced columns are paired by position, so refdColumns must have at least as many
    // entries as tableColumns.
    for(short keyn = 0;keyn < con.columns.tableColumns.length;keyn++)
    {
      foreignKey.addKeyColumn(con.columns.tableColumns[keyn]);
      foreignKey.addReferencedColumn(con.columns.refdColumns[keyn]);
    }

    foreignKey.setOnDeleteCascade(con.cascadeOnDelete);

    return foreignKey;
  }

  protected VboObjectImpl getImplObject(VboObject object)
  {
    // The object must be a _tie_VbosTable, otherwise the cast throws ClassCastException.
    VboObjectImpl objimpl = (VboObjectImpl)((_tie_VbosTable)object)._delegate();
    return objimpl;
  }

  /**
  * Return the Overflow IOT Including Column
  * 
  * @return String String containing the Overflow IOT Including Column 
  *
  * @throws VboInsufficientInitException
  */
  public String getIncludingCol() throws VboInsufficientInitException
  {
    checkInit(1);
    return VbosIOT.getIncludingCol(current.iotAttr);
  }

  /**
  * Returns the Index Segment Tablespace Name
  * 
  * @return String ITablespace Name
  *
  * @throws VboInsufficientInitException
  */
  public String getIndexSegmentTablespace() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.tablespace;
  }

  /**
  * Returns the initial number of rows.
  * 
  * @return int Number of rows.
  *
  * @throws VboInsufficientInitException
  */
  public int getIniNoRows() throws VboInsufficientInitException
  {
  	checkInit(64);
  	return current.iniNoRows;
  }

  private VbosSdoDimArrayListImpl getInitializedSpatialDimArrayListImplObject() 
  {
      try
      {
          // Initialization is retried on every call while the list is still null. A failure is
          // only printed, and the field is returned as it stands.
          if ( m_spatialDimArrayList == null )
          {
              initializeSpatialColumns();
          }
      }
      catch ( VboInitFailureException e )
      {
          e.printStackTrace();
      }
      
      return m_spatialDimArrayList;
  }

  /**
   * This method gets the flag Keep Indexes.
   * @return the value of the Keep Indexes flag
   */
  public boolean getKeepIndexes()
  {
    return m_keepIndexes;
  }

/**
   * This method returns the settings for the KtBit attribute for VbosTable
   * @return int KtBit attribute for VbosTable
   */
  public int getKtBit()
  {


    // The same lazy caching as getFixedOverhead applies: -1 means not fetched, and a failed or
    // empty query leaves it at -1 to be retried.
    if ( m_ktBit < 0 )
    {
      VdbStatement  stmt=null;

      try
      {
        VdbParamList params = new VdbParamList();
        VdbResultSet rslt;
    
        if (compareDBVersionTo("8.0") >= 0)
          params.addItem("TYPE_SIZE");
        else
          params.addItem("SIZE");

        String SQL_QUERY = VbosTableSQLList.sqlList.getSQLItem("GetAutoCalcKtBitSize");

        stmt = createStatement(SQL_QUERY,params);

        rslt = executeQuery(stmt);

        if( rslt.next() )
        {
    
          String val = rslt.getString(1);
        
          m_ktBit = Integer.valueOf(val).intValue();
        
        }    
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VbosTableImpl.java: getKtBit(): "+
             "VdbLostConnectionException: "+e.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VbosTableImpl.java: getKtBit(): "+
             "VdbSQLException: "+e.reason);
        VxxtTRACE.stackTrace();
      }
      finally
      {
        try
        {
          if (stmt != null)
            stmt.close();
        }
        catch (VdbLostConnectionException e)
        {}
        catch (VdbSQLException e)
        {}
      }
    }
    return m_ktBit;

  }

  /**
   * Returns indicator of whether or not to cache data, for the desired column
   * 
   * @param String columnName
   * @return boolean true if data loaded in LOB should be cached for the desired column
   * @throws VboInsufficientInitException
   */
  public boolean getLobCache( String columnName )
    throws VboInsufficientInitException
  {
    VbosLobImpl lobImplOperand = getLobImplForNamedColumn( columnName );
    if ( lobImplOperand != null )
      return ((VbosLobAttributes)lobImplOperand.getCurrent()).m_bCache;
    else
      throw new VboInsufficientInitException(256);
  }

  /**
   * Returns the length (in bytes) of chunk of LOB used when manipulating (reading & writing) LOBs, 
   * 	for the desired column
   * 
   * @param String columnName
   * @return String LOB Chunk Length
   * @throws VboInsufficientInitException
   */
  public String getLobChunk( String columnName )
    throws VboInsufficientInitException
  {
    VbosLobImpl lobImplOperand = getLobImplForNamedColumn( columnName );
    if ( lobImplOperand != null )
      return ((VbosLobAttributes)lobImplOperand.getCurrent()).m_chunk;
    else
      throw new VboInsufficientInitException(256);
  }

  /**
    * This hepler method generates a vector of LOB columns
    */
  Vector getLobColVector()
  {
    return getLobColVector(true);  
  }

  /**
    * This hepler method generates a vector of LOB columns
    */
  Vector getLobColVector(boolean getInternalLOBType)
  {
    Vector lobColVector = new Vector();
    // For an object table the LOBs come from the attributes of the object type, not from
    // current.columns.
    if(current.m_bObjectTable) // For ObjectTable
    {
        VbosTabColumn objColumn = null;
        Vector lobAttrVector = null;
        for(int i=0; i<current.m_objectTableAttrList.size(); ++i)
        {
          objColumn = (VbosTabColumn)current.m_objectTableAttrList.elementAt(i);
          lobAttrVector = getValidatedLobColumns(current.m_objectTableTypeSchema + "." + current.m_objectTableTypeName, "", 2, getSession(),true, false, objColumn);
          Vector lobAttrVector1 = new Vector();
          for (int j=0; j<lobAttrVector.size(); ++j)
          {
            VbosStorageImpl.VbosInnerLeafLevelObject entry = (VbosStorageImpl.VbosInnerLeafLevelObject)lobAttrVector.elementAt(j);
            // need to exclude the itself ID
            if(!(entry.getLeafLevelAttribute().equals("\"" + objColumn.name + "\"")))
            {
              if ((entry.getLeafLevelDatatype().equals("BLOB")) ||
                  (entry.getLeafLevelDatatype().equals("CLOB")) ||
                  (entry.getLeafLevelDatatype().equals("NCLOB")))
              {
                lobAttrVector1.addElement(entry.getLeafLevelAttribute());
              }
            }
          }
          String[] lobAttrs = generateStringArrayOfVector(lobAttrVector1);
          if ( lobAttrs != null )
          {
            for ( int k=0; k<lobAttrs.length; ++k)
              lobColVector.addElement(lobAttrs[k]);   
          }                 
        } // end for
    }
    else // Regular Table
    {
        VbosTabColumn col = null;
        Vector lobAttrVector = null;
        for ( int i=0; i<current.columns.size(); ++i )
        {           
            col = (VbosTabColumn)current.columns.elementAt(i);
            if (( col.datatype.equals("BLOB")) || 
                ( col.datatype.equals("CLOB")) || 
                ( col.datatype.equals("NCLOB")))
            {
              lobColVector.addElement(col.name);
            }
            else if ( !getInternalLOBType && col.datatype.equals("XMLTYPE")
                      && (col.bXMLSchemaBased == false || col.bXMLStoredAsCLOB == true && col.bXMLSchemaBased == true))
            {
              boolean bCreating = isCreating();
              // When altering an existing table, only XMLTYPE columns added in this edit are
              // listed.
              if( bCreating || (!bCreating && col.isNew) )
                lobColVector.addElement(col.name);
            }
            else 
            {
              if ( !VbosObjectTypeImpl.isPredefinedType(col.datatype, getSession()) ) // User defined type
              {
                  // SDO_GEOMETRY is a user-defined type but is never expanded into LOB attributes.
                  if(!col.datatype.equals("SDO_GEOMETRY"))
                  {
                    lobAttrVector = getValidatedLobColumns(col.datatypeSchema + "." + col.datatype, col.name, 2, getSession(),true, false, col);
                    Vector lobAttrVector1 = new Vector();
                    for (int k=0; k<lobAttrVector.size(); ++k)
                    {
                       VbosStorageImpl.VbosInnerLeafLevelObject entry = (VbosStorageImpl.VbosInnerLeafLevelObject)lobAttrVector.elementAt(k);
                       // need to exclude the itself datatype ID
                       if(!(entry.getLeafLevelAttribute().equals("\"" + col.name + "\"")))
                       {
                            if ((entry.getLeafLevelDatatype().equals("BLOB")) ||
                            (entry.getLeafLevelDatatype().equals("CLOB")) ||
                            (entry.getLeafLevelDatatype().equals("NCLOB")))
                            {
                              lobAttrVector1.addElement(entry.getLeafLevelAttribute());
                            }
                       } // end if
                    }  // end for        
                    String[] lobAttrs = generateStringArrayOfVector(lobAttrVector1);
                    if ( lobAttrs != null )
                    {
                      for (int n=0; n<lobAttrs.length; ++n)
                        lobColVector.addElement(lobAttrs[n]);
                    }                   
                  } // end if
              } // end if
            } // end else
        } // for        
    }
    
    // This holds the names recorded by the last getLobColumnsForCM call. Until that runs the field
    // is null and nothing is appended.
    if( !getInternalLOBType && internalXMLTypeLob != null)
    {
      for(int j=0; j<internalXMLTypeLob.length; ++j)
      {
          lobColVector.addElement(internalXMLTypeLob[j]);
      }
    }
    
    return lobColVector;
  }
  
  /**
   * Returns columns which are of (BLOB, CLOB, or NCLOB) type.
   * 
   * @return String[] Array of LOB columns
   * @throws VboInsufficientInitException
   */
  public String[] getLobColumns()
    throws VboInsufficientInitException
  {
    return getLobColumns(false);
  }
  
  /**
   * Returns columns which are of (BLOB, CLOB, NCLOB or XMLTYPE) type.
   * 
   * @param getInternalLOBType A boolean value indicating whether or not to get internal
   * LOB column types.
   * @return String[] Array of LOB columns
   * @throws VboInsufficientInitException
   */
    
    // it will return the vector representation of LOB columns. If getInternalLOBType is true, it only includes 
    // BLOB, CLOB, NCLOB columns, otherwise it includes BLOB, CLOB, NCLOB and internal LOB type columns.
  public String[] getLobColumns(boolean getInternalLOBType)
    throws VboInsufficientInitException
  {
    checkInit(1);

    Vector lobColVector = getLobColVector(getInternalLOBType);
    int size = lobColVector.size();

    // The returned array always ends with an extra "" entry. A table without LOBs gives a
    // one-element array holding "".
    String[] lobColumns = new String[size+1];
    for ( int i=0; i<size; ++i)
      lobColumns[i] = (String)lobColVector.elementAt(i);
    lobColumns[size] = "";

    return lobColumns;    
  }  
  
  /**
   * Returns columns which are LOB (BLOB, CLOB, NCLOB or XMLTYPE) type, including LOB attributes
   * that are not regular LOB columns.
   * 
   * @return String[] Array of LOB columns
   * @throws VboInsufficientInitException
   */
    
  public String[] getLobColumnsForCM()
    throws VboInsufficientInitException
  {
    checkInit(1);
    Vector lobColVector = new Vector();
    // The argument true means only BLOB, CLOB and NCLOB columns and LOB leaf attributes, without
    // XMLTYPE.
    Vector lobColVector1 = getLobColVector();  // get the BLOB, CLOB and NCLOB columns only
    int lobColVecSize = 0;
    if(lobColVector1 != null)
        lobColVecSize = lobColVector1.size();
    
    int lobAttrVectorSize = current.m_lobAttributeList.size();
    for ( int i=0; i<lobAttrVectorSize; ++i )
    {           
        VbosLobAttributes lobattr = (VbosLobAttributes)current.m_lobAttributeList.elementAt(i);
        // bAdd becomes true when the attribute is already a regular LOB column, and such
        // attributes are then left out. Entries with an empty name are also skipped.
        boolean bAdd = false;
        for(int j=0; j<lobColVecSize; ++j) // Exclude the regular BLOB, CLOB and NCLOB column 
        {
            String colname = (String)lobColVector1.elementAt(j);
            if(colname.equals(lobattr.m_name))
            {
                bAdd = true;
                break;
            }
        }
        
        if(bAdd == false && !lobattr.m_name.equals(""))
            lobColVector.addElement(lobattr.m_name);
    }
    
    int size = lobColVector.size();
    // This field must be filled before the getLobColVector(false) call below, because that call
    // appends it. The field also stays set, so later getLobColumns() calls include these names as
    // well.
    internalXMLTypeLob = new String[size];
    for ( int i=0; i<size; ++i)
       internalXMLTypeLob[i] = (String)lobColVector.elementAt(i);

    lobColVector1 = getLobColVector(false);  // it would include internal LOB type columns.
    size = lobColVector1.size();
    // As in getLobColumns, the array carries one trailing "" entry.
    String[] lobColumns = new String[size+1];
    for ( int i=0; i<size; ++i)
      lobColumns[i] = (String)lobColVector1.elementAt(i);
    lobColumns[size] = "";

    return lobColumns;    
  }
  
  /**
   * Indicates if LOB data values are stored with other index columns 
   * or whether a pointer to them is stored for the desired column
   * 
   * @return boolean true if LOB values are stored with other index columns
   * 
   * @throws VboInsufficientInitException
   */
  public boolean getLobEnableStorageInRow( String columnName )
    throws VboInsufficientInitException
  {
    VbosLobImpl lobImplOperand = getLobImplForNamedColumn( columnName );
    if ( lobImplOperand != null )
      return ((VbosLobAttributes)lobImplOperand.getCurrent()).m_bEnableStorageInRow;
    else
      throw new VboInsufficientInitException(256);
  }

  /**
   * Returns the fully qualified name of the class used to implement
   * LOB attributes.
   */
  public String getLobImplClassName()
  {
    // This string must name the LOB class exactly as it is declared.
    return "oracle.sysman.vbo.vbos.VbosLob";
  }
    
  public VbosLobImpl getLobImplForNamedColumn( String colname )
  {
    int idx = 0;
    VbosLobAttributes lobAttrs = null;

    // A single cached LOB object is reused for every column. If it already holds the requested
    // name it is returned without being reinitialized.
    VbosLobImpl lobImpl = getCachedLobImpl();

    if(lobImpl.current.m_name.equals(colname))
        return lobImpl;

    int lobAttrCount = current.m_lobAttributeList.size();
    for ( int i=0; i<lobAttrCount; ++i )
    {
      lobAttrs = (VbosLobAttributes)current.m_lobAttributeList.elementAt(i);
      if ( lobAttrs.m_name.equals(colname) )
      {
          VbosLobAttributes dsIXAttr;
          // Current and original attribute lists are matched by index i, so both must list LOBs in
          // the same order. While creating there is no original, and the current attributes serve
          // as both sides.
          if(isCreating())
              dsIXAttr = lobAttrs;
          else
              dsIXAttr = (VbosLobAttributes)original.m_lobAttributeList.elementAt(i);
          // This re-targets the shared cached object, so a reference returned by an earlier call
          // now describes this column.
          lobImpl.initializeWithAttributes(lobAttrs, dsIXAttr);
          return lobImpl;
      }
    }

    // null means no LOB attribute has this name. The public LOB getters turn it into
    // VboInsufficientInitException(256).
    return null;
  }

  /**
   * 
   * Returns indicator of whether or not changes to LOB data are logged to
   * optimize recovery for the desired column
   * 
   * @param String columnName
   * @return boolean true if changes to LOB data should be logged
   * @throws VboInsufficientInitException
   */
  public boolean getLobLogging( String columnName )
    throws VboInsufficientInitException
  {
    VbosLobImpl lobImplOperand = getLobImplForNamedColumn( columnName );
    if ( lobImplOperand != null )
      return ((VbosLobAttributes)lobImplOperand.getCurrent()).m_bLogging; 
    else
      throw new VboInsufficientInitException(256); 
  }

  /**
    * This method retrieves the m_bOverrideDefaultLogging flag from the CachedLobImpl
    */
  public boolean getLobOverrideDefaultLogging( )
  {
    boolean bReturnValue = false;
    // No column name is given here, so the flag comes from whichever column the cached LOB object
    // was last set up for.
    VbosLobImpl lobImplOperand = getCachedLobImpl( );
      if (lobImplOperand != null)
          bReturnValue = ((VbosLobAttributes)lobImplOperand.getCurrent()).m_bOverrideDefaultLogging;
    
    return bReturnValue;
  }

  /**
   * Returns the pct value for a LOB_VERSIONS (percentage of the freeFreelistPool of LOB chunks
   * 	that can be used by the desired column for versioning) parameter. 
   * 
   * @param String columnName
   * @return String Pct value
   * @throws VboInsufficientInitException
   */
  public String getLobPctVersion( String columnName )
    throws VboInsufficientInitException
  {
    VbosLobImpl lobImplOperand = getLobImplForNamedColumn( columnName );
    if ( lobImplOperand != null )
      return ((VbosLobAttributes)lobImplOperand.getCurrent()).m_pctVersion;
    else
      throw new VboInsufficientInitException(256);
  }
  /**
   * Gets the Storage attribute of the named LOB column, or the one that applies
   * to all LOB columns when they are all the same.
   * 
   * @return StorageAttribute Storage attribute (FREELISTS, OPTIMAL etc.)
   * @throws VboInsufficientInitException
   */
  public StorageAttribute getLobStorageAttribute(String columnName)
    throws VboInsufficientInitException 
  {
    checkInit(256);
    VbosLobAttributes lobAttrs = null;
    // When all LOBs share settings and at least one exists, the first entry applies and columnName
    // is ignored. Otherwise the list is searched by name.
    if(current.m_bNoneLobs || !current.m_bAllLobsSame)
    {
        int lobAttrCount = current.m_lobAttributeList.size();
        for ( int i=0; i<lobAttrCount; ++i )
        {
          lobAttrs = (VbosLobAttributes)current.m_lobAttributeList.elementAt(i);
          if ( lobAttrs.m_name.equals(columnName) )
          {
              break;
          }  
        }
    }
    else
    {
    	lobAttrs = (VbosLobAttributes)current.m_lobAttributeList.elementAt(0);
        return getStorageAttribute(lobAttrs.m_dsStorageAttributes);
    }
    
    // lobAttrs is still null only when the attribute list is empty.
    if(lobAttrs == null)
    {
        throw new VboInsufficientInitException(256);
    }
    
    // We need a storage attribute for this LOB datasegment
    return getStorageAttribute(lobAttrs.m_dsStorageAttributes);
  }

  
  

  /**
   * Returns the TableSpace for the named LOB (BLOB/CLOB/NCLOB) column 
   * 
   * @param String columnName
   * @return String TableSpace name
   * @throws VboInsufficientInitException
   */
  public String getLobTableSpace( String columnName )
    throws VboInsufficientInitException
  {
    VbosLobImpl lobImplOperand = getLobImplForNamedColumn( columnName );
    if ( lobImplOperand != null )
      return ((VbosLobDSIXAttributes)lobImplOperand.getLobDataSegment().getCurrent()).tablespace;
    else
      throw new VboInsufficientInitException(256);
  }

  private String getModifyConstraintsClause81(VbosTabConstraint original,VbosTabConstraint target)
  {
    String enabledisableclause = "";

    // If deferral, RELY and validation are all unchanged, "" is returned. Otherwise the keywords
    // follow in a fixed order, e.g. " MODIFY CONSTRAINT \"C1\" INITIALLY DEFERRED NORELY VALIDATE"
    // when all three changed.
    if ( target.deferred != original.deferred
      || target.enforceConstraint != original.enforceConstraint
      || target.noValidate != original.noValidate)
    {
      enabledisableclause = " MODIFY CONSTRAINT " + "\"" + original.name + "\"";

      if ( target.deferred != original.deferred )
      { 
        if ( target.deferred  )
          enabledisableclause += " INITIALLY DEFERRED";
        else
          enabledisableclause += " INITIALLY IMMEDIATE";
      }

      if ( target.enforceConstraint != original.enforceConstraint )
      { 
        if ( target.enforceConstraint )
          enabledisableclause += " RELY";
        else
          enabledisableclause += " NORELY";
      }

      if ( target.noValidate != original.noValidate )
      { 
        if ( target.noValidate )
          enabledisableclause += " NOVALIDATE";
        else
          enabledisableclause += " VALIDATE";
      }
    }
     return enabledisableclause;
  }

  /**
   * A table is relocated with MOVE.
   */
  protected String getMoveOrRebuildVerb()
  {
    return "MOVE";
  }
  
  /** getNestedTableItems
   *
   * @return VbosNestedTableItem[] NestedTableItems for a VbosTable
   * @throws VboInsufficientInitException
   */
  public VbosNestedTableItem[] getNestedTableItems() 
    throws VboInsufficientInitException
  {
    checkInit(1);
    // This is a new array of the same item objects. It is empty when the table has no nested
    // tables.
    VbosNestedTableItem[] ntArray = new VbosNestedTableItem[current.m_nestedTableList.size()];

    for (int i=0; i<ntArray.length; ++i)
    {
      ntArray[i] = (VbosNestedTableItem)current.m_nestedTableList.elementAt(i);
    }      
    return ntArray;       
  }

  /**
   * Returns the next available column ordinal
   *
   * @return short column ordinal
   */
  public short getNextColumnOrdinal() throws VboInsufficientInitException
  {
     checkInit(1);
     // The shared counter is incremented before it is returned, so each call reserves a new
     // ordinal: a counter at 0 yields 1. Being a short, it wraps to negative after 32767.
     return ++current.columns.columnOrdinal;
  }

   /**
   * Returns the next available constraint ordinal
   *
   * @return short constraint ordinal
   */
  public short getNextConstraintOrdinal() throws VboInsufficientInitException
  {
     checkInit(2);
     // This works like getNextColumnOrdinal, using the constraint counter.
     return ++current.constraints.constraintOrdinal;
  }

}
