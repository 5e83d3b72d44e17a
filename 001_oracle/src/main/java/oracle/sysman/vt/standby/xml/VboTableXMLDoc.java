package oracle.sysman.vt.standby.xml;

import java.util.Vector;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * VboTableXMLDoc is the root Element of an XMLDocument representing the
 * <code>&lt;TABLE&gt;</code> DTD object.
 * <p>
 * @see oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo
 *
 */
public class VboTableXMLDoc extends VboStandbyXMLDoc
{

   Element m_element;
   VboTableInfo m_tableInfo;
   Vector children;
   boolean bError = false;


   /**
   * This is the VboTableXMLDoc constructor taking VboTableInfo as argument.
   * The given <code>VboTableInfo</code> is not stored.
   * @param   tableInfo <code>VboTableInfo</code>
   */
   public VboTableXMLDoc(VboTableInfo tableInfo)
   {
      super("TABLE");
      // The argument is kept only in a local, so m_tableInfo stays null and getVboObject returns
      // null for this constructor.
      VboTableInfo ti = tableInfo;
   }

   /**
   * This is another VboTableXMLDoc constructor taking Element as argument.
   * Constructs the VboTableXMLDoc using the specified <code>Element</code>.
   * @param   b <code>Element</code> the <code>VboTableInfo</code> is
   * created from.
   */
   public VboTableXMLDoc(Element b)
   {
      // Root TABLE object
      super(b);
      m_element     = b;
      m_tableInfo      = new VboTableInfo();
      // Fill m_tableInfo from the TABLE element
     convertElementToInfo();
   }


   public Element XMLInternalOut(XMLDocument xmlDoc)
    {
       Element elemTable = super.XMLOut(xmlDoc);
       return(elemTable);
    }

   /**
   * Create the Element that is the given STANDBY request.
   *
   * @param   xmlDoc
   * @return  Element
   */
   public Element XMLOut(XMLDocument xmlDoc)
   {
      // Root TABLE object
      return XMLInternalOut(xmlDoc);
   }

   private void addAttrs() {

   }


   public Element buildDoc( XMLDocument xmlDoc)
   {
        Element node = buildTableRequest(xmlDoc);

      return node;
   }


    public Element buildTableRequest(XMLDocument xmlDoc) {
        addAttrs();
        return(super.XMLOut(xmlDoc));
    }

   private void convertElementToInfo()
   {
      Vector vColumns = new Vector();
      Vector vRows = new Vector();
      String[] saRow;
      int nCols = 0;
      int nRows = 0;
      // Parse element TABLE, find the DESCRIPTION element
      NamedNodeMap nnMap = m_element.getAttributes();
      if (nnMap != null) {
         m_tableInfo.name = getNamedItem("name", nnMap);
      }
      // Only direct children of TABLE are read: one DESCRIPTION element that holds COLUMN
      // children, and any number of TR rows.
      Node child = m_element.getFirstChild();
      while (child != null) {
         int type = child.getNodeType();
          if (type == Node.ELEMENT_NODE) {
               String tag = child.getNodeName();
             if (tag.equals("DESCRIPTION")) {
                /* Parse DESCRIPTION element, extracting all COLUMN elements
                 * Create VboColumnInfo struct for each column, and append
                 * to vColumns Vector
                */
                Node descChild = child.getFirstChild();
                while (descChild != null) {
                  tag = descChild.getNodeName();
                  if (tag.equals("COLUMN")) {
                        nnMap = descChild.getAttributes();
                        VboColumnInfo cInfo =  new VboColumnInfo();
                        // A COLUMN element always has an attribute map, so every COLUMN is
                        // counted, and missing attributes read as empty strings.
                        if (nnMap != null) {
                            cInfo.name = getNamedItem("name", nnMap);
                            cInfo.type = getNamedItem("type", nnMap);
                                cInfo.max_length = getNamedItem("max_length",nnMap);
                            vColumns.addElement(cInfo);
                        }
                  }
                  descChild = descChild.getNextSibling();
                }
                  /* vColumns has been populated with VboColumnInfo objects */
                  nCols = vColumns.size();
                }
            // if we have parsed DESCRIPTION, tag will have the value COLUMN
            // but we don't want to add a TR element to the rows vector.
             if (tag.equals("TR")) {
                saRow = new String[nCols];
                int n = 0;
                Node trChild = child.getFirstChild();
                while (trChild != null) {
                    tag = trChild.getNodeName();
                  if (tag.equals("TD")) {
                        Node tdChild = trChild.getFirstChild();
                        // Every child of a TD writes the same slot, so the last child's node value
                        // wins. An element child gives null.
                        while (tdChild != null) {
                            // Values past the declared column count are dropped. With 3 columns
                            // and 4 TDs, the fourth is ignored; with 2 TDs, saRow[2] stays null.
                            if (n < nCols) {
                                saRow[n] = tdChild.getNodeValue();
                            }
                            tdChild = tdChild.getNextSibling();
                        }
                        // n counts only TD children, so other nodes inside TR do not shift the
                        // columns.
                        n ++;
                  }
                    trChild = trChild.getNextSibling();
                }
                nRows ++;
                vRows.addElement(saRow);
             }
          }
       child = child.getNextSibling();
      }

      // The inner arrays made here are replaced by the row arrays below, so a row made before
      // DESCRIPTION keeps its shorter length.
      m_tableInfo.rows = new String[vRows.size()][nCols];
      for (int row = 0; row < vRows.size(); row ++) {
         m_tableInfo.rows[row] = (String[])vRows.elementAt(row);
      }
      // Columns are copied into fresh VboColumnInfo objects, so the returned table shares no
      // column objects with the parse buffer.
      m_tableInfo.columns = new VboColumnInfo[nCols];
      for (int col = 0; col < nCols; col ++) {
          VboColumnInfo vboCol = (VboColumnInfo)vColumns.elementAt(col);
          m_tableInfo.columns[col] = new VboColumnInfo();
          m_tableInfo.columns[col].name = vboCol.name;
          m_tableInfo.columns[col].type = vboCol.type;
          m_tableInfo.columns[col].max_length = vboCol.max_length;
      }

   }
   // Returns VboTableInfo
   public VboTableInfo getVboObject()
   {
      return (m_tableInfo);
   }
}
