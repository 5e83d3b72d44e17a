/*
 * Wizard page offering a drop-down of export templates from the export object and writing the
 * chosen one back as a quoted string. onCreatePage builds the intro labels and an empty LWChoice.
 * initializePage fills the choice from getTemplateList, preselects the stored template and may
 * clear the must-finish flag. Both selection changes and page validation call setTemplate, so the
 * export object holds the current choice before the base validation runs.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoJobObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonExportWizardTemplateSelPage extends VtoDBDynamicWizardPage
                                             implements ItemListener 
{
  /**
   * Shared by every instance; it supplies the title, the page name and the intro text.
   */
  private static MessageBundle m_msgBundle     = MessageBundle.getMessageBundle("Vton");
  /**
   * Export object that supplies the template list and the stored template and receives the new
   * choice; setObject replaces it.
   */
  private VbonExport 	       _obj            = null;
  private VtonExportWizardObject vtoObj;

  private boolean              creating;
  private EMClient             m_client             = null; 
  private VtoJobObject         m_jobObject          = null;
  private boolean              m_editable           = true;
  /**
   * Records the wizard's must-finish state each time the page is activated.
   */
  private boolean              m_mustWizFinish      = false;
  
  /**
   * Created in onCreatePage; the null checks cover calls made before the page is built.
   */
  private LWChoice                     m_templateSel;
  private ImageBundle                  m_imgBundle              = null;

  /**
   * The title argument is ignored in favour of message "3326"; vtoObj stays null and the page
   * stays editable.
   */
  public VtonExportWizardTemplateSelPage(String title,VbonExport bean)
  {
    super(VtonExportWizardTemplateSelPage.m_msgBundle.getMessage("3326",false),bean);
    _obj = bean;
  }

  /**
   * Editability follows the wizard's read-only flag.
   */
  public VtonExportWizardTemplateSelPage(VbonExport bean,  
                                      VtonExportWizardObject vObj)
  {
    super(VtonExportWizardTemplateSelPage.m_msgBundle.getMessage("3326",false),bean);
    vtoObj = vObj;
    _obj = bean;
    m_editable = !vtoObj.isWizardReadOnly(); 
  }

  /**
   * Only this constructor sets the client; with the others getClientComponent returns null.
   */
  public VtonExportWizardTemplateSelPage(VbonExport bean,  
                                       VtonExportWizardObject vObj, EMClient client,
                                       boolean editable)
  {
    super(VtonExportWizardTemplateSelPage.m_msgBundle.getMessage("3326",false),bean);
    vtoObj = vObj;
    _obj = bean;
    m_client = client;
    m_editable = editable; 
  }

  /* ======================================================================
   * Debugging output.
   * ====================================================================== */
 
  private void _debug(String s)
  {
     VxxtTRACE.out(s);
  }

  public EMClient getClientComponent()
  {
    return m_client; 
  }

  public Image getImage()
  {
    Image image = null;
    ImageBundle imgBundle = getImgBundle();
    if (imgBundle != null) image = imgBundle.getImage("2081");
    return image;
  }
  
  protected ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
    return m_imgBundle;
  }
  
  /**
   * Returned as a Vector so onCreatePage makes one label per element; here there is a single
   * element.
   */
  protected Vector getIntroText()
  {
    Vector introText = new Vector();
    if (m_msgBundle != null) introText.addElement(m_msgBundle.getMessage("3327",false));
    return introText;
  }
  
	/**
	 * Pushes the current index onto vtoObj's history, then moves to the fixed index 6.
	 */
	public int  getNextPageIndex()
	{
    int currIndex = getIndex();
   	int nextIndex = 6;
    
      vtoObj.saveCurrentPageIndex(currIndex);
                                             
		return nextIndex;
	}

  /**
   * Reads the most recently saved index from vtoObj and removes it, so going back returns to the
   * page that recorded itself last.
   */
  public int getPreviousPageIndex()
  {
      int prevIndex = vtoObj.getPreviousPageIndex();
      vtoObj.removePreviousPageIndex();
                                             
    return prevIndex;
  }

  public String getTitle() 
  {
    String title = "";
    if (m_msgBundle != null) title = m_msgBundle.getMessage("3326",false);
    return title;
  }
  
  /**
   * Reads the stored template before init(1) and the template list after it. It then fills the
   * choice and reselects the stored value.
   */
  protected void initializePage() 
  {
    try
    {
      creating = (_obj).isCreating();

      String templSel = _obj.getTemplate();
      
      (_obj).init(1);
      
      
      if (m_templateSel != null)
      {
        String[] templates = _obj.getTemplateList();
        for (int i=0; i<templates.length; i++)
        {
          String template = templates[i];
          m_templateSel.add(template);
        }
        // Must-finish is cleared only when a wizard object exists and the list has a non-empty
        // first entry.
        if (templates != null && templates.length > 0 && !templates[0].equals("") && vtoObj != null)
          vtoObj.setMustFinish(false);
        // An empty stored template leaves the choice on its default item.
        if(!templSel.equals(""))
          m_templateSel.select(templSel);
      }
        
    }
    catch(VboInitFailureException e)
    {
      // Errors are only traced; setEditable below still applies the page's editability.
      VxxtTRACE.out(e.getMessage()); e.printStackTrace();
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage()); e.printStackTrace();
    }
    
    setEditable(m_editable);
  }
  
  /**
   * Ignores item events from any source other than the template choice.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (m_templateSel != null && e.getSource() == m_templateSel)
    {
      setTemplate();
    }
  }
  
 	/**
 	 * Lays out one full-width, word-wrapped label per intro string, followed by the template
 	 * choice.
 	 */
 	protected void onCreatePage()
	{
     Container     panel = createTitledPanel();
 
     createPagePanel(getImage(), panel);
 		
    Container 		contentPane = new EwtContainer();

    GridBagLayout layout = new GridBagLayout();
    contentPane.setLayout(layout);
    panel.add(contentPane, BorderLayout.CENTER);

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor    = GridBagConstraints.NORTHWEST;
    gbc.fill      = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridx     = GridBagConstraints.RELATIVE;
    gbc.gridy     = GridBagConstraints.RELATIVE;
    gbc.insets    = new java.awt.Insets(0,0,0,0);
    gbc.ipadx     = 0;
    gbc.ipady     = 0;
    gbc.weightx   = 1.0;
    gbc.weighty   = 0.0;

    m_templateSel              = new LWChoice();
    Vector introText = getIntroText();
    int size = introText.size();
    for (int i=0; i< size; i++)
      {
         String text = (String)introText.elementAt(i);
         MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(), text);
         label.setFullJustification(false);
         label.setAlignment(1);
         // Each intro label is registered as the accessible label of the choice, so screen readers
         // announce the intro text with it.
         AccessibleUtils.setLabeledBy(m_templateSel, label);
         layout.setConstraints(label, gbc);
         contentPane.add(label);
      }   

    m_templateSel.addItemListener(this);

    // The choice takes the remaining vertical space, while the labels keep weighty 0.
    gbc.weighty   = 1.0;
    layout.setConstraints(m_templateSel, gbc);
    contentPane.add(m_templateSel);
	}

  public void onSetActive()
  {
    super.onSetActive();

    if (((VtoDynamicWizard)getWizard()).getMustFinishPageIndex() != -1)
    {
      m_mustWizFinish = ((Wizard)getWizard()).getMustFinish();
    }
    else
    {
      m_mustWizFinish = false;
    }
  }

  /**
   * Enables or disables only the choice; before onCreatePage there is nothing to change.
   */
  public void setEditable(boolean editable)
  {
    if (m_templateSel != null)
      m_templateSel.enable(editable);
  }
  
  protected void setHelp() 
  {
    setHelpBook("master");
    setHelpTopic("VtonExportWizardTemplateSelPage");
  }
  
 	public void setObject(VboObject bean) { _obj = VbonExportHelper.narrow(bean); }
  
  /**
   * Wraps the selected item in double quotes before storing it, so selecting T1 stores "T1" with
   * the quotes included.
   */
  private void setTemplate()
  {
    String selTemplate = m_templateSel.getSelectedItem();
    
    try
    {
      if(selTemplate != _obj.getExportFile()) 
      {       
        String template = "\"" + selTemplate + "\"";
        _obj.setTemplate(template);
      }
    } catch (VboInsufficientInitException e2) {
      // Only traced; the selection is not stored and no error reaches the wizard.
      VxxtTRACE.out(e2.getMessage());
      e2.printStackTrace();
    }

  } 
  
  /**
   * Stores the current selection first, so the base validation sees the chosen template.
   */
  public void wizardValidatePage(WizardEvent e) 
  {
    setTemplate();
    super.wizardValidatePage(e); 
  }
}
