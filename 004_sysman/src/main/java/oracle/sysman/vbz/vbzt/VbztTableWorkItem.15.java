package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
    /**
     * A static rule table, so every table work item shares one instance.
     */
    protected        static   VbzuRuleHash          m_alterHash           = new VbzuRuleHash();

    // ****************************************************************************************************
    public void generateUKWrapup (
        VbztScript     script2,
        VbztTranslator translator)
    {
        VbosTableImpl currentObject = (VbosTableImpl) getVboDBObjectImpl();

        /* If the tables were the same in the beginning
           and the end, then we don't have any wrapups.
        */
        if (currentObject == null
            ||
            getUKPreludeDiffs() == null
            ||
            getUKPreludeDiffs().isEmpty())
        {
            return;
        }

        // Constraint storage is turned off and the object is reverted before any diffs are
        // applied, so the wrapup text starts from the original definition rather than from state
        // left by an earlier pass.
        currentObject.setUseConstraintStorage(false);
        currentObject.revert();

		try 
        {
            // The object is treated as partitioned storage only to ask whether it is partitioned.
            // A non-partitioned table turns off forced extent clauses on the whole object, and a
            // partitioned one clears them on every partition. Either way, the extent clauses stay
            // out of the generated SQL.
            if (!((VbosPartitionedStorageImpl)currentObject).asmIsPartitioned()) {
	        ((VbosStorageImpl) currentObject).asmSetForceExtentClauses
	                    (false);
	    }
	    else {
	        ((VbosPartitionedStorageImpl)currentObject).asmClearAllPartitionsForceExtent();
	    }

            /* Apply the UK prelude and the changed table attributes first
            */
            applyDiffs(getUKPreludeDiffs());
            // The UK prelude and the right-side diffs must both be applied before the switch
            // below. Together they build the intermediate definition that becomes the "original"
            // for the wrapup.
            applyDiffs(getRightDiffs());

            // After this swap, the intermediate definition is the baseline. The SQL produced next
            // is the delta from that state back to the current definition.
            currentObject.switchOriginalAndCurrent();

            /* Now go change it back to the current definition but pick up any
               changed datatypes from the wrapup
            */
            applyDiffs(getRightDiffs());
            // The right diffs are applied again on the swapped object, and then the wrapup diffs.
            // That order lets wrapup datatype changes override what the right diffs set.
            applyDiffs(getUKWrapupDiffs());
            currentObject.initDropColumn();
            // Forced extents are cleared a second time because the diffs applied since the first
            // clear may have set them again.
            if (!((VbosPartitionedStorageImpl)currentObject).asmIsPartitioned()) {
	            ((VbosStorageImpl) currentObject).asmSetForceExtentClauses
	                        (false);
	         }
	        else {
		          ((VbosPartitionedStorageImpl)currentObject).asmClearAllPartitionsForceExtent();
	          }

            String wrapupSql = currentObject.getSQLText();
            String revertSql = reverseAlter();
            
            boolean wrapupEmpty = false;
            boolean revertEmpty = false;

            if (wrapupSql == null || wrapupSql.length() == 0)
            {
                wrapupEmpty = true;
            }

            if (revertSql == null || revertSql.length() == 0)
            {
                revertEmpty = true;
            }

            // A step is written when either the wrapup SQL or the revert SQL has text. It is
            // skipped only when both are null or empty.
            if (wrapupEmpty == false
                ||
                revertEmpty == false)
            {

                // The explanatory comment is given at most once per translator, and only when
                // there is wrapup SQL and UK comments are wanted.
                if (!translator.m_ukWrapupCommentGiven)
                {
                    if (!wrapupEmpty && m_ukCommentsWanted)
                    {
                        // The comment is attached to the next step number, which is the step that
                        // putStep below is about to add.
                        int i = script2.getStepNo();
                        i += 1;
                        script2.putCommentProceed
                            (i, new VbztComment("3111"));
                        translator.m_ukWrapupCommentGiven = true;
                    }
                }
            
                /* Step will contain comments, the wrapup SQL and
                   the revert SQL */

                script2.putStep(getUKWrapupComments(),
                                wrapupSql,
                                revertSql);
            }   
        } 
        catch (VboInsufficientInitException e3)
        {               
            // An incomplete object definition is logged as an impact against this entry, and
            // generation carries on without adding a step.
            translator.logImpact ("0009",
                                  "0002",
                                  new VbztComment("0008","2123"),
                                  new VbztComment("1008"),
                                  getVxxObjectType(),
                                  getEntryKey());
            
            VxxtTRACE.stackTrace (e3);
        }
        catch (Exception e5) 
        {               
            translator.logImpact ("0009",
                                  "0002",
                                  new VbztComment("0008",e5.toString()),
                                  new VbztComment("1008"),
                                  getVxxObjectType(),
                                  getEntryKey());
            
            VxxtTRACE.stackTrace (e5);

        }
        // The object is always reverted on the way out, including after a logged failure, so later
        // generators see the original definition.
        currentObject.revert();

    }  

    // ****************************************************************************************************
    public boolean getAlterDropCreate ()
    {
        return m_alterDropCreate;
    }

    // ****************************************************************************************************
    protected VbzuRuleHash getAlterHash ()
    {
        return m_alterHash;
    }

    // ****************************************************************************************************
    private String getAlterTableModDefAttText (String schemaName,
                                               String objectName,
                                               String defaultTS)
    {
        //     ALTER TABLE s MODIFY DEFAULT ATTRIBUTES TABLESPACE t
        
        StringBuffer sqlText = new StringBuffer("ALTER TABLE \"");

        sqlText.append(schemaName);
        sqlText.append("\".\"");
        sqlText.append(objectName);
        sqlText.append("\" MODIFY DEFAULT ATTRIBUTES TABLESPACE \"");
        sqlText.append(defaultTS);
        sqlText.append("\"");

        return sqlText.toString(); 
    }

    // ****************************************************************************************************
    private String getAlterTableMoveLOBsText (String schemaName,
                                              String objectName,
                                              String columnName,
                                              String tableSpace)
    {
        //     ALTER TABLE s MOVE LOB(c) STORE AS (TABLESPACE t)
        
        StringBuffer sqlText = new StringBuffer("ALTER TABLE \"");

        sqlText.append(schemaName);
        sqlText.append("\".\"");
        sqlText.append(objectName);
        sqlText.append("\" MOVE LOB (\"");
        sqlText.append(columnName);
        sqlText.append("\") STORE AS (TABLESPACE \"");
        sqlText.append(tableSpace);
        sqlText.append("\")");

        return sqlText.toString(); 
    }

    // ****************************************************************************************************
    private String getAlterTableMoveOverflowText (String schemaName,
                                                  String objectName,
                                                  String tableSpace)
    {
        //     ALTER TABLE s MOVE [OVERFLOW TABLESPACE t]
        
        StringBuffer sqlText = new StringBuffer("ALTER TABLE \"");

        sqlText.append(schemaName);
        sqlText.append("\".\"");
        sqlText.append(objectName);
        sqlText.append("\" MOVE");
        sqlText.append(getOverflowClause(tableSpace));

        return sqlText.toString(); 
    }

    // ****************************************************************************************************
    private String getAlterTableMovePartitionsText (String schemaName,
                                                    String objectName,
                                                    String partitionName,
                                                    String tableSpace,
                                                    boolean hasOverflow)
    {
      // Defaults: the overflow segment goes to the same tablespace as the partition, no storage
      // clause is added, and the partition number is 0.
      return getAlterTableMovePartitionsText(schemaName,objectName,partitionName,tableSpace,hasOverflow,tableSpace,false,0);
    }

    private String getAlterTableMovePartitionsText (String schemaName,
                                                    String objectName,
                                                    String partitionName,
                                                    String tableSpace,
                                                    boolean hasOverflow,
                                                    String tableSpaceForOverFlow,
                                                    boolean useStorage,
                                                    int partitionNumber)
    {
        // ALTER TABLE s MOVE PARTITION p [TABLESPACE t] [OVERFLOW TABLESPACE t]
        
        StringBuffer sqlText = new StringBuffer("ALTER TABLE \"");

        sqlText.append(schemaName);
        sqlText.append("\".\"");
        sqlText.append(objectName);
        sqlText.append("\" MOVE PARTITION \"");
        sqlText.append(partitionName);
        sqlText.append("\"");
       
       // A null tablespace leaves out both the TABLESPACE clause and any storage clause. The
       // overflow clause is still added when asked for.
       if (tableSpace != null)
       {
            VbosPartitionedStorageImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
            String storageClause = "";
            if (useStorage && objectImpl != null)
            {
              // The storage clause is used only when requested and when the object exists.
              // Otherwise an empty string is appended.
              storageClause = objectImpl.asmPartitionStorageClause(partitionNumber,13);
            }
            sqlText.append(" TABLESPACE \"");
            sqlText.append(tableSpace);
            sqlText.append("\"");
            sqlText.append(storageClause);
       }
       // The overflow clause needs both the flag and a non-null tablespace.
       if (hasOverflow && tableSpaceForOverFlow != null)
       {
            sqlText.append(" OVERFLOW TABLESPACE \"");
            sqlText.append(tableSpaceForOverFlow);
            sqlText.append("\"");
       }

        return sqlText.toString(); 
    }

    // ****************************************************************************************************
    private String getAlterTableMoveText (String schemaName,
                                          String objectName,
                                          String tableSpace)
    {
      return getAlterTableMoveText(schemaName,objectName,tableSpace,false);
    }

    // ****************************************************************************************************
    private String getAlterTableMoveText (String schemaName,
                                          String objectName,
                                          String tableSpace,
                                          boolean useStorage)
    {
        // ALTER TABLE s MOVE TABLESPACE t
  
        StringBuffer sqlText = new StringBuffer("ALTER TABLE \"");

        sqlText.append(schemaName);
        sqlText.append("\".\"");
        sqlText.append(objectName);
        sqlText.append("\" MOVE TABLESPACE \"");
        sqlText.append(tableSpace);
        sqlText.append("\"");
        String storageClause = "";
        // With no storage requested, or no object, the statement ends right after the quoted
        // tablespace name.
        if (useStorage)
        {
            VbosStorageImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
            if (objectImpl != null)
            {
              storageClause = objectImpl.asmStorageClause();
            }
        }
        sqlText.append(storageClause);
        return sqlText.toString(); 
    }

     // ****************************************************************************************************
    boolean getCloneData ()
    {
      return m_cloneData;
    }

    // ****************************************************************************************************
    private String getCloneDataText (String link)
    {
      // Returns null when there is no object. Otherwise it returns brace-delimited groups in this
      // order: old names, new names, column types, the SELECT, the INSERT prefix, and then the
      // commit interval. Example: "{ A B } { X Y } { ... } { SELECT A, B FROM "S"."T"@L ... } {
      // INSERT INTO ... ( X, Y ) VALUES } 100 ".
      VbosTableImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
      if (objectImpl != null)
      {
        String predicate = getPredicateWhereClause();

        StringBuffer sqlText = new StringBuffer();

        String dblinkClause = "";
        // A null link reads from the local table. A non-null link makes the name "T"@link.
        if (link != null)
        {
          dblinkClause = new StringBuffer("@").append(link).toString();
        }

          String oldNames = new StringBuffer("{ ").append(getOldColumnsText(objectImpl," ",true)).append(" } ").toString();
          String  newNames= new StringBuffer("{ ").append(getNewColumnsText(objectImpl," ",true)).append(" } ").toString();
          String  columnInfoText= new StringBuffer("{ ").append(getNewColumnsTypeList(objectImpl," ",true)).append(" } ").toString();
                  
          String  selectText = new StringBuffer("{ SELECT ")
            .append(getOldColumnsText(objectImpl,", ",true))
            .append(" FROM \"")
            .append(getPreMapSchemaName())
            .append("\".\"")
            .append(getObjectName())
            .append("\"")
            .append(dblinkClause)
            .append(predicate)
            .append(" } ")
            .toString();
     
          String  insertText = new StringBuffer("{ INSERT INTO \"")
            .append(objectImpl.getSchemaName())
            .append("\".\"")
            .append(objectImpl.getObjectName())
            .append("\" ( ")
            .append(getNewColumnsText(objectImpl,", ",true))
            .append(" ) VALUES } ")
            .toString();
            
          String  commitText= new StringBuffer(String.valueOf(getCommitInterval()))
            .append(" ")
            .toString();
          
          sqlText.append(oldNames)
                 .append(newNames)
                 .append(columnInfoText)
                 .append(selectText)
                 .append(insertText)
                 .append(commitText);
                            
        return  sqlText.toString();
      }
      else
      {
        return null;
      }

    }

    VbztColumnInfo getColumnInfo(String columnName)
    {
      return (VbztColumnInfo)m_columnInfo.get(columnName);
    }

    Enumeration getColumnOldNameEnum()
    {
        // Table analysis runs first so that the column map is filled before its keys are handed
        // out.
        doTableAnalysis();
        return m_columnInfo.keys();
    }

    // ****************************************************************************************************
    protected int getCommitInterval ()
    {
        return m_wist.getCommitInterval();
    }

    protected String getComposedPredicate()
    {
      return m_composedPredicate;
    }

    // ****************************************************************************************************
    protected Vector getDefinitionTextVector (short inquiryType)  
      throws VboInsufficientInitException   

    {
      
        try 
        {
            // When there is no object, or a SQL or lost-connection error occurs, this returns an
            // empty Vector, never null. Errors are logged as impacts instead of being thrown.
            VbosTableImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
            if (objectImpl != null) 
            {
              objectImpl.setUseConstraintStorage(false);
              return objectImpl.doSQLTextArray(VboDBObjectImpl.DEFINITION, inquiryType); 
            }
        }
            
        catch (VdbSQLException e2) 
        {
            m_wist.logImpact ("0009",
                              "0002",
                              new VbztComment("2011",e2.reason),
                              new VbztComment("1008"),
                              getVxxObjectType(),
                              getEntryKey());
    
            VxxtTRACE.stackTrace(e2);
        }
        catch (VdbLostConnectionException lostConnect) 
        {
            m_wist.logImpact ("0009",
                              "0002",
                              new VbztComment("2012",lostConnect.reason),
                              new VbztComment("1008"),
                              getVxxObjectType(),
                              getEntryKey());
    
            VxxtTRACE.stackTrace(lostConnect);
        }
        return new Vector();
    }

    // ****************************************************************************************************
    protected Enumeration getDependencyTablesEnum()
    {
        return m_dependencyTables.elements();
    }

    // ****************************************************************************************************
    private String getDropColInsertText (String objectName,
                                       VbosTabColumn[] colList)
    {
        // INSERT /*+ APPEND */ INTO own.tab ( "OCM$$ROWID", colList ) SELECT ROWID, colList FROM own.tab2
        
        VbosSchemaObjectImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
        if (objectImpl != null)
        {
            String colListText = "";
        
            // Build column list

            for (int i = 0 ; i < colList.length ; i++)
            {
                if (i > 0)
                {
                    colListText = new StringBuffer(String.valueOf(colListText)).append(", ").toString();
                }
                
                colListText = new StringBuffer(String.valueOf(colListText)).append("\"").append(colList[i].name).append("\"").toString();
            }
            
            // The source ROWID of each row is kept in "OCM$$ROWID". The revert UPDATE joins on it
            // to put the dropped column values back into the same rows.
            String sqlText = new StringBuffer("INSERT /*+ APPEND */ INTO \"").append(getSchemaName()).append("\".\"").append(objectName).append("\" ( \"OCM$$ROWID\", ").append(colListText).append(" ) ").append("SELECT ROWID, ").append(colListText).append(" FROM ").append("\"").append(objectImpl.getSchemaName()).append("\".\"").append(objectImpl.getObjectName()).append("\"").toString();
            
            return sqlText;
        }

        return null;
    }

    // ****************************************************************************************************
    private String getDropColRecoTableDef (String tableName,
                                           VbosTabColumn colList[],   
                                           String tableSpace)
    {
    
        // "CREATE TABLE  \"{0}\".\"{1}\" ( \"OCM$$ROWID\" ROWID, ... )"

        VboDBObjectImpl impl = (VbosTableImpl) getVboDBObjectImpl();
        // Returns null when there is no object or no session, because the datatype text needs a
        // session.
        if (impl == null)
        {
            return null;
        }
        VdbAutoCommitSession session = impl.getSession();
        if (session == null)
        {
            return null;
        }

        // The first column is always "OCM$$ROWID" of type ROWID, followed by each given column
        // with its datatype. For columns A NUMBER and B DATE this gives ( "OCM$$ROWID" ROWID, "A"
        // NUMBER, "B" DATE).
        String sqlText = "CREATE TABLE  \"" + getSchemaName() + "\".\"" + tableName;

        sqlText = new StringBuffer(String.valueOf(sqlText)).append("\" ( \"OCM$$ROWID\" ").append("ROWID").toString();
        for (int i = 0; i < colList.length; i++)
    	{
    	    String datatype = VbosTabColumnList.datatypeDesc(colList[i], session);
    	    sqlText = new StringBuffer(String.valueOf(sqlText)).append(", \"").append(colList[i].name).append("\" ").append(datatype).toString();
    	}

        sqlText = new StringBuffer(String.valueOf(sqlText)).append(")").toString();

    	return sqlText;
    }

    // ****************************************************************************************************
    private String getDropColRevertUpdateText (String objectName,
                                             String ownerName,
                                             String tableName,
                                             VbosTabColumn[] colList)
    {
        // UPDATE "{1}"."{2}" T SET ( colList ) = ( SELECT colList FROM "schema"."{0}" R WHERE T.ROWID = R."OCM$$ROWID" )
        
        String colListText = "";
    
        // Build column list

        for (int i = 0 ; i < colList.length ; i++)
        {
            if (i > 0)
            {
                colListText = new StringBuffer(String.valueOf(colListText)).append(", ").toString();
            }
            
            colListText = new StringBuffer(String.valueOf(colListText)).append("\"").append(colList[i].name).append("\"").toString();
        }

        // This matches each target row T to its saved copy R by ROWID and then restores the listed
        // columns. Rows with no saved copy get NULLs from the scalar subquery.
        String sqlText = new StringBuffer("UPDATE \"").append(ownerName).append("\".\"").append(tableName).append("\" T SET ( ").toString();

        sqlText = new StringBuffer(String.valueOf(sqlText)).append(colListText).append(" ) = ").append("( SELECT ").append(colListText).append(" FROM \"").append(getSchemaName()).append("\".\"").append(objectName).append("\" R ").append("WHERE T.ROWID = R.\"OCM$$ROWID\" )").toString();
        
        return sqlText;
    }

    // ****************************************************************************************************
    private String getDropText (String schemaName,
                                String objectName)
    {
        // DROP TABLE s.t
        StringBuffer sqlText = new StringBuffer("DROP TABLE \"");

        sqlText.append(schemaName);
        sqlText.append("\".\"");
        sqlText.append(objectName);
        sqlText.append("\"");
        return sqlText.toString();
    }

    protected String getDropText(boolean realNames)
    {
      String schema = getSchemaName();
      String table = getObjectName();
      VbosSchemaObjectImpl objectImpl =  (VbosSchemaObjectImpl)getVboDBObjectImpl();
      // With realNames false, the names come from the object's own schema and name instead of this
      // item's names, when an object is present.
      if (!realNames && objectImpl != null)
      {
        schema = objectImpl.getSchemaName();
        table = objectImpl.getObjectName();
      }

      return getDropText(schema,table);
    }

    /**
     * Generate a SQL drop statement with the CASCADE CONSTRAINTS clause appended.
     * @return SQL text
     */
    private String getDropTextWithCascadeConstraints(boolean realNames)
    {
        return getDropText(realNames) + " CASCADE CONSTRAINTS";
    }

    boolean getDroppingPK ()
    {
        doTableAnalysis();
        return m_droppingPK;
    }
    
    // ****************************************************************************************************
    private String getIndexColListString  (String colList[])
    {
    
        // An empty column list gives null, not "(  )".
        if (colList.length == 0)
        {
          return null;
        }
    
        // Each column is tagged with its 1-based position. For {"A","B"} this gives "( 'A-1',
        // 'B-2' )".
        StringBuffer listText = new StringBuffer("( ");
        for (int i = 0; i < colList.length; i++)
    	{
        	if (i == 0)
    	    {
        	    listText.append("'");
    	    }
    	    else
    	    {
        	    listText.append(", '");
            }
            listText.append(colList[i]);
    	    listText.append('-');
    	    listText.append(Integer.toString(i + 1));
    	    listText.append("'");
    	}
        listText.append(" )");
    
        return listText.toString();
    }

    // ****************************************************************************************************
    private String getInsertSelectCloneDataText (String link)
    {
        // INSERT /*+ append */ INTO schema.table ( colList ) SELECT colList FROM schema.table@link predicate
        
        VbosTableImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
        if (objectImpl != null)
        {
            String sqlText;
            String predicate = getPredicateWhereClause();
 			String dblinkClause = "";
            if (link != null)
            {
            	dblinkClause = new StringBuffer("@").append(link).toString();
            }
            
            // Target columns use the new names while the SELECT reads the old names, so the list
            // positions line up the renames.
            String colListText = getNewColumnsText(objectImpl, ", ", true);
              
            sqlText = new StringBuffer("INSERT /*+ APPEND */ INTO \"").append(objectImpl.getSchemaName()).append("\".\"").append(objectImpl.getObjectName()).append("\" ( ").append(colListText).append(" ) ").append("SELECT ").append(getOldColumnsText(objectImpl, ", ", true)).append(" FROM ").append("\"").append(getPreMapSchemaName()).append("\".\"").append(getObjectName()).append("\"").append(dblinkClause).append(predicate).toString();
            return sqlText;
        }
            return null;
    }

    private String getInsertText ()
    {
        // INSERT /*+ append */ INTO schema.table ( colList ) SELECT colList FROM reco;
             
        VbosTableImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
        if (objectImpl != null)
        {
            String sqlText;
            String colListText = getNewColumnsText(objectImpl, ", ", false);

            // Rows are refilled from the recovery table named after this item's object, reading
            // the old column names.
            sqlText = new StringBuffer("INSERT /*+ APPEND */ INTO \"").append(objectImpl.getSchemaName()).append("\".\"").append(objectImpl.getObjectName()).append("\" ( ").append(colListText).append(" ) ").append("SELECT ").append(getOldColumnsText(objectImpl, ", ", false, true)).append(" FROM ").append("\"").append(getSchemaName()).append("\".\"").append(VbztWorkItem.getRecoveryName(getObjectName())).append("\"").toString();
            
            return sqlText;
        }

        return null;
    }

    // ****************************************************************************************************
    private String getInsertTextUL ()
    {
       VbosSchemaObjectImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
       if (objectImpl != null)
       {
           return getInsertTextUL(objectImpl.getObjectName(),
                                  VbztWorkItem.getRecoveryName(getObjectName()));
       }

       return null;
    }

    // ****************************************************************************************************
    private String getInsertTextUL (String tableName,
                                    String reconstructName)
    {
        // INSERT /*+ append */ INTO schema.reconstruct ( colList ) SELECT colList FROM schema.table;
        
        VbosTableImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
        if (objectImpl != null)
        {

            String colListText = getOldColumnsText(objectImpl, ", ", false);

            String sqlText = new StringBuffer("INSERT /*+ APPEND */ INTO \"").append(getSchemaName()).append("\".\"").append(reconstructName).append("\" ( ").append(colListText).append(" ) ").append("SELECT ").append(colListText).append(" FROM ").append("\"").append(objectImpl.getSchemaName()).append("\".\"").append(tableName).append("\"").toString();
            
            return sqlText;
        }

        return null;
    }

    // ****************************************************************************************************
    private String getInterimName (String objectName)
    {
        // The interim name is derived from the object name with the "$OEM" suffix.
        String interim = VbztWorkItem.getGeneratedName(objectName,"$OEM");
        return interim;
    }

    // ****************************************************************************************************
    private static String getLockTableSQL (String tableName)
    {
      // The table name goes in unquoted, so the caller supplies any quoting.
      return new StringBuffer("LOCK TABLE ").append(tableName).append(" IN EXCLUSIVE MODE").toString();
    }

    // ****************************************************************************************************
    private String getLongInsertText ()
    {
        // { SELECT colList FROM own.tab; } { INSERT INTO own.tab (colList) VALUES }  0
        VbosTableImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
        if (objectImpl != null)
        {

      	  String oldNames = new StringBuffer("{ ").append(getOldColumnsText(objectImpl," ",false)).append(" } ").toString();
          String newNames = new StringBuffer("{ ").append(getNewColumnsText(objectImpl," ",false)).append(" } ").toString();
          String columnInfoText= new StringBuffer("{ ").append(getNewColumnsTypeList(objectImpl," ",false)).append(" } ").toString();
          String selectText = new StringBuffer("{ SELECT ").append(getOldColumnsText(objectImpl,", ",false,true)).append(" FROM \"").append(getSchemaName()).append("\".\"").append(VbztWorkItem.getRecoveryName(getObjectName())).append("\" } ").toString();
          String insertText = new StringBuffer("{ INSERT INTO \"").append(objectImpl.getSchemaName()).append("\".\"").append(objectImpl.getObjectName()).append("\" ( ").append(getNewColumnsText(objectImpl,", ",false)).append(" ) VALUES } ").toString();
          String commitText = new StringBuffer(String.valueOf(getCommitInterval())).append(" ").toString();
          
          StringBuffer sqlText = new StringBuffer();
          sqlText.append(oldNames)
                 .append(newNames)
                 .append(columnInfoText)
                 .append(selectText)
                 .append(insertText)
                 .append(commitText);
            return sqlText.toString();
        }
        return null;
    }

     // ****************************************************************************************************
    private String getLongInsertTextUL ()
    {
       VbosSchemaObjectImpl objectImpl =(VbosTableImpl) getVboDBObjectImpl();
       if (objectImpl != null)
       {
           return getLongInsertTextUL(objectImpl.getObjectName(),
                                      VbztWorkItem.getRecoveryName(getObjectName()));
       }

       return null;
    }

    // ****************************************************************************************************
    private String getLongInsertTextUL (String tableName,
                                        String reconstructName)
    {
        // { SELECT colList FROM own.tab; } { INSERT INTO own.reco (colList) VALUES }  0
       
        VbosTableImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
        if (objectImpl != null)
        {
      	  // The old names appear twice, as both the source and target lists, because the copy
      	  // keeps the column names unchanged.
      	  String oldNames = new StringBuffer("{ ").append(getOldColumnsText(objectImpl," ",false)).append(" } ").toString();
          String columnInfoText= new StringBuffer("{ ").append(getNewColumnsTypeList(objectImpl," ",false)).append(" } ").toString();
          String selectText = new StringBuffer("{ SELECT ").append(getOldColumnsText(objectImpl,", ",false)).append(" FROM \"").append(objectImpl.getSchemaName()).append("\".\"").append(tableName).append("\" } ").toString();
          String insertText = new StringBuffer("{ INSERT INTO \"").append(getSchemaName()).append("\".\"").append(reconstructName).append("\" ( ").append(getOldColumnsText(objectImpl,", ",false)).append(" ) VALUES } ").toString();
          String commitText = new StringBuffer(String.valueOf(getCommitInterval())).append(" ").toString();
          StringBuffer sqlText = new StringBuffer();
          sqlText.append(oldNames)
                 .append(oldNames)
                 .append(columnInfoText)
                 .append(selectText)
                 .append(insertText)
                 .append(commitText);
            return sqlText.toString();
        }
        
        return null;
    }

     // ****************************************************************************************************
    private String getLongRevertInsertTextUL ()
    {
       VbosSchemaObjectImpl objectImpl =  (VbosTableImpl)getVboDBObjectImpl();
       if (objectImpl != null)
       {
           // The same builder is called with its arguments swapped, so rows flow from the recovery
           // table back into the table.
           return getLongInsertTextUL(VbztWorkItem.getRecoveryName(getObjectName()),
                                      objectImpl.getObjectName());
       }

       return null;
    }

    /**
     * An unknown column, or one with no new name, keeps its old name.
     */
    public String getNewColumnName(String oldName)
    {
        VbztColumnInfo cinfo = null;
        String newName = null;
        cinfo = (VbztColumnInfo)m_columnInfo.get(oldName);
        if (cinfo != null)
        {
            newName = cinfo.m_newName;
        }
        if (newName == null)
        {
           newName = oldName;
        }
        return newName;
    }

    private boolean m_droppingPK = false;
    private boolean m_ukCommentsWanted = true;
    private Hashtable m_columnInfo = null;
    private boolean m_cloneData = false;
    private boolean m_alterDropCreate = false;
    private Vector m_dependencyTables = null;
    private String m_composedPredicate = null;
}
