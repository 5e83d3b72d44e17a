package oracle.sysman.migration.v82;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.Statement;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.vboz.VbozScopeAttributes;
import oracle.sysman.vbo.vboz.VbozScopeSpecImpl;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Java Action to update the scope stored in the change_plans, db_obj_names and comparisons tables
 * from the old serialized format to the new one
 */
public class OCMToughMigrate extends JavaActionBase implements UpgradeAction
{

  /**
   * Private member for auto commit session (used to update the scopes)
   */
  private VdbAutoCommitSession m_autoSession = null;

  /**
   * message bundle 
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vboe");

  /**
   * Function to convert from the old serialized format to the new serialized format
   * @param scopeSpecBytes
   * @return byte array. Null if the input byte array holds neither format
   * @throws IOException
   * @throws ClassNotFoundException
   */
  private byte[] convertToVbzuBytes(byte[] scopeSpecBytes) throws IOException, ClassNotFoundException
  {
    // Null input yields null. The callers only pass non-empty column values, so null is never
    // reached from them.
    if (scopeSpecBytes != null)
    {
    	ByteArrayInputStream  bIn = new ByteArrayInputStream (scopeSpecBytes);
    	ObjectInputStream oIn = new ObjectInputStream(bIn);
    	oIn.close();

    	// A stored value may hold either the old wrapper or the new spec. Anything else falls
    	// through and returns null.
    	Object object = oIn.readObject();
    	VbzuScopeSpec scopeSpec = null;
    	if (object instanceof VbozScopeAttributes)
    	{
    		// Old rows are wrapped in VbozScopeAttributes, and the spec inside it is what gets
    		// converted.
    		scopeSpec = getNewFromVbozScopeSpecImpl(((VbozScopeAttributes) object).getScopeSpec());
        }
    	else if (object instanceof VbzuScopeSpec)
    	{
    		// A value already in the new format is reserialized as it is, so running this action
    		// again over converted rows still succeeds.
    		return ((VbzuScopeSpec)object).toByteArray();
    	}
      
    	if (scopeSpec != null)
    		return scopeSpec.toByteArray();
    }
    return null;
  }
  
  /**
   * Convert the old format vboz scope spec to the new vbzu scope spec
   * @param oldScopeSpec vboz scope spec
   * @return vbzu scope spec
   */
  private VbzuScopeSpec getNewFromVbozScopeSpecImpl(VbozScopeSpecImpl oldScopeSpec)
  {
    //get the schemas
    Vector schemas = new Vector();
    // When the old spec matches any schema, the schema list stays empty and the any-schemas flag
    // set below carries the meaning instead.
    if (!oldScopeSpec.getAnySchema())
    {
      String[] schemaArray = oldScopeSpec.getSchemas();
      if (schemaArray != null)
      {
        for (int i = 0 ; i < schemaArray.length ; i++)
        {
          schemas.addElement(schemaArray[i]);
        }
      }
    }

    //get the names
    Vector names = new Vector();
    // The names follow the same rule as the schemas: the list stays empty when any name matches,
    // and the flag is copied below.
    if (!oldScopeSpec.getAnyName())
    {
      String[] nameArray = oldScopeSpec.getNames();
      if (nameArray != null)
      {
        for (int i = 0 ; i < nameArray.length ; i++)
        {
          names.addElement(nameArray[i]);
        }
      }
    }
    
    //create the scope spec
    VbzuScopeSpec scopeSpec = new VbzuScopeSpec(names,
                                                oldScopeSpec.getTypes(),
                                                schemas,
                                                false,
                                                null,
                                                oldScopeSpec.getIgnoreSystemSchemas(),
                                                true,                                              
                                                oldScopeSpec.getCaptureInstanceParam(),
                                                oldScopeSpec.getDoNotCaptureGrants());
    
    // These flags are set after construction so that they reflect the old spec's any-schema,
    // any-name and advanced settings. All-types is always false because the old types list is
    // passed through explicitly.
    scopeSpec.setAllTypes(false);
    scopeSpec.setAnySchemas(oldScopeSpec.getAnySchema());
    scopeSpec.setAnyNames(oldScopeSpec.getAnyName());
    scopeSpec.setAdvanced(oldScopeSpec.getAdvanced());
    return scopeSpec;
  }
  
