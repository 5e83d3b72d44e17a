/*
 * Stores each tablespace's attributes as one serialized byte array row keyed by NAME. Each
 * database method borrows a connection from MigrationServer.DATABASE_ACCESS, runs one statement,
 * then closes the statement and hands the connection back, both on success and in the handlers for
 * SQL or migration errors. Loading happens once per instance through initFromDataSource, or
 * straight from a record through initializeFromByteArray. updateDataSource inserts when the object
 * is flagged as creating, otherwise rewrites the row found by the original name. Write failures
 * surface as VboDataSourceUpdateException; load failures are only printed.
 */
package oracle.sysman.vbo.vbog;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * MtgTablespaceImpl is a tablespace implementation whose attributes are
 * kept in the OM_TABLESPACES table of the migration repository.
 * <p>
 * This class has methods assosciated with the tablespace data source and update processing. 
 * <p>
 */
public class MtgTablespaceImpl extends VbogTablespaceImpl
{
	/**
	 * Set at the start of the first initFromDataSource call, before the query runs, so this
	 * instance never repeats a load, even one that failed.
	 */
	private boolean _initialized = false;
    /**
     * No-Args constructor.
     */
    public MtgTablespaceImpl() {}
    
    /**
     * Constructor with arguments passed in.
     */
    public MtgTablespaceImpl(VbogTablespaceAttributes attrs, Vector files)
    {
		// Add the datafile attributes to the tablespace attributes.
		Enumeration tenum = files.elements();
		// Each datafile is appended to the list already inside attrs, so attrs is changed in place
		// and any datafiles it held stay ahead of the new ones.
		while (tenum.hasMoreElements())
		{
			VbogTablespaceDatafileAttributes tbsdf =
				(VbogTablespaceDatafileAttributes)tenum.nextElement();
			attrs.datafilesList.addElement(tbsdf);
		}		
		// The combined attributes become the current state, and the creating flag set next makes
		// the following updateDataSource insert a row rather than update one.
		setCurrent(attrs);

        // Tell the VBO that the new object was just created.
        setCreating(true);
    }    
	
	/**
	 * The level argument is not consulted; one call loads everything there is.
	 */
	protected final void initFromDataSource(int level)
		throws VboInitFailureException
	{	
		// Attributes were previously initialized.
		if (_initialized)
			return;
    _initialized = true;
    
    Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rset = null;
    DatabaseAccess dba = MigrationServer.DATABASE_ACCESS;
		try
		{
      con = dba.getRepositoryConnection();
			stmt = con.prepareStatement(
				"select ATTRIBUTES from OM_TABLESPACES where NAME = ?");
			stmt.setString(1, getName());
			rset = stmt.executeQuery();
			// With no row for the name the attributes are left as they were, yet init levels 1 and
			// 2 are still set below.
			if (rset.next())
			{
				initFromByteArray(rset.getBytes(1));
			}

	  // Specify that this object is now fully initialized from the data
		// source.
		setInit(1);
		setInit(2);
	  
      stmt.close();
            
      dba.releaseRepositoryConnection(con);
		}
	  catch (SQLException e)
		{
			// The error is printed and not rethrown, so no init level is set and the caller sees a
			// normal return.
			System.out.println("EXCEPTION : OemTablespaceImpl.updateDataSource " + e.toString());
			try
			{
				if (stmt != null) stmt.close();
			}
			catch (SQLException se) {}
      
      dba.releaseRepositoryConnection(con);
		}
    catch (MigrationSQLException e)
    {
      System.out.println("EXCEPTION : OemTablespaceImpl.updateDataSource " + e.toString());
      try
      {
        if (stmt != null) stmt.close();
      }
      catch (SQLException se) {}
      
      dba.releaseRepositoryConnection(con);
    }
	}
	
	/**
	 * Used when the serialized record is already at hand: no repository query is made and the
	 * _initialized flag is left untouched.
	 */
	public void initializeFromByteArray(byte[] rec, VdbAutoCommitSession ses)
		throws VboInitFailureException
	{
		// Initialize the attributes from the serialized record.
		VdbAutoCommitSession session = ses;
		initFromByteArray(rec, session);
		// Specify that this object is now fully initialized from the data
		// source.
		setInit(1);
		setInit(2);
	}

