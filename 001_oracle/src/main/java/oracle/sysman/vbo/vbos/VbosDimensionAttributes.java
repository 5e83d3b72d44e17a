/*
 * Holds the editable state of one dimension: scalar settings such as type, names, sort orders and
 * existence flags, plus Vectors of levels, hierarchies and dimension attributes. The static create
 * methods build each nested part with empty strings, empty arrays and -1 ids or types, so the
 * fields they set start non-null. The append, remove and insert helpers never change the array
 * they are given. Each returns a fresh array, the input unchanged, or null, so callers must store
 * the result. clone copies the scalars and rebuilds the three Vectors through the clone helpers,
 * so the copy can be edited without touching the original's nested parts.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The class to contain dimension attributes info.
 */
public class VbosDimensionAttributes extends VbosSchemaAttributes implements Cloneable {

    static final long serialVersionUID = 0L;

    boolean valid;
    /**
     * Holds VbosDimLevel elements. cloneLevelVector and toString cast each element to that type,
     * so any other element type makes them throw ClassCastException.
     */
    Vector levels;
    /**
     * Holds VbosDimHierarchy elements, cast the same way by cloneHierarchyVector and toString.
     */
    Vector hierarchies;
    /**
     * Holds VbosDimAttribute elements, cast by cloneDimAttributeVector. toString does not print
     * them.
     */
    Vector attributes;
    int type;
    String pluralName;
    String displayName;
    String description;
    String defaultDisplayHierarchy;
    int primaryDisplaySortOrder;
    int secondaryDisplaySortOrder;
    boolean longDescExists;
    boolean shortDescExists;
    boolean endDateExists;
    boolean timeSpanExists;
    boolean descExists;
    String createdDate;
    String modifiedDate;

    /**
     * Leaves valid false and fills every field through _setDefault, so the three Vectors are
     * non-null right after construction.
     */
    public VbosDimensionAttributes() {
        valid = false;
        _setDefault();
    }

    /**
     * Gives each String an empty value, each int -1 and each flag false, and allocates three new
     * empty Vectors.
     */
    private void _setDefault() {
        pluralName = "";
        displayName = "";
        description = "";
        defaultDisplayHierarchy = "";
        // -1 for the type and both sort orders matches none of the 0 to 16 codes that
        // VbosDimension declares.
        type = -1;
        primaryDisplaySortOrder = -1;
        secondaryDisplaySortOrder = -1;
        longDescExists = shortDescExists = descExists = endDateExists = timeSpanExists = false;
        levels = new Vector();
        hierarchies = new Vector();
        attributes = new Vector();
        createdDate = "";
        modifiedDate = "";
    }

    /**
     * Builds its own column through createDimColumn, so each new attribute gets a distinct
     * attrColumn with empty table and column names.
     */
    public static VbosLevelAttribute createLevelAttribute() {
        VbosLevelAttribute returninstance = new VbosLevelAttribute();
        returninstance.attributeName = "";
        returninstance.attrColumn = createDimColumn();
        returninstance.displayName = "";
        returninstance.description = "";
        return returninstance;
    }

    public static VbosDimColumn createDimColumn() {
        VbosDimColumn returninstance = new VbosDimColumn();
        returninstance.tableName = "";
        returninstance.columnName = "";
        return returninstance;
    }

    /**
     * childKeyColumns starts as an empty array rather than null, so cloneJoinKey can read its
     * length at once.
     */
    public static VbosDimJoinKey createDimJoinKey() {
        VbosDimJoinKey key = new VbosDimJoinKey();
        key.parentLevelName = "";
        key.childKeyColumns = new VbosDimColumn[0];
        return key;
    }

    /**
     * id and type start at -1 and both arrays start empty. cloneLevel and toString depend on this,
     * because they read the arrays' lengths without null checks.
     */
    public static VbosDimLevel createDimLevel() {
        VbosDimLevel level = new VbosDimLevel();
        level.id = -1;
        level.levelName = "";
        level.levelColumns = new VbosDimColumn[0];
        level.attrColumns = new VbosLevelAttribute[0];
        level.displayName = "";
        level.description = "";
        level.type = -1;
        return level;
    }

