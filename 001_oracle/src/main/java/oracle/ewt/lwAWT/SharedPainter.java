package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.PrintGraphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Window;
import java.lang.reflect.Method;
import java.util.Locale;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.event.tracking.MouseGrabProvider;
import oracle.ewt.graphics.GraphicUtils;
import oracle.ewt.help.HelpCapable;
import oracle.ewt.help.HelpProvider;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FGBGColorChange;
import oracle.ewt.painter.FilledRectPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ComponentUI;
import oracle.ewt.util.ImmInsets;

/**
 * Provides the shared painting implementation for a container: the
 * background fill, the interior, the lightweight children and the
 * border, along with repaint freezing and immediate painting.
 */
class SharedPainter {
  // Nesting level of freezeRepaints() calls.  While greater than zero,
  // repaints are collected as frozen damage instead of being performed.
  private int      _repaintFrozenLevel;

  // Damage collected while repaints are frozen; repainted once the
  // freeze level returns to zero.
  private Rectangle _frozenDamage;
  // This is for repaints that need to be done immediately
  private Rectangle _frozenSyncDamage;

  // Defines the background fill to be used on this component
  private Painter  _fill;

  // Cached overlap state of each child against the children before it.
  private final static byte _OVERLAP_NOT_COMPUTED = 0;
  private final static byte _OVERLAP_DOES_NOT     = 1;
  private final static byte _OVERLAP_OVERLAPS     = 2;
  // one overlap state per child
  private byte[]          _childrenOverlap;

  private Component[]     _childrenMirror;

  // Associated component
  private Container       _comp;

  // This is for Swing clipping support
  private static Class    _sJInternalFrame;
  private static Class    _sJComponent;
  private static Method   _sPaintImmediately;

  // Whether the VM is from Microsoft; its clip may be bigger than the
  // component itself
  private static boolean _isMicrosoft;

  // Number of components currently unfreezing their repaints
  private static       int    _sUnfreezing     = 0;
  private static final Object _sUnfreezingLock = new Object();

  static {
    try {
      _sJInternalFrame = Class.forName("javax.swing.JInternalFrame"); // NOI18N
      _sJComponent     = Class.forName("javax.swing.JComponent");     // NOI18N
      _sPaintImmediately = _sJComponent.getMethod("paintImmediately", // NOI18N
               new Class[] { Integer.TYPE, Integer.TYPE,
                             Integer.TYPE, Integer.TYPE });
    }
    catch (Throwable t) {
    }

    try {
      String vm = System.getProperty("java.vendor"); // NOI18N
      _isMicrosoft = vm != null && vm.startsWith("Microsoft"); // NOI18N
    }
    catch (Exception e) {
      _isMicrosoft = false;
    }
  }

  // Background fill painted under transparent components.
  private static final Painter _sBackgroundFill =
                    new FGBGColorChange(FilledRectPainter.getPainter(), false);

  /**
   * Constructor
   *
   * @param comp the Container that is the outer shell of this peer.
   * @param p the Painter used to fill the background of the component.
   */
  public SharedPainter(Container comp, Painter p) {
    if ((comp == null) || (p == null))
      throw new IllegalArgumentException();

    _comp = comp;
    _fill = p;
  }

  /**
   * Calculates the intersection of the two rectangles,
   * putting the result in the output parameter.  This
   * routine does not allocate any new memory.
   * @param output the output Rectangle
   * @param r1 the first rectangle
   * @param r2 the second rectangle
   */
  static void __intersectRect(Rectangle output, Rectangle r1, Rectangle r2) {
    // Store everything locally, as output may be one of the inputs
    int ux1 = r1.x;
    // Right and bottom edges are exclusive; an int sum can overflow for very large bounds.
    int ux2 = ux1 + r1.width;
    int uy1 = r1.y;
    int uy2 = uy1 + r1.height;
    int vx1 = r2.x;
    int vx2 = vx1 + r2.width;
    int vy1 = r2.y;
    int vy2 = vy1 + r2.height;

    // This is the actual intersect calculation
    int tx1 = ux1;
    int ty1 = uy1;

    if (tx1 < vx1) tx1 = vx1;
    if (ty1 < vy1) ty1 = vy1;

    int tx2 = ux2;
    int ty2 = uy2;

    if (tx2 > vx2) tx2 = vx2;
    if (ty2 > vy2) ty2 = vy2;

    // Put everything in the first parameter
    output.x = tx1;
    output.y = ty1;
    // Width or height goes negative when the rectangles do not overlap, e.g. x 0..10 against
    // 20..30 gives width -10; callers test for width and height above zero.
    output.width = tx2-tx1;
    output.height = ty2-ty1;
  }

