/*
 * Validity rule for a new MIN_VAL on a sequence. The new minimum must parse as a float and not
 * exceed the maximum, taken from the stored object or from a pending MAX_VAL. Unless LAST_VALUE is
 * blank, it must also not exceed the value from getCurrentStartWithValue. Failures log an impact
 * and return false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSequenceImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VbztSequenceMinValVC extends VbztDiffRule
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
				//	check that we have a numeric min val
				//
				float fMin = (float)0.0;
				try
				{	
					fMin = Float.valueOf(value).floatValue();
				}
				catch (Exception exc) 
				{	
					item.m_wist.logImpact("0010","0002",new VbztComment("2132",value,dEntry.getAttributeType().toString()),new VbztComment("1016"), item.getVxxObjectType(), item.getEntryKey());
					return false;
				}
					

				// The stored maximum is only the fallback; a parsable MAX_VAL in the right-hand
				// diffs replaces it below.
				float fMax = Float.valueOf(seqObj.getMax()).floatValue();
				boolean defaultStart = ((VbztSequenceWorkItem) item).lastValueDefaulted();
				float fStart = (float)0;
				if (!defaultStart)
				{
					fStart =  ((VbztSequenceWorkItem) item).getCurrentStartWithValue();
				}
				VbzuStringDiffValue newMax =  (VbzuStringDiffValue) VbzuDiffCollection.getScalarAttribute(item.getRightDiffs(), VbzuDiffAttribute.MAX_VAL);
				if (newMax != null)
				{
					try
					{
						fMax = Float.valueOf(newMax.stringValue()).floatValue();
					}
					catch (Exception exc) 
					{	
						item.m_wist.logImpact("0010","0002",new VbztComment("2132",newMax.stringValue(),VbzuDiffAttribute.MAX_VAL.toString()),new VbztComment("1016"), item.getVxxObjectType(), item.getEntryKey());
						return false;
					}
				}

				// Unlike the maximum rule, equal bounds pass here: min 5 with max 5 is allowed,
				// but min 60 with a current value of 50 fails.
				if (fMax  < fMin || ((!defaultStart) && fMin > fStart))
				{
					item.m_wist.logImpact("0010","0002", new VbztComment("2070"),new VbztComment("1084"), item.getVxxObjectType(), item.getEntryKey());
					return false;
				}
			}
		}
		catch (VboInsufficientInitException exc)
		{
			// Raised when the stored sequence cannot supply its maximum; this is treated as a
			// failed check.
			item.m_wist.logImpact("0009","0002", new VbztComment("0008", "2123"),new VbztComment("1011"), item.getVxxObjectType(), item.getEntryKey());
			VxxtTRACE.stackTrace(exc);
			return false;
		}
		return true; // let validity checks procede
	}
}
