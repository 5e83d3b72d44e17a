/*
 * Event that carries a snapshot of both show-by flags from its source to VtsShowByListener
 * callbacks; any flag not passed to a constructor stays false, and only grouping has a setter.
 */
package oracle.sysman.vts;

import java.util.EventObject;

public class VtsShowByEvent extends EventObject
{
	private boolean _showByGroup;
	private boolean _showBySchema;

	public VtsShowByEvent(Object source)
	{
			super(source);
	}

	public VtsShowByEvent(Object source, boolean showBySchema)
	{
			super(source);
			_showBySchema = showBySchema;
	}

	public VtsShowByEvent(Object source, boolean showBySchema, boolean showByGroup)
	{
			super(source);
			_showBySchema = showBySchema;
			_showByGroup = showByGroup;
	}
	
	public boolean getShowByGroup()
	{
		return _showByGroup;
	}

	public boolean getShowBySchema()
	{
			return _showBySchema;
	}

	public void setShowByGroup(boolean showByGroup)
	{
		_showByGroup = showByGroup;
	}

}
