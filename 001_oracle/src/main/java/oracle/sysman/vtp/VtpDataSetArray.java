/*
 * Pairs parallel x and y double arrays for one data set; the element count is the x array's
 * length.
 */
package oracle.sysman.vtp;

public class VtpDataSetArray {
	
	private double[] m_y;
	private double[] m_x;
	
	public int getElementCount() {
		return getXArray().length;
	}
	public double[] getXArray() {
		return m_x;
	}
	public double[] getYArray() {
		return m_y;
	}
	public void setXArray(double[] x) {
		m_x = x;
	}
	public void setYArray(double[] y) {
		m_y = y;
	}
	
}
