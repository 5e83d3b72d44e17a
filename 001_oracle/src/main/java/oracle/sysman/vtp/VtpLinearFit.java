package oracle.sysman.vtp;

import java.awt.Point;
import java.io.Serializable;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import netcharts.util.NFDate;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDouble;
import oracle.sysman.vtd.VtdException;

public class VtpLinearFit implements Serializable, Cloneable {
	static final long	serialVersionUID	= -8597477241323483903L;

	private int			m_version			= 92000;

	// Linear fit result codes
	public static final int	VALID_RESULT			= 0x0000;
	public static final int	VALUE_LT_ZERO			= 0x0001;
	public static final int	FLAT_LINE				= 0x0002;
	public static final int	DOESNT_APPROACH_VALUE	= 0x0003;
	public static final int	INSUFFICIENT_DATA_POINTS= 0x0004;
	public static final int	NO_RESULTS_AVAILABLE	= 0x0064;

	// Line fit coefficients
	private double			slope;
	private double			intercept;

	private double			siga;
	private double			sigb;
	private double			chi2;
	private double			fitProbability;
	private double			gamser;
	private double			gammaContinuedFraction;
	private double			logGamma;

	private static int		ITMAX	= 100;
	private static double	EPS		= 3.0e-7;

	private boolean			mwt;

	private String			m_resource;
	private String			m_instance;
	private int				m_column;
	private int				m_row;

	private Point			m_coordinates;

	// Name and position
	private double			m_x1;
	private double			m_x2;
	private double			m_y1;
	private double			m_y2;
	private java.util.Date	m_time1;
	private java.util.Date	m_time2;

	private double			m_extTime;
	private String			m_extTimeStr;
	private double			m_extValue;
	private String			m_extValueStr;
	private String			m_label;
	private VtpDataSet		m_dataset;

	// Color for extension line
	private String			m_color					= null;

	private int				m_resultCode			= VALID_RESULT;
	private double			m_result				= 0.0;
	private boolean			m_toTime				= false;

	private boolean			m_showExtend;

	private boolean			m_showAnnotation;

	private String			m_annotationText;

	private VtpDataPoint	m_firstDataPoint;
	private VtpDataPoint	m_secondDataPoint;

	private int				m_dataSetNumber;

	private int				m_noteNumber;


	public static String	defaultAnnotation	= VtpStr.getMessage("6520");
	public static String	annotDelim			= VtpStr.getMessage("6521");
	public static String	annotTime1			= VtpStr.getMessage("6522");
	public static String	annotValue1			= VtpStr.getMessage("6523");
	public static String	annotTime2			= VtpStr.getMessage("6524");
	public static String	annotValue2			= VtpStr.getMessage("6525");
	public static String	newLine				= VtpStr.getMessage("6526");
	public static String	netchartsNewLine	= VtpStr.getMessage("6527");

	private static final double Y_NOTE_OFFSET  = 0.25;
	private static final double X_NOTE_OFFSET  = 0.75;

	public VtpLinearFit() {

		super();

		mwt				= false;
		m_showExtend	= true;
		m_showAnnotation= true;
		m_annotationText= defaultAnnotation;
	}

	public VtpLinearFit(VtpDataSet ds) {
		this();

		m_dataset = ds;

	}

	private double SQR(double a) {
		return a * a;
	}

	public double calcX(double y) throws VtdException {
		m_resultCode = VALID_RESULT;

		if (slope == 0.0) {
			m_resultCode = FLAT_LINE;
			Object[] args = new Object[2];
			args[0] = getInstance();
			args[1] = getResource();
			throw new VtdException(VtpStr.formatMessage("0065", args));
		}

		return (y - intercept) / slope;
	}

