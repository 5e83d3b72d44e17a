/*
 * Places a text label above a scroll box, with a 5-pixel margin around both and a 5-pixel vertical
 * gap between them. The label is its own component, so setLabel changes its text in place.
 * setLabelFor links the label to the component it describes.
 */
package oracle.sysman.vtm.util;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class
	VtmTitledScrollBox extends EwtComponent
{
	public
	VtmTitledScrollBox(
		String str_
		)
	{
		setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
		// A horizontal gap of 0 and a vertical gap of 5 set the space between the label and the
		// scroll box.
		setLayout(new BorderLayout(0, 5));

		m_label = new LWLabel(str_, 1);
		add(BorderLayout.NORTH, m_label);

		m_scrollBox	= new ScrollBox();
		m_scrollBox.setHDisplayPolicy(0);
		m_scrollBox.setVDisplayPolicy(0);

		add(BorderLayout.CENTER, m_scrollBox);
	}
	
	public void
	setComponent(
		Component	component_
		)
	{
		// The scroll box shows this component as its content.
		m_scrollBox.setContent(component_);
	}

	public void
	setLabel(
		String label_
		)
	{
		m_label.setText(label_);
	}
	
	public void
	setLabelFor(
		Component	component_
		)
	{
		m_label.setLabelFor(component_);
	}

	ScrollBox	m_scrollBox	= null;
	LWLabel		m_label		= null;
}
