/*
 * Shows every parameter of one chart in a VtmAllParamsPanel inside an OK dialog, built from the
 * chart runtime data and the chart data it holds. Nothing is done when the dialog ends; callers
 * read the panel through getParamsPanel() afterwards.
 */
package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtm.detailPanel.VtmAllParamsPanel;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmLimitSelectionDlg extends VtdOKDialog
{
    public VtmLimitSelectionDlg(BufferedFrame parent, VtmChartRuntimeData cData)
    throws VtdException
    {
       super(parent, MAX_WIDTH, MAX_HEIGHT);
       initialize();

       setTitle(VtmMessage.getMessage("6812"));
       setMinSize(MIN_WIDTH, MIN_HEIGHT);

       // An exception from here reaches the caller before setVisible is reached, so the dialog is
       // never shown.
       m_paramsPanel = new VtmAllParamsPanel(cData.getChartData(), cData);


       m_centerPanel.setLayout(new BorderLayout());
       m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 0, 10));

       m_centerPanel.add(BorderLayout.CENTER, m_paramsPanel);

       setVisible(true);

    } 
    
    public void doEndDialog(boolean ok){};

    /**
     * The only way to reach the user's choices, since doEndDialog keeps nothing itself.
     */
    public VtmAllParamsPanel getParamsPanel()
    {
      return m_paramsPanel;
    }
    
    protected VtmAllParamsPanel   m_paramsPanel = null;  
    private static final int  MAX_WIDTH  =  640;    
    private static final int  MAX_HEIGHT =  480;    
    private static final int  MIN_WIDTH  =  370;
    private static final int  MIN_HEIGHT =  400;


}
