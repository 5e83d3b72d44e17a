/*
 * Holds a template's refresh schedule and tells whether another copy differs from it.
 */
package oracle.sysman.vbo.dbCache;

public class InstantiatedIasTemplateAttributes extends GenericIasTemplateAttributes implements Cloneable
{
	String nextRefreshDate;
	String interval;
	boolean refreshEnabled;

	/**
	 * Two disabled schedules count as unchanged whatever their date or interval; otherwise the
	 * flags, then the date, then the interval must all match.
	 */
	public boolean noChangeFrom(InstantiatedIasTemplateAttributes other)
	{
		if (!refreshEnabled && !other.refreshEnabled)
		{
			return true;
		}
		else
		{
			if (other.refreshEnabled != refreshEnabled)
			{
				return false;
			}
			else
			{
				if (!other.nextRefreshDate.equals(nextRefreshDate))
				{
					return false;
				}
				else
				{
					if (other.interval.equals(interval))
					{
						return true;
					}
					else
					{
						return false;
					}
				}
			}
		}
	}
}
