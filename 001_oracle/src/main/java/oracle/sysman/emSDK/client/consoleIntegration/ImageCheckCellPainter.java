package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Image;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyPainter;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.painter.Painter;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * A painter that picks one of two painters to render based on the value in a single column of a 2D model.
 * This is used to display one of two images in a table depending on a boolean value in a specified column.
 **/

class ImageCheckCellPainter
  extends ProxyPainter
{

  /**
   * Construct a painter that displays either an image or a check value depending on the value of a
   * specified column in a selected 2D datasource.
   * @param - nInd The selector-column index
   * @param - ds The two-dimensional datasource
   **/
  public ImageCheckCellPainter( int nInd, SortableTwoDDataSource ds)
  {
    super();
    m_ds = ds;
    // Each cell's painter is chosen from this column of the cell's own row; the column being
    // painted does not affect the choice.
    m_ImgCol = nInd;

    initMembers();

  }

  /**
   * Construct a painter that displays either an image or a check value depending on the value of a
   * specified column in a selected 2D datasource.
   * @param - nInd The selector-column index
   * @param - ds The two-dimensional datasource
   * @param - defPainter The default proxy painter
   **/
  public ImageCheckCellPainter( int nInd, SortableTwoDDataSource ds, Painter defPainter)
  {
    super( defPainter );
    m_ds = ds;
    m_ImgCol = nInd;
    initMembers();
  }

  /**
   * Get the painter for the indicated cell
   * @param in - grid the component the cell belongs to
   * @param in - column
   * @param in - row
   **/
  public Painter getPainter( Grid grid, int column, int row )
  {
    // Without a data source, no painter is returned.
    if( m_ds == null) return null;
    // The selector column must hold a Boolean; any other value makes the cast fail.
    Object value = m_ds.getData(m_ImgCol, row);
    // A true value shows the image painter, and a false value shows the check painter.
    return ((Boolean)value).booleanValue() ? m_imagePainter : m_checkPainter;
  }

  private void initMembers()
  {
  	// Both images are loaded once from the "Vtc" bundle and shared by every cell this painter
  	// draws.
  	ImageBundle imBundle = new ImageBundle("Vtc");
  	trueImage = imBundle.getImage("8121");
  	falseImage = imBundle.getImage("8122");
  	// The two-image painter is built from the true and false images loaded above.
  	m_imagePainter = new TwoImagePainter( trueImage, falseImage);
  	m_checkPainter = CheckPainter.getPainter();
    
  }

  /**
   * These initializers run after super() and before the constructor body, so they never reset what
   * initMembers sets.
   */
  private  Painter m_checkPainter = null;
  private TwoImagePainter m_imagePainter = null;
  private SortableTwoDDataSource m_ds = null;
  private int m_ImgCol;

  private Image trueImage = null;
  private Image falseImage = null;
  
}
