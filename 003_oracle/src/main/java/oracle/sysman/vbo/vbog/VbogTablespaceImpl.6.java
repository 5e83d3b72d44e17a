package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuAutoUniOrUserDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKMOrUnlmDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMReuseDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuNrmTmpImdDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbogTablespaceImpl
  extends VboDBObjectImpl
  implements VbogTablespaceOperations,
             Runnable
{
  //-------------------------------------------------------------------------
  // INSTANCE VARIABLES
  //-------------------------------------------------------------------------
  private VbogTablespaceAttributes _current ;
  private boolean _flagTEM = false ;

  //-------------------------------------------------------------------------
  // INSTANCE METHODS
  //-------------------------------------------------------------------------

  /**
   * Helper method that adds the diff entries of one datafile to a collection.
   * If the datafile doesn't exist, only an EXISTENCE entry is added.
   * Otherwise these entries are added:
   *   - EXISTENCE
   *   - ONLINE
   *   - SIZE
   *   - AUTOEXTEND
   *   - INCREMENT
   *   - MAXSIZE
   * @param bExists - existence of the datafile
   * @param attributes - attributes of the datafile
   * @param collection - collection for the list of difference
   */
  private void _collectDatafileDiff(boolean bExists, VbogTablespaceDatafileAttributes attributes, VbzuDiffCollection collection)
  {
    // When the datafile is absent, the EXISTENCE entry goes from TRUE to FALSE and no other
    // attributes are listed. When it exists, the entries below have a null old value, so they
    // describe the full state of the file.
    if (!bExists)
    {
      // Datafile existence
      VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.TABLESPACE_DF, attributes.name, VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
      try
      {
        // A duplicate entry is only traced, not rethrown, so collecting continues with the
        // remaining attributes.
        collection.insert(entry);
      }
      catch (VbzuUniquenessException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
    }
    else
    {
      {
        // Datafile existence
        VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.TABLESPACE_DF, attributes.name, VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);
        try
        {
          collection.insert(entry);
        }
        catch (VbzuUniquenessException e)
        {
          VxxtTRACE.out(e.getMessage());
          VxxtTRACE.stackTrace();
        }
      }

      {
        // Datafile online
        VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.ONLINE, VbzuDiffSubobject.TABLESPACE_DF, attributes.name, null, new VbzuBoolDiffValue(attributes.bOnline));
        try
        {
          collection.insert(entry);
        }
        catch (VbzuUniquenessException e)
        {
          VxxtTRACE.out(e.getMessage());
          VxxtTRACE.stackTrace();
        }
      }
    
      {
        // Datafile size
        VbzuDiffEntry entry = null;
        try
        {
          // The reuse flag is always passed as false here, so the collected SIZE never carries the
          // datafile's bReuse setting.
          entry = new VbzuDiffEntry(VbzuDiffAttribute.SIZE, VbzuDiffSubobject.TABLESPACE_DF, attributes.name, null, new VbzuIntKOrMReuseDiffValue(attributes.size, attributes.sizeUnit, false));
          collection.insert(entry);
        }
        catch (VbzuAssertionException ae)
        {
          VxxtTRACE.out(ae.getMessage());
          VxxtTRACE.stackTrace();
        }
        catch (VbzuUniquenessException ue)
        {
          VxxtTRACE.out(ue.getMessage());
          VxxtTRACE.stackTrace();
        }
      }
    
      {
        // Datafile AUTOEXTEND
        VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.AUTOEXTEND, VbzuDiffSubobject.TABLESPACE_DF, attributes.name, null, new VbzuBoolDiffValue(attributes.bAutoExtend));
        try
        {
          collection.insert(entry);
        }
        catch (VbzuUniquenessException e)
        {
          VxxtTRACE.out(e.getMessage());
          VxxtTRACE.stackTrace();
        }
      }

      {
        // Datafile INCREMENTAL SIZE
        VbzuDiffEntry entry = null;
        try
        {
          entry = new VbzuDiffEntry(VbzuDiffAttribute.INCREMENT, VbzuDiffSubobject.TABLESPACE_DF, attributes.name, null, new VbzuIntKOrMDiffValue(attributes.increment, attributes.incrementUnit));
          collection.insert(entry);
        }
        catch (VbzuAssertionException ae)
        {
          VxxtTRACE.out(ae.getMessage());
          VxxtTRACE.stackTrace();
        }
        catch (VbzuUniquenessException ue)
        {
          VxxtTRACE.out(ue.getMessage());
          VxxtTRACE.stackTrace();
        }
      }

      {
        // Datafile MAXSIZE
        try
        {
          VbzuDiffValue value = null;
          // A maxSize of -1 stands for unlimited
          if (attributes.maxSize == -1)
            value = new VbzuIntKMOrUnlmDiffValue(); // unlimited
          else
            value = new VbzuIntKMOrUnlmDiffValue(attributes.maxSize, attributes.maxSizeUnit);
          collection.insert(new VbzuDiffEntry(VbzuDiffAttribute.MAXSIZE, VbzuDiffSubobject.TABLESPACE_DF, attributes.name, null, value));
        }
        catch (VbzuAssertionException ae)
        {
          VxxtTRACE.out(ae.getMessage());
          VxxtTRACE.stackTrace();
        }
        catch (VbzuUniquenessException ue)
        {
          VxxtTRACE.out(ue.getMessage());
          VxxtTRACE.stackTrace();
        }
      }
    }
  }

  public boolean applyDiff(VbzuDiffEntry diffRecord)
    throws VboInsufficientInitException,
           VboDiffNotAppliedException
  {
    // The base class handles the attributes common to all database objects. Only diffs it does not
    // consume fall through to the tablespace and datafile handling below.
    if (super.applyDiff(diffRecord))
    {
      return true ;
    }

    VbzuDiffValue newValue = diffRecord.getNewValue() ;

    // Any subobject type other than TABLESPACE_DF is treated as a tablespace-level attribute.
    // Unknown tablespace attributes return false rather than throwing.
    if (((VbzuComparableObject)diffRecord.getSubObjectType()).equals(VbzuDiffSubobject.TABLESPACE_DF))
    {
      String subObjectIdName = diffRecord.getSubObjectIdName() ;
      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.EXISTENCE))
      {
        // Adding a datafile gives it a fresh id and this tablespace's name. Every other attribute
        // keeps its default until later diffs for the same name set it, so EXISTENCE must be
        // applied before them.
        if (((VbzuBoolDiffValue)newValue).booleanValue())
        {
          // Add the datafile
          VbogTablespaceDatafileAttributes attributes = new VbogTablespaceDatafileAttributes() ;
          attributes.id = _nextDatafileID() ;
          attributes.tablespace = getName() ;
          attributes.name = subObjectIdName ;
          _current.datafilesList.addElement(attributes) ;
        }
        else
        {
          // Remove the datafile
          int size = _current.datafilesList.size() ;
          // Only the first datafile with a matching name is removed. The method returns right
          // away, so removing an element during the loop does not skip entries.
          for (int i=0; i<size; i++)
          {
            VbogTablespaceDatafileAttributes datafileAttributes = (VbogTablespaceDatafileAttributes) _current.datafilesList.elementAt(i) ;
            if (datafileAttributes.name.equals(subObjectIdName))
            {
              _current.datafilesList.removeElementAt(i) ;
              return true ;
            }
          }

          // NOT APPLIED
          throw new VboDiffNotAppliedException(1) ;
        }
      }
      else
      {
        VbogTablespaceDatafileAttributes datafileAttributes = null ;
        int size = _current.datafilesList.size() ;
        // Datafiles are matched by name, so the first entry with that name takes every attribute
        // change. A NAME change renames the entry, and later diffs for it must use the new name.
        for (int i=0; i<size; i++)
        {
          VbogTablespaceDatafileAttributes interDatafileAttributes = (VbogTablespaceDatafileAttributes) _current.datafilesList.elementAt(i) ;
          if (interDatafileAttributes.name.equals(subObjectIdName))
          {
            datafileAttributes = interDatafileAttributes ;
            break ;
          }
        }

        if (datafileAttributes == null)
        {
          // NOT APPLIED
          throw new VboDiffNotAppliedException(1) ;
        }

        //
        // DATAFILE LEVEL
        //
        if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.NAME))
        {
          String valueString = ((VbzuStringDiffValue)newValue).stringValue() ;
          if (datafileAttributes.name.equals(valueString))
          {
            // ALREADY APPLIED
            throw new VboDiffNotAppliedException(0) ;
          }
          datafileAttributes.name = valueString ;
        }
        else if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.ONLINE))
        {
          boolean boolValue = ((VbzuBoolDiffValue)newValue).booleanValue() ;
          if (datafileAttributes.bOnline == boolValue)
          {
            // ALREADY APPLIED
            throw new VboDiffNotAppliedException(0) ;
          }
          datafileAttributes.bOnline = boolValue ;
        }
        else if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.SIZE))
        {
          short scale = (short) ((VbzuIntKOrMReuseDiffValue)newValue).getScale() ;
          int intValue = ((VbzuIntKOrMReuseDiffValue)newValue).intValue() ;
          boolean bReuse = ((VbzuIntKOrMReuseDiffValue)newValue).isReuse() ;

          // All three parts must match for the diff to count as already applied. A change in unit
          // or in the reuse flag alone still updates the entry.
          if ((datafileAttributes.size == intValue) &&
              (datafileAttributes.sizeUnit == scale) &&
              (datafileAttributes.bReuse == bReuse))
          {
            // ALREADY APPLIED
            throw new VboDiffNotAppliedException(0) ;
          }
          datafileAttributes.size = intValue ;
          datafileAttributes.sizeUnit = scale ;
          datafileAttributes.bReuse = bReuse ;
        }
        else if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.AUTOEXTEND))
        {
          boolean boolValue = ((VbzuBoolDiffValue)newValue).booleanValue() ;
          if (datafileAttributes.bAutoExtend == boolValue)
          {
            // ALREADY APPLIED
            throw new VboDiffNotAppliedException(0) ;
          }
          datafileAttributes.bAutoExtend = boolValue ;
        }
        else if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.INCREMENT))
        {
          int intValue = ((VbzuIntKOrMDiffValue)newValue).intValue() ;
          short scale = (short) ((VbzuIntKOrMDiffValue)newValue).getScale() ;
          if ((datafileAttributes.increment == intValue) &&
              (datafileAttributes.incrementUnit == scale))
          {
            // ALREADY APPLIED
            throw new VboDiffNotAppliedException(0) ;
          }
          datafileAttributes.increment = intValue ;
          datafileAttributes.incrementUnit = scale ;
        }
        else if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.MAXSIZE))
        {
          boolean isUnlimited = ((VbzuIntKMOrUnlmDiffValue)newValue).isUnlimited() ;
          if (isUnlimited)
          {
            // The isUnlimited test is always true here; only the current maxSize decides. An
            // unlimited maxSize is stored as -1 with unit 1, matching the -1 convention that
            // _collectDatafileDiff reads back.
            if ((isUnlimited == true) && (datafileAttributes.maxSize != -1))
            {
              datafileAttributes.maxSize = -1 ;
              datafileAttributes.maxSizeUnit = 1 ;
            }
            else
            {
              // Already SET
              throw new VboDiffNotAppliedException(0) ;
            }
          }
          else
          {
            // The narrowing cast to short truncates values outside the short range, so a large
            // MAXSIZE number can be stored as a different value than the diff carried.
            short intValue = (short) ((VbzuIntKMOrUnlmDiffValue)newValue).intValue() ;
            short scale = (short) ((VbzuIntKMOrUnlmDiffValue)newValue).getScale() ;
            if ((datafileAttributes.maxSize == intValue) &&
                (datafileAttributes.maxSizeUnit == scale))
            {
              // Already SET
              throw new VboDiffNotAppliedException(0) ;
            }
            datafileAttributes.maxSize = intValue ;
            datafileAttributes.maxSizeUnit = scale ;
          }
        }
        else
        {
          // NOT APPLIED
          throw new VboDiffNotAppliedException(1) ;
        }
      }
    }
    else
    {
      //
      // TABLESPACE LEVEL
      //
      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.ONLINE))
      {
        boolean valueBoolean = ((VbzuBoolDiffValue)newValue).booleanValue() ;
        if (valueBoolean != isOnline())
        {
          setOnline(valueBoolean) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.OFFLINE_HOW))
      {
        int valueInt = ((VbzuNrmTmpImdDiffValue)newValue).getValue() ;
        if (valueInt != getOfflineMode())
        {
          setOfflineMode(valueInt) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.READONLY))
      {
        boolean valueBoolean = ((VbzuBoolDiffValue)newValue).booleanValue() ;
        if (valueBoolean != isReadOnly())
        {
          setReadOnly(valueBoolean) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.TEMP_TABLESPACE))
      {
        boolean valueBoolean = ((VbzuBoolDiffValue)newValue).booleanValue() ;
        
        if (valueBoolean != isTemp())
        {
          setTemp(valueBoolean) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.LOCALLY_MANAGED))
      {
        boolean valueBoolean = ((VbzuBoolDiffValue)newValue).booleanValue() ;
        if (valueBoolean != isLocal())
        {
          setLocal(valueBoolean) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.ALLOCATION_TYPE))
      {
        int valueInt = ((VbzuAutoUniOrUserDiffValue)newValue).getAllocType() ;
        if (valueInt != getAllocation())
        {
          setAllocation(valueInt) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.ALLOCATION))
      {
        int valueInt = ((VbzuIntKOrMDiffValue)newValue).intValue() ;
        short valueScale = (short) ((VbzuIntKOrMDiffValue)newValue).getScale() ;
        // The size and unit are compared as a pair. For example, 1 M and 1024 K count as
        // different, so the new value is stored.
        if ((valueInt != getUniAllocSize()) || (valueScale != getUniAllocSizeUnit()))
        {
          setUniAllocSize(valueInt) ;
          setUniAllocSizeUnit(valueScale) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.INIEXTENT))
      {
        int valueInt = ((VbzuIntKOrMDiffValue)newValue).intValue() ;
        short valueScale = (short) ((VbzuIntKOrMDiffValue)newValue).getScale() ;
        if ((valueInt != getInitSize()) || (valueScale != getInitSizeUnit()))
        {
          setInitSize(valueInt) ;
          setInitSizeUnit(valueScale) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.MINIMUM_EXT))
      {
        int valueInt = ((VbzuIntKOrMDiffValue)newValue).intValue() ;
        short valueScale = (short) ((VbzuIntKOrMDiffValue)newValue).getScale() ;
        if ((valueInt != getMinExtentSize()) || (valueScale != getMinExtentSizeUnit()))
        {
          setMinExtentSize(valueInt) ;
          setMinExtentSizeUnit(valueScale) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.NEXTEXTENT))
      {
        int valueInt = ((VbzuIntKOrMDiffValue)newValue).intValue() ;
        short valueScale = (short) ((VbzuIntKOrMDiffValue)newValue).getScale() ;
        if ((valueInt != getIncrement()) || (valueScale != getIncrementUnit()))
        {
          setIncrement(valueInt) ;
          setIncrementUnit(valueScale) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.PCTINCREASE))
      {
        int valueInt = ((VbzuIntegerDiffValue)newValue).intValue() ;
        if (valueInt != getIncrementPercent())
        {
          setIncrementPercent(valueInt) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.MINEXTENT))
      {
        int valueInt = ((VbzuIntegerDiffValue)newValue).intValue() ;
        if (valueInt != getMinExtends())
        {
          setMinExtends(valueInt) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.MAXEXTENT))
      {
        boolean unlimited = ((VbzuIntUnlimDiffValue)newValue).isUnlimited() ;
        // The integer is read even for an unlimited value, so the already-applied check compares
        // that integer, not -1, against getMaxExtends().
        int valueInt = ((VbzuIntUnlimDiffValue)newValue).getInteger().intValue() ;
        if (valueInt != getMaxExtends())
        {
          if (unlimited)
          {
            setMaxExtends(-1) ;
          }
          else
          {
            setMaxExtends(valueInt) ;
          }
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.LOGGING))
      {
        boolean valueBoolean = ((VbzuBoolDiffValue)newValue).booleanValue() ;
        // The change is applied when the stored flag differs from the new value. For example, new
        // true and stored false gives !true == false, so the change is applied.
        if (!valueBoolean == isLogging())
        {
          setLogging(valueBoolean) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      if (((VbzuComparableObject)diffRecord.getAttributeType()).equals(VbzuDiffAttribute.UNDO_TABLESPACE))
      {
        boolean valueBoolean = ((VbzuBoolDiffValue)newValue).booleanValue() ;
        // This uses the same negated comparison as LOGGING: the change is applied only when
        // isUndo() differs from the new value.
        if (!valueBoolean == isUndo())
        {
          setUndo(valueBoolean) ;
          return true ;
        }
        else
        {
          // ALREADY APPLIED
          throw new VboDiffNotAppliedException(0) ;
        }
      }

      return false ;
    }

    // Datafile level diff applied
    return true ;
  }

  /**
   * Performs CM specific validation for the datafiles of the tablespace.
   *
   * - If autoextend is ON, increment size must be > 0 (or -2)
   */
  protected void cmSpecificValidation()
    throws VboValidateException
  {
    // TABLESPACE
    if (_current != null)
    {
      // A null _current skips validation entirely instead of failing.
      for (int i=0; i<_current.datafilesList.size(); i++)
      {
        VbogDatafileAttributes datafileAttributes =
          (VbogTablespaceDatafileAttributes) _current.datafilesList.elementAt(i);

        // Autoextend increment size
        if (datafileAttributes.bAutoExtend)
        {
          // An increment of -2 is accepted as a special value even though it is not positive.
          if ((datafileAttributes.increment <= 0) &&
              (datafileAttributes.increment != -2))
          {
            String msg = vboMsgBundle.getMessage("2520", true);
            throw new VboValidateException(0, msg, new String[0]);
          }
        }
      }
    }
  }

  private void _debug(String message)
  {
  }

  /**
   * Sets the TEM flag.
   */
  public void setTEMFlag (boolean FlagTEM)
  {
    _flagTEM = FlagTEM;
  }

  /**
   * Sets whether the default extent size is used.
   */
  public void useDefaultExtentSize(boolean bUseDefaults)
    throws VboInsufficientInitException
  {
    // This fails before _current is touched unless the object has reached init level 2.
    checkInit(2) ;
    _current.bUseDefaults = bUseDefaults ;
  }

  public boolean getUseDefaultExtentSize()
    throws VboInsufficientInitException
  {
    checkInit(2) ;
    return _current.bUseDefaults ;
  }
}
