/*
 * Reports a database that cannot hold the repository. It stores the version, an enterprise flag
 * and an objects flag, and getUserMessage builds localized text from these using the Vboe bundle.
 */
package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

public class UnsupportedDatabaseException
        extends RepositoryActionException
{
    private String m_version;
    private boolean m_isEnterprise;
    private boolean m_withObjects;

    /**
     * The full (longhand) constructor.
     */
    public UnsupportedDatabaseException(String message, String versionString,
                                        boolean isEnterprise,
                                        boolean isWithObjects)
    {
        super(message);
        m_version = versionString;
        m_isEnterprise = isEnterprise;
        m_withObjects = isWithObjects;
    }

    /**
     * The normal constructor, which lets the exception supply the message
     * text.
     */
    public UnsupportedDatabaseException(String versionString,
                                        boolean isEnterprise,
                                        boolean isWithObjects)
    {
        // An empty message is passed on, because the user text comes from getUserMessage.
        this("", versionString, isEnterprise, isWithObjects);
    }

    public String getUserMessage()
    {
        MessageBundle mb = MessageBundle.getMessageBundle("Vboe");
        String step1 = null; // Temporary String buffer for formatting
        // Each flag selects one of two bundle entries.
        String edition = m_isEnterprise ? mb.getMessage("5032", false)
                         : mb.getMessage("5031", false);

        step1 = m_withObjects ? mb.getMessage("5033", false)
                : mb.getMessage("5034", false);
        // Example: with isEnterprise true and withObjects false, message 5030 is filled with the
        // version, the text of 5032 and the text of 5034.
        return mb.getMessage("5030", false,
                             new String[]{m_version, edition, step1});
    }
}
