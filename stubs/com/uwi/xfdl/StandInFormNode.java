/*
 * Stand-in for a form node of the forms engine, which can't be had here: only its name.
 */
package com.uwi.xfdl;

import com.ZenmeZa.xfdl.FormNodeP;

public class StandInFormNode implements FormNodeP
{
  private String name;

  public StandInFormNode(String theName)
  {
    name = theName;
  }

  public String toString()
  {
    return("node " + name);
  }
}
