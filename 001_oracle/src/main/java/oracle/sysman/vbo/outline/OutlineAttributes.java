package oracle.sysman.vbo.outline;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
	<P>
	<B>Description :</B> This is the persistent state of the outline object.<BR>
    <BR>
*/
//==============================================================================
public class OutlineAttributes extends VboAttributesObject implements Cloneable
{
  // DATA MEMBERS

    // SQL text for the outline
    String queryText = "";
    // Name of the category for the outline.
    String categoryName = "";
    // Flag to say if outline used at least once.
    boolean used = false;
    // Flag to say optimizer building is based on rule based execution.
    boolean ruleBased = false;
    // Flag to say if the star transformation technique is being used to build the outline
    boolean starTransform = false;
    // Flag to say if the SQL execution has finished.
    boolean executionComplete = false;
    // Any displayable error text from the execution.
    String executionError = "";
    // Flag to say if the execution of the SQL statement should be cancelled
    boolean cancelExecution = false;
    // Envelope for the stats describing the outline.
    String executionStats = "";
    // Pre sql.
    String preSql = "";
    // The list of objects that make up the layout.
    Vector layoutList = new Vector();

  // METHODS

    /** <B>Description : Method to clone the passed object</B>
         <DD>Note<BR> Layout items are copied one by one so the
                      clone does not share them with this object.
        @return Clone of this object
    */
    public Object clone()
    {
        OutlineAttributes attrField = null;
        Enumeration setEnum;
        OutlineLayoutObject layoutItem;
        OutlineLayoutObject layoutObject;
        try
        {
            // Clone parent. One level only.
            attrField = (OutlineAttributes) super.clone();
        }
        catch(CloneNotSupportedException cse)
        {
             VxxtTRACE.out(cse.getMessage());
            VxxtTRACE.stackTrace();
            // If cloning fails, the caller receives null instead of an exception.
            return null;
        }

        if (attrField != null)
        {
            // super.clone() copied only the reference to this object's vector. A new vector keeps
            // changes to the clone's layout from reaching the original.
            attrField.layoutList = new Vector();

            setEnum = layoutList.elements();

            // Clone all the elements in the vector.
            while (setEnum.hasMoreElements())
            {
                layoutItem = (OutlineLayoutObject) setEnum.nextElement();
                // Each item is rebuilt field by field. A field added to OutlineLayoutObject must
                // also be copied here, or the clone keeps that field's default value.
                layoutObject = new OutlineLayoutObject();
                layoutObject.name = layoutItem.name;
                layoutObject.alias = layoutItem.alias;
                layoutObject.schema = layoutItem.schema;
                layoutObject.accessType = layoutItem.accessType;
                layoutObject.index = layoutItem.index;
                layoutObject.parent = layoutItem.parent;
                layoutObject.joinPos = layoutItem.joinPos;
                layoutObject.joinType = layoutItem.joinType;
                layoutObject.nodeNum = layoutItem.nodeNum;
                layoutObject.nodeType = layoutItem.nodeType;
                layoutObject.changeFlag = layoutItem.changeFlag;
                layoutObject.textOffset = layoutItem.textOffset;
                layoutObject.textLen = layoutItem.textLen;
                layoutObject.cost = layoutItem.cost;
                layoutObject.cardinality = layoutItem.cardinality;
                layoutObject.bytes = layoutItem.bytes;
                layoutObject.joinCost = layoutItem.joinCost;
                layoutObject.joinCardinality = layoutItem.joinCardinality;
                layoutObject.joinBytes = layoutItem.joinBytes;
                layoutObject.distributionType = layoutItem.distributionType;
                layoutObject.swapJoinInputs = layoutItem.swapJoinInputs;
                layoutObject.joinPredicate = layoutItem.joinPredicate;
                attrField.layoutList.addElement(layoutObject);
            }
        }

        return attrField;

    } //clone

	/**
	 * Field initializers do not run during deserialization. A stream with no layoutList, or a null
	 * one, would leave it null, so an empty vector is put in its place to keep enumeration
	 * working.
	 */
	private void readObject(ObjectInputStream in)
			throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		if (layoutList == null) layoutList = new Vector();
	}



} //end class OutlineAttributes
