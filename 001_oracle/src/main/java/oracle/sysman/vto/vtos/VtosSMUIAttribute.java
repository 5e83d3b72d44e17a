/*
 * Edits a level attribute through a wrapped level attribute record: the name, description and
 * display name go straight into that record. setColumn also converts the UI column into the
 * record's column field, and skips the work when the same column object is passed again.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.vbos.VbosDimensionAttributes;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute;

class VtosSMUIAttribute extends DynamicSMUIAttribute {
    public VtosSMUIAttribute() {
        _vboAttr = VbosDimensionAttributes.createLevelAttribute();
    }
    /**
     * Wraps the given record itself, so edits made here show through any other holder of that
     * record.
     */
    public VtosSMUIAttribute(VbosLevelAttribute attribute) {
        _vboAttr = attribute;
    }
    public SMUIColumn getColumn() { return _column; }
    public String getDescription() { return _vboAttr.description; }
    public String getDisplayName() { return _vboAttr.displayName; }
    public String getName() { return _vboAttr.attributeName; }
    public VbosLevelAttribute getVbosAttribute() { return _vboAttr; }
    /**
     * The UI column is remembered separately; a null _column after the no-argument constructor, or
     * after setVbosAttribute, means no column has been assigned through this wrapper.
     */
    public void setColumn(SMUIColumn col) {
        if ( _column==col ) return;
        
        _vboAttr.attrColumn = VtosSMUIDimension.createVbosDimColumn(col);
        _column = col;
    }
    public void setDescription(String desc) { _vboAttr.description = desc; }
    public void setDisplayName(String dName) { _vboAttr.displayName = dName; }
    public void setName(String name) { _vboAttr.attributeName = name; }
    public void setVbosAttribute(VbosLevelAttribute attribute) { _vboAttr = attribute; }
    
    private VbosLevelAttribute _vboAttr;
    private SMUIColumn _column;
}