    /**
     * levelRollup and joinKeys start empty, the state that cloneHierarchy and toString need
     * because they read the lengths directly.
     */
    public static VbosDimHierarchy createDimHierarchy() {
        VbosDimHierarchy hier = new VbosDimHierarchy();
        hier.id = -1;
        hier.hierarchyName = "";
        hier.levelRollup = new String[0];
        hier.joinKeys = new VbosDimJoinKey[0];
        hier.displayName = "";
        hier.description = "";
        return hier;
    }

    /**
     * levelAttributeNames starts as an empty array. appendLevelAttributeName would also accept
     * null there, but cloneDimAttribute reads its length directly.
     */
    public static VbosDimAttribute createDimAttribute() {
        VbosDimAttribute dimAttr = new VbosDimAttribute();
        dimAttr.id = -1;
        dimAttr.attributeName = "";
        dimAttr.displayName = "";
        dimAttr.description = "";
        dimAttr.levelAttributeNames = new VbosLevelAttributeName[0];
        dimAttr.type = -1;
        return dimAttr;
    }

    public static VbosLevelAttributeName createLevelAttributeName() {
        VbosLevelAttributeName name = new VbosLevelAttributeName();
        name.levelName = "";
        name.levelAttributeName = "";
        return name;
    }

    /**
     * Copies into an array one longer and puts str last; for a 2-entry input the result has 3
     * entries, with str at index 2. The input must be non-null, unlike for
     * appendLevelAttributeName.
     */
    public static VbosLevelAttribute[] appendAttribute(VbosLevelAttribute strArray[], VbosLevelAttribute str) {
        int n = strArray.length;
        VbosLevelAttribute newstrArray[] = new VbosLevelAttribute[n + 1];
        System.arraycopy(strArray, 0, newstrArray, 0, n);
        newstrArray[n] = str;
        return newstrArray;
    }

    /**
     * Matches an entry by its column's table and column names only, not by attributeName, and
     * drops just the first match. The result is sized n - 1 before the search, so the input must
     * hold at least one entry. When nothing matches, it logs a trace and returns null, which
     * callers must check for.
     */
    public static VbosLevelAttribute[] removeAttribute(VbosLevelAttribute strArray[], VbosLevelAttribute str) {
        int j = 0, key = -1, n = strArray.length;
        VbosLevelAttribute newstrArray[] = new VbosLevelAttribute[n - 1];
        for (int i = 0; i < n; i++) {
            VbosLevelAttribute str1 = strArray[i];
            if (str.attrColumn.tableName.equals(str1.attrColumn.tableName) && str.attrColumn.columnName.equals(str1.attrColumn.columnName)) {
                key = i;
                break;
            }
        }
        if (key == -1) {
            VxxtTRACE.out("can't find the attribute to be removed");
            return null;
        }
        // Copies every index except key, keeping the order; removing index 1 from [a, b, c] gives
        // [a, c].
        for (int i = 0; i < n; i++) {
            if (i == key) {
                continue;
            }
            newstrArray[j] = strArray[i];
            j++;
        }
        return newstrArray;
    }

    public static VbosDimColumn[] appendColumn(VbosDimColumn strArray[], VbosDimColumn str) {
        int n = strArray.length;
        VbosDimColumn newstrArray[] = new VbosDimColumn[n + 1];
        System.arraycopy(strArray, 0, newstrArray, 0, n);
        newstrArray[n] = str;
        return newstrArray;
    }

    /**
     * Matches on table and column name together. As with removeAttribute, the input must be
     * non-empty and a miss returns null.
     */
    public static VbosDimColumn[] removeColumn(VbosDimColumn strArray[], VbosDimColumn str) {
        int j = 0, key = -1, n = strArray.length;
        VbosDimColumn newstrArray[] = new VbosDimColumn[n - 1];
        for (int i = 0; i < n; i++) {
            VbosDimColumn str1 = strArray[i];
            if (str.tableName.equals(str1.tableName) && str.columnName.equals(str1.columnName)) {
                key = i;
                break;
            }
        }
        if (key == -1) {
            VxxtTRACE.out("can't find the column to be removed");
            return null;
        }
        for (int i = 0; i < n; i++) {
            if (i == key) {
                continue;
            }
            newstrArray[j] = strArray[i];
            j++;
        }
        return newstrArray;
    }

