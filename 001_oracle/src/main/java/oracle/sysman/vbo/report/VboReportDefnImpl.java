package oracle.sysman.vbo.report;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  * Implementation of the Object VboReportDefn defines the physical data source and
  * the data storage mechanism required for restoring a Report definition
  */

public class      VboReportDefnImpl   extends VboDBObjectImpl implements VboReportDefnOperations
{

  // The objects needed for the transaction
  private VdbTransactionSession  m_transSession = null;
  private VdbReadWriteTransaction m_RWTrans     = null;
  // Current and previous state of the attributes object.
  VboReportDefnAttributes     m_current;
  VboReportDefnAttributes     m_original;

  private int      m_reportId;
  private String[] m_renderers;

  private Random m_randomGen;


/**
  * Default constructor.
  */
public VboReportDefnImpl()
{
  super();
  m_current  = new VboReportDefnAttributes();
  m_original = new VboReportDefnAttributes();

  // SecureRandom supplies the random part of the default password.
  m_randomGen = new SecureRandom();
}

  /**
  * Convenience constructor.
  */
public VboReportDefnImpl(boolean notBootstrapped)
{
  this();
}


 /**
  * Closes the transaction session if one exists.
  */
private void closeTransactionSession()
{
 try
 {
    if (m_transSession != null)
    {
      m_transSession.close();
    }
    // The field is cleared only when close succeeds; after a swallowed close error the old session
    // stays set and startRWTxn reuses it.
    m_transSession = null;
 }
 catch (VdbSQLException ex)
 {
 }
 catch (VdbLostConnectionException ex)
 {
 }
}

/**
 * Commits a transaction
 */
private void commitTransaction()
{
  try
  {
    if (m_RWTrans != null)
    {
      m_RWTrans.executeCommit();
    }
    // Cleared only after a successful commit; if the commit fails the exception is swallowed and
    // the field keeps the old transaction.
    m_RWTrans = null;
  }
  catch (VdbTransactionException ex)
  {
  }
  catch (VdbSQLException ex)
  {
  }
  catch (VdbLostConnectionException ex)
  {
  }
}


  /**
   *  Stores the elements of the report
   */
private void createElements() throws VboDataSourceUpdateException
{
  VdbStatement dbStatement;
  try
  {
    ReportElement[] repElts = m_current.elements;

    // A null array writes no element rows; an empty array does the same but still prepares and
    // closes the statement.
    if (repElts == null)
      return;

    dbStatement = m_transSession.createStatement (VboReportDefnSQLList.sqlList.getSQLItem("CreateElements").getStatement());

    // The loop index is stored as the element position, so element 0 is the first array entry;
    // initElements relies on GetElements returning the rows in that order.
    for (int i = 0; i < repElts.length; i++)
    {
      dbStatement.bindParameter(m_reportId);
      dbStatement.bindParameter(i);
      dbStatement.bindParameter(repElts[i].descriptorClass);
      dbStatement.bindParameter(repElts[i].parameters);
      m_RWTrans.executeDML(dbStatement);
      // Parameters are cleared after each row so the reused statement binds from the first
      // position again on the next pass.
      dbStatement.clearParameters();
    }
    dbStatement.close();
  }
  catch (Exception ex)
  {
    VxxtTRACE.out("VboReportDefnImpl.createElements failed");
    VxxtTRACE.out(ex);
    // Every failure is wrapped with code 0 so the callers' rollback handlers, which catch only
    // VboDataSourceUpdateException, see it.
    throw new VboDataSourceUpdateException (0,ex.toString(),new String[0]);
  }

}

