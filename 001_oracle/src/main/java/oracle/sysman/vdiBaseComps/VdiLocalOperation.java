package oracle.sysman.vdiBaseComps;

/**
 * An operation the server carries out itself, with no agent interaction.
 */
public class VdiLocalOperation extends VdiOperation
{
    public VdiLocalOperation(
        int anId,
        String aType, String aSubType,
        String aTarget,
        String aNode,
        String aUserName)
    {
        // The interaction kind is fixed to INTERACTION_LOCAL; callers cannot choose another.
        super(anId, aType, aSubType, aTarget, aNode, aUserName, INTERACTION_LOCAL);
    }
}
