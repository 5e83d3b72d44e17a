package oracle.sysman.emSDK.adminObj.client;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The user interface of an administered object: the pages of its property sheet and the sheet
 * that shows them, over the ClientObject that holds its data.
 */
public class GuiObject
{
  private ClientObject m_clientObject;
  private PropertySheet m_propSheet;
  private PropertyChangeSupport m_propSupport = new PropertyChangeSupport(this);
  private VetoableChangeSupport m_vetoSupport = new VetoableChangeSupport(this);

  public GuiObject()
  {
  }

  public GuiObject(ClientObject clientObject)
  {
    m_clientObject = clientObject;
  }

  public ClientObject getClientObject()
  {
    return m_clientObject;
  }

  public void setClientObject(ClientObject clientObject)
  {
    m_clientObject = clientObject;
  }

  /**
   * With no pages by default, createPageAt returns null for every index; a subclass overrides both
   * together.
   */
  public int getNumPages()
  {
    return 0;
  }

  public PropertyPage createPageAt(int index)
  {
    return null;
  }

  public String getDisplayName()
  {
    // Empty rather than null when no client object is set.
    return m_clientObject != null ? m_clientObject.getName() : "";
  }

  public String getFullDisplayName()
  {
    return null;
  }

  public String getType()
  {
    // The runtime class name, so each subclass reports its own type without overriding.
    return getClass().getName();
  }

  public boolean isCreatingNew()
  {
    return m_clientObject != null && m_clientObject.isCreating();
  }

  public boolean isModifiable()
  {
    return true;
  }

  protected boolean arePagesResizable()
  {
    return false;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(400, 400);
  }

  /** A fixed page keeps its preferred size; resizable pages, or none given, have no bound. */
  public Dimension getMinimumPageSize()
  {
    // With the default preferred size, a fixed page is bounded at 400 x 400; a resizable one gets
    // 0 x 0.
    Dimension d = arePagesResizable() ? null : getPreferredPageSize();
    return d == null ? new Dimension(0, 0) : d;
  }

  public Dimension getMaximumPageSize()
  {
    // Same rule as the minimum, so a fixed page's minimum and maximum are equal and it cannot be
    // resized.
    Dimension d = arePagesResizable() ? null : getPreferredPageSize();
    return d == null ? new Dimension(0, 0) : d;
  }

  public PropertySheet getPropSheet()
  {
    return m_propSheet;
  }

  public void setPropertySheet(PropertySheet sheet)
  {
    m_propSheet = sheet;
  }

  /** The icon of page index on its tab; none by default. */
  public Image getIconAt(int index)
  {
    return null;
  }

  /** The class of this object's property sheet (one with an ImageLoader constructor). */
  public String getPropertySheetClassName()
  {
    return PropertySheet.class.getName();
  }

  /** The title of the sheet's dialog; null for the sheet's own. */
  public String getPropertySheetDialogTitle()
  {
    return null;
  }

  public PropertySheet createPropertySheet(ImageLoader imgLoader)
  {
    String name = getPropertySheetClassName();
    // The default sheet is built directly, without reflection; a null name falls back to it too.
    if (name == null || name.equals(PropertySheet.class.getName()))
      return new PropertySheet(imgLoader);
    try
    {
      // Any other class needs a public constructor taking one ImageLoader; any reflection failure
      // becomes an unchecked IllegalStateException naming the class.
      return (PropertySheet)Class.forName(name).getConstructor(ImageLoader.class).newInstance(imgLoader);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(name, e);
    }
  }

  /**
   * Shows the object's sheet in a dialog over the invoker's frame; an object that already has a
   * sheet only brings it to front unless forceLaunch. Returns 0 once shown.
   */
  public int launchDialog(ImageLoader imgLoader, Component invoker, boolean forceLaunch)
  {
    if (m_propSheet != null && !forceLaunch)
    {
      m_propSheet.toFront();
      return 0;
    }
    // A null invoker leaves the dialog without an owner frame.
    BufferedFrame frame = invoker == null ? null : VtxWindowsUtil.getFrame(invoker);
    // The new sheet is not stored here; m_propSheet changes only through setPropertySheet, so
    // until then every call opens another dialog.
    createPropertySheet(imgLoader).createModeless(this, frame);
    return 0;
  }

  public int launchInView(ImageLoader imgLoader, Container container)
  {
    // Embeds the sheet in container instead of a dialog, with no check for a sheet already open.
    createPropertySheet(imgLoader).createEmbedded(this, container);
    return 0;
  }

  public void setVisiblePages()
  {
  }

  public void commit(boolean hasNext)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    // hasNext is not used; validation is always asked for, and without a client object nothing is
    // committed.
    if (m_clientObject != null)
      m_clientObject.commit(true);
  }

  public void revertToOriginal()
  {
    // Nothing is reverted without a client object.
    if (m_clientObject != null)
      m_clientObject.revert();
  }

  public void doCleanUp()
  {
    // Nothing is cleaned up without a client object.
    if (m_clientObject != null)
      m_clientObject.cleanUp();
  }

  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    m_propSupport.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    m_propSupport.removePropertyChangeListener(l);
  }

  /** Tells the listeners of a change of the object (its pages, the tree) of the change. */
  public void firePropertyChange(java.beans.PropertyChangeEvent event)
  {
    m_propSupport.firePropertyChange(event);
  }

  public void addVetoableChangeListener(VetoableChangeListener l)
  {
    m_vetoSupport.addVetoableChangeListener(l);
  }

  public void removeVetoableChangeListener(VetoableChangeListener l)
  {
    m_vetoSupport.removeVetoableChangeListener(l);
  }
}