  static boolean __isUnfreezing() {
    return _sUnfreezing > 0;
  }

  // Check if the repaints are frozen - if they are, add the repaint
  // area to the existing frozen damage.
  private boolean _addFrozenDamage(int x, int y,
                                   int w, int h,
                                   boolean immediate) {
    // Do a quick check of the level without locking; the level is
    // checked again under the lock.
    if (_repaintFrozenLevel == 0) {
      return false;
    }

    Rectangle newRect = new Rectangle(x, y, w, h);

    boolean retval;
    synchronized (this) {
      // The level may have dropped to zero since the unlocked read, in which case the caller
      // paints now instead.
      retval = _repaintFrozenLevel != 0;
      if (retval) {
        Rectangle frozenRect = null;
        if (immediate) {
          if (_frozenSyncDamage == null) {
            _frozenSyncDamage = newRect;
          } else {
            _frozenSyncDamage.add(newRect);
          }
          frozenRect = _frozenSyncDamage;
        } else {
          // Add the info to the pending damage.
          if (_frozenDamage == null) {
            _frozenDamage = newRect;
          } else {
            _frozenDamage.add(newRect);
          }
          frozenRect = _frozenDamage;
        }

        // Store the merged damage back
        if (immediate) {
          _frozenSyncDamage = frozenRect;
        } else {
          _frozenDamage = frozenRect;
        }
      }
    }
    return retval;
  }

  // Given a rectangle related to the current component, adjust
  // the rectangle to be clipped by all enclosing components
  void _clipToParents(Rectangle r) {
    // We track the x & y offsets while walking up the parents, and
    // remove them at the end to get the final x & y's.
    Component comp = _comp;
    int xOffset = 0;
    int yOffset = 0;
    // Each step adds the component's origin to move r into parent coordinates, then clips against
    // the component's own bounds there. Example: r (5,5,50,50) in a child at (10,10) sized 20x20
    // becomes (15,15,15,15), and (5,5,15,15) once the offset is taken off.
    do {
      Rectangle bounds = (comp instanceof LWComponent) ?
        ((LWComponent)comp).__bounds : comp.getBounds();

      // Adjust the source clip
      r.x += bounds.x;
      r.y += bounds.y;

      // Update the adjustments to apply to the end result
      xOffset += bounds.x;
      yOffset += bounds.y;

      // Intersect the parents with the clip
      __intersectRect(r, r, bounds);

      // Move up to the parent
      comp = comp.getParent();
    } while ((comp != null) && !(comp instanceof Window));

    // If we're at a window, we do not need to clip to the window.
    // Ensure that the output rectangle is correct.
    r.x -= xOffset;
    r.y -= yOffset;
  }


  /* Internal method to calculate whether this component is overlapped */
  private byte _computeOverlaps(Component refComp,
                                Component[] cachedChildren,
                                int cachedChildrenCount) {
    //Intersect the rectangle with all components that can intersect with it
    int x;
    Rectangle r;
    Component   proxy = null;
    Container   parent = _comp;

    // The grab proxy child is skipped when testing overlaps.
    if (parent instanceof MouseGrabProvider) {
      MouseGrabProvider pgProvider = (MouseGrabProvider)parent;
      proxy = pgProvider.getProxyComponent();
    }


    // Any overlap whatsoever counts, so just use the child's bounds.
    r = refComp.getBounds();

    // Only children before refComp in the array are tested, so the result depends on child order.
    for (x=0; x<cachedChildrenCount; x++) {
      Component childComp = cachedChildren[x];

      // Don't clip a component against the proxy component or
      // invisible siblings
      if ((proxy == childComp) || !childComp.isVisible())
        continue;
      Rectangle cr = childComp.getBounds();
      boolean intersect = cr.intersects(r);
      if (intersect) {
        return _OVERLAP_OVERLAPS;
      }
    }
    return _OVERLAP_DOES_NOT;
  }

  // Get the help capable for this component
  private HelpCapable _getHelpCapable() {
    return (_comp instanceof HelpCapable) ?
             (HelpCapable)_comp : null;
  }

