package oracle.sysman.emSDK.client.guiComponent.util;

import ice.storm.ContentLoader;
import ice.storm.StormBase;
import ice.storm.StormPrinter;
import ice.storm.Viewport;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.net.URL;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.help.htmlBrowser.URLEvent;
import oracle.sysman.vxx.VxxResourceUtil;

/**
 * Provides a facade around the ICE Browser component, as well as part of the HTMLBrowser
 * interface.
 * IceBrowserComponent renders into a named Viewport (m_viewPortName).
 */
public class IceBrowserComponent extends StormBase
  implements PropertyChangeListener
{

   // Name of the viewport this component renders into
   private String               m_viewPortName = "";

   /**
    * Used only as a field; nothing shown reads or writes it after construction.
    */
   private java.net.URL         m_documentBase;

   // Container hosting the viewport
   private EwtContainer                m_panel              = null;

   // Stack of HTML strings for back/forward navigation
   private TextStack            m_textStack          = null;
   private boolean              m_bAddToStack        = false;
   /**
    * Shared monitor for the text stack and location state; a string literal is interned, so any
    * other code locking the same literal contends on this monitor.
    */
   private java.lang.String     m_lock               = "IceBrowserComponent lock";

   private static String        PROPERTY_LOCATION           = "location";
   private static String        PROPERTY_PILOT_LOADING      = "pilotLoading";
   private static String        PROPERTY_CONTENT_LOADING    = "contentLoading";
   private static String        PROPERTY_CONTENT_RENDERING  = "contentRendering";

   private static String        PILOT_TOOLKIT_NAME   = "ewt";

   private static String        LOADING_CONNECT              = "connect";
   private static String        LOADING_BEGIN                = "begin";
   private static String        LOADING_END                  = "end";
   private static String        LOADING_ERROR                = "error";
   private static String        RENDERING_BEGIN              = "begin";
   private static String        RENDERING_END                = "end";
   private static String        PILOT_BEGIN                  = "begin";
   private static String        PILOT_END                    = "end";
   private static String        PILOT_ERROR                  = "error";

   // content currently displayed
   private java.net.URL _currentLocation;
   private java.lang.String _loadingStatus;
   // current listener of URLEvent
   private oracle.ewt.event.ListenerManager _urlListeners;

   /**
    * Public constructor
    */
  public IceBrowserComponent (String view)
  {
    // The viewport, property listener and initial empty content are all bound to the view name, so
    // the toolkit must be chosen before setContainer creates the viewport.
    super();

    // select the toolkit and create a EwtContainer.
    setComponentToolkitName(PILOT_TOOLKIT_NAME);
    m_panel = new oracle.ewt.EwtContainer();

    // Create an initial view port with a specific name
    this.setContainer(m_panel, view);
    this.m_viewPortName = view;
    // Only property changes on this viewport reach propertyChange, which updates the current
    // location and notifies URL listeners.
    this.addPropertyChangeListener(this, view);

    // Set the minimum content
    this.clearContent("text/html", view);
  }

  /**
   * Public constructor with URL support
   */
  public IceBrowserComponent (String view, String strClassName, String strResource)
  {

     // Runs the single-argument constructor first so the viewport exists before the resource is
     // rendered into it.
     this(view);

     setHtmlBrowserResource(strClassName, strResource);
  }


   // -----------------------------------------------------------------------------------------
   /**
    * Dispatches a URL event.
    *
    */

     private void _dispatchURLEvent( oracle.help.htmlBrowser.URLEvent urlEvent )
     {
        // No listener has been registered yet, so there is nothing to notify.
        if( _urlListeners != null)
        {
           Enumeration listenerList = _urlListeners.getListeners();

           if (listenerList != null)
              while (listenerList.hasMoreElements())

                 ((oracle.help.htmlBrowser.URLListener) listenerList.nextElement()).urlChanged(urlEvent);
         }
     }

  // private helper
  private void _renderContent(java.net.URL location)
  {
    // Only render when a location is given.
    if (location != null) {
      // Loading by URL with no input stream lets relative links resolve against the location
      // itself.
      ContentLoader aLoader = new ContentLoader(location, null);
      this.renderContent(aLoader, m_viewPortName);
    }
  }

  /**
   * Register a URL event listener.  The listener will get a URLEvent
   * each time the location changes.
   */
  public void addURLListener ( oracle.help.htmlBrowser.URLListener listener)
  {
     if( _urlListeners == null)
       _urlListeners = new oracle.ewt.event.ListenerManager();

     _urlListeners.addListener(listener);
   }
  /**
   * Determines whether we can go back in the HTML stack
   * @return true if can go back.
   */
  public boolean canGoBack()
  {
     synchronized(m_lock) {
        // Before createTextStack is called there is no history, so navigation is reported as
        // unavailable.
        return m_textStack != null ? m_textStack.canGoBack() : false;
     }
  }
  /**
   * Determines whether we can go forward in the HTML stack
   * @return true if can go forward.
   */
  public boolean canGoForward()
  {
     synchronized(m_lock) {
        return m_textStack != null ? m_textStack.canGoForward() : false;
     }
  }
  /**
   * Removes all HTML pages in the HTML stack
   */
  public void clearTextStack()
  {
     synchronized(m_lock) {
        if (m_textStack != null)
           m_textStack.clearStack();
     }
  }
  /**
   * Close the current viewport.
   * Viewports are created thru the constructor.
   */
  public void closeViewport()
  {
    // Stops any load in progress before the viewport is closed, so no loader writes into a closed
    // viewport.
    interruptHTMLLoading();
    this.closeViewport(m_viewPortName);
  }
  /**
   * Reconfigure the current viewport with a new Viewport of the given name,
   * which then becomes the current viewport name.
   */
   public void configureViewPort(String toolKit)
   {
     Viewport aPort = new Viewport(toolKit);
     this.configureViewport(aPort, m_viewPortName);
     // The name stays in sync with the viewport just configured, so later calls use the new
     // viewport.
     m_viewPortName = toolKit;
   }
   /**
    * Create the HTML stack used to support the "goBack" and "goForward" actions
    */
     public void createTextStack()
     {
        synchronized(m_lock) {
           m_textStack = new TextStack();
           // From now on every htmlAppend call records its string in the stack.
           m_bAddToStack = true;
        }
     }
  /**
   * Dispose of the object and close the viewport
   */
  public void disposeICEBrowser()
  {
     // Listeners are dropped first so that closing the viewport does not dispatch URL events to
     // them.
     _urlListeners = null;
     closeViewport();
     clearTextStack();
     this.dispose();
  }
  /**
   * Returns the EwtContainer hosting the ICE Browser component.
   *
   */
  public EwtContainer getICEBrowserPanel()
  {
    return m_panel;
  }
  /**
   * Returns the ICE Browser current location.
   *
   */
   public URL getURL()
   {
     return _currentLocation;
   }
  /**
   * Navigates backward in the HTML stack
   */
  public void goBack()
  {
     // The flag is read without the lock, so this sequence is not atomic with other threads
     // appending HTML.
     if(canGoBack() == true){
        // Recording is switched off so that replaying a history entry does not push it onto the
        // stack again as a new page.
        m_bAddToStack = false;
        htmlAppend(m_textStack.goBack());
        m_bAddToStack = true;
     }
  }
  /**
   * Navigates forward in the HTML stack
   */
    public void goForward()
    {
      if(canGoForward() == true){
         m_bAddToStack = false;
         htmlAppend(m_textStack.goForward());
         m_bAddToStack = true;
      }
   }
   /**
   * Parse HTML string incrementally. The content will be appended to the current rendered text.
   */
   public void htmlAppend(String strHTML)
   {
      htmlAppend(strHTML, false);
   }
  /**
   * Parse HTML string incrementally.
   *
   */
  private void htmlAppend( String strHTML, boolean render)
  {
    // Create an input stream out of a string.  The ContentLoader gets a null
    // docBase since all element sources should be resolved or fully qualified by
    // the HTML.
    ByteArrayInputStream aStream = new ByteArrayInputStream(strHTML.getBytes());
    // The string is encoded with the platform default charset, so non-ASCII HTML depends on that
    // default.
    ContentLoader cl = new ContentLoader(null, aStream, "text/html");

    // renderContentFully returns only after rendering ends; renderContent returns at once.
    if (render == true) {
      this.renderContentFully(cl, m_viewPortName);
    }
    else {
      this.renderContent(cl, m_viewPortName);
    }

    // Only strings appended while recording is on enter the history; goBack and goForward turn
    // recording off while they replay.
    if( m_bAddToStack && m_textStack != null)
      m_textStack.addElement(strHTML);
  }
   /**
   * Parse HTML string incrementally in synchronous manner.
   * This means that the call to this method will parse the HTML
   * and return to the caller after the rendering is complete.
   */
   public void htmlAppendImmediate(String strHTML)
   {
      htmlAppend(strHTML, true);
   }

  /**
   * Clear currently rendered text from this component
   * -- gives a clean base for new text rendering using "htmlAppend"
   */
  public void htmlClear()
  {
    this.clearContent("text/html", m_viewPortName);
  }

    /**
     * Interrupts & stops the HTML loading in-progress.
     */
    public void interruptHTMLLoading()
    {
      this.stopLoading(m_viewPortName);
    }

  /**
   * Print script.
   *
   */
  public void printScript(java.awt.Frame container, String headText)
  {
		container.pack();
    PrintJob printJob = container.getToolkit().getPrintJob(
        container,
        headText,
        null);

    if (printJob == null) {
      return;
    }

    StormPrinter printer;

    printer = this.findViewportByName(m_viewPortName).getPilot().createPrinter();

    Dimension pageSize = printJob.getPageDimension();
		// Margin is three quarters of an inch in pixels, e.g. 72 dpi gives a 54-pixel margin on
		// each side.
		int marginPixels = (int) (printJob.getPageResolution() * 0.75d);

    // The printable area loses one margin on each side, e.g. 612 pixels wide at 72 dpi leaves 612
    // - 108 = 504.
    printer.setPageSize(
          pageSize.width - (marginPixels * 2),
          pageSize.height - (marginPixels * 2));

    while (printer.layoutNextPage()) {
      Graphics graphics = printJob.getGraphics();
      // When no graphics are available the page is laid out but not printed, and printing moves on
      // to the next page.
      if (graphics != null) {
        // Offset 0,0 by printer resolution *.75 inches
        graphics.translate(marginPixels, marginPixels);
        printer.printPage(graphics);
        graphics.dispose();
      }
      else {
        System.err.println("IceBrowserComponent:: printScript Error -- unable to obtain graphics object from PrintJob");
      }
    }

    printJob.end();
    printer.dispose();
  }

  /**
   * method from pcl interface. Called when a property change event occurs.
   */
  public void propertyChange(PropertyChangeEvent evt)
  {
      String aProperty = evt.getPropertyName();
      URLEvent urlEvent = null;

      synchronized(m_lock)
      {
        if (PROPERTY_LOCATION.equals(aProperty) == true)
        {
          try {
             // A value that is missing or is not a valid URL leaves the location null, and the
             // event still carries that null.
             _currentLocation = new URL( (String) evt.getNewValue() );
          } catch (Exception e) {
             _currentLocation = null;
          }

          // Dispatch URLEvent
          urlEvent = new URLEvent(this, URLEvent.URL_CHANGED, _currentLocation);
        }
      }
      // dispatch URLEvent outside synchronize statement to prevent potential deadlock
      if (urlEvent != null)
         _dispatchURLEvent( urlEvent );
    }

  /**
   * Reload current URL
   */
  public void reload()
  {
     this.reload(m_viewPortName);
  }

  /**
   * Clear the content and render the current URL again
   */
  public void reloadURL()
  {
     // Passing null for the content type clears the viewport before the stored location is loaded
     // again.
     this.clearContent(null, m_viewPortName);
     _renderContent(_currentLocation);
  }

  /**
   * Remove a URL listener
   */
  public void removeURLListener( oracle.help.htmlBrowser.URLListener listener )
  {
     if (_urlListeners != null)
        _urlListeners.removeListener(listener);
  }

    /*
     *    Set the base font size
     */
  public void setFont( String strSize )
  {
    // "0" and null mean no size was given, so the global base font size is left unchanged. This
    // sets a JVM-wide system property.
    if( strSize != null && !strSize.equals("0") )
      System.getProperties().put("ice.pilots.html4.baseFontSize", strSize);
  }

  /**
   * Render a localized resource looked up relative to the named class
   */
  public URL setHtmlBrowserResource(String strClassName, String strResource)
  {
     Class resourceClass = null;
     try {
        // An unknown class name is ignored, and the method then returns null without rendering
        // anything.
        resourceClass = Class.forName(strClassName);
     } catch (ClassNotFoundException e) {
     }
     if (resourceClass != null) {
        URL url = VxxResourceUtil.getLocalizedResource(resourceClass, strResource);
        setHtmlBrowserResource( url );
        return url;
      }
      return null;
   }
  /**
   * Set the current location and render it
   */
  public void setHtmlBrowserResource(java.net.URL url)
  {
     // The location is stored even when it is null; in that case nothing is rendered.
     _currentLocation = url;
     _renderContent( url );
  }
}
