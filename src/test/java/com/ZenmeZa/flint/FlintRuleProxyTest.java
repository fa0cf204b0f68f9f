/*
 * Checks FlintRuleProxy: that it keeps the constraint and both type numbers, keeps handlers in the
 * order added, and runs them in that order on one shared error holder. The running test uses
 * handlers that record their calls and add errors through a FlintManagerProxy. That lets it see
 * the order of calls, the exact node and dictionary each handler receives, and how errors come
 * back. The last tests cover an empty reply, a failing handler and equality.
 */
package com.ZenmeZa.flint;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ZenmeZa.ObjectDictionary;
import com.ZenmeZa.error.UWIException;
import com.ZenmeZa.xfdl.FormNodeP;
import com.uwi.xfdl.StandInFormNode;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class FlintRuleProxyTest
{
  private static final FlintHandler NO_CHECK = (node, severity, dictionary, version, errors) -> {};

  @Test
  void ruleKeepsConstraintAndTypes() throws Exception
  {
    FlintRuleProxy rule = new FlintRuleProxy();
    rule.setConstraint("required");
    rule.setConstraintType(2);
    rule.setRunType(3);
    assertEquals("required", rule.getConstraint());
    assertEquals(2, rule.getConstraintType());
    assertEquals(3, rule.getRunType());
  }

  @Test
  void handlersAreKeptInOrderAndNullWhenNone() throws Exception
  {
    FlintRuleProxy rule = new FlintRuleProxy();
    FlintHandler other = (node, severity, dictionary, version, errors) -> {};
    // Before any handler is added the list is null, not an empty array.
    assertNull(rule.getHandlerList());
    rule.addHandler(NO_CHECK);
    rule.addHandler(other);
    assertArrayEquals(new FlintHandler[] {NO_CHECK, other}, rule.getHandlerList());
    // Removing the first handler leaves only the second, still in place.
    rule.removeHandler(NO_CHECK);
    assertArrayEquals(new FlintHandler[] {other}, rule.getHandlerList());
  }

  @Test
  void runHandlersCallsEachHandlerInOrderAndReturnsTheirErrors() throws Exception
  {
    FlintManagerProxy manager = new FlintManagerProxy();
    FlintRuleProxy rule = new FlintRuleProxy();
    FormNodeP node = new StandInFormNode("name");
    ObjectDictionary dictionary = new ObjectDictionary() {};
    List<String> calls = new ArrayList<String>();
    rule.addHandler((theNode, severity, theDictionary, version, errors) -> {
      // The same node and dictionary objects the caller passed must reach the handler.
      assertSame(node, theNode);
      assertSame(dictionary, theDictionary);
      calls.add("first " + severity + " " + version);
      manager.addErrorToList("missing", theNode, severity, 0, 4, errors);
    });
    rule.addHandler((theNode, severity, theDictionary, version, errors) -> {
      // The second handler sees 2 errors: the earlier one plus the one the first handler just
      // added. This proves both handlers share one holder and run in order.
      calls.add("second " + errors.value.length);
      manager.addErrorToList("too short", theNode, severity, 0, 1, errors);
    });

    FlintErrorListHolder holder = new FlintErrorListHolder();
    // The holder starts with one error, so the test can check that existing errors are kept ahead
    // of new ones.
    manager.addErrorToList("earlier", node, 1, 0, 0, holder);
    FlintError earlier = holder.value[0];
    rule.runHandlers(node, 2, dictionary, 7, holder);

    // "first 2 7" shows severity 2 and form version 7 arriving exactly as passed.
    assertEquals(List.of("first 2 7", "second 2"), calls);
    // 3 = the earlier error + one per handler. Index 2 holds the second handler's error.
    assertEquals(3, holder.value.length);
    assertSame(earlier, holder.value[0]);
    assertEquals("error \"too short\" at node name [0..1] severity 2", holder.value[2].toString());
  }

  @Test
  void emptyReplyLeavesTheHolderAsItWas() throws Exception
  {
    FlintRuleProxy rule = new FlintRuleProxy();
    rule.addHandler(NO_CHECK);
    FlintError none[] = new FlintError[0];
    FlintErrorListHolder holder = new FlintErrorListHolder(none);
    rule.runHandlers(new StandInFormNode("name"), 1, null, 1, holder);
    // When the handler adds nothing, the holder keeps the very same array object rather than
    // getting a new empty one.
    assertSame(none, holder.value);
  }

  @Test
  void handlersUWIExceptionReachesTheCaller() throws Exception
  {
    FlintRuleProxy rule = new FlintRuleProxy();
    UWIException failure = new UWIException("check failed");
    rule.addHandler((node, severity, dictionary, version, errors) -> {throw failure; });
    // The exact exception object the handler threw comes out of runHandlers, not a wrapped copy.
    assertSame(failure, assertThrows(UWIException.class,
        () -> rule.runHandlers(new StandInFormNode("name"), 1, null, 1, new FlintErrorListHolder())));
  }

  @Test
  void equalsIsTrueOnlyForAProxyOfTheSameHost() throws Exception
  {
    FlintRuleProxy rule = new FlintRuleProxy();
    FlintRuleProxy other = new FlintRuleProxy();
    assertFalse(rule.equals(null));
    assertTrue(rule.equals(rule));
    // This request gives other its own host object, so the two rules are not equal.
    other.getRunType();
    assertFalse(rule.equals(other));
    assertEquals("com.uwi.flint.FlintRule", rule.getLowestInterfaceName());
  }
}
