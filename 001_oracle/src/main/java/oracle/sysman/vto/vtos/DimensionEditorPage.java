package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * This class is the base class for all <code>TabPanelPage</code>s
 * owned by a <code>DimensionEditor</code>.
 *
 * @see DimensionEditor
 */
abstract class DimensionEditorPage
  extends TabPanelPage
  implements ComponentListener, PropertyChangeListener, MessageProvider
{
  // Instance Variables ------------------------------------------------------

  private DimensionEditor _editor;
  /**
   * Set only after createComponents and validate finish without throwing, so a page whose creation
   * failed is attempted again the next time it is shown.
   */
  private boolean _created;

  // Constants ---------------------------------------------------------------

  // margin always equals 5 pixels
  private static final int _MARGIN = 5;

  // Constructors ------------------------------------------------------------

  /**
   * This is the constructor for the class that defers the creation of
   * the components until the page is first shown.
   *
   * @param editor the editor containing this page
   */
  public DimensionEditorPage(DimensionEditor editor)
  {
    // Passing true defers child creation to componentShown, so a page that is never opened never
    // builds its components.
    this(editor, true);
  }

  /**
   * This is the constructor for a subclass that stipulates whether or not
   * child components should be created at construction time, or deferred
   * until the page is first shown.
   *
   * @param   editor  the editor containing this page
   * @param   deferred  true if the creation of subComponents should be deferred
   */
  public DimensionEditorPage(DimensionEditor editor,
                             boolean deferred)
  {
    // The content is always an LWContainer; the casts in the constructor and in _createComponents
    // depend on this.
    super(new LWContainer(), null);

    _editor = editor;

    // Assume responsibility for specific events we are interested in

    editor.addPropertyChangeListener(this);

    // Create the components

    if (!deferred)
      _createComponents();

    // The listener is added even when creation was not deferred; componentShown then finds
    // _created set and does nothing.
    LWContainer content = (LWContainer) getContent();
    content.addComponentListener(this);

    // Set the help topic of the page content.

    content.setHelpTopic(getHelpTopic());
  }

  // Public Event Handlers ---------------------------------------------------

  /**
   * Forwards changes of the dimension property to
   * <code>updateDimension()</code>.
   * @param event the property change event
   */
  public void propertyChange(PropertyChangeEvent event)
  {
    // We currently only listen for _smuideDimension changes

    if (event.getPropertyName() == "_smuideDimension")
    {
      // Both values are cast without checks, so any other type posted under this property name
      // throws ClassCastException here.
      updateDimension( (SMUIDimension) event.getNewValue()
                     , (SMUIDimension) event.getOldValue()
                     );
    }
  }

/**
   * This method is here for client propertyPages to override -> so
   * it can add or remove something from its page.
   */
  public void refreshCurrentPage()
  {
  }

  /**
   * This method is typically called when panel visibility
   * has changed.
   */
  public void componentHidden(ComponentEvent event)
  {
  }

  /**
   * This method is typically called when the panel is moved.
   */
  public void componentMoved(ComponentEvent event)
  {
  }

  /**
   * This method is typically called when the panel is resized.
   */
  public void componentResized(ComponentEvent event)
  {
  }

  /**
   * This method is typically called when panel visibility
   * has changed.
   */
  public void componentShown(ComponentEvent event)
  {
    // If we currently have no children, this is the place
    // where they should be constructed.

    _createComponents();
  }

  // Protected Methods -------------------------------------------------------

  /**
   * This method can be used by subclasses to get the actual
   * dimension that is being edited at any particular point in time.
   *
   * @return the SMUIDimension being edited
   */
  protected SMUIDimension getDimension()
  {
    // Reads the editor's current dimension on every call rather than a copy held by the page, so
    // it reflects the latest change.
    return getDimensionEditor().getDimension();
  }

  /**
   * This method allows access to the editor containing this page.
   */
  protected DimensionEditor getDimensionEditor()
  {
    return _editor;
  }

  /**
   * Get the help topic set on the page content at construction time.
   * By default, it's null.
   */
  protected String getHelpTopic()
  {
    // Called from the constructor, before subclass fields are initialised, so an override must not
    // depend on its own instance state.
    return null;
  }

  /**
   * Get the label key that can be used to obtain the title of the
   * tab for this page.
   */
  protected abstract String getLabelKey();

  /**
   * Gets a message from the editor.
   * @return the message
   * @param key the key to use to get the message
   */
  public String getMessage(String key)
  {
    // Every lookup goes through the editor, so all pages share one message source and its current
    // locale.
    return getDimensionEditor().__getMessage(key);
  }

  /**
   * A convenience method called by the propertyChange() method.
   * This method is provided so that subclasses can override the
   * method without the need to call super.updateDimension() explicitly.
   *
   * @param dimension the new value for the dimension property
   * @param oldDimension the old value for the dimension property
   */
  protected void updateDimension(SMUIDimension dimension, SMUIDimension oldDimension)
  {
  }

  /**
   * Updates the tab label for a locale change.
   *
   * @param locale    the new locale
   * @param localeOld the old locale
   */
  protected void updateLocale(Locale locale, Locale localeOld)
  {
    // The label key comes from the subclass, so the tab title follows whatever locale the editor's
    // messages now use.
    setLabel(getMessage(getLabelKey()));
  }

  /**
   * This method is intended to be overridden by a subclass.
   * The subclass is expected to create all the children it requires
   * and add them to this parent <code>LWContainer</code>.
   *
   * @param   parent the parent component of the new subcomponents
   */
  protected abstract void createComponents(Container parent);

  // Private Methods ---------------------------------------------------------

  private void _createComponents()
  {
    // Guards against building the children twice, since componentShown fires each time the page
    // becomes visible.
    if (!_created)
    {
      LWContainer parent = (LWContainer) getContent();

      // display the wait cursor
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parent);

      // Puts a fixed 5 pixel border on all four sides before any child is added, so the layout in
      // createComponents sees the reduced area.
      parent.setBorderPainter(new FixedBorderPainter(_MARGIN,
                                                     _MARGIN,
                                                     _MARGIN,
                                                     _MARGIN));

      // Repaints are held back while the children are added, so the page paints once with its
      // final layout instead of after each add.
      parent.freezeRepaints();
      try
      {
        createComponents(parent);

        parent.validate();
      }
      finally
      {
        // Runs even when createComponents throws, so the container never stays frozen; the wait
        // cursor is not reset on that path.
        parent.unfreezeRepaints();
      }

      _created = true;

      // restore the default cursor
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parent);
    }
  }
}
