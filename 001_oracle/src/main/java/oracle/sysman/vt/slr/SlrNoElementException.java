/*
 * Exception carrying the class name of a missing element, which callers read back through
 * getMissingClass.
 */
package oracle.sysman.vt.slr;

public class SlrNoElementException extends SlrException {
    // 
    // for holding the missing element
    //
    String m_elemClass = null;

    public SlrNoElementException(String theClass) {
        super();
        m_elemClass = theClass;
    }

    public String getMissingClass() {
        return m_elemClass;
    }
}
