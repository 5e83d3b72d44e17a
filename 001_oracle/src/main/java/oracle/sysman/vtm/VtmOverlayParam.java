/*
 * Parses overlay definitions from Properties. Each key OVERLAY0, OVERLAY1, … holds a
 * comma-separated list of chart indices, with an optional OVERLAY_LABELn label and one
 * OVERLAY_DEFAULT index. Because the constructor is private, parseOverlayParam is the only way to
 * get an instance, and it returns null when OVERLAY0 is absent. Each OneOverlay keeps its parsed
 * index array and label.
 */
package oracle.sysman.vtm;

import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmOverlayParam
{
	/**
	 * Always equals m_overlays.size(), because addOverlay changes both together.
	 */
	private int         m_count = 0;
	private Vector      m_overlays = null;
	/**
	 * Not checked against m_count; an out-of-range default makes getDefaultOverlay throw from
	 * Vector.elementAt.
	 */
	private int         m_defaultNum = 0;

	private VtmOverlayParam()
	{
		m_overlays = new Vector();
	}
	private void addOverlay(int index, String indexlist, Properties properties)
	{
		m_count++;
		m_overlays.addElement(new OneOverlay(index, indexlist, properties));
	}
	public OneOverlay getDefaultOverlay()
	{
		return (OneOverlay)m_overlays.elementAt(m_defaultNum);
	}
	public int getDefaultOverlayIndex()
	{
		return m_defaultNum;
	}
	public OneOverlay getOverlay(int index)
	{
		return (OneOverlay)m_overlays.elementAt(index);
	}
	public int getOverlayCount()
	{
		return m_count;
	}


	/**
	 * Reading stops at the first missing key: with OVERLAY0 and OVERLAY1 set and OVERLAY2 missing,
	 * any OVERLAY3 is ignored and two overlays result.
	 */
	public static VtmOverlayParam parseOverlayParam(Properties props)
	{
		VtmOverlayParam param = null;
		int i = 0;

		while (true) {
			String idxlist = props.getProperty("OVERLAY"+i);
			if (idxlist == null) break;
			if (param == null) {
				param = new VtmOverlayParam();
			}
			param.addOverlay(i++, idxlist, props);
		}

		// i > 0 guarantees param was created; an unparsable OVERLAY_DEFAULT shows an error and
		// leaves the default at 0.
		if (i > 0) {
			try {
				param.m_defaultNum = 
					Integer.parseInt(props.getProperty("OVERLAY_DEFAULT", "0"));
			}
			catch (NumberFormatException ex) {
				String errMsg = props.getProperty("OVERLAY_DEFAULT");
				errMsg = VtmMessage.formatMessage("3011", new Object[] {errMsg});
				VtdUtil.displayErrorBox(errMsg);
			}
		}

		return param;
	}



	/**
	 * An inner, non-static class, so each instance needs an enclosing VtmOverlayParam; addOverlay
	 * supplies it.
	 */
	public class OneOverlay
	{
		private int[]  m_chartIndices = null;
		private String m_label = null;

		/**
		 * Tokens are trimmed, and StringTokenizer skips empty ones, so "1,,3" gives {1,3}; a bad
		 * token shows an error and leaves 0 in its slot, so "1, x,3" gives {1,0,3}.
		 */
		public OneOverlay(int num, String idxList, Properties props)
		{
			StringTokenizer st = new StringTokenizer(idxList, ",");
			int cntOfNumbers = st.countTokens();
			m_chartIndices = new int[cntOfNumbers];
			for (int i=0; i<cntOfNumbers; i++) {
				String oneNum = null;
				try {
					oneNum = st.nextToken().trim();
					m_chartIndices[i] = Integer.parseInt(oneNum);
				}
				catch (NumberFormatException ex) {
					String errMsg = 
						VtmMessage.formatMessage("3010",
							new Object[] {oneNum!=null?oneNum:"",
								new Integer(i)});
					VtdUtil.displayErrorBox(errMsg);
				}
			}
			m_label = props.getProperty("OVERLAY_LABEL"+num);
			// Without a label key the overlay number becomes the label, for example "2".
			if (m_label == null)
				m_label = new String(Integer.toString(num));
		}

		public int[] getChartIndices()
		{
			// Returns the field itself, so callers share the array.
			return m_chartIndices;
		}

		public String getLabel()
		{
			return m_label;
		}
	}

}
