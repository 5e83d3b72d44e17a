/*
 * Shows the wizard's final page: a message that depends on whether the wizard object is being
 * created, and a checkbox that turns recording on or off on that object each time it is toggled.
 * Going back skips two extra pages when the wizard reports no snapshots. Validating this page asks
 * the wizard to show its description dialog and cancels the event if that returns false.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjHelper;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;

public class VtolSGFinalPage extends VtolRMWizardPage implements ItemListener
{

  /*
   * Components of this page
   */
  private EwtContainer _imagePanel;
  private EwtContainer _controlPanel;
  
  private MultiLineLabel _label;
  private LWCheckbox _scriptCheckBox;

  private ImageBundle    m_imgBundle;
  
  private static MessageBundle   msgBundle                  = MessageBundle.getMessageBundle("Vtol");  
  private VbolSnapGroupWizObj    obj;
  
  /**
   * The owning wizard, used for the snapshot count during back navigation and for the description
   * dialog on validation.
   */
  private VtolSnapshotGroupWizard m_vtoObj;
  
  public VtolSGFinalPage(VbolSnapGroupWizObj obj, VtolSnapshotGroupWizard _vtoObj)
  {
    super(msgBundle.getMessage("6066", false),obj);
    
    m_vtoObj = _vtoObj;
    this.obj = obj;
  }

  protected VboObject getObject()
  {
    return obj;
  }

  /**
   * Starts from this page's index and steps back one, leaving -1 unchanged, then steps back two
   * more when there are no snapshots. Example: index 6 gives 5, or 3 when the snapshot count is 0.
   */
  public int getPreviousPageIndex()
  {
    int index = this.getIndex();
    if (index != -1)
    {
        index = index - 1;
    }
    
    //If there are no snapshots enabled then we need to skip 2 pages.
    if (m_vtoObj.getNumberOfSnapshots() == 0)
    {
        index = index - 2;
    }
    return index;
  }

  public void itemStateChanged(ItemEvent itemEvent)
  {
    // The cast requires the wizard object to also be a VbolRMBaseObject. The flag follows every
    // toggle, so the last state wins.
    if((itemEvent.getSource() == _scriptCheckBox))
    {
      // Set OBJECT's recording flag
        ((VbolRMBaseObject)obj).setRecording(_scriptCheckBox.getState());
    }
  }

  private void layoutComponents()
  {
    _controlPanel.setLayout(new GridBagLayout());
    
    // The label is built here rather than in onCreatePage, and its text is fixed by isCreating at
    // that moment: one message when creating, another otherwise.
    if (((ServerObject)obj).isCreating())
    {
        _label = new MultiLineLabel(msgBundle.getMessage("6064",false));
    }
    else
    {
        _label = new MultiLineLabel(msgBundle.getMessage("6065",false));
    }
    _label.setTextWrapper(WordWrapper.getTextWrapper());
    
    _addComponent(_controlPanel,
                  _label,
                  GridBagConstraints.WEST,
                  GridBagConstraints.BOTH,
                  1,
                  1,
                  0,
                  0,
                  new Insets(5, 5, 5, 5),
                  0,
                  0,
                  1.0,
                  1.0);
                  
    _addComponent(_controlPanel,
                  _scriptCheckBox,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.NONE,
                  1,
                  1,
                  0,
                  1,
                  new Insets(5, 5, 5, 5),
                  0,
                  0,
                  1.0,
                  1.0);

    setStandardLayout(_imagePanel, msgBundle.getMessage("6066",false), _controlPanel);
  }

  /**
   * No recording flag is set here, so the object's flag changes only when the user toggles the
   * checkbox.
   */
  protected void onCreatePage()
  {
    // Create Components for the page
    _controlPanel = new EwtContainer();
    
    _scriptCheckBox = new LWCheckbox(msgBundle.getMessage("7005", false));
    _scriptCheckBox.addItemListener(this);
    
    // Create the page standard components and layout everything
    _imagePanel = createImagePanel(this.getImgBundle().getImage("2023"));
    layoutComponents();
  }
  
  // define all help information related to the page. 
  protected void setHelp()
  {
    this.setHelpBook("master");
    this.setHelpTopic("VtolSGFinalPage");
  }

  public void setObject(VboObject vboObject)
  {
    obj = VbolSnapGroupWizObjHelper.narrow(vboObject);
  }

  /**
   * This acts only on the validate event for this page. If the user declines the description dialog,
   * the event is cancelled, which stops the wizard from proceeding.
   */
  public void wizardValidatePage(WizardEvent wizardEvent)
  {
    if (wizardEvent.getID() == WizardValidateEvent.VALIDATE_PAGE)
    {
      if (wizardEvent.getPage() == this)
      {
        if (!m_vtoObj.showDescriptionDialog())
        {
            // The cast requires the validate event to implement Cancelable.
            Cancelable cancelEvent = (Cancelable)wizardEvent;
            cancelEvent.cancel();
        }
      }
    }
  }
}
