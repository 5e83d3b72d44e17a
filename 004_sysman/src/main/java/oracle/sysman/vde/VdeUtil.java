/*
 * Parses a 'name|type' string into a VdnTarget, splitting at the first pipe.
 */
package oracle.sysman.vde;

import oracle.sysman.vdn.VdnTarget;

public class VdeUtil
{
    static VdnTarget getVdnTarget(String targetNameTypeString) throws VdeInvalidTargetNameAndTypeStringException
    {
        int indexOfPipe = targetNameTypeString.indexOf("|");
        // Rejects no pipe (-1), an empty name (pipe at 0) and an empty type (pipe last); 'a|b|c'
        // passes, giving type 'b|c'.
        if ((indexOfPipe <= 0) || (indexOfPipe >= (targetNameTypeString.length()-1)))
        {
            throw new VdeInvalidTargetNameAndTypeStringException();
        }
        String targetName = targetNameTypeString.substring(0, indexOfPipe);
        String targetType = targetNameTypeString.substring(indexOfPipe+1);
        return new VdnTarget(targetName, targetType);
    }
}