 /**
  * Stores an info source of the report for each target
  **/
 private void createInfoSources() throws VboDataSourceUpdateException
 {
   VdbStatement dbStatement;
   try
   {

     VdnTarget[] list = m_current.infoSources;

      // A null list writes no info-source rows; setAreInfoSourcesEmpty(true) leaves infoSources
      // null, so the report is saved with none.
      if (list == null)
        return;

        dbStatement = m_transSession.createStatement (VboReportDefnSQLList.sqlList.getSQLItem("CreateInfoSources").getStatement());
        for (int i = 0; i < list.length; i++)
        {
          dbStatement.bindParameter(m_reportId);
          dbStatement.bindParameter(list[i].name);
          dbStatement.bindParameter(list[i].type);

          m_RWTrans.executeDML(dbStatement);
          dbStatement.clearParameters();
        }

        dbStatement.close();
    }
    catch (Exception ex)
    {
      VxxtTRACE.out("VboReportDefnImpl: createInfoSources failed");
      VxxtTRACE.out(ex);
      throw new VboDataSourceUpdateException (0,ex.toString(),new String[0]);
    }
 }

 /**
   * Create a new report: elements and info_sources together
   */
 private void createNewReportDefn() throws VboDataSourceUpdateException
 {
     // The report row comes first because createReport sets m_reportId, which the element and
     // info-source rows are keyed on.
     createReport();
     createElements();
     createInfoSources();
 }


/**
  * Obtains a new report id and stores the report itself
  */
private void createReport() throws VboDataSourceUpdateException
{
   VdbStatement  dbStatement;
   VdbResultSet rSet;
 try
 {

   // The id is read through the auto-commit session, outside the read-write transaction, so a
   // later rollback does not take back the id just obtained.
   dbStatement = createStatement (VboReportDefnSQLList.sqlList.getSQLItem("GetReportId"));
   rSet = executeQuery (dbStatement);
   // -1 stays as the id when GetReportId returns no row, and the report is then inserted under -1.
   m_reportId = -1;
   if (rSet.next())
    m_reportId = rSet.getInt(1);
   dbStatement.close();
 }
 catch (Exception ex)
 {
   VxxtTRACE.out("VboReportDefnImpl.createReport failed to get reportID");
   VxxtTRACE.out(ex);
   throw new VboDataSourceUpdateException (0,ex.toString(),new String[0]);
 }

 try
 {
   // The bind order must match the columns of the CreateReport statement: id, name, description,
   // owner, folder, category, sub-category, title, type, then the flag and password values.
   dbStatement = m_transSession.createStatement (VboReportDefnSQLList.sqlList.getSQLItem("CreateReport").getStatement());
   dbStatement.bindParameter(m_reportId);
   dbStatement.bindParameter(m_current.reportName);
   dbStatement.bindParameter(m_current.description);
   dbStatement.bindParameter(m_current.owner);
   dbStatement.bindParameter(m_current.folder);
   dbStatement.bindParameter(m_current.category);
   dbStatement.bindParameter(m_current.subCategory);
   dbStatement.bindParameter(m_current.title);
   dbStatement.bindParameter(m_current.reportType);
   // Booleans are stored as "Y" or "N"; initReport reads any value other than null or "N" back as
   // true.
   if (m_current.isGeneric)
     dbStatement.bindParameter("Y");
   else
     dbStatement.bindParameter("N");
   if (m_current.isPublished)
     dbStatement.bindParameter("Y");
   else
     dbStatement.bindParameter("N");
   if (m_current.isOnDemand)
     dbStatement.bindParameter("Y");
   else
     dbStatement.bindParameter("N");
   dbStatement.bindParameter(m_current.password);
   if (m_current.isTimeOut)
    dbStatement.bindParameter("Y");
   else
    dbStatement.bindParameter("N");
   dbStatement.bindParameter(m_current.timeOutValue);
   if (m_current.isEditable)
     dbStatement.bindParameter("Y");
   else
     dbStatement.bindParameter("N");
   m_RWTrans.executeDML(dbStatement);
   dbStatement.close();
 }
catch (Exception ex)
{
  VxxtTRACE.out("VboReportDefnImpl.createReport failed");
  VxxtTRACE.out(ex);
  throw new VboDataSourceUpdateException (0,ex.toString(),new String[0]);
}

}

