package oracle.mtg.migrationUI;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.mtg.migrationServer.Generator;

/**
 * Runs the drop and recreate of one database object on a worker thread; a caller blocks in
 * isFinished until run has reported success or failure to the dialog.
 */
class CreateObject implements Runnable {
	private TextMigrationErrorDialog _dlg;
	private Connection _connection;
	private boolean _bFinished = false;
	private String _text = null;
	private String _userName, _objectName, _objectType;
	private String _dropSQL;
	private String[] _recreateSQL;
	private int _nonExistantErrorCode;
	private boolean _bConcatenateQueryText = false;

	public CreateObject(TextMigrationErrorDialog dlg, Connection cn,
			String drop, int nonExistantErrorCode, String[] recreate,
			String userName, String objectName,
			String objectType,
			String text, boolean bConcatenateQueryText) {
		/*
		 * The drop SQL is issued separately before the recreate and may
		 * target a non-existant object; that error code is then ignored.
		 */
		_dlg = dlg;
		_text = text;
		_connection = cn;
		_dropSQL = drop;
		_recreateSQL = recreate;
		_nonExistantErrorCode = nonExistantErrorCode;
		_bConcatenateQueryText = bConcatenateQueryText;
		_userName = userName;
		_objectName = objectName;
		_objectType = objectType;
	}

	/**
	 * Blocks until run sets _bFinished and calls notifyAll; an interrupt is swallowed and the wait
	 * resumes, so this returns only after run completes.
	 */
	synchronized public void isFinished() {
		while (!_bFinished) {
			try {
				wait();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Holds the monitor for the whole run, so isFinished cannot observe _bFinished before the
	 * dialog has been told the outcome.
	 */
	synchronized public void run() {
		Generator GC=null;
		java.sql.Statement statement=null;
		boolean destinationIsOLite = MigrationApp.getAppInstance().getDatabaseAccess()
		.isDestinationOLite();

		
		
		try
	    {
	      GC= MigrationApp.APP.getGenerationClient();
	    }
	    catch(Exception e)
	    {
	      System.out.println("" + e.getMessage());
	      _dlg.recreateFailed(e.getMessage());
	      _bFinished = true;
	      notifyAll();
	      return;
	    } 
		
		try {
		
			// A failed lookup above has already reported the failure and released waiters, so GC
			// is set here.
			boolean javaFlag = GC.javaFlag();
			statement = _connection.createStatement();
			
			// When javaFlag is set the drop is skipped entirely; procedure and trigger text is
			// then issued as CREATE OR REPLACE AND COMPILE JAVA SOURCE below.
			if(!javaFlag)
			{
			try {
				System.out.println("Dropping with : " + _dropSQL);
				statement.executeUpdate(_dropSQL);
			} catch (SQLException e) {
				
				/*
				 * Need to identify the type of exception - if the object did not
				 * exist then that is OK
				 */
				if (e.getErrorCode() != _nonExistantErrorCode) {
					_dlg.recreateFailed(e.getMessage());
					_bFinished = true;
					notifyAll();
					return;
				}
			}
		}
			/*
			 * If we have a simple list of SQL commands to execute then do them
			 * all now.
			 */
			if (_text == null) {

				// Runs statements in array order and stops at the first failure, leaving earlier
				// ones applied.
				for (int index = 0; index < _recreateSQL.length; index++) {
					System.out.println("Recreating with : "
							+ _recreateSQL[index]);
					statement.executeUpdate(_recreateSQL[index]);
				}
			} else {
				/*
				 * Need to execute the object header plus the body of the text
				 * in a single statement.
				 */
					
				if (_bConcatenateQueryText) 
				/** Prepend header text to text stored in the MTR **/ 
				
				{
					System.out
							.println("Recreating with : " + _recreateSQL[0] + _text);
					// Only the first recreate element is used as the header; the rest of the array
					// is ignored in this mode.
					statement.executeUpdate(_recreateSQL[0] + _text);
				}

				else { 	
						if(javaFlag && 
							  (_objectType.equalsIgnoreCase("PROCEDURE") || _objectType.equalsIgnoreCase("TRIGGER")))
						{
								/**
								 * generating java source
								 */
								/**
								 * Disbaling escape processing as we have '{' inside out source
								 */						
								statement.setEscapeProcessing(false);
								// For an object "X" the source is named "XSrc", which is the name
								// isValid checks below unless the destination is Oracle Lite.
								_text = "CREATE OR REPLACE AND COMPILE JAVA SOURCE NAMED \""
										+ _objectName + "Src\" AS " + _text;
						}

						System.out.println("Recreating with : " + _text);
						statement.executeUpdate(_text);	
				}
						
	/**
	 * isValid is an assertion to validate that the generated java source has compiled in oracle
	 */						
						if (javaFlag &&
						  (_objectType.equalsIgnoreCase("PROCEDURE")||_objectType.equalsIgnoreCase("TRIGGER")))
							{	
								/**
								 *  Code generation does not add Src in oracle lite so its name can be defined using objectName 
								 **/
								
								String srcName = _objectName+"Src";
								// The name used here must match the one given when the source was
								// created, or the validity check looks up the wrong object.
								if (destinationIsOLite) srcName = _objectName;
								
									GC.isValid(statement, _userName, srcName,"JAVA SOURCE");
							}
/**
 * Checking afterwards the validity of a view
 */
						if(_objectType.equalsIgnoreCase("VIEW"))
						{
							/**
							 *  Code generation does not add Src in oracle lite so its name can be defined using objectName 
							 **/
								String srcName = _objectName+"Src";
								if (destinationIsOLite) srcName = _objectName;			
							
							GC.isValid(statement,_userName,srcName,"VIEW");
						}
			}
			
			statement.close();
			_dlg.recreateSucceeded();
		} catch (SQLException e) {
			/* A failure occurred whilst executing */
			try {
				if (statement != null)
					statement.close();
			} catch (SQLException f) {
			}
			System.out.println("_recreate() failed with : " + e.getMessage());
			_dlg.recreateFailed(e.getMessage());
		}
		// Reached after both success and SQL failure, so any waiter is released on either path.
		_bFinished = true;
		notifyAll();
	}
}