  /**
   * Update the change_plan scope
   * @throws TransactionException
   * @throws SQLException
   * @throws LostConnectionException
   * @throws VdbSQLException
   * @throws VdbLostConnectionException
   * @throws IOException
   * @throws ClassNotFoundException
   */
  private void updateChangePlansScope() throws TransactionException,
    SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException, IOException, ClassNotFoundException
  {
    byte [] scopeSpec;
    
    // Query the repository for the scope-specification
    // for all the defined change-plans.
    Statement stmt = createStatement(" SELECT cp_id, cp_scope " +
    		                             " FROM vbz$change_plans ");

    // The rows are read through the repository statement, and updates go through the separate
    // auto-commit session. Each row's update is therefore committed on its own, and a failure
    // partway leaves the earlier rows converted.
    ResultSet rs_scope = executeQuery(stmt);

    // A fresh update statement is created and closed for every row, including rows that are
    // skipped.
    while (rs_scope.next())
    {
      //create a parametrized statement
      VdbStatement updateStmt = 
        m_autoSession.createStatement(" UPDATE vbz$change_plans" +
               		                    " SET cp_scope = ? " +
               		                    " where cp_id = ?");
      
      // Get the plan id
      int planId = rs_scope.getInt(1);

      // Read as binary stream the serialized scope-spec byte array
      scopeSpec = rs_scope.getBytes(2);
      // Null or empty scopes are left untouched, with no update issued.
      if ((scopeSpec != null) && (scopeSpec.length != 0))
      {
        updateStmt.clearParameters();
       
        // Binds the input parameter with the new scope spec after converting from old format to new
        byte[] converted = convertToVbzuBytes(scopeSpec);
        // When neither format is recognised, an empty string is written in place of the scope.
        if (converted != null)
        	updateStmt.bindParameter(converted);
        else
        	updateStmt.bindParameter("");
        
        //bind the id parameter
        updateStmt.bindParameter(planId);
        //execute DMLs : update
        m_autoSession.executeDML(updateStmt);    
      }
      // The statement is closed whether or not the update ran.
      updateStmt.close();
    }
    stmt.close();
  }
  
  /**
   * Update the comparisons_scope
   * @throws TransactionException
   * @throws SQLException
   * @throws LostConnectionException
   * @throws VdbSQLException
   * @throws VdbLostConnectionException
   * @throws IOException
   * @throws ClassNotFoundException
   */
  private void updateComparisonsScope() throws TransactionException,
    SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException, IOException, ClassNotFoundException
  {
    byte [] scopeSpec;
    
    // Query the repository for the scope-specification
    // for all the defined comparisons.
    Statement stmt = createStatement(" SELECT comparison_id, scope " +
    		                             " FROM vbz$comparisons ");

    ResultSet rs_scope = executeQuery(stmt);

    // This uses the same per-row pattern as the change plans: read the scope, convert it, and
    // update it by id through the auto-commit session.
    while (rs_scope.next())
    {
      //create a parametrized statement
      VdbStatement updateStmt = 
        m_autoSession.createStatement(" UPDATE vbz$comparisons" +
               		                    " SET scope = ? " +
               		                    " where comparison_id = ?");
      
      // Get the comparison id
      int cmpId = rs_scope.getInt(1);

      // Read as binary stream the serialized scope-spec byte array
      scopeSpec = rs_scope.getBytes(2);
      // Null or empty scopes are skipped.
      if ((scopeSpec != null) && (scopeSpec.length != 0))
      {
        updateStmt.clearParameters();
        // Binds the input parameter with the new scope spec after converting from old format to new
        byte[] converted = convertToVbzuBytes(scopeSpec);
        if (converted != null)
        	updateStmt.bindParameter(converted);
        else
          updateStmt.bindParameter("");
        
        //bind the id parameter
        updateStmt.bindParameter(cmpId);
        //execute DMLs : update
        m_autoSession.executeDML(updateStmt);    
      }
      updateStmt.close();
    }
    stmt.close();
  }
  
