/*
 * Edits a GIF element through a GifElementPanel, copying the file name and tag between the panel
 * and a GifElementInfo. On saving, it reads the whole named file into the info, so the image bytes
 * travel with the element. validate checks the panel fields and returns one message per problem
 * found.
 */
package oracle.sysman.vt.reporting.element;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class GifElementDisplay extends BaseElementDisplay
{

  public GifElementDisplay()
  {
    super();

    m_display = new GifElementPanel(this);

  }

  public void destroy()
  {
  }
  
  public void init()
  {
    // init must run before the state copy methods, which cast and use m_elementInfo.
    m_elementInfo = new GifElementInfo();
  }

  public boolean isExitAllowed()
  {
    return true;

  } // public boolean isExitAllowed()

  public void setEnabled(boolean enabled)
  {
    ((GifElementPanel)m_display).setEnabled(enabled);
  }

  protected void setStateFromInfo()
  {
    ((GifElementPanel)m_display).m_fileName.setText(((GifElementInfo)m_elementInfo).getFileName());
    ((GifElementPanel)m_display).m_tag.setText(((GifElementInfo)m_elementInfo).getTag());    
  }

  protected void setStateToInfo()
  {
    ((GifElementInfo)m_elementInfo).setTag(((GifElementPanel)m_display).m_tag.getText());
    String fileNameStr = ((GifElementPanel)m_display).m_fileName.getText();
    ((GifElementInfo)m_elementInfo).setFileName(fileNameStr);
    // Reads in 1000-byte chunks until read returns -1. Any failure here, a missing file included,
    // is only traced; the name and tag are already stored, but the file bytes keep their earlier
    // value.
    try {
      FileInputStream inputStream = new FileInputStream(fileNameStr);
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(); 
      byte buffer[] = new byte[1000]; 
      int bytesRead;
      while ((bytesRead = inputStream.read(buffer)) != -1) { 
             byteArrayOutputStream.write(buffer, 0, bytesRead); 
      } 
      inputStream.close(); 
      byteArrayOutputStream.close(); 
      ((GifElementInfo)m_elementInfo).setFile(byteArrayOutputStream.toByteArray());
    } catch (Exception e) {VxxtTRACE.out("FIX: should be throwing this exception!"); VxxtTRACE.out(e);}

  } // protected void setStateToInfo()

  public Vector validate()
  {
    Vector errors = new Vector();
    GifElementPanel panel = (GifElementPanel)m_display;

    // Every check runs and adds its own message, so one call can report a blank tag alongside a
    // file problem; an empty vector means all fields passed.
    if ( panel.m_fileName.getText() == null || panel.m_fileName.getText().trim().length() == 0 )
    {
      errors.addElement( m_messageBundle.getMessage( "6003", false ) );
      VxxtTRACE.out("The .gif file was not filled in");
    }
    else
    {
      // Existence is checked only for non-blank names, and the message for a missing file has the
      // path appended.
      File tfile = new File(panel.m_fileName.getText());
      if (!tfile.exists())
      {
        errors.addElement( m_messageBundle.getMessage( "6004", false ) + panel.m_fileName.getText() );
        VxxtTRACE.out("That .gif does not exist");
      }
    }

    if ( panel.m_tag.getText() == null || panel.m_tag.getText().trim().length() == 0 )
    {
      errors.addElement( m_messageBundle.getMessage( "6005", false ) );
      VxxtTRACE.out("The Tag for the .gif file was not filled in");
    }

    return errors;

  } // public Vector validate()

} // public class GifElementDisplay extends BaseElementDisplay