  private VirtualComponent _getVirtualComponent() {
    return (VirtualComponent)_comp;
  }

  private void _paintBackground(Graphics g, VirtualComponent vc,
                                Painter fill, int w, int h) {
    // With no area to fill nothing is painted, and getFillInsets is never asked for.
    if ((w <= 0) || (h <= 0)) {
      return;
    }
    int insetX = 0;
    int insetY = 0;

    PaintContext pc = vc.getPaintContext();
    BorderPainter bp = vc.getBorderPainter();
    if (bp != null) {
      ImmInsets ins = bp.getFillInsets(pc);
      insetX = ins.left;
      insetY = ins.top;
      // Large fill insets can leave w or h at zero or below; the fill painter receives them as
      // they are.
      w -= (ins.left + ins.right);
      h -= (ins.top + ins.bottom);
    }
    fill.paint(pc, g, insetX, insetY, w, h);
  }

  private void _paintBorder(Graphics g, VirtualComponent vc,
                            BorderPainter painter, int w, int h) {
    // A null painter or an empty size means there is no border to paint.
    if (painter == null || w <= 0 || h <= 0)
      return;

    PaintContext pc = vc.getBorderContext();
    painter.paint(pc, g, 0, 0, w, h);
  }

  // Delegate to the component to paint its interior.
  private void _paintInterior(Graphics g, VirtualComponent vc,
                              BorderPainter bp, int w, int h,
                              Shape clip) {
    if ((w <= 0) || (h <= 0)) {
      return;
    }

    PaintContext pc = vc.getPaintContext();
    int contentWidth = w;
    int contentHeight = h;

    int insetTop     = 0;
    int insetLeft    = 0;
    boolean borderPainted = false;
    int xOffset = 0;
    int yOffset = 0;

    if (bp != null) {
      ImmInsets fillInsets;
      ImmInsets borderInsets;
      // When the component does not clip to its border, the interior keeps its place inside the
      // full border, and only the fill insets bound the area that is clipped.
      if ((vc instanceof LWComponent) &&
          !((LWComponent)vc).__clipToBorder()) {
        fillInsets = bp.getFillInsets(pc);
        borderInsets = bp.getInsets(pc);
        // Offset from the fill area to where the interior starts
        // inside the border.
        xOffset = borderInsets.left - fillInsets.left;
        yOffset = borderInsets.top  - fillInsets.top;
      } else {
        fillInsets = bp.getInsets(pc);
      }

      // Identity comparison: only the shared empty-insets object skips the translate and clip; any
      // other insets object, even all zeros, takes the clipped path.
      if (fillInsets != ImmInsets.getEmptyInsets()) {
        borderPainted = true;
        insetLeft = fillInsets.left;
        insetTop  = fillInsets.top;
        contentWidth -= (insetLeft+fillInsets.right);
        contentHeight -= (insetTop+fillInsets.bottom);
      }
    }

    // A border that uses up the whole size leaves no interior to paint.
    if ((contentWidth <= 0) || (contentHeight <= 0)) {
      return;
    }

    if (borderPainted) {
      // The clip is captured before clipRect so that it can be put back afterwards; a null clip is
      // left as clipped.
      if (clip == null)
        clip = g.getClip();

      // Translate into the content area and clip to it, so that the
      // interior does not paint over the border
      g.translate(insetLeft+xOffset, insetTop+yOffset);
      // The clip is set in translated coordinates, so it starts at minus the offset to cover the
      // fill area and not only the border interior.
      g.clipRect(-xOffset, -yOffset, contentWidth, contentHeight);

      vc.paintInterior(g);

      // restore modified graphics context
      g.translate(-insetLeft-xOffset, -insetTop-yOffset);
      if (clip != null) {
        g.setClip(clip);
      }
    } else {
      // call the painting of the interior
      vc.paintInterior(g);
      if (clip != null) {
        g.setClip(clip);
      }
    }
  }

