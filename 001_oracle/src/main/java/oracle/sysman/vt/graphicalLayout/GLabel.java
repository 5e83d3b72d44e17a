package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.TransformException;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.ImmTransform;
import oracle.bali.jle.item.BaseItem;
import oracle.bali.jle.item.ComponentItem;
import oracle.bali.jle.tool.BoundsTool;
import oracle.bali.jle.tool.SelectionTool;
import oracle.bali.jle.util.ItemUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;

/*
                              This module provides support for layout labels. 
                           The Labels are ComponentItem objects implemented internally 
                                        as Lightweight components.
 
*/
class  GLabel extends ComponentItem
{
	public static final int ALIGNMENT_LEFT    = 1;
	public static final int ALIGNMENT_DEFAULT = 0;

	private String _label = null;
	private LWLabel _mlLabel = null;
	private boolean _noTextJustify = false;
	private LayoutItem _layoutItem = null;
        private boolean m_bTruncated = false;                   // Set to true if label is truncated.

	/* Constructor */
	GLabel(String label)
	{
		// The default alignment lets the layout's text justification control the label; any other
		// value fixes the alignment given here.
		this(label, ALIGNMENT_DEFAULT);
	}

	/* Constructor */
	GLabel(String label, int justification)
	{
		super(new LWLabel(label, justification));

		_label = label;
		_mlLabel = (LWLabel) getComponent();
		_noTextJustify = (justification != ALIGNMENT_DEFAULT);

		BoundsTool.setMovable(this, false);
		BoundsTool.setResizable(this, false);
		// Labels cannot be selected, so a click selects the item that owns them.
		SelectionTool.setSelectable(this, false);
	}