 /**
  * The <b>doSQL</b> method is called from the component base to allow the
  * implementation to perform any calls that will change the values in the internal
  * storage.
  */
protected void doSQL(short sqlType)
{
}

 /**
  * Always reports the elements as modified.
  */
  private boolean elementsModified() {
    return true;
  }

  public boolean getAreInfoSourcesEmpty() {
     return m_current.areInfoSourcesEmpty;
  }

 public String getCategory() {
   return m_current.category;
  }

 /**
  * The <b>getCurrent</b> method provides access to the current state of
  * the object as items are added the current values are updated.
  * Model     : VboDBComponentImpl/Protected Method
  *
  */
protected VboAttributesObject getCurrent()
{
  return m_current;
}

/**
  * Creates an initial random password
  */
private String getDefaultPassword() {

 // A null reportName makes this constructor throw NullPointerException.
 StringBuffer password = new StringBuffer(m_current.reportName);

 password.append(m_randomGen.nextInt());

 // The result is the decimal text of a 32-bit hash of the name plus a random int, for example
 // "Monthly" followed by 12345 hashed to a value such as "-1498362011".
 return String.valueOf(password.toString().hashCode());
}

 public String getDescription() {
    return m_current.description;
  }

 public ReportElement[] getElements() {
   return m_current.elements;
 }

 public String getFolder() {
  return m_current.folder;
  }

 /**
  * @undocumented Helper method to allow the Implementation to cast the
  *               specified Object onto its tie-class type and get the
  *               appropriate implementation class.
  */
protected VboObjectImpl getImplObject(VboObject obj)
{
  // Callers must pass a _tie_VboReportDefn, otherwise the cast throws ClassCastException.
  _tie_VboReportDefn vboImpl = (_tie_VboReportDefn)obj;
  return (VboObjectImpl)vboImpl._delegate();
}

 public VdnTarget[] getInfoSources()
 {
   return m_current.infoSources;
 }

 public boolean getIsGeneric() {
     return m_current.isGeneric;
  }

 public int getNumberOfElements()
 {
   // Throws NullPointerException when elements is null, which happens when setElements(null) is
   // called or no elements have been loaded.
   return m_current.elements.length;
  }

 /**
  *  The <b>getOriginal</b> method provides access to the original state of
  * the attributes object as it was at initialisation or registration.
  * Model     : VboDbComponentImpl/Protected Method
  *
  **/

protected VboAttributesObject getOriginal()
 {
   return m_original;
 }

public String getOwner()
{
  return m_current.owner;
}

public String getPassword()
{
  // The generated password is stored in m_current, so later calls return the same value and the
  // next update saves it.
  if(m_current.password == null || m_current.password.equals(" "))
  m_current.password = getDefaultPassword();

  return m_current.password;
}


public String[] getRenderers() {
  return m_renderers;
}


public int getReportId()
{
  return m_reportId;
}

public String getReportName()
{
  return m_current.reportName;
}

public String getReportType()
{
  return m_current.reportType;
}

public String getSubCategory() {
    return m_current.subCategory;
}

public VboObject getTieObject()
{
	 return new _tie_VboReportDefn(this);
}


public int getTimeOutValue() {
    return m_current.timeOutValue;
}

public String getTitle()
{
  return m_current.title;
}

/**
 * Always reports the info sources as modified.
 */
private boolean infoSourcesModified() {
    return true;
  }



/**
  * The <b>initCreating</b> method will when overridden provide a code insertion
  * point for when the object is initialised indicating that this object is to be
  * created in the internal storage and not retrieved.
  */
public void initCreating(Locale locale, VdbAutoCommitSession dbServer) throws VboInitFailureException {
  super.initCreating(locale, dbServer);
}

