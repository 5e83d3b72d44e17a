/*
 * Validity rule for a sequence's LAST_VALUE change. It parses the new value as a float and takes
 * the stored minimum and maximum, each replaced by a pending MIN_VAL or MAX_VAL from the
 * right-hand diffs when present. It rejects a last value outside that range. Each failure logs an
 * impact and returns false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSequenceImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VbztSequenceLastValVC extends VbztDiffRule
{
	public boolean fire(VbzuDiffEntry dEntry, VbztWorkItem item)
	{
		try
		{
			// With no sequence object there is nothing to compare against, so the rule passes.
			VbosSequenceImpl seqObj = (VbosSequenceImpl) item.getVboDBObjectImpl();
			if (seqObj != null)
			{
				String value = ((VbzuStringDiffValue) dEntry.getNewValue()).stringValue();
				// A blank value means LAST_VALUE is defaulted, so no range check is made.
				if (!value.trim().equals(""))
				{
					//
					//	check that we have a numeric LAST_VALUE
					//
					float fLast = (float)0.0;
					try
					{	
						fLast = Float.valueOf(value).floatValue();
					}
					catch (Exception exc) 
					{	
						item.m_wist.logImpact("0010","0002",new VbztComment("2132",value,dEntry.getAttributeType().toString()),new VbztComment("1016"), item.getVxxObjectType(), item.getEntryKey());
						return false;
					}
						

					float fMin = Float.valueOf(seqObj.getMin()).floatValue();
					float fMax = Float.valueOf(seqObj.getMax()).floatValue();
					// A pending minimum overrides the stored one: a new minimum of 10 rejects a
					// last value of 5 even if the stored minimum is 1.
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

					// Both bounds are inclusive: with min 1 and max 100, values 1 and 100 pass
					// while 101 fails.
					if (fMin  > fLast || fMax < fLast)
					{
						item.m_wist.logImpact("0010","0002", new VbztComment("2209"),new VbztComment("1016"), item.getVxxObjectType(), item.getEntryKey());
						return false;
					}
				}
			}
		}
		catch (VboInsufficientInitException exc)
		{
			// Raised when the stored sequence cannot supply its bounds; this is treated as a
			// failed check.
			item.m_wist.logImpact("0009","0002", new VbztComment("0008", "2123"),new VbztComment("1011"), item.getVxxObjectType(), item.getEntryKey());
			VxxtTRACE.stackTrace(exc);
			return false;
		}
		return true; // let validity checks procede
	}
}