	/**
	 * Returns an x value corresponding to the supplied y value, using a line fitted
	 * to the data points between the given start and end times.
	 */
	public double calcX(double y, Date startTime, Date endTime) throws VtdException {
		// Start and end indexes give the half-open range [startIndex, endIndex) of the x array.
		// The method returns 0.0 instead of throwing when either time falls outside the data or
		// fewer than two points lie in range, so a result of 0.0 is ambiguous.
		int startIndex	= getFilterStartIndex(startTime);

		if (startIndex==-1) {
			return 0.0;
		}

		int endIndex	= getFilterEndIndex(endTime);

		if (endIndex==-1) {
			return 0.0;
		}

		// The range needs at least two points, or the (count - 1) divisors in fit() would be zero.
		if ((endIndex - startIndex) < 2) {
			return 0.0;
		}

		VtpDataSetArray dsa = m_dataset.getDataArrays();

		VtdDouble coef1 = new VtdDouble(0.0);
		VtdDouble coef2 = new VtdDouble(0.0);

		fit(dsa, coef1, coef2, startIndex, endIndex);

		// A zero slope has no x for a given y. This path sets FLAT_LINE, but unlike calcX(double)
		// it leaves an earlier code in place when the fit succeeds.
		if (coef1.get() == 0.0) {
			m_resultCode = FLAT_LINE;
			Object[] args = new Object[2];
			args[0] = getInstance();
			args[1] = getResource();
			throw new VtdException(VtpStr.formatMessage("0065", args));
		}

		return (y-coef2.get()) / coef1.get();
	}

	public double calcY(double x) {
		Vtd.TRACE("VtpLinearFit.calcY: x = " + x);
		double y = slope * x + intercept;
		Vtd.TRACE("  " + y + " = " + slope + "*" + x + " + " + intercept);
		return y;
	}

	/**
	 * Returns an y value corresponding to the supplied x value, using a line fitted
	 * to the data points between the given start and end dates.
	 */
	public double calcY(double x, Date startDate, Date endDate) {
		// Same window rules as calcX(y, start, end). Only the local coefficients change; the
		// stored slope and intercept stay as they were.
		int startIndex = getFilterStartIndex(startDate);

		if (startIndex == -1)
			return 0.0;

		int endIndex = getFilterEndIndex(endDate);

		if (endIndex == -1)
			return 0.0;

		if ((endIndex - startIndex) < 2)
			return 0.0;

		VtpDataSetArray dsa = m_dataset.getDataArrays();

		VtdDouble coef1 = new VtdDouble(0.0);
		VtdDouble coef2 = new VtdDouble(0.0);

		fit(dsa, coef1, coef2, startIndex, endIndex);

		return coef1.get() * x + coef2.get();
	}

	/** @see java.lang.Object#clone() */
	public Object clone() throws CloneNotSupportedException {
		// A shallow copy, so the dataset, the points and the Point are shared with the original.
		Object clone = super.clone();
		return clone;
	}

	/**
	 * Creates the start and end points for generating the actual line on the graph
	 */
	public void createPoints(VtpAnalysisClass currentAnalysisClass) {

		// The line goes from the first timestamp of the analysis class to either the
		// extension point or the last included data point of the dataset.

		int lastIndex = 0;

		if (isShowExtend() == false)
			lastIndex = getDataSet().getLastIncludedRow(true);

		// The line starts at the analysis class's first timestamp, with its y read from the fitted
		// line. When extend is shown, the end point is the current second point, so setSecondPoint
		// must have run before this. When it is not shown, the end point is the last included row,
		// at its actual data value.
		double plot01X = VtpResultSet.getDoubleSeconds(currentAnalysisClass.getFirstTimestamp());
		double plot02X = 0.0;

		if (isShowExtend())
			plot02X = VtpResultSet.getDoubleSeconds(getSecondPoint().getTimestamp());
		else
			plot02X = VtpResultSet.getDoubleSeconds(getDataSet().getDataPoint(lastIndex).getTimestamp());

		double plot01Y = calcY(plot01X);
		double plot02Y = 0.0;

		if (isShowExtend())
			plot02Y = getSecondPoint().getDoubleValue();
		else
			plot02Y = getDataSet().getDataPoint(lastIndex).getDoubleValue();

		Date plotDate2 = null;

		if (isShowExtend())
			plotDate2 = getSecondPoint().getTimestamp();
		else
			plotDate2 = getDataSet().getDataPoint(lastIndex).getTimestamp();

		this.setFirstPoint(currentAnalysisClass.getFirstTimestamp(), plot01Y);
		this.setSecondPoint(plotDate2, plot02Y);
	}

