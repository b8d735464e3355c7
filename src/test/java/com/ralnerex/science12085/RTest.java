/*
 * Reads every static field of R's nested classes by reflection and checks that each id has 0x7f as
 * its top byte, that each nested class uses its own upper 16 bits, and that no id repeats.
 */
package com.ralnerex.science12085;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsKeepPackageTypeAndAreUnique() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      Integer type = null;
      for (Field f : c.getDeclaredFields()) {
        int id = f.getInt(null);
        assertEquals(c.getSimpleName() + "." + f.getName(), 0x7f, id >>> 24);
        if (type == null) {
          // The first field fixes the class's type for the fields after it; for example,
          // 0x7f020001 gives 0x7f02.
          type = id >>> 16;
          assertTrue("type shared: " + c.getSimpleName(), types.add(type));
        }
        assertEquals(c.getSimpleName() + "." + f.getName(), (int) type, id >>> 16);
        assertTrue("id twice: " + f.getName(), ids.add(id));
      }
    }
  }
}