    public static VbosDimJoinKey[] appendJoinKey(VbosDimJoinKey strArray[], VbosDimJoinKey str) {
        int n = strArray.length;
        VbosDimJoinKey newstrArray[] = new VbosDimJoinKey[n + 1];
        System.arraycopy(strArray, 0, newstrArray, 0, n);
        newstrArray[n] = str;
        return newstrArray;
    }

    /**
     * Matches join keys by parentLevelName alone, so two keys with the same parent level but
     * different child columns count as equal, and only the first is removed.
     */
    public static VbosDimJoinKey[] removeJoinKey(VbosDimJoinKey strArray[], VbosDimJoinKey str) {
        int j = 0, key = -1, n = strArray.length;
        VbosDimJoinKey newstrArray[] = new VbosDimJoinKey[n - 1];
        for (int i = 0; i < n; i++) {
            VbosDimJoinKey str1 = strArray[i];
            if (str.parentLevelName.equals(str1.parentLevelName)) {
                key = i;
                break;
            }
        }
        if (key == -1) {
            VxxtTRACE.out("can't find the join key to be removed");
            return null;
        }
        for (int i = 0; i < n; i++) {
            if (i == key) {
                continue;
            }
            newstrArray[j] = strArray[i];
            j++;
        }
        return newstrArray;
    }

    /**
     * A null array is treated as empty, so appending to null gives a one-entry array.
     */
    public static VbosLevelAttributeName[] appendLevelAttributeName(VbosLevelAttributeName strArray[],
                                                                    VbosLevelAttributeName str) {
        int n;
        if (strArray == null) {
            strArray = new VbosLevelAttributeName[0];
        }
        n = strArray.length;
        VbosLevelAttributeName newstrArray[] = new VbosLevelAttributeName[n + 1];
        System.arraycopy(strArray, 0, newstrArray, 0, n);
        newstrArray[n] = str;
        return newstrArray;
    }

    /**
     * Matches on both levelName and levelAttributeName. Unlike the other remove helpers, an empty
     * array or a miss returns the input array itself instead of null, so for non-null input the
     * result can be stored without a check.
     */
    public static VbosLevelAttributeName[] removeLevelAttributeName(VbosLevelAttributeName strArray[],
                                                                    VbosLevelAttributeName str) {
        if (strArray.length == 0) {
            return strArray;
        }
        int j = 0, key = -1, n = strArray.length;
        VbosLevelAttributeName newstrArray[] = new VbosLevelAttributeName[n - 1];
        for (int i = 0; i < n; i++) {
            VbosLevelAttributeName str1 = strArray[i];
            if (str.levelName.equals(str1.levelName) && str.levelAttributeName.equals(str1.levelAttributeName)) {
                key = i;
                break;
            }
        }
        if (key == -1) {
            return strArray;
        }
        for (int i = 0; i < n; i++) {
            if (i == key) {
                continue;
            }
            newstrArray[j] = strArray[i];
            j++;
        }
        return newstrArray;
    }

    /**
     * Adds the level name at the end of the rollup without checking whether it is already there.
     */
    public static String[] appendLevelRollup(String strArray[], String str) {
        int n = strArray.length;
        String newstrArray[] = new String[n + 1];
        System.arraycopy(strArray, 0, newstrArray, 0, n);
        newstrArray[n] = str;
        return newstrArray;
    }

    /**
     * Removes only the first entry equal to str. The input must be non-empty, and a missing name
     * logs a trace and returns null.
     */
    public static String[] removeLevelRollup(String strArray[], String str) {
        int j = 0, key = -1, n = strArray.length;
        String newstrArray[] = new String[n - 1];
        for (int i = 0; i < n; i++) {
            if (str.equals(strArray[i])) {
                key = i;
                break;
            }
        }
        if (key == -1) {
            VxxtTRACE.out("can't find the level name to be removed");
            return null;
        }
        for (int i = 0; i < n; i++) {
            if (i == key) {
                continue;
            }
            newstrArray[j] = strArray[i];
            j++;
        }
        return newstrArray;
    }

