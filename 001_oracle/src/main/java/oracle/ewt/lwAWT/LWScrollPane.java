package oracle.ewt.lwAWT;

import java.awt.Adjustable;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import oracle.ewt.util.ImmInsets;

/**
 * LWScrollPane is a lightweight component that lays out a single component
 * and allows scrolling as needed to display the entire contents of
 * the single component.
 * <p>LWScrollPane defaults to allowing both scrollbars to be displayed
 * as needed but this behavior can be changed by passing a different
 * scrollbar display policy to the constructor.
 * <p>The displayed size of LWScrollPane is typically smaller than
 * the inner single component.  In order to know how large the scroll component
 * is, you can look at it by calling getScrollComponent and
 * looking at the size of the component.  There is a convenience
 * method getViewportSize that can be used to determine the
 * internal "display area" of the LWScrollPane.  The scrolling
 * area of the LWScrollPane is determined by the scroll components
 * size minus the display size.
 * <p>LWScrollPane manages a single component.  It is
 * important to not call <b>add</b> directly on this
 * container since it is an error to have more than a single component.
 * Instead, call <b>addScrollComponent</b>.
 * @see oracle.ewt.lwAWT.LWScrollbar
 */
public class LWScrollPane extends LWComponent
                          implements AdjustmentListener
{
  /**
    * Constant indicating that scrollbars under LWScrollPane should be
    * displayed in an as needed fashion.  This is the default
    * scrollbar display policy.
    */
    public static final int SCROLLBARS_AS_NEEDED = 0;

  /**
    * Constant indicating that scrollbars under LWScrollPane should be
    * displayed always.
    */
    public static final int SCROLLBARS_ALWAYS = 1;

  /**
    * Constant indicating that scrollbars under LWScrollPane should never
    * be displayed.
    */
    public static final int SCROLLBARS_NEVER = 2;

  /**
    * Constructs a new LWScrollPane with
    * LWScrollPane.SCROLLBARS_AS_NEEDED as the scrollbar display policy.
    */
    public LWScrollPane()
    {
        this(SCROLLBARS_AS_NEEDED);
    }

  /**
    * Constructs a new LWScrollPane with the given scrollbar
    * display policy.
    *
    * @param scrollbarDisplayPolicy One of
    * LWScrollPane.SCROLLBARS_AS_NEEDED,
    * LWScrollPane.SCROLLBARS_ALWAYS,
    * LWScrollPane.SCROLLBARS_NEVER
    */
    public LWScrollPane(int scrollbarDisplayPolicy)
    {
        // Any value but the three policies is rejected before anything is built.
        if ((scrollbarDisplayPolicy != SCROLLBARS_NEVER) &&
            (scrollbarDisplayPolicy != SCROLLBARS_AS_NEEDED) &&
            (scrollbarDisplayPolicy != SCROLLBARS_ALWAYS))
           throw new IllegalArgumentException
             ("illegal scrollbar display policy");

        _displayPolicy = scrollbarDisplayPolicy;
        _hAdjustable = new LWScrollPaneScrollbar(Adjustable.HORIZONTAL);
        _vAdjustable = new LWScrollPaneScrollbar(Adjustable.VERTICAL);
        _hProxy = new LWScrollPaneProxy(_hAdjustable);
        _vProxy = new LWScrollPaneProxy(_vAdjustable);
        // The scrollbars and clip are created before _addComponents places them in the grid.
        _clip = _createClipComponent();
        _addComponents();

        _hAdjustable.addAdjustmentListener(this);
        _vAdjustable.addAdjustmentListener(this);

        // we just added them, now disable anyway
        _hAdjustable.setVisible(false);
        // Scrollbars start hidden; doLayout shows them as the policy and content size require.
        _vAdjustable.setVisible(false);
      
    }

    /**
     * Add contents to this component.
     */
    private void _addComponents()
    {
        // The superclass methods are used because this class's addImpl always throws.
        super.setLayout(new GridBagLayout());
        // prepare constraints for clip window
        GridBagConstraints gbc = new GridBagConstraints();
        // The clip takes cell (0,0) and all spare space; the horizontal bar sits below it at (0,1)
        // and the vertical bar to its right at (1,0).
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // add clip
        super.addImpl(_clip, gbc, 0);
        // prepare constraints for horizontal adjustable
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 1.0;
        // Zero vertical weight keeps the horizontal bar at its preferred height.
        gbc.weighty = 0.0;
        // add horizontal adjustable
        super.addImpl(_hAdjustable, gbc, -1);
        // prepare constraints for vertical adjustable
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        // add vertical adjustable
        super.addImpl(_vAdjustable, gbc, -1);
    }

    private boolean _checkScrollbarVisibility(LWScrollbar scrollbar)
    {
        boolean check = false;
        if(  getScrollComponent() != null &&
            (_displayPolicy == SCROLLBARS_ALWAYS ||
            (_displayPolicy == SCROLLBARS_AS_NEEDED &&
                scrollbar.getMaximum() - scrollbar.getVisibleAmount() > 0
            )))
        {
            if(!scrollbar.isVisible())
                  {
                      scrollbar.setVisible(true);
                      check=true;
                  }
        }
        else
        {
            if(scrollbar.isVisible())
                  {
                      scrollbar.setVisible(false);
                      check=true;
                  }
        }
        // True only if visibility changed, which tells doLayout a second layout pass is needed.
        return check;
    }

    private void _configureScrollbars()
    {
        // need scroll component to do anything
        if(_content==null)
            return;

       /* to tell the scrollbars what to do:
        * this range of values:
        * [min,max-pageAmount]
        * where
        * max = contentSize.dimension
        * and
        * pageAmount = viewSize.dimension
        */
       Dimension contentSize = _content.getSize();
       Dimension viewSize = _clip.getSize();
       // value currently set - used to figure out position changes
       int oldX = _hAdjustable.getValue();
       int oldY = _vAdjustable.getValue();
       // range needed - the values can only exist within this range.
       int xRange = contentSize.width  - viewSize.width;
       int yRange = contentSize.height - viewSize.height;
       // bound the current position to the new range
       int newX = _constrainValue(oldX, 0, xRange);
       int newY = _constrainValue(oldY, 0, yRange);
       // set the new visible size and ranges, and the bounded position
       _hAdjustable.setMinimum(0);
       _hAdjustable.setMaximum(contentSize.width );
       _hAdjustable.setVisibleAmount(viewSize.width);
       _hAdjustable.setValue(newX);
       _vAdjustable.setMinimum(0);
       _vAdjustable.setMaximum(contentSize.height );
       _vAdjustable.setVisibleAmount(viewSize.height);
       _vAdjustable.setValue(newY);
    }
    /**
     * bound the given value given min/max, return bounded value.
     */
    private int _constrainValue(int value, int min, int max)
    {
        // When max is below min because content is smaller than the view, value below min becomes
        // min and anything else becomes max, which is then negative.
        if(value < min)
            value=min;
        else
        if(value > max)
            value = max;
        return value;
    }

    private Container _createClipComponent()
	{
		return new LWScrollPaneClip();
	} 

  /**
    * This method is disallowed in LWScrollPane.  Instead, use
    * addScrollComponent();
    */
    @Override
    protected final void addImpl(Component comp, Object constraints, int index)
    {
        // throw an illegal argument exception.
        throw new IllegalArgumentException("Use addScrollComponent() instead") ;
    }
  /**
   * Adds the specified component to this scroll pane's internal hierarchy.
   * Note: only a single scroll component can be added
   * to a LWScrollPane.  If the LWScrollPane already has a scroll
   * component, this method will remove the previous child before
   * adding.
  * @see #getScrollComponent
  */
  public void addScrollComponent(Component component)
	{
        // Adding the current component again does nothing; passing null only removes the old one.
        if(component!=_content)
        {
            // remove old component
            removeScrollComponent();
            // now add new component
            if(component!=null)
            {
                _content = component;
                // place it inside the clip container
                _clip.add(_content);
            }
        }
	}

    public void adjustmentValueChanged(AdjustmentEvent e)
    {
        // position the child components over posted
        if(_content!=null)
        {
            // Content is moved by the negative scroll value; scrolling to x 120 places it at x
            // -120 inside the clip.
            _content.setLocation(-_hAdjustable.getValue(), -_vAdjustable.getValue());
        }
    }

  /**
    * Layout the subcomponents.  The clip component will require a layout
	* pass because it's inner component may have been invalidated.
	* After laying out,  will check the scrollbars to determine if
	* need to be /shown.  If so, will perform special layout step
	* to add space for the scrollbars.
    */
    @Override
    public void doLayout()
	{
		// The first pass sizes the clip before the scrollbar ranges are computed from its size.
		super.doLayout();
        if (!_clip.isValid())
            _clip.doLayout();
        // set new scrollbar ranges.  This updates scrollbar state if needed.
        _configureScrollbars();
        // check to see if the scrollbar visibility needs to change
        boolean hchanged = _checkScrollbarVisibility(_hAdjustable);
        boolean vchanged = _checkScrollbarVisibility(_vAdjustable);
        // Showing or hiding a bar changes the clip size, so layout and ranges are redone once; a
        // second change is not checked again.
        if (hchanged || vchanged)
        {
            // adjust internals to give space for scrollbars.
            super.doLayout();
            // must do this again;
            // layout caused the size of this component to change, it may 
            // have also caused it's position to change.  Reconfigue the
            // scrollbars ranges.
            _configureScrollbars();
        }
    }


  /**
    * Returns the adjustable proxy for the horizontal scrollbar.
    *
    * @see java.awt.Adjustable
    */
    public Adjustable getHAdjustable()
    {
        return _hProxy;
    }

  /**
    * Returns the height of the horizontal scrollbar, regardless of
    * whether the scrollbar is visible or not.
    */
    public int getHScrollbarHeight()
    {
        int rval = 0;
        // Under the never policy the reported size is 0.
        if(_displayPolicy != SCROLLBARS_NEVER)
            rval = _hAdjustable.getPreferredSize().height;
        return rval;
    }

  /**
    * Returns the current inner component managed by this container.
    * The dimensions of this container may be larger than
    * the viewport dimensions of this LWScrollPane.
    */
    public Component getScrollComponent()
	{
        return _content;
	}

  /** Returns the current scroll position of the inner component. */
    public Point getScrollPosition()
    {
		// Throws when no scroll component is set, even though the scrollbars still hold values.
		if (_content==null)
			throw new NullPointerException("child is null");

        int xValue = _hAdjustable.getValue();
        int yValue = _vAdjustable.getValue();
        return new Point(xValue, yValue);
    }

  /**
    * Returns the current scrollbar display policy of this
    * container.
    *
    * @return LWScrollPane.SCROLLBARS_ALWAYS,
    * LWScrollPane.SCROLLBARS_AS_NEEDED,
    * LWScrollPane.SCROLLBARS_NEVER.
    */
    public int getScrollbarDisplayPolicy()
    {
        return _displayPolicy;
    }

  /**
    * Returns the adjustable proxy for the vertical scrollbar.
    *
    * @see java.awt.Adjustable
    */
    public Adjustable getVAdjustable()
    {
        return _vProxy;
    }

  /**
    * Returns the width of the vertical scrollbar, regardless of
    * whether the scrollbar is visible or not.
    */
    public int getVScrollbarWidth()
    {
        int rval = 0;
        if (_displayPolicy != SCROLLBARS_NEVER)
            rval = _vAdjustable.getPreferredSize().width;
        return rval;
    }

    /**
     * @return the "visible" display size of this scroll pane.
     */
    public Dimension getViewportSize()
    {

        ImmInsets insets = getBorderInsets();
        Dimension vpSize = getSize();
        // Border insets and visible scrollbars are subtracted; a 200 by 100 pane with 2-pixel
        // borders and a 15-pixel vertical bar gives 181 by 96.
        vpSize.width -= (insets.right + insets.left);
        vpSize.height -= (insets.top + insets.bottom);
        if (_vAdjustable.isVisible())
             vpSize.width -= getVScrollbarWidth();
        if (_hAdjustable.isVisible())
             vpSize.height -= getHScrollbarHeight();
        return vpSize;
    }

  /**
    * Debug dump helped for LWScrollPane
    */
    public String paramString()
    {
        String displayPolicyStr = null;

        ImmInsets ins = getBorderInsets();

        switch(_displayPolicy)
        {
            case SCROLLBARS_AS_NEEDED:
                            displayPolicyStr = "as-needed"; break;
            case SCROLLBARS_ALWAYS:
                            displayPolicyStr = "always"; break;
            case SCROLLBARS_NEVER:
                            displayPolicyStr = "never"; break;
        }

        Point scrollPos;
        // Avoids the exception getScrollPosition throws with no content.
        if(_content==null)
            scrollPos=new Point(0,0);
        else
            scrollPos= getScrollPosition();
        return super.paramString() + ",ScrollPosition=(" +  scrollPos.x + "," + scrollPos.y + ")"+
                                        ",Insets=(" + ins.top + "," + ins.left + "," + ins.bottom + "," + ins.right + ")" +
                                        ",ScrollbarDisplayPolicy=" + displayPolicyStr;
    }

  /**
    * Remove the current scroll component if any.  The fate of this
    * subcomponent (the removed child) is up to the caller.
    * <p>Since LWScrollPane maintains only a single child, calling this
    * method only removes the subcomponent of this container.
    * The container remains valid, but without any scroll component.
    *
    * @see #addScrollComponent
    */
    public void removeScrollComponent()
    {
        if (_content!=null)
        {
			// Only detached from the clip; the removed component is not otherwise changed.
			_clip.remove(_content);
			_content = null;
		}
    }

  /**
    * Moves the scroll position of the subcomponent of this container.
    * The x and y values are in coordinates relative to this container
    * and are default units, pixels.  If the coordinates are out
    * of range the scroll position is adjusted to the minimum or maximum
    * value of ranges supported by this container.
    * @see #getScrollPosition
    */
    public void setScrollPosition(int x, int y)
    {
        // Held under the tree lock so the two values are set together with respect to layout.
        synchronized(getTreeLock())
        {
            if(_content == null)
                    throw new NullPointerException("child is null");
            // set physical state
            _hAdjustable.setValue(x);
            _vAdjustable.setValue(y);
        }
    }

  /**
    * Moves the scroll position of the subcomponent of this container.
    * The x and y values of the point are coordinates relative to
    * the viewport dimensions of this container.
    * @see #getScrollPosition
    */
    public final void setScrollPosition(Point point)
    {
        setScrollPosition(point.x, point.y);
    }

    //
    // Data Members
    //

    /** current display policy */
    private int         _displayPolicy;

    /** horizontal scrollbar.  Not null */
    private LWScrollbar _hAdjustable;

    /** vertical scrollbar.  Not null */
    private LWScrollbar _vAdjustable;

    /** horizontal proxy for the horizontal scrollbar */
    private Adjustable _hProxy;

    /** vertical proxy for the vertical scrollbar */
    private Adjustable _vProxy;

    /**
     * component between the scroller and the content
     */
    private Container _clip;

  /**
    * Current scroll component managed by this container.
    * We hold a reference here so we can detect when new components
    * are added and if so remove the previous child before 
    * adding the new.
    */
    private Component _content;
}