 /**
  *
  * Initialise the elements for the report
  */
protected void initElements()
   throws  VboInitFailureException
 {
  VdbStatement  dbStatement = null;
  Vector<ReportElement>    elements;

  try
  {
    elements = new Vector<ReportElement>();
    dbStatement = createStatement (VboReportDefnSQLList.sqlList.getSQLItem("GetElements"));
    dbStatement.bindParameter(m_reportId);
    VdbResultSet rSet = executeQuery (dbStatement);
    while(rSet.next())
    {
      elements.addElement(new ReportElement(rSet.getString(1),rSet.getBytes(2)));
    }
    dbStatement.close ();
    // An empty result gives a zero-length array rather than null, so getNumberOfElements does not
    // fail after loading.
    m_current.elements = new ReportElement[elements.size()];
    elements.copyInto(m_current.elements);
   }
   catch(VdbLostConnectionException e)
   {
    VxxtTRACE.out("VboReportDefnImpl.initElements failed");
    VxxtTRACE.out(e);
    throw new VboInitFailureException (0,e.toString(),new String[0]);
   }
   catch(VdbSQLException e)
   {
    VxxtTRACE.out("VboReportDefnImpl.initElements failed");
    VxxtTRACE.out(e);
    throw new VboInitFailureException (0,e.toString(),new String[0]);
   }
   finally
   {
     // Statements are closed again here so they are released on every error path; the second close
     // after success is ignored.
     if (dbStatement != null)
     {
       try
       {
         dbStatement.close();
       }
       catch (Exception ex)
       {} // Ignore.
     }
   }
}


 /**
  * @undocumented
  * The <b>initFromDataSource</b> method will read from the internal
  * data storage medium and populate the attributes of the object which have
  * been marked by the initFlags.
  *
  */

protected void initFromDataSource(int initFlags) throws VboInitFailureException

{
  initReport();
  initElements();
  initInfoSources();
}


 /**
  *
  * Initialise the info source for the report
  */
protected void initInfoSources()   throws VboInitFailureException
 {
   VdbStatement      dbStatement = null;
   Vector<VdnTarget> list;

   try
   {
     list = new Vector<VdnTarget>();
     dbStatement = createStatement (VboReportDefnSQLList.sqlList.getSQLItem("GetInfoSources"));
     dbStatement.bindParameter (m_reportId);
     VdbResultSet rSet = executeQuery (dbStatement);
     while(rSet.next())
       list.addElement(new VdnTarget(rSet.getString(1),rSet.getString(2)));

     dbStatement.close ();
     // With no rows the flag is set to empty and infoSources keeps whatever it held before.
     if (list.size() > 0)
     {
       m_current.areInfoSourcesEmpty = false;
       m_current.infoSources = new VdnTarget[list.size()];
       list.copyInto(m_current.infoSources);
     }
     else
       m_current.areInfoSourcesEmpty = true;
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out("VboReportDefnImpl.initInfoSources failed");
      VxxtTRACE.out(e);
      throw new VboInitFailureException (0,e.toString(),new String[0]);
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("VboReportDefnImpl.initInfoSources failed");
      VxxtTRACE.out(e);
      throw new VboInitFailureException (0,e.toString(),new String[0]);
    }
    finally
    {
      if (dbStatement != null)
      {
        try
        {
          dbStatement.close();
        }
        catch (Exception ex)
        {} // Ignore.
      }
    }
}


