package oracle.sysman.vto.vtoq;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * VtoqColumnLayout is a layout manager
 * which arranges the components of its parent container in a vertical column.
 * <p>
 * A Vtoq column layout lays out components from top to bottom in 
 * order of add (e.g., the first added component at the top and the 
 * last at the bottom.
 * <p>
 * VtoqColumnLayout places a gap between components and 
 * respects the margin of the container in which it is 
 * contrained.
 */
public class VtoqColumnLayout implements LayoutManager  {

	/**
	 * All values are in pixels. The orientation codes share one number space, and CENTER is valid
	 * for both axes.
	 */
	public static final int DEFAULT_GAP = 5;
	public static final int DEFAULT_CORNER_GAP = 35;
	public static final int   LEFT_ORIENTATION		= 0;
	public static final int   CENTER_ORIENTATION	= 1;
	public static final int   RIGHT_ORIENTATION		= 2;
	public static final int   BOTTOM_ORIENTATION	= 3;
	public static final int   TOP_ORIENTATION		= 4;
	private int m_gap;
	private int m_offset;
	private int m_hOrient;
	private int m_vOrient;
	private int m_cornerGap;	


	/**
	 * Creates a new column layout manager.
	 */
	public VtoqColumnLayout() {
		this(CENTER_ORIENTATION, TOP_ORIENTATION, DEFAULT_GAP, DEFAULT_CORNER_GAP);
	}


	/**
	 * Creates a new column layout manager with the given gap.
	 * @param gap - The vertical gap between the components in the column.
	 */
	public VtoqColumnLayout(int gap) {
		// This overload centres on both axes, while the no-argument constructor anchors to the
		// top.
		this(CENTER_ORIENTATION, CENTER_ORIENTATION, gap, DEFAULT_CORNER_GAP);
	}
	

	/**
	 * Creates a new column layout manager with the given horizontal
	 * and vertical orientations.
	 * @param hOrient - left, center, or right.
	 * @param vOrient - top, center or bottom.
	 */
	public VtoqColumnLayout(int hOrient, int vOrient) {
		this(hOrient, vOrient, DEFAULT_GAP, DEFAULT_CORNER_GAP);
	}


	/**
	 * Creates a new column layout manager with the given horizontal
	 * and vertical orientations and the given gap.
	 * @param hOrient - left, center or right.
	 * @param vOrient - top, center or bottom
	 * @param gap - The vertical gap between the components in the column.
	 * @param cornerGap - The space above the first component.
	 */
	public VtoqColumnLayout(int hOrient, int vOrient, int gap, int cornerGap) {
		 // Any bad gap or orientation resets all four settings to the defaults and ignores the
		 // other arguments too. A negative cornerGap is not checked.
		 if ((gap < 0 ) || !((hOrient == LEFT_ORIENTATION) || 
							 (hOrient == CENTER_ORIENTATION) || (hOrient == RIGHT_ORIENTATION))
		 				|| !((vOrient == TOP_ORIENTATION) ||
		 				(vOrient == CENTER_ORIENTATION) || (vOrient == BOTTOM_ORIENTATION)))  {
		
			// Set the defaults.
			this.m_hOrient = CENTER_ORIENTATION;
			this.m_vOrient = CENTER_ORIENTATION;
			this.m_gap = DEFAULT_GAP;
			this.m_cornerGap = DEFAULT_CORNER_GAP;
		 } else {
 			this.m_gap = gap;
 			this.m_vOrient = vOrient;
 			this.m_hOrient = hOrient;
 			this.m_cornerGap	= cornerGap;
		 }	
	}


	/**
	 * Called when a component is added to the container.
	 */
	public void addLayoutComponent(String name, Component c) {

	}


	/**
	 * Called to layout the container.
	 */
	public void layoutContainer(Container parent) {
		Insets insets = parent.getInsets();
		int xOffset = insets.left;
		int yOffset = insets.top;
		int max_x = 0;
		int numComponents = parent.getComponentCount();

        // get the preferred size of the parent.
        
        Dimension pprefSize = parent.getPreferredSize();
        
        // get the actual size of the parent.
        
        Dimension psize = parent.getSize();
        
        
        // position the first component below the parent..
        // middle
        
        if(m_vOrient == CENTER_ORIENTATION)
        	yOffset += ((psize.height/2 - pprefSize.height/2 - m_cornerGap/2));
        
        // bottom 
        
        else if(m_vOrient == BOTTOM_ORIENTATION)
        	yOffset = psize.height - pprefSize.height + insets.top - m_cornerGap;
        
        // assume the default is TOP_JUSTIFIED!
  
		for (int i=0; i<numComponents; i++) {
			Component c = parent.getComponent(i);
			
			// Reset for every component, so each one is placed horizontally on its own.
			xOffset = insets.left;
			
			// skip if not visible.
			
			if (!c.isVisible())
				continue;
		
			// get the preferred size of the component
			// and get the current width. 
			
			Dimension prefSize = c.getPreferredSize();

			// center it horizontally.
			
			if(m_hOrient == CENTER_ORIENTATION)
				xOffset = (psize.width/2 - prefSize.width/2);
				
			else if(m_hOrient == RIGHT_ORIENTATION)
				xOffset = (psize.width - prefSize.width - insets.right);
	
			// move the first item down by the corner gap,
			// and the item at the offset down a bit.
			
			if(i==0)
				yOffset += m_cornerGap ;
				
			else if (i == m_offset)
				yOffset += 12;
		
			// setBounds
						
			c.setBounds(xOffset, yOffset, prefSize.width, prefSize.height);

			yOffset += (prefSize.height + m_gap); 
		}     
	}


	/**
	 * Called to get the minimum size for the container.
	 */
	public Dimension minimumLayoutSize(Container parent) {
		Insets insets = parent.getInsets();
		Dimension size = new Dimension(0,0);
		int numComponents = parent.getComponentCount(), i=0;
	
		for (i=0; i<numComponents; i++) {
			Component c = parent.getComponent(i);
			if (!c.isVisible())
				continue;
			// get the component's minimum size
			Dimension minSize = c.getMinimumSize();
			// udpate width and height
			size.width = Math.max(minSize.width, size.width);
			size.height += minSize.height;
			// account for the gap
			if (i > 0)
				size.height += m_gap;
		}
		
		size.width += insets.left + insets.right;
		// Here i equals the total component count, hidden ones included, so the gap is added again
		// on top of the per-item gaps. m_offset is an index, yet it is added as pixels.
		size.height += insets.top + insets.bottom + (i*m_gap + m_cornerGap + m_offset) ;
		return size;
	}


	/**
	 * Called to get the preferred size for the container.
	 */
	public Dimension preferredLayoutSize(Container parent) {
		Insets insets = parent.getInsets();
		Dimension size = new Dimension(0,0);
		int numComponents = parent.getComponentCount();
		for (int i=0; i<numComponents; i++) {
			Component c = parent.getComponent(i);
			if (!c.isVisible())
				continue;
			// get the preferred size of the component
			Dimension prefSize = c.getPreferredSize();
			// udpate width and height
			
			if (i > 0)
				size.height += m_gap;
			size.height += prefSize.height;
			// The +1 is applied on every visible item, so the width grows by one for each
			// component.
			size.width = Math.max(prefSize.width, size.width) + 1;
		}
		size.width += insets.left + insets.right;
		// Corner gap and offset spacing are left out here, while layoutContainer uses this height
		// for centring.
		size.height += insets.top + insets.bottom;
		return size;
	}


	/**
	 * Called when a component is removed from the container.
	 */
	public void removeLayoutComponent(Component c) {

	}

	/**
	 * Sets the index of the component before which an extra
	 * vertical space is added when the column is laid out.
	 * param offset  The index of that component.
	 */
	 
	public void setOffset (int offset) {
	
		this.m_offset = offset;
	}	
}
