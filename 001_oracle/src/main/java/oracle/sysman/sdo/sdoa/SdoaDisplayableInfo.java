package oracle.sysman.sdo.sdoa;

import java.awt.Color;

import oracle.sysman.vbo.vbos.VbosSdoRectangle;

/**
 * Something the display can draw under an alias in a color: a layer, a query on a layer or the
 * tiles of a layer's index. Its image asks it for its shapes.
 */
public abstract class SdoaDisplayableInfo
{
  private String m_alias;
  /**
   * An info is drawn in black until a color is set. Its alias is null until set.
   */
  private Color m_color = Color.black;

  public String getAlias()
  {
    return m_alias;
  }

  public void setAlias(String alias)
  {
    m_alias = alias;
  }

  public Color getColor()
  {
    return m_color;
  }

  public void setColor(Color color)
  {
    m_color = color;
  }

  /**
   * Each call makes a new image bound to this info and that canvas.
   */
  public SdoaDrawingImage createImage(SdoaDrawingCanvas canvas)
  {
    return new SdoaDrawingImage(this, canvas);
  }

  /**
   * Loads into image the shapes that info asks for (viewport: those within it), until the image
   * is interrupted.
   */
  abstract void load(SdoaDrawingImage image, SdoaDrawingInfo info, VbosSdoRectangle viewport);
}
