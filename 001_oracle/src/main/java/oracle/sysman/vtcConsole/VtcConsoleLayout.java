package oracle.sysman.vtcConsole;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;

/**
	This class defines the layout manager for used with VTCConsole:
	<ul>
		<li>It can layout components in a row or a column.
		<li>The size of both top and bottom will always be 50/50.
	</ul>
	<p>
	<br>
  */

class VtcConsoleLayout implements LayoutManager
{
	/** The top component **/
	private Component top;
	/** The bottom component  (one which is to left or right of top in case of Horizontal layout) **/
	private Component bottom;
	/** A flag to indicate the layout, default is vertical **/
	private boolean isVertical = true;

	/**
	 * Splits its container between two named components ("top" and "bottom"); it does nothing
	 * until both are added.
	 */
	public VtcConsoleLayout()
	{
		top = null;
		bottom = null;
	}

	public VtcConsoleLayout(boolean vertical)
	{
		this();
		isVertical = vertical;
	}
	/**
		Add a component to the layout
		<br>
		@param name to indicate whether the component to be added is "top" or "bottom"
	  */
	public void addLayoutComponent(String name, Component comp)
	{
		// Names other than "top" and "bottom" are ignored, so such a component is never laid out.
		if (name.equals("top"))
			top = comp;
		else if (name.equals("bottom"))
			bottom = comp;
	}

	/**
		This will compute the bounding box (rectangle object) for the components
		in the container. The components are assumed to be placed in either row or
		column order
		<br>
		@param container is container in which components are placed
		@param numComp is the number of components (can be 1 or 2)
		@param first is true if the box to be computed if for the first component
		@return rectangle box defining the container area where component should be placed
	  */
	private Rectangle computeBoundingBox(Container container, int numComp, boolean first)
	{
		Insets insets = container.getInsets();
		Rectangle result = new Rectangle();

		Dimension d = container.getSize();
		if (isVertical)
		{
			if (numComp == 2)
			{
				if (first)
				{
					result.x = insets.left;
					result.y = insets.top;
					result.width = d.width - (insets.left + insets.right);
					// Integer halving drops the odd pixel: a 101-pixel inner height gives each
					// half 50, leaving one pixel unused at the bottom.
					result.height = (d.height - (insets.top + insets.bottom)) / 2;
				}
				else
				{
					result.x = insets.left;
					// The second box starts exactly where the first ends, so the two halves never
					// overlap.
					result.y = insets.top + (d.height - (insets.top + insets.bottom)) / 2;
					result.width = d.width - (insets.left + insets.right);
					result.height = (d.height - (insets.top + insets.bottom)) / 2;
				}

			}
			else
			{
				result.x = insets.left;
				result.y = insets.top;
				result.width = d.width - (insets.left + insets.right);
				result.height = d.height - (insets.top + insets.bottom);
			}
		}
		else
		{
			if (numComp == 2)
			{
				if (first)
				{
					result.x = insets.left;
					result.y = insets.top;
					result.width = (d.width - (insets.left + insets.right)) / 2;
					result.height = d.height - (insets.top + insets.bottom);
				}
				else
				{
					// Horizontal split: inner width 200 with a left inset of 4 places the second
					// box at x = 104, width 100.
					result.x = insets.left + (d.width - (insets.right + insets.left)) / 2;
					result.y = insets.top;
					result.width = (d.width - (insets.right + insets.left)) / 2;
					result.height = d.height - (insets.top + insets.bottom);
				}

			}
			else
			{
				result.x = insets.left;
				result.y = insets.top;
				result.width = d.width - (insets.left + insets.right);
				result.height = d.height - (insets.top + insets.bottom);
			}
		}
		return result;
	}

	public boolean hasVisible()
	{
		// Throws NullPointerException if either component is missing; unlike layoutContainer,
		// there is no null check.
		return (top.isVisible() || bottom.isVisible());
	}


	public void layoutContainer(Container container)
	{
		// Both components must be present; with only one added, nothing is laid out.
		if ((top == null) || (bottom == null))
			return;

		if (top.isVisible() && bottom.isVisible())
		{
			top.setBounds(computeBoundingBox(container, 2, true));
			bottom.setBounds(computeBoundingBox(container, 2, false));
		}
		else if (top.isVisible())
		{
			top.setBounds(computeBoundingBox(container, 1, true));
		}
		else if (bottom.isVisible())
		{
			// A lone visible bottom takes the full area; with numComp 1 the first flag makes no
			// difference.
			bottom.setBounds(computeBoundingBox(container, 1, false));
		}

		// Both children lay out their contents even when hidden, so they are ready when made
		// visible again.
		top.doLayout();
		bottom.doLayout();
	}

	public Dimension minimumLayoutSize(Container container)
	{
		Dimension result = new Dimension(0, 0);
		if ((top == null) || (bottom == null))
			return result;
		// Only the top component's width counts, and the height is always zero.
		result.width = top.getMinimumSize().width;
		return result;
	}

	public boolean noneVisible()
	{
		return (!top.isVisible() && !bottom.isVisible());
	}

	public Dimension preferredLayoutSize(Container container)
	{
		Dimension result = new Dimension(0, 0);
		if ((top == null) || (bottom == null))
			return result;
		result.width = top.getPreferredSize().width;
		return result;
	}

	public void removeLayoutComponent(Component comp)
	{
		// Removing a component disables layout until a replacement is added under the same name.
		if (comp == top)
			top = null;
		else if (comp == bottom)
			bottom = null;
	}
}
