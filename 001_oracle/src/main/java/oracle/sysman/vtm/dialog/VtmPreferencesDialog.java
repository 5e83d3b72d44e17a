/*
 * Offers two chart display preferences as checkboxes, table format and paused refresh, each tied
 * to a user option. initialize() seeds each box from whether its option is currently set and lays
 * out a titled group box with an explanatory label. createButtonPanel() supplies the OK and Cancel
 * buttons that report back to this dialog. doEndDialog() writes both options only on OK.
 */
package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * OK/Cancel dialog for the chart display preferences.
 * The chosen options are stored as user options
 * if the button pushed was OK.
 */

public class VtmPreferencesDialog extends VtdOKDialog
{
  
    
    public VtmPreferencesDialog(BufferedFrame parent)
    {
       super(parent);
       // Runs after the superclass constructor and this class's field initializers, so the
       // checkboxes it creates are not reset by the "= null" initializers on m_tableChartsCB and
       // m_noRefreshCB.
       initialize();
    }

   protected EwtComponent createButtonPanel()
   {
     VtdButtonPanel buttonPanel = new VtdButtonPanel(true);

    	// OK is marked as the default button; both buttons send their actions to this dialog.
    	m_ok = new PushButton(VtdMsgStr.getMessage("5003"));
    	m_ok.addActionListener(this);
   	   m_ok.setDefault(true);    	
    	

    	m_cancel = new PushButton(VtdMsgStr.getMessage("5010"));
    	m_cancel.addActionListener(this);

    	buttonPanel.addButton(m_ok);
    	buttonPanel.addButton(m_cancel);

      EwtComponent buttonHolder = new EwtComponent();
      buttonHolder.setLayout(new BorderLayout());
      // Placing the button panel at EAST of a BorderLayout aligns the buttons to the right edge.
      buttonHolder.add(BorderLayout.EAST, buttonPanel);

      return buttonHolder;

   }  




    public void doEndDialog(boolean ok)
    {
     if (ok)
     {
       // Options are written as "TRUE" or "FALSE". On Cancel nothing is written and the stored
       // values stay as they were.
       VtdRegistry.setUserOption("TableFormat",
                      (m_tableChartsCB.getState()?"TRUE":"FALSE"));
      VtdRegistry.setUserOption("PauseCharts",
                      (m_noRefreshCB.getState()?"TRUE":"FALSE"));
    }
     
   }
    
    private LWCheckbox m_tableChartsCB = null;
    private LWCheckbox m_noRefreshCB = null;   
    
    protected void initialize()
    {
      super.initialize();
      
      setTitle(VtmMessage.getMessage("7306"));
      
     m_tableChartsCB = new LWCheckbox(VtmMessage.getMessage("7302"));
     m_noRefreshCB = new LWCheckbox(VtmMessage.getMessage("7303"));

   // The initial check state comes from whether the option is set, not from a fixed default.
   boolean state = VtdRegistry.isUserOptionSet("TableFormat");
      m_tableChartsCB.setState(state);

    state = VtdRegistry.isUserOptionSet("PauseCharts");
    m_noRefreshCB.setState(state);

      LWContainer p1 = new LWContainer();
    p1.setLayout(new BorderLayout());
    p1.setBorderPainter(new FixedBorderPainter(0, 15, 0, 0));
      
    p1.add(BorderLayout.CENTER,
         new MultiLineLabel(WordWrapper.getTextWrapper(),
                VtmMessage.getMessage("7304")));

    // Two rows with a 10 pixel vertical gap, one per checkbox.
    LWContainer p2 = new LWContainer(new GridLayout(2,1,0,10));
    p2.add(m_tableChartsCB);
    p2.add(m_noRefreshCB);
    
    m_northPanel.setLayout(new BorderLayout());
    m_northPanel.setBorderPainter(
      new FixedBorderPainter(
        UIManager.createGroupBoxPainter(
          new FixedBorderPainter(10, 10, 0, 10),
          VtmMessage.getMessage("7301")), 10, 10, 0,    10));
    m_northPanel.add(BorderLayout.NORTH, p2);
    m_northPanel.add(BorderLayout.CENTER, p1);
   }

}
