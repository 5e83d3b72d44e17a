/*
 * Binds a property set to one file: the constructor loads it when present, load reads it again,
 * and save writes it out with an optional banner. load and save are synchronized on the object.
 */
package oracle.sysman.vxx;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Properties kept in a file: read when constructed (if the file exists), written back by save. */
public class VxxPropertiesFile extends VxxProperties {
    private File m_file;
    private String m_banner = null;

    public VxxPropertiesFile(String fileName) {
        m_file = new File(fileName);
        if (m_file.exists()) {
            try {
                // Errors while loading are ignored, leaving the set with whatever was read before
                // the failure.
                load();
            } catch (IOException e) {
            }
        }
    }

    public synchronized void load() throws IOException {
        InputStream in = new FileInputStream(m_file);
        try {
            load(in);
        } finally {
            in.close();
        }
    }

    public synchronized void save() throws IOException {
        // Taking the parent of the absolute file makes a bare name such as x.properties resolve to
        // the working directory instead of giving a null parent.
        File dir = m_file.getAbsoluteFile().getParentFile();
        if (dir != null)
            dir.mkdirs();
        OutputStream out = new FileOutputStream(m_file);
        try {
            store(out, m_banner);
        } finally {
            out.close();
        }
    }

    public void setFileBanner(String banner) {
        m_banner = banner;
    }

    public boolean exists() {
        return m_file.exists();
    }

    public boolean canWrite() {
        return m_file.canWrite();
    }

    public long lastModified() {
        return m_file.lastModified();
    }

    public String getName() {
        return m_file.getName();
    }

    /**
     * Null when the name given has no directory part.
     */
    public String getParent() {
        return m_file.getParent();
    }

    public String getAbsolutePath() {
        return m_file.getAbsolutePath();
    }
}
