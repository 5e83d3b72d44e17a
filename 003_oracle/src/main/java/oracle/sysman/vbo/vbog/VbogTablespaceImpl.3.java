package oracle.sysman.vbo.vbog;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tablespace editor that turns the difference between _original and _current into ALTER/CREATE
 * statements, either running them or collecting their text.
 */
public class VbogTablespaceImpl extends VboDBObjectImpl
  implements VbogTablespaceOperations, Runnable
{
  private VbogTablespaceAttributes _original;
  private VbogTablespaceAttributes _current;

  /**
   * Each option flag is a distinct bit, so callers combine them with OR; for example flags 5
   * selects ONLINE and READONLY only.
   */
  public static short ONLINE = 1;
  public static short TEMPORARY = 2;
  public static short READONLY = 4;
  public static short STORAGE = 8;
  public static short ADDDATAFILES = 16;
  public static short EDITDATAFILES = 32;
  public static short MINEXTENTSIZE = 64;

  /**
   * Emits edit statements in a fixed order. Going ONLINE and READ WRITE come first and READ ONLY
   * and OFFLINE come last, so that the statements in between run while the tablespace is still
   * online and writable.
   */
  private void doEditSQL(short action, short flags, Vector sqlTexts)
    throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    VdbParamList params = new VdbParamList();
    int onlineFlag = (flags & ONLINE) > 0 ? 1 : 0;
    int tempFlag = (flags & TEMPORARY) > 0 ? 1 : 0;
    int readOnlyFlag = (flags & READONLY) > 0 ? 1 : 0;
    int storageFlag = (flags & STORAGE) > 0 ? 1 : 0;
    int addFilesFlag = (flags & ADDDATAFILES) > 0 ? 1 : 0;
    int editFilesFlag = (flags & EDITDATAFILES) > 0 ? 1 : 0;
    int minExtentFlag = (flags & MINEXTENTSIZE) > 0 ? 1 : 0;
    int fileIndex;
    int origIndex;

    // The LOGGING/NOLOGGING clause is only produced against 8.0 or later, and it is not gated by
    // any flag bit.
    if (compareDBVersionTo("8.0") >= 0)
    {
      params.clearParameters();
      params.addItem(getName());
      if (this._current.logging != this._original.logging)
      {
        if (this._current.logging)
          params.addItem("LOGGING ");
        else {
          params.addItem("NOLOGGING");
        }

        if (action == EXECUTE)
          executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params);
        else if ((action == SHOW_SQL) || (action == DEFINITION)) {
          sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params));
        }

      }

    }

    // Only the transition to online is handled here; the transition to offline is emitted at the
    // end of the method.
    if ((this._current.bOnline) && (onlineFlag != 0) && (this._current.bOnline != this._original.bOnline))
    {
      params.clearParameters();
      params.addItem(getName());
      params.addItem(" ONLINE");
      if (action == EXECUTE)
        executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params);
      else if ((action == SHOW_SQL) || (action == DEFINITION)) {
        sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params));
      }

    }

    // Only the switch back to READ WRITE is done here; the switch to READ ONLY waits until after
    // the other changes.
    if ((readOnlyFlag != 0) && (this._current.bReadOnly != this._original.bReadOnly) && (!this._current.bReadOnly))
    {
      params.clearParameters();
      params.addItem(getName());
      params.addItem(" READ WRITE ");
      if (action == EXECUTE)
        executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params);
      else if ((action == SHOW_SQL) || (action == DEFINITION)) {
        sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params));
      }

    }

    if ((compareDBVersionTo("7.3") >= 0) && (tempFlag != 0) && (this._current.bTemp != this._original.bTemp))
    {
      params.clearParameters();
      params.addItem(getName());
      if (this._current.bTemp)
        params.addItem(" TEMPORARY");
      else {
        params.addItem(" PERMANENT");
      }
      if (action == EXECUTE)
        executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params);
      else if ((action == SHOW_SQL) || (action == DEFINITION)) {
        sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params));
      }

    }

    if ((storageFlag != 0) && (isStorageModified(false)))
    {
      params.clearParameters();
      params.addItem(getName());
      params.addItem(_storageClause(false));
      if (action == EXECUTE)
        executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params);
      else if ((action == SHOW_SQL) || (action == DEFINITION)) {
        sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params));
      }

    }

    // filespecsClause(false) already lists every file marked bCreating, so a single ADD statement
    // covers all new files. The loop stops at the first such file.
    if (addFilesFlag != 0)
    {
      // One statement adds all new files, so stop at the first file being created
      for (fileIndex = 0; fileIndex < this._current.datafilesList.size(); fileIndex++)
      {
        VbogTablespaceDatafileAttributes fileAttributes = (VbogTablespaceDatafileAttributes)this._current.datafilesList.elementAt(fileIndex);
        if (!fileAttributes.bCreating)
          continue;
        params.clearParameters();
        params.addItem(getName());
        params.addItem(filespecsClause(false));
        if (action == EXECUTE)
        {
          // A locally managed temporary tablespace takes tempfiles rather than datafiles.
          if ((this._current.bLocal) && (this._current.bTemp))
            executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AddTempfiles"), params);
          else {
            executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AddDatafiles"), params);
          }

          // Only this first file's bCreating is cleared, even though the statement added every
          // creating file.
          fileAttributes.bCreating = false;
          break;
        }if ((action == SHOW_SQL) || (action == DEFINITION))
        {
          if ((this._current.bLocal) && (this._current.bTemp))
          {
            sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AddTempfiles"), params));
            break;
          }

          sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AddDatafiles"), params));
          break;
        }
        break;
      }

    }

    // Existing files are altered one at a time through a single reused VbogDatafileImpl, swapping
    // its current and original attributes for each file.
    if (editFilesFlag != 0)
    {
      VbogDatafileImpl datafile = new VbogDatafileImpl();
      try {
        datafile.initCreating(getLocale(), getSession());
      } catch (VboInitFailureException e) {
        VxxtTRACE.stackTrace();
      }
      datafile.setCreating(false);
      datafile.setInitFlags(-1);
      int fileCount = this._current.datafilesList.size();
      int origCount = 0;
      if (this._original != null)
        origCount = this._original.datafilesList.size();
      for (fileIndex = 0; fileIndex < fileCount; fileIndex++)
      {
        VbogTablespaceDatafileAttributes fileAttributes = (VbogTablespaceDatafileAttributes)this._current.datafilesList.elementAt(fileIndex);
        if (fileAttributes.bCreating)
          continue;
        datafile.setCurrent(fileAttributes);

        // Find the original state of the same datafile
        for (origIndex = 0; origIndex < origCount; origIndex++)
        {
          VbogTablespaceDatafileAttributes origAttributes = (VbogTablespaceDatafileAttributes)this._original.datafilesList.elementAt(origIndex);

          // Files are matched to their original state by id, not by position in the list.
          if (origAttributes.id != fileAttributes.id) {
            continue;
          }
          datafile.setOriginal(origAttributes);
          break;
        }

        // A file with no original entry has nothing to compare against, so it is skipped.
        if (origIndex >= origCount)
          continue;
        if (action == EXECUTE) {
          try {
            datafile.validate();
            datafile.doSQL(EXECUTE);
          }
          catch (VboValidateException e) {
            VxxtTRACE.out(e.reason);
            VxxtTRACE.stackTrace();
          }
          catch (VboInsufficientInitException e) {
            VxxtTRACE.out(e.toString());
            VxxtTRACE.stackTrace();
          }
        }
        if (action == SHOW_SQL)
        {
          // SHOW_SQL collects the datafile's statement list, while DEFINITION takes its single
          // definition text.
          Enumeration sqlEnum = datafile.doSQLTextArray(action, flags).elements();

          while (sqlEnum.hasMoreElements())
            sqlTexts.addElement(sqlEnum.nextElement());
        }
        else if (action == DEFINITION) {
          sqlTexts.addElement(datafile.getDefinitionText());
        }

      }

    }

    // MINIMUM EXTENT is only emitted against 8.0 or later, and only when either the size or its
    // unit changed.
    if ((compareDBVersionTo("8.0") >= 0) && (minExtentFlag != 0) && ((this._current.minExtentSize != this._original.minExtentSize) || (this._current.minExtentSizeUnit != this._original.minExtentSizeUnit)))
    {
      params.clearParameters();
      params.addItem(getName());
      params.addItem(" MINIMUM EXTENT " + sizeClause(this._current.minExtentSize, this._current.minExtentSizeUnit));
      if (action == EXECUTE)
        executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params);
      else if ((action == SHOW_SQL) || (action == DEFINITION)) {
        sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params));
      }

    }

    if ((readOnlyFlag != 0) && (this._current.bReadOnly != this._original.bReadOnly) && (this._current.bReadOnly))
    {
      params.clearParameters();
      params.addItem(getName());
      params.addItem(" READ ONLY ");
      if (action == EXECUTE)
        executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params);
      else if ((action == SHOW_SQL) || (action == DEFINITION)) {
        sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params));
      }

    }

    if ((!this._current.bOnline) && (onlineFlag != 0) && (this._current.bOnline != this._original.bOnline))
    {
      params.clearParameters();
      params.addItem(getName());
      // Any offlineMode outside 1 to 4 adds no clause, so the statement carries only the name.
      switch (this._current.offlineMode)
      {
      case 1:
        params.addItem(" OFFLINE NORMAL");
        break;
      case 2:
        params.addItem(" OFFLINE TEMPORARY");
        break;
      case 3:
        params.addItem(" OFFLINE IMMEDIATE");
        break;
      case 4:
        params.addItem(" OFFLINE FOR RECOVER");
      }

      if (action == EXECUTE)
        executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params);
      else if ((action == SHOW_SQL) || (action == DEFINITION)) {
        sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), params));
      }
    }
  }

  /**
   * Builds or runs the full statement list. At least one of init levels 1 or 2 must be set,
   * otherwise VboInsufficientInitException is thrown.
   */
  public Vector doSQLTextArray(short action, short flags)
    throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    if ((!isInitialized((short)1)) && (!isInitialized((short)2))) {
      throw new VboInsufficientInitException(1);
    }
    // DEFINITION always produces create statements, even for an existing tablespace.
    boolean creating = (isCreating()) || (action == DEFINITION);
    VdbParamList params = new VdbParamList();
    Vector sqlTexts = new Vector();
    boolean setDefaultTemp = false;

    // This tablespace stops being the default temporary one: fall back to SYSTEM
    if (this._original.bTemp)
      if (this._original.bDefaultTemp)
        if ((!this._current.bTemp) || (!this._current.bDefaultTemp))
        {
          params.clearParameters();
          params.addItem("SYSTEM");
          if (action == EXECUTE)
            executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("SetDefaultTempTablespace"), params);
          else if ((action == SHOW_SQL) || (action == DEFINITION))
            sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("SetDefaultTempTablespace"), params));
        }
    if (creating)
      doCreateSQL(action, sqlTexts);
    else {
      doEditSQL(action, flags, sqlTexts);
    }

    // For DEFINITION the default-temp statement is always included. Otherwise it is only issued
    // when this tablespace newly becomes the default temporary tablespace.
    if ((action == DEFINITION) && (this._current.bTemp) && (this._current.bDefaultTemp))
      setDefaultTemp = true;
    else if ((this._current.bTemp) && (this._current.bDefaultTemp) && ((!this._original.bTemp) || (!this._original.bDefaultTemp)))
    {
      setDefaultTemp = true;
    }if (setDefaultTemp)
    {
      params.clearParameters();
      params.addItem(getName());
      if (action == EXECUTE)
        executeDDL(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("SetDefaultTempTablespace"), params);
      else if ((action == SHOW_SQL) || (action == DEFINITION)) {
        sqlTexts.addElement(doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("SetDefaultTempTablespace"), params));
      }

    }

    return sqlTexts;
  }

  /**
   * Builds a comma-separated file list. allFiles false keeps only files marked bCreating. Each
   * file's autoextend clause follows it.
   */
  public String filespecsClause(boolean allFiles)
  {
    String str = "";
    int needComma = 0;
    for (int index = 0; index < this._current.datafilesList.size(); index++) {
      VbogTablespaceDatafileAttributes fileAttributes = (VbogTablespaceDatafileAttributes)this._current.datafilesList.elementAt(index);
      if ((allFiles) || (fileAttributes.bCreating) == true)
      {
        if (needComma != 0)
          str = str + ",";
        str = str + _fileClause(fileAttributes);
        if (fileAttributes.bAutoExtend)
          str = str + VbogDatafileImpl.autoExtendClause(true, null, fileAttributes);
        needComma = 1;
      }
    }
    return str;
  }

  /**
   * Unit 2 appends K and unit 4 appends M, while any other unit leaves a bare number; for example
   * sizeClause(10, 4) gives "10M".
   */
  public String sizeClause(int size, short unit)
  {
    String str = "";
    str = str + size;
    if (unit == 2)
      str = str + "K";
    else if (unit == 4)
      str = str + "M";
    return str;
  }

  private String _fileClause(VbogTablespaceDatafileAttributes attributes)
  {
    String str = "";
    str = str + " '" + attributes.name + "'";
    // SIZE is left out when an existing file is reused with size 0, or when size is -2.
    if (((attributes.bReuse) && (attributes.size == 0)) || (attributes.size == -2))
    {
      str = str + "";
    } else {
      str = str + " SIZE " + sizeClause(attributes.size, attributes.sizeUnit);
    }

    if (attributes.bReuse)
      str = str + " REUSE";
    return str;
  }

  /**
   * With againstDefaults true, the values are compared with the defaults (-1 sizes, unit 2,
   * maxExtends -2). With againstDefaults false, they are compared with _original.
   */
  public boolean isStorageModified(boolean againstDefaults)
  {
    if (againstDefaults) {
      boolean atLeast81 = false;
      try {
        atLeast81 = compareDBVersionTo("8.1") >= 0;
      } catch (VdbSQLException e) {
        VxxtTRACE.stackTrace(e);
      } catch (VdbLostConnectionException e) {
        VxxtTRACE.stackTrace(e);
      }
      // Against 8.1 or later, a dictionary-managed tablespace always counts as modified.
      if ((atLeast81) && (!this._current.bLocal))
        return true;
      // bUseDefaults wins over any stored values.
      if (this._current.bUseDefaults) {
        return false;
      }
      if (this._current.initSize != -1)
        return true;
      if (this._current.initSizeUnit != 2)
        return true;
      if (this._current.increment != -1)
        return true;
      if (this._current.incrementUnit != 2)
        return true;
      if (this._current.incrementPercent != -1)
        return true;
      if (this._current.minExtends != -1)
        return true;
      if (this._current.maxExtends != -2)
        return true;
    } else {
      if (this._current.bLocal != this._original.bLocal)
        return true;
      if (this._current.allocation != this._original.allocation)
        return true;
      if (this._current.uniAllocSize != this._original.uniAllocSize)
        return true;
      if (this._current.uniAllocSizeUnit != this._original.uniAllocSizeUnit)
        return true;
      if (this._current.initSize != this._original.initSize)
        return true;
      if (this._current.initSizeUnit != this._original.initSizeUnit)
        return true;
      if (this._current.increment != this._original.increment)
        return true;
      if (this._current.incrementUnit != this._original.incrementUnit)
        return true;
      if (this._current.incrementPercent != this._original.incrementPercent)
        return true;
      if (this._current.minExtends != this._original.minExtends)
        return true;
      if (this._current.maxExtends != this._original.maxExtends)
        return true;
    }
    return false;
  }

}
