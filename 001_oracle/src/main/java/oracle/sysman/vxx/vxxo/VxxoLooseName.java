package oracle.sysman.vxx.vxxo;

/** A name that matches the object of that name on any host. */
public class VxxoLooseName extends VxxoName {
    public VxxoLooseName(String name) {
        // A null host makes bind search every binding by name alone.
        super(name, null);
    }
}
