/*
 * Collects the privileges a repository user lacks and turns them into a localized message. Callers
 * add each missing privilege with addMissingPrivilege, then getUserMessage fills message 5027 of
 * the Vboe bundle with the user and the newline-joined list.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;

public class RepositoryLacksPrivilegesException extends RepositoryValidationException
{

    public RepositoryLacksPrivilegesException(String s)
    {
        // The one-argument form takes the user name, not the message, and leaves the message
        // empty.
        this("", s);
    }

    public RepositoryLacksPrivilegesException(String s, String s1)
    {
        super(s);
        // Privileges keep their insertion order, and duplicates are kept.
        m_missingPrivs = new Vector();
        m_user = s1;
    }

    public void addMissingPrivilege(String s)
    {
        m_missingPrivs.addElement(s);
    }

    public String getMissingPrivileges()
    {
        // Each privilege is followed by "\n", so "A" and "B" give "A\nB\n" and an empty list gives
        // "".
        String s = "";
        for(Enumeration enumeration = m_missingPrivs.elements(); enumeration.hasMoreElements();)
        {
            String s1 = (String)enumeration.nextElement();
            s = s + s1 + "\n";
        }

        return s;
    }

    public String getUser()
    {
        return m_user;
    }

    public String getUserMessage(Locale locale)
    {
        // The two array entries fill the message's arguments in order: user first, then the
        // privilege list.
        return MessageBundle.getMessageBundle("Vboe", locale).getMessage("5027", false, new String[] {
            getUser(), getMissingPrivileges()
        });
    }

    private String m_user;
    private Vector m_missingPrivs;
}
