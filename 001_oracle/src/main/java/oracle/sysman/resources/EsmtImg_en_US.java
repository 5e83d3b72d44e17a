/*
 * Adds nothing to EmptyBundle; en_US lookups pass through it, then _en, then EsmtImg.
 */
package oracle.sysman.resources;

public class EsmtImg_en_US extends EmptyBundle
{
}
