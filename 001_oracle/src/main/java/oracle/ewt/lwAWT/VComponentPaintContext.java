package oracle.ewt.lwAWT;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.ImageObserver;
import java.util.Locale;

import oracle.ewt.ColorScheme;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.PaintContext;

/**
 * Paint context implementation for component paint information
 * @see PaintContext
 */
class VComponentPaintContext implements PaintContext {
  private Container _vComponent;

  public VComponentPaintContext( VirtualComponent comp ) {
    _vComponent = (Container)comp;
  }

  /**
   * @see PaintContext#getColorScheme
   */
  public ColorScheme
  getColorScheme() {
    return (((VirtualComponent)_vComponent).getColorScheme());
  }

  /**
   * @see PaintContext#getFontMetrics
   */
  public FontMetrics
  getFontMetrics( Font font ) {
    return (_vComponent.getFontMetrics(font));
  }

  /**
   * @see PaintContext#getImageObserver
   */
  public ImageObserver
  getImageObserver() {
    return _vComponent;
  }

  /**
   * @see PaintContext#getInteriorAlignmentX
   */
  public float
  getInteriorAlignmentX() {
    // The interior is always centred on both axes, whatever the locale.
    return 0.5f;
  }

  /**
   * @see PaintContext#getInteriorAlignmentY
   */
  public float
  getInteriorAlignmentY() {
    return 0.5f;
  }

  /**
   * @see PaintContext#getPaintBackground
   */
  public Color
  getPaintBackground() {
    return _vComponent.getBackground();
  }

  /**
   * This context holds no extra paint data, so every key gives null.
   */
  public Object
  getPaintData( Object data ) {
    return null;
  }

  /**
   * @see PaintContext#getPaintFont
   */
  public Font
  getPaintFont() {
    return _vComponent.getFont();
  }

  /**
   * @see PaintContext#getPaintForeground
   */
  public Color
  getPaintForeground() {
    return _vComponent.getForeground();
  }

  /**
   * @see PaintContext#getPaintLocale
   */
  public Locale
  getPaintLocale() {
    return _vComponent.getLocale();
  }

  /**
   * @see PaintContext#getPaintState
   */
  public int
  getPaintState() {
    // State bits: 1 means disabled, 4 means inactive; they can be combined, e.g. 5.
    int state = 0;
    // not enabled
    if (!_vComponent.isEnabled()) {
      state |= 1;
    }
    // inactive
    if (!((VirtualComponent)_vComponent).isActive()) {
      state |= 4;
    }

    return state;
  }

  /**
   * @see PaintContext#getPaintUIDefaults
   */
  public UIDefaults
  getPaintUIDefaults() {
    return (((VirtualComponent)_vComponent).getUIDefaults());
  }

  /**
   * @see PaintContext#getReadingDirection
   */
  public int
  getReadingDirection() {
    // The component's resolved direction: the one set on it, else its parent's or its locale's.
    return (((VirtualComponent)_vComponent).getActualReadingDirection());
  }

  /**
   * @see PaintContext#getSurroundingColor
   */
  public Color
  getSurroundingColor() {
    // Surrounding colour is the component's own background.
    return _vComponent.getBackground();
  }
}
