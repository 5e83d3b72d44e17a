/*
 * Loads a database's initialization parameters into in-memory lists, lets callers read and edit
 * them, and saves them as a parameter text file, a raw byte file or a named repository
 * configuration. initAllParameters fills the current standard and server-parameter-file lists from
 * SQL kept in sqlList, then adjustLogDestParams reshapes the archive destination entries. Setters
 * change values in place and raise the modified flag, while saveSelectiveState copies current into
 * original for later comparison. Save paths refresh populateModifiedParameters, filter entries
 * through isWritableToFile, then format them, and the repository path packs name/value pairs in a
 * length-prefixed byte format.
 */
package oracle.sysman.vbo.vboi;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.VxxTempFile;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Every accessor casts getCurrent or getOriginal to VboiInitParametersAttributes, so the base
 * class must hold that type. Depending on the method, entries are matched by the list's search, by
 * findParameter, by findMatchingNameFragment, or by the part of the name before the first '-'.
 */
public abstract class VboiInitParametersImpl extends VboDBObjectImpl implements VboiInitParametersOperations
{
  public static final int VALUE_MASK                                 =   0x02;

  /**
   * Cleared at the start of initAllParameters and set only at its successful end, so a failed load
   * leaves it false and the next unforced call loads again.
   */
  protected boolean               parametersInitialized              = false;

  /**
   * Source of the SQL text, fetched by key such as GetInitParameters2 or ConfigExists; the
   * repository queries fill it through doSubs from a VdbParamList, in the order the items were
   * added.
   */
  private VboiInitParametersSQLList sqlList;
  /**
   * Holds -1 until setOracleVersionForArchive succeeds, then one of 70, 80, 81 or 90;
   * adjustLogDestParams acts only when it is above 80, that is 81 or 90.
   */
  protected int                   m_oracleVersionForArchive          =   -1;
  /**
   * Set by adjustLogDestParams once the log_archive_dest value has been moved into
   * log_archive_dest_1; isWritableToFile then leaves log_archive_dest out, and nothing in this
   * class sets it back to false.
   */
  private boolean                 m_bSupressLogArchiveDest           = false;
  /**
   * Duplex counterpart: set once log_archive_duplex_dest has been moved into log_archive_dest_2,
   * after which isWritableToFile skips log_archive_duplex_dest.
   */
  private boolean                 m_bSupressLogArchiveDuplexDest     = false;
  /**
   * Null until populateModifiedParameters runs; after that the keys are the names its query
   * returned and every value is one shared placeholder object, so only the presence of a key
   * matters to isWritableToFile.
   */
  private Hashtable m_modifiedParamsTable;


  public VboiInitParametersImpl()
  {
    this.sqlList = new VboiInitParametersSQLList();
  }
  
  /**
   * Rewrites the archive destinations in the current standard list so the numbered entries carry
   * the values. It works only on existing entries and only for version codes 81 and 90. It sets
   * the suppress flags so the old entries are not written to files again.
   */
  void adjustLogDestParams()
  {
    int log_archive_dest_idx = -1;
    int log_archive_dest_1_idx = -1;
    int log_archive_duplex_dest_idx = -1;
    int log_archive_dest_2_idx = -1;
    String log_archive_dest = "";

    // Computes and caches the version code; if that fails the code stays -1 and the whole
    // adjustment below is skipped.
    setOracleVersionForArchive();

    VboiInitParametersAttributes current = (VboiInitParametersAttributes) getCurrent();

    if (m_oracleVersionForArchive > 80)
    {
      VboiParameter target = new VboiParameter();
      target.name = "log_archive_dest";
      // findMatchingNameFragment is searched from index 0 and gives -1 when nothing matches; the
      // returned index is then used for every read and write of that entry.
      log_archive_dest_idx = current.allParameterList.findMatchingNameFragment(
        target, 0);
      if (log_archive_dest_idx != -1)
      {
        log_archive_dest = ((VboiParameter) 
          current.allParameterList.elementAt(
            log_archive_dest_idx)).value;
        target.name = "log_archive_dest_1";
        log_archive_dest_1_idx = current.allParameterList.findMatchingNameFragment(
          target, 0);

        // Only an existing but empty log_archive_dest_1 is filled; a non-empty one is left alone,
        // and log_archive_dest then keeps its value and can still be written.
        if ((log_archive_dest_1_idx != -1) && 
          ( ((VboiParameter) 
             current.allParameterList.elementAt(log_archive_dest_1_idx)).
              value.equals("")))
        {
          // Example: log_archive_dest '/arch' with an empty log_archive_dest_1 gives
          // log_archive_dest_1 'LOCATION=/arch', an empty log_archive_dest and the suppress flag
          // set.
          if (!log_archive_dest.equals(""))
          {
            ((VboiParameter) 
              current.allParameterList.elementAt(
                log_archive_dest_1_idx)).value = "LOCATION=" + log_archive_dest;

            ((VboiParameter) current.allParameterList.elementAt(
              log_archive_dest_idx)).value = "";
            ((VboiParameter) current.allParameterList.elementAt(
              log_archive_dest_1_idx)).isDefault = false;
            m_bSupressLogArchiveDest = true;
          }
          else
          {
            // With no log_archive_dest value either, log_archive_dest_1 takes the text built by
            // getDefaultArchiveInfo, which is empty if its query fails. It is also marked
            // non-default, so isWritableToFile will write it.
            if (((VboiParameter) 
              current.allParameterList.elementAt(
                log_archive_dest_1_idx)).value.equals(""))
            {
              ((VboiParameter) current.allParameterList.elementAt(
                log_archive_dest_1_idx)).value = getDefaultArchiveInfo();
              ((VboiParameter) current.allParameterList.elementAt(
                log_archive_dest_1_idx)).isDefault = false;
            }
          }
        }
      }

      // The duplex check runs whether or not log_archive_dest was found, reusing the same search
      // key object and the same local string.
      target.name = "log_archive_duplex_dest";
      log_archive_duplex_dest_idx = current.allParameterList.findMatchingNameFragment(
        target, 0);
      if (log_archive_duplex_dest_idx != -1)
      {
        log_archive_dest = ((VboiParameter) 
          current.allParameterList.elementAt(
            log_archive_duplex_dest_idx)).value;

        if (!log_archive_dest.equals(""))
        {
          target.name = "log_archive_dest_2";
          log_archive_dest_2_idx = current.allParameterList.findMatchingNameFragment(
            target, 0);

          // Same move for the second destination: a non-empty log_archive_duplex_dest goes into an
          // empty log_archive_dest_2 with a LOCATION= prefix; when log_archive_dest_2 is missing
          // or already set, nothing changes.
          if ((log_archive_dest_2_idx != -1) && 
            ( ((VboiParameter) 
               current.allParameterList.elementAt(log_archive_dest_2_idx)).
                value.equals("")))
          {
            ((VboiParameter) 
              current.allParameterList.elementAt(
                log_archive_dest_2_idx)).value = "LOCATION=" + log_archive_dest;

            ((VboiParameter) current.allParameterList.elementAt(
              log_archive_duplex_dest_idx)).value = "";
            ((VboiParameter) current.allParameterList.elementAt(
              log_archive_dest_2_idx)).isDefault = false;
            m_bSupressLogArchiveDuplexDest = true;
          }
        } //if (!log_archive_dest.equals(""))
      }

    } //if (m_oracleVersionForArchive > 80)
  } //adjustLogDestParams()


  /**
   * Defers entirely to the base class and passes its result through.
   */
  public boolean applyDiff(VbzuDiffEntry dfe)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    boolean diffApplied = super.applyDiff(dfe);