 /**
  *
  * Initialise the Report Definition object
  */
protected void initReport()
  throws VboInitFailureException
{
  // parseName must run first, because GetReport is looked up by the report name it derives.
  parseName();

  VdbStatement  dbStatement = null;
  try
  {
    dbStatement = createStatement(VboReportDefnSQLList.sqlList.getSQLItem("GetReport"));
    dbStatement.bindParameter(m_current.reportName);
    VxxtTRACE.out (new StringBuffer ("initReport: with reportName: ").append(m_current.reportName).toString ());

    VdbResultSet rset = executeQuery(dbStatement);
    if (!rset.next())
    {
        // No report of that name
        throw new VboInitFailureException (1,"",new String[0]);
    }
        // Column positions 1 to 14 must match the select list of the GetReport statement.
        m_reportId		    = rset.getInt(1);
        m_current.description	    = rset.getString(2);
        m_current.owner  	    = rset.getString(3);
        m_current.category	    = rset.getString(4);
        m_current.subCategory     = rset.getString(5);
        m_current.title 	    = rset.getString(6);
        m_current.reportType      = rset.getString(7);


	String tmpBoolean = rset.getString(8);
        if (tmpBoolean == null || tmpBoolean.equals("N"))
          m_current.isGeneric = false;
        else
          m_current.isGeneric = true;

	tmpBoolean = rset.getString(9);
        if (tmpBoolean == null || tmpBoolean.equals("N"))
          m_current.isPublished = false;
        else
          m_current.isPublished   = true;

	tmpBoolean = rset.getString(10);
        if (tmpBoolean == null || tmpBoolean.equals("N"))
          m_current.isOnDemand= false;
        else
          m_current.isOnDemand    = true;
        // Password may come back null here; getPassword replaces a null or single-space value with
        // a generated one.
        m_current.password        = rset.getString(11);

        tmpBoolean = rset.getString(12);
        if (tmpBoolean == null || tmpBoolean.equals("N"))
          m_current.isTimeOut = false;
        else
          m_current.isTimeOut     = true;
        m_current.timeOutValue    = rset.getInt(13);

        tmpBoolean = rset.getString(14);
        if (tmpBoolean == null || tmpBoolean.equals("N"))
          m_current.isEditable = false;
        else
          m_current.isEditable    = true;

    dbStatement.close();
  }
  catch(VdbLostConnectionException e)
  {
    VxxtTRACE.out("VboReportDefnImpl.initReport failed");
    VxxtTRACE.out(e);
    throw new VboInitFailureException (0,e.toString(),new String[0]);
  }
  catch(VdbSQLException e)
  {
    VxxtTRACE.out("VboReportDefnImpl.initReport failed");
    VxxtTRACE.out(e);
    throw new VboInitFailureException (0,e.toString(),new String[0]);
  }
  finally
  {
    if (dbStatement != null)
    {
        try
        {
          dbStatement.close();
        }
        catch (Exception ex)
        {} // Ignore.
    }
  }
}


public boolean isEditable() {
  return m_current.isEditable;
}

public boolean isOnDemand() {
  return m_current.isOnDemand;
 }

public boolean isPublished()
{
 return m_current.isPublished;
}


public boolean isTimeOut() {
 return m_current.isTimeOut;
}


