/*
 * Shows one method's body for editing as a header label, a scrollable text area and a closing
 * label, inside a titled group box. The page is built with a title, body text and header, then
 * onCreatePage must run before initializePage, because onCreatePage creates the widgets that
 * initializePage fills. Edits are copied back into m_typeBody only when the text area loses focus,
 * so getTypeBody returns the text as it was at the last focus loss. The enclosing VtaPropertySheet
 * is found lazily by walking up the parent chain and is cached once found.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.propertySheet.VtaPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;

/** 
 * This is the Body Wizard Page used for an Object Type Member Method
 */
public class VtosOTOneMethBodyPage extends EwtContainer
                                   implements FocusListener, KeyListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private ImageBundle      m_imgBundle;
  private ImageCanvas      image;
  private String           m_title      = "";
  private VtaPropertySheet m_ps         = null;

  private String           m_typeBodyHeader = "";
  private String           m_typeBody   = "";
  /**
   * Closing text shown under the text area; nothing in this class changes it after construction.
   */
  private String           m_typeBodyEnd = "END;";

  private LWLabel          typeBodyHeaderLabel;
  private LWTextArea       sourceArea;
  private LWLabel          typeBodyEndLabel;
  /**
   * When true, initializePage leaves the help book and topic unset.
   */
  private boolean          m_asmMode    = false;

  public VtosOTOneMethBodyPage(String title, String body, String header)
  {
    super();

    m_title = title;
    // A null body throws a NullPointerException here, in the constructor.
    m_typeBody = new String(body);
    m_typeBodyHeader = header;
  }

  // Looks up the enclosing property sheet if it isn't known yet
  private void checkPS()
  {
    // Walks up from this page and caches the first VtaPropertySheet ancestor; if none is found
    // (for example before the page is added to a sheet), m_ps stays null and the walk is repeated
    // on the next call.
    if(m_ps == null)
      {
        Container c = this;

        while(true)
        {
          c = c.getParent();
    
          if(c == null)
            {
              return;
            }
          else if(c instanceof VtaPropertySheet)
          {
            m_ps = (VtaPropertySheet) c;
            return;
          }
        }
      }
  }

  public void focusGained(FocusEvent e)
  {
  }

  public void focusLost(FocusEvent e)
  {
    Component comp = e.getComponent();

    // The only place where text typed into sourceArea is written back to m_typeBody.
    if ( comp == sourceArea )
      lostFocusSourceArea();
  }
  
  public BufferedFrame getFrame()
  {
    return VtxWindowsUtil.getFrame(this);
  }

  /**
   * Returns null while the page has no VtaPropertySheet ancestor.
   */
  public ImageLoader getImageLoader()
  {
    checkPS();
    if(m_ps != null)
      return m_ps.getImageLoader();
    else
      return null;
  }
 
  private ImageBundle getImgBundle()
  {
    // Created once; if first called before the page is attached, the bundle is built with a null
    // loader and kept.
    if(m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
    return m_imgBundle;
  }
 
  public VtaPropertySheet getPS()
  {
    checkPS();
    return m_ps;
  }

  public String getTitle()
  {
    return m_title;
  }

  public String getTypeBody()
  {
    return m_typeBody;
  }

  /** Sets (loads or reloads) all the fields of the page
  */
  protected void initializePage()
  {
    // Needs onCreatePage to have run first, otherwise these widgets are still null.
    typeBodyHeaderLabel.setText(m_typeBodyHeader);

    ((LWTextComponent) sourceArea).setText(m_typeBody);
    typeBodyEndLabel.setText(m_typeBodyEnd);

    if(!m_asmMode)
    {          
      ((LWComponent)this).setHelpBook("master");
      ((LWComponent)this).setHelpTopic("VtosMethodBodyPage");
    }
  }

  protected boolean isModified()
  {
    return false;
  }

  public void keyPressed(KeyEvent e)
  {
    // Ctrl+Tab and Shift+Tab are both consumed and move focus forward with transferFocus, so the
    // text area does not receive them; a plain Tab is left to the text area.
    boolean TabChar = e.getKeyCode() == KeyEvent.VK_TAB;
    if (TabChar)
    {
      if ((e.getModifiers() & InputEvent.CTRL_MASK ) > 0)
      {
        e.consume();
        Component comp = e.getComponent();
        comp.transferFocus();
      }
      else if ((e.getModifiers() & InputEvent.SHIFT_MASK ) > 0)
      {
        e.consume();
        Component comp = e.getComponent();
        comp.transferFocus();
      }
    }
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  private void lostFocusSourceArea()
  {
    m_typeBody = sourceArea.getText();
  }

  /** Create the page UI
    */
  protected void onCreatePage()
  {
    setLayout(new BorderLayout());

    // Type Body Section
    EwtContainer typeBodyHolder = new EwtContainer();

    typeBodyHolder.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4623", false)));
    typeBodyHolder.setLayout(new BorderLayout());

    EwtContainer typeBodyHeaderContainer = new EwtContainer();
    typeBodyHeaderContainer.setLayout(new BorderLayout());

    // The label's text is filled in later by initializePage.
    typeBodyHeaderLabel = new LWLabel("", 1);

    typeBodyHeaderContainer.add(typeBodyHeaderLabel);
    typeBodyHolder.add(typeBodyHeaderContainer, BorderLayout.NORTH);

    // Focus events drive the write-back of the text; key events drive the Tab handling.
    sourceArea = new LWTextArea();
    sourceArea.addFocusListener(this);
    sourceArea.addKeyListener(this);
    // Added without a constraint, so BorderLayout places the scrolling text area in the center,
    // between the header and end labels.
    typeBodyHolder.add(new ScrollBox(sourceArea, 0, 0));

    EwtContainer typeBodyEndContainer = new EwtContainer();
    typeBodyEndContainer.setLayout(new BorderLayout());

    typeBodyEndLabel = new LWLabel("", 1);
    typeBodyEndContainer.add(typeBodyEndLabel);

    typeBodyHolder.add(typeBodyEndContainer, BorderLayout.SOUTH);

    // Add Type Body Section to Page
    add(typeBodyHolder);
  }

  public void setASMMode(boolean state)
  {
    m_asmMode = state;
  }

  protected void setModified(boolean state)
  {
  }

  public void setTitle(String title)
  {
    m_title = title;
  }

  public int showAlert(String msgStr, int severity, int type)
  {
      BufferedFrame   bframe;
      int             result;
  
      // Returns the alert's result, or 4 without showing anything when no frame is found.
      bframe = getFrame();

      if(bframe != null)
        {
          AppAlert alert = new AppAlert(bframe,msgStr,severity,type);
          result = alert.runAlert();
        }
      else
        result = 4;
  
      return result;
  }
}