    /**
     * Do the work to remove object from the data source.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
      PreparedStatement stmt = null;
      Connection con = null;
      DatabaseAccess dba = MigrationServer.DATABASE_ACCESS;
      try
      {      
          con = dba.getRepositoryConnection();
          // Rows are matched by getName(); the update count is not checked, so deleting a name
          // with no row returns normally.
          stmt = con.prepareStatement("delete from OM_TABLESPACES where name = ?");
          stmt.setString(1, getName());
          // Runs the delete through executeUpdate; the statement and connection are released only
          // after it returns.
          stmt.executeUpdate();
          
          stmt.close();

          dba.releaseRepositoryConnection(con);
      }
      catch (SQLException e)
      {
          System.out.println("EXCEPTION : OemTablespaceImpl.removeDataSource " + e.toString());
          try
          {
              if (stmt != null) stmt.close();
          }
          catch (SQLException se) {}

          dba.releaseRepositoryConnection(con);

          // Both error kinds reach the caller as VboDataSourceUpdateException with code 0 and the
          // cause's message, after the statement and connection are released.
          throw new VboDataSourceUpdateException(0, e.getMessage(),null);
      }
      catch (MigrationSQLException e)
      {
          System.out.println("EXCEPTION : OemTablespaceImpl.removeDataSource " + e.toString());
          try
          {
              if (stmt != null) stmt.close();
          }
          catch (SQLException se) {}
          
          dba.releaseRepositoryConnection(con);

          throw new VboDataSourceUpdateException(0, e.getMessage(),null);
      }
    }
	
  	   /**
	 * Do the work to create/update the object in the data source and make
	 * adjustments to the VBO.
	 */
   	public void updateDataSource(boolean parentIsNew)
		throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException
	{
		PreparedStatement pstmt = null;
        DatabaseAccess dba = MigrationServer.DATABASE_ACCESS;
        Connection con = null;

        // The creating flag selects between inserting a new row and updating the existing one.
        if (isCreating())
    	{
      	try
      	{
        	// Serialization runs before a connection is taken, so a serialization failure reaches
        	// the IOException handler with con still null.
        	byte[] bytes = serializeCurrent();

          // Grab a repository connection.
          con = dba.getRepositoryConnection();
        	// The values list is positional and relies on the table's columns being NAME, STATE
        	// and ATTRIBUTES in that order, the same columns the update below sets by name; STATE
        	// is always written as 1.
        	pstmt = con.prepareStatement("insert into OM_TABLESPACES values (?, 1, ?)");
        	pstmt.setString(1, getName());
        	pstmt.setBytes(2, bytes);
        	pstmt.executeUpdate();
			pstmt.close();

            dba.releaseRepositoryConnection(con);
      	}
		catch (SQLException e)
      	{
			try
        	{
          	if (pstmt != null) pstmt.close();
        	}
        	catch (SQLException se) {}

            dba.releaseRepositoryConnection(con);

        	String msg = null;
        	// Vendor error code 1 gets the duplicate-name message; any other code keeps the
        	// driver's message behind a generic prefix.
        	if (e.getErrorCode() == 1)
          	msg = "A tablespace by that name already exists.";
        	else
          	msg = "Failed to create tablespace. " + e.getMessage();
        	
        	throw new VboDataSourceUpdateException(0, msg,
          	null);
      	}
		catch (IOException e)
    	{
			try
        	{
          		if (pstmt != null) pstmt.close();
        	}
        	catch (SQLException se) {}

            dba.releaseRepositoryConnection(con);

        	String msg = "Failed to create tablespace. " + e.getMessage();

        	throw new VboDataSourceUpdateException(0, msg,
          	null);
    	}
        catch (MigrationSQLException e)
        {
          try
          {
            if (pstmt != null) pstmt.close();
          }
          catch (SQLException se) {}

          dba.releaseRepositoryConnection(con);

          String msg = "Failed to create tablespace. " + e.getMessage();

          throw new VboDataSourceUpdateException(0, msg,
            null);
        }
    	}
		else
    	{
			try
        	{
				// The original attributes hold the name the row is currently stored under, the
				// current ones hold the name it should have.
				VbogTablespaceAttributes myOrigAttr = (VbogTablespaceAttributes)getOriginal();
				VbogTablespaceAttributes myCurrAttr = (VbogTablespaceAttributes)getCurrent();
          	
				// Serialize the current attributes.
				byte[] bytes = serializeCurrent();

          // Grab a repository connection.
          con = dba.getRepositoryConnection();

          pstmt = con.prepareStatement("update OM_TABLESPACES set " +
            "NAME = ?, STATE = 1, " +
            "ATTRIBUTES = ? " +
            "where NAME = ?");
          
          // Example: original name USERS and current name USERS2 give set NAME = USERS2 where NAME
          // = USERS, renaming the row while replacing its attributes.
          pstmt.setString(1, ((Attributes)myCurrAttr).name);
          pstmt.setBytes(2, bytes);
          pstmt.setString(3, ((Attributes)myOrigAttr).name);
          pstmt.executeUpdate();
          pstmt.close();
          
          dba.releaseRepositoryConnection(con);
          
          // Only reached after the update succeeded; making the current attributes the original
          // ones means a later update finds the row by its new name.
          setOriginal(getCurrent());
       	
      	}
      	catch (SQLException e)
      	{
			try
        	{
				if (pstmt != null) pstmt.close();
        	}
        	catch (SQLException se) {}

      		dba.releaseRepositoryConnection(con);
          
        	String msg = "Failed to modify tablespace. " + e.getMessage();

        	throw new VboDataSourceUpdateException(0, msg,
          	null);
      	}
		catch (MigrationSQLException e)
      	{
			try
        	{
				if (pstmt != null) pstmt.close();
        	}
        	catch (SQLException se) {}

      		dba.releaseRepositoryConnection(con);
          
        	String msg = "Failed to modify tablespace. " + e.getMessage();

        	throw new VboDataSourceUpdateException(0, msg,
          	null);
      	}
		catch (IOException e)
      	{
			try
        	{
				if (pstmt != null) pstmt.close();
        	}
        	catch (SQLException se) {}

      		dba.releaseRepositoryConnection(con);
          
        	String msg = "Failed to modify tablespace. " + e.getMessage();

        	throw new VboDataSourceUpdateException(0, msg,
          	null);
      	}
      	
    	}
	}
    