  /* Internal call to add a cached component. */
  synchronized void add(Component comp, int index) {
    // Any change to the children makes the cached overlap states invalid.
    clearClipCache();

    // The count is expected to already include comp, so the new child lies at count - 1.
    int count = _comp.getComponentCount();
    Component[] children = _childrenMirror;

    // If we don't have enough space, need to expand
    if ((children == null) || (count > children.length)) {
      // If we have less than 4 children, go to the simple approach and
      // grab them all to the mirror
      if (count < 4) {
        // For small counts the mirror is just a copy of the current children, which already holds
        // comp.
        _childrenMirror = _comp.getComponents();
        return;
      }

      // Otherwise, make a new array 8 items bigger (or of 4 items if
      // there is no array yet).
      int newSize = (children == null) ? 4 : (children.length + 8);
      Component[] newChildren = new Component[newSize];

      // Copy the old components to the new ones
      if (children != null) {
        System.arraycopy(children, 0, newChildren, 0, children.length);
      }

      // Remember the new array
      _childrenMirror = newChildren;
      children = newChildren;
    }

    //If we're being added at the end of a list, only need to set
    //the last element
    if ((index == -1) || (index == (count - 1))) {
      children[count - 1] = comp;
    } else {
      // If we're being added in the middle of a list, and not at the
      // end, we need to shift all components after the position
      System.arraycopy(children, index, children, index + 1,
        count - index - 1);
      children[index] = comp;
    }
  }

  /**
   * Clears any cached information related to window clip operations.
   */
  public void clearClipCache() {
    _childrenOverlap = null;
  }

  /**
   * Freeze any repaints occuring on this component.  While frozen,
   * repaints are collected as damage and performed once all freezes
   * are released by unfreezeRepaints.
   */
  public void freezeRepaints() {
    _repaintFrozenLevel++;
  }

  /**
   * Obtains the fill painter for this peer.  For the default painter,
   * the default fill of the component's UI is returned.
   *
   * @return the fill Painter
   */
  public Painter getFill() {
    // Return the default ComponentUI background if flagged to do so
    if (_fill == LWComponent.DEFAULT_PAINTER) {
      LWComponent lwc = (LWComponent)_comp;
      ComponentUI ui = lwc.getUI();
      if (ui != null) {
        return ui.getDefaultFill(lwc);
      }
    }

    return _fill;
  }

  /**
   * Returns true if the specified child may be clipped, either
   * because this component is clipped by a sibling or because
   * an earlier child overlaps it.
   *
   * @see #isClippedBySibling
   */
  public boolean isChildClipped(Component comp) {
    // See if we're clipped by a sibling "above" us
    if (isClippedBySibling())
        return true;

    // Potentially compute the overlap if neccessary;
    byte overlap;
    Container compParent = _comp;
    
    // Work on the children under a lock, so that the list of
    // children is not modified meanwhile
    synchronized (this) {
      int count = compParent.getComponentCount();
      // A single child, or none, cannot be overlapped by a sibling.
      if (count <= 1)
        return false;
      Component[] children = _childrenMirror;
      // A mirror that is missing or shorter than the real count is out of date, so the child is
      // treated as clipped.
      if ((children == null) || (count > children.length)) {
        return true;
      }

      // Get the child index
      int x;
      for (x=0; x<count; x++) {
        if (children[x] == comp)
          break;
      }
      //If we can't find the comp in the cache, assume that we should be 
      //clipped
      if (x == count) {
        return true;
      }

      //Check to see if we've previously computed the overlap
      byte[] overlapCache = _childrenOverlap;
      // The cache is sized for the current count; clearClipCache drops it whenever the children
      // change, so that size stays right.
      if (overlapCache == null) {
        overlapCache = new byte[count];
        _childrenOverlap = overlapCache;
        // Fresh cache bytes are 0, which is _OVERLAP_NOT_COMPUTED.
        overlap = _OVERLAP_NOT_COMPUTED;
      } else {
        overlap = overlapCache[x];
      }

      //If necessary, compute the overlap here
      if (overlap == _OVERLAP_NOT_COMPUTED) {
        overlap = _computeOverlaps(comp, children, x);
        overlapCache[x] = overlap;
      }
      return overlap == _OVERLAP_OVERLAPS;
    }
  }

