/*
 * Holds one node of an I/O layout graph: its name, index, type, description and string-valued size
 * attributes, plus the indexes (not object references) of its child and parent nodes. Parents are
 * deduplicated on insert while children are not. replaceChildId splices a child out and adopts
 * that child's own children in its place, collapsing one level of the graph.
 */
package oracle.sysman.vt.ioTopology;

import java.util.Vector;

public class IOLayoutItem
{
    private String m_name;
    private int m_index;
    private String m_type;
    private String m_description;
    private String m_numSubElements="0";
    private String m_size="100";
    private String m_stripeSize="0";
    private String m_elementSize="";

    /**
     * Both lists hold Integer objects in raw Vectors; getChildAt and getParentAt cast elements
     * back to Integer, so entries should only be added through addChild and addParent.
     */
    private Vector m_childIndexList=new Vector();
    private Vector m_parentIndexList=new Vector();
    private boolean m_bGrandChildrenDataAvailable=false;

    IOLayoutItem(int index)
    {
        this.m_index=index;
    }
    IOLayoutItem(String name,int index)
    {
        this.m_name=name;
        this.m_index=index;
    }

    IOLayoutItem(String name,int index,String type,String desc)
    {
        this.m_name=name;
        this.m_index=index;
        this.m_type=type;
        this.m_description=desc;
    }

    public void addChild(int i)
    {
        m_childIndexList.addElement(new Integer(i));
    }
    /**
     * Linear scan: adding parent 3 twice leaves a single entry, whereas addChild would store 3
     * twice.
     */
    public void addParent(int i)
    {
        for(int x=0; x<m_parentIndexList.size();x++)
        {
            int parent=((Integer)m_parentIndexList.elementAt(x)).intValue();
            if(parent==i)
                return;
        }

        m_parentIndexList.addElement(new Integer(i));
    }
    /**
     * Vector.elementAt throws ArrayIndexOutOfBoundsException for i outside 0 to
     * getChildrenCount()-1.
     */
    public int getChildAt(int i)
    {
        return ((Integer)m_childIndexList.elementAt(i)).intValue();
    }

    public int getChildrenCount()
    {
        return m_childIndexList.size();
    }
    public String getDescription()
    {
        return m_description;
    }
    public String getElementSize()
    {
        return m_elementSize;
    }
    public boolean getGrandChildrenDataAvailable()
    {
        return m_bGrandChildrenDataAvailable;
    }
    public int getIndex()
    {
        return m_index;
    }
    public String getName()
    {
        return m_name;
    }
    public String getNumSubElements()
    {
        return m_numSubElements;
    }
    public int getParentAt(int i)
    {
        return ((Integer)m_parentIndexList.elementAt(i)).intValue();
    }
    public int getParentCount()
    {
        return m_parentIndexList.size();
    }
    public String getSize()
    {
        return m_size;
    }
    public String getStripeSize()
    {
        return m_stripeSize;
    }

    public String getType()
    {
        return m_type;
    }
    public boolean isChild(int i)
    {
        for(int j=0; j<getChildrenCount();j++)
        {
            if(i==getChildAt(j))
                return true;
        }

        return false;
    }
    /**
     * Removes by list position, not by child index value.
     */
    public void removeChildAt(int j)
    {
        m_childIndexList.removeElementAt(j);
    }

    /**
     * Example: children [4,7] and map has index 7 with children [9,10], giving [4,9,10]. Only the
     * first matching entry is removed, and map's children are appended even if map was not a
     * child.
     */
    public void replaceChildId(IOLayoutItem map)
    {
        int id=-1;

        //first remove the param child
        int i=0;
        for(i=0; i<m_childIndexList.size();i++)
        {
            id=((Integer)m_childIndexList.elementAt(i)).intValue();
            if(id==map.getIndex())
                break;
        }

        // After the loop id holds the last element scanned, so this is true only when the break
        // fired; on an empty list id stays -1.
        if(id==map.getIndex())
            m_childIndexList.removeElementAt(i);

        //now add all the children of the param to this list

        for(int j=0; j<map.getChildrenCount();j++)
        {
            addChild(map.getChildAt(j));
        }
    }
    public void setDescription(String desc)
    {
        m_description=desc;
    }
    public void setElementSize(String value)
    {
        m_elementSize=value;
    }
    public void setGrandChildrenDataAvailable(boolean bool)
    {
        m_bGrandChildrenDataAvailable=bool;
    }
    public void setName(String s)
    {
        m_name=s;
    }
    public void setNumSubElements(String n)
    {
        m_numSubElements=n;
    }
    public void setSize(String s)
    {
        m_size=s;
    }
    public void setStripeSize(String s)
    {
        m_stripeSize=s;
    }

    public void setType(String s)
    {
        m_type=s;
    }
}
