package oracle.sysman.resources;

// For no localisation, we substitute the EmptyBundle

public class EmdTestsMsg_en extends EmptyBundle
{
}
