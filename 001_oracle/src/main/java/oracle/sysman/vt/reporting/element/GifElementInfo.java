/*
 * Holds a GIF element's file name, tag and image bytes, all null at first; setFile stores the
 * array reference it is given, so getFile returns that same array.
 */
package oracle.sysman.vt.reporting.element;

public class GifElementInfo extends BaseElementInfo
{
  private String m_fileName = null;
  private String m_tag = null;    
  private byte []m_file;
    
  public GifElementInfo()
  {
    super();
  }    

  public byte [] getFile()
  {
    return m_file;
  } 

  public String getFileName()
  {
    return m_fileName;
  } 

  public String getTag()
  {
    return m_tag;
  }

  public void setFile(byte [] a_file)
  {
    m_file = a_file;
  }

  public void setFileName(String a_fileName)
  {
    m_fileName = a_fileName;
  }

  public void setTag(String a_tag)
  {
    m_tag = a_tag;
  }

} // public class GifElementInfo extends BaseElementInfo
