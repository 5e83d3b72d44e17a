/*
 * Builds the localized error message for nodes without configuration, using message 1015 for a
 * single node name and message 1016, with the names joined into one string, for a list.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This exception gets thrown when one or more nodes have no configuration.
 */
class VtcdNoConfigException extends VtcdConfigException {

    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtcdw");

    public VtcdNoConfigException(String description)
    {
        super(getMessage(description));
    }

    public VtcdNoConfigException(Vector nodeNames)
    {
        super(getMessage(nodeNames));
    }

    private static String getMessage(String nodeName)
    {
        return m_msgBundle.getMessage("1015", true, new Object[] {nodeName});
    }

    private static String getMessage(Vector nodeNames)
    {
        // A one-element list reuses the single-name message; empty and longer lists both take the
        // list message.
        if ( nodeNames.size() == 1 )
            return getMessage((String) nodeNames.elementAt(0));
        else {
            return m_msgBundle.getMessage("1016", true, new Object[] {getNodeListString(nodeNames)});
        }
    }

}