    /**
     * key must lie between 0 and the array length inclusive, or System.arraycopy throws. For [A,
     * B] with str X and key 1, the first copy takes A, X goes to index 1 and the second copy moves
     * B to index 2, giving [A, X, B]; a key equal to the length appends.
     */
    public static String[] insertLevelRollup(String strArray[], String str, int key) {
        int n = strArray.length;
        String newstrArray[] = new String[n + 1];
        System.arraycopy(strArray, 0, newstrArray, 0, key);
        newstrArray[key] = str;
        System.arraycopy(strArray, key, newstrArray, key + 1, n - key);
        return newstrArray;
    }

    /**
     * super.clone copies fields shallowly, so the three Vectors are replaced with deep copies.
     * Without that, the copy and the original would share level, hierarchy and attribute objects,
     * and an edit through one would show in the other. The strings are shared because they cannot
     * change.
     */
    public Object clone() {
        try {
            VbosDimensionAttributes temp = (VbosDimensionAttributes)super.clone();
            temp.valid = valid;
            temp.pluralName = pluralName;
            temp.displayName = displayName;
            temp.description = description;
            temp.type = type;
            temp.createdDate = createdDate;
            temp.modifiedDate = modifiedDate;
            temp.primaryDisplaySortOrder = primaryDisplaySortOrder;
            temp.secondaryDisplaySortOrder = secondaryDisplaySortOrder;
            temp.defaultDisplayHierarchy = defaultDisplayHierarchy;
            temp.levels = cloneLevelVector(levels);
            temp.hierarchies = cloneHierarchyVector(hierarchies);
            temp.attributes = cloneDimAttributeVector(attributes);
            temp.longDescExists = longDescExists;
            temp.shortDescExists = shortDescExists;
            temp.descExists = descExists;
            temp.endDateExists = endDateExists;
            temp.timeSpanExists = timeSpanExists;
            return temp;
        } catch (CloneNotSupportedException e) {
            VxxtTRACE.out(e);
            return null;
        }
    }

    /**
     * Builds a new attribute with its own copy of the column; the strings are shared.
     */
    public static VbosLevelAttribute cloneAttribute(VbosLevelAttribute src) {
        VbosLevelAttribute newAttr = new VbosLevelAttribute();
        newAttr.attributeName = src.attributeName;
        newAttr.attrColumn = cloneColumn(src.attrColumn);
        newAttr.displayName = src.displayName;
        newAttr.description = src.description;
        return newAttr;
    }

    /**
     * Expects every element to be a VbosLevelAttribute and returns a new Vector of copies in the
     * same order.
     */
    public static Vector cloneAttributeVector(Vector srcv) {
        Vector v = new Vector();
        for (int i = 0; i < srcv.size(); i++) {
            v.addElement(cloneAttribute((VbosLevelAttribute)srcv.elementAt(i)));
        }
        return v;
    }

    public static VbosDimColumn cloneColumn(VbosDimColumn src) {
        VbosDimColumn col = new VbosDimColumn();
        col.tableName = src.tableName;
        col.columnName = src.columnName;
        return col;
    }

    /**
     * Copies each child key column into a new array, so changing a column in the copy leaves the
     * source's columns as they were.
     */
    public static VbosDimJoinKey cloneJoinKey(VbosDimJoinKey src) {
        VbosDimJoinKey key = new VbosDimJoinKey();
        key.parentLevelName = src.parentLevelName;
        key.childKeyColumns = new VbosDimColumn[src.childKeyColumns.length];
        for (int i = 0; i < src.childKeyColumns.length; i++)
            key.childKeyColumns[i] = cloneColumn(src.childKeyColumns[i]);
        return key;
    }

    /**
     * Rebuilds both arrays entry by entry. src.levelColumns and src.attrColumns must be non-null,
     * as createDimLevel makes them.
     */
    public static VbosDimLevel cloneLevel(VbosDimLevel src) {
        VbosDimLevel newLevel = new VbosDimLevel();
        newLevel.id = src.id;
        newLevel.levelName = src.levelName;
        newLevel.levelColumns = new VbosDimColumn[src.levelColumns.length];
        for (int i = 0; i < src.levelColumns.length; i++)
            newLevel.levelColumns[i] = cloneColumn(src.levelColumns[i]);
        newLevel.attrColumns = new VbosLevelAttribute[src.attrColumns.length];
        for (int i = 0; i < src.attrColumns.length; i++)
            newLevel.attrColumns[i] = cloneAttribute(src.attrColumns[i]);
        newLevel.displayName = src.displayName;
        newLevel.description = src.description;
        newLevel.type = src.type;
        return newLevel;
    }

