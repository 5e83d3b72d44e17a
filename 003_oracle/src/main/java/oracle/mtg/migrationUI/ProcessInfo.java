package oracle.mtg.migrationUI;

import oracle.ewt.event.KeyStroke;

/**
 * Holds the saved ordinal position and key stroke of a process.
 */
class ProcessInfo
{
    /**
     * The ordinal position of the process
     */
    int                 m_index;
    
    /**
     * The key stroke specified for the process
     */
    KeyStroke           m_stroke;
    
    /**
     * Class constructor for holding the ordinal position
     * of the process and the key stroke that gets associated
     * with it.
     * 
     * @param   index ordinal position of the process
     * @param   stroke key stroke associated with a process
     */
    public  ProcessInfo(int        index,
                        KeyStroke  stroke)
    {
        // Simple holder; the stroke is kept as passed, with no check, and null is not rejected.
        m_index  = index;
        m_stroke = stroke;
    }
}
