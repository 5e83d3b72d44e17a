package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Holds two attribute sets, the values as read (_original) and the values as edited (_current);
 * the DDL helpers compare them so that, when not building a full clause, only changed settings are
 * emitted.
 */
public class VbogTablespaceImpl extends VboDBObjectImpl
  implements VbogTablespaceOperations, Runnable
{

  /**
   * Original attribute values of this tablespace
   */
  private VbogTablespaceAttributes _original;

  /**
   * Attribute values of this tablespace that reflect the user's changes
   */
  private VbogTablespaceAttributes _current;



  /**
   * Datafile Impl object reused for the datafiles in this tablespace
   */
  private VbogDatafileImpl datafileImpl = null;



  // ------------------------------------------------------------
  // create the storage clause
  private String _storageClause(boolean bAll)
  {
    String s = "";
    String dictStr = "";
    int tabspaceWidth = 0;

    // A failed version check is only traced, not rethrown, so the clause is still built, as for a
    // pre-8.1 server.
    try {
      if (compareDBVersionTo("8.1") >= 0)
      {
        tabspaceWidth = 1;
      }
    }
    catch (VdbSQLException vdbsqlexception)
    {
      VxxtTRACE.stackTrace(vdbsqlexception);
    }
    catch (VdbLostConnectionException vdblostconnectionexception)
    {
      VxxtTRACE.stackTrace(vdblostconnectionexception);
    }

    // Local extent management is only emitted when the server is 8.1 or later; on older servers,
    // or if the version check fails and leaves the flag at 0, the dictionary branch is taken even
    // for a local tablespace.
    if ((_current.bLocal) && (tabspaceWidth == 1))
    {
      // Undo tablespaces never get the EXTENT MANAGEMENT LOCAL phrase here; allocation and size
      // may still follow.
      if (!_current.bUndo && (bAll || (_current.bLocal != _original.bLocal)))
      {
        s = "" + " EXTENT MANAGEMENT LOCAL";
      }

      if (bAll || (_current.allocation != _original.allocation))
      {
        // Allocation 1 adds nothing, so only a non-1 allocation produces UNIFORM.
        if (_current.allocation != 1)
        {
          s += " UNIFORM";

          // A unit change alone counts as a change only when the size is non-zero, since a zero
          // size reads the same in any unit.
          if (bAll || (_current.uniAllocSize != _original.uniAllocSize) ||
                ((_current.uniAllocSizeUnit != _original.uniAllocSizeUnit) &&
                 (_current.uniAllocSize != 0)))
          {
            // A size of -1 means unset: UNIFORM is written without SIZE.
            if (_current.uniAllocSize != -1)
            {
              s += " SIZE " + sizeClause(_current.uniAllocSize,
                                         _current.uniAllocSizeUnit);
            }
          }
        } // else do nothing for s
      }
    }
    else
    {
      if (bAll && (tabspaceWidth == 1))
      {
        dictStr += " EXTENT MANAGEMENT DICTIONARY";
      }

      // For a full clause with defaults chosen, the DEFAULT STORAGE block is left out and only the
      // dictionary phrase, or an empty string, is returned.
      if (bAll && _current.bUseDefaults)
      {
        return dictStr;
      }

      String tmp = "";
      // When nothing changed, the result is still the empty wrapper " DEFAULT STORAGE ( )".
      tmp += " DEFAULT STORAGE (";

      if (bAll || (_current.initSize != _original.initSize) ||
          ((_current.initSizeUnit != _original.initSizeUnit) &&
           (_current.initSize != 0)))
      {
        // For initial, next, minextents and pctincrease, -1 means unset and the keyword is
        // skipped.
        if (_current.initSize != -1)
        {
          tmp += " INITIAL " + sizeClause(_current.initSize,
                                          _current.initSizeUnit);
        }
      }

      if (bAll || (_current.increment != _original.increment) ||
          ((_current.incrementUnit != _original.incrementUnit) &&
           (_current.increment != 0)))
      {
        if (_current.increment != -1)
        {
          tmp += " NEXT " + sizeClause(_current.increment,
                                       _current.incrementUnit);
        }
      }

      if (bAll || (_current.minExtends != _original.minExtends))
      {
        if (_current.minExtends != -1)
        {
          tmp += " MINEXTENTS " + _current.minExtends;
        }
      }

      if (bAll || (_current.maxExtends != _original.maxExtends))
      {
        // For maxextents, -2 means unset and -1 means UNLIMITED; any other value is written as a
        // number.
        if (_current.maxExtends != -2)
        {
          if (_current.maxExtends == -1)
          {
            tmp += " MAXEXTENTS UNLIMITED";
          }
          else
          {
            tmp += " MAXEXTENTS " + _current.maxExtends;
          }
        }
      }

      if (bAll || (_current.incrementPercent !=
                   _original.incrementPercent))
      {
        if (_current.incrementPercent != -1)
        {
          tmp += " PCTINCREASE " + _current.incrementPercent;
        }
      }

      tmp += " )";
      s = dictStr + tmp;
    }

    return s;
  }


  // ------------------------------------------------------------


  public String getRemoveWarning()
  {
    Object[] args  =
    {
      getName()
    };
    // The warning message gets the tablespace name as its only argument.
    return vboMsgBundle.getMessage("2500", false, args);
  }


  // ------------------------------------------------------------


  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {

    try
    {
      VdbParamList vdbparamlist = new VdbParamList();
      vdbparamlist.addItem(getName());
      // The tablespace name is the only bind parameter of the drop statement.
      executeDDL(VbogTablespaceSQLList.sqlList.getSQLItem(
        "DropTablespace"),
                 vdbparamlist);
    }
    catch (VdbLostConnectionException vdblostconnectionexception)
    {
      // A lost connection carries no statement text, so the data array is empty; SQL failures pass
      // the failing statement along.
      throw new VboDataSourceUpdateException(vdblostconnectionexception.
                                             oracleError,
                                             vdblostconnectionexception.
                                             reason, new String[0]);
    }
    catch (VdbSQLException vdbsqlexception)
    {
      throw new VboDataSourceUpdateException(vdbsqlexception.oracleError,
                                             vdbsqlexception.reason,
                                             new String[]
                                             {
        vdbsqlexception.sqlStmt
      });
    }

  }

  // ------------------------------------------------------------
  public int getBlockSize()
    throws VboInsufficientInitException
  {
    checkInit(1);
    // A block size of -1 means not yet known; the default is fetched once and cached in _current.
    if (_current.blockSize == -1)
    {
      _current.blockSize = getDefaultBlockSize();
    }
    return _current.blockSize;
  }


  // ------------------------------------------------------------
  public void setBlockSize(int blockSize)
    throws VboInsufficientInitException
  {
    checkInit(1);
    _current.blockSize = blockSize;
  }


  //-------------------------------------------------------------
  public boolean isOnline()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return _current.bOnline;
  }

  //-------------------------------------------------------------
  public boolean isTablespaceOnline()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return _original.bOnline;
  }

  //-------------------------------------------------------------
  public void setOnline(boolean bOnline)
    throws VboInsufficientInitException
  {
    checkInit(1);
    _current.bOnline = bOnline;
  }

  //-------------------------------------------------------------
  public int getOfflineMode()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return _current.offlineMode;
  }

  //-------------------------------------------------------------
  public void setOfflineMode(int offlineMode)
    throws VboInsufficientInitException
  {
    checkInit(1);
    _current.offlineMode = offlineMode;
  }

  //-------------------------------------------------------------
  public boolean isReadOnly()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return _current.bReadOnly;
  }

  //-------------------------------------------------------------
  public void setReadOnly(boolean bReadOnly)
    throws VboInsufficientInitException
  {
    checkInit(1);
    _current.bReadOnly = bReadOnly;
  }

  // ------------------------------------------------------------
  public boolean isUndo()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return _current.bUndo;
  }

  // ------------------------------------------------------------
  public void setUndo(boolean flag)
    throws VboInsufficientInitException
  {
    checkInit(1);
    _current.bUndo = flag;

    // An undo tablespace cannot also be temporary or the default temporary one, so those flags are
    // cleared.
    if (flag)
    {
      _current.bTemp = false;
      _current.bDefaultTemp = false;
    }

  }

  // ------------------------------------------------------------
  public boolean isTemp()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return _current.bTemp;
  }

  // ------------------------------------------------------------
  public void setTemp(boolean flag)
    throws VboInsufficientInitException
  {
    checkInit(1);
    // Any call clears the undo flag, even when the temp flag is already equal to the given value
    // and nothing else changes.
    _current.bUndo = false;
    if (_current.bTemp == flag)
    {
      return;
    }
    _current.bTemp = flag;
    if (!flag)
    {
      _current.bDefaultTemp = false;
    }
    // Allocation is only adjusted while the tablespace is being created, never for an existing
    // one.
    if (isCreating())
    {
      // consistency operations: a temp tablespace switches from system to
      // uniform 1M allocation, a data tablespace switches back
      if (_current.bLocal)
      {
        if (_current.bTemp)
        {
          if (_current.allocation == 1)
          {
            _current.allocation
              = 2;
            _current.uniAllocSize = 1;
            _current.uniAllocSizeUnit = 4;
          }

        }
        else
        {
          // Only the exact uniform values set above are reverted, so a uniform size the user chose
          // is kept.
          if (_current.allocation == 2 &&
                _current.uniAllocSize == 1 &&
                _current.uniAllocSizeUnit == 4)
          {
            _current.allocation
              = 1;
            _current.uniAllocSize = -1;
            _current.uniAllocSizeUnit = 2;
          }
        }
      } // local
    } // creating


  }

  // ------------------------------------------------------------
  public boolean isDefaultTemp()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return _current.bDefaultTemp;
  }

  // ------------------------------------------------------------
  public void setAsDefaultTemp(boolean flag)
    throws VboInsufficientInitException
  {
    checkInit(1);
    _current.bDefaultTemp = flag;
  }



  //-------------------------------------------------------------
  public VbogTablespacePackage.VbogDatafileItem[] getAllDatafileItems()
    throws VboInsufficientInitException
  {

    checkInit(1);

    int size = _current.datafilesList.size();
    VbogTablespacePackage.VbogDatafileItem[] vbogdatafileitem =
      new VbogTablespacePackage.VbogDatafileItem[size];

    for (int i = 0; i < size; i++)
    {
      vbogdatafileitem[i] = new VbogTablespacePackage.VbogDatafileItem();
      VbogTablespaceDatafileAttributes attr =
        (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);
      vbogdatafileitem[i].name = attr.name;
      vbogdatafileitem[i].filepath = "";
      // The separator is "/" when the name holds one, otherwise "\\"; e.g. "/u01/db/a.dbf" splits
      // into path "/u01/db/" and name "a.dbf". A name with neither keeps an empty path.
      String sDir = (attr.name.length() > 0) && (attr.name.indexOf("/") != -1)
                    ? "/" : "\\";
      int index = attr.name.lastIndexOf(sDir);
      if (index >= 0)
      {
        vbogdatafileitem[i].filepath = attr.name.substring(0, index + 1);
        vbogdatafileitem[i].name = attr.name.substring(index + 1);
      }
      vbogdatafileitem[i].isNew = attr.bCreating;
      vbogdatafileitem[i].status = attr.status;
      vbogdatafileitem[i].bAutoExtend = attr.bAutoExtend;
      vbogdatafileitem[i].size = attr.size;
      vbogdatafileitem[i].used = attr.used;
      vbogdatafileitem[i].sizeUnit = attr.sizeUnit;

    }

    return vbogdatafileitem;
  }

  //-------------------------------------------------------------
  public void addDatafileItem
  (
    VbogTablespacePackage.VbogDatafileItem vbogdatafileitem
  )
    throws VboInsufficientInitException

  {

    checkInit(1);

    VbogTablespaceDatafileAttributes attr
      = new VbogTablespaceDatafileAttributes();

    // Each added datafile gets a new id; the path and name are joined back into one full name,
    // undoing the split in getAllDatafileItems.
    attr.id = _nextDatafileID();
    attr.tablespace = getName();
    attr.bCreating = vbogdatafileitem.isNew;
    attr.name = vbogdatafileitem.filepath + vbogdatafileitem.name;
    // Only status 0 counts as online.
    attr.bOnline = (vbogdatafileitem.status
                    == 0);
    attr.size = vbogdatafileitem.size;
    attr.sizeUnit = vbogdatafileitem.sizeUnit;
    attr.used = vbogdatafileitem.used;
    attr.bAutoExtend = vbogdatafileitem.
                       bAutoExtend;

    _current.datafilesList.addElement(attr);

  }

  /**
   * Unlike the other methods, this one does not call checkInit before touching the datafile list.
   */
  public void setAllDatafileReuse(boolean bReuse)
  {
    for (int i = 0; i < _current.datafilesList.size(); i++)
    {
      VbogTablespaceDatafileAttributes attr
        = (VbogTablespaceDatafileAttributes)_current.datafilesList.
          elementAt(i);
      attr.bReuse = bReuse;
    }
  }

  //-------------------------------------------------------------
  // get a new datafile tieObject from the DBServer

  protected VbogDatafile createDatafile()
    throws VboInitFailureException
  {
    try
    {
      return ((VbogDatafile)(getDBServer()).getSessObjectForCreate(
        "oracle.sysman.vbo.vbog.VbogDatafile", getSession().getTieObject()));
    }
    catch (VxxClassNotFoundException classnotfoundException)
    {
      VxxtTRACE.out("Failed to initialize datafile. ClassNotFoundException. ");
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(
        0,
        vboMsgBundle.getMessage("1508", true),
        new String[0]);
    }
    catch (VxxInstantiationException instantiationException)
    {
      VxxtTRACE.out(
        "Failed to initialize datafile. VxxInstantiationException. ");
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(
        0,
        vboMsgBundle.getMessage("1508", true),
        new String[0]);
    }
    catch (VxxIllegalAccessException accessException)
    {
      VxxtTRACE.out(
        "Failed to initialize datafile. VxxIllegalAccessException. ");
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(
        0,
        vboMsgBundle.getMessage("1508", true),
        new String[0]);
    }
  }

  // initialize datafile object

  private void initializeDatafileImpl()
    throws VboInitFailureException
  {
    try
    {
      // Without a DB server a local impl is built directly; otherwise the server supplies the
      // datafile object and its impl is taken from it.
      if (getDBServer() == null)
      {
        datafileImpl = new VbogDatafileImpl();

        datafileImpl.initCreating(getLocale(), getSession());

      }
      else
      {
        VbogDatafile datafile = createDatafile();
        if (datafile == null)
        {
          VxxtTRACE.out(
            "Failed to initialize datafile. DBServer returns null. ");
          VxxtTRACE.stackTrace();
          throw new VboInitFailureException(
            0,
            vboMsgBundle.getMessage("1508", true),
            new String[0]);
        }
        datafileImpl
          = (VbogDatafileImpl)VbogDatafileImpl.getDatafileImplObject(datafile);
      }
    }
    catch (VboInitFailureException initFailureException)
    {
      VxxtTRACE.out(
        "Failed to initialize datafile. VboInitFailureException. ");
      VxxtTRACE.stackTrace();
      // The message is replaced with the datafile one while the error code and data are kept.
      throw new VboInitFailureException(
        initFailureException.errorCode,
        vboMsgBundle.getMessage("1508", true),
        initFailureException.data);
    }
  }

  //-------------------------------------------------------------
  public VbogDatafile getDatafileAt(int index)
    throws VboInsufficientInitException,
           VboInitFailureException
  {
    // An index out of range is reported as an init failure, not an index exception.
    if ((index < 0) || (index >= _current.datafilesList.size()))
    {
      throw new VboInitFailureException(0,
                                        this.vboMsgBundle.getMessage("1508",
                                                                     true),
                                        new String[0]);
    }

    // One impl is shared by all datafiles and reloaded on each call, so a datafile object returned
    // earlier shows the last index requested.
    if (datafileImpl == null)
    {
      initializeDatafileImpl();
    }

    VbogTablespaceDatafileAttributes atributes =
      (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(index);
    // The tablespace name is refreshed because the tablespace may have been renamed since the item
    // was added.
    atributes.tablespace = getName();
    datafileImpl.setOriginal(atributes);
    // The impl gets the list entry itself as its original and a clone as its current, so edits to
    // it leave the list entry unchanged.
    datafileImpl.setCurrent((VbogTablespaceDatafileAttributes)atributes.clone()
      );
    datafileImpl.setCreating(atributes.bCreating);
    if (!atributes.bCreating)
    {
      // Existing datafiles are flagged as fully initialised so they are not read again from the
      // database.
      datafileImpl.setInitFlags(-1);
    }

    return (VbogDatafile)datafileImpl.getTieObject();
  }


  public void deleteDatafileItem
  (
    String filename, boolean bDropTableSpace
  )
    throws VboDataSourceUpdateException,

           VboInsufficientInitException
  {
    checkInit(1);

    int size = _current.datafilesList.size();

    // Only the first entry whose full name matches is removed; an unknown name is ignored without
    // error.
    for (int i = 0; i < size; i++)
    {
      VbogTablespaceDatafileAttributes attr =
        (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);
      if (filename.equals(attr.name))
      {
        // An existing datafile can only be removed from the list when the whole tablespace is
        // being dropped; new ones can always be removed.
        if (!bDropTableSpace && !attr.bCreating)
        {
          String sMsg = vboMsgBundle.getMessage(
            "2503", true);
          throw new VboDataSourceUpdateException(0, sMsg, new String[0]);
        }
        else
        {
          _current.datafilesList.removeElementAt(i);
          break;
        }
      }
    }

  }

  // ------------------------------------------------------------
  /**
   * @param index index into dataFileList
   * @return whether the datafile is new (to be created)
   */
  public boolean isDatafileNew(short index)
    throws VboInsufficientInitException
  {

    checkInit(1);

    if ((index >= 0) && (index < _current.datafilesList.size()))
    {

      return ((VbogTablespaceDatafileAttributes)_current.datafilesList.
              elementAt(index)).
        bCreating;
    }

    // An index out of range reports the datafile as new.
    return true;

  }

  // ------------------------------------------------------------
  public int getInitSize()
    throws VboInsufficientInitException
  {
    // Storage settings need init level 2, the general flags only level 1.
    checkInit(2);
    return _current.initSize;
  }

  // ------------------------------------------------------------
  public void setInitSize(int val)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.initSize = val;
  }

  // ------------------------------------------------------------
  public short getInitSizeUnit()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.initSizeUnit;
  }

  // ------------------------------------------------------------
  public void setInitSizeUnit(short val)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.initSizeUnit = val;
  }

  // ------------------------------------------------------------
  public int getIncrement()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.increment;
  }

  // ------------------------------------------------------------
  public void setIncrement(int val)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.increment = val;
  }

  // ------------------------------------------------------------
  public short getIncrementUnit()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.incrementUnit;
  }

  // ------------------------------------------------------------
  public void setIncrementUnit(short val)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.incrementUnit = val;
  }

  // ------------------------------------------------------------
  public int getIncrementPercent()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.incrementPercent;
  }

  // ------------------------------------------------------------
  public void setIncrementPercent(int val)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.incrementPercent = val;
  }

  // ------------------------------------------------------------
  public int getMinExtends()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.minExtends;
  }

  // ------------------------------------------------------------
  public void setMinExtends(int val)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.minExtends = val;
  }

  // ------------------------------------------------------------
  public int getMaxExtends()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.maxExtends;
  }

  // ------------------------------------------------------------
  public void setMaxExtends(int val)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.maxExtends = val;
  }

  // ------------------------------------------------------------

  /**
   * current minimum extent size
   */
  public int getMinExtentSize()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.minExtentSize;
  }

  // ------------------------------------------------------------

  /**
   * sets current minimum extent size
   */
  public void setMinExtentSize(int val)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.minExtentSize = val;
  }

  // ------------------------------------------------------------

  /**
   * current minimum extent size unit
   */
  public short getMinExtentSizeUnit()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.minExtentSizeUnit;
  }

  // ------------------------------------------------------------

  /**
   * set minimum extent size unit
   */
  public void setMinExtentSizeUnit(short val)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.minExtentSizeUnit = val;
  }

  // ------------------------------------------------------------

  /**
   * @return true if local, false if dictionary managed
   */
  public boolean isLocal()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.bLocal;
  }

  // ------------------------------------------------------------

  /**
   * sets local flag
   */
  public void setLocal(boolean flag)
    throws VboInsufficientInitException
  {
    checkInit(2);

    // Returning early on an unchanged flag means the fix-ups below run only on a real switch.
    if (_current.bLocal == flag)
    {
      return;
    }

    _current.bLocal = flag;

    // consistency operations: a new local temp tablespace
    // uses uniform 1M allocation instead of system allocation
    // and is put online

    if (isCreating() && (_current.bTemp) && (_current.bLocal))
    {
      // A new local temporary tablespace moves from allocation 1 to uniform size 1 in unit 4 and
      // is put online; these are the same values setTemp uses.
      if (_current.allocation == 1)
      {
        _current.allocation = 2;
        _current.uniAllocSize = 1;
        _current.uniAllocSizeUnit = 4;
      }
      if (!_current.bOnline)
      {
        _current.bOnline = true;
      }
    }
  }


}
