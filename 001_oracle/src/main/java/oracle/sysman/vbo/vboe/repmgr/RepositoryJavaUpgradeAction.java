/*
 * Runs a product's upgrade through an UpgradeAction agent, but only when the product's versions
 * fit the range this action was built for. execute reads the current and required versions and
 * calls upgrade with the range when both checks pass; otherwise it does nothing. An
 * IllegalStateException from anywhere in that block leads to a fallback that upgrades with -1, -1.
 * The interface Class is loaded once and cached in a static field.
 */
package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;

class RepositoryJavaUpgradeAction extends RepositoryJavaAction
{

    RepositoryJavaUpgradeAction(RepositoryProduct repositoryproduct, String s, int i, int j)
    {
        // The ternary loads UpgradeAction only on the first construction and stores it in
        // upgradeActionClass.
        super(repositoryproduct, s, upgradeActionClass != null ? upgradeActionClass : (upgradeActionClass = loadClass("oracle.sysman.emSDK.repository.repmgr.UpgradeAction")));
        m_fromVersion = 999999;
        m_toVersion = -1;
        m_fromVersion = i;
        m_toVersion = j;
    }

    RepositoryJavaUpgradeAction(RepositoryProduct repositoryproduct, String s, String s1, int i, int j)
    {
        this(repositoryproduct, s, i, j);
    }

    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException _ex)
        {
            throw new NoClassDefFoundError(_ex.getMessage());
        }
    }

    void dump(boolean flag, String s)
    {
        System.out.println(s + this);
    }

    protected void execute(RepositoryManagerImpl repositorymgr)
        throws RepositoryActionException, InterruptedException
    {
        RepositoryProduct repositoryproduct = getProduct();
        repositoryproduct.getName();
        int i = -1;
        int j = -1;
        try
        {
            i = repositoryproduct.getCurrentVersion();
            j = repositoryproduct.getRequiredVersion();
            // Example: an action built for 2 to 3 runs when the current version is 1 or 2 and the
            // required version is 3 or more. At current 3 or required 2 it is skipped with no
            // error.
            if(i <= m_fromVersion && j >= m_toVersion)
            {
                UpgradeAction upgradeaction = (UpgradeAction)getActionAgent();
                if(upgradeaction == null)
                {
                    prepare(repositorymgr);
                    // The agent is read again after prepare, so the call uses whatever prepare
                    // left in the base class.
                    upgradeaction = (UpgradeAction)getActionAgent();
                }
                upgradeaction.upgrade(getProduct().getName(), m_fromVersion, m_toVersion);
            }
        }
        catch(IllegalStateException _ex)
        {
            // Versions unknown: run the upgrade without a version range
            UpgradeAction upgradeaction1 = (UpgradeAction)getActionAgent();
            if(upgradeaction1 == null)
            {
                prepare(repositorymgr);
                upgradeaction1 = (UpgradeAction)getActionAgent();
            }
            // Without known versions, -1 is passed for both ends of the range.
            upgradeaction1.upgrade(getProduct().getName(), -1, -1);
        }
    }

    protected int getActionType()
    {
        // Type code 3 marks upgrade.
        return 3;
    }

    public String toString()
    {
        // The range is part of the text, e.g. from 2 to 3 gives "java_class(UPGRADE, p, 2, 3)" for
        // parameter p.
        return "java_class(UPGRADE, " + getActionParameter() + ", " + m_fromVersion + ", " + m_toVersion + ")";
    }

    static Class upgradeActionClass = null;
    private int m_fromVersion;
    private int m_toVersion;

}
