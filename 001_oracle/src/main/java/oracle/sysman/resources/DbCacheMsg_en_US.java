package oracle.sysman.resources;

/** 
This subclass of <code>EmptyBundle</code> is used for the
&quot;English&quot; in &quot;the United States&quot; locale and adds no resources of its own.
  */
public class DbCacheMsg_en_US extends EmptyBundle
{
}