	public int extrapolateToTime(double target) {
		Vtd.TRACE("VtpLinearFit.extrapolateToTime : target = " + target);

		m_toTime = true;

		// Calculate the time when the line will cross the target value on the y axis

		m_resultCode = VALID_RESULT;
		m_extValue = target;
		m_result = 0.0;

		// A zero slope never reaches the target, so the method reports FLAT_LINE and leaves
		// m_result at 0.
		if (getA() == 0.0) {
			m_resultCode = FLAT_LINE;
		}
		else {
			// Solves target = a*t + b for t in seconds. Example: a = 2, b = 10 and target 30 give
			// t = 10.
			m_extTime = (m_extValue - getB()) / getA();

			// A crossing earlier than the first sample time counts as DOESNT_APPROACH_VALUE,
			// meaning the line moves away from the target. This reads data point 0, so the dataset
			// must not be empty.
			if (m_extTime < VtpResultSet.getDoubleSeconds(m_dataset.getDataPoint(0).getTimestamp())) {
				m_resultCode = DOESNT_APPROACH_VALUE;
			}
			else {
				m_result = m_extTime;
			}
		}

		Vtd.TRACE("  * code = " + m_resultCode + " result = " + m_result);

		return m_resultCode;
	}

	public int extrapolateToValue(double target) {
		Vtd.TRACE("VtpLinearFit.extrapolateToValue : target = " + target);

		m_toTime = false;

		// Calculate the value the line will reach at the target time on the x axis

		m_resultCode = VALID_RESULT;
		m_extTime = target;
		m_extValue = getA() * m_extTime + getB();
		m_result = m_extValue;

		// A negative target time gives VALUE_LT_ZERO and clears m_result. m_extValue still holds
		// the computed value.
		if (m_extTime < 0.0) {
			m_resultCode = VALUE_LT_ZERO;
			m_result = 0.0;
		}

		Vtd.TRACE("  * code = " + m_resultCode + " result = " + m_result);

		return m_resultCode;
	}

	public void fit() {
		Vtd.TRACE("VtpLinearFit.fit()");
		fit(m_dataset.getDataArrays());
	}

	private void fit(VtpDataSetArray dsa) {
		VtdDouble coef1 = new VtdDouble(slope);
		VtdDouble coef2 = new VtdDouble(intercept);

		fit(dsa, coef1, coef2, 0, dsa.getElementCount());

		slope 		= coef1.get();
		intercept	= coef2.get();
	}

	/**
	 * Fits y = coef1*x + coef2 by least squares over the half-open index range [start, end) and
	 * writes the result only into coef1 and coef2, leaving the fields alone. The slope is built as
	 * r * sy / sx, which equals the covariance over the x variance. Example: x = 0,1,2 and y =
	 * 1,3,5 give covariance 2 and x variance 1, so coef1 = 2 and coef2 = 3 - 2*1 = 1. Callers keep
	 * end - start at 2 or more, because count - 1 is used as a divisor.
	 */
	private void fit(VtpDataSetArray dsa, VtdDouble coef1, VtdDouble coef2, int start, int end) {
		Vtd.TRACE("VtpLinearFit.fit(VtpDataSetArray)");

		double	xAvg	= 0.0;
		double	yAvg	= 0.0;
		double	sumxsqr	= 0.0;
		double	xyCorr	= 0.0;
		double	xVar	= 0.0;
		double	yVar	= 0.0;
		double	xyVar	= 0.0;
		double	denominator	= 0.0;
		int		count	= end-start;

		double[] xArr = dsa.getXArray();
		double[] yArr = dsa.getYArray();

		for (int i=start; i<end; i++) {
			xAvg += xArr[i];
			yAvg += yArr[i];
		}

		xAvg /= count;
		yAvg /= count;

		for (int i=start; i<end; i++) {
			xVar 	+= (xArr[i]-xAvg)*(xArr[i]-xAvg);
			yVar 	+= (yArr[i]-yAvg)*(yArr[i]-yAvg);
			xyVar	+= (xArr[i]-xAvg)*(yArr[i]-yAvg);
		}

		xVar	= Math.sqrt(xVar/(count-1));
		yVar 	= Math.sqrt(yVar/(count-1));
		xyVar 	= xyVar / (count-1);

		denominator = xVar * yVar;

		// Be sure denominator does not approach zero...
		if ((denominator > 0.000001) || (denominator < -0.0001)) {
			xyCorr = xyVar / denominator;
		}
		else {
			xyCorr = 0.0;
		}

		// When every x is equal, xVar is 0 and this division gives NaN, since xyCorr is then 0.
		double coef1Val = yVar * xyCorr / xVar;
		double coef2Val = yAvg - coef1Val * xAvg;

		Vtd.TRACE("  xAvg   = " + xAvg);
		Vtd.TRACE("  yAvg   = " + yAvg);

		Vtd.TRACE("  xyCorr = " + xyCorr);

		Vtd.TRACE("  slope  = " + coef1Val);
		Vtd.TRACE("  interc = " + coef2Val);

		coef1.set(coef1Val);
		coef2.set(coef2Val);

		Vtd.TRACE("VtpLinearFit.fit : y = " + coef1Val + "x + " + coef2Val);
	}

