package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;

/** 
 * Data source for a list of schema names.  Each row shows an image
 * column and a name column.
 */
public class SchemaDataSource extends VtolObjectDataSource
{
 
  // Column indexes
  public static final int IMAGE = 0;
  /**
   * Column indexes must match the order of the header strings set in the constructor.
   */
  public static final int NAME = 1;

  private ImageLoader m_imgContainer = null;

  private Image m_image;
  private ImageBundle m_imgBundle;
  
  private static MessageBundle msgBundle =
    MessageBundle.getMessageBundle("Vtol");

  /********************************************************************
   * The constructor passes in the ImageLoader so that it can get 
   * the images for the list properly.  It also creates the image
   * object for the cells in the list.
   * 
   * @param img loader used to get the images
   ********************************************************************/
  public SchemaDataSource( ImageLoader img )
  {
    m_imgContainer = img;
    
    // Images come from the "Vta" bundle while text comes from "Vtol".
    m_imgBundle = new ImageBundle(m_imgContainer, "Vta" );
    
    m_image = m_imgBundle.getImage( "2100" );

    // The image column has an empty header, and the name column is labelled from the message
    // bundle.
    setColumnHeaderStrings( new String[] { "",
                                           msgBundle.getMessage( "3501",
                                           false )} );

  }

  /********************************************************************
   * Returns what is to be displayed in the given column of the
   * given row.
   * 
   * @return Object data object to be displayed
   * @param column column number 
   * @param row row number
   ********************************************************************/
  public Object getData(int column, int row)
  {
    // the contents of the pertinent row
    Object dataObj = null;

    // get the text of that row
    String name = (String)items.elementAt(row);

    // Every row shows the same image; any column other than IMAGE or NAME yields null.
    switch(column)
    {
      case IMAGE: //--------------for image
        dataObj = m_image;
        break;

      case NAME: //--------------for text
        dataObj = name;
        break;
    }
    return(dataObj);
  }

}
