/*
 * Validity rule for setting the reverse attribute of an index, where a false new value is accepted
 * without checks. For a true value, the database object must exist and report a version of at
 * least 8.0, and the index must not be bitmap. The bitmap flag comes from the work item's
 * right-side diffs when set there and from the database object otherwise. A failed check returns
 * false, and each failure except a missing object also logs an impact. Errors from reading the
 * database object are logged as impacts, and the entry is still accepted.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

class VbztIndexReverseVC extends VbztDiffRule
{
  /**
   * Version string passed to compareDBVersionTo; a negative result means the database is older
   * than this.
   */
  private final static String COMPAT_8_0 = "8.0";

  public boolean
  fire(VbzuDiffEntry p_diffs, VbztWorkItem p_item)
  {
    if (((VbzuBoolDiffValue) (p_diffs.getNewValue())).booleanValue())
    {
       /*
       ** Reverse index is available for DB8.0+
       */
      try
      {
        VbosIndexImpl fixItem = (VbosIndexImpl) p_item.getVboDBObjectImpl();

        // With no database object there is nothing to check the version against, so the entry is
        // rejected without logging an impact.
        if (fixItem == null)
          return false;

        if (fixItem.compareDBVersionTo(COMPAT_8_0) < 0)
        {
          p_item.m_wist.logImpact( "0010",
                                   "0005",
                                   new VbztComment( "2142" ),
                                   new VbztComment( "1047" ),
                                   p_item.getVxxObjectType(),
                                   p_item.getEntryKey() );

          return false;
        }

        boolean isBitmap;

        {
          // A BITMAP change in the same work item takes precedence over the bitmap setting read
          // from the database.
          VbzuBoolDiffValue valueDiff = (VbzuBoolDiffValue)
            VbzuDiffCollection.getScalarAttribute(
              p_item.getRightDiffs(),
              VbzuDiffAttribute.BITMAP
            );

          if (valueDiff == null)
          {
            isBitmap = fixItem.isBitmap();
          }
          else
          {
            isBitmap = valueDiff.booleanValue();
          }
        }

        // The clash with bitmap is logged as an impact, and the entry is rejected.
        if (isBitmap)
        {
             /*
             ** Reverse and bitmap are exclusive.
             */
          p_item.m_wist.logImpact( "0010",
                                   "0002",
                                   new VbztComment( "2143" ),
                                   new VbztComment( "1021" ),
                                   p_item.getVxxObjectType(),
                                   p_item.getEntryKey() );

          return false;
        }

      }
      catch (VboInsufficientInitException vbke)
      {
        // All three catches log an impact, carrying either a fixed comment code or the exception
        // reason, and return true, so a failed lookup does not reject the reverse setting.
        p_item.m_wist.logImpact( "0009",
                                 "0002",
                                 new VbztComment( "2011",
                                                  "2123"
                                                ),
                                 new VbztComment( "1019" ),
                                 p_item.getVxxObjectType(),
                                 p_item.getEntryKey() );
        return true;
      }
      catch (VdbSQLException vdbe)
      {
        p_item.m_wist.logImpact( "0009",
                                 "0002",
                                 new VbztComment( "2011",
                                                  vdbe.reason
                                                ),
                                 new VbztComment( "1019" ),
                                 p_item.getVxxObjectType(),
                                 p_item.getEntryKey() );

        return true;
      }
      catch (VdbLostConnectionException vdbe)
      {
        p_item.m_wist.logImpact( "0009",
                                 "0002",
                                 new VbztComment( "2012",
                                                  vdbe.reason
                                                ),
                                 new VbztComment( "1019" ),
                                 p_item.getVxxObjectType(),
                                 p_item.getEntryKey() );

        return true;
      }
    }
    return true;
  }
}
