/*
 * Abstract base for a command that subclasses start as a VxaProcess, stop given that process, and
 * report status for. It also carries a name and pre-entry, entry-point and post-entry strings,
 * each starting as an empty string.
 */
package oracle.sysman.vxs;

import oracle.sysman.vxa.VxaProcess;

public abstract class VxsCommand {
    public abstract VxaProcess start();
    public abstract void stop(VxaProcess proc);
    public abstract void status();

    
    String name = new String("");
    String preEntry = new String("");
    String entryPoint = new String("");
    String postEntry = new String("");

    public String getEntryPoint() {
        return entryPoint;
    }

    public String getName() {
        return name;
    }

    public String getPostEntry() {
        return postEntry;
    }

    public String getPreEntry() {
        return preEntry;
    }

    /**
     * Like the other setters, this is package-private and ignores a null argument, so the previous
     * value stays.
     */
    void setEntryPoint(String entryPoint) {
        if (null != entryPoint)
            this.entryPoint = entryPoint;
    }

    void setName(String name) {
        if (null != name)
            this.name = name;
    }

    void setPostEntry(String postEntry) {
        if (null != postEntry)
            this.postEntry = postEntry;
    }

    void setPreEntry(String preEntry) {
        if (null != preEntry)
            this.preEntry = preEntry;
    }
}
