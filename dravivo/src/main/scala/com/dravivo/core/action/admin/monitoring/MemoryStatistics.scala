/*
 * Builds a fresh JSON snapshot of JVM memory from the platform management beans on each call: one
 * entry per memory pool, plus init, committed, used and max for heap and non-heap. Five fixed keys
 * are read from pools at set list positions below Java 8 and zero from Java 8 on.
 */
package com.dravivo.core.action.admin.monitoring

import java.lang.management.MemoryType
import java.lang.management.ManagementFactory

import scala.collection.JavaConverters._

import org.json.{JSONArray, JSONObject}

import com.dravivo.util.JavaVersion;

object MemoryStatistics {
  def get: JSONObject = {
    val memoryUsage = new JSONObject()
    val memoryPoolMXBeans = ManagementFactory.getMemoryPoolMXBeans()
    // Reads list positions 0 to 4 directly, so at least five pools must exist or get throws
    // IndexOutOfBoundsException.
    if (JavaVersion.majorVersion < 8) {
      memoryUsage.put("code", memoryPoolMXBeans.get(0).getUsage().getUsed())
      memoryUsage.put("permanent", memoryPoolMXBeans.get(4).getUsage().getUsed())
      memoryUsage.put("eden", memoryPoolMXBeans.get(1).getUsage().getUsed())
      memoryUsage.put("survivor", memoryPoolMXBeans.get(2).getUsage().getUsed())
      memoryUsage.put("tenured", memoryPoolMXBeans.get(3).getUsage().getUsed())
    }

    val memoryPools = new JSONArray()
    for((b,i) <- memoryPoolMXBeans.asScala.zipWithIndex) {
      val p = new JSONObject()
      // The index is the pool's position in the list, matching positions 0 to 4 above.
      p.put("index", i)
      p.put("name", b.getName())
      p.put("usage", b.getUsage().getUsed())
      p.put("is_heap", b.getType() == MemoryType.HEAP)
      memoryPools.put(p)
    }
    memoryUsage.put("memorypools", memoryPools)

    // Fills the five keys with 0 so the JSON keeps the same fields on every Java version.
    if (JavaVersion.majorVersion >= 8) {
      memoryUsage.put("code", 0)
      memoryUsage.put("permanent", 0)
      memoryUsage.put("eden", 0)
      memoryUsage.put("survivor", 0)
      memoryUsage.put("tenured", 0)
    }

    val memoryMXBean = ManagementFactory.getMemoryMXBean()
    // Per MemoryUsage, max is -1 when undefined.
    memoryUsage.put("init_nonheap", memoryMXBean.getNonHeapMemoryUsage().getInit())
    memoryUsage.put("committed_nonheap", memoryMXBean.getNonHeapMemoryUsage().getCommitted())
    memoryUsage.put("used_nonheap", memoryMXBean.getNonHeapMemoryUsage().getUsed())
    memoryUsage.put("max_nonheap", memoryMXBean.getNonHeapMemoryUsage().getMax())
    memoryUsage.put("init_heap", memoryMXBean.getHeapMemoryUsage().getInit())
    memoryUsage.put("committed_heap", memoryMXBean.getHeapMemoryUsage().getCommitted())
    memoryUsage.put("used_heap", memoryMXBean.getHeapMemoryUsage().getUsed())
    memoryUsage.put("max_heap", memoryMXBean.getHeapMemoryUsage().getMax())

    return memoryUsage
  }
}
