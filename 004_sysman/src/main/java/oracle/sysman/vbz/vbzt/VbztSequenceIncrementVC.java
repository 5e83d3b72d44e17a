/*
 * Diff rule that checks a sequence's new increment against the sequence's value range. It parses
 * the increment as a float and takes the minimum and maximum from the stored sequence, unless the
 * same change also modifies them, in which case the new values are used. It fails if the increment
 * does not parse, if its magnitude covers the whole range, or if it is zero, logging an impact
 * each time. It returns true only when every check passes.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSequenceImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VbztSequenceIncrementVC extends VbztDiffRule
{

  public boolean fire(VbzuDiffEntry entry, VbztWorkItem wi)
  {
    try
    {
      // Without the stored sequence there is no range to check against, so the rule fails.
      VbosSequenceImpl sequenceImpl = (VbosSequenceImpl)wi.getVboDBObjectImpl();
  
      if (sequenceImpl == null)
      {
        // no sequence object to validate against
        return false;
      }

      // validate that the increment being modified is valid

      String incrementStr = ((VbzuStringDiffValue)entry.getNewValue()).stringValue();
      
      // the increment can contain fractional values
      float increment = 0.0f;

      try
      {
        // Any parse failure is logged with the bad text and the attribute name, and the rule fails
        // before the range is read.
        increment = Float.valueOf(incrementStr);
      }
      catch (Exception exception)
      {
        // any conversion exception must be a problem
        wi.m_wist.logImpact( "0010", 
                             "0002",
                             new VbztComment("2132", incrementStr, entry.getAttributeType().toString()),
                             new VbztComment("1016"),
                             wi.getVxxObjectType(), 
                             wi.getEntryKey());

        return false;
      }

      // get the min and the max for the sequence - check on the rhs for a modify for min/max
      float min = Float.valueOf(sequenceImpl.getMin());
      // Stored bounds are only defaults; the right-hand diffs below may replace either one.
      float max = Float.valueOf(sequenceImpl.getMax());

      // A MIN_VAL change in the same diff means the increment must fit the new range, not the old
      // one.
      VbzuStringDiffValue minValue = (VbzuStringDiffValue)VbzuDiffCollection.getScalarAttribute(wi.getRightDiffs(), VbzuDiffAttribute.MIN_VAL);
      if (minValue != null)
      {
        try
        {
          min = Float.valueOf(minValue.stringValue());
        }
        catch (Exception exception)
        {
          // any conversion exception must be a problem
          wi.m_wist.logImpact( "0010", 
                               "0002",
                               new VbztComment("2132", minValue.stringValue(), VbzuDiffAttribute.MIN_VAL.toString()),
                               new VbztComment("1016"),
                               wi.getVxxObjectType(), 
                               wi.getEntryKey());

          return false;
        }  
      }

      VbzuStringDiffValue maxValue = (VbzuStringDiffValue)VbzuDiffCollection.getScalarAttribute(wi.getRightDiffs(), VbzuDiffAttribute.MAX_VAL);
      if (maxValue != null)
      {
        try
        {
          max = Float.valueOf(maxValue.stringValue());
        }
        catch (Exception exception)
        {
          // any conversion exception must be a problem
          wi.m_wist.logImpact( "0010", 
                               "0002",
                               new VbztComment("2132", maxValue.stringValue(), VbzuDiffAttribute.MAX_VAL.toString()),
                               new VbztComment("1016"),
                               wi.getVxxObjectType(), 
                               wi.getEntryKey());

          return false;
        }  
      }

      // Example: min 1 and max 100 give a range of 99, so increments of 99 or -99 fail while 98
      // passes; the absolute value also covers descending sequences.
      float range = max - min;

      if (Math.abs(increment) >= range)
      {
        wi.m_wist.logImpact( "0010", 
                             "0002",
                             new VbztComment("2066"),
                             new VbztComment("1016"),
                             wi.getVxxObjectType(), 
                             wi.getEntryKey());

        return false;
      }

      // Reached only when the range is larger than zero: if min equals max, every increment, zero
      // included, already fails the range check above.
      if (increment == 0)
      {
        wi.m_wist.logImpact( "0010", 
                             "0002",
                             new VbztComment("2067"),
                             new VbztComment("1016"),
                             wi.getVxxObjectType(), 
                             wi.getEntryKey());

        return false;
      }
    }
    catch (VboInsufficientInitException exception)
    {
      // An insufficient-init failure anywhere in the checks is logged under a different impact
      // category, its stack is traced, and the rule fails.
      wi.m_wist.logImpact( "0009", 
                           "0002",
                           new VbztComment("0008", "2123"),
                           new VbztComment("1011"),
                           wi.getVxxObjectType(), 
                           wi.getEntryKey());

      VxxtTRACE.stackTrace(exception);

      return false;
    }

    // all checks passed
    return true;
  } // end of Fire
}
