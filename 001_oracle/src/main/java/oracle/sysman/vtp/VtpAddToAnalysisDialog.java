/*
 * Lets the user pick one of the open analysis chart frames so a class item can be added to it. The
 * constructor builds the controls from the frame list held by the main panel and shows the dialog
 * as its last step. The list rows are added in the same order as that vector, so a selected row
 * index maps straight to a frame. itemStateChanged keeps m_chartFrame in step with the selection
 * for callers of getChartFrame.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;

public class VtpAddToAnalysisDialog extends VtdOKDialog implements ItemListener {
	private VtpAnalysisChartFrame m_chartFrame = null;
	private VtpClassItem m_currentClassItem = null;
	private Vector m_chartFrameList = null;
	private LWList m_list = null;
	
	public VtpAddToAnalysisDialog(BufferedFrame owner, VtpClassItem currentClassItem) {
		super(owner, true, null, 300, 350, 300, 350, false);
		this.initialize();

		m_currentClassItem = currentClassItem;
		// Must be fetched before initControls runs, because createTable reads this vector.
		m_chartFrameList = VtpMainPanel.getAnalysisFrames();		
		initControls();
		
		// Shown only after the fields and controls are ready.
		this.setVisible(true);
	}

	
	public LWList createTable() {
		// build list of analysis
		m_list = new LWList();

		// populate the table with chart names
		VtpAnalysisChartFrame chartFrame;
		Enumeration frames = m_chartFrameList.elements();
		while (frames.hasMoreElements()) {
			chartFrame = (VtpAnalysisChartFrame)frames.nextElement();
			m_list.add(chartFrame.getFullTitle());
		}
		((LWDataSourceList)m_list).addItemListener(this);
		((LWDataSourceList)m_list).select(0);
		// Set here directly rather than waiting for an item event from select(0). At least one
		// open frame is needed, since elementAt(0) throws on an empty vector.
		m_chartFrame = (VtpAnalysisChartFrame)m_chartFrameList.elementAt(0);
		
		return m_list;
	}


	protected void doEndDialog(boolean cancelled) {
		// Closes the same way whether cancelled or not, so m_chartFrame keeps the last selection
		// either way.
		setVisible(false);
		dispose();
	}

	public VtpAnalysisChartFrame getChartFrame() {
		return m_chartFrame;
	}

	
	private void initControls()
	{
		m_centerPanel.setLayout(new BorderLayout());
		m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

		MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),VtpStr.getMessage("5228"));
		m_centerPanel.add(BorderLayout.NORTH, label);

		LWContainer m_pnlNewAnalysis = new LWContainer();
		m_pnlNewAnalysis.setLayout(new BorderLayout());
		LWList table = createTable();
		m_pnlNewAnalysis.add(BorderLayout.CENTER, table);

		m_centerPanel.add(BorderLayout.CENTER, m_pnlNewAnalysis);
		
		AccessibleUtils.setLabeledBy(table, label);

		this.setTitle(VtpStr.getMessage("5220"));

	}




	public void itemStateChanged(ItemEvent event) {
		// Row index equals vector index because createTable added the titles in vector order.
		m_chartFrame = (VtpAnalysisChartFrame)m_chartFrameList.elementAt(((LWDataSourceList)m_list).getSelectedIndex());
	}
}