  /**
   * Update The db-obj cache
   * @throws TransactionException
   * @throws SQLException
   * @throws LostConnectionException
   * @throws VdbSQLException
   * @throws VdbLostConnectionException
   * @throws IOException
   * @throws ClassNotFoundException
   */
  private void updateDbObjNamesScope() throws TransactionException,
    SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException, IOException, ClassNotFoundException
  {
    byte [] dbObjScope;
    
    // Query the repository for the scope-specification
    // for all the cached db objects.
    Statement stmt = createStatement(" SELECT db_obj_id, db_obj_scope " +
    		                             " FROM vbz$db_obj_names ");

    ResultSet rs_scope = executeQuery(stmt);

    // This uses the same per-row pattern as the change plans, keyed by db_obj_id.
    while (rs_scope.next())
    {
      //create a parametrized statement
      VdbStatement updateStmt = 
        m_autoSession.createStatement(" UPDATE vbz$db_obj_names" +
               		                    " SET db_obj_scope = ? " +
               		                    " where db_obj_id = ?");
      
      // Get the db-obj id
      int dbObjId = rs_scope.getInt(1);
      
      // Read as binary stream the serialized scope-spec byte array
      dbObjScope = rs_scope.getBytes(2);
      // Null or empty cached scopes are skipped.
      if ((dbObjScope != null) && (dbObjScope.length != 0))
      {
        updateStmt.clearParameters();
        // Binds the input parameter with the new scope spec after converting from old format to new
        byte[] converted = convertToVbzuBytes(dbObjScope);
        if (converted != null)
          updateStmt.bindParameter(converted);
        else
          updateStmt.bindParameter("");
        
        //bind the id parameter
        updateStmt.bindParameter(dbObjId);
        //execute DMLs : update
        m_autoSession.executeDML(updateStmt);    
      }
      updateStmt.close();
    }
    stmt.close();
  }
  
  /**
   * API call from the upgrade framework
   */
  public void upgrade(String version, int mode, int reason)
    throws V82RepositoryActionException, InterruptedException
  {
	  // The factory stays null until it is created, so the finally block only releases the session
	  // once creation has been attempted.
	  VdbSessionFactory sessionFactory = null;
	  try
	  {
		  //get a vdb auto-commit session
            VxxTargetCredentials targetCredentials =
                new VxxTargetCredentials(
                getUserName(),
                getPassword(),
                getService(),
                getRole(),
                getLocale());

            sessionFactory = new VdbSessionFactory();
            m_autoSession =
                sessionFactory.getAutoCommitSession(targetCredentials);

            // Message 3032 is logged with the table name before each table is converted. The
            // tables are processed in the order change plans, db object names, then comparisons.
            String[] params = {"vbz$change_plans"};
            String msg = m_msgBundle.getMessage("3032", false, params);
            logPrintln("");
            logPrintln(msg);
            //update the change_plans table scope
            updateChangePlansScope();
        
            params = new String[] {"vbz$db_obj_names"};
            msg = m_msgBundle.getMessage("3032", false, params);
            logPrintln("");
            logPrintln(msg);
            //update the cached scope information for each db obj
            updateDbObjNamesScope();
            
            params = new String[] {"vbz$comparisons"};
            msg = m_msgBundle.getMessage("3032", false, params);
            logPrintln("");
            logPrintln(msg);
            //update the comparisons table scope
            updateComparisonsScope();
	  }
	  catch (IOException e)
	  {
		  throw new V82RepositoryActionException(e.toString());
	  }
	  catch (ClassNotFoundException e)
	  {
		  throw new V82RepositoryActionException(e.toString());
	  }
	  catch (SQLException e)
	  {
		  throw new V82RepositoryActionException(e.toString());
	  }
	  catch (TransactionException e)
	  {
		  throw new V82RepositoryActionException(e.toString());
	  }
	  catch (LostConnectionException e)
	  {
		  throw new V82RepositoryActionException(e.toString());
	  }
	  catch (VdbSQLException e)
	  {
		  // Database errors are flattened into a single message made of the error, the code, the
		  // statement and the reason.
		  throw new V82RepositoryActionException(e.oracleError + ": " + e.errorCode 
				                                 + "\n" +e.sqlStmt+ "\n" 
				                                 + e.reason);
	  }
	  catch (VdbLostConnectionException e)
	  {
		  throw new V82RepositoryActionException(e.oracleError + ": " + e.reason);
	  }
	  finally
	  {
		  if (sessionFactory != null)
		  {
			  // This runs on both success and failure, so the auto-commit session is always
			  // returned once the factory exists.
			  sessionFactory.releaseSession(m_autoSession);
		  }
	  }
  }
}
