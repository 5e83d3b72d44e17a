package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth;
import oracle.sysman.vtaGallery.propertySheet.VtaPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;

/** 
 * This is the Pragma Wizard Page used for an Object Type Member Method
 */
public class VtosOTOneMethPragmaPage extends EwtContainer
                                     implements ItemListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private ImageBundle      m_imgBundle;
  private String           m_title      = "";
  private VtaPropertySheet m_ps         = null;

  /**
   * Owned by the caller and changed in place by the checkbox handlers; must be non-null before
   * initializePage runs or any checkbox event arrives.
   */
  private VbosOTMeth      m_meth       = null;

  private LWCheckbox       pragmaChkbox;
  private LWCheckbox       wndsChkbox;
  private LWCheckbox       wnpsChkbox;
  private LWCheckbox       rndsChkbox;
  private LWCheckbox       rnpsChkbox;

  private boolean          m_asmMode    = false;

  public VtosOTOneMethPragmaPage(String title, VbosOTMeth meth)
  {
    super();

    m_title = title;
    m_meth = meth;
  }

  // Looks up the enclosing property sheet if it isn't known yet
  private void checkPS()
  {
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

  public BufferedFrame getFrame()
  {
    return VtxWindowsUtil.getFrame(this);
  }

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

  /** Sets (loads or reloads) all the fields of the page
  */
  protected void initializePage()
  {
    // The master box is derived from the flags rather than stored. For example, if only
    // bPragmaRNPS is true, the master box is checked and all four sub boxes are enabled; if all
    // flags are false, it is unchecked and the sub boxes are disabled.
    boolean pragmaCheck = (m_meth.bPragmaWNDS || m_meth.bPragmaWNPS || m_meth.bPragmaRNDS || m_meth.bPragmaRNPS);
    pragmaChkbox.setState(pragmaCheck);
    wndsChkbox.setState(m_meth.bPragmaWNDS);
    wndsChkbox.setEnabled(pragmaCheck);
    wnpsChkbox.setState(m_meth.bPragmaWNPS);
    wnpsChkbox.setEnabled(pragmaCheck);
    rndsChkbox.setState(m_meth.bPragmaRNDS);
    rndsChkbox.setEnabled(pragmaCheck);
    rnpsChkbox.setState(m_meth.bPragmaRNPS);
    rnpsChkbox.setEnabled(pragmaCheck);

    if(!m_asmMode)
    {          
      ((LWComponent)this).setHelpBook("master");
      ((LWComponent)this).setHelpTopic("VtosMethodPragmaPage");
    }
  }

  protected boolean isModified()
  {
    return false;
  }

  public void itemStateChanged(ItemEvent e)
  {
    // Dispatches by object identity of the event source to the matching handler.
    if ( e.getSource() == pragmaChkbox )
    {
      selectedPragmaChkbox();
    }
    else if( e.getSource() == wndsChkbox )
    {
      selectedWNDSChkbox();
    }
    else if( e.getSource() == wnpsChkbox )
    {
      selectedWNPSChkbox();
    }
    else if( e.getSource() == rndsChkbox )
    {
      selectedRNDSChkbox();
    }
    else if( e.getSource() == rnpsChkbox )
    {
      selectedRNPSChkbox();
    }
  }

  /** Create the page UI
    */
  protected void onCreatePage()
  {
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;

    setLayout(layout);

    // Pragma Section
    EwtContainer pragmaHolder = new EwtContainer();
    pragmaHolder.setLayout(layout);

    pragmaChkbox = new LWCheckbox(m_msgBundle.getMessage("4624", false));
    pragmaChkbox.addItemListener(this);

    pragmaHolder.add(pragmaChkbox);
    pragmaChkbox.setEnabled(true);

    GroupBoxContainer pragmaContainer = new GroupBoxContainer(pragmaChkbox, pragmaHolder);

    wndsChkbox = new LWCheckbox(m_msgBundle.getMessage("4625", false), false);
    wndsChkbox.addItemListener(this);
    VtosUtil.addComponent(pragmaHolder, wndsChkbox, GridBagConstraints.WEST, 0, 1, 0, -1, -1, new Insets(5, 10, 0, 0), 0, 0, 1.0, 0.0);
    // Each sub box starts disabled; selectedPragmaChkbox and initializePage enable the sub boxes
    // together with the master box.
    wndsChkbox.setEnabled(false);

    wnpsChkbox = new LWCheckbox(m_msgBundle.getMessage("4626", false), false);
    wnpsChkbox.addItemListener(this);
    VtosUtil.addComponent(pragmaHolder, wnpsChkbox, GridBagConstraints.WEST, 0, 1, 0, -1, -1, new Insets(5, 10, 0, 0), 0, 0, 1.0, 0.0);
    wnpsChkbox.setEnabled(false);

    rndsChkbox = new LWCheckbox(m_msgBundle.getMessage("4627", false), false);
    rndsChkbox.addItemListener(this);
    VtosUtil.addComponent(pragmaHolder, rndsChkbox, GridBagConstraints.WEST, 0, 1, 0, -1, -1, new Insets(5, 10, 0, 0), 0, 0, 1.0, 0.0);
    rndsChkbox.setEnabled(false);

    rnpsChkbox = new LWCheckbox(m_msgBundle.getMessage("4628", false), false);
    rnpsChkbox.addItemListener(this);
    // Only the last sub box gets a 5-pixel bottom inset, which closes off the column of boxes.
    VtosUtil.addComponent(pragmaHolder, rnpsChkbox, GridBagConstraints.WEST, 0, 1, 0, -1, -1, new Insets(5, 10, 5, 0), 0, 0, 1.0, 0.0);
    rnpsChkbox.setEnabled(false);

    // Finalize Pragma Section
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    // The group box spans the rest of its row and stretches horizontally; weighty is set to 1.0
    // again, the value it already had.
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weighty = 1.0;
    constraints.insets = new Insets(5,5,5,5);
    layout.setConstraints(pragmaContainer, constraints);

    // Add Pragma Section to Page
    add(pragmaContainer);
  }

  private void selectedPragmaChkbox()
  {
    // The sub boxes follow the master box's enabled state in both directions.
    boolean checked = pragmaChkbox.getState();

    // If Pragma Box checked, setEnabled the 4 sub components
    // Otherwise disable them again

    wndsChkbox.setEnabled(checked);     // Only enabled if PRAGMA btn checked
    wnpsChkbox.setEnabled(checked);     // Only enabled if PRAGMA btn checked
    rndsChkbox.setEnabled(checked);     // Only enabled if PRAGMA btn checked
    rnpsChkbox.setEnabled(checked);     // Only enabled if PRAGMA btn checked

    // On uncheck, both the boxes and the m_meth flags are reset directly, rather than through the
    // sub boxes' own handlers.
    if(!checked)
    {
      wndsChkbox.setState(false);
      wnpsChkbox.setState(false);
      rndsChkbox.setState(false);
      rnpsChkbox.setState(false);
      m_meth.bPragmaWNDS = false;
      m_meth.bPragmaWNPS = false;
      m_meth.bPragmaRNDS = false;
      m_meth.bPragmaRNPS = false;
    }
  }

  private void selectedRNDSChkbox()
  {
    // Each sub handler copies its checkbox's current state into the matching flag of m_meth.
    boolean checked = rndsChkbox.getState();
    m_meth.bPragmaRNDS = checked;
  }

  private void selectedRNPSChkbox()
  {
    boolean checked = rnpsChkbox.getState();
    m_meth.bPragmaRNPS = checked;
  }

  private void selectedWNDSChkbox()
  {
    boolean checked = wndsChkbox.getState();
    m_meth.bPragmaWNDS = checked;
  }

  private void selectedWNPSChkbox()
  {
    boolean checked = wnpsChkbox.getState();
    m_meth.bPragmaWNPS = checked;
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
