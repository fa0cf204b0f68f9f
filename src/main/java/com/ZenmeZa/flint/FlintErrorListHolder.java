/*
 * Holds an error list that a request both sends and refills.
 */
package com.ZenmeZa.flint;

public class FlintErrorListHolder
{
  public FlintError value[];

  public FlintErrorListHolder()
  {
  }

  public FlintErrorListHolder(FlintError initial[])
  {
    value = initial;
  }
}
