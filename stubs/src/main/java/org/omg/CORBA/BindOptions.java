// Stand-in for the ORB library's BindOptions, passed to ORB.bind; no caller sets any option.
package org.omg.CORBA;

public class BindOptions {
}
