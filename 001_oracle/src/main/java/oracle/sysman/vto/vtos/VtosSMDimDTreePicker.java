/*
 * Listeners are chained with AWTEventMulticaster in m_actionListener. Both constructors register
 * the picker as the tree's activate listener, so an activation reaches the listeners with no
 * further setup.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

/**
 * Tree picker that forwards item activation in the tree to the registered
 * action listeners as an ACTION_PERFORMED event.
 */
public class VtosSMDimDTreePicker extends VtosAnalyzeDTreePicker implements
		DTreeActivateListener
{
	/**
	 * Null while no listener is registered: AWTEventMulticaster.add returns the listener itself
	 * for the first one, and remove goes back to null after the last.
	 */
	private ActionListener m_actionListener;
	

	public VtosSMDimDTreePicker(VtaEmTree tree)
	{
		super(tree);
		m_actionListener = null;
		((DTree) tree).addActivateListener(this);

	}

	public VtosSMDimDTreePicker(VtaEmTree tree, Component c, Image icons[])
	{
		super(tree, c, icons, false);
    m_actionListener = null;
		((DTree) tree).addActivateListener(this);
	}

	public void addActionListener(ActionListener l)
	{
		m_actionListener = AWTEventMulticaster.add(m_actionListener, l);
	}
	

	/**
	 * The event has this picker as its source and an empty command string; it does not say which
	 * item was activated.
	 */
	public void dTreeItemActivate(DTreeItemEvent dtreeitemevent)
	{
	  if (m_actionListener != null)
	  {
	    m_actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));
	  }
	}

	public void removeActionListener(ActionListener l)
	{
		m_actionListener = AWTEventMulticaster.remove(m_actionListener, l);
	}
}