    /**
     * Do the work to create in the data source and make
     * adjustments to the VBO.
     */
    public void createTablespace() throws VboDataSourceUpdateException
    {
        // Sets the creating flag and then calls the inherited updateDataSource, not this class's
        // override; validation and initialization errors are rewrapped with the tablespace name as
        // the only message parameter.
        try
        {
            setCreating(true);
            super.updateDataSource(false);
        }
        catch (VboValidateException e)
        {
            String[] nameParms = { getName() };

            throw new VboDataSourceUpdateException(
              0, e.toString(), nameParms);
        }
        catch (VboInsufficientInitException e)
        {
            String[] nameParms = { getName() };

            throw new VboDataSourceUpdateException(
              0, e.toString(), nameParms);
        }
    }
    
    /**
	 * Return the SQL DDL text for this objects definition.
	 *
	 * @return String of SQL DDL
	 */
	public String getSQLText() throws VboInsufficientInitException
	{
		String sql = "";
		// Asks for the definition DDL; a lost connection or SQL error yields the empty string
		// instead of an exception.
		try  {  sql =  doSQLText(VboDBObjectImpl.DEFINITION, (short)0); }
		catch (VdbLostConnectionException e) {}
		catch (VdbSQLException e) {}
		return sql;   
    }
	
	/**
	 * Returns the attributes' own Vector rather than a copy, so changes made to it show up in
	 * tbsAtt.
	 */
	public Vector getDatafileAttributes(VbogTablespaceAttributes tbsAtt) {
		return tbsAtt.datafilesList;
	}
}
