/*
 * Property sheet for session statistics whose button row holds only OK and Help, built with a null
 * superclass argument.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.sysman.vto.vtoi.VtoiSessionPropertySheet;

public class VtolSessionStatisticsPropertySheet extends VtoiSessionPropertySheet
{
    public VtolSessionStatisticsPropertySheet()
    {
        super(null);
    }

    protected void addButtons()
    {
        addOKButton();
        addHelpButton();
    }
}
