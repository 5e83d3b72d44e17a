/*
 * Stores the two show-by flags and passes each real change on to registered listeners. Every
 * setter returns early when nothing changes. Otherwise it updates the flags, builds one event
 * holding both current values and hands that event to each listener in turn. Schema changes and
 * combined changes call showByChanged; grouping-only changes call showByGroupChanged.
 */
package oracle.sysman.vts;

import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;

public class VtsShowBySourceImpl
implements VtsShowBySource
{

	/**
	 * Created on the first registration. Until then it is null, so the setters skip notification
	 * and removal does nothing.
	 */
	private ListenerManager _showByListeners;
	private boolean _showByGroup;
	private boolean _showBySchema;

	/**
	 * Grouping starts as false.
	 */
	public VtsShowBySourceImpl(boolean showBySchema)
	{
			_showBySchema = showBySchema;
	}

	public VtsShowBySourceImpl(boolean showBySchema, boolean showByGroup)
	{
		_showBySchema = showBySchema;
		_showByGroup = showByGroup;
	}
	
	public void addShowByListener(VtsShowByListener listener)
	{
			if (_showByListeners == null)
				_showByListeners = new ListenerManager();
			_showByListeners.addListener(listener);
	}

	public boolean getShowByGroup()
	{
		return _showByGroup;
	}
	
	public boolean getShowBySchema()
	{
		return _showBySchema;
	}

	public void removeShowByListener(VtsShowByListener listener)
	{
		if (_showByListeners != null)
			_showByListeners.removeListener(listener);
	}

	public void setShowByGroup(boolean showByGroup)
	{
		if (_showByGroup == showByGroup)
			return;
		_showByGroup = showByGroup;
		if (_showByListeners != null)
		{
			VtsShowByEvent event = new VtsShowByEvent(this, _showBySchema, _showByGroup);
			Enumeration listeners = _showByListeners.getListeners();
			while (listeners.hasMoreElements())
				((VtsShowByListener)listeners.nextElement()).showByGroupChanged(event);
		}
		
	}
	
	public void setShowBySchema(boolean showBySchema)
	{
		if (_showBySchema == showBySchema)
			return;
		_showBySchema = showBySchema;
		if (_showByListeners != null)
		{
			VtsShowByEvent event = new VtsShowByEvent(this, _showBySchema, _showByGroup);
			Enumeration listeners = _showByListeners.getListeners();
			while (listeners.hasMoreElements())
				((VtsShowByListener)listeners.nextElement()).showByChanged(event);
		}
	}
	
	public void setShowBySchemaGroup(boolean showBySchema, boolean showByGroup)
	{
		// A combined change fires showByChanged once, even when only grouping differs.
		if (_showBySchema == showBySchema && _showByGroup == showByGroup)
			return;
		_showBySchema = showBySchema;
		_showByGroup =  showByGroup;
		if (_showByListeners != null)
		{
			VtsShowByEvent event = new VtsShowByEvent(this, _showBySchema, _showByGroup);
			Enumeration listeners = _showByListeners.getListeners();
			while (listeners.hasMoreElements())
				((VtsShowByListener)listeners.nextElement()).showByChanged(event);
		}
	}

}
