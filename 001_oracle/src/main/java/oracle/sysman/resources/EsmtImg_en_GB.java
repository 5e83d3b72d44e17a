/*
 * Adds nothing to EmptyBundle; en_GB lookups pass through it, then _en, then EsmtImg.
 */
package oracle.sysman.resources;

public class EsmtImg_en_GB extends EmptyBundle
{
}
