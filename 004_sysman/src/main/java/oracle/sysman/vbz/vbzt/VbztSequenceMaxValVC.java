/*
 * Validity rule for a new MAX_VAL on a sequence. The new maximum must parse as a float and be
 * strictly above the minimum, taken from the stored object or from a pending MIN_VAL. Unless
 * LAST_VALUE is blank, it must also not fall below the value from getCurrentStartWithValue.
 * Failures log an impact and return false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSequenceImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VbztSequenceMaxValVC extends VbztDiffRule
{
	public boolean fire(VbzuDiffEntry dEntry, VbztWorkItem item)
	{
		try
		{
			VbosSequenceImpl seqObj = (VbosSequenceImpl) item.getVboDBObjectImpl();
			if (seqObj != null)
			{
				String value = ((VbzuStringDiffValue) dEntry.getNewValue()).stringValue();
				//
				//	check that we have a numeric max val
				//
				float fMax = (float)0.0;
				try
				{	
					fMax = Float.valueOf(value).floatValue();
				}
				catch (Exception exc) 
				{	
					item.m_wist.logImpact("0010","0002",new VbztComment("2132",value,dEntry.getAttributeType().toString()),new VbztComment("1016"), item.getVxxObjectType(), item.getEntryKey());
					return false;
				}
					
				float fMin = Float.valueOf(seqObj.getMin()).floatValue();

				// A blank LAST_VALUE in the diffs leaves no current value to respect, so the
				// current-value comparison is skipped.
				boolean defaultStart = ((VbztSequenceWorkItem) item).lastValueDefaulted();
				float fStart = (float)0;
				if (!defaultStart)
				{
					fStart =  ((VbztSequenceWorkItem) item).getCurrentStartWithValue();
				}

				VbzuStringDiffValue newMin = (VbzuStringDiffValue) VbzuDiffCollection.getScalarAttribute(item.getRightDiffs(), VbzuDiffAttribute.MIN_VAL);
				if (newMin != null)
				{
					try
					{
						fMin = Float.valueOf(newMin.stringValue()).floatValue();
					}
					catch (Exception exc) 
					{	
						item.m_wist.logImpact("0010","0002",new VbztComment("2132",newMin.stringValue(),VbzuDiffAttribute.MIN_VAL.toString()),new VbztComment("1016"), item.getVxxObjectType(), item.getEntryKey());
						return false;
					}
				}

				// Equal bounds are rejected: with min 5, a max of 5 fails and 6 passes. With a
				// current value of 50, a max of 40 also fails.
				if (fMax  <= fMin || ((!defaultStart) && fMax < fStart))
				{
					item.m_wist.logImpact("0010","0002", new VbztComment("2068"),new VbztComment("1084"), item.getVxxObjectType(), item.getEntryKey());
					return false;
				}
			}
		}
		catch (VboInsufficientInitException exc)
		{
			// Raised when the stored sequence cannot supply its minimum; this is treated as a
			// failed check.
			item.m_wist.logImpact("0009","0002", new VbztComment("0008", "2123"),new VbztComment("1011"), item.getVxxObjectType(), item.getEntryKey());
			VxxtTRACE.stackTrace(exc);
			return false;
		}
		return true; // let validity checks procede
	}
}