	/**
	 * Fits a straight line to the data points x, y with individual standard deviations sig,
	 * and computes the probable uncertainties siga and sigb, the chi-square chi2 and the
	 * goodness-of-fit probability. If mwt is false the standard deviations are not used;
	 * the probability is then 1.0 and chi2 is normalized to unit standard deviation on all points.
	 */
	public void fit(double[] x, double[] y, double[] sig) {
		// In this method the value stored in intercept is the coefficient multiplied by x, and
		// slope holds the constant term, so calcY and calcX read the two fields as that pair.
		// Empty arrays give division by zero. Without weights, fewer than three points makes
		// sigdat divide by zero or by a negative count.
		double t,sxoss,ss,sx=0.0,sy=0.0,st2=0.0;

		intercept=0.0;
		if (mwt) { //Accumulate sums ...
			ss=0.0;
			for (int i=0;i<x.length;i++) { //...with weights
				// Each weight is 1/sig^2, so a zero sig yields infinite weight.
				double wt=1.0/SQR(sig[i]);
				ss += wt;
				sx += x[i]*wt;
				sy += y[i]*wt;
			}
		} else {
			for (int i=0;i<x.length;i++) { //Or without weights.
				sx += x[i];
				sy += y[i];
			}
			ss=x.length;
		}
		// Centering x on its (weighted) mean makes the numerator and st2 independent, which keeps
		// the solution stable when x values such as epoch seconds are large.
		sxoss=sx/ss;
		if (mwt) {
			for (int i=0;i<x.length;i++) {
				t=(x[i]-sxoss)/sig[i];
				st2 += t*t;
				intercept += t*y[i]/sig[i];
			}
		} else {
			for (int i=0;i<x.length;i++) {
				t=x[i]-sxoss;
				st2 += t*t;
				intercept += t*y[i];
			}
		}
		intercept /= st2; //Solve for the coefficients and their uncertainties.
		slope=(sy-sx*intercept)/ss;
		siga=Math.sqrt((1.0+sx*sx/(ss*st2))/ss);
		sigb=Math.sqrt(1.0/st2);
		chi2=0.0; //Calculate chi2.
		if (mwt) {
			for (int i=0;i<x.length;i++) chi2 += SQR(y[i]-slope-intercept*x[i]/sig[i]);
			fitProbability=gammq(0.5*(x.length-2),0.5*chi2);
		} else {
			for (int i = 0; i < x.length; i++) {
				chi2 += SQR(y[i] - slope - intercept * x[i]);
			}

			fitProbability = 1.0;

			// Without weights, the uncertainties are scaled by the sample scatter of the
			// residuals, using n - 2 degrees of freedom for the two fitted parameters.
			double sigdat = Math.sqrt(chi2 / (x.length - 2));

			siga *= sigdat;
			sigb *= sigdat;
		}

		Vtd.TRACE("VtpLinearFit.fit");
		Vtd.TRACE("  a = " + slope);
		Vtd.TRACE("  b = " + intercept);
		Vtd.TRACE("  siga = " + siga);
		Vtd.TRACE("  sigb = " + sigb);
		Vtd.TRACE("  chi2 = " + chi2);
		Vtd.TRACE("  q = " + fitProbability);
	}