    if (diffApplied)
    {
        return true;
    }
    else
    {
      return false;
    }
  }


  /**
   * Public route to the protected validate, so outside callers run the same check that
   * doSaveConfiguration uses.
   */
  public void callValidate() throws VboValidateException
  {
    validate();
  }


  /**
   * Accepts null so the error paths can call it even before a session was obtained.
   */
  void closeRepositorySession(VdbAutoCommitSession repSess)
  {
    if (repSess != null)
    {
      getDBServer().releaseRepositorySession(repSess);
    }
  }


  /**
   * Returns true when the ConfigExists query, with the database name and configName substituted,
   * yields at least one row. The statement and the repository session are both released before
   * returning. On failure only the session is released, and the error is rethrown as
   * VboDataSourceUpdateException; for SQL errors the statement text is attached.
   */
  public boolean configExists(String configName)
    throws VboDataSourceUpdateException
  {
    VdbAutoCommitSession repSess = null;
    VdbStatement repStmt = null;
    VdbResultSet repResultSet;

    try
    {
      VdbParamList pList = new VdbParamList();
      pList.addItem(getDBName());
      pList.addItem(configName);      

      repSess =
        getDBServer().getRepositorySession(true);

      repStmt = repSess.createStatement(sqlList.getSQLItem("ConfigExists").doSubs(pList));
      repResultSet = executeQuery(repStmt);

      if (repResultSet.next())
      {
        repStmt.close();
        closeRepositorySession(repSess);
        return true;
      }
      else
      {
        repStmt.close();
        closeRepositorySession(repSess);
        return false;
      }

    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException");
      VxxtTRACE.stackTrace();
      closeRepositorySession(repSess);
      throw
        new VboDataSourceUpdateException(e.oracleError, e.reason,
          new String[] {});
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException");
      VxxtTRACE.stackTrace();
      closeRepositorySession(repSess);
      throw
        new VboDataSourceUpdateException(
          e.oracleError,
          e.reason,
          new String[]
        {
          e.sqlStmt
        });
    }
  }


  /**
   * Returns whatever name VxxTempFile.createUniqueFile produces; deleteTempFile removes such a
   * file again.
   */
  public String createTempFile() 
  {
    VxxTempFile tf = new VxxTempFile();
    return tf.createUniqueFile();
  }


  /**
   * An empty name is skipped; the boolean result of File.delete is ignored, so a missing file or a
   * failed delete goes unreported.
   */
  public void deleteTempFile(String filename)
  {
    if (!filename.equals(""))
    {
      new File(filename).delete();
    }
  }


  /**
   * Performs checks only. validate runs first, then a configName that is empty or made only of
   * blanks is rejected with VboValidateException, since trim reduces it to the empty string.
   */
  public void doSaveConfiguration(String configName, String description, boolean altDb)
    throws VboDataSourceUpdateException, VboValidateException
  {
    /*
     * Validate first; the configuration name must not be blank.
     */
    validate();

    if (configName.trim().equals(""))
    {
      String text = vboMsgBundle.getMessage("3516",
        false);
      throw new VboValidateException(0, text, new String[0]);
    }
  }


  /**
   * A name with no platform file separator is taken as relative to the ifiles directory under
   * ORACLE_HOME. If that directory does not exist, the name is checked as given, relative to the
   * working directory. Example: 'a.ora' becomes '<home>/sysman/ifiles/a.ora' with a '/' separator.
   */
  public boolean fileExists(String fileName)
  {
    if (fileName.indexOf(System.getProperty("file.separator")) == -1)
      fileName = getFullPathForFileName(fileName);
    return new File(fileName).exists();
  }


  /**
   * Returns fresh VboiParameter objects with every field copied, so callers can change array
   * entries without touching the current list. Entries come in the list's order, which
   * initAllParameters leaves sorted.
   */
  public VboiParameter[] getAllParameters() throws VboInsufficientInitException
  {
    VboiInitParametersAttributes current = (VboiInitParametersAttributes) getCurrent();

    VboiParameter[] pList = new VboiParameter[current.allParameterList.size()];

    for (int i = 0; i < current.allParameterList.size(); ++i)
    {
      pList[i] = new VboiParameter();
      pList[i].name = ((VboiParameter) current.allParameterList.elementAt(i)).
        name;
      pList[i].sid = ((VboiParameter) current.allParameterList.elementAt(i)).
        sid;
      pList[i].value = ((VboiParameter) current.allParameterList.elementAt(i)).
        value;
      pList[i].type = ((VboiParameter) current.allParameterList.elementAt(i)).
        type;
      pList[i].isDefault = ((VboiParameter) current.allParameterList.elementAt(
        i)).isDefault;
      pList[i].isQuoted = ((VboiParameter) current.allParameterList.elementAt(
        i)).isQuoted;
      pList[i].isDynamic = ((VboiParameter) current.allParameterList.elementAt(
        i)).isDynamic;
      pList[i].category = ((VboiParameter) current.allParameterList.elementAt(
        i)).category;
      pList[i].description = ((VboiParameter) current.allParameterList.
        elementAt(i)).description;
    }
    return pList;
  }


  /**
   * Same copying as getAllParameters, but over the server-parameter-file list, which stays empty
   * unless initAllParameters found useSPFile true.
   */
  public VboiParameter[] getAllSPParameters()
    throws VboInsufficientInitException
  {
    VboiInitParametersAttributes current = (VboiInitParametersAttributes) getCurrent();

    VboiParameter[] spList = new VboiParameter[current.allSPParameterList.size()];

    for (int i = 0; i < current.allSPParameterList.size(); ++i)
    {
      spList[i] = new VboiParameter();
      spList[i].name = ((VboiParameter) current.allSPParameterList.elementAt(
        i)).
        name;
      spList[i].sid = ((VboiParameter) current.allSPParameterList.elementAt(
        i)).
        sid;
      spList[i].value = ((VboiParameter) current.allSPParameterList.elementAt(
        i)).
        value;
      spList[i].type = ((VboiParameter) current.allSPParameterList.elementAt(
        i)).
        type;
      spList[i].isDefault = ( (VboiParameter) current.allSPParameterList.
                             elementAt(i)).isDefault;
      spList[i].isQuoted = ( (VboiParameter) current.allSPParameterList.
                            elementAt(i)).isQuoted;
      spList[i].isDynamic = ( (VboiParameter) current.allSPParameterList.
                             elementAt(i)).isDynamic;
      spList[i].category = ( (VboiParameter) current.allSPParameterList.
                            elementAt(i)).category;
      spList[i].description = ( (VboiParameter) current.allSPParameterList.
                               elementAt(i)).description;
    }
    return spList;
  }


  /**
   * Sorts the live XDB list in place before copying, so this read changes the element order of the
   * current list and returns the entries in sorted order.
   */
  public VboiParameter[] getAllXDBParameters()
    throws VboInsufficientInitException
  {
    VboiParameter[] spList = null;

    VboiInitParametersAttributes current = (VboiInitParametersAttributes) getCurrent();
    ( (VxxSortedList) current.m_allXDBParameterList).sort();

    spList = new VboiParameter[current.m_allXDBParameterList.size()];

    for (int i = 0; i < current.m_allXDBParameterList.size(); ++i)
    {
      spList[i] = new VboiParameter();
      spList[i].name = ( (VboiParameter) current.m_allXDBParameterList.
                        elementAt(i)).
        name;
      spList[i].sid = ( (VboiParameter) current.m_allXDBParameterList.
                       elementAt(i)).
        sid;
      spList[i].value = ( (VboiParameter) current.m_allXDBParameterList.
                         elementAt(i)).
        value;
      spList[i].type = ( (VboiParameter) current.m_allXDBParameterList.
                        elementAt(i)).
        type;
      spList[i].isDefault = ( (VboiParameter) current.m_allXDBParameterList.
                             elementAt(i)).isDefault;
      spList[i].isQuoted = ( (VboiParameter) current.m_allXDBParameterList.
                            elementAt(i)).isQuoted;
      spList[i].isDynamic = ( (VboiParameter) current.m_allXDBParameterList.
                             elementAt(i)).isDynamic;
      spList[i].category = ( (VboiParameter) current.m_allXDBParameterList.
                            elementAt(i)).category;
      spList[i].description = ( (VboiParameter) current.m_allXDBParameterList.
                               elementAt(i)).description;
    }
    return spList;
  }


  /**
   * Packs the list into one buffer sized by sizeInByteArray, writing entries back to back;
   * paramCount is the running offset, advanced by the byte count each write reports. Example: name
   * 'a' and value 'bc' take 4+1+4+2 = 11 bytes.
   */
  protected static byte[] getByteArrayFromParametersList(
    VboiInitParametersList paramList)
  {
    byte[] paramByteArray = new byte[sizeInByteArray(paramList)];
    int paramCount = 0;
    int i = 0;

    for (i = 0; i < paramList.size(); ++i)
    {
      VboiParameter curParam = ( (VboiParameter) paramList.elementAt(i));
      paramCount += writeParameterToByteArray(curParam, paramByteArray,
        paramCount);
    }

    return paramByteArray;
  }


  /*
   * This is used by the code that determines the DEFAULT value of log_arch info
   */
  String getDefaultArchiveInfo()
  {
    // Runs GetDefaultArchiveDest with an empty parameter list and appends 'LOCATION=' plus each
    // row's first column, stopping at the first null or empty value; one row '/d' gives
    // 'LOCATION=/d'. Query errors are only traced, and whatever was built so far is returned,
    // possibly empty.
    VdbStatement qStmt = null;
    VdbParamList myPList = new VdbParamList();
    String defarchive_parm_value = "";

    try
    {
      qStmt = createStatement( sqlList.getSQLItem("GetDefaultArchiveDest"), myPList);

      VdbResultSet rs = executeQuery(qStmt);
      
      String temp;
      while (rs.next())
      {
        temp = rs.getString(1);
        if ((temp == null) || (temp.equals("")))
        {
          break;
        }
        
        defarchive_parm_value += "LOCATION=" + temp;
      }
      qStmt.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("Fail getDefaultArchiveInfo. Catched VdbLostConnectionException: " +e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("Fail getDefaultArchiveInfo. Catched VdbSQLException: " +e.reason);
      VxxtTRACE.stackTrace();
    }
    
    return defarchive_parm_value;
 
  }


  /**
   * Returns the ifiles directory path only when it exists as a directory, otherwise null;
   * getFullPathForFileName uses the null to leave names unchanged.
   */
  static String getDefaultDir()
  {
    String defaultDir;
    defaultDir = getFullIfileDirectory();
    if (new File(defaultDir).isDirectory())
      return defaultDir;
    else
      return null;
  }


  /**
   * Reads ORACLE_HOME as a Java system property, not an environment variable, and appends sysman
   * and ifiles with a trailing separator. A separator is added after the home only if it lacks
   * one, so '/opt/h' and '/opt/h/' both give '/opt/h/sysman/ifiles/'. An unset property returns
   * the empty path.
   */
  static String getFullIfileDirectory()
  {
    String oracleHome = System.getProperty("ORACLE_HOME");
    String javaFileSeparator = System.getProperty("file.separator");
    String sysmanDir = "sysman";
    String ifileDir = "ifiles";
    String fullPath = "";
    if (oracleHome != null)
    {
      if (oracleHome.endsWith(javaFileSeparator))
      {
        // No need for a file separator in between ORACLE_HOME and relative path
        fullPath =
          oracleHome + sysmanDir + javaFileSeparator + ifileDir +
          javaFileSeparator;
      }
      else
      { // need a file separator in between oracle home and relative path
        fullPath =
          oracleHome + javaFileSeparator + sysmanDir + javaFileSeparator +
          ifileDir + javaFileSeparator;
      }
    } // end if (oracleHome..
    return fullPath;
  } // end of getFullIfileDirectory()


  /**
   * The default directory already ends with a separator, so plain concatenation gives a full path.
   */
  static String getFullPathForFileName(String filename)
  {
    String defaultDir = VboiInitParametersImpl.getDefaultDir();
    if (defaultDir != null)
      filename = defaultDir + filename;
    return filename;
  }


  /**
   * Linear, case-sensitive scan of the current standard list, comparing each name up to its first
   * '-' and returning the first match's value. Example: an entry stored as 'x-2' matches the
   * request 'x'. An unknown name returns the empty string, the same result as a parameter whose
   * value is empty.
   */
  public String getParameter(String name) throws VboInsufficientInitException
  {
    VboiInitParametersAttributes current = (VboiInitParametersAttributes) getCurrent();

    int count = current.allParameterList.size();

    for (int i = 0; i < count; ++i)
    {

      VboiParameter curParam = ( (VboiParameter) current.allParameterList.
                                elementAt(i));
      int index = curParam.name.indexOf("-");
      String paramName;
      if (index == -1)
      {
        paramName = curParam.name;
      }
      else
      {
        paramName = curParam.name.substring(0, index); // end-pos not inclusive

      }

      if (paramName.equals(name))
      {
        return curParam.value;
      }
    } // end of for

    return "";
  }


  /**
   * Inverse of getByteArrayFromParametersList. It reads name/value pairs until the offset reaches
   * data.length, advancing by sizeInByteArray of each entry read, which re-encodes the strings
   * with the default charset. The stored lengths must add up exactly to data.length. Only name and
   * value are set; other fields keep their VboiParameter defaults.
   */
  protected static VboiInitParametersList
    getParametersListFromByteArray(byte[] data)
  {
    VboiInitParametersList pList = new VboiInitParametersList();
    int paramCount = 0;
    while (paramCount < data.length)
    {
      VboiParameter curParam = readParameterFromByteArray(data, paramCount);
      pList.addElement(curParam);
      paramCount += sizeInByteArray(curParam);
    }
    return pList;
  }


  /**
   * Same lookup as getParameter, over the XDB list.
   */
  public String getXDBParameter(String name)
    throws VboInsufficientInitException
  {

    VboiInitParametersAttributes current = (VboiInitParametersAttributes) getCurrent();

    int count = current.m_allXDBParameterList.size();

    for (int i = 0; i < count; ++i)
    {

      VboiParameter curParam = ( (VboiParameter) current.
                                m_allXDBParameterList.
                                elementAt(i));
      int index = curParam.name.indexOf("-");
      String paramName;
      if (index == -1)
      {
        paramName = curParam.name;
      }
      else
      {
        paramName = curParam.name.substring(0, index); // end-pos not inclusive

      }

      if (paramName.equals(name))
      {
        return curParam.value;
      }
    } // end of for

    return "";
  }


  /**
   * Without force, a call returns at once once a load has succeeded. The flag is cleared before
   * any work and set only after the last step, so any VboInitFailureException thrown here leaves
   * it false.
   */
  protected void initAllParameters(boolean force)
    throws VboInitFailureException
  {

    if (!force && parametersInitialized)
      return;

    parametersInitialized = false;

    VboiInitParametersAttributes current = (VboiInitParametersAttributes) getCurrent();

    // Both current lists are emptied up front; if a query fails they stay partly filled.
    current.allParameterList.removeAllElements();
    current.allSPParameterList.removeAllElements();

    VdbStatement standardparamsStmt = null, spfileparamsStmt = null;

    try
    {
      // Databases at 8.1.5 or later use GetInitParameters2 and older ones GetInitParameters; both
      // results are read in the same column order: name, type, value, default flag, dynamic flag,
      // description.
      if (compareDBVersionTo("8.1.5") >= 0)
      {
        standardparamsStmt = createStatement( sqlList.getSQLItem("GetInitParameters2"));
      }
      else
      {
        standardparamsStmt = createStatement( sqlList.getSQLItem("GetInitParameters"));
      }

      VdbResultSet rs = executeQuery(standardparamsStmt);

      while (rs.next())
      {

        VboiParameter curParam = new VboiParameter();

        int index = 1;

        curParam.name = rs.getString(index++); //1st
        if (curParam.name == null)
          curParam.name = "";
        else
          curParam.name = curParam.name.trim();

        curParam.sid = "";

        curParam.type = rs.getString(index++);
        if (curParam.type == null)
          curParam.type = "";
        else
          curParam.type = curParam.type.trim();

        curParam.value = rs.getString(index++);
        if (curParam.value == null)
          curParam.value = "";
        else
          curParam.value = curParam.value.trim();

        // The default column must equal exactly 'TRUE'; any other text counts as not default.
        curParam.isDefault = rs.getString(index++).equals("TRUE");
        
        String isDynamic = rs.getString(index++);
        // Maps FALSE to 0, IMMEDIATE to 1, DEFERRED to 2 and any other text to -1.
        if (isDynamic.equals("FALSE"))
          curParam.isDynamic = 0;
        else if (isDynamic.equals("IMMEDIATE"))
          curParam.isDynamic = 1;
        else if (isDynamic.equals("DEFERRED"))
          curParam.isDynamic = 2;
        else
          curParam.isDynamic = -1;

        curParam.description = rs.getString(index++);

        curParam.category = "";

        VboiParameter lastParam = null;

        if (current.allParameterList.size() > 0)
          lastParam =
            (VboiParameter) current.allParameterList.lastElement();

        // Merges only into the entry added last, so rows with a repeated name must arrive next to
        // each other. The first value is wrapped in single quotes unless it already starts or ends
        // with one, and each further value is appended in quotes. Example: rows 'a' then 'b' for
        // one name give the value 'a','b'.
        if ( (lastParam != null) && curParam.name.equals(lastParam.name))
        {
          if (!lastParam.value.startsWith("'") &&
              !lastParam.value.endsWith("'"))
            lastParam.value = "'" + lastParam.value + "'";

          lastParam.value = lastParam.value + ",'" + curParam.value + "'";
        }
        else
        {
          current.allParameterList.addElement(curParam);
        }
      } // end of while

      ( (VxxSortedList) current.allParameterList).sort();

      // Determine whether each parameter is a 'quoted' parameter or not
      int index = -1;
      // Marks quoted parameters by looking up each name from quoted_params with the list's search,
      // which needs the sort above. The sid is set to empty so the key matches standard entries.
      for (int i = 0; i < VboiInitParamCategory.quoted_params.length; i++)
      {
        VboiParameter param = new VboiParameter();
        param.name = VboiInitParamCategory.quoted_params[i][0];
        param.sid = ""; // standard parameter -> session id is empty
        // Use search, because the list has been sorted
        index = ( (VxxSortedList) current.allParameterList).search(param);
        if (index >= 0)
          ( (VboiParameter) current.allParameterList.elementAt(index)).
            isQuoted = true;
      }

      standardparamsStmt.close();
      ( (VxxSortedList) current.allParameterList).sort();
      adjustLogDestParams();

      // The server-parameter-file list is loaded only when useSPFile reports one in use; otherwise
      // it stays empty.
      if (useSPFile())
      {
        spfileparamsStmt = createStatement( sqlList.getSQLItem("GetSPParameters"));

        rs = executeQuery(spfileparamsStmt);

        while (rs.next())
        {
          VboiParameter curSPParam = new VboiParameter();

          int index1 = 1;
          curSPParam.name = rs.getString(index1++); //1st
          if (curSPParam.name == null)
            curSPParam.name = "";
          else
            curSPParam.name = curSPParam.name.trim();

          curSPParam.sid = rs.getString(index1++);
          // A null, empty or '*' sid becomes the empty string, so rows meant for all instances
          // share one key; other sids are trimmed.
          if ( (curSPParam.sid == null) ||
              (curSPParam.sid.equals("")) ||
              (curSPParam.sid.equals("*")))
          {
            curSPParam.sid = "";
          }
          else
          {
            curSPParam.sid = curSPParam.sid.trim();
          }

          curSPParam.type = rs.getString(index1++);
          if (curSPParam.type == null)
            curSPParam.type = "";
          else
            curSPParam.type = curSPParam.type.trim();

          curSPParam.value = rs.getString(index1++);
          if (curSPParam.value == null)
            curSPParam.value = "";
          else
            curSPParam.value = curSPParam.value.trim();

          // Every server-parameter-file entry is marked default, as this query returns no default
          // column.
          curSPParam.isDefault = true;
          
          String isDynamic = rs.getString(index1++);
          if (isDynamic.equals("FALSE"))
            curSPParam.isDynamic = 0;
          else if (isDynamic.equals("IMMEDIATE"))
            curSPParam.isDynamic = 1;
          else if (isDynamic.equals("DEFERRED"))
            curSPParam.isDynamic = 2;
          else
            curSPParam.isDynamic = -1;
 
          curSPParam.description = rs.getString(index1++);

          curSPParam.category = "";

          VboiParameter lastParam = null;
          if (current.allSPParameterList.size() > 0)
            lastParam = (VboiParameter) current.allSPParameterList.lastElement();
          // Merging here also needs an equal sid, so one name set for two instances stays as two
          // entries.
          if ( (lastParam != null) &&
              curSPParam.name.equals(lastParam.name) &&
              curSPParam.sid.equals(lastParam.sid))
          {
            if (!lastParam.value.startsWith("'") &&
                !lastParam.value.endsWith("'"))
              lastParam.value = "'" + lastParam.value + "'";
            lastParam.value = lastParam.value + ",'" + curSPParam.value + "'";
          }
          else
          {
            current.allSPParameterList.addElement(curSPParam);
          }
        } // end of while

        spfileparamsStmt.close();
        ( (VxxSortedList) current.allSPParameterList).sort();

        // Unlike the standard list, quoted names are matched here case-insensitively by a full
        // scan.
        for (int i = 0; i < current.allSPParameterList.size(); i++)
        {
          VboiParameter curSPParam = ( (VboiParameter) current.allSPParameterList.
                                      elementAt(i));
          for (int j = 0; j < VboiInitParamCategory.quoted_params.length; j++)
          {
            String known_param = VboiInitParamCategory.quoted_params[j][0];
            if (curSPParam.name.equalsIgnoreCase(known_param))
              curSPParam.isQuoted = true;
          }
        }

        // The category comes from the second column of VboiInitParamCategory.category, and when
        // several rows match, the last one wins. Standard entries keep an empty category.
        for (int i = 0; i < current.allSPParameterList.size(); i++)
        {
          VboiParameter curSPParam = ( (VboiParameter) current.allSPParameterList.
                                      elementAt(i));
          for (int j = 0; j < VboiInitParamCategory.category.length; j++)
          {
            String known_param = VboiInitParamCategory.category[j][0];
            if (curSPParam.name.equalsIgnoreCase(known_param))
              curSPParam.category = VboiInitParamCategory.category[j][1];
          }
        }

      }
    }
    catch (VdbLostConnectionException e)
    {
      // Both failure kinds become VboInitFailureException, carrying the database error and a
      // message made of the bundle text plus the reason.
      VxxtTRACE.out("Fail to initialize parameters. Catched VdbLostConnectionException: " +e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException (e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);  
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("Fail to initialize parameters. Catched VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException (e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);  
    }
    
    finally
    {
      // Statements are closed again here even if already closed above; close errors are ignored so
      // they cannot replace an exception already being thrown.
      if (standardparamsStmt != null)
      {
        try
        {
          standardparamsStmt.close();
        }
        catch (VdbLostConnectionException ignore)
        {}
        catch (VdbSQLException ignore)
        {}
      }

      if (spfileparamsStmt != null)
      {
        try
        {
          spfileparamsStmt.close();
        }
        catch (VdbLostConnectionException ignore)
        {}
        catch (VdbSQLException ignore)
        {}
      }

    }

    parametersInitialized = true;
  }


  /**
   * Does not compute any differences.
   */

  protected void internalCompare(VboAttributesObject other,
    VboAttributesObject base, VbzuDiffCollection diffCol)
  {
    if ( (other == null) || (base == null))
      return;
  }


  /**
   * Compares the full name, including any '-' suffix, case-sensitively against the first column of
   * derived_params.
   */
  protected boolean isDerivedParameter(VboiParameter param)
  {
    for (int i = 0; i < VboiInitParamCategory.derived_params.length; i++)
    {
      String known_param = VboiInitParamCategory.derived_params[i][0];
      if (param.name.equals(known_param))
        return true;
    }
    return false;
  }


  /**
   * Returns the session's answer for option code 2; any database error is traced and reported as
   * false.
   */
  public boolean isRACSupported()
  {
    boolean r = false;
    VdbSession sess;
    sess = null;
    try
    {
      sess = getSession();
      r = sess.isOptionSupported((short) 2);
    }
    catch (VdbLostConnectionException ex)
    {
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException ex)
    {
      VxxtTRACE.stackTrace();
    }

    return r;
  }


  /**
   * Probes for a repository by taking a session and releasing it at once, and reports whether one
   * was available.
   */
  public boolean isRepositorySession()
  {
    VdbAutoCommitSession repSess = null;
    repSess = getDBServer().getRepositorySession(true);

    if (repSess != null)
    {
      closeRepositorySession(repSess);
      return true;
    }
    else
    {
      return false;
    }
  }


  /**
   * Lowercases the trimmed token and checks its start, so ' Level 12' counts while 'lev' does not.
   * saveEventParamToFile uses this to decide whether the text after a comma still belongs to the
   * current event.
   */
  boolean isTraceQualifierToken(String token)
  {
    token = token.trim();
    token = token.toLowerCase();
    if (token.startsWith("off") ||
        token.startsWith("after") ||
        token.startsWith("forever") ||
        token.startsWith("lifetime") ||
        token.startsWith("level") ||
        token.startsWith("type"))
    {
      return true;
    }
    else
    {
      return false;
    }
  }


  /**
     Decides whether a parameter is to be written out.
     ifile and suppressed archive destinations never are. Derived
     parameters are written only when modified, mts_servers/shared_servers
     also when the dispatchers parameter is not default, and all others
     when they are not default or have been modified.
     */
  protected boolean isWritableToFile(VboiParameter curParam)
  {
    String paramName = "";
    // The base name before the first '-' drives the special cases below, while the list searches
    // use curParam itself as the key.
    int index = curParam.name.indexOf("-");

    if (index != -1)
    {
      paramName = curParam.name.substring(0, index); // end-pos not inclusive

    }
    else
    {
      paramName = curParam.name;
    }

    if (paramName.equals("ifile"))
    {
      return false;
    }

    if (paramName.equals("log_archive_dest") && m_bSupressLogArchiveDest)
    {
      return false;
    }

    if (paramName.equals("log_archive_duplex_dest") && 
      m_bSupressLogArchiveDuplexDest)
    {
      return false;
    }

    VboiInitParametersAttributes current = (VboiInitParametersAttributes) getCurrent();

    int param_index_in_current_list = -1;
    VboiParameter curListParam = null, origListParam = null;
    int param_index_in_original_list = -1;
    param_index_in_current_list =
      ( (VxxSortedList) current.allParameterList).search(curParam);
    if (param_index_in_current_list >= 0) // if it exists in the current list
    {
      curListParam = (VboiParameter) current.allParameterList.
        elementAt(param_index_in_current_list);
      // An entry counts as modified when its value differs from the original snapshot's entry or,
      // with no original entry, when the current entry is not default. Example: current 'x'
      // against original 'x' is unmodified unless the name is listed in m_modifiedParamsTable.
      boolean isModified = false;
      VboiInitParametersAttributes original = (VboiInitParametersAttributes) getOriginal();
      param_index_in_original_list = -1;
      param_index_in_original_list =
        ( (VxxSortedList) original.allParameterList).search(
          curParam);
      if (param_index_in_original_list >= 0)
      {
        origListParam = (VboiParameter) original.allParameterList.
          elementAt(param_index_in_original_list);
        isModified = !curListParam.value.equals(origListParam.value);
      }
      else
      {
        isModified = !curListParam.isDefault;
      }
      // The table is keyed by base name; if populateModifiedParameters has not run, it is null and
      // this check is skipped.
      if (!isModified && m_modifiedParamsTable != null)
      {
        if (m_modifiedParamsTable.get(paramName) != null)
        {
          isModified = true;
        }
      }
      
      // For mts_servers and shared_servers a modified value is always written and an unmodified
      // default one never; an unmodified non-default one is written only if the dispatcher entry
      // is also non-default.
      if (paramName.equals("mts_servers") ||
        paramName.equals("shared_servers") )
      {
        if (isModified)
        {
          return true; // modified param
        }

        if (curListParam.isDefault)
        {
          return false;
        }

        /*
         * mts_servers/shared_servers is not default.
         * Write it only if the mts_dispatchers/dispatchers
         * parameter is not default either.
         */
        VboiParameter mtsDispatchers = new VboiParameter();
        boolean atleast81i = false;
        // From 9.0 on the dispatcher entry is looked up as 'dispatchers', before that as
        // 'mts_dispatchers'; if the version check fails the flag stays false and the older name is
        // used.
        try {
          atleast81i = compareDBVersionTo("9.0") >= 0;
        } catch (VdbLostConnectionException ignore) {
        } catch (VdbSQLException ignore) {
        }
        if (atleast81i == false)
        {
          mtsDispatchers.name = "mts_dispatchers";
        }
        else
        {
          mtsDispatchers.name = "dispatchers";
        }
        int index2 = current.allParameterList.findMatchingNameFragment(
          mtsDispatchers, 0);
        if (index2 >= 0)
        {
          if (!((VboiParameter) current.allParameterList.
                elementAt(index2)).isDefault)
          {
            return true;
          }
        }
        return false;
      }

      // Derived parameters are written only when modified, even when they are not default.
      if (isDerivedParameter(curParam))
      {
        return isModified;
      }
      return
        (!curListParam.isDefault || isModified);
    }

    // Entries that the current list's search does not find are never written.
    return false; // Does not exist in list
  }


  public void onSave(String configName, String description)
    throws VboDataSourceUpdateException, VboValidateException
  {
    saveToRepository(configName, description);
  }


  /**
   * Rebuilds the table from scratch on each call from GetModifiedInitParameters, keyed by the
   * first column. Query errors are swallowed and leave an empty or partial table, so
   * isWritableToFile falls back to comparing values and default flags.
   */
  private void populateModifiedParameters() 
  {
    m_modifiedParamsTable = new Hashtable();
    
    VdbStatement qStmt = null;
    Object dummy = new Object();
    try 
    {
      qStmt = createStatement(sqlList.getSQLItem("GetModifiedInitParameters"));
      VdbResultSet rs = executeQuery(qStmt);
      while(rs.next())
      {
        m_modifiedParamsTable.put(rs.getString(1), dummy);
      }
      
    }
    catch (VdbSQLException e) 
    {}
    catch (VdbLostConnectionException e) 
    {}    
    finally
    {
      if (qStmt != null)
      {
        try
        {
          qStmt.close();
        }
        catch (VdbLostConnectionException ignore)
        {}
        catch (VdbSQLException ignore)
        {}
      }
    }
  }



/**
 * Reads a 4-byte little-endian int, with buf[pos] as the lowest byte; the 0xFF masks stop bytes
 * above 127 from sign-extending. Example: bytes 0B 00 00 00 give 11.
 */
private static int readIntFromByteArray(byte[] buf, int pos)

  {
    int tmp_i;

    tmp_i = 0;
    tmp_i |= buf[pos + 3] & 0xFF;
    tmp_i <<= 8;
    tmp_i |= buf[pos + 2] & 0xFF;
    tmp_i <<= 8;
    tmp_i |= buf[pos + 1] & 0xFF;
    tmp_i <<= 8;
    tmp_i |= buf[pos] & 0xFF;

    return tmp_i;
  }


  /**
   * Reads the name at offset, then skips 4 plus the name's default-charset byte length to reach
   * the value.
   */
  protected static VboiParameter readParameterFromByteArray(byte[] data,
    int offset)
  {
    VboiParameter curParam = new VboiParameter();
    int dataCount = offset;
    curParam.name = readStringFromByteArray(data, dataCount);
    dataCount += 4 + curParam.name.getBytes().length;
    curParam.value = readStringFromByteArray(data, dataCount);
    return curParam;
  }


  /**
   * Opens ORACLE_HOME plus separator plus filename, so filename is relative to that home. Lines
   * starting with '#' are skipped; for the rest only the trimmed text after the first comma is
   * added, as a String, and lines without a comma are dropped, so 'x, y' adds 'y'. The list is
   * cleared only after the file opened, so FileNotFoundException leaves it as it was.
   */
  protected void readParametersFromFile(String filename, Vector curParamList)
    throws FileNotFoundException, IOException
  {
    int separatorInx;
    String value;

    String oracle_home = System.getProperty("ORACLE_HOME");
    oracle_home = oracle_home + System.getProperty("file.separator");

    String ifile = oracle_home + filename;
    FileReader paramFile = new FileReader(ifile);
    BufferedReader buffFile = new BufferedReader(paramFile);
    try
    {

    curParamList.removeAllElements();

    String str_read;

    while ( (str_read = buffFile.readLine()) != null)
    {
      if (str_read.startsWith("#"))
        continue;
      separatorInx = str_read.indexOf(44); // comma

      if (separatorInx != -1)
      {
        value = str_read.substring(separatorInx + 1).trim();
        curParamList.addElement(value);
      }
    }
    }
    finally
    {
      // The reader is closed even when a read fails.
      buffFile.close();
    }
  }


  /**
   * A length of zero or less gives the empty string; otherwise the count bytes after the 4-byte
   * length are decoded with the default charset.
   */
  private static String readStringFromByteArray(byte[] data, int offset)
  {
    String result;
    int count = readIntFromByteArray(data, offset);
    if (count > 0)
    {
      result = new String(data, offset + 4, count);
    }
    else
    {
      result = "";
    }
    return result;
  }


  /**
   * Empty body; a subclass can override it.
   */
  void restartDatabaseWithNewParams()
    throws VdbSQLException, VdbLostConnectionException
  {
    // Does nothing here.
  }


  /**
   * Splits the value on commas and writes one 'control_files = ...' line. Each piece is trimmed
   * and put in double quotes unless it already holds a single or double quote. Pieces are joined
   * with ', ', and the whole is put in parentheses only if a comma was seen: 'a,b' gives
   * control_files = ("a", "b") while 'a' gives control_files = "a".
   */
  String saveControlFilesParamToFile(String ctlfiles,
    BufferedWriter buffFile, boolean isText,
    String javaLineSeparator) throws IOException
  {
    String output = "";
    String value;
    String curParamStr = ctlfiles;
    String ParamStr = "";
    String tmpStr;
    int separatorInx;
    boolean bValues = false;
    String curParamName = "control_files";

    // An empty value skips the loop and writes the name with nothing after '='. A trailing comma
    // leaves an empty remainder that ends the loop, so 'a,' gives ("a").
    while (!curParamStr.equals(""))
    {
      separatorInx = -1;
      // indexOf(44) finds the next comma.
      separatorInx = curParamStr.indexOf(44);

      if (separatorInx > -1)
      {
        value = curParamStr.substring(0, separatorInx);
        curParamStr = curParamStr.substring(separatorInx + 1);

        if (bValues)
        {
          ParamStr = ParamStr + ", ";
        }

        if ( (value.indexOf("\"") == -1) &&
            (value.indexOf("'") == -1))
        {
          ParamStr = ParamStr + "\"" + value.trim() + "\"";
        }
        else
        {
          ParamStr = ParamStr + value.trim();
        }
        bValues = true;
      }
      else
      {
        if (bValues)
        {
          ParamStr = ParamStr + ", ";
        }

        if ( (curParamStr.indexOf("\"") == -1) &&
            (curParamStr.indexOf("'") == -1))
        {
          ParamStr = ParamStr + "\"" + curParamStr.trim() + "\"";
        }
        else
        {
          ParamStr = ParamStr + curParamStr.trim();
        }
        break;
      }
    }

    if (bValues)
    {
      ParamStr = "(" + ParamStr + ")";
    }

    tmpStr = curParamName + " = " + ParamStr;
    // With isText false the line goes to buffFile and the empty string is returned; with isText
    // true nothing is written and the line plus javaLineSeparator is returned.
    if (isText == false)
    {
      buffFile.write(tmpStr);
      buffFile.newLine();
    }
    else
    {
      output = output + tmpStr;
      output = output + javaLineSeparator;
    }

    return output;
  }


  /**
   * Writes one 'event = ...' line per event. An event is the text up to a comma, extended past
   * further commas while the text after each comma starts with a trace qualifier. Example: 'A,
   * level 12,B' gives event = 'A, level 12' then event = 'B'. Pieces with no quote get single
   * quotes; pieces holding a quote are written as they are, so the merged value 'A','B' gives
   * event = 'A' and event = 'B'.
   */
  String saveEventParamToFile(String curParamStr, BufferedWriter buffFile,
    boolean isText,
    String javaLineSeparator) throws IOException
  {
    String output = "";
    String ParamStr = "";
    String tmpStr;
    int separatorInx;

    String curParamName = "event";

    tmpStr = "";

    while (!curParamStr.equals(""))
    {
      separatorInx = -1;
      ParamStr = "";

      // Collect one event together with its trace qualifier tokens
      separatorInx = curParamStr.indexOf(44);
      // Each pass appends the text before the next comma and stops when the rest does not start
      // with a qualifier. When no comma remains, the rest is absorbed and curParamStr emptied,
      // which also ends the outer loop.
      while (separatorInx > -1)
      {
        ParamStr = ParamStr + curParamStr.substring(0, separatorInx);
        curParamStr = curParamStr.substring(separatorInx + 1);

        if (!isTraceQualifierToken(curParamStr))
        {
          break;
        }

        separatorInx = curParamStr.indexOf(44);
        ParamStr = ParamStr + ",";
        if (separatorInx == -1)
        {
          ParamStr = ParamStr + curParamStr;
          curParamStr = "";
        }
      }

      // An empty ParamStr means no comma was found, so the whole remainder is written as the last
      // event and the loop ends.
      if (ParamStr.equals(""))
      {
        if ( (curParamStr.indexOf("'") == -1) &&
            (curParamStr.indexOf("\"") == -1))
        {
          ParamStr = curParamName + " = '" + curParamStr.trim() + "'";
        }
        else
        {
          ParamStr = curParamName + " = " + curParamStr.trim();
        }
        tmpStr = ParamStr;
        curParamStr = "";
      }
      else
      {
        if ( (ParamStr.indexOf("'") == -1) &&
            (ParamStr.indexOf("\"") == -1))
        {
          ParamStr = curParamName + " = '" + ParamStr.trim() + "'";
        }
        else
        {
          ParamStr = curParamName + " = " + ParamStr.trim();
        }
        tmpStr = ParamStr;
      }

      if (isText == false)
      {
        buffFile.write(tmpStr);
        buffFile.newLine();
      }
      else
      {
        output = output + tmpStr;
        output = output + javaLineSeparator;
      }
    }

    return output;
  }


  /**
   * From 8.1.5 on the whole value goes on one line, put in single quotes unless it already
   * contains one. Earlier versions, or a failed version check, get one line per comma-separated
   * piece. Example: 'a,b' gives dispatchers = 'a,b' on a newer database, but mts_dispatchers = 'a'
   * then mts_dispatchers = 'b' on an older one. Output follows isText as in
   * saveControlFilesParamToFile.
   */
  String saveMTSParamToFile(String curParamStr,
    BufferedWriter buffFile, boolean isText,
    String javaLineSeparator, String curParamName)
        throws IOException
  {
    String output = "", paramStr = "", value = "";
    String tmpStr;
    int separatorInx;

    try
    {
      if (compareDBVersionTo("8.1.5") >= 0)
      {
     
        if (curParamStr.indexOf("'") == -1)
        {
          tmpStr = curParamName + " = " + "'" + curParamStr.trim() + "'";
        }
        else
        {
          tmpStr = curParamName + " = " + curParamStr.trim();
        }
        
      if (isText == false)
      {
        buffFile.write(tmpStr);
        buffFile.newLine();
      }
      else
      {
        output = output + tmpStr;
        output = output + javaLineSeparator;
      }

      return output;
      }
    }
    catch (VdbLostConnectionException ignore) {}
    catch (VdbSQLException ignore) {}

    // A failed version check falls through to this per-piece format.
    while (!curParamStr.equals(""))
    {
      separatorInx = -1;

      separatorInx = curParamStr.indexOf(44);
      if (separatorInx > -1)
      {
        value = curParamStr.substring(0, separatorInx);
        curParamStr = curParamStr.substring(separatorInx + 1);

        if (value.indexOf("'") == -1)
        {
          tmpStr = curParamName + " = " + "'" + value.trim() + "'";
        }
        else
        {
          tmpStr = curParamName + " = " + value.trim();
        }

        if (isText == false)
        {
          buffFile.write(tmpStr);
          buffFile.newLine();
        }
        else
        {
          output = output + tmpStr;
          output = output + javaLineSeparator;
        }
      }
      else
      {
        if (curParamStr.indexOf("'") == -1)
        {
          paramStr = curParamStr.trim();
          tmpStr = curParamName + " = " + "'" + paramStr + "'";
        }
        else
        {
          paramStr = curParamStr.trim();
          tmpStr = curParamName + " = " + paramStr;
        }

        if (isText == false)
        {
          buffFile.write(tmpStr);
          buffFile.newLine();
        }
        else
        {
          output = output + tmpStr;
          output = output + javaLineSeparator;
        }
        break;
      }
    }

    return output;
  }


  /**
   * After the base class runs, rebuilds the original standard list as field copies of current, in
   * current order. Since initAllParameters leaves current sorted, original stays sorted for the
   * searches in isWritableToFile and updateParameter. Later edits to current values then show up
   * as differences from this snapshot.
   */
  protected void saveSelectiveState(int saveFlags)
  {
    super.saveSelectiveState(saveFlags);
    VboiInitParametersAttributes original = (VboiInitParametersAttributes) getOriginal();
    VboiInitParametersAttributes current = (VboiInitParametersAttributes) getCurrent();

    original.allParameterList.removeAllElements();

    for (int i = 0; i < current.allParameterList.size(); i++)
    {
      VboiParameter curParam = ( (VboiParameter) current.allParameterList.
                                elementAt(i));
      VboiParameter cloneParam = new VboiParameter();
      cloneParam.name = curParam.name;
      cloneParam.sid = curParam.sid;
      cloneParam.type = curParam.type;
      cloneParam.value = curParam.value;
      cloneParam.isDefault = curParam.isDefault;
      cloneParam.isDynamic = curParam.isDynamic;
      cloneParam.description = curParam.description;
      cloneParam.category = curParam.category;
      original.allParameterList.addElement(cloneParam);
    }

    // The server-parameter-file entries are copied the same way into the original list.
    for (int i = 0; i < current.allSPParameterList.size(); i++)
    {
      VboiParameter curSPParam = ( (VboiParameter) current.allSPParameterList.
                                  elementAt(i));
      VboiParameter cloneSPParam = new VboiParameter();
      cloneSPParam.name = curSPParam.name;
      cloneSPParam.sid = curSPParam.sid;
      cloneSPParam.type = curSPParam.type;
      cloneSPParam.value = curSPParam.value;
      cloneSPParam.isDefault = curSPParam.isDefault;
      cloneSPParam.isDynamic = curSPParam.isDynamic;
      cloneSPParam.description = curSPParam.description;
      cloneSPParam.category = curSPParam.category;
      original.allSPParameterList.addElement(cloneSPParam);
    }
  }


  /**
   * An empty or missing current list is refused with VboInitFailureException; otherwise only the
   * writable entries are written to filename as text lines.
   */
  public void saveToFile(String filename)
    throws VboInitFailureException
  {
    VboiInitParametersAttributes current = (VboiInitParametersAttributes) getCurrent();

    VboiInitParametersList paramList = current.allParameterList;

    if ( (paramList == null) || (paramList.size() == 0))
    {
      throw new VboInitFailureException (0, 
        "Cannot save current parameters to file. Database currently shutdown", new String[0]);
    }
    else
    {
      saveToFileHelper(filename, paramList, false, false, "");
    }
  }


  /**
   * With bAll true every entry is written; otherwise isWritableToFile filters them, after
   * populateModifiedParameters has refreshed the table of modified names. With isText false the
   * lines go to a newly created file and the returned string is empty. With isText true no file is
   * opened, buffFile stays null, and all lines are returned joined by javaLineSeparator.
   */
  protected String saveToFileHelper(String filename,
    VboiInitParametersList paramList,
    boolean bAll, boolean isText,
    String javaLineSeparator)
    throws VboInitFailureException
  {
    String output = "";

    BufferedWriter buffFile = null;

    try
    {
      if (isText == false)
      {
        buffFile = new BufferedWriter(new FileWriter(filename));
      }

      populateModifiedParameters();
      for (int i = 0; i < paramList.size(); i++)
      {
        String curParamName;
        String curParamStr;
        VboiParameter curParam = ( (VboiParameter) paramList.elementAt(i));

        if (bAll == true || isWritableToFile(curParam))
        {
          curParamStr = curParam.value;
          String tmpStr = "";
          int index = curParam.name.indexOf("-");

          if (index != -1)
          {
            curParamName = curParam.name.substring(0, index); // end-pos not inclusive
          } else
          {
            curParamName = curParam.name;
          }

          // event, the dispatcher names and control_files need their own splitting and quoting;
          // all other names share the rules below, keyed on the base name before '-'.
          if (curParamName.equals("event"))
          {
            output = output +
              saveEventParamToFile(curParamStr, buffFile, isText,
              javaLineSeparator);
          }
          else if (curParamName.equals("mts_dispatchers") ||
                   curParamName.equals("dispatchers"))
          {
            output = output +
              saveMTSParamToFile(curParamStr, buffFile, isText, javaLineSeparator,
                                 curParamName);
          }
          else if (curParamName.equals("control_files"))
          {
            output = output +
              saveControlFilesParamToFile(curParamStr, buffFile, isText,
              javaLineSeparator);
          }
          else
          {

            // Quoted parameters get single quotes unless the value already holds a quote or is the
            // word null in any case: value abc gives name = 'abc', value NULL gives name = NULL.
            if (curParam.isQuoted)
            {

              if ( (curParamStr.indexOf("'") == -1) &&
                  (curParamStr.indexOf("\"") == -1))
              {
                if (curParamStr.equalsIgnoreCase("null"))
                {
                  tmpStr = curParamName + " = " + curParamStr;
                } else // if it is not quoted, then quote it.
                  tmpStr = curParamName + " = " + "'" + curParamStr + "'";
              } // if it is already quoted, then leave the quotes as they are.
              else
              {
                tmpStr = curParamName + " = " +
                  curParamStr;
              }

              if (isText == false)
              {
                buffFile.write(tmpStr);
                buffFile.newLine();
              }
              else
              {
                output = output + tmpStr;
                output = output + javaLineSeparator;
              }
            }
            else if (curParamStr.indexOf(",") != -1)
            {
              tmpStr = curParamName + " = ("
                  + curParamStr + ")";

              if (isText)
              {
                output = output + tmpStr;
                output = output + javaLineSeparator;
              }
              else
              {
                buffFile.write(tmpStr);
                buffFile.newLine();
              }
            }
            else
            {
              tmpStr = curParamName + " = "
                + curParamStr;

              if (isText)
              {
                output = output + tmpStr;
                output = output + javaLineSeparator;
              }
              else
              {
                buffFile.write(tmpStr);
                buffFile.newLine();
              }
            }
          }
        }
      }

      if (isText == false)
      {
        buffFile.flush();
        buffFile.close();
      }
    }
    catch (IOException e)
    {
      // Any IOException becomes VboInitFailureException naming the file.
      String message = vboMsgBundle.getMessage("3519", false);
      throw new VboInitFailureException (0, vboMsgBundle.getMessage("1508", true) + message + filename, new String[0]);  
    }
    return output;
  }


  protected void saveToRepository(String configName, String description)
    throws VboDataSourceUpdateException, VboValidateException
  {
    // Stores the writable current entries as one configuration row in the repository, updating the
    // row when GetConfigInformationTemp finds configName for this database and inserting one
    // otherwise. A missing repository session or an empty current list is refused before any query
    // runs.
    String paramSessionID = null;
    String paramSessionType = null;
    VdbAutoCommitSession repSess = null;
    VdbStatement confStmt = null;
    VdbStatement confContentsStmt = null;
    VdbParamList pList;

    repSess =
      getDBServer().getRepositorySession(true);
    if (repSess == null)
    {
      String text = vboMsgBundle.getMessage("3520", false);
      throw new VboDataSourceUpdateException(0, text, new String[0]);
    }

    VboiInitParametersAttributes current = (VboiInitParametersAttributes) getCurrent();
    VboiInitParametersList paramList = current.allParameterList;

    if ( (paramList == null) || (paramList.size() == 0))
    {
      throw new VboDataSourceUpdateException(0, 
        "Cannot save current parameters into configuration. Database currently shutdown", new String[0]);
    }
    // Refreshes the table of modified names so isWritableToFile sees the current state.
    populateModifiedParameters();
    current = (VboiInitParametersAttributes) getCurrent();
    VboiInitParametersAttributes original = (VboiInitParametersAttributes) getOriginal();
    VboiInitParametersList new_paramList = new VboiInitParametersList();

    // Each writable entry adds a new name/value pair under the base name before '-'. The live
    // entry's name is set to the base name only while the copy is made, and is restored
    // afterwards.
    for (int i = 0; i < current.allParameterList.size(); i++)
    {
      VboiParameter curParam = ( (VboiParameter) current.allParameterList.
                                elementAt(i));

      if (isWritableToFile(curParam))
      {
        String curParamStr = curParam.value;
        paramSessionID = "";
        paramSessionType = "";
        int index = curParam.name.indexOf("-");

        String curParamName;
        if (index != -1)
        {
          curParamName = curParam.name.substring(0, index);
        }
        else
        {
          curParamName = curParam.name;
        }

        String myName = curParam.name;
        curParam.value = curParamStr;
        curParam.name = curParamName;
        VboiParameter pm = new VboiParameter();
        pm.name = curParam.name;
        pm.value = curParam.value;
        new_paramList.addElement(pm);
        curParam.name = myName;
      }

    }

    // Uses the length-prefixed format; the size sent below is computed the same way, so it equals
    // newParamValues.length. Example: one pair 'a'='bc' gives 11.
    byte[] newParamValues = getByteArrayFromParametersList(new_paramList);

    VdbResultSet repResultSet;

    pList = new VdbParamList();
    pList.addItem(getDBName());
    pList.addItem(configName);

    try
    {
      confStmt = repSess.createStatement(sqlList.getSQLItem("GetConfigInformationTemp").
                                         doSubs(pList));
      repResultSet = executeQuery(confStmt);

      if (repResultSet.next())
      {
        // Update path: the placeholders take description, size, database name and configuration
        // name in that order, and the byte array is bound as the statement's parameter.
        pList.clearParameters();
        pList.addItem(description);
        pList.addItem(Integer.toString(sizeInByteArray(new_paramList)));
        pList.addItem(getDBName());
        pList.addItem(configName);
        confContentsStmt =
          repSess.createStatement(sqlList.getSQLItem("UpdateConfiguration").
                                  doSubs(pList));
        confContentsStmt.bindParameter(newParamValues);
        executeDML(confContentsStmt);
      }
      else
      {
        // Insert path: the placeholders take database name, configuration name, description, the
        // fixed string 'junk' and size, with the byte array bound the same way.
        pList.clearParameters();
        pList.addItem(getDBName());
        pList.addItem(configName);
        pList.addItem(description);
        pList.addItem("junk");
        pList.addItem(Integer.toString(sizeInByteArray(new_paramList)));
        confContentsStmt = repSess.createStatement(sqlList.getSQLItem("AddConfiguration").doSubs(pList));
        confContentsStmt.bindParameter(newParamValues);
        executeDML(confContentsStmt);
      }

      // The session is released on success and in each catch; the finally block closes both
      // statements and ignores any close error.
      closeRepositorySession(repSess);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException");
      VxxtTRACE.stackTrace();
      closeRepositorySession(repSess);
      throw
        new VboDataSourceUpdateException(e.oracleError, e.reason,
        new String[] {});
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException");
      VxxtTRACE.stackTrace();
      closeRepositorySession(repSess);
      throw
        new VboDataSourceUpdateException(
        e.oracleError,
        e.reason,
        new String[]
        {
        e.sqlStmt
      });
    }
    finally
    {
      try
      {
        if (confStmt != null)
          confStmt.close();
        if (confContentsStmt != null)
          confContentsStmt.close();
      }
      catch (Exception ignore)
      {}

    }
  }


  /**
   * Computes the archive version code once. It gives 90 for 9.0 or later on an enterprise edition
   * and 81 for 8.1.5 up to 9.0 on an enterprise edition. It gives 80 for 8.0 up to 8.1.5 and for
   * non-enterprise editions from 8.1.5 on, and 70 below 8.0. Errors are printed and leave the code
   * at -1, so the next call tries again.
   */
  void setOracleVersionForArchive()
  {
    if (m_oracleVersionForArchive != -1)
    {
      return ;
    }

    try
    {
      if (compareDBVersionTo("9.0") >= 0)
      {
        if (getSession().isEnterpriseEdition()) // version is >= 9.0
        {
          m_oracleVersionForArchive = 90;
        }
        else // else for getSession().isEnterpriseEdition()
        {
          m_oracleVersionForArchive = 80;
        }
      }
      else if (compareDBVersionTo("8.1.5") >= 0)
      {
        if (getSession().isEnterpriseEdition()) // version is < 9.0 but >= 8.1.5
        {
          m_oracleVersionForArchive = 81;
        }
        else
        {
          m_oracleVersionForArchive = 80;
        }
      }
      else if (compareDBVersionTo("8.0") >= 0)
      {
        m_oracleVersionForArchive = 80;
      }
      else
      {
        m_oracleVersionForArchive = 70;
      }
    }
    catch (VdbSQLException ex)
    {
      ex.printStackTrace();
    }
    catch (VdbLostConnectionException ex)
    {
      ex.printStackTrace();
    }
  }


  /**
   * Appends field copies of the given entries to the original list without clearing it first, then
   * sorts it so the original-list searches work.
   */
  protected void setOriginalWith(VboiInitParametersList curParameters)
  {
    VboiInitParametersAttributes original = (VboiInitParametersAttributes) getOriginal();
    for (int i = 0; i < curParameters.size(); i++)
    {
      VboiParameter curParam = ( (VboiParameter) curParameters.elementAt(i));
      VboiParameter cloneParam = new VboiParameter();
      cloneParam.name = curParam.name;
      cloneParam.sid = curParam.sid;
      cloneParam.type = curParam.type;
      cloneParam.value = curParam.value;
      cloneParam.isDefault = curParam.isDefault;
      cloneParam.isDynamic = curParam.isDynamic;
      cloneParam.description = curParam.description;
      cloneParam.category = curParam.category;
      original.allParameterList.addElement(cloneParam);
    }
    ( (VxxSortedList) original.allParameterList).sort();
  }


  /**
   * Bit 1 of scope updates the standard list and bit 2 the server-parameter-file list; scope 3
   * updates both and 0 neither.
   */
  public void setParamWithScope(String name,
                                String value, int scope) throws VboDataSourceUpdateException
  {
    if ((scope & 1) != 0)
      setParameter(name, value);

    if ((scope & 2) != 0)
      setSPParameter(name, value);
  }


  /**
   * Finds the first current standard entry whose base name before '-' equals name, replaces its
   * value and raises the modified flag. An unknown name changes nothing and leaves the flag as it
   * was.
   */
  public void setParameter(String name, String value)
  throws VboDataSourceUpdateException
  {
  int i=0;
  int count;
  boolean found = false;
  VboiParameter curParam = null;

  VboiInitParametersAttributes current = (VboiInitParametersAttributes)
      getCurrent();

  count = current.allParameterList.size();
  for(i=0; i < count; ++i)
  {
      curParam = (VboiParameter) current.allParameterList.elementAt(i);
      int index = curParam.name.indexOf("-");
      String paramName;
      if (index == -1)
        paramName = curParam.name;
      else
        paramName = curParam.name.substring(0, index); // end-pos not inclusive

        if (paramName.equals(name)) { found = true; break; }
  } // end of for

  if (found) {
     curParam.value = value;
     setModified(true);
  }
  }


/**
 * Same as setParameter, over the server-parameter-file list, but returns at once when useSPFile
 * reports none in use.
 */
public void setSPParameter(String name, String value)
    throws VboDataSourceUpdateException
{
  int i;
  int count;
  boolean found = false;
  VboiParameter curSPParam = null;

  if (!useSPFile())
    return;

  VboiInitParametersAttributes current = (VboiInitParametersAttributes)
      getCurrent();

  count = current.allSPParameterList.size();
  for (i = 0; i < count; ++i)
  {
    curSPParam = (VboiParameter) current.allSPParameterList.elementAt(i);
    int index = curSPParam.name.indexOf("-");
    String paramName;
    if (index == -1)
      paramName = curSPParam.name;
    else
      paramName = curSPParam.name.substring(0, index); //endpos not included

    if (paramName.equals(name))
    {
      found = true;
      break;
    }
  }

  if (found)
  {
    curSPParam.value = value;
    setModified(true);
  }
}


  /**
   * Sum of the per-entry sizes; it sizes the serialization buffer and is also stored as the size
   * of a repository configuration.
   */
  protected static int sizeInByteArray(VboiInitParametersList paramList)
  {
    int paramSize = 0;
    for (int i = 0; i < paramList.size(); ++i)
    {
      paramSize += sizeInByteArray( (VboiParameter) paramList.elementAt(i));
    }
    return paramSize;
  }


  /**
   * Each entry takes two 4-byte lengths plus the default-charset bytes of name and value. This
   * must match what writeStringToByteArray emits, or reading back would fall out of step.
   */
  protected static int sizeInByteArray(VboiParameter param)
  {
    return 4 + param.name.getBytes().length + 4 + param.value.getBytes().length;
  }


  /**
   * Finds the entry with the current list's search, keyed by newParameter, so its key fields must
   * agree with the stored entry. Only the value is copied across and the modified flag raised. If
   * no entry matches, VboDataSourceUpdateException is thrown with this object's name in the
   * message.
   */
  public void updateParameter(VboiParameter newParameter)
    throws VboDataSourceUpdateException
  {
    int param_index_in_current_list = -1, param_index_in_original_list = -1;
    VboiParameter currentListParam = null;

    VboiInitParametersAttributes current = (VboiInitParametersAttributes) getCurrent();
    param_index_in_current_list =
      ((VxxSortedList) current.allParameterList).search(newParameter);
    if (param_index_in_current_list >= 0) // if it exists in the current list
    {
      currentListParam = (VboiParameter) current.allParameterList.
          elementAt(param_index_in_current_list);
      currentListParam.value = newParameter.value;
      setModified(true); // mark modified flag to true
      VboiInitParametersAttributes original = (VboiInitParametersAttributes) getOriginal();
      param_index_in_original_list =
        ( (VxxSortedList) original.allParameterList).search(newParameter);

      if (param_index_in_original_list >= 0)
      {
        VboiParameter origListParam = (VboiParameter) original.allParameterList.
            elementAt(param_index_in_original_list);
      }
    }
    else
    {
      Object[] values =
          new Object[1];
      values[0] = this.
          getName();
      String text = vboMsgBundle.getMessage("3501", false,
                                            values);
      throw
          new VboDataSourceUpdateException(0, text, new String[0]);
    }
  }

  
  public VboiParameter updateParameterExt(VboiParameter newParameter, String oldName)
      throws VboDataSourceUpdateException
  {
	return new VboiParameter();
    
  }

  /**
   * Method updateSPParameter lets user replace  an attribute value in the VBO.
   */
  public void updateSPParameter(VboiParameter newSPParameter)
    throws VboDataSourceUpdateException
  {
    int param_index_in_current_list = -1;
    VboiParameter currentListParam = null;

    VboiInitParametersAttributes current = (VboiInitParametersAttributes) getCurrent();
    // Looks up the server-parameter-file list with findParameter; on a miss the same exception as
    // in updateParameter is thrown.
    param_index_in_current_list  = current.allSPParameterList.findParameter(
        newSPParameter);
    if (param_index_in_current_list >= 0) // if it exists in the current list
    {
      currentListParam = (VboiParameter) current.allSPParameterList.
        elementAt(param_index_in_current_list);
      currentListParam.value = newSPParameter.value;
      setModified(true); // mark modified flag to true
    }
    else
    {
      Object[] values =
        new Object[1];
      values[0] = this.
        getName();
      String text = vboMsgBundle.getMessage("3501", false,
                                            values);
      throw
        new VboDataSourceUpdateException(0, text, new String[0]);
    }
  }


  /**
   * Method updateXDBParameter lets user replace an attribute value in the VBO.
   */
  public void updateXDBParameter(VboiParameter newXDBParameter)
    throws VboDataSourceUpdateException
  {
    int param_index_in_current_list = -1;
    VboiParameter currentListParam = null;

    VboiInitParametersAttributes current = (VboiInitParametersAttributes) getCurrent();
    param_index_in_current_list = - 1;
    // Looks up the XDB list with findParameter; only the value is replaced, and a miss throws as
    // in updateParameter.
    param_index_in_current_list  = current.m_allXDBParameterList.
        findParameter(newXDBParameter);
    if (param_index_in_current_list >= 0) // if it exists in the current list
    {
      currentListParam = (VboiParameter) current.m_allXDBParameterList.
        elementAt(param_index_in_current_list);
      currentListParam.value = newXDBParameter.value;
      setModified(true);
    }
    else
    {
      Object[] values =
        new Object[1];
      values[0] = this.
        getName();
      String text = vboMsgBundle.getMessage("3501", false,
                                            values);
      throw
        new VboDataSourceUpdateException(0, text, new String[0]);
    }
  }


  /**
   * True only when a session exists and its SP file info reports support with a non-empty
   * location; a null session or any database error gives false. It asks the session on every call,
   * and both initAllParameters and setSPParameter depend on its answer.
   */
  public boolean useSPFile()
  {
    boolean r = false;

    try
    {
      VdbSPFileInfo obj = null;
      VdbSession sess = getSession();
      if (sess != null)
      {
        obj = sess.getSPFileInfo();
      }
      r = (obj != null && obj.isSupported && !obj.location.equals(""));
    }
    catch (VdbLostConnectionException ex)
    {
    }
    catch (VdbSQLException ex)
    {
    }
    return r;
  }


  /**
   * Checks that the name is a valid Oracle identifier when the object
   * is being created.
   */
  protected void validate() throws VboValidateException
  {

    // Only objects being created are checked; for existing objects validate always passes here.
    if (isCreating())
    {
      if (!VxxnStringUtil.isValidOracleID(getName()))
      {
        String message = vboMsgBundle.getMessage("1506", true);
        throw
          new VboValidateException (0, message, new String[0]);  
      }
    }
  }


  /**
   * Little-endian inverse of readIntFromByteArray, lowest byte first; for example, 11 is written
   * as 0B 00 00 00.
   */
  private static void writeIntToByteArray(int value, byte[] buf, int pos)
  {
    buf[pos] = (byte) value;
    value = value >>> 8;
    buf[pos + 1] = (byte) value;
    value = value >>> 8;
    buf[pos + 2] = (byte) value;
    value = value >>> 8;
    buf[pos + 3] = (byte) value;
  }


  /**
   * Writes the name, then the value, starting at offset, and returns the number of bytes used; for
   * non-null strings this equals sizeInByteArray of the entry.
   */
  protected static int writeParameterToByteArray(VboiParameter curParam,
    byte[] data, int offset)
  {
    int paramCount = offset;
    paramCount += writeStringToByteArray(curParam.name, data, paramCount);
    paramCount += writeStringToByteArray(curParam.value, data, paramCount);
    return (paramCount - offset);
  }


  /**
   * Writes a 4-byte length, then the default-charset bytes. A null string is written as length 0
   * with no bytes, which readStringFromByteArray reads back as empty. data must already have room
   * for 4 plus the byte length.
   */
  private static int writeStringToByteArray(String strInput, byte[] data,
    int offset)
  {
    byte[] nameBytes;
    int stringCount;
    if (strInput != null)
    {
      nameBytes = strInput.getBytes();
      stringCount = nameBytes.length;
      writeIntToByteArray(stringCount, data, offset);
      System.arraycopy(nameBytes, 0, data, offset + 4, stringCount);
    }
    else
    {
      stringCount = 0;
      writeIntToByteArray(stringCount, data, offset);
    }
    return (4 + stringCount);
  }


  /**
   * User can call this method in order to write PFile to a location.
   */
  public void writeToFile(String filename, byte[] paramValues, int numBytes)
    throws VboDataSourceUpdateException
  {

    // Writes the first numBytes of paramValues as raw bytes, replacing any existing file. A
    // missing directory or any write error becomes VboDataSourceUpdateException, with the bundle
    // message plus filename.
    String message = vboMsgBundle.getMessage("3519", false);
    message = message + " " + filename;
    try
    {
      FileOutputStream out = new FileOutputStream(filename);
      out.write(paramValues, 0, numBytes);
      out.close();
    }

    catch (java.io.FileNotFoundException e)
    {
      throw
          new VboDataSourceUpdateException(0, message, new String[0]);
    }
    catch (java.io.IOException e)
    {
      throw
          new VboDataSourceUpdateException(0, message, new String[0]);
    }
  }

  
  
  
} // end of VboiInitParametersImpl class
