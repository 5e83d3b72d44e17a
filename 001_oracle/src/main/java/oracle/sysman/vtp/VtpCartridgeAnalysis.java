package oracle.sysman.vtp;

import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdAnalysis;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdError;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtrapolationAnalysis;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdMessage;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdSvrInterface;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

/**
 * Cartridge-mode analysis: holds one analysis class built from the header, plus a separate copy
 * used only when cloning, and resolves both against the live cartridge, class and resource lists
 * before showing.
 */
public class VtpCartridgeAnalysis extends VtpAnalysis {
	private Vector m_analysisClasses;

	private Vector m_initClasses;

	/**
	 * is extra runtime info loaded
	 */
	private boolean m_runtimeLoaded;

	private VtdAppContext m_appContext;

	/**
	 * These start as objects built from the header and are replaced by the live server objects
	 * once preShowAnalysis finds a match by id or label.
	 */
	private VtdCartridge m_saveCartridge;
	private VtdClass m_saveClass;

	private VtdResource m_saveResource;

	public VtpCartridgeAnalysis(final VtdAppContext appContext) {
		m_appContext = appContext;
	}

	/** create a new cartridge */
	private VtdCartridge createCartridge(final VtdAnalysis header) {
		final VtdCartridge cartridge = new VtdCartridge();
		cartridge.setId(header.getCartridgeId());
		cartridge.setService(header.getService());
		cartridge.setLabel(header.getCartridgeLabel());
		return cartridge;
	}

	/** build a new class */
	private VtdClass createClass(final VtdAnalysis header,
			final VtdCartridge cartridge) {
		final VtdClass vc = new VtdClass();
		vc.setId(header.getClassId());
		vc.setLabel(header.getClassLabel());
		// Uses m_saveCartridge, not the cartridge argument, so callers must set m_saveCartridge
		// first; the clone class also ends up pointing at the run-time cartridge.
		vc.setCartridge(m_saveCartridge);
		return vc;
	}

	/** build a new resource */
	private VtdResource createResource(final VtdAnalysis header) {
		final VtdResource resource = new VtdResource();
		resource.setId(header.getResourceId());
		resource.setLabel(header.getResourceLabel());
		resource.setResourceSelected(true);
		return resource;
	}

	/**
	 * Reads element 0 without a check, so this fails if the class list is empty or has not been
	 * built yet.
	 */
	public int getAggregateIndexAvailable() {
		final int aggIdx = ((VtpAnalysisClass) m_analysisClasses.elementAt(0))
				.getAggregateIndex();
		return aggIdx;
	}

	/**
	 * get list of analysis classes - instantiate a new list if necessary
	 */
	@Override
	public Vector getClasses() {
		Vtd.TRACE("VtpCartridgeAnalysis.getClasses");
		if (m_analysisClasses == null) {
			initAnalysisClasses();
		}
		return m_analysisClasses;
	}

	/**
	 * get list of analysis classes - we always want to all instance metrics,
	 * regardless of the users preference for amount of instances to fetch
	 */
	@Override
	public Vector getClasses(final boolean allInstances) {
		// Returns the clone list, not the run-time list, whatever the flag says; the flag only
		// appears in the trace.
		Vtd
				.TRACE("VtpCartridgeAnalysis.getClasses(" + allInstances + ")");
		if (m_analysisClasses == null) {
			initAnalysisClasses();
		}

		return m_initClasses;
	}

	/** get a description of the analysis goal */
	public String getGoalString() {
		String goal;
		if (getHeader() instanceof VtdExtrapolationAnalysis) {
			final VtdExtrapolationAnalysis extHeader = ((VtdExtrapolationAnalysis) getHeader());
			// Goal type 1 is a time goal shown as one month from now; any other type shows the
			// numeric value goal.
			if (extHeader.getGoalType() == 1) {
				final Calendar gc = new GregorianCalendar();
				gc.setTime(new Date());
				gc.add(Calendar.MONTH, 1);
				goal = Vtd.getTimeString(gc.getTime());
			} else {
				goal = new Double(extHeader.getValueGoal()).toString();
			}
		} else {
			goal = new String(VtpStr.getMessage("5900"));
		}
		return goal;
	}