	public String formatAnnotation() {

		// Replace the placeholders with the actual values and return the result

		StringBuffer newStrBuf = new StringBuffer();
		// The delimiter splits the template into tokens, and the delimiter characters are dropped
		// from the output. Only a placeholder at the very start of a token is replaced. Its length
		// is taken as exactly two characters, so the annot* messages must be two characters long.
		// Both time placeholders, and both value placeholders, resolve to the second point.
		StringTokenizer st = new StringTokenizer(getAnnotationTextTemplate(), annotDelim);

		while (st.hasMoreTokens()) {
			String strRes = st.nextToken();

			// Replace a leading time or value placeholder (two characters) with the proper value

			if (strRes.startsWith(annotTime1) || strRes.startsWith(annotTime2)) {
				strRes = new String(String.valueOf(getSecondPoint().getFormattedTimestamp()) + strRes.substring(2, strRes.length()));
			}
			else if (strRes.startsWith(annotValue1) || strRes.startsWith(annotValue2)) {
				strRes = new String(String.valueOf(getSecondPoint().getFormattedValue()) + strRes.substring(2, strRes.length()));
			}

			newStrBuf.append(strRes);
		}

		// Now return the results
		return new String(newStrBuf);
	}

	/**
	 * Returns ln Gamma(xx) by a series approximation with six coefficients, for xx > 0. Only the
	 * first five coefficients enter the loop.
	 */
	private double gammln(double xx)
	{
		  double[] cof = {76.18009173, -86.50532033, 24.01409822,
						 -1.231739516, .00120858003, -.00000536382};

		double x = xx - 1;
		double tmp = x + 5.5;
		tmp = tmp - ((x + 0.5) * Math.log(tmp));
		double ser = 1.0;

		for (int j=0; j<5; j++) {
			x += 1.0;
			ser += cof[j] / x;
		}
		return -tmp + Math.log(2.50662827465*ser);
	}

	/**
	 * Returns the incomplete gamma function Q(a,x)=1-P(a,x).
	 */
	private double gammq(double a, double x) {
		// Q(a,x) is only defined for x >= 0 and a > 0. For other input this traces and returns
		// 0.0, which reads as a poor fit.
		if (x < 0 || a <= 0) {
			Vtd.TRACE("VtpLinearFit.gammq : ERROR, invalid arguments");
			return 0.0;
		}

		// The series converges fastest for x < a+1 and the continued fraction does so otherwise.
		// Both helpers report through fields instead of return values, so each call here
		// overwrites gamser, gammaContinuedFraction and logGamma.
		if (x<(a+1)) { //Use the series representation ...
			gser(a,x);
			return 1.0-gamser; //...and take its complement.
		} else { //Use the continued fraction representation.
			gcf(a,x);
			return gammaContinuedFraction;
		}
	}

	/**
	 * Computes the incomplete gamma function Q(a,x) evaluated by its continued fraction representation
	 * as gammaContinuedFraction. Also stores ln Gamma(a) as logGamma.
	 */
	private void gcf(double a, double x) {
		double gold = 0.0;
		double fac = 1.0;
		double b1 = 1.0;
		double b0 = 0.0;
		double a0 = 1.0;
		logGamma=gammln(a);
		double a1 = x;
		for (int i=0;i<ITMAX;i++) { //Iterate to convergence.
			double an = i;
			double ana = an - a;
			a0 = (a1 + a0 * ana) * fac;
			b0 = (b1 + b0 * ana) * fac;
			double anf = an * fac;
			a1 = x * a0 + anf * a1;
			b1 = x * b0 + anf * b1;
			if (a1 != 0.0) { //Renormalize to avoid overflow.
				fac = 1.0 / a1;
				double g = b1 * fac;
				if (Math.abs((g - gold) / g) < EPS) {
					gammaContinuedFraction = Math.exp(-x + a * Math.log(x) - logGamma) * g; //Put factors in front.
					return;
				}
				gold = g;
			}
		}
		Vtd.TRACE("VtpLinearFit.gcf : ERROR a too large, ITMAX too small");
	}

