/*
 * A two-column grid data source listing the object types that can be created, with an image in
 * column 0 and a display name in column 1. The type list depends on the session's database version
 * and is turned into images and names once, in the constructor. The setters do nothing, so the
 * list cannot be changed through them.
 */
package oracle.sysman.vt.conText;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

public class CtxwCreateObjListDataSource
  extends VtxGridAndColHeadDataSource
{
  private ImageLoader m_imgContainer;
  private Image[] imageList;
  private String[] objectTypeList;

  public static final int IMAGE = 0;
  public static final int OBJECT_TYPE = 1;

  private VdbIDLSession m_session;
  private BufferedDialog m_dialog;

  public CtxwCreateObjListDataSource(ImageLoader imgContainer,VdbIDLSession session,BufferedDialog dialog)
  {
    super(null);

    m_imgContainer = imgContainer;
    m_session = session;
    m_dialog = dialog;

    // getObjectsList reads m_session, so the session must be assigned before this call.
    int[] objects = getObjectsList();
    int numObjects = objects.length;
    imageList = new Image[numObjects];
    objectTypeList = new String[numObjects];

    for (int i=0; i < numObjects; i++) {
      imageList[i] = CtxwTypeConstants.typeIndexToImage(m_imgContainer,objects[i]);
      objectTypeList[i] = CtxwTypeConstants.typeIndexToSingleDisplayName(objects[i]);
    }
  }

  protected void createHeaderArray()
  {
  }

  public int getColumnCount()
  {
    return 2;
  }

  public Object getData(int dataClass)
  {
    return null;
  }

  public Object getData(int column,int row)
  {
    // Any column other than 0 returns the name, and a row outside the list throws
    // ArrayIndexOutOfBoundsException.
    if (column == 0) {
      return imageList[row];
    }
    else {
      return objectTypeList[row];
    }
  }

  protected BufferedDialog getDialog()
  {
    return m_dialog;
  }

  public int getItemCount()
  {
    // Returns 0 even though getRowCount reports the real number of rows.
    return 0;
  }

  // type indexes of the creatable objects, depending on the database version
  public int[] getObjectsList()
  {
    int[] objects;

    // A comparison result of 1 selects the five-type list; every other result selects the
    // three-type list.
    if (CtxwSession.compareDBVersion(m_session,"8.1.6") == 1) {
      objects = new int[5];

      objects[0] = 19;
      objects[1] = 20;
      objects[2] = 1;
      objects[3] = 5;
      objects[4] = 2;
    }
    else {
      objects = new int[3];
      objects[0] = 0;
      objects[1] = 1;
      objects[2] = 5;
    }

    return objects;
  }

  public int getRowCount()
  {
    // imageList is null only while the constructor has not yet filled it.
    if (imageList == null) {
      return 0;
    }
    else {
      return imageList.length;
    }
  }

  protected VdbIDLSession getSession()
  {
    return m_session;
  }

  public void setData(int column,int row1,Object value)
  {
  }

  public void setData(int row,Object value)
  {
  }
};
