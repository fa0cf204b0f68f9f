/*
 * A set of rules held by a FlintManager.
 */
package com.ZenmeZa.flint;

public interface FlintSet
{
}
