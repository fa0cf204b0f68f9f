/*
 * The FlintManager that callers create.
 */
package com.ZenmeZa.flint;

public class FlintManagerProxy extends FlintManagerGenProxy
{
}