	private double getA() {
		return slope;
	}

	/**
	 * @return Returns the annotationText.
	 */
	public String getAnnotationTextTemplate() {
		return m_annotationText;
	}

	private double getB() {
		return intercept;
	}

	private double getChi2() {
		return chi2;
	}

	public int getColumn() {
		return m_column;
	}

	public Point getCoordinates() {
		return m_coordinates;
	}

	public Vector getDataPoints() {
		Vector dataPoints = new Vector(2);

		dataPoints.addElement(m_firstDataPoint);
		dataPoints.addElement(m_secondDataPoint);

		return dataPoints;
	}

	/**
	 * @return Returns the dataset.
	 */
	public VtpDataSet getDataSet() {
		return m_dataset;
	}

	public int getDataSetNumber() {
		return m_dataSetNumber;
	}

	/**
	 *
	 * Provides a convenient way to calculate where to position the label displaying the value of the
	 * linefit extension in terms of the x axis start/end time. 3/4 of the way along the x axis.
	 */
	public NFDate getDateDisplayPosition() {
		// Seconds since the epoch, truncated. The label sits 3/4 of the way from the first point
		// to the second. Example: 0 s and 400 s give 300 s.
		double xAxisStart = ((Date)this.getFirstPoint().getTimestamp()).getTime() / 1000L;
		double xAxisEnd = ((Date)this.getSecondPoint().getTimestamp()).getTime() / 1000L;
		double middleX = (xAxisEnd - xAxisStart) * X_NOTE_OFFSET + xAxisStart;

		NFDate nfd = new NFDate((long)middleX * 1000L);

		return nfd;
	}
	/**
	 * @return Returns the default text annotationText being used by LinearFit objects.
	 */
	public static String getDefaultAnnotationTemplate() {
		return defaultAnnotation;
	}

	public String getExtResultString() {
		if (this.getSecondPoint() == null)
			return "";
		else
			if (getToTime() == false) {
				// When m_toTime is false the extension ran to a value, so the result is the
				// second point's time string. The other branch returns its value.
				return Vtd.getTimeString(getSecondPoint().getTimestamp());
			}
			else {
				return this.getSecondPoint().getFormattedValue();
			}
	}

	public String getExtString() {
		if (m_toTime == true) {
			return m_extTimeStr;
		}
		else {
			return m_extValueStr;
		}
	}

	public double getExtTime() {
		return m_extTime;
	}

	public String getExtTimeStr() {
		return m_extTimeStr;
	}

	public double getExtValue() {
		return m_extValue;
	}

	public String getExtValueStr() {
		return m_extValueStr;
	}

	/**
	 * Returns one past the last index whose x is at or before endTime, so it can serve as an
	 * exclusive end. Returns -1 when every x is after endTime. The millisecond value is divided by
	 * 1000 as a long, so fractions of a second are dropped to match x values held in seconds. A
	 * linear scan from the end assumes x is ascending.
	 */
	private int getFilterEndIndex(Date endTime) {
		double d = endTime.getTime()/1000L;

		VtpDataSetArray dsa = m_dataset.getDataArrays();

		double[] x = dsa.getXArray();

		int index = -1;

		for (int i=x.length-1; i>=0; i--) {
			if (x[i]<=d) {
				index = i;
				break;
			}
		}

		if (index>=0)
			index++;	// increment for exclusive usage

		return index;
	}

	/**
	 * Returns the first index whose x is at or after startTime, or -1 when none is. Time is in
	 * whole seconds, the same as getFilterEndIndex.
	 */
	private int getFilterStartIndex(Date startTime) {
		double d = startTime.getTime()/1000L;

		VtpDataSetArray dsa = m_dataset.getDataArrays();

		double[] x = dsa.getXArray();

		int index = -1;

		for (int i=0; i<x.length; i++) {
			if (x[i]>=d) {
				index = i;
				break;
			}
		}

		return index;
	}

	/**
	 * @return Returns the firstDataPoint.
	 */
	public VtpDataPoint getFirstPoint() {
		return m_firstDataPoint;
	}


