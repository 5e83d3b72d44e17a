/*
 * Manages an XML schema database object: it registers the schema from a temporary CLOB filled from
 * a file or from text, or from a named resource or URI, and it reads the schema text and local
 * flag back and deletes the schema with a chosen option. All editable values live in current, and
 * saveSelectiveState copies the GENERAL_INIT ones into original. doSQL routes to doCreate, which
 * either runs the statements or only builds their script text. Most getters and setters first
 * require GENERAL_INIT, which initFromDataSource sets after initializeGeneral has loaded the row.
 */
package oracle.sysman.vbo.vbos;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.sql.SQLException;

import oracle.sql.CLOB;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implementation class: VbosXMLSchemaImpl
 *
 */

public class VbosXMLSchemaImpl extends VbosSchemaObjectImpl implements VbosXMLSchemaOperations
{
  /**
   * Snapshot of the GENERAL_INIT fields, filled by saveSelectiveState; getOriginal and setOriginal
   * expose and replace it.
   */
  private VbosXMLSchemaAttributes original = new VbosXMLSchemaAttributes();
  /**
   * Values edited by the setters and read by doCreate; locType, fileName and resName are never
   * copied into original.
   */
  private VbosXMLSchemaAttributes current = new VbosXMLSchemaAttributes();

  public VbosXMLSchemaImpl()
  {
    setModified(true);
  }

