/*
 * Tree node for IDL sessions that remembers a schema name and hands object creation to its
 * VTAPayload. buildChildNode lets the base build a child for row i, then copies that row's schema
 * from the payload. VTADbHComponentAC.ObjectNodeSelected reads getSchema to form a schema.name
 * string, or uses just the name when the schema is null. getNewObject, getLikeObject and
 * getObjectForNode each forward to one getVtoObject overload of the payload.
 */
package oracle.sysman.vtaDbApp;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vto.VtoObject;

public class VTATreeNode extends VTATreeNodeBase {

protected String m_schema = null;

/* ==================================================================== *\
|-- CONSTRUCTORS  --------------------------------------------------------|
\* -------------------------------------------------------------------- */
public VTATreeNode() {
  super();
}

public VTATreeNode(VdbIDLSession session, int type, String schema,
                   String label) {
  super(session, type, label);
  m_schema = schema;
}

/* ==================================================================== *\
|-- METHODS  -------------------------------------------------------------|
\* -------------------------------------------------------------------- */
/**
 * buildChildNode()
 * getLikeObject()
 * getNewObject()
 * getObjectForNode()
 * getPayload()
 * getSchema()
 * getSession()
 * newInstance()
 * setPayload()
 * setSchema()
 * @see VTATreeNodeBase
 */

protected VTATreeNodeBase buildChildNode(int i, VTAPayloadBase payload,
                                         Object treeNode) {
  // The base must return a VTATreeNode and the payload must be a VTAPayload, or these casts throw
  // ClassCastException.
  VTATreeNode node = (VTATreeNode) super.buildChildNode(i, payload, treeNode);
  // Column 1 of row i holds the schema name, read through getSchemaName.
  node.setSchema( ( (VTAPayload) payload).getSchemaName(i));
  return node;
}

public VtoObject getLikeObject(VtoObject obj, VdbIDLSession session, VboDBServer transBase) {
  return ( getPayload()).getVtoObject(obj, session, transBase);
}

public VtoObject getNewObject(VdbIDLSession session, VboDBServer transBase) {
  return ( getPayload()).getVtoObject(session, transBase);
}

public VtoObject getObjectForNode(String createNew,
                                           VdbIDLSession session, int row, VboDBServer transBase) {
  // createNew is passed as the payload's tableowner argument.
  return ( ( getPayload()).getVtoObject(createNew, session, row, transBase));
}

public VTAPayload getPayload() {
  return (VTAPayload) this.getPayloadBase();
}

public String getSchema() {
  return m_schema;
}

public VdbIDLSession getSession() {
  return (VdbIDLSession) getSessionBase();
}

public VTATreeNodeBase newInstance() {
  // Gives a node of this same class with no session, type or schema set.
  VTATreeNodeBase node = new VTATreeNode();
  return node;
}

public void setPayload(VTAPayload dataSource) {
  super.setPayload(dataSource);
}

public void setSchema(String schemaName) {
  m_schema = schemaName;
}

}
