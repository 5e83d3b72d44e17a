package oracle.sysman.vto.vtoq;

import java.util.EventListener;

/**
 * Told when the help key is pressed on a part of the explain plan bean: 0 the plan grid, 1 the
 * step description, 2 to 5 the rule, cost first, cost all and choose buttons.
 */
public interface VtoqHelpListener extends EventListener
{
    /**
     * componentId is one of 0 to 5, with the meanings listed for this type.
     */
    public void OnHelp(int componentId);
}
