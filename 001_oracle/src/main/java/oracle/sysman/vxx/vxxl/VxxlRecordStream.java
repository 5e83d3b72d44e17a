package oracle.sysman.vxx.vxxl;

/** Keeps, while recording, the SQL an operation runs, one statement per line, to show as a script. */
public class VxxlRecordStream {
    private final StringBuffer m_output = new StringBuffer();
    private boolean m_recording;

    public VxxlRecordStream(boolean recording) {
        m_recording = recording;
    }

    public synchronized void recordOutput(String s) {
        // Null, and text sent while not recording, are dropped and are not kept for later.
        if (m_recording && s != null)
            m_output.append(s).append('\n');
    }

    public synchronized String getRecordedOutput() {
        return m_output.toString();
    }

    public synchronized boolean getRecording() {
        return m_recording;
    }

    public synchronized void setRecording(boolean on) {
        m_recording = on;
    }

    public synchronized void clearStream() {
        // Keeps the recording state; only the text is cleared.
        m_output.setLength(0);
    }
}