  /**
   * Returns true if this component may be clipped by a sibling of the
   * container component.  Unlike {@link #isChildClipped(Component)},
   * this method is not sensitive to the position of the component.
   */
  public boolean isClippedBySibling() {
    Component comp = _comp;
    
    // Check that we are currently visible
    if (!comp.isVisible()) {
      return false;
    }

    // A window cannot be clipped by another component.
    if (comp instanceof Window) {
      return false;
    }

    // While repaints are frozen, we're treated as clipped
    if (_repaintFrozenLevel > 0) {
      return true;
    }

    // If not, get our parent so that we can ask it about it
    Container parent = comp.getParent();
    // If we have no parent, we are not clipped by anything
    if (parent == null) {
      return false;
    }

    // If we have an ImmediatePainter as a parent, then check to see
    // if that parent clips us.
    if (parent instanceof ImmediatePainter) {
      return ((ImmediatePainter)parent).isChildClipped(comp);
    }


    // Swing clipping support: an internal frame that is not the
    // topmost child of its parent may be clipped by its siblings.
    if (_sJInternalFrame != null) {
      Class sframe = _sJInternalFrame;
      Container p = parent;
      // walk up looking for an internal frame
      do {
        // A JInternalFrame that is not child 0 of its parent counts as clipped, since child 0 is
        // the topmost in AWT order. The internal frame is expected to have a parent; a root
        // internal frame would fail on newparent.
        Container newparent = p.getParent();
        if (sframe.isInstance(p) &&
            newparent.getComponent(0) != p)
          return true;
        p = newparent;
      } while (p != null);
    }

    // Otherwise we aren't clipped by anything
    return false;
  }

  /**
   * Paints the component to the specified Graphics context,
   * using an offscreen buffer when one is available.
   *
   * @param g the Graphics context to paint to
   * @param db the double buffer providing the offscreen buffer
   * @param vc the component to paint
   */
  public void paint(Graphics g,
                    DoubleBuffer db,
                    VirtualComponent vc) {
    Graphics screenGraphics = g;
    Rectangle r = g.getClipBounds();
    // A graphics with no clip means the whole component, in its own coordinates.
    if (r == null) {
      r = vc.getBounds();
      r.x = 0;
      r.y = 0;
      // set a clip on graphics that have none
      g.setClip(r);
    }

    int offsetX = r.x;
    int offsetY = r.y;
    int w       = r.width;
    int h       = r.height;
    Container comp = _comp;

    // On Microsoft VMs the clip might be bigger than the component
    // itself; limit the painted area to the component size.
    if (_isMicrosoft) {
      Dimension s = vc.getSize();
      if (w > s.width) { w = s.width; }
      if (h > s.height) { h = s.height; }
    }

    Image offscreenBuffer;
    // Printing draws straight to the printer graphics and uses no offscreen buffer.
    if (g instanceof PrintGraphics)
      offscreenBuffer = null;
    else {
      try {
        // DoubleBuffer2 can give a buffer of just the clip size; a plain DoubleBuffer gives its
        // own buffer.
        offscreenBuffer = ((DoubleBuffer2)db).getOffscreenBuffer(comp, w, h);
      } catch (ClassCastException cce) {
        // Fall back to a buffer of unspecified size
        offscreenBuffer = db.getOffscreenBuffer(comp);
      }
    }

    try {
      if (offscreenBuffer != null) {
        g = offscreenBuffer.getGraphics();
        // Shifting by the clip origin lets component coordinates land at (0,0) of the buffer.
        g.translate(-offsetX, -offsetY);
        GraphicUtils.synchronizeGraphics(g, screenGraphics, r);

        PaintContext pc = vc.getPaintContext();
        Painter border;
        // The buffer may hold old pixels, so it gets a background first whenever the fill or the
        // border would leave any pixel unpainted.
        if (_fill.isTransparent(pc) ||
            (((border=vc.getBorderPainter()) != null) &&
             border.isTransparent(pc))) {
          _sBackgroundFill.paint(pc, g, offsetX, offsetY, w, h);
        }
      }

      paintExtents(g, vc);

      if (offscreenBuffer != null) {
        // Copy the buffer onto the screen
        screenGraphics.drawImage(offscreenBuffer,
                                 offsetX, offsetY, offsetX + w, offsetY + h,
                                 0, 0, r.width, r.height,
                                 comp);
        g.dispose();
      }
    } finally {
      if (offscreenBuffer != null) {
        // The buffer is handed back even when painting throws.
        db.releaseOffscreenBuffer(offscreenBuffer);
      }
    }
  }

