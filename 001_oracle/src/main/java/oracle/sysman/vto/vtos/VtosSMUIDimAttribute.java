/*
 * Holds a dimension attribute built from cloneDimAttribute and mirrors every edit into the owning
 * dimension's VbosDimension before updating that held object. Ids come from the dimension's
 * running latest-id counter. Each level can contribute at most one level attribute reference.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.vbos.VbosDimensionAttributes;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;

class VtosSMUIDimAttribute extends DynamicSMUIDimAttribute {
    /**
     * A new attribute takes latest id + 1 and advances the counter; with latest 3 it gets id 4 and
     * the counter becomes 4.
     */
    public VtosSMUIDimAttribute(VtosSMUIDimension dim) {
        _dimension = dim;
        _vboAttr = VbosDimensionAttributes.createDimAttribute();
        _vboAttr.id = dim.getAttributeLatestID() + 1;
        dim.setAttributeLatestID(_vboAttr.id);
    }
    public VtosSMUIDimAttribute(VtosSMUIDimension dim, VbosDimAttribute attribute) {
        _dimension = dim;
        _vboAttr = VbosDimensionAttributes.cloneDimAttribute(attribute);
        // Loaded attributes only raise the counter: id 7 with latest 4 sets it to 7, while id 2
        // leaves it at 4.
        if ( _vboAttr.id>dim.getAttributeLatestID() )
            dim.setAttributeLatestID(_vboAttr.id);
    }
    
    public void addAttribute(String lvlName, String attrName) {
        VbosLevelAttributeName lan = new VbosLevelAttributeName();
        lan.levelName = lvlName;
        lan.levelAttributeName = attrName;
        addAttribute(lan);
    }
    /**
     * Rejects a second reference from the same level even when its attribute name differs;
     * otherwise it registers the reference with the dimension under this attribute's current name
     * and then appends it locally.
     */
    public void addAttribute(VbosLevelAttributeName lan) {
        int count = getAttributeCount();
        for (int i = 0; i < count; i++) {
            VbosLevelAttributeName vlan = getAttribute(i);
            if ( vlan.levelName.equals(lan.levelName) ) {
                // this level already has an attribute reference; ignore silently
                return;
            }
        }
        _dimension.getVbosDimension().addAttrLevelAttribute(lan, getName());
        _vboAttr.levelAttributeNames = VbosDimensionAttributes.appendLevelAttributeName(_vboAttr.levelAttributeNames, lan);
    }
    public VbosLevelAttributeName getAttribute(int i) { return _vboAttr.levelAttributeNames[i]; }
    public int getAttributeCount() { return _vboAttr.levelAttributeNames.length; }
    public String getDescription() { return _vboAttr.description; }
    public String getDisplayName() { return _vboAttr.displayName; }
    public int getId() { return _vboAttr.id; }
    public String getName() { return _vboAttr.attributeName; }
    public int getType() { return _vboAttr.type; }
    /**
     * Hands out the result of cloneDimAttribute rather than the held object.
     */
    public VbosDimAttribute getVbosAttribute() { return VbosDimensionAttributes.cloneDimAttribute(_vboAttr); }
    /**
     * The dimension is updated first, keyed by the current name, and then the local array; neither
     * step checks whether the reference is present.
     */
    public void removeAttribute(VbosLevelAttributeName lan) {
        _dimension.getVbosDimension().removeAttrLevelAttribute(lan, getName());
        _vboAttr.levelAttributeNames = VbosDimensionAttributes.removeLevelAttributeName(_vboAttr.levelAttributeNames, lan);
    }
    public void setDescription(String desc) {
        // Each of these setters calls the dimension with getName() before changing the local
        // field, so the dimension locates the attribute by its current name.
        _dimension.getVbosDimension().setAttrDesc(desc, getName());
        _vboAttr.description = desc;
    }
    public void setDisplayName(String dName) {
        _dimension.getVbosDimension().setAttrDName(dName, getName());
        _vboAttr.displayName = dName;
    }
    public void setName(String name) {
        // Keyed by id rather than name, because the name is the value being changed.
        _dimension.getVbosDimension().setAttrName(name, getId());
        _vboAttr.attributeName = name;
    }
    public void setType(int type) {
        _dimension.getVbosDimension().setAttrType(type, getName());
        _vboAttr.type = type;
    }
    /**
     * Only the held object is replaced; the dimension's own copy is not updated and the latest-id
     * counter is not touched.
     */
    public void setVbosAttribute(VbosDimAttribute attribute) { _vboAttr = VbosDimensionAttributes.cloneDimAttribute(attribute); }
    
    private VtosSMUIDimension _dimension;
    private VbosDimAttribute _vboAttr;
}