	/** create/get all the classes required for cartridge mode analysis */
	private void initAnalysisClasses() {
		Vtd.TRACE("VtpCartridgeAnalysis.initAnalysisCLasses");
		// A rebuild throws away any earlier resolution, so preShowAnalysis must run again before
		// the classes are usable.
		m_runtimeLoaded = false;
		final VtdAnalysis header = (VtdAnalysis) getHeader();

		// need to create two sets of analysis classes - one for the analysis
		// runtime (m_analysisClasses), and one for the clone operation
		// (m_initClasses)
		m_analysisClasses = new Vector();
		m_initClasses = new Vector();

		// make up cartridge(s)
		m_saveCartridge = createCartridge(header);

		final VtdCartridge cartridge = createCartridge(header);

		// make up class(s)
		m_saveClass = createClass(header, m_saveCartridge);

		final VtdClass classV = createClass(header, cartridge);

		// make up resource(s)
		m_saveResource = createResource(header);

		// run-time lists of resources selected and resource labels
		Vector resources;
		final Vector resourceNames = new Vector();
		resources = new Vector();
		resources.addElement(m_saveResource);
		resourceNames.addElement(m_saveResource.getLabel());

		// clone lists of resources selected and resource labels
		Vector initResources;
		final Vector initResourceNames = new Vector();
		initResources = new Vector();
		// for the clone operation the resource is built from the analysis
		// header
		final VtdResource initResource = createResource(header);
		initResources.addElement(initResource);
		initResourceNames.addElement(initResource.getLabel());

		// instance list and instance label list for the run-time class
		VtdInstance instance;
		instance = new VtdInstance();
		instance.setLabel(VtpStr.getMessage("5901"));
		instance.setNewCollect(true);

		final Vector mi1 = new Vector();
		final Vector ml1 = new Vector();
		mi1.addElement(instance);
		ml1.addElement(instance.getLabel());

		// we will inject an instance object, but we need to do so for both the
		// analysis class and the clone class object - this is an instance
		// object for the clone operation
		instance = new VtdInstance();
		instance.setLabel(VtpStr.getMessage("5901"));
		instance.setNewCollect(true);

		// instance list and instance container list for the clone class
		final Vector mi2 = new Vector();
		final Vector ml2 = new Vector();
		mi2.addElement(instance);
		ml2.addElement(new VtpAnalysisInstanceContainer(instance,
				m_saveClass));

		// first... run-time lists of classes
		if (header.getTimeGranularity() == 0) {
			header.setTimeGranularity(new Integer(1));
		}

		String aggLevel;
		aggLevel = VtdAggregates.getSuffix(header.getTimeGranularity());
		final VtpAnalysisClass vac = new VtpAnalysisClass(header
				.getTimeGranularity(), aggLevel, null // aggfunctions
				, m_saveClass, resources, mi1, true // new instances
				, ml1, resourceNames, true // new resources
				, m_appContext);

		Enumeration enumeration = resourceNames.elements();
		String resourceReq;
		while (enumeration.hasMoreElements()) {
			resourceReq = (String) enumeration.nextElement();
			Vtd.TRACE("-----------pre selected resource: " + resourceReq);
		}

		vac.setShowAccuracy(false);
		vac.setRelativeTime(true);
		vac.setRelativeCount(1);
		// Both class sets use the same relative-time defaults: a count of 1 at aggregate index 4.
		vac.setRelativeAggIdx(4);
		vac.setAllInstances(true);
		m_analysisClasses.addElement(vac);

		// ... clone lists of class(ses)... these get used by the clone
		// operation
		final VtpAnalysisClass initAnalysisClass = new VtpAnalysisClass(header
				.getTimeGranularity(), aggLevel, null // aggfunctions
				, classV, initResources, mi2, true // new instances
				, ml2, initResourceNames, true // new resources
				, m_appContext);

		// only the analysis header is known here, so use fixed defaults
		initAnalysisClass.setShowAccuracy(false);
		initAnalysisClass.setRelativeTime(true);
		initAnalysisClass.setRelativeCount(1);
		initAnalysisClass.setRelativeAggIdx(4);
		initAnalysisClass.setAllInstances(true);

		m_initClasses.addElement(initAnalysisClass);
	}

