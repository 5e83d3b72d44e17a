/*
 * Picks, for each grid cell, an image painter that shows a row's change status, or the grid's
 * default painter when the cell holds no known code. The mode given to the constructor fixes how a
 * cell value is read: conflicts mode expects Integer codes and diff mode expects String codes. The
 * image painters are built once in the constructor and reused for every cell, and the inserted and
 * non-existent painters are built only in diff mode.
 */
package oracle.sysman.vto.verWkspc;

import java.awt.Image;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.Painter;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * This class handles the painting of the status columns for both the
 * versioning workspace and conflict resolution dialogs. It uses the
 * oracle.ewt.grid implementation of painters to draw the contents of 
 * cells.
 */
public class StatusColumnPainter extends ProxyPainter
{
  /**
   * Only CONFLICTS_MODE is tested in getPainter; any other value takes the diff lookup.
   */
  private int m_mode; 
  public static final int DIFF_MODE = 0;
  public static final int CONFLICTS_MODE = 1;
  
  private Image deletedGif;
  private ImagePainter deletedImagePainter= null;
  private Image updatedGif;
  private ImagePainter updatedImagePainter= null;
  private Image unchangedGif;
  private ImagePainter unchangedImagePainter= null;
  private Image insertedGif;
  private ImagePainter insertedImagePainter= null;
  private Image nonExistentGif;
  private ImagePainter nonExistentImagePainter= null;
  
  public StatusColumnPainter (int mode)
  {
      m_mode = mode;
      ImageBundle  imgBundle = new ImageBundle("VtoVerWkspc");
      // common gif for diff and conflict resolution 
      deletedGif = imgBundle.getImage("1008");
      updatedGif = imgBundle.getImage("1009");
      unchangedGif = imgBundle.getImage("1010");
      
      deletedImagePainter = new FixedImagePainter(deletedGif, 0);
      updatedImagePainter = new FixedImagePainter(updatedGif, 0);
      unchangedImagePainter = new FixedImagePainter(unchangedGif, 0);
        
      // Only the diff lookup returns these two painters, so in conflicts mode they stay null.
      if (m_mode == DIFF_MODE)
      {
          insertedGif = imgBundle.getImage("1011");
          nonExistentGif = imgBundle.getImage("1012");
          
          insertedImagePainter = new FixedImagePainter(insertedGif, 0);
          nonExistentImagePainter = new FixedImagePainter(nonExistentGif, 0);
      }
  }
    
  private Painter getConflictsGridPainter(Grid grid, int row, int col)
  {
      // The cell data must be an Integer or null here; any other type makes this cast throw
      // ClassCastException.
      Integer value = (Integer)grid.getDataSource().getData(row, col);
            
      // If the value is null return the default painter
      if( value == null  )
      {
          return grid.getDefaultPainter();
      }
      else
      {
          // Codes map as 2 to deleted, 0 to unchanged and 1 to updated; a value such as 3 falls
          // through to the default painter.
          if( value.intValue() == 2 )
          {
              return deletedImagePainter;
          }
          else if(value.intValue() == 0 )
          {
              return unchangedImagePainter;
          }
          else if( value.intValue() == 1 )
          {
              return updatedImagePainter;
          }
          else
          {
              // determine the default painter
              return grid.getDefaultPainter();
          }
      }
  }
    
  private Painter getDiffsGridPainter(Grid grid, int row, int col)
  {
      // The cell data must be a String; an empty string is treated the same as null.
      String value = (String)grid.getDataSource().getData(row, col);
            
      // If the value is null return the default painter
      if( value == null || value.equals("") )
      {
          return grid.getDefaultPainter();
      }
      else
      {
         // Codes are matched case-sensitively with equals, so "u" or "nc" gets the default
         // painter.
         if(value.equals("U"))
         {
             return updatedImagePainter;
         }
         else if (value.equals("NC"))
         {
             return unchangedImagePainter;
         }
         else if (value.equals("NE"))
         {
             return nonExistentImagePainter;
         }
         else if (value.equals("I"))
         {
             return insertedImagePainter;
         }
         else if (value.equals("D"))
         {
             return deletedImagePainter;
         }
         else
         {
             return grid.getDefaultPainter();
         }
      }
  }
  
  /**
   * The grid asks for a painter per cell, and the mode set at construction picks which lookup
   * decodes that cell's value.
   */
  public Painter getPainter(Grid grid, int row, int col)
  {
      if( m_mode == CONFLICTS_MODE )
      {
          return getConflictsGridPainter(grid, row, col);
      }
      else
      {
          return getDiffsGridPainter(grid, row, col);
      }
  }
 
}