    public static Vector cloneLevelVector(Vector srcv) {
        Vector v = new Vector();
        for (int i = 0; i < srcv.size(); i++) {
            v.addElement(cloneLevel((VbosDimLevel)srcv.elementAt(i)));
        }
        return v;
    }

    /**
     * Builds each level attribute name through createLevelAttributeName and then gives it the
     * source's two name strings, instead of reusing the source objects.
     */
    public static VbosDimAttribute cloneDimAttribute(VbosDimAttribute src) {
        VbosDimAttribute newAttr = new VbosDimAttribute();
        newAttr.id = src.id;
        newAttr.attributeName = src.attributeName;
        newAttr.displayName = src.displayName;
        newAttr.description = src.description;
        newAttr.type = src.type;
        int n = src.levelAttributeNames.length;
        newAttr.levelAttributeNames = new VbosLevelAttributeName[n];
        for (int i = 0; i < n; i++) {
            newAttr.levelAttributeNames[i] = createLevelAttributeName();
            newAttr.levelAttributeNames[i].levelName = src.levelAttributeNames[i].levelName;
            newAttr.levelAttributeNames[i].levelAttributeName = src.levelAttributeNames[i].levelAttributeName;
        }
        return newAttr;
    }

    public static Vector cloneDimAttributeVector(Vector srcv) {
        Vector v = new Vector();
        for (int i = 0; i < srcv.size(); i++) {
            v.addElement(cloneDimAttribute((VbosDimAttribute)srcv.elementAt(i)));
        }
        return v;
    }

    /**
     * Copies levelRollup with the array's clone, which suffices because its String entries cannot
     * change. Join keys go through cloneJoinKey because their column arrays are mutable.
     */
    public static VbosDimHierarchy cloneHierarchy(VbosDimHierarchy src) {
        VbosDimHierarchy h = new VbosDimHierarchy();
        h.id = src.id;
        h.hierarchyName = src.hierarchyName;
        h.levelRollup = src.levelRollup.clone();
        h.joinKeys = new VbosDimJoinKey[src.joinKeys.length];
        for (int i = 0; i < src.joinKeys.length; i++)
            h.joinKeys[i] = cloneJoinKey(src.joinKeys[i]);
        h.displayName = src.displayName;
        h.description = src.description;
        return h;
    }

    public static Vector cloneHierarchyVector(Vector srcv) {
        Vector v = new Vector();
        for (int i = 0; i < srcv.size(); i++) {
            v.addElement(cloneHierarchy((VbosDimHierarchy)srcv.elementAt(i)));
        }
        return v;
    }

    /**
     * Lists each level with its columns numbered from 0, then each hierarchy with its rollup;
     * attributes and scalar fields are not printed. A level L with column T.C gives "level name =
     * L" and "column 0 = T.C" on separate lines.
     */
    public String toString() {
        String ret = "";
        int i = 0, j = 0;
        for (i = 0; i < levels.size(); i++) {
            VbosDimLevel level = (VbosDimLevel)levels.elementAt(i);
            ret += "level name = " +  level.levelName + "\n";
            for (j = 0; j < level.levelColumns.length; j ++) {
                VbosDimColumn col = level.levelColumns[j];
                ret += "column " + j + " = " + col.tableName + "." + col.columnName + "\n";
            }
        }

        for (i = 0; i < hierarchies.size(); i++) {
            VbosDimHierarchy hier = (VbosDimHierarchy)hierarchies.elementAt(i);
            ret += "hier name = " + hier.hierarchyName + "\n";
            // The rollup line ends without a newline, so the next hierarchy's name follows on the
            // same line.
            ret += "levels:";
            for (j = 0; j < hier.levelRollup.length; j++)
                ret += " " + hier.levelRollup[j];
        }
        return ret;
    }
}
