package oracle.sysman.vtm.chart;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vxx.VxxString;

public class VtmTextAreaChart extends VtmChart {

	/**
	 * Read-only SQL editor that shows the first resource of the first row.
	 */
	private CodeEditor m_textArea = null;
	private VtdDataRow m_dataRow;

	public VtmTextAreaChart() {
	}	

	public VtdDataRow getDataRow() {
		return m_dataRow;
	}

	/**
	 * Initializes the chart.
	 * @param rt VtmChartRuntimeData
	 */
	public void initChart(VtmChartRuntimeData rt)
		throws java.lang.Exception
	{		
		super.initChart(rt);

		((Container) this).setLayout(new BorderLayout(0, 5));

		m_textArea = new CodeEditor("", SQL.getLanguage());

		((LWTextComponent) m_textArea).setEditable(false);

		m_textArea.setTextStyleMap(TextStyleMap.getDefault());

		((Container) this).add(BorderLayout.CENTER, new ScrollBox(m_textArea, 0, 0));

		// Loads the configured dataset at once, so the area shows text before any data is pushed.
		updateConfiguration();
	}	

	/**
	 * Shows the text of the first row's first resource, or clears the text if there is no data.
	 * @param data Vector (of VtdDataRow's)
	 */
	public void processNewData(Vector data) throws java.lang.Exception {

		// Clears the text when there is no data, so old text is not left on screen.
		if (data.size() == 0) {
			((LWTextComponent) m_textArea).setText("");
			return;
		}

		// only deal with first SQL statement returned
		m_dataRow = (VtdDataRow) data.elementAt(0);
		// Only the first resource is used, and the row must have at least one resource.
		VtdDataItem rsText = (VtdDataItem)m_dataRow.getResources().elementAt(0);
		
		((LWTextComponent) m_textArea).setText(VxxString.SQLStringTokenizer(rsText.toString()));
	}

	/**
	 * Fetches all information necessary to rebuild the chart.
	 * Normally (but not necessarily), it would always be called after calling 'initChart'.
	 */
	public void updateConfiguration() throws java.lang.Exception {

		super.updateConfiguration();
		// Displays the configured dataset straight away. A null dataset throws in processNewData.
		processNewData(super.m_chartAttrs.m_dataset);
	}
}