 /**
  *
  * Parse the name for the folder
  */
private void parseName() throws VboInitFailureException
{
    // The name splits at the first "!": "Sales!Monthly" gives folder "Sales" and report name
    // "Monthly"; "Monthly" alone gives report name "Monthly" and folder " ".
    int index = m_current.name.indexOf("!");
    if (index == -1)
    {
      m_current.reportName = m_current.name;
      // A single space, not null or empty, marks a report without a folder.
      m_current.folder = " ";
    }
    else
    {
      m_current.folder = m_current.name.substring(0,index);
      m_current.reportName =  m_current.name.substring(index + 1);
    }
    VxxtTRACE.out (new StringBuffer ("Report Name is ").append(m_current.reportName).toString ());
    VxxtTRACE.out (new StringBuffer ("Folder Name is ").append(m_current.folder).toString ());
}


/**
  * Remove report elements
  */
private void removeElements() throws VboDataSourceUpdateException
{
  VdbStatement dbStatement;
  try
  {
    dbStatement = m_transSession.createStatement (VboReportDefnSQLList.sqlList.getSQLItem("RemoveElements").getStatement());
    dbStatement.bindParameter(m_reportId);
    m_RWTrans.executeDML(dbStatement);
    dbStatement.close();
 }
catch (Exception ex)
{
  VxxtTRACE.out("VboReportDefnImpl.removeElements failed");
  VxxtTRACE.out(ex);
  throw new VboDataSourceUpdateException (0,ex.toString(),new String[0]);
}
}

/**
 * Removes the object from the database.
 */
 public void removeFromDataSource() throws VboDataSourceUpdateException
 {
    try
    {
        // Removal runs in one transaction: the report row, its elements and its info sources are
        // deleted together or, after a VboDataSourceUpdateException, rolled back together.
        startRWTxn();
	removeReport();
        removeElements();
        removeInfoSources();

        commitTransaction ();
        // commitTransaction leaves m_RWTrans set only when the commit did not succeed.
        if (m_RWTrans != null)
          throw new VboDataSourceUpdateException (0,"Commit of the transaction failed",new String[0]);
    }
    catch (VboDataSourceUpdateException ex)
    {
      // Rollback errors are swallowed so the caller sees the original update failure and not a
      // later one.
      this.rollbackQuietly();
      throw ex;
    }
    finally
    {
      closeTransactionSession ();
    }

}


 /*
  *  Remove the info sources of the report
  */
private void removeInfoSources() throws VboDataSourceUpdateException
{
  VdbStatement dbStatement;
  try
  {

    dbStatement = m_transSession.createStatement (VboReportDefnSQLList.sqlList.getSQLItem("RemoveInfoSources").getStatement());
    dbStatement.bindParameter(m_reportId);
    m_RWTrans.executeDML(dbStatement);
    dbStatement.close();
  }
  catch (Exception ex)
  {
    VxxtTRACE.out("VboReportDefnImpl.removeInfoSources failed");
    VxxtTRACE.out(ex);
    throw new VboDataSourceUpdateException (0,ex.toString(),new String[0]);
  }


 }

 /**
  * @undocumented
  * Remove the report from the underlying database.
  */
private void removeReport() throws VboDataSourceUpdateException
{
  VdbStatement dbStatement;
  try
  {
    dbStatement = m_transSession.createStatement (VboReportDefnSQLList.sqlList.getSQLItem("RemoveReport").getStatement());
    dbStatement.bindParameter(m_reportId);
    m_RWTrans.executeDML(dbStatement);
    dbStatement.close();
  }
  catch (Exception ex)
  {
    VxxtTRACE.out(ex);
    VxxtTRACE.out("VboReportDefnImpl.removeReport failed");
    throw new VboDataSourceUpdateException (0,ex.toString(),new String[0]);
  }
}

/**
  * Always reports the report as modified.
  */
  private boolean reportModified(){
    return true;
  }

/**
 * Rolls back a transaction, ignoring exceptions.
 */

private void rollbackQuietly()
{
  if (m_RWTrans != null)
  {
    try
    {
      m_RWTrans.executeRollback();
    }
    catch (VdbTransactionException ex)
    {
    }
    catch (VdbSQLException ex)
    {
    }
    catch (VdbLostConnectionException ex)
    {
    }
  }
}

  /**
  * The <b>saveSelectiveState</b> method will when overridden provide a
  * code insertion point for when the object needs to save only the attributes of
  * the object which have identified as having changed through the initFlags.
  * Model    : VboObjectImpl/Always
  *
  */
public void saveSelectiveState(int initFlags) {
  super.saveSelectiveState(initFlags);
}

  /**
  * The <b>saveState</b> method will when overridden provide a
  * code insertion point for when the object needs to save its state.
  * Model    : VboObjectImpl/Always
  *
  */
protected void saveState()
{
  super.saveState();
}


 public void setAreInfoSourcesEmpty(boolean areInfoSourcesEmpty)
 {
    m_current.areInfoSourcesEmpty = areInfoSourcesEmpty;
    // Setting the flag to true also drops the array, so a later save writes no info-source rows.
    if(areInfoSourcesEmpty)
      m_current.infoSources = null;
 }

