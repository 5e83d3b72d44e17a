package oracle.sysman.resources;

/**
  * VdktItwImg_en_US is the US English language version of the
  * Index Tuning Wizard icons.
  */
public class VdktItwImg_en_US extends EmptyBundle
{
}