	/**
	 * Decodes the stored analysis bytes into header and wraps it in a new cartridge analysis;
	 * header type 1 is decoded as message 134 and any other type as 135.
	 */
	public static VtpAnalysis loadAnalysisDetails(
			final VtdAppContext appContext, final VtdAnalysisHeader header,
			final byte[] analysis, final String channel) throws VtdException {
		Vtd.TRACE("VtpCartridgeAnalysis.loadAnalysis");
		final VtpAnalysis obj = new VtpCartridgeAnalysis(appContext);

		int msgType;

		if (header.getType() == 1) {
			msgType = 134;
		} else {
			msgType = 135;
		}

		final VtdMessage m = new VtdMessage(msgType, analysis.length, null, 0,
				analysis, channel);

		Vtd.TRACE("  * analysis selected, decoding");
		final VtdInteger status = new VtdInteger(Vtd.VP_STAT_SUCCESS);
		VtdSvrInterface.ConvertMessageToObject(m, status, null, header);

		// Any non-success status from the decode raises a VtdException and the header is not
		// attached.
		if (status.get() != Vtd.VP_STAT_SUCCESS) {
			Vtd.TRACE("  * ERROR loading analysis, status = " + status.get());
			final Object[] args = new Object[] { (new Integer(status.get())) };
			throw new VtdException(new VtdError(1,
					VtpStr.formatMessage("0036", args)), true);
		} else {
			Vtd.TRACE("  * analysis load completed successfully");
		}

		obj.setHeader(header);

		return obj;
	}

	/** do additional work after the analysis window is drawn */
	@Override
	public void postShowAnalysis() {
		// nothing special for cartridge mode
	}

	/**
	 * after an analysis header is set up, create the data structures necessary
	 * to clone this analysis (not show, just clone)
	 */
	public boolean preClone() {
		Vtd.TRACE("VtpCartridgeAnalysis.preClone");
		boolean status = false;

		// Exceptions are dropped here, so a failed lookup only shows as a false result.
		try {
			status = preShowAnalysis(true, false, true);
		} catch (final Exception e) {
		}

		/** now make it look as if we were never inited */
		m_runtimeLoaded = false;
		return status;
	}