	public String getInstance() {
		return m_instance;
	}

	public String getLabel() {
		return m_label;
	}

	public String getLineColor() {
		return m_color;
	}


	public int getNoteNumber() {
		return m_noteNumber;
	}

	private double getQ() {
		return fitProbability;
	}

	/**
	 * @return Returns the resource.
	 */
	public String getResource() {
		return m_resource;
	}

	public double getResult() {
		return m_result;
	}

	public int getResultCode() {
		return m_resultCode;
	}

	public String getResultString() {
		if (m_toTime == true) {
			// Convert result to a date
			double d = m_result * 1000.0;
			Date date = new Date((long) d);

			return null;

		}
		else {
			// Convert double to string
			return new Double(m_result).toString();

		}
	}

	public int getRow() {
		return m_row;
	}

	/**
	 * This method returns the calculated line as a vector of scaled datapoints.
	 */
	public Vector getScaledDataPoints() {
		// New points are built so that scaling does not change the stored first and second points.
		Vector dataPoints = new Vector(2);
		VtpDataPoint pt = null;

		// Create a new datapoint since the datapoint values are being modified based on the scale setting

		pt = new VtpDataPoint(getFirstPoint().getTimestamp(), new Double(getFirstPoint().getScaledValue(getDataSet().getScaleFactor())));
		dataPoints.addElement(pt);

		pt = new VtpDataPoint(getSecondPoint().getTimestamp(), new Double(getSecondPoint().getScaledValue(getDataSet().getScaleFactor())));
		dataPoints.addElement(pt);

		return dataPoints;
	}

	/**
	 * @return Returns the secondDataPoint.
	 */
	public VtpDataPoint getSecondPoint() {
		return m_secondDataPoint;
	}

	private double getSigA() {
		return siga;
	}

	private double getSigB() {
		return sigb;
	}

	public boolean getToTime() {
		return m_toTime;
	}

	/**
	 *
	 * Provides a convenient way to calculate where to position the label displaying the value of the
	 * linefit extension in terms of the y axis start/end values. 1/4 of the way along the Y axis.
	 */
	public double getValueDisplayPosition(boolean isScaled) {
		double middleY;

		// The label sits 1/4 of the way from the first point's value to the second's. Example: 10
		// and 50 give 20. The scaled branch uses the dataset's scale factor, the same as
		// getScaledDataPoints.
		if (isScaled ==true)
			middleY = (this.getSecondPoint().getScaledValue(this.getDataSet().getScaleFactor()) - this.getFirstPoint().getScaledValue(this.getDataSet().getScaleFactor())) * Y_NOTE_OFFSET + this.getFirstPoint().getScaledValue(this.getDataSet().getScaleFactor());
		else
			middleY = (this.getSecondPoint().getDoubleValue() - this.getFirstPoint().getDoubleValue()) * Y_NOTE_OFFSET + this.getFirstPoint().getDoubleValue();

		return middleY;
	}

	/**
	 * Computes the incomplete gamma function P(a,x) evaluated by its series representation
	 * as gamser. Also stores ln Gamma(a) as logGamma.
	 */
	private void gser(double a, double x) {
		int i;

		logGamma=gammln(a);
		if (x<=0) {
			if (x<0) Vtd.TRACE("VtpLinearFit.gser : ERROR, x less than 0");
			gamser=0.0;
			return;
		} else {
			double ap=a;
			double sum=1.0/a;

			double del=sum;
			for(i=0;i<ITMAX;i++) {
				++ap;
				del *= x/ap;
				sum += del;
				if (Math.abs(del) < Math.abs(sum)*EPS) {
					gamser=sum*Math.exp(-x+a*Math.log(x)-(logGamma));
				}
			}
			Vtd.TRACE("VtpLinearFit.gser : ERROR, a too large, ITMAX too small");
		}
	}


	/**
	 * @return Returns the showAnnotation.
	 */
	public boolean isShowAnnotation() {
		return m_showAnnotation;
	}

	public boolean isShowExtend() {
		return m_showExtend;
	}

