/*
 * Orders VduPrincipalDetails objects by their name field, using the collator-based string
 * comparison of StringComparator.
 */
package oracle.sysman.vdu;

import java.text.Collator;

import oracle.ewt.util.StringComparator;

public class VduPrincipalDetailsSorter extends StringComparator
{
    public
    VduPrincipalDetailsSorter(Collator collator)
    {
        super(collator);
    }


    public int
    compare(Object obj1, Object obj2)
    {
        // Any argument that is not a VduPrincipalDetails throws ClassCastException here.
        VduPrincipalDetails principal1 = ( VduPrincipalDetails ) obj1;
        VduPrincipalDetails principal2 = ( VduPrincipalDetails ) obj2;

        return super.compare(principal1.name, principal2.name);
    }
}