	/** do any preprocessing required before showing this analysis */
	@Override
	public boolean preShowAnalysis(final boolean needClone,
			final boolean selectOnly, final boolean bThrowExceptions)
			throws Exception {
		Vtd.TRACE("VtpCartridgeAnalysis.preShowAnalysis");
		Vector classes;

		Vector resources = null;

		Vector instances;
		// Aggregate indexes are tried in this order, ending with 0, and the first one whose
		// resources load is used.
		final int[] aggIndexes = { 1, 2, 3, 4, 5, 0 };
		Enumeration e;

		// assume we don't find this resource
		boolean foundResource = false;

		VtpAnalysisClass vac = null;
		VtdCartridge cartridge = null;

		// set when the thrown exception already carries the message to show
		boolean ownMessage = false;

		// assume no match on this resource
		boolean matchFound = false;

		/**
		 * if the analysis extra analysis info has already been loaded, and
		 * no re-init required, and no user interaction required, just
		 * return
		 */
		if (m_runtimeLoaded && !needClone) {
			if (selectOnly) {
				// An empty list is refilled through getClasses, but that rebuilds only while the
				// field is null, so a non-null empty list stays empty and false is returned.
				if (m_analysisClasses.size() == 0) {
					m_analysisClasses = getClasses();
					getHeader().setReloadRequired(true);
				}

				if (m_analysisClasses == null) {
					initAnalysisClasses();
				}

				if (m_analysisClasses.size() == 0) {
					return false;
				}

				return selectInstances((VtpAnalysisClass) m_analysisClasses
						.elementAt(0));
			} else {
				return true;
			}
		}

		// For a clone the classes are rebuilt from the header so the lookups below start from
		// header values.
		if (needClone) {
			initAnalysisClasses();
		}

		try {
			/**
			 * get the one and only class - match classes of this name to the
			 * class we've been given, then instances of those classes until a
			 * instance label/class match is found
			 */
			vac = (VtpAnalysisClass) m_analysisClasses.elementAt(0);

			final Vector cartridges = getHeader().getService().getCartridges(
					getHeader().getSession());

			Enumeration cartridgeEnum = cartridges.elements();
			while (cartridgeEnum.hasMoreElements()) {
				cartridge = (VtdCartridge) cartridgeEnum.nextElement();
				// Cartridges are matched by id; classes are matched later by label.
				if (cartridge.getId().compareTo(m_saveCartridge.getId()) == 0) {
					matchFound = true;
					m_saveCartridge = cartridge;
					break;
				}
			}

			if (!matchFound) {
				Vtd.TRACE("  * no matching cartridge");
				final Object[] args = { m_saveClass.getLabel() };
				if (bThrowExceptions) {
					m_appContext.MessageBox(VtpStr
							.formatMessage("0037", args),
							1032);
					return false;
				}
				ownMessage = true;
				throw new Exception(VtpStr.formatMessage("0037", args));
			}

			classes = m_saveCartridge.getClasses(getHeader().getSession());

			// for each class, for each instance, check for existance
			matchFound = false;
			Enumeration classEnum = classes.elements();
			while (classEnum.hasMoreElements()) {
				matchFound = searchForClass(vac, (VtdClass) classEnum
						.nextElement());
				if (matchFound) {
					break;
				}
			}

			if (!matchFound) {
				Vtd.TRACE("  * no matching class");
				final Object[] args = { m_saveClass.getLabel() };
				if (bThrowExceptions) {
					m_appContext.MessageBox(VtpStr
							.formatMessage("0037", args),
							1032);
					return false;
				}
				ownMessage = true;
				throw new Exception(VtpStr.formatMessage("0037", args));
			}

			// now... for the one and only data granularity to support this
			// cartridge... get resources, set preferences
			int g;
			for (g = 0; g < aggIndexes.length; g++) {
				try {
					resources = m_saveClass.getResources(getHeader()
							.getSession(), VtdAggregates
							.getSuffix(aggIndexes[g]));
					foundResource = true;
					break;
				} catch (final Throwable ex) {
					continue;
				}
			}

			// If every index fails, g equals aggIndexes.length here and the array read throws; the
			// outer catch turns that into message 0035.
			vac.setAggregateIndex(aggIndexes[g]);
			vac.setAggregateLevel(VtdAggregates.getSuffix(aggIndexes[g]));

			matchFound = false;
			// Every resource is marked selected while scanning, including those checked before the
			// match.
			e = resources.elements();
			while (e.hasMoreElements()) {
				final VtdResource nextResource = (VtdResource) e.nextElement();
				nextResource.setResourceSelected(true);

				String m_saveResourceLabel = m_saveResource.getLabel();
				// Stored labels over 27 characters are cut to 27 before comparing, so only the
				// first 27 characters have to match the server label.
				if (m_saveResource.getLabel().length() > 27) {
					m_saveResourceLabel = m_saveResource.getLabel().substring(0,
							27);
				}
				if (nextResource.getLabel().compareTo(m_saveResourceLabel) == 0) {
					matchFound = true;
					final VtdResource tmpRes = nextResource;
					m_saveResource = tmpRes;
					vac.setResources(resources);
					m_saveClass.getResourceAggFunctions(getHeader()
							.getSession(), vac.getAggregateIndex(), vac
							.getAggregateLevel());

					final Hashtable aggFuncs = m_saveResource
							.getAggregateFunctions(vac.getAggregateIndex());

					// Returns false without a message box when the matched resource has no
					// aggregate functions.
					if (aggFuncs == null || aggFuncs.elements() == null) {
						Vtd.TRACE("  * ["
								+ tmpRes.getLabel()
								+ "] : NO aggregate functions found for aggidx = "
								+ vac.getAggregateIndex());
						return false;
					}

					Vtd.TRACE("  * ["
							+ tmpRes.getLabel()
							+ "] : aggregate functions found for aggidx = "
							+ vac.getAggregateIndex());
					Enumeration e4 = aggFuncs.elements();
					VtdAggFunction aggf;

					while (e4.hasMoreElements()) {
						aggf = (VtdAggFunction) e4.nextElement();

						// select raw metrics for default
						if (aggIndexes[g] == 0
								&& aggf.getFunction().compareTo(
										"RW") == 0) {
							aggf.setSelected(true);
						} else if (aggf.getFunction().compareTo("AV ") == 0) {
							// define at least one function
							aggf.setSelected(true);
						}
					}

					break;
				}
			}

			// matchFound records that a resource label matched the saved resource; without a
			// match the resource is reported as missing.
			if (!matchFound) {
				final Object[] args = { m_saveResource.getLabel() };
				if (bThrowExceptions) {
					m_appContext.MessageBox(VtpStr
							.formatMessage("0038", args),
							1032);
					return false;
				}
				ownMessage = true;
				throw new Exception(VtpStr.formatMessage("0038", args));
			}

			instances = m_saveClass.getInstances(getHeader().getSession(), vac
					.getAggregateLevel());
			vac.setInstances(instances);

			e = vac.getInstances().elements();
			while (e.hasMoreElements()) {
				final VtdInstance nextInstance = (VtdInstance) e.nextElement();
				nextInstance.setNewCollect(true);
			}

			if (instances == null || instances.size() == 0) {
				if (bThrowExceptions) {
					m_appContext.MessageBox(VtpStr
							.formatMessage("0082"),
							1032);
					return false;
				}
				// No ownMessage here, so in the non-dialog path this message is wrapped inside
				// message 0035 by the catch below.
				throw new Exception(VtpStr.formatMessage("0082"));
			}

			if (selectOnly) {
				if (!selectInstances(vac)) {
					return false;
				}
			}
		} catch (final Throwable ex) {
			// vac is null if element 0 could not be read, and then this line throws a
			// NullPointerException of its own.
			final Object[] args = { vac.getClassV().getLabel() + "\n"
					+ ex.toString() };
			if (bThrowExceptions) {
				if (ownMessage) {
					m_appContext.MessageBox(ex.getMessage(),
							1032);
				} else {
					m_appContext.MessageBox(VtpStr
							.formatMessage("0035", args),
							1032);
				}
				return false;
			}
			if (ownMessage) {
				throw new Exception(ex.getMessage());
			}
			throw new Exception(VtpStr.formatMessage("0035", args));
		}

		// Set only after full success, which turns on the fast path at the start of this method.
		m_runtimeLoaded = true;
		return true;
	}