 public void setCategory(String category)
  {
    m_current.category = category;
  }

 /** The <b>setCurrent</b> method provides access to the current state of
   *  the attributes object.
   *  Model     : VboObjectImpl/Protected Method
   */
protected void setCurrent(VboAttributesObject currentObj)
{
  // Only VboReportDefnAttributes can be set here, otherwise the cast throws ClassCastException.
  m_current = (VboReportDefnAttributes)currentObj;
}

 public void setDescription(String description) {
    m_current.description = description;
  }

 public void setEditable(boolean isEditable) {
    m_current.isEditable = isEditable;
}

 public void setElements(ReportElement[] elements) {
    m_current.elements = elements;
  }

  public void setFolder(String folder) {
    m_current.folder = folder;
   }

 /**
   * The <b>setInfoSources</b> method sets the info sources of the report.
   *
   */
 public void setInfoSources (VdnTarget[] infoSources)
 {
    m_current.infoSources = infoSources;
    // A null or empty array leaves areInfoSourcesEmpty unchanged; only
    // setAreInfoSourcesEmpty(true) sets it to true.
    if((infoSources !=null) && (infoSources.length > 0))
           m_current.areInfoSourcesEmpty = false;
 }

   /**
   * Sets the initialisation flags to the specified bit mask of flags
   * Model     : VboObjectImpl/Never/Protected
   *
   */
protected void setInitFlags(int initFlags)
{
  super.setInit(initFlags);
}

public void setIsGeneric(boolean isGeneric)
  {
    m_current.isGeneric = isGeneric;
  }

 public void setOnDemand(boolean isOnDemand)
 {
    m_current.isOnDemand = isOnDemand;
  }

 /** The <b>setOriginal</b> method provides access to the original state of
  *  the attributes object.
  *  Model     : VboObjectImpl/Protected Method
  */
protected void setOriginal(VboAttributesObject originalObj)
{
  m_original = (VboReportDefnAttributes)originalObj;
}

public void setOwner(String owner)
{
  m_current.owner = owner;
}

public void setPassword(String password)
{
  this.m_current.password = password;
}

public void setPublished(boolean isPublished) {
 m_current.isPublished = isPublished;
}

 public void setRenderers(String[] renderers) {
   m_renderers = renderers;

  }


 public void setReportName(String name) {
   m_current.reportName = name;
  }


public void setReportType(String reportType) {
 m_current.reportType = reportType;
}

public void setSubCategory(String subCategory) {
  m_current.subCategory = subCategory;
 }


 public void setTimeOut(boolean isTimeOut) {
   m_current.isTimeOut = isTimeOut;
 }


 public void setTimeOutValue(int timeOutValue) {
  m_current.timeOutValue = timeOutValue;
 }

 /**
  * The <b>setTitle</b> sets the title of the report
  */
public void setTitle(String title) {
   m_current.title = title;
}