	private void adjustItemBounds()
	{
		// Keeps the lightweight component's device bounds in line with the item's location and
		// size after every transform change.
		Point oLocation = ItemUtils.parentToDevice(this, getItemLocation());
		Dimension oSize = ItemUtils.parentToDevice(this, getItemSize());
		((Component) _mlLabel).setBounds(oLocation.x, oLocation.y, oSize.width, oSize.height);
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getLabel()
	//                      
	//- Description: returns the label string
	//                    
	//- Parameters:	none
	//               
	//- Return Value: label string
	//
	//------------------------------------------------------------------------------
	String getLabel()
	{
		return _label;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getLayoutItem()
	//                      
	//- Description: returns the item associated with the label
	//                    
	//- Parameters:	none
	//               
	//- Return Value: LayoutItem of label
	//
	//------------------------------------------------------------------------------
	public LayoutItem getLayoutItem()
	{
		return _layoutItem;
	}

	/**
	 * Measures multi-line text. The width is the widest line and the height is one ascent plus
	 * descent per line. A trailing newline does not add an empty line, and an empty label measures
	 * 0 by 0.
	 */
	protected Dimension getTextSize(Font font)
	{
		Dimension dim = null;

		FontMetrics metrics = ((Component)getCanvas()).getFontMetrics(font);
		int fontAscent = metrics.getAscent();
		int fontDescent = metrics.getDescent();
		int maxx = 0;
		int height = 0;
		int width = 0;
		int start = 0;

		int index=0;
		while ((index = _label.indexOf('\n',start)) != -1)
		{
			width = metrics.stringWidth(_label.substring(start,index));
		
    			if (maxx < width)
       				maxx = width;

			height += (fontAscent + fontDescent);			

			start = index + 1;
		}

		if (start < _label.length())
		{
                        width = metrics.stringWidth(_label.substring(start));

                        if (maxx < width)
                                maxx = width;

                        height += (fontAscent + fontDescent);
		}

		dim = new Dimension(maxx, height);

		return dim;
	}

        //------------------------------------------------------------------------------
        //
        //- Function:    isTruncated
        //
        //- Description: This function checks the m_bTruncated flag value and returns.
        //
        //- Parameters:  void
        //
        //- Return Value: true if label is truncated false otherwise.
        //------------------------------------------------------------------------------

        boolean isTruncated( )
        {
		return m_bTruncated;
        }

	//------------------------------------------------------------------------------
	//
	//- Function:	paintItemZoomed()
	//                      
	//- Description: method used for drawing within the document - this method can be
	//              overriden as needed to perform the drawing tasks associated with 
	//		 the item.
	//                    
	//- Parameters:	Graphics g, AffineTransform t, double engX, double engY
	//               
	//- Return Value: none
	//
	//-----------------------------------------------------------------------------
	public void paintItemZoomed(Graphics g, AffineTransform t, double engX, double engY)	
	{
		super.paintItemImpl(g,t);
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setLabel()
	//                      
	//- Description: Set the label string
	//                    
	//- Parameters:	label
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	void setLabel(String label)
	{
		_label = label;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setLayoutItem()
	//                      
	//- Description: Sets the item associated with this label
	//                    
	//- Parameters:	layout item
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	public void setLayoutItem(LayoutItem layoutItem)
	{
		_layoutItem = layoutItem;

		// The label is also parented to its owning item, so it is placed relative to that item.
		setItemParent(layoutItem);
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setLayoutState()
	//                      
	//- Description: Sets the alignment of the label
	//                    
	//- Parameters:	layout
	//               canvas
	//   	 	  font
	//		  dfltfont
	//		  color	
	//              
	//- Return Value: dimensions of the label
	//
	//------------------------------------------------------------------------------
	protected Dimension setLayoutState(GraphicalLayout layout, 
					   JLECanvas canvas, 
					   Font font,
				           Font dfltFont,
					   Color color)
	{
		// No maximum size.
		return setLayoutState(layout, canvas, font, dfltFont, color, -1);
	}
	//------------------------------------------------------------------------------
	//
	//- Function:	setLayoutState()
	//                      
	//- Description: Sets the alignment of the label
	//                    
	//- Parameters:	layout
	//               canvas
	//   	 	  font
	//		  dfltfont
	//		  color	
	//		  max size to truncate the label to
	//              
	//- Return Value: dimensions of the label
	//
	//------------------------------------------------------------------------------
	protected Dimension setLayoutState(GraphicalLayout layout, 
					   JLECanvas canvas, 
					   Font font,
				           Font dfltFont,
					   Color color,
					   int maxSize)
	{
		// Measures with dfltFont even though the component draws with font, so the size does not
		// change with zoom. Returns null when there is no label text.
		if (_label == null)
		{
			return null;
		}

		_mlLabel.setFont(font);

		if (!_noTextJustify)
		{
			int textJust = layout.getTextJustification();
	
			// Maps layout text justification to component alignment: 2 becomes 1, 3 becomes 2, 1
			// becomes 3, and anything else becomes 0.
			if (textJust == 2)
				_mlLabel.setAlignment(1);
			else if (textJust == 3)
				_mlLabel.setAlignment(2);
			else if (textJust == 1)
				_mlLabel.setAlignment(3);
			else // default
				_mlLabel.setAlignment(0);
		}

		_mlLabel.setForeground(color);

		FontMetrics metrics = ((Component)canvas).getFontMetrics(dfltFont);
		int fontAscent = metrics.getAscent();
		int fontDescent = metrics.getDescent();
		int maxx = 0;
		Dimension size = null;
		int height = 0;
		int width = 0;
		int start = 0;
	
		int index=0;
		while ((index = _label.indexOf('\n',start)) != -1)
		{
			width = metrics.stringWidth(_label.substring(start,index));
		
    			if (maxx < width)
       				maxx = width;

			height += (fontAscent + fontDescent);			

			start = index + 1;
		}

		if (start < _label.length())
		{
                        width = metrics.stringWidth(_label.substring(start));

                        if (maxx < width)
                                maxx = width;

                        height += (fontAscent + fontDescent);
		}

		// Adds 7 percent to the width, truncated to an integer. Example: 100 becomes 107.
		maxx += (maxx * 0.07);

		// Check to see if maximum size constraint is set?	
		if( maxSize != -1 && maxx  > maxSize ) {
			maxx = maxSize ;
                        // Set this flag.
			layout.setLabelExcMax(true);	
		}

		size = new Dimension(maxx,height);	

		return size;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setSelectedState()
	//                      
	//- Description: Sets the text and background colors for this item
	//                    
	//- Parameters:	background color
	//              foreground color
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	public void setSelectedState(Color bgcolor, Color fgcolor)
	{
		if (_label == null)
		{
			return;
		}
		
		_mlLabel.setForeground(fgcolor);
		_mlLabel.setBackground(bgcolor);
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setText()
	//                      
	//- Description: Sets the text shown by the label component
	//                    
	//- Parameters:	text
	// 	
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	public void setText(String text)
	{
		_mlLabel.setText(text);
	}

	//------------------------------------------------------------------------------
        //
        //- Function:    setTruncated
        //
        //- Description: Sets the m_bTruncated flag used for label size.
        //
        //- Parameters:  boolean value
        //
        //- Return Value: none
        //
        //------------------------------------------------------------------------------
        void setTruncated( boolean truncated )
        {
                m_bTruncated = truncated ;
        }

	/**
	 * Only the width is compared, so text that is too tall does not count as clipped.
	 */
	protected boolean	textClipped()
	{
		Dimension size = _mlLabel.getInnerSize();
		Dimension textSize = getTextSize(_mlLabel.getFont());

		if (textSize.width > size.width)
			return true;

		return false;
	}

	public void updateDeviceTransform(ImmTransform transform)
		throws TransformException
	{
		super.updateDeviceTransform(transform);
		adjustItemBounds();
	}

	protected void zoom(Font font)
	{
		if (_mlLabel != null)
			_mlLabel.setFont(font);
	}
}
