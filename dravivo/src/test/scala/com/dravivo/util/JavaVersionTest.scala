/*
 * Checks that JavaVersion.majorVersion equals Runtime.version's feature number for the running
 * JVM.
 */
package com.dravivo.util

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class JavaVersionTest {

  @Test
  def majorVersionIsTheRunningFeatureVersion(): Unit =
    assertEquals(Runtime.version.feature, JavaVersion.majorVersion)
}