 /**
  * Starts a read-write transaction, opening a transaction session if needed.
  * @throws VboDataSourceUpdateException if transaction creation fails.
  */
 private void startRWTxn() throws VboDataSourceUpdateException
 {
   try
   {
     // The session is reused when it is already open; closeTransactionSession sets it back to null
     // after every update or removal.
     if (m_transSession == null)
     {
     	m_transSession = this.getDBServer().getTransactionSession(false);
     }
     // The new transaction replaces m_RWTrans; commitTransaction and rollbackQuietly act on this
     // one only.
     m_RWTrans = m_transSession.startReadWriteTransaction();
   }
   catch (VdbTransactionException ex)
   {
     VxxtTRACE.out ("VboReportDefnImpl.startRWTxn failed : VdbTransactionException");
     VxxtTRACE.out (ex);
     throw new VboDataSourceUpdateException (0,ex.toString(),new String[0]);
   }
 }


/**
  * @undocumented
  * The <b>updateDataSource</b> method persists the details of the component
  * into the underlying data store.
  *
  */
public void updateDataSource(boolean validate)
   throws VboValidateException,  VboDataSourceUpdateException,
          VboInsufficientInitException
{
  try
  {
    startRWTxn();
    // Create and update share one read-write transaction, so a failure in any step rolls back
    // every row written before it; only VboDataSourceUpdateException triggers the rollback, and
    // any other exception escapes without one.
    if (this.isCreating())
    {
        createNewReportDefn();
    }
    else
    {
	updateExistingReportDefn();
    }
    this.commitTransaction();
    // commitTransaction leaves m_RWTrans set only when the commit did not succeed.
    if (m_RWTrans != null)
      throw new VboDataSourceUpdateException (0,"Commit of the transaction failed",new String[0]);
  }
  catch ( VboDataSourceUpdateException ex)
  {
    this.rollbackQuietly();
    throw ex;
  }
  finally
  {
    // Runs on success and failure alike, so the next call to startRWTxn always opens a new
    // transaction session instead of reusing a closed one.
    closeTransactionSession ();
  }

}

/**
 *
 * Update the current Report definition with the current attribute values
 */
private void updateExistingReportDefn() throws  VboDataSourceUpdateException
 {
  VdbStatement dbStatement;
  try
  {
    if (reportModified())
    {
      dbStatement = m_transSession.createStatement (VboReportDefnSQLList.sqlList.getSQLItem("UpdateReport").getStatement());

      dbStatement.bindParameter(m_current.reportName);
      dbStatement.bindParameter(m_current.description);
      dbStatement.bindParameter(m_current.owner);
      dbStatement.bindParameter(m_current.folder);
      dbStatement.bindParameter(m_current.category);
      dbStatement.bindParameter(m_current.subCategory);
      dbStatement.bindParameter(m_current.title);
      dbStatement.bindParameter(m_current.reportType);
      if (m_current.isGeneric)
        dbStatement.bindParameter("Y");
      else
        dbStatement.bindParameter("N");
      if (m_current.isPublished)
        dbStatement.bindParameter("Y");
      else
        dbStatement.bindParameter("N");
      if (m_current.isOnDemand)
         dbStatement.bindParameter("Y");
      else
         dbStatement.bindParameter("N");
      dbStatement.bindParameter(m_current.password);
      if (m_current.isTimeOut)
        dbStatement.bindParameter("Y");
      else
        dbStatement.bindParameter("N");
      dbStatement.bindParameter(m_current.timeOutValue);
      if (m_current.isEditable)
        dbStatement.bindParameter("Y");
      else
          dbStatement.bindParameter("N");
      // The report id is bound last because the UpdateReport statement takes it after the fourteen
      // column values, while CreateReport takes it first.
      dbStatement.bindParameter(m_reportId);
      m_RWTrans.executeDML(dbStatement);
      dbStatement.close();
     }

    // elementsModified always returns true, so every update deletes all element rows and reinserts
    // them from m_current.elements; their stored order is rebuilt from the array index.
    if (elementsModified())
    {
      removeElements();
      createElements();
    }

    // Info sources are replaced the same way; when infoSources is null the delete still runs and
    // nothing is reinserted, so the report ends up with no info sources.
    if (infoSourcesModified())
    {
      removeInfoSources();
      createInfoSources();
    }
  }
  catch(Exception ex)
  {
      VxxtTRACE.out("VboReportDefnImpl.updateExistingReportDefn failed");
      VxxtTRACE.out(ex);
      throw new VboDataSourceUpdateException (0,ex.toString(),new String[0]);
  }

 }

/**
  * The <b>validate</b> method will when overridden provide a code insertion
  * point for application validation of the object.
  * Model    : VboObject/Always
  *
  */
protected void validate() throws VboValidateException
{
}

}
