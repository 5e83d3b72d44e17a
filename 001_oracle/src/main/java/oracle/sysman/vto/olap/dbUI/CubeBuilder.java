/*
 * Restricts a view builder so that links between tables can only be made or removed while
 * m_isLinkEditable is true. It listens to its own relationship events and cancels removals when
 * editing is off. Otherwise it passes the start, continue and finish steps of link creation on to
 * the superclass.
 */
package oracle.sysman.vto.olap.dbUI;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.viewBuilder.VBRelationshipListener;
import oracle.bali.dbUI.viewBuilder.ViewBuilder;
import oracle.bali.dbUI.viewBuilder.ViewBuilderEvent;
import oracle.bali.dbUI.viewBuilder.ViewBuilderLinkPort;
import oracle.ewt.event.Cancelable;

public class CubeBuilder extends ViewBuilder
       implements VBRelationshipListener
{
	/**
	 * Starts false, so by default every link gesture is dropped and every removal is cancelled.
	 */
	private boolean m_isLinkEditable = false;
	public CubeBuilder()
	{
		super();
		this.addRelationshipListener(this);		
	}


	public void continueLinkCreation(int i, int j)
	{
		if(m_isLinkEditable)
		{
			super.continueLinkCreation(i,j);
		}
	}

	public void displayPopupForColumn(Column column, int i, int j)
	{
	}

	public void finishLinkCreation(int i, int j)
	{
		if(m_isLinkEditable)
		{
			super.finishLinkCreation(i,j);
		}
	}

	public void relationshipAdded(ViewBuilderEvent viewbuilderevent)
	{
	}

	public void relationshipAdding(ViewBuilderEvent viewbuilderevent)
	{
	}

	public void relationshipRemoved(ViewBuilderEvent viewbuilderevent)
	{
	}

	public void relationshipRemoving(ViewBuilderEvent viewbuilderevent)
	{
		// The cast requires the event to implement Cancelable, or it throws ClassCastException.
		if(!m_isLinkEditable)
			((Cancelable)viewbuilderevent).cancel();
	}

	public void startLinkCreation(ViewBuilderLinkPort viewbuilderlinkport, int i, int j)
	{
		if(m_isLinkEditable)
			super.startLinkCreation(viewbuilderlinkport, i, j);
	}

}