  /**
   * Paint order is background, interior, lightweight children back to front, paint-over hook, then
   * border, so the border ends up on top.
   */
  void paintExtents(Graphics g, VirtualComponent vc) {
    // Get the size, using the cached bounds for LWComponents
    int w, h;
    if (vc instanceof LWComponent) {
      LWComponent lwC = (LWComponent)vc;
      w = lwC.__bounds.width;
      h = lwC.__bounds.height;
    } else {
      Dimension s = vc.getSize();
      w = s.width;
      h = s.height;
    }

    // Paint the background of the component.
    _paintBackground(g, vc, getFill(), w, h);

    boolean childrenPainted = false;
    BorderPainter bp = vc.getBorderPainter();
    
    Component[] children = _childrenMirror;
    if (children != null) {
      int childCount = children.length;
      if (childCount > 0) {
        // The clip is taken before _paintInterior, which puts it back afterwards.
        Shape clip = g.getClip();
        _paintInterior(g, vc, bp, w, h, clip);
        try {
          // For painting, compute the clipping bounds, as we don't want
          // to paint outside the clip.
          Rectangle clipBounds;
          if (clip instanceof Rectangle)
            clipBounds = (Rectangle)clip;
          else
            clipBounds = clip.getBounds();

          // Paint the children components.  We go in reverse order to
          // account for the way Z-order is handled.
          for (int x=childCount - 1; x>=0; x--) {
            Component child = children[x];
            if (child == null)
              continue;
            // Only lightweight children are painted here
            if (!(child.isVisible()) || !(child.isLightweight()))
              continue;

            Rectangle childRect;
            if (child instanceof LWComponent)
              childRect = ((LWComponent)child).__bounds;
            else
              childRect = child.getBounds();
            // If we have no clipping bounds (IE.  we have to paint
            // everything) or we intersect with the clipping bounds,
            // then we repaint the given component
            if (clipBounds == null ||
                childRect.intersects(clipBounds)) {

              // Create a graphics context for the component to paint
              // into; it needs to be disposed
              Graphics compGraphics = g.create();
              if (clipBounds == null) {
                compGraphics.setClip(0, 0, childRect.width, childRect.height);
              } else {
                // Calculate the new translations and clip rectangle
                int translateX = childRect.x;
                int translateY = childRect.y;
                int clipX = clipBounds.x;
                int clipY = clipBounds.y;

                // Translate into the location of the component
                if ((translateX != 0) || (translateY != 0)) {
                  compGraphics.translate(translateX, translateY);
                  clipX -= translateX;
                  clipY -= translateY;
                }

                // Adjust the clipping rectangle if we need to
                if ((clipX != 0) || (clipY != 0) ||
                    clipBounds.width != childRect.width ||
                    clipBounds.height != childRect.height) {
                  int clipLeft = Math.max(clipX, 0);
                  int clipTop = Math.max(clipY, 0);
                  compGraphics.setClip(clipLeft, clipTop,
                                       Math.min(childRect.width, (clipX + clipBounds.width)) - clipLeft,
                                       Math.min(childRect.height, (clipY + clipBounds.height)) - clipTop);
                }
              }

              // Hook for font inheritance
              compGraphics.setFont(child.getFont());

              // Paint the child, making sure the graphics context
              // is disposed
              try {
                child.paint(compGraphics);
              } finally {
                compGraphics.dispose();
              }
            }
          }
        } catch (Exception e) {
        }
        childrenPainted = true;
      }
    }

    // With no children, the interior is painted here, without any clip to put back.
    if (!childrenPainted) {
      _paintInterior(g, vc, bp, w, h, null);
    }

    // Gives a chance for the component to paint over its children
    if (vc instanceof LWComponent) {
      ((LWComponent)vc).paintOverChildren(g);
    }

    _paintBorder(g, vc, bp, w, h);
  }
  /**
   * Paints immediately (IE. paints right away instead of posting
   * a paint request) the given rectangle.
   *
   * @param x the x location to start painting at
   * @param y the y location to start painting at.
   * @param w the width to paint
   * @param h the height to paint
   * @param db the double buffer to paint with
   * @see DoubleBuffer
   */
  public void paintImmediate(int x, int y, int w, int h,
                             DoubleBuffer db) {
    paintImmediate(x, y, w, h, null, db);
  }
  public void paintImmediate(int x, int y, int w, int h,
                             LWComponent peer,
                             DoubleBuffer doubleBuffer) {
    Component comp = _comp;

    // If repaints are frozen, add the area to the frozen damage and
    // paint it later.
    if ((_repaintFrozenLevel != 0) &&
        _addFrozenDamage(x, y, w, h, true)) {
      // Already dealt with by adding the region.
      return;
    }

    //Potentially propagate the repaint up the chain.
    if (peer != null && peer.isPaintPropagationRequired(x, y, w, h)) {
      // Get the location of the component, and use that
      Point off = comp.getLocation();
      x += off.x;
      y += off.y;

      Container p = comp.getParent();
      if (p == null)
        return;

      // Let an ImmediatePainter parent paint the area itself
      if (p instanceof ImmediatePainter) {
        ((ImmediatePainter)p).paintImmediateUnclipped(x, y, w, h);
        return;
      }

      // Otherwise,
      //   Swing support.
      //    We can call JComponent.paintImmediately if the parent is derived
      // from JComponent.
      if ((_sJComponent != null) &&
           _sJComponent.isInstance(p)) {
        if (_sPaintImmediately != null) {
          // Errors from the reflective call are ignored, and the request counts as handled.
          try {
            _sPaintImmediately.invoke(p,
                                      new Object[]{ Integer.valueOf(x),
                                               Integer.valueOf(y),
                                               IntegerUtils.getInteger(w),
                                               IntegerUtils.getInteger(h)});
          } catch (Exception e) {
          }
          return;
        }
      }

      // A transparent component needs the parent's update;
      // otherwise painting the parent is enough
      Graphics g = p.getGraphics();
      if (g != null) {
        g.clipRect(x, y, w, h);
        // A transparent component shows the parent through it, so the parent must update with its
        // background cleared as well.
        if (peer.isTransparent())
          p.update(g);
        else
          p.paint(g);
        g.dispose();
      } else {
        // Otherwise, use AWT to post a (perhaps delayed) general repaint
        comp.repaint(x, y, w, h);
      }
    } else {
      // Get the graphics, try painting.  If that fails, do a repaint.
      Graphics g = comp.getGraphics();
      if (g != null) {
        g.clipRect(x, y, w, h);
        paint(g, doubleBuffer, _getVirtualComponent());
        g.dispose();
      } else {
        // Otherwise, use AWT to post a (perhaps delayed) general repaint
        comp.repaint(x, y, w, h);
      }
      return;
    }
  }

