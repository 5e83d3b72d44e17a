/*
 * Holds one operation's settings: a numeric id, type, subtype, target, node, user name, a row id
 * and an interaction type. The interaction type is one of four single-letter codes, set through
 * the seven-argument constructor or one of four named setters. The other fields are plain
 * properties with getters and setters. The row id starts as an empty string, while the other
 * string fields start as null. execute only prints some fields to standard output.
 */
package oracle.sysman.vdiBaseComps;

public class VdiOperation
{

    /**
     * Interaction codes, as stored in myInteractionType and returned by getInteractionType.
     */
    public final static String INTERACTION_LOCAL = "N";
    public final static String INTERACTION_PAGING = "P";
    public final static String INTERACTION_AGENT = "Y";
    public final static String INTERACTION_EVENTHANDLER = "E";

    // default value
    private String rowId = "";
    private int myId = 0;
    private String mySubType = null;
    private String myType = null;
    private String myTarget = null;
    private String myNode = null;
    private String myUserName = null;
    /**
     * Defaults to the agent code "Y", so operations built without an interaction type count as
     * agent interactions.
     */
    private String myInteractionType = INTERACTION_AGENT;

    /**
     * Constructor for VdiOperation.
     */
    public VdiOperation()
    {
        super();
    }

    /**
     * Leaves the interaction type at its agent default and the row id at an empty string.
     */
    public VdiOperation(
        int anId,
        String aType, String aSubType,
        String aTarget,
        String aNode,
        String aUserName)
    {
        super();
        myId = anId;
        myType = aType;
        mySubType = aSubType;
        myTarget = aTarget;
        myNode = aNode;
        myUserName = aUserName;

    }

    public VdiOperation(
        int anId,
        String aType, String aSubType,
        String aTarget,
        String aNode,
        String aUserName,
        String aInteractionType)
    {
        // Chains to the six-argument constructor first, so only the interaction type is
        // overridden; the value is stored without checking it against the four codes.
        this(anId, aType, aSubType, aTarget, aNode, aUserName);
        myInteractionType = aInteractionType;
    }

    public boolean execute()
    {
        // Prints id, type, target and user name only; subtype, node, row id and interaction type
        // are not shown.
        System.out.println(
            "Executing and detailing Operation's internals : ");
        System.out.println("        Id          : " + myId);
        System.out.println("        Type        : " + myType);
        System.out.println("        Destination : " + myTarget);
        System.out.println("        User Name   : " + myUserName);

        // Always returns true, since nothing here can fail.
        return true;
    }

    public int getId()
    {
        return myId;
    }

    public String getInteractionType()
    {
        return myInteractionType;
    }

    public String getNode()
    {
        return myNode;
    }

    public String getRowId()
    {
        return rowId;
    }

    public String getSubType()
    {
        return mySubType;
    }

    public String getTarget()
    {
        return myTarget;
    }

    public String getType()
    {
        return myType;
    }

    public String getUserName()
    {
        return myUserName;
    }

    public void setAgentInteraction()
    {
        setInteractionType(INTERACTION_AGENT);
    }

    public void setEventHandlerIntegration()
    {
        setInteractionType(INTERACTION_EVENTHANDLER);
    }

    public void setId(int anId)
    {
        this.myId = anId;
    }

    /**
     * Private, so after construction the interaction type can change only through the four named
     * setters, each passing one of the codes.
     */
    private void setInteractionType(String aInteractionType)
    {
        myInteractionType = aInteractionType;
    }

    public void setNoInteraction()
    {
        // "N" marks a local operation with no interaction.
        setInteractionType(INTERACTION_LOCAL);
    }

    public void setNode(String aNode)
    {
        myNode = aNode;
    }

    public void setPagingInteraction()
    {
        setInteractionType(INTERACTION_PAGING);
    }

    public void setRowId(String aRowId)
    {
        this.rowId = aRowId;
    }

    public void setSubType(String aSubType)
    {
        this.mySubType = aSubType;
    }

    public void setTarget(String aTarget)
    {
        this.myTarget = aTarget;
    }

    public void setType(String aType)
    {
        this.myType = aType;
    }

    public void setUserName(String aUserName)
    {
        this.myUserName = aUserName;
    }

}
