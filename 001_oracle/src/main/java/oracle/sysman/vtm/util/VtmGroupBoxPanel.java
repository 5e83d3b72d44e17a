/*
 * Wraps one component in a scroll box that sits inside a labeled group-box border. The constructor
 * installs the group-box painter and a BorderLayout, then puts the scroll box in the center with a
 * fixed 5-pixel border. setComponent swaps the scroll box content, and setLabel replaces the
 * border painter.
 */
package oracle.sysman.vtm.util;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class
	VtmGroupBoxPanel
extends 
	EwtComponent
{
	public
	VtmGroupBoxPanel(
		String	label_
		)
	{
		setBorderPainter(UIManager.createGroupBoxPainter(label_));
		setLayout(new BorderLayout());
	
		m_scrollBox	= new ScrollBox();
		m_scrollBox.setHDisplayPolicy(0);
		m_scrollBox.setVDisplayPolicy(0);

		setLayout(new BorderLayout());
		m_scrollBox.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
		add(BorderLayout.CENTER, m_scrollBox);
	}
	
	public void
	setComponent(
		Component	component_
		)
	{
		m_scrollBox.setContent(component_);
	}

	public void
	setLabel(
		String label_
		)
	{
		// The label is held by the border painter, so a new painter is built to change the text.
		setBorderPainter(UIManager.createGroupBoxPainter(label_));
	}
	
	ScrollBox	m_scrollBox	= null;
}
