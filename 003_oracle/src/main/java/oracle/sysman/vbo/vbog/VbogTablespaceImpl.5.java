package oracle.sysman.vbo.vbog;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuAutoUniOrUserDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuIntKMOrUnlmDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMReuseDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuNrmTmpImdDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbogTablespaceImpl
  extends VboDBObjectImpl
  implements VbogTablespaceOperations, java.lang.Runnable
{
  private VbogTablespaceAttributes _current;

  /**
   * Level-1 accessors call checkInit(1), which throws if that level has not been loaded into
   * _current.
   */
  public boolean isLogging()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return _current.logging;
  }

  public void setLogging(boolean pLog)
    throws VboInsufficientInitException
  {
    checkInit(1);
    // Setting the same value is a no-op.
    if (_current.logging == pLog)
    {
      return;
    }
    _current.logging = pLog;
  }

  /**
   * Allocation and uniform-size accessors need init level 2, the storage level.
   */
  public int getAllocation()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.allocation;
  }

  public void setAllocation(int pAlloc)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.allocation = pAlloc;
  }

  public int getUniAllocSize()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.uniAllocSize;
  }

  public void setUniAllocSize(int pSize)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.uniAllocSize = pSize;
  }

  public short getUniAllocSizeUnit()
    throws VboInsufficientInitException
  {
    checkInit(2);
    return _current.uniAllocSizeUnit;
  }

  public void setUniAllocSizeUnit(short pSizeUnit)
    throws VboInsufficientInitException
  {
    checkInit(2);
    _current.uniAllocSizeUnit = pSizeUnit;
  }

  /**
   * Records each attribute that differs between the two tablespace snapshots into pColl as a
   * (first, second) pair. Does nothing if either side is null.
   */
  protected void internalCompare(VboAttributesObject pFirst, VboAttributesObject pSecond, VbzuDiffCollection pColl)
  {
    if ((pFirst == null) || (pSecond == null))
    {
      return;
    }
    VbogTablespaceAttributes first = (VbogTablespaceAttributes)pFirst;
    VbogTablespaceAttributes second = (VbogTablespaceAttributes)pSecond;

    super.internalCompare(pFirst, pSecond, pColl);

    // Level-1 attributes and datafiles are compared only when level 1 has been loaded; storage
    // attributes below depend on level 2 independently.
    if (isInitialized(1))
    {
      if (second.bDefaultTemp != first.bDefaultTemp)
        pColl.insertScalarEntry(VbzuDiffAttribute.DEFAULT_TEMP_TABLESPACE, new VbzuBoolDiffValue(first.bDefaultTemp), new VbzuBoolDiffValue(second.bDefaultTemp));

      if (second.bOnline != first.bOnline)
        pColl.insertScalarEntry(VbzuDiffAttribute.ONLINE, new VbzuBoolDiffValue(first.bOnline), new VbzuBoolDiffValue(second.bOnline));

      // Offline modes 1 to 4 map to NORMAL, TEMPORARY, IMMEDIATE and FORRECOVER; any other code
      // leaves that side null in the entry.
      if (second.offlineMode != first.offlineMode)
      {
        VbzuNrmTmpImdDiffValue firstValue = null;
        VbzuNrmTmpImdDiffValue secondValue = null;
        switch (first.offlineMode)
        {
        case 1:
          firstValue = VbzuNrmTmpImdDiffValue.NORMAL;
          break;
        case 2:
          firstValue = VbzuNrmTmpImdDiffValue.TEMPORARY;
          break;
        case 3:
          firstValue = VbzuNrmTmpImdDiffValue.IMMEDIATE;
          break;
        case 4:
          firstValue = VbzuNrmTmpImdDiffValue.FORRECOVER;
          break;
        }

        switch (second.offlineMode)
        {
        case 1:
          secondValue = VbzuNrmTmpImdDiffValue.NORMAL;
          break;
        case 2:
          secondValue = VbzuNrmTmpImdDiffValue.TEMPORARY;
          break;
        case 3:
          secondValue = VbzuNrmTmpImdDiffValue.IMMEDIATE;
          break;
        case 4:
          secondValue = VbzuNrmTmpImdDiffValue.FORRECOVER;
        }

        pColl.insertScalarEntry(VbzuDiffAttribute.OFFLINE_HOW, firstValue, secondValue);
      }

      if (second.bReadOnly != first.bReadOnly)
        pColl.insertScalarEntry(VbzuDiffAttribute.READONLY, new VbzuBoolDiffValue(first.bReadOnly), new VbzuBoolDiffValue(second.bReadOnly));

      if (second.bTemp != first.bTemp)
        pColl.insertScalarEntry(VbzuDiffAttribute.TEMP_TABLESPACE, new VbzuBoolDiffValue(first.bTemp), new VbzuBoolDiffValue(second.bTemp));

      if (!(second.logging == first.logging))
        pColl.insertScalarEntry(VbzuDiffAttribute.LOGGING, new VbzuBoolDiffValue(first.logging), new VbzuBoolDiffValue(second.logging));

      if (second.bUndo != first.bUndo)
        pColl.insertScalarEntry(VbzuDiffAttribute.UNDO_TABLESPACE, new VbzuBoolDiffValue(first.bUndo), new VbzuBoolDiffValue(second.bUndo));

      _collectDatafileDiff(first, second, pColl);
    }

    // Storage attributes need init level 2 and are skipped entirely when the base class asks to
    // ignore them.
    if ((!isInitialized(2)) || (super.ignoreStorageAttrs))
    {
      return;
    }
    if (second.bLocal != first.bLocal)
    {
      pColl.insertScalarEntry(VbzuDiffAttribute.LOCALLY_MANAGED, new VbzuBoolDiffValue(first.bLocal), new VbzuBoolDiffValue(second.bLocal));
    }
    // Allocation settings are compared only when the second tablespace is locally managed,
    // whatever the first one is.
    if (second.bLocal)
    {
      if (second.allocation != first.allocation)
        pColl.insertScalarEntry(VbzuDiffAttribute.ALLOCATION_TYPE, VbzuAutoUniOrUserDiffValue.getDiffValue(first.allocation), VbzuAutoUniOrUserDiffValue.getDiffValue(second.allocation));

      // Uniform size is compared only when the second side's allocation is not 1; with allocation
      // 1 the size and unit are not part of the diff even if they differ.
      if ((second.allocation != 1) && ((second.uniAllocSize != first.uniAllocSize) || (second.uniAllocSizeUnit != first.uniAllocSizeUnit)))
        try
        {
          pColl.insertScalarEntry(VbzuDiffAttribute.ALLOCATION, new VbzuIntKOrMDiffValue(first.uniAllocSize, first.uniAllocSizeUnit), new VbzuIntKOrMDiffValue(second.uniAllocSize, second.uniAllocSizeUnit));
        }
        catch (VbzuAssertionException e)
        {
          VxxtTRACE.stackTrace();
        }
    }

    if ((second.initSize != first.initSize) || (second.initSizeUnit != first.initSizeUnit))
      try
      {
        pColl.insertScalarEntry(VbzuDiffAttribute.INIEXTENT, new VbzuIntKOrMDiffValue(first.initSize, first.initSizeUnit), new VbzuIntKOrMDiffValue(second.initSize, second.initSizeUnit));
      }
      catch (VbzuAssertionException e) {
        VxxtTRACE.stackTrace();
      }
    if ((second.increment != first.increment) || (second.incrementUnit != first.incrementUnit))
      try
      {
        pColl.insertScalarEntry(VbzuDiffAttribute.NEXTEXTENT, new VbzuIntKOrMDiffValue(first.increment, first.incrementUnit), new VbzuIntKOrMDiffValue(second.increment, second.incrementUnit));
      }
      catch (VbzuAssertionException e) {
        VxxtTRACE.stackTrace();
      }
    if (second.incrementPercent != first.incrementPercent)
    {
      pColl.insertScalarEntry(VbzuDiffAttribute.PCTINCREASE, new VbzuIntegerDiffValue(first.incrementPercent), new VbzuIntegerDiffValue(second.incrementPercent));
    }

    if (second.minExtends != first.minExtends)
    {
      pColl.insertScalarEntry(VbzuDiffAttribute.MINEXTENT, new VbzuIntegerDiffValue(first.minExtends), new VbzuIntegerDiffValue(second.minExtends));
    }

    if (first.maxExtends != second.maxExtends)
    {
      // A maxExtends of -1 means unlimited and is rendered with the no-argument value on whichever
      // side holds it; both sides are never -1 here because the values differ.
      if (second.maxExtends == -1)
        pColl.insertScalarEntry(VbzuDiffAttribute.MAXEXTENT, new VbzuIntUnlimDiffValue(first.maxExtends), new VbzuIntUnlimDiffValue());
      else if (first.maxExtends == -1)
        pColl.insertScalarEntry(VbzuDiffAttribute.MAXEXTENT, new VbzuIntUnlimDiffValue(), new VbzuIntUnlimDiffValue(second.maxExtends));
      else
        pColl.insertScalarEntry(VbzuDiffAttribute.MAXEXTENT, new VbzuIntUnlimDiffValue(first.maxExtends), new VbzuIntUnlimDiffValue(second.maxExtends));
    }
    // Minimum extent size is only compared on 8.0 and later databases
    boolean bisSupported = false;
    // If the version check fails on a lost connection or SQL error, bisSupported stays false and
    // the minimum extent size is not compared.
    try
    {
      bisSupported = compareDBVersionTo("8.0") >= 0;
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.stackTrace();
    }try
    {
      if ((bisSupported) && ((second.minExtentSize != first.minExtentSize) || (second.minExtentSizeUnit != first.minExtentSizeUnit)))
      {
        pColl.insertScalarEntry(VbzuDiffAttribute.MINIMUM_EXT, new VbzuIntKOrMDiffValue(first.minExtentSize, first.minExtentSizeUnit), new VbzuIntKOrMDiffValue(second.minExtentSize, second.minExtentSizeUnit));
      }
    }
    catch (VbzuAssertionException e)
    {
      VxxtTRACE.stackTrace();
    }
  }

  /**
   * Pairs datafiles by id. Matched pairs are diffed field by field, files only in the first list
   * are reported with false and files only in the second with true. Both passes are nested scans,
   * so cost is the product of the two list sizes.
   */
  private void _collectDatafileDiff(VbogTablespaceAttributes pFirst, VbogTablespaceAttributes pSecond, VbzuDiffCollection pColl)
  {
    int nFirstSize = pFirst.datafilesList.size();
    int nSecondSize = pSecond.datafilesList.size();

    int nFirstInd = 0; int nSecondInd = 0;
    for (nFirstInd = 0; nFirstInd < nFirstSize; nFirstInd++)
    {
      VbogTablespaceDatafileAttributes firstTblsDF = (VbogTablespaceDatafileAttributes)pFirst.datafilesList.elementAt(nFirstInd);

      boolean fFound = false;
      // The !fFound test stops at the first second-list file with the same id, so duplicate ids in
      // the second list are diffed only once.
      for (nSecondInd = 0; (nSecondInd < nSecondSize) && (!fFound); nSecondInd++)
      {
        VbogTablespaceDatafileAttributes secondTblsDF = (VbogTablespaceDatafileAttributes)pSecond.datafilesList.elementAt(nSecondInd);

        if (firstTblsDF.id != secondTblsDF.id)
          continue;
        _collectDatafileDiff(firstTblsDF, secondTblsDF, pColl);

        fFound = true;
      }

      if (!fFound)
        _collectDatafileDiff(false, firstTblsDF, pColl);

    }

    // Second pass finds files present only in the second list; matched ids were already handled in
    // the first pass.
    for (nSecondInd = 0; nSecondInd < nSecondSize; nSecondInd++)
    {
      VbogTablespaceDatafileAttributes dfSecond = (VbogTablespaceDatafileAttributes)pSecond.datafilesList.elementAt(nSecondInd);

      boolean fFound = false;
      for (nFirstInd = 0; (nFirstInd < nFirstSize) && (!fFound); nFirstInd++)
      {
        VbogTablespaceDatafileAttributes dfFirst = (VbogTablespaceDatafileAttributes)pFirst.datafilesList.elementAt(nFirstInd);

        if (dfFirst.id == dfSecond.id)
        {
          fFound = true;
        }
      }
      if (fFound)
        continue;
      _collectDatafileDiff(true, dfSecond, pColl);
    }
  }

  /**
   * Diffs two datafiles with the same id; returns at once if the ids differ. Each entry is keyed
   * by the second file's name except the rename entry, which is keyed by the first name so it
   * identifies the file before the rename.
   */
  private void _collectDatafileDiff(VbogTablespaceDatafileAttributes pFirst, VbogTablespaceDatafileAttributes pSecond, VbzuDiffCollection pColl)
  {
    if (pFirst.id != pSecond.id)
    {
      return;
    }

    // Both names must be non-null, or equals throws.
    if (!((Attributes)pFirst).name.equals(((Attributes)pSecond).name))
    {
      VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.NAME, VbzuDiffSubobject.TABLESPACE_DF, ((Attributes)pFirst).name, new VbzuStringDiffValue(((Attributes)pFirst).name), new VbzuStringDiffValue(((Attributes)pSecond).name));
      // A duplicate entry in pColl is traced and dropped rather than failing the whole comparison.
      try
      {
        pColl.insert(entry);
      }
      catch (VbzuUniquenessException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
    }

    if (pFirst.bOnline != pSecond.bOnline)
    {
      VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.ONLINE, VbzuDiffSubobject.TABLESPACE_DF, ((Attributes)pSecond).name, new VbzuBoolDiffValue(pFirst.bOnline), new VbzuBoolDiffValue(pSecond.bOnline));
      try
      {
        pColl.insert(entry);
      }
      catch (VbzuUniquenessException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
    }

    if ((pFirst.size != pSecond.size) || (pFirst.sizeUnit != pSecond.sizeUnit))
      try
      {
        // Each side's size is paired with its unit, so 10 with one unit and 10 with another still
        // count as a change.
        pColl.insert(new VbzuDiffEntry(VbzuDiffAttribute.SIZE, VbzuDiffSubobject.TABLESPACE_DF, ((Attributes)pSecond).name, new VbzuIntKOrMReuseDiffValue(pFirst.size, pFirst.sizeUnit, true), new VbzuIntKOrMReuseDiffValue(pSecond.size, pSecond.sizeUnit, true)));
      }
      catch (VbzuAssertionException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
      catch (VbzuUniquenessException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
    if (pFirst.bAutoExtend != pSecond.bAutoExtend)
    {
      VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.AUTOEXTEND, VbzuDiffSubobject.TABLESPACE_DF, ((Attributes)pSecond).name, new VbzuBoolDiffValue(pFirst.bAutoExtend), new VbzuBoolDiffValue(pSecond.bAutoExtend));
      try
      {
        pColl.insert(entry);
      }
      catch (VbzuUniquenessException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
    }

    if ((pFirst.increment != pSecond.increment) || (pFirst.incrementUnit != pSecond.incrementUnit))
      try
      {
        pColl.insert(new VbzuDiffEntry(VbzuDiffAttribute.INCREMENT, VbzuDiffSubobject.TABLESPACE_DF, ((Attributes)pSecond).name, new VbzuIntKOrMDiffValue(pFirst.increment, pFirst.incrementUnit), new VbzuIntKOrMDiffValue(pSecond.increment, pSecond.incrementUnit)));
      }
      catch (VbzuAssertionException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
      catch (VbzuUniquenessException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
    // A maxSize of -1 means unlimited; when the sizes match and the first is unlimited, a unit
    // difference is ignored, since the unit has no meaning for an unlimited size.
    if ((pFirst.maxSize != pSecond.maxSize) || ((pFirst.maxSize != -1) && (pFirst.maxSizeUnit != pSecond.maxSizeUnit)))
      try
      {
        // An unlimited maximum size (-1) uses the no-argument value, so its size unit is never
        // carried into the entry.
        VbzuIntKMOrUnlmDiffValue first = null; VbzuIntKMOrUnlmDiffValue second = null;
        if (pFirst.maxSize == -1)
          first = new VbzuIntKMOrUnlmDiffValue();
        else
          first = new VbzuIntKMOrUnlmDiffValue(pFirst.maxSize, pFirst.maxSizeUnit);
        if (pSecond.maxSize == -1)
          second = new VbzuIntKMOrUnlmDiffValue();
        else {
          second = new VbzuIntKMOrUnlmDiffValue(pSecond.maxSize, pSecond.maxSizeUnit);
        }
        pColl.insert(new VbzuDiffEntry(VbzuDiffAttribute.MAXSIZE, VbzuDiffSubobject.TABLESPACE_DF, ((Attributes)pSecond).name, first, second));
      }
      catch (VbzuAssertionException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
      catch (VbzuUniquenessException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
  }
}
