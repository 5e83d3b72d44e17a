package oracle.ewt.toolBar;

import java.awt.Dimension;
import java.awt.Image;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleAction;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ToolBarUI;

/**
 * ToolBarButton extends the ToolBarPainterItem class.
 * This is a simple button. It has functions to set the
 * image, string, and action.
 */
public class ToolBarButton extends ToolBarPainterItem
{
  public ToolBarButton()
  {
    // An ID of -1 matches ToolBarItem.ID_UNSPECIFIED, and a null image leaves the image set null.
    this(-1, (Image)null);
  }

  public ToolBarButton(int id, Image image)
  {
    setID(id);
    setIcon(image);
  }

  public ToolBarButton(int id, Image image, String string)
  {
    setID(id);
    setIcon(image);
    setLabel(string);
  }

  public ToolBarButton(int id, ImageSet imageSet)
  {
    setID(id);
    setImageSet(imageSet);
  }

  public ToolBarButton(int id, ImageSet imageSet, String string)
  {
    setID(id);
    setImageSet(imageSet);
    setLabel(string);
  }

  /**
   * Compares the preferred size taken before a change with the current one. A size change forces
   * the whole tool bar to lay out again, while a same-size change only repaints this item.
   */
  private void _invalidateIfNecessary(Dimension oldSize)
  {
    EwtComponent parent = getParent();

    // If the item has no parent, then simply return.
    if (parent == null)
      return;

    // If the new size requires invalidation, then do so.
    // Otherwise, we can simply repaint the item.
    if (!getPreferredSize().equals(oldSize))
    {
      parent.invalidateCanvas();
      parent.repaintCanvas();
    }
    else
      repaintItem();
  }

  protected AccessibleContext createAccessibleContext()
    { return new ButtonAccess(); }

  /**
   * Returns the image set that represents this button.
   */
  public ImageSet getImageSet()
    { return _imageSet; }

  /**
   * Returns the label displayed by this button.
   */
  public String getLabel()
    { return _label; }

  /**
   * Retrieve data for painting the button.
   * This will retrieve the label or image for the button.
   * @param key The dataID for the data to retrieve.  May be <code>null</code>.
   * @returns The paint data associated with <i>key</i>, or <code>null</code>
   * if no match is found.
   */
  public Object getPaintData(Object key)
  {
    // The parent is dereferenced without a null check, so this is only called while the button
    // sits in a tool bar.
    Object result = null;
    ToolBar parent = getParent();

    // If the key is "ImageSet" or null, return the image.
    if (key == null || key == "ImageSet")
    {
      if (parent.getImagesDisplayed())
        result = getImageSet();
    }
    else if (key == "Label")
    {
      if (!parent.getLabelsDisplayed())
        return null;

      String label = getLabel();

      // An empty label is treated like no label and falls through to the superclass.
      if (label != null && label.length() > 0)
        result = label;
    }

    // If we didn't return a result, try the superclass.
    if (result == null)
      result = super.getPaintData(key);

    return result;
  }

  /**
   * Returns the painter that draws this button's content.
   */
  public Painter getPainter()
  {
    // If the button has a specific painter, then return that.
    // Otherwise, ask the superclass.
    if (_painter != null)
      return _painter;
    else
      return super.getPainter();
  }

  /**
   * Set the image for the button. This will wrap the <code>Image</code> in
   * an <code>ImageSet</code>.
   * @see ImageSet
   */
  public final void setIcon(Image image)
  {
    // A null image clears the image set, so the button then shows no image.
    ImageSet imageSet = null;

    if (image != null)
    {
      int oldImageState;

      // Use the tool bar's base image state, or the default one if the
      // button is not yet in a tool bar.
      ToolBar parent = getParent();
      if (parent != null)
        oldImageState =
                parent.getToolBarUI().getBaseImageState(parent);
      else
        oldImageState =
             ((Integer)UIManager.get(ToolBarUI.BASE_IMAGE_STATE)).intValue();

      // The synthesized set takes the base state as its source and the base state with bit 1 set
      // as its derived state. For example, a base state of 0 gives a derived state of 1.
      int newImageState = oldImageState | 1;
      imageSet = new SynthesizingImageSet(image, oldImageState, newImageState);
    }

    setImageSet(imageSet);
  }

