/*
 * Offers a dialog that saves the chart a display runtime is showing under a new name, either for
 * every service of the same type or for the current service only. The constructor builds a name
 * field and a two-option checkbox group, then registers the dialog as its own listener.
 * doEndDialog does the work when OK ends the dialog: it checks the name, creates the custom chart,
 * switches the runtime to it, shows a tip and adds the chart to the service's custom folder.
 */
package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.dgData.VtmSavedDisplayState;
import oracle.sysman.vtm.navigator.VtmNavNodeCustomCtnr;
import oracle.sysman.vtm.navigator.VtmNavNodeService;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmSaveChartAsDialog extends VtdOKDialog implements VtdOKDialogListener
{
  public VtmSaveChartAsDialog(BufferedFrame parent,
                              VtmDisplayRuntimeData displayRT)
  {
    super(parent);
    initialize();
    setTitle(VtmMessage.getMessage("6320"));
    m_displayRT = displayRT;

    VtdGridPanel mainPanel = new VtdGridPanel(3,1);
    LWLabel label = new LWLabel(VtmMessage.getMessage("6323"));
    mainPanel.addComp(label);
    String defVal = VtmMessage.getMessage("6321",
                                    new Object[] {displayRT.getDisplayData().getLabel()});
    // The field is as wide as the default name plus ten columns, but never narrower than 40: a
    // 35-character default gives 45 columns, and a 20-character default gives 40.
    m_name = new LWTextField(defVal, Math.max(defVal.length()+10, 40));
    mainPanel.addComp(m_name);
    label.setLabelFor(m_name);
    setFocusComponent(m_name);

    LWContainer group2 = new LWContainer();
    group2.setBorderPainter(UIManager.createGroupBoxPainter(
                               new FixedBorderPainter(5,5,5,5), VtmMessage.getMessage("6322")));
    group2.setLayout(new GridLayout(2,1));
    LWCheckboxGroup cbGroup = new LWCheckboxGroup();
    Object[] serviceTypes = {displayRT.getDisplayData().getVtdService().getServiceType().getPluralLabel()};
    // Both checkboxes share cbGroup, so as in an AWT checkbox group only one is on at a time; this
    // one starts selected, so by default the chart is saved for all services of the type.
    LWCheckbox serviceCB = new LWCheckbox(VtmMessage.getMessage("6324",
                                          serviceTypes), cbGroup, true);
    group2.add(serviceCB);

    Object[] services = {displayRT.getDisplayData().getVtdService().getLabel()};
    // Only m_oneServCB is kept in a field, because its state alone tells doEndDialog which of the
    // two options was chosen.
    m_oneServCB = new LWCheckbox(VtmMessage.getMessage("6325",
                                          services), cbGroup, false);
    group2.add(m_oneServCB);
    mainPanel.addComp(group2, 2);

    m_northPanel.setLayout(new BorderLayout());
    m_northPanel.setBorderPainter(new FixedBorderPainter(10,10,0,10));
    m_northPanel.add("Center", mainPanel);

    // The dialog listens to itself, and okDialogDone below is empty, so all handling is in
    // doEndDialog.
    setListener(this);
  }


  public void doEndDialog(boolean okDialog)
  {
    try
    {
      if (okDialog)
      {
        String newChartName = m_name.getText();
        //warn users that chart name must be unique (and make sure we have name)
        if (newChartName == null || newChartName.length() == 0)
        {
          // Each validation failure shows an error and returns before dispose() is reached.
          VtdUtil.displayErrorBox(this, VtmMessage.getMessage("0101"));
          return;
        }
        if (VtmSavedDisplayState.isDuplicateName(m_displayRT.getDisplayData().getVtdService(), newChartName))
        {
          VtdUtil.displayErrorBox(this, VtmMessage.getMessage("2002"));
          return;
        }

        //Ok, We have valid name
        VtmNavNodeService svcNode = m_displayRT.getDisplayData().getServiceNode();

        VtmDisplayData newDisplayData =
            VtmSavedDisplayState.createCustomChart(m_displayRT, newChartName, m_oneServCB.getState());

        VtmWinMan.switchDisplayData(m_displayRT, newDisplayData);
        
        //Show a tip the user can choose not to see again
        new VtdMessageBox(m_parentFrame,
                          VtmMessage.getMessage("6711"),
                          true, 2049, true, VtmMessage.getMessage("6712"),
                          "DONT_SHOW_SAVE_AS_TIP");

        // The tree update is skipped when there is no service node or no custom folder, but the
        // chart has already been created and switched to above.
        if (svcNode != null)
        {
          VtmNavNodeCustomCtnr customCtnr = svcNode.getCustomFolder();
          if (customCtnr != null)
          {
            customCtnr.saveChartAs(newDisplayData, newChartName, m_oneServCB.getState());
          }
        }
        dispose();
      }
    }
    catch (Throwable t)
    {
      // A failure at any step, even part way through the steps above, is reported under message
      // 0080 and the dialog is not disposed.
      VtdUtil.displayErrorBox(this, t, "0080");
    }
  }

  public void okDialogDone(boolean okPressed, VtdOKDialog source)
  {
  }



  private LWTextField m_name = null;
  private VtmDisplayRuntimeData m_displayRT = null;
  private LWCheckbox m_oneServCB = null;
}
