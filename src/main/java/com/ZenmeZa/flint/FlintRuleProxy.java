/*
 * The FlintRule that callers create.
 */
package com.ZenmeZa.flint;

public class FlintRuleProxy extends FlintRuleGenProxy
{
}
