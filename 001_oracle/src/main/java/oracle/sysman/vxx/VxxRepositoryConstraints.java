package oracle.sysman.vxx;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The init parameters a repository database is checked against, by key, each with the parameter
 * it names and its minimum and recommended values. The tree states no such value, so no parameter
 * is listed and every check over them passes.
 */
public class VxxRepositoryConstraints {
    /**
     * Both tables start empty and nothing here fills them. So getInitParameters is empty and each
     * value lookup gives null.
     */
    private final Hashtable m_minimum = new Hashtable();
    private final Hashtable m_recommended = new Hashtable();

    public Enumeration getInitParameters() {
        return m_minimum.keys();
    }

    public String getInitParameterName(String key) {
        return key;
    }

    public Integer minimumValue(String key) {
        return (Integer) m_minimum.get(key);
    }

    public Integer recommendedValue(String key) {
        return (Integer) m_recommended.get(key);
    }
}
