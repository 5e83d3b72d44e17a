package oracle.sysman.vxx.vxxo;

/** The name of a server object in the naming service: its name and the host it runs on. */
public class VxxoName {
    private final String m_name;
    private final String m_host;

    public VxxoName(String name, String host) {
        m_name = name;
        m_host = host;
    }

    public String getName() {
        return m_name;
    }

    /** The host, or null for any host. */
    public String getHost() {
        return m_host;
    }

    public String toString() {
        // For example, Svc on h1 prints Svc@h1, while a loose name prints just Svc.
        return m_host == null ? m_name : m_name + "@" + m_host;
    }
}
