/*
 * Declares getters and setters for an object's schema name and object name.
 */
package oracle.sysman.vbo.vbol;

public interface VbolSchemaObject extends VbolRMBaseObject {
    public String getObjectName();
    public String getSchemaName();
    public void setObjectName(String objectName);
    public void setSchemaName(String schemaName);
}
