/*
 * Adds nothing to EmptyBundle; English-locale lookups pass through it to EsmtImg.
 */
package oracle.sysman.resources;

public class EsmtImg_en extends EmptyBundle
{
}
