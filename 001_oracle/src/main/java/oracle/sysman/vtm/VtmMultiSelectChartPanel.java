/*
 * Shows one overlay group of chart sub-panels at a time in a card layout, with a row of radio
 * buttons below for switching between groups. layoutChildren reads the overlay count, the current
 * overlay index and each overlay's chart indices from m_dispAttr, then builds m_group, the buttons
 * and the card container. It turns painting on only for the shown group and makes that group's
 * first selectable panel active. itemStateChanged handles a button selection: it stores the new
 * overlay index back into the display attributes, flips the card, toggles painting and restores
 * the panel that group last had active. layoutChildren must run before any other method here,
 * because they all read m_group or m_activePanels.
 */
package oracle.sysman.vtm;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdPrintablePanel;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmMultiSelectChartPanel 
			  extends VtmCompositeChartPanel
			  implements ItemListener 
{
	/**
	 * One checkbox per group, at the same index as m_group; rebuilt on every addRadioButtons call.
	 */
	private LWCheckbox[] m_buttons = null;

	private int m_numGroup = 0;
	private String[] m_groupTitles = null;
	/**
	 * m_group[i] holds overlay i's sub-panels, in the order of that overlay's chart indices.
	 */
	private VtmChartPanelInterface [][] m_group = null;
	private int m_currGroup = 0;
	private VtmOverlayParam.OneOverlay[] m_overlays = null;
	private Component m_chartPanel = null;
	/**
	 * Last active chart remembered per group; an entry stays null until setFirstActivePanel or
	 * setActivePanel(VtmChartPanel) fills it.
	 */
	private VtmChartPanel[] m_activePanels = null;

	/**
	 * Font name and size come from message resources; if the size entry is not an integer,
	 * parseInt throws while the class initializes and the class cannot be loaded.
	 */
	private static Font s_font = new Font(VtmMessage.getMessage("7015"),
			Font.PLAIN, Integer.parseInt(VtmMessage.getMessage("7016")));

	public VtmMultiSelectChartPanel (
		VtmDisplayFrame frame, VtmCompositeChartPanel container, int num, 
		VtmDisplayRuntimeData dispRTData, boolean isSubPanel,
		Vector panels) throws Exception
	{
		super(frame, container, num, dispRTData, isSubPanel, panels); 
	}

	/**
	 * All checkboxes share one LWCheckboxGroup, so they behave as radio buttons; m_numGroup and
	 * m_currGroup must be set first, and groupLabel needs at least m_numGroup entries.
	 */
	private LWContainer addRadioButtons(String[] groupLabel)
	{
		// one radio button per overlay group
		LWContainer buttonContainer = new LWContainer();
		buttonContainer.setLayout(new FlowLayout());

		LWCheckboxGroup group = new LWCheckboxGroup();
		m_buttons = new LWCheckbox[m_numGroup];		
		for (int i=0; i<m_numGroup; i++) {
			m_buttons[i] = 
				new LWCheckbox(groupLabel[i], group, (i == m_currGroup));
			m_buttons[i].setFont(s_font);
			buttonContainer.add(m_buttons[i]);
			m_buttons[i].addItemListener(this);
		}

		return buttonContainer;
	}

	private VtmChartPanel getActivePanel(int groupNum)
	{
		return m_activePanels[groupNum];
	}

	/**
	 * Falls back to this composite when the superclass finds no panel, a group border exists, and
	 * active is the only member of a one-panel overlay.
	 */
	public VtmChartPanelInterface getHighlightPanel(VtmChartPanel active)
	{
		VtmChartPanelInterface highlightPanel = 
			super.getHighlightPanel(active);
		if ((highlightPanel == null) && 
			(getGrpBorder() != null) && this.isOnlyChildInOverlay(active))
			highlightPanel = this;
			
		return highlightPanel;
	}

	/**
	 * Compares by reference and skips every group with more than one panel, so a panel in a group
	 * of two gives false even though it is present.
	 */
	public boolean isOnlyChildInOverlay(VtdPrintablePanel panel)
	{
		for (int i=0; i<m_group.length; i++) { 
			if (m_group[i].length > 1)
				continue;
			for (int j=0; j<m_group[i].length; j++) {
				if (m_group[i][j] == panel) 
				return true;
			}
		}
		return false;
	}

	/**
	 * Only SELECTED events act, so the deselect event from the previously checked button is
	 * ignored.
	 */
	public void itemStateChanged(ItemEvent event) 
	{
		for (int i=0; i<m_numGroup; i++) {
			if (event.getStateChange() == ItemEvent.SELECTED &&
				event.getSource() == m_buttons[i]) {
				setNetchartsPainting(i, true);
				// Set current overlay
				m_currGroup = i;
				super.m_dispAttr.setCurrentOverlayIndex(i);
				((CardLayout)((Container)m_chartPanel).getLayout()).show((Container)m_chartPanel, 
					(new Integer(m_currGroup)).toString());  
				// The loop runs over the chart count, not the group count; setNetchartsPainting
				// ignores indexes past the last group, so with 5 charts and 3 groups, j = 3 and 4
				// do nothing.
				for (int j=0; j < super.m_numChart; j++) {
					if (j != m_currGroup) {
						setNetchartsPainting(j, false);
					}
				}
                // Restores the panel this group had active before, or picks its first selectable
                // one.
                setActivePanel();
				break;
			}
		}
	}

	public void layoutChildren()
	{
		m_numGroup = super.m_dispAttr.getOverlayCount();
		m_currGroup = super.m_dispAttr.getCurrentOverlayIndex();
		m_overlays = new VtmOverlayParam.OneOverlay[m_numGroup];
		for (int i=0; i<m_numGroup; i++)
			m_overlays[i] = super.m_dispAttr.getOverlay(i);
		String[] groupLabel = new String[m_numGroup];
		for (int i=0; i<m_numGroup; i++)
			groupLabel[i] = m_overlays[i].getLabel();

		m_activePanels = new VtmChartPanel[m_numGroup];

		super.m_dispRTData.getChartRuntimes();
		m_group = new VtmChartPanelInterface[m_numGroup][];
		Component [] grpPanel = new Component[m_numGroup];
		for (int i=0; i<m_numGroup; i++) {
			// Every slot starts null, so the card-building loop below lays out each group.
			grpPanel[i] = null;

			int[] indices = m_overlays[i].getChartIndices();
			m_group[i] = new VtmChartPanelInterface[indices.length];
			for (int j=0; j<indices.length; j++) {
				m_group[i][j] = 
					getSubPanel(indices[j]);
			}
		}
		LWContainer buttonContainer = addRadioButtons(groupLabel);

		// The card container is built only once; later calls rebuild m_group and the buttons but
		// keep the existing cards, which are named "0", "1", … to match the show call in
		// itemStateChanged.
		if (m_chartPanel == null) {
			m_chartPanel = new LWContainer();
			CardLayout cardLayout = new CardLayout();
			((Container)m_chartPanel).setLayout(cardLayout);
			for (int i=0; i<m_numGroup; i++) {
				if (grpPanel[i] == null)
					grpPanel[i] = 
						super.layoutChildren(
							m_group[i].length, m_group[i], true);
				((Container)m_chartPanel).add(
					(new Integer(i)).toString(), grpPanel[i]);
			}
			((CardLayout)((Container)m_chartPanel).getLayout()).show((Container)m_chartPanel, 
				(new Integer(m_currGroup)).toString());
		}
		for (int j=0; j < super.m_numChart; j++) {
			if (j != m_currGroup) {
				setNetchartsPainting(j, false);
			} else {
				setNetchartsPainting(j, true);
			}
		}

		setLayout(new BorderLayout(0,0));
		add("Center",m_chartPanel);
		add("South",buttonContainer);

		// Needs m_group filled and m_currGroup within range, which the steps above ensure when the
		// overlay data are consistent.
		setFirstActivePanel();
	}


	/**
	 * A VtdException from the frame is shown in an error box rather than propagated.
	 */
	private void setActivePanel() {
		VtmChartPanel activePanel = getActivePanel(m_currGroup);
		try {
			if (activePanel != null) {
				m_frame.setActivePanel(activePanel);
			} else {
				setFirstActivePanel();
			}
		}
		catch (VtdException ex) {
			VtdUtil.displayErrorBox(this, ex);
		}
	}

	/**
	 * Only records the panel for the current group, without telling the frame; the call is ignored
	 * for a null panel, before layoutChildren has run, or when the panel is already recorded.
	 */
	public void setActivePanel(VtmChartPanel panel)
	{
		if (panel == null || m_activePanels == null ||
			getActivePanel(m_currGroup) == panel)
			return;

		m_activePanels[m_currGroup] = panel;
	}

	/**
	 * Takes the first non-null getFirstSelectablePanel result among the current group's
	 * sub-panels, in order; if none is found nothing changes, and the panel is recorded only after
	 * the frame accepts it.
	 */
	private void setFirstActivePanel() {
		VtmChartPanel panel = null;
		VtmChartPanelInterface panels[] = m_group[m_currGroup];
		for (int i=0; i < panels.length; i++) {
			panel = panels[i].getFirstSelectablePanel();
			if (panel != null)
				break;
		}
		try {
			if (panel != null) {
				m_frame.setActivePanel(panel);
				m_activePanels[m_currGroup] = panel;
			}
		}
		catch (VtdException ex) {
			VtdUtil.displayErrorBox(this, ex);
		}
	}

	public void setNetchartsPainting(int index, boolean value)
	{
		// index is a group index; indexes at or past the group count are ignored, but a negative
		// one would throw.
		if (index >= m_group.length) 
			return;
		for (int j=0; j<m_group[index].length; j++) {
			m_group[index][j].setNetchartsPainting(value);
		}
	}
}