  /**
   * Maps each DeleteOption to a named SQL item whose only bind is the object name; any other
   * value, null included, uses the cascade-force item, the same one removeFromDataSource runs.
   */
  public void deleteXMLSchema(DeleteOption del) throws VboDataSourceUpdateException
  {
    try
    {
      VdbParamList paramList = new VdbParamList();

      paramList.addItem(getObjectName());

      // Options are compared by reference, so a null del skips all three tests and reaches the
      // default branch.
      if (del == DeleteOption.RESTRICT)
        executeDDL(VbosXMLSchemaSQLList.sqlList.getSQLItem("DeleteXMLSchemaRestrict"),
                   paramList);
      else if (del == DeleteOption.INVALIDATE)
        executeDDL(VbosXMLSchemaSQLList.sqlList.getSQLItem("DeleteXMLSchemaInvalidate"),
                   paramList);
      else if (del == DeleteOption.CASCADE)
        executeDDL(VbosXMLSchemaSQLList.sqlList.getSQLItem("DeleteXMLSchemaCascade"),
                   paramList);
      else
      {
        /**
          Default behaviour for deleting.
        */
        executeDDL(VbosXMLSchemaSQLList.sqlList.getSQLItem("DeleteXMLSchemaCascadeForce"),
                   paramList);
      }
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosXMLSchemaImpl.java: removeFromDataSource(): " +
                    "VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();

      // A lost connection carries no statement, so the extra-info array holds an empty string; the
      // SQL-exception branch below passes e.sqlStmt instead.
      throw new VboDataSourceUpdateException(e.oracleError,
                                             vboMsgBundle.getMessage("8051", true)+ e.reason,
                                             new String [] { ""});
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("VbosXMLSchemaImpl.java: removeFromDataSource(): " +
                    "VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();

      throw new VboDataSourceUpdateException(e.oracleError,
                                             vboMsgBundle.getMessage("8051", true)+ e.reason,
                                             new String [] { e.sqlStmt});
    }
  }

  /**
   * Builds a script of statements, each followed by a "/" line, and returns it; with execute false
   * nothing runs and only the text is produced. A FILE or TEXT location takes two steps (create
   * and fill a temporary CLOB, then register with that CLOB bound), while RESOURCE and URI take
   * one substituted register statement.
   */
  private String doCreate(boolean execute) throws
                                                  VdbSQLException,
                                                  VdbLostConnectionException
  {
    VdbCallableStatement stmnt = null;
    String sqlSuccess = "";

    try
    {
      // Any locType other than RESOURCE or URI, null included, takes this CLOB branch and is later
      // handled as TEXT.
      if (current.locType != LocationType.RESOURCE && 
          current.locType != LocationType.URI)
      {
        VdbAutoCommitSession session = getSession();
        VdbSQLItem sqlItem = VbosXMLSchemaSQLList.sqlList.getSQLItem(
                                                      "CreateTempClob");
        String subSQL = sqlItem.getStatement();

        // The CLOB-creating statement goes into the script as is, with no substitution.
        sqlSuccess += subSQL;

        sqlSuccess += "/\n";

        // Stays null when execute is false; it is only bound below under the same flag.
        CLOB clob = null;

        if (execute)
        {
          /**
           * Create a temp clob and fill in the contents from either local file or
           * schema text.
           */
          stmnt = session.createCallableStatement(subSQL);

          // The new CLOB comes back as output parameter 1 and must be read before the statement is
          // closed.
          stmnt.registerOutParameter(java.sql.Types.CLOB);
          session.executeQuery(stmnt);

          clob = stmnt.getClob(1);

          // Closed here because stmnt is reassigned below, so the finally block only sees the last
          // statement.
          stmnt.close();

          /**
           * The clob needs to be loaded with the contents.
           */
          if(current.locType == LocationType.FILE)
            fillClobFromFile(clob, current.fileName);
          else // LocationType.TEXT
          {
            // Writes the whole schemaText in one call; closing the writer pushes the characters
            // into the CLOB before it is bound for registration.
            Writer bfrWriter = clob.getCharacterOutputStream();

            bfrWriter.write(current.schemaText);
            bfrWriter.close();
          }
        }

        // Order of the substitutions: object name, the five flags as the literal strings "TRUE" or
        // "FALSE", then the owning schema name.
        VdbParamList paramList = new VdbParamList();

        paramList.addItem(getObjectName());
        paramList.addItem(current.isLocal ? "TRUE" : "FALSE");
        paramList.addItem(current.isGenerateObjects ? "TRUE" : "FALSE");
        paramList.addItem(current.isBeans ? "TRUE" : "FALSE");
        paramList.addItem(current.isGenerateTables ? "TRUE" : "FALSE");
        paramList.addItem(current.isForce ? "TRUE" : "FALSE");
        paramList.addItem(getSchemaName());

        sqlItem = VbosXMLSchemaSQLList.sqlList.getSQLItem(
                                                      "RegisterSchemaClob");
        // doSubs fills the placeholders in list order; the CLOB is not in the list but is bound
        // separately when executing.
        subSQL = sqlItem.doSubs(paramList);

        sqlSuccess += subSQL;

        sqlSuccess += "\n/\n";

        if(execute)
        {
          stmnt = session.createCallableStatement(subSQL);

          stmnt.bindParameter(clob);
          session.executeQuery(stmnt);
          stmnt.close();
        }
      }
      else /* LocationType.URI or LocationType.RESOURCE */
      {
        VdbParamList paramList = new VdbParamList();

        paramList.addItem(getObjectName());

        // The location goes second, between the object name and the flags, so this list has one
        // more item than the CLOB path.
        if(current.locType == LocationType.RESOURCE)
          paramList.addItem(current.resName);
        else // LocationType.URI
          paramList.addItem(current.schemaURL);

        paramList.addItem(current.isLocal ? "TRUE" : "FALSE");
        paramList.addItem(current.isGenerateObjects ? "TRUE" : "FALSE");
        paramList.addItem(current.isBeans ? "TRUE" : "FALSE");
        paramList.addItem(current.isGenerateTables ? "TRUE" : "FALSE");
        paramList.addItem(current.isForce ? "TRUE" : "FALSE");
        paramList.addItem(getSchemaName());


        VdbSQLItem sqlItem = VbosXMLSchemaSQLList.sqlList.getSQLItem(
                                                      "RegisterSchemaURI");
        String subSQL = sqlItem.doSubs(paramList);

        if (execute)
        {
          // Runs before the text is appended, so if executeDDL throws, the exception propagates
          // and no script is returned.
          executeDDL(subSQL);
        }

        sqlSuccess += subSQL;

        sqlSuccess += "\n/\n";
      }
    }
    catch (java.sql.SQLException se)
    {
      // ignored; the statement is closed in the finally
    }
    catch (java.io.IOException ioe)
    {
      // ignored; the statement is closed in the finally
    }
    finally
    {
      // close the statement
      try
      {
        // Closes a statement left open if a failure happened between its creation and its own
        // close; closing one already closed is harmless here because errors are ignored.
        if (stmnt != null)
          stmnt.close();
      }
      catch(Exception ex)
      {
        // ignore failures while closing
      }
    }

    // For a TEXT location the result is the create statement, then "/\n", then the register
    // statement, then "\n/\n".
    return sqlSuccess;
  }

  /**
   * Acts only when the object is being created or the mode is DEFINITION; EXECUTE runs the
   * statements, SHOW_SQL stores the script with setSQLText, DEFINITION stores it with
   * setDefinitionText.
   */
  protected void doSQL(short mode) throws VdbSQLException,
                                          VdbLostConnectionException,
                                          VboInsufficientInitException
  {
    String sqlSuccess = "";
    // For an existing object with mode SHOW_SQL or EXECUTE this is false, so nothing is built or
    // run.
    boolean definition = isCreating() || (mode == VboDBObjectImpl.DEFINITION);

    /**
     * Do most of the work
     */
    if (definition)
    {
      if (mode == VboDBObjectImpl.EXECUTE)
      {
        sqlSuccess += doCreate(true);
      }
      else if (mode == VboDBObjectImpl.SHOW_SQL)
      {
        sqlSuccess += doCreate(false);

        setSQLText(sqlSuccess);
      }
      else if (mode == VboDBObjectImpl.DEFINITION)
      {
        sqlSuccess += doCreate(false);

        setDefinitionText(sqlSuccess);
      }
    }

  }

  /**
   * Copies the file into the CLOB's character stream in chunks the size of the CLOB buffer.
   */
  private void fillClobFromFile(CLOB clob, String file)
  {
    File infile = new File(file);

    try
    {
      InputStreamReader bfrReader = new FileReader(infile);
      Writer bfrWriter = clob.getCharacterOutputStream();
      // Example: a 20,000-character file with a buffer of 8,000 is read as 8,000, 8,000 and 4,000
      // characters, then read returns -1; a read may return fewer than asked, so only numRead
      // characters are written each time.
      int bufferSize = clob.getBufferSize();
      char[] chars = new char[bufferSize];
      int numRead = -1;
      int totalRead = 0;

      while((numRead = bfrReader.read(chars, 0, bufferSize)) != -1)
      {
        totalRead += numRead; // total number of characters copied
        bfrWriter.write(chars, 0, numRead);
      }

      bfrReader.close();
      // Closing the writer flushes the last chunk into the CLOB.
      bfrWriter.close();
    }
    catch(FileNotFoundException fnfe)
    {
      VxxtTRACE.out("VbosXMLSchema.java: fillClobFromFile(): " +
                    "FileNotFoundException: " + fnfe);
      VxxtTRACE.stackTrace();
    }
    catch(SQLException sqle)
    {
      VxxtTRACE.out("VbosXMLSchema.java: fillClobFromFile(): " +
                    "SQLException: " + sqle);
      VxxtTRACE.stackTrace();
    }
    catch(IOException ioe)
    {
      VxxtTRACE.out("VbosXMLSchema.java: fillClobFromFile(): " +
                    "IOException: " + ioe);
      VxxtTRACE.stackTrace();
    }
  }

  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  protected VboObjectImpl getImplObject(VboObject vbo)
  {
    // The argument must be a _tie_VbosXMLSchema, otherwise the cast throws ClassCastException.
    return (VboObjectImpl)((_tie_VbosXMLSchema)vbo)._delegate();
  }

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  public String getRemoveWarning()
  {
    // Message 8050 with the object name as its single argument.
    return vboMsgBundle.getMessage("8050", false,
                            new Object[] { getObjectName()});
  }

  public String getSchemaText() throws VboInsufficientInitException
  {
    checkInit(GENERAL_INIT);

    return current.schemaText;
  }

  /**
   * Unlike getSchemaText there is no init check; initializeGeneral never loads the URL, so it only
   * holds what setSchemaURL stored.
   */
  public String getSchemaURL()
  {
    return current.schemaURL;
  }

  public VboObject getTieObject()
  {
    // Creates a new tie wrapping this object on every call.
    return new _tie_VbosXMLSchema(this);
  }

  protected void initFromDataSource(int mode) throws VboInitFailureException
  {
    // mode is a bit mask and only the GENERAL_INIT bit is handled; setInit runs only after
    // initializeGeneral returns, so a failure leaves the bit unset.
    if ((mode & GENERAL_INIT) > 0)
    {
      initializeGeneral();
      setInit(GENERAL_INIT);
    }
  }

  /**
   * Queries with schema name then object name and reads only the first row: column 1 is the local
   * flag, column 2 the schema text as a CLOB.
   */
  private void initializeGeneral() throws VboInitFailureException
  {
    VdbStatement stmnt = null;

    try
    {
      VdbParamList paramList = new VdbParamList();

      paramList.addItem(getSchemaName());
      paramList.addItem(getObjectName());

      VdbSQLItem sqlItem =
        VbosXMLSchemaSQLList.sqlList.getSQLItem("GetXMLSchemaInfo");

      /*
       * Create the top level statement
       */
      stmnt = createStatement(sqlItem, paramList);

      /*
       * Execute the query to obtain the result set
       */
      VdbResultSet vdbrs = executeQuery(stmnt);

      // With no row, current is left unchanged, yet the caller still marks GENERAL_INIT as done.
      if (vdbrs.next())
      {
        current.isLocal = vdbrs.getBoolean(1);

        CLOB clob = vdbrs.getClob(2);
        // The array is sized from the CLOB length cast to int, and the loop repeats because a read
        // may return fewer characters; for length 10, reads of 6 and then 4 bring off to 10 and
        // end the loop.
        char[] arr = new char[(int)clob.length()];
        Reader bfr = clob.getCharacterStream();

        int off = 0;
        int n;
        while (off < arr.length && (n = bfr.read(arr, off, arr.length - off)) != -1)
          off += n;
        bfr.close();
        // Uses off rather than the array length, so a stream that ends early yields only the
        // characters actually read.
        current.schemaText = new String(arr, 0, off);
      }

      // close the statement 'cos there will be no more data
      stmnt.close();
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosXMLSchema.java: initializeGeneral(): VdbLostConnectionException: "  + e.reason);
      VxxtTRACE.stackTrace();
      // Both database exception types become VboInitFailureException carrying the Oracle error and
      // message 1508 followed by the reason.
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508", true)+ e.reason,
                                        new String []{});
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosXMLSchema.java: initializeGeneral(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508", true)+ e.reason,
                                        new String []{});
    }
    // java.sql.SQLException and IOException are reported as init failures
    catch (java.sql.SQLException se)
    {
      // the statement is closed in the finally
      throw new VboInitFailureException(se.getErrorCode(),
                                        vboMsgBundle.getMessage("1508", true)+ se.getMessage(),
                                        new String []{});
    }
    catch (java.io.IOException ioe)
    {
      // the statement is closed in the finally
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true)+ ioe.getMessage(),
                                        new String []{});
    }
    finally
    {
      // close the statement
      try
      {
        if (stmnt != null)
          stmnt.close();
      }
      catch(Exception ex)
      {
        // ignore failures while closing
      }
    }
  }

  /**
   * The flag getters require GENERAL_INIT, but initializeGeneral loads only isLocal, so the other
   * flags return whatever current already holds.
   */
  public boolean isBeans() throws VboInsufficientInitException
  {
    checkInit(GENERAL_INIT);

    return current.isBeans;
  }

  public boolean isForce() throws VboInsufficientInitException
  {
    checkInit(GENERAL_INIT);

    return current.isForce;
  }

  public boolean isGenerateObjects() throws VboInsufficientInitException
  {
    checkInit(GENERAL_INIT);

    return current.isGenerateObjects;
  }

  public boolean isGenrateTables() throws VboInsufficientInitException
  {
    checkInit(GENERAL_INIT);

    return current.isGenerateTables;
  }

  public boolean isLocal() throws VboInsufficientInitException
  {
    checkInit(GENERAL_INIT);

    return current.isLocal;
  }

  /**
   * Same as deleteXMLSchema with the default cascade-force option.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      VdbParamList paramList = new VdbParamList();

      paramList.addItem(getObjectName());

      /**
        Default behaviour for deleting.
      */
      executeDDL(VbosXMLSchemaSQLList.sqlList.getSQLItem("DeleteXMLSchemaCascadeForce"),
                 paramList);
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosXMLSchemaImpl.java: removeFromDataSource(): " +
                    "VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();

      throw new VboDataSourceUpdateException(e.oracleError,
                                             vboMsgBundle.getMessage("8051", true)+ e.reason,
                                             new String [] { ""});
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("VbosXMLSchemaImpl.java: removeFromDataSource(): " +
                    "VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();

      throw new VboDataSourceUpdateException(e.oracleError,
                                             vboMsgBundle.getMessage("8051", true)+ e.reason,
                                             new String [] { e.sqlStmt});
    }
  }

  protected void saveSelectiveState(int mode)
  {
    // The superclass saves its own state first; this class then copies only its GENERAL_INIT
    // fields.
    super.saveSelectiveState(mode);

    if ((mode & GENERAL_INIT) > 0)
    {
      original.schemaURL = current.schemaURL;
      original.schemaText = current.schemaText;
      original.isLocal = current.isLocal;
      original.isGenerateObjects = current.isGenerateObjects;
      original.isBeans = current.isBeans;
      original.isGenerateTables = current.isGenerateTables;
      original.isForce = current.isForce;
    }
  }

  public void setBeans(boolean value) throws VboInsufficientInitException
  {
    checkInit(GENERAL_INIT);

    current.isBeans = value;
  }

  protected void setCurrent(VboAttributesObject vtr)
  {
    // Throws ClassCastException unless vtr is a VbosXMLSchemaAttributes.
    current = (VbosXMLSchemaAttributes)vtr;
  }

  /**
   * Setters that choose the schema source (file, location type, resource, URL) skip the init
   * check; they only steer doCreate.
   */
  public void setFileName(String file)
  {
    current.fileName = file;
  }

  public void setForce(boolean value) throws VboInsufficientInitException
  {
    checkInit(GENERAL_INIT);

    current.isForce = value;
  }

  public void setGenerateObjects(boolean value) throws VboInsufficientInitException
  {
    checkInit(GENERAL_INIT);

    current.isGenerateObjects = value;
  }

  public void setGenrateTables(boolean value) throws VboInsufficientInitException
  {
    checkInit(GENERAL_INIT);

    current.isGenerateTables = value;
  }

  public void setLocal(boolean value) throws VboInsufficientInitException
  {
    checkInit(GENERAL_INIT);

    current.isLocal = value;
  }

  /**
   * Decides which doCreate branch runs and, in the CLOB branch, whether the file or schemaText
   * fills the CLOB.
   */
  public void setLocationType(LocationType type)
  {
    current.locType = type;
  }

  protected void setOriginal(VboAttributesObject vtr)
  {
    original = (VbosXMLSchemaAttributes)vtr;
  }

  public void setResourceName(String rn)
  {
    current.resName = rn;
  }

  public void setSchemaText(String text) throws VboInsufficientInitException
  {
    checkInit(GENERAL_INIT);

    // Used for registration only when locType is neither FILE, RESOURCE nor URI.
    current.schemaText = text;
  }

  public void setSchemaURL(String url)
  {
    current.schemaURL = url;
  }
  protected void validate() throws VboValidateException
  {

  }
}
