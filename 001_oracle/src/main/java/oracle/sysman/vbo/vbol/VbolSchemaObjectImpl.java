/*
 * Base implementation for schema objects that keeps the schema and object names in a
 * VbolSchemaAttributes held as current and original state. Names arrive as one dotted string
 * through parseName during initialisation, change through setters that rebuild the combined name,
 * and travel as diff entries that internalCompare emits and applyDiff applies. saveSelectiveState
 * copies the current names into the original state, and mapSchemaNames rewrites the schema through
 * a schema map.
 */
package oracle.sysman.vbo.vbol;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;

public abstract class VbolSchemaObjectImpl extends VbolRMBaseObjectImpl implements VbolSchemaObjectOperations {
    protected static MessageBundle msgBundle;

    /**
     * The base class gets the first chance at each entry. Only entries with no subobject and a
     * schema-name or object-name attribute are handled here, and anything else returns false. A
     * new value equal to the current one throws VboDiffNotAppliedException instead of returning
     * false. The new value is cast to VbzuStringDiffValue, so these two attributes must carry
     * string values.
     */
    public boolean applyDiff(VbzuDiffEntry vbzudiffentry) throws VboDiffNotAppliedException, VboInsufficientInitException {
        if (super.applyDiff(vbzudiffentry))
            return true;
        if (vbzudiffentry.getSubObjectType().equals(VbzuDiffSubobject.NONE)) {
            VbzuDiffValue vbzudiffvalue = vbzudiffentry.getNewValue();
            if (vbzudiffentry.getAttributeType().equals(VbzuDiffAttribute.SCHEMA_NAME)) {
                VbzuStringDiffValue vbzustringdiffvalue = (VbzuStringDiffValue) vbzudiffvalue;
                String s = vbzustringdiffvalue.stringValue();
                if (!s.equals(getSchemaName())) {
                    setSchemaName(s);
                    return true;
                } else {
                    throw new VboDiffNotAppliedException(0);
                }
            } else if (vbzudiffentry.getAttributeType().equals(VbzuDiffAttribute.OBJECT_NAME)) {
                VbzuStringDiffValue vbzustringdiffvalue1 = (VbzuStringDiffValue) vbzudiffvalue;
                String s1 = vbzustringdiffvalue1.stringValue();
                if (!s1.equals(getObjectName())) {
                    setObjectName(s1);
                    return true;
                } else {
                    throw new VboDiffNotAppliedException(0);
                }
            }
        }
        return false;
    }

    /**
     * Goes through the setter, so the combined name also becomes the schema name followed by a
     * dot.
     */
    protected void createLikeInit() throws VboInitFailureException {
        setObjectName("");
    }

    /**
     * The cast requires the current attributes to be a VbolSchemaAttributes subclass; the same
     * holds for the original attributes below.
     */
    private VbolSchemaAttributes getCurrentAttr() {
        return (VbolSchemaAttributes) getCurrent();
    }

    public String getObjectName() {
        return checkForNull(getCurrentAttr().objectName);
    }

    private VbolSchemaAttributes getOriginalAttr() {
        return (VbolSchemaAttributes) getOriginal();
    }

    public String getSchemaName() {
        return checkForNull(getCurrentAttr().schemaName);
    }

    /**
     * Names are parsed into the current attributes before the base initialisation runs.
     */
    public void initExisting(Locale locale, VdbAutoCommitSession vdbautocommitsession, String s, int i) throws VboInitFailureException {
        parseName(s);
        super.initExisting(locale, vdbautocommitsession, s, i);
    }

    public void initExistingCurrentOnly(Locale locale, VdbAutoCommitSession vdbautocommitsession, String s, int i) throws VboInitFailureException {
        parseName(s);
        super.initExistingCurrentOnly(locale, vdbautocommitsession, s, i);
    }

    /**
     * Both names are compared with equals, so neither attribute set may hold a null name. In each
     * entry the first set's value is passed before the second's.
     */
    protected void internalCompare(VboAttributesObject vboattributesobject, VboAttributesObject vboattributesobject1, VbzuDiffCollection vbzudiffcollection) {
        VbolSchemaAttributes vbolschemaattributes = (VbolSchemaAttributes) vboattributesobject;
        VbolSchemaAttributes vbolschemaattributes1 = (VbolSchemaAttributes) vboattributesobject1;
        if (!vbolschemaattributes.schemaName.equals(vbolschemaattributes1.schemaName))
            vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.SCHEMA_NAME, new VbzuStringDiffValue(vbolschemaattributes.schemaName), new VbzuStringDiffValue(
                    vbolschemaattributes1.schemaName));
        if (!vbolschemaattributes.objectName.equals(vbolschemaattributes1.objectName))
            vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.OBJECT_NAME, new VbzuStringDiffValue(vbolschemaattributes.objectName), new VbzuStringDiffValue(
                    vbolschemaattributes1.objectName));
    }

    public void mapSchemaNames(VbzuSchemaMap vbzuschemamap) {
        super.mapSchemaNames(vbzuschemamap);
        // Only the schema field is rewritten here; the combined name is not rebuilt.
        getCurrentAttr().schemaName = vbzuschemamap.applyMap(getCurrentAttr().schemaName);
    }

    /**
     * Splits at the first dot, so "A.B.C" gives schema "A" and object "B.C", while "T" gives
     * schema "" and object "T". It writes the fields directly, so the combined name is not rebuilt
     * here.
     */
    protected void parseName(String s) {
        int i = s.indexOf('.');
        if (i == -1) {
            getCurrentAttr().schemaName = "";
            getCurrentAttr().objectName = s;
        } else {
            getCurrentAttr().schemaName = s.substring(0, i);
            getCurrentAttr().objectName = s.substring(i + 1);
        }
    }

    protected void saveSelectiveState(int i) {
        super.saveSelectiveState(i);
        // With i equal to 0 the original names are left untouched.
        if (i != 0) {
            getOriginalAttr().schemaName = getCurrentAttr().schemaName;
            getOriginalAttr().objectName = getCurrentAttr().objectName;
        }
    }

    public void setObjectName(String s) {
        getCurrentAttr().objectName = s;
        // For example, schema "HR" and object "EMP" give the combined name "HR.EMP".
        getCurrentAttr().name = (new StringBuffer(String.valueOf(getSchemaName()))).append(".").append(s).toString();
    }

    public void setSchemaName(String s) {
        getCurrentAttr().schemaName = s;
        getCurrentAttr().name = (new StringBuffer(String.valueOf(s))).append(".").append(getObjectName()).toString();
    }
}