	public boolean isValidResult() {
		if (m_resultCode == VALID_RESULT)
			return true;
		else
			return false;
	}

	/**
	 * Must read fields in exactly the order writeObject writes them. The three fields after the
	 * version check exist only in streams of version 1551 and later. Older streams keep whatever
	 * those fields held before reading, because field initializers do not run here. Any field not
	 * read here, the fit coefficients and dataset included, comes back as its default.
	 */
	private void readObject(java.io.ObjectInputStream s) throws java.lang.ClassNotFoundException, java.io.IOException {
		Vtd.TRACE("VtpLinearFit.readObject");

		// Read the serialized version
		m_version = s.readInt();

		// Read the data in the same order that was writeObject
		m_resource		= (String)s.readObject();
		m_instance		= (String)s.readObject();
		m_label			= (String)s.readObject();
		m_toTime		= s.readBoolean();
		m_extTimeStr	= (String)s.readObject();
		m_extValueStr	= (String)s.readObject();

		// Only version 1551 and up have the extension and annotation settings saved
		if (m_version >= 1551) {
			m_showExtend	= s.readBoolean();
			m_showAnnotation= s.readBoolean();
			m_annotationText		= (String)s.readObject();
		}
	}

	/**
	 * @param annotationText The annotationText to set.
	 */
	public void setAnnotationTextTemplate(String annotationText) {
		m_annotationText = annotationText;
	}

	public void setColumn(int column) {
		m_column = column;
	}

	public void setCoordinates(Point coordinates) {
		m_coordinates = coordinates;
	}

	/**
	 * @param ds The dataset to set.
	 */
	public void setDataSet(VtpDataSet ds) {
		m_dataset = ds;
	}

	public void setDataSetNumber(int dataSetNumber) {
		m_dataSetNumber = dataSetNumber;
	}

	public void setExtTimeStr(String string) {
		m_extTimeStr = string;
	}

	public void setExtValueStr(String string) {
		m_extValueStr = string;
	}

	/**
	 * @param date
	 * @param value
	 */
	public void setFirstPoint(Date date, double value) {
		// The time is copied into an NFDate, so later changes to the caller's Date do not move the
		// point.
		m_firstDataPoint = new VtpDataPoint(new NFDate(date.getTime())	,new Double(value));
	}


	public void setInstance(String instance) {
		m_instance = instance;
	}

	/**
	 * @param label The label to set.
	 */
	public void setLabel(String label) {
		m_label = label;
	}

	public void setLineColor(String c) {
		m_color = c;
	}

	public void setNoteNumber(int noteNumber) {
		m_noteNumber = noteNumber;
	}

	/**
	 * @param resource The resource to set.
	 */
	public void setResource(String resource) {
		m_resource = resource;
	}

	public void setResult(double result) {
		m_result = result;
	}

	public void setResultCode(int resultCode) {
		m_resultCode = resultCode;
	}

	public void setRow(int row) {
		m_row = row;
	}

	/**
	 * @param date
	 * @param value
	 */
	public void setSecondPoint(Date date, double value) {
		m_secondDataPoint = new VtpDataPoint(new NFDate(date.getTime()), new Double(value));
	}

	/**
	 * @param showAnnotation The showAnnotation to set.
	 */
	public void setShowAnnotation(boolean showAnnotation) {
		m_showAnnotation = showAnnotation;
	}

	public void setShowExtend(boolean showExtend) {
		m_showExtend = showExtend;
	}

	public void setToTime(boolean b) {
		m_toTime = b;
	}

	/**
	 * The field order and the leading version int form the stream format that readObject expects.
	 * Add new fields only at the end, behind a version check.
	 */
	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		Vtd.TRACE("VtpLinearFit.writeObject");

		// Write the serialized version of this class
		s.writeInt(m_version);

		// Write the data in a specific order
		s.writeObject(m_resource);
		s.writeObject(m_instance);
		s.writeObject(m_label);
		s.writeBoolean(m_toTime);
		s.writeObject(m_extTimeStr);
		s.writeObject(m_extValueStr);
		s.writeBoolean(m_showExtend);
		s.writeBoolean(m_showAnnotation);
		s.writeObject(m_annotationText);
	}
}