  /**
   * Paints the given rectangle immediately, after clipping it
   * to the enclosing parent containers.
   *
   * @param x the x location to start painting at
   * @param y the y location to start painting at.
   * @param w the width to paint
   * @param h the height to paint
   * @param lwc the component that requested the paint, or null
   * @param db the double-buffer to use to paint under
   * @see DoubleBuffer
   */
  public void paintImmediateClipped(int x, int y, int w, int h,
                                    LWComponent lwc,
                                    DoubleBuffer db) {
    Rectangle r = new Rectangle(x, y, w, h);

    // Clip the rectangle by the parent containers
    // IE.  If we are inside an 1000x1000 scrolled pane, asking to
    // paint from 900, 900 for a length of 200x200 really is only
    // 900,900 for 100x100.
    _clipToParents(r);

    // If anything is left, perform the paint.
    if ((r.width > 0) && (r.height > 0)) {
      paintImmediate(r.x, r.y, r.width, r.height, lwc, db);
    }
  }


  /**
   * Propagates a locale change to the LWComponent children whose
   * locale is defaulted.
   */
  public void propagateLocale( Locale newLocale, Locale oldLocale ) {
    if (_comp.getComponentCount() == 0)
      return;

    Component[] comps = _comp.getComponents();
    for(int i=0; i<comps.length; i++) {
      Component comp = comps[i];

      // only LWComponents are handled here
      if ( comp instanceof LWComponent ) {
        LWComponent peer = (LWComponent)comp;

        if ( peer.isLocaleDefaulted() ) {
          peer.updateLocale( newLocale, oldLocale );
        }
      }
    }
  }

  /*
   * Propagates a reading direction change to the LWComponent children
   * whose reading direction and locale are both defaulted.
   */
  public void propagateReadingDirection( int readingDirection ) {
    Container cont = _comp;

    if (cont.getComponentCount() == 0)
      return;

    Component[] comps = cont.getComponents();
    for(int i=0; i<comps.length; i++) {
      Component comp = comps[i];

      // only LWComponents are handled here
      if (comp instanceof LWComponent) {
        LWComponent peer = (LWComponent)comp;

	// update the reading direction if a component's direction and
	// locale are both defaulted.

        if ( peer.isReadingDirectionDefaulted() &&
             peer.isLocaleDefaulted()) {
          peer.updateReadingDirection( readingDirection );
          // Propagate the new reading direction
          peer.propagateReadingDirection( readingDirection );
        }
      }
    }
  }