  /**
   * Sets the image set for the button.
   */
  public void setImageSet(ImageSet imageSet)
  {
    // If the image set is the same, do nothing.
    if (_imageSet == imageSet)
      return;

    // Get the old width and height.
    Dimension oldSize = getPreferredSize();

    // The old size must be read before the field is assigned, or the size comparison would always
    // see the new size.
    _imageSet = imageSet;

    // Invalidate if the new image set is a different size.
    _invalidateIfNecessary(oldSize);
  }

  /**
   * Sets the label displayed by the ToolBarButton.  If the ToolBarButton is
   * contained in a ToolBar, the ToolBar will be invalidated and repainted,
   * if the label is created, destroyed, or changed.
   */
  public void setLabel(String label)
  {
    // If the label is the same, do nothing.
    if (_label == label)
      return;

    // Use the context only if it has already been created.
    AccessibleContext access = accessAccessibleContext();
    // The accessible name can come from the label through getPaintData, so it is read before and
    // after the assignment to detect a change.
    String oldLabel = (access == null) ? null : access.getAccessibleName();

    // Get the old size.
    Dimension oldSize = getPreferredSize();

    _label = label;

    // If the context has been created, fire a property change.
    if (access != null)
    {
      String newLabel = access.getAccessibleName();
      
      // This is a reference comparison, so an equal label in a different String object still fires
      // the event.
      if (newLabel != oldLabel)
        access.firePropertyChange(AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY,
                                  oldLabel, newLabel);
    }

    _invalidateIfNecessary(oldSize);
  }

  /**
   * Sets the ToolBarButton's painter.
   */
  public void setPainter(Painter painter)
  {
    // If the painter is the same, do nothing.
    if (_painter == painter)
      return;

    // Without a parent there is nothing to invalidate.
    if (getParent() == null)
    {
      // Without a parent the preferred size has no painter to measure, so the new painter is just
      // stored.
      _painter = painter;
      return;
    }
    
    // Get the old size.
    Dimension oldSize = getPreferredSize();
    
    _painter = painter;
    _invalidateIfNecessary(oldSize);
  }

  private transient    Image   _disabledImage;
  private ImageSet     _imageSet;
  private String       _label;
  private Painter      _painter;

  static final String _RESOURCE_BUNDLE = "oracle.ewt.access.resource.AccessibilityBundle";

  public class ButtonAccess extends Access
    implements AccessibleAction
  {
    public ButtonAccess()
      { }

    public boolean doAccessibleAction(int i)
    {
      // Only action index 0 exists, matching getAccessibleActionCount. A disabled button reports
      // failure.
      if (isEnabled() && (i == 0))
      {
        activate();
        return true;
      }

      return false;
    }

    public AccessibleAction getAccessibleAction()
      { return this; }

    public int getAccessibleActionCount()
      { return 1; }

    public String getAccessibleActionDescription(int i)
    {
      if (i == 0)
      {
        ResourceBundle bundle =
          ResourceBundle.getBundle(_RESOURCE_BUNDLE, getLocale());
        
        // The bundle is looked up on each call with the locale of the parent tool bar.
        return bundle.getString("CLICK");
      }
      
      return null;
    }

    public AccessibleRole getAccessibleRole()
      { return AccessibleRole.PUSH_BUTTON; }

    public AccessibleStateSet getAccessibleStateSet()
    {
      AccessibleStateSet set = super.getAccessibleStateSet();
      // Armed, meaning held down under the mouse, is reported as PRESSED on top of the states of
      // the inherited set.
      if (isArmed())
        set.add(AccessibleState.PRESSED);
      return set;
    }    
  }
}
