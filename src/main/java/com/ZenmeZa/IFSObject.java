/*
 * The root of every object that stands for a forms engine object; two are equal only when they
 * stand for the same one.
 */
package com.ZenmeZa;

public interface IFSObject
{
  public boolean equals(Object obj);
}
