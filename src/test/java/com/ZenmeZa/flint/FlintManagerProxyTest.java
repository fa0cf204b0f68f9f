/*
 * Checks FlintManagerProxy only through its public methods, using fresh managers and handlers that
 * find nothing, so what is tested is how sets, rules and error lists are kept. The expected
 * strings are the toString forms of the set, rule and error objects the manager hands back. Proxy
 * equality is checked by whether two proxies share one host object.
 */
package com.ZenmeZa.flint;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.uwi.xfdl.StandInFormNode;
import org.junit.jupiter.api.Test;

class FlintManagerProxyTest
{
  /**
   * This handler adds no errors, so only the manager's record keeping is under test.
   */
  private static final FlintHandler NO_CHECK = (node, severity, dictionary, version, errors) -> {};

  @Test
  void addHandlerFilesRuleIntoNamedSetMakingItWhenMissing() throws Exception
  {
    FlintManagerProxy manager = new FlintManagerProxy();
    // The first two calls share the set name "fields", so only one set is made for them. The third
    // makes "signatures", and sets are listed in the order they were first named.
    manager.addHandler(NO_CHECK, 1, 2, "required", "fields");
    manager.addHandler(NO_CHECK, 3, 4, "numeric", "fields");
    manager.addHandler(NO_CHECK, 5, 6, "signed", "signatures");

    FlintSet sets[] = manager.getSetList();
    assertEquals(2, sets.length);
    assertSame(sets[0], manager.getSet("fields"));
    assertSame(sets[1], manager.getSet("signatures"));
    // addHandler takes the run type before the constraint type. So the call (1, 2, "required")
    // shows as constraint type 2, run type 1.
    assertEquals("set fields [rule required (constraint type 2, run type 1, 1 handlers), "
        + "rule numeric (constraint type 4, run type 3, 1 handlers)]", sets[0].toString());
  }

  @Test
  void emptyManagerGivesNullListsAndNullSet() throws Exception
  {
    FlintManagerProxy manager = new FlintManagerProxy();
    // An empty manager gives null for both lists. getSet of an unknown name is null even after
    // another set exists.
    assertNull(manager.getSetList());
    assertNull(manager.getSuggestedSetList(new StandInFormNode("page1")));
    manager.addHandler(NO_CHECK, 1, 1, "required", "fields");
    assertNull(manager.getSet("missing"));
  }

  @Test
  void removeSetAndAddSetMoveASetBetweenManagers() throws Exception
  {
    FlintManagerProxy first = new FlintManagerProxy();
    FlintManagerProxy second = new FlintManagerProxy();
    first.addHandler(NO_CHECK, 1, 1, "required", "fields");
    second.addHandler(NO_CHECK, 1, 1, "signed", "signatures");
    FlintSet fields = first.getSet("fields");

    // After the move first holds nothing, so its list is null. fields is appended after second's
    // own set.
    first.removeSet(fields);
    second.addSet(fields);

    assertNull(first.getSetList());
    assertArrayEquals(new FlintSet[] {second.getSet("signatures"), fields}, second.getSetList());
  }

  @Test
  void getSuggestedSetListSuggestsTheHeldSets() throws Exception
  {
    FlintManagerProxy manager = new FlintManagerProxy();
    manager.addHandler(NO_CHECK, 1, 1, "required", "fields");
    manager.addHandler(NO_CHECK, 1, 1, "signed", "signatures");
    assertArrayEquals(manager.getSetList(), manager.getSuggestedSetList(new StandInFormNode("page1")));
  }

  @Test
  void addErrorToListAppendsAfterTheHoldersErrors() throws Exception
  {
    FlintManagerProxy manager = new FlintManagerProxy();
    FlintErrorListHolder holder = new FlintErrorListHolder();
    // The holder starts with a null value. The second call keeps the first error object at index 0
    // and appends the new one at index 1.
    manager.addErrorToList("missing", new StandInFormNode("name"), 2, 0, 4, holder);
    FlintError first = holder.value[0];
    manager.addErrorToList("too long", new StandInFormNode("zip"), 1, 5, 9, holder);

    assertEquals(2, holder.value.length);
    assertSame(first, holder.value[0]);
    assertEquals("error \"too long\" at node zip [5..9] severity 1", holder.value[1].toString());

    // An empty starting array gives a list of exactly one error.
    FlintErrorListHolder empty = new FlintErrorListHolder(new FlintError[0]);
    manager.addErrorToList("missing", new StandInFormNode("name"), 2, 0, 4, empty);
    assertEquals(1, empty.value.length);
  }

  @Test
  void equalsIsTrueOnlyForAProxyOfTheSameHost() throws Exception
  {
    FlintManagerProxy manager = new FlintManagerProxy();
    FlintManagerProxy other = new FlintManagerProxy();
    // Comparing with an object that is not a proxy gives false, and the next line shows the host
    // object is still unmade.
    assertFalse(manager.equals("com.uwi.flint.FlintManager"));
    assertNull(manager.getHostObject());

    assertTrue(manager.equals(manager));
    // This request gives other its own host object, so the two proxies differ.
    other.getSetList();
    assertFalse(manager.equals(other));
    assertEquals("com.uwi.flint.FlintManager", manager.getLowestInterfaceName());
  }
}
