/*
 * Checks MemoryStatistics.get against the live JVM: one "memorypools" entry per pool MXBean, in
 * ManagementFactory's order, with matching index, name, heap flag and non-negative usage. It also
 * checks the fixed counters, the heap and non-heap figures, and max_heap.
 */
package com.dravivo.core.action.admin.monitoring

import java.lang.management.{ManagementFactory, MemoryType}

import scala.jdk.CollectionConverters._

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class MemoryStatisticsTest {

  @Test
  def reportsPoolsInJvmOrderAndAllFigures(): Unit = {
    val stats = MemoryStatistics.get
    val beans = ManagementFactory.getMemoryPoolMXBeans.asScala.toList
    val pools = stats.getJSONArray("memorypools")

    assertEquals(beans.size, pools.length)
    for ((b, i) <- beans.zipWithIndex) {
      val p = pools.getJSONObject(i)
      assertEquals(i, p.getInt("index"))
      assertEquals(b.getName, p.getString("name"))
      assertEquals(b.getType == MemoryType.HEAP, p.getBoolean("is_heap"))
      assertTrue(p.getLong("usage") >= 0)
    }
    // The test expects each of these named counters to be exactly zero.
    for (k <- Seq("code", "permanent", "eden", "survivor", "tenured"))
      assertEquals(0, stats.getInt(k), k)
    // Keys are built as figure then area, so "used" and "heap" give "used_heap".
    for (area <- Seq("heap", "nonheap"); k <- Seq("init", "committed", "used", "max"))
      assertTrue(stats.has(s"${k}_$area"), s"${k}_$area")
    assertEquals(ManagementFactory.getMemoryMXBean.getHeapMemoryUsage.getMax, stats.getLong("max_heap"))
  }
}
