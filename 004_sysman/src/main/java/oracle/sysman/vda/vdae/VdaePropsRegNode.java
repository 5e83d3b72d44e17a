package oracle.sysman.vda.vdae;

/**
 * This class is used by VdaeProperties to represent the
 * data transferred between the two and the registry.
 */

class VdaePropsRegNode {

    /**
     * A node holds either a registry entry or a comment line, as given by type.
     */
    static final int ENTRY = 1;
    static final int COMMENT = 2;

    int type;
    String s;

    VdaePropsRegNode(int type, String value) {
        this.type = type;
        this.s = value;
    }

}
