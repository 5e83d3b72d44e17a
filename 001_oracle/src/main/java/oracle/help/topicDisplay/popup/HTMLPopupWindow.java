package oracle.help.topicDisplay.popup;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.net.URL;

import oracle.ewt.popup.AbstractToolTip;
import oracle.ewt.popup.PopupUtils;
import oracle.ewt.popup.ToolTip;
import oracle.help.htmlBrowser.HTMLBrowser;
import oracle.help.htmlBrowser.ProtocolEvent;
import oracle.help.htmlBrowser.ProtocolListener;
import oracle.help.htmlBrowser.URLEvent;
import oracle.help.htmlBrowser.URLListener;
import oracle.help.topicDisplay.BrowserTopicDisplay;

public class HTMLPopupWindow extends AbstractToolTip
  implements URLListener, ProtocolListener
{
  public static double COMPONENT_PERCENTAGE   = 0.80;
  public static double GOLDEN_RATIO           = 1.618;
  public static double ACCEPTABLE_DIFFERENCE  = 0.20;
  public static double MAX_ATTEMPT_COUNT      = 5.0;
  public static int BROWSER_MINIMUM_WIDTH     = 105;
  public static int SCROLLBAR_SIZE            = 8;

  private Component        _overComponent;
  private HTMLBrowser      _popupBrowser;
  private Component        _popupComponent;
  private Window           _parentWindow;
  private PopupMouseListener _popupMouseListener;
  private PopupKeyListener _popupKeyListener;
  private PopupWindowListener _popupWindowListener;

  private BrowserTopicDisplay _parentDisplay;

  public HTMLPopupWindow(BrowserTopicDisplay parentDisplay,
                         Class               browserClass,
                         URL                 url,
                         Point               location,
                         Component           component)
  {
    // Save reference to BrowserTopicDisplay instance which creates the popup
    _parentDisplay = parentDisplay;

    // Save reference to component over which kicking event occurs and get
    // reference to the window containing that component
    _overComponent  = component;
    _popupComponent = this;
    _parentWindow   = _parentWindow(component);

    // Create new HTMLBrowser  to display the URL in this popup window...
    _popupBrowser = null;

    try {
      // The browser class needs a public no-argument constructor; any failure, including a class
      // that is not an HTMLBrowser, becomes IllegalArgumentException.
      _popupBrowser = (HTMLBrowser)browserClass.newInstance();
    }
    catch (Exception e) {
      throw new IllegalArgumentException("Failed to create instance of HTMLBrowser for HTML Popup Window");
    }

    setContent(_popupBrowser.getHTMLContainer());

    // Set up variables used to resize the HTMLBrowser to the most
    // aesthetically pleasing size (e.g., most closely matching the "golden
    // ratio").  If we cannot get a width to height ratio within an
    // acceptable deviation (e.g., how close is it to the golden ratio) then
    // simply settle for the ratio which is closest to the golden ratio
    // within some maximum number of attempts.

    boolean foundBestSize   = false;
    int    optimumWidth     = 0;
    int    optimumHeight    = 0;
    double optimumRatio     = Double.MAX_VALUE;
    int    currentIteration = 0;
    double scaleMin         = 1.0;
    double scaleMax         = 0.0;
    double scaleRatio       = 1.0;

    // Calculate maximum desired size for popup window
    Dimension componentSize     = component.getSize();
    Dimension desiredMaximumSize = new Dimension();
    // Example: a 600 by 400 component gives a 480 by 320 limit for the popup.
    desiredMaximumSize.width    = (int)(componentSize.width  * COMPONENT_PERCENTAGE);
    desiredMaximumSize.height   = (int)(componentSize.height * COMPONENT_PERCENTAGE);

    Dimension currentlyRenderedSize = new Dimension();

    // Lay out the window the first time, narrow and at the full desired
    // height...
    PopupUtils.displayPopupRelativeTo(component,
				      this,
				      new Rectangle(0,
						    0,
						    20,
						    desiredMaximumSize.height),
				      new Dimension(20,
						    desiredMaximumSize.height),
				      0);

    // Inorder to do any later calculations, the popup window must be
    // validated to display any HTML font...
    validate();

    // Load the HTML page and take its rendered width
    _popupBrowser.setURL(url, true);

    currentlyRenderedSize.width  = _popupBrowser.getCurrentRenderedSize().width;

    // Keep at least a minimum width so no severe defects appear (such as
    // one line per rendered word)...

    if (currentlyRenderedSize.width < BROWSER_MINIMUM_WIDTH){
       currentlyRenderedSize.width = BROWSER_MINIMUM_WIDTH;
    }

    // If page is wider than desired, use desired width instead...

    if (currentlyRenderedSize.width > desiredMaximumSize.width) {
      currentlyRenderedSize.width = desiredMaximumSize.width;
    }

    // Set the height to something small to allow current height to be
    // calculated for the window to display, note that we force the width to
    // something fairly large.

    setSize(desiredMaximumSize.width, 20);

    // Resize to it's current size so we can get a real rendering

    validate();

    currentlyRenderedSize.height = _popupBrowser.getCurrentRenderedSize().height;

    // No point in making too tall, the actual rendering is just
    // more important...

    if (currentlyRenderedSize.height > desiredMaximumSize.height) {
       currentlyRenderedSize.height = desiredMaximumSize.height;
    }

    // Find out screen size so we can modify the search algorithm for the
    // optimum window size.
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

    // Start the search at half the desired width if the desired width is
    // more than half the screen width.  Otherwise use the default value...

    if (desiredMaximumSize.width > (screenSize.width / 2)){
       // For a component wider than twice half the screen, the first try is half width rather than
       // full width, which avoids a very wide popup first.
       scaleRatio = 0.5;
    }

    while (!foundBestSize){
      // Calculate the width based on the desired maximum width times a
      // percentage to adjust.  We can assume that the width goes up in
      // linear proportion to the height that it renders using the current
      // page.  Only the width is varied; the height is taken from the
      // rendering.

      int width = (int)(desiredMaximumSize.width * scaleRatio);

      currentIteration++;

      // The width never goes below the clamped rendered width from the first pass, so a small
      // scale can give the same width again.
      if (width < currentlyRenderedSize.width){
        width = currentlyRenderedSize.width;
      }

      // Use the current rendering height...
      setSize(width, currentlyRenderedSize.height);

      // And render the window...
      validate();

      // Finally, get the current rendered size to see how tall we are...
      Dimension renderedSize = _popupBrowser.getCurrentRenderedSize();
      int height;

      if (renderedSize.height > desiredMaximumSize.height){
        height = desiredMaximumSize.height;
      } else {
        height = renderedSize.height;
      }

      double currentRatio;

      // The height comes from the rendered page; a page that renders with zero height gives an
      // infinite ratio rather than an exception.
      currentRatio = (double)width / (double)height;

      // Only the closest ratio seen is kept, so a later, worse attempt never replaces it. The
      // first attempt always wins against the starting Double.MAX_VALUE.
      if (Math.abs(currentRatio - GOLDEN_RATIO) < Math.abs(optimumRatio - GOLDEN_RATIO)){
        optimumRatio  = currentRatio;
        optimumWidth  = width;
        optimumHeight = height;
      }

      // We assume we've found the optimum size if either the ratio is very
      // close or we reach the maximum number of attempts.  Otherwise, adjust
      // the variables needed for finding a better desired maximum width.

      if ((currentIteration == MAX_ATTEMPT_COUNT) ||
          (Math.abs(optimumRatio - GOLDEN_RATIO) < ACCEPTABLE_DIFFERENCE)){
        foundBestSize = true;
      } else {
        // Calculate for the next attempt...
        if (currentRatio > GOLDEN_RATIO){
          // Too wide so reduce the maximum width...
          scaleMin        = scaleRatio;
        } else if (width == desiredMaximumSize.width) {
          // We've run out of maximum width, we need to get out of this loop
          // now...
          foundBestSize = true;
        } else {
          scaleMax = scaleRatio;
        }

        // Bisection on the width scale: scaleMin holds scales that came out too wide, scaleMax
        // scales that came out too narrow. Starting from scaleMin 1.0 and scaleMax 0.0, a first
        // try at 1.0 that is too wide gives 0.5 next, then 0.75 or 0.25.
        scaleRatio = (scaleMin + scaleMax) / 2.0;
      }
    }

    // Resize to the optimum size, allowing enough room for scrollbars...
    setSize(optimumWidth + SCROLLBAR_SIZE, optimumHeight + SCROLLBAR_SIZE);

    // Find the location of the component within the parent window
    Point componentLocation = _translatePoint(_overComponent.getParent(),
					      _parentWindow,
					      _overComponent.getLocation().x,
					      _overComponent.getLocation().y);

    // Position the popup over the component
    setLocation(componentLocation.x + (componentSize.width - optimumWidth)/2,
		componentLocation.y + (componentSize.height - optimumHeight)/2);

    // Render using the optimum size.
    validate();

    // Set the default browser background so we display a color which is
    // less jarring than pure white.
    _popupBrowser.setDefaultBackground(ToolTip.TOOLTIP_BACKGROUND);

    // Add to the parent window a key listener which automatically disposes
    // the window as soon as any key is touched...
    _popupKeyListener = new PopupKeyListener(this);
    // Listeners go on every component under the parent window as it stands now; components added
    // later are not covered. dispose() walks the same tree to remove them.
    _manageKeyListeners(true, _popupKeyListener, _parentWindow);

    // Also need to know when any mouseclick is made...
    _popupMouseListener = new PopupMouseListener(this);
    _manageMouseListeners(true, _popupMouseListener, _parentWindow);

    // Need to get notice when the parent window is closed (not just deactivated)
    // so we can get rid of the popup too...
    _popupWindowListener = new PopupWindowListener(this);
    _parentWindow.addWindowListener(_popupWindowListener);

    _popupBrowser.addURLListener(this);
    _popupBrowser.addProtocolListener(this);
  }

  /**
   * True when searchTree is component itself or any descendant of it.
   */
  private boolean _componentInSubTree(Component component, Component searchTree){
    if (component == searchTree){
      return(true);
    }

    if (component instanceof Container){
      Component[] components;
      components = ((Container)component).getComponents();

      if (components != null){
        // Recurse for each sub component...
        for (int i = 0; i < components.length; i++){
          if (_componentInSubTree(components[i], searchTree)){
            return(true);
          }
        }
        return(false);
      } else {
        return(false);
      }
    } else {
      return(false);
    }
  }

  private void _manageKeyListeners(boolean add, KeyListener listener, Component startComponent){
    if (add){
      startComponent.addKeyListener(listener);
    } else {
      startComponent.removeKeyListener(listener);
    }

    if (startComponent instanceof Container){
      Component[] components;
      components = ((Container)startComponent).getComponents();

      if (components != null){
        // Recurse for each sub component...
        for (int i = 0; i < components.length; i++){
          _manageKeyListeners(add, listener, components[i]);
        }
      }
    }
  }

  private void _manageMouseListeners(boolean add, MouseListener listener, Component startComponent){
    if (add){
      startComponent.addMouseListener(listener);
    } else {
      startComponent.removeMouseListener(listener);
    }

    if (startComponent instanceof Container){
      Component[] components;
      components = ((Container)startComponent).getComponents();

      if (components != null){
        // Recurse for each sub component...
        for (int i = 0; i < components.length; i++){
          _manageMouseListeners(add, listener, components[i]);
        }
      }
    }
  }

    private Window _parentWindow(Component comp)
    {
	while (comp != null)
	{
	    if (comp instanceof Window)
		return (Window) comp;

	    comp = comp.getParent();
	}

	return null;
    }

    /**
     * Adds each ancestor's location up to `to`; `to` must be an ancestor of `from`, or the loop
     * reaches a null parent and throws.
     */
    private static Point _translatePoint(Component from,
					 Component to,
					 int x, int y)
    {
        while (from != to)
        {
	    Point origin = from.getLocation();

	    x += origin.x;
	    y += origin.y;

	    from = from.getParent();
        }

        return new Point(x, y);
    }

    public synchronized void dispose()
    {
	// Cleanup runs only while visible, so a second dispose() does nothing and listeners are
	// removed once.
	if (isVisible())
	{
	    setVisible(false);
	    _manageMouseListeners(false, _popupMouseListener, _parentWindow);
	    _manageKeyListeners(false, _popupKeyListener, _parentWindow);
	    _parentWindow.removeWindowListener(_popupWindowListener);
	    PopupUtils.hidePopup(this);
	    _popupBrowser.dispose();
	}
    }

    public void setToolTipValue(Object toolTipValue)
    {
      // No value either...
    }

    public void urlChanged(URLEvent e)
    {
      if (e != null)
	{
	  // Only this URL event ID moves navigation to the parent display; other events leave the
	  // popup open.
	  if (e.getID() == URLEvent.URL_CHANGED)
	    {
	      // we have changed URLs, so show the new page in the parent display
	      dispose();
	      _parentDisplay.setBrowserURL(e.getURL());

	    }
	}
    }

    public void protocolReceived(ProtocolEvent e)
    {
      if (e != null)
	{
	  dispose();
	  _parentDisplay.protocolReceived(e);
	} // if (e != null)
    }
}