  /* Internal call to remove a cached component. */
  synchronized void remove(int index) {
    clearClipCache();

    int count = _comp.getComponentCount();
    Component[] children = _childrenMirror;

    //Shift the following components down
    if (index < count) {
      // Expects count to be already reduced; the copy takes the stale entry at count into index
      // count - 1.
      System.arraycopy(children, index + 1, children, index, count - index);
    }
    // Clears the slot that is now out of range so the mirror does not keep the removed child.
    children[count] = null;
  }

  /* Internal call to remove all cached components. */
  synchronized void removeAll() {
    clearClipCache();
    _childrenMirror = null;
  }

  /**
   * Records the specified area as frozen damage if repaints are frozen.
   *
   * @param x the x position to begin the repaint at.
   * @param y the y position to begin the repaint at.
   * @param w the width of the rectangle to repaint
   * @param h the height
   * @return true if the area was not recorded and should be repainted now
   */
  public boolean repaint(int x, int y, int w, int h) {
    // Returns true when the caller must do the repaint itself.
    return !_addFrozenDamage(x, y, w, h, false);
  }

  /**
   * Sets the background fill for this component and repaints it.
   *
   * @param fill the Painter to use for filling the background.
   */
  public void setFill(Painter fill) {
    // A null fill becomes the null painter, so _fill is never null.
    if (fill == null)
      fill = NullPainter.getPainter();

    if (fill != _fill) {
      _fill = fill;

      // Repaint at this level
      _comp.repaint();
    }
  }

  /**
   * Shifts the frozen damage rectangles by a constant
   */
  public synchronized void shiftFrozenDamage(int dx, int dy) {
    if (_frozenDamage != null) {
      _frozenDamage.x += dx;
      _frozenDamage.y += dy;
    }
    if (_frozenSyncDamage != null) {
      _frozenSyncDamage.x += dx;
      _frozenSyncDamage.y += dy;
    }
  }

  /**
   * Shows the help for this component, using its help provider,
   * help book and help topic.
   */
  public void showHelp() {
    // Help can only be shown if the component has a provider
    HelpCapable hc = _getHelpCapable();
    if (hc != null) {
      HelpProvider provider = hc.getHelpProvider();
      if (provider != null) {
        provider.showHelp(hc.getHelpBook(), hc.getHelpTopic(), _comp);
      }
    }
  }

  /**
   * Thaw a previously frozen component.
   * If no longer frozen, paint everything that needs repainting:
   * the immediate damage is painted right away, the rest is
   * repainted through the component.
   */
  public void unfreezeRepaints(DoubleBuffer doubleBuffer) {
    // Calls must be paired with freezeRepaints; the level is not locked here.
    _repaintFrozenLevel--;

    boolean doUpdate = _repaintFrozenLevel == 0;
    if (doUpdate) {
      Rectangle damage;
      Rectangle timeDamage;

      // Recall that we are unfreezing
      synchronized (_sUnfreezingLock) {
        _sUnfreezing++;
      }

      synchronized (this) {
        damage = _frozenDamage;
        _frozenDamage = null;
        timeDamage = _frozenSyncDamage;
        _frozenSyncDamage = null;
      }

      // If the immediate damage intersects the other damage, combine
      // them into a single immediate paint.
      if (timeDamage == null) {
        // Do nothing
      } else if ((damage != null)
               && timeDamage.intersects(damage)) {
        _clipToParents(damage);

        timeDamage.add(damage);
        damage = null;
      }

      // Perform the immediate paints
      if (timeDamage != null) {
        LWComponent c = null;
        if (_comp instanceof LWComponent ) {
          c = (LWComponent)_comp;
        }
        paintImmediate(timeDamage.x, timeDamage.y,
                       timeDamage.width, timeDamage.height, c, doubleBuffer);
      }

      // Post a repaint for the remaining damage
      if (damage != null) {
        _comp.repaint(damage.x, damage.y,
                      damage.width, damage.height);
      }

      // Done unfreezing
      synchronized (_sUnfreezingLock) {
        // This is not in a finally block; an exception while painting leaves the counter raised.
        _sUnfreezing--;
      }
    }
  }

}
