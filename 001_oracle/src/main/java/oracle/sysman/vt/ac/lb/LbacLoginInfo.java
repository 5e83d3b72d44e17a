/*
 * Logon info that also keeps string key–value pairs in a Properties table; get returns null for
 * any key never added.
 */
package oracle.sysman.vt.ac.lb;

import java.util.Properties;

import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;

public class LbacLoginInfo extends LogonInfo
{
    private Properties m_data = new Properties();

    public LbacLoginInfo() {
    }

    public void add(String key, String val)
    {
        m_data.put(key, val);
    }

    public String get(String key) {
        return m_data.getProperty(key);
    }
}
