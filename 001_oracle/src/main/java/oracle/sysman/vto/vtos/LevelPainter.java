/*
 * Paints SMUILevel cells as the level's name, optionally preceded by a level image. The hierarchy
 * painter is a chain: Switcher uses the rest of the chain only when the cell has paint data under
 * the null key; IndentPainter then shifts the content seven pixels per row; a joiner then places
 * LevelImagePainter's image before the shared text-painter instance. The icon painter instead
 * joins one fixed level image with its own new text painter. The painters, the image sets and the
 * class used to locate image resources are all built on first use and kept in static fields shared
 * by all callers.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.AbstractPainterSwitcher;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.util.ImmInsets;

class LevelPainter extends TruncatingTextPainter
{
  /**
   * Paint-data key under which a caller may supply an SMUIDimension; LevelImagePainter then counts
   * rows from that dimension's hierarchy instead of from the grid.
   */
  public static final Object DIMENSION_KEY = "dimension";

  private LevelPainter()
  {
  }

  /**
   * Resolves the class whose location serves as the base for image resource lookups; a
   * ClassNotFoundException is rethrown as NoClassDefFoundError with the same message, so callers
   * need no checked-exception handling.
   */
  static Class loadClass(String string)
  {
    try
    {
      return Class.forName(string);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  public static Painter getHierarchyLevelPainter()
  {
    if (_sHierarchyPainter == null)
    {
      // Built once and reused, so every grid asking for it shares one painter chain and one
      // text-painter instance.
      _sHierarchyPainter =
        new Switcher(
          new IndentPainter(
            new PainterJoiner(
              new LevelImagePainter(),
              getInstance(),
              13)));
    }

    return _sHierarchyPainter;
  }

  public static Painter getIconLevelPainter()
  {
    if (_sIconLevelPainter == null)
    {
      // The level image is loaded relative to LevelPainter's class, which is resolved and cached
      // in levelPainterClass the first time it is needed.
      _sIconLevelPainter =
        new PainterJoiner(
          new FixedBorderPainter(
            new FixedImagePainter(
              ImageUtils.getImageResource(
                (levelPainterClass != null)?
                  levelPainterClass :
                  (levelPainterClass =
                    loadClass("oracle.sysman.vto.vtos.LevelPainter")), _LEVEL_IMAGE),
              0),
            0, 0, 0, 4),
          new LevelPainter(),
        13);
    }

    return _sIconLevelPainter;
  }

  public static LevelPainter getInstance()
  {
    if (_sInstance == null)
    {
      _sInstance = new LevelPainter();
    }

    return _sInstance;
  }

  protected String getStringData(PaintContext pc)
  {
    // Paint data under the null key must be an SMUILevel, or the cast fails; a null value makes
    // getName throw, which Switcher prevents in the hierarchy painter.
    return ((SMUILevel) pc.getPaintData(null)).getName();
  }

  private static class IndentPainter extends AbstractBorderPainter
  {
    public IndentPainter(Painter painter)
    {
      super(painter);
    }

    /**
     * The inset grows by seven pixels per row, so row 3 is indented by 21 pixels, on the left or
     * the right depending on reading direction.
     */
    protected ImmInsets getOwnInsets(PaintContext pc)
    {
      Cell cell = (Cell) pc.getPaintData("Cell");

      // indent from the right side for the reversed reading direction
      if (pc.getReadingDirection() == 2)
      {
        return new ImmInsets(0, 0, 0, cell.row * _INDENT);
      }
      else
      {
        return new ImmInsets(0, cell.row * _INDENT, 0, 0);
      }
    }

    /**
     * Returning true makes the indent area transparent.
     */
    protected boolean isBorderTransparent(PaintContext pc)
    {
      return true;
    }

    private static final int _INDENT = 7;
  }

  private static final class LevelImagePainter extends ImageSetPainter
  {
    LevelImagePainter()
    {
    }

    private ImageSet _getImageSet(String imageName)
    {
      Image imageResource =
        ImageUtils.getImageResource(
          (levelPainterClass != null)?
            levelPainterClass :
            (levelPainterClass = loadClass("oracle.sysman.vto.vtos.LevelPainter")), imageName);

      return new SynthesizingImageSet(imageResource, 1);
    }

    /**
     * The image depends on the row's position among rowCount rows; with four rows, row 0 gets the
     * root image, row 3 the leaf image and rows 1 and 2 the middle image.
     */
    protected ImageSet getImageSet(PaintContext pc)
    {
      Cell cell = (Cell) pc.getPaintData("Cell");
      int rowCount;
      Object dimension = pc.getPaintData(DIMENSION_KEY);

      if (dimension instanceof SMUIDimension)
      {
        rowCount =
          ((SMUIDimension) dimension)
            .getHierarchy(cell.column)
            .getLevelCount();
      }
      else
      {
        rowCount = ((Grid) pc.getPaintData("Grid")).getRowCount();
      }

      // Checked first, so a single row gets the plain level image even though it is also row 0.
      if (rowCount == 1)
      {
        if (_sImageSet == null)
        {
          _sImageSet = _getImageSet(_LEVEL_IMAGE);
        }

        return _sImageSet;
      }
      else if (cell.row == 0)
      {
        if (_sRootImageSet == null)
        {
          _sRootImageSet = _getImageSet(_ROOT_NAME);
        }

        return _sRootImageSet;
      }
      else if (cell.row == (rowCount - 1))
      {
        if (_sLeafImageSet == null)
        {
          _sLeafImageSet = _getImageSet(_LEAF_NAME);
        }

        return _sLeafImageSet;
      }
      else
      {
        if (_sMiddleImageSet == null)
        {
          _sMiddleImageSet = _getImageSet(_MIDDLE_NAME);
        }

        return _sMiddleImageSet;
      }
    }

    /**
     * Lazily filled caches shared by every LevelImagePainter, so each image file is loaded only
     * once.
     */
    private static ImageSet _sImageSet;
    private static ImageSet _sRootImageSet;
    private static ImageSet _sMiddleImageSet;
    private static ImageSet _sLeafImageSet;

    private static final String _LEVEL_NAME = "images/level.gif";
    private static final String _ROOT_NAME = "images/level-root.gif";
    private static final String _LEAF_NAME = "images/level-leaf.gif";
    private static final String _MIDDLE_NAME = "images/level-middle.gif";
  }

  private static class Switcher extends AbstractPainterSwitcher {
    public Switcher(Painter painter) {
      super(painter);
    }

    protected boolean useTruePainter(PaintContext pc) {
      // Only cells with paint data under the null key go through the indent, image and text
      // painters.
      return (pc.getPaintData(null)) != null;
    }
  }

  private static LevelPainter _sInstance;
  private static Painter _sIconLevelPainter;
  private static Painter _sHierarchyPainter;
  private static final String _LEVEL_IMAGE = "images/level.gif";
  /**
   * Filled on first use by the image-loading code.
   */
  static Class levelPainterClass;
}
