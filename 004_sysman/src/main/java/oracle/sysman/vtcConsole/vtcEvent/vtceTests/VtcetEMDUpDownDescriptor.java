/*
 * Registers the emdupdn event test: VtceTests message ids for name, description and format, the
 * shared display class, VtcetEMDUpDown as task class, and no help id.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetEMDUpDownDescriptor extends EventTestDescriptor
{
	/**
	 * Constructor for VtcetEMDUpDownDescriptor
	 */
	public VtcetEMDUpDownDescriptor()
	{
    this.facility           = "VtceTests";
    this.displayName        = "5001";
    this.description        = "5002";
    this.formatString       = "5003";
    this.className          = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
    this.taskClassName      = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetEMDUpDown";
    this.helpId             = null;
	}
}