	/** searches for a given class */
	public boolean searchForClass(final VtpAnalysisClass vac,
			final VtdClass nextClass) {
		Vtd.TRACE("VtpCartridgeAnalysis.searchForClass");
		boolean foundMatch = false;

		Vtd.TRACE("  * compare [" + nextClass.getId() + ", "
				+ nextClass.getLabel() + "] to [" + m_saveClass.getId() + ", "
				+ m_saveClass.getLabel() + "]");

		// check for match
		if (nextClass.isEndNode()
				&& (nextClass.getLabel().compareTo(m_saveClass.getLabel()) == 0)) {
			// save the matching class
			m_saveClass = nextClass;
			m_saveClass.setCartridge(m_saveCartridge);

			vac.setClassV(m_saveClass);

			return true;
		}

		// check subclasses for match
		if (!nextClass.isEndNode()) {
			final Vector subClasses = nextClass.getClasses(getHeader()
					.getSession());
			Enumeration e = subClasses.elements();
			while (e.hasMoreElements()) {
				foundMatch = searchForClass(vac, (VtdClass) e.nextElement());
				if (foundMatch) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * select instances to chart/query - this shows the instance selection
	 * dialog
	 */
	private boolean selectInstances(final VtpAnalysisClass vac) {
		Vtd.TRACE("VtpCartridgeAnalysis.selectInstances");
		if (VtdMessageBox.SHOW_DIALOG) {
			final VtpInstanceSelectDialog dlg = new VtpInstanceSelectDialog(
					(BufferedFrame) m_appContext.getApp().getFrame(), vac,
					m_appContext);
			dlg.setVisible(true);
			// Status 2 from the dialog counts as a cancel and leaves the selection unchanged.
			if (dlg.getStatus() == 2) {
				return false;
			}

			final Vector n = new Vector();
			boolean allInstances = true;

			final Enumeration e = vac.getInstances().elements();
			while (e.hasMoreElements()) {
				final VtdInstance nextInstance = (VtdInstance) e.nextElement();
				if (nextInstance.getNewCollect()) {
					n.addElement(new VtpAnalysisInstanceContainer(nextInstance,
							vac.getClassV()));
				} else {
					// One unchecked instance is enough to clear the all-instances flag; it is
					// never set back to true in this branch.
					allInstances = false;
				}
			}

			if (allInstances == false) {
				vac.setAllInstances(false);
			}

			vac.setSelectedInstances(n);
		} else {
			final Vector n = new Vector();

			final Enumeration e = vac.getInstances().elements();
			while (e.hasMoreElements()) {
				final VtdInstance nextInstance = (VtdInstance) e.nextElement();
				n.addElement(new VtpAnalysisInstanceContainer(nextInstance, vac
						.getClassV()));
			}

			vac.setAllInstances(true);
			vac.setSelectedInstances(n);
		}

		// if this is an extrapolation type analysis, setup analysis
		// information...
		// must have instances before we can do a valid setup here
		if (getHeader() instanceof VtdExtrapolationAnalysis) {

			final VtdExtrapolationAnalysis anal = (VtdExtrapolationAnalysis) getHeader();
			final Vector linearFits = new Vector();

			vac.setLinearFits(linearFits);

			// for each selected instance... create a goal/instance
			// mapping
			final Enumeration instances = vac.getInstances().elements();
			while (instances.hasMoreElements()) {

				VtdInstance instance;

				instance = (VtdInstance) instances.nextElement();

				if (instance.getNewCollect()) {

					final VtpLinearFit fit = new VtpLinearFit();

					// setup and initialize the linear fit description

					if (getAggregateIndexAvailable() != 0) {
						fit.setResource(VtdAggFunction.getFunctionDesc(
								"AV ", m_saveResource.getLabel()));
					} else {
						fit.setResource(m_saveResource.getLabel());
					}

					fit.setInstance(instance.getLabel());

					fit.setLabel(VtpStr.getMessage("5262", new Object[] {
							instance.getLabel(), fit.getResource() }));

					/* extrapolation goal defaults - add to analysis object */
					if (anal.getGoalType() == 1) {
						fit.setToTime(true);
						final Calendar gc = new GregorianCalendar();
						gc.setTime(new Date());
						gc.add(Calendar.MONTH, 1);
						fit.setExtTimeStr(Vtd.getTimeString(gc.getTime()));
					} else {
						fit.setToTime(false);
						fit
								.setExtValueStr(new Double(
										anal.getValueGoal()).toString());
					}

					vac.addLinearFit(fit);
				}
			}

			return true;
		}

		// Non-extrapolation analyses end here and still return true.
		Vtd.TRACE("  * unknown analysis type!");

		return true;
	}

	public void setClasses(final Vector classes) {
		m_analysisClasses = classes;
	} // setClasses()

}
