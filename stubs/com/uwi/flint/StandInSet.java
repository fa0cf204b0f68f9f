/*
 * Stand-in for a set of the forms engine, which can't be had here: a name and its rules.
 */
package com.uwi.flint;

import com.ZenmeZa.flint.FlintSet;
import java.util.ArrayList;
import java.util.List;

public class StandInSet implements FlintSet
{
  String name;
  List<FlintRule> rules = new ArrayList<FlintRule>();

  public StandInSet(String theName)
  {
    name = theName;
  }

  public String toString()
  {
    return("set " + name + " " + rules);
  }
}
