package oracle.sysman.vxx.vxxl;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The objects of a deployment template. Their types are named as the dictionary names them;
 * materialized views are snapshots.
 */
public class VxxlTemplateObjectList extends Vector {
    /**
     * The template type value used for every type outside the replication table.
     */
    private static final int UNKNOWN = 12;

    private static int typeIndex(TemplateObjType t) {
        int v = t.value();
        // Values 0 to 10 share the replication mapping. Value 11 maps to index 32, the same as
        // value 10. Any other value, UNKNOWN included, gives -1.
        if (v < VxxlRepObjectList.TYPE_INDEX.length)
            return VxxlRepObjectList.TYPE_INDEX[v];
        return v == 11 ? 32 : -1;
    }

    public static String getDBStringType(TemplateObjType t) {
        return t == null ? null : VxxTypeConstants.typeIndextoName(typeIndex(t));
    }

    public static String getTranslatedStringType(TemplateObjType t) {
        return t == null ? null : VxxTypeConstants.typeIndextoDisplayName(typeIndex(t));
    }

    /** The type of a dictionary type name (MATERIALIZED VIEW counts as a snapshot); UNKNOWN for others. */
    public static TemplateObjType getTemplateObjType(String dbType) {
        // Checked first, trimmed and in any case, so " materialized view " also gives value 10.
        if (dbType != null && dbType.trim().equalsIgnoreCase("MATERIALIZED VIEW"))
            return TemplateObjType.from_int(10);
        int index = VxxTypeConstants.typeNameToIndex(dbType);
        // The same table as VxxlRepObjectList, so for these types the template value equals the
        // replication object value.
        for (int i = 0; i < VxxlRepObjectList.TYPE_INDEX.length; i++)
            if (VxxlRepObjectList.TYPE_INDEX[i] == index)
                return TemplateObjType.from_int(i);
        return TemplateObjType.from_int(UNKNOWN);
    }

    /** A new template object with every field set, marked new. */
    public static VbolTemplateObject createAnObject() {
        TemplateObjType unknown = TemplateObjType.from_int(UNKNOWN);
        // Both type fields are UNKNOWN, and the strings are empty rather than null.
        return new VbolTemplateObject(unknown, false, "", "", "", new String[0], "", "", "", unknown,
                TemplateStatusType.NEW, "", "");
    }

    /** The object of a stored template (name, type and flavor as the dictionary gives them). */
    public static VbolTemplateObject createAnObject(String name, TemplateObjType type, String flavorID) {
        // The name fills three fields. A null flavorID is stored as "". The status is NEUTRAL,
        // unlike the NEW of a blank object.
        return new VbolTemplateObject(type, false, "", "", name, new String[0], name, "", flavorID == null ? "" : flavorID,
                type, TemplateStatusType.NEUTRAL, name, "");
    }

    public void addObject(VbolTemplateObject o) {
        addElement(o);
    }

    public VbolTemplateObject objectAtIndex(int i) {
        return (VbolTemplateObject) elementAt(i);
    }

    public int getSize() {
        return size();
    }

    public void removeAllObjects() {
        removeAllElements();
    }
}
