/*
 * Adds a British English StandbyVtoImg bundle declaring nothing beyond EmptyBundle.
 */
package oracle.sysman.resources;

public class StandbyVtoImg_en_GB extends EmptyBundle
{
}
