/*
 * Tree node for auto-commit sessions that carries a schema name alongside the base node's type and
 * label. VTADbHComponentAC.populateTree creates the root with type 167 and a null schema. Children
 * built by buildChildNode take their schema from column 1 of the payload row.
 */
package oracle.sysman.vtaDbApp;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vtaGallery.VTATreeNodeBase;

public class VTATreeNodeAC extends VTATreeNodeBase {

protected String m_schema = null;

/* ==================================================================== *\
|-- CONSTRUCTORS  --------------------------------------------------------|
\* -------------------------------------------------------------------- */
public VTATreeNodeAC() {
  super();
}

public VTATreeNodeAC(VdbAutoCommitSession session, int type, String schema, String label) {
  super(session, type, label);
  m_schema = schema;
}

/* ==================================================================== *\
|-- METHODS  -------------------------------------------------------------|
\* -------------------------------------------------------------------- */
/**
 * buildChildNode()
 * getPayload()
 * getSchema()
 * getSession()
 * newInstance()
 * setPayload()
 * setSchema()
 * @see VTATreeNodeBase
 */

protected VTATreeNodeBase buildChildNode(int i, VTAPayloadBase payload, Object treeNode) {
  // Both casts throw ClassCastException unless the base returns a VTATreeNodeAC and the payload is
  // a VTAPayloadAC.
  VTATreeNodeAC node = (VTATreeNodeAC)super.buildChildNode(i, payload, treeNode);
  node.setSchema( ( (VTAPayloadAC) payload).getSchemaName(i));
  return node;
}

public VTAPayloadAC getPayload() {
  return (VTAPayloadAC)this.getPayloadBase();
}

public String getSchema() {
  return m_schema;
}

public VdbAutoCommitSession getSession() {
  return (VdbAutoCommitSession)this.getSessionBase();
}

public VTATreeNodeBase newInstance() {
  // Returns a node of this class with no session, type or schema set.
  VTATreeNodeBase node = new VTATreeNodeAC();
  return node;
}

/**
 * Takes only a VTAPayloadAC, which matches the cast in getPayload.
 */
public void setPayload(VTAPayloadAC dataSource) {
    super.setPayload(dataSource);
}

public void setSchema(String schemaName) {
  m_schema = schemaName;
}

}
